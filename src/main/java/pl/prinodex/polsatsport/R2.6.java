package pl.prinodex.polsatsport;

import androidx.annotation.StyleRes;

/**
 * Holds compile-time int constants, so any class reading them gets the number copied in at build
 * time; if a value here changes, every user must be recompiled or it keeps the old number.
 */
public final class R2 {

    /**
     * The lowercase nested name groups the constants the way Android's generated resource classes
     * do, so call sites read as R2.style.Name. Only style constants belong here.
     */
    public final static class style {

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
            @StyleRes
            public static final int Preference = 5785;
            /**
             * Declaration order and numeric order differ. In the numbering, every Preference_ name
             * (5786 to 5806) comes right after Preference (5785), and this name only follows at
             * 5807. Do not assume that neighbouring lines hold neighbouring numbers.
             */
            @StyleRes
            public static final int PreferenceCategoryTitleTextStyle = 5807;
            @StyleRes
            public static final int PreferenceFragment = 5808;
            @StyleRes
            public static final int PreferenceFragmentList = 5810;
            @StyleRes
            public static final int PreferenceFragmentList_Material = 5811;
            /**
             * This name is declared after PreferenceFragmentList_Material (5811), but its number,
             * 5809, sits between PreferenceFragment (5808) and PreferenceFragmentList (5810). In
             * the numbering, an underscore suffix sorts before a longer plain name.
             */
            @StyleRes
            public static final int PreferenceFragment_Material = 5809;
            @StyleRes
            public static final int PreferenceSummaryTextStyle = 5812;
            @StyleRes
            public static final int PreferenceThemeOverlay = 5813;
            @StyleRes
            public static final int PreferenceThemeOverlay_v14 = 5814;
            @StyleRes
            public static final int PreferenceThemeOverlay_v14_Material = 5815;
            @StyleRes
            public static final int Preference_Category = 5786;
            @StyleRes
            public static final int Preference_Category_Material = 5787;
            @StyleRes
            public static final int Preference_CheckBoxPreference = 5788;
            @StyleRes
            public static final int Preference_CheckBoxPreference_Material = 5789;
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
            @StyleRes
            public static final int Preference_SwitchPreference = 5803;
            /**
             * 5805 follows Preference_SwitchPreference_Material (5804, declared below), so that
             * Material variant is numbered before the Compat names.
             */
            @StyleRes
            public static final int Preference_SwitchPreferenceCompat = 5805;
            @StyleRes
            public static final int Preference_SwitchPreferenceCompat_Material = 5806;
            @StyleRes
            public static final int Preference_SwitchPreference_Material = 5804;
            @StyleRes
            public static final int QilexProgressBarDialog = 5816;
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
             * Declared ahead of the Search_DropDown group but numbered after it. That group takes
             * 5826 to 5830, and this name is 5831.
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
             * The ShapeAppearance_ names declared below have 5834 to 5839, which places them
             * numerically before this block (5840 to 5854). The same underscore-first ordering
             * applies here.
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
             * 5855 is followed numerically by the Test_ names (5856 to 5860, declared below) and
             * only then by TestStyle and TestTheme names (5861 to 5866).
             */
            @StyleRes
            public static final int TagGroup = 5855;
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
            /**
             * These Test_ names take 5856 to 5860 and fill the gap between TagGroup (5855) and
             * TestStyleWithLineHeight (5861).
             */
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
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5952;
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5953;
            @StyleRes
            public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5954;
            /**
             * This name is declared first among the ThemeOverlay names, but it has the highest
             * number of them, 6080. The ThemeOverlay_ names below start at 6033. It is also the
             * only value here above 6060.
             */
            @StyleRes
            public static final int ThemeOverlayColorAccentRed = 6080;
            /**
             * From here to the end, the numbers run in declaration order from 6033 to 6060, one
             * apart.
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
            @StyleRes
            public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6060;
    }
}
