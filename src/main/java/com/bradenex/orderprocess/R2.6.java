package com.bradenex.orderprocess;

/**
 * Holds only nested constant holders and declares no instance state or methods, so nothing here
 * needs an instance. Because the class is final, it cannot be extended to add or shadow ids.
 */
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. It
     * may appear in annotation arguments and switch case labels. Its value is copied into every
     * class that reads it at compile time, so changing a number has no effect on those classes
     * until they are recompiled as well.
     */
    public static final class id {
        /**
         * Values run without gaps from 3535 here to 3990 at settingOrder, one per field. That
         * gives 3990 - 3535 + 1 = 456 ids, and no two fields share a number. Keep them distinct:
         * two equal values used as case labels in one switch fail to compile, and two fields with
         * one number cannot be told apart by value.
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
        /**
         * ivClose (3539) and iv_close (3565) are separate fields with separate values. Names that
         * differ only in case or underscores never alias each other in this block.
         */
        public final static int iv_close = 3565;
        public final static int label = 3566;
        public final static int label_iv = 3567;
        public final static int label_tv = 3568;
        public final static int labeled = 3569;
        public final static int largeLabel = 3570;
        public final static int large_icon_uri = 3571;
        public final static int lay_down = 3572;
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
        /**
         * Fields are ordered by the character codes of their names. Upper-case letters and digits
         * sort before the underscore, and the underscore sorts before lower-case letters. The
         * numbers follow that same order, so placing a new name in sequence shifts the value of
         * every field after it.
         */
        public final static int left_to_right = 3637;
        public final static int li_history_trusted = 3638;
        public final static int license = 3639;
        public final static int license_activity_scrollview = 3640;
        public final static int license_activity_textview = 3641;
        public final static int license_list = 3642;
        public final static int light = 3643;
        /**
         * lightItalic is 3644 and light_italic is 3645, two separate ids that sit next to each
         * other only because of name order. The same split applies to mediumItalic and
         * medium_italic further down.
         */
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
        /**
         * line_end follows lineTop because the underscore sorts after upper-case T, and it
         * precedes linear because the underscore sorts before lower-case a.
         */
        public final static int line_end = 3654;
        public final static int linear = 3655;
        public final static int linear1 = 3656;
        public final static int linearClearNameView = 3657;
        public final static int linear_attention = 3658;
        public final static int linear_container_package_info = 3659;
        public final static int linear_container_pick_info = 3660;
        public final static int linear_list_package = 3661;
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
        /**
         * never, none, off and on are plain int ids, not flags or enum values. Compare them only
         * for equality. Their numeric order, for example off at 3780 below on at 3784, reflects
         * only the alphabetical position of their names.
         */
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
        /**
         * progressBar (3838) and progress_bar (3839) are two different ids. Using one in place of
         * the other gives a different number.
         */
        public final static int progressBar = 3838;
        public final static int progress_bar = 3839;
        public final static int progress_circular = 3840;
        public final static int progress_horizontal = 3841;
        public final static int ptr_layout = 3842;
        public final static int pull_out = 3843;
        public final static int radial = 3844;
        public final static int radio = 3845;
        /**
         * The digits in names like ratio_16_9 belong to the identifier only. This field's value is
         * 3846 and encodes no ratio; the four ratio fields hold 3846 to 3849 in name order.
         */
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
        /**
         * rootView (3895) and root_view (3898) are distinct fields. The three ids between them
         * belong to other names that sort in that gap.
         */
        public final static int rootView = 3895;
        public final static int rootXfast = 3896;
        public final static int rootXfastRoad = 3897;
        public final static int root_view = 3898;
        public final static int row = 3899;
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
        /**
         * settingOrder holds the highest value in the block, 3990. Since values follow name order,
         * a new name sorting after this one continues the sequence, while one sorting earlier
         * renumbers the fields that follow it.
         */
        public final static int settingOrder = 3990;
    }
}
