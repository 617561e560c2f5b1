package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;

/**
 * Object containing all settings
 * 
 */
public class GuiState {
    
    /**
     * Video information
     */
    public VideoInfo videoInfo;

    /**
     * List of available quality.
     */
    public List<Quality> availableQualities;
    
	/** List of qualities visible. */
	public List<Quality> filteredQualities;
    
    /**
     * List of available quality ids.
     */
    public List<Integer> availableQualityIds;


	/** Listener for closing the player */
	public View.OnClickListener closeClickListener;
    
    public int[] playerWidthAndHeight;
    
    
    /**
	 * Currently selected quality
	 */
	public Quality selectedQuality;
	public Quality defaultQuality;
    
    /**
     * Set to true when video is started for first time.
     */
    public boolean isFirstStart = false;

    /**
     * Set to true when video will start automatically
     */
    public boolean isAutoStart;

    
    public ASPECT selectedAspect;
    
    /**
     * Video duration in milliseconds
     */
	public long duration = 0;
    
    /**
     * Offset used in seekbar position calculations
     */
	public long seekOffset = -80;
	
	/**
	 * Starts as an empty list, so it is not null unless it is reassigned.
	 */
	public List<CustomModule.SettingItem> settingItems = new ArrayList<CustomModule.SettingItem>();

    
    /**
     * Copies only the close listener and leaves all other fields unchanged. AdvertGui attaches
     * this listener to its close button, and a null here leaves that button without a click
     * listener.
     */
    public void setStartConfig(GuiConfig config) {
        closeClickListener = config.getClosePlayerListener();
	}
}
