/*
 * Callback fired when the user picks an option inside a settings sublist.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

public interface OnSettingsClickedListener {

    void onSubcategoryItemClicked(PlayerSettingsItem item);
}
