/*
 * RxJava stream observer that, for each item, clears the view's loading indicator and calls
 * handleResponse; errors are printed, then passed to the shared handler.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import pl.prinodex.polsatsport.base.mvp.MVPNetworkView;

public abstract class CallbackWrapper<T> extends DisposableObserver<T> {
    private WeakReference<MVPNetworkView> mWeakReference;

    public CallbackWrapper(MVPNetworkView networkView){
        mWeakReference = new WeakReference<>(networkView);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        CallbackWrapperUtils.onError(mWeakReference, e);
    }

    @Override
    public void onNext(T weatherResponse) {
        MVPNetworkView view = mWeakReference.get();
        // If the view has been collected, the item is dropped and handleResponse is not called.
        if (view == null) {
            return;
        }
        view.showLoading(false);
        handleResponse(weatherResponse);
    }

    public abstract void handleResponse(T weatherResponse);

    @Override
    public void onComplete() {

    }

}
