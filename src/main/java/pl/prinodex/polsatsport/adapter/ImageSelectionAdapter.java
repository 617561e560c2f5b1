/*
 * Gallery grid for choosing local images and videos, built on an InfiniteAdapter. Items are
 * appended with addImageObjects, getCount optionally caps how many appear, and selectedUrls
 * records the chosen file paths. A tap on a thumbnail or its selection mark toggles that path in
 * selectedUrls, but only when Utility.checkSizeOneFile accepts the file, and then always reports
 * the tap to galleryItemClickListener. showSelected decides whether the selection mark is shown.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.sa90.infiniterecyclerview.InfiniteAdapter;

import java.io.File;
import java.util.ArrayList;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.MediaUtility;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public class ImageSelectionAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
    /**
     * 100 * 1024 * 1024 bytes, the per-file limit passed to Utility.checkSizeOneFile before a file
     * can be selected.
     */
    public static final long ONE_FILE_MAX_SIZE_BYTE = 104857600;
    public GalleryItemClickListener galleryItemClickListener;
    private boolean showSelected;
    /**
     * Any value of zero or below means no cap; -1 is the starting value.
     */
    private int maxDisplayItem = -1;

    public DisplayImageOptions normalDisplayImageOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnFail(R.drawable.image_thumbnail)
            .showImageOnLoading(R.drawable.image_thumbnail)
            .cacheInMemory(true)
            .cacheOnDisk(false)
            .considerExifParams(true)
            .build();
    public ArrayList<ImageObject> imageObjects = new ArrayList<>();
    /**
     * Compared by exact string, the same value stored in ImageObject.uri.
     */
    public ArrayList<String> selectedUrls = new ArrayList<>();

    /**
     * Appends without any notify call; the caller has to refresh the RecyclerView.
     */
    public void addImageObjects(ArrayList<ImageObject> newImageObjects) {
        this.imageObjects.addAll(newImageObjects);
    }

    public void clearImageObjects() {
        this.imageObjects.clear();
    }

    @Override
    public int getCount() {
        // Example: 30 items with a cap of 12 gives 12; 5 items with a cap of 12 gives 5; a cap of
        // -1 gives 30.
        if (this.maxDisplayItem <= 0 || this.imageObjects.size() <= this.maxDisplayItem) {
            return this.imageObjects.size();
        }
        return this.maxDisplayItem;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {
        View inflate = ((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progress_list_view, viewGroup, false);
        return new LoadingViewHolder(inflate);
    }

    /**
     * Returns the live list, so later taps keep changing what the caller holds.
     */
    public ArrayList<String> getSelectedUrl() {
        return this.selectedUrls;
    }

    @Override
    public int getViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ImageViewHolder) viewHolder).bindView(this.imageObjects.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_square, viewGroup, false);
        return new ImageViewHolder(inflate);
    }

    public void setGalleryItemClickListener(GalleryItemClickListener listener) {
        this.galleryItemClickListener = listener;
    }

    public void setMaxDisplayItem(int maxDisplayItem) {
        this.maxDisplayItem = maxDisplayItem;
    }

    /**
     * Stored by reference; taps add to and remove from the caller's list.
     */
    public void setSelectedUrl(ArrayList<String> selectedUrls) {
        this.selectedUrls = selectedUrls;
    }

    /**
     * Only hides or shows the mark; onClick ignores this flag, so taps still toggle selection when
     * it is false.
     */
    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    public interface GalleryItemClickListener {
        void onCheckChange(boolean checked, ImageObject imageObject, ImageView imageView, SquareImageView squareImageView);

        void onGalleryItemClick(ImageObject imageObject, ImageView imageView, SquareImageView squareImageView);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chkSelect)
        public ImageView chkSelect;
        public ImageObject imageObject;
        @BindView(R.id.imgThumbnail)
        public SquareImageView imgThumbnail;
        @BindView(R.id.imgVideo)
        public ImageView imgVideo;

        public void bindView(ImageObject imageObject) {
            this.imageObject = imageObject;
            // The mark's selected state reflects whether this uri is in selectedUrls at bind time.
            if (ImageSelectionAdapter.this.showSelected) {
                this.chkSelect.setVisibility(View.VISIBLE);
                this.chkSelect.setSelected(ImageSelectionAdapter.this.selectedUrls.contains(imageObject.uri));
            } else {
                this.chkSelect.setVisibility(View.GONE);
            }
            if (MediaUtility.isFileVideo(imageObject.uri)) {
                this.imgVideo.setVisibility(View.VISIBLE);
            } else {
                this.imgVideo.setVisibility(View.GONE);
            }

            RequestManager glide = Glide.with(imgThumbnail);
            // The uri is read as a local file path and loaded into the thumbnail with Glide.
            glide.load(Uri.fromFile(new File(imageObject.uri))).into(imgThumbnail);
        }

        @OnClick({R.id.imgThumbnail, R.id.chkSelect})
        public void onClick(View view) {
            String uri = this.imageObject.uri;
            // Read before the toggle, so setSelected(!contains) shows the new state. Example: an
            // unselected file that passes the size check is added and its mark becomes selected.
            boolean contains = ImageSelectionAdapter.this.selectedUrls.contains(uri);
            // When the size check fails, nothing changes in selectedUrls or on the mark, yet the
            // listener below is still called.
            if (Utility.checkSizeOneFile(uri, ONE_FILE_MAX_SIZE_BYTE, this.chkSelect.getContext())) {
                if (contains) {
                    ImageSelectionAdapter.this.selectedUrls.remove(uri);
                } else {
                    ImageSelectionAdapter.this.selectedUrls.add(uri);
                }
                this.chkSelect.setSelected(!contains);
            }
            if (ImageSelectionAdapter.this.galleryItemClickListener != null) {
                // The selection mark is passed as the ImageView argument, with the thumbnail as
                // the SquareImageView.
                ImageSelectionAdapter.this.galleryItemClickListener.onGalleryItemClick(this.imageObject, this.chkSelect, this.imgThumbnail);
            }
        }

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ImageObject {
        /**
         * A local file path: bindView and onClick use it both as a File path and as the key in
         * selectedUrls.
         */
        public String uri;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
