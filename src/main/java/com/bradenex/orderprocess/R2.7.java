package com.bradenex.orderprocess;

/**
 * Holds only int constants grouped into nested classes. Each field is static final with a literal
 * initializer, so it is a compile-time constant and can appear in annotation values and switch
 * case labels. Java copies such values into every class that reads them when that class is
 * compiled. A number changed here takes effect elsewhere only after those classes are recompiled
 * too.
 */
public final class R2 {

    /**
     * Values run without gaps from 1906 to 1932, 27 fields, rising by one per field in the order
     * listed. This range does not overlap the id range below, so within this file each number
     * belongs to exactly one nested class. No two fields here share a value. A duplicate would
     * break any switch that lists both fields as case labels, because the compiler rejects
     * repeated case constants.
     */
    public static final class drawable {

        /**
         * First value of the drawable run. The last field, abc_ic_menu_copy_mtrl_am_alpha, is 1906
         * + 26 = 1932, so adding a field after it with 1933 keeps the run gapless.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1906;

        public static final int abc_action_bar_item_background_material = 1907;

        public static final int abc_btn_borderless_material = 1908;

        public static final int abc_btn_check_material = 1909;

        public static final int abc_btn_check_material_anim = 1910;

        /**
         * The numeric suffixes are part of the names as they stand. This one precedes
         * abc_btn_check_to_on_mtrl_015 because the names compare character by character: "000"
         * sorts before "015" at the second digit.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1911;

        public static final int abc_btn_check_to_on_mtrl_015 = 1912;

        public static final int abc_btn_colored_material = 1913;

        public static final int abc_btn_default_mtrl_shape = 1914;

        public static final int abc_btn_radio_material = 1915;

        public static final int abc_btn_radio_material_anim = 1916;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1917;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1918;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 1919;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 1920;

        public static final int abc_cab_background_internal_bg = 1921;

        public static final int abc_cab_background_top_material = 1922;

        public static final int abc_cab_background_top_mtrl_alpha = 1923;

        public static final int abc_control_background_material = 1924;

        public static final int abc_dialog_material_background = 1925;

        public static final int abc_edit_text_material = 1926;

        public static final int abc_ic_ab_back_material = 1927;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1928;

        public static final int abc_ic_clear_material = 1929;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1930;

        public static final int abc_ic_go_search_api_material = 1931;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1932;
    }

    /**
     * Values run without gaps from 3991 to 4435, 445 fields, rising by one per field. The fields
     * are listed in ASCII order of their names. In that order capitals sort before the underscore,
     * and the underscore sorts before lowercase letters and after digits. Keeping this pattern
     * means a name inserted in the middle pushes every later value up by one. Every later field
     * would then need renumbering to stay gapless and free of duplicates. Two fields with one
     * value could not both appear as case labels in one switch.
     */
    public static final class id {

        /**
         * First value of the id run, directly after nothing else in this file. The drawable run
         * ends at 1932, so the two ranges stay apart by a wide margin.
         */
        public static final int shape_id = 3991;

        public static final int shareIv = 3992;

        public static final int shortcut = 3993;

        public static final int show = 3994;

        public static final int showCustom = 3995;

        public static final int showHome = 3996;

        /**
         * showTitle (3997) comes before show_always (3998) because the capital T sorts ahead of
         * the underscore.
         */
        public static final int showTitle = 3997;

        public static final int show_always = 3998;

        public static final int show_detail_account_tv = 3999;

        /**
         * The trailing digit 1 sorts before the underscore, so this field sits between
         * show_detail_account_tv (3999) and show_detail_account_tv_full (4001).
         */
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
         * These three names sort ahead of text (4068) because the digit 3 compares lower than the
         * letter t at the fourth character. Among themselves, "Vie2" precedes "View", which
         * precedes "Vif".
         */
        public static final int tex3tVie23w13 = 4065;

        public static final int tex3tView13 = 4066;

        public static final int tex3tVifasdae23w13 = 4067;

        public static final int text = 4068;

        public static final int text1 = 4069;

        public static final int text2 = 4070;

        /**
         * The textXxx block runs from 4071 here to textWeightPopup at 4205, 135 consecutive
         * values, all ordered by the capital letter after "text".
         */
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
         * Names compare as text, not as numbers. textView13 (4182) therefore precedes textView4
         * (4183), because "1" sorts before "4" at the first differing character.
         */
        public static final int textView13 = 4182;

        public static final int textView4 = 4183;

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

        /**
         * Fields with an underscore after "text" come after every textXxx field with a capital,
         * and before textinput_counter (4209), because the underscore sorts below the lowercase i.
         */
        public static final int text_input_password_toggle = 4206;

        public static final int text_list_view = 4207;

        public static final int text_name_shop = 4208;

        public static final int textinput_counter = 4209;

        public static final int textinput_error = 4210;

        public static final int textinput_helper_text = 4211;

        public static final int texture_view = 4212;

        public static final int thing_proto = 4213;

        public static final int time = 4214;

        public static final int title = 4215;

        public static final int titleDividerNoCustom = 4216;

        public static final int titleInfoSort = 4217;

        public static final int titleTv = 4218;

        public static final int title_history_tv = 4219;

        public static final int title_template = 4220;

        public static final int title_tv = 4221;

        public static final int title_view = 4222;

        public static final int toolbar = 4223;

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

        public static final int transition_current_scene = 4238;

        public static final int transition_layout_save = 4239;

        public static final int transition_position = 4240;

        public static final int transition_scene_layoutid_cache = 4241;

        public static final int transition_transform = 4242;

        public static final int trimModeLength = 4243;

        public static final int trimModeLine = 4244;

        /**
         * The tvXxx fields (4245 to 4264) precede tv_empty_images (4265), following the same
         * capital-before-underscore rule.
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
         * view10 (4301) precedes view4 (4302) for the same character-by-character reason as
         * textView13 and textView4.
         */
        public static final int view10 = 4301;

        public static final int view4 = 4302;

        /**
         * The viewXxx block with a capital after "view" runs from 4303 here to viewXfastRoad at
         * 4417. Lowercase-after-underscore names such as view_alpha then continue from 4418.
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

        /**
         * viewXFastExpected (4415) precedes viewXfast (4416) because the capital F sorts before
         * the lowercase f.
         */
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
         * Last value of the id run: 3991 + 444 = 4435. A field that sorts after this name would
         * take 4436.
         */
        public static final int zoom = 4435;
    }
}
