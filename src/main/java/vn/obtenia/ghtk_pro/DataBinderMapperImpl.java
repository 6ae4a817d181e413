/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding class for
 * this module's 98 data-bound layouts. It also supplies the binding-variable names and the list of
 * child mappers that the data binding library asks for. A lookup maps a resource id to a dense
 * internal id from 1 to 98. getDataBinder then requires a tag on the root view and picks one of
 * two helper switches by block of 50, and the chosen case builds the binding only when the tag
 * string matches exactly. The reverse path, from tag string back to resource id, and the
 * variable-name table live in two nested holder classes that fill themselves on first use.
 */
package vn.obtenia.ghtk_pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.obtenia.ghtk_pro.databinding.AccountShopInfoV2ItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.ChooseBankItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ChooseBankItemV2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.ConfirmPrintOrderFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.DetailManageShipmentsItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.DialogSelectAuditBankBindingImpl;
import vn.obtenia.ghtk_pro.databinding.DialogWarningRemoveAppProBindingImpl;
import vn.obtenia.ghtk_pro.databinding.EditBankFragmentV2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.EditInforServiceFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.EffectBusinessFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentActiveWalletBranchBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentAllNotifiBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentBankInfoConfigBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmCommonDialogBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmLoginBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmOtpBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentCreateNewShopRuleBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDeliverySessionBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDetailManageShipmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogAddNewStaffBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogChangeStaffPasswordBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogConfirmRemoveStaffBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogDownloadB2cAppBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogEditShopBaseInfoBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogEditShopConfigPrinterBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogHandlePackagesSelectedBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogListAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogManageStaffOptionsBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogOperatorBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectAddressBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectMoreNoteBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogSelectRepositoryPickBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogWarningUpdateAppBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentEditStaffBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentFilterOrderDialogBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentImportantNotifiBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentInfoCollaborator1BindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentInfoCollaboratorBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentLabelConfigBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentListProductManageShipmentsBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentLoginBranchBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentManageAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentManageListAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentManageMoneyBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentNotificationRequestBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentOrderListV2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentPackageListBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentSearchPackageBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentSessionListBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentShopInfoV3BindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentVatMessageBindingImpl;
import vn.obtenia.ghtk_pro.databinding.FragmentVatPolicyBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemAccountInfoBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemAccountViewBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemActionInfoShopBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemBankAccountSelectionBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemBillBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemDashboardBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemImageProductBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemLogOrderBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemManageAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemNotificationC2cBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemOrderBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemSessionBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemShopRuleBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ItemSpecialTagPrintBindingImpl;
import vn.obtenia.ghtk_pro.databinding.LabelDefaultType2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.ListBillFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ListNotificationDialogBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ListOrderCodFastPopupBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ManagerMoneyV2FragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NoteEffectBusinessPopupBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NoteEffectBusinessPopupV2BindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationContentItemLayoutBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationContentLayoutBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationDetailCashierFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationFeedbackItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationListCashierItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationListItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationListOperatorItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.OperateFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.PopupConfirmVatBindingImpl;
import vn.obtenia.ghtk_pro.databinding.RowPackageBindingImpl;
import vn.obtenia.ghtk_pro.databinding.SelectRatioExpectPopupBindingImpl;
import vn.obtenia.ghtk_pro.databinding.SelectTimeFilterItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.SessionManageShipmentItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.SortEffectBusinessFragmentBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewDashboardOperateBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewSearchPackageFilterBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewSearchPackageResultBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewSearchPackageSelectedBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewSendReportBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewUsedWalletOfficialAccountBindingImpl;
import vn.obtenia.ghtk_pro.databinding.ViewWithdrawToOfficialAccountBindingImpl;

/**
 * DataBinderMapper for this module's own layouts; through collectDependencies it also hands the
 * library the mappers of other modules. Three tables must agree for each layout: a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (id - 1) / 50, and a tag entry in
 * InnerLayoutIdLookup. If one is missing, one path works while another returns null or 0. For
 * example, a layout with a case and a tag entry but no put still makes getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats anything not above 0 as a miss, so a layout numbered 0 could never be
   * bound. The ids run without gaps so the block arithmetic in getDataBinder can route them: 1 to
   * 50 go to the first helper, 51 to 98 to the second.
   */
  private static final int LAYOUT_ACCOUNTSHOPINFOV2ITEM = 1;

  /**
   * Id 2 falls in the first block, since (2 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0 like every constant up to 50.
   */
  private static final int LAYOUT_ACTIVITYMAINV2 = 2;

  private static final int LAYOUT_CHOOSEBANKITEM = 3;

  private static final int LAYOUT_CHOOSEBANKITEMV2 = 4;

  private static final int LAYOUT_CONFIRMPRINTORDERFRAGMENT = 5;

  private static final int LAYOUT_DETAILMANAGESHIPMENTSITEM = 6;

  private static final int LAYOUT_DIALOGSELECTAUDITBANK = 7;

  private static final int LAYOUT_DIALOGWARNINGREMOVEAPPPRO = 8;

  private static final int LAYOUT_EDITBANKFRAGMENTV2 = 9;

  private static final int LAYOUT_EDITINFORSERVICEFRAGMENT = 10;

  private static final int LAYOUT_EFFECTBUSINESSFRAGMENT = 11;

  private static final int LAYOUT_FRAGMENTACTIVEWALLETBRANCH = 12;

  private static final int LAYOUT_FRAGMENTALLNOTIFI = 13;

  private static final int LAYOUT_FRAGMENTBANKINFOCONFIG = 14;

  private static final int LAYOUT_FRAGMENTCONFIRMACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTCONFIRMCOMMONDIALOG = 16;

  private static final int LAYOUT_FRAGMENTCONFIRMLOGIN = 17;

  private static final int LAYOUT_FRAGMENTCONFIRMOTP = 18;

  private static final int LAYOUT_FRAGMENTCREATENEWSHOPRULE = 19;

  private static final int LAYOUT_FRAGMENTDELIVERYSESSION = 20;

  private static final int LAYOUT_FRAGMENTDETAILMANAGESHIPMENT = 21;

  private static final int LAYOUT_FRAGMENTDIALOGADDNEWSTAFF = 22;

  private static final int LAYOUT_FRAGMENTDIALOGCHANGESTAFFPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRMREMOVESTAFF = 24;

  private static final int LAYOUT_FRAGMENTDIALOGDOWNLOADB2CAPP = 25;

  private static final int LAYOUT_FRAGMENTDIALOGEDITSHOPBASEINFO = 26;

  private static final int LAYOUT_FRAGMENTDIALOGEDITSHOPCONFIGPRINTER = 27;

  private static final int LAYOUT_FRAGMENTDIALOGHANDLEPACKAGESSELECTED = 28;

  private static final int LAYOUT_FRAGMENTDIALOGLISTACCOUNT = 29;

  private static final int LAYOUT_FRAGMENTDIALOGMANAGESTAFFOPTIONS = 30;

  private static final int LAYOUT_FRAGMENTDIALOGOPERATOR = 31;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTADDRESS = 32;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTMORENOTE = 33;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTREPOSITORYPICK = 34;

  private static final int LAYOUT_FRAGMENTDIALOGWARNINGUPDATEAPP = 35;

  private static final int LAYOUT_FRAGMENTEDITSTAFF = 36;

  private static final int LAYOUT_FRAGMENTFILTERORDERDIALOG = 37;

  private static final int LAYOUT_FRAGMENTIMPORTANTNOTIFI = 38;

  /**
   * The plain collaborator constant takes 39 and the one ending in 1 takes 40. The put, the switch
   * case and the tag entry for each use the same suffix, so swapping the two in only one of those
   * tables would send a view to the binding class of the other layout, or fail its tag check.
   */
  private static final int LAYOUT_FRAGMENTINFOCOLLABORATOR = 39;

  private static final int LAYOUT_FRAGMENTINFOCOLLABORATOR1 = 40;

  private static final int LAYOUT_FRAGMENTLABELCONFIG = 41;

  private static final int LAYOUT_FRAGMENTLISTPRODUCTMANAGESHIPMENTS = 42;

  private static final int LAYOUT_FRAGMENTLOGINBRANCH = 43;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 44;

  private static final int LAYOUT_FRAGMENTMANAGELISTACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTMANAGEMONEY = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONREQUEST = 47;

  private static final int LAYOUT_FRAGMENTORDERLISTV2 = 48;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. If renumbering pushed a layout past 50 without moving its case,
   * getDataBinder would call the second helper. That helper's switch has no such case, so the call
   * would return null.
   */
  private static final int LAYOUT_FRAGMENTSEARCHPACKAGE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, which routes this constant and every later one
   * up to 98 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSESSIONLIST = 51;

  private static final int LAYOUT_FRAGMENTSHOPINFOV3 = 52;

  private static final int LAYOUT_FRAGMENTSHOPRULES = 53;

  private static final int LAYOUT_FRAGMENTVATMESSAGE = 54;

  private static final int LAYOUT_FRAGMENTVATPOLICY = 55;

  private static final int LAYOUT_ITEMACCOUNTINFO = 56;

  private static final int LAYOUT_ITEMACCOUNTVIEW = 57;

  private static final int LAYOUT_ITEMACTIONINFOSHOP = 58;

  private static final int LAYOUT_ITEMBANKACCOUNTSELECTION = 59;

  private static final int LAYOUT_ITEMBILL = 60;

  private static final int LAYOUT_ITEMDASHBOARD = 61;

  private static final int LAYOUT_ITEMIMAGEPRODUCT = 62;

  /**
   * The resource registered for id 63 has a prefix that this constant's name lacks. Its case in
   * the second helper and its key in InnerLayoutIdLookup therefore spell the tag after the
   * resource name, not after the constant.
   */
  private static final int LAYOUT_ITEMLOGORDER = 63;

  private static final int LAYOUT_ITEMMANAGEACCOUNT = 64;

  private static final int LAYOUT_ITEMNOTIFICATIONC2C = 65;

  private static final int LAYOUT_ITEMORDER = 66;

  private static final int LAYOUT_ITEMSESSION = 67;

  private static final int LAYOUT_ITEMSHOPRULE = 68;

  private static final int LAYOUT_ITEMSPECIALTAGPRINT = 69;

  private static final int LAYOUT_LABELDEFAULTTYPE2 = 70;

  private static final int LAYOUT_LISTBILLFRAGMENT = 71;

  private static final int LAYOUT_LISTNOTIFICATIONDIALOG = 72;

  private static final int LAYOUT_LISTORDERCODFASTPOPUP = 73;

  private static final int LAYOUT_MANAGERMONEYV2FRAGMENT = 74;

  private static final int LAYOUT_NOTEEFFECTBUSINESSPOPUP = 75;

  private static final int LAYOUT_NOTEEFFECTBUSINESSPOPUPV2 = 76;

  private static final int LAYOUT_NOTIFICATIONCONTENTITEMLAYOUT = 77;

  private static final int LAYOUT_NOTIFICATIONCONTENTLAYOUT = 78;

  private static final int LAYOUT_NOTIFICATIONDETAILCASHIERFRAGMENT = 79;

  private static final int LAYOUT_NOTIFICATIONDETAILFRAGMENT = 80;

  private static final int LAYOUT_NOTIFICATIONFEEDBACKITEM = 81;

  private static final int LAYOUT_NOTIFICATIONLISTCASHIERITEM = 82;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 83;

  private static final int LAYOUT_NOTIFICATIONLISTOPERATORITEM = 84;

  private static final int LAYOUT_OPERATEFRAGMENT = 85;

  private static final int LAYOUT_POPUPCONFIRMVAT = 86;

  private static final int LAYOUT_ROWPACKAGE = 87;

  private static final int LAYOUT_SELECTRATIOEXPECTPOPUP = 88;

  private static final int LAYOUT_SELECTTIMEFILTERITEM = 89;

  private static final int LAYOUT_SESSIONMANAGESHIPMENTITEM = 90;

  private static final int LAYOUT_SORTEFFECTBUSINESSFRAGMENT = 91;

  private static final int LAYOUT_VIEWDASHBOARDOPERATE = 92;

  private static final int LAYOUT_VIEWSEARCHPACKAGEFILTER = 93;

  private static final int LAYOUT_VIEWSEARCHPACKAGERESULT = 94;

  private static final int LAYOUT_VIEWSEARCHPACKAGESELECTED = 95;

  private static final int LAYOUT_VIEWSENDREPORT = 96;

  private static final int LAYOUT_VIEWUSEDWALLETOFFICIALACCOUNT = 97;

  /**
   * 98 is the highest id and matches the capacity of both layout lookups; (98 - 1) / 50 = 1 keeps
   * it in the second helper. An id of 101 would give (101 - 1) / 50 = 2, a value the switch in
   * getDataBinder has no case for, so that layout would get null.
   */
  private static final int LAYOUT_VIEWWITHDRAWTOOFFICIALACCOUNT = 98;

  /**
   * Keyed by the R.layout resource id and valued by the internal constant. The initial capacity of
   * 98 equals the number of puts in the static block below. SparseIntArray keeps its keys sorted
   * and finds them by binary search, and a key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once during class initialisation, before any call to getDataBinder can read the table.
    // Each resource must map to its own constant: a case accepts only one tag string, so a second
    // resource sharing a constant would fail that tag check and throw instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_shop_info_v2_item, LAYOUT_ACCOUNTSHOPINFOV2ITEM);
    // Resource and constant are paired by name here; the value stored is the small internal id,
    // and the resource id itself never reaches the helper switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_bank_item, LAYOUT_CHOOSEBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_bank_item_v2, LAYOUT_CHOOSEBANKITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_print_order_fragment, LAYOUT_CONFIRMPRINTORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_manage_shipments_item, LAYOUT_DETAILMANAGESHIPMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_audit_bank, LAYOUT_DIALOGSELECTAUDITBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning_remove_app_pro, LAYOUT_DIALOGWARNINGREMOVEAPPPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_bank_fragment_v2, LAYOUT_EDITBANKFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_infor_service_fragment, LAYOUT_EDITINFORSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.effect_business_fragment, LAYOUT_EFFECTBUSINESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_wallet_branch, LAYOUT_FRAGMENTACTIVEWALLETBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_notifi, LAYOUT_FRAGMENTALLNOTIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_info_config, LAYOUT_FRAGMENTBANKINFOCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_account, LAYOUT_FRAGMENTCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_common_dialog, LAYOUT_FRAGMENTCONFIRMCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_login, LAYOUT_FRAGMENTCONFIRMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_otp, LAYOUT_FRAGMENTCONFIRMOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_shop_rule, LAYOUT_FRAGMENTCREATENEWSHOPRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_session, LAYOUT_FRAGMENTDELIVERYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_manage_shipment, LAYOUT_FRAGMENTDETAILMANAGESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_add_new_staff, LAYOUT_FRAGMENTDIALOGADDNEWSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_staff_password, LAYOUT_FRAGMENTDIALOGCHANGESTAFFPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm_remove_staff, LAYOUT_FRAGMENTDIALOGCONFIRMREMOVESTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_download_b2c_app, LAYOUT_FRAGMENTDIALOGDOWNLOADB2CAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_edit_shop_base_info, LAYOUT_FRAGMENTDIALOGEDITSHOPBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_edit_shop_config_printer, LAYOUT_FRAGMENTDIALOGEDITSHOPCONFIGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_handle_packages_selected, LAYOUT_FRAGMENTDIALOGHANDLEPACKAGESSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_list_account, LAYOUT_FRAGMENTDIALOGLISTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_manage_staff_options, LAYOUT_FRAGMENTDIALOGMANAGESTAFFOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_operator, LAYOUT_FRAGMENTDIALOGOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_address, LAYOUT_FRAGMENTDIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_more_note, LAYOUT_FRAGMENTDIALOGSELECTMORENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_repository_pick, LAYOUT_FRAGMENTDIALOGSELECTREPOSITORYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_warning_update_app, LAYOUT_FRAGMENTDIALOGWARNINGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_staff, LAYOUT_FRAGMENTEDITSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_order_dialog, LAYOUT_FRAGMENTFILTERORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_important_notifi, LAYOUT_FRAGMENTIMPORTANTNOTIFI);
    // The collaborator pair is entered in this order: the plain resource maps to 39 and the
    // resource ending in 1, on the next put, maps to 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_collaborator, LAYOUT_FRAGMENTINFOCOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_collaborator1, LAYOUT_FRAGMENTINFOCOLLABORATOR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_label_config, LAYOUT_FRAGMENTLABELCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_product_manage_shipments, LAYOUT_FRAGMENTLISTPRODUCTMANAGESHIPMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_branch, LAYOUT_FRAGMENTLOGINBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_list_account, LAYOUT_FRAGMENTMANAGELISTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_money, LAYOUT_FRAGMENTMANAGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_request, LAYOUT_FRAGMENTNOTIFICATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_v2, LAYOUT_FRAGMENTORDERLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_package, LAYOUT_FRAGMENTSEARCHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_list, LAYOUT_FRAGMENTSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_info_v3, LAYOUT_FRAGMENTSHOPINFOV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_rules, LAYOUT_FRAGMENTSHOPRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vat_message, LAYOUT_FRAGMENTVATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vat_policy, LAYOUT_FRAGMENTVATPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_info, LAYOUT_ITEMACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_view, LAYOUT_ITEMACCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_info_shop, LAYOUT_ITEMACTIONINFOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account_selection, LAYOUT_ITEMBANKACCOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_product, LAYOUT_ITEMIMAGEPRODUCT);
    // For this pair the resource name carries an extra prefix while the constant keeps the shorter
    // name. The mapping still holds because the value, not the name, is what the helpers switch
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghtk_pro_item_log_order, LAYOUT_ITEMLOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_account, LAYOUT_ITEMMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_c2c, LAYOUT_ITEMNOTIFICATIONC2C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_rule, LAYOUT_ITEMSHOPRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_tag_print, LAYOUT_ITEMSPECIALTAGPRINT);
    // The resource name ends in a digit, so its tag reads type_2 followed by _0; the two trailing
    // parts must not be merged when the tag strings are edited.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_default_type_2, LAYOUT_LABELDEFAULTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_bill_fragment, LAYOUT_LISTBILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_notification_dialog, LAYOUT_LISTNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_cod_fast_popup, LAYOUT_LISTORDERCODFASTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_money_v2_fragment, LAYOUT_MANAGERMONEYV2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_effect_business_popup, LAYOUT_NOTEEFFECTBUSINESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_effect_business_popup_v2, LAYOUT_NOTEEFFECTBUSINESSPOPUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_content_item_layout, LAYOUT_NOTIFICATIONCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_content_layout, LAYOUT_NOTIFICATIONCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_cashier_fragment, LAYOUT_NOTIFICATIONDETAILCASHIERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_fragment, LAYOUT_NOTIFICATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_feedback_item, LAYOUT_NOTIFICATIONFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_cashier_item, LAYOUT_NOTIFICATIONLISTCASHIERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_operator_item, LAYOUT_NOTIFICATIONLISTOPERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operate_fragment, LAYOUT_OPERATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_vat, LAYOUT_POPUPCONFIRMVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package, LAYOUT_ROWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_ratio_expect_popup, LAYOUT_SELECTRATIOEXPECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_filter_item, LAYOUT_SELECTTIMEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_manage_shipment_item, LAYOUT_SESSIONMANAGESHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_effect_business_fragment, LAYOUT_SORTEFFECTBUSINESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_operate, LAYOUT_VIEWDASHBOARDOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_package_filter, LAYOUT_VIEWSEARCHPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_package_result, LAYOUT_VIEWSEARCHPACKAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_package_selected, LAYOUT_VIEWSEARCHPACKAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_report, LAYOUT_VIEWSENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_used_wallet_official_account, LAYOUT_VIEWUSEDWALLETOFFICIALACCOUNT);
    // Last of the 98 puts. A layout missing from this block gets 0 from the lookup, so
    // getDataBinder returns null for it even when its case and tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_to_official_account, LAYOUT_VIEWWITHDRAWTOOFFICIALACCOUNT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag.
   * Each case compares the tag with the single string expected for its layout, constructs the
   * binding class from the component and root view on a match, and throws IllegalArgumentException
   * otherwise. A matched id therefore never reaches the null at the end; only an id with no case
   * here does.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id. Passing
    // the R.layout value straight in would not select the intended case.
    switch(internalId) {
      // Each case opens its own block, and every path in it leaves by return or throw, so no case
      // runs into the next even though none has a break.
      case  LAYOUT_ACCOUNTSHOPINFOV2ITEM: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast,
        // and a non-String tag simply fails the check. The whole string must match exactly,
        // including the layout/ prefix, the _0 suffix and letter case.
        if ("layout/account_shop_info_v2_item_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached here, so two calls
          // for the same view yield two separate bindings.
          return new AccountShopInfoV2ItemBindingImpl(component, view);
        }
        // Reached when the resource id maps here but the root view's tag is a different string,
        // for example the tag of another layout. String concatenation renders the received tag
        // with its toString, so a non-String tag still shows in the message.
        throw new IllegalArgumentException("The tag for account_shop_info_v2_item is invalid. Received: " + tag);
      }
      // The remaining cases follow the same pattern: one constant, one accepted tag, one binding
      // class and one exception that names the layout.
      case  LAYOUT_ACTIVITYMAINV2: {
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new ActivityMainV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEBANKITEM: {
        if ("layout/choose_bank_item_0".equals(tag)) {
          return new ChooseBankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_bank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEBANKITEMV2: {
        if ("layout/choose_bank_item_v2_0".equals(tag)) {
          return new ChooseBankItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_bank_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMPRINTORDERFRAGMENT: {
        if ("layout/confirm_print_order_fragment_0".equals(tag)) {
          return new ConfirmPrintOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_print_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILMANAGESHIPMENTSITEM: {
        if ("layout/detail_manage_shipments_item_0".equals(tag)) {
          return new DetailManageShipmentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_manage_shipments_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAUDITBANK: {
        if ("layout/dialog_select_audit_bank_0".equals(tag)) {
          return new DialogSelectAuditBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_audit_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNINGREMOVEAPPPRO: {
        if ("layout/dialog_warning_remove_app_pro_0".equals(tag)) {
          return new DialogWarningRemoveAppProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning_remove_app_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITBANKFRAGMENTV2: {
        if ("layout/edit_bank_fragment_v2_0".equals(tag)) {
          return new EditBankFragmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_bank_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITINFORSERVICEFRAGMENT: {
        if ("layout/edit_infor_service_fragment_0".equals(tag)) {
          return new EditInforServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_infor_service_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EFFECTBUSINESSFRAGMENT: {
        if ("layout/effect_business_fragment_0".equals(tag)) {
          return new EffectBusinessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for effect_business_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEWALLETBRANCH: {
        if ("layout/fragment_active_wallet_branch_0".equals(tag)) {
          return new FragmentActiveWalletBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_wallet_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLNOTIFI: {
        if ("layout/fragment_all_notifi_0".equals(tag)) {
          return new FragmentAllNotifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_notifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKINFOCONFIG: {
        if ("layout/fragment_bank_info_config_0".equals(tag)) {
          return new FragmentBankInfoConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_info_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMACCOUNT: {
        if ("layout/fragment_confirm_account_0".equals(tag)) {
          return new FragmentConfirmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCOMMONDIALOG: {
        if ("layout/fragment_confirm_common_dialog_0".equals(tag)) {
          return new FragmentConfirmCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMLOGIN: {
        if ("layout/fragment_confirm_login_0".equals(tag)) {
          return new FragmentConfirmLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMOTP: {
        if ("layout/fragment_confirm_otp_0".equals(tag)) {
          return new FragmentConfirmOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENEWSHOPRULE: {
        if ("layout/fragment_create_new_shop_rule_0".equals(tag)) {
          return new FragmentCreateNewShopRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_shop_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYSESSION: {
        if ("layout/fragment_delivery_session_0".equals(tag)) {
          return new FragmentDeliverySessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMANAGESHIPMENT: {
        if ("layout/fragment_detail_manage_shipment_0".equals(tag)) {
          return new FragmentDetailManageShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_manage_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGADDNEWSTAFF: {
        if ("layout/fragment_dialog_add_new_staff_0".equals(tag)) {
          return new FragmentDialogAddNewStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_add_new_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHANGESTAFFPASSWORD: {
        if ("layout/fragment_dialog_change_staff_password_0".equals(tag)) {
          return new FragmentDialogChangeStaffPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_change_staff_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCONFIRMREMOVESTAFF: {
        if ("layout/fragment_dialog_confirm_remove_staff_0".equals(tag)) {
          return new FragmentDialogConfirmRemoveStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_remove_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGDOWNLOADB2CAPP: {
        if ("layout/fragment_dialog_download_b2c_app_0".equals(tag)) {
          return new FragmentDialogDownloadB2cAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_download_b2c_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGEDITSHOPBASEINFO: {
        if ("layout/fragment_dialog_edit_shop_base_info_0".equals(tag)) {
          return new FragmentDialogEditShopBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_edit_shop_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGEDITSHOPCONFIGPRINTER: {
        if ("layout/fragment_dialog_edit_shop_config_printer_0".equals(tag)) {
          return new FragmentDialogEditShopConfigPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_edit_shop_config_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGHANDLEPACKAGESSELECTED: {
        if ("layout/fragment_dialog_handle_packages_selected_0".equals(tag)) {
          return new FragmentDialogHandlePackagesSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_handle_packages_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLISTACCOUNT: {
        if ("layout/fragment_dialog_list_account_0".equals(tag)) {
          return new FragmentDialogListAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_list_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMANAGESTAFFOPTIONS: {
        if ("layout/fragment_dialog_manage_staff_options_0".equals(tag)) {
          return new FragmentDialogManageStaffOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_manage_staff_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGOPERATOR: {
        if ("layout/fragment_dialog_operator_0".equals(tag)) {
          return new FragmentDialogOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSELECTADDRESS: {
        if ("layout/fragment_dialog_select_address_0".equals(tag)) {
          return new FragmentDialogSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSELECTMORENOTE: {
        if ("layout/fragment_dialog_select_more_note_0".equals(tag)) {
          return new FragmentDialogSelectMoreNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_select_more_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSELECTREPOSITORYPICK: {
        if ("layout/fragment_dialog_select_repository_pick_0".equals(tag)) {
          return new FragmentDialogSelectRepositoryPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_select_repository_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGWARNINGUPDATEAPP: {
        if ("layout/fragment_dialog_warning_update_app_0".equals(tag)) {
          return new FragmentDialogWarningUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_warning_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSTAFF: {
        if ("layout/fragment_edit_staff_0".equals(tag)) {
          return new FragmentEditStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERORDERDIALOG: {
        if ("layout/fragment_filter_order_dialog_0".equals(tag)) {
          return new FragmentFilterOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTANTNOTIFI: {
        if ("layout/fragment_important_notifi_0".equals(tag)) {
          return new FragmentImportantNotifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important_notifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCOLLABORATOR: {
        if ("layout/fragment_info_collaborator_0".equals(tag)) {
          return new FragmentInfoCollaboratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_collaborator is invalid. Received: " + tag);
      }
      // The accepted tag puts the digit from the resource name directly before the _0 suffix,
      // which keeps it distinct from the plain collaborator tag one case above.
      case  LAYOUT_FRAGMENTINFOCOLLABORATOR1: {
        if ("layout/fragment_info_collaborator1_0".equals(tag)) {
          return new FragmentInfoCollaborator1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_collaborator1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABELCONFIG: {
        if ("layout/fragment_label_config_0".equals(tag)) {
          return new FragmentLabelConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_label_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPRODUCTMANAGESHIPMENTS: {
        if ("layout/fragment_list_product_manage_shipments_0".equals(tag)) {
          return new FragmentListProductManageShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_product_manage_shipments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBRANCH: {
        if ("layout/fragment_login_branch_0".equals(tag)) {
          return new FragmentLoginBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEACCOUNT: {
        if ("layout/fragment_manage_account_0".equals(tag)) {
          return new FragmentManageAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGELISTACCOUNT: {
        if ("layout/fragment_manage_list_account_0".equals(tag)) {
          return new FragmentManageListAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_list_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMONEY: {
        if ("layout/fragment_manage_money_0".equals(tag)) {
          return new FragmentManageMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONREQUEST: {
        if ("layout/fragment_notification_request_0".equals(tag)) {
          return new FragmentNotificationRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLISTV2: {
        if ("layout/fragment_order_list_v2_0".equals(tag)) {
          return new FragmentOrderListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGELIST: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      // Id 50, the last case this helper holds. It is the highest value for which (id - 1) / 50
      // still selects this method.
      case  LAYOUT_FRAGMENTSEARCHPACKAGE: {
        if ("layout/fragment_search_package_0".equals(tag)) {
          return new FragmentSearchPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_package is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, either outside 1 to 50 or a constant
    // whose case was placed in the other helper. getDataBinder passes this null straight back to
    // its caller.
    return null;
  }

  /**
   * Same contract as the first helper, for ids 51 to 98. Each switch holds at most 50 cases, and
   * the boundary between the two methods must stay in step with the division in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, id 51. getDataBinder reaches it because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSESSIONLIST: {
        if ("layout/fragment_session_list_0".equals(tag)) {
          return new FragmentSessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_list is invalid. Received: " + tag);
      }
      // Tags for versioned layouts keep the version as part of the resource name, giving v3
      // followed by _0, and must be matched in full.
      case  LAYOUT_FRAGMENTSHOPINFOV3: {
        if ("layout/fragment_shop_info_v3_0".equals(tag)) {
          return new FragmentShopInfoV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_info_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPRULES: {
        if ("layout/fragment_shop_rules_0".equals(tag)) {
          return new FragmentShopRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVATMESSAGE: {
        if ("layout/fragment_vat_message_0".equals(tag)) {
          return new FragmentVatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVATPOLICY: {
        if ("layout/fragment_vat_policy_0".equals(tag)) {
          return new FragmentVatPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vat_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTINFO: {
        if ("layout/item_account_info_0".equals(tag)) {
          return new ItemAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTVIEW: {
        if ("layout/item_account_view_0".equals(tag)) {
          return new ItemAccountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONINFOSHOP: {
        if ("layout/item_action_info_shop_0".equals(tag)) {
          return new ItemActionInfoShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_info_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKACCOUNTSELECTION: {
        if ("layout/item_bank_account_selection_0".equals(tag)) {
          return new ItemBankAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILL: {
        if ("layout/item_bill_0".equals(tag)) {
          return new ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARD: {
        if ("layout/item_dashboard_0".equals(tag)) {
          return new ItemDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPRODUCT: {
        if ("layout/item_image_product_0".equals(tag)) {
          return new ItemImageProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_product is invalid. Received: " + tag);
      }
      // The constant names an item log order, but the case accepts only the tag spelled with the
      // prefixed resource name, and the exception below reports that same resource name.
      case  LAYOUT_ITEMLOGORDER: {
        if ("layout/ghtk_pro_item_log_order_0".equals(tag)) {
          return new ItemLogOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghtk_pro_item_log_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEACCOUNT: {
        if ("layout/item_manage_account_0".equals(tag)) {
          return new ItemManageAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONC2C: {
        if ("layout/item_notification_c2c_0".equals(tag)) {
          return new ItemNotificationC2cBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_c2c is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSION: {
        if ("layout/item_session_0".equals(tag)) {
          return new ItemSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPRULE: {
        if ("layout/item_shop_rule_0".equals(tag)) {
          return new ItemShopRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALTAGPRINT: {
        if ("layout/item_special_tag_print_0".equals(tag)) {
          return new ItemSpecialTagPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_tag_print is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELDEFAULTTYPE2: {
        // Here too the resource name ends in a digit, so the expected tag carries _2 and then _0;
        // a tag with only one of them fails.
        if ("layout/label_default_type_2_0".equals(tag)) {
          return new LabelDefaultType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_default_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBILLFRAGMENT: {
        if ("layout/list_bill_fragment_0".equals(tag)) {
          return new ListBillFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_bill_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNOTIFICATIONDIALOG: {
        if ("layout/list_notification_dialog_0".equals(tag)) {
          return new ListNotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_notification_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTORDERCODFASTPOPUP: {
        if ("layout/list_order_cod_fast_popup_0".equals(tag)) {
          return new ListOrderCodFastPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_cod_fast_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGERMONEYV2FRAGMENT: {
        if ("layout/manager_money_v2_fragment_0".equals(tag)) {
          return new ManagerMoneyV2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manager_money_v2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEEFFECTBUSINESSPOPUP: {
        if ("layout/note_effect_business_popup_0".equals(tag)) {
          return new NoteEffectBusinessPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_effect_business_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEEFFECTBUSINESSPOPUPV2: {
        if ("layout/note_effect_business_popup_v2_0".equals(tag)) {
          return new NoteEffectBusinessPopupV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_effect_business_popup_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCONTENTITEMLAYOUT: {
        if ("layout/notification_content_item_layout_0".equals(tag)) {
          return new NotificationContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCONTENTLAYOUT: {
        if ("layout/notification_content_layout_0".equals(tag)) {
          return new NotificationContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDETAILCASHIERFRAGMENT: {
        if ("layout/notification_detail_cashier_fragment_0".equals(tag)) {
          return new NotificationDetailCashierFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_cashier_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDETAILFRAGMENT: {
        if ("layout/notification_detail_fragment_0".equals(tag)) {
          return new NotificationDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFEEDBACKITEM: {
        if ("layout/notification_feedback_item_0".equals(tag)) {
          return new NotificationFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTCASHIERITEM: {
        if ("layout/notification_list_cashier_item_0".equals(tag)) {
          return new NotificationListCashierItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_cashier_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTOPERATORITEM: {
        if ("layout/notification_list_operator_item_0".equals(tag)) {
          return new NotificationListOperatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_operator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPERATEFRAGMENT: {
        if ("layout/operate_fragment_0".equals(tag)) {
          return new OperateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operate_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONFIRMVAT: {
        if ("layout/popup_confirm_vat_0".equals(tag)) {
          return new PopupConfirmVatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm_vat is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKAGE: {
        if ("layout/row_package_0".equals(tag)) {
          return new RowPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_package is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTRATIOEXPECTPOPUP: {
        if ("layout/select_ratio_expect_popup_0".equals(tag)) {
          return new SelectRatioExpectPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_ratio_expect_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTIMEFILTERITEM: {
        if ("layout/select_time_filter_item_0".equals(tag)) {
          return new SelectTimeFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_time_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONMANAGESHIPMENTITEM: {
        if ("layout/session_manage_shipment_item_0".equals(tag)) {
          return new SessionManageShipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_manage_shipment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTEFFECTBUSINESSFRAGMENT: {
        if ("layout/sort_effect_business_fragment_0".equals(tag)) {
          return new SortEffectBusinessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_effect_business_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDOPERATE: {
        if ("layout/view_dashboard_operate_0".equals(tag)) {
          return new ViewDashboardOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPACKAGEFILTER: {
        if ("layout/view_search_package_filter_0".equals(tag)) {
          return new ViewSearchPackageFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_package_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPACKAGERESULT: {
        if ("layout/view_search_package_result_0".equals(tag)) {
          return new ViewSearchPackageResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_package_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHPACKAGESELECTED: {
        if ("layout/view_search_package_selected_0".equals(tag)) {
          return new ViewSearchPackageSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_package_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDREPORT: {
        if ("layout/view_send_report_0".equals(tag)) {
          return new ViewSendReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_report is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSEDWALLETOFFICIALACCOUNT: {
        if ("layout/view_used_wallet_official_account_0".equals(tag)) {
          return new ViewUsedWalletOfficialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_used_wallet_official_account is invalid. Received: " + tag);
      }
      // Id 98, the last case in either helper; no constant is numbered above it.
      case  LAYOUT_VIEWWITHDRAWTOOFFICIALACCOUNT: {
        if ("layout/view_withdraw_to_official_account_0".equals(tag)) {
          return new ViewWithdrawToOfficialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_withdraw_to_official_account is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first helper: only an id without a case in this switch gets here.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It converts the resource id to the internal
   * id, requires a tag on the root view, and dispatches to the helper for that id's block of 50.
   * It returns null for a resource id this module does not register. It throws RuntimeException
   * when a known layout's root has no tag, and the helpers throw IllegalArgumentException when the
   * tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, for instance one inflated from a layout not
    // listed in the static block, and the check below then goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid internal ids run from 1 to 98, all positive, so this test separates known layouts from
    // the 0 returned on a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from an unregistered layout
      // gets null rather than an exception.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail the helper's equals test. Checking here
      // gives the missing-tag case its own message instead of the "tag is invalid" message naming
      // a specific layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 across the helper methods.
      int v = (localizedLayoutId - 1) / 50;
      // Integer division groups the ids. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1 and id 98 gives 97 / 50 = 1. Any other value of v matches no case and
      // falls through to return null.
      switch(v) {
        case 0: {
          // The helper receives the internal id, not layoutId, because its cases are the small
          // constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 98 arrive here with the tag already known to be non-null.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a block number with no case. Any result from a
    // helper, null included, is returned from inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for unknown resource ids. For a known id it only checks that the first view carries a tag,
   * throwing if not, and then also returns null. No binding object is produced through this
   * overload for any layout in the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views is tested for null before its length is read, so a null array returns null instead of
    // throwing NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so the same 98 layouts count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on later elements are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag raises the same RuntimeException message as the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids once the tag check passes.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root-view tag such as layout/item_bill_0 to the R.layout id
   * registered for it. It returns 0 for a null or unknown tag, so callers can test for 0 as "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from the map. HashMap.get(null) would also return null
    // here, because no null key is ever stored, so the outcome is the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the 98-entry map is
    // built on the first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 30 are known; any other
   * id, negative ones included, returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Same holder pattern as getLayoutId: the 31-entry table is built on the first call to this
    // method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // An unknown id's null is passed through unchanged; no default name is substituted.
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, whose layouts and variables this class does not
   * register. Each call builds a fresh list holding fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 matches the 23 adds below, so the backing array never grows while the
    // list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The androidx base adapters mapper comes first; the list keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.example.gchat.DataBinderMapperImpl());
    result.add(new com.bradenex.collaborator.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.configservice.DataBinderMapperImpl());
    result.add(new com.bradenex.ghtk1001.DataBinderMapperImpl());
    result.add(new com.bradenex.glogin.DataBinderMapperImpl());
    result.add(new com.bradenex.ktxlibrary.DataBinderMapperImpl());
    result.add(new com.bradenex.orderprocess.DataBinderMapperImpl());
    result.add(new com.bradenex.product.DataBinderMapperImpl());
    result.add(new com.bradenex.sendrequireorder.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shoplogs.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.shopwallet.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    result.add(new vn.bradenex.epay.DataBinderMapperImpl());
    result.add(new vn.bradenex.sotp.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList. Changes to it affect only that copy, since the next
    // call builds a new one.
    return result;
  }

  /**
   * Holds the binding-variable names by numeric id for convertBrIdToString. As a nested static
   * class, it is initialised only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 31 equals the number of puts, ids 0 through 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 carries the name _all, placed ahead of the alphabetical run of variable names that
      // begins at 1.
      sKeys.put(0, "_all");
      // From 1 to 30 the ids follow the names in character-code order: adapter is 1, attachment 2,
      // avatarUrl 3, and so on up to vm at 30.
      sKeys.put(1, "adapter");
      sKeys.put(2, "attachment");
      sKeys.put(3, "avatarUrl");
      sKeys.put(4, "birthday");
      sKeys.put(5, "buyerAdapter");
      sKeys.put(6, "cardBackUrl");
      sKeys.put(7, "cardFrontUrl");
      sKeys.put(8, "cardNumber");
      sKeys.put(9, "conversation");
      sKeys.put(10, "dialog");
      sKeys.put(11, "email");
      sKeys.put(12, "errorBank");
      sKeys.put(13, "friend");
      sKeys.put(14, "index");
      // isBottom, isMobile and isTop sort before item because s comes before t, which is why item
      // gets 18 after the three flags.
      sKeys.put(15, "isBottom");
      sKeys.put(16, "isMobile");
      sKeys.put(17, "isTop");
      sKeys.put(18, "item");
      sKeys.put(19, "model");
      sKeys.put(20, "name");
      sKeys.put(21, "navigator");
      sKeys.put(22, "receiver");
      sKeys.put(23, "requestItem");
      sKeys.put(24, "scrollListener");
      sKeys.put(25, "showVerify");
      sKeys.put(26, "url");
      sKeys.put(27, "view");
      // viewModel and viewmodel are separate entries, 28 and 29, because the names differ in case
      // and uppercase M sorts before lowercase m. A lookup of 29 yields the all-lowercase form.
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
      // 30 is the highest id, so convertBrIdToString(31) returns null.
      sKeys.put(30, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map for getLayoutId and, like InnerBrLookup, is initialised on
   * first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 98 up to a table of 128, with a resize threshold of 96 at the
     * default load factor of 0.75. The 97th of the 98 puts therefore triggers one resize during
     * initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key is the exact tag string the helper for that layout accepts, so getLayoutId(tag)
      // and the tag check in getDataBinder agree. For example, layout/item_bill_0 maps to
      // R.layout.item_bill here and is the only tag the LAYOUT_ITEMBILL case accepts.
      sKeys.put("layout/account_shop_info_v2_item_0", R.layout.account_shop_info_v2_item);
      sKeys.put("layout/activity_main_v2_0", R.layout.activity_main_v2);
      sKeys.put("layout/choose_bank_item_0", R.layout.choose_bank_item);
      sKeys.put("layout/choose_bank_item_v2_0", R.layout.choose_bank_item_v2);
      sKeys.put("layout/confirm_print_order_fragment_0", R.layout.confirm_print_order_fragment);
      sKeys.put("layout/detail_manage_shipments_item_0", R.layout.detail_manage_shipments_item);
      sKeys.put("layout/dialog_select_audit_bank_0", R.layout.dialog_select_audit_bank);
      sKeys.put("layout/dialog_warning_remove_app_pro_0", R.layout.dialog_warning_remove_app_pro);
      sKeys.put("layout/edit_bank_fragment_v2_0", R.layout.edit_bank_fragment_v2);
      sKeys.put("layout/edit_infor_service_fragment_0", R.layout.edit_infor_service_fragment);
      sKeys.put("layout/effect_business_fragment_0", R.layout.effect_business_fragment);
      sKeys.put("layout/fragment_active_wallet_branch_0", R.layout.fragment_active_wallet_branch);
      sKeys.put("layout/fragment_all_notifi_0", R.layout.fragment_all_notifi);
      sKeys.put("layout/fragment_bank_info_config_0", R.layout.fragment_bank_info_config);
      sKeys.put("layout/fragment_confirm_account_0", R.layout.fragment_confirm_account);
      sKeys.put("layout/fragment_confirm_common_dialog_0", R.layout.fragment_confirm_common_dialog);
      sKeys.put("layout/fragment_confirm_login_0", R.layout.fragment_confirm_login);
      sKeys.put("layout/fragment_confirm_otp_0", R.layout.fragment_confirm_otp);
      sKeys.put("layout/fragment_create_new_shop_rule_0", R.layout.fragment_create_new_shop_rule);
      sKeys.put("layout/fragment_delivery_session_0", R.layout.fragment_delivery_session);
      sKeys.put("layout/fragment_detail_manage_shipment_0", R.layout.fragment_detail_manage_shipment);
      sKeys.put("layout/fragment_dialog_add_new_staff_0", R.layout.fragment_dialog_add_new_staff);
      sKeys.put("layout/fragment_dialog_change_staff_password_0", R.layout.fragment_dialog_change_staff_password);
      sKeys.put("layout/fragment_dialog_confirm_remove_staff_0", R.layout.fragment_dialog_confirm_remove_staff);
      sKeys.put("layout/fragment_dialog_download_b2c_app_0", R.layout.fragment_dialog_download_b2c_app);
      sKeys.put("layout/fragment_dialog_edit_shop_base_info_0", R.layout.fragment_dialog_edit_shop_base_info);
      sKeys.put("layout/fragment_dialog_edit_shop_config_printer_0", R.layout.fragment_dialog_edit_shop_config_printer);
      sKeys.put("layout/fragment_dialog_handle_packages_selected_0", R.layout.fragment_dialog_handle_packages_selected);
      sKeys.put("layout/fragment_dialog_list_account_0", R.layout.fragment_dialog_list_account);
      sKeys.put("layout/fragment_dialog_manage_staff_options_0", R.layout.fragment_dialog_manage_staff_options);
      sKeys.put("layout/fragment_dialog_operator_0", R.layout.fragment_dialog_operator);
      sKeys.put("layout/fragment_dialog_select_address_0", R.layout.fragment_dialog_select_address);
      sKeys.put("layout/fragment_dialog_select_more_note_0", R.layout.fragment_dialog_select_more_note);
      sKeys.put("layout/fragment_dialog_select_repository_pick_0", R.layout.fragment_dialog_select_repository_pick);
      sKeys.put("layout/fragment_dialog_warning_update_app_0", R.layout.fragment_dialog_warning_update_app);
      sKeys.put("layout/fragment_edit_staff_0", R.layout.fragment_edit_staff);
      sKeys.put("layout/fragment_filter_order_dialog_0", R.layout.fragment_filter_order_dialog);
      sKeys.put("layout/fragment_important_notifi_0", R.layout.fragment_important_notifi);
      sKeys.put("layout/fragment_info_collaborator_0", R.layout.fragment_info_collaborator);
      // The digit of the second collaborator resource sits before _0 in this key, matching the
      // string the id 40 case compares against.
      sKeys.put("layout/fragment_info_collaborator1_0", R.layout.fragment_info_collaborator1);
      sKeys.put("layout/fragment_label_config_0", R.layout.fragment_label_config);
      sKeys.put("layout/fragment_list_product_manage_shipments_0", R.layout.fragment_list_product_manage_shipments);
      sKeys.put("layout/fragment_login_branch_0", R.layout.fragment_login_branch);
      sKeys.put("layout/fragment_manage_account_0", R.layout.fragment_manage_account);
      sKeys.put("layout/fragment_manage_list_account_0", R.layout.fragment_manage_list_account);
      sKeys.put("layout/fragment_manage_money_0", R.layout.fragment_manage_money);
      sKeys.put("layout/fragment_notification_request_0", R.layout.fragment_notification_request);
      sKeys.put("layout/fragment_order_list_v2_0", R.layout.fragment_order_list_v2);
      sKeys.put("layout/fragment_package_list_0", R.layout.fragment_package_list);
      sKeys.put("layout/fragment_search_package_0", R.layout.fragment_search_package);
      sKeys.put("layout/fragment_session_list_0", R.layout.fragment_session_list);
      sKeys.put("layout/fragment_shop_info_v3_0", R.layout.fragment_shop_info_v3);
      sKeys.put("layout/fragment_shop_rules_0", R.layout.fragment_shop_rules);
      sKeys.put("layout/fragment_vat_message_0", R.layout.fragment_vat_message);
      sKeys.put("layout/fragment_vat_policy_0", R.layout.fragment_vat_policy);
      sKeys.put("layout/item_account_info_0", R.layout.item_account_info);
      sKeys.put("layout/item_account_view_0", R.layout.item_account_view);
      sKeys.put("layout/item_action_info_shop_0", R.layout.item_action_info_shop);
      sKeys.put("layout/item_bank_account_selection_0", R.layout.item_bank_account_selection);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_dashboard_0", R.layout.item_dashboard);
      sKeys.put("layout/item_image_product_0", R.layout.item_image_product);
      // The prefixed resource is keyed by its own tag here too, so getLayoutId returns its id only
      // for the prefixed spelling.
      sKeys.put("layout/ghtk_pro_item_log_order_0", R.layout.ghtk_pro_item_log_order);
      sKeys.put("layout/item_manage_account_0", R.layout.item_manage_account);
      sKeys.put("layout/item_notification_c2c_0", R.layout.item_notification_c2c);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_shop_rule_0", R.layout.item_shop_rule);
      sKeys.put("layout/item_special_tag_print_0", R.layout.item_special_tag_print);
      sKeys.put("layout/label_default_type_2_0", R.layout.label_default_type_2);
      sKeys.put("layout/list_bill_fragment_0", R.layout.list_bill_fragment);
      sKeys.put("layout/list_notification_dialog_0", R.layout.list_notification_dialog);
      sKeys.put("layout/list_order_cod_fast_popup_0", R.layout.list_order_cod_fast_popup);
      sKeys.put("layout/manager_money_v2_fragment_0", R.layout.manager_money_v2_fragment);
      sKeys.put("layout/note_effect_business_popup_0", R.layout.note_effect_business_popup);
      sKeys.put("layout/note_effect_business_popup_v2_0", R.layout.note_effect_business_popup_v2);
      sKeys.put("layout/notification_content_item_layout_0", R.layout.notification_content_item_layout);
      sKeys.put("layout/notification_content_layout_0", R.layout.notification_content_layout);
      sKeys.put("layout/notification_detail_cashier_fragment_0", R.layout.notification_detail_cashier_fragment);
      sKeys.put("layout/notification_detail_fragment_0", R.layout.notification_detail_fragment);
      sKeys.put("layout/notification_feedback_item_0", R.layout.notification_feedback_item);
      sKeys.put("layout/notification_list_cashier_item_0", R.layout.notification_list_cashier_item);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/notification_list_operator_item_0", R.layout.notification_list_operator_item);
      sKeys.put("layout/operate_fragment_0", R.layout.operate_fragment);
      sKeys.put("layout/popup_confirm_vat_0", R.layout.popup_confirm_vat);
      sKeys.put("layout/row_package_0", R.layout.row_package);
      sKeys.put("layout/select_ratio_expect_popup_0", R.layout.select_ratio_expect_popup);
      sKeys.put("layout/select_time_filter_item_0", R.layout.select_time_filter_item);
      sKeys.put("layout/session_manage_shipment_item_0", R.layout.session_manage_shipment_item);
      sKeys.put("layout/sort_effect_business_fragment_0", R.layout.sort_effect_business_fragment);
      sKeys.put("layout/view_dashboard_operate_0", R.layout.view_dashboard_operate);
      sKeys.put("layout/view_search_package_filter_0", R.layout.view_search_package_filter);
      sKeys.put("layout/view_search_package_result_0", R.layout.view_search_package_result);
      sKeys.put("layout/view_search_package_selected_0", R.layout.view_search_package_selected);
      sKeys.put("layout/view_send_report_0", R.layout.view_send_report);
      sKeys.put("layout/view_used_wallet_official_account_0", R.layout.view_used_wallet_official_account);
      // Last of the 98 entries. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but missing here
      // would still bind through getDataBinder, while getLayoutId returned 0 for its tag.
      sKeys.put("layout/view_withdraw_to_official_account_0", R.layout.view_withdraw_to_official_account);
    }
  }
}
