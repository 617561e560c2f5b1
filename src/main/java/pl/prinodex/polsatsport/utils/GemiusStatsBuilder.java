/*
 * Turns the reporting metadata of a PlaybackItem into a GemiusAudience report system for a media
 * session. Stream descriptors are copied from reporting.gaStream. The media identity comes from
 * the redevents block when it is present and from the media item otherwise. The caller supplies
 * the user agent, client and platform. Any exception during assembly is printed and returns null,
 * the same result as a missing gaStream, so callers must handle null.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;

import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.MediaId;
import pl.prinodex.gemiusaudience.GemiusAudience;
import pl.prinodex.gemiusaudience.GemiusAudienceSystemInfo;

public class GemiusStatsBuilder {

    public static BaseReportSystem createGemiusAudience(PlaybackItem playbackItem, Context context, String userAgent, String client, String platform) {
        try {

            // Without gaStream there is nothing to describe, so no report system is created.
            if(playbackItem.reporting.gaStream == null) return null;

            MediaId mediaId = new MediaId();
            Reporting.Redevents redevents = playbackItem.reporting.redevents;
            if(redevents != null){
                mediaId.setId(redevents.mediaId.id);
                mediaId.setCpid(playbackItem.reporting.redevents.mediaId.cpid);
            }else{
                mediaId.setId(playbackItem.mediaItem.id);
                mediaId.setCpid(playbackItem.mediaItem.cpid);
            }

            GemiusAudienceSystemInfo systemInfo = new GemiusAudienceSystemInfo();

            systemInfo.setUserAgent(userAgent);
            systemInfo.setTitle(playbackItem.reporting.gaStream.title);
            systemInfo.setDistributor(playbackItem.reporting.gaStream.distributor);
            systemInfo.setPremiereDate(playbackItem.reporting.gaStream.premiereDate);
            systemInfo.setTypology(getInt(playbackItem));
            systemInfo.setMediaId(mediaId);
            systemInfo.setVideoLength(playbackItem.reporting.gaStream.duration);
            systemInfo.setCategoryPath(playbackItem.reporting.gaStream.categoryPath);
            systemInfo.setFunctionalCategory(playbackItem.reporting.gaStream.functionalCategory);
            systemInfo.setSeries(playbackItem.reporting.gaStream.series);
            systemInfo.setService(playbackItem.reporting.gaStream.service);
            systemInfo.setMediaType(playbackItem.reporting.gaStream.mediaType);
            systemInfo.setPartner(playbackItem.reporting.gaStream.partner);
            systemInfo.setAccounts(playbackItem.reporting.gaStream.accounts);
            systemInfo.setClient(client);
            systemInfo.setPlatform(platform);

            return new GemiusAudience(context, systemInfo);
        }catch (Exception error){
            error.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the typology string and falls back to 0 on any failure: "3" gives 3, while "abc" or
     * null gives 0.
     */
    private static int getInt(PlaybackItem playbackItem){
        try{
            return Integer.parseInt(playbackItem.reporting.gaStream.typology);
        }catch (Exception ignored){}
        return 0;
    }
}
