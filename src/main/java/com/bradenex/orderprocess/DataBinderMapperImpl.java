/*
 * Builds the data binding object for a layout's root view, for 201 layouts in this module, and
 * answers the reverse lookups that the androidx data binding runtime asks of a mapper.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource id into a dense internal id from 1 to 201.
 * getDataBinder then picks one of five internalGetViewDataBinding helpers by (id - 1) / 50. That
 * helper checks the root view's tag against the exact "layout/<name>_0" string before it
 * constructs the binding class. getLayoutId goes the other way, from such a tag string back to the
 * resource id, through InnerLayoutIdLookup, which is built on first use; convertBrIdToString names
 * the two variable ids held in InnerBrLookup, and collectDependencies lists twelve other mappers
 * for the runtime.
 */
package com.bradenex.orderprocess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.ActiveWalletLayoutBindingImpl;
import com.bradenex.orderprocess.databinding.AddReportItemBindingImpl;
import com.bradenex.orderprocess.databinding.AfterCreateOrderFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.BlockDeliverPopupBindingImpl;
import com.bradenex.orderprocess.databinding.BottomSheetChoosePersonPayShipBindingImpl;
import com.bradenex.orderprocess.databinding.BottomSheetPickAddressBindingImpl;
import com.bradenex.orderprocess.databinding.BottomSheetSelectPostOfficeBindingImpl;
import com.bradenex.orderprocess.databinding.BuyGuaranteedDialogBindingImpl;
import com.bradenex.orderprocess.databinding.CodFastPopupBindingImpl;
import com.bradenex.orderprocess.databinding.CreateCampaignPackageBindingImpl;
import com.bradenex.orderprocess.databinding.DetailLinkReferralFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.DetailsTransactionOrderFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.DetailsWalletFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.DialogChooseXfastOptionBindingImpl;
import com.bradenex.orderprocess.databinding.DialogConfigServiceBindingImpl;
import com.bradenex.orderprocess.databinding.DialogConfirmPrintOrderBindingImpl;
import com.bradenex.orderprocess.databinding.DialogDetailsProductBindingImpl;
import com.bradenex.orderprocess.databinding.DialogExplainXfastLinkPointBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentConditonViewBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentDetailDraftOrderBbsBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentListOderAdvanceMoneyBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentListOderDebtBillBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentPickCustomerCampaignPackageBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentProvinceFilterBindingImpl;
import com.bradenex.orderprocess.databinding.DialogFragmentSelectTypeExcelBindingImpl;
import com.bradenex.orderprocess.databinding.DialogGuaranteedPurchaseBindingImpl;
import com.bradenex.orderprocess.databinding.DialogLoopviewMonthYearBindingImpl;
import com.bradenex.orderprocess.databinding.DialogNotiCardPaymentBindingImpl;
import com.bradenex.orderprocess.databinding.DialogPickDateBindingImpl;
import com.bradenex.orderprocess.databinding.DialogPickDayofweekBindingImpl;
import com.bradenex.orderprocess.databinding.DialogPickTimeBindingImpl;
import com.bradenex.orderprocess.databinding.DialogPickWarehouseAutoOrderBindingImpl;
import com.bradenex.orderprocess.databinding.DialogRemind2022BindingImpl;
import com.bradenex.orderprocess.databinding.DialogRemindLetterBindingImpl;
import com.bradenex.orderprocess.databinding.DialogSelectPickAddressBindingImpl;
import com.bradenex.orderprocess.databinding.DialogSelectionCommonBindingImpl;
import com.bradenex.orderprocess.databinding.DialogXfastLinkPointProductBindingImpl;
import com.bradenex.orderprocess.databinding.EditProfileShopMkpFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.FeeConnectPointNoteDialogBindingImpl;
import com.bradenex.orderprocess.databinding.FilterCashFlowLayoutBindingImpl;
import com.bradenex.orderprocess.databinding.FilterOrderCommonFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentAddAddressBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentAddCustomerDeliveryBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentAddPickAddressBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentAmountWithdrawnBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentCashFlowBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentCashFlowManagementBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentCheckConditionShopBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDetailInvoiceBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDetailOrderMarketPlaceBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDetailTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogDetailOrderReturnBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogDetailWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogExcelMarketplaceBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelV3BindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelV4BindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogGratitudeletterBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogInsuranceFeeShopBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogOrderReturnByBarcodeBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogPickupOrderFilterBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogServiceFeeBbsBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogTakeFreeShipBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogWeekllyReviewBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentDialogWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentFilterAddressCustomerBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentFilterOrderBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentFilterPickAddressBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentFilterTimeBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentGgoldBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentInvoiceListBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentMapDetails2BindingImpl;
import com.bradenex.orderprocess.databinding.FragmentOrderListMarketPlaceBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentOrderMarketPlaceDashboardBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentOrderReturnSettingBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentReturnOrderListBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentScenarioCaimpaignPackageBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentServiceFeeBbsBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentShowViewPdfBindingImpl;
import com.bradenex.orderprocess.databinding.FragmentWarehouseManagementMpBindingImpl;
import com.bradenex.orderprocess.databinding.HeaderGgoldLayoutBindingImpl;
import com.bradenex.orderprocess.databinding.HeaderPaymentHistoryBindingImpl;
import com.bradenex.orderprocess.databinding.HeaderWalletBindingImpl;
import com.bradenex.orderprocess.databinding.HistoryLineMoneyFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ItemActionMpBindingImpl;
import com.bradenex.orderprocess.databinding.ItemAddressOptionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemAutoWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemBbsSessionInfoBindingImpl;
import com.bradenex.orderprocess.databinding.ItemCashFlowBindingImpl;
import com.bradenex.orderprocess.databinding.ItemChatInfoBindingImpl;
import com.bradenex.orderprocess.databinding.ItemDayofweekBindingImpl;
import com.bradenex.orderprocess.databinding.ItemDeliveryPointXfastBindingImpl;
import com.bradenex.orderprocess.databinding.ItemDetailCardPayBindingImpl;
import com.bradenex.orderprocess.databinding.ItemEmailBindingImpl;
import com.bradenex.orderprocess.databinding.ItemEventShopRegisterBindingImpl;
import com.bradenex.orderprocess.databinding.ItemExcelFilterOptionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemExcelOptionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemFeeVatBindingImpl;
import com.bradenex.orderprocess.databinding.ItemHeaderRemindLetterBindingImpl;
import com.bradenex.orderprocess.databinding.ItemInfoOrderBbsBindingImpl;
import com.bradenex.orderprocess.databinding.ItemInfoOrderBindingImpl;
import com.bradenex.orderprocess.databinding.ItemInvoiceBindingImpl;
import com.bradenex.orderprocess.databinding.ItemInvoiceViewBindingImpl;
import com.bradenex.orderprocess.databinding.ItemLayoutShopAccountBindingImpl;
import com.bradenex.orderprocess.databinding.ItemLogMkpBindingImpl;
import com.bradenex.orderprocess.databinding.ItemLogOrderBindingImpl;
import com.bradenex.orderprocess.databinding.ItemLogTrackingBindingImpl;
import com.bradenex.orderprocess.databinding.ItemMakerViewCarBbsBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOptionSelectionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderAdvanceMoneyBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderDebtBillBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderMarketPlaceBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderReturnBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderStatusBindingImpl;
import com.bradenex.orderprocess.databinding.ItemOrderTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPaymentHistoryBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPaymentsTagBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPickAddressCashFlowBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPickCustomerBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPickHubBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPickPointBbsBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPickPointXfastBindingImpl;
import com.bradenex.orderprocess.databinding.ItemPostOfficeV2BindingImpl;
import com.bradenex.orderprocess.databinding.ItemPostoffice2BindingImpl;
import com.bradenex.orderprocess.databinding.ItemProductDetailsBindingImpl;
import com.bradenex.orderprocess.databinding.ItemProductMpBindingImpl;
import com.bradenex.orderprocess.databinding.ItemProductXfastLinkPointBindingImpl;
import com.bradenex.orderprocess.databinding.ItemProvinceCaimpainPackageBindingImpl;
import com.bradenex.orderprocess.databinding.ItemProvinceFilterBindingImpl;
import com.bradenex.orderprocess.databinding.ItemRemindStatisticalBindingImpl;
import com.bradenex.orderprocess.databinding.ItemReturnOrderBindingImpl;
import com.bradenex.orderprocess.databinding.ItemReviewBindingImpl;
import com.bradenex.orderprocess.databinding.ItemScenarioCreateOrderBindingImpl;
import com.bradenex.orderprocess.databinding.ItemSelectOrderBindingImpl;
import com.bradenex.orderprocess.databinding.ItemSelectPickAddressV2BindingImpl;
import com.bradenex.orderprocess.databinding.ItemServiceFeeBbsBindingImpl;
import com.bradenex.orderprocess.databinding.ItemServiceFeeChildBindingImpl;
import com.bradenex.orderprocess.databinding.ItemServiceViewBindingImpl;
import com.bradenex.orderprocess.databinding.ItemSessionOptionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBindingImpl;
import com.bradenex.orderprocess.databinding.ItemStatisticalBindingImpl;
import com.bradenex.orderprocess.databinding.ItemSubTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemSuggestionProductBindingImpl;
import com.bradenex.orderprocess.databinding.ItemTagReasonCustomerReportLayoutBindingImpl;
import com.bradenex.orderprocess.databinding.ItemTagTypeProductBindingImpl;
import com.bradenex.orderprocess.databinding.ItemTimeFilterBindingImpl;
import com.bradenex.orderprocess.databinding.ItemTransactionTypeBindingImpl;
import com.bradenex.orderprocess.databinding.ItemVatStatusBindingImpl;
import com.bradenex.orderprocess.databinding.ItemWarehouseBindingImpl;
import com.bradenex.orderprocess.databinding.ItemWarehouseMpBindingImpl;
import com.bradenex.orderprocess.databinding.ItemWarehouseOptionBindingImpl;
import com.bradenex.orderprocess.databinding.ItemWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.LayoutAdvancePaymentBindingImpl;
import com.bradenex.orderprocess.databinding.LayoutHeaderLiveTimeBindingImpl;
import com.bradenex.orderprocess.databinding.LayoutMapMarkerViewBindingImpl;
import com.bradenex.orderprocess.databinding.LayoutPickShiftTimeV2BindingImpl;
import com.bradenex.orderprocess.databinding.LayoutProductItemBindingImpl;
import com.bradenex.orderprocess.databinding.LayoutProductItemV2BindingImpl;
import com.bradenex.orderprocess.databinding.LineMoneyFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ListBillDebtFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ListOrderCommonFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ListOrderV3FragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ListTransactionFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.MapDetailsFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBindingImpl;
import com.bradenex.orderprocess.databinding.MarkerViewDriverBindingImpl;
import com.bradenex.orderprocess.databinding.MarkerViewPickBbsBindingImpl;
import com.bradenex.orderprocess.databinding.MarkerViewPickBindingImpl;
import com.bradenex.orderprocess.databinding.MoneyTransferFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.NewInfoOrderFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.OperatorStatisticalFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.OrderLayoutItemMapOrderBindingImpl;
import com.bradenex.orderprocess.databinding.OrderManagerFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.OrderPopupCallBindingImpl;
import com.bradenex.orderprocess.databinding.OrderprocessRowInfoCustomerBindingImpl;
import com.bradenex.orderprocess.databinding.OverviewOperatorFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.PopupActionMoreNewOrderBindingImpl;
import com.bradenex.orderprocess.databinding.PopupConfirmActiveWalletBindingImpl;
import com.bradenex.orderprocess.databinding.ReferralNetworkFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.RowNewOrderProductBindingImpl;
import com.bradenex.orderprocess.databinding.RowNewOrderProductV2BindingImpl;
import com.bradenex.orderprocess.databinding.RowOrderTmpBindingImpl;
import com.bradenex.orderprocess.databinding.RowPackageOperatorBindingImpl;
import com.bradenex.orderprocess.databinding.SelectTimeDialogBindingImpl;
import com.bradenex.orderprocess.databinding.ShareLinkPopupBindingImpl;
import com.bradenex.orderprocess.databinding.ShimmerItemPickOrderHeaderBindingImpl;
import com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBindingImpl;
import com.bradenex.orderprocess.databinding.SosNowDialogFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.SosNowRequestFragmentBindingImpl;
import com.bradenex.orderprocess.databinding.ViewLineMoneySortBindingImpl;
import com.bradenex.orderprocess.databinding.ViewOrderMoneyBindingImpl;
import com.bradenex.orderprocess.databinding.ViewPickTimeXfastV2BindingImpl;
import com.bradenex.orderprocess.databinding.ViewPickWarehouseBindingImpl;
import com.bradenex.orderprocess.databinding.ViewPicktimePopupBindingImpl;
import com.bradenex.orderprocess.databinding.ViewSearchProductBindingImpl;
import com.bradenex.orderprocess.databinding.ViewTagTypeProductBindingImpl;
import com.bradenex.orderprocess.databinding.ViewVatServiceBindingImpl;
import com.bradenex.orderprocess.databinding.ViewWithdrawAutoBindingImpl;
import com.bradenex.orderprocess.databinding.ViewWithdrawTransactionBindingImpl;
import com.bradenex.orderprocess.databinding.XfastConnectPointViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 201 with no gaps, and none is 0. So the 0 that SparseIntArray.get
   * returns for a key it lacks can only mean that the resource id does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVEWALLETLAYOUT = 1;

  private static final int LAYOUT_ADDREPORTITEM = 2;

  private static final int LAYOUT_AFTERCREATEORDERFRAGMENT = 3;

  private static final int LAYOUT_BLOCKDELIVERPOPUP = 4;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEPERSONPAYSHIP = 5;

  private static final int LAYOUT_BOTTOMSHEETPICKADDRESS = 6;

  private static final int LAYOUT_BOTTOMSHEETSELECTPOSTOFFICE = 7;

  private static final int LAYOUT_BUYGUARANTEEDDIALOG = 8;

  private static final int LAYOUT_CODFASTPOPUP = 9;

  private static final int LAYOUT_CREATECAMPAIGNPACKAGE = 10;

  private static final int LAYOUT_DETAILLINKREFERRALFRAGMENT = 11;

  private static final int LAYOUT_DETAILSTRANSACTIONORDERFRAGMENT = 12;

  private static final int LAYOUT_DETAILSWALLETFRAGMENT = 13;

  private static final int LAYOUT_DIALOGCHOOSEXFASTOPTION = 14;

  private static final int LAYOUT_DIALOGCONFIGSERVICE = 15;

  private static final int LAYOUT_DIALOGCONFIRMPRINTORDER = 16;

  private static final int LAYOUT_DIALOGDETAILSPRODUCT = 17;

  private static final int LAYOUT_DIALOGEXPLAINXFASTLINKPOINT = 18;

  private static final int LAYOUT_DIALOGFRAGMENTCONDITONVIEW = 19;

  private static final int LAYOUT_DIALOGFRAGMENTDETAILDRAFTORDERBBS = 20;

  private static final int LAYOUT_DIALOGFRAGMENTLISTODERADVANCEMONEY = 21;

  private static final int LAYOUT_DIALOGFRAGMENTLISTODERDEBTBILL = 22;

  private static final int LAYOUT_DIALOGFRAGMENTPICKCUSTOMERCAMPAIGNPACKAGE = 23;

  private static final int LAYOUT_DIALOGFRAGMENTPROVINCEFILTER = 24;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTTYPEEXCEL = 25;

  private static final int LAYOUT_DIALOGGUARANTEEDPURCHASE = 26;

  private static final int LAYOUT_DIALOGLOOPVIEWMONTHYEAR = 27;

  private static final int LAYOUT_DIALOGNOTICARDPAYMENT = 28;

  private static final int LAYOUT_DIALOGPICKDATE = 29;

  private static final int LAYOUT_DIALOGPICKDAYOFWEEK = 30;

  private static final int LAYOUT_DIALOGPICKTIME = 31;

  private static final int LAYOUT_DIALOGPICKWAREHOUSEAUTOORDER = 32;

  private static final int LAYOUT_DIALOGREMIND2022 = 33;

  private static final int LAYOUT_DIALOGREMINDLETTER = 34;

  /**
   * Declared before LAYOUT_DIALOGSELECTPICKADDRESS yet numbered one higher. The ids rise in the
   * order of the layout names in the static table below, and dialog_select_pick_address sorts
   * ahead of dialog_selection_common because its underscore comes before the letter i.
   */
  private static final int LAYOUT_DIALOGSELECTIONCOMMON = 36;

  /**
   * Value 35 keeps dialog_select_pick_address in the first block of fifty, since (35 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_DIALOGSELECTPICKADDRESS = 35;

  private static final int LAYOUT_DIALOGXFASTLINKPOINTPRODUCT = 37;

  private static final int LAYOUT_EDITPROFILESHOPMKPFRAGMENT = 38;

  private static final int LAYOUT_FEECONNECTPOINTNOTEDIALOG = 39;

  private static final int LAYOUT_FILTERCASHFLOWLAYOUT = 40;

  private static final int LAYOUT_FILTERORDERCOMMONFRAGMENT = 41;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 42;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERDELIVERY = 43;

  private static final int LAYOUT_FRAGMENTADDPICKADDRESS = 44;

  private static final int LAYOUT_FRAGMENTAMOUNTWITHDRAWN = 45;

  private static final int LAYOUT_FRAGMENTCASHFLOW = 46;

  private static final int LAYOUT_FRAGMENTCASHFLOWMANAGEMENT = 47;

  private static final int LAYOUT_FRAGMENTCHECKCONDITIONSHOP = 48;

  private static final int LAYOUT_FRAGMENTDETAILINVOICE = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while id 51
   * gives 1.
   */
  private static final int LAYOUT_FRAGMENTDETAILORDERMARKETPLACE = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1 under integer division.
   */
  private static final int LAYOUT_FRAGMENTDETAILTRANSACTION = 51;

  private static final int LAYOUT_FRAGMENTDIALOGDETAILORDERRETURN = 52;

  private static final int LAYOUT_FRAGMENTDIALOGDETAILWITHDRAWTRANSACTION = 53;

  private static final int LAYOUT_FRAGMENTDIALOGEXCELMARKETPLACE = 54;

  private static final int LAYOUT_FRAGMENTDIALOGEXPORTEXCELV3 = 55;

  private static final int LAYOUT_FRAGMENTDIALOGEXPORTEXCELV4 = 56;

  private static final int LAYOUT_FRAGMENTDIALOGEXPORTEXCELWITHDRAWTRANSACTION = 57;

  private static final int LAYOUT_FRAGMENTDIALOGGRATITUDELETTER = 58;

  private static final int LAYOUT_FRAGMENTDIALOGINSURANCEFEESHOP = 59;

  private static final int LAYOUT_FRAGMENTDIALOGORDERRETURNBYBARCODE = 60;

  private static final int LAYOUT_FRAGMENTDIALOGPICKUPORDERFILTER = 61;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICEFEEBBS = 62;

  private static final int LAYOUT_FRAGMENTDIALOGTAKEFREESHIP = 63;

  private static final int LAYOUT_FRAGMENTDIALOGWEEKLLYREVIEW = 64;

  private static final int LAYOUT_FRAGMENTDIALOGWITHDRAWTRANSACTION = 65;

  private static final int LAYOUT_FRAGMENTFILTERADDRESSCUSTOMER = 66;

  private static final int LAYOUT_FRAGMENTFILTERORDER = 67;

  private static final int LAYOUT_FRAGMENTFILTERPICKADDRESS = 68;

  private static final int LAYOUT_FRAGMENTFILTERTIME = 69;

  private static final int LAYOUT_FRAGMENTGGOLD = 70;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 71;

  private static final int LAYOUT_FRAGMENTMAPDETAILS2 = 72;

  private static final int LAYOUT_FRAGMENTORDERLISTMARKETPLACE = 73;

  private static final int LAYOUT_FRAGMENTORDERMARKETPLACEDASHBOARD = 74;

  private static final int LAYOUT_FRAGMENTORDERRETURNSETTING = 75;

  private static final int LAYOUT_FRAGMENTRETURNORDERLIST = 76;

  private static final int LAYOUT_FRAGMENTSCENARIOCAIMPAIGNPACKAGE = 77;

  private static final int LAYOUT_FRAGMENTSERVICEFEEBBS = 78;

  private static final int LAYOUT_FRAGMENTSHOWVIEWPDF = 79;

  private static final int LAYOUT_FRAGMENTWAREHOUSEMANAGEMENTMP = 80;

  private static final int LAYOUT_HEADERGGOLDLAYOUT = 81;

  private static final int LAYOUT_HEADERPAYMENTHISTORY = 82;

  private static final int LAYOUT_HEADERWALLET = 83;

  private static final int LAYOUT_HISTORYLINEMONEYFRAGMENT = 84;

  private static final int LAYOUT_ITEMACTIONMP = 85;

  private static final int LAYOUT_ITEMADDRESSOPTION = 86;

  private static final int LAYOUT_ITEMAUTOWITHDRAWTRANSACTION = 87;

  private static final int LAYOUT_ITEMBBSSESSIONINFO = 88;

  private static final int LAYOUT_ITEMCASHFLOW = 89;

  private static final int LAYOUT_ITEMCHATINFO = 90;

  private static final int LAYOUT_ITEMDAYOFWEEK = 91;

  private static final int LAYOUT_ITEMDELIVERYPOINTXFAST = 92;

  private static final int LAYOUT_ITEMDETAILCARDPAY = 93;

  private static final int LAYOUT_ITEMEMAIL = 94;

  private static final int LAYOUT_ITEMEVENTSHOPREGISTER = 95;

  private static final int LAYOUT_ITEMEXCELFILTEROPTION = 96;

  private static final int LAYOUT_ITEMEXCELOPTION = 97;

  private static final int LAYOUT_ITEMFEEVAT = 98;

  private static final int LAYOUT_ITEMHEADERREMINDLETTER = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1. Subtracting 1 before dividing is what
   * keeps it out of block 2.
   */
  private static final int LAYOUT_ITEMINFOORDER = 100;

  /**
   * Id 101 opens the third block, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMINFOORDERBBS = 101;

  private static final int LAYOUT_ITEMINVOICE = 102;

  private static final int LAYOUT_ITEMINVOICEVIEW = 103;

  private static final int LAYOUT_ITEMLAYOUTSHOPACCOUNT = 104;

  private static final int LAYOUT_ITEMLOGMKP = 105;

  private static final int LAYOUT_ITEMLOGORDER = 106;

  private static final int LAYOUT_ITEMLOGTRACKING = 107;

  private static final int LAYOUT_ITEMMAKERVIEWCARBBS = 108;

  private static final int LAYOUT_ITEMOPTIONSELECTION = 109;

  private static final int LAYOUT_ITEMORDERADVANCEMONEY = 110;

  private static final int LAYOUT_ITEMORDERDEBTBILL = 111;

  private static final int LAYOUT_ITEMORDERMARKETPLACE = 112;

  private static final int LAYOUT_ITEMORDERRETURN = 113;

  private static final int LAYOUT_ITEMORDERSTATUS = 114;

  private static final int LAYOUT_ITEMORDERTRANSACTION = 115;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 116;

  private static final int LAYOUT_ITEMPAYMENTSTAG = 117;

  private static final int LAYOUT_ITEMPICKADDRESSCASHFLOW = 118;

  private static final int LAYOUT_ITEMPICKCUSTOMER = 119;

  private static final int LAYOUT_ITEMPICKHUB = 120;

  private static final int LAYOUT_ITEMPICKPOINTBBS = 121;

  private static final int LAYOUT_ITEMPICKPOINTXFAST = 122;

  /**
   * Numbered after LAYOUT_ITEMPOSTOFFICEV2 although declared before it. item_post_office_v2 sorts
   * ahead of item_postoffice2 because the underscore after post comes before the letter o.
   */
  private static final int LAYOUT_ITEMPOSTOFFICE2 = 124;

  /**
   * Id 123 sits in block 2, since (123 - 1) / 50 = 2, the same block as id 124 for
   * item_postoffice2.
   */
  private static final int LAYOUT_ITEMPOSTOFFICEV2 = 123;

  private static final int LAYOUT_ITEMPRODUCTDETAILS = 125;

  private static final int LAYOUT_ITEMPRODUCTMP = 126;

  private static final int LAYOUT_ITEMPRODUCTXFASTLINKPOINT = 127;

  private static final int LAYOUT_ITEMPROVINCECAIMPAINPACKAGE = 128;

  private static final int LAYOUT_ITEMPROVINCEFILTER = 129;

  private static final int LAYOUT_ITEMREMINDSTATISTICAL = 130;

  private static final int LAYOUT_ITEMRETURNORDER = 131;

  private static final int LAYOUT_ITEMREVIEW = 132;

  private static final int LAYOUT_ITEMSCENARIOCREATEORDER = 133;

  private static final int LAYOUT_ITEMSELECTORDER = 134;

  private static final int LAYOUT_ITEMSELECTPICKADDRESSV2 = 135;

  private static final int LAYOUT_ITEMSERVICEFEEBBS = 136;

  private static final int LAYOUT_ITEMSERVICEFEECHILD = 137;

  private static final int LAYOUT_ITEMSERVICEVIEW = 138;

  private static final int LAYOUT_ITEMSESSIONOPTION = 139;

  private static final int LAYOUT_ITEMSHIMMERSCENARIOAUTOPACKAGE = 140;

  private static final int LAYOUT_ITEMSTATISTICAL = 141;

  private static final int LAYOUT_ITEMSUBTRANSACTION = 142;

  private static final int LAYOUT_ITEMSUGGESTIONPRODUCT = 143;

  private static final int LAYOUT_ITEMTAGREASONCUSTOMERREPORTLAYOUT = 144;

  private static final int LAYOUT_ITEMTAGTYPEPRODUCT = 145;

  private static final int LAYOUT_ITEMTIMEFILTER = 146;

  private static final int LAYOUT_ITEMTRANSACTIONTYPE = 147;

  private static final int LAYOUT_ITEMVATSTATUS = 148;

  private static final int LAYOUT_ITEMWAREHOUSE = 149;

  /**
   * Id 150 is the last id handled by internalGetViewDataBinding2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMWAREHOUSEMP = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMWAREHOUSEOPTION = 151;

  private static final int LAYOUT_ITEMWITHDRAWTRANSACTION = 152;

  private static final int LAYOUT_LAYOUTADVANCEPAYMENT = 153;

  private static final int LAYOUT_LAYOUTHEADERLIVETIME = 154;

  private static final int LAYOUT_LAYOUTMAPMARKERVIEW = 155;

  private static final int LAYOUT_LAYOUTPICKSHIFTTIMEV2 = 156;

  private static final int LAYOUT_LAYOUTPRODUCTITEM = 157;

  private static final int LAYOUT_LAYOUTPRODUCTITEMV2 = 158;

  private static final int LAYOUT_LINEMONEYFRAGMENT = 159;

  private static final int LAYOUT_LISTBILLDEBTFRAGMENT = 160;

  private static final int LAYOUT_LISTORDERCOMMONFRAGMENT = 161;

  private static final int LAYOUT_LISTORDERV3FRAGMENT = 162;

  private static final int LAYOUT_LISTTRANSACTIONFRAGMENT = 163;

  private static final int LAYOUT_MAPDETAILSFRAGMENT = 164;

  private static final int LAYOUT_MARKERVIEWDELIVERY = 165;

  private static final int LAYOUT_MARKERVIEWDRIVER = 166;

  private static final int LAYOUT_MARKERVIEWPICK = 167;

  private static final int LAYOUT_MARKERVIEWPICKBBS = 168;

  private static final int LAYOUT_MONEYTRANSFERFRAGMENT = 169;

  private static final int LAYOUT_NEWDETAILORDERFRAGMENT = 170;

  private static final int LAYOUT_NEWINFOORDERFRAGMENT = 171;

  private static final int LAYOUT_OPERATORSTATISTICALFRAGMENT = 172;

  private static final int LAYOUT_ORDERLAYOUTITEMMAPORDER = 173;

  private static final int LAYOUT_ORDERMANAGERFRAGMENT = 174;

  private static final int LAYOUT_ORDERPOPUPCALL = 175;

  private static final int LAYOUT_ORDERPROCESSROWINFOCUSTOMER = 176;

  private static final int LAYOUT_OVERVIEWOPERATORFRAGMENT = 177;

  private static final int LAYOUT_POPUPACTIONMORENEWORDER = 178;

  private static final int LAYOUT_POPUPCONFIRMACTIVEWALLET = 179;

  private static final int LAYOUT_REFERRALNETWORKFRAGMENT = 180;

  private static final int LAYOUT_ROWNEWORDERPRODUCT = 181;

  private static final int LAYOUT_ROWNEWORDERPRODUCTV2 = 182;

  private static final int LAYOUT_ROWORDERTMP = 183;

  private static final int LAYOUT_ROWPACKAGEOPERATOR = 184;

  private static final int LAYOUT_SELECTTIMEDIALOG = 185;

  private static final int LAYOUT_SHARELINKPOPUP = 186;

  private static final int LAYOUT_SHIMMERITEMPICKORDERHEADER = 187;

  private static final int LAYOUT_SHIMMERITEMPRODUCTPACKAGEDETAIL = 188;

  private static final int LAYOUT_SOSNOWDIALOGFRAGMENT = 189;

  private static final int LAYOUT_SOSNOWREQUESTFRAGMENT = 190;

  private static final int LAYOUT_VIEWLINEMONEYSORT = 191;

  private static final int LAYOUT_VIEWORDERMONEY = 192;

  /**
   * Gets 195, after view_pick_time_xfast_v2 (193) and view_pick_warehouse (194). In the layout
   * names, the underscore in pick_ sorts before the t of picktime.
   */
  private static final int LAYOUT_VIEWPICKTIMEPOPUP = 195;

  /**
   * Id 193, in block 3 since 192 / 50 = 3. It is numbered below LAYOUT_VIEWPICKTIMEPOPUP even
   * though it is declared after it.
   */
  private static final int LAYOUT_VIEWPICKTIMEXFASTV2 = 193;

  /**
   * Id 194 falls between the two pick-time layouts because view_pick_warehouse sorts between them
   * by name.
   */
  private static final int LAYOUT_VIEWPICKWAREHOUSE = 194;

  private static final int LAYOUT_VIEWSEARCHPRODUCT = 196;

  private static final int LAYOUT_VIEWTAGTYPEPRODUCT = 197;

  private static final int LAYOUT_VIEWVATSERVICE = 198;

  private static final int LAYOUT_VIEWWITHDRAWAUTO = 199;

  /**
   * Id 200 is the last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWWITHDRAWTRANSACTION = 200;

  /**
   * The only id in the fifth block: (201 - 1) / 50 = 4, which is why internalGetViewDataBinding4
   * holds a single case. An id of 202 would give 201 / 50 = 4 as well.
   */
  private static final int LAYOUT_XFASTCONNECTPOINTVIEW = 201;

  /**
   * Maps each R.layout resource id to its internal id, sized for the 201 entries put below.
   * SparseIntArray keeps its keys sorted, finds them by binary search, and its get returns 0 for a
   * key it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // This block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each put pairs a layout resource with the constant of the
    // matching name, and the puts come in ascending internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_wallet_layout, LAYOUT_ACTIVEWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_report_item, LAYOUT_ADDREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.after_create_order_fragment, LAYOUT_AFTERCREATEORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_deliver_popup, LAYOUT_BLOCKDELIVERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_person_pay_ship, LAYOUT_BOTTOMSHEETCHOOSEPERSONPAYSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pick_address, LAYOUT_BOTTOMSHEETPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_post_office, LAYOUT_BOTTOMSHEETSELECTPOSTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_guaranteed_dialog, LAYOUT_BUYGUARANTEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cod_fast_popup, LAYOUT_CODFASTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_campaign_package, LAYOUT_CREATECAMPAIGNPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_link_referral_fragment, LAYOUT_DETAILLINKREFERRALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_transaction_order_fragment, LAYOUT_DETAILSTRANSACTIONORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_wallet_fragment, LAYOUT_DETAILSWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_xfast_option, LAYOUT_DIALOGCHOOSEXFASTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_service, LAYOUT_DIALOGCONFIGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_print_order, LAYOUT_DIALOGCONFIRMPRINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_product, LAYOUT_DIALOGDETAILSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain_xfast_link_point, LAYOUT_DIALOGEXPLAINXFASTLINKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_conditon_view, LAYOUT_DIALOGFRAGMENTCONDITONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_detail_draft_order_bbs, LAYOUT_DIALOGFRAGMENTDETAILDRAFTORDERBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_list_oder_advance_money, LAYOUT_DIALOGFRAGMENTLISTODERADVANCEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_list_oder_debt_bill, LAYOUT_DIALOGFRAGMENTLISTODERDEBTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pick_customer_campaign_package, LAYOUT_DIALOGFRAGMENTPICKCUSTOMERCAMPAIGNPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_province_filter, LAYOUT_DIALOGFRAGMENTPROVINCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_type_excel, LAYOUT_DIALOGFRAGMENTSELECTTYPEEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guaranteed_purchase, LAYOUT_DIALOGGUARANTEEDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loopview_month_year, LAYOUT_DIALOGLOOPVIEWMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noti_card_payment, LAYOUT_DIALOGNOTICARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_date, LAYOUT_DIALOGPICKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_dayofweek, LAYOUT_DIALOGPICKDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_time, LAYOUT_DIALOGPICKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_warehouse_auto_order, LAYOUT_DIALOGPICKWAREHOUSEAUTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind_2022, LAYOUT_DIALOGREMIND2022);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind_letter, LAYOUT_DIALOGREMINDLETTER);
    // Put just before dialog_selection_common so the values stay ascending here: 35, then 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pick_address, LAYOUT_DIALOGSELECTPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection_common, LAYOUT_DIALOGSELECTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xfast_link_point_product, LAYOUT_DIALOGXFASTLINKPOINTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_shop_mkp_fragment, LAYOUT_EDITPROFILESHOPMKPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_connect_point_note_dialog, LAYOUT_FEECONNECTPOINTNOTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_cash_flow_layout, LAYOUT_FILTERCASHFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_order_common_fragment, LAYOUT_FILTERORDERCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer_delivery, LAYOUT_FRAGMENTADDCUSTOMERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_pick_address, LAYOUT_FRAGMENTADDPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_withdrawn, LAYOUT_FRAGMENTAMOUNTWITHDRAWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_flow, LAYOUT_FRAGMENTCASHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_flow_management, LAYOUT_FRAGMENTCASHFLOWMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_condition_shop, LAYOUT_FRAGMENTCHECKCONDITIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_invoice, LAYOUT_FRAGMENTDETAILINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_order_market_place, LAYOUT_FRAGMENTDETAILORDERMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_transaction, LAYOUT_FRAGMENTDETAILTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_detail_order_return, LAYOUT_FRAGMENTDIALOGDETAILORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_detail_withdraw_transaction, LAYOUT_FRAGMENTDIALOGDETAILWITHDRAWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_excel_marketplace, LAYOUT_FRAGMENTDIALOGEXCELMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_export_excel_v3, LAYOUT_FRAGMENTDIALOGEXPORTEXCELV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_export_excel_v4, LAYOUT_FRAGMENTDIALOGEXPORTEXCELV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_export_excel_withdraw_transaction, LAYOUT_FRAGMENTDIALOGEXPORTEXCELWITHDRAWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gratitudeletter, LAYOUT_FRAGMENTDIALOGGRATITUDELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_insurance_fee_shop, LAYOUT_FRAGMENTDIALOGINSURANCEFEESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_order_return_by_barcode, LAYOUT_FRAGMENTDIALOGORDERRETURNBYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pickup_order_filter, LAYOUT_FRAGMENTDIALOGPICKUPORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_fee_bbs, LAYOUT_FRAGMENTDIALOGSERVICEFEEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_take_free_ship, LAYOUT_FRAGMENTDIALOGTAKEFREESHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_weeklly_review, LAYOUT_FRAGMENTDIALOGWEEKLLYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_withdraw_transaction, LAYOUT_FRAGMENTDIALOGWITHDRAWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_address_customer, LAYOUT_FRAGMENTFILTERADDRESSCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_order, LAYOUT_FRAGMENTFILTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_pick_address, LAYOUT_FRAGMENTFILTERPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_time, LAYOUT_FRAGMENTFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ggold, LAYOUT_FRAGMENTGGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_details_2, LAYOUT_FRAGMENTMAPDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_market_place, LAYOUT_FRAGMENTORDERLISTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_market_place_dashboard, LAYOUT_FRAGMENTORDERMARKETPLACEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return_setting, LAYOUT_FRAGMENTORDERRETURNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_order_list, LAYOUT_FRAGMENTRETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenario_caimpaign_package, LAYOUT_FRAGMENTSCENARIOCAIMPAIGNPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_fee_bbs, LAYOUT_FRAGMENTSERVICEFEEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_view_pdf, LAYOUT_FRAGMENTSHOWVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_management_mp, LAYOUT_FRAGMENTWAREHOUSEMANAGEMENTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_ggold_layout, LAYOUT_HEADERGGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_payment_history, LAYOUT_HEADERPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wallet, LAYOUT_HEADERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_line_money_fragment, LAYOUT_HISTORYLINEMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_mp, LAYOUT_ITEMACTIONMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_option, LAYOUT_ITEMADDRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_withdraw_transaction, LAYOUT_ITEMAUTOWITHDRAWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bbs_session_info, LAYOUT_ITEMBBSSESSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_flow, LAYOUT_ITEMCASHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_info, LAYOUT_ITEMCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayofweek, LAYOUT_ITEMDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_point_xfast, LAYOUT_ITEMDELIVERYPOINTXFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_card_pay, LAYOUT_ITEMDETAILCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email, LAYOUT_ITEMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_shop_register, LAYOUT_ITEMEVENTSHOPREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excel_filter_option, LAYOUT_ITEMEXCELFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excel_option, LAYOUT_ITEMEXCELOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fee_vat, LAYOUT_ITEMFEEVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_remind_letter, LAYOUT_ITEMHEADERREMINDLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_order, LAYOUT_ITEMINFOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_order_bbs, LAYOUT_ITEMINFOORDERBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_view, LAYOUT_ITEMINVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_shop_account, LAYOUT_ITEMLAYOUTSHOPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_mkp, LAYOUT_ITEMLOGMKP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_order, LAYOUT_ITEMLOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_tracking, LAYOUT_ITEMLOGTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maker_view_car_bbs, LAYOUT_ITEMMAKERVIEWCARBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_selection, LAYOUT_ITEMOPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_advance_money, LAYOUT_ITEMORDERADVANCEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_debt_bill, LAYOUT_ITEMORDERDEBTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_market_place, LAYOUT_ITEMORDERMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_return, LAYOUT_ITEMORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_transaction, LAYOUT_ITEMORDERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payments_tag, LAYOUT_ITEMPAYMENTSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_address_cash_flow, LAYOUT_ITEMPICKADDRESSCASHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_customer, LAYOUT_ITEMPICKCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_hub, LAYOUT_ITEMPICKHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_point_bbs, LAYOUT_ITEMPICKPOINTBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_point_xfast, LAYOUT_ITEMPICKPOINTXFAST);
    // item_post_office_v2 comes before item_postoffice2, matching their ids 123 and 124.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_office_v2, LAYOUT_ITEMPOSTOFFICEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_postoffice2, LAYOUT_ITEMPOSTOFFICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_details, LAYOUT_ITEMPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_mp, LAYOUT_ITEMPRODUCTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_xfast_link_point, LAYOUT_ITEMPRODUCTXFASTLINKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_caimpain_package, LAYOUT_ITEMPROVINCECAIMPAINPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_filter, LAYOUT_ITEMPROVINCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind_statistical, LAYOUT_ITEMREMINDSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_order, LAYOUT_ITEMRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenario_create_order, LAYOUT_ITEMSCENARIOCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_order, LAYOUT_ITEMSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pick_address_v2, LAYOUT_ITEMSELECTPICKADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_fee_bbs, LAYOUT_ITEMSERVICEFEEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_fee_child, LAYOUT_ITEMSERVICEFEECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_view, LAYOUT_ITEMSERVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_option, LAYOUT_ITEMSESSIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_scenario_auto_package, LAYOUT_ITEMSHIMMERSCENARIOAUTOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistical, LAYOUT_ITEMSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_transaction, LAYOUT_ITEMSUBTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_product, LAYOUT_ITEMSUGGESTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_reason_customer_report_layout, LAYOUT_ITEMTAGREASONCUSTOMERREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_type_product, LAYOUT_ITEMTAGTYPEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_filter, LAYOUT_ITEMTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_type, LAYOUT_ITEMTRANSACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vat_status, LAYOUT_ITEMVATSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse, LAYOUT_ITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_mp, LAYOUT_ITEMWAREHOUSEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_option, LAYOUT_ITEMWAREHOUSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_transaction, LAYOUT_ITEMWITHDRAWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advance_payment, LAYOUT_LAYOUTADVANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_live_time, LAYOUT_LAYOUTHEADERLIVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_marker_view, LAYOUT_LAYOUTMAPMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_shift_time_v2, LAYOUT_LAYOUTPICKSHIFTTIMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_item, LAYOUT_LAYOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_item_v2, LAYOUT_LAYOUTPRODUCTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_money_fragment, LAYOUT_LINEMONEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_bill_debt_fragment, LAYOUT_LISTBILLDEBTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_common_fragment, LAYOUT_LISTORDERCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_v3_fragment, LAYOUT_LISTORDERV3FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_transaction_fragment, LAYOUT_LISTTRANSACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_details_fragment, LAYOUT_MAPDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_delivery, LAYOUT_MARKERVIEWDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_driver, LAYOUT_MARKERVIEWDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_pick, LAYOUT_MARKERVIEWPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_pick_bbs, LAYOUT_MARKERVIEWPICKBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_transfer_fragment, LAYOUT_MONEYTRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_detail_order_fragment, LAYOUT_NEWDETAILORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_info_order_fragment, LAYOUT_NEWINFOORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operator_statistical_fragment, LAYOUT_OPERATORSTATISTICALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_item_map_order, LAYOUT_ORDERLAYOUTITEMMAPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_manager_fragment, LAYOUT_ORDERMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_popup_call, LAYOUT_ORDERPOPUPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderprocess_row_info_customer, LAYOUT_ORDERPROCESSROWINFOCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_operator_fragment, LAYOUT_OVERVIEWOPERATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_action_more_new_order, LAYOUT_POPUPACTIONMORENEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_active_wallet, LAYOUT_POPUPCONFIRMACTIVEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_network_fragment, LAYOUT_REFERRALNETWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_order_product, LAYOUT_ROWNEWORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_order_product_v2, LAYOUT_ROWNEWORDERPRODUCTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_tmp, LAYOUT_ROWORDERTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_operator, LAYOUT_ROWPACKAGEOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_dialog, LAYOUT_SELECTTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_link_popup, LAYOUT_SHARELINKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_pick_order_header, LAYOUT_SHIMMERITEMPICKORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_product_package_detail, LAYOUT_SHIMMERITEMPRODUCTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_now_dialog_fragment, LAYOUT_SOSNOWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_now_request_fragment, LAYOUT_SOSNOWREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_money_sort, LAYOUT_VIEWLINEMONEYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_money, LAYOUT_VIEWORDERMONEY);
    // The three pick-time and warehouse entries take 193, 194 and 195 in the order they are listed
    // here, not in the order their constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pick_time_xfast_v2, LAYOUT_VIEWPICKTIMEXFASTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pick_warehouse, LAYOUT_VIEWPICKWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picktime_popup, LAYOUT_VIEWPICKTIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_product, LAYOUT_VIEWSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag_type_product, LAYOUT_VIEWTAGTYPEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vat_service, LAYOUT_VIEWVATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_auto, LAYOUT_VIEWWITHDRAWAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_transaction, LAYOUT_VIEWWITHDRAWTRANSACTION);
    // Last entry, id 201; after it the table holds exactly as many keys as there are constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xfast_connect_point_view, LAYOUT_XFASTCONNECTPOINTVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only its layout's exact tag
   * string and throws IllegalArgumentException otherwise. The caller has already rejected a null
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal id, not on the resource id. An id outside 1 to 50 matches no
    // case here and drops to the null at the end.
    switch(internalId) {
      // Id 1, the smallest internal id: (1 - 1) / 50 = 0 routes it here. Any other non-null tag
      // reaches the throw below.
      case  LAYOUT_ACTIVEWALLETLAYOUT: {
        if ("layout/active_wallet_layout_0".equals(tag)) {
          return new ActiveWalletLayoutBindingImpl(component, view);
        }
        // The message names the layout and appends the tag actually received, so the exception
        // alone shows both what was expected and what came in.
        throw new IllegalArgumentException("The tag for active_wallet_layout is invalid. Received: " + tag);
      }
      // Id 2, block 0 since (2 - 1) / 50 = 0. equals runs on the literal, so a tag that is not a
      // String fails the match instead of raising a cast error.
      case  LAYOUT_ADDREPORTITEM: {
        if ("layout/add_report_item_0".equals(tag)) {
          return new AddReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_report_item is invalid. Received: " + tag);
      }
      // Id 3 lands here because 2 / 50 = 0. On a mismatch the message carries the received tag,
      // which shows what the view held.
      case  LAYOUT_AFTERCREATEORDERFRAGMENT: {
        if ("layout/after_create_order_fragment_0".equals(tag)) {
          return new AfterCreateOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for after_create_order_fragment is invalid. Received: " + tag);
      }
      // Id 4, (4 - 1) / 50 = 0. The component and root view pass to the constructor unchanged from
      // getDataBinder.
      case  LAYOUT_BLOCKDELIVERPOPUP: {
        if ("layout/block_deliver_popup_0".equals(tag)) {
          return new BlockDeliverPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_deliver_popup is invalid. Received: " + tag);
      }
      // Id 5, block 0. Every case ends in return or throw, so a mismatch never falls into the next
      // case.
      case  LAYOUT_BOTTOMSHEETCHOOSEPERSONPAYSHIP: {
        if ("layout/bottom_sheet_choose_person_pay_ship_0".equals(tag)) {
          return new BottomSheetChoosePersonPayShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_person_pay_ship is invalid. Received: " + tag);
      }
      // Id 6, (6 - 1) / 50 = 0. The accepted literal is also a key of InnerLayoutIdLookup, so
      // getLayoutId on it returns R.layout.bottom_sheet_pick_address.
      case  LAYOUT_BOTTOMSHEETPICKADDRESS: {
        if ("layout/bottom_sheet_pick_address_0".equals(tag)) {
          return new BottomSheetPickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pick_address is invalid. Received: " + tag);
      }
      // Id 7, in block 0. The match is exact, so a tag naming the neighbouring
      // bottom_sheet_pick_address layout is rejected here.
      case  LAYOUT_BOTTOMSHEETSELECTPOSTOFFICE: {
        if ("layout/bottom_sheet_select_post_office_0".equals(tag)) {
          return new BottomSheetSelectPostOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_post_office is invalid. Received: " + tag);
      }
      // Id 8, 7 / 50 = 0. A successful match creates a new binding object on each call.
      case  LAYOUT_BUYGUARANTEEDDIALOG: {
        if ("layout/buy_guaranteed_dialog_0".equals(tag)) {
          return new BuyGuaranteedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_guaranteed_dialog is invalid. Received: " + tag);
      }
      // Id 9, block 0. A tag that differs from the literal only in its final number still fails
      // the comparison and throws.
      case  LAYOUT_CODFASTPOPUP: {
        if ("layout/cod_fast_popup_0".equals(tag)) {
          return new CodFastPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cod_fast_popup is invalid. Received: " + tag);
      }
      // Id 10, (10 - 1) / 50 = 0. The thrown message names create_campaign_package, so the failing
      // layout can be identified from the exception alone.
      case  LAYOUT_CREATECAMPAIGNPACKAGE: {
        if ("layout/create_campaign_package_0".equals(tag)) {
          return new CreateCampaignPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_campaign_package is invalid. Received: " + tag);
      }
      // Id 11, block 0 by 10 / 50 = 0. A null tag cannot arrive here, because getDataBinder
      // rejects it first with RuntimeException.
      case  LAYOUT_DETAILLINKREFERRALFRAGMENT: {
        if ("layout/detail_link_referral_fragment_0".equals(tag)) {
          return new DetailLinkReferralFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_link_referral_fragment is invalid. Received: " + tag);
      }
      // Id 12, (12 - 1) / 50 = 0. details_transaction_order_fragment and details_wallet_fragment
      // (id 13) share a prefix, but each case accepts only its own full tag.
      case  LAYOUT_DETAILSTRANSACTIONORDERFRAGMENT: {
        if ("layout/details_transaction_order_fragment_0".equals(tag)) {
          return new DetailsTransactionOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_transaction_order_fragment is invalid. Received: " + tag);
      }
      // Id 13, in block 0. On success the method returns at once, so no later case is evaluated.
      case  LAYOUT_DETAILSWALLETFRAGMENT: {
        if ("layout/details_wallet_fragment_0".equals(tag)) {
          return new DetailsWalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_wallet_fragment is invalid. Received: " + tag);
      }
      // Id 14, 13 / 50 = 0. A mismatch throws IllegalArgumentException, which is distinct from the
      // RuntimeException used for a missing tag, so the two failures can be told apart.
      case  LAYOUT_DIALOGCHOOSEXFASTOPTION: {
        if ("layout/dialog_choose_xfast_option_0".equals(tag)) {
          return new DialogChooseXfastOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_xfast_option is invalid. Received: " + tag);
      }
      // Id 15, block 0. The expected tag has the same shape as in every case of the five helpers:
      // "layout/", then the layout name, then "_0".
      case  LAYOUT_DIALOGCONFIGSERVICE: {
        if ("layout/dialog_config_service_0".equals(tag)) {
          return new DialogConfigServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_config_service is invalid. Received: " + tag);
      }
      // Id 16, (16 - 1) / 50 = 0. The concrete DialogConfirmPrintOrderBindingImpl is returned as
      // its ViewDataBinding supertype.
      case  LAYOUT_DIALOGCONFIRMPRINTORDER: {
        if ("layout/dialog_confirm_print_order_0".equals(tag)) {
          return new DialogConfirmPrintOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_print_order is invalid. Received: " + tag);
      }
      // Id 17, block 0. The literal compared here is also a key in InnerLayoutIdLookup, which
      // keeps both directions of lookup in step.
      case  LAYOUT_DIALOGDETAILSPRODUCT: {
        if ("layout/dialog_details_product_0".equals(tag)) {
          return new DialogDetailsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_details_product is invalid. Received: " + tag);
      }
      // Id 18, 17 / 50 = 0. Tags of the other xfast layouts, such as
      // dialog_xfast_link_point_product, are rejected here because the match is exact.
      case  LAYOUT_DIALOGEXPLAINXFASTLINKPOINT: {
        if ("layout/dialog_explain_xfast_link_point_0".equals(tag)) {
          return new DialogExplainXfastLinkPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_explain_xfast_link_point is invalid. Received: " + tag);
      }
      // Id 19, (19 - 1) / 50 = 0. The match is case-sensitive, so only the literal as written is
      // accepted.
      case  LAYOUT_DIALOGFRAGMENTCONDITONVIEW: {
        if ("layout/dialog_fragment_conditon_view_0".equals(tag)) {
          return new DialogFragmentConditonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_conditon_view is invalid. Received: " + tag);
      }
      // Id 20, block 0. Any non-null tag other than the one literal reaches the throw.
      case  LAYOUT_DIALOGFRAGMENTDETAILDRAFTORDERBBS: {
        if ("layout/dialog_fragment_detail_draft_order_bbs_0".equals(tag)) {
          return new DialogFragmentDetailDraftOrderBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_detail_draft_order_bbs is invalid. Received: " + tag);
      }
      // Id 21, 20 / 50 = 0. equals is called on the constant string, so the comparison itself
      // cannot throw for any tag value.
      case  LAYOUT_DIALOGFRAGMENTLISTODERADVANCEMONEY: {
        if ("layout/dialog_fragment_list_oder_advance_money_0".equals(tag)) {
          return new DialogFragmentListOderAdvanceMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_list_oder_advance_money is invalid. Received: " + tag);
      }
      // Id 22, block 0. It pairs with id 21 by name, yet the advance_money tag is refused here and
      // the debt_bill tag is refused there.
      case  LAYOUT_DIALOGFRAGMENTLISTODERDEBTBILL: {
        if ("layout/dialog_fragment_list_oder_debt_bill_0".equals(tag)) {
          return new DialogFragmentListOderDebtBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_list_oder_debt_bill is invalid. Received: " + tag);
      }
      // Id 23, (23 - 1) / 50 = 0. On a match the component and view go straight into the new
      // binding.
      case  LAYOUT_DIALOGFRAGMENTPICKCUSTOMERCAMPAIGNPACKAGE: {
        if ("layout/dialog_fragment_pick_customer_campaign_package_0".equals(tag)) {
          return new DialogFragmentPickCustomerCampaignPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pick_customer_campaign_package is invalid. Received: " + tag);
      }
      // Id 24, block 0. The message appends the received tag via string concatenation, which uses
      // its toString.
      case  LAYOUT_DIALOGFRAGMENTPROVINCEFILTER: {
        if ("layout/dialog_fragment_province_filter_0".equals(tag)) {
          return new DialogFragmentProvinceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_province_filter is invalid. Received: " + tag);
      }
      // Id 25, 24 / 50 = 0. A wrong tag stops the call with an exception and does not return null.
      case  LAYOUT_DIALOGFRAGMENTSELECTTYPEEXCEL: {
        if ("layout/dialog_fragment_select_type_excel_0".equals(tag)) {
          return new DialogFragmentSelectTypeExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_type_excel is invalid. Received: " + tag);
      }
      // Id 26, block 0. buy_guaranteed_dialog (id 8) has a similar name but lives in its own case
      // with its own literal.
      case  LAYOUT_DIALOGGUARANTEEDPURCHASE: {
        if ("layout/dialog_guaranteed_purchase_0".equals(tag)) {
          return new DialogGuaranteedPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guaranteed_purchase is invalid. Received: " + tag);
      }
      // Id 27, (27 - 1) / 50 = 0. The tag check is the only condition checked before the binding
      // is built.
      case  LAYOUT_DIALOGLOOPVIEWMONTHYEAR: {
        if ("layout/dialog_loopview_month_year_0".equals(tag)) {
          return new DialogLoopviewMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loopview_month_year is invalid. Received: " + tag);
      }
      // Id 28, block 0. Every call that gets past the match builds a new
      // DialogNotiCardPaymentBindingImpl; nothing is cached.
      case  LAYOUT_DIALOGNOTICARDPAYMENT: {
        if ("layout/dialog_noti_card_payment_0".equals(tag)) {
          return new DialogNotiCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noti_card_payment is invalid. Received: " + tag);
      }
      // Id 29, 28 / 50 = 0. The three pick layouts, date, dayofweek and time, take consecutive ids
      // 29, 30 and 31, and each checks its own tag.
      case  LAYOUT_DIALOGPICKDATE: {
        if ("layout/dialog_pick_date_0".equals(tag)) {
          return new DialogPickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_date is invalid. Received: " + tag);
      }
      // Id 30, block 0. A tag for dialog_pick_date or dialog_pick_time fails here.
      case  LAYOUT_DIALOGPICKDAYOFWEEK: {
        if ("layout/dialog_pick_dayofweek_0".equals(tag)) {
          return new DialogPickDayofweekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_dayofweek is invalid. Received: " + tag);
      }
      // Id 31, (31 - 1) / 50 = 0. The exact-match rule means the prefix dialog_pick shared with
      // ids 29 and 30 buys nothing.
      case  LAYOUT_DIALOGPICKTIME: {
        if ("layout/dialog_pick_time_0".equals(tag)) {
          return new DialogPickTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_time is invalid. Received: " + tag);
      }
      // Id 32, block 0. Any non-null tag other than the literal leads to the
      // IllegalArgumentException below.
      case  LAYOUT_DIALOGPICKWAREHOUSEAUTOORDER: {
        if ("layout/dialog_pick_warehouse_auto_order_0".equals(tag)) {
          return new DialogPickWarehouseAutoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_warehouse_auto_order is invalid. Received: " + tag);
      }
      // Id 33, 32 / 50 = 0. The digits in this layout's name are matched as plain text, like the
      // rest of the tag.
      case  LAYOUT_DIALOGREMIND2022: {
        if ("layout/dialog_remind_2022_0".equals(tag)) {
          return new DialogRemind2022BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_2022 is invalid. Received: " + tag);
      }
      // Id 34, block 0. A mismatch never falls into the following case, because the block ends in
      // a throw.
      case  LAYOUT_DIALOGREMINDLETTER: {
        if ("layout/dialog_remind_letter_0".equals(tag)) {
          return new DialogRemindLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_letter is invalid. Received: " + tag);
      }
      // Id 35, (35 - 1) / 50 = 0. This case comes before id 36 here as well, following the
      // numbering rather than the declaration order of the constants.
      case  LAYOUT_DIALOGSELECTPICKADDRESS: {
        if ("layout/dialog_select_pick_address_0".equals(tag)) {
          return new DialogSelectPickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pick_address is invalid. Received: " + tag);
      }
      // Id 36, block 0. The tag for dialog_select_pick_address, which shares the prefix
      // dialog_select, is refused here.
      case  LAYOUT_DIALOGSELECTIONCOMMON: {
        if ("layout/dialog_selection_common_0".equals(tag)) {
          return new DialogSelectionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_common is invalid. Received: " + tag);
      }
      // Id 37, 36 / 50 = 0. The component and root view are forwarded unchanged.
      case  LAYOUT_DIALOGXFASTLINKPOINTPRODUCT: {
        if ("layout/dialog_xfast_link_point_product_0".equals(tag)) {
          return new DialogXfastLinkPointProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_xfast_link_point_product is invalid. Received: " + tag);
      }
      // Id 38, block 0. The message names edit_profile_shop_mkp_fragment and shows the tag
      // actually received.
      case  LAYOUT_EDITPROFILESHOPMKPFRAGMENT: {
        if ("layout/edit_profile_shop_mkp_fragment_0".equals(tag)) {
          return new EditProfileShopMkpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_shop_mkp_fragment is invalid. Received: " + tag);
      }
      // Id 39, (39 - 1) / 50 = 0. equals runs on the literal, so a tag of a non-String type fails
      // the match cleanly.
      case  LAYOUT_FEECONNECTPOINTNOTEDIALOG: {
        if ("layout/fee_connect_point_note_dialog_0".equals(tag)) {
          return new FeeConnectPointNoteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_connect_point_note_dialog is invalid. Received: " + tag);
      }
      // Id 40, block 0. The same literal maps back to R.layout.filter_cash_flow_layout through
      // getLayoutId.
      case  LAYOUT_FILTERCASHFLOWLAYOUT: {
        if ("layout/filter_cash_flow_layout_0".equals(tag)) {
          return new FilterCashFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_cash_flow_layout is invalid. Received: " + tag);
      }
      // Id 41, 40 / 50 = 0. Each successful call returns a new binding object.
      case  LAYOUT_FILTERORDERCOMMONFRAGMENT: {
        if ("layout/filter_order_common_fragment_0".equals(tag)) {
          return new FilterOrderCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_order_common_fragment is invalid. Received: " + tag);
      }
      // Id 42, block 0. fragment_add_address, fragment_add_customer_delivery and
      // fragment_add_pick_address take 42 to 44, and each accepts only its own tag.
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      // Id 43, (43 - 1) / 50 = 0. A tag from the neighbouring fragment_add layouts is rejected
      // here.
      case  LAYOUT_FRAGMENTADDCUSTOMERDELIVERY: {
        if ("layout/fragment_add_customer_delivery_0".equals(tag)) {
          return new FragmentAddCustomerDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_customer_delivery is invalid. Received: " + tag);
      }
      // Id 44, block 0. The match is exact and case-sensitive.
      case  LAYOUT_FRAGMENTADDPICKADDRESS: {
        if ("layout/fragment_add_pick_address_0".equals(tag)) {
          return new FragmentAddPickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pick_address is invalid. Received: " + tag);
      }
      // Id 45, 44 / 50 = 0. A null tag was already turned away by getDataBinder's
      // RuntimeException.
      case  LAYOUT_FRAGMENTAMOUNTWITHDRAWN: {
        if ("layout/fragment_amount_withdrawn_0".equals(tag)) {
          return new FragmentAmountWithdrawnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amount_withdrawn is invalid. Received: " + tag);
      }
      // Id 46, block 0. fragment_cash_flow_management (id 47) starts with this layout's name, but
      // a full-string comparison keeps the two apart.
      case  LAYOUT_FRAGMENTCASHFLOW: {
        if ("layout/fragment_cash_flow_0".equals(tag)) {
          return new FragmentCashFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_flow is invalid. Received: " + tag);
      }
      // Id 47, (47 - 1) / 50 = 0. The fragment_cash_flow tag of id 46 fails here.
      case  LAYOUT_FRAGMENTCASHFLOWMANAGEMENT: {
        if ("layout/fragment_cash_flow_management_0".equals(tag)) {
          return new FragmentCashFlowManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_flow_management is invalid. Received: " + tag);
      }
      // Id 48, block 0. A wrong tag throws rather than returning null.
      case  LAYOUT_FRAGMENTCHECKCONDITIONSHOP: {
        if ("layout/fragment_check_condition_shop_0".equals(tag)) {
          return new FragmentCheckConditionShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_condition_shop is invalid. Received: " + tag);
      }
      // Id 49, 48 / 50 = 0. The component and view go to the constructor unchanged.
      case  LAYOUT_FRAGMENTDETAILINVOICE: {
        if ("layout/fragment_detail_invoice_0".equals(tag)) {
          return new FragmentDetailInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_invoice is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper: (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTDETAILORDERMARKETPLACE: {
        if ("layout/fragment_detail_order_market_place_0".equals(tag)) {
          return new FragmentDetailOrderMarketPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_order_market_place is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; getDataBinder sends only ids 1 to 50 to this
    // helper, so for those every call returns or throws inside the switch.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the block getDataBinder picks when (id - 1) /
   * 50 = 1. Its cases follow the same exact-tag rule as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of block 1: (51 - 1) / 50 = 1. Any other non-null tag reaches the throw
      // below.
      case  LAYOUT_FRAGMENTDETAILTRANSACTION: {
        if ("layout/fragment_detail_transaction_0".equals(tag)) {
          return new FragmentDetailTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_transaction is invalid. Received: " + tag);
      }
      // Id 52, 51 / 50 = 1. equals runs on the literal, so a non-String tag fails without a cast
      // error.
      case  LAYOUT_FRAGMENTDIALOGDETAILORDERRETURN: {
        if ("layout/fragment_dialog_detail_order_return_0".equals(tag)) {
          return new FragmentDialogDetailOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_detail_order_return is invalid. Received: " + tag);
      }
      // Id 53, block 1. The thrown message ends with the received tag.
      case  LAYOUT_FRAGMENTDIALOGDETAILWITHDRAWTRANSACTION: {
        if ("layout/fragment_dialog_detail_withdraw_transaction_0".equals(tag)) {
          return new FragmentDialogDetailWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_detail_withdraw_transaction is invalid. Received: " + tag);
      }
      // Id 54, (54 - 1) / 50 = 1. The component and root view pass through unchanged.
      case  LAYOUT_FRAGMENTDIALOGEXCELMARKETPLACE: {
        if ("layout/fragment_dialog_excel_marketplace_0".equals(tag)) {
          return new FragmentDialogExcelMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_excel_marketplace is invalid. Received: " + tag);
      }
      // Id 55, block 1. The v4 tag of id 56 is refused here, because the match is exact.
      case  LAYOUT_FRAGMENTDIALOGEXPORTEXCELV3: {
        if ("layout/fragment_dialog_export_excel_v3_0".equals(tag)) {
          return new FragmentDialogExportExcelV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_export_excel_v3 is invalid. Received: " + tag);
      }
      // Id 56, 55 / 50 = 1. The v3 tag of id 55 fails here in the same way.
      case  LAYOUT_FRAGMENTDIALOGEXPORTEXCELV4: {
        if ("layout/fragment_dialog_export_excel_v4_0".equals(tag)) {
          return new FragmentDialogExportExcelV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_export_excel_v4 is invalid. Received: " + tag);
      }
      // Id 57, block 1. It shares the fragment_dialog_export_excel prefix with ids 55 and 56, but
      // only its own full tag matches.
      case  LAYOUT_FRAGMENTDIALOGEXPORTEXCELWITHDRAWTRANSACTION: {
        if ("layout/fragment_dialog_export_excel_withdraw_transaction_0".equals(tag)) {
          return new FragmentDialogExportExcelWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_export_excel_withdraw_transaction is invalid. Received: " + tag);
      }
      // Id 58, (58 - 1) / 50 = 1. Every case ends in return or throw, so there is no fall-through.
      case  LAYOUT_FRAGMENTDIALOGGRATITUDELETTER: {
        if ("layout/fragment_dialog_gratitudeletter_0".equals(tag)) {
          return new FragmentDialogGratitudeletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_gratitudeletter is invalid. Received: " + tag);
      }
      // Id 59, block 1. The literal is also a key of InnerLayoutIdLookup, mapping back to
      // R.layout.fragment_dialog_insurance_fee_shop.
      case  LAYOUT_FRAGMENTDIALOGINSURANCEFEESHOP: {
        if ("layout/fragment_dialog_insurance_fee_shop_0".equals(tag)) {
          return new FragmentDialogInsuranceFeeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_insurance_fee_shop is invalid. Received: " + tag);
      }
      // Id 60, 59 / 50 = 1. A successful match builds a new binding on each call.
      case  LAYOUT_FRAGMENTDIALOGORDERRETURNBYBARCODE: {
        if ("layout/fragment_dialog_order_return_by_barcode_0".equals(tag)) {
          return new FragmentDialogOrderReturnByBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_order_return_by_barcode is invalid. Received: " + tag);
      }
      // Id 61, block 1. A null tag cannot reach this case; getDataBinder throws first.
      case  LAYOUT_FRAGMENTDIALOGPICKUPORDERFILTER: {
        if ("layout/fragment_dialog_pickup_order_filter_0".equals(tag)) {
          return new FragmentDialogPickupOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pickup_order_filter is invalid. Received: " + tag);
      }
      // Id 62, (62 - 1) / 50 = 1. fragment_service_fee_bbs (id 78) and item_service_fee_bbs (id
      // 136) have separate cases with their own literals.
      case  LAYOUT_FRAGMENTDIALOGSERVICEFEEBBS: {
        if ("layout/fragment_dialog_service_fee_bbs_0".equals(tag)) {
          return new FragmentDialogServiceFeeBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_service_fee_bbs is invalid. Received: " + tag);
      }
      // Id 63, block 1. The match is exact and case-sensitive.
      case  LAYOUT_FRAGMENTDIALOGTAKEFREESHIP: {
        if ("layout/fragment_dialog_take_free_ship_0".equals(tag)) {
          return new FragmentDialogTakeFreeShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_take_free_ship is invalid. Received: " + tag);
      }
      // Id 64, 63 / 50 = 1. A mismatch throws IllegalArgumentException, as distinct from the
      // RuntimeException for a missing tag.
      case  LAYOUT_FRAGMENTDIALOGWEEKLLYREVIEW: {
        if ("layout/fragment_dialog_weeklly_review_0".equals(tag)) {
          return new FragmentDialogWeekllyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_weeklly_review is invalid. Received: " + tag);
      }
      // Id 65, block 1. The fragment_dialog_detail_withdraw_transaction tag of id 53 is refused
      // here.
      case  LAYOUT_FRAGMENTDIALOGWITHDRAWTRANSACTION: {
        if ("layout/fragment_dialog_withdraw_transaction_0".equals(tag)) {
          return new FragmentDialogWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_withdraw_transaction is invalid. Received: " + tag);
      }
      // Id 66, (66 - 1) / 50 = 1. Ids 66 to 69 are the four fragment_filter layouts, and each
      // accepts only its own tag.
      case  LAYOUT_FRAGMENTFILTERADDRESSCUSTOMER: {
        if ("layout/fragment_filter_address_customer_0".equals(tag)) {
          return new FragmentFilterAddressCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_address_customer is invalid. Received: " + tag);
      }
      // Id 67, block 1. The match is exact, so the shorter fragment_filter_order tag does not also
      // pass for the longer filter names.
      case  LAYOUT_FRAGMENTFILTERORDER: {
        if ("layout/fragment_filter_order_0".equals(tag)) {
          return new FragmentFilterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
      }
      // Id 68, 67 / 50 = 1. Its tag is checked on its own; the fragment_add_pick_address tag of id
      // 44 does not match here.
      case  LAYOUT_FRAGMENTFILTERPICKADDRESS: {
        if ("layout/fragment_filter_pick_address_0".equals(tag)) {
          return new FragmentFilterPickAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_pick_address is invalid. Received: " + tag);
      }
      // Id 69, block 1. A wrong tag throws and does not return null.
      case  LAYOUT_FRAGMENTFILTERTIME: {
        if ("layout/fragment_filter_time_0".equals(tag)) {
          return new FragmentFilterTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_time is invalid. Received: " + tag);
      }
      // Id 70, (70 - 1) / 50 = 1. header_ggold_layout (id 81) shares part of the name but has its
      // own case.
      case  LAYOUT_FRAGMENTGGOLD: {
        if ("layout/fragment_ggold_0".equals(tag)) {
          return new FragmentGgoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ggold is invalid. Received: " + tag);
      }
      // Id 71, block 1. The component and view are forwarded unchanged.
      case  LAYOUT_FRAGMENTINVOICELIST: {
        if ("layout/fragment_invoice_list_0".equals(tag)) {
          return new FragmentInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
      }
      // Id 72, 71 / 50 = 1. This is a different case from map_details_fragment (id 164), and each
      // accepts only its own tag.
      case  LAYOUT_FRAGMENTMAPDETAILS2: {
        if ("layout/fragment_map_details_2_0".equals(tag)) {
          return new FragmentMapDetails2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_details_2 is invalid. Received: " + tag);
      }
      // Id 73, block 1. The message shows the received tag after the layout name.
      case  LAYOUT_FRAGMENTORDERLISTMARKETPLACE: {
        if ("layout/fragment_order_list_market_place_0".equals(tag)) {
          return new FragmentOrderListMarketPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_market_place is invalid. Received: " + tag);
      }
      // Id 74, (74 - 1) / 50 = 1. Its tag differs from the id 73 tag, so that tag fails here.
      case  LAYOUT_FRAGMENTORDERMARKETPLACEDASHBOARD: {
        if ("layout/fragment_order_market_place_dashboard_0".equals(tag)) {
          return new FragmentOrderMarketPlaceDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_market_place_dashboard is invalid. Received: " + tag);
      }
      // Id 75, block 1. equals on the literal keeps the check from throwing for unusual tag
      // objects.
      case  LAYOUT_FRAGMENTORDERRETURNSETTING: {
        if ("layout/fragment_order_return_setting_0".equals(tag)) {
          return new FragmentOrderReturnSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return_setting is invalid. Received: " + tag);
      }
      // Id 76, 75 / 50 = 1. item_return_order (id 131) has its own separate case.
      case  LAYOUT_FRAGMENTRETURNORDERLIST: {
        if ("layout/fragment_return_order_list_0".equals(tag)) {
          return new FragmentReturnOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_order_list is invalid. Received: " + tag);
      }
      // Id 77, block 1. The tag is compared letter for letter as written.
      case  LAYOUT_FRAGMENTSCENARIOCAIMPAIGNPACKAGE: {
        if ("layout/fragment_scenario_caimpaign_package_0".equals(tag)) {
          return new FragmentScenarioCaimpaignPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenario_caimpaign_package is invalid. Received: " + tag);
      }
      // Id 78, (78 - 1) / 50 = 1. The fragment_dialog_service_fee_bbs tag of id 62 is refused
      // here.
      case  LAYOUT_FRAGMENTSERVICEFEEBBS: {
        if ("layout/fragment_service_fee_bbs_0".equals(tag)) {
          return new FragmentServiceFeeBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_fee_bbs is invalid. Received: " + tag);
      }
      // Id 79, block 1. Each successful call returns a new binding object.
      case  LAYOUT_FRAGMENTSHOWVIEWPDF: {
        if ("layout/fragment_show_view_pdf_0".equals(tag)) {
          return new FragmentShowViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_view_pdf is invalid. Received: " + tag);
      }
      // Id 80, 79 / 50 = 1. There is no fall-through into the header cases that follow.
      case  LAYOUT_FRAGMENTWAREHOUSEMANAGEMENTMP: {
        if ("layout/fragment_warehouse_management_mp_0".equals(tag)) {
          return new FragmentWarehouseManagementMpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehouse_management_mp is invalid. Received: " + tag);
      }
      // Id 81, block 1. The fragment_ggold tag of id 70 fails here.
      case  LAYOUT_HEADERGGOLDLAYOUT: {
        if ("layout/header_ggold_layout_0".equals(tag)) {
          return new HeaderGgoldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ggold_layout is invalid. Received: " + tag);
      }
      // Id 82, (82 - 1) / 50 = 1. item_payment_history (id 116) has its own separate case.
      case  LAYOUT_HEADERPAYMENTHISTORY: {
        if ("layout/header_payment_history_0".equals(tag)) {
          return new HeaderPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_payment_history is invalid. Received: " + tag);
      }
      // Id 83, block 1. A null tag never gets here.
      case  LAYOUT_HEADERWALLET: {
        if ("layout/header_wallet_0".equals(tag)) {
          return new HeaderWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_wallet is invalid. Received: " + tag);
      }
      // Id 84, 83 / 50 = 1. line_money_fragment (id 159) lives in block 3 with its own literal.
      case  LAYOUT_HISTORYLINEMONEYFRAGMENT: {
        if ("layout/history_line_money_fragment_0".equals(tag)) {
          return new HistoryLineMoneyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_line_money_fragment is invalid. Received: " + tag);
      }
      // Id 85, block 1. The match is exact, so item_action_mp and item_product_mp tags cannot
      // stand in for each other.
      case  LAYOUT_ITEMACTIONMP: {
        if ("layout/item_action_mp_0".equals(tag)) {
          return new ItemActionMpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_mp is invalid. Received: " + tag);
      }
      // Id 86, (86 - 1) / 50 = 1. The literal maps back to R.layout.item_address_option through
      // getLayoutId.
      case  LAYOUT_ITEMADDRESSOPTION: {
        if ("layout/item_address_option_0".equals(tag)) {
          return new ItemAddressOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_option is invalid. Received: " + tag);
      }
      // Id 87, block 1. The item_withdraw_transaction tag of id 152 is refused here.
      case  LAYOUT_ITEMAUTOWITHDRAWTRANSACTION: {
        if ("layout/item_auto_withdraw_transaction_0".equals(tag)) {
          return new ItemAutoWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_withdraw_transaction is invalid. Received: " + tag);
      }
      // Id 88, 87 / 50 = 1. The component and view pass through unchanged.
      case  LAYOUT_ITEMBBSSESSIONINFO: {
        if ("layout/item_bbs_session_info_0".equals(tag)) {
          return new ItemBbsSessionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bbs_session_info is invalid. Received: " + tag);
      }
      // Id 89, block 1. The fragment_cash_flow tag of id 46 fails here.
      case  LAYOUT_ITEMCASHFLOW: {
        if ("layout/item_cash_flow_0".equals(tag)) {
          return new ItemCashFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_flow is invalid. Received: " + tag);
      }
      // Id 90, (90 - 1) / 50 = 1. A mismatch throws with the received tag in the message.
      case  LAYOUT_ITEMCHATINFO: {
        if ("layout/item_chat_info_0".equals(tag)) {
          return new ItemChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_info is invalid. Received: " + tag);
      }
      // Id 91, block 1. dialog_pick_dayofweek (id 30) is a different case with its own literal.
      case  LAYOUT_ITEMDAYOFWEEK: {
        if ("layout/item_dayofweek_0".equals(tag)) {
          return new ItemDayofweekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayofweek is invalid. Received: " + tag);
      }
      // Id 92, 91 / 50 = 1. Each case ends in return or throw.
      case  LAYOUT_ITEMDELIVERYPOINTXFAST: {
        if ("layout/item_delivery_point_xfast_0".equals(tag)) {
          return new ItemDeliveryPointXfastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_point_xfast is invalid. Received: " + tag);
      }
      // Id 93, block 1. A new binding is built on each successful call.
      case  LAYOUT_ITEMDETAILCARDPAY: {
        if ("layout/item_detail_card_pay_0".equals(tag)) {
          return new ItemDetailCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_card_pay is invalid. Received: " + tag);
      }
      // Id 94, (94 - 1) / 50 = 1. As an example, getLayoutId("layout/item_email_0") returns
      // R.layout.item_email, the reverse of this case.
      case  LAYOUT_ITEMEMAIL: {
        if ("layout/item_email_0".equals(tag)) {
          return new ItemEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);
      }
      // Id 95, block 1. The match is case-sensitive.
      case  LAYOUT_ITEMEVENTSHOPREGISTER: {
        if ("layout/item_event_shop_register_0".equals(tag)) {
          return new ItemEventShopRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_shop_register is invalid. Received: " + tag);
      }
      // Id 96, 95 / 50 = 1. item_excel_option (id 97) is a different case, so its tag fails here.
      case  LAYOUT_ITEMEXCELFILTEROPTION: {
        if ("layout/item_excel_filter_option_0".equals(tag)) {
          return new ItemExcelFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excel_filter_option is invalid. Received: " + tag);
      }
      // Id 97, block 1. The item_excel_filter_option tag of id 96 fails here.
      case  LAYOUT_ITEMEXCELOPTION: {
        if ("layout/item_excel_option_0".equals(tag)) {
          return new ItemExcelOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excel_option is invalid. Received: " + tag);
      }
      // Id 98, (98 - 1) / 50 = 1. item_vat_status and view_vat_service are separate cases.
      case  LAYOUT_ITEMFEEVAT: {
        if ("layout/item_fee_vat_0".equals(tag)) {
          return new ItemFeeVatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fee_vat is invalid. Received: " + tag);
      }
      // Id 99, block 1. The dialog_remind_letter tag of id 34 is refused here.
      case  LAYOUT_ITEMHEADERREMINDLETTER: {
        if ("layout/item_header_remind_letter_0".equals(tag)) {
          return new ItemHeaderRemindLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_remind_letter is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper: (100 - 1) / 50 = 1, whereas id 101 belongs to the
      // next helper.
      case  LAYOUT_ITEMINFOORDER: {
        if ("layout/item_info_order_0".equals(tag)) {
          return new ItemInfoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_order is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 could reach this null, and the dispatch in getDataBinder never
    // sends such an id here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, which getDataBinder routes here when (id - 1)
   * / 50 = 2. The exact-tag rule is the same as in the other helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2. The item_info_order tag of id 100 is handled by the previous
      // helper and fails here.
      case  LAYOUT_ITEMINFOORDERBBS: {
        if ("layout/item_info_order_bbs_0".equals(tag)) {
          return new ItemInfoOrderBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_order_bbs is invalid. Received: " + tag);
      }
      // Id 102, block 2. item_invoice_view (id 103) starts with this name, but the full-string
      // match keeps them apart.
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      // Id 103, 102 / 50 = 2. The item_invoice tag of id 102 fails here.
      case  LAYOUT_ITEMINVOICEVIEW: {
        if ("layout/item_invoice_view_0".equals(tag)) {
          return new ItemInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_view is invalid. Received: " + tag);
      }
      // Id 104, block 2. The component and view pass through unchanged.
      case  LAYOUT_ITEMLAYOUTSHOPACCOUNT: {
        if ("layout/item_layout_shop_account_0".equals(tag)) {
          return new ItemLayoutShopAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_shop_account is invalid. Received: " + tag);
      }
      // Id 105, (105 - 1) / 50 = 2. Ids 105 to 107 are the three item_log layouts, and each
      // accepts only its own tag.
      case  LAYOUT_ITEMLOGMKP: {
        if ("layout/item_log_mkp_0".equals(tag)) {
          return new ItemLogMkpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_mkp is invalid. Received: " + tag);
      }
      // Id 106, block 2. The item_log_mkp and item_log_tracking tags are refused here.
      case  LAYOUT_ITEMLOGORDER: {
        if ("layout/item_log_order_0".equals(tag)) {
          return new ItemLogOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_order is invalid. Received: " + tag);
      }
      // Id 107, 106 / 50 = 2. On a mismatch the message shows the tag received.
      case  LAYOUT_ITEMLOGTRACKING: {
        if ("layout/item_log_tracking_0".equals(tag)) {
          return new ItemLogTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_tracking is invalid. Received: " + tag);
      }
      // Id 108, block 2. The tag is compared letter for letter as written.
      case  LAYOUT_ITEMMAKERVIEWCARBBS: {
        if ("layout/item_maker_view_car_bbs_0".equals(tag)) {
          return new ItemMakerViewCarBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maker_view_car_bbs is invalid. Received: " + tag);
      }
      // Id 109, (109 - 1) / 50 = 2. A null tag was already rejected upstream.
      case  LAYOUT_ITEMOPTIONSELECTION: {
        if ("layout/item_option_selection_0".equals(tag)) {
          return new ItemOptionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_selection is invalid. Received: " + tag);
      }
      // Id 110, block 2. The layout dialog_fragment_list_oder_advance_money (id 21) has its own
      // case in the first helper.
      case  LAYOUT_ITEMORDERADVANCEMONEY: {
        if ("layout/item_order_advance_money_0".equals(tag)) {
          return new ItemOrderAdvanceMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_advance_money is invalid. Received: " + tag);
      }
      // Id 111, 110 / 50 = 2. equals on the literal cannot throw for any tag value.
      case  LAYOUT_ITEMORDERDEBTBILL: {
        if ("layout/item_order_debt_bill_0".equals(tag)) {
          return new ItemOrderDebtBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_debt_bill is invalid. Received: " + tag);
      }
      // Id 112, block 2. Only this exact tag matches; fragment_order_list_market_place (id 73) is
      // separate.
      case  LAYOUT_ITEMORDERMARKETPLACE: {
        if ("layout/item_order_market_place_0".equals(tag)) {
          return new ItemOrderMarketPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_market_place is invalid. Received: " + tag);
      }
      // Id 113, (113 - 1) / 50 = 2. item_return_order (id 131) is a different layout with its own
      // case.
      case  LAYOUT_ITEMORDERRETURN: {
        if ("layout/item_order_return_0".equals(tag)) {
          return new ItemOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_return is invalid. Received: " + tag);
      }
      // Id 114, block 2. Each successful call builds a new binding.
      case  LAYOUT_ITEMORDERSTATUS: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      // Id 115, 114 / 50 = 2. Every case ends in return or throw.
      case  LAYOUT_ITEMORDERTRANSACTION: {
        if ("layout/item_order_transaction_0".equals(tag)) {
          return new ItemOrderTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_transaction is invalid. Received: " + tag);
      }
      // Id 116, block 2. The header_payment_history tag of id 82 fails here.
      case  LAYOUT_ITEMPAYMENTHISTORY: {
        if ("layout/item_payment_history_0".equals(tag)) {
          return new ItemPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
      }
      // Id 117, (117 - 1) / 50 = 2. The literal maps back to R.layout.item_payments_tag through
      // getLayoutId.
      case  LAYOUT_ITEMPAYMENTSTAG: {
        if ("layout/item_payments_tag_0".equals(tag)) {
          return new ItemPaymentsTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payments_tag is invalid. Received: " + tag);
      }
      // Id 118, block 2. Ids 118 to 122 are the item_pick layouts, and each checks its own tag.
      case  LAYOUT_ITEMPICKADDRESSCASHFLOW: {
        if ("layout/item_pick_address_cash_flow_0".equals(tag)) {
          return new ItemPickAddressCashFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_address_cash_flow is invalid. Received: " + tag);
      }
      // Id 119, 118 / 50 = 2. The match is exact and case-sensitive.
      case  LAYOUT_ITEMPICKCUSTOMER: {
        if ("layout/item_pick_customer_0".equals(tag)) {
          return new ItemPickCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_customer is invalid. Received: " + tag);
      }
      // Id 120, block 2. The component and root view go to the constructor unchanged.
      case  LAYOUT_ITEMPICKHUB: {
        if ("layout/item_pick_hub_0".equals(tag)) {
          return new ItemPickHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_hub is invalid. Received: " + tag);
      }
      // Id 121, (121 - 1) / 50 = 2. The item_pick_point_xfast tag of id 122 fails here.
      case  LAYOUT_ITEMPICKPOINTBBS: {
        if ("layout/item_pick_point_bbs_0".equals(tag)) {
          return new ItemPickPointBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_point_bbs is invalid. Received: " + tag);
      }
      // Id 122, block 2. The item_pick_point_bbs tag of id 121 fails here.
      case  LAYOUT_ITEMPICKPOINTXFAST: {
        if ("layout/item_pick_point_xfast_0".equals(tag)) {
          return new ItemPickPointXfastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_point_xfast is invalid. Received: " + tag);
      }
      // Id 123, 122 / 50 = 2. This case precedes item_postoffice2 because the numbering does, even
      // though the constants are declared the other way round.
      case  LAYOUT_ITEMPOSTOFFICEV2: {
        if ("layout/item_post_office_v2_0".equals(tag)) {
          return new ItemPostOfficeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_office_v2 is invalid. Received: " + tag);
      }
      // Id 124, block 2. The item_post_office_v2 tag is refused here; the two names differ by an
      // underscore and a letter.
      case  LAYOUT_ITEMPOSTOFFICE2: {
        if ("layout/item_postoffice2_0".equals(tag)) {
          return new ItemPostoffice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_postoffice2 is invalid. Received: " + tag);
      }
      // Id 125, (125 - 1) / 50 = 2. dialog_details_product (id 17) is a separate case.
      case  LAYOUT_ITEMPRODUCTDETAILS: {
        if ("layout/item_product_details_0".equals(tag)) {
          return new ItemProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
      }
      // Id 126, block 2. item_warehouse_mp and item_action_mp tags do not match here.
      case  LAYOUT_ITEMPRODUCTMP: {
        if ("layout/item_product_mp_0".equals(tag)) {
          return new ItemProductMpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_mp is invalid. Received: " + tag);
      }
      // Id 127, 126 / 50 = 2. The dialog_xfast_link_point_product tag of id 37 fails here.
      case  LAYOUT_ITEMPRODUCTXFASTLINKPOINT: {
        if ("layout/item_product_xfast_link_point_0".equals(tag)) {
          return new ItemProductXfastLinkPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_xfast_link_point is invalid. Received: " + tag);
      }
      // Id 128, block 2. The tag is compared letter for letter as written.
      case  LAYOUT_ITEMPROVINCECAIMPAINPACKAGE: {
        if ("layout/item_province_caimpain_package_0".equals(tag)) {
          return new ItemProvinceCaimpainPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_caimpain_package is invalid. Received: " + tag);
      }
      // Id 129, (129 - 1) / 50 = 2. dialog_fragment_province_filter (id 24) has its own case in
      // the first helper.
      case  LAYOUT_ITEMPROVINCEFILTER: {
        if ("layout/item_province_filter_0".equals(tag)) {
          return new ItemProvinceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province_filter is invalid. Received: " + tag);
      }
      // Id 130, block 2. The item_statistical tag of id 141 fails here.
      case  LAYOUT_ITEMREMINDSTATISTICAL: {
        if ("layout/item_remind_statistical_0".equals(tag)) {
          return new ItemRemindStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_statistical is invalid. Received: " + tag);
      }
      // Id 131, 130 / 50 = 2. The item_order_return tag of id 113 is refused here, even though it
      // uses the same words.
      case  LAYOUT_ITEMRETURNORDER: {
        if ("layout/item_return_order_0".equals(tag)) {
          return new ItemReturnOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_order is invalid. Received: " + tag);
      }
      // Id 132, block 2. The message shows the received tag on a mismatch.
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      // Id 133, (133 - 1) / 50 = 2. A new binding is built for each match.
      case  LAYOUT_ITEMSCENARIOCREATEORDER: {
        if ("layout/item_scenario_create_order_0".equals(tag)) {
          return new ItemScenarioCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenario_create_order is invalid. Received: " + tag);
      }
      // Id 134, block 2. A null tag never reaches this case.
      case  LAYOUT_ITEMSELECTORDER: {
        if ("layout/item_select_order_0".equals(tag)) {
          return new ItemSelectOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_order is invalid. Received: " + tag);
      }
      // Id 135, 134 / 50 = 2. dialog_select_pick_address (id 35) is a separate case.
      case  LAYOUT_ITEMSELECTPICKADDRESSV2: {
        if ("layout/item_select_pick_address_v2_0".equals(tag)) {
          return new ItemSelectPickAddressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pick_address_v2 is invalid. Received: " + tag);
      }
      // Id 136, block 2. item_service_fee_child (id 137) shares the item_service_fee prefix but
      // has its own literal.
      case  LAYOUT_ITEMSERVICEFEEBBS: {
        if ("layout/item_service_fee_bbs_0".equals(tag)) {
          return new ItemServiceFeeBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_fee_bbs is invalid. Received: " + tag);
      }
      // Id 137, (137 - 1) / 50 = 2. The item_service_fee_bbs tag fails here.
      case  LAYOUT_ITEMSERVICEFEECHILD: {
        if ("layout/item_service_fee_child_0".equals(tag)) {
          return new ItemServiceFeeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_fee_child is invalid. Received: " + tag);
      }
      // Id 138, block 2. The component and view pass through unchanged.
      case  LAYOUT_ITEMSERVICEVIEW: {
        if ("layout/item_service_view_0".equals(tag)) {
          return new ItemServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_view is invalid. Received: " + tag);
      }
      // Id 139, 138 / 50 = 2. The match is case-sensitive.
      case  LAYOUT_ITEMSESSIONOPTION: {
        if ("layout/item_session_option_0".equals(tag)) {
          return new ItemSessionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_option is invalid. Received: " + tag);
      }
      // Id 140, block 2. shimmer_item_pick_order_header and shimmer_item_product_package_detail
      // sit in block 3 with their own cases.
      case  LAYOUT_ITEMSHIMMERSCENARIOAUTOPACKAGE: {
        if ("layout/item_shimmer_scenario_auto_package_0".equals(tag)) {
          return new ItemShimmerScenarioAutoPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_scenario_auto_package is invalid. Received: " + tag);
      }
      // Id 141, (141 - 1) / 50 = 2. The item_remind_statistical tag of id 130 fails here.
      case  LAYOUT_ITEMSTATISTICAL: {
        if ("layout/item_statistical_0".equals(tag)) {
          return new ItemStatisticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistical is invalid. Received: " + tag);
      }
      // Id 142, block 2. Each case ends in return or throw.
      case  LAYOUT_ITEMSUBTRANSACTION: {
        if ("layout/item_sub_transaction_0".equals(tag)) {
          return new ItemSubTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_transaction is invalid. Received: " + tag);
      }
      // Id 143, 142 / 50 = 2. equals runs on the literal, so the check is never the thing that
      // throws.
      case  LAYOUT_ITEMSUGGESTIONPRODUCT: {
        if ("layout/item_suggestion_product_0".equals(tag)) {
          return new ItemSuggestionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_product is invalid. Received: " + tag);
      }
      // Id 144, block 2. The literal maps back to R.layout.item_tag_reason_customer_report_layout
      // through getLayoutId.
      case  LAYOUT_ITEMTAGREASONCUSTOMERREPORTLAYOUT: {
        if ("layout/item_tag_reason_customer_report_layout_0".equals(tag)) {
          return new ItemTagReasonCustomerReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_reason_customer_report_layout is invalid. Received: " + tag);
      }
      // Id 145, (145 - 1) / 50 = 2. view_tag_type_product (id 197) is a separate case in block 3.
      case  LAYOUT_ITEMTAGTYPEPRODUCT: {
        if ("layout/item_tag_type_product_0".equals(tag)) {
          return new ItemTagTypeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_type_product is invalid. Received: " + tag);
      }
      // Id 146, block 2. The fragment_filter_time tag of id 69 fails here.
      case  LAYOUT_ITEMTIMEFILTER: {
        if ("layout/item_time_filter_0".equals(tag)) {
          return new ItemTimeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_filter is invalid. Received: " + tag);
      }
      // Id 147, 146 / 50 = 2. A new binding is built on each match.
      case  LAYOUT_ITEMTRANSACTIONTYPE: {
        if ("layout/item_transaction_type_0".equals(tag)) {
          return new ItemTransactionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_type is invalid. Received: " + tag);
      }
      // Id 148, block 2. The item_fee_vat tag of id 98 fails here.
      case  LAYOUT_ITEMVATSTATUS: {
        if ("layout/item_vat_status_0".equals(tag)) {
          return new ItemVatStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vat_status is invalid. Received: " + tag);
      }
      // Id 149, (149 - 1) / 50 = 2. item_warehouse_mp (id 150) starts with this name, but exact
      // matching keeps them apart.
      case  LAYOUT_ITEMWAREHOUSE: {
        if ("layout/item_warehouse_0".equals(tag)) {
          return new ItemWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse is invalid. Received: " + tag);
      }
      // Id 150, the last case of this helper: (150 - 1) / 50 = 2, while item_warehouse_option at
      // 151 goes to the next helper.
      case  LAYOUT_ITEMWAREHOUSEMP: {
        if ("layout/item_warehouse_mp_0".equals(tag)) {
          return new ItemWarehouseMpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse_mp is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101 to 150 could reach this null, and getDataBinder never sends one here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, routed here when (id - 1) / 50 = 3. The cases
   * for 193, 194 and 195 appear in numeric order, not in the order in which their constants are
   * declared.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. The item_warehouse tag of id 149 fails here.
      case  LAYOUT_ITEMWAREHOUSEOPTION: {
        if ("layout/item_warehouse_option_0".equals(tag)) {
          return new ItemWarehouseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse_option is invalid. Received: " + tag);
      }
      // Id 152, block 3. item_auto_withdraw_transaction (id 87) is a different case.
      case  LAYOUT_ITEMWITHDRAWTRANSACTION: {
        if ("layout/item_withdraw_transaction_0".equals(tag)) {
          return new ItemWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_transaction is invalid. Received: " + tag);
      }
      // Id 153, 152 / 50 = 3. The component and view pass through unchanged.
      case  LAYOUT_LAYOUTADVANCEPAYMENT: {
        if ("layout/layout_advance_payment_0".equals(tag)) {
          return new LayoutAdvancePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_advance_payment is invalid. Received: " + tag);
      }
      // Id 154, block 3. The message shows the received tag on a mismatch.
      case  LAYOUT_LAYOUTHEADERLIVETIME: {
        if ("layout/layout_header_live_time_0".equals(tag)) {
          return new LayoutHeaderLiveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_live_time is invalid. Received: " + tag);
      }
      // Id 155, (155 - 1) / 50 = 3. The marker_view layouts at ids 165 to 168 each have their own
      // case.
      case  LAYOUT_LAYOUTMAPMARKERVIEW: {
        if ("layout/layout_map_marker_view_0".equals(tag)) {
          return new LayoutMapMarkerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_marker_view is invalid. Received: " + tag);
      }
      // Id 156, block 3. The match is exact and case-sensitive.
      case  LAYOUT_LAYOUTPICKSHIFTTIMEV2: {
        if ("layout/layout_pick_shift_time_v2_0".equals(tag)) {
          return new LayoutPickShiftTimeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_shift_time_v2 is invalid. Received: " + tag);
      }
      // Id 157, 156 / 50 = 3. layout_product_item_v2 (id 158) starts with this name, but a
      // full-string match is required.
      case  LAYOUT_LAYOUTPRODUCTITEM: {
        if ("layout/layout_product_item_0".equals(tag)) {
          return new LayoutProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_item is invalid. Received: " + tag);
      }
      // Id 158, block 3. The layout_product_item tag of id 157 fails here.
      case  LAYOUT_LAYOUTPRODUCTITEMV2: {
        if ("layout/layout_product_item_v2_0".equals(tag)) {
          return new LayoutProductItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_item_v2 is invalid. Received: " + tag);
      }
      // Id 159, (159 - 1) / 50 = 3. The history_line_money_fragment tag of id 84 fails here.
      case  LAYOUT_LINEMONEYFRAGMENT: {
        if ("layout/line_money_fragment_0".equals(tag)) {
          return new LineMoneyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_money_fragment is invalid. Received: " + tag);
      }
      // Id 160, block 3. A null tag is rejected before any helper runs.
      case  LAYOUT_LISTBILLDEBTFRAGMENT: {
        if ("layout/list_bill_debt_fragment_0".equals(tag)) {
          return new ListBillDebtFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_bill_debt_fragment is invalid. Received: " + tag);
      }
      // Id 161, 160 / 50 = 3. The list_order_v3_fragment tag of id 162 fails here.
      case  LAYOUT_LISTORDERCOMMONFRAGMENT: {
        if ("layout/list_order_common_fragment_0".equals(tag)) {
          return new ListOrderCommonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_common_fragment is invalid. Received: " + tag);
      }
      // Id 162, block 3. The list_order_common_fragment tag of id 161 fails here.
      case  LAYOUT_LISTORDERV3FRAGMENT: {
        if ("layout/list_order_v3_fragment_0".equals(tag)) {
          return new ListOrderV3FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_v3_fragment is invalid. Received: " + tag);
      }
      // Id 163, (163 - 1) / 50 = 3. A new binding is built on each match.
      case  LAYOUT_LISTTRANSACTIONFRAGMENT: {
        if ("layout/list_transaction_fragment_0".equals(tag)) {
          return new ListTransactionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_transaction_fragment is invalid. Received: " + tag);
      }
      // Id 164, block 3. fragment_map_details_2 (id 72) is a separate case in the second helper.
      case  LAYOUT_MAPDETAILSFRAGMENT: {
        if ("layout/map_details_fragment_0".equals(tag)) {
          return new MapDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_details_fragment is invalid. Received: " + tag);
      }
      // Id 165, 164 / 50 = 3. Ids 165 to 168 are the four marker_view layouts, and each checks its
      // own tag.
      case  LAYOUT_MARKERVIEWDELIVERY: {
        if ("layout/marker_view_delivery_0".equals(tag)) {
          return new MarkerViewDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_delivery is invalid. Received: " + tag);
      }
      // Id 166, block 3. The match rejects the tags of the other marker views.
      case  LAYOUT_MARKERVIEWDRIVER: {
        if ("layout/marker_view_driver_0".equals(tag)) {
          return new MarkerViewDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_driver is invalid. Received: " + tag);
      }
      // Id 167, (167 - 1) / 50 = 3. The longer marker_view_pick_bbs tag does not match here,
      // because the comparison covers the whole string.
      case  LAYOUT_MARKERVIEWPICK: {
        if ("layout/marker_view_pick_0".equals(tag)) {
          return new MarkerViewPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_pick is invalid. Received: " + tag);
      }
      // Id 168, block 3. The marker_view_pick tag of id 167 fails here.
      case  LAYOUT_MARKERVIEWPICKBBS: {
        if ("layout/marker_view_pick_bbs_0".equals(tag)) {
          return new MarkerViewPickBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_pick_bbs is invalid. Received: " + tag);
      }
      // Id 169, 168 / 50 = 3. equals on the literal means the check itself cannot throw.
      case  LAYOUT_MONEYTRANSFERFRAGMENT: {
        if ("layout/money_transfer_fragment_0".equals(tag)) {
          return new MoneyTransferFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_transfer_fragment is invalid. Received: " + tag);
      }
      // Id 170, block 3. The new_info_order_fragment tag of id 171 fails here.
      case  LAYOUT_NEWDETAILORDERFRAGMENT: {
        if ("layout/new_detail_order_fragment_0".equals(tag)) {
          return new NewDetailOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_order_fragment is invalid. Received: " + tag);
      }
      // Id 171, (171 - 1) / 50 = 3. The new_detail_order_fragment tag of id 170 fails here.
      case  LAYOUT_NEWINFOORDERFRAGMENT: {
        if ("layout/new_info_order_fragment_0".equals(tag)) {
          return new NewInfoOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_info_order_fragment is invalid. Received: " + tag);
      }
      // Id 172, block 3. The literal maps back to R.layout.operator_statistical_fragment through
      // getLayoutId.
      case  LAYOUT_OPERATORSTATISTICALFRAGMENT: {
        if ("layout/operator_statistical_fragment_0".equals(tag)) {
          return new OperatorStatisticalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operator_statistical_fragment is invalid. Received: " + tag);
      }
      // Id 173, 172 / 50 = 3. Each case ends in return or throw.
      case  LAYOUT_ORDERLAYOUTITEMMAPORDER: {
        if ("layout/order_layout_item_map_order_0".equals(tag)) {
          return new OrderLayoutItemMapOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_layout_item_map_order is invalid. Received: " + tag);
      }
      // Id 174, block 3. The component and root view go to the constructor unchanged.
      case  LAYOUT_ORDERMANAGERFRAGMENT: {
        if ("layout/order_manager_fragment_0".equals(tag)) {
          return new OrderManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_manager_fragment is invalid. Received: " + tag);
      }
      // Id 175, (175 - 1) / 50 = 3. The match is case-sensitive.
      case  LAYOUT_ORDERPOPUPCALL: {
        if ("layout/order_popup_call_0".equals(tag)) {
          return new OrderPopupCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_popup_call is invalid. Received: " + tag);
      }
      // Id 176, block 3. The tag is matched letter for letter as written.
      case  LAYOUT_ORDERPROCESSROWINFOCUSTOMER: {
        if ("layout/orderprocess_row_info_customer_0".equals(tag)) {
          return new OrderprocessRowInfoCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orderprocess_row_info_customer is invalid. Received: " + tag);
      }
      // Id 177, 176 / 50 = 3. A mismatch throws IllegalArgumentException naming
      // overview_operator_fragment.
      case  LAYOUT_OVERVIEWOPERATORFRAGMENT: {
        if ("layout/overview_operator_fragment_0".equals(tag)) {
          return new OverviewOperatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_operator_fragment is invalid. Received: " + tag);
      }
      // Id 178, block 3. popup_confirm_active_wallet (id 179) shares the popup prefix but has its
      // own literal.
      case  LAYOUT_POPUPACTIONMORENEWORDER: {
        if ("layout/popup_action_more_new_order_0".equals(tag)) {
          return new PopupActionMoreNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_action_more_new_order is invalid. Received: " + tag);
      }
      // Id 179, (179 - 1) / 50 = 3. active_wallet_layout (id 1) is a separate case in the first
      // helper.
      case  LAYOUT_POPUPCONFIRMACTIVEWALLET: {
        if ("layout/popup_confirm_active_wallet_0".equals(tag)) {
          return new PopupConfirmActiveWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm_active_wallet is invalid. Received: " + tag);
      }
      // Id 180, block 3. A new binding is built on each match.
      case  LAYOUT_REFERRALNETWORKFRAGMENT: {
        if ("layout/referral_network_fragment_0".equals(tag)) {
          return new ReferralNetworkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_network_fragment is invalid. Received: " + tag);
      }
      // Id 181, 180 / 50 = 3. The row_new_order_product_v2 tag of id 182 fails here.
      case  LAYOUT_ROWNEWORDERPRODUCT: {
        if ("layout/row_new_order_product_0".equals(tag)) {
          return new RowNewOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_order_product is invalid. Received: " + tag);
      }
      // Id 182, block 3. The row_new_order_product tag of id 181 fails here.
      case  LAYOUT_ROWNEWORDERPRODUCTV2: {
        if ("layout/row_new_order_product_v2_0".equals(tag)) {
          return new RowNewOrderProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_order_product_v2 is invalid. Received: " + tag);
      }
      // Id 183, (183 - 1) / 50 = 3. A null tag never reaches this case.
      case  LAYOUT_ROWORDERTMP: {
        if ("layout/row_order_tmp_0".equals(tag)) {
          return new RowOrderTmpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_tmp is invalid. Received: " + tag);
      }
      // Id 184, block 3. The message appends the received tag.
      case  LAYOUT_ROWPACKAGEOPERATOR: {
        if ("layout/row_package_operator_0".equals(tag)) {
          return new RowPackageOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package_operator is invalid. Received: " + tag);
      }
      // Id 185, 184 / 50 = 3. dialog_pick_time (id 31) is a separate case.
      case  LAYOUT_SELECTTIMEDIALOG: {
        if ("layout/select_time_dialog_0".equals(tag)) {
          return new SelectTimeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_time_dialog is invalid. Received: " + tag);
      }
      // Id 186, block 3. The component and view pass through unchanged.
      case  LAYOUT_SHARELINKPOPUP: {
        if ("layout/share_link_popup_0".equals(tag)) {
          return new ShareLinkPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_link_popup is invalid. Received: " + tag);
      }
      // Id 187, (187 - 1) / 50 = 3. The two shimmer_item layouts, ids 187 and 188, check different
      // literals.
      case  LAYOUT_SHIMMERITEMPICKORDERHEADER: {
        if ("layout/shimmer_item_pick_order_header_0".equals(tag)) {
          return new ShimmerItemPickOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_pick_order_header is invalid. Received: " + tag);
      }
      // Id 188, block 3. The shimmer_item_pick_order_header tag fails here.
      case  LAYOUT_SHIMMERITEMPRODUCTPACKAGEDETAIL: {
        if ("layout/shimmer_item_product_package_detail_0".equals(tag)) {
          return new ShimmerItemProductPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_product_package_detail is invalid. Received: " + tag);
      }
      // Id 189, 188 / 50 = 3. sos_now_request_fragment (id 190) shares the sos_now prefix but is
      // matched separately.
      case  LAYOUT_SOSNOWDIALOGFRAGMENT: {
        if ("layout/sos_now_dialog_fragment_0".equals(tag)) {
          return new SosNowDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sos_now_dialog_fragment is invalid. Received: " + tag);
      }
      // Id 190, block 3. The sos_now_dialog_fragment tag of id 189 fails here.
      case  LAYOUT_SOSNOWREQUESTFRAGMENT: {
        if ("layout/sos_now_request_fragment_0".equals(tag)) {
          return new SosNowRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sos_now_request_fragment is invalid. Received: " + tag);
      }
      // Id 191, (191 - 1) / 50 = 3. Each case ends in return or throw.
      case  LAYOUT_VIEWLINEMONEYSORT: {
        if ("layout/view_line_money_sort_0".equals(tag)) {
          return new ViewLineMoneySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_line_money_sort is invalid. Received: " + tag);
      }
      // Id 192, block 3. The match is exact and case-sensitive.
      case  LAYOUT_VIEWORDERMONEY: {
        if ("layout/view_order_money_0".equals(tag)) {
          return new ViewOrderMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_money is invalid. Received: " + tag);
      }
      // Id 193, 192 / 50 = 3. Its case comes first among the three pick cases because its id is
      // the lowest.
      case  LAYOUT_VIEWPICKTIMEXFASTV2: {
        if ("layout/view_pick_time_xfast_v2_0".equals(tag)) {
          return new ViewPickTimeXfastV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_time_xfast_v2 is invalid. Received: " + tag);
      }
      // Id 194, block 3. It sits between the two pick-time cases, following its id.
      case  LAYOUT_VIEWPICKWAREHOUSE: {
        if ("layout/view_pick_warehouse_0".equals(tag)) {
          return new ViewPickWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_warehouse is invalid. Received: " + tag);
      }
      // Id 195, (195 - 1) / 50 = 3. The view_pick_time_xfast_v2 tag fails here, because the names
      // differ at the underscore after pick.
      case  LAYOUT_VIEWPICKTIMEPOPUP: {
        if ("layout/view_picktime_popup_0".equals(tag)) {
          return new ViewPicktimePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picktime_popup is invalid. Received: " + tag);
      }
      // Id 196, block 3. The literal maps back to R.layout.view_search_product through
      // getLayoutId.
      case  LAYOUT_VIEWSEARCHPRODUCT: {
        if ("layout/view_search_product_0".equals(tag)) {
          return new ViewSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_product is invalid. Received: " + tag);
      }
      // Id 197, 196 / 50 = 3. The item_tag_type_product tag of id 145 fails here.
      case  LAYOUT_VIEWTAGTYPEPRODUCT: {
        if ("layout/view_tag_type_product_0".equals(tag)) {
          return new ViewTagTypeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag_type_product is invalid. Received: " + tag);
      }
      // Id 198, block 3. A new binding is built on each match.
      case  LAYOUT_VIEWVATSERVICE: {
        if ("layout/view_vat_service_0".equals(tag)) {
          return new ViewVatServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vat_service is invalid. Received: " + tag);
      }
      // Id 199, (199 - 1) / 50 = 3. The view_withdraw_transaction tag of id 200 fails here.
      case  LAYOUT_VIEWWITHDRAWAUTO: {
        if ("layout/view_withdraw_auto_0".equals(tag)) {
          return new ViewWithdrawAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_withdraw_auto is invalid. Received: " + tag);
      }
      // Id 200, the last case of this helper: (200 - 1) / 50 = 3.
      case  LAYOUT_VIEWWITHDRAWTRANSACTION: {
        if ("layout/view_withdraw_transaction_0".equals(tag)) {
          return new ViewWithdrawTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_withdraw_transaction is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151 to 200 could reach this null, and the dispatch never sends one here.
    return null;
  }

  /**
   * Handles the single id 201, the only stored value whose (id - 1) / 50 equals 4.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4. A wrong non-null tag throws just as in the other helpers.
      case  LAYOUT_XFASTCONNECTPOINTVIEW: {
        if ("layout/xfast_connect_point_view_0".equals(tag)) {
          return new XfastConnectPointViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xfast_connect_point_view is invalid. Received: " + tag);
      }
    }
    // Reached only by an id other than 201, which getDataBinder never routes to block 4.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when the resource id is not
   * one of the 201 held here and throws when the root view has no tag. Otherwise it hands off to
   * the helper for the id's block of fifty, which either returns a new binding or throws on a
   * wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id missing from the table, and no internal id is 0, so 0 means
    // "not this mapper's layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies from 1 to 201, so this test is the only check for a miss.
    if (localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the chosen helper compares it against its
      // literal.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported here, before dispatch, as RuntimeException. A wrong non-null
        // tag instead gives IllegalArgumentException in the helper.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of fifty. Ids 1 and 50 give 0, id 51 gives 1,
      // id 150 gives 2, id 151 gives 3, and id 201 gives (201 - 1) / 50 = 4. Subtracting 1 first
      // keeps 50, 100, 150 and 200 in the lower block.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table. It would also be reached if the block
    // number matched no case, which ids 1 to 201 do not allow.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null when the array is null or
   * empty or the id is unknown, and throws when the first view has no tag. For every layout held
   * here it returns null after that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] below is never read from an empty or
    // missing array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper yields a binding through this path, whatever tag the first view
    // carries.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, returning 0 for a null or unknown tag. For example,
   * "layout/item_email_0" gives R.layout.item_email, and "layout/item_email" without the suffix
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; no null key is stored, so a lookup would
    // find nothing anyway.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers the static initializer of InnerLayoutIdLookup, so the 201-entry
    // map is built on the first getLayoutId call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key. The ternary turns that into 0 before unboxing,
    // which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "viewModel", and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, InnerBrLookup is initialized the first time sKeys is read here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a new instance of each of twelve other mappers. The
   * capacity of 12 matches the twelve add calls, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry comes from the androidx data binding library itself; the rest follow in the
    // order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.configservice.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shoplogs.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    // The last two entries come from packages outside com.bradenex. Like every entry in this list,
    // they are referenced by their full package name rather than imported.
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    // The twelfth add; the list is returned as built, in this order.
    result.add(new vn.bradenex.sotp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids this module uses. Its capacity of 2 matches its
   * two entries.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids and values their names, read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only ones stored, so every other id, negative or from 2 upward,
      // yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the checks in the five helpers. Each key is
   * the same literal that the matching case compares against, so a tag accepted by getDataBinder
   * always maps back here to its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class so the map is built only when getLayoutId first reads it, not when
     * the outer class is initialized.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

    static {
      // Every key ends in "_0", just like the literals in the helper cases; a tag missing that
      // ending maps to 0.
      sKeys.put("layout/active_wallet_layout_0", R.layout.active_wallet_layout);
      sKeys.put("layout/add_report_item_0", R.layout.add_report_item);
      sKeys.put("layout/after_create_order_fragment_0", R.layout.after_create_order_fragment);
      sKeys.put("layout/block_deliver_popup_0", R.layout.block_deliver_popup);
      sKeys.put("layout/bottom_sheet_choose_person_pay_ship_0", R.layout.bottom_sheet_choose_person_pay_ship);
      sKeys.put("layout/bottom_sheet_pick_address_0", R.layout.bottom_sheet_pick_address);
      sKeys.put("layout/bottom_sheet_select_post_office_0", R.layout.bottom_sheet_select_post_office);
      sKeys.put("layout/buy_guaranteed_dialog_0", R.layout.buy_guaranteed_dialog);
      sKeys.put("layout/cod_fast_popup_0", R.layout.cod_fast_popup);
      sKeys.put("layout/create_campaign_package_0", R.layout.create_campaign_package);
      sKeys.put("layout/detail_link_referral_fragment_0", R.layout.detail_link_referral_fragment);
      sKeys.put("layout/details_transaction_order_fragment_0", R.layout.details_transaction_order_fragment);
      sKeys.put("layout/details_wallet_fragment_0", R.layout.details_wallet_fragment);
      sKeys.put("layout/dialog_choose_xfast_option_0", R.layout.dialog_choose_xfast_option);
      sKeys.put("layout/dialog_config_service_0", R.layout.dialog_config_service);
      sKeys.put("layout/dialog_confirm_print_order_0", R.layout.dialog_confirm_print_order);
      sKeys.put("layout/dialog_details_product_0", R.layout.dialog_details_product);
      sKeys.put("layout/dialog_explain_xfast_link_point_0", R.layout.dialog_explain_xfast_link_point);
      sKeys.put("layout/dialog_fragment_conditon_view_0", R.layout.dialog_fragment_conditon_view);
      sKeys.put("layout/dialog_fragment_detail_draft_order_bbs_0", R.layout.dialog_fragment_detail_draft_order_bbs);
      sKeys.put("layout/dialog_fragment_list_oder_advance_money_0", R.layout.dialog_fragment_list_oder_advance_money);
      sKeys.put("layout/dialog_fragment_list_oder_debt_bill_0", R.layout.dialog_fragment_list_oder_debt_bill);
      sKeys.put("layout/dialog_fragment_pick_customer_campaign_package_0", R.layout.dialog_fragment_pick_customer_campaign_package);
      sKeys.put("layout/dialog_fragment_province_filter_0", R.layout.dialog_fragment_province_filter);
      sKeys.put("layout/dialog_fragment_select_type_excel_0", R.layout.dialog_fragment_select_type_excel);
      sKeys.put("layout/dialog_guaranteed_purchase_0", R.layout.dialog_guaranteed_purchase);
      sKeys.put("layout/dialog_loopview_month_year_0", R.layout.dialog_loopview_month_year);
      sKeys.put("layout/dialog_noti_card_payment_0", R.layout.dialog_noti_card_payment);
      sKeys.put("layout/dialog_pick_date_0", R.layout.dialog_pick_date);
      sKeys.put("layout/dialog_pick_dayofweek_0", R.layout.dialog_pick_dayofweek);
      sKeys.put("layout/dialog_pick_time_0", R.layout.dialog_pick_time);
      sKeys.put("layout/dialog_pick_warehouse_auto_order_0", R.layout.dialog_pick_warehouse_auto_order);
      sKeys.put("layout/dialog_remind_2022_0", R.layout.dialog_remind_2022);
      sKeys.put("layout/dialog_remind_letter_0", R.layout.dialog_remind_letter);
      // Listed before dialog_selection_common, the same order as the resource table; order does
      // not matter in a HashMap, but it keeps the two tables easy to compare line by line.
      sKeys.put("layout/dialog_select_pick_address_0", R.layout.dialog_select_pick_address);
      sKeys.put("layout/dialog_selection_common_0", R.layout.dialog_selection_common);
      sKeys.put("layout/dialog_xfast_link_point_product_0", R.layout.dialog_xfast_link_point_product);
      sKeys.put("layout/edit_profile_shop_mkp_fragment_0", R.layout.edit_profile_shop_mkp_fragment);
      sKeys.put("layout/fee_connect_point_note_dialog_0", R.layout.fee_connect_point_note_dialog);
      sKeys.put("layout/filter_cash_flow_layout_0", R.layout.filter_cash_flow_layout);
      sKeys.put("layout/filter_order_common_fragment_0", R.layout.filter_order_common_fragment);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_customer_delivery_0", R.layout.fragment_add_customer_delivery);
      sKeys.put("layout/fragment_add_pick_address_0", R.layout.fragment_add_pick_address);
      sKeys.put("layout/fragment_amount_withdrawn_0", R.layout.fragment_amount_withdrawn);
      sKeys.put("layout/fragment_cash_flow_0", R.layout.fragment_cash_flow);
      sKeys.put("layout/fragment_cash_flow_management_0", R.layout.fragment_cash_flow_management);
      sKeys.put("layout/fragment_check_condition_shop_0", R.layout.fragment_check_condition_shop);
      sKeys.put("layout/fragment_detail_invoice_0", R.layout.fragment_detail_invoice);
      sKeys.put("layout/fragment_detail_order_market_place_0", R.layout.fragment_detail_order_market_place);
      sKeys.put("layout/fragment_detail_transaction_0", R.layout.fragment_detail_transaction);
      sKeys.put("layout/fragment_dialog_detail_order_return_0", R.layout.fragment_dialog_detail_order_return);
      sKeys.put("layout/fragment_dialog_detail_withdraw_transaction_0", R.layout.fragment_dialog_detail_withdraw_transaction);
      sKeys.put("layout/fragment_dialog_excel_marketplace_0", R.layout.fragment_dialog_excel_marketplace);
      sKeys.put("layout/fragment_dialog_export_excel_v3_0", R.layout.fragment_dialog_export_excel_v3);
      sKeys.put("layout/fragment_dialog_export_excel_v4_0", R.layout.fragment_dialog_export_excel_v4);
      sKeys.put("layout/fragment_dialog_export_excel_withdraw_transaction_0", R.layout.fragment_dialog_export_excel_withdraw_transaction);
      sKeys.put("layout/fragment_dialog_gratitudeletter_0", R.layout.fragment_dialog_gratitudeletter);
      sKeys.put("layout/fragment_dialog_insurance_fee_shop_0", R.layout.fragment_dialog_insurance_fee_shop);
      sKeys.put("layout/fragment_dialog_order_return_by_barcode_0", R.layout.fragment_dialog_order_return_by_barcode);
      sKeys.put("layout/fragment_dialog_pickup_order_filter_0", R.layout.fragment_dialog_pickup_order_filter);
      sKeys.put("layout/fragment_dialog_service_fee_bbs_0", R.layout.fragment_dialog_service_fee_bbs);
      sKeys.put("layout/fragment_dialog_take_free_ship_0", R.layout.fragment_dialog_take_free_ship);
      sKeys.put("layout/fragment_dialog_weeklly_review_0", R.layout.fragment_dialog_weeklly_review);
      sKeys.put("layout/fragment_dialog_withdraw_transaction_0", R.layout.fragment_dialog_withdraw_transaction);
      sKeys.put("layout/fragment_filter_address_customer_0", R.layout.fragment_filter_address_customer);
      sKeys.put("layout/fragment_filter_order_0", R.layout.fragment_filter_order);
      sKeys.put("layout/fragment_filter_pick_address_0", R.layout.fragment_filter_pick_address);
      sKeys.put("layout/fragment_filter_time_0", R.layout.fragment_filter_time);
      sKeys.put("layout/fragment_ggold_0", R.layout.fragment_ggold);
      sKeys.put("layout/fragment_invoice_list_0", R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_map_details_2_0", R.layout.fragment_map_details_2);
      sKeys.put("layout/fragment_order_list_market_place_0", R.layout.fragment_order_list_market_place);
      sKeys.put("layout/fragment_order_market_place_dashboard_0", R.layout.fragment_order_market_place_dashboard);
      sKeys.put("layout/fragment_order_return_setting_0", R.layout.fragment_order_return_setting);
      sKeys.put("layout/fragment_return_order_list_0", R.layout.fragment_return_order_list);
      sKeys.put("layout/fragment_scenario_caimpaign_package_0", R.layout.fragment_scenario_caimpaign_package);
      sKeys.put("layout/fragment_service_fee_bbs_0", R.layout.fragment_service_fee_bbs);
      sKeys.put("layout/fragment_show_view_pdf_0", R.layout.fragment_show_view_pdf);
      sKeys.put("layout/fragment_warehouse_management_mp_0", R.layout.fragment_warehouse_management_mp);
      sKeys.put("layout/header_ggold_layout_0", R.layout.header_ggold_layout);
      sKeys.put("layout/header_payment_history_0", R.layout.header_payment_history);
      sKeys.put("layout/header_wallet_0", R.layout.header_wallet);
      sKeys.put("layout/history_line_money_fragment_0", R.layout.history_line_money_fragment);
      sKeys.put("layout/item_action_mp_0", R.layout.item_action_mp);
      sKeys.put("layout/item_address_option_0", R.layout.item_address_option);
      sKeys.put("layout/item_auto_withdraw_transaction_0", R.layout.item_auto_withdraw_transaction);
      sKeys.put("layout/item_bbs_session_info_0", R.layout.item_bbs_session_info);
      sKeys.put("layout/item_cash_flow_0", R.layout.item_cash_flow);
      sKeys.put("layout/item_chat_info_0", R.layout.item_chat_info);
      sKeys.put("layout/item_dayofweek_0", R.layout.item_dayofweek);
      sKeys.put("layout/item_delivery_point_xfast_0", R.layout.item_delivery_point_xfast);
      sKeys.put("layout/item_detail_card_pay_0", R.layout.item_detail_card_pay);
      sKeys.put("layout/item_email_0", R.layout.item_email);
      sKeys.put("layout/item_event_shop_register_0", R.layout.item_event_shop_register);
      sKeys.put("layout/item_excel_filter_option_0", R.layout.item_excel_filter_option);
      sKeys.put("layout/item_excel_option_0", R.layout.item_excel_option);
      sKeys.put("layout/item_fee_vat_0", R.layout.item_fee_vat);
      sKeys.put("layout/item_header_remind_letter_0", R.layout.item_header_remind_letter);
      sKeys.put("layout/item_info_order_0", R.layout.item_info_order);
      sKeys.put("layout/item_info_order_bbs_0", R.layout.item_info_order_bbs);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_invoice_view_0", R.layout.item_invoice_view);
      sKeys.put("layout/item_layout_shop_account_0", R.layout.item_layout_shop_account);
      sKeys.put("layout/item_log_mkp_0", R.layout.item_log_mkp);
      sKeys.put("layout/item_log_order_0", R.layout.item_log_order);
      sKeys.put("layout/item_log_tracking_0", R.layout.item_log_tracking);
      sKeys.put("layout/item_maker_view_car_bbs_0", R.layout.item_maker_view_car_bbs);
      sKeys.put("layout/item_option_selection_0", R.layout.item_option_selection);
      sKeys.put("layout/item_order_advance_money_0", R.layout.item_order_advance_money);
      sKeys.put("layout/item_order_debt_bill_0", R.layout.item_order_debt_bill);
      sKeys.put("layout/item_order_market_place_0", R.layout.item_order_market_place);
      sKeys.put("layout/item_order_return_0", R.layout.item_order_return);
      sKeys.put("layout/item_order_status_0", R.layout.item_order_status);
      sKeys.put("layout/item_order_transaction_0", R.layout.item_order_transaction);
      sKeys.put("layout/item_payment_history_0", R.layout.item_payment_history);
      sKeys.put("layout/item_payments_tag_0", R.layout.item_payments_tag);
      sKeys.put("layout/item_pick_address_cash_flow_0", R.layout.item_pick_address_cash_flow);
      sKeys.put("layout/item_pick_customer_0", R.layout.item_pick_customer);
      sKeys.put("layout/item_pick_hub_0", R.layout.item_pick_hub);
      sKeys.put("layout/item_pick_point_bbs_0", R.layout.item_pick_point_bbs);
      sKeys.put("layout/item_pick_point_xfast_0", R.layout.item_pick_point_xfast);
      // item_post_office_v2 and item_postoffice2 are distinct keys, because the strings differ in
      // underscore and letters.
      sKeys.put("layout/item_post_office_v2_0", R.layout.item_post_office_v2);
      sKeys.put("layout/item_postoffice2_0", R.layout.item_postoffice2);
      sKeys.put("layout/item_product_details_0", R.layout.item_product_details);
      sKeys.put("layout/item_product_mp_0", R.layout.item_product_mp);
      sKeys.put("layout/item_product_xfast_link_point_0", R.layout.item_product_xfast_link_point);
      sKeys.put("layout/item_province_caimpain_package_0", R.layout.item_province_caimpain_package);
      sKeys.put("layout/item_province_filter_0", R.layout.item_province_filter);
      sKeys.put("layout/item_remind_statistical_0", R.layout.item_remind_statistical);
      sKeys.put("layout/item_return_order_0", R.layout.item_return_order);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_scenario_create_order_0", R.layout.item_scenario_create_order);
      sKeys.put("layout/item_select_order_0", R.layout.item_select_order);
      sKeys.put("layout/item_select_pick_address_v2_0", R.layout.item_select_pick_address_v2);
      sKeys.put("layout/item_service_fee_bbs_0", R.layout.item_service_fee_bbs);
      sKeys.put("layout/item_service_fee_child_0", R.layout.item_service_fee_child);
      sKeys.put("layout/item_service_view_0", R.layout.item_service_view);
      sKeys.put("layout/item_session_option_0", R.layout.item_session_option);
      sKeys.put("layout/item_shimmer_scenario_auto_package_0", R.layout.item_shimmer_scenario_auto_package);
      sKeys.put("layout/item_statistical_0", R.layout.item_statistical);
      sKeys.put("layout/item_sub_transaction_0", R.layout.item_sub_transaction);
      sKeys.put("layout/item_suggestion_product_0", R.layout.item_suggestion_product);
      sKeys.put("layout/item_tag_reason_customer_report_layout_0", R.layout.item_tag_reason_customer_report_layout);
      sKeys.put("layout/item_tag_type_product_0", R.layout.item_tag_type_product);
      sKeys.put("layout/item_time_filter_0", R.layout.item_time_filter);
      sKeys.put("layout/item_transaction_type_0", R.layout.item_transaction_type);
      sKeys.put("layout/item_vat_status_0", R.layout.item_vat_status);
      sKeys.put("layout/item_warehouse_0", R.layout.item_warehouse);
      sKeys.put("layout/item_warehouse_mp_0", R.layout.item_warehouse_mp);
      sKeys.put("layout/item_warehouse_option_0", R.layout.item_warehouse_option);
      sKeys.put("layout/item_withdraw_transaction_0", R.layout.item_withdraw_transaction);
      sKeys.put("layout/layout_advance_payment_0", R.layout.layout_advance_payment);
      sKeys.put("layout/layout_header_live_time_0", R.layout.layout_header_live_time);
      sKeys.put("layout/layout_map_marker_view_0", R.layout.layout_map_marker_view);
      sKeys.put("layout/layout_pick_shift_time_v2_0", R.layout.layout_pick_shift_time_v2);
      sKeys.put("layout/layout_product_item_0", R.layout.layout_product_item);
      sKeys.put("layout/layout_product_item_v2_0", R.layout.layout_product_item_v2);
      sKeys.put("layout/line_money_fragment_0", R.layout.line_money_fragment);
      sKeys.put("layout/list_bill_debt_fragment_0", R.layout.list_bill_debt_fragment);
      sKeys.put("layout/list_order_common_fragment_0", R.layout.list_order_common_fragment);
      sKeys.put("layout/list_order_v3_fragment_0", R.layout.list_order_v3_fragment);
      sKeys.put("layout/list_transaction_fragment_0", R.layout.list_transaction_fragment);
      sKeys.put("layout/map_details_fragment_0", R.layout.map_details_fragment);
      sKeys.put("layout/marker_view_delivery_0", R.layout.marker_view_delivery);
      sKeys.put("layout/marker_view_driver_0", R.layout.marker_view_driver);
      sKeys.put("layout/marker_view_pick_0", R.layout.marker_view_pick);
      sKeys.put("layout/marker_view_pick_bbs_0", R.layout.marker_view_pick_bbs);
      sKeys.put("layout/money_transfer_fragment_0", R.layout.money_transfer_fragment);
      sKeys.put("layout/new_detail_order_fragment_0", R.layout.new_detail_order_fragment);
      sKeys.put("layout/new_info_order_fragment_0", R.layout.new_info_order_fragment);
      sKeys.put("layout/operator_statistical_fragment_0", R.layout.operator_statistical_fragment);
      sKeys.put("layout/order_layout_item_map_order_0", R.layout.order_layout_item_map_order);
      sKeys.put("layout/order_manager_fragment_0", R.layout.order_manager_fragment);
      sKeys.put("layout/order_popup_call_0", R.layout.order_popup_call);
      sKeys.put("layout/orderprocess_row_info_customer_0", R.layout.orderprocess_row_info_customer);
      sKeys.put("layout/overview_operator_fragment_0", R.layout.overview_operator_fragment);
      sKeys.put("layout/popup_action_more_new_order_0", R.layout.popup_action_more_new_order);
      sKeys.put("layout/popup_confirm_active_wallet_0", R.layout.popup_confirm_active_wallet);
      sKeys.put("layout/referral_network_fragment_0", R.layout.referral_network_fragment);
      sKeys.put("layout/row_new_order_product_0", R.layout.row_new_order_product);
      sKeys.put("layout/row_new_order_product_v2_0", R.layout.row_new_order_product_v2);
      sKeys.put("layout/row_order_tmp_0", R.layout.row_order_tmp);
      sKeys.put("layout/row_package_operator_0", R.layout.row_package_operator);
      sKeys.put("layout/select_time_dialog_0", R.layout.select_time_dialog);
      sKeys.put("layout/share_link_popup_0", R.layout.share_link_popup);
      sKeys.put("layout/shimmer_item_pick_order_header_0", R.layout.shimmer_item_pick_order_header);
      sKeys.put("layout/shimmer_item_product_package_detail_0", R.layout.shimmer_item_product_package_detail);
      sKeys.put("layout/sos_now_dialog_fragment_0", R.layout.sos_now_dialog_fragment);
      sKeys.put("layout/sos_now_request_fragment_0", R.layout.sos_now_request_fragment);
      sKeys.put("layout/view_line_money_sort_0", R.layout.view_line_money_sort);
      sKeys.put("layout/view_order_money_0", R.layout.view_order_money);
      // The three pick entries appear in the same 193, 194, 195 order as in the resource table.
      sKeys.put("layout/view_pick_time_xfast_v2_0", R.layout.view_pick_time_xfast_v2);
      sKeys.put("layout/view_pick_warehouse_0", R.layout.view_pick_warehouse);
      sKeys.put("layout/view_picktime_popup_0", R.layout.view_picktime_popup);
      sKeys.put("layout/view_search_product_0", R.layout.view_search_product);
      sKeys.put("layout/view_tag_type_product_0", R.layout.view_tag_type_product);
      sKeys.put("layout/view_vat_service_0", R.layout.view_vat_service);
      sKeys.put("layout/view_withdraw_auto_0", R.layout.view_withdraw_auto);
      sKeys.put("layout/view_withdraw_transaction_0", R.layout.view_withdraw_transaction);
      // The last of the 201 keys, one for each internal id constant.
      sKeys.put("layout/xfast_connect_point_view_0", R.layout.xfast_connect_point_view);
    }
  }
}
