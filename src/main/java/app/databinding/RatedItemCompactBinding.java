/*
 * Abstract base that holds the views of a compact rated item: an avatar image, a rating bar and
 * text views for the name and score, with no description. Subclasses pass them in once, and the
 * final fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

abstract public class RatedItemCompactBinding extends ViewDataBinding {

    public final RoundImageView avatarView;
    public final RatingBar ratingBar;
    public final TextView nameView;
    public final TextView scoreView;

    public RatedItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarView
        , RatingBar ratingBar
        , TextView nameView
        , TextView scoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ratingBar = ratingBar;
        this.nameView = nameView;
        this.scoreView = scoreView;
    }

}
