package pl.prinodex.polsatsport;
import androidx.annotation.StyleableRes;

/*
 * Holds the nested styleable constants, which are integer ids for the
 * attributes of various views.
 */
public final class R2 {
  /**
   * Every field below is a static final int set from a literal, so it is a compile-time constant.
   * Java copies such values into any class that reads them, so code built against one set of
   * values keeps the old numbers until it is recompiled. Because they are constants, they can
   * serve as switch case labels and annotation arguments.
   */
  public static final class styleable {
    @StyleableRes
    public static final int Badge_badgeTextColor=0x19a2;
    @StyleableRes
    public static final int Badge_horizontalOffset=0x19a3;
    @StyleableRes
    public static final int Badge_maxCharacterCount=0x19a4;
    @StyleableRes
    public static final int Badge_number=0x19a5;
    @StyleableRes
    public static final int Badge_verticalOffset=0x19a6;
    @StyleableRes
    public static final int BottomAppBar_backgroundTint=0x19a7;
    @StyleableRes
    public static final int BottomAppBar_elevation=0x19a8;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode=0x19a9;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode=0x19aa;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin=0x19ab;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=0x19ac;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset=0x19ad;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll=0x19ae;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets=0x19af;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets=0x19b0;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets=0x19b1;
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint=0x19b2;
    @StyleableRes
    public static final int BottomNavigationView_elevation=0x19b3;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground=0x19b4;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=0x19b5;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize=0x19b6;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint=0x19b7;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor=0x19b8;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive=0x19b9;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive=0x19ba;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor=0x19bb;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode=0x19bc;
    @StyleableRes
    public static final int BottomNavigationView_menu=0x19bd;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation=0x19be;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint=0x19bf;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable=0x19c0;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset=0x19c1;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=0x19c2;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio=0x19c3;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable=0x19c4;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=0x19c5;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags=0x19c6;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=0x19c7;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored=0x19c8;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance=0x19c9;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=0x19ca;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking=0x19cb;
    @StyleableRes
    public static final int Capability_queryPatterns=0x19cc;
    @StyleableRes
    public static final int Capability_shortcutMatchRequired=0x19cd;
    /**
     * Here the value order is the reverse of the declaration order. minHeight is 0x19cf and
     * minWidth is 0x19ce. The android_ fields of a group are numbered first within that group, in
     * their own sequence, before the group's other fields.
     */
    @StyleableRes
    public static final int CardView_android_minHeight=0x19cf;
    @StyleableRes
    public static final int CardView_android_minWidth=0x19ce;
    @StyleableRes
    public static final int CardView_cardBackgroundColor=0x19d0;
    @StyleableRes
    public static final int CardView_cardCornerRadius=0x19d1;
    @StyleableRes
    public static final int CardView_cardElevation=0x19d2;
    @StyleableRes
    public static final int CardView_cardMaxElevation=0x19d3;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap=0x19d4;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding=0x19d5;
    @StyleableRes
    public static final int CardView_contentPadding=0x19d6;
    @StyleableRes
    public static final int CardView_contentPaddingBottom=0x19d7;
    @StyleableRes
    public static final int CardView_contentPaddingLeft=0x19d8;
    @StyleableRes
    public static final int CardView_contentPaddingRight=0x19d9;
    @StyleableRes
    public static final int CardView_contentPaddingTop=0x19da;
    /**
     * The three android_ fields run backwards against the names. disableDependentsState is 0x19dd,
     * summaryOff is 0x19dc and summaryOn is 0x19db. The fields without the android_ prefix follow,
     * from 0x19de to 0x19e0. Each prefixed name has a different value from its unprefixed twin
     * (for example 0x19dc against 0x19df), so the two must not be swapped for each other.
     */
    @StyleableRes
    public static final int CheckBoxPreference_android_disableDependentsState=0x19dd;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOff=0x19dc;
    @StyleableRes
    public static final int CheckBoxPreference_android_summaryOn=0x19db;
    @StyleableRes
    public static final int CheckBoxPreference_disableDependentsState=0x19de;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOff=0x19df;
    @StyleableRes
    public static final int CheckBoxPreference_summaryOn=0x19e0;
    /**
     * ChipGroup sorts before Chip_ by name, but its values, 0x1a0a to 0x1a10, come after the last
     * Chip_ value, 0x1a09. The two groups do not share or interleave values.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip=0x1a0a;
    @StyleableRes
    public static final int ChipGroup_chipSpacing=0x1a0b;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal=0x1a0c;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical=0x1a0d;
    @StyleableRes
    public static final int ChipGroup_selectionRequired=0x1a0e;
    @StyleableRes
    public static final int ChipGroup_singleLine=0x1a0f;
    @StyleableRes
    public static final int ChipGroup_singleSelection=0x1a10;
    /**
     * The six Chip android_ fields take 0x19e1 to 0x19e6 in an order that is neither alphabetical
     * nor the declaration order. textAppearance is 0x19e1 and checkable is 0x19e6. The remaining
     * Chip_ fields then run in name order from 0x19e7 to 0x1a09.
     */
    @StyleableRes
    public static final int Chip_android_checkable=0x19e6;
    @StyleableRes
    public static final int Chip_android_ellipsize=0x19e3;
    @StyleableRes
    public static final int Chip_android_maxWidth=0x19e4;
    @StyleableRes
    public static final int Chip_android_text=0x19e5;
    @StyleableRes
    public static final int Chip_android_textAppearance=0x19e1;
    @StyleableRes
    public static final int Chip_android_textColor=0x19e2;
    @StyleableRes
    public static final int Chip_checkedIcon=0x19e7;
    @StyleableRes
    public static final int Chip_checkedIconEnabled=0x19e8;
    @StyleableRes
    public static final int Chip_checkedIconTint=0x19e9;
    @StyleableRes
    public static final int Chip_checkedIconVisible=0x19ea;
    @StyleableRes
    public static final int Chip_chipBackgroundColor=0x19eb;
    @StyleableRes
    public static final int Chip_chipCornerRadius=0x19ec;
    @StyleableRes
    public static final int Chip_chipEndPadding=0x19ed;
    @StyleableRes
    public static final int Chip_chipIcon=0x19ee;
    @StyleableRes
    public static final int Chip_chipIconEnabled=0x19ef;
    @StyleableRes
    public static final int Chip_chipIconSize=0x19f0;
    @StyleableRes
    public static final int Chip_chipIconTint=0x19f1;
    @StyleableRes
    public static final int Chip_chipIconVisible=0x19f2;
    @StyleableRes
    public static final int Chip_chipMinHeight=0x19f3;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize=0x19f4;
    @StyleableRes
    public static final int Chip_chipStartPadding=0x19f5;
    @StyleableRes
    public static final int Chip_chipStrokeColor=0x19f6;
    @StyleableRes
    public static final int Chip_chipStrokeWidth=0x19f7;
    @StyleableRes
    public static final int Chip_chipSurfaceColor=0x19f8;
    @StyleableRes
    public static final int Chip_closeIcon=0x19f9;
    @StyleableRes
    public static final int Chip_closeIconEnabled=0x19fa;
    @StyleableRes
    public static final int Chip_closeIconEndPadding=0x19fb;
    @StyleableRes
    public static final int Chip_closeIconSize=0x19fc;
    @StyleableRes
    public static final int Chip_closeIconStartPadding=0x19fd;
    @StyleableRes
    public static final int Chip_closeIconTint=0x19fe;
    @StyleableRes
    public static final int Chip_closeIconVisible=0x19ff;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize=0x1a00;
    @StyleableRes
    public static final int Chip_hideMotionSpec=0x1a01;
    @StyleableRes
    public static final int Chip_iconEndPadding=0x1a02;
    @StyleableRes
    public static final int Chip_iconStartPadding=0x1a03;
    @StyleableRes
    public static final int Chip_rippleColor=0x1a04;
    @StyleableRes
    public static final int Chip_shapeAppearance=0x1a05;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay=0x1a06;
    @StyleableRes
    public static final int Chip_showMotionSpec=0x1a07;
    @StyleableRes
    public static final int Chip_textEndPadding=0x1a08;
    @StyleableRes
    public static final int Chip_textStartPadding=0x1a09;
    /**
     * The civ_ and ci_ prefixes belong to the two groups as written and are kept verbatim. Each
     * group holds a block of consecutive values: 0x1a11 to 0x1a14 here, then 0x1a15 to 0x1a1b.
     */
    @StyleableRes
    public static final int CircleImageView_civ_border_color=0x1a11;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay=0x1a12;
    @StyleableRes
    public static final int CircleImageView_civ_border_width=0x1a13;
    @StyleableRes
    public static final int CircleImageView_civ_fill_color=0x1a14;
    @StyleableRes
    public static final int CircleIndicator_ci_animator=0x1a15;
    @StyleableRes
    public static final int CircleIndicator_ci_animator_reverse=0x1a16;
    @StyleableRes
    public static final int CircleIndicator_ci_drawable=0x1a17;
    @StyleableRes
    public static final int CircleIndicator_ci_drawable_unselected=0x1a18;
    @StyleableRes
    public static final int CircleIndicator_ci_height=0x1a19;
    @StyleableRes
    public static final int CircleIndicator_ci_margin=0x1a1a;
    @StyleableRes
    public static final int CircleIndicator_ci_width=0x1a1b;
    /**
     * The two _Layout_ fields sort first by name but hold the highest values of the
     * CollapsingToolbarLayout block, 0x1a2d and 0x1a2e. They come after toolbarId at 0x1a2c and
     * are kept apart from the group's own fields, 0x1a1c to 0x1a2c.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x1a2d;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x1a2e;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x1a1c;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x1a1d;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim=0x1a1e;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity=0x1a1f;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin=0x1a20;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x1a21;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x1a22;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x1a23;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x1a24;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x1a25;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines=0x1a26;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x1a27;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x1a28;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim=0x1a29;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title=0x1a2a;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled=0x1a2b;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId=0x1a2c;
    /**
     * In this group the prefixed fields take the lower values: android_color is 0x1a2f,
     * android_alpha is 0x1a30 and android_lStar is 0x1a31. The unprefixed alpha and lStar follow
     * at 0x1a32 and 0x1a33. alpha and android_alpha are separate constants with separate values.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha=0x1a32;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha=0x1a30;
    @StyleableRes
    public static final int ColorStateListItem_android_color=0x1a2f;
    @StyleableRes
    public static final int ColorStateListItem_android_lStar=0x1a31;
    @StyleableRes
    public static final int ColorStateListItem_lStar=0x1a33;
    @StyleableRes
    public static final int CompoundButton_android_button=0x1a34;
    @StyleableRes
    public static final int CompoundButton_buttonCompat=0x1a35;
    @StyleableRes
    public static final int CompoundButton_buttonTint=0x1a36;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode=0x1a37;
    /**
     * The five android_ fields of ConstraintLayout_Layout sit at 0x1a38 to 0x1a3c in the order
     * orientation, maxWidth, maxHeight, minWidth, minHeight, not in name order. The unprefixed
     * layout fields continue from 0x1a3d to 0x1a73.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight=0x1a3a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth=0x1a39;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight=0x1a3c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth=0x1a3b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation=0x1a38;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x1a3d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection=0x1a3e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl=0x1a3f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet=0x1a40;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x1a41;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x1a42;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x1a43;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x1a44;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x1a45;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x1a46;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x1a47;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x1a48;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle=0x1a49;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x1a4a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x1a4b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x1a4c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x1a4d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x1a4e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x1a4f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x1a50;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x1a51;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x1a52;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x1a53;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x1a54;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x1a55;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x1a56;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x1a57;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x1a58;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x1a59;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=0x1a5a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=0x1a5b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=0x1a5c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=0x1a5d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=0x1a5e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=0x1a5f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=0x1a60;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=0x1a61;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=0x1a62;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=0x1a63;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=0x1a64;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=0x1a65;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=0x1a66;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=0x1a67;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=0x1a68;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=0x1a69;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=0x1a6a;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=0x1a6b;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=0x1a6c;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=0x1a6d;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=0x1a6e;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=0x1a6f;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight=0x1a70;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart=0x1a71;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop=0x1a72;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel=0x1a73;
    /**
     * The placeholder_ fields belong to ConstraintLayout directly, not to its _Layout_ group.
     * Their values, 0x1a74 and 0x1a75, follow straight after the last _Layout_ value, 0x1a73.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content=0x1a74;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility=0x1a75;
    /**
     * The ConstraintSet android_ values start at 0x1a76 with orientation and end at 0x1a90 with
     * elevation. They are spread out rather than sorted by name. For example, marginStart (0x1a8d)
     * and marginEnd (0x1a8e) sit near the end of the run, well apart from marginLeft (0x1a7b),
     * marginTop (0x1a7c), marginRight (0x1a7d) and marginBottom (0x1a7e). Many of these names also
     * appear under ConstraintLayout_Layout_ with different values, so the group prefix must match
     * the group being read.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha=0x1a83;
    @StyleableRes
    public static final int ConstraintSet_android_elevation=0x1a90;
    @StyleableRes
    public static final int ConstraintSet_android_id=0x1a77;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height=0x1a7a;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom=0x1a7e;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd=0x1a8e;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft=0x1a7b;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight=0x1a7d;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart=0x1a8d;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop=0x1a7c;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width=0x1a79;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight=0x1a80;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth=0x1a7f;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight=0x1a82;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth=0x1a81;
    @StyleableRes
    public static final int ConstraintSet_android_orientation=0x1a76;
    @StyleableRes
    public static final int ConstraintSet_android_rotation=0x1a8a;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX=0x1a8b;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY=0x1a8c;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX=0x1a88;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY=0x1a89;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX=0x1a84;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY=0x1a85;
    @StyleableRes
    public static final int ConstraintSet_android_translationX=0x1a86;
    @StyleableRes
    public static final int ConstraintSet_android_translationY=0x1a87;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ=0x1a8f;
    @StyleableRes
    public static final int ConstraintSet_android_visibility=0x1a78;
    /**
     * From here the ConstraintSet fields without the android_ prefix resume in name order at
     * 0x1a91, one past the highest android_ value, 0x1a90.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets=0x1a91;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection=0x1a92;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl=0x1a93;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids=0x1a94;
    /**
     * This field holds 0x1a95, the largest value in the class and the end of the run that began at
     * 0x19a2.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight=0x1a95;
  }
}
