/*
 * Abstract base that holds the views of a rated item: an avatar image, a rating bar and text views
 * for the description, name and score. Subclasses look these views up and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

abstract public class RatedItemBinding extends ViewDataBinding {

    public final RoundImageView avatarView;
    public final RatingBar ratingBar;
    public final TextView descView;
    public final TextView nameView;
    public final TextView scoreView;

    public RatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarView
        , RatingBar ratingBar
        , TextView descView
        , TextView nameView
        , TextView scoreView
        ) {
        // The local field count tells ViewDataBinding how many observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given, and the final fields are set only here.
        this.avatarView = avatarView;
        this.ratingBar = ratingBar;
        this.descView = descView;
        this.nameView = nameView;
        this.scoreView = scoreView;
    }

}
