/*
 * Hosts the next-material screen: it inflates a container, hands the inner area to a
 * NextMaterialManagerLayout built from the given GuiDef, and wires two listeners into it. The
 * manager asks back through FmcLayoutListener whether this host is showing, and the details view
 * reports through the details listener when to move on or close. Outside callers supply the
 * custom-event and external listeners, start the display with refreshParams and end it with
 * release.
 */
package pl.prinodex.fmcmodule.layouts.nextmaterial;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.fmcmodule.FmcExternalListener;
import pl.prinodex.fmcmodule.R;
import pl.prinodex.fmcmodule.layouts.FmcLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.details.NextMaterialDetailsLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.manager.NextMaterialManager;
import pl.prinodex.fmcmodule.layouts.nextmaterial.manager.NextMaterialManagerLayout;

public class NextMaterialLayout extends RelativeLayout implements FmcLayout {

    private LinearLayout nextMaterialMainContainer;
    private NextMaterialManagerLayout nextMaterialManagerLayout;
    private CustomModule.CustomEventListener customEventListener;
    private GuiDef nextDef;
    private FmcExternalListener fmcExternalListener;

    public NextMaterialLayout(Context context, GuiDef nextDef) {
        super(context);
        this.nextDef = nextDef;
        init();
    }

    private void init() {
        int layoutId = R.layout.fmc_layout;

        // Inflated without attaching so it can be added explicitly next; the manager is not made a
        // child here, it only places the details view into the container found below.
        nextMaterialMainContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(nextMaterialMainContainer);

        RelativeLayout fmcMainContainer = nextMaterialMainContainer.findViewById(R.id.next_material_main_container);
        // The listeners are set only after the manager exists, and the details listener reaches a
        // details view only if nextDef was non-null, since otherwise no details view is created.
        nextMaterialManagerLayout = new NextMaterialManagerLayout(getContext(), fmcMainContainer, nextDef);
        nextMaterialManagerLayout.setNextMaterialDetailsLayoutListener(nextMaterialDetailsLayoutListener);
        nextMaterialManagerLayout.setFmcLayoutListener(fmcLayoutListener);
    }

    private FmcLayoutListener fmcLayoutListener = new FmcLayoutListener() {
        @Override
        public boolean isVisible() {
            // Counts as visible only while this view is VISIBLE and still attached to a parent, so
            // a host already taken out by removeCustomView reports hidden.
            return (getVisibility() == View.VISIBLE) && (getParent() != null);
        }
    };

    private NextMaterialDetailsLayout.NextMaterialDetailsLayoutListener nextMaterialDetailsLayoutListener = new NextMaterialDetailsLayout.NextMaterialDetailsLayoutListener() {

        @Override
        public void passToNext() {
            // The custom view is removed first; the manager is released only when an external
            // listener is set, and only after it has received onNext.
            if (customEventListener != null) {
                customEventListener.removeCustomView(NextMaterialLayout.this);
            }
            if (fmcExternalListener != null) {
                fmcExternalListener.onNext(nextDef);
                if (nextMaterialManagerLayout != null) {
                    nextMaterialManagerLayout.release();
                }
            }
        }

        @Override
        public void onCloseClick() {
            if (nextMaterialManagerLayout != null) {
                nextMaterialManagerLayout.release();
            }
        }
    };


    // --- public methods: --- //

    @Override
    public void customEventListener(CustomModule.CustomEventListener listener) {
        customEventListener = listener;
    }

    @Override
    public void moduleActionListener(CustomModule.ModuleActionListener listener) {

    }

    @Override
    public void fmcExternalListener(FmcExternalListener listener) {
        fmcExternalListener = listener;
    }

    public NextMaterialManager getNextMaterialManager() {
        if (nextMaterialManagerLayout != null)
            return nextMaterialManagerLayout.getNextMaterialManager();
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Other orientation values are ignored; the mode passed on is read from the is_landscape
        // resource flag, not taken from newConfig.orientation directly.
        if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) || (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            if (nextMaterialManagerLayout != null) {
                boolean isLandscapeView = getResources().getBoolean(R.bool.is_landscape);
                nextMaterialManagerLayout.onConfigurationChangedHandle(isLandscapeView);
            }
        }
    }

    @Override
    public void refreshParams() {
        if (nextMaterialManagerLayout != null) {
            boolean isLandscapeView = getResources().getBoolean(R.bool.is_landscape);
            nextMaterialManagerLayout.showNextMaterialLayoutAndStartCounting(isLandscapeView);
        }
    }

    public void release() {
        if (nextMaterialManagerLayout != null) {
            nextMaterialManagerLayout.release();
        }
        // Dropping the manager turns later refreshParams and configuration calls into no-ops and
        // makes getNextMaterialManager return null.
        nextMaterialManagerLayout = null;
    }

    public interface FmcLayoutListener {
        boolean isVisible();
    }
}
