/*
 * Wires a gallery cell's thumbnail, selection mark and video marker into its holder by id and
 * sends clicks on both the thumbnail and the mark to the holder's onClick. Both clicks pass
 * through DebouncingOnClickListener, which drops quick repeat clicks. The two clickable views are
 * kept in fields so unbind can detach their listeners after nulling the holder's fields.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public class ImageSelectionAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImageSelectionAdapter.ImageViewHolder target;
    /**
     * Kept apart from the holder's fields, which unbind nulls, so their click listeners can still
     * be cleared afterwards.
     */
    private View chkSelectView;
    private View imgThumbnailView;

    @UiThread
    public ImageSelectionAdapter$ImageViewHolder_ViewBinding(final ImageSelectionAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        // Found as a plain View and cast apart, so the same view reference is both assigned to the
        // holder field and given the click listener; a missing view or wrong type throws with the
        // given description.
        View thumbnailView = Utils.findRequiredView(view, R.id.imgThumbnail, "field 'imgThumbnail' and method 'onClick'");
        imageViewHolder.imgThumbnail = Utils.castView(thumbnailView, R.id.imgThumbnail, "field 'imgThumbnail'", SquareImageView.class);
        this.imgThumbnailView = thumbnailView;
        thumbnailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                imageViewHolder.onClick(v);
            }
        });
        // The selection mark shares the thumbnail's click handler, so tapping either one toggles
        // the selection the same way.
        View selectView = Utils.findRequiredView(view, R.id.chkSelect, "field 'chkSelect' and method 'onClick'");
        imageViewHolder.chkSelect = Utils.castView(selectView, R.id.chkSelect, "field 'chkSelect'", ImageView.class);
        this.chkSelectView = selectView;
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                imageViewHolder.onClick(v);
            }
        });
        imageViewHolder.imgVideo = Utils.findRequiredViewAsType(view, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ImageSelectionAdapter.ImageViewHolder imageViewHolder = this.target;
        if (imageViewHolder != null) {
            this.target = null;
            imageViewHolder.imgThumbnail = null;
            imageViewHolder.chkSelect = null;
            imageViewHolder.imgVideo = null;
            // Detaching the listeners stops the views from keeping the holder reachable through
            // the anonymous click handlers.
            this.imgThumbnailView.setOnClickListener(null);
            this.imgThumbnailView = null;
            this.chkSelectView.setOnClickListener(null);
            this.chkSelectView = null;
            return;
        }
        // Reached only when unbind is called a second time, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
