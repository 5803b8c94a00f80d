/*
 * Parses all guess passes lazily from one JSON asset into a static map keyed by type name, and
 * decodes pass pictures from the same asset folder.
 */
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The passes of both guess types from assets/gt/gt_data.json ("tv" and "actor" lists), and their
 * pictures from assets/gt.
 */
public class GtDataProvider {
    /**
     * Null until the first getPassList call; after that, the file is never parsed again for the
     * process.
     */
    private static Map<String, List<TvActorBean>> sData;

    /**
     * Synchronized so two first callers cannot both parse the file. An unreadable asset surfaces
     * as IllegalStateException, and a type whose key is absent returns null.
     */
    public static synchronized List<TvActorBean> getPassList(GuessType type) {
        if (sData == null) {
            try (InputStreamReader reader = new InputStreamReader(Utils.getApp().getAssets().open("gt/gt_data.json"), StandardCharsets.UTF_8)) {
                sData = new Gson().fromJson(reader, new TypeToken<Map<String, List<TvActorBean>>>() {}.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sData.get(type == GuessType.TV ? "tv" : "actor");
    }

    /**
     * Returns null when the file cannot be opened, and the stream is closed whether or not
     * decoding succeeds.
     */
    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open("gt/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
