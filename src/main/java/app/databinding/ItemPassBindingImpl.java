/*
 * Binds a pass item layout: it finds the pass container, number label and lock icon by id, hands
 * them to ItemPassBinding's constructor and manages a single dirty flag. The root is a
 * StkRelativeLayout whose tag is cleared before this binding is attached to it with setRootTag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

import binding.ItemPassBinding;

public class ItemPassBindingImpl extends ItemPassBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPass, 1);
        sViewsWithIds.put(R.id.tvNumber, 2);
        sViewsWithIds.put(R.id.ivLock, 3);
    }

    public ItemPassBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
    }
    private ItemPassBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked; the views go in as slot 3 (lock
        // icon), slot 1 (container), then slot 2 (number label).
        super(bindable, root, 0
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        // Setting the flag and requesting a rebind here makes a later frame run executeBindings
        // once.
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
