/*
 * Abstract base for the format settings screen's binding. A subclass maps the layout's views and
 * hands them to the constructor, which stores each one in a public final field. The screen then
 * reaches the header, the confirm button, the five setting rows with their value texts, and two
 * containers directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base of the format settings screen (activity_format_play), in the order PlayFormatBindingImpl passes its views.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the header's own views are reached through it.
     */
    public final ItemHeaderBinding header;
    public final StkTextView ivFormatPlayConfirm;
    public final StkLinearLayout llFileName, llFormatPlayBitRate, llFormatPlayFrameRate, llFormatPlayResolutionRatio, llFormatPlayTarget;
    public final RelativeLayout event1Layout, event5Layout;
    public final TextView tvFileName, tvFormatPlayBitRate, tvFormatPlayFrameRate, tvFormatPlayResolutionRatio, tvFormatPlayTarget;

    /**
     * Views are passed by position. The five StkLinearLayouts share a type, as do the five
     * TextViews, so a reordered argument still compiles but binds the wrong row. rlEvent1 and
     * rlEvent5 are stored as event1Layout and event5Layout.
     */
    public ActivityFormatPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderBinding header,
                                     StkTextView ivFormatPlayConfirm, StkLinearLayout llFileName, StkLinearLayout llFormatPlayBitRate,
                                     StkLinearLayout llFormatPlayFrameRate, StkLinearLayout llFormatPlayResolutionRatio,
                                     StkLinearLayout llFormatPlayTarget, RelativeLayout rlEvent1, RelativeLayout rlEvent5,
                                     TextView tvFileName, TextView tvFormatPlayBitRate, TextView tvFormatPlayFrameRate,
                                     TextView tvFormatPlayResolutionRatio, TextView tvFormatPlayTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivFormatPlayConfirm = ivFormatPlayConfirm;
        this.llFileName = llFileName;
        this.llFormatPlayBitRate = llFormatPlayBitRate;
        this.llFormatPlayFrameRate = llFormatPlayFrameRate;
        this.llFormatPlayResolutionRatio = llFormatPlayResolutionRatio;
        this.llFormatPlayTarget = llFormatPlayTarget;
        this.event1Layout = rlEvent1;
        this.event5Layout = rlEvent5;
        this.tvFileName = tvFileName;
        this.tvFormatPlayBitRate = tvFormatPlayBitRate;
        this.tvFormatPlayFrameRate = tvFormatPlayFrameRate;
        this.tvFormatPlayResolutionRatio = tvFormatPlayResolutionRatio;
        this.tvFormatPlayTarget = tvFormatPlayTarget;
    }
}
