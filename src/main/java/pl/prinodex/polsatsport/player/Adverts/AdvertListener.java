package pl.prinodex.polsatsport.player.Adverts;

import java.util.Vector;

/**
 * Receives the fetch outcome; failure always arrives with a null list.
 */
public interface AdvertListener {
    public void onResult(boolean succesfully, Vector<Advert> adverts);
}
