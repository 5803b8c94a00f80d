/*
 * Binds a LinearLayout whose root includes the item_header layout, along with a recycler view, a
 * RelativeLayout and a text view. The included header is registered as local field 0, so its
 * change reports reach onFieldChange and set bit 1 of dirtyFlags. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also reach the header, which keeps the two
 * bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ListNextBinding extends BaseRecycleBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized for 5 slots. The include on slot 0 (the root) puts the item_header binding in slot
        // 1, and rvList, rlNext and ivNext fill slots 2 to 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{R.layout.item_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvList, 2);
        viewIdMap.put(R.id.rlNext, 3);
        viewIdMap.put(R.id.ivNext, 4);
    }

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ListNextBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ListNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header is observed as field 0. Views go to the
        // parent in its parameter order, so slot 4 (ivNext) comes before slot 3 (rlNext).
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[1]
                , (StkTextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (StkRecycleView) bindings[2]
        );
        // Registers the header as a child binding. headerItem is already set at this point by the
        // parent constructor.
        setContainedBinding(this.headerItem);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after this binding's own flags, so a clean parent with a dirty
        // header still reports pending work.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderItem((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the included header as changed when any of its fields changes.
    private boolean onChangeHeaderItem(
            ItemHeaderBinding header, int fieldId) {
        // Only field id 0 sets bit 1 and counts as handled. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first, and then the header runs its own pending bindings in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.headerItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and is separate from bit 1, which a header change
            // sets. For example, a header change after this call leaves 2 | 1 = 3 until
            // executeBindings resets the value to 0.
            this.dirtyFlags = 2;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        this.headerItem.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
