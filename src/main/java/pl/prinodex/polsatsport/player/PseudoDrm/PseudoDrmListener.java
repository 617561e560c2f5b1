package pl.prinodex.polsatsport.player.PseudoDrm;

/**
 * Told by PseudoDrm how a licence request ended.
 */
public interface PseudoDrmListener {

    /** The licence was granted; its url is the stream to play. */
    void onProperLicense(PseudoDrmLicense license);

    /** The licence server refused: the licence id (may be null) and the server's error code. */
    void onError(String id, String code);

    /** The licence server could not be reached. */
    void onConnectionError();
}
