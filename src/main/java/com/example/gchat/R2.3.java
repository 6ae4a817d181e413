package com.example.gchat;

/**
 * Holds only compile-time int constants grouped in the nested class below; it has no state or
 * behaviour. Every field is static final with a literal value, so code that reads one gets the
 * number copied in at its own compile time. If you change a value here, rebuild every class that
 * uses it, or those classes keep the old number.
 */
public final class R2 {
    /**
     * Each constant is named after its group, then an underscore, then an attribute name. The
     * group is the part before the first underscore that matches a block, such as MenuItem or
     * PlayerView. Because these are constant expressions, they can be used as switch case labels.
     * Making them non-final or computed would break any such switch.
     */
    public static final class styleable {
        /**
         * Do not assume the values follow the order the lines are written in. Just below, the
         * MaterialCalendar block (10933 to 10941) is written after this block that starts at
         * 10961. In several other places a line also carries a larger value than the line after
         * it. Always read the literal on a field's own line; never derive it from a neighbour by
         * adding or subtracting one.
         */
        public static final int MaterialCalendarView_mcv_selectionColor = 10961;
        public static final int MaterialCalendarView_mcv_showOtherDates = 10962;
        public static final int MaterialCalendarView_mcv_tileHeight = 10963;
        public static final int MaterialCalendarView_mcv_tileSize = 10964;
        public static final int MaterialCalendarView_mcv_tileWidth = 10965;
        public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 10966;
        public static final int MaterialCalendarView_mcv_weekDayLabels = 10967;
        public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 10968;
        /**
         * This block's values are lower than those of the MaterialCalendarView block above it. The
         * two groups do not share a prefix, even though one name starts with the other.
         * MaterialCalendar_dayStyle (10936) and the MaterialCalendarView_mcv_ entries are separate
         * keys.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10933;
        public static final int MaterialCalendar_dayInvalidStyle = 10934;
        public static final int MaterialCalendar_daySelectedStyle = 10935;
        public static final int MaterialCalendar_dayStyle = 10936;
        public static final int MaterialCalendar_dayTodayStyle = 10937;
        public static final int MaterialCalendar_rangeFillColor = 10938;
        public static final int MaterialCalendar_yearSelectedStyle = 10939;
        public static final int MaterialCalendar_yearStyle = 10940;
        public static final int MaterialCalendar_yearTodayStyle = 10941;
        /**
         * Numbering picks up again here at 10969, one past
         * MaterialCalendarView_mcv_weekDayTextAppearance (10968). The MaterialCalendar block in
         * between does not break the run.
         */
        public static final int MaterialCardView_android_checkable = 10969;
        public static final int MaterialCardView_cardForegroundColor = 10970;
        public static final int MaterialCardView_checkedIcon = 10971;
        public static final int MaterialCardView_checkedIconTint = 10972;
        public static final int MaterialCardView_rippleColor = 10973;
        /**
         * These two shape entries look the same as MaterialShape_shapeAppearance and
         * MaterialShape_shapeAppearanceOverlay further down, but their values differ: 10974 versus
         * 11014 and 10975 versus 11015. Use the constant for the group you are reading. The same
         * attribute suffix does not mean the same number.
         */
        public static final int MaterialCardView_shapeAppearance = 10974;
        public static final int MaterialCardView_shapeAppearanceOverlay = 10975;
        public static final int MaterialCardView_state_dragged = 10976;
        public static final int MaterialCardView_strokeColor = 10977;
        public static final int MaterialCardView_strokeWidth = 10978;
        /**
         * This differs from MaterialRadioButton_useMaterialThemeColors (11013), even though the
         * suffix is the same. Swapping one for the other reads a different entry.
         */
        public static final int MaterialCheckBox_buttonTint = 10979;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10980;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10981;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 10982;
        public static final int MaterialComponentsTheme_chipGroupStyle = 10983;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10984;
        public static final int MaterialComponentsTheme_chipStyle = 10985;
        public static final int MaterialComponentsTheme_colorAccent = 10986;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10987;
        public static final int MaterialComponentsTheme_colorPrimary = 10988;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 10989;
        public static final int MaterialComponentsTheme_colorSecondary = 10990;
        public static final int MaterialComponentsTheme_editTextStyle = 10991;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10992;
        public static final int MaterialComponentsTheme_materialButtonStyle = 10993;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 10994;
        public static final int MaterialComponentsTheme_navigationViewStyle = 10995;
        public static final int MaterialComponentsTheme_scrimBackground = 10996;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10997;
        public static final int MaterialComponentsTheme_tabStyle = 10998;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10999;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 11000;
        public static final int MaterialComponentsTheme_textAppearanceButton = 11001;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 11002;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11003;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11004;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11005;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11006;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11007;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11008;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 11009;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11010;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11011;
        public static final int MaterialComponentsTheme_textInputStyle = 11012;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11013;
        public static final int MaterialShape_shapeAppearance = 11014;
        public static final int MaterialShape_shapeAppearanceOverlay = 11015;
        public static final int MaterialTextAppearance_android_lineHeight = 11016;
        public static final int MaterialTextAppearance_lineHeight = 11017;
        public static final int MaterialTextView_android_lineHeight = 11018;
        public static final int MaterialTextView_android_textAppearance = 11019;
        public static final int MaterialTextView_lineHeight = 11020;
        public static final int MaxHeightScrollView_maxHeight = 11021;
        /**
         * MenuGroup and MenuItem both have android_checkable-style, android_enabled, android_id,
         * android_menuCategory, android_orderInCategory and android_visible entries. Each group
         * has its own numbers; for example, MenuGroup_android_id is 11024 and MenuItem_android_id
         * is 11037.
         */
        public static final int MenuGroup_android_checkableBehavior = 11022;
        public static final int MenuGroup_android_enabled = 11023;
        public static final int MenuGroup_android_id = 11024;
        public static final int MenuGroup_android_menuCategory = 11025;
        public static final int MenuGroup_android_orderInCategory = 11026;
        public static final int MenuGroup_android_visible = 11027;
        public static final int MenuItem_actionLayout = 11028;
        public static final int MenuItem_actionProviderClass = 11029;
        public static final int MenuItem_actionViewClass = 11030;
        public static final int MenuItem_alphabeticModifiers = 11031;
        public static final int MenuItem_android_alphabeticShortcut = 11032;
        public static final int MenuItem_android_checkable = 11033;
        public static final int MenuItem_android_checked = 11034;
        public static final int MenuItem_android_enabled = 11035;
        public static final int MenuItem_android_icon = 11036;
        public static final int MenuItem_android_id = 11037;
        public static final int MenuItem_android_menuCategory = 11038;
        public static final int MenuItem_android_numericShortcut = 11039;
        public static final int MenuItem_android_onClick = 11040;
        public static final int MenuItem_android_orderInCategory = 11041;
        public static final int MenuItem_android_title = 11042;
        public static final int MenuItem_android_titleCondensed = 11043;
        public static final int MenuItem_android_visible = 11044;
        public static final int MenuItem_contentDescription = 11045;
        public static final int MenuItem_iconTint = 11046;
        public static final int MenuItem_iconTintMode = 11047;
        public static final int MenuItem_numericModifiers = 11048;
        public static final int MenuItem_showAsAction = 11049;
        public static final int MenuItem_tooltipText = 11050;
        public static final int MenuView_android_headerBackground = 11051;
        public static final int MenuView_android_horizontalDivider = 11052;
        public static final int MenuView_android_itemBackground = 11053;
        public static final int MenuView_android_itemIconDisabledAlpha = 11054;
        public static final int MenuView_android_itemTextAppearance = 11055;
        public static final int MenuView_android_verticalDivider = 11056;
        public static final int MenuView_android_windowAnimationStyle = 11057;
        public static final int MenuView_preserveIconSpacing = 11058;
        public static final int MenuView_subMenuArrow = 11059;
        public static final int MockView_mock_diagonalsColor = 11060;
        public static final int MockView_mock_label = 11061;
        public static final int MockView_mock_labelBackgroundColor = 11062;
        public static final int MockView_mock_labelColor = 11063;
        public static final int MockView_mock_showDiagonals = 11064;
        public static final int MockView_mock_showLabel = 11065;
        public static final int Motion_animate_relativeTo = 11066;
        public static final int Motion_drawPath = 11067;
        public static final int Motion_motionPathRotate = 11068;
        public static final int Motion_motionStagger = 11069;
        public static final int Motion_pathMotionArc = 11070;
        public static final int Motion_transitionEasing = 11071;
        public static final int MotionHelper_onHide = 11072;
        public static final int MotionHelper_onShow = 11073;
        public static final int MotionLayout_applyMotionScene = 11074;
        public static final int MotionLayout_currentState = 11075;
        public static final int MotionLayout_layoutDescription = 11076;
        public static final int MotionLayout_motionDebug = 11077;
        public static final int MotionLayout_motionProgress = 11078;
        public static final int MotionLayout_showPaths = 11079;
        public static final int MotionScene_defaultDuration = 11080;
        public static final int MotionScene_layoutDuringTransition = 11081;
        public static final int MotionTelltales_telltales_tailColor = 11082;
        public static final int MotionTelltales_telltales_tailScale = 11083;
        public static final int MotionTelltales_telltales_velocityMode = 11084;
        /**
         * NavigationView_android_maxWidth (11087) and SearchView_android_maxWidth (11236) are
         * separate constants with the same suffix. Keep each one with its own group.
         */
        public static final int NavigationView_android_background = 11085;
        public static final int NavigationView_android_fitsSystemWindows = 11086;
        public static final int NavigationView_android_maxWidth = 11087;
        public static final int NavigationView_elevation = 11088;
        public static final int NavigationView_headerLayout = 11089;
        public static final int NavigationView_itemBackground = 11090;
        public static final int NavigationView_itemHorizontalPadding = 11091;
        public static final int NavigationView_itemIconPadding = 11092;
        public static final int NavigationView_itemIconSize = 11093;
        public static final int NavigationView_itemIconTint = 11094;
        public static final int NavigationView_itemMaxLines = 11095;
        public static final int NavigationView_itemShapeAppearance = 11096;
        public static final int NavigationView_itemShapeAppearanceOverlay = 11097;
        public static final int NavigationView_itemShapeFillColor = 11098;
        public static final int NavigationView_itemShapeInsetBottom = 11099;
        public static final int NavigationView_itemShapeInsetEnd = 11100;
        public static final int NavigationView_itemShapeInsetStart = 11101;
        public static final int NavigationView_itemShapeInsetTop = 11102;
        public static final int NavigationView_itemTextAppearance = 11103;
        public static final int NavigationView_itemTextColor = 11104;
        public static final int NavigationView_menu = 11105;
        public static final int NotificationContentLayout_enableNotifi = 11106;
        public static final int NotificationContentLayout_titleNotifi = 11107;
        public static final int NumericEditText_isDecimal = 11108;
        public static final int OnClick_clickAction = 11109;
        public static final int OnClick_targetId = 11110;
        public static final int OnSwipe_dragDirection = 11111;
        public static final int OnSwipe_dragScale = 11112;
        public static final int OnSwipe_dragThreshold = 11113;
        public static final int OnSwipe_limitBoundsTo = 11114;
        public static final int OnSwipe_maxAcceleration = 11115;
        public static final int OnSwipe_maxVelocity = 11116;
        public static final int OnSwipe_moveWhenScrollAtTop = 11117;
        public static final int OnSwipe_nestedScrollFlags = 11118;
        public static final int OnSwipe_onTouchUp = 11119;
        public static final int OnSwipe_touchAnchorId = 11120;
        public static final int OnSwipe_touchAnchorSide = 11121;
        public static final int OnSwipe_touchRegionId = 11122;
        public static final int PPicker_mnp_max = 11123;
        public static final int PPicker_mnp_min = 11124;
        public static final int PPicker_mnp_minHeight = 11125;
        public static final int PPicker_mnp_minWidth = 11126;
        public static final int PPicker_mnp_paddingHorizontal = 11127;
        public static final int PPicker_mnp_paddingVertical = 11128;
        public static final int PPicker_mnp_textColor = 11129;
        public static final int PPicker_mnp_textSize = 11130;
        public static final int PPicker_mnp_typeface = 11131;
        public static final int PPicker_mnp_value = 11132;
        public static final int PickerUI_autoDismiss = 11133;
        public static final int PickerUI_backgroundColor = 11134;
        public static final int PickerUI_blur = 11135;
        public static final int PickerUI_blur_FilterColor = 11136;
        public static final int PickerUI_blur_downScaleFactor = 11137;
        public static final int PickerUI_blur_radius = 11138;
        public static final int PickerUI_blur_use_renderscript = 11139;
        public static final int PickerUI_entries = 11140;
        public static final int PickerUI_itemsClickables = 11141;
        public static final int PickerUI_linesCenterColor = 11142;
        public static final int PickerUI_textCenterColor = 11143;
        public static final int PickerUI_textNoCenterColor = 11144;
        /**
         * Several suffixes here appear again in the PlayerView block below with different values.
         * For example, controller_layout_id is 11145 here and 11152 there, and show_timeout is
         * 11150 here and 11164 there. Code that handles both groups has to pick the constant by
         * group, not by suffix.
         */
        public static final int PlayerControlView_controller_layout_id = 11145;
        public static final int PlayerControlView_fastforward_increment = 11146;
        public static final int PlayerControlView_repeat_toggle_modes = 11147;
        public static final int PlayerControlView_rewind_increment = 11148;
        public static final int PlayerControlView_show_shuffle_button = 11149;
        public static final int PlayerControlView_show_timeout = 11150;
        public static final int PlayerView_auto_show = 11151;
        public static final int PlayerView_controller_layout_id = 11152;
        public static final int PlayerView_default_artwork = 11153;
        public static final int PlayerView_fastforward_increment = 11154;
        public static final int PlayerView_hide_during_ads = 11155;
        public static final int PlayerView_hide_on_touch = 11156;
        public static final int PlayerView_keep_content_on_player_reset = 11157;
        public static final int PlayerView_player_layout_id = 11158;
        public static final int PlayerView_repeat_toggle_modes = 11159;
        public static final int PlayerView_resize_mode = 11160;
        public static final int PlayerView_rewind_increment = 11161;
        public static final int PlayerView_show_buffering = 11162;
        public static final int PlayerView_show_shuffle_button = 11163;
        public static final int PlayerView_show_timeout = 11164;
        public static final int PlayerView_shutter_background_color = 11165;
        public static final int PlayerView_surface_type = 11166;
        public static final int PlayerView_use_artwork = 11167;
        public static final int PlayerView_use_controller = 11168;
        /**
         * This line carries 11172, but the three PopupWindow_ entries written after it hold 11169
         * to 11171. The name order and the number order disagree here. Moving lines around changes
         * no value, but inserting a value means checking all four.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 11172;
        public static final int PopupWindow_android_popupAnimationStyle = 11169;
        public static final int PopupWindow_android_popupBackground = 11170;
        public static final int PopupWindow_overlapAnchor = 11171;
        public static final int PropertySet_android_alpha = 11173;
        public static final int PropertySet_android_visibility = 11174;
        public static final int PropertySet_layout_constraintTag = 11175;
        public static final int PropertySet_motionProgress = 11176;
        public static final int PropertySet_visibilityMode = 11177;
        public static final int PxBlurringView_blurRadius = 11178;
        public static final int PxBlurringView_downsampleFactor = 11179;
        public static final int PxBlurringView_overlayColor = 11180;
        public static final int ReadMoreTextView_colorClickableText = 11181;
        public static final int ReadMoreTextView_readmore_font_text_view = 11182;
        public static final int ReadMoreTextView_showTrimExpandedText = 11183;
        public static final int ReadMoreTextView_trimCollapsedText = 11184;
        public static final int ReadMoreTextView_trimExpandedText = 11185;
        public static final int ReadMoreTextView_trimLength = 11186;
        public static final int ReadMoreTextView_trimLines = 11187;
        public static final int ReadMoreTextView_trimMode = 11188;
        public static final int RealtimeBlurView_realtimeBlurRadius = 11189;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 11190;
        public static final int RealtimeBlurView_realtimeOverlayColor = 11191;
        public static final int RecycleListView_paddingBottomNoButtons = 11192;
        public static final int RecycleListView_paddingTopNoTitle = 11193;
        public static final int RecyclerView_android_clipToPadding = 11194;
        public static final int RecyclerView_android_descendantFocusability = 11195;
        public static final int RecyclerView_android_orientation = 11196;
        public static final int RecyclerView_fastScrollEnabled = 11197;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11198;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11199;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11200;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11201;
        public static final int RecyclerView_layoutManager = 11202;
        public static final int RecyclerView_reverseLayout = 11203;
        public static final int RecyclerView_spanCount = 11204;
        public static final int RecyclerView_stackFromEnd = 11205;
        /**
         * This is 11207, while RoundedImage_rounded_radius on the next line is 11206. RoundedImage
         * and RoundedImageView are different groups even though one name starts with the other.
         * The rest of the RoundedImageView entries continue from 11208.
         */
        public static final int RoundedImageView_android_scaleType = 11207;
        public static final int RoundedImage_rounded_radius = 11206;
        public static final int RoundedImageView_riv_border_color = 11208;
        public static final int RoundedImageView_riv_border_width = 11209;
        public static final int RoundedImageView_riv_corner_radius = 11210;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 11211;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 11212;
        public static final int RoundedImageView_riv_corner_radius_top_left = 11213;
        public static final int RoundedImageView_riv_corner_radius_top_right = 11214;
        public static final int RoundedImageView_riv_mutate_background = 11215;
        public static final int RoundedImageView_riv_oval = 11216;
        public static final int RoundedImageView_riv_tile_mode = 11217;
        public static final int RoundedImageView_riv_tile_mode_x = 11218;
        public static final int RoundedImageView_riv_tile_mode_y = 11219;
        public static final int SalaryItemView_defineValue = 11220;
        public static final int SalaryItemView_isBold = 11221;
        public static final int SalaryItemView_isBoldValue = 11222;
        public static final int SalaryItemView_isGravity = 11223;
        public static final int SalaryItemView_isHeader = 11224;
        public static final int SalaryItemView_isItalic = 11225;
        public static final int SalaryItemView_numberValue = 11226;
        public static final int SalaryItemView_subTitleValue = 11227;
        public static final int SalaryItemView_titleColor = 11228;
        public static final int SalaryItemView_titleValue = 11229;
        public static final int Scale_disappearedScale = 11230;
        public static final int ScrimInsetsFrameLayout_insetForeground = 11231;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11232;
        public static final int SearchView_android_focusable = 11233;
        public static final int SearchView_android_imeOptions = 11234;
        public static final int SearchView_android_inputType = 11235;
        public static final int SearchView_android_maxWidth = 11236;
        public static final int SearchView_closeIcon = 11237;
        public static final int SearchView_commitIcon = 11238;
        public static final int SearchView_defaultQueryHint = 11239;
        public static final int SearchView_goIcon = 11240;
        public static final int SearchView_iconifiedByDefault = 11241;
        public static final int SearchView_layout = 11242;
        public static final int SearchView_queryBackground = 11243;
        public static final int SearchView_queryHint = 11244;
        public static final int SearchView_searchHintIcon = 11245;
        public static final int SearchView_searchIcon = 11246;
        public static final int SearchView_submitBackground = 11247;
        public static final int SearchView_suggestionRowLayout = 11248;
        public static final int SearchView_voiceIcon = 11249;
        /**
         * This single SectionFeature entry is 11257, which is after all seven Section_ entries
         * (11250 to 11256) even though it is written before them. The SettingItemView block then
         * continues at 11258.
         */
        public static final int SectionFeature_featureType = 11257;
        public static final int Section_indexPrefixes = 11250;
        public static final int Section_noIndex = 11251;
        public static final int Section_schemaOrgProperty = 11252;
        public static final int Section_sectionFormat = 11253;
        public static final int Section_sectionId = 11254;
        public static final int Section_sectionWeight = 11255;
        public static final int Section_subsectionSeparator = 11256;
        public static final int SettingItemView_setting_content = 11258;
        public static final int SettingItemView_setting_icon = 11259;
        public static final int SettingItemView_setting_name = 11260;
        public static final int SettingItemView_setting_value = 11261;
        public static final int SettingItemView_setting_visible_line = 11262;
        public static final int ShapeAppearance_cornerFamily = 11263;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11264;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11265;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11266;
        public static final int ShapeAppearance_cornerFamilyTopRight = 11267;
        public static final int ShapeAppearance_cornerSize = 11268;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11269;
        public static final int ShapeAppearance_cornerSizeBottomRight = 11270;
        public static final int ShapeAppearance_cornerSizeTopLeft = 11271;
        public static final int ShapeAppearance_cornerSizeTopRight = 11272;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 11273;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 11274;
        public static final int ShimmerFrameLayout_shimmer_base_color = 11275;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 11276;
        public static final int ShimmerFrameLayout_shimmer_colored = 11277;
        public static final int ShimmerFrameLayout_shimmer_direction = 11278;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 11279;
        public static final int ShimmerFrameLayout_shimmer_duration = 11280;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 11281;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 11282;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 11283;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11284;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 11285;
        public static final int ShimmerFrameLayout_shimmer_intensity = 11286;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 11287;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 11288;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 11289;
        public static final int ShimmerFrameLayout_shimmer_shape = 11290;
        public static final int ShimmerFrameLayout_shimmer_tilt = 11291;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 11292;
        /**
         * ShopRuleOptionView has both edittext_font_size and font_size_dp, and both
         * edittext_font_type and font_type. These are four distinct constants (11293, 11296,
         * 11294, 11297), not aliases.
         */
        public static final int ShopRuleOptionView_edittext_font_size = 11293;
        public static final int ShopRuleOptionView_edittext_font_type = 11294;
        public static final int ShopRuleOptionView_enableEditText = 11295;
        public static final int ShopRuleOptionView_font_size_dp = 11296;
        public static final int ShopRuleOptionView_font_type = 11297;
        public static final int ShopRuleOptionView_rule_content = 11298;
        public static final int ShopRuleOptionView_selected = 11299;
        public static final int SignInButton_buttonSize = 11300;
        public static final int SignInButton_colorScheme = 11301;
        public static final int SignInButton_scopeUris = 11302;
        /**
         * This is the last entry and the highest value (11311). Across every line, no two
         * constants share a number, so each one maps to exactly one group and attribute. A new
         * entry must use a value not already taken, or two keys will become indistinguishable.
         */
        public static final int SimpleDraweeView_actualImageResource = 11303;
        public static final int SimpleDraweeView_actualImageScaleType = 11304;
        public static final int SimpleDraweeView_actualImageUri = 11305;
        public static final int SimpleDraweeView_backgroundImage = 11306;
        public static final int SimpleDraweeView_fadeDuration = 11307;
        public static final int SimpleDraweeView_failureImage = 11308;
        public static final int SimpleDraweeView_failureImageScaleType = 11309;
        public static final int SimpleDraweeView_overlayImage = 11310;
        public static final int SimpleDraweeView_placeholderImage = 11311;
    }
}
