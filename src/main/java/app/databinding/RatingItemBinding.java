/*
 * Holds final references to a rating row's views: a rounded image, a RatingBar and name and score
 * text views. A concrete subclass locates the views and passes them to the constructor, which
 * stores each in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RatingItemBinding extends ViewDataBinding {
  public final RoundImageView ivImage;

  public final RatingBar ratingbar;

  public final TextView tvName;

  public final TextView tvScore;

  public RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, RatingBar ratingbar, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ratingbar = ratingbar;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }
}
