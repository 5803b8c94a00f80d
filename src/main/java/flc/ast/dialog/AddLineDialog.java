/*
 * Takes its view from dialog_add_line and wires its two buttons. The listener, set through
 * setListener, is the only way typed text leaves the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.jjttj.player.R;

import app.databinding.InputDialogBinding;
import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new line: cancel closes, save hands the trimmed text to the listener and closes.
 */
public class AddLineDialog extends BaseSmartDialog<InputDialogBinding> {
    private AddLineDialogListener listener;

    public AddLineDialog(Context context) {
        super(context);
    }

    public void setListener(AddLineDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_line;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        mDataBinding.tvSave.setOnClickListener(v -> {
            if (listener != null) {
                // The text may be empty after trimming; it is passed on anyway, so any check for
                // empty text falls to the listener.
                listener.onLineConfirm(mDataBinding.etInput.getText().toString().trim());
            }
            // Closes even when no listener is set, in which case the text is dropped.
            dismiss();
        });
    }
}
