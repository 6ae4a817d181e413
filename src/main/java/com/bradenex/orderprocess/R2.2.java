package com.bradenex.orderprocess;

// Resource ID constants for the styleable and style groups.
public final class R2 {
    /**
     * Values here run from 5072 to 5117 with no gaps, in the same order as the declarations. Each
     * is a compile-time constant, so javac copies the number into every class that uses it.
     * Changing a value only takes effect in callers once they are recompiled.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 5072;
        public static final int AlertDialog_AppCompat_Light = 5073;
        public static final int Animation_AppCompat_Dialog = 5074;
        public static final int Animation_AppCompat_DropDownUp = 5075;
        public static final int Animation_AppCompat_Tooltip = 5076;
        public static final int Animation_Design_BottomSheetDialog = 5077;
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
        public static final int AppCompatAlertDialogStyle = 5089;
        public static final int AppTheme = 5090;
        public static final int BaseBottomSheetDialog2 = 5091;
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
    }
    /**
     * Values span 6958 to 7219, but the run is not fully contiguous and not fully in declaration
     * order. Code that treats a group of these as a numeric range, or steps from one constant to
     * the next by adding one, must check the actual values.
     */
    public static final class styleable {
        /**
         * SmartRefreshLayout_ values start at 6958 in this class and end at 6977. All twenty names
         * between them are consecutive, so this group alone can be treated as an unbroken run.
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
         * The sequence jumps from 6977 to 6980. No constant in this class holds 6978 or 6979. A
         * range check from the first SmartRefreshLayout_ value to the last
         * SmoothCollapsingToolbarLayout_ value would therefore cover two numbers with no name
         * here.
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
         * Snackbar_ (6993 to 6994) comes before SnackbarLayout_ (6995 to 6997) both in the text
         * and in the numbers. Here the two orders agree, unlike the StateListDrawable groups
         * further down.
         */
        public static final int Snackbar_snackbarButtonStyle = 6993;
        public static final int Snackbar_snackbarStyle = 6994;
        public static final int SnackbarLayout_android_maxWidth = 6995;
        public static final int SnackbarLayout_elevation = 6996;
        public static final int SnackbarLayout_maxActionInlineWidth = 6997;
        /**
         * Spinner_ ends at 7002, and the next value in use, 7003, belongs to
         * StateListDrawable_android_constantSize a few lines below, not to the line directly after
         * Spinner_popupTheme.
         */
        public static final int Spinner_android_dropDownWidth = 6998;
        public static final int Spinner_android_entries = 6999;
        public static final int Spinner_android_popupBackground = 7000;
        public static final int Spinner_android_prompt = 7001;
        public static final int Spinner_popupTheme = 7002;
        /**
         * This entry is 7009, but it sits above the StateListDrawable_ entries, which hold 7003 to
         * 7008. The numbers place every StateListDrawable_ constant before StateListDrawableItem_.
         * The same holds for Snackbar_ before SnackbarLayout_ and View_ before ViewAddress_. So
         * the constant just above or below in the text is not always the numeric neighbour.
         */
        public static final int StateListDrawableItem_android_drawable = 7009;
        public static final int StateListDrawable_android_constantSize = 7003;
        public static final int StateListDrawable_android_dither = 7004;
        public static final int StateListDrawable_android_enterFadeDuration = 7005;
        public static final int StateListDrawable_android_exitFadeDuration = 7006;
        public static final int StateListDrawable_android_variablePadding = 7007;
        public static final int StateListDrawable_android_visible = 7008;
        public static final int SubsamplingScaleImageView_assetName = 7010;
        public static final int SubsamplingScaleImageView_panEnabled = 7011;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 7012;
        public static final int SubsamplingScaleImageView_src = 7013;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 7014;
        public static final int SubsamplingScaleImageView_zoomEnabled = 7015;
        public static final int SwipeLayout_drag_edge = 7016;
        public static final int SwipeLayout_horizontalSwipeOffset = 7017;
        public static final int SwipeLayout_show_mode = 7018;
        public static final int SwipeLayout_verticalSwipeOffset = 7019;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7020;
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
        public static final int TabItem_android_icon = 7035;
        public static final int TabItem_android_layout = 7036;
        public static final int TabItem_android_text = 7037;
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
         * TextAppearance_ holds 7063 to 7078. The android_ prefixed attributes come first and are
         * followed by the unprefixed fontFamily, so fontFamily appears twice in this group with
         * different values, 7063 and 7075.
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
         * TextInputLayout_android_textColorHint (7080) is a different constant from
         * TextAppearance_android_textColorHint (7069). Each group keeps its own value for an
         * attribute whose name it shares with another group.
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
        public static final int TextInputLayout_passwordToggleContentDescription = 7102;
        public static final int TextInputLayout_passwordToggleDrawable = 7103;
        public static final int TextInputLayout_passwordToggleEnabled = 7104;
        public static final int TextInputLayout_passwordToggleTint = 7105;
        public static final int TextInputLayout_passwordToggleTintMode = 7106;
        public static final int ThemeEnforcement_android_textAppearance = 7107;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7108;
        public static final int ThemeEnforcement_enforceTextAppearance = 7109;
        public static final int Themes_tagGroupStyle = 7110;
        /**
         * Toolbar_ runs from 7111 to 7140 without gaps. titleMargin (7133) and titleMargins (7138)
         * are distinct names with distinct values, so the trailing s changes which number is used.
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
        public static final int Toolbar_titleMargin = 7133;
        public static final int Toolbar_titleMarginBottom = 7134;
        public static final int Toolbar_titleMarginEnd = 7135;
        public static final int Toolbar_titleMarginStart = 7136;
        public static final int Toolbar_titleMarginTop = 7137;
        public static final int Toolbar_titleMargins = 7138;
        public static final int Toolbar_titleTextAppearance = 7139;
        public static final int Toolbar_titleTextColor = 7140;
        /**
         * This attribute name also appears under SmartRefreshLayout_ as 6961, while this one is
         * 7142. The group prefix decides which value applies. The two are not interchangeable even
         * though the part after the prefix matches.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7141;
        public static final int TwoLevelHeader_srlEnableRefresh = 7142;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 7143;
        public static final int TwoLevelHeader_srlFloorDuration = 7144;
        /**
         * srlFloorRage (7145) and srlFloorRate (7146) are separate constants with adjacent values,
         * as are the Max and Refresh pairs below. Swapping one spelling for the other still
         * compiles but yields a different number.
         */
        public static final int TwoLevelHeader_srlFloorRage = 7145;
        public static final int TwoLevelHeader_srlFloorRate = 7146;
        public static final int TwoLevelHeader_srlMaxRage = 7147;
        public static final int TwoLevelHeader_srlMaxRate = 7148;
        public static final int TwoLevelHeader_srlRefreshRage = 7149;
        public static final int TwoLevelHeader_srlRefreshRate = 7150;
        /**
         * View_ holds 7151 to 7155, and ViewAddress_ continues at 7156. The shorter group name
         * takes the lower numbers, matching the ordering used for StateListDrawable_ and
         * Snackbar_.
         */
        public static final int View_android_focusable = 7151;
        public static final int View_android_theme = 7152;
        public static final int View_paddingEnd = 7153;
        public static final int View_paddingStart = 7154;
        public static final int View_theme = 7155;
        public static final int ViewAddress_showIcon = 7156;
        public static final int ViewAddress_styleAddress = 7157;
        public static final int ViewBackgroundHelper_android_background = 7158;
        public static final int ViewBackgroundHelper_backgroundTint = 7159;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7160;
        public static final int ViewCustomer_text_size_customer = 7161;
        public static final int ViewCustomer_typeView = 7162;
        public static final int ViewEditInfoCustomer_text_size_edit_customer = 7163;
        public static final int ViewEditInfoCustomer_type_view_edit_customer = 7164;
        public static final int ViewPagerIndicator_delimiterSize = 7165;
        public static final int ViewPagerIndicator_itemIcon = 7166;
        public static final int ViewPagerIndicator_itemScale = 7167;
        public static final int ViewPagerIndicator_itemSelectedTint = 7168;
        public static final int ViewPagerIndicator_itemSize = 7169;
        public static final int ViewPagerIndicator_itemTint = 7170;
        public static final int ViewStubCompat_android_id = 7171;
        public static final int ViewStubCompat_android_inflatedId = 7172;
        public static final int ViewStubCompat_android_layout = 7173;
        public static final int ViewUpload2_style_view_2 = 7174;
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
         * The lowercase-prefixed groups come after every uppercase one and continue the numbering
         * at 7190, straight after 7189. Both the text and the values follow character-code order
         * here, where lowercase letters sort after uppercase.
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
         * 7219 is the highest value in the class. Any constant added here needs a value that does
         * not repeat one already used in 5072 to 5117 or 6958 to 7219. Two names sharing a value
         * would make them indistinguishable in a switch or lookup.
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
}
