package com.bradenex.orderprocess;

// Resource identifier constants for styles and strings.
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * compiler copies the number into every class that reads it, and a changed value here has no
     * effect on already-built callers until they are recompiled too. Being constants, these fields
     * can also serve as switch case labels and as annotation element values.
     */
    public static final class string {
        /**
         * String ids form one unbroken run from 4760 to 5071, which is 312 entries (5071 - 4760 +
         * 1), one per field. Every number is used exactly once in this class, so two names never
         * share an id.
         */
        public static final int abc_action_bar_home_description = 4760;
        public static final int abc_action_bar_home_description_format = 4761;
        public static final int abc_action_bar_home_subtitle_description_format = 4762;
        public static final int abc_action_bar_up_description = 4763;
        public static final int abc_action_menu_overflow_description = 4764;
        public static final int abc_action_mode_done = 4765;
        public static final int abc_activity_chooser_view_see_all = 4766;
        public static final int abc_activitychooserview_choose_application = 4767;
        public static final int abc_capital_off = 4768;
        public static final int abc_capital_on = 4769;
        public static final int abc_font_family_body_1_material = 4770;
        public static final int abc_font_family_body_2_material = 4771;
        public static final int abc_font_family_button_material = 4772;
        public static final int abc_font_family_caption_material = 4773;
        public static final int abc_font_family_display_1_material = 4774;
        public static final int abc_font_family_display_2_material = 4775;
        public static final int abc_font_family_display_3_material = 4776;
        public static final int abc_font_family_display_4_material = 4777;
        public static final int abc_font_family_headline_material = 4778;
        public static final int abc_font_family_menu_material = 4779;
        public static final int abc_font_family_subhead_material = 4780;
        public static final int abc_font_family_title_material = 4781;
        public static final int abc_menu_alt_shortcut_label = 4782;
        public static final int abc_menu_ctrl_shortcut_label = 4783;
        public static final int abc_menu_delete_shortcut_label = 4784;
        public static final int abc_menu_enter_shortcut_label = 4785;
        public static final int abc_menu_function_shortcut_label = 4786;
        public static final int abc_menu_meta_shortcut_label = 4787;
        public static final int abc_menu_shift_shortcut_label = 4788;
        public static final int abc_menu_space_shortcut_label = 4789;
        public static final int abc_menu_sym_shortcut_label = 4790;
        public static final int abc_prepend_shortcut_label = 4791;
        public static final int abc_search_hint = 4792;
        public static final int abc_searchview_description_clear = 4793;
        public static final int abc_searchview_description_query = 4794;
        public static final int abc_searchview_description_search = 4795;
        public static final int abc_searchview_description_submit = 4796;
        public static final int abc_searchview_description_voice = 4797;
        public static final int abc_shareactionprovider_share_with = 4798;
        public static final int abc_shareactionprovider_share_with_application = 4799;
        public static final int abc_toolbar_collapse_description = 4800;
        public static final int android_animations_lib_name = 4801;
        public static final int anh_minh_hoa = 4802;
        public static final int app_name = 4803;
        public static final int appbar_scrolling_view_behavior = 4804;
        public static final int bam_chon_dia_chi = 4805;
        public static final int bo_qua = 4806;
        public static final int bottom_sheet_behavior = 4807;
        /**
         * btn_cancel, cancel and huy each have their own id (4808, 4810, 4957), as do button_ok,
         * ef_ok and ok (4809, 4906, 4976). A caller that switches between them switches between
         * separate resources, not aliases of one.
         */
        public static final int btn_cancel = 4808;
        public static final int button_ok = 4809;
        public static final int cancel = 4810;
        public static final int capslock_bao_hiem_hang_hoa = 4811;
        public static final int cast_ad_label = 4812;
        public static final int cast_casting_to_device = 4813;
        public static final int cast_closed_captions = 4814;
        public static final int cast_closed_captions_unavailable = 4815;
        public static final int cast_connecting_to_device = 4816;
        public static final int cast_disconnect = 4817;
        public static final int cast_expanded_controller_ad_image_description = 4818;
        public static final int cast_expanded_controller_ad_in_progress = 4819;
        public static final int cast_expanded_controller_background_image = 4820;
        public static final int cast_expanded_controller_live_stream_indicator = 4821;
        public static final int cast_expanded_controller_loading = 4822;
        public static final int cast_expanded_controller_skip_ad_label = 4823;
        public static final int cast_forward = 4824;
        public static final int cast_forward_10 = 4825;
        public static final int cast_forward_30 = 4826;
        public static final int cast_intro_overlay_button_text = 4827;
        public static final int cast_invalid_stream_duration_text = 4828;
        public static final int cast_invalid_stream_position_text = 4829;
        public static final int cast_mute = 4830;
        public static final int cast_notification_connected_message = 4831;
        public static final int cast_notification_connecting_message = 4832;
        public static final int cast_notification_disconnect = 4833;
        public static final int cast_pause = 4834;
        public static final int cast_play = 4835;
        public static final int cast_rewind = 4836;
        public static final int cast_rewind_10 = 4837;
        public static final int cast_rewind_30 = 4838;
        public static final int cast_seek_bar = 4839;
        public static final int cast_skip_next = 4840;
        public static final int cast_skip_prev = 4841;
        public static final int cast_stop = 4842;
        public static final int cast_stop_live_stream = 4843;
        public static final int cast_tracks_chooser_dialog_audio = 4844;
        public static final int cast_tracks_chooser_dialog_cancel = 4845;
        public static final int cast_tracks_chooser_dialog_closed_captions = 4846;
        public static final int cast_tracks_chooser_dialog_default_track_name = 4847;
        public static final int cast_tracks_chooser_dialog_none = 4848;
        public static final int cast_tracks_chooser_dialog_ok = 4849;
        public static final int cast_tracks_chooser_dialog_subtitles = 4850;
        public static final int cast_unmute = 4851;
        public static final int character_counter_content_description = 4852;
        public static final int character_counter_pattern = 4853;
        public static final int chon_dia_chi = 4854;
        public static final int chon_dia_tinh_thanh_pho_quan_huyen = 4855;
        public static final int chua_chon_dia_chi_lay_hang = 4856;
        public static final int chua_nhap_khoi_luong = 4857;
        public static final int chua_nhap_ten_san_pham_thu = 4858;
        public static final int close = 4859;
        public static final int common_google_play_services_enable_button = 4860;
        public static final int common_google_play_services_enable_text = 4861;
        public static final int common_google_play_services_enable_title = 4862;
        public static final int common_google_play_services_install_button = 4863;
        public static final int common_google_play_services_install_text = 4864;
        public static final int common_google_play_services_install_title = 4865;
        public static final int common_google_play_services_notification_channel_name = 4866;
        public static final int common_google_play_services_notification_ticker = 4867;
        public static final int common_google_play_services_unknown_issue = 4868;
        public static final int common_google_play_services_unsupported_text = 4869;
        public static final int common_google_play_services_update_button = 4870;
        public static final int common_google_play_services_update_text = 4871;
        public static final int common_google_play_services_update_title = 4872;
        public static final int common_google_play_services_updating_text = 4873;
        public static final int common_google_play_services_wear_update_text = 4874;
        public static final int common_open_on_phone = 4875;
        public static final int common_signin_button_text = 4876;
        public static final int common_signin_button_text_long = 4877;
        public static final int conntent_eco_1 = 4878;
        public static final int conntent_eco_2_1 = 4879;
        public static final int conntent_eco_2_2 = 4880;
        public static final int conntent_eco_2_3 = 4881;
        public static final int conntent_eco_2_4 = 4882;
        public static final int conntent_eco_2_5 = 4883;
        public static final int conntent_eco_2_6 = 4884;
        public static final int content_xfast = 4885;
        public static final int content_xfast1 = 4886;
        public static final int content_xfast2 = 4887;
        public static final int content_xfast3 = 4888;
        public static final int dia_chi_chi_tiet = 4889;
        public static final int dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop = 4890;
        public static final int du_kien_giao_hang = 4891;
        public static final int du_kien_lay_hang = 4892;
        public static final int ef_camera = 4893;
        public static final int ef_content_desc_folder = 4894;
        public static final int ef_content_desc_image = 4895;
        public static final int ef_done = 4896;
        public static final int ef_error_create_image_file = 4897;
        public static final int ef_error_no_camera = 4898;
        public static final int ef_error_null_cursor = 4899;
        public static final int ef_gif = 4900;
        public static final int ef_ltitle_permission_denied = 4901;
        public static final int ef_msg_empty_images = 4902;
        public static final int ef_msg_limit_images = 4903;
        public static final int ef_msg_no_camera_permission = 4904;
        public static final int ef_msg_no_write_external_permission = 4905;
        public static final int ef_ok = 4906;
        public static final int ef_permission_write_external_rationale = 4907;
        public static final int ef_selected = 4908;
        public static final int ef_selected_with_limit = 4909;
        public static final int ef_title_folder = 4910;
        public static final int ef_title_select_image = 4911;
        public static final int exo_controls_fastforward_description = 4912;
        public static final int exo_controls_fullscreen_description = 4913;
        public static final int exo_controls_next_description = 4914;
        public static final int exo_controls_pause_description = 4915;
        public static final int exo_controls_play_description = 4916;
        public static final int exo_controls_previous_description = 4917;
        public static final int exo_controls_repeat_all_description = 4918;
        public static final int exo_controls_repeat_off_description = 4919;
        public static final int exo_controls_repeat_one_description = 4920;
        public static final int exo_controls_rewind_description = 4921;
        public static final int exo_controls_shuffle_description = 4922;
        public static final int exo_controls_stop_description = 4923;
        public static final int exo_download_completed = 4924;
        public static final int exo_download_description = 4925;
        public static final int exo_download_downloading = 4926;
        public static final int exo_download_failed = 4927;
        public static final int exo_download_notification_channel_name = 4928;
        public static final int exo_download_removing = 4929;
        public static final int exo_item_list = 4930;
        public static final int exo_track_bitrate = 4931;
        public static final int exo_track_mono = 4932;
        public static final int exo_track_resolution = 4933;
        public static final int exo_track_selection_auto = 4934;
        public static final int exo_track_selection_none = 4935;
        public static final int exo_track_selection_title_audio = 4936;
        public static final int exo_track_selection_title_text = 4937;
        public static final int exo_track_selection_title_video = 4938;
        public static final int exo_track_stereo = 4939;
        public static final int exo_track_surround = 4940;
        public static final int exo_track_surround_5_point_1 = 4941;
        public static final int exo_track_surround_7_point_1 = 4942;
        public static final int exo_track_unknown = 4943;
        public static final int fab_transformation_scrim_behavior = 4944;
        public static final int fab_transformation_sheet_behavior = 4945;
        public static final int fcm_fallback_notification_channel_label = 4946;
        public static final int gcm_fallback_notification_channel_label = 4947;
        public static final int ghtk_security_title = 4948;
        public static final int ghtk_security_url = 4949;
        public static final int has_no_phone_card = 4950;
        public static final int hide_bottom_view_on_scroll_behavior = 4951;
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang = 4952;
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_big_size = 4953;
        public static final int hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco = 4954;
        public static final int hint_bao_hiem_hang_hoa = 4955;
        public static final int hint_toi_da_doc_va_dong_y_voi_dieu_khoan = 4956;
        public static final int huy = 4957;
        public static final int khach_hang_tra_ship = 4958;
        public static final int license_content_error = 4959;
        public static final int loading = 4960;
        public static final int luu = 4961;
        public static final int luu_y = 4962;
        public static final int message = 4963;
        public static final int msg_network_lost = 4964;
        public static final int mtrl_chip_close_icon_content_description = 4965;
        public static final int nhap_dia_chi_chi_tiet = 4966;
        public static final int nhap_so_dien_thoai = 4967;
        public static final int nhap_so_dien_thoai_khach_hang = 4968;
        public static final int nhap_so_nha_ngo_ngach = 4969;
        public static final int nhap_ten_nguoi_len_he = 4970;
        public static final int no = 4971;
        public static final int no_internet_connection_message = 4972;
        public static final int no_licenses_available = 4973;
        public static final int no_network_connectivity = 4974;
        public static final int notification_date_format = 4975;
        /**
         * In ASCII order, "ok" (4976) comes after "no_..." and "notification_date_format" and
         * before "order_product_name_error_hint", which is why it sits here and not beside
         * button_ok.
         */
        public static final int ok = 4976;
        public static final int order_product_name_error_hint = 4977;
        public static final int order_product_name_hint = 4978;
        public static final int oss_license_title = 4979;
        public static final int password_toggle_content_description = 4980;
        public static final int path_password_eye = 4981;
        public static final int path_password_eye_mask_strike_through = 4982;
        public static final int path_password_eye_mask_visible = 4983;
        public static final int path_password_strike_through = 4984;
        public static final int phi_ship = 4985;
        public static final int pin_time_format = 4986;
        public static final int place_autocomplete_clear_button = 4987;
        public static final int place_autocomplete_search_hint = 4988;
        public static final int preferences_license_summary = 4989;
        public static final int progress_dialog_waiting_message = 4990;
        public static final int quan_huyen_phuong_xa = 4991;
        public static final int read_less_text = 4992;
        public static final int read_more = 4993;
        public static final int regulations_pay = 4994;
        public static final int regulations_security = 4995;
        public static final int reivew_type_eco = 4996;
        public static final int review_ghtk = 4997;
        public static final int rule_pack_package = 4998;
        public static final int rule_service_ghtk = 4999;
        public static final int rule_service_ghtk_1 = 5000;
        public static final int rule_trasport = 5001;
        /**
         * s1 through s7 are consecutive ids 5002 to 5008. Code that works them out as 5002 + (n -
         * 1) depends on this run staying unbroken and in this order.
         */
        public static final int s1 = 5002;
        public static final int s2 = 5003;
        public static final int s3 = 5004;
        public static final int s4 = 5005;
        public static final int s5 = 5006;
        public static final int s6 = 5007;
        public static final int s7 = 5008;
        public static final int san_pham_thu = 5009;
        public static final int search_menu_title = 5010;
        /**
         * sho_tra_ship (5011) and shop_tra_ship (5012) are two separate constants one apart. Code
         * that reads one gets a different resource from code that reads the other.
         */
        public static final int sho_tra_ship = 5011;
        public static final int shop_tra_ship = 5012;
        public static final int so_dien_thoai = 5013;
        public static final int socket_command = 5014;
        public static final int socket_subcribe_by_channel = 5015;
        public static final int socket_subcribe_by_user = 5016;
        public static final int socket_user_type = 5017;
        public static final int srl_component_falsify = 5018;
        public static final int srl_content_empty = 5019;
        public static final int srl_footer_failed = 5020;
        public static final int srl_footer_finish = 5021;
        public static final int srl_footer_loading = 5022;
        public static final int srl_footer_nothing = 5023;
        public static final int srl_footer_pulling = 5024;
        public static final int srl_footer_refreshing = 5025;
        public static final int srl_footer_release = 5026;
        public static final int srl_header_failed = 5027;
        public static final int srl_header_finish = 5028;
        public static final int srl_header_loading = 5029;
        public static final int srl_header_pulling = 5030;
        public static final int srl_header_refreshing = 5031;
        public static final int srl_header_release = 5032;
        public static final int srl_header_secondary = 5033;
        public static final int srl_header_update = 5034;
        public static final int status_bar_notification_info_overflow = 5035;
        public static final int sua_dia_chi_lay_hang = 5036;
        public static final int tagmanager_preview_dialog_button = 5037;
        public static final int tagmanager_preview_dialog_message = 5038;
        public static final int tagmanager_preview_dialog_title = 5039;
        public static final int ten_nguoi_lien_he = 5040;
        public static final int text_hint_thu_tien_ho_va_hang_hoa = 5041;
        public static final int text_notifi_xfast = 5042;
        public static final int them_dia_chi_lay_hang = 5043;
        public static final int thieu_thong_tin = 5044;
        public static final int thieu_thong_tin_can_cap_nhat = 5045;
        public static final int thong_bao = 5046;
        public static final int thong_tin_giao_hang = 5047;
        public static final int thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them = 5048;
        public static final int thong_tin_lay_hang = 5049;
        public static final int thong_tin_lay_va_giao_hang = 5050;
        public static final int thu_ho_tien_va_hang_hoa = 5051;
        public static final int tiep_theo = 5052;
        public static final int title_add_customer_new = 5053;
        public static final int title_address_1 = 5054;
        public static final int title_address_2 = 5055;
        public static final int title_address_3_shop = 5056;
        public static final int title_address_4_shop = 5057;
        public static final int title_eco = 5058;
        public static final int title_error = 5059;
        public static final int title_network_lost = 5060;
        public static final int title_search_customer = 5061;
        public static final int today = 5062;
        public static final int tong_tien = 5063;
        /**
         * totalWeight (5064) and totalWeightBB (5065) come after tong_tien (5063) because "tot"
         * sorts after "ton". Mixed-case names are sorted by character code like the rest.
         */
        public static final int totalWeight = 5064;
        public static final int totalWeightBB = 5065;
        public static final int va_chua_nhap_khoi_luong = 5066;
        public static final int wallet_buy_button_place_holder = 5067;
        public static final int warning_selected_road = 5068;
        public static final int xem_chi_tiet = 5069;
        public static final int yes = 5070;
        /**
         * 5071 is the highest string id. The next id in this file is the first style, 5681, so the
         * 609 numbers from 5072 to 5680 belong to neither nested class.
         */
        public static final int yesterday = 5071;
    }

    /**
     * Style ids form one unbroken run from 5681 to 5741, which is 61 entries (5741 - 5681 + 1).
     * They never overlap the string range, so a style id and a string id cannot be equal.
     */
    public static final class style {
        /**
         * As with strings, ids rise in the ASCII order of the field names, and every number in the
         * range is used exactly once.
         */
        public static final int Widget_AppCompat_Spinner = 5681;
        public static final int Widget_AppCompat_Spinner_DropDown = 5682;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5683;
        public static final int Widget_AppCompat_Spinner_Underlined = 5684;
        public static final int Widget_AppCompat_TextView = 5685;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5686;
        public static final int Widget_AppCompat_Toolbar = 5687;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5688;
        public static final int Widget_Compat_NotificationActionContainer = 5689;
        public static final int Widget_Compat_NotificationActionText = 5690;
        public static final int Widget_Design_AppBarLayout = 5691;
        public static final int Widget_Design_BottomNavigationView = 5692;
        public static final int Widget_Design_BottomSheet_Modal = 5693;
        public static final int Widget_Design_CollapsingToolbar = 5694;
        public static final int Widget_Design_FloatingActionButton = 5695;
        public static final int Widget_Design_NavigationView = 5696;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5697;
        public static final int Widget_Design_Snackbar = 5698;
        public static final int Widget_Design_TabLayout = 5699;
        public static final int Widget_Design_TextInputLayout = 5700;
        public static final int Widget_MaterialComponents_BottomAppBar = 5701;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5702;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5703;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5704;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5705;
        public static final int Widget_MaterialComponents_Button = 5706;
        public static final int Widget_MaterialComponents_Button_Icon = 5707;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5708;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5709;
        public static final int Widget_MaterialComponents_Button_TextButton = 5710;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5711;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5712;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5713;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5714;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5715;
        public static final int Widget_MaterialComponents_CardView = 5716;
        public static final int Widget_MaterialComponents_ChipGroup = 5717;
        public static final int Widget_MaterialComponents_Chip_Action = 5718;
        public static final int Widget_MaterialComponents_Chip_Choice = 5719;
        public static final int Widget_MaterialComponents_Chip_Entry = 5720;
        public static final int Widget_MaterialComponents_Chip_Filter = 5721;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5722;
        public static final int Widget_MaterialComponents_NavigationView = 5723;
        public static final int Widget_MaterialComponents_Snackbar = 5724;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5725;
        public static final int Widget_MaterialComponents_TabLayout = 5726;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5727;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5728;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5729;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5730;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5731;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5732;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5733;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5734;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5735;
        public static final int Widget_MaterialComponents_Toolbar = 5736;
        public static final int Widget_Support_CoordinatorLayout = 5737;
        /**
         * The lower-case names ef_AppTheme, ef_BaseTheme, ef_CustomToolbarTheme and noAnimTheme
         * come after every "Widget_..." name. This is because upper-case letters sort before
         * lower-case ones in character-code order, not because of any grouping by kind.
         */
        public static final int ef_AppTheme = 5738;
        public static final int ef_BaseTheme = 5739;
        public static final int ef_CustomToolbarTheme = 5740;
        /**
         * 5741 is the highest id in this file. A style added with a name that sorts after
         * noAnimTheme would take the next number, while one sorting earlier would shift the ids
         * below it.
         */
        public static final int noAnimTheme = 5741;
    }
}
