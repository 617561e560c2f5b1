/*
 * Wraps one ad slot: an inflated container (adView) into which either a Google publisher banner, a
 * rotating set of them, or an AdOcean billboard is swapped, with sources tried in registration
 * order. Each set method appends an AdType to listAdType. The first showAdIntoView hands off to
 * switchToNextAdType, which advances currentAdIndex, swaps the child inside adView and calls back
 * into showAdIntoView to attach adView and start a load. A failure callback advances to the next
 * type until the list runs out. isAdLoaded keeps callbacks for one source from firing twice until
 * markAdToUnloaded or a switch clears it.
 */
package pl.prinodex.polsatsport.advertising;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gemius.sdk.adocean.AdStateListener;
import com.gemius.sdk.adocean.BillboardAd;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.Utility;

public class PolsatAdModel {

    private static final String TAG = "PolsatAdModel";

    private String id;
    /**
     * Inflated once with no root, so it gets its size only from addView with WIDTH and HEIGHT; ad
     * views are inserted into it.
     */
    private View adView;
    private PublisherAdView adExchanges = null;
    /**
     * Holds one view per id; the single AD_EXCHANGE entry in listAdType covers all of them.
     */
    private PublisherAdView[] adExchangesRotation = null;
    /**
     * Parallel to adExchangesRotation; true once view i has had any outcome, success or failure,
     * so it is not requested again when it rotates back.
     */
    private boolean[] adExchangesLoaded = null;
    /**
     * Set to 0 after setup and incremented before each show. With three ids the views shown are 1,
     * 2, 0, 1 and so on; with one id it wraps back to 0.
     */
    private int currentIndexAdXRotation = -1;
    private BillboardAd adBillBoard;
    /**
     * Pixel size used when adding adView to a parent; each set call overwrites it, so the last
     * registered size wins, and it stays 0 if no size matched.
     */
    private int WIDTH = 0;
    private int HEIGHT = 0;
    private ArrayList<AdType> listAdType = new ArrayList<>();
    /**
     * -1 means no source has been chosen yet; it only ever increases.
     */
    private int currentAdIndex = -1;
    /**
     * Shared by the single exchange and billboard listeners; rotation views use adExchangesLoaded
     * instead.
     */
    private boolean isAdLoaded = false;

    public PolsatAdModel(String id) {
        this.id = id;
        adView = LayoutInflater.from(PolsatApplication.getAppContext()).inflate(R.layout.adview_s1_300x250, null, false);
    }

    public enum PolsatAdSize {
        S_300x250, S_320x100, S_320x50
    }

    public enum AdType {
        AD_EXCHANGE, ADOCEAN
    }

    /**
     * Does nothing when adView is not attached.
     */
    public void detachAllAdFromParent() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    /**
     * Rotation views are unaffected because they check adExchangesLoaded.
     */
    public void markAdToUnloaded() {
        isAdLoaded = false;
    }

    /**
     * Replaces adExchanges; if setRotationAdExchange was called earlier, adExchangesRotation is
     * still set and showAdIntoView keeps rotating.
     */
    public void setAdExchangeObject( String adExchangeId, PolsatAdModel.PolsatAdSize adsSize, @Nullable final Runnable runnableOnSuccess, @Nullable final Runnable runnableOnFail) {

        listAdType.add(AdType.AD_EXCHANGE);

        adExchanges = new PublisherAdView(PolsatApplication.getAppContext());
        adExchanges.setId(R.id.adView);
        adExchanges.setAdUnitId(adExchangeId);
        if (adsSize == PolsatAdSize.S_300x250) {
            adExchanges.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),250);

        } else if (adsSize == PolsatAdSize.S_320x100) {
            adExchanges.setAdSizes(AdSize.LARGE_BANNER);
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),100);

        } else if (adsSize == PolsatAdSize.S_320x50) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),50);
            adExchanges.setAdSizes(AdSize.BANNER);
        }

        adExchanges.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Ignores further callbacks once this cycle has an outcome, for example from an
                // automatic refresh.
                if(isAdLoaded) {
                    return;
                }

                isAdLoaded = true;
                if (runnableOnSuccess != null) {
                    runnableOnSuccess.run();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                if(isAdLoaded) {
                    return;
                }

                // Failure also sets the flag so a second failure cannot advance twice;
                // switchToNextAdType clears it again.
                isAdLoaded = true;

                if (runnableOnFail != null) {
                    runnableOnFail.run();
                }

                // Uses adView's current parent as the target; if it is detached the parent is
                // null, and showAdIntoView loads without attaching.
                switchToNextAdType((ViewGroup) adView.getParent());
            }
        });
    }

    public void setAdOceanObject( String adOceanId, PolsatAdModel.PolsatAdSize adsSize, @Nullable final Runnable runnableOnSuccess, @Nullable final Runnable runnableOnFail) {

        listAdType.add(AdType.ADOCEAN);

        adBillBoard = new BillboardAd(PolsatApplication.getAppContext());
        // The size argument below only sets WIDTH and HEIGHT; the billboard itself is given no
        // size.
        adBillBoard.setReloadInterval(45);
        adBillBoard.setPlacementId(adOceanId);
        adBillBoard.setId(R.id.adView_2);
        if (adsSize == PolsatAdSize.S_300x250) {

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),250);

        } else if (adsSize == PolsatAdSize.S_320x100) {

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),100);

        } else if (adsSize == PolsatAdSize.S_320x50) {

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),50);
        }

        adBillBoard.setAdStateListener(new AdStateListener() {
            @Override
            public void onAdReady(boolean ready) {

                if(isAdLoaded) {
                    return;
                }

                // A not-ready result advances without running runnableOnFail or setting the flag.
                if (!ready) {

                    switchToNextAdType((ViewGroup) adView.getParent());

                } else {


                    isAdLoaded = true;

                    if (runnableOnSuccess != null) {
                        runnableOnSuccess.run();
                    }

                }
            }

            @Override
            public void onFail(Throwable throwable) {

                if(isAdLoaded) {
                    return;
                }

                // Unlike the exchange listener this does not set isAdLoaded, so if this is the
                // last source, every later failure runs runnableOnFail again.
                if (runnableOnFail != null) {
                    runnableOnFail.run();
                }

                switchToNextAdType((ViewGroup) adView.getParent());
            }

            @Override
            public void onContentReady() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    public void setRotationAdExchange( String[] adsId, PolsatAdModel.PolsatAdSize adsSize,
                                       @Nullable final Runnable runnableOnSuccess,
                                       @Nullable final Runnable runnableOnFail) {

        // An empty adsId makes the read of index 0 below throw ArrayIndexOutOfBoundsException.
        adExchangesRotation = new PublisherAdView[adsId.length];
        adExchangesLoaded = new boolean[adsId.length];

        listAdType.add(AdType.AD_EXCHANGE);

        // This default is kept when adsSize matches no case, for example null.
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        if (adsSize == PolsatAdSize.S_300x250) {
            size = AdSize.MEDIUM_RECTANGLE;

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),250);

        } else if (adsSize == PolsatAdSize.S_320x100) {
            size = AdSize.LARGE_BANNER;

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),100);

        } else if (adsSize == PolsatAdSize.S_320x50) {
            size = AdSize.BANNER;

            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(),320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(),50);
        }

        for (int i = 0; i < adsId.length; i++) {
            // Captured so each listener updates only its own slot in adExchangesLoaded.
            final int index = i;
            PublisherAdView publisherAdView = new PublisherAdView(PolsatApplication.getAppContext());
            publisherAdView.setId(R.id.adView);
            publisherAdView.setAdUnitId(adsId[i]);
            publisherAdView.setAdSizes(size);

            publisherAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if(adExchangesLoaded[index]) {
                        return;
                    }

                    adExchangesLoaded[index] = true;

                    if (runnableOnSuccess != null) {
                        runnableOnSuccess.run();
                    }


                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if(adExchangesLoaded[index]) {
                        return;
                    }
                    adExchangesLoaded[index] = true;


                    if (runnableOnFail != null) {
                        runnableOnFail.run();
                    }

                    // A failure of any one rotating view moves the whole model to the next AdType.
                    switchToNextAdType((ViewGroup) adView.getParent());
                }
            });

            adExchangesRotation[i] = publisherAdView;

        }
        // Index 0 is the view switchToNextAdType first inserts; showAdIntoView then moves on
        // before showing.
        adExchanges = adExchangesRotation[0];
        currentIndexAdXRotation = 0;
    }

    /**
     * Detaching first means one model is shown in only one parent at a time. With an empty
     * listAdType the switch call does nothing, so nothing is shown.
     */
    public void showAdIntoView(ViewGroup parent) {
        if (currentAdIndex == -1) {
            switchToNextAdType(parent);
            return;
        }

        detachAllAdFromParent();

        // A null parent still goes on to issue a load; adView just stays detached.
        if (parent != null && adView.getParent() == null) {
            parent.addView(adView, WIDTH, HEIGHT);
        }

        switch (listAdType.get(currentAdIndex)) {

            case AD_EXCHANGE: {
                if (adExchangesRotation != null) {
                    ((ViewGroup) adView).removeView(this.adExchanges);
                    currentIndexAdXRotation++;
                    if (currentIndexAdXRotation >= adExchangesRotation.length) {
                        currentIndexAdXRotation = 0;
                    }
                    adExchanges = adExchangesRotation[currentIndexAdXRotation];
                    ((ViewGroup) adView).addView(this.adExchanges);

                    // Only views with no recorded outcome are requested; the others are shown as
                    // they are.
                    if (!adExchangesLoaded[currentIndexAdXRotation]) {
                        PublisherAdRequest.Builder builderAdExchange = new PublisherAdRequest.Builder();
                        builderAdExchange.addTestDevice("B810B397911D33B2997C6CA815D1525E");
                        // Consent is read from the singleton when each request is built, so a
                        // change applies to the next request.
                        if (AdManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            builderAdExchange.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        }
                        adExchanges.loadAd(builderAdExchange.build());
                    }

                } else {

                    // Reloads only after markAdToUnloaded or a switch has cleared the flag.
                    if(!isAdLoaded) {

                        PublisherAdRequest.Builder builderAdExchange = new PublisherAdRequest.Builder();
                        builderAdExchange.addTestDevice("B810B397911D33B2997C6CA815D1525E");

                        if (AdManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            builderAdExchange.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        }
                        adExchanges.loadAd(builderAdExchange.build());
                    }
                }
            }
            break;
            case ADOCEAN: {
                if (!isAdLoaded) {

                    adBillBoard.load();
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * The billboard has no separate call, so it is hidden only through adView.
     */
    public void showAds(boolean isShow) {
        if (isShow) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
            if (adExchanges != null) {
                adExchanges.setVisibility(View.VISIBLE);
            }
        } else {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            if (adExchanges != null) {
                adExchanges.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing at the end of the list. Example with [AD_EXCHANGE, ADOCEAN]: -1 becomes 0 and
     * the exchange loads; its failure moves to 1 and the billboard loads; a billboard failure
     * finds 1 == size - 1 and stops.
     */
    public void switchToNextAdType(ViewGroup parent) {
        if (currentAdIndex < listAdType.size() - 1){

            currentAdIndex++;
            isAdLoaded = false;
            switch (listAdType.get(currentAdIndex)) {

                case AD_EXCHANGE:
                    if (adBillBoard != null && adBillBoard.getParent() != null) {
                        ((ViewGroup) this.adView).removeView(adBillBoard);
                    }
                    // adExchanges is non-null here because only setAdExchangeObject and
                    // setRotationAdExchange add AD_EXCHANGE, and both assign it.
                    if (adExchanges.getParent() == null) {
                        ((ViewGroup) this.adView).addView(adExchanges, 0);
                    }
                    break;
                case ADOCEAN:
                    if (adExchanges != null && adExchanges.getParent() != null) {
                        ((ViewGroup) this.adView).removeView(adExchanges);
                    }
                    // adBillBoard is non-null here because only setAdOceanObject adds ADOCEAN.
                    if (adBillBoard.getParent() == null) {

                        ((ViewGroup) this.adView).addView(adBillBoard, 0);
                    }
                    break;
            }

            // Does not loop, because currentAdIndex is now at least 0, so showAdIntoView takes its
            // normal path.
            showAdIntoView(parent);
        }
    }
}
