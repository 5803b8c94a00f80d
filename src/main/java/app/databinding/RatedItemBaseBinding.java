/*
 * Abstract base for a rated-item layout. Its constructor takes an avatar, a rating bar and three
 * text views, but passes only the component, root and local field count on to ViewDataBinding and
 * keeps no references to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

abstract public class RatedItemBaseBinding extends ViewDataBinding {

    public RatedItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarView
        , RatingBar ratingBar
        , TextView descView
        , TextView nameView
        , TextView scoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
