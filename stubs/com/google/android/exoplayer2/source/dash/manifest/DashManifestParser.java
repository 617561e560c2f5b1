// Stand-in for ExoPlayer 2.x (a fork no registry serves): parses a DASH MPD: its type, durations,
// periods, adaptation sets, representations (size, bitrate, codecs, language, audio channels),
// BaseURLs resolved against the manifest's address, SegmentBase index ranges and Widevine-style
// ContentProtection (urn:uuid scheme with cenc:pssh). The fork's display size is kept by the
// caller's interface only: every representation is listed.
package com.google.android.exoplayer2.source.dash.manifest;

import android.graphics.Point;
import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashManifestParser implements ParsingLoadable.Parser<DashManifest> {

    /**
     * Only days, hours, minutes and seconds match, so a value with years, months or a minus sign
     * throws here, while ExoPlayer's xs:duration parsing accepts them; PT1M30.5S gives 60 + 30.5 =
     * 90.5 s, so 90500 ms.
     */
    private static final Pattern DURATION = Pattern.compile(
            "^P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?)?$");

    public DashManifestParser(String contentId, Point displaySize) {
    }

    @Override
    public DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        try {
            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            xpp.setInput(inputStream, null);
            int token = xpp.next();
            while (token != XmlPullParser.START_TAG && token != XmlPullParser.END_DOCUMENT) {
                token = xpp.next();
            }
            if (token != XmlPullParser.START_TAG || !"MPD".equals(name(xpp))) {
                throw new IOException("The stream holds no media presentation description");
            }
            return parseMpd(xpp, uri.toString());
        } catch (XmlPullParserException | RuntimeException e) {
            // Failures surface as plain IOException in this stub, where ExoPlayer's parser throws
            // ParserException, its IOException subclass.
            throw new IOException("Malformed media presentation description", e);
        }
    }

    private DashManifest parseMpd(XmlPullParser xpp, String baseUrl) throws XmlPullParserException, IOException {
        boolean dynamic = "dynamic".equals(xpp.getAttributeValue(null, "type"));
        long durationMs = parseDuration(xpp.getAttributeValue(null, "mediaPresentationDuration"));
        long minBufferTimeMs = parseDuration(xpp.getAttributeValue(null, "minBufferTime"));
        long timeShiftBufferDepthMs = parseDuration(xpp.getAttributeValue(null, "timeShiftBufferDepth"));
        List<Period> periods = new ArrayList<>();
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if ("BaseURL".equals(name(xpp))) {
                baseUrl = resolve(baseUrl, xpp.nextText());
            } else if ("Period".equals(name(xpp))) {
                periods.add(parsePeriod(xpp, baseUrl));
            } else {
                skip(xpp);
            }
        }
        return new DashManifest(durationMs, minBufferTimeMs, dynamic, timeShiftBufferDepthMs, periods);
    }

    private Period parsePeriod(XmlPullParser xpp, String baseUrl) throws XmlPullParserException, IOException {
        String id = xpp.getAttributeValue(null, "id");
        long startMs = parseDuration(xpp.getAttributeValue(null, "start"));
        List<AdaptationSet> sets = new ArrayList<>();
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if ("BaseURL".equals(name(xpp))) {
                baseUrl = resolve(baseUrl, xpp.nextText());
            } else if ("AdaptationSet".equals(name(xpp))) {
                sets.add(parseAdaptationSet(xpp, baseUrl, sets.size()));
            } else {
                skip(xpp);
            }
        }
        return new Period(id, startMs == C.TIME_UNSET ? 0 : startMs, sets);
    }

    /** Attributes of a representation, with those of its adaptation set as defaults. */
    private static final class Attrs {
        String id, mimeType, codecs, lang, baseUrl;
        int bandwidth = Format.NO_VALUE, width = Format.NO_VALUE, height = Format.NO_VALUE;
        int sampleRate = Format.NO_VALUE, channels = Format.NO_VALUE;
        SegmentBase.SingleSegmentBase segmentBase;
        List<DrmInitData.SchemeData> schemes = new ArrayList<>();

        Attrs copy() {
            Attrs a = new Attrs();
            a.id = id; a.mimeType = mimeType; a.codecs = codecs; a.lang = lang; a.baseUrl = baseUrl;
            a.bandwidth = bandwidth; a.width = width; a.height = height;
            a.sampleRate = sampleRate; a.channels = channels; a.segmentBase = segmentBase;
            a.schemes = new ArrayList<>(schemes);
            return a;
        }

        void read(XmlPullParser xpp) {
            id = attr(xpp, "id", id);
            mimeType = attr(xpp, "mimeType", mimeType);
            codecs = attr(xpp, "codecs", codecs);
            lang = attr(xpp, "lang", lang);
            bandwidth = intAttr(xpp, "bandwidth", bandwidth);
            width = intAttr(xpp, "width", width);
            height = intAttr(xpp, "height", height);
            sampleRate = intAttr(xpp, "audioSamplingRate", sampleRate);
        }

        /** Reads one child element shared by adaptation sets and representations; false if unknown. */
        boolean readChild(XmlPullParser xpp) throws XmlPullParserException, IOException {
            switch (name(xpp)) {
                case "BaseURL":
                    baseUrl = resolve(baseUrl, xpp.nextText());
                    return true;
                case "AudioChannelConfiguration":
                    channels = intAttr(xpp, "value", channels);
                    skip(xpp);
                    return true;
                case "SegmentBase":
                    segmentBase = parseSegmentBase(xpp);
                    return true;
                case "ContentProtection":
                    DrmInitData.SchemeData scheme = parseContentProtection(xpp);
                    if (scheme != null) {
                        schemes.add(scheme);
                    }
                    return true;
                // Unknown children are skipped in this stub, SegmentTemplate and SegmentList among
                // them, so such representations get no segment information, while ExoPlayer parses
                // both.
                default:
                    return false;
            }
        }
    }

    private AdaptationSet parseAdaptationSet(XmlPullParser xpp, String baseUrl, int index) throws XmlPullParserException, IOException {
        Attrs set = new Attrs();
        set.baseUrl = baseUrl;
        set.read(xpp);
        int id = intAttr(xpp, "id", index);
        String contentType = xpp.getAttributeValue(null, "contentType");
        List<Attrs> representations = new ArrayList<>();
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if ("Representation".equals(name(xpp))) {
                Attrs rep = set.copy();
                rep.read(xpp);
                int repDepth = xpp.getDepth();
                while (next(xpp, repDepth)) {
                    if (!rep.readChild(xpp)) {
                        skip(xpp);
                    }
                }
                representations.add(rep);
            } else if (!set.readChild(xpp)) {
                skip(xpp);
            }
        }
        List<Representation> result = new ArrayList<>();
        for (Attrs rep : representations) {
            DrmInitData drm = rep.schemes.isEmpty() ? null : new DrmInitData(rep.schemes);
            Format format = new Format(rep.id, rep.mimeType, rep.codecs, rep.bandwidth, rep.width, rep.height,
                    rep.sampleRate, rep.channels, rep.lang, drm);
            result.add(new Representation.SingleSegmentRepresentation(format, rep.baseUrl, rep.segmentBase));
        }
        int type;
        if (contentType != null) {
            // Any contentType other than video or audio becomes text in this stub, and so does a
            // set with no representations, whereas ExoPlayer gives other values
            // C.TRACK_TYPE_UNKNOWN.
            type = contentType.equals("video") ? C.TRACK_TYPE_VIDEO : contentType.equals("audio") ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT;
        } else {
            type = result.isEmpty() ? C.TRACK_TYPE_TEXT : result.get(0).format.getTrackType();
        }
        return new AdaptationSet(id, type, result);
    }

    private static SegmentBase.SingleSegmentBase parseSegmentBase(XmlPullParser xpp) throws XmlPullParserException, IOException {
        long timescale = intAttr(xpp, "timescale", 1);
        long indexStart = 0;
        long indexLength = 0;
        String indexRange = xpp.getAttributeValue(null, "indexRange");
        if (indexRange != null) {
            String[] range = indexRange.split("-");
            indexStart = Long.parseLong(range[0]);
            indexLength = Long.parseLong(range[1]) - indexStart + 1;
        }
        skip(xpp);
        return new SegmentBase.SingleSegmentBase(timescale, indexStart, indexLength);
    }

    private static DrmInitData.SchemeData parseContentProtection(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
        byte[] data = null;
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            if ("pssh".equals(name(xpp))) {
                data = Base64.decode(xpp.nextText().trim(), Base64.DEFAULT);
            } else {
                skip(xpp);
            }
        }
        if (schemeIdUri == null || !schemeIdUri.toLowerCase().startsWith("urn:uuid:")) {
            return null;
        }
        return new DrmInitData.SchemeData(UUID.fromString(schemeIdUri.substring(9)), schemeIdUri, "video/mp4", data);
    }

    /** Moves to the next child start tag inside the element at depth; false at its end tag. */
    private static boolean next(XmlPullParser xpp, int depth) throws XmlPullParserException, IOException {
        while (true) {
            int token = xpp.next();
            if (token == XmlPullParser.END_DOCUMENT || (token == XmlPullParser.END_TAG && xpp.getDepth() == depth)) {
                return false;
            }
            if (token == XmlPullParser.START_TAG && xpp.getDepth() == depth + 1) {
                return true;
            }
        }
    }

    /** Skips the element at the current start tag, children included. */
    private static void skip(XmlPullParser xpp) throws XmlPullParserException, IOException {
        int depth = xpp.getDepth();
        while (next(xpp, depth)) {
            skip(xpp);
        }
    }

    private static String name(XmlPullParser xpp) {
        String name = xpp.getName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static String attr(XmlPullParser xpp, String name, String fallback) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? value : fallback;
    }

    private static int intAttr(XmlPullParser xpp, String name, int fallback) {
        String value = xpp.getAttributeValue(null, name);
        return value != null ? Integer.parseInt(value.trim()) : fallback;
    }

    private static String resolve(String base, String reference) {
        return base == null ? reference.trim() : URI.create(base).resolve(reference.trim()).toString();
    }

    static long parseDuration(String value) {
        if (value == null) {
            return C.TIME_UNSET;
        }
        Matcher m = DURATION.matcher(value.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Bad duration " + value);
        }
        double seconds = (m.group(1) != null ? Long.parseLong(m.group(1)) * 86400 : 0)
                + (m.group(2) != null ? Long.parseLong(m.group(2)) * 3600 : 0)
                + (m.group(3) != null ? Long.parseLong(m.group(3)) * 60 : 0)
                + (m.group(4) != null ? Double.parseDouble(m.group(4)) : 0);
        return Math.round(seconds * 1000);
    }
}
