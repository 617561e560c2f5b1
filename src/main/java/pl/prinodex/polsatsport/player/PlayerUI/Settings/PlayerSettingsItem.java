/*
 * Plain data holder for one row of the player settings list. MAIN rows open a sublist and show the
 * current choice in state. SUBCATEGORY rows are choices, marked by selected, and they carry the
 * parent row's title, which the fragment uses to rebuild that sublist after a pick.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

public class PlayerSettingsItem {

    public enum TYPE {
        MAIN, SUBCATEGORY
    }

    public String title;
    public String state;
    public boolean selected;
    public TYPE type;
    /**
     * Empty for MAIN rows; for SUBCATEGORY rows it holds the title of a main entry or the quality
     * heading.
     */
    public String parentTitle;

    public PlayerSettingsItem(String title, String state, boolean selected, TYPE type, String parentTitle) {
        this.title = title;
        this.state = state;
        this.selected = selected;
        this.type = type;
        this.parentTitle = parentTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public TYPE getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

}
