/*
 * States reported through PrePlayControllerStateListener, covering initialization, downloads of
 * pre-play data, adverts, loader and overlay, the pseudo-DRM check, readiness, several error kinds
 * and cancellation.
 */
package pl.prinodex.polsatsport.player.Core;

public enum PrePlayState {
    IDLE,
    INITIALIZING,
    PREPLAY_DOWNLOADING,
    PREPLAY_DOWNLOADED,
    ADVERT_DOWNLOADING,
    ADVERT_DOWNLOADED,
    PSEUDODRM_BEGIN,
    PSEUDODRM_OK,
    PSEUDODRM_FAILED,
    PSEUDODRM_NONE,
    READY,
    ERROR,
    ERROR_NETWORK,
    ERROR_NETWORK_3G_DISABLED,
    ERROR_DRM_NOT_SUPPORTED,
    CANCELLING,
    CANCELLED,
    LOADER_XML_DOWNLOADED,
    LOADER_DOWNLOADING,
    LOADER_DOWNLOADED,
    OVERLAY_DOWNLOADING,
    PrePlayState,
    OVERLAY_DOWNLOADED
}
