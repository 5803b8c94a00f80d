/*
 * Holds an included header binding, a next view with its surrounding layout, and a recycler view
 * as public final fields set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseRecycleBinding extends ViewDataBinding {

    public final ItemHeaderBinding headerItem;

    public final StkTextView ivNext;

    public final RelativeLayout rlNext;

    public final StkRecycleView rvVideo;

    /**
     * Parameter and field names differ here: imageTextBinding is stored as headerItem and
     * recyclerView as rvVideo.
     */
    public BaseRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ItemHeaderBinding imageTextBinding, StkTextView ivNext,
                                 RelativeLayout rlNext, StkRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = imageTextBinding;
        this.ivNext = ivNext;
        this.rlNext = rlNext;
        this.rvVideo = recyclerView;
    }
}
