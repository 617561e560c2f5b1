/*
 * Empty marker interface bounding the view type a Presenter accepts.
 */
package pl.prinodex.polsatsport.base.mvp;

public interface MVPView {
}
