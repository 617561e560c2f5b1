package pl.prinodex.polsatnews;

/**
 * Every field below is a static final int set from a constant, so Java inlines its value into each
 * class that refers to it at compile time. A changed value reaches callers only after they are
 * recompiled, and stale compiled callers keep the old number without any error.
 */
public final class R2 {

    /**
     * Each name in this holder gets one int, and the values rise by exactly one per entry in
     * case-sensitive character order of the names. Uppercase letters sort before the underscore,
     * and the underscore sorts before lowercase letters. Adding or renaming a field while keeping
     * that pattern means renumbering every later entry, because no gaps are left.
     */
    public static final class attr {
        /**
         * This is the first value of the run. The run has 338 entries, from 0x16d to 0x2be, with
         * no value repeated. A name's position can be read as its value minus 0x16d. Repeated
         * values would stop two names from being told apart, and a switch using both as case
         * labels would fail to compile with a duplicate label.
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
        /**
         * This field comes after enableCopying, at 0x175, because uppercase C sorts before
         * lowercase d.
         */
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
        /**
         * This field follows expandActivityOverflowButtonDrawable because "expande" sorts after
         * "expandA". All the expandedTitle names then follow in order from 0x18b.
         */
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
        /**
         * This field sits between iconTintMode and iconifiedByDefault because the underscore sorts
         * after uppercase T and before lowercase i. Its value, 0x1d8, is one more than 0x1d7 and
         * one less than 0x1d9.
         */
        public static final int icon_color = 0x1d8;
        public static final int iconifiedByDefault = 0x1d9;
        public static final int imageAspectRatio = 0x1da;
        public static final int imageAspectRatioAdjust = 0x1db;
        public static final int imageButtonStyle = 0x1dc;
        public static final int indeterminateProgressStyle = 0x1dd;
        public static final int initialActivityCount = 0x1de;
        public static final int initialExpandedChildrenCount = 0x1df;
        public static final int insetForeground = 0x1e0;
        /**
         * This field follows insetForeground and precedes isLightTheme because "ir" sorts between
         * "in" and "is". Its value, 0x1e1, follows that order.
         */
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
        /**
         * Here is a worked position. 0x1fe minus 0x16d is 0x91, which is 145, so this is the 146th
         * entry counting from editTextBackground.
         */
        public static final int key = 0x1fe;
        public static final int keylines = 0x1ff;
        /**
         * This field comes after keylines and before labelBehavior because uppercase S sorts
         * before lowercase a. That is why 0x200 falls here rather than after the label names.
         */
        public static final int lStar = 0x200;
        public static final int labelBehavior = 0x201;
        public static final int labelStyle = 0x202;
        public static final int labelVisibilityMode = 0x203;
        public static final int lastBaselineToBottomHeight = 0x204;
        public static final int layout = 0x205;
        public static final int layoutManager = 0x206;
        /**
         * This field follows layoutManager, at 0x206, because uppercase M sorts before the
         * underscore. Every layout_ name therefore comes after both layout and layoutManager.
         */
        public static final int layout_alignSelf = 0x207;
        public static final int layout_anchor = 0x208;
        public static final int layout_anchorGravity = 0x209;
        public static final int layout_behavior = 0x20a;
        public static final int layout_collapseMode = 0x20b;
        public static final int layout_collapseParallaxMultiplier = 0x20c;
        public static final int layout_constrainedHeight = 0x20d;
        public static final int layout_constrainedWidth = 0x20e;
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
        /**
         * This field, at 0x24e, comes before layout_wrapBefore, at 0x24f. The whole layout_ group
         * runs from 0x207 to 0x24f, so removing any member of it would shift liftOnScroll and
         * everything after it.
         */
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
        /**
         * A name that is a prefix of others sorts first, so this field, at 0x27b, comes before
         * maxActionInlineWidth through maxWidth, at 0x27c to 0x282.
         */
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
        /**
         * This field, at 0x285, comes before minTouchTargetSize, at 0x286, for the same prefix
         * reason. It is unrelated in value to max, which is 0x27b.
         */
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
         * This is the last value of the run, 0x2be, which is 0x16d plus 337. Appending a
         * later-sorting name would take 0x2bf without shifting any existing value.
         */
        public static final int pressedColor = 0x2be;
    }
}
