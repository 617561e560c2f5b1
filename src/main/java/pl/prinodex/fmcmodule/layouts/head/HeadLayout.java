/*
 * Clickable overlay pinned to the right edge of its parent, placed vertically from the surface
 * height supplied by FmcLayoutSize. A click asks the module action listener to seek to the
 * timeline's stop position. The top margin is recomputed on configuration change, or when
 * refreshParams is called after a new size provider is set.
 */
package pl.prinodex.fmcmodule.layouts.head;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.fmcmodule.FmcExternalListener;
import pl.prinodex.fmcmodule.R;
import pl.prinodex.fmcmodule.layouts.FmcLayout;
import pl.prinodex.fmcmodule.layouts.FmcLayoutSize;

public class HeadLayout extends RelativeLayout implements FmcLayout {

    private FmcLayoutSize fmcLayoutSize;
    public CustomModule.ModuleActionListener actionListener;

    public HeadLayout(Context context, FmcLayoutSize fmcLayoutSize, final Timeline timeline) {
        super(context);

        this.fmcLayoutSize = fmcLayoutSize;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.head_layout, this, false);
        addView(view);

        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Top margin is half the height minus 30dp. For example, height 1080 at density 2.0 gives
        // 540 - 60 = 480. The size provider must be non-null here, unlike in refreshParams.
        params.topMargin = fmcLayoutSize.getCurrentSize()[1] / 2 - dpToPx(30);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        setLayoutParams(params);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so clicks before moduleActionListener is called do
                // nothing.
                CustomModule.ModuleActionListener listener = actionListener;
                if (listener != null) {
                    listener.seekTo(timeline.stop);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshParams();
    }

    @Override
    public void customEventListener(CustomModule.CustomEventListener listener) {
        // nothing to do
    }

    @Override
    public void refreshParams() {
        if (fmcLayoutSize != null) {
            RelativeLayout.LayoutParams params = (LayoutParams) this.getLayoutParams();
            // Changes the existing params in place using the constructor's formula. This relies on
            // the constructor having already set layout params.
            params.topMargin = fmcLayoutSize.getCurrentSize()[1] / 2 - dpToPx(30);
        }
    }

    @Override
    public void moduleActionListener(CustomModule.ModuleActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void fmcExternalListener(FmcExternalListener listener) {
        // do nothing
    }

    public void setFmcLayoutSize(FmcLayoutSize fmcLayoutSize) {
        this.fmcLayoutSize = fmcLayoutSize;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates the result. For example, 30dp at density
        // 1.5 gives 45, and at 2.625 gives 78.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
