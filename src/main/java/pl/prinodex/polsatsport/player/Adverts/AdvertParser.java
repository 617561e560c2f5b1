/*
 * Parses an advert-server XML response into Advert objects using Android's android.sax element
 * callbacks. parse() rebuilds the element tree with init(), feeds the stream to Xml.parse as
 * UTF-8, then detaches listeners in dispose(). The callbacks share mAdverts, the advert under
 * construction in mAdvert, and the mReturnValue flag, which any caught error clears. The root
 * start creates the list, and each ad-definition start creates an Advert. The srcreq and hit
 * children of a video definition then extend that Advert, and the definition's end appends it if
 * valid. Call getParsedAdverts() after parse() to read the result.
 */
package pl.prinodex.polsatsport.player.Adverts;

import android.sax.Element;
import android.sax.ElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.xml.sax.Attributes;

import pl.prinodex.polsatsport.player.Utilities.Utils;

public class AdvertParser
{
    private static final boolean mShowDebug = false;
    private static final String mTag = "AdvertParser";
        
    // attribute tags
    private static final String ON_EMITTED_ATTR = "on_emitted";
    private static final String ON_CLICKED_ATTR = "on_clicked";
    
    private static final String SRC_ATTR = "src";
    private static final String DESCR_ATTR = "descr";
    private static final String BLOCK_ATTR = "block";
    
    private static final String TYPE_ATTR = "type";
    private static final String BITRATE_ATTR = "bitrate";
    private static final String FORMAT_ATTR = "format";
    private static final String QUALITY_ATTR = "quality";
    private static final String URL_ATTR = "url";
    
    private static final String VIPEXCL_ATTR = "vipexcl";    
    private static final String PREJINGLE_ATTR = "prejingle";
    private static final String POSTJINGLE_ATTR = "postjingle";
    
    private static final String PRETIMEWINDOW_ATTR = "pretimewindow";
    private static final String POSTTIMEWINDOW_ATTR = "posttimewindow";
    private static final String OFFSET_ATTR = "offset";
    private static final String DUR_ATTR = "dur";
    private static final String CAMPAIGN = "campaign";
    private static final String WIDTH_ATTR = "width";
    private static final String HEIGHT_ATTR = "height";
    
    // element tags
    private static final String RESP_TAG = "resp";
    private static final String NOADS_TAG = "noads";
    private static final String ADP_BANNERADV_DEF_TAG = "ado_banner_def";
    private static final String ADP_SWIRLYADV_DEF_TAG = "ado_swirlyadv_def";
    private static final String ADP_VIDEOADV_DEF_TAG = "ado_videoadv_def";    
    private static final String PROGRESS_HITS_TAG = "progress_hits";
    private static final String HIT_TAG = "hit";
    private static final String SRCREQ_TAG = "srcreq";
    
    /**
     * Outcome of the current parse: set true before parsing and set false by any listener or step
     * that catches an exception, so parse() can return false even though some adverts were
     * collected.
     */
    private boolean mReturnValue = false;
    
    /**
     * Replaced with a fresh vector at each root start, so it holds only adverts from the latest
     * document whose root was reached; ad-definition ends append to it.
     */
    private Vector<Advert> mAdverts;
    /**
     * Advert being built; replaced at each ad-definition start and read by the srcreq and hit
     * listeners, which rely on SAX delivering a child's start after its parent's start and before
     * the parent's end.
     */
    private Advert mAdvert;
    
    // XML element objects
    private RootElement mRoot;
    private Element mAdoVideoadvDef;
    private Element mAdoSwirlyadvDef;
    private Element mAdoBanneradvDef;
    private Element mNoAds;
    private Element mSrcreq;
    private Element mProgressHits;
    private Element mHit;
    
    private final ElementListener l_listenerRootElement = new ElementListener()
    {
        @Override
        public void start(Attributes attributes)
        {
            if (mShowDebug)
                Log.d(mTag, "l_listenerRootElement @ start");
            
            try
            {
                // A new vector per root start keeps adverts from an earlier parse out of this
                // result.
                mAdverts = new Vector<Advert>();                
            }
            catch (Exception ex)
            {
                mReturnValue = false;
                if (mShowDebug)
                    Log.d(mTag, "l_listenerRootElement(): exception @ start: " + ex.getMessage());
            }
        }
        
        @Override
        public void end()
        {
            if (mShowDebug)
                Log.d(mTag, "l_listenerRootElement @ end");
        }
    };
    
    /**
     * Shared by the video, swirly and banner definition elements, so all three build Advert
     * objects the same way.
     */
    private final ElementListener l_listenerAdoElement = new ElementListener()
    {
        @Override
        public void end()
        {
            if (mShowDebug)
                Log.d(mTag, "l_listenerAdoElement @ end");
            
            try
            {
                // Only adverts passing isValid() are kept; an advert whose start() threw part-way
                // is still appended if the fields set before the failure make it valid.
                if (mAdvert != null)
                {
                    if (mAdvert.isValid())
                    {
                        mAdverts.add(mAdvert);
                    }   
                }         
            }
            catch (Exception ex)
            {
                mReturnValue = false;
                if (mShowDebug)
                    Log.d(mTag, "l_listenerAdoElement(): exception @ end(): " + ex.getMessage());
            }
        }
        
        @Override
        public void start(Attributes attributes)
        {
            if (mShowDebug)
                Log.d(mTag, "l_listenerAdoElement @ start");
            
            try
            {
                // Created before any attribute is read, so a malformed attribute leaves a partly
                // filled object that end() still considers.
                mAdvert = new Advert();
                
                // Attributes are read in this fixed order, and the first integer that fails to
                // parse aborts the rest: a bad offset, for example, leaves block, dur, src and
                // every later field unset.
                String offset = attributes.getValue(OFFSET_ATTR);
                if (offset != null)
                {
                    // A percent sign marks a relative offset: "25%" stores 25 and sets
                    // mOffsetInPercentages, while "25" stores 25 and leaves that flag untouched.
                    if (offset.contains("%"))
                    {
                        offset = offset.replace("%", "");
                        mAdvert.mOffsetInPercentages = true;
                    }
                    
                    mAdvert.mOffset = Integer.parseInt(offset);
                }
                
                String block = attributes.getValue(BLOCK_ATTR);
                if (block != null)
                    mAdvert.mBlock = Integer.parseInt(block);
                
                String duration = attributes.getValue(DUR_ATTR);
                if (duration != null)
                    mAdvert.mDuration = Integer.parseInt(duration);
                
                String descr = attributes.getValue(DESCR_ATTR);
                if (descr != null)
                    mAdvert.mDescr = descr;
                
                String onEmitted = attributes.getValue(ON_EMITTED_ATTR);
                if (onEmitted != null)
                    mAdvert.mOnEmitted = onEmitted;
                
                String onClicked = attributes.getValue(ON_CLICKED_ATTR);
                if (onClicked != null)
                    mAdvert.mOnClicked = onClicked;
                
                String url = attributes.getValue(URL_ATTR);
                if (url != null)
                {
                    // Spaces are escaped so the value works as a URL, e.g. "ad clip.mp4" becomes
                    // "ad%20clip.mp4"; no other characters are changed.
                    url = url.replaceAll(" ", "%20");
                    mAdvert.mUrl = url;
                }
                
                String src = attributes.getValue(SRC_ATTR);
                if (src != null)
                {
                    src = src.replaceAll(" ", "%20");
                    mAdvert.mSrc = src;
                }
                
                String vipexcl = attributes.getValue(VIPEXCL_ATTR);
                if (vipexcl != null)
                    mAdvert.mVipexcl = Integer.parseInt(vipexcl);
                
                String prejingle = attributes.getValue(PREJINGLE_ATTR);
                if (prejingle != null)
                    mAdvert.mPrejingle = Integer.parseInt(prejingle);
                
                String postjingle = attributes.getValue(POSTJINGLE_ATTR);
                if (postjingle != null)
                    mAdvert.mPostjingle = Integer.parseInt(postjingle);
                
                String pretimewindow = attributes.getValue(PRETIMEWINDOW_ATTR);
                if (pretimewindow != null)
                    mAdvert.mPretimewindow = Integer.parseInt(pretimewindow);
                
                String posttimewindow = attributes.getValue(POSTTIMEWINDOW_ATTR);
                if (posttimewindow != null)
                    mAdvert.mPosttimewindow = Integer.parseInt(posttimewindow);
                
                String campaign = attributes.getValue(CAMPAIGN);
                if (campaign != null)
                    mAdvert.mCampaign = campaign;
                
                String width = attributes.getValue(WIDTH_ATTR);
                if (width != null)
                    mAdvert.mWidth = Integer.parseInt(width);
                
                String height = attributes.getValue(HEIGHT_ATTR);
                if (height != null)
                    mAdvert.mHeight = Integer.parseInt(height);
            }
            catch (Exception ex)
            {
                mReturnValue = false;
                if (mShowDebug)
                    Log.d(mTag, "l_listenerAdoElement(): exception @ start(): " + ex.getMessage());
            }
        }
    };
    
    /**
     * Registered only under the video definition; each srcreq becomes an AdvertSource on the
     * current advert.
     */
    private final StartElementListener l_listenerSrcReq = new StartElementListener()
    {
        @Override
        public void start(Attributes attributes)
        {
            if (mShowDebug)
                Log.d(mTag, "l_listenerSrcReq @ start(): ");
            
            try
            {
                if (mAdvert != null)
                {
                    AdvertSource advertSource = new AdvertSource();
                    
                    String type = attributes.getValue(TYPE_ATTR);
                    if (type != null)
                        advertSource.mType = Integer.parseInt(type);

                    String bitrate = attributes.getValue(BITRATE_ATTR);
                    if (bitrate != null)
                        advertSource.mBitrate = Integer.parseInt(bitrate);
                    
                    String format = attributes.getValue(FORMAT_ATTR);
                    if (format != null)
                        advertSource.mFormat = Integer.parseInt(format);
                    
                    String quality = attributes.getValue(QUALITY_ATTR);
                    if (quality != null)
                        advertSource.mQuality = Integer.parseInt(quality);
                    
                    String url = attributes.getValue(URL_ATTR);
                    if (url != null)
                        advertSource.mUrl = url.replaceAll(" ", "%20");
                    
                    // Added last, so a source with a numeric attribute that fails to parse is
                    // dropped entirely rather than added half-filled.
                    mAdvert.mSources.add(advertSource);
                }
            }
            catch (Exception ex)
            {
                mReturnValue = false;
                if (mShowDebug)
                    Log.d(mTag, "l_listenerSrcReq(): exception @ start(): " + ex.getMessage());
            }
        }
    };
    
    /**
     * Registered only under progress_hits inside the video definition; each valid hit is attached
     * to the current advert.
     */
    private final StartElementListener l_listenerHit = new StartElementListener()
    {
        @Override
        public void start(Attributes attributes)
        {
            try 
            {
                if (mAdvert != null)
                {
                    AdvertProgressHit advertHit = new AdvertProgressHit();
                    
                    String pos = attributes.getValue("pos");
                    if (pos != null)
                    {
                        // A bad pos is swallowed here: mHitPosition stays -1, so isValid() rejects
                        // the hit and mReturnValue is left unchanged.
                        try 
                        {
                            advertHit.mHitPosition = Integer.parseInt(pos);    
                        } 
                        catch (NumberFormatException e) { } 
                    }
                    
                    String url = attributes.getValue("url");                    
                    if (url != null)
                        advertHit.mHitUrl = url;
                    
                    if (advertHit.isValid())
                        mAdvert.mProgressHits.add(advertHit);
                }                
            }
            catch (Throwable e)
            {
                // Unlike the other listeners, this failure is reported through
                // Utils.logToCrashlytics whatever the debug flag says.
                Utils.logToCrashlytics("EX exception while parsing advert hit element", e);
                mReturnValue = false;
            }
            
        }
    };
    
    private final StartElementListener l_listenerNoAds = new StartElementListener()
    {
        @Override
        public void start(Attributes attributes)
        {
        }
    };
    
    /**
     * Each detach has its own try, so a null element, e.g. when init() failed before assigning it,
     * does not stop the remaining steps.
     */
    private void dispose()
    {
        if (mShowDebug)
            Log.d(mTag, "dispose()");
        
        try
        {
            mRoot.setElementListener(null);
            mRoot = null;
        }
        catch (Exception ex) {}
        
        try
        {
            mAdoVideoadvDef.setStartElementListener(null);
            mAdoVideoadvDef = null;
        }
        catch (Exception ex) {}
        
        try
        {
            mSrcreq.setStartElementListener(null);
            mSrcreq = null;
        }
        catch (Exception ex) {}
    }
    
    /**
     * Builds a new element tree on each call; it must run before parse() takes
     * mRoot.getContentHandler().
     */
    private void init()
    {
        if (mShowDebug)
            Log.d(mTag, "init()");
        
        try
        {
            mRoot = new RootElement(RESP_TAG);
            mRoot.setElementListener(l_listenerRootElement);
            
            mAdoVideoadvDef = mRoot.getChild(ADP_VIDEOADV_DEF_TAG);
            mAdoVideoadvDef.setElementListener(l_listenerAdoElement);
            mAdoSwirlyadvDef = mRoot.getChild(ADP_SWIRLYADV_DEF_TAG);
            mAdoSwirlyadvDef.setElementListener(l_listenerAdoElement);
            mAdoBanneradvDef = mRoot.getChild(ADP_BANNERADV_DEF_TAG);
            mAdoBanneradvDef.setElementListener(l_listenerAdoElement);
            
            mNoAds = mRoot.getChild(NOADS_TAG);
            mNoAds.setStartElementListener(l_listenerNoAds);
            
            // srcreq and progress_hits/hit are looked up under the video definition only, so such
            // children inside swirly or banner definitions fire no callbacks.
            mSrcreq = mAdoVideoadvDef.getChild(SRCREQ_TAG);
            mSrcreq.setStartElementListener(l_listenerSrcReq);
            
            mProgressHits = mAdoVideoadvDef.getChild(PROGRESS_HITS_TAG);
            mHit = mProgressHits.getChild(HIT_TAG);
            mHit.setStartElementListener(l_listenerHit);
        }
        catch (Exception ex)
        {
            mReturnValue = false;
            if (mShowDebug)
                Log.d(mTag, "init(): exception: " + ex.getMessage());
        }
    }
    
    /**
     * 
     * @return Vector<Advert> collected during the last parse, 
     *                        null if no root element was parsed
     */
    public Vector<Advert> getParsedAdverts()
    {      
        if (mShowDebug)
            Log.d(mTag, "getParsedAdverts()");
        
        return mAdverts;
    }
    
    /**
     * Wraps the bytes in a stream and delegates; if wrapping fails, e.g. for a null array, null is
     * passed on and the stream overload reports the outcome.
     */
    public boolean parse(byte[] response)
    {
        if (mShowDebug)
            Log.d(mTag, "parse(): byte[]");
        
        InputStream inputStream = null;
                
        try
        {
            inputStream = new ByteArrayInputStream(response);
        }
        catch (Exception ex) { }
        
        return parse(inputStream);
    }
    
    /**
     * Runs one complete parse whose listeners mutate this object's fields, so one instance must
     * not parse two responses at the same time.
     */
    public boolean parse(InputStream response)
    {
        if (mShowDebug)
            Log.d(mTag, "parse(): InputStream");
            
        init();
        
        mReturnValue = true;
        
        try
        {
            // Any Throwable from the parser, such as malformed XML or an I/O error, marks the
            // parse as failed; adverts collected before the failure stay in mAdverts.
            Xml.parse(response, Xml.Encoding.UTF_8, mRoot.getContentHandler());
        }
        catch (Throwable tx)
        {
            mReturnValue = false;
            if (mShowDebug)
                Log.d(mTag, "parse(): exception: " + tx.getMessage());
        }
        
        // Runs whether or not parsing succeeded; mAdverts is not cleared, so getParsedAdverts()
        // still returns it.
        dispose();
        
        return mReturnValue;    
    }
}
