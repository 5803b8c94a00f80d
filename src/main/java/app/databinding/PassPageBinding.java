/*
 * Binds a screen whose root is a nested scroll view with eight mapped views: a back image, two
 * text labels, two RelativeLayouts, a recycler view and two page controls. It hands these views to
 * the parent class. It has no variables or observed fields, so dirtyFlags only records a pending
 * rebind. The constructor's invalidateAll sets the flag and schedules a pass, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class PassPageBinding extends ActivityPassBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // Each id maps to the slot mapBindings fills for it, from 1 to 8; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvCurPass, 2);
        viewIdMap.put(R.id.tvCurPage, 3);
        viewIdMap.put(R.id.rlEvent1, 4);
        viewIdMap.put(R.id.rvPass, 5);
        viewIdMap.put(R.id.ivPrePage, 6);
        viewIdMap.put(R.id.ivNextPage, 7);
        viewIdMap.put(R.id.rlEvent5, 8);
    }

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public PassPageBinding(
            DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }


    private PassPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its own parameter order rather than slot order. For example,
        // slot 7 (ivNextPage) comes before slot 6 (ivPrePage), and slot 3 (tvCurPage) before slot
        // 2 (tvCurPass).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StkTextView) bindings[7]
                , (StkTextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view before the first invalidation is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
            // Only resets the flag, since there are no expressions to evaluate.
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
        // Accepts any id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
