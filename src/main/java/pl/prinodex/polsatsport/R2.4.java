package pl.prinodex.polsatsport;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field below is static final with a literal value, so the compiler copies the number into
 * each class that reads it. A changed value reaches a caller only once that caller is recompiled.
 * Each value is also a compile-time constant, so it can be used in annotation arguments and switch
 * labels.
 */
public final class R2 {

    /**
     * The styleable values run from 7321 to 7567 with one value, 7327, skipped. No two fields in
     * this class share a value, so a number maps back to exactly one name. Any new entry has to
     * keep that true.
     */
    public static final class styleable {
        @StyleableRes
        public static final int StateListDrawable_android_dither = 7321;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 7322;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 7323;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 7324;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 7325;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 7326;

        /**
         * This group starts at 7328, not 7327. A group's first value therefore cannot be found by
         * adding one to the previous group's last value.
         */
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 7328;
        @StyleableRes
        public static final int SwipeLayout_horizontalSwipeOffset = 7329;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 7330;
        @StyleableRes
        public static final int SwipeLayout_verticalSwipeOffset = 7331;

        /**
         * Inside a group the numbers need not follow declaration order. Here textOff is 7333 but
         * textOn, declared after it, is 7332; from thumb onward the order matches again up to
         * 7345. Refer to each field by name, never by its place in the list.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 7333;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 7332;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 7334;
        @StyleableRes
        public static final int SwitchCompat_showText = 7335;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 7336;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 7337;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 7338;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 7339;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 7340;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 7341;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 7342;
        @StyleableRes
        public static final int SwitchCompat_track = 7343;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 7344;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 7345;

        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 7346;

        /**
         * This group is declared before SwitchPreference, yet its values, 7357 to 7366, come after
         * SwitchPreference's 7347 to 7356. Its android_ entries run summaryOn 7357, summaryOff
         * 7358, disableDependentsState 7359, switchTextOn 7360, switchTextOff 7361. The entries
         * without the prefix follow in declared order.
         */
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 7359;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOff = 7358;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOn = 7357;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOff = 7361;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOn = 7360;
        @StyleableRes
        public static final int SwitchPreferenceCompat_disableDependentsState = 7362;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOff = 7363;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOn = 7364;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOff = 7365;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOn = 7366;

        /**
         * The android_ entries here are numbered summaryOn 7347, summaryOff 7348,
         * disableDependentsState 7349, switchTextOn 7350, switchTextOff 7351, unlike the order
         * written. The five entries after them, 7352 to 7356, do match declaration order.
         */
        @StyleableRes
        public static final int SwitchPreference_android_disableDependentsState = 7349;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOff = 7348;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOn = 7347;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOff = 7351;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOn = 7350;
        @StyleableRes
        public static final int SwitchPreference_disableDependentsState = 7352;
        @StyleableRes
        public static final int SwitchPreference_summaryOff = 7353;
        @StyleableRes
        public static final int SwitchPreference_summaryOn = 7354;
        @StyleableRes
        public static final int SwitchPreference_switchTextOff = 7355;
        @StyleableRes
        public static final int SwitchPreference_switchTextOn = 7356;

        @StyleableRes
        public static final int TabItem_android_icon = 7367;
        @StyleableRes
        public static final int TabItem_android_layout = 7368;
        @StyleableRes
        public static final int TabItem_android_text = 7369;

        @StyleableRes
        public static final int TabLayout_tabBackground = 7370;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 7371;
        @StyleableRes
        public static final int TabLayout_tabGravity = 7372;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 7373;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 7374;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 7375;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 7376;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 7377;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 7378;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 7379;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 7380;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 7381;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 7382;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 7383;
        @StyleableRes
        public static final int TabLayout_tabMode = 7384;
        @StyleableRes
        public static final int TabLayout_tabPadding = 7385;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 7386;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 7387;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 7388;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 7389;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 7390;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 7391;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 7392;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 7393;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 7394;

        @StyleableRes
        public static final int TagGroup_atg_backgroundColor = 7395;
        @StyleableRes
        public static final int TagGroup_atg_borderColor = 7396;
        @StyleableRes
        public static final int TagGroup_atg_borderStrokeWidth = 7397;
        @StyleableRes
        public static final int TagGroup_atg_checkedBackgroundColor = 7398;
        @StyleableRes
        public static final int TagGroup_atg_checkedBorderColor = 7399;
        @StyleableRes
        public static final int TagGroup_atg_checkedMarkerColor = 7400;
        @StyleableRes
        public static final int TagGroup_atg_checkedTextColor = 7401;
        @StyleableRes
        public static final int TagGroup_atg_dashBorderColor = 7402;
        @StyleableRes
        public static final int TagGroup_atg_horizontalPadding = 7403;
        @StyleableRes
        public static final int TagGroup_atg_horizontalSpacing = 7404;
        @StyleableRes
        public static final int TagGroup_atg_inputHint = 7405;
        @StyleableRes
        public static final int TagGroup_atg_inputHintColor = 7406;
        @StyleableRes
        public static final int TagGroup_atg_inputTextColor = 7407;
        @StyleableRes
        public static final int TagGroup_atg_isAppendMode = 7408;
        @StyleableRes
        public static final int TagGroup_atg_pressedBackgroundColor = 7409;
        @StyleableRes
        public static final int TagGroup_atg_textColor = 7410;
        @StyleableRes
        public static final int TagGroup_atg_textSize = 7411;
        @StyleableRes
        public static final int TagGroup_atg_verticalPadding = 7412;
        @StyleableRes
        public static final int TagGroup_atg_verticalSpacing = 7413;

        /**
         * The android_ entries span 7414 to 7425 in an order unrelated to how they are listed. For
         * example, textSize is 7414, typeface 7415 and fontFamily 7424, while textFontWeight is
         * the last of them at 7425. The four entries without the prefix then take 7426 to 7429 in
         * the order shown.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 7424;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 7420;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 7421;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 7422;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 7423;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 7417;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 7418;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 7419;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 7425;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 7414;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 7416;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 7415;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 7426;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 7427;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 7428;
        @StyleableRes
        public static final int TextAppearance_textLocale = 7429;

        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7430;

        /**
         * The first three entries are numbered enabled 7431, textColorHint 7432, hint 7433. From
         * boxBackgroundColor at 7434 through suffixTextColor at 7492 the values rise by one per
         * field in the order written.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 7431;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 7433;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 7432;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 7434;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 7435;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7436;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7437;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7438;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7439;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7440;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 7441;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 7442;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 7443;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 7444;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 7445;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7446;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 7447;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 7448;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 7449;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 7450;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 7451;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 7452;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 7453;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 7454;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 7455;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 7456;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 7457;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 7458;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 7459;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 7460;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 7461;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 7462;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 7463;
        @StyleableRes
        public static final int TextInputLayout_helperText = 7464;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 7465;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 7466;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 7467;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 7468;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 7469;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 7470;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 7471;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 7472;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 7473;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7474;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7475;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7476;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 7477;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 7478;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 7479;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 7480;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 7481;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 7482;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 7483;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 7484;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 7485;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 7486;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 7487;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 7488;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 7489;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 7490;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 7491;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 7492;

        @StyleableRes
        public static final int TextStyle_typeface = 7493;

        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7494;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7495;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7496;

        @StyleableRes
        public static final int Themes_tagGroupStyle = 7497;

        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOff = 7498;
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOn = 7499;
        @StyleableRes
        public static final int ToggleImageButton_state_toggled_on = 7500;
        @StyleableRes
        public static final int ToggleImageButton_toggleOnClick = 7501;

        @StyleableRes
        public static final int Toolbar_android_gravity = 7502;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 7503;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 7504;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 7505;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 7506;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 7507;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7508;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7509;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 7510;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 7511;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7512;
        @StyleableRes
        public static final int Toolbar_logo = 7513;
        @StyleableRes
        public static final int Toolbar_logoDescription = 7514;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 7515;
        @StyleableRes
        public static final int Toolbar_menu = 7516;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 7517;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 7518;
        @StyleableRes
        public static final int Toolbar_popupTheme = 7519;
        @StyleableRes
        public static final int Toolbar_subtitle = 7520;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7521;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 7522;
        @StyleableRes
        public static final int Toolbar_title = 7523;
        @StyleableRes
        public static final int Toolbar_titleMargin = 7524;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 7525;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 7526;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 7527;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 7528;
        @StyleableRes
        public static final int Toolbar_titleMargins = 7529;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 7530;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 7531;

        /**
         * The android_ entries are listed alphabetically but numbered textAppearance 7532, padding
         * 7533, layout_margin 7534, minWidth 7535, minHeight 7536, text 7537. backgroundTint comes
         * last at 7538.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 7534;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 7536;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 7535;
        @StyleableRes
        public static final int Tooltip_android_padding = 7533;
        @StyleableRes
        public static final int Tooltip_android_text = 7537;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 7532;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 7538;

        /**
         * android_theme takes 7539 and android_focusable 7540, the reverse of how the two are
         * listed. The remaining three entries follow at 7541 to 7543.
         */
        @StyleableRes
        public static final int View_android_focusable = 7540;
        @StyleableRes
        public static final int View_android_theme = 7539;
        @StyleableRes
        public static final int View_paddingEnd = 7541;
        @StyleableRes
        public static final int View_paddingStart = 7542;
        @StyleableRes
        public static final int View_theme = 7543;

        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7544;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7545;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7546;

        @StyleableRes
        public static final int ViewPager2_android_orientation = 7547;

        /**
         * The values go id 7548, layout 7549, inflatedId 7550, so the middle declaration holds the
         * highest number.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7548;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7550;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7549;

        /**
         * The group names from here on start in lower case, but the values keep counting up from
         * 7551. The last field, at 7567, holds the highest styleable value in the class.
         */
        @StyleableRes
        public static final int superrecyclerview_layout_empty = 7551;
        @StyleableRes
        public static final int superrecyclerview_layout_moreProgress = 7552;
        @StyleableRes
        public static final int superrecyclerview_layout_progress = 7553;
        @StyleableRes
        public static final int superrecyclerview_mainLayoutId = 7554;
        @StyleableRes
        public static final int superrecyclerview_recyclerClipToPadding = 7555;
        @StyleableRes
        public static final int superrecyclerview_recyclerPadding = 7556;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingBottom = 7557;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingLeft = 7558;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingRight = 7559;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingTop = 7560;
        @StyleableRes
        public static final int superrecyclerview_scrollbarStyle = 7561;

        @StyleableRes
        public static final int tw__TweetView_tw__action_color = 7562;
        @StyleableRes
        public static final int tw__TweetView_tw__action_highlight_color = 7563;
        @StyleableRes
        public static final int tw__TweetView_tw__container_bg_color = 7564;
        @StyleableRes
        public static final int tw__TweetView_tw__primary_text_color = 7565;
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_actions_enabled = 7566;
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_id = 7567;
    }

    /**
     * Style values sit in their own range, 5506 to 5523 plus 5737, with no overlap with any
     * styleable value above. A number alone is therefore enough to tell which nested class it came
     * from.
     */
    public static final class style {
        @StyleRes
        public static final int ActionBar = 5506;
        @StyleRes
        public static final int AlertDialog_AppCompat = 5507;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5508;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 5509;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5510;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5511;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5512;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5513;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5514;
        @StyleRes
        public static final int AppTheme = 5515;
        @StyleRes
        public static final int AppTheme_ActionBar_Text = 5516;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 5517;
        @StyleRes
        public static final int AppTheme_NoActionBar = 5518;
        @StyleRes
        public static final int AppTheme_NoActionBar1 = 5519;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 5520;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5521;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5522;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5523;
        /**
         * This entry is 5737 rather than 5524, so the style range is not contiguous. A new entry's
         * value cannot be worked out by counting on from the field above it.
         */
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 5737;
    }
}
