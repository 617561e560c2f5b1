package pl.prinodex.flexidata.drmcallbacks;

import android.content.Context;

/**
 * Base of the DRM callbacks that ask the licence server over HTTP: holds the client's credentials
 * and the user agent (sid) that the requests are sent with.
 */
public abstract class GenericDrmCallbackImpl implements GenericDrmCallback
{
    protected Context context;
    protected String clientId;
    protected String login;
    protected String urlController;
    protected String password;
    protected String sid;

    public GenericDrmCallbackImpl(Context context, String clientId, String login, String urlController, String password, String sid)
    {
        this.context = context;
        this.clientId = clientId;
        this.login = login;
        this.urlController = urlController;
        this.password = password;
        this.sid = sid;
    }
}
