// Stand-in for GSYVideoPlayer (not served by Maven Central): its video manager's releaseAllVideos, under the name the app uses.
package manager;

import android.widget.VideoView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ResourceCleaner {
    /** The video views of the players that have started playing. */
    public static final Set<VideoView> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static void releaseAll() {
        for (VideoView video : PLAYERS) {
            video.stopPlayback();
        }
        PLAYERS.clear();
    }
}
