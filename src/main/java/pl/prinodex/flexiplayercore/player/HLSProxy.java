/*
 * A loopback HTTP proxy sits between a media player and an HLS server. It accepts one request per
 * connection, maps the proxy path back to an upstream URL, and downloads it with retries. For
 * playlists it may add a start= time or userid, then buffers, parses and rewrites the body before
 * relaying it; segments are streamed through unchanged. Playlist tags update seek, live-edge and
 * timestamp fields that pause(), seekBy(), seekTo() and seekToCurrent() also change from the
 * caller's side, while run() works on its own thread. Call init(), then start(), and finally
 * stop().
 */
package pl.prinodex.flexiplayercore.player;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HLSProxy implements Runnable {

	private OnHighlightAddedListener mOnHighlightAddedListener;
	private OnProxyErrorListener mOnProxyErrorListener;
	private OnTimestampSetListener mOnTimestampSetListener;
	/**
	 * Ephemeral port chosen by the OS in init(). It is embedded in every rewritten playlist URL so
	 * the player keeps requesting through this proxy.
	 */
	private int mPort;
	/**
	 * Set by seekBy()/seekTo() and consumed by requestFilter() on the next playlist request, which
	 * then restarts the playback clock from seekDate.
	 */
	private boolean mIsSeekRequested;
	private ServerSocket mSocket;
	private HttpClient mHttp;
	private Thread mThread;
	private boolean mIsRunning = true;

	/**
	 * Base time for the start= parameter; null means live playback with no start= added.
	 */
	public Date seekDate;
	public Date startDate;
	/**
	 * Reset to 0 by seekTo() and seekToCurrent(), reduced by each pause length in pause(), and
	 * shifted by changes of the start tag while seeking.
	 */
	public long timeOffset = 0;
	public Date playbackDate;
	/**
	 * elapsedRealtime() at which playback last ran from seekDate; 0 means the clock is stopped and
	 * no elapsed time is added to seekDate.
	 */
	public long playbackClockBase;
	public long pauseStartTime = 0;
	private boolean mIsPaused;
	public long lastPlaylistFetchTime = 0;
	public Date lastLiveDate;
	public Date lastSeekableDate;
	public long seekableTime = 0;
	public boolean liveEnded;
	public boolean playlistEnded;

	private URI mCurrentRequest;
	private byte[] mCurrentPlaylist = null;
	private long mCurrentPlaylistFetchTime = 0;
	/**
	 * Last media sequence number handed to the player, after correction; checkMediaSequence()
	 * keeps it from going backwards.
	 */
	private int mLastMediaSequence;
	/**
	 * Offset added to every server media sequence after the server's numbering dropped below
	 * mLastMediaSequence.
	 */
	private int mMediaSequenceCorrection;
	private int mTargetDuration = 0;
	private int mHighlightCount;
	private String mHighlightLocation;
	public Date currentTimestamp;

	private int mExceptionInARow = 0;
	private int mSocketExceptionOccurrence = 0;
	/**
	 * Static, so it is shared by every instance; set when the idle-timeout shutdown in run()
	 * notifies the listener, cleared by init().
	 */
	static public boolean mProxyRestarting = false;

	// Keeps only the most recent request dates
	private final List<Date> mLastRequestsDates = new LinkedList<Date>() {
		@Override
		public boolean add(Date date) {
			super.add(date);
			// Drops from the head, so the list holds the newest MAX_REQUESTS_NUM dates in arrival
			// order and get(0) is the oldest of them.
			while (size() > MAX_REQUESTS_NUM) {
				super.remove();
			}
			return true;
		}
	};

	public Date getLastSeekableDate() {
		return lastSeekableDate;
	}

	public int getPort() {
		return mPort;
	}

	public Date getStartDate() {
		return startDate;
	}

	public static final int HLS_ERROR_CODE = 6660;
	public static final int HLS_ERROR_INFO_WRONG_RESPONSE = 6661;
	public static final int HLS_ERROR_INFO_PARSE_ERROR = 6662;
	public static final int HLS_ERROR_INFO_TOO_MANY_REQUESTS = 6663;
	public static final int HLS_ERROR_INFO_SERVER_ERROR = 6664;
	public static final int HLS_ERROR_INFO_TIMEOUT_EXCEEDED = 6665;
	public static final int HLS_ERROR_INFO_UNKNOWN_EXCEPTION = 6666;
	public static final int HLS_ERROR_EMPTY_CHUNK = 6667;

	private static final int NUM_OF_DOWNLOAD_RETRIES = 5;
	private static final int SLEEP_AFTER_WRONG_RESPONSE = 1500;
	private static final int MAX_REQUESTS_NUM = 40;
	private static final int MAX_REQUEST_PER_X_SECONDS = 4;
	private static final int MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP = 15;
	private static final int CONNECTION_TIMEOUT = 4 * 1000;
	private static final int DOWNLOAD_TIMEOUT = 8 * 1000;

	private static final String HLS_TAG_LAST = "#X-IPLA-LIVE-LAST";
	private static final String HLS_TAG_START = "#X-IPLA-LIVE-START";
	private static final String HLS_TAG_LIVE_END = "#X-IPLA-LIVE-END";
	private static final String HLS_TAG_SEEKABLE_TO = "#X-IPLA-SEEKABLE-TO";
	private static final String HLS_TAG_TIMESTAMP = "#X-IPLA-TIMESTAMP";
	private static final String HLS_TAG_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE";
	private static final String HLS_TAG_TARGETDURATION = "#EXT-X-TARGETDURATION";
	private static final String HLS_TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY";
	private static final String HLS_TAG_ENDLIST = "#EXT-X-ENDLIST";
	private static final boolean CHUNKS_THROUGH_PROXY = true;

	private static final Pattern PATTERN_HIGHLIGHTS = Pattern.compile("#X-IPLA-HIGHLIGHT-(\\S+): ");
	private static final Pattern PATTERN_SEEK = Pattern.compile("start=([^&\\s]+)");
	private static final Pattern PATTERN_BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");
	/**
	 * A variant whose BANDWIDTH equals one of these values is removed from a master playlist,
	 * together with the URL line that follows it.
	 */
	private static final Set<Integer> IGNORED_BANDWIDTHS = new HashSet<Integer>(Arrays.asList(new Integer[] { 64000 }));

	@SuppressLint("SimpleDateFormat")
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
	/**
	 * File-name suffix of the first segment after a discontinuity; when the player requests it,
	 * processRequest() seeks to re-anchor the playlist time.
	 */
	public String pendingSeekPath = null;
	public boolean discontinuityPending = false;
	private String mUserAgent;
	private String mUserID;
	private boolean launched;

	public class PlaylistUnchangedException extends IOException {
	}

	public interface OnHighlightAddedListener {
		public void onHighlightAdded(final String url);
	}

	public enum ProxyError {
		SERVER_ERROR, WRONG_RESPONSE, TOO_MANY_REQUESTS, PARSE_ERROR, TIMEOUT_EXCEEDED, UNKNOWN_EXCEPTION
	}

	public interface OnProxyErrorListener {
		public void onProxyError(final ProxyError error, final Object... args);
	}

	public interface OnTimestampSetListener {
		public void OnTimestampSet();
	}

	public HLSProxy() {

	}

	public void init() {
		try {
			mSocket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[] { (byte) 127, (byte) 0, (byte) 0,
					(byte) 1 }));
			// The 5 s accept timeout lets run() re-check mIsRunning and count idle periods even
			// when no client connects.
			mSocket.setSoTimeout(5000);
			mPort = mSocket.getLocalPort();
			mProxyRestarting = false;
		} catch (IOException e) {
			return;
		}

		final SchemeRegistry supportedSchemes = new SchemeRegistry();
		supportedSchemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

		final ThreadSafeClientConnManager connMgr = new ThreadSafeClientConnManager(new BasicHttpParams(),
				supportedSchemes);

		mHttp = new DefaultHttpClient(connMgr, new BasicHttpParams());
		// 4 s to connect and 8 s without data on a read; a read that runs out of time reaches
		// download() as an InterruptedIOException.
		HttpConnectionParams.setConnectionTimeout(mHttp.getParams(), CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(mHttp.getParams(), DOWNLOAD_TIMEOUT);
	}

	public boolean isPlayingLive() {
		return playbackDate == null;
	}

	public boolean isRunning() {
		return mIsRunning;
	}

	/**
	 * If not running, pausing pins seekDate to lastSeekableDate. If running, it advances seekDate
	 * by the whole seconds played: base 10000 ms, pause at 73500 ms gives 63000 ms. Resuming
	 * restarts the clock and subtracts the pause length from timeOffset.
	 */
	public void pause(final boolean pause) {
		if (pause == mIsPaused)
			return;

		if (pause) {
			if (playbackClockBase == 0) {
				seekDate = lastSeekableDate;
			}

			pauseStartTime = SystemClock.elapsedRealtime();
			if (seekDate != null) {
				// When a seek is pending, seekDate already holds the target, so elapsed time is
				// not added; the clock is stopped either way.
				if (playbackClockBase != 0) {
					if (!mIsSeekRequested)
						seekDate = new Date(seekDate.getTime() + (pauseStartTime - playbackClockBase) / 1000 * 1000);
					playbackClockBase = 0;
				}
			}
		} else {
			playbackClockBase = SystemClock.elapsedRealtime();
			final long pauseTime = SystemClock.elapsedRealtime() - pauseStartTime;
			timeOffset -= pauseTime;
		}
		mIsPaused = pause;
	}

	/*
	 * Usually the HTTP request looks like: "GET /path/to/client/request HTTP1.x"
	 */
	private HttpRequest readRequest(final Socket client) {
		final HttpRequest request;

		try {
			final InputStream is = client.getInputStream();
			final BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
			// Only the request line is read; the player's headers are ignored and never forwarded.
			final String firstLine = reader.readLine();

			if (firstLine == null)
				return null;

			final StringTokenizer st = new StringTokenizer(firstLine);
			final String method = st.nextToken(); // "GET"
			final String path = requestFilter("http://" + st.nextToken().substring(1)); // "/path/to/client/request "
			request = new BasicHttpRequest(method, path);

		} catch (final IOException ex) {
			return null;
		}

		return request;
	}

	/**
	 * Rewrites only playlist requests while seeking. The position is seekDate plus whole seconds
	 * of running clock: seekDate 12:00:00 with the clock started 30.4 s ago gives playbackDate
	 * 12:00:30 and start=...T120030Z.
	 */
	private String requestFilter(final String path) {
		if (seekDate == null) {
			// No seek target, so playback is live, and isPlayingLive() reports true from now on.
			playbackDate = null;
			return path;
		}
		if (isPlaylist(path) == false)
			return path;

		final int clockOffset;
		if (mIsSeekRequested) {
			// The first playlist after a seek restarts the clock, so the start time is the seek
			// target itself.
			mIsSeekRequested = false;
			playbackClockBase = SystemClock.elapsedRealtime();
			clockOffset = 0;
		} else if (mIsPaused) {
			clockOffset = 0;
		} else if (playbackClockBase == 0) {
			clockOffset = 0;
		} else {
			clockOffset = (int) ((SystemClock.elapsedRealtime() - playbackClockBase) / 1000);
		}

		final Calendar c = Calendar.getInstance();
		c.setTime(seekDate);
		c.add(Calendar.SECOND, clockOffset);
		playbackDate = c.getTime();
		lastPlaylistFetchTime = SystemClock.elapsedRealtime();

		final Matcher matcher = PATTERN_SEEK.matcher(path);
		if (matcher.find()) {
			// An existing start= value is replaced by text substitution; otherwise start= is
			// appended with ? or & depending on whether a query exists.
			return path.replace(matcher.group(1), dateToIso(playbackDate));
		} else {
			String newPath;
			if (path.contains("?"))
				newPath = path + "&";
			else
				newPath = path + "?";
			newPath += "start=" + dateToIso(playbackDate);
			return newPath;
		}
	}

	private HttpResponse download(final String path) throws IOException {
		String newPath = path;

		// userid is added only to playlist URLs, and only once, because a path that already
		// carries it is left alone.
		if (mUserID != null && mUserID.length() > 0 && isPlaylist(path) && !path.contains("userid="))
			if (newPath.contains("?"))
				newPath = newPath + "&userid=" + URLEncoder.encode(mUserID, "UTF-8");
			else
				newPath = newPath + "?userid=" + URLEncoder.encode(mUserID, "UTF-8");

		final HttpGet get = new HttpGet(newPath);
		if (mUserAgent != null)
			get.setHeader("User-Agent", mUserAgent);

		HttpResponse reponse = null;
		int downloadAttempt = 0;

		// Up to NUM_OF_DOWNLOAD_RETRIES + 1 = 6 attempts; the loop ends early at the first 200
		// response with a non-empty body.
		while ((reponse == null || reponse.getStatusLine().getStatusCode() != 200)
				&& downloadAttempt <= NUM_OF_DOWNLOAD_RETRIES) {
			downloadAttempt++;
			// True only on attempt 6. The listener receives its negation as the last argument,
			// meaning another attempt will follow.
			boolean isTheLastAttempt = (downloadAttempt > NUM_OF_DOWNLOAD_RETRIES);
			if (downloadAttempt > 1) {
				try {
					int timeToSleep = SLEEP_AFTER_WRONG_RESPONSE;
					if (reponse != null) {
						reponse.getEntity().consumeContent();
						if (reponse.getStatusLine().getStatusCode() >= 500) {
							// After a 5xx the wait grows linearly with jitter: attempt 3 sleeps
							// 4500 to 6000 ms. Other failures wait a flat 1500 ms.
							timeToSleep = downloadAttempt * SLEEP_AFTER_WRONG_RESPONSE
									+ (int) (Math.random() * SLEEP_AFTER_WRONG_RESPONSE);
						}
					}
					Thread.sleep(timeToSleep);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			try {
				final long startTime = SystemClock.elapsedRealtime();
				reponse = mHttp.execute(get);
				final long finishTime = SystemClock.elapsedRealtime();
				// A missing body, or a declared length of 0, counts as a failed attempt. An
				// unknown length (-1) is accepted.
				if (reponse != null && (reponse.getEntity() == null || reponse.getEntity().getContentLength() == 0)) {
					if (reponse.getEntity() != null) {
						reponse.getEntity().consumeContent();
					}
					reponse = null;
					if (mOnProxyErrorListener != null) {
						mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, newPath, HLS_ERROR_EMPTY_CHUNK,
								!isTheLastAttempt);
					}
				}

				if (mOnProxyErrorListener != null && reponse != null
						&& reponse.getStatusLine().getStatusCode() != 200) {
					mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, newPath, reponse.getStatusLine()
							.getStatusCode(), !isTheLastAttempt);
				}
			} catch (ClientProtocolException e) {
				// mExceptionInARow is reset only in start(), so it counts failures across all
				// requests since the proxy was started.
				mExceptionInARow++;
			} catch (InterruptedIOException e) {
				mExceptionInARow++;
				if (mOnProxyErrorListener != null) {
					mOnProxyErrorListener.onProxyError(ProxyError.TIMEOUT_EXCEEDED, newPath, e, !isTheLastAttempt,
							mExceptionInARow);
				}
			} catch (IOException e) {
				mExceptionInARow++;
				if (mOnProxyErrorListener != null) {
					mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, newPath, e, !isTheLastAttempt,
							mExceptionInARow);
				}
			}
		}
		// May be null, or a non-200 response, once the attempts are used up; the caller must
		// handle both.
		return reponse;
	}

	/**
	 * Handles one request: optional seek trigger, upstream download, playlist rewrite, then a raw
	 * HTTP/1.x reply written directly to the client socket.
	 */
	private void processRequest(final HttpRequest request, final Socket client) throws IOException, ParseException {
		if (request == null)
			return;

		final long startTime = SystemClock.elapsedRealtime();
		final String path = request.getRequestLine().getUri();

		// Requesting the first segment after a discontinuity re-anchors playback at the server
		// timestamp or seekable edge, so the next playlist request carries a fresh start=.
		if (pendingSeekPath != null && path.contains(pendingSeekPath)) {
			if (currentTimestamp != null) {
				seekTo(currentTimestamp);
				pendingSeekPath = null;
			} else if (lastSeekableDate != null) {
				seekTo(lastSeekableDate);
				pendingSeekPath = null;
			}
		}

		final HttpResponse response = download(path);
		if (response == null) {
			if (mOnProxyErrorListener != null) {
				mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, path, new Exception("response is null"),
						false);
			}
			return;
		}
		// The error was already reported by download(). The client gets no reply and run() closes
		// the socket.
		if (response.getStatusLine().getStatusCode() != 200) {
			response.getEntity().consumeContent();
			return;
		}

		final InputStream is = response.getEntity().getContent();
		PlaylistParser parser = null;

		if (isPlaylist(path)) {
			parser = new PlaylistParser();
		}

		if (parser != null) {
			try {
				// fetch() must come first, because parse() throws IllegalStateException without a
				// fetched body.
				parser.fetch(is);
				parser.parse();
			} catch (final PlaylistUnchangedException e) {
				// An unchanged playlist is only reported; the buffered playlist is still relayed
				// below.
				if (mOnProxyErrorListener != null) {
					mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, e);
				}
			} finally {
				if (is != null) {
					is.close();
				}
			}
		}

		final StatusLine status = response.getStatusLine();
		final HttpResponse r = new BasicHttpResponse(status);
		r.setHeaders(response.getAllHeaders());

		final StringBuilder sb = new StringBuilder();
		sb.append(r.getStatusLine().toString()).append("\r\n");

		for (final Header h : r.getAllHeaders()) {
			final String key = h.getName();
			// The playlist body was rewritten, so its length differs from upstream and is
			// recomputed below. The Content-Length and Connection checks are case-sensitive; the
			// Transfer-Encoding check is not.
			if (parser != null && key.equals("Content-Length"))
				continue;
			if (key.equals("Connection"))
				continue;
			// The body is written raw and unchunked and the socket is closed afterwards, so
			// upstream framing headers would not match.
			if (key.equalsIgnoreCase("Transfer-Encoding"))
				continue;

			sb.append(key).append(": ").append(h.getValue()).append("\r\n");
		}

		if (parser != null) {
			// get() returns the rewritten playlist, or the raw one when performChecks() failed and
			// returned null.
			sb.append("Content-Length: ").append(parser.get().length).append("\r\n");
		}
		sb.append("Connection: Close\r\n");
		sb.append("\r\n");

		try {
			client.getOutputStream().write(sb.toString().getBytes());
		} catch (Throwable e) {
			is.close();
			return;
		}

		if (parser != null) {
			try {
				client.getOutputStream().write(parser.get());
			} catch (Throwable e) {
				return;
			}
		} else {
			// Segments are copied in 8 KiB blocks without buffering the whole file.
			final byte[] buff = new byte[8 * 1024];
			int length = 0;
			int bytesRead = 0;
			while (true) {
				try {
					bytesRead = is.read(buff, 0, buff.length);
				} catch (Throwable e) {
					// Reading from the server failed; report it only while the client is still connected
					if (client.isConnected() && !client.isOutputShutdown()) {
						if (mOnProxyErrorListener != null) {
							mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, path, e, false);
						}
					}
					is.close();
					return;
				}
				if (bytesRead == -1)
					break;
				try {
					client.getOutputStream().write(buff, 0, bytesRead);
				} catch (Throwable e) {
					is.close();
					return;
				}
				length += bytesRead;
			}

			// Headers are already sent at this point, so an empty segment can only be reported,
			// not retried.
			if (length == 0) {
				if (mOnProxyErrorListener != null) {
					mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, path, HLS_ERROR_EMPTY_CHUNK, false);
				}
				return;
			}
		}

		try {
			client.getOutputStream().flush();
		} catch (Throwable e) {
		}

		final long finishTime = SystemClock.elapsedRealtime();
	}

	@Override
	public void run() {
		// Serves one connection at a time. The loop exits after stop() once the current accept or
		// request returns.
		while (mIsRunning) {
			Socket socket = null;

			try {
				try {
					socket = mSocket.accept();

					// Any successful accept resets the idle-timeout count, so only consecutive
					// timeouts add up.
					mSocketExceptionOccurrence = 0;

					if (socket == null)
						continue;

					final HttpRequest request = readRequest(socket);
					if (request == null) {
						socket.close();
						continue;
					}
					mCurrentRequest = new URI(request.getRequestLine().getUri());

					// Checks number of requests per time unit
					mLastRequestsDates.add(new Date());
					// The window is full at 40 dates. If the oldest is under 4 s old (40 requests
					// in less than 4 s), the error is reported and serving is delayed 125 ms.
					if (mLastRequestsDates.size() == MAX_REQUESTS_NUM) {
						Calendar timeBeforeRequestSending = Calendar.getInstance();
						timeBeforeRequestSending.add(Calendar.SECOND, -MAX_REQUEST_PER_X_SECONDS);
						Date limitDate = timeBeforeRequestSending.getTime();
						Date firstDate = mLastRequestsDates.get(0);
						if (firstDate.after(limitDate)) {
							if (mOnProxyErrorListener != null)
								mOnProxyErrorListener.onProxyError(HLSProxy.ProxyError.TOO_MANY_REQUESTS,
										mCurrentRequest.toString());
							Thread.sleep(125);
						}
					}

					processRequest(request, socket);
				} catch (final SocketTimeoutException e) {
					e.printStackTrace();
					mSocketExceptionOccurrence++;
					// A fourth consecutive 5 s accept timeout (about 20 s idle) stops the proxy.
					// The launched flag limits the notification to once per instance, and it is
					// sent from a separate thread.
					if (mSocketExceptionOccurrence > 3) {
						stop(false);
						if (!launched) {
							launched = true;
							new Thread(new Runnable() {
								@Override
								public void run() {
									mProxyRestarting = true;
									mOnProxyErrorListener.onProxyError(HLSProxy.ProxyError.TIMEOUT_EXCEEDED);
								}
							}).start();
						}
					}
				} catch (final SocketException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					e.printStackTrace();
				} catch (URISyntaxException e) {
					e.printStackTrace();
				} catch (ParseException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
					if (mOnProxyErrorListener != null)
						mOnProxyErrorListener.onProxyError(ProxyError.UNKNOWN_EXCEPTION, e);
				}
			} finally {
				if (socket != null) {
					try {
						// Every connection is closed after one request, which matches the
						// Connection: Close header sent to the client.
						socket.close();
					} catch (final Throwable e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Relative seek in seconds, based on the server's current timestamp when known, else the seek
	 * target. With currentTimestamp 12:00:00, seekBy(-30) gives 11:59:30. Unlike seekTo(), it
	 * keeps timeOffset.
	 */
	public void seekBy(final int offset) {
		if (currentTimestamp == null && seekDate == null)
			return;

		final Calendar c = Calendar.getInstance();
		if (currentTimestamp != null) {
			c.setTime(currentTimestamp);
		} else {
			c.setTime(seekDate);
		}
		c.add(Calendar.SECOND, offset);
		seekDate = c.getTime();
		mIsSeekRequested = true;
		mCurrentPlaylistFetchTime = 0;
		// Clearing the cached playlist restarts unchanged-playlist detection in parse() for the
		// new position.
		mCurrentPlaylist = null;
	}

	public void seekTo(final Date date) {
		// The date is copied, so later changes to the caller's Date do not move the seek target.
		seekDate = new Date(date.getTime());
		timeOffset = 0;
		mIsSeekRequested = true;
		mCurrentPlaylistFetchTime = 0;
		mCurrentPlaylist = null;
	}

	/**
	 * Returns to live: requestFilter() then passes playlist URLs through unchanged and clears
	 * playbackDate.
	 */
	public void seekToCurrent() {
		seekDate = null;
		timeOffset = 0;
		playbackClockBase = 0;
		mIsSeekRequested = false;
		mCurrentPlaylistFetchTime = 0;
		mCurrentPlaylist = null;
	}

	public void setOnHighlightAddedListener(final OnHighlightAddedListener l) {
		mOnHighlightAddedListener = l;
	}

	public void setOnProxyErrorListener(final OnProxyErrorListener l) {
		mOnProxyErrorListener = l;
	}

	public void setOnTimestampSetListener(final OnTimestampSetListener l) {
		mOnTimestampSetListener = l;
	}

	public void setUserAgent(final String ua) {
		mUserAgent = ua;
	}

	public void setUserID(final String userID) {
		mUserID = userID;
	}

	public void start() {
		mIsRunning = true;

		// Guards against start() after a failed or missing init().
		if (mSocket == null)
			throw new IllegalStateException("hls proxy nie zostalo zainicjalizowane!");

		mThread = new Thread(this);
		mThread.start();

		mExceptionInARow = 0;
	}

	public void stop(final boolean wait) {
		mIsRunning = false;

		if (mThread == null)
			throw new IllegalStateException("hls proxy nie zostalo wystartowane!");

		// Setting mIsRunning before the interrupt ensures the loop ends at its next check, at the
		// latest after the 5 s accept timeout. wait joins for at most 5 s.
		mThread.interrupt();

		if (wait) {
			try {
				mThread.join(5000);
			} catch (InterruptedException e) {
				/* no-op */
			}
		}
	}

	/**
	 * Buffers one playlist body and produces a rewritten copy. fetch() must run before parse(),
	 * and get() returns the rewritten bytes, or the original bytes when rewriting failed.
	 */
	public class PlaylistParser {
		private byte[] playlist;
		private byte[] parsedPlaylist;

		private boolean isCurrentTimestampSet;
		private boolean isLiveEnd;
		private boolean isEndlist;

		private PlaylistParser() {
		}

		/**
		 * Reads lines like "#X-IPLA-HIGHLIGHT-COUNT: 3". The listener fires only when the count
		 * rises above the highest seen, and receives the last LOCATION value read.
		 */
		private void checkHighlights(final String line) {
			final Matcher matcher = PATTERN_HIGHLIGHTS.matcher(line);
			if (matcher.find()) {
				if (matcher.group(1).equals("COUNT")) {
					final int count = Integer.valueOf(line.split(": ")[1]);
					if (count > mHighlightCount) {
						mHighlightCount = count;
						if (mOnHighlightAddedListener != null)
							mOnHighlightAddedListener.onHighlightAdded(mHighlightLocation);
					}
				} else if (matcher.group(1).equals("LOCATION")) {
					mHighlightLocation = line.split(": ")[1];
				}
			}
		}

		private void checkLiveEnd(final String line) {
			if (line.startsWith(HLS_TAG_LIVE_END)) {
				isLiveEnd = true;
			} else if (line.startsWith(HLS_TAG_ENDLIST)) {
				isEndlist = true;
			}
		}

		/**
		 * Keeps the sequence seen by the player from decreasing. With last 100 and the server
		 * restarting at 5, correction = 100 - 5 + 1 = 96, so the line becomes
		 * "#EXT-X-MEDIA-SEQUENCE: 101" and a later 6 becomes 102. Equal values, as when the same
		 * playlist is fetched again, are not corrected.
		 */
		private String checkMediaSequence(String line) throws ParseException {
			if (line.startsWith(HLS_TAG_MEDIA_SEQUENCE)) {
				final int sequenceOrig = Integer.parseInt(line.split(":")[1].replaceAll("[^\\d]", ""));
				int sequence = sequenceOrig + mMediaSequenceCorrection;

				if (sequence < mLastMediaSequence) {
					final int correction = mLastMediaSequence - sequenceOrig + 1;
					mMediaSequenceCorrection = correction;
					sequence = sequenceOrig + mMediaSequenceCorrection;
				}
				mLastMediaSequence = sequence;

				if (sequence != sequenceOrig) {
					line = HLS_TAG_MEDIA_SEQUENCE + ": " + sequence;
				}
			}
			return line;
		}

		private void checkTimeParameters(final String line) throws ParseException {
			if (line.startsWith(HLS_TAG_START)) {
				// The value after the first colon has every non-word character stripped before it
				// is parsed with DATE_FORMAT.
				final Date d1 = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
				if (startDate != null && seekDate != null) {
					// While seeking, a moved start tag shifts timeOffset by the distance the start
					// moved.
					timeOffset += d1.getTime() - startDate.getTime();
				}
				startDate = d1;
			} else if (line.startsWith(HLS_TAG_LAST)) {
				lastLiveDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
			} else if (line.startsWith(HLS_TAG_SEEKABLE_TO)) {
				seekableTime = SystemClock.elapsedRealtime();
				lastSeekableDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
			} else if (!isCurrentTimestampSet && line.startsWith(HLS_TAG_TIMESTAMP)) {
				currentTimestamp = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
				isCurrentTimestampSet = true;
				if (playbackDate == null)
					return;
				// Whole seconds by which the server position is ahead of the requested position.
				// Only a lead of more than 15 s triggers a seek; lagging behind never does.
				final long diff = (currentTimestamp.getTime() - playbackDate.getTime()) / 1000;
				if (diff > MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP) {
					// playback position is too far behind the server timestamp, so seek to it
					seekTo(currentTimestamp);
				}
			} else if (line.startsWith(HLS_TAG_TARGETDURATION)) {
				mTargetDuration = Integer.parseInt(line.split(":")[1]);
			}
		}

		@SuppressLint("DefaultLocale")
		private String checkUrls(String line) throws MalformedURLException {
			if (line.startsWith("http://")) {
				final URL url = new URL(line);

				// URLs that already point at the loopback host are left as they are, so they are
				// not wrapped a second time.
				if (!url.getHost().equals("127.0.0.1")) {
					line = line.replace(
							url.toString(),
							String.format("http://127.0.0.1:%d/%s", mPort,
									url.toString().replace("http://", "")));
				}
			} else if (isPlaylist(line)) {
				URI uri = mCurrentRequest;
				// Relative entries are resolved against the upstream URL of the request being
				// served, stored by run() in mCurrentRequest.
				uri = uri.resolve(line);

				line = String.format("http://127.0.0.1:%d/%s", mPort,
						uri.toString().replace("http://", ""));
			} else if (isChunk(line)) {
				URI uri = mCurrentRequest;
				uri = uri.resolve(line);

				if (CHUNKS_THROUGH_PROXY) {
					line = String.format("http://127.0.0.1:%d/%s", mPort,
							uri.toString().replace("http://", ""));
				} else {
					line = uri.toString();
				}
			}

			return line;
		}

		/**
		 * Rewrites line by line. It drops ignored variants and discontinuity tags, records time
		 * and highlight tags, rewrites URLs and the media sequence, and uses CRLF line ends. Any
		 * parse failure reports the raw playlist and returns null.
		 */
		private byte[] performChecks(final InputStream is) throws IOException {
			BufferedReader reader = null;
			final StringBuilder sb = new StringBuilder();
			String line;

			reader = new BufferedReader(new InputStreamReader(is));

			isCurrentTimestampSet = false;
			isLiveEnd = false;
			isEndlist = false;

			while ((line = reader.readLine()) != null) {
				// mSkipNextLine belongs to the outer class, so a skip set near the end of one
				// playlist carries over to the next.
				if (mSkipNextLine && isPlaylist(line)) {
					mSkipNextLine = false;
					continue;
				}

				if (discontinuityPending && isChunk(line)) {
					discontinuityPending = false;

					final int pos = line.lastIndexOf("/");
					if (pos == -1) {
						pendingSeekPath = line;
					} else {
						// Keeps the suffix from the last '/' inclusive, which processRequest()
						// matches with contains() against later request paths.
						pendingSeekPath = line.substring(pos);
					}
				}

				final Matcher m1 = PATTERN_BANDWIDTH.matcher(line);
				if (m1.find() && IGNORED_BANDWIDTHS.contains(Integer.valueOf(m1.group(1)))) {
					mSkipNextLine = true;
					continue;
				}

				if (line.startsWith(HLS_TAG_DISCONTINUITY)) {
					discontinuityPending = true;
					pendingSeekPath = null;
					// The discontinuity tag itself is not passed on to the player.
					continue;
				}

				try {
					checkTimeParameters(line);
					checkHighlights(line);
					checkLiveEnd(line);
					line = checkUrls(line);
					line = checkMediaSequence(line);
				} catch (final MalformedURLException e) {
					reportParseError();
					return null;
				} catch (final ParseException e) {
					reportParseError();
					return null;
				} catch (final RuntimeException e) {
					reportParseError();
					return null;
				}
				sb.append(line).append("\r\n");
			}

			liveEnded = isLiveEnd;
			playlistEnded = isEndlist;

			if (liveEnded) {
				// When the live event has ended and there is no position or timestamp yet,
				// playback is moved to the start of the event.
				if (HLSProxy.this.seekDate == null && HLSProxy.this.currentTimestamp == null && startDate != null) {
					seekTo(startDate);
				}
			}
			return sb.toString().getBytes();
		}

		private void reportParseError() {
			if (mOnProxyErrorListener != null) {
				mOnProxyErrorListener.onProxyError(ProxyError.PARSE_ERROR,
						mCurrentRequest.toString(), new String(playlist));
			}
		}

		/**
		 * Reads the stream to its end, so the whole playlist is held in memory before parsing.
		 */
		public void fetch(final InputStream is) throws IOException {
			byte[] buf = new byte[8 * 1024];
			int n;

			final ByteArrayOutputStream os = new ByteArrayOutputStream();
			while ((n = is.read(buf)) != -1) {
				os.write(buf, 0, n);
			}
			os.flush();

			playlist = os.toByteArray();
			os.close();
		}

		public byte[] get() {
			if (parsedPlaylist == null)
				return playlist;
			return parsedPlaylist;
		}

		public void parse() throws IOException {
			if (playlist == null)
				throw new IllegalStateException();

			ByteArrayInputStream is = new ByteArrayInputStream(playlist);
			parsedPlaylist = performChecks(is);
			if (parsedPlaylist != null) {
				// Identical rewritten bytes for more than twice the target duration (6 s target
				// gives 12000 ms), measured from when that content first appeared, mean the
				// playlist has stalled.
				if (mCurrentPlaylist != null
						&& Arrays.equals(parsedPlaylist, mCurrentPlaylist)) {
					if (mCurrentPlaylistFetchTime > 0
							&& mTargetDuration > 0
							&& System.currentTimeMillis() - mCurrentPlaylistFetchTime > mTargetDuration * 2 * 1000) {
						throw new PlaylistUnchangedException();
					}
				} else {
					mCurrentPlaylist = parsedPlaylist;
					mCurrentPlaylistFetchTime = System.currentTimeMillis();
				}
			}
			is.close();

			// Fires after every successful parse once both the start date and the seekable edge
			// are known, so listeners can refresh their time range.
			if (startDate != null && lastSeekableDate != null && mOnTimestampSetListener != null) {
				mOnTimestampSetListener.OnTimestampSet();
			}
		}
	}

	// Set after an ignored bandwidth entry so that its playlist URL line is dropped
	private boolean mSkipNextLine;

	/**
	 * Substring test anywhere in the line or path, including query strings.
	 */
	private boolean isChunk(final String path) {
		return path.contains(".ts");
	}

	private boolean isPlaylist(final String path) {
		return path.contains(".m3u8");
	}

	private String dateToIso(final Date date) {
		return DATE_FORMAT.format(date);
	}

	private Date isoToDate(final String s) throws ParseException {
		return DATE_FORMAT.parse(s);
	}
}
