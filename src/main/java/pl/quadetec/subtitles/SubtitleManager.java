/*
 * Loads one subtitle track at a time and shows the caption due at the current playback position
 * through a PlayerSubtitlesInterface. downloadSubtitles resolves the track's source with
 * UrlRedirector. SubtitleProcessingTask then opens it as an http(s) URL or a local file and parses
 * it as SRT or STL into srtText or stlText. onPostExecute starts subtitleProcessesor, which
 * re-runs every 100 ms on the main-thread handler and reads mCurrentPosition, kept current by
 * updatePosition. Text is shown only while enabled, playing and not in an advert, and the poller,
 * the task callbacks and the public controls all share the display state fields.
 */
package pl.quadetec.subtitles;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.quadetec.subtitles.Utils.Caption;
import pl.quadetec.subtitles.Utils.SrtParser;
import pl.quadetec.subtitles.Utils.TimedTextObject;
import pl.prinodex.downloader.Utils.UrlRedirector;
import pl.quadetec.subtitles.Utils.stl.StlObject;
import pl.quadetec.subtitles.Utils.stl.StlParser;
import pl.quadetec.subtitles.Utils.stl.model.SubtitleCue;

public class SubtitleManager {

    /**
     * Label of the choice that turns subtitles off; changeSubtitles compares names against it
     * ignoring case.
     */
    public static final String SUBS_OFF = "Wyłączone";

    private static final String mTag = "SubtitleManager";
    private static final boolean mShowDebug = false;
    /**
     * Gate checked by the poller and both dispatch methods; enable() copies on into it, so it can
     * only become true while on is true.
     */
    private boolean mEnabled = false;
    public PlayerSubtitlesInterface listener;

    /**
     * Last text sent to the listener; a caption whose text equals it ignoring case is not sent
     * again. It is set to null to force the next caption out after the line was cleared.
     */
    private CharSequence mPreviousCharSequence;

    private boolean isAdvert;
    private boolean isPlaying;
    private long mCurrentPosition;

    /**
     * Holds a Caption (SRT) or a SubtitleCue (STL) last found to cover the position; the poller
     * casts it to the type of the loaded format, which is why downloadSubtitles clears it.
     */
    private Object currentCaption;
    /**
     * Last visibility passed on by show, so repeated calls with the same value do nothing.
     */
    private boolean mPreviousVisibility = false;

    private List<Subtitle> subtitleList;

    /**
     * Handler() with no looper binds to the calling thread, so it is built inside a post to the
     * main looper; until that runs, subtitleDisplayHandler is null and onPostExecute skips
     * starting the poller.
     */
    public SubtitleManager(PlayerSubtitlesInterface listener) {
        super();
        try {
            this.listener = listener;
            // Create the display handler on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    subtitleDisplayHandler = new Handler();
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Opens the redirected source, parses it off the main thread and stores the result in srtText
     * or stlText unless the task was cancelled meanwhile. onPostExecute then clears the line and
     * starts polling.
     */
    public class SubtitleProcessingTask extends AsyncTask<Object, Void, Void> {

        @Override
        public Void doInBackground(Object... vals) {

            // vals[0] must be the Subtitle whose redirectedSrc was set by the redirect callback in
            // downloadSubtitles.
            Subtitle subtitle = (Subtitle) vals[0];
            try {
                InputStream in = null;

                // Sources with an http or https scheme are fetched over the network; anything else
                // is read as a file path.
                if (subtitle.redirectedSrc.startsWith("http://") || subtitle.redirectedSrc.startsWith("https://")) {
                    in = new URL(subtitle.redirectedSrc).openStream();
                } else {
                    File file = new File(subtitle.redirectedSrc);
                    FileInputStream ins = new FileInputStream(file);
                    in = new DataInputStream(ins);

                }
                // Formats other than SRT and STL leave both fields null, so onPostExecute starts
                // no polling.
                if (subtitle.format == Subtitle.SubtitlesFormat.SRT) {
                    SrtParser parser = new SrtParser();
                    TimedTextObject parsed = parser.parseFile("", in);
                    if (!isCancelled()) {
                        srtText = parsed;
                    }
                } else if (subtitle.format == Subtitle.SubtitlesFormat.STL) {
                    StlParser parser = new StlParser();
                    StlObject parsed = parser.parse(in);
                    if (!isCancelled()) {
                        stlText = parsed;
                    }
                }

            } catch (Exception e) {
            }

            return null;
        }

        @Override
        public void onPostExecute(Void res) {
            // Runs on the main thread. The old text is cleared before polling starts so the
            // previous track's line does not linger.
            // The running loop may already have shown a caption of the new file (the fields are
            // set on the worker thread), so the caption is sent again after the clearing.
            mPreviousCharSequence = null;
            // If opening or parsing failed, both fields are null and the poller is not started.
            if (srtText != null) {
                if (listener != null) {
                    //Czyszczenie napisu
                    listener.setText("");
                }
                if (subtitleDisplayHandler != null) {
                    subtitleDisplayHandler.post(subtitleProcessesor);
                }
            } else if (stlText != null) {
                if (listener != null) {
                    //Czyszczenie napisu
                    listener.setText("");
                }
                if (subtitleDisplayHandler != null) {
                    subtitleDisplayHandler.post(subtitleProcessesor);
                }
            }

            super.onPostExecute(res);
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

    }

    /**
     * Parse task of the current download; each new redirect result cancels it and replaces it.
     */
    private SubtitleProcessingTask subsFetchTask;
    // The redirect of the latest downloadSubtitles; an earlier one that answers later is dropped.
    private UrlRedirector subsRedirector;
    private Handler subtitleDisplayHandler;

    public static Handler getSubtitleDisplayHandler(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.subtitleDisplayHandler;
    }

    public static Handler setSubtitleDisplayHandler(SubtitleManager mSubtitleManager, Handler handler) {
        mSubtitleManager.subtitleDisplayHandler = handler;
        return handler;
    }

    public static boolean isEnabled(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.mEnabled;
    }

    /**
     * Copies the stream into file in 1024-byte chunks until read returns -1, and returns the file,
     * or null if any step throws. Example: a 2500-byte stream is written as 1024 + 1024 + 452
     * bytes.
     */
    private static File convertInputStreamToFile(InputStream in, File file) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            int read = 0;
            byte[] bytes = new byte[1024];

            while ((read = in.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            return file;
        } catch (Exception ex) {
            return null;
        }
    }

    public static File convertStreamToFile(InputStream in, File file) {
        return convertInputStreamToFile(in, file);

    }

    public static boolean isPlayingNow(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.isPlaying;
    }

    public static boolean isAdvertShowing(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.isAdvert;
    }

    public static long getCurrentPosition(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.mCurrentPosition;
    }

    /**
     * Case-insensitive lookup of the first track with that name; requires setList to have set
     * subtitleList. Returns null when nothing matches.
     */
    private Subtitle getSubtitles(String name) {
        for (Subtitle subtitle : subtitleList) {
            if (name.equalsIgnoreCase(subtitle.name)) {
                return subtitle;
            }
        }
        return null;
    }

    public static Object getCurrentCaption(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.currentCaption;
    }

    public static Object setCurrentCaption(SubtitleManager mSubtitleManager, Object caption) {
        mSubtitleManager.currentCaption = caption;
        return caption;
    }

    public static void dispatchSrtTimedText(SubtitleManager mSubtitleManager, Caption caption) {
        mSubtitleManager.onSrtTimedText(caption);
    }

    public static void dispatchStlTimedText(SubtitleManager mSubtitleManager, String caption) {
        mSubtitleManager.onStlTimedText(caption);
    }

    /**
     * Each pass scans the captions in order and acts on the first whose start..end range,
     * inclusive, holds the position; for example, at 6000 ms a caption spanning 5000-8000 is sent.
     * The pass then schedules itself 100 ms later. An exception inside the try skips that repost,
     * so polling stops until onPostExecute posts it again.
     */
    private Runnable subtitleProcessesor = new Runnable() {
        @Override
        public void run() {
            try {
                // Sprawdz czy mozna wyswietlic napisy
                if (isEnabled(SubtitleManager.this) && isPlayingNow(SubtitleManager.this) && !isAdvertShowing(SubtitleManager.this)) {
                    //Pozycja w milisekundach
                    long milisecs = getCurrentPosition(SubtitleManager.this);
                    if (srtText != null) {

                        // A caption that doesn't cover the position clears the line unless the
                        // last shown caption has not ended yet; repeated clearings cost nothing
                        // because show ignores an unchanged visibility.
                        for (Caption caption : srtText.captions.values()) {
                            // Wysylaj komunikat, trzeba uaktualnic napisy
                            if (milisecs >= caption.start.mseconds && milisecs <= caption.end.mseconds) {
                                setCurrentCaption(SubtitleManager.this, caption);
                                String text = caption.content;
                                // The trailing "<br>" is cut from the stored content itself, so it
                                // happens once per caption: "Hi<br>" becomes "Hi".
                                if (text.endsWith("<br>")) {
                                    caption.content = text.substring(0, (text.length() - 4));
                                }
                                // Wysylaj informacje o aktualnych napisach 
                                dispatchSrtTimedText(SubtitleManager.this, caption);
                                break;
                            } else {
                                // Sprawdzaj napisy tylko wtedy kiedy nie minal czas
                                if (getCurrentCaption(SubtitleManager.this) != null) {
                                    // Still before the last shown caption's end, so its text stays
                                    // up while other captions are skipped.
                                    if (milisecs <= ((Caption) getCurrentCaption(SubtitleManager.this)).end.mseconds) {
                                        continue;
                                    }
                                }
                                // Czyszczenie napisu
                                dispatchSrtTimedText(SubtitleManager.this, null);


                            }

                        }
                    } else if (stlText != null) {
                        // STL cues follow the same rule with times from getStartTime and
                        // getEndTime; the cleaned text is a local copy, so the cue keeps its
                        // original text.
                        List<SubtitleCue> cues = stlText.getCues();
                        for (SubtitleCue cue : cues) {

                            if (milisecs >= cue.getStartTime().getTime() && milisecs <= cue.getEndTime().getTime()) {
                                setCurrentCaption(SubtitleManager.this, cue);
                                // The "@c#" and "@C#" markers in STL text are turned into the
                                // letters ć and Ć before display.
                                String text = cue.getText().replace("@c#", "ć").replace("@C#", "Ć");
                                if (text.endsWith("<br>")) {
                                    text = text.substring(0, (text.length() - 4));
                                }
                                // Wysylaj informacje o aktualnych napisach 
                                dispatchStlTimedText(SubtitleManager.this, text);
                                break;
                            } else {
                                // Sprawdzaj napisy tylko wtedy kiedy nie minal czas
                                if (getCurrentCaption(SubtitleManager.this) != null) {
                                    if (milisecs <= ((SubtitleCue) getCurrentCaption(SubtitleManager.this)).getEndTime().getTime()) {
                                        continue;
                                    }
                                }
                                // Czyszczenie napisu
                                dispatchStlTimedText(SubtitleManager.this, null);

                            }
                        }
                    }
                }
                // Re-scheduled even when nothing is shown, so the loop keeps running at 100 ms
                // intervals while paused, disabled or in an advert.
                if (subtitleDisplayHandler != null) {
                    subtitleDisplayHandler.postDelayed(subtitleProcessesor, 100);
                }
            } catch (Exception ex) {
            }

        }
    };
    /**
     * Parsed tracks, written on the worker thread and read by the poller on the main thread;
     * downloadSubtitles clears both, and a task sets only one of them.
     */
    public StlObject stlText;
    public TimedTextObject srtText;

    public static Runnable getSubtitleProcessor(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.subtitleProcessesor;
    }

    public static SubtitleProcessingTask getSubsFetchTask(SubtitleManager mSubtitleManager) {
        return mSubtitleManager.subsFetchTask;
    }

    public static SubtitleProcessingTask setSubsFetchTask(SubtitleManager mSubtitleManager, SubtitleProcessingTask task) {
        mSubtitleManager.subsFetchTask = task;
        return task;
    }

    /**
     * Converts the caption's HTML to styled text and sends it only when it differs, ignoring case,
     * from mPreviousCharSequence; null hides the line but keeps its text. Does nothing while
     * disabled.
     */
    private void onSrtTimedText(Caption text) {
        if (!mEnabled) {
            return;
        }

        if (text != null) {
            CharSequence charSequence = Html.fromHtml(text.content);
            if (listener != null) {
                if (mPreviousCharSequence != null) {
                    if (!charSequence.toString().equalsIgnoreCase(mPreviousCharSequence.toString())) {
                        mPreviousCharSequence = charSequence;
                        //add to main layout
                        listener.setText(charSequence);
                        //turn them on
                        show(true);
                    }
                } else {
                    mPreviousCharSequence = charSequence;
                    //add to main layout
                    listener.setText(charSequence);
                    //turn them on
                    show(true);
                }
            }
        } else {
            if (listener != null) {
                //turn them off
                show(false);
            }
        }
    }

    /**
     * Same handling as onSrtTimedText, for STL text the poller has already cleaned.
     */
    private void onStlTimedText(String text) {
        if (!mEnabled) {
            return;
        }

        if (text != null) {
            CharSequence charSequence = Html.fromHtml(text);
            if (listener != null) {
                if (mPreviousCharSequence != null) {
                    if (!charSequence.toString().equalsIgnoreCase(mPreviousCharSequence.toString())) {
                        mPreviousCharSequence = charSequence;
                        //add to main layout
                        listener.setText(charSequence);
                        //turn them on
                        show(true);
                    }
                } else {
                    mPreviousCharSequence = charSequence;
                    //add to main layout
                    listener.setText(charSequence);
                    //turn them on
                    show(true);
                }
            }
        } else {
            if (listener != null) {
                //turn them off
                show(false);
            }
        }
    }


    /**
     * Callbacks to the view holding the line; setVisibility receives View.VISIBLE, View.INVISIBLE
     * or View.GONE.
     */
    public interface PlayerSubtitlesInterface {

        void setText(CharSequence text);

        void setVisibility(int visibility);
    }

    /**
     * false gives INVISIBLE, which keeps the line's layout space, while disable() uses GONE.
     */
    private void show(boolean visibility) {
        if (mPreviousVisibility == visibility) {
            return;
        }
        if (visibility) {
            listener.setVisibility(View.VISIBLE);
        } else {
            listener.setVisibility(View.INVISIBLE);
        }
        mPreviousVisibility = visibility;
    }

    /**
     * Resolves the redirect, then copies the source into file on a new thread. Errors from the
     * redirect or the copy are dropped, and the caller gets no completion signal.
     */
    public static void saveToFile(Subtitle subtitle, final File file) {
        UrlRedirector redirector = new UrlRedirector(subtitle.src);
        redirector.setListener(new UrlRedirector.RedirectorInterface() {

            @Override
            public void onRedirectReady(final String obtainedSrc) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            InputStream in = null;
                            String src = obtainedSrc;
                            if (src.startsWith("/")) {
                                src = "file://" + src;
                            }
                            URL url = new URL(src);
                            in = url.openStream();
                            convertStreamToFile(in, file);
                        } catch (Exception ex) {
                        }
                    }
                }).start();
            }

            @Override
            public void onError(final String errorMessage) {

            }

        });

        redirector.start();
    }

    /**
     * Returns true only when a listed track was found and its download started. turnOn(true) must
     * come before enable() because enable copies on. The off path disables first, then sets on to
     * false so later enable calls keep it off. null or the off label in any case switches off, and
     * an unknown name changes nothing and returns false.
     */
    public boolean changeSubtitles(String name) {
        if (name != null && !name.equalsIgnoreCase(SUBS_OFF)) {
            if (getSubtitles(name) != null) {
                downloadSubtitles(getSubtitles(name));
                turnOn(true);
                enable();
                return true;
            }

        } else {
            disable();
            turnOn(false);
        }
        return false;
    }

    /**
     * Hides the line with GONE directly, bypassing show, and blocks further dispatch through
     * mEnabled.
     */
    public void disable() {
        listener.setVisibility(View.GONE);
        mEnabled = false;
    }

    /**
     * Clears the loaded track at once, then resolves the source asynchronously. Only the redirect
     * started last may launch a parse: each callback compares its redirector with subsRedirector
     * under the same lock that set it, so a slow earlier redirect is ignored.
     */
    public void downloadSubtitles(final Subtitle subtitle) {
        // A parse still running for the previous track must not store its captions after the clearing.
        if (subsFetchTask != null) {
            subsFetchTask.cancel(true);
        }
        this.srtText = null;
        this.stlText = null;
        // The shown caption belongs to the old file (a Caption for SRT, a SubtitleCue for STL).
        this.currentCaption = null;
        UrlRedirector redirector = new UrlRedirector(subtitle.src);
        synchronized (this) {
            subsRedirector = redirector;
        }
        redirector.setListener(new UrlRedirector.RedirectorInterface() {

            @Override
            public void onRedirectReady(String obtainedSrc) {
                synchronized (SubtitleManager.this) {
                    if (redirector != subsRedirector) {
                        return;
                    }
                    try {
                        if (getSubsFetchTask(SubtitleManager.this) != null) {
                            getSubsFetchTask(SubtitleManager.this).cancel(true);
                        }
                        setSubsFetchTask(SubtitleManager.this, new SubtitleProcessingTask());
                        // The resolved address is stored on the Subtitle itself, where
                        // doInBackground reads it.
                        subtitle.redirectedSrc = obtainedSrc;
                        getSubsFetchTask(SubtitleManager.this).execute(subtitle);
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }

        });

        redirector.start();
    }

    /**
     * Takes effect only when on is true; SubtitleModule calls this on every position update, so on
     * decides whether captions resume.
     */
    public void enable() {
        mEnabled = this.on;
    }

    public void endAdvert() {
        isAdvert = false;
    }

    public boolean isOn() {

        return on;
    }

    /**
     * Returns the first track flagged isDefault, or else the first in the list; null when the list
     * is missing or empty.
     */
    public Subtitle getDefaultSubtitle() {
        if (subtitleList == null) {
            return null;
        }
        for (Subtitle sub : subtitleList) {
            if (sub.isDefault) {
                return sub;
            }
        }
        if (subtitleList.size() > 0) {
            return subtitleList.get(0);
        } else {
            return null;
        }

    }

    /**
     * Stops the poller only; a parse task or redirect already running is not cancelled here.
     */
    public void onDispose() {
        if (subtitleDisplayHandler != null) {
            subtitleDisplayHandler.removeCallbacks(subtitleProcessesor);
        }
    }

    /**
     * Forgets the last caption, so the poller no longer keeps a line up on the strength of its end
     * time after a jump.
     */
    public void onSeek() {
        currentCaption = null;
    }

    /**
     * The first track flagged lastShown wins; otherwise the track comes from getDefaultSubtitle.
     */
    public Subtitle getPreferredSubtitle() {
        if (subtitleList == null) {
            return null;
        }
        for (Subtitle sub : subtitleList) {
            if (sub.lastShown) {
                return sub;
            }
        }
        return getDefaultSubtitle();
    }

    public void pause() {
        isPlaying = false;
    }

    public void play() {
        isPlaying = true;
    }

    /**
     * State chosen by the user, true at start; mEnabled follows it only through enable().
     */
    private boolean on = true;

    /**
     * Starts downloading the preferred track right away, whether or not subtitles are turned on.
     */
    public void setList(List<Subtitle> subtitleList) {
        this.subtitleList = subtitleList;
        if (getPreferredSubtitle() != null)
            downloadSubtitles(getPreferredSubtitle());
    }

    public void setListener(PlayerSubtitlesInterface listener) {
        this.listener = listener;
    }

    public void startAdvert() {
        isAdvert = true;
    }

    public void turnOn(boolean on) {

        this.on = on;
    }

    /**
     * Position in milliseconds. A jump of more than 1500 ms from the last value, e.g. from 10000
     * to 12000, clears the line on the main thread; regular ticks such as 10000 to 10250 do not.
     */
    public void updatePosition(long time) {
        if (Math.abs(mCurrentPosition - time) > 1500) {
            // Clear the text on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // the caption still due is sent again after the clearing
                    mPreviousCharSequence = null;
                    if (listener != null) {
                        listener.setText("");
                    }
                }
            });
        }
        mCurrentPosition = time;
    }

}
