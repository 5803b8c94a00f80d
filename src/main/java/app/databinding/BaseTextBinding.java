/*
 * Holds a single title view as a public final field, set once after ViewDataBinding has taken the
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final StkTextView titleText;

    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              StkTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
