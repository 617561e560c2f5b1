/*
 * Holds one match result from the results feed. generateTeamImage resolves each team's image by
 * looking up the team name among the categories in DataPool.
 */
package pl.prinodex.polsatsport.data.result;

import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.pool.DataPool;

public class Result {
    public String group;
    public String date;
    public String time;
    public String id;
    public String result_1;
    public String result_2;
    public String team_1;
    public String team_2;
    public String round;
    public long leagueId;
    public String league;
    public String discipline;
    public long disciplineId;
    public String importId;
    /**
     * Only set here; nothing in this class reads it.
     */
    public boolean resultReloaded = false;
    public AdViewObject adObject;
    public boolean live;
    private String img1_url;
    private String img2_url;

    /**
     * Both image URLs stay null until this runs. A team without a matching category, through a
     * case-insensitive lookup of its trimmed name, gets a null URL, and team names must be
     * non-null.
     */
    public void generateTeamImage() {
        Category category1 = DataPool.getInstance().getCategoryByName(this.team_1);
        Category category2 = DataPool.getInstance().getCategoryByName(this.team_2);
        img1_url = category1 != null ? category1.getImg() : null;
        img2_url = category2 != null ? category2.getImg() : null;
    }

    public String getImg2_url() {
        return img2_url;
    }

    public String getImg1_url() {
        return img1_url;
    }
}
