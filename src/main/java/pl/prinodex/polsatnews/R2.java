package pl.prinodex.polsatnews;

import androidx.annotation.StyleableRes;

/**
 * Final holder for constants only. Callers read the values through the nested class, so it is
 * never instantiated or subclassed.
 */
public final class R2 {
    /**
     * Every field here is a public static final int set to a literal, so it is a compile-time
     * constant. Its value is copied into each class that uses it at compile time. If a number here
     * changes, every user must be recompiled, or it keeps the old number.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ListPreference_entryValues = 7526;
        @StyleableRes
        public static final int ListPreference_useSimpleSummaryProvider = 7527;
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 7528;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 7529;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 7530;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7531;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7532;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 7533;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 7534;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7535;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7536;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7537;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7538;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7539;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 7540;
        @StyleableRes
        public static final int MaterialButton_android_background = 7541;
        /**
         * This group is not declared in numeric order. android_background is 7541, then insetLeft
         * 7542, insetRight 7543, insetTop 7544 and insetBottom 7545, then android_checkable 7546.
         * Only the value counts, not the line's position, so reordering these lines changes
         * nothing and renumbering them to match the lines would change meaning.
         */
        @StyleableRes
        public static final int MaterialButton_android_checkable = 7546;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 7545;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 7542;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 7543;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 7544;
        /**
         * The unprefixed MaterialButton entries resume at 7547, right after android_checkable, and
         * run in line order to strokeWidth at 7561.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 7547;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 7548;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 7549;
        @StyleableRes
        public static final int MaterialButton_elevation = 7550;
        @StyleableRes
        public static final int MaterialButton_icon = 7551;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 7552;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 7553;
        @StyleableRes
        public static final int MaterialButton_iconSize = 7554;
        @StyleableRes
        public static final int MaterialButton_iconTint = 7555;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 7556;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 7557;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 7558;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 7559;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 7560;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 7561;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 7562;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 7563;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 7564;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 7565;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 7566;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 7567;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 7568;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 7569;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 7570;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 7571;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 7572;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 7573;
        /**
         * These four insets are numbered in line order: left 7574, right 7575, top 7576, bottom
         * 7577. The MaterialButton insets above also go left, right, top, bottom (7542 to 7545),
         * even though their lines are in another order. Compare inset entries by value, never by
         * where they sit.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 7574;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 7575;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 7576;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 7577;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 7578;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 7579;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7580;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 7581;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 7582;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 7583;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 7584;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 7585;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 7586;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 7587;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 7588;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 7589;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 7590;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 7591;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 7592;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 7593;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 7594;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 7595;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 7596;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 7597;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 7598;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 7599;
        /**
         * The android_-prefixed and plain entries with the same suffix are separate constants with
         * separate values. Here they are 7600 and 7601, so one cannot stand in for the other.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 7600;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 7601;
        /**
         * MaterialTextView has three entries, 7602 to 7604. Its android_lineHeight (7603) and
         * lineHeight (7604) are distinct from the MaterialTextAppearance pair at 7600 and 7601,
         * even though the suffixes match.
         */
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 7602;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 7603;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 7604;
        /**
         * All MenuGroup entries are android_-prefixed, 7605 to 7610, and are declared in value
         * order, not alphabetical order.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 7605;
        @StyleableRes
        public static final int MenuGroup_android_id = 7606;
        @StyleableRes
        public static final int MenuGroup_android_visible = 7607;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 7608;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 7609;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 7610;
        /**
         * MenuItem has 13 android_ entries (7611 to 7623), followed by 10 unprefixed ones (7624 to
         * 7633). That makes 23 in all.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 7611;
        @StyleableRes
        public static final int MenuItem_android_enabled = 7612;
        @StyleableRes
        public static final int MenuItem_android_id = 7613;
        @StyleableRes
        public static final int MenuItem_android_checked = 7614;
        @StyleableRes
        public static final int MenuItem_android_visible = 7615;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 7616;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 7617;
        @StyleableRes
        public static final int MenuItem_android_title = 7618;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 7619;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 7620;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 7621;
        @StyleableRes
        public static final int MenuItem_android_checkable = 7622;
        @StyleableRes
        public static final int MenuItem_android_onClick = 7623;
        @StyleableRes
        public static final int MenuItem_actionLayout = 7624;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 7625;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 7626;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 7627;
        @StyleableRes
        public static final int MenuItem_contentDescription = 7628;
        @StyleableRes
        public static final int MenuItem_iconTint = 7629;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 7630;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 7631;
        @StyleableRes
        public static final int MenuItem_showAsAction = 7632;
        @StyleableRes
        public static final int MenuItem_tooltipText = 7633;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 7634;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 7635;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 7636;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 7637;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 7638;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 7639;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 7640;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7641;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 7642;
        /**
         * The prefixed pair comes first: android_entries is 7643 and android_entryValues is 7644.
         * The plain entries and entryValues follow at 7645 and 7646. Each value is two above its
         * prefixed twin.
         */
        @StyleableRes
        public static final int MultiSelectListPreference_android_entries = 7643;
        @StyleableRes
        public static final int MultiSelectListPreference_android_entryValues = 7644;
        @StyleableRes
        public static final int MultiSelectListPreference_entries = 7645;
        @StyleableRes
        public static final int MultiSelectListPreference_entryValues = 7646;
        @StyleableRes
        public static final int NavigationView_android_background = 7647;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 7648;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 7649;
        @StyleableRes
        public static final int NavigationView_elevation = 7650;
        @StyleableRes
        public static final int NavigationView_headerLayout = 7651;
        @StyleableRes
        public static final int NavigationView_itemBackground = 7652;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 7653;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 7654;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 7655;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 7656;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 7657;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 7658;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 7659;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 7660;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 7661;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 7662;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 7663;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 7664;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 7665;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 7666;
        @StyleableRes
        public static final int NavigationView_menu = 7667;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerColor = 7668;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 7669;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 7670;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 7671;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7672;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 7673;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabBackground = 7674;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7675;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 7676;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 7677;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 7678;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 7679;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 7680;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 7681;
        /**
         * This is a one-entry group with value 7682, wedged between PopupWindow (7679 to 7681) and
         * Preference (from 7683).
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 7682;
        /**
         * The Preference block is 36 entries. Sixteen android_ entries (7683 to 7698) come first,
         * then twenty unprefixed ones (7699 to 7718). Twins are not a fixed distance apart. For
         * example, android_icon 7683 and icon 7706 differ by 23, while android_title 7687 and
         * title 7717 differ by 30.
         */
        @StyleableRes
        public static final int Preference_android_icon = 7683;
        @StyleableRes
        public static final int Preference_android_persistent = 7684;
        @StyleableRes
        public static final int Preference_android_enabled = 7685;
        @StyleableRes
        public static final int Preference_android_layout = 7686;
        @StyleableRes
        public static final int Preference_android_title = 7687;
        @StyleableRes
        public static final int Preference_android_selectable = 7688;
        @StyleableRes
        public static final int Preference_android_key = 7689;
        @StyleableRes
        public static final int Preference_android_summary = 7690;
        @StyleableRes
        public static final int Preference_android_order = 7691;
        @StyleableRes
        public static final int Preference_android_widgetLayout = 7692;
        @StyleableRes
        public static final int Preference_android_dependency = 7693;
        @StyleableRes
        public static final int Preference_android_defaultValue = 7694;
        @StyleableRes
        public static final int Preference_android_shouldDisableView = 7695;
        @StyleableRes
        public static final int Preference_android_fragment = 7696;
        @StyleableRes
        public static final int Preference_android_singleLineTitle = 7697;
        @StyleableRes
        public static final int Preference_android_iconSpaceReserved = 7698;
        /**
         * The unprefixed Preference entries start here at 7699 and are alphabetical, unlike the
         * prefixed ones above.
         */
        @StyleableRes
        public static final int Preference_allowDividerAbove = 7699;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 7700;
        @StyleableRes
        public static final int Preference_defaultValue = 7701;
        @StyleableRes
        public static final int Preference_dependency = 7702;
        @StyleableRes
        public static final int Preference_enableCopying = 7703;
        @StyleableRes
        public static final int Preference_enabled = 7704;
        @StyleableRes
        public static final int Preference_fragment = 7705;
        @StyleableRes
        public static final int Preference_icon = 7706;
        @StyleableRes
        public static final int Preference_iconSpaceReserved = 7707;
        @StyleableRes
        public static final int Preference_isPreferenceVisible = 7708;
        @StyleableRes
        public static final int Preference_key = 7709;
        @StyleableRes
        public static final int Preference_layout = 7710;
        @StyleableRes
        public static final int Preference_order = 7711;
        @StyleableRes
        public static final int Preference_persistent = 7712;
        @StyleableRes
        public static final int Preference_selectable = 7713;
        @StyleableRes
        public static final int Preference_shouldDisableView = 7714;
        @StyleableRes
        public static final int Preference_singleLineTitle = 7715;
        @StyleableRes
        public static final int Preference_summary = 7716;
        @StyleableRes
        public static final int Preference_title = 7717;
        @StyleableRes
        public static final int Preference_widgetLayout = 7718;
        /**
         * PreferenceFragment (7719 to 7722) and PreferenceFragmentCompat (7723 to 7726) have the
         * same four suffixes in the same order. Each Compat value is exactly four higher, but they
         * are still distinct constants.
         */
        @StyleableRes
        public static final int PreferenceFragment_android_layout = 7719;
        @StyleableRes
        public static final int PreferenceFragment_android_divider = 7720;
        @StyleableRes
        public static final int PreferenceFragment_android_dividerHeight = 7721;
        @StyleableRes
        public static final int PreferenceFragment_allowDividerAfterLastItem = 7722;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_layout = 7723;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_divider = 7724;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_dividerHeight = 7725;
        @StyleableRes
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 7726;
        /**
         * Here a plain entry sits between the groups. orderingFromXml (7729) follows
         * initialExpandedChildrenCount (7728), while android_orderingFromXml is 7727.
         */
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 7727;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 7728;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 7729;
        /**
         * Width and height swap order between the two halves. android_maxWidth is 7730 and
         * android_maxHeight is 7731, but maxHeight is 7732 and maxWidth is 7733. Pair them by
         * name, not by offset.
         */
        @StyleableRes
        public static final int PreferenceImageView_android_maxWidth = 7730;
        @StyleableRes
        public static final int PreferenceImageView_android_maxHeight = 7731;
        @StyleableRes
        public static final int PreferenceImageView_maxHeight = 7732;
        @StyleableRes
        public static final int PreferenceImageView_maxWidth = 7733;
        /**
         * The PreferenceTheme entries run alphabetically from 7734 to 7750, seventeen in all, with
         * no prefixed entries.
         */
        @StyleableRes
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 7734;
        @StyleableRes
        public static final int PreferenceTheme_dialogPreferenceStyle = 7735;
        @StyleableRes
        public static final int PreferenceTheme_dropdownPreferenceStyle = 7736;
        @StyleableRes
        public static final int PreferenceTheme_editTextPreferenceStyle = 7737;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryStyle = 7738;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 7739;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 7740;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 7741;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentListStyle = 7742;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentStyle = 7743;
        @StyleableRes
        public static final int PreferenceTheme_preferenceInformationStyle = 7744;
        @StyleableRes
        public static final int PreferenceTheme_preferenceScreenStyle = 7745;
        @StyleableRes
        public static final int PreferenceTheme_preferenceStyle = 7746;
        @StyleableRes
        public static final int PreferenceTheme_preferenceTheme = 7747;
        @StyleableRes
        public static final int PreferenceTheme_seekBarPreferenceStyle = 7748;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 7749;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceStyle = 7750;
        /**
         * This is a single-entry group with value 7751.
         */
        @StyleableRes
        public static final int RangeSlider_values = 7751;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 7752;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 7753;
        /**
         * RecyclerView has three android_ entries (7754 to 7756), then nine unprefixed ones (7757
         * to 7765).
         */
        @StyleableRes
        public static final int RecyclerView_android_orientation = 7754;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 7755;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 7756;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 7757;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7758;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7759;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7760;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7761;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 7762;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 7763;
        @StyleableRes
        public static final int RecyclerView_spanCount = 7764;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 7765;
        /**
         * These two are single-entry groups, 7766 and 7767.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 7766;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7767;
        /**
         * SearchView has four android_ entries (7768 to 7771), then thirteen unprefixed ones
         * ending with voiceIcon at 7784.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 7768;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 7769;
        @StyleableRes
        public static final int SearchView_android_inputType = 7770;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 7771;
        @StyleableRes
        public static final int SearchView_closeIcon = 7772;
        @StyleableRes
        public static final int SearchView_commitIcon = 7773;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 7774;
        @StyleableRes
        public static final int SearchView_goIcon = 7775;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 7776;
        @StyleableRes
        public static final int SearchView_layout = 7777;
        @StyleableRes
        public static final int SearchView_queryBackground = 7778;
        @StyleableRes
        public static final int SearchView_queryHint = 7779;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 7780;
        @StyleableRes
        public static final int SearchView_searchIcon = 7781;
        @StyleableRes
        public static final int SearchView_submitBackground = 7782;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 7783;
        @StyleableRes
        public static final int SearchView_voiceIcon = 7784;
        @StyleableRes
        public static final int SeekBarPreference_android_layout = 7785;
        @StyleableRes
        public static final int SeekBarPreference_android_max = 7786;
        /**
         * 7787 is the highest value in this class. The class uses nothing above it.
         */
        @StyleableRes
        public static final int SeekBarPreference_adjustable = 7787;
    }
}
