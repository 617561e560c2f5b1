/*
 * Hosts a swipeable pager of video detail pages built from the presenter's video list, and that
 * presenter is created from the fragment arguments in initViews. The inner adapter builds one
 * VideoDetailFragment per list position. The page-change listener tells the registered pages when
 * they lose or gain focus, and it is also fired once by hand after the first layout. The font and
 * share menu actions act on all registered pages or on the current one, guarded by a shared
 * pending flag that onResume resets. Video clicks either post a bundle on the event bus for the
 * second screen or push a new container of this same type.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.mvpview.VideoDetailContainerMVPView;
import pl.prinodex.polsatsport.presenter.VideoDetailContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentStatePagerAdapter;

public class VideoDetailContainerFragment extends BaseFragment implements VideoDetailContainerMVPView, DialogUtils.ChangeFontSizeListener {

    private static final String TAG = "VideoDetailContainerFra";

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;

    private VideoDetailContainerPresenter mPresenter;

    /**
     * Set when a font or share action starts so that a repeated tap cannot open a second dialog or
     * chooser; it is cleared by the dialog's callback, by a share with nothing to share, by a
     * failed short link, and by onResume after the chooser returns.
     */
    public boolean menuActionPending = false;
    /**
     * Handed to every page the adapter creates and to every bundle or new container made from a
     * video click; it stays null unless setHitCategory was called.
     */
    private String mHitCategory;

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

    @Override
    public void showError() {

    }

    @Override
    public void showLoadMore(boolean b) {

    }

    @Override
    public void hideRefreshingControl() {

    }

    @Override
    public void showRefreshingControl() {

    }

    @Override
    public void addListVideo(List<VideoFeedItem> videoFeedItem) {

    }

    /**
     * Wraps the one video in a single-element parcelable list under PARAM_VIDEO_ITEM and always
     * adds the hit category; with a null item the bundle carries only the hit category.
     */
    private Bundle createBundleFromVideo(VideoFeedItem itemVideo) {
        Bundle bundle = new Bundle();
        if (itemVideo != null) {
            ArrayList items = new ArrayList<>();
            items.add(itemVideo.getVideo());
            bundle.putParcelableArrayList("PARAM_VIDEO_ITEM", items);
        }
        bundle.putString("hit_category", mHitCategory);
        return bundle;
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        // Makes two passes over the registered pages: first every page whose key differs from
        // position gets onPageDeselected, then the page at position gets onPageSelected. So when
        // swiping from page 2 to page 3, page 2 stops before page 3 starts. A position the adapter
        // has not registered gets no call.
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                VideoDetailFragment fragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if (key != position) {
                    fragment.onPageDeselected();
                }
            }
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                VideoDetailFragment fragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if (key == position) {
                    fragment.onPageSelected();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Page count and titles come straight from the presenter's list, and the dual-screen flag
     * given at construction is copied into every page's arguments.
     */
    public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {

        private boolean mIsDualScreen = false;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ViewPagerAdapter(FragmentManager fm, boolean isDualScreen) {
            super(fm);
            mIsDualScreen = isDualScreen;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return (Fragment) super.instantiateItem(container, position);
        }

        /**
         * Creates a fresh page for a position, with the item at that index, the index itself and
         * the dual-screen flag as arguments, plus the hit category and a back reference to this
         * container. The cast requires every list item to be Parcelable.
         */
        @Override
        public Fragment getItem(int position) {
            VideoDetailFragment fragment = new VideoDetailFragment();
            fragment.setHitCategory(mHitCategory);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PARAM_VIDEO_ITEM", (Parcelable) mPresenter.getListVideoItem().get(position));
            bundle.putInt("PARAM_VIDEO_ITEM_POS", position);
            bundle.putBoolean("PARAM_DUAL_SCREEN", mIsDualScreen);
            fragment.setArguments(bundle);
            fragment.setParentFragment(VideoDetailContainerFragment.this);
            return fragment;
        }

        @Override
        public int getCount() {
            return mPresenter.getListVideoItem().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title cast requires every list item to be a VideoItem.
            return ((VideoItem) mPresenter.getListVideoItem().get(position)).getTitle();
        }

    }

    /**
     * Only dual-screen mode swaps in a close icon; otherwise the toolbar keeps its default
     * navigation icon.
     */
    private void updateActionBarIcon() {
        if (mPresenter.isDualScreen()) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    /**
     * Applies the size chosen in the font dialog to each page registered right now; pages the
     * adapter creates later are not updated by this call.
     */
    @Override
    public void changeFontSize(int fontSize) {
        for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
            VideoDetailFragment fragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
            fragment.changeFontSize(fontSize);
        }
    }

    /**
     * Looks the page up in the adapter's registry by the pager's current index, so it returns null
     * when that page is not registered; the share action checks for this.
     */
    public VideoDetailFragment getCurrentVideoDetailFragment() {
        int position = mViewPager.getCurrentItem();
        return (VideoDetailFragment) mAdapter.getRegisteredFragment(position);
    }

    @Override
    public boolean isDualScreen() {
        return mPresenter.isDualScreen();
    }


    @Override
    public void prepareViews() {
        super.prepareViews();
        // In dual-screen mode the navigation button removes all fragments from the base activity,
        // and otherwise it acts like the back key. Both paths are skipped once the fragment is
        // detached.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoDetailContainerFragment.this.isAdded() &&
                        VideoDetailContainerFragment.this.getActivity() != null) {
                    if (mPresenter.isDualScreen()) {
                        getBaseActivity().removeAllFragment();
                    } else {
                        getActivity().onBackPressed();
                    }
                }
            }
        });
    }


    @Override
    public void initViews(View view) {
        // The presenter must exist before the adapter, because getCount and getItem read its list.
        mPresenter = new VideoDetailContainerPresenter(getArguments());
        mPresenter.attachView(this);

        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), isDualScreen());

        mViewPager.setAdapter(mAdapter);
        // The adapter is set first so the starting index is checked against a real page count.
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // The listener is added after setCurrentItem, so the starting page is never reported to
        // it. Posting the call defers it until the pager has laid out and registered its pages, so
        // the starting page still gets onPageSelected.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(
                        mViewPager.getCurrentItem());
            }
        });

        updateActionBarIcon();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PolsatApplication.getAppContext();
        // Only tablets or dual-screen mode rebuild the pages after a configuration change.
        // mAdapter is null until initViews has run.
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart to attachView in initViews. It relies on mPresenter having been created.
        mPresenter.detachView();
    }

    /**
     * Both actions fall through to super without doing anything while an earlier action is still
     * pending.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_font:
                if (menuActionPending)
                    return super.onMenuItemClick(item);
                menuActionPending = true;
                DialogUtils.showFontSizeDialog(getBaseActivity(), this, new Runnable() {
                    @Override
                    public void run() {
                        menuActionPending = false;

                    }
                });
                break;

            case R.id.action_share:
                if (menuActionPending)
                    return super.onMenuItemClick(item);

                menuActionPending = true;
                VideoDetailFragment currentFragment = getCurrentVideoDetailFragment();

                // With no current page, video or URL there is nothing to share, so the flag is
                // cleared at once.
                if (currentFragment == null || currentFragment.getVideoItem() == null ||
                        currentFragment.getVideoItem().getUrl() == null) {
                    menuActionPending = false;
                    break;
                }

                final String url = currentFragment.getVideoItem().getUrl();
                // The chooser opens only from the link callback, and only while the fragment is
                // still attached. After a successful share the flag stays set until onResume.
                DynamicLinkUtil.createDynamicLink(url,
                        new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                            @Override
                            public void onComplete(Uri shortLink) {
                                if (VideoDetailContainerFragment.this.isAdded()) {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                                    startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                                }
                            }

                            @Override
                            public void onFailed() {
                                // Without a short link, the full URL is shared instead.
                                menuActionPending = false;
                                onComplete(Uri.parse(url));
                            }
                        });

                break;
        }
        // Every case, including the breaks, ends in the superclass handler.
        return super.onMenuItemClick(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        menuActionPending = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * With the dual-screen flag, the one-video bundle is tagged with the video type and posted on
     * the default EventBus. Otherwise a new container with the same hit category is pushed onto
     * the "content_back_stack" stack with that bundle as its arguments.
     */
    public void onVideoClick(View view, VideoFeedItem videoItem, boolean isDualScreen) {
        Bundle bundle = createBundleFromVideo(videoItem);
        if (isDualScreen) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_VIDEO);
            EventBus.getDefault().post(bundle);
        } else {
            Fragment fragment = new VideoDetailContainerFragment();
            ((VideoDetailContainerFragment) fragment).setHitCategory(mHitCategory);
            fragment.setArguments(bundle);
            pushFragment(fragment, true, true, false, "content_back_stack");
        }
    }

    public void setHitCategory(String category) {
        this.mHitCategory = category;
    }

    /**
     * Shorthand for the single-screen path, which always pushes a new container.
     */
    public void onVideoClick(View view, VideoFeedItem videoItem) {
        onVideoClick(view, videoItem, false);
    }
}
