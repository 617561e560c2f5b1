/*
 * Shared error path for both callback wrappers: a reachable view stops loading and is told there
 * is no connection, whatever the error type.
 */
package pl.prinodex.polsatsport.network;

import java.lang.ref.WeakReference;

import pl.prinodex.polsatsport.base.mvp.MVPNetworkView;

public class CallbackWrapperUtils {
    public static void onError(WeakReference<MVPNetworkView> weakReference, final Throwable e) {
        MVPNetworkView networkView = weakReference.get();
        if (networkView != null) {
            networkView.showLoading(false);
            networkView.onNoConnection();

        }
    }
}
