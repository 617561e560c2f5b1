/*
 * Lets the user choose favorite categories from a searchable list of favorites and non-favorites
 * supplied by EditFavoritePresenter. Adapter callbacks for adding or removing a favorite go to the
 * presenter and mark the screen as edited. OK saves only when something was edited and otherwise
 * behaves like Cancel. The presenter brackets the save with startRegisterCategory and
 * finishRegisterCategory, and a successful save posts a category-change event and closes the
 * screen. The fragment registers on EventBus in initViews and unregisters in onDestroyView so it
 * can rescale text when the font size changes.
 */
package pl.prinodex.polsatsport.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.EditFavoriteAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.EditFavoriteMVPView;
import pl.prinodex.polsatsport.presenter.EditFavoritePresenter;
import pl.prinodex.polsatsport.utils.Utility;

public class EditFavoriteFragment extends BaseFragment implements EditFavoriteMVPView, View.OnClickListener, EditFavoriteAdapter.EditFavoriteAdapterListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @FontAutoScale
    @BindView(R.id.button_cancel)
    public TextView mButtonCancel;
    @FontAutoScale
    @BindView(R.id.button_ok)
    public TextView mButtonOk;
    @BindView(R.id.search_view)
    public SearchView mSearchView;

    private EditFavoriteAdapter mAdapter;
    private EditFavoritePresenter mPresenter = new EditFavoritePresenter();
    /**
     * Set by any add or remove and never reset. Adding a category and then removing it again still
     * counts as edited, so OK will save.
     */
    private boolean mIsEdited;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_favorite;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public void prepareViews() {
        super.prepareViews();
        toolbar.setNavigationIcon(R.drawable.white_x);
        toolbar.setTitle(getString(R.string.title_activity_select_favorite));
        toolbar.setTitleTextColor(Color.WHITE);
    }

    @Override
    public void initViews(View view) {
        FontManager.bind(this);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPresenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mAdapter = new EditFavoriteAdapter(getBaseActivity());
        mAdapter.setEditFavoriteAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Runs after the adapter is installed, because showListCategories writes to mAdapter.
        mPresenter.loadListCategory();
        mButtonCancel.setOnClickListener(this);
        mButtonOk.setOnClickListener(this);
        mSearchView.setQueryHint(getString(R.string.search_favorite_hint));
        mSearchView.findViewById(androidx.appcompat.R.id.search_plate).setBackgroundColor(Color.WHITE);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change to the query refilters through the presenter. Returning false keeps
                // SearchView's default handling.
                mPresenter.filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        // Tapping the collapsed search view expands it.
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchView.isIconified()) {
                    mSearchView.setIconified(false);
                }
            }
        });
        // Must be paired with the unregister in onDestroyView, because EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
        // mAdapter is null if this event arrives before initViews has run.
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                cancelFavorites();
                break;
            case R.id.button_ok:
                saveFavorites();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        // Closes any keyboard the search field opened.
        Utility.hideKeyboard(getBaseActivity());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showListCategories(boolean isFavorite, List<Category> listFavorite, List<Category> listUnfavorite) {
        mAdapter.setListFavoritesAndUnfavorites(isFavorite, listFavorite, listUnfavorite);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void didAddFavorite(Category category) {
        mPresenter.didAddFavorite(category);
        mIsEdited = true;
    }

    @Override
    public void didRemoveFavorite(Category category) {
        mPresenter.didRemoveFavorite(category);
        mIsEdited = true;
    }

    private void cancelFavorites() {
        if (onSaveFavouriteListener != null) {
            onSaveFavouriteListener.onCancelEditFavourite();
        }
        popFragment(true);
    }

    /**
     * The listener gets the presenter's favorites as soon as savingData is called, before the
     * server result arrives. The progress indicator is hidden in finishRegisterCategory, and the
     * screen closes only on success.
     */
    private void saveFavorites() {
        if (mIsEdited) {
            getBaseActivity().showSimpleProgress();
            mPresenter.savingData();
            if (onSaveFavouriteListener != null) {
                onSaveFavouriteListener.onSaveFavourite(mPresenter.favorites);
            }
        } else {
            cancelFavorites();
        }
    }

    @Override
    public void startRegisterCategory() {
        // Shown again here even if saveFavorites already showed it.
        getBaseActivity().showSimpleProgress();
    }

    @Override
    public void finishRegisterCategory(BaseData baseData) {
        getBaseActivity().hideSimpleProgress();
        // Success only when error_code is the string "0": EVENT_CATEGORY_CHANGE is posted and the
        // screen closes. Otherwise the server message is shown, or a connection error if there is none,
        // and the screen stays open.
        if (baseData != null && baseData.getError_code() != null && "0".equals(baseData.getError_code())) {
            EventBus.getDefault().post(new EventData(EventData.EVENT_CATEGORY_CHANGE));
            popFragment(true);
        } else if (baseData != null && !TextUtils.isEmpty(baseData.getMessage())) {
            Toast.makeText(getBaseActivity(), baseData.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getBaseActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the screen's owner hear the result: the favorites list when OK is pressed after an
     * edit, or a cancel otherwise.
     */
    public interface OnSaveFavouriteListener {
        void onSaveFavourite(List<Category> listFavourite);
        void onCancelEditFavourite();
    }

    /**
     * Optional; when null, save and cancel happen without notifying anyone.
     */
    private EditFavoriteFragment.OnSaveFavouriteListener onSaveFavouriteListener;

    public void setOnSaveFavouriteListener(EditFavoriteFragment.OnSaveFavouriteListener onSaveFavouriteListener) {
        this.onSaveFavouriteListener = onSaveFavouriteListener;
    }
}
