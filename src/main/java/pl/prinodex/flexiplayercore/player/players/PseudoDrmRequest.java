/*
 * Wraps PseudoDrmData as a DrmRequest. One constructor casts a given DrmData, throwing
 * ClassCastException for other types; the other builds new data holding only a URL.
 */
package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidata.sources.PseudoDrmData;

public class PseudoDrmRequest extends DrmRequest {

    private PseudoDrmData mPseudoDrmData;

    public PseudoDrmRequest(DrmData drmData) {
        mPseudoDrmData = (PseudoDrmData) drmData;
    }

    public PseudoDrmData getData(){
        return mPseudoDrmData;
    }

    public PseudoDrmRequest(String url) {
        mPseudoDrmData = new PseudoDrmData();
        mPseudoDrmData.setUrl(url);
    }

}
