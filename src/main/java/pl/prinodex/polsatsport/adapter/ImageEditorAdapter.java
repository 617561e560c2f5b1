/*
 * Shows local media file paths as thumbnails in an InfiniteAdapter, each with a remove button and
 * a marker for video files. setListImageObject supplies the path list; getCount and
 * onBindViewHolder read it, and a holder's remove button deletes its own path from that same list
 * and redraws the whole list. Every item uses one view type, and getLoadingViewHolder supplies the
 * progress row the infinite list shows while loading.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.sa90.infiniterecyclerview.InfiniteAdapter;

import java.io.File;
import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.MediaUtility;

public class ImageEditorAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
    public DisplayImageOptions normalDisplayImageOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnFail(R.drawable.image_thumbnail)
            .showImageOnLoading(R.drawable.image_thumbnail)
            .cacheInMemory(true)
            .cacheOnDisk(false)
            .considerExifParams(true)
            .build();

    /**
     * Starts empty, so nothing is shown until setListImageObject is called.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public ImageEditorAdapter() {
    }

    /**
     * Keeps the caller's list by reference, so remove taps change it too; no notify call is made
     * here.
     */
    public void setListImageObject(ArrayList<String> listPathImage) {
        this.imagePaths = listPathImage;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {
        View inflate = ((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progress_list_view, viewGroup, false);
        return new LoadingViewHolder(inflate);
    }

    @Override
    public int getViewType(int position) {
        // Every image row uses the same single view type, so onCreateView always builds an
        // ImageViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ImageViewHolder) viewHolder).bindView(this.imagePaths.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_usercontent_image_edit, viewGroup, false);
        return new ImageViewHolder(inflate);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String imagePath;
        @BindView(R.id.btnRemove)
        public ImageButton btnRemove;
        @BindView(R.id.imgThumbnail)
        public ImageView imgThumbnail;
        @BindView(R.id.imgVideo)
        public ImageView imgVideo;

        /**
         * Keeps the path for onClick, shows the video marker only when MediaUtility reports a
         * video file, and loads the thumbnail from the local file with Glide.
         */
        public void bindView(String imagePath) {
            this.imagePath = imagePath;
            if (MediaUtility.isFileVideo(imagePath)) {
                this.imgVideo.setVisibility(View.VISIBLE);
            } else {
                this.imgVideo.setVisibility(View.GONE);
            }
            RequestManager glide = Glide.with(this.imgThumbnail);
            glide.load(Uri.fromFile(new File(this.imagePath))).into(this.imgThumbnail);

            // The holder is its own click listener, so a tap removes whichever path was bound
            // last.
            this.btnRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // remove(Object) drops only the first equal string, so with duplicate paths one entry
            // goes per tap; notifyDataSetChanged then rebinds all rows.
            ImageEditorAdapter.this.imagePaths.remove(this.imagePath);
            ImageEditorAdapter.this.notifyDataSetChanged();
        }

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
