package pl.prinodex.gemiusprism;

public final class R {
    private R() {}
    public static final class bool {
        public static final int isTablet = 2131034124;
        private bool() {}
    }
    public static final class string {
        public static final int app_name = 2131886131;
        private string() {}
    }
}
