/*
 * Abstract base that holds an included header binding and an image view for a switch row.
 * Subclasses create both and pass them in, and the final fields are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class SwitchBaseBinding extends ViewDataBinding {

    public final ItemHeaderBinding headerBinding;

    public final ImageView switchView;

    public SwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemHeaderBinding headerBinding
        , ImageView switchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerBinding = headerBinding;

        this.switchView = switchView;

    }

}
