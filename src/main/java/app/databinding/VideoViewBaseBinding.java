/*
 * Abstract base that holds one video player view. A subclass passes the view in, and the
 * constructor sets it once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

abstract public class VideoViewBaseBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer videoPlayer;

    public VideoViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StandardGSYVideoPlayer videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.videoPlayer = videoPlayer;

    }

}
