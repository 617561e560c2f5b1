package pl.prinodex.polsatsport.base.mvp;

import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

/**
 * Base of every presenter: holds the attached view and listens to DataManager loaders; the loader
 * callbacks do nothing here, presenters override the ones they need.
 */
public class BasePresenter<V extends MVPView> implements Presenter<V>, DataLoaderListener {

    private V mMvpView;

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    /** Drops the view and stops listening, so that later answers reach only the presenters attached. */
    @Override
    public void detachView() {
        mMvpView = null;
        DataManager.getInstance().unsubscribe(this);
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void checkViewAttached() {
        if (mMvpView == null) {
            throw new IllegalStateException("Call attachView(MvpView) before asking the presenter for data");
        }
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
    }

}
