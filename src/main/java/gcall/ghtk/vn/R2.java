/*
 * Groups named int constants into eight nested holder classes, each constant a public static final
 * int set from a literal, with no methods, shared state or call order to respect. Since each value
 * is a compile-time constant, javac copies it into every class that reads it, so a class built
 * against an old value keeps it until rebuilt. Each holder owns its own numeric band: attr 69–191,
 * bool 1248–1256, color 1257–1584, id 2422–2757, integer 3073–3093, layout 3094–3228, style
 * 3450–3608 and styleable 4404–5910, so no value appears in two holders. Within a band the values
 * mostly rise by one per declaration, some written in hexadecimal, and several styleable runs are
 * declared out of numeric order.
 */
package gcall.ghtk.vn;

/**
 * Declared final with no constructor, so javac adds a public no-argument one; an instance would
 * carry no state, and every member is read statically as a qualified name such as R2.id.container.
 * Reading any of these constants does not initialise the holder class that declares it, because
 * Java treats a static final primitive set from a literal as a constant variable and inlines its
 * value at the use site.
 */
public final class R2 {
    /**
     * Holds the largest band, 4404 up to 5910, and takes in every constant down to
     * superrecyclerview_scrollbarStyle, including the stretch later indented by only four spaces,
     * because no closing brace ends this class before that last entry. The same suffix recurs
     * under different prefixes with different values. Two names with the same value here would
     * clash as switch labels, giving a duplicate case label, which javac rejects.
     */
    public static final class styleable {
        /**
         * Chip_ entries take 4404 through 4437 in declaration order, one per line. The next prefix
         * resumes at 4440, so adding one to Chip_textStartPadding does not give
         * ChipGroup_chipSpacingHorizontal.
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
        /**
         * Chip_rippleColor is 4434 while FloatingActionButton_rippleColor is 4939: a shared suffix
         * never implies a shared value, so code must name the full prefixed constant.
         */
        public static final int Chip_rippleColor = 4434;
        public static final int Chip_showMotionSpec = 4435;
        public static final int Chip_textEndPadding = 4436;
        public static final int Chip_textStartPadding = 4437;
        /**
         * ChipGroup_ runs 4440–4443, and ChooseInforLayout_ continues at 4444–4445 with no gap
         * between the two prefixes.
         */
        public static final int ChipGroup_chipSpacingHorizontal = 4440;
        public static final int ChipGroup_chipSpacingVertical = 4441;
        public static final int ChipGroup_singleLine = 4442;
        public static final int ChipGroup_singleSelection = 4443;
        public static final int ChooseInforLayout_choose_infor_right_img = 4444;
        public static final int ChooseInforLayout_choose_infor_title = 4445;
        /**
         * Declared before CircleImage_ yet valued higher: these five take 4451–4455, while the
         * CircleImage_ group below takes 4446–4450. Position in the listing therefore says nothing
         * about relative value, so code that sorts or range-checks these must use the numbers.
         */
        public static final int CircleImageView_civ_border_color = 4451;
        public static final int CircleImageView_civ_border_overlay = 4452;
        public static final int CircleImageView_civ_border_width = 4453;
        public static final int CircleImageView_civ_circle_background_color = 4454;
        public static final int CircleImageView_civ_fill_color = 4455;
        /**
         * CircleImage_ fills 4446–4450, the span between ChooseInforLayout_choose_infor_title at
         * 4445 and CircleImageView_civ_border_color at 4451.
         */
        public static final int CircleImage_add_shadow = 4446;
        public static final int CircleImage_border_color = 4447;
        public static final int CircleImage_border_width = 4448;
        public static final int CircleImage_shadow_color = 4449;
        public static final int CircleImage_shadow_radius = 4450;
        /**
         * CircleView_color is 4456 and DrawerArrowToggle_color is 4887; both end in _color but are
         * separate constants with separate values.
         */
        public static final int CircleView_color = 4456;
        /**
         * ClassicsFooter_ runs 4457–4474, eighteen entries. Many suffixes repeat under
         * ClassicsHeader_ below; for example ClassicsFooter_srlAccentColor is 4457 and
         * ClassicsHeader_srlAccentColor is 4475, so the two groups cannot be swapped for one
         * another.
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
        /**
         * ClassicsFooter_srlTextNothing, 4470, has no ClassicsHeader_ counterpart here. This is
         * why the header group has twenty-two entries against the footer's eighteen, and why the
         * footer and header runs are not offsets of one another.
         */
        public static final int ClassicsFooter_srlTextNothing = 4470;
        public static final int ClassicsFooter_srlTextPulling = 4471;
        public static final int ClassicsFooter_srlTextRefreshing = 4472;
        public static final int ClassicsFooter_srlTextRelease = 4473;
        public static final int ClassicsFooter_srlTextSizeTitle = 4474;
        /**
         * ClassicsHeader_ runs 4475–4496, twenty-two entries, ending one below
         * CollapsingToolbarLayout_collapsedTitleGravity at 4497.
         */
        public static final int ClassicsHeader_srlAccentColor = 4475;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4476;
        public static final int ClassicsHeader_srlDrawableArrow = 4477;
        public static final int ClassicsHeader_srlDrawableArrowSize = 4478;
        public static final int ClassicsHeader_srlDrawableMarginRight = 4479;
        public static final int ClassicsHeader_srlDrawableProgress = 4480;
        public static final int ClassicsHeader_srlDrawableProgressSize = 4481;
        public static final int ClassicsHeader_srlDrawableSize = 4482;
        /**
         * ClassicsHeader_srlEnableLastTime, 4483, sits between entries that both groups share.
         * From this point the header's values drift further from the footer's: srlFinishDuration
         * is 4465 in the footer but 4484 here, a difference of 19 rather than the 18 seen at
         * srlAccentColor.
         */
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
         * Declared first but valued last among CollapsingToolbarLayout_ names: the two _Layout_
         * entries take 4513 and 4514, after the other sixteen at 4497–4512 below.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4513;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4514;
        /**
         * These sixteen take 4497–4512. CollapsingToolbarLayout_title, 4510, differs from
         * Toolbar_title at 0x000016bb, which is 22*256+187 = 5819.
         */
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
         * ColorStateListItem_alpha (4515) and ColorStateListItem_android_alpha (4516) are distinct
         * constants; the android_ infix is part of the name, not an alias.
         */
        public static final int ColorStateListItem_alpha = 4515;
        public static final int ColorStateListItem_android_alpha = 4516;
        public static final int ColorStateListItem_android_color = 4517;
        /**
         * CompoundButton_ runs 4518–4521. The next value up, 4522, belongs to
         * Constraint_android_alpha, which is declared much further down.
         */
        public static final int CompoundButton_android_button = 4518;
        public static final int CompoundButton_buttonCompat = 4519;
        public static final int CompoundButton_buttonTint = 4520;
        public static final int CompoundButton_buttonTintMode = 4521;
        /**
         * ConstraintLayout_Layout_ runs 4632–4722, ninety-one entries, one per line. It sits
         * directly above the Constraint_ band of 4522–4631, even though those are declared later.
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
        /**
         * The barrier and flow suffixes repeat under ConstraintSet_ and Constraint_ with other
         * values. For example, barrierDirection is 4647 here, 4756 under ConstraintSet_ and 4551
         * under Constraint_.
         */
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
         * ConstraintLayout_placeholder_ takes 4723–4724, one past
         * ConstraintLayout_Layout_layout_optimizationLevel at 4722.
         */
        public static final int ConstraintLayout_placeholder_content = 4723;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4724;
        /**
         * ConstraintSet_ starts at 4725 and runs to ConstraintSet_layout_goneMarginBottom at 4825.
         * The run then breaks for the Constraint_ block and resumes at
         * ConstraintSet_layout_goneMarginEnd with 4826, reaching 4836 at
         * ConstraintSet_transitionPathRotate: 112 entries in two pieces.
         */
        public static final int ConstraintSet_android_alpha = 4725;
        public static final int ConstraintSet_android_elevation = 4726;
        /**
         * ConstraintSet_android_id is 4727, Constraint_android_id is 4524 and Fragment_android_id
         * is 4982. Each prefix carries its own id constant.
         */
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
        /**
         * ConstraintSet_ has android_pivotX and android_pivotY, at 4741–4742, which Constraint_
         * lacks. So Constraint_android_rotation is 4538 while ConstraintSet_android_rotation is
         * 4743, and the offset between matching names is not constant.
         */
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
        /**
         * ConstraintSet_deriveConstraintsFrom (4761) has no Constraint_ counterpart; it is one
         * more reason positions in the two groups do not line up.
         */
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
        public static final int ConstraintSet_layout_goneMarginBottom = 4825;

        /**
         * Constraint_ takes 4522–4631, one hundred and ten entries. It fills the span between
         * CompoundButton_buttonTintMode at 4521 and ConstraintLayout_Layout_android_elevation at
         * 4632, though it is declared after both.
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
        /**
         * Constraint_ closes with seven motion and visibility entries, 4625–4631.
         * Constraint_visibilityMode at 4631 is the last value below the ConstraintLayout_Layout_
         * band.
         */
        public static final int Constraint_motionProgress = 4625;
        public static final int Constraint_motionStagger = 4626;
        public static final int Constraint_pathMotionArc = 4627;
        public static final int Constraint_pivotAnchor = 4628;
        public static final int Constraint_transitionEasing = 4629;
        public static final int Constraint_transitionPathRotate = 4630;
        public static final int Constraint_visibilityMode = 4631;
        /**
         * ConstraintSet_ resumes here at 4826, exactly one past
         * ConstraintSet_layout_goneMarginBottom's 4825 declared above the Constraint_ block, and
         * reaches 4836.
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
         * CoordinatorLayout_Layout_ takes 4839–4845, above CoordinatorLayout_keylines (4837) and
         * CoordinatorLayout_statusBarBackground (4838), which are declared after it.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4839;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4840;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4841;
        public static final int CoordinatorLayout_Layout_layout_behavior = 4842;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4843;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4844;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4845;
        public static final int CoordinatorLayout_keylines = 4837;
        public static final int CoordinatorLayout_statusBarBackground = 4838;
        /**
         * Corpus_ runs 4846–4853 and CustomAttribute_ continues at 4854–4862 with no gap.
         */
        public static final int Corpus_contentProviderUri = 4846;
        public static final int Corpus_corpusId = 4847;
        public static final int Corpus_corpusVersion = 4848;
        public static final int Corpus_documentMaxAgeSecs = 4849;
        public static final int Corpus_perAccountTemplate = 4850;
        public static final int Corpus_schemaOrgType = 4851;
        public static final int Corpus_semanticallySearchable = 4852;
        public static final int Corpus_trimmable = 4853;
        /**
         * CustomAttribute_ has nine entries, from attributeName at 4854 to customStringValue at
         * 4862.
         */
        public static final int CustomAttribute_attributeName = 4854;
        public static final int CustomAttribute_customBoolean = 4855;
        public static final int CustomAttribute_customColorDrawableValue = 4856;
        public static final int CustomAttribute_customColorValue = 4857;
        public static final int CustomAttribute_customDimension = 4858;
        public static final int CustomAttribute_customFloatValue = 4859;
        public static final int CustomAttribute_customIntegerValue = 4860;
        public static final int CustomAttribute_customPixelDimension = 4861;
        public static final int CustomAttribute_customStringValue = 4862;
        /**
         * CustomCastTheme_ takes 4863–4865, then CustomCheckbox_ continues at 4866.
         */
        public static final int CustomCastTheme_castExpandedControllerStyle = 4863;
        public static final int CustomCastTheme_castIntroOverlayStyle = 4864;
        public static final int CustomCastTheme_castMiniControllerStyle = 4865;
        /**
         * CustomCheckbox_ runs 4866–4874. CustomCheckbox_checked (4866), the checkbox prefix's
         * _checked (5020) and the attribute-style CustomCheckbox_setText (4873) are all separate
         * values, even where the names look alike.
         */
        public static final int CustomCheckbox_checked = 4866;
        public static final int CustomCheckbox_icon_height = 4867;
        public static final int CustomCheckbox_icon_width = 4868;
        public static final int CustomCheckbox_normal_icon = 4869;
        public static final int CustomCheckbox_selected_icon = 4870;
        public static final int CustomCheckbox_setFontSize = 4871;
        public static final int CustomCheckbox_setText = 4872;
        public static final int CustomCheckbox_setTextFontType = 4873;
        public static final int CustomCheckbox_space_icon_text = 4874;
        /**
         * CustomWalletTheme_ takes 4875–4876 and DesignTheme_ 4877–4878, contiguous with the
         * entries on either side.
         */
        public static final int CustomWalletTheme_toolbarTextColorStyle = 4875;
        public static final int CustomWalletTheme_windowTransitionStyle = 4876;
        public static final int DesignTheme_bottomSheetDialogTheme = 4877;
        public static final int DesignTheme_bottomSheetStyle = 4878;
        /**
         * DividerView_ runs 4879–4883. DividerView_orientation (4883) differs from
         * ExpandableLayout_android_orientation (4892).
         */
        public static final int DividerView_color_divider_view = 4879;
        public static final int DividerView_dashGap = 4880;
        public static final int DividerView_dashLength = 4881;
        public static final int DividerView_dashThickness = 4882;
        public static final int DividerView_orientation = 4883;
        /**
         * DrawerArrowToggle_ runs 4884–4891, eight entries, ending at DrawerArrowToggle_thickness.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4884;
        public static final int DrawerArrowToggle_arrowShaftLength = 4885;
        public static final int DrawerArrowToggle_barLength = 4886;
        public static final int DrawerArrowToggle_color = 4887;
        public static final int DrawerArrowToggle_drawableSize = 4888;
        public static final int DrawerArrowToggle_gapBetweenBars = 4889;
        public static final int DrawerArrowToggle_spinBars = 4890;
        public static final int DrawerArrowToggle_thickness = 4891;
        /**
         * ExpandableLayout_ runs 4892–4895. FeatureParam_ (4896–4897), FilterOptionV3_ (4898) and
         * FilterView_ (4899) follow it without gaps.
         */
        public static final int ExpandableLayout_android_orientation = 4892;
        public static final int ExpandableLayout_el_duration = 4893;
        public static final int ExpandableLayout_el_expanded = 4894;
        public static final int ExpandableLayout_el_parallax = 4895;
        public static final int FeatureParam_paramName = 4896;
        public static final int FeatureParam_paramValue = 4897;
        public static final int FilterOptionV3_filterOption_text = 4898;
        public static final int FilterView_styleFilter = 4899;
        /**
         * FlexboxLayout_Layout_ takes 4912–4921, declared ahead of the twelve FlexboxLayout_
         * entries at 4900–4911 that hold the lower values.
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
         * FlexboxLayout_ covers 4900–4911. FlexboxLayout_maxLine (4908) is distinct from the attr
         * holder's atg_maxLine at 145; the holders use separate bands.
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
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is declared first but holds 4942,
         * one past FloatingActionButton_useCompatPadding at 4941.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4942;
        /**
         * FloatingActionButton_ runs 4922–4941, twenty entries. Near-duplicate names coexist:
         * FloatingActionButton_fabSize is 4927 and FloatingActionButton_fab_size is 4932, so the
         * underscore matters when referring to either.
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
         * FloatingActionsMenu_ runs 4943–4950, continuing directly after the behavior_autoHide
         * entry at 4942.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 4943;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 4944;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 4945;
        public static final int FloatingActionsMenu_fab_addButtonSize = 4946;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4947;
        public static final int FloatingActionsMenu_fab_expandDirection = 4948;
        public static final int FloatingActionsMenu_fab_labelStyle = 4949;
        public static final int FloatingActionsMenu_fab_labelsPosition = 4950;
        /**
         * FlowLayout_ runs 4951–4961. FlowLayout_itemSpacing (4960) and FlowLayout_lineSpacing
         * (4961) sit after the fl-prefixed names in both position and value.
         */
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
         * FontFamilyFont_ takes 4969–4978, above the seven FontFamily_ entries at 4962–4968
         * declared after it. FontFamilyFont_android_font (4969) and FontFamilyFont_font (4974) are
         * separate constants.
         */
        public static final int FontFamilyFont_android_font = 4969;
        public static final int FontFamilyFont_android_fontStyle = 4970;
        public static final int FontFamilyFont_android_fontVariationSettings = 4971;
        public static final int FontFamilyFont_android_fontWeight = 4972;
        public static final int FontFamilyFont_android_ttcIndex = 4973;
        public static final int FontFamilyFont_font = 4974;
        public static final int FontFamilyFont_fontStyle = 4975;
        public static final int FontFamilyFont_fontVariationSettings = 4976;
        public static final int FontFamilyFont_fontWeight = 4977;
        public static final int FontFamilyFont_ttcIndex = 4978;
        /**
         * FontFamily_ runs 4962–4968, from fontProviderAuthority to fontProviderSystemFontFamily,
         * filling the gap between FlowLayout_lineSpacing at 4961 and FontFamilyFont_ at 4969.
         */
        public static final int FontFamily_fontProviderAuthority = 4962;
        public static final int FontFamily_fontProviderCerts = 4963;
        public static final int FontFamily_fontProviderFetchStrategy = 4964;
        public static final int FontFamily_fontProviderFetchTimeout = 4965;
        public static final int FontFamily_fontProviderPackage = 4966;
        public static final int FontFamily_fontProviderQuery = 4967;
        public static final int FontFamily_fontProviderSystemFontFamily = 4968;
        /**
         * ForegroundLinearLayout_ runs 4979–4981. Fragment_ follows at 4982–4984 and
         * FragmentContainerView_ at 4985–4986, so here the listing and the values agree.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4979;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4980;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4981;
        public static final int Fragment_android_id = 4982;
        public static final int Fragment_android_name = 4983;
        public static final int Fragment_android_tag = 4984;
        public static final int FragmentContainerView_android_name = 4985;
        public static final int FragmentContainerView_android_tag = 4986;
        /**
         * GTextView_textFontStyle is 4987. GchatSpinKitView_ takes 4988–4989, and its
         * SpinKit_Color at 4989 is separate from attr.SpinKit_Color at 71.
         */
        public static final int GTextView_textFontStyle = 4987;
        public static final int GchatSpinKitView_Gchat_SpinKit_Style = 4988;
        public static final int GchatSpinKitView_SpinKit_Color = 4989;
        /**
         * GenericDraweeHierarchy_ runs 4990–5018, twenty-nine entries. SimpleDraweeView_ repeats
         * these suffixes at 5592–5622 and adds actualImageResource and actualImageUri. So
         * GenericDraweeHierarchy_actualImageScaleType is 4990 while
         * SimpleDraweeView_actualImageScaleType is 5593, one past that group's
         * actualImageResource.
         */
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
        /**
         * The rounding entries run from roundAsCircle at 5004 to roundingBorderWidth at 5017. Each
         * corner has both a left/right form and a start/end form, eight corner names in all.
         */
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
         * The button entry below holds 5019, one past GenericDraweeHierarchy_viewAspectRatio at
         * 5018.
         */
        public static final int GhtkButton_font_text_button = 5019;
        /**
         * This checkbox prefix runs 5020–5040, twenty-one entries covering check state, icon, text
         * and spacing.
         */
        public static final int GhtkCheckBox_checked = 5020;
        public static final int GhtkCheckBox_font_text_checkbox = 5021;
        public static final int GhtkCheckBox_iconChecked = 5022;
        public static final int GhtkCheckBox_iconHeight = 5023;
        public static final int GhtkCheckBox_iconMargin = 5024;
        public static final int GhtkCheckBox_iconPadding = 5025;
        public static final int GhtkCheckBox_iconUnCheck = 5026;
        public static final int GhtkCheckBox_iconWidth = 5027;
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
        /**
         * The custom-checkbox prefix here runs 5041–5051. Its setText (5048) and setFontSize
         * (5047) differ from CustomCheckbox_setText (4873) and CustomCheckbox_setFontSize (4871).
         */
        public static final int GhtkCustomCheckbox_checkIcon = 5041;
        public static final int GhtkCustomCheckbox_font_text_ghtk_custom_checkbox = 5042;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Height = 5043;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Padding = 5044;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Width = 5045;
        public static final int GhtkCustomCheckbox_setChecked = 5046;
        public static final int GhtkCustomCheckbox_setFontSize = 5047;
        public static final int GhtkCustomCheckbox_setText = 5048;
        public static final int GhtkCustomCheckbox_text_color = 5049;
        public static final int GhtkCustomCheckbox_text_padding_left = 5050;
        public static final int GhtkCustomCheckbox_uncheckIcon = 5051;
        /**
         * The edit-text entry holds 5052, and the tag-group entries continue at 5053–5056. The
         * tag-group names reuse the attr holder's atg_ suffixes, whose values are 131–134.
         */
        public static final int GhtkEditText_font_text_edittext = 5052;
        public static final int GhtkTagGroup_atg_backgroundColor = 5053;
        public static final int GhtkTagGroup_atg_borderColor = 5054;
        public static final int GhtkTagGroup_atg_borderStrokeWidth = 5055;
        public static final int GhtkTagGroup_atg_checkedBackgroundColor = 5056;


    /**
     * Indented as a member of R2 but still inside styleable, so it is read as
     * R2.styleable.StateListDrawableItem_android_drawable. Its value, 5701, falls between
     * StateListDrawable_android_visible (5700) and StateSet_defaultState (5702), all declared
     * further down.
     */
    public static final int StateListDrawableItem_android_drawable = 5701;
    /**
     * MotionTelltales_ takes 5422–5423, declared ahead of Motion_ at 5405–5410.
     */
    public static final int MotionTelltales_telltales_tailScale = 5422;
    public static final int MotionTelltales_telltales_velocityMode = 5423;
    /**
     * Motion_ runs 5405–5410. Motion_drawPath (5406) differs from Constraint_drawPath (4556) and
     * ConstraintSet_drawPath (4762).
     */
    public static final int Motion_animate_relativeTo = 5405;
    public static final int Motion_drawPath = 5406;
    public static final int Motion_motionPathRotate = 5407;
    public static final int Motion_motionStagger = 5408;
    public static final int Motion_pathMotionArc = 5409;
    public static final int Motion_transitionEasing = 5410;
    /**
     * NavigationView_ runs 5424–5435, twelve entries. It starts one past
     * MotionTelltales_telltales_velocityMode at 5423.
     */
    public static final int NavigationView_android_background = 5424;
    public static final int NavigationView_android_fitsSystemWindows = 5425;
    public static final int NavigationView_android_maxWidth = 5426;
    public static final int NavigationView_elevation = 5427;
    public static final int NavigationView_headerLayout = 5428;
    public static final int NavigationView_itemBackground = 5429;
    public static final int NavigationView_itemHorizontalPadding = 5430;
    public static final int NavigationView_itemIconPadding = 5431;
    public static final int NavigationView_itemIconTint = 5432;
    public static final int NavigationView_itemTextAppearance = 5433;
    public static final int NavigationView_itemTextColor = 5434;
    public static final int NavigationView_menu = 5435;
    /**
     * NotificationContentLayout_ takes 5436–5437, NumericEditText_isDecimal 5438 and OnClick_
     * 5439–5440, with no gaps.
     */
    public static final int NotificationContentLayout_enableNotifi = 5436;
    public static final int NotificationContentLayout_titleNotifi = 5437;
    public static final int NumericEditText_isDecimal = 5438;
    public static final int OnClick_clickAction = 5439;
    public static final int OnClick_targetId = 5440;
    /**
     * OnSwipe_ runs 5441–5452, twelve entries, from dragDirection to touchRegionId.
     */
    public static final int OnSwipe_dragDirection = 5441;
    public static final int OnSwipe_dragScale = 5442;
    public static final int OnSwipe_dragThreshold = 5443;
    public static final int OnSwipe_limitBoundsTo = 5444;
    public static final int OnSwipe_maxAcceleration = 5445;
    public static final int OnSwipe_maxVelocity = 5446;
    public static final int OnSwipe_moveWhenScrollAtTop = 5447;
    public static final int OnSwipe_nestedScrollFlags = 5448;
    public static final int OnSwipe_onTouchUp = 5449;
    public static final int OnSwipe_touchAnchorId = 5450;
    public static final int OnSwipe_touchAnchorSide = 5451;
    public static final int OnSwipe_touchRegionId = 5452;
    /**
     * PPicker_ runs 5453–5462, ten entries; PPicker_mnp_max (5453) is declared before
     * PPicker_mnp_min (5454).
     */
    public static final int PPicker_mnp_max = 5453;
    public static final int PPicker_mnp_min = 5454;
    public static final int PPicker_mnp_minHeight = 5455;
    public static final int PPicker_mnp_minWidth = 5456;
    public static final int PPicker_mnp_paddingHorizontal = 5457;
    public static final int PPicker_mnp_paddingVertical = 5458;
    public static final int PPicker_mnp_textColor = 5459;
    public static final int PPicker_mnp_textSize = 5460;
    public static final int PPicker_mnp_typeface = 5461;
    public static final int PPicker_mnp_value = 5462;
    /**
     * PickerUI_ runs 5463–5474. PickerUI_backgroundColor (5464) is separate from the attr holder's
     * backgroundColor at 161.
     */
    public static final int PickerUI_autoDismiss = 5463;
    public static final int PickerUI_backgroundColor = 5464;
    public static final int PickerUI_blur = 5465;
    public static final int PickerUI_blur_FilterColor = 5466;
    public static final int PickerUI_blur_downScaleFactor = 5467;
    public static final int PickerUI_blur_radius = 5468;
    public static final int PickerUI_blur_use_renderscript = 5469;
    public static final int PickerUI_entries = 5470;
    public static final int PickerUI_itemsClickables = 5471;
    public static final int PickerUI_linesCenterColor = 5472;
    public static final int PickerUI_textCenterColor = 5473;
    public static final int PickerUI_textNoCenterColor = 5474;
    /**
     * PopupWindowBackgroundState_state_above_anchor is declared first but holds 5478, above the
     * three PopupWindow_ entries at 5475–5477.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5478;
    public static final int PopupWindow_android_popupAnimationStyle = 5475;
    public static final int PopupWindow_android_popupBackground = 5476;
    public static final int PopupWindow_overlapAnchor = 5477;
    /**
     * PropertySet_ runs 5479–5483. Its visibilityMode (5483) differs from
     * Constraint_visibilityMode (4631).
     */
    public static final int PropertySet_android_alpha = 5479;
    public static final int PropertySet_android_visibility = 5480;
    public static final int PropertySet_layout_constraintTag = 5481;
    public static final int PropertySet_motionProgress = 5482;
    public static final int PropertySet_visibilityMode = 5483;
    /**
     * PxBlurringView_ takes 5484–5486. RealtimeBlurView_ holds similar settings at 5495–5497, and
     * the values are not interchangeable.
     */
    public static final int PxBlurringView_blurRadius = 5484;
    public static final int PxBlurringView_downsampleFactor = 5485;
    public static final int PxBlurringView_overlayColor = 5486;
    /**
     * ReadMoreTextView_ runs 5487–5494, eight entries, ending at ReadMoreTextView_trimMode.
     */
    public static final int ReadMoreTextView_colorClickableText = 5487;
    public static final int ReadMoreTextView_readmore_font_text_view = 5488;
    public static final int ReadMoreTextView_showTrimExpandedText = 5489;
    public static final int ReadMoreTextView_trimCollapsedText = 5490;
    public static final int ReadMoreTextView_trimExpandedText = 5491;
    public static final int ReadMoreTextView_trimLength = 5492;
    public static final int ReadMoreTextView_trimLines = 5493;
    public static final int ReadMoreTextView_trimMode = 5494;
    public static final int RealtimeBlurView_realtimeBlurRadius = 5495;
    public static final int RealtimeBlurView_realtimeDownsampleFactor = 5496;
    public static final int RealtimeBlurView_realtimeOverlayColor = 5497;
    /**
     * RecycleListView_ takes 5498–5499 and RecyclerView_ continues at 5500–5510.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 5498;
    public static final int RecycleListView_paddingTopNoTitle = 5499;
    public static final int RecyclerView_android_descendantFocusability = 5500;
    public static final int RecyclerView_android_orientation = 5501;
    public static final int RecyclerView_fastScrollEnabled = 5502;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5503;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5504;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5505;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5506;
    public static final int RecyclerView_layoutManager = 5507;
    public static final int RecyclerView_reverseLayout = 5508;
    public static final int RecyclerView_spanCount = 5509;
    public static final int RecyclerView_stackFromEnd = 5510;
    /**
     * RoundedImageView_ runs 5512–5524, declared ahead of RoundedImage_rounded_radius. That entry
     * holds the lower value, 5511.
     */
    public static final int RoundedImageView_android_scaleType = 5512;
    public static final int RoundedImageView_riv_border_color = 5513;
    public static final int RoundedImageView_riv_border_width = 5514;
    public static final int RoundedImageView_riv_corner_radius = 5515;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 5516;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5517;
    public static final int RoundedImageView_riv_corner_radius_top_left = 5518;
    public static final int RoundedImageView_riv_corner_radius_top_right = 5519;
    public static final int RoundedImageView_riv_mutate_background = 5520;
    public static final int RoundedImageView_riv_oval = 5521;
    public static final int RoundedImageView_riv_tile_mode = 5522;
    public static final int RoundedImageView_riv_tile_mode_x = 5523;
    public static final int RoundedImageView_riv_tile_mode_y = 5524;
    public static final int RoundedImage_rounded_radius = 5511;
    /**
     * SalaryItemView_ runs 5525–5534, ten entries.
     */
    public static final int SalaryItemView_defineValue = 5525;
    public static final int SalaryItemView_isBold = 5526;
    public static final int SalaryItemView_isBoldValue = 5527;
    public static final int SalaryItemView_isGravity = 5528;
    public static final int SalaryItemView_isHeader = 5529;
    public static final int SalaryItemView_isItalic = 5530;
    public static final int SalaryItemView_numberValue = 5531;
    public static final int SalaryItemView_subTitleValue = 5532;
    public static final int SalaryItemView_titleColor = 5533;
    public static final int SalaryItemView_titleValue = 5534;
    /**
     * ScrimInsetsFrameLayout_insetForeground is 5535 and
     * ScrollingViewBehavior_Layout_behavior_overlapTop is 5536. The latter differs from
     * attr.behavior_overlapTop at 175.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 5535;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5536;
    /**
     * SearchView_ runs 5537–5553, seventeen entries. SearchView_closeIcon (5541) and
     * Chip_closeIcon (4424) are separate values.
     */
    public static final int SearchView_android_focusable = 5537;
    public static final int SearchView_android_imeOptions = 5538;
    public static final int SearchView_android_inputType = 5539;
    public static final int SearchView_android_maxWidth = 5540;
    public static final int SearchView_closeIcon = 5541;
    public static final int SearchView_commitIcon = 5542;
    public static final int SearchView_defaultQueryHint = 5543;
    public static final int SearchView_goIcon = 5544;
    public static final int SearchView_iconifiedByDefault = 5545;
    public static final int SearchView_layout = 5546;
    public static final int SearchView_queryBackground = 5547;
    public static final int SearchView_queryHint = 5548;
    public static final int SearchView_searchHintIcon = 5549;
    public static final int SearchView_searchIcon = 5550;
    public static final int SearchView_submitBackground = 5551;
    public static final int SearchView_suggestionRowLayout = 5552;
    public static final int SearchView_voiceIcon = 5553;
    /**
     * SectionFeature_featureType is declared first but holds 5561, one above the seven Section_
     * entries at 5554–5560.
     */
    public static final int SectionFeature_featureType = 5561;
    public static final int Section_indexPrefixes = 5554;
    public static final int Section_noIndex = 5555;
    public static final int Section_schemaOrgProperty = 5556;
    public static final int Section_sectionFormat = 5557;
    public static final int Section_sectionId = 5558;
    public static final int Section_sectionWeight = 5559;
    public static final int Section_subsectionSeparator = 5560;
    /**
     * ShimmerFrameLayout_ runs 5562–5581, twenty entries, from shimmer_auto_start to
     * shimmer_width_ratio.
     */
    public static final int ShimmerFrameLayout_shimmer_auto_start = 5562;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 5563;
    public static final int ShimmerFrameLayout_shimmer_base_color = 5564;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 5565;
    public static final int ShimmerFrameLayout_shimmer_colored = 5566;
    public static final int ShimmerFrameLayout_shimmer_direction = 5567;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 5568;
    public static final int ShimmerFrameLayout_shimmer_duration = 5569;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 5570;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 5571;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 5572;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 5573;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 5574;
    public static final int ShimmerFrameLayout_shimmer_intensity = 5575;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 5576;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 5577;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 5578;
    public static final int ShimmerFrameLayout_shimmer_shape = 5579;
    public static final int ShimmerFrameLayout_shimmer_tilt = 5580;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 5581;
    /**
     * ShopRuleOptionView_ runs 5582–5588. Its font_type (5586) and edittext_font_type (5583) are
     * distinct.
     */
    public static final int ShopRuleOptionView_edittext_font_size = 5582;
    public static final int ShopRuleOptionView_edittext_font_type = 5583;
    public static final int ShopRuleOptionView_enableEditText = 5584;
    public static final int ShopRuleOptionView_font_size_dp = 5585;
    public static final int ShopRuleOptionView_font_type = 5586;
    public static final int ShopRuleOptionView_rule_content = 5587;
    public static final int ShopRuleOptionView_selected = 5588;
    /**
     * SignInButton_ takes 5589–5591, then SimpleDraweeView_ continues at 5592.
     */
    public static final int SignInButton_buttonSize = 5589;
    public static final int SignInButton_colorScheme = 5590;
    public static final int SignInButton_scopeUris = 5591;
    /**
     * SimpleDraweeView_ runs 5592–5622, thirty-one entries. From backgroundImage (5595) onward it
     * follows GenericDraweeHierarchy_'s suffix order, with values offset by 604: 4991 + 604 =
     * 5595.
     */
    public static final int SimpleDraweeView_actualImageResource = 5592;
    public static final int SimpleDraweeView_actualImageScaleType = 5593;
    public static final int SimpleDraweeView_actualImageUri = 5594;
    public static final int SimpleDraweeView_backgroundImage = 5595;
    public static final int SimpleDraweeView_fadeDuration = 5596;
    public static final int SimpleDraweeView_failureImage = 5597;
    public static final int SimpleDraweeView_failureImageScaleType = 5598;
    public static final int SimpleDraweeView_overlayImage = 5599;
    public static final int SimpleDraweeView_placeholderImage = 5600;
    public static final int SimpleDraweeView_placeholderImageScaleType = 5601;
    public static final int SimpleDraweeView_pressedStateOverlayImage = 5602;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 5603;
    public static final int SimpleDraweeView_progressBarImage = 5604;
    public static final int SimpleDraweeView_progressBarImageScaleType = 5605;
    public static final int SimpleDraweeView_retryImage = 5606;
    public static final int SimpleDraweeView_retryImageScaleType = 5607;
    public static final int SimpleDraweeView_roundAsCircle = 5608;
    public static final int SimpleDraweeView_roundBottomEnd = 5609;
    public static final int SimpleDraweeView_roundBottomLeft = 5610;
    public static final int SimpleDraweeView_roundBottomRight = 5611;
    public static final int SimpleDraweeView_roundBottomStart = 5612;
    public static final int SimpleDraweeView_roundTopEnd = 5613;
    public static final int SimpleDraweeView_roundTopLeft = 5614;
    public static final int SimpleDraweeView_roundTopRight = 5615;
    public static final int SimpleDraweeView_roundTopStart = 5616;
    public static final int SimpleDraweeView_roundWithOverlayColor = 5617;
    public static final int SimpleDraweeView_roundedCornerRadius = 5618;
    public static final int SimpleDraweeView_roundingBorderColor = 5619;
    public static final int SimpleDraweeView_roundingBorderPadding = 5620;
    public static final int SimpleDraweeView_roundingBorderWidth = 5621;
    public static final int SimpleDraweeView_viewAspectRatio = 5622;
    /**
     * SimpleHeaderViewBack_ runs 5623–5630. SimpleHeaderViewBack_title (5630) differs from
     * CollapsingToolbarLayout_title (4510).
     */
    public static final int SimpleHeaderViewBack_background_color = 5623;
    public static final int SimpleHeaderViewBack_isToolbar = 5624;
    public static final int SimpleHeaderViewBack_left_img = 5625;
    public static final int SimpleHeaderViewBack_right_img = 5626;
    public static final int SimpleHeaderViewBack_showRightIcon = 5627;
    public static final int SimpleHeaderViewBack_simple_header_padding = 5628;
    public static final int SimpleHeaderViewBack_size_header = 5629;
    public static final int SimpleHeaderViewBack_title = 5630;
    /**
     * SmartRefreshLayout_Layout_ takes 5668–5669, declared before the main SmartRefreshLayout_
     * group at 5631–5667.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5668;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5669;
    /**
     * SmartRefreshLayout_ runs 5631–5667, thirty-seven entries.
     * SmartRefreshLayout_srlEnableRefresh (5651) is separate from TwoLevelHeader_srlEnableRefresh,
     * whose hexadecimal value works out to 5851.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 5631;
    public static final int SmartRefreshLayout_android_clipToPadding = 5632;
    public static final int SmartRefreshLayout_srlAccentColor = 5633;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5634;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5635;
    public static final int SmartRefreshLayout_srlDragRate = 5636;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5637;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5638;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5639;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5640;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5641;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5642;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5643;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 5644;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5645;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5646;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5647;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5648;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5649;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5650;
    public static final int SmartRefreshLayout_srlEnableRefresh = 5651;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5652;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5653;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 5654;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5655;
    /**
     * Footer and header settings are paired by name, but the pairs are not a fixed distance apart.
     * srlFooterHeight is 5656 and srlHeaderHeight is 5661, a difference of 5.
     */
    public static final int SmartRefreshLayout_srlFooterHeight = 5656;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 5657;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5658;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5659;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 5660;
    public static final int SmartRefreshLayout_srlHeaderHeight = 5661;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 5662;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5663;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5664;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5665;
    public static final int SmartRefreshLayout_srlPrimaryColor = 5666;
    public static final int SmartRefreshLayout_srlReboundDuration = 5667;
    /**
     * SmoothCollapsingToolbarLayout_ runs 5670–5682, thirteen entries, starting one past
     * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 5669.
     */
    public static final int SmoothCollapsingToolbarLayout_sctl_avatar_id = 5670;
    public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_avatarSize = 5671;
    public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_offsetX = 5672;
    public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_offsetY = 5673;
    public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_subtitleTextSize = 5674;
    public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_titleTextSize = 5675;
    public static final int SmoothCollapsingToolbarLayout_sctl_expanded_avatarSize = 5676;
    public static final int SmoothCollapsingToolbarLayout_sctl_expanded_offsetX = 5677;
    public static final int SmoothCollapsingToolbarLayout_sctl_expanded_offsetY = 5678;
    public static final int SmoothCollapsingToolbarLayout_sctl_expanded_subtitleTextSize = 5679;
    public static final int SmoothCollapsingToolbarLayout_sctl_expanded_titleTextSize = 5680;
    public static final int SmoothCollapsingToolbarLayout_sctl_subtitle_id = 5681;
    public static final int SmoothCollapsingToolbarLayout_sctl_title_id = 5682;
    /**
     * SnackbarLayout_ takes 5685–5687, declared ahead of the two Snackbar_ entries holding
     * 5683–5684.
     */
    public static final int SnackbarLayout_android_maxWidth = 5685;
    public static final int SnackbarLayout_elevation = 5686;
    public static final int SnackbarLayout_maxActionInlineWidth = 5687;
    public static final int Snackbar_snackbarButtonStyle = 5683;
    public static final int Snackbar_snackbarStyle = 5684;
    /**
     * Spinner_ runs 5688–5692. The next two values, 5693–5694, go to State_, which is declared
     * after StateSet_.
     */
    public static final int Spinner_android_dropDownWidth = 5688;
    public static final int Spinner_android_entries = 5689;
    public static final int Spinner_android_popupBackground = 5690;
    public static final int Spinner_android_prompt = 5691;
    public static final int Spinner_popupTheme = 5692;
    /**
     * StateListDrawable_ runs 5695–5700. The single StateListDrawableItem_ entry at 5701, declared
     * at the top of this less-indented stretch, comes right after it.
     */
    public static final int StateListDrawable_android_constantSize = 5695;
    public static final int StateListDrawable_android_dither = 5696;
    public static final int StateListDrawable_android_enterFadeDuration = 5697;
    public static final int StateListDrawable_android_exitFadeDuration = 5698;
    public static final int StateListDrawable_android_variablePadding = 5699;
    public static final int StateListDrawable_android_visible = 5700;
    /**
     * StateSet_defaultState is 5702, yet the two State_ entries below hold the lower 5693–5694.
     */
    public static final int StateSet_defaultState = 5702;
    public static final int State_android_id = 5693;
    public static final int State_constraints = 5694;
    /**
     * SwipeLayout_ runs 5703–5706, then SwipeRefreshLayout_ holds 5707 and SwitchCompat_ begins at
     * 5708.
     */
    public static final int SwipeLayout_drag_edge = 5703;
    public static final int SwipeLayout_horizontalSwipeOffset = 5704;
    public static final int SwipeLayout_show_mode = 5705;
    public static final int SwipeLayout_verticalSwipeOffset = 5706;
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 5707;
    /**
     * SwitchCompat_ runs 5708–5721, fourteen entries.
     */
    public static final int SwitchCompat_android_textOff = 5708;
    public static final int SwitchCompat_android_textOn = 5709;
    public static final int SwitchCompat_android_thumb = 5710;
    public static final int SwitchCompat_showText = 5711;
    public static final int SwitchCompat_splitTrack = 5712;
    public static final int SwitchCompat_switchMinWidth = 5713;
    public static final int SwitchCompat_switchPadding = 5714;
    public static final int SwitchCompat_switchTextAppearance = 5715;
    public static final int SwitchCompat_thumbTextPadding = 5716;
    public static final int SwitchCompat_thumbTint = 5717;
    public static final int SwitchCompat_thumbTintMode = 5718;
    public static final int SwitchCompat_track = 5719;
    public static final int SwitchCompat_trackTint = 5720;
    public static final int SwitchCompat_trackTintMode = 5721;
    /**
     * TabItem_ takes 5722–5724 and TabLayout_ continues at 5725–5749, twenty-five entries.
     */
    public static final int TabItem_android_icon = 5722;
    public static final int TabItem_android_layout = 5723;
    public static final int TabItem_android_text = 5724;
    public static final int TabLayout_tabBackground = 5725;
    public static final int TabLayout_tabContentStart = 5726;
    public static final int TabLayout_tabGravity = 5727;
    public static final int TabLayout_tabIconTint = 5728;
    public static final int TabLayout_tabIconTintMode = 5729;
    public static final int TabLayout_tabIndicator = 5730;
    public static final int TabLayout_tabIndicatorAnimationDuration = 5731;
    public static final int TabLayout_tabIndicatorColor = 5732;
    public static final int TabLayout_tabIndicatorFullWidth = 5733;
    public static final int TabLayout_tabIndicatorGravity = 5734;
    public static final int TabLayout_tabIndicatorHeight = 5735;
    public static final int TabLayout_tabInlineLabel = 5736;
    public static final int TabLayout_tabMaxWidth = 5737;
    public static final int TabLayout_tabMinWidth = 5738;
    public static final int TabLayout_tabMode = 5739;
    public static final int TabLayout_tabPadding = 5740;
    public static final int TabLayout_tabPaddingBottom = 5741;
    public static final int TabLayout_tabPaddingEnd = 5742;
    public static final int TabLayout_tabPaddingStart = 5743;
    public static final int TabLayout_tabPaddingTop = 5744;
    public static final int TabLayout_tabRippleColor = 5745;
    public static final int TabLayout_tabSelectedTextColor = 5746;
    public static final int TabLayout_tabTextAppearance = 5747;
    public static final int TabLayout_tabTextColor = 5748;
    public static final int TabLayout_tabUnboundedRipple = 5749;
    /**
     * TextAppearance_ starts here in decimal at 5750. It carries on below in hexadecimal without a
     * break, 5754 being followed by 0x0000167b.
     */
    public static final int TextAppearance_android_fontFamily = 5750;
    public static final int TextAppearance_android_shadowColor = 5751;
    public static final int TextAppearance_android_shadowDx = 5752;
    public static final int TextAppearance_android_shadowDy = 5753;
    public static final int TextAppearance_android_shadowRadius = 5754;

        /**
         * Back at eight-space indentation and still inside styleable. 0x0000167b is 22*256 + 123 =
         * 5755, one past TextAppearance_android_shadowRadius at 5754, so switching to hexadecimal
         * changes only the spelling of the number, not its type or sequence.
         */
        public static final int TextAppearance_android_textColor = 0x0000167b;
        public static final int TextAppearance_android_textColorHint = 0x0000167c;
        public static final int TextAppearance_android_textColorLink = 0x0000167d;
        public static final int TextAppearance_android_textFontWeight = 0x0000167e;
        public static final int TextAppearance_android_textSize = 0x0000167f;
        public static final int TextAppearance_android_textStyle = 0x00001680;
        public static final int TextAppearance_android_typeface = 0x00001681;
        /**
         * TextAppearance_fontFamily is 0x00001682 = 5762, distinct from
         * TextAppearance_android_fontFamily at 5750. The TextAppearance_ run ends at 0x00001685 =
         * 5765.
         */
        public static final int TextAppearance_fontFamily = 0x00001682;
        public static final int TextAppearance_fontVariationSettings = 0x00001683;
        public static final int TextAppearance_textAllCaps = 0x00001684;
        public static final int TextAppearance_textLocale = 0x00001685;
        /**
         * TextInputLayout_ runs from 0x00001686 (5766) to 0x000016a1 (5793), twenty-eight entries.
         * The hex digits step through a to f before carrying, so 0x0000168f (5775) is followed by
         * 0x00001690 (5776).
         */
        public static final int TextInputLayout_android_hint = 0x00001686;
        public static final int TextInputLayout_android_textColorHint = 0x00001687;
        public static final int TextInputLayout_boxBackgroundColor = 0x00001688;
        public static final int TextInputLayout_boxBackgroundMode = 0x00001689;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x0000168a;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x0000168b;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x0000168c;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x0000168d;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x0000168e;
        public static final int TextInputLayout_boxStrokeColor = 0x0000168f;
        public static final int TextInputLayout_boxStrokeWidth = 0x00001690;
        public static final int TextInputLayout_counterEnabled = 0x00001691;
        public static final int TextInputLayout_counterMaxLength = 0x00001692;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00001693;
        public static final int TextInputLayout_counterTextAppearance = 0x00001694;
        public static final int TextInputLayout_errorEnabled = 0x00001695;
        public static final int TextInputLayout_errorTextAppearance = 0x00001696;
        public static final int TextInputLayout_helperText = 0x00001697;
        public static final int TextInputLayout_helperTextEnabled = 0x00001698;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00001699;
        public static final int TextInputLayout_hintAnimationEnabled = 0x0000169a;
        public static final int TextInputLayout_hintEnabled = 0x0000169b;
        public static final int TextInputLayout_hintTextAppearance = 0x0000169c;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000169d;
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000169e;
        public static final int TextInputLayout_passwordToggleEnabled = 0x0000169f;
        public static final int TextInputLayout_passwordToggleTint = 0x000016a0;
        public static final int TextInputLayout_passwordToggleTintMode = 0x000016a1;
        /**
         * ThemeEnforcement_ takes 0x000016a2–0x000016a4, that is 5794–5796. Themes_tagGroupStyle
         * follows at 0x000016a5 = 5797.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x000016a2;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x000016a3;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x000016a4;
        public static final int Themes_tagGroupStyle = 0x000016a5;
        /**
         * Toolbar_ runs from 0x000016a6 (5798) to 0x000016c3 (5827), thirty entries. Toolbar_menu
         * is 0x000016b4 = 5812, separate from NavigationView_menu at 5435.
         */
        public static final int Toolbar_android_gravity = 0x000016a6;
        public static final int Toolbar_android_minHeight = 0x000016a7;
        public static final int Toolbar_buttonGravity = 0x000016a8;
        public static final int Toolbar_collapseContentDescription = 0x000016a9;
        public static final int Toolbar_collapseIcon = 0x000016aa;
        public static final int Toolbar_contentInsetEnd = 0x000016ab;
        public static final int Toolbar_contentInsetEndWithActions = 0x000016ac;
        public static final int Toolbar_contentInsetLeft = 0x000016ad;
        public static final int Toolbar_contentInsetRight = 0x000016ae;
        public static final int Toolbar_contentInsetStart = 0x000016af;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x000016b0;
        public static final int Toolbar_logo = 0x000016b1;
        public static final int Toolbar_logoDescription = 0x000016b2;
        public static final int Toolbar_maxButtonHeight = 0x000016b3;
        public static final int Toolbar_menu = 0x000016b4;
        public static final int Toolbar_navigationContentDescription = 0x000016b5;
        public static final int Toolbar_navigationIcon = 0x000016b6;
        public static final int Toolbar_popupTheme = 0x000016b7;
        public static final int Toolbar_subtitle = 0x000016b8;
        public static final int Toolbar_subtitleTextAppearance = 0x000016b9;
        public static final int Toolbar_subtitleTextColor = 0x000016ba;
        public static final int Toolbar_title = 0x000016bb;
        public static final int Toolbar_titleMargin = 0x000016bc;
        public static final int Toolbar_titleMarginBottom = 0x000016bd;
        public static final int Toolbar_titleMarginEnd = 0x000016be;
        public static final int Toolbar_titleMarginStart = 0x000016bf;
        public static final int Toolbar_titleMarginTop = 0x000016c0;
        public static final int Toolbar_titleMargins = 0x000016c1;
        public static final int Toolbar_titleTextAppearance = 0x000016c2;
        public static final int Toolbar_titleTextColor = 0x000016c3;
        /**
         * Transform_ runs 0x000016c4–0x000016ce, that is 5828–5838, eleven entries that reuse
         * Constraint_'s android_ transform suffixes with different values.
         */
        public static final int Transform_android_elevation = 0x000016c4;
        public static final int Transform_android_rotation = 0x000016c5;
        public static final int Transform_android_rotationX = 0x000016c6;
        public static final int Transform_android_rotationY = 0x000016c7;
        public static final int Transform_android_scaleX = 0x000016c8;
        public static final int Transform_android_scaleY = 0x000016c9;
        public static final int Transform_android_transformPivotX = 0x000016ca;
        public static final int Transform_android_transformPivotY = 0x000016cb;
        public static final int Transform_android_translationX = 0x000016cc;
        public static final int Transform_android_translationY = 0x000016cd;
        public static final int Transform_android_translationZ = 0x000016ce;
        /**
         * Transition_ runs 0x000016cf–0x000016d9, that is 5839–5849. Transition_pathMotionArc
         * (5846) differs from Motion_pathMotionArc (5409).
         */
        public static final int Transition_android_id = 0x000016cf;
        public static final int Transition_autoTransition = 0x000016d0;
        public static final int Transition_constraintSetEnd = 0x000016d1;
        public static final int Transition_constraintSetStart = 0x000016d2;
        public static final int Transition_duration = 0x000016d3;
        public static final int Transition_layoutDuringTransition = 0x000016d4;
        public static final int Transition_motionInterpolator = 0x000016d5;
        public static final int Transition_pathMotionArc = 0x000016d6;
        public static final int Transition_staggered = 0x000016d7;
        public static final int Transition_transitionDisable = 0x000016d8;
        public static final int Transition_transitionFlags = 0x000016d9;
        /**
         * TwoLevelHeader_ runs 0x000016da–0x000016e3, that is 5850–5859.
         * TwoLevelHeader_srlEnableRefresh is 0x000016db = 5851.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x000016da;
        public static final int TwoLevelHeader_srlEnableRefresh = 0x000016db;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x000016dc;
        public static final int TwoLevelHeader_srlFloorDuration = 0x000016dd;
        public static final int TwoLevelHeader_srlFloorRage = 0x000016de;
        public static final int TwoLevelHeader_srlFloorRate = 0x000016df;
        public static final int TwoLevelHeader_srlMaxRage = 0x000016e0;
        public static final int TwoLevelHeader_srlMaxRate = 0x000016e1;
        public static final int TwoLevelHeader_srlRefreshRage = 0x000016e2;
        public static final int TwoLevelHeader_srlRefreshRate = 0x000016e3;
        /**
         * Variant_ takes 0x000016e4–0x000016e8, that is 5860–5864.
         */
        public static final int Variant_constraints = 0x000016e4;
        public static final int Variant_region_heightLessThan = 0x000016e5;
        public static final int Variant_region_heightMoreThan = 0x000016e6;
        public static final int Variant_region_widthLessThan = 0x000016e7;
        public static final int Variant_region_widthMoreThan = 0x000016e8;
        /**
         * View_ takes 0x000016e9–0x000016ed, that is 5865–5869. View_android_focusable (5865)
         * differs from SearchView_android_focusable (5537).
         */
        public static final int View_android_focusable = 0x000016e9;
        public static final int View_android_theme = 0x000016ea;
        public static final int View_paddingEnd = 0x000016eb;
        public static final int View_paddingStart = 0x000016ec;
        public static final int View_theme = 0x000016ed;
        /**
         * ViewAddress_ takes 0x000016ee–0x000016ef (5870–5871), and ViewBackgroundHelper_ follows
         * at 0x000016f0 (5872).
         */
        public static final int ViewAddress_showIcon = 0x000016ee;
        public static final int ViewAddress_styleAddress = 0x000016ef;
        /**
         * ViewBackgroundHelper_backgroundTint (5873) and FloatingActionButton_backgroundTint
         * (4922) are distinct, as is attr.backgroundTint at 165.
         */
        public static final int ViewBackgroundHelper_android_background = 0x000016f0;
        public static final int ViewBackgroundHelper_backgroundTint = 0x000016f1;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x000016f2;
        /**
         * ViewPagerIndicator_ runs 0x000016f3–0x000016f8, that is 5875–5880.
         */
        public static final int ViewPagerIndicator_delimiterSize = 0x000016f3;
        public static final int ViewPagerIndicator_itemIcon = 0x000016f4;
        public static final int ViewPagerIndicator_itemScale = 0x000016f5;
        public static final int ViewPagerIndicator_itemSelectedTint = 0x000016f6;
        public static final int ViewPagerIndicator_itemSize = 0x000016f7;
        public static final int ViewPagerIndicator_itemTint = 0x000016f8;
        /**
         * ViewStubCompat_ takes 0x000016f9–0x000016fb (5881–5883), and ViewUpload2_style_view_2
         * follows at 0x000016fc = 5884.
         */
        public static final int ViewStubCompat_android_id = 0x000016f9;
        public static final int ViewStubCompat_android_inflatedId = 0x000016fa;
        public static final int ViewStubCompat_android_layout = 0x000016fb;
        public static final int ViewUpload2_style_view_2 = 0x000016fc;
        /**
         * This four-entry group runs 0x000016fd–0x00001700, that is 5885–5888.
         */
        public static final int WalletFragmentOptions_appTheme = 0x000016fd;
        public static final int WalletFragmentOptions_environment = 0x000016fe;
        public static final int WalletFragmentOptions_fragmentMode = 0x000016ff;
        /**
         * 0x00001700 follows 0x000016ff: 23*256 = 5888 after 22*256 + 255 = 5887. The third hex
         * digit rolls over, but the sequence still steps by one.
         */
        public static final int WalletFragmentOptions_fragmentStyle = 0x00001700;
        /**
         * The next group runs 0x00001701–0x0000170b, that is 5889–5899, eleven entries.
         */
        public static final int WalletFragmentStyle_buyButtonAppearance = 0x00001701;
        public static final int WalletFragmentStyle_buyButtonHeight = 0x00001702;
        public static final int WalletFragmentStyle_buyButtonText = 0x00001703;
        public static final int WalletFragmentStyle_buyButtonWidth = 0x00001704;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 0x00001705;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 0x00001706;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 0x00001707;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 0x00001708;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 0x00001709;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 0x0000170a;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 0x0000170b;
        /**
         * The lowercase superrecyclerview_ prefix closes styleable, running 0x0000170c–0x00001716,
         * that is 5900–5910. 5910 is the highest value in any holder here.
         */
        public static final int superrecyclerview_layout_empty = 0x0000170c;
        public static final int superrecyclerview_layout_moreProgress = 0x0000170d;
        public static final int superrecyclerview_layout_progress = 0x0000170e;
        public static final int superrecyclerview_mainLayoutId = 0x0000170f;
        public static final int superrecyclerview_recyclerClipToPadding = 0x00001710;
        public static final int superrecyclerview_recyclerPadding = 0x00001711;
        public static final int superrecyclerview_recyclerPaddingBottom = 0x00001712;
        public static final int superrecyclerview_recyclerPaddingLeft = 0x00001713;
        public static final int superrecyclerview_recyclerPaddingRight = 0x00001714;
        public static final int superrecyclerview_recyclerPaddingTop = 0x00001715;
        public static final int superrecyclerview_scrollbarStyle = 0x00001716;
    }

    /**
     * Every value here is hexadecimal, running from 0x00000d7a = 13*256 + 122 = 3450 to 0x00000e18
     * = 14*256 + 24 = 3608. That makes 159 constants, one per step, all above layout's top value
     * of 3228 and below styleable's first value of 4404.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 0x00000d7a;
        public static final int AlertDialog_AppCompat_Light = 0x00000d7b;
        public static final int Animation_AppCompat_Dialog = 0x00000d7c;
        public static final int Animation_AppCompat_DropDownUp = 0x00000d7d;
        public static final int Animation_AppCompat_Tooltip = 0x00000d7e;
        public static final int Animation_Design_BottomSheetDialog = 0x00000d7f;
        /**
         * AppCompatAlertDialogStyle (0x00000d80 = 3456) and AppTheme (0x00000d81 = 3457) sit
         * between the Animation_ entries and the Base_ entries in both position and value.
         */
        public static final int AppCompatAlertDialogStyle = 0x00000d80;
        public static final int AppTheme = 0x00000d81;
        public static final int BaseBottomSheetDialog2 = 0x00000d82;
        public static final int Base_AlertDialog_AppCompat = 0x00000d83;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00000d84;
        public static final int Base_Animation_AppCompat_Dialog = 0x00000d85;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000d86;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00000d87;
        public static final int Base_CardView = 0x00000d88;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00000d89;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00000d8a;
        public static final int Base_TextAppearance_AppCompat = 0x00000d8b;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00000d8c;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00000d8d;
        public static final int Base_TextAppearance_AppCompat_Button = 0x00000d8e;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x00000d8f;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00000d90;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00000d91;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00000d92;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00000d93;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x00000d94;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00000d95;
        public static final int Base_TextAppearance_AppCompat_Large = 0x00000d96;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00000d97;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00000d98;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00000d99;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x00000d9a;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00000d9b;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x00000d9c;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00000d9d;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00000d9e;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00000d9f;
        public static final int Base_TextAppearance_AppCompat_Small = 0x00000da0;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00000da1;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00000da2;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00000da3;
        public static final int Base_TextAppearance_AppCompat_Title = 0x00000da4;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00000da5;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00000da6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00000da7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00000da8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00000da9;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00000daa;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00000dab;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00000dac;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00000dad;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00000dae;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00000daf;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00000db0;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00000db1;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00000db2;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00000db3;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00000db4;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00000db5;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00000db6;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00000db7;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00000db8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00000db9;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00000dba;
        /**
         * Base_ThemeOverlay_ entries take 0x00000dbb–0x00000dc3 (3515–3523), listed and valued
         * before Base_Theme_AppCompat at 0x00000dc4 = 3524.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00000dbb;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00000dbc;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00000dbd;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00000dbe;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00000dbf;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00000dc0;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00000dc1;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00000dc2;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000dc3;
        public static final int Base_Theme_AppCompat = 0x00000dc4;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00000dc5;
        public static final int Base_Theme_AppCompat_Dialog = 0x00000dc6;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00000dc7;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00000dc8;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00000dc9;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00000dca;
        public static final int Base_Theme_AppCompat_Light = 0x00000dcb;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00000dcc;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00000dcd;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00000dce;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00000dcf;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00000dd0;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00000dd1;
        public static final int Base_Theme_MaterialComponents = 0x00000dd2;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00000dd3;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00000dd4;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00000dd5;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00000dd6;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00000dd7;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00000dd8;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00000dd9;
        public static final int Base_Theme_MaterialComponents_Light = 0x00000dda;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00000ddb;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00000ddc;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000ddd;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00000dde;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00000ddf;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00000de0;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00000de1;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00000de2;
        /**
         * The version-tagged names are ordered character by character, so V11, V12, V14, V21 to
         * V28 come before V7. The values follow that same order: Base_V28_Theme_AppCompat_Light is
         * 0x00000dfe = 3582 and Base_V7_ThemeOverlay_AppCompat_Dialog is 0x00000dff = 3583.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x00000de3;
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00000de4;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00000de5;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00000de6;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x00000de7;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00000de8;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000de9;
        public static final int Base_V14_Theme_MaterialComponents = 0x00000dea;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00000deb;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00000dec;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00000ded;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00000dee;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000def;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00000df0;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00000df1;
        public static final int Base_V21_Theme_AppCompat = 0x00000df2;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00000df3;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00000df4;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00000df5;
        public static final int Base_V22_Theme_AppCompat = 0x00000df6;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00000df7;
        public static final int Base_V23_Theme_AppCompat = 0x00000df8;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00000df9;
        public static final int Base_V26_Theme_AppCompat = 0x00000dfa;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00000dfb;
        /**
         * Base_V26_Widget_AppCompat_Toolbar (0x00000dfc = 3580) and
         * Base_V7_Widget_AppCompat_Toolbar (0x00000e06 = 3590) are separate constants despite the
         * matching tail.
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00000dfc;
        public static final int Base_V28_Theme_AppCompat = 0x00000dfd;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00000dfe;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00000dff;
        public static final int Base_V7_Theme_AppCompat = 0x00000e00;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00000e01;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00000e02;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00000e03;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00000e04;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00000e05;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00000e06;
        /**
         * Base_Widget_ entries run from 0x00000e07 = 3591 to 0x00000e18 = 3608, the last style
         * value.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00000e07;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00000e08;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00000e09;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00000e0a;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00000e0b;
        public static final int Base_Widget_AppCompat_ActionButton = 0x00000e0c;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00000e0d;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00000e0e;
        public static final int Base_Widget_AppCompat_ActionMode = 0x00000e0f;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00000e10;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00000e11;
        public static final int Base_Widget_AppCompat_Button = 0x00000e12;
        public static final int Base_Widget_AppCompat_ButtonBar = 0x00000e13;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00000e14;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00000e15;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00000e16;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00000e17;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00000e18;
    }

    /**
     * integer runs 3073–3093, twenty-one entries. layout begins at 3094, so the two holders' bands
     * meet without overlap.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 3073;
        public static final int abc_config_activityShortDur = 3074;
        public static final int anim_duration = 3075;
        public static final int anim_duration_long = 3076;
        public static final int app_bar_elevation_anim_duration = 3077;
        public static final int bottom_sheet_slide_duration = 3078;
        public static final int cancel_button_image_alpha = 3079;
        public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 3080;
        public static final int config_tooltipAnimTime = 3081;
        public static final int default_blur_radius = 3082;
        public static final int default_downsample_factor = 3083;
        public static final int design_snackbar_text_max_lines = 3084;
        public static final int design_tab_indicator_anim_duration_ms = 3085;
        public static final int google_play_services_version = 3086;
        public static final int hide_password_duration = 3087;
        public static final int mtrl_btn_anim_delay_ms = 3088;
        public static final int mtrl_btn_anim_duration_ms = 3089;
        public static final int mtrl_chip_anim_duration = 3090;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3091;
        public static final int show_password_duration = 3092;
        public static final int status_bar_notification_info_maxnum = 3093;
    }

    /**
     * id runs 2422–2757, 336 entries, rising by one per line. Like every holder here, it is public
     * static final, so R2.id.X is read without an instance.
     */
    public static final class id {
        /**
         * The first forty names start with an uppercase letter and take 2422–2461. Lowercase names
         * begin at accelerate with 2462.
         */
        public static final int ChasingDots = 2422;
        public static final int Circle = 2423;
        public static final int CubeGrid = 2424;
        public static final int DoubleBounce = 2425;
        public static final int FULL = 2426;
        public static final int FadingCircle = 2427;
        public static final int FixedBehind = 2428;
        public static final int FixedFront = 2429;
        public static final int FoldingCube = 2430;
        public static final int MatchLayout = 2431;
        public static final int MultiplePulse = 2432;
        public static final int MultiplePulseRing = 2433;
        public static final int NO_DEBUG = 2434;
        public static final int NO_DETAIL_ADDRESS = 2435;
        public static final int NO_DETAIL_ADDRESS_AND_2 = 2436;
        public static final int PROVINCES = 2437;
        public static final int PROVINCE_WARD = 2438;
        public static final int Pulse = 2439;
        public static final int PulseRing = 2440;
        public static final int RotatingCircle = 2441;
        public static final int RotatingPlane = 2442;
        public static final int SHOW_ALL = 2443;
        public static final int SHOW_PATH = 2444;
        public static final int SHOW_PROGRESS = 2445;
        public static final int STATIONS = 2446;
        public static final int S_EXPORT = 2447;
        public static final int S_HISTORY = 2448;
        public static final int S_HISTORY_IMPORT_POSTOFFICE = 2449;
        public static final int S_IMPORT = 2450;
        public static final int S_IMPORT_POSTOFFICE = 2451;
        public static final int Scale = 2452;
        public static final int TYPE_DISTRICT = 2453;
        public static final int TYPE_PROVINCE = 2454;
        public static final int TYPE_PROVINCE_DISNABLE = 2455;
        public static final int TYPE_STREET = 2456;
        public static final int TYPE_XOM = 2457;
        public static final int ThreeBounce = 2458;
        public static final int Translate = 2459;
        public static final int WanderingCubes = 2460;
        public static final int Wave = 2461;
        public static final int accelerate = 2462;
        public static final int acceptImageView = 2463;
        public static final int acceptImageViewVideo = 2464;
        public static final int accessibility_action_clickable_span = 2465;
        /**
         * The trailing number in these names is not an offset from _0. The names are ordered as
         * text, so _0 is 2466, _1 is 2467 and _10 is 2468, while _2 is 2478 and _9 is 2497. Any
         * code that picks one by index must map each name explicitly rather than add the suffix to
         * the value of _0.
         */
        public static final int accessibility_custom_action_0 = 2466;
        public static final int accessibility_custom_action_1 = 2467;
        public static final int accessibility_custom_action_10 = 2468;
        public static final int accessibility_custom_action_11 = 2469;
        public static final int accessibility_custom_action_12 = 2470;
        public static final int accessibility_custom_action_13 = 2471;
        public static final int accessibility_custom_action_14 = 2472;
        public static final int accessibility_custom_action_15 = 2473;
        public static final int accessibility_custom_action_16 = 2474;
        public static final int accessibility_custom_action_17 = 2475;
        public static final int accessibility_custom_action_18 = 2476;
        public static final int accessibility_custom_action_19 = 2477;
        public static final int accessibility_custom_action_2 = 2478;
        public static final int accessibility_custom_action_20 = 2479;
        public static final int accessibility_custom_action_21 = 2480;
        public static final int accessibility_custom_action_22 = 2481;
        public static final int accessibility_custom_action_23 = 2482;
        public static final int accessibility_custom_action_24 = 2483;
        public static final int accessibility_custom_action_25 = 2484;
        public static final int accessibility_custom_action_26 = 2485;
        public static final int accessibility_custom_action_27 = 2486;
        public static final int accessibility_custom_action_28 = 2487;
        public static final int accessibility_custom_action_29 = 2488;
        public static final int accessibility_custom_action_3 = 2489;
        public static final int accessibility_custom_action_30 = 2490;
        public static final int accessibility_custom_action_31 = 2491;
        public static final int accessibility_custom_action_4 = 2492;
        public static final int accessibility_custom_action_5 = 2493;
        public static final int accessibility_custom_action_6 = 2494;
        public static final int accessibility_custom_action_7 = 2495;
        public static final int accessibility_custom_action_8 = 2496;
        public static final int accessibility_custom_action_9 = 2497;
        public static final int action0 = 2498;
        public static final int action_bar = 2499;
        public static final int action_bar_activity_content = 2500;
        public static final int action_bar_container = 2501;
        public static final int action_bar_root = 2502;
        public static final int action_bar_spinner = 2503;
        public static final int action_bar_subtitle = 2504;
        public static final int action_bar_title = 2505;
        public static final int action_container = 2506;
        public static final int action_context_bar = 2507;
        public static final int action_divider = 2508;
        public static final int action_image = 2509;
        public static final int action_menu_divider = 2510;
        public static final int action_menu_presenter = 2511;
        public static final int action_mode_bar = 2512;
        public static final int action_mode_bar_stub = 2513;
        public static final int action_mode_close_button = 2514;
        public static final int action_text = 2515;
        public static final int actions = 2516;
        public static final int activity_chooser_view_content = 2517;
        public static final int ad_container = 2518;
        public static final int ad_image_view = 2519;
        public static final int ad_in_progress_label = 2520;
        public static final int ad_label = 2521;
        public static final int add = 2522;
        public static final int adjust_height = 2523;
        public static final int adjust_width = 2524;
        public static final int alertTitle = 2525;
        public static final int align = 2526;
        public static final int aligned = 2527;
        public static final int always = 2528;
        public static final int android_pay = 2529;
        public static final int android_pay_dark = 2530;
        public static final int android_pay_light = 2531;
        public static final int android_pay_light_with_border = 2532;
        public static final int animateToEnd = 2533;
        public static final int animateToStart = 2534;
        public static final int appBar = 2535;
        public static final int arrow_iv = 2536;
        public static final int asConfigured = 2537;
        public static final int async = 2538;
        public static final int audioLayout = 2539;
        public static final int audioLinearLayout = 2540;
        public static final int audio_list_view = 2541;
        public static final int auto = 2542;
        public static final int autoComplete = 2543;
        public static final int autoCompleteToEnd = 2544;
        public static final int autoCompleteToStart = 2545;
        public static final int av_media_type = 2546;
        public static final int avatar_rl = 2547;
        /**
         * id.background is 2548 and attr.background is 160. The same simple name in two holders
         * gives two values, so the holder must always be written.
         */
        public static final int background = 2548;
        public static final int background_image_view = 2549;
        public static final int background_iv = 2550;
        public static final int background_place_holder_image_view = 2551;
        public static final int baseline = 2552;
        public static final int beginning = 2553;
        public static final int blocking = 2554;
        public static final int blurred_background_image_view = 2555;
        public static final int bold = 2556;
        public static final int boldItalic = 2557;
        public static final int bold_italic = 2558;
        public static final int book_now = 2559;
        public static final int bottom = 2560;
        public static final int bottom_to_top = 2561;
        public static final int bounce = 2562;
        public static final int btnClose = 2563;
        public static final int btn_accept = 2564;
        public static final int btn_hangup = 2565;
        public static final int button = 2566;
        public static final int buttonLeft = 2567;
        public static final int buttonPanel = 2568;
        public static final int buttonRight = 2569;
        /**
         * With one-digit suffixes, text order and numeric order agree: button_0 through button_3
         * are 2570–2573, unlike the accessibility action names above.
         */
        public static final int button_0 = 2570;
        public static final int button_1 = 2571;
        public static final int button_2 = 2572;
        public static final int button_3 = 2573;
        public static final int button_play_pause_toggle = 2574;
        public static final int buyButton = 2575;
        public static final int buy_now = 2576;
        public static final int buy_with = 2577;
        public static final int buy_with_google = 2578;
        public static final int cancel_action = 2579;
        public static final int capture_format_slider_call = 2580;
        public static final int capture_format_text_call = 2581;
        public static final int cast_button_type_closed_caption = 2582;
        public static final int cast_button_type_custom = 2583;
        public static final int cast_button_type_empty = 2584;
        public static final int cast_button_type_forward_30_seconds = 2585;
        public static final int cast_button_type_mute_toggle = 2586;
        public static final int cast_button_type_play_pause_toggle = 2587;
        public static final int cast_button_type_rewind_30_seconds = 2588;
        public static final int cast_button_type_skip_next = 2589;
        public static final int cast_button_type_skip_previous = 2590;
        public static final int cast_featurehighlight_help_text_body_view = 2591;
        public static final int cast_featurehighlight_help_text_header_view = 2592;
        public static final int cast_featurehighlight_view = 2593;
        public static final int cast_notification_id = 2594;
        public static final int center = 2595;
        public static final int centerCrop = 2596;
        public static final int centerInside = 2597;
        public static final int chain = 2598;
        public static final int checkbox = 2599;
        public static final int checked = 2600;
        public static final int chronometer = 2601;
        public static final int ci_floating_call_avatar = 2602;
        public static final int clamp = 2603;
        public static final int classic = 2604;
        public static final int collapseActionView = 2605;
        public static final int column = 2606;
        public static final int column_reverse = 2607;
        public static final int condensed = 2608;
        public static final int condensed_italic = 2609;
        public static final int connectedActionContainer = 2610;
        public static final int connectedAudioOnlyImageView = 2611;
        public static final int connectedDesTextView = 2612;
        public static final int connectedHangupImageView = 2613;
        public static final int contact = 2614;
        /**
         * id.container is 2615 and layout.container is 3140; the two are unrelated constants that
         * happen to share a name.
         */
        public static final int container = 2615;
        public static final int container_all = 2616;
        public static final int container_current = 2617;
        public static final int container_frame = 2618;
        public static final int container_frame_2 = 2619;
        public static final int container_frame_activity = 2620;
        public static final int container_rl = 2621;
        public static final int content = 2622;
        public static final int contentPanel = 2623;
        public static final int content_tv = 2624;
        public static final int controllers = 2625;
        public static final int coordinator = 2626;
        public static final int cos = 2627;
        public static final int crash_reporting_present = 2628;
        public static final int custom = 2629;
        public static final int customPanel = 2630;
        public static final int custom_checkbox_icon = 2631;
        public static final int custom_checkbox_ll_root = 2632;
        public static final int custom_checkbox_text = 2633;
        public static final int custom_ghtk_checkbox_icon = 2634;
        public static final int custom_ghtk_checkbox_ll_root = 2635;
        public static final int custom_ghtk_checkbox_text = 2636;
        public static final int dark = 2637;
        public static final int dataBinding = 2638;
        public static final int date = 2639;
        public static final int decelerate = 2640;
        public static final int decelerateAndComplete = 2641;
        public static final int decor_content_parent = 2642;
        public static final int defaul = 2643;
        public static final int default_activity_button = 2644;
        public static final int delete_iv = 2645;
        public static final int deltaRelative = 2646;
        public static final int demote_common_words = 2647;
        public static final int demote_rfc822_hostnames = 2648;
        public static final int descTextView = 2649;
        public static final int design_bottom_sheet = 2650;
        public static final int design_menu_item_action_area = 2651;
        public static final int design_menu_item_action_area_stub = 2652;
        public static final int design_menu_item_text = 2653;
        public static final int design_navigation_view = 2654;
        public static final int details_label = 2655;
        public static final int dialog_button = 2656;
        public static final int disableHome = 2657;
        public static final int donate_with = 2658;
        public static final int donate_with_google = 2659;
        public static final int down = 2660;
        public static final int dragDown = 2661;
        public static final int dragEnd = 2662;
        public static final int dragLeft = 2663;
        public static final int dragRight = 2664;
        public static final int dragStart = 2665;
        public static final int dragUp = 2666;
        public static final int drag_video_show_full_tv = 2667;
        public static final int durationTextView = 2668;
        public static final int easeIn = 2669;
        public static final int easeInOut = 2670;
        public static final int easeOut = 2671;
        public static final int edit_query = 2672;
        public static final int elapsedTime = 2673;
        public static final int email = 2674;
        public static final int empty = 2675;
        public static final int end = 2676;
        public static final int end_padder = 2677;
        public static final int end_text = 2678;
        public static final int error = 2679;
        public static final int expand_activities_button = 2680;
        public static final int expand_iv = 2681;
        public static final int expanded_controller_layout = 2682;
        public static final int expanded_menu = 2683;
        public static final int fab_expand_menu_button = 2684;
        public static final int fab_label = 2685;
        public static final int fill = 2686;
        public static final int filled = 2687;
        public static final int fitBottomStart = 2688;
        public static final int fitCenter = 2689;
        public static final int fitEnd = 2690;
        public static final int fitStart = 2691;
        public static final int fitXY = 2692;
        public static final int fixed = 2693;
        public static final int fl_call_action = 2694;
        public static final int flex_end = 2695;
        public static final int flex_start = 2696;
        public static final int flip = 2697;
        public static final int focusCrop = 2698;
        public static final int forever = 2699;
        public static final int fragment_container_view_tag = 2700;
        public static final int fragment_create_new_package_btn_back = 2701;
        public static final int fullscreen_video_view = 2702;
        public static final int ghost_view = 2703;
        public static final int glide_custom_view_target_tag = 2704;
        public static final int gone = 2705;
        public static final int google_wallet_classic = 2706;
        public static final int google_wallet_grayscale = 2707;
        public static final int google_wallet_monochrome = 2708;
        public static final int grayscale = 2709;
        public static final int groupTv = 2710;
        public static final int group_divider = 2711;
        public static final int group_user_name_tv = 2712;
        public static final int hangup_iv = 2713;
        public static final int header = 2714;
        public static final int header_ll = 2715;
        public static final int hind = 2716;
        public static final int holo_dark = 2717;
        public static final int holo_light = 2718;
        public static final int home = 2719;
        public static final int homeAsUp = 2720;
        public static final int honorRequest = 2721;
        public static final int horizontal = 2722;
        public static final int html = 2723;
        public static final int hybrid = 2724;
        public static final int icon = 2725;
        public static final int iconAction = 2726;
        public static final int iconActionSelect = 2727;
        public static final int icon_group = 2728;
        public static final int icon_only = 2729;
        public static final int icon_uri = 2730;
        public static final int icon_view = 2731;
        public static final int ifRoom = 2732;
        public static final int ignore = 2733;
        public static final int ignoreRequest = 2734;
        public static final int image = 2735;
        public static final int imvLoading = 2736;
        public static final int incomingActionContainer = 2737;
        public static final int incomingAudioOnlyImageView = 2738;
        public static final int incomingHangupImageView = 2739;
        public static final int index_entity_types = 2740;
        public static final int info = 2741;
        public static final int insideInset = 2742;
        public static final int insideOverlay = 2743;
        public static final int instant_message = 2744;
        public static final int intent_action = 2745;
        public static final int intent_activity = 2746;
        public static final int intent_data = 2747;
        public static final int intent_data_id = 2748;
        public static final int intent_extra_data = 2749;
        public static final int invisible = 2750;
        public static final int inviteeInfoContainer = 2751;
        public static final int italic = 2752;
        public static final int item_touch_helper_previous_elevation = 2753;
        public static final int ivLoading = 2754;
        public static final int ivNotificationCallAccept = 2755;
        public static final int ivNotificationCallReject = 2756;
        /**
         * ivTriangle, at 2757, is the highest id value.
         */
        public static final int ivTriangle = 2757;
    }

    /**
     * layout runs 3094–3228, 135 entries, starting one past integer's last value, 3093.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 3094;
        public static final int abc_action_bar_up_container = 3095;
        public static final int abc_action_bar_view_list_nav_layout = 3096;
        public static final int abc_action_menu_item_layout = 3097;
        public static final int abc_action_menu_layout = 3098;
        public static final int abc_action_mode_bar = 3099;
        public static final int abc_action_mode_close_item_material = 3100;
        public static final int abc_activity_chooser_view = 3101;
        public static final int abc_activity_chooser_view_list_item = 3102;
        public static final int abc_alert_dialog_button_bar_material = 3103;
        public static final int abc_alert_dialog_material = 3104;
        public static final int abc_alert_dialog_title_material = 3105;
        public static final int abc_cascading_menu_item_layout = 3106;
        public static final int abc_dialog_title_material = 3107;
        public static final int abc_expanded_menu_layout = 3108;
        public static final int abc_list_menu_item_checkbox = 3109;
        public static final int abc_list_menu_item_icon = 3110;
        public static final int abc_list_menu_item_layout = 3111;
        public static final int abc_list_menu_item_radio = 3112;
        public static final int abc_popup_menu_header_item_layout = 3113;
        public static final int abc_popup_menu_item_layout = 3114;
        public static final int abc_screen_content_include = 3115;
        public static final int abc_screen_simple = 3116;
        public static final int abc_screen_simple_overlay_action_mode = 3117;
        public static final int abc_screen_toolbar = 3118;
        public static final int abc_search_dropdown_item_icons_2line = 3119;
        public static final int abc_search_view = 3120;
        public static final int abc_select_dialog_material = 3121;
        public static final int abc_tooltip = 3122;
        public static final int activity_main = 3123;
        public static final int activity_test_call = 3124;
        public static final int av_p2p_audio_incoming = 3125;
        public static final int av_p2p_audio_outgoing = 3126;
        public static final int av_p2p_video_connected_action = 3127;
        public static final int av_p2p_video_incoming_action = 3128;
        public static final int av_p2p_video_outgoing_action = 3129;
        public static final int av_voip_float_view = 3130;
        public static final int basecore_layout_dialog_message = 3131;
        public static final int cast_expanded_controller_activity = 3132;
        public static final int cast_help_text = 3133;
        public static final int cast_intro_overlay = 3134;
        public static final int cast_mini_controller = 3135;
        public static final int cast_tracks_chooser_dialog_layout = 3136;
        public static final int cast_tracks_chooser_dialog_row_layout = 3137;
        public static final int choose_chat_user_parent_item = 3138;
        public static final int choose_infor_layout_content = 3139;
        /**
         * layout.container (3140), layout.container_2 (3141) and layout.container_activity (3142)
         * are adjacent here. Their id counterparts, such as id.container_frame_activity at 2620,
         * carry unrelated values.
         */
        public static final int container = 3140;
        public static final int container_2 = 3141;
        public static final int container_activity = 3142;
        /**
         * layout.custom_checkbox is 3143, while id.custom_checkbox_icon is 2631; naming overlap
         * across holders carries no numeric link.
         */
        public static final int custom_checkbox = 3143;
        public static final int custom_dialog = 3144;
        public static final int custom_ghtk_checkbox = 3145;
        public static final int design_bottom_navigation_item = 3146;
        public static final int design_bottom_sheet_dialog = 3147;
        public static final int design_layout_snackbar = 3148;
        public static final int design_layout_snackbar_include = 3149;
        public static final int design_layout_tab_icon = 3150;
        public static final int design_layout_tab_text = 3151;
        public static final int design_menu_item_action_area = 3152;
        public static final int design_navigation_item = 3153;
        public static final int design_navigation_item_header = 3154;
        public static final int design_navigation_item_separator = 3155;
        public static final int design_navigation_item_subheader = 3156;
        public static final int design_navigation_menu = 3157;
        public static final int design_navigation_menu_item = 3158;
        public static final int design_text_input_password_icon = 3159;
        public static final int fragment_audio_call = 3160;
        public static final int fragment_full_image = 3161;
        public static final int fragment_video_call = 3162;
        public static final int ghtk_recycler_view = 3163;
        public static final int head_up_notification_call = 3164;
        public static final int item_action = 3165;
        public static final int item_action_and_sub = 3166;
        public static final int item_tags = 3167;
        public static final int item_tags_product = 3168;
        public static final int item_tags_view = 3169;
        public static final int kprogresshud_hud = 3170;
        public static final int layout_dialog = 3171;
        public static final int layout_dialog_loading = 3172;
        public static final int layout_dialog_message = 3173;
        public static final int layout_dialog_message_custom_info = 3174;
        public static final int layout_dialog_v2 = 3175;
        public static final int layout_dialog_v3 = 3176;
        public static final int layout_floating_call = 3177;
        public static final int layout_more_progress = 3178;
        public static final int layout_notification_call = 3179;
        public static final int layout_notification_call_expand = 3180;
        public static final int layout_progerss_rv_left = 3181;
        public static final int layout_progress = 3182;
        public static final int layout_progress_recyclerview = 3183;
        public static final int layout_progress_rv_top = 3184;
        public static final int layout_recyclerview_horizontalscroll = 3185;
        public static final int layout_recyclerview_verticalscroll = 3186;
        public static final int layout_shop_note_item = 3187;
        public static final int libraries_social_licenses_license = 3188;
        public static final int libraries_social_licenses_license_activity = 3189;
        public static final int libraries_social_licenses_license_menu_activity = 3190;
        public static final int license_menu_activity_no_licenses = 3191;
        public static final int mtrl_layout_snackbar = 3192;
        public static final int mtrl_layout_snackbar_include = 3193;
        public static final int notification_action = 3194;
        public static final int notification_action_tombstone = 3195;
        public static final int notification_media_action = 3196;
        public static final int notification_media_cancel_action = 3197;
        public static final int notification_template_big_media = 3198;
        public static final int notification_template_big_media_custom = 3199;
        public static final int notification_template_big_media_narrow = 3200;
        public static final int notification_template_big_media_narrow_custom = 3201;
        public static final int notification_template_custom_big = 3202;
        public static final int notification_template_icon_group = 3203;
        public static final int notification_template_lines_media = 3204;
        public static final int notification_template_media = 3205;
        public static final int notification_template_media_custom = 3206;
        public static final int notification_template_part_chronometer = 3207;
        public static final int notification_template_part_time = 3208;
        public static final int place_autocomplete_fragment = 3209;
        public static final int place_autocomplete_item_powered_by_google = 3210;
        public static final int place_autocomplete_item_prediction = 3211;
        public static final int place_autocomplete_progress = 3212;
        public static final int popup_action_bottom = 3213;
        public static final int popup_action_list = 3214;
        public static final int popup_default_ios = 3215;
        public static final int popupwindow = 3216;
        public static final int select_dialog_item_material = 3217;
        public static final int select_dialog_multichoice_material = 3218;
        public static final int select_dialog_singlechoice_material = 3219;
        public static final int small_textureview_layout = 3220;
        public static final int srl_classics_footer = 3221;
        public static final int srl_classics_header = 3222;
        public static final int support_simple_spinner_dropdown_item = 3223;
        public static final int tool_call_layout = 3224;
        public static final int view_load_more = 3225;
        public static final int view_upload = 3226;
        public static final int wallet_test_layout = 3227;
        /**
         * web_view_layout at 3228 is the highest layout value.
         */
        public static final int web_view_layout = 3228;
    }

  /**
   * Written with two-space indentation, but a direct member of R2 like the holders above, because
   * layout's closing brace precedes it. Values run 69–191, 123 entries, the lowest band of any
   * holder.
   */
  public static final class attr {
    /**
     * The three names beginning with uppercase letters take 69–71, and the lowercase names start
     * at actionBarDivider with 72. attr.SpinKit_Color (71) is distinct from the styleable constant
     * ending in _SpinKit_Color (4989).
     */
    public static final int Gchat_SpinKit_Style = 69;
    public static final int SpinKitViewStyle = 70;
    public static final int SpinKit_Color = 71;
    public static final int actionBarDivider = 72;
    public static final int actionBarItemBackground = 73;
    public static final int actionBarPopupTheme = 74;
    public static final int actionBarSize = 75;
    public static final int actionBarSplitStyle = 76;
    public static final int actionBarStyle = 77;
    public static final int actionBarTabBarStyle = 78;
    public static final int actionBarTabStyle = 79;
    public static final int actionBarTabTextStyle = 80;
    public static final int actionBarTheme = 81;
    public static final int actionBarWidgetTheme = 82;
    public static final int actionButtonStyle = 83;
    public static final int actionDropDownStyle = 84;
    public static final int actionLayout = 85;
    public static final int actionMenuTextAppearance = 86;
    public static final int actionMenuTextColor = 87;
    public static final int actionModeBackground = 88;
    public static final int actionModeCloseButtonStyle = 89;
    public static final int actionModeCloseDrawable = 90;
    public static final int actionModeCopyDrawable = 91;
    public static final int actionModeCutDrawable = 92;
    public static final int actionModeFindDrawable = 93;
    public static final int actionModePasteDrawable = 94;
    public static final int actionModePopupWindowStyle = 95;
    public static final int actionModeSelectAllDrawable = 96;
    public static final int actionModeShareDrawable = 97;
    public static final int actionModeSplitBackground = 98;
    public static final int actionModeStyle = 99;
    public static final int actionModeWebSearchDrawable = 100;
    public static final int actionOverflowButtonStyle = 101;
    public static final int actionOverflowMenuStyle = 102;
    public static final int actionProviderClass = 103;
    public static final int actionViewClass = 104;
    public static final int activityChooserViewStyle = 105;
    public static final int actualImageResource = 106;
    public static final int actualImageScaleType = 107;
    public static final int actualImageUri = 108;
    public static final int adSize = 109;
    public static final int adSizes = 110;
    public static final int adUnitId = 111;
    public static final int add_shadow = 112;
    public static final int alertDialogButtonGroupStyle = 113;
    public static final int alertDialogCenterButtons = 114;
    public static final int alertDialogStyle = 115;
    public static final int alertDialogTheme = 116;
    public static final int alignContent = 117;
    public static final int alignItems = 118;
    public static final int allowShortcuts = 119;
    public static final int allowStacking = 120;
    public static final int alpha = 121;
    public static final int alphabeticModifiers = 122;
    public static final int altSrc = 123;
    public static final int ambientEnabled = 124;
    public static final int animate_relativeTo = 125;
    public static final int appTheme = 126;
    public static final int applyMotionScene = 127;
    public static final int arcMode = 128;
    public static final int arrowHeadLength = 129;
    public static final int arrowShaftLength = 130;
    /**
     * The atg_ entries run 131–150, twenty in all. The styleable names that end in the same
     * suffixes, such as the one ending in _atg_backgroundColor at 5053, are separate values in
     * another band.
     */
    public static final int atg_backgroundColor = 131;
    public static final int atg_borderColor = 132;
    public static final int atg_borderStrokeWidth = 133;
    public static final int atg_checkedBackgroundColor = 134;
    public static final int atg_checkedBorderColor = 135;
    public static final int atg_checkedMarkerColor = 136;
    public static final int atg_checkedTextColor = 137;
    public static final int atg_dashBorderColor = 138;
    public static final int atg_horizontalPadding = 139;
    public static final int atg_horizontalSpacing = 140;
    public static final int atg_inputHint = 141;
    public static final int atg_inputHintColor = 142;
    public static final int atg_inputTextColor = 143;
    public static final int atg_isAppendMode = 144;
    public static final int atg_maxLine = 145;
    public static final int atg_pressedBackgroundColor = 146;
    public static final int atg_textColor = 147;
    public static final int atg_textSize = 148;
    public static final int atg_verticalPadding = 149;
    public static final int atg_verticalSpacing = 150;
    public static final int attributeName = 151;
    public static final int autoCompleteTextViewStyle = 152;
    public static final int autoDismiss = 153;
    public static final int autoSizeMaxTextSize = 154;
    public static final int autoSizeMinTextSize = 155;
    public static final int autoSizePresetSizes = 156;
    public static final int autoSizeStepGranularity = 157;
    public static final int autoSizeTextType = 158;
    public static final int autoTransition = 159;
    public static final int background = 160;
    public static final int backgroundColor = 161;
    public static final int backgroundImage = 162;
    public static final int backgroundSplit = 163;
    public static final int backgroundStacked = 164;
    public static final int backgroundTint = 165;
    public static final int backgroundTintMode = 166;
    public static final int background_color = 167;
    public static final int barLength = 168;
    public static final int barrierAllowsGoneWidgets = 169;
    public static final int barrierDirection = 170;
    public static final int barrierMargin = 171;
    /**
     * The behavior_ entries run 172–177. attr.behavior_autoHide (172) and the styleable
     * FloatingActionButton_Behavior_Layout_behavior_autoHide (4942) are different constants.
     */
    public static final int behavior_autoHide = 172;
    public static final int behavior_fitToContents = 173;
    public static final int behavior_hideable = 174;
    public static final int behavior_overlapTop = 175;
    public static final int behavior_peekHeight = 176;
    public static final int behavior_skipCollapsed = 177;
    public static final int blur = 178;
    public static final int blurRadius = 179;
    public static final int blur_FilterColor = 180;
    public static final int blur_downScaleFactor = 181;
    public static final int blur_radius = 182;
    public static final int blur_use_renderscript = 183;
    public static final int borderWidth = 184;
    public static final int border_color = 185;
    public static final int border_width = 186;
    public static final int borderlessButtonStyle = 187;
    public static final int bottomAppBarStyle = 188;
    public static final int bottomNavigationStyle = 189;
    public static final int bottomSheetDialogTheme = 190;
    /**
     * bottomSheetStyle at 191 is the highest attr value. DesignTheme_bottomSheetStyle in styleable
     * is 4878.
     */
    public static final int bottomSheetStyle = 191;
  }

  /**
   * bool runs 1248–1256, nine entries, and color begins at 1257, so the two bands are contiguous.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1248;
    public static final int abc_allow_stacked_button_bar = 1249;
    public static final int abc_config_actionMenuItemAllCaps = 1250;
    public static final int abc_config_closeDialogWhenTouchOutside = 1251;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1252;
    public static final int enable_system_alarm_service_default = 1253;
    public static final int enable_system_job_service_default = 1254;
    public static final int mtrl_btn_textappearance_all_caps = 1255;
    public static final int workmanager_test_configuration = 1256;
  }

  /**
   * color runs 1257–1584, 328 entries, rising by one per line.
   */
  public static final class color {
    /**
     * P_Dark, the only name here that starts with an uppercase letter, takes the first value,
     * 1257; abc_ names start at 1258.
     */
    public static final int P_Dark = 1257;
    public static final int abc_background_cache_hint_selector_material_dark = 1258;
    public static final int abc_background_cache_hint_selector_material_light = 1259;
    public static final int abc_btn_colored_borderless_text_material = 1260;
    public static final int abc_btn_colored_text_material = 1261;
    public static final int abc_color_highlight_material = 1262;
    public static final int abc_decor_view_status_guard = 1263;
    public static final int abc_decor_view_status_guard_light = 1264;
    public static final int abc_hint_foreground_material_dark = 1265;
    public static final int abc_hint_foreground_material_light = 1266;
    public static final int abc_input_method_navigation_guard = 1267;
    public static final int abc_primary_text_disable_only_material_dark = 1268;
    public static final int abc_primary_text_disable_only_material_light = 1269;
    public static final int abc_primary_text_material_dark = 1270;
    public static final int abc_primary_text_material_light = 1271;
    public static final int abc_search_url_text = 1272;
    public static final int abc_search_url_text_normal = 1273;
    public static final int abc_search_url_text_pressed = 1274;
    public static final int abc_search_url_text_selected = 1275;
    public static final int abc_secondary_text_material_dark = 1276;
    public static final int abc_secondary_text_material_light = 1277;
    public static final int abc_tint_btn_checkable = 1278;
    public static final int abc_tint_default = 1279;
    public static final int abc_tint_edittext = 1280;
    public static final int abc_tint_seek_thumb = 1281;
    public static final int abc_tint_spinner = 1282;
    public static final int abc_tint_switch_thumb = 1283;
    public static final int abc_tint_switch_track = 1284;
    public static final int accent = 1285;
    public static final int accent_material_dark = 1286;
    public static final int accent_material_light = 1287;
    public static final int action_background_ticket = 1288;
    public static final int alpha_100 = 1289;
    public static final int androidx_core_ripple_material_light = 1290;
    public static final int androidx_core_secondary_text_default_material_light = 1291;
    public static final int background_color_black = 1292;
    public static final int background_floating_material_dark = 1293;
    public static final int background_floating_material_light = 1294;
    public static final int background_material_dark = 1295;
    public static final int background_material_light = 1296;
    public static final int background_panel_pickerui = 1297;
    public static final int bg_product = 1298;
    public static final int black = 1299;
    public static final int black25 = 1300;
    public static final int black35 = 1301;
    public static final int black95 = 1302;
    public static final int black_80 = 1303;
    public static final int black_90 = 1304;
    public static final int black_semi_transparent = 1305;
    public static final int black_transparent = 1306;
    public static final int blk = 1307;
    public static final int blue = 1308;
    public static final int blue100 = 1309;
    public static final int blueCapture = 1310;
    public static final int bluexx = 1311;
    public static final int borderItem = 1312;
    public static final int bottom_navigation_gray = 1313;
    public static final int bright_foreground_disabled_material_dark = 1314;
    public static final int bright_foreground_disabled_material_light = 1315;
    public static final int bright_foreground_inverse_material_dark = 1316;
    public static final int bright_foreground_inverse_material_light = 1317;
    public static final int bright_foreground_material_dark = 1318;
    public static final int bright_foreground_material_light = 1319;
    public static final int brown = 1320;
    public static final int button_disable = 1321;
    public static final int button_material_dark = 1322;
    public static final int button_material_light = 1323;
    public static final int calendar_background = 1324;
    public static final int calendar_circle_1 = 1325;
    public static final int calendar_circle_2 = 1326;
    public static final int calendar_circle_3 = 1327;
    public static final int calendar_current_day_ring = 1328;
    public static final int calendar_day_of_the_month_font = 1329;
    public static final int calendar_month_arrow = 1330;
    public static final int calendar_month_font = 1331;
    public static final int calendar_selected_day_font = 1332;
    public static final int cardview_dark_background = 1333;
    public static final int cardview_light_background = 1334;
    public static final int cardview_shadow_end_color = 1335;
    public static final int cardview_shadow_start_color = 1336;
    public static final int cast_expanded_controller_ad_container_white_stripe_color = 1337;
    public static final int cast_expanded_controller_ad_label_background_color = 1338;
    public static final int cast_expanded_controller_background_color = 1339;
    public static final int cast_expanded_controller_progress_text_color = 1340;
    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 1341;
    public static final int cast_expanded_controller_text_color = 1342;
    public static final int cast_intro_overlay_background_color = 1343;
    public static final int cast_intro_overlay_button_background_color = 1344;
    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 1345;
    public static final int cast_libraries_material_featurehighlight_text_body_color = 1346;
    public static final int cast_libraries_material_featurehighlight_text_header_color = 1347;
    public static final int colorAccent = 1348;
    public static final int colorBlack = 1349;
    public static final int colorBlack40 = 1350;
    public static final int colorBlackTransparent = 1351;
    public static final int colorBlackTransparent2 = 1352;
    public static final int colorBorder = 1353;
    public static final int colorColumn1 = 1354;
    public static final int colorColumn2 = 1355;
    public static final int colorColumn3 = 1356;
    public static final int colorDarkGray = 1357;
    public static final int colorDarkGrayLight = 1358;
    public static final int colorDivider = 1359;
    public static final int colorGray = 1360;
    public static final int colorGrayBackground = 1361;
    public static final int colorGrayDark = 1362;
    public static final int colorGrayLight = 1363;
    public static final int colorGrayPress = 1364;
    public static final int colorGraySearchBackground = 1365;
    public static final int colorOrange = 1366;
    public static final int colorPressWhite = 1367;
    public static final int colorPrimary = 1368;
    public static final int colorPrimaryDark = 1369;
    public static final int colorPrimaryLight = 1370;
    public static final int colorPrimaryTransparent = 1371;
    public static final int colorRed = 1372;
    public static final int colorSelect = 1373;
    public static final int colorShadedPrimary = 1374;
    public static final int colorShopee = 1375;
    public static final int colorTextGray = 1376;
    public static final int colorTransparent = 1377;
    public static final int colorWhite = 1378;
    public static final int colorWhiteTransparent = 1379;
    /**
     * The hex-like text in these names is part of the identifier, not the value: color_00864A is
     * 1380, and the four such names take 1380–1383 in order.
     */
    public static final int color_00864A = 1380;
    public static final int color_2F7ED8 = 1381;
    public static final int color_EB5757 = 1382;
    public static final int color_FF7F00 = 1383;
    public static final int color_animation = 1384;
    public static final int color_disable = 1385;
    public static final int color_gray = 1386;
    public static final int color_gray_disable = 1387;
    public static final int color_gray_disable_list_order = 1388;
    public static final int color_item_odd = 1389;
    public static final int color_line_order = 1390;
    public static final int color_popup_header = 1391;
    public static final int color_wrong_form_transhipment = 1392;
    public static final int color_wrong_transhipment_pickup_form = 1393;
    public static final int colorgray = 1394;
    public static final int com_maxproj_calendarpicker_SteelBlue = 1395;
    public static final int common_action_bar_splitter = 1396;
    public static final int common_google_signin_btn_text_dark = 1397;
    public static final int common_google_signin_btn_text_dark_default = 1398;
    public static final int common_google_signin_btn_text_dark_disabled = 1399;
    public static final int common_google_signin_btn_text_dark_focused = 1400;
    public static final int common_google_signin_btn_text_dark_pressed = 1401;
    public static final int common_google_signin_btn_text_light = 1402;
    public static final int common_google_signin_btn_text_light_default = 1403;
    public static final int common_google_signin_btn_text_light_disabled = 1404;
    public static final int common_google_signin_btn_text_light_focused = 1405;
    public static final int common_google_signin_btn_text_light_pressed = 1406;
    public static final int common_google_signin_btn_tint = 1407;
    public static final int common_signin_btn_dark_text_disabled = 1408;
    public static final int common_signin_btn_light_text_focused = 1409;
    public static final int conntent_commnet = 1410;
    public static final int content_ticket = 1411;
    public static final int dark_gray = 1412;
    public static final int dark_grey = 1413;
    public static final int default_overlay_color = 1414;
    public static final int design_bottom_navigation_shadow_color = 1415;
    public static final int design_default_color_primary = 1416;
    public static final int design_default_color_primary_dark = 1417;
    public static final int design_error = 1418;
    public static final int design_fab_shadow_end_color = 1419;
    public static final int design_fab_shadow_mid_color = 1420;
    public static final int design_fab_shadow_start_color = 1421;
    public static final int design_fab_stroke_end_inner_color = 1422;
    public static final int design_fab_stroke_end_outer_color = 1423;
    public static final int design_fab_stroke_top_inner_color = 1424;
    public static final int design_fab_stroke_top_outer_color = 1425;
    public static final int design_snackbar_background_color = 1426;
    public static final int design_tint_password_toggle = 1427;
    public static final int dim_foreground_disabled_material_dark = 1428;
    public static final int dim_foreground_disabled_material_light = 1429;
    public static final int dim_foreground_material_dark = 1430;
    public static final int dim_foreground_material_light = 1431;
    public static final int error_color_material = 1432;
    public static final int error_color_material_dark = 1433;
    public static final int error_color_material_light = 1434;
    public static final int foreground_material_dark = 1435;
    public static final int foreground_material_light = 1436;
    public static final int gray = 1437;
    public static final int gray1 = 1438;
    public static final int gray2 = 1439;
    public static final int gray600 = 1440;
    public static final int grayDark = 1441;
    public static final int grayLine = 1442;
    public static final int grayXetai = 1443;
    public static final int gray_2 = 1444;
    public static final int gray_3 = 1445;
    public static final int gray_90 = 1446;
    public static final int gray_bold = 1447;
    public static final int gray_dark = 1448;
    public static final int gray_mini = 1449;
    public static final int green200 = 1450;
    public static final int green_90 = 1451;
    public static final int grey5 = 1452;
    public static final int half_black = 1453;
    public static final int highlighted_text_material_dark = 1454;
    public static final int highlighted_text_material_light = 1455;
    public static final int hint_gray = 1456;
    public static final int kprogresshud_default_color = 1457;
    public static final int kprogresshud_grey_color = 1458;
    public static final int lightGray = 1459;
    public static final int lightGrayDark = 1460;
    public static final int lightWeightkGray = 1461;
    public static final int light_gray = 1462;
    public static final int light_gray_35 = 1463;
    public static final int light_gray_70 = 1464;
    public static final int light_gray_bg = 1465;
    public static final int like = 1466;
    public static final int lineGray = 1467;
    public static final int lineMap = 1468;
    public static final int line_chart_fill = 1469;
    public static final int line_chart_line = 1470;
    public static final int lines_panel_pickerui = 1471;
    public static final int material_blue_grey_800 = 1472;
    public static final int material_blue_grey_900 = 1473;
    public static final int material_blue_grey_950 = 1474;
    public static final int material_deep_teal_200 = 1475;
    public static final int material_deep_teal_500 = 1476;
    public static final int material_grey_100 = 1477;
    public static final int material_grey_300 = 1478;
    public static final int material_grey_50 = 1479;
    public static final int material_grey_600 = 1480;
    public static final int material_grey_800 = 1481;
    public static final int material_grey_850 = 1482;
    public static final int material_grey_900 = 1483;
    public static final int mediumGray = 1484;
    public static final int midGreen = 1485;
    public static final int mtrl_bottom_nav_colored_item_tint = 1486;
    public static final int mtrl_bottom_nav_item_tint = 1487;
    public static final int mtrl_btn_bg_color_disabled = 1488;
    public static final int mtrl_btn_bg_color_selector = 1489;
    public static final int mtrl_btn_ripple_color = 1490;
    public static final int mtrl_btn_stroke_color_selector = 1491;
    public static final int mtrl_btn_text_btn_ripple_color = 1492;
    public static final int mtrl_btn_text_color_disabled = 1493;
    public static final int mtrl_btn_text_color_selector = 1494;
    public static final int mtrl_btn_transparent_bg_color = 1495;
    public static final int mtrl_chip_background_color = 1496;
    public static final int mtrl_chip_close_icon_tint = 1497;
    public static final int mtrl_chip_ripple_color = 1498;
    public static final int mtrl_chip_text_color = 1499;
    public static final int mtrl_fab_ripple_color = 1500;
    public static final int mtrl_scrim_color = 1501;
    public static final int mtrl_tabs_colored_ripple_color = 1502;
    public static final int mtrl_tabs_icon_color_selector = 1503;
    public static final int mtrl_tabs_icon_color_selector_colored = 1504;
    public static final int mtrl_tabs_legacy_text_color_selector = 1505;
    public static final int mtrl_tabs_ripple_color = 1506;
    public static final int mtrl_text_btn_text_color_selector = 1507;
    public static final int mtrl_textinput_default_box_stroke_color = 1508;
    public static final int mtrl_textinput_disabled_color = 1509;
    public static final int mtrl_textinput_filled_box_default_background_color = 1510;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1511;
    public static final int notification_action_color_filter = 1512;
    public static final int notification_icon_bg_color = 1513;
    public static final int notification_material_background_media_default_color = 1514;
    public static final int orange = 1515;
    public static final int orange_promotion = 1516;
    public static final int orangenow = 1517;
    public static final int pink = 1518;
    public static final int place_autocomplete_prediction_primary_text = 1519;
    public static final int place_autocomplete_prediction_primary_text_highlight = 1520;
    public static final int place_autocomplete_prediction_secondary_text = 1521;
    public static final int place_autocomplete_search_hint = 1522;
    public static final int place_autocomplete_search_text = 1523;
    public static final int place_autocomplete_separator = 1524;
    public static final int primary_dark_material_dark = 1525;
    public static final int primary_dark_material_light = 1526;
    public static final int primary_material_dark = 1527;
    public static final int primary_material_light = 1528;
    public static final int primary_text_default_material_dark = 1529;
    public static final int primary_text_default_material_light = 1530;
    public static final int primary_text_disabled_material_dark = 1531;
    public static final int primary_text_disabled_material_light = 1532;
    public static final int red = 1533;
    public static final int red_90 = 1534;
    public static final int red_ticket = 1535;
    public static final int ripple_material_dark = 1536;
    public static final int ripple_material_light = 1537;
    public static final int sandybrown = 1538;
    public static final int secondary_text_default_material_dark = 1539;
    public static final int secondary_text_default_material_light = 1540;
    public static final int secondary_text_disabled_material_dark = 1541;
    public static final int secondary_text_disabled_material_light = 1542;
    public static final int silver = 1543;
    public static final int switch_thumb_disabled_material_dark = 1544;
    public static final int switch_thumb_disabled_material_light = 1545;
    public static final int switch_thumb_material_dark = 1546;
    public static final int switch_thumb_material_light = 1547;
    public static final int switch_thumb_normal_material_dark = 1548;
    public static final int switch_thumb_normal_material_light = 1549;
    public static final int tan = 1550;
    public static final int textColorPrimary = 1551;
    public static final int textColorPrimaryDark = 1552;
    public static final int textDarkGray = 1553;
    public static final int text_center_pickerui = 1554;
    public static final int text_no_center_pickerui = 1555;
    public static final int title_commnet = 1556;
    public static final int tooltip_background_dark = 1557;
    public static final int tooltip_background_light = 1558;
    public static final int tranparent_dark_gray = 1559;
    public static final int transparent = 1560;
    public static final int viewfinder_border = 1561;
    public static final int viewfinder_laser = 1562;
    public static final int viewfinder_mask = 1563;
    public static final int violet = 1564;
    public static final int wallet_bright_foreground_disabled_holo_light = 1565;
    public static final int wallet_bright_foreground_holo_dark = 1566;
    public static final int wallet_bright_foreground_holo_light = 1567;
    public static final int wallet_dim_foreground_disabled_holo_dark = 1568;
    public static final int wallet_dim_foreground_holo_dark = 1569;
    public static final int wallet_highlighted_text_holo_dark = 1570;
    public static final int wallet_highlighted_text_holo_light = 1571;
    public static final int wallet_hint_foreground_holo_dark = 1572;
    public static final int wallet_hint_foreground_holo_light = 1573;
    public static final int wallet_holo_blue_light = 1574;
    public static final int wallet_link_text_light = 1575;
    public static final int wallet_primary_text_holo_light = 1576;
    public static final int wallet_secondary_text_holo_dark = 1577;
    /**
     * color.white (1578) and color.colorWhite (1378) are separate constants with separate values.
     */
    public static final int white = 1578;
    public static final int white35 = 1579;
    public static final int white_pressed = 1580;
    public static final int white_transparent = 1581;
    public static final int work_bg_1 = 1582;
    public static final int yellow = 1583;
    /**
     * yellow2, at 1584, is the highest color value. Together with bool, the two holders cover
     * 1248–1584 without overlap.
     */
    public static final int yellow2 = 1584;
  }
}
