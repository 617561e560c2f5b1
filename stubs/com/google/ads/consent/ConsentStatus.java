// Stand-in for the Google consent SDK (com.google.ads.consent, not served by Maven Central): the
// user's answer about personalised ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
