/*
 * A single scheduled transmission with an id, a live relation id, an ongoing flag, a time, two
 * team names, a category id and a TV station logo, each behind a getter and setter. Field names
 * use underscores and the getters repeat them, as in getTeam_1. Every value except ongoing is held
 * as a string, so time is not parsed here.
 */
package pl.prinodex.polsatsport.data.transmission;

public class Transmission
{
    private String id;

    private String live_relation_id;

    private boolean ongoing;

    private String time;

    private String team_1;

    private String team_2;

    private String category_id;

    private String tv_station_logo;

    public String getCategory_id ()
    {
        return category_id;
    }

    public String getId ()
    {
        return id;
    }

    public String getLive_relation_id ()
    {
        return live_relation_id;
    }

    /**
     * The boolean getter is named getOngoing, not isOngoing, and it returns false until the value
     * is set.
     */
    public boolean getOngoing ()
    {
        return ongoing;
    }

    public String getTeam_1 ()
    {
        return team_1;
    }

    public String getTeam_2 ()
    {
        return team_2;
    }

    public String getTime ()
    {
        return time;
    }

    public String getTv_station_logo ()
    {
        return tv_station_logo;
    }

    public void setCategory_id (String category_id)
    {
        this.category_id = category_id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setLive_relation_id (String live_relation_id)
    {
        this.live_relation_id = live_relation_id;
    }

    public void setOngoing (boolean ongoing)
    {
        this.ongoing = ongoing;
    }

    public void setTeam_1 (String team_1)
    {
        this.team_1 = team_1;
    }

    public void setTeam_2 (String team_2)
    {
        this.team_2 = team_2;
    }

    public void setTime (String time)
    {
        this.time = time;
    }

    public void setTv_station_logo (String tv_station_logo)
    {
        this.tv_station_logo = tv_station_logo;
    }

    @Override
    public String toString()
    {
        // live_relation_id prints last, after tv_station_logo, which differs from the field order.
        return "ClassPojo [id = "+id+", ongoing = "+ongoing+", time = "+time+", team_1 = "+team_1+", team_2 = "+team_2+", category_id = "+category_id+", tv_station_logo = "+tv_station_logo+", live_relation_id = "+live_relation_id+"]";
    }
}
