/*
 * Marker event with no fields; subscribers act on its class alone.
 */
package pl.prinodex.polsatsport.eventbus;

public class VideoPlayEvent {
    public VideoPlayEvent() {}
}
