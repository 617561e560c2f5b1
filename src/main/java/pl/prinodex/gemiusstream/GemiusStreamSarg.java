/*
 * Collects playback events for one media item into a text package and sends it as HTTP GET hits,
 * one per account. The system-info constructor fills the media key, categories and accounts.
 * addAction appends each closed event's representation to sargData and repairs offsets with
 * GemiusStreamUtils. send builds the '|'-separated package once, stores the request URLs and runs
 * them through an OkHttp client that uses the WebView cookie jar. getNextSarg then decides whether
 * to keep this object, start a successor that copies its timing and metadata, or return null;
 * restored objects get stored URLs through setActionFromDB.
 */
package pl.prinodex.gemiusstream;

import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.prinodex.commonutils.BackendHost;

public class GemiusStreamSarg {

    private static final String mTag = GemiusStreamSarg.class.getSimpleName();
    private static final boolean mShowDebug = false;

    /**
     * Supplies the random digits placed in the path of each hit URL built by send.
     */
    private Random mRandomForGemiusHits = new Random();
    /**
     * Built lazily by getHttpClient on the first request and reused afterwards.
     */
    public OkHttpClient httpClient;
    private CookieJar mCookieStore;
    /**
     * Sent as the User-Agent header only when non-null; successors copy it.
     */
    private String mUserAgent;

    /**
     * Set by the id constructor or setId; the class only reads it back through getId.
     */
    public long sargId;

    /**
     * Written into the package header and passed, cast to int, to every event representation.
     */
    public long videoLength;
    /**
     * send builds one request URL per entry, so duplicates collapse and order is not fixed.
     */
    public HashSet<String> accounts;

    /**
     * Only matters once shouldSend is set: getNextSarg then returns a successor when true and null
     * when false.
     */
    public boolean forceSend;
    public String service;
    /**
     * Event representations in the order they were written; the utilities only inspect the segment
     * after its last '|'.
     */
    public StringBuilder sargData;
    public String additionalVector;
    public HashMap<String, String> categorisationVector;
    public String extraData;
    public CharSequence mediaKey;

    /**
     * Milliseconds from initState, or the predecessor's sendTime in a successor; it is the end
     * time passed to representations.
     */
    public long currentTime;
    /**
     * Set by the send call that builds the URLs; a successor starts its currentTime here.
     */
    public long sendTime;

    /**
     * Null until send builds the URLs or setActionFromDB adds one; once non-null, send only
     * repeats the requests.
     */
    public List<String> requestUrls;

    /**
     * A positive id reaches a representation only once, through consumeSessionId.
     */
    public int sessionId;
    public long playedSeconds;
    public long lastEventTime;
    public long actionDuration;

    /**
     * The begin event still open; the next event, or send, writes its representation.
     */
    public GemiusStreamEvent currentEvent;
    /**
     * Category ids as strings, joined with commas into the package header.
     */
    public Stack<String> treeIds;

    public boolean saved;
    public boolean sent;
    public boolean shouldSend;
    /**
     * Set when consumeSessionId hands out the session id; send clears it and draws a new id while
     * an event is still open.
     */
    public boolean durationSent;

    /**
     * Stays true until some representation makes sargData non-empty.
     */
    public boolean firstEvent;
    public boolean stopped;
    public boolean addResetEvent;
    /**
     * After a null representation, the next non-null one is dropped as well, and then the flag
     * clears.
     */
    public boolean representationSkipped;
    public boolean hasActions;

    /**
     * Set on a successor by getNextSarg; the next begin event clears it and moves currentTime to
     * that event's time.
     */
    public boolean restarted;

    public GemiusStreamSarg() {
        hasActions = false;
        representationSkipped = false;
        stopped = false;
        restarted = false;
        mCookieStore = new GemiusCookieJar();
        initState();
    }

    /**
     * A restored package, marked saved and due to send; its URLs are added through
     * setActionFromDB.
     */
    public GemiusStreamSarg(long sarg_id) {
        this.hasActions = false;
        this.representationSkipped = false;
        this.stopped = false;
        this.restarted = false;
        this.mCookieStore = new GemiusCookieJar();
        this.initState();
        this.sargId = sarg_id;
        this.shouldSend = true;
        this.saved = true;
    }

    public GemiusStreamSarg(GemiusStreamSystemInfo systemInfo) {
        this.hasActions = false;
        this.representationSkipped = false;
        this.stopped = false;
        this.restarted = false;
        this.mCookieStore = new GemiusCookieJar();
        this.initState();
        this.mUserAgent = systemInfo.getUserAgent();
        // Media id parts joined by '_'; isSameMaterial rebuilds the key the same way to compare.
        this.mediaKey = systemInfo.getMediaId().getCpid() + "_" + systemInfo.getMediaId().getId();
        this.additionalVector = systemInfo.getAdditionalVector();
        this.accounts = new HashSet<>(systemInfo.getAccounts());
        this.videoLength = systemInfo.getVideoLength();
        this.treeIds = systemInfo.getCategoriesStack();
        this.service = systemInfo.getService();
        this.prepareCategorisationVector(systemInfo);
    }

    /**
     * accounts, treeIds, categorisationVector and currentEvent are assigned by reference, so
     * predecessor and successor share them.
     */
    public GemiusStreamSarg(GemiusStreamSarg sarg) {
        this.hasActions = false;
        this.representationSkipped = false;
        this.stopped = false;
        this.restarted = false;
        this.mCookieStore = new GemiusCookieJar();
        this.initState();
        this.mUserAgent = sarg.mUserAgent;
        this.currentTime = sarg.sendTime;
        this.playedSeconds = sarg.playedSeconds;
        this.lastEventTime = sarg.lastEventTime;
        // getServiceUrl adds the trailing slash, so every successor's service already ends with
        // '/'.
        this.service = sarg.getServiceUrl();
        // With an open event, played seconds grow by the gap between the predecessor's last event
        // and its send, for example lastEventTime 10000 and sendTime 25500 add 15.
        if(sarg.currentEvent != null) {
            this.updatePlayedTime();
        }

        this.sessionId = sarg.sessionId;
        this.currentEvent = sarg.currentEvent;
        this.additionalVector = sarg.additionalVector;
        this.categorisationVector = sarg.categorisationVector;
        this.extraData = sarg.extraData;
        this.mediaKey = sarg.mediaKey;
        this.treeIds = sarg.treeIds;
        this.videoLength = sarg.videoLength;
        this.accounts = sarg.accounts;
    }

    private void getHttpClient() {
        if(this.httpClient == null) {
            this.httpClient = (new OkHttpClient.Builder()).connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(15000L, TimeUnit.MILLISECONDS).cookieJar(this.mCookieStore).build();
        }

    }

    /**
     * Adds a trailing slash only when one is missing, so service paths with and without it give
     * the same URL prefix.
     */
    private String getServiceUrl() {
        return this.service.endsWith("/")?this.service:this.service + "/";
    }

    /**
     * send reads these keys back and calls toLowerCase on GROUP, so GROUP needs a non-null value
     * before send.
     */
    private void prepareCategorisationVector(GemiusStreamSystemInfo systemInfo) {
        this.categorisationVector = new HashMap<>();
        this.categorisationVector.put("TITLE", systemInfo.getTitle());
        this.categorisationVector.put("DISTRIBUTOR", systemInfo.getDistributor());
        this.categorisationVector.put("SERIES", systemInfo.getKeyCategory());
        this.categorisationVector.put("TYPE", systemInfo.getMediaType());
        this.categorisationVector.put("GROUP", systemInfo.getGroup());
        this.categorisationVector.put("PLAYER", systemInfo.getPlayer());
    }

    private boolean sendHttpRequest() {
        this.getHttpClient();
        boolean success = false;

        for(String url : this.requestUrls) {
            // Each URL gets at most ten attempts while none has succeeded; the first 200 or 202
            // response stops all further attempts, and the method returns whether any attempt
            // succeeded.
            for(int tries = 0; !success && tries++ < 10; ) {
                try {
                    Request.Builder requestBuilder = (new Request.Builder()).url(BackendHost.url(url));
                    if(this.mUserAgent != null) {
                        requestBuilder.addHeader("User-Agent", this.mUserAgent);
                    }

                    Request request = requestBuilder.build();
                    Response response = this.httpClient.newCall(request).execute();
                    int responseCode = response.code();
                    if(responseCode == 200 || responseCode == 202) {
                        success = true;
                    }
                    // Only the status code is used, so the response is closed straight away to
                    // release the connection.
                    response.close();
                } catch (Throwable ignored) {
                    // a failed attempt is retried
                }

                if(!success) {
                    // The calling thread sleeps 200 ms before the next try; together with the
                    // synchronous execute, the whole method blocks.
                    SystemClock.sleep(200L);
                }
            }
        }

        return success;
    }

    public void updatePlayedTime() {
        // The cast applies to the floored milliseconds, so integer division drops the remainder: a
        // gap of 2999 ms adds 2 seconds.
        int diffSeconds = (int) Math.floor((this.currentTime - this.lastEventTime)) / 1000;
        this.playedSeconds += diffSeconds;
        this.lastEventTime = this.currentTime;
    }

    public void addAction(GemiusStreamEvent event) {
        this.hasActions = true;
        // A first-playing event makes the package due and forced, asks for a reset event in the
        // successor, restarts timing at this event, and writes it with the session id if that has
        // not been used yet.
        if(event.getEventType() == GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT) {
            this.forceSend = true;
            this.shouldSend = true;
            this.addResetEvent = true;
            this.currentTime = event.getEventTime();
            this.setPlaybackTimes(event.position, event.getEventTime());
            CharSequence representation = event.getRepresentation(this.currentTime, -1L, this.firstEvent, this.consumeSessionId(), -1, (int)this.videoLength);
            if(representation != null && !representation.toString().isEmpty()) {
                if(!this.representationSkipped) {
                    this.sargData.append(representation);
                    // checkAndFixOffset raises the newest entry's offset to the previous entry's
                    // offset when it would otherwise go backwards.
                    this.sargData = GemiusStreamUtils.checkAndFixOffset(this.sargData);
                }

                this.representationSkipped = false;
            } else {
                this.representationSkipped = true;
            }
        } else {
            boolean ignoredEvent = false;
            // A play-begin event forces a send when the media key starts with "0_".
            if(event.getEventType() == GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY && this.mediaKey != null && this.mediaKey.toString().startsWith("0_")) {
                this.forceSend = true;
            }

            // Captured before any representation below can clear firstEvent.
            boolean wasFirstEvent = this.firstEvent;
            if(event.isResetSargEventTime()) {
                this.lastEventTime = this.currentTime = event.eventTime;
            }

            if(event.isBegEvent() && this.restarted) {
                this.restarted = false;
                this.currentTime = event.getEventTime();
            }

            // A begin event arriving while another is open replaces it and writes nothing; any
            // other event closes the open one.
            if(this.currentEvent != null) {
                if(event.isBegEvent()) {
                    this.currentEvent = event;
                    return;
                }

                // When the open event reports itself consumed, its start moves to currentTime and
                // its position to playedSeconds before it is written again.
                if(this.currentEvent.isEventConsumed()) {
                    this.currentEvent.eventTime = this.currentTime;
                    this.currentEvent.position = this.playedSeconds;
                }

                // Unlike the other calls, this passes the closing event's time and type.
                CharSequence representation = this.currentEvent.getRepresentation(this.currentTime, event.getEventTime(), this.firstEvent, -1L, event.getEventType(), (int)this.videoLength);
                if(representation != null) {
                    if(!this.representationSkipped) {
                        this.sargData.append(representation);
                        this.sargData = GemiusStreamUtils.checkAndFixOffset(this.sargData);
                    }

                    this.representationSkipped = false;
                } else {
                    this.representationSkipped = true;
                }

                this.actionDuration = this.currentEvent.getCalculatedActionDuration(this.actionDuration);
                if(this.sargData.length() > 0) {
                    this.firstEvent = false;
                }

                ignoredEvent = false;
            } else {
                // With no open event, an end event writes nothing below.
                ignoredEvent = true;
            }

            // The incoming event's position and time become the new played-time baseline.
            this.setPlaybackTimes(event.position, event.getEventTime());
            this.currentEvent = null;
            int eventType = event.getEventType();
            // Completed or quit makes the package stopped and due; send then skips its own "not
            // stopped" forcing, though other paths can still set forceSend.
            if(eventType == GemiusStreamEvent.EVENT_TYPE_END_COMPLETED || eventType == GemiusStreamEvent.EVENT_TYPE_END_QUIT) {
                this.stopped = true;
                this.shouldSend = true;
            }

            if(event.isEndEvent() && !ignoredEvent) {
                // consumeSessionId runs once here either way; it returns -1 when the id was
                // already used or none was set.
                long currentSessionId = this.consumeSessionId();
                CharSequence representation = null;
                // On the package's first entry with a fresh session id, the end event is written
                // with both; otherwise it uses the current firstEvent and the id returned above.
                if(wasFirstEvent && currentSessionId != -1L) {
                    representation = event.getRepresentation(this.currentTime, -1L, wasFirstEvent, currentSessionId, -1, (int)this.videoLength);
                    if(representation != null) {
                        if(!this.representationSkipped) {
                            this.sargData.append(representation);
                            this.sargData = GemiusStreamUtils.checkAndFixOffset(this.sargData);
                        }

                        this.representationSkipped = false;
                    } else {
                        this.representationSkipped = true;
                    }

                    this.actionDuration = event.getCalculatedActionDuration(this.actionDuration);
                } else {
                    representation = event.getRepresentation(this.currentTime, -1L, this.firstEvent, currentSessionId, -1, (int)this.videoLength);
                    if(representation != null) {
                        if(!this.representationSkipped) {
                            this.sargData.append(representation);
                            this.sargData = GemiusStreamUtils.checkAndFixOffset(this.sargData);
                        }

                        this.representationSkipped = false;
                    } else {
                        this.representationSkipped = true;
                    }

                    this.actionDuration = event.getCalculatedActionDuration(this.actionDuration);
                }

                if(this.sargData.length() > 0) {
                    this.firstEvent = false;
                }
            }

            // a package this long is sent right away
            if(this.sargData.length() >= 923) {
                this.shouldSend = true;
            }

            // The begin event is stored last, so the next event or send closes it.
            if(event.isBegEvent()) {
                this.currentEvent = event;
            }

            if(this.sargData.length() == 0 && event.isEndEvent() && event.eventType == GemiusStreamEvent.EVENT_TYPE_END_QUIT) {
                // A quit with nothing recorded still sends this fixed entry.
                this.sargData.append("0;0;1^p$q");
            }
        }

    }

    /**
     * Pushes ids not already present and stops once the stack holds six: a stack of 1..5 given 3,
     * 7, 8 skips 3, pushes 7 and drops 8.
     */
    public void addTreeId(List<Integer> treeIds) {
        for(Integer treeId : treeIds) {
            if(!this.treeIds.contains(String.valueOf(treeId))) {
                this.treeIds.push(String.valueOf(treeId));
                if(this.treeIds.size() == 6) {
                    break;
                }
            }
        }

    }

    public long getId() {
        return this.sargId;
    }

    /**
     * Not due: keep this package. Due and forced: a successor that copies the state, plus a
     * synthetic play-begin event when a reset was asked for. Due but not forced: null, and the
     * shared session counter restarts at 1.
     */
    public GemiusStreamSarg getNextSarg(boolean isRestarted) {
        if(this.shouldSend) {
            if(this.forceSend) {
                GemiusStreamSarg sarg = new GemiusStreamSarg(this);
                // Set before the reset event is added, so that event clears the flag and sets the
                // successor's currentTime to the event's time.
                sarg.restarted = isRestarted;
                if(this.addResetEvent) {
                    GemiusStreamEvent event = new GemiusStreamEvent(0L, GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY);
                    event.eventTime = this.currentTime;
                    sarg.addAction(event);
                }

                return sarg;
            }

            GemiusStreamUtils.resetValue();
            return null;
        }

        return this;
    }

    public boolean getShouldBeSend() {
        return this.shouldSend;
    }

    public boolean isSameMaterial(GemiusStreamSystemInfo systemInfo) {
        String mediaId = systemInfo.getMediaId().getCpid() + "_" + systemInfo.getMediaId().getId();
        return mediaId.equals(this.mediaKey);
    }

    public boolean isSend() {
        return this.sent;
    }

    public boolean send(boolean isFirst) {
        // The package and URLs are built only once; calling again after a failure, or on a
        // restored package, only repeats the HTTP requests.
        if(this.requestUrls == null) {
            this.shouldSend = true;
            this.sendTime = System.currentTimeMillis();

            // On the first send with an open event and no session yet, a new id comes from the
            // shared counter.
            if (isFirst && this.sessionId < 1 && this.currentEvent != null) {
                this.sessionId = GemiusStreamUtils.getNextValue();
                this.forceSend = true;
            }

            boolean resetDuration = false;
            if(this.currentEvent != null) {
                this.hasActions = true;
                // The previous id has already been written, so this send draws a new one.
                if(this.durationSent) {
                    this.durationSent = false;
                    this.sessionId = GemiusStreamUtils.getNextValue();
                }

                // An unconsumed open event is written as it stands; a consumed one is first moved
                // to the current time and position, as in addAction.
                if(!this.currentEvent.isEventConsumed()) {
                    CharSequence representation = this.currentEvent.getRepresentation(this.currentTime, -1L, this.firstEvent, this.consumeSessionId(), -1, (int)this.videoLength);
                    if (representation != null) {
                        if(!this.representationSkipped) {
                            this.sargData.append(representation);
                        }

                        this.representationSkipped = false;
                    } else {
                        this.representationSkipped = true;
                    }

                    this.actionDuration = this.currentEvent.getCalculatedActionDuration(this.actionDuration);
                    // Only a first-playing event resets the header duration to 0 below.
                    resetDuration = this.currentEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT;
                } else {
                    this.currentEvent.eventTime = this.currentTime;
                    this.currentEvent.position = this.playedSeconds;
                    CharSequence representation = this.currentEvent.getRepresentation(this.currentTime, -1L, this.firstEvent, this.consumeSessionId(), -1, (int)this.videoLength);
                    if (representation != null) {
                        if(!this.representationSkipped) {
                            this.sargData.append(representation);
                        }

                        this.representationSkipped = false;
                    } else {
                        this.representationSkipped = true;
                    }

                    this.actionDuration = this.currentEvent.getCalculatedActionDuration(this.actionDuration);
                }

                if (this.sessionId > 0) {
                    this.forceSend = true;
                }
            }

            // A package that has not ended always leads to a successor.
            if(!this.stopped) {
                this.forceSend = true;
            }

            // Header duration: 0 after a first-playing event, 300 on the first send of any other
            // open event, and otherwise the accumulated value. checkAndFixPackageDuration may
            // still replace it.
            if(resetDuration) {
                this.actionDuration = 0L;
            } else if (isFirst && this.currentEvent != null) {
                this.actionDuration = 300L;
            }

            // Layout: v=6|tree ids|media key|video length|categories|additional
            // vector|duration|entries.
            StringBuilder packageBuilder = new StringBuilder();
            packageBuilder.append("v=6");
            packageBuilder.append("|");
            StringBuilder tempBuilder = new StringBuilder();

            for(String key : this.treeIds) {
                tempBuilder.append(key);
                tempBuilder.append(",");
            }

            // Drops the final comma, so ids 12 and 34 give "12,34".
            if(tempBuilder.length() > 0 && tempBuilder.charAt(tempBuilder.length() - 1) == ',') {
                tempBuilder.deleteCharAt(tempBuilder.length() - 1);
            }

            // Tree ids are cut to 64 bytes from the front and are not sanitized, since the commas
            // must stay.
            packageBuilder.append(this.truncateParam(tempBuilder.toString(), 64, false, false));
            packageBuilder.append("|");
            if(this.mediaKey != null) {
                packageBuilder.append(this.truncateParam(this.mediaKey.toString(), 64, true, true));
            }

            packageBuilder.append("|");
            packageBuilder.append(this.videoLength);
            packageBuilder.append("|");
            // TYPE is inserted without truncation or sanitizing; GROUP is lowercased first.
            String categories = "TITLE=" + this.truncateParam(this.categorisationVector.get("TITLE"), 64, true, true) + ";SERIES=" + this.truncateParam(this.categorisationVector.get("SERIES"), 64, true, true) + ";TYPE=" + this.categorisationVector.get("TYPE") + ";DISTRIBUTOR=" + this.truncateParam(this.categorisationVector.get("DISTRIBUTOR"), 64, true, true) + ";GROUP=" + this.truncateParam(this.categorisationVector.get("GROUP").toLowerCase(), 64, true, true) + ";PLAYER=" + this.truncateParam(this.categorisationVector.get("PLAYER"), 64, true, true);
            packageBuilder.append(categories);
            packageBuilder.append("|");
            if(this.additionalVector != null) {
                packageBuilder.append(this.additionalVector);
            }

            packageBuilder.append("|");
            // Offsets are repaired before the duration check, because that check adds the last
            // entry's offset.
            this.sargData = GemiusStreamUtils.checkAndFixOffset(this.sargData);
            this.actionDuration = GemiusStreamUtils.checkAndFixPackageDuration(this.sargData, this.actionDuration);
            packageBuilder.append(this.actionDuration);
            packageBuilder.append("|");
            packageBuilder.append(this.sargData);
            // Keeps at most the last 16 characters of the random number, so a 19-digit value loses
            // its first three.
            String randomPart = String.valueOf(Math.abs(this.mRandomForGemiusHits.nextLong()));
            if(randomPart.length() > 16) {
                randomPart = randomPart.substring(randomPart.length() - 16);
            }

            this.requestUrls = new ArrayList<>();

            for(String account : this.accounts) {
                // Each URL is the service path, '_' plus the random digits, the image path, the
                // account id and the URL-encoded package.
                String requestUrl = this.getServiceUrl() + "_" + randomPart + "/redot.gif?id=" + account + "&sarg=" + Uri.encode(packageBuilder.toString());
                this.requestUrls.add(requestUrl);
            }
        }

        // With no recorded actions no request is made, and the package counts as sent.
        this.sent = this.hasActions?this.sendHttpRequest():true;
        return this.sent;
    }

    /**
     * Because requestUrls becomes non-null, a later send skips rebuilding and only requests the
     * stored URLs.
     */
    public void setActionFromDB(String action) {
        if(this.requestUrls == null) {
            this.requestUrls = new ArrayList<>();
        }

        this.requestUrls.add(action);
        this.hasActions = true;
    }

    public void setId(long id) {
        this.sargId = id;
    }

    public void setIsSaved(boolean isSaved) {
        this.saved = isSaved;
    }

    /**
     * Only the stored value 1 means sent.
     */
    public void setSend(long sent) {
        this.sent = sent == 1L;
    }

    /**
     * Every constructor calls this before filling its own fields, which then replace the empty
     * treeIds and categorisationVector.
     */
    public void initState() {
        this.sargData = new StringBuilder();
        this.actionDuration = 0L;
        this.currentTime = System.currentTimeMillis();
        this.firstEvent = true;
        this.treeIds = new Stack<>();
        this.categorisationVector = new HashMap<>();
        this.representationSkipped = false;
    }

    /**
     * Null gives "". Text within the byte limit is kept, sanitized if asked. Longer text with
     * isTail and a trailing digit run keeps the digits and fills the front up to the limit: limit
     * 8 on "abcdefgh123" gives "abcde123". A digit run longer than the limit returns only its last
     * length characters, unsanitized. In every other case the text is cut to length bytes from the
     * front.
     */
    public String truncateParam(String param, int length, boolean isTail, boolean sanitize){

        String truncated;
        String result;

        if(param == null) {
            result = "";
        } else if(param.getBytes().length <= length) {
            if(sanitize) {
                result = GemiusStreamUtils.sanitizeParam(param);
            } else {
                result = param;
            }
        } else {
            if(isTail) {
                int sufixStart;
                // The scan stops at index 0, so an all-digit text never counts its first character
                // as part of the suffix.
                for(sufixStart = param.length() - 1; GemiusStreamUtils.isDigitAt(param, sufixStart) && sufixStart > 0; --sufixStart) {
                    ;
                }

                if(sufixStart != param.length() - 1) {
                    int sufixLength = param.length() - 1 - sufixStart;
                    if(sufixLength > length) {
                        return param.substring(param.length() - length);
                    }

                    truncated = param.substring(param.length() - sufixLength);
                    truncated = GemiusStreamUtils.truncateBytes(param, length - sufixLength).concat(truncated);
                    if(sanitize) {
                        truncated = GemiusStreamUtils.sanitizeParam(truncated);
                    }

                    return truncated;
                }
            }

            truncated = GemiusStreamUtils.truncateBytes(param, length);
            if(sanitize) {
                result = GemiusStreamUtils.sanitizeParam(truncated);
            } else {
                result = truncated;
            }
        }

        return result;
    }

    public void setPlaybackTimes(long position, long eventTime) {
        this.playedSeconds = position;
        this.lastEventTime = eventTime;
    }

    // Hands out the session id only once; -1 afterwards or when none is set.
    public long consumeSessionId() {
        // send clears durationSent and draws a new id when the event stays open, so the next
        // package can hand out an id again.
        if(!this.durationSent) {
            int currentSessionId = this.sessionId;
            if(currentSessionId > 0) {
                this.durationSent = true;
                return currentSessionId;
            }
        }

        return -1L;
    }

    /**
     * Returns null when no URLs exist or the position is at or past their count.
     */
    public String getActionFromDB(int position) {
        return this.requestUrls != null && this.requestUrls.size() > position ?this.requestUrls.get(position):null;
    }
}
