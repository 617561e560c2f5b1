/*
 * Loads a drawable resource id into an ImageView through Glide, boxing the id so Glide treats it
 * as a resource.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void load(Context ctx, int resource, ImageView imageView) {
        Glide.with(ctx)
                .load(Integer.valueOf(resource))
                .into(imageView);
    }
}
