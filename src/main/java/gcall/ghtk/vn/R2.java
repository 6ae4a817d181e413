package gcall.bradenex.vn;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant. The compiler copies the number into each class that reads it, so changing
 * a value here does not reach callers that were already compiled until they are rebuilt. Being
 * constants, these names can also be used as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Names follow the pattern Group_attribute. Entries are sorted by name, not by value, so
     * declaration order and numeric order do not always match. Each number appears only once in
     * this class, and any new entry needs a number not already used here.
     */
    public static final class styleable {
        /**
         * The Chip entries are consecutive from 4404 to 4437, which is 34 names. An entry's
         * position in the run is its value minus 4404; for example, Chip_android_text gives 4407 -
         * 4404 = 3.
         */
        public static final int Chip_android_checkable = 4404;
        public static final int Chip_android_ellipsize = 4405;
        public static final int Chip_android_maxWidth = 4406;
        public static final int Chip_android_text = 4407;
        public static final int Chip_android_textAppearance = 4408;
        public static final int Chip_checkedIcon = 4409;
        public static final int Chip_checkedIconEnabled = 4410;
        public static final int Chip_checkedIconVisible = 4411;
        public static final int Chip_chipBackgroundColor = 4412;
        public static final int Chip_chipCornerRadius = 4413;
        public static final int Chip_chipEndPadding = 4414;
        public static final int Chip_chipIcon = 4415;
        public static final int Chip_chipIconEnabled = 4416;
        public static final int Chip_chipIconSize = 4417;
        public static final int Chip_chipIconTint = 4418;
        public static final int Chip_chipIconVisible = 4419;
        public static final int Chip_chipMinHeight = 4420;
        public static final int Chip_chipStartPadding = 4421;
        public static final int Chip_chipStrokeColor = 4422;
        public static final int Chip_chipStrokeWidth = 4423;
        public static final int Chip_closeIcon = 4424;
        public static final int Chip_closeIconEnabled = 4425;
        public static final int Chip_closeIconEndPadding = 4426;
        public static final int Chip_closeIconSize = 4427;
        public static final int Chip_closeIconStartPadding = 4428;
        public static final int Chip_closeIconTint = 4429;
        public static final int Chip_closeIconVisible = 4430;
        public static final int Chip_hideMotionSpec = 4431;
        public static final int Chip_iconEndPadding = 4432;
        public static final int Chip_iconStartPadding = 4433;
        public static final int Chip_rippleColor = 4434;
        public static final int Chip_showMotionSpec = 4435;
        public static final int Chip_textEndPadding = 4436;
        public static final int Chip_textStartPadding = 4437;
        /**
         * Numbering jumps from 4437 to 4440 here. Values are consecutive within a group but not
         * across groups, so one group's constant cannot be computed from another's by a fixed
         * offset.
         */
        public static final int ChipGroup_chipSpacingHorizontal = 4440;
        public static final int ChipGroup_chipSpacingVertical = 4441;
        public static final int ChipGroup_singleLine = 4442;
        public static final int ChipGroup_singleSelection = 4443;
        /**
         * Only two ChooseInforLayout entries exist, 4444 and 4445. They sit between ChipGroup
         * (ending at 4443) and CircleImage (starting at 4446) with no gap.
         */
        public static final int ChooseInforLayout_choose_infor_right_img = 4444;
        public static final int ChooseInforLayout_choose_infor_title = 4445;
        /**
         * These CircleImageView values (4451 to 4455) are declared before CircleImage's (4446 to
         * 4450) because "CircleImageView" sorts after "CircleImage_". Code must not assume that a
         * later declaration carries a larger number.
         */
        public static final int CircleImageView_civ_border_color = 4451;
        public static final int CircleImageView_civ_border_overlay = 4452;
        public static final int CircleImageView_civ_border_width = 4453;
        public static final int CircleImageView_civ_circle_background_color = 4454;
        public static final int CircleImageView_civ_fill_color = 4455;
        public static final int CircleImage_add_shadow = 4446;
        public static final int CircleImage_border_color = 4447;
        public static final int CircleImage_border_width = 4448;
        public static final int CircleImage_shadow_color = 4449;
        public static final int CircleImage_shadow_radius = 4450;
        public static final int CircleView_color = 4456;
        /**
         * ClassicsFooter and ClassicsHeader share most attribute names but use separate numbers;
         * srlAccentColor is 4457 here and 4475 in the header group. Each group also has names the
         * other lacks: srlTextNothing exists only here, and srlEnableLastTime only in the header.
         */
        public static final int ClassicsFooter_srlAccentColor = 4457;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4458;
        public static final int ClassicsFooter_srlDrawableArrow = 4459;
        public static final int ClassicsFooter_srlDrawableArrowSize = 4460;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4461;
        public static final int ClassicsFooter_srlDrawableProgress = 4462;
        public static final int ClassicsFooter_srlDrawableProgressSize = 4463;
        public static final int ClassicsFooter_srlDrawableSize = 4464;
        public static final int ClassicsFooter_srlFinishDuration = 4465;
        public static final int ClassicsFooter_srlPrimaryColor = 4466;
        public static final int ClassicsFooter_srlTextFailed = 4467;
        public static final int ClassicsFooter_srlTextFinish = 4468;
        public static final int ClassicsFooter_srlTextLoading = 4469;
        public static final int ClassicsFooter_srlTextNothing = 4470;
        public static final int ClassicsFooter_srlTextPulling = 4471;
        public static final int ClassicsFooter_srlTextRefreshing = 4472;
        public static final int ClassicsFooter_srlTextRelease = 4473;
        public static final int ClassicsFooter_srlTextSizeTitle = 4474;
        /**
         * The header run covers 4475 to 4496 and starts right after the footer's last value, 4474.
         */
        public static final int ClassicsHeader_srlAccentColor = 4475;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4476;
        public static final int ClassicsHeader_srlDrawableArrow = 4477;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4478;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4479;
        public static final int ClassicsHeader_srlDrawableProgress = 4480;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4481;
        public static final int ClassicsHeader_srlDrawableSize = 4482;
        public static final int ClassicsHeader_srlEnableLastTime = 4483;
        public static final int ClassicsHeader_srlFinishDuration = 4484;
        public static final int ClassicsHeader_srlPrimaryColor = 4485;
        public static final int ClassicsHeader_srlTextFailed = 4486;
        public static final int ClassicsHeader_srlTextFinish = 4487;
        public static final int ClassicsHeader_srlTextLoading = 4488;
        public static final int ClassicsHeader_srlTextPulling = 4489;
        public static final int ClassicsHeader_srlTextRefreshing = 4490;
        public static final int ClassicsHeader_srlTextRelease = 4491;
        public static final int ClassicsHeader_srlTextSecondary = 4492;
        public static final int ClassicsHeader_srlTextSizeTime = 4493;
        public static final int ClassicsHeader_srlTextSizeTitle = 4494;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4495;
        public static final int ClassicsHeader_srlTextUpdate = 4496;
        /**
         * The _Layout pair (4513 and 4514) is declared above the group's own attributes but comes
         * after them in value. Those attributes run from 4497 to 4512, so the pair continues that
         * run.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4513;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4514;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4497;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4498;
        public static final int CollapsingToolbarLayout_contentScrim = 4499;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4500;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4501;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4502;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4503;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4504;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4505;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4506;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4507;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4508;
        public static final int CollapsingToolbarLayout_statusBarScrim = 4509;
        public static final int CollapsingToolbarLayout_title = 4510;
        public static final int CollapsingToolbarLayout_titleEnabled = 4511;
        public static final int CollapsingToolbarLayout_toolbarId = 4512;
        /**
         * alpha (4515) and android_alpha (4516) are separate entries; only the android_ prefix
         * tells them apart.
         */
        public static final int ColorStateListItem_alpha = 4515;
        public static final int ColorStateListItem_android_alpha = 4516;
        public static final int ColorStateListItem_android_color = 4517;
        public static final int CompoundButton_android_button = 4518;
        public static final int CompoundButton_buttonCompat = 4519;
        public static final int CompoundButton_buttonTint = 4520;
        public static final int CompoundButton_buttonTintMode = 4521;
        /**
         * Numbering jumps again, from 4521 (CompoundButton_buttonTintMode) to 4632. This run
         * continues without gaps up to 4722 at layout_optimizationLevel.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 4632;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4633;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4634;
        public static final int ConstraintLayout_Layout_android_minHeight = 4635;
        public static final int ConstraintLayout_Layout_android_minWidth = 4636;
        public static final int ConstraintLayout_Layout_android_orientation = 4637;
        public static final int ConstraintLayout_Layout_android_padding = 4638;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4639;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4640;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4641;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4642;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4643;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4644;
        public static final int ConstraintLayout_Layout_android_visibility = 4645;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4646;
        public static final int ConstraintLayout_Layout_barrierDirection = 4647;
        public static final int ConstraintLayout_Layout_barrierMargin = 4648;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4649;
        public static final int ConstraintLayout_Layout_constraintSet = 4650;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4651;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4652;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4653;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4654;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4655;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4656;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4657;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4658;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4659;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4660;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4661;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4662;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4663;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4664;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4665;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4666;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4667;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4668;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4669;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4670;
        public static final int ConstraintLayout_Layout_layoutDescription = 4671;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4672;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4673;
        /**
         * The _creator entries have their own numbers, separate from the matching constraint
         * entries. For example, layout_constraintBaseline_creator is 4674 and
         * layout_constraintBaseline_toBaselineOf is 4675.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4674;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4675;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4676;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4677;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4678;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4679;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4680;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4681;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4682;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4683;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4684;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4685;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4686;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4687;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4688;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4689;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4690;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4691;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4692;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4693;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4694;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4695;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4696;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4697;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4698;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4699;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4700;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4701;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4702;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4703;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4704;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4705;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4706;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4707;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4708;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4709;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4710;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4711;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4712;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4713;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY (4714 and 4715) have their own
         * numbers like any other entry here. Nothing in this class treats them differently.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4714;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4715;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4716;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4717;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4718;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4719;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4720;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4721;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4722;
        /**
         * The placeholder entries (4723 and 4724) continue directly from ConstraintLayout_Layout's
         * last value, 4722, even though they form a different group.
         */
        public static final int ConstraintLayout_placeholder_content = 4723;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4724;
        /**
         * ConstraintSet reuses many attribute names from ConstraintLayout_Layout but gives them
         * different numbers. For example, flow_wrapMode is 4670 under ConstraintLayout_Layout and
         * 4780 here, so the group prefix decides which constant is meant.
         */
        public static final int ConstraintSet_android_alpha = 4725;
        public static final int ConstraintSet_android_elevation = 4726;
        public static final int ConstraintSet_android_id = 4727;
        public static final int ConstraintSet_android_layout_height = 4728;
        public static final int ConstraintSet_android_layout_marginBottom = 4729;
        public static final int ConstraintSet_android_layout_marginEnd = 4730;
        public static final int ConstraintSet_android_layout_marginLeft = 4731;
        public static final int ConstraintSet_android_layout_marginRight = 4732;
        public static final int ConstraintSet_android_layout_marginStart = 4733;
        public static final int ConstraintSet_android_layout_marginTop = 4734;
        public static final int ConstraintSet_android_layout_width = 4735;
        public static final int ConstraintSet_android_maxHeight = 4736;
        public static final int ConstraintSet_android_maxWidth = 4737;
        public static final int ConstraintSet_android_minHeight = 4738;
        public static final int ConstraintSet_android_minWidth = 4739;
        public static final int ConstraintSet_android_orientation = 4740;
        public static final int ConstraintSet_android_pivotX = 4741;
        public static final int ConstraintSet_android_pivotY = 4742;
        public static final int ConstraintSet_android_rotation = 4743;
        public static final int ConstraintSet_android_rotationX = 4744;
        public static final int ConstraintSet_android_rotationY = 4745;
        public static final int ConstraintSet_android_scaleX = 4746;
        public static final int ConstraintSet_android_scaleY = 4747;
        public static final int ConstraintSet_android_transformPivotX = 4748;
        public static final int ConstraintSet_android_transformPivotY = 4749;
        public static final int ConstraintSet_android_translationX = 4750;
        public static final int ConstraintSet_android_translationY = 4751;
        public static final int ConstraintSet_android_translationZ = 4752;
        public static final int ConstraintSet_android_visibility = 4753;
        public static final int ConstraintSet_animate_relativeTo = 4754;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4755;
        public static final int ConstraintSet_barrierDirection = 4756;
        public static final int ConstraintSet_barrierMargin = 4757;
        public static final int ConstraintSet_chainUseRtl = 4758;
        public static final int ConstraintSet_constraint_referenced_ids = 4759;
        public static final int ConstraintSet_constraint_referenced_tags = 4760;
        public static final int ConstraintSet_deriveConstraintsFrom = 4761;
        public static final int ConstraintSet_drawPath = 4762;
        public static final int ConstraintSet_flow_firstHorizontalBias = 4763;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 4764;
        public static final int ConstraintSet_flow_firstVerticalBias = 4765;
        public static final int ConstraintSet_flow_firstVerticalStyle = 4766;
        public static final int ConstraintSet_flow_horizontalAlign = 4767;
        public static final int ConstraintSet_flow_horizontalBias = 4768;
        public static final int ConstraintSet_flow_horizontalGap = 4769;
        public static final int ConstraintSet_flow_horizontalStyle = 4770;
        public static final int ConstraintSet_flow_lastHorizontalBias = 4771;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 4772;
        public static final int ConstraintSet_flow_lastVerticalBias = 4773;
        public static final int ConstraintSet_flow_lastVerticalStyle = 4774;
        public static final int ConstraintSet_flow_maxElementsWrap = 4775;
        public static final int ConstraintSet_flow_verticalAlign = 4776;
        public static final int ConstraintSet_flow_verticalBias = 4777;
        public static final int ConstraintSet_flow_verticalGap = 4778;
        public static final int ConstraintSet_flow_verticalStyle = 4779;
        public static final int ConstraintSet_flow_wrapMode = 4780;
        public static final int ConstraintSet_layout_constrainedHeight = 4781;
        public static final int ConstraintSet_layout_constrainedWidth = 4782;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4783;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4784;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4785;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4786;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4787;
        public static final int ConstraintSet_layout_constraintCircle = 4788;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4789;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4790;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4791;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4792;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4793;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4794;
        public static final int ConstraintSet_layout_constraintGuide_end = 4795;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4796;
        public static final int ConstraintSet_layout_constraintHeight_default = 4797;
        public static final int ConstraintSet_layout_constraintHeight_max = 4798;
        public static final int ConstraintSet_layout_constraintHeight_min = 4799;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4800;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4801;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4802;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4803;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4804;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4805;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4806;
        public static final int ConstraintSet_layout_constraintRight_creator = 4807;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4808;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4809;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4810;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4811;
        public static final int ConstraintSet_layout_constraintTag = 4812;
        public static final int ConstraintSet_layout_constraintTop_creator = 4813;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4814;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4815;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4816;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4817;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4818;
        public static final int ConstraintSet_layout_constraintWidth_default = 4819;
        public static final int ConstraintSet_layout_constraintWidth_max = 4820;
        public static final int ConstraintSet_layout_constraintWidth_min = 4821;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4822;
        public static final int ConstraintSet_layout_editor_absoluteX = 4823;
        public static final int ConstraintSet_layout_editor_absoluteY = 4824;
        /**
         * This is the highest value in the class. The ConstraintSet run shown here goes from 4725
         * to 4825, which is 101 names.
         */
        public static final int ConstraintSet_layout_goneMarginBottom = 4825;
    }
}
