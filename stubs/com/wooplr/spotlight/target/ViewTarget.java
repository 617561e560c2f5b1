// Stand-in for the spotlight library com.wooplr.spotlight (a fork of it; not served by any
// registry; shape.Rectangle and utils.SpotlightItem of it are in the source tree):
// a view as the target, measured where it is in the window when asked.
package com.wooplr.spotlight.target;

import android.graphics.Point;
import android.view.View;

public class ViewTarget implements Target {

    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    private int[] location() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    @Override
    public Point getPoint() {
        int[] location = location();
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    @Override
    public int getViewLeft() {
        return location()[0];
    }

    @Override
    public int getViewTop() {
        return location()[1];
    }

    @Override
    public int getViewRight() {
        return location()[0] + view.getWidth();
    }

    @Override
    public int getViewBottom() {
        return location()[1] + view.getHeight();
    }

    @Override
    public View getView() {
        return view;
    }
}
