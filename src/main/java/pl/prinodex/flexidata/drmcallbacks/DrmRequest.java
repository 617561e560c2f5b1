package pl.prinodex.flexidata.drmcallbacks;

import java.util.UUID;

/**
 * Base type that callers pass to getRequiredDrmData. A Widevine request overrides the three
 * getters; other requests carry none of them.
 */
public abstract class DrmRequest
{
    public byte[] getKeyRequest()
    {
        return null;
    }

    public String getLicenseUrl()
    {
        return null;
    }

    public UUID getUuid()
    {
        return null;
    }
}
