/*
 * Maps this package's layout resources to their data binding classes through three steps that
 * share one numbering. A static SparseIntArray turns an R.layout id into a dense local id from 1
 * to 135. getDataBinder reads the root view's tag, picks one of three helper methods by (id - 1) /
 * 50, and that helper's switch checks the tag string and constructs the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString names four variable ids. The constants, both lookup tables and the switch
 * cases must stay in step for a layout to bind.
 */
package com.bradenex.gbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.databinding.ButtonActionCustomerLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.ButtonActionOrderLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.CommentLivestreamFragmentBindingImpl;
import com.bradenex.gbusiness.databinding.CreateAlbumFragmentBindingImpl;
import com.bradenex.gbusiness.databinding.DetailLivestreamV3LayoutBindingImpl;
import com.bradenex.gbusiness.databinding.Dialog24hErrorFacebookBindingImpl;
import com.bradenex.gbusiness.databinding.DialogBluetoothConnectBindingImpl;
import com.bradenex.gbusiness.databinding.DialogIpConnectBindingImpl;
import com.bradenex.gbusiness.databinding.DialogListLivestreamLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.DialogPendingPrinterV3BindingImpl;
import com.bradenex.gbusiness.databinding.DialogSelectProductBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsOverviewBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsPageBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsPrintBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsPrintScreenShotBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsProductBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsProductLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.DialogSettingsScriptBindingImpl;
import com.bradenex.gbusiness.databinding.ExcelInforItemBindingImpl;
import com.bradenex.gbusiness.databinding.FragmentChannelNewCommentBindingImpl;
import com.bradenex.gbusiness.databinding.FragmentCommentDetailBindingImpl;
import com.bradenex.gbusiness.databinding.FragmentCustomerDetailBindingImpl;
import com.bradenex.gbusiness.databinding.FragmentDetailPostBindingImpl;
import com.bradenex.gbusiness.databinding.FragmentDialogConfigPrinterLiveV3BindingImpl;
import com.bradenex.gbusiness.databinding.FragmentFilterLivestreamv3BindingImpl;
import com.bradenex.gbusiness.databinding.FragmentOptionLivestreamv3BindingImpl;
import com.bradenex.gbusiness.databinding.FragmentQuickReplyLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.GFragmentChannelMessageDetailsBindingImpl;
import com.bradenex.gbusiness.databinding.GFragmentDialogConfigPrinterLiveBindingImpl;
import com.bradenex.gbusiness.databinding.GItemCommentDetailPostBindingImpl;
import com.bradenex.gbusiness.databinding.GItemCreateNewQuestionLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.GItemPostMessagerBindingImpl;
import com.bradenex.gbusiness.databinding.GItemPreviewAttachProductMessagerBindingImpl;
import com.bradenex.gbusiness.databinding.GItemReceivedMultimediaBindingImpl;
import com.bradenex.gbusiness.databinding.GItemReceivedTextOnlyBindingImpl;
import com.bradenex.gbusiness.databinding.GItemReplyChannelLivestreamAddNewBindingImpl;
import com.bradenex.gbusiness.databinding.GItemReplyChannelLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.GItemReplyChannelLivestreamSendIghtkBindingImpl;
import com.bradenex.gbusiness.databinding.GItemSentAnswerPopularQuestionLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.GItemSentImagePopularQuestionLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.GItemSentMultimediaBindingImpl;
import com.bradenex.gbusiness.databinding.GItemSentTextCommentOnlyBindingImpl;
import com.bradenex.gbusiness.databinding.GItemSentTextOnlyBindingImpl;
import com.bradenex.gbusiness.databinding.GLayoutAvatarRoundBindingImpl;
import com.bradenex.gbusiness.databinding.GMediaDetailPostBindingImpl;
import com.bradenex.gbusiness.databinding.GMesageSavedSuccessBindingImpl;
import com.bradenex.gbusiness.databinding.GQuickQuestionItemBindingImpl;
import com.bradenex.gbusiness.databinding.GQuickResponseItemBindingImpl;
import com.bradenex.gbusiness.databinding.GTextDetailPostBindingImpl;
import com.bradenex.gbusiness.databinding.GbusinessItemUserBindingImpl;
import com.bradenex.gbusiness.databinding.GbusinessItemUserMoreBindingImpl;
import com.bradenex.gbusiness.databinding.GhtkQuoteCommentBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatAlbumImageBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatAnswerBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatDeviceImageBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatGalleryBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatPopularQuestionBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatPostBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatPostImageBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatProductBindingImpl;
import com.bradenex.gbusiness.databinding.InputChatQuickAnswerBindingImpl;
import com.bradenex.gbusiness.databinding.ItemAcceptMessageAppointmentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemActionMoreLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemAddImageChatCskhBindingImpl;
import com.bradenex.gbusiness.databinding.ItemAddPagePostBindingImpl;
import com.bradenex.gbusiness.databinding.ItemAlbumImageBindingImpl;
import com.bradenex.gbusiness.databinding.ItemAlbumTitleImageBindingImpl;
import com.bradenex.gbusiness.databinding.ItemBluetoothLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemChildImageBindingImpl;
import com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBindingImpl;
import com.bradenex.gbusiness.databinding.ItemCommentNewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemCommentPrintV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemCommentSelectionBindingImpl;
import com.bradenex.gbusiness.databinding.ItemCreateOrderLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemCustomerLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemCustomerLivestreamV3ShimmerBindingImpl;
import com.bradenex.gbusiness.databinding.ItemFilterLiveStreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemFilterOptionLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemGeneralPostLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.ItemIconPageOverviewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemImageQuickBindingImpl;
import com.bradenex.gbusiness.databinding.ItemImageSaveChatsBindingImpl;
import com.bradenex.gbusiness.databinding.ItemImageVideoLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemImageVideoNewCommentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemImageViewCskhBindingImpl;
import com.bradenex.gbusiness.databinding.ItemInMsgAttachmentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemIntroduceLiveStreamLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.ItemLinkOrderPreviewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemLiveCustomerBindingImpl;
import com.bradenex.gbusiness.databinding.ItemLiveStreamLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.ItemMessageAppointmentV2BindingImpl;
import com.bradenex.gbusiness.databinding.ItemMessageExampleBindingImpl;
import com.bradenex.gbusiness.databinding.ItemMsgGoldOutV2BindingImpl;
import com.bradenex.gbusiness.databinding.ItemOptionLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemOptionSettingLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemOrderPreviewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemOutMsgAttachmentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPageInPopupLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPageInputChatBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPageSettingsLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPendingCommentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPendingPrinterBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPostCommentNewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPostImageSelectionChatBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPostInputChatBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPostPreviewPhase2BindingImpl;
import com.bradenex.gbusiness.databinding.ItemPrinterBindingImpl;
import com.bradenex.gbusiness.databinding.ItemPrinterSelectionBindingImpl;
import com.bradenex.gbusiness.databinding.ItemProblemPrintBindingImpl;
import com.bradenex.gbusiness.databinding.ItemProductInputChatBindingImpl;
import com.bradenex.gbusiness.databinding.ItemProductLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemProductSettingsLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemQuickReplyLivestreamV3BindingImpl;
import com.bradenex.gbusiness.databinding.ItemReplyCommentDetailPostBindingImpl;
import com.bradenex.gbusiness.databinding.ItemReplyCommentNewBindingImpl;
import com.bradenex.gbusiness.databinding.ItemScriptAutoBindingImpl;
import com.bradenex.gbusiness.databinding.ItemSentMessageAppointmentBindingImpl;
import com.bradenex.gbusiness.databinding.ItemTypeFilterLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ItemTypeFilterQuickBindingImpl;
import com.bradenex.gbusiness.databinding.LayoutAlbumItemBindingImpl;
import com.bradenex.gbusiness.databinding.LayoutConfirmBluetoothDialogBindingImpl;
import com.bradenex.gbusiness.databinding.LayoutConfirmDialogFragmentBindingImpl;
import com.bradenex.gbusiness.databinding.LayoutMomentViewBindingImpl;
import com.bradenex.gbusiness.databinding.LiveCustomerFragmentBindingImpl;
import com.bradenex.gbusiness.databinding.PhoneDetectLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.PopupActionMoreNewCommentBindingImpl;
import com.bradenex.gbusiness.databinding.PopupPrintSettingBindingImpl;
import com.bradenex.gbusiness.databinding.PopupSaveChatsBindingImpl;
import com.bradenex.gbusiness.databinding.PopupSelectAddPostLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.PreviewLivestreamBindingImpl;
import com.bradenex.gbusiness.databinding.ProductInfoLivestreamLayoutBindingImpl;
import com.bradenex.gbusiness.databinding.SettingLivestreamDialogBindingImpl;
import com.bradenex.gbusiness.databinding.ShimmerContentCommentFacebookBindingImpl;
import com.bradenex.gbusiness.databinding.ShimmerPostImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime consults this mapper, alongside the mappers returned by
 * collectDependencies, to turn an inflated view plus a layout id into a typed binding object. It
 * holds no instance fields, so separate instances behave identically; all of its state is in
 * static tables filled once during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 135 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get answers 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". The number also chooses the helper method: a constant's value decides whether
   * its case must appear in internalGetViewDataBinding0, 1 or 2.
   */
  private static final int LAYOUT_BUTTONACTIONCUSTOMERLAYOUT = 1;

  private static final int LAYOUT_BUTTONACTIONORDERLAYOUT = 2;

  private static final int LAYOUT_COMMENTLIVESTREAMFRAGMENT = 3;

  private static final int LAYOUT_CREATEALBUMFRAGMENT = 4;

  private static final int LAYOUT_DETAILLIVESTREAMV3LAYOUT = 5;

  private static final int LAYOUT_DIALOG24HERRORFACEBOOK = 6;

  private static final int LAYOUT_DIALOGBLUETOOTHCONNECT = 7;

  private static final int LAYOUT_DIALOGIPCONNECT = 8;

  private static final int LAYOUT_DIALOGLISTLIVESTREAMLAYOUT = 9;

  private static final int LAYOUT_DIALOGPENDINGPRINTERV3 = 10;

  private static final int LAYOUT_DIALOGSELECTPRODUCT = 11;

  private static final int LAYOUT_DIALOGSETTINGSOVERVIEW = 12;

  private static final int LAYOUT_DIALOGSETTINGSPAGE = 13;

  private static final int LAYOUT_DIALOGSETTINGSPRINT = 14;

  private static final int LAYOUT_DIALOGSETTINGSPRINTSCREENSHOT = 15;

  private static final int LAYOUT_DIALOGSETTINGSPRODUCT = 16;

  private static final int LAYOUT_DIALOGSETTINGSPRODUCTLIVESTREAM = 17;

  private static final int LAYOUT_DIALOGSETTINGSSCRIPT = 18;

  private static final int LAYOUT_EXCELINFORITEM = 19;

  private static final int LAYOUT_FRAGMENTCHANNELNEWCOMMENT = 20;

  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 21;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 22;

  private static final int LAYOUT_FRAGMENTDETAILPOST = 23;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIGPRINTERLIVEV3 = 24;

  private static final int LAYOUT_FRAGMENTFILTERLIVESTREAMV3 = 25;

  private static final int LAYOUT_FRAGMENTOPTIONLIVESTREAMV3 = 26;

  private static final int LAYOUT_FRAGMENTQUICKREPLYLIVESTREAMV3 = 27;

  private static final int LAYOUT_GFRAGMENTCHANNELMESSAGEDETAILS = 28;

  private static final int LAYOUT_GFRAGMENTDIALOGCONFIGPRINTERLIVE = 29;

  private static final int LAYOUT_GITEMCOMMENTDETAILPOST = 30;

  private static final int LAYOUT_GITEMCREATENEWQUESTIONLAYOUT = 31;

  private static final int LAYOUT_GITEMPOSTMESSAGER = 32;

  private static final int LAYOUT_GITEMPREVIEWATTACHPRODUCTMESSAGER = 33;

  private static final int LAYOUT_GITEMRECEIVEDMULTIMEDIA = 34;

  private static final int LAYOUT_GITEMRECEIVEDTEXTONLY = 35;

  private static final int LAYOUT_GITEMREPLYCHANNELLIVESTREAM = 36;

  private static final int LAYOUT_GITEMREPLYCHANNELLIVESTREAMADDNEW = 37;

  private static final int LAYOUT_GITEMREPLYCHANNELLIVESTREAMSENDIGHTK = 38;

  private static final int LAYOUT_GITEMSENTANSWERPOPULARQUESTIONLAYOUT = 39;

  private static final int LAYOUT_GITEMSENTIMAGEPOPULARQUESTIONLAYOUT = 40;

  private static final int LAYOUT_GITEMSENTMULTIMEDIA = 41;

  private static final int LAYOUT_GITEMSENTTEXTCOMMENTONLY = 42;

  private static final int LAYOUT_GITEMSENTTEXTONLY = 43;

  private static final int LAYOUT_GLAYOUTAVATARROUND = 44;

  private static final int LAYOUT_GMEDIADETAILPOST = 45;

  private static final int LAYOUT_GMESAGESAVEDSUCCESS = 46;

  private static final int LAYOUT_GQUICKQUESTIONITEM = 47;

  private static final int LAYOUT_GQUICKRESPONSEITEM = 48;

  private static final int LAYOUT_GTEXTDETAILPOST = 49;

  /**
   * 50 is the top of the first bucket: (50 - 1) / 50 = 0, so this layout's case must stay in
   * internalGetViewDataBinding0, where it is the last case.
   */
  private static final int LAYOUT_GBUSINESSITEMUSER = 50;

  /**
   * 51 begins the second bucket: (51 - 1) / 50 = 1. Its case is the first one in
   * internalGetViewDataBinding1, and moving this constant to a different number would require
   * moving the case as well.
   */
  private static final int LAYOUT_GBUSINESSITEMUSERMORE = 51;

  private static final int LAYOUT_GHTKQUOTECOMMENT = 52;

  private static final int LAYOUT_INPUTCHATALBUMIMAGE = 53;

  private static final int LAYOUT_INPUTCHATANSWER = 54;

  private static final int LAYOUT_INPUTCHATDEVICEIMAGE = 55;

  private static final int LAYOUT_INPUTCHATGALLERY = 56;

  private static final int LAYOUT_INPUTCHATPOPULARQUESTION = 57;

  private static final int LAYOUT_INPUTCHATPOST = 58;

  private static final int LAYOUT_INPUTCHATPOSTIMAGE = 59;

  private static final int LAYOUT_INPUTCHATPRODUCT = 60;

  private static final int LAYOUT_INPUTCHATQUICKANSWER = 61;

  private static final int LAYOUT_ITEMACCEPTMESSAGEAPPOINTMENT = 62;

  private static final int LAYOUT_ITEMACTIONMORELIVESTREAMV3 = 63;

  private static final int LAYOUT_ITEMADDIMAGECHATCSKH = 64;

  private static final int LAYOUT_ITEMADDPAGEPOST = 65;

  private static final int LAYOUT_ITEMALBUMIMAGE = 66;

  private static final int LAYOUT_ITEMALBUMTITLEIMAGE = 67;

  private static final int LAYOUT_ITEMBLUETOOTHLIVESTREAM = 68;

  private static final int LAYOUT_ITEMCHILDIMAGE = 69;

  private static final int LAYOUT_ITEMCOMMENTLIVESTREAMV3 = 70;

  private static final int LAYOUT_ITEMCOMMENTLIVESTREAMV3SHIMMER = 71;

  private static final int LAYOUT_ITEMCOMMENTNEW = 72;

  private static final int LAYOUT_ITEMCOMMENTPRINTV3 = 73;

  private static final int LAYOUT_ITEMCOMMENTSELECTION = 74;

  private static final int LAYOUT_ITEMCREATEORDERLIVESTREAMV3 = 75;

  private static final int LAYOUT_ITEMCUSTOMERLIVESTREAMV3 = 76;

  private static final int LAYOUT_ITEMCUSTOMERLIVESTREAMV3SHIMMER = 77;

  private static final int LAYOUT_ITEMFILTERLIVESTREAM = 78;

  private static final int LAYOUT_ITEMFILTEROPTIONLIVESTREAM = 79;

  private static final int LAYOUT_ITEMGENERALPOSTLAYOUT = 80;

  private static final int LAYOUT_ITEMICONPAGEOVERVIEW = 81;

  private static final int LAYOUT_ITEMIMAGEQUICK = 82;

  private static final int LAYOUT_ITEMIMAGESAVECHATS = 83;

  private static final int LAYOUT_ITEMIMAGEVIDEOLIVESTREAMV3 = 84;

  private static final int LAYOUT_ITEMIMAGEVIDEONEWCOMMENT = 85;

  private static final int LAYOUT_ITEMIMAGEVIEWCSKH = 86;

  private static final int LAYOUT_ITEMINMSGATTACHMENT = 87;

  private static final int LAYOUT_ITEMINTRODUCELIVESTREAMLAYOUT = 88;

  private static final int LAYOUT_ITEMLINKORDERPREVIEW = 89;

  private static final int LAYOUT_ITEMLIVECUSTOMER = 90;

  private static final int LAYOUT_ITEMLIVESTREAMLAYOUT = 91;

  private static final int LAYOUT_ITEMMESSAGEAPPOINTMENTV2 = 92;

  private static final int LAYOUT_ITEMMESSAGEEXAMPLE = 93;

  private static final int LAYOUT_ITEMMSGGOLDOUTV2 = 94;

  private static final int LAYOUT_ITEMOPTIONLIVESTREAM = 95;

  private static final int LAYOUT_ITEMOPTIONSETTINGLIVESTREAM = 96;

  private static final int LAYOUT_ITEMORDERPREVIEW = 97;

  private static final int LAYOUT_ITEMOUTMSGATTACHMENT = 98;

  private static final int LAYOUT_ITEMPAGEINPOPUPLAYOUT = 99;

  /**
   * 100 is the top of the second bucket: (100 - 1) / 50 = 1, so this case is the last one in
   * internalGetViewDataBinding1 and not the first in the third helper.
   */
  private static final int LAYOUT_ITEMPAGEINPUTCHAT = 100;

  /**
   * 101 begins the third bucket: (101 - 1) / 50 = 2, which routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMPAGESETTINGSLIVESTREAM = 101;

  private static final int LAYOUT_ITEMPENDINGCOMMENT = 102;

  private static final int LAYOUT_ITEMPENDINGPRINTER = 103;

  private static final int LAYOUT_ITEMPOSTCOMMENTNEW = 104;

  private static final int LAYOUT_ITEMPOSTIMAGESELECTIONCHAT = 105;

  private static final int LAYOUT_ITEMPOSTINPUTCHAT = 106;

  private static final int LAYOUT_ITEMPOSTPREVIEWPHASE2 = 107;

  private static final int LAYOUT_ITEMPRINTER = 108;

  private static final int LAYOUT_ITEMPRINTERSELECTION = 109;

  private static final int LAYOUT_ITEMPROBLEMPRINT = 110;

  private static final int LAYOUT_ITEMPRODUCTINPUTCHAT = 111;

  private static final int LAYOUT_ITEMPRODUCTLIVESTREAMV3 = 112;

  private static final int LAYOUT_ITEMPRODUCTSETTINGSLIVESTREAM = 113;

  private static final int LAYOUT_ITEMQUICKREPLYLIVESTREAMV3 = 114;

  private static final int LAYOUT_ITEMREPLYCOMMENTDETAILPOST = 115;

  private static final int LAYOUT_ITEMREPLYCOMMENTNEW = 116;

  private static final int LAYOUT_ITEMSCRIPTAUTO = 117;

  private static final int LAYOUT_ITEMSENTMESSAGEAPPOINTMENT = 118;

  private static final int LAYOUT_ITEMTYPEFILTERLIVESTREAM = 119;

  private static final int LAYOUT_ITEMTYPEFILTERQUICK = 120;

  private static final int LAYOUT_LAYOUTALBUMITEM = 121;

  private static final int LAYOUT_LAYOUTCONFIRMBLUETOOTHDIALOG = 122;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOGFRAGMENT = 123;

  private static final int LAYOUT_LAYOUTMOMENTVIEW = 124;

  private static final int LAYOUT_LIVECUSTOMERFRAGMENT = 125;

  private static final int LAYOUT_PHONEDETECTLAYOUT = 126;

  private static final int LAYOUT_POPUPACTIONMORENEWCOMMENT = 127;

  private static final int LAYOUT_POPUPPRINTSETTING = 128;

  private static final int LAYOUT_POPUPSAVECHATS = 129;

  private static final int LAYOUT_POPUPSELECTADDPOSTLAYOUT = 130;

  private static final int LAYOUT_PREVIEWLIVESTREAM = 131;

  private static final int LAYOUT_PRODUCTINFOLIVESTREAMLAYOUT = 132;

  private static final int LAYOUT_SETTINGLIVESTREAMDIALOG = 133;

  private static final int LAYOUT_SHIMMERCONTENTCOMMENTFACEBOOK = 134;

  /**
   * 135 is the highest local id and equals the entry count used to size both lookup tables. It
   * gives index (135 - 1) / 50 = 2. A 151st layout would give index 3, which has no case in
   * getDataBinder's switch, so that call would fall through to null.
   */
  private static final int LAYOUT_SHIMMERPOSTIMAGELAYOUT = 135;

  /**
   * Keyed by R.layout resource id, with the local id as the value. It is sized for the 135 entries
   * so the static block fills it without the array growing. The static block below runs after this
   * initializer because it comes later in the source text. If the block came first, it would meet
   * a null field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Each put pairs a resource id from the R class with its local constant. A layout missing from
    // this block makes getDataBinder return null for that layout even if a matching case exists.
    // Putting the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_action_customer_layout, LAYOUT_BUTTONACTIONCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_action_order_layout, LAYOUT_BUTTONACTIONORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_livestream_fragment, LAYOUT_COMMENTLIVESTREAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_album_fragment, LAYOUT_CREATEALBUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_livestream_v3_layout, LAYOUT_DETAILLIVESTREAMV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_24h_error_facebook, LAYOUT_DIALOG24HERRORFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_connect, LAYOUT_DIALOGBLUETOOTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ip_connect, LAYOUT_DIALOGIPCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_livestream_layout, LAYOUT_DIALOGLISTLIVESTREAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pending_printer_v3, LAYOUT_DIALOGPENDINGPRINTERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_product, LAYOUT_DIALOGSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_overview, LAYOUT_DIALOGSETTINGSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_page, LAYOUT_DIALOGSETTINGSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_print, LAYOUT_DIALOGSETTINGSPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_print_screen_shot, LAYOUT_DIALOGSETTINGSPRINTSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_product, LAYOUT_DIALOGSETTINGSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_product_livestream, LAYOUT_DIALOGSETTINGSPRODUCTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_script, LAYOUT_DIALOGSETTINGSSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.excel_infor_item, LAYOUT_EXCELINFORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_new_comment, LAYOUT_FRAGMENTCHANNELNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, LAYOUT_FRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_post, LAYOUT_FRAGMENTDETAILPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_config_printer_live_v3, LAYOUT_FRAGMENTDIALOGCONFIGPRINTERLIVEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_livestreamv3, LAYOUT_FRAGMENTFILTERLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_livestreamv3, LAYOUT_FRAGMENTOPTIONLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_reply_livestream_v3, LAYOUT_FRAGMENTQUICKREPLYLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_fragment_channel_message_details, LAYOUT_GFRAGMENTCHANNELMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_fragment_dialog_config_printer_live, LAYOUT_GFRAGMENTDIALOGCONFIGPRINTERLIVE);
    // The resource here is gitem_comment_detail_post, with no underscore after the g, even though
    // its constant and class are spelled GItem. The key must follow the resource name as it is
    // spelled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_comment_detail_post, LAYOUT_GITEMCOMMENTDETAILPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_create_new_question_layout, LAYOUT_GITEMCREATENEWQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_post_messager, LAYOUT_GITEMPOSTMESSAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_preview_attach_product_messager, LAYOUT_GITEMPREVIEWATTACHPRODUCTMESSAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_received_multimedia, LAYOUT_GITEMRECEIVEDMULTIMEDIA);
    // As on the neighbouring lines, the resource names mix the gitem_ and g_item_ spellings. Each
    // key must use the spelling of its own resource, not the spelling of its binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_received_text_only, LAYOUT_GITEMRECEIVEDTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_reply_channel_livestream, LAYOUT_GITEMREPLYCHANNELLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_reply_channel_livestream_add_new, LAYOUT_GITEMREPLYCHANNELLIVESTREAMADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_reply_channel_livestream_send_ightk, LAYOUT_GITEMREPLYCHANNELLIVESTREAMSENDIGHTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_sent_answer_popular_question_layout, LAYOUT_GITEMSENTANSWERPOPULARQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_sent_image_popular_question_layout, LAYOUT_GITEMSENTIMAGEPOPULARQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_sent_multimedia, LAYOUT_GITEMSENTMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_item_sent_text_comment_only, LAYOUT_GITEMSENTTEXTCOMMENTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gitem_sent_text_only, LAYOUT_GITEMSENTTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.glayout_avatar_round, LAYOUT_GLAYOUTAVATARROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gmedia_detail_post, LAYOUT_GMEDIADETAILPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_mesage_saved_success, LAYOUT_GMESAGESAVEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_quick_question_item, LAYOUT_GQUICKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_quick_response_item, LAYOUT_GQUICKRESPONSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_text_detail_post, LAYOUT_GTEXTDETAILPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gbusiness_item_user, LAYOUT_GBUSINESSITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gbusiness_item_user_more, LAYOUT_GBUSINESSITEMUSERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghtk_quote_comment, LAYOUT_GHTKQUOTECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_album_image, LAYOUT_INPUTCHATALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_answer, LAYOUT_INPUTCHATANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_device_image, LAYOUT_INPUTCHATDEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_gallery, LAYOUT_INPUTCHATGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_popular_question, LAYOUT_INPUTCHATPOPULARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_post, LAYOUT_INPUTCHATPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_post_image, LAYOUT_INPUTCHATPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_product, LAYOUT_INPUTCHATPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_quick_answer, LAYOUT_INPUTCHATQUICKANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_message_appointment, LAYOUT_ITEMACCEPTMESSAGEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_more_livestream_v3, LAYOUT_ITEMACTIONMORELIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image_chat_cskh, LAYOUT_ITEMADDIMAGECHATCSKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_page_post, LAYOUT_ITEMADDPAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_image, LAYOUT_ITEMALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_title_image, LAYOUT_ITEMALBUMTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_livestream, LAYOUT_ITEMBLUETOOTHLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_image, LAYOUT_ITEMCHILDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_livestream_v3, LAYOUT_ITEMCOMMENTLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_livestream_v3_shimmer, LAYOUT_ITEMCOMMENTLIVESTREAMV3SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_new, LAYOUT_ITEMCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_print_v3, LAYOUT_ITEMCOMMENTPRINTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_selection, LAYOUT_ITEMCOMMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_order_livestream_v3, LAYOUT_ITEMCREATEORDERLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_livestream_v3, LAYOUT_ITEMCUSTOMERLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_livestream_v3_shimmer, LAYOUT_ITEMCUSTOMERLIVESTREAMV3SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_live_stream, LAYOUT_ITEMFILTERLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option_livestream, LAYOUT_ITEMFILTEROPTIONLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_post_layout, LAYOUT_ITEMGENERALPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_page_overview, LAYOUT_ITEMICONPAGEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_quick, LAYOUT_ITEMIMAGEQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_save_chats, LAYOUT_ITEMIMAGESAVECHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_video_livestream_v3, LAYOUT_ITEMIMAGEVIDEOLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_video_new_comment, LAYOUT_ITEMIMAGEVIDEONEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view_cskh, LAYOUT_ITEMIMAGEVIEWCSKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_msg_attachment, LAYOUT_ITEMINMSGATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce_live_stream_layout, LAYOUT_ITEMINTRODUCELIVESTREAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_order_preview, LAYOUT_ITEMLINKORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_customer, LAYOUT_ITEMLIVECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_layout, LAYOUT_ITEMLIVESTREAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_appointment_v2, LAYOUT_ITEMMESSAGEAPPOINTMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_example, LAYOUT_ITEMMESSAGEEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_gold_out_v2, LAYOUT_ITEMMSGGOLDOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_livestream, LAYOUT_ITEMOPTIONLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_setting_livestream, LAYOUT_ITEMOPTIONSETTINGLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_preview, LAYOUT_ITEMORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_msg_attachment, LAYOUT_ITEMOUTMSGATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_in_popup_layout, LAYOUT_ITEMPAGEINPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_input_chat, LAYOUT_ITEMPAGEINPUTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_settings_livestream, LAYOUT_ITEMPAGESETTINGSLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_comment, LAYOUT_ITEMPENDINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_printer, LAYOUT_ITEMPENDINGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_comment_new, LAYOUT_ITEMPOSTCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image_selection_chat, LAYOUT_ITEMPOSTIMAGESELECTIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_input_chat, LAYOUT_ITEMPOSTINPUTCHAT);
    // The resource name ends in phase_2. Its tag, checked later, therefore reads
    // item_post_preview_phase_2_0, with the tag's own _0 suffix following the 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_preview_phase_2, LAYOUT_ITEMPOSTPREVIEWPHASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer, LAYOUT_ITEMPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer_selection, LAYOUT_ITEMPRINTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_print, LAYOUT_ITEMPROBLEMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_input_chat, LAYOUT_ITEMPRODUCTINPUTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_livestream_v3, LAYOUT_ITEMPRODUCTLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_settings_livestream, LAYOUT_ITEMPRODUCTSETTINGSLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply_livestream_v3, LAYOUT_ITEMQUICKREPLYLIVESTREAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_comment_detail_post, LAYOUT_ITEMREPLYCOMMENTDETAILPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_comment_new, LAYOUT_ITEMREPLYCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_auto, LAYOUT_ITEMSCRIPTAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_message_appointment, LAYOUT_ITEMSENTMESSAGEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_filter_livestream, LAYOUT_ITEMTYPEFILTERLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_filter_quick, LAYOUT_ITEMTYPEFILTERQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_bluetooth_dialog, LAYOUT_LAYOUTCONFIRMBLUETOOTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_dialog_fragment, LAYOUT_LAYOUTCONFIRMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_view, LAYOUT_LAYOUTMOMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_customer_fragment, LAYOUT_LIVECUSTOMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_detect_layout, LAYOUT_PHONEDETECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_action_more_new_comment, LAYOUT_POPUPACTIONMORENEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_print_setting, LAYOUT_POPUPPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_save_chats, LAYOUT_POPUPSAVECHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_add_post_layout, LAYOUT_POPUPSELECTADDPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_livestream, LAYOUT_PREVIEWLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_info_livestream_layout, LAYOUT_PRODUCTINFOLIVESTREAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_livestream_dialog, LAYOUT_SETTINGLIVESTREAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_content_comment_facebook, LAYOUT_SHIMMERCONTENTCOMMENTFACEBOOK);
    // The final put gives local id 135, completing the contiguous 1..135 range that the bucket
    // arithmetic in getDataBinder relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_post_image_layout, LAYOUT_SHIMMERPOSTIMAGELAYOUT);
  }

  /**
   * Single-root entry point. It converts the resource id to a local id, requires a tag on the root
   * view, sends the call to one of three helpers by bucket, and returns either a new binding or
   * null. It throws when the view has no tag or a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout id that is not in the table, SparseIntArray.get yields 0. That includes ids
    // belonging to other packages' mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only membership check before the tag is read. For an unknown layout id,
    // the view is never touched and the method returns null below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are not required to carry a tag.
      final Object tag = view.getTag();
      // A null tag on a view whose layout is in this table is treated as a hard error. It raises
      // an unchecked RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 1..135 range into blocks of 50. For example, local id 108
      // gives (108 - 1) / 50 = 2, id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1. Because
      // the highest id is 135, the index is always 0, 1 or 2.
      int index = (localizedLayoutId - 1) / 50;
      // There is no default branch, so an index outside 0..2 skips every case and reaches the null
      // return below.
      switch(index) {
        // Bucket 0 covers local ids 1 through 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers local ids 51 through 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers local ids 101 through 135. For example, R.layout.item_printer maps to
        // 108 and comes here, where the tag "layout/item_printer_0" produces an
        // ItemPrinterBindingImpl.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for any layout id not in this table. Each case that matches either returns
    // a binding or throws, so null never means "known layout, wrong tag".
    return null;
  }

  /**
   * Handles local ids 1 through 50. Each case compares the tag against one fixed string: if they
   * match, it returns a new binding built from the component and root view; otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received. The caller has already
   * excluded a null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local id, not on the R.layout id. That keeps the case labels as
    // compile-time constants, which the R values passed in at run time may not be.
    switch(localizedLayoutId) {
      // The case order follows the constant numbering, but Java switch semantics do not depend on
      // that order. What matters is that every id from 1 to 50 has a case here.
      case  LAYOUT_BUTTONACTIONCUSTOMERLAYOUT: {
        // equals is called on the literal, so a tag that is not a String gives false and leads to
        // the exception rather than to a ClassCastException.
        if ("layout/button_action_customer_layout_0".equals(tag)) {
          // Each call builds a new binding object; nothing is cached, so two calls with the same
          // view return two distinct bindings.
          return new ButtonActionCustomerLayoutBindingImpl(component, view);
        }
        // String concatenation puts the received tag's toString into the message. This shows, for
        // example, a tag belonging to a different layout, such as a view inflated from one layout
        // being bound as another.
        throw new IllegalArgumentException("The tag for button_action_customer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONACTIONORDERLAYOUT: {
        if ("layout/button_action_order_layout_0".equals(tag)) {
          return new ButtonActionOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_action_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLIVESTREAMFRAGMENT: {
        if ("layout/comment_livestream_fragment_0".equals(tag)) {
          return new CommentLivestreamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_livestream_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEALBUMFRAGMENT: {
        if ("layout/create_album_fragment_0".equals(tag)) {
          return new CreateAlbumFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_album_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILLIVESTREAMV3LAYOUT: {
        if ("layout/detail_livestream_v3_layout_0".equals(tag)) {
          return new DetailLivestreamV3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_livestream_v3_layout is invalid. Received: " + tag);
      }
      // The resource name contains 24h between underscores. The tag compared here must match it
      // character for character, including the digits.
      case  LAYOUT_DIALOG24HERRORFACEBOOK: {
        if ("layout/dialog_24h_error_facebook_0".equals(tag)) {
          return new Dialog24hErrorFacebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_24h_error_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLUETOOTHCONNECT: {
        if ("layout/dialog_bluetooth_connect_0".equals(tag)) {
          return new DialogBluetoothConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIPCONNECT: {
        if ("layout/dialog_ip_connect_0".equals(tag)) {
          return new DialogIpConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ip_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTLIVESTREAMLAYOUT: {
        if ("layout/dialog_list_livestream_layout_0".equals(tag)) {
          return new DialogListLivestreamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_livestream_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPENDINGPRINTERV3: {
        if ("layout/dialog_pending_printer_v3_0".equals(tag)) {
          return new DialogPendingPrinterV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pending_printer_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPRODUCT: {
        if ("layout/dialog_select_product_0".equals(tag)) {
          return new DialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSOVERVIEW: {
        if ("layout/dialog_settings_overview_0".equals(tag)) {
          return new DialogSettingsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSPAGE: {
        if ("layout/dialog_settings_page_0".equals(tag)) {
          return new DialogSettingsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSPRINT: {
        if ("layout/dialog_settings_print_0".equals(tag)) {
          return new DialogSettingsPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSPRINTSCREENSHOT: {
        if ("layout/dialog_settings_print_screen_shot_0".equals(tag)) {
          return new DialogSettingsPrintScreenShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_print_screen_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSPRODUCT: {
        if ("layout/dialog_settings_product_0".equals(tag)) {
          return new DialogSettingsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSPRODUCTLIVESTREAM: {
        if ("layout/dialog_settings_product_livestream_0".equals(tag)) {
          return new DialogSettingsProductLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_product_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSSCRIPT: {
        if ("layout/dialog_settings_script_0".equals(tag)) {
          return new DialogSettingsScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_script is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCELINFORITEM: {
        if ("layout/excel_infor_item_0".equals(tag)) {
          return new ExcelInforItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for excel_infor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELNEWCOMMENT: {
        if ("layout/fragment_channel_new_comment_0".equals(tag)) {
          return new FragmentChannelNewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_new_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTDETAIL: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
        if ("layout/fragment_customer_detail_0".equals(tag)) {
          return new FragmentCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILPOST: {
        if ("layout/fragment_detail_post_0".equals(tag)) {
          return new FragmentDetailPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCONFIGPRINTERLIVEV3: {
        if ("layout/fragment_dialog_config_printer_live_v3_0".equals(tag)) {
          return new FragmentDialogConfigPrinterLiveV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_config_printer_live_v3 is invalid. Received: " + tag);
      }
      // The resource is spelled livestreamv3 with no underscore before v3, unlike
      // detail_livestream_v3_layout above. Each tag string follows its own resource name.
      case  LAYOUT_FRAGMENTFILTERLIVESTREAMV3: {
        if ("layout/fragment_filter_livestreamv3_0".equals(tag)) {
          return new FragmentFilterLivestreamv3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_livestreamv3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONLIVESTREAMV3: {
        if ("layout/fragment_option_livestreamv3_0".equals(tag)) {
          return new FragmentOptionLivestreamv3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_livestreamv3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKREPLYLIVESTREAMV3: {
        if ("layout/fragment_quick_reply_livestream_v3_0".equals(tag)) {
          return new FragmentQuickReplyLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_reply_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_GFRAGMENTCHANNELMESSAGEDETAILS: {
        if ("layout/g_fragment_channel_message_details_0".equals(tag)) {
          return new GFragmentChannelMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_fragment_channel_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_GFRAGMENTDIALOGCONFIGPRINTERLIVE: {
        if ("layout/g_fragment_dialog_config_printer_live_0".equals(tag)) {
          return new GFragmentDialogConfigPrinterLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_fragment_dialog_config_printer_live is invalid. Received: " + tag);
      }
      // The tag begins gitem_ because the resource does, although the class is
      // GItemCommentDetailPostBindingImpl. A tag written as g_item_comment_detail_post_0 would be
      // rejected here.
      case  LAYOUT_GITEMCOMMENTDETAILPOST: {
        if ("layout/gitem_comment_detail_post_0".equals(tag)) {
          return new GItemCommentDetailPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_comment_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMCREATENEWQUESTIONLAYOUT: {
        if ("layout/g_item_create_new_question_layout_0".equals(tag)) {
          return new GItemCreateNewQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_create_new_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMPOSTMESSAGER: {
        if ("layout/g_item_post_messager_0".equals(tag)) {
          return new GItemPostMessagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_post_messager is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMPREVIEWATTACHPRODUCTMESSAGER: {
        if ("layout/g_item_preview_attach_product_messager_0".equals(tag)) {
          return new GItemPreviewAttachProductMessagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_preview_attach_product_messager is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMRECEIVEDMULTIMEDIA: {
        if ("layout/g_item_received_multimedia_0".equals(tag)) {
          return new GItemReceivedMultimediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_received_multimedia is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMRECEIVEDTEXTONLY: {
        if ("layout/gitem_received_text_only_0".equals(tag)) {
          return new GItemReceivedTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_received_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMREPLYCHANNELLIVESTREAM: {
        if ("layout/gitem_reply_channel_livestream_0".equals(tag)) {
          return new GItemReplyChannelLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_reply_channel_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMREPLYCHANNELLIVESTREAMADDNEW: {
        if ("layout/gitem_reply_channel_livestream_add_new_0".equals(tag)) {
          return new GItemReplyChannelLivestreamAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_reply_channel_livestream_add_new is invalid. Received: " + tag);
      }
      // The resource and tag end in send_ightk, used exactly as they stand. The class name
      // capitalizes this as SendIghtk.
      case  LAYOUT_GITEMREPLYCHANNELLIVESTREAMSENDIGHTK: {
        if ("layout/gitem_reply_channel_livestream_send_ightk_0".equals(tag)) {
          return new GItemReplyChannelLivestreamSendIghtkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_reply_channel_livestream_send_ightk is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMSENTANSWERPOPULARQUESTIONLAYOUT: {
        if ("layout/g_item_sent_answer_popular_question_layout_0".equals(tag)) {
          return new GItemSentAnswerPopularQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_sent_answer_popular_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMSENTIMAGEPOPULARQUESTIONLAYOUT: {
        if ("layout/g_item_sent_image_popular_question_layout_0".equals(tag)) {
          return new GItemSentImagePopularQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_sent_image_popular_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMSENTMULTIMEDIA: {
        if ("layout/g_item_sent_multimedia_0".equals(tag)) {
          return new GItemSentMultimediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_sent_multimedia is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMSENTTEXTCOMMENTONLY: {
        if ("layout/g_item_sent_text_comment_only_0".equals(tag)) {
          return new GItemSentTextCommentOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_item_sent_text_comment_only is invalid. Received: " + tag);
      }
      case  LAYOUT_GITEMSENTTEXTONLY: {
        if ("layout/gitem_sent_text_only_0".equals(tag)) {
          return new GItemSentTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gitem_sent_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_GLAYOUTAVATARROUND: {
        // Local id 44 sits in bucket 0 by (44 - 1) / 50 = 0.
        if ("layout/glayout_avatar_round_0".equals(tag)) {
          // glayout_avatar_round has one root view (a FrameLayout), so it binds like every other case.
          return new GLayoutAvatarRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for glayout_avatar_round is invalid. Received: " + tag);
      }
      case  LAYOUT_GMEDIADETAILPOST: {
        if ("layout/gmedia_detail_post_0".equals(tag)) {
          return new GMediaDetailPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gmedia_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_GMESAGESAVEDSUCCESS: {
        if ("layout/g_mesage_saved_success_0".equals(tag)) {
          return new GMesageSavedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_mesage_saved_success is invalid. Received: " + tag);
      }
      case  LAYOUT_GQUICKQUESTIONITEM: {
        if ("layout/g_quick_question_item_0".equals(tag)) {
          return new GQuickQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_quick_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GQUICKRESPONSEITEM: {
        if ("layout/g_quick_response_item_0".equals(tag)) {
          return new GQuickResponseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_quick_response_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GTEXTDETAILPOST: {
        if ("layout/g_text_detail_post_0".equals(tag)) {
          return new GTextDetailPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_text_detail_post is invalid. Received: " + tag);
      }
      // Local id 50 is the last one this helper handles; id 51 goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_GBUSINESSITEMUSER: {
        if ("layout/gbusiness_item_user_0".equals(tag)) {
          return new GbusinessItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gbusiness_item_user is invalid. Received: " + tag);
      }
    }
    // Reached only if the id is outside 1..50, because each id in that range has a case above that
    // returns or throws. getDataBinder's bucketing never passes such an id here.
    return null;
  }

  /**
   * Handles local ids 51 through 100 using the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. If a case were put into the wrong helper, its layout would
   * silently get null from getDataBinder.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // All 50 ids from 51 to 100 have a case in this switch.
    switch(localizedLayoutId) {
      // Local id 51, the first in this bucket: (51 - 1) / 50 = 1.
      case  LAYOUT_GBUSINESSITEMUSERMORE: {
        if ("layout/gbusiness_item_user_more_0".equals(tag)) {
          return new GbusinessItemUserMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gbusiness_item_user_more is invalid. Received: " + tag);
      }
      // The resource and tag start with ghtk_, used as they stand. The class spells this prefix
      // Ghtk.
      case  LAYOUT_GHTKQUOTECOMMENT: {
        if ("layout/ghtk_quote_comment_0".equals(tag)) {
          return new GhtkQuoteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghtk_quote_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATALBUMIMAGE: {
        if ("layout/input_chat_album_image_0".equals(tag)) {
          return new InputChatAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATANSWER: {
        if ("layout/input_chat_answer_0".equals(tag)) {
          return new InputChatAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATDEVICEIMAGE: {
        if ("layout/input_chat_device_image_0".equals(tag)) {
          return new InputChatDeviceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_device_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATGALLERY: {
        if ("layout/input_chat_gallery_0".equals(tag)) {
          return new InputChatGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATPOPULARQUESTION: {
        if ("layout/input_chat_popular_question_0".equals(tag)) {
          return new InputChatPopularQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_popular_question is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATPOST: {
        if ("layout/input_chat_post_0".equals(tag)) {
          return new InputChatPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_post is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATPOSTIMAGE: {
        if ("layout/input_chat_post_image_0".equals(tag)) {
          return new InputChatPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_post_image is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATPRODUCT: {
        if ("layout/input_chat_product_0".equals(tag)) {
          return new InputChatProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_product is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCHATQUICKANSWER: {
        if ("layout/input_chat_quick_answer_0".equals(tag)) {
          return new InputChatQuickAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_quick_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCEPTMESSAGEAPPOINTMENT: {
        if ("layout/item_accept_message_appointment_0".equals(tag)) {
          return new ItemAcceptMessageAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accept_message_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONMORELIVESTREAMV3: {
        if ("layout/item_action_more_livestream_v3_0".equals(tag)) {
          return new ItemActionMoreLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_more_livestream_v3 is invalid. Received: " + tag);
      }
      // The resource ends in cskh, used as it stands. The tag must match that spelling exactly.
      case  LAYOUT_ITEMADDIMAGECHATCSKH: {
        if ("layout/item_add_image_chat_cskh_0".equals(tag)) {
          return new ItemAddImageChatCskhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_image_chat_cskh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPAGEPOST: {
        if ("layout/item_add_page_post_0".equals(tag)) {
          return new ItemAddPagePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_page_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMIMAGE: {
        if ("layout/item_album_image_0".equals(tag)) {
          return new ItemAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMTITLEIMAGE: {
        if ("layout/item_album_title_image_0".equals(tag)) {
          return new ItemAlbumTitleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_title_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHLIVESTREAM: {
        if ("layout/item_bluetooth_livestream_0".equals(tag)) {
          return new ItemBluetoothLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDIMAGE: {
        if ("layout/item_child_image_0".equals(tag)) {
          return new ItemChildImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIVESTREAMV3: {
        if ("layout/item_comment_livestream_v3_0".equals(tag)) {
          return new ItemCommentLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIVESTREAMV3SHIMMER: {
        if ("layout/item_comment_livestream_v3_shimmer_0".equals(tag)) {
          return new ItemCommentLivestreamV3ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_livestream_v3_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEW: {
        if ("layout/item_comment_new_0".equals(tag)) {
          return new ItemCommentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTPRINTV3: {
        if ("layout/item_comment_print_v3_0".equals(tag)) {
          return new ItemCommentPrintV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_print_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSELECTION: {
        if ("layout/item_comment_selection_0".equals(tag)) {
          return new ItemCommentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEORDERLIVESTREAMV3: {
        if ("layout/item_create_order_livestream_v3_0".equals(tag)) {
          return new ItemCreateOrderLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_order_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLIVESTREAMV3: {
        if ("layout/item_customer_livestream_v3_0".equals(tag)) {
          return new ItemCustomerLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLIVESTREAMV3SHIMMER: {
        if ("layout/item_customer_livestream_v3_shimmer_0".equals(tag)) {
          return new ItemCustomerLivestreamV3ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_livestream_v3_shimmer is invalid. Received: " + tag);
      }
      // The resource is item_filter_live_stream, with an underscore inside live_stream, while its
      // sibling item_filter_option_livestream has none. The tag follows each resource's own
      // spelling.
      case  LAYOUT_ITEMFILTERLIVESTREAM: {
        if ("layout/item_filter_live_stream_0".equals(tag)) {
          return new ItemFilterLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTIONLIVESTREAM: {
        if ("layout/item_filter_option_livestream_0".equals(tag)) {
          return new ItemFilterOptionLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALPOSTLAYOUT: {
        if ("layout/item_general_post_layout_0".equals(tag)) {
          return new ItemGeneralPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONPAGEOVERVIEW: {
        if ("layout/item_icon_page_overview_0".equals(tag)) {
          return new ItemIconPageOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_page_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEQUICK: {
        if ("layout/item_image_quick_0".equals(tag)) {
          return new ItemImageQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESAVECHATS: {
        if ("layout/item_image_save_chats_0".equals(tag)) {
          return new ItemImageSaveChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_save_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIDEOLIVESTREAMV3: {
        if ("layout/item_image_video_livestream_v3_0".equals(tag)) {
          return new ItemImageVideoLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_video_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIDEONEWCOMMENT: {
        if ("layout/item_image_video_new_comment_0".equals(tag)) {
          return new ItemImageVideoNewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_video_new_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEWCSKH: {
        if ("layout/item_image_view_cskh_0".equals(tag)) {
          return new ItemImageViewCskhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_view_cskh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINMSGATTACHMENT: {
        if ("layout/item_in_msg_attachment_0".equals(tag)) {
          return new ItemInMsgAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_msg_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRODUCELIVESTREAMLAYOUT: {
        if ("layout/item_introduce_live_stream_layout_0".equals(tag)) {
          return new ItemIntroduceLiveStreamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_introduce_live_stream_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKORDERPREVIEW: {
        if ("layout/item_link_order_preview_0".equals(tag)) {
          return new ItemLinkOrderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECUSTOMER: {
        if ("layout/item_live_customer_0".equals(tag)) {
          return new ItemLiveCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESTREAMLAYOUT: {
        if ("layout/item_live_stream_layout_0".equals(tag)) {
          return new ItemLiveStreamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_stream_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEAPPOINTMENTV2: {
        if ("layout/item_message_appointment_v2_0".equals(tag)) {
          return new ItemMessageAppointmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_appointment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEEXAMPLE: {
        if ("layout/item_message_example_0".equals(tag)) {
          return new ItemMessageExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGGOLDOUTV2: {
        if ("layout/item_msg_gold_out_v2_0".equals(tag)) {
          return new ItemMsgGoldOutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_gold_out_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONLIVESTREAM: {
        if ("layout/item_option_livestream_0".equals(tag)) {
          return new ItemOptionLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONSETTINGLIVESTREAM: {
        if ("layout/item_option_setting_livestream_0".equals(tag)) {
          return new ItemOptionSettingLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_setting_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPREVIEW: {
        if ("layout/item_order_preview_0".equals(tag)) {
          return new ItemOrderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTMSGATTACHMENT: {
        if ("layout/item_out_msg_attachment_0".equals(tag)) {
          return new ItemOutMsgAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_msg_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEINPOPUPLAYOUT: {
        if ("layout/item_page_in_popup_layout_0".equals(tag)) {
          return new ItemPageInPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_in_popup_layout is invalid. Received: " + tag);
      }
      // Local id 100, the last case in this bucket; id 101 goes to the third helper.
      case  LAYOUT_ITEMPAGEINPUTCHAT: {
        if ("layout/item_page_input_chat_0".equals(tag)) {
          return new ItemPageInputChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_input_chat is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51..100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles local ids 101 through 135, again with one case per id that either constructs the
   * binding or throws on a tag mismatch.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2, so this case must live here rather than in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMPAGESETTINGSLIVESTREAM: {
        if ("layout/item_page_settings_livestream_0".equals(tag)) {
          return new ItemPageSettingsLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_settings_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGCOMMENT: {
        if ("layout/item_pending_comment_0".equals(tag)) {
          return new ItemPendingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGPRINTER: {
        if ("layout/item_pending_printer_0".equals(tag)) {
          return new ItemPendingPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMENTNEW: {
        if ("layout/item_post_comment_new_0".equals(tag)) {
          return new ItemPostCommentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTIMAGESELECTIONCHAT: {
        if ("layout/item_post_image_selection_chat_0".equals(tag)) {
          return new ItemPostImageSelectionChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image_selection_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTINPUTCHAT: {
        if ("layout/item_post_input_chat_0".equals(tag)) {
          return new ItemPostInputChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_input_chat is invalid. Received: " + tag);
      }
      // The tag ends in phase_2_0. The 2 belongs to the resource name, and the _0 suffix follows
      // it as on every other tag.
      case  LAYOUT_ITEMPOSTPREVIEWPHASE2: {
        if ("layout/item_post_preview_phase_2_0".equals(tag)) {
          return new ItemPostPreviewPhase2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_preview_phase_2 is invalid. Received: " + tag);
      }
      // Worked example: a view inflated from item_printer carries the tag "layout/item_printer_0"
      // and gets an ItemPrinterBindingImpl. Passing the same view with
      // R.layout.item_printer_selection instead would reach local id 109 and throw, because that
      // case expects "layout/item_printer_selection_0".
      case  LAYOUT_ITEMPRINTER: {
        if ("layout/item_printer_0".equals(tag)) {
          return new ItemPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTERSELECTION: {
        if ("layout/item_printer_selection_0".equals(tag)) {
          return new ItemPrinterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_printer_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMPRINT: {
        if ("layout/item_problem_print_0".equals(tag)) {
          return new ItemProblemPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_problem_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINPUTCHAT: {
        if ("layout/item_product_input_chat_0".equals(tag)) {
          return new ItemProductInputChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_input_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIVESTREAMV3: {
        if ("layout/item_product_livestream_v3_0".equals(tag)) {
          return new ItemProductLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSETTINGSLIVESTREAM: {
        if ("layout/item_product_settings_livestream_0".equals(tag)) {
          return new ItemProductSettingsLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_settings_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKREPLYLIVESTREAMV3: {
        if ("layout/item_quick_reply_livestream_v3_0".equals(tag)) {
          return new ItemQuickReplyLivestreamV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reply_livestream_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYCOMMENTDETAILPOST: {
        if ("layout/item_reply_comment_detail_post_0".equals(tag)) {
          return new ItemReplyCommentDetailPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_comment_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYCOMMENTNEW: {
        if ("layout/item_reply_comment_new_0".equals(tag)) {
          return new ItemReplyCommentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_comment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCRIPTAUTO: {
        if ("layout/item_script_auto_0".equals(tag)) {
          return new ItemScriptAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTMESSAGEAPPOINTMENT: {
        if ("layout/item_sent_message_appointment_0".equals(tag)) {
          return new ItemSentMessageAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sent_message_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPEFILTERLIVESTREAM: {
        if ("layout/item_type_filter_livestream_0".equals(tag)) {
          return new ItemTypeFilterLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPEFILTERQUICK: {
        if ("layout/item_type_filter_quick_0".equals(tag)) {
          return new ItemTypeFilterQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_filter_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMITEM: {
        if ("layout/layout_album_item_0".equals(tag)) {
          return new LayoutAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMBLUETOOTHDIALOG: {
        if ("layout/layout_confirm_bluetooth_dialog_0".equals(tag)) {
          return new LayoutConfirmBluetoothDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_bluetooth_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMDIALOGFRAGMENT: {
        if ("layout/layout_confirm_dialog_fragment_0".equals(tag)) {
          return new LayoutConfirmDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOMENTVIEW: {
        if ("layout/layout_moment_view_0".equals(tag)) {
          return new LayoutMomentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECUSTOMERFRAGMENT: {
        if ("layout/live_customer_fragment_0".equals(tag)) {
          return new LiveCustomerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_customer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEDETECTLAYOUT: {
        if ("layout/phone_detect_layout_0".equals(tag)) {
          return new PhoneDetectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_detect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACTIONMORENEWCOMMENT: {
        if ("layout/popup_action_more_new_comment_0".equals(tag)) {
          return new PopupActionMoreNewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_action_more_new_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRINTSETTING: {
        if ("layout/popup_print_setting_0".equals(tag)) {
          return new PopupPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_print_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSAVECHATS: {
        if ("layout/popup_save_chats_0".equals(tag)) {
          return new PopupSaveChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_save_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTADDPOSTLAYOUT: {
        if ("layout/popup_select_add_post_layout_0".equals(tag)) {
          return new PopupSelectAddPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_add_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWLIVESTREAM: {
        if ("layout/preview_livestream_0".equals(tag)) {
          return new PreviewLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTINFOLIVESTREAMLAYOUT: {
        if ("layout/product_info_livestream_layout_0".equals(tag)) {
          return new ProductInfoLivestreamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_info_livestream_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGLIVESTREAMDIALOG: {
        if ("layout/setting_livestream_dialog_0".equals(tag)) {
          return new SettingLivestreamDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_livestream_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERCONTENTCOMMENTFACEBOOK: {
        if ("layout/shimmer_content_comment_facebook_0".equals(tag)) {
          return new ShimmerContentCommentFacebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_content_comment_facebook is invalid. Received: " + tag);
      }
      // Local id 135, the highest one, so this is the last case of the last bucket.
      case  LAYOUT_SHIMMERPOSTIMAGELAYOUT: {
        if ("layout/shimmer_post_image_layout_0".equals(tag)) {
          return new ShimmerPostImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_post_image_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101..135.
    return null;
  }

  /**
   * This is the multi-root variant. No layout of this module is constructed from a View[], so every
   * layout returns null or throws, as described in the body.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown id gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has several root views (glayout_avatar_round has a single
      // FrameLayout root), so a known layout passes the tag check and falls through to null.
    }
    // Every path that does not throw ends here, so this overload never constructs a binding.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null tag
   * or for a tag no layout here uses. Example: "layout/popup_save_chats_0" gives
   * R.layout.popup_save_chats, while "layout/popup_save_chats_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not trigger initialization of
    // InnerLayoutIdLookup. A HashMap lookup with a null key would simply return null anyway.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, so its 135 entries are built
    // only when this method is first called. The JVM finishes that class initialization before any
    // thread can read sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name using the four-entry table in InnerBrLookup. The first call
   * triggers that class's initialization.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id other than 0 through 3, and that null is passed
    // straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the packages this one relies on, in a fixed order, so the runtime can
   * consult them as well. Each call allocates a new list and new mapper instances; nothing is kept
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the data binding library's own base adapters mapper. The other eleven
    // belong to other packages, each under its own DataBinderMapperImpl class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.orderprocess.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new com.github.florent37.viewanimator.DataBinderMapperImpl());
    result.add(new com.belmerel.fbreaction.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Changing it has no effect on later calls, because each
    // call builds a fresh one.
    return result;
  }

  /**
   * Holder class for the variable-name table. Because it is a separate nested class, its static
   * block runs only on the first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named _all; ids 1 to 3 name the dialog, model and viewModel variables. Any other
      // id has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is a separate class so that the
   * map's 135 entries are not built until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(135) rounds the table up to 256 slots, with a resize threshold of 192 at the
     * default 0.75 load factor. The 135 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // Each key is the same string that the matching switch case compares the tag against, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns back into a local id. A
      // tag translated here and then passed to getDataBinder reaches the case that accepts it.
      sKeys.put("layout/button_action_customer_layout_0", R.layout.button_action_customer_layout);
      sKeys.put("layout/button_action_order_layout_0", R.layout.button_action_order_layout);
      sKeys.put("layout/comment_livestream_fragment_0", R.layout.comment_livestream_fragment);
      sKeys.put("layout/create_album_fragment_0", R.layout.create_album_fragment);
      sKeys.put("layout/detail_livestream_v3_layout_0", R.layout.detail_livestream_v3_layout);
      sKeys.put("layout/dialog_24h_error_facebook_0", R.layout.dialog_24h_error_facebook);
      sKeys.put("layout/dialog_bluetooth_connect_0", R.layout.dialog_bluetooth_connect);
      sKeys.put("layout/dialog_ip_connect_0", R.layout.dialog_ip_connect);
      sKeys.put("layout/dialog_list_livestream_layout_0", R.layout.dialog_list_livestream_layout);
      sKeys.put("layout/dialog_pending_printer_v3_0", R.layout.dialog_pending_printer_v3);
      sKeys.put("layout/dialog_select_product_0", R.layout.dialog_select_product);
      sKeys.put("layout/dialog_settings_overview_0", R.layout.dialog_settings_overview);
      sKeys.put("layout/dialog_settings_page_0", R.layout.dialog_settings_page);
      sKeys.put("layout/dialog_settings_print_0", R.layout.dialog_settings_print);
      sKeys.put("layout/dialog_settings_print_screen_shot_0", R.layout.dialog_settings_print_screen_shot);
      sKeys.put("layout/dialog_settings_product_0", R.layout.dialog_settings_product);
      sKeys.put("layout/dialog_settings_product_livestream_0", R.layout.dialog_settings_product_livestream);
      sKeys.put("layout/dialog_settings_script_0", R.layout.dialog_settings_script);
      sKeys.put("layout/excel_infor_item_0", R.layout.excel_infor_item);
      sKeys.put("layout/fragment_channel_new_comment_0", R.layout.fragment_channel_new_comment);
      sKeys.put("layout/fragment_comment_detail_0", R.layout.fragment_comment_detail);
      sKeys.put("layout/fragment_customer_detail_0", R.layout.fragment_customer_detail);
      sKeys.put("layout/fragment_detail_post_0", R.layout.fragment_detail_post);
      sKeys.put("layout/fragment_dialog_config_printer_live_v3_0", R.layout.fragment_dialog_config_printer_live_v3);
      sKeys.put("layout/fragment_filter_livestreamv3_0", R.layout.fragment_filter_livestreamv3);
      sKeys.put("layout/fragment_option_livestreamv3_0", R.layout.fragment_option_livestreamv3);
      sKeys.put("layout/fragment_quick_reply_livestream_v3_0", R.layout.fragment_quick_reply_livestream_v3);
      sKeys.put("layout/g_fragment_channel_message_details_0", R.layout.g_fragment_channel_message_details);
      sKeys.put("layout/g_fragment_dialog_config_printer_live_0", R.layout.g_fragment_dialog_config_printer_live);
      sKeys.put("layout/gitem_comment_detail_post_0", R.layout.gitem_comment_detail_post);
      sKeys.put("layout/g_item_create_new_question_layout_0", R.layout.g_item_create_new_question_layout);
      sKeys.put("layout/g_item_post_messager_0", R.layout.g_item_post_messager);
      sKeys.put("layout/g_item_preview_attach_product_messager_0", R.layout.g_item_preview_attach_product_messager);
      sKeys.put("layout/g_item_received_multimedia_0", R.layout.g_item_received_multimedia);
      sKeys.put("layout/gitem_received_text_only_0", R.layout.gitem_received_text_only);
      sKeys.put("layout/gitem_reply_channel_livestream_0", R.layout.gitem_reply_channel_livestream);
      sKeys.put("layout/gitem_reply_channel_livestream_add_new_0", R.layout.gitem_reply_channel_livestream_add_new);
      sKeys.put("layout/gitem_reply_channel_livestream_send_ightk_0", R.layout.gitem_reply_channel_livestream_send_ightk);
      sKeys.put("layout/g_item_sent_answer_popular_question_layout_0", R.layout.g_item_sent_answer_popular_question_layout);
      sKeys.put("layout/g_item_sent_image_popular_question_layout_0", R.layout.g_item_sent_image_popular_question_layout);
      sKeys.put("layout/g_item_sent_multimedia_0", R.layout.g_item_sent_multimedia);
      sKeys.put("layout/g_item_sent_text_comment_only_0", R.layout.g_item_sent_text_comment_only);
      sKeys.put("layout/gitem_sent_text_only_0", R.layout.gitem_sent_text_only);
      // Key and value follow the resource name glayout_avatar_round, matching the tag checked in
      // the bucket-0 case for local id 44.
      sKeys.put("layout/glayout_avatar_round_0", R.layout.glayout_avatar_round);
      sKeys.put("layout/gmedia_detail_post_0", R.layout.gmedia_detail_post);
      sKeys.put("layout/g_mesage_saved_success_0", R.layout.g_mesage_saved_success);
      sKeys.put("layout/g_quick_question_item_0", R.layout.g_quick_question_item);
      sKeys.put("layout/g_quick_response_item_0", R.layout.g_quick_response_item);
      sKeys.put("layout/g_text_detail_post_0", R.layout.g_text_detail_post);
      sKeys.put("layout/gbusiness_item_user_0", R.layout.gbusiness_item_user);
      sKeys.put("layout/gbusiness_item_user_more_0", R.layout.gbusiness_item_user_more);
      sKeys.put("layout/ghtk_quote_comment_0", R.layout.ghtk_quote_comment);
      sKeys.put("layout/input_chat_album_image_0", R.layout.input_chat_album_image);
      sKeys.put("layout/input_chat_answer_0", R.layout.input_chat_answer);
      sKeys.put("layout/input_chat_device_image_0", R.layout.input_chat_device_image);
      sKeys.put("layout/input_chat_gallery_0", R.layout.input_chat_gallery);
      sKeys.put("layout/input_chat_popular_question_0", R.layout.input_chat_popular_question);
      sKeys.put("layout/input_chat_post_0", R.layout.input_chat_post);
      sKeys.put("layout/input_chat_post_image_0", R.layout.input_chat_post_image);
      sKeys.put("layout/input_chat_product_0", R.layout.input_chat_product);
      sKeys.put("layout/input_chat_quick_answer_0", R.layout.input_chat_quick_answer);
      sKeys.put("layout/item_accept_message_appointment_0", R.layout.item_accept_message_appointment);
      sKeys.put("layout/item_action_more_livestream_v3_0", R.layout.item_action_more_livestream_v3);
      sKeys.put("layout/item_add_image_chat_cskh_0", R.layout.item_add_image_chat_cskh);
      sKeys.put("layout/item_add_page_post_0", R.layout.item_add_page_post);
      sKeys.put("layout/item_album_image_0", R.layout.item_album_image);
      sKeys.put("layout/item_album_title_image_0", R.layout.item_album_title_image);
      sKeys.put("layout/item_bluetooth_livestream_0", R.layout.item_bluetooth_livestream);
      sKeys.put("layout/item_child_image_0", R.layout.item_child_image);
      sKeys.put("layout/item_comment_livestream_v3_0", R.layout.item_comment_livestream_v3);
      sKeys.put("layout/item_comment_livestream_v3_shimmer_0", R.layout.item_comment_livestream_v3_shimmer);
      sKeys.put("layout/item_comment_new_0", R.layout.item_comment_new);
      sKeys.put("layout/item_comment_print_v3_0", R.layout.item_comment_print_v3);
      sKeys.put("layout/item_comment_selection_0", R.layout.item_comment_selection);
      sKeys.put("layout/item_create_order_livestream_v3_0", R.layout.item_create_order_livestream_v3);
      sKeys.put("layout/item_customer_livestream_v3_0", R.layout.item_customer_livestream_v3);
      sKeys.put("layout/item_customer_livestream_v3_shimmer_0", R.layout.item_customer_livestream_v3_shimmer);
      sKeys.put("layout/item_filter_live_stream_0", R.layout.item_filter_live_stream);
      sKeys.put("layout/item_filter_option_livestream_0", R.layout.item_filter_option_livestream);
      sKeys.put("layout/item_general_post_layout_0", R.layout.item_general_post_layout);
      sKeys.put("layout/item_icon_page_overview_0", R.layout.item_icon_page_overview);
      sKeys.put("layout/item_image_quick_0", R.layout.item_image_quick);
      sKeys.put("layout/item_image_save_chats_0", R.layout.item_image_save_chats);
      sKeys.put("layout/item_image_video_livestream_v3_0", R.layout.item_image_video_livestream_v3);
      sKeys.put("layout/item_image_video_new_comment_0", R.layout.item_image_video_new_comment);
      sKeys.put("layout/item_image_view_cskh_0", R.layout.item_image_view_cskh);
      sKeys.put("layout/item_in_msg_attachment_0", R.layout.item_in_msg_attachment);
      sKeys.put("layout/item_introduce_live_stream_layout_0", R.layout.item_introduce_live_stream_layout);
      sKeys.put("layout/item_link_order_preview_0", R.layout.item_link_order_preview);
      sKeys.put("layout/item_live_customer_0", R.layout.item_live_customer);
      sKeys.put("layout/item_live_stream_layout_0", R.layout.item_live_stream_layout);
      sKeys.put("layout/item_message_appointment_v2_0", R.layout.item_message_appointment_v2);
      sKeys.put("layout/item_message_example_0", R.layout.item_message_example);
      sKeys.put("layout/item_msg_gold_out_v2_0", R.layout.item_msg_gold_out_v2);
      sKeys.put("layout/item_option_livestream_0", R.layout.item_option_livestream);
      sKeys.put("layout/item_option_setting_livestream_0", R.layout.item_option_setting_livestream);
      sKeys.put("layout/item_order_preview_0", R.layout.item_order_preview);
      sKeys.put("layout/item_out_msg_attachment_0", R.layout.item_out_msg_attachment);
      sKeys.put("layout/item_page_in_popup_layout_0", R.layout.item_page_in_popup_layout);
      sKeys.put("layout/item_page_input_chat_0", R.layout.item_page_input_chat);
      sKeys.put("layout/item_page_settings_livestream_0", R.layout.item_page_settings_livestream);
      sKeys.put("layout/item_pending_comment_0", R.layout.item_pending_comment);
      sKeys.put("layout/item_pending_printer_0", R.layout.item_pending_printer);
      sKeys.put("layout/item_post_comment_new_0", R.layout.item_post_comment_new);
      sKeys.put("layout/item_post_image_selection_chat_0", R.layout.item_post_image_selection_chat);
      sKeys.put("layout/item_post_input_chat_0", R.layout.item_post_input_chat);
      sKeys.put("layout/item_post_preview_phase_2_0", R.layout.item_post_preview_phase_2);
      sKeys.put("layout/item_printer_0", R.layout.item_printer);
      sKeys.put("layout/item_printer_selection_0", R.layout.item_printer_selection);
      sKeys.put("layout/item_problem_print_0", R.layout.item_problem_print);
      sKeys.put("layout/item_product_input_chat_0", R.layout.item_product_input_chat);
      sKeys.put("layout/item_product_livestream_v3_0", R.layout.item_product_livestream_v3);
      sKeys.put("layout/item_product_settings_livestream_0", R.layout.item_product_settings_livestream);
      sKeys.put("layout/item_quick_reply_livestream_v3_0", R.layout.item_quick_reply_livestream_v3);
      sKeys.put("layout/item_reply_comment_detail_post_0", R.layout.item_reply_comment_detail_post);
      sKeys.put("layout/item_reply_comment_new_0", R.layout.item_reply_comment_new);
      sKeys.put("layout/item_script_auto_0", R.layout.item_script_auto);
      sKeys.put("layout/item_sent_message_appointment_0", R.layout.item_sent_message_appointment);
      sKeys.put("layout/item_type_filter_livestream_0", R.layout.item_type_filter_livestream);
      sKeys.put("layout/item_type_filter_quick_0", R.layout.item_type_filter_quick);
      sKeys.put("layout/layout_album_item_0", R.layout.layout_album_item);
      sKeys.put("layout/layout_confirm_bluetooth_dialog_0", R.layout.layout_confirm_bluetooth_dialog);
      sKeys.put("layout/layout_confirm_dialog_fragment_0", R.layout.layout_confirm_dialog_fragment);
      sKeys.put("layout/layout_moment_view_0", R.layout.layout_moment_view);
      sKeys.put("layout/live_customer_fragment_0", R.layout.live_customer_fragment);
      sKeys.put("layout/phone_detect_layout_0", R.layout.phone_detect_layout);
      sKeys.put("layout/popup_action_more_new_comment_0", R.layout.popup_action_more_new_comment);
      sKeys.put("layout/popup_print_setting_0", R.layout.popup_print_setting);
      sKeys.put("layout/popup_save_chats_0", R.layout.popup_save_chats);
      sKeys.put("layout/popup_select_add_post_layout_0", R.layout.popup_select_add_post_layout);
      sKeys.put("layout/preview_livestream_0", R.layout.preview_livestream);
      sKeys.put("layout/product_info_livestream_layout_0", R.layout.product_info_livestream_layout);
      sKeys.put("layout/setting_livestream_dialog_0", R.layout.setting_livestream_dialog);
      sKeys.put("layout/shimmer_content_comment_facebook_0", R.layout.shimmer_content_comment_facebook);
      // The last of the 135 entries, matching local id 135. A layout added to the other tables but
      // not here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/shimmer_post_image_layout_0", R.layout.shimmer_post_image_layout);
    }
  }
}
