/*
 * Fixed set of GUI aspect ratios, each holding a display name with its width and height terms,
 * e.g. A16X9 has name "16x9", x 16 and y 9.
 */
package pl.prinodex.flexigui.utils;

/**
 * ASPECT represents AspectRatio for GUI
 *
 */

public enum ASPECT {
    /**
     * 18:9 aspect
     */
    A18X9("18x9",18,9),
    /**
     * 16:9 aspect
     */
    A16X9("16x9",16,9),
    /**
     * 4:3 aspect
     */
    A4X3("4x3",4,3);

    public String mName;
    public int mAspectX, mAspectY;

    ASPECT(String name,int aspectX,int aspectY){
        this.mName = name;
        this.mAspectX = aspectX;
        this.mAspectY = aspectY;
    }

    public String getName() {
        return mName;
    }

    public int getX() {
        return mAspectX;
    }

    public int getY() {
        return mAspectY;
    }
}
