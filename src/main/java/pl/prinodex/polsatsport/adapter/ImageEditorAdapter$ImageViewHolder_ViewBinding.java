/*
 * Wires an image row's thumbnail, remove button and video marker views into its holder by id. The
 * constructor fails at once if any of the three is missing or has the wrong type. unbind nulls
 * those fields and the target so the holder stops holding the views.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ImageEditorAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImageEditorAdapter.ImageViewHolder target;

    @UiThread
    public ImageEditorAdapter$ImageViewHolder_ViewBinding(ImageEditorAdapter.ImageViewHolder imageViewHolder, View view) {
        this.target = imageViewHolder;
        imageViewHolder.imgThumbnail = Utils.findRequiredViewAsType(view, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
        imageViewHolder.btnRemove = Utils.findRequiredViewAsType(view, R.id.btnRemove, "field 'btnRemove'", ImageButton.class);
        imageViewHolder.imgVideo = Utils.findRequiredViewAsType(view, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ImageEditorAdapter.ImageViewHolder imageViewHolder = this.target;
        if (imageViewHolder != null) {
            this.target = null;
            imageViewHolder.imgThumbnail = null;
            imageViewHolder.btnRemove = null;
            imageViewHolder.imgVideo = null;
            return;
        }
        // Reached only on a second unbind, because the first one already cleared target; the
        // repeat call therefore throws instead of doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
