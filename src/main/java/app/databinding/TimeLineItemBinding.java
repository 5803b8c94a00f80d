/*
 * Holds final references to the line and time text views of a timeline row, handed in by a
 * concrete subclass that finds them in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeLineItemBinding extends ViewDataBinding {
  public final TextView tvLine;

  public final TextView tvTime;

  public TimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tvLine, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvTime = tvTime;
  }
}
