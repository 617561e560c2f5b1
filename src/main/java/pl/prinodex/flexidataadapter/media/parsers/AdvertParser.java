/*
 * Turns an XML advert response into a list of Advert objects using Android's SAX element tree.
 * Each parse call builds the element tree and binds listeners in init, streams the input through
 * it, then unbinds in dispose and returns whether every step succeeded. The listeners share the
 * parser's fields. The root start creates the result list, and an ad definition start creates the
 * current Advert. Nested source and hit elements attach to that current Advert, and the definition
 * end adds it to the list if it is valid. Because that state lives in instance fields, calls to
 * parse on one instance must not overlap.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import android.sax.Element;
import android.sax.ElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.AdvertProgressHit;
import pl.prinodex.flexidataadapter.media.AdvertSource;

public class AdvertParser
{
    private static final boolean mShowDebug = false;

    private final static String mTag = "AdvertParser";

    //====================================================== TAGS ======================================================
    private static final String RESP_TAG = "resp";
    private static final String ADP_VIDEOADV_DEF_TAG = "ado_videoadv_def";
    private static final String ADP_SWIRLYADV_DEF_TAG = "ado_swirlyadv_def";
    private static final String ADP_BANNERADV_DEF_TAG = "ado_banner_def";
    private static final String NOADS_TAG = "noads";
    private static final String SRCREQ_TAG = "srcreq";
    private static final String PROGRESS_HITS_TAG = "progress_hits";
    private static final String HIT_TAG = "hit";

    //===================================================== ATTRIBUTES =================================================
    private static final String OFFSET_ATTR = "offset";
    private static final String BLOCK_ATTR = "block";
    private static final String DUR_ATTR = "dur";
    private static final String DESCR_ATTR = "descr";
    private static final String ON_EMITTED_ATTR = "on_emitted";
    private static final String ON_CLICKED_ATTR = "on_clicked";
    private static final String URL_ATTR = "url";
    private static final String SRC_ATTR = "src";
    private static final String VIPEXCL_ATTR = "vipexcl";
    private static final String PREJINGLE_ATTR = "prejingle";
    private static final String POSTJINGLE_ATTR = "postjingle";
    private static final String PRETIMEWINDOW_ATTR = "pretimewindow";
    private static final String POSTTIMEWINDOW_ATTR = "posttimewindow";
    private static final String CAMPAIGN = "campaign";
    private static final String WIDTH_ATTR = "width";
    private static final String HEIGHT_ATTR = "height";
    private static final String TYPE_ATTR = "type";
    private static final String BITRATE_ATTR = "bitrate";
    private static final String FORMAT_ATTR = "format";
    private static final String QUALITY_ATTR = "quality";

    //=================================================== ELEMENTS =====================================================
    private RootElement mRoot;
    private Element mAdoVideoadvDef;
    private Element mAdoSwirlyadvDef;
    private Element mAdoBanneradvDef;
    private Element mNoAds;
    private Element mSrcreq;
    private Element mProgressHits;
    private Element mHit;

    //===================================================== VARIABLES ==================================================
    private Vector<Advert> mAdverts;
    /**
     * Advert being filled by the current definition element. The source and hit listeners write
     * into it, and it is not cleared after the definition ends.
     */
    private Advert mAdvert;

    //====================================================== FLAGS ====================================================
    private boolean mReturnValue = false;

    //==================================================================================================================
    private void init()
    {
        // Mirrors the accepted layout: resp holds the three definition kinds and noads. Only
        // ado_videoadv_def has srcreq and progress_hits/hit children, so sources and hits inside
        // ado_swirlyadv_def or ado_banner_def are never seen.
        try {
            //ELEMENTS
            mRoot = new RootElement(RESP_TAG);
                mAdoVideoadvDef = mRoot.getChild(ADP_VIDEOADV_DEF_TAG);
                mAdoSwirlyadvDef = mRoot.getChild(ADP_SWIRLYADV_DEF_TAG);
                mAdoBanneradvDef = mRoot.getChild(ADP_BANNERADV_DEF_TAG);
                mNoAds = mRoot.getChild(NOADS_TAG);
                mSrcreq = mAdoVideoadvDef.getChild(SRCREQ_TAG);
                mProgressHits = mAdoVideoadvDef.getChild(PROGRESS_HITS_TAG);
                    mHit = mProgressHits.getChild(HIT_TAG);

            //LISTENERS
            mRoot.setElementListener(l_listenerRootElement);
            // All three definition kinds share one listener, so they produce Advert objects filled
            // from the same attribute set.
            mAdoVideoadvDef.setElementListener(l_listenerAdoElement);
            mAdoSwirlyadvDef.setElementListener(l_listenerAdoElement);
            mAdoBanneradvDef.setElementListener(l_listenerAdoElement);
            mNoAds.setStartElementListener(l_listenerNoAds);
            mSrcreq.setStartElementListener(l_listenerSrcReq);
            mHit.setStartElementListener(l_listenerHit);
        }
        catch (Exception e) {
            mReturnValue = false;
        }
    }

    /**
     * Unbinds listeners and drops references for the root, the video definition and srcreq, each
     * in its own try so one failure does not stop the rest. The other elements stay referenced
     * until the next init replaces them.
     */
    private void dispose()
    {
        try {
            mRoot.setElementListener(null);
                mRoot = null;
        }  catch (Exception e) {
        }

        try {
            mAdoVideoadvDef.setStartElementListener(null);
                mAdoVideoadvDef = null;
        }  catch (Exception e) {
        }

        try {
            mSrcreq.setStartElementListener(null);
                mSrcreq = null;
        }  catch (Exception e) {
        }
    }

    //==================================================================================================================
    private final ElementListener l_listenerRootElement = new ElementListener() {

        @Override
        public void start(Attributes attributes) {

            try {
                // A fresh list per parse keeps adverts from an earlier call out of this result.
                mAdverts = new Vector<>();
            } catch (Exception e) {
                mReturnValue = false;
            }
        }

        @Override
        public void end() {
        }
    };

    //==================================================================================================================
    private final ElementListener l_listenerAdoElement = new ElementListener() {

        @Override
        public void start(Attributes attributes) {
            try {
                // Created before any attribute is read. If a later parseInt throws, this Advert
                // keeps the fields read so far, and end() still checks it and may add it.
                mAdvert = new Advert();

                String tmpStr;

                // A percent sign marks a relative offset: "25%" becomes 25 with
                // mOffsetInPercentages set, while "25" gives 25 and leaves the flag at its
                // default.
                tmpStr = attributes.getValue(OFFSET_ATTR);
                if (tmpStr != null) {
                    if (tmpStr.contains("%")) {
                        tmpStr = tmpStr.replace("%", "");
                        mAdvert.mOffsetInPercentages = true;
                    }
                    // A non-numeric value throws NumberFormatException here or in any later
                    // parseInt. That skips every remaining attribute of this element and marks the
                    // whole parse as failed.
                    mAdvert.mOffset = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(BLOCK_ATTR);
                if (tmpStr != null) {
                    mAdvert.mBlock = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(DUR_ATTR);
                if (tmpStr != null) {
                    mAdvert.mDuration = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(DESCR_ATTR);
                if (tmpStr != null) {
                    mAdvert.mDescr = tmpStr;
                }

                tmpStr = attributes.getValue(ON_EMITTED_ATTR);
                if (tmpStr != null) {
                    mAdvert.mOnEmitted = tmpStr;
                }

                tmpStr = attributes.getValue(ON_CLICKED_ATTR);
                if (tmpStr != null) {
                    mAdvert.mOnClicked = tmpStr;
                }

                tmpStr = attributes.getValue(URL_ATTR);
                if (tmpStr != null) {
                    // Spaces are percent-encoded, e.g. "my ad.mp4" becomes "my%20ad.mp4"; other
                    // characters are left as they are.
                    tmpStr = tmpStr.replaceAll(" ", "%20");
                    mAdvert.mUrl = tmpStr;
                }

                tmpStr = attributes.getValue(SRC_ATTR);
                if (tmpStr != null) {
                    tmpStr = tmpStr.replaceAll(" ", "%20");
                    mAdvert.mSrc = tmpStr;
                }

                tmpStr = attributes.getValue(VIPEXCL_ATTR);
                if (tmpStr != null) {
                    mAdvert.mVipexcl = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(PREJINGLE_ATTR);
                if (tmpStr != null) {
                    mAdvert.mPrejingle = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(POSTJINGLE_ATTR);
                if (tmpStr != null) {
                    mAdvert.mPostjingle = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(PRETIMEWINDOW_ATTR);
                if (tmpStr != null) {
                    mAdvert.mPretimewindow = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(POSTTIMEWINDOW_ATTR);
                if (tmpStr != null) {
                    mAdvert.mPosttimewindow = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(CAMPAIGN);
                if (tmpStr != null) {
                    mAdvert.mCampaign = tmpStr;
                }

                //image advertisement tags
                tmpStr = attributes.getValue(WIDTH_ATTR);
                if (tmpStr != null) {
                    mAdvert.mWidth = Integer.parseInt(tmpStr);
                }

                tmpStr = attributes.getValue(HEIGHT_ATTR);
                if (tmpStr != null) {
                    mAdvert.mHeight = Integer.parseInt(tmpStr);
                }

            } catch (Exception e) {
                mReturnValue = false;
            }
        }

        @Override
        public void end() {
            try {

                // Only adverts passing isValid are kept; invalid ones are dropped without
                // affecting the result flag.
                if (mAdvert != null) {
                    if (mAdvert.isValid()) {
                        mAdverts.add(mAdvert);
                    }
                }

            } catch (Exception e) {
                mReturnValue = false;
            }
        }
    };

    //==================================================================================================================
    private final StartElementListener l_listenerSrcReq = new StartElementListener() {

        @Override
        public void start(Attributes attributes) {
            try {
                AdvertSource advertSource;
                String tmpStr;

                // A srcreq is read only once a definition has started; with no current Advert it
                // is ignored.
                if (mAdvert != null) {
                    advertSource = new AdvertSource();

                    tmpStr = attributes.getValue(TYPE_ATTR);
                    if (tmpStr != null) {
                        advertSource.mType = Integer.parseInt(tmpStr);
                    }

                    tmpStr = attributes.getValue(BITRATE_ATTR);
                    if (tmpStr != null) {
                        advertSource.mBitrate = Integer.parseInt(tmpStr);
                    }

                    tmpStr = attributes.getValue(FORMAT_ATTR);
                    if (tmpStr != null) {
                        advertSource.mFormat = Integer.parseInt(tmpStr);
                    }

                    tmpStr = attributes.getValue(QUALITY_ATTR);
                    if (tmpStr != null) {
                        advertSource.mQuality = Integer.parseInt(tmpStr);
                    }

                    tmpStr = attributes.getValue(URL_ATTR);
                    if (tmpStr != null) {
                        tmpStr = tmpStr.replaceAll(" ", "%20");
                        advertSource.mUrl = tmpStr;
                    }

                    // Added without a validity check, but only when every numeric attribute
                    // parsed. A failing parseInt jumps past this line, which drops the source and
                    // fails the parse.
                    mAdvert.mSources.add(advertSource);
                }

            } catch (Exception e) {
                mReturnValue = false;
            }
        }
    };

    //==================================================================================================================
    private final StartElementListener l_listenerHit = new StartElementListener() {

        @Override
        public void start(Attributes attributes) {
            try {

                if (mAdvert != null) {
                    AdvertProgressHit advertProgressHit;
                    String tmpStr;

                    advertProgressHit = new AdvertProgressHit();

                    // A bad pos value is swallowed here, so the hit keeps its default position and
                    // the parse result is untouched; isValid then decides whether the hit is kept.
                    tmpStr = attributes.getValue("pos");
                    if (tmpStr != null) {
                        try {
                            advertProgressHit.mHitPosition = Integer.parseInt(tmpStr);
                        } catch (NumberFormatException nfe) {
                        }
                    }

                    tmpStr = attributes.getValue(URL_ATTR);
                    if (tmpStr != null) {
                        // Unlike the other URL attributes, this one is stored without replacing
                        // spaces.
                        advertProgressHit.mHitUrl = tmpStr;
                    }

                    if (advertProgressHit.isValid()) {
                        mAdvert.mProgressHits.add(advertProgressHit);
                    }
                }

            } catch (Throwable t) {
                mReturnValue = false;
            }
        }
    };

    //==================================================================================================================
    private final StartElementListener l_listenerNoAds = new StartElementListener() {

        // noads is accepted and ignored, so a response holding only noads yields an empty list and
        // a true result.
        @Override
        public void start(Attributes attributes) {
        }
    };

    //==================================================================================================================
    public Vector<Advert> getParsedAdverts()
    {
        // Returns the list reference from the last root start. It is null if no parse has yet
        // reached a root element.
        return mAdverts;
    }

    /**
     * Wraps the bytes in a stream. If the array is null, the constructor throws, the stream stays
     * null, and null is handed to the stream overload.
     */
    public boolean parse(byte[] userAgent) {
        // Get the XML
        InputStream urlTrackerList = null;

        try {
            urlTrackerList = new ByteArrayInputStream(userAgent);
        } catch (Exception e) {
        }

        return parse(urlTrackerList);
    }

    /**
     * Encodes the string as UTF-8 to match the encoding the stream overload declares. A null
     * string leaves the stream null, as in the byte overload.
     */
    public boolean parse(String xml) {
        // Get the XML
        InputStream urlTrackerList = null;

        try {
            urlTrackerList = new ByteArrayInputStream(xml.getBytes("utf-8"));
        } catch (Exception e) {
        }

        return parse(urlTrackerList);
    }

    /**
     * Order matters: init must build mRoot before getContentHandler, mReturnValue is reset after
     * init so an earlier failure does not carry over, and dispose runs whether or not parsing
     * threw.
     */
    public boolean parse(InputStream stream) {
        init();

        mReturnValue = true;

        try {
            // Parse the XML
            Xml.parse(stream, Xml.Encoding.UTF_8, mRoot.getContentHandler());
        }
        catch(Throwable t)
        {
            // Any Throwable from the SAX run, including malformed XML, yields false. Adverts
            // gathered before the failure stay in the list.
            mReturnValue = false;
        }

        dispose();

        return mReturnValue;
    }
}
