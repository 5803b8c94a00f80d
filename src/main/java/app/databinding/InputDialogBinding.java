/*
 * Holds final references to an input dialog's edit field and its cancel and save text views, as
 * passed in by a concrete subclass that finds them in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {
  public final EditText etInput;

  public final TextView tvCancel;

  public final TextView tvSave;

  public InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }
}
