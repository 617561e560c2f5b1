/*
 * Turns a PlaybackItem's media sources and downloaded adverts into the player's ordered list of
 * Source segments, and also builds its overlays, subtitles and video info. prepareSources can
 * first filter the sources down to their most common DRM kind. It then builds Tracks from those
 * sources and interleaves preroll, midroll and postroll ad sources with content segments whose
 * bounds come from the adverts' percentage offsets. DRM callbacks, ad listeners and the default
 * quality are set on the instance beforehand and are read when sources are built. release() clears
 * them along with the playback item, and static helpers sort quality labels and choose which
 * quality to play.
 */
package pl.prinodex.flexidataadapter.media;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdSourceMidroll;
import pl.prinodex.flexidata.sources.AdSourcePostroll;
import pl.prinodex.flexidata.sources.AdSourcePreroll;
import pl.prinodex.flexidata.sources.AdSwirlySource;
import pl.prinodex.flexidata.sources.PseudoDrmData;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.SwirlyAd;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexidata.sources.VideoSourcePlain;
import pl.prinodex.flexidata.sources.VideoSourceProtected;
import pl.prinodex.flexidata.sources.VideoSourcePseudo;
import pl.prinodex.flexidata.sources.VideoSourcePseudoPlusProtected;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.adverts.AdvertHolder;

public class FlexiUtils {
    /**
     * Kinds of protection a source can be built with; drmType never returns PSEUDO_IRDETO, and
     * createSource has no case for it, so it yields a null source.
     */
    public enum DRM {PSEUDO, PSEUDO_IRDETO, PSEUDO_WIDEVINE, WIDEVINE, PLAIN;}

    private static final String TAG = "FlexiUtils";
    /**
     * Values matched against Advert.mBlock in prepareSources to tell preroll, postroll and midroll
     * entries apart.
     */
    private static final int PREROLL_BLOCK = 0;
    private static final int POSTROLL_BLOCK = 1;
    private static final int MIDROLL_BLOCK = 2;

    private PlaybackItem playbackItem;
    /**
     * Callbacks keyed by DRM kind and looked up in createSource; PSEUDO_WIDEVINE reads both the
     * PSEUDO and the WIDEVINE entries.
     */
    private Map<DRM, GenericDrmCallback> drmCallbacks = new HashMap<DRM, GenericDrmCallback>();
    private View.OnClickListener removeAdsListener;
    private Ad.GoToAd gotoAdListener;
    /**
     * When false, filterMediaSourceList never picks WIDEVINE as the preferred kind.
     */
    private boolean isWidevineSupported = true;
    /**
     * Enables reducing the sources to a single DRM kind in prepareSources.
     */
    private boolean filterMismatchedQualities = true;

    /**
     * Quality label whose source decides the default DRM kind; when null or unmatched, the first
     * source's kind is used.
     */
    private String defaultQuality;

    public FlexiUtils(PlaybackItem playbackItem) {
        this.playbackItem = playbackItem;
    }

    /**
     * Replaces any callback already registered for the same kind; register before prepareSources,
     * which reads the map while creating sources.
     */
    public void addCallback(GenericDrmCallback callback, DRM drm) {
        this.drmCallbacks.put(drm, callback);
    }

    /**
     * Builds one content segment, passing startAt and endAt through unchanged; callers pass 0 as
     * endAt when no later ad bounds the segment.
     */
    private Source createSource(DRM drm, int startAt, int endAt, List<Track> tracks) {
        Source source = null;
        switch (drm) {
            case WIDEVINE:
                // VideoSourceProtected is only created on API 18 and above; on older devices the
                // result stays null.
                if (Build.VERSION.SDK_INT >= 18) {
                    source = new VideoSourceProtected(tracks, startAt, endAt, drmCallbacks.get(drm));
                }
                break;
            case PSEUDO:
                source = new VideoSourcePseudo(tracks, startAt, endAt, drmCallbacks.get(drm));
                break;
            case PLAIN:
                source = new VideoSourcePlain(tracks, startAt, endAt);
                break;
            case PSEUDO_WIDEVINE:
                source = new VideoSourcePseudoPlusProtected(tracks, startAt, endAt, drmCallbacks.get(DRM.PSEUDO), drmCallbacks.get(DRM.WIDEVINE));
                break;
        }
        return source;
    }

    /**
     * Adds the swirly source at most once per list, and only when it wraps a SwirlyAd, so a
     * wrapper around a null advert is skipped.
     */
    private void addSwirly(List<Source> list, AdSwirlySource swirly) {
        if (swirly != null && swirly.getSwirly() != null && !list.contains(swirly)) list.add(swirly);
    }

    /**
     * Copies the advert's fields into a SwirlyAd; a null advert gives null.
     */
    private SwirlyAd prepareSwirly(Advert adSwirly) {
        SwirlyAd swirlyAd = null;
        if (adSwirly != null) {
            swirlyAd = new SwirlyAd(adSwirly.mSrc, adSwirly.mOffset, adSwirly.mDuration, adSwirly.mOnEmitted, adSwirly.mOnClicked, adSwirly.mUrl);
        }

        return swirlyAd;
    }

    /**
     * Returns null rather than an empty list when there are no overlays.
     */
    public List<Ad> prepareOverlays(List<Advert> adOverlays) {
        List<Ad> overlays = null;

        if (adOverlays != null && !adOverlays.isEmpty()) {
            overlays = new ArrayList<Ad>();

            int position;
            for (int i = 0; i < adOverlays.size(); i++) {
                // The first overlay sits at its own pre-window, and each later one at the previous
                // overlay's pre-window plus its own post-window; pre 10, then pre 20 with post 5,
                // gives positions 10 and 15.
                if (i == 0) {
                    position = adOverlays.get(i).mPretimewindow;
                } else {
                    position = adOverlays.get(i - 1).mPretimewindow + adOverlays.get(i).mPosttimewindow;
                }

                overlays.add(new Ad(adOverlays.get(i).mSrc, position, adOverlays.get(i).mDuration, adOverlays.get(i).mOnEmitted,
                        adOverlays.get(i).mOnClicked, adOverlays.get(i).mUrl, adOverlays.get(i).mWidth, adOverlays.get(i).mHeight));
            }
        }

        return overlays;
    }

    /**
     * Builds the ordered playback list of preroll ads, content segments split at midroll offsets,
     * and midroll and postroll ads, with a swirly source placed before the content on the no-ad
     * and preroll paths. Advert offsets are percentages of the movie, and ad durations arrive in
     * seconds and are passed on in milliseconds.
     */
    public List<Source> prepareSources(int overridePosition, List<Advert> prerollMidrollVideoAds, Advert swirly) {
        List<Source> sources = new ArrayList<Source>();

        // videoDuration is in seconds. Multiply it by 1000 to get it in milliseconds.
        int movieDuration = playbackItem.mediaItem.playback.duration * 1000;

        // prepare mediaSources to be used
        List<MediaSource> tmpSources;
        // The filtered list also feeds prepareTracks, so with filtering on, tracks of other DRM
        // kinds are dropped as well.
        if (filterMismatchedQualities) tmpSources = filterMediaSourceList(playbackItem.mediaItem.playback.mediaSources, isWidevineSupported);
        else tmpSources = playbackItem.mediaItem.playback.mediaSources;

        List<Track> tracks = prepareTracks(tmpSources);

        // Throws if the list is empty; the first source is the fallback when defaultQuality
        // matches none.
        DRM defaultDrm = drmType(tmpSources.get(0));

        String configDefaultQuality = defaultQuality;

        // There is no break, so when several sources carry the default quality, the last one
        // decides the DRM kind.
        for (MediaSource m : tmpSources) {
            if (m.quality.equalsIgnoreCase(configDefaultQuality)) {
                defaultDrm = drmType(m);
            }
        }

        // Always created, even for a null swirly advert; addSwirly leaves out the empty wrapper.
        AdSwirlySource swirlyAd = new AdSwirlySource(prepareSwirly(swirly));

        // if there are no ads, create one source from the start to the end
        if (prerollMidrollVideoAds == null || prerollMidrollVideoAds.isEmpty()) {
            // The segment starts at overridePosition rather than 0 and passes 0 as endAt; the
            // swirly goes in ahead of it.
            Source source = createSource(defaultDrm, overridePosition, 0, tracks);

            addSwirly(sources, swirlyAd);
            sources.add(source);
        } else {
            // Holds the offset percentage of the midroll being processed, which becomes the start
            // of the content segment that follows it.
            int previousSourceEndingPosition = 0;

            for (int i = 0; i < prerollMidrollVideoAds.size(); i++) {
                switch (prerollMidrollVideoAds.get(i).mBlock) {
                    case PREROLL_BLOCK:
                        VideoAd prerollVideo = new VideoAd(prerollMidrollVideoAds.get(i).mUrl,
                                prerollMidrollVideoAds.get(i).mOnEmitted, prerollMidrollVideoAds.get(i).mOnClicked,
                                getPoints(prerollMidrollVideoAds.get(i).mProgressHits), removeAdsListener, gotoAdListener);
                        // Each ad plays the URL of its first source, tagged with a fixed 320p
                        // quality; mDuration is in seconds and is widened to long milliseconds.
                        sources.add(new AdSourcePreroll(new Track(prerollMidrollVideoAds.get(i).mSources.get(0).mUrl, new Quality("320p")),
                                prerollMidrollVideoAds.get(i).mDuration * 1000l, prerollVideo));

                        // another block follows the preroll
                        if (i + 1 < prerollMidrollVideoAds.size()) {
                            // After a preroll, content runs from overridePosition to the next
                            // midroll's offset, taken as a percentage of movieDuration in ms.
                            // Before a postroll, or when the preroll is last, content spans 0 to
                            // movieDuration and overridePosition is ignored, and a preroll
                            // followed by another preroll adds no content.
                            if (prerollMidrollVideoAds.get(i + 1).mBlock == MIDROLL_BLOCK) {
                                addSwirly(sources, swirlyAd);
                                Source nextSource = createSource(defaultDrm, overridePosition, calculatePosition(prerollMidrollVideoAds.get(i + 1).mOffset, movieDuration), tracks);
                                sources.add(nextSource);
                            } else if (prerollMidrollVideoAds.get(i + 1).mBlock == POSTROLL_BLOCK) {
                                addSwirly(sources, swirlyAd);
                                Source nextSource = createSource(defaultDrm, 0, movieDuration, tracks);
                                sources.add(nextSource);
                            }
                        } else {
                            // if 0% appears but there is no more blocks in array
                            addSwirly(sources, swirlyAd);
                            Source nextSource = createSource(defaultDrm, 0, movieDuration, tracks);
                            sources.add(nextSource);
                        }
                        break;

                    case MIDROLL_BLOCK:
                        int to = 0;

                        // Ends up always holding this midroll's offset.
                        if (previousSourceEndingPosition != prerollMidrollVideoAds.get(i).mOffset) {
                            previousSourceEndingPosition = prerollMidrollVideoAds.get(i).mOffset;
                        }

                        VideoAd midrollVideo = new VideoAd(prerollMidrollVideoAds.get(i).mUrl,
                                prerollMidrollVideoAds.get(i).mOnEmitted, prerollMidrollVideoAds.get(i).mOnClicked,
                                getPoints(prerollMidrollVideoAds.get(i).mProgressHits), removeAdsListener, gotoAdListener);
                        sources.add(new AdSourceMidroll(new Track(prerollMidrollVideoAds.get(i).mSources.get(0).mUrl, new Quality("320p")),
                                prerollMidrollVideoAds.get(i).mDuration * 1000l, midrollVideo));

                        // Content is added only when another entry follows at a different offset,
                        // so midrolls sharing an offset play back to back; content after the last
                        // entry is left to the check after the loop.
                        if (i + 1 < prerollMidrollVideoAds.size() && prerollMidrollVideoAds.get(i).mOffset != prerollMidrollVideoAds.get(i + 1).mOffset) {
                            // from is a percentage of the duration in seconds, truncated and then
                            // scaled to ms, while to is a percentage of the duration in ms;
                            // offsets 50 and 75 of 125 s give from 62000 and to 93750.
                            int from = calculatePosition(previousSourceEndingPosition, playbackItem.mediaItem.playback.duration) * 1000;

                            if (prerollMidrollVideoAds.get(i + 1).mBlock == MIDROLL_BLOCK) {
                                // to stays 0 when the next entry is a postroll.
                                to = calculatePosition(prerollMidrollVideoAds.get(i + 1).mOffset, movieDuration);
                            }

                            Source nextSource = createSource(defaultDrm, from, to, tracks);
                            sources.add(nextSource);
                        }
                        break;

                    case POSTROLL_BLOCK:
                        VideoAd postrollVideo = new VideoAd(prerollMidrollVideoAds.get(i).mUrl,
                                prerollMidrollVideoAds.get(i).mOnEmitted, prerollMidrollVideoAds.get(i).mOnClicked,
                                getPoints(prerollMidrollVideoAds.get(i).mProgressHits), removeAdsListener, gotoAdListener);
                        sources.add(new AdSourcePostroll(new Track(prerollMidrollVideoAds.get(i).mSources.get(0).mUrl, new Quality("320p")),
                                prerollMidrollVideoAds.get(i).mDuration * 1000l, postrollVideo));
                        break;
                }
            }

            // When the list ends on a preroll or midroll ad, a final content segment is appended
            // so the movie resumes after that ad.
            Source PV = sources.get(sources.size() - 1);

            if (PV.isAd() && !(PV instanceof AdSourcePostroll)) {
                int adCount = 0;
                for (Source src : sources) {
                    if (src.isAd()) adCount++;
                }

                // adCount - 1 indexes the input list; for midrolls [30, 30] with no content
                // between them, adCount is 2, and the tail starts at 30% of the duration rounded
                // down to whole seconds and ends at 0.
                Source postroll = createSource(
                        defaultDrm,
                        calculatePosition(prerollMidrollVideoAds.get(adCount - 1).mOffset, playbackItem.mediaItem.playback.duration) * 1000,
                        0,
                        tracks
                );

                sources.add(postroll);
            }
        }
        return sources;
    }

    // video source playback information
    private static DRM drmType(MediaSource source) {
        // Sources with a URL are WIDEVINE for dash access and PLAIN otherwise. URL-less sources
        // with a pseudo authorization service are PSEUDO_WIDEVINE for dash and PSEUDO otherwise,
        // and all others are PLAIN; accessMethod must be non-null on the first two branches.
        if (source.url != null) {
            if (source.accessMethod.equalsIgnoreCase("dash"))
                return DRM.WIDEVINE;
            else if (source.accessMethod.equalsIgnoreCase("direct"))
                return DRM.PLAIN;
            else
                return DRM.PLAIN;
        } else {
            MediaSource.AuthorizationServices availableServices = source.authorizationServices;

            if (availableServices != null && availableServices.pseudo != null) {
                if (source.accessMethod.equalsIgnoreCase("dash"))
                    return DRM.PSEUDO_WIDEVINE;
                else
                    return DRM.PSEUDO;
            } else return DRM.PLAIN;
        }
    }

    /**
     * Keeps only the sources of the most common DRM kind; 3 WIDEVINE and 2 PLAIN sources give the
     * 3 WIDEVINE ones, or the 2 PLAIN ones when Widevine is unsupported.
     */
    private static List<MediaSource> filterMediaSourceList(List<MediaSource> sources, boolean isWidevineSupported) {

        // A null list passes straight through.
        if (sources == null) return sources;

        String log = "filterMediaSourceList - list size: " + sources.size();

        try {
            Map<DRM, Integer> drmTypes = new HashMap<DRM, Integer>();

            for (MediaSource m : sources) {
                DRM drm = FlexiUtils.drmType(m);

                Integer type = 1;
                if (drmTypes.containsKey(drm)) {
                    type = drmTypes.get(drm) + 1;
                }

                drmTypes.put(drm, type);
            }

            // With one DRM kind, the input list itself is returned, not a copy.
            if (drmTypes.keySet().size() <= 1) {
                return sources; // no filtering needed
            }

            DRM preferred = DRM.WIDEVINE;
            int max = -1;

            for (DRM key : drmTypes.keySet()) {
                Integer value = drmTypes.get(key);
                // With >=, a tie goes to the kind met later in HashMap iteration, whose order is
                // undefined, so equal counts have no fixed winner.
                if (value >= max) {
                    if (key == DRM.WIDEVINE && !isWidevineSupported) {
                        continue;
                    }

                    // actualize preferred
                    preferred = key;
                    max = value;
                }
            }

            // The kept sources stay in their input order.
            List<MediaSource> ret = new ArrayList<MediaSource>();
            for (MediaSource s : sources) {
                if (FlexiUtils.drmType(s) == preferred) {
                    ret.add(s);
                }
            }
            log = "filterMediaSourceList - result size: " + ret.size();
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return sources;
        }
    }

    /**
     * LinkedHashMap keeps hits in input order; a repeated position keeps its first slot but takes
     * the later URL.
     */
    private Map<Integer, String> getPoints(Vector<AdvertProgressHit> points) {
        Map<Integer, String> ret = new LinkedHashMap<Integer, String>();

        for (AdvertProgressHit p : points) {
            ret.put(p.mHitPosition, p.mHitUrl);
        }

        return ret;
    }

    /**
     * Builds one Track per usable source, in input order: URL tracks for WIDEVINE and PLAIN, and
     * pseudo DRM data holding the authorization URL and source id for PSEUDO and PSEUDO_WIDEVINE.
     */
    private List<Track> prepareTracks(List<MediaSource> sources) {
        List<Track> tracks = new ArrayList<Track>();
        for (MediaSource source : sources) {
            switch (drmType(source)) {
                case WIDEVINE:
                    if (source.url != null) {
                        tracks.add(new Track(source.url, new Quality(source.quality)));
                    }
                    break;
                case PSEUDO:
                    // drmType returns PSEUDO only when authorizationServices.pseudo is non-null,
                    // so these lookups cannot hit null.
                    PseudoDrmData p = new PseudoDrmData();
                    p.setUrl(source.authorizationServices.pseudo.url);
                    p.setId(source.id);
                    tracks.add(new Track(p, new Quality(source.quality)));
                    break;
                case PLAIN:
                    if (source.url != null) {
                        tracks.add(new Track(source.url, new Quality(source.quality)));
                    }
                    break;
                case PSEUDO_WIDEVINE:
                    PseudoDrmData tmp = new PseudoDrmData();
                    tmp.setUrl(source.authorizationServices.pseudo.url);
                    tmp.setId(source.id);
                    tracks.add(new Track(tmp, new Quality(source.quality)));
                    break;
            }
        }
        return tracks;
    }

    /*
    * Sort the list of qualities
    * All qualities with p suffix such as 240p 280p ...
    */
    public static void sort(List<String> qualities) {

        // 384p is reported as 320p; only the first 384p is replaced, and the list must be mutable.
        if(qualities.contains("384p")){
            qualities.remove("384p");
            qualities.add("320p");
        }
        Collections.sort(
                qualities, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        // Compares the numbers left after dropping the last character, so labels
                        // must be digits plus one suffix character, or parsing throws
                        // NumberFormatException; [720p, 384p, 1080p] becomes [320p, 720p, 1080p].
                        return Integer.valueOf(lhs.substring(0,lhs.length()-1)).compareTo(Integer.valueOf(rhs.substring(0,rhs.length()-1)));
                    }
                }
        );
    }

    /**
     * Returns the quality string which should be played
     * @param q which quality to select
     * @param qualities available sources
     * @param Auto  last chosen quality; "Auto" is returned when a Dash source is present and auto quality required
     */
    public static String getQuality(Quality.TYPE q, List<MediaSource> qualities, String Auto) {
        // Works on a sorted copy of the labels, so the caller's list is not reordered; an empty
        // list makes every branch except default throw.
        List<String> qualitiesTmp = new ArrayList<String>();

        // set when at least one dash source is present
        boolean hasPlain = false;

        for ( MediaSource s : qualities ){
            qualitiesTmp.add(s.quality);

            if ( "dash".equalsIgnoreCase(s.accessMethod) ){
                hasPlain = true;
            }
        }

        sort(qualitiesTmp);

        switch( q ){
            case BEST: return qualitiesTmp.get( qualitiesTmp.size() - 1 );
            case WORST:
                // if there's a dash source, return 240p, else return lowest available
                return hasPlain ? "240p" : qualitiesTmp.get( 0 );
            // With a dash source present, Auto and 240p are returned as they are even when not
            // listed. Otherwise an unlisted choice, such as 384p after sort rewrote it, falls back
            // to the highest quality.
            case LAST:
                if ( hasPlain && Auto.equalsIgnoreCase("Auto") ) return "Auto";
                    // if dash present, and user last choice was low. use it
                    else if ( hasPlain && Auto.equalsIgnoreCase("240p") ) return Auto;
                    // if quality was present, return it if not return highest
                    else return qualitiesTmp.contains( Auto ) ? qualitiesTmp.get( qualitiesTmp.indexOf( Auto )) : qualitiesTmp.get(qualitiesTmp.size()-1);
            // Any other type gets a fixed 320p.
            default:
                return "320p";
        }
    }

    /**
     * Gives the percentage of duration in duration's own unit, truncated; 25 of 90000 gives 22500.
     */
    private int calculatePosition(int percentPosition, int duration) {
        return (int) ((percentPosition / 100f) * duration);
    }

    /**
     * True as soon as one source has no DRM types or, when the argument says Widevine is
     * supported, lists widevine; it ignores the isWidevineSupported field, and an empty list gives
     * false.
     */
    public boolean containsSupportedSource(List<MediaSource> sources, boolean isWidevineSupported) {
        for (MediaSource source : sources) {
            if (source.drmTypes.isEmpty() ||
                    (isWidevineSupported && source.drmTypes.contains("widevine"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True on the first null or empty URL; an empty list gives false.
     */
    private boolean isAtLeastOneEmptyMediaSourceUrl(List<MediaSource> sources) {
        for (MediaSource src : sources) {
            if (src.url == null || src.url.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    public VideoInfo createVideoInfo() {
        VideoInfo info = new VideoInfo();

        info.setDuration(playbackItem.mediaItem.playback.duration);
        info.setAgeRestriction(playbackItem.mediaItem.displayInfo.ageGroup);
        info.setTitle(playbackItem.mediaItem.displayInfo.title);
        info.setMediaType(playbackItem.mediaItem.playback.mediaType);

        return info;
    }

    /**
     * Returns null, not an empty list, when the media item has no subtitles; the entries
     * themselves come from playbackItem.getSubtitlesData().
     */
    public List<Subtitle> prepareSubtitles() {
        List<Subtitle> subtitlesRet = null;
        List<Subtitle> subtitlesInput = playbackItem.mediaItem.displayInfo.subtitles;

        if (subtitlesInput != null && !subtitlesInput.isEmpty()) {
            subtitlesRet = new ArrayList<Subtitle>();

            Map<String, Subtitle> filteredSubtitles = new HashMap<String, Subtitle>();

            for (Subtitle s : playbackItem.getSubtitlesData()) {

                // remove undefined formats
                if (s.getFormatString() != null) {

                    // get actual json-set String format
                    Subtitle temp = new Subtitle();
                    temp.isDefault = s.isDefault;
                    temp.setFormat(s.getFormatString());
                    temp.name = s.name;
                    temp.src = s.src;

                    // Entries are deduplicated by name: an existing STL entry is kept, an existing
                    // SRT entry is replaced by the later one, and any other existing format stays.
                    if (filteredSubtitles.containsKey(s.name)) {

                        // give priority to STL
                        if (filteredSubtitles.get(s.name).format == Subtitle.SubtitlesFormat.STL) {
                            continue;
                        } else if (filteredSubtitles.get(s.name).format == Subtitle.SubtitlesFormat.SRT) {
                            // an existing SRT entry is replaced
                            filteredSubtitles.put(s.name, s);
                        }
                    } else {
                        filteredSubtitles.put(s.name, s);
                    }
                }
            }

            // The order follows HashMap iteration, not the input order.
            subtitlesRet.addAll(filteredSubtitles.values());
        }

        return subtitlesRet;
    }

    public void setWidevineSupported(boolean widevineSupported) {
        isWidevineSupported = widevineSupported;
    }

    public void setFilterMismatchedQualitiesEnabled(boolean filterMismatchedQualities) {
        this.filterMismatchedQualities = filterMismatchedQualities;
    }

    public PlaybackItem getPlaybackItem() {
        return this.playbackItem;
    }

    /**
     * Drops callbacks, listeners and the playback item; afterwards, addCallback and any method
     * that reads playbackItem throw NullPointerException.
     */
    public void release() {
        drmCallbacks.clear();
        drmCallbacks = null;
        playbackItem = null;
        removeAdsListener = null;
        gotoAdListener = null;
    }

    public void setRemoveAdsListener(View.OnClickListener removeAdsListener) {
        this.removeAdsListener = removeAdsListener;
    }

    public void setGotoAdListener(Ad.GoToAd gotoAdListener) {
        this.gotoAdListener = gotoAdListener;
    }

    /**
     * Without ads, the listener is called at once on this thread with three nulls. Otherwise
     * overlay, video and swirly requests are built from the duration and ad config and handed to
     * AdvertDownloader in that order.
     */
    public void prepareAdsAndPlayer(AdvertDownloader.Config config, AdvertDownloader.AdvertListener listener) {
        if (playbackItem.ads == null) {
            listener.onFinished(null, null, null);
        } else {
            AdvertDownloader downloader = new AdvertDownloader();

            String overlayReqString = AdvertDownloader.prepareRequestString(this.playbackItem.mediaItem.playback.duration, this.playbackItem.ads, PlaybackItem.Ads.ADTYPE.OVERLAY, config);
            String adsReqString = AdvertDownloader.prepareRequestString(this.playbackItem.mediaItem.playback.duration, this.playbackItem.ads, PlaybackItem.Ads.ADTYPE.VIDEO, config);
            String swirlyReqString = AdvertDownloader.prepareRequestString(this.playbackItem.mediaItem.playback.duration, this.playbackItem.ads, PlaybackItem.Ads.ADTYPE.SWIRLY, config);

            AdvertHolder overlayReq = new AdvertHolder(PlaybackItem.Ads.ADTYPE.OVERLAY, overlayReqString);
            AdvertHolder videoReq = new AdvertHolder(PlaybackItem.Ads.ADTYPE.VIDEO, adsReqString);
            AdvertHolder swirlyReq = new AdvertHolder(PlaybackItem.Ads.ADTYPE.SWIRLY, swirlyReqString);

            downloader.getAdverts(Arrays.asList(overlayReq, videoReq, swirlyReq), config, listener);
        }
    }

    /**
     * Read by prepareSources when choosing the default DRM kind, and matched case-insensitively
     * against MediaSource.quality.
     */
    public void setDefaultQuality(String defaultQuality) {
        this.defaultQuality = defaultQuality;
    }
}
