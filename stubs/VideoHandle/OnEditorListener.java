// Stand-in for the EpMedia library (not served): the outcome of an EpEditor command.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
