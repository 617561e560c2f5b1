/*
 * Shows the player settings panel: a list of main entries that open sublists of choices, or, for
 * the quality type, the quality choices alone. onCreateView reads the arguments, inflates a layout
 * for that type, and then setContent finds the views, wires the close and back buttons and fills
 * the list through updateScreen. Each row carries its PlayerSettingsItem as a view tag, and one
 * shared click listener reads it to either open a sublist or report a choice to
 * PlayerSettingsManager and redraw the list. The panel closes through the manager's hide, either
 * from the close button or shortly after a pick on a title-less screen.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;

public class PlayerSettingsFragment extends Fragment {

    private static final boolean mShowDebug = false;
    private static final String mTag = PlayerSettingsFragment.class.getSimpleName();

    private View mMainView;
    private RecyclerView mRecyclerView;
    private ImageView mCloseImageView;
    private ImageView mBackImageView;
    private TextView mTitleTextView;
    private View mTitleBarContentView;
    private View mTitleBarDividerView;

    private PlayerSettingsAdapter mAdapter;

    /**
     * Tracks which screen is shown; both the back button and the auto-close after a pick depend on
     * it.
     */
    private SCREEN_STATE mScreenState = SCREEN_STATE.MAIN;
    private int mSettingsType = 1; // 1 = full settings; 2 = quality settings;
    /**
     * Only INDICATOR_TYPE_TOP changes anything, and only on tablets, where init swaps the
     * background.
     */
    private int mIndicattorType = PlayerSettingsManager.INDICATOR_TYPE_BOTTOM;

    /**
     * Removes this fragment through the manager, which also tells its visibility listener.
     */
    private View.OnClickListener mCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PlayerSettingsManager.getInstance().hide(getActivity());
        }
    };

    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back only acts on a titled sublist; on the main list the button is hidden, and
            // title-less screens hide the whole title bar.
            if (SCREEN_STATE.SUBCATEGORY.equals(mScreenState)) {
                updateScreen(SCREEN_STATE.MAIN, R.string.player_settings_title, PlayerSettingsManager.getInstance().getMainSettingsItmes(getActivity()));
            }
        }
    };

    private View.OnClickListener mOnItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set in onBindViewHolder, so it matches the row currently bound to this
            // view.
            PlayerSettingsItem item = (PlayerSettingsItem) v.getTag();

            if (PlayerSettingsItem.TYPE.MAIN.equals(item.getType())) {
                // The title of a main row selects which sublist to open; see updateSubcategory.
                updateSubcategory(item.getTitle());
            } else if (PlayerSettingsItem.TYPE.SUBCATEGORY.equals(item.getType())) {
                // The pick goes to the manager's listener before the list is rebuilt, so the
                // rebuilt list shows whatever selection the manager holds once the listener
                // returns.
                onSubcategoryItemClicked(item);

                // The parent title leads back to the same sublist, rebuilt from the manager so the
                // selection mark reflects its current value.
                updateSubcategory(item.getParentTitle());

                // A title-less screen (the quality list) closes itself 200 ms after a pick,
                // leaving the redrawn selection visible briefly.
                if (SCREEN_STATE.SUB_WITHOUT_TITLE.equals(mScreenState)) {
                    mMainView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PlayerSettingsManager.getInstance().hide(getActivity());
                        }
                    }, 200);
                }
            }
        }
    };

    /**
     * MAIN shows the top-level list without a back button, SUBCATEGORY shows a titled sublist with
     * back, and SUB_WITHOUT_TITLE shows a list with the title bar hidden.
     */
    public enum SCREEN_STATE {
        MAIN, SUBCATEGORY, SUB_WITHOUT_TITLE
    }

    /**
     * Adapter over one flat list of items; updateItems replaces the list whole rather than diffing
     * it.
     */
    public class PlayerSettingsAdapter extends RecyclerView.Adapter<MainItemViewHolder> {

        public List<PlayerSettingsItem> items;

        public PlayerSettingsAdapter(List<PlayerSettingsItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Null and empty lists both report zero rows.
            return items != null && items.size() > 0 ? items.size() : 0;
        }

        public void updateItems(List<PlayerSettingsItem> items) {
            this.items = items;
            // A full refresh, because the new list may differ from the old one in both length and
            // content.
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MainItemViewHolder holder, int position) {
            PlayerSettingsItem item = items.get(position);
            // The shared click listener finds this row's item through this tag.
            holder.mMainView.setTag(item);

            // Only the quality type manages dividers here: the last row hides its divider, e.g.
            // with 3 items, position 2 gives 3 == 2+1 and the divider turns invisible. Other types
            // keep the divider as inflated.
            if (mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) {
                if (items.size() == position+1) {// last one
                    holder.mDivider.setVisibility(View.INVISIBLE);
                } else {
                    holder.mDivider.setVisibility(View.VISIBLE);
                }
            }

            switch (item.getType()) {
                case MAIN:
                    // A main row shows its current value and a forward arrow; its title is drawn
                    // disabled, the same as an unselected choice.
                    holder.mTitleTextView.setText(item.getTitle());

                    holder.mStateTextView.setVisibility(View.VISIBLE);
                    holder.mStateTextView.setText(item.getState());

                    holder.mNextArrow.setVisibility(View.VISIBLE);
                    holder.mSelectedSign.setVisibility(View.GONE);
                    holder.mTitleTextView.setEnabled(false);
                    break;

                case SUBCATEGORY:
                    holder.mTitleTextView.setText(item.getTitle());
                    holder.mStateTextView.setVisibility(View.INVISIBLE);
                    holder.mStateTextView.setText(item.getState());
                    holder.mNextArrow.setVisibility(View.GONE);
                    // Only the selected choice gets the mark and an enabled title; INVISIBLE
                    // rather than GONE keeps the space the mark takes.
                    if (item.isSelected()) {
                        holder.mSelectedSign.setVisibility(View.VISIBLE);
                        holder.mTitleTextView.setEnabled(true);
                    } else {
                        holder.mSelectedSign.setVisibility(View.INVISIBLE);
                        holder.mTitleTextView.setEnabled(false);
                    }
                    break;
            }
        }

        @Override
        public MainItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item, parent, false);
            MainItemViewHolder itemViewHolder = new MainItemViewHolder(view);

            // One listener is shared by all rows; it tells them apart by the tag set during
            // binding.
            itemViewHolder.mMainView.setOnClickListener(mOnItemListener);
            return itemViewHolder;
        }
    }

    /**
     * Without arguments the defaults stay: full settings and the bottom indicator. With arguments,
     * a missing type reads as 0, which matches no case in init, so no list is loaded.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSettingsType = bundle.getInt(PlayerSettingsManager.SETTINGS_TYPE_KEY);
            mIndicattorType = bundle.getInt(PlayerSettingsManager.INDICATOR_TYPE_KEY, PlayerSettingsManager.INDICATOR_TYPE_BOTTOM);
        }
    }

    /**
     * Loads the first screen for the settings type. setViews must have run first, because
     * updateScreen writes to the title bar and the adapter.
     */
    private void init() {
        switch (mSettingsType) {
            case PlayerSettingsManager.SETTING_TYPE_MAIN:
                updateScreen(SCREEN_STATE.MAIN, R.string.player_settings_title, PlayerSettingsManager.getInstance().getMainSettingsItmes(getActivity()));
                break;

            case PlayerSettingsManager.SETTING_TYPE_QUALITY:
                updateScreen(SCREEN_STATE.SUB_WITHOUT_TITLE, R.string.player_settings_quality, PlayerSettingsManager.getInstance().getQualitySettingsItmes(getActivity()));
                break;
        }

        if (mIndicattorType == PlayerSettingsManager.INDICATOR_TYPE_TOP && ScreenUtils.isTablet()) {
            mMainView.setBackgroundResource(R.drawable.popup_top);
        }
    }

    private void onSubcategoryItemClicked(PlayerSettingsItem item) {
        PlayerSettingsManager.getInstance().notifyOnItemClickedListener(item);
    }

    /**
     * Order matters: views must be found before listeners attach to them and before init fills
     * them.
     */
    private void setContent() {
        setViews();
        setListeners();
        init();
    }

    private void setListeners() {
        mCloseImageView.setOnClickListener(mCloseListener);
        mBackImageView.setOnClickListener(mBackListener);
    }

    private void setViews() {
        mRecyclerView = (RecyclerView) mMainView.findViewById(R.id.Player_Settings_RecyclerView);
        mCloseImageView = (ImageView) mMainView.findViewById(R.id.Player_Settings_Close_Button);
        mBackImageView = (ImageView) mMainView.findViewById(R.id.Player_Settings_Back_Button);
        mTitleTextView = (TextView) mMainView.findViewById(R.id.Player_Settings_Title_TextView);
        mTitleBarContentView = mMainView.findViewById(R.id.Player_Settings_Title_Bar_Content);
        mTitleBarDividerView = mMainView.findViewById(R.id.Player_Settings_Divider);

        mRecyclerView.setHasFixedSize(true);

        // Tablets use CustomLinearLayoutManager, which sums its rows' sizes when the parent's spec
        // is not exact; phones use the stock manager.
        LinearLayoutManager manager = ScreenUtils.isTablet() ? new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) :
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // Starts empty; the real rows arrive through updateItems when init calls updateScreen.
        mAdapter = new PlayerSettingsAdapter(new ArrayList<PlayerSettingsItem>());
        mAdapter.setHasStableIds(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Resolves the title's string resource and delegates.
     */
    private void updateScreen(SCREEN_STATE screen, int title, List<PlayerSettingsItem> items) {
        updateScreen(screen, getString(title), items);
    }

    /**
     * Sets the screen state, toggles the title bar parts for it, sets the title and swaps in the
     * new rows. An empty or null list leaves the adapter on its previous rows.
     */
    private void updateScreen(SCREEN_STATE screen, String title, List<PlayerSettingsItem> items) {
        mScreenState = screen;

        switch (screen) {
            case MAIN:
                mTitleBarDividerView.setVisibility(View.VISIBLE);
                mTitleBarContentView.setVisibility(View.VISIBLE);
                mBackImageView.setVisibility(View.GONE);
                break;

            case SUBCATEGORY:
                mTitleBarDividerView.setVisibility(View.VISIBLE);
                mTitleBarContentView.setVisibility(View.VISIBLE);
                mBackImageView.setVisibility(View.VISIBLE);
                break;

            // Only this case hides the title bar content and divider; MAIN and SUBCATEGORY show
            // them again.
            case SUB_WITHOUT_TITLE:
                mTitleBarDividerView.setVisibility(View.GONE);
                mTitleBarContentView.setVisibility(View.GONE);
                break;
        }

        mTitleTextView.setText(title);

        // On phones the quality list gets a fixed size of 55 per row passed through dpToPx. For
        // example, 4 qualities give dpToPx(220) for the height, and the width is the screen width
        // also passed through dpToPx.
        if (!ScreenUtils.isTablet() && mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(ScreenUtils.getScreenWidth()), ScreenUtils.dpToPx(items.size() * 55));
            mRecyclerView.setLayoutParams(params);
        }

        if (items != null && items.size() > 0) {
            mAdapter.updateItems(items);
        }
    }

    /**
     * Maps a title to a sublist by a case-insensitive match. The first main-items entry opens the
     * screen-size choices as a titled sublist, and the quality string opens the quality choices
     * without a title bar. Any other title leaves the screen as it is.
     */
    private void updateSubcategory(String title){
        Resources resources = getActivity().getResources();
        String[] mainItems = resources.getStringArray(R.array.player_settings_main_items);
        String qualityItem = resources.getString(R.string.player_settings_quality);

        if (mainItems[0].equalsIgnoreCase(title)) {
            updateScreen(SCREEN_STATE.SUBCATEGORY, title.toUpperCase(), PlayerSettingsManager.getInstance().getSubScreenSettingsItmes(getActivity()));
        } else if (qualityItem.equalsIgnoreCase(title)){
            updateScreen(SCREEN_STATE.SUB_WITHOUT_TITLE, qualityItem, PlayerSettingsManager.getInstance().getQualitySettingsItmes(getActivity()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read first because the settings type picks the layout below.
        getBundle();

        mMainView = (mSettingsType == PlayerSettingsManager.SETTING_TYPE_QUALITY) ? inflater.inflate(R.layout.fragment_player_settings_quality, container, false) :
                    inflater.inflate(R.layout.fragment_player_settings, container, false);
        setContent();

        return mMainView;
    }

    /**
     * Layout manager that measures every row up front and sizes the list to their total along its
     * orientation.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        private int[] mMeasuredDimension = new int[2];

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Measures the row at position under the given parent specs, minus this manager's padding,
         * and writes its size plus margins into measuredDimension: [0] holds the width and [1] the
         * height.
         */
        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                       int heightSpec, int[] measuredDimension) {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view was taken from the recycler only for measuring, so it goes straight
                // back.
                recycler.recycleView(view);
            }
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);

            int width = 0;
            int height = 0;
            // Vertical lists sum the row heights and take the width of the first row; horizontal
            // lists sum the widths and take the first row's height. E.g. three rows each 300 wide
            // and 48 tall give 300 by 144 when vertical.
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i,View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);

                if (getOrientation() == HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                }
                else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }

            // An EXACTLY spec replaces the summed size with the parent's; any other mode keeps the
            // sum.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }
    }
}
