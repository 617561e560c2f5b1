package pl.prinodex.redevents;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int isTablet = 0x7f05000c;
        private bool() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120033;
        private string() {
        }
    }
}
