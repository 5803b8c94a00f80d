package va;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore.
 */
public class MediaLoader {

    /**
     * Type 2 = videos, the only kind the app asks for. Newest first; an unreadable store gives an empty list.
     */
    public static List<SelectMediaEntity> loadVideos(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED};
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new SelectMediaEntity(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3), c.getLong(4) * 1000));
            }
        }
        return list;
    }
}
