/*
 * Loads one video's detail, then, if the detail names a see-also URL, loads that list and drops
 * the current video from it before both go to the view. Each callback checks the loader id and
 * compares the loader URL with the last requested URL (mUrl or mUrlSeeAlso), so replies for an
 * earlier video are ignored. postHit may be called before the detail arrives: it sets a flag, and
 * the hit is sent once the detail loads. The dual-screen methods forward position, current id and
 * fullscreen state to the helper from PolsatDualScreenHelper.getInstance(), and announce id
 * changes on the default EventBus.
 */
package pl.prinodex.polsatsport.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.article.VideoSeeAlso;
import pl.prinodex.polsatsport.data.article.VideoSeeAlsoItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.VideoDetailMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class VideoDetailPresenter extends BasePresenter<VideoDetailMVPView> {

    private VideoDetail mVideoDetail;
    private String mUrl;

    /**
     * Reset to an empty string by loadVideoDetail and set only when a detail response names a
     * see-also URL.
     */
    private String mUrlSeeAlso;
    private List<VideoItem> seeAlso;

    /**
     * Set when postHit runs before the detail has loaded, and cleared when the hit is finally
     * sent.
     */
    private boolean retryPostHitWhenLoadedFinish = false;

    private PolsatDualScreenHelper mPolsatDualScreenHelper;
    public boolean mIsDualScreen = false;
    public boolean mPrepareDualScreen = true;

    public VideoDetailPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public List<VideoItem> getSeeAlso() {
        return seeAlso;
    }

    public VideoDetail getVideDetail(){
        return mVideoDetail;
    }

    /**
     * Clearing the old detail, list and see-also URL means postHit defers until this URL answers,
     * and see-also replies for the previous video no longer match.
     */
    public void loadVideoDetail(String url) {
        mUrl = url;
        mUrlSeeAlso = "";
        mVideoDetail = null;
        seeAlso = null;
        DataManager.getInstance().getVideoDetail(this, url);
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);

        if (loader.getId().equals("ID_GET_VIDEO_DETAIL")) {
            // Drops stale replies: if video A is opened and then video B, A's reply does not equal
            // mUrl (now B's URL) and is ignored.
            if (mUrl.equals(loader.getUrl())) {

                if (response.getObject() != null) {
                    mVideoDetail = (VideoDetail) response.getObject();

                    // With no see-also link the video is shown at once with a null list. Otherwise
                    // showing waits for the see-also callback, which shows the video on success
                    // and on failure.
                    if (!TextUtils.isEmpty(mVideoDetail.getSee_also())) {
                        mUrlSeeAlso = mVideoDetail.getSee_also();
                        DataManager.getInstance().getSeeAlsoVideo(mVideoDetail.getSee_also(), this);
                    } else {
                        getMvpView().showVideo(mVideoDetail , null);
                    }

                    // Sends a hit that was requested before the detail existed.
                    if (retryPostHitWhenLoadedFinish) {
                        postHit();
                    }
                } else {
                    getMvpView().showError();
                }
            }
        } else if (loader.getId().equals("ID_SEE_ALSO")) {
            if (mUrlSeeAlso.equals(loader.getUrl())) {
                if (response.getObject() != null) {
                    // The list is rebuilt on every response. If the response has no object,
                    // seeAlso stays null, as loadVideoDetail left it.
                    seeAlso = new ArrayList<>();

                    VideoSeeAlso temp = (VideoSeeAlso) response.getObject();
                    // skip the video that is currently shown
                    for (VideoSeeAlsoItem item : temp.getVideos()) {
                        if (item.getVideo().getVideo_id() != mVideoDetail.getId())
                            seeAlso.add(item.getVideo());
                    }
                }
                // Runs even when the response has no object, so the video is still shown, with a
                // null list.
                getMvpView().showVideo(mVideoDetail, seeAlso);
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);

        if (loader.getId().equals("ID_GET_VIDEO_DETAIL")) {
            if (mUrl.equals(loader.getUrl())) {
                getMvpView().showError();
            }
        } else if (loader.getId().equals("ID_SEE_ALSO")) {
            if (mUrlSeeAlso.equals(loader.getUrl())) {
                // A failed see-also request still shows the video, only without related items.
                getMvpView().showVideo(mVideoDetail , null);
            }
        }
    }

    /**
     * Before the detail exists, only the flag is set. After that, the hit is posted with the video
     * id converted to a string.
     */
    public void postHit() {
        if (mVideoDetail == null)
            retryPostHitWhenLoadedFinish = true;
        else {
            retryPostHitWhenLoadedFinish = false;
            DataManager.getInstance().postContentReportHit(mVideoDetail.getId() + "", this);
        }
    }

    public void setCurrentPositionForDualScreen(int position) {
        // The position reaches the helper only while mPrepareDualScreen is true, which is its
        // initial value.
        if (mPrepareDualScreen) {
            mPolsatDualScreenHelper.setDataPosition(position);
        }
    }

    public void setCurrentVideoForDualScreen(String dataId) {
        mPolsatDualScreenHelper.setCurrentDataId(dataId);
        // Stores the id in the helper first, then posts the change event with the same id.
        EventBus.getDefault().post(new EventData(EventData.EVENT_VIDEO_DUALSCREEN_CHANGED, dataId));
    }

    public void setPrepareDualScreen(boolean prepareDualScreen) {
        this.mPrepareDualScreen = prepareDualScreen;
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }

    public boolean isPlayFullscreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    public void setPlayFullScreen(boolean isFullScreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(isFullScreen);
    }
}
