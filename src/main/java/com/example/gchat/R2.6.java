package com.example.gchat;

/**
 * Every field in this class is a public static final int set from a literal, so it is a
 * compile-time constant. Java copies such values into each class that reads them when that class
 * is compiled. If a number here changes, any class built against the old number keeps using the
 * old one until it is recompiled as well.
 */
public final class R2 {

  /**
   * The values here run without gaps from 7219 to 7381, which gives 163 names on 163 lines. Each
   * number appears exactly once. Two names sharing a value could not be told apart by anything
   * that compares the ints. A new entry needs a number not already in this range and not in the
   * drawable range, for example 7382. It also cannot be 7218 if the drawable block ever grows up
   * to it.
   */
  public static final class id {
    /**
     * Since these are constant expressions, they can appear directly as case labels in a switch.
     * Any two labels in the same switch must differ, which the one-value-per-name rule of this
     * class guarantees.
     */
    public static final int viewAction = 7226;
    public static final int viewAddCustomer = 7227;
    public static final int viewAddProduct = 7228;
    public static final int viewAddress3 = 7229;
    public static final int viewAddress4 = 7230;
    public static final int viewAddressCustomerShort = 7231;
    public static final int viewAddressDetail = 7232;
    public static final int viewAddressPick = 7233;
    public static final int viewAppointment = 7234;
    public static final int viewAvatar = 7235;
    public static final int viewBC = 7236;
    public static final int viewBCGood = 7237;
    public static final int viewBackAction = 7238;
    public static final int viewBackBC = 7239;
    public static final int viewBad = 7240;
    public static final int viewBg = 7241;
    public static final int viewBigsize = 7242;
    public static final int viewBlur = 7243;
    public static final int viewCB = 7244;
    public static final int viewCODFast = 7245;
    public static final int viewCODFast2 = 7246;
    public static final int viewChannel = 7247;
    public static final int viewCk = 7248;
    public static final int viewCk2 = 7249;
    public static final int viewConfirmAddress = 7250;
    public static final int viewConfirmBank = 7251;
    public static final int viewConfirmEmail = 7252;
    public static final int viewConfirmTel = 7253;
    public static final int viewConstraintLayout = 7254;
    public static final int viewContent = 7255;
    public static final int viewCreateOrder = 7256;
    public static final int viewCustomer = 7257;
    public static final int viewCustomerFull = 7258;
    public static final int viewCustomerSelected = 7259;
    public static final int viewCustomerShort = 7260;
    public static final int viewDetail = 7261;
    public static final int viewDistrict = 7262;
    public static final int viewEco = 7263;
    public static final int viewEditInfoCustomer = 7264;
    public static final int viewEditName = 7265;
    public static final int viewEdtTip = 7266;
    public static final int viewEnd = 7267;
    public static final int viewEnterCustomer = 7268;
    public static final int viewEvent = 7269;
    public static final int viewExpectedNormal = 7270;
    public static final int viewFeedbackAndSave = 7271;
    public static final int viewFly = 7272;
    public static final int viewFragment = 7273;
    public static final int viewGood = 7274;
    public static final int viewHeader = 7275;
    public static final int viewHeaderNoteCorona = 7276;
    public static final int viewHide = 7277;
    public static final int viewHideVaildAddress = 7278;
    public static final int viewIconArrow = 7279;
    public static final int viewImageAvatar = 7280;
    public static final int viewImagePersonal = 7281;
    public static final int viewImageVideo = 7282;
    public static final int viewIndex = 7283;
    public static final int viewInfo = 7284;
    public static final int viewInfoCompact = 7285;
    public static final int viewInfoCustomer = 7286;
    public static final int viewInfoCustomerFull = 7287;
    public static final int viewInfoCustomerShort = 7288;
    public static final int viewInfoEco = 7289;
    public static final int viewInfoEdit = 7290;
    public static final int viewInfoNormal = 7291;
    public static final int viewInfoPhone = 7292;
    public static final int viewInfoSort = 7293;
    public static final int viewLine = 7294;
    public static final int viewListBad = 7295;
    public static final int viewListCategories = 7296;
    public static final int viewListCategoriesTransport = 7297;
    public static final int viewListNV = 7298;
    public static final int viewListPC = 7299;
    public static final int viewListSearch = 7300;
    public static final int viewListUserBad = 7301;
    public static final int viewLoading = 7302;
    public static final int viewMain = 7303;
    public static final int viewMainCreateProduct = 7304;
    public static final int viewMainSearchProduct = 7305;
    public static final int viewNewMsg = 7306;
    public static final int viewNote = 7307;
    public static final int viewNoteCorona = 7308;
    public static final int viewNotifyNote = 7309;
    public static final int viewNotifySelectShift = 7310;
    public static final int viewPadding = 7311;
    public static final int viewPager = 7312;
    public static final int viewPhone = 7313;
    public static final int viewPickToPlace = 7314;
    public static final int viewPickToPostOffice = 7315;
    public static final int viewPostOfficeDeliver = 7316;
    public static final int viewProduct = 7317;
    public static final int viewProgressBar = 7318;
    public static final int viewProvince = 7319;
    public static final int viewRBEco = 7320;
    public static final int viewRBXFast = 7321;
    public static final int viewRoad = 7322;
    public static final int viewScheduledDeliverTime = 7323;
    public static final int viewScheduledDeliverTimeText = 7324;
    public static final int viewScheduledDeliverTimeXfast = 7325;
    public static final int viewSearch = 7326;
    public static final int viewSearchBC = 7327;
    public static final int viewSearchBCGood = 7328;
    public static final int viewSearchProduct = 7329;
    public static final int viewSearchSearchUserBad = 7330;
    public static final int viewSeen = 7331;
    public static final int viewSelectPkg = 7332;
    public static final int viewSelectPostOffice = 7333;
    public static final int viewSelectShift = 7334;
    public static final int viewSelectValue = 7335;
    public static final int viewService = 7336;
    public static final int viewShow = 7337;
    public static final int viewSize = 7338;
    public static final int viewStart = 7339;
    public static final int viewSuggestMoshop = 7340;
    public static final int viewTip = 7341;
    public static final int viewTitle = 7342;
    public static final int viewTop = 7343;
    public static final int viewTransfer = 7344;
    public static final int viewTypeEco = 7345;
    public static final int viewUnSearch = 7346;
    public static final int viewUpdate = 7347;
    public static final int viewWainningRoad = 7348;
    public static final int viewXFastExpected = 7349;
    public static final int viewXfast = 7350;
    public static final int viewXfastRoad = 7351;
    public static final int view_alpha = 7352;
    /**
     * viewBg (7241) and view_bg (7353) are separate constants with different numbers. The same
     * holds for viewLine and view_line (7294 and 7357), viewMain and view_main (7303 and 7358),
     * and viewPager and view_pager (7312 and 7362). Choosing the wrong spelling compiles and
     * selects the other value.
     */
    public static final int view_bg = 7353;
    public static final int view_click_rv_history_call = 7354;
    public static final int view_icon_tab = 7355;
    public static final int view_input_message = 7356;
    public static final int view_line = 7357;
    public static final int view_main = 7358;
    public static final int view_mess_quoted = 7359;
    public static final int view_new_mess = 7360;
    public static final int view_offset_helper = 7361;
    public static final int view_pager = 7362;
    public static final int view_passive_ll = 7363;
    public static final int view_positive_ll = 7364;
    public static final int view_process = 7365;
    public static final int view_tree_view_model_store_owner = 7366;
    public static final int visible = 7367;
    public static final int visible_removing_fragment_view_tag = 7368;
    public static final int vp_show_image_message_preview = 7369;
    public static final int warning_50_tv = 7370;
    public static final int warning_view_tv = 7371;
    /**
     * Java names are case-sensitive, so webView (7372) and webview (7373) are two separate
     * constants. Swapping one for the other compiles without error and silently selects a
     * different value.
     */
    public static final int webView = 7372;
    public static final int webview = 7373;
    public static final int wednesday = 7374;
    public static final int week = 7375;
    public static final int wide = 7376;
    public static final int withText = 7377;
    public static final int wrap = 7378;
    public static final int wrap_content = 7379;
    public static final int wrap_reverse = 7380;
    public static final int zoom = 7381;
    /**
     * These seven entries hold the lowest values in the class, 7219 to 7225, even though they are
     * listed last. Reading order here does not follow numeric order. Anyone who wants the smallest
     * or largest id must compare the numbers, not rely on their position.
     */
    public static final int video_play_button_rl = 7219;
    public static final int video_play_iv = 7220;
    public static final int video_preview_iv = 7221;
    public static final int videoview = 7222;
    /**
     * Names are ordered as strings, not by their numeric suffix. That is why view10 (7224) sits
     * between view1 (7223) and view4 (7225). A name such as view2 would also sort before view4,
     * but its number has to come from outside the used range. Renumbering the neighbours would
     * change constants that other classes have already copied.
     */
    public static final int view1 = 7223;
    public static final int view10 = 7224;
    public static final int view4 = 7225;
  }

  /**
   * The values here run without gaps from 2614 to 2878, which gives 265 names on 265 lines. They
   * do not overlap the id block, which starts at 7219. Because the ranges are disjoint, a number
   * read from one class never also names an entry in the other.
   */
  public static final class drawable {
    /**
     * Within this class the values rise by one in the same order as the names. This holds only
     * because each value is written out as a literal. Inserting a name in the middle does not move
     * the numbers below it, so alphabetical order and numeric order stop matching unless every
     * later value is rewritten.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2614;
    public static final int abc_action_bar_item_background_material = 2615;
    public static final int abc_btn_borderless_material = 2616;
    public static final int abc_btn_check_material = 2617;
    public static final int abc_btn_check_material_anim = 2618;
    public static final int abc_btn_check_to_on_mtrl_000 = 2619;
    public static final int abc_btn_check_to_on_mtrl_015 = 2620;
    public static final int abc_btn_colored_material = 2621;
    public static final int abc_btn_default_mtrl_shape = 2622;
    public static final int abc_btn_radio_material = 2623;
    public static final int abc_btn_radio_material_anim = 2624;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2625;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2626;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2627;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2628;
    public static final int abc_cab_background_internal_bg = 2629;
    public static final int abc_cab_background_top_material = 2630;
    public static final int abc_cab_background_top_mtrl_alpha = 2631;
    public static final int abc_control_background_material = 2632;
    public static final int abc_dialog_material_background = 2633;
    public static final int abc_edit_text_material = 2634;
    public static final int abc_ic_ab_back_material = 2635;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2636;
    public static final int abc_ic_clear_material = 2637;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2638;
    public static final int abc_ic_go_search_api_material = 2639;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2640;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2641;
    public static final int abc_ic_menu_overflow_material = 2642;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2643;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2644;
    public static final int abc_ic_menu_share_mtrl_alpha = 2645;
    public static final int abc_ic_search_api_material = 2646;
    public static final int abc_ic_star_black_16dp = 2647;
    public static final int abc_ic_star_black_36dp = 2648;
    public static final int abc_ic_star_black_48dp = 2649;
    public static final int abc_ic_star_half_black_16dp = 2650;
    public static final int abc_ic_star_half_black_36dp = 2651;
    public static final int abc_ic_star_half_black_48dp = 2652;
    public static final int abc_ic_voice_search_api_material = 2653;
    public static final int abc_item_background_holo_dark = 2654;
    public static final int abc_item_background_holo_light = 2655;
    public static final int abc_list_divider_material = 2656;
    public static final int abc_list_divider_mtrl_alpha = 2657;
    public static final int abc_list_focused_holo = 2658;
    public static final int abc_list_longpressed_holo = 2659;
    public static final int abc_list_pressed_holo_dark = 2660;
    public static final int abc_list_pressed_holo_light = 2661;
    public static final int abc_list_selector_background_transition_holo_dark = 2662;
    public static final int abc_list_selector_background_transition_holo_light = 2663;
    public static final int abc_list_selector_disabled_holo_dark = 2664;
    public static final int abc_list_selector_disabled_holo_light = 2665;
    public static final int abc_list_selector_holo_dark = 2666;
    public static final int abc_list_selector_holo_light = 2667;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2668;
    public static final int abc_popup_background_mtrl_mult = 2669;
    public static final int abc_ratingbar_indicator_material = 2670;
    public static final int abc_ratingbar_material = 2671;
    public static final int abc_ratingbar_small_material = 2672;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2673;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2674;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2675;
    public static final int abc_scrubber_primary_mtrl_alpha = 2676;
    public static final int abc_scrubber_track_mtrl_alpha = 2677;
    public static final int abc_seekbar_thumb_material = 2678;
    public static final int abc_seekbar_tick_mark_material = 2679;
    public static final int abc_seekbar_track_material = 2680;
    public static final int abc_spinner_mtrl_am_alpha = 2681;
    public static final int abc_spinner_textfield_background_material = 2682;
    public static final int abc_switch_thumb_material = 2683;
    public static final int abc_switch_track_mtrl_alpha = 2684;
    public static final int abc_tab_indicator_material = 2685;
    public static final int abc_tab_indicator_mtrl_alpha = 2686;
    public static final int abc_text_cursor_material = 2687;
    public static final int abc_text_select_handle_left_mtrl_dark = 2688;
    public static final int abc_text_select_handle_left_mtrl_light = 2689;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2690;
    public static final int abc_text_select_handle_middle_mtrl_light = 2691;
    public static final int abc_text_select_handle_right_mtrl_dark = 2692;
    public static final int abc_text_select_handle_right_mtrl_light = 2693;
    public static final int abc_textfield_activated_mtrl_alpha = 2694;
    public static final int abc_textfield_default_mtrl_alpha = 2695;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2696;
    public static final int abc_textfield_search_default_mtrl_alpha = 2697;
    public static final int abc_textfield_search_material = 2698;
    public static final int abc_vector_test = 2699;
    public static final int ac_default_header = 2700;
    public static final int attachment = 2701;
    public static final int av_audio_answer = 2702;
    public static final int av_audio_answer_hover = 2703;
    public static final int av_audio_answer_selector = 2704;
    public static final int av_camera = 2705;
    public static final int av_camera_hover = 2706;
    public static final int av_float_audio = 2707;
    public static final int av_float_bg = 2708;
    public static final int av_handfree = 2709;
    public static final int av_handfree_hover = 2710;
    public static final int av_hang_up = 2711;
    public static final int av_hang_up_hover = 2712;
    public static final int av_hangup_selector = 2713;
    public static final int av_microphone_selector = 2714;
    public static final int av_minimize = 2715;
    public static final int av_mute = 2716;
    public static final int av_mute_hover = 2717;
    public static final int av_mute_selector = 2718;
    public static final int av_phone = 2719;
    public static final int av_record_audio_selector = 2720;
    public static final int av_send_record_audio_selector = 2721;
    public static final int av_speaker_selector = 2722;
    public static final int av_switch_camera_selector = 2723;
    public static final int av_video_answer = 2724;
    public static final int av_video_answer_hover = 2725;
    public static final int av_video_answer_selector = 2726;
    public static final int avd_hide_password = 2727;
    public static final int avd_show_password = 2728;
    public static final int background_app_v2 = 2729;
    public static final int background_circle_cancel_ios = 2730;
    public static final int background_circle_cancel_ios_facebook = 2731;
    public static final int background_circle_cancel_ios_instagram = 2732;
    public static final int background_circle_cancel_ios_zalo = 2733;
    public static final int background_circle_gray = 2734;
    public static final int background_circle_gray_dark = 2735;
    public static final int background_circle_green = 2736;
    public static final int background_circle_ios = 2737;
    public static final int background_incoming_message = 2738;
    public static final int background_outgoing_message = 2739;
    public static final int background_tv_reaction = 2740;
    public static final int banggia_eco = 2741;
    public static final int bg_alpha_new_mess_border_50 = 2742;
    public static final int bg_alpha_while_border_5dp = 2743;
    public static final int bg_black_95_corner_topleft_bottomleft = 2744;
    public static final int bg_black_round_radius_5dp = 2745;
    public static final int bg_black_text_line = 2746;
    public static final int bg_boder_title_green = 2747;
    public static final int bg_border_popup_default = 2748;
    public static final int bg_border_popup_ios_order = 2749;
    public static final int bg_border_radius_10dp_gray = 2750;
    public static final int bg_border_radius_10dp_green = 2751;
    public static final int bg_bottom_sheet_dialog_fragment = 2752;
    public static final int bg_bottom_sheet_fragment = 2753;
    public static final int bg_button_choose_primary = 2754;
    public static final int bg_circle_gray_latch = 2755;
    public static final int bg_circle_red = 2756;
    public static final int bg_corner_border = 2757;
    public static final int bg_dark_gray_round_radius_nostroke_10dp = 2758;
    public static final int bg_default = 2759;
    public static final int bg_disable_gray_corner_10_fill = 2760;
    public static final int bg_dotted_line_vertical = 2761;
    public static final int bg_edt_darker_gray = 2762;
    public static final int bg_edt_infor_acc = 2763;
    public static final int bg_full_3dp_stroke_gray = 2764;
    public static final int bg_full_solid_green = 2765;
    public static final int bg_full_stroke_green = 2766;
    public static final int bg_full_stroke_light_gray = 2767;
    public static final int bg_full_stroke_red = 2768;
    public static final int bg_gradient_black_transparent_90 = 2769;
    public static final int bg_gray_action_request = 2770;
    public static final int bg_gray_background_button_round_radius_20dp_order = 2771;
    public static final int bg_gray_background_round_radius_5dp = 2772;
    public static final int bg_gray_circle = 2773;
    public static final int bg_gray_corner_10_fill = 2774;
    public static final int bg_gray_corner_10_stroke_1 = 2775;
    public static final int bg_gray_corner_bottom_left_and_right = 2776;
    public static final int bg_gray_ios_round_radius_10dp = 2777;
    public static final int bg_gray_ios_round_radius_5dp = 2778;
    public static final int bg_gray_light_round_no_stroke_radius_3dp = 2779;
    public static final int bg_gray_light_round_stroke_radius_5dp = 2780;
    public static final int bg_gray_light_top_left_right_radius_5dp = 2781;
    public static final int bg_gray_moshop_top_radius_5dp = 2782;
    public static final int bg_gray_radius_3dp_search = 2783;
    public static final int bg_gray_radius_4dp_moshop = 2784;
    public static final int bg_gray_radius_5dp = 2785;
    public static final int bg_gray_round_boder_radius_5dp = 2786;
    public static final int bg_gray_round_bottom_radius_10dp = 2787;
    public static final int bg_gray_round_bottom_radius_5dp = 2788;
    public static final int bg_gray_round_no_boder_radius_10dp = 2789;
    public static final int bg_gray_round_no_boder_radius_5dp = 2790;
    public static final int bg_gray_round_no_stroke_radius_3dp = 2791;
    public static final int bg_gray_round_nostroke_radius_2dp = 2792;
    public static final int bg_gray_round_nostroke_radius_5dp = 2793;
    public static final int bg_gray_round_radius = 2794;
    public static final int bg_gray_round_radius_20dp_press = 2795;
    public static final int bg_gray_round_radius_20dp_selector = 2796;
    public static final int bg_gray_round_radius_3dp = 2797;
    public static final int bg_gray_round_radius_5dp = 2798;
    public static final int bg_gray_round_radius_5dp_press = 2799;
    public static final int bg_gray_round_radius_light_3dp = 2800;
    public static final int bg_gray_round_radius_nostroke_10dp = 2801;
    public static final int bg_gray_under_line = 2802;
    public static final int bg_gray_under_line_spinner = 2803;
    public static final int bg_green_bottom_left_radius_5dp = 2804;
    public static final int bg_green_bottom_left_right_radius_5dp = 2805;
    public static final int bg_green_circle_with_border = 2806;
    public static final int bg_green_moshop_top_radius_5dp = 2807;
    public static final int bg_green_nostroke_radius_2dp = 2808;
    public static final int bg_green_radius_5dp = 2809;
    public static final int bg_green_round_no_stroke_radius_13dp = 2810;
    public static final int bg_green_round_no_stroke_radius_20dp = 2811;
    public static final int bg_green_round_no_stroke_radius_3dp = 2812;
    public static final int bg_green_round_no_stroke_radius_5dp = 2813;
    public static final int bg_green_round_nostroke_bg_radius_2dp = 2814;
    public static final int bg_green_round_radius_20dp = 2815;
    public static final int bg_green_round_radius_3dp = 2816;
    public static final int bg_green_round_radius_5dp = 2817;
    public static final int bg_green_round_radius_5dp_stroke = 2818;
    public static final int bg_green_round_radius_5dp_stroke_v2 = 2819;
    public static final int bg_green_round_radius_nostroke_10dp = 2820;
    public static final int bg_green_round_radius_nostroke_5dp = 2821;
    public static final int bg_green_top_left_right_radius_5dp = 2822;
    public static final int bg_green_top_radius_5dp = 2823;
    public static final int bg_green_under_line = 2824;
    public static final int bg_header_dialog_nostroke_radius_5 = 2825;
    public static final int bg_horizontal_dotted_line = 2826;
    public static final int bg_ios_color_top_left_right_border_radius_5dp = 2827;
    public static final int bg_light_gray_circle_with_border_white = 2828;
    public static final int bg_light_gray_under_line = 2829;
    public static final int bg_light_green_circle_with_border = 2830;
    public static final int bg_light_green_circle_with_border_white = 2831;
    public static final int bg_light_green_round_radius_20dp = 2832;
    public static final int bg_like_ios_round_no_boder_radius_10dp = 2833;
    public static final int bg_more_moshop = 2834;
    public static final int bg_orange_order_round_stroke_radius_5dp = 2835;
    public static final int bg_orange_round_no_stroke_radius_3dp = 2836;
    public static final int bg_press_20dp_button_radius_disable = 2837;
    public static final int bg_press_button_primary = 2838;
    public static final int bg_press_button_radius_disable = 2839;
    public static final int bg_press_button_white = 2840;
    public static final int bg_press_icon_circle_white = 2841;
    public static final int bg_press_icon_circle_white_right = 2842;
    public static final int bg_radius_no_stroke_green_tag = 2843;
    public static final int bg_radius_no_stroke_grey_10dp = 2844;
    public static final int bg_radius_no_stroke_grey_tag = 2845;
    public static final int bg_radius_stroke_green_tag = 2846;
    public static final int bg_radius_top = 2847;
    public static final int bg_rectangle_gray = 2848;
    public static final int bg_rectangle_white_stroke_grey = 2849;
    public static final int bg_red_round_radius_nostroke_5dp = 2850;
    public static final int bg_red_under_line_order = 2851;
    public static final int bg_round_border_green_25dp = 2852;
    public static final int bg_round_border_image_radius_5dp = 2853;
    public static final int bg_round_border_ios_radius_10dp = 2854;
    public static final int bg_round_border_ios_radius_5dp = 2855;
    public static final int bg_round_border_radius_5dp = 2856;
    public static final int bg_round_border_white_5dp = 2857;
    public static final int bg_round_border_white_bottom = 2858;
    public static final int bg_round_border_white_top_left_5dp = 2859;
    public static final int bg_round_map = 2860;
    public static final int bg_round_orange_no_stroke_radius_3dp = 2861;
    public static final int bg_round_radius_10dp = 2862;
    public static final int bg_round_radius_tag = 2863;
    public static final int bg_round_radius_tag_green = 2864;
    public static final int bg_round_radius_tag_order_12dp = 2865;
    public static final int bg_round_radius_tag_selected = 2866;
    public static final int bg_scrollview = 2867;
    public static final int bg_selected_stroke_left_right_top_border_gray = 2868;
    /**
     * The six status entries take the consecutive values 2869 to 2874. That adjacency exists only
     * because their names sort together. It would break if a name sorting between them were added
     * and the block renumbered.
     */
    public static final int bg_status_vat_canceled = 2869;
    public static final int bg_status_vat_confirmed = 2870;
    public static final int bg_status_vat_draft = 2871;
    public static final int bg_status_vat_expired = 2872;
    public static final int bg_status_vat_pending = 2873;
    public static final int bg_status_vat_released = 2874;
    public static final int bg_stroke_circle = 2875;
    public static final int bg_stroke_gray_5 = 2876;
    public static final int bg_stroke_tag_gray_corner_5 = 2877;
    public static final int bg_under_line_edittext = 2878;
  }
}
