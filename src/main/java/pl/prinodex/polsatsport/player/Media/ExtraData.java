/*
 * Mutable name and integer value pair, with a no-argument constructor.
 */
package pl.prinodex.polsatsport.player.Media;

public class ExtraData
{
    public String name;
    public int value;

    public ExtraData(){

    }
}
