package gcall.bradenex.vn;

/**
 * R2 holds only int constants in two nested holders, styleable and style, and has no methods or
 * state. Every field is public static final with a literal initializer, so each is a compile-time
 * constant. The Java compiler copies the number into every class that reads it, and the constant
 * may be used in switch case labels and annotation arguments. Editing a value here therefore
 * changes nothing in already compiled callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Values in this holder run without gaps from 0x0000167b (5755) to 0x00001716 (5910), one per
     * line and each one more than the entry above: 5910 - 5755 = 155 steps, so 156 entries.
     * Inserting or removing a name, or renaming one so that its place in the order moves, shifts
     * every later value by one. A number already stored or inlined for a later name would then
     * point at a different entry.
     */
    public static final class styleable {
        /**
         * Names are grouped by their leading prefix, with prefixes in name order and attributes in
         * name order within each group. Inside a group the android_ attributes come first, as with
         * TextAppearance_android_typeface sitting just ahead of TextAppearance_fontFamily.
         */
        public static final int TextAppearance_android_textColor = 0x0000167b;
        public static final int TextAppearance_android_textColorHint = 0x0000167c;
        public static final int TextAppearance_android_textColorLink = 0x0000167d;
        public static final int TextAppearance_android_textFontWeight = 0x0000167e;
        public static final int TextAppearance_android_textSize = 0x0000167f;
        public static final int TextAppearance_android_textStyle = 0x00001680;
        public static final int TextAppearance_android_typeface = 0x00001681;
        public static final int TextAppearance_fontFamily = 0x00001682;
        public static final int TextAppearance_fontVariationSettings = 0x00001683;
        public static final int TextAppearance_textAllCaps = 0x00001684;
        public static final int TextAppearance_textLocale = 0x00001685;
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
        public static final int ThemeEnforcement_android_textAppearance = 0x000016a2;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x000016a3;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x000016a4;
        public static final int Themes_tagGroupStyle = 0x000016a5;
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
        public static final int Variant_constraints = 0x000016e4;
        public static final int Variant_region_heightLessThan = 0x000016e5;
        public static final int Variant_region_heightMoreThan = 0x000016e6;
        public static final int Variant_region_widthLessThan = 0x000016e7;
        public static final int Variant_region_widthMoreThan = 0x000016e8;
        /**
         * The View_ group comes ahead of ViewAddress_, ViewBackgroundHelper_, ViewPagerIndicator_,
         * ViewStubCompat_ and ViewUpload2_. Ordering is by whole prefix, and a prefix sorts before
         * any longer prefix that starts with it. A plain character sort of the full names would
         * instead put ViewAddress_ first, since 'A' sorts before '_'. A name added here has to
         * follow the prefix grouping, not a whole-string sort.
         */
        public static final int View_android_focusable = 0x000016e9;
        public static final int View_android_theme = 0x000016ea;
        public static final int View_paddingEnd = 0x000016eb;
        public static final int View_paddingStart = 0x000016ec;
        public static final int View_theme = 0x000016ed;
        public static final int ViewAddress_showIcon = 0x000016ee;
        public static final int ViewAddress_styleAddress = 0x000016ef;
        public static final int ViewBackgroundHelper_android_background = 0x000016f0;
        public static final int ViewBackgroundHelper_backgroundTint = 0x000016f1;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x000016f2;
        public static final int ViewPagerIndicator_delimiterSize = 0x000016f3;
        public static final int ViewPagerIndicator_itemIcon = 0x000016f4;
        public static final int ViewPagerIndicator_itemScale = 0x000016f5;
        public static final int ViewPagerIndicator_itemSelectedTint = 0x000016f6;
        public static final int ViewPagerIndicator_itemSize = 0x000016f7;
        public static final int ViewPagerIndicator_itemTint = 0x000016f8;
        public static final int ViewStubCompat_android_id = 0x000016f9;
        public static final int ViewStubCompat_android_inflatedId = 0x000016fa;
        public static final int ViewStubCompat_android_layout = 0x000016fb;
        public static final int ViewUpload2_style_view_2 = 0x000016fc;
        public static final int WalletFragmentOptions_appTheme = 0x000016fd;
        public static final int WalletFragmentOptions_environment = 0x000016fe;
        public static final int WalletFragmentOptions_fragmentMode = 0x000016ff;
        public static final int WalletFragmentOptions_fragmentStyle = 0x00001700;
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
         * The lower-case superrecyclerview_ group comes last, after every capitalised prefix
         * including WalletFragmentStyle_, so lower-case prefixes sort after upper-case ones in
         * this holder. Its last entry holds the highest value in styleable, 0x00001716.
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
     * Values in this holder run without gaps from 0x00000d7a (3450) to 0x00000e18 (3608), each one
     * more than the line above: 3608 - 3450 = 158 steps, so 159 entries. Adding or moving a name
     * shifts every later value, as in styleable. This range lies below styleable's 5755 to 5910
     * and does not overlap it, so no name here shares a value with a name there. A switch mixing
     * names from both holders therefore has no duplicate case labels.
     */
    public static final class style {
        /**
         * Names here sort character by character as whole strings, not by the numbers embedded in
         * them. Base_V7_* follows Base_V28_* because '7' comes after '2', and Base_V11_* comes
         * before Base_V12_*. Likewise Base_V11_ThemeOverlay_AppCompat_Dialog precedes
         * Base_V11_Theme_AppCompat_Dialog because 'O' sorts before '_'. Values follow this order,
         * so a new name has to go where this comparison puts it and take the next value there.
         */
        public static final int AlertDialog_AppCompat = 0x00000d7a;
        public static final int AlertDialog_AppCompat_Light = 0x00000d7b;
        public static final int Animation_AppCompat_Dialog = 0x00000d7c;
        public static final int Animation_AppCompat_DropDownUp = 0x00000d7d;
        public static final int Animation_AppCompat_Tooltip = 0x00000d7e;
        public static final int Animation_Design_BottomSheetDialog = 0x00000d7f;
        public static final int AppCompatAlertDialogStyle = 0x00000d80;
        public static final int AppTheme = 0x00000d81;
        public static final int BaseBottomSheetDialog2 = 0x00000d82;
        public static final int Base_AlertDialog_AppCompat = 0x00000d83;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00000d84;
        public static final int Base_Animation_AppCompat_Dialog = 0x00000d85;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000d86;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00000d87;
        public static final int Base_CardView = 0x00000d88;
        /**
         * Base_DialogWindowTitleBackground_AppCompat sits ahead of
         * Base_DialogWindowTitle_AppCompat because 'B' sorts before '_'. The value of each still
         * follows from its position alone.
         */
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

}
