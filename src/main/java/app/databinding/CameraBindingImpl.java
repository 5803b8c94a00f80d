/*
 * Finds the camera screen's views by id, passes them to CameraBinding and keeps a dirty-flag word
 * for the binding lifecycle. The layout binds no variables or observed fields, so a rebind only
 * clears the flag. The constructor maps the views, tags the root and then calls invalidateAll,
 * which sets the flag and schedules executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

public class CameraBindingImpl extends CameraBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so six
     * slots hold the root plus five views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.ivVideoShot, 4);
        sViewsWithIds.put(R.id.ivReversal, 5);
    }

    public CameraBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 6, null, sViewsWithIds));
    }
    private CameraBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, not slot order: ivReversal comes from
        // slot 5 and videoShot from slot 4.
        super(bindable, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        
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
