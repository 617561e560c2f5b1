/*
 * Holds an ad's block size and its position within that block.
 */
package pl.prinodex.flexidata.events;

public class AdData
{
    public int blockSize;
    public int numberInBlock;

    public AdData(int blockSize, int numberInBlock)
    {
        this.blockSize = blockSize;
        this.numberInBlock = numberInBlock;
    }
}
