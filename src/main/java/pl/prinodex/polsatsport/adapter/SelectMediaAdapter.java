/*
 * Shows a RecyclerView of media thumbnails with a single view type, bound from the Media list
 * given to setMedias. Each bound row loads its thumbnail through ImageLoader and shows the blur
 * overlay when the media is selected. Taps are reported to the OnItemClickListener with the
 * position, the row view and the media.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.utils.Common;

public class SelectMediaAdapter extends RecyclerView.Adapter<SelectMediaAdapter.ViewHolder>  {

    public interface OnItemClickListener {
        void onItemClick(int pos, View view, Media item);
    }

    private OnItemClickListener onItemClickListener = null;
    private Context mContext;
    private List<Media> mMedias;

    public SelectMediaAdapter(Context context) {
        mContext = context;
    }

    /**
     * Does not notify the adapter, so the caller must call notifyDataSetChanged or a similar
     * method after replacing the list.
     */
    public void setMedias(List<Media> medias) {
        mMedias = medias;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // getItemCount reports 0 while mMedias is null, so binding happens only once a list
            // has been set.
            final Media media = mMedias.get(position);
            ImageLoader.getInstance().displayImage(media.getImageThumbnail(), holder.imageView, Common.normalDisplayImageOptions);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the position and media captured at this bind; clicks are ignored
                        // when no listener is set.
                        onItemClickListener.onItemClick(position, holder.itemView, media);
                    }
                }
            });
            // Set on every bind because recycled rows would otherwise keep the overlay state of
            // their previous item.
            holder.viewBlur.setVisibility(media.isSelected ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mMedias == null ? 0 : mMedias.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_blur)
        public View viewBlur;
        @BindView(R.id.imageView)
        public ImageView imageView;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
