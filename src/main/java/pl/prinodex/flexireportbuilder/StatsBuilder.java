/*
 * Static factories that turn a PlaybackItem's reporting section, or explicit arguments, into a
 * configured BaseReportSystem for one statistics backend. Each method fills a system-info object
 * field by field and wraps it in the matching report-system class. A method returns null when its
 * reporting section is null. It also returns null, after printing the stack trace, when anything
 * inside throws, such as a null playbackItem or a missing nested section, so every caller must
 * handle null.
 */
package pl.prinodex.flexireportbuilder;

import android.content.Context;

import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.MediaId;
import pl.prinodex.gemiusaudience.GemiusAudience;
import pl.prinodex.gemiusaudience.GemiusAudienceSystemInfo;
import pl.prinodex.gemiusprism.GemiusPrism;
import pl.prinodex.gemiusprism.GemiusPrismSystemInfo;
import pl.prinodex.gemiusprismclient.GemiusPrismAppAgent;
import pl.prinodex.gemiusstream.GemiusStream;
import pl.prinodex.gemiusstream.GemiusStreamSystemInfo;
import pl.prinodex.redevents.RedEvents;
import pl.prinodex.redevents.RedEventsSystemInfo;

public class StatsBuilder {


	/**
	 * Gated on gaStream, but the MediaId is read from the redevents section. When redevents or its
	 * mediaId is null, the resulting exception makes this return null too.
	 */
	public static BaseReportSystem createGemiusAudience(PlaybackItem playbackItem, Context context, String userAgent, String client, String platform) {
		try {
			if(playbackItem.reporting.gaStream == null) return null;
			
			MediaId mediaId = new MediaId();
			mediaId.setId(playbackItem.reporting.redevents.mediaId.id);
			mediaId.setCpid(playbackItem.reporting.redevents.mediaId.cpid);
			
			GemiusAudienceSystemInfo info = new GemiusAudienceSystemInfo();
			info.setUserAgent(userAgent);
			info.setTitle(playbackItem.reporting.gaStream.title);
			info.setDistributor(playbackItem.reporting.gaStream.distributor);
			info.setPremiereDate(playbackItem.reporting.gaStream.premiereDate);
			// Typology arrives as a string and is parsed to an int, falling back to 0.
			info.setTypology(getTypology(playbackItem));
			info.setMediaId(mediaId);
			info.setVideoLength(playbackItem.reporting.gaStream.duration);
			info.setCategoryPath(playbackItem.reporting.gaStream.categoryPath);
			info.setFunctionalCategory(playbackItem.reporting.gaStream.functionalCategory);
			info.setSeries(playbackItem.reporting.gaStream.series);
			info.setService(playbackItem.reporting.gaStream.service);
			info.setMediaType(playbackItem.reporting.gaStream.mediaType);
			info.setPartner(playbackItem.reporting.gaStream.partner);
			info.setAccounts(playbackItem.reporting.gaStream.accounts);
			// client and platform come from the caller, not from the playback item.
			info.setClient(client);
			info.setPlatform(platform);
			// Only the Gemius systems receive the Context; the RedEvents factories build without
			// one.
			return new GemiusAudience(context, info);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Gated on gPrism, while the MediaId comes from the gStream section, so a null gStream also
     * ends in null. Every other field comes from gPrism.
     */
    public static BaseReportSystem createGemiusPrism(PlaybackItem playbackItem, Context context, String userAgent, String client, String platform) {
        try {
            if(playbackItem.reporting.gPrism == null) return null;

            MediaId mediaId = new MediaId();
            mediaId.setId(playbackItem.reporting.gStream.mediaId.id);
            mediaId.setCpid(playbackItem.reporting.gStream.mediaId.cpid);

            GemiusPrismSystemInfo info = new GemiusPrismSystemInfo();
            info.setCategoryPath(playbackItem.reporting.gPrism.categoryPath);
            info.setDistributor(playbackItem.reporting.gPrism.distributor);
            info.setAccounts(playbackItem.reporting.gPrism.accounts);
            info.setService(playbackItem.reporting.gPrism.service);
            info.setMediaType(playbackItem.reporting.gPrism.mediaType);
            info.setVideoLength(playbackItem.reporting.gPrism.duration);
            info.setTitle(playbackItem.reporting.gPrism.title);
            info.setMediaId(mediaId);
            info.setUserAgent(userAgent);
            info.setClient(client);
            info.setPlatform(platform);
            return new GemiusPrism(context, info);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the overload above, except that appAgent is passed on to the GemiusPrism
     * constructor. The info fields are filled identically, so a change to one overload's field
     * mapping needs the same change here.
     */
    public static BaseReportSystem createGemiusPrism(PlaybackItem playbackItem, Context context,GemiusPrismAppAgent appAgent, String userAgent, String client, String platform) {
        try {
            if(playbackItem.reporting.gPrism == null) return null;

            MediaId mediaId = new MediaId();
            mediaId.setId(playbackItem.reporting.gStream.mediaId.id);
            mediaId.setCpid(playbackItem.reporting.gStream.mediaId.cpid);

            GemiusPrismSystemInfo info = new GemiusPrismSystemInfo();
            info.setCategoryPath(playbackItem.reporting.gPrism.categoryPath);
            info.setDistributor(playbackItem.reporting.gPrism.distributor);
            info.setAccounts(playbackItem.reporting.gPrism.accounts);
            info.setService(playbackItem.reporting.gPrism.service);
            info.setMediaType(playbackItem.reporting.gPrism.mediaType);
            info.setVideoLength(playbackItem.reporting.gPrism.duration);
            info.setTitle(playbackItem.reporting.gPrism.title);
            info.setMediaId(mediaId);
            info.setUserAgent(userAgent);
            info.setClient(client);
            info.setPlatform(platform);
            return new GemiusPrism(context, appAgent,info);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Gated on gStream, which also supplies the MediaId; group and player are caller-supplied
	 * labels stored on the info object.
	 */
	public static BaseReportSystem createGemiusStream(PlaybackItem playbackItem, Context context, String userAgent, String group, String player) {
		try {
			if(playbackItem.reporting.gStream == null) return null;
			
			MediaId mediaId = new MediaId();
			mediaId.setId(playbackItem.reporting.gStream.mediaId.id);
			mediaId.setCpid(playbackItem.reporting.gStream.mediaId.cpid);
			
			GemiusStreamSystemInfo info = new GemiusStreamSystemInfo();
			info.setService(playbackItem.reporting.gStream.service);
			info.setVideoLength(playbackItem.reporting.gStream.duration);
			info.setUserAgent(userAgent);
			info.setMediaId(mediaId);
			info.setTitle(playbackItem.reporting.gStream.title);
			info.setKeyCategory(playbackItem.reporting.gStream.keyCategory);
			info.setCategories(playbackItem.reporting.gStream.categories);
			info.setAdditionalVector(playbackItem.reporting.gStream.additionalVector);
			info.setDistributor(playbackItem.reporting.gStream.distributor);
			info.setMediaType(playbackItem.reporting.gStream.mediaType);
			info.setAccounts(playbackItem.reporting.gStream.accounts);
			info.setGroup(group);
			info.setPlayer(player);
			return new GemiusStream(context, info);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds a RedEvents system from explicit values instead of a PlaybackItem; interval is stored
	 * as seconds and cpId becomes the MediaId cpid.
	 */
	public static BaseReportSystem createRedevents(String mediaId, int cpId, String userAgent, String portal, int interval,
				String service, int videoLength, boolean forceTestMode) {
		try {
			RedEventsSystemInfo info = new RedEventsSystemInfo();
			
			MediaId mediaIdDto = new MediaId();
			mediaIdDto.setId(mediaId);
			mediaIdDto.setCpid(cpId);		
			info.setMediaId(mediaIdDto);
			info.setIntervalInSeconds(interval);		
			info.setService(service);						
			info.setVideoLength(videoLength);
			info.setUserAgent(userAgent);
			info.setProduction(forceTestMode);
			info.setPortal(portal);
			return new RedEvents(info);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * The interval is passed on as seconds. useTestData turns production off.
     */
    public static BaseReportSystem createRedevents(PlaybackItem playbackItem, String userAgent, String portal, boolean useTestData) {
        try {
            // A missing redevents section yields null without building anything; a null
            // playbackItem or reporting throws and is caught, also giving null.
            if(playbackItem.reporting.redevents == null) return null;

            RedEventsSystemInfo info = new RedEventsSystemInfo();

            MediaId mediaId = new MediaId();
            mediaId.setId(playbackItem.reporting.redevents.mediaId.id);
            mediaId.setCpid(playbackItem.reporting.redevents.mediaId.cpid);
            info.setMediaId(mediaId);
            info.setIntervalInSeconds(playbackItem.reporting.redevents.interval);
            info.setService(playbackItem.reporting.redevents.service);
            info.setVideoLength(playbackItem.reporting.redevents.duration);
            info.setUserAgent(userAgent);
            info.setProduction(!useTestData);
            info.setPortal(portal);
            return new RedEvents(info);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: typology "12" gives 12, while null or "abc" gives 0, as does any null along the
     * reporting chain, since every exception maps to 0.
     */
    private static int getTypology(PlaybackItem playbackItem) {
        try {
        	return Integer.parseInt(playbackItem.reporting.gaStream.typology);
        } catch(Exception e) {
            return 0;
        }
    }

}
