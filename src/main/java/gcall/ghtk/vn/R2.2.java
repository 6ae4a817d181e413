package gcall.bradenex.vn;

/**
 * Every field here is a static final int with a literal initializer, so javac copies the value
 * into each class that reads it. Changing a number here does not reach classes that were compiled
 * earlier. Every class that reads the field has to be recompiled.
 */
public final class R2 {
    /**
     * Names follow the pattern group_attribute, and the group prefix is part of the identity. The
     * same attribute suffix appears in several groups with different values, so a lookup must use
     * the fully prefixed name.
     */
    public static final class styleable {
        /**
         * Within this group the values rise by exactly one per line, from 4522 to 4631. Adding or
         * removing a line in the middle would shift this pattern, so any code that relies on the
         * spacing would need to change with it.
         */
        public static final int Constraint_android_alpha = 4522;
        public static final int Constraint_android_elevation = 4523;
        public static final int Constraint_android_id = 4524;
        public static final int Constraint_android_layout_height = 4525;
        public static final int Constraint_android_layout_marginBottom = 4526;
        public static final int Constraint_android_layout_marginEnd = 4527;
        public static final int Constraint_android_layout_marginLeft = 4528;
        public static final int Constraint_android_layout_marginRight = 4529;
        public static final int Constraint_android_layout_marginStart = 4530;
        public static final int Constraint_android_layout_marginTop = 4531;
        public static final int Constraint_android_layout_width = 4532;
        public static final int Constraint_android_maxHeight = 4533;
        public static final int Constraint_android_maxWidth = 4534;
        public static final int Constraint_android_minHeight = 4535;
        public static final int Constraint_android_minWidth = 4536;
        public static final int Constraint_android_orientation = 4537;
        public static final int Constraint_android_rotation = 4538;
        public static final int Constraint_android_rotationX = 4539;
        public static final int Constraint_android_rotationY = 4540;
        public static final int Constraint_android_scaleX = 4541;
        public static final int Constraint_android_scaleY = 4542;
        public static final int Constraint_android_transformPivotX = 4543;
        public static final int Constraint_android_transformPivotY = 4544;
        public static final int Constraint_android_translationX = 4545;
        public static final int Constraint_android_translationY = 4546;
        public static final int Constraint_android_translationZ = 4547;
        public static final int Constraint_android_visibility = 4548;
        public static final int Constraint_animate_relativeTo = 4549;
        public static final int Constraint_barrierAllowsGoneWidgets = 4550;
        public static final int Constraint_barrierDirection = 4551;
        public static final int Constraint_barrierMargin = 4552;
        public static final int Constraint_chainUseRtl = 4553;
        public static final int Constraint_constraint_referenced_ids = 4554;
        public static final int Constraint_constraint_referenced_tags = 4555;
        public static final int Constraint_drawPath = 4556;
        public static final int Constraint_flow_firstHorizontalBias = 4557;
        public static final int Constraint_flow_firstHorizontalStyle = 4558;
        public static final int Constraint_flow_firstVerticalBias = 4559;
        public static final int Constraint_flow_firstVerticalStyle = 4560;
        public static final int Constraint_flow_horizontalAlign = 4561;
        public static final int Constraint_flow_horizontalBias = 4562;
        public static final int Constraint_flow_horizontalGap = 4563;
        public static final int Constraint_flow_horizontalStyle = 4564;
        public static final int Constraint_flow_lastHorizontalBias = 4565;
        public static final int Constraint_flow_lastHorizontalStyle = 4566;
        public static final int Constraint_flow_lastVerticalBias = 4567;
        public static final int Constraint_flow_lastVerticalStyle = 4568;
        public static final int Constraint_flow_maxElementsWrap = 4569;
        public static final int Constraint_flow_verticalAlign = 4570;
        public static final int Constraint_flow_verticalBias = 4571;
        public static final int Constraint_flow_verticalGap = 4572;
        public static final int Constraint_flow_verticalStyle = 4573;
        public static final int Constraint_flow_wrapMode = 4574;
        public static final int Constraint_layout_constrainedHeight = 4575;
        public static final int Constraint_layout_constrainedWidth = 4576;
        public static final int Constraint_layout_constraintBaseline_creator = 4577;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4578;
        public static final int Constraint_layout_constraintBottom_creator = 4579;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4580;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4581;
        public static final int Constraint_layout_constraintCircle = 4582;
        public static final int Constraint_layout_constraintCircleAngle = 4583;
        public static final int Constraint_layout_constraintCircleRadius = 4584;
        public static final int Constraint_layout_constraintDimensionRatio = 4585;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4586;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4587;
        public static final int Constraint_layout_constraintGuide_begin = 4588;
        public static final int Constraint_layout_constraintGuide_end = 4589;
        public static final int Constraint_layout_constraintGuide_percent = 4590;
        public static final int Constraint_layout_constraintHeight_default = 4591;
        public static final int Constraint_layout_constraintHeight_max = 4592;
        public static final int Constraint_layout_constraintHeight_min = 4593;
        public static final int Constraint_layout_constraintHeight_percent = 4594;
        public static final int Constraint_layout_constraintHorizontal_bias = 4595;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4596;
        public static final int Constraint_layout_constraintHorizontal_weight = 4597;
        public static final int Constraint_layout_constraintLeft_creator = 4598;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4599;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4600;
        public static final int Constraint_layout_constraintRight_creator = 4601;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4602;
        public static final int Constraint_layout_constraintRight_toRightOf = 4603;
        public static final int Constraint_layout_constraintStart_toEndOf = 4604;
        public static final int Constraint_layout_constraintStart_toStartOf = 4605;
        public static final int Constraint_layout_constraintTag = 4606;
        public static final int Constraint_layout_constraintTop_creator = 4607;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4608;
        public static final int Constraint_layout_constraintTop_toTopOf = 4609;
        public static final int Constraint_layout_constraintVertical_bias = 4610;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4611;
        public static final int Constraint_layout_constraintVertical_weight = 4612;
        public static final int Constraint_layout_constraintWidth_default = 4613;
        public static final int Constraint_layout_constraintWidth_max = 4614;
        public static final int Constraint_layout_constraintWidth_min = 4615;
        public static final int Constraint_layout_constraintWidth_percent = 4616;
        public static final int Constraint_layout_editor_absoluteX = 4617;
        public static final int Constraint_layout_editor_absoluteY = 4618;
        public static final int Constraint_layout_goneMarginBottom = 4619;
        public static final int Constraint_layout_goneMarginEnd = 4620;
        public static final int Constraint_layout_goneMarginLeft = 4621;
        public static final int Constraint_layout_goneMarginRight = 4622;
        public static final int Constraint_layout_goneMarginStart = 4623;
        public static final int Constraint_layout_goneMarginTop = 4624;
        public static final int Constraint_motionProgress = 4625;
        public static final int Constraint_motionStagger = 4626;
        public static final int Constraint_pathMotionArc = 4627;
        public static final int Constraint_pivotAnchor = 4628;
        public static final int Constraint_transitionEasing = 4629;
        public static final int Constraint_transitionPathRotate = 4630;
        public static final int Constraint_visibilityMode = 4631;
        /**
         * This group starts at 4826 and does not continue from 4631. Values are not contiguous
         * across groups, so code must not compute one constant from another by adding an offset.
         * For example, Constraint_layout_goneMarginEnd is 4620 while
         * ConstraintSet_layout_goneMarginEnd is 4826.
         */
        public static final int ConstraintSet_layout_goneMarginEnd = 4826;
        public static final int ConstraintSet_layout_goneMarginLeft = 4827;
        public static final int ConstraintSet_layout_goneMarginRight = 4828;
        public static final int ConstraintSet_layout_goneMarginStart = 4829;
        public static final int ConstraintSet_layout_goneMarginTop = 4830;
        public static final int ConstraintSet_motionProgress = 4831;
        public static final int ConstraintSet_motionStagger = 4832;
        public static final int ConstraintSet_pathMotionArc = 4833;
        public static final int ConstraintSet_pivotAnchor = 4834;
        public static final int ConstraintSet_transitionEasing = 4835;
        public static final int ConstraintSet_transitionPathRotate = 4836;
        /**
         * Declarations are sorted by name in ASCII order, not by value. Uppercase "Layout_" sorts
         * before lowercase "keylines", so 4839 to 4845 appear above 4837 and 4838. The position of
         * a line says nothing about the size of its value.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4839;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4840;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4841;
        public static final int CoordinatorLayout_Layout_layout_behavior = 4842;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4843;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4844;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4845;
        /**
         * The smallest values of this group, 4837 and 4838, come after the Layout_ entries. They
         * follow 4836 from the group above, which shows that numbering continues here and not at
         * the Layout_ lines.
         */
        public static final int CoordinatorLayout_keylines = 4837;
        public static final int CoordinatorLayout_statusBarBackground = 4838;
        public static final int Corpus_contentProviderUri = 4846;
        public static final int Corpus_corpusId = 4847;
        public static final int Corpus_corpusVersion = 4848;
        public static final int Corpus_documentMaxAgeSecs = 4849;
        public static final int Corpus_perAccountTemplate = 4850;
        public static final int Corpus_schemaOrgType = 4851;
        public static final int Corpus_semanticallySearchable = 4852;
        public static final int Corpus_trimmable = 4853;
        public static final int CustomAttribute_attributeName = 4854;
        public static final int CustomAttribute_customBoolean = 4855;
        public static final int CustomAttribute_customColorDrawableValue = 4856;
        public static final int CustomAttribute_customColorValue = 4857;
        public static final int CustomAttribute_customDimension = 4858;
        public static final int CustomAttribute_customFloatValue = 4859;
        public static final int CustomAttribute_customIntegerValue = 4860;
        public static final int CustomAttribute_customPixelDimension = 4861;
        public static final int CustomAttribute_customStringValue = 4862;
        public static final int CustomCastTheme_castExpandedControllerStyle = 4863;
        public static final int CustomCastTheme_castIntroOverlayStyle = 4864;
        public static final int CustomCastTheme_castMiniControllerStyle = 4865;
        public static final int CustomCheckbox_checked = 4866;
        public static final int CustomCheckbox_icon_height = 4867;
        public static final int CustomCheckbox_icon_width = 4868;
        public static final int CustomCheckbox_normal_icon = 4869;
        public static final int CustomCheckbox_selected_icon = 4870;
        public static final int CustomCheckbox_setFontSize = 4871;
        public static final int CustomCheckbox_setText = 4872;
        public static final int CustomCheckbox_setTextFontType = 4873;
        public static final int CustomCheckbox_space_icon_text = 4874;
        public static final int CustomWalletTheme_toolbarTextColorStyle = 4875;
        public static final int CustomWalletTheme_windowTransitionStyle = 4876;
        public static final int DesignTheme_bottomSheetDialogTheme = 4877;
        public static final int DesignTheme_bottomSheetStyle = 4878;
        public static final int DividerView_color_divider_view = 4879;
        public static final int DividerView_dashGap = 4880;
        public static final int DividerView_dashLength = 4881;
        public static final int DividerView_dashThickness = 4882;
        public static final int DividerView_orientation = 4883;
        public static final int DrawerArrowToggle_arrowHeadLength = 4884;
        public static final int DrawerArrowToggle_arrowShaftLength = 4885;
        public static final int DrawerArrowToggle_barLength = 4886;
        public static final int DrawerArrowToggle_color = 4887;
        public static final int DrawerArrowToggle_drawableSize = 4888;
        public static final int DrawerArrowToggle_gapBetweenBars = 4889;
        public static final int DrawerArrowToggle_spinBars = 4890;
        public static final int DrawerArrowToggle_thickness = 4891;
        public static final int ExpandableLayout_android_orientation = 4892;
        public static final int ExpandableLayout_el_duration = 4893;
        public static final int ExpandableLayout_el_expanded = 4894;
        public static final int ExpandableLayout_el_parallax = 4895;
        public static final int FeatureParam_paramName = 4896;
        public static final int FeatureParam_paramValue = 4897;
        public static final int FilterOptionV3_filterOption_text = 4898;
        public static final int FilterView_styleFilter = 4899;
        /**
         * The same ASCII ordering applies here. The Layout_ entries, 4912 to 4921, are listed
         * before the plain FlexboxLayout entries, 4900 to 4911, even though their values are
         * higher.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 4912;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 4913;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 4914;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 4915;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4916;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 4917;
        public static final int FlexboxLayout_Layout_layout_minHeight = 4918;
        public static final int FlexboxLayout_Layout_layout_minWidth = 4919;
        public static final int FlexboxLayout_Layout_layout_order = 4920;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 4921;
        /**
         * This is the numerically first FlexboxLayout block. It starts at 4900, directly after
         * FilterView_styleFilter at 4899.
         */
        public static final int FlexboxLayout_alignContent = 4900;
        public static final int FlexboxLayout_alignItems = 4901;
        public static final int FlexboxLayout_dividerDrawable = 4902;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 4903;
        public static final int FlexboxLayout_dividerDrawableVertical = 4904;
        public static final int FlexboxLayout_flexDirection = 4905;
        public static final int FlexboxLayout_flexWrap = 4906;
        public static final int FlexboxLayout_justifyContent = 4907;
        public static final int FlexboxLayout_maxLine = 4908;
        public static final int FlexboxLayout_showDivider = 4909;
        public static final int FlexboxLayout_showDividerHorizontal = 4910;
        public static final int FlexboxLayout_showDividerVertical = 4911;
        /**
         * The Behavior_Layout entry sorts first by name but holds the highest value in this
         * family, 4942. That is one past FloatingActionButton_useCompatPadding at 4941.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4942;
        /**
         * Both fabSize (4927) and fab_size (4932) are declared in this group, as are elevation and
         * the fab_color entries. Names that differ only by an underscore are separate constants
         * with separate values, and neither one stands in for the other.
         */
        public static final int FloatingActionButton_backgroundTint = 4922;
        public static final int FloatingActionButton_backgroundTintMode = 4923;
        public static final int FloatingActionButton_borderWidth = 4924;
        public static final int FloatingActionButton_elevation = 4925;
        public static final int FloatingActionButton_fabCustomSize = 4926;
        public static final int FloatingActionButton_fabSize = 4927;
        public static final int FloatingActionButton_fab_colorDisabled = 4928;
        public static final int FloatingActionButton_fab_colorNormal = 4929;
        public static final int FloatingActionButton_fab_colorPressed = 4930;
        public static final int FloatingActionButton_fab_icon = 4931;
        public static final int FloatingActionButton_fab_size = 4932;
        public static final int FloatingActionButton_fab_stroke_visible = 4933;
        public static final int FloatingActionButton_fab_title = 4934;
        public static final int FloatingActionButton_hideMotionSpec = 4935;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4936;
        public static final int FloatingActionButton_maxImageSize = 4937;
        public static final int FloatingActionButton_pressedTranslationZ = 4938;
        public static final int FloatingActionButton_rippleColor = 4939;
        public static final int FloatingActionButton_showMotionSpec = 4940;
        public static final int FloatingActionButton_useCompatPadding = 4941;
        /**
         * FloatingActionsMenu continues at 4943, right after the highest FloatingActionButton
         * value. The two groups share the "fab_" spelling but not their numbers.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 4943;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 4944;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 4945;
        public static final int FloatingActionsMenu_fab_addButtonSize = 4946;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4947;
        public static final int FloatingActionsMenu_fab_expandDirection = 4948;
        public static final int FloatingActionsMenu_fab_labelStyle = 4949;
        public static final int FloatingActionsMenu_fab_labelsPosition = 4950;
        public static final int FlowLayout_android_gravity = 4951;
        public static final int FlowLayout_flChildSpacing = 4952;
        public static final int FlowLayout_flChildSpacingForLastRow = 4953;
        public static final int FlowLayout_flFlow = 4954;
        public static final int FlowLayout_flMaxRows = 4955;
        public static final int FlowLayout_flMinChildSpacing = 4956;
        public static final int FlowLayout_flRowSpacing = 4957;
        public static final int FlowLayout_flRowVerticalGravity = 4958;
        public static final int FlowLayout_flRtl = 4959;
        public static final int FlowLayout_itemSpacing = 4960;
        public static final int FlowLayout_lineSpacing = 4961;
        /**
         * FontFamilyFont sorts before FontFamily_ because 'F' precedes '_' in ASCII. Its values,
         * 4969 to 4978, are nevertheless higher than FontFamily's 4962 to 4968.
         */
        public static final int FontFamilyFont_android_font = 4969;
        /**
         * Each attribute appears twice, once with the android_ prefix and once without, for
         * example android_fontStyle at 4970 and fontStyle at 4975. The two forms are distinct
         * constants, so reading one never yields the other.
         */
        public static final int FontFamilyFont_android_fontStyle = 4970;
        public static final int FontFamilyFont_android_fontVariationSettings = 4971;
        public static final int FontFamilyFont_android_fontWeight = 4972;
        public static final int FontFamilyFont_android_ttcIndex = 4973;
        public static final int FontFamilyFont_font = 4974;
        public static final int FontFamilyFont_fontStyle = 4975;
        public static final int FontFamilyFont_fontVariationSettings = 4976;
        public static final int FontFamilyFont_fontWeight = 4977;
        public static final int FontFamilyFont_ttcIndex = 4978;
        public static final int FontFamily_fontProviderAuthority = 4962;
        public static final int FontFamily_fontProviderCerts = 4963;
        public static final int FontFamily_fontProviderFetchStrategy = 4964;
        public static final int FontFamily_fontProviderFetchTimeout = 4965;
        public static final int FontFamily_fontProviderPackage = 4966;
        public static final int FontFamily_fontProviderQuery = 4967;
        public static final int FontFamily_fontProviderSystemFontFamily = 4968;
        public static final int ForegroundLinearLayout_android_foreground = 4979;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4980;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4981;
        /**
         * Fragment_android_id (4982) and Constraint_android_id (4524) share a suffix but not a
         * value. Pass the constant that belongs to the group actually being read.
         */
        public static final int Fragment_android_id = 4982;
        public static final int Fragment_android_name = 4983;
        public static final int Fragment_android_tag = 4984;
        public static final int FragmentContainerView_android_name = 4985;
        public static final int FragmentContainerView_android_tag = 4986;
        /**
         * Only one constant is defined for GTextView, so any reader of this group has just this
         * single entry.
         */
        public static final int GTextView_textFontStyle = 4987;
        public static final int GchatSpinKitView_Gchat_SpinKit_Style = 4988;
        public static final int GchatSpinKitView_SpinKit_Color = 4989;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 4990;
        public static final int GenericDraweeHierarchy_backgroundImage = 4991;
        public static final int GenericDraweeHierarchy_fadeDuration = 4992;
        public static final int GenericDraweeHierarchy_failureImage = 4993;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 4994;
        public static final int GenericDraweeHierarchy_overlayImage = 4995;
        public static final int GenericDraweeHierarchy_placeholderImage = 4996;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4997;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4998;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4999;
        public static final int GenericDraweeHierarchy_progressBarImage = 5000;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 5001;
        public static final int GenericDraweeHierarchy_retryImage = 5002;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 5003;
        public static final int GenericDraweeHierarchy_roundAsCircle = 5004;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 5005;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 5006;
        public static final int GenericDraweeHierarchy_roundBottomRight = 5007;
        public static final int GenericDraweeHierarchy_roundBottomStart = 5008;
        public static final int GenericDraweeHierarchy_roundTopEnd = 5009;
        public static final int GenericDraweeHierarchy_roundTopLeft = 5010;
        public static final int GenericDraweeHierarchy_roundTopRight = 5011;
        public static final int GenericDraweeHierarchy_roundTopStart = 5012;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 5013;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 5014;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 5015;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 5016;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 5017;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 5018;
        /**
         * GhtkButton, GhtkCheckBox, GhtkCustomCheckbox and GhtkEditText each keep their own font
         * constant under a different name. A style change for one widget group does not apply to
         * the others through these fields.
         */
        public static final int GhtkButton_font_text_button = 5019;
        /**
         * GhtkCheckBox_checked (5020) and CustomCheckbox_checked (4866) are unrelated values.
         * GhtkCustomCheckbox expresses the same idea as setChecked (5046).
         */
        public static final int GhtkCheckBox_checked = 5020;
        public static final int GhtkCheckBox_font_text_checkbox = 5021;
        public static final int GhtkCheckBox_iconChecked = 5022;
        public static final int GhtkCheckBox_iconHeight = 5023;
        public static final int GhtkCheckBox_iconMargin = 5024;
        public static final int GhtkCheckBox_iconPadding = 5025;
        public static final int GhtkCheckBox_iconUnCheck = 5026;
        public static final int GhtkCheckBox_iconWidth = 5027;
        /**
         * GhtkCheckBox declares text, textColor and textSize along with separate per-side margin
         * and padding entries. The combined textMargin and textPadding entries have values of
         * their own and are not derived from the per-side ones.
         */
        public static final int GhtkCheckBox_text = 5028;
        public static final int GhtkCheckBox_textColor = 5029;
        public static final int GhtkCheckBox_textMargin = 5030;
        public static final int GhtkCheckBox_textMarginBottom = 5031;
        public static final int GhtkCheckBox_textMarginLeft = 5032;
        public static final int GhtkCheckBox_textMarginRight = 5033;
        public static final int GhtkCheckBox_textMarginTop = 5034;
        public static final int GhtkCheckBox_textPadding = 5035;
        public static final int GhtkCheckBox_textPaddingBottom = 5036;
        public static final int GhtkCheckBox_textPaddingLeft = 5037;
        public static final int GhtkCheckBox_textPaddingRight = 5038;
        public static final int GhtkCheckBox_textPaddingTop = 5039;
        public static final int GhtkCheckBox_textSize = 5040;
        public static final int GhtkCustomCheckbox_checkIcon = 5041;
        public static final int GhtkCustomCheckbox_font_text_ghtk_custom_checkbox = 5042;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Height = 5043;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Padding = 5044;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Width = 5045;
        /**
         * The entries named setChecked, setFontSize and setText are int constants like every other
         * field here, not methods. CustomCheckbox declares its own setFontSize (4871) and setText
         * (4872) with different values.
         */
        public static final int GhtkCustomCheckbox_setChecked = 5046;
        public static final int GhtkCustomCheckbox_setFontSize = 5047;
        public static final int GhtkCustomCheckbox_setText = 5048;
        public static final int GhtkCustomCheckbox_text_color = 5049;
        public static final int GhtkCustomCheckbox_text_padding_left = 5050;
        public static final int GhtkCustomCheckbox_uncheckIcon = 5051;
        public static final int GhtkEditText_font_text_edittext = 5052;
        /**
         * The GhtkTagGroup entries run from 5053 upward, continuing one past
         * GhtkEditText_font_text_edittext at 5052.
         */
        public static final int GhtkTagGroup_atg_backgroundColor = 5053;
        public static final int GhtkTagGroup_atg_borderColor = 5054;
        public static final int GhtkTagGroup_atg_borderStrokeWidth = 5055;
        public static final int GhtkTagGroup_atg_checkedBackgroundColor = 5056;
    }
}
