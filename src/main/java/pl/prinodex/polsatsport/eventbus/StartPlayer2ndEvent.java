/*
 * Marker event with no fields; subscribers match it only by its class.
 */
package pl.prinodex.polsatsport.eventbus;

public class StartPlayer2ndEvent {
    public StartPlayer2ndEvent() {}
}
