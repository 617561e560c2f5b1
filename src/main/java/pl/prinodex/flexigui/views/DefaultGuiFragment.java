/*
 * A Fragment hosting a video SurfaceView, a DefaultGui overlay and a container for extra module
 * views. onCreateView inflates default_fragment, creates the overlay, gives it to the surface
 * listener, registers for surface creation and destruction, and sizes the surface to 16:9 of the
 * screen width. Configuration changes recompute the size and report it through
 * onResolutionChanged. The surface listener is used in both places without a null check, so
 * setSurfaceListener must be called before the view is created. Custom views are added and removed
 * on the main thread.
 */
package pl.prinodex.flexigui.views;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.R;
import pl.prinodex.flexigui.utils.GuiConfig;
import pl.prinodex.flexigui.utils.Screen;

public class DefaultGuiFragment extends Fragment implements FlexiGui, CustomModule.CustomEventListener {

    private SurfaceView mSurfaceView;
    private DefaultGui mGui;
    private FrameLayout mGuiHolder;
    private FlexiGuiSurfaceListener mSurfaceListener;
    private RelativeLayout mGuiModules;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.default_fragment, container, false);
        setViews(root);


        // The overlay is handed over before the surface exists; the surface itself is reported
        // later from surfaceCreated.
        mSurfaceListener.onGuiChanged(mGui);

        mSurfaceView.getHolder().addCallback(mSurfaceCallback);

        // The initial size ignores orientation and uses the display metrics width, e.g. 720 px
        // wide gives 720 * 9 / 16 = 405 px high.
        setSurfaceSize(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().widthPixels * 9 / 16);

        return root;
    }

    /**
     * Creation and destruction are forwarded only when a listener is set; size changes are
     * ignored.
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceCreated(mSurfaceView);
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceDestroyed(mSurfaceView);
            }
        }
    };

    /**
     * Set views here
     *
     * @param view items root view
     */
    private void setViews(View view) {

        mSurfaceView = (SurfaceView) view.findViewById(R.id.gui_surface);

        mGuiHolder = (FrameLayout) view.findViewById(R.id.gui_holder);

        mGuiModules = (RelativeLayout) view.findViewById(R.id.gui_modules);

        // The fragment is attached during onCreateView, so getActivity() gives a usable context
        // here.
        mGui = new DefaultGui(getActivity());

        mGuiHolder.addView(mGui);
    }


    /**
     * Sets listener notified about surface, gui and resolution changes
     *
     * @param listener surface listener
     */
    @Override
    public void setSurfaceListener(FlexiGuiSurfaceListener listener) {
        mSurfaceListener = listener;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Set surface size here, default is scaling to 16:9 ratio
     */
    private void setSurfaceSize() {
        // Unlike the initial sizing, this uses the activity's size, which in multi-window mode is
        // the window rather than the whole display.
        final int screenWidth = Screen.getActivityScreenWidth(getActivity());
        final int screenHeight = Screen.getActivityScreenHeight(getActivity());
        final int surfaceWidth = screenWidth;
        int surfaceHeight = screenHeight;

        if (!Screen.isLandscape(getActivity())) {
            // Landscape keeps the full height. In portrait, multiplying before dividing gives 1080
            // * 9 / 16 = 607, the same as set in onCreateView.
            surfaceHeight = surfaceWidth * 9 / 16;
        }

        // The listener hears the new size before the surface's layout params change.
        mSurfaceListener.onResolutionChanged(surfaceWidth, surfaceHeight);

        if (mSurfaceView != null) {
            // New RelativeLayout params pin the surface to the top-left at the computed size; a
            // failure is printed and otherwise ignored.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight);

            lp.leftMargin = 0;
            lp.topMargin = 0;
            try {
                mSurfaceView.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param width  surface width in pixels
     * @param height surface height in pixels
     */
    private void setSurfaceSize(int width, int height) {
        // Same layout update as the no-argument version, but with caller sizes and no listener
        // call; it does nothing before setViews has found the surface.
        if (mSurfaceView != null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

            lp.leftMargin = 0;
            lp.topMargin = 0;
            try {
                mSurfaceView.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called only for changes the activity handles without being recreated, such as a handled
        // rotation; the surface is then resized for the new orientation.
        setSurfaceSize();
    }

    @Override
    public void lockGuiForSwirly() {

    }

    @Override
    public void withModule(CustomModule module) {

    }

    @Override
    public void playingCompleted() {

    }

    @Override
    public void addCustomView(final View view) {
        // Posting to the main looper lets modules call this from any thread; the view is added
        // when the post runs, not before this returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mGuiModules.addView(view);
            }
        });
    }

    @Override
    public void removeCustomView(final View view) {
        // Removal is posted the same way, so an add and a later remove from one thread run in that
        // order.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mGuiModules.removeView(view);
            }
        });
    }

    @Override
    public void addCustomSettings(CustomModule.SettingItem settingsItems) {
    }

    @Override
    public void removeCustomSetting(CustomModule.SettingItem settingItem) {

    }

    @Override
    public void setExternalEventListener(CustomModule.ExternalEventListener eventsListener) {
    }

    @Override
    public CustomModule.State shouldPostEvents() {
        return null;
    }

    @Override
    public void startsConfig(GuiConfig config) {

    }

    @Override
    public void switchGui(boolean visible, boolean fadeAnimation) {

    }

    @Override
    public void release() {}
}
