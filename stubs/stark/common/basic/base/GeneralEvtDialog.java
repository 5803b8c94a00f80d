// Stand-in for the stark.common app framework (not served by any registry): a prompt dialog with a title, a message and two buttons.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GeneralEvtDialog extends Dialog {

    private GeneralEvtDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * b.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setTextSize(18);
        TextView content = new TextView(b.context);
        content.setText(b.content);
        content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(b.context);
        buttons.setGravity(Gravity.END);
        TextView left = new TextView(b.context);
        left.setText(b.leftBtnText);
        left.setPadding(pad, pad / 2, pad, pad / 2);
        left.setOnClickListener(v -> dismiss());
        TextView right = new TextView(b.context);
        right.setText(b.rightBtnText);
        right.setPadding(pad, pad / 2, pad, pad / 2);
        if (b.rightBtnTextColor != null) right.setTextColor(b.rightBtnTextColor);
        right.setOnClickListener(v -> {
            dismiss();
            if (b.rightBtnListener != null) b.rightBtnListener.onClick(v);
        });
        buttons.addView(left);
        buttons.addView(right);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftBtnText;
        private String rightBtnText;
        private Integer rightBtnTextColor;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftBtnText = text;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightBtnText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
