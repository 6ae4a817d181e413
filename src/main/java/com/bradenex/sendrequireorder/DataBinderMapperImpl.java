/*
 * Turns the layout ids of this module into the data binding objects that wrap their views, and
 * answers lookups from tag to layout id and from binding variable id to name. getDataBinder first
 * converts a caller's layout id into a dense internal number from 1 to 184 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four helper methods by that number. The helper
 * checks the root view's tag against the one string that layout may carry and constructs the
 * matching binding class. getLayoutId goes from a tag string back to the layout id through the
 * lazily built InnerLayoutIdLookup map, and collectDependencies hands the library fourteen further
 * mappers.
 */
package com.bradenex.sendrequireorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.databinding.ActionRequestPopupBindingImpl;
import com.bradenex.sendrequireorder.databinding.ActivityChatCskhBindingImpl;
import com.bradenex.sendrequireorder.databinding.ActivityContainerCreatePackagesBindingImpl;
import com.bradenex.sendrequireorder.databinding.ActivityCreateBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ActivityOrderPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.AppointmentMkpFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsConnectPointViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsCreatePackageBottomViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsCreatePackageHeaderViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsEditDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsItemDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsItemPickupPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsPackageTypeBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptEditDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptItemDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptViewCustomerDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptViewDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptViewFeeSevicePointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsScriptViewProductPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewCustomerDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewFeeSevicePointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewPickaddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewProductPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewShiftPickupBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewSummaryPickupBindingImpl;
import com.bradenex.sendrequireorder.databinding.BbsViewTotalFeeBindingImpl;
import com.bradenex.sendrequireorder.databinding.CancelOrderFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.ComplaintImageFeedbackFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.ConfigPolicyPopupBindingImpl;
import com.bradenex.sendrequireorder.databinding.ConfirmShipmentFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.DateSelectionPopupBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogDeliverNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentAddressSelectionBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentAreaFilterV2BindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentChangePickAddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentDetailPostOfficeBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentHubSelectionBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeAnchorViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeXfastAnchorViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentPostofficeBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentProductTooltipBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogFragmentSelectShiftTimeBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogListAddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogMapDetailOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogPickLockerTimeBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogPickMethodAnchorViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogPickRedeliveryShiftBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogPickWeightBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogPostOfficeV2BindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogSearchOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.DialogSelectExpressBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentActionListBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentAddWareHouseBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChangeAddressDeliverBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChangePhoneOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChangePickMoneyBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChangePolicyPackageBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChangeWeightOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentChooseOptionBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderBbsGcBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderScriptBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderStandardBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderXfastBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreatePackageBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreatePackageBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCreateScriptSessionBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentCustomerRateBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentEditMethodReceiverBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentErrorRoutingBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentExChangePackageBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentGcreateOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentOrderReturnBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentProductSelectionBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentQrPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentRedeliveryBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentShippingPostBindingImpl;
import com.bradenex.sendrequireorder.databinding.FragmentTimeSelectionBindingImpl;
import com.bradenex.sendrequireorder.databinding.GAddPointItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderDeliverCustomerBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderDeliverEditPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderDeliverFeeServiceBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderDeliverItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderDeliveryViewPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderPickupItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.GorderViewProductPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageCreatePackageBottomViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageCreatePackageHeaderViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageCustomerViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeStandardBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeTransportXfastBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderTimeBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemDeliverAddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemMoneyCreateOrderNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemPackageShortViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemPickAddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemPickAddressSearchBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemPolicyLayoutBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemProductLayoutBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemTransportLayoutBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastConnectPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastNowBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackagePostOfficeViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageShortCustomerViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.GpackageViewDialogNoteBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemAddProductSendRequireOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemAddressBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemAreaBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemBbsPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemDeliveryPointBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemDeliveryPointBbsDetailsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemDeliveryPointXfastNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemHubOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemImageMiniBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemImageSelectRqBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemLockerBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemLogDetailsOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemNoteBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemNoteNewOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemNotePopupBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemNoteV2BindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemOrderPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPickHubListBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPickPointXfastNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPointOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPolicyLayoutBbsBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeCreateOrderV2BindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeSimpleRqBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemProductRedeliveryBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemProductSelectionBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemProductSuggestBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemRevenueBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemSearchOrderPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemSpecialTagPrintPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemStaffRqBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemTimeWorkBindingImpl;
import com.bradenex.sendrequireorder.databinding.ItemTipRqBindingImpl;
import com.bradenex.sendrequireorder.databinding.LayoutFilterStatusPillarBindingImpl;
import com.bradenex.sendrequireorder.databinding.LayoutItemActionBindingImpl;
import com.bradenex.sendrequireorder.databinding.LayoutProductContainerBindingImpl;
import com.bradenex.sendrequireorder.databinding.LayoutReceiverTimeBindingImpl;
import com.bradenex.sendrequireorder.databinding.LayoutTransportOptionBindingImpl;
import com.bradenex.sendrequireorder.databinding.ListLockerFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.NewDetailOrderBbsFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.OrderDetailsFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.OrderFeedbackFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.OrderReviewFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.PickerDialogProductBindingImpl;
import com.bradenex.sendrequireorder.databinding.PillarLabelDefaultType2BindingImpl;
import com.bradenex.sendrequireorder.databinding.PopupConfirmTipCodRqBindingImpl;
import com.bradenex.sendrequireorder.databinding.PostofficesFeedbackFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemActionReviewBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemActionReviewHeaderBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemAddReportBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemImageConfirmOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemPostofficeBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqItemTagReasonCancelOrderBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqLayoutProductItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderDetailBindingImpl;
import com.bradenex.sendrequireorder.databinding.RqShimmerItemOrderProductBindingImpl;
import com.bradenex.sendrequireorder.databinding.SelectDateTimePostOfficeFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.SelectOfficeNormalDialogBindingImpl;
import com.bradenex.sendrequireorder.databinding.SelectPostOfficeFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.SizePackgePopupNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.SizeWeightPackgePopupNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.UsersFeedbackFragmentBindingImpl;
import com.bradenex.sendrequireorder.databinding.ViewEditInfoCustomer2BindingImpl;
import com.bradenex.sendrequireorder.databinding.ViewModeScriptBindingImpl;
import com.bradenex.sendrequireorder.databinding.ViewPickTimeXfastNewBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastDeliveryAddressViewBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastEditDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastItemDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastNoteBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastNoteItemBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastViewCustomerDeliveryPointBindingImpl;
import com.bradenex.sendrequireorder.databinding.XfastViewDeliveryPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four parallel places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the four helpers, and a tag entry in
 * InnerLayoutIdLookup. Adding a layout means touching all four. Numbering must stay contiguous
 * from 1, and each case must sit in the helper whose block of 50 contains its number. Otherwise
 * getDataBinder routes the id to a helper with no case for it and returns null. All state is
 * static and filled once, so instances share everything and hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, never 0, because SparseIntArray.get returns 0 for an unknown key
   * and getDataBinder treats only values above 0 as found. This is the first id of block 0: (1 -
   * 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIONREQUESTPOPUP = 1;

  /**
   * Each constant is exactly one more than the previous one, with no gaps, following the
   * alphabetical order of the layout names. If two constants handled in the same helper shared a
   * value, the compiler would reject them as duplicate case labels in that helper's switch.
   */
  private static final int LAYOUT_ACTIVITYCHATCSKH = 2;

  private static final int LAYOUT_ACTIVITYCONTAINERCREATEPACKAGES = 3;

  private static final int LAYOUT_ACTIVITYCREATEBBS = 4;

  private static final int LAYOUT_ACTIVITYORDERPILLAR = 5;

  /**
   * The number 6 stays inside this class. Callers only ever pass the R.layout value of
   * appointment_mkp_fragment and receive a binding; they never see or supply the internal number.
   */
  private static final int LAYOUT_APPOINTMENTMKPFRAGMENT = 6;

  private static final int LAYOUT_BBSCONNECTPOINTVIEW = 7;

  private static final int LAYOUT_BBSCREATEPACKAGEBOTTOMVIEW = 8;

  private static final int LAYOUT_BBSCREATEPACKAGEHEADERVIEW = 9;

  private static final int LAYOUT_BBSEDITDELIVERYPOINT = 10;

  private static final int LAYOUT_BBSITEMDELIVERYPOINT = 11;

  private static final int LAYOUT_BBSITEMPICKUPPOINT = 12;

  /**
   * These must remain compile-time constants, static final with a literal value, because they
   * serve as case labels in the helper switches. Replacing one with a computed value would stop
   * those switches from compiling.
   */
  private static final int LAYOUT_BBSPACKAGETYPE = 13;

  private static final int LAYOUT_BBSSCRIPTEDITDELIVERYPOINT = 14;

  private static final int LAYOUT_BBSSCRIPTITEMDELIVERYPOINT = 15;

  private static final int LAYOUT_BBSSCRIPTVIEWCUSTOMERDELIVERYPOINT = 16;

  private static final int LAYOUT_BBSSCRIPTVIEWDELIVERYPOINT = 17;

  /**
   * SEVICE follows the layout name bbs_script_view_fee_sevice_point letter for letter. The tag
   * string, the R.layout name and the binding class all carry the same spelling, so renaming only
   * one of them breaks either the lookup or the tag match.
   */
  private static final int LAYOUT_BBSSCRIPTVIEWFEESEVICEPOINT = 18;

  private static final int LAYOUT_BBSSCRIPTVIEWPRODUCTPOINT = 19;

  private static final int LAYOUT_BBSVIEWCUSTOMERDELIVERYPOINT = 20;

  private static final int LAYOUT_BBSVIEWDELIVERYPOINT = 21;

  /**
   * Id 22 is the non-script twin of id 18. They are separate layouts with separate numbers, tags
   * and binding classes, and nothing in this mapper falls back from one to the other when a tag
   * does not match.
   */
  private static final int LAYOUT_BBSVIEWFEESEVICEPOINT = 22;

  private static final int LAYOUT_BBSVIEWPICKADDRESS = 23;

  private static final int LAYOUT_BBSVIEWPRODUCTPOINT = 24;

  private static final int LAYOUT_BBSVIEWSHIFTPICKUP = 25;

  private static final int LAYOUT_BBSVIEWSUMMARYPICKUP = 26;

  private static final int LAYOUT_BBSVIEWTOTALFEE = 27;

  /**
   * From 28 on the names no longer start with bbs. Because the ordering is purely alphabetical, a
   * number says nothing about what a layout belongs to beyond which block of 50, and so which
   * helper, it falls in.
   */
  private static final int LAYOUT_CANCELORDERFRAGMENT = 28;

  private static final int LAYOUT_COMPLAINTIMAGEFEEDBACKFRAGMENT = 29;

  private static final int LAYOUT_CONFIGPOLICYPOPUP = 30;

  private static final int LAYOUT_CONFIRMSHIPMENTFRAGMENT = 31;

  private static final int LAYOUT_DATESELECTIONPOPUP = 32;

  private static final int LAYOUT_DIALOGDELIVERNEW = 33;

  private static final int LAYOUT_DIALOGFRAGMENTADDRESSSELECTION = 34;

  /**
   * The constant writes V2 without a separator, while the tag the helper expects is
   * layout/dialog_fragment_area_filter_v2_0. Only the trailing _0 is the root-view suffix; the _v2
   * before it is part of the layout name.
   */
  private static final int LAYOUT_DIALOGFRAGMENTAREAFILTERV2 = 35;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEPICKADDRESS = 36;

  private static final int LAYOUT_DIALOGFRAGMENTDETAILPOSTOFFICE = 37;

  private static final int LAYOUT_DIALOGFRAGMENTHUBSELECTION = 38;

  /**
   * Ids 39, 40 and 41 are three pick-time layouts whose tags differ only in the middle:
   * pick_time_0, pick_time_anchor_view_0 and pick_time_xfast_anchor_view_0. The helpers compare
   * whole strings with equals, so one can never be taken for another.
   */
  private static final int LAYOUT_DIALOGFRAGMENTPICKTIME = 39;

  private static final int LAYOUT_DIALOGFRAGMENTPICKTIMEANCHORVIEW = 40;

  private static final int LAYOUT_DIALOGFRAGMENTPICKTIMEXFASTANCHORVIEW = 41;

  private static final int LAYOUT_DIALOGFRAGMENTPOSTOFFICE = 42;

  private static final int LAYOUT_DIALOGFRAGMENTPRODUCTTOOLTIP = 43;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTSHIFTTIME = 44;

  private static final int LAYOUT_DIALOGLISTADDRESS = 45;

  private static final int LAYOUT_DIALOGMAPDETAILORDER = 46;

  private static final int LAYOUT_DIALOGPICKLOCKERTIME = 47;

  private static final int LAYOUT_DIALOGPICKMETHODANCHORVIEW = 48;

  private static final int LAYOUT_DIALOGPICKREDELIVERYSHIFT = 49;

  /**
   * This is the last id of block 0, since (50 - 1) / 50 = 0. Every number up to and including 50
   * must have its case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGPICKWEIGHT = 50;

  /**
   * This is the first id of block 1, since (51 - 1) / 50 = 1. Although its name sorts right after
   * the block-0 dialogs, it is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGPOSTOFFICEV2 = 51;

  private static final int LAYOUT_DIALOGSEARCHORDER = 52;

  private static final int LAYOUT_DIALOGSELECTEXPRESS = 53;

  private static final int LAYOUT_FRAGMENTACTIONLIST = 54;

  private static final int LAYOUT_FRAGMENTADDWAREHOUSE = 55;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESSDELIVER = 56;

  private static final int LAYOUT_FRAGMENTCHANGEPHONEORDER = 57;

  private static final int LAYOUT_FRAGMENTCHANGEPICKMONEY = 58;

  private static final int LAYOUT_FRAGMENTCHANGEPOLICYPACKAGE = 59;

  private static final int LAYOUT_FRAGMENTCHANGEWEIGHTORDER = 60;

  private static final int LAYOUT_FRAGMENTCHOOSEOPTION = 61;

  /**
   * fragment_create_order_bbs takes 62 and fragment_create_order_bbs_gc takes 63, because a name
   * sorts before any longer name it is a prefix of. Their tags, ..._bbs_0 and ..._bbs_gc_0,
   * differ, so neither case accepts the other's view.
   */
  private static final int LAYOUT_FRAGMENTCREATEORDERBBS = 62;

  private static final int LAYOUT_FRAGMENTCREATEORDERBBSGC = 63;

  private static final int LAYOUT_FRAGMENTCREATEORDERSCRIPT = 64;

  private static final int LAYOUT_FRAGMENTCREATEORDERSTANDARD = 65;

  private static final int LAYOUT_FRAGMENTCREATEORDERXFAST = 66;

  private static final int LAYOUT_FRAGMENTCREATEPACKAGE = 67;

  private static final int LAYOUT_FRAGMENTCREATEPACKAGEBBS = 68;

  private static final int LAYOUT_FRAGMENTCREATESCRIPTSESSIONBBS = 69;

  private static final int LAYOUT_FRAGMENTCUSTOMERRATE = 70;

  private static final int LAYOUT_FRAGMENTEDITMETHODRECEIVER = 71;

  private static final int LAYOUT_FRAGMENTERRORROUTING = 72;

  /**
   * EXCHANGE joins the two words of the layout name fragment_ex_change_package. The tag and the
   * R.layout name keep the underscore, so searching for exchange in the tag strings will not find
   * this layout.
   */
  private static final int LAYOUT_FRAGMENTEXCHANGEPACKAGE = 73;

  /**
   * GCREATEORDER follows the layout name fragment_gcreate_order as written. It is a separate
   * layout from the fragment_create_order_ family at 62 to 66, with its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTGCREATEORDER = 74;

  private static final int LAYOUT_FRAGMENTORDERRETURN = 75;

  private static final int LAYOUT_FRAGMENTPILLAR = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTSELECTION = 77;

  private static final int LAYOUT_FRAGMENTQRPILLAR = 78;

  private static final int LAYOUT_FRAGMENTREDELIVERY = 79;

  private static final int LAYOUT_FRAGMENTSHIPPINGPOST = 80;

  private static final int LAYOUT_FRAGMENTTIMESELECTION = 81;

  /**
   * g_add_point_item takes 82, ahead of the gorder_ names at 83 to 89, because the underscore
   * character sorts before the letter o.
   */
  private static final int LAYOUT_GADDPOINTITEM = 82;

  private static final int LAYOUT_GORDERDELIVERCUSTOMER = 83;

  private static final int LAYOUT_GORDERDELIVEREDITPOINT = 84;

  private static final int LAYOUT_GORDERDELIVERFEESERVICE = 85;

  private static final int LAYOUT_GORDERDELIVERITEM = 86;

  private static final int LAYOUT_GORDERDELIVERYVIEWPOINT = 87;

  private static final int LAYOUT_GORDERPICKUPITEM = 88;

  private static final int LAYOUT_GORDERVIEWPRODUCTPOINT = 89;

  private static final int LAYOUT_GPACKAGECREATEPACKAGEBOTTOMVIEW = 90;

  private static final int LAYOUT_GPACKAGECREATEPACKAGEHEADERVIEW = 91;

  private static final int LAYOUT_GPACKAGECUSTOMERVIEW = 92;

  private static final int LAYOUT_GPACKAGEITEMCREATEORDERMODESTANDARD = 93;

  private static final int LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORT = 94;

  private static final int LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORTXFAST = 95;

  private static final int LAYOUT_GPACKAGEITEMCREATEORDERTIME = 96;

  private static final int LAYOUT_GPACKAGEITEMDELIVERADDRESS = 97;

  private static final int LAYOUT_GPACKAGEITEMMONEYCREATEORDERNEW = 98;

  private static final int LAYOUT_GPACKAGEITEMPACKAGESHORTVIEW = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last id served by internalGetViewDataBinding1; 101 starts
   * block 2.
   */
  private static final int LAYOUT_GPACKAGEITEMPICKADDRESS = 100;

  /**
   * (101 - 1) / 50 = 2 routes this id and the following 49 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_GPACKAGEITEMPICKADDRESSSEARCH = 101;

  private static final int LAYOUT_GPACKAGEITEMPOLICYLAYOUT = 102;

  private static final int LAYOUT_GPACKAGEITEMPRODUCTLAYOUT = 103;

  private static final int LAYOUT_GPACKAGEITEMTRANSPORTLAYOUT = 104;

  private static final int LAYOUT_GPACKAGEITEMXFASTCONNECTPOINT = 105;

  private static final int LAYOUT_GPACKAGEITEMXFASTNOW = 106;

  private static final int LAYOUT_GPACKAGEITEMXFASTPOINT = 107;

  private static final int LAYOUT_GPACKAGEPOSTOFFICEVIEW = 108;

  private static final int LAYOUT_GPACKAGESHIMMERSEARCHPOSTOFFICEITEM = 109;

  private static final int LAYOUT_GPACKAGESHORTCUSTOMERVIEW = 110;

  private static final int LAYOUT_GPACKAGEVIEWDIALOGNOTE = 111;

  /**
   * 112 is the first item_ layout. It lands in block 2 because (112 - 1) / 50 = 2, like every id
   * from 101 to 150.
   */
  private static final int LAYOUT_ITEMADDPRODUCTSENDREQUIREORDER = 112;

  private static final int LAYOUT_ITEMADDRESS = 113;

  private static final int LAYOUT_ITEMAREA = 114;

  private static final int LAYOUT_ITEMBBS = 115;

  private static final int LAYOUT_ITEMBBSPOINT = 116;

  private static final int LAYOUT_ITEMDELIVERYPOINTBBS = 117;

  private static final int LAYOUT_ITEMDELIVERYPOINTBBSDETAILS = 118;

  private static final int LAYOUT_ITEMDELIVERYPOINTXFASTNEW = 119;

  private static final int LAYOUT_ITEMHUBORDER = 120;

  private static final int LAYOUT_ITEMIMAGEMINI = 121;

  private static final int LAYOUT_ITEMIMAGESELECTRQ = 122;

  private static final int LAYOUT_ITEMLOCKER = 123;

  private static final int LAYOUT_ITEMLOGDETAILSORDER = 124;

  private static final int LAYOUT_ITEMNOTEBBS = 125;

  private static final int LAYOUT_ITEMNOTENEWORDER = 126;

  private static final int LAYOUT_ITEMNOTEPOPUP = 127;

  /**
   * ITEMNOTEV2 keeps V2 attached, while the tag reads item_note_v2_0. The four note item layouts
   * at 125 to 128 each get their own number, tag and binding class.
   */
  private static final int LAYOUT_ITEMNOTEV2 = 128;

  private static final int LAYOUT_ITEMORDERPILLAR = 129;

  private static final int LAYOUT_ITEMPICKHUBLIST = 130;

  private static final int LAYOUT_ITEMPICKPOINTXFASTNEW = 131;

  private static final int LAYOUT_ITEMPOINTORDER = 132;

  private static final int LAYOUT_ITEMPOLICYLAYOUTBBS = 133;

  private static final int LAYOUT_ITEMPOSTOFFICECREATEORDER = 134;

  /**
   * Ids 134 and 135 differ only by the _v2 in the tag. A view tagged
   * layout/item_post_office_create_order_0 reaching case 135 throws, because that case accepts
   * only layout/item_post_office_create_order_v2_0.
   */
  private static final int LAYOUT_ITEMPOSTOFFICECREATEORDERV2 = 135;

  private static final int LAYOUT_ITEMPOSTOFFICESIMPLERQ = 136;

  private static final int LAYOUT_ITEMPRODUCTREDELIVERY = 137;

  private static final int LAYOUT_ITEMPRODUCTSELECTION = 138;

  private static final int LAYOUT_ITEMPRODUCTSUGGEST = 139;

  private static final int LAYOUT_ITEMREVENUE = 140;

  private static final int LAYOUT_ITEMSEARCHORDERPILLAR = 141;

  private static final int LAYOUT_ITEMSPECIALTAGPRINTPILLAR = 142;

  private static final int LAYOUT_ITEMSTAFFRQ = 143;

  private static final int LAYOUT_ITEMTIMEWORK = 144;

  private static final int LAYOUT_ITEMTIPRQ = 145;

  private static final int LAYOUT_LAYOUTFILTERSTATUSPILLAR = 146;

  private static final int LAYOUT_LAYOUTITEMACTION = 147;

  private static final int LAYOUT_LAYOUTPRODUCTCONTAINER = 148;

  private static final int LAYOUT_LAYOUTRECEIVERTIME = 149;

  /**
   * (150 - 1) / 50 = 2, so 150 closes block 2; layout_transport_option is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTRANSPORTOPTION = 150;

  /**
   * (151 - 1) / 50 = 3 makes this the first id handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTLOCKERFRAGMENT = 151;

  private static final int LAYOUT_NEWDETAILORDERBBSFRAGMENT = 152;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 153;

  private static final int LAYOUT_ORDERFEEDBACKFRAGMENT = 154;

  private static final int LAYOUT_ORDERREVIEWFRAGMENT = 155;

  private static final int LAYOUT_PICKERDIALOGPRODUCT = 156;

  /**
   * The constant drops the underscore before 2, but the tag keeps it:
   * pillar_label_default_type_2_0. Only the final _0 is the root suffix.
   */
  private static final int LAYOUT_PILLARLABELDEFAULTTYPE2 = 157;

  private static final int LAYOUT_POPUPCONFIRMTIPCODRQ = 158;

  private static final int LAYOUT_POSTOFFICESFEEDBACKFRAGMENT = 159;

  private static final int LAYOUT_RQITEMACTIONREVIEW = 160;

  private static final int LAYOUT_RQITEMACTIONREVIEWHEADER = 161;

  private static final int LAYOUT_RQITEMADDREPORT = 162;

  private static final int LAYOUT_RQITEMIMAGECONFIRMORDER = 163;

  private static final int LAYOUT_RQITEMPOSTOFFICE = 164;

  private static final int LAYOUT_RQITEMTAGREASONCANCELORDER = 165;

  private static final int LAYOUT_RQLAYOUTPRODUCTITEM = 166;

  private static final int LAYOUT_RQSHIMMERITEMORDERDETAIL = 167;

  private static final int LAYOUT_RQSHIMMERITEMORDERPRODUCT = 168;

  private static final int LAYOUT_SELECTDATETIMEPOSTOFFICEFRAGMENT = 169;

  private static final int LAYOUT_SELECTOFFICENORMALDIALOG = 170;

  private static final int LAYOUT_SELECTPOSTOFFICEFRAGMENT = 171;

  /**
   * PACKGE follows the layout file name size_packge_popup_new. The tag and the R.layout name use
   * the same spelling, and the three must stay identical for the lookup and the tag match to
   * agree.
   */
  private static final int LAYOUT_SIZEPACKGEPOPUPNEW = 172;

  /**
   * size_weight_packge_popup_new at 173 is a different layout from size_packge_popup_new at 172.
   * Each needs its own put, case and tag entry, and the shared spelling must appear the same way
   * in every one of them.
   */
  private static final int LAYOUT_SIZEWEIGHTPACKGEPOPUPNEW = 173;

  private static final int LAYOUT_USERSFEEDBACKFRAGMENT = 174;

  /**
   * As with 157, the 2 in the constant is part of the layout name view_edit_info_customer_2. The
   * tag the helper expects is therefore view_edit_info_customer_2_0, with two numeric parts.
   */
  private static final int LAYOUT_VIEWEDITINFOCUSTOMER2 = 175;

  private static final int LAYOUT_VIEWMODESCRIPT = 176;

  private static final int LAYOUT_VIEWPICKTIMEXFASTNEW = 177;

  private static final int LAYOUT_XFASTDELIVERYADDRESSVIEW = 178;

  private static final int LAYOUT_XFASTEDITDELIVERYPOINT = 179;

  private static final int LAYOUT_XFASTITEMDELIVERYPOINT = 180;

  private static final int LAYOUT_XFASTNOTE = 181;

  private static final int LAYOUT_XFASTNOTEITEM = 182;

  /**
   * The xfast layouts occupy 178 to 184. All of them fall in block 3, since (178 - 1) / 50 = 3.
   */
  private static final int LAYOUT_XFASTVIEWCUSTOMERDELIVERYPOINT = 183;

  /**
   * This is the highest internal id. (184 - 1) / 50 = 3 makes block 3 the last one, holding 34
   * cases, from 151 to 184. The same count, 184, is the capacity given to both lookup tables.
   */
  private static final int LAYOUT_XFASTVIEWDELIVERYPOINT = 184;

  /**
   * Keyed by the R.layout value of each layout and holding its internal number. Capacity 184 gives
   * one slot per constant, so the 184 puts below fill it without growing. SparseIntArray keeps its
   * keys sorted and finds them by binary search, about 8 probes for 184 keys. For any layout id
   * never put here it returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. If a layout's put were left out, get would return 0 for its id and
    // getDataBinder would return null for it, even with the case and tag in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.action_request_popup, LAYOUT_ACTIONREQUESTPOPUP);
    // The key is the caller-facing R.layout value and the value is the internal number, 2 here.
    // getDataBinder reads in this direction, while InnerLayoutIdLookup holds the separate
    // direction from tag string to R.layout value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.activity_chat_cskh, LAYOUT_ACTIVITYCHATCSKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.activity_container_create_packages, LAYOUT_ACTIVITYCONTAINERCREATEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.activity_create_bbs, LAYOUT_ACTIVITYCREATEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.activity_order_pillar, LAYOUT_ACTIVITYORDERPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.appointment_mkp_fragment, LAYOUT_APPOINTMENTMKPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_connect_point_view, LAYOUT_BBSCONNECTPOINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_create_package_bottom_view, LAYOUT_BBSCREATEPACKAGEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_create_package_header_view, LAYOUT_BBSCREATEPACKAGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_edit_delivery_point, LAYOUT_BBSEDITDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_item_delivery_point, LAYOUT_BBSITEMDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_item_pickup_point, LAYOUT_BBSITEMPICKUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_package_type, LAYOUT_BBSPACKAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_edit_delivery_point, LAYOUT_BBSSCRIPTEDITDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_item_delivery_point, LAYOUT_BBSSCRIPTITEMDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_view_customer_delivery_point, LAYOUT_BBSSCRIPTVIEWCUSTOMERDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_view_delivery_point, LAYOUT_BBSSCRIPTVIEWDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_view_fee_sevice_point, LAYOUT_BBSSCRIPTVIEWFEESEVICEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_script_view_product_point, LAYOUT_BBSSCRIPTVIEWPRODUCTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_customer_delivery_point, LAYOUT_BBSVIEWCUSTOMERDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_delivery_point, LAYOUT_BBSVIEWDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_fee_sevice_point, LAYOUT_BBSVIEWFEESEVICEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_pickaddress, LAYOUT_BBSVIEWPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_product_point, LAYOUT_BBSVIEWPRODUCTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_shift_pickup, LAYOUT_BBSVIEWSHIFTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_summary_pickup, LAYOUT_BBSVIEWSUMMARYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.bbs_view_total_fee, LAYOUT_BBSVIEWTOTALFEE);
    // The order of the puts does not affect lookups, because SparseIntArray inserts each key at
    // its sorted position. It only changes how many array elements shift while the table is being
    // built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.cancel_order_fragment, LAYOUT_CANCELORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.complaint_image_feedback_fragment, LAYOUT_COMPLAINTIMAGEFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.config_policy_popup, LAYOUT_CONFIGPOLICYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.confirm_shipment_fragment, LAYOUT_CONFIRMSHIPMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.date_selection_popup, LAYOUT_DATESELECTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_deliver_new, LAYOUT_DIALOGDELIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_address_selection, LAYOUT_DIALOGFRAGMENTADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_area_filter_v2, LAYOUT_DIALOGFRAGMENTAREAFILTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_change_pick_address, LAYOUT_DIALOGFRAGMENTCHANGEPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_detail_post_office, LAYOUT_DIALOGFRAGMENTDETAILPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_hub_selection, LAYOUT_DIALOGFRAGMENTHUBSELECTION);
    // dialog_fragment_pick_time maps to 39 and its anchor-view variant on the next line maps to
    // 40. These are distinct keys, so passing the anchor layout's id always reaches case 40 and
    // DialogFragmentPickTimeAnchorViewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time, LAYOUT_DIALOGFRAGMENTPICKTIME);
    // Id 40; (40 - 1) / 50 = 0 keeps it in the first helper along with 39 and 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time_anchor_view, LAYOUT_DIALOGFRAGMENTPICKTIMEANCHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time_xfast_anchor_view, LAYOUT_DIALOGFRAGMENTPICKTIMEXFASTANCHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_postoffice, LAYOUT_DIALOGFRAGMENTPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_product_tooltip, LAYOUT_DIALOGFRAGMENTPRODUCTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_fragment_select_shift_time, LAYOUT_DIALOGFRAGMENTSELECTSHIFTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_list_address, LAYOUT_DIALOGLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_map_detail_order, LAYOUT_DIALOGMAPDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_pick_locker_time, LAYOUT_DIALOGPICKLOCKERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_pick_method_anchor_view, LAYOUT_DIALOGPICKMETHODANCHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_pick_redelivery_shift, LAYOUT_DIALOGPICKREDELIVERYSHIFT);
    // dialog_pick_weight maps to 50, the last number in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_pick_weight, LAYOUT_DIALOGPICKWEIGHT);
    // dialog_post_office_v2 maps to 51, the first number in block 1. Its case is therefore in
    // internalGetViewDataBinding1, although the put sits right after the block-0 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_post_office_v2, LAYOUT_DIALOGPOSTOFFICEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_search_order, LAYOUT_DIALOGSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.dialog_select_express, LAYOUT_DIALOGSELECTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_action_list, LAYOUT_FRAGMENTACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_add_ware_house, LAYOUT_FRAGMENTADDWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_change_address_deliver, LAYOUT_FRAGMENTCHANGEADDRESSDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_change_phone_order, LAYOUT_FRAGMENTCHANGEPHONEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_change_pick_money, LAYOUT_FRAGMENTCHANGEPICKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_change_policy_package, LAYOUT_FRAGMENTCHANGEPOLICYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_change_weight_order, LAYOUT_FRAGMENTCHANGEWEIGHTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_choose_option, LAYOUT_FRAGMENTCHOOSEOPTION);
    // If two puts ever shared a key, the later one would silently replace the earlier value, and
    // the first layout's number would become unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_order_bbs, LAYOUT_FRAGMENTCREATEORDERBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_order_bbs_gc, LAYOUT_FRAGMENTCREATEORDERBBSGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_order_script, LAYOUT_FRAGMENTCREATEORDERSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_order_standard, LAYOUT_FRAGMENTCREATEORDERSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_order_xfast, LAYOUT_FRAGMENTCREATEORDERXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_package, LAYOUT_FRAGMENTCREATEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_package_bbs, LAYOUT_FRAGMENTCREATEPACKAGEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_create_script_session_bbs, LAYOUT_FRAGMENTCREATESCRIPTSESSIONBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_customer_rate, LAYOUT_FRAGMENTCUSTOMERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_edit_method_receiver, LAYOUT_FRAGMENTEDITMETHODRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_error_routing, LAYOUT_FRAGMENTERRORROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_ex_change_package, LAYOUT_FRAGMENTEXCHANGEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_gcreate_order, LAYOUT_FRAGMENTGCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_order_return, LAYOUT_FRAGMENTORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_pillar, LAYOUT_FRAGMENTPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_product_selection, LAYOUT_FRAGMENTPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_qr_pillar, LAYOUT_FRAGMENTQRPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_redelivery, LAYOUT_FRAGMENTREDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_shipping_post, LAYOUT_FRAGMENTSHIPPINGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.fragment_time_selection, LAYOUT_FRAGMENTTIMESELECTION);
    // g_add_point_item maps to 82; (82 - 1) / 50 = 1, so its case is in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.g_add_point_item, LAYOUT_GADDPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_deliver_customer, LAYOUT_GORDERDELIVERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_deliver_edit_point, LAYOUT_GORDERDELIVEREDITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_deliver_fee_service, LAYOUT_GORDERDELIVERFEESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_deliver_item, LAYOUT_GORDERDELIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_delivery_view_point, LAYOUT_GORDERDELIVERYVIEWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_pickup_item, LAYOUT_GORDERPICKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gorder_view_product_point, LAYOUT_GORDERVIEWPRODUCTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_create_package_bottom_view, LAYOUT_GPACKAGECREATEPACKAGEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_create_package_header_view, LAYOUT_GPACKAGECREATEPACKAGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_customer_view, LAYOUT_GPACKAGECUSTOMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_standard, LAYOUT_GPACKAGEITEMCREATEORDERMODESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport, LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport_xfast, LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORTXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_time, LAYOUT_GPACKAGEITEMCREATEORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_deliver_address, LAYOUT_GPACKAGEITEMDELIVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_money_create_order_new, LAYOUT_GPACKAGEITEMMONEYCREATEORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_package_short_view, LAYOUT_GPACKAGEITEMPACKAGESHORTVIEW);
    // gpackage_item_pick_address maps to 100, the last id of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_pick_address, LAYOUT_GPACKAGEITEMPICKADDRESS);
    // gpackage_item_pick_address_search maps to 101 and starts block 2. The two names share a
    // prefix, but the tags are compared in full, so neither case accepts the other's view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_pick_address_search, LAYOUT_GPACKAGEITEMPICKADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_policy_layout, LAYOUT_GPACKAGEITEMPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_product_layout, LAYOUT_GPACKAGEITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_transport_layout, LAYOUT_GPACKAGEITEMTRANSPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_connect_point, LAYOUT_GPACKAGEITEMXFASTCONNECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_now, LAYOUT_GPACKAGEITEMXFASTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_point, LAYOUT_GPACKAGEITEMXFASTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_post_office_view, LAYOUT_GPACKAGEPOSTOFFICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_shimmer_search_post_office_item, LAYOUT_GPACKAGESHIMMERSEARCHPOSTOFFICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_short_customer_view, LAYOUT_GPACKAGESHORTCUSTOMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.gpackage_view_dialog_note, LAYOUT_GPACKAGEVIEWDIALOGNOTE);
    // The R.layout key for item_add_product_send_require_order has no numeric relation to 112. It
    // can be any int, because the SparseIntArray stores each key by value, not by position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_add_product_send_require_order, LAYOUT_ITEMADDPRODUCTSENDREQUIREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_bbs, LAYOUT_ITEMBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_bbs_point, LAYOUT_ITEMBBSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_delivery_point_bbs, LAYOUT_ITEMDELIVERYPOINTBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_delivery_point_bbs_details, LAYOUT_ITEMDELIVERYPOINTBBSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_delivery_point_xfast_new, LAYOUT_ITEMDELIVERYPOINTXFASTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_hub_order, LAYOUT_ITEMHUBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_image_mini, LAYOUT_ITEMIMAGEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_image_select_rq, LAYOUT_ITEMIMAGESELECTRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_locker, LAYOUT_ITEMLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_log_details_order, LAYOUT_ITEMLOGDETAILSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_note_bbs, LAYOUT_ITEMNOTEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_note_new_order, LAYOUT_ITEMNOTENEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_note_popup, LAYOUT_ITEMNOTEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_note_v2, LAYOUT_ITEMNOTEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_order_pillar, LAYOUT_ITEMORDERPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_pick_hub_list, LAYOUT_ITEMPICKHUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_pick_point_xfast_new, LAYOUT_ITEMPICKPOINTXFASTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_point_order, LAYOUT_ITEMPOINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_policy_layout_bbs, LAYOUT_ITEMPOLICYLAYOUTBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_post_office_create_order, LAYOUT_ITEMPOSTOFFICECREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_post_office_create_order_v2, LAYOUT_ITEMPOSTOFFICECREATEORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_post_office_simple_rq, LAYOUT_ITEMPOSTOFFICESIMPLERQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_product_redelivery, LAYOUT_ITEMPRODUCTREDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_product_selection, LAYOUT_ITEMPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_product_suggest, LAYOUT_ITEMPRODUCTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_revenue, LAYOUT_ITEMREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_search_order_pillar, LAYOUT_ITEMSEARCHORDERPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_special_tag_print_pillar, LAYOUT_ITEMSPECIALTAGPRINTPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_staff_rq, LAYOUT_ITEMSTAFFRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_time_work, LAYOUT_ITEMTIMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.item_tip_rq, LAYOUT_ITEMTIPRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.layout_filter_status_pillar, LAYOUT_LAYOUTFILTERSTATUSPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.layout_item_action, LAYOUT_LAYOUTITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.layout_product_container, LAYOUT_LAYOUTPRODUCTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.layout_receiver_time, LAYOUT_LAYOUTRECEIVERTIME);
    // layout_transport_option maps to 150, closing block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.layout_transport_option, LAYOUT_LAYOUTTRANSPORTOPTION);
    // list_locker_fragment maps to 151, opening block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.list_locker_fragment, LAYOUT_LISTLOCKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.new_detail_order_bbs_fragment, LAYOUT_NEWDETAILORDERBBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.order_feedback_fragment, LAYOUT_ORDERFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.order_review_fragment, LAYOUT_ORDERREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.picker_dialog_product, LAYOUT_PICKERDIALOGPRODUCT);
    // The R.layout field name keeps the underscore in type_2, while the constant does not. This
    // put is where the two spellings are joined.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.pillar_label_default_type_2, LAYOUT_PILLARLABELDEFAULTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.popup_confirm_tip_cod_rq, LAYOUT_POPUPCONFIRMTIPCODRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.postoffices_feedback_fragment, LAYOUT_POSTOFFICESFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_action_review, LAYOUT_RQITEMACTIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_action_review_header, LAYOUT_RQITEMACTIONREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_add_report, LAYOUT_RQITEMADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_image_confirm_order, LAYOUT_RQITEMIMAGECONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_postoffice, LAYOUT_RQITEMPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_item_tag_reason_cancel_order, LAYOUT_RQITEMTAGREASONCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_layout_product_item, LAYOUT_RQLAYOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_detail, LAYOUT_RQSHIMMERITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product, LAYOUT_RQSHIMMERITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.select_date_time_post_office_fragment, LAYOUT_SELECTDATETIMEPOSTOFFICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.select_office_normal_dialog, LAYOUT_SELECTOFFICENORMALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.select_post_office_fragment, LAYOUT_SELECTPOSTOFFICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.size_packge_popup_new, LAYOUT_SIZEPACKGEPOPUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.size_weight_packge_popup_new, LAYOUT_SIZEWEIGHTPACKGEPOPUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.users_feedback_fragment, LAYOUT_USERSFEEDBACKFRAGMENT);
    // view_edit_info_customer_2 maps to 175; (175 - 1) / 50 = 3, so internalGetViewDataBinding3
    // builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.view_edit_info_customer_2, LAYOUT_VIEWEDITINFOCUSTOMER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.view_mode_script, LAYOUT_VIEWMODESCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.view_pick_time_xfast_new, LAYOUT_VIEWPICKTIMEXFASTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_delivery_address_view, LAYOUT_XFASTDELIVERYADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_edit_delivery_point, LAYOUT_XFASTEDITDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_item_delivery_point, LAYOUT_XFASTITEMDELIVERYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_note, LAYOUT_XFASTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_note_item, LAYOUT_XFASTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_view_customer_delivery_point, LAYOUT_XFASTVIEWCUSTOMERDELIVERYPOINT);
    // After this last put the table holds 184 keys, equal to its initial capacity. A further
    // layout added with a 185th put would make the backing arrays grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.sendrequireorder.R.layout.xfast_view_delivery_point, LAYOUT_XFASTVIEWDELIVERYPOINT);
  }

  /**
   * Serves internal ids 1 to 50. For each id it compares the view's tag with the one string that
   * layout's root may carry and constructs the binding on a match. On a mismatch it throws rather
   * than returning null, so a view from the wrong layout fails at this point instead of being
   * reported as an unknown layout. The component and the view are handed unchanged to the binding
   * constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the caller's layout id.
    // The case labels are the LAYOUT_ constants, so an R.layout value here would match no case.
    switch(internalId) {
      case  LAYOUT_ACTIONREQUESTPOPUP: {
        // String.equals on the literal returns false for a tag that is not a String and for any
        // other string, such as one that begins with a different folder name instead of layout/.
        // Only this exact value yields a binding.
        if ("layout/action_request_popup_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached in this mapper, so
          // two calls for the same view produce two instances.
          return new ActionRequestPopupBindingImpl(component, view);
        }
        // Concatenation renders the tag with its toString, so the message shows what was actually
        // found. For example, an item_area root passed with this layout's id produces "Received:
        // layout/item_area_0".
        throw new IllegalArgumentException("The tag for action_request_popup is invalid. Received: " + tag);
      }
      // Id 2. Every case has the same two steps: match the literal tag, then construct. The throw
      // is reached only when the layout id is known but the view's tag does not match it.
      case  LAYOUT_ACTIVITYCHATCSKH: {
        if ("layout/activity_chat_cskh_0".equals(tag)) {
          return new ActivityChatCskhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_cskh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINERCREATEPACKAGES: {
        if ("layout/activity_container_create_packages_0".equals(tag)) {
          return new ActivityContainerCreatePackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_create_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBBS: {
        if ("layout/activity_create_bbs_0".equals(tag)) {
          return new ActivityCreateBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPILLAR: {
        if ("layout/activity_order_pillar_0".equals(tag)) {
          return new ActivityOrderPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTMKPFRAGMENT: {
        if ("layout/appointment_mkp_fragment_0".equals(tag)) {
          return new AppointmentMkpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_mkp_fragment is invalid. Received: " + tag);
      }
      // Id 7. The method only wraps the view it is given and inflates nothing itself, so the
      // caller must supply the root view of a bbs_connect_point_view layout.
      case  LAYOUT_BBSCONNECTPOINTVIEW: {
        if ("layout/bbs_connect_point_view_0".equals(tag)) {
          return new BbsConnectPointViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_connect_point_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSCREATEPACKAGEBOTTOMVIEW: {
        if ("layout/bbs_create_package_bottom_view_0".equals(tag)) {
          return new BbsCreatePackageBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_create_package_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSCREATEPACKAGEHEADERVIEW: {
        if ("layout/bbs_create_package_header_view_0".equals(tag)) {
          return new BbsCreatePackageHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_create_package_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSEDITDELIVERYPOINT: {
        if ("layout/bbs_edit_delivery_point_0".equals(tag)) {
          return new BbsEditDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_edit_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSITEMDELIVERYPOINT: {
        if ("layout/bbs_item_delivery_point_0".equals(tag)) {
          return new BbsItemDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSITEMPICKUPPOINT: {
        if ("layout/bbs_item_pickup_point_0".equals(tag)) {
          return new BbsItemPickupPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_item_pickup_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSPACKAGETYPE: {
        if ("layout/bbs_package_type_0".equals(tag)) {
          return new BbsPackageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_package_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSSCRIPTEDITDELIVERYPOINT: {
        if ("layout/bbs_script_edit_delivery_point_0".equals(tag)) {
          return new BbsScriptEditDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_edit_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSSCRIPTITEMDELIVERYPOINT: {
        if ("layout/bbs_script_item_delivery_point_0".equals(tag)) {
          return new BbsScriptItemDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_item_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSSCRIPTVIEWCUSTOMERDELIVERYPOINT: {
        if ("layout/bbs_script_view_customer_delivery_point_0".equals(tag)) {
          return new BbsScriptViewCustomerDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_view_customer_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSSCRIPTVIEWDELIVERYPOINT: {
        if ("layout/bbs_script_view_delivery_point_0".equals(tag)) {
          return new BbsScriptViewDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_view_delivery_point is invalid. Received: " + tag);
      }
      // Id 18. The expected tag keeps the sevice spelling of the layout name, so a tag spelled
      // service would fall through to the throw.
      case  LAYOUT_BBSSCRIPTVIEWFEESEVICEPOINT: {
        if ("layout/bbs_script_view_fee_sevice_point_0".equals(tag)) {
          return new BbsScriptViewFeeSevicePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_view_fee_sevice_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSSCRIPTVIEWPRODUCTPOINT: {
        if ("layout/bbs_script_view_product_point_0".equals(tag)) {
          return new BbsScriptViewProductPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_script_view_product_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWCUSTOMERDELIVERYPOINT: {
        if ("layout/bbs_view_customer_delivery_point_0".equals(tag)) {
          return new BbsViewCustomerDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_customer_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWDELIVERYPOINT: {
        if ("layout/bbs_view_delivery_point_0".equals(tag)) {
          return new BbsViewDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_delivery_point is invalid. Received: " + tag);
      }
      // Id 22 accepts only the non-script tag. A root tagged with the script variant's string,
      // layout/bbs_script_view_fee_sevice_point_0, fails here, even though both layouts show a fee
      // service point.
      case  LAYOUT_BBSVIEWFEESEVICEPOINT: {
        if ("layout/bbs_view_fee_sevice_point_0".equals(tag)) {
          return new BbsViewFeeSevicePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_fee_sevice_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWPICKADDRESS: {
        if ("layout/bbs_view_pickaddress_0".equals(tag)) {
          return new BbsViewPickaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_pickaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWPRODUCTPOINT: {
        if ("layout/bbs_view_product_point_0".equals(tag)) {
          return new BbsViewProductPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_product_point is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWSHIFTPICKUP: {
        if ("layout/bbs_view_shift_pickup_0".equals(tag)) {
          return new BbsViewShiftPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_shift_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWSUMMARYPICKUP: {
        if ("layout/bbs_view_summary_pickup_0".equals(tag)) {
          return new BbsViewSummaryPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_summary_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSVIEWTOTALFEE: {
        if ("layout/bbs_view_total_fee_0".equals(tag)) {
          return new BbsViewTotalFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_view_total_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELORDERFRAGMENT: {
        if ("layout/cancel_order_fragment_0".equals(tag)) {
          return new CancelOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTIMAGEFEEDBACKFRAGMENT: {
        if ("layout/complaint_image_feedback_fragment_0".equals(tag)) {
          return new ComplaintImageFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_image_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGPOLICYPOPUP: {
        if ("layout/config_policy_popup_0".equals(tag)) {
          return new ConfigPolicyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_policy_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMSHIPMENTFRAGMENT: {
        if ("layout/confirm_shipment_fragment_0".equals(tag)) {
          return new ConfirmShipmentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_shipment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATESELECTIONPOPUP: {
        if ("layout/date_selection_popup_0".equals(tag)) {
          return new DateSelectionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_selection_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERNEW: {
        if ("layout/dialog_deliver_new_0".equals(tag)) {
          return new DialogDeliverNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTADDRESSSELECTION: {
        if ("layout/dialog_fragment_address_selection_0".equals(tag)) {
          return new DialogFragmentAddressSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_address_selection is invalid. Received: " + tag);
      }
      // Id 35: the tag must read dialog_fragment_area_filter_v2_0, matching the R.layout name
      // rather than the constant's spelling.
      case  LAYOUT_DIALOGFRAGMENTAREAFILTERV2: {
        if ("layout/dialog_fragment_area_filter_v2_0".equals(tag)) {
          return new DialogFragmentAreaFilterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_area_filter_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANGEPICKADDRESS: {
        if ("layout/dialog_fragment_change_pick_address_0".equals(tag)) {
          return new DialogFragmentChangePickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_pick_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDETAILPOSTOFFICE: {
        if ("layout/dialog_fragment_detail_post_office_0".equals(tag)) {
          return new DialogFragmentDetailPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_detail_post_office is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTHUBSELECTION: {
        if ("layout/dialog_fragment_hub_selection_0".equals(tag)) {
          return new DialogFragmentHubSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_hub_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPICKTIME: {
        if ("layout/dialog_fragment_pick_time_0".equals(tag)) {
          return new DialogFragmentPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pick_time is invalid. Received: " + tag);
      }
      // Id 40. A view tagged layout/dialog_fragment_pick_time_0 that reaches this case throws,
      // because equals compares the whole string and that tag belongs to case 39.
      case  LAYOUT_DIALOGFRAGMENTPICKTIMEANCHORVIEW: {
        if ("layout/dialog_fragment_pick_time_anchor_view_0".equals(tag)) {
          return new DialogFragmentPickTimeAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pick_time_anchor_view is invalid. Received: " + tag);
      }
      // Id 41, the xfast anchor variant. (41 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_DIALOGFRAGMENTPICKTIMEXFASTANCHORVIEW: {
        if ("layout/dialog_fragment_pick_time_xfast_anchor_view_0".equals(tag)) {
          return new DialogFragmentPickTimeXfastAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pick_time_xfast_anchor_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOSTOFFICE: {
        if ("layout/dialog_fragment_postoffice_0".equals(tag)) {
          return new DialogFragmentPostofficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_postoffice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRODUCTTOOLTIP: {
        if ("layout/dialog_fragment_product_tooltip_0".equals(tag)) {
          return new DialogFragmentProductTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_product_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTSHIFTTIME: {
        if ("layout/dialog_fragment_select_shift_time_0".equals(tag)) {
          return new DialogFragmentSelectShiftTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_shift_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTADDRESS: {
        if ("layout/dialog_list_address_0".equals(tag)) {
          return new DialogListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPDETAILORDER: {
        if ("layout/dialog_map_detail_order_0".equals(tag)) {
          return new DialogMapDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_detail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKLOCKERTIME: {
        if ("layout/dialog_pick_locker_time_0".equals(tag)) {
          return new DialogPickLockerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_locker_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKMETHODANCHORVIEW: {
        if ("layout/dialog_pick_method_anchor_view_0".equals(tag)) {
          return new DialogPickMethodAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_method_anchor_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKREDELIVERYSHIFT: {
        if ("layout/dialog_pick_redelivery_shift_0".equals(tag)) {
          return new DialogPickRedeliveryShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_redelivery_shift is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper. Id 51 gives block 1 in getDataBinder, so it never
      // reaches this switch.
      case  LAYOUT_DIALOGPICKWEIGHT: {
        if ("layout/dialog_pick_weight_0".equals(tag)) {
          return new DialogPickWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_weight is invalid. Received: " + tag);
      }
    }
    // A number with no case in this switch falls through to null, which getDataBinder returns
    // unchanged.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, from dialog_post_office_v2 to gpackage_item_pick_address, with
   * the same tag check and the same throw on mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 is why this case lives here and not in
      // internalGetViewDataBinding0.
      case  LAYOUT_DIALOGPOSTOFFICEV2: {
        if ("layout/dialog_post_office_v2_0".equals(tag)) {
          return new DialogPostOfficeV2BindingImpl(component, view);
        }
        // IllegalArgumentException marks a known layout whose view carries the wrong tag. A
        // missing tag never gets this far, because getDataBinder rejects it first with a
        // RuntimeException.
        throw new IllegalArgumentException("The tag for dialog_post_office_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHORDER: {
        if ("layout/dialog_search_order_0".equals(tag)) {
          return new DialogSearchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEXPRESS: {
        if ("layout/dialog_select_express_0".equals(tag)) {
          return new DialogSelectExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_express is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIONLIST: {
        if ("layout/fragment_action_list_0".equals(tag)) {
          return new FragmentActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWAREHOUSE: {
        if ("layout/fragment_add_ware_house_0".equals(tag)) {
          return new FragmentAddWareHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ware_house is invalid. Received: " + tag);
      }
      // Id 56. The tag fragment_change_address_deliver_0 must match exactly; capitalisation and
      // underscores count.
      case  LAYOUT_FRAGMENTCHANGEADDRESSDELIVER: {
        if ("layout/fragment_change_address_deliver_0".equals(tag)) {
          return new FragmentChangeAddressDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONEORDER: {
        if ("layout/fragment_change_phone_order_0".equals(tag)) {
          return new FragmentChangePhoneOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPICKMONEY: {
        if ("layout/fragment_change_pick_money_0".equals(tag)) {
          return new FragmentChangePickMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pick_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPOLICYPACKAGE: {
        if ("layout/fragment_change_policy_package_0".equals(tag)) {
          return new FragmentChangePolicyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_policy_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEWEIGHTORDER: {
        if ("layout/fragment_change_weight_order_0".equals(tag)) {
          return new FragmentChangeWeightOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_weight_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEOPTION: {
        if ("layout/fragment_choose_option_0".equals(tag)) {
          return new FragmentChooseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDERBBS: {
        if ("layout/fragment_create_order_bbs_0".equals(tag)) {
          return new FragmentCreateOrderBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_bbs is invalid. Received: " + tag);
      }
      // Id 63 requires the _gc form of the tag. A fragment_create_order_bbs view falls through to
      // the throw here, since its tag ends bbs_0.
      case  LAYOUT_FRAGMENTCREATEORDERBBSGC: {
        if ("layout/fragment_create_order_bbs_gc_0".equals(tag)) {
          return new FragmentCreateOrderBbsGcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_bbs_gc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDERSCRIPT: {
        if ("layout/fragment_create_order_script_0".equals(tag)) {
          return new FragmentCreateOrderScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_script is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDERSTANDARD: {
        if ("layout/fragment_create_order_standard_0".equals(tag)) {
          return new FragmentCreateOrderStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDERXFAST: {
        if ("layout/fragment_create_order_xfast_0".equals(tag)) {
          return new FragmentCreateOrderXfastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order_xfast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPACKAGE: {
        if ("layout/fragment_create_package_0".equals(tag)) {
          return new FragmentCreatePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPACKAGEBBS: {
        if ("layout/fragment_create_package_bbs_0".equals(tag)) {
          return new FragmentCreatePackageBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_package_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESCRIPTSESSIONBBS: {
        if ("layout/fragment_create_script_session_bbs_0".equals(tag)) {
          return new FragmentCreateScriptSessionBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_script_session_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERRATE: {
        if ("layout/fragment_customer_rate_0".equals(tag)) {
          return new FragmentCustomerRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITMETHODRECEIVER: {
        if ("layout/fragment_edit_method_receiver_0".equals(tag)) {
          return new FragmentEditMethodReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_method_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORROUTING: {
        if ("layout/fragment_error_routing_0".equals(tag)) {
          return new FragmentErrorRoutingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_routing is invalid. Received: " + tag);
      }
      // Id 73. The tag keeps ex_change with its underscore, the spelling the R.layout name uses,
      // not the joined form of the constant.
      case  LAYOUT_FRAGMENTEXCHANGEPACKAGE: {
        if ("layout/fragment_ex_change_package_0".equals(tag)) {
          return new FragmentExChangePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ex_change_package is invalid. Received: " + tag);
      }
      // Id 74. This case is distinct from the fragment_create_order_ cases at 62 to 66; a tag from
      // any of those falls through to the throw.
      case  LAYOUT_FRAGMENTGCREATEORDER: {
        if ("layout/fragment_gcreate_order_0".equals(tag)) {
          return new FragmentGcreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gcreate_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRETURN: {
        if ("layout/fragment_order_return_0".equals(tag)) {
          return new FragmentOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPILLAR: {
        if ("layout/fragment_pillar_0".equals(tag)) {
          return new FragmentPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSELECTION: {
        if ("layout/fragment_product_selection_0".equals(tag)) {
          return new FragmentProductSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRPILLAR: {
        if ("layout/fragment_qr_pillar_0".equals(tag)) {
          return new FragmentQrPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDELIVERY: {
        if ("layout/fragment_redelivery_0".equals(tag)) {
          return new FragmentRedeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redelivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGPOST: {
        if ("layout/fragment_shipping_post_0".equals(tag)) {
          return new FragmentShippingPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMESELECTION: {
        if ("layout/fragment_time_selection_0".equals(tag)) {
          return new FragmentTimeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_selection is invalid. Received: " + tag);
      }
      // Id 82: (82 - 1) / 50 = 1 puts g_add_point_item here, ahead of the gorder_ cases.
      case  LAYOUT_GADDPOINTITEM: {
        if ("layout/g_add_point_item_0".equals(tag)) {
          return new GAddPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for g_add_point_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERDELIVERCUSTOMER: {
        if ("layout/gorder_deliver_customer_0".equals(tag)) {
          return new GorderDeliverCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_deliver_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERDELIVEREDITPOINT: {
        if ("layout/gorder_deliver_edit_point_0".equals(tag)) {
          return new GorderDeliverEditPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_deliver_edit_point is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERDELIVERFEESERVICE: {
        if ("layout/gorder_deliver_fee_service_0".equals(tag)) {
          return new GorderDeliverFeeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_deliver_fee_service is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERDELIVERITEM: {
        if ("layout/gorder_deliver_item_0".equals(tag)) {
          return new GorderDeliverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_deliver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERDELIVERYVIEWPOINT: {
        if ("layout/gorder_delivery_view_point_0".equals(tag)) {
          return new GorderDeliveryViewPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_delivery_view_point is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERPICKUPITEM: {
        if ("layout/gorder_pickup_item_0".equals(tag)) {
          return new GorderPickupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_pickup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GORDERVIEWPRODUCTPOINT: {
        if ("layout/gorder_view_product_point_0".equals(tag)) {
          return new GorderViewProductPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gorder_view_product_point is invalid. Received: " + tag);
      }
      // Id 90, the first of the gpackage_ layouts. Its header-view counterpart at 91 has a
      // separate tag and binding class.
      case  LAYOUT_GPACKAGECREATEPACKAGEBOTTOMVIEW: {
        if ("layout/gpackage_create_package_bottom_view_0".equals(tag)) {
          return new GpackageCreatePackageBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_create_package_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGECREATEPACKAGEHEADERVIEW: {
        if ("layout/gpackage_create_package_header_view_0".equals(tag)) {
          return new GpackageCreatePackageHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_create_package_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGECUSTOMERVIEW: {
        if ("layout/gpackage_customer_view_0".equals(tag)) {
          return new GpackageCustomerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_customer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMCREATEORDERMODESTANDARD: {
        if ("layout/gpackage_item_create_order_mode_standard_0".equals(tag)) {
          return new GpackageItemCreateOrderModeStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_create_order_mode_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORT: {
        if ("layout/gpackage_item_create_order_mode_transport_0".equals(tag)) {
          return new GpackageItemCreateOrderModeTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_create_order_mode_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMCREATEORDERMODETRANSPORTXFAST: {
        if ("layout/gpackage_item_create_order_mode_transport_xfast_0".equals(tag)) {
          return new GpackageItemCreateOrderModeTransportXfastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_create_order_mode_transport_xfast is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMCREATEORDERTIME: {
        if ("layout/gpackage_item_create_order_time_0".equals(tag)) {
          return new GpackageItemCreateOrderTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_create_order_time is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMDELIVERADDRESS: {
        if ("layout/gpackage_item_deliver_address_0".equals(tag)) {
          return new GpackageItemDeliverAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_deliver_address is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMMONEYCREATEORDERNEW: {
        if ("layout/gpackage_item_money_create_order_new_0".equals(tag)) {
          return new GpackageItemMoneyCreateOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_money_create_order_new is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMPACKAGESHORTVIEW: {
        if ("layout/gpackage_item_package_short_view_0".equals(tag)) {
          return new GpackageItemPackageShortViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_package_short_view is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this helper; gpackage_item_pick_address_search at 101 is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_GPACKAGEITEMPICKADDRESS: {
        if ("layout/gpackage_item_pick_address_0".equals(tag)) {
          return new GpackageItemPickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_pick_address is invalid. Received: " + tag);
      }
    }
    // An id outside 51 to 100 that somehow reaches this switch returns null instead of throwing.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, from gpackage_item_pick_address_search to
   * layout_transport_option. It applies the same rule as the other helpers: a matching tag builds
   * the binding, and a mismatch throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101. Although its name begins like id 100's, equals on the full tag keeps the two
      // apart.
      case  LAYOUT_GPACKAGEITEMPICKADDRESSSEARCH: {
        if ("layout/gpackage_item_pick_address_search_0".equals(tag)) {
          return new GpackageItemPickAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_pick_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMPOLICYLAYOUT: {
        if ("layout/gpackage_item_policy_layout_0".equals(tag)) {
          return new GpackageItemPolicyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_policy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMPRODUCTLAYOUT: {
        if ("layout/gpackage_item_product_layout_0".equals(tag)) {
          return new GpackageItemProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMTRANSPORTLAYOUT: {
        if ("layout/gpackage_item_transport_layout_0".equals(tag)) {
          return new GpackageItemTransportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_transport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMXFASTCONNECTPOINT: {
        if ("layout/gpackage_item_xfast_connect_point_0".equals(tag)) {
          return new GpackageItemXfastConnectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_xfast_connect_point is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMXFASTNOW: {
        if ("layout/gpackage_item_xfast_now_0".equals(tag)) {
          return new GpackageItemXfastNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_xfast_now is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEITEMXFASTPOINT: {
        if ("layout/gpackage_item_xfast_point_0".equals(tag)) {
          return new GpackageItemXfastPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_item_xfast_point is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGEPOSTOFFICEVIEW: {
        if ("layout/gpackage_post_office_view_0".equals(tag)) {
          return new GpackagePostOfficeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_post_office_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGESHIMMERSEARCHPOSTOFFICEITEM: {
        if ("layout/gpackage_shimmer_search_post_office_item_0".equals(tag)) {
          return new GpackageShimmerSearchPostOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_shimmer_search_post_office_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GPACKAGESHORTCUSTOMERVIEW: {
        if ("layout/gpackage_short_customer_view_0".equals(tag)) {
          return new GpackageShortCustomerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_short_customer_view is invalid. Received: " + tag);
      }
      // Id 111. The binding receives the same component the caller passed to getDataBinder, which
      // may be null when no component is in use.
      case  LAYOUT_GPACKAGEVIEWDIALOGNOTE: {
        if ("layout/gpackage_view_dialog_note_0".equals(tag)) {
          return new GpackageViewDialogNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gpackage_view_dialog_note is invalid. Received: " + tag);
      }
      // Id 112, the first item_ layout, reached because (112 - 1) / 50 = 2.
      case  LAYOUT_ITEMADDPRODUCTSENDREQUIREORDER: {
        if ("layout/item_add_product_send_require_order_0".equals(tag)) {
          return new ItemAddProductSendRequireOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_product_send_require_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // Worked case: item_area has internal id 114, (114 - 1) / 50 = 2, so getDataBinder calls
      // this helper, the tag layout/item_area_0 matches, and an ItemAreaBindingImpl is returned.
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBS: {
        if ("layout/item_bbs_0".equals(tag)) {
          return new ItemBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBBSPOINT: {
        if ("layout/item_bbs_point_0".equals(tag)) {
          return new ItemBbsPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYPOINTBBS: {
        if ("layout/item_delivery_point_bbs_0".equals(tag)) {
          return new ItemDeliveryPointBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_point_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYPOINTBBSDETAILS: {
        if ("layout/item_delivery_point_bbs_details_0".equals(tag)) {
          return new ItemDeliveryPointBbsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_point_bbs_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYPOINTXFASTNEW: {
        if ("layout/item_delivery_point_xfast_new_0".equals(tag)) {
          return new ItemDeliveryPointXfastNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_point_xfast_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUBORDER: {
        if ("layout/item_hub_order_0".equals(tag)) {
          return new ItemHubOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hub_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEMINI: {
        if ("layout/item_image_mini_0".equals(tag)) {
          return new ItemImageMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESELECTRQ: {
        if ("layout/item_image_select_rq_0".equals(tag)) {
          return new ItemImageSelectRqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_select_rq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCKER: {
        if ("layout/item_locker_0".equals(tag)) {
          return new ItemLockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGDETAILSORDER: {
        if ("layout/item_log_details_order_0".equals(tag)) {
          return new ItemLogDetailsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_details_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEBBS: {
        if ("layout/item_note_bbs_0".equals(tag)) {
          return new ItemNoteBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTENEWORDER: {
        if ("layout/item_note_new_order_0".equals(tag)) {
          return new ItemNoteNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEPOPUP: {
        if ("layout/item_note_popup_0".equals(tag)) {
          return new ItemNotePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_popup is invalid. Received: " + tag);
      }
      // Id 128. The four note items, item_note_bbs, item_note_new_order, item_note_popup and
      // item_note_v2, each need their own tag; none is accepted for another.
      case  LAYOUT_ITEMNOTEV2: {
        if ("layout/item_note_v2_0".equals(tag)) {
          return new ItemNoteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPILLAR: {
        if ("layout/item_order_pillar_0".equals(tag)) {
          return new ItemOrderPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKHUBLIST: {
        if ("layout/item_pick_hub_list_0".equals(tag)) {
          return new ItemPickHubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_hub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKPOINTXFASTNEW: {
        if ("layout/item_pick_point_xfast_new_0".equals(tag)) {
          return new ItemPickPointXfastNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_point_xfast_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTORDER: {
        if ("layout/item_point_order_0".equals(tag)) {
          return new ItemPointOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYLAYOUTBBS: {
        if ("layout/item_policy_layout_bbs_0".equals(tag)) {
          return new ItemPolicyLayoutBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_layout_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTOFFICECREATEORDER: {
        if ("layout/item_post_office_create_order_0".equals(tag)) {
          return new ItemPostOfficeCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_office_create_order is invalid. Received: " + tag);
      }
      // Id 135 accepts only the _v2 tag. The plain item_post_office_create_order view belongs to
      // case 134.
      case  LAYOUT_ITEMPOSTOFFICECREATEORDERV2: {
        if ("layout/item_post_office_create_order_v2_0".equals(tag)) {
          return new ItemPostOfficeCreateOrderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_office_create_order_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTOFFICESIMPLERQ: {
        if ("layout/item_post_office_simple_rq_0".equals(tag)) {
          return new ItemPostOfficeSimpleRqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_office_simple_rq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREDELIVERY: {
        if ("layout/item_product_redelivery_0".equals(tag)) {
          return new ItemProductRedeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_redelivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSELECTION: {
        if ("layout/item_product_selection_0".equals(tag)) {
          return new ItemProductSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSUGGEST: {
        if ("layout/item_product_suggest_0".equals(tag)) {
          return new ItemProductSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVENUE: {
        if ("layout/item_revenue_0".equals(tag)) {
          return new ItemRevenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHORDERPILLAR: {
        if ("layout/item_search_order_pillar_0".equals(tag)) {
          return new ItemSearchOrderPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_order_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALTAGPRINTPILLAR: {
        if ("layout/item_special_tag_print_pillar_0".equals(tag)) {
          return new ItemSpecialTagPrintPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_tag_print_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFRQ: {
        if ("layout/item_staff_rq_0".equals(tag)) {
          return new ItemStaffRqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_rq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEWORK: {
        if ("layout/item_time_work_0".equals(tag)) {
          return new ItemTimeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPRQ: {
        if ("layout/item_tip_rq_0".equals(tag)) {
          return new ItemTipRqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_rq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERSTATUSPILLAR: {
        if ("layout/layout_filter_status_pillar_0".equals(tag)) {
          return new LayoutFilterStatusPillarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_status_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMACTION: {
        if ("layout/layout_item_action_0".equals(tag)) {
          return new LayoutItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTCONTAINER: {
        if ("layout/layout_product_container_0".equals(tag)) {
          return new LayoutProductContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIVERTIME: {
        if ("layout/layout_receiver_time_0".equals(tag)) {
          return new LayoutReceiverTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receiver_time is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this helper; list_locker_fragment at 151 moves to
      // internalGetViewDataBinding3.
      case  LAYOUT_LAYOUTTRANSPORTOPTION: {
        if ("layout/layout_transport_option_0".equals(tag)) {
          return new LayoutTransportOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transport_option is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, an id with no case here falls through to null.
    return null;
  }

  /**
   * Serves internal ids 151 to 184, from list_locker_fragment to xfast_view_delivery_point. It is
   * the only helper with fewer than 50 cases, because 184 is not a multiple of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_LISTLOCKERFRAGMENT: {
        if ("layout/list_locker_fragment_0".equals(tag)) {
          return new ListLockerFragmentBindingImpl(component, view);
        }
        // The message names the layout this case expects. The received tag at the end is what
        // identifies the layout the view actually came from.
        throw new IllegalArgumentException("The tag for list_locker_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDETAILORDERBBSFRAGMENT: {
        if ("layout/new_detail_order_bbs_fragment_0".equals(tag)) {
          return new NewDetailOrderBbsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_order_bbs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSFRAGMENT: {
        if ("layout/order_details_fragment_0".equals(tag)) {
          return new OrderDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFEEDBACKFRAGMENT: {
        if ("layout/order_feedback_fragment_0".equals(tag)) {
          return new OrderFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREVIEWFRAGMENT: {
        if ("layout/order_review_fragment_0".equals(tag)) {
          return new OrderReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_review_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERDIALOGPRODUCT: {
        if ("layout/picker_dialog_product_0".equals(tag)) {
          return new PickerDialogProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_dialog_product is invalid. Received: " + tag);
      }
      // Id 157. The tag ends _2_0: the _2 belongs to the name pillar_label_default_type_2 and the
      // _0 is the root suffix.
      case  LAYOUT_PILLARLABELDEFAULTTYPE2: {
        if ("layout/pillar_label_default_type_2_0".equals(tag)) {
          return new PillarLabelDefaultType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pillar_label_default_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONFIRMTIPCODRQ: {
        if ("layout/popup_confirm_tip_cod_rq_0".equals(tag)) {
          return new PopupConfirmTipCodRqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm_tip_cod_rq is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTOFFICESFEEDBACKFRAGMENT: {
        if ("layout/postoffices_feedback_fragment_0".equals(tag)) {
          return new PostofficesFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postoffices_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMACTIONREVIEW: {
        if ("layout/rq_item_action_review_0".equals(tag)) {
          return new RqItemActionReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_action_review is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMACTIONREVIEWHEADER: {
        if ("layout/rq_item_action_review_header_0".equals(tag)) {
          return new RqItemActionReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_action_review_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMADDREPORT: {
        if ("layout/rq_item_add_report_0".equals(tag)) {
          return new RqItemAddReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_add_report is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMIMAGECONFIRMORDER: {
        if ("layout/rq_item_image_confirm_order_0".equals(tag)) {
          return new RqItemImageConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_image_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMPOSTOFFICE: {
        if ("layout/rq_item_postoffice_0".equals(tag)) {
          return new RqItemPostofficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_postoffice is invalid. Received: " + tag);
      }
      case  LAYOUT_RQITEMTAGREASONCANCELORDER: {
        if ("layout/rq_item_tag_reason_cancel_order_0".equals(tag)) {
          return new RqItemTagReasonCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_item_tag_reason_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_RQLAYOUTPRODUCTITEM: {
        if ("layout/rq_layout_product_item_0".equals(tag)) {
          return new RqLayoutProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_layout_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RQSHIMMERITEMORDERDETAIL: {
        if ("layout/rq_shimmer_item_order_detail_0".equals(tag)) {
          return new RqShimmerItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_shimmer_item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RQSHIMMERITEMORDERPRODUCT: {
        if ("layout/rq_shimmer_item_order_product_0".equals(tag)) {
          return new RqShimmerItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rq_shimmer_item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDATETIMEPOSTOFFICEFRAGMENT: {
        if ("layout/select_date_time_post_office_fragment_0".equals(tag)) {
          return new SelectDateTimePostOfficeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_date_time_post_office_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTOFFICENORMALDIALOG: {
        if ("layout/select_office_normal_dialog_0".equals(tag)) {
          return new SelectOfficeNormalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_office_normal_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPOSTOFFICEFRAGMENT: {
        if ("layout/select_post_office_fragment_0".equals(tag)) {
          return new SelectPostOfficeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_post_office_fragment is invalid. Received: " + tag);
      }
      // Id 172. The tag keeps the packge spelling of the layout name.
      case  LAYOUT_SIZEPACKGEPOPUPNEW: {
        if ("layout/size_packge_popup_new_0".equals(tag)) {
          return new SizePackgePopupNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_packge_popup_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SIZEWEIGHTPACKGEPOPUPNEW: {
        if ("layout/size_weight_packge_popup_new_0".equals(tag)) {
          return new SizeWeightPackgePopupNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for size_weight_packge_popup_new is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSFEEDBACKFRAGMENT: {
        if ("layout/users_feedback_fragment_0".equals(tag)) {
          return new UsersFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_feedback_fragment is invalid. Received: " + tag);
      }
      // Id 175. The tag ends customer_2_0, again with the 2 as part of the name.
      case  LAYOUT_VIEWEDITINFOCUSTOMER2: {
        if ("layout/view_edit_info_customer_2_0".equals(tag)) {
          return new ViewEditInfoCustomer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_info_customer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODESCRIPT: {
        if ("layout/view_mode_script_0".equals(tag)) {
          return new ViewModeScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mode_script is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPICKTIMEXFASTNEW: {
        if ("layout/view_pick_time_xfast_new_0".equals(tag)) {
          return new ViewPickTimeXfastNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_time_xfast_new is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTDELIVERYADDRESSVIEW: {
        if ("layout/xfast_delivery_address_view_0".equals(tag)) {
          return new XfastDeliveryAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_delivery_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTEDITDELIVERYPOINT: {
        if ("layout/xfast_edit_delivery_point_0".equals(tag)) {
          return new XfastEditDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_edit_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTITEMDELIVERYPOINT: {
        if ("layout/xfast_item_delivery_point_0".equals(tag)) {
          return new XfastItemDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_item_delivery_point is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTNOTE: {
        if ("layout/xfast_note_0".equals(tag)) {
          return new XfastNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_note is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTNOTEITEM: {
        if ("layout/xfast_note_item_0".equals(tag)) {
          return new XfastNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_XFASTVIEWCUSTOMERDELIVERYPOINT: {
        if ("layout/xfast_view_customer_delivery_point_0".equals(tag)) {
          return new XfastViewCustomerDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_view_customer_delivery_point is invalid. Received: " + tag);
      }
      // Id 184 is the last case in the mapper; (184 - 1) / 50 = 3.
      case  LAYOUT_XFASTVIEWDELIVERYPOINT: {
        if ("layout/xfast_view_delivery_point_0".equals(tag)) {
          return new XfastViewDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_view_delivery_point is invalid. Received: " + tag);
      }
    }
    // Falls through to null for ids outside this switch.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. It maps the caller's layout id to an internal
   * number, rejects untagged views, selects the helper for that number's block of 50 and returns
   * whatever the helper gives. A layout this mapper does not know yields null, the data binding
   * library's signal that this mapper has no binding for it. A known layout with a wrong tag
   * throws from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the layout id was never put, for example for a layout of
    // another module. That 0 fails the check below and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored numbers run from 1 to 184, so any positive value means the layout belongs to this
    // module.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never inspected.
      final Object tag = view.getTag();
      // An untagged view cannot be checked against the expected string, so it fails here with a
      // RuntimeException before any helper runs, rather than with a helper's
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are handled in blocks of 50, one helper method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: item_area has internal id 114, and (114 - 1) / 50 = 2 selects
      // internalGetViewDataBinding2. Id 184 gives 3, and no stored id produces 4 or more.
      switch(methodIndex) {
        case 0: {
          // Block 0, ids 1 to 50. The internal number is passed, not layoutId, because the
          // helper's case labels are the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2, ids 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3, ids 151 to 184.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when methodIndex matches
    // no case.
    return null;
  }

  /**
   * Variant for a layout whose root spans several views. On every path it returns null: with a
   * null or empty array, with an unknown layout, and with a known layout whose first view is
   * tagged. The only other outcome is the RuntimeException for a known layout whose first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the helpers' tag check. Given a root tag such as layout/item_area_0, it returns the
   * matching R.layout value. It returns 0 when the tag is null or is not one of this module's 184
   * tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before InnerLayoutIdLookup is touched, so a null tag neither triggers that
    // class's initialisation nor queries the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, building the 184-entry map; later calls reuse it. The match is exact and
    // case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all", 1 gives "viewModel", and any other
   * id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here triggers its static block, so the two-entry table is built only
    // when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fourteen mappers from other modules and libraries for the data binding library to use
   * alongside this one. Each call builds a new list with new mapper instances; nothing is reused
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The list holds the mappers in the order they are added, with the base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.bradenex.addresscommon.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.configservice.DataBinderMapperImpl());
    result.add(new com.bradenex.orderprocess.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shoplogs.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    result.add(new vn.bradenex.sotp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first runs. Java
   * initialises a class on the first read of its static field, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, "_all", is the name for a change notification that covers every property of a
      // binding.
      sKeys.put(0, "_all");
      // Id 1 is the only named variable, so any id above 1 has no name here.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the helpers' tag checks. Each key is exactly the string a helper compares against,
   * so a layout id returned by getLayoutId(tag), passed to getDataBinder with a view bearing that
   * tag, reaches a case that accepts it. Loading is deferred as with InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(184) rounds its table up to 256 buckets, with a resize threshold of 256 × 0.75 =
     * 192, so the 184 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(184);

    static {
      // Paired with the first put into INTERNAL_LAYOUT_ID_LOOKUP.
      // getLayoutId("layout/action_request_popup_0") returns the R.layout value that the
      // SparseIntArray maps to internal id 1.
      sKeys.put("layout/action_request_popup_0", com.bradenex.sendrequireorder.R.layout.action_request_popup);
      sKeys.put("layout/activity_chat_cskh_0", com.bradenex.sendrequireorder.R.layout.activity_chat_cskh);
      sKeys.put("layout/activity_container_create_packages_0", com.bradenex.sendrequireorder.R.layout.activity_container_create_packages);
      sKeys.put("layout/activity_create_bbs_0", com.bradenex.sendrequireorder.R.layout.activity_create_bbs);
      sKeys.put("layout/activity_order_pillar_0", com.bradenex.sendrequireorder.R.layout.activity_order_pillar);
      sKeys.put("layout/appointment_mkp_fragment_0", com.bradenex.sendrequireorder.R.layout.appointment_mkp_fragment);
      sKeys.put("layout/bbs_connect_point_view_0", com.bradenex.sendrequireorder.R.layout.bbs_connect_point_view);
      sKeys.put("layout/bbs_create_package_bottom_view_0", com.bradenex.sendrequireorder.R.layout.bbs_create_package_bottom_view);
      sKeys.put("layout/bbs_create_package_header_view_0", com.bradenex.sendrequireorder.R.layout.bbs_create_package_header_view);
      sKeys.put("layout/bbs_edit_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_edit_delivery_point);
      sKeys.put("layout/bbs_item_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_item_delivery_point);
      sKeys.put("layout/bbs_item_pickup_point_0", com.bradenex.sendrequireorder.R.layout.bbs_item_pickup_point);
      sKeys.put("layout/bbs_package_type_0", com.bradenex.sendrequireorder.R.layout.bbs_package_type);
      sKeys.put("layout/bbs_script_edit_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_edit_delivery_point);
      sKeys.put("layout/bbs_script_item_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_item_delivery_point);
      sKeys.put("layout/bbs_script_view_customer_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_view_customer_delivery_point);
      sKeys.put("layout/bbs_script_view_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_view_delivery_point);
      // The key keeps the sevice spelling. A lookup with service in the string returns 0 from
      // getLayoutId.
      sKeys.put("layout/bbs_script_view_fee_sevice_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_view_fee_sevice_point);
      sKeys.put("layout/bbs_script_view_product_point_0", com.bradenex.sendrequireorder.R.layout.bbs_script_view_product_point);
      sKeys.put("layout/bbs_view_customer_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_view_customer_delivery_point);
      sKeys.put("layout/bbs_view_delivery_point_0", com.bradenex.sendrequireorder.R.layout.bbs_view_delivery_point);
      sKeys.put("layout/bbs_view_fee_sevice_point_0", com.bradenex.sendrequireorder.R.layout.bbs_view_fee_sevice_point);
      sKeys.put("layout/bbs_view_pickaddress_0", com.bradenex.sendrequireorder.R.layout.bbs_view_pickaddress);
      sKeys.put("layout/bbs_view_product_point_0", com.bradenex.sendrequireorder.R.layout.bbs_view_product_point);
      sKeys.put("layout/bbs_view_shift_pickup_0", com.bradenex.sendrequireorder.R.layout.bbs_view_shift_pickup);
      sKeys.put("layout/bbs_view_summary_pickup_0", com.bradenex.sendrequireorder.R.layout.bbs_view_summary_pickup);
      sKeys.put("layout/bbs_view_total_fee_0", com.bradenex.sendrequireorder.R.layout.bbs_view_total_fee);
      sKeys.put("layout/cancel_order_fragment_0", com.bradenex.sendrequireorder.R.layout.cancel_order_fragment);
      sKeys.put("layout/complaint_image_feedback_fragment_0", com.bradenex.sendrequireorder.R.layout.complaint_image_feedback_fragment);
      sKeys.put("layout/config_policy_popup_0", com.bradenex.sendrequireorder.R.layout.config_policy_popup);
      sKeys.put("layout/confirm_shipment_fragment_0", com.bradenex.sendrequireorder.R.layout.confirm_shipment_fragment);
      sKeys.put("layout/date_selection_popup_0", com.bradenex.sendrequireorder.R.layout.date_selection_popup);
      sKeys.put("layout/dialog_deliver_new_0", com.bradenex.sendrequireorder.R.layout.dialog_deliver_new);
      sKeys.put("layout/dialog_fragment_address_selection_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_address_selection);
      sKeys.put("layout/dialog_fragment_area_filter_v2_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_area_filter_v2);
      sKeys.put("layout/dialog_fragment_change_pick_address_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_change_pick_address);
      sKeys.put("layout/dialog_fragment_detail_post_office_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_detail_post_office);
      sKeys.put("layout/dialog_fragment_hub_selection_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_hub_selection);
      sKeys.put("layout/dialog_fragment_pick_time_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time);
      sKeys.put("layout/dialog_fragment_pick_time_anchor_view_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time_anchor_view);
      sKeys.put("layout/dialog_fragment_pick_time_xfast_anchor_view_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_pick_time_xfast_anchor_view);
      sKeys.put("layout/dialog_fragment_postoffice_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_postoffice);
      sKeys.put("layout/dialog_fragment_product_tooltip_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_product_tooltip);
      sKeys.put("layout/dialog_fragment_select_shift_time_0", com.bradenex.sendrequireorder.R.layout.dialog_fragment_select_shift_time);
      sKeys.put("layout/dialog_list_address_0", com.bradenex.sendrequireorder.R.layout.dialog_list_address);
      sKeys.put("layout/dialog_map_detail_order_0", com.bradenex.sendrequireorder.R.layout.dialog_map_detail_order);
      sKeys.put("layout/dialog_pick_locker_time_0", com.bradenex.sendrequireorder.R.layout.dialog_pick_locker_time);
      sKeys.put("layout/dialog_pick_method_anchor_view_0", com.bradenex.sendrequireorder.R.layout.dialog_pick_method_anchor_view);
      sKeys.put("layout/dialog_pick_redelivery_shift_0", com.bradenex.sendrequireorder.R.layout.dialog_pick_redelivery_shift);
      // dialog_pick_weight, internal id 50, the last layout of block 0.
      sKeys.put("layout/dialog_pick_weight_0", com.bradenex.sendrequireorder.R.layout.dialog_pick_weight);
      // dialog_post_office_v2, internal id 51, the first layout of block 1.
      sKeys.put("layout/dialog_post_office_v2_0", com.bradenex.sendrequireorder.R.layout.dialog_post_office_v2);
      sKeys.put("layout/dialog_search_order_0", com.bradenex.sendrequireorder.R.layout.dialog_search_order);
      sKeys.put("layout/dialog_select_express_0", com.bradenex.sendrequireorder.R.layout.dialog_select_express);
      sKeys.put("layout/fragment_action_list_0", com.bradenex.sendrequireorder.R.layout.fragment_action_list);
      sKeys.put("layout/fragment_add_ware_house_0", com.bradenex.sendrequireorder.R.layout.fragment_add_ware_house);
      sKeys.put("layout/fragment_change_address_deliver_0", com.bradenex.sendrequireorder.R.layout.fragment_change_address_deliver);
      sKeys.put("layout/fragment_change_phone_order_0", com.bradenex.sendrequireorder.R.layout.fragment_change_phone_order);
      sKeys.put("layout/fragment_change_pick_money_0", com.bradenex.sendrequireorder.R.layout.fragment_change_pick_money);
      sKeys.put("layout/fragment_change_policy_package_0", com.bradenex.sendrequireorder.R.layout.fragment_change_policy_package);
      sKeys.put("layout/fragment_change_weight_order_0", com.bradenex.sendrequireorder.R.layout.fragment_change_weight_order);
      sKeys.put("layout/fragment_choose_option_0", com.bradenex.sendrequireorder.R.layout.fragment_choose_option);
      sKeys.put("layout/fragment_create_order_bbs_0", com.bradenex.sendrequireorder.R.layout.fragment_create_order_bbs);
      sKeys.put("layout/fragment_create_order_bbs_gc_0", com.bradenex.sendrequireorder.R.layout.fragment_create_order_bbs_gc);
      sKeys.put("layout/fragment_create_order_script_0", com.bradenex.sendrequireorder.R.layout.fragment_create_order_script);
      sKeys.put("layout/fragment_create_order_standard_0", com.bradenex.sendrequireorder.R.layout.fragment_create_order_standard);
      sKeys.put("layout/fragment_create_order_xfast_0", com.bradenex.sendrequireorder.R.layout.fragment_create_order_xfast);
      sKeys.put("layout/fragment_create_package_0", com.bradenex.sendrequireorder.R.layout.fragment_create_package);
      sKeys.put("layout/fragment_create_package_bbs_0", com.bradenex.sendrequireorder.R.layout.fragment_create_package_bbs);
      sKeys.put("layout/fragment_create_script_session_bbs_0", com.bradenex.sendrequireorder.R.layout.fragment_create_script_session_bbs);
      sKeys.put("layout/fragment_customer_rate_0", com.bradenex.sendrequireorder.R.layout.fragment_customer_rate);
      sKeys.put("layout/fragment_edit_method_receiver_0", com.bradenex.sendrequireorder.R.layout.fragment_edit_method_receiver);
      sKeys.put("layout/fragment_error_routing_0", com.bradenex.sendrequireorder.R.layout.fragment_error_routing);
      // The key writes ex_change with an underscore, as the helper case for id 73 expects.
      sKeys.put("layout/fragment_ex_change_package_0", com.bradenex.sendrequireorder.R.layout.fragment_ex_change_package);
      sKeys.put("layout/fragment_gcreate_order_0", com.bradenex.sendrequireorder.R.layout.fragment_gcreate_order);
      sKeys.put("layout/fragment_order_return_0", com.bradenex.sendrequireorder.R.layout.fragment_order_return);
      sKeys.put("layout/fragment_pillar_0", com.bradenex.sendrequireorder.R.layout.fragment_pillar);
      sKeys.put("layout/fragment_product_selection_0", com.bradenex.sendrequireorder.R.layout.fragment_product_selection);
      sKeys.put("layout/fragment_qr_pillar_0", com.bradenex.sendrequireorder.R.layout.fragment_qr_pillar);
      sKeys.put("layout/fragment_redelivery_0", com.bradenex.sendrequireorder.R.layout.fragment_redelivery);
      sKeys.put("layout/fragment_shipping_post_0", com.bradenex.sendrequireorder.R.layout.fragment_shipping_post);
      sKeys.put("layout/fragment_time_selection_0", com.bradenex.sendrequireorder.R.layout.fragment_time_selection);
      sKeys.put("layout/g_add_point_item_0", com.bradenex.sendrequireorder.R.layout.g_add_point_item);
      sKeys.put("layout/gorder_deliver_customer_0", com.bradenex.sendrequireorder.R.layout.gorder_deliver_customer);
      sKeys.put("layout/gorder_deliver_edit_point_0", com.bradenex.sendrequireorder.R.layout.gorder_deliver_edit_point);
      sKeys.put("layout/gorder_deliver_fee_service_0", com.bradenex.sendrequireorder.R.layout.gorder_deliver_fee_service);
      sKeys.put("layout/gorder_deliver_item_0", com.bradenex.sendrequireorder.R.layout.gorder_deliver_item);
      sKeys.put("layout/gorder_delivery_view_point_0", com.bradenex.sendrequireorder.R.layout.gorder_delivery_view_point);
      sKeys.put("layout/gorder_pickup_item_0", com.bradenex.sendrequireorder.R.layout.gorder_pickup_item);
      sKeys.put("layout/gorder_view_product_point_0", com.bradenex.sendrequireorder.R.layout.gorder_view_product_point);
      sKeys.put("layout/gpackage_create_package_bottom_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_create_package_bottom_view);
      sKeys.put("layout/gpackage_create_package_header_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_create_package_header_view);
      sKeys.put("layout/gpackage_customer_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_customer_view);
      sKeys.put("layout/gpackage_item_create_order_mode_standard_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_standard);
      sKeys.put("layout/gpackage_item_create_order_mode_transport_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport);
      sKeys.put("layout/gpackage_item_create_order_mode_transport_xfast_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_mode_transport_xfast);
      sKeys.put("layout/gpackage_item_create_order_time_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_create_order_time);
      sKeys.put("layout/gpackage_item_deliver_address_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_deliver_address);
      sKeys.put("layout/gpackage_item_money_create_order_new_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_money_create_order_new);
      sKeys.put("layout/gpackage_item_package_short_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_package_short_view);
      // gpackage_item_pick_address, id 100. Its key is a prefix of the next one, but HashMap
      // matches whole strings.
      sKeys.put("layout/gpackage_item_pick_address_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_pick_address);
      // gpackage_item_pick_address_search, id 101, the first layout of block 2.
      sKeys.put("layout/gpackage_item_pick_address_search_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_pick_address_search);
      sKeys.put("layout/gpackage_item_policy_layout_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_policy_layout);
      sKeys.put("layout/gpackage_item_product_layout_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_product_layout);
      sKeys.put("layout/gpackage_item_transport_layout_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_transport_layout);
      sKeys.put("layout/gpackage_item_xfast_connect_point_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_connect_point);
      sKeys.put("layout/gpackage_item_xfast_now_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_now);
      sKeys.put("layout/gpackage_item_xfast_point_0", com.bradenex.sendrequireorder.R.layout.gpackage_item_xfast_point);
      sKeys.put("layout/gpackage_post_office_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_post_office_view);
      sKeys.put("layout/gpackage_shimmer_search_post_office_item_0", com.bradenex.sendrequireorder.R.layout.gpackage_shimmer_search_post_office_item);
      sKeys.put("layout/gpackage_short_customer_view_0", com.bradenex.sendrequireorder.R.layout.gpackage_short_customer_view);
      sKeys.put("layout/gpackage_view_dialog_note_0", com.bradenex.sendrequireorder.R.layout.gpackage_view_dialog_note);
      sKeys.put("layout/item_add_product_send_require_order_0", com.bradenex.sendrequireorder.R.layout.item_add_product_send_require_order);
      sKeys.put("layout/item_address_0", com.bradenex.sendrequireorder.R.layout.item_address);
      sKeys.put("layout/item_area_0", com.bradenex.sendrequireorder.R.layout.item_area);
      sKeys.put("layout/item_bbs_0", com.bradenex.sendrequireorder.R.layout.item_bbs);
      sKeys.put("layout/item_bbs_point_0", com.bradenex.sendrequireorder.R.layout.item_bbs_point);
      sKeys.put("layout/item_delivery_point_bbs_0", com.bradenex.sendrequireorder.R.layout.item_delivery_point_bbs);
      sKeys.put("layout/item_delivery_point_bbs_details_0", com.bradenex.sendrequireorder.R.layout.item_delivery_point_bbs_details);
      sKeys.put("layout/item_delivery_point_xfast_new_0", com.bradenex.sendrequireorder.R.layout.item_delivery_point_xfast_new);
      sKeys.put("layout/item_hub_order_0", com.bradenex.sendrequireorder.R.layout.item_hub_order);
      sKeys.put("layout/item_image_mini_0", com.bradenex.sendrequireorder.R.layout.item_image_mini);
      sKeys.put("layout/item_image_select_rq_0", com.bradenex.sendrequireorder.R.layout.item_image_select_rq);
      sKeys.put("layout/item_locker_0", com.bradenex.sendrequireorder.R.layout.item_locker);
      sKeys.put("layout/item_log_details_order_0", com.bradenex.sendrequireorder.R.layout.item_log_details_order);
      sKeys.put("layout/item_note_bbs_0", com.bradenex.sendrequireorder.R.layout.item_note_bbs);
      sKeys.put("layout/item_note_new_order_0", com.bradenex.sendrequireorder.R.layout.item_note_new_order);
      sKeys.put("layout/item_note_popup_0", com.bradenex.sendrequireorder.R.layout.item_note_popup);
      sKeys.put("layout/item_note_v2_0", com.bradenex.sendrequireorder.R.layout.item_note_v2);
      sKeys.put("layout/item_order_pillar_0", com.bradenex.sendrequireorder.R.layout.item_order_pillar);
      sKeys.put("layout/item_pick_hub_list_0", com.bradenex.sendrequireorder.R.layout.item_pick_hub_list);
      sKeys.put("layout/item_pick_point_xfast_new_0", com.bradenex.sendrequireorder.R.layout.item_pick_point_xfast_new);
      sKeys.put("layout/item_point_order_0", com.bradenex.sendrequireorder.R.layout.item_point_order);
      sKeys.put("layout/item_policy_layout_bbs_0", com.bradenex.sendrequireorder.R.layout.item_policy_layout_bbs);
      sKeys.put("layout/item_post_office_create_order_0", com.bradenex.sendrequireorder.R.layout.item_post_office_create_order);
      sKeys.put("layout/item_post_office_create_order_v2_0", com.bradenex.sendrequireorder.R.layout.item_post_office_create_order_v2);
      sKeys.put("layout/item_post_office_simple_rq_0", com.bradenex.sendrequireorder.R.layout.item_post_office_simple_rq);
      sKeys.put("layout/item_product_redelivery_0", com.bradenex.sendrequireorder.R.layout.item_product_redelivery);
      sKeys.put("layout/item_product_selection_0", com.bradenex.sendrequireorder.R.layout.item_product_selection);
      sKeys.put("layout/item_product_suggest_0", com.bradenex.sendrequireorder.R.layout.item_product_suggest);
      sKeys.put("layout/item_revenue_0", com.bradenex.sendrequireorder.R.layout.item_revenue);
      sKeys.put("layout/item_search_order_pillar_0", com.bradenex.sendrequireorder.R.layout.item_search_order_pillar);
      sKeys.put("layout/item_special_tag_print_pillar_0", com.bradenex.sendrequireorder.R.layout.item_special_tag_print_pillar);
      sKeys.put("layout/item_staff_rq_0", com.bradenex.sendrequireorder.R.layout.item_staff_rq);
      sKeys.put("layout/item_time_work_0", com.bradenex.sendrequireorder.R.layout.item_time_work);
      sKeys.put("layout/item_tip_rq_0", com.bradenex.sendrequireorder.R.layout.item_tip_rq);
      sKeys.put("layout/layout_filter_status_pillar_0", com.bradenex.sendrequireorder.R.layout.layout_filter_status_pillar);
      sKeys.put("layout/layout_item_action_0", com.bradenex.sendrequireorder.R.layout.layout_item_action);
      sKeys.put("layout/layout_product_container_0", com.bradenex.sendrequireorder.R.layout.layout_product_container);
      sKeys.put("layout/layout_receiver_time_0", com.bradenex.sendrequireorder.R.layout.layout_receiver_time);
      // layout_transport_option, id 150, closes block 2.
      sKeys.put("layout/layout_transport_option_0", com.bradenex.sendrequireorder.R.layout.layout_transport_option);
      // list_locker_fragment, id 151, opens block 3.
      sKeys.put("layout/list_locker_fragment_0", com.bradenex.sendrequireorder.R.layout.list_locker_fragment);
      sKeys.put("layout/new_detail_order_bbs_fragment_0", com.bradenex.sendrequireorder.R.layout.new_detail_order_bbs_fragment);
      sKeys.put("layout/order_details_fragment_0", com.bradenex.sendrequireorder.R.layout.order_details_fragment);
      sKeys.put("layout/order_feedback_fragment_0", com.bradenex.sendrequireorder.R.layout.order_feedback_fragment);
      sKeys.put("layout/order_review_fragment_0", com.bradenex.sendrequireorder.R.layout.order_review_fragment);
      sKeys.put("layout/picker_dialog_product_0", com.bradenex.sendrequireorder.R.layout.picker_dialog_product);
      // The key ends _2_0 to match case 157; a key ending _20 or _2 would return 0.
      sKeys.put("layout/pillar_label_default_type_2_0", com.bradenex.sendrequireorder.R.layout.pillar_label_default_type_2);
      sKeys.put("layout/popup_confirm_tip_cod_rq_0", com.bradenex.sendrequireorder.R.layout.popup_confirm_tip_cod_rq);
      sKeys.put("layout/postoffices_feedback_fragment_0", com.bradenex.sendrequireorder.R.layout.postoffices_feedback_fragment);
      sKeys.put("layout/rq_item_action_review_0", com.bradenex.sendrequireorder.R.layout.rq_item_action_review);
      sKeys.put("layout/rq_item_action_review_header_0", com.bradenex.sendrequireorder.R.layout.rq_item_action_review_header);
      sKeys.put("layout/rq_item_add_report_0", com.bradenex.sendrequireorder.R.layout.rq_item_add_report);
      sKeys.put("layout/rq_item_image_confirm_order_0", com.bradenex.sendrequireorder.R.layout.rq_item_image_confirm_order);
      sKeys.put("layout/rq_item_postoffice_0", com.bradenex.sendrequireorder.R.layout.rq_item_postoffice);
      sKeys.put("layout/rq_item_tag_reason_cancel_order_0", com.bradenex.sendrequireorder.R.layout.rq_item_tag_reason_cancel_order);
      sKeys.put("layout/rq_layout_product_item_0", com.bradenex.sendrequireorder.R.layout.rq_layout_product_item);
      sKeys.put("layout/rq_shimmer_item_order_detail_0", com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_detail);
      sKeys.put("layout/rq_shimmer_item_order_product_0", com.bradenex.sendrequireorder.R.layout.rq_shimmer_item_order_product);
      sKeys.put("layout/select_date_time_post_office_fragment_0", com.bradenex.sendrequireorder.R.layout.select_date_time_post_office_fragment);
      sKeys.put("layout/select_office_normal_dialog_0", com.bradenex.sendrequireorder.R.layout.select_office_normal_dialog);
      sKeys.put("layout/select_post_office_fragment_0", com.bradenex.sendrequireorder.R.layout.select_post_office_fragment);
      sKeys.put("layout/size_packge_popup_new_0", com.bradenex.sendrequireorder.R.layout.size_packge_popup_new);
      sKeys.put("layout/size_weight_packge_popup_new_0", com.bradenex.sendrequireorder.R.layout.size_weight_packge_popup_new);
      sKeys.put("layout/users_feedback_fragment_0", com.bradenex.sendrequireorder.R.layout.users_feedback_fragment);
      // The key keeps customer_2_0, the form case 175 expects.
      sKeys.put("layout/view_edit_info_customer_2_0", com.bradenex.sendrequireorder.R.layout.view_edit_info_customer_2);
      sKeys.put("layout/view_mode_script_0", com.bradenex.sendrequireorder.R.layout.view_mode_script);
      sKeys.put("layout/view_pick_time_xfast_new_0", com.bradenex.sendrequireorder.R.layout.view_pick_time_xfast_new);
      sKeys.put("layout/xfast_delivery_address_view_0", com.bradenex.sendrequireorder.R.layout.xfast_delivery_address_view);
      sKeys.put("layout/xfast_edit_delivery_point_0", com.bradenex.sendrequireorder.R.layout.xfast_edit_delivery_point);
      sKeys.put("layout/xfast_item_delivery_point_0", com.bradenex.sendrequireorder.R.layout.xfast_item_delivery_point);
      sKeys.put("layout/xfast_note_0", com.bradenex.sendrequireorder.R.layout.xfast_note);
      sKeys.put("layout/xfast_note_item_0", com.bradenex.sendrequireorder.R.layout.xfast_note_item);
      sKeys.put("layout/xfast_view_customer_delivery_point_0", com.bradenex.sendrequireorder.R.layout.xfast_view_customer_delivery_point);
      // The 184th and last entry, matching the 184 internal ids and the capacity given to the map
      // above.
      sKeys.put("layout/xfast_view_delivery_point_0", com.bradenex.sendrequireorder.R.layout.xfast_view_delivery_point);
    }
  }
}
