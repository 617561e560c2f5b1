package pl.prinodex.polsatsport;

import androidx.annotation.StyleableRes;

/**
 * Styleable resource index constants.
 */
public final class R2 {

    /** Container for the concrete resource index constants. */
    public static final class styleable {

        /** Styleable "ActionBar" indices. */
        @StyleableRes
        public static final int ActionBar_background = 6316;
        /**
         * Values in this class form one unbroken ascending run from 6316 to 6561, one step per
         * constant, with no value repeated. Because the fields are compile-time constants they can
         * serve as switch case labels, and two names sharing a value would make such a switch fail
         * to compile.
         */
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 6317;
        /**
         * Each field is static final int with a literal initializer, so it is a compile-time
         * constant that the compiler copies into every class using it. Changing a value here
         * leaves already-compiled callers holding the old number until they are rebuilt too.
         */
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 6318;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 6319;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 6320;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 6321;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 6322;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 6323;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 6324;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 6325;
        @StyleableRes
        public static final int ActionBar_displayOptions = 6326;
        @StyleableRes
        public static final int ActionBar_divider = 6327;
        @StyleableRes
        public static final int ActionBar_elevation = 6328;
        /**
         * The same attribute name appears in several groups with distinct values, such as
         * ActionBar_height at 6329 and ActionMode_height at 6350, so only the group prefix tells
         * them apart.
         */
        @StyleableRes
        public static final int ActionBar_height = 6329;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 6330;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 6331;
        @StyleableRes
        public static final int ActionBar_homeLayout = 6332;
        @StyleableRes
        public static final int ActionBar_icon = 6333;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 6334;
        @StyleableRes
        public static final int ActionBar_itemPadding = 6335;
        @StyleableRes
        public static final int ActionBar_logo = 6336;
        @StyleableRes
        public static final int ActionBar_navigationMode = 6337;
        @StyleableRes
        public static final int ActionBar_popupTheme = 6338;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 6339;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 6340;
        @StyleableRes
        public static final int ActionBar_subtitle = 6341;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 6342;
        @StyleableRes
        public static final int ActionBar_title = 6343;
        /**
         * The ActionBar group runs from 6316 to 6344, which is 6344 - 6316 + 1 = 29 entries, and
         * the next group picks up at 6345.
         */
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 6344;
        /** Styleable "ActionBarLayout" indices. */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 6345;
        /** Styleable "ActionMenuItemView" indices. */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 6346;
        /** Styleable "ActionMode" indices. */
        @StyleableRes
        public static final int ActionMode_background = 6347;
        /**
         * Numbering does not restart at zero for a new group; ActionMode begins at 6347, right
         * after ActionMenuItemView's 6346. A constant's offset within its group is its value minus
         * the group's first value: ActionMode_backgroundSplit is 6348 - 6347 = 1.
         */
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 6348;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 6349;
        @StyleableRes
        public static final int ActionMode_height = 6350;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 6351;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 6352;
        /** Styleable "ActivityChooserView" indices. */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6353;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 6354;
        /** Styleable "ActivityFilter" indices. */
        @StyleableRes
        public static final int ActivityFilter_activityAction = 6355;
        @StyleableRes
        public static final int ActivityFilter_activityName = 6356;
        /** Styleable "ActivityRule" indices. */
        @StyleableRes
        public static final int ActivityRule_alwaysExpand = 6357;
        /** Styleable "AdsAttrs" indices. */
        @StyleableRes
        public static final int AdsAttrs_adSize = 6358;
        @StyleableRes
        public static final int AdsAttrs_adSizes = 6359;
        @StyleableRes
        public static final int AdsAttrs_adUnitId = 6360;
        /** Styleable "AlertDialog" indices. */
        @StyleableRes
        public static final int AlertDialog_android_layout = 6361;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 6362;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 6363;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 6364;
        @StyleableRes
        public static final int AlertDialog_listLayout = 6365;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 6366;
        @StyleableRes
        public static final int AlertDialog_showTitle = 6367;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 6368;
        /** Styleable "AnimatedStateListDrawableCompat" indices. */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 6369;
        /**
         * The android_ entries here follow the declared order (dither, visible, variablePadding,
         * constantSize, and so on) rather than the alphabet. Re-sorting them would change the
         * value each name carries.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 6370;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6371;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6372;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6373;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6374;
        /** Styleable "AnimatedStateListDrawableItem" indices. */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 6375;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 6376;
        /** Styleable "AnimatedStateListDrawableTransition" indices. */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6377;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 6378;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6379;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6380;
        /** Styleable "AppBarLayout" indices. */
        @StyleableRes
        public static final int AppBarLayout_android_background = 6381;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6382;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6383;
        @StyleableRes
        public static final int AppBarLayout_elevation = 6384;
        @StyleableRes
        public static final int AppBarLayout_expanded = 6385;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 6386;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6387;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 6388;
        /** Styleable "AppBarLayoutStates" indices. */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 6389;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 6390;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 6391;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 6392;
        /** Styleable "AppBarLayout_Layout" indices. */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6393;
        /**
         * AppBarLayout_Layout is a separate group from AppBarLayout and AppBarLayoutStates even
         * though the names share a prefix. Its range starts at 6393, just after AppBarLayoutStates
         * ends at 6392, and that numeric range is what marks the boundary.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6394;
        /** Styleable "AppCompatImageView" indices. */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 6395;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 6396;
        @StyleableRes
        public static final int AppCompatImageView_tint = 6397;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 6398;
        /** Styleable "AppCompatSeekBar" indices. */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 6399;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 6400;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 6401;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 6402;
        /** Styleable "AppCompatTextHelper" indices. */
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 6403;
        /**
         * The same holds here: drawableTop comes before drawableBottom and drawableLeft before
         * drawableStart, so the order is not alphabetical and cannot be rebuilt by sorting.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 6404;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 6405;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 6406;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 6407;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 6408;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 6409;
        /** Styleable "AppCompatTextView" indices. */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 6410;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6411;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 6412;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 6413;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 6414;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 6415;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 6416;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 6417;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 6418;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 6419;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 6420;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 6421;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 6422;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 6423;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6424;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 6425;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 6426;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6427;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 6428;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 6429;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 6430;
        /** Styleable "AppCompatTheme" indices. */
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 6431;
        /**
         * The two android_ entries come first in their own order, and the rest of the group is
         * alphabetical after them. An alphabetical sort over the whole group would therefore not
         * reproduce these values.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 6432;
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 6433;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 6434;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 6435;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 6436;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 6437;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 6438;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 6439;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 6440;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 6441;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 6442;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 6443;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 6444;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 6445;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 6446;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 6447;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 6448;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6449;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 6450;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 6451;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 6452;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 6453;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 6454;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6455;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6456;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 6457;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 6458;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 6459;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6460;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6461;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6462;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 6463;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6464;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 6465;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 6466;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 6467;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6468;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 6469;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 6470;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6471;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6472;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6473;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 6474;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 6475;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 6476;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 6477;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 6478;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 6479;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 6480;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 6481;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 6482;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 6483;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 6484;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 6485;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 6486;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 6487;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6488;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 6489;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 6490;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 6491;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 6492;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 6493;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 6494;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 6495;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6496;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 6497;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 6498;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 6499;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 6500;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 6501;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6502;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6503;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6504;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 6505;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 6506;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 6507;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 6508;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6509;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6510;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6511;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6512;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6513;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6514;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 6515;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 6516;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 6517;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 6518;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 6519;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 6520;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 6521;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6522;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 6523;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 6524;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 6525;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 6526;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6527;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6528;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 6529;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 6530;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6531;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 6532;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6533;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6534;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6535;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6536;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6537;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6538;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6539;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 6540;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6541;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6542;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6543;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6544;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6545;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 6546;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 6547;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 6548;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 6549;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 6550;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6551;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 6552;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 6553;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 6554;
        /**
         * AppCompatTheme is the largest group, spanning 6431 to 6555, which is 6555 - 6431 + 1 =
         * 125 entries. windowNoTitle is its last member.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6555;
        /** Styleable "AspectRatioFrameLayout" indices. */
        @StyleableRes
        public static final int AspectRatioFrameLayout_tw__frame_layout_aspect_ratio = 6556;
        @StyleableRes
        public static final int AspectRatioFrameLayout_tw__frame_layout_dimension_to_adjust = 6557;
        /** Styleable "BackgroundStyle" indices. */
        @StyleableRes
        public static final int BackgroundStyle_android_selectableItemBackground = 6558;
        /**
         * The two names differ only by the android_ prefix, yet they are separate constants with
         * separate values (6558 and 6559). They must not be merged into one.
         */
        @StyleableRes
        public static final int BackgroundStyle_selectableItemBackground = 6559;
        /** Styleable "Badge" indices. */
        @StyleableRes
        public static final int Badge_backgroundColor = 6560;
        /**
         * 6561 is the highest value in the class. Keeping the run unbroken means the next constant
         * appended would take 6562, while inserting one earlier would require shifting every later
         * value by one.
         */
        @StyleableRes
        public static final int Badge_badgeGravity = 6561;

    }
}
