package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatsport.player.Adverts.Advert;

public class GifUtils {

    private static final boolean showDebug = true;
    private static final String mTag = "GifUtils";
    private static final String GIF_EXTENSION = ".gif";


    /**
     * Set advert image from advert object. Doesn't start animators for gif
     *
     * @param imageView view for advert image
     * @param advert    advert object
     */
    public static void setAdvertImage(GifImageView imageView, Advert advert) {
        setAdvertImage(imageView, advert, false);
    }

    /**
     * Sets advert image from advert object
     * If {@param isShow} is true and advert's image is gif, then GifImageView starts animation.
     *
     * @param imageView view for advert image
     * @param advert    advert object
     * @param isShow    is view visible
     */
    public static void setAdvertImage(GifImageView imageView, Advert advert, boolean isShow) {

        String message = "ad.xml seBitmapImage: " + advert.mSrc;

        if (imageView != null) {
            // Non-gif sources are shown only when both the raw bytes and the decoded bitmap exist.
            // Otherwise the view keeps its previous image and tag.
            if (!advert.mSrc.endsWith(GIF_EXTENSION)) {
                if (advert.getImageByteArray() != null && advert.getBitmap() != null) {
                    imageView.setImageBitmap(advert.getBitmap());
                    imageView.setTag(advert);
                }
            }

            // Gif sources get the raw bytes. Animation starts only when isShow is true, so a
            // caller that sets the image on a hidden view must start the animation itself later.
            if (advert.mSrc.endsWith(GIF_EXTENSION)) {
                if (advert.getImageByteArray() != null) {
                    imageView.setBytes(advert.getImageByteArray());
                    imageView.setTag(advert);

                    if (isShow) {
                        imageView.startAnimation();
                    }
                }

            }
        }
    }

}
