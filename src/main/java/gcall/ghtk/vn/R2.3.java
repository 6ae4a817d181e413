package gcall.bradenex.vn;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. It
 * can serve as a switch case label or an annotation argument. Code that reads one gets the number
 * copied in when it is compiled, so changing a value here needs every user recompiled or they keep
 * the old number.
 */
public final class R2 {
  /**
   * Fields are declared in ASCII order of their full names, while the numbers run by group name
   * and then by attribute. Code that scans or looks up by value must not assume declaration order
   * matches numeric order.
   */
  public static final class styleable {

    /**
     * This entry is declared apart from the rest of its group. Its value, 5701, sits between
     * StateListDrawable_android_visible (5700) and StateSet_defaultState (5702), which is where
     * its number belongs.
     */
    public static final int StateListDrawableItem_android_drawable = 5701;
    /**
     * MotionTelltales is declared before Motion_ because 'T' (84) sorts before '_' (95). Its
     * numbers, 5422 and 5423, still come after the Motion_ block (5405 to 5410).
     */
    public static final int MotionTelltales_telltales_tailScale = 5422;
    public static final int MotionTelltales_telltales_velocityMode = 5423;
    /**
     * The six Motion_ attributes take 5405 through 5410 in alphabetical order of the attribute
     * name.
     */
    public static final int Motion_animate_relativeTo = 5405;
    public static final int Motion_drawPath = 5406;
    public static final int Motion_motionPathRotate = 5407;
    public static final int Motion_motionStagger = 5408;
    public static final int Motion_pathMotionArc = 5409;
    public static final int Motion_transitionEasing = 5410;
    /**
     * From 5422 through 5754 every number in this class is used exactly once, so no two names
     * share an id. A new entry in that range would collide with an existing one.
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
    public static final int NotificationContentLayout_enableNotifi = 5436;
    public static final int NotificationContentLayout_titleNotifi = 5437;
    public static final int NumericEditText_isDecimal = 5438;
    public static final int OnClick_clickAction = 5439;
    public static final int OnClick_targetId = 5440;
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
     * This is declared before the PopupWindow_ entries because 'B' (66) sorts before '_' (95). Its
     * number, 5478, follows theirs (5475 to 5477).
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5478;
    public static final int PopupWindow_android_popupAnimationStyle = 5475;
    public static final int PopupWindow_android_popupBackground = 5476;
    public static final int PopupWindow_overlapAnchor = 5477;
    public static final int PropertySet_android_alpha = 5479;
    public static final int PropertySet_android_visibility = 5480;
    public static final int PropertySet_layout_constraintTag = 5481;
    public static final int PropertySet_motionProgress = 5482;
    public static final int PropertySet_visibilityMode = 5483;
    public static final int PxBlurringView_blurRadius = 5484;
    public static final int PxBlurringView_downsampleFactor = 5485;
    public static final int PxBlurringView_overlayColor = 5486;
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
     * RoundedImageView_ comes before RoundedImage_ in declaration order because 'V' (86) sorts
     * before '_' (95). By number, RoundedImage_rounded_radius (5511) comes first and the
     * RoundedImageView block follows at 5512 to 5524.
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
    /**
     * This number, 5511, is one past RecyclerView_stackFromEnd (5510), so it is the first of the
     * RoundedImage groups by value despite being declared last.
     */
    public static final int RoundedImage_rounded_radius = 5511;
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
    public static final int ScrimInsetsFrameLayout_insetForeground = 5535;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5536;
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
     * SectionFeature sorts before Section_ by name ('F' before '_'), but its number, 5561, follows
     * the Section_ block (5554 to 5560).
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
     * ShimmerFrameLayout spans 5562 to 5581, which is 20 attributes in alphabetical order.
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
    public static final int ShopRuleOptionView_edittext_font_size = 5582;
    public static final int ShopRuleOptionView_edittext_font_type = 5583;
    public static final int ShopRuleOptionView_enableEditText = 5584;
    public static final int ShopRuleOptionView_font_size_dp = 5585;
    public static final int ShopRuleOptionView_font_type = 5586;
    public static final int ShopRuleOptionView_rule_content = 5587;
    public static final int ShopRuleOptionView_selected = 5588;
    public static final int SignInButton_buttonSize = 5589;
    public static final int SignInButton_colorScheme = 5590;
    public static final int SignInButton_scopeUris = 5591;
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
    public static final int SimpleHeaderViewBack_background_color = 5623;
    public static final int SimpleHeaderViewBack_isToolbar = 5624;
    public static final int SimpleHeaderViewBack_left_img = 5625;
    public static final int SimpleHeaderViewBack_right_img = 5626;
    public static final int SimpleHeaderViewBack_showRightIcon = 5627;
    public static final int SimpleHeaderViewBack_simple_header_padding = 5628;
    public static final int SimpleHeaderViewBack_size_header = 5629;
    public static final int SimpleHeaderViewBack_title = 5630;
    /**
     * The SmartRefreshLayout_Layout_ entries are declared ahead of SmartRefreshLayout_android_
     * because 'L' (76) sorts before 'a' (97). By number they follow the whole SmartRefreshLayout
     * block: 5668 and 5669, after 5631 to 5667.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5668;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5669;
    /**
     * SmartRefreshLayout spans 5631 to 5667, which is 37 attributes. Both android_ ones come
     * first.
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
     * SnackbarLayout is declared before Snackbar_ because 'L' (76) sorts before '_' (95). Its
     * numbers, 5685 to 5687, come after Snackbar's 5683 and 5684.
     */
    public static final int SnackbarLayout_android_maxWidth = 5685;
    public static final int SnackbarLayout_elevation = 5686;
    public static final int SnackbarLayout_maxActionInlineWidth = 5687;
    /**
     * Snackbar's two entries take 5683 and 5684, ahead of the SnackbarLayout block by value.
     */
    public static final int Snackbar_snackbarButtonStyle = 5683;
    public static final int Snackbar_snackbarStyle = 5684;
    public static final int Spinner_android_dropDownWidth = 5688;
    public static final int Spinner_android_entries = 5689;
    public static final int Spinner_android_popupBackground = 5690;
    public static final int Spinner_android_prompt = 5691;
    public static final int Spinner_popupTheme = 5692;
    /**
     * StateListDrawable is declared between the other State groups by name, with "StateL" before
     * "StateS" before "State_". By number the order is State_ (5693, 5694), then StateListDrawable
     * (5695 to 5700), then StateListDrawableItem (5701), then StateSet (5702).
     */
    public static final int StateListDrawable_android_constantSize = 5695;
    public static final int StateListDrawable_android_dither = 5696;
    public static final int StateListDrawable_android_enterFadeDuration = 5697;
    public static final int StateListDrawable_android_exitFadeDuration = 5698;
    public static final int StateListDrawable_android_variablePadding = 5699;
    public static final int StateListDrawable_android_visible = 5700;
    /**
     * This is declared before State_ because 'S' (83) sorts before '_' (95), yet 5702 is the
     * highest of the State groups.
     */
    public static final int StateSet_defaultState = 5702;
    /**
     * These two take 5693 and 5694, the lowest numbers among the State groups, although they are
     * declared last of them.
     */
    public static final int State_android_id = 5693;
    public static final int State_constraints = 5694;
    public static final int SwipeLayout_drag_edge = 5703;
    public static final int SwipeLayout_horizontalSwipeOffset = 5704;
    public static final int SwipeLayout_show_mode = 5705;
    public static final int SwipeLayout_verticalSwipeOffset = 5706;
    /**
     * This single-attribute group takes 5707, between SwipeLayout (5703 to 5706) and SwitchCompat
     * (5708 to 5721).
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 5707;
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
     * TextAppearance entries run from 5750 to 5754, the highest numbers in this class. A new group
     * sorting after this one would take 5755 onward without colliding.
     */
    public static final int TextAppearance_android_fontFamily = 5750;
    public static final int TextAppearance_android_shadowColor = 5751;
    public static final int TextAppearance_android_shadowDx = 5752;
    public static final int TextAppearance_android_shadowDy = 5753;
    public static final int TextAppearance_android_shadowRadius = 5754;
  }
}
