// Stand-in for EpEditor (not served by Maven Central): the listener its editing calls report to.
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /**
     * @param progress 0..1
     */
    void onProgress(float progress);
}
