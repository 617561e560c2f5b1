/*
 * Writes a local DASH manifest beside a downloaded item, keeping only the audio and video
 * representations whose format ids were chosen. storePlaylist creates a fresh builder, and
 * storePlaylistInternal walks the parsed DashManifest period by period. The small tag helpers all
 * write through the builder's one XmlSerializer. Each kept adaptation set gets the
 * ContentProtection data of its representations, then the chosen Representation. That
 * Representation carries a BaseURL naming a local audio or video file and, for single-segment
 * media, byte ranges for its index and initialization data. Errors are printed, and the writer is
 * closed in a finally block.
 */
package pl.prinodex.downloader;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.SegmentBase;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class WidevineDataBuilder {
    /**
     * Created in storePlaylistInternal; every helper writes through it, so the helpers work only
     * after it and setOutput have run.
     */
    private XmlSerializer mSerializer = null;

    /**
     * Paired by index with ATTRIBUTE_VALUES and written as the root MPD attributes, so both arrays
     * must keep the same length and order.
     */
    private static final String ATTRIBUTE_NAMES[] = {
        "xmlns",
        "xmlns:cenc",
        "xmlns:mspr",
        "xmlns:xsi",
        "profiles",
        "type",
        "xsi:schemaLocation",
    };

    private static final String ATTRIBUTE_VALUES[] = {
        "urn:mpeg:dash:schema:mpd:2011",
        "urn:mpeg:cenc:2013",
        "urn:microsoft:playready",
        "http://www.w3.org/2001/XMLSchema-instance",
        "urn:mpeg:dash:profile:isoff-on-demand:2011",
        "static",
        "urn:mpeg:dash:schema:mpd:2011 DASH-MPD.xsd",
    };

    private WidevineDataBuilder() {
    }

    private void startTag(String name) throws IOException {
        mSerializer.startTag(null, name);
    }

    private void endTag(String name) throws IOException {
        mSerializer.endTag(null, name);
    }

    private void attribute(String name, String value) throws IOException {
        mSerializer.attribute(null, name, value);
    }

    private void text(String text) throws IOException {
        mSerializer.text(text);
    }

    private void newLine() throws IOException {
        mSerializer.text("\n");
    }

    /**
     * Builds the local media file name from the text after the last slash plus _aud for audio or
     * _vid for any other track type. Example: /dl/movie1 gives movie1_aud for audio.
     */
    private void putBaseUrl(String url, int trackType) throws IOException {
        startTag("BaseURL");
        url = url.substring(url.lastIndexOf("/") + 1) + (trackType == C.TRACK_TYPE_AUDIO ? "_aud" : "_vid");
        text(url);
        endTag("BaseURL");
    }

    /**
     * Writes nothing for other representation kinds. A single-segment one always gets a
     * SegmentBase element, left empty unless its base is a SingleSegmentBase.
     */
    private void putSegmentBase(Representation repr) throws IOException {
        if (repr instanceof Representation.SingleSegmentRepresentation) {
            startTag("SegmentBase");
            SegmentBase segmentBase =
                    ((Representation.SingleSegmentRepresentation) repr).segmentBase;

            if (segmentBase != null && segmentBase instanceof SegmentBase.SingleSegmentBase) {
                SegmentBase.SingleSegmentBase s = (SegmentBase.SingleSegmentBase) segmentBase;
                long indexStart = s.getIndexStart();
                // Ranges are inclusive. An indexStart of 800 with a length of 200 gives indexRange
                // 800-999 and an Initialization range of 0-799, so the initialization range covers
                // every byte before the index.
                long indexEnd = s.getIndexLength() + indexStart - 1;
                attribute("indexRange", Long.valueOf(indexStart).toString()
                        + "-" + Long.valueOf(indexEnd).toString());
                attribute("timescale", Long.valueOf(s.getTimescale()).toString());
                startTag("Initialization");
                attribute("range", "0-" + Long.valueOf(indexStart - 1).toString());
                endTag("Initialization");
            }

            endTag("SegmentBase");
        }
    }
    
    /**
     * Writes the attributes shared by audio and video representations; codecs is left out when the
     * format has none.
     */
    private void putCommonInfo(Representation repr) throws IOException {
        attribute("bandwidth", Integer.valueOf(repr.format.bitrate).toString());
        if (repr.format.codecs != null) {
            attribute("codecs", repr.format.codecs);
        }
        attribute("id", repr.format.id);
        attribute("mimeType", repr.format.containerMimeType);
    }

    private void storePlaylistInternal(String path, DashManifest manifest, String video, String audio) {
        PrintWriter writer = null;
        try {
            // Uses the implementation class named by the XmlPullParserFactory system property, or
            // the default when that property is unset.
            mSerializer = XmlPullParserFactory
                    .newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null)
                    .newSerializer();

            // The manifest is the given path with .manifest.mpd appended.
            File f = new File(path + ".manifest.mpd");
            long time = System.currentTimeMillis();

            // Retries creating the file every 200 ms after an I/O error and stops after about 5
            // seconds. If the file still cannot be opened, the PrintWriter below throws, and the
            // outer catch prints it.
            while (!f.exists()) {
                try {
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                } catch (IOException ex) {
                    getClass().getName();
                    ex.getMessage();
                    Thread.sleep(200);
                }

                if ((System.currentTimeMillis() - time) > 5000) {
                    /* Timeout */
                    break;
                }
            }

            writer = new PrintWriter(f);
            mSerializer.setOutput(writer);
            mSerializer.startDocument("UTF-8", null);

            newLine();

            startTag("MPD");
            for (int i = 0; i < ATTRIBUTE_NAMES.length; i++) {
                attribute(ATTRIBUTE_NAMES[i], ATTRIBUTE_VALUES[i]);
            }

            // Durations are written in ISO 8601 seconds form: a durationMs of 125500 becomes
            // PT125.5S.
            attribute("mediaPresentationDuration", "PT" + 
                    Double.valueOf(manifest.durationMs / 1000.0).toString() + "S");
            attribute("minBufferTime", "PT" + 
                    Double.valueOf(manifest.minBufferTimeMs / 1000.0).toString() + "S");

            for (int i = 0; i < manifest.getPeriodCount(); i++) {
                startTag("Period");

                Period period = manifest.getPeriod(i);
                if (period.id != null) {
                    attribute("id", period.id);
                }

                for (AdaptationSet adaptationSet : period.adaptationSets) {
                    // A set is kept only if it is audio holding the chosen audio id or video
                    // holding the chosen video id. Text and other sets are always dropped. audio
                    // and video must be non-null once such a set has representations.
                    boolean filtered = true;
                    if (adaptationSet.representations != null) {
                        for (Representation repr : adaptationSet.representations) {
                            if (adaptationSet.type == C.TRACK_TYPE_AUDIO
                                    && audio.equals(repr.format.id)) {
                                filtered = false;
                            }

                            if (adaptationSet.type == C.TRACK_TYPE_VIDEO
                                    && video.equals(repr.format.id)) {
                                filtered = false;
                            }

                        }
                    }

                    if (filtered) {
                        continue;
                    }

                    startTag("AdaptationSet");
                    attribute("contentType",
                            (adaptationSet.type == C.TRACK_TYPE_AUDIO ? "audio"
                            : (adaptationSet.type == C.TRACK_TYPE_VIDEO ? "video"
                            : (adaptationSet.type == C.TRACK_TYPE_TEXT ? "text" : "unknown"))));
                    attribute("id", Integer.valueOf(adaptationSet.id).toString());

                    if (adaptationSet.representations != null) {
                        for (Representation repr : adaptationSet.representations) {
                            if (repr == null || repr.format == null) {
                                continue;
                            }

                            DrmInitData drmInitData = repr.format.drmInitData;
                            if (drmInitData == null) {
                                continue;
                            }

                            // Protection data is taken from every representation in the kept set,
                            // not only the chosen one, so the same scheme data may appear once per
                            // representation.
                            for (int j = 0; j < drmInitData.schemeDataCount; j++) {
                                DrmInitData.SchemeData schemeData = drmInitData.get(j);
                                if (schemeData == null) {
                                    continue;
                                }

                                startTag("ContentProtection");
                                if (schemeData.schemeIdUri != null) {
                                    attribute("schemeIdUri", schemeData.schemeIdUri);
                                }

                                if (schemeData.data != null) {
                                    startTag("cenc:pssh");
                                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into
                                    // long output inside the pssh text.
                                    text(Base64.encodeToString(schemeData.data, 0));
                                    endTag("cenc:pssh");
                                }

                                endTag("ContentProtection");
                            }
                        }

                        // This second pass writes only the chosen representation. Because it runs
                        // after the protection loop, ContentProtection elements always precede the
                        // Representation in the set.
                        for (Representation repr : adaptationSet.representations) {
                            if (repr == null) {
                                continue;
                            }

                            if (adaptationSet.type == C.TRACK_TYPE_AUDIO
                                    && audio.equals(repr.format.id)) {
                                startTag("Representation");
                                attribute("audioSamplingRate",
                                        Integer.valueOf(repr.format.sampleRate).toString());

                                putCommonInfo(repr);

                                startTag("AudioChannelConfiguration");
                                attribute("schemeIdUri",
                                        "urn:mpeg:dash:23003:3:audio_channel_configuration:2011");
                                attribute("value",
                                        Integer.valueOf(repr.format.channelCount).toString());
                                endTag("AudioChannelConfiguration");

                                // The last character of path is dropped before the base name is
                                // taken. Example: a path of /dl/movie1_ yields movie1_aud.
                                putBaseUrl(path.substring(0, path.length() - 1), C.TRACK_TYPE_AUDIO);
                                putSegmentBase(repr);

                                endTag("Representation");
                            } else if (adaptationSet.type == C.TRACK_TYPE_VIDEO
                                    && video.equals(repr.format.id)) {
                                startTag("Representation");

                                putCommonInfo(repr);

                                attribute("height", 
                                        Integer.valueOf(repr.format.height).toString());
                                attribute("width",
                                        Integer.valueOf(repr.format.width).toString());

                                putBaseUrl(path.substring(0, path.length() - 1), C.TRACK_TYPE_VIDEO);
                                putSegmentBase(repr);

                                endTag("Representation");
                            }
                        }
                    }

                    endTag("AdaptationSet");
                }

                endTag("Period");
            }

            endTag("MPD");

            // The finally block below closes the writer even when writing stopped partway through
            // the document.
            mSerializer.endDocument();
        } catch (XmlPullParserException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Each call uses its own builder and therefore its own serializer.
     */
    public static void storePlaylist(String path, DashManifest manifest, String video, String audio) {
        WidevineDataBuilder builder = new WidevineDataBuilder();
        builder.storePlaylistInternal(path, manifest, video, audio);
    }
}
