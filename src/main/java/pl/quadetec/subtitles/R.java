package pl.quadetec.subtitles;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886131;
        public static final int select_subtitles = 2131886527;
        public static final int select_subtitles_size = 2131886528;
        public static final int subtitles = 2131886556;
        public static final int subtitles_size = 2131886557;

        private string() {
        }
    }
}
