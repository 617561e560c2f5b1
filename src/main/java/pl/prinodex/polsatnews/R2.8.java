package pl.prinodex.polsatnews;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants grouped by resource type in nested classes. Each one is a static final int
 * set from a literal, so Java treats it as a compile-time constant. Callers therefore may use it
 * in annotation arguments and switch case labels. The value is also copied into every class that
 * reads it, so changing a number here has no effect on a caller until that caller is recompiled.
 * No value repeats across the groups shown, so a number by itself identifies one entry.
 */
public final class R2{
	/**
	 * Animation entries run from 1 to 45 with no gaps, and the numbers rise in the same order as
	 * the names sort. Adding a name in sorted position while keeping that pattern means
	 * renumbering every later entry here and in the groups after it. Removing one leaves a gap,
	 * which the rest of the shown code does not depend on either way.
	 */
	public static final class anim{
		/**
		 * The annotation only tells Android lint and the IDE that this int names an animation. At
		 * run time it is a bare int. Nothing stops it being passed where an array or attribute id
		 * is expected; tooling can flag such a mix-up, but the compiler will not.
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
		 * This entry and the other short names below, such as fade_in and slide_in_left, sit in
		 * alphabetical order among the prefixed ones. They are not grouped by prefix, so new
		 * entries belong at their sorted position.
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
		@AnimRes
		public static final int tw__slide_out=45;
	}

	/**
	 * This single array entry takes 46, the next number after the last animation entry (45). The
	 * counter is shared across groups rather than restarting at 1 in each one.
	 */
	public static final class array{
		/**
		 * Marked as an array resource, so lint can check it is used only where an array id is
		 * expected.
		 */
		@ArrayRes
		public static final int player_settings_main_items=46;
	}

	/**
	 * Attribute entries start at 703, not at 47 where the array group left off. The numbers from
	 * 47 to 702 are not used by anything in this class. From 703 the run is unbroken up to 996.
	 * That gives 996 - 703 + 1 = 294 entries, one per constant below, in name order.
	 */
	public static final class attr{
		/**
		 * Every entry in this group carries the attribute annotation. Code expecting an attribute
		 * id can then be checked by lint against being handed an animation or array constant, even
		 * though all three are plain ints.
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
		 * ratio_x and ratio_y are separate constants, 733 and 734. Any code that pairs them does
		 * so by name, not by one value computed from the other.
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
		/**
		 * The names here mix naming styles (show_mode beside showMotionSpec, sl_ and tw__
		 * prefixes). The sort that fixes each number uses the name exactly as written: upper- and
		 * lower-case letters, underscores and digits all count.
		 */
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
		 * The tw__ names use a double underscore. Changing it to a single underscore changes where
		 * the name sorts, and so which number it would be given under the ordering rule above.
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
		 * This is the highest value in the class (996). A new attribute that sorts after this name
		 * would take 997 if the unbroken run is kept.
		 */
		@AttrRes
		public static final int yearTodayStyle=996;
	}
}
