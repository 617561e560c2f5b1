/*
 * Holds integer resource constants, grouped by resource kind into the nested final classes
 * styleable, style, id, anim, array and attr. Each field is a public static final int carrying the
 * matching androidx.annotation marker, so lint can flag a constant of one kind passed where
 * another kind is expected. Nothing here executes: there are no methods, no instances and no
 * mutable state, and callers read fields directly, as in R2.id.none or R2.attr.title. Every field
 * is a compile-time constant, so its number is copied into any code that names it; that allows use
 * in switch labels and annotation arguments, but a changed value reaches a caller only when that
 * caller is compiled again. The ranges here do not overlap between classes (anim 1 to 46, array
 * 47, attr 635 to 928, id 3866 to 4224, style 5506 to 6080, styleable 6316 to 7567), yet one
 * simple name can sit in several classes with different numbers, such as showTitle at 4183 in id
 * and 729 in attr.
 */
package pl.prinodex.polsatsport;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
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
         * ActionBar entries take 6316 through 6344 with no gaps: 29 constants numbered in the
         * alphabetical order of their attribute names. ActionBarLayout follows directly at 6345,
         * so a new ActionBar entry has no free number between its neighbours unless later values
         * move.
         */
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 6317;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 6318;
        /**
         * The six contentInset entries occupy 6319 to 6324, and Toolbar carries the same six
         * suffixes in the same order at 7507 to 7512, each exactly 1188 higher. Code must still
         * name the Toolbar constant rather than add 1188, because nothing here keeps that spacing
         * fixed.
         */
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
        /**
         * ActionBar_elevation is 6328, while AppBarLayout_elevation is 6384 and
         * BottomAppBar_elevation is 0x19a8, that is 6568. One attribute name maps to a different
         * number in each group, so the group prefix, not the attribute name, selects the constant.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 6328;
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
        /**
         * ActionBar_subtitle at 6341 stands beside Toolbar_subtitle at 7520 and attr.subtitle at
         * 775; no arithmetic leads from one to another.
         */
        @StyleableRes
        public static final int ActionBar_subtitle = 6341;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 6342;
        /**
         * The attribute name title gets four unrelated numbers: ActionBar_title 6343,
         * CollapsingToolbarLayout_title 0x1a2a (6698), Toolbar_title 7523 and attr.title 868.
         */
        @StyleableRes
        public static final int ActionBar_title = 6343;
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
         * ActionMode spans 6347 to 6352, six constants. Its background and height share attribute
         * names with ActionBar but not numbers: 6347 against 6316, and 6350 against 6329.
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
        /**
         * ActivityChooserView holds exactly two entries, 6353 and 6354, between ActionMode's last
         * value 6352 and ActivityFilter's first value 6355.
         */
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 6354;
        /** Styleable "ActivityFilter" indices. */
        @StyleableRes
        public static final int ActivityFilter_activityAction = 6355;
        /**
         * ActivityFilter ends at 6356, and the single ActivityRule entry takes 6357 directly
         * after, so these two groups share no value.
         */
        @StyleableRes
        public static final int ActivityFilter_activityName = 6356;
        /** Styleable "ActivityRule" indices. */
        @StyleableRes
        public static final int ActivityRule_alwaysExpand = 6357;
        /** Styleable "AdsAttrs" indices. */
        @StyleableRes
        public static final int AdsAttrs_adSize = 6358;
        /**
         * AdsAttrs runs 6358 to 6360. adSize at 6358 and adSizes at 6359 differ only by a trailing
         * s, yet they are separate entries with separate numbers.
         */
        @StyleableRes
        public static final int AdsAttrs_adSizes = 6359;
        @StyleableRes
        public static final int AdsAttrs_adUnitId = 6360;
        /** Styleable "AlertDialog" indices. */
        @StyleableRes
        public static final int AlertDialog_android_layout = 6361;
        /**
         * AlertDialog fills 6361 to 6368, eight constants, with android_layout holding the lowest
         * value.
         */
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
        /**
         * AlertDialog_showTitle at 6367 is unrelated to id.showTitle at 4183 and attr.showTitle at
         * 729: the nested class and group prefix, not the bare word, pick the value.
         */
        @StyleableRes
        public static final int AlertDialog_showTitle = 6367;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 6368;
        /** Styleable "AnimatedStateListDrawableCompat" indices. */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 6369;
        /**
         * AnimatedStateListDrawableCompat numbers its entries in declaration order (dither,
         * visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration), which is
         * not alphabetical. StateListDrawable repeats the six suffixes in the same order at 7321
         * to 7326, 952 higher each.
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
        /**
         * In AnimatedStateListDrawableItem, android_id gets 6375 ahead of android_drawable at
         * 6376, again following declaration order rather than the alphabet.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 6376;
        /** Styleable "AnimatedStateListDrawableTransition" indices. */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6377;
        /**
         * AnimatedStateListDrawableTransition runs 6377 to 6380, with toId at 6378 numbered before
         * fromId at 6379 because that is the order of declaration.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 6378;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6379;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6380;
        /** Styleable "AppBarLayout" indices. */
        @StyleableRes
        public static final int AppBarLayout_android_background = 6381;
        /**
         * AppBarLayout spans 6381 to 6388. The three android_ entries come first at 6381 to 6383,
         * in the non-alphabetical order background, touchscreenBlocksFocus,
         * keyboardNavigationCluster. The app-namespace entries follow alphabetically from
         * elevation at 6384 to statusBarForeground at 6388.
         */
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
        /**
         * AppBarLayoutStates holds 6389 to 6392. Its gap to the matching attr constants is not
         * constant: state_collapsed is 6389 against 762, a difference of 5627, while
         * state_liftable is 6391 against 765, a difference of 5626.
         */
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
         * AppBarLayout_Layout covers 6393 and 6394. Its name begins with AppBarLayout_, so a
         * search by that prefix returns these two along with AppBarLayout's own eight entries.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6394;
        /** Styleable "AppCompatImageView" indices. */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 6395;
        /**
         * AppCompatImageView takes 6395 to 6398. Its tint at 6397 and tintMode at 6398 are
         * distinct from attr.tint at 866 and attr.tintMode at 867.
         */
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 6396;
        @StyleableRes
        public static final int AppCompatImageView_tint = 6397;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 6398;
        /** Styleable "AppCompatSeekBar" indices. */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 6399;
        /**
         * AppCompatSeekBar runs 6399 to 6402 with android_thumb first. The tickMark, tickMarkTint
         * and tickMarkTintMode entries correspond by name to attr values 863, 864 and 865.
         */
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
         * AppCompatTextHelper runs 6403 to 6409 in the declared order textAppearance, drawableTop,
         * drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd, so the numbers
         * do not follow alphabetical order.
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
        /**
         * AppCompatTextView runs 6410 to 6430, 21 constants. Its android_textAppearance at 6410 is
         * a different number from AppCompatTextHelper_android_textAppearance at 6403, although the
         * attribute name is the same.
         */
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
        /**
         * AppCompatTextView_fontFamily is 6425, TextAppearance_fontFamily is 7426 and
         * TextAppearance_android_fontFamily is 7424: three numbers for the one attribute name
         * across two groups and two namespaces.
         */
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 6425;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 6426;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6427;
        /**
         * lineHeight appears as 6428 here, as 7055 in MaterialTextAppearance and as 7058 in
         * MaterialTextView, each with its own android_ twin where one is declared.
         */
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 6428;
        /**
         * textAllCaps is 6429 here, TextAppearance_textAllCaps is 7428 and attr.textAllCaps is
         * 821.
         */
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 6429;
        /**
         * textLocale closes AppCompatTextView at 6430. The same attribute name is 7429 in
         * TextAppearance and 849 in attr.
         */
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 6430;
        /** Styleable "AppCompatTheme" indices. */
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 6431;
        /**
         * AppCompatTheme spans 6431 to 6555, 125 constants, more than any other styleable group.
         * Its two android_ entries, windowIsFloating at 6431 and windowAnimationStyle at 6432, are
         * numbered before every app-namespace entry.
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
        /**
         * AppCompatTheme_homeAsUpIndicator is 6500, while ActionBar_homeAsUpIndicator is 6331;
         * both read an attribute of the same name, but each is valid only for its own group.
         */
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
        /**
         * panelMenuListTheme at 6516 and panelMenuListWidth at 6517 sit exactly 5881 above
         * attr.panelMenuListTheme at 635 and attr.panelMenuListWidth at 636.
         */
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 6515;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 6516;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 6517;
        /**
         * popupMenuStyle at 6518 is 5870 above attr.popupMenuStyle at 648, not 5881 as for the
         * panel entries just before it. The offset between the two classes changes within one
         * group, so one number cannot be computed from another.
         */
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
        /**
         * toolbarStyle at 6542 is 5660 above attr.toolbarStyle at 882, and
         * toolbarNavigationButtonStyle, tooltipForegroundColor and tooltipFrameBackground keep
         * that same 5660 gap to their attr namesakes.
         */
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6542;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6543;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6544;
        /**
         * viewInflaterClass at 6545 sits 5632 above attr.viewInflaterClass at 913. That breaks the
         * 5660 run of its neighbours because attr numbers other entries between 884 and 913.
         */
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6545;
        /**
         * The ten window entries from windowActionBar at 6546 to windowNoTitle at 6555 are each
         * exactly 5630 above attr.windowActionBar at 916 through attr.windowNoTitle at 925.
         */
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
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6555;
        /** Styleable "AspectRatioFrameLayout" indices. */
        @StyleableRes
        public static final int AspectRatioFrameLayout_tw__frame_layout_aspect_ratio = 6556;
        /**
         * AspectRatioFrameLayout holds 6556 and 6557. The matching attr entries keep the same tw__
         * spelling at 899 and 900.
         */
        @StyleableRes
        public static final int AspectRatioFrameLayout_tw__frame_layout_dimension_to_adjust = 6557;
        /** Styleable "BackgroundStyle" indices. */
        @StyleableRes
        public static final int BackgroundStyle_android_selectableItemBackground = 6558;
        /**
         * BackgroundStyle keeps android_selectableItemBackground at 6558 and
         * selectableItemBackground at 6559 as two separate entries for one attribute name in two
         * namespaces. AppCompatTheme_selectableItemBackground is 6526 and
         * attr.selectableItemBackground is 714.
         */
        @StyleableRes
        public static final int BackgroundStyle_selectableItemBackground = 6559;
        /** Styleable "Badge" indices. */
        @StyleableRes
        public static final int Badge_backgroundColor = 6560;
        /**
         * Badge starts with backgroundColor at 6560 and badgeGravity at 6561, and its remaining
         * entries continue below in hexadecimal notation.
         */
        @StyleableRes
        public static final int Badge_badgeGravity = 6561;


    /**
     * From here literals are hexadecimal. 0x19a2 is 1×4096 + 9×256 + 10×16 + 2 = 6562, one more
     * than Badge_badgeGravity, so Badge stays a gap-free run from 6560 to 6566 despite the change
     * of base, and the int values are the same whichever base is used.
     */
    @StyleableRes
    public static final int Badge_badgeTextColor=0x19a2;
    @StyleableRes
    public static final int Badge_horizontalOffset=0x19a3;
    /**
     * maxCharacterCount at 0x19a4 is 6564 and number at 0x19a5 is 6565, so both lie inside Badge's
     * run.
     */
    @StyleableRes
    public static final int Badge_maxCharacterCount=0x19a4;
    @StyleableRes
    public static final int Badge_number=0x19a5;
    /**
     * verticalOffset at 0x19a6 (6400 + 166 = 6566) closes Badge. It is a different constant from
     * attr.verticalOffset at 911.
     */
    @StyleableRes
    public static final int Badge_verticalOffset=0x19a6;
    /**
     * BottomAppBar spans 0x19a7 to 0x19b1, that is 6567 to 6577, eleven entries. Its
     * backgroundTint at 6567 is unrelated to the backgroundTint entries of BottomNavigationView,
     * BottomSheetBehavior_Layout, SnackbarLayout, Tooltip and ViewBackgroundHelper.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint=0x19a7;
    @StyleableRes
    public static final int BottomAppBar_elevation=0x19a8;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode=0x19a9;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode=0x19aa;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin=0x19ab;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=0x19ac;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset=0x19ad;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll=0x19ae;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets=0x19af;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets=0x19b0;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets=0x19b1;
    /**
     * BottomNavigationView spans 0x19b2 to 0x19bd, that is 6578 to 6589, twelve entries in
     * alphabetical order of attribute name.
     */
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint=0x19b2;
    @StyleableRes
    public static final int BottomNavigationView_elevation=0x19b3;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground=0x19b4;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=0x19b5;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize=0x19b6;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint=0x19b7;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor=0x19b8;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive=0x19b9;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive=0x19ba;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor=0x19bb;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode=0x19bc;
    /**
     * BottomNavigationView_menu is 0x19bd (6400 + 189 = 6589). NavigationView_menu is 7121 and
     * Toolbar_menu is 7516, so each view type has its own number for the menu attribute.
     */
    @StyleableRes
    public static final int BottomNavigationView_menu=0x19bd;
    /**
     * BottomSheetBehavior_Layout spans 0x19be to 0x19ca, that is 6590 to 6602, thirteen entries,
     * with android_elevation first at 6590.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation=0x19be;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint=0x19bf;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable=0x19c0;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset=0x19c1;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=0x19c2;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio=0x19c3;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable=0x19c4;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=0x19c5;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags=0x19c6;
    /**
     * behavior_skipCollapsed at 0x19c7 is 6599. It is distinct from id.skipCollapsed at 4189.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=0x19c7;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=0x19c8;
    /**
     * shapeAppearance here is 0x19c9, that is 6400 + 201 = 6601, and its overlay follows at 6602.
     * The same attribute pair gets other numbers in Chip, ShapeableImageView and TextInputLayout.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance=0x19c9;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=0x19ca;
    /**
     * ButtonBarLayout holds a single entry at 0x19cb, that is 6603, between
     * BottomSheetBehavior_Layout's 6602 and Capability's 6604.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking=0x19cb;
    /**
     * Capability takes 0x19cc (6604) and 0x19cd (6605). attr.queryPatterns at 683 and
     * attr.shortcutMatchRequired at 722 are the attribute constants of the same names.
     */
    @StyleableRes
    public static final int Capability_queryPatterns=0x19cc;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired=0x19cd;
    /**
     * CardView_android_minHeight is 0x19cf (6607) but is declared before android_minWidth at
     * 0x19ce (6606). Declarations are alphabetical while numbering put minWidth first, so position
     * in the source is no guide to the value.
     */
    @StyleableRes
    public static final int CardView_android_minHeight=0x19cf;
    @StyleableRes
    public static final int CardView_android_minWidth=0x19ce;
    /**
     * The app-namespace CardView entries run 0x19d0 to 0x19da, that is 6608 to 6618. With the two
     * android_ entries, CardView covers 6606 to 6618, thirteen values.
     */
    @StyleableRes
    public static final int CardView_cardBackgroundColor=0x19d0;
    @StyleableRes
    public static final int CardView_cardCornerRadius=0x19d1;
    @StyleableRes
    public static final int CardView_cardElevation=0x19d2;
    @StyleableRes
    public static final int CardView_cardMaxElevation=0x19d3;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap=0x19d4;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding=0x19d5;
    @StyleableRes
    public static final int CardView_contentPadding=0x19d6;
    @StyleableRes
    public static final int CardView_contentPaddingBottom=0x19d7;
    @StyleableRes
    public static final int CardView_contentPaddingLeft=0x19d8;
    @StyleableRes
    public static final int CardView_contentPaddingRight=0x19d9;
    @StyleableRes
    public static final int CardView_contentPaddingTop=0x19da;
    /**
     * CheckBoxPreference declares its android_ entries as disableDependentsState 0x19dd (6621),
     * summaryOff 0x19dc (6620) and summaryOn 0x19db (6619). The values descend as the lines go
     * down, because numbering ran summaryOn, summaryOff, disableDependentsState.
     */
    @StyleableRes
    public static final int CheckBoxPreference_android_disableDependentsState=0x19dd;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOff=0x19dc;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOn=0x19db;
    /**
     * The app-namespace trio is 0x19de to 0x19e0, that is 6622 to 6624, in alphabetical order.
     * android_summaryOff at 6620 and summaryOff at 6623 are separate entries.
     */
    @StyleableRes
    public static final int CheckBoxPreference_disableDependentsState=0x19de;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOff=0x19df;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOn=0x19e0;
    /**
     * ChipGroup spans 0x1a0a to 0x1a10, that is 6666 to 6672. It is declared before the Chip
     * entries but numbered after all 41 of them (6625 to 6665).
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip=0x1a0a;
    @StyleableRes
    public static final int ChipGroup_chipSpacing=0x1a0b;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal=0x1a0c;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical=0x1a0d;
    /**
     * selectionRequired at 0x1a0e (6670) is unrelated to attr.selectionRequired at 716. The same
     * holds for singleLine at 6671 against attr 733 and singleSelection at 6672 against attr 735.
     */
    @StyleableRes
    public static final int ChipGroup_selectionRequired=0x1a0e;
    @StyleableRes
    public static final int ChipGroup_singleLine=0x1a0f;
    @StyleableRes
    public static final int ChipGroup_singleSelection=0x1a10;
    /**
     * Chip's android_ entries were numbered 0x19e1 to 0x19e6 (6625 to 6630) in the order
     * textAppearance, textColor, ellipsize, maxWidth, text, checkable. Alphabetical declaration
     * therefore puts checkable, the highest of the six, first.
     */
    @StyleableRes
    public static final int Chip_android_checkable=0x19e6;
    @StyleableRes
    public static final int Chip_android_ellipsize=0x19e3;
    @StyleableRes
    public static final int Chip_android_maxWidth=0x19e4;
    @StyleableRes
    public static final int Chip_android_text=0x19e5;
    @StyleableRes
    public static final int Chip_android_textAppearance=0x19e1;
    @StyleableRes
    public static final int Chip_android_textColor=0x19e2;
    /**
     * From checkedIcon at 0x19e7 (6631) to textStartPadding at 0x1a09 (6665) Chip has 35
     * app-namespace entries, for 41 Chip constants in all.
     */
    @StyleableRes
    public static final int Chip_checkedIcon=0x19e7;
    @StyleableRes
    public static final int Chip_checkedIconEnabled=0x19e8;
    @StyleableRes
    public static final int Chip_checkedIconTint=0x19e9;
    @StyleableRes
    public static final int Chip_checkedIconVisible=0x19ea;
    @StyleableRes
    public static final int Chip_chipBackgroundColor=0x19eb;
    @StyleableRes
    public static final int Chip_chipCornerRadius=0x19ec;
    @StyleableRes
    public static final int Chip_chipEndPadding=0x19ed;
    @StyleableRes
    public static final int Chip_chipIcon=0x19ee;
    @StyleableRes
    public static final int Chip_chipIconEnabled=0x19ef;
    @StyleableRes
    public static final int Chip_chipIconSize=0x19f0;
    @StyleableRes
    public static final int Chip_chipIconTint=0x19f1;
    @StyleableRes
    public static final int Chip_chipIconVisible=0x19f2;
    @StyleableRes
    public static final int Chip_chipMinHeight=0x19f3;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize=0x19f4;
    @StyleableRes
    public static final int Chip_chipStartPadding=0x19f5;
    @StyleableRes
    public static final int Chip_chipStrokeColor=0x19f6;
    @StyleableRes
    public static final int Chip_chipStrokeWidth=0x19f7;
    @StyleableRes
    public static final int Chip_chipSurfaceColor=0x19f8;
    /**
     * Chip_closeIcon is 0x19f9 (6400 + 249 = 6649). SearchView_closeIcon is 7226, so the attribute
     * name alone does not pick the value.
     */
    @StyleableRes
    public static final int Chip_closeIcon=0x19f9;
    @StyleableRes
    public static final int Chip_closeIconEnabled=0x19fa;
    @StyleableRes
    public static final int Chip_closeIconEndPadding=0x19fb;
    @StyleableRes
    public static final int Chip_closeIconSize=0x19fc;
    @StyleableRes
    public static final int Chip_closeIconStartPadding=0x19fd;
    @StyleableRes
    public static final int Chip_closeIconTint=0x19fe;
    @StyleableRes
    public static final int Chip_closeIconVisible=0x19ff;
    /**
     * ensureMinTouchTargetSize at 0x1a00 follows closeIconVisible at 0x19ff. In decimal that is
     * 6655 + 1 = 6656: the hex digits roll over, but the run stays consecutive.
     */
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize=0x1a00;
    @StyleableRes
    public static final int Chip_hideMotionSpec=0x1a01;
    @StyleableRes
    public static final int Chip_iconEndPadding=0x1a02;
    @StyleableRes
    public static final int Chip_iconStartPadding=0x1a03;
    /**
     * Chip_rippleColor at 0x1a04 (6660) is distinct from attr.rippleColor at 699.
     */
    @StyleableRes
    public static final int Chip_rippleColor=0x1a04;
    /**
     * Chip_shapeAppearance is 0x1a05 (6661), against 0x19c9 (6601) in BottomSheetBehavior_Layout,
     * 7261 in ShapeableImageView, 7483 in TextInputLayout and 717 in attr.
     */
    @StyleableRes
    public static final int Chip_shapeAppearance=0x1a05;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay=0x1a06;
    @StyleableRes
    public static final int Chip_showMotionSpec=0x1a07;
    @StyleableRes
    public static final int Chip_textEndPadding=0x1a08;
    @StyleableRes
    public static final int Chip_textStartPadding=0x1a09;
    /**
     * CircleImageView holds four civ_ entries at 0x1a11 to 0x1a14, that is 6673 to 6676.
     */
    @StyleableRes
    public static final int CircleImageView_civ_border_color=0x1a11;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay=0x1a12;
    @StyleableRes
    public static final int CircleImageView_civ_border_width=0x1a13;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color=0x1a14;
    /**
     * CircleIndicator holds seven ci_ entries at 0x1a15 to 0x1a1b, that is 6677 to 6683.
     */
    @StyleableRes
    public static final int CircleIndicator_ci_animator=0x1a15;
    @StyleableRes
    public static final int CircleIndicator_ci_animator_reverse=0x1a16;
    @StyleableRes
    public static final int CircleIndicator_ci_drawable=0x1a17;
    @StyleableRes
    public static final int CircleIndicator_ci_drawable_unselected=0x1a18;
    @StyleableRes
    public static final int CircleIndicator_ci_height=0x1a19;
    @StyleableRes
    public static final int CircleIndicator_ci_margin=0x1a1a;
    @StyleableRes
    public static final int CircleIndicator_ci_width=0x1a1b;
    /**
     * CollapsingToolbarLayout_Layout at 0x1a2d (6701) and 0x1a2e (6702) is declared before the
     * CollapsingToolbarLayout entries it follows in value. AppBarLayout_Layout is declared after
     * its parent group, yet both child groups are numbered after their parent.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x1a2d;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x1a2e;
    /**
     * CollapsingToolbarLayout itself runs 0x1a1c to 0x1a2c, that is 6684 to 6700, seventeen
     * entries in alphabetical order.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x1a1c;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x1a1d;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim=0x1a1e;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity=0x1a1f;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin=0x1a20;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x1a21;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x1a22;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x1a23;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x1a24;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x1a25;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines=0x1a26;
    /**
     * scrimAnimationDuration at 0x1a27 (6695) and scrimVisibleHeightTrigger at 0x1a28 (6696)
     * correspond by name to attr values 701 and 703, with attr.scrimBackground at 702 between them
     * and no counterpart in this group.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x1a27;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x1a28;
    /**
     * statusBarScrim at 0x1a29 (6697) has the same attribute name as attr.statusBarScrim at 770,
     * but the two values are not linked.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim=0x1a29;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title=0x1a2a;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled=0x1a2b;
    /**
     * toolbarId at 0x1a2c (6700) closes the group. The attr constant of the same name is 880.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId=0x1a2c;
    /**
     * ColorStateListItem_alpha at 0x1a32 (6706) is declared first yet numbered after the android_
     * entries color 6703, alpha 6704 and lStar 6705, and lStar follows at 6707. android_ entries
     * get the lowest numbers even where an app name sorts earlier.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha=0x1a32;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha=0x1a30;
    @StyleableRes
    public static final int ColorStateListItem_android_color=0x1a2f;
    @StyleableRes
    public static final int ColorStateListItem_android_lStar=0x1a31;
    @StyleableRes
    public static final int ColorStateListItem_lStar=0x1a33;
    /**
     * CompoundButton spans 0x1a34 to 0x1a37, that is 6708 to 6711, with android_button first.
     */
    @StyleableRes
    public static final int CompoundButton_android_button=0x1a34;
    @StyleableRes
    public static final int CompoundButton_buttonCompat=0x1a35;
    @StyleableRes
    public static final int CompoundButton_buttonTint=0x1a36;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode=0x1a37;
    /**
     * ConstraintLayout_Layout's android_ entries are numbered orientation 0x1a38 (6712), maxWidth
     * 6713, maxHeight 6714, minWidth 6715 and minHeight 6716. They are declared alphabetically, so
     * the first five lines of the group do not ascend.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight=0x1a3a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth=0x1a39;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight=0x1a3c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth=0x1a3b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation=0x1a38;
    /**
     * barrierAllowsGoneWidgets at 0x1a3d (6717) opens the app-namespace run that ends at
     * optimizationLevel 0x1a73 (6771), giving the group 60 constants in all.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x1a3d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection=0x1a3e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl=0x1a3f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet=0x1a40;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x1a41;
    /**
     * layout_constrainedHeight is 0x1a42, that is 6656 + 66 = 6722.
     * ConstraintSet_layout_constrainedHeight is 0x1a95 (6805), so the two layout classes read the
     * same attribute through different numbers.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x1a42;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x1a43;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x1a44;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x1a45;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x1a46;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x1a47;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x1a48;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle=0x1a49;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x1a4a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x1a4b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x1a4c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x1a4d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x1a4e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x1a4f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x1a50;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x1a51;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x1a52;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x1a53;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x1a54;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x1a55;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x1a56;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x1a57;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x1a58;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x1a59;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=0x1a5a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=0x1a5b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=0x1a5c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=0x1a5d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=0x1a5e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=0x1a5f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=0x1a60;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=0x1a61;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=0x1a62;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=0x1a63;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=0x1a64;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=0x1a65;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=0x1a66;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=0x1a67;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=0x1a68;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=0x1a69;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=0x1a6a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=0x1a6b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=0x1a6c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=0x1a6d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=0x1a6e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=0x1a6f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight=0x1a70;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart=0x1a71;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop=0x1a72;
    /**
     * optimizationLevel at 0x1a73 (6656 + 115 = 6771) is the highest ConstraintLayout_Layout
     * value.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel=0x1a73;
    /**
     * ConstraintLayout_placeholder is its own two-entry group at 0x1a74 and 0x1a75 (6772 and
     * 6773). Its name shares the ConstraintLayout_ prefix with ConstraintLayout_Layout, so prefix
     * searches match both groups.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content=0x1a74;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility=0x1a75;
    /**
     * ConstraintSet's android_ run covers 0x1a76 (6774) to 0x1a90 (6800), 27 constants. They are
     * declared alphabetically but numbered orientation, id, visibility and onward, so
     * android_alpha, listed first, holds 0x1a83 (6787).
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha=0x1a83;
    /**
     * android_elevation is 0x1a90 (6800), the highest android_ value in ConstraintSet, though it
     * is the second line of the group.
     */
    @StyleableRes
    public static final int ConstraintSet_android_elevation=0x1a90;
    @StyleableRes
    public static final int ConstraintSet_android_id=0x1a77;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height=0x1a7a;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom=0x1a7e;
    /**
     * The start and end margins, 0x1a8e (6798) for end and 0x1a8d (6797) for start, are numbered
     * after the left, top, right and bottom margins at 0x1a7b to 0x1a7e (6779 to 6782) and after
     * every rotation entry.
     */
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd=0x1a8e;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft=0x1a7b;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight=0x1a7d;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart=0x1a8d;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop=0x1a7c;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width=0x1a79;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight=0x1a80;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth=0x1a7f;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight=0x1a82;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth=0x1a81;
    @StyleableRes
    public static final int ConstraintSet_android_orientation=0x1a76;
    @StyleableRes
    public static final int ConstraintSet_android_rotation=0x1a8a;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX=0x1a8b;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY=0x1a8c;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX=0x1a88;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY=0x1a89;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX=0x1a84;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY=0x1a85;
    @StyleableRes
    public static final int ConstraintSet_android_translationX=0x1a86;
    @StyleableRes
    public static final int ConstraintSet_android_translationY=0x1a87;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ=0x1a8f;
    /**
     * android_visibility is 0x1a78 (6776), the third ConstraintSet number after orientation and
     * id.
     */
    @StyleableRes
    public static final int ConstraintSet_android_visibility=0x1a78;
    /**
     * ConstraintSet_barrierAllowsGoneWidgets at 0x1a91 (6801) begins the app-namespace part of
     * ConstraintSet. It is unrelated to ConstraintLayout_Layout_barrierAllowsGoneWidgets at 0x1a3d
     * (6717).
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets=0x1a91;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection=0x1a92;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl=0x1a93;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids=0x1a94;
    /**
     * layout_constrainedHeight at 0x1a95 (6656 + 149 = 6805) is the last hexadecimal literal in
     * the class.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight=0x1a95;

        /**
         * Literals are decimal again from here. MaterialShape_shapeAppearanceOverlay at 7053 is
         * one of several overlay entries: BottomSheetBehavior_Layout 0x19ca (6602), Chip 0x1a06
         * (6662), ShapeableImageView 7262, TextInputLayout 7484, and attr.shapeAppearanceOverlay
         * at 720.
         */
        @StyleableRes public static final int MaterialShape_shapeAppearanceOverlay = 7053;
        /**
         * MaterialTextAppearance keeps android_lineHeight at 7054 and lineHeight at 7055, with the
         * android_ entry numbered first.
         */
        @StyleableRes public static final int MaterialTextAppearance_android_lineHeight = 7054;
        @StyleableRes public static final int MaterialTextAppearance_lineHeight = 7055;
        /**
         * MaterialTextView_android_lineHeight at 7057 is declared before android_textAppearance at
         * 7056. The numbers run textAppearance, android lineHeight, app lineHeight (7058).
         */
        @StyleableRes public static final int MaterialTextView_android_lineHeight = 7057;
        @StyleableRes public static final int MaterialTextView_android_textAppearance = 7056;
        @StyleableRes public static final int MaterialTextView_lineHeight = 7058;
        /**
         * MenuGroup spans 7059 to 7064, numbered enabled, id, visible, menuCategory,
         * orderInCategory, checkableBehavior. Alphabetical declaration puts checkableBehavior, the
         * highest, on the first line.
         */
        @StyleableRes public static final int MenuGroup_android_checkableBehavior = 7064;
        @StyleableRes public static final int MenuGroup_android_enabled = 7059;
        @StyleableRes public static final int MenuGroup_android_id = 7060;
        @StyleableRes public static final int MenuGroup_android_menuCategory = 7062;
        @StyleableRes public static final int MenuGroup_android_orderInCategory = 7063;
        @StyleableRes public static final int MenuGroup_android_visible = 7061;
        /**
         * MenuItem spans 7065 to 7087, 23 constants. actionLayout at 7078 and alphabeticModifiers
         * at 7081 are declared ahead of the android_ entries but numbered after all thirteen of
         * them (7065 to 7077).
         */
        @StyleableRes public static final int MenuItem_actionLayout = 7078;
        @StyleableRes public static final int MenuItem_actionProviderClass = 7079;
        @StyleableRes public static final int MenuItem_actionViewClass = 7080;
        @StyleableRes public static final int MenuItem_alphabeticModifiers = 7081;
        /**
         * The android_ entries were numbered icon 7065, enabled, id, checked, visible,
         * menuCategory, orderInCategory, title, titleCondensed, alphabeticShortcut 7074,
         * numericShortcut 7075, checkable 7076, onClick 7077.
         */
        @StyleableRes public static final int MenuItem_android_alphabeticShortcut = 7074;
        @StyleableRes public static final int MenuItem_android_checkable = 7076;
        @StyleableRes public static final int MenuItem_android_checked = 7068;
        @StyleableRes public static final int MenuItem_android_enabled = 7066;
        @StyleableRes public static final int MenuItem_android_icon = 7065;
        /**
         * android_id is 7067 in MenuItem, 7060 in MenuGroup, 6375 in
         * AnimatedStateListDrawableItem, 0x1a77 (6775) in ConstraintSet and 7548 in
         * ViewStubCompat.
         */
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
        /**
         * showAsAction at 7086 is unrelated to attr.showAsAction at 724.
         */
        @StyleableRes public static final int MenuItem_showAsAction = 7086;
        /**
         * tooltipText at 7087 closes MenuItem. attr.tooltipText is 886 and Tooltip_android_text is
         * 7537.
         */
        @StyleableRes public static final int MenuItem_tooltipText = 7087;
        /**
         * MenuView spans 7088 to 7096, numbered windowAnimationStyle, itemTextAppearance,
         * horizontalDivider, verticalDivider, headerBackground, itemBackground and
         * itemIconDisabledAlpha (7094), followed by preserveIconSpacing 7095 and subMenuArrow
         * 7096.
         */
        @StyleableRes public static final int MenuView_android_headerBackground = 7092;
        @StyleableRes public static final int MenuView_android_horizontalDivider = 7090;
        @StyleableRes public static final int MenuView_android_itemBackground = 7093;
        @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha = 7094;
        @StyleableRes public static final int MenuView_android_itemTextAppearance = 7089;
        @StyleableRes public static final int MenuView_android_verticalDivider = 7091;
        @StyleableRes public static final int MenuView_android_windowAnimationStyle = 7088;
        @StyleableRes public static final int MenuView_preserveIconSpacing = 7095;
        @StyleableRes public static final int MenuView_subMenuArrow = 7096;
        /**
         * MultiSelectListPreference holds two pairs, android_entries and android_entryValues at
         * 7097 and 7098, then entries and entryValues at 7099 and 7100: the same two suffixes in
         * two namespaces.
         */
        @StyleableRes public static final int MultiSelectListPreference_android_entries = 7097;
        @StyleableRes public static final int MultiSelectListPreference_android_entryValues = 7098;
        @StyleableRes public static final int MultiSelectListPreference_entries = 7099;
        @StyleableRes public static final int MultiSelectListPreference_entryValues = 7100;
        /**
         * NavigationView spans 7101 to 7121, 21 entries. Its three android_ entries come first,
         * then the app ones from elevation to menu.
         */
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
        /**
         * PagerSlidingTabStrip spans 7122 to 7132, eleven entries. Each is exactly 6452 above the
         * same-named attr constant, from pstsDividerColor at 670 to pstsUnderlineHeight at 680.
         */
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
         * PopupWindowBackgroundState_state_above_anchor at 7136 is declared before the PopupWindow
         * entries but numbered after them. attr.state_above_anchor is 761.
         */
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 7136;
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 7134;
        /**
         * android_popupBackground at 7133 is numbered before android_popupAnimationStyle at 7134,
         * though it is declared second; overlapAnchor follows at 7135.
         */
        @StyleableRes public static final int PopupWindow_android_popupBackground = 7133;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 7135;
        /**
         * PreferenceFragmentCompat at 7177 to 7180 is declared before PreferenceFragment at 7173
         * to 7176. Both carry the same four suffixes, each exactly 4 apart, such as
         * allowDividerAfterLastItem at 7180 against 7176.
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
         * PreferenceGroup spans 7181 to 7183. initialExpandedChildrenCount at 7182 sits between
         * android_orderingFromXml at 7181 and orderingFromXml at 7183.
         */
        @StyleableRes public static final int PreferenceGroup_android_orderingFromXml = 7181;
        @StyleableRes public static final int PreferenceGroup_initialExpandedChildrenCount = 7182;
        @StyleableRes public static final int PreferenceGroup_orderingFromXml = 7183;
        /**
         * PreferenceImageView numbers android_maxWidth 7184 before android_maxHeight 7185, while
         * the app-namespace maxHeight 7186 comes before maxWidth 7187. The two namespaces order
         * the same pair differently.
         */
        @StyleableRes public static final int PreferenceImageView_android_maxHeight = 7185;
        @StyleableRes public static final int PreferenceImageView_android_maxWidth = 7184;
        @StyleableRes public static final int PreferenceImageView_maxHeight = 7186;
        @StyleableRes public static final int PreferenceImageView_maxWidth = 7187;
        /**
         * PreferenceTheme spans 7188 to 7204, seventeen entries. It is declared before the
         * Preference_ entries but numbered after Preference, PreferenceFragment,
         * PreferenceFragmentCompat, PreferenceGroup and PreferenceImageView.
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
        /**
         * preferenceStyle at 7200 is 6540 above attr.preferenceStyle at 660, and
         * preferenceCategoryStyle at 7192 is also 6540 above attr 652. seekBarPreferenceStyle at
         * 7202 is only 6491 above attr 711, so the gap varies inside the group.
         */
        @StyleableRes public static final int PreferenceTheme_preferenceStyle = 7200;
        /**
         * PreferenceTheme_preferenceTheme at 7201, attr.preferenceTheme at 661 and
         * style.PreferenceThemeOverlay at 5813 are three resource kinds with three unrelated
         * numbers.
         */
        @StyleableRes public static final int PreferenceTheme_preferenceTheme = 7201;
        @StyleableRes public static final int PreferenceTheme_seekBarPreferenceStyle = 7202;
        @StyleableRes public static final int PreferenceTheme_switchPreferenceCompatStyle = 7203;
        @StyleableRes public static final int PreferenceTheme_switchPreferenceStyle = 7204;
        /**
         * Preference spans 7137 to 7172, 36 entries: sixteen android_ ones at 7137 to 7152, then
         * twenty app ones at 7153 to 7172. allowDividerAbove is declared first yet numbered after
         * every android_ entry.
         */
        @StyleableRes public static final int Preference_allowDividerAbove = 7153;
        @StyleableRes public static final int Preference_allowDividerBelow = 7154;
        /**
         * android_defaultValue at 7148 and defaultValue at 7155 are separate constants for one
         * attribute name in two namespaces.
         */
        @StyleableRes public static final int Preference_android_defaultValue = 7148;
        @StyleableRes public static final int Preference_android_dependency = 7147;
        @StyleableRes public static final int Preference_android_enabled = 7139;
        @StyleableRes public static final int Preference_android_fragment = 7150;
        @StyleableRes public static final int Preference_android_icon = 7137;
        /**
         * android_iconSpaceReserved is 7152, the last android_ value; the app-namespace
         * iconSpaceReserved is 7161.
         */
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
        /**
         * Preference_persistent at 7166, Preference_android_persistent at 7138 and attr.persistent
         * at 642 are all distinct.
         */
        @StyleableRes public static final int Preference_persistent = 7166;
        @StyleableRes public static final int Preference_selectable = 7167;
        @StyleableRes public static final int Preference_shouldDisableView = 7168;
        @StyleableRes public static final int Preference_singleLineTitle = 7169;
        /**
         * Preference_summary at 7170 stands beside Preference_android_summary at 7144 and
         * attr.summary at 783.
         */
        @StyleableRes public static final int Preference_summary = 7170;
        @StyleableRes public static final int Preference_title = 7171;
        @StyleableRes public static final int Preference_widgetLayout = 7172;
        /**
         * RangeSlider has the single entry values at 7205, unrelated to attr.values at 910.
         */
        @StyleableRes public static final int RangeSlider_values = 7205;
        /**
         * RecycleListView, spelled without an r, is a two-entry group at 7206 and 7207, distinct
         * from RecyclerView at 7208 to 7219; the prefixes differ by one letter.
         */
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 7206;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 7207;
        /**
         * RecyclerView numbers android_orientation 7208, android_clipToPadding 7209 and
         * android_descendantFocusability 7210 before its nine app entries, which end at
         * stackFromEnd 7219.
         */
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
        /**
         * spanCount at 7218 corresponds by name to attr.spanCount at 745; likewise reverseLayout
         * at 7217 to attr 698 and stackFromEnd at 7219 to attr 755.
         */
        @StyleableRes public static final int RecyclerView_spanCount = 7218;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 7219;
        /**
         * ScrimInsetsFrameLayout takes 7220, and ScrollingViewBehavior_Layout takes 7221 on the
         * next line, each as a single-entry group.
         */
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 7220;
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7221;
        /**
         * SearchView spans 7222 to 7238, seventeen entries, numbered focusable 7222, maxWidth
         * 7223, inputType 7224 and imeOptions 7225 before closeIcon 7226 through voiceIcon 7238.
         */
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
        /**
         * searchIcon at 7235, searchHintIcon at 7234 and voiceIcon at 7238 correspond by name to
         * attr values 706, 705 and 914.
         */
        @StyleableRes public static final int SearchView_searchIcon = 7235;
        @StyleableRes public static final int SearchView_submitBackground = 7236;
        @StyleableRes public static final int SearchView_suggestionRowLayout = 7237;
        @StyleableRes public static final int SearchView_voiceIcon = 7238;
        /**
         * SeekBarPreference_adjustable at 7241 is declared before android_layout at 7239 and
         * android_max at 7240. The android_ pair keeps the lowest numbers even though "adjustable"
         * sorts first.
         */
        @StyleableRes public static final int SeekBarPreference_adjustable = 7241;
        @StyleableRes public static final int SeekBarPreference_android_layout = 7239;
        @StyleableRes public static final int SeekBarPreference_android_max = 7240;
        @StyleableRes public static final int SeekBarPreference_min = 7242;
        @StyleableRes public static final int SeekBarPreference_seekBarIncrement = 7243;
        /**
         * showSeekBarValue at 7244 corresponds to attr 727, updatesContinuously at 7245 to attr
         * 906, and seekBarIncrement at 7243 to attr 710.
         */
        @StyleableRes public static final int SeekBarPreference_showSeekBarValue = 7244;
        @StyleableRes public static final int SeekBarPreference_updatesContinuously = 7245;
        /**
         * ShadowLayout spans 7246 to 7250. Each sl_ entry is exactly 6510 above attr's sl_
         * constant of the same name, at 736 to 740.
         */
        @StyleableRes public static final int ShadowLayout_sl_cornerRadius = 7246;
        @StyleableRes public static final int ShadowLayout_sl_dx = 7247;
        @StyleableRes public static final int ShadowLayout_sl_dy = 7248;
        @StyleableRes public static final int ShadowLayout_sl_shadowColor = 7249;
        @StyleableRes public static final int ShadowLayout_sl_shadowRadius = 7250;
        /**
         * ShapeAppearance spans 7251 to 7260. cornerFamily and cornerSize each run plain,
         * BottomLeft, BottomRight, TopLeft, TopRight, so every cornerSize entry sits exactly 5
         * above its cornerFamily partner, such as TopLeft at 7259 against 7254.
         */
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
        /**
         * ShapeableImageView spans 7261 to 7264. Its strokeColor at 7263 and strokeWidth at 7264
         * correspond by name to attr values 771 and 772.
         */
        @StyleableRes public static final int ShapeableImageView_shapeAppearance = 7261;
        @StyleableRes public static final int ShapeableImageView_shapeAppearanceOverlay = 7262;
        @StyleableRes public static final int ShapeableImageView_strokeColor = 7263;
        @StyleableRes public static final int ShapeableImageView_strokeWidth = 7264;
        /**
         * SignInButton spans 7265 to 7267; scopeUris at 7267 corresponds by name to attr.scopeUris
         * at 700.
         */
        @StyleableRes public static final int SignInButton_buttonSize = 7265;
        @StyleableRes public static final int SignInButton_colorScheme = 7266;
        @StyleableRes public static final int SignInButton_scopeUris = 7267;
        /**
         * Slider spans 7268 to 7286, nineteen entries, with the android_ ones numbered enabled
         * 7268, value 7269, stepSize 7270, valueFrom 7271 and valueTo 7272. stepSize is declared
         * before value but numbered after it.
         */
        @StyleableRes public static final int Slider_android_enabled = 7268;
        @StyleableRes public static final int Slider_android_stepSize = 7270;
        @StyleableRes public static final int Slider_android_value = 7269;
        @StyleableRes public static final int Slider_android_valueFrom = 7271;
        @StyleableRes public static final int Slider_android_valueTo = 7272;
        @StyleableRes public static final int Slider_haloColor = 7273;
        @StyleableRes public static final int Slider_haloRadius = 7274;
        @StyleableRes public static final int Slider_labelBehavior = 7275;
        @StyleableRes public static final int Slider_labelStyle = 7276;
        /**
         * thumbColor at 7277 is 6423 above attr 854, tickColor at 7280 is 6420 above attr 860, and
         * trackColor at 7283 is 6395 above attr 888, so the two classes cannot be mapped by one
         * offset.
         */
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
         * Snackbar spans 7287 to 7289, and each entry is exactly 6545 above the attr constant of
         * the same name (742, 743 and 744).
         */
        @StyleableRes public static final int Snackbar_snackbarButtonStyle = 7287;
        @StyleableRes public static final int Snackbar_snackbarStyle = 7288;
        @StyleableRes public static final int Snackbar_snackbarTextViewStyle = 7289;
        /**
         * SnackbarLayout spans 7290 to 7297, with android_maxWidth at 7290 holding the lowest
         * number although it is declared second.
         */
        @StyleableRes public static final int SnackbarLayout_actionTextColorAlpha = 7291;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 7290;
        @StyleableRes public static final int SnackbarLayout_animationMode = 7292;
        @StyleableRes public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7293;
        /**
         * SnackbarLayout_backgroundTint at 7294 stands beside BottomAppBar 0x19a7 (6567),
         * BottomNavigationView 0x19b2 (6578), BottomSheetBehavior_Layout 0x19bf (6591), Tooltip
         * 7538 and ViewBackgroundHelper 7545: six numbers for one attribute name.
         */
        @StyleableRes public static final int SnackbarLayout_backgroundTint = 7294;
        @StyleableRes public static final int SnackbarLayout_backgroundTintMode = 7295;
        @StyleableRes public static final int SnackbarLayout_elevation = 7296;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 7297;
        /**
         * Spinner numbers android_entries 7298, popupBackground 7299, prompt 7300 and
         * dropDownWidth 7301, then popupTheme 7302. dropDownWidth is declared first but holds the
         * highest android_ value.
         */
        @StyleableRes public static final int Spinner_android_dropDownWidth = 7301;
        @StyleableRes public static final int Spinner_android_entries = 7298;
        /**
         * Spinner_android_popupBackground at 7299 is a different number from
         * PopupWindow_android_popupBackground at 7133.
         */
        @StyleableRes public static final int Spinner_android_popupBackground = 7299;
        @StyleableRes public static final int Spinner_android_prompt = 7300;
        @StyleableRes public static final int Spinner_popupTheme = 7302;
        /**
         * SplitPairFilter spans 7303 to 7305. By name, primaryActivityName matches attr 667,
         * secondaryActivityAction attr 708 and secondaryActivityName attr 709.
         */
        @StyleableRes public static final int SplitPairFilter_primaryActivityName = 7303;
        @StyleableRes public static final int SplitPairFilter_secondaryActivityAction = 7304;
        @StyleableRes public static final int SplitPairFilter_secondaryActivityName = 7305;
        /**
         * SplitPairRule spans 7306 to 7312. SplitPlaceholderRule repeats splitLayoutDirection,
         * splitMinSmallestWidth, splitMinWidth and splitRatio at 7314 to 7317, exactly 5 above the
         * SplitPairRule values 7309 to 7312.
         */
        @StyleableRes public static final int SplitPairRule_clearTop = 7306;
        @StyleableRes public static final int SplitPairRule_finishPrimaryWithSecondary = 7307;
        @StyleableRes public static final int SplitPairRule_finishSecondaryWithPrimary = 7308;
        @StyleableRes public static final int SplitPairRule_splitLayoutDirection = 7309;
        @StyleableRes public static final int SplitPairRule_splitMinSmallestWidth = 7310;
        @StyleableRes public static final int SplitPairRule_splitMinWidth = 7311;
        @StyleableRes public static final int SplitPairRule_splitRatio = 7312;
        /**
         * SplitPlaceholderRule_placeholderActivityName at 7313 opens its group and corresponds by
         * name to attr.placeholderActivityName at 643.
         */
        @StyleableRes public static final int SplitPlaceholderRule_placeholderActivityName = 7313;
        @StyleableRes public static final int SplitPlaceholderRule_splitLayoutDirection = 7314;
        @StyleableRes public static final int SplitPlaceholderRule_splitMinSmallestWidth = 7315;
        @StyleableRes public static final int SplitPlaceholderRule_splitMinWidth = 7316;
        @StyleableRes public static final int SplitPlaceholderRule_splitRatio = 7317;
        /**
         * SquareLayout spans 7318 to 7320; ratio_x and ratio_y correspond by name to attr values
         * 689 and 690.
         */
        @StyleableRes public static final int SquareLayout_dimension = 7318;
        @StyleableRes public static final int SquareLayout_ratio_x = 7319;
        @StyleableRes public static final int SquareLayout_ratio_y = 7320;
        /**
         * StateListDrawableItem_android_drawable at 7327 is declared ahead of StateListDrawable
         * but numbered after its six entries. android_drawable also appears at 6376 and 6377 in
         * the two AnimatedStateListDrawable groups.
         */
        @StyleableRes public static final int StateListDrawableItem_android_drawable = 7327;



        /**
         * StateListDrawable runs 7321 to 7326 in the same non-alphabetical order as its
         * declarations: dither, visible, variablePadding, constantSize, enterFadeDuration,
         * exitFadeDuration.
         */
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
         * SwipeLayout spans 7328 to 7331. show_mode corresponds by name to attr 730, and
         * verticalSwipeOffset to attr 912.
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
         * SwitchCompat spans 7332 to 7345, fourteen entries. android_textOn is 7332 and
         * android_textOff is 7333, yet textOff is declared first.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 7333;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 7332;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 7334;
        /**
         * showText at 7335 is distinct from attr.showText at 728.
         */
        @StyleableRes
        public static final int SwitchCompat_showText = 7335;
        /**
         * splitTrack at 7336, switchMinWidth at 7337, switchPadding at 7338 and
         * switchTextAppearance at 7339 correspond by name to attr values 753, 786, 787 and 791.
         */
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
        /**
         * thumbTint at 7341, track at 7343 and trackTint at 7344 correspond by name to attr values
         * 858, 887 and 892.
         */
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

        /**
         * SwitchMaterial has the single entry useMaterialThemeColors at 7346, corresponding by
         * name to attr 908.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 7346;

        /**
         * SwitchPreferenceCompat spans 7357 to 7366. It is declared before SwitchPreference yet
         * numbered after it, and each entry is exactly 10 above the SwitchPreference entry with
         * the same suffix, such as android_summaryOn at 7357 against 7347.
         */
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 7359;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOff = 7358;
        /**
         * The android_ entries here run summaryOn, summaryOff, disableDependentsState,
         * switchTextOn, switchTextOff. The first three follow the same order as
         * CheckBoxPreference's 6619 to 6621.
         */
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
         * SwitchPreference holds its android_ entries at 7347 to 7351 and its app entries at 7352
         * to 7356, ten in all.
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
        /**
         * The app-namespace disableDependentsState appears three times among the preference
         * groups: CheckBoxPreference 0x19de (6622), SwitchPreference 7352 and
         * SwitchPreferenceCompat 7362.
         */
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

        /**
         * TabItem spans 7367 to 7369, and all three entries are android_: icon, layout and text.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 7367;
        @StyleableRes
        public static final int TabItem_android_layout = 7368;
        @StyleableRes
        public static final int TabItem_android_text = 7369;

        /**
         * TabLayout spans 7370 to 7394, 25 entries. tabBackground through tabSelectedTextColor are
         * 6576 above the attr values 794 to 815. tabTextAppearance at 7392 is only 6575 above attr
         * 817, because attr.tabStyle at 816 falls between and has no entry here.
         */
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

        /**
         * TagGroup spans 7395 to 7413, nineteen atg_ entries. Themes_tagGroupStyle at 7497,
         * attr.tagGroupStyle at 820 and style.TagGroup at 5855 are further constants of three
         * kinds bearing related names.
         */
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
         * TextAppearance spans 7414 to 7429, with the android_ entries numbered textSize,
         * typeface, textStyle, textColor, textColorHint, textColorLink, four shadow entries,
         * fontFamily 7424 and textFontWeight 7425. Alphabetical declaration puts fontFamily first.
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
        /**
         * TextAppearance_fontFamily at 7426 is two above its android_ twin at 7424, and unrelated
         * to AppCompatTextView_fontFamily at 6425.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 7426;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 7427;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 7428;
        @StyleableRes
        public static final int TextAppearance_textLocale = 7429;

        /**
         * TextInputEditText has the single entry at 7430, corresponding by name to
         * attr.textInputLayoutFocusedRectEnabled at 847.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7430;

        /**
         * TextInputLayout spans 7431 to 7492, 62 entries, numbered android_enabled 7431,
         * android_textColorHint 7432 and android_hint 7433. hint is declared before textColorHint
         * but numbered after it.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 7431;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 7433;
        /**
         * TextInputLayout_android_textColorHint at 7432 differs from
         * TextAppearance_android_textColorHint at 7418.
         */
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
        /**
         * The five passwordToggle entries at 7472 to 7476 are each exactly 6835 above the attr
         * constants of the same names at 637 to 641.
         */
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
        /**
         * placeholderText at 7477 is 6833 above attr 644, while prefixText at 7480 is 6818 above
         * attr 662. The gap shifts within the group, so look up each constant by name.
         */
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
        /**
         * The five startIcon entries at 7485 to 7489 each sit exactly 6729 above
         * attr.startIconCheckable (756) through attr.startIconTintMode (760).
         */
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
        /**
         * suffixText, suffixTextAppearance and suffixTextColor at 7490 to 7492 are each 6711 above
         * their attr namesakes at 779 to 781.
         */
        @StyleableRes
        public static final int TextInputLayout_suffixText = 7490;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 7491;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 7492;

        /**
         * TextStyle has the single entry typeface at 7493. attr.typeface is 905 and
         * TextAppearance_android_typeface is 7415.
         */
        @StyleableRes
        public static final int TextStyle_typeface = 7493;

        /**
         * ThemeEnforcement spans 7494 to 7496. Its android_textAppearance is one of several such
         * entries: AppCompatTextHelper 6403, AppCompatTextView 6410, Chip 0x19e1 (6625),
         * MaterialTextView 7056 and Tooltip 7532.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7494;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7495;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7496;

        @StyleableRes
        public static final int Themes_tagGroupStyle = 7497;

        /**
         * ToggleImageButton spans 7498 to 7501. state_toggled_on corresponds by name to attr 767,
         * and toggleOnClick to attr 879.
         */
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOff = 7498;
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOn = 7499;
        @StyleableRes
        public static final int ToggleImageButton_state_toggled_on = 7500;
        @StyleableRes
        public static final int ToggleImageButton_toggleOnClick = 7501;

        /**
         * Toolbar spans 7502 to 7531, thirty entries, with android_gravity at 7502 and
         * android_minHeight at 7503 ahead of the app-namespace ones.
         */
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
        /**
         * The six title margin entries at 7524 to 7529, and titleTextAppearance and titleTextColor
         * at 7530 and 7531, are each exactly 6654 above the attr constants of the same names at
         * 870 to 877.
         */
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
         * Tooltip spans 7532 to 7538, numbered textAppearance, padding, layout_margin, minWidth,
         * minHeight and text. Alphabetical declaration puts layout_margin, at 7534, on the first
         * line.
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
         * View spans 7539 to 7543, with android_theme at 7539 numbered before android_focusable at
         * 7540 although focusable is declared first.
         */
        @StyleableRes
        public static final int View_android_focusable = 7540;
        @StyleableRes
        public static final int View_android_theme = 7539;
        @StyleableRes
        public static final int View_paddingEnd = 7541;
        @StyleableRes
        public static final int View_paddingStart = 7542;
        /**
         * View_theme at 7543, View_android_theme at 7539 and attr.theme at 851 are three separate
         * numbers for the theme attribute.
         */
        @StyleableRes
        public static final int View_theme = 7543;

        /**
         * ViewBackgroundHelper spans 7544 to 7546, with android_background first.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7544;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7545;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7546;

        /**
         * ViewPager2_android_orientation at 7547 is one of several orientation entries, alongside
         * RecyclerView 7208, ConstraintSet 0x1a76 (6774) and ConstraintLayout_Layout 0x1a38
         * (6712).
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 7547;

        /**
         * ViewStubCompat is numbered android_id 7548, android_layout 7549 and android_inflatedId
         * 7550. inflatedId is declared second but holds the highest value.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7548;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7550;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7549;

        /**
         * The superrecyclerview group starts with a lowercase letter and spans 7551 to 7561.
         * recyclerClipToPadding at 7555 is 6864 above attr 691, while scrollbarStyle at 7561 is
         * 6857 above attr 704.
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

        /**
         * tw__TweetView spans 7562 to 7567 with a double underscore in both the group prefix and
         * the attribute names. The first three are 6666 above their attr namesakes (896 to 898),
         * the last three only 6664, because two tw__frame_layout attr entries fall between in
         * attr.
         */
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
        /**
         * tw__tweet_id at 7567 is the highest value in the styleable class; the brace after it
         * ends the class.
         */
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_id = 7567;
    }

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
        /**
         * AppTheme occupies 5515, with its variants at 5516 to 5520. NoActionBar at 5518 and
         * NoActionBar1 at 5519 are separate constants distinguished only by the trailing digit.
         */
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
        /**
         * Base_AlertDialog_AppCompat at 5521 and its _Light variant at 5522 are separate from the
         * plain AlertDialog_AppCompat at 5507 and its _Light variant at 5508.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5521;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5522;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5523;
        /**
         * BasePreferenceThemeOverlay holds 5737 but is declared between 5523 and 5524, so the
         * value sequence skips it and resumes on the next declaration.
         */
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 5737;



        /**
         * From Base_Animation_AppCompat_DropDownUp at 5524 to
         * Base_Widget_MaterialComponents_TextView at 5736, each declaration is one higher than the
         * previous, 213 constants in an unbroken run.
         */
        @StyleRes public final static int Base_Animation_AppCompat_DropDownUp = 5524;
        @StyleRes public final static int Base_Animation_AppCompat_Tooltip = 5525;
        @StyleRes public final static int Base_CardView = 5526;
        @StyleRes public final static int Base_DialogWindowTitle_AppCompat = 5527;
        @StyleRes public final static int Base_DialogWindowTitleBackground_AppCompat = 5528;
        @StyleRes public final static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5529;
        @StyleRes public final static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5530;
        @StyleRes public final static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5531;
        @StyleRes public final static int Base_TextAppearance_AppCompat = 5532;
        /**
         * Base_TextAppearance_AppCompat_Body1 at 5533 sits 335 below
         * TextAppearance_AppCompat_Body1 at 5868, but Base Medium at 5547 sits 337 below Medium at
         * 5884, so a Base_ value cannot be turned into its plain counterpart by one fixed offset.
         */
        @StyleRes public final static int Base_TextAppearance_AppCompat_Body1 = 5533;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Body2 = 5534;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Button = 5535;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Caption = 5536;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Display1 = 5537;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Display2 = 5538;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Display3 = 5539;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Display4 = 5540;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Headline = 5541;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Inverse = 5542;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Large = 5543;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Large_Inverse = 5544;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5545;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5546;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Medium = 5547;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Medium_Inverse = 5548;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Menu = 5549;
        @StyleRes public final static int Base_TextAppearance_AppCompat_SearchResult = 5550;
        @StyleRes public final static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5551;
        @StyleRes public final static int Base_TextAppearance_AppCompat_SearchResult_Title = 5552;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Small = 5553;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Small_Inverse = 5554;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Subhead = 5555;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Subhead_Inverse = 5556;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Title = 5557;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Title_Inverse = 5558;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Tooltip = 5559;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5560;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5561;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5562;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5563;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5564;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5565;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5566;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_Button = 5567;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5568;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5569;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5570;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5571;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5572;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5573;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5574;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_Switch = 5575;
        @StyleRes public final static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5576;
        @StyleRes public final static int Base_TextAppearance_MaterialComponents_Badge = 5577;
        @StyleRes public final static int Base_TextAppearance_MaterialComponents_Button = 5578;
        @StyleRes public final static int Base_TextAppearance_MaterialComponents_Headline6 = 5579;
        @StyleRes public final static int Base_TextAppearance_MaterialComponents_Subtitle2 = 5580;
        @StyleRes public final static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5581;
        @StyleRes public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5582;
        @StyleRes public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5583;
        /**
         * Base_Theme_AppCompat covers 5584 to 5597, fourteen theme variants, each one higher than
         * the previous declaration.
         */
        @StyleRes public final static int Base_Theme_AppCompat = 5584;
        @StyleRes public final static int Base_Theme_AppCompat_CompactMenu = 5585;
        @StyleRes public final static int Base_Theme_AppCompat_Dialog = 5586;
        @StyleRes public final static int Base_Theme_AppCompat_Dialog_Alert = 5587;
        @StyleRes public final static int Base_Theme_AppCompat_Dialog_FixedSize = 5588;
        @StyleRes public final static int Base_Theme_AppCompat_Dialog_MinWidth = 5589;
        @StyleRes public final static int Base_Theme_AppCompat_DialogWhenLarge = 5590;
        @StyleRes public final static int Base_Theme_AppCompat_Light = 5591;
        @StyleRes public final static int Base_Theme_AppCompat_Light_DarkActionBar = 5592;
        @StyleRes public final static int Base_Theme_AppCompat_Light_Dialog = 5593;
        @StyleRes public final static int Base_Theme_AppCompat_Light_Dialog_Alert = 5594;
        @StyleRes public final static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5595;
        @StyleRes public final static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5596;
        @StyleRes public final static int Base_Theme_AppCompat_Light_DialogWhenLarge = 5597;
        /**
         * Base_Theme_MaterialComponents spans 5598 to 5616, nineteen variants, where each Bridge
         * variant comes right after its plain name.
         */
        @StyleRes public final static int Base_Theme_MaterialComponents = 5598;
        @StyleRes public final static int Base_Theme_MaterialComponents_Bridge = 5599;
        @StyleRes public final static int Base_Theme_MaterialComponents_CompactMenu = 5600;
        @StyleRes public final static int Base_Theme_MaterialComponents_Dialog = 5601;
        @StyleRes public final static int Base_Theme_MaterialComponents_Dialog_Alert = 5602;
        @StyleRes public final static int Base_Theme_MaterialComponents_Dialog_Bridge = 5603;
        @StyleRes public final static int Base_Theme_MaterialComponents_Dialog_FixedSize = 5604;
        @StyleRes public final static int Base_Theme_MaterialComponents_Dialog_MinWidth = 5605;
        @StyleRes public final static int Base_Theme_MaterialComponents_DialogWhenLarge = 5606;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light = 5607;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Bridge = 5608;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_DarkActionBar = 5609;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5610;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Dialog = 5611;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5612;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5613;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5614;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5615;
        @StyleRes public final static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5616;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat = 5617;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_ActionBar = 5618;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_Dark = 5619;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5620;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_Dialog = 5621;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5622;
        @StyleRes public final static int Base_ThemeOverlay_AppCompat_Light = 5623;
        @StyleRes public final static int Base_ThemeOverlay_MaterialComponents_Dialog = 5624;
        @StyleRes public final static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5625;
        @StyleRes public final static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5626;
        @StyleRes public final static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5627;
        @StyleRes public final static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5628;
        /**
         * The Base_V14 entries fill 5629 to 5640.
         */
        @StyleRes public final static int Base_V14_Theme_MaterialComponents = 5629;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Bridge = 5630;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Dialog = 5631;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5632;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Light = 5633;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Light_Bridge = 5634;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5635;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Light_Dialog = 5636;
        @StyleRes public final static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5637;
        @StyleRes public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5638;
        @StyleRes public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5639;
        @StyleRes public final static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5640;
        /**
         * Base_V21 takes 5641 to 5649, followed by V22 at 5650, V23 at 5652, V26 at 5654 and V28
         * at 5657.
         */
        @StyleRes public final static int Base_V21_Theme_AppCompat = 5641;
        @StyleRes public final static int Base_V21_Theme_AppCompat_Dialog = 5642;
        @StyleRes public final static int Base_V21_Theme_AppCompat_Light = 5643;
        @StyleRes public final static int Base_V21_Theme_AppCompat_Light_Dialog = 5644;
        @StyleRes public final static int Base_V21_Theme_MaterialComponents = 5645;
        @StyleRes public final static int Base_V21_Theme_MaterialComponents_Dialog = 5646;
        @StyleRes public final static int Base_V21_Theme_MaterialComponents_Light = 5647;
        @StyleRes public final static int Base_V21_Theme_MaterialComponents_Light_Dialog = 5648;
        @StyleRes public final static int Base_V21_ThemeOverlay_AppCompat_Dialog = 5649;
        @StyleRes public final static int Base_V22_Theme_AppCompat = 5650;
        @StyleRes public final static int Base_V22_Theme_AppCompat_Light = 5651;
        @StyleRes public final static int Base_V23_Theme_AppCompat = 5652;
        @StyleRes public final static int Base_V23_Theme_AppCompat_Light = 5653;
        @StyleRes public final static int Base_V26_Theme_AppCompat = 5654;
        @StyleRes public final static int Base_V26_Theme_AppCompat_Light = 5655;
        @StyleRes public final static int Base_V26_Widget_AppCompat_Toolbar = 5656;
        @StyleRes public final static int Base_V28_Theme_AppCompat = 5657;
        @StyleRes public final static int Base_V28_Theme_AppCompat_Light = 5658;
        /**
         * Base_V7_Theme_AppCompat at 5659 follows Base_V28_Theme_AppCompat_Light at 5658. Version
         * numbers in these names order as text, V7 after V28, not by numeric size.
         */
        @StyleRes public final static int Base_V7_Theme_AppCompat = 5659;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Dialog = 5660;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Light = 5661;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Light_Dialog = 5662;
        @StyleRes public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = 5663;
        @StyleRes public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5664;
        @StyleRes public final static int Base_V7_Widget_AppCompat_EditText = 5665;
        @StyleRes public final static int Base_V7_Widget_AppCompat_Toolbar = 5666;
        /**
         * Base_Widget_AppCompat spans 5667 to 5724, 58 consecutive values.
         */
        @StyleRes public final static int Base_Widget_AppCompat_ActionBar = 5667;
        @StyleRes public final static int Base_Widget_AppCompat_ActionBar_Solid = 5668;
        @StyleRes public final static int Base_Widget_AppCompat_ActionBar_TabBar = 5669;
        @StyleRes public final static int Base_Widget_AppCompat_ActionBar_TabText = 5670;
        @StyleRes public final static int Base_Widget_AppCompat_ActionBar_TabView = 5671;
        @StyleRes public final static int Base_Widget_AppCompat_ActionButton = 5672;
        @StyleRes public final static int Base_Widget_AppCompat_ActionButton_CloseMode = 5673;
        @StyleRes public final static int Base_Widget_AppCompat_ActionButton_Overflow = 5674;
        @StyleRes public final static int Base_Widget_AppCompat_ActionMode = 5675;
        @StyleRes public final static int Base_Widget_AppCompat_ActivityChooserView = 5676;
        @StyleRes public final static int Base_Widget_AppCompat_AutoCompleteTextView = 5677;
        @StyleRes public final static int Base_Widget_AppCompat_Button = 5678;
        @StyleRes public final static int Base_Widget_AppCompat_Button_Borderless = 5679;
        @StyleRes public final static int Base_Widget_AppCompat_Button_Borderless_Colored = 5680;
        @StyleRes public final static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5681;
        @StyleRes public final static int Base_Widget_AppCompat_Button_Colored = 5682;
        @StyleRes public final static int Base_Widget_AppCompat_Button_Small = 5683;
        @StyleRes public final static int Base_Widget_AppCompat_ButtonBar = 5684;
        @StyleRes public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5685;
        @StyleRes public final static int Base_Widget_AppCompat_CompoundButton_CheckBox = 5686;
        @StyleRes public final static int Base_Widget_AppCompat_CompoundButton_RadioButton = 5687;
        @StyleRes public final static int Base_Widget_AppCompat_CompoundButton_Switch = 5688;
        @StyleRes public final static int Base_Widget_AppCompat_DrawerArrowToggle = 5689;
        @StyleRes public final static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5690;
        @StyleRes public final static int Base_Widget_AppCompat_DropDownItem_Spinner = 5691;
        @StyleRes public final static int Base_Widget_AppCompat_EditText = 5692;
        @StyleRes public final static int Base_Widget_AppCompat_ImageButton = 5693;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar = 5694;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar_Solid = 5695;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5696;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar_TabText = 5697;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5698;
        @StyleRes public final static int Base_Widget_AppCompat_Light_ActionBar_TabView = 5699;
        @StyleRes public final static int Base_Widget_AppCompat_Light_PopupMenu = 5700;
        @StyleRes public final static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5701;
        @StyleRes public final static int Base_Widget_AppCompat_ListMenuView = 5702;
        @StyleRes public final static int Base_Widget_AppCompat_ListPopupWindow = 5703;
        @StyleRes public final static int Base_Widget_AppCompat_ListView = 5704;
        @StyleRes public final static int Base_Widget_AppCompat_ListView_DropDown = 5705;
        @StyleRes public final static int Base_Widget_AppCompat_ListView_Menu = 5706;
        @StyleRes public final static int Base_Widget_AppCompat_PopupMenu = 5707;
        @StyleRes public final static int Base_Widget_AppCompat_PopupMenu_Overflow = 5708;
        @StyleRes public final static int Base_Widget_AppCompat_PopupWindow = 5709;
        @StyleRes public final static int Base_Widget_AppCompat_ProgressBar = 5710;
        @StyleRes public final static int Base_Widget_AppCompat_ProgressBar_Horizontal = 5711;
        @StyleRes public final static int Base_Widget_AppCompat_RatingBar = 5712;
        @StyleRes public final static int Base_Widget_AppCompat_RatingBar_Indicator = 5713;
        @StyleRes public final static int Base_Widget_AppCompat_RatingBar_Small = 5714;
        @StyleRes public final static int Base_Widget_AppCompat_SearchView = 5715;
        @StyleRes public final static int Base_Widget_AppCompat_SearchView_ActionBar = 5716;
        @StyleRes public final static int Base_Widget_AppCompat_SeekBar = 5717;
        @StyleRes public final static int Base_Widget_AppCompat_SeekBar_Discrete = 5718;
        @StyleRes public final static int Base_Widget_AppCompat_Spinner = 5719;
        @StyleRes public final static int Base_Widget_AppCompat_Spinner_Underlined = 5720;
        @StyleRes public final static int Base_Widget_AppCompat_TextView = 5721;
        @StyleRes public final static int Base_Widget_AppCompat_TextView_SpinnerItem = 5722;
        @StyleRes public final static int Base_Widget_AppCompat_Toolbar = 5723;
        @StyleRes public final static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5724;
        /**
         * Base_Widget_Design_TabLayout at 5725 precedes the Base_Widget_MaterialComponents entries
         * at 5726 to 5736.
         */
        @StyleRes public final static int Base_Widget_Design_TabLayout = 5725;
        @StyleRes public final static int Base_Widget_MaterialComponents_AutoCompleteTextView = 5726;
        @StyleRes public final static int Base_Widget_MaterialComponents_CheckedTextView = 5727;
        @StyleRes public final static int Base_Widget_MaterialComponents_Chip = 5728;
        @StyleRes public final static int Base_Widget_MaterialComponents_PopupMenu = 5729;
        @StyleRes public final static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5730;
        @StyleRes public final static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5731;
        @StyleRes public final static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5732;
        @StyleRes public final static int Base_Widget_MaterialComponents_Slider = 5733;
        @StyleRes public final static int Base_Widget_MaterialComponents_TextInputEditText = 5734;
        @StyleRes public final static int Base_Widget_MaterialComponents_TextInputLayout = 5735;
        @StyleRes public final static int Base_Widget_MaterialComponents_TextView = 5736;
        /**
         * BrandedCheckBox at 5738 resumes one above BasePreferenceThemeOverlay's 5737, and the
         * values climb by one through EmptyTheme at 5749.
         */
        @StyleRes public final static int BrandedCheckBox = 5738;
        @StyleRes public final static int ButtonBlue = 5739;
        @StyleRes public final static int CPGOOrangeButton = 5740;
        @StyleRes public final static int CardView = 5741;
        @StyleRes public final static int CardView_Dark = 5742;
        @StyleRes public final static int CardView_Light = 5743;
        @StyleRes public final static int ComposerDark = 5744;
        @StyleRes public final static int ComposerLight = 5745;
        @StyleRes public final static int Custom_Widget_SwitchCompat = 5746;
        @StyleRes public final static int CustomPlayerSeekBar = 5747;
        @StyleRes public final static int CustomProgressDialog = 5748;
        /**
         * EmptyTheme at 5749 is followed directly by the MaterialAlertDialog run starting at 5750.
         */
        @StyleRes public final static int EmptyTheme = 5749;




            /**
             * MaterialAlertDialog spans 5750 to 5759, where every CenterStacked variant is one
             * above its plain form, such as Title_Icon at 5754 and Title_Icon_CenterStacked at
             * 5755. Base_MaterialAlertDialog_MaterialComponents_Title_Icon is 5529.
             */
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents = 5750;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5751;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5752;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5753;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5754;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5755;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5756;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5757;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5758;
            @StyleRes
            public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5759;
            @StyleRes
            public static final int MediaTheme = 5760;
            @StyleRes
            public static final int MySearchViewStyle = 5761;
            @StyleRes
            public static final int MyTabLayoutTextAppearance = 5762;
            @StyleRes
            public static final int MyTextAppearance = 5763;
            @StyleRes
            public static final int OTSDKBottomSheetStyle = 5764;
            @StyleRes
            public static final int OTSDKTheme = 5765;
            /**
             * Platform spans 5766 to 5779, fourteen entries, with the V21 and V25 variants at 5775
             * to 5778.
             */
            @StyleRes
            public static final int Platform_AppCompat = 5766;
            @StyleRes
            public static final int Platform_AppCompat_Light = 5767;
            @StyleRes
            public static final int Platform_MaterialComponents = 5768;
            @StyleRes
            public static final int Platform_MaterialComponents_Dialog = 5769;
            @StyleRes
            public static final int Platform_MaterialComponents_Light = 5770;
            @StyleRes
            public static final int Platform_MaterialComponents_Light_Dialog = 5771;
            @StyleRes
            public static final int Platform_ThemeOverlay_AppCompat = 5772;
            @StyleRes
            public static final int Platform_ThemeOverlay_AppCompat_Dark = 5773;
            @StyleRes
            public static final int Platform_ThemeOverlay_AppCompat_Light = 5774;
            @StyleRes
            public static final int Platform_V21_AppCompat = 5775;
            @StyleRes
            public static final int Platform_V21_AppCompat_Light = 5776;
            @StyleRes
            public static final int Platform_V25_AppCompat = 5777;
            @StyleRes
            public static final int Platform_V25_AppCompat_Light = 5778;
            @StyleRes
            public static final int Platform_Widget_AppCompat_Spinner = 5779;
            /**
             * The Player styles take 5780 to 5784. style.PlayerQualityFrame at 5780 and
             * id.playerQualityFrame at 4008 differ in case, in class and in value.
             */
            @StyleRes
            public static final int PlayerQualityFrame = 5780;
            @StyleRes
            public static final int PlayerSettingsFrame = 5781;
            @StyleRes
            public static final int PlayerTvGuideFrame = 5782;
            @StyleRes
            public static final int PlayerTvGuideItemTextView = 5783;
            @StyleRes
            public static final int PlayerTvGuideItemWhiteTextView = 5784;
            /**
             * style.Preference at 5785 is declared before the PreferenceCategoryTitleTextStyle,
             * PreferenceFragment and PreferenceThemeOverlay entries, while its own Preference_
             * variants (5786 to 5806) are declared after all of them.
             */
            @StyleRes
            public static final int Preference = 5785;
            /**
             * PreferenceCategoryTitleTextStyle at 5807 comes one above the last Preference_
             * variant at 5806.
             */
            @StyleRes
            public static final int PreferenceCategoryTitleTextStyle = 5807;
            @StyleRes
            public static final int PreferenceFragment = 5808;
            /**
             * PreferenceFragmentList at 5810 is declared before PreferenceFragment_Material at
             * 5809, since declarations here are alphabetical with the underscore sorting after
             * letters.
             */
            @StyleRes
            public static final int PreferenceFragmentList = 5810;
            @StyleRes
            public static final int PreferenceFragmentList_Material = 5811;
            @StyleRes
            public static final int PreferenceFragment_Material = 5809;
            @StyleRes
            public static final int PreferenceSummaryTextStyle = 5812;
            /**
             * PreferenceThemeOverlay holds 5813, with _v14 at 5814 and _v14_Material at 5815.
             */
            @StyleRes
            public static final int PreferenceThemeOverlay = 5813;
            @StyleRes
            public static final int PreferenceThemeOverlay_v14 = 5814;
            @StyleRes
            public static final int PreferenceThemeOverlay_v14_Material = 5815;
            /**
             * Among the Preference_ variants, each _Material name is one above its base, as with
             * Category at 5786 and 5787 and CheckBoxPreference at 5788 and 5789.
             */
            @StyleRes
            public static final int Preference_Category = 5786;
            @StyleRes
            public static final int Preference_Category_Material = 5787;
            @StyleRes
            public static final int Preference_CheckBoxPreference = 5788;
            @StyleRes
            public static final int Preference_CheckBoxPreference_Material = 5789;
            /**
             * DialogPreference at 5790 is followed by DialogPreference_EditTextPreference at 5791
             * and its Material form at 5792 before DialogPreference_Material at 5793: the deeper
             * name is numbered before the parent's Material form.
             */
            @StyleRes
            public static final int Preference_DialogPreference = 5790;
            @StyleRes
            public static final int Preference_DialogPreference_EditTextPreference = 5791;
            @StyleRes
            public static final int Preference_DialogPreference_EditTextPreference_Material = 5792;
            @StyleRes
            public static final int Preference_DialogPreference_Material = 5793;
            @StyleRes
            public static final int Preference_DropDown = 5794;
            @StyleRes
            public static final int Preference_DropDown_Material = 5795;
            @StyleRes
            public static final int Preference_Information = 5796;
            @StyleRes
            public static final int Preference_Information_Material = 5797;
            @StyleRes
            public static final int Preference_Material = 5798;
            @StyleRes
            public static final int Preference_PreferenceScreen = 5799;
            @StyleRes
            public static final int Preference_PreferenceScreen_Material = 5800;
            @StyleRes
            public static final int Preference_SeekBarPreference = 5801;
            @StyleRes
            public static final int Preference_SeekBarPreference_Material = 5802;
            /**
             * SwitchPreference is 5803 and SwitchPreference_Material is 5804, though the latter is
             * declared last, after SwitchPreferenceCompat at 5805 and its Material form at 5806.
             */
            @StyleRes
            public static final int Preference_SwitchPreference = 5803;
            @StyleRes
            public static final int Preference_SwitchPreferenceCompat = 5805;
            @StyleRes
            public static final int Preference_SwitchPreferenceCompat_Material = 5806;
            @StyleRes
            public static final int Preference_SwitchPreference_Material = 5804;
            @StyleRes
            public static final int QilexProgressBarDialog = 5816;
            /**
             * RtlOverlay spans 5817 to 5831, and the two RtlUnderlay entries follow at 5832 and
             * 5833.
             */
            @StyleRes
            public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5817;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5818;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5819;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5820;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5821;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5822;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5823;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5824;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5825;
            /**
             * RtlOverlay_Widget_AppCompat_SearchView_MagIcon at 5831 is declared before the
             * Search_DropDown entries at 5826 to 5830 but numbered after them.
             */
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5831;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5826;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5827;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5828;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5829;
            @StyleRes
            public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5830;
            @StyleRes
            public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5832;
            @StyleRes
            public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5833;
            /**
             * ShapeAppearanceOverlay spans 5840 to 5854 and is declared before
             * ShapeAppearance_MaterialComponents at 5834 to 5839, which it follows in value.
             */
            @StyleRes
            public static final int ShapeAppearanceOverlay = 5840;
            @StyleRes
            public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5841;
            @StyleRes
            public static final int ShapeAppearanceOverlay_BottomRightCut = 5842;
            @StyleRes
            public static final int ShapeAppearanceOverlay_Cut = 5843;
            @StyleRes
            public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5844;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5845;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5846;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5847;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5848;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5849;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5850;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5851;
            @StyleRes
            public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5852;
            @StyleRes
            public static final int ShapeAppearanceOverlay_TopLeftCut = 5853;
            @StyleRes
            public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5854;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents = 5834;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5835;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5836;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5837;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents_Test = 5838;
            @StyleRes
            public static final int ShapeAppearance_MaterialComponents_Tooltip = 5839;
            /**
             * style.TagGroup at 5855 sits between the ShapeAppearanceOverlay run, ending at 5854,
             * and the Test_ run, starting at 5856.
             */
            @StyleRes
            public static final int TagGroup = 5855;
            /**
             * TestStyle and TestTheme entries take 5861 to 5866. They are declared before the
             * Test_ entries at 5856 to 5860, which hold lower numbers.
             */
            @StyleRes
            public static final int TestStyleWithLineHeight = 5861;
            @StyleRes
            public static final int TestStyleWithLineHeightAppearance = 5862;
            @StyleRes
            public static final int TestStyleWithThemeLineHeightAttribute = 5863;
            @StyleRes
            public static final int TestStyleWithoutLineHeight = 5864;
            @StyleRes
            public static final int TestThemeWithLineHeight = 5865;
            @StyleRes
            public static final int TestThemeWithLineHeightDisabled = 5866;
            @StyleRes
            public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5856;
            @StyleRes
            public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5857;
            @StyleRes
            public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5858;
            @StyleRes
            public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5859;
            @StyleRes
            public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5860;
            /**
             * TextAppearance_AppCompat spans 5867 to 5914, 48 entries.
             */
            @StyleRes
            public static final int TextAppearance_AppCompat = 5867;
            @StyleRes
            public static final int TextAppearance_AppCompat_Body1 = 5868;
            @StyleRes
            public static final int TextAppearance_AppCompat_Body2 = 5869;
            @StyleRes
            public static final int TextAppearance_AppCompat_Button = 5870;
            @StyleRes
            public static final int TextAppearance_AppCompat_Caption = 5871;
            @StyleRes
            public static final int TextAppearance_AppCompat_Display1 = 5872;
            @StyleRes
            public static final int TextAppearance_AppCompat_Display2 = 5873;
            @StyleRes
            public static final int TextAppearance_AppCompat_Display3 = 5874;
            @StyleRes
            public static final int TextAppearance_AppCompat_Display4 = 5875;
            @StyleRes
            public static final int TextAppearance_AppCompat_Headline = 5876;
            @StyleRes
            public static final int TextAppearance_AppCompat_Inverse = 5877;
            @StyleRes
            public static final int TextAppearance_AppCompat_Large = 5878;
            @StyleRes
            public static final int TextAppearance_AppCompat_Large_Inverse = 5879;
            /**
             * Light_SearchResult_Subtitle at 5880 and Light_SearchResult_Title at 5881 have no
             * Base_ twin among the Base_ styles here, which is why the Base-to-plain gap grows
             * from 335 to 337. Base_..._SearchResult at 5550 has no plain twin, which brings the
             * gap back to 336 from SearchResult_Subtitle on.
             */
            @StyleRes
            public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5880;
            @StyleRes
            public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5881;
            @StyleRes
            public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5882;
            @StyleRes
            public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5883;
            @StyleRes
            public static final int TextAppearance_AppCompat_Medium = 5884;
            @StyleRes
            public static final int TextAppearance_AppCompat_Medium_Inverse = 5885;
            @StyleRes
            public static final int TextAppearance_AppCompat_Menu = 5886;
            @StyleRes
            public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5887;
            @StyleRes
            public static final int TextAppearance_AppCompat_SearchResult_Title = 5888;
            @StyleRes
            public static final int TextAppearance_AppCompat_Small = 5889;
            @StyleRes
            public static final int TextAppearance_AppCompat_Small_Inverse = 5890;
            @StyleRes
            public static final int TextAppearance_AppCompat_Subhead = 5891;
            @StyleRes
            public static final int TextAppearance_AppCompat_Subhead_Inverse = 5892;
            @StyleRes
            public static final int TextAppearance_AppCompat_Title = 5893;
            @StyleRes
            public static final int TextAppearance_AppCompat_Title_Inverse = 5894;
            @StyleRes
            public static final int TextAppearance_AppCompat_Tooltip = 5895;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5896;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5897;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5898;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5899;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5900;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5901;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5902;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5903;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5904;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_Button = 5905;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5906;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5907;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5908;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5909;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5910;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5911;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5912;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_Switch = 5913;
            @StyleRes
            public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5914;
            /**
             * TextAppearance_Compat_Notification spans 5915 to 5924, with each _Media variant one
             * above its plain name.
             */
            @StyleRes
            public static final int TextAppearance_Compat_Notification = 5915;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Info = 5916;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Info_Media = 5917;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Line2 = 5918;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Line2_Media = 5919;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Media = 5920;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Time = 5921;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Time_Media = 5922;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Title = 5923;
            @StyleRes
            public static final int TextAppearance_Compat_Notification_Title_Media = 5924;
            /**
             * TextAppearance_Design takes 5925 to 5935, eleven entries.
             */
            @StyleRes
            public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5925;
            @StyleRes
            public static final int TextAppearance_Design_Counter = 5926;
            @StyleRes
            public static final int TextAppearance_Design_Counter_Overflow = 5927;
            @StyleRes
            public static final int TextAppearance_Design_Error = 5928;
            @StyleRes
            public static final int TextAppearance_Design_HelperText = 5929;
            @StyleRes
            public static final int TextAppearance_Design_Hint = 5930;
            @StyleRes
            public static final int TextAppearance_Design_Placeholder = 5931;
            @StyleRes
            public static final int TextAppearance_Design_Prefix = 5932;
            @StyleRes
            public static final int TextAppearance_Design_Snackbar_Message = 5933;
            @StyleRes
            public static final int TextAppearance_Design_Suffix = 5934;
            @StyleRes
            public static final int TextAppearance_Design_Tab = 5935;
            /**
             * TextAppearance_MaterialComponents spans 5936 to 5951. Badge at 5936 corresponds to
             * Base_TextAppearance_MaterialComponents_Badge at 5577.
             */
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Badge = 5936;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Body1 = 5937;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Body2 = 5938;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Button = 5939;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Caption = 5940;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Chip = 5941;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline1 = 5942;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline2 = 5943;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline3 = 5944;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline4 = 5945;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline5 = 5946;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Headline6 = 5947;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Overline = 5948;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Subtitle1 = 5949;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Subtitle2 = 5950;
            @StyleRes
            public static final int TextAppearance_MaterialComponents_Tooltip = 5951;
            /**
             * TextAppearance_Widget_AppCompat takes 5952 to 5954, the last three TextAppearance
             * values.
             */
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5952;
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5953;
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5954;
            /**
             * ThemeOverlayColorAccentRed at 6080 is the highest style value here but is declared
             * before the ThemeOverlay_ run at 6033 to 6060.
             */
            @StyleRes
            public static final int ThemeOverlayColorAccentRed = 6080;
            /**
             * ThemeOverlay_AppCompat spans 6033 to 6041, including the two DayNight variants at
             * 6037 and 6038.
             */
            @StyleRes
            public static final int ThemeOverlay_AppCompat = 6033;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_ActionBar = 6034;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_Dark = 6035;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6036;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_DayNight = 6037;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6038;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_Dialog = 6039;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6040;
            @StyleRes
            public static final int ThemeOverlay_AppCompat_Light = 6041;
            @StyleRes
            public static final int ThemeOverlay_Design_TextInputEditText = 6042;
            /**
             * ThemeOverlay_MaterialComponents spans 6043 to 6060, continuing directly from
             * ThemeOverlay_Design_TextInputEditText at 6042.
             */
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents = 6043;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_ActionBar = 6044;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 6045;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 6046;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 6047;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 6048;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6049;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6050;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6051;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 6052;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 6053;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 6054;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dark = 6055;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6056;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 6057;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dialog = 6058;
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6059;
            /**
             * ThemeOverlay_MaterialComponents_Dialog_Alert_Framework at 6060 closes the style
             * class. Its Base_ namesake is 5626.
             */
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6060;
    }

  /** ID definitions. */
  public static final class id {
    /* Nested class for IDs */

    @androidx.annotation.IdRes public static final int mtrl_child_content_container = 3866;

    /**
     * The id values rise by one per field from 3866 to 4224, 359 constants. Each uses the fully
     * qualified androidx.annotation.IdRes because that annotation is not among the imports.
     */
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

    /**
     * multi_selection at 3878 has a single_selection counterpart at 4188, far apart because ids
     * are ordered by name.
     */
    @androidx.annotation.IdRes public static final int multi_selection = 3878;

    @androidx.annotation.IdRes public static final int multiply = 3879;

    @androidx.annotation.IdRes public static final int name = 3880;

    @androidx.annotation.IdRes public static final int name_view = 3881;

    @androidx.annotation.IdRes public static final int navigation_header_container = 3882;

    @androidx.annotation.IdRes public static final int never = 3883;

    /**
     * news_type_0 and news_type_1 are 3884 and 3885. The trailing digit is part of the name and
     * not an offset added to a base value.
     */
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

    @androidx.annotation.IdRes public static final int noFavContainer = 3895;

    @androidx.annotation.IdRes public static final int noScroll = 3896;

    @androidx.annotation.IdRes public static final int nonVideoLayout = 3897;

    /**
     * none at 3898 and none_notification at 3899 are separate ids.
     */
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

    /**
     * The ot_ ids form one consecutive run from 3908 to 3973, 66 values.
     */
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

    /**
     * The ot_tv_alphabet ids come in pairs in which each _sdk form is one above its plain name, as
     * in a_f at 3941 and a_f_sdk at 3942.
     */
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

    /**
     * parent at 3981, parentLayout at 3982 and parentPanel at 3983 are three distinct ids with
     * overlapping names.
     */
    @androidx.annotation.IdRes public static final int parent = 3981;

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

    /**
     * playerSettingFrame at 4010 and player_setting_frame at 4028 are different ids, and
     * style.PlayerSettingsFrame at 5781 is a third constant.
     */
    @androidx.annotation.IdRes public static final int playerSettingFrame = 4010;

    @androidx.annotation.IdRes public static final int playerVideoBottomHud = 4011;

    @androidx.annotation.IdRes public static final int playerVideoSettings = 4012;

    @androidx.annotation.IdRes public static final int playerVideoTopHud = 4013;

    @androidx.annotation.IdRes public static final int player_AdvertLayout = 4014;

    /**
     * player_Layout at 4015 and player_layout at 4027 differ only in letter case. Java identifiers
     * are case-sensitive, so they are two fields with two values.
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
     * progressBar, progressBar1, progress_bar, progress_circular and progress_horizontal are five
     * separate ids from 4043 to 4047, so the exact spelling picks the value.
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

    /**
     * The related_ ids come in triples (plain, _1, _2) for avatar, name, text and title, with _1
     * one above plain and _2 two above, such as related_name 4081, related_name_1 4082 and
     * related_name_2 4083.
     */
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

    /**
     * root at 4102, rootLayout at 4103, rootView at 4104 and root_layout at 4105 are four distinct
     * ids; rootLayout and root_layout differ only by the underscore.
     */
    @androidx.annotation.IdRes public static final int root = 4102;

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
     * scrollView at 4122 and scrollview at 4125 differ only in case. Between them sit scrollable
     * at 4123 and scrollable_content at 4124, because capital V sorts before lowercase a.
     */
    @androidx.annotation.IdRes public static final int scrollView = 4122;

    @androidx.annotation.IdRes public static final int scrollable = 4123;

    @androidx.annotation.IdRes public static final int scrollable_content = 4124;

    @androidx.annotation.IdRes public static final int scrollview = 4125;

    /**
     * The sdk_ ids run from 4126 to 4149, 24 values.
     */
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

    /**
     * The search_ ids occupy 4150 to 4163, with search_view at 4162.
     */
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

    /**
     * settings_CloseBtn at 4175 and settings_LinearLayout at 4176 come before settings_all at
     * 4177, because capitalized suffixes sort ahead of lowercase ones.
     */
    @androidx.annotation.IdRes public static final int settings = 4174;

    @androidx.annotation.IdRes public static final int settings_CloseBtn = 4175;

    @androidx.annotation.IdRes public static final int settings_LinearLayout = 4176;

    @androidx.annotation.IdRes public static final int settings_all = 4177;

    @androidx.annotation.IdRes public static final int settings_layout = 4178;

    @androidx.annotation.IdRes public static final int short_desc = 4179;

    @androidx.annotation.IdRes public static final int shortcut = 4180;

    @androidx.annotation.IdRes public static final int showCustom = 4181;

    @androidx.annotation.IdRes public static final int showHome = 4182;

    /**
     * id.showTitle at 4183 is distinct from attr.showTitle at 729 and AlertDialog_showTitle at
     * 6367.
     */
    @androidx.annotation.IdRes public static final int showTitle = 4183;

    @androidx.annotation.IdRes public static final int show_guide_setting = 4184;

    @androidx.annotation.IdRes public static final int show_info = 4185;

    @androidx.annotation.IdRes public static final int show_more = 4186;

    @androidx.annotation.IdRes public static final int show_vendors_list = 4187;

    @androidx.annotation.IdRes public static final int single_selection = 4188;

    /**
     * id.skipCollapsed at 4189 is unrelated to BottomSheetBehavior_Layout_behavior_skipCollapsed
     * at 0x19c7 (6599).
     */
    @androidx.annotation.IdRes public static final int skipCollapsed = 4189;

    @androidx.annotation.IdRes public static final int skip_textview = 4190;

    @androidx.annotation.IdRes public static final int slide = 4191;

    @androidx.annotation.IdRes public static final int sliderPager = 4192;

    @androidx.annotation.IdRes public static final int smallLabel = 4193;

    @androidx.annotation.IdRes public static final int small_banner_close = 4194;

    @androidx.annotation.IdRes public static final int small_banner_title = 4195;

    @androidx.annotation.IdRes public static final int small_banner_top_layout = 4196;

    /**
     * small_news_1 to small_news_3 take 4197 to 4199, one apart in name order.
     */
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
     * subgroup_list_title at 4224 is the highest id; the brace after it ends the id class.
     */
    @androidx.annotation.IdRes public static final int subgroup_list_title = 4224;
    }

    /**
     * Animation constants numbered 1 to 46, each declaration one higher than the previous, so they
     * share no value with array, attr, id, style or styleable.
     */
    public static final class anim {
        /**
         * The abc_ animations take 1 to 12, the lowest values in the class.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_ entries take 13 to 18, and the btn_radio_ entries follow at 19 to 24.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        @AnimRes
        public static final int clear_stack_exit = 25;
        @AnimRes
        public static final int com_mixpanel_android_fade_in = 26;
        @AnimRes
        public static final int com_mixpanel_android_fade_out = 27;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 28;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 29;
        @AnimRes
        public static final int design_snackbar_in = 30;
        @AnimRes
        public static final int design_snackbar_out = 31;
        /**
         * fade_in at 32 and fade_out at 33 are separate from abc_fade_in at 1 and abc_fade_out at
         * 2.
         */
        @AnimRes
        public static final int fade_in = 32;
        @AnimRes
        public static final int fade_out = 33;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 34;
        /**
         * mtrl_bottom_sheet_slide_in at 35 is unrelated to design_bottom_sheet_slide_in at 28.
         */
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 35;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 36;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 37;
        @AnimRes
        public static final int slide_down_ot = 38;
        /**
         * slide_in_bottom at 39 is distinct from abc_slide_in_bottom at 7.
         */
        @AnimRes
        public static final int slide_in_bottom = 39;
        @AnimRes
        public static final int slide_in_left = 40;
        @AnimRes
        public static final int slide_in_right = 41;
        @AnimRes
        public static final int slide_out_left = 42;
        @AnimRes
        public static final int slide_out_right = 43;
        @AnimRes
        public static final int slide_up_ot = 44;
        /**
         * tw__accelerate_cubic at 45 and tw__slide_out at 46 end the anim range.
         */
        @AnimRes
        public static final int tw__accelerate_cubic = 45;
        @AnimRes
        public static final int tw__slide_out = 46;
    }

    public static final class array {
        @ArrayRes
        public static final int player_settings_main_items = 47;
    }

    public static final class attr {
        /**
         * panelMenuListTheme at 635 and panelMenuListWidth at 636 sit 5881 below their
         * AppCompatTheme styleable namesakes at 6516 and 6517.
         */
        @AttrRes
        public static final int panelMenuListTheme = 635;
        @AttrRes
        public static final int panelMenuListWidth = 636;
        @AttrRes
        public static final int passwordToggleContentDescription = 637;
        @AttrRes
        public static final int passwordToggleDrawable = 638;
        @AttrRes
        public static final int passwordToggleEnabled = 639;
        @AttrRes
        public static final int passwordToggleTint = 640;
        @AttrRes
        public static final int passwordToggleTintMode = 641;
        /**
         * attr.persistent at 642 is separate from Preference_persistent at 7166 and
         * Preference_android_persistent at 7138.
         */
        @AttrRes
        public static final int persistent = 642;
        @AttrRes
        public static final int placeholderActivityName = 643;
        @AttrRes
        public static final int placeholderText = 644;
        @AttrRes
        public static final int placeholderTextAppearance = 645;
        @AttrRes
        public static final int placeholderTextColor = 646;
        /**
         * popupMenuBackground at 647 comes directly before popupMenuStyle at 648, because
         * "Background" sorts before "Style".
         */
        @AttrRes
        public static final int popupMenuBackground = 647;
        @AttrRes
        public static final int popupMenuStyle = 648;
        @AttrRes
        public static final int popupTheme = 649;
        @AttrRes
        public static final int popupWindowStyle = 650;
        @AttrRes
        public static final int positiveButtonText = 651;
        /**
         * preferenceCategoryStyle at 652 is 6540 below PreferenceTheme_preferenceCategoryStyle at
         * 7192.
         */
        @AttrRes
        public static final int preferenceCategoryStyle = 652;
        @AttrRes
        public static final int preferenceCategoryTitleTextAppearance = 653;
        @AttrRes
        public static final int preferenceCategoryTitleTextColor = 654;
        @AttrRes
        public static final int preferenceFragmentCompatStyle = 655;
        @AttrRes
        public static final int preferenceFragmentListStyle = 656;
        @AttrRes
        public static final int preferenceFragmentStyle = 657;
        @AttrRes
        public static final int preferenceInformationStyle = 658;
        @AttrRes
        public static final int preferenceScreenStyle = 659;
        @AttrRes
        public static final int preferenceStyle = 660;
        @AttrRes
        public static final int preferenceTheme = 661;
        @AttrRes
        public static final int prefixText = 662;
        @AttrRes
        public static final int prefixTextAppearance = 663;
        @AttrRes
        public static final int prefixTextColor = 664;
        @AttrRes
        public static final int preserveIconSpacing = 665;
        @AttrRes
        public static final int pressedTranslationZ = 666;
        /**
         * primaryActivityName at 667 is separate from SplitPairFilter_primaryActivityName at 7303.
         */
        @AttrRes
        public static final int primaryActivityName = 667;
        @AttrRes
        public static final int progressBarPadding = 668;
        @AttrRes
        public static final int progressBarStyle = 669;
        /**
         * The eleven psts attributes at 670 to 680 are each 6452 below their PagerSlidingTabStrip
         * namesakes.
         */
        @AttrRes
        public static final int pstsDividerColor = 670;
        @AttrRes
        public static final int pstsDividerPadding = 671;
        @AttrRes
        public static final int pstsIndicatorColor = 672;
        @AttrRes
        public static final int pstsIndicatorHeight = 673;
        @AttrRes
        public static final int pstsScrollOffset = 674;
        @AttrRes
        public static final int pstsShouldExpand = 675;
        @AttrRes
        public static final int pstsTabBackground = 676;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 677;
        @AttrRes
        public static final int pstsTextAllCaps = 678;
        @AttrRes
        public static final int pstsUnderlineColor = 679;
        @AttrRes
        public static final int pstsUnderlineHeight = 680;
        @AttrRes
        public static final int queryBackground = 681;
        @AttrRes
        public static final int queryHint = 682;
        /**
         * queryPatterns at 683 is unrelated to Capability_queryPatterns at 0x19cc (6604).
         */
        @AttrRes
        public static final int queryPatterns = 683;
        @AttrRes
        public static final int radioButtonStyle = 684;
        @AttrRes
        public static final int rangeFillColor = 685;
        @AttrRes
        public static final int ratingBarStyle = 686;
        @AttrRes
        public static final int ratingBarStyleIndicator = 687;
        @AttrRes
        public static final int ratingBarStyleSmall = 688;
        /**
         * ratio_x at 689 and ratio_y at 690 correspond by name to SquareLayout's 7319 and 7320.
         */
        @AttrRes
        public static final int ratio_x = 689;
        @AttrRes
        public static final int ratio_y = 690;
        /**
         * The recycler attributes run from recyclerClipToPadding at 691 to recyclerPaddingTop at
         * 696, each paired by name with a superrecyclerview entry.
         */
        @AttrRes
        public static final int recyclerClipToPadding = 691;
        @AttrRes
        public static final int recyclerPadding = 692;
        @AttrRes
        public static final int recyclerPaddingBottom = 693;
        @AttrRes
        public static final int recyclerPaddingLeft = 694;
        @AttrRes
        public static final int recyclerPaddingRight = 695;
        @AttrRes
        public static final int recyclerPaddingTop = 696;
        @AttrRes
        public static final int recyclerViewStyle = 697;
        @AttrRes
        public static final int reverseLayout = 698;
        /**
         * attr.rippleColor at 699 is separate from Chip_rippleColor at 0x1a04 (6660).
         */
        @AttrRes
        public static final int rippleColor = 699;
        @AttrRes
        public static final int scopeUris = 700;
        @AttrRes
        public static final int scrimAnimationDuration = 701;
        @AttrRes
        public static final int scrimBackground = 702;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 703;
        /**
         * scrollbarStyle at 704 corresponds by name to superrecyclerview_scrollbarStyle at 7561.
         */
        @AttrRes
        public static final int scrollbarStyle = 704;
        @AttrRes
        public static final int searchHintIcon = 705;
        @AttrRes
        public static final int searchIcon = 706;
        /**
         * searchViewStyle at 707 is 5817 below AppCompatTheme_searchViewStyle at 6524.
         */
        @AttrRes
        public static final int searchViewStyle = 707;
        @AttrRes
        public static final int secondaryActivityAction = 708;
        @AttrRes
        public static final int secondaryActivityName = 709;
        @AttrRes
        public static final int seekBarIncrement = 710;
        /**
         * seekBarPreferenceStyle at 711 is 6491 below its PreferenceTheme namesake at 7202, while
         * seekBarStyle at 712 is 5813 below AppCompatTheme_seekBarStyle at 6525.
         */
        @AttrRes
        public static final int seekBarPreferenceStyle = 711;
        @AttrRes
        public static final int seekBarStyle = 712;
        @AttrRes
        public static final int selectable = 713;
        @AttrRes
        public static final int selectableItemBackground = 714;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 715;
        @AttrRes
        public static final int selectionRequired = 716;
        /**
         * shapeAppearance sits at 717 with the large and medium component entries at 718 and 719.
         * The overlay at 720 is numbered before the small component at 721, since "Overlay" sorts
         * ahead of "SmallComponent".
         */
        @AttrRes
        public static final int shapeAppearance = 717;
        @AttrRes
        public static final int shapeAppearanceLargeComponent = 718;
        @AttrRes
        public static final int shapeAppearanceMediumComponent = 719;
        @AttrRes
        public static final int shapeAppearanceOverlay = 720;
        @AttrRes
        public static final int shapeAppearanceSmallComponent = 721;
        @AttrRes
        public static final int shortcutMatchRequired = 722;
        @AttrRes
        public static final int shouldDisableView = 723;
        @AttrRes
        public static final int showAsAction = 724;
        @AttrRes
        public static final int showDividers = 725;
        @AttrRes
        public static final int showMotionSpec = 726;
        @AttrRes
        public static final int showSeekBarValue = 727;
        @AttrRes
        public static final int showText = 728;
        /**
         * attr.showTitle at 729 is one of three showTitle constants, with id 4183 and AlertDialog
         * 6367.
         */
        @AttrRes
        public static final int showTitle = 729;
        /**
         * show_mode at 730 comes after showTitle because the underscore sorts after capital
         * letters; SwipeLayout_show_mode is 7330.
         */
        @AttrRes
        public static final int show_mode = 730;
        @AttrRes
        public static final int shrinkMotionSpec = 731;
        @AttrRes
        public static final int singleChoiceItemLayout = 732;
        @AttrRes
        public static final int singleLine = 733;
        @AttrRes
        public static final int singleLineTitle = 734;
        @AttrRes
        public static final int singleSelection = 735;
        /**
         * The five sl_ attributes at 736 to 740 are each 6510 below their ShadowLayout namesakes.
         */
        @AttrRes
        public static final int sl_cornerRadius = 736;
        @AttrRes
        public static final int sl_dx = 737;
        @AttrRes
        public static final int sl_dy = 738;
        @AttrRes
        public static final int sl_shadowColor = 739;
        @AttrRes
        public static final int sl_shadowRadius = 740;
        @AttrRes
        public static final int sliderStyle = 741;
        /**
         * The three snackbar style attributes at 742 to 744 are each 6545 below their Snackbar
         * namesakes.
         */
        @AttrRes
        public static final int snackbarButtonStyle = 742;
        @AttrRes
        public static final int snackbarStyle = 743;
        @AttrRes
        public static final int snackbarTextViewStyle = 744;
        @AttrRes
        public static final int spanCount = 745;
        @AttrRes
        public static final int spinBars = 746;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 747;
        @AttrRes
        public static final int spinnerStyle = 748;
        /**
         * splitLayoutDirection at 749 through splitRatio at 752 pair by name with two styleable
         * groups each: SplitPairRule at 7309 to 7312 and SplitPlaceholderRule at 7314 to 7317.
         */
        @AttrRes
        public static final int splitLayoutDirection = 749;
        @AttrRes
        public static final int splitMinSmallestWidth = 750;
        @AttrRes
        public static final int splitMinWidth = 751;
        @AttrRes
        public static final int splitRatio = 752;
        /**
         * splitTrack at 753 shares the split prefix with the entries above but pairs by name with
         * SwitchCompat_splitTrack at 7336.
         */
        @AttrRes
        public static final int splitTrack = 753;
        /**
         * srcCompat at 754 pairs by name with AppCompatImageView_srcCompat at 6396.
         */
        @AttrRes
        public static final int srcCompat = 754;
        @AttrRes
        public static final int stackFromEnd = 755;
        /**
         * The five startIcon attributes at 756 to 760 are each 6729 below their TextInputLayout
         * namesakes.
         */
        @AttrRes
        public static final int startIconCheckable = 756;
        @AttrRes
        public static final int startIconContentDescription = 757;
        @AttrRes
        public static final int startIconDrawable = 758;
        @AttrRes
        public static final int startIconTint = 759;
        @AttrRes
        public static final int startIconTintMode = 760;
        /**
         * The state_ attributes run 761 to 767. state_collapsed at 762 is 5627 below
         * AppBarLayoutStates at 6389, but state_liftable at 765 is 5626 below 6391, because
         * state_dragged at 764 has no AppBarLayoutStates entry.
         */
        @AttrRes
        public static final int state_above_anchor = 761;
        @AttrRes
        public static final int state_collapsed = 762;
        @AttrRes
        public static final int state_collapsible = 763;
        @AttrRes
        public static final int state_dragged = 764;
        @AttrRes
        public static final int state_liftable = 765;
        @AttrRes
        public static final int state_lifted = 766;
        @AttrRes
        public static final int state_toggled_on = 767;
        /**
         * statusBarForeground at 769 pairs by name with AppBarLayout_statusBarForeground at 6388,
         * and statusBarScrim at 770 with CollapsingToolbarLayout 0x1a29 (6697).
         */
        @AttrRes
        public static final int statusBarBackground = 768;
        @AttrRes
        public static final int statusBarForeground = 769;
        @AttrRes
        public static final int statusBarScrim = 770;
        @AttrRes
        public static final int strokeColor = 771;
        @AttrRes
        public static final int strokeWidth = 772;
        @AttrRes
        public static final int subMenuArrow = 773;
        @AttrRes
        public static final int submitBackground = 774;
        @AttrRes
        public static final int subtitle = 775;
        @AttrRes
        public static final int subtitleTextAppearance = 776;
        @AttrRes
        public static final int subtitleTextColor = 777;
        @AttrRes
        public static final int subtitleTextStyle = 778;
        @AttrRes
        public static final int suffixText = 779;
        @AttrRes
        public static final int suffixTextAppearance = 780;
        @AttrRes
        public static final int suffixTextColor = 781;
        @AttrRes
        public static final int suggestionRowLayout = 782;
        @AttrRes
        public static final int summary = 783;
        /**
         * summaryOff at 784 has three styleable namesakes: CheckBoxPreference 0x19df (6623),
         * SwitchPreference 7353 and SwitchPreferenceCompat 7363.
         */
        @AttrRes
        public static final int summaryOff = 784;
        @AttrRes
        public static final int summaryOn = 785;
        @AttrRes
        public static final int switchMinWidth = 786;
        @AttrRes
        public static final int switchPadding = 787;
        /**
         * switchPreferenceCompatStyle at 788 and switchPreferenceStyle at 789 are each 6415 below
         * their PreferenceTheme namesakes at 7203 and 7204.
         */
        @AttrRes
        public static final int switchPreferenceCompatStyle = 788;
        @AttrRes
        public static final int switchPreferenceStyle = 789;
        /**
         * switchStyle at 790 pairs by name with AppCompatTheme_switchStyle at 6530.
         */
        @AttrRes
        public static final int switchStyle = 790;
        @AttrRes
        public static final int switchTextAppearance = 791;
        @AttrRes
        public static final int switchTextOff = 792;
        @AttrRes
        public static final int switchTextOn = 793;
        /**
         * The tab attributes run from tabBackground at 794 to tabUnboundedRipple at 819 and
         * include tabStyle at 816, which the TabLayout styleable group does not carry.
         */
        @AttrRes
        public static final int tabBackground = 794;
        @AttrRes
        public static final int tabContentStart = 795;
        @AttrRes
        public static final int tabGravity = 796;
        @AttrRes
        public static final int tabIconTint = 797;
        @AttrRes
        public static final int tabIconTintMode = 798;
        @AttrRes
        public static final int tabIndicator = 799;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 800;
        @AttrRes
        public static final int tabIndicatorColor = 801;
        @AttrRes
        public static final int tabIndicatorFullWidth = 802;
        @AttrRes
        public static final int tabIndicatorGravity = 803;
        @AttrRes
        public static final int tabIndicatorHeight = 804;
        @AttrRes
        public static final int tabInlineLabel = 805;
        @AttrRes
        public static final int tabMaxWidth = 806;
        @AttrRes
        public static final int tabMinWidth = 807;
        @AttrRes
        public static final int tabMode = 808;
        @AttrRes
        public static final int tabPadding = 809;
        @AttrRes
        public static final int tabPaddingBottom = 810;
        @AttrRes
        public static final int tabPaddingEnd = 811;
        @AttrRes
        public static final int tabPaddingStart = 812;
        @AttrRes
        public static final int tabPaddingTop = 813;
        @AttrRes
        public static final int tabRippleColor = 814;
        @AttrRes
        public static final int tabSelectedTextColor = 815;
        @AttrRes
        public static final int tabStyle = 816;
        @AttrRes
        public static final int tabTextAppearance = 817;
        @AttrRes
        public static final int tabTextColor = 818;
        @AttrRes
        public static final int tabUnboundedRipple = 819;
        /**
         * tagGroupStyle at 820 pairs by name with Themes_tagGroupStyle at 7497, and differs from
         * style.TagGroup at 5855.
         */
        @AttrRes
        public static final int tagGroupStyle = 820;
        @AttrRes
        public static final int textAllCaps = 821;
        /**
         * The textAppearance attributes run 822 to 843. textAppearanceListItem at 834 pairs by
         * name with AppCompatTheme_textAppearanceListItem at 6532.
         */
        @AttrRes
        public static final int textAppearanceBody1 = 822;
        @AttrRes
        public static final int textAppearanceBody2 = 823;
        @AttrRes
        public static final int textAppearanceButton = 824;
        @AttrRes
        public static final int textAppearanceCaption = 825;
        @AttrRes
        public static final int textAppearanceHeadline1 = 826;
        @AttrRes
        public static final int textAppearanceHeadline2 = 827;
        @AttrRes
        public static final int textAppearanceHeadline3 = 828;
        @AttrRes
        public static final int textAppearanceHeadline4 = 829;
        @AttrRes
        public static final int textAppearanceHeadline5 = 830;
        @AttrRes
        public static final int textAppearanceHeadline6 = 831;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 832;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 833;
        @AttrRes
        public static final int textAppearanceListItem = 834;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 835;
        @AttrRes
        public static final int textAppearanceListItemSmall = 836;
        @AttrRes
        public static final int textAppearanceOverline = 837;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 838;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 839;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 840;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 841;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 842;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 843;
        @AttrRes
        public static final int textColorAlertDialogListItem = 844;
        @AttrRes
        public static final int textColorSearchUrl = 845;
        @AttrRes
        public static final int textEndPadding = 846;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 847;
        @AttrRes
        public static final int textInputStyle = 848;
        @AttrRes
        public static final int textLocale = 849;
        @AttrRes
        public static final int textStartPadding = 850;
        /**
         * attr.theme at 851 differs from both View_theme at 7543 and View_android_theme at 7539.
         */
        @AttrRes
        public static final int theme = 851;
        @AttrRes
        public static final int themeLineHeight = 852;
        @AttrRes
        public static final int thickness = 853;
        /**
         * The thumb attributes run 854 to 859, and thumbColor, thumbElevation and thumbRadius are
         * 6423 below their Slider namesakes.
         */
        @AttrRes
        public static final int thumbColor = 854;
        @AttrRes
        public static final int thumbElevation = 855;
        @AttrRes
        public static final int thumbRadius = 856;
        @AttrRes
        public static final int thumbTextPadding = 857;
        @AttrRes
        public static final int thumbTint = 858;
        @AttrRes
        public static final int thumbTintMode = 859;
        @AttrRes
        public static final int tickColor = 860;
        @AttrRes
        public static final int tickColorActive = 861;
        @AttrRes
        public static final int tickColorInactive = 862;
        @AttrRes
        public static final int tickMark = 863;
        @AttrRes
        public static final int tickMarkTint = 864;
        @AttrRes
        public static final int tickMarkTintMode = 865;
        /**
         * tint at 866 and tintMode at 867 pair by name with AppCompatImageView at 6397 and 6398.
         */
        @AttrRes
        public static final int tint = 866;
        @AttrRes
        public static final int tintMode = 867;
        @AttrRes
        public static final int title = 868;
        @AttrRes
        public static final int titleEnabled = 869;
        /**
         * titleMargin at 870 through titleTextColor at 877 are each 6654 below their Toolbar
         * namesakes.
         */
        @AttrRes
        public static final int titleMargin = 870;
        @AttrRes
        public static final int titleMarginBottom = 871;
        @AttrRes
        public static final int titleMarginEnd = 872;
        @AttrRes
        public static final int titleMarginStart = 873;
        @AttrRes
        public static final int titleMarginTop = 874;
        @AttrRes
        public static final int titleMargins = 875;
        @AttrRes
        public static final int titleTextAppearance = 876;
        @AttrRes
        public static final int titleTextColor = 877;
        @AttrRes
        public static final int titleTextStyle = 878;
        @AttrRes
        public static final int toggleOnClick = 879;
        @AttrRes
        public static final int toolbarId = 880;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 881;
        /**
         * toolbarStyle at 882 is 5660 below AppCompatTheme_toolbarStyle at 6542, as are the
         * neighbouring toolbarNavigationButtonStyle and the two tooltip colour entries.
         */
        @AttrRes
        public static final int toolbarStyle = 882;
        @AttrRes
        public static final int tooltipForegroundColor = 883;
        @AttrRes
        public static final int tooltipFrameBackground = 884;
        @AttrRes
        public static final int tooltipStyle = 885;
        @AttrRes
        public static final int tooltipText = 886;
        @AttrRes
        public static final int track = 887;
        @AttrRes
        public static final int trackColor = 888;
        @AttrRes
        public static final int trackColorActive = 889;
        @AttrRes
        public static final int trackColorInactive = 890;
        @AttrRes
        public static final int trackHeight = 891;
        @AttrRes
        public static final int trackTint = 892;
        @AttrRes
        public static final int trackTintMode = 893;
        @AttrRes
        public static final int transitionShapeAppearance = 894;
        @AttrRes
        public static final int ttcIndex = 895;
        /**
         * The tw__ attributes run 896 to 904. The two frame_layout entries at 899 and 900 sit
         * inside the run, so tw__TweetView's offsets to this class change partway through.
         */
        @AttrRes
        public static final int tw__action_color = 896;
        @AttrRes
        public static final int tw__action_highlight_color = 897;
        @AttrRes
        public static final int tw__container_bg_color = 898;
        @AttrRes
        public static final int tw__frame_layout_aspect_ratio = 899;
        @AttrRes
        public static final int tw__frame_layout_dimension_to_adjust = 900;
        @AttrRes
        public static final int tw__primary_text_color = 901;
        @AttrRes
        public static final int tw__tweet_actions_enabled = 902;
        @AttrRes
        public static final int tw__tweet_id = 903;
        @AttrRes
        public static final int tw__twitter_logo = 904;
        /**
         * typeface at 905 is separate from TextStyle_typeface at 7493 and
         * TextAppearance_android_typeface at 7415.
         */
        @AttrRes
        public static final int typeface = 905;
        @AttrRes
        public static final int updatesContinuously = 906;
        @AttrRes
        public static final int useCompatPadding = 907;
        @AttrRes
        public static final int useMaterialThemeColors = 908;
        @AttrRes
        public static final int useSimpleSummaryProvider = 909;
        /**
         * attr.values at 910 pairs by name with RangeSlider_values at 7205.
         */
        @AttrRes
        public static final int values = 910;
        @AttrRes
        public static final int verticalOffset = 911;
        @AttrRes
        public static final int verticalSwipeOffset = 912;
        @AttrRes
        public static final int viewInflaterClass = 913;
        @AttrRes
        public static final int voiceIcon = 914;
        @AttrRes
        public static final int widgetLayout = 915;
        /**
         * The ten window attributes at 916 to 925 are each 5630 below their AppCompatTheme
         * namesakes at 6546 to 6555.
         */
        @AttrRes
        public static final int windowActionBar = 916;
        @AttrRes
        public static final int windowActionBarOverlay = 917;
        @AttrRes
        public static final int windowActionModeOverlay = 918;
        @AttrRes
        public static final int windowFixedHeightMajor = 919;
        @AttrRes
        public static final int windowFixedHeightMinor = 920;
        @AttrRes
        public static final int windowFixedWidthMajor = 921;
        @AttrRes
        public static final int windowFixedWidthMinor = 922;
        @AttrRes
        public static final int windowMinWidthMajor = 923;
        @AttrRes
        public static final int windowMinWidthMinor = 924;
        @AttrRes
        public static final int windowNoTitle = 925;
        /**
         * The year style attributes close the class at 926 to 928 in character order
         * (yearSelectedStyle, yearStyle, yearTodayStyle), since lowercase e precedes t and capital
         * S precedes T.
         */
        @AttrRes
        public static final int yearSelectedStyle = 926;
        @AttrRes
        public static final int yearStyle = 927;
        @AttrRes
        public static final int yearTodayStyle = 928;
    }
}
