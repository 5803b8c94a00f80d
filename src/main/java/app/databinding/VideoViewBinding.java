/*
 * Binds activity_video_play. mapBindings fills a two-slot array from the view tree, and the
 * private constructor hands slot 1 to the base class as the video player, then queues a first
 * rebind. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.jjttj.player.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Concrete binding of activity_video_play: the FrameLayout root at slot 0 and videoPlayer at slot 1.
 */
public class VideoViewBinding extends VideoViewBaseBinding {
    /**
     * Maps view ids to array slots. Slot 0 is kept for the root, so the size 2 passed to
     * mapBindings must exceed every value here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.videoPlayer, 1);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the constructor's invalidateAll
     * narrows the flag to 1.
     */
    public long dirtyFlags = -1;

    public VideoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StandardGSYVideoPlayer) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
