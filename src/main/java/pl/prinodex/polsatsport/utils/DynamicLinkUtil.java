/*
 * Builds Firebase Dynamic Links for a deep link and hands the result to a listener supplied by the
 * caller. createDynamicLink chooses how: when NetworkUtil reports a connection it asks Firebase
 * for a shortened link, and otherwise it builds the long link locally. Both builders use the same
 * domain prefix, default Android parameters and iOS parameters keyed by IOS_PACKAGE_NAME, so
 * either form points at the same target.
 */
package pl.prinodex.polsatsport.utils;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class DynamicLinkUtil {

    public static final String DYNAMIC_BASE_URL = "https://app-links.example";

    private static final String IOS_PACKAGE_NAME = "pl.prinodex.polsatnews";

    private static final String TAG = "DynamicLinkUtil";

    /**
     * Builds the long link on the device without any network call, so onComplete runs before this
     * method returns and onFailed is never called.
     */
    public static void createBasicDymanicLink(String link, final OnCreateDynamicLinkListener listener) {
        Uri uri = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix(DYNAMIC_BASE_URL)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(IOS_PACKAGE_NAME).build())
                .buildDynamicLink().getUri();
        listener.onComplete(uri);
    }

    public static void createDynamicLink(String link, final OnCreateDynamicLinkListener listener) {
        if (NetworkUtil.getInstance().isOnline()) {
            createShortDynamicLink(link, listener);
        } else {
            createBasicDymanicLink(link, listener);
        }
    }

    /**
     * The shortening request completes later in the task callback. onFailed is called both when
     * the request fails and when it succeeds but returns no short link.
     */
    public static void createShortDynamicLink(String link, final OnCreateDynamicLinkListener listener) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix(DYNAMIC_BASE_URL)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(IOS_PACKAGE_NAME).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Uri shortLink = task.getResult().getShortLink();
                        if(shortLink != null){
                            listener.onComplete(shortLink);
                        } else {
                            listener.onFailed();
                        }
                    } else {
                        listener.onFailed();
                    }
                });
    }

    public interface OnCreateDynamicLinkListener {

        void onComplete(Uri link);

        void onFailed();

    }

}
