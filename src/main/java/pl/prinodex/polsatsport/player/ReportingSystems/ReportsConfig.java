/*
 * Fixed on/off switches for each reporting system: the three Gemius flags are on and REDEVENTS is
 * off.
 */
package pl.prinodex.polsatsport.player.ReportingSystems;

public class ReportsConfig {

    public static final boolean GEMIUS_PRISM = true;
    public static final boolean GEMIUS_STREAM = true;
    public static final boolean GEMIUS_AUDIENCE_STREAM = true;
    public static final boolean REDEVENTS = false;

}
