/*
 * Holds the constants for Gemius reporting: payment, quality and length labels, numeric sentinels,
 * and goal paths such as "Interfejs/Login" or "Odtwarzanie/Start" that callers pass as goals or
 * categories. Most goals under "Interfejs" are built by concatenation onto
 * GOAL_INTERFEJS_PRZEDLADANIE_Interfejs, so changing that one value renames the whole group.
 * GemiusReport reads some of these directly. It checks a category's prefix against "Interfejs" and
 * "Internal" to pick the event type, and it uses GEMIUS_DEFAULT_EVENT_KEY and
 * GEMIUS_EVENT_FEED_TITLE as parameter keys.
 */
package pl.prinodex.polsatsport.player.ReportingSystems;

import pl.prinodex.commonutils.BackendHost;

public class GemiusPrismParams {

    //Config
    public static final String PARAM_PAYMENTHOOD_FREE = "free";
    public static final String PARAM_PAYMENTHOOD_AVOD = "avod";
    public static final String PARAM_PAYMENTHOOD_PAID = "paid";

    public static final String PARAM_LIVE = "live";

    /**
     * There are only four quality labels, and any other height has no constant here.
     */
    public static final String PARAM_QUALITY_1080 = "1080p";
    public static final String PARAM_QUALITY_720 = "720p";
    public static final String PARAM_QUALITY_576 = "576p";
    public static final String PARAM_QUALITY_320 = "320p";

    /**
     * The length bands are written as ranges ("0-5", "5-10", "10-15"), and the open band is just
     * "15". Neighbouring labels share endpoints, so the code that picks a label decides which band
     * an exact 5 or 10 goes into.
     */
    public static final String PARAM_LENGTH_5 = "0-5";
    public static final String PARAM_LENGTH_10 = "5-10";
    public static final String PARAM_LENGTH_15 = "10-15";
    public static final String PARAM_LENGTH_OVER_15 = "15";

    /**
     * These are lowercase event type names, separate from the SDK's BaseEvent.EventType values
     * that GemiusReport sets on its events.
     */
    public static final String ET_VIEW = "view";
    public static final String ET_ACTION = "action";


    public static final String CATEGORY = "CATEGORY";

    /**
     * This value comes from a method call, unlike the literal constants, so it is not a
     * compile-time constant. It is computed when this class is initialized, and other classes read
     * the field at runtime instead of inlining it.
     */
    public static final String PARAM_DEBUG_URL = BackendHost.url("http://pro.hit.gemius.pl/redot.gif?l=41/");
    public static final String PARAM_DEBUG_ID = "YOUR_GEMIUS_DEBUG_ID";

    public static final int VOLUME_INTERVAL_HIT = 30;

    public static final int PARAM_MAX_LENGTH = 493;

    /**
     * The two length sentinels differ, so a long length can be tested with == against each one.
     * Both are negative, so a real length of zero or more never matches either.
     */
    public static final long PARAM_LENGTH_NONE = -666;
    public static final long PARAM_LENGTH_LIVE = -1;

    /**
     * Both advert sentinels have the same negative value as PARAM_LENGTH_NONE, so any real number
     * or position from zero upward stays distinct from them.
     */
    public static final int PARAM_ADVERT_NUMBER_NONE = -666;
    public static final int PARAM_ADVERT_POSITION_NONE = -666;

    //GEMIUS EVENT PARAMS

    public static final String GOAL_INTERFEJS_START_PIERWSZY = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Start_Aplikacji/Pierwszy";
    /**
     * These goals reach GOAL_INTERFEJS_PRZEDLADANIE_Interfejs through the class name because that
     * field is declared further down. Java rejects a forward reference by simple name in a static
     * initializer. That field is also a constant variable, so its value "Interfejs" is already in
     * place here and each goal starts with "Interfejs/".
     */
    public static final String GOAL_INTERFEJS_START_KOLEJNY = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Start_Aplikacji/Kolejny";
    public static final String GOAL_INTERFEJS_REJESTRACJA_PLUS = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Rejestracja/Plus";
    public static final String GOAL_INTERFEJS_LOGIN = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Login";
    public static final String GOAL_INTERFEJS_LOGIN_MASZYNOWY = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Login/Maszynowy";
    public static final String GOAL_INTERFEJS_REJESTRACJA_IPLA = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Rejestracja/Email";
    public static final String GOAL_INTERFEJS_LOGIN_IPLA = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Login/Email";
    public static final String GOAL_INTERFEJS_REJESTRACJA_CYFROWY_POLSAT = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Rejestracja/ICOK";
    public static final String GOAL_INTERFEJS_LOGIN_CYFROWY_POLSAT = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Login/ICOK";
    public static final String GOAL_INTERFEJS_LOGIN_PLUS = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Login/Plus";
    public static final String GOAL_INTERFEJS_WYLOGOWANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Wylogowanie";
    public static final String GOAL_INTERFEJS_ULUBIONE_DODANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Ulubione/Dodanie";
    public static final String GOAL_INTERFEJS_ULUBIONE_USUNIECIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Ulubione/Usuni\u0119cie";
    public static final String GOAL_INTERFEJS_TRANSMISJE_DODANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Transmisje/Dodanie";
    public static final String GOAL_INTERFEJS_TRANSMISJE_USUNIECIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Transmisje/Usuni\u0119cie";
    public static final String GOAL_INTERFEJS_SONDA_GLOSOWANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sonda/G\u0142osowanie";
    public static final String GOAL_INTERFEJS_WYSZUKIWANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Wyszukiwanie";
    public static final String GOAL_INTERFEJS_PRZYWOLANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przywo\u0142anie";
    public static final String GOAL_INTERFEJS_KUPUJE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Kupuj\u0119";
    /**
     * These two extend GOAL_INTERFEJS_KUPUJE with "/SMS" or "/ICOK". The simple name works here
     * because that field is declared on the line above.
     */
    public static final String GOAL_INTERFEJS_KUPUJE_SMS = GOAL_INTERFEJS_KUPUJE+"/SMS";
    public static final String GOAL_INTERFEJS_KUPUJE_ICOK = GOAL_INTERFEJS_KUPUJE+"/ICOK";
    public static final String GOAL_INTERFEJS_AKTYWACJA_KODU = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Aktywacja_Kodu";
    public static final String GOAL_INTERFEJS_OFFLINE_TAK = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Offline/Tak";
    public static final String GOAL_INTERFEJS_OFFLINE_NIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Offline/Nie";
    public static final String GOAL_INTERFEJS_NEWS_PRZEJSCIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/News/Przej\u015bcie_do_newsa";
    public static final String GOAL_INTERFEJS_MOJE_KONTO_HASLO = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Moje_Konto/Has\u0142o";
    public static final String GOAL_INTERFEJS_MOJE_KONTO_ZAPIS = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Moje_Konto/Zapis";
    public static final String GOAL_INTERFEJS_MOJE_KONTO_USUN_KONTO = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Moje_Konto/Usu\u0144_Konto";
    public static final String GOAL_INTERFEJS_MOJE_KONTO_USUN_KONTO_POTWIERDZENIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Moje_Konto/Usu\u0144_Konto/Potwierdzenie";
    /**
     * This goal has no "Interfejs/" prefix, unlike its neighbours. Used as a category, it matches
     * neither of GemiusReport's prefix checks and keeps the default event type.
     */
    public static final String GOAL_BEZCZYNNOSC = "Bezczynno\u015b\u0107";

    public static final String GOAL_INTERFEJS_SORTOWANIE_NOWE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sortowanie/Nowe";
    public static final String GOAL_INTERFEJS_SORTOWANIE_POPULARNE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sortowanie/Popularne";
    public static final String GOAL_INTERFEJS_SORTOWANIE_CENIONE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sortowanie/Cenione";
    public static final String GOAL_INTERFEJS_SORTOWANIE_ALFABETYCZNE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sortowanie/Alfabetyczne";
    public static final String GOAL_INTERFEJS_SORTOWANIE_PODSTAWOWE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Sortowanie/Podstawowe";
    public static final String GOAL_INTERFEJS_POBRANIE = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Pobranie";

    /**
     * These insert "/Przeglądanie/O_aplikacji/..." after the prefix. They start with the same text
     * as GOAL_INTERFEJS_PRZEGLADANIE but are not equal to it, and GemiusReport collapses repeated
     * category segments only on an exact equals with that goal.
     */
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_O_APLIKACJI_REGUALAMIN = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przegl\u0105danie/O_aplikacji/Regulamin";
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_O_APLIKACJI_PAP = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przegl\u0105danie/O_aplikacji/PAP";
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_O_APLIKACJI_REK_LAMA = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przegl\u0105danie/O_aplikacji/Reklama";
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_O_APLIKACJI_Polityka_cookie = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przegl\u0105danie/O_aplikacji/Polityka_cookie";
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_O_APLIKACJI = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Przegl\u0105danie/O_aplikacji";

    public static final String GOAL_INTERFEJS_PRZEDLADANIE_Wrzutnia = GemiusPrismParams.GOAL_INTERFEJS_PRZEDLADANIE_Interfejs+"/Wrzutnia";
    /**
     * This is the shared prefix for the goals above, and it has the same text as
     * GEMIUS_EVENT_INTERFACE. GemiusReport marks any category that starts with it as a partial
     * page view. It must stay a literal so the forward references above still see its value.
     */
    public static final String GOAL_INTERFEJS_PRZEDLADANIE_Interfejs ="Interfejs";
    /**
     * This goal is written as a literal rather than built from the prefix, although its text
     * equals the prefix plus "/Przeglądanie". GemiusReport compares goals to it with equals.
     */
    public static final String GOAL_INTERFEJS_PRZEGLADANIE = "Interfejs/Przegl\u0105danie";

    /**
     * The playback goals are plain literals under "Odtwarzanie/" and do not depend on any other
     * constant, so editing one changes only that goal.
     */
    public static final String GOAL_ODTWARZANIE_START = "Odtwarzanie/Start";
    public static final String GOAL_ODTWARZANIE_STOP = "Odtwarzanie/Stop";
    public static final String GOAL_ODTWARZANIE_PAUZA = "Odtwarzanie/Pauza";
    public static final String GOAL_ODTWARZANIE_KONIEC_MATERIALU = "Odtwarzanie/Koniec_Materia\u0142u";
    public static final String GOAL_ODTWARZANIE_NOWY_MATERIAL = "Odtwarzanie/Nowy_Materia\u0142";
    public static final String GOAL_ODTWARZANIE_PREROLL = "Odtwarzanie/PreRoll";
    public static final String GOAL_ODTWARZANIE_POSTROLL = "Odtwarzanie/PostRoll";
    public static final String GOAL_ODTWARZANIE_MIDROLL = "Odtwarzanie/MidRoll";
    public static final String GOAL_ODTWARZANIE_START_MATERIALU_GLOWNEGO = "Odtwarzanie/Start_Materia\u0142u_G\u0142\u00f3wnego";
    /**
     * Each ad break kind has a general goal plus paired _StartBloku and _KoniecBloku variants.
     */
    public static final String GOAL_ODTWARZANIE_MIDROLL_START = "Odtwarzanie/MidRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_MIDROLL_KONIEC = "Odtwarzanie/MidRoll_KoniecBloku";
    public static final String GOAL_ODTWARZANIE_PREROLL_START = "Odtwarzanie/PreRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_PREROLL_KONIEC = "Odtwarzanie/PreRoll_KoniecBloku";
    public static final String GOAL_ODTWARZANIE_POSTROLL_START = "Odtwarzanie/PostRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_POSTROLL_KONIEC = "Odtwarzanie/PostRoll_KoniecBloku";
    public static final String GOAL_ODTWARZANIE_ZMIANA_JAKOSCI = "Odtwarzanie/Zmiana_Jako\u015bci";
    public static final String GOAL_ODTWARZANIE_ZMIANA_GLOSNOSCI = "Odtwarzanie/Zmiana_G\u0142o\u015bno\u015bci";
    public static final String GOAL_ODTWARZANIE_KAMERA = "Odtwarzanie/Kamera";
    public static final String GOAL_ODTWARZANIE_PRZEWIJANIE = "Odtwarzanie/Przewijanie";
    public static final String GOAL_ODTWARZANIE_PODTRZYMANIE = "Odtwarzanie/Podtrzymanie";
    public static final String GOAL_ODTWARZANIE_NASTEPNY_MATERIAL = "Odtwarzanie/Nast\u0119pny_Materia\u0142";
    public static final String GOAL_ODTWARZANIE_KONTAKT = "Odtwarzanie/Kontakt_Gemius_Stream";

    public static final String GOAL_ODTWARZANIE_BUFOROWANIE = "Odtwarzanie/Buforowanie";
    public static final String GOAL_ODTWARZANIE_90_PROCENT = "Odtwarzanie/90_Procent";

    /**
     * All error goals share the prefix "Odtwarzanie/Error/Zmiana_RTSP/", with one leaf per failure
     * kind, so a receiver can group them by that prefix.
     */
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_EMPTY_CHUNK = "Odtwarzanie/Error/Zmiana_RTSP/Pusty_Chunk";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_SERVER_ERROR = "Odtwarzanie/Error/Zmiana_RTSP/B\u0142\u0105d_Po\u0142\u0105czenia_Z_Serwerem";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_TIMEOUT = "Odtwarzanie/Error/Zmiana_RTSP/Timeout";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_WRONG_RESPONSE = "Odtwarzanie/Error/Zmiana_RTSP/Niepoprawna_Odpowied\u017a_Serwera";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_TOO_MANY_REQUESTS = "Odtwarzanie/Error/Zmiana_RTSP/Zbyt_Du\u017co_Request\u00f3w";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_UNKNOWN = "Odtwarzanie/Error/Zmiana_RTSP/Nieznany_B\u0142\u0105d_Playera";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_QUALITY_CHANGE = "Odtwarzanie/Error/Zmiana_RTSP/Zmiana_Jako\u015bci";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_PARSE_ERROR = "Odtwarzanie/Error/Zmiana_RTSP/B\u0142\u0105d_Parsowania";

    /**
     * GemiusReport's four-argument audienceExtra uses this as the parameter key for the normalized
     * title. Changing it changes the key that the receiving side gets.
     */
    public static final String GEMIUS_EVENT_FEED_TITLE = "m";

    /**
     * GemiusReport sets the ACTION event type when a category starts with this text.
     */
    public static final String GEMIUS_EVENT_INTERNAL = "Internal";

    /**
     * The widget goals form their own "Widget/" group without the Interfejs prefix.
     */
    public static final String GOAL_WIDGET_ULUBIONE = "Widget/Ulubione";
    public static final String GOAL_WIDGET_WYSZUKIWANIE = "Widget/Wyszukiwanie";
    public static final String GOAL_WIDGET_DODANIE = "Widget/Dodanie";
    public static final String GOAL_WIDGET_USUNIECIE = "Widget/Usuni\u0119cie";
    public static final String GOAL_WIDGET_ODSWIEZENIE = "Widget/Od\u015bwie\u017cenie";

    public static final String GEMIUS_EVENT_INTERFACE = "Interfejs";
    /**
     * This is the key under which GemiusReport sends the goal joined with the category as a single
     * extra parameter.
     */
    public static final String GEMIUS_DEFAULT_EVENT_KEY = "goalname";
}
