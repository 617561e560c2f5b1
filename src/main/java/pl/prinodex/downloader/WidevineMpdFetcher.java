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

/**
 * Fetches and parses the DASH manifest with ExoPlayer's Loader and reports the result through
 * MpdCallback.
 */
public class WidevineMpdFetcher {

	public interface MpdCallback {
		public void onMpdSuccess(DashManifest manifest);
		public void onMpdFailure(IOException e);
	}

	private static final int MIN_RETRY_COUNT = 3;
	
	private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

	private final Context mContext;
	private final DataSource mDataSource;
	private final DataSource.Factory mManifestDataSourceFactory;
	private final DashManifestParser mManifestParser;
	private final String mManifestUri;
	private final MpdCallback mMpdCallback;
	
	private Loader mLoader;
	private boolean mHasPendingLoad = false;
	
	public WidevineMpdFetcher(Context context, String userAgent, String manifestUri, MpdCallback mpdCallback) {

		mContext = context;

		mManifestDataSourceFactory = new DefaultDataSourceFactory(
				context,
				BANDWIDTH_METER,
				new DefaultHttpDataSourceFactory(userAgent,
						BANDWIDTH_METER));

		mDataSource = mManifestDataSourceFactory.createDataSource();

		mManifestParser = new DashManifestParser(null, Util.getPhysicalDisplaySize(context));
		mManifestUri = manifestUri;

		mMpdCallback = mpdCallback;
		mLoader = new Loader("Loader:DashMediaSource");
	}

	/**
	 * A request made during a running load cancels that load. onLoadCanceled then starts the new
	 * one.
	 */
	public void loadManifest() {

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
					// if it is missing.
					if (Looper.myLooper() == null) {
						Looper.prepare();
					}
					mLoader.startLoading(manifestLoadable, manifestCallback, MIN_RETRY_COUNT);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	public final class ManifestCallback implements Loader.Callback<ParsingLoadable<DashManifest>> {

		private ManifestCallback() {
		}

		@Override
		public void onLoadCanceled(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs,
								   boolean released) {
			
			// Restarts the deferred load. A cancel with no pending request ends quietly.
			if (mHasPendingLoad) {
				mHasPendingLoad = false;
				loadManifest();
			}
		}

		@Override
		public void onLoadCompleted(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
			if (mMpdCallback != null) {
				mMpdCallback.onMpdSuccess(loadable.getResult());
			}
		}

		/**
		 * Every error is reported to the callback before RETRY is returned, so the loader tries
		 * again and may report again.
		 */
		@Override
		public int onLoadError(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs,
							   IOException error) {

			if (mMpdCallback != null) {
				mMpdCallback.onMpdFailure(error);
			}
			
			return Loader.RETRY;
		}
	}
}
