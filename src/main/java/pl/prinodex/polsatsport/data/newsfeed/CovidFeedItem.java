/*
 * Holds daily pandemic counters and a share template, read from JSON through Gson @SerializedName
 * keys. The increment getters prefix a plus sign and fall back to zero. getFormattedText fills the
 * template's {key} placeholders from a map that getSharedHashMap builds from the current date and
 * time and the counter fields.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CovidFeedItem {

    private static final String TAG = "CovidFeedItem";

    @SerializedName("deaths_incr")
    private String deathsIncr;
    @SerializedName("infected_incr")
    private String infectedIncr;
    @SerializedName("vaccinated_incr")
    private String vaccinatedIncr;
    @SerializedName("infected")
    private String infected;
    @SerializedName("deaths")
    private String deaths;
    @SerializedName("vaccinated")
    private String vaccinated;
    @SerializedName("link_more")
    private String linkMore;
    @SerializedName("share_text")
    private String shareText;
    private String formattedShareText;

    /**
     * Both formatters are static and shared by every instance; they are used only inside
     * getFormattedText.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-M-yyyy");
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    public String getDeaths() {
        return deaths;
    }

    /**
     * A null or empty increment shows as +0, and a value of "12" gives "+12".
     */
    public String getDeathsIncr() {
        return "+" + (TextUtils.isEmpty(deathsIncr) ? "0" : deathsIncr);
    }

    /**
     * Returns null when shareText is null. Otherwise, {key} placeholders are filled from
     * getSharedHashMap using the current date ("dd-M-yyyy": two-digit day, unpadded month) and
     * time ("HH:mm"). Keys missing from the map stay in the text unchanged.
     */
    public String getFormattedText(){
        if(shareText == null){
            return null;
        }

        String formattedText = shareText;

        // A single Calendar reading feeds both formatters, so the date and the time come from the
        // same instant.
        Calendar calendar = Calendar.getInstance();
        HashMap <String, String> hashMap = getSharedHashMap(DATE_FORMAT.format(calendar.getTime()),TIME_FORMAT.format(calendar.getTime()));

        // Replaces {key} placeholders with values from the map
        Matcher m = PATTERN.matcher(formattedText);

        // The matcher walks the original template while formattedText is rewritten. Each replace
        // swaps every copy of a placeholder at once, so a later match of the same key finds
        // nothing left to replace.
        while (m.find()){
            String subStringWithVariable = m.group();
            String newSubString = subStringWithVariable.replace("{", "");
            newSubString = newSubString.replace("}", "");

            // A key that is absent from the map, or that is mapped to a null field such as
            // infected before it is set, leaves the placeholder as it is; for example {br} becomes
            // a newline while {foo} stays {foo}.
            if(hashMap.get(newSubString) != null){
                String newValue = hashMap.get(newSubString);
                formattedText = formattedText.replace(m.group(), newValue);
            }
        }

        return formattedText;
    }

    public String getInfected() {
        return infected;
    }

    public String getInfectedIncr() {
        return "+" + (TextUtils.isEmpty(infectedIncr) ? "0" : infectedIncr);
    }

    public String getLinkMore() {
        return linkMore;
    }

    public String getShareText() {
        return shareText;
    }

    public String getVaccinated() {
        return vaccinated;
    }

    public String getvaccinatedIncr() {
        return "+" + (TextUtils.isEmpty(vaccinatedIncr) ? "0" : vaccinatedIncr);
    }

    public void setDeaths(String deaths) {
        this.deaths = deaths;
    }

    public void setDeathsIncr(String deathsIncr) {
        this.deathsIncr = deathsIncr;
    }

    public void setInfected(String infected) {
        this.infected = infected;
    }

    public void setInfectedIncr(String infectedIncr) {
        this.infectedIncr = infectedIncr;
    }

    public void setLinkMore(String linkMore) {
        this.linkMore = linkMore;
    }

    public void setVaccinated(String vaccinated) {
        this.vaccinated = vaccinated;
    }

    public void setvaccinatedIncr(String vaccinatedIncr) {
        this.vaccinatedIncr = vaccinatedIncr;
    }

    /**
     * Builds the placeholder lookup: date and time as passed in, br as a newline, and three
     * counters read from the fields at call time, so a later setter call changes the next result.
     */
    private HashMap <String, String> getSharedHashMap(String date, String time){
        HashMap <String, String> hashMap = new HashMap<>();
        hashMap.put("date", date);
        hashMap.put("time", time);
        hashMap.put("br", "\n");

        hashMap.put("infected", infected);
        hashMap.put("recovered", vaccinatedIncr);
        hashMap.put("deaths", deaths);

        return hashMap;
    }

    /**
     * The reluctant .*? stops at the first closing brace, so {date}{br} yields two matches rather
     * than one.
     */
    private static final Pattern PATTERN = Pattern.compile("\\{.*?\\}");

}
