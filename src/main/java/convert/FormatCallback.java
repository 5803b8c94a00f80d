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

    /**
     * @param path the source video that failed to convert
     */
    void onFailure(String path);
}
