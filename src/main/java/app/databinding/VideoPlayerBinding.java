/*
 * Binds a video screen whose LinearLayout root includes the item_header layout and maps seven more
 * views. These are a RelativeLayout, a VideoView, a play image, two time labels, a seek bar and a
 * save control, all handed to the parent class. The included header is local field 0, so its
 * change reports reach onFieldChange and set bit 1 of dirtyFlags. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner also reach the header, which keeps it in step with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jjttj.player.R;

import stark.common.basic.view.StkTextView;

public class VideoPlayerBinding extends ActivityVideoPreviewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized for 9 slots. The include on slot 0 (the root) puts the item_header binding in slot
        // 1, and the seven ids below take slots 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{R.layout.item_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlEvent1, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.ivVideoPlay, 4);
        viewIdMap.put(R.id.tvVideoLeft, 5);
        viewIdMap.put(R.id.seekbar, 6);
        viewIdMap.put(R.id.tvVideoRight, 7);
        viewIdMap.put(R.id.ivSave, 8);
    }

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public VideoPlayerBinding(
            DataBindingComponent bindingComponent, View root) {
        // The include table and id map together fill all 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the observed header. Views follow the parent's parameter
        // order, so slot 8 (ivSave) comes right after the header, ahead of slot 4 (ivVideoPlay)
        // and slot 2 (rlEvent1).
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[1]
                , (StkTextView) bindings[8]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (SeekBar) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (VideoView) bindings[3]
        );
        // Registers the header as a child binding. headerBinding has already been set by the
        // parent constructor.
        setContainedBinding(this.headerBinding);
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
        // Checked after this binding's own flags, so a clean screen with a dirty header still
        // reports pending work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; every other id returns false.
                return onChangeHeaderBinding((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the included header as changed when any of its fields changes.
    private boolean onChangeHeaderBinding(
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
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation, separate from bit 1, which a header change sets. For
            // example, a header change after this call gives 2 | 1 = 3, and executeBindings resets
            // the value to 0.
            this.dirtyFlags = 2;
        }
        // Invalidates the header as well, so both rebind on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
