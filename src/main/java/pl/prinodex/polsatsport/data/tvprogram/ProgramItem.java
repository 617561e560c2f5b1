/*
 * A single TV programme entry with raw millisecond times and derived display strings.
 * generateEmissionDateTime and generateFinishTime must run before the matching getters, which
 * return null until then. TVStation fills finishTime, channel and channelId.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class ProgramItem extends BaseData {
    public long id;
    public String title;
    public long emissionDate;
    public String progDescription;
    public String preview;
    public long attachedDate;
    /**
     * This value is not derived here: TVStation.generateEndTime sets it to the next item's
     * emissionDate, so a channel's last item keeps the value it arrived with.
     */
    public long finishTime;
    public int duration;
    public String description;
    public int type;
    public TVStation channel;
    public int channelId;
    public String miniImageUrl;

    public boolean live;
    public boolean subtitles;
    public boolean audioDescription;
    public boolean teletext;
    public boolean hd;
    public boolean signLang;

    private String emmissionDate;
    private String emmissionTime;

    public void generateEmissionDateTime () {
        // Element 0 is stored as the date and element 1 as the time; day grouping compares only
        // the date part.
        String[] emmissionDateTime = DateTimeUtils.convertTo_date_time(emissionDate);
        emmissionDate = emmissionDateTime[0];
        emmissionTime = emmissionDateTime[1];
    }


    private String finishTimeStr;

    public void generateFinishTime () {
        finishTimeStr = DateTimeUtils.convertTo_HHmm(finishTime);
    }

    public String getEmmissionDate() {
        return emmissionDate;
    }

    public String getEmmissionTime() {
        return emmissionTime;
    }

    public String getFinishTimeStr () {
        return finishTimeStr;
    }
}
