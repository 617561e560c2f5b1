package com.jallavo.sdk;

public final class R {
    private R() { /* Hide constructor. */ }

    public static final class color {
        public static final int colorPrimary = 2131099724;
        public static final int jallavo_notification_color_default;

        static {
            jallavo_notification_color_default = 2131099933;
        }

        private color() { /* Hide constructor. */ }
    }

    public static final class drawable {
        public static final int ic_stat_jallavo_default;

        static {
            ic_stat_jallavo_default = 2131231028;
        }

        private drawable() { /* Hide constructor. */ }
    }

    public static final class string {
        public static final int app_name;
        public static final int jallavo_notification_default_channel_id;
        public static final int jallavo_notification_default_channel_name;

        static {
            app_name = 2131886131;
            jallavo_notification_default_channel_id = 2131886501;
            jallavo_notification_default_channel_name = 2131886502;
        }

        private string() { /* Hide constructor. */ }
    }

    public static final class xml {
        public static final int network_security_config = 2132082690;

        private xml() { /* Hide constructor. */ }
    }
}
