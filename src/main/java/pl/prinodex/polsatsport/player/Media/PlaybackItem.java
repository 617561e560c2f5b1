/*
 * Holds one playback response: the item to play with its sources, subtitles and duration, the ids
 * of the items queued after it, reporting settings and ad configuration. Ads keeps its extra data
 * and placements in static fields shared by every instance, so the static getters read whatever
 * the latest constructor call or assignment left there. hasAnyRtspSource scans the item's sources
 * for an RTSP access method.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaybackItem {

    public MediaItem mediaItem;
	public PlaybackQueue playbackQueue;
    public Reporting reporting;
    public Ads ads;
    
    public static class MediaItem {
        public String id;
        public int cpid;
        public DisplayInfo displayInfo;
        public MediaId mediaId;
        public Playback playback;

        public static class DisplayInfo {
            public String title;
            public int ageGroup;
            public List<Subtitle> subtitles;
        }

        public static class Playback {
            public MediaId mediaId;
            public List<MediaSource> mediaSources;
            public int duration;
            public String mediaType;
        }
    }
	
	public static class PlaybackQueue {
        public List<String> successors;
	}

    public static class Ads {
		public static final String OVERLAY_STRING = "overlay";
		public static final String SWIRLY_STRING = "swirly";
		public static final String VIDEO_STRING = "video";

		public static enum ADTYPE {
			VIDEO, SWIRLY, OVERLAY
		}

		public List<String> tags = new ArrayList<String>();
		/**
		 * These are static, so they are shared by all Ads objects instead of belonging to one.
		 */
		public static List<ExtraData> extraData = new ArrayList<ExtraData>();
		public static Map<String, Placement> placement = new HashMap<String, Placement>();

		public String adserver = null;

		/**
		 * Replaces the shared static extraData and placement with empty ones, so constructing any
		 * Ads clears what earlier instances held.
		 */
		public Ads() {
			extraData = new ArrayList<ExtraData>();
			placement = new HashMap<String, Placement>();
			tags = new ArrayList<String>();
		}

		/**
		 * Builds a new map from each ExtraData name to its value. When two entries share a name,
		 * the later one in the list wins, and an empty list gives an empty map.
		 */
		public static HashMap<String, Integer> getDemography() {
			HashMap<String, Integer> demography = new HashMap<String, Integer>();
			for (ExtraData e : extraData) {
				demography.put(e.name, e.value);
			}
			return demography;
		}

		/**
		 * Maps the ad type to its key ("swirly", "overlay" or "video") and returns that
		 * placement's id, or null when the key is absent.
		 */
		public static String getPlacement(ADTYPE type) {
			switch (type) {
			case SWIRLY:
				return placement.containsKey(SWIRLY_STRING) ? placement.get(SWIRLY_STRING).id
						: null;
			case OVERLAY:
				return placement.containsKey(OVERLAY_STRING) ? placement.get(OVERLAY_STRING).id
						: null;
			case VIDEO:
				return placement.containsKey(VIDEO_STRING) ? placement.get(VIDEO_STRING).id
						: null;
			}

			return placement.containsKey(VIDEO_STRING) ? placement.get(VIDEO_STRING).id
					: null;
		}

		/**
		 * Returns true when the shared map holds a non-null entry for the type's key; a key that
		 * maps to null counts as absent.
		 */
		public static boolean isPlacement(ADTYPE type) {
			switch (type) {
			case SWIRLY:
				return placement.get(SWIRLY_STRING) != null ? true : false;
			case OVERLAY:
				return placement.get(OVERLAY_STRING) != null ? true : false;
			case VIDEO:
				return placement.get(VIDEO_STRING) != null ? true : false;
			}

			return false;
		}
	}

    /**
     * Returns true at the first source whose accessMethod is exactly "rtsp", compared
     * case-sensitively, and an empty source list gives false. mediaItem, playback, mediaSources
     * and each accessMethod must all be non-null.
     */
    public boolean hasAnyRtspSource() {
        for(MediaSource mediaSource:mediaItem.playback.mediaSources)
            if(mediaSource.accessMethod.equals("rtsp"))
                return true;

        return false;
    }

}
