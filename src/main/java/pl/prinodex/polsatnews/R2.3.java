package pl.prinodex.polsatnews;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int resource ids as static final fields set from literals. They are compile-time
 * constants, so they can serve as annotation arguments and switch case labels. Java also copies
 * each value into every class that reads it when that class is compiled. Changing a number here
 * therefore has no effect on callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Ids tagged as styleable references. The values in this class run without a gap from 8047 to
     * 8146, one per field, in the same order as they are declared. Adding or removing a field in
     * the middle would shift every later number by one.
     */
    public static final class styleable {
        /**
         * The androidx annotation only tells Android lint to check this int where a styleable id
         * is expected. It changes nothing at runtime, and the field still behaves like any plain
         * int.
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
         * A group can hold a single entry. TextStyle_typeface sits alone between the
         * TextInputLayout and ThemeEnforcement runs, and the numbering carries straight on from
         * 8071 to 8072.
         */
        @StyleableRes
        public static final int TextStyle_typeface = 8072;
        
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 8073;
        
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 8074;
        
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 8075;
        
        @StyleableRes
        public static final int Themes_tagGroupStyle = 8076;
        
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOff = 8077;
        
        @StyleableRes
        public static final int ToggleImageButton_contentDescriptionOn = 8078;
        
        @StyleableRes
        public static final int ToggleImageButton_state_toggled_on = 8079;
        
        @StyleableRes
        public static final int ToggleImageButton_toggleOnClick = 8080;
        
        /**
         * Toolbar fields take 8081 to 8110, one number each. The two android_ entries come first
         * at 8081 and 8082, ahead of buttonGravity, even though the other names follow
         * alphabetical order.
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
         * Tooltip entries are not in name order. Their numbers still rise by one down the list:
         * textAppearance 8111, padding 8112, layout_margin 8113, and so on up to backgroundTint
         * 8117. Code that walks these ids should go by value, not by sorted name.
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
         * Here too, declaration order is not alphabetical: View_android_theme is 8118 and
         * View_android_focusable is 8119. ViewBackgroundHelper follows at 8123, after View_theme
         * at 8122.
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
         * Lower-case group names come after all the capitalised ones here. That keeps
         * superrecyclerview at 8130 to 8140, directly after ViewStubCompat at 8129.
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
         * These names are used as they stand. The last field in this class is
         * tw__TweetView_tw__tweet_id at 8146.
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
        
        @StyleableRes
        public static final int tw__TweetView_tw__tweet_id = 8146;
    }

    /**
     * Ids tagged as style references. Unlike the styleable class, declaration order here does not
     * match numeric order. Several fields appear before others that have lower numbers, and some
     * numbers lie far from their neighbours. Never infer an id from a field's position.
     */
    public static final class style {
        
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
        
        @StyleRes
        public static final int AppTheme = 5935;
        
        /**
         * AppTheme2 is 5941 and AppTheme2_NoActionBar1 is 5942. They sit in the source above
         * AppTheme_ActionBar_Text, which is 5936. The numbers of the AppTheme_ fields run from
         * 5936 to 5940 and fill the gap between AppTheme at 5935 and AppTheme2.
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
         * These two ids, 6159 and 6160, are well past the rest of this list, which tops out at
         * 6062. They are not part of the consecutive run around them.
         */
        @StyleRes
        public static final int BaseAppTheme = 6159;
        
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 6160;
        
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
         * The Base_ThemeOverlay ids start at 6039. That is higher than the Base_Theme ids declared
         * below them, which begin at 6006, so the list is not sorted by value.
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
        
        @StyleRes
        public static final int Base_Theme_AppCompat = 6006;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 6007;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 6008;
        
        /**
         * DialogWhenLarge is 6012 but comes before Dialog_Alert at 6009. The three Dialog variants
         * below take 6009 to 6011. Light and MaterialComponents repeat the pattern with 6019 and
         * 6028.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6012;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6009;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6010;
        
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6011;
        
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
         * The Base_V14_ThemeOverlay ids run from 6060 to 6062. The Base_V14_Theme ids declared
         * after them start lower, at 6051.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6060;
        
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6061;
        
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6062;
        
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
        
        /**
         * The Base_V14_Theme ids run from 6051 to 6058. Nothing shown here uses 6059.
         */
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6058;
    }
}
