/*
 * Collects named on/off flags in a lazily created map that getFeatures exposes directly.
 */
package pl.prinodex.dashplayer.Utils;

import java.util.HashMap;
import java.util.Map;

public class DashFeatures {

    private Map<String, Boolean> features;

    public DashFeatures() {
    }

    public void addFeature(String featureName, boolean enabled){
        if(features == null){
            features = new HashMap<>();
        }
        features.put(featureName, enabled);
    }

    /**
     * Returns null until addFeature has been called at least once.
     */
    public Map<String, Boolean> getFeatures(){
        return features;
    }
}
