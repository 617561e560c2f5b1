// Stand-in for the spotlight library com.wooplr.spotlight (a fork of it; not served by any
// registry; shape.Rectangle and utils.SpotlightItem of it are in the source tree):
// what a spotlight shines on, in window coordinates.
package com.wooplr.spotlight.target;

import android.graphics.Point;
import android.view.View;

public interface Target {
    Point getPoint();

    int getViewLeft();

    int getViewTop();

    int getViewRight();

    int getViewBottom();

    View getView();
}
