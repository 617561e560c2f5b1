package pl.prinodex.polsatsport;

/**
 * Holds the view ID constants as static final ints with constant initializers, so they are
 * compile-time constants. That lets them serve as switch case labels and annotation arguments. It
 * also means javac copies each value into every class that reads it, so a class compiled against
 * an older R2 keeps the old numbers until it is recompiled. The values run from 3866 to 4224 with
 * no gaps, one per field: 359 fields in all. They rise in byte-wise (ASCII) order of the field
 * names. Keep every value unique. Two equal values used as labels in one switch are a
 * duplicate-case compile error, and two views given the same ID cannot be told apart by number.
 */
public final class R2 {

  /** ID definitions. */
  public static final class id {
    /* Nested class for IDs */

    @androidx.annotation.IdRes public static final int mtrl_child_content_container = 3866;

    @androidx.annotation.IdRes public static final int mtrl_internal_children_alpha_tag = 3867;

    @androidx.annotation.IdRes public static final int mtrl_motion_snapshot_view = 3868;

    @androidx.annotation.IdRes public static final int mtrl_picker_fullscreen = 3869;

    @androidx.annotation.IdRes public static final int mtrl_picker_header = 3870;

    @androidx.annotation.IdRes public static final int mtrl_picker_header_selection_text = 3871;

    @androidx.annotation.IdRes public static final int mtrl_picker_header_title_and_selection = 3872;

    @androidx.annotation.IdRes public static final int mtrl_picker_header_toggle = 3873;

    @androidx.annotation.IdRes public static final int mtrl_picker_text_input_date = 3874;

    @androidx.annotation.IdRes public static final int mtrl_picker_text_input_range_end = 3875;

    @androidx.annotation.IdRes public static final int mtrl_picker_text_input_range_start = 3876;

    @androidx.annotation.IdRes public static final int mtrl_picker_title_text = 3877;

    @androidx.annotation.IdRes public static final int multi_selection = 3878;

    @androidx.annotation.IdRes public static final int multiply = 3879;

    @androidx.annotation.IdRes public static final int name = 3880;

    @androidx.annotation.IdRes public static final int name_view = 3881;

    @androidx.annotation.IdRes public static final int navigation_header_container = 3882;

    @androidx.annotation.IdRes public static final int never = 3883;

    @androidx.annotation.IdRes public static final int news_type_0 = 3884;

    @androidx.annotation.IdRes public static final int news_type_1 = 3885;

    @androidx.annotation.IdRes public static final int next_material_background = 3886;

    @androidx.annotation.IdRes public static final int next_material_bottom = 3887;

    @androidx.annotation.IdRes public static final int next_material_category = 3888;

    @androidx.annotation.IdRes public static final int next_material_close = 3889;

    @androidx.annotation.IdRes public static final int next_material_counter = 3890;

    @androidx.annotation.IdRes public static final int next_material_counter_layout = 3891;

    @androidx.annotation.IdRes public static final int next_material_main_container = 3892;

    @androidx.annotation.IdRes public static final int next_material_text = 3893;

    @androidx.annotation.IdRes public static final int next_material_title = 3894;

    /**
     * The order is case-sensitive, and uppercase letters sort before lowercase ones. That is why
     * noFavContainer (3895) and noScroll (3896) come before nonVideoLayout (3897) and none (3898).
     * Re-sorting the names case-insensitively and renumbering would move all four, along with
     * every value after them.
     */
    @androidx.annotation.IdRes public static final int noFavContainer = 3895;

    @androidx.annotation.IdRes public static final int noScroll = 3896;

    @androidx.annotation.IdRes public static final int nonVideoLayout = 3897;

    @androidx.annotation.IdRes public static final int none = 3898;

    @androidx.annotation.IdRes public static final int none_notification = 3899;

    @androidx.annotation.IdRes public static final int normal = 3900;

    @androidx.annotation.IdRes public static final int notification_background = 3901;

    @androidx.annotation.IdRes public static final int notification_main_column = 3902;

    @androidx.annotation.IdRes public static final int notification_main_column_container = 3903;

    @androidx.annotation.IdRes public static final int number = 3904;

    @androidx.annotation.IdRes public static final int off = 3905;

    @androidx.annotation.IdRes public static final int on = 3906;

    @androidx.annotation.IdRes public static final int option_main_layout = 3907;

    @androidx.annotation.IdRes public static final int ot_banner_logo_lyt = 3908;

    @androidx.annotation.IdRes public static final int ot_cancel_filter = 3909;

    @androidx.annotation.IdRes public static final int ot_config = 3910;

    @androidx.annotation.IdRes public static final int ot_filter_title = 3911;

    @androidx.annotation.IdRes public static final int ot_grp_dtl_sg_div = 3912;

    @androidx.annotation.IdRes public static final int ot_iab_legal_desc_tv = 3913;

    @androidx.annotation.IdRes public static final int ot_notif_button = 3914;

    @androidx.annotation.IdRes public static final int ot_notif_button_layout = 3915;

    @androidx.annotation.IdRes public static final int ot_notif_close = 3916;

    @androidx.annotation.IdRes public static final int ot_notif_desc = 3917;

    @androidx.annotation.IdRes public static final int ot_notif_main_layout = 3918;

    @androidx.annotation.IdRes public static final int ot_notif_progress_image = 3919;

    @androidx.annotation.IdRes public static final int ot_notif_secondary_layout = 3920;

    @androidx.annotation.IdRes public static final int ot_notif_title = 3921;

    @androidx.annotation.IdRes public static final int ot_pc_allow_all_layout_top_divider = 3922;

    @androidx.annotation.IdRes public static final int ot_pc_container = 3923;

    @androidx.annotation.IdRes public static final int ot_pc_detail_container = 3924;

    @androidx.annotation.IdRes public static final int ot_pc_detail_navigation_divider = 3925;

    @androidx.annotation.IdRes public static final int ot_pc_list_div_tv = 3926;

    @androidx.annotation.IdRes public static final int ot_pc_preferences_header_top_divider = 3927;

    @androidx.annotation.IdRes public static final int ot_pc_preferences_list_top_divider = 3928;

    @androidx.annotation.IdRes public static final int ot_pc_title = 3929;

    @androidx.annotation.IdRes public static final int ot_pc_vendor_list_line_break = 3930;

    @androidx.annotation.IdRes public static final int ot_pc_vendor_sdk_list_header_line_break = 3931;

    @androidx.annotation.IdRes public static final int ot_pc_vendor_sdk_list_section_divider = 3932;

    @androidx.annotation.IdRes public static final int ot_pc_vendor_sdk_list_section_header = 3933;

    @androidx.annotation.IdRes public static final int ot_qr_code_tv_div = 3934;

    @androidx.annotation.IdRes public static final int ot_sdk_back_tv = 3935;

    @androidx.annotation.IdRes public static final int ot_sdk_detail_container = 3936;

    @androidx.annotation.IdRes public static final int ot_sdk_list_div_tv = 3937;

    @androidx.annotation.IdRes public static final int ot_sdk_logo_lyt = 3938;

    @androidx.annotation.IdRes public static final int ot_sdk_logo_tv = 3939;

    @androidx.annotation.IdRes public static final int ot_sdk_tv_filter = 3940;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_a_f = 3941;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_a_f_sdk = 3942;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_g_l = 3943;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_g_l_sdk = 3944;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_m_r = 3945;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_m_r_sdk = 3946;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_s_z = 3947;

    @androidx.annotation.IdRes public static final int ot_tv_alphabet_s_z_sdk = 3948;

    @androidx.annotation.IdRes public static final int ot_tv_banner_logo = 3949;

    @androidx.annotation.IdRes public static final int ot_tv_button_divider = 3950;

    @androidx.annotation.IdRes public static final int ot_tv_filter_apply = 3951;

    @androidx.annotation.IdRes public static final int ot_tv_filter_button_lyt = 3952;

    @androidx.annotation.IdRes public static final int ot_tv_filter_clear = 3953;

    @androidx.annotation.IdRes public static final int ot_tv_filter_item_card = 3954;

    @androidx.annotation.IdRes public static final int ot_tv_filter_item_cb = 3955;

    @androidx.annotation.IdRes public static final int ot_tv_filter_item_layout = 3956;

    @androidx.annotation.IdRes public static final int ot_tv_filter_layout = 3957;

    @androidx.annotation.IdRes public static final int ot_tv_filter_list = 3958;

    @androidx.annotation.IdRes public static final int ot_tv_filter_purpose = 3959;

    @androidx.annotation.IdRes public static final int ot_tv_filter_title = 3960;

    @androidx.annotation.IdRes public static final int ot_tv_notif_close = 3961;

    @androidx.annotation.IdRes public static final int ot_tv_pc_detail_parent_lyt = 3962;

    @androidx.annotation.IdRes public static final int ot_tv_pc_logo = 3963;

    @androidx.annotation.IdRes public static final int ot_tv_powered_by_logo = 3964;

    @androidx.annotation.IdRes public static final int ot_tv_qr_code_vendor = 3965;

    @androidx.annotation.IdRes public static final int ot_tv_qr_code_vendor_title = 3966;

    @androidx.annotation.IdRes public static final int ot_ui = 3967;

    @androidx.annotation.IdRes public static final int ot_vl_back = 3968;

    @androidx.annotation.IdRes public static final int ot_vl_detail_container = 3969;

    @androidx.annotation.IdRes public static final int ot_vl_list_div_tv = 3970;

    @androidx.annotation.IdRes public static final int ot_vl_logo = 3971;

    @androidx.annotation.IdRes public static final int ot_vl_logo_lyt = 3972;

    @androidx.annotation.IdRes public static final int ot_vl_tv_filter = 3973;

    @androidx.annotation.IdRes public static final int outline = 3974;

    @androidx.annotation.IdRes public static final int outsideInset = 3975;

    @androidx.annotation.IdRes public static final int outsideOverlay = 3976;

    @androidx.annotation.IdRes public static final int overlay = 3977;

    @androidx.annotation.IdRes public static final int packed = 3978;

    @androidx.annotation.IdRes public static final int pagerIndicator = 3979;

    @androidx.annotation.IdRes public static final int parallax = 3980;

    @androidx.annotation.IdRes public static final int parent = 3981;

    /**
     * An underscore sorts after uppercase letters but before lowercase ones. So parentLayout
     * (3982) and parentPanel (3983) precede parent_alwaysActiveText_non_iab (3984). The same rule
     * puts settings_CloseBtn (4175) and settings_LinearLayout (4176) before settings_all (4177).
     */
    @androidx.annotation.IdRes public static final int parentLayout = 3982;

    @androidx.annotation.IdRes public static final int parentPanel = 3983;

    @androidx.annotation.IdRes public static final int parent_alwaysActiveText_non_iab = 3984;

    @androidx.annotation.IdRes public static final int parent_consent_toggle_non_iab = 3985;

    @androidx.annotation.IdRes public static final int parent_group_consent_toggle = 3986;

    @androidx.annotation.IdRes public static final int parent_group_desc = 3987;

    @androidx.annotation.IdRes public static final int parent_group_li_toggle = 3988;

    @androidx.annotation.IdRes public static final int parent_group_name = 3989;

    @androidx.annotation.IdRes public static final int parent_matrix = 3990;

    @androidx.annotation.IdRes public static final int parent_sdk_list = 3991;

    @androidx.annotation.IdRes public static final int parent_tv_consent = 3992;

    @androidx.annotation.IdRes public static final int parent_tv_legit_Int = 3993;

    @androidx.annotation.IdRes public static final int password_toggle = 3994;

    @androidx.annotation.IdRes public static final int pc_details_group_vendor_count = 3995;

    @androidx.annotation.IdRes public static final int pc_details_main_layout = 3996;

    @androidx.annotation.IdRes public static final int pc_layout = 3997;

    @androidx.annotation.IdRes public static final int pc_logo = 3998;

    @androidx.annotation.IdRes public static final int pc_title_divider = 3999;

    @androidx.annotation.IdRes public static final int peekHeight = 4000;

    @androidx.annotation.IdRes public static final int percent = 4001;

    @androidx.annotation.IdRes public static final int pin = 4002;

    @androidx.annotation.IdRes public static final int playerAdvertBottomHud = 4003;

    @androidx.annotation.IdRes public static final int playerAdvertTopHud = 4004;

    @androidx.annotation.IdRes public static final int playerAutoplay = 4005;

    @androidx.annotation.IdRes public static final int playerLoading = 4006;

    @androidx.annotation.IdRes public static final int playerOverlayAdvert = 4007;

    @androidx.annotation.IdRes public static final int playerQualityFrame = 4008;

    @androidx.annotation.IdRes public static final int playerQualitySettingsMaskView = 4009;

    @androidx.annotation.IdRes public static final int playerSettingFrame = 4010;

    @androidx.annotation.IdRes public static final int playerVideoBottomHud = 4011;

    @androidx.annotation.IdRes public static final int playerVideoSettings = 4012;

    @androidx.annotation.IdRes public static final int playerVideoTopHud = 4013;

    /**
     * player_AdvertLayout (4014) follows playerVideoTopHud (4013) because 'V' sorts before '_'.
     * The player_ fields with an uppercase letter after the underscore run 4014 to 4023, and the
     * lowercase ones start at player_container (4024).
     */
    @androidx.annotation.IdRes public static final int player_AdvertLayout = 4014;

    /**
     * player_Layout (4015) and player_layout (4027) differ only in the case of one letter. They
     * are distinct identifiers holding values 12 apart. Mixing them up compiles cleanly and
     * quietly refers to the other view ID.
     */
    @androidx.annotation.IdRes public static final int player_Layout = 4015;

    @androidx.annotation.IdRes public static final int player_OverlayCloseButton = 4016;

    @androidx.annotation.IdRes public static final int player_OverlayImageView = 4017;

    @androidx.annotation.IdRes public static final int player_OverlayLayout = 4018;

    @androidx.annotation.IdRes public static final int player_ReplayLayout = 4019;

    @androidx.annotation.IdRes public static final int player_SurfaceLayout = 4020;

    @androidx.annotation.IdRes public static final int player_SurfaceLayout_IrdetoSurface = 4021;

    @androidx.annotation.IdRes public static final int player_SurfaceLayout_SurfaceContainer = 4022;

    @androidx.annotation.IdRes public static final int player_VideoLayout = 4023;

    @androidx.annotation.IdRes public static final int player_container = 4024;

    @androidx.annotation.IdRes public static final int player_container_layout = 4025;

    @androidx.annotation.IdRes public static final int player_dialog_listview = 4026;

    @androidx.annotation.IdRes public static final int player_layout = 4027;

    @androidx.annotation.IdRes public static final int player_setting_frame = 4028;

    @androidx.annotation.IdRes public static final int player_settings_item_content = 4029;

    @androidx.annotation.IdRes public static final int player_settings_item_divider = 4030;

    @androidx.annotation.IdRes public static final int player_settings_item_next_arrow = 4031;

    @androidx.annotation.IdRes public static final int player_settings_item_selected_sign = 4032;

    @androidx.annotation.IdRes public static final int player_settings_item_state = 4033;

    @androidx.annotation.IdRes public static final int player_settings_item_state_content = 4034;

    @androidx.annotation.IdRes public static final int player_settings_item_title = 4035;

    @androidx.annotation.IdRes public static final int playert_test_button = 4036;

    @androidx.annotation.IdRes public static final int points = 4037;

    @androidx.annotation.IdRes public static final int preferences_detail = 4038;

    @androidx.annotation.IdRes public static final int preferences_header = 4039;

    @androidx.annotation.IdRes public static final int preferences_list = 4040;

    @androidx.annotation.IdRes public static final int preferences_sliding_pane_layout = 4041;

    @androidx.annotation.IdRes public static final int preview_layout = 4042;

    /**
     * progressBar (4043), progressBar1 (4044) and progress_bar (4045) are three separate IDs.
     * progressBar1 sits between the other two because '1' sorts before '_', and 'B' sorts before
     * '_'. Choosing among them by spelling alone is easy to get wrong.
     */
    @androidx.annotation.IdRes public static final int progressBar = 4043;

    @androidx.annotation.IdRes public static final int progressBar1 = 4044;

    @androidx.annotation.IdRes public static final int progress_bar = 4045;

    @androidx.annotation.IdRes public static final int progress_circular = 4046;

    @androidx.annotation.IdRes public static final int progress_horizontal = 4047;

    @androidx.annotation.IdRes public static final int ptr_layout = 4048;

    @androidx.annotation.IdRes public static final int pull_out = 4049;

    @androidx.annotation.IdRes public static final int purpose_description = 4050;

    @androidx.annotation.IdRes public static final int purpose_divider = 4051;

    @androidx.annotation.IdRes public static final int purpose_name = 4052;

    @androidx.annotation.IdRes public static final int purpose_name_divider = 4053;

    @androidx.annotation.IdRes public static final int purpose_select = 4054;

    @androidx.annotation.IdRes public static final int purpose_toggle = 4055;

    @androidx.annotation.IdRes public static final int qrcode_img_tv = 4056;

    @androidx.annotation.IdRes public static final int qrcode_img_tv_banner = 4057;

    @androidx.annotation.IdRes public static final int quality = 4058;

    @androidx.annotation.IdRes public static final int qualityText = 4059;

    @androidx.annotation.IdRes public static final int quote_tweet_holder = 4060;

    @androidx.annotation.IdRes public static final int radio = 4061;

    @androidx.annotation.IdRes public static final int radio_cancel_button = 4062;

    @androidx.annotation.IdRes public static final int radio_group = 4063;

    @androidx.annotation.IdRes public static final int radio_group_notification = 4064;

    @androidx.annotation.IdRes public static final int radio_item_layout = 4065;

    @androidx.annotation.IdRes public static final int radio_item_radio_button = 4066;

    @androidx.annotation.IdRes public static final int radio_item_text = 4067;

    @androidx.annotation.IdRes public static final int rate_app_background = 4068;

    @androidx.annotation.IdRes public static final int rate_app_cancel_button = 4069;

    @androidx.annotation.IdRes public static final int rate_app_rate_button = 4070;

    @androidx.annotation.IdRes public static final int rate_app_remind_later_button = 4071;

    @androidx.annotation.IdRes public static final int recycler_view = 4072;

    @androidx.annotation.IdRes public static final int recycler_view_2 = 4073;

    @androidx.annotation.IdRes public static final int recycler_view_related = 4074;

    @androidx.annotation.IdRes public static final int recycler_view_result = 4075;

    @androidx.annotation.IdRes public static final int recyclerview_swipe = 4076;

    @androidx.annotation.IdRes public static final int region_code = 4077;

    @androidx.annotation.IdRes public static final int related_avatar = 4078;

    @androidx.annotation.IdRes public static final int related_avatar_1 = 4079;

    @androidx.annotation.IdRes public static final int related_avatar_2 = 4080;

    @androidx.annotation.IdRes public static final int related_name = 4081;

    @androidx.annotation.IdRes public static final int related_name_1 = 4082;

    @androidx.annotation.IdRes public static final int related_name_2 = 4083;

    @androidx.annotation.IdRes public static final int related_text = 4084;

    @androidx.annotation.IdRes public static final int related_text_1 = 4085;

    @androidx.annotation.IdRes public static final int related_text_2 = 4086;

    @androidx.annotation.IdRes public static final int related_title = 4087;

    @androidx.annotation.IdRes public static final int related_title_1 = 4088;

    @androidx.annotation.IdRes public static final int related_title_2 = 4089;

    @androidx.annotation.IdRes public static final int relativeLayout = 4090;

    @androidx.annotation.IdRes public static final int reloadFb = 4091;

    @androidx.annotation.IdRes public static final int reload_data_control = 4092;

    @androidx.annotation.IdRes public static final int reload_view = 4093;

    @androidx.annotation.IdRes public static final int replay_layout_Fullscreen = 4094;

    @androidx.annotation.IdRes public static final int replay_layout_replay = 4095;

    @androidx.annotation.IdRes public static final int replay_layout_replay_image = 4096;

    @androidx.annotation.IdRes public static final int result_text = 4097;

    @androidx.annotation.IdRes public static final int right = 4098;

    @androidx.annotation.IdRes public static final int right_icon = 4099;

    @androidx.annotation.IdRes public static final int right_side = 4100;

    @androidx.annotation.IdRes public static final int rl_listTablet = 4101;

    @androidx.annotation.IdRes public static final int root = 4102;

    /**
     * rootLayout (4103) and root_layout (4105) name different IDs, with rootView (4104) between
     * them. Code that reads one of these does not see a view tagged with the other.
     */
    @androidx.annotation.IdRes public static final int rootLayout = 4103;

    @androidx.annotation.IdRes public static final int rootView = 4104;

    @androidx.annotation.IdRes public static final int root_layout = 4105;

    @androidx.annotation.IdRes public static final int rounded = 4106;

    @androidx.annotation.IdRes public static final int row_index_key = 4107;

    @androidx.annotation.IdRes public static final int rtl = 4108;

    @androidx.annotation.IdRes public static final int rv_main = 4109;

    @androidx.annotation.IdRes public static final int rv_pc_details = 4110;

    @androidx.annotation.IdRes public static final int rv_sdk_list = 4111;

    @androidx.annotation.IdRes public static final int rv_vendors_list = 4112;

    @androidx.annotation.IdRes public static final int save_non_transition_alpha = 4113;

    @androidx.annotation.IdRes public static final int save_overlay_view = 4114;

    @androidx.annotation.IdRes public static final int scale = 4115;

    @androidx.annotation.IdRes public static final int screen = 4116;

    @androidx.annotation.IdRes public static final int screenSize = 4117;

    @androidx.annotation.IdRes public static final int screenSizeText = 4118;

    @androidx.annotation.IdRes public static final int scroll = 4119;

    @androidx.annotation.IdRes public static final int scrollIndicatorDown = 4120;

    @androidx.annotation.IdRes public static final int scrollIndicatorUp = 4121;

    /**
     * scrollView (4122) and scrollview (4125) differ only in case and are three values apart.
     * scrollable (4123) and scrollable_content (4124) fall between them because 'V' sorts before
     * 'a', which sorts before 'v'.
     */
    @androidx.annotation.IdRes public static final int scrollView = 4122;

    @androidx.annotation.IdRes public static final int scrollable = 4123;

    @androidx.annotation.IdRes public static final int scrollable_content = 4124;

    @androidx.annotation.IdRes public static final int scrollview = 4125;

    @androidx.annotation.IdRes public static final int sdk_allow_all_title = 4126;

    @androidx.annotation.IdRes public static final int sdk_allow_all_toggle = 4127;

    @androidx.annotation.IdRes public static final int sdk_consent_label_tv = 4128;

    @androidx.annotation.IdRes public static final int sdk_consent_lyt = 4129;

    @androidx.annotation.IdRes public static final int sdk_desc_tv = 4130;

    @androidx.annotation.IdRes public static final int sdk_description = 4131;

    @androidx.annotation.IdRes public static final int sdk_header_layout_tv = 4132;

    @androidx.annotation.IdRes public static final int sdk_linearLyt_tv = 4133;

    @androidx.annotation.IdRes public static final int sdk_list_item_layout = 4134;

    @androidx.annotation.IdRes public static final int sdk_list_link = 4135;

    @androidx.annotation.IdRes public static final int sdk_list_link_below = 4136;

    @androidx.annotation.IdRes public static final int sdk_list_link_child = 4137;

    @androidx.annotation.IdRes public static final int sdk_list_link_child_below = 4138;

    @androidx.annotation.IdRes public static final int sdk_list_link_parent_below_combined = 4139;

    @androidx.annotation.IdRes public static final int sdk_list_page_title = 4140;

    @androidx.annotation.IdRes public static final int sdk_logo_div_tv = 4141;

    @androidx.annotation.IdRes public static final int sdk_name = 4142;

    @androidx.annotation.IdRes public static final int sdk_name_divider = 4143;

    @androidx.annotation.IdRes public static final int sdk_name_tv = 4144;

    @androidx.annotation.IdRes public static final int sdk_off_cb = 4145;

    @androidx.annotation.IdRes public static final int sdk_off_label_tv = 4146;

    @androidx.annotation.IdRes public static final int sdk_off_lyt = 4147;

    @androidx.annotation.IdRes public static final int sdk_parent_layout = 4148;

    @androidx.annotation.IdRes public static final int sdk_title = 4149;

    @androidx.annotation.IdRes public static final int search_badge = 4150;

    @androidx.annotation.IdRes public static final int search_bar = 4151;

    @androidx.annotation.IdRes public static final int search_bar_layout = 4152;

    @androidx.annotation.IdRes public static final int search_button = 4153;

    @androidx.annotation.IdRes public static final int search_close_btn = 4154;

    @androidx.annotation.IdRes public static final int search_edit_frame = 4155;

    @androidx.annotation.IdRes public static final int search_go_btn = 4156;

    @androidx.annotation.IdRes public static final int search_mag_icon = 4157;

    @androidx.annotation.IdRes public static final int search_plate = 4158;

    @androidx.annotation.IdRes public static final int search_sdk = 4159;

    @androidx.annotation.IdRes public static final int search_src_text = 4160;

    @androidx.annotation.IdRes public static final int search_vendor = 4161;

    @androidx.annotation.IdRes public static final int search_view = 4162;

    @androidx.annotation.IdRes public static final int search_voice_btn = 4163;

    @androidx.annotation.IdRes public static final int seekbar = 4164;

    @androidx.annotation.IdRes public static final int seekbar_value = 4165;

    @androidx.annotation.IdRes public static final int selectDateRecyclerView = 4166;

    @androidx.annotation.IdRes public static final int select_dialog_listview = 4167;

    @androidx.annotation.IdRes public static final int selected = 4168;

    @androidx.annotation.IdRes public static final int selected_item_description = 4169;

    @androidx.annotation.IdRes public static final int selected_item_title = 4170;

    @androidx.annotation.IdRes public static final int selection_grid = 4171;

    @androidx.annotation.IdRes public static final int setting_item_status = 4172;

    @androidx.annotation.IdRes public static final int setting_item_title = 4173;

    @androidx.annotation.IdRes public static final int settings = 4174;

    @androidx.annotation.IdRes public static final int settings_CloseBtn = 4175;

    @androidx.annotation.IdRes public static final int settings_LinearLayout = 4176;

    @androidx.annotation.IdRes public static final int settings_all = 4177;

    @androidx.annotation.IdRes public static final int settings_layout = 4178;

    @androidx.annotation.IdRes public static final int short_desc = 4179;

    @androidx.annotation.IdRes public static final int shortcut = 4180;

    @androidx.annotation.IdRes public static final int showCustom = 4181;

    @androidx.annotation.IdRes public static final int showHome = 4182;

    @androidx.annotation.IdRes public static final int showTitle = 4183;

    @androidx.annotation.IdRes public static final int show_guide_setting = 4184;

    @androidx.annotation.IdRes public static final int show_info = 4185;

    @androidx.annotation.IdRes public static final int show_more = 4186;

    @androidx.annotation.IdRes public static final int show_vendors_list = 4187;

    @androidx.annotation.IdRes public static final int single_selection = 4188;

    @androidx.annotation.IdRes public static final int skipCollapsed = 4189;

    @androidx.annotation.IdRes public static final int skip_textview = 4190;

    @androidx.annotation.IdRes public static final int slide = 4191;

    @androidx.annotation.IdRes public static final int sliderPager = 4192;

    @androidx.annotation.IdRes public static final int smallLabel = 4193;

    @androidx.annotation.IdRes public static final int small_banner_close = 4194;

    @androidx.annotation.IdRes public static final int small_banner_title = 4195;

    @androidx.annotation.IdRes public static final int small_banner_top_layout = 4196;

    @androidx.annotation.IdRes public static final int small_news_1 = 4197;

    @androidx.annotation.IdRes public static final int small_news_2 = 4198;

    @androidx.annotation.IdRes public static final int small_news_3 = 4199;

    @androidx.annotation.IdRes public static final int snackbar_action = 4200;

    @androidx.annotation.IdRes public static final int snackbar_text = 4201;

    @androidx.annotation.IdRes public static final int snap = 4202;

    @androidx.annotation.IdRes public static final int snapMargins = 4203;

    @androidx.annotation.IdRes public static final int source = 4204;

    @androidx.annotation.IdRes public static final int spacer = 4205;

    @androidx.annotation.IdRes public static final int special_effects_controller_view_tag = 4206;

    @androidx.annotation.IdRes public static final int spinner = 4207;

    @androidx.annotation.IdRes public static final int split_action_bar = 4208;

    @androidx.annotation.IdRes public static final int spread = 4209;

    @androidx.annotation.IdRes public static final int spread_inside = 4210;

    @androidx.annotation.IdRes public static final int src_atop = 4211;

    @androidx.annotation.IdRes public static final int src_in = 4212;

    @androidx.annotation.IdRes public static final int src_over = 4213;

    @androidx.annotation.IdRes public static final int standard = 4214;

    @androidx.annotation.IdRes public static final int start = 4215;

    @androidx.annotation.IdRes public static final int status_bar_latest_event_content = 4216;

    @androidx.annotation.IdRes public static final int stretch = 4217;

    @androidx.annotation.IdRes public static final int subCategoryBar = 4218;

    @androidx.annotation.IdRes public static final int sub_consent_switch = 4219;

    @androidx.annotation.IdRes public static final int sub_group_desc = 4220;

    @androidx.annotation.IdRes public static final int sub_group_description = 4221;

    @androidx.annotation.IdRes public static final int sub_group_name = 4222;

    @androidx.annotation.IdRes public static final int sub_legit_int_switch = 4223;

    /**
     * This is the highest value in the class. A new name that sorts after subgroup_list_title
     * would take 4225 without shifting anything. A new name inserted anywhere earlier, with the
     * order and the step of one kept, moves every later field up by one. Classes that inlined the
     * old values then disagree with this file until they are recompiled.
     */
    @androidx.annotation.IdRes public static final int subgroup_list_title = 4224;
  }

}
