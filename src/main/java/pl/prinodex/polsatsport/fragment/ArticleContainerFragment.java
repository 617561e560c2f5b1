/*
 * Hosts a ViewPager of ArticleFragment pages whose items come from an ArticleContainerPresenter
 * built from the fragment arguments; the adapter reads the presenter's SmallNews list for count,
 * titles and page arguments. initViews must run before the page listener, menu handlers or font
 * changes, since they all use mPresenter or mAdapter. On each page selection the listener may ask
 * the presenter for more news near the end of the list, then tells the registered pages which one
 * is selected; addListNews and showError end the load. Menu actions open a font dialog or share
 * the current article's link, and news clicks open another container or post to the second screen.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.mvpview.ArticleContainerMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentPagerAdapter;

public class ArticleContainerFragment extends BaseFragment implements ArticleContainerMVPView, DialogUtils.ChangeFontSizeListener {

    private final static String TAG = "ArticleContainerFragmen";

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    private ArticleContainerPresenter mPresenter;

    /**
     * True from the moment loadMoreNews is requested until addListNews or showError reports back,
     * so page changes during a load do not start a second request.
     */
    private boolean mIsLoadingMorePage = false;
    private ViewPagerAdapter mAdapter;
    private String mHitCategory;
    private String articleHitCat;
    /**
     * Default page mode, replaced in initViews when the arguments carry PARAM_ARTICLE_MODE; every
     * page built by getItem receives it.
     */
    private ArticleAdapter.ArticleMode articleMode = ArticleAdapter.ArticleMode.NEWS_FEED;
    /**
     * Lets exactly one page get the FIRST_POSITION argument: the first page built at the
     * presenter's current index. Once cleared it stays false for this fragment instance.
     */
    private boolean mFirstClick = true;

    private PublisherAdView pav;
    private PublisherAdView pavRotation1, pavRotation2, pavRotation3, pavRotation4;
    private PublisherAdView pavBtf, pavBtfRotation1, pavBtfRotation2;
    private PublisherAdView pavBtfRotation3, pavBtfRotation4, pavBtf3;
    /**
     * Set while the font dialog or a share is pending, so repeated menu taps are ignored. It is
     * cleared when the font dialog finishes, when creating a share link fails, and in onResume.
     */
    public boolean menuBusy = false;

    /**
     * Drives paging and page visibility. initViews also calls onPageSelected by hand, because the
     * listener is added after setCurrentItem and so misses that first selection.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
            // do nothing
        }

        @Override
        public void onPageSelected(int position) {
            // Request for more pages
            if (position >= mPresenter.getListSmallNews().size() - 3) {
                if (!mIsLoadingMorePage) {
                    if (mPresenter.canLoadMorePage()) {
                        if (!mPresenter.needLoadFirstPage()) {
                            mIsLoadingMorePage = true;
                            mPresenter.loadMoreNews();
                        }
                    }
                }
            }

            ArticleFragment articleFragment = null;
            SparseArray<Fragment> articleFragmentList = mAdapter.getRegisteredFragments();
            // Walks only the fragments the adapter currently keeps, keyed by position; each kept
            // page at another position is told it was deselected, and only after the loop is the
            // selected one told it was selected.
            for (int i = articleFragmentList.size() - 1; i >= 0; i--) {
                int index = articleFragmentList.keyAt(i);
                ArticleFragment fragment = (ArticleFragment) articleFragmentList.valueAt(i);
                if (index != position) {
                    fragment.onPageDeselected();
                }
                else {
                    articleFragment = fragment;
                }
            }
            // If the selected position has no registered fragment, no page is told it was
            // selected.
            if (articleFragment != null) {
                articleFragment.onPageSelected();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // do nothing
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_article_container;
    }

    @Override
    public int getMenuResId() {
        return R.menu.share;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    /**
     * Builds one ArticleFragment per SmallNews in the presenter's list, so count and titles follow
     * that list; notifyDataSetChanged is needed after the list grows, as addListNews does. The
     * dual-screen flag is fixed at construction and copied into each page's arguments.
     */
    public class ViewPagerAdapter extends SmartFragmentPagerAdapter {

        private boolean mIsDualScreen = false;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ViewPagerAdapter(FragmentManager fm, boolean isDualScreen) {
            super(fm);
            mIsDualScreen = isDualScreen;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPresenter.getListSmallNews().get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            ArticleFragment articleFragment = new ArticleFragment();
            // The hit category is set as a field on the page, not stored in its argument Bundle.
            articleFragment.setHitCategory(mHitCategory);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PARAM_NEWS", mPresenter.getListSmallNews().get(position));
            bundle.putSerializable("PARAM_ARTICLE_MODE", articleMode);

            // Only pages built while the presenter still needs its first page get this key; later
            // pages have no IS_FIRST_NEWS_IN_CONTAINER entry at all.
            if (mPresenter.needLoadFirstPage())
                bundle.putBoolean("IS_FIRST_NEWS_IN_CONTAINER", true);

            bundle.putBoolean("PARAM_PREPARE_DUAL_SCREEN", mPresenter.isPrepareDualScreen());
            bundle.putInt("POSITION", position);
            bundle.putBoolean("PARAM_DUAL_SCREEN", mIsDualScreen);
            if (position == mPresenter.getCurrentIndex() && mFirstClick) {
                mFirstClick = false;
                bundle.putInt("FIRST_POSITION", position);
            }
            // Same value as POSITION, stored under a second key.
            bundle.putInt("PARAM_VIDEO_ITEM_POS", position);

            articleFragment.setArguments(bundle);
            articleFragment.setParentFragment(ArticleContainerFragment.this);
            return articleFragment;
        }

        @Override
        public int getCount() {
            return mPresenter.getListSmallNews().size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return (Fragment) super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void showLoadMore(boolean isLoadingMore) {
        // do nothing
    }

    @Override
    public void showRefreshingControl() {
        // do nothing
    }

    /**
     * Builds arguments for a new container opened from a related-news click. A null news yields an
     * empty Bundle with no type or news keys.
     */
    private Bundle createBundleFromNews(SmallNews smallNews) {
        Bundle bundle = new Bundle();

        if (smallNews == null) {
            return bundle;
        }

        // TYPE_SEARCH or a hidden action bar adds the search-flow flag. PARAM_TYPE is TYPE_NONE in
        // both branches.
        if (mPresenter.getType() == ArticleContainerPresenter.TYPE_SEARCH || mPresenter.isHidingActionBar()) {
            bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_NONE);
            bundle.putBoolean("PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR", true);
        } else {
            bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_NONE);
        }

        bundle.putParcelable("PARAM_NEWS_ITEM", smallNews);
        // The article hit category joins a fixed prefix with a string resource; onNewsClick reads
        // it back from this Bundle and hands it to the new container, where prepareViews uses it
        // for the back-navigation report.
        bundle.putString("article_hit_category", "Interfejs/News/Przej\u015bcie_do_newsa/" + getResources().getString(R.string.gemius_prism_category_Zobacz_takze));
        bundle.putString("hit_category", mHitCategory);

        return bundle;
    }

    /**
     * try to update action icon If current news is playing dualScreen then it has to show Close icon
     * instead of "<-"
     */
    private void updateActionBarIcon() {
        if (mPresenter.isDualScreen()) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    /**
     * Passes the article it receives to the presenter's loadFirstPage.
     */
    public void onLoadTheFirstArticleDone(Article article) {
        mPresenter.loadFirstPage(article);
    }

    @Override
    public void prepareViews() {
        super.prepareViews();
        // The current page gets the first chance through needHandleNavigationBack. If there is no
        // current page or it declines, dual screen clears all fragments; otherwise this fragment
        // is popped and, when onNewsClick set a hit category, a return event is reported.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.isShowAppBarMainGuide = true;
                ArticleFragment fragment = getCurrentArticleFragment();
                if (fragment == null || !fragment.needHandleNavigationBack()) {
                    if (mPresenter.isDualScreen()) {
                        getBaseActivity().removeAllFragment();
                    } else {
                        getBaseActivity().popFragment(true);
                        if (articleHitCat != null) {
                            GemiusReport.getInstance(getBaseActivity()).audienceExtra(
                                    getBaseActivity(),
                                    articleHitCat,
                                    getResources().getString(R.string.gemius_prism_category_regunamin_Powrot));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews(View rootView) {
        // The presenter is created from the arguments on every view creation and detached in
        // onDestroyView; it must exist before the adapter, which reads its list.
        mPresenter = new ArticleContainerPresenter(getArguments());
        mPresenter.attachView(this);

        // getArguments must be non-null here, as the presenter was just built from the same
        // Bundle.
        if (getArguments().getSerializable("PARAM_ARTICLE_MODE") != null) {
            articleMode = (ArticleAdapter.ArticleMode) getArguments().getSerializable("PARAM_ARTICLE_MODE");
        }
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mPresenter.isDualScreen());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Trigger page selection for the current page
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });
        updateActionBarIcon();
    }

    @Override
    public boolean onBackPressed() {
        Utils.isShowAppBarMainGuide = true;
        return super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only on tablets or in dual screen is the adapter told to refresh after a configuration
        // change; mAdapter is checked because it is set only in initViews.
        if (PolsatApplication.getAppContext().isTablet() || mPresenter.isDualScreen()) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_font:
                // A tap while busy goes straight to the base handler without opening anything.
                if (menuBusy) {
                    return super.onMenuItemClick(item);
                }
                menuBusy = true;
                // The Runnable runs when the dialog finishes and releases menuBusy; chosen sizes
                // reach changeFontSize because this fragment is passed as the listener.
                DialogUtils.showFontSizeDialog(getBaseActivity(), this, new Runnable() {
                    @Override
                    public void run() {
                        menuBusy = false;

                    }
                });
                break;
            case R.id.action_share:
                if (menuBusy) {
                    return super.onMenuItemClick(item);
                }
                menuBusy = true;
                ArticleFragment articleFragment = getCurrentArticleFragment();
                // A share needs a registered current page with an article and a URL. Otherwise
                // nothing is shared, and menuBusy is cleared.
                if (articleFragment != null && articleFragment.getArticle() != null && articleFragment.getArticle().getWww_url() != null) {
                    final String url = articleFragment.getArticle().getWww_url();
                    DynamicLinkUtil.createDynamicLink(url, new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                        @Override
                        public void onComplete(Uri uri) {
                            // The link may arrive after this fragment is detached, and then no
                            // chooser starts. On success menuBusy stays set, so further menu taps
                            // are ignored until onResume clears it.
                            if (isAdded()) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
                                startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                            }
                        }

                        @Override
                        public void onFailed() {
                            // Without a short link, the full URL is shared instead.
                            menuBusy = false;
                            onComplete(Uri.parse(url));
                        }
                    });
                } else {
                    menuBusy = false;
                }
                break;
        }
        return super.onMenuItemClick(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        // In the search flow or with a hidden action bar, and only inside MainActivity, the search
        // item's expand listener is set up again and the action bar hidden; other activities are
        // left unchanged.
        if (mPresenter.getType() == ArticleContainerPresenter.TYPE_SEARCH || mPresenter.isHidingActionBar()) {
            if (getBaseActivity() instanceof MainActivity) {
                MainActivity mainActivity = ((MainActivity) getBaseActivity());
                mainActivity.setupListenerActionExpand(mainActivity.searchMenuItem);
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
        }
        menuBusy = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // do nothing
    }

    public void onLoadMoreClick(String video_id, List<Media> mediaList) {
        Fragment galleryFragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        // The cast requires mediaList to be an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("PARAM_LIST_MEDIA", (ArrayList<? extends Parcelable>) mediaList);
        bundle.putString("PARAM_TITLE", video_id);
        bundle.putBoolean("PARAM_DUAL_SCREEN", mPresenter.isDualScreen());
        ((GalleryFragment) galleryFragment).setArguments(bundle);
        pushFragment(galleryFragment, true, true, false, "content_back_stack");
    }

    public void onNewsClick(View v, SmallNews smallNews, boolean isDualScreen) {
        Bundle bundle = createBundleFromNews(smallNews);

        // Dual screen posts the Bundle on the default EventBus, tagged with a news type from
        // SecondScreenActivity, instead of pushing a fragment.
        if (isDualScreen) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            EventBus.getDefault().post(bundle);
        } else {
            ArticleContainerFragment articleContainerFragment = new ArticleContainerFragment();

            articleContainerFragment.setHitCategory(mHitCategory);
            articleContainerFragment.setArguments(bundle);
            pushFragment(articleContainerFragment, true, true, false, "content_back_stack");

            // articleHitCat is read from the Bundle built by createBundleFromNews and feeds the
            // return report in the new container's prepareViews.
            String hitCat = bundle.getString("article_hit_category");
            articleContainerFragment.setArticleHitCat(hitCat);
        }
        // The click is reported in both branches, with the news title as an extra value.
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(
                getBaseActivity(),
                "Interfejs/News/Przej\u015bcie_do_newsa",
                getResources().getString(R.string.gemius_prism_category_Zobacz_takze),
                smallNews.getTitle());
    }

    public void onNewsClick(View v, SmallNews smallNews) {
        onNewsClick(v, smallNews, mPresenter.isDualScreen());
    }

    @Override
    public void addListNews(List<SmallNews> newsList) {
        mIsLoadingMorePage = false;
        // The adapter reads the presenter's list, so a refresh is enough to show new pages;
        // clearing the flag first lets the next page change request more.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideRefreshingControl() {
        // do nothing
    }

    @Override
    public void showError() {
        // A failed load only clears the flag, so the next selection near the end of the list tries
        // again.
        mIsLoadingMorePage = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initViews.
        mPresenter.detachView();
    }

    /**
     * Returns null when the pager's current position has no fragment registered with the adapter;
     * callers check for that.
     */
    public ArticleFragment getCurrentArticleFragment() {
        int curIndex = mViewPager.getCurrentItem();
        return (ArticleFragment) mAdapter.getRegisteredFragment(curIndex);
    }

    public void setArticleHitCat(String articleHitCat) {
        this.articleHitCat = articleHitCat;
    }

    public String getArticleHitCat() {
        return articleHitCat;
    }

    public void setHitCategory(String hitCategory) {
        mHitCategory = hitCategory;
    }

    @Override
    public void changeFontSize(int fontSize) {
        // Only pages the adapter currently keeps get the new size; each one is cast to
        // ArticleFragment, the only type getItem creates.
        for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
            ArticleFragment af = (ArticleFragment) mAdapter.getRegisteredFragments().valueAt(i);
            af.changeFontSize(fontSize);
        }
    }
}
