package convert;

/**
 * Result of a video conversion, delivered on the main thread.
 */
public interface FormatCallback {

    void onSuccess(String path);

    /**
     * @param progress whole percent, 0..100
     */
    void onProgress(int progress);

    void onFailure(String msg);
}
