package pl.prinodex.polsatsport;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants grouped by resource type, one nested class per type. Every field is public
 * static final and set from a literal, so each is a compile-time constant. Java copies the value
 * into every class that reads it, so a changed number reaches a caller only after that caller is
 * recompiled. Because they are constants, the fields can also be used as annotation arguments and
 * as switch case labels, which a non-final field could not.
 */
public final class R2 {

    public static final class anim {
        /**
         * Values in this file are positive and start here at 1.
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
        @AnimRes
        public static final int fade_in = 32;
        @AnimRes
        public static final int fade_out = 33;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 34;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 35;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 36;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 37;
        @AnimRes
        public static final int slide_down_ot = 38;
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
        @AnimRes
        public static final int tw__accelerate_cubic = 45;
        @AnimRes
        public static final int tw__slide_out = 46;
    }

    /**
     * A single array constant. Its value 47 follows the last anim value 46, so numbers stay
     * distinct across the nested classes, not only within one. A switch that mixes constants from
     * two classes would fail to compile if two of them were equal.
     */
    public static final class array {
        @ArrayRes
        public static final int player_settings_main_items = 47;
    }

    /**
     * Attribute constants, contiguous from 635 to 928 in alphabetical order of name: 928 - 635 + 1
     * = 294 entries, one per field. Inserting a name mid-list while keeping the run contiguous
     * shifts every later value by one. All readers of those fields then need recompiling, since
     * the old numbers are already inlined into them.
     */
    public static final class attr {
        /**
         * The attr run begins at 635 rather than right after the array value 47. Nothing in this
         * file depends on the runs touching; what the shown values keep is that no two fields
         * share a number.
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
        @AttrRes
        public static final int primaryActivityName = 667;
        @AttrRes
        public static final int progressBarPadding = 668;
        @AttrRes
        public static final int progressBarStyle = 669;
        /**
         * Field names are used exactly as written, prefixes included. Renaming one breaks every
         * source reference at compile time, while classes already compiled keep using the inlined
         * number.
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
        @AttrRes
        public static final int ratio_x = 689;
        @AttrRes
        public static final int ratio_y = 690;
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
        @AttrRes
        public static final int scrollbarStyle = 704;
        @AttrRes
        public static final int searchHintIcon = 705;
        @AttrRes
        public static final int searchIcon = 706;
        @AttrRes
        public static final int searchViewStyle = 707;
        @AttrRes
        public static final int secondaryActivityAction = 708;
        @AttrRes
        public static final int secondaryActivityName = 709;
        @AttrRes
        public static final int seekBarIncrement = 710;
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
        @AttrRes
        public static final int showTitle = 729;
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
        @AttrRes
        public static final int splitLayoutDirection = 749;
        @AttrRes
        public static final int splitMinSmallestWidth = 750;
        @AttrRes
        public static final int splitMinWidth = 751;
        @AttrRes
        public static final int splitRatio = 752;
        @AttrRes
        public static final int splitTrack = 753;
        @AttrRes
        public static final int srcCompat = 754;
        @AttrRes
        public static final int stackFromEnd = 755;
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
        @AttrRes
        public static final int summaryOff = 784;
        @AttrRes
        public static final int summaryOn = 785;
        @AttrRes
        public static final int switchMinWidth = 786;
        @AttrRes
        public static final int switchPadding = 787;
        @AttrRes
        public static final int switchPreferenceCompatStyle = 788;
        @AttrRes
        public static final int switchPreferenceStyle = 789;
        @AttrRes
        public static final int switchStyle = 790;
        @AttrRes
        public static final int switchTextAppearance = 791;
        @AttrRes
        public static final int switchTextOff = 792;
        @AttrRes
        public static final int switchTextOn = 793;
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
        @AttrRes
        public static final int tagGroupStyle = 820;
        @AttrRes
        public static final int textAllCaps = 821;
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
        @AttrRes
        public static final int theme = 851;
        @AttrRes
        public static final int themeLineHeight = 852;
        @AttrRes
        public static final int thickness = 853;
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
        @AttrRes
        public static final int tint = 866;
        @AttrRes
        public static final int tintMode = 867;
        @AttrRes
        public static final int title = 868;
        @AttrRes
        public static final int titleEnabled = 869;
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
        @AttrRes
        public static final int yearSelectedStyle = 926;
        @AttrRes
        public static final int yearStyle = 927;
        /**
         * Highest value in the file. A field appended after this one would take 929 to keep the
         * attr run unbroken.
         */
        @AttrRes
        public static final int yearTodayStyle = 928;
    }
}
