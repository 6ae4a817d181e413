package gcall.bradenex.vn;

/**
 * Holds only public static final int fields with constant initialisers, so every value is a
 * compile-time constant. The compiler copies the number into each class that reads it, rather than
 * reading this field at run time. After any value here changes, every class that uses it must be
 * recompiled, or it keeps the old number. Because the values are constant, they can also appear in
 * switch case labels and annotation arguments, where a plain static field could not.
 */
public final class R2 {
    /**
     * The three groups use separate number ranges: id runs 2422 to 2757, integer 3073 to 3093, and
     * layout 3094 to 3228. No value appears in two groups, so a number seen on its own still
     * identifies one entry. Keep the ranges apart when adding entries; the shown values leave no
     * room between integer and layout.
     */
    public static final class integer {
        /**
         * Entries are in name order and numbered one apart with no gaps. The value minus 3073
         * gives the position: abc_config_activityShortDur is 3074, one past the start.
         */
        public static final int abc_config_activityDefaultDur = 3073;
        public static final int abc_config_activityShortDur = 3074;
        public static final int anim_duration = 3075;
        public static final int anim_duration_long = 3076;
        public static final int app_bar_elevation_anim_duration = 3077;
        public static final int bottom_sheet_slide_duration = 3078;
        public static final int cancel_button_image_alpha = 3079;
        public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 3080;
        public static final int config_tooltipAnimTime = 3081;
        public static final int default_blur_radius = 3082;
        public static final int default_downsample_factor = 3083;
        public static final int design_snackbar_text_max_lines = 3084;
        public static final int design_tab_indicator_anim_duration_ms = 3085;
        public static final int google_play_services_version = 3086;
        public static final int hide_password_duration = 3087;
        public static final int mtrl_btn_anim_delay_ms = 3088;
        public static final int mtrl_btn_anim_duration_ms = 3089;
        public static final int mtrl_chip_anim_duration = 3090;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3091;
        public static final int show_password_duration = 3092;
        /**
         * This is the last integer value, 3093, and layout starts at 3094. Appending an entry here
         * would take 3094 and clash with layout.abc_action_bar_title_item, unless the layout range
         * is moved as well.
         */
        public static final int status_bar_notification_info_maxnum = 3093;
    }

    /**
     * The 336 entries, 2422 through 2757, are numbered consecutively in case-sensitive character
     * order of their names. Every name starting with an uppercase letter sorts before every
     * lowercase one. Inserting a name in the middle pushes each later value up by one. Every class
     * that switches on or stores these numbers must then be recompiled together with this file.
     */
    public static final class id {
        /**
         * 2422 is the first id value, so an id's position in the group is its value minus 2422.
         * For example, Wave is 2461, position 39, the last of the uppercase-led names.
         */
        public static final int ChasingDots = 2422;
        public static final int Circle = 2423;
        public static final int CubeGrid = 2424;
        public static final int DoubleBounce = 2425;
        public static final int FULL = 2426;
        public static final int FadingCircle = 2427;
        public static final int FixedBehind = 2428;
        public static final int FixedFront = 2429;
        public static final int FoldingCube = 2430;
        public static final int MatchLayout = 2431;
        public static final int MultiplePulse = 2432;
        public static final int MultiplePulseRing = 2433;
        public static final int NO_DEBUG = 2434;
        public static final int NO_DETAIL_ADDRESS = 2435;
        public static final int NO_DETAIL_ADDRESS_AND_2 = 2436;
        public static final int PROVINCES = 2437;
        public static final int PROVINCE_WARD = 2438;
        public static final int Pulse = 2439;
        public static final int PulseRing = 2440;
        public static final int RotatingCircle = 2441;
        public static final int RotatingPlane = 2442;
        public static final int SHOW_ALL = 2443;
        public static final int SHOW_PATH = 2444;
        public static final int SHOW_PROGRESS = 2445;
        public static final int STATIONS = 2446;
        public static final int S_EXPORT = 2447;
        public static final int S_HISTORY = 2448;
        public static final int S_HISTORY_IMPORT_POSTOFFICE = 2449;
        public static final int S_IMPORT = 2450;
        public static final int S_IMPORT_POSTOFFICE = 2451;
        public static final int Scale = 2452;
        public static final int TYPE_DISTRICT = 2453;
        public static final int TYPE_PROVINCE = 2454;
        public static final int TYPE_PROVINCE_DISNABLE = 2455;
        public static final int TYPE_STREET = 2456;
        public static final int TYPE_XOM = 2457;
        public static final int ThreeBounce = 2458;
        public static final int Translate = 2459;
        public static final int WanderingCubes = 2460;
        public static final int Wave = 2461;
        /**
         * The first name starting with a lowercase letter follows directly after Wave (2461).
         * Uppercase letters sort before lowercase in this ordering, so accelerate gets 2462 even
         * though it would come first alphabetically if case were ignored.
         */
        public static final int accelerate = 2462;
        public static final int acceptImageView = 2463;
        public static final int acceptImageViewVideo = 2464;
        public static final int accessibility_action_clickable_span = 2465;
        /**
         * The numbered suffixes sort as text, not as numbers. After _0 (2466) and _1 (2467) come
         * _10 through _19 (2468 to 2477), and only then _2 at 2478. The number in the name
         * therefore cannot be used to compute the value.
         */
        public static final int accessibility_custom_action_0 = 2466;
        public static final int accessibility_custom_action_1 = 2467;
        public static final int accessibility_custom_action_10 = 2468;
        public static final int accessibility_custom_action_11 = 2469;
        public static final int accessibility_custom_action_12 = 2470;
        public static final int accessibility_custom_action_13 = 2471;
        public static final int accessibility_custom_action_14 = 2472;
        public static final int accessibility_custom_action_15 = 2473;
        public static final int accessibility_custom_action_16 = 2474;
        public static final int accessibility_custom_action_17 = 2475;
        public static final int accessibility_custom_action_18 = 2476;
        public static final int accessibility_custom_action_19 = 2477;
        /**
         * _2 lands at 2478 because the ten names _10 through _19 sort between it and _1 (2467).
         * Code that loops over these actions must list the constants by name and must not add an
         * offset to _0.
         */
        public static final int accessibility_custom_action_2 = 2478;
        public static final int accessibility_custom_action_20 = 2479;
        public static final int accessibility_custom_action_21 = 2480;
        public static final int accessibility_custom_action_22 = 2481;
        public static final int accessibility_custom_action_23 = 2482;
        public static final int accessibility_custom_action_24 = 2483;
        public static final int accessibility_custom_action_25 = 2484;
        public static final int accessibility_custom_action_26 = 2485;
        public static final int accessibility_custom_action_27 = 2486;
        public static final int accessibility_custom_action_28 = 2487;
        public static final int accessibility_custom_action_29 = 2488;
        public static final int accessibility_custom_action_3 = 2489;
        public static final int accessibility_custom_action_30 = 2490;
        public static final int accessibility_custom_action_31 = 2491;
        public static final int accessibility_custom_action_4 = 2492;
        public static final int accessibility_custom_action_5 = 2493;
        public static final int accessibility_custom_action_6 = 2494;
        public static final int accessibility_custom_action_7 = 2495;
        public static final int accessibility_custom_action_8 = 2496;
        /**
         * _9 at 2497 closes this run of 32 names. Its value is the highest of the run even though
         * _31 is the highest suffix.
         */
        public static final int accessibility_custom_action_9 = 2497;
        public static final int action0 = 2498;
        public static final int action_bar = 2499;
        public static final int action_bar_activity_content = 2500;
        public static final int action_bar_container = 2501;
        public static final int action_bar_root = 2502;
        public static final int action_bar_spinner = 2503;
        public static final int action_bar_subtitle = 2504;
        public static final int action_bar_title = 2505;
        public static final int action_container = 2506;
        public static final int action_context_bar = 2507;
        public static final int action_divider = 2508;
        public static final int action_image = 2509;
        public static final int action_menu_divider = 2510;
        public static final int action_menu_presenter = 2511;
        public static final int action_mode_bar = 2512;
        public static final int action_mode_bar_stub = 2513;
        public static final int action_mode_close_button = 2514;
        public static final int action_text = 2515;
        public static final int actions = 2516;
        public static final int activity_chooser_view_content = 2517;
        public static final int ad_container = 2518;
        public static final int ad_image_view = 2519;
        public static final int ad_in_progress_label = 2520;
        public static final int ad_label = 2521;
        public static final int add = 2522;
        public static final int adjust_height = 2523;
        public static final int adjust_width = 2524;
        public static final int alertTitle = 2525;
        public static final int align = 2526;
        public static final int aligned = 2527;
        public static final int always = 2528;
        public static final int android_pay = 2529;
        public static final int android_pay_dark = 2530;
        public static final int android_pay_light = 2531;
        public static final int android_pay_light_with_border = 2532;
        public static final int animateToEnd = 2533;
        public static final int animateToStart = 2534;
        public static final int appBar = 2535;
        public static final int arrow_iv = 2536;
        public static final int asConfigured = 2537;
        public static final int async = 2538;
        public static final int audioLayout = 2539;
        public static final int audioLinearLayout = 2540;
        public static final int audio_list_view = 2541;
        public static final int auto = 2542;
        public static final int autoComplete = 2543;
        public static final int autoCompleteToEnd = 2544;
        public static final int autoCompleteToStart = 2545;
        public static final int av_media_type = 2546;
        public static final int avatar_rl = 2547;
        public static final int background = 2548;
        public static final int background_image_view = 2549;
        public static final int background_iv = 2550;
        public static final int background_place_holder_image_view = 2551;
        public static final int baseline = 2552;
        public static final int beginning = 2553;
        public static final int blocking = 2554;
        public static final int blurred_background_image_view = 2555;
        public static final int bold = 2556;
        public static final int boldItalic = 2557;
        public static final int bold_italic = 2558;
        public static final int book_now = 2559;
        public static final int bottom = 2560;
        public static final int bottom_to_top = 2561;
        public static final int bounce = 2562;
        public static final int btnClose = 2563;
        public static final int btn_accept = 2564;
        public static final int btn_hangup = 2565;
        public static final int button = 2566;
        public static final int buttonLeft = 2567;
        public static final int buttonPanel = 2568;
        public static final int buttonRight = 2569;
        public static final int button_0 = 2570;
        public static final int button_1 = 2571;
        public static final int button_2 = 2572;
        public static final int button_3 = 2573;
        public static final int button_play_pause_toggle = 2574;
        public static final int buyButton = 2575;
        public static final int buy_now = 2576;
        public static final int buy_with = 2577;
        public static final int buy_with_google = 2578;
        public static final int cancel_action = 2579;
        public static final int capture_format_slider_call = 2580;
        public static final int capture_format_text_call = 2581;
        public static final int cast_button_type_closed_caption = 2582;
        public static final int cast_button_type_custom = 2583;
        public static final int cast_button_type_empty = 2584;
        public static final int cast_button_type_forward_30_seconds = 2585;
        public static final int cast_button_type_mute_toggle = 2586;
        public static final int cast_button_type_play_pause_toggle = 2587;
        public static final int cast_button_type_rewind_30_seconds = 2588;
        public static final int cast_button_type_skip_next = 2589;
        public static final int cast_button_type_skip_previous = 2590;
        public static final int cast_featurehighlight_help_text_body_view = 2591;
        public static final int cast_featurehighlight_help_text_header_view = 2592;
        public static final int cast_featurehighlight_view = 2593;
        public static final int cast_notification_id = 2594;
        public static final int center = 2595;
        public static final int centerCrop = 2596;
        public static final int centerInside = 2597;
        public static final int chain = 2598;
        public static final int checkbox = 2599;
        public static final int checked = 2600;
        public static final int chronometer = 2601;
        public static final int ci_floating_call_avatar = 2602;
        public static final int clamp = 2603;
        public static final int classic = 2604;
        public static final int collapseActionView = 2605;
        public static final int column = 2606;
        public static final int column_reverse = 2607;
        public static final int condensed = 2608;
        public static final int condensed_italic = 2609;
        public static final int connectedActionContainer = 2610;
        public static final int connectedAudioOnlyImageView = 2611;
        public static final int connectedDesTextView = 2612;
        public static final int connectedHangupImageView = 2613;
        public static final int contact = 2614;
        /**
         * A field named container also exists in layout, with value 3140. The two are distinct
         * constants, selected by the enclosing class name. Passing the id where a layout value is
         * expected still compiles, because both are plain int.
         */
        public static final int container = 2615;
        public static final int container_all = 2616;
        public static final int container_current = 2617;
        public static final int container_frame = 2618;
        public static final int container_frame_2 = 2619;
        public static final int container_frame_activity = 2620;
        public static final int container_rl = 2621;
        public static final int content = 2622;
        public static final int contentPanel = 2623;
        public static final int content_tv = 2624;
        public static final int controllers = 2625;
        public static final int coordinator = 2626;
        public static final int cos = 2627;
        public static final int crash_reporting_present = 2628;
        public static final int custom = 2629;
        public static final int customPanel = 2630;
        public static final int custom_checkbox_icon = 2631;
        public static final int custom_checkbox_ll_root = 2632;
        public static final int custom_checkbox_text = 2633;
        public static final int custom_ghtk_checkbox_icon = 2634;
        public static final int custom_ghtk_checkbox_ll_root = 2635;
        public static final int custom_ghtk_checkbox_text = 2636;
        public static final int dark = 2637;
        public static final int dataBinding = 2638;
        public static final int date = 2639;
        public static final int decelerate = 2640;
        public static final int decelerateAndComplete = 2641;
        public static final int decor_content_parent = 2642;
        public static final int defaul = 2643;
        public static final int default_activity_button = 2644;
        public static final int delete_iv = 2645;
        public static final int deltaRelative = 2646;
        public static final int demote_common_words = 2647;
        public static final int demote_rfc822_hostnames = 2648;
        public static final int descTextView = 2649;
        public static final int design_bottom_sheet = 2650;
        /**
         * The same name appears in layout as 3152. Code that takes this value as an int cannot
         * tell from the type which group it came from, so the qualifying class name at the call
         * site is the only check.
         */
        public static final int design_menu_item_action_area = 2651;
        public static final int design_menu_item_action_area_stub = 2652;
        public static final int design_menu_item_text = 2653;
        public static final int design_navigation_view = 2654;
        public static final int details_label = 2655;
        public static final int dialog_button = 2656;
        public static final int disableHome = 2657;
        public static final int donate_with = 2658;
        public static final int donate_with_google = 2659;
        public static final int down = 2660;
        public static final int dragDown = 2661;
        public static final int dragEnd = 2662;
        public static final int dragLeft = 2663;
        public static final int dragRight = 2664;
        public static final int dragStart = 2665;
        public static final int dragUp = 2666;
        public static final int drag_video_show_full_tv = 2667;
        public static final int durationTextView = 2668;
        public static final int easeIn = 2669;
        public static final int easeInOut = 2670;
        public static final int easeOut = 2671;
        public static final int edit_query = 2672;
        public static final int elapsedTime = 2673;
        public static final int email = 2674;
        public static final int empty = 2675;
        public static final int end = 2676;
        public static final int end_padder = 2677;
        public static final int end_text = 2678;
        public static final int error = 2679;
        public static final int expand_activities_button = 2680;
        public static final int expand_iv = 2681;
        public static final int expanded_controller_layout = 2682;
        public static final int expanded_menu = 2683;
        public static final int fab_expand_menu_button = 2684;
        public static final int fab_label = 2685;
        public static final int fill = 2686;
        public static final int filled = 2687;
        public static final int fitBottomStart = 2688;
        public static final int fitCenter = 2689;
        public static final int fitEnd = 2690;
        public static final int fitStart = 2691;
        public static final int fitXY = 2692;
        public static final int fixed = 2693;
        public static final int fl_call_action = 2694;
        public static final int flex_end = 2695;
        public static final int flex_start = 2696;
        public static final int flip = 2697;
        public static final int focusCrop = 2698;
        public static final int forever = 2699;
        public static final int fragment_container_view_tag = 2700;
        public static final int fragment_create_new_package_btn_back = 2701;
        public static final int fullscreen_video_view = 2702;
        public static final int ghost_view = 2703;
        public static final int glide_custom_view_target_tag = 2704;
        public static final int gone = 2705;
        public static final int google_wallet_classic = 2706;
        public static final int google_wallet_grayscale = 2707;
        public static final int google_wallet_monochrome = 2708;
        public static final int grayscale = 2709;
        public static final int groupTv = 2710;
        public static final int group_divider = 2711;
        public static final int group_user_name_tv = 2712;
        public static final int hangup_iv = 2713;
        public static final int header = 2714;
        public static final int header_ll = 2715;
        public static final int hind = 2716;
        public static final int holo_dark = 2717;
        public static final int holo_light = 2718;
        public static final int home = 2719;
        public static final int homeAsUp = 2720;
        public static final int honorRequest = 2721;
        public static final int horizontal = 2722;
        public static final int html = 2723;
        public static final int hybrid = 2724;
        public static final int icon = 2725;
        public static final int iconAction = 2726;
        public static final int iconActionSelect = 2727;
        public static final int icon_group = 2728;
        public static final int icon_only = 2729;
        public static final int icon_uri = 2730;
        public static final int icon_view = 2731;
        public static final int ifRoom = 2732;
        public static final int ignore = 2733;
        public static final int ignoreRequest = 2734;
        public static final int image = 2735;
        public static final int imvLoading = 2736;
        public static final int incomingActionContainer = 2737;
        public static final int incomingAudioOnlyImageView = 2738;
        public static final int incomingHangupImageView = 2739;
        public static final int index_entity_types = 2740;
        public static final int info = 2741;
        public static final int insideInset = 2742;
        public static final int insideOverlay = 2743;
        public static final int instant_message = 2744;
        public static final int intent_action = 2745;
        public static final int intent_activity = 2746;
        public static final int intent_data = 2747;
        public static final int intent_data_id = 2748;
        public static final int intent_extra_data = 2749;
        public static final int invisible = 2750;
        public static final int inviteeInfoContainer = 2751;
        public static final int italic = 2752;
        public static final int item_touch_helper_previous_elevation = 2753;
        public static final int ivLoading = 2754;
        public static final int ivNotificationCallAccept = 2755;
        public static final int ivNotificationCallReject = 2756;
        /**
         * This is the last id value, 2757. The next number in use anywhere here is 3073 in
         * integer, so a new id appended after this one does not clash with any shown value.
         */
        public static final int ivTriangle = 2757;
    }

    /**
     * The 135 entries, 3094 through 3228, continue straight on from the end of integer. They
     * follow the same name-ordered, one-apart numbering, so a layout's position is its value minus
     * 3094.
     */
    public static final class layout {
        /**
         * 3094 is exactly one past integer's last value, 3093. Moving either range means checking
         * that the other still does not overlap it.
         */
        public static final int abc_action_bar_title_item = 3094;
        public static final int abc_action_bar_up_container = 3095;
        public static final int abc_action_bar_view_list_nav_layout = 3096;
        public static final int abc_action_menu_item_layout = 3097;
        public static final int abc_action_menu_layout = 3098;
        public static final int abc_action_mode_bar = 3099;
        public static final int abc_action_mode_close_item_material = 3100;
        public static final int abc_activity_chooser_view = 3101;
        public static final int abc_activity_chooser_view_list_item = 3102;
        public static final int abc_alert_dialog_button_bar_material = 3103;
        public static final int abc_alert_dialog_material = 3104;
        public static final int abc_alert_dialog_title_material = 3105;
        public static final int abc_cascading_menu_item_layout = 3106;
        public static final int abc_dialog_title_material = 3107;
        public static final int abc_expanded_menu_layout = 3108;
        public static final int abc_list_menu_item_checkbox = 3109;
        public static final int abc_list_menu_item_icon = 3110;
        public static final int abc_list_menu_item_layout = 3111;
        public static final int abc_list_menu_item_radio = 3112;
        public static final int abc_popup_menu_header_item_layout = 3113;
        public static final int abc_popup_menu_item_layout = 3114;
        public static final int abc_screen_content_include = 3115;
        public static final int abc_screen_simple = 3116;
        public static final int abc_screen_simple_overlay_action_mode = 3117;
        public static final int abc_screen_toolbar = 3118;
        public static final int abc_search_dropdown_item_icons_2line = 3119;
        public static final int abc_search_view = 3120;
        public static final int abc_select_dialog_material = 3121;
        public static final int abc_tooltip = 3122;
        public static final int activity_main = 3123;
        public static final int activity_test_call = 3124;
        public static final int av_p2p_audio_incoming = 3125;
        public static final int av_p2p_audio_outgoing = 3126;
        public static final int av_p2p_video_connected_action = 3127;
        public static final int av_p2p_video_incoming_action = 3128;
        public static final int av_p2p_video_outgoing_action = 3129;
        public static final int av_voip_float_view = 3130;
        public static final int basecore_layout_dialog_message = 3131;
        public static final int cast_expanded_controller_activity = 3132;
        public static final int cast_help_text = 3133;
        public static final int cast_intro_overlay = 3134;
        public static final int cast_mini_controller = 3135;
        public static final int cast_tracks_chooser_dialog_layout = 3136;
        public static final int cast_tracks_chooser_dialog_row_layout = 3137;
        public static final int choose_chat_user_parent_item = 3138;
        public static final int choose_infor_layout_content = 3139;
        /**
         * This shares its name with id.container (2615) but is a separate constant, 3140. Only the
         * enclosing class decides which one a reference resolves to.
         */
        public static final int container = 3140;
        public static final int container_2 = 3141;
        public static final int container_activity = 3142;
        public static final int custom_checkbox = 3143;
        public static final int custom_dialog = 3144;
        public static final int custom_ghtk_checkbox = 3145;
        public static final int design_bottom_navigation_item = 3146;
        public static final int design_bottom_sheet_dialog = 3147;
        public static final int design_layout_snackbar = 3148;
        public static final int design_layout_snackbar_include = 3149;
        public static final int design_layout_tab_icon = 3150;
        public static final int design_layout_tab_text = 3151;
        /**
         * id.design_menu_item_action_area (2651) has the same name. Both are plain int, so mixing
         * them up raises no compile error and only shows up through the wrong number.
         */
        public static final int design_menu_item_action_area = 3152;
        public static final int design_navigation_item = 3153;
        public static final int design_navigation_item_header = 3154;
        public static final int design_navigation_item_separator = 3155;
        public static final int design_navigation_item_subheader = 3156;
        public static final int design_navigation_menu = 3157;
        public static final int design_navigation_menu_item = 3158;
        public static final int design_text_input_password_icon = 3159;
        public static final int fragment_audio_call = 3160;
        public static final int fragment_full_image = 3161;
        public static final int fragment_video_call = 3162;
        public static final int ghtk_recycler_view = 3163;
        public static final int head_up_notification_call = 3164;
        public static final int item_action = 3165;
        public static final int item_action_and_sub = 3166;
        public static final int item_tags = 3167;
        public static final int item_tags_product = 3168;
        public static final int item_tags_view = 3169;
        public static final int kprogresshud_hud = 3170;
        public static final int layout_dialog = 3171;
        public static final int layout_dialog_loading = 3172;
        public static final int layout_dialog_message = 3173;
        public static final int layout_dialog_message_custom_info = 3174;
        public static final int layout_dialog_v2 = 3175;
        public static final int layout_dialog_v3 = 3176;
        public static final int layout_floating_call = 3177;
        public static final int layout_more_progress = 3178;
        public static final int layout_notification_call = 3179;
        public static final int layout_notification_call_expand = 3180;
        public static final int layout_progerss_rv_left = 3181;
        public static final int layout_progress = 3182;
        public static final int layout_progress_recyclerview = 3183;
        public static final int layout_progress_rv_top = 3184;
        public static final int layout_recyclerview_horizontalscroll = 3185;
        public static final int layout_recyclerview_verticalscroll = 3186;
        public static final int layout_shop_note_item = 3187;
        public static final int libraries_social_licenses_license = 3188;
        public static final int libraries_social_licenses_license_activity = 3189;
        public static final int libraries_social_licenses_license_menu_activity = 3190;
        public static final int license_menu_activity_no_licenses = 3191;
        public static final int mtrl_layout_snackbar = 3192;
        public static final int mtrl_layout_snackbar_include = 3193;
        public static final int notification_action = 3194;
        public static final int notification_action_tombstone = 3195;
        public static final int notification_media_action = 3196;
        public static final int notification_media_cancel_action = 3197;
        public static final int notification_template_big_media = 3198;
        public static final int notification_template_big_media_custom = 3199;
        public static final int notification_template_big_media_narrow = 3200;
        public static final int notification_template_big_media_narrow_custom = 3201;
        public static final int notification_template_custom_big = 3202;
        public static final int notification_template_icon_group = 3203;
        public static final int notification_template_lines_media = 3204;
        public static final int notification_template_media = 3205;
        public static final int notification_template_media_custom = 3206;
        public static final int notification_template_part_chronometer = 3207;
        public static final int notification_template_part_time = 3208;
        public static final int place_autocomplete_fragment = 3209;
        public static final int place_autocomplete_item_powered_by_google = 3210;
        public static final int place_autocomplete_item_prediction = 3211;
        public static final int place_autocomplete_progress = 3212;
        public static final int popup_action_bottom = 3213;
        public static final int popup_action_list = 3214;
        public static final int popup_default_ios = 3215;
        public static final int popupwindow = 3216;
        public static final int select_dialog_item_material = 3217;
        public static final int select_dialog_multichoice_material = 3218;
        public static final int select_dialog_singlechoice_material = 3219;
        public static final int small_textureview_layout = 3220;
        public static final int srl_classics_footer = 3221;
        public static final int srl_classics_header = 3222;
        public static final int support_simple_spinner_dropdown_item = 3223;
        public static final int tool_call_layout = 3224;
        public static final int view_load_more = 3225;
        public static final int view_upload = 3226;
        public static final int wallet_test_layout = 3227;
        /**
         * This is the last value in any group, 3228. An entry appended after it raises no clash
         * with the ranges shown.
         */
        public static final int web_view_layout = 3228;
    }
}
