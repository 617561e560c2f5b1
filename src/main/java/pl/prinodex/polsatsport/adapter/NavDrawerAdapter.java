/*
 * Drives the navigation drawer list from a NavDataProvider, which owns the row layout: every
 * count, row type, item and header lookup goes through it. The adapter itself only maps each row
 * to one of four view holder kinds and binds it. Clicks go to an optional
 * OnNavDrawerClickListener. The expand buttons on notification and favourite rows ask the provider
 * to expand or collapse that section, then redraw the whole list. After binding, each row is
 * scaled by the shared font scale and reported to an optional GenerateViewAdapterListener.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemNavCategoryTypeBinding;
import pl.prinodex.polsatnews.databinding.ItemNavFavoriteTypeBinding;
import pl.prinodex.polsatnews.databinding.ItemNavHeaderTypeBinding;
import pl.prinodex.polsatnews.databinding.ItemNavNotificationTypeBinding;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

/**
 * Rows of the left menu, in NavDataProvider's order: a header for each section (notifications,
 * start, favourites, categories, settings, about) followed by that section's items. The expand
 * button on the last visible notification or favourite row shows more of that section or folds it
 * back.
 */
public class NavDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the drawer's clicks; each call is skipped while no listener is set.
     * onNavSettingsClick is raised by the favourites header's add button, while the settings
     * header and its button raise onSettingClick.
     */
    public interface OnNavDrawerClickListener {
        void onNavSettingsClick();

        /**
         * Raised both by notification rows, with their AlarmNotification, and by category rows,
         * with their item.
         */
        void onNavDrawerItemClick(int position, BaseData data);

        void onSettingClick();

        void onAboutClick();

        void onStartClick();

        void onFavoriteClick(int position, BaseData data);
    }

    /**
     * getItemViewType passes the provider's item type through unchanged, so the first three values
     * must match what getTypeOfItem returns. Any other value falls to the category row in
     * onCreateViewHolder.
     */
    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_FAVORITE = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_HEADER = 3;

    private final Context mContext;
    private final NavDataProvider mProvider;
    private OnNavDrawerClickListener mListener;
    private GenerateViewAdapterListener mGenerateViewAdapterListener;

    /**
     * createOnlyItemsWithoutTitles runs before any count or position is asked for.
     * reloadFavoritesData calls it again after the favourites change.
     */
    public NavDrawerAdapter(Context context, NavDataProvider provider) {
        mContext = context;
        mProvider = provider;
        mProvider.createOnlyItemsWithoutTitles();
    }

    public void setOnNavDrawerItemClickListioner(OnNavDrawerClickListener listener) {
        mListener = listener;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        mGenerateViewAdapterListener = listener;
    }

    /**
     * The provider folds every section back; the whole list is redrawn because the visible row
     * count can shrink.
     */
    public void collapseAllItems() {
        mProvider.collapseAllSection();
        notifyDataSetChanged();
    }

    /**
     * Order matters: the favourites are set first, then the provider rebuilds its rows from them,
     * and only then are rows redrawn. Notifying before the rebuild would bind positions against
     * the old rows.
     */
    public void reloadFavoritesData(List<Category> favorites) {
        mProvider.setFavorites(favorites);
        mProvider.createOnlyItemsWithoutTitles();
        notifyDataSetChanged();
    }

    /** Rebinding every row scales its texts to the current font size again. */
    public void notifyTextSizeChanged() {
        notifyDataSetChanged();
    }

    /**
     * Counts, types and items are read from the provider at call time; the adapter keeps no copy
     * of its own.
     */
    @Override
    public int getItemCount() {
        return mProvider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are checked first, so a position the provider marks as a header never reaches
        // getTypeOfItem.
        if (mProvider.isHeaderSection(position)) {
            return TYPE_HEADER;
        }
        return mProvider.getTypeOfItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(ItemNavHeaderTypeBinding.inflate(inflater, parent, false));
            case TYPE_NOTIFICATION:
                return new NotificationViewHolder(ItemNavNotificationTypeBinding.inflate(inflater, parent, false));
            case TYPE_FAVORITE:
                return new FavoriteViewHolder(ItemNavFavoriteTypeBinding.inflate(inflater, parent, false));
            default:
                return new CategoryViewHolder(ItemNavCategoryTypeBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, picks the bind call. The cast to
        // AlarmNotification relies on the provider holding that type at notification positions.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(position);
        } else if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).bind(position, (AlarmNotification) mProvider.getItem(position));
        } else if (holder instanceof FavoriteViewHolder) {
            ((FavoriteViewHolder) holder).bind(position, mProvider.getItem(position));
        } else {
            ((CategoryViewHolder) holder).bind(position, mProvider.getItem(position));
        }
        // Scaling runs after bind so it covers the texts just set. It needs each row's root view
        // to be a ViewGroup.
        ViewGroupUtil.scaleUp((ViewGroup) holder.itemView, FontManager.getDefault().getScale());
        if (mGenerateViewAdapterListener != null) {
            // Called for every bound row, including each rebind after notifyDataSetChanged.
            mGenerateViewAdapterListener.generateViewsSuccessfully(this, position, holder.itemView);
        }
    }

    /** The expand button's text: how many rows are still hidden, or "collapse" once all show. */
    private String expandText(boolean allShown, int hidden) {
        // For example, with three hidden rows the show-more string is formatted with 3; the count
        // is ignored once everything shows.
        return allShown ? mContext.getString(R.string.nav_collapse)
                : mContext.getString(R.string.nav_show_more, hidden);
    }

    private List<BaseData> sectionItems(int section) {
        List<BaseData> items = mProvider.getNavData(section);
        // A null list from the provider becomes an empty one, so the header's empty-favourites
        // check needs no null test.
        return items != null ? items : new ArrayList<BaseData>();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ItemNavHeaderTypeBinding binding;

        HeaderViewHolder(ItemNavHeaderTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Every visibility and listener is set on each bind, because a reused holder may last
            // have shown another section's header.
            final int section = mProvider.getHeaderSectionIndex(position);
            binding.txtTitle.setText(mProvider.getHeaderTitle(position));
            // Only the favourites header shows the add button, and it shows the empty message only
            // when that section has no items.
            boolean favorites = section == NavDataProvider.SECTION_INDEX_FAVORITE;
            binding.btnFabFavorite.setVisibility(favorites ? View.VISIBLE : View.GONE);
            binding.noFavContainer.setVisibility(favorites && sectionItems(section).isEmpty() ? View.VISIBLE : View.GONE);
            binding.tvEmpty.setText(R.string.nav_no_favorites);
            // The settings button shows only on the settings header.
            binding.btnSettings.setVisibility(section == NavDataProvider.SECTION_INDEX_SETTING ? View.VISIBLE : View.GONE);
            binding.btnFabFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNavSettingsClick();
                    }
                }
            });
            // One listener serves both the header row and its settings button. Only the start,
            // settings and about sections react; a tap on any other header does nothing.
            View.OnClickListener sectionClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        return;
                    }
                    if (section == NavDataProvider.SECTION_INDEX_START) {
                        mListener.onStartClick();
                    } else if (section == NavDataProvider.SECTION_INDEX_SETTING) {
                        mListener.onSettingClick();
                    } else if (section == NavDataProvider.SECTION_INDEX_ABOUT) {
                        mListener.onAboutClick();
                    }
                }
            };
            binding.rootView.setOnClickListener(sectionClick);
            binding.btnSettings.setOnClickListener(sectionClick);
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final ItemNavNotificationTypeBinding binding;

        NotificationViewHolder(ItemNavNotificationTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Position and item are captured as finals, so a click reports the values from this
         * holder's latest bind.
         */
        void bind(final int position, final AlarmNotification item) {
            binding.txtActor.setText(item.actor);
            binding.txtBadgeText.setText(item.badge);
            binding.txtCategory.setText(item.category);
            binding.txtDes.setText(item.shortDesc);
            binding.txtTime.setText(DateTimeUtils.convertTo_yyyyMMdd(item.timeInMillisStart));
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNavDrawerItemClick(position, item);
                    }
                }
            });
            // The provider picks which notification row carries the button. Every other row hides
            // it explicitly, which a reused holder needs.
            if (mProvider.shouldShowNotificationExpandButton(position)) {
                binding.btnExpand.setVisibility(View.VISIBLE);
                // Both the collapse flag and the hidden count are read from the provider at bind
                // time, so they match its current state.
                binding.btnExpand.setText(expandText(mProvider.shouldShowNotificationCollapse(position),
                        mProvider.totalNotificationItemNotShow()));
                binding.btnExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The provider toggles the section, then a full redraw follows because
                        // rows appear or vanish and every later position shifts.
                        mProvider.expandOrCollapseNotificationSectionIfNeed();
                        notifyDataSetChanged();
                    }
                });
            } else {
                binding.btnExpand.setVisibility(View.GONE);
            }
        }
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private final ItemNavFavoriteTypeBinding binding;

        FavoriteViewHolder(ItemNavFavoriteTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final int position, final BaseData item) {
            // Favourite items are cast to Category; any other BaseData here throws
            // ClassCastException.
            binding.txtTitle.setText(((Category) item).getName());
            binding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onFavoriteClick(position, item);
                    }
                }
            });
            // The same expand logic as notification rows, against the favourites section's flag
            // and hidden count.
            if (mProvider.shouldShowFavoriteExpandButton(position)) {
                binding.btnExpand.setVisibility(View.VISIBLE);
                binding.btnExpand.setText(expandText(mProvider.shouldShowFavoriteCollapse(position),
                        mProvider.totalFavoriteItemNotShow()));
                binding.btnExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProvider.expandOrCollapseFavoriteSectionIfNeed();
                        notifyDataSetChanged();
                    }
                });
            } else {
                binding.btnExpand.setVisibility(View.GONE);
            }
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemNavCategoryTypeBinding binding;

        CategoryViewHolder(ItemNavCategoryTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final int position, final BaseData item) {
            // Category rows have no expand button. Their click uses the same callback as
            // notification rows.
            binding.txtTitle.setText(((Category) item).getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onNavDrawerItemClick(position, item);
                    }
                }
            });
        }
    }
}
