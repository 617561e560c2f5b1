/*
 * Receives the result of starting DRM: license details on success, or a status and exception on
 * failure.
 */
package pl.prinodex.flexidata.drmcallbacks;

import pl.prinodex.flexidata.events.BeginDrmData;

public interface BeginDrmCallback
{
    public void onBeginDrm(String licenseSellModel, String licenseId);
    public void onBeginDrmError(BeginDrmData.Status status, Exception ex);
}
