package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one password pad key's views: a lock icon, a radio icon, the key container and the number
 * text. The references are fixed once set.
 */
public abstract class PasswordPadBinding extends ViewDataBinding {
  public final ImageView ivLock;

  public final ImageView ivRadioButton;

  public final RelativeLayout rlPass;

  public final TextView tvNumber;

  /**
   * The local field count sizes the listener slots for observed fields.
   */
  public PasswordPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivRadioButton, RelativeLayout rlPass, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivRadioButton = ivRadioButton;
    this.rlPass = rlPass;
    this.tvNumber = tvNumber;
  }
}
