/*
 * Binds a LinearLayout row with an image, a name, a rating bar and a score, and hands the four
 * views to the parent's fields. It declares no variables or observed fields, so dirtyFlags only
 * records whether a rebind is pending. invalidateAll sets the flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.RoundImageView;

public class RatedItemCompactDetailBinding extends RatedItemCompactBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // The ids fill slots 1 to 4 of the mapBindings array; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.ratingbar, 3);
        viewIdMap.put(R.id.tvScore, 4);
    }

    /**
     * Starts at -1, with all bits set, so the row reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public RatedItemCompactDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RatedItemCompactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the order of the parent's fields. avatarView gets slot 1
        // (ivImage), ratingBar slot 3, nameView slot 2 (tvName) and scoreView slot 4 (tvScore).
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (RatingBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after the views are stored and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value means pending. requestRebind schedules executeBindings, which resets
            // it to 0.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
