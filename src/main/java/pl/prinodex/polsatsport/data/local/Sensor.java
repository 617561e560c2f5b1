/*
 * Holds one display entry with a name, an optional sub-name, a background int, a sort order and a
 * percentage that is stored as a fraction.
 */
package pl.prinodex.polsatsport.data.local;

public class Sensor {

    private int resIdBackground;
    private String name;
    /**
     * Defaults to an empty string, so getSubName returns non-null until a caller sets null.
     */
    private String subName = "";
    private float percent;
    private int order;

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Scales the stored fraction by 100: after setPercent(0.42f), this returns about 42.0.
     */
    public float getPercent() {
        return percent * 100;
    }

    public int getResIdBackground() {
        return resIdBackground;
    }

    public String getSubName() {
        return subName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setResIdBackground(int resIdBackground) {
        this.resIdBackground = resIdBackground;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
