/*
 * Abstract base for the preview screen's binding. It holds the nested header binding, the save
 * button, the play icon, the seek bar, two time texts and the VideoView as public final fields,
 * set once from a subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Base of the preview screen (activity_preview), in the order VideoPlayerBinding passes its views.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    public final ItemHeaderBinding headerBinding;
    public final StkTextView ivSave;
    public final ImageView ivVideoPlay;
    public final RelativeLayout statView;
    public final SeekBar seekBar;
    public final TextView tvCurrentTime, tvTotalTime;
    public final VideoView videoView;

    /**
     * Parameter names differ from the fields: rlEvent1 becomes statView, tvVideoLeft becomes
     * tvCurrentTime and tvVideoRight becomes tvTotalTime. A subclass must therefore pass the left
     * time text before the right one.
     */
    public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderBinding header,
                                       StkTextView ivSave, ImageView ivVideoPlay, RelativeLayout rlEvent1, SeekBar seekbar,
                                       TextView tvVideoLeft, TextView tvVideoRight, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = header;
        this.ivSave = ivSave;
        this.ivVideoPlay = ivVideoPlay;
        this.statView = rlEvent1;
        this.seekBar = seekbar;
        this.tvCurrentTime = tvVideoLeft;
        this.tvTotalTime = tvVideoRight;
        this.videoView = videoView;
    }
}
