package com.example.gchat;

/**
 * R2 groups int ids by resource kind in nested classes. Every field is static final with a
 * constant initializer, so each is a compile-time constant. That lets it serve as a switch case
 * label or an annotation element value. It also means the number is copied into every class that
 * uses it when that class is compiled, so changing a value here has no effect on already-compiled
 * callers until they are recompiled too.
 */
public final class R2 {

    /**
     * The anim ids run from 1 to 90 with no gaps, one per name. They rise in the ASCII order of
     * the names, and array picks up the numbering at 91.
     */
    public static final class anim {

        /**
         * Numbering starts at 1, so no name in any of these classes has the value 0. A 0 can
         * therefore stand for "no id" without matching any entry.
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
        /**
         * This field shares its name with the enclosing class anim. Java keeps type names and
         * field names apart, so this is legal, and R2.anim.anim reads this field, whose value is
         * 13.
         */
        public static final int anim = 13;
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
        public static final int fragment_close_enter = 37;
        public static final int fragment_close_exit = 38;
        public static final int fragment_fade_enter = 39;
        public static final int fragment_fade_exit = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int fragment_open_enter = 42;
        public static final int fragment_open_exit = 43;
        public static final int grow_from_bottom = 44;
        public static final int grow_from_bottomleft_to_topright = 45;
        public static final int grow_from_bottomright_to_topleft = 46;
        public static final int grow_from_top = 47;
        public static final int grow_from_topleft_to_bottomright = 48;
        public static final int grow_from_topright_to_bottomleft = 49;
        public static final int mtrl_bottom_sheet_slide_in = 50;
        public static final int mtrl_bottom_sheet_slide_out = 51;
        public static final int mtrl_card_lowers_interpolator = 52;
        public static final int pulse = 53;
        public static final int pulse_once = 54;
        public static final int pump_bottom = 55;
        public static final int pump_top = 56;
        public static final int right_to_left_trans = 57;
        public static final int ripple_animation = 58;
        public static final int rotate_down_to_left = 59;
        public static final int rotate_right_180 = 60;
        public static final int scale_anim = 61;
        public static final int scale_down = 62;
        public static final int scale_up = 63;
        public static final int screen_enter = 64;
        public static final int screen_exit = 65;
        public static final int screen_pop_enter = 66;
        public static final int screen_pop_exit = 67;
        public static final int shrink_from_bottom = 68;
        public static final int shrink_from_bottomleft_to_topright = 69;
        public static final int shrink_from_bottomright_to_topleft = 70;
        public static final int shrink_from_top = 71;
        public static final int shrink_from_topleft_to_bottomright = 72;
        public static final int shrink_from_topright_to_bottomleft = 73;
        public static final int slide_bottom_in = 74;
        public static final int slide_bottom_out = 75;
        public static final int slide_down = 76;
        public static final int slide_in_left = 77;
        public static final int slide_in_right = 78;
        public static final int slide_left_in = 79;
        public static final int slide_left_out = 80;
        public static final int slide_none = 81;
        public static final int slide_out_left = 82;
        public static final int slide_out_right = 83;
        public static final int slide_right_in = 84;
        public static final int slide_right_out = 85;
        public static final int slide_top_in = 86;
        public static final int slide_top_out = 87;
        public static final int slide_up = 88;
        public static final int top_in = 89;
        public static final int top_out = 90;
    }

    /**
     * The array ids follow straight on from the last anim value of 90, giving 91 and 92. Adding an
     * anim entry would produce a second 91 unless array is renumbered as well.
     */
    public static final class array {

        /**
         * Only two array entries exist, 91 and 92. Any new array name sorting after them takes 93
         * only if nothing else already uses that number.
         */
        public static final int cast_expanded_controller_default_control_buttons = 91;
        public static final int cast_mini_controller_default_control_buttons = 92;
    }

    /**
     * The attr ids run from 1109 to 1504 without gaps, which is 1504 - 1109 + 1 = 396 entries.
     * Names are ordered by ASCII code: uppercase sorts before underscore, and underscore sorts
     * before lowercase. So showTrimExpandedText (1179) comes before show_buffering (1180), and
     * setTextFontType (1132) comes before setting_content (1133).
     */
    public static final class attr {

        /**
         * No value here repeats one from anim or array, and values should stay distinct across all
         * nested classes. A switch over ids of several kinds would fail to compile on a duplicate
         * case label, and a lookup by number could not tell two names apart.
         */
        public static final int scv_initial_frame_scale = 1109;
        public static final int scv_min_frame_size = 1110;
        public static final int scv_overlay_color = 1111;
        public static final int scv_touch_padding = 1112;
        public static final int searchEnabled = 1113;
        public static final int searchHintIcon = 1114;
        public static final int searchIcon = 1115;
        public static final int searchLabel = 1116;
        public static final int searchViewStyle = 1117;
        public static final int sectionContent = 1118;
        public static final int sectionFormat = 1119;
        public static final int sectionId = 1120;
        public static final int sectionType = 1121;
        public static final int sectionWeight = 1122;
        public static final int seekBarStyle = 1123;
        public static final int selectableItemBackground = 1124;
        public static final int selectableItemBackgroundBorderless = 1125;
        public static final int selected = 1126;
        public static final int selected_icon = 1127;
        public static final int semanticallySearchable = 1128;
        /**
         * setChecked, setFontSize, setText and setTextFontType are attr names here, not methods.
         * They are plain int constants like every other entry.
         */
        public static final int setChecked = 1129;
        public static final int setFontSize = 1130;
        public static final int setText = 1131;
        public static final int setTextFontType = 1132;
        public static final int setting_content = 1133;
        public static final int setting_icon = 1134;
        public static final int setting_name = 1135;
        public static final int setting_value = 1136;
        public static final int setting_visible_line = 1137;
        public static final int settingsDescription = 1138;
        public static final int shadow_color = 1139;
        public static final int shadow_radius = 1140;
        public static final int shapeAppearance = 1141;
        public static final int shapeAppearanceLargeComponent = 1142;
        public static final int shapeAppearanceMediumComponent = 1143;
        public static final int shapeAppearanceOverlay = 1144;
        public static final int shapeAppearanceSmallComponent = 1145;
        public static final int shimmer_auto_start = 1146;
        public static final int shimmer_base_alpha = 1147;
        public static final int shimmer_base_color = 1148;
        public static final int shimmer_clip_to_children = 1149;
        public static final int shimmer_colored = 1150;
        public static final int shimmer_direction = 1151;
        public static final int shimmer_dropoff = 1152;
        public static final int shimmer_duration = 1153;
        public static final int shimmer_fixed_height = 1154;
        public static final int shimmer_fixed_width = 1155;
        public static final int shimmer_height_ratio = 1156;
        public static final int shimmer_highlight_alpha = 1157;
        public static final int shimmer_highlight_color = 1158;
        public static final int shimmer_intensity = 1159;
        public static final int shimmer_repeat_count = 1160;
        public static final int shimmer_repeat_delay = 1161;
        public static final int shimmer_repeat_mode = 1162;
        public static final int shimmer_shape = 1163;
        public static final int shimmer_tilt = 1164;
        public static final int shimmer_width_ratio = 1165;
        public static final int shortcutMatchRequired = 1166;
        public static final int showAsAction = 1167;
        public static final int showBackButton = 1168;
        public static final int showDivider = 1169;
        public static final int showDividerHorizontal = 1170;
        public static final int showDividerVertical = 1171;
        public static final int showDividers = 1172;
        public static final int showIcon = 1173;
        public static final int showMotionSpec = 1174;
        public static final int showPaths = 1175;
        public static final int showRightIcon = 1176;
        public static final int showText = 1177;
        public static final int showTitle = 1178;
        /**
         * Inserting a new name in sorted position shifts every later attr up by one. For example,
         * zoomEnabled would move from 1504 to 1505, and each caller would keep the old number
         * until it is recompiled.
         */
        public static final int showTrimExpandedText = 1179;
        /**
         * Names using underscores and names using camel case sit side by side in one sequence.
         * Both styles are ordered by the same ASCII rule, not grouped by style.
         */
        public static final int show_buffering = 1180;
        public static final int show_mode = 1181;
        public static final int show_shuffle_button = 1182;
        public static final int show_timeout = 1183;
        public static final int shrinkMotionSpec = 1184;
        public static final int shutter_background_color = 1185;
        public static final int simple_header_padding = 1186;
        public static final int singleChoiceItemLayout = 1187;
        public static final int singleLine = 1188;
        public static final int singleSelection = 1189;
        public static final int sizePercent = 1190;
        public static final int sizeToFit = 1191;
        public static final int size_avatar = 1192;
        public static final int size_header = 1193;
        public static final int size_small_avatar = 1194;
        public static final int snackbarButtonStyle = 1195;
        public static final int snackbarStyle = 1196;
        public static final int sourceClass = 1197;
        public static final int space_icon_text = 1198;
        public static final int spanCount = 1199;
        public static final int spinBars = 1200;
        public static final int spinnerDropDownItemStyle = 1201;
        public static final int spinnerStyle = 1202;
        public static final int splitTrack = 1203;
        public static final int src = 1204;
        public static final int srcCompat = 1205;
        public static final int srlAccentColor = 1206;
        public static final int srlAnimatingColor = 1207;
        public static final int srlClassicsSpinnerStyle = 1208;
        public static final int srlDisableContentWhenLoading = 1209;
        public static final int srlDisableContentWhenRefresh = 1210;
        public static final int srlDragRate = 1211;
        public static final int srlDrawableArrow = 1212;
        public static final int srlDrawableArrowSize = 1213;
        public static final int srlDrawableMarginRight = 1214;
        public static final int srlDrawableProgress = 1215;
        public static final int srlDrawableProgressSize = 1216;
        public static final int srlDrawableSize = 1217;
        public static final int srlEnableAutoLoadMore = 1218;
        public static final int srlEnableClipFooterWhenFixedBehind = 1219;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1220;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1221;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1222;
        public static final int srlEnableFooterTranslationContent = 1223;
        public static final int srlEnableHeaderTranslationContent = 1224;
        public static final int srlEnableHorizontalDrag = 1225;
        public static final int srlEnableLastTime = 1226;
        public static final int srlEnableLoadMore = 1227;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1228;
        public static final int srlEnableNestedScrolling = 1229;
        public static final int srlEnableOverScrollBounce = 1230;
        public static final int srlEnableOverScrollDrag = 1231;
        public static final int srlEnablePreviewInEditMode = 1232;
        public static final int srlEnablePullToCloseTwoLevel = 1233;
        public static final int srlEnablePureScrollMode = 1234;
        public static final int srlEnableRefresh = 1235;
        public static final int srlEnableScrollContentWhenLoaded = 1236;
        public static final int srlEnableScrollContentWhenRefreshed = 1237;
        public static final int srlEnableTwoLevel = 1238;
        public static final int srlFinishDuration = 1239;
        public static final int srlFixedFooterViewId = 1240;
        public static final int srlFixedHeaderViewId = 1241;
        public static final int srlFloorDuration = 1242;
        /**
         * srlFloorRage (1243) and srlFloorRate (1244) are separate entries with separate ids, and
         * neither is an alias of the other. The same holds for srlMaxRage/srlMaxRate and
         * srlRefreshRage/srlRefreshRate. Removing or merging one of a pair breaks every reference
         * to that name and shifts the numbers after it.
         */
        public static final int srlFloorRage = 1243;
        public static final int srlFloorRate = 1244;
        public static final int srlFooterHeight = 1245;
        public static final int srlFooterInsetStart = 1246;
        public static final int srlFooterMaxDragRate = 1247;
        public static final int srlFooterTranslationViewId = 1248;
        public static final int srlFooterTriggerRate = 1249;
        public static final int srlHeaderHeight = 1250;
        public static final int srlHeaderInsetStart = 1251;
        public static final int srlHeaderMaxDragRate = 1252;
        public static final int srlHeaderTranslationViewId = 1253;
        public static final int srlHeaderTriggerRate = 1254;
        public static final int srlMaxRage = 1255;
        public static final int srlMaxRate = 1256;
        public static final int srlNormalColor = 1257;
        public static final int srlPrimaryColor = 1258;
        public static final int srlReboundDuration = 1259;
        public static final int srlRefreshRage = 1260;
        public static final int srlRefreshRate = 1261;
        public static final int srlTextFailed = 1262;
        public static final int srlTextFinish = 1263;
        public static final int srlTextLoading = 1264;
        public static final int srlTextNothing = 1265;
        public static final int srlTextPulling = 1266;
        public static final int srlTextRefreshing = 1267;
        public static final int srlTextRelease = 1268;
        public static final int srlTextSecondary = 1269;
        public static final int srlTextSizeTime = 1270;
        public static final int srlTextSizeTitle = 1271;
        public static final int srlTextTimeMarginTop = 1272;
        public static final int srlTextUpdate = 1273;
        public static final int stackFromEnd = 1274;
        public static final int staggered = 1275;
        public static final int startIconCheckable = 1276;
        public static final int startIconContentDescription = 1277;
        public static final int startIconDrawable = 1278;
        public static final int startIconTint = 1279;
        public static final int startIconTintMode = 1280;
        public static final int state_above_anchor = 1281;
        public static final int state_collapsed = 1282;
        public static final int state_collapsible = 1283;
        public static final int state_dragged = 1284;
        public static final int state_liftable = 1285;
        public static final int state_lifted = 1286;
        public static final int statusBarBackground = 1287;
        public static final int statusBarForeground = 1288;
        public static final int statusBarScrim = 1289;
        public static final int strokeColor = 1290;
        public static final int strokeWidth = 1291;
        public static final int styleAddress = 1292;
        public static final int styleFilter = 1293;
        public static final int styleHint = 1294;
        public static final int styleHint2 = 1295;
        public static final int styleHintAdress = 1296;
        public static final int styleMenu = 1297;
        /**
         * style_view_2 sorts after styleMenu because underscore (95) is greater than every
         * uppercase letter. It therefore lands at 1298, ahead of subMenuArrow.
         */
        public static final int style_view_2 = 1298;
        public static final int subMenuArrow = 1299;
        public static final int subTitleValue = 1300;
        public static final int submitBackground = 1301;
        public static final int subsectionSeparator = 1302;
        public static final int subtitle = 1303;
        public static final int subtitleTextAppearance = 1304;
        public static final int subtitleTextColor = 1305;
        public static final int subtitleTextStyle = 1306;
        public static final int suggestionRowLayout = 1307;
        public static final int surface_type = 1308;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1309;
        public static final int switchMinWidth = 1310;
        public static final int switchPadding = 1311;
        public static final int switchStyle = 1312;
        public static final int switchTextAppearance = 1313;
        public static final int tabBackground = 1314;
        public static final int tabContentStart = 1315;
        public static final int tabGravity = 1316;
        public static final int tabIconTint = 1317;
        public static final int tabIconTintMode = 1318;
        public static final int tabIndicator = 1319;
        public static final int tabIndicatorAnimationDuration = 1320;
        public static final int tabIndicatorColor = 1321;
        public static final int tabIndicatorFullWidth = 1322;
        public static final int tabIndicatorGravity = 1323;
        public static final int tabIndicatorHeight = 1324;
        public static final int tabInlineLabel = 1325;
        public static final int tabMaxWidth = 1326;
        public static final int tabMinWidth = 1327;
        public static final int tabMode = 1328;
        public static final int tabPadding = 1329;
        public static final int tabPaddingBottom = 1330;
        public static final int tabPaddingEnd = 1331;
        public static final int tabPaddingStart = 1332;
        public static final int tabPaddingTop = 1333;
        public static final int tabRippleColor = 1334;
        public static final int tabSelectedTextColor = 1335;
        public static final int tabStyle = 1336;
        public static final int tabTextAppearance = 1337;
        public static final int tabTextColor = 1338;
        public static final int tabUnboundedRipple = 1339;
        public static final int tagGroupStyle = 1340;
        public static final int targetId = 1341;
        public static final int telltales_tailColor = 1342;
        public static final int telltales_tailScale = 1343;
        public static final int telltales_velocityMode = 1344;
        /**
         * text (1345) is a prefix of many later names and comes first among them, because a
         * shorter string sorts before any longer string it begins.
         */
        public static final int text = 1345;
        public static final int textAllCaps = 1346;
        public static final int textAppearanceBody1 = 1347;
        public static final int textAppearanceBody2 = 1348;
        public static final int textAppearanceButton = 1349;
        public static final int textAppearanceCaption = 1350;
        public static final int textAppearanceHeadline1 = 1351;
        public static final int textAppearanceHeadline2 = 1352;
        public static final int textAppearanceHeadline3 = 1353;
        public static final int textAppearanceHeadline4 = 1354;
        public static final int textAppearanceHeadline5 = 1355;
        public static final int textAppearanceHeadline6 = 1356;
        public static final int textAppearanceLargePopupMenu = 1357;
        public static final int textAppearanceLineHeightEnabled = 1358;
        public static final int textAppearanceListItem = 1359;
        public static final int textAppearanceListItemSecondary = 1360;
        public static final int textAppearanceListItemSmall = 1361;
        public static final int textAppearanceOverline = 1362;
        public static final int textAppearancePopupMenuHeader = 1363;
        public static final int textAppearanceSearchResultSubtitle = 1364;
        public static final int textAppearanceSearchResultTitle = 1365;
        public static final int textAppearanceSmallPopupMenu = 1366;
        public static final int textAppearanceSubtitle1 = 1367;
        public static final int textAppearanceSubtitle2 = 1368;
        public static final int textCenterColor = 1369;
        public static final int textColor = 1370;
        public static final int textColorAlertDialogListItem = 1371;
        public static final int textColorSearchUrl = 1372;
        public static final int textEndPadding = 1373;
        public static final int textFontStyle = 1374;
        public static final int textInputStyle = 1375;
        public static final int textLocale = 1376;
        public static final int textMargin = 1377;
        public static final int textMarginBottom = 1378;
        public static final int textMarginLeft = 1379;
        public static final int textMarginRight = 1380;
        public static final int textMarginTop = 1381;
        public static final int textNoCenterColor = 1382;
        public static final int textPadding = 1383;
        public static final int textPaddingBottom = 1384;
        public static final int textPaddingLeft = 1385;
        public static final int textPaddingRight = 1386;
        public static final int textPaddingTop = 1387;
        public static final int textSize = 1388;
        public static final int textSizeLoopView = 1389;
        public static final int textStartPadding = 1390;
        public static final int text_color = 1391;
        public static final int text_padding_left = 1392;
        public static final int text_size_customer = 1393;
        public static final int text_size_edit_customer = 1394;
        /**
         * theme is an attr name here with value 1395, not a type. It is referenced as
         * R2.attr.theme.
         */
        public static final int theme = 1395;
        public static final int themeLineHeight = 1396;
        public static final int thickness = 1397;
        public static final int thumbTextPadding = 1398;
        public static final int thumbTint = 1399;
        public static final int thumbTintMode = 1400;
        public static final int tickMark = 1401;
        public static final int tickMarkTint = 1402;
        public static final int tickMarkTintMode = 1403;
        public static final int tileBackgroundColor = 1404;
        public static final int tint = 1405;
        public static final int tintMode = 1406;
        public static final int title = 1407;
        public static final int titleColor = 1408;
        public static final int titleEnabled = 1409;
        public static final int titleMargin = 1410;
        public static final int titleMarginBottom = 1411;
        public static final int titleMarginEnd = 1412;
        public static final int titleMarginStart = 1413;
        public static final int titleMarginTop = 1414;
        public static final int titleMargins = 1415;
        public static final int titleNotifi = 1416;
        public static final int titleTextAppearance = 1417;
        public static final int titleTextColor = 1418;
        public static final int titleTextStyle = 1419;
        public static final int titleValue = 1420;
        public static final int toAddressesSection = 1421;
        public static final int toolbar = 1422;
        public static final int toolbarId = 1423;
        public static final int toolbarNavigationButtonStyle = 1424;
        public static final int toolbarStyle = 1425;
        public static final int toolbarTextColorStyle = 1426;
        public static final int tooltipForegroundColor = 1427;
        public static final int tooltipFrameBackground = 1428;
        public static final int tooltipText = 1429;
        public static final int topBottomTextColor = 1430;
        public static final int touchAnchorId = 1431;
        public static final int touchAnchorSide = 1432;
        public static final int touchRegionId = 1433;
        public static final int touch_target_height = 1434;
        public static final int track = 1435;
        public static final int trackTint = 1436;
        public static final int trackTintMode = 1437;
        public static final int transitionDisable = 1438;
        public static final int transitionEasing = 1439;
        public static final int transitionFlags = 1440;
        public static final int transitionPathRotate = 1441;
        public static final int triggerId = 1442;
        public static final int triggerReceiver = 1443;
        public static final int triggerSlack = 1444;
        public static final int trimCollapsedText = 1445;
        public static final int trimExpandedText = 1446;
        public static final int trimLength = 1447;
        public static final int trimLines = 1448;
        public static final int trimMode = 1449;
        public static final int trimmable = 1450;
        public static final int ttcIndex = 1451;
        public static final int tv_left_right_show_divider = 1452;
        public static final int tv_left_text = 1453;
        public static final int tv_right_text = 1454;
        public static final int typeAddress = 1455;
        public static final int typeFaceFont = 1456;
        public static final int typeFaceStyle = 1457;
        public static final int typeView = 1458;
        public static final int type_view_edit_customer = 1459;
        public static final int uiCompass = 1460;
        public static final int uiMapToolbar = 1461;
        public static final int uiRotateGestures = 1462;
        public static final int uiScrollGestures = 1463;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1464;
        public static final int uiTiltGestures = 1465;
        public static final int uiZoomControls = 1466;
        public static final int uiZoomGestures = 1467;
        public static final int uncheckIcon = 1468;
        public static final int unplayed_color = 1469;
        public static final int useCompatPadding = 1470;
        public static final int useMaterialThemeColors = 1471;
        public static final int useViewLifecycle = 1472;
        public static final int use_artwork = 1473;
        public static final int use_controller = 1474;
        public static final int userInputSection = 1475;
        public static final int userInputTag = 1476;
        public static final int userInputValue = 1477;
        public static final int verticalSwipeOffset = 1478;
        public static final int viewAspectRatio = 1479;
        public static final int viewInflaterClass = 1480;
        public static final int visibilityMode = 1481;
        public static final int voiceIcon = 1482;
        public static final int warmth = 1483;
        public static final int waveDecay = 1484;
        public static final int waveOffset = 1485;
        public static final int wavePeriod = 1486;
        public static final int waveShape = 1487;
        public static final int waveVariesBy = 1488;
        public static final int windowActionBar = 1489;
        public static final int windowActionBarOverlay = 1490;
        public static final int windowActionModeOverlay = 1491;
        public static final int windowFixedHeightMajor = 1492;
        public static final int windowFixedHeightMinor = 1493;
        public static final int windowFixedWidthMajor = 1494;
        public static final int windowFixedWidthMinor = 1495;
        public static final int windowMinWidthMajor = 1496;
        public static final int windowMinWidthMinor = 1497;
        public static final int windowNoTitle = 1498;
        public static final int windowTransitionStyle = 1499;
        public static final int yearSelectedStyle = 1500;
        public static final int yearStyle = 1501;
        public static final int yearTodayStyle = 1502;
        public static final int zOrderOnTop = 1503;
        /**
         * This is the highest value in the class. A name sorting after zoomEnabled would take 1505
         * and leave every existing value unchanged, so callers compiled against the old numbers
         * stay correct.
         */
        public static final int zoomEnabled = 1504;
    }
}
