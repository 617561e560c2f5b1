/*
 * View callbacks for loading state, network and server errors, and retrying.
 */
package pl.prinodex.polsatsport.base.mvp;

public interface MVPNetworkView extends MVPView {
    void showLoading(boolean isLoading);

    void onUnknownError();

    void onNoConnection();

    void onServerError(String title);

    void retryNetWork();
}
