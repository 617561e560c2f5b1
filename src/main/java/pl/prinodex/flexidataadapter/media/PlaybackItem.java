package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <b>PlaybackItem</b> - class containing all data related to single media (carousel, video, etc.) that should be displayed.
 *
 */
public class PlaybackItem {

    //region fields
	public WatchedContentData watchedContentData;	

	public Reporting reporting;
	public PlaybackQueue playbackQueue;
	public Ads ads;
	public MediaItem mediaItem;

	//info about download
	public String selectedCopy;
	public boolean isDownloadable = false;

	public boolean movieSavedOnDisc;

	public byte[] bytes;
	//endregion

    //region getters and setters

    public byte[] getBytes()
    {
        return bytes;
    }

    public void setBytes(byte[] data)
    {
        this.bytes = data;
    }

    /**
     * Never returns null. With no subtitle list, the result is an empty list. Names keep the order
     * of the subtitle list.
     */
    public List<String> getSubtitlesNames() {
        List<Subtitle> subtitles = getSubtitlesData();
        List<String> names = new ArrayList<String>();
        if(subtitles != null) {
            for(Subtitle subtitle : subtitles) {
                names.add(subtitle.name);
            }
        }
        return names;
    }

    /**
     * The first subtitle flagged isDefault wins. If none is flagged, the first entry is used
     * instead. Null comes back only for a missing or empty list.
     */
    public Subtitle getDefaultSubtitles() {
        List<Subtitle> subtitles = getSubtitlesData();
        if(subtitles == null) {
            return null;
        }
        for(Subtitle subtitle : subtitles) {
            if(subtitle.isDefault){
                return subtitle;
            }
        }
        if(!getSubtitlesData().isEmpty()){
            return  getSubtitlesData().get(0);
        }
        return  null;
    }

    /**
     * Matching ignores case and the first match wins. A null name matches nothing, because
     * equalsIgnoreCase(null) is false. Every listed subtitle must have a non-null name.
     */
    public Subtitle getSubtitlesByName(String name) {
        List<Subtitle> subtitles = getSubtitlesData();
        if(subtitles == null) {
            return null;
        }
        for(Subtitle subtitle : subtitles) {
            if(subtitle.name.equalsIgnoreCase(name)) {
                return subtitle;
            }
        }
        return null;
    }

	/**
	 * Both mediaItem and its displayInfo must be set before any subtitle helper runs. The list
	 * returned is the one held by DisplayInfo, so changes to it change this item.
	 */
	public List<Subtitle> getSubtitlesData() { return mediaItem.displayInfo.subtitles; }


    /**
     * get data for downloadble sources
     * @return a list of downloadble sources
     */
	public List<MediaSource> getDownloadableSources() {
		List<MediaSource> result = new ArrayList<>();
		for(MediaSource source : mediaItem.playback.mediaSources) {
			if(source.allowDownload) {
				result.add(source);
			}
		}

		return result;
	}

    /**
     * check whether the source is downloadable or not
     * @return true if any of sources has both allowDownload and granted flags set true
     */
	public boolean hasDownloadbleSources() {
		for(MediaSource source : mediaItem.playback.mediaSources) {
			if(source.allowDownload && source.granted) {
				return true;
			}
		}

		return false;
	}
    //endregion

    //region inner classes
    /**
     * <b>MediaItem</b>: media data responsible for displaying and playing the media
     */
    public static class MediaItem {

        public int cpid;
        public String id;
        public DisplayInfo displayInfo;
        public MediaId mediaId;
        public Playback playback;

        public static class DisplayInfo {

            public int ageGroup;
            public CamerasDisplay camerasDisplay;
            public String title;
            public List<Subtitle> subtitles;

        }

        public static class Playback {

            public CamerasInfo camerasInfo;
            public int duration;
            public MediaId mediaId;
            public List<MediaSource> mediaSources;
            public String mediaType;
            public HashMap<String, Timeline> timelines;

        }

    }

    /**
     * <b>Ads</b> class contains media related data responsible for placing advertisements on the content 
     */
    public static class Ads {

        /**
         * Keys looked up in the placement map. ADTYPE values map to them one to one.
         */
        public static final String SWIRLY_STRING = "swirly";
        public static final String OVERLAY_STRING = "overlay";
        public static final String VIDEO_STRING = "video";

        public enum ADTYPE {VIDEO, SWIRLY, OVERLAY};

        public List<ExtraData> extraData = new ArrayList<ExtraData>();
        public Map<String, Placement> placement = new HashMap<>();
        public List<String> tags = new ArrayList<String>();
        public String url = null;

        public Ads() {
            extraData = new ArrayList<ExtraData>();
            placement = new HashMap<>();
            tags = new ArrayList<String>();
        }

        /**
         * pack demographic data to be sent with advertisement request
         * @return a map of demographic data
         */
        public HashMap<String, String> getDemography() {

            HashMap<String, String> demography = new HashMap<String, String>();

            Iterator<ExtraData> iterator = extraData.iterator();
            while (iterator.hasNext()) {
                ExtraData data = iterator.next();
                demography.put(data.name, data.value);
            }

            return demography;
        }

        /**
         * get advertisement id related to given ad type
         * @param type advertisement type
         * @return String with advertisement id
         */
        public String getPlacement(ADTYPE type) {
            String id = null;
            switch (type) {

                case VIDEO:
                    if (placement.containsKey(VIDEO_STRING)) {
                        return placement.get(VIDEO_STRING).id;

                    }
                    break;

                case SWIRLY:
                    if (placement.containsKey(SWIRLY_STRING)) {
                        return placement.get(SWIRLY_STRING).id;
                    }
                    break;

                case OVERLAY:
                    if (placement.containsKey(OVERLAY_STRING)) {
                        return placement.get(OVERLAY_STRING).id;
                    }
                    break;

                // Not reached while ADTYPE has only these three values, all handled above.
                default:
                    if (placement.containsKey(VIDEO_STRING)) {
                        return placement.get(VIDEO_STRING).id;
                    }

            }
            return id;

        }

        /**
         * check whether advertisement exists for a given type
         * @param type advertisement type
         * @return true if advertisement is available, otherwise false
         */
        public boolean isPlacement(ADTYPE type) {
            switch (type) {

                case VIDEO:
                    if (placement.get(VIDEO_STRING) != null)
                        return true;
                    break;

                case SWIRLY:
                    if (placement.get(SWIRLY_STRING) != null)
                        return true;
                    break;

                case OVERLAY:
                    if (placement.get(OVERLAY_STRING) != null)
                        return true;
                    break;

                default:
                    break;
            }

            return false;
        }
    }

    /**
     * <b>PlaybackQueue</b> class; is used to keep the sequential data
     */
    public static class PlaybackQueue {
        public List<MediaId> successors;

    }

    /**
     * <b>CamerasDisplay</b> class is used to store and deliver information about active cameras to display
     */
    public static class CamerasDisplay {
        public List<CameraDisplay> cameras;

        /**
         * Starts with an empty list, so cameras is non-null for a fresh instance.
         */
        public CamerasDisplay() {
            cameras = new ArrayList<pl.prinodex.flexidataadapter.media.PlaybackItem.CamerasDisplay.CameraDisplay>();
        }

        public static class CameraDisplay {
            public boolean defaultCamera;
            public int id;
            public String name;
            public Position position;

            public static class Position {
                public int x;
                public int y;
            }
        }

        public static class Background {

        }
    }

    /**
     * <b>CamerasInfo</b> class contains all media related cameras data inside. 
     * Each camera has list of media sources assigned to it
     */
    public static class CamerasInfo {
        public List<CameraInfo> cameras;

        /**
         * Starts with an empty list, so cameras is non-null for a fresh instance.
         */
        public CamerasInfo() {
            cameras = new ArrayList<pl.prinodex.flexidataadapter.media.PlaybackItem.CamerasInfo.CameraInfo>();
        }

        public static class CameraInfo {
            public boolean default_;
            public int id;
            public List<MediaSource> mediaSources;

        }

    }
    //endregion
}
