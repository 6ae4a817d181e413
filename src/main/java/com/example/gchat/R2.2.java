package com.example.gchat;

/**
 * Has no fields or methods of its own. It only encloses the styleable group, so every constant is
 * reached as R2.styleable.Name.
 */
public final class R2 {
    /**
     * Every field in this nested class is a static final int with a constant initializer, which
     * makes it a compile-time constant. The Java compiler copies the value into each class that
     * reads it. Changing a number here does not reach callers that are already compiled until they
     * are rebuilt. Because the values are constants, they can also serve as switch case labels and
     * annotation arguments. The lowercase class name is part of every qualified reference, so
     * renaming it breaks all of them.
     */
    public static final class styleable {
        /**
         * Each name has the form Group_attribute: the leading part groups the entries and the rest
         * names one attribute. Values rise by one from entry to entry across group boundaries.
         * GenericDraweeHierarchy_roundWithOverlayColor is 10600 and viewAspectRatio is 10605. The
         * Ghtk entries then continue at 10606. No two fields share a value. Two equal constants
         * used as case labels in one switch fail to compile, so a duplicate here would break any
         * switch that lists both.
         */
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 10600;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 10601;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 10602;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 10603;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 10604;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 10605;

        public static final int GhtkButton_font_text_button = 10606;
        public static final int GhtkCheckBox_checked = 10607;
        public static final int GhtkCheckBox_font_text_checkbox = 10608;
        public static final int GhtkCheckBox_iconChecked = 10609;
        public static final int GhtkCheckBox_iconHeight = 10610;
        public static final int GhtkCheckBox_iconMargin = 10611;
        public static final int GhtkCheckBox_iconPadding = 10612;
        public static final int GhtkCheckBox_iconUnCheck = 10613;
        public static final int GhtkCheckBox_iconWidth = 10614;
        public static final int GhtkCheckBox_text = 10615;
        public static final int GhtkCheckBox_textColor = 10616;
        /**
         * GhtkCheckBox_textMargin and the four per-side entries that follow are five distinct
         * constants, 10617 through 10621. The same holds for textPadding and its sides, 10622
         * through 10626. Handling the combined entry does not cover the per-side ones.
         */
        public static final int GhtkCheckBox_textMargin = 10617;
        public static final int GhtkCheckBox_textMarginBottom = 10618;
        public static final int GhtkCheckBox_textMarginLeft = 10619;
        public static final int GhtkCheckBox_textMarginRight = 10620;
        public static final int GhtkCheckBox_textMarginTop = 10621;
        public static final int GhtkCheckBox_textPadding = 10622;
        public static final int GhtkCheckBox_textPaddingBottom = 10623;
        public static final int GhtkCheckBox_textPaddingLeft = 10624;
        public static final int GhtkCheckBox_textPaddingRight = 10625;
        public static final int GhtkCheckBox_textPaddingTop = 10626;
        public static final int GhtkCheckBox_textSize = 10627;
        public static final int GhtkCustomCheckbox_checkIcon = 10628;
        public static final int GhtkCustomCheckbox_font_text_ghtk_custom_checkbox = 10629;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Height = 10630;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Padding = 10631;
        public static final int GhtkCustomCheckbox_icon_Checkbox_Width = 10632;
        /**
         * GhtkCustomCheckbox_setChecked, setFontSize and setText are plain int constants like
         * every other field here, despite names that read like method calls. Nothing in this class
         * runs code or holds state.
         */
        public static final int GhtkCustomCheckbox_setChecked = 10633;
        public static final int GhtkCustomCheckbox_setFontSize = 10634;
        public static final int GhtkCustomCheckbox_setText = 10635;
        public static final int GhtkCustomCheckbox_text_color = 10636;
        public static final int GhtkCustomCheckbox_text_padding_left = 10637;
        public static final int GhtkCustomCheckbox_uncheckIcon = 10638;
        public static final int GhtkEditText_font_text_edittext = 10639;
        public static final int GhtkTagGroup_atg_backgroundColor = 10640;
        public static final int GhtkTagGroup_atg_borderColor = 10641;
        public static final int GhtkTagGroup_atg_borderStrokeWidth = 10642;
        public static final int GhtkTagGroup_atg_checkedBackgroundColor = 10643;
        public static final int GhtkTagGroup_atg_checkedBorderColor = 10644;
        public static final int GhtkTagGroup_atg_checkedMarkerColor = 10645;
        public static final int GhtkTagGroup_atg_checkedTextColor = 10646;
        public static final int GhtkTagGroup_atg_dashBorderColor = 10647;
        public static final int GhtkTagGroup_atg_horizontalPadding = 10648;
        public static final int GhtkTagGroup_atg_horizontalSpacing = 10649;
        public static final int GhtkTagGroup_atg_inputHint = 10650;
        public static final int GhtkTagGroup_atg_inputHintColor = 10651;
        public static final int GhtkTagGroup_atg_inputTextColor = 10652;
        public static final int GhtkTagGroup_atg_isAppendMode = 10653;
        public static final int GhtkTagGroup_atg_maxLine = 10654;
        public static final int GhtkTagGroup_atg_pressedBackgroundColor = 10655;
        public static final int GhtkTagGroup_atg_textColor = 10656;
        public static final int GhtkTagGroup_atg_textSize = 10657;
        public static final int GhtkTagGroup_atg_verticalPadding = 10658;
        public static final int GhtkTagGroup_atg_verticalSpacing = 10659;
        public static final int GhtkTextView_font_text_view = 10660;
        public static final int GlobalSearch_defaultIntentAction = 10661;
        public static final int GlobalSearch_defaultIntentActivity = 10662;
        public static final int GlobalSearch_defaultIntentData = 10663;
        public static final int GlobalSearch_searchEnabled = 10664;
        public static final int GlobalSearch_searchLabel = 10665;
        public static final int GlobalSearch_settingsDescription = 10666;
        public static final int GlobalSearchCorpus_allowShortcuts = 10667;
        public static final int GlobalSearchSection_sectionContent = 10668;
        public static final int GlobalSearchSection_sectionType = 10669;
        /**
         * A segment of android_ after the group name marks an attribute from the platform's
         * android namespace, as in GradientColor_android_centerColor. Names without it refer to
         * attributes declared outside that namespace. Both kinds sit in one numbering sequence, so
         * the segment is the only way to tell them apart.
         */
        public static final int GradientColor_android_centerColor = 10670;
        public static final int GradientColor_android_centerX = 10671;
        public static final int GradientColor_android_centerY = 10672;

        public static final int GradientColor_android_endColor = 10673;
        public static final int GradientColor_android_endX = 10674;
        public static final int GradientColor_android_endY = 10675;
        public static final int GradientColor_android_gradientRadius = 10676;
        public static final int GradientColor_android_startColor = 10677;
        public static final int GradientColor_android_startX = 10678;
        public static final int GradientColor_android_startY = 10679;
        public static final int GradientColor_android_tileMode = 10680;
        public static final int GradientColor_android_type = 10681;
        public static final int GradientColorItem_android_color = 10682;
        public static final int GradientColorItem_android_offset = 10683;
        public static final int HeaderView_showBackButton = 10684;
        public static final int IMECorpus_inputEnabled = 10685;
        public static final int IMECorpus_sourceClass = 10686;
        public static final int IMECorpus_toAddressesSection = 10687;
        public static final int IMECorpus_userInputSection = 10688;
        public static final int IMECorpus_userInputTag = 10689;
        public static final int IMECorpus_userInputValue = 10690;
        public static final int ImageFilterView_altSrc = 10691;
        public static final int ImageFilterView_brightness = 10692;
        public static final int ImageFilterView_contrast = 10693;
        public static final int ImageFilterView_crossfade = 10694;
        public static final int ImageFilterView_overlay = 10695;
        public static final int ImageFilterView_round = 10696;
        public static final int ImageFilterView_roundPercent = 10697;
        public static final int ImageFilterView_saturation = 10698;
        public static final int ImageFilterView_warmth = 10699;
        public static final int KeyAttribute_android_alpha = 10700;
        public static final int KeyAttribute_android_elevation = 10701;
        public static final int KeyAttribute_android_rotation = 10702;
        public static final int KeyAttribute_android_rotationX = 10703;
        public static final int KeyAttribute_android_rotationY = 10704;
        public static final int KeyAttribute_android_scaleX = 10705;
        public static final int KeyAttribute_android_scaleY = 10706;
        public static final int KeyAttribute_android_transformPivotX = 10707;
        public static final int KeyAttribute_android_transformPivotY = 10708;
        public static final int KeyAttribute_android_translationX = 10709;
        public static final int KeyAttribute_android_translationY = 10710;
        public static final int KeyAttribute_android_translationZ = 10711;
        public static final int KeyAttribute_curveFit = 10712;
        public static final int KeyAttribute_framePosition = 10713;
        public static final int KeyAttribute_motionProgress = 10714;
        public static final int KeyAttribute_motionTarget = 10715;
        public static final int KeyAttribute_transitionEasing = 10716;
        public static final int KeyAttribute_transitionPathRotate = 10717;
        public static final int KeyCycle_android_alpha = 10718;
        public static final int KeyCycle_android_elevation = 10719;
        public static final int KeyCycle_android_rotation = 10720;
        public static final int KeyCycle_android_rotationX = 10721;
        public static final int KeyCycle_android_rotationY = 10722;
        public static final int KeyCycle_android_scaleX = 10723;
        public static final int KeyCycle_android_scaleY = 10724;
        public static final int KeyCycle_android_translationX = 10725;
        public static final int KeyCycle_android_translationY = 10726;
        public static final int KeyCycle_android_translationZ = 10727;
        /**
         * KeyCycle reuses attribute names from KeyAttribute, and KeyPosition and KeyTimeCycle do
         * the same further down. Each copy still has its own value: curveFit is 10712 for
         * KeyAttribute, 10728 for KeyCycle, 10738 for KeyPosition and 10760 for KeyTimeCycle. Pick
         * the constant from the group being read, never one with the same suffix from another
         * group.
         */
        public static final int KeyCycle_curveFit = 10728;
        public static final int KeyCycle_framePosition = 10729;
        public static final int KeyCycle_motionProgress = 10730;
        public static final int KeyCycle_motionTarget = 10731;
        public static final int KeyCycle_transitionEasing = 10732;
        public static final int KeyCycle_transitionPathRotate = 10733;
        public static final int KeyCycle_waveOffset = 10734;
        public static final int KeyCycle_wavePeriod = 10735;
        public static final int KeyCycle_waveShape = 10736;
        public static final int KeyCycle_waveVariesBy = 10737;
        public static final int KeyPosition_curveFit = 10738;
        public static final int KeyPosition_drawPath = 10739;
        public static final int KeyPosition_framePosition = 10740;
        public static final int KeyPosition_keyPositionType = 10741;
        public static final int KeyPosition_motionTarget = 10742;
        public static final int KeyPosition_pathMotionArc = 10743;
        public static final int KeyPosition_percentHeight = 10744;
        public static final int KeyPosition_percentWidth = 10745;
        public static final int KeyPosition_percentX = 10746;
        public static final int KeyPosition_percentY = 10747;
        public static final int KeyPosition_sizePercent = 10748;
        public static final int KeyPosition_transitionEasing = 10749;
        public static final int KeyTimeCycle_android_alpha = 10750;
        public static final int KeyTimeCycle_android_elevation = 10751;
        public static final int KeyTimeCycle_android_rotation = 10752;
        public static final int KeyTimeCycle_android_rotationX = 10753;
        public static final int KeyTimeCycle_android_rotationY = 10754;
        public static final int KeyTimeCycle_android_scaleX = 10755;
        public static final int KeyTimeCycle_android_scaleY = 10756;
        public static final int KeyTimeCycle_android_translationX = 10757;
        public static final int KeyTimeCycle_android_translationY = 10758;
        public static final int KeyTimeCycle_android_translationZ = 10759;
        public static final int KeyTimeCycle_curveFit = 10760;
        public static final int KeyTimeCycle_framePosition = 10761;
        public static final int KeyTimeCycle_motionProgress = 10762;
        public static final int KeyTimeCycle_motionTarget = 10763;
        public static final int KeyTimeCycle_transitionEasing = 10764;
        public static final int KeyTimeCycle_transitionPathRotate = 10765;
        public static final int KeyTimeCycle_waveDecay = 10766;
        public static final int KeyTimeCycle_waveOffset = 10767;
        public static final int KeyTimeCycle_wavePeriod = 10768;
        public static final int KeyTimeCycle_waveShape = 10769;
        public static final int KeyTrigger_framePosition = 10770;
        public static final int KeyTrigger_motionTarget = 10771;
        public static final int KeyTrigger_motion_postLayoutCollision = 10772;
        public static final int KeyTrigger_motion_triggerOnCollision = 10773;
        public static final int KeyTrigger_onCross = 10774;
        public static final int KeyTrigger_onNegativeCross = 10775;
        public static final int KeyTrigger_onPositiveCross = 10776;
        public static final int KeyTrigger_triggerId = 10777;
        public static final int KeyTrigger_triggerReceiver = 10778;
        public static final int KeyTrigger_triggerSlack = 10779;
        public static final int Layout_android_layout_height = 10780;
        public static final int Layout_android_layout_marginBottom = 10781;
        public static final int Layout_android_layout_marginEnd = 10782;
        public static final int Layout_android_layout_marginLeft = 10783;
        public static final int Layout_android_layout_marginRight = 10784;
        public static final int Layout_android_layout_marginStart = 10785;
        public static final int Layout_android_layout_marginTop = 10786;
        public static final int Layout_android_layout_width = 10787;
        public static final int Layout_android_orientation = 10788;
        public static final int Layout_barrierAllowsGoneWidgets = 10789;
        public static final int Layout_barrierDirection = 10790;
        public static final int Layout_barrierMargin = 10791;
        public static final int Layout_chainUseRtl = 10792;
        public static final int Layout_constraint_referenced_ids = 10793;
        public static final int Layout_constraint_referenced_tags = 10794;
        public static final int Layout_layout_constrainedHeight = 10795;
        public static final int Layout_layout_constrainedWidth = 10796;
        public static final int Layout_layout_constraintBaseline_creator = 10797;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 10798;
        public static final int Layout_layout_constraintBottom_creator = 10799;
        public static final int Layout_layout_constraintBottom_toBottomOf = 10800;
        public static final int Layout_layout_constraintBottom_toTopOf = 10801;
        public static final int Layout_layout_constraintCircle = 10802;
        public static final int Layout_layout_constraintCircleAngle = 10803;
        public static final int Layout_layout_constraintCircleRadius = 10804;
        public static final int Layout_layout_constraintDimensionRatio = 10805;
        public static final int Layout_layout_constraintEnd_toEndOf = 10806;
        public static final int Layout_layout_constraintEnd_toStartOf = 10807;
        public static final int Layout_layout_constraintGuide_begin = 10808;
        public static final int Layout_layout_constraintGuide_end = 10809;
        public static final int Layout_layout_constraintGuide_percent = 10810;
        public static final int Layout_layout_constraintHeight_default = 10811;
        public static final int Layout_layout_constraintHeight_max = 10812;
        public static final int Layout_layout_constraintHeight_min = 10813;
        public static final int Layout_layout_constraintHeight_percent = 10814;
        public static final int Layout_layout_constraintHorizontal_bias = 10815;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10816;
        public static final int Layout_layout_constraintHorizontal_weight = 10817;
        public static final int Layout_layout_constraintLeft_creator = 10818;
        public static final int Layout_layout_constraintLeft_toLeftOf = 10819;
        public static final int Layout_layout_constraintLeft_toRightOf = 10820;
        public static final int Layout_layout_constraintRight_creator = 10821;
        public static final int Layout_layout_constraintRight_toLeftOf = 10822;
        public static final int Layout_layout_constraintRight_toRightOf = 10823;
        public static final int Layout_layout_constraintStart_toEndOf = 10824;
        public static final int Layout_layout_constraintStart_toStartOf = 10825;
        public static final int Layout_layout_constraintTop_creator = 10826;
        public static final int Layout_layout_constraintTop_toBottomOf = 10827;
        public static final int Layout_layout_constraintTop_toTopOf = 10828;
        public static final int Layout_layout_constraintVertical_bias = 10829;
        public static final int Layout_layout_constraintVertical_chainStyle = 10830;
        public static final int Layout_layout_constraintVertical_weight = 10831;
        public static final int Layout_layout_constraintWidth_default = 10832;
        public static final int Layout_layout_constraintWidth_max = 10833;
        public static final int Layout_layout_constraintWidth_min = 10834;
        public static final int Layout_layout_constraintWidth_percent = 10835;
        public static final int Layout_layout_editor_absoluteX = 10836;
        public static final int Layout_layout_editor_absoluteY = 10837;
        public static final int Layout_layout_goneMarginBottom = 10838;
        public static final int Layout_layout_goneMarginEnd = 10839;
        public static final int Layout_layout_goneMarginLeft = 10840;
        public static final int Layout_layout_goneMarginRight = 10841;
        public static final int Layout_layout_goneMarginStart = 10842;
        public static final int Layout_layout_goneMarginTop = 10843;
        public static final int Layout_maxHeight = 10844;
        public static final int Layout_maxWidth = 10845;
        public static final int Layout_minHeight = 10846;

        public static final int Layout_minWidth = 10847;
        public static final int LeftRightTextView_tv_left_right_show_divider = 10848;

        public static final int LeftRightTextView_tv_left_text = 10849;
        public static final int LeftRightTextView_tv_right_text = 10850;
        /**
         * LinearConstraintLayout_android_orientation (10851),
         * LinearLayoutCompat_android_orientation (10855) and Layout_android_orientation (10788)
         * share an attribute name but carry different values. They are not interchangeable.
         */
        public static final int LinearConstraintLayout_android_orientation = 10851;

        public static final int LinearLayoutCompat_android_baselineAligned = 10852;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10853;
        public static final int LinearLayoutCompat_android_gravity = 10854;
        public static final int LinearLayoutCompat_android_orientation = 10855;
        public static final int LinearLayoutCompat_android_weightSum = 10856;
        public static final int LinearLayoutCompat_divider = 10857;
        public static final int LinearLayoutCompat_dividerPadding = 10858;
        public static final int LinearLayoutCompat_measureWithLargestChild = 10859;
        public static final int LinearLayoutCompat_showDividers = 10860;
        /**
         * Entries starting LinearLayoutCompat_Layout_ form their own group. They are separate from
         * the LinearLayoutCompat_ entries just above and from the Layout_ entries that start at
         * 10780. For example, LinearLayoutCompat_Layout_android_layout_height is 10862 while
         * Layout_android_layout_height is 10780.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10861;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10862;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10863;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10864;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10865;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10866;
        public static final int LoadingImageView_circleCrop = 10867;
        public static final int LoadingImageView_imageAspectRatio = 10868;
        public static final int LoadingImageView_imageAspectRatioAdjust = 10869;
        public static final int LoopView_canLoop = 10870;
        public static final int LoopView_centerTextColor = 10871;
        public static final int LoopView_drawItemCount = 10872;
        public static final int LoopView_initPosition = 10873;
        public static final int LoopView_lineColor = 10874;
        /**
         * LoopView_textSize (10875) and LoopView_textSizeLoopView (10876) are two separate
         * entries, not aliases of one another. Code that handles one does not handle the other.
         */
        public static final int LoopView_textSize = 10875;
        public static final int LoopView_textSizeLoopView = 10876;
        public static final int LoopView_topBottomTextColor = 10877;
        public static final int MapAttrs_ambientEnabled = 10878;
        public static final int MapAttrs_cameraBearing = 10879;
        public static final int MapAttrs_cameraMaxZoomPreference = 10880;
        public static final int MapAttrs_cameraMinZoomPreference = 10881;
        public static final int MapAttrs_cameraTargetLat = 10882;
        public static final int MapAttrs_cameraTargetLng = 10883;
        public static final int MapAttrs_cameraTilt = 10884;
        public static final int MapAttrs_cameraZoom = 10885;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 10886;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10887;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10888;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 10889;
        public static final int MapAttrs_liteMode = 10890;
        public static final int MapAttrs_mapType = 10891;
        public static final int MapAttrs_uiCompass = 10892;
        public static final int MapAttrs_uiMapToolbar = 10893;
        public static final int MapAttrs_uiRotateGestures = 10894;
        public static final int MapAttrs_uiScrollGestures = 10895;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 10896;
        public static final int MapAttrs_uiTiltGestures = 10897;
        public static final int MapAttrs_uiZoomControls = 10898;
        public static final int MapAttrs_uiZoomGestures = 10899;
        public static final int MapAttrs_useViewLifecycle = 10900;
        public static final int MapAttrs_zOrderOnTop = 10901;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10902;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10903;
        public static final int MaterialAlertDialog_backgroundInsetStart = 10904;
        public static final int MaterialAlertDialog_backgroundInsetTop = 10905;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10906;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10907;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10908;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10909;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10910;
        public static final int MaterialButton_android_checkable = 10911;
        public static final int MaterialButton_android_insetBottom = 10912;
        public static final int MaterialButton_android_insetLeft = 10913;
        public static final int MaterialButton_android_insetRight = 10914;
        public static final int MaterialButton_android_insetTop = 10915;
        public static final int MaterialButton_backgroundTint = 10916;
        public static final int MaterialButton_backgroundTintMode = 10917;
        public static final int MaterialButton_cornerRadius = 10918;
        public static final int MaterialButton_elevation = 10919;
        public static final int MaterialButton_icon = 10920;
        public static final int MaterialButton_iconGravity = 10921;
        public static final int MaterialButton_iconPadding = 10922;
        public static final int MaterialButton_iconSize = 10923;
        public static final int MaterialButton_iconTint = 10924;
        public static final int MaterialButton_iconTintMode = 10925;
        public static final int MaterialButton_rippleColor = 10926;
        public static final int MaterialButton_shapeAppearance = 10927;
        public static final int MaterialButton_shapeAppearanceOverlay = 10928;
        public static final int MaterialButton_strokeColor = 10929;
        public static final int MaterialButton_strokeWidth = 10930;
        /**
         * MaterialButtonToggleGroup has only two entries, 10931 and 10932. They are the last
         * values before the jump that follows.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10931;
        public static final int MaterialButtonToggleGroup_singleSelection = 10932;
        /**
         * Numbering jumps here from 10932 to 10942, so the values in this class are not one
         * unbroken run. Never reach an entry by adding an offset to a neighbouring constant or by
         * counting fields. Always refer to the named field.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 10942;
        public static final int MaterialCalendarItem_android_insetLeft = 10943;
        public static final int MaterialCalendarItem_android_insetRight = 10944;
        public static final int MaterialCalendarItem_android_insetTop = 10945;
        public static final int MaterialCalendarItem_itemFillColor = 10946;
        public static final int MaterialCalendarItem_itemShapeAppearance = 10947;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10948;
        public static final int MaterialCalendarItem_itemStrokeColor = 10949;
        public static final int MaterialCalendarItem_itemStrokeWidth = 10950;
        public static final int MaterialCalendarItem_itemTextColor = 10951;
        public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 10952;
        public static final int MaterialCalendarView_mcv_arrowColor = 10953;
        public static final int MaterialCalendarView_mcv_calendarMode = 10954;
        public static final int MaterialCalendarView_mcv_dateTextAppearance = 10955;
        public static final int MaterialCalendarView_mcv_firstDayOfWeek = 10956;
        public static final int MaterialCalendarView_mcv_headerTextAppearance = 10957;
        public static final int MaterialCalendarView_mcv_leftArrowMask = 10958;
        public static final int MaterialCalendarView_mcv_monthLabels = 10959;
        public static final int MaterialCalendarView_mcv_rightArrowMask = 10960;
    }
}
