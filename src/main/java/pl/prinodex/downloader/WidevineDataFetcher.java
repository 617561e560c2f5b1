/*
 * Fetches a DASH manifest and the Widevine licenses it needs for download, and answers quality,
 * URL, size and playlist queries from the loaded manifest. A background thread runs a Looper with
 * a PlayerHandler, and manifest and license requests are posted to that handler as messages, so
 * the work and the MpdCallback and KeyObtainListener callbacks run on that thread. Readiness,
 * manifest and license results reach the caller through WidevineDataListener. onReady is delivered
 * at once if a listener is set, or held back through mSignalReady until one is. The query methods
 * read period 0 of the stored manifest and need a successful manifest load first, and video
 * lookups also need a selected quality.
 */
package pl.prinodex.downloader;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.dashplayer.Utils.DashUtils;
import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.PlayerHandler;

public class WidevineDataFetcher {

	private Context mContext;

	/**
	 * Created with mMpdCallback, so its results update mMpd and reach the listener.
	 */
	private final WidevineMpdFetcher mManifestFetcher;
	
	private final String mUri;
	private final String mUserAgent;
	private final GenericDrmCallback mWidevineMediaDrmCallback;

	/**
	 * Set when the looper thread became ready while no listener was registered, so
	 * setWidevineDataListener can send onReady later; guarded by this object's lock.
	 */
	private boolean mSignalReady = false;
	
	private DashManifest mMpd;
	
	private WidevineDataListener mWidevineDataListener;
	
	/**
	 * Written by the thread that wins installLooper and read from caller threads; non-null means
	 * messages can be posted to mPlayerHandler.
	 */
	private volatile Looper mLooper;
	private PlayerHandler mPlayerHandler;
	
	private WidevineQuality mWidevineQuality;
	
	private PlaybackItem mPlaybackItem;
	
	/**
	 * Number of distinct Widevine init data entries whose licenses are still awaited; each
	 * successful key fetch counts it down and an error sets it to zero.
	 */
	private int mLicenseCountToFetch = 0;
	
	public WidevineDataFetcher(Context context, String userAgent, String uri, PlaybackItem playbackItem, GenericDrmCallback mediaDrmCallback) {       
		mContext = context;
		mUri = uri;
		mUserAgent = userAgent;
		mPlaybackItem = playbackItem;
		
		// The looper thread starts before the manifest fetcher exists; it only touches the handler
		// and the listener, and mMpdCallback is already set by its field initializer.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Looper.prepare();
				
				if (!installLooper()) {
					return;
				}
				
				notifyReady();
				
				Looper.loop();
			}
		}).start();
		
		mManifestFetcher = new WidevineMpdFetcher(mContext, userAgent, uri, mMpdCallback);
		mWidevineMediaDrmCallback = mediaDrmCallback;
	}
	
	/**
	 * Sets the looper and handler of the calling thread unless a looper is already set.
	 */
	private synchronized boolean installLooper() {
		if (mLooper != null) {
			// Another thread already owns the looper, so this thread quits its freshly prepared
			// looper and exits, leaving at most one handler thread alive.
			Looper.myLooper().quit();
			return false;
		}
		// The handler is assigned before the volatile mLooper, so a thread that sees a non-null
		// mLooper also sees the handler.
		mPlayerHandler = new PlayerHandler(Looper.myLooper(), mPlayerHandlerListener);
		mLooper = Looper.myLooper();
		return true;
	}

	private void notifyReady() {
		WidevineDataListener listener;
		synchronized (this) {
			listener = mWidevineDataListener;
			if (listener == null) {
				mSignalReady = true;
			}
		}
		// The listener is called outside the lock, so its code cannot block
		// setWidevineDataListener.
		if (listener != null) {
			listener.onReady();
		}
	}

	public WidevineMpdFetcher getManifestFetcher(){
		return mManifestFetcher;
	}
	
	public void getLicense(){
		getLicense(false);
	}

	public void getLicense(boolean force){
		// Before the looper thread is ready the request is dropped, not queued.
		if(mLooper != null){
			Message message = mPlayerHandler.obtainMessage(PlayerHandler.MSG_GET_LICENSE);
			// The force flag is boxed into the message and read back as a Boolean by the handler
			// listener.
			message.obj = force;
			mPlayerHandler.sendMessage(message);
		}
	}

    private WidevineMpdFetcher.MpdCallback mMpdCallback = new WidevineMpdFetcher.MpdCallback() {
		
		@Override
		public void onMpdSuccess(DashManifest mpd) {
			// Runs on the thread that called loadManifest, which is the handler thread when the
			// load came from a posted message.
			mMpd = mpd;
			if(mWidevineDataListener != null){
				mWidevineDataListener.onMpdSuccess();
			}
		}
		
		@Override
		public void onMpdFailure(IOException e) {
			if(mLooper != null){
				// A failed manifest load stops the handler thread's message loop before the
				// listener hears of the failure.
				mLooper.quit();
			}
			if(mWidevineDataListener != null){
				mWidevineDataListener.onMpdFail(e);
			}
		}
	};
    
    private void getMpdImpl(){
    	mManifestFetcher.loadManifest();
    }
    
    /**
     * Dispatches the messages posted by getMpd and getLicense; it runs on the handler thread, so
     * manifest loading and license requests happen there.
     */
    private PlayerHandler.PlayerHandlerListener mPlayerHandlerListener = new PlayerHandler.PlayerHandlerListener() {

		@Override
		public void handleMessage(Message message) {
			// 10: load the manifest, 11: fetch the licenses
			switch (message.what) {
			case PlayerHandler.MSG_GET_MPD:

				getMpdImpl();
				
				break;
			case PlayerHandler.MSG_GET_LICENSE:
				
				// Any value that is not a Boolean, including none, falls back to the non-forced
				// request.
				if (message.obj != null && message.obj instanceof Boolean) {
                    boolean force = (Boolean) message.obj;
                    getLicenseImpl(force);
                } else {
                    getLicenseImpl();
                }
				
				break;

			default:
				break;
			}
		}
	};
    
    private void getLicenseImpl(){
    	getLicenseImpl(false);
    }

    public void getLicenseImpl(boolean force){
    	// Without a loaded manifest the call does nothing and no listener callback follows.
    	if(mMpd != null) {
        	List<AdaptationSet> adaptationSets = mMpd.getPeriod(0).adaptationSets;
        	
        	List<DrmInitData> drmInitDataList = new ArrayList<DrmInitData>();
        	
    		for(AdaptationSet adaptationSet : adaptationSets){
    			DrmInitData initData = getDrmInitData(adaptationSet);
       	   
    			// Each adaptation set gives at most one init data, and equal entries from several
    			// sets are kept once, so one license is requested per distinct entry.
    			if(initData != null && !containsDrmInitData(drmInitDataList, initData)){
    				drmInitDataList.add(initData);
    			}
    		}
    		
    		// Example: video and audio sets carrying different Widevine init data give a count of
    		// 2, and success is reported only after both keys arrive.
    		mLicenseCountToFetch = drmInitDataList.size();
    		
    		// With nothing to license, success is reported at once with a null URI. Without a
    		// listener the method goes on with an empty list and requests nothing.
    		if (mLicenseCountToFetch == 0 && mWidevineDataListener != null) {
				mWidevineDataListener.onLicenseSuccess(null);
				return;
			}
    		
    		try {
    			// The callback goes to the session manager only when the GenericDrmCallback also
    			// implements MediaDrmCallback; otherwise null is passed.
    			MediaDrmCallback callback = (mWidevineMediaDrmCallback instanceof MediaDrmCallback ? (MediaDrmCallback) mWidevineMediaDrmCallback : null);
				
    			for (DrmInitData drmInitData : drmInitDataList) {
    				// A separate session manager with its own FrameworkMediaDrm is built for each
    				// init data, and its events go to mPlayerHandler.
    				DefaultDrmSessionManager<FrameworkMediaCrypto> drm = new DefaultDrmSessionManager<FrameworkMediaCrypto>(
        					mContext,
        					C.WIDEVINE_UUID, 
        					FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID), 
        					callback,
        					null,
        					mPlayerHandler,
        					null,
        					false,
        					3);
    				
    				// The session is acquired on the handler thread's looper, and the results come
    				// back through mKeyObtainListener.
    				drm.acquireSession(mLooper, drmInitData, true, mKeyObtainListener);
				}
			} catch (UnsupportedDrmException e) {
				// The device rejected Widevine, so the failure takes the same path as a failed key
				// fetch, with no session to close.
				if (mKeyObtainListener != null) {
					mKeyObtainListener.onKeyFetchError(e, null);
				}
				e.printStackTrace();
			}
    	}
    }
    
    /**
     * Returns the init data of the first representation whose scheme data matches Widevine, or
     * null when none does; null sets, representation lists, formats and init data are skipped.
     */
    private DrmInitData getDrmInitData(AdaptationSet adaptationSet) {
    	if (adaptationSet == null || adaptationSet.representations == null) {
			return null;
		}
    	for (Representation representation : adaptationSet.representations) {
    		if (representation == null || representation.format == null) {
				continue;
			}
    		DrmInitData initData = representation.format.drmInitData;
    		if (initData == null) {
				continue;
			}
    		for (int i = 0; i < initData.schemeDataCount; i++) {
    			DrmInitData.SchemeData schemeData = initData.get(i);
    			if (schemeData.matches(C.WIDEVINE_UUID)) {
    				return initData;
				}
    		}
		}
    	return null;
    }
    
    /**
     * Linear scan with DrmInitData.equals; null entries are skipped and a null list yields false.
     */
    private boolean containsDrmInitData(List<DrmInitData> dataList, DrmInitData data){
    	if (dataList != null) {
			for (DrmInitData tmpInitData : dataList) {
				if (tmpInitData != null && tmpInitData.equals(data)) {
					return true;
				}
			}
		}
    	return false;
    }
    
    private DefaultDrmSession.KeyObtainListener mKeyObtainListener = new DefaultDrmSession.KeyObtainListener() {

		@Override
		public void onKeyFetchSuccess(String licenseUri, DrmSession session) {
			// Each success counts down one outstanding license. Only the success that reaches zero
			// stops the handler and reports, passing its own license URI.
			--mLicenseCountToFetch;
			closeDrmSession(session);
			if (mLicenseCountToFetch == 0) {
				if (mPlayerHandler != null) {
					mPlayerHandler.finish();
				}
				if (mWidevineDataListener != null) {
					mWidevineDataListener.onLicenseSuccess(licenseUri);
				}
			}
		}
		
		@Override
		public void onKeyFetchError(Exception e, DrmSession session) {
			// With the count at zero, a success arriving after an error drives it below zero, so
			// overall success is never reported.
			mLicenseCountToFetch = 0;
			closeDrmSession(session);
			if (mPlayerHandler != null) {
				mPlayerHandler.finish();
			}
			if (mWidevineDataListener != null) {
				mWidevineDataListener.onLicenseFail(e);
			}
		}
	};
    
    private void closeDrmSession(DrmSession session){
    	// Null sessions, already released sessions and other session types are left alone.
    	if (session != null && session.getState() != DrmSession.STATE_RELEASED) {
			if (session instanceof DefaultDrmSession) {
				((DefaultDrmSession<FrameworkMediaCrypto>) session).release();
			}
		}
    }
    
    /**
     * If the looper is running, the manifest is loaded on it (message 10). Otherwise this call
     * starts a looper thread, which ends at once if a looper is already set and otherwise signals
     * readiness; the manifest is requested by a later call.
     */
    public void getMpd(){
    	// Posting to the handler means the load and its MpdCallback run on the handler thread.
    	if(mLooper != null){
    		mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_GET_MPD));    		
    	}else{    		
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					Looper.prepare();
					
					// If the constructor's thread already installed the looper, this second thread
					// just ends.
					if (!installLooper()) {
						return;
					}
										
					if(mLooper != null){
						notifyReady();
						
						Looper.loop();
					}else{
						mMpdCallback.onMpdFailure(new IOException("LOOPER NULL"));
					}
				}
			}).start();
    	}
    }
    
    /**
     * The selected quality's track id picks the video track in getUrl and storePlaylist.
     */
    public void setSelectedQuality(WidevineQuality widevineQuality){
    	mWidevineQuality = widevineQuality;
    }

    public WidevineQuality getSelectedQuality(){
    	return mWidevineQuality;
    }
    
    public ArrayList<WidevineQuality> getQualities() {
		// Returns null until a manifest is loaded, and an empty list when period 0 has no video
		// sets.
		if(mMpd != null){
			ArrayList<WidevineQuality> widevineQualities = new ArrayList<>();

			List<AdaptationSet> adaptationSets = mMpd.getPeriod(0).adaptationSets;
			for(AdaptationSet adaptationSet : adaptationSets) {
			
				if (adaptationSet.type != C.TRACK_TYPE_VIDEO) {
					continue;
				}
	
				for (Representation representation : adaptationSet.representations) {
					Format format = representation.format;
					// Every representation of every video set is offered, keyed by its height.
					addQuality(format, format.height, widevineQualities);
				}
			}
			return widevineQualities;
		}
		return null;
    }

    
    private void addQuality(Format format, int nominalHeight, ArrayList<WidevineQuality> widevineQualities){
    	// The height goes through DashUtils.getStandarizedHeightForWidevine and gets a p suffix,
    	// so a standardized height of 720 gives the name 720p.
    	String nominalHeightName = Integer.valueOf(DashUtils.getStandarizedHeightForWidevine(nominalHeight)).toString();
    	// The format id becomes the quality's track id, which later selects the video
    	// representation.
    	WidevineQuality widevineQuality = new WidevineQuality(nominalHeightName + "p", -1, -1, format.id, format.bitrate);
    	
    	boolean isNewElement = true;
    	boolean replaceWithCurrentElement = false;
    	
    	// An equal quality already in the list keeps its place and is replaced only by a strictly
    	// higher bitrate. Example: 3000000 then 5000000 for the same quality leaves the 5000000
    	// entry, while equal bitrates keep the first.
    	for(WidevineQuality quality : widevineQualities){
    		if(quality.equals(widevineQuality)){
    			isNewElement = false;
    			
    			if(widevineQuality.getTrackBitrate() > quality.getTrackBitrate()){
    				replaceWithCurrentElement = true;
				}
				break;
			}
    	}
    	
    	if(isNewElement){
    		widevineQualities.add(widevineQuality);
    	}else if(replaceWithCurrentElement){
    		for(int x=0; x < widevineQualities.size(); x++){
    			if(widevineQualities.get(x).equals(widevineQuality)){
    				widevineQualities.set(x, widevineQuality);
    				break;
				}
			}
    	}
    }
    
    /**
     * Only a strictly higher bitrate takes over, so ties keep the earlier id and null is returned
     * when no bitrate is above zero. Example: 96000 then 128000 gives the second id.
     */
    private String getBestQualityId(List<Representation> representations){
    	
    	int maxBitrate = 0;
    	String trackId = null;
    	
    	for (Representation representation : representations) {
    		Format format = representation.format;
    		if(format.bitrate > maxBitrate){
    			maxBitrate = format.bitrate;
    			trackId = format.id;
    		}
		}
    	
    	return trackId;
    }

	/**
	 * The highest representation bitrate widened to long; 0 for an empty list or when no bitrate
	 * is positive.
	 */
	private long getMaxBitrate(List<Representation> representations) {

		long maxBitrate = 0;

		for (Representation representation : representations) {
			int representationBitrate = representation.format.bitrate;
			if(representationBitrate > maxBitrate){
				maxBitrate = representationBitrate;
			}
		}

		return maxBitrate;
	}

    /**
     * Finds the first representation whose format id equals id and resolves its index URI against
     * its base URL; a null or unknown id gives null.
     */
    private String getUrlForQuality(Object id, List<Representation> representations){
    	for (Representation representation : representations) {
			if(representation.format.id.equals(id)){
				return representation.getIndexUri().resolveUriString(representation.baseUrl);
			}
		}
    	return null;
    }
    
    /**
     * Only the first adaptation set of the given type in period 0 is used. Video follows the
     * selected quality and other types take the highest-bitrate representation.
     */
    public String getUrl(int type){
    	List<AdaptationSet> adaptationSets = mMpd.getPeriod(0).adaptationSets;
    	
		for(AdaptationSet adaptationSet : adaptationSets){
			if(adaptationSet.type == type){
				if(type == C.TRACK_TYPE_VIDEO){
					return getUrlForQuality(mWidevineQuality.getTrackId(), adaptationSet.representations);
				}else{
					return getUrlForQuality(getBestQualityId(adaptationSet.representations), adaptationSet.representations);
				}
			}
		}
    	return null;
    }

	/**
	 * qualityUrl is compared with representation format ids, so it takes a track id such as the
	 * one from WidevineQuality.getTrackId.
	 */
	public long getSizeForQuality(String qualityUrl, int qualityType) {
		// Sum of the sizes DownloaderService.getContentSize reports for the base URLs of the
		// chosen audio representation and the matching video representations.
		long size = 0;
		boolean audioCounted = false;

		List<AdaptationSet> adaptationSets = mMpd.getPeriod(0).adaptationSets;

		for (AdaptationSet adaptationSet : adaptationSets) {
			if(adaptationSet.type == C.TRACK_TYPE_AUDIO){
				// Only the first audio set counts, so at most one audio size is added.
				if(!audioCounted){
					audioCounted = true;
					String bestQualityId = getBestQualityId(adaptationSet.representations);

					for (Representation representation : adaptationSet.representations) {
						if(representation.format.id.equals(bestQualityId)){
							size += DownloaderService.getContentSize(representation.baseUrl);
							break;
						}
					}
				}
			}else if(adaptationSet.type == C.TRACK_TYPE_VIDEO){
				// Every video set is searched, and in each one the first representation with the
				// given id adds its size.
				for (Representation representation : adaptationSet.representations) {
					if(representation.format.id.equals(qualityUrl)){
						size += DownloaderService.getContentSize(representation.baseUrl);
						break;
					}
				}
			}
		}

		return size;
    }
    
    public interface WidevineDataListener {
    	public void onReady();
        public void onMpdSuccess();
        public void onMpdFail(Exception e);
        public void onLicenseSuccess(String url);
        public void onLicenseFail(Exception e);
    }
    
    /**
     * Registers the listener. If readiness was signalled while no listener was set, onReady is
     * called at once on the caller's thread, and because mSignalReady stays set, each later call
     * fires it again.
     */
    public void setWidevineDataListener(WidevineDataListener dashListener){    	
    	boolean signalReady;
    	synchronized (this) {
    		mWidevineDataListener = dashListener;
    		signalReady = mSignalReady;
    	}
    	
    	if (signalReady) {
			mWidevineDataListener.onReady();
    	}
    }
    
    /**
     * Writes a playlist to path through WidevineDataBuilder. It passes the manifest, the selected
     * video track id and the best-bitrate id of the first audio set, or a null audio id when there
     * is no audio set.
     */
    public void storePlaylist(String path){
    	
    	String audioId = null;
    	
    	List<AdaptationSet> adaptationSets = mMpd.getPeriod(0).adaptationSets;
    	
		for(AdaptationSet adaptationSet : adaptationSets){
			if(adaptationSet.type == C.TRACK_TYPE_AUDIO){
				audioId = getBestQualityId(adaptationSet.representations);				
				break;
			}
		}
		
		WidevineDataBuilder.storePlaylist(path, mMpd, mWidevineQuality.getTrackId(), audioId);
    }
}
