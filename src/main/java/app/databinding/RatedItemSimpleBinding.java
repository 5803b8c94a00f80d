/*
 * Binds a RelativeLayout row with an image, a name, a rating bar, a score and a description. It
 * passes the five views to a constructor that does not keep them as fields. No variables or fields
 * are observed, so dirtyFlags only records a pending rebind. invalidateAll sets the flag and
 * schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.RoundImageView;

public class RatedItemSimpleBinding extends RatedItemBaseBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // The ids fill slots 1 to 5 of the mapBindings array; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.ratingbar, 3);
        viewIdMap.put(R.id.tvScore, 4);
        viewIdMap.put(R.id.tvDesc, 5);
    }

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public RatedItemSimpleBinding(
            DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: the root and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RatedItemSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is avatar, rating bar, description, name, score. So slot 5 (tvDesc)
        // comes before slot 2 (tvName) and slot 4 (tvScore).
        super(bindingComponent, root, 0

                , (RoundImageView) bindings[1]
                , (RatingBar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass only after the root has been tagged with this binding.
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
            // Sets the flag to 1 and requests a rebind; executeBindings later resets it to 0.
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
