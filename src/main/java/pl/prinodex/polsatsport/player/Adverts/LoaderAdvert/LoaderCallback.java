/*
 * Hook LoaderManager calls once a loader advert's display time has elapsed.
 */
package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

public interface LoaderCallback {

    void finished();
}
