package com.example.gchat;

/**
 * Holds view identifiers as int constants grouped under the nested id class, so callers write
 * R2.id.name. Each field is static final with a literal initializer, which makes it a compile-time
 * constant. javac copies the number into every class that reads it, so a changed value here
 * reaches those classes only after they are recompiled too.
 */
public final class R2 {
    /**
     * The 510 fields below run from 0x0f83 to 0x1180 in name order, with no gaps and no repeats. A
     * field's value is 0x0f83 plus its zero-based position in the list. For example, the last one,
     * chkBoxShopPay, is 0x0f83 + 509 = 0x1180. Because every value is distinct, any of them can be
     * a case label in the same switch, and a lookup by number finds at most one name.
     */
    public static final class id {
        /**
         * Names sort by character code, not alphabetically ignoring case. Upper-case letters (0x41
         * to 0x5A) come before '_' (0x5F), which comes before lower-case letters (0x61 to 0x7A).
         * That is why S_HISTORY through Wave sit at the start, ahead of accelerate.
         */
        public static final int S_HISTORY=0x0f83;
        public static final int S_HISTORY_IMPORT_POSTOFFICE=0x0f84;
        public static final int S_IMPORT=0x0f85;
        public static final int S_IMPORT_POSTOFFICE=0x0f86;
        /**
         * Scale follows S_IMPORT_POSTOFFICE because '_' (0x5F) sorts before 'c' (0x63).
         */
        public static final int Scale=0x0f87;
        public static final int TOP_END=0x0f88;
        public static final int TOP_START=0x0f89;
        public static final int TYPE_DISTRICT=0x0f8a;
        public static final int TYPE_EDIT=0x0f8b;
        public static final int TYPE_NEW=0x0f8c;
        public static final int TYPE_PROVINCE=0x0f8d;
        /**
         * A name that extends another sorts right after it, so TYPE_PROVINCE_DISNABLE (0x0f8e)
         * directly follows TYPE_PROVINCE (0x0f8d).
         */
        public static final int TYPE_PROVINCE_DISNABLE=0x0f8e;
        public static final int TYPE_STREET=0x0f8f;
        public static final int TYPE_XOM=0x0f90;
        /**
         * ThreeBounce follows TYPE_XOM because the second character decides: 'Y' (0x59) sorts
         * before 'h' (0x68).
         */
        public static final int ThreeBounce=0x0f91;
        public static final int Town_info_ll=0x0f92;
        public static final int Translate=0x0f93;
        public static final int WanderingCubes=0x0f94;
        public static final int Wave=0x0f95;
        public static final int accelerate=0x0f96;
        public static final int acceptImageView=0x0f97;
        public static final int acceptImageViewVideo=0x0f98;
        public static final int accessibility_action_clickable_span=0x0f99;
        /**
         * The numeric suffixes sort as text, not as numbers: after _0 and _1 come _10 through _19,
         * and only then _2. So the id for suffix n can't be found by adding n to the id of _0. For
         * example, _2 is 0x0fa6, twelve past _0 at 0x0f9a, not two.
         */
        public static final int accessibility_custom_action_0=0x0f9a;
        public static final int accessibility_custom_action_1=0x0f9b;
        public static final int accessibility_custom_action_10=0x0f9c;
        public static final int accessibility_custom_action_11=0x0f9d;
        public static final int accessibility_custom_action_12=0x0f9e;
        public static final int accessibility_custom_action_13=0x0f9f;
        public static final int accessibility_custom_action_14=0x0fa0;
        public static final int accessibility_custom_action_15=0x0fa1;
        public static final int accessibility_custom_action_16=0x0fa2;
        public static final int accessibility_custom_action_17=0x0fa3;
        public static final int accessibility_custom_action_18=0x0fa4;
        public static final int accessibility_custom_action_19=0x0fa5;
        /**
         * _2 (0x0fa6) lands right after _19 (0x0fa5) because '1' is compared against '2' at the
         * same position, and '1' is smaller.
         */
        public static final int accessibility_custom_action_2=0x0fa6;
        public static final int accessibility_custom_action_20=0x0fa7;
        public static final int accessibility_custom_action_21=0x0fa8;
        public static final int accessibility_custom_action_22=0x0fa9;
        public static final int accessibility_custom_action_23=0x0faa;
        public static final int accessibility_custom_action_24=0x0fab;
        public static final int accessibility_custom_action_25=0x0fac;
        public static final int accessibility_custom_action_26=0x0fad;
        public static final int accessibility_custom_action_27=0x0fae;
        public static final int accessibility_custom_action_28=0x0faf;
        public static final int accessibility_custom_action_29=0x0fb0;
        public static final int accessibility_custom_action_3=0x0fb1;
        public static final int accessibility_custom_action_30=0x0fb2;
        public static final int accessibility_custom_action_31=0x0fb3;
        public static final int accessibility_custom_action_4=0x0fb4;
        public static final int accessibility_custom_action_5=0x0fb5;
        public static final int accessibility_custom_action_6=0x0fb6;
        public static final int accessibility_custom_action_7=0x0fb7;
        public static final int accessibility_custom_action_8=0x0fb8;
        public static final int accessibility_custom_action_9=0x0fb9;
        /**
         * Digits (0x30 to 0x39) sort before upper-case letters, so action0 to action2 open the
         * action group. They are followed by the camel-case names actionActive to actionViewBill,
         * then the action_ names, and finally actions at 0x1034.
         */
        public static final int action0=0x0fba;
        public static final int action1=0x0fbb;
        public static final int action2=0x0fbc;
        public static final int actionActive=0x0fbd;
        public static final int actionCancel=0x0fbe;
        public static final int actionChat=0x0fbf;
        public static final int actionClose=0x0fc0;
        public static final int actionCollapse=0x0fc1;
        public static final int actionConfirm=0x0fc2;
        public static final int actionFee=0x0fc3;
        public static final int actionNext=0x0fc4;
        public static final int actionPay=0x0fc5;
        public static final int actionQuestionXFast=0x0fc6;
        public static final int actionReviewGHTK=0x0fc7;
        public static final int actionRuleServiceGHTK=0x0fc8;
        public static final int actionSecurity=0x0fc9;
        public static final int actionTransport=0x0fca;
        public static final int actionViewBill=0x0fcb;
        public static final int action_add_image_iv=0x0fcc;
        public static final int action_add_image_iv_order=0x0fcd;
        public static final int action_add_member=0x0fce;
        public static final int action_add_new_answer=0x0fcf;
        public static final int action_assign_tag=0x0fd0;
        public static final int action_back=0x0fd1;
        public static final int action_back_iv=0x0fd2;
        public static final int action_back_to_first_mess=0x0fd3;
        public static final int action_back_to_first_mess_iv=0x0fd4;
        public static final int action_bar=0x0fd5;
        public static final int action_bar_activity_content=0x0fd6;
        public static final int action_bar_container=0x0fd7;
        public static final int action_bar_root=0x0fd8;
        public static final int action_bar_spinner=0x0fd9;
        public static final int action_bar_subtitle=0x0fda;
        public static final int action_bar_title=0x0fdb;
        public static final int action_call_back=0x0fdc;
        public static final int action_call_phone=0x0fdd;
        public static final int action_call_voip=0x0fde;
        public static final int action_cancel=0x0fdf;
        public static final int action_cancel_filter_by_tag=0x0fe0;
        public static final int action_cancel_iv=0x0fe1;
        public static final int action_cancel_ll=0x0fe2;
        public static final int action_cancel_reponse_urge_delivery_iv=0x0fe3;
        public static final int action_cancel_tv=0x0fe4;
        public static final int action_change_answer_ll=0x0fe5;
        public static final int action_change_answer_urge_delivery_ll=0x0fe6;
        public static final int action_chat_ll=0x0fe7;
        public static final int action_checkin_ecom=0x0fe8;
        public static final int action_clear=0x0fe9;
        public static final int action_clear_edt_iv=0x0fea;
        public static final int action_close_iv=0x0feb;
        public static final int action_collapse_map_tv=0x0fec;
        public static final int action_confirm_info_tv=0x0fed;
        public static final int action_confirm_tv=0x0fee;
        public static final int action_contact=0x0fef;
        public static final int action_container=0x0ff0;
        public static final int action_container_ll=0x0ff1;
        public static final int action_context_bar=0x0ff2;
        public static final int action_copy_content_message=0x0ff3;
        public static final int action_copy_message=0x0ff4;
        public static final int action_count_tv=0x0ff5;
        public static final int action_create_new_conversation=0x0ff6;
        public static final int action_create_new_group_conversation=0x0ff7;
        public static final int action_create_sos=0x0ff8;
        public static final int action_create_ticket=0x0ff9;
        public static final int action_delete_iv=0x0ffa;
        public static final int action_delete_message=0x0ffb;
        public static final int action_delete_package_tv=0x0ffc;
        public static final int action_des_tv=0x0ffd;
        public static final int action_divider=0x0ffe;
        public static final int action_edit_content_iv=0x0fff;
        /**
         * This is the first value that needs four hex digits: 0x0fff + 1 = 0x1000, which is 4096.
         * The numbering continues past it with the same step of one.
         */
        public static final int action_edit_message=0x1000;
        public static final int action_enable_notifi=0x1001;
        public static final int action_expand_iv=0x1002;
        public static final int action_forward_message=0x1003;
        public static final int action_goback=0x1004;
        public static final int action_icon_iv=0x1005;
        public static final int action_image=0x1006;
        public static final int action_iv=0x1007;
        public static final int action_ll=0x1008;
        public static final int action_manager_checkin=0x1009;
        public static final int action_menu_divider=0x100a;
        public static final int action_menu_presenter=0x100b;
        public static final int action_mode_bar=0x100c;
        public static final int action_mode_bar_stub=0x100d;
        public static final int action_mode_close_button=0x100e;
        public static final int action_more_dismiss_tv=0x100f;
        public static final int action_more_iv=0x1010;
        public static final int action_more_layout=0x1011;
        public static final int action_more_tv=0x1012;
        public static final int action_move_up=0x1013;
        public static final int action_name_ticket_tv=0x1014;
        public static final int action_name_tv=0x1015;
        public static final int action_open_gallery=0x1016;
        public static final int action_open_support_chat_tv=0x1017;
        public static final int action_pick_gallery_iv=0x1018;
        public static final int action_pin_message=0x1019;
        public static final int action_play_cv=0x101a;
        public static final int action_quote_message=0x101b;
        public static final int action_reconnect=0x101c;
        public static final int action_remove_tv=0x101d;
        public static final int action_reply_message=0x101e;
        public static final int action_rv=0x101f;
        public static final int action_save_answer_ll=0x1020;
        public static final int action_save_layout=0x1021;
        public static final int action_select_happy_ll=0x1022;
        public static final int action_select_layout=0x1023;
        public static final int action_select_report_ll=0x1024;
        public static final int action_select_tv=0x1025;
        public static final int action_send_file=0x1026;
        public static final int action_send_image=0x1027;
        public static final int action_send_video=0x1028;
        public static final int action_share_location_enable=0x1029;
        public static final int action_show_bottom_menu=0x102a;
        public static final int action_show_detail_order=0x102b;
        public static final int action_show_menu_quick_action=0x102c;
        public static final int action_show_menu_quick_action_ticket_only=0x102d;
        public static final int action_show_more=0x102e;
        public static final int action_show_order_detail=0x102f;
        public static final int action_text=0x1030;
        public static final int action_ticket_tv=0x1031;
        public static final int action_tv=0x1032;
        public static final int action_view=0x1033;
        /**
         * actions comes after every action_ name because 's' (0x73) sorts after '_' (0x5F).
         */
        public static final int actions=0x1034;
        public static final int activity_chooser_view_content=0x1035;
        public static final int activity_detail=0x1036;
        public static final int activity_gallery_fl_title=0x1037;
        public static final int activity_gallery_grid_image=0x1038;
        public static final int activity_gallery_line=0x1039;
        public static final int activity_gallery_plus_btn_close=0x103a;
        public static final int activity_gallery_plus_btn_finish=0x103b;
        public static final int activity_gallery_plus_grid_image=0x103c;
        public static final int activity_gallery_plus_line=0x103d;
        public static final int activity_gallery_plus_title=0x103e;
        public static final int activity_gallery_txt_cancel=0x103f;
        public static final int activity_gallery_txt_done=0x1040;
        public static final int activity_main_ll_infor_img_option=0x1041;
        public static final int activity_main_ll_infor_txt_des=0x1042;
        public static final int activity_main_ll_manageShipments_icon=0x1043;
        public static final int activity_main_ll_manageShipments_icon_option=0x1044;
        public static final int activity_main_ll_menu_more=0x1045;
        public static final int ad_container=0x1046;
        public static final int ad_image_view=0x1047;
        public static final int ad_in_progress_label=0x1048;
        public static final int ad_label=0x1049;
        public static final int add=0x104a;
        public static final int addImageAvatar=0x104b;
        public static final int addImageAvatarAfterview=0x104c;
        public static final int addImagePersonal=0x104d;
        public static final int addImagePersonalAfterView=0x104e;
        public static final int add_image_after_view=0x104f;
        public static final int add_image_front_view=0x1050;
        public static final int add_image_iv=0x1051;
        public static final int add_member_2_ll=0x1052;
        public static final int add_member_iv=0x1053;
        public static final int add_member_ll=0x1054;
        public static final int add_order_ll=0x1055;
        public static final int add_quick_answer_tv=0x1056;
        public static final int addressCustome=0x1057;
        public static final int addressCustomeSelect=0x1058;
        public static final int address_info_ll=0x1059;
        public static final int address_name_tv=0x105a;
        public static final int address_rv=0x105b;
        public static final int address_suggest_rv=0x105c;
        public static final int address_tv=0x105d;
        public static final int adjust_height=0x105e;
        public static final int adjust_width=0x105f;
        public static final int admin_container_ll=0x1060;
        public static final int admin_header_tv=0x1061;
        public static final int admin_rv=0x1062;
        public static final int admin_tv=0x1063;
        public static final int after_card_iv=0x1064;
        public static final int album_cover=0x1065;
        public static final int album_media_count=0x1066;
        public static final int album_name=0x1067;
        public static final int album_name_tv=0x1068;
        public static final int alertTitle=0x1069;
        public static final int alias_order_tv=0x106a;
        public static final int align=0x106b;
        public static final int aligned=0x106c;
        public static final int all=0x106d;
        public static final int always=0x106e;
        public static final int anchor_view=0x106f;
        public static final int android_pay=0x1070;
        public static final int android_pay_dark=0x1071;
        public static final int android_pay_light=0x1072;
        public static final int android_pay_light_with_border=0x1073;
        public static final int animateToEnd=0x1074;
        public static final int animateToStart=0x1075;
        public static final int appBar=0x1076;
        public static final int app_bar=0x1077;
        public static final int apply_filter_tv=0x1078;
        public static final int arrow1=0x1079;
        public static final int arrowCustomer=0x107a;
        public static final int arrowCustomerShort=0x107b;
        public static final int arrowTotalWeigh=0x107c;
        public static final int arrow_down=0x107d;
        public static final int arrow_iv=0x107e;
        public static final int arrow_right_iv=0x107f;
        public static final int arrow_up=0x1080;
        public static final int arrow_view_iv=0x1081;
        public static final int asConfigured=0x1082;
        public static final int assign_tag_tv=0x1083;
        public static final int async=0x1084;
        public static final int attachRv=0x1085;
        public static final int attach_iv=0x1086;
        public static final int attach_tv=0x1087;
        public static final int attachment_container_ll=0x1088;
        public static final int attachment_view_cv=0x1089;
        public static final int audioLayout=0x108a;
        public static final int audioLinearLayout=0x108b;
        public static final int audio_container_view=0x108c;
        public static final int audio_list_view=0x108d;
        public static final int audio_message_time_tv=0x108e;
        public static final int audio_sb=0x108f;
        public static final int audio_time_left_in_tv=0x1090;
        public static final int audio_time_left_out_tv=0x1091;
        public static final int auto=0x1092;
        public static final int autoComplete=0x1093;
        public static final int autoCompleteToEnd=0x1094;
        public static final int autoCompleteToStart=0x1095;
        public static final int avPreviewImage=0x1096;
        public static final int avSendEmail=0x1097;
        public static final int av_media_type=0x1098;
        public static final int avatar=0x1099;
        public static final int avatarTv=0x109a;
        public static final int avatar_contain_rl=0x109b;
        public static final int avatar_container_ll=0x109c;
        public static final int avatar_cskh_ci=0x109d;
        public static final int avatar_iv=0x109e;
        public static final int avatar_layout=0x109f;
        public static final int avatar_mention=0x10a0;
        public static final int avatar_new_mess=0x10a1;
        public static final int avatar_one_iv=0x10a2;
        public static final int avatar_rl=0x10a3;
        public static final int avatar_rv=0x10a4;
        public static final int avatar_selected=0x10a5;
        public static final int avatar_sender_ci=0x10a6;
        public static final int avatar_two_iv=0x10a7;
        public static final int avatar_user_iv=0x10a8;
        public static final int avt_group=0x10a9;
        public static final int avt_member=0x10aa;
        /**
         * backIv precedes back_arrow because 'I' (0x49) sorts before '_' (0x5F).
         */
        public static final int backIv=0x10ab;
        public static final int back_arrow=0x10ac;
        public static final int back_ground_ci=0x10ad;
        public static final int back_internal_app_ll=0x10ae;
        public static final int back_item=0x10af;
        public static final int back_iv=0x10b0;
        public static final int backgroud_tag_ll=0x10b1;
        public static final int background=0x10b2;
        public static final int background_image_view=0x10b3;
        public static final int background_item_one_tv=0x10b4;
        public static final int background_item_two_tv=0x10b5;
        public static final int background_iv=0x10b6;
        public static final int background_place_holder_image_view=0x10b7;
        public static final int background_view=0x10b8;
        public static final int bad_rate_iv=0x10b9;
        public static final int bad_rate_view=0x10ba;
        public static final int baseline=0x10bb;
        public static final int bcc_container=0x10bc;
        public static final int beginning=0x10bd;
        public static final int blocking=0x10be;
        public static final int blur_view=0x10bf;
        public static final int blurred_background_image_view=0x10c0;
        public static final int body_container_rl=0x10c1;
        public static final int body_content_message=0x10c2;
        public static final int body_priview_ll=0x10c3;
        public static final int body_view_message=0x10c4;
        /**
         * bold, boldItalic and bold_italic differ only in case and an underscore, yet each has its
         * own value (0x10c5, 0x10c6, 0x10c7). They are separate identifiers, and one can't stand
         * in for another.
         */
        public static final int bold=0x10c5;
        public static final int boldItalic=0x10c6;
        public static final int bold_italic=0x10c7;
        public static final int book_now=0x10c8;
        public static final int bookmark_iv=0x10c9;
        public static final int bookmark_sv=0x10ca;
        public static final int bot_action_rv=0x10cb;
        public static final int bot_chat_tv=0x10cc;
        public static final int bottom=0x10cd;
        public static final int bottomSheetCreateSOSMe=0x10ce;
        public static final int bottom_action_view=0x10cf;
        public static final int bottom_container_ll=0x10d0;
        public static final int bottom_divider=0x10d1;
        public static final int bottom_line=0x10d2;
        public static final int bottom_ll=0x10d3;
        public static final int bottom_sheet=0x10d4;
        public static final int bottom_sheet_warehose_container=0x10d5;
        public static final int bottom_to_top=0x10d6;
        public static final int bottom_toolbar=0x10d7;
        public static final int bottom_view=0x10d8;
        public static final int bounce=0x10d9;
        public static final int bt_choose_pay_ship=0x10da;
        /**
         * bt_choose_pay_ship, at 0x10da just above, sorts before every btn name because '_'
         * precedes 'n'. The camel-case btn names then run up to btnUpdateOrder at 0x1109, and
         * btn_accept follows at 0x110a.
         */
        public static final int btnAddCustomer=0x10db;
        public static final int btnAddOrDel=0x10dc;
        public static final int btnAddPhoto=0x10dd;
        public static final int btnCameraAvatar=0x10de;
        public static final int btnCameraPersonal=0x10df;
        public static final int btnCannel=0x10e0;
        public static final int btnClearAddressDetails=0x10e1;
        public static final int btnClearName=0x10e2;
        public static final int btnClearNote=0x10e3;
        public static final int btnClearNoteOrder=0x10e4;
        public static final int btnClearPhone=0x10e5;
        public static final int btnClearSearchCustomer=0x10e6;
        public static final int btnClearSearchProduct=0x10e7;
        public static final int btnClose=0x10e8;
        public static final int btnConfirm=0x10e9;
        public static final int btnCreateOrder=0x10ea;
        public static final int btnDeliverDate=0x10eb;
        public static final int btnDetails=0x10ec;
        public static final int btnEditOrder=0x10ed;
        public static final int btnEnterCustomer=0x10ee;
        public static final int btnExpactedDeliver=0x10ef;
        public static final int btnExpactedPick=0x10f0;
        public static final int btnFilter=0x10f1;
        public static final int btnModePayShip=0x10f2;
        public static final int btnPickAddress=0x10f3;
        public static final int btnPickDate=0x10f4;
        public static final int btnRemove=0x10f5;
        public static final int btnRemoveOrder=0x10f6;
        public static final int btnSave=0x10f7;
        public static final int btnSaveOrder=0x10f8;
        public static final int btnSearchDown=0x10f9;
        public static final int btnSearchMessage=0x10fa;
        public static final int btnSearchUp=0x10fb;
        public static final int btnSelectBCDeliver=0x10fc;
        public static final int btnSelectBCSend=0x10fd;
        public static final int btnSelectCount=0x10fe;
        public static final int btnSelectCustomer=0x10ff;
        public static final int btnSelectInfoShort=0x1100;
        public static final int btnSelectNote=0x1101;
        public static final int btnSelectSize=0x1102;
        public static final int btnSelectWeight=0x1103;
        public static final int btnSelectWeightPopup=0x1104;
        public static final int btnSend=0x1105;
        public static final int btnSendRequest=0x1106;
        public static final int btnShowListOrder=0x1107;
        public static final int btnStepConfirmAvatar=0x1108;
        public static final int btnUpdateOrder=0x1109;
        public static final int btn_accept=0x110a;
        public static final int btn_add_member=0x110b;
        public static final int btn_clear_collection=0x110c;
        public static final int btn_clear_detail_address=0x110d;
        public static final int btn_clear_name=0x110e;
        public static final int btn_clear_note=0x110f;
        public static final int btn_clear_number_phone=0x1110;
        public static final int btn_clear_value_product=0x1111;
        public static final int btn_close_edit=0x1112;
        public static final int btn_close_video=0x1113;
        public static final int btn_create_order=0x1114;
        public static final int btn_create_supject=0x1115;
        public static final int btn_dowload=0x1116;
        public static final int btn_gchat=0x1117;
        public static final int btn_hangup=0x1118;
        public static final int btn_ok_confirm_xfast=0x1119;
        public static final int btn_reply=0x111a;
        public static final int btn_request_messages=0x111b;
        /**
         * button follows btn_request_messages because the second character 'u' sorts after 't'.
         */
        public static final int button=0x111c;
        public static final int buttonCancel=0x111d;
        public static final int buttonClose=0x111e;
        public static final int buttonDone=0x111f;
        public static final int buttonLeaveGroup=0x1120;
        public static final int buttonLeft=0x1121;
        public static final int buttonPanel=0x1122;
        public static final int buttonPickImage=0x1123;
        public static final int buttonRight=0x1124;
        public static final int buttonRotateLeft=0x1125;
        public static final int buttonRotateRight=0x1126;
        /**
         * button_0 to button_3 come after buttonRotateRight because '_' sorts after every
         * upper-case letter.
         */
        public static final int button_0=0x1127;
        public static final int button_1=0x1128;
        public static final int button_2=0x1129;
        public static final int button_3=0x112a;
        public static final int button_apply=0x112b;
        public static final int button_back=0x112c;
        public static final int button_play_pause_toggle=0x112d;
        public static final int button_preview=0x112e;
        public static final int buyButton=0x112f;
        public static final int buy_now=0x1130;
        public static final int buy_with=0x1131;
        public static final int buy_with_google=0x1132;
        public static final int call_iv=0x1133;
        public static final int call_ll=0x1134;
        public static final int camera=0x1135;
        public static final int cancelBtn=0x1136;
        public static final int cancel_action=0x1137;
        public static final int cancel_btn=0x1138;
        public static final int cancel_button=0x1139;
        public static final int cancel_iv=0x113a;
        public static final int cancel_layout=0x113b;
        public static final int cancel_quotes=0x113c;
        public static final int cancel_search_tv=0x113d;
        public static final int cancel_send_package_iv=0x113e;
        public static final int capture_format_slider_call=0x113f;
        public static final int capture_format_text_call=0x1140;
        public static final int cardView=0x1141;
        public static final int card_view_outer=0x1142;
        public static final int cast_button_type_closed_caption=0x1143;
        public static final int cast_button_type_custom=0x1144;
        public static final int cast_button_type_empty=0x1145;
        public static final int cast_button_type_forward_30_seconds=0x1146;
        public static final int cast_button_type_mute_toggle=0x1147;
        public static final int cast_button_type_play_pause_toggle=0x1148;
        public static final int cast_button_type_rewind_30_seconds=0x1149;
        public static final int cast_button_type_skip_next=0x114a;
        public static final int cast_button_type_skip_previous=0x114b;
        public static final int cast_featurehighlight_help_text_body_view=0x114c;
        public static final int cast_featurehighlight_help_text_header_view=0x114d;
        public static final int cast_featurehighlight_view=0x114e;
        public static final int cast_notification_id=0x114f;
        public static final int cast_on_delivery_tv=0x1150;
        public static final int cb=0x1151;
        public static final int cbNormal=0x1152;
        public static final int cbPickLocation=0x1153;
        public static final int cbPickPostOffice=0x1154;
        public static final int cbSelectAll=0x1155;
        public static final int cbSelected=0x1156;
        public static final int cbXfast=0x1157;
        public static final int cc_container=0x1158;
        /**
         * center, centerCrop and centerInside follow the same rule: the bare name comes first,
         * then its longer forms in character order.
         */
        public static final int center=0x1159;
        public static final int centerCrop=0x115a;
        public static final int centerInside=0x115b;
        public static final int chain=0x115c;
        public static final int change_group_name_view_ll=0x115d;
        public static final int channel_avatar_ci=0x115e;
        public static final int channel_avatar_iv=0x115f;
        public static final int channel_avatar_ll=0x1160;
        public static final int channel_avatar_rl=0x1161;
        public static final int channel_avatar_tv=0x1162;
        public static final int channel_color_trusted_tv=0x1163;
        public static final int channel_color_tv=0x1164;
        public static final int channel_container_ll=0x1165;
        public static final int channel_exists_ll=0x1166;
        public static final int channel_infor_ll=0x1167;
        public static final int channel_last_msg_tv=0x1168;
        public static final int channel_mode_header_tv=0x1169;
        public static final int channel_mode_tv=0x116a;
        public static final int channel_name_container_ll=0x116b;
        public static final int channel_name_edt=0x116c;
        public static final int channel_name_et=0x116d;
        public static final int channel_name_rl=0x116e;
        public static final int channel_name_tv=0x116f;
        public static final int channel_rv=0x1170;
        public static final int channel_search_subtitle=0x1171;
        public static final int channel_tag_tv=0x1172;
        public static final int channel_unread_count_tv=0x1173;
        public static final int chat=0x1174;
        public static final int chat_avatar_iv=0x1175;
        public static final int chat_channel_ll=0x1176;
        public static final int checkView=0x1177;
        public static final int check_log_rv=0x1178;
        public static final int check_view=0x1179;
        public static final int checkbox=0x117a;
        public static final int checkbox_read=0x117b;
        public static final int checked=0x117c;
        public static final int chip=0x117d;
        public static final int chip_group=0x117e;
        public static final int chkBoxClientPay=0x117f;
        /**
         * This is the highest value, 0x1180. Inserting a name that sorts before it, while keeping
         * the order, would shift every later field up by one. Any class compiled against the old
         * numbers would still hold the old ones. Appending at 0x1181 leaves existing values
         * unchanged but puts the new name out of sort order.
         */
        public static final int chkBoxShopPay=0x1180;
    }
}
