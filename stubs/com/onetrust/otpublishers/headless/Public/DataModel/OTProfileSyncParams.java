// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served by Maven
// Central): a consent service that can't be had; see OTPublishersHeadlessSDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {
    private OTProfileSyncParams() {
    }

    public static class OTProfileSyncParamsBuilder {
        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams();
        }
    }
}
