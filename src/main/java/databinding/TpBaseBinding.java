/*
 * Binding logic shared by layouts that have no variables. It keeps the included child bindings and
 * a dirty flag. executeBindings clears the flag and rebinds each include, and a binding counts as
 * pending while its own flag is set or any include is pending.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the teleprompter's float bindings share: no variables, only views and included bindings.
 */
public abstract class TpBaseBinding extends ViewDataBinding {
    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    protected TpBaseBinding(DataBindingComponent bindingComponent, View root, ViewDataBinding... includes) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        mIncludes = includes;
        for (ViewDataBinding include : includes) {
            setContainedBinding(include);
        }
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks this binding dirty; executeBindings resets the flag to 0, and
            // hasPendingBindings reads it.
            mDirtyFlags = 1;
        }
        for (ViewDataBinding include : mIncludes) {
            include.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding include : mIncludes) {
            if (include.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because these layouts have no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        for (ViewDataBinding include : mIncludes) {
            executeBindingsOn(include);
        }
    }
}
