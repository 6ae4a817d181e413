package com.example.gchat;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. Changing a number here has no
 * effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * Being compile-time constants, these names can appear in annotation attributes and in switch
     * case labels, where a plain static int could not. Every value in this class is distinct. Two
     * equal values used as case labels in one switch would fail to compile, so keep new or edited
     * values unique.
     */
    public final static class styleable {

        /**
         * Values mostly rise by one in the order the names are written, from 9941 up to 10366.
         * Code that needs one name should use that name, not arithmetic on a neighbour. The
         * numbers do not form one unbroken run and are not always in written order.
         */
        public final static int CastMiniController_castForward30ButtonDrawable=9941;
        
        public final static int CastMiniController_castLargePauseButtonDrawable=9942;
        
        public final static int CastMiniController_castLargePlayButtonDrawable=9943;
        
        public final static int CastMiniController_castLargeStopButtonDrawable=9944;
        
        public final static int CastMiniController_castMuteToggleButtonDrawable=9945;
        
        public final static int CastMiniController_castPauseButtonDrawable=9946;
        
        public final static int CastMiniController_castPlayButtonDrawable=9947;
        
        public final static int CastMiniController_castProgressBarColor=9948;
        
        public final static int CastMiniController_castRewind30ButtonDrawable=9949;
        
        public final static int CastMiniController_castShowImageThumbnail=9950;
        
        public final static int CastMiniController_castSkipNextButtonDrawable=9951;
        
        public final static int CastMiniController_castSkipPreviousButtonDrawable=9952;
        
        public final static int CastMiniController_castStopButtonDrawable=9953;
        
        public final static int CastMiniController_castSubtitleTextAppearance=9954;
        
        public final static int CastMiniController_castTitleTextAppearance=9955;
        
        /**
         * The Chip_ group runs from 9956 through 9995, which is 40 names, and ChipGroup_ follows
         * at 9996. ChipGroup_ is a separate prefix with its own values, not part of the Chip_
         * group.
         */
        public final static int Chip_android_checkable=9956;
        
        public final static int Chip_android_ellipsize=9957;
        
        public final static int Chip_android_maxWidth=9958;
        
        public final static int Chip_android_text=9959;
        
        public final static int Chip_android_textAppearance=9960;
        
        public final static int Chip_android_textColor=9961;
        
        public final static int Chip_checkedIcon=9962;
        
        public final static int Chip_checkedIconEnabled=9963;
        
        public final static int Chip_checkedIconVisible=9964;
        
        public final static int Chip_chipBackgroundColor=9965;
        
        public final static int Chip_chipCornerRadius=9966;
        
        public final static int Chip_chipEndPadding=9967;
        
        public final static int Chip_chipIcon=9968;
        
        public final static int Chip_chipIconEnabled=9969;
        
        public final static int Chip_chipIconSize=9970;
        
        public final static int Chip_chipIconTint=9971;
        
        public final static int Chip_chipIconVisible=9972;
        
        public final static int Chip_chipMinHeight=9973;
        
        public final static int Chip_chipMinTouchTargetSize=9974;
        
        public final static int Chip_chipStartPadding=9975;
        
        public final static int Chip_chipStrokeColor=9976;
        
        public final static int Chip_chipStrokeWidth=9977;
        
        public final static int Chip_chipSurfaceColor=9978;
        
        public final static int Chip_closeIcon=9979;
        
        public final static int Chip_closeIconEnabled=9980;
        
        public final static int Chip_closeIconEndPadding=9981;
        
        public final static int Chip_closeIconSize=9982;
        
        public final static int Chip_closeIconStartPadding=9983;
        
        public final static int Chip_closeIconTint=9984;
        
        public final static int Chip_closeIconVisible=9985;
        
        public final static int Chip_ensureMinTouchTargetSize=9986;
        
        public final static int Chip_hideMotionSpec=9987;
        
        public final static int Chip_iconEndPadding=9988;
        
        public final static int Chip_iconStartPadding=9989;
        
        public final static int Chip_rippleColor=9990;
        
        public final static int Chip_shapeAppearance=9991;
        
        public final static int Chip_shapeAppearanceOverlay=9992;
        
        public final static int Chip_showMotionSpec=9993;
        
        public final static int Chip_textEndPadding=9994;
        
        public final static int Chip_textStartPadding=9995;
        
        public final static int ChipGroup_checkedChip=9996;
        
        public final static int ChipGroup_chipSpacing=9997;
        
        public final static int ChipGroup_chipSpacingHorizontal=9998;
        
        public final static int ChipGroup_chipSpacingVertical=9999;
        
        public final static int ChipGroup_singleLine=10000;
        
        public final static int ChipGroup_singleSelection=10001;
        
        public final static int ChooseInforLayout_choose_infor_right_img=10002;
        
        public final static int ChooseInforLayout_choose_infor_title=10003;
        
        /**
         * CircleImage_ and CircleImageView_ are separate groups, 10004 to 10008 and 10009 to
         * 10013. Both have border colour and border width names with different values, so a lookup
         * by prefix must match the whole prefix up to the underscore.
         */
        public final static int CircleImage_add_shadow=10004;
        
        public final static int CircleImage_border_color=10005;
        
        public final static int CircleImage_border_width=10006;
        
        public final static int CircleImage_shadow_color=10007;
        
        public final static int CircleImage_shadow_radius=10008;
        
        public final static int CircleImageView_civ_border_color=10009;
        
        public final static int CircleImageView_civ_border_overlay=10010;
        
        public final static int CircleImageView_civ_border_width=10011;
        
        public final static int CircleImageView_civ_circle_background_color=10012;
        
        public final static int CircleImageView_civ_fill_color=10013;
        
        public final static int CircleView_color=10014;
        
        /**
         * ClassicsFooter_ and ClassicsHeader_ share many suffixes but never share a value. For
         * example, srlAccentColor is 10015 here and 10033 under ClassicsHeader_, so one group's
         * constant cannot stand in for the other's. The footer group spans 10015 to 10032, which
         * is 18 names.
         */
        public final static int ClassicsFooter_srlAccentColor=10015;
        
        public final static int ClassicsFooter_srlClassicsSpinnerStyle=10016;
        
        public final static int ClassicsFooter_srlDrawableArrow=10017;
        
        public final static int ClassicsFooter_srlDrawableArrowSize=10018;
        
        public final static int ClassicsFooter_srlDrawableMarginRight=10019;
        
        public final static int ClassicsFooter_srlDrawableProgress=10020;
        
        public final static int ClassicsFooter_srlDrawableProgressSize=10021;
        
        public final static int ClassicsFooter_srlDrawableSize=10022;
        
        public final static int ClassicsFooter_srlFinishDuration=10023;
        
        public final static int ClassicsFooter_srlPrimaryColor=10024;
        
        public final static int ClassicsFooter_srlTextFailed=10025;
        
        public final static int ClassicsFooter_srlTextFinish=10026;
        
        public final static int ClassicsFooter_srlTextLoading=10027;
        
        public final static int ClassicsFooter_srlTextNothing=10028;
        
        public final static int ClassicsFooter_srlTextPulling=10029;
        
        public final static int ClassicsFooter_srlTextRefreshing=10030;
        
        public final static int ClassicsFooter_srlTextRelease=10031;
        
        public final static int ClassicsFooter_srlTextSizeTitle=10032;
        
        /**
         * The header group spans 10033 to 10054, which is 22 names. It has no srlTextNothing but
         * adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate: 18 minus 1 plus 5 gives 22.
         */
        public final static int ClassicsHeader_srlAccentColor=10033;
        
        public final static int ClassicsHeader_srlClassicsSpinnerStyle=10034;
        
        public final static int ClassicsHeader_srlDrawableArrow=10035;
        
        public final static int ClassicsHeader_srlDrawableArrowSize=10036;
        
        public final static int ClassicsHeader_srlDrawableMarginRight=10037;
        
        public final static int ClassicsHeader_srlDrawableProgress=10038;
        
        public final static int ClassicsHeader_srlDrawableProgressSize=10039;
        
        public final static int ClassicsHeader_srlDrawableSize=10040;
        
        public final static int ClassicsHeader_srlEnableLastTime=10041;
        
        public final static int ClassicsHeader_srlFinishDuration=10042;
        
        public final static int ClassicsHeader_srlPrimaryColor=10043;
        
        public final static int ClassicsHeader_srlTextFailed=10044;
        
        public final static int ClassicsHeader_srlTextFinish=10045;
        
        public final static int ClassicsHeader_srlTextLoading=10046;
        
        public final static int ClassicsHeader_srlTextPulling=10047;
        
        public final static int ClassicsHeader_srlTextRefreshing=10048;
        
        public final static int ClassicsHeader_srlTextRelease=10049;
        
        public final static int ClassicsHeader_srlTextSecondary=10050;
        
        public final static int ClassicsHeader_srlTextSizeTime=10051;
        
        public final static int ClassicsHeader_srlTextSizeTitle=10052;
        
        public final static int ClassicsHeader_srlTextTimeMarginTop=10053;
        
        public final static int ClassicsHeader_srlTextUpdate=10054;
        
        /**
         * These two _Layout_ names hold 10071 and 10072, yet they are written before the rest of
         * the group, which holds 10055 to 10070. Written order and numeric order part here. Code
         * must not assume a later line carries a larger value.
         */
        public final static int CollapsingToolbarLayout_Layout_layout_collapseMode=10071;
        
        public final static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=10072;
        
        /**
         * This run takes 10055 through 10070, 16 values, ending just below the two _Layout_ names
         * written above it.
         */
        public final static int CollapsingToolbarLayout_collapsedTitleGravity=10055;
        
        public final static int CollapsingToolbarLayout_collapsedTitleTextAppearance=10056;
        
        public final static int CollapsingToolbarLayout_contentScrim=10057;
        
        public final static int CollapsingToolbarLayout_expandedTitleGravity=10058;
        
        public final static int CollapsingToolbarLayout_expandedTitleMargin=10059;
        
        public final static int CollapsingToolbarLayout_expandedTitleMarginBottom=10060;
        
        public final static int CollapsingToolbarLayout_expandedTitleMarginEnd=10061;
        
        public final static int CollapsingToolbarLayout_expandedTitleMarginStart=10062;
        
        public final static int CollapsingToolbarLayout_expandedTitleMarginTop=10063;
        
        public final static int CollapsingToolbarLayout_expandedTitleTextAppearance=10064;
        
        public final static int CollapsingToolbarLayout_scrimAnimationDuration=10065;
        
        public final static int CollapsingToolbarLayout_scrimVisibleHeightTrigger=10066;
        
        public final static int CollapsingToolbarLayout_statusBarScrim=10067;
        
        public final static int CollapsingToolbarLayout_title=10068;
        
        public final static int CollapsingToolbarLayout_titleEnabled=10069;
        
        public final static int CollapsingToolbarLayout_toolbarId=10070;
        
        public final static int ColorStateListItem_alpha=10073;
        
        public final static int ColorStateListItem_android_alpha=10074;
        
        public final static int ColorStateListItem_android_color=10075;
        
        /**
         * CompoundButton_ ends at 10079. The next value used in this class is 10190 on the line
         * after this group, so no name here takes 10080 through 10189. A range check spanning both
         * sides would match values that belong to no name in this class.
         */
        public final static int CompoundButton_android_button=10076;
        
        public final static int CompoundButton_buttonCompat=10077;
        
        public final static int CompoundButton_buttonTint=10078;
        
        public final static int CompoundButton_buttonTintMode=10079;
        
        /**
         * ConstraintLayout_Layout_ runs unbroken from 10190 to 10280, which is 91 names. The
         * ConstraintLayout_placeholder_ names continue straight on from 10281.
         */
        public final static int ConstraintLayout_Layout_android_elevation=10190;
        
        public final static int ConstraintLayout_Layout_android_maxHeight=10191;
        
        public final static int ConstraintLayout_Layout_android_maxWidth=10192;
        
        public final static int ConstraintLayout_Layout_android_minHeight=10193;
        
        public final static int ConstraintLayout_Layout_android_minWidth=10194;
        
        public final static int ConstraintLayout_Layout_android_orientation=10195;
        
        public final static int ConstraintLayout_Layout_android_padding=10196;
        
        public final static int ConstraintLayout_Layout_android_paddingBottom=10197;
        
        public final static int ConstraintLayout_Layout_android_paddingEnd=10198;
        
        public final static int ConstraintLayout_Layout_android_paddingLeft=10199;
        
        public final static int ConstraintLayout_Layout_android_paddingRight=10200;
        
        public final static int ConstraintLayout_Layout_android_paddingStart=10201;
        
        public final static int ConstraintLayout_Layout_android_paddingTop=10202;
        
        public final static int ConstraintLayout_Layout_android_visibility=10203;
        
        public final static int ConstraintLayout_Layout_barrierAllowsGoneWidgets=10204;
        
        public final static int ConstraintLayout_Layout_barrierDirection=10205;
        
        public final static int ConstraintLayout_Layout_barrierMargin=10206;
        
        public final static int ConstraintLayout_Layout_chainUseRtl=10207;
        
        public final static int ConstraintLayout_Layout_constraintSet=10208;
        
        public final static int ConstraintLayout_Layout_constraint_referenced_ids=10209;
        
        public final static int ConstraintLayout_Layout_constraint_referenced_tags=10210;
        
        public final static int ConstraintLayout_Layout_flow_firstHorizontalBias=10211;
        
        public final static int ConstraintLayout_Layout_flow_firstHorizontalStyle=10212;
        
        public final static int ConstraintLayout_Layout_flow_firstVerticalBias=10213;
        
        public final static int ConstraintLayout_Layout_flow_firstVerticalStyle=10214;
        
        public final static int ConstraintLayout_Layout_flow_horizontalAlign=10215;
        
        public final static int ConstraintLayout_Layout_flow_horizontalBias=10216;
        
        public final static int ConstraintLayout_Layout_flow_horizontalGap=10217;
        
        public final static int ConstraintLayout_Layout_flow_horizontalStyle=10218;
        
        public final static int ConstraintLayout_Layout_flow_lastHorizontalBias=10219;
        
        public final static int ConstraintLayout_Layout_flow_lastHorizontalStyle=10220;
        
        public final static int ConstraintLayout_Layout_flow_lastVerticalBias=10221;
        
        public final static int ConstraintLayout_Layout_flow_lastVerticalStyle=10222;
        
        public final static int ConstraintLayout_Layout_flow_maxElementsWrap=10223;
        
        public final static int ConstraintLayout_Layout_flow_verticalAlign=10224;
        
        public final static int ConstraintLayout_Layout_flow_verticalBias=10225;
        
        public final static int ConstraintLayout_Layout_flow_verticalGap=10226;
        
        public final static int ConstraintLayout_Layout_flow_verticalStyle=10227;
        
        public final static int ConstraintLayout_Layout_flow_wrapMode=10228;
        
        public final static int ConstraintLayout_Layout_layoutDescription=10229;
        
        public final static int ConstraintLayout_Layout_layout_constrainedHeight=10230;
        
        public final static int ConstraintLayout_Layout_layout_constrainedWidth=10231;
        
        public final static int ConstraintLayout_Layout_layout_constraintBaseline_creator=10232;
        
        public final static int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=10233;
        
        public final static int ConstraintLayout_Layout_layout_constraintBottom_creator=10234;
        
        public final static int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=10235;
        
        public final static int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=10236;
        
        public final static int ConstraintLayout_Layout_layout_constraintCircle=10237;
        
        public final static int ConstraintLayout_Layout_layout_constraintCircleAngle=10238;
        
        public final static int ConstraintLayout_Layout_layout_constraintCircleRadius=10239;
        
        public final static int ConstraintLayout_Layout_layout_constraintDimensionRatio=10240;
        
        public final static int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=10241;
        
        public final static int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=10242;
        
        public final static int ConstraintLayout_Layout_layout_constraintGuide_begin=10243;
        
        public final static int ConstraintLayout_Layout_layout_constraintGuide_end=10244;
        
        public final static int ConstraintLayout_Layout_layout_constraintGuide_percent=10245;
        
        public final static int ConstraintLayout_Layout_layout_constraintHeight_default=10246;
        
        public final static int ConstraintLayout_Layout_layout_constraintHeight_max=10247;
        
        public final static int ConstraintLayout_Layout_layout_constraintHeight_min=10248;
        
        public final static int ConstraintLayout_Layout_layout_constraintHeight_percent=10249;
        
        public final static int ConstraintLayout_Layout_layout_constraintHorizontal_bias=10250;
        
        public final static int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=10251;
        
        public final static int ConstraintLayout_Layout_layout_constraintHorizontal_weight=10252;
        
        public final static int ConstraintLayout_Layout_layout_constraintLeft_creator=10253;
        
        public final static int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=10254;
        
        public final static int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=10255;
        
        public final static int ConstraintLayout_Layout_layout_constraintRight_creator=10256;
        
        public final static int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=10257;
        
        public final static int ConstraintLayout_Layout_layout_constraintRight_toRightOf=10258;
        
        public final static int ConstraintLayout_Layout_layout_constraintStart_toEndOf=10259;
        
        public final static int ConstraintLayout_Layout_layout_constraintStart_toStartOf=10260;
        
        public final static int ConstraintLayout_Layout_layout_constraintTag=10261;
        
        public final static int ConstraintLayout_Layout_layout_constraintTop_creator=10262;
        
        public final static int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=10263;
        
        public final static int ConstraintLayout_Layout_layout_constraintTop_toTopOf=10264;
        
        public final static int ConstraintLayout_Layout_layout_constraintVertical_bias=10265;
        
        public final static int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=10266;
        
        public final static int ConstraintLayout_Layout_layout_constraintVertical_weight=10267;
        
        public final static int ConstraintLayout_Layout_layout_constraintWidth_default=10268;
        
        public final static int ConstraintLayout_Layout_layout_constraintWidth_max=10269;
        
        public final static int ConstraintLayout_Layout_layout_constraintWidth_min=10270;
        
        public final static int ConstraintLayout_Layout_layout_constraintWidth_percent=10271;
        
        public final static int ConstraintLayout_Layout_layout_editor_absoluteX=10272;
        
        public final static int ConstraintLayout_Layout_layout_editor_absoluteY=10273;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginBottom=10274;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginEnd=10275;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginLeft=10276;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginRight=10277;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginStart=10278;
        
        public final static int ConstraintLayout_Layout_layout_goneMarginTop=10279;
        
        public final static int ConstraintLayout_Layout_layout_optimizationLevel=10280;
        
        public final static int ConstraintLayout_placeholder_content=10281;
        
        /**
         * ConstraintLayout_placeholder_emptyVisibility at 10282 and
         * ConstraintLayout_placeholder_placeholder_emptyVisibility at 10283 are different names
         * with different values. Choose between them by the exact name, not by the shared ending.
         */
        public final static int ConstraintLayout_placeholder_emptyVisibility=10282;
        
        public final static int ConstraintLayout_placeholder_placeholder_emptyVisibility=10283;
        
        /**
         * ConstraintSet_ starts at 10284, directly after the placeholder group. Many of its
         * suffixes repeat ones under ConstraintLayout_Layout_ but with other numbers. For example,
         * barrierDirection is 10205 there and 10315 here, so the two sets are not interchangeable.
         */
        public final static int ConstraintSet_android_alpha=10284;
        
        public final static int ConstraintSet_android_elevation=10285;
        
        public final static int ConstraintSet_android_id=10286;
        
        public final static int ConstraintSet_android_layout_height=10287;
        
        public final static int ConstraintSet_android_layout_marginBottom=10288;
        
        public final static int ConstraintSet_android_layout_marginEnd=10289;
        
        public final static int ConstraintSet_android_layout_marginLeft=10290;
        
        public final static int ConstraintSet_android_layout_marginRight=10291;
        
        public final static int ConstraintSet_android_layout_marginStart=10292;
        
        public final static int ConstraintSet_android_layout_marginTop=10293;
        
        public final static int ConstraintSet_android_layout_width=10294;
        
        public final static int ConstraintSet_android_maxHeight=10295;
        
        public final static int ConstraintSet_android_maxWidth=10296;
        
        public final static int ConstraintSet_android_minHeight=10297;
        
        public final static int ConstraintSet_android_minWidth=10298;
        
        public final static int ConstraintSet_android_orientation=10299;
        
        public final static int ConstraintSet_android_pivotX=10300;
        
        public final static int ConstraintSet_android_pivotY=10301;
        
        public final static int ConstraintSet_android_rotation=10302;
        
        public final static int ConstraintSet_android_rotationX=10303;
        
        public final static int ConstraintSet_android_rotationY=10304;
        
        public final static int ConstraintSet_android_scaleX=10305;
        
        public final static int ConstraintSet_android_scaleY=10306;
        
        public final static int ConstraintSet_android_transformPivotX=10307;
        
        public final static int ConstraintSet_android_transformPivotY=10308;
        
        public final static int ConstraintSet_android_translationX=10309;
        
        public final static int ConstraintSet_android_translationY=10310;
        
        public final static int ConstraintSet_android_translationZ=10311;
        
        public final static int ConstraintSet_android_visibility=10312;
        
        public final static int ConstraintSet_animate_relativeTo=10313;
        
        public final static int ConstraintSet_barrierAllowsGoneWidgets=10314;
        
        public final static int ConstraintSet_barrierDirection=10315;
        
        public final static int ConstraintSet_barrierMargin=10316;
        
        public final static int ConstraintSet_chainUseRtl=10317;
        
        public final static int ConstraintSet_constraint_referenced_ids=10318;
        
        public final static int ConstraintSet_constraint_referenced_tags=10319;
        
        public final static int ConstraintSet_deriveConstraintsFrom=10320;
        
        public final static int ConstraintSet_drawPath=10321;
        
        public final static int ConstraintSet_flow_firstHorizontalBias=10322;
        
        public final static int ConstraintSet_flow_firstHorizontalStyle=10323;
        
        public final static int ConstraintSet_flow_firstVerticalBias=10324;
        
        public final static int ConstraintSet_flow_firstVerticalStyle=10325;
        
        public final static int ConstraintSet_flow_horizontalAlign=10326;
        
        public final static int ConstraintSet_flow_horizontalBias=10327;
        
        public final static int ConstraintSet_flow_horizontalGap=10328;
        
        public final static int ConstraintSet_flow_horizontalStyle=10329;
        
        public final static int ConstraintSet_flow_lastHorizontalBias=10330;
        
        public final static int ConstraintSet_flow_lastHorizontalStyle=10331;
        
        public final static int ConstraintSet_flow_lastVerticalBias=10332;
        
        public final static int ConstraintSet_flow_lastVerticalStyle=10333;
        
        public final static int ConstraintSet_flow_maxElementsWrap=10334;
        
        public final static int ConstraintSet_flow_verticalAlign=10335;
        
        public final static int ConstraintSet_flow_verticalBias=10336;
        
        public final static int ConstraintSet_flow_verticalGap=10337;
        
        public final static int ConstraintSet_flow_verticalStyle=10338;
        
        public final static int ConstraintSet_flow_wrapMode=10339;
        
        /**
         * Unlike the ConstraintLayout_Layout_ group, ConstraintSet_ names jump from
         * layout_constrainedHeight straight into the constraint names. It has no
         * layoutDescription, so matching suffixes sit at different offsets from each group's first
         * value and cannot be found by adding a fixed distance.
         */
        public final static int ConstraintSet_layout_constrainedHeight=10340;
        
        public final static int ConstraintSet_layout_constrainedWidth=10341;
        
        public final static int ConstraintSet_layout_constraintBaseline_creator=10342;
        
        public final static int ConstraintSet_layout_constraintBaseline_toBaselineOf=10343;
        
        public final static int ConstraintSet_layout_constraintBottom_creator=10344;
        
        public final static int ConstraintSet_layout_constraintBottom_toBottomOf=10345;
        
        public final static int ConstraintSet_layout_constraintBottom_toTopOf=10346;
        
        public final static int ConstraintSet_layout_constraintCircle=10347;
        
        public final static int ConstraintSet_layout_constraintCircleAngle=10348;
        
        public final static int ConstraintSet_layout_constraintCircleRadius=10349;
        
        public final static int ConstraintSet_layout_constraintDimensionRatio=10350;
        
        public final static int ConstraintSet_layout_constraintEnd_toEndOf=10351;
        
        public final static int ConstraintSet_layout_constraintEnd_toStartOf=10352;
        
        public final static int ConstraintSet_layout_constraintGuide_begin=10353;
        
        public final static int ConstraintSet_layout_constraintGuide_end=10354;
        
        public final static int ConstraintSet_layout_constraintGuide_percent=10355;
        
        public final static int ConstraintSet_layout_constraintHeight_default=10356;
        
        public final static int ConstraintSet_layout_constraintHeight_max=10357;
        
        public final static int ConstraintSet_layout_constraintHeight_min=10358;
        
        public final static int ConstraintSet_layout_constraintHeight_percent=10359;
        
        public final static int ConstraintSet_layout_constraintHorizontal_bias=10360;
        
        public final static int ConstraintSet_layout_constraintHorizontal_chainStyle=10361;
        
        public final static int ConstraintSet_layout_constraintHorizontal_weight=10362;
        
        public final static int ConstraintSet_layout_constraintLeft_creator=10363;
        
        public final static int ConstraintSet_layout_constraintLeft_toLeftOf=10364;
        
        public final static int ConstraintSet_layout_constraintLeft_toRightOf=10365;
        
        /**
         * 10366 is the largest value in this class. A new name added after it with the next value,
         * 10367, keeps every value distinct.
         */
        public final static int ConstraintSet_layout_constraintRight_creator=10366;
    }
}
