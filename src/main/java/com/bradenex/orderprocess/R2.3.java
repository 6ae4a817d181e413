package com.bradenex.orderprocess;

/**
 * Holder for int constants only, grouped by nested class. Every field is public, static and final
 * with a literal initializer, so each is a compile-time constant. Callers can use them where Java
 * demands constants, such as annotation arguments and switch case labels. The compiler copies the
 * number into each calling class, so a changed value here takes effect only in classes that are
 * recompiled.
 */
public final class R2 {
    /**
     * The lowercase nested class name is part of every reference, as in R2.style.CardView, so
     * renaming it breaks all callers. The class is static, so its constants are reached without
     * any outer instance.
     */
    public final static class style {
        /**
         * The values run from 5118 to 5399 with no gaps and no repeats, one per field in the order
         * listed. That is 282 fields, and 5399 - 5118 + 1 = 282. Keep every value distinct. Two
         * equal constants used as case labels in one switch will not compile, and two equal values
         * passed where an id is expected cannot be told apart.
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
         * Fields are sorted by plain character order, not by word. Base_ThemeOverlay_* comes
         * before Base_Theme_* because 'O' (0x4F) sorts below '_' (0x5F). A new field placed by
         * reading order instead would break the one-step rise of the numbers.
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

        /**
         * The Base_Theme_MaterialComponents_* block follows the AppCompat block at 5171 and keeps
         * counting by one. Nothing in this file ties a value to its name beyond position, so a
         * name's meaning comes only from the name.
         */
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
         * Base_V11_* follows Base_Theme_* because 'V' sorts after 'T'. It is the first of the
         * version-tagged Base entries, starting at 5188.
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

        /**
         * Base_V7_* comes after Base_V28_* because the names are compared as text. The digit '7'
         * is higher than '2', so V7 sorts after V22 through V28 rather than before V11.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5216;

        public static final int Base_V7_Theme_AppCompat = 5217;

        public static final int Base_V7_Theme_AppCompat_Dialog = 5218;

        public static final int Base_V7_Theme_AppCompat_Light = 5219;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5220;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5221;

        public static final int Base_V7_Widget_AppCompat_EditText = 5222;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 5223;

        /**
         * Base_Widget_* follows Base_V7_* because 'W' sorts after 'V'. The Base block ends at
         * 5285, and the next group continues at 5286 with no gap.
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
         * From here on the names no longer share the Base_ prefix. The single run of numbers still
         * continues without a break, so the whole class forms one contiguous range rather than one
         * range per prefix.
         */
        public static final int BottomSheet = 5286;

        public static final int BottomSheet2 = 5287;

        public static final int BottomSheetDialogTheme2 = 5288;

        public static final int CardView = 5289;

        public static final int CardView_Dark = 5290;

        public static final int CardView_Light = 5291;

        public static final int CastExpandedController = 5292;

        public static final int CastIntroOverlay = 5293;

        public static final int CastMiniController = 5294;

        public static final int CustomBottomSheetDialogTheme = 5295;

        public static final int CustomBottomSheetStyle = 5296;

        public static final int CustomCastTheme = 5297;

        public static final int CustomDialog = 5298;

        public static final int CustomImagePickerTheme = 5299;

        public static final int DialogAnimation = 5300;

        public static final int DialogAnimation2 = 5301;

        public static final int DialogAnimation3 = 5302;

        public static final int DialogAnimationDisplayTheme = 5303;

        public static final int DialogAnimationRightTo = 5304;

        public static final int DialogAnimationZoom = 5305;

        /**
         * DialogAnimationleftoright sorts after DialogAnimationZoom because lowercase letters come
         * after all uppercase letters in character order. It therefore takes 5306, one above
         * Zoom's 5305.
         */
        public static final int DialogAnimationleftoright = 5306;

        public static final int DialogAppTheme = 5307;

        public static final int DialogNoAnimation = 5308;

        public static final int EditInforEditTextIconClear = 5309;

        public static final int EditTextNormalCreateOrder = 5310;

        public static final int EditTextNormalCreateOrderNoLine = 5311;

        public static final int EditTextTheme = 5312;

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

        public static final int GrayDivider = 5324;

        public static final int HalfDivider = 5325;

        public static final int ImageArrowBlackBox = 5326;

        public static final int ImageArrowBox = 5327;

        public static final int ImageClose = 5328;

        public static final int ImageCloseLarge = 5329;

        public static final int ImageViewArrowRight = 5330;

        /**
         * A name that extends another name comes right after it. ImageViewArrowRight (5330) is
         * followed by ImageViewArrowRightBlack (5331), since the shorter string sorts first when
         * it is a prefix.
         */
        public static final int ImageViewArrowRightBlack = 5331;

        public static final int ImageViewBackground = 5332;

        public static final int InforShopHeaderTitle = 5333;

        public static final int Line = 5334;

        public static final int LineGray = 5335;

        public static final int LineGrayScreenNotify = 5336;

        public static final int LineOrder = 5337;

        public static final int LineOrderItem = 5338;

        public static final int MyAutoCompaleteEditTextStyleGreen = 5339;

        public static final int MyCustomTheme = 5340;

        public static final int MyCustomTheme2 = 5341;

        /**
         * Platform_* sits between MyCustomTheme2 and RtlOverlay_* in plain character order. The
         * version-tagged Platform_V* entries follow the unversioned Platform_* ones because 'V'
         * sorts after 'A' and 'M'.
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
         * SpinKitView_Large_* falls between SpinKitView_FoldingCube and the end of the class
         * because 'L' sorts after 'F'. The plain SpinKitView entry (5377) comes first, as a prefix
         * of all the others.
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

        /**
         * This is the highest value in the class, 5399. All values are far below the int limit, so
         * adding more fields in the same one-step pattern cannot overflow.
         */
        public static final int SpinKitView_Large_Wave = 5399;
    }
}
