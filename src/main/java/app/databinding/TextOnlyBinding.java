/*
 * Abstract base that holds a single text view, which the subclass constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

abstract public class TextOnlyBinding extends ViewDataBinding {

    public final StkTextView textView;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
