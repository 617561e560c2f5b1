/*
 * Groups reporting settings for five separate reporting targets, each a nested holder with public
 * fields and one field of that type in Reporting. None of them has behaviour. Lists start empty,
 * and a few ints start at -1 rather than 0. Both MediaDef and PlaybackItem carry a Reporting.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.List;

public class Reporting
{
    public static class Gstream {
        public String service;
        public String partner;
        public String distributor;
        public List<String> accounts = new ArrayList<String>();
        public List<Integer> categories = new ArrayList<Integer>();
        public String additionalVector;
        public int duration;
        public String title;
        public String keyCategory;
        public String mediaType;
        public MediaId mediaId;
    }

    public static class Gaviews {
        public String service;
        public List<String> accounts = new ArrayList<String>();
    }

    public static class Redevents {
        public int duration;
        public int interval;
        public String intervalType;
        /**
         * Both start at -1 until assigned, the same start value that MediaDef.mSelectionSource
         * uses.
         */
        public int selectionSource = -1;
        public int algoId = -1;
        public MediaId mediaId;
        public String portal;
        public String service;
        public String sellModel;
        public String userAgent;
    }

    public static class Gprism {
        public String service;
        public String distributor;
        public String title;
        public String mediaType;
        public String categoryPath;
        public List<String> accounts = new ArrayList<String>();
        public List<ExtraData> extraData = new ArrayList<ExtraData>();
        public int duration;
    }

    public static class GaStream {
        public String service;
        public String partner;
        public List<String> accounts = new ArrayList<String>();
        public String title;
        public String mediaType;
        public String distributor;
        public String typology;
        public String series;
        /**
         * Starts at -1, while the duration fields of Gstream and Gprism start at 0.
         */
        public int duration = -1;
        public String premiereDate;
        public String categoryPath;
        public String functionalCategory;
        public MediaId mediaId;
    }


    public Gstream gStream;
    public Gaviews gaviews;
    public Redevents redevents;
    public Gprism gPrism;
    public GaStream gaStream;

}
