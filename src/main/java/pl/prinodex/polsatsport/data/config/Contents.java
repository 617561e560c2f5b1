/*
 * Holds four named string values (other, start, tv and live), each stored and returned unchanged
 * by its getter and setter. All four stay null until set, and toString prints them in that order.
 */
package pl.prinodex.polsatsport.data.config;

public class Contents
{
    private String other;
    private String start;
    private String tv;
    private String live;
    public String getOther ()
    {
        return other;
    }
    public void setOther (String other)
    {
        this.other = other;
    }
    public String getStart ()
    {
        return start;
    }
    public void setStart (String start)
    {
        this.start = start;
    }
    public String getTv ()
    {
        return tv;
    }
    public void setTv (String tv)
    {
        this.tv = tv;
    }
    public String getLive ()
    {
        return live;
    }
    public void setLive (String live)
    {
        this.live = live;
    }
    @Override
    public String toString()
    {
        return "ClassPojo [other = "+other+", start = "+start+", tv = "+tv+", live = "+live+"]";
    }
}
