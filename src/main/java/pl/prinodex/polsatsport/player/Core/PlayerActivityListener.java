/*
 * Callbacks through which the player control layer reports playback, buffering, seek, advert,
 * overlay, midroll and error events to the player screen, which also supplies its Context and can
 * reset its HUD.
 */
package pl.prinodex.polsatsport.player.Core;

import android.content.Context;

import pl.prinodex.polsatsport.player.Adverts.Advert;

/**
 *         Jesli PlayerActivity implementuje ten interfejs, to da on mu mozliwosc komunikowania sie z PRZYSZLYM
 *         PlayerControllerem.
 */
public interface PlayerActivityListener {
    void onDialogShow(String dialogMessage);

    void onNetworkError();

    void onPrepareSurface();

    void onBufferingStart();

    void onBufferingEnd();

    void onSeekCompleted();

    void onPlaybackStart(boolean isVod);

    /**
     * Hands over the PlayerManager to use for the next item.
     */
    void onPlayNext(PlayerManager pm);

    void onPlayerManagerReleased();

    void onBufferedUpdate(int percent);

    void onPlayerInterfaceControllerError(int errorGroup, int errorCode, Object object);

    void onError(final String dialogMessage);

    void onPreplayFinished();

    void onHideOverlay();

    void onShowOverlay(Advert advert);

    void onMidroll(boolean play);

    void onClose();

    Context getContext();

    void onLiveStreamCompletion();

    void resetHud();
}
