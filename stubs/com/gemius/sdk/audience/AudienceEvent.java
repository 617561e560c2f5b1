package com.gemius.sdk.audience;

import android.content.Context;

/**
 * Stand-in for the Gemius SDK's audience event (com.gemius.sdk.audience.AudienceEvent); see
 * BaseEvent.
 */
public class AudienceEvent extends BaseEvent {

    public AudienceEvent(Context context) {
    }
}
