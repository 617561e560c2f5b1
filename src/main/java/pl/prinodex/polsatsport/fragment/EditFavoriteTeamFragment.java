/*
 * Shows the categories passed to setListCategory in a grid and lets the user toggle each one as a
 * favourite. initViews loads the stored favourites from SqliteManager's tag table into
 * listFavouriteIds and binds the adapter. Tapping a tile flips that category's id in
 * listFavouriteIds and queues an analytics hit string. OK splits listCategories into normal and
 * favourite lists for OnSaveFavouriteListener, then sends the queued hits through GemiusReport.
 * Cancel tells the listener and drops the queued hits. setListCategory must run before the view is
 * bound, because the adapter reads listCategories on every call.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;

/**
 * The fragment is its own click listener for the OK and Cancel buttons; onClick tells them apart
 * by view id.
 */
public class EditFavoriteTeamFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.gridCategory)
    public GridView gridCategory;
    @BindView(R.id.button_ok)
    public TextView mButtonOk;
    @BindView(R.id.button_cancel)
    public TextView mButtonCancel;

    /**
     * May stay null; every call on it is guarded, so saving or cancelling without a listener only
     * updates the hits.
     */
    private OnSaveFavouriteListener onSaveFavouriteListener;
    /**
     * Starts empty, so the grid shows nothing until setListCategory replaces it. The adapter and
     * onClick both read this same reference.
     */
    private List<Category> listCategories = new ArrayList<>();
    /**
     * Ids of categories marked as favourite, with no duplicates. It is filled in initViews, so
     * the adapter must not be bound or clicked before that.
     */
    private ArrayList<Integer> listFavouriteIds;
    /**
     * Pending hit paths, one per toggle, in tap order. Created lazily on the first toggle and
     * emptied on both OK and Cancel, so hits are never carried into the next edit session.
     */
    private ArrayList<String> mGemiusPrismFavouriteGoals;

    /**
     * Receives the result of the edit: either both partitions of the category list, or a cancel
     * with no data.
     */
    public interface OnSaveFavouriteListener {
        void onSaveFavourite(List<Category> listNormal, List<Category> listFavourite);
        void onCancelEditFavourite();
    }

    /**
     * Has no data of its own: positions index straight into the fragment's listCategories, and the
     * highlight comes from listFavouriteIds.
     */
    public class SelectFavouriteAdapter extends BaseAdapter {

        public SelectFavouriteAdapter() {
        }

        /**
         * The category field is reassigned on every bind, so the click listener, which is attached
         * only once per inflated view, always acts on the category the recycled view now shows.
         */
        public class ViewHolder {
            public Category category;
            public TextView title;
            public ImageView icon;
            public View background;
        }

        /**
         * Builds a path from the add or remove prefix plus the name. For example, removing "Tenis"
         * queues "Interfejs/Ulubione/Usunięcie/Tenis". A null name queues nothing, and any
         * exception is swallowed so that analytics cannot break the toggle.
         */
        private void addFavourtieChangeHit(String categoryName, boolean isAdd) {
            if(categoryName == null) {
                return;
            }

            try {
                String hit = "Interfejs/Ulubione/Dodanie";
                if (!isAdd) {
                    hit = "Interfejs/Ulubione/Usunięcie";
                }
                hit += ("/" + categoryName);

                if (mGemiusPrismFavouriteGoals == null) {
                    mGemiusPrismFavouriteGoals = new ArrayList<>();
                }
                mGemiusPrismFavouriteGoals.add(hit);
            }
            catch (Exception e) {}
        }

        /**
         * Any toggle reveals OK, even one that undoes an earlier toggle. For example, if ids [3,
         * 7] hold and 7 is tapped, the list becomes [3] with a removal hit; tapping 9 then gives
         * [3, 9] with an add hit.
         */
        private void changeSelected(Category category) {
            mButtonOk.setVisibility(View.VISIBLE);
            if (listFavouriteIds.contains(category.getId())) {
                // Boxing the id makes remove(Object) delete by value; passing the int directly
                // would call remove(int) and delete by position instead.
                listFavouriteIds.remove(new Integer(category.getId()));
                notifyDataSetChanged();
                addFavourtieChangeHit(category.getName(), false);
            }
            else {
                listFavouriteIds.add(category.getId());
                addFavourtieChangeHit(category.getName(), true);
            }
        }

        @Override
        public int getCount() {
            return listCategories.size();
        }

        @Override
        public Category getItem(int i) {
            return listCategories.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Uses the category id rather than the position as the item id.
            return listCategories.get(i).getId();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            final Category category = listCategories.get(i);

            // A recycled view already carries its ViewHolder in its tag, which is set when the
            // view is first inflated below.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            else {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_category_2, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.title = convertView.findViewById(R.id.txtName);
                viewHolder.icon = convertView.findViewById(R.id.imgIcon);
                viewHolder.background = convertView.findViewById(R.id.layoutBackground);
                viewHolder.background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches of changeSelected leave listFavouriteIds updated, so the
                        // notify below repaints every tile's highlight.
                        changeSelected(viewHolder.category);
                        notifyDataSetChanged();
                    }
                });
                convertView.setTag(viewHolder);
            }
            viewHolder.category = category;
            viewHolder.title.setText(category.getName());

            // Loads the category image into the icon with a circle crop and a cross-fade. The
            // request is tied to the host activity.
            Glide
                    .with(getBaseActivity())
                    .load(category.getImg())
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.icon);
            // Both branches set a colour because a recycled view keeps the background of the
            // category it showed before.
            if (listFavouriteIds.contains(category.getId())) {
                viewHolder.background.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.cyan_low));
            } else {
                viewHolder.background.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.transparent));
            }
            return convertView;
        }


        /**
         * Crops the centred square of a bitmap and paints it as an anti-aliased circle. It can
         * reuse a bitmap from Glide's pool.
         */
        public class CircleTransform extends BitmapTransformation {
            public CircleTransform(Context context) {
            }

            // Crops the centered square of the source and draws it as a circle
            private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
                if (source == null) return null;

                // The side is the shorter edge. For example, a 200x100 source gives size 100 with
                // offsets 50 and 0, so the middle 100x100 is kept.
                int size = Math.min(source.getWidth(), source.getHeight());
                int width = (source.getWidth() - size) / 2;
                int height = (source.getHeight() - size) / 2;

                Bitmap bitmap = Bitmap.createBitmap(source, width, height, size, size);
                // Reuses a pooled ARGB_8888 bitmap of the right size when one is available, and
                // creates a new one otherwise.
                Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
                if (result == null) {
                    result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(result);
                Paint paint = new Paint();
                // CLAMP is enough because the shader bitmap is exactly size by size, matching the
                // circle's bounds.
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setAntiAlias(true);
                float r = size / 2f;
                canvas.drawCircle(r, r, r, paint);
                return result;
            }

            @Override
            public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return circleCrop(pool, toTransform);
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

            }
        }
    }

    /**
     * Reports each non-null queued path with the favourites category string, then clears the queue
     * so a second OK does not resend the same hits.
     */
    private void sendGemiusPrismFavouritesHits() {
        if (mGemiusPrismFavouriteGoals == null) {
            return;
        }

        for (int i = 0; i < mGemiusPrismFavouriteGoals.size(); i++) {
            if (mGemiusPrismFavouriteGoals.get(i) != null) {
                GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), mGemiusPrismFavouriteGoals.get(i), PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_favourites));
            }
        }
        mGemiusPrismFavouriteGoals.clear();
    }

    /**
     * Created along with the fragment and bound to the grid in initViews.
     */
    private SelectFavouriteAdapter mAdapter = new SelectFavouriteAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_favourite_team;
    }

    @Override
    public void initViews(View view) {
        // Rebuilt on every initViews, so toggles from an earlier view are dropped. The contains
        // check keeps duplicate ids from the database out of the list.
        listFavouriteIds = new ArrayList<>();
        List<Category> favourites = SqliteManager.getInstance().getTableTag().getFavorites();
        for (Category category : favourites) {
            if (!listFavouriteIds.contains(category.getId())) {
                listFavouriteIds.add(category.getId());
            }
        }
        gridCategory.setAdapter(mAdapter);
        mButtonCancel.setOnClickListener(this);
        mButtonOk.setOnClickListener(this);

        // OK starts hidden when nothing was a favourite; the first toggle in changeSelected shows
        // it.
        if(listFavouriteIds.isEmpty()) {
            mButtonOk.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok: {
                ArrayList<Category> listNormal = new ArrayList<>();
                ArrayList<Category> listFavourites = new ArrayList<>();
                // Both output lists keep the order of listCategories, and a category goes into
                // exactly one of them.
                for (Category category : listCategories) {
                    if (listFavouriteIds.contains(category.getId()))
                        listFavourites.add(category);
                    else
                        listNormal.add(category);
                }

                // notify change
                if (onSaveFavouriteListener != null) {
                    onSaveFavouriteListener.onSaveFavourite(listNormal, listFavourites);
                }
                // Hits are sent only after the listener has received the new lists.
                sendGemiusPrismFavouritesHits();
                break;
            }
            case R.id.button_cancel: {
                if (onSaveFavouriteListener != null) {
                    onSaveFavouriteListener.onCancelEditFavourite();
                }
                // Discards the queued toggles without sending them.
                if (mGemiusPrismFavouriteGoals != null) {
                    mGemiusPrismFavouriteGoals.clear();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify the adapter, so it should
     * be called before initViews binds the grid.
     */
    public void setListCategory(List<Category> categories) {
        listCategories = categories;
    }

    public void setOnSaveFavouriteListener(OnSaveFavouriteListener listener) {
        this.onSaveFavouriteListener = listener;
    }
}
