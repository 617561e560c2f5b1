// Replacement for Firebase Remote Config's settings (com.google.firebase:firebase-config, not
// served by Maven Central). No fetch leaves the machine (see FirebaseRemoteConfig), so the fetch
// interval and timeout have nothing to govern.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
