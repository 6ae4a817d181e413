package com.bradenex.orderprocess;

/**
 * Holds int constants under a nested class so that callers name them as R2.styleable.X. Each field
 * is static final with a literal value, so it is a compile-time constant. That lets it serve where
 * Java demands one, such as annotation arguments and switch case labels. It also means the value
 * is copied into every class that reads it when that class is compiled. Changing a number here has
 * no effect on such a class until it is recompiled too.
 */
public final class R2 {

  /**
   * The lower-case class name breaks the usual Java naming style, but callers spell it exactly as
   * written. Renaming it breaks every reference to it. The fields form one gap-free run from 5742
   * to 6043, or 6043 - 5742 + 1 = 302 entries, with no value repeated. Two equal values in the
   * same switch would be rejected at compile time as duplicate case labels, so values must stay
   * distinct.
   */
  public static final class styleable {

    /**
     * Names read as a group prefix, an underscore, then an attribute name, and the numbers climb
     * by one down the listing. Within this group the last field is 5742 + 28 = 5770, the 29th
     * entry. The next group carries on at 5771 with no gap. If a field is inserted in sorted
     * position and the run is kept gap-free, every later value moves up by one. Every class that
     * inlined any of those values then has to be recompiled.
     */
    public static final int ActionBar_background = 5742;
    public static final int ActionBar_backgroundSplit = 5743;
    public static final int ActionBar_backgroundStacked = 5744;
    public static final int ActionBar_contentInsetEnd = 5745;
    public static final int ActionBar_contentInsetEndWithActions = 5746;
    public static final int ActionBar_contentInsetLeft = 5747;
    public static final int ActionBar_contentInsetRight = 5748;
    public static final int ActionBar_contentInsetStart = 5749;
    public static final int ActionBar_contentInsetStartWithNavigation = 5750;
    public static final int ActionBar_customNavigationLayout = 5751;
    public static final int ActionBar_displayOptions = 5752;
    public static final int ActionBar_divider = 5753;
    public static final int ActionBar_elevation = 5754;
    public static final int ActionBar_height = 5755;
    public static final int ActionBar_hideOnContentScroll = 5756;
    public static final int ActionBar_homeAsUpIndicator = 5757;
    public static final int ActionBar_homeLayout = 5758;
    public static final int ActionBar_icon = 5759;
    public static final int ActionBar_indeterminateProgressStyle = 5760;
    public static final int ActionBar_itemPadding = 5761;
    public static final int ActionBar_logo = 5762;
    public static final int ActionBar_navigationMode = 5763;
    public static final int ActionBar_popupTheme = 5764;
    public static final int ActionBar_progressBarPadding = 5765;
    public static final int ActionBar_progressBarStyle = 5766;
    public static final int ActionBar_subtitle = 5767;
    public static final int ActionBar_subtitleTextStyle = 5768;
    public static final int ActionBar_title = 5769;
    public static final int ActionBar_titleTextStyle = 5770;

    /**
     * Groups with a single attribute still take exactly one slot in the shared run; here 5771 sits
     * between ActionBar at 5770 and ActionMenuItemView at 5772.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5771;

    public static final int ActionMenuItemView_android_minWidth = 5772;

    public static final int ActionMode_background = 5773;
    public static final int ActionMode_backgroundSplit = 5774;
    public static final int ActionMode_closeItemLayout = 5775;
    public static final int ActionMode_height = 5776;
    public static final int ActionMode_subtitleTextStyle = 5777;
    public static final int ActionMode_titleTextStyle = 5778;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5779;
    public static final int ActivityChooserView_initialActivityCount = 5780;

    public static final int AddressOptionView_textSize = 5781;
    public static final int AddressOptionView_typeAddress = 5782;

    public static final int AdsAttrs_adSize = 5783;
    public static final int AdsAttrs_adSizes = 5784;
    public static final int AdsAttrs_adUnitId = 5785;

    public static final int AlertDialog_android_layout = 5786;
    public static final int AlertDialog_buttonIconDimen = 5787;
    public static final int AlertDialog_buttonPanelSideLayout = 5788;
    public static final int AlertDialog_listItemLayout = 5789;
    public static final int AlertDialog_listLayout = 5790;
    public static final int AlertDialog_multiChoiceItemLayout = 5791;
    public static final int AlertDialog_showTitle = 5792;
    public static final int AlertDialog_singleChoiceItemLayout = 5793;

    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5794;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5795;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5796;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5797;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5798;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5799;

    public static final int AnimatedStateListDrawableItem_android_drawable = 5800;
    public static final int AnimatedStateListDrawableItem_android_id = 5801;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 5802;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5803;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5804;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5805;

    /**
     * Entries whose attribute part starts with android_ keep that prefix as part of the name. They
     * sort among the other attributes by plain character order, not in a block of their own.
     */
    public static final int AppBarLayout_android_background = 5806;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5807;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5808;
    public static final int AppBarLayout_elevation = 5809;
    public static final int AppBarLayout_expanded = 5810;
    public static final int AppBarLayout_liftOnScroll = 5811;

    public static final int AppBarLayoutStates_state_collapsed = 5812;
    public static final int AppBarLayoutStates_state_collapsible = 5813;
    public static final int AppBarLayoutStates_state_liftable = 5814;
    public static final int AppBarLayoutStates_state_lifted = 5815;

    /**
     * This group follows AppBarLayoutStates rather than preceding it. Ordering is by character
     * code, and 'S' (0x53) comes before '_' (0x5F), so "AppBarLayoutS..." sorts ahead of
     * "AppBarLayout_...". A new group placed by ordinary dictionary order could land out of
     * sequence with the numbers.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5816;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5817;

    public static final int AppCompatImageView_android_src = 5818;
    public static final int AppCompatImageView_srcCompat = 5819;
    public static final int AppCompatImageView_tint = 5820;
    public static final int AppCompatImageView_tintMode = 5821;

    public static final int AppCompatSeekBar_android_thumb = 5822;
    public static final int AppCompatSeekBar_tickMark = 5823;
    public static final int AppCompatSeekBar_tickMarkTint = 5824;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5825;

    public static final int AppCompatTextHelper_android_drawableBottom = 5826;
    public static final int AppCompatTextHelper_android_drawableEnd = 5827;
    public static final int AppCompatTextHelper_android_drawableLeft = 5828;
    public static final int AppCompatTextHelper_android_drawableRight = 5829;
    public static final int AppCompatTextHelper_android_drawableStart = 5830;
    public static final int AppCompatTextHelper_android_drawableTop = 5831;
    public static final int AppCompatTextHelper_android_textAppearance = 5832;

    public static final int AppCompatTextView_android_textAppearance = 5833;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5834;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5835;
    public static final int AppCompatTextView_autoSizePresetSizes = 5836;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5837;
    public static final int AppCompatTextView_autoSizeTextType = 5838;
    public static final int AppCompatTextView_drawableBottomCompat = 5839;
    public static final int AppCompatTextView_drawableEndCompat = 5840;
    public static final int AppCompatTextView_drawableLeftCompat = 5841;
    public static final int AppCompatTextView_drawableRightCompat = 5842;
    public static final int AppCompatTextView_drawableStartCompat = 5843;
    public static final int AppCompatTextView_drawableTint = 5844;
    public static final int AppCompatTextView_drawableTintMode = 5845;
    public static final int AppCompatTextView_drawableTopCompat = 5846;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5847;
    public static final int AppCompatTextView_fontFamily = 5848;
    public static final int AppCompatTextView_fontVariationSettings = 5849;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5850;
    public static final int AppCompatTextView_lineHeight = 5851;
    public static final int AppCompatTextView_textAllCaps = 5852;
    public static final int AppCompatTextView_textLocale = 5853;

    /**
     * The largest group, running from 5854 to 5978, which is 125 entries. A lookup that assumes a
     * group's values are contiguous stays valid only while nothing from another group is inserted
     * inside this range.
     */
    public static final int AppCompatTheme_actionBarDivider = 5854;
    public static final int AppCompatTheme_actionBarItemBackground = 5855;
    public static final int AppCompatTheme_actionBarPopupTheme = 5856;
    public static final int AppCompatTheme_actionBarSize = 5857;
    public static final int AppCompatTheme_actionBarSplitStyle = 5858;
    public static final int AppCompatTheme_actionBarStyle = 5859;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5860;
    public static final int AppCompatTheme_actionBarTabStyle = 5861;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5862;
    public static final int AppCompatTheme_actionBarTheme = 5863;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5864;
    public static final int AppCompatTheme_actionButtonStyle = 5865;
    public static final int AppCompatTheme_actionDropDownStyle = 5866;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5867;
    public static final int AppCompatTheme_actionMenuTextColor = 5868;
    public static final int AppCompatTheme_actionModeBackground = 5869;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5870;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5871;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5872;
    public static final int AppCompatTheme_actionModeCutDrawable = 5873;
    public static final int AppCompatTheme_actionModeFindDrawable = 5874;
    public static final int AppCompatTheme_actionModePasteDrawable = 5875;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5876;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5877;
    public static final int AppCompatTheme_actionModeShareDrawable = 5878;
    public static final int AppCompatTheme_actionModeSplitBackground = 5879;
    public static final int AppCompatTheme_actionModeStyle = 5880;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5881;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5882;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5883;
    public static final int AppCompatTheme_activityChooserViewStyle = 5884;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5885;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5886;
    public static final int AppCompatTheme_alertDialogStyle = 5887;
    public static final int AppCompatTheme_alertDialogTheme = 5888;
    /**
     * Falls between alertDialogTheme and autoCompleteTextViewStyle because "an" sorts after "al"
     * and before "au". The android_ prefix is ordered like any other attribute text.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 5889;
    public static final int AppCompatTheme_android_windowIsFloating = 5890;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5891;
    public static final int AppCompatTheme_borderlessButtonStyle = 5892;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5893;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5894;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5895;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5896;
    public static final int AppCompatTheme_buttonBarStyle = 5897;
    public static final int AppCompatTheme_buttonStyle = 5898;
    public static final int AppCompatTheme_buttonStyleSmall = 5899;
    public static final int AppCompatTheme_checkboxStyle = 5900;
    public static final int AppCompatTheme_checkedTextViewStyle = 5901;
    public static final int AppCompatTheme_colorAccent = 5902;
    public static final int AppCompatTheme_colorBackgroundFloating = 5903;
    public static final int AppCompatTheme_colorButtonNormal = 5904;
    public static final int AppCompatTheme_colorControlActivated = 5905;
    public static final int AppCompatTheme_colorControlHighlight = 5906;
    public static final int AppCompatTheme_colorControlNormal = 5907;
    public static final int AppCompatTheme_colorError = 5908;
    public static final int AppCompatTheme_colorPrimary = 5909;
    public static final int AppCompatTheme_colorPrimaryDark = 5910;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5911;
    public static final int AppCompatTheme_controlBackground = 5912;
    public static final int AppCompatTheme_dialogCornerRadius = 5913;
    public static final int AppCompatTheme_dialogPreferredPadding = 5914;
    public static final int AppCompatTheme_dialogTheme = 5915;
    public static final int AppCompatTheme_dividerHorizontal = 5916;
    public static final int AppCompatTheme_dividerVertical = 5917;
    public static final int AppCompatTheme_dropDownListViewStyle = 5918;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5919;
    public static final int AppCompatTheme_editTextBackground = 5920;
    public static final int AppCompatTheme_editTextColor = 5921;
    public static final int AppCompatTheme_editTextStyle = 5922;
    public static final int AppCompatTheme_homeAsUpIndicator = 5923;
    public static final int AppCompatTheme_imageButtonStyle = 5924;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5925;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5926;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5927;
    public static final int AppCompatTheme_listDividerAlertDialog = 5928;
    public static final int AppCompatTheme_listMenuViewStyle = 5929;
    public static final int AppCompatTheme_listPopupWindowStyle = 5930;
    public static final int AppCompatTheme_listPreferredItemHeight = 5931;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5932;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5933;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5934;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5935;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5936;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5937;
    public static final int AppCompatTheme_panelBackground = 5938;
    public static final int AppCompatTheme_panelMenuListTheme = 5939;
    public static final int AppCompatTheme_panelMenuListWidth = 5940;
    public static final int AppCompatTheme_popupMenuStyle = 5941;
    public static final int AppCompatTheme_popupWindowStyle = 5942;
    public static final int AppCompatTheme_radioButtonStyle = 5943;
    public static final int AppCompatTheme_ratingBarStyle = 5944;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5945;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5946;
    public static final int AppCompatTheme_searchViewStyle = 5947;
    public static final int AppCompatTheme_seekBarStyle = 5948;
    public static final int AppCompatTheme_selectableItemBackground = 5949;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5950;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5951;
    public static final int AppCompatTheme_spinnerStyle = 5952;
    public static final int AppCompatTheme_switchStyle = 5953;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5954;
    public static final int AppCompatTheme_textAppearanceListItem = 5955;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5956;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5957;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5958;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5959;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5960;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5961;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5962;
    public static final int AppCompatTheme_textColorSearchUrl = 5963;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5964;
    public static final int AppCompatTheme_toolbarStyle = 5965;
    public static final int AppCompatTheme_tooltipForegroundColor = 5966;
    public static final int AppCompatTheme_tooltipFrameBackground = 5967;
    public static final int AppCompatTheme_viewInflaterClass = 5968;
    public static final int AppCompatTheme_windowActionBar = 5969;
    public static final int AppCompatTheme_windowActionBarOverlay = 5970;
    public static final int AppCompatTheme_windowActionModeOverlay = 5971;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5972;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5973;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5974;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5975;
    public static final int AppCompatTheme_windowMinWidthMajor = 5976;
    public static final int AppCompatTheme_windowMinWidthMinor = 5977;
    public static final int AppCompatTheme_windowNoTitle = 5978;

    /**
     * Each of the following single-entry groups takes the next value in the run, 5979 through
     * 5983. Their names are used as they stand, spelling included. Correcting a name here without
     * changing every reference breaks compilation of the callers.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 5979;

    public static final int AutoCompeleAddressTextView_styleHintAdress = 5980;

    public static final int AutoCompeleMenuTextView_styleMenu = 5981;

    public static final int AutoCompeleNameTextView_styleHint2 = 5982;

    public static final int AutoCompeleStationsTextView_styleHint = 5983;

    public static final int AutofitTextView_minTextSize = 5984;
    public static final int AutofitTextView_precision = 5985;
    public static final int AutofitTextView_sizeToFit = 5986;

    public static final int AvatarView_size_avatar = 5987;
    public static final int AvatarView_size_small_avatar = 5988;

    public static final int BallPulseFooter_srlAnimatingColor = 5989;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5990;
    public static final int BallPulseFooter_srlNormalColor = 5991;

    public static final int BezierRadarHeader_srlAccentColor = 5992;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5993;
    public static final int BezierRadarHeader_srlPrimaryColor = 5994;

    public static final int BottomAppBar_backgroundTint = 5995;
    public static final int BottomAppBar_fabAlignmentMode = 5996;
    public static final int BottomAppBar_fabCradleMargin = 5997;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5998;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5999;
    public static final int BottomAppBar_hideOnScroll = 6000;

    public static final int BottomNavigationView_elevation = 6001;
    public static final int BottomNavigationView_itemBackground = 6002;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6003;
    public static final int BottomNavigationView_itemIconSize = 6004;
    public static final int BottomNavigationView_itemIconTint = 6005;
    public static final int BottomNavigationView_itemTextAppearanceActive = 6006;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 6007;
    public static final int BottomNavigationView_itemTextColor = 6008;
    public static final int BottomNavigationView_labelVisibilityMode = 6009;
    public static final int BottomNavigationView_menu = 6010;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6011;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6012;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6013;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6014;

    public static final int ButtonBarLayout_allowStacking = 6015;

    /**
     * CTextView comes before Capability because upper-case 'T' (0x54) has a lower character code
     * than lower-case 'a' (0x61). This is the same character-code ordering seen for
     * AppBarLayout_Layout above.
     */
    public static final int CTextView_typeFaceFont = 6016;
    public static final int CTextView_typeFaceStyle = 6017;

    /**
     * The run stays continuous across the CTextView and Capability boundary: 6017 is followed by
     * 6018.
     */
    public static final int Capability_queryPatterns = 6018;
    public static final int Capability_shortcutMatchRequired = 6019;

    public static final int CardView_android_minHeight = 6020;
    public static final int CardView_android_minWidth = 6021;
    public static final int CardView_cardBackgroundColor = 6022;
    public static final int CardView_cardCornerRadius = 6023;
    public static final int CardView_cardElevation = 6024;
    public static final int CardView_cardMaxElevation = 6025;
    public static final int CardView_cardPreventCornerOverlap = 6026;
    public static final int CardView_cardUseCompatPadding = 6027;
    public static final int CardView_contentPadding = 6028;
    public static final int CardView_contentPaddingBottom = 6029;
    public static final int CardView_contentPaddingLeft = 6030;
    public static final int CardView_contentPaddingRight = 6031;
    public static final int CardView_contentPaddingTop = 6032;

    public static final int CastExpandedController_castButtonColor = 6033;
    public static final int CastExpandedController_castClosedCaptionsButtonDrawable = 6034;
    public static final int CastExpandedController_castControlButtons = 6035;
    public static final int CastExpandedController_castForward30ButtonDrawable = 6036;
    public static final int CastExpandedController_castMuteToggleButtonDrawable = 6037;
    public static final int CastExpandedController_castPauseButtonDrawable = 6038;
    public static final int CastExpandedController_castPlayButtonDrawable = 6039;
    public static final int CastExpandedController_castRewind30ButtonDrawable = 6040;
    public static final int CastExpandedController_castSeekBarProgressDrawable = 6041;
    public static final int CastExpandedController_castSeekBarThumbDrawable = 6042;
    /**
     * Highest value in the class. A group added after this point would start at 6044 if the run is
     * kept gap-free. Nothing in this class stops that number from matching a constant defined
     * elsewhere, so uniqueness holds only within R2.styleable.
     */
    public static final int CastExpandedController_castSkipNextButtonDrawable = 6043;
  }
}
