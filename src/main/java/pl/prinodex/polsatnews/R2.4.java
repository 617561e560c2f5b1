package pl.prinodex.polsatnews;

import androidx.annotation.StyleRes;

/**
 * Every ID here is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies such constants into each class that reads them. A changed value reaches a
 * caller only when that caller is recompiled; a class compiled earlier keeps the old number.
 * Because they are constants, they can also be used as annotation arguments and switch case
 * labels, where an ordinary field is not allowed.
 */
public final class R2 {

    /**
     * The nested class is named after the resource type, so references read as R2.style.Name. Each
     * name has exactly one value, and no value repeats within this class. If two names shared a
     * value, any switch listing both as case labels would have duplicate labels, and the compiler
     * rejects that.
     */
    public static final class style {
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
         * From the first entry (6305) through TextAppearance_Widget_AppCompat_Toolbar_Title
         * (6434), each line's value is one more than the line above. App-level names like this one
         * sit between library names instead of in a separate group.
         */
        @StyleRes
        public static final int StyleButtonNormal = 6331;
        @StyleRes
        public static final int StyleSubTitleNormal = 6332;
        @StyleRes
        public static final int StyleTextButtonNormal = 6333;
        @StyleRes
        public static final int StyleTitleNormal = 6334;
        @StyleRes
        public static final int TagGroup = 6335;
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
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6432;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6433;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6434;
        /**
         * Declaration order does not follow value order. ThemeOverlayColorAccentRed = 6560 is
         * declared above ThemeOverlay_AppCompat = 6513. Its value comes after the whole
         * ThemeOverlay_ block, which runs from 6513 to 6559. Don't infer a value from its
         * neighbour in the file.
         */
        @StyleRes
        public static final int ThemeOverlayColorAccentRed = 6560;
        /**
         * The ThemeOverlay_ entries run from 6513 to 6559 without a gap, one value per name. Every
         * value is written out as a literal rather than computed from another, so adding a line
         * here changes no existing value.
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
         * ThemeSelectDateDialog = 6561 is the highest value in this class. It is still declared
         * before the Theme_ block, which starts at 6435.
         */
        @StyleRes
        public static final int ThemeSelectDateDialog = 6561;
        /**
         * The Theme_ entries from 6435 through 6484 are consecutive. They are all lower than the
         * ThemeOverlay_ values declared above them.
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
         * The value jumps from 6484 to 6491 here, so the range is not contiguous. Code must not
         * walk through styles by adding 1 to an ID. It also must not assume the number of names
         * equals max minus min plus one. For example, 6435 to 6491 spans 57 numbers, but this
         * block declares only 51 names (50 from 6435 to 6484, plus this one).
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6491;
    }
}
