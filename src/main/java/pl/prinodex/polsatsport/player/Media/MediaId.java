/*
 * Wraps a single media identifier string used by playback and reporting holders.
 */
package pl.prinodex.polsatsport.player.Media;

public class MediaId
{
    public String id;
}
