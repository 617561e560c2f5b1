/*
 * Keeps one process-wide registry that maps a caller key to a PolsatAdModel, plus the ad consent
 * status that the models read when they build requests. Callers first register one or more ad
 * sources under a key, then place that key's ad into a ViewGroup with addAdvertizeToView or
 * displayAd. Every method except addAdvertizeToView goes through getAdModelByKey, so an unknown
 * key gets a fresh model with no sources.
 */
package pl.prinodex.polsatsport.advertising;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.ads.consent.ConsentStatus;

import java.util.HashMap;

public class AdManager {

    private static final String TAG = "AdManager";

    /**
     * Starts as UNKNOWN; only NON_PERSONALIZED changes anything, adding the npa extra when
     * PolsatAdModel.showAdIntoView builds a request.
     */
    private ConsentStatus consentStatus;
    private static AdManager instance;
    private HashMap<String, PolsatAdModel> adModelHashMap;

    private AdManager() {
        consentStatus = ConsentStatus.UNKNOWN;
        adModelHashMap = new HashMap<>();
    }

    /**
     * Creates the model on first use, so repeated calls with one key return the same model and
     * each register call adds another source to its fallback list.
     */
    private PolsatAdModel getAdModelByKey(String key) {
        if (!adModelHashMap.containsKey(key)) {
            PolsatAdModel adModel = new PolsatAdModel(key);
            adModelHashMap.put(key, adModel);
        }
        return adModelHashMap.get(key);
    }

    /**
     * Built lazily on the first call; later calls return the same object, so consent and
     * registered keys last for the process.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Unlike displayAd, an unregistered key throws here instead of creating an empty model, so a
     * register call must come first.
     */
    public void addAdvertizeToView( String key, ViewGroup parent) {
        if (!adModelHashMap.containsKey(key)) {
            throw new RuntimeException("Ad key does not registered, please register before using!");
        }

        PolsatAdModel adModel = adModelHashMap.get(key);
        adModel.showAdIntoView(parent);
    }

    public void detachAdFromView( String key) {
        getAdModelByKey(key).detachAllAdFromParent();
    }

    /**
     * Returns the model so the caller can later call, for example, showAds on it.
     */
    public PolsatAdModel displayAd(String adOceanPlacementId, ViewGroup parent) {
        PolsatAdModel placement = getAdModelByKey(adOceanPlacementId);
        placement.showAdIntoView(parent);
        return placement;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    /**
     * Clearing the flag makes the next showAdIntoView request a new single exchange or billboard
     * ad.
     */
    public  void markAdToUnloaded( String... keys) {

        for (String key : keys) {
            getAdModelByKey(key).markAdToUnloaded();
        }

    }

    /**
     * Each register call appends one source, so sources are tried in the order they were
     * registered.
     */
    public  void registerAdExchange( String key, String adExchangeId, PolsatAdModel.PolsatAdSize size, @Nullable Runnable runnableOnSuccess, @Nullable Runnable runnableOnFail) {
        getAdModelByKey(key).setAdExchangeObject(adExchangeId, size, runnableOnSuccess, runnableOnFail);
    }

    public  void registerAdOceanGemius( String key, String PolsatAdGemiusId, PolsatAdModel.PolsatAdSize size, @Nullable Runnable runnableOnSuccess, @Nullable Runnable runnableOnFail) {
        getAdModelByKey(key).setAdOceanObject(PolsatAdGemiusId, size, runnableOnSuccess, runnableOnFail);
    }

    public void registerRotationAdExchange(String key, String[] adExchangeIds, PolsatAdModel.PolsatAdSize size, @Nullable Runnable runnableOnSuccess, @Nullable  Runnable runnableOnFail) {
        getAdModelByKey(key).setRotationAdExchange(adExchangeIds, size, runnableOnSuccess, runnableOnFail);
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

}
