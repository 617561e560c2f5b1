/*
 * Four display kinds as bare enum constants, with no attached state or behavior.
 */
package pl.prinodex.polsatsport.adapter.tablet;

public enum DisplayType {
    TV_STATION, PROGRAM, DAY, LIVE
}
