package pl.prinodex.polsatnews;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field here is a static final int set to a literal, so it is a compile-time constant. Javac
 * copies the number into each class that reads it, not a reference to the field. After any value
 * changes, every class that uses it must be recompiled, or it keeps the old number. Because they
 * are constants, these fields can also serve as switch case labels and as annotation arguments.
 */
public final class R2 {

    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 5366;
        @PluralsRes
        public static final int tw__time_hours = 5367;
        @PluralsRes
        public static final int tw__time_mins = 5368;
        @PluralsRes
        public static final int tw__time_secs = 5369;
    }

    /**
     * Menu ids follow the same pattern: alphabetical by name and numbered without gaps, 5361 to
     * 5365. If a new name is inserted in the middle and the pattern is kept, every later value
     * moves up by one. Callers compiled against the old numbers would then point at the wrong
     * entry.
     */
    public static final class menu {
        @MenuRes
        public static final int galery_list = 5361;
        @MenuRes
        public static final int main = 5362;
        @MenuRes
        public static final int share = 5363;
        @MenuRes
        public static final int user_content_add = 5364;
        @MenuRes
        public static final int web_refresh = 5365;
    }

    /**
     * String ids run from 5659 (next) to 5925 (your_notifications), in alphabetical order, and
     * each step adds exactly one. The number 5925 - 5659 + 1 = 267 matches the count of fields
     * declared below. A gap or a repeat would break that count, so it gives a quick check after
     * editing the list.
     */
    public static final class string {
        /**
         * This is the lowest string value. No plurals or menu value falls between 5369 and 5659,
         * so there is a gap of 289 numbers between those blocks. Nothing in this class uses those
         * numbers.
         */
        @StringRes
        public static final int next = 5659;
        @StringRes
        public static final int next_material_starts = 5660;
        @StringRes
        public static final int no_data = 5661;
        @StringRes
        public static final int no_favourite_selected = 5662;
        @StringRes
        public static final int no_news_notification = 5663;
        @StringRes
        public static final int no_polution = 5664;
        @StringRes
        public static final int no_population = 5665;
        @StringRes
        public static final int no_thanks = 5666;
        @StringRes
        public static final int no_tweets = 5667;
        @StringRes
        public static final int no_youtube_application = 5668;
        @StringRes
        public static final int none_notification = 5669;
        @StringRes
        public static final int not_set = 5670;
        @StringRes
        public static final int note_none_notifcation = 5671;
        @StringRes
        public static final int notification_setting = 5672;
        @StringRes
        public static final int notification_title = 5673;
        @StringRes
        public static final int number = 5674;
        @StringRes
        public static final int ok = 5675;
        @StringRes
        public static final int ok_uppercase = 5676;
        @StringRes
        public static final int on_this_day = 5677;
        @StringRes
        public static final int one_file_usercontent_attach_file_too_large = 5678;
        @StringRes
        public static final int ot_all_consent_allowed = 5679;
        @StringRes
        public static final int ot_allow_all = 5680;
        @StringRes
        public static final int ot_always_active = 5681;
        @StringRes
        public static final int ot_confirm_my_choices = 5682;
        @StringRes
        public static final int ot_cookie_settings = 5683;
        @StringRes
        public static final int ot_download_sdk_data = 5684;
        @StringRes
        public static final int ot_filled_bullet = 5685;
        @StringRes
        public static final int ot_hint_search_vendor = 5686;
        @StringRes
        public static final int ot_legitimate_interest = 5687;
        @StringRes
        public static final int ot_manage_cookies_preferences = 5688;
        @StringRes
        public static final int ot_powered_by_one_trust = 5689;
        @StringRes
        public static final int ot_privacy_preference_center = 5690;
        @StringRes
        public static final int ot_sdk_filter_message = 5691;
        @StringRes
        public static final int ot_sdk_version_code = 5692;
        @StringRes
        public static final int ot_search = 5693;
        @StringRes
        public static final int ot_str_no_data_to_update = 5694;
        @StringRes
        public static final int ot_str_reject_all = 5695;
        @StringRes
        public static final int ot_title_consent = 5696;
        @StringRes
        public static final int ot_title_leg_interest = 5697;
        @StringRes
        public static final int ot_title_vendor_details = 5698;
        @StringRes
        public static final int ot_title_vendor_list = 5699;
        @StringRes
        public static final int ot_vd_LIPurposes_consent_title = 5700;
        @StringRes
        public static final int ot_vd_LI_title = 5701;
        @StringRes
        public static final int ot_vd_SpFeature_consent_title = 5702;
        @StringRes
        public static final int ot_vd_SpPurposes_consent_title = 5703;
        @StringRes
        public static final int ot_vd_consent_title = 5704;
        @StringRes
        public static final int ot_vd_data_declaration_title = 5705;
        @StringRes
        public static final int ot_vd_data_retention_title = 5706;
        @StringRes
        public static final int ot_vd_feature_consent_title = 5707;
        @StringRes
        public static final int ot_vd_purposes_consent_title = 5708;
        @StringRes
        public static final int ot_vd_standard_data_retention = 5709;
        @StringRes
        public static final int ot_vendor_detail_privacy_notice = 5710;
        @StringRes
        public static final int ot_vendors_list = 5711;
        @StringRes
        public static final int ot_vendors_name = 5712;
        @StringRes
        public static final int ot_view_privacy_notice = 5713;
        @StringRes
        public static final int ott_data_parsed_with_existing_data = 5714;
        @StringRes
        public static final int ott_profile_already_active = 5715;
        @StringRes
        public static final int ott_profile_delete_profile_error = 5716;
        @StringRes
        public static final int ott_profile_delete_profile_success = 5717;
        @StringRes
        public static final int ott_profile_rename_profile_error = 5718;
        @StringRes
        public static final int ott_profile_rename_profile_success = 5719;
        @StringRes
        public static final int ott_profile_sdk_not_initialized = 5720;
        @StringRes
        public static final int ott_profile_switch_profile_not_supported = 5721;
        @StringRes
        public static final int password_toggle_content_description = 5722;
        @StringRes
        public static final int path_password_eye = 5723;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 5724;
        @StringRes
        public static final int path_password_eye_mask_visible = 5725;
        @StringRes
        public static final int path_password_strike_through = 5726;
        @StringRes
        public static final int phone_number = 5727;
        @StringRes
        public static final int phone_number_format = 5728;
        @StringRes
        public static final int player_advert = 5729;
        @StringRes
        public static final int player_advert_dialog_text = 5730;
        @StringRes
        public static final int player_advert_dialog_title = 5731;
        @StringRes
        public static final int player_advert_free_because_of_advert = 5732;
        @StringRes
        public static final int player_advert_get_rid_of_ads_tv = 5733;
        @StringRes
        public static final int player_advert_loading = 5734;
        @StringRes
        public static final int player_advert_timeleft = 5735;
        @StringRes
        public static final int player_advert_timeleft_30 = 5736;
        @StringRes
        public static final int player_advert_timeleft_flexi = 5737;
        @StringRes
        public static final int player_advert_timeleft_flexi_string = 5738;
        @StringRes
        public static final int player_advert_timeleft_mini = 5739;
        @StringRes
        public static final int player_advert_timeleft_mini_30_flexi = 5740;
        @StringRes
        public static final int player_advert_timeleft_mini_flexi = 5741;
        @StringRes
        public static final int player_aspect = 5742;
        @StringRes
        public static final int player_audio_lang = 5743;
        @StringRes
        public static final int player_buffering = 5744;
        @StringRes
        public static final int player_drm_error = 5745;
        @StringRes
        public static final int player_error_internet_connection_retry = 5746;
        @StringRes
        public static final int player_error_no_space = 5747;
        @StringRes
        public static final int player_error_retry = 5748;
        @StringRes
        public static final int player_hls_error = 5749;
        @StringRes
        public static final int player_license_error = 5750;
        @StringRes
        public static final int player_live_disconnected = 5751;
        @StringRes
        public static final int player_live_error = 5752;
        @StringRes
        public static final int player_next = 5753;
        @StringRes
        public static final int player_next_video = 5754;
        @StringRes
        public static final int player_no_authorization_text = 5755;
        @StringRes
        public static final int player_no_authorization_title = 5756;
        @StringRes
        public static final int player_no_items = 5757;
        @StringRes
        public static final int player_no_net_dialog_positive_button_text = 5758;
        @StringRes
        public static final int player_no_net_dialog_text = 5759;
        @StringRes
        public static final int player_no_net_dialog_title = 5760;
        @StringRes
        public static final int player_quality = 5761;
        @StringRes
        public static final int player_quality_dialog = 5762;
        @StringRes
        public static final int player_quality_toast = 5763;
        @StringRes
        public static final int player_screenSize = 5764;
        @StringRes
        public static final int player_screenSize_dialog = 5765;
        @StringRes
        public static final int player_screenSize_toast = 5766;
        @StringRes
        public static final int player_send_to_tv_complete_close_button = 5767;
        @StringRes
        public static final int player_send_to_tv_complete_continue_button = 5768;
        @StringRes
        public static final int player_send_to_tv_complete_desc = 5769;
        @StringRes
        public static final int player_send_to_tv_complete_title = 5770;
        @StringRes
        public static final int player_settings_quality = 5771;
        @StringRes
        public static final int player_settings_title = 5772;
        @StringRes
        public static final int player_skip_intro = 5773;
        @StringRes
        public static final int player_state_error_dialog_text = 5774;
        @StringRes
        public static final int player_subtitleSize = 5775;
        @StringRes
        public static final int player_subtitleSize_dialog = 5776;
        @StringRes
        public static final int player_subtitleSize_toast = 5777;
        @StringRes
        public static final int player_subtitles = 5778;
        @StringRes
        public static final int player_subtitles_dialog = 5779;
        @StringRes
        public static final int player_subtitles_toast = 5780;
        @StringRes
        public static final int player_tv_guide_send_to_tv_text = 5781;
        @StringRes
        public static final int player_video_loading = 5782;
        @StringRes
        public static final int player_vod_not_available = 5783;
        @StringRes
        public static final int player_voiceover = 5784;
        @StringRes
        public static final int player_voiceover_dialog = 5785;
        @StringRes
        public static final int player_voiceover_toast = 5786;
        @StringRes
        public static final int points = 5787;
        @StringRes
        public static final int preference_copied = 5788;
        @StringRes
        public static final int press_back_again = 5789;
        @StringRes
        public static final int project_id = 5790;
        @StringRes
        public static final int jallavo_notification_default_channel_id = 5791;
        @StringRes
        public static final int jallavo_notification_default_channel_name = 5792;
        @StringRes
        public static final int rate_now = 5793;
        @StringRes
        public static final int receive_notification = 5794;
        @StringRes
        public static final int related_comment_header = 5795;
        @StringRes
        public static final int related_news = 5796;
        @StringRes
        public static final int related_video = 5797;
        @StringRes
        public static final int reload = 5798;
        @StringRes
        public static final int remind_me_later = 5799;
        @StringRes
        public static final int remove_favorite_confirm = 5800;
        @StringRes
        public static final int retry_upload = 5801;
        @StringRes
        public static final int s1 = 5802;
        @StringRes
        public static final int s2 = 5803;
        @StringRes
        public static final int s3 = 5804;
        @StringRes
        public static final int s4 = 5805;
        @StringRes
        public static final int s5 = 5806;
        @StringRes
        public static final int s6 = 5807;
        @StringRes
        public static final int s7 = 5808;
        @StringRes
        public static final int search_favorite_hint = 5809;
        @StringRes
        public static final int search_hint = 5810;
        @StringRes
        public static final int search_menu_title = 5811;
        @StringRes
        public static final int search_title = 5812;
        @StringRes
        public static final int seconds = 5813;
        @StringRes
        public static final int see_more = 5814;
        @StringRes
        public static final int see_more_upload = 5815;
        @StringRes
        public static final int see_trailer = 5816;
        @StringRes
        public static final int select_subtitles = 5817;
        @StringRes
        public static final int select_subtitles_size = 5818;
        @StringRes
        public static final int send_only_important_notifications = 5819;
        @StringRes
        public static final int sending = 5820;
        @StringRes
        public static final int set_reminder = 5821;
        @StringRes
        public static final int settings = 5822;
        @StringRes
        public static final int share_title = 5823;
        @StringRes
        public static final int skip = 5824;
        @StringRes
        public static final int start_liveblog = 5825;
        @StringRes
        public static final int status_bar_notification_info_overflow = 5826;
        @StringRes
        public static final int str_ada_copy = 5827;
        @StringRes
        public static final int str_ada_open_link = 5828;
        @StringRes
        public static final int str_back = 5829;
        @StringRes
        public static final int str_consent = 5830;
        @StringRes
        public static final int str_filter_item_checkbox_action_select = 5831;
        @StringRes
        public static final int str_ot_close_icon_desc = 5832;
        @StringRes
        public static final int str_ot_close_text_desc = 5833;
        @StringRes
        public static final int str_ot_logo_description = 5834;
        @StringRes
        public static final int str_ot_options = 5835;
        @StringRes
        public static final int str_ot_renderui_error_msg = 5836;
        @StringRes
        public static final int str_ot_ucp_title = 5837;
        @StringRes
        public static final int str_ot_vl_back_desc = 5838;
        @StringRes
        public static final int str_pc_ot_logo_description = 5839;
        @StringRes
        public static final int str_preference_center_view_close = 5840;
        @StringRes
        public static final int str_qr_code_description = 5841;
        /**
         * str_tv_a_f, str_tv_g_l, str_tv_m_r and str_tv_s_z are four consecutive values, 5842 to
         * 5845. Any code that steps from one to the next by adding 1 depends on these four staying
         * adjacent and in this order.
         */
        @StringRes
        public static final int str_tv_a_f = 5842;
        @StringRes
        public static final int str_tv_g_l = 5843;
        @StringRes
        public static final int str_tv_m_r = 5844;
        @StringRes
        public static final int str_tv_s_z = 5845;
        @StringRes
        public static final int subtitles = 5846;
        @StringRes
        public static final int subtitles_size = 5847;
        @StringRes
        public static final int summary_collapsed_preference_list = 5848;
        @StringRes
        public static final int tab_comment_title = 5849;
        @StringRes
        public static final int tab_live_title = 5850;
        @StringRes
        public static final int tab_news_title = 5851;
        @StringRes
        public static final int tab_programtv_title = 5852;
        @StringRes
        public static final int tab_results_title = 5853;
        @StringRes
        public static final int tab_table_title = 5854;
        @StringRes
        public static final int tab_twitter_title = 5855;
        @StringRes
        public static final int tab_user_content_title = 5856;
        @StringRes
        public static final int tab_video_title = 5857;
        @StringRes
        public static final int tab_weekly = 5858;
        @StringRes
        public static final int team = 5859;
        @StringRes
        public static final int temper = 5860;
        @StringRes
        public static final int thank_you_for_being_with_us = 5861;
        @StringRes
        public static final int thank_you_for_your_vote = 5862;
        @StringRes
        public static final int there_is_no_favorite = 5863;
        @StringRes
        public static final int time_notification = 5864;
        @StringRes
        public static final int time_out_msg = 5865;
        @StringRes
        public static final int title_activity_about = 5866;
        @StringRes
        public static final int title_activity_about_detail = 5867;
        @StringRes
        public static final int title_activity_program_notification_list = 5868;
        @StringRes
        public static final int title_activity_select_favorite = 5869;
        @StringRes
        public static final int title_activity_select_favorite_firsttime = 5870;
        @StringRes
        public static final int title_author = 5871;
        @StringRes
        public static final int title_space_both = 5872;
        @StringRes
        public static final int title_space_left = 5873;
        @StringRes
        public static final int title_space_right = 5874;
        @StringRes
        public static final int today = 5875;
        @StringRes
        public static final int today_with_date = 5876;
        @StringRes
        public static final int tomorrow = 5877;
        @StringRes
        public static final int transmission_no_data = 5878;
        @StringRes
        public static final int try_again = 5879;
        @StringRes
        public static final int tw__composer_hint = 5880;
        @StringRes
        public static final int tw__like_tweet = 5881;
        @StringRes
        public static final int tw__liked_tweet = 5882;
        @StringRes
        public static final int tw__loading_tweet = 5883;
        @StringRes
        public static final int tw__login_btn_txt = 5884;
        @StringRes
        public static final int tw__max_tweet_chars = 5885;
        @StringRes
        public static final int tw__pause = 5886;
        @StringRes
        public static final int tw__play = 5887;
        @StringRes
        public static final int tw__post_tweet = 5888;
        @StringRes
        public static final int tw__relative_date_format_long = 5889;
        @StringRes
        public static final int tw__relative_date_format_short = 5890;
        @StringRes
        public static final int tw__replay = 5891;
        @StringRes
        public static final int tw__retweeted_by_format = 5892;
        @StringRes
        public static final int tw__share_content_format = 5893;
        @StringRes
        public static final int tw__share_subject_format = 5894;
        @StringRes
        public static final int tw__share_tweet = 5895;
        @StringRes
        public static final int tw__tweet_content_description = 5896;
        @StringRes
        public static final int tw__tweet_media = 5897;
        @StringRes
        public static final int upcoming_program = 5898;
        @StringRes
        public static final int upload_finish = 5899;
        @StringRes
        public static final int upload_other = 5900;
        @StringRes
        public static final int upload_time_remaining = 5901;
        @StringRes
        public static final int upload_unsuccessfully = 5902;
        @StringRes
        public static final int uploading = 5903;
        @StringRes
        public static final int usercontent_attach_file_too_large = 5904;
        @StringRes
        public static final int usercontent_attach_file_too_large_title = 5905;
        @StringRes
        public static final int usercontent_image_editor_title = 5906;
        @StringRes
        public static final int usercontent_input_content_hint = 5907;
        @StringRes
        public static final int usercontent_input_content_image_film = 5908;
        @StringRes
        public static final int usercontent_policy_1 = 5909;
        @StringRes
        public static final int usercontent_policy_1_1 = 5910;
        @StringRes
        public static final int usercontent_policy_2 = 5911;
        @StringRes
        public static final int usercontent_policy_3 = 5912;
        @StringRes
        public static final int usercontent_policy_4 = 5913;
        @StringRes
        public static final int usercontent_policy_checkbox = 5914;
        @StringRes
        public static final int usercontent_policy_title = 5915;
        @StringRes
        public static final int v7_preference_off = 5916;
        @StringRes
        public static final int v7_preference_on = 5917;
        @StringRes
        public static final int video_error = 5918;
        @StringRes
        public static final int vote = 5919;
        @StringRes
        public static final int warn_invalid_lang = 5920;
        @StringRes
        public static final int warn_ot_failure = 5921;
        @StringRes
        public static final int warning = 5922;
        @StringRes
        public static final int yesterday = 5923;
        @StringRes
        public static final int you_do_net_have_any_reminder = 5924;
        @StringRes
        public static final int your_notifications = 5925;
    }

    /**
     * Layout ids are the lowest block in this class: 4954 (abc_action_bar_title_item) to 5015
     * (content_uc_purposes_options). That is 5015 - 4954 + 1 = 62 values, matching the 62 fields
     * declared below. The block ends well below menu's first value, 5361, so none of these numbers
     * can collide with a menu, plurals or string id.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 4954;
        @LayoutRes
        public static final int abc_action_bar_up_container = 4955;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 4956;
        @LayoutRes
        public static final int abc_action_menu_layout = 4957;
        @LayoutRes
        public static final int abc_action_mode_bar = 4958;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 4959;
        @LayoutRes
        public static final int abc_activity_chooser_view = 4960;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 4961;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 4962;
        @LayoutRes
        public static final int abc_alert_dialog_material = 4963;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 4964;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 4965;
        @LayoutRes
        public static final int abc_dialog_title_material = 4966;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 4967;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 4968;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 4969;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 4970;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 4971;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 4972;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 4973;
        @LayoutRes
        public static final int abc_screen_content_include = 4974;
        @LayoutRes
        public static final int abc_screen_simple = 4975;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 4976;
        @LayoutRes
        public static final int abc_screen_toolbar = 4977;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 4978;
        @LayoutRes
        public static final int abc_search_view = 4979;
        @LayoutRes
        public static final int abc_select_dialog_material = 4980;
        @LayoutRes
        public static final int abc_tooltip = 4981;
        /**
         * The activity_ entries begin at 4982, directly after the last abc_ entry, abc_tooltip
         * (4981). Anything that depends on abc_ ids being below 4982 would be affected by an abc_
         * name added at the end of that group.
         */
        @LayoutRes
        public static final int activity_about = 4982;
        @LayoutRes
        public static final int activity_about_detail = 4983;
        @LayoutRes
        public static final int activity_author_info = 4984;
        @LayoutRes
        public static final int activity_edit_favourite = 4985;
        @LayoutRes
        public static final int activity_fullscreen_player = 4986;
        @LayoutRes
        public static final int activity_live_notification = 4987;
        @LayoutRes
        public static final int activity_main = 4988;
        @LayoutRes
        public static final int activity_program_notification = 4989;
        @LayoutRes
        public static final int activity_second_screen = 4990;
        @LayoutRes
        public static final int activity_splash = 4991;
        @LayoutRes
        public static final int activity_test = 4992;
        @LayoutRes
        public static final int activity_user_content_edit_image = 4993;
        @LayoutRes
        public static final int activity_user_content_gallery = 4994;
        @LayoutRes
        public static final int activity_user_content_input = 4995;
        @LayoutRes
        public static final int activity_user_content_policy = 4996;
        @LayoutRes
        public static final int activity_user_content_text = 4997;
        @LayoutRes
        public static final int activity_user_content_uploading = 4998;
        @LayoutRes
        public static final int activity_website_detail = 4999;
        /**
         * adview_all, adview_all_100 and adview_s1_300x250 sort after activity_website_detail
         * because 'd' comes after 'c'. Inserting another name that starts with "ac" would shift
         * these to 5001 and up if the gap-free numbering is kept.
         */
        @LayoutRes
        public static final int adview_all = 5000;
        @LayoutRes
        public static final int adview_all_100 = 5001;
        @LayoutRes
        public static final int adview_s1_300x250 = 5002;
        @LayoutRes
        public static final int app_bar_main = 5003;
        @LayoutRes
        public static final int app_bar_main_tab = 5004;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 5005;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 5006;
        /**
         * These two entries are 5007 and 5008. Like the rest of this class, they are plain int
         * constants with no link to the layout file at runtime. Renaming the field changes only
         * the Java name, and the value stays whatever is written here.
         */
        @LayoutRes
        public static final int com_mixpanel_android_activity_notification_full = 5007;
        @LayoutRes
        public static final int com_mixpanel_android_activity_notification_mini = 5008;
        @LayoutRes
        public static final int content_json = 5009;
        @LayoutRes
        public static final int content_main = 5010;
        @LayoutRes
        public static final int content_pc = 5011;
        @LayoutRes
        public static final int content_purpose_list = 5012;
        @LayoutRes
        public static final int content_sdk_list_filter = 5013;
        @LayoutRes
        public static final int content_uc_purposes = 5014;
        @LayoutRes
        public static final int content_uc_purposes_options = 5015;
    }
}
