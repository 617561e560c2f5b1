package pl.prinodex.gmapi;

public final class R
{
    /**
     * Boolean resources
     */
    public static final class bool
    {
        public static final int isTablet = 0x7f05000c;

        private bool() {
        }
    }

    /**
     * String resources
     */
    public static final class string
    {
        public static final int app_name = 0x7f120033;

        private string() {
        }
    }

    private R() {
    }
}
