/*
 * RxJava single-result observer that clears the view's loading indicator and passes the result to
 * a subclass, and routes failures to the shared error handler.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;

import pl.prinodex.polsatsport.base.mvp.MVPNetworkView;

public abstract class CallbackSingleWrapper<T> extends DisposableSingleObserver<T>{
    /**
     * The view is held weakly, so a pending request does not keep a closed view reachable.
     */
    private WeakReference<MVPNetworkView> mWeakReference;

    public CallbackSingleWrapper(MVPNetworkView networkView){
        mWeakReference = new WeakReference<>(networkView);
    }

    @Override
    public void onError(Throwable e) {
        CallbackWrapperUtils.onError(mWeakReference, e);
    }


    @Override
    public void onSuccess(T response) {
        MVPNetworkView view = mWeakReference.get();
        if (view != null) {
            view.showLoading(false);
        }
        // Unlike CallbackWrapper, the response is still handled after the view has been collected.
        handleResponse(response);
    }

    public abstract void handleResponse(T response);
}
