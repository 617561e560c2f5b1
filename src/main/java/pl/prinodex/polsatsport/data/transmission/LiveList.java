package pl.prinodex.polsatsport.data.transmission;

import pl.prinodex.polsatsport.data.BaseData;

/**
 * Days keep the array's order. toString prints the array reference, not the contents of the days.
 */
public class LiveList extends BaseData {

    private String copyright;

    private Days[] days;

    public String getCopyright ()
    {
        return copyright;
    }

    public Days[] getDays ()
    {
        return days;
    }

    public void setCopyright (String copyright)
    {
        this.copyright = copyright;
    }

    public void setDays (Days[] days)
    {
        this.days = days;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [days = "+days+", copyright = "+copyright+"]";
    }
}
