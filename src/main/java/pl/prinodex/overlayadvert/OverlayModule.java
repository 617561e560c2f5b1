/*
 * Shows image overlay adverts over the player as playback advances. setOverlayAdverts keeps the
 * valid ads, and each updatePosition call scans them in list order among those whose offset has
 * passed. An ad already on air stops the scan, and a waiting ad is validated, wrapped in an
 * OverlayView and added through the CustomEventListener. Image URL validation blocks the calling
 * thread on a background content-type request. The listener must be set before adverts are
 * updated, and the surface size and width percentage stored here are read by each view for sizing.
 */
package pl.prinodex.overlayadvert;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.sources.Ad;

public class OverlayModule implements CustomModule
{
    private Context mContext;

    /**
     * Working copy of the accepted ads; entries are removed when shown ads are pruned or when an
     * image URL fails validation.
     */
    private List<Ad> mAdverts;
    private int surfaceWidth, surfaceHeight;
    private OverlayView mOverlayView;
    private CustomEventListener mEventListener;
    /**
     * 0 makes OverlayView use the ad's own width and height instead of a share of the surface
     * width.
     */
    private float percentOfScreenWidth = 0;

    public OverlayModule(Context context)
    {
        mContext = context;
    }

    /**
     * Runs on a background thread and reports whether the image URL's Content-Type header begins
     * with image/; any failure, including a missing header, gives false.
     */
    public class CheckImageContentTypeTask extends AsyncTask<Ad, Void, Boolean>
    {

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Ad... ad)
        {
            URLConnection connection = null;
            try
            {
                URL url = new URL(ad[0].getImageSource());
                connection = url.openConnection();
                String type = connection.getHeaderField("Content-Type");

                return type.startsWith("image/");
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Only HTTP connections have a disconnect method; other connection types are left
                // as they are.
                if (connection instanceof HttpURLConnection)
                    ((HttpURLConnection) connection).disconnect();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);
        }
    }

    /**
     * Removes the ad from the list when its URL fails validation. Otherwise it builds the view and
     * hands it to the listener, pinned to the bottom centre.
     */
    private void addOverlay(final Ad ad)
    {
        if (!isValidImageURL(ad))
        {
            mAdverts.remove(mAdverts.indexOf(ad));
            return;
        }
        // The callbacks read the surface size at call time and remove this view through the
        // listener.
        mOverlayView = new OverlayView(mContext, ad, percentOfScreenWidth, new OverlayView.OverlayInterface()
        {
            @Override
            public int[] getCurrentSize()
            {
                return new int[] {surfaceWidth, surfaceHeight};
            }

            @Override
            public void hide()
            {
                mEventListener.removeCustomView(mOverlayView);
            }
        });
        if (mOverlayView.getParent() == null)
        {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which turns the rule on.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            mOverlayView.setLayoutParams(layoutParams);
            mOverlayView.onEmitted();
            mEventListener.addCustomView(mOverlayView);
        }
    }

    /**
     * Does nothing while the listener reports advert playback. Example: with offsets 10 and 20,
     * position 25 and states SHOWN and WAIT, the second ad is shown and nothing is removed. With
     * both SHOWN, index 1 is removed, so at most one ad goes per call.
     */
    private void checkOverlay(int currentIndex)
    {
        if (mAdverts != null && mEventListener.shouldPostEvents().playbackState != PLAYBACK_STATE.ADVERT)
        {
            int lastShownIndex = -1;
            for (Ad ad : mAdverts)
            {
                if (ad.getOffset() < currentIndex)
                {
                    switch (ad.getState())
                    {
                        case ON_AIR:
                            return;
                        case WAIT:
                            addOverlay(ad);
                            // Marking it ON_AIR makes later updates stop at this ad until its view
                            // sets it SHOWN.
                            ad.setState(Ad.STATE.ON_AIR);
                            return;
                        case SHOWN:
                            lastShownIndex = mAdverts.indexOf(ad);
                            break;
                        default:
                            break;
                    }
                }
            }
            // remove only last shown advert
            if (lastShownIndex != -1)
                mAdverts.remove(lastShownIndex);
        }
    }

    /**
     * Checks the extension case-insensitively first, so banner.JPEG is rejected because it ends in
     * jpeg rather than jpg. It then waits on the background task through get(), treating any
     * failure as invalid.
     */
    private boolean isValidImageURL(Ad ad)
    {
        if (ad == null || ad.getImageSource() == null || (!ad.getImageSource().toLowerCase().endsWith("jpg") && !ad.getImageSource().toLowerCase().endsWith("png") && !ad.getImageSource().toLowerCase().endsWith("gif")))
            return false;

        try
        {
            CheckImageContentTypeTask checkImageContentTypeTask = new CheckImageContentTypeTask();
            return checkImageContentTypeTask.execute(ad).get();
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public void mainAppGuiVisibilityChanged(boolean isVisible)
    {

    }

    @Override
    public void guiIsRendered()
    {
    }

    @Override
    public void playingCompleted()
    {
    }

    @Override
    public void updatePosition(int position, boolean paused)
    {
        checkOverlay(position);
    }

    @Override
    public void setListener(CustomEventListener listener)
    {
        mEventListener = listener;
    }

    @Override
    public void setExternalListener(ExternalEventListener listener)
    {

    }

    @Override
    public void setActionListener(ModuleActionListener listener)
    {

    }

    @Override
    public void onNerdInfo(String info)
    {

    }

    @Override
    public void setSurfaceSize(int surfaceWidth, int surfaceHeight)
    {
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
    }

    @Override
    public void release()
    {
    }

    /**
     * A null list leaves the current ads in place. Otherwise a new list keeps only ads whose
     * isValid is true, so later removals do not touch the caller's list.
     */
    public void setOverlayAdverts(List<Ad> adverts)
    {
        if (adverts == null)
            return;
        mAdverts = new ArrayList<>();
        for (Ad ad : adverts)
        {
            if (ad.isValid())
            {
                mAdverts.add(ad);
            }
        }
    }

    /**
     * Read when each OverlayView is built, so a change affects only overlays created afterwards.
     */
    public void setPercentOfScreenWidth(float percentOfScreenWidth)
    {
        this.percentOfScreenWidth = percentOfScreenWidth;
    }
}
