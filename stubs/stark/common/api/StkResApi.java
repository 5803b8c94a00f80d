// Stand-in for the stark.common app framework (not served by any registry): its resource API client.
// GETs a page of a tag's resource list and hands the parsed items to the callback on the main thread.
// The system property stk.api.host (e.g. "127.0.0.1:8080") replaces the URL's host when set.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(size));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<List<StkResBean>> callback) {
        new Thread(() -> {
            Result result;
            try {
                result = get(url, params);
            } catch (Exception e) {
                result = new Result();
                result.code = -1;
                result.msg = e.toString();
            }
            Result ret = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                // The screen that asked is gone: nobody is left to show the result.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                callback.onResult(ret.code == 0, ret.msg, ret.data);
            });
        }).start();
    }

    private static Result get(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty("stk.api.host");
        StringBuilder sb = new StringBuilder(host == null ? url : url.replaceFirst("//[^/]+", "//" + host));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            Result result = in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Result.class);
            if (result == null) {
                result = new Result();
                result.code = status;
                result.msg = "HTTP " + status;
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }

    /** The server's answer: code 0 and the page's items, or another code and a message. */
    private static class Result {
        int code;
        String msg;
        List<StkResBean> data;
    }
}
