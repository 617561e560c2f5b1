package pl.prinodex.flexireportbuilder;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f120033;
    }

    public static final class bool {
        private bool() {
        }

        public static final int isTablet = 0x7f05000c;
    }
}
