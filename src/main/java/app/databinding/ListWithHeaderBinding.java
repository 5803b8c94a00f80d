/*
 * Binds a list layout whose root LinearLayout includes item_header. mapBindings fills four slots:
 * the root in 0, the header's binding in 1, the list in 2 and the add view in 3. The header is
 * registered as contained and observed as local field 0; dirty bit 0x1 marks a header change and
 * 0x2 a full invalidate. Each refresh call here also reaches the header: invalidating, checking
 * pending work, executing and setting the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jjttj.player.R;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.StkTextView;

public class ListWithHeaderBinding extends BaseListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root, slot 0, and its binding takes slot 1, so only slots 2 and
        // 3 need ids in viewIds.
        sIncludes.setIncludes(0,
                new String[]{"item_header"},
                new int[]{1},
                new int[]{R.layout.item_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvList, 2);
        viewIds.put(R.id.ivAddLine, 3);
    }

    public long mDirtyFlags = -1L;

    public ListWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
    }

    private ListWithHeaderBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[1]
                , (StkTextView) bindings[3]
                , (SlideRecyclerView) bindings[2]
        );
        super.setContainedBinding(this.headerItem);
        LinearLayout old0 = (LinearLayout) bindings[0];
        old0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x2 rather than OR-ing it in, so an earlier header bit is dropped. The header
            // is invalidated right after, which covers that change.
            mDirtyFlags = 2;
        }
        headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the header's pending bindings, since there
        // are no variables of its own.
        ViewDataBinding.executeBindingsOn(headerItem);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Any change of the included header marks it dirty
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): headerItem
      flag mapping end*/
}
