/*
 * Holds one day's weather as read from JSON by Gson, with each field bound to its JSON key by
 * @SerializedName. Three description getters fall back to another field when their own value is
 * missing. The two temperatures are primitive ints, so they read 0 when the JSON omits them.
 */
package pl.prinodex.polsatsport.data.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Forecast
{

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("sign")
    @Expose
    private String sign;
    @SerializedName("sign_desc")
    @Expose
    private String signDesc;
    @SerializedName("sign_night")
    @Expose
    private String signNight;
    @SerializedName("sign_night_desc")
    @Expose
    private String signNightDesc;
    @SerializedName("sunrise")
    @Expose
    private String sunRise;
    @SerializedName("sunset")
    @Expose
    private String sunSet;
    /**
     * Primitive int, so a missing "temp" key leaves 0, which cannot be told apart from a real zero
     * reading.
     */
    @SerializedName("temp")
    @Expose
    private int temp;
    @SerializedName("temp_night")
    @Expose
    private int tempNight;

    public String getDate()
    {
        return date;
    }

    public String getSign()
    {
        return sign;
    }

    /**
     * Falls back to the raw sign value when no description was sent, so callers get some text
     * whenever sign is set.
     */
    public String getSignDesc()
    {
        return signDesc == null? sign : signDesc;
    }

    /**
     * A missing night sign reuses the daytime sign.
     */
    public String getSignNight()
    {
        return signNight == null? sign : signNight;
    }

    /**
     * Falls back to the signDesc field itself, not getSignDesc, so when both descriptions are null
     * this returns null even if sign is set.
     */
    public String getSignNightDesc()
    {
        return signNightDesc == null? signDesc : signNightDesc;
    }

    public String getSunRise()
    {
        return sunRise;
    }

    public String getSunSet()
    {
        return sunSet;
    }

    public int getTemp()
    {
        return temp;
    }

    public int getTempNight()
    {
        return tempNight;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }

    public void setSignDesc(String signDesc)
    {
        this.signDesc = signDesc;
    }

    public void setSignNight(String signNight)
    {
        this.signNight = signNight;
    }

    public void setSignNightDesc(String signNightDesc)
    {
        this.signNightDesc = signNightDesc;
    }

    public void setSunRise(String sunRise)
    {
        this.sunRise = sunRise;
    }

    public void setSunSet(String sunSet)
    {
        this.sunSet = sunSet;
    }

    public void setTemp(int temp)
    {
        this.temp = temp;
    }

    public void setTempNight(int tempNight)
    {
        this.tempNight = tempNight;
    }

}
