/*
 * Dialog shown after a guess that displays the answer and lets the user leave or move on.
 * setmAnswer must run before initView builds the text, otherwise the label shows "null". Each of
 * the three buttons dismisses the dialog first. The back and next buttons then call exit or next
 * on the listener when one is set, while the close icon only dismisses.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.jjttj.player.R;

import app.databinding.QuizBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 完成弹框
 */
public class GuessDialog extends BaseSmartDialog<QuizBinding> implements View.OnClickListener {
    private String mAnswer;
    private GuessListener listener;

    public GuessDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvAnswer.setText("答案: 《" + mAnswer + "》");
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.tvBack) {
            dismiss();
            if (listener != null) {
                listener.exit();
            }
        } else if (id == R.id.tvNext) {
            dismiss();
            if (listener != null) {
                listener.next();
            }
        }
    }

    public void setmAnswer(String answer) {
        this.mAnswer = answer;
    }

    public void setListener(GuessListener listener) {
        this.listener = listener;
    }

    public interface GuessListener {
        void next();

        void exit();
    }
}
