/*
 * Feeds comment rows to an infinite-scroll RecyclerView: getCount and onCreateView supply comment
 * items from mListComments, while getLoadingViewHolder supplies a progress row. onBindViewHolder
 * fills only comment holders. It shows or hides the author block according to needShowAuthor and
 * passes taps to OnItemClickListener. updateSpan makes rows of view type 0 fill a whole grid row.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

public class CommentAdapter extends InfiniteAdapter<CommentAdapter.ViewHolder> {

    private Context				          mContext;
    private OnItemClickListener           onItemClickListener = null;
    /**
     * Read on each bind, so a change affects rows only when they are bound again.
     */
    private boolean                       needShowAuthor = true;

    private List<Commentary>            mListComments = new ArrayList<Commentary>();

    public CommentAdapter(Context context) {
        this.mContext = context;
    }

    private GridLayoutManager mLayoutManager;

    public void clearAll() {
        mListComments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListComments.size();
    }

    @Override
    public int getViewType(int i) {
        // Every comment row reports view type 1, so the lookup set in updateSpan gives it one
        // column.
        return 1;
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.progress_list_view, parent, false);
        LoadingViewHolder viewHolder = new LoadingViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Loading rows fail this check and are left as inflated; only comment holders are filled.
        if (viewHolder instanceof ViewHolder) {

            final Commentary item = mListComments.get(position);
            final ViewHolder holder = (ViewHolder)viewHolder;

            if (needShowAuthor) {
                holder.layoutAuthor.setVisibility(View.VISIBLE);
            } else {
                holder.layoutAuthor.setVisibility(View.GONE);
            }
            holder.tvName.setText(item.getAuthor_name());
            // position is captured at bind time, so the click reports the index the row had when
            // it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position, holder.itemView, item);
                }
            });
            holder.tvShortDesc.setText(item.getDesc_short());
            holder.tvTitle.setText(item.getTitle());
            // ts becomes display text through Utility.getDisplayTimeFromTimeStamp; the avatar
            // loads through ImageLoader with the shared Common.avatarDisplayImageOptions.
            holder.txtTime.setText(Utility.getDisplayTimeFromTimeStamp(mContext, item.getTs()));
            ImageLoader.getInstance().displayImage(item.getAuthor_photo_url(), holder.imgAvatar,
                    Common.avatarDisplayImageOptions);

        }
    }

    public class ViewHolder extends
            RecyclerView.ViewHolder {
        public int position;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields first, so FontManager.bind receives the
            // holder with those views already set.
            ButterKnife.bind(this, view);
            FontManager.bind(this);
        }

        @BindView(R.id.layout_author)
        public View layoutAuthor;

        @BindView(R.id.tv_name)
        @FontAutoScale
        public TextView tvName;

        @BindView(R.id.img_avatar)
        public ImageView imgAvatar;

        @BindView(R.id.tv_short_description)
        @FontAutoScale
        public TextView tvShortDesc;

        @BindView(R.id.tv_title)
        @FontAutoScale
        public TextView tvTitle;

        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, View view, Commentary commentary);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setNeedShowAuthor(boolean needShowAuthor) {
        this.needShowAuthor = needShowAuthor;
    }

    /**
     * Keeps the caller's list object and does not notify, so the caller must call
     * notifyDataSetChanged; clearAll later empties that same list.
     */
    public void setListComments(List<Commentary> listComments) {
        this.mListComments = listComments;
    }

    public void updateSpan(RecyclerView recyclerView) {
        // The RecyclerView must use a GridLayoutManager, or this cast throws ClassCastException.
        mLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // A type 0 row takes getSpanCount() columns, e.g. all 3 in a three-column grid; every
        // other row takes one.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 spans the full row
                return getItemViewType(position) == 0 ?
                        mLayoutManager.getSpanCount() : 1;
            }
        });

    }

}
