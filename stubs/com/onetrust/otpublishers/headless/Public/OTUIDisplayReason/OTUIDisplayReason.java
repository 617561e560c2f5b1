// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served by Maven
// Central): a consent service that can't be had; see OTPublishersHeadlessSDK.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    private final String reason;

    public OTUIDisplayReason(String reason) {
        this.reason = reason;
    }

    public String logReason() {
        return reason;
    }
}
