package com.bradenex.orderprocess;

/**
 * Holds only compile-time int constants and no state. Because each field is a constant expression,
 * javac copies its value into every class that reads it. Changing a number here therefore takes
 * effect only in classes that are recompiled, and any class left unrebuilt keeps the old value.
 */
public final class R2 {

    /**
     * Every value in this class is unique, and together they cover 2756 to 3192 with no gaps.
     * Uniqueness matters because two fields with the same value could not both appear as case
     * labels in one switch, since javac rejects duplicate case labels. Code that maps a value back
     * to a name would also become ambiguous. Keep the initializers as plain int literals so the
     * fields stay usable in switch cases and annotation arguments.
     */
    public static final class id {
        /**
         * This is the lowest value. Numbers rise by one per name, in the code-point order of the
         * names rather than their position in this file.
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
         * This is an ordering example. ad_container is 2786 and add is 2790 because '_' (95) sorts
         * before 'd' (100) after the shared "ad".
         */
        public static final int add = 2790;
        public static final int addImageAvatar = 2791;
        public static final int addImageAvatarAfterview = 2792;
        public static final int addImagePersonal = 2793;
        public static final int addImagePersonalAfterView = 2794;
        /**
         * Here the order is decided by the character after "add". addImageAvatar is 2791 and
         * add_image_after_view is 2795 because 'I' (73) sorts before '_' (95).
         */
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
        public static final int android_pay = 2810;
        public static final int android_pay_dark = 2811;
        public static final int android_pay_light = 2812;
        public static final int android_pay_light_with_border = 2813;
        public static final int appBar = 2814;
        /**
         * Digits sort before letters, so arrow1 (2815) comes ahead of arrowCustomer (2816).
         */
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
        /**
         * boldItalic (2842) and bold_italic (2843) are separate fields with separate values. A
         * check against one never matches the other, so keep both unless every reader is changed.
         */
        public static final int boldItalic = 2842;
        public static final int bold_italic = 2843;
        public static final int book_now = 2844;
        public static final int bottom = 2845;
        public static final int bottom_to_top = 2846;
        public static final int bt_choose_pay_ship = 2847;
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
        /**
         * The ordering is case-sensitive. checkView (2941) precedes checkbox (2942) because
         * uppercase 'V' (86) sorts before lowercase 'b' (98).
         */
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
        /**
         * closeBtn, closeIv and close_iv take 2962, 2963 and 2964. closeIv and close_iv are
         * distinct ids despite the similar names.
         */
        public static final int closeIv = 2963;
        public static final int close_iv = 2964;
        public static final int collapseActionView = 2965;
        public static final int colorName = 2966;
        /**
         * colorView, colorView1 and colorViewFull run 2967, 2968, 2969. The digit '1' (49) sorts
         * before 'F' (70).
         */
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
        /**
         * defaul is a prefix of defaultStrategy, so it takes the lower value, 3018 against 3019.
         * The name is used exactly as it stands, and renaming it means renaming every reader.
         */
        public static final int defaul = 3018;
        public static final int defaultStrategy = 3019;
        public static final int default_activity_button = 3020;
        public static final int delete_iv = 3021;
        public static final int deliver_info_tv = 3022;
        /**
         * deliver_info_tv (3022) precedes deliveryHistory_rv (3023) because '_' (95) sorts before
         * 'y' (121).
         */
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
        /**
         * This is the last value before the gap in declaration order. The numbers 3081 to 3085
         * belong to the ef_ fields declared further down.
         */
        public static final int edt_code = 3080;
        /**
         * The value jumps from 3080 to 3086 here. The five values in between are held by the ef_
         * fields, which sort between "edt" and "email" by name.
         */
        public static final int email = 3086;
        public static final int empty = 3087;
        public static final int end = 3088;
        public static final int end_padder = 3089;
        public static final int end_text = 3090;
        public static final int error = 3091;
        public static final int error_product = 3092;
        /**
         * This is the highest value so far in declaration order. The next line falls back to 3081.
         */
        public static final int etAddTag = 3093;
        /**
         * Declaration position here does not follow numeric order. The five ef_ fields hold 3081
         * to 3085 even though they are listed after etAddTag (3093). Code must depend on the
         * values, never on field order, for example when iterating fields by reflection.
         */
        public static final int ef_imagepicker_fragment_placeholder = 3081;
        public static final int ef_item_file_type_indicator = 3082;
        public static final int ef_snackbar = 3083;
        public static final int ef_snackbar_btn_action = 3084;
        /**
         * This ends the ef_ run at 3085. The next field resumes at 3094, right after etAddTag.
         */
        public static final int ef_snackbar_txt_bottom_caption = 3085;
        /**
         * Numbering continues at 3094, one past etAddTag (3093). "ex" sorts after "et", so the
         * exo_ fields follow.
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
        /**
         * expand_activities_button (3115) precedes expanded_controller_layout (3116) because '_'
         * (95) sorts before 'e' (101).
         */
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
        /**
         * fragment_container_view_tag (3135) comes before the long fragment_create and
         * fragment_dialog runs because "con" sorts before "cre".
         */
        public static final int fragment_container_view_tag = 3135;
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
        /**
         * This is the highest value. 3192 - 2756 + 1 = 437, which equals the number of fields
         * here, so every number in the range is used exactly once.
         */
        public static final int fragment_dialog_package_tracking_detail_txt_return_title = 3192;
    }
}
