/*
 * Finds a timeline row's views by id and hands them to TimeLineItemBinding, then manages one dirty
 * flag so the binding lifecycle knows when executeBindings must run. Construction ends with
 * invalidateAll, which sets the flag and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class TimeLineItemBindingImpl extends TimeLineItemBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivDel, 3);
    }

    public TimeLineItemBindingImpl(DataBindingComponent bindable, View root) {
        // Four slots: the root LinearLayout at 0 and tvLine, tvTime and ivDel at 1 to 3.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
    }
    private TimeLineItemBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Slot 3 goes first, then slots 1 and 2, matching the parent constructor's parameter
        // order.
        super(bindable, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to a later frame, so several invalidations before then
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
