/*
 * Finds a rating row's four views by id, passes them to RatingItemBinding and tracks pending
 * rebinds in mDirtyFlags. The layout has no variables or observed fields, so onFieldChange always
 * returns false and executeBindings does nothing but clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class RatingItemBindingImpl extends RatingItemBinding {

    /**
     * Guarded by this object's lock in every read and write in the methods below.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
    }

    public RatingItemBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, null, sViewsWithIds));
    }
    private RatingItemBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Parameter order differs from slot order: ratingbar is slot 3 and comes second, tvName is
        // slot 2 and comes third, tvScore is slot 4.
        super(bindable, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
        // Called last so the views are stored and the root is tagged before the first rebind is
        // scheduled.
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
