/*
 * Declares named int constants and nothing else, sorted by kind of name into eight static nested
 * classes that other code reads as R2.<kind>.<name>; no method runs, no state changes and no call
 * order applies. Every field is public static final int with a literal initializer, so javac
 * treats it as a constant variable and copies its number into each class that names it. That
 * copying is what lets these names serve as annotation values and as switch case labels. It also
 * means an edited number reaches a caller only when that caller is recompiled. Each nested class
 * owns its own ranges, from 1 in anim up to 7496 in id, and no two fields anywhere in R2 share a
 * value.
 */
package com.bradenex.orderprocess;

/**
 * R2 is a final top-level class with no instance members, and its nested classes act as
 * namespaces. One simple name can therefore live in two of them with unrelated numbers:
 * string.loading is 4960 while id.loading is 3718, and string.message is 4963 while id.message is
 * 3739. Callers qualify every use with the nested class, and a name found in one class says
 * nothing about the number under the same name in another.
 */
public final class R2 {

  /**
   * Holds 564 constants in two runs, 5742 through 6043 and 6958 through 7219. Many names end in a
   * part that attr also declares, yet the two classes share no number. AppCompatImageView_tint is
   * 5820 while attr.tint is 1112, and Toolbar_title is 7132 while attr.title is 1114, so code that
   * expects one of these can't be handed the other.
   */
  public static final class styleable {

    /**
     * The 29 ActionBar_ fields run 5742 to 5770, one more per declaration. Their suffixes recur
     * under other prefixes with other numbers; for example ActionBar_contentInsetEnd is 5745 while
     * Toolbar_contentInsetEnd is 7116. The prefix decides which field, and so which number, a
     * caller gets.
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
     * A prefix with a single field, 5771, directly after ActionBar_titleTextStyle's 5770.
     * ActionBarLayout_ and ActionBar_ are separate prefixes even though one begins with the
     * other's text.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5771;

    /**
     * The only ActionMenuItemView_ field sits at 5772. Its suffix android_minWidth reappears as
     * CardView_android_minWidth at 6021, a separate number.
     */
    public static final int ActionMenuItemView_android_minWidth = 5772;

    /**
     * Six ActionMode_ fields, 5773 to 5778. ActionMode_background (5773) and ActionBar_background
     * (5742) share a suffix but not a value, as do ActionMode_height (5776) and ActionBar_height
     * (5755).
     */
    public static final int ActionMode_background = 5773;
    public static final int ActionMode_backgroundSplit = 5774;
    public static final int ActionMode_closeItemLayout = 5775;
    public static final int ActionMode_height = 5776;
    public static final int ActionMode_subtitleTextStyle = 5777;
    public static final int ActionMode_titleTextStyle = 5778;

    /**
     * Two fields, 5779 and 5780, the only ones with the ActivityChooserView_ prefix.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5779;
    public static final int ActivityChooserView_initialActivityCount = 5780;

    /**
     * AddressOptionView_typeAddress holds 5782, while attr.typeAddress holds 1148. The styleable
     * entry and the attr entry for the same suffix are distinct numbers and are not
     * interchangeable.
     */
    public static final int AddressOptionView_textSize = 5781;
    public static final int AddressOptionView_typeAddress = 5782;

    /**
     * Three AdsAttrs_ fields, 5783 to 5785. adSize and adSizes differ by one letter and by one in
     * value, so a slip between them still compiles and quietly yields the neighbouring number.
     */
    public static final int AdsAttrs_adSize = 5783;
    public static final int AdsAttrs_adSizes = 5784;
    public static final int AdsAttrs_adUnitId = 5785;

    /**
     * Eight AlertDialog_ fields, 5786 to 5793. style.AlertDialog_AppCompat at 5072 begins with the
     * same text, but it lives in another class with an unrelated number.
     */
    public static final int AlertDialog_android_layout = 5786;
    public static final int AlertDialog_buttonIconDimen = 5787;
    public static final int AlertDialog_buttonPanelSideLayout = 5788;
    public static final int AlertDialog_listItemLayout = 5789;
    public static final int AlertDialog_listLayout = 5790;
    public static final int AlertDialog_multiChoiceItemLayout = 5791;
    public static final int AlertDialog_showTitle = 5792;
    public static final int AlertDialog_singleChoiceItemLayout = 5793;

    /**
     * Six AnimatedStateListDrawableCompat_ fields, 5794 to 5799. StateListDrawable_ carries the
     * same six suffixes at 7003 to 7008, so the constantSize entry, for example, is 5794 under one
     * prefix and 7003 under the other.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5794;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5795;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5796;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5797;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5798;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5799;

    /**
     * Two AnimatedStateListDrawableItem_ fields, 5800 and 5801. The android_drawable suffix also
     * appears under AnimatedStateListDrawableTransition_ at 5802 and under StateListDrawableItem_
     * at 7009.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5800;
    public static final int AnimatedStateListDrawableItem_android_id = 5801;

    /**
     * Four AnimatedStateListDrawableTransition_ fields, 5802 to 5805; fromId and toId are 5803 and
     * 5805, with reversible between them because the suffixes are sorted by text.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5802;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5803;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5804;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5805;

    /**
     * Six AppBarLayout_ fields, 5806 to 5811. The elevation suffix has four numbers across four
     * prefixes: AppBarLayout_elevation 5809, ActionBar_elevation 5754,
     * BottomNavigationView_elevation 6001 and SnackbarLayout_elevation 6996.
     */
    public static final int AppBarLayout_android_background = 5806;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5807;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5808;
    public static final int AppBarLayout_elevation = 5809;
    public static final int AppBarLayout_expanded = 5810;
    public static final int AppBarLayout_liftOnScroll = 5811;

    /**
     * Four AppBarLayoutStates_ fields, 5812 to 5815, under a prefix separate from the
     * AppBarLayout_ group above.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5812;
    public static final int AppBarLayoutStates_state_collapsible = 5813;
    public static final int AppBarLayoutStates_state_liftable = 5814;
    public static final int AppBarLayoutStates_state_lifted = 5815;

    /**
     * Two fields whose prefix itself contains an underscore, AppBarLayout_Layout_, at 5816 and
     * 5817. Reading names only up to the first underscore would file them under AppBarLayout_ by
     * mistake.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5816;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5817;

    /**
     * Four AppCompatImageView_ fields, 5818 to 5821. tint and tintMode are 5820 and 5821 here,
     * while attr.tint and attr.tintMode are 1112 and 1113.
     */
    public static final int AppCompatImageView_android_src = 5818;
    public static final int AppCompatImageView_srcCompat = 5819;
    public static final int AppCompatImageView_tint = 5820;
    public static final int AppCompatImageView_tintMode = 5821;

    /**
     * Four AppCompatSeekBar_ fields, 5822 to 5825. tickMark is 5823 here and attr.tickMark is
     * 1108; tickMarkTint is 5824 here against attr's 1109.
     */
    public static final int AppCompatSeekBar_android_thumb = 5822;
    public static final int AppCompatSeekBar_tickMark = 5823;
    public static final int AppCompatSeekBar_tickMarkTint = 5824;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5825;

    /**
     * Seven AppCompatTextHelper_ fields, 5826 to 5832. Its android_textAppearance entry (5832) is
     * followed at 5833 by AppCompatTextView_android_textAppearance, so two adjacent fields differ
     * only in prefix and by one in value.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5826;
    public static final int AppCompatTextHelper_android_drawableEnd = 5827;
    public static final int AppCompatTextHelper_android_drawableLeft = 5828;
    public static final int AppCompatTextHelper_android_drawableRight = 5829;
    public static final int AppCompatTextHelper_android_drawableStart = 5830;
    public static final int AppCompatTextHelper_android_drawableTop = 5831;
    public static final int AppCompatTextHelper_android_textAppearance = 5832;

    /**
     * The 21 AppCompatTextView_ fields take 5833 to 5853. The textLocale suffix has three numbers
     * in R2: 5853 here, 7078 for TextAppearance_textLocale and 1084 for attr.textLocale.
     */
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
     * AppCompatTheme_ is the largest prefix in this class, with 125 fields running 5854 to 5978.
     * The neighbouring prefixes hold 5853 and 5979, so no number between them is free for a new
     * literal.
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
     * Two entries in this run carry an android_ part after the prefix, 5889 and 5890. They are
     * ordinary fields sorted into the alphabetical flow between alertDialogTheme and
     * autoCompleteTextViewStyle.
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
    /**
     * Ten color fields run in a row from colorAccent at 5902 to colorSwitchThumbNormal at 5911.
     */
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
    /**
     * Three listPreferredItemHeight variants sit at 5931, 5932 and 5933. The Large and Small
     * suffixes make three separate fields, not one field with options.
     */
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
    /**
     * The ten window fields that close this run, 5969 to 5978, each have an attr field with the
     * same suffix, from 1174 to 1183.
     */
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
     * From here several prefixes hold only one field each: AspectRatioFrameLayout_ at 5979, then
     * the four AutoCompele prefixes at 5980 to 5983.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 5979;

    /**
     * The four AutoCompele prefixes each hold one field, 5980 to 5983. Their suffixes
     * styleHintAdress, styleMenu, styleHint2 and styleHint all differ, so no two can be confused
     * by suffix alone.
     */
    public static final int AutoCompeleAddressTextView_styleHintAdress = 5980;

    public static final int AutoCompeleMenuTextView_styleMenu = 5981;

    public static final int AutoCompeleNameTextView_styleHint2 = 5982;

    public static final int AutoCompeleStationsTextView_styleHint = 5983;

    /**
     * Three AutofitTextView_ fields, 5984 to 5986.
     */
    public static final int AutofitTextView_minTextSize = 5984;
    public static final int AutofitTextView_precision = 5985;
    public static final int AutofitTextView_sizeToFit = 5986;

    /**
     * Two AvatarView_ fields, 5987 and 5988. size_avatar and size_small_avatar are separate fields
     * one apart.
     */
    public static final int AvatarView_size_avatar = 5987;
    public static final int AvatarView_size_small_avatar = 5988;

    /**
     * Three BallPulseFooter_ fields, 5989 to 5991; srlClassicsSpinnerStyle sorts between the two
     * color fields.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 5989;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5990;
    public static final int BallPulseFooter_srlNormalColor = 5991;

    /**
     * Three BezierRadarHeader_ fields, 5992 to 5994. Its srlPrimaryColor is 5994, while
     * SmartRefreshLayout_srlPrimaryColor is 6976.
     */
    public static final int BezierRadarHeader_srlAccentColor = 5992;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5993;
    public static final int BezierRadarHeader_srlPrimaryColor = 5994;

    /**
     * Six BottomAppBar_ fields, 5995 to 6000. backgroundTint here is 5995 and
     * ViewBackgroundHelper_backgroundTint is 7159.
     */
    public static final int BottomAppBar_backgroundTint = 5995;
    public static final int BottomAppBar_fabAlignmentMode = 5996;
    public static final int BottomAppBar_fabCradleMargin = 5997;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5998;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5999;
    public static final int BottomAppBar_hideOnScroll = 6000;

    /**
     * Ten BottomNavigationView_ fields, 6001 to 6010. BottomNavigationView_menu (6010) and
     * Toolbar_menu (7125) share a suffix only.
     */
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

    /**
     * Four BottomSheetBehavior_Layout_ fields, 6011 to 6014, under another prefix that contains an
     * underscore.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6011;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6012;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6013;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6014;

    /**
     * ButtonBarLayout_ holds one field, 6015.
     */
    public static final int ButtonBarLayout_allowStacking = 6015;

    /**
     * CTextView_typeFaceFont (6016) and CTextView_typeFaceStyle (6017) match attr.typeFaceFont
     * (1149) and attr.typeFaceStyle (1150) by suffix only.
     */
    public static final int CTextView_typeFaceFont = 6016;
    public static final int CTextView_typeFaceStyle = 6017;

    /**
     * Two Capability_ fields, 6018 and 6019.
     */
    public static final int Capability_queryPatterns = 6018;
    public static final int Capability_shortcutMatchRequired = 6019;

    /**
     * Thirteen CardView_ fields, 6020 to 6032. style.CardView at 5289, with CardView_Dark 5290 and
     * CardView_Light 5291, reuses the prefix text in another class. The fields don't collide
     * because the enclosing class is part of each reference.
     */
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

    /**
     * Eleven CastExpandedController_ fields, 6033 to 6043, ending the first run of this class.
     * style.CastExpandedController at 5292 is a different field with a different number.
     */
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
    public static final int CastExpandedController_castSkipNextButtonDrawable = 6043;

        /**
         * The second run of this class starts here at 6958 rather than 6044, and
         * SmartRefreshLayout_ contributes 20 fields, 6958 to 6977. The deeper indentation from
         * here on means nothing to Java; these fields stay members of styleable until its closing
         * brace.
         */
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6958;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6959;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6960;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6961;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6962;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6963;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6964;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6965;
        public static final int SmartRefreshLayout_srlFooterHeight = 6966;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6967;
        /**
         * srlFooterMaxDragRate (6968) and srlHeaderMaxDragRate (6973) mirror each other by name
         * but are five apart, because every srlFooter name sorts before every srlHeader name.
         */
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6968;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6969;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6970;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6971;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6972;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6973;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6974;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6975;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6976;
        public static final int SmartRefreshLayout_srlReboundDuration = 6977;
        /**
         * Thirteen SmoothCollapsingToolbarLayout_ fields, 6980 to 6992. The previous field holds
         * 6977, and 6978 and 6979 belong to no field in R2, so consecutive declarations do not
         * always hold consecutive numbers.
         */
        public static final int SmoothCollapsingToolbarLayout_sctl_avatar_id = 6980;
        public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_avatarSize = 6981;
        public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_offsetX = 6982;
        public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_offsetY = 6983;
        public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_subtitleTextSize = 6984;
        public static final int SmoothCollapsingToolbarLayout_sctl_collapsed_titleTextSize = 6985;
        public static final int SmoothCollapsingToolbarLayout_sctl_expanded_avatarSize = 6986;
        public static final int SmoothCollapsingToolbarLayout_sctl_expanded_offsetX = 6987;
        public static final int SmoothCollapsingToolbarLayout_sctl_expanded_offsetY = 6988;
        public static final int SmoothCollapsingToolbarLayout_sctl_expanded_subtitleTextSize = 6989;
        public static final int SmoothCollapsingToolbarLayout_sctl_expanded_titleTextSize = 6990;
        public static final int SmoothCollapsingToolbarLayout_sctl_subtitle_id = 6991;
        public static final int SmoothCollapsingToolbarLayout_sctl_title_id = 6992;
        /**
         * Snackbar_ holds two fields (6993, 6994) and SnackbarLayout_ holds three (6995 to 6997).
         * The trailing Layout in the prefix makes them separate groups.
         */
        public static final int Snackbar_snackbarButtonStyle = 6993;
        public static final int Snackbar_snackbarStyle = 6994;
        public static final int SnackbarLayout_android_maxWidth = 6995;
        public static final int SnackbarLayout_elevation = 6996;
        public static final int SnackbarLayout_maxActionInlineWidth = 6997;
        /**
         * Five Spinner_ fields, 6998 to 7002. The popupTheme suffix has three numbers across
         * prefixes: 5764 for ActionBar_, 7002 here and 7128 for Toolbar_.
         */
        public static final int Spinner_android_dropDownWidth = 6998;
        public static final int Spinner_android_entries = 6999;
        public static final int Spinner_android_popupBackground = 7000;
        public static final int Spinner_android_prompt = 7001;
        public static final int Spinner_popupTheme = 7002;
        /**
         * StateListDrawableItem_android_drawable is declared before the StateListDrawable_ fields
         * but holds 7009, after their 7003 to 7008. Each value is its own literal, so moving a
         * declaration changes nothing, while editing a literal changes what every recompiled
         * caller sees.
         */
        public static final int StateListDrawableItem_android_drawable = 7009;
        public static final int StateListDrawable_android_constantSize = 7003;
        public static final int StateListDrawable_android_dither = 7004;
        public static final int StateListDrawable_android_enterFadeDuration = 7005;
        public static final int StateListDrawable_android_exitFadeDuration = 7006;
        public static final int StateListDrawable_android_variablePadding = 7007;
        public static final int StateListDrawable_android_visible = 7008;
        /**
         * Six SubsamplingScaleImageView_ fields, 7010 to 7015. tileBackgroundColor (7014) and
         * zoomEnabled (7015) have attr namesakes at 1111 and 1186.
         */
        public static final int SubsamplingScaleImageView_assetName = 7010;
        public static final int SubsamplingScaleImageView_panEnabled = 7011;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 7012;
        public static final int SubsamplingScaleImageView_src = 7013;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 7014;
        public static final int SubsamplingScaleImageView_zoomEnabled = 7015;
        /**
         * Four SwipeLayout_ fields, 7016 to 7019. verticalSwipeOffset is 7019 here and 1170 in
         * attr.
         */
        public static final int SwipeLayout_drag_edge = 7016;
        public static final int SwipeLayout_horizontalSwipeOffset = 7017;
        public static final int SwipeLayout_show_mode = 7018;
        public static final int SwipeLayout_verticalSwipeOffset = 7019;
        /**
         * One SwipeRefreshLayout_ field at 7020, with a prefix distinct from SmartRefreshLayout_
         * and SwipeLayout_.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7020;
        /**
         * Fourteen SwitchCompat_ fields, 7021 to 7034. Three suffixes here also exist in attr with
         * other numbers: thumbTint 7030 against 1106, track 7032 against 1138 and trackTint 7033
         * against 1139.
         */
        public static final int SwitchCompat_android_textOff = 7021;
        public static final int SwitchCompat_android_textOn = 7022;
        public static final int SwitchCompat_android_thumb = 7023;
        public static final int SwitchCompat_showText = 7024;
        public static final int SwitchCompat_splitTrack = 7025;
        public static final int SwitchCompat_switchMinWidth = 7026;
        public static final int SwitchCompat_switchPadding = 7027;
        public static final int SwitchCompat_switchTextAppearance = 7028;
        public static final int SwitchCompat_thumbTextPadding = 7029;
        public static final int SwitchCompat_thumbTint = 7030;
        public static final int SwitchCompat_thumbTintMode = 7031;
        public static final int SwitchCompat_track = 7032;
        public static final int SwitchCompat_trackTint = 7033;
        public static final int SwitchCompat_trackTintMode = 7034;
        /**
         * Three TabItem_ fields, 7035 to 7037, under a prefix separate from the 25 TabLayout_
         * fields that follow.
         */
        public static final int TabItem_android_icon = 7035;
        public static final int TabItem_android_layout = 7036;
        public static final int TabItem_android_text = 7037;
        /**
         * Twenty-five TabLayout_ fields, 7038 to 7062. tabPadding and its four suffixed variants
         * alone take five numbers, 7053 to 7057.
         */
        public static final int TabLayout_tabBackground = 7038;
        public static final int TabLayout_tabContentStart = 7039;
        public static final int TabLayout_tabGravity = 7040;
        public static final int TabLayout_tabIconTint = 7041;
        public static final int TabLayout_tabIconTintMode = 7042;
        public static final int TabLayout_tabIndicator = 7043;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7044;
        public static final int TabLayout_tabIndicatorColor = 7045;
        public static final int TabLayout_tabIndicatorFullWidth = 7046;
        public static final int TabLayout_tabIndicatorGravity = 7047;
        public static final int TabLayout_tabIndicatorHeight = 7048;
        public static final int TabLayout_tabInlineLabel = 7049;
        public static final int TabLayout_tabMaxWidth = 7050;
        public static final int TabLayout_tabMinWidth = 7051;
        public static final int TabLayout_tabMode = 7052;
        public static final int TabLayout_tabPadding = 7053;
        public static final int TabLayout_tabPaddingBottom = 7054;
        public static final int TabLayout_tabPaddingEnd = 7055;
        public static final int TabLayout_tabPaddingStart = 7056;
        public static final int TabLayout_tabPaddingTop = 7057;
        public static final int TabLayout_tabRippleColor = 7058;
        public static final int TabLayout_tabSelectedTextColor = 7059;
        public static final int TabLayout_tabTextAppearance = 7060;
        public static final int TabLayout_tabTextColor = 7061;
        public static final int TabLayout_tabUnboundedRipple = 7062;
        /**
         * Sixteen TextAppearance_ fields, 7063 to 7078. Both TextAppearance_android_fontFamily
         * (7063) and TextAppearance_fontFamily (7075) exist; the android_ part makes them
         * different names with different numbers.
         */
        public static final int TextAppearance_android_fontFamily = 7063;
        public static final int TextAppearance_android_shadowColor = 7064;
        public static final int TextAppearance_android_shadowDx = 7065;
        public static final int TextAppearance_android_shadowDy = 7066;
        public static final int TextAppearance_android_shadowRadius = 7067;
        public static final int TextAppearance_android_textColor = 7068;
        public static final int TextAppearance_android_textColorHint = 7069;
        public static final int TextAppearance_android_textColorLink = 7070;
        public static final int TextAppearance_android_textFontWeight = 7071;
        public static final int TextAppearance_android_textSize = 7072;
        public static final int TextAppearance_android_textStyle = 7073;
        public static final int TextAppearance_android_typeface = 7074;
        public static final int TextAppearance_fontFamily = 7075;
        public static final int TextAppearance_fontVariationSettings = 7076;
        public static final int TextAppearance_textAllCaps = 7077;
        public static final int TextAppearance_textLocale = 7078;
        /**
         * Twenty-eight TextInputLayout_ fields, 7079 to 7106.
         * TextInputLayout_android_textColorHint (7080) and TextAppearance_android_textColorHint
         * (7069) differ only in prefix.
         */
        public static final int TextInputLayout_android_hint = 7079;
        public static final int TextInputLayout_android_textColorHint = 7080;
        public static final int TextInputLayout_boxBackgroundColor = 7081;
        public static final int TextInputLayout_boxBackgroundMode = 7082;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7083;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7084;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7085;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7086;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7087;
        public static final int TextInputLayout_boxStrokeColor = 7088;
        public static final int TextInputLayout_boxStrokeWidth = 7089;
        public static final int TextInputLayout_counterEnabled = 7090;
        public static final int TextInputLayout_counterMaxLength = 7091;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7092;
        public static final int TextInputLayout_counterTextAppearance = 7093;
        public static final int TextInputLayout_errorEnabled = 7094;
        public static final int TextInputLayout_errorTextAppearance = 7095;
        public static final int TextInputLayout_helperText = 7096;
        public static final int TextInputLayout_helperTextEnabled = 7097;
        public static final int TextInputLayout_helperTextTextAppearance = 7098;
        public static final int TextInputLayout_hintAnimationEnabled = 7099;
        public static final int TextInputLayout_hintEnabled = 7100;
        public static final int TextInputLayout_hintTextAppearance = 7101;
        /**
         * The five passwordToggle fields run 7102 to 7106 and close the TextInputLayout_ group.
         * string.password_toggle_content_description at 4980 is a separate field in another class.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 7102;
        public static final int TextInputLayout_passwordToggleDrawable = 7103;
        public static final int TextInputLayout_passwordToggleEnabled = 7104;
        public static final int TextInputLayout_passwordToggleTint = 7105;
        public static final int TextInputLayout_passwordToggleTintMode = 7106;
        /**
         * Three ThemeEnforcement_ fields, 7107 to 7109, then Themes_tagGroupStyle alone at 7110.
         * ThemeEnforcement_ and Themes_ are separate prefixes.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7107;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7108;
        public static final int ThemeEnforcement_enforceTextAppearance = 7109;
        public static final int Themes_tagGroupStyle = 7110;
        /**
         * Thirty Toolbar_ fields, 7111 to 7140, the second-largest prefix in this class after
         * AppCompatTheme_'s 125.
         */
        public static final int Toolbar_android_gravity = 7111;
        public static final int Toolbar_android_minHeight = 7112;
        public static final int Toolbar_buttonGravity = 7113;
        public static final int Toolbar_collapseContentDescription = 7114;
        public static final int Toolbar_collapseIcon = 7115;
        public static final int Toolbar_contentInsetEnd = 7116;
        public static final int Toolbar_contentInsetEndWithActions = 7117;
        public static final int Toolbar_contentInsetLeft = 7118;
        public static final int Toolbar_contentInsetRight = 7119;
        public static final int Toolbar_contentInsetStart = 7120;
        public static final int Toolbar_contentInsetStartWithNavigation = 7121;
        public static final int Toolbar_logo = 7122;
        public static final int Toolbar_logoDescription = 7123;
        public static final int Toolbar_maxButtonHeight = 7124;
        public static final int Toolbar_menu = 7125;
        public static final int Toolbar_navigationContentDescription = 7126;
        public static final int Toolbar_navigationIcon = 7127;
        public static final int Toolbar_popupTheme = 7128;
        public static final int Toolbar_subtitle = 7129;
        public static final int Toolbar_subtitleTextAppearance = 7130;
        public static final int Toolbar_subtitleTextColor = 7131;
        public static final int Toolbar_title = 7132;
        /**
         * The six titleMargin fields take 7133 to 7138. titleMargin and titleMargins differ by a
         * final s and by five in value, and attr has the same pair at 1117 and 1122.
         */
        public static final int Toolbar_titleMargin = 7133;
        public static final int Toolbar_titleMarginBottom = 7134;
        public static final int Toolbar_titleMarginEnd = 7135;
        public static final int Toolbar_titleMarginStart = 7136;
        public static final int Toolbar_titleMarginTop = 7137;
        public static final int Toolbar_titleMargins = 7138;
        public static final int Toolbar_titleTextAppearance = 7139;
        public static final int Toolbar_titleTextColor = 7140;
        /**
         * Ten TwoLevelHeader_ fields, 7141 to 7150. Names ending in Rage and in Rate stand side by
         * side as separate fields: srlFloorRage 7145 and srlFloorRate 7146, srlMaxRage 7147 and
         * srlMaxRate 7148, srlRefreshRage 7149 and srlRefreshRate 7150. Naming the wrong one
         * yields a neighbouring number without a compile error.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7141;
        public static final int TwoLevelHeader_srlEnableRefresh = 7142;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 7143;
        public static final int TwoLevelHeader_srlFloorDuration = 7144;
        public static final int TwoLevelHeader_srlFloorRage = 7145;
        public static final int TwoLevelHeader_srlFloorRate = 7146;
        public static final int TwoLevelHeader_srlMaxRage = 7147;
        public static final int TwoLevelHeader_srlMaxRate = 7148;
        public static final int TwoLevelHeader_srlRefreshRage = 7149;
        public static final int TwoLevelHeader_srlRefreshRate = 7150;
        /**
         * Five View_ fields, 7151 to 7155. View_theme (7155) and View_android_theme (7152) are
         * separate, and attr.theme is 1103.
         */
        public static final int View_android_focusable = 7151;
        public static final int View_android_theme = 7152;
        public static final int View_paddingEnd = 7153;
        public static final int View_paddingStart = 7154;
        public static final int View_theme = 7155;
        /**
         * Two ViewAddress_ fields, 7156 and 7157.
         */
        public static final int ViewAddress_showIcon = 7156;
        public static final int ViewAddress_styleAddress = 7157;
        /**
         * Three ViewBackgroundHelper_ fields, 7158 to 7160.
         */
        public static final int ViewBackgroundHelper_android_background = 7158;
        public static final int ViewBackgroundHelper_backgroundTint = 7159;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7160;
        /**
         * ViewCustomer_ holds 7161 and 7162. Their suffixes text_size_customer and typeView are
         * declared in attr at 1101 and 1151.
         */
        public static final int ViewCustomer_text_size_customer = 7161;
        public static final int ViewCustomer_typeView = 7162;
        /**
         * ViewEditInfoCustomer_ holds 7163 and 7164, and attr declares the same suffixes at 1102
         * and 1152.
         */
        public static final int ViewEditInfoCustomer_text_size_edit_customer = 7163;
        public static final int ViewEditInfoCustomer_type_view_edit_customer = 7164;
        /**
         * Six ViewPagerIndicator_ fields, 7165 to 7170.
         */
        public static final int ViewPagerIndicator_delimiterSize = 7165;
        public static final int ViewPagerIndicator_itemIcon = 7166;
        public static final int ViewPagerIndicator_itemScale = 7167;
        public static final int ViewPagerIndicator_itemSelectedTint = 7168;
        public static final int ViewPagerIndicator_itemSize = 7169;
        public static final int ViewPagerIndicator_itemTint = 7170;
        /**
         * Three ViewStubCompat_ fields, 7171 to 7173.
         */
        public static final int ViewStubCompat_android_id = 7171;
        public static final int ViewStubCompat_android_inflatedId = 7172;
        public static final int ViewStubCompat_android_layout = 7173;
        /**
         * ViewUpload2_ holds one field, 7174.
         */
        public static final int ViewUpload2_style_view_2 = 7174;
        /**
         * Four WalletFragmentOptions_ fields, 7175 to 7178, are followed by eleven
         * WalletFragmentStyle_ fields, 7179 to 7189.
         */
        public static final int WalletFragmentOptions_appTheme = 7175;
        public static final int WalletFragmentOptions_environment = 7176;
        public static final int WalletFragmentOptions_fragmentMode = 7177;
        public static final int WalletFragmentOptions_fragmentStyle = 7178;
        public static final int WalletFragmentStyle_buyButtonAppearance = 7179;
        public static final int WalletFragmentStyle_buyButtonHeight = 7180;
        public static final int WalletFragmentStyle_buyButtonText = 7181;
        public static final int WalletFragmentStyle_buyButtonWidth = 7182;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 7183;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 7184;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7185;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 7186;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 7187;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 7188;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 7189;
        /**
         * Nineteen scv_CropImageView_ fields, 7190 to 7208. The scv_ text appears both in the
         * prefix and at the start of each suffix, as in scv_CropImageView_scv_crop_mode (7194).
         */
        public static final int scv_CropImageView_scv_animation_duration = 7190;
        public static final int scv_CropImageView_scv_animation_enabled = 7191;
        public static final int scv_CropImageView_scv_background_color = 7192;
        public static final int scv_CropImageView_scv_crop_enabled = 7193;
        public static final int scv_CropImageView_scv_crop_mode = 7194;
        public static final int scv_CropImageView_scv_frame_color = 7195;
        public static final int scv_CropImageView_scv_frame_stroke_weight = 7196;
        public static final int scv_CropImageView_scv_guide_color = 7197;
        public static final int scv_CropImageView_scv_guide_show_mode = 7198;
        public static final int scv_CropImageView_scv_guide_stroke_weight = 7199;
        public static final int scv_CropImageView_scv_handle_color = 7200;
        public static final int scv_CropImageView_scv_handle_shadow_enabled = 7201;
        public static final int scv_CropImageView_scv_handle_show_mode = 7202;
        public static final int scv_CropImageView_scv_handle_size = 7203;
        public static final int scv_CropImageView_scv_img_src = 7204;
        public static final int scv_CropImageView_scv_initial_frame_scale = 7205;
        public static final int scv_CropImageView_scv_min_frame_size = 7206;
        public static final int scv_CropImageView_scv_overlay_color = 7207;
        public static final int scv_CropImageView_scv_touch_padding = 7208;
        /**
         * Eleven superrecyclerview_ fields, 7209 to 7219. 7219 is the highest number in R2 outside
         * the id run that starts at 7220.
         */
        public static final int superrecyclerview_layout_empty = 7209;
        public static final int superrecyclerview_layout_moreProgress = 7210;
        public static final int superrecyclerview_layout_progress = 7211;
        public static final int superrecyclerview_mainLayoutId = 7212;
        public static final int superrecyclerview_recyclerClipToPadding = 7213;
        public static final int superrecyclerview_recyclerPadding = 7214;
        public static final int superrecyclerview_recyclerPaddingBottom = 7215;
        public static final int superrecyclerview_recyclerPaddingLeft = 7216;
        public static final int superrecyclerview_recyclerPaddingRight = 7217;
        public static final int superrecyclerview_recyclerPaddingTop = 7218;
        public static final int superrecyclerview_scrollbarStyle = 7219;
  }

    /**
     * Holds 389 constants in two runs, 5072 to 5399 and 5681 to 5741. The first begins one above
     * string's last value, 5071, and the second ends one below styleable's first, 5742, so style
     * sits between those two classes without touching either.
     */
    public static final class style {
        /**
         * Two AlertDialog_ styles at 5072 and 5073; the Light suffix makes a separate field one
         * higher.
         */
        public static final int AlertDialog_AppCompat = 5072;
        public static final int AlertDialog_AppCompat_Light = 5073;
        /**
         * Four Animation_ fields, 5074 to 5077. They are distinct from the eleven Animations
         * fields at 5078 to 5088, whose prefix has a trailing s.
         */
        public static final int Animation_AppCompat_Dialog = 5074;
        public static final int Animation_AppCompat_DropDownUp = 5075;
        public static final int Animation_AppCompat_Tooltip = 5076;
        public static final int Animation_Design_BottomSheetDialog = 5077;
        /**
         * Animations (5078) is a field in its own right, and ten more fields extend its name, 5079
         * to 5088. Five are PopDownMenu ones, then five are PopUpMenu ones, each set with the same
         * Center, Left, Reflect and Right variants.
         */
        public static final int Animations = 5078;
        public static final int Animations_PopDownMenu = 5079;
        public static final int Animations_PopDownMenu_Center = 5080;
        public static final int Animations_PopDownMenu_Left = 5081;
        public static final int Animations_PopDownMenu_Reflect = 5082;
        public static final int Animations_PopDownMenu_Right = 5083;
        public static final int Animations_PopUpMenu = 5084;
        public static final int Animations_PopUpMenu_Center = 5085;
        public static final int Animations_PopUpMenu_Left = 5086;
        public static final int Animations_PopUpMenu_Reflect = 5087;
        public static final int Animations_PopUpMenu_Right = 5088;
        /**
         * AppCompatAlertDialogStyle (5089) and AppTheme (5090) are single fields.
         * BaseBottomSheetDialog2 (5091) starts with Base but has no underscore after it, so it is
         * not one of the Base_ fields that begin at 5092.
         */
        public static final int AppCompatAlertDialogStyle = 5089;
        public static final int AppTheme = 5090;
        public static final int BaseBottomSheetDialog2 = 5091;
        /**
         * The Base_ fields begin here: 194 of them, 5092 through 5285, ending at
         * Base_Widget_MaterialComponents_TextInputLayout.
         */
        public static final int Base_AlertDialog_AppCompat = 5092;
        public static final int Base_AlertDialog_AppCompat_Light = 5093;
        public static final int Base_Animation_AppCompat_Dialog = 5094;
        public static final int Base_Animation_AppCompat_DropDownUp = 5095;
        public static final int Base_Animation_AppCompat_Tooltip = 5096;
        public static final int Base_CardView = 5097;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5098;
        public static final int Base_DialogWindowTitle_AppCompat = 5099;
        public static final int Base_TextAppearance_AppCompat = 5100;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5101;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5102;
        public static final int Base_TextAppearance_AppCompat_Button = 5103;
        public static final int Base_TextAppearance_AppCompat_Caption = 5104;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5105;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5106;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5107;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5108;
        public static final int Base_TextAppearance_AppCompat_Headline = 5109;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5110;
        public static final int Base_TextAppearance_AppCompat_Large = 5111;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5112;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5113;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5114;
        public static final int Base_TextAppearance_AppCompat_Medium = 5115;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5116;
        public static final int Base_TextAppearance_AppCompat_Menu = 5117;

        /**
         * From here the declarations are separated by blank lines. Spacing means nothing to Java,
         * and the numbers keep climbing by one from 5118.
         */
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5118;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5119;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5120;

        public static final int Base_TextAppearance_AppCompat_Small = 5121;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5122;

        public static final int Base_TextAppearance_AppCompat_Subhead = 5123;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5124;

        public static final int Base_TextAppearance_AppCompat_Title = 5125;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5126;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 5127;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5128;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5129;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5130;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5131;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5132;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5133;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5134;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5135;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5136;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5137;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5138;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5139;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5140;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5141;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5142;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5143;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5144;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5145;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5146;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5147;

        /**
         * Seven Base_ThemeOverlay_AppCompat fields take 5148 to 5154, then two
         * Base_ThemeOverlay_MaterialComponents fields take 5155 and 5156.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5148;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5149;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 5150;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5151;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5152;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5153;

        public static final int Base_ThemeOverlay_AppCompat_Light = 5154;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5155;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5156;

        /**
         * Base_Theme_AppCompat and its extensions take 5157 to 5170, fourteen fields.
         * Base_Theme_MaterialComponents and its extensions take 5171 to 5187, seventeen fields.
         */
        public static final int Base_Theme_AppCompat = 5157;

        public static final int Base_Theme_AppCompat_CompactMenu = 5158;

        public static final int Base_Theme_AppCompat_Dialog = 5159;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5160;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 5161;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5162;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5163;

        public static final int Base_Theme_AppCompat_Light = 5164;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5165;

        public static final int Base_Theme_AppCompat_Light_Dialog = 5166;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5167;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5168;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5169;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5170;

        public static final int Base_Theme_MaterialComponents = 5171;

        public static final int Base_Theme_MaterialComponents_Bridge = 5172;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 5173;

        public static final int Base_Theme_MaterialComponents_Dialog = 5174;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5175;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5176;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5177;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5178;

        public static final int Base_Theme_MaterialComponents_Light = 5179;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5180;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5181;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5182;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5183;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5184;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5185;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5186;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5187;

        /**
         * The Base_V fields, whose names carry a V and a number after Base_, run 5188 to 5223. V11
         * comes first and V7 last because the order is by text, not by that number.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 5188;

        public static final int Base_V11_Theme_AppCompat_Dialog = 5189;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5190;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5191;

        public static final int Base_V12_Widget_AppCompat_EditText = 5192;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5193;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5194;

        public static final int Base_V14_Theme_MaterialComponents = 5195;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5196;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5197;

        public static final int Base_V14_Theme_MaterialComponents_Light = 5198;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5199;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5200;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5201;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5202;

        public static final int Base_V21_Theme_AppCompat = 5203;

        public static final int Base_V21_Theme_AppCompat_Dialog = 5204;

        public static final int Base_V21_Theme_AppCompat_Light = 5205;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5206;

        public static final int Base_V22_Theme_AppCompat = 5207;

        public static final int Base_V22_Theme_AppCompat_Light = 5208;

        public static final int Base_V23_Theme_AppCompat = 5209;

        public static final int Base_V23_Theme_AppCompat_Light = 5210;

        public static final int Base_V26_Theme_AppCompat = 5211;

        public static final int Base_V26_Theme_AppCompat_Light = 5212;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 5213;

        public static final int Base_V28_Theme_AppCompat = 5214;

        public static final int Base_V28_Theme_AppCompat_Light = 5215;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5216;

        public static final int Base_V7_Theme_AppCompat = 5217;

        public static final int Base_V7_Theme_AppCompat_Dialog = 5218;

        public static final int Base_V7_Theme_AppCompat_Light = 5219;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5220;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5221;

        public static final int Base_V7_Widget_AppCompat_EditText = 5222;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 5223;

        /**
         * Base_Widget_ fields run 5224 to 5285. The AppCompat ones take 5224 to 5281, then
         * Base_Widget_Design_TabLayout sits at 5282 and three MaterialComponents ones take 5283 to
         * 5285.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5224;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5225;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5226;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5227;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5228;

        public static final int Base_Widget_AppCompat_ActionButton = 5229;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5230;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5231;

        public static final int Base_Widget_AppCompat_ActionMode = 5232;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 5233;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5234;

        public static final int Base_Widget_AppCompat_Button = 5235;

        public static final int Base_Widget_AppCompat_ButtonBar = 5236;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5237;

        public static final int Base_Widget_AppCompat_Button_Borderless = 5238;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5239;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5240;

        public static final int Base_Widget_AppCompat_Button_Colored = 5241;

        public static final int Base_Widget_AppCompat_Button_Small = 5242;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5243;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5244;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5245;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5246;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5247;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5248;

        public static final int Base_Widget_AppCompat_EditText = 5249;

        public static final int Base_Widget_AppCompat_ImageButton = 5250;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 5251;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5252;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5253;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5254;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5255;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5256;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5257;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5258;

        public static final int Base_Widget_AppCompat_ListMenuView = 5259;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 5260;

        public static final int Base_Widget_AppCompat_ListView = 5261;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 5262;

        public static final int Base_Widget_AppCompat_ListView_Menu = 5263;

        public static final int Base_Widget_AppCompat_PopupMenu = 5264;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5265;

        public static final int Base_Widget_AppCompat_PopupWindow = 5266;

        public static final int Base_Widget_AppCompat_ProgressBar = 5267;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5268;

        public static final int Base_Widget_AppCompat_RatingBar = 5269;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5270;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 5271;

        public static final int Base_Widget_AppCompat_SearchView = 5272;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5273;

        public static final int Base_Widget_AppCompat_SeekBar = 5274;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5275;

        public static final int Base_Widget_AppCompat_Spinner = 5276;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5277;

        public static final int Base_Widget_AppCompat_TextView = 5278;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5279;

        public static final int Base_Widget_AppCompat_Toolbar = 5280;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5281;

        public static final int Base_Widget_Design_TabLayout = 5282;

        public static final int Base_Widget_MaterialComponents_Chip = 5283;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5284;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5285;

        /**
         * BottomSheet (5286), BottomSheet2 (5287) and BottomSheetDialogTheme2 (5288) are three
         * separate names in this class, and the trailing 2 is part of each.
         */
        public static final int BottomSheet = 5286;

        public static final int BottomSheet2 = 5287;

        public static final int BottomSheetDialogTheme2 = 5288;

        /**
         * CardView at 5289 heads two more fields, CardView_Dark 5290 and CardView_Light 5291.
         * Styleable's CardView_ fields at 6020 to 6032 share the prefix text but not the class or
         * the numbers.
         */
        public static final int CardView = 5289;

        public static final int CardView_Dark = 5290;

        public static final int CardView_Light = 5291;

        /**
         * CastExpandedController (5292), CastIntroOverlay (5293) and CastMiniController (5294) are
         * consecutive single fields.
         */
        public static final int CastExpandedController = 5292;

        public static final int CastIntroOverlay = 5293;

        public static final int CastMiniController = 5294;

        /**
         * Five names starting with Custom take 5295 to 5299.
         */
        public static final int CustomBottomSheetDialogTheme = 5295;

        public static final int CustomBottomSheetStyle = 5296;

        public static final int CustomCastTheme = 5297;

        public static final int CustomDialog = 5298;

        public static final int CustomImagePickerTheme = 5299;

        /**
         * Seven DialogAnimation names take 5300 to 5306. DialogAnimationleftoright (5306) has a
         * lower-case tail, and Java names are case-sensitive, so only that exact spelling
         * compiles.
         */
        public static final int DialogAnimation = 5300;

        public static final int DialogAnimation2 = 5301;

        public static final int DialogAnimation3 = 5302;

        public static final int DialogAnimationDisplayTheme = 5303;

        public static final int DialogAnimationRightTo = 5304;

        public static final int DialogAnimationZoom = 5305;

        public static final int DialogAnimationleftoright = 5306;

        /**
         * DialogAppTheme (5307) and DialogNoAnimation (5308) begin with Dialog but not with
         * DialogAnimation, so they fall outside the group above.
         */
        public static final int DialogAppTheme = 5307;

        public static final int DialogNoAnimation = 5308;

        /**
         * Four names starting with Edit take 5309 to 5312. EditTextNormalCreateOrder and
         * EditTextNormalCreateOrderNoLine are separate fields one apart.
         */
        public static final int EditInforEditTextIconClear = 5309;

        public static final int EditTextNormalCreateOrder = 5310;

        public static final int EditTextNormalCreateOrderNoLine = 5311;

        public static final int EditTextTheme = 5312;

        /**
         * ExoMediaButton (5313) and seven names extending it, 5314 to 5320, make eight fields in
         * all.
         */
        public static final int ExoMediaButton = 5313;

        public static final int ExoMediaButton_FastForward = 5314;

        public static final int ExoMediaButton_Next = 5315;

        public static final int ExoMediaButton_Pause = 5316;

        public static final int ExoMediaButton_Play = 5317;

        public static final int ExoMediaButton_Previous = 5318;

        public static final int ExoMediaButton_Rewind = 5319;

        public static final int ExoMediaButton_Shuffle = 5320;

        public static final int GhtkBaseBottomSheetDialog = 5321;

        public static final int GhtkBottomSheetDialogTheme = 5322;

        public static final int GhtkExpandIconUp = 5323;

        /**
         * GrayDivider (5324) and HalfDivider (5325) are separate single fields.
         */
        public static final int GrayDivider = 5324;

        public static final int HalfDivider = 5325;

        /**
         * Seven names starting with Image take 5326 to 5332. Pairs such as ImageClose and
         * ImageCloseLarge differ by a suffix and are one apart in value.
         */
        public static final int ImageArrowBlackBox = 5326;

        public static final int ImageArrowBox = 5327;

        public static final int ImageClose = 5328;

        public static final int ImageCloseLarge = 5329;

        public static final int ImageViewArrowRight = 5330;

        public static final int ImageViewArrowRightBlack = 5331;

        public static final int ImageViewBackground = 5332;

        public static final int InforShopHeaderTitle = 5333;

        /**
         * Five names starting with Line take 5334 to 5338. Line itself is one of them, and
         * LineGray and LineGrayScreenNotify are separate fields.
         */
        public static final int Line = 5334;

        public static final int LineGray = 5335;

        public static final int LineGrayScreenNotify = 5336;

        public static final int LineOrder = 5337;

        public static final int LineOrderItem = 5338;

        /**
         * MyAutoCompaleteEditTextStyleGreen (5339), MyCustomTheme (5340) and MyCustomTheme2 (5341)
         * are three single fields.
         */
        public static final int MyAutoCompaleteEditTextStyleGreen = 5339;

        public static final int MyCustomTheme = 5340;

        public static final int MyCustomTheme2 = 5341;

        /**
         * Eighteen Platform_ names take 5342 to 5359. They are sorted by text, so Platform_V11
         * comes before Platform_V14 and Platform_Widget_AppCompat_Spinner is last.
         */
        public static final int Platform_AppCompat = 5342;

        public static final int Platform_AppCompat_Light = 5343;

        public static final int Platform_MaterialComponents = 5344;

        public static final int Platform_MaterialComponents_Dialog = 5345;

        public static final int Platform_MaterialComponents_Light = 5346;

        public static final int Platform_MaterialComponents_Light_Dialog = 5347;

        public static final int Platform_ThemeOverlay_AppCompat = 5348;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5349;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 5350;

        public static final int Platform_V11_AppCompat = 5351;

        public static final int Platform_V11_AppCompat_Light = 5352;

        public static final int Platform_V14_AppCompat = 5353;

        public static final int Platform_V14_AppCompat_Light = 5354;

        public static final int Platform_V21_AppCompat = 5355;

        public static final int Platform_V21_AppCompat_Light = 5356;

        public static final int Platform_V25_AppCompat = 5357;

        public static final int Platform_V25_AppCompat_Light = 5358;

        public static final int Platform_Widget_AppCompat_Spinner = 5359;

        /**
         * Fifteen RtlOverlay_ names take 5360 to 5374, then two RtlUnderlay_ names take 5375 and
         * 5376.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5360;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5361;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5362;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5363;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5364;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5365;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5366;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5367;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5368;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5369;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5370;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5371;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5372;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5373;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5374;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5375;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5376;

        /**
         * SpinKitView (5377) and 22 names extending it run up to 5399. Six are direct variants,
         * SpinKitView_Large sits at 5384, and fifteen SpinKitView_Large_ variants start at 5385.
         */
        public static final int SpinKitView = 5377;

        public static final int SpinKitView_ChasingDots = 5378;

        public static final int SpinKitView_Circle = 5379;

        public static final int SpinKitView_CubeGrid = 5380;

        public static final int SpinKitView_DoubleBounce = 5381;

        public static final int SpinKitView_FadingCircle = 5382;

        public static final int SpinKitView_FoldingCube = 5383;

        public static final int SpinKitView_Large = 5384;

        public static final int SpinKitView_Large_ChasingDots = 5385;

        public static final int SpinKitView_Large_Circle = 5386;

        public static final int SpinKitView_Large_CubeGrid = 5387;

        public static final int SpinKitView_Large_DoubleBounce = 5388;

        public static final int SpinKitView_Large_FadingCircle = 5389;

        public static final int SpinKitView_Large_FoldingCube = 5390;

        public static final int SpinKitView_Large_MultiplePulse = 5391;

        public static final int SpinKitView_Large_MultiplePulseRing = 5392;

        public static final int SpinKitView_Large_Pulse = 5393;

        public static final int SpinKitView_Large_PulseRing = 5394;

        public static final int SpinKitView_Large_RotatingCircle = 5395;

        public static final int SpinKitView_Large_RotatingPlane = 5396;

        public static final int SpinKitView_Large_ThreeBounce = 5397;

        public static final int SpinKitView_Large_WanderingCubes = 5398;

        public static final int SpinKitView_Large_Wave = 5399;

        /**
         * The second style run starts here at 5681 and holds 61 fields up to 5741. Declarations
         * return to one per line without blank lines, which changes nothing for the compiler.
         */
        public static final int Widget_AppCompat_Spinner = 5681;
        public static final int Widget_AppCompat_Spinner_DropDown = 5682;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5683;
        public static final int Widget_AppCompat_Spinner_Underlined = 5684;
        public static final int Widget_AppCompat_TextView = 5685;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5686;
        public static final int Widget_AppCompat_Toolbar = 5687;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5688;
        public static final int Widget_Compat_NotificationActionContainer = 5689;
        public static final int Widget_Compat_NotificationActionText = 5690;
        /**
         * Ten Widget_Design_ names take 5691 to 5700, then 36 Widget_MaterialComponents_ names
         * take 5701 to 5736.
         */
        public static final int Widget_Design_AppBarLayout = 5691;
        public static final int Widget_Design_BottomNavigationView = 5692;
        public static final int Widget_Design_BottomSheet_Modal = 5693;
        public static final int Widget_Design_CollapsingToolbar = 5694;
        public static final int Widget_Design_FloatingActionButton = 5695;
        public static final int Widget_Design_NavigationView = 5696;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5697;
        public static final int Widget_Design_Snackbar = 5698;
        public static final int Widget_Design_TabLayout = 5699;
        public static final int Widget_Design_TextInputLayout = 5700;
        public static final int Widget_MaterialComponents_BottomAppBar = 5701;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5702;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5703;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5704;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5705;
        /**
         * The Button variants run 5706 to 5715. An Icon suffix often makes a field one above its
         * base name, as OutlinedButton 5708 and OutlinedButton_Icon 5709, but TextButton (5710)
         * and TextButton_Icon (5713) are three apart because the Dialog variants sort between
         * them.
         */
        public static final int Widget_MaterialComponents_Button = 5706;
        public static final int Widget_MaterialComponents_Button_Icon = 5707;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5708;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5709;
        public static final int Widget_MaterialComponents_Button_TextButton = 5710;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5711;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5712;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5713;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5714;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5715;
        public static final int Widget_MaterialComponents_CardView = 5716;
        public static final int Widget_MaterialComponents_ChipGroup = 5717;
        public static final int Widget_MaterialComponents_Chip_Action = 5718;
        public static final int Widget_MaterialComponents_Chip_Choice = 5719;
        public static final int Widget_MaterialComponents_Chip_Entry = 5720;
        public static final int Widget_MaterialComponents_Chip_Filter = 5721;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5722;
        public static final int Widget_MaterialComponents_NavigationView = 5723;
        public static final int Widget_MaterialComponents_Snackbar = 5724;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5725;
        public static final int Widget_MaterialComponents_TabLayout = 5726;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5727;
        /**
         * Eight TextInputEditText and TextInputLayout names with FilledBox or OutlinedBox take
         * 5728 to 5735. Each Dense field is one above its plain counterpart.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5728;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5729;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5730;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5731;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5732;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5733;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5734;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5735;
        public static final int Widget_MaterialComponents_Toolbar = 5736;
        public static final int Widget_Support_CoordinatorLayout = 5737;
        /**
         * Three ef_ names take 5738 to 5740, and noAnimTheme at 5741 is the highest style number,
         * just below styleable's 5742. The lower-case names come last because upper-case letters
         * sort first in character order.
         */
        public static final int ef_AppTheme = 5738;
        public static final int ef_BaseTheme = 5739;
        public static final int ef_CustomToolbarTheme = 5740;
        public static final int noAnimTheme = 5741;
    }


    /**
     * Holds 312 constants, 4760 to 5071 in one unbroken run, one more per declaration. Several
     * names also exist in other nested classes under other numbers, for example
     * place_autocomplete_clear_button is 4987 here and 3812 in id, so the class named in the
     * reference decides the value.
     */
    public static final class string {
        /**
         * Forty-one abc_ names run 4760 to 4800, ending at abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 4760;
        public static final int abc_action_bar_home_description_format = 4761;
        public static final int abc_action_bar_home_subtitle_description_format = 4762;
        public static final int abc_action_bar_up_description = 4763;
        public static final int abc_action_menu_overflow_description = 4764;
        public static final int abc_action_mode_done = 4765;
        public static final int abc_activity_chooser_view_see_all = 4766;
        public static final int abc_activitychooserview_choose_application = 4767;
        public static final int abc_capital_off = 4768;
        public static final int abc_capital_on = 4769;
        /**
         * Twelve abc_font_family_ names take 4770 to 4781.
         */
        public static final int abc_font_family_body_1_material = 4770;
        public static final int abc_font_family_body_2_material = 4771;
        public static final int abc_font_family_button_material = 4772;
        public static final int abc_font_family_caption_material = 4773;
        public static final int abc_font_family_display_1_material = 4774;
        public static final int abc_font_family_display_2_material = 4775;
        public static final int abc_font_family_display_3_material = 4776;
        public static final int abc_font_family_display_4_material = 4777;
        public static final int abc_font_family_headline_material = 4778;
        public static final int abc_font_family_menu_material = 4779;
        public static final int abc_font_family_subhead_material = 4780;
        public static final int abc_font_family_title_material = 4781;
        /**
         * Nine abc_menu_ shortcut-label names take 4782 to 4790. abc_prepend_shortcut_label at
         * 4791 has a different middle word, which keeps it outside that group.
         */
        public static final int abc_menu_alt_shortcut_label = 4782;
        public static final int abc_menu_ctrl_shortcut_label = 4783;
        public static final int abc_menu_delete_shortcut_label = 4784;
        public static final int abc_menu_enter_shortcut_label = 4785;
        public static final int abc_menu_function_shortcut_label = 4786;
        public static final int abc_menu_meta_shortcut_label = 4787;
        public static final int abc_menu_shift_shortcut_label = 4788;
        public static final int abc_menu_space_shortcut_label = 4789;
        public static final int abc_menu_sym_shortcut_label = 4790;
        public static final int abc_prepend_shortcut_label = 4791;
        public static final int abc_search_hint = 4792;
        public static final int abc_searchview_description_clear = 4793;
        public static final int abc_searchview_description_query = 4794;
        public static final int abc_searchview_description_search = 4795;
        public static final int abc_searchview_description_submit = 4796;
        public static final int abc_searchview_description_voice = 4797;
        public static final int abc_shareactionprovider_share_with = 4798;
        public static final int abc_shareactionprovider_share_with_application = 4799;
        public static final int abc_toolbar_collapse_description = 4800;
        public static final int android_animations_lib_name = 4801;
        public static final int anh_minh_hoa = 4802;
        public static final int app_name = 4803;
        public static final int appbar_scrolling_view_behavior = 4804;
        public static final int bam_chon_dia_chi = 4805;
        public static final int bo_qua = 4806;
        public static final int bottom_sheet_behavior = 4807;
        /**
         * Several near-identical names are separate fields: btn_cancel 4808, cancel 4810,
         * button_ok 4809, ok 4976 and ef_ok 4906. A reference to one of them never yields
         * another's number.
         */
        public static final int btn_cancel = 4808;
        public static final int button_ok = 4809;
        public static final int cancel = 4810;
        public static final int capslock_bao_hiem_hang_hoa = 4811;
        /**
         * Forty cast_ names take 4812 to 4851. cast_forward, cast_forward_10 and cast_forward_30
         * are three fields, 4824 to 4826, and the rewind trio matches them at 4836 to 4838.
         */
        public static final int cast_ad_label = 4812;
        public static final int cast_casting_to_device = 4813;
        public static final int cast_closed_captions = 4814;
        public static final int cast_closed_captions_unavailable = 4815;
        public static final int cast_connecting_to_device = 4816;
        public static final int cast_disconnect = 4817;
        public static final int cast_expanded_controller_ad_image_description = 4818;
        public static final int cast_expanded_controller_ad_in_progress = 4819;
        public static final int cast_expanded_controller_background_image = 4820;
        public static final int cast_expanded_controller_live_stream_indicator = 4821;
        public static final int cast_expanded_controller_loading = 4822;
        public static final int cast_expanded_controller_skip_ad_label = 4823;
        public static final int cast_forward = 4824;
        public static final int cast_forward_10 = 4825;
        public static final int cast_forward_30 = 4826;
        public static final int cast_intro_overlay_button_text = 4827;
        public static final int cast_invalid_stream_duration_text = 4828;
        public static final int cast_invalid_stream_position_text = 4829;
        public static final int cast_mute = 4830;
        public static final int cast_notification_connected_message = 4831;
        public static final int cast_notification_connecting_message = 4832;
        public static final int cast_notification_disconnect = 4833;
        public static final int cast_pause = 4834;
        public static final int cast_play = 4835;
        public static final int cast_rewind = 4836;
        public static final int cast_rewind_10 = 4837;
        public static final int cast_rewind_30 = 4838;
        public static final int cast_seek_bar = 4839;
        public static final int cast_skip_next = 4840;
        public static final int cast_skip_prev = 4841;
        public static final int cast_stop = 4842;
        public static final int cast_stop_live_stream = 4843;
        /**
         * Seven cast_tracks_chooser_dialog_ names take 4844 to 4850.
         */
        public static final int cast_tracks_chooser_dialog_audio = 4844;
        public static final int cast_tracks_chooser_dialog_cancel = 4845;
        public static final int cast_tracks_chooser_dialog_closed_captions = 4846;
        public static final int cast_tracks_chooser_dialog_default_track_name = 4847;
        public static final int cast_tracks_chooser_dialog_none = 4848;
        public static final int cast_tracks_chooser_dialog_ok = 4849;
        public static final int cast_tracks_chooser_dialog_subtitles = 4850;
        public static final int cast_unmute = 4851;
        public static final int character_counter_content_description = 4852;
        public static final int character_counter_pattern = 4853;
        public static final int chon_dia_chi = 4854;
        public static final int chon_dia_tinh_thanh_pho_quan_huyen = 4855;
        public static final int chua_chon_dia_chi_lay_hang = 4856;
        public static final int chua_nhap_khoi_luong = 4857;
        public static final int chua_nhap_ten_san_pham_thu = 4858;
        public static final int close = 4859;
        /**
         * Eighteen common_ names take 4860 to 4877, and fifteen of them share the longer
         * common_google_play_services_ prefix up to 4874.
         */
        public static final int common_google_play_services_enable_button = 4860;
        public static final int common_google_play_services_enable_text = 4861;
        public static final int common_google_play_services_enable_title = 4862;
        public static final int common_google_play_services_install_button = 4863;
        public static final int common_google_play_services_install_text = 4864;
        public static final int common_google_play_services_install_title = 4865;
        public static final int common_google_play_services_notification_channel_name = 4866;
        public static final int common_google_play_services_notification_ticker = 4867;
        public static final int common_google_play_services_unknown_issue = 4868;
        public static final int common_google_play_services_unsupported_text = 4869;
        public static final int common_google_play_services_update_button = 4870;
        public static final int common_google_play_services_update_text = 4871;
        public static final int common_google_play_services_update_title = 4872;
        public static final int common_google_play_services_updating_text = 4873;
        public static final int common_google_play_services_wear_update_text = 4874;
        public static final int common_open_on_phone = 4875;
        public static final int common_signin_button_text = 4876;
        public static final int common_signin_button_text_long = 4877;
        /**
         * Seven names share the conntent_eco prefix, 4878 to 4884, then four content_xfast names
         * take 4885 to 4888. The two prefixes differ in spelling, and only the exact spelling
         * compiles.
         */
        public static final int conntent_eco_1 = 4878;
        public static final int conntent_eco_2_1 = 4879;
        public static final int conntent_eco_2_2 = 4880;
        public static final int conntent_eco_2_3 = 4881;
        public static final int conntent_eco_2_4 = 4882;
        public static final int conntent_eco_2_5 = 4883;
        public static final int conntent_eco_2_6 = 4884;
        public static final int content_xfast = 4885;
        public static final int content_xfast1 = 4886;
        public static final int content_xfast2 = 4887;
        public static final int content_xfast3 = 4888;
        public static final int dia_chi_chi_tiet = 4889;
        public static final int dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop = 4890;
        public static final int du_kien_giao_hang = 4891;
        public static final int du_kien_lay_hang = 4892;
        /**
         * Nineteen ef_ names take 4893 to 4911. id and style also have ef_ names, at 3081 to 3085
         * and at 5738 to 5740.
         */
        public static final int ef_camera = 4893;
        public static final int ef_content_desc_folder = 4894;
        public static final int ef_content_desc_image = 4895;
        public static final int ef_done = 4896;
        public static final int ef_error_create_image_file = 4897;
        public static final int ef_error_no_camera = 4898;
        public static final int ef_error_null_cursor = 4899;
        public static final int ef_gif = 4900;
        public static final int ef_ltitle_permission_denied = 4901;
        public static final int ef_msg_empty_images = 4902;
        public static final int ef_msg_limit_images = 4903;
        public static final int ef_msg_no_camera_permission = 4904;
        public static final int ef_msg_no_write_external_permission = 4905;
        public static final int ef_ok = 4906;
        public static final int ef_permission_write_external_rationale = 4907;
        public static final int ef_selected = 4908;
        public static final int ef_selected_with_limit = 4909;
        public static final int ef_title_folder = 4910;
        public static final int ef_title_select_image = 4911;
        /**
         * Thirty-two exo_ names take 4912 to 4943: twelve exo_controls_ names, six exo_download_
         * names, exo_item_list, and thirteen exo_track_ names.
         */
        public static final int exo_controls_fastforward_description = 4912;
        public static final int exo_controls_fullscreen_description = 4913;
        public static final int exo_controls_next_description = 4914;
        public static final int exo_controls_pause_description = 4915;
        public static final int exo_controls_play_description = 4916;
        public static final int exo_controls_previous_description = 4917;
        public static final int exo_controls_repeat_all_description = 4918;
        public static final int exo_controls_repeat_off_description = 4919;
        public static final int exo_controls_repeat_one_description = 4920;
        public static final int exo_controls_rewind_description = 4921;
        public static final int exo_controls_shuffle_description = 4922;
        public static final int exo_controls_stop_description = 4923;
        public static final int exo_download_completed = 4924;
        public static final int exo_download_description = 4925;
        public static final int exo_download_downloading = 4926;
        public static final int exo_download_failed = 4927;
        public static final int exo_download_notification_channel_name = 4928;
        public static final int exo_download_removing = 4929;
        public static final int exo_item_list = 4930;
        public static final int exo_track_bitrate = 4931;
        public static final int exo_track_mono = 4932;
        public static final int exo_track_resolution = 4933;
        public static final int exo_track_selection_auto = 4934;
        public static final int exo_track_selection_none = 4935;
        public static final int exo_track_selection_title_audio = 4936;
        public static final int exo_track_selection_title_text = 4937;
        public static final int exo_track_selection_title_video = 4938;
        public static final int exo_track_stereo = 4939;
        public static final int exo_track_surround = 4940;
        public static final int exo_track_surround_5_point_1 = 4941;
        public static final int exo_track_surround_7_point_1 = 4942;
        public static final int exo_track_unknown = 4943;
        public static final int fab_transformation_scrim_behavior = 4944;
        public static final int fab_transformation_sheet_behavior = 4945;
        /**
         * The fcm_ and gcm_ fallback channel labels are separate fields, 4946 and 4947.
         */
        public static final int fcm_fallback_notification_channel_label = 4946;
        public static final int gcm_fallback_notification_channel_label = 4947;
        public static final int ghtk_security_title = 4948;
        public static final int ghtk_security_url = 4949;
        public static final int has_no_phone_card = 4950;
        public static final int hide_bottom_view_on_scroll_behavior = 4951;
        /**
         * Three names with the same long stem take 4952 to 4954, told apart by no ending, a
         * _big_size ending or an _eco ending.
         */
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang = 4952;
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_big_size = 4953;
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco = 4954;
        public static final int hint_bao_hiem_hang_hoa = 4955;
        public static final int hint_toi_da_doc_va_dong_y_voi_dieu_khoan = 4956;
        public static final int huy = 4957;
        public static final int khach_hang_tra_ship = 4958;
        public static final int license_content_error = 4959;
        public static final int loading = 4960;
        public static final int luu = 4961;
        public static final int luu_y = 4962;
        public static final int message = 4963;
        public static final int msg_network_lost = 4964;
        public static final int mtrl_chip_close_icon_content_description = 4965;
        public static final int nhap_dia_chi_chi_tiet = 4966;
        public static final int nhap_so_dien_thoai = 4967;
        public static final int nhap_so_dien_thoai_khach_hang = 4968;
        public static final int nhap_so_nha_ngo_ngach = 4969;
        public static final int nhap_ten_nguoi_len_he = 4970;
        public static final int no = 4971;
        public static final int no_internet_connection_message = 4972;
        public static final int no_licenses_available = 4973;
        public static final int no_network_connectivity = 4974;
        /**
         * notification_date_format (4975) and pin_time_format (4986) are separate fields from
         * today (5062) and yesterday (5071); yesterday holds the last value in this class.
         */
        public static final int notification_date_format = 4975;
        public static final int ok = 4976;
        public static final int order_product_name_error_hint = 4977;
        public static final int order_product_name_hint = 4978;
        public static final int oss_license_title = 4979;
        public static final int password_toggle_content_description = 4980;
        /**
         * Four path_password names take 4981 to 4984.
         */
        public static final int path_password_eye = 4981;
        public static final int path_password_eye_mask_strike_through = 4982;
        public static final int path_password_eye_mask_visible = 4983;
        public static final int path_password_strike_through = 4984;
        public static final int phi_ship = 4985;
        public static final int pin_time_format = 4986;
        public static final int place_autocomplete_clear_button = 4987;
        public static final int place_autocomplete_search_hint = 4988;
        public static final int preferences_license_summary = 4989;
        public static final int progress_dialog_waiting_message = 4990;
        public static final int quan_huyen_phuong_xa = 4991;
        public static final int read_less_text = 4992;
        public static final int read_more = 4993;
        public static final int regulations_pay = 4994;
        public static final int regulations_security = 4995;
        public static final int reivew_type_eco = 4996;
        public static final int review_ghtk = 4997;
        public static final int rule_pack_package = 4998;
        public static final int rule_service_ghtk = 4999;
        public static final int rule_service_ghtk_1 = 5000;
        public static final int rule_trasport = 5001;
        public static final int s1 = 5002;
        public static final int s2 = 5003;
        public static final int s3 = 5004;
        public static final int s4 = 5005;
        public static final int s5 = 5006;
        public static final int s6 = 5007;
        public static final int s7 = 5008;
        public static final int san_pham_thu = 5009;
        public static final int search_menu_title = 5010;
        public static final int sho_tra_ship = 5011;
        public static final int shop_tra_ship = 5012;
        public static final int so_dien_thoai = 5013;
        /**
         * Four socket_ names take 5014 to 5017. socket_subcribe_by_channel and
         * socket_subcribe_by_user share the subcribe spelling, which callers must match exactly.
         */
        public static final int socket_command = 5014;
        public static final int socket_subcribe_by_channel = 5015;
        public static final int socket_subcribe_by_user = 5016;
        public static final int socket_user_type = 5017;
        /**
         * Seventeen srl_ names take 5018 to 5034: srl_component_falsify, srl_content_empty, seven
         * srl_footer_ names and eight srl_header_ names.
         */
        public static final int srl_component_falsify = 5018;
        public static final int srl_content_empty = 5019;
        public static final int srl_footer_failed = 5020;
        public static final int srl_footer_finish = 5021;
        public static final int srl_footer_loading = 5022;
        public static final int srl_footer_nothing = 5023;
        public static final int srl_footer_pulling = 5024;
        public static final int srl_footer_refreshing = 5025;
        public static final int srl_footer_release = 5026;
        public static final int srl_header_failed = 5027;
        public static final int srl_header_finish = 5028;
        public static final int srl_header_loading = 5029;
        public static final int srl_header_pulling = 5030;
        public static final int srl_header_refreshing = 5031;
        public static final int srl_header_release = 5032;
        public static final int srl_header_secondary = 5033;
        public static final int srl_header_update = 5034;
        public static final int status_bar_notification_info_overflow = 5035;
        public static final int sua_dia_chi_lay_hang = 5036;
        /**
         * Three tagmanager_preview_dialog_ names take 5037 to 5039.
         */
        public static final int tagmanager_preview_dialog_button = 5037;
        public static final int tagmanager_preview_dialog_message = 5038;
        public static final int tagmanager_preview_dialog_title = 5039;
        public static final int ten_nguoi_lien_he = 5040;
        public static final int text_hint_thu_tien_ho_va_hang_hoa = 5041;
        public static final int text_notifi_xfast = 5042;
        public static final int them_dia_chi_lay_hang = 5043;
        public static final int thieu_thong_tin = 5044;
        public static final int thieu_thong_tin_can_cap_nhat = 5045;
        public static final int thong_bao = 5046;
        public static final int thong_tin_giao_hang = 5047;
        public static final int thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them = 5048;
        public static final int thong_tin_lay_hang = 5049;
        public static final int thong_tin_lay_va_giao_hang = 5050;
        public static final int thu_ho_tien_va_hang_hoa = 5051;
        public static final int tiep_theo = 5052;
        /**
         * Four title_address_ names take 5054 to 5057, and the last two end in _shop.
         */
        public static final int title_add_customer_new = 5053;
        public static final int title_address_1 = 5054;
        public static final int title_address_2 = 5055;
        public static final int title_address_3_shop = 5056;
        public static final int title_address_4_shop = 5057;
        public static final int title_eco = 5058;
        public static final int title_error = 5059;
        public static final int title_network_lost = 5060;
        public static final int title_search_customer = 5061;
        public static final int today = 5062;
        public static final int tong_tien = 5063;
        /**
         * totalWeight (5064) and totalWeightBB (5065) are written in camel case among snake_case
         * neighbours. Java accepts both forms, but a reference must use exactly this spelling.
         */
        public static final int totalWeight = 5064;
        public static final int totalWeightBB = 5065;
        public static final int va_chua_nhap_khoi_luong = 5066;
        public static final int wallet_buy_button_place_holder = 5067;
        public static final int warning_selected_road = 5068;
        public static final int xem_chi_tiet = 5069;
        public static final int yes = 5070;
        public static final int yesterday = 5071;
    }


    /**
     * Holds 1615 constants in three runs, declared in this order: 7220 to 7496, 2756 to 3192 and
     * 3535 to 4435. Lookalike names are distinct fields, such as clear_phone 7255, clearPhone 2953
     * and btnClearPhone 2858, or ivClose 3539, iv_close 3565, closeIv 2963 and close_iv 2964.
     * Because every value differs, any two of these can sit as case labels in one switch, which
     * Java rejects when two labels are equal.
     */
    public static final class id {
        // Ids that the part's @BindView annotations name and this list lacked; each has its own number.
        public static final int actionCancel = 7220;
        /**
         * With actionCancel above at 7220, this run climbs by one per declaration to view_title at
         * 7496, 277 fields in all. 7220 is one more than 7219, the largest number used anywhere
         * else in R2, so the run cannot overlap another class.
         */
        public static final int actionChat = 7221;
        public static final int actionConfirm = 7222;
        public static final int actionRate = 7223;
        public static final int actionRequest = 7224;
        public static final int actionViewBill = 7225;
        public static final int action_back = 7226;
        public static final int addImage = 7227;
        public static final int bottom_line_view = 7228;
        public static final int btDelOrder = 7229;
        public static final int btnBack = 7230;
        public static final int btnDelete = 7231;
        public static final int btnDontReturn = 7232;
        public static final int btnNextSelectDelegatePick = 7233;
        public static final int btnNoReturn = 7234;
        public static final int btnRate = 7235;
        public static final int btnReDeliver = 7236;
        public static final int btnReReturnShop = 7237;
        public static final int btnReturnShop = 7238;
        public static final int btnSearch = 7239;
        public static final int btnSelected = 7240;
        public static final int btnSend = 7241;
        public static final int btnUrgeDelivery = 7242;
        /**
         * Seven btn_ names take 7243 to 7249 in this run. btn_close (7245) here and btnClose
         * (2861) in the second run are separate fields.
         */
        public static final int btn_add_photo = 7243;
        public static final int btn_clear_first_address = 7244;
        public static final int btn_close = 7245;
        public static final int btn_continue = 7246;
        public static final int btn_next = 7247;
        public static final int btn_select_info_customer_short = 7248;
        public static final int btn_select_weight = 7249;
        /**
         * cbKhachTraShip (7250), cbSelectAll (7251) and cbShopTraShip (7252) are separate from cb
         * (2930) and cbNormal (2931) in the second run.
         */
        public static final int cbKhachTraShip = 7250;
        public static final int cbSelectAll = 7251;
        public static final int cbShopTraShip = 7252;
        public static final int clear_address = 7253;
        public static final int clear_name = 7254;
        public static final int clear_phone = 7255;
        public static final int constrain_fullbox = 7256;
        /**
         * edit_phone (7259) and edit_phone_auto_complete (7260) here differ from editPhone (3048)
         * and editPhoneAutoComplete (3049) in the second run, and each of the four has its own
         * number.
         */
        public static final int editReview = 7257;
        public static final int editTextTagGroup = 7258;
        public static final int edit_phone = 7259;
        public static final int edit_phone_auto_complete = 7260;
        public static final int edit_text_cod = 7261;
        public static final int edit_text_customer_detail_address = 7262;
        public static final int edit_text_customer_last_address = 7263;
        public static final int edit_text_note = 7264;
        public static final int edit_text_safety_money = 7265;
        public static final int edit_text_ten_nguoi_nhan = 7266;
        public static final int errorProduct = 7267;
        public static final int et_not_delivered_fee = 7268;
        /**
         * Six fragment_dialog_create_package_ names take 7269 to 7274, and eight
         * fragment_dialog_filter_package_ names take 7275 to 7282.
         */
        public static final int fragment_dialog_create_package_iv_btn_detail_address_infor = 7269;
        public static final int fragment_dialog_create_package_iv_btn_log_detail_infor = 7270;
        public static final int fragment_dialog_create_package_iv_btn_package_detail_infor = 7271;
        public static final int fragment_dialog_create_package_iv_feedback_expand = 7272;
        public static final int fragment_dialog_create_package_rl_feedback_expand = 7273;
        public static final int fragment_dialog_create_package_rv_feedback = 7274;
        public static final int fragment_dialog_filter_package_btn_submit = 7275;
        public static final int fragment_dialog_filter_package_edt_name = 7276;
        public static final int fragment_dialog_filter_package_edt_packageId = 7277;
        public static final int fragment_dialog_filter_package_edt_tel = 7278;
        public static final int fragment_dialog_filter_package_icon_package_status = 7279;
        public static final int fragment_dialog_filter_package_ll_clear = 7280;
        public static final int fragment_dialog_filter_package_spn_select_state = 7281;
        public static final int fragment_dialog_filter_package_txt_state_selected = 7282;
        /**
         * Two fragment_dialog_package_tracking_detail_ names sit here at 7283 and 7284, while 21
         * more lie at 3172 to 3192. The name at 7285 is spelled with tracting and must be
         * referenced that way.
         */
        public static final int fragment_dialog_package_tracking_detail_txt_control_content = 7283;
        public static final int fragment_dialog_package_tracking_detail_txt_title = 7284;
        public static final int fragment_dialog_package_tracting_detail_list_log = 7285;
        public static final int gridReview = 7286;
        public static final int headerBackView = 7287;
        public static final int header_package_info = 7288;
        public static final int header_pick_info = 7289;
        public static final int icGhtkMap = 7290;
        public static final int iconBackBC = 7291;
        public static final int iconDot = 7292;
        public static final int iconFlagGreen = 7293;
        public static final int iconFlagRed = 7294;
        public static final int iconRight = 7295;
        public static final int iconhaha = 7296;
        public static final int imag_avatar = 7297;
        public static final int imag_cancel = 7298;
        public static final int imageCOD = 7299;
        public static final int imageClearTextSearch = 7300;
        public static final int imgAvaterCOD = 7301;
        public static final int imgClearEditNote = 7302;
        public static final int imgClearEditValueMoney = 7303;
        public static final int imgMap = 7304;
        public static final int imgTransport = 7305;
        public static final int img_avatar = 7306;
        public static final int img_btn_back = 7307;
        public static final int img_btn_close_dialogNewPackage = 7308;
        public static final int img_delete_pick_money = 7309;
        public static final int imvAvatar = 7310;
        public static final int imvCopy = 7311;
        public static final int imvDot = 7312;
        public static final int imvShare = 7313;
        public static final int ivAvatarCod = 7314;
        public static final int ivBack = 7315;
        public static final int ivShowDetail = 7316;
        /**
         * Eight iv_arrow_right_ names take 7317 to 7324 and eight iv_checkbox_ names take 7325 to
         * 7332. Seven suffixes are shared between the two lists, with part_deliver paired against
         * part_deliver_choose_product, and the tv_arrow_right_ names at 7432 to 7437 reuse six of
         * the iv_arrow_right_ suffixes, each with its own number.
         */
        public static final int iv_arrow_right_allow_cod_change_pick_money = 7317;
        public static final int iv_arrow_right_call_shop_if_user_reject = 7318;
        public static final int iv_arrow_right_fee_not_delivered = 7319;
        public static final int iv_arrow_right_fullbox = 7320;
        public static final int iv_arrow_right_part_deliver = 7321;
        public static final int iv_arrow_right_part_deliver_return_order = 7322;
        public static final int iv_arrow_right_show_order = 7323;
        public static final int iv_arrow_right_try_order = 7324;
        public static final int iv_checkbox_allow_cod_change_pick_money = 7325;
        public static final int iv_checkbox_call_shop_if_user_reject = 7326;
        public static final int iv_checkbox_fee_not_delivered = 7327;
        public static final int iv_checkbox_fullbox = 7328;
        public static final int iv_checkbox_part_deliver_choose_product = 7329;
        public static final int iv_checkbox_part_deliver_return_order = 7330;
        public static final int iv_checkbox_show_order = 7331;
        public static final int iv_checkbox_try_order = 7332;
        public static final int layout_list_package = 7333;
        public static final int layout_toolbar = 7334;
        public static final int lineChart = 7335;
        public static final int listOrders = 7336;
        public static final int listProducts = 7337;
        /**
         * The ll-prefixed names here run 7338 to 7361. ll_main (7352) here and llMain (3691) in
         * the third run are separate fields.
         */
        public static final int llGuarantee = 7338;
        public static final int llLine1 = 7339;
        public static final int llLine2 = 7340;
        public static final int llPayment = 7341;
        public static final int llSendRequest = 7342;
        public static final int llShowLog = 7343;
        public static final int llTakePicture = 7344;
        public static final int ll_average_preparation_time = 7345;
        public static final int ll_average_response_rate = 7346;
        public static final int ll_award_shop = 7347;
        public static final int ll_chat_shop = 7348;
        public static final int ll_customer_info = 7349;
        public static final int ll_customer_return_rate = 7350;
        public static final int ll_link = 7351;
        public static final int ll_main = 7352;
        public static final int ll_package_info = 7353;
        public static final int ll_preview = 7354;
        public static final int ll_seniority = 7355;
        public static final int ll_shipper_reviews = 7356;
        public static final int ll_show_detail_account = 7357;
        public static final int ll_sold = 7358;
        public static final int ll_success_rate = 7359;
        public static final int ll_total_customers = 7360;
        public static final int ll_total_products = 7361;
        public static final int mSelectTypeViewRL = 7362;
        public static final int mSettingAbleShowViewLL = 7363;
        public static final int mShimmerDetailAcount = 7364;
        public static final int mTypeSettingTV = 7365;
        /**
         * optionRate1 (7366) and optionRate5 (7367) sit near star1 (7379) and star5 (7380).
         * option_1_view (3788) and option_5_view (3790) in the third run are other fields.
         */
        public static final int optionRate1 = 7366;
        public static final int optionRate5 = 7367;
        public static final int photo_product = 7368;
        public static final int rl_customer_info = 7369;
        public static final int rl_package_info = 7370;
        public static final int rl_update_content = 7371;
        public static final int rl_update_tracking_info = 7372;
        public static final int row_station_name = 7373;
        public static final int rvBadNoti = 7374;
        public static final int rv_award_active = 7375;
        public static final int rv_award_not_active = 7376;
        public static final int rv_shipper_reviews = 7377;
        public static final int spinner_pay_fee = 7378;
        public static final int star1 = 7379;
        public static final int star5 = 7380;
        public static final int stateSpin = 7381;
        /**
         * Thirty-one names starting with text take 7382 to 7412. text_title (7409) here and
         * textTitle (4170) in the third run are different fields.
         */
        public static final int textActionError = 7382;
        public static final int textActionForOrderError = 7383;
        public static final int textEco = 7384;
        public static final int textIghtk = 7385;
        public static final int textLine1 = 7386;
        public static final int textLine2 = 7387;
        public static final int textLine3 = 7388;
        public static final int textOrderOld = 7389;
        public static final int textPickMoneyCoD = 7390;
        public static final int textReason = 7391;
        public static final int textReasonDes = 7392;
        public static final int textReceiveAtPostOffice = 7393;
        public static final int textServiceMoney = 7394;
        public static final int textStatusAdvance = 7395;
        public static final int textStatusAdvanceReturn = 7396;
        public static final int textStatusDraft = 7397;
        public static final int textStatusPickForShop = 7398;
        public static final int textSubTitlePrePayment = 7399;
        public static final int textTimeDelayHandling = 7400;
        public static final int textTimeReturn = 7401;
        public static final int textViewAlias = 7402;
        public static final int textViewDeliverWorkShift = 7403;
        public static final int textViewEvent = 7404;
        public static final int textViewPackageDescription = 7405;
        public static final int textViewTimeDelay = 7406;
        public static final int text_content_suggest_moshop = 7407;
        public static final int text_setup = 7408;
        public static final int text_title = 7409;
        public static final int text_title_package = 7410;
        public static final int text_title_pick = 7411;
        public static final int text_weight = 7412;
        public static final int timeFromTv = 7413;
        public static final int timeToTv = 7414;
        public static final int toolbar_view = 7415;
        /**
         * Thirty-six tv-prefixed names take 7416 to 7451. tvName (4250) and tv_name (4267) in the
         * third run are others.
         */
        public static final int tvAliasOrder = 7416;
        public static final int tvAutoPackage = 7417;
        public static final int tvClientId = 7418;
        public static final int tvFees = 7419;
        public static final int tvInfo = 7420;
        public static final int tvMessageBlockedAddress = 7421;
        public static final int tvNameAvatar = 7422;
        public static final int tvNameCustomer = 7423;
        public static final int tvOrderStatus = 7424;
        public static final int tvPhone = 7425;
        public static final int tvPickMoney = 7426;
        public static final int tvPickMoneyDetail = 7427;
        public static final int tvReceiver = 7428;
        public static final int tvReceiverAddress = 7429;
        public static final int tvStatus = 7430;
        public static final int tvTimeCreated = 7431;
        public static final int tv_arrow_right_call_shop_if_user_reject = 7432;
        public static final int tv_arrow_right_fee_not_delivered = 7433;
        public static final int tv_arrow_right_part_deliver = 7434;
        public static final int tv_arrow_right_part_deliver_return_order = 7435;
        public static final int tv_arrow_right_show_order = 7436;
        public static final int tv_arrow_right_try_order = 7437;
        public static final int tv_average_preparation_time = 7438;
        public static final int tv_average_response_rate = 7439;
        public static final int tv_customer_return_rate = 7440;
        public static final int tv_link = 7441;
        public static final int tv_seniority = 7442;
        public static final int tv_shipper_reviews = 7443;
        public static final int tv_shop_address = 7444;
        public static final int tv_shop_name = 7445;
        public static final int tv_shop_tel = 7446;
        public static final int tv_sold = 7447;
        public static final int tv_success_rate = 7448;
        public static final int tv_total_customers = 7449;
        public static final int tv_total_products = 7450;
        public static final int tv_type_money = 7451;
        /**
         * Twenty-five names starting with txt take 7452 to 7476. txtConfirm (7453) and txt_confirm
         * (7473) are separate fields.
         */
        public static final int txtAddress = 7452;
        public static final int txtConfirm = 7453;
        public static final int txtCost = 7454;
        public static final int txtCount = 7455;
        public static final int txtCustomerAddress = 7456;
        public static final int txtDontReturn = 7457;
        public static final int txtEmptyData = 7458;
        public static final int txtInsurancePrice = 7459;
        public static final int txtLog = 7460;
        public static final int txtMessageTet = 7461;
        public static final int txtNameCOD = 7462;
        public static final int txtNameShop = 7463;
        public static final int txtNoReturn = 7464;
        public static final int txtNoteMessage = 7465;
        public static final int txtProductName = 7466;
        public static final int txtReDeliver = 7467;
        public static final int txtReReturnShop = 7468;
        public static final int txtReturnShop = 7469;
        public static final int txtSendRequest = 7470;
        public static final int txtState = 7471;
        public static final int txtUrgeDelivery = 7472;
        public static final int txt_confirm = 7473;
        public static final int txt_more = 7474;
        public static final int txt_pick_address_detail_tv = 7475;
        public static final int txt_pick_address_title_tv = 7476;
        /**
         * Twenty view-prefixed names close this run, 7477 to 7496. viewMain (7480) and view_main
         * (4422), or view_blur (7490) and viewBlur (4320), are pairs of distinct fields.
         */
        public static final int viewConnectPoint = 7477;
        public static final int viewDivider = 7478;
        public static final int viewIndexRight = 7479;
        public static final int viewMain = 7480;
        public static final int viewMap = 7481;
        public static final int viewName = 7482;
        public static final int viewNormal = 7483;
        public static final int viewNormalOption = 7484;
        public static final int viewOrderError = 7485;
        public static final int viewOrderOld = 7486;
        public static final int viewPhone = 7487;
        public static final int viewReReturnShop = 7488;
        public static final int viewReturnShop = 7489;
        public static final int view_blur = 7490;
        public static final int view_cancel_order = 7491;
        public static final int view_customer_short = 7492;
        public static final int view_hide = 7493;
        public static final int view_show = 7494;
        public static final int view_suggest_moshop = 7495;
        public static final int view_title = 7496;
        /**
         * The second run begins here at 2756 and climbs by one per declaration to edt_code at 3080
         * without a break.
         */
        public static final int action_add_image_iv_order = 2756;
        public static final int action_bar = 2757;
        public static final int action_bar_activity_content = 2758;
        public static final int action_bar_container = 2759;
        public static final int action_bar_root = 2760;
        public static final int action_bar_spinner = 2761;
        public static final int action_bar_subtitle = 2762;
        public static final int action_bar_title = 2763;
        public static final int action_call_phone = 2764;
        public static final int action_confirm_info_tv = 2765;
        public static final int action_confirm_tv = 2766;
        public static final int action_container = 2767;
        public static final int action_context_bar = 2768;
        public static final int action_delete_iv = 2769;
        public static final int action_delete_package_tv = 2770;
        public static final int action_divider = 2771;
        public static final int action_image = 2772;
        public static final int action_menu_divider = 2773;
        public static final int action_menu_presenter = 2774;
        public static final int action_mode_bar = 2775;
        public static final int action_mode_bar_stub = 2776;
        public static final int action_mode_close_button = 2777;
        public static final int action_open_support_chat_tv = 2778;
        public static final int action_remove_tv = 2779;
        public static final int action_select_happy_ll = 2780;
        public static final int action_select_report_ll = 2781;
        public static final int action_text = 2782;
        public static final int actions = 2783;
        public static final int activity_chooser_view_content = 2784;
        public static final int activity_detail = 2785;
        public static final int ad_container = 2786;
        public static final int ad_image_view = 2787;
        public static final int ad_in_progress_label = 2788;
        public static final int ad_label = 2789;
        /**
         * add (2790) is one of several one-word names in this class, such as all 2808, always
         * 2809, auto 2825 and bottom 2845. Each is a separate field like the longer ones.
         */
        public static final int add = 2790;
        public static final int addImageAvatar = 2791;
        public static final int addImageAvatarAfterview = 2792;
        public static final int addImagePersonal = 2793;
        public static final int addImagePersonalAfterView = 2794;
        public static final int add_image_after_view = 2795;
        public static final int add_image_front_view = 2796;
        public static final int add_image_iv = 2797;
        public static final int addressCustome = 2798;
        public static final int addressCustomeSelect = 2799;
        public static final int address_name_tv = 2800;
        public static final int address_rv = 2801;
        public static final int address_suggest_rv = 2802;
        public static final int adjust_height = 2803;
        public static final int adjust_width = 2804;
        public static final int after_card_iv = 2805;
        public static final int alertTitle = 2806;
        public static final int align = 2807;
        public static final int all = 2808;
        public static final int always = 2809;
        /**
         * Four android_pay names take 2810 to 2813.
         */
        public static final int android_pay = 2810;
        public static final int android_pay_dark = 2811;
        public static final int android_pay_light = 2812;
        public static final int android_pay_light_with_border = 2813;
        public static final int appBar = 2814;
        public static final int arrow1 = 2815;
        public static final int arrowCustomer = 2816;
        public static final int arrowCustomerShort = 2817;
        public static final int arrowTotalWeigh = 2818;
        public static final int arrow_down = 2819;
        public static final int arrow_iv = 2820;
        public static final int arrow_up = 2821;
        public static final int arrow_view_iv = 2822;
        public static final int async = 2823;
        public static final int audio_list_view = 2824;
        public static final int auto = 2825;
        public static final int avatar = 2826;
        public static final int avatarTv = 2827;
        public static final int avatar_contain_rl = 2828;
        public static final int avatar_selected = 2829;
        public static final int backIv = 2830;
        public static final int back_arrow = 2831;
        public static final int back_ground_ci = 2832;
        public static final int back_item = 2833;
        public static final int background = 2834;
        public static final int background_image_view = 2835;
        public static final int background_place_holder_image_view = 2836;
        public static final int baseline = 2837;
        public static final int beginning = 2838;
        public static final int blocking = 2839;
        public static final int blurred_background_image_view = 2840;
        public static final int bold = 2841;
        public static final int boldItalic = 2842;
        public static final int bold_italic = 2843;
        public static final int book_now = 2844;
        public static final int bottom = 2845;
        public static final int bottom_to_top = 2846;
        public static final int bt_choose_pay_ship = 2847;
        /**
         * Forty-three camel-case btn names run 2848 to 2890. btnCannel (2853) is spelled with a
         * double n and is a different field from cancelBtn (2913) and cancel_action (2914).
         */
        public static final int btnAddCustomer = 2848;
        public static final int btnAddOrDel = 2849;
        public static final int btnAddPhoto = 2850;
        public static final int btnCameraAvatar = 2851;
        public static final int btnCameraPersonal = 2852;
        public static final int btnCannel = 2853;
        public static final int btnClearAddressDetails = 2854;
        public static final int btnClearName = 2855;
        public static final int btnClearNote = 2856;
        public static final int btnClearNoteOrder = 2857;
        public static final int btnClearPhone = 2858;
        public static final int btnClearSearchCustomer = 2859;
        public static final int btnClearSearchProduct = 2860;
        public static final int btnClose = 2861;
        public static final int btnConfirm = 2862;
        public static final int btnCreateOrder = 2863;
        public static final int btnDeliverDate = 2864;
        public static final int btnDetails = 2865;
        public static final int btnEditOrder = 2866;
        public static final int btnEnterCustomer = 2867;
        public static final int btnExpactedDeliver = 2868;
        public static final int btnExpactedPick = 2869;
        public static final int btnFilter = 2870;
        public static final int btnModePayShip = 2871;
        public static final int btnPickAddress = 2872;
        public static final int btnPickDate = 2873;
        public static final int btnRemove = 2874;
        public static final int btnRemoveOrder = 2875;
        public static final int btnSave = 2876;
        public static final int btnSaveOrder = 2877;
        public static final int btnSelectBCDeliver = 2878;
        public static final int btnSelectBCSend = 2879;
        public static final int btnSelectCount = 2880;
        public static final int btnSelectCustomer = 2881;
        public static final int btnSelectInfoShort = 2882;
        public static final int btnSelectNote = 2883;
        public static final int btnSelectSize = 2884;
        public static final int btnSelectWeight = 2885;
        public static final int btnSelectWeightPopup = 2886;
        public static final int btnSendRequest = 2887;
        public static final int btnShowListOrder = 2888;
        public static final int btnStepConfirmAvatar = 2889;
        public static final int btnUpdateOrder = 2890;
        public static final int btn_close_video = 2891;
        public static final int btn_create_order = 2892;
        public static final int btn_dowload = 2893;
        public static final int btn_gchat = 2894;
        public static final int btn_ok_confirm_xfast = 2895;
        public static final int button = 2896;
        public static final int buttonDone = 2897;
        public static final int buttonLeft = 2898;
        public static final int buttonPanel = 2899;
        public static final int buttonPickImage = 2900;
        public static final int buttonRight = 2901;
        public static final int buttonRotateLeft = 2902;
        public static final int buttonRotateRight = 2903;
        /**
         * button_0 to button_3 take 2904 to 2907, so each value is 2904 plus the digit at the end
         * of the name.
         */
        public static final int button_0 = 2904;
        public static final int button_1 = 2905;
        public static final int button_2 = 2906;
        public static final int button_3 = 2907;
        public static final int button_play_pause_toggle = 2908;
        public static final int buyButton = 2909;
        public static final int buy_now = 2910;
        public static final int buy_with = 2911;
        public static final int buy_with_google = 2912;
        public static final int cancelBtn = 2913;
        public static final int cancel_action = 2914;
        public static final int cardView = 2915;
        public static final int card_view_outer = 2916;
        /**
         * Nine cast_button_type_ names take 2917 to 2925.
         */
        public static final int cast_button_type_closed_caption = 2917;
        public static final int cast_button_type_custom = 2918;
        public static final int cast_button_type_empty = 2919;
        public static final int cast_button_type_forward_30_seconds = 2920;
        public static final int cast_button_type_mute_toggle = 2921;
        public static final int cast_button_type_play_pause_toggle = 2922;
        public static final int cast_button_type_rewind_30_seconds = 2923;
        public static final int cast_button_type_skip_next = 2924;
        public static final int cast_button_type_skip_previous = 2925;
        public static final int cast_featurehighlight_help_text_body_view = 2926;
        public static final int cast_featurehighlight_help_text_header_view = 2927;
        public static final int cast_featurehighlight_view = 2928;
        public static final int cast_notification_id = 2929;
        public static final int cb = 2930;
        public static final int cbNormal = 2931;
        public static final int cbPickLocation = 2932;
        public static final int cbPickPostOffice = 2933;
        public static final int cbXfast = 2934;
        public static final int center = 2935;
        public static final int centerCrop = 2936;
        public static final int centerInside = 2937;
        public static final int channel_color_trusted_tv = 2938;
        public static final int channel_color_tv = 2939;
        public static final int chat = 2940;
        public static final int checkView = 2941;
        public static final int checkbox = 2942;
        public static final int checkbox_read = 2943;
        public static final int checked = 2944;
        public static final int chooseBtn = 2945;
        public static final int chronometer = 2946;
        public static final int circle = 2947;
        public static final int circle_square = 2948;
        public static final int clamp = 2949;
        public static final int classic = 2950;
        public static final int clearAddress = 2951;
        public static final int clearName = 2952;
        public static final int clearPhone = 2953;
        public static final int clearPickMoney = 2954;
        public static final int clearTag = 2955;
        public static final int clearValueMoney = 2956;
        public static final int clear_client_id_btn = 2957;
        public static final int clear_edit_note_btn = 2958;
        public static final int clear_image_iv = 2959;
        public static final int clear_note_view = 2960;
        public static final int clear_pick_money_btn = 2961;
        public static final int closeBtn = 2962;
        public static final int closeIv = 2963;
        public static final int close_iv = 2964;
        public static final int collapseActionView = 2965;
        public static final int colorName = 2966;
        public static final int colorView = 2967;
        public static final int colorView1 = 2968;
        public static final int colorViewFull = 2969;
        public static final int colorViewShort = 2970;
        public static final int color_yellow_tv = 2971;
        public static final int column = 2972;
        public static final int column_reverse = 2973;
        public static final int combo = 2974;
        public static final int comboOrder = 2975;
        public static final int condensed = 2976;
        public static final int condensed_italic = 2977;
        public static final int contact = 2978;
        public static final int container = 2979;
        public static final int containerPickTime = 2980;
        public static final int container_all = 2981;
        public static final int container_current = 2982;
        public static final int container_frame = 2983;
        public static final int container_frame_2 = 2984;
        public static final int container_frame_activity = 2985;
        public static final int container_history_delivery_ll = 2986;
        public static final int container_package_layout = 2987;
        public static final int container_platform_rl = 2988;
        public static final int content = 2989;
        public static final int contentPanel = 2990;
        public static final int content_select_tv = 2991;
        public static final int content_tv = 2992;
        public static final int controlTitleTv = 2993;
        public static final int controlTv = 2994;
        public static final int controllers = 2995;
        public static final int coordinator = 2996;
        public static final int count_image_tv = 2997;
        public static final int count_image_tv1 = 2998;
        public static final int crash_reporting_present = 2999;
        public static final int crateProduct = 3000;
        public static final int create_order_et_last_address = 3001;
        public static final int create_order_et_name = 3002;
        public static final int create_order_et_phone = 3003;
        public static final int create_order_tv_phone = 3004;
        public static final int cropImageView = 3005;
        public static final int custom = 3006;
        public static final int customPanel = 3007;
        public static final int custom_checkbox_icon = 3008;
        public static final int custom_checkbox_ll_root = 3009;
        public static final int custom_checkbox_text = 3010;
        public static final int custom_ghtk_checkbox_icon = 3011;
        public static final int custom_ghtk_checkbox_ll_root = 3012;
        public static final int custom_ghtk_checkbox_text = 3013;
        public static final int dark = 3014;
        public static final int dataBinding = 3015;
        public static final int date = 3016;
        public static final int decor_content_parent = 3017;
        public static final int defaul = 3018;
        public static final int defaultStrategy = 3019;
        public static final int default_activity_button = 3020;
        public static final int delete_iv = 3021;
        public static final int deliver_info_tv = 3022;
        public static final int deliveryHistory_rv = 3023;
        public static final int demote_common_words = 3024;
        public static final int demote_rfc822_hostnames = 3025;
        public static final int description_report_tv = 3026;
        public static final int design_bottom_sheet = 3027;
        public static final int design_menu_item_action_area = 3028;
        public static final int design_menu_item_action_area_stub = 3029;
        public static final int design_menu_item_text = 3030;
        public static final int design_navigation_view = 3031;
        public static final int detail_placeholder = 3032;
        public static final int details_fragment_container = 3033;
        public static final int details_label = 3034;
        public static final int dialog_button = 3035;
        /**
         * Six dialog_confirm_active_email_code_ names take 3036 to 3041.
         */
        public static final int dialog_confirm_active_email_code_line = 3036;
        public static final int dialog_confirm_active_email_code_new_line = 3037;
        public static final int dialog_confirm_active_email_code_txt_content = 3038;
        public static final int dialog_confirm_active_email_code_txt_ok_retest = 3039;
        public static final int dialog_confirm_active_email_code_txt_send = 3040;
        public static final int dialog_confirm_active_email_code_txt_title = 3041;
        public static final int disableHome = 3042;
        public static final int disablePickLocation = 3043;
        public static final int disablePickPostOffice = 3044;
        public static final int donate_with = 3045;
        public static final int donate_with_google = 3046;
        /**
         * editValueMonney (3057) and edit_value_money (3067) are separate fields, and a reference
         * must match the Monney spelling exactly to reach 3057.
         */
        public static final int editName = 3047;
        public static final int editPhone = 3048;
        public static final int editPhoneAutoComplete = 3049;
        public static final int editPickMoney = 3050;
        public static final int editSearchAddress = 3051;
        public static final int editSearchBC = 3052;
        public static final int editSearchBCGood = 3053;
        public static final int editSearchCustomer = 3054;
        public static final int editSearchUserBad = 3055;
        public static final int editTextSearchStation = 3056;
        public static final int editValueMonney = 3057;
        public static final int editValueMonneyPopup = 3058;
        public static final int edit_address = 3059;
        public static final int edit_client_id = 3060;
        public static final int edit_name = 3061;
        public static final int edit_note = 3062;
        public static final int edit_pick_money = 3063;
        public static final int edit_price_edt = 3064;
        public static final int edit_quantity = 3065;
        public static final int edit_query = 3066;
        public static final int edit_value_money = 3067;
        public static final int edit_weight = 3068;
        public static final int edtAddressDetails = 3069;
        public static final int edtEnter = 3070;
        public static final int edtFeedback = 3071;
        public static final int edtNote = 3072;
        public static final int edtNoteOrder = 3073;
        public static final int edtPhoneCustomer = 3074;
        public static final int edtProduct = 3075;
        public static final int edtProductSelect = 3076;
        public static final int edtReasonTipCOD = 3077;
        public static final int edtSearch = 3078;
        public static final int edtTip = 3079;
        public static final int edt_code = 3080;
        public static final int email = 3086;
        public static final int empty = 3087;
        public static final int end = 3088;
        public static final int end_padder = 3089;
        public static final int end_text = 3090;
        public static final int error = 3091;
        public static final int error_product = 3092;
        public static final int etAddTag = 3093;
        /**
         * These five ef_ names hold 3081 to 3085, below the 3086 to 3093 of the eight declarations
         * just above. Declaration order has no effect on values, so the run from 2756 to 3192
         * still holds each number once.
         */
        public static final int ef_imagepicker_fragment_placeholder = 3081;
        public static final int ef_item_file_type_indicator = 3082;
        public static final int ef_snackbar = 3083;
        public static final int ef_snackbar_btn_action = 3084;
        public static final int ef_snackbar_txt_bottom_caption = 3085;
        /**
         * Twenty-one exo_ names take 3094 to 3114; string has its own exo_ names at 4912 to 4943.
         */
        public static final int exo_artwork = 3094;
        public static final int exo_buffering = 3095;
        public static final int exo_content_frame = 3096;
        public static final int exo_controller = 3097;
        public static final int exo_controller_placeholder = 3098;
        public static final int exo_duration = 3099;
        public static final int exo_error_message = 3100;
        public static final int exo_ffwd = 3101;
        public static final int exo_next = 3102;
        public static final int exo_overlay = 3103;
        public static final int exo_pause = 3104;
        public static final int exo_play = 3105;
        public static final int exo_position = 3106;
        public static final int exo_prev = 3107;
        public static final int exo_progress = 3108;
        public static final int exo_repeat_toggle = 3109;
        public static final int exo_rew = 3110;
        public static final int exo_shuffle = 3111;
        public static final int exo_shutter = 3112;
        public static final int exo_subtitles = 3113;
        public static final int exo_track_selection_view = 3114;
        public static final int expand_activities_button = 3115;
        public static final int expanded_controller_layout = 3116;
        public static final int expanded_menu = 3117;
        public static final int fill = 3118;
        public static final int filled = 3119;
        public static final int fit = 3120;
        public static final int fitBottomStart = 3121;
        public static final int fitCenter = 3122;
        public static final int fitEnd = 3123;
        public static final int fitStart = 3124;
        public static final int fitXY = 3125;
        public static final int fit_image = 3126;
        public static final int fixed = 3127;
        public static final int fixed_height = 3128;
        public static final int fixed_width = 3129;
        public static final int flag_iv = 3130;
        public static final int flex_end = 3131;
        public static final int flex_start = 3132;
        public static final int focusCrop = 3133;
        public static final int forever = 3134;
        public static final int fragment_container_view_tag = 3135;
        /**
         * Sixteen fragment_create_new_package_ names take 3136 to 3151, and six of them carry the
         * longer pick_deliver_info stem at 3142 to 3147.
         */
        public static final int fragment_create_new_package_btn_back = 3136;
        public static final int fragment_create_new_package_btn_next = 3137;
        public static final int fragment_create_new_package_cstrl_special_address = 3138;
        public static final int fragment_create_new_package_icon_next_more_building = 3139;
        public static final int fragment_create_new_package_money_books_info_txt_sp_pay_ship_type = 3140;
        public static final int fragment_create_new_package_office_postoffice_list = 3141;
        public static final int fragment_create_new_package_pick_deliver_info_btn_close = 3142;
        public static final int fragment_create_new_package_pick_deliver_info_img_down = 3143;
        public static final int fragment_create_new_package_pick_deliver_info_line_a = 3144;
        public static final int fragment_create_new_package_pick_deliver_info_ll_deliver_time = 3145;
        public static final int fragment_create_new_package_pick_deliver_info_ll_select_deliver_address = 3146;
        public static final int fragment_create_new_package_pick_deliver_info_ll_select_pick_address = 3147;
        public static final int fragment_create_new_package_txt_first_suggestion_building = 3148;
        public static final int fragment_create_new_package_txt_more_dot_address = 3149;
        public static final int fragment_create_new_package_txt_second_suggestion_building = 3150;
        public static final int fragment_create_new_package_txt_special_address = 3151;
        public static final int fragment_dialog_call_phonenumber_txt_call = 3152;
        public static final int fragment_dialog_call_phonenumber_txt_cancel = 3153;
        public static final int fragment_dialog_call_phonenumber_txt_phone = 3154;
        public static final int fragment_dialog_create_new_request_image_list = 3155;
        public static final int fragment_dialog_create_new_request_ll_complain_crash = 3156;
        public static final int fragment_dialog_create_new_request_ll_get_image = 3157;
        public static final int fragment_dialog_edit_email_btn_close = 3158;
        public static final int fragment_dialog_edit_email_btn_edit = 3159;
        public static final int fragment_dialog_edit_email_edt_email = 3160;
        public static final int fragment_dialog_edit_tel_btn_close = 3161;
        public static final int fragment_dialog_edit_tel_btn_save = 3162;
        public static final int fragment_dialog_edit_tel_edt_tel = 3163;
        public static final int fragment_dialog_feedback_button_chat_send = 3164;
        public static final int fragment_dialog_feedback_detail_btn_back = 3165;
        public static final int fragment_dialog_feedback_detail_btn_refresh = 3166;
        public static final int fragment_dialog_feedback_detail_listview = 3167;
        public static final int fragment_dialog_feedback_editText = 3168;
        public static final int fragment_dialog_message_update_phone_number_txt_button = 3169;
        public static final int fragment_dialog_message_update_phone_number_txt_message = 3170;
        public static final int fragment_dialog_noti_pick_money_over_txt_ok = 3171;
        /**
         * Twenty-one fragment_dialog_package_tracking_detail_ names take 3172 to 3192. 3192 is the
         * highest number in this run, and the next declaration starts a new run at 3535.
         */
        public static final int fragment_dialog_package_tracking_detail_btn_close = 3172;
        public static final int fragment_dialog_package_tracking_detail_horizontal_line = 3173;
        public static final int fragment_dialog_package_tracking_detail_icon_customer_info = 3174;
        public static final int fragment_dialog_package_tracking_detail_icon_log_info = 3175;
        public static final int fragment_dialog_package_tracking_detail_icon_package_info = 3176;
        public static final int fragment_dialog_package_tracking_detail_ll_create_title = 3177;
        public static final int fragment_dialog_package_tracking_detail_ll_customer_info = 3178;
        public static final int fragment_dialog_package_tracking_detail_ll_deliver_title = 3179;
        public static final int fragment_dialog_package_tracking_detail_ll_package_info = 3180;
        public static final int fragment_dialog_package_tracking_detail_ll_pick_title = 3181;
        public static final int fragment_dialog_package_tracking_detail_rl_customer_info = 3182;
        public static final int fragment_dialog_package_tracking_detail_rl_package_info = 3183;
        public static final int fragment_dialog_package_tracking_detail_rl_update_content = 3184;
        public static final int fragment_dialog_package_tracking_detail_rl_update_info = 3185;
        public static final int fragment_dialog_package_tracking_detail_txt_create_content = 3186;
        public static final int fragment_dialog_package_tracking_detail_txt_customer_info = 3187;
        public static final int fragment_dialog_package_tracking_detail_txt_deliver_content = 3188;
        public static final int fragment_dialog_package_tracking_detail_txt_package_info = 3189;
        public static final int fragment_dialog_package_tracking_detail_txt_pick_content = 3190;
        public static final int fragment_dialog_package_tracking_detail_txt_return_content = 3191;
        public static final int fragment_dialog_package_tracking_detail_txt_return_title = 3192;

        /**
         * A third run starts here at 3535 and climbs by one per declaration to zoom at 4435. The
         * modifiers read public final static instead of public static final, and Java treats
         * modifier order as insignificant, so these are constants like all the others.
         */
        public final static int ivArrowPickBC = 3535;
        public final static int ivArrowQuantity = 3536;
        public final static int ivBigsizeSelect = 3537;
        public final static int ivCheckbox = 3538;
        public final static int ivClose = 3539;
        public final static int ivDeliverArrow = 3540;
        public final static int ivEcoSelect = 3541;
        public final static int ivFly = 3542;
        public final static int ivHistoryLoading = 3543;
        public final static int ivLevel1 = 3544;
        public final static int ivLevel2 = 3545;
        public final static int ivLevel3 = 3546;
        public final static int ivLevel4 = 3547;
        public final static int ivLoading = 3548;
        public final static int ivLoadingAddress = 3549;
        public final static int ivLoadingName = 3550;
        public final static int ivLoadingNameEt = 3551;
        public final static int ivLoadingPhone = 3552;
        public final static int ivLoadingShipMoney = 3553;
        public final static int ivOrder = 3554;
        public final static int ivPickArrow = 3555;
        public final static int ivProduct = 3556;
        public final static int ivRoad = 3557;
        public final static int ivSearchOrder = 3558;
        public final static int ivSelectFly = 3559;
        public final static int ivSelectRoad = 3560;
        public final static int ivTriangle = 3561;
        public final static int ivTrustedV2 = 3562;
        public final static int ivXfast = 3563;
        public final static int ivXfastRoad = 3564;
        public final static int iv_close = 3565;
        public final static int label = 3566;
        public final static int label_iv = 3567;
        public final static int label_tv = 3568;
        public final static int labeled = 3569;
        public final static int largeLabel = 3570;
        public final static int large_icon_uri = 3571;
        public final static int lay_down = 3572;
        /**
         * Sixty-two names starting with layout_ take 3573 to 3634. Fourteen
         * layout_create_package_with_postoffice_ names sit at 3578 to 3591, and thirty-three
         * layout_pack_package_ names sit at 3597 to 3629.
         */
        public final static int layout_block_fly_rule_img_back = 3573;
        public final static int layout_block_fly_rule_txt_content = 3574;
        public final static int layout_contact = 3575;
        public final static int layout_content_package_info = 3576;
        public final static int layout_content_pick_info = 3577;
        public final static int layout_create_package_with_postoffice_btn_tryagain = 3578;
        public final static int layout_create_package_with_postoffice_empty_list = 3579;
        public final static int layout_create_package_with_postoffice_fl_show = 3580;
        public final static int layout_create_package_with_postoffice_img_select_pick_at_shop = 3581;
        public final static int layout_create_package_with_postoffice_img_select_send_at_postoffice = 3582;
        public final static int layout_create_package_with_postoffice_img_toogle = 3583;
        public final static int layout_create_package_with_postoffice_list = 3584;
        public final static int layout_create_package_with_postoffice_ll_empty_result = 3585;
        public final static int layout_create_package_with_postoffice_ll_loading = 3586;
        public final static int layout_create_package_with_postoffice_ll_moreoption = 3587;
        public final static int layout_create_package_with_postoffice_ll_pick_at_shop = 3588;
        public final static int layout_create_package_with_postoffice_ll_root = 3589;
        public final static int layout_create_package_with_postoffice_ll_send_at_postoffice = 3590;
        public final static int layout_create_package_with_postoffice_progress = 3591;
        public final static int layout_dialog_message_btn_close = 3592;
        public final static int layout_dialog_message_txt_content = 3593;
        /**
         * layout_header_package_info (3594) and layout_header_pick_info (3595) here, and
         * header_package_info (7288) and header_pick_info (7289) in the first run, are four
         * separate fields.
         */
        public final static int layout_header_package_info = 3594;
        public final static int layout_header_pick_info = 3595;
        public final static int layout_main_container = 3596;
        public final static int layout_pack_package_btn_back = 3597;
        public final static int layout_pack_package_img_back = 3598;
        public final static int layout_pack_package_img_books_stationery = 3599;
        public final static int layout_pack_package_img_children_family = 3600;
        public final static int layout_pack_package_img_computer_tech = 3601;
        public final static int layout_pack_package_img_cosmetic = 3602;
        public final static int layout_pack_package_img_fashion = 3603;
        public final static int layout_pack_package_img_food_other = 3604;
        public final static int layout_pack_package_img_title_book_stationary = 3605;
        public final static int layout_pack_package_img_title_computer_tech = 3606;
        public final static int layout_pack_package_img_title_family_children = 3607;
        public final static int layout_pack_package_img_title_food_other = 3608;
        public final static int layout_pack_package_ll_book_stationery = 3609;
        public final static int layout_pack_package_ll_children_children = 3610;
        public final static int layout_pack_package_ll_computer_tech = 3611;
        public final static int layout_pack_package_ll_detail_content = 3612;
        public final static int layout_pack_package_ll_fashion_cosmetic = 3613;
        public final static int layout_pack_package_ll_food_other = 3614;
        public final static int layout_pack_package_txt_books_stationery = 3615;
        public final static int layout_pack_package_txt_children_family = 3616;
        public final static int layout_pack_package_txt_computer_tech = 3617;
        public final static int layout_pack_package_txt_cosmetic = 3618;
        public final static int layout_pack_package_txt_fashion = 3619;
        public final static int layout_pack_package_txt_food_other = 3620;
        public final static int layout_pack_package_txt_liquid = 3621;
        public final static int layout_pack_package_txt_loading = 3622;
        public final static int layout_pack_package_txt_more_description_pack_package = 3623;
        public final static int layout_pack_package_txt_title_book_stationary = 3624;
        public final static int layout_pack_package_txt_title_computer_tech = 3625;
        public final static int layout_pack_package_txt_title_family_children = 3626;
        public final static int layout_pack_package_txt_title_fashion_cosmetic = 3627;
        public final static int layout_pack_package_txt_title_food_other = 3628;
        public final static int layout_pack_package_web_content = 3629;
        public final static int layout_package_img_icon_fashion_comsetic = 3630;
        public final static int layout_root = 3631;
        public final static int layout_shop_note_item_edt_text = 3632;
        public final static int layout_shop_note_item_icon = 3633;
        public final static int layout_shop_note_item_txt_content = 3634;
        public final static int left = 3635;
        public final static int left_iv = 3636;
        public final static int left_to_right = 3637;
        public final static int li_history_trusted = 3638;
        public final static int license = 3639;
        public final static int license_activity_scrollview = 3640;
        public final static int license_activity_textview = 3641;
        public final static int license_list = 3642;
        public final static int light = 3643;
        public final static int lightItalic = 3644;
        public final static int light_italic = 3645;
        public final static int line = 3646;
        public final static int line1 = 3647;
        public final static int line3 = 3648;
        public final static int lineBottom = 3649;
        public final static int lineButton1 = 3650;
        public final static int lineHeader = 3651;
        public final static int lineSearchProductOrder = 3652;
        public final static int lineTop = 3653;
        public final static int line_end = 3654;
        public final static int linear = 3655;
        public final static int linear1 = 3656;
        public final static int linearClearNameView = 3657;
        public final static int linear_attention = 3658;
        public final static int linear_container_package_info = 3659;
        public final static int linear_container_pick_info = 3660;
        public final static int linear_list_package = 3661;
        /**
         * Seventeen camel-case names starting with list take 3662 to 3678. listProduct (3671) here
         * and listProducts (7337) in the first run differ by a final s and are separate fields.
         */
        public final static int listAction = 3662;
        public final static int listBC = 3663;
        public final static int listBCGood = 3664;
        public final static int listCustomer = 3665;
        public final static int listLog = 3666;
        public final static int listMode = 3667;
        public final static int listPackageLogTracking = 3668;
        public final static int listPage = 3669;
        public final static int listPhoto = 3670;
        public final static int listProduct = 3671;
        public final static int listService = 3672;
        public final static int listTag = 3673;
        public final static int listTip = 3674;
        public final static int listUser = 3675;
        public final static int listUserBad = 3676;
        public final static int listUserGood = 3677;
        public final static int listView = 3678;
        public final static int list_image_combo_rv = 3679;
        public final static int list_item = 3680;
        public final static int live_stream_indicator = 3681;
        public final static int live_stream_seek_bar = 3682;
        /**
         * Camel-case ll names take 3683 to 3709 and ll_ names take 3710 to 3716.
         * llShowDetailAccount (3698) sits with llShowDetailAccount1 (3699) and
         * llShowDetailAccountFull (3700), while ll_show_detail_account (7357) is in the first run.
         */
        public final static int llAddImage = 3683;
        public final static int llBack = 3684;
        public final static int llBigsize = 3685;
        public final static int llClearSearchProduct = 3686;
        public final static int llClose = 3687;
        public final static int llContent = 3688;
        public final static int llContentSearch = 3689;
        public final static int llEditCustomerTitle = 3690;
        public final static int llMain = 3691;
        public final static int llNoItem = 3692;
        public final static int llNormal = 3693;
        public final static int llPickEco = 3694;
        public final static int llPickNormal = 3695;
        public final static int llPickOffice = 3696;
        public final static int llShip = 3697;
        public final static int llShowDetailAccount = 3698;
        public final static int llShowDetailAccount1 = 3699;
        public final static int llShowDetailAccountFull = 3700;
        public final static int llShowListProductPopup = 3701;
        public final static int llSieuRe = 3702;
        public final static int llSuggest = 3703;
        public final static int llTag = 3704;
        public final static int llTimeNormal = 3705;
        public final static int llTongTien = 3706;
        public final static int llUnselected = 3707;
        public final static int llWeightBigSize = 3708;
        public final static int llWeightNoral = 3709;
        public final static int ll_add_image_shop = 3710;
        public final static int ll_bc = 3711;
        public final static int ll_bottom_button = 3712;
        public final static int ll_history_call = 3713;
        public final static int ll_history_report = 3714;
        public final static int ll_moshop = 3715;
        public final static int ll_rv_history_call = 3716;
        public final static int loadParseAddress = 3717;
        public final static int loading = 3718;
        public final static int loadingSpinView = 3719;
        public final static int loading_indicator = 3720;
        public final static int loading_view_lv = 3721;
        public final static int logo_only = 3722;
        public final static int mRv = 3723;
        public final static int mScrollView = 3724;
        public final static int main = 3725;
        public final static int main_content_view = 3726;
        public final static int main_scrollview = 3727;
        public final static int mapXfast = 3728;
        public final static int mapXfast2 = 3729;
        public final static int masked = 3730;
        public final static int match_global_nicknames = 3731;
        public final static int match_parent = 3732;
        public final static int media_actions = 3733;
        public final static int medium = 3734;
        public final static int mediumItalic = 3735;
        public final static int medium_italic = 3736;
        public final static int menu_camera = 3737;
        public final static int menu_done = 3738;
        public final static int message = 3739;
        public final static int messageTv = 3740;
        public final static int middle = 3741;
        public final static int mini = 3742;
        public final static int mirror = 3743;
        public final static int monochrome = 3744;
        public final static int moreTv = 3745;
        public final static int more_progress = 3746;
        public final static int mtrl_child_content_container = 3747;
        public final static int mtrl_internal_children_alpha_tag = 3748;
        public final static int multiply = 3749;
        public final static int navigation_header_container = 3750;
        public final static int negativeIv = 3751;
        public final static int negativeLayout = 3752;
        public final static int negativeTv = 3753;
        public final static int nestedScrollView = 3754;
        public final static int never = 3755;
        public final static int nextIv = 3756;
        public final static int no_licenses_text = 3757;
        public final static int nonExistent = 3758;
        public final static int none = 3759;
        public final static int normal = 3760;
        public final static int not_show = 3761;
        public final static int noteBCEco = 3762;
        public final static int note_edt_content_tv = 3763;
        public final static int note_more_group_view = 3764;
        public final static int note_point_tv = 3765;
        public final static int note_review_edt = 3766;
        public final static int note_tag_group = 3767;
        public final static int note_tv = 3768;
        public final static int notification_background = 3769;
        public final static int notification_main_column = 3770;
        public final static int notification_main_column_container = 3771;
        public final static int notifiy = 3772;
        public final static int notifyVaildAddress = 3773;
        public final static int nowrap = 3774;
        public final static int numberPicker = 3775;
        public final static int numberPickerHeight = 3776;
        public final static int numberPickerLong = 3777;
        public final static int numberPickerWidth = 3778;
        public final static int number_pkgs = 3779;
        public final static int off = 3780;
        public final static int old_pkg_alias_tv = 3781;
        public final static int omnibox_title_section = 3782;
        public final static int omnibox_url_section = 3783;
        public final static int on = 3784;
        public final static int onAttachStateChangeListener = 3785;
        public final static int onDateChanged = 3786;
        public final static int option_1_tv = 3787;
        public final static int option_1_view = 3788;
        public final static int option_5_tv = 3789;
        public final static int option_5_view = 3790;
        public final static int outline = 3791;
        public final static int outsideInset = 3792;
        public final static int outsideOverlay = 3793;
        public final static int package_iv = 3794;
        public final static int package_iv_layout = 3795;
        public final static int packed = 3796;
        public final static int pageTv = 3797;
        public final static int parallax = 3798;
        public final static int parent = 3799;
        public final static int parentPanel = 3800;
        public final static int parent_layout_rl = 3801;
        public final static int parent_matrix = 3802;
        public final static int parent_view_cl = 3803;
        public final static int parent_view_id = 3804;
        public final static int percent = 3805;
        public final static int phone_color = 3806;
        public final static int photoProduct = 3807;
        public final static int pickDetailTxt = 3808;
        public final static int pickNameTxt = 3809;
        public final static int pickPhoneTxt = 3810;
        public final static int pin = 3811;
        /**
         * Eight place_autocomplete_ names take 3812 to 3819. string also declares
         * place_autocomplete_clear_button, at 4987, so the same name resolves to 3812 or 4987
         * depending on the class it is reached through.
         */
        public final static int place_autocomplete_clear_button = 3812;
        public final static int place_autocomplete_powered_by_google = 3813;
        public final static int place_autocomplete_prediction_primary_text = 3814;
        public final static int place_autocomplete_prediction_secondary_text = 3815;
        public final static int place_autocomplete_progress = 3816;
        public final static int place_autocomplete_search_button = 3817;
        public final static int place_autocomplete_search_input = 3818;
        public final static int place_autocomplete_separator = 3819;
        public final static int plain = 3820;
        public final static int platform_small_avatar_iv = 3821;
        public final static int pointEnd = 3822;
        public final static int pointStar = 3823;
        public final static int popup_item_ic_checked = 3824;
        public final static int popup_item_img_right = 3825;
        public final static int popup_item_txt_title = 3826;
        public final static int popup_play_video_img_notsound = 3827;
        public final static int popup_play_video_img_sound = 3828;
        public final static int popuplayout = 3829;
        public final static int positiveIv = 3830;
        public final static int positiveLayout = 3831;
        public final static int positiveTv = 3832;
        public final static int postoffice_list_data = 3833;
        public final static int postoffice_list_root_scroll = 3834;
        public final static int product_list_tv = 3835;
        public final static int production = 3836;
        public final static int profile_image = 3837;
        public final static int progressBar = 3838;
        public final static int progress_bar = 3839;
        public final static int progress_circular = 3840;
        public final static int progress_horizontal = 3841;
        public final static int ptr_layout = 3842;
        public final static int pull_out = 3843;
        public final static int radial = 3844;
        public final static int radio = 3845;
        public final static int ratio_16_9 = 3846;
        public final static int ratio_3_4 = 3847;
        public final static int ratio_4_3 = 3848;
        public final static int ratio_9_16 = 3849;
        public final static int rbAdvance = 3850;
        public final static int rbWithdraw = 3851;
        public final static int rb_ck = 3852;
        public final static int rb_cod = 3853;
        public final static int recyclerView = 3854;
        public final static int recyclerview_swipe = 3855;
        public final static int refreshLayout = 3856;
        public final static int regular = 3857;
        public final static int repeat = 3858;
        public final static int restart = 3859;
        public final static int reverse = 3860;
        public final static int review_rv = 3861;
        public final static int rfc822 = 3862;
        public final static int rgOptionType = 3863;
        public final static int rg_option = 3864;
        public final static int right = 3865;
        public final static int right_arrow_history_call = 3866;
        public final static int right_icon = 3867;
        public final static int right_iv = 3868;
        public final static int right_side = 3869;
        public final static int right_to_left = 3870;
        public final static int rlAvatar = 3871;
        public final static int rlBay = 3872;
        public final static int rlBo = 3873;
        public final static int rlCombo = 3874;
        public final static int rlContentTransport = 3875;
        public final static int rlEditText = 3876;
        public final static int rlGroupTieuChuan = 3877;
        public final static int rlGroupXfast = 3878;
        public final static int rlImageView = 3879;
        public final static int rlImageView1 = 3880;
        public final static int rlOrderName = 3881;
        public final static int rlOutsideBackground = 3882;
        public final static int rlParentForAnimate = 3883;
        public final static int rlReload = 3884;
        public final static int rlRightIcon = 3885;
        public final static int rlSave = 3886;
        public final static int rlSelected = 3887;
        public final static int rlTieuChuan = 3888;
        public final static int rlTrustedV2 = 3889;
        public final static int rlXfast = 3890;
        public final static int rootBay = 3891;
        public final static int rootBigsize = 3892;
        public final static int rootEco = 3893;
        public final static int rootRoad = 3894;
        public final static int rootView = 3895;
        public final static int rootXfast = 3896;
        public final static int rootXfastRoad = 3897;
        public final static int root_view = 3898;
        public final static int row = 3899;
        /**
         * Fifty-two names starting with row_ take 3900 to 3951, after the bare row at 3899.
         * Twenty-two of them share row_post_office_ at 3922 to 3943, and row_reverse at 3951 sorts
         * last.
         */
        public final static int row_address_container = 3900;
        public final static int row_address_detail = 3901;
        public final static int row_customer_line = 3902;
        public final static int row_customer_text_view = 3903;
        public final static int row_feedback_content_layout_root = 3904;
        public final static int row_message_admin_container = 3905;
        public final static int row_message_admin_container_message = 3906;
        public final static int row_message_admin_container_sender = 3907;
        public final static int row_message_admin_label_date = 3908;
        public final static int row_message_admin_label_message = 3909;
        public final static int row_message_admin_label_username = 3910;
        public final static int row_message_shop_container = 3911;
        public final static int row_message_shop_container_message = 3912;
        public final static int row_message_shop_label_date = 3913;
        public final static int row_message_shop_label_message = 3914;
        public final static int row_order_info_money_spiner_deliver_time = 3915;
        public final static int row_order_info_money_spiner_pick_time = 3916;
        public final static int row_order_info_package_bt_delete = 3917;
        public final static int row_order_info_package_bt_delete_v1 = 3918;
        public final static int row_order_info_package_tv_weight = 3919;
        public final static int row_package_ll_rate_service = 3920;
        public final static int row_package_log_txt_package_desc = 3921;
        public final static int row_post_office_image = 3922;
        public final static int row_post_office_img_select = 3923;
        public final static int row_post_office_img_select_clicked = 3924;
        public final static int row_post_office_ll_detail = 3925;
        public final static int row_post_office_ll_postoffice_info = 3926;
        public final static int row_post_office_ll_root = 3927;
        public final static int row_post_office_ll_show_detail = 3928;
        public final static int row_post_office_ll_work_time = 3929;
        public final static int row_post_office_map = 3930;
        public final static int row_post_office_txt_address = 3931;
        public final static int row_post_office_txt_distance = 3932;
        public final static int row_post_office_txt_image_option = 3933;
        public final static int row_post_office_txt_map_option = 3934;
        public final static int row_post_office_txt_name = 3935;
        public final static int row_post_office_txt_selected = 3936;
        public final static int row_post_office_txt_show_detail_icon = 3937;
        public final static int row_post_office_txt_show_detail_text = 3938;
        public final static int row_post_office_txt_tel = 3939;
        public final static int row_post_office_txt_time = 3940;
        public final static int row_post_office_txt_work_day = 3941;
        public final static int row_post_office_txt_work_time = 3942;
        public final static int row_post_office_txt_work_time_option = 3943;
        public final static int row_request_feedback_ll_rate = 3944;
        public final static int row_request_feedback_ll_reply = 3945;
        public final static int row_request_feedback_seperate_line = 3946;
        public final static int row_request_feedback_txt_content = 3947;
        public final static int row_request_feedback_txt_feedbacktype = 3948;
        public final static int row_request_feedback_txtstate = 3949;
        public final static int row_request_feedback_txttime = 3950;
        public final static int row_reverse = 3951;
        public final static int rvItemProduct = 3952;
        public final static int rvProduct = 3953;
        public final static int rv_bad_noti = 3954;
        public final static int rv_history_call_phone = 3955;
        public final static int rv_khieunai = 3956;
        public final static int sandbox = 3957;
        public final static int satellite = 3958;
        public final static int saveBtn = 3959;
        public final static int save_image_matrix = 3960;
        public final static int save_non_transition_alpha = 3961;
        public final static int save_scale_type = 3962;
        public final static int screen = 3963;
        public final static int scrollIndicatorDown = 3964;
        public final static int scrollIndicatorUp = 3965;
        public final static int scrollView = 3966;
        public final static int scrollable = 3967;
        public final static int scroller = 3968;
        public final static int search_badge = 3969;
        public final static int search_bar = 3970;
        public final static int search_button = 3971;
        public final static int search_close_btn = 3972;
        public final static int search_edit_frame = 3973;
        public final static int search_go_btn = 3974;
        public final static int search_mag_icon = 3975;
        public final static int search_plate = 3976;
        public final static int search_src_text = 3977;
        public final static int search_voice_btn = 3978;
        public final static int seek_bar = 3979;
        public final static int seek_bar_controls = 3980;
        public final static int selectAddTxt = 3981;
        public final static int select_all_cb = 3982;
        public final static int select_dialog_listview = 3983;
        public final static int select_happy_iv = 3984;
        public final static int select_report_iv = 3985;
        public final static int selected = 3986;
        public final static int selectionDetails = 3987;
        public final static int semibold = 3988;
        public final static int semibold_italic = 3989;
        public final static int settingOrder = 3990;


        /**
         * Declarations return to public static final with blank-line separation, and the numbers
         * carry on from 3990 to 3991 without a break. Spacing and modifier order have no effect on
         * the values.
         */
        public static final int shape_id = 3991;

        public static final int shareIv = 3992;

        public static final int shortcut = 3993;

        public static final int show = 3994;

        public static final int showCustom = 3995;

        public static final int showHome = 3996;

        public static final int showTitle = 3997;

        public static final int show_always = 3998;

        public static final int show_detail_account_tv = 3999;

        public static final int show_detail_account_tv1 = 4000;

        public static final int show_detail_account_tv_full = 4001;

        public static final int show_on_touch = 4002;

        public static final int simpleWebView = 4003;

        public static final int slide = 4004;

        public static final int smallLabel = 4005;

        public static final int snackbar_action = 4006;

        public static final int snackbar_text = 4007;

        public static final int sp_pick_address = 4008;

        public static final int space_around = 4009;

        public static final int space_between = 4010;

        public static final int space_evenly = 4011;

        public static final int spacer = 4012;

        public static final int spin_kit = 4013;

        public static final int spinnerBCDeliver = 4014;

        public static final int spinnerExpactedDeliver = 4015;

        public static final int spinnerExpactedPick = 4016;

        public static final int spinnerFilter = 4017;

        public static final int spinnerModePayShip = 4018;

        public static final int spinnerPickAddress = 4019;

        public static final int spinnerQA = 4020;

        public static final int split_action_bar = 4021;

        public static final int spread = 4022;

        public static final int spread_inside = 4023;

        public static final int square = 4024;

        public static final int src_atop = 4025;

        public static final int src_in = 4026;

        public static final int src_over = 4027;

        public static final int srl_classics_arrow = 4028;

        public static final int srl_classics_center = 4029;

        public static final int srl_classics_progress = 4030;

        public static final int srl_classics_title = 4031;

        public static final int srl_classics_update = 4032;

        public static final int standard = 4033;

        public static final int start = 4034;

        public static final int start_text = 4035;

        public static final int status_bar_latest_event_content = 4036;

        public static final int status_text = 4037;

        public static final int stretch = 4038;

        public static final int strict_sandbox = 4039;

        public static final int submenuarrow = 4040;

        public static final int submit_area = 4041;

        public static final int subtitle_view = 4042;

        public static final int success_percent = 4043;

        public static final int surface_view = 4044;

        public static final int swipeRF = 4045;

        public static final int tabMode = 4046;

        public static final int tab_host = 4047;

        /**
         * Thirteen tag_ names take 4048 to 4060.
         */
        public static final int tag_accessibility_actions = 4048;

        public static final int tag_accessibility_clickable_spans = 4049;

        public static final int tag_accessibility_heading = 4050;

        public static final int tag_accessibility_pane_title = 4051;

        public static final int tag_on_apply_window_listener = 4052;

        public static final int tag_on_receive_content_listener = 4053;

        public static final int tag_on_receive_content_mime_types = 4054;

        public static final int tag_screen_reader_focusable = 4055;

        public static final int tag_state_description = 4056;

        public static final int tag_transition_group = 4057;

        public static final int tag_unhandled_key_event_manager = 4058;

        public static final int tag_unhandled_key_listeners = 4059;

        public static final int tag_window_insets_animation_callback = 4060;

        public static final int tags_prouduct_rv = 4061;

        public static final int terrain = 4062;

        public static final int test = 4063;

        public static final int test_video = 4064;

        /**
         * tex3tView13 (4066) and textView13 (4182) are separate fields, so a name must be matched
         * character for character to get the intended number.
         */
        public static final int tex3tVie23w13 = 4065;

        public static final int tex3tView13 = 4066;

        public static final int tex3tVifasdae23w13 = 4067;

        /**
         * From text at 4068 to textWeightPopup at 4205, 138 camel-case names begin with text. The
         * snake-case text_ names and the textinput_ names follow at 4206 to 4211.
         */
        public static final int text = 4068;

        public static final int text1 = 4069;

        public static final int text2 = 4070;

        public static final int textAddress = 4071;

        public static final int textAddress3 = 4072;

        public static final int textAddress4 = 4073;

        public static final int textAddressCustomer = 4074;

        public static final int textAddressDetails = 4075;

        public static final int textAddressDetailsShort = 4076;

        public static final int textAlias = 4077;

        public static final int textBCDeliver = 4078;

        public static final int textBCSelected = 4079;

        public static final int textBCSend = 4080;

        public static final int textBillCode = 4081;

        public static final int textCOD = 4082;

        public static final int textCancelSearch = 4083;

        public static final int textCode = 4084;

        public static final int textConfirm = 4085;

        public static final int textContent = 4086;

        public static final int textContentBC = 4087;

        public static final int textContentBCGood = 4088;

        public static final int textContentCampaign = 4089;

        public static final int textContentListUserBad = 4090;

        public static final int textContentSuggestMoshop = 4091;

        public static final int textCount = 4092;

        public static final int textDate = 4093;

        public static final int textDistrict = 4094;

        public static final int textEnd = 4095;

        public static final int textEnterCustomer = 4096;

        public static final int textEvent = 4097;

        public static final int textExpactedDeliver = 4098;

        public static final int textExpactedDeliverV2 = 4099;

        public static final int textExpactedPick = 4100;

        /**
         * Seven textFee names take 4101 to 4107. textFeeCODFast sorts before
         * textFeeChangeAddressDeliver because upper-case O comes before lower-case h in character
         * order.
         */
        public static final int textFee = 4101;

        public static final int textFeeAdvance = 4102;

        public static final int textFeeCODFast = 4103;

        public static final int textFeeChangeAddressDeliver = 4104;

        public static final int textFeeDeliver = 4105;

        public static final int textFeeReturn = 4106;

        public static final int textFeeTransfer = 4107;

        public static final int textForm = 4108;

        public static final int textIndexOrder = 4109;

        public static final int textInfo = 4110;

        public static final int textLocation = 4111;

        public static final int textMode = 4112;

        public static final int textModePayShip = 4113;

        /**
         * Six textMoney names take 4114 to 4119. textMonneyCenterLine at 4120 is spelled with a
         * double n, so it is a separate name that sorts after them.
         */
        public static final int textMoneyAfterTax = 4114;

        public static final int textMoneyBeforeTax = 4115;

        public static final int textMoneyCash = 4116;

        public static final int textMoneyCoDFast = 4117;

        public static final int textMoneyCollect = 4118;

        public static final int textMoneyGTGT = 4119;

        public static final int textMonneyCenterLine = 4120;

        public static final int textMsg = 4121;

        public static final int textName = 4122;

        public static final int textNameAccount = 4123;

        public static final int textNameAddress = 4124;

        public static final int textNameCompany = 4125;

        public static final int textNameCustomer = 4126;

        public static final int textNameCustomerShort = 4127;

        public static final int textNameTK = 4128;

        public static final int textNameViewCustomer = 4129;

        public static final int textNote = 4130;

        public static final int textNoteTimeWorking = 4131;

        public static final int textNoteTotal = 4132;

        public static final int textNotifiHistoryOrder = 4133;

        public static final int textNotifiNote = 4134;

        public static final int textNotifyBC = 4135;

        public static final int textNotifyListBC = 4136;

        public static final int textNotifyListUserBad = 4137;

        public static final int textNotifyOrderWeightPostOffice = 4138;

        public static final int textNotifySetup = 4139;

        public static final int textNumber = 4140;

        public static final int textNumberAccount = 4141;

        public static final int textNumberOrder = 4142;

        public static final int textNumberProduct = 4143;

        public static final int textOrderEdit = 4144;

        public static final int textPage = 4145;

        public static final int textPhone = 4146;

        public static final int textPhoneCustomerShort = 4147;

        public static final int textPickAddress = 4148;

        public static final int textPickOrderAtLocation = 4149;

        public static final int textProvince = 4150;

        public static final int textQuestion = 4151;

        public static final int textRBEco = 4152;

        public static final int textRBNormal = 4153;

        public static final int textReviewAvatar = 4154;

        public static final int textReviewCMT = 4155;

        public static final int textSelectWeight = 4156;

        public static final int textSetup = 4157;

        public static final int textShipMoney = 4158;

        public static final int textSize = 4159;

        public static final int textSizeOrder = 4160;

        public static final int textSpacerNoButtons = 4161;

        public static final int textSpacerNoTitle = 4162;

        public static final int textStart = 4163;

        public static final int textStatus = 4164;

        public static final int textStatusCK = 4165;

        public static final int textSub = 4166;

        public static final int textTaxCode = 4167;

        public static final int textTime = 4168;

        public static final int textTimeDeadline = 4169;

        public static final int textTitle = 4170;

        public static final int textTitleAddCustomerNew = 4171;

        public static final int textTitleCampaign = 4172;

        public static final int textTitleCustomerReturn = 4173;

        public static final int textTitleInfoPhone = 4174;

        public static final int textTitleNote = 4175;

        public static final int textTitleReturn = 4176;

        public static final int textTitleUpdateAvatar = 4177;

        public static final int textTkBank = 4178;

        public static final int textTotal = 4179;

        public static final int textTransfer = 4180;

        public static final int textType = 4181;

        /**
         * textView13 (4182) comes before textView4 (4183) because names sort by text, so the
         * digits in these names carry no numeric order.
         */
        public static final int textView13 = 4182;

        public static final int textView4 = 4183;

        /**
         * Seventeen names starting with textView take 4184 to 4200. textViewAlias and four other
         * textView names sit in the first run at 7402 to 7406.
         */
        public static final int textViewAction = 4184;

        public static final int textViewActionDetail = 4185;

        public static final int textViewClearStation = 4186;

        public static final int textViewContent = 4187;

        public static final int textViewDeliverDate = 4188;

        public static final int textViewDetail = 4189;

        public static final int textViewFilter = 4190;

        public static final int textViewLocation = 4191;

        public static final int textViewNote = 4192;

        public static final int textViewNoteCorona = 4193;

        public static final int textViewPickDate = 4194;

        public static final int textViewService = 4195;

        public static final int textViewServiceSub = 4196;

        public static final int textViewStatusStation = 4197;

        public static final int textViewSub = 4198;

        public static final int textViewTimeWork = 4199;

        public static final int textViewTitle = 4200;

        public static final int textWatcher = 4201;

        public static final int textWeight = 4202;

        public static final int textWeightBigSize = 4203;

        public static final int textWeightCalFee = 4204;

        public static final int textWeightPopup = 4205;

        public static final int text_input_password_toggle = 4206;

        public static final int text_list_view = 4207;

        public static final int text_name_shop = 4208;

        public static final int textinput_counter = 4209;

        public static final int textinput_error = 4210;

        public static final int textinput_helper_text = 4211;

        public static final int texture_view = 4212;

        public static final int thing_proto = 4213;

        public static final int time = 4214;

        /**
         * title (4215) here and attr.title (1114) are different fields. titleTv (4218) and
         * title_tv (4221) are also two separate ids.
         */
        public static final int title = 4215;

        public static final int titleDividerNoCustom = 4216;

        public static final int titleInfoSort = 4217;

        public static final int titleTv = 4218;

        public static final int title_history_tv = 4219;

        public static final int title_template = 4220;

        public static final int title_tv = 4221;

        public static final int title_view = 4222;

        public static final int toolbar = 4223;

        /**
         * Seven tooltip_ names take 4224 to 4230.
         */
        public static final int tooltip_arrow_bottom = 4224;

        public static final int tooltip_arrow_end = 4225;

        public static final int tooltip_arrow_start = 4226;

        public static final int tooltip_arrow_top = 4227;

        public static final int tooltip_bubble = 4228;

        public static final int tooltip_icon = 4229;

        public static final int tooltip_text = 4230;

        public static final int top = 4231;

        public static final int topPanel = 4232;

        public static final int top_to_bottom = 4233;

        public static final int total_fee = 4234;

        public static final int total_money = 4235;

        public static final int touch_outside = 4236;

        public static final int tracks = 4237;

        /**
         * Five transition_ names take 4238 to 4242.
         */
        public static final int transition_current_scene = 4238;

        public static final int transition_layout_save = 4239;

        public static final int transition_position = 4240;

        public static final int transition_scene_layoutid_cache = 4241;

        public static final int transition_transform = 4242;

        public static final int trimModeLength = 4243;

        public static final int trimModeLine = 4244;

        /**
         * Twenty camel-case tv names take 4245 to 4264, and five tv_ names take 4265 to 4269.
         * tvName (4250) and tv_name (4267) are separate.
         */
        public static final int tvContent = 4245;

        public static final int tvCountProduct = 4246;

        public static final int tvCreateProduct = 4247;

        public static final int tvDeliverTimeXfast = 4248;

        public static final int tvKL = 4249;

        public static final int tvName = 4250;

        public static final int tvNoImage = 4251;

        public static final int tvNoItem = 4252;

        public static final int tvPhoneCustomer = 4253;

        public static final int tvPhuPhi = 4254;

        public static final int tvSave = 4255;

        public static final int tvSelected = 4256;

        public static final int tvShowErrorTotalWeight = 4257;

        public static final int tvSubTitile = 4258;

        public static final int tvTitle = 4259;

        public static final int tvTotalMoney = 4260;

        public static final int tvTrustedV2 = 4261;

        public static final int tvView = 4262;

        public static final int tvView1 = 4263;

        public static final int tvViewFull = 4264;

        public static final int tv_empty_images = 4265;

        public static final int tv_history_call_phone = 4266;

        public static final int tv_name = 4267;

        public static final int tv_number = 4268;

        public static final int tv_tip_name = 4269;

        /**
         * txt names take 4270 to 4286: txtInsuranceMoreInfo and txtTitlePickAndReturn in camel
         * case, then fifteen txt_ names.
         */
        public static final int txtInsuranceMoreInfo = 4270;

        public static final int txtTitlePickAndReturn = 4271;

        public static final int txt_condition = 4272;

        public static final int txt_content = 4273;

        public static final int txt_description = 4274;

        public static final int txt_do_chay_tui = 4275;

        public static final int txt_kinh_nghiem = 4276;

        public static final int txt_order = 4277;

        public static final int txt_phone = 4278;

        public static final int txt_pick_address = 4279;

        public static final int txt_region = 4280;

        public static final int txt_ship_fee = 4281;

        public static final int txt_shop_pay_ship = 4282;

        public static final int txt_summary_package_info = 4283;

        public static final int txt_summary_pick_info = 4284;

        public static final int txt_ti_le_thanh_cong = 4285;

        public static final int txt_total_money = 4286;

        public static final int type_report_iv = 4287;

        public static final int unchecked = 4288;

        public static final int uncount_read_chat = 4289;

        public static final int uncount_read_rl = 4290;

        public static final int uniform = 4291;

        public static final int unlabeled = 4292;

        public static final int up = 4293;

        public static final int upDowIv = 4294;

        public static final int url = 4295;

        public static final int useLogo = 4296;

        public static final int user_rv = 4297;

        public static final int vertical = 4298;

        public static final int video_iv = 4299;

        public static final int videoview = 4300;

        /**
         * view10 (4301) sorts before view4 (4302) for the same textual reason as textView13 and
         * textView4.
         */
        public static final int view10 = 4301;

        public static final int view4 = 4302;

        /**
         * viewAction starts 115 camel-case view names that run 4303 to 4417, followed by eight
         * view_ names at 4418 to 4425.
         */
        public static final int viewAction = 4303;

        public static final int viewAddCustomer = 4304;

        public static final int viewAddProduct = 4305;

        public static final int viewAddress3 = 4306;

        public static final int viewAddress4 = 4307;

        public static final int viewAddressCustomerShort = 4308;

        public static final int viewAddressDetail = 4309;

        public static final int viewAddressPick = 4310;

        public static final int viewAppointment = 4311;

        public static final int viewAvatar = 4312;

        public static final int viewBC = 4313;

        public static final int viewBCGood = 4314;

        public static final int viewBackAction = 4315;

        public static final int viewBackBC = 4316;

        public static final int viewBad = 4317;

        public static final int viewBg = 4318;

        public static final int viewBigsize = 4319;

        public static final int viewBlur = 4320;

        public static final int viewCB = 4321;

        public static final int viewCODFast = 4322;

        public static final int viewCODFast2 = 4323;

        public static final int viewCk = 4324;

        public static final int viewCk2 = 4325;

        public static final int viewConfirmAddress = 4326;

        public static final int viewConfirmBank = 4327;

        public static final int viewConfirmEmail = 4328;

        public static final int viewConfirmTel = 4329;

        public static final int viewConstraintLayout = 4330;

        public static final int viewContent = 4331;

        public static final int viewCreateOrder = 4332;

        public static final int viewCustomer = 4333;

        public static final int viewCustomerFull = 4334;

        public static final int viewCustomerSelected = 4335;

        public static final int viewCustomerShort = 4336;

        public static final int viewDetail = 4337;

        public static final int viewDistrict = 4338;

        public static final int viewEco = 4339;

        public static final int viewEditInfoCustomer = 4340;

        public static final int viewEditName = 4341;

        public static final int viewEdtTip = 4342;

        public static final int viewEnd = 4343;

        public static final int viewEnterCustomer = 4344;

        public static final int viewEvent = 4345;

        public static final int viewExpectedNormal = 4346;

        public static final int viewFeedbackAndSave = 4347;

        public static final int viewFly = 4348;

        public static final int viewFragment = 4349;

        public static final int viewGood = 4350;

        public static final int viewHeader = 4351;

        public static final int viewHeaderNoteCorona = 4352;

        public static final int viewHide = 4353;

        public static final int viewHideVaildAddress = 4354;

        public static final int viewIconArrow = 4355;

        public static final int viewImageAvatar = 4356;

        public static final int viewImagePersonal = 4357;

        public static final int viewImageVideo = 4358;

        public static final int viewIndex = 4359;

        public static final int viewInfo = 4360;

        public static final int viewInfoCompact = 4361;

        public static final int viewInfoCustomer = 4362;

        public static final int viewInfoCustomerFull = 4363;

        public static final int viewInfoCustomerShort = 4364;

        public static final int viewInfoEco = 4365;

        public static final int viewInfoEdit = 4366;

        public static final int viewInfoNormal = 4367;

        public static final int viewInfoPhone = 4368;

        public static final int viewInfoSort = 4369;

        public static final int viewLine = 4370;

        public static final int viewListBad = 4371;

        public static final int viewListCategories = 4372;

        public static final int viewListCategoriesTransport = 4373;

        public static final int viewListNV = 4374;

        public static final int viewListPC = 4375;

        public static final int viewListUserBad = 4376;

        public static final int viewLoading = 4377;

        public static final int viewMainCreateProduct = 4378;

        public static final int viewMainSearchProduct = 4379;

        public static final int viewNote = 4380;

        public static final int viewNoteCorona = 4381;

        public static final int viewNotifyNote = 4382;

        public static final int viewPadding = 4383;

        public static final int viewPager = 4384;

        public static final int viewPickToPlace = 4385;

        public static final int viewPickToPostOffice = 4386;

        public static final int viewPostOfficeDeliver = 4387;

        public static final int viewProduct = 4388;

        public static final int viewProgressBar = 4389;

        public static final int viewProvince = 4390;

        public static final int viewRBEco = 4391;

        public static final int viewRBXFast = 4392;

        public static final int viewRoad = 4393;

        public static final int viewScheduledDeliverTime = 4394;

        public static final int viewScheduledDeliverTimeText = 4395;

        public static final int viewScheduledDeliverTimeXfast = 4396;

        public static final int viewSearch = 4397;

        public static final int viewSearchBC = 4398;

        public static final int viewSearchBCGood = 4399;

        public static final int viewSearchProduct = 4400;

        public static final int viewSearchSearchUserBad = 4401;

        public static final int viewSelectPostOffice = 4402;

        public static final int viewSelectValue = 4403;

        public static final int viewService = 4404;

        public static final int viewShow = 4405;

        public static final int viewSize = 4406;

        public static final int viewStart = 4407;

        public static final int viewSuggestMoshop = 4408;

        public static final int viewTip = 4409;

        public static final int viewTitle = 4410;

        public static final int viewTop = 4411;

        public static final int viewTransfer = 4412;

        public static final int viewTypeEco = 4413;

        public static final int viewWainningRoad = 4414;

        public static final int viewXFastExpected = 4415;

        public static final int viewXfast = 4416;

        public static final int viewXfastRoad = 4417;

        public static final int view_alpha = 4418;

        public static final int view_bg = 4419;

        public static final int view_click_rv_history_call = 4420;

        public static final int view_line = 4421;

        public static final int view_main = 4422;

        public static final int view_offset_helper = 4423;

        public static final int view_passive_ll = 4424;

        public static final int view_positive_ll = 4425;

        /**
         * visible (4426) and visible_removing_fragment_view_tag (4427) are separate fields; the
         * shorter name sorts first because it is a prefix of the longer one.
         */
        public static final int visible = 4426;

        public static final int visible_removing_fragment_view_tag = 4427;

        public static final int warning_view_tv = 4428;

        public static final int webview = 4429;

        public static final int wide = 4430;

        public static final int withText = 4431;

        public static final int wrap = 4432;

        public static final int wrap_content = 4433;

        public static final int wrap_reverse = 4434;

        /**
         * zoom at 4435 ends the third run and the id class. attr.zoomEnabled (1186) and
         * SubsamplingScaleImageView_zoomEnabled (7015) are other fields.
         */
        public static final int zoom = 4435;
    }


    /**
     * Holds 27 constants, 1906 to 1932, one more per declaration with blank lines between them.
     * Every name here begins abc_.
     */
    public static final class drawable {

        public static final int abc_ab_share_pack_mtrl_alpha = 1906;

        public static final int abc_action_bar_item_background_material = 1907;

        public static final int abc_btn_borderless_material = 1908;

        public static final int abc_btn_check_material = 1909;

        public static final int abc_btn_check_material_anim = 1910;

        /**
         * abc_btn_check_to_on_mtrl_000 (1911) and abc_btn_check_to_on_mtrl_015 (1912), like the
         * radio pair at 1917 and 1918, differ only in trailing digits. Those digits are part of
         * the name, not a value.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1911;

        public static final int abc_btn_check_to_on_mtrl_015 = 1912;

        public static final int abc_btn_colored_material = 1913;

        public static final int abc_btn_default_mtrl_shape = 1914;

        public static final int abc_btn_radio_material = 1915;

        public static final int abc_btn_radio_material_anim = 1916;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1917;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1918;

        /**
         * abc_btn_switch_to_on_mtrl_00001 (1919) and abc_btn_switch_to_on_mtrl_00012 (1920) are
         * likewise two fields one apart.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1919;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 1920;

        public static final int abc_cab_background_internal_bg = 1921;

        public static final int abc_cab_background_top_material = 1922;

        public static final int abc_cab_background_top_mtrl_alpha = 1923;

        public static final int abc_control_background_material = 1924;

        public static final int abc_dialog_material_background = 1925;

        public static final int abc_edit_text_material = 1926;

        /**
         * Six abc_ic_ names take 1927 to 1932, ending at abc_ic_menu_copy_mtrl_am_alpha.
         */
        public static final int abc_ic_ab_back_material = 1927;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1928;

        public static final int abc_ic_clear_material = 1929;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1930;

        public static final int abc_ic_go_search_api_material = 1931;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1932;
    }


    /**
     * Holds 85 constants numbered 1 to 85, the lowest range in R2, and 1 is the smallest value of
     * any field. One field here is named anim, the same as its class, which Java allows; callers
     * reach it as R2.anim.anim with value 13.
     */
    public static final class anim {
        /**
         * Twelve abc_ names take 1 to 12.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim = 13;
        /**
         * Twelve btn_ names take 14 to 25: six btn_checkbox_to_ ones from 14 to 19 and six
         * btn_radio_to_ ones from 20 to 25.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        public static final int cover_disappear = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int dialog_slide_left = 31;
        public static final int dialog_slide_right = 32;
        public static final int disappear = 33;
        public static final int enter = 34;
        public static final int exit = 35;
        public static final int fade_out_notification_list = 36;
        /**
         * Seven fragment_ names take 37 to 43.
         */
        public static final int fragment_close_enter = 37;
        public static final int fragment_close_exit = 38;
        public static final int fragment_fade_enter = 39;
        public static final int fragment_fade_exit = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int fragment_open_enter = 42;
        public static final int fragment_open_exit = 43;
        /**
         * Six grow_from_ names take 44 to 49, and six shrink_from_ names with the same endings
         * take 63 to 68, so each grow name's value is 19 below its shrink counterpart's; for
         * example grow_from_top is 47 and shrink_from_top is 66.
         */
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int pulse = 50;
        public static final int pulse_once = 51;
        public static final int pump_bottom = 52;
        public static final int pump_top = 53;
        public static final int right_to_left_trans = 54;
        public static final int rotate_down_to_left = 55;
        public static final int rotate_right_180 = 56;
        public static final int scale_down = 57;
        public static final int scale_up = 58;
        /**
         * Four screen_ names take 59 to 62.
         */
        public static final int screen_enter = 59;
        public static final int screen_exit = 60;
        public static final int screen_pop_enter = 61;
        public static final int screen_pop_exit = 62;
        public static final int shrink_from_bottom = 63;
        public static final int shrink_from_bottomleft_to_topright = 64;
        public static final int shrink_from_bottomright_to_topleft = 65;
        public static final int shrink_from_top = 66;
        public static final int shrink_from_topleft_to_bottomright = 67;
        public static final int shrink_from_topright_to_bottomleft = 68;
        /**
         * Fifteen slide_ names take 69 to 83. slide_in_left (72) and slide_left_in (74) are
         * different fields, as are slide_out_right (78) and slide_right_out (80).
         */
        public static final int slide_bottom_in = 69;
        public static final int slide_bottom_out = 70;
        public static final int slide_down = 71;
        public static final int slide_in_left = 72;
        public static final int slide_in_right = 73;
        public static final int slide_left_in = 74;
        public static final int slide_left_out = 75;
        public static final int slide_none = 76;
        public static final int slide_out_left = 77;
        public static final int slide_out_right = 78;
        public static final int slide_right_in = 79;
        public static final int slide_right_out = 80;
        public static final int slide_top_in = 81;
        public static final int slide_top_out = 82;
        public static final int slide_up = 83;
        /**
         * top_in (84) and top_out (85) end the class; 85 is one below array's first value, 86.
         */
        public static final int top_in = 84;
        public static final int top_out = 85;
    }

    /**
     * Holds two constants, 86 and 87, directly after anim's 85. Both names end in
     * _default_control_buttons and differ only in expanded against mini.
     */
    public static final class array {
        public static final int cast_expanded_controller_default_control_buttons = 86;
        public static final int cast_mini_controller_default_control_buttons = 87;
    }

    /**
     * Holds 110 constants, 1077 to 1186, one more per declaration, with every name starting with a
     * letter from t to z. Many share a name ending with styleable fields yet have different
     * numbers; windowNoTitle, for example, is 1183 here and AppCompatTheme_windowNoTitle is 5978.
     */
    public static final class attr {
        /**
         * textColor (1078) and text_color (1099) are two fields, so camel and snake spellings of
         * the same words are not interchangeable.
         */
        public static final int textCenterColor = 1077;
        public static final int textColor = 1078;
        public static final int textColorAlertDialogListItem = 1079;
        public static final int textColorSearchUrl = 1080;
        public static final int textEndPadding = 1081;
        public static final int textFontStyle = 1082;
        public static final int textInputStyle = 1083;
        public static final int textLocale = 1084;
        /**
         * Five textMargin names take 1085 to 1089 and five textPadding names take 1091 to 1095,
         * each set with Bottom, Left, Right and Top variants after the base name.
         */
        public static final int textMargin = 1085;
        public static final int textMarginBottom = 1086;
        public static final int textMarginLeft = 1087;
        public static final int textMarginRight = 1088;
        public static final int textMarginTop = 1089;
        public static final int textNoCenterColor = 1090;
        public static final int textPadding = 1091;
        public static final int textPaddingBottom = 1092;
        public static final int textPaddingLeft = 1093;
        public static final int textPaddingRight = 1094;
        public static final int textPaddingTop = 1095;
        /**
         * textSize here is 1096 while id.textSize is 4159: one simple name in two classes with two
         * numbers.
         */
        public static final int textSize = 1096;
        public static final int textSizeLoopView = 1097;
        public static final int textStartPadding = 1098;
        public static final int text_color = 1099;
        public static final int text_padding_left = 1100;
        public static final int text_size_customer = 1101;
        public static final int text_size_edit_customer = 1102;
        public static final int theme = 1103;
        public static final int thickness = 1104;
        public static final int thumbTextPadding = 1105;
        public static final int thumbTint = 1106;
        public static final int thumbTintMode = 1107;
        public static final int tickMark = 1108;
        public static final int tickMarkTint = 1109;
        public static final int tickMarkTintMode = 1110;
        public static final int tileBackgroundColor = 1111;
        public static final int tint = 1112;
        public static final int tintMode = 1113;
        /**
         * title (1114) also appears as id.title (4215), and Toolbar_title (7132) and
         * ActionBar_title (5769) in styleable use the same suffix, so there are four fields with
         * four numbers.
         */
        public static final int title = 1114;
        public static final int titleColor = 1115;
        public static final int titleEnabled = 1116;
        /**
         * Six titleMargin names take 1117 to 1122. titleMargins (1122) ends the group and differs
         * from titleMargin (1117) by one letter.
         */
        public static final int titleMargin = 1117;
        public static final int titleMarginBottom = 1118;
        public static final int titleMarginEnd = 1119;
        public static final int titleMarginStart = 1120;
        public static final int titleMarginTop = 1121;
        public static final int titleMargins = 1122;
        public static final int titleNotifi = 1123;
        public static final int titleTextAppearance = 1124;
        public static final int titleTextColor = 1125;
        public static final int titleTextStyle = 1126;
        public static final int titleValue = 1127;
        public static final int toAddressesSection = 1128;
        public static final int toolbarId = 1129;
        public static final int toolbarNavigationButtonStyle = 1130;
        public static final int toolbarStyle = 1131;
        public static final int toolbarTextColorStyle = 1132;
        public static final int tooltipForegroundColor = 1133;
        public static final int tooltipFrameBackground = 1134;
        public static final int tooltipText = 1135;
        public static final int topBottomTextColor = 1136;
        public static final int touch_target_height = 1137;
        public static final int track = 1138;
        public static final int trackTint = 1139;
        public static final int trackTintMode = 1140;
        /**
         * Six trim names take 1141 to 1146. id's trimModeLength (4243) and trimModeLine (4244) are
         * other fields.
         */
        public static final int trimCollapsedText = 1141;
        public static final int trimExpandedText = 1142;
        public static final int trimLength = 1143;
        public static final int trimLines = 1144;
        public static final int trimMode = 1145;
        public static final int trimmable = 1146;
        public static final int ttcIndex = 1147;
        public static final int typeAddress = 1148;
        public static final int typeFaceFont = 1149;
        public static final int typeFaceStyle = 1150;
        public static final int typeView = 1151;
        public static final int type_view_edit_customer = 1152;
        /**
         * Eight ui names take 1153 to 1160.
         */
        public static final int uiCompass = 1153;
        public static final int uiMapToolbar = 1154;
        public static final int uiRotateGestures = 1155;
        public static final int uiScrollGestures = 1156;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1157;
        public static final int uiTiltGestures = 1158;
        public static final int uiZoomControls = 1159;
        public static final int uiZoomGestures = 1160;
        public static final int uncheckIcon = 1161;
        public static final int unplayed_color = 1162;
        public static final int useCompatPadding = 1163;
        public static final int useViewLifecycle = 1164;
        /**
         * use_artwork (1165) and use_controller (1166) are snake case, while useCompatPadding
         * (1163) and useViewLifecycle (1164) are camel case. The camel ones sort first because
         * upper-case C and V come before the underscore in character order.
         */
        public static final int use_artwork = 1165;
        public static final int use_controller = 1166;
        /**
         * Three userInput names take 1167 to 1169.
         */
        public static final int userInputSection = 1167;
        public static final int userInputTag = 1168;
        public static final int userInputValue = 1169;
        public static final int verticalSwipeOffset = 1170;
        public static final int viewAspectRatio = 1171;
        public static final int viewInflaterClass = 1172;
        public static final int voiceIcon = 1173;
        /**
         * Eleven window names take 1174 to 1184. The first ten pair by suffix with AppCompatTheme_
         * fields at 5969 to 5978, and windowTransitionStyle at 1184 has no styleable namesake.
         */
        public static final int windowActionBar = 1174;
        public static final int windowActionBarOverlay = 1175;
        public static final int windowActionModeOverlay = 1176;
        public static final int windowFixedHeightMajor = 1177;
        public static final int windowFixedHeightMinor = 1178;
        public static final int windowFixedWidthMajor = 1179;
        public static final int windowFixedWidthMinor = 1180;
        public static final int windowMinWidthMajor = 1181;
        public static final int windowMinWidthMinor = 1182;
        public static final int windowNoTitle = 1183;
        public static final int windowTransitionStyle = 1184;
        /**
         * zOrderOnTop (1185) and zoomEnabled (1186) close the class. 1186 is the highest attr
         * value, below drawable's lowest value, 1906.
         */
        public static final int zOrderOnTop = 1185;
        public static final int zoomEnabled = 1186;
    }
}
