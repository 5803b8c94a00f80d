// Stand-in for GSYVideoPlayer (not served by Maven Central): its video manager, releasing the players.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    /** The video views of the players that have started playing. */
    public static final Set<VideoView> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static void releaseAllVideos() {
        for (VideoView video : PLAYERS) {
            video.stopPlayback();
        }
        PLAYERS.clear();
    }
}
