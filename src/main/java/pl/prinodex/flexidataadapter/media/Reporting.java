/*
 * Groups the reporting payloads attached to a media item, with one plain data holder per reporting
 * target and public fields filled by whoever builds it. The classes share no state and call no
 * methods on each other. Every nested type except Redevents creates its list fields in the
 * constructor, so those lists start empty rather than null. A few integer fields start at -1,
 * while the rest take the Java defaults of zero or null.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Reporting</b> class contains all data related to reporting
 *
 */
public class Reporting {

	public Redevents redevents;
	public Gprism gPrism;
	public Gstream gStream;
	public Gaviews gaviews;
	public GaStream gaStream;

	public static class Redevents {
		public MediaId mediaId;
		public int duration;
		public String service;
		public String sellModel;
		public String userAgent;
		public String portal;
		public String intervalType;
		public int interval;

		/**
		 * Both fields start at -1 instead of the int default of zero, so a value never set differs
		 * from an explicit zero.
		 */
		public int selectionSource = -1;
		public int algoId = -1;
	}

	public static class Gprism {
		public int duration;
		public String service;
		public String distributor;
		public String title;
		public String mediaType;
		public String userAgent;

		public List<ExtraData> extraData;
		public List<String> accounts;
		public String categoryPath;

		public Gprism() {
			extraData = new ArrayList<ExtraData>();
			accounts = new ArrayList<String>();
		}
	}

	public static class Gstream {
		public MediaId mediaId;
		public String service;
		public String distributor;
		public int duration;
		public String title;
		public String mediaType;
		public String additionalVector;
        public String userAgent;
		public String partner;
		public String keyCategory;

		public List<String> accounts;
		public List<Integer> categories;

		public Gstream() {
			accounts = new ArrayList<String>();
			categories = new ArrayList<Integer>();
		}
	}

	public static class Gaviews {
		public String service;
		public String userAgent;
		public List<String> accounts;

		public Gaviews() {
			accounts = new ArrayList<>();
		}
	}

	public static class GaStream {
		public MediaId mediaId;
		public String service;
		public String title;
		public String mediaType;
		/**
		 * Starts at -1, unlike the duration fields of the other holders here, which default to
		 * zero.
		 */
		public int duration  = -1;
		public String series;
		public List<String> accounts;
		public String userAgent;
		public String distributor;
		public String premiereDate;
		public String functionalCategory;
		public String partner;
		public String categoryPath;
		public String typology;

		public GaStream() {
			accounts = new ArrayList<String>();
		}
	}
}
