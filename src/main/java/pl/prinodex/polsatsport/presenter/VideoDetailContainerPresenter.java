/*
 * Holds the state of a video detail screen, read once from the launching Bundle: the video list,
 * the starting index, the page addresses and the dual-screen flags. After construction only the
 * prepare flag can change.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.VideoDetailContainerMVPView;

/**
 * Presenter zakres Video.
 */
public class VideoDetailContainerPresenter extends BasePresenter<VideoDetailContainerMVPView> {

    public static final String PARAM_TYPE = "PARAM_TYPE";
    /*
     * Pozwala pominąć przygotowanie dualnego ekranu.
     */
    public static final String PARAM_PREPARE_DUAL_SCREEN ="PREPARE_DUAL_SCREEN";
    private List<VideoItem> mListVideoFeed;
    /**
     * Pomocnik dualnego ekranu.
     */
    public PolsatDualScreenHelper dualScreenHelper;
    private boolean mIsDualScreen = false;
    private boolean mPrepareDualScreen = false;
    private  int mCurrentIndex;
    private String [] mPages;
    private int mCurrentPage = -1;
    /*
     * Czy prezenter działa w trybie dualnego ekranu.
     */
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    public static final String PARAM_VIDEO_ITEM = "PARAM_VIDEO_ITEM";
    public static final String PARAM_CURRENT_INDEX = "PARAM_CURRENT_INDEX";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";



    public VideoDetailContainerPresenter(Bundle bundle) {
        // Missing keys default to single screen and to preparing the dual screen.
        mIsDualScreen = bundle.getBoolean(PARAM_DUAL_SCREEN, false);
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
        mPrepareDualScreen= bundle.getBoolean(PARAM_PREPARE_DUAL_SCREEN, true);
        // Only a single-screen launch with preparation allowed hands the bundle to the dual-screen
        // helper, and the bundle_type entry is written into the caller's bundle before it is
        // handed over.
        if (!mIsDualScreen && mPrepareDualScreen) {
            bundle.putInt("bundle_type", 1);
            dualScreenHelper.setFirstNewsData(bundle, 1);
        }

        // Bundle returns null for absent list or array keys, so mListVideoFeed and mPages may be
        // null; the index defaults to 0.
        mListVideoFeed = bundle.getParcelableArrayList(PARAM_VIDEO_ITEM);
        mCurrentIndex = bundle.getInt(PARAM_CURRENT_INDEX, 0);
        mPages = bundle.getStringArray(PARAM_LIST_PAGES);

    }

    public List<VideoItem> getListVideoItem() {
        return mListVideoFeed;
    }

    /**
     * Pobiera informację o tym czy ekran dzielony jest włączony.
     *
     * @return  czy ekran dzielony jest włączony
     */
    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }

    /**
     * Changes only the stored flag; the helper call made in the constructor is not repeated.
     */
    public void setPrepareDualScreen(boolean prepareDualScreen) {
        this.mPrepareDualScreen = prepareDualScreen;
    }


}
