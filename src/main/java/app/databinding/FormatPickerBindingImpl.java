/*
 * Locates the format picker's five views by id, passes them to FormatPickerBinding and tracks
 * pending rebinds through mDirtyFlags. Construction maps the views, clears the root's tag, stores
 * this binding on the root and then calls invalidateAll so a later frame runs executeBindings,
 * which here only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class FormatPickerBindingImpl extends FormatPickerBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's order, so tvCancel gets 1 and etInput 5; the
        // constructor relies on these exact slots when casting.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
        sViewsWithIds.put(R.id.rvFormat, 4);
        sViewsWithIds.put(R.id.etInput, 5);
    }

    public FormatPickerBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 6, null, sViewsWithIds));
    }
    private FormatPickerBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Arguments go in parameter order: etInput from slot 5 first, then rvFormat from slot 4,
        // then tvCancel, tvFinish and tvTitle from slots 1, 3 and 2. A slot of the wrong type
        // throws ClassCastException, while swapping two TextView slots would silently wire the
        // wrong view.
        super(bindable, root, 0
            , (stark.common.basic.view.StkEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
