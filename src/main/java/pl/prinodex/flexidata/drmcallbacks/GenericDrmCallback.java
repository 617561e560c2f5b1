/*
 * Contract for a DRM helper: register a start callback, read an error, answer DrmRequest queries.
 */
package pl.prinodex.flexidata.drmcallbacks;

public interface GenericDrmCallback
{
	void setBeginDrmCallback(BeginDrmCallback callback);
    String getError();

    Object getRequiredDrmData(DrmRequest drmRequest) throws Exception;
}
