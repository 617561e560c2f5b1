/*
 * Shows commentaries as swipeable pages in a ViewPager, one CommentDetailFragment per item in the
 * presenter's list, with the presenter built from this fragment's arguments. Selecting a page can
 * ask the presenter for more items, and the page callbacks fan out to the registered child
 * fragments. The options menu opens a font-size dialog, whose choice reaches every live page, or
 * shares the current page's web URL. menuActionPending stops a second menu action from starting
 * while one is open. goToCommentary opens a single commentary in a new container of this class.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentContainerMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.CommentContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentStatePagerAdapter;

public class CommentContainerFragment extends BaseFragment implements CommentContainerMVPView, DialogUtils.ChangeFontSizeListener {

    /**
     * Set when onPageSelected starts loadMoreComment and cleared by addListComment or showError.
     * This keeps one request for more items in flight at a time.
     */
    private boolean mIsLoadingMorePage = false;

    // Blocks repeated menu actions until the current one finishes or the fragment resumes.
    public boolean menuActionPending = false;

    @Override
    public void onResume() {

        super.onResume();
        // The share branch sets the flag and never clears it itself, so coming back from the share
        // chooser, or any resume, is what unlocks the menu again.
        menuActionPending = false;
    }

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Only onPageSelected does work. The other two callbacks are required by the interface and
     * left empty.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Load the next page when the user gets close to the end of the list.
            if (mPresenter.getType() != 0) {
                // Type 0 skips paging. Otherwise a load starts within three pages of the end: with
                // 20 comments, positions 17 to 19 qualify. With an empty list the threshold is -3,
                // so any position qualifies, still subject to canLoadMorePage and the in-flight
                // flag.
                if (position >= (mPresenter.getListComment().size() - 3) && !mIsLoadingMorePage && mPresenter.canLoadMorePage()) {
                    mIsLoadingMorePage = true;
                    mPresenter.loadMoreComment();
                }
            }

            // All other registered pages are deselected in a first pass, and the selected one is
            // notified in a second pass. The new page's onPageSelected therefore always comes
            // after the others' onPageDeselected. Pages the adapter has not instantiated get no
            // callback.
            for (int i=0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int registeredPagePos = mAdapter.getRegisteredFragments().keyAt(i);
                CommentDetailFragment fragment = (CommentDetailFragment)mAdapter.getRegisteredFragments().valueAt(i);
                if (registeredPagePos != position) {
                    fragment.onPageDeselected();
                }
            }
            for (int i=0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int registeredPagePos = mAdapter.getRegisteredFragments().keyAt(i);
                CommentDetailFragment fragment = (CommentDetailFragment)mAdapter.getRegisteredFragments().valueAt(i);
                if (registeredPagePos == position) {
                    fragment.onPageSelected();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private CommentContainerPresenter mPresenter;

    private ViewPagerAdapter mAdapter;

    /**
     * The page count and titles are read live from the presenter's list. After the presenter
     * appends items, notifyDataSetChanged is enough to show the new pages.
     */
    public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mPresenter.getListComment().size();
        }

        @Override
        public Fragment getItem(int position) {
            CommentDetailFragment fragment = new CommentDetailFragment();
            Bundle bundle = new Bundle();
            // Each page receives only its JSON URL and loads its own comment. The back-reference
            // lets the page call goToCommentary on this container.
            bundle.putString(CommentDetailFragment.PARAM_COMMENT_URL, mPresenter.getListComment().get(position).getJson_url());
            fragment.setArguments(bundle);
            fragment.setParentFragment(CommentContainerFragment.this);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPresenter.getListComment().get(position).getTitle();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_container;
    }

    @Override
    public void initViews(View view) {

        // The presenter must exist before the adapter is set, because getCount reads its list.
        mPresenter = new CommentContainerPresenter(getArguments());
        mPresenter.attachView(this);

        mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // With a limit of 1, usually only the current page and its direct neighbours are
        // registered, and those are the fragments reached by the selection and font loops.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        // The listener is added after setCurrentItem, so the starting page raises no
        // onPageSelected of its own.
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Makes up for that by calling onPageSelected for the starting page from a posted
        // runnable. The paging check and the page's hit then run once the pager has handled its
        // pending work.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reinflateViews();

        // Pages are rebuilt only on tablets after a configuration change.
        if (PolsatApplication.getAppContext().isTablet()) {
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
    public int getMenuResId() {
        return R.menu.share;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void addListComment(List<Commentary> listComment) {
        // The argument is not used. The adapter reads the presenter's list directly, so clearing
        // the flag and notifying is all that is needed.
        mIsLoadingMorePage = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        mIsLoadingMorePage = false;
    }

    @Override
    public void showLoadMore(boolean visibility) {

    }

    @Override
    public void showRefreshingControl() {

    }

    @Override
    public void hideRefreshingControl() {

    }

    @Override
    public void changeFontSize(int textSizeStep) {
        // Only registered pages are updated. A page created later does not get this step here.
        for (int i=0; i < mAdapter.getRegisteredFragments().size(); i++) {
            CommentDetailFragment fragment = (CommentDetailFragment)mAdapter.getRegisteredFragments().valueAt(i);
            fragment.changeFontSize(textSizeStep);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_font: {
                // While another action is pending, the click is passed to the base class without
                // opening a second dialog.
                if (menuActionPending) return super.onMenuItemClick(item);
                menuActionPending = true;
                // The runnable clears the flag when the dialog finishes, so more font changes can
                // follow.
                DialogUtils.showFontSizeDialog(this.getBaseActivity(), this, new Runnable() {
                    @Override
                    public void run() {
                        menuActionPending = false;
                    }
                });
                break;
            }
            case R.id.action_share: {
                if (menuActionPending) return super.onMenuItemClick(item);
                menuActionPending = true;

                // If the current page is not registered, or its comment or web URL is still null,
                // nothing is shared. The flag then stays set until the next onResume.
                CommentDetailFragment fragment = getCurrentCommentFragment();
                if (fragment != null) {
                    if (fragment.getComment() != null && fragment.getComment().getWww_url() != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, fragment.getComment().getWww_url());
                        // Shares the URL as plain text through the system chooser, with request
                        // code 1.
                        startActivityForResult(Intent.createChooser(intent, "Share with..."), 1);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }

        return super.onMenuItemClick(item);
    }

    public CommentDetailFragment getCurrentCommentFragment() {

        int position = mViewPager.getCurrentItem();
        // Returns null when the adapter has no registered fragment at the current position.
        return (CommentDetailFragment) mAdapter.getRegisteredFragment(position);
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }



    /**
     * Pushes a new container with TYPE_NONE for a single commentary, then reports the view to
     * Gemius and the audience reporter.
     */
    public void goToCommentary(Commentary commentary) {
        Fragment fragment = new CommentContainerFragment();

        Bundle bundle = new Bundle();
        // A TYPE_NONE container holds one commentary, and onPageSelected skips paging only for
        // type 0.
        bundle.putInt("PARAM_TYPE", CommentContainerPresenter.TYPE_NONE);
        bundle.putParcelable("PARAM_COMMENT_ITEM", commentary);

        fragment.setArguments(bundle);
        MainActivity.getInstance().pushFragment(fragment, true, true, false);

        String nameCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", nameCategory);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }
}
