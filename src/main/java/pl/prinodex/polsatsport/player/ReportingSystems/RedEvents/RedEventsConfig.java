package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

public final class RedEventsConfig{

    public static final boolean RED_EVENTS_IS_ON = true;

    public static final String URL = "http://tracking.example/v";

    public static final String SLASH = "/";
    public static final String encoding = "Accept-Encoding";
    public static final String gzip = "gzip";

    public static final String API_VER = "4";

    private static final String url_production= "http://tracking.example/v";
    private static final String url_staging= "http://staging.tracking.example/app_staging/v";

}
