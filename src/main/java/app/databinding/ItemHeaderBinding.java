/*
 * Abstract base that holds the back image and the title text of a header layout. Subclasses look
 * up both views and pass them in, and the final fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final TextView titleText;

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
    }

}
