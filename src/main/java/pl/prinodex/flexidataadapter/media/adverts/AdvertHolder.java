/*
 * Pairs an advert type with the URL to request for it. AdvertDownloader makes one download task
 * per holder and tags every advert parsed from that URL with this type.
 */
package pl.prinodex.flexidataadapter.media.adverts;

import pl.prinodex.flexidataadapter.media.PlaybackItem;

/**
 * <b>AdvertHolder</b> - class responsible for carrying the advertisement data
 *
 */
public class AdvertHolder {
    public PlaybackItem.Ads.ADTYPE adType;
    public String url;

    public AdvertHolder(PlaybackItem.Ads.ADTYPE adType, String url)
    {
        this.adType = adType;
        this.url = url;
    }

    public PlaybackItem.Ads.ADTYPE getAdType()
    {
        return adType;
    }

    public String getUrl()
    {
        return url;
    }
}
