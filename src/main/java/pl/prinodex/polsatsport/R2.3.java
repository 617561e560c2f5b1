package pl.prinodex.polsatsport;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a literal initializer, so each one is a
 * compile-time constant. That is what lets these names appear in annotation arguments and switch
 * case labels, where a non-final field would not compile. The compiler also copies the number into
 * every class that reads it, so a value changed here does not reach already-built callers until
 * they are recompiled as well.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The numbers do not follow the alphabetical order of the names. Declaration order means
         * nothing to Java, so lines may be moved freely. Numbers must stay with their names,
         * though: renumbering to match the listing would give callers a different value for the
         * same name.
         */
        @StyleableRes public static final int MaterialShape_shapeAppearanceOverlay = 7053;
        @StyleableRes public static final int MaterialTextAppearance_android_lineHeight = 7054;
        @StyleableRes public static final int MaterialTextAppearance_lineHeight = 7055;
        /**
         * The android_lineHeight entry is 7057, while the textAppearance entry listed below it is
         * 7056. Within a group, the android_ attributes take the lowest numbers in an order of
         * their own, and the unprefixed attributes follow them.
         */
        @StyleableRes public static final int MaterialTextView_android_lineHeight = 7057;
        @StyleableRes public static final int MaterialTextView_android_textAppearance = 7056;
        @StyleableRes public static final int MaterialTextView_lineHeight = 7058;
        @StyleableRes public static final int MenuGroup_android_checkableBehavior = 7064;
        /**
         * MenuGroup spans 7059 to 7064, six attributes. The enabled entry holds the lowest number
         * even though checkableBehavior is listed first.
         */
        @StyleableRes public static final int MenuGroup_android_enabled = 7059;
        @StyleableRes public static final int MenuGroup_android_id = 7060;
        @StyleableRes public static final int MenuGroup_android_menuCategory = 7062;
        @StyleableRes public static final int MenuGroup_android_orderInCategory = 7063;
        @StyleableRes public static final int MenuGroup_android_visible = 7061;
        /**
         * MenuItem spans 7065 to 7087, twenty-three attributes. The thirteen android_ ones hold
         * 7065 to 7077, and the ten unprefixed ones continue from 7078 to 7087.
         */
        @StyleableRes public static final int MenuItem_actionLayout = 7078;
        @StyleableRes public static final int MenuItem_actionProviderClass = 7079;
        @StyleableRes public static final int MenuItem_actionViewClass = 7080;
        @StyleableRes public static final int MenuItem_alphabeticModifiers = 7081;
        @StyleableRes public static final int MenuItem_android_alphabeticShortcut = 7074;
        @StyleableRes public static final int MenuItem_android_checkable = 7076;
        @StyleableRes public static final int MenuItem_android_checked = 7068;
        @StyleableRes public static final int MenuItem_android_enabled = 7066;
        @StyleableRes public static final int MenuItem_android_icon = 7065;
        @StyleableRes public static final int MenuItem_android_id = 7067;
        @StyleableRes public static final int MenuItem_android_menuCategory = 7070;
        @StyleableRes public static final int MenuItem_android_numericShortcut = 7075;
        @StyleableRes public static final int MenuItem_android_onClick = 7077;
        @StyleableRes public static final int MenuItem_android_orderInCategory = 7071;
        @StyleableRes public static final int MenuItem_android_title = 7072;
        @StyleableRes public static final int MenuItem_android_titleCondensed = 7073;
        @StyleableRes public static final int MenuItem_android_visible = 7069;
        @StyleableRes public static final int MenuItem_contentDescription = 7082;
        @StyleableRes public static final int MenuItem_iconTint = 7083;
        @StyleableRes public static final int MenuItem_iconTintMode = 7084;
        @StyleableRes public static final int MenuItem_numericModifiers = 7085;
        @StyleableRes public static final int MenuItem_showAsAction = 7086;
        @StyleableRes public static final int MenuItem_tooltipText = 7087;
        @StyleableRes public static final int MenuView_android_headerBackground = 7092;
        @StyleableRes public static final int MenuView_android_horizontalDivider = 7090;
        @StyleableRes public static final int MenuView_android_itemBackground = 7093;
        @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha = 7094;
        @StyleableRes public static final int MenuView_android_itemTextAppearance = 7089;
        @StyleableRes public static final int MenuView_android_verticalDivider = 7091;
        @StyleableRes public static final int MenuView_android_windowAnimationStyle = 7088;
        @StyleableRes public static final int MenuView_preserveIconSpacing = 7095;
        @StyleableRes public static final int MenuView_subMenuArrow = 7096;
        @StyleableRes public static final int MultiSelectListPreference_android_entries = 7097;
        @StyleableRes public static final int MultiSelectListPreference_android_entryValues = 7098;
        /**
         * A name with the android_ prefix and the same name without it, such as entries at 7097
         * and entries at 7099, are two separate attributes with separate numbers. Neither is an
         * alias of the other. Dropping one as a duplicate would leave every reader of that name
         * without a constant.
         */
        @StyleableRes public static final int MultiSelectListPreference_entries = 7099;
        @StyleableRes public static final int MultiSelectListPreference_entryValues = 7100;
        @StyleableRes public static final int NavigationView_android_background = 7101;
        @StyleableRes public static final int NavigationView_android_fitsSystemWindows = 7102;
        @StyleableRes public static final int NavigationView_android_maxWidth = 7103;
        @StyleableRes public static final int NavigationView_elevation = 7104;
        @StyleableRes public static final int NavigationView_headerLayout = 7105;
        @StyleableRes public static final int NavigationView_itemBackground = 7106;
        @StyleableRes public static final int NavigationView_itemHorizontalPadding = 7107;
        @StyleableRes public static final int NavigationView_itemIconPadding = 7108;
        @StyleableRes public static final int NavigationView_itemIconSize = 7109;
        @StyleableRes public static final int NavigationView_itemIconTint = 7110;
        @StyleableRes public static final int NavigationView_itemMaxLines = 7111;
        @StyleableRes public static final int NavigationView_itemShapeAppearance = 7112;
        @StyleableRes public static final int NavigationView_itemShapeAppearanceOverlay = 7113;
        @StyleableRes public static final int NavigationView_itemShapeFillColor = 7114;
        @StyleableRes public static final int NavigationView_itemShapeInsetBottom = 7115;
        @StyleableRes public static final int NavigationView_itemShapeInsetEnd = 7116;
        @StyleableRes public static final int NavigationView_itemShapeInsetStart = 7117;
        @StyleableRes public static final int NavigationView_itemShapeInsetTop = 7118;
        @StyleableRes public static final int NavigationView_itemTextAppearance = 7119;
        @StyleableRes public static final int NavigationView_itemTextColor = 7120;
        @StyleableRes public static final int NavigationView_menu = 7121;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsDividerColor = 7122;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsDividerPadding = 7123;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsIndicatorColor = 7124;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 7125;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsScrollOffset = 7126;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsShouldExpand = 7127;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTabBackground = 7128;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7129;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsTextAllCaps = 7130;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsUnderlineColor = 7131;
        @StyleableRes public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 7132;
        /**
         * As text, PopupWindowBackgroundState sorts before the PopupWindow_ names because an
         * uppercase B comes before an underscore. Its number, 7136, still follows the PopupWindow
         * block at 7133 to 7135, because numbering goes by whole group rather than by the
         * characters of each name.
         */
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 7136;
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 7134;
        @StyleableRes public static final int PopupWindow_android_popupBackground = 7133;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 7135;
        /**
         * PreferenceFragmentCompat, at 7177 to 7180, is numbered after PreferenceFragment, at 7173
         * to 7176, even though it is listed first. Both groups have the same four attributes but
         * different numbers, so a constant from one cannot stand in for its twin in the other.
         */
        @StyleableRes public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 7180;
        @StyleableRes public static final int PreferenceFragmentCompat_android_divider = 7178;
        @StyleableRes public static final int PreferenceFragmentCompat_android_dividerHeight = 7179;
        @StyleableRes public static final int PreferenceFragmentCompat_android_layout = 7177;
        @StyleableRes public static final int PreferenceFragment_allowDividerAfterLastItem = 7176;
        @StyleableRes public static final int PreferenceFragment_android_divider = 7174;
        @StyleableRes public static final int PreferenceFragment_android_dividerHeight = 7175;
        @StyleableRes public static final int PreferenceFragment_android_layout = 7173;
        /**
         * PreferenceGroup has both android_orderingFromXml at 7181 and orderingFromXml at 7183.
         * Between them sits initialExpandedChildrenCount at 7182, which shows the android_ entries
         * first, then the rest, rule again.
         */
        @StyleableRes public static final int PreferenceGroup_android_orderingFromXml = 7181;
        @StyleableRes public static final int PreferenceGroup_initialExpandedChildrenCount = 7182;
        @StyleableRes public static final int PreferenceGroup_orderingFromXml = 7183;
        @StyleableRes public static final int PreferenceImageView_android_maxHeight = 7185;
        @StyleableRes public static final int PreferenceImageView_android_maxWidth = 7184;
        @StyleableRes public static final int PreferenceImageView_maxHeight = 7186;
        @StyleableRes public static final int PreferenceImageView_maxWidth = 7187;
        /**
         * The PreferenceTheme block starts at 7188 and runs to 7204, seventeen entries. It is
         * listed before the plain Preference group, yet the Preference group holds the lower range
         * 7137 to 7172.
         */
        @StyleableRes public static final int PreferenceTheme_checkBoxPreferenceStyle = 7188;
        @StyleableRes public static final int PreferenceTheme_dialogPreferenceStyle = 7189;
        @StyleableRes public static final int PreferenceTheme_dropdownPreferenceStyle = 7190;
        @StyleableRes public static final int PreferenceTheme_editTextPreferenceStyle = 7191;
        @StyleableRes public static final int PreferenceTheme_preferenceCategoryStyle = 7192;
        @StyleableRes public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 7193;
        @StyleableRes public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 7194;
        @StyleableRes public static final int PreferenceTheme_preferenceFragmentCompatStyle = 7195;
        @StyleableRes public static final int PreferenceTheme_preferenceFragmentListStyle = 7196;
        @StyleableRes public static final int PreferenceTheme_preferenceFragmentStyle = 7197;
        @StyleableRes public static final int PreferenceTheme_preferenceInformationStyle = 7198;
        @StyleableRes public static final int PreferenceTheme_preferenceScreenStyle = 7199;
        @StyleableRes public static final int PreferenceTheme_preferenceStyle = 7200;
        @StyleableRes public static final int PreferenceTheme_preferenceTheme = 7201;
        @StyleableRes public static final int PreferenceTheme_seekBarPreferenceStyle = 7202;
        @StyleableRes public static final int PreferenceTheme_switchPreferenceCompatStyle = 7203;
        @StyleableRes public static final int PreferenceTheme_switchPreferenceStyle = 7204;
        /**
         * Preference is the largest group here, with thirty-six attributes from 7137 to 7172. The
         * sixteen android_ ones fill 7137 to 7152 and the twenty unprefixed ones fill 7153 to
         * 7172. For example, android_key is 7143 and key is 7163.
         */
        @StyleableRes public static final int Preference_allowDividerAbove = 7153;
        @StyleableRes public static final int Preference_allowDividerBelow = 7154;
        @StyleableRes public static final int Preference_android_defaultValue = 7148;
        @StyleableRes public static final int Preference_android_dependency = 7147;
        @StyleableRes public static final int Preference_android_enabled = 7139;
        @StyleableRes public static final int Preference_android_fragment = 7150;
        @StyleableRes public static final int Preference_android_icon = 7137;
        @StyleableRes public static final int Preference_android_iconSpaceReserved = 7152;
        @StyleableRes public static final int Preference_android_key = 7143;
        @StyleableRes public static final int Preference_android_layout = 7140;
        @StyleableRes public static final int Preference_android_order = 7145;
        @StyleableRes public static final int Preference_android_persistent = 7138;
        @StyleableRes public static final int Preference_android_selectable = 7142;
        @StyleableRes public static final int Preference_android_shouldDisableView = 7149;
        @StyleableRes public static final int Preference_android_singleLineTitle = 7151;
        @StyleableRes public static final int Preference_android_summary = 7144;
        @StyleableRes public static final int Preference_android_title = 7141;
        @StyleableRes public static final int Preference_android_widgetLayout = 7146;
        @StyleableRes public static final int Preference_defaultValue = 7155;
        @StyleableRes public static final int Preference_dependency = 7156;
        @StyleableRes public static final int Preference_enableCopying = 7157;
        @StyleableRes public static final int Preference_enabled = 7158;
        @StyleableRes public static final int Preference_fragment = 7159;
        @StyleableRes public static final int Preference_icon = 7160;
        @StyleableRes public static final int Preference_iconSpaceReserved = 7161;
        @StyleableRes public static final int Preference_isPreferenceVisible = 7162;
        @StyleableRes public static final int Preference_key = 7163;
        @StyleableRes public static final int Preference_layout = 7164;
        @StyleableRes public static final int Preference_order = 7165;
        @StyleableRes public static final int Preference_persistent = 7166;
        @StyleableRes public static final int Preference_selectable = 7167;
        @StyleableRes public static final int Preference_shouldDisableView = 7168;
        @StyleableRes public static final int Preference_singleLineTitle = 7169;
        @StyleableRes public static final int Preference_summary = 7170;
        @StyleableRes public static final int Preference_title = 7171;
        @StyleableRes public static final int Preference_widgetLayout = 7172;
        /**
         * RangeSlider_values is the only entry in its group, at 7205. A single-attribute group
         * still takes a number of its own, and the next group starts at 7206.
         */
        @StyleableRes public static final int RangeSlider_values = 7205;
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 7206;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 7207;
        @StyleableRes public static final int RecyclerView_android_clipToPadding = 7209;
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 7210;
        @StyleableRes public static final int RecyclerView_android_orientation = 7208;
        @StyleableRes public static final int RecyclerView_fastScrollEnabled = 7211;
        @StyleableRes public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7212;
        @StyleableRes public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7213;
        @StyleableRes public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7214;
        @StyleableRes public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7215;
        @StyleableRes public static final int RecyclerView_layoutManager = 7216;
        @StyleableRes public static final int RecyclerView_reverseLayout = 7217;
        @StyleableRes public static final int RecyclerView_spanCount = 7218;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 7219;
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 7220;
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7221;
        @StyleableRes public static final int SearchView_android_focusable = 7222;
        @StyleableRes public static final int SearchView_android_imeOptions = 7225;
        @StyleableRes public static final int SearchView_android_inputType = 7224;
        @StyleableRes public static final int SearchView_android_maxWidth = 7223;
        @StyleableRes public static final int SearchView_closeIcon = 7226;
        @StyleableRes public static final int SearchView_commitIcon = 7227;
        @StyleableRes public static final int SearchView_defaultQueryHint = 7228;
        @StyleableRes public static final int SearchView_goIcon = 7229;
        @StyleableRes public static final int SearchView_iconifiedByDefault = 7230;
        @StyleableRes public static final int SearchView_layout = 7231;
        @StyleableRes public static final int SearchView_queryBackground = 7232;
        @StyleableRes public static final int SearchView_queryHint = 7233;
        @StyleableRes public static final int SearchView_searchHintIcon = 7234;
        @StyleableRes public static final int SearchView_searchIcon = 7235;
        @StyleableRes public static final int SearchView_submitBackground = 7236;
        @StyleableRes public static final int SearchView_suggestionRowLayout = 7237;
        @StyleableRes public static final int SearchView_voiceIcon = 7238;
        /**
         * In SeekBarPreference, adjustable at 7241 is numbered after android_layout at 7239 and
         * android_max at 7240, though it is listed first. Only android_max and min exist here,
         * with no unprefixed max and no android_min, so the two are not a matching pair.
         */
        @StyleableRes public static final int SeekBarPreference_adjustable = 7241;
        @StyleableRes public static final int SeekBarPreference_android_layout = 7239;
        @StyleableRes public static final int SeekBarPreference_android_max = 7240;
        @StyleableRes public static final int SeekBarPreference_min = 7242;
        @StyleableRes public static final int SeekBarPreference_seekBarIncrement = 7243;
        @StyleableRes public static final int SeekBarPreference_showSeekBarValue = 7244;
        @StyleableRes public static final int SeekBarPreference_updatesContinuously = 7245;
        @StyleableRes public static final int ShadowLayout_sl_cornerRadius = 7246;
        @StyleableRes public static final int ShadowLayout_sl_dx = 7247;
        @StyleableRes public static final int ShadowLayout_sl_dy = 7248;
        @StyleableRes public static final int ShadowLayout_sl_shadowColor = 7249;
        @StyleableRes public static final int ShadowLayout_sl_shadowRadius = 7250;
        @StyleableRes public static final int ShapeAppearance_cornerFamily = 7251;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyBottomLeft = 7252;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyBottomRight = 7253;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyTopLeft = 7254;
        @StyleableRes public static final int ShapeAppearance_cornerFamilyTopRight = 7255;
        @StyleableRes public static final int ShapeAppearance_cornerSize = 7256;
        @StyleableRes public static final int ShapeAppearance_cornerSizeBottomLeft = 7257;
        @StyleableRes public static final int ShapeAppearance_cornerSizeBottomRight = 7258;
        @StyleableRes public static final int ShapeAppearance_cornerSizeTopLeft = 7259;
        @StyleableRes public static final int ShapeAppearance_cornerSizeTopRight = 7260;
        @StyleableRes public static final int ShapeableImageView_shapeAppearance = 7261;
        @StyleableRes public static final int ShapeableImageView_shapeAppearanceOverlay = 7262;
        @StyleableRes public static final int ShapeableImageView_strokeColor = 7263;
        @StyleableRes public static final int ShapeableImageView_strokeWidth = 7264;
        @StyleableRes public static final int SignInButton_buttonSize = 7265;
        @StyleableRes public static final int SignInButton_colorScheme = 7266;
        @StyleableRes public static final int SignInButton_scopeUris = 7267;
        @StyleableRes public static final int Slider_android_enabled = 7268;
        @StyleableRes public static final int Slider_android_stepSize = 7270;
        @StyleableRes public static final int Slider_android_value = 7269;
        @StyleableRes public static final int Slider_android_valueFrom = 7271;
        @StyleableRes public static final int Slider_android_valueTo = 7272;
        @StyleableRes public static final int Slider_haloColor = 7273;
        @StyleableRes public static final int Slider_haloRadius = 7274;
        @StyleableRes public static final int Slider_labelBehavior = 7275;
        @StyleableRes public static final int Slider_labelStyle = 7276;
        @StyleableRes public static final int Slider_thumbColor = 7277;
        @StyleableRes public static final int Slider_thumbElevation = 7278;
        @StyleableRes public static final int Slider_thumbRadius = 7279;
        @StyleableRes public static final int Slider_tickColor = 7280;
        @StyleableRes public static final int Slider_tickColorActive = 7281;
        @StyleableRes public static final int Slider_tickColorInactive = 7282;
        @StyleableRes public static final int Slider_trackColor = 7283;
        @StyleableRes public static final int Slider_trackColorActive = 7284;
        @StyleableRes public static final int Slider_trackColorInactive = 7285;
        @StyleableRes public static final int Slider_trackHeight = 7286;
        /**
         * Snackbar, at 7287 to 7289, and SnackbarLayout, at 7290 to 7297, are separate groups.
         * SnackbarLayout_elevation belongs only to the second. It is also distinct from
         * NavigationView_elevation at 7104, despite the shared attribute name.
         */
        @StyleableRes public static final int Snackbar_snackbarButtonStyle = 7287;
        @StyleableRes public static final int Snackbar_snackbarStyle = 7288;
        @StyleableRes public static final int Snackbar_snackbarTextViewStyle = 7289;
        @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha = 7291;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 7290;
        @StyleableRes public static final int SnackbarLayout_animationMode = 7292;
        @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7293;
        @StyleableRes public static final int SnackbarLayout_backgroundTint = 7294;
        @StyleableRes public static final int SnackbarLayout_backgroundTintMode = 7295;
        @StyleableRes public static final int SnackbarLayout_elevation = 7296;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 7297;
        @StyleableRes public static final int Spinner_android_dropDownWidth = 7301;
        @StyleableRes public static final int Spinner_android_entries = 7298;
        @StyleableRes public static final int Spinner_android_popupBackground = 7299;
        @StyleableRes public static final int Spinner_android_prompt = 7300;
        @StyleableRes public static final int Spinner_popupTheme = 7302;
        /**
         * SplitPairRule and SplitPlaceholderRule share several attribute names, such as splitRatio
         * at 7312 and 7317 and splitLayoutDirection at 7309 and 7314. Each constant is tied to its
         * own group, so the two cannot be swapped.
         */
        @StyleableRes public static final int SplitPairFilter_primaryActivityName = 7303;
        @StyleableRes public static final int SplitPairFilter_secondaryActivityAction = 7304;
        @StyleableRes public static final int SplitPairFilter_secondaryActivityName = 7305;
        @StyleableRes public static final int SplitPairRule_clearTop = 7306;
        @StyleableRes public static final int SplitPairRule_finishPrimaryWithSecondary = 7307;
        @StyleableRes public static final int SplitPairRule_finishSecondaryWithPrimary = 7308;
        @StyleableRes public static final int SplitPairRule_splitLayoutDirection = 7309;
        @StyleableRes public static final int SplitPairRule_splitMinSmallestWidth = 7310;
        @StyleableRes public static final int SplitPairRule_splitMinWidth = 7311;
        @StyleableRes public static final int SplitPairRule_splitRatio = 7312;
        @StyleableRes public static final int SplitPlaceholderRule_placeholderActivityName = 7313;
        @StyleableRes public static final int SplitPlaceholderRule_splitLayoutDirection = 7314;
        @StyleableRes public static final int SplitPlaceholderRule_splitMinSmallestWidth = 7315;
        @StyleableRes public static final int SplitPlaceholderRule_splitMinWidth = 7316;
        @StyleableRes public static final int SplitPlaceholderRule_splitRatio = 7317;
        /**
         * SquareLayout holds three entries, 7318 to 7320. The names are used as they stand.
         */
        @StyleableRes public static final int SquareLayout_dimension = 7318;
        @StyleableRes public static final int SquareLayout_ratio_x = 7319;
        @StyleableRes public static final int SquareLayout_ratio_y = 7320;
        @StyleableRes public static final int StateListDrawableItem_android_drawable = 7327;
    }
}
