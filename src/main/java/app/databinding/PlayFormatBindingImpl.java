/*
 * Binds a format playback screen: a scroll view root holding a linear layout, which includes the
 * shared header layout, plus rows for target, file name, resolution, bit rate and frame rate and a
 * confirm control. It owns the header binding as a child: invalidation, pending checks, lifecycle
 * owner and executeBindings are passed on to it, and a change in the header sets a dirty bit here.
 * Its own executeBindings only clears flags before running the header's.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jjttj.player.R;

public class PlayFormatBindingImpl extends ActivityFormatPlayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root scroll view at 0, the linear layout at 1, the header binding at 2
        // and thirteen id'd views at 3 to 15. setIncludes(1, ...) places the item_header include
        // inside slot 1, not the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[]{"item_header"},
            new int[]{2},
            new int[]{R.layout.item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEvent1, 3);
        sViewsWithIds.put(R.id.llFormatPlayTarget, 4);
        sViewsWithIds.put(R.id.tvFormatPlayTarget, 5);
        sViewsWithIds.put(R.id.llFileName, 6);
        sViewsWithIds.put(R.id.tvFileName, 7);
        sViewsWithIds.put(R.id.llFormatPlayResolutionRatio, 8);
        sViewsWithIds.put(R.id.tvFormatPlayResolutionRatio, 9);
        sViewsWithIds.put(R.id.llFormatPlayBitRate, 10);
        sViewsWithIds.put(R.id.tvFormatPlayBitRate, 11);
        sViewsWithIds.put(R.id.llFormatPlayFrameRate, 12);
        sViewsWithIds.put(R.id.tvFormatPlayFrameRate, 13);
        sViewsWithIds.put(R.id.rlEvent5, 14);
        sViewsWithIds.put(R.id.ivFormatPlayConfirm, 15);
    }

    public long mDirtyFlags = -1L;

    public PlayFormatBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 16, sIncludes, sViewsWithIds));
    }
    private PlayFormatBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, which differs from
        // slot order: the confirm view from slot 15 comes second, right after the header. Local
        // field count 1 tracks the header as field 0.
        super(bindable, root, 1
            , (ItemHeaderBinding) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[15]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the header as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.header);
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 records header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means a full rebind refreshes the included layout as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets any lifecycle-aware data in the header follow the same
        // lifecycle as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included header dirty when any of its properties (field id 0) changes
    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run inside this pass, after the parent's flags are cleared.
        executeBindingsOn(header);
    }
}
