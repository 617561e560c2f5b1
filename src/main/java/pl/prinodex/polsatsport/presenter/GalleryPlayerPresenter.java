/*
 * Declares an empty presenter class with no fields or methods.
 */
package pl.prinodex.polsatsport.presenter;

public class GalleryPlayerPresenter {
}
