/*
 * Holds a target and padding, and paints a rectangle over the target's on-screen edges using the
 * paint the caller passes in.
 */
package com.wooplr.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.wooplr.spotlight.target.Target;

public class Rectangle {
    private Target target;
    private int padding = 20;


    public Rectangle(Target target, int padding) {
        this.target = target;
        this.padding = padding;
    }


    private Point getFocusPoint() {
        return target.getPoint();
    }


    public void draw(Canvas canvas, Paint eraser, int padding) {

        // The rectangle matches the target view's left, top, right and bottom edges exactly, and
        // the given paint decides how that area is drawn onto the canvas.
        canvas.drawRect(target.getViewLeft(), target.getViewTop(), target.getViewRight(), target.getViewBottom(), eraser);
    }
}
