/*
 * Binds a search screen whose root is a nested scroll view, and maps nine ids onto the nine fields
 * of SearchListBinding. It has no variables or observed fields, so dirtyFlags only records a
 * pending rebind. The constructor's invalidateAll sets the flag and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class SearchPageBinding2 extends SearchListBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // Each id maps to its slot in the mapBindings array, from 1 to 9; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.llList, 3);
        viewIdMap.put(R.id.tvResult, 4);
        viewIdMap.put(R.id.rlEvent1, 5);
        viewIdMap.put(R.id.rvRec, 6);
        viewIdMap.put(R.id.rvList, 7);
        viewIdMap.put(R.id.tvNoData, 8);
        viewIdMap.put(R.id.rlEvent5, 9);
    }

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public SearchPageBinding2(
            DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SearchPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. searchEdit is slot 2 (etSearch), backIcon
        // slot 1 (ivBack), listContainer slot 3 (llList), firstEvent slot 5 (rlEvent1) and
        // lastEvent slot 9 (rlEvent5). listView is slot 7 (rvList), recycleView slot 6 (rvRec),
        // emptyView slot 8 (tvNoData) and resultView slot 4 (tvResult).
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (StkRecycleView) bindings[7]
                , (StkRecycleView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the views are stored and the root is tagged, so the first scheduled pass
        // sees a complete binding.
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
