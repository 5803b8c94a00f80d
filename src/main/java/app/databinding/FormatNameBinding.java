/*
 * Binds a layout with a LinearLayout root and one text view, passing the text view to the parent
 * class. It has no variables or observed fields, so dirtyFlags only records whether a rebind is
 * pending. The constructor calls invalidateAll, which sets the flag and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;

public class FormatNameBinding extends BaseTextBinding {
    /**
     * Puts tvFormatName in slot 1 of the array that mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvFormatName, 1);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    public FormatNameBinding(
            DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, the root and one mapped view, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FormatNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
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
            // Any nonzero value counts as pending. requestRebind schedules executeBindings, which
            // resets the flag to 0.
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
