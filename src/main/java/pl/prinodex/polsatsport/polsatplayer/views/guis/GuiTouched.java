package pl.prinodex.polsatsport.polsatplayer.views.guis;

/*
 * When user touches any of the controls, this should be called for later calculations
 * Example: auto hud out
 */

public interface GuiTouched {
	
	/**
	 * Called on each touch of a control. The interface comment gives hiding the HUD automatically
	 * as an example use.
	 */
	public void touched();
}
