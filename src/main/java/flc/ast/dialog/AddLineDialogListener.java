/*
 * Callback through which AddLineDialog hands over the trimmed line text.
 */
package flc.ast.dialog;

public interface AddLineDialogListener {
    void onLineConfirm(String content);
}
