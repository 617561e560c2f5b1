/*
 * Groups one date, held as a string, with an array of Transmission entries; LiveList holds one of
 * these per day.
 */
package pl.prinodex.polsatsport.data.transmission;

public class Days
{
    private String date;

    private Transmission[] transmissions;

    public String getDate ()
    {
        return date;
    }

    public Transmission[] getTransmissions ()
    {
        return transmissions;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public void setTransmissions (Transmission[] transmissions)
    {
        this.transmissions = transmissions;
    }

    @Override
    public String toString()
    {
        // The transmissions array prints as its identity string, not its elements.
        return "ClassPojo [transmissions = "+transmissions+", date = "+date+"]";
    }
}
