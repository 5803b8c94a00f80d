/*
 * Holds final references to the views of a file list row: a rounded image and text views for name,
 * size, time and creation time. A concrete subclass locates the views and passes them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class FileItemBinding extends ViewDataBinding {
  public final RoundImageView ivImage;

  public final TextView tvCreateTime;

  public final TextView tvName;

  public final TextView tvSize;

  public final TextView tvTime;

  public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, TextView tvCreateTime, TextView tvName, TextView tvSize,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }
}
