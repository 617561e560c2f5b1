/*
 * Presenter contract: attach a view first, then detach it when done.
 */
package pl.prinodex.polsatsport.base.mvp;

public interface Presenter<V extends MVPView> {

    void attachView(V mvpView);

    void detachView();
}
