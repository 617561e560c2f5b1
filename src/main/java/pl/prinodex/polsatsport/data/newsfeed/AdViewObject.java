/*
 * Wraps a single ad slot type, one of S1 to S4 or BTF, as a BaseData item; the field is public and
 * also has a getter and a setter.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import pl.prinodex.polsatsport.data.BaseData;

public class AdViewObject extends BaseData {
    public PolsatAdType adType;

    public AdViewObject(AdViewObject.PolsatAdType adType) {
        this.adType = adType;
    }

    public PolsatAdType getAdType() {
        return adType;
    }

    public void setAdType(PolsatAdType adType) {
        this.adType = adType;
    }

    public enum PolsatAdType {S1, S2, S3, S4, BTF}
}
