/*
 * Marker event with no fields; receivers react to its class alone.
 */
package pl.prinodex.polsatsport.eventbus;

public class Finish2ndScreenEvent {
    public Finish2ndScreenEvent() {}
}
