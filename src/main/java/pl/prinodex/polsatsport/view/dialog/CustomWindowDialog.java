/*
 * Shows a caller-supplied view centred over a dimmed, full-screen overlay on the activity's
 * window, and holds a spotlight tour's items and view so the tour can be rebuilt. The constructor
 * wraps the view in a padded FrameLayout; show adds that layout to the window's decor view and
 * dismiss removes it, each updating the isShowing flag. Tapping the dimmed area around the content
 * dismisses the overlay, while taps on the content itself are swallowed.
 */
package pl.prinodex.polsatsport.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.Utility;

public class CustomWindowDialog {

    private Activity mActivity;
    private View mRootView;
    private FrameLayout mFrameLayout;
    private boolean isShowing;

    private List<SpotlightItem> mSpotlightItems;
    private SpotlightView mSpotlightView;

    public CustomWindowDialog(Activity activity, View rootView) {

        this.mActivity = activity;
        this.mRootView = rootView;

        mFrameLayout = new FrameLayout(activity);
        ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mFrameLayout.setBackgroundColor(activity.getResources().getColor(R.color.black66));
        mFrameLayout.setLayoutParams(frameLayoutParams);
        // Twenty dp of padding, converted to pixels, keeps a dimmed margin around the content that
        // a tap can reach to dismiss.
        int padding = Utility.convertDpToPixel(activity, 20);
        mFrameLayout.setPadding(padding, padding, padding ,padding);

        FrameLayout.LayoutParams viewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // The root view becomes a child here, so it must have no other parent when the constructor
        // runs.
        mFrameLayout.addView(rootView, viewLayoutParams);

        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // consume clicks on rootView so they don't dismiss the dialog
            }
        });
    }

    public void show() {
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mFrameLayout);
        isShowing = true;

    }

    public void dismiss() {
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mFrameLayout);
        isShowing = false;
    }

    public List<SpotlightItem> getSpotlightItems() {
        return mSpotlightItems;
    }

    public SpotlightView getSpotlightView() {
        return mSpotlightView;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void refreshSpotlightView() {
        // Does nothing unless the items, the current spotlight view and the activity are all set.
        if(mSpotlightItems!=null && mSpotlightView!=null && mActivity !=null) {
            mSpotlightView.dismiss();
            for(SpotlightItem sI : mSpotlightItems) {
                sI.setReady(false);
            }
            SpotlightView previousView = mSpotlightView;
            mSpotlightView = new SpotlightView(mActivity);
            // The replacement view takes the usage id of the view it replaces, then gets the same
            // item list.
            mSpotlightView.setupWithListSpotlightItem(previousView.getUsageId(), mSpotlightItems);
            mSpotlightView.show(mActivity);
        }
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setSpotlightItems(List<SpotlightItem> spotlightItems) {
        this.mSpotlightItems = spotlightItems;
    }

    public void setSpotlightView(SpotlightView spotlightView) {
        this.mSpotlightView = spotlightView;
    }
}
