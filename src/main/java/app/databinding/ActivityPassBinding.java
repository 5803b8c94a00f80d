/*
 * Abstract base for the pass picker's binding. It keeps the back button, the previous and next
 * page buttons, the pass grid, the page and pass texts and two containers as public final fields,
 * each filled once by a subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the pass picker (activity_pass), in the order PassPageBinding passes them.
 */
public abstract class ActivityPassBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkTextView ivNextPage;
    public final StkTextView ivPrePage;
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final StkRecycleView rvPass;
    public final TextView tvPage;
    public final TextView tvPass;

    /**
     * Parameters are positional, and ivNextPage comes before ivPrePage. Both are StkTextView, so
     * swapping them in a subclass call would still compile but invert paging.
     */
    public ActivityPassBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, StkTextView ivNextPage, StkTextView ivPrePage, RelativeLayout event1Container,
            RelativeLayout event5Container, StkRecycleView rvPass, TextView tvPage, TextView tvPass) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivNextPage = ivNextPage;
        this.ivPrePage = ivPrePage;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvPass = rvPass;
        this.tvPage = tvPage;
        this.tvPass = tvPass;
    }
}
