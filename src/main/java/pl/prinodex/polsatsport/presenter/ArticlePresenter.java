/*
 * Drives one article page: it loads the article by URL, shows it, and then either starts a
 * live-blog fetch or asks for the "see also" list. Replies are routed by loader id and dropped
 * when their URL no longer matches the URL last requested. Each live-blog reply is merged into the
 * stored blog and arms a single delayed fetch 15 s later, while the page is selected and the blog
 * is not finished. A hit report made before the article arrives is held until it does. Dual-screen
 * state is passed to the shared helper, and article changes are also posted on the EventBus.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlog;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.ArticleMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class ArticlePresenter extends BasePresenter<ArticleMVPView> {

    private String mUrl;
    private Article mArticle;
    /**
     * Stays null until an ID_SEE_ALSO reply arrives, and is passed to showArticle as it is.
     */
    private List<News> seeAlso;
    private String mUrlSeeAlso;
    /**
     * Set when postHit runs before the article has loaded, so that onLoadingCompleted can send the
     * hit once the article is there.
     */
    private boolean retryPostHitWhenLoadedFinish = false;
    public int position = 0;
    /**
     * Created on the constructing thread. The Timer fires on its own background thread, so
     * handler.post moves getLiveBlog back onto this thread.
     */
    public Handler handler = new Handler();
    private static final boolean TEST_LIVEBLOG = false;
    private static final boolean TEST_LIVEBLOG_FAKEDATA = false;
    public boolean isPageSelected = false;
    public boolean mIsDualScreen = false;
    public boolean mPrepareDualScreen = true;
    public boolean seeAlsoLoaded = false;
    /**
     * The last merged live blog. It stays null until a non-null reply has been merged.
     */
    private LiveBlog liveblog;
    public Timer timer = new Timer();
    /**
     * Delay in milliseconds for a one-shot schedule, so a new task has to be armed after each
     * reply.
     */
    private static final long PERIOD_TIMER_LIVE_BLOG = 15000;
    public TimerTask liveBlogTask;
    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();


    public ArticlePresenter() {
        super();

    }

    public Article getArticle() {
        return mArticle;
    }


    public void setPrepareDualScreen(boolean prepareDualScreen) {
        this.mPrepareDualScreen = prepareDualScreen;
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }


    public void setDualScreen(boolean dualScreen) {
        mIsDualScreen = dualScreen;
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }


    public String getUrl() {
        return mUrl;
    }

    public List<News> getSeeAlso() {
        return seeAlso;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Starts a request rather than returning data. It returns true only when a request was sent,
     * and the caller then puts off "see also" until the live-blog reply arrives.
     */
    public boolean getLiveBlog() {
        if (mArticle != null && !TextUtils.isEmpty(mArticle.getLiveblog())) {
            DataManager.getInstance().getLiveBlog(mArticle.getId(), mArticle.getLiveblog(), this);
            return true;
        }
        return false;
    }


    /**
     * Needs mArticle to be non-null. The URL is kept so the reply can be matched against it.
     */
    private void callSeeAlso() {
        if (!TextUtils.isEmpty(mArticle.getSee_also())) {
            mUrlSeeAlso = mArticle.getSee_also();
            DataManager.getInstance().getSeeAlsoArticles(mArticle.getSee_also(), this);
        }
    }

    public void loadArticle() {
        DataManager.getInstance().getArticle(this, getUrl());

    }

    // check article has tags
    public boolean checkHasTags() {
        return mArticle != null && mArticle.getTags() != null && mArticle.getTags().length != 0;
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);

        if (loader.getId().equals("ID_GET_ARTICLE")) {
            // If mUrl has changed since the request was made, the reply belongs to another article
            // and is ignored.
            if (mUrl.equals(loader.getUrl())) {
                if (response.getObject() != null) {
                    mArticle = (Article) response.getObject();
                    // The article is normalised before the view sees it. seeAlso may still be null
                    // at this point.
                    mArticle.updateType();
                    mArticle.updateHtmlItems();
                    getMvpView().showArticle(mArticle, seeAlso);
                    if (!getLiveBlog()) {
                        callSeeAlso();
                    }
                    if (retryPostHitWhenLoadedFinish) {
                        postHit();
                    }
                } else {
                    getMvpView().showError(response.getStatusCode());
                }
            }
        } else if (loader.getId().equals("ID_SEE_ALSO")) {
            if (mUrlSeeAlso.equals(loader.getUrl())) {
                // A null response object is stored as it is, and the view is given a null list.
                seeAlso = (List<News>) response.getObject();
                getMvpView().showArticle(mArticle, seeAlso);
                seeAlsoLoaded = true;
            }
        } else if (loader.getId().equals("ID_GET_LIVE_BLOG" + mArticle.getId())) {
            // Returns how many posts are new, which the view needs in order to insert them.
            int itemInsert = migrateNewLiveBlogToCurrent((LiveBlog) response.getObject());
            // liveblog stays null until a non-null reply has been merged. Either way "see also"
            // is requested until it has loaded, and the next fetch is armed again.
            if (liveblog != null && itemInsert > 0) {
                getMvpView().showLiveBlog(mArticle, itemInsert);
            }
            if (!seeAlsoLoaded) {
                callSeeAlso();
            }
            scheduleLiveBlog();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        if (loader != null && loader.getId() != null) {
            if (loader.getId().equals("ID_GET_ARTICLE")) {
                if (mUrl.equals(loader.getUrl())) {
                    getMvpView().showError(response.getStatusCode());
                }
            } else if (loader.getId().equals("ID_SEE_ALSO")) {
                if (mUrlSeeAlso.equals(loader.getUrl())) {
                    // The article is shown without "see also". seeAlsoLoaded stays false, so a
                    // later live-blog reply asks for the list again.
                    getMvpView().showArticle(mArticle, null);
                }
            } else if (loader.getId().equals("ID_GET_LIVE_BLOG" + mArticle.getId())) {
                // A failure still rearms the timer, so polling goes on after network errors.
                PolsatApplication.trackEventMixpanel("Liveblog onLoadingFailed", "article", getArticle().getTitle());
                if (!seeAlsoLoaded) {
                    callSeeAlso();
                }
                scheduleLiveBlog();
            }
        }
    }


    public void setCurrentNewsForDualScreen(String id) {
        mPolsatDualScreenHelper.setCurrentDataId(id);
        EventBus.getDefault().post(new EventData(EventData.EVENT_NEWS_DUALSCREEN_CHANGED, id));
    }

    public void setCurrentPositionForDualScreen(int position) {
        // The position is passed on only while dual screen is being prepared.
        if (mPrepareDualScreen) {
            mPolsatDualScreenHelper.setDataPosition(position);
        }
    }

    public void postHit() {
        if (mArticle == null) {
            retryPostHitWhenLoadedFinish = true;
        } else {
            retryPostHitWhenLoadedFinish = false;
            DataManager.getInstance().postContentReportHit(mArticle.getId(), this);
        }
    }

    public void postVote(Survey survey, Answers answer) {
        DataManager.getInstance().postVote(survey, answer, this);
    }

    public void setPlayFullScreen(boolean fullscreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(fullscreen);
    }

    public boolean isPlayFullscreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    /**
     * Cancels any pending task first, so at most one fetch is queued. A new one is armed only
     * while the page is selected, the article has a live blog and the loaded blog, if any, is not
     * marked finished (1).
     */
    public void scheduleLiveBlog() {
        stopLiveBlogTimer();
        if (!isPageSelected)
            return;
        if (liveblog == null && (mArticle == null || TextUtils.isEmpty(mArticle.getLiveblog()))) {
            return;
        }
        // A blog marked finished (1) ends polling. This is also why migrateNewLiveBlogToCurrent
        // keeps a finished reply.
        if (liveblog != null && liveblog.getLiveblog().getFinished() == 1) {
            return;
        }
        // A new TimerTask is built on each call because a TimerTask cannot be scheduled twice.
        liveBlogTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        getLiveBlog();
                    }
                });
            }
        };
        timer.schedule(liveBlogTask, PERIOD_TIMER_LIVE_BLOG);
    }

    public void stopLiveBlogTimer() {
        if (liveBlogTask != null) {
            if (!TextUtils.isEmpty(getArticle().getLiveblog())) {
                PolsatApplication.trackEventMixpanel("stopLiveBlogTimer", "article", getArticle().getTitle());
            }
            // The task is cancelled but the field keeps the reference, so later calls cancel it
            // again, which has no further effect.
            liveBlogTask.cancel();
        }
    }

    /**
     * Merges a reply and returns how many posts are new. Index 0 is read as the newest post. For
     * example, if the stored first id is 40 and the reply ids are 43, 42, 41, 40, 39, the loop
     * adds 41, 42, 43 (oldest first), stops at 40 and returns 3.
     */
    private int migrateNewLiveBlogToCurrent(LiveBlog liveBlogNew) {
        int itemInsert = 0;
        if (!TextUtils.isEmpty(getArticle().getLiveblog())) {
            PolsatApplication.trackEventMixpanel("migrateNewLiveBlogToCurrent Start", "article", getArticle().getTitle());
        }
        if (liveBlogNew != null) {
            if (liveblog == null) {
                // On the first reply every post counts as new.
                liveblog = liveBlogNew;
                mArticle.updateLiveBlogItem(liveblog);
                itemInsert = liveblog.getPosts().length;
            } else {
                long currentLastItemId = 0;
                LiveBlogPostItem[] postLiveBlogCurrent = liveblog.getPosts();
                // An empty or null post list leaves the mark at 0, so any post with a positive id
                // counts as newer.
                if (postLiveBlogCurrent != null && liveblog.getPosts().length != 0) {
                    currentLastItemId = liveblog.getPosts()[0].getId();
                }
                LiveBlogPostItem[] postLiveBlogNew = liveBlogNew.getPosts();
                long lastLiveBlogId = 0;
                if (postLiveBlogNew != null && liveBlogNew.getPosts().length != 0) {
                    lastLiveBlogId = liveBlogNew.getPosts()[0].getId();
                }
                // Without a newer first post, 0 is returned and the stored blog is kept unless the
                // reply marks it finished.
                if (lastLiveBlogId > currentLastItemId) {
                    postLiveBlogCurrent = liveblog.getPosts();
                    postLiveBlogNew = liveBlogNew.getPosts();
                    List<LiveBlogPostItem> liveBlogPostItems = new ArrayList<LiveBlogPostItem>();
                    currentLastItemId = 0;
                    if (postLiveBlogCurrent.length != 0) {
                        currentLastItemId = postLiveBlogCurrent[0].getId();
                    }
                    for (LiveBlogPostItem liveBlogItem : postLiveBlogNew) {
                        if (liveBlogItem.getId() > currentLastItemId) {
                            // Inserting at index 0 turns the newest-first order into oldest-first.
                            liveBlogPostItems.add(0, liveBlogItem);
                            itemInsert += 1;
                        } else {
                            // Stops at the first post that is not newer. This relies on the reply
                            // being sorted by descending id.
                            break;
                        }
                    }
                    // The whole reply replaces the stored blog, but the article is given only the
                    // new posts.
                    liveblog = liveBlogNew;
                    mArticle.updateLiveBlogItem(liveBlogPostItems);
                } else if (liveBlogNew.getLiveblog().getFinished() == 1) {
                    liveblog = liveBlogNew;
                }
            }
            if (!TextUtils.isEmpty(getArticle().getLiveblog())) {
                PolsatApplication.trackEventMixpanel("migrateNewLiveBlogToCurrent Finish", "article", getArticle().getTitle());
            }
        }
        return itemInsert;
    }
}
