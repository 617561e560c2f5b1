// Stand-in for the spotlight library com.wooplr.spotlight (a fork of it; not served by any
// registry; shape.Rectangle and utils.SpotlightItem of it are in the source tree):
// a round hole around the target.
package com.wooplr.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.wooplr.spotlight.target.Target;

public class Circle {

    private final Target target;

    /**
     * The padding drawn is the one handed to draw.
     */
    public Circle(Target target, int padding) {
        this.target = target;
    }

    /**
     * Clears a circle centred on the target that covers it, plus the padding given here.
     */
    public void draw(Canvas canvas, Paint eraser, int padding) {
        Point center = target.getPoint();
        int width = target.getViewRight() - target.getViewLeft();
        int height = target.getViewBottom() - target.getViewTop();
        canvas.drawCircle(center.x, center.y, Math.max(width, height) / 2f + padding, eraser);
    }
}
