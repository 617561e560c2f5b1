package pl.prinodex.polsatsport;

import androidx.annotation.StyleRes;

/**
 * Holds style identifiers as compile-time constants: every field is static, final and set from an
 * int literal. Java copies such a constant into each class that reads it when that class is
 * compiled. A changed value here therefore only reaches a caller after the caller is rebuilt as
 * well. Because they are constant expressions, these fields can appear where Java demands a
 * constant, such as switch case labels and annotation arguments. Making a field non-final, or
 * computing its value, would stop those uses from compiling.
 */
public final class R2 {

    /**
     * The nested class name is lowercase to match the resource type it lists, so references read
     * as R2.style.Name. Field names follow the Android rule that each dot in a style name becomes
     * an underscore. For example, a style named Base.Theme.AppCompat is reached as
     * Base_Theme_AppCompat. Underscores already in a name stay underscores. So two style names
     * that differ only by a dot versus an underscore would map to the same field, and both could
     * not be declared here.
     */
    public static final class style {
        /**
         * Values rise by one per line in declaration order. They run from 5524 here to 5736 at
         * Base_Widget_MaterialComponents_TextView, which is 213 fields for 213 numbers.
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
        @StyleRes public final static int Base_V7_Theme_AppCompat = 5659;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Dialog = 5660;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Light = 5661;
        @StyleRes public final static int Base_V7_Theme_AppCompat_Light_Dialog = 5662;
        @StyleRes public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = 5663;
        @StyleRes public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5664;
        @StyleRes public final static int Base_V7_Widget_AppCompat_EditText = 5665;
        @StyleRes public final static int Base_V7_Widget_AppCompat_Toolbar = 5666;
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
         * The sequence skips 5737 here, so BrandedCheckBox is 5738. The values then rise by one
         * again, up to 5749 at EmptyTheme (twelve fields). Nothing shown ties one field's value to
         * another's, so code should not derive a style by adding an offset to a neighbour's value.
         * A skip like this one already breaks such arithmetic.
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
         * Every value in this class is distinct, and a new field must keep it that way. A switch
         * with two case labels of equal value does not compile. Any lookup keyed by value could
         * not tell two styles apart if they shared a number.
         */
        @StyleRes public final static int EmptyTheme = 5749;
    }
}
