/*
 * Gives each resource name a fixed int id, with one nested class per resource kind (styleable,
 * style, plurals, menu, string, layout, color, dimen, attr, anim, array), so other code writes
 * R2.string.no_data or R2.layout.activity_main. Every field is a public static final int with a
 * literal initializer. That makes each one a compile-time constant: it can be used in switch
 * labels and annotation arguments, and Java copies its value into every class that reads it. Most
 * fields carry the androidx resource-type annotation matching their group, which Android lint
 * reads to flag an id of one kind used where another is expected. The class has no methods, no
 * instance state and no call order; nothing here reads or checks the numbers.
 */
package pl.prinodex.polsatnews;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * R2 is final and declares no constructor, so Java supplies a default one; an instance would hold
 * nothing because every field is static. Reading one of these constants elsewhere does not load or
 * initialize the nested class, because Java treats a static final int with a literal initializer
 * as a constant variable and uses the number directly. So after editing a value, every class that
 * reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Styleable ids in this class run from 7526 for ListPreference_entryValues to 8146 for
     * tw__TweetView_tw__tweet_id. Nothing in the style, string, layout, dimen, color, attr, anim,
     * plurals, menu or array groups falls in that band. Within one component prefix, the numbers
     * form an unbroken run: MaterialButton covers 7541 to 7561, which is 21 values for its 21
     * fields. Declaration order and numeric order often differ, so code that needs these ids in
     * ascending order must sort by value, not by position in the source.
     */
    public static final class styleable {
        /**
         * The two ListPreference ids, 7526 and 7527, open the styleable band and are declared in
         * ascending order. The LoadingImageView run starts at the next number, 7528, so
         * neighbouring groups abut with no spare value between them.
         */
        @StyleableRes
        public static final int ListPreference_entryValues = 7526;
        @StyleableRes
        public static final int ListPreference_useSimpleSummaryProvider = 7527;
        /**
         * LoadingImageView takes 7528 to 7530 for circleCrop, imageAspectRatio and
         * imageAspectRatioAdjust. Here the alphabetical declaration order and the numeric order
         * agree.
         */
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 7528;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 7529;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 7530;
        /**
         * The four MaterialAlertDialog inset ids are declared Bottom, End, Start, Top and numbered
         * 7531 to 7534 in that same order. Compare MaterialButton below, where alphabetical
         * declaration of its insets does not match the numbers.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7531;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7532;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 7533;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 7534;
        /**
         * MaterialAlertDialogTheme takes 7535 to 7539. It is a separate prefix from
         * MaterialAlertDialog even though the names share a stem, so an id in 7531 to 7534 never
         * belongs to this group.
         */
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
        /**
         * MaterialAutoCompleteTextView has a single id, 7540, sitting between the dialog theme
         * block ending at 7539 and MaterialButton starting at 7541.
         */
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 7540;
        /**
         * The first six MaterialButton fields are declared alphabetically but numbered in another
         * order. The ascending order is background 7541, insetLeft 7542, insetRight 7543, insetTop
         * 7544, insetBottom 7545, checkable 7546. So checkable, declared second, is the largest of
         * the six.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 7541;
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
         * From backgroundTint at 7547 through strokeWidth at 7561, declaration order and numeric
         * order agree again, rising by exactly one per field.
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
        /**
         * MaterialButtonToggleGroup takes 7562 to 7564, directly after MaterialButton_strokeWidth
         * at 7561. The button and its group are separate prefixes with no shared ids.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 7562;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 7563;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 7564;
        /**
         * MaterialCalendar uses nine consecutive ids, 7565 to 7573, declared in ascending order
         * from android_windowFullscreen to yearTodayStyle.
         */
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
         * MaterialCalendarItem declares its insets as Left 7574, Right 7575, Top 7576, Bottom
         * 7577. That is the same numeric pattern MaterialButton uses, but here the declaration
         * follows the numbers rather than the alphabet, so neither order can be assumed from one
         * group to the next.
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
        /**
         * MaterialCardView spans 7584 to 7593. Its rippleColor (7588), shapeAppearance (7589) and
         * strokeColor (7592) are different ints from the MaterialButton fields of the same
         * attribute names (7557, 7558 and 7560). A styleable id therefore names a component and an
         * attribute together, never the attribute alone.
         */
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
        /**
         * MaterialCheckBox (7594, 7595) and MaterialRadioButton (7596, 7597) declare the same two
         * attribute names with four distinct ids. Code that handles both widgets has to compare
         * against both constants, not one shared value.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 7594;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 7595;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 7596;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 7597;
        /**
         * MaterialShape_shapeAppearance is 7598, while the same attribute under MaterialButton is
         * 7558, under MaterialCardView 7589 and under ShapeableImageView 7807.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 7598;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 7599;
        /**
         * MaterialTextAppearance pairs android_lineHeight 7600 with lineHeight 7601, and
         * MaterialTextView repeats the pair as 7603 and 7604. The android_-prefixed and plain
         * forms are always two different ints.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 7600;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 7601;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 7602;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 7603;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 7604;
        /**
         * MenuGroup takes 7605 to 7610 and is declared in numeric order: enabled, id, visible,
         * menuCategory, orderInCategory, checkableBehavior. That is not alphabetical.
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
         * MenuItem spans 7611 to 7633. Its thirteen android_ fields hold 7611 to 7623 in the
         * numeric order shown. The ten remaining fields follow alphabetically from actionLayout at
         * 7624 to tooltipText at 7633.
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
        /**
         * MenuView holds seven android_ ids, 7634 to 7640, in declared numeric order. These are
         * followed by preserveIconSpacing at 7641 and subMenuArrow at 7642.
         */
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
         * MultiSelectListPreference interleaves the prefixed and plain forms: android_entries
         * 7643, android_entryValues 7644, entries 7645, entryValues 7646. The two spellings of
         * entries are two apart.
         */
        @StyleableRes
        public static final int MultiSelectListPreference_android_entries = 7643;
        @StyleableRes
        public static final int MultiSelectListPreference_android_entryValues = 7644;
        @StyleableRes
        public static final int MultiSelectListPreference_entries = 7645;
        @StyleableRes
        public static final int MultiSelectListPreference_entryValues = 7646;
        /**
         * NavigationView occupies 7647 to 7667, which is 21 fields declared in ascending order.
         * Its elevation id, 7650, is unrelated to MaterialButton_elevation at 7550.
         */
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
        /**
         * The PagerSlidingTabStrip ids run 7668 to 7678 alphabetically by suffix. Every field in
         * this block shares the same four-letter prefix after the underscore.
         */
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
        /**
         * PopupWindow uses 7679 to 7681. The separate PopupWindowBackgroundState prefix gets the
         * single following id, 7682.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 7679;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 7680;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 7681;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 7682;
        /**
         * Preference spans 7683 to 7718. The sixteen android_ fields take 7683 to 7698 in the
         * listed order, and the twenty plain fields take 7699 to 7718 alphabetically. For example,
         * android_key is 7689 while key is 7709, so the two forms of one attribute are not at a
         * fixed distance.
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
         * The plain Preference attributes start here at 7699 and run alphabetically to
         * widgetLayout at 7718. Several have android_ twins above: enabled 7704 versus
         * android_enabled 7685.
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
         * PreferenceFragment and PreferenceFragmentCompat declare the same four suffixes in the
         * same order, 7719 to 7722 and 7723 to 7726. Each Compat id is exactly four above its
         * counterpart: android_divider is 7720 and 7724.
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
         * PreferenceGroup places android_orderingFromXml at 7727 and orderingFromXml at 7729, with
         * initialExpandedChildrenCount between them at 7728.
         */
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 7727;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 7728;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 7729;
        /**
         * PreferenceImageView flips the width/height order between its halves. android_maxWidth
         * 7730 comes before android_maxHeight 7731, but maxHeight 7732 comes before maxWidth 7733.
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
         * PreferenceTheme takes seventeen ids, 7734 to 7750, declared alphabetically from
         * checkBoxPreferenceStyle to switchPreferenceStyle.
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
         * RangeSlider has only 7751. The following RecycleListView takes 7752 and 7753, and it is
         * a different prefix from RecyclerView, which starts at 7754.
         */
        @StyleableRes
        public static final int RangeSlider_values = 7751;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 7752;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 7753;
        /**
         * RecyclerView covers 7754 to 7765: three android_ fields first, then nine plain ones
         * alphabetically from fastScrollEnabled to stackFromEnd.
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
         * ScrimInsetsFrameLayout is 7766. The next field, 7767, has a prefix with an extra
         * underscore-separated part, which shows that the position of the first underscore does
         * not mark where the component part of a name ends.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 7766;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7767;
        /**
         * SearchView spans 7768 to 7784, four android_ fields followed by thirteen plain ones.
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
        /**
         * SeekBarPreference runs 7785 to 7791. The values continue from adjustable at 7787 to min
         * at 7788 across the blank lines that follow, so the spacing in the source has no effect
         * on numbering.
         */
        @StyleableRes
        public static final int SeekBarPreference_android_layout = 7785;
        @StyleableRes
        public static final int SeekBarPreference_android_max = 7786;
        @StyleableRes
        public static final int SeekBarPreference_adjustable = 7787;


        /**
         * The numbering continues at 7788 after the blank lines, one above
         * SeekBarPreference_adjustable. The group ends at updatesContinuously, 7791.
         */
        @StyleableRes
        public static final int SeekBarPreference_min = 7788;
        @StyleableRes
        public static final int SeekBarPreference_seekBarIncrement = 7789;
        @StyleableRes
        public static final int SeekBarPreference_showSeekBarValue = 7790;
        @StyleableRes
        public static final int SeekBarPreference_updatesContinuously = 7791;
        /**
         * ShadowLayout uses five ids, 7792 to 7796, all with the same short prefix after the
         * component name.
         */
        @StyleableRes
        public static final int ShadowLayout_sl_cornerRadius = 7792;
        @StyleableRes
        public static final int ShadowLayout_sl_dx = 7793;
        @StyleableRes
        public static final int ShadowLayout_sl_dy = 7794;
        @StyleableRes
        public static final int ShadowLayout_sl_shadowColor = 7795;
        @StyleableRes
        public static final int ShadowLayout_sl_shadowRadius = 7796;
        /**
         * ShapeAppearance takes 7797 to 7806 in two runs of five. cornerFamily 7797 is followed by
         * its four corner variants (BottomLeft, BottomRight, TopLeft, TopRight) at 7798 to 7801.
         * cornerSize 7802 is followed by the same four corners at 7803 to 7806.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 7797;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7798;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7799;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7800;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 7801;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 7802;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7803;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 7804;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 7805;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 7806;
        /**
         * ShapeableImageView occupies 7807 to 7810. Its strokeColor, 7809, is a different int from
         * MaterialCardView_strokeColor at 7592.
         */
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 7807;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7808;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 7809;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 7810;
        /**
         * SignInButton holds 7811 to 7813 for buttonSize, colorScheme and scopeUris.
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 7811;
        @StyleableRes
        public static final int SignInButton_colorScheme = 7812;
        @StyleableRes
        public static final int SignInButton_scopeUris = 7813;
        /**
         * SimpleDraweeView is the longest run so far: 31 fields from actualImageResource at 7814
         * to viewAspectRatio at 7844. They are declared in ascending order, including the eight
         * roundBottom and roundTop corner variants at 7831 to 7838.
         */
        @StyleableRes
        public static final int SimpleDraweeView_actualImageResource = 7814;
        @StyleableRes
        public static final int SimpleDraweeView_actualImageScaleType = 7815;
        @StyleableRes
        public static final int SimpleDraweeView_actualImageUri = 7816;
        @StyleableRes
        public static final int SimpleDraweeView_backgroundImage = 7817;
        @StyleableRes
        public static final int SimpleDraweeView_fadeDuration = 7818;
        @StyleableRes
        public static final int SimpleDraweeView_failureImage = 7819;
        @StyleableRes
        public static final int SimpleDraweeView_failureImageScaleType = 7820;
        @StyleableRes
        public static final int SimpleDraweeView_overlayImage = 7821;
        @StyleableRes
        public static final int SimpleDraweeView_placeholderImage = 7822;
        @StyleableRes
        public static final int SimpleDraweeView_placeholderImageScaleType = 7823;
        @StyleableRes
        public static final int SimpleDraweeView_pressedStateOverlayImage = 7824;
        @StyleableRes
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 7825;
        @StyleableRes
        public static final int SimpleDraweeView_progressBarImage = 7826;
        @StyleableRes
        public static final int SimpleDraweeView_progressBarImageScaleType = 7827;
        @StyleableRes
        public static final int SimpleDraweeView_retryImage = 7828;
        @StyleableRes
        public static final int SimpleDraweeView_retryImageScaleType = 7829;
        @StyleableRes
        public static final int SimpleDraweeView_roundAsCircle = 7830;
        @StyleableRes
        public static final int SimpleDraweeView_roundBottomEnd = 7831;
        @StyleableRes
        public static final int SimpleDraweeView_roundBottomLeft = 7832;
        @StyleableRes
        public static final int SimpleDraweeView_roundBottomRight = 7833;
        @StyleableRes
        public static final int SimpleDraweeView_roundBottomStart = 7834;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopEnd = 7835;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopLeft = 7836;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopRight = 7837;
        @StyleableRes
        public static final int SimpleDraweeView_roundTopStart = 7838;
        @StyleableRes
        public static final int SimpleDraweeView_roundWithOverlayColor = 7839;
        @StyleableRes
        public static final int SimpleDraweeView_roundedCornerRadius = 7840;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderColor = 7841;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderPadding = 7842;
        @StyleableRes
        public static final int SimpleDraweeView_roundingBorderWidth = 7843;
        @StyleableRes
        public static final int SimpleDraweeView_viewAspectRatio = 7844;
        /**
         * Slider starts with android_enabled at 7845. Numerically android_value at 7846 precedes
         * android_stepSize at 7847, even though stepSize is declared first. valueFrom and valueTo
         * follow at 7848 and 7849.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 7845;
        @StyleableRes
        public static final int Slider_android_stepSize = 7847;
        @StyleableRes
        public static final int Slider_android_value = 7846;
        @StyleableRes
        public static final int Slider_android_valueFrom = 7848;
        @StyleableRes
        public static final int Slider_android_valueTo = 7849;
        /**
         * From haloColor at 7850 to trackHeight at 7863, the plain Slider attributes are declared
         * and numbered in the same order.
         */
        @StyleableRes
        public static final int Slider_haloColor = 7850;
        @StyleableRes
        public static final int Slider_haloRadius = 7851;
        @StyleableRes
        public static final int Slider_labelBehavior = 7852;
        @StyleableRes
        public static final int Slider_labelStyle = 7853;
        @StyleableRes
        public static final int Slider_thumbColor = 7854;
        @StyleableRes
        public static final int Slider_thumbElevation = 7855;
        @StyleableRes
        public static final int Slider_thumbRadius = 7856;
        @StyleableRes
        public static final int Slider_tickColor = 7857;
        @StyleableRes
        public static final int Slider_tickColorActive = 7858;
        @StyleableRes
        public static final int Slider_tickColorInactive = 7859;
        @StyleableRes
        public static final int Slider_trackColor = 7860;
        @StyleableRes
        public static final int Slider_trackColorActive = 7861;
        @StyleableRes
        public static final int Slider_trackColorInactive = 7862;
        @StyleableRes
        public static final int Slider_trackHeight = 7863;
        /**
         * Snackbar takes 7864 to 7866 for three style references. SnackbarLayout follows as a
         * separate prefix.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 7864;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 7865;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 7866;
        /**
         * SnackbarLayout declares actionTextColorAlpha first with 7868, but android_maxWidth,
         * declared second, holds the lower 7867. The remaining fields rise from 7869 to 7874.
         */
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 7868;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 7867;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 7869;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7870;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 7871;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 7872;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 7873;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 7874;
        /**
         * SpinKitView uses 7875 and 7876. The style class also has many SpinKitView_ entries from
         * 6305 up; those are style ids in a different band, not these styleable ones.
         */
        @StyleableRes
        public static final int SpinKitView_SpinKit_Color = 7875;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Style = 7876;
        /**
         * In Spinner, android_dropDownWidth is declared first but holds 7880. The ascending order
         * is entries 7877, popupBackground 7878, prompt 7879, dropDownWidth 7880, and then
         * popupTheme 7881.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 7880;
        @StyleableRes
        public static final int Spinner_android_entries = 7877;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 7878;
        @StyleableRes
        public static final int Spinner_android_prompt = 7879;
        @StyleableRes
        public static final int Spinner_popupTheme = 7881;
        /**
         * SplitPairFilter takes 7882 to 7884. The two rule groups that follow reuse attribute
         * names with their own ids.
         */
        @StyleableRes
        public static final int SplitPairFilter_primaryActivityName = 7882;
        @StyleableRes
        public static final int SplitPairFilter_secondaryActivityAction = 7883;
        @StyleableRes
        public static final int SplitPairFilter_secondaryActivityName = 7884;
        /**
         * SplitPairRule spans 7885 to 7891. Its splitLayoutDirection is 7888, while
         * SplitPlaceholderRule_splitLayoutDirection below is 7893, so the shared attribute name
         * resolves to two ids depending on the rule type.
         */
        @StyleableRes
        public static final int SplitPairRule_clearTop = 7885;
        @StyleableRes
        public static final int SplitPairRule_finishPrimaryWithSecondary = 7886;
        @StyleableRes
        public static final int SplitPairRule_finishSecondaryWithPrimary = 7887;
        @StyleableRes
        public static final int SplitPairRule_splitLayoutDirection = 7888;
        @StyleableRes
        public static final int SplitPairRule_splitMinSmallestWidth = 7889;
        @StyleableRes
        public static final int SplitPairRule_splitMinWidth = 7890;
        @StyleableRes
        public static final int SplitPairRule_splitRatio = 7891;
        /**
         * SplitPlaceholderRule takes 7892 to 7896: placeholderActivityName first, then the four
         * split attributes it shares by name with SplitPairRule.
         */
        @StyleableRes
        public static final int SplitPlaceholderRule_placeholderActivityName = 7892;
        @StyleableRes
        public static final int SplitPlaceholderRule_splitLayoutDirection = 7893;
        @StyleableRes
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 7894;
        @StyleableRes
        public static final int SplitPlaceholderRule_splitMinWidth = 7895;
        @StyleableRes
        public static final int SplitPlaceholderRule_splitRatio = 7896;
        /**
         * SquareLayout uses 7897 to 7899. The attr class holds ratio_x and ratio_y separately as
         * 733 and 734, so the styleable id and the attribute id for the same name are unrelated
         * numbers.
         */
        @StyleableRes
        public static final int SquareLayout_dimension = 7897;
        @StyleableRes
        public static final int SquareLayout_ratio_x = 7898;
        @StyleableRes
        public static final int SquareLayout_ratio_y = 7899;
        /**
         * StateListDrawableItem is declared before StateListDrawable but holds 7906, above the
         * whole StateListDrawable run of 7900 to 7905. The longer name with no underscore after
         * the shared stem is numbered after the underscored forms.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 7906;
        /**
         * StateListDrawable's ascending order is dither 7900, visible 7901, variablePadding 7902,
         * constantSize 7903, enterFadeDuration 7904, exitFadeDuration 7905. This differs from the
         * alphabetical declaration.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 7903;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 7900;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 7904;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 7905;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 7902;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 7901;
        /**
         * SwipeLayout takes 7907 to 7910, mixing snake_case and camelCase attribute suffixes
         * within one group.
         */
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 7907;
        @StyleableRes
        public static final int SwipeLayout_horizontalSwipeOffset = 7908;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 7909;
        @StyleableRes
        public static final int SwipeLayout_verticalSwipeOffset = 7910;
        /**
         * SwitchCompat puts android_textOn at 7911 below android_textOff at 7912, the reverse of
         * declaration. From android_thumb at 7913 to trackTintMode at 7924, the ids rise in
         * declared order.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 7912;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 7911;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 7913;
        @StyleableRes
        public static final int SwitchCompat_showText = 7914;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 7915;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 7916;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 7917;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 7918;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 7919;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 7920;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 7921;
        @StyleableRes
        public static final int SwitchCompat_track = 7922;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 7923;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 7924;
        /**
         * SwitchMaterial has the single id 7925, one above SwitchCompat_trackTintMode.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 7925;
        /**
         * SwitchPreference spans 7926 to 7935. Its five android_ fields run summaryOn 7926,
         * summaryOff 7927, disableDependentsState 7928, switchTextOn 7929, switchTextOff 7930, and
         * the five plain fields then follow alphabetically at 7931 to 7935.
         */
        @StyleableRes
        public static final int SwitchPreference_android_disableDependentsState = 7928;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOff = 7927;
        @StyleableRes
        public static final int SwitchPreference_android_summaryOn = 7926;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOff = 7930;
        @StyleableRes
        public static final int SwitchPreference_android_switchTextOn = 7929;
        @StyleableRes
        public static final int SwitchPreference_disableDependentsState = 7931;
        @StyleableRes
        public static final int SwitchPreference_summaryOff = 7932;
        @StyleableRes
        public static final int SwitchPreference_summaryOn = 7933;
        @StyleableRes
        public static final int SwitchPreference_switchTextOff = 7934;
        @StyleableRes
        public static final int SwitchPreference_switchTextOn = 7935;
        /**
         * SwitchPreferenceCompat repeats the SwitchPreference layout exactly ten higher. For
         * example, android_summaryOn is 7936 against 7926, and switchTextOn is 7945 against 7935.
         */
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 7938;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOff = 7937;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_summaryOn = 7936;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOff = 7940;
        @StyleableRes
        public static final int SwitchPreferenceCompat_android_switchTextOn = 7939;
        @StyleableRes
        public static final int SwitchPreferenceCompat_disableDependentsState = 7941;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOff = 7942;
        @StyleableRes
        public static final int SwitchPreferenceCompat_summaryOn = 7943;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOff = 7944;
        @StyleableRes
        public static final int SwitchPreferenceCompat_switchTextOn = 7945;
        /**
         * TabItem takes 7946 to 7948. TabLayout then spans 25 ids, 7949 to 7973, all declared in
         * ascending order.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 7946;
        @StyleableRes
        public static final int TabItem_android_layout = 7947;
        @StyleableRes
        public static final int TabItem_android_text = 7948;
        @StyleableRes
        public static final int TabLayout_tabBackground = 7949;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 7950;
        @StyleableRes
        public static final int TabLayout_tabGravity = 7951;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 7952;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 7953;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 7954;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 7955;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 7956;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 7957;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 7958;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 7959;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 7960;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 7961;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 7962;
        @StyleableRes
        public static final int TabLayout_tabMode = 7963;
        @StyleableRes
        public static final int TabLayout_tabPadding = 7964;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 7965;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 7966;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 7967;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 7968;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 7969;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 7970;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 7971;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 7972;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 7973;
        /**
         * TagGroup occupies 7974 to 7992, nineteen fields with a shared short prefix. The style
         * class has a TagGroup entry at 6335 that is an unrelated number.
         */
        @StyleableRes
        public static final int TagGroup_atg_backgroundColor = 7974;
        @StyleableRes
        public static final int TagGroup_atg_borderColor = 7975;
        @StyleableRes
        public static final int TagGroup_atg_borderStrokeWidth = 7976;
        @StyleableRes
        public static final int TagGroup_atg_checkedBackgroundColor = 7977;
        @StyleableRes
        public static final int TagGroup_atg_checkedBorderColor = 7978;
        @StyleableRes
        public static final int TagGroup_atg_checkedMarkerColor = 7979;
        @StyleableRes
        public static final int TagGroup_atg_checkedTextColor = 7980;
        @StyleableRes
        public static final int TagGroup_atg_dashBorderColor = 7981;
        @StyleableRes
        public static final int TagGroup_atg_horizontalPadding = 7982;
        @StyleableRes
        public static final int TagGroup_atg_horizontalSpacing = 7983;
        @StyleableRes
        public static final int TagGroup_atg_inputHint = 7984;
        @StyleableRes
        public static final int TagGroup_atg_inputHintColor = 7985;
        @StyleableRes
        public static final int TagGroup_atg_inputTextColor = 7986;
        @StyleableRes
        public static final int TagGroup_atg_isAppendMode = 7987;
        @StyleableRes
        public static final int TagGroup_atg_pressedBackgroundColor = 7988;
        @StyleableRes
        public static final int TagGroup_atg_textColor = 7989;
        @StyleableRes
        public static final int TagGroup_atg_textSize = 7990;
        @StyleableRes
        public static final int TagGroup_atg_verticalPadding = 7991;
        @StyleableRes
        public static final int TagGroup_atg_verticalSpacing = 7992;
        /**
         * TextAppearance declares android_fontFamily first, but it holds 8003. The lowest id,
         * android_textSize at 7993, is declared tenth. The ascending order is textSize, typeface,
         * textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx, shadowDy,
         * shadowRadius, fontFamily, textFontWeight.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 8003;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 7999;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 8000;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 8001;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 8002;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 7996;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 7997;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 7998;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 8004;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 7993;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 7995;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 7994;
        /**
         * The plain TextAppearance fields take 8005 to 8008 in declared order. fontFamily here is
         * 8005, two above android_fontFamily at 8003.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 8005;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 8006;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 8007;
        @StyleableRes
        public static final int TextAppearance_textLocale = 8008;
        /**
         * TextInputEditText has one id, 8009, directly below the TextInputLayout run that starts
         * at 8010.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8009;
        /**
         * TextInputLayout begins with android_enabled at 8010. android_hint is declared before
         * android_textColorHint but holds 8012 against 8011.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 8010;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 8012;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 8011;
        /**
         * From boxBackgroundColor at 8013, the plain TextInputLayout fields are numbered in
         * declared order. They run up to suffixTextColor at 8071, a block of 59 consecutive ids.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 8013;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 8014;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8015;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8016;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8017;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8018;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8019;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 8020;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 8021;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 8022;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 8023;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 8024;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 8025;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 8026;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 8027;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 8028;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 8029;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 8030;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 8031;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 8032;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 8033;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 8034;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 8035;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 8036;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 8037;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 8038;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 8039;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 8040;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 8041;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 8042;
        @StyleableRes
        public static final int TextInputLayout_helperText = 8043;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 8044;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 8045;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 8046;


        /**
         * hintAnimationEnabled at 8047 follows helperTextTextColor at 8046 across the blank lines,
         * so the TextInputLayout run is unbroken in value.
         */
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 8047;
        
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 8048;
        
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 8049;
        
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 8050;
        
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 8051;
        
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 8052;
        
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 8053;
        
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 8054;
        
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 8055;
        
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 8056;
        
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 8057;
        
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 8058;
        
        @StyleableRes
        public static final int TextInputLayout_prefixText = 8059;
        
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 8060;
        
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 8061;
        
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 8062;
        
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 8063;
        
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 8064;
        
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 8065;
        
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 8066;
        
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 8067;
        
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 8068;
        
        @StyleableRes
        public static final int TextInputLayout_suffixText = 8069;
        
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 8070;
        
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 8071;
        
        /**
         * TextStyle has the single id 8072. The attr class holds typeface separately as 972.
         */
        @StyleableRes
        public static final int TextStyle_typeface = 8072;
        
        /**
         * ThemeEnforcement takes 8073 to 8075, and Themes follows with 8076 for its one field.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 8073;
        
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 8074;
        
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 8075;
        
        @StyleableRes
        public static final int Themes_tagGroupStyle = 8076;
        
        /**
         * ToggleImageButton holds 8077 to 8080. Its state_toggled_on is distinct from attr
         * state_toggled_on at 831.
         */
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOff = 8077;
        
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOn = 8078;
        
        @StyleableRes
        public static final int ToggleImageButton_state_toggled_on = 8079;
        
        @StyleableRes
        public static final int ToggleImageButton_toggleOnClick = 8080;
        
        /**
         * Toolbar is a 30-field run from android_gravity at 8081 to titleTextColor at 8110. Its
         * menu, 8095, differs from NavigationView_menu at 7667.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 8081;
        
        @StyleableRes
        public static final int Toolbar_android_minHeight = 8082;
        
        @StyleableRes
        public static final int Toolbar_buttonGravity = 8083;
        
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 8084;
        
        @StyleableRes
        public static final int Toolbar_collapseIcon = 8085;
        
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 8086;
        
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 8087;
        
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 8088;
        
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 8089;
        
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 8090;
        
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 8091;
        
        @StyleableRes
        public static final int Toolbar_logo = 8092;
        
        @StyleableRes
        public static final int Toolbar_logoDescription = 8093;
        
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 8094;
        
        @StyleableRes
        public static final int Toolbar_menu = 8095;
        
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 8096;
        
        @StyleableRes
        public static final int Toolbar_navigationIcon = 8097;
        
        @StyleableRes
        public static final int Toolbar_popupTheme = 8098;
        
        @StyleableRes
        public static final int Toolbar_subtitle = 8099;
        
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 8100;
        
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 8101;
        
        @StyleableRes
        public static final int Toolbar_title = 8102;
        
        @StyleableRes
        public static final int Toolbar_titleMargin = 8103;
        
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 8104;
        
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 8105;
        
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 8106;
        
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 8107;
        
        @StyleableRes
        public static final int Toolbar_titleMargins = 8108;
        
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 8109;
        
        @StyleableRes
        public static final int Toolbar_titleTextColor = 8110;
        
        /**
         * Tooltip occupies 8111 to 8117: six android_ fields followed by backgroundTint.
         */
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 8111;
        
        @StyleableRes
        public static final int Tooltip_android_padding = 8112;
        
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 8113;
        
        @StyleableRes
        public static final int Tooltip_android_minWidth = 8114;
        
        @StyleableRes
        public static final int Tooltip_android_minHeight = 8115;
        
        @StyleableRes
        public static final int Tooltip_android_text = 8116;
        
        @StyleableRes
        public static final int Tooltip_backgroundTint = 8117;
        
        /**
         * View takes 8118 to 8122. android_theme at 8118 and theme at 8122 are four apart, with
         * android_focusable, paddingEnd and paddingStart between them.
         */
        @StyleableRes
        public static final int View_android_theme = 8118;
        
        @StyleableRes
        public static final int View_android_focusable = 8119;
        
        @StyleableRes
        public static final int View_paddingEnd = 8120;
        
        @StyleableRes
        public static final int View_paddingStart = 8121;
        
        @StyleableRes
        public static final int View_theme = 8122;
        
        /**
         * ViewBackgroundHelper takes 8123 to 8125, ViewPager2 takes 8126 and ViewStubCompat takes
         * 8127 to 8129.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 8123;
        
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 8124;
        
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 8125;
        
        @StyleableRes
        public static final int ViewPager2_android_orientation = 8126;
        
        @StyleableRes
        public static final int ViewStubCompat_android_id = 8127;
        
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 8128;
        
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 8129;
        
        /**
         * The superrecyclerview group starts with a lowercase letter and is numbered after every
         * capitalised group, at 8130 to 8140. This matches character-code order, where capital
         * letters sort before small ones.
         */
        @StyleableRes
        public static final int superrecyclerview_layout_empty = 8130;
        
        @StyleableRes
        public static final int superrecyclerview_layout_moreProgress = 8131;
        
        @StyleableRes
        public static final int superrecyclerview_layout_progress = 8132;
        
        @StyleableRes
        public static final int superrecyclerview_mainLayoutId = 8133;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerClipToPadding = 8134;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerPadding = 8135;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingBottom = 8136;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingLeft = 8137;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingRight = 8138;
        
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingTop = 8139;
        
        @StyleableRes
        public static final int superrecyclerview_scrollbarStyle = 8140;
        
        /**
         * tw__TweetView closes the styleable band with 8141 to 8146, after superrecyclerview,
         * because 't' sorts after 's'.
         */
        @StyleableRes
        public static final int tw__TweetView_tw__action_color = 8141;
        
        @StyleableRes
        public static final int tw__TweetView_tw__action_highlight_color = 8142;
        
        @StyleableRes
        public static final int tw__TweetView_tw__container_bg_color = 8143;
        
        @StyleableRes
        public static final int tw__TweetView_tw__primary_text_color = 8144;
        
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_actions_enabled = 8145;
        
        /**
         * At 8146, tw__tweet_id is the highest styleable value. The attr constant with the same
         * suffix, tw__tweet_id, is 970.
         */
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_id = 8146;
    }

    /**
     * Style ids here run from 5926 to 6561. The band begins one above the last string id,
     * your_notifications at 5925, and declaration order regularly departs from numeric order
     * between name families.
     */
    public static final class style {
        
        /**
         * ActionBar at 5926 is the lowest style id, immediately after the string band ends at
         * 5925.
         */
        @StyleRes
        public static final int ActionBar = 5926;
        
        @StyleRes
        public static final int AlertDialog_AppCompat = 5927;
        
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5928;
        
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 5929;
        
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5930;
        
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5931;
        
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5932;
        
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5933;
        
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5934;
        
        /**
         * AppTheme is 5935. Its underscored variants AppTheme_ActionBar_Text to
         * AppTheme_PopupOverlay take 5936 to 5940, and AppTheme2 follows at 5941. So although
         * AppTheme2 is declared before them, it is numbered after.
         */
        @StyleRes
        public static final int AppTheme = 5935;
        
        /**
         * AppTheme2 and AppTheme2_NoActionBar1 hold 5941 and 5942. The next value in numeric
         * order, 5943, belongs to Base_AlertDialog_AppCompat.
         */
        @StyleRes
        public static final int AppTheme2 = 5941;
        
        @StyleRes
        public static final int AppTheme2_NoActionBar1 = 5942;
        
        @StyleRes
        public static final int AppTheme_ActionBar_Text = 5936;
        
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 5937;
        
        @StyleRes
        public static final int AppTheme_NoActionBar = 5938;
        
        @StyleRes
        public static final int AppTheme_NoActionBar1 = 5939;
        
        @StyleRes
        public static final int AppTheme_PopupOverlay = 5940;
        
        /**
         * BaseAppTheme and BasePreferenceThemeOverlay are declared before the Base_ entries but
         * numbered 6159 and 6160, well above Base_AlertDialog_AppCompat at 5943. Here the
         * underscore form again comes first numerically.
         */
        @StyleRes
        public static final int BaseAppTheme = 6159;
        
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 6160;
        
        /**
         * The Base_ style family starts at 5943, directly after AppTheme2_NoActionBar1 at 5942.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5943;
        
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5944;
        
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5945;
        
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 5946;
        
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 5947;
        
        @StyleRes
        public static final int Base_CardView = 5948;
        
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5949;
        
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5950;
        
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5951;
        
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5952;
        
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5953;
        
        /**
         * Base_TextAppearance entries take 5954 to 6005 in declared order, ending with
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 6005.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 5954;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 5955;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 5956;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 5957;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 5958;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 5959;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 5960;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 5961;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 5962;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 5963;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 5964;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 5965;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5966;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5967;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5968;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 5969;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5970;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 5971;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5972;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5973;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5974;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 5975;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5976;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 5977;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5978;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 5979;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5980;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5981;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5982;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5983;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5984;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5985;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5986;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5987;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5988;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5989;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5990;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5991;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5992;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5993;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5994;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5995;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5996;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5997;
        
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5998;
        
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5999;
        
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 6000;
        
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6001;
        
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6002;
        
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6003;
        
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6004;
        
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6005;
        
        /**
         * Base_ThemeOverlay entries are declared ahead of Base_Theme_ but numbered after them, at
         * 6039 to 6050 against 6006 to 6038.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 6039;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6040;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6041;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6042;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6043;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6044;
        
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 6045;
        
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6046;
        
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6047;
        
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6048;
        
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6049;
        
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6050;
        
        /**
         * In Base_Theme_AppCompat, DialogWhenLarge is declared before Dialog_Alert but holds 6012,
         * one above Dialog_MinWidth at 6011. The Dialog_ sub-variants take 6009 to 6011 first.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 6006;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 6007;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 6008;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6012;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6009;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6010;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6011;
        
        /**
         * The Light family repeats the pattern. Light_Dialog_Alert, FixedSize and MinWidth are
         * 6016 to 6018, and Light_DialogWhenLarge is 6019 despite being declared before them.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 6013;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6014;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 6015;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6019;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6016;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6017;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6018;
        
        /**
         * Base_Theme_MaterialComponents spans 6020 to 6038 with the same ordering. DialogWhenLarge
         * is 6028, after Dialog_MinWidth at 6027, and Light_DialogWhenLarge is 6038, after
         * Light_Dialog_MinWidth at 6037.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 6020;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 6021;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6022;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 6023;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6028;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6024;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6025;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6026;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6027;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 6029;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6030;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6031;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6032;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6033;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6038;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6034;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6035;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6036;
        
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6037;
        
        /**
         * Base_V14_ThemeOverlay entries, 6060 to 6062, are declared before Base_V14_Theme_ entries
         * but numbered after them; the Theme entries begin at 6051.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6060;
        
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6061;
        
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6062;
        
        /**
         * Base_V14_Theme_MaterialComponents begins at 6051. The Light and Dialog variants follow
         * in declared order to Light_Dialog at 6058.
         */
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 6051;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6052;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6053;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6054;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 6055;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6056;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6057;
        
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6058;



        /**
         * The SpinKitView styles take 6305 to 6330. The plain variants come first, then Small at
         * 6312 and the Small_ variants from 6313 to 6327, then ThreeBounce, WanderingCubes and
         * Wave at 6328 to 6330.
         */
        @StyleRes
        public static final int SpinKitView_MultiplePulseRing = 6305;
        @StyleRes
        public static final int SpinKitView_Normal = 6306;
        @StyleRes
        public static final int SpinKitView_Normal_ThreeBounce = 6307;
        @StyleRes
        public static final int SpinKitView_Pulse = 6308;
        @StyleRes
        public static final int SpinKitView_PulseRing = 6309;
        @StyleRes
        public static final int SpinKitView_RotatingCircle = 6310;
        @StyleRes
        public static final int SpinKitView_RotatingPlane = 6311;
        /**
         * SpinKitView_Small is 6312, and its fourteen Small_ variants fill 6313 to 6326 before
         * Small_Wave at 6327.
         */
        @StyleRes
        public static final int SpinKitView_Small = 6312;
        @StyleRes
        public static final int SpinKitView_Small_ChasingDots = 6313;
        @StyleRes
        public static final int SpinKitView_Small_Circle = 6314;
        @StyleRes
        public static final int SpinKitView_Small_CubeGrid = 6315;
        @StyleRes
        public static final int SpinKitView_Small_DoubleBounce = 6316;
        @StyleRes
        public static final int SpinKitView_Small_FadingCircle = 6317;
        @StyleRes
        public static final int SpinKitView_Small_FoldingCube = 6318;
        @StyleRes
        public static final int SpinKitView_Small_MultiplePulse = 6319;
        @StyleRes
        public static final int SpinKitView_Small_MultiplePulseRing = 6320;
        @StyleRes
        public static final int SpinKitView_Small_Pulse = 6321;
        @StyleRes
        public static final int SpinKitView_Small_PulseRing = 6322;
        @StyleRes
        public static final int SpinKitView_Small_RotatingCircle = 6323;
        @StyleRes
        public static final int SpinKitView_Small_RotatingPlane = 6324;
        @StyleRes
        public static final int SpinKitView_Small_ThreeBounce = 6325;
        @StyleRes
        public static final int SpinKitView_Small_WanderingCubes = 6326;
        @StyleRes
        public static final int SpinKitView_Small_Wave = 6327;
        @StyleRes
        public static final int SpinKitView_ThreeBounce = 6328;
        @StyleRes
        public static final int SpinKitView_WanderingCubes = 6329;
        @StyleRes
        public static final int SpinKitView_Wave = 6330;
        /**
         * The four Style*Normal entries hold 6331 to 6334 in alphabetical order.
         */
        @StyleRes
        public static final int StyleButtonNormal = 6331;
        @StyleRes
        public static final int StyleSubTitleNormal = 6332;
        @StyleRes
        public static final int StyleTextButtonNormal = 6333;
        @StyleRes
        public static final int StyleTitleNormal = 6334;
        /**
         * The style TagGroup is 6335. It shares a name stem with the styleable TagGroup_ block at
         * 7974 onward, but the two numbers are unrelated and live in different nested classes.
         */
        @StyleRes
        public static final int TagGroup = 6335;
        /**
         * The Test_ styles take 6336 to 6340. The TestStyle and TestTheme names that follow get
         * 6341 to 6346, the same underscore-first numbering seen with AppTheme.
         */
        @StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6336;
        @StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 6337;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 6338;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 6339;
        @StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6340;
        @StyleRes
        public static final int TestStyleWithLineHeight = 6341;
        @StyleRes
        public static final int TestStyleWithLineHeightAppearance = 6342;
        @StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute = 6343;
        @StyleRes
        public static final int TestStyleWithoutLineHeight = 6344;
        @StyleRes
        public static final int TestThemeWithLineHeight = 6345;
        @StyleRes
        public static final int TestThemeWithLineHeightDisabled = 6346;
        /**
         * TextAppearance_AppCompat styles run 6347 to 6394. These are style ids, separate from
         * styleable TextAppearance_ attributes, which start at 7993.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat = 6347;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 6348;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 6349;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 6350;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 6351;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 6352;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 6353;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 6354;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 6355;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline = 6356;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 6357;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large = 6358;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 6359;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6360;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6361;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6362;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6363;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium = 6364;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 6365;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu = 6366;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6367;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 6368;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small = 6369;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 6370;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 6371;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 6372;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title = 6373;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 6374;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 6375;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6376;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6377;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6378;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6379;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6380;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6381;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6382;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6383;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6384;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 6385;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6386;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6387;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6388;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6389;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6390;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6391;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6392;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 6393;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6394;
        /**
         * TextAppearance_Compat_Notification and its nine variants take 6395 to 6404, each Media
         * form directly after its plain form.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification = 6395;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 6396;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media = 6397;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 6398;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media = 6399;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media = 6400;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 6401;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media = 6402;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 6403;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media = 6404;
        /**
         * TextAppearance_Design styles fill 6405 to 6415, and TextAppearance_MaterialComponents
         * follows at 6416 to 6431.
         */
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6405;
        @StyleRes
        public static final int TextAppearance_Design_Counter = 6406;
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 6407;
        @StyleRes
        public static final int TextAppearance_Design_Error = 6408;
        @StyleRes
        public static final int TextAppearance_Design_HelperText = 6409;
        @StyleRes
        public static final int TextAppearance_Design_Hint = 6410;
        @StyleRes
        public static final int TextAppearance_Design_Placeholder = 6411;
        @StyleRes
        public static final int TextAppearance_Design_Prefix = 6412;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 6413;
        @StyleRes
        public static final int TextAppearance_Design_Suffix = 6414;
        @StyleRes
        public static final int TextAppearance_Design_Tab = 6415;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Badge = 6416;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 6417;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 6418;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 6419;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 6420;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 6421;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 6422;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 6423;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 6424;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 6425;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 6426;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 6427;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 6428;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 6429;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 6430;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip = 6431;
        /**
         * The three TextAppearance_Widget styles, 6432 to 6434, are the last TextAppearance
         * entries. The numbering then jumps to Theme_AppCompat at 6435.
         */
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6432;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6433;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6434;
        /**
         * ThemeOverlayColorAccentRed is declared first among the ThemeOverlay names but holds
         * 6560. That is above every ThemeOverlay_ entry, which end at 6559.
         */
        @StyleRes
        public static final int ThemeOverlayColorAccentRed = 6560;
        /**
         * ThemeOverlay_AppCompat entries take 6513 to 6521. The DayNight pair at 6517 and 6518
         * sits between Dark_ActionBar and Dialog, in declared order.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat = 6513;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 6514;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 6515;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6516;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight = 6517;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6518;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 6519;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6520;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 6521;
        @StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText = 6522;
        /**
         * ThemeOverlay_MaterialComponents spans 6523 to 6559 in declared order, including seven
         * MaterialAlertDialog variants at 6544 to 6550.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents = 6523;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 6524;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 6525;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 6526;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 6527;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 6528;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6529;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6530;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6531;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 6532;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 6533;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 6534;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 6535;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6536;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 6537;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 6538;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6539;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6540;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 6541;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 6542;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6543;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6544;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 6545;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 6546;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 6547;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 6548;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 6549;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 6550;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 6551;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 6552;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 6553;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 6554;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 6555;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 6556;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6557;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 6558;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 6559;
        /**
         * ThemeSelectDateDialog is 6561, the highest style id here, one above
         * ThemeOverlayColorAccentRed.
         */
        @StyleRes
        public static final int ThemeSelectDateDialog = 6561;
        /**
         * The Theme_ entries are declared after every ThemeOverlay name but numbered below them,
         * starting at 6435 against 6513.
         */
        @StyleRes
        public static final int Theme_AppCompat = 6435;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 6436;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 6437;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6438;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 6439;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6440;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6441;
        /**
         * Unlike the Base_Theme blocks, Theme_AppCompat_DayNight declares DialogWhenLarge after
         * Dialog_MinWidth, and the numbers agree: 6441 then 6442.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6442;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6443;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 6444;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 6445;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 6446;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 6447;
        @StyleRes
        public static final int Theme_AppCompat_Light = 6448;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 6449;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 6450;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 6451;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6452;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6453;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 6454;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 6455;
        @StyleRes
        public static final int Theme_Design = 6456;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 6457;
        @StyleRes
        public static final int Theme_Design_Light = 6458;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 6459;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 6460;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 6461;
        @StyleRes
        public static final int Theme_IAPTheme = 6462;
        /**
         * Theme_MaterialComponents starts at 6463, and its DayNight variants occupy 6467 to 6482.
         */
        @StyleRes
        public static final int Theme_MaterialComponents = 6463;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 6464;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 6465;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 6466;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight = 6467;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 6468;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Bridge = 6469;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 6470;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6471;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog = 6472;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6473;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6474;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6475;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6476;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6477;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6478;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6479;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6480;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6481;
        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6482;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 6483;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 6484;
        /**
         * Theme_MaterialComponents_DialogWhenLarge holds 6491, above
         * Theme_MaterialComponents_Dialog_Alert at 6484.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6491;
    }

    /**
     * Plurals ids 5366 to 5369 start one above menu's last id, 5365. A plurals id names a set of
     * quantity-dependent strings, so it is passed to Resources.getQuantityString with a count
     * rather than to getString.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 5366;
        /**
         * The three tw__time_ plurals take 5367 to 5369 in hours, mins, secs order, which is
         * alphabetical.
         */
        @PluralsRes
        public static final int tw__time_hours = 5367;
        @PluralsRes
        public static final int tw__time_mins = 5368;
        @PluralsRes
        public static final int tw__time_secs = 5369;
    }

    /**
     * Menu ids span 5361 to 5365, declared alphabetically. These ints are the values a menu
     * inflater call expects, not menu item ids.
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
     * String ids run from 5659 to 5925 in declared order. No other group shown here uses any
     * number in that range.
     */
    public static final class string {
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
        /**
         * The ot_ strings take 5679 to 5713, and the ott_ strings continue from 5714. An
         * underscore after the prefix sorts before any letter, so ot_ comes before ott_.
         */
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
        /**
         * ott_ strings run 5714 to 5721, after every ot_ entry, including ot_view_privacy_notice
         * at 5713.
         */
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
        /**
         * player_ strings span 5729 to 5786. Mixed-case names such as player_screenSize at 5764
         * follow the same ascending order as the rest.
         */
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
        /**
         * player_advert_timeleft_flexi_string at 5738 is an ordinary string id like its
         * neighbours; the _string suffix is part of the name only.
         */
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
        /**
         * preference_copied at 5788 is a string id. The styleable Preference_enableCopying at 7703
         * is a separate band with an unrelated number.
         */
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
        /**
         * The str_ strings fill 5827 to 5845. The str_ot_ group sits inside that run at 5832 to
         * 5838.
         */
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
        /**
         * The tab_ title strings occupy 5849 to 5858 alphabetically, ending with tab_weekly.
         */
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
        /**
         * The tw__ strings take 5880 to 5897. The double underscore sorts after tab_, team, temper
         * and their neighbours, so the block comes after try_again at 5879.
         */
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
        /**
         * The usercontent_policy_ strings are numbered 1 at 5909, 1_1 at 5910, 2 at 5911, 3 at
         * 5912 and 4 at 5913. The ordering follows the text of the names, which puts the 1_1 entry
         * between 1 and 2.
         */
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
        /**
         * v7_preference_off at 5916 is numbered below v7_preference_on at 5917, following the
         * alphabetical order of the suffixes.
         */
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
        /**
         * your_notifications at 5925 is the highest string id, one below ActionBar, the first
         * style id at 5926.
         */
        @StringRes
        public static final int your_notifications = 5925;
    }

    /**
     * Layout ids run 4954 to 5015 in declared alphabetical order. These are the ints passed to a
     * layout inflater or setContentView.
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
         * The activity_ layouts occupy 4982 to 4999, followed by the adview_ layouts at 5000 to
         * 5002.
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
        @LayoutRes
        public static final int adview_all = 5000;
        @LayoutRes
        public static final int adview_all_100 = 5001;
        @LayoutRes
        public static final int adview_s1_300x250 = 5002;
        /**
         * app_bar_main is 5003 and app_bar_main_tab is 5004. The longer name follows its prefix
         * directly.
         */
        @LayoutRes
        public static final int app_bar_main = 5003;
        @LayoutRes
        public static final int app_bar_main_tab = 5004;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 5005;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 5006;
        @LayoutRes
        public static final int com_mixpanel_android_activity_notification_full = 5007;
        @LayoutRes
        public static final int com_mixpanel_android_activity_notification_mini = 5008;
        /**
         * The content_ layouts take 5009 to 5015. content_uc_purposes_options at 5015 is the
         * highest layout id.
         */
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
    /**
     * Color ids span 1014 to 1046 in declared order. Each is a color resource id, not a packed
     * color value, so it must be resolved through Resources or ContextCompat before it is drawn.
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
         * accent_material_dark and accent_material_light take 1038 and 1039. Every dark/light pair
         * in this group puts dark first.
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
         * background_tab_pressed at 1046 is the highest color id.
         */
        @ColorRes
        public static final int background_tab_pressed = 1046;
    }

    /**
     * Dimen ids run 2513 to 2773 in declared order. Each int only identifies a dimension; the
     * pixel or dp size is looked up through Resources at runtime.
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
        /**
         * ot_width_zero has the id 2586. The word zero is part of its name; the int is a lookup
         * key.
         */
        @DimenRes
        public static final int ot_width_zero = 2586;
        /**
         * The padding_ dimens take 2587 to 2589, and the player_ dimens follow at 2590 to 2595.
         */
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
         * The spacing_ ids follow the text of the suffix, not its numeric size: spacing_10 is
         * 2611, spacing_15 2612, spacing_2 2613, spacing_20 2614 and spacing_220 2615. The number
         * in a name therefore cannot be used to predict or compute the id.
         */
        @DimenRes
        public static final int spacing_10 = 2611;
        @DimenRes
        public static final int spacing_15 = 2612;
        @DimenRes
        public static final int spacing_2 = 2613;
        @DimenRes
        public static final int spacing_20 = 2614;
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
        /**
         * The word-suffixed spacing dimens, spacing_extra_big to spacing_weather, follow the
         * numeric-suffixed ones at 2623 to 2628.
         */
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
         * The tw__ dimens span 2656 to 2754, the largest block in this group. The compact_tweet
         * entries come first, at 2657 to 2684.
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
         * The txt_size_ ids rise by one per field, from 2755 for txt_size_10 to 2763 for
         * txt_size_20, whatever the step between the suffixes.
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
         * xxx_large_font at 2773 is the highest dimen id.
         */
        @DimenRes
        public static final int xxx_large_font = 2773;
    }

    public static final class attr {
        /**
         * 0x16d is 1*256 + 6*16 + 13 = 365, the lowest attr id here. It is well below the lowest
         * color id, 1014.
         */
        public static final int editTextBackground = 0x16d;
        public static final int editTextColor = 0x16e;
        public static final int editTextPreferenceStyle = 0x16f;
        public static final int editTextStyle = 0x170;
        public static final int elevation = 0x171;
        public static final int elevationOverlayColor = 0x172;
        public static final int elevationOverlayEnabled = 0x173;
        public static final int emptyVisibility = 0x174;
        public static final int enableCopying = 0x175;
        public static final int enabled = 0x176;
        public static final int endIconCheckable = 0x177;
        public static final int endIconContentDescription = 0x178;
        public static final int endIconDrawable = 0x179;
        public static final int endIconMode = 0x17a;
        public static final int endIconTint = 0x17b;
        public static final int endIconTintMode = 0x17c;
        public static final int enforceMaterialTheme = 0x17d;
        public static final int enforceTextAppearance = 0x17e;
        public static final int ensureMinTouchTargetSize = 0x17f;
        public static final int entries = 0x180;
        public static final int entryValues = 0x181;
        public static final int errorContentDescription = 0x182;
        public static final int errorEnabled = 0x183;
        public static final int errorIconDrawable = 0x184;
        public static final int errorIconTint = 0x185;
        public static final int errorIconTintMode = 0x186;
        public static final int errorTextAppearance = 0x187;
        public static final int errorTextColor = 0x188;
        public static final int expandActivityOverflowButtonDrawable = 0x189;
        public static final int expanded = 0x18a;
        public static final int expandedTitleGravity = 0x18b;
        public static final int expandedTitleMargin = 0x18c;
        public static final int expandedTitleMarginBottom = 0x18d;
        public static final int expandedTitleMarginEnd = 0x18e;
        public static final int expandedTitleMarginStart = 0x18f;
        public static final int expandedTitleMarginTop = 0x190;
        public static final int expandedTitleTextAppearance = 0x191;
        public static final int extendMotionSpec = 0x192;
        public static final int extendedFloatingActionButtonStyle = 0x193;
        public static final int fabAlignmentMode = 0x194;
        public static final int fabAnimationMode = 0x195;
        public static final int fabCradleMargin = 0x196;
        public static final int fabCradleRoundedCornerRadius = 0x197;
        public static final int fabCradleVerticalOffset = 0x198;
        public static final int fabCustomSize = 0x199;
        public static final int fabSize = 0x19a;
        public static final int fadeDuration = 0x19b;
        /**
         * failureImage, 0x19c (412), is the attribute itself. The styleable
         * SimpleDraweeView_failureImage at 7819 is a different int.
         */
        public static final int failureImage = 0x19c;
        public static final int failureImageScaleType = 0x19d;
        public static final int fastScrollEnabled = 0x19e;
        public static final int fastScrollHorizontalThumbDrawable = 0x19f;
        public static final int fastScrollHorizontalTrackDrawable = 0x1a0;
        public static final int fastScrollVerticalThumbDrawable = 0x1a1;
        public static final int fastScrollVerticalTrackDrawable = 0x1a2;
        public static final int finishPrimaryWithSecondary = 0x1a3;
        public static final int finishSecondaryWithPrimary = 0x1a4;
        public static final int firstBaselineToTopHeight = 0x1a5;
        public static final int flexDirection = 0x1a6;
        public static final int flexWrap = 0x1a7;
        public static final int floatingActionButtonStyle = 0x1a8;
        public static final int font = 0x1a9;
        public static final int fontFamily = 0x1aa;
        public static final int fontProviderAuthority = 0x1ab;
        public static final int fontProviderCerts = 0x1ac;
        public static final int fontProviderFetchStrategy = 0x1ad;
        public static final int fontProviderFetchTimeout = 0x1ae;
        public static final int fontProviderPackage = 0x1af;
        public static final int fontProviderQuery = 0x1b0;
        public static final int fontProviderSystemFontFamily = 0x1b1;
        public static final int fontStyle = 0x1b2;
        public static final int fontVariationSettings = 0x1b3;
        public static final int fontWeight = 0x1b4;
        public static final int foregroundInsidePadding = 0x1b5;
        public static final int fragment = 0x1b6;
        public static final int gapBetweenBars = 0x1b7;
        public static final int gestureInsetBottomIgnored = 0x1b8;
        public static final int goIcon = 0x1b9;
        public static final int haloColor = 0x1ba;
        public static final int haloRadius = 0x1bb;
        public static final int headerLayout = 0x1bc;
        public static final int height = 0x1bd;
        public static final int helperText = 0x1be;
        public static final int helperTextEnabled = 0x1bf;
        public static final int helperTextTextAppearance = 0x1c0;
        public static final int helperTextTextColor = 0x1c1;
        public static final int hideMotionSpec = 0x1c2;
        public static final int hideOnContentScroll = 0x1c3;
        public static final int hideOnScroll = 0x1c4;
        public static final int hintAnimationEnabled = 0x1c5;
        public static final int hintEnabled = 0x1c6;
        public static final int hintTextAppearance = 0x1c7;
        public static final int hintTextColor = 0x1c8;
        public static final int homeAsUpIndicator = 0x1c9;
        public static final int homeLayout = 0x1ca;
        public static final int horizontalOffset = 0x1cb;
        public static final int horizontalSwipeOffset = 0x1cc;
        public static final int hoveredFocusedTranslationZ = 0x1cd;
        public static final int icon = 0x1ce;
        public static final int iconColor = 0x1cf;
        public static final int iconEndPadding = 0x1d0;
        public static final int iconGravity = 0x1d1;
        public static final int iconPadding = 0x1d2;
        public static final int iconSize = 0x1d3;
        public static final int iconSpaceReserved = 0x1d4;
        public static final int iconStartPadding = 0x1d5;
        public static final int iconTint = 0x1d6;
        public static final int iconTintMode = 0x1d7;
        public static final int icon_color = 0x1d8;
        public static final int iconifiedByDefault = 0x1d9;
        public static final int imageAspectRatio = 0x1da;
        public static final int imageAspectRatioAdjust = 0x1db;
        public static final int imageButtonStyle = 0x1dc;
        public static final int indeterminateProgressStyle = 0x1dd;
        public static final int initialActivityCount = 0x1de;
        public static final int initialExpandedChildrenCount = 0x1df;
        public static final int insetForeground = 0x1e0;
        public static final int irv_visible_threshold = 0x1e1;
        public static final int isLightTheme = 0x1e2;
        public static final int isMaterialTheme = 0x1e3;
        public static final int isPreferenceVisible = 0x1e4;
        public static final int itemBackground = 0x1e5;
        public static final int itemFillColor = 0x1e6;
        public static final int itemHorizontalPadding = 0x1e7;
        public static final int itemHorizontalTranslationEnabled = 0x1e8;
        public static final int itemIconPadding = 0x1e9;
        public static final int itemIconSize = 0x1ea;
        public static final int itemIconTint = 0x1eb;
        public static final int itemMaxLines = 0x1ec;
        public static final int itemPadding = 0x1ed;
        public static final int itemRippleColor = 0x1ee;
        public static final int itemShapeAppearance = 0x1ef;
        public static final int itemShapeAppearanceOverlay = 0x1f0;
        public static final int itemShapeFillColor = 0x1f1;
        public static final int itemShapeInsetBottom = 0x1f2;
        public static final int itemShapeInsetEnd = 0x1f3;
        public static final int itemShapeInsetStart = 0x1f4;
        public static final int itemShapeInsetTop = 0x1f5;
        public static final int itemSpacing = 0x1f6;
        public static final int itemStrokeColor = 0x1f7;
        public static final int itemStrokeWidth = 0x1f8;
        public static final int itemTextAppearance = 0x1f9;
        public static final int itemTextAppearanceActive = 0x1fa;
        public static final int itemTextAppearanceInactive = 0x1fb;
        public static final int itemTextColor = 0x1fc;
        public static final int justifyContent = 0x1fd;
        public static final int key = 0x1fe;
        public static final int keylines = 0x1ff;
        /**
         * lStar is 0x200, which is exactly 512, marking where the hex run crosses into its second
         * byte value.
         */
        public static final int lStar = 0x200;
        public static final int labelBehavior = 0x201;
        public static final int labelStyle = 0x202;
        public static final int labelVisibilityMode = 0x203;
        public static final int lastBaselineToBottomHeight = 0x204;
        public static final int layout = 0x205;
        public static final int layoutManager = 0x206;
        public static final int layout_alignSelf = 0x207;
        public static final int layout_anchor = 0x208;
        public static final int layout_anchorGravity = 0x209;
        public static final int layout_behavior = 0x20a;
        public static final int layout_collapseMode = 0x20b;
        public static final int layout_collapseParallaxMultiplier = 0x20c;
        public static final int layout_constrainedHeight = 0x20d;
        public static final int layout_constrainedWidth = 0x20e;
        /**
         * The layout_constraint attributes take 0x20f to 0x235, which is 527 to 565, ordered by
         * the text of their names.
         */
        public static final int layout_constraintBaseline_creator = 0x20f;
        public static final int layout_constraintBaseline_toBaselineOf = 0x210;
        public static final int layout_constraintBottom_creator = 0x211;
        public static final int layout_constraintBottom_toBottomOf = 0x212;
        public static final int layout_constraintBottom_toTopOf = 0x213;
        public static final int layout_constraintCircle = 0x214;
        public static final int layout_constraintCircleAngle = 0x215;
        public static final int layout_constraintCircleRadius = 0x216;
        public static final int layout_constraintDimensionRatio = 0x217;
        public static final int layout_constraintEnd_toEndOf = 0x218;
        public static final int layout_constraintEnd_toStartOf = 0x219;
        public static final int layout_constraintGuide_begin = 0x21a;
        public static final int layout_constraintGuide_end = 0x21b;
        public static final int layout_constraintGuide_percent = 0x21c;
        public static final int layout_constraintHeight_default = 0x21d;
        public static final int layout_constraintHeight_max = 0x21e;
        public static final int layout_constraintHeight_min = 0x21f;
        public static final int layout_constraintHeight_percent = 0x220;
        public static final int layout_constraintHorizontal_bias = 0x221;
        public static final int layout_constraintHorizontal_chainStyle = 0x222;
        public static final int layout_constraintHorizontal_weight = 0x223;
        public static final int layout_constraintLeft_creator = 0x224;
        public static final int layout_constraintLeft_toLeftOf = 0x225;
        public static final int layout_constraintLeft_toRightOf = 0x226;
        public static final int layout_constraintRight_creator = 0x227;
        public static final int layout_constraintRight_toLeftOf = 0x228;
        public static final int layout_constraintRight_toRightOf = 0x229;
        public static final int layout_constraintStart_toEndOf = 0x22a;
        public static final int layout_constraintStart_toStartOf = 0x22b;
        public static final int layout_constraintTop_creator = 0x22c;
        public static final int layout_constraintTop_toBottomOf = 0x22d;
        public static final int layout_constraintTop_toTopOf = 0x22e;
        public static final int layout_constraintVertical_bias = 0x22f;
        public static final int layout_constraintVertical_chainStyle = 0x230;
        public static final int layout_constraintVertical_weight = 0x231;
        public static final int layout_constraintWidth_default = 0x232;
        public static final int layout_constraintWidth_max = 0x233;
        public static final int layout_constraintWidth_min = 0x234;
        public static final int layout_constraintWidth_percent = 0x235;
        public static final int layout_dodgeInsetEdges = 0x236;
        public static final int layout_editor_absoluteX = 0x237;
        public static final int layout_editor_absoluteY = 0x238;
        public static final int layout_empty = 0x239;
        public static final int layout_flexBasisPercent = 0x23a;
        public static final int layout_flexGrow = 0x23b;
        public static final int layout_flexShrink = 0x23c;
        public static final int layout_goneMarginBottom = 0x23d;
        public static final int layout_goneMarginEnd = 0x23e;
        public static final int layout_goneMarginLeft = 0x23f;
        public static final int layout_goneMarginRight = 0x240;
        public static final int layout_goneMarginStart = 0x241;
        public static final int layout_goneMarginTop = 0x242;
        public static final int layout_insetEdge = 0x243;
        public static final int layout_keyline = 0x244;
        public static final int layout_maxHeight = 0x245;
        public static final int layout_maxWidth = 0x246;
        public static final int layout_minHeight = 0x247;
        public static final int layout_minWidth = 0x248;
        public static final int layout_moreProgress = 0x249;
        public static final int layout_optimizationLevel = 0x24a;
        public static final int layout_order = 0x24b;
        public static final int layout_progress = 0x24c;
        public static final int layout_scrollFlags = 0x24d;
        public static final int layout_scrollInterpolator = 0x24e;
        public static final int layout_wrapBefore = 0x24f;
        public static final int liftOnScroll = 0x250;
        public static final int liftOnScrollTargetViewId = 0x251;
        public static final int lineHeight = 0x252;
        public static final int lineSpacing = 0x253;
        public static final int listChoiceBackgroundIndicator = 0x254;
        public static final int listChoiceIndicatorMultipleAnimated = 0x255;
        public static final int listChoiceIndicatorSingleAnimated = 0x256;
        public static final int listDividerAlertDialog = 0x257;
        public static final int listItemLayout = 0x258;
        public static final int listLayout = 0x259;
        public static final int listMenuViewStyle = 0x25a;
        public static final int listPopupWindowStyle = 0x25b;
        public static final int listPreferredItemHeight = 0x25c;
        public static final int listPreferredItemHeightLarge = 0x25d;
        public static final int listPreferredItemHeightSmall = 0x25e;
        public static final int listPreferredItemPaddingEnd = 0x25f;
        public static final int listPreferredItemPaddingLeft = 0x260;
        public static final int listPreferredItemPaddingRight = 0x261;
        public static final int listPreferredItemPaddingStart = 0x262;
        public static final int logo = 0x263;
        public static final int logoDescription = 0x264;
        public static final int mainColor = 0x265;
        public static final int mainLayoutId = 0x266;
        public static final int materialAlertDialogBodyTextStyle = 0x267;
        public static final int materialAlertDialogTheme = 0x268;
        public static final int materialAlertDialogTitleIconStyle = 0x269;
        public static final int materialAlertDialogTitlePanelStyle = 0x26a;
        public static final int materialAlertDialogTitleTextStyle = 0x26b;
        public static final int materialButtonOutlinedStyle = 0x26c;
        public static final int materialButtonStyle = 0x26d;
        public static final int materialButtonToggleGroupStyle = 0x26e;
        public static final int materialCalendarDay = 0x26f;
        public static final int materialCalendarFullscreenTheme = 0x270;
        public static final int materialCalendarHeaderConfirmButton = 0x271;
        public static final int materialCalendarHeaderDivider = 0x272;
        public static final int materialCalendarHeaderLayout = 0x273;
        public static final int materialCalendarHeaderSelection = 0x274;
        public static final int materialCalendarHeaderTitle = 0x275;
        public static final int materialCalendarHeaderToggleButton = 0x276;
        public static final int materialCalendarStyle = 0x277;
        public static final int materialCalendarTheme = 0x278;
        public static final int materialCardViewStyle = 0x279;
        public static final int materialThemeOverlay = 0x27a;
        public static final int max = 0x27b;
        public static final int maxActionInlineWidth = 0x27c;
        public static final int maxButtonHeight = 0x27d;
        public static final int maxCharacterCount = 0x27e;
        public static final int maxHeight = 0x27f;
        public static final int maxImageSize = 0x280;
        public static final int maxLines = 0x281;
        public static final int maxWidth = 0x282;
        public static final int measureWithLargestChild = 0x283;
        public static final int menu = 0x284;
        public static final int min = 0x285;
        public static final int minTouchTargetSize = 0x286;
        public static final int multiChoiceItemLayout = 0x287;
        public static final int navigationContentDescription = 0x288;
        public static final int navigationIcon = 0x289;
        public static final int navigationMode = 0x28a;
        public static final int navigationViewStyle = 0x28b;
        public static final int negativeButtonText = 0x28c;
        public static final int nestedScrollViewStyle = 0x28d;
        public static final int normalColor = 0x28e;
        /**
         * number is 0x28f (655). The string called number is 5674, so the same name in two nested
         * classes gives two unrelated ints.
         */
        public static final int number = 0x28f;
        public static final int numericModifiers = 0x290;
        public static final int order = 0x291;
        public static final int orderingFromXml = 0x292;
        public static final int overlapAnchor = 0x293;
        public static final int overlayImage = 0x294;
        public static final int paddingBottomNoButtons = 0x295;
        public static final int paddingBottomSystemWindowInsets = 0x296;
        public static final int paddingEnd = 0x297;
        public static final int paddingLeftSystemWindowInsets = 0x298;
        public static final int paddingRightSystemWindowInsets = 0x299;
        public static final int paddingStart = 0x29a;
        public static final int paddingTopNoTitle = 0x29b;
        public static final int panelBackground = 0x29c;
        public static final int panelMenuListTheme = 0x29d;
        public static final int panelMenuListWidth = 0x29e;
        public static final int passwordToggleContentDescription = 0x29f;
        public static final int passwordToggleDrawable = 0x2a0;
        public static final int passwordToggleEnabled = 0x2a1;
        public static final int passwordToggleTint = 0x2a2;
        public static final int passwordToggleTintMode = 0x2a3;
        public static final int persistent = 0x2a4;
        public static final int placeholderActivityName = 0x2a5;
        public static final int placeholderImage = 0x2a6;
        public static final int placeholderImageScaleType = 0x2a7;
        public static final int placeholderText = 0x2a8;
        public static final int placeholderTextAppearance = 0x2a9;
        public static final int placeholderTextColor = 0x2aa;
        public static final int popupMenuBackground = 0x2ab;
        public static final int popupMenuStyle = 0x2ac;
        public static final int popupTheme = 0x2ad;
        public static final int popupWindowStyle = 0x2ae;
        public static final int positiveButtonText = 0x2af;
        public static final int preferenceCategoryStyle = 0x2b0;
        public static final int preferenceCategoryTitleTextAppearance = 0x2b1;
        public static final int preferenceCategoryTitleTextColor = 0x2b2;
        public static final int preferenceFragmentCompatStyle = 0x2b3;
        public static final int preferenceFragmentListStyle = 0x2b4;
        public static final int preferenceFragmentStyle = 0x2b5;
        public static final int preferenceInformationStyle = 0x2b6;
        public static final int preferenceScreenStyle = 0x2b7;
        public static final int preferenceStyle = 0x2b8;
        public static final int preferenceTheme = 0x2b9;
        public static final int prefixText = 0x2ba;
        public static final int prefixTextAppearance = 0x2bb;
        public static final int prefixTextColor = 0x2bc;
        public static final int preserveIconSpacing = 0x2bd;
        /**
         * pressedColor, 0x2be, is 2*256 + 11*16 + 14 = 702, the last attr written in hex. The next
         * field is 703.
         */
        public static final int pressedColor = 0x2be;



		/**
		 * pressedStateOverlayImage at 703 continues directly from pressedColor at 0x2be (702).
		 * Only the way the number is written changes.
		 */
		@AttrRes
		public static final int pressedStateOverlayImage=703;
		@AttrRes
		public static final int pressedTranslationZ=704;
		@AttrRes
		public static final int primaryActivityName=705;
		@AttrRes
		public static final int progress=706;
		@AttrRes
		public static final int progressBarAutoRotateInterval=707;
		@AttrRes
		public static final int progressBarImage=708;
		@AttrRes
		public static final int progressBarImageScaleType=709;
		@AttrRes
		public static final int progressBarPadding=710;
		@AttrRes
		public static final int progressBarStyle=711;
		@AttrRes
		public static final int progressBarThickness=712;
		@AttrRes
		public static final int progressbarColor=713;
		@AttrRes
		public static final int pstsDividerColor=714;
		@AttrRes
		public static final int pstsDividerPadding=715;
		@AttrRes
		public static final int pstsIndicatorColor=716;
		@AttrRes
		public static final int pstsIndicatorHeight=717;
		@AttrRes
		public static final int pstsScrollOffset=718;
		@AttrRes
		public static final int pstsShouldExpand=719;
		@AttrRes
		public static final int pstsTabBackground=720;
		@AttrRes
		public static final int pstsTabPaddingLeftRight=721;
		@AttrRes
		public static final int pstsTextAllCaps=722;
		@AttrRes
		public static final int pstsUnderlineColor=723;
		@AttrRes
		public static final int pstsUnderlineHeight=724;
		@AttrRes
		public static final int queryBackground=725;
		@AttrRes
		public static final int queryHint=726;
		@AttrRes
		public static final int queryPatterns=727;
		@AttrRes
		public static final int radioButtonStyle=728;
		@AttrRes
		public static final int rangeFillColor=729;
		@AttrRes
		public static final int ratingBarStyle=730;
		@AttrRes
		public static final int ratingBarStyleIndicator=731;
		@AttrRes
		public static final int ratingBarStyleSmall=732;
		/**
		 * The attr ids ratio_x and ratio_y are 733 and 734. The SquareLayout styleable entries
		 * with the same suffixes are 7898 and 7899.
		 */
		@AttrRes
		public static final int ratio_x=733;
		@AttrRes
		public static final int ratio_y=734;
		@AttrRes
		public static final int recyclerClipToPadding=735;
		@AttrRes
		public static final int recyclerPadding=736;
		@AttrRes
		public static final int recyclerPaddingBottom=737;
		@AttrRes
		public static final int recyclerPaddingLeft=738;
		@AttrRes
		public static final int recyclerPaddingRight=739;
		@AttrRes
		public static final int recyclerPaddingTop=740;
		@AttrRes
		public static final int recyclerViewStyle=741;
		@AttrRes
		public static final int retryImage=742;
		@AttrRes
		public static final int retryImageScaleType=743;
		@AttrRes
		public static final int reverseLayout=744;
		@AttrRes
		public static final int rippleColor=745;
		@AttrRes
		public static final int roundAsCircle=746;
		@AttrRes
		public static final int roundBottomEnd=747;
		@AttrRes
		public static final int roundBottomLeft=748;
		@AttrRes
		public static final int roundBottomRight=749;
		@AttrRes
		public static final int roundBottomStart=750;
		@AttrRes
		public static final int roundTopEnd=751;
		@AttrRes
		public static final int roundTopLeft=752;
		@AttrRes
		public static final int roundTopRight=753;
		@AttrRes
		public static final int roundTopStart=754;
		@AttrRes
		public static final int roundWithOverlayColor=755;
		@AttrRes
		public static final int roundedCornerRadius=756;
		@AttrRes
		public static final int roundingBorderColor=757;
		@AttrRes
		public static final int roundingBorderPadding=758;
		@AttrRes
		public static final int roundingBorderWidth=759;
		@AttrRes
		public static final int scopeUris=760;
		@AttrRes
		public static final int scrimAnimationDuration=761;
		@AttrRes
		public static final int scrimBackground=762;
		@AttrRes
		public static final int scrimVisibleHeightTrigger=763;
		@AttrRes
		public static final int scrollbarStyle=764;
		@AttrRes
		public static final int searchHintIcon=765;
		@AttrRes
		public static final int searchIcon=766;
		@AttrRes
		public static final int searchViewStyle=767;
		@AttrRes
		public static final int secondaryActivityAction=768;
		@AttrRes
		public static final int secondaryActivityName=769;
		@AttrRes
		public static final int seekBarIncrement=770;
		@AttrRes
		public static final int seekBarPreferenceStyle=771;
		@AttrRes
		public static final int seekBarStyle=772;
		@AttrRes
		public static final int selectable=773;
		@AttrRes
		public static final int selectableItemBackground=774;
		@AttrRes
		public static final int selectableItemBackgroundBorderless=775;
		@AttrRes
		public static final int selectionRequired=776;
		/**
		 * shapeAppearance, the attribute, is 777. The styleable ids for it differ per component,
		 * for example MaterialButton 7558 and ShapeableImageView 7807.
		 */
		@AttrRes
		public static final int shapeAppearance=777;
		@AttrRes
		public static final int shapeAppearanceLargeComponent=778;
		@AttrRes
		public static final int shapeAppearanceMediumComponent=779;
		@AttrRes
		public static final int shapeAppearanceOverlay=780;
		@AttrRes
		public static final int shapeAppearanceSmallComponent=781;
		@AttrRes
		public static final int shortcutMatchRequired=782;
		@AttrRes
		public static final int shouldDisableView=783;
		@AttrRes
		public static final int showAsAction=784;
		@AttrRes
		public static final int showDivider=785;
		@AttrRes
		public static final int showDividerHorizontal=786;
		@AttrRes
		public static final int showDividerVertical=787;
		@AttrRes
		public static final int showDividers=788;
		@AttrRes
		public static final int showMotionSpec=789;
		@AttrRes
		public static final int showSeekBarValue=790;
		@AttrRes
		public static final int showText=791;
		@AttrRes
		public static final int showTitle=792;
		@AttrRes
		public static final int show_mode=793;
		@AttrRes
		public static final int shrinkMotionSpec=794;
		@AttrRes
		public static final int singleChoiceItemLayout=795;
		@AttrRes
		public static final int singleLine=796;
		@AttrRes
		public static final int singleLineTitle=797;
		@AttrRes
		public static final int singleSelection=798;
		@AttrRes
		public static final int sl_cornerRadius=799;
		@AttrRes
		public static final int sl_dx=800;
		@AttrRes
		public static final int sl_dy=801;
		@AttrRes
		public static final int sl_shadowColor=802;
		@AttrRes
		public static final int sl_shadowRadius=803;
		@AttrRes
		public static final int sliderStyle=804;
		@AttrRes
		public static final int snackbarButtonStyle=805;
		@AttrRes
		public static final int snackbarStyle=806;
		@AttrRes
		public static final int snackbarTextViewStyle=807;
		@AttrRes
		public static final int sourceTextColor=808;
		@AttrRes
		public static final int spanCount=809;
		@AttrRes
		public static final int spinBars=810;
		@AttrRes
		public static final int spinnerDropDownItemStyle=811;
		@AttrRes
		public static final int spinnerStyle=812;
		@AttrRes
		public static final int splitLayoutDirection=813;
		@AttrRes
		public static final int splitMinSmallestWidth=814;
		@AttrRes
		public static final int splitMinWidth=815;
		@AttrRes
		public static final int splitRatio=816;
		@AttrRes
		public static final int splitTrack=817;
		@AttrRes
		public static final int srcCompat=818;
		@AttrRes
		public static final int stackFromEnd=819;
		@AttrRes
		public static final int startIconCheckable=820;
		@AttrRes
		public static final int startIconContentDescription=821;
		@AttrRes
		public static final int startIconDrawable=822;
		@AttrRes
		public static final int startIconTint=823;
		@AttrRes
		public static final int startIconTintMode=824;
		@AttrRes
		public static final int state_above_anchor=825;
		@AttrRes
		public static final int state_collapsed=826;
		@AttrRes
		public static final int state_collapsible=827;
		@AttrRes
		public static final int state_dragged=828;
		@AttrRes
		public static final int state_liftable=829;
		@AttrRes
		public static final int state_lifted=830;
		@AttrRes
		public static final int state_toggled_on=831;
		@AttrRes
		public static final int statusBarBackground=832;
		@AttrRes
		public static final int statusBarForeground=833;
		@AttrRes
		public static final int statusBarScrim=834;
		@AttrRes
		public static final int strokeColor=835;
		@AttrRes
		public static final int strokeWidth=836;
		@AttrRes
		public static final int subMenuArrow=837;
		@AttrRes
		public static final int submitBackground=838;
		@AttrRes
		public static final int subtitle=839;
		@AttrRes
		public static final int subtitleTextAppearance=840;
		@AttrRes
		public static final int subtitleTextColor=841;
		@AttrRes
		public static final int subtitleTextStyle=842;
		@AttrRes
		public static final int suffixText=843;
		@AttrRes
		public static final int suffixTextAppearance=844;
		@AttrRes
		public static final int suffixTextColor=845;
		@AttrRes
		public static final int suggestionRowLayout=846;
		@AttrRes
		public static final int summary=847;
		@AttrRes
		public static final int summaryOff=848;
		@AttrRes
		public static final int summaryOn=849;
		@AttrRes
		public static final int switchMinWidth=850;
		@AttrRes
		public static final int switchPadding=851;
		@AttrRes
		public static final int switchPreferenceCompatStyle=852;
		@AttrRes
		public static final int switchPreferenceStyle=853;
		@AttrRes
		public static final int switchStyle=854;
		@AttrRes
		public static final int switchTextAppearance=855;
		@AttrRes
		public static final int switchTextOff=856;
		@AttrRes
		public static final int switchTextOn=857;
		@AttrRes
		public static final int tabBackground=858;
		@AttrRes
		public static final int tabContentStart=859;
		@AttrRes
		public static final int tabGravity=860;
		@AttrRes
		public static final int tabIconTint=861;
		@AttrRes
		public static final int tabIconTintMode=862;
		@AttrRes
		public static final int tabIndicator=863;
		@AttrRes
		public static final int tabIndicatorAnimationDuration=864;
		@AttrRes
		public static final int tabIndicatorColor=865;
		@AttrRes
		public static final int tabIndicatorFullWidth=866;
		@AttrRes
		public static final int tabIndicatorGravity=867;
		@AttrRes
		public static final int tabIndicatorHeight=868;
		@AttrRes
		public static final int tabInlineLabel=869;
		@AttrRes
		public static final int tabMaxWidth=870;
		@AttrRes
		public static final int tabMinWidth=871;
		@AttrRes
		public static final int tabMode=872;
		@AttrRes
		public static final int tabPadding=873;
		@AttrRes
		public static final int tabPaddingBottom=874;
		@AttrRes
		public static final int tabPaddingEnd=875;
		@AttrRes
		public static final int tabPaddingStart=876;
		@AttrRes
		public static final int tabPaddingTop=877;
		@AttrRes
		public static final int tabRippleColor=878;
		@AttrRes
		public static final int tabSelectedTextColor=879;
		@AttrRes
		public static final int tabStyle=880;
		@AttrRes
		public static final int tabTextAppearance=881;
		@AttrRes
		public static final int tabTextColor=882;
		@AttrRes
		public static final int tabUnboundedRipple=883;
		@AttrRes
		public static final int tagGroupStyle=884;
		@AttrRes
		public static final int textAllCaps=885;
		@AttrRes
		public static final int textAppearanceBody1=886;
		@AttrRes
		public static final int textAppearanceBody2=887;
		@AttrRes
		public static final int textAppearanceButton=888;
		@AttrRes
		public static final int textAppearanceCaption=889;
		@AttrRes
		public static final int textAppearanceHeadline1=890;
		@AttrRes
		public static final int textAppearanceHeadline2=891;
		@AttrRes
		public static final int textAppearanceHeadline3=892;
		@AttrRes
		public static final int textAppearanceHeadline4=893;
		@AttrRes
		public static final int textAppearanceHeadline5=894;
		@AttrRes
		public static final int textAppearanceHeadline6=895;
		@AttrRes
		public static final int textAppearanceLargePopupMenu=896;
		@AttrRes
		public static final int textAppearanceLineHeightEnabled=897;
		@AttrRes
		public static final int textAppearanceListItem=898;
		@AttrRes
		public static final int textAppearanceListItemSecondary=899;
		@AttrRes
		public static final int textAppearanceListItemSmall=900;
		@AttrRes
		public static final int textAppearanceOverline=901;
		@AttrRes
		public static final int textAppearancePopupMenuHeader=902;
		@AttrRes
		public static final int textAppearanceSearchResultSubtitle=903;
		@AttrRes
		public static final int textAppearanceSearchResultTitle=904;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu=905;
		@AttrRes
		public static final int textAppearanceSubtitle1=906;
		@AttrRes
		public static final int textAppearanceSubtitle2=907;
		@AttrRes
		public static final int textColor=908;
		@AttrRes
		public static final int textColorAlertDialogListItem=909;
		@AttrRes
		public static final int textColorSearchUrl=910;
		@AttrRes
		public static final int textEndPadding=911;
		@AttrRes
		public static final int textInputLayoutFocusedRectEnabled=912;
		@AttrRes
		public static final int textInputStyle=913;
		@AttrRes
		public static final int textLocale=914;
		@AttrRes
		public static final int textSensorColor=915;
		@AttrRes
		public static final int textStartPadding=916;
		/**
		 * theme is 917. View_theme in styleable is 8122, and View_android_theme is 8118.
		 */
		@AttrRes
		public static final int theme=917;
		@AttrRes
		public static final int themeLineHeight=918;
		@AttrRes
		public static final int thickness=919;
		@AttrRes
		public static final int thumbColor=920;
		@AttrRes
		public static final int thumbElevation=921;
		@AttrRes
		public static final int thumbRadius=922;
		@AttrRes
		public static final int thumbTextPadding=923;
		@AttrRes
		public static final int thumbTint=924;
		@AttrRes
		public static final int thumbTintMode=925;
		@AttrRes
		public static final int tickColor=926;
		@AttrRes
		public static final int tickColorActive=927;
		@AttrRes
		public static final int tickColorInactive=928;
		@AttrRes
		public static final int tickMark=929;
		@AttrRes
		public static final int tickMarkTint=930;
		@AttrRes
		public static final int tickMarkTintMode=931;
		@AttrRes
		public static final int tint=932;
		@AttrRes
		public static final int tintMode=933;
		@AttrRes
		public static final int title=934;
		@AttrRes
		public static final int titleEnabled=935;
		@AttrRes
		public static final int titleMargin=936;
		@AttrRes
		public static final int titleMarginBottom=937;
		@AttrRes
		public static final int titleMarginEnd=938;
		@AttrRes
		public static final int titleMarginStart=939;
		@AttrRes
		public static final int titleMarginTop=940;
		@AttrRes
		public static final int titleMargins=941;
		@AttrRes
		public static final int titleTextAppearance=942;
		@AttrRes
		public static final int titleTextColor=943;
		@AttrRes
		public static final int titleTextStyle=944;
		@AttrRes
		public static final int toggleOnClick=945;
		@AttrRes
		public static final int toolBarColor=946;
		@AttrRes
		public static final int toolbarId=947;
		@AttrRes
		public static final int toolbarNavigationButtonStyle=948;
		@AttrRes
		public static final int toolbarStyle=949;
		@AttrRes
		public static final int tooltipForegroundColor=950;
		@AttrRes
		public static final int tooltipFrameBackground=951;
		@AttrRes
		public static final int tooltipStyle=952;
		@AttrRes
		public static final int tooltipText=953;
		@AttrRes
		public static final int track=954;
		@AttrRes
		public static final int trackColor=955;
		@AttrRes
		public static final int trackColorActive=956;
		@AttrRes
		public static final int trackColorInactive=957;
		@AttrRes
		public static final int trackHeight=958;
		@AttrRes
		public static final int trackTint=959;
		@AttrRes
		public static final int trackTintMode=960;
		@AttrRes
		public static final int transitionShapeAppearance=961;
		@AttrRes
		public static final int ttcIndex=962;
		/**
		 * The tw__ attrs take 963 to 971. The styleable tw__TweetView_ entries reuse six of these
		 * suffixes at 8141 to 8146.
		 */
		@AttrRes
		public static final int tw__action_color=963;
		@AttrRes
		public static final int tw__action_highlight_color=964;
		@AttrRes
		public static final int tw__container_bg_color=965;
		@AttrRes
		public static final int tw__frame_layout_aspect_ratio=966;
		@AttrRes
		public static final int tw__frame_layout_dimension_to_adjust=967;
		@AttrRes
		public static final int tw__primary_text_color=968;
		@AttrRes
		public static final int tw__tweet_actions_enabled=969;
		@AttrRes
		public static final int tw__tweet_id=970;
		@AttrRes
		public static final int tw__twitter_logo=971;
		@AttrRes
		public static final int typeface=972;
		@AttrRes
		public static final int updatesContinuously=973;
		@AttrRes
		public static final int useCompatPadding=974;
		@AttrRes
		public static final int useMaterialThemeColors=975;
		@AttrRes
		public static final int useSimpleSummaryProvider=976;
		@AttrRes
		public static final int values=977;
		@AttrRes
		public static final int verticalOffset=978;
		@AttrRes
		public static final int verticalSwipeOffset=979;
		@AttrRes
		public static final int viewAspectRatio=980;
		@AttrRes
		public static final int viewInflaterClass=981;
		@AttrRes
		public static final int voiceIcon=982;
		@AttrRes
		public static final int widgetLayout=983;
		@AttrRes
		public static final int windowActionBar=984;
		@AttrRes
		public static final int windowActionBarOverlay=985;
		@AttrRes
		public static final int windowActionModeOverlay=986;
		@AttrRes
		public static final int windowFixedHeightMajor=987;
		@AttrRes
		public static final int windowFixedHeightMinor=988;
		@AttrRes
		public static final int windowFixedWidthMajor=989;
		@AttrRes
		public static final int windowFixedWidthMinor=990;
		@AttrRes
		public static final int windowMinWidthMajor=991;
		@AttrRes
		public static final int windowMinWidthMinor=992;
		@AttrRes
		public static final int windowNoTitle=993;
		@AttrRes
		public static final int yearSelectedStyle=994;
		@AttrRes
		public static final int yearStyle=995;
		/**
		 * yearTodayStyle, 996, is the highest attr id. MaterialCalendar_yearTodayStyle in
		 * styleable is 7573.
		 */
		@AttrRes
		public static final int yearTodayStyle=996;
    }
	/**
	 * Anim ids run from 1 to 45 in declared alphabetical order. They are the smallest numbers in
	 * the class, below the attr band starting at 365.
	 */
	public static final class anim {
		/**
		 * abc_fade_in is 1, the lowest value in R2. The unprefixed fade_in further down is a
		 * separate id, 32.
		 */
		@AnimRes
		public static final int abc_fade_in=1;
		@AnimRes
		public static final int abc_fade_out=2;
		@AnimRes
		public static final int abc_grow_fade_in_from_bottom=3;
		@AnimRes
		public static final int abc_popup_enter=4;
		@AnimRes
		public static final int abc_popup_exit=5;
		@AnimRes
		public static final int abc_shrink_fade_out_from_bottom=6;
		@AnimRes
		public static final int abc_slide_in_bottom=7;
		@AnimRes
		public static final int abc_slide_in_top=8;
		@AnimRes
		public static final int abc_slide_out_bottom=9;
		@AnimRes
		public static final int abc_slide_out_top=10;
		@AnimRes
		public static final int abc_tooltip_enter=11;
		@AnimRes
		public static final int abc_tooltip_exit=12;
		@AnimRes
		public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
		@AnimRes
		public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
		@AnimRes
		public static final int btn_checkbox_to_checked_icon_null_animation=15;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
		@AnimRes
		public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
		@AnimRes
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
		@AnimRes
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
		/**
		 * clear_stack_exit is 25, between the btn_radio_ entries ending at 24 and the next anim at
		 * 26.
		 */
		@AnimRes
		public static final int clear_stack_exit=25;
		@AnimRes
		public static final int com_mixpanel_android_fade_in=26;
		@AnimRes
		public static final int com_mixpanel_android_fade_out=27;
		@AnimRes
		public static final int design_bottom_sheet_slide_in=28;
		@AnimRes
		public static final int design_bottom_sheet_slide_out=29;
		@AnimRes
		public static final int design_snackbar_in=30;
		@AnimRes
		public static final int design_snackbar_out=31;
		/**
		 * fade_in and fade_out are 32 and 33. They are unrelated to abc_fade_in at 1 and
		 * abc_fade_out at 2.
		 */
		@AnimRes
		public static final int fade_in=32;
		@AnimRes
		public static final int fade_out=33;
		@AnimRes
		public static final int fragment_fast_out_extra_slow_in=34;
		@AnimRes
		public static final int mtrl_bottom_sheet_slide_in=35;
		@AnimRes
		public static final int mtrl_bottom_sheet_slide_out=36;
		@AnimRes
		public static final int mtrl_card_lowers_interpolator=37;
		/**
		 * The slide_ anims take 38 to 43. The two _ot forms sit at the ends, at 38 and 43, with
		 * the left/right pairs between them.
		 */
		@AnimRes
		public static final int slide_down_ot=38;
		@AnimRes
		public static final int slide_in_left=39;
		@AnimRes
		public static final int slide_in_right=40;
		@AnimRes
		public static final int slide_out_left=41;
		@AnimRes
		public static final int slide_out_right=42;
		@AnimRes
		public static final int slide_up_ot=43;
		@AnimRes
		public static final int tw__accelerate_cubic=44;
		/**
		 * tw__slide_out is 45, the last anim. The array group continues from 46.
		 */
		@AnimRes
		public static final int tw__slide_out=45;
    }

	/**
	 * The array group has one id, 46, one above the last anim id. An array id is resolved through
	 * Resources, for example getStringArray, to reach the items.
	 */
	public static final class array {
		/**
		 * player_settings_main_items is 46. It is unrelated to the player_settings_ dimens at 2591
		 * to 2595 and the player_settings_ strings at 5771 and 5772.
		 */
		@ArrayRes
		public static final int player_settings_main_items=46;
    }
}
