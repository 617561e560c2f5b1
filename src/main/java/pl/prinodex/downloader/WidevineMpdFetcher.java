/*
 * Downloads and parses a DASH manifest over HTTP with an ExoPlayer Loader, and reports the parsed
 * manifest or the final IOException through MpdCallback. Each loadManifest call builds a
 * ParsingLoadable for the same URI and a fresh ManifestCallback. When the calling thread has no
 * Looper, one is prepared and looped until the callback quits it, so the call blocks until the
 * load ends. A load requested while another is running cancels that one, and the new load starts
 * from onLoadCanceled.
 */
package pl.prinodex.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class WidevineMpdFetcher {

	public interface MpdCallback {
		public void onMpdSuccess(DashManifest manifest);
		public void onMpdFailure(IOException e);
	}

	/**
	 * Passed to Loader.startLoading and also used by ManifestCallback as the number of retries
	 * before the error is reported.
	 */
	private static final int MIN_RETRY_COUNT = 3;
	
	/**
	 * One bandwidth meter shared by all fetchers.
	 */
	private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

	private final Context mContext;
	private final DataSource mDataSource;
	private final DataSource.Factory mManifestDataSourceFactory;
	private final DashManifestParser mManifestParser;
	private final String mManifestUri;
	private final MpdCallback mMpdCallback;
	
	private Loader mLoader;
	/**
	 * Set when a load is requested during another one; the cancel callback clears it and starts
	 * the deferred load.
	 */
	private boolean mHasPendingLoad = false;
	
	public WidevineMpdFetcher(Context context, String userAgent, String manifestUri, MpdCallback mpdCallback) {

		mContext = context;

		mManifestDataSourceFactory = new DefaultDataSourceFactory(
				context,
				BANDWIDTH_METER,
				new DefaultHttpDataSourceFactory(userAgent,
						BANDWIDTH_METER));

		// One data source is created here and reused by every load of this fetcher.
		mDataSource = mManifestDataSourceFactory.createDataSource();

		mManifestParser = new DashManifestParser(null, Util.getPhysicalDisplaySize(context));
		mManifestUri = manifestUri;

		mMpdCallback = mpdCallback;
		mLoader = new Loader("Loader:DashMediaSource");
	}

	public void loadManifest() {

		// Cancelling leads to onLoadCanceled, which starts the requested load, so the new load is
		// not started directly here.
		if (mLoader != null && mLoader.isLoading()) {
			// Defer loading manifest until the current load operation is complete.
			mHasPendingLoad = true;
			mLoader.cancelLoading();
		}
		else {

			ParsingLoadable<DashManifest> manifestLoadable = new ParsingLoadable(mDataSource, Uri.parse(mManifestUri), C.DATA_TYPE_MANIFEST,
					mManifestParser);

			ManifestCallback manifestCallback = new ManifestCallback();

			if (mLoader != null) {
				try {
					// startLoading needs a Looper on the calling thread, so one is prepared here
					// if it is missing. That one runs until the load ends, so this call returns
					// after the callback.
					if (Looper.myLooper() == null) {
						Looper.prepare();
						manifestCallback.mLooper = Looper.myLooper();
					}
					mLoader.startLoading(manifestLoadable, manifestCallback, MIN_RETRY_COUNT);
					if (manifestCallback.mLooper != null) {
						Looper.loop();
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	public final class ManifestCallback implements Loader.Callback<ParsingLoadable<DashManifest>> {

		/**
		 * Per-load error count; each loadManifest call gets a fresh callback, so retries do not
		 * carry over between loads.
		 */
		private int mErrorCount = 0;
		// The Looper prepared for this load by loadManifest, quit when the load ends.
		private Looper mLooper;

		private ManifestCallback() {
		}

		@Override
		public void onLoadCanceled(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs,
								   boolean released) {
			
			// The looper is quit before a deferred load is started.
			if (mLooper != null) {
				mLooper.quit();
			}
			if (mHasPendingLoad) {
				mHasPendingLoad = false;
				loadManifest();
			}
		}

		@Override
		public void onLoadCompleted(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
			// Success is reported before the looper is quit, so a blocked loadManifest returns
			// only after the callback has run.
			if (mMpdCallback != null) {
				mMpdCallback.onMpdSuccess(loadable.getResult());
			}
			if (mLooper != null) {
				mLooper.quit();
			}
		}

		/**
		 * The load is tried again MIN_RETRY_COUNT times. The error after the last try is reported
		 * to the callback once and the load ends.
		 */
		@Override
		public int onLoadError(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs,
							   IOException error) {

			// With MIN_RETRY_COUNT at 3, errors one to three return RETRY and the fourth error is
			// reported.
			if (++mErrorCount <= MIN_RETRY_COUNT) {
				return Loader.RETRY;
			}

			if (mMpdCallback != null) {
				mMpdCallback.onMpdFailure(error);
			}
			if (mLooper != null) {
				mLooper.quit();
			}
			
			return Loader.DONT_RETRY;
		}
	}
}
