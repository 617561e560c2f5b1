// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served by Maven
// Central): a consent service that can't be had; see OTPublishersHeadlessSDK.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
