// Stand-in for the GIF view library com.felipecsl.gifimageview (not served by any registry): an
// ImageView that shows the frames of GIF bytes, decoded with android.graphics.Movie.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView implements Runnable {

    private static final int FRAME_DELAY_MS = 40;
    private Movie movie;
    private Bitmap frame;
    private Canvas frameCanvas;
    private boolean animating;
    private long startTime;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first frame of the GIF; startAnimation plays it. Bytes that are no image leave the
     * view as it is.
     */
    public void setBytes(byte[] bytes) {
        Movie decoded = Movie.decodeByteArray(bytes, 0, bytes.length);
        if (decoded == null || decoded.width() <= 0 || decoded.height() <= 0) {
            // where Movie cannot decode, the first frame still shows
            Bitmap still = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (still != null) {
                movie = null;
                setImageBitmap(still);
            }
            return;
        }
        movie = decoded;
        frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        frameCanvas = new Canvas(frame);
        drawFrame(0);
        setImageBitmap(frame);
    }

    /**
     * Plays the GIF in a loop from its start.
     */
    public void startAnimation() {
        if (movie == null) {
            return;
        }
        animating = true;
        startTime = SystemClock.uptimeMillis();
        removeCallbacks(this);
        post(this);
    }

    @Override
    public void run() {
        if (!animating || movie == null) {
            return;
        }
        int duration = movie.duration();
        drawFrame(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
        invalidate();
        postDelayed(this, FRAME_DELAY_MS);
    }

    private void drawFrame(int time) {
        movie.setTime(time);
        frame.eraseColor(Color.TRANSPARENT);
        movie.draw(frameCanvas, 0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
