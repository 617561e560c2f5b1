package pl.prinodex.flexidata.drmcallbacks;

import android.content.Context;

/**
 * Base of the DRM callbacks that ask the JSON-RPC (2.0) licence service: holds the user's session
 * values and the app's version and address that the requests are sent with.
 */
public abstract class GenericDrmCallback20Impl implements GenericDrmCallback
{
    protected Context context;
    protected String email;
    protected String pass;
    protected String hostGlass;
    protected String uuid;
    protected int platformId;
    protected String appVersion;
    protected String ipAddress;

    public GenericDrmCallback20Impl(Context context, String email, String pass, String hostGlass, String uuid, int platformId, String appVersion, String ipAddress)
    {
        this.context = context;
        this.email = email;
        this.pass = pass;
        this.hostGlass = hostGlass;
        this.uuid = uuid;
        this.platformId = platformId;
        this.appVersion = appVersion;
        this.ipAddress = ipAddress;
    }
}
