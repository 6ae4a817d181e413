package com.example.gchat;

/**
 * These are static final int fields with constant initialisers, so Java copies their values into
 * every class that reads them at compile time. If a value changes, recompile each user, or it
 * keeps the old number.
 */
public final class R2 {

    /**
     * Every value below is one more than the one on the line above, in the same order as the
     * names. The run goes from 0x1a42 (6722) to 0x1c32 (7218), which is 7218 - 6722 + 1 = 497
     * constants, one per line. So no two names share a value. Adding a name at its sorted place
     * either breaks the +1 step or means renumbering every constant after it.
     */
    public static final class id {
        public static final int tag_iv = 0x1a42;
        public static final int tag_member_sv = 0x1a43;
        public static final int tag_name_tv = 0x1a44;
        /**
         * The tag_ names from here to tag_window_insets_animation_callback are ordinary int
         * constants like the others. Their values 0x1a45 to 0x1a4e are consecutive and unique
         * within this class.
         */
        public static final int tag_on_apply_window_listener = 0x1a45;
        public static final int tag_on_receive_content_listener = 0x1a46;
        public static final int tag_on_receive_content_mime_types = 0x1a47;
        public static final int tag_screen_reader_focusable = 0x1a48;
        public static final int tag_state_description = 0x1a49;
        public static final int tag_transition_group = 0x1a4a;
        public static final int tag_tv = 0x1a4b;
        public static final int tag_unhandled_key_event_manager = 0x1a4c;
        public static final int tag_unhandled_key_listeners = 0x1a4d;
        public static final int tag_window_insets_animation_callback = 0x1a4e;
        /**
         * The name is used as written. Any code that refers to it must spell it the same way, and
         * renaming it changes every reference while keeping the value 0x1a4f.
         */
        public static final int tags_prouduct_rv = 0x1a4f;
        public static final int tags_rv = 0x1a50;
        public static final int tagv_internal_conversation = 0x1a51;
        public static final int tagv_tag_selected = 0x1a52;
        public static final int terrain = 0x1a53;
        public static final int test = 0x1a54;
        public static final int test_checkbox_android_button_tint = 0x1a55;
        public static final int test_checkbox_app_button_tint = 0x1a56;
        public static final int test_video = 0x1a57;
        /**
         * These three names keep their exact spelling. They are sorted by character code like the
         * rest, and their values 0x1a58, 0x1a59 and 0x1a5a follow the same +1 step.
         */
        public static final int tex3tVie23w13 = 0x1a58;
        public static final int tex3tView13 = 0x1a59;
        public static final int tex3tVifasdae23w13 = 0x1a5a;
        /**
         * "text" comes after the three "tex3t..." names because the fourth character '3' (0x33)
         * sorts below 't' (0x74). Among those three, "tex3tVie23w13" is first because '2' is below
         * 'w', and "tex3tView13" is before "tex3tVifasdae23w13" because 'e' is below 'f'.
         */
        public static final int text = 0x1a5b;
        public static final int text1 = 0x1a5c;
        public static final int text2 = 0x1a5d;
        public static final int textAdd = 0x1a5e;
        public static final int textAddress = 0x1a5f;
        public static final int textAddress3 = 0x1a60;
        public static final int textAddress4 = 0x1a61;
        public static final int textAddressCustomer = 0x1a62;
        public static final int textAddressDetails = 0x1a63;
        public static final int textAddressDetailsShort = 0x1a64;
        public static final int textAlias = 0x1a65;
        public static final int textBCDeliver = 0x1a66;
        public static final int textBCSelected = 0x1a67;
        public static final int textBCSend = 0x1a68;
        public static final int textBillCode = 0x1a69;
        public static final int textCOD = 0x1a6a;
        public static final int textCancelSearch = 0x1a6b;
        public static final int textCode = 0x1a6c;
        public static final int textConfirm = 0x1a6d;
        public static final int textContent = 0x1a6e;
        public static final int textContentBC = 0x1a6f;
        public static final int textContentBCGood = 0x1a70;
        public static final int textContentCampaign = 0x1a71;
        public static final int textContentListUserBad = 0x1a72;
        public static final int textContentSelectPkg = 0x1a73;
        public static final int textContentSuggestMoshop = 0x1a74;
        public static final int textCount = 0x1a75;
        public static final int textDate = 0x1a76;
        public static final int textDistrict = 0x1a77;
        public static final int textEnd = 0x1a78;
        public static final int textEnterCustomer = 0x1a79;
        public static final int textEvent = 0x1a7a;
        public static final int textExpactedDeliver = 0x1a7b;
        public static final int textExpactedDeliverV2 = 0x1a7c;
        public static final int textExpactedPick = 0x1a7d;
        public static final int textFee = 0x1a7e;
        public static final int textFeeAdvance = 0x1a7f;
        public static final int textFeeCODFast = 0x1a80;
        public static final int textFeeChangeAddressDeliver = 0x1a81;
        public static final int textFeeDeliver = 0x1a82;
        public static final int textFeeReturn = 0x1a83;
        public static final int textFeeTransfer = 0x1a84;
        public static final int textForm = 0x1a85;
        public static final int textIndexOrder = 0x1a86;
        public static final int textInfo = 0x1a87;
        public static final int textLine1 = 0x1a88;
        public static final int textLine2 = 0x1a89;
        public static final int textLine3 = 0x1a8a;
        public static final int textLocation = 0x1a8b;
        public static final int textMode = 0x1a8c;
        public static final int textModePayShip = 0x1a8d;
        public static final int textMoneyAfterTax = 0x1a8e;
        public static final int textMoneyBeforeTax = 0x1a8f;
        public static final int textMoneyCash = 0x1a90;
        public static final int textMoneyCoDFast = 0x1a91;
        public static final int textMoneyCollect = 0x1a92;
        public static final int textMoneyGTGT = 0x1a93;
        public static final int textMonneyCenterLine = 0x1a94;
        public static final int textMsg = 0x1a95;
        public static final int textName = 0x1a96;
        public static final int textNameAccount = 0x1a97;
        public static final int textNameAddress = 0x1a98;
        public static final int textNameCompany = 0x1a99;
        public static final int textNameCustomer = 0x1a9a;
        public static final int textNameCustomerShort = 0x1a9b;
        public static final int textNameTK = 0x1a9c;
        public static final int textNameViewCustomer = 0x1a9d;
        public static final int textNote = 0x1a9e;
        public static final int textNoteTimeWorking = 0x1a9f;
        public static final int textNoteTotal = 0x1aa0;
        public static final int textNotifiEcoDeliver = 0x1aa1;
        public static final int textNotifiEcoPick = 0x1aa2;
        public static final int textNotifiHistoryOrder = 0x1aa3;
        public static final int textNotifiNote = 0x1aa4;
        public static final int textNotifyBC = 0x1aa5;
        public static final int textNotifyDataChannel = 0x1aa6;
        public static final int textNotifyDataSearch = 0x1aa7;
        public static final int textNotifyListBC = 0x1aa8;
        public static final int textNotifyListUserBad = 0x1aa9;
        public static final int textNotifyOrderWeightPostOffice = 0x1aaa;
        public static final int textNotifySetup = 0x1aab;
        public static final int textNotifyXfast = 0x1aac;
        public static final int textNumber = 0x1aad;
        public static final int textNumberAccount = 0x1aae;
        public static final int textNumberOrder = 0x1aaf;
        public static final int textNumberProduct = 0x1ab0;
        public static final int textOrderEdit = 0x1ab1;
        public static final int textPage = 0x1ab2;
        public static final int textPhone = 0x1ab3;
        public static final int textPhoneCustomerShort = 0x1ab4;
        public static final int textPickAddress = 0x1ab5;
        public static final int textPickOrderAtLocation = 0x1ab6;
        public static final int textProvince = 0x1ab7;
        public static final int textQuestion = 0x1ab8;
        public static final int textRBEco = 0x1ab9;
        public static final int textRBNormal = 0x1aba;
        public static final int textReviewAvatar = 0x1abb;
        public static final int textReviewCMT = 0x1abc;
        public static final int textSelectWeight = 0x1abd;
        public static final int textSetup = 0x1abe;
        public static final int textShipMoney = 0x1abf;
        public static final int textSize = 0x1ac0;
        public static final int textSizeOrder = 0x1ac1;
        public static final int textSpacerNoButtons = 0x1ac2;
        public static final int textSpacerNoTitle = 0x1ac3;
        public static final int textStart = 0x1ac4;
        public static final int textStatus = 0x1ac5;
        public static final int textStatusCK = 0x1ac6;
        public static final int textSub = 0x1ac7;
        public static final int textTaxCode = 0x1ac8;
        public static final int textTime = 0x1ac9;
        public static final int textTimeDeadline = 0x1aca;
        public static final int textTitle = 0x1acb;
        public static final int textTitleAddCustomerNew = 0x1acc;
        public static final int textTitleCampaign = 0x1acd;
        public static final int textTitleCustomerReturn = 0x1ace;
        public static final int textTitleInfoPhone = 0x1acf;
        public static final int textTitleNote = 0x1ad0;
        public static final int textTitleReturn = 0x1ad1;
        public static final int textTitleUpdateAvatar = 0x1ad2;
        public static final int textTkBank = 0x1ad3;
        public static final int textTotal = 0x1ad4;
        public static final int textTransfer = 0x1ad5;
        public static final int textType = 0x1ad6;
        public static final int textView = 0x1ad7;
        /**
         * The numbered textView names (13, 20, 24, 27, 38, 4) are ordered as strings. Their values
         * 0x1ad8 to 0x1add rise in that string order, not in the order of the trailing numbers.
         */
        public static final int textView13 = 0x1ad8;
        public static final int textView20 = 0x1ad9;
        public static final int textView24 = 0x1ada;
        public static final int textView27 = 0x1adb;
        public static final int textView38 = 0x1adc;
        /**
         * This sorts after textView38 because the comparison is by character, not by number. '4'
         * (0x34) is greater than '3' (0x33), so "textView4" comes after every "textView3..." name
         * and before "textViewAction".
         */
        public static final int textView4 = 0x1add;
        public static final int textViewAction = 0x1ade;
        public static final int textViewActionDetail = 0x1adf;
        public static final int textViewAddress = 0x1ae0;
        public static final int textViewCOD = 0x1ae1;
        public static final int textViewCancel = 0x1ae2;
        public static final int textViewCartInfo = 0x1ae3;
        public static final int textViewClearStation = 0x1ae4;
        public static final int textViewConfirm = 0x1ae5;
        public static final int textViewContent = 0x1ae6;
        public static final int textViewContent1 = 0x1ae7;
        public static final int textViewContentTimeSaveWarehouse = 0x1ae8;
        public static final int textViewDate = 0x1ae9;
        public static final int textViewDeliverAddress = 0x1aea;
        public static final int textViewDeliverCOD = 0x1aeb;
        public static final int textViewDeliverDate = 0x1aec;
        public static final int textViewDeliverName = 0x1aed;
        public static final int textViewDeliverPhoneNumber = 0x1aee;
        public static final int textViewDeliverStation = 0x1aef;
        public static final int textViewDescription = 0x1af0;
        public static final int textViewDetail = 0x1af1;
        public static final int textViewDetailUpdate = 0x1af2;
        public static final int textViewDone = 0x1af3;
        public static final int textViewExtendSaveStore = 0x1af4;
        public static final int textViewExtendSaveStoreNew = 0x1af5;
        public static final int textViewFilter = 0x1af6;
        public static final int textViewLocation = 0x1af7;
        public static final int textViewName = 0x1af8;
        public static final int textViewNewMsg = 0x1af9;
        public static final int textViewNodataCheck = 0x1afa;
        public static final int textViewNote = 0x1afb;
        public static final int textViewNoteCorona = 0x1afc;
        public static final int textViewPhoneNumber = 0x1afd;
        public static final int textViewPickDate = 0x1afe;
        public static final int textViewPrivateNote = 0x1aff;
        public static final int textViewProducts = 0x1b00;
        public static final int textViewReturnAddress = 0x1b01;
        public static final int textViewReturnCOD = 0x1b02;
        public static final int textViewReturnName = 0x1b03;
        public static final int textViewReturnPhoneNumber = 0x1b04;
        public static final int textViewReturnStation = 0x1b05;
        public static final int textViewService = 0x1b06;
        public static final int textViewServiceSub = 0x1b07;
        public static final int textViewStation = 0x1b08;
        public static final int textViewStatus = 0x1b09;
        public static final int textViewStatusRl = 0x1b0a;
        public static final int textViewStatusStation = 0x1b0b;
        public static final int textViewSub = 0x1b0c;
        public static final int textViewTimeWork = 0x1b0d;
        public static final int textViewTitle = 0x1b0e;
        public static final int textViewTotal = 0x1b0f;
        public static final int textViewWarning = 0x1b10;
        public static final int textWatcher = 0x1b11;
        public static final int textWeight = 0x1b12;
        public static final int textWeightBigSize = 0x1b13;
        public static final int textWeightCalFee = 0x1b14;
        public static final int textWeightPopup = 0x1b15;
        /**
         * The '_' names start here, after textWeightPopup, because '_' (0x5F) sorts above 'W'
         * (0x57). They sort before "textinput_counter" because '_' is below 'i' (0x69).
         */
        public static final int text_input_end_icon = 0x1b16;
        public static final int text_input_password_toggle = 0x1b17;
        public static final int text_input_start_icon = 0x1b18;
        public static final int text_list_view = 0x1b19;
        public static final int text_name_shop = 0x1b1a;
        public static final int textinput_counter = 0x1b1b;
        public static final int textinput_error = 0x1b1c;
        public static final int textinput_helper_text = 0x1b1d;
        public static final int texture_view = 0x1b1e;
        public static final int thing_proto = 0x1b1f;
        /**
         * The weekday names thursday and tuesday are not next to each other, because ordering is
         * alphabetical across the whole class. That puts 0x1b20 and 0x1b60 sixty-four values
         * apart.
         */
        public static final int thursday = 0x1b20;
        public static final int tick_cb = 0x1b21;
        public static final int ticket_count_tv = 0x1b22;
        public static final int ticket_layout_view_stub = 0x1b23;
        public static final int ticket_msg_rv = 0x1b24;
        public static final int time = 0x1b25;
        public static final int time_left_out_clone_tv = 0x1b26;
        public static final int time_left_out_tv = 0x1b27;
        public static final int time_left_tv = 0x1b28;
        public static final int time_seen_tv = 0x1b29;
        public static final int title = 0x1b2a;
        public static final int titleDialogFragment = 0x1b2b;
        public static final int titleDividerNoCustom = 0x1b2c;
        public static final int titleInfoSort = 0x1b2d;
        public static final int titleTv = 0x1b2e;
        public static final int titleUser = 0x1b2f;
        public static final int title_buoi_lay = 0x1b30;
        public static final int title_collection = 0x1b31;
        public static final int title_confirm_dialog = 0x1b32;
        public static final int title_content_dialog = 0x1b33;
        public static final int title_detail = 0x1b34;
        public static final int title_finish_handel_ticket_tv = 0x1b35;
        public static final int title_fragment_info = 0x1b36;
        public static final int title_gallery_tv = 0x1b37;
        public static final int title_gia_han = 0x1b38;
        public static final int title_history_tv = 0x1b39;
        public static final int title_name = 0x1b3a;
        public static final int title_ngay_lay = 0x1b3b;
        public static final int title_number_phone = 0x1b3c;
        public static final int title_template = 0x1b3d;
        public static final int title_tv = 0x1b3e;
        public static final int title_value = 0x1b3f;
        public static final int title_view = 0x1b40;
        public static final int to_container = 0x1b41;
        public static final int toolbar = 0x1b42;
        public static final int tooltip_arrow_bottom = 0x1b43;
        public static final int tooltip_arrow_end = 0x1b44;
        public static final int tooltip_arrow_start = 0x1b45;
        public static final int tooltip_arrow_top = 0x1b46;
        public static final int tooltip_bubble = 0x1b47;
        public static final int tooltip_icon = 0x1b48;
        public static final int tooltip_text = 0x1b49;
        public static final int top = 0x1b4a;
        public static final int topPanel = 0x1b4b;
        public static final int top_divider = 0x1b4c;
        public static final int top_to_bottom = 0x1b4d;
        public static final int top_toolbar = 0x1b4e;
        public static final int top_view = 0x1b4f;
        public static final int total_channel_count_tv = 0x1b50;
        public static final int total_fee = 0x1b51;
        public static final int total_money = 0x1b52;
        public static final int total_view = 0x1b53;
        public static final int touch_outside = 0x1b54;
        public static final int tracks = 0x1b55;
        public static final int transition_current_scene = 0x1b56;
        public static final int transition_layout_save = 0x1b57;
        public static final int transition_position = 0x1b58;
        public static final int transition_scene_layoutid_cache = 0x1b59;
        public static final int transition_transform = 0x1b5a;
        public static final int transparent_v = 0x1b5b;
        public static final int transport_iv = 0x1b5c;
        public static final int triangle = 0x1b5d;
        public static final int trimModeLength = 0x1b5e;
        public static final int trimModeLine = 0x1b5f;
        public static final int tuesday = 0x1b60;
        public static final int tvAssetCodAmount = 0x1b61;
        public static final int tvAssetCodName = 0x1b62;
        public static final int tvAttachmentEmailItmName = 0x1b63;
        public static final int tvAttachmentEmailItmType = 0x1b64;
        public static final int tvAttachmentFileItmName = 0x1b65;
        public static final int tvAttachmentFileItmType = 0x1b66;
        public static final int tvAttachmentMediaItmDuration = 0x1b67;
        public static final int tvAvatarView = 0x1b68;
        public static final int tvConfirmRemoveCancel = 0x1b69;
        public static final int tvConfirmRemoveConfirm = 0x1b6a;
        public static final int tvConfirmRemoveContent = 0x1b6b;
        public static final int tvConfirmRemoveTitle = 0x1b6c;
        public static final int tvContent = 0x1b6d;
        public static final int tvConversationInternalDoneSOSMe = 0x1b6e;
        public static final int tvConversationInternalReopenSosMe = 0x1b6f;
        public static final int tvCountProduct = 0x1b70;
        public static final int tvCountView = 0x1b71;
        public static final int tvCreateProduct = 0x1b72;
        public static final int tvCreateSOSMeTitle = 0x1b73;
        public static final int tvDeliverTimeXfast = 0x1b74;
        public static final int tvEmailListSelectedNumber = 0x1b75;
        public static final int tvExist = 0x1b76;
        public static final int tvFullMailItmContentPreview = 0x1b77;
        public static final int tvGalleryImageSelectedDuration = 0x1b78;
        public static final int tvKL = 0x1b79;
        public static final int tvLineReplyMail = 0x1b7a;
        public static final int tvMoreMailDetailPopupForward = 0x1b7b;
        public static final int tvMoreMailDetailPopupRemove = 0x1b7c;
        public static final int tvMoreMailDetailPopupReply = 0x1b7d;
        public static final int tvMoreMailDetailPopupReplyAll = 0x1b7e;
        public static final int tvName = 0x1b7f;
        public static final int tvNoImage = 0x1b80;
        public static final int tvNoItem = 0x1b81;
        public static final int tvNotificationCallAccept = 0x1b82;
        public static final int tvNotificationCallCancel = 0x1b83;
        public static final int tvNotificationCallFromApp = 0x1b84;
        public static final int tvNotificationCallReject = 0x1b85;
        public static final int tvNotificationCallTitle = 0x1b86;
        public static final int tvNotificationTicketItmContent = 0x1b87;
        public static final int tvNotificationTicketItmInfo = 0x1b88;
        public static final int tvNotificationTicketItmTime = 0x1b89;
        public static final int tvNotificationTicketItmTitle = 0x1b8a;
        public static final int tvOrder = 0x1b8b;
        public static final int tvPhoneCustomer = 0x1b8c;
        public static final int tvPhuPhi = 0x1b8d;
        public static final int tvPreviewImageForward = 0x1b8e;
        public static final int tvPreviewImageMoreAction = 0x1b8f;
        public static final int tvPreviewImageTime = 0x1b90;
        public static final int tvPreviewImageTitle = 0x1b91;
        public static final int tvSOSMeRequestAssetCodDeadline = 0x1b92;
        public static final int tvSOSMeRequestAssetCodItmSend = 0x1b93;
        public static final int tvSOSMeRequestAssetCodItmTitleInput = 0x1b94;
        public static final int tvSOSMeRequestAssetCodItmTitleType = 0x1b95;
        public static final int tvSOSMeRequestHeaderItm = 0x1b96;
        public static final int tvSOSMeRequestItm = 0x1b97;
        public static final int tvSOSMeRequestItmImageTitle = 0x1b98;
        public static final int tvSOSMeRequestItmSend = 0x1b99;
        public static final int tvSOSMeRequestItmSubtitleForCEO = 0x1b9a;
        public static final int tvSOSMeRequestItmTitleForCEO = 0x1b9b;
        public static final int tvSOSMeRequestItmTitleInput = 0x1b9c;
        public static final int tvSave = 0x1b9d;
        public static final int tvSelected = 0x1b9e;
        public static final int tvSendEmailBCC = 0x1b9f;
        public static final int tvSendEmailCC = 0x1ba0;
        public static final int tvSendEmailEmail = 0x1ba1;
        public static final int tvSendEmailItmEmail = 0x1ba2;
        public static final int tvSendEmailTitle = 0x1ba3;
        public static final int tvSendEmailTo = 0x1ba4;
        public static final int tvSendFeedbackSend = 0x1ba5;
        public static final int tvShowErrorTotalWeight = 0x1ba6;
        public static final int tvStatus = 0x1ba7;
        public static final int tvSubTitile = 0x1ba8;
        public static final int tvTitle = 0x1ba9;
        public static final int tvTotalMoney = 0x1baa;
        public static final int tvTrustedV2 = 0x1bab;
        public static final int tvUserEmailItmEmail = 0x1bac;
        public static final int tvUserEmailItmName = 0x1bad;
        public static final int tvView = 0x1bae;
        public static final int tvView1 = 0x1baf;
        public static final int tvViewFull = 0x1bb0;
        public static final int tvWhatNewAppDesc1 = 0x1bb1;
        public static final int tvWhatNewAppDesc2 = 0x1bb2;
        public static final int tvWhatNewAppSubtitle = 0x1bb3;
        public static final int tvWhatNewAppTitle = 0x1bb4;
        public static final int tvWhatNewAppUnderstand = 0x1bb5;
        /**
         * The snake_case tv_ names start here, after every camelCase "tvW..." name, because '_'
         * sorts above all uppercase letters. For the same reason, txt_condition follows txtWarning
         * and v_divider follows vSOSRequestItmDivider.
         */
        public static final int tv_add_member_title = 0x1bb6;
        public static final int tv_call_des = 0x1bb7;
        public static final int tv_call_name = 0x1bb8;
        public static final int tv_call_time = 0x1bb9;
        public static final int tv_cancel = 0x1bba;
        public static final int tv_channel_detail_number_member = 0x1bbb;
        public static final int tv_channel_detail_tag_done = 0x1bbc;
        public static final int tv_channel_gallery_tab_doc = 0x1bbd;
        public static final int tv_channel_gallery_tab_link = 0x1bbe;
        public static final int tv_channel_gallery_tab_media = 0x1bbf;
        public static final int tv_empty_images = 0x1bc0;
        public static final int tv_floating_call_name = 0x1bc1;
        public static final int tv_floating_call_time = 0x1bc2;
        public static final int tv_gallery_itm_duration = 0x1bc3;
        public static final int tv_history_call_phone = 0x1bc4;
        public static final int tv_left = 0x1bc5;
        public static final int tv_list_internal_conversation_more_action = 0x1bc6;
        public static final int tv_member_position = 0x1bc7;
        public static final int tv_msg_itm_preview_link_des = 0x1bc8;
        public static final int tv_msg_itm_preview_link_title = 0x1bc9;
        public static final int tv_msg_itm_preview_link_url = 0x1bca;
        public static final int tv_name = 0x1bcb;
        public static final int tv_name_suggest = 0x1bcc;
        public static final int tv_number = 0x1bcd;
        public static final int tv_preview_link_itm_thumb = 0x1bce;
        public static final int tv_preview_link_itm_title = 0x1bcf;
        public static final int tv_preview_link_itm_url = 0x1bd0;
        public static final int tv_preview_link_preview = 0x1bd1;
        public static final int tv_right = 0x1bd2;
        public static final int tv_share_contact_itm_call = 0x1bd3;
        public static final int tv_share_contact_itm_chat = 0x1bd4;
        public static final int tv_share_contact_itm_name = 0x1bd5;
        public static final int tv_show_image_message_avatar = 0x1bd6;
        public static final int tv_show_image_message_more_action = 0x1bd7;
        public static final int tv_show_image_message_name = 0x1bd8;
        public static final int tv_show_image_message_time = 0x1bd9;
        public static final int tv_tag_name = 0x1bda;
        public static final int tv_tag_save = 0x1bdb;
        public static final int tv_tip_name = 0x1bdc;
        public static final int tv_value_urging_return = 0x1bdd;
        public static final int txtAccount = 0x1bde;
        public static final int txtComplete = 0x1bdf;
        public static final int txtContent = 0x1be0;
        public static final int txtInsuranceMoreInfo = 0x1be1;
        public static final int txtLineTop = 0x1be2;
        public static final int txtMeg = 0x1be3;
        public static final int txtNow = 0x1be4;
        public static final int txtPosition = 0x1be5;
        public static final int txtSearchResultBottom = 0x1be6;
        public static final int txtShipCost = 0x1be7;
        public static final int txtTitle = 0x1be8;
        public static final int txtTitlePickAndReturn = 0x1be9;
        public static final int txtTotalCost = 0x1bea;
        public static final int txtWarehouse = 0x1beb;
        public static final int txtWaring = 0x1bec;
        public static final int txtWarning = 0x1bed;
        public static final int txt_condition = 0x1bee;
        public static final int txt_content = 0x1bef;
        public static final int txt_description = 0x1bf0;
        public static final int txt_do_chay_tui = 0x1bf1;
        public static final int txt_gia_han = 0x1bf2;
        public static final int txt_kinh_nghiem = 0x1bf3;
        public static final int txt_notification = 0x1bf4;
        public static final int txt_number_phone = 0x1bf5;
        public static final int txt_order = 0x1bf6;
        public static final int txt_phone = 0x1bf7;
        public static final int txt_pick_address = 0x1bf8;
        public static final int txt_region = 0x1bf9;
        public static final int txt_session = 0x1bfa;
        public static final int txt_ship_fee = 0x1bfb;
        public static final int txt_shop_pay_ship = 0x1bfc;
        public static final int txt_summary_package_info = 0x1bfd;
        public static final int txt_summary_pick_info = 0x1bfe;
        public static final int txt_ti_le_thanh_cong = 0x1bff;
        public static final int txt_total_money = 0x1c00;
        public static final int type_report_iv = 0x1c01;
        public static final int type_ticket_mess = 0x1c02;
        public static final int typing_layout = 0x1c03;
        public static final int typing_noti_tv = 0x1c04;
        public static final int typing_spin_kit_view = 0x1c05;
        public static final int typing_stub_view = 0x1c06;
        /**
         * unchecked, unlabeled and uniform are placed by character order like every other entry.
         * Their values 0x1c07, 0x1c0b and 0x1c0c show the other names that sort between them.
         */
        public static final int unchecked = 0x1c07;
        public static final int uncount_read_chat = 0x1c08;
        public static final int uncount_read_rl = 0x1c09;
        public static final int uncount_read_tv = 0x1c0a;
        public static final int uniform = 0x1c0b;
        public static final int unlabeled = 0x1c0c;
        public static final int unpin_conversation_ll = 0x1c0d;
        public static final int unpin_des_tv = 0x1c0e;
        public static final int unpin_iv = 0x1c0f;
        public static final int unpin_tv = 0x1c10;
        public static final int unread_msg_tv = 0x1c11;
        /**
         * A name that is a prefix of another sorts first, so "up" takes the lower value, 0x1c12,
         * and "upDowIv" takes the next one, 0x1c13.
         */
        public static final int up = 0x1c12;
        public static final int upDowIv = 0x1c13;
        public static final int urging_return = 0x1c14;
        public static final int url = 0x1c15;
        public static final int useLogo = 0x1c16;
        public static final int user_avatar_iv = 0x1c17;
        public static final int user_fullname_tv = 0x1c18;
        public static final int user_name_sv = 0x1c19;
        public static final int user_name_tv = 0x1c1a;
        public static final int user_position_job_tv = 0x1c1b;
        public static final int user_position_tv = 0x1c1c;
        public static final int user_react_rv = 0x1c1d;
        public static final int user_read_msg_rv = 0x1c1e;
        public static final int user_rv = 0x1c1f;
        public static final int user_seen_rv = 0x1c20;
        public static final int vAttachmentEmailItmProgress = 0x1c21;
        public static final int vAttachmentImageEmailItmProgress = 0x1c22;
        public static final int vConversationLineMediaSelected = 0x1c23;
        public static final int vCreateSOSMeDivider = 0x1c24;
        public static final int vDividerHorizontal = 0x1c25;
        public static final int vDividerSOSMe = 0x1c26;
        public static final int vDividerSOSTicket = 0x1c27;
        public static final int vDividerVertical = 0x1c28;
        public static final int vSOSRequestItmDivider = 0x1c29;
        /**
         * v_divider sits between the "vS..." names and "vertical" because '_' is above 'S' and
         * below 'e'. It keeps the +1 step: 0x1c29 on the line above, 0x1c2a here, 0x1c2b on the
         * next.
         */
        public static final int v_divider = 0x1c2a;
        public static final int v_gallery_file_itm_dot = 0x1c2b;
        public static final int v_selected = 0x1c2c;
        public static final int vertical = 0x1c2d;
        public static final int videoContainerRl = 0x1c2e;
        public static final int video_duration = 0x1c2f;
        public static final int video_iv = 0x1c30;
        public static final int video_play_button = 0x1c31;
        /**
         * This is the highest value, 0x1c32. A new name that sorts after it would take 0x1c33
         * without renumbering anything. A name sorting anywhere earlier moves every value from its
         * position down by one.
         */
        public static final int video_play_button_item_two_rl = 0x1c32;
    }
}
