package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the guess tab's views: the two game pictures, the ad container and the title. The
 * references are fixed once set.
 */
public abstract class FragmentGuessBinding extends ViewDataBinding {
  public final ImageView ivJName;

  public final ImageView ivRole;

  public final RelativeLayout rlEvent1;

  public final TextView tvTitle;

  /**
   * The local field count sizes the listener slots for observed fields.
   */
  public FragmentGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJName, ImageView ivRole, RelativeLayout rlEvent1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJName = ivJName;
    this.ivRole = ivRole;
    this.rlEvent1 = rlEvent1;
    this.tvTitle = tvTitle;
  }
}
