package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

/**
 * Parameter keys for a hit. Every key must stay unique. Several share a prefix, such as "si" and
 * "sid", or "cl" and "cn", so check a new key against all of them.
 */
public final class RedEventsParameters {

    /**
     * This is only the key. The codes it is paired with are in RedEventsMessage.EVENT_TYPE.
     */
    public static final String EVENT_TYPE           =   "et";       /* Event type */
    public static final String SOURCE_ID            =   "si";       /* Source identifier */
    public static final String CONTENT_ID           =   "cid";      /* Content ID */
    /**
     * This holds a key string. The numbers for it are in RedEventsMessage.CONTENT_TYPE, a
     * different class with the same name.
     */
    public static final String CONTENT_TYPE         =   "ct";       /* Content type value*/
    public static final String DURATION             =   "dr";       /* Duration */
    public static final String SELECTION_SOURCE     =   "ss";       /* Selection source */
    public static final String SHARING              =   "sh";       /* Sharing specifier */
    public static final String SELL_MODEL           =   "sm";       /* Sell model */
    public static final String SCORE                =   "sc";       /* Score */
    public static final String LICENSE_ID           =   "lid";      /* License id */
    public static final String BYTE_LEN             =   "bl";       /* Byte length */
    public static final String TIME                 =   "tm";       /* Time */
    public static final String USER_ID              =   "uid";      /* User id*/
    public static final String SESSION_ID           =   "sid";      /* Session id */
    public static final String CLI_VERSION          =   "cl";       /* Client version */
    public static final String DEV_MODEL            =   "dm";       /* Device model */
    public static final String DEV_VENDOR           =   "dv";       /* Device vendor */
    public static final String ALGO_ID              =   "ai";       /* Algo id */
    public static final String QUALITY              =   "qt";       /* Quality */
    public static final String PLATFORM             =   "pl";       /* Platform */
    public static final String CLI_NETWORK          =   "cn";       /* Network id */
    public static final String VIDEO_LEN            =   "vl";       /* Video length */
    public static final String USER_AGENT           =   "ua";       /* User agent */
    public static final String DEVICE_TYPE          =   "dt";       /* Device type */
    public static final String OS_VERSION           =   "os";       /* OS version */
    public static final String DEV_CLASS            =   "dc";       /* Device class*/
    public static final String PORTAL               =   "pr";       /* Portal */
}
