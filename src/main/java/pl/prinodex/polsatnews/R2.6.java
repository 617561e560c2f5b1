package pl.prinodex.polsatnews;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds dimension and colour resource identifiers.
 */
public final class R2 {
    /**
     * Nested class names are lower case, matching Android resource type names, so references read
     * as R2.color.name. Every field is a static final int set from a literal, which makes it a
     * compile-time constant. Java copies such a value into each class that reads it, so changing a
     * number here only takes effect in callers after they are recompiled too. The upside is that
     * these fields can serve as switch case labels and annotation arguments, which non-constant
     * fields cannot.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1014;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1015;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1016;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1017;
        @ColorRes
        public static final int abc_color_highlight_material = 1018;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1019;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1020;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1021;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1022;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1023;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1024;
        @ColorRes
        public static final int abc_primary_text_material_light = 1025;
        @ColorRes
        public static final int abc_search_url_text = 1026;
        @ColorRes
        public static final int abc_search_url_text_normal = 1027;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1028;
        @ColorRes
        public static final int abc_search_url_text_selected = 1029;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1030;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1031;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1032;
        @ColorRes
        public static final int abc_tint_default = 1033;
        @ColorRes
        public static final int abc_tint_edittext = 1034;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1035;
        @ColorRes
        public static final int abc_tint_spinner = 1036;
        @ColorRes
        public static final int abc_tint_switch_track = 1037;
        /**
         * Names in this class run in plain character order, and values rise by exactly one from
         * 1014. Both the light and dark variants of a name take neighbouring numbers, dark first,
         * because "dark" sorts before "light". Keeping that order when adding a name makes any gap
         * or repeat easy to spot.
         */
        @ColorRes
        public static final int accent_material_dark = 1038;
        @ColorRes
        public static final int accent_material_light = 1039;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 1040;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 1041;
        @ColorRes
        public static final int background_floating_material_dark = 1042;
        @ColorRes
        public static final int background_floating_material_light = 1043;
        @ColorRes
        public static final int background_material_dark = 1044;
        @ColorRes
        public static final int background_material_light = 1045;
        /**
         * This is the last colour entry. Values run from 1014 through 1046 with no gaps, giving
         * 1046 - 1014 + 1 = 33 colours, which matches the 33 fields above. The whole colour range
         * sits below the dimension range starting at 2513, so no colour value equals any dimension
         * value here.
         */
        @ColorRes
        public static final int background_tab_pressed = 1046;
    }

    /**
     * Dimension ids in this class run from 2513 through 2773 in steps of one. That gives 2773 -
     * 2513 + 1 = 261 entries. No two fields share a value, which matters because two of them used
     * as case labels in one switch would fail to compile.
     */
    public static final class dimen {
        @DimenRes
        public static final int ot_pc_detail_sdk_link_margin = 2513;
        @DimenRes
        public static final int ot_pc_detail_vendor_link_margin = 2514;
        @DimenRes
        public static final int ot_pc_divider_margin = 2515;
        @DimenRes
        public static final int ot_pc_group_items_left_margin = 2516;
        @DimenRes
        public static final int ot_pc_image_padding = 2517;
        @DimenRes
        public static final int ot_pc_subgrp_li_margin = 2518;
        @DimenRes
        public static final int ot_pc_switch_margin = 2519;
        @DimenRes
        public static final int ot_powered_by_logo_padding_vertical = 2520;
        @DimenRes
        public static final int ot_scrollbar_size = 2521;
        @DimenRes
        public static final int ot_sdk_button_padding = 2522;
        @DimenRes
        public static final int ot_sdk_cancel_button_padding = 2523;
        @DimenRes
        public static final int ot_sdk_list_name_padding = 2524;
        @DimenRes
        public static final int ot_sdk_search_margin = 2525;
        @DimenRes
        public static final int ot_sdklist_desc_padding = 2526;
        @DimenRes
        public static final int ot_search_margin = 2527;
        @DimenRes
        public static final int ot_subtitle_text_size = 2528;
        @DimenRes
        public static final int ot_text_padding = 2529;
        @DimenRes
        public static final int ot_title_large_text_size = 2530;
        @DimenRes
        public static final int ot_title_padding = 2531;
        @DimenRes
        public static final int ot_title_text_size = 2532;
        @DimenRes
        public static final int ot_tv_banner_desc_text_size = 2533;
        @DimenRes
        public static final int ot_tv_banner_div_margin_top = 2534;
        @DimenRes
        public static final int ot_tv_banner_title_padding = 2535;
        @DimenRes
        public static final int ot_tv_button_layout_margin_large = 2536;
        @DimenRes
        public static final int ot_tv_button_margin_top = 2537;
        @DimenRes
        public static final int ot_tv_button_min_height = 2538;
        @DimenRes
        public static final int ot_tv_button_min_width = 2539;
        @DimenRes
        public static final int ot_tv_button_padding = 2540;
        @DimenRes
        public static final int ot_tv_card_elevation = 2541;
        @DimenRes
        public static final int ot_tv_card_padding = 2542;
        @DimenRes
        public static final int ot_tv_description_margin_small = 2543;
        @DimenRes
        public static final int ot_tv_div_margin_small = 2544;
        @DimenRes
        public static final int ot_tv_icon_height = 2545;
        @DimenRes
        public static final int ot_tv_icon_padding = 2546;
        @DimenRes
        public static final int ot_tv_layout_margin_bottom = 2547;
        @DimenRes
        public static final int ot_tv_layout_margin_small = 2548;
        @DimenRes
        public static final int ot_tv_layout_padding = 2549;
        @DimenRes
        public static final int ot_tv_list_item_text_size = 2550;
        @DimenRes
        public static final int ot_tv_margin_button = 2551;
        @DimenRes
        public static final int ot_tv_margin_medium = 2552;
        @DimenRes
        public static final int ot_tv_margin_primary = 2553;
        @DimenRes
        public static final int ot_tv_margin_primary_large = 2554;
        @DimenRes
        public static final int ot_tv_margin_secondary = 2555;
        @DimenRes
        public static final int ot_tv_qr_code_margin = 2556;
        @DimenRes
        public static final int ot_tv_qr_code_view_height = 2557;
        @DimenRes
        public static final int ot_tv_qr_code_view_width = 2558;
        @DimenRes
        public static final int ot_tv_qr_vendor_vertical_margin = 2559;
        @DimenRes
        public static final int ot_tv_scrollable_text_height = 2560;
        @DimenRes
        public static final int ot_tv_scrollbar_size = 2561;
        @DimenRes
        public static final int ot_tv_text_line_spacing = 2562;
        @DimenRes
        public static final int ot_tv_text_margin_small = 2563;
        @DimenRes
        public static final int ot_tv_text_margin_very_small = 2564;
        @DimenRes
        public static final int ot_tv_text_padding_large = 2565;
        @DimenRes
        public static final int ot_tv_title_padding = 2566;
        @DimenRes
        public static final int ot_tv_title_text_size_large = 2567;
        @DimenRes
        public static final int ot_tv_title_text_size_medium = 2568;
        @DimenRes
        public static final int ot_tv_toggle_text_padding = 2569;
        @DimenRes
        public static final int ot_tv_vendor_tab_text_size = 2570;
        @DimenRes
        public static final int ot_tv_vl_header_margin = 2571;
        @DimenRes
        public static final int ot_vd_bullet_padding = 2572;
        @DimenRes
        public static final int ot_vd_filler_view_height = 2573;
        @DimenRes
        public static final int ot_vd_link_text_size = 2574;
        @DimenRes
        public static final int ot_vd_purpose_item_margin = 2575;
        @DimenRes
        public static final int ot_vd_purpose_item_padding = 2576;
        @DimenRes
        public static final int ot_vl_li_margin = 2577;
        @DimenRes
        public static final int ot_vl_li_text_margin = 2578;
        @DimenRes
        public static final int ot_vl_title_padding = 2579;
        @DimenRes
        public static final int ot_vl_toggle_margin = 2580;
        @DimenRes
        public static final int ot_vl_toggle_padding_large = 2581;
        @DimenRes
        public static final int ot_vl_toggle_padding_small = 2582;
        @DimenRes
        public static final int ot_vl_toggle_text_size = 2583;
        @DimenRes
        public static final int ot_vl_toggle_title_padding_large = 2584;
        @DimenRes
        public static final int ot_vl_vendor_name_padding = 2585;
        @DimenRes
        public static final int ot_width_zero = 2586;
        @DimenRes
        public static final int padding_icon_time = 2587;
        @DimenRes
        public static final int padding_item_table = 2588;
        @DimenRes
        public static final int padding_tab_strip = 2589;
        @DimenRes
        public static final int player_hud_camera_padding = 2590;
        @DimenRes
        public static final int player_settings_content_padding = 2591;
        @DimenRes
        public static final int player_settings_item_horizontal_padding = 2592;
        @DimenRes
        public static final int player_settings_item_text_size = 2593;
        @DimenRes
        public static final int player_settings_item_vertical_padding = 2594;
        @DimenRes
        public static final int player_settings_title_text_size = 2595;
        @DimenRes
        public static final int popup_news_notification_height = 2596;
        @DimenRes
        public static final int popup_news_notification_margin_right = 2597;
        @DimenRes
        public static final int popup_news_notification_width = 2598;
        @DimenRes
        public static final int preference_dropdown_padding_start = 2599;
        @DimenRes
        public static final int preference_icon_minWidth = 2600;
        @DimenRes
        public static final int preference_seekbar_padding_horizontal = 2601;
        @DimenRes
        public static final int preference_seekbar_padding_vertical = 2602;
        @DimenRes
        public static final int preference_seekbar_value_minWidth = 2603;
        @DimenRes
        public static final int preferences_detail_width = 2604;
        @DimenRes
        public static final int preferences_header_width = 2605;
        @DimenRes
        public static final int progress_bar_preloader_size = 2606;
        @DimenRes
        public static final int rating_button_height = 2607;
        @DimenRes
        public static final int rating_icon = 2608;
        @DimenRes
        public static final int small_button_height = 2609;
        @DimenRes
        public static final int small_font = 2610;
        /**
         * Names are ordered by character, not by the number in the name. So spacing_10 (2611) and
         * spacing_15 (2612) come before spacing_2 (2613), because "1" sorts before "2". Adding,
         * say, spacing_8 in numeric order would break the rising value sequence that every other
         * entry follows.
         */
        @DimenRes
        public static final int spacing_10 = 2611;
        @DimenRes
        public static final int spacing_15 = 2612;
        @DimenRes
        public static final int spacing_2 = 2613;
        @DimenRes
        public static final int spacing_20 = 2614;
        /**
         * spacing_220 sits between spacing_20 and spacing_25 for the same reason. Its name shares
         * the characters "spacing_2" with spacing_20, and the first difference is end of name
         * versus "2". The shorter name sorts first, which gives 2614 for spacing_20 and 2615 for
         * spacing_220.
         */
        @DimenRes
        public static final int spacing_220 = 2615;
        @DimenRes
        public static final int spacing_25 = 2616;
        @DimenRes
        public static final int spacing_30 = 2617;
        @DimenRes
        public static final int spacing_32 = 2618;
        @DimenRes
        public static final int spacing_40 = 2619;
        @DimenRes
        public static final int spacing_5 = 2620;
        @DimenRes
        public static final int spacing_6 = 2621;
        @DimenRes
        public static final int spacing_70 = 2622;
        @DimenRes
        public static final int spacing_extra_big = 2623;
        @DimenRes
        public static final int spacing_medium = 2624;
        @DimenRes
        public static final int spacing_normal = 2625;
        @DimenRes
        public static final int spacing_small = 2626;
        @DimenRes
        public static final int spacing_very_big = 2627;
        @DimenRes
        public static final int spacing_weather = 2628;
        @DimenRes
        public static final int subtitle_corner_radius = 2629;
        @DimenRes
        public static final int subtitle_outline_width = 2630;
        @DimenRes
        public static final int subtitle_shadow_offset = 2631;
        @DimenRes
        public static final int subtitle_shadow_radius = 2632;
        @DimenRes
        public static final int super_large_font = 2633;
        @DimenRes
        public static final int survey_item_image_height = 2634;
        @DimenRes
        public static final int survey_item_image_width = 2635;
        @DimenRes
        public static final int survey_max_height = 2636;
        @DimenRes
        public static final int swipe_progress_bar_height = 2637;
        @DimenRes
        public static final int test_mtrl_calendar_day_cornerSize = 2638;
        @DimenRes
        public static final int text_size_buffer = 2639;
        @DimenRes
        public static final int tiny_font = 2640;
        @DimenRes
        public static final int toogle_button_height = 2641;
        @DimenRes
        public static final int toogle_button_width = 2642;
        @DimenRes
        public static final int toolbar_con_size = 2643;
        @DimenRes
        public static final int toolbar_con_size_max = 2644;
        @DimenRes
        public static final int toolbar_con_size_min = 2645;
        @DimenRes
        public static final int toolbar_shadow_height = 2646;
        @DimenRes
        public static final int tooltip_corner_radius = 2647;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2648;
        @DimenRes
        public static final int tooltip_margin = 2649;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2650;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2651;
        @DimenRes
        public static final int tooltip_vertical_padding = 2652;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2653;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2654;
        @DimenRes
        public static final int tv_banner_desc_margin = 2655;
        /**
         * Entries with the tw__ prefix, written with a double underscore, start here and run
         * through 2754. That is 2754 - 2656 + 1 = 99 consecutive values. The prefix is kept
         * exactly as written, because renaming a field breaks every reference to it by name.
         */
        @DimenRes
        public static final int tw__badge_padding = 2656;
        @DimenRes
        public static final int tw__compact_tweet_action_bar_offset_left = 2657;
        @DimenRes
        public static final int tw__compact_tweet_attribution_line_margin_right = 2658;
        @DimenRes
        public static final int tw__compact_tweet_avatar_margin_left = 2659;
        @DimenRes
        public static final int tw__compact_tweet_avatar_margin_right = 2660;
        @DimenRes
        public static final int tw__compact_tweet_avatar_margin_top = 2661;
        @DimenRes
        public static final int tw__compact_tweet_container_bottom_separator = 2662;
        @DimenRes
        public static final int tw__compact_tweet_container_padding_top = 2663;
        @DimenRes
        public static final int tw__compact_tweet_full_name_margin_right = 2664;
        @DimenRes
        public static final int tw__compact_tweet_full_name_margin_top = 2665;
        @DimenRes
        public static final int tw__compact_tweet_logo_margin_right = 2666;
        @DimenRes
        public static final int tw__compact_tweet_logo_margin_top = 2667;
        @DimenRes
        public static final int tw__compact_tweet_media_margin_bottom = 2668;
        @DimenRes
        public static final int tw__compact_tweet_media_margin_right = 2669;
        @DimenRes
        public static final int tw__compact_tweet_media_margin_top = 2670;
        @DimenRes
        public static final int tw__compact_tweet_quote_tweet_margin_left = 2671;
        @DimenRes
        public static final int tw__compact_tweet_quote_tweet_margin_right = 2672;
        @DimenRes
        public static final int tw__compact_tweet_retweeted_by_drawable_padding = 2673;
        @DimenRes
        public static final int tw__compact_tweet_retweeted_by_margin_bottom = 2674;
        @DimenRes
        public static final int tw__compact_tweet_retweeted_by_margin_left = 2675;
        @DimenRes
        public static final int tw__compact_tweet_retweeted_by_margin_top = 2676;
        @DimenRes
        public static final int tw__compact_tweet_screen_name_layout_width = 2677;
        @DimenRes
        public static final int tw__compact_tweet_screen_name_margin_bottom = 2678;
        @DimenRes
        public static final int tw__compact_tweet_screen_name_margin_top = 2679;
        @DimenRes
        public static final int tw__compact_tweet_screen_name_padding_left = 2680;
        @DimenRes
        public static final int tw__compact_tweet_text_margin_left = 2681;
        @DimenRes
        public static final int tw__compact_tweet_text_margin_right = 2682;
        @DimenRes
        public static final int tw__compact_tweet_text_margin_top = 2683;
        @DimenRes
        public static final int tw__compact_tweet_timestamp_margin_top = 2684;
        @DimenRes
        public static final int tw__composer_avatar_size = 2685;
        @DimenRes
        public static final int tw__composer_char_count_height = 2686;
        @DimenRes
        public static final int tw__composer_close_size = 2687;
        @DimenRes
        public static final int tw__composer_divider_height = 2688;
        @DimenRes
        public static final int tw__composer_font_size_small = 2689;
        @DimenRes
        public static final int tw__composer_logo_height = 2690;
        @DimenRes
        public static final int tw__composer_logo_width = 2691;
        @DimenRes
        public static final int tw__composer_spacing_large = 2692;
        @DimenRes
        public static final int tw__composer_spacing_medium = 2693;
        @DimenRes
        public static final int tw__composer_spacing_small = 2694;
        @DimenRes
        public static final int tw__composer_tweet_btn_height = 2695;
        @DimenRes
        public static final int tw__composer_tweet_btn_radius = 2696;
        @DimenRes
        public static final int tw__cta_border_size = 2697;
        @DimenRes
        public static final int tw__cta_margin_top = 2698;
        @DimenRes
        public static final int tw__cta_padding = 2699;
        @DimenRes
        public static final int tw__cta_radius = 2700;
        @DimenRes
        public static final int tw__gallery_page_margin = 2701;
        @DimenRes
        public static final int tw__login_btn_drawable_padding = 2702;
        @DimenRes
        public static final int tw__login_btn_height = 2703;
        @DimenRes
        public static final int tw__login_btn_left_padding = 2704;
        @DimenRes
        public static final int tw__login_btn_radius = 2705;
        @DimenRes
        public static final int tw__login_btn_right_padding = 2706;
        @DimenRes
        public static final int tw__login_btn_text_size = 2707;
        @DimenRes
        public static final int tw__media_view_divider_size = 2708;
        @DimenRes
        public static final int tw__media_view_radius = 2709;
        @DimenRes
        public static final int tw__quote_tweet_attribution_text_margin_horizontal = 2710;
        @DimenRes
        public static final int tw__quote_tweet_attribution_text_margin_top = 2711;
        @DimenRes
        public static final int tw__quote_tweet_border_width = 2712;
        @DimenRes
        public static final int tw__quote_tweet_media_margin_bottom = 2713;
        @DimenRes
        public static final int tw__quote_tweet_media_margin_horizontal = 2714;
        @DimenRes
        public static final int tw__quote_tweet_text_margin_bottom = 2715;
        @DimenRes
        public static final int tw__quote_tweet_text_margin_horizontal = 2716;
        @DimenRes
        public static final int tw__seekbar_thumb_inner_padding = 2717;
        @DimenRes
        public static final int tw__seekbar_thumb_outer_padding = 2718;
        @DimenRes
        public static final int tw__seekbar_thumb_size = 2719;
        @DimenRes
        public static final int tw__text_size_large = 2720;
        @DimenRes
        public static final int tw__text_size_medium = 2721;
        @DimenRes
        public static final int tw__text_size_small = 2722;
        @DimenRes
        public static final int tw__tweet_action_bar_offset_bottom = 2723;
        @DimenRes
        public static final int tw__tweet_action_bar_offset_left = 2724;
        @DimenRes
        public static final int tw__tweet_action_button_margin_top = 2725;
        @DimenRes
        public static final int tw__tweet_action_button_spacing = 2726;
        @DimenRes
        public static final int tw__tweet_action_heart_size = 2727;
        @DimenRes
        public static final int tw__tweet_action_share_padding = 2728;
        @DimenRes
        public static final int tw__tweet_avatar_margin_left = 2729;
        @DimenRes
        public static final int tw__tweet_avatar_margin_right = 2730;
        @DimenRes
        public static final int tw__tweet_avatar_margin_top = 2731;
        @DimenRes
        public static final int tw__tweet_avatar_size = 2732;
        @DimenRes
        public static final int tw__tweet_container_bottom_separator = 2733;
        @DimenRes
        public static final int tw__tweet_full_name_drawable_padding = 2734;
        @DimenRes
        public static final int tw__tweet_full_name_margin_right = 2735;
        @DimenRes
        public static final int tw__tweet_full_name_margin_top = 2736;
        @DimenRes
        public static final int tw__tweet_logo_margin_right = 2737;
        @DimenRes
        public static final int tw__tweet_logo_margin_top = 2738;
        @DimenRes
        public static final int tw__tweet_media_badge_margin = 2739;
        @DimenRes
        public static final int tw__tweet_quote_tweet_margin_horizontal = 2740;
        @DimenRes
        public static final int tw__tweet_quote_tweet_margin_top = 2741;
        @DimenRes
        public static final int tw__tweet_retweeted_by_drawable_padding = 2742;
        @DimenRes
        public static final int tw__tweet_retweeted_by_margin_bottom = 2743;
        @DimenRes
        public static final int tw__tweet_retweeted_by_margin_left = 2744;
        @DimenRes
        public static final int tw__tweet_retweeted_by_margin_top = 2745;
        @DimenRes
        public static final int tw__tweet_screen_name_margin_bottom = 2746;
        @DimenRes
        public static final int tw__tweet_screen_name_margin_top = 2747;
        @DimenRes
        public static final int tw__tweet_text_margin_left = 2748;
        @DimenRes
        public static final int tw__tweet_text_margin_right = 2749;
        @DimenRes
        public static final int tw__tweet_text_margin_top = 2750;
        @DimenRes
        public static final int tw__tweet_timestamp_margin_top = 2751;
        @DimenRes
        public static final int tw__tweet_timestamp_padding_left = 2752;
        @DimenRes
        public static final int tw__video_control_height = 2753;
        @DimenRes
        public static final int tw__video_control_text_size = 2754;
        /**
         * The txt_size_ entries show the same character ordering. txt_size_10 through txt_size_16
         * take 2755 to 2761. txt_size_18 and txt_size_20 follow at 2762 and 2763. The two named
         * entries come after the numbered ones because letters sort after digits.
         */
        @DimenRes
        public static final int txt_size_10 = 2755;
        @DimenRes
        public static final int txt_size_11 = 2756;
        @DimenRes
        public static final int txt_size_12 = 2757;
        @DimenRes
        public static final int txt_size_13 = 2758;
        @DimenRes
        public static final int txt_size_14 = 2759;
        @DimenRes
        public static final int txt_size_15 = 2760;
        @DimenRes
        public static final int txt_size_16 = 2761;
        @DimenRes
        public static final int txt_size_18 = 2762;
        @DimenRes
        public static final int txt_size_20 = 2763;
        /**
         * txt_size_news_snippet (2764) comes before txt_size_news_title_big (2765) because "s"
         * sorts before "t". Both follow txt_size_20 (2763), keeping the step of one.
         */
        @DimenRes
        public static final int txt_size_news_snippet = 2764;
        @DimenRes
        public static final int txt_size_news_title_big = 2765;
        @DimenRes
        public static final int usercontent_button_height = 2766;
        @DimenRes
        public static final int video_list_icon_size = 2767;
        @DimenRes
        public static final int video_play_button_size = 2768;
        @DimenRes
        public static final int video_title = 2769;
        @DimenRes
        public static final int welcome_logo_size = 2770;
        @DimenRes
        public static final int x_large_font = 2771;
        @DimenRes
        public static final int xx_large_font = 2772;
        /**
         * This is the final dimension entry, at 2773. A new field added after it in name order
         * would take 2774, and one inserted earlier would shift the values of every later name by
         * one. Any code holding an old number, including copies made at compile time, would then
         * point at a different name until it is rebuilt.
         */
        @DimenRes
        public static final int xxx_large_font = 2773;
    }
}
