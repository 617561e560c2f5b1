/*
 * Shows categories in a RecyclerView split into favorites and the rest, and lets the user toggle a
 * category's favorite state by tapping its icon. setListFavoritesAndUnfavorites stores the two
 * lists and a searching flag, then updateListItems flattens them into mItems, the row model that
 * getItemCount, getItemViewType and onBindViewHolder all read. Outside search the rows are the
 * favorites (or one placeholder), a header, then the rest; while searching both lists are listed
 * with no header or placeholder. A tap flips the category's flag, in normal mode moves it between
 * the lists and rebuilds the rows, then redraws everything and tells the listener.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.category.Category;

public class EditFavoriteAdapter extends RecyclerView.Adapter<EditFavoriteAdapter.ViewHolder> {

    /**
     * Both lists start empty so the adapter shows no rows before setListFavoritesAndUnfavorites is
     * called; after that they are the caller's own list objects, which the click handler edits in
     * place.
     */
    private List<Category> mListFavorites = new ArrayList<>();
    private List<Category> mListUnfavorites = new ArrayList<>();
    /**
     * Flattened rows derived from the two lists; every adapter position indexes this list, so it
     * has to be rebuilt whenever either list changes.
     */
    private List<ItemDisplay> mItems = new ArrayList<>();

    private Context context;
    /**
     * Chooses both the row layout built by updateListItems and how a tap changes the data.
     */
    private boolean mIsSearching;
    private EditFavoriteAdapterListener editFavoriteAdapterListener;

    public EditFavoriteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds mItems from scratch; contains relies on ItemDisplay.equals, so a category equal to
     * one already added is skipped. Example outside search: favorites [A], unfavorites [B, A]
     * gives rows [A, header, B].
     */
    private void updateListItems() {
        mItems.clear();
        // While searching, favorites are deduplicated but the unfavorites are appended without any
        // check, and no header or placeholder row is made.
        if (mIsSearching) {
            for (Category category : mListFavorites) {
                ItemDisplay item = new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category);
                if (!mItems.contains(item)) {
                    mItems.add(item);
                }
            }
            for (Category category : mListUnfavorites) {
                ItemDisplay item = new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category);
                mItems.add(item);
            }
        } else {
            if (mListFavorites.size() == 0) {
                // Placeholder row with a null category, built by EmptyViewHolder; with both lists
                // empty it is the only row.
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_EMPTY_FAVORITE, null));
            } else {
                for (Category category : mListFavorites) {
                    ItemDisplay item = new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category);
                    if (!mItems.contains(item)) {
                        mItems.add(item);
                    }
                }
            }
            // The header appears only when at least one non-favorite exists, so tapping the last
            // non-favorite into favorites also removes the header.
            if (mListUnfavorites.size() > 0) {
                mItems.add(new ItemDisplay(ItemDisplayType.TYPE_HEADER_CATEGORY, null));
                for (Category category : mListUnfavorites) {
                    ItemDisplay item = new ItemDisplay(ItemDisplayType.TYPE_CATEGORY, category);
                    if (!mItems.contains(item)) {
                        mItems.add(item);
                    }
                }
            }
        }

    }

    /**
     * These values double as RecyclerView view types: getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    public interface ItemDisplayType {
        public static final int TYPE_CATEGORY = 1;
        public static final int TYPE_EMPTY_FAVORITE = 3;
        public static final int TYPE_HEADER_CATEGORY = 2;
    }

    /**
     * One display row; category is null for the header and placeholder rows.
     */
    public static class ItemDisplay {
        public Category category;
        public int type;

        public ItemDisplay(int type, Category category) {
            this.type = type;
            this.category = category;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            Category otherCategory;
            // Needs a non-null category on the other row, so header and placeholder rows never
            // count as equal to anything and contains can only match category rows of the same
            // type.
            return (obj instanceof ItemDisplay) && (otherCategory = ((ItemDisplay) obj).category) != null && otherCategory.equals(this.category) && ((ItemDisplay) obj).type == this.type;
        }
    }

    /**
     * Returns null for header and placeholder rows, and throws for a position outside mItems.
     */
    public Category getItemAtPosition(int position) {
        return mItems.get(position).category;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    //region UI Event
    public void notifyTextSizeChanged() {
        // Rebinds every row so onBindViewHolder applies the current font scale again to category
        // and non-category rows alike.
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }
    //endregion

    //region Listener
    public interface EditFavoriteAdapterListener {
        void didAddFavorite(Category category);

        void didRemoveFavorite(Category category);
    }

    /**
     * May be left unset or set to null; the click handler checks for null before each callback.
     */
    public void setEditFavoriteAdapterListener(EditFavoriteAdapterListener listener) {
        this.editFavoriteAdapterListener = listener;
    }
    //endregion

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Fills the holder's @BindView fields before any subclass constructor body runs.
            ButterKnife.bind(this, view);
        }
    }

    public static class CategoryViewHolder extends ViewHolder {
        @FontAutoScale
        @BindView(R.id.name)
        public TextView tvName;
        @BindView(R.id.icon)
        public ImageView imgIcon;

        public CategoryViewHolder(View view) {
            super(view);
            // Runs after super, so the bound tvName and imgIcon fields are already set when
            // FontManager receives this holder.
            FontManager.bind(this);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class EmptyViewHolder extends ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }


    //region Public Methods
    public void setListFavoritesAndUnfavorites(boolean isSearching, List<Category> listFavorites, List<Category> listUnfavorites) {
        // Keeps the given lists by reference, so later taps add to and remove from the caller's
        // lists. It rebuilds mItems but sends no notify call, so the caller must refresh the view
        // itself.
        this.mListFavorites = listFavorites;
        this.mListUnfavorites = listUnfavorites;
        this.mIsSearching = isSearching;
        updateListItems();
    }
    //endregion

    //region RecyclerView Adapter
    @Override
    public EditFavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Unknown types return null.
        switch (viewType) {
            case ItemDisplayType.TYPE_CATEGORY:
                // Each layout is inflated with attachToRoot false, leaving the RecyclerView to
                // attach the row.
                return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_category, viewGroup, false));
            case ItemDisplayType.TYPE_HEADER_CATEGORY:
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_category_header, viewGroup, false));
            case ItemDisplayType.TYPE_EMPTY_FAVORITE:
                return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_category_empty, viewGroup, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(EditFavoriteAdapter.ViewHolder viewHolder, int position) {
        // Only category rows get text, an icon and a click handler; header and placeholder rows
        // are just scaled.
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            FontManager.bind(categoryViewHolder);
            Category category = getItemAtPosition(position);
            // isFavorite and position are captured at bind time; each tap ends in
            // notifyDataSetChanged, which rebinds the rows and renews these captured values.
            boolean isFavorite = mItems.get(position).category.isFavorite();
            // A trash icon marks a favorite, whose tap removes it; the add icon marks a
            // non-favorite.
            categoryViewHolder.imgIcon.setImageResource(isFavorite ? R.drawable.trash : R.drawable.add_favorite);
            categoryViewHolder.tvName.setText(category.getName());
            categoryViewHolder.imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String searchingLog = "IS SEARCHING: " + mIsSearching;

                    if (isFavorite) {
                        // While searching the row stays where it is: only the flag flips and the
                        // same position gets a new row of the same type and category, leaving both
                        // lists untouched.
                        if (mIsSearching) {
                            category.setIsFavorite(false);
                            ItemDisplay item = new ItemDisplay(mItems.get(position).type, category);
                            getItems().set(position, item);

                        } else {
                            // Outside search the category moves to the front of the non-favorites
                            // and the rows are rebuilt. Example: favorites [A, B], unfavorites
                            // [C]; trashing B gives favorites [A], unfavorites [B, C] and rows [A,
                            // header, B, C].
                            if (getListFavorites().contains(category)) {
                                getListFavorites().remove(category);
                            }

                            if (!getListUnfavorites().contains(category)) {
                                getListUnfavorites().add(0, category);
                            }
                            category.setIsFavorite(false);

                            refreshListItems();
                        }
                        // Sent after the rows are rebuilt so every row, including the header and
                        // placeholder, is redrawn before the listener is told.
                        notifyDataSetChanged();
                        if (getEditFavoriteAdapterListener() != null) {
                            getEditFavoriteAdapterListener().didRemoveFavorite(category);
                        }
                    } else {
                        if (mIsSearching) {
                            category.setIsFavorite(true);
                            ItemDisplay item = new ItemDisplay(mItems.get(position).type, category);
                            getItems().set(position, item);

                        } else {

                            if (getListUnfavorites().contains(category)) {
                                getListUnfavorites().remove(category);
                            }

                            if (!getListFavorites().contains(category)) {
                                // Example: favorites [], unfavorites [C], rows [placeholder,
                                // header, C]; adding C gives favorites [C], unfavorites [] and
                                // rows [C], since the header needs a non-favorite.
                                getListFavorites().add(0, category);
                            }
                            category.setIsFavorite(true);

                            refreshListItems();
                        }

                        notifyDataSetChanged();
                        if (getEditFavoriteAdapterListener() != null) {
                            getEditFavoriteAdapterListener().didAddFavorite(category);
                        }
                    }
                }
            });

        } else {
            // Header and placeholder rows only have their whole view scaled by the current font
            // scale.
            ViewGroupUtil.scaleUp(viewHolder.itemView, FontManager.getDefault().getScale());
        }
    }
    //endregion

    private List<ItemDisplay> getItems() {
        return mItems;
    }

    private List<Category> getListFavorites() {
        return mListFavorites;
    }

    private List<Category> getListUnfavorites() {
        return mListUnfavorites;
    }

    private EditFavoriteAdapterListener getEditFavoriteAdapterListener() {
        return editFavoriteAdapterListener;
    }

    /**
     * Rebuilds mItems only; the caller is still responsible for notifying the RecyclerView.
     */
    private void refreshListItems() {
        updateListItems();
    }
}
