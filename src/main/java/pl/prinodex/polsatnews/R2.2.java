package pl.prinodex.polsatnews;

import androidx.annotation.StyleableRes;

/**
 * Generated resource identifier class holding styleable attribute constants.
 */
public final class R2 {
    /**
     * Holds 259 int constants covering 7788 through 8046 with no gap and no repeat: 8046 - 7788 +
     * 1 = 259, matching one value per field. Each field is static final with a constant
     * initializer, so javac copies the value into every class that reads it, and the fields can
     * serve as switch case labels and annotation arguments. A changed value reaches callers only
     * once those callers are recompiled as well.
     */
    public final static class styleable {
        @StyleableRes
        public static final int SeekBarPreference_min = 7788;
        @StyleableRes
        public static final int SeekBarPreference_seekBarIncrement = 7789;
        @StyleableRes
        public static final int SeekBarPreference_showSeekBarValue = 7790;
        @StyleableRes
        public static final int SeekBarPreference_updatesContinuously = 7791;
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
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 7807;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7808;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 7809;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 7810;
        @StyleableRes
        public static final int SignInButton_buttonSize = 7811;
        @StyleableRes
        public static final int SignInButton_colorScheme = 7812;
        @StyleableRes
        public static final int SignInButton_scopeUris = 7813;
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
        @StyleableRes
        public static final int Slider_android_enabled = 7845;
        /**
         * Slider_android_stepSize holds 7847 while Slider_android_value, declared after it, holds
         * 7846. Within this group the numbers do not follow declaration order, so no constant may
         * be derived from a neighbour by adding or subtracting an offset.
         */
        @StyleableRes
        public static final int Slider_android_stepSize = 7847;
        @StyleableRes
        public static final int Slider_android_value = 7846;
        @StyleableRes
        public static final int Slider_android_valueFrom = 7848;
        @StyleableRes
        public static final int Slider_android_valueTo = 7849;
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
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 7864;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 7865;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 7866;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 7868;
        /**
         * SnackbarLayout_android_maxWidth takes 7867, one below actionTextColorAlpha at 7868
         * declared just above it, so the android_ entry starts this group's numbering.
         */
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
        @StyleableRes
        public static final int SpinKitView_SpinKit_Color = 7875;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Style = 7876;
        /**
         * Spinner_android_dropDownWidth is declared first but holds the group's highest android_
         * value, 7880. The entries, popupBackground and prompt attributes take 7877 to 7879.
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
        @StyleableRes
        public static final int SplitPairFilter_primaryActivityName = 7882;
        @StyleableRes
        public static final int SplitPairFilter_secondaryActivityAction = 7883;
        @StyleableRes
        public static final int SplitPairFilter_secondaryActivityName = 7884;
        @StyleableRes
        public static final int SplitPairRule_clearTop = 7885;
        @StyleableRes
        public static final int SplitPairRule_finishPrimaryWithSecondary = 7886;
        @StyleableRes
        public static final int SplitPairRule_finishSecondaryWithPrimary = 7887;
        /**
         * SplitPairRule and SplitPlaceholderRule share splitLayoutDirection,
         * splitMinSmallestWidth, splitMinWidth and splitRatio, but each group has its own value,
         * such as 7888 here against 7893 in the placeholder group. Use the constant of the group
         * being read, since a same-named constant from the other group points at a different
         * entry.
         */
        @StyleableRes
        public static final int SplitPairRule_splitLayoutDirection = 7888;
        @StyleableRes
        public static final int SplitPairRule_splitMinSmallestWidth = 7889;
        @StyleableRes
        public static final int SplitPairRule_splitMinWidth = 7890;
        @StyleableRes
        public static final int SplitPairRule_splitRatio = 7891;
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
        @StyleableRes
        public static final int SquareLayout_dimension = 7897;
        @StyleableRes
        public static final int SquareLayout_ratio_x = 7898;
        @StyleableRes
        public static final int SquareLayout_ratio_y = 7899;
        /**
         * StateListDrawableItem_android_drawable is declared before the StateListDrawable group
         * yet holds 7906, above that group's 7900 to 7905. Order by name and order by value differ
         * here.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 7906;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 7903;
        /**
         * The dither attribute holds the lowest StateListDrawable value, 7900, and visible the
         * next, 7901, although both are declared after constantSize and the fade durations.
         */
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
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 7907;
        @StyleableRes
        public static final int SwipeLayout_horizontalSwipeOffset = 7908;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 7909;
        @StyleableRes
        public static final int SwipeLayout_verticalSwipeOffset = 7910;
        /**
         * SwitchCompat_android_textOff holds 7912 and textOn holds 7911, so this pair is numbered
         * opposite to how it is declared.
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
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 7925;
        /**
         * SwitchPreference carries both an android_ and an unprefixed form of
         * disableDependentsState, summaryOff, summaryOn, switchTextOff and switchTextOn, each with
         * its own value, such as 7928 against 7931. Reading one form never reads the other.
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
         * This group repeats the dual naming of SwitchPreference in a separate block, 7936 to
         * 7945. Its constants are not interchangeable with the SwitchPreference ones even where
         * the attribute names match.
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
         * TextAppearance_android_fontFamily at 8003 and TextAppearance_fontFamily at 8005 are
         * distinct entries. Among the android_ entries, textSize at 7993 is lowest and
         * textFontWeight at 8004 is highest, which does not match declaration order.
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
        @StyleableRes
        public static final int TextAppearance_fontFamily = 8005;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 8006;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 8007;
        @StyleableRes
        public static final int TextAppearance_textLocale = 8008;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8009;
        /**
         * TextInputLayout_android_hint holds 8012 and android_textColorHint holds 8011, so the two
         * are numbered in the reverse of their declaration order.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 8010;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 8012;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 8011;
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
    }
}
