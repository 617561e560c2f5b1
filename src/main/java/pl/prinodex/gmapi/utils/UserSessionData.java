/*
 * Holds one user's session id, session key, key expiration time, uuid session key and login. All
 * five values are set once in the constructor and are only read after that.
 */
package pl.prinodex.gmapi.utils;

public class UserSessionData
{

    private String mSessionId;
    private String mSessionKey;
    private String mLogin;
    private int mSessionKeyExpirationTime;
    private String mUuidSessionKey;

    /**
     * The login comes last among the arguments, after the uuid session key, unlike the order of
     * the fields and getters.
     */
    public UserSessionData( String sessionId, String sessionKey, int sessionKeyExpirationTime, String uuidSessionKey, String login )
    {
        mSessionId = sessionId;
        mSessionKey = sessionKey;
        mSessionKeyExpirationTime = sessionKeyExpirationTime;
        mUuidSessionKey = uuidSessionKey;
        mLogin = login;
    }

    public String getLogin()
    {
        return mLogin;
    }

    public String getSessionId()
    {
        return mSessionId;
    }

    public String getSessionKey()
    {
        return mSessionKey;
    }

    public int getSessionKeyExpirationTime()
    {
        return mSessionKeyExpirationTime;
    }

    public String getUuidSessionKey()
    {
        return mUuidSessionKey;
    }
}
