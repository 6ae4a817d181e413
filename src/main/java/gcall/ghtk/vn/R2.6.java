package gcall.bradenex.vn;

/**
 * Holds only static final int constants in nested groups, and no instances are needed. Each value
 * is a compile-time constant, so javac copies the number into every class that reads it. If a
 * number here changes but callers are not recompiled, they keep the old value. Because they are
 * constant expressions, these fields can also be used as switch case labels and annotation
 * arguments. A switch whose cases are two of them stops compiling if edits make the two equal.
 */
public final class R2 {
  /**
   * One hundred twenty-three constants numbered 69 to 191, rising by exactly one in name order.
   * Inserting a name in the middle shifts every later value up by one. Each number also falls
   * outside the bool and color ranges, so a value alone tells which group it came from.
   */
  public static final class attr {
    /**
     * Names are sorted by character code, so uppercase initials come before lowercase ones. That
     * puts these three capitalized names at 69, 70 and 71, ahead of actionBarDivider at 72. A new
     * name starting with a capital letter would land in this block and push every value below it
     * up by one.
     */
    public static final int Gchat_SpinKit_Style = 69;
    /**
     * This sits before SpinKit_Color because, at the first difference, 'V' (86) sorts before '_'
     * (95).
     */
    public static final int SpinKitViewStyle = 70;
    public static final int SpinKit_Color = 71;
    public static final int actionBarDivider = 72;
    public static final int actionBarItemBackground = 73;
    public static final int actionBarPopupTheme = 74;
    public static final int actionBarSize = 75;
    public static final int actionBarSplitStyle = 76;
    public static final int actionBarStyle = 77;
    public static final int actionBarTabBarStyle = 78;
    public static final int actionBarTabStyle = 79;
    public static final int actionBarTabTextStyle = 80;
    public static final int actionBarTheme = 81;
    public static final int actionBarWidgetTheme = 82;
    public static final int actionButtonStyle = 83;
    public static final int actionDropDownStyle = 84;
    public static final int actionLayout = 85;
    public static final int actionMenuTextAppearance = 86;
    public static final int actionMenuTextColor = 87;
    public static final int actionModeBackground = 88;
    public static final int actionModeCloseButtonStyle = 89;
    public static final int actionModeCloseDrawable = 90;
    public static final int actionModeCopyDrawable = 91;
    public static final int actionModeCutDrawable = 92;
    public static final int actionModeFindDrawable = 93;
    public static final int actionModePasteDrawable = 94;
    public static final int actionModePopupWindowStyle = 95;
    public static final int actionModeSelectAllDrawable = 96;
    public static final int actionModeShareDrawable = 97;
    public static final int actionModeSplitBackground = 98;
    public static final int actionModeStyle = 99;
    public static final int actionModeWebSearchDrawable = 100;
    public static final int actionOverflowButtonStyle = 101;
    public static final int actionOverflowMenuStyle = 102;
    public static final int actionProviderClass = 103;
    public static final int actionViewClass = 104;
    public static final int activityChooserViewStyle = 105;
    public static final int actualImageResource = 106;
    public static final int actualImageScaleType = 107;
    public static final int actualImageUri = 108;
    public static final int adSize = 109;
    public static final int adSizes = 110;
    public static final int adUnitId = 111;
    /**
     * add_shadow (112) follows adUnitId (111) because 'U' (85) sorts before 'd' (100). Lowercase
     * letters sort after uppercase ones and after '_'.
     */
    public static final int add_shadow = 112;
    public static final int alertDialogButtonGroupStyle = 113;
    public static final int alertDialogCenterButtons = 114;
    public static final int alertDialogStyle = 115;
    public static final int alertDialogTheme = 116;
    public static final int alignContent = 117;
    public static final int alignItems = 118;
    public static final int allowShortcuts = 119;
    public static final int allowStacking = 120;
    /**
     * alpha (121) comes before alphabeticModifiers (122) because a name sorts ahead of any longer
     * name that begins with it.
     */
    public static final int alpha = 121;
    public static final int alphabeticModifiers = 122;
    public static final int altSrc = 123;
    public static final int ambientEnabled = 124;
    public static final int animate_relativeTo = 125;
    public static final int appTheme = 126;
    public static final int applyMotionScene = 127;
    public static final int arcMode = 128;
    public static final int arrowHeadLength = 129;
    public static final int arrowShaftLength = 130;
    public static final int atg_backgroundColor = 131;
    public static final int atg_borderColor = 132;
    public static final int atg_borderStrokeWidth = 133;
    public static final int atg_checkedBackgroundColor = 134;
    public static final int atg_checkedBorderColor = 135;
    public static final int atg_checkedMarkerColor = 136;
    public static final int atg_checkedTextColor = 137;
    public static final int atg_dashBorderColor = 138;
    public static final int atg_horizontalPadding = 139;
    public static final int atg_horizontalSpacing = 140;
    public static final int atg_inputHint = 141;
    public static final int atg_inputHintColor = 142;
    public static final int atg_inputTextColor = 143;
    public static final int atg_isAppendMode = 144;
    public static final int atg_maxLine = 145;
    public static final int atg_pressedBackgroundColor = 146;
    public static final int atg_textColor = 147;
    public static final int atg_textSize = 148;
    public static final int atg_verticalPadding = 149;
    public static final int atg_verticalSpacing = 150;
    public static final int attributeName = 151;
    public static final int autoCompleteTextViewStyle = 152;
    public static final int autoDismiss = 153;
    public static final int autoSizeMaxTextSize = 154;
    public static final int autoSizeMinTextSize = 155;
    public static final int autoSizePresetSizes = 156;
    public static final int autoSizeStepGranularity = 157;
    public static final int autoSizeTextType = 158;
    public static final int autoTransition = 159;
    public static final int background = 160;
    public static final int backgroundColor = 161;
    public static final int backgroundImage = 162;
    public static final int backgroundSplit = 163;
    public static final int backgroundStacked = 164;
    public static final int backgroundTint = 165;
    public static final int backgroundTintMode = 166;
    /**
     * This follows all the backgroundX names (161 to 166) because '_' (95) sorts after every
     * uppercase letter. It is still a separate constant from backgroundColor (161), and the two
     * values are not interchangeable.
     */
    public static final int background_color = 167;
    public static final int barLength = 168;
    public static final int barrierAllowsGoneWidgets = 169;
    public static final int barrierDirection = 170;
    public static final int barrierMargin = 171;
    public static final int behavior_autoHide = 172;
    public static final int behavior_fitToContents = 173;
    public static final int behavior_hideable = 174;
    public static final int behavior_overlapTop = 175;
    public static final int behavior_peekHeight = 176;
    public static final int behavior_skipCollapsed = 177;
    /**
     * The run from blur (178) to blur_use_renderscript (183) shows the full order. The shorter
     * prefix comes first, then uppercase continuations (blurRadius, 179), then '_' continuations
     * in their own order (blur_FilterColor, 180, before blur_downScaleFactor, 181). blurRadius and
     * blur_radius (182) are two different numbers.
     */
    public static final int blur = 178;
    public static final int blurRadius = 179;
    public static final int blur_FilterColor = 180;
    public static final int blur_downScaleFactor = 181;
    public static final int blur_radius = 182;
    public static final int blur_use_renderscript = 183;
    /**
     * borderWidth (184) and border_width (186) are distinct constants. Code that compares against
     * one will not match the other.
     */
    public static final int borderWidth = 184;
    public static final int border_color = 185;
    public static final int border_width = 186;
    public static final int borderlessButtonStyle = 187;
    public static final int bottomAppBarStyle = 188;
    public static final int bottomNavigationStyle = 189;
    public static final int bottomSheetDialogTheme = 190;
    /**
     * This is the highest attr value. Nothing in this file uses the numbers from 192 through 1247.
     */
    public static final int bottomSheetStyle = 191;
  }
  /**
   * Nine constants numbered 1248 to 1256. The last is exactly one below the first color value
   * (1257), so bool and color form one unbroken run. Adding a bool entry without renumbering color
   * would give two constants the same value.
   */
  public static final class bool {
    /**
     * The abc_ names take the lowest values here because 'a' then 'b' sorts before 'e', 'm' and
     * 'w'.
     */
    public static final int abc_action_bar_embed_tabs = 1248;
    public static final int abc_allow_stacked_button_bar = 1249;
    public static final int abc_config_actionMenuItemAllCaps = 1250;
    public static final int abc_config_closeDialogWhenTouchOutside = 1251;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1252;
    public static final int enable_system_alarm_service_default = 1253;
    public static final int enable_system_job_service_default = 1254;
    public static final int mtrl_btn_textappearance_all_caps = 1255;
    public static final int workmanager_test_configuration = 1256;
  }
  /**
   * Three hundred twenty-eight constants numbered 1257 to 1584 (1584 - 1257 + 1). They use the
   * same one-step, name-sorted numbering as attr.
   */
  public static final class color {
    /**
     * This is the only name in this group starting with an uppercase letter, so it holds the
     * lowest value, 1257.
     */
    public static final int P_Dark = 1257;
    public static final int abc_background_cache_hint_selector_material_dark = 1258;
    public static final int abc_background_cache_hint_selector_material_light = 1259;
    public static final int abc_btn_colored_borderless_text_material = 1260;
    public static final int abc_btn_colored_text_material = 1261;
    public static final int abc_color_highlight_material = 1262;
    public static final int abc_decor_view_status_guard = 1263;
    public static final int abc_decor_view_status_guard_light = 1264;
    public static final int abc_hint_foreground_material_dark = 1265;
    public static final int abc_hint_foreground_material_light = 1266;
    public static final int abc_input_method_navigation_guard = 1267;
    public static final int abc_primary_text_disable_only_material_dark = 1268;
    public static final int abc_primary_text_disable_only_material_light = 1269;
    public static final int abc_primary_text_material_dark = 1270;
    public static final int abc_primary_text_material_light = 1271;
    public static final int abc_search_url_text = 1272;
    public static final int abc_search_url_text_normal = 1273;
    public static final int abc_search_url_text_pressed = 1274;
    public static final int abc_search_url_text_selected = 1275;
    public static final int abc_secondary_text_material_dark = 1276;
    public static final int abc_secondary_text_material_light = 1277;
    public static final int abc_tint_btn_checkable = 1278;
    public static final int abc_tint_default = 1279;
    public static final int abc_tint_edittext = 1280;
    public static final int abc_tint_seek_thumb = 1281;
    public static final int abc_tint_spinner = 1282;
    public static final int abc_tint_switch_thumb = 1283;
    public static final int abc_tint_switch_track = 1284;
    public static final int accent = 1285;
    public static final int accent_material_dark = 1286;
    public static final int accent_material_light = 1287;
    public static final int action_background_ticket = 1288;
    public static final int alpha_100 = 1289;
    public static final int androidx_core_ripple_material_light = 1290;
    public static final int androidx_core_secondary_text_default_material_light = 1291;
    public static final int background_color_black = 1292;
    public static final int background_floating_material_dark = 1293;
    public static final int background_floating_material_light = 1294;
    public static final int background_material_dark = 1295;
    public static final int background_material_light = 1296;
    public static final int background_panel_pickerui = 1297;
    public static final int bg_product = 1298;
    public static final int black = 1299;
    public static final int black25 = 1300;
    public static final int black35 = 1301;
    public static final int black95 = 1302;
    public static final int black_80 = 1303;
    public static final int black_90 = 1304;
    public static final int black_semi_transparent = 1305;
    public static final int black_transparent = 1306;
    public static final int blk = 1307;
    public static final int blue = 1308;
    public static final int blue100 = 1309;
    public static final int blueCapture = 1310;
    public static final int bluexx = 1311;
    public static final int borderItem = 1312;
    public static final int bottom_navigation_gray = 1313;
    public static final int bright_foreground_disabled_material_dark = 1314;
    public static final int bright_foreground_disabled_material_light = 1315;
    public static final int bright_foreground_inverse_material_dark = 1316;
    public static final int bright_foreground_inverse_material_light = 1317;
    public static final int bright_foreground_material_dark = 1318;
    public static final int bright_foreground_material_light = 1319;
    public static final int brown = 1320;
    public static final int button_disable = 1321;
    public static final int button_material_dark = 1322;
    public static final int button_material_light = 1323;
    public static final int calendar_background = 1324;
    public static final int calendar_circle_1 = 1325;
    public static final int calendar_circle_2 = 1326;
    public static final int calendar_circle_3 = 1327;
    public static final int calendar_current_day_ring = 1328;
    public static final int calendar_day_of_the_month_font = 1329;
    public static final int calendar_month_arrow = 1330;
    public static final int calendar_month_font = 1331;
    public static final int calendar_selected_day_font = 1332;
    public static final int cardview_dark_background = 1333;
    public static final int cardview_light_background = 1334;
    public static final int cardview_shadow_end_color = 1335;
    public static final int cardview_shadow_start_color = 1336;
    public static final int cast_expanded_controller_ad_container_white_stripe_color = 1337;
    public static final int cast_expanded_controller_ad_label_background_color = 1338;
    public static final int cast_expanded_controller_background_color = 1339;
    public static final int cast_expanded_controller_progress_text_color = 1340;
    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 1341;
    public static final int cast_expanded_controller_text_color = 1342;
    public static final int cast_intro_overlay_background_color = 1343;
    public static final int cast_intro_overlay_button_background_color = 1344;
    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 1345;
    public static final int cast_libraries_material_featurehighlight_text_body_color = 1346;
    public static final int cast_libraries_material_featurehighlight_text_header_color = 1347;
    /**
     * colorAccent through colorWhiteTransparent (1348 to 1379) come before color_00864A (1380)
     * because their uppercase second parts sort before '_'. colorgray (1394) comes after every
     * color_ name because 'g' (103) sorts after '_' (95).
     */
    public static final int colorAccent = 1348;
    public static final int colorBlack = 1349;
    public static final int colorBlack40 = 1350;
    public static final int colorBlackTransparent = 1351;
    public static final int colorBlackTransparent2 = 1352;
    public static final int colorBorder = 1353;
    public static final int colorColumn1 = 1354;
    public static final int colorColumn2 = 1355;
    public static final int colorColumn3 = 1356;
    public static final int colorDarkGray = 1357;
    public static final int colorDarkGrayLight = 1358;
    public static final int colorDivider = 1359;
    public static final int colorGray = 1360;
    public static final int colorGrayBackground = 1361;
    public static final int colorGrayDark = 1362;
    public static final int colorGrayLight = 1363;
    public static final int colorGrayPress = 1364;
    public static final int colorGraySearchBackground = 1365;
    public static final int colorOrange = 1366;
    public static final int colorPressWhite = 1367;
    public static final int colorPrimary = 1368;
    public static final int colorPrimaryDark = 1369;
    public static final int colorPrimaryLight = 1370;
    public static final int colorPrimaryTransparent = 1371;
    public static final int colorRed = 1372;
    public static final int colorSelect = 1373;
    public static final int colorShadedPrimary = 1374;
    public static final int colorShopee = 1375;
    public static final int colorTextGray = 1376;
    public static final int colorTransparent = 1377;
    public static final int colorWhite = 1378;
    public static final int colorWhiteTransparent = 1379;
    /**
     * The names are used as they stand. Inserting one between here and color_animation shifts
     * every value from 1384 upward.
     */
    public static final int color_00864A = 1380;
    public static final int color_2F7ED8 = 1381;
    public static final int color_EB5757 = 1382;
    public static final int color_FF7F00 = 1383;
    public static final int color_animation = 1384;
    public static final int color_disable = 1385;
    public static final int color_gray = 1386;
    public static final int color_gray_disable = 1387;
    public static final int color_gray_disable_list_order = 1388;
    public static final int color_item_odd = 1389;
    public static final int color_line_order = 1390;
    public static final int color_popup_header = 1391;
    public static final int color_wrong_form_transhipment = 1392;
    public static final int color_wrong_transhipment_pickup_form = 1393;
    public static final int colorgray = 1394;
    public static final int com_maxproj_calendarpicker_SteelBlue = 1395;
    public static final int common_action_bar_splitter = 1396;
    public static final int common_google_signin_btn_text_dark = 1397;
    public static final int common_google_signin_btn_text_dark_default = 1398;
    public static final int common_google_signin_btn_text_dark_disabled = 1399;
    public static final int common_google_signin_btn_text_dark_focused = 1400;
    public static final int common_google_signin_btn_text_dark_pressed = 1401;
    public static final int common_google_signin_btn_text_light = 1402;
    public static final int common_google_signin_btn_text_light_default = 1403;
    public static final int common_google_signin_btn_text_light_disabled = 1404;
    public static final int common_google_signin_btn_text_light_focused = 1405;
    public static final int common_google_signin_btn_text_light_pressed = 1406;
    public static final int common_google_signin_btn_tint = 1407;
    public static final int common_signin_btn_dark_text_disabled = 1408;
    public static final int common_signin_btn_light_text_focused = 1409;
    public static final int conntent_commnet = 1410;
    public static final int content_ticket = 1411;
    /**
     * dark_gray (1412) and dark_grey (1413) are separate constants with different values.
     * Replacing one with the other changes which number a caller receives.
     */
    public static final int dark_gray = 1412;
    public static final int dark_grey = 1413;
    public static final int default_overlay_color = 1414;
    public static final int design_bottom_navigation_shadow_color = 1415;
    public static final int design_default_color_primary = 1416;
    public static final int design_default_color_primary_dark = 1417;
    public static final int design_error = 1418;
    public static final int design_fab_shadow_end_color = 1419;
    public static final int design_fab_shadow_mid_color = 1420;
    public static final int design_fab_shadow_start_color = 1421;
    public static final int design_fab_stroke_end_inner_color = 1422;
    public static final int design_fab_stroke_end_outer_color = 1423;
    public static final int design_fab_stroke_top_inner_color = 1424;
    public static final int design_fab_stroke_top_outer_color = 1425;
    public static final int design_snackbar_background_color = 1426;
    public static final int design_tint_password_toggle = 1427;
    public static final int dim_foreground_disabled_material_dark = 1428;
    public static final int dim_foreground_disabled_material_light = 1429;
    public static final int dim_foreground_material_dark = 1430;
    public static final int dim_foreground_material_light = 1431;
    public static final int error_color_material = 1432;
    public static final int error_color_material_dark = 1433;
    public static final int error_color_material_light = 1434;
    public static final int foreground_material_dark = 1435;
    public static final int foreground_material_light = 1436;
    public static final int gray = 1437;
    public static final int gray1 = 1438;
    public static final int gray2 = 1439;
    public static final int gray600 = 1440;
    /**
     * grayDark (1441) and gray_dark (1448) differ in value. Seven entries lie between them because
     * uppercase continuations sort before '_' ones.
     */
    public static final int grayDark = 1441;
    public static final int grayLine = 1442;
    public static final int grayXetai = 1443;
    public static final int gray_2 = 1444;
    public static final int gray_3 = 1445;
    public static final int gray_90 = 1446;
    public static final int gray_bold = 1447;
    public static final int gray_dark = 1448;
    public static final int gray_mini = 1449;
    public static final int green200 = 1450;
    public static final int green_90 = 1451;
    public static final int grey5 = 1452;
    public static final int half_black = 1453;
    public static final int highlighted_text_material_dark = 1454;
    public static final int highlighted_text_material_light = 1455;
    public static final int hint_gray = 1456;
    public static final int kprogresshud_default_color = 1457;
    public static final int kprogresshud_grey_color = 1458;
    public static final int lightGray = 1459;
    public static final int lightGrayDark = 1460;
    public static final int lightWeightkGray = 1461;
    public static final int light_gray = 1462;
    public static final int light_gray_35 = 1463;
    public static final int light_gray_70 = 1464;
    public static final int light_gray_bg = 1465;
    public static final int like = 1466;
    public static final int lineGray = 1467;
    public static final int lineMap = 1468;
    public static final int line_chart_fill = 1469;
    public static final int line_chart_line = 1470;
    public static final int lines_panel_pickerui = 1471;
    public static final int material_blue_grey_800 = 1472;
    public static final int material_blue_grey_900 = 1473;
    public static final int material_blue_grey_950 = 1474;
    public static final int material_deep_teal_200 = 1475;
    public static final int material_deep_teal_500 = 1476;
    public static final int material_grey_100 = 1477;
    public static final int material_grey_300 = 1478;
    public static final int material_grey_50 = 1479;
    public static final int material_grey_600 = 1480;
    public static final int material_grey_800 = 1481;
    public static final int material_grey_850 = 1482;
    public static final int material_grey_900 = 1483;
    public static final int mediumGray = 1484;
    public static final int midGreen = 1485;
    public static final int mtrl_bottom_nav_colored_item_tint = 1486;
    public static final int mtrl_bottom_nav_item_tint = 1487;
    public static final int mtrl_btn_bg_color_disabled = 1488;
    public static final int mtrl_btn_bg_color_selector = 1489;
    public static final int mtrl_btn_ripple_color = 1490;
    public static final int mtrl_btn_stroke_color_selector = 1491;
    public static final int mtrl_btn_text_btn_ripple_color = 1492;
    public static final int mtrl_btn_text_color_disabled = 1493;
    public static final int mtrl_btn_text_color_selector = 1494;
    public static final int mtrl_btn_transparent_bg_color = 1495;
    public static final int mtrl_chip_background_color = 1496;
    public static final int mtrl_chip_close_icon_tint = 1497;
    public static final int mtrl_chip_ripple_color = 1498;
    public static final int mtrl_chip_text_color = 1499;
    public static final int mtrl_fab_ripple_color = 1500;
    public static final int mtrl_scrim_color = 1501;
    public static final int mtrl_tabs_colored_ripple_color = 1502;
    public static final int mtrl_tabs_icon_color_selector = 1503;
    public static final int mtrl_tabs_icon_color_selector_colored = 1504;
    public static final int mtrl_tabs_legacy_text_color_selector = 1505;
    public static final int mtrl_tabs_ripple_color = 1506;
    public static final int mtrl_text_btn_text_color_selector = 1507;
    public static final int mtrl_textinput_default_box_stroke_color = 1508;
    public static final int mtrl_textinput_disabled_color = 1509;
    public static final int mtrl_textinput_filled_box_default_background_color = 1510;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1511;
    public static final int notification_action_color_filter = 1512;
    public static final int notification_icon_bg_color = 1513;
    public static final int notification_material_background_media_default_color = 1514;
    public static final int orange = 1515;
    public static final int orange_promotion = 1516;
    public static final int orangenow = 1517;
    public static final int pink = 1518;
    public static final int place_autocomplete_prediction_primary_text = 1519;
    public static final int place_autocomplete_prediction_primary_text_highlight = 1520;
    public static final int place_autocomplete_prediction_secondary_text = 1521;
    public static final int place_autocomplete_search_hint = 1522;
    public static final int place_autocomplete_search_text = 1523;
    public static final int place_autocomplete_separator = 1524;
    public static final int primary_dark_material_dark = 1525;
    public static final int primary_dark_material_light = 1526;
    public static final int primary_material_dark = 1527;
    public static final int primary_material_light = 1528;
    public static final int primary_text_default_material_dark = 1529;
    public static final int primary_text_default_material_light = 1530;
    public static final int primary_text_disabled_material_dark = 1531;
    public static final int primary_text_disabled_material_light = 1532;
    public static final int red = 1533;
    public static final int red_90 = 1534;
    public static final int red_ticket = 1535;
    public static final int ripple_material_dark = 1536;
    public static final int ripple_material_light = 1537;
    public static final int sandybrown = 1538;
    public static final int secondary_text_default_material_dark = 1539;
    public static final int secondary_text_default_material_light = 1540;
    public static final int secondary_text_disabled_material_dark = 1541;
    public static final int secondary_text_disabled_material_light = 1542;
    public static final int silver = 1543;
    public static final int switch_thumb_disabled_material_dark = 1544;
    public static final int switch_thumb_disabled_material_light = 1545;
    public static final int switch_thumb_material_dark = 1546;
    public static final int switch_thumb_material_light = 1547;
    public static final int switch_thumb_normal_material_dark = 1548;
    public static final int switch_thumb_normal_material_light = 1549;
    public static final int tan = 1550;
    public static final int textColorPrimary = 1551;
    public static final int textColorPrimaryDark = 1552;
    public static final int textDarkGray = 1553;
    public static final int text_center_pickerui = 1554;
    public static final int text_no_center_pickerui = 1555;
    public static final int title_commnet = 1556;
    public static final int tooltip_background_dark = 1557;
    public static final int tooltip_background_light = 1558;
    public static final int tranparent_dark_gray = 1559;
    /**
     * transparent (1560) and colorTransparent (1377) are unrelated numbers. Equality checks
     * between them never match.
     */
    public static final int transparent = 1560;
    public static final int viewfinder_border = 1561;
    public static final int viewfinder_laser = 1562;
    public static final int viewfinder_mask = 1563;
    public static final int violet = 1564;
    public static final int wallet_bright_foreground_disabled_holo_light = 1565;
    public static final int wallet_bright_foreground_holo_dark = 1566;
    public static final int wallet_bright_foreground_holo_light = 1567;
    public static final int wallet_dim_foreground_disabled_holo_dark = 1568;
    public static final int wallet_dim_foreground_holo_dark = 1569;
    public static final int wallet_highlighted_text_holo_dark = 1570;
    public static final int wallet_highlighted_text_holo_light = 1571;
    public static final int wallet_hint_foreground_holo_dark = 1572;
    public static final int wallet_hint_foreground_holo_light = 1573;
    public static final int wallet_holo_blue_light = 1574;
    public static final int wallet_link_text_light = 1575;
    public static final int wallet_primary_text_holo_light = 1576;
    public static final int wallet_secondary_text_holo_dark = 1577;
    public static final int white = 1578;
    public static final int white35 = 1579;
    public static final int white_pressed = 1580;
    public static final int white_transparent = 1581;
    public static final int work_bg_1 = 1582;
    public static final int yellow = 1583;
    /**
     * This is the highest value in the file. A name added after it in sort order would take 1585.
     */
    public static final int yellow2 = 1584;
  }
}
