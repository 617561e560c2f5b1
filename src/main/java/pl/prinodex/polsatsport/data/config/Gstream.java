/*
 * Holds an array of account ids and a service string. The getters and setters pass the stored
 * references straight through without copying.
 */
package pl.prinodex.polsatsport.data.config;

public class Gstream
{
    private String[] accounts;

    private String service;

    public String[] getAccounts ()
    {
        return accounts;
    }

    public void setAccounts (String[] accounts)
    {
        this.accounts = accounts;
    }

    public String getService ()
    {
        return service;
    }

    public void setService (String service)
    {
        this.service = service;
    }

    /**
     * The accounts array prints as its type and hash code, not as its contents.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [accounts = "+accounts+", service = "+service+"]";
    }
}
