/*
 * Hosts a video SurfaceView and a DefaultGui overlay inside a layout inflated from simple_player,
 * and reports surface and GUI changes to one FlexiGuiSurfaceListener. Each constructor runs
 * init(), which builds the views and hooks up the surface callback. A listener set afterwards is
 * told about the GUI at once, then receives surface created and destroyed events as they happen.
 * The remaining FlexiGui methods have empty bodies, and getFragment returns null.
 */
package pl.prinodex.flexigui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.R;
import pl.prinodex.flexigui.utils.GuiConfig;

public class SimplePlayer extends RelativeLayout implements FlexiGui {

    private RelativeLayout mSurfaceContainer;
    private SurfaceView mSurfaceView;
    private FrameLayout mGuiHolder;
    private DefaultGui mGui;
    private FlexiGuiSurfaceListener mSurfaceListener;

    /**
     * Relays the surface lifecycle to the listener, passing the SurfaceView rather than the
     * holder; size and format changes are ignored. Events that arrive while no listener is set are
     * dropped.
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceCreated(mSurfaceView);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceDestroyed(mSurfaceView);
            }
        }
    };

    public SimplePlayer(Context context) {
        super(context);
        init();
    }

    public SimplePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimplePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both containers must exist in the inflated layout, otherwise findViewById yields null and
     * addView throws. The SurfaceView and the GUI are created in code rather than declared in XML.
     */
    private void setViews(View v) {
        mSurfaceContainer = v.findViewById(R.id.gui_surface);
        mGuiHolder = v.findViewById(R.id.gui_holder);

        mSurfaceView = new SurfaceView(getContext());
        mSurfaceContainer.addView(mSurfaceView);
        mGui = new DefaultGui(getContext());
        mGuiHolder.addView(mGui);

    }

    public void init() {
        // Inflated with attachToRoot false so the layout's own root comes back, is wired up first,
        // and is added to this view only at the end.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.simple_player, this,false);

        setViews(v);

        // the listener is not set yet when init() runs from a constructor
        if (mSurfaceListener != null) {
            mSurfaceListener.onGuiChanged(mGui);
        }

        mSurfaceView.getHolder().addCallback(mSurfaceCallback);

        addView(v);
    }


    @Override
    public void setSurfaceListener(FlexiGuiSurfaceListener listener) {
        // Replaces any earlier listener. The current GUI is reported right away because init() has
        // already built it.
        mSurfaceListener = listener;
        if (mSurfaceListener != null) {
            mSurfaceListener.onGuiChanged(mGui);
        }
    }

    @Override
    public void setExternalEventListener(CustomModule.ExternalEventListener listener) {

    }

    @Override
    public void startsConfig(GuiConfig config) {

    }

    @Override
    public void release() {

    }

    @Override
    public void playingCompleted() {

    }

    @Override
    public void lockGuiForSwirly() {

    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void switchGui(boolean HDMIChanged, boolean surfaceChanged) {

    }
}
