/*
 * Display labels for the settings lists: four size names and an off entry equal to
 * SubtitleManager.SUBS_OFF.
 */
package pl.quadetec.subtitles;

public class SubtitlesInfo {
	public static final String SUBS_DEF = "default";
	public static final String SUBS_VERY_BIG = "Bardzo duże";
	public static final String SUBS_BIG = "Duże";
	public static final String SUBS_MEDIUM = "Średnie";
	public static final String SUBS_SMALL = "Małe";
	public static final String SUBS_OFF = "Wyłączone";

}
