/*
 * Drives two optional timeline-bound overlays from playback position updates: a head view and a
 * tail next-material view. The constructor wraps each non-null timeline in a TimelineHelper. Views
 * are built lazily on the first updatePosition call that is not showing next, and both helpers
 * then evaluate the position. Listeners are forwarded to whichever helpers exist. The surface size
 * is stored so the head view can read it on demand. playingCompleted and setNextDef are posted to
 * the main looper so their view work runs on the UI thread.
 */
package pl.prinodex.fmcmodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.fmcmodule.layouts.FmcLayoutSize;
import pl.prinodex.fmcmodule.layouts.head.HeadLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.NextMaterialLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.manager.NextMaterialManager;
import pl.prinodex.fmcmodule.layouts.nextmaterial.manager.NullNextMaterialManager;
import pl.prinodex.fmcmodule.timelinehelper.TimelineHelper;

public class FmcModule implements CustomModule, FmcModuleManager {

    private Context context;
    private NextMaterialLayout nextMaterialLayout;
    private HeadLayout headLayout;

    /**
     * Null when the matching timeline was null. Every method checks for null before use, and
     * release sets both back to null.
     */
    private TimelineHelper headHelper;
    private TimelineHelper tailHelper;

    /**
     * Last surface size from setSurfaceSize, zero until it is called. The head layout reads it
     * later through FmcLayoutSize.
     */
    private int width;
    private int height;

    /**
     * Definition the tail layout is built from; setNextDef replaces it.
     */
    private GuiDef nextDef;

    public FmcModule(Context context, Timeline head, Timeline tail, GuiDef nextDef) {
        this.context = context;
        if (head != null) {
            headHelper = new TimelineHelper(head, true);
        }
        if (tail != null) {
            tailHelper = new TimelineHelper(tail);
        }
        this.nextDef = nextDef;
    }

    private void hideViews() {
        if (headHelper != null) {
            headHelper.hide();
        }
        if (tailHelper != null) {
            tailHelper.hide();
        }
    }

    /**
     * Runs on every non-next position update, so it builds each layout only once. For an existing
     * head layout it only swaps in a fresh size provider and recomputes the margin.
     */
    private void prepareViews() {
        if (headLayout == null && headHelper != null) {
            headLayout = new HeadLayout(context, new FmcLayoutSize() {
                @Override
                public int[] getCurrentSize() {
                    // Reads width and height when called, not when the provider is created, so
                    // later setSurfaceSize calls reach the layout.
                    return new int[]{ width, height };
                }
            }, headHelper.getTimeline());
            headHelper.setView(headLayout);
        } else if (headLayout != null) {
            headLayout.setFmcLayoutSize(new FmcLayoutSize() {
                @Override
                public int[] getCurrentSize() {
                    return new int[]{width, height};
                }
            });
            headLayout.refreshParams();
        }


        // A layout already built by setNextDef is kept here, so a layout is created from nextDef
        // only when none exists yet.
        if (nextMaterialLayout == null && tailHelper != null) {
            nextMaterialLayout = new NextMaterialLayout(context, nextDef);
            tailHelper.setView(nextMaterialLayout);
        }
    }

    @Override
    public NextMaterialManager getNextMaterialManager() {
        // Never returns null. Without a tail layout, or when the layout has no manager, a
        // NullNextMaterialManager stands in, so callers need no null check.
        NextMaterialManager nextMaterialManager =  nextMaterialLayout != null ? nextMaterialLayout.getNextMaterialManager() : null;
        if (nextMaterialManager == null) {
            nextMaterialManager = new NullNextMaterialManager();
        }
        return nextMaterialManager;
    }

    @Override
    public void setExternalListener(CustomModule.ExternalEventListener listener) {
        //nothing to do
    }

    @Override
    public void setListener(CustomModule.CustomEventListener listener) {
        // Helpers are created only in the constructor, so this reaches them whether it is called
        // before or after the views exist. After release it does nothing.
        if(headHelper != null)
            headHelper.setEventListener( listener );
        if(tailHelper != null)
            tailHelper.setEventListener( listener );
    }

    @Override
    public void guiIsRendered() {

    }

    @Override
    public void onNerdInfo(String string) {

    }

    @Override
    public void mainAppGuiVisibilityChanged(boolean shown) {
        if (headHelper != null) {
            headHelper.visibility(shown);
        }
        if (tailHelper != null) {
            tailHelper.visibility(shown);
        }
    }

    @Override
    public void playingCompleted() {
        // Completion handling runs later on the main thread, not on the calling thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (headHelper != null) {
                    headHelper.playingCompleted();
                }
                if (tailHelper != null) {
                    tailHelper.playingCompleted();
                }
            }
        });
    }

    /**
     * Releases only the tail layout. Clearing the helpers makes later listener, visibility and
     * completion calls skip their helper work.
     */
    @Override
    public void release() {
        if (nextMaterialLayout != null) {
            nextMaterialLayout.release();
        }
        nextMaterialLayout = null;
        headHelper = null;
        tailHelper = null;
        headHelper = null;
    }

    @Override
    public void setActionListener(CustomModule.ModuleActionListener actionListener) {
        if(tailHelper != null) {
            tailHelper.setActionListener(actionListener);
        }
        if(headHelper != null) {
            headHelper.setActionListener(actionListener);
        }
    }

    /**
     * Only the tail helper gets the external listener; the head layout ignores it anyway.
     */
    public void setFmcListener(FmcExternalListener fmcListener) {
        if (tailHelper != null) {
            tailHelper.setFmcExternalListener(fmcListener);
        }
    }

    /**
     * On the main thread, releases the old tail layout, builds a new one from this definition and
     * hands it to the tail helper if one exists.
     */
    public void setNextDef(final GuiDef nextDef) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                FmcModule.this.nextDef = nextDef;
                if (nextMaterialLayout != null) {
                    nextMaterialLayout.release();
                }
                nextMaterialLayout = null;
                nextMaterialLayout = new NextMaterialLayout(context, nextDef);
                if (tailHelper != null) {
                    tailHelper.setView(nextMaterialLayout);
                }
            }
        });
    }

    @Override
    public void setSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void updatePosition(int positionMs, boolean showingNext) {
        // While the next item is shown, both overlays are hidden and no timeline is evaluated.
        // Otherwise views are ensured before each helper checks the position.
        if (showingNext) {
            hideViews();
        } else {
            prepareViews();
            if (headHelper != null) {
                headHelper.handleTimeline(positionMs);
            }
            if (tailHelper != null) {
                tailHelper.handleTimeline(positionMs);
            }
        }
    }

}
