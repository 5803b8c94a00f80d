/*
 * Holds the views of an input screen, plus the binding of an included header layout, as public
 * final fields set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class BaseInputBinding extends ViewDataBinding {

    public final EditText inputEdit;

    /**
     * A nested binding rather than a view; the header's own views are reached through it, and it
     * arrives as the imageTextBinding parameter.
     */
    public final ItemHeaderBinding headerItem;

    public final RelativeLayout event1Layout;

    public final RelativeLayout event5Layout;

    public final StkTextView playVideoText;

    public BaseInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText inputEdit, ItemHeaderBinding imageTextBinding,
                               RelativeLayout event1Layout, RelativeLayout event5Layout,
                               StkTextView playVideoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.headerItem = imageTextBinding;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.playVideoText = playVideoText;
    }
}
