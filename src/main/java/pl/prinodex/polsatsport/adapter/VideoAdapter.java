/*
 * Shows a list of video feed entries as cards in an endlessly loading RecyclerView, with a spinner
 * row after the last card. The caller fills the list through setListVideo or addListVideo and then
 * notifies. Each bind reads the video's fields, the font scale and the second-screen helper's
 * current id, so the redraw methods only need to rebind all rows to refresh text sizes and the
 * second-screen mark. Taps on a card or its share button go to one listener set by the caller.
 */
package pl.prinodex.polsatsport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.ItemVideoNormalBinding;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * The video feed: one card a video with its picture, title, category, age and length, a share
 * button, and a mark on the video that plays on the second screen. The loading row under the list
 * takes the whole width of a tablet's grid.
 */
public class VideoAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_VIDEO = 1;

    public interface OnVideoItemClickListener {
        void onVideoClick(View view, VideoFeedItem item);

        void onShare(View view, VideoFeedItem item);
    }

    private final Context mContext;
    /**
     * The field is final, so the list returned by getListVideo stays the one the adapter draws;
     * the set, add and clear methods change its contents but do not redraw.
     */
    private final List<VideoFeedItem> mListVideo = new ArrayList<>();
    private OnVideoItemClickListener mListener;

    public VideoAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        // The span rule is set here only if the RecyclerView already has a grid layout manager;
        // after changing the layout manager, the caller must call updateSpan again.
        updateSpan(recyclerView);
    }

    public void setOnItemClickListener(OnVideoItemClickListener listener) {
        mListener = listener;
    }

    public List<VideoFeedItem> getListVideo() {
        return mListVideo;
    }

    /**
     * The place of the video (matched by id) in the list, 0 when it is not there.
     */
    public int getVideoIndexFromList(VideoItem video) {
        // The search is linear and the first video with an equal id wins. A miss returns 0, the
        // same as a match at the top, so the result alone cannot tell the two apart.
        for (int i = 0; i < mListVideo.size(); i++) {
            if (mListVideo.get(i).getVideo().getVideo_id() == video.getVideo_id()) {
                return i;
            }
        }
        return 0;
    }

    public void setListVideo(List<VideoFeedItem> listVideo) {
        mListVideo.clear();
        mListVideo.addAll(listVideo);
    }

    public void addListVideo(List<VideoFeedItem> listVideo) {
        mListVideo.addAll(listVideo);
    }

    public void clearAll() {
        mListVideo.clear();
    }

    public int getSize() {
        return mListVideo.size();
    }

    /**
     * Gives the loading row the whole width when the list is a grid.
     */
    public void updateSpan(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only positions past the last video, that is the loading row, take every
                    // column. With a span count of 2 and 10 videos, position 10 is 2 columns wide
                    // and positions 0 to 9 are 1 column wide.
                    return position >= mListVideo.size() ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void notifyTextSizeChanged() {
        // A full rebind lets each card scale its texts again with the new font scale.
        notifyDataSetChanged();
    }

    /**
     * The second screen stopped or moved on: the marks are drawn again.
     */
    public void clearVideoChangedInDualScreen(boolean isCheckCurrentDualScreenId) {
        // Each card works out its own mark during the rebind, so both second-screen methods only
        // redraw all rows.
        notifyDataSetChanged();
    }

    public void onVideoChangedInDualScreen(String videoId) {
        notifyDataSetChanged();
    }

    private boolean isDualScreenShowing(VideoItem video) {
        PolsatDualScreenHelper helper = PolsatDualScreenHelper.getInstance();
        // A card is marked only when the context is an activity, the second screen is running or
        // retained, and the video id as text equals the helper's current data id.
        return mContext instanceof Activity
                && (PolsatDualScreenHelper.isRunningDualScreen((Activity) mContext) || helper.isRetainDualScreen())
                && String.valueOf(video.getVideo_id()).equals(helper.getCurrentDataId());
    }

    @Override
    public int getCount() {
        return mListVideo.size();
    }

    @Override
    public int getViewType(int position) {
        // Every data row has the one type; the loading row is handled by the base adapter.
        return VIEW_TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_normal, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row's holder is skipped, so it needs no data.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(mListVideo.get(position));
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ItemVideoNormalBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoNormalBinding.bind(itemView);
        }

        public void bind(final VideoFeedItem item) {
            VideoItem video = item.getVideo();
            binding.txtTitle.setText(video.getTitle());
            binding.txtCategory.setText(video.getCategory_text());
            binding.txtTime.setText(Utility.getDisplayTimeFromTimeStamp(mContext, video.getTs()));
            binding.txtSeen.setText(Utility.getDisplayCountTimeMinute(mContext, video.getDuration()));
            // The badge and the gallery icon are hidden on every bind, so recycled cards never
            // show them.
            binding.txtBadgeText.setVisibility(View.GONE);
            binding.iconGallery.setVisibility(View.GONE);
            binding.imDualScreen.setVisibility(isDualScreenShowing(video) ? View.VISIBLE : View.GONE);
            // Promoted videos get a different card background from the rest.
            binding.layoutBackground.setBackgroundResource(video.isPromoted() ? R.drawable.background_lowblue_gray_normal : R.drawable.background_white_gray_normal);
            // the tag keeps the url shown, so rebinding the same video does not load the image again
            if (binding.imgTitle.getTag() == null || !binding.imgTitle.getTag().equals(video.getImage_url())) {
                ImageLoader.getInstance().displayImage(video.getImage_url(), binding.imgTitle, Common.normalDisplayImageOptions);
                binding.imgTitle.setTag(video.getImage_url());
            }
            for (TextView text : new TextView[]{binding.txtTitle, binding.txtCategory, binding.txtTime, binding.txtSeen}) {
                // Each text is scaled from its original size by the current font scale.
                TextViewUtil.scaleUp(text, FontManager.getOriginSize(text), FontManager.getDefault().getScale());
            }
            // The listeners are set again on each bind so they point at the item now in the card;
            // with no listener set, a tap does nothing. Both listeners pass the card's root view,
            // not the tapped button.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onVideoClick(itemView, item);
                    }
                }
            });
            binding.buttonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onShare(itemView, item);
                    }
                }
            });
        }
    }
}
