/*
 * Lazily created, process-wide holder for playback state shared across screens: the active player
 * and its helper utilities, page indexes, the player screen mode, the mini and full player UI
 * managers plus whichever of them is current, and the mini player view. Setting a player first
 * pauses and releases the previous one. The release methods clear a field only when the library
 * call succeeds, so a failed release leaves the old object in place. Getters and setters use no
 * locking; only the creation in getDefault is synchronized.
 */
package pl.prinodex.polsatsport.cache;

import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;

public class MemoryCache {
    /**
     * Volatile so the double-checked creation in getDefault never hands another thread a partly
     * built instance.
     */
    public volatile static MemoryCache instance;

    private FlexiPlayer flexiPlayer;
    private FlexiUtils flexiUtils;
    private int currentPage = 0;
    private int lastPage = 0;
    private PlayerScreenType playerScreenType = PlayerScreenType.MINI_PLAYER;
    private IFlexiGuiUiManager iFlexiGuiUiManager;//mini player manager
    private IFlexiGuiUiManager iFlexiGuiUiManagerFull;//full player manager
    private IFlexiGuiUiManager curentFlexiGuiManager;// mini/player full
    private FlexiGui currentMiniPlayUi;
    private boolean isPlayFullShow = false;

    /**
     * Checks once without the lock for the common case, then again inside it, so two threads
     * racing on the first call still create a single instance.
     */
    public static MemoryCache getDefault() {
        if (instance == null) {
            synchronized (MemoryCache.class) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }
        return instance;
    }

    public FlexiPlayer getFlexiPlayer() {
        return flexiPlayer;
    }

    public FlexiUtils getFlexiUtils() {
        return flexiUtils;
    }

    /**
     * Releases whatever player is held before storing the new one, so at most one player stays
     * referenced here.
     */
    public void setFlexiPlayer(FlexiPlayer flexiPlayer) {
        releasePlayer();
        this.flexiPlayer = flexiPlayer;
    }

    public void setFlexiUtils(FlexiUtils flexiUtils) {
        this.flexiUtils = flexiUtils;
    }

    public void releaseFlexiUtils() {
        if (flexiUtils != null) {
            try {
                flexiUtils.release();
                flexiUtils = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses before release; on an exception the stack trace is printed, the field keeps its old
     * reference and the error is not rethrown.
     */
    public void releasePlayer() {
        if (flexiPlayer != null) {
            try {
                flexiPlayer.pause();
                flexiPlayer.release();
                flexiPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PlayerScreenType getPlayerScreenType() {
        return playerScreenType;
    }

    public void setPlayerScreenType(PlayerScreenType playerScreenType) {
        this.playerScreenType = playerScreenType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManager() {
        return iFlexiGuiUiManager;
    }

    /**
     * Also makes the mini manager current; whichever of this setter, setiFlexiGuiUiManagerFull or
     * setCurentFlexiGuiManager runs last decides what getCurentFlexiGuiManager returns.
     */
    public void setiFlexiGuiUiManager(IFlexiGuiUiManager iFlexiGuiUiManager) {
        this.iFlexiGuiUiManager = iFlexiGuiUiManager;
        this.curentFlexiGuiManager = this.iFlexiGuiUiManager;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManagerFull() {
        return iFlexiGuiUiManagerFull;
    }

    public void setiFlexiGuiUiManagerFull(IFlexiGuiUiManager iFlexiGuiUiManagerFull) {
        this.iFlexiGuiUiManagerFull = iFlexiGuiUiManagerFull;
        this.curentFlexiGuiManager = this.iFlexiGuiUiManagerFull;
    }

    public IFlexiGuiUiManager getCurentFlexiGuiManager() {
        return curentFlexiGuiManager;
    }

    public void setCurentFlexiGuiManager(IFlexiGuiUiManager curentFlexiGuiManager) {
        this.curentFlexiGuiManager = curentFlexiGuiManager;
    }

    public boolean isPlayFullShow() {
        return isPlayFullShow;
    }

    public void setPlayFullShow(boolean playFullShow) {
        isPlayFullShow = playFullShow;
    }

    public FlexiGui getCurrentMiniPlayUi() {
        return currentMiniPlayUi;
    }

    public void setCurrentMiniPlayUi(FlexiGui currentMiniPlayUi) {
        this.currentMiniPlayUi = currentMiniPlayUi;
    }
}
