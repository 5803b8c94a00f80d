/*
 * Holds an included header binding, an add view and a SlideRecyclerView as public final fields.
 * They are set once, after ViewDataBinding has taken the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class BaseListBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; it receives the constructor's imageTextBinding parameter.
     */
    public final ItemHeaderBinding headerItem;
    public final StkTextView ivAddLine;
    public final SlideRecyclerView recyclerView;
    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ItemHeaderBinding imageTextBinding, StkTextView ivAddLine,
                              SlideRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = imageTextBinding;
        this.ivAddLine = ivAddLine;
        this.recyclerView = recyclerView;
    }
}
