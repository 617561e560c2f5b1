/*
 * Fetches pre-play data for a media identifier through the DataManager singleton and parses it
 * into a PlaybackItem for autoplay. A successful parse is cached in mVod and handed to the
 * caller's AutoplayListener. The anonymous loader listener unsubscribes itself from DataManager
 * once loading completes or fails.
 */
package pl.prinodex.polsatsport.player.Core;

import java.io.IOException;

import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser;

public class AutoplayManager {

    public interface AutoplayListener {
        void onSuccess(PlaybackItem vod);
        void onFailed();
    }

    /**
     * Last successfully parsed item; null until a getMedia call succeeds, and left unchanged when
     * a later call fails.
     */
    private PlaybackItem mVod;

    public PlaybackItem getAutoplayNextVod() {
        return mVod;
    }

    public void getMedia(String mediaIdentifier, final AutoplayListener autoplayListener) {
        DataManager.getInstance().getPreplayData(mediaIdentifier, new DataLoaderListener() {
            @Override
            public void onStartLoading(DataLoader dataLoader) {

            }

            @Override
            public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
                PlaybackItem nextVod = null;
                try {
                    nextVod = PlaybackItemParser.parse(requestResponse.getData());

                    // Only a non-null parse result reaches onSuccess; a null result or an
                    // IOException leads to no AutoplayListener call at all.
                    if (nextVod != null) {
                        mVod = nextVod;
                        autoplayListener.onSuccess(mVod);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached after both the success path and the exception path, so the listener is
                // detached either way.
                DataManager.getInstance().unsubscribe(this);
            }

            @Override
            public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
                DataManager.getInstance().unsubscribe(this);
                autoplayListener.onFailed();
            }
        });
    }
}
