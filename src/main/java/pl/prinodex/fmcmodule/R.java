package pl.prinodex.fmcmodule;

public final class R {
    private R() {}
    public static final class bool {
        private bool() {}
        public static final int is_landscape = 2131034125;
    }
    public static final class color {
        private color() {}
        public static final int gray_opacity = 2131099814;
        public static final int gray_unfocused = 2131099815;
        public static final int green_ipla = 2131099817;
        public static final int player_hud_black_transparent = 2131099921;
        public static final int white = 2131099995;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ico_skip_intro = 2131231030;
        public static final int player_close = 2131231202;
        public static final int player_close_hover = 2131231204;
        public static final int player_settings_rectangle_green = 2131231231;
    }
    public static final class id {
        private id() {}
        public static final int fmc_materials_container = 2131362224;
        public static final int next_material_background = 2131362506;
        public static final int next_material_bottom = 2131362507;
        public static final int next_material_category = 2131362508;
        public static final int next_material_close = 2131362509;
        public static final int next_material_counter = 2131362510;
        public static final int next_material_counter_layout = 2131362511;
        public static final int next_material_main_container = 2131362512;
        public static final int next_material_text = 2131362513;
        public static final int next_material_title = 2131362514;
        public static final int skip_textview = 2131362813;
    }
    public static final class layout {
        private layout() {}
        public static final int fmc_layout = 2131558491;
        public static final int head_layout = 2131558549;
        public static final int next_material_layout = 2131558671;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 2131886131;
        public static final int fmc_next = 2131886243;
        public static final int fmc_see_also = 2131886244;
        public static final int next_material_starts = 2131886370;
        public static final int player_next = 2131886463;
        public static final int player_next_video = 2131886464;
        public static final int player_skip_intro = 2131886483;
        public static final int seconds = 2131886523;
    }
}
