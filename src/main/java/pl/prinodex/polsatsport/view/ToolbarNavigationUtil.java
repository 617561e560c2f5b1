package pl.prinodex.polsatsport.view;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class ToolbarNavigationUtil {

    /**
     * Finds the navigation button by its content description. If none is set, a temporary label is
     * set so a match is possible, then removed afterwards. Returns null when nothing matches.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        //check if contentDescription previously was set
        boolean hadContentDescription = !TextUtils.isEmpty(toolbar.getNavigationContentDescription());
        String contentDescription = !hadContentDescription ? "navigationIcon" : (String) toolbar.getNavigationContentDescription();
        toolbar.setNavigationContentDescription(contentDescription);

        ArrayList<View> potentialViews = new ArrayList<>();
        //find the view based on it's content description, set programmatically or with android:contentDescription
        toolbar.findViewsWithText(potentialViews,contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View navIcon = null;
        if (potentialViews.size() > 0) {
            navIcon = potentialViews.get(0);
        }
        //Clear content description if not previously present
        if (!hadContentDescription)
            toolbar.setNavigationContentDescription(null);
        return navIcon;
    }
}
