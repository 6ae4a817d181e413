/*
 * Maps this module's layout resource ids to data-binding classes and builds the binding for an
 * inflated root view whose tag names that layout. getDataBinder turns a resource id into a local
 * number from 1 to 142 through INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It
 * then passes the number to one of three switch methods by block of 50, whose matching case checks
 * the exact tag and calls a binding constructor. getLayoutId and convertBrIdToString serve reverse
 * lookups from two holder classes built on first use, and collectDependencies returns mappers of
 * six other modules. All tables are static.
 */
package vn.bradenex.epay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.bradenex.epay.databinding.ActiveWalletLinkWebviewDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.DatepickerDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.DialogAdvancePaymentCompleteBindingImpl;
import vn.bradenex.epay.databinding.DialogAutoPaymentBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentBankSearchBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentBillPhoneChargeBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentCardSuccessBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentDataSuccessBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentDatePickerHistoryBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentDetailTransactionsBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentFinanceTransactionDetailBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentHistoryTransactionBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentTransactionDetailBindingImpl;
import vn.bradenex.epay.databinding.DialogFragmentWalletTransactionBindingImpl;
import vn.bradenex.epay.databinding.DialogPaymentSuccessBindingImpl;
import vn.bradenex.epay.databinding.DialogPaymentVoucherSuccessBindingImpl;
import vn.bradenex.epay.databinding.EpayMainActivityBindingImpl;
import vn.bradenex.epay.databinding.FeeInsuranceAccidentDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.FeeInsuranceHospitalDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.FragmentAccidentInsuranceBindingImpl;
import vn.bradenex.epay.databinding.FragmentActiveWalletBindingImpl;
import vn.bradenex.epay.databinding.FragmentAdvanceMoneyBindingImpl;
import vn.bradenex.epay.databinding.FragmentAdvancePaymentBindingImpl;
import vn.bradenex.epay.databinding.FragmentBillInfoBindingImpl;
import vn.bradenex.epay.databinding.FragmentBuyCardSuccessBindingImpl;
import vn.bradenex.epay.databinding.FragmentCarInsuranceBindingImpl;
import vn.bradenex.epay.databinding.FragmentChargeMoneyBindingImpl;
import vn.bradenex.epay.databinding.FragmentConfigAutopaymentBindingImpl;
import vn.bradenex.epay.databinding.FragmentContactListBindingImpl;
import vn.bradenex.epay.databinding.FragmentCopperPackgeFeeAccidentBindingImpl;
import vn.bradenex.epay.databinding.FragmentCopperPackgeFeeHospitalBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailBillHistoryBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailBuyCardBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailPaymentOrderBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailTransactionExtensionBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailTransactionMoneyBindingImpl;
import vn.bradenex.epay.databinding.FragmentDetailTransactionTicketCarBindingImpl;
import vn.bradenex.epay.databinding.FragmentDialogNotifyChargeBindingImpl;
import vn.bradenex.epay.databinding.FragmentDialogPickDateBindingImpl;
import vn.bradenex.epay.databinding.FragmentElectricBillBindingImpl;
import vn.bradenex.epay.databinding.FragmentElectricBillDetailBindingImpl;
import vn.bradenex.epay.databinding.FragmentExtensionWBindingImpl;
import vn.bradenex.epay.databinding.FragmentFileWebviewBindingImpl;
import vn.bradenex.epay.databinding.FragmentGoldPackgeFeeAccidentBindingImpl;
import vn.bradenex.epay.databinding.FragmentGoldPackgeFeeHospitalBindingImpl;
import vn.bradenex.epay.databinding.FragmentHistoryTransactionBindingImpl;
import vn.bradenex.epay.databinding.FragmentHospitalInsuranceWalletBindingImpl;
import vn.bradenex.epay.databinding.FragmentInfoBuyTicketCarBindingImpl;
import vn.bradenex.epay.databinding.FragmentInternetBillBindingImpl;
import vn.bradenex.epay.databinding.FragmentMotorcycleInsuranceBindingImpl;
import vn.bradenex.epay.databinding.FragmentPaymentPayooSuccessBindingImpl;
import vn.bradenex.epay.databinding.FragmentPaymentSuccessBindingImpl;
import vn.bradenex.epay.databinding.FragmentPreviewContentBindingImpl;
import vn.bradenex.epay.databinding.FragmentRechargeBindingImpl;
import vn.bradenex.epay.databinding.FragmentSilverPackgeFeeAccidentBindingImpl;
import vn.bradenex.epay.databinding.FragmentSilverPackgeFeeHospitalBindingImpl;
import vn.bradenex.epay.databinding.FragmentSwitchMoneyBindingImpl;
import vn.bradenex.epay.databinding.FragmentSwitchMoneyUserBindingImpl;
import vn.bradenex.epay.databinding.FragmentTelecomCardServiceBindingImpl;
import vn.bradenex.epay.databinding.FragmentTelecomDataBindingImpl;
import vn.bradenex.epay.databinding.FragmentTransactionBindingImpl;
import vn.bradenex.epay.databinding.FragmentTransactionPackagesBindingImpl;
import vn.bradenex.epay.databinding.FragmentTvBillBindingImpl;
import vn.bradenex.epay.databinding.FragmentVehicleInsuranceBindingImpl;
import vn.bradenex.epay.databinding.FragmentVoucherBindingImpl;
import vn.bradenex.epay.databinding.FragmentWalletBindingImpl;
import vn.bradenex.epay.databinding.FragmentWaterBillBindingImpl;
import vn.bradenex.epay.databinding.FragmentWaterBillDetailBindingImpl;
import vn.bradenex.epay.databinding.FragmentWebviewBuyTicketCarBindingImpl;
import vn.bradenex.epay.databinding.FragmentWithdrawMoneyBindingImpl;
import vn.bradenex.epay.databinding.ItemAdvanceInfoCompleteBindingImpl;
import vn.bradenex.epay.databinding.ItemAdvancePaymentBindingImpl;
import vn.bradenex.epay.databinding.ItemBankChargeBindingImpl;
import vn.bradenex.epay.databinding.ItemBankDepositImageViewBindingImpl;
import vn.bradenex.epay.databinding.ItemBankInfoBindingImpl;
import vn.bradenex.epay.databinding.ItemBankLinkedBindingImpl;
import vn.bradenex.epay.databinding.ItemBillDetailBindingImpl;
import vn.bradenex.epay.databinding.ItemBillInfoBindingImpl;
import vn.bradenex.epay.databinding.ItemBillPhoneChargeBindingImpl;
import vn.bradenex.epay.databinding.ItemBillingDetailBindingImpl;
import vn.bradenex.epay.databinding.ItemCardBindingImpl;
import vn.bradenex.epay.databinding.ItemCardMobileBindingImpl;
import vn.bradenex.epay.databinding.ItemCardPaySuccessBindingImpl;
import vn.bradenex.epay.databinding.ItemCardQuantityBindingImpl;
import vn.bradenex.epay.databinding.ItemCardTransactionBindingImpl;
import vn.bradenex.epay.databinding.ItemContactBindingImpl;
import vn.bradenex.epay.databinding.ItemDetailBuyCardBindingImpl;
import vn.bradenex.epay.databinding.ItemFooterBankBindingImpl;
import vn.bradenex.epay.databinding.ItemGroupDataBindingImpl;
import vn.bradenex.epay.databinding.ItemHeaderBankBindingImpl;
import vn.bradenex.epay.databinding.ItemInforBillPayBindingImpl;
import vn.bradenex.epay.databinding.ItemInsuranceCarPurposeBindingImpl;
import vn.bradenex.epay.databinding.ItemInsuranceCarVehicleBindingImpl;
import vn.bradenex.epay.databinding.ItemInsuranceCarVehicleTypeBindingImpl;
import vn.bradenex.epay.databinding.ItemInsurancePeriodBindingImpl;
import vn.bradenex.epay.databinding.ItemInternetProviderSelectorBindingImpl;
import vn.bradenex.epay.databinding.ItemProviderLargeBindingImpl;
import vn.bradenex.epay.databinding.ItemProviderWalletBindingImpl;
import vn.bradenex.epay.databinding.ItemSelectBankBindingImpl;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBindingImpl;
import vn.bradenex.epay.databinding.ItemSelectExtensionProviderBindingImpl;
import vn.bradenex.epay.databinding.ItemSelectMobileNetworkSpinnerBindingImpl;
import vn.bradenex.epay.databinding.ItemSelectProviderBillBindingImpl;
import vn.bradenex.epay.databinding.ItemTransactionHistoryBindingImpl;
import vn.bradenex.epay.databinding.ItemTvBillPlanDetailBindingImpl;
import vn.bradenex.epay.databinding.ItemTvProviderSelectorBindingImpl;
import vn.bradenex.epay.databinding.ItemVirtualAccountBindingImpl;
import vn.bradenex.epay.databinding.ItemVoucherBindingImpl;
import vn.bradenex.epay.databinding.ItemWalletCategotyBindingImpl;
import vn.bradenex.epay.databinding.LayoutActionTransactionDirectBindingImpl;
import vn.bradenex.epay.databinding.LayoutAdvancePackageItemBindingImpl;
import vn.bradenex.epay.databinding.LayoutBalanceBindingImpl;
import vn.bradenex.epay.databinding.LayoutBottomTransactionBindingImpl;
import vn.bradenex.epay.databinding.LayoutDetailTransactionTicketCarBindingImpl;
import vn.bradenex.epay.databinding.LayoutInputMoneyBindingImpl;
import vn.bradenex.epay.databinding.LayoutKycBindingImpl;
import vn.bradenex.epay.databinding.LayoutLinkBankingBindingImpl;
import vn.bradenex.epay.databinding.LayoutSelectContactsBindingImpl;
import vn.bradenex.epay.databinding.LayoutServiceBindingImpl;
import vn.bradenex.epay.databinding.LayoutTimeBuyTicketCarBindingImpl;
import vn.bradenex.epay.databinding.LayoutTimeDetailTicketCarBindingImpl;
import vn.bradenex.epay.databinding.LayoutTransactionPackagesItemBindingImpl;
import vn.bradenex.epay.databinding.LayoutTypeChargeBindingImpl;
import vn.bradenex.epay.databinding.LayoutTypeWalletBindingImpl;
import vn.bradenex.epay.databinding.LayoutTypeWalletDriverBindingImpl;
import vn.bradenex.epay.databinding.ListRowContactPickItemBindingImpl;
import vn.bradenex.epay.databinding.MobileCardDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.MobileDataDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.MobileUtilitiesFragmentBindingImpl;
import vn.bradenex.epay.databinding.PopupInsuranceCarPurposeSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupInsuranceCarVehicleSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupInsuranceCarVehicleTypeSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupInsurancePeriodSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupInternetProviderSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupTvProviderSelectorBindingImpl;
import vn.bradenex.epay.databinding.PopupWindowListTypeTicketEpayBindingImpl;
import vn.bradenex.epay.databinding.PoupExtensionTypeBindingImpl;
import vn.bradenex.epay.databinding.PoupProviderBindingImpl;
import vn.bradenex.epay.databinding.PoupTransactionBindingImpl;
import vn.bradenex.epay.databinding.SupportInsuranceAccidentDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.SupportInsuranceHospitalDialogFragmentBindingImpl;
import vn.bradenex.epay.databinding.SwitchLayoutViewBindingImpl;

/**
 * Keeps no instance state, so every instance answers the same way. Four structures describe the
 * same 142 layouts and have to agree: the LAYOUT_ constants, the puts into
 * INTERNAL_LAYOUT_ID_LOOKUP, the case labels of the three internalGetViewDataBinding methods, and
 * the keys of InnerLayoutIdLookup. A layout that is put into the sparse array but has no case
 * returns null from getDataBinder. A layout that has a case but no put is never reached, because
 * its resource id looks up as 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 142 with no gaps, in the byte order of the layout names. Zero is
   * never assigned, and that matters: SparseIntArray.get answers 0 for a key it never stored, and
   * getDataBinder reads 0 as a layout this mapper does not handle. Number 1 lands in block (1 - 1)
   * / 50 = 0.
   */
  private static final int LAYOUT_ACTIVEWALLETLINKWEBVIEWDIALOGFRAGMENT = 1;

  private static final int LAYOUT_DATEPICKERDIALOGFRAGMENT = 2;

  private static final int LAYOUT_DIALOGADVANCEPAYMENTCOMPLETE = 3;

  private static final int LAYOUT_DIALOGAUTOPAYMENT = 4;

  private static final int LAYOUT_DIALOGFRAGMENTBANKSEARCH = 5;

  private static final int LAYOUT_DIALOGFRAGMENTBILLPHONECHARGE = 6;

  private static final int LAYOUT_DIALOGFRAGMENTCARDSUCCESS = 7;

  private static final int LAYOUT_DIALOGFRAGMENTDATASUCCESS = 8;

  private static final int LAYOUT_DIALOGFRAGMENTDATEPICKERHISTORY = 9;

  private static final int LAYOUT_DIALOGFRAGMENTDETAILTRANSACTIONS = 10;

  private static final int LAYOUT_DIALOGFRAGMENTFINANCETRANSACTIONDETAIL = 11;

  private static final int LAYOUT_DIALOGFRAGMENTHISTORYTRANSACTION = 12;

  private static final int LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL = 13;

  private static final int LAYOUT_DIALOGFRAGMENTWALLETTRANSACTION = 14;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 15;

  private static final int LAYOUT_DIALOGPAYMENTVOUCHERSUCCESS = 16;

  private static final int LAYOUT_EPAYMAINACTIVITY = 17;

  private static final int LAYOUT_FEEINSURANCEACCIDENTDIALOGFRAGMENT = 18;

  private static final int LAYOUT_FEEINSURANCEHOSPITALDIALOGFRAGMENT = 19;

  /**
   * Number 20 opens the 'fragment_' names, which continue to 70. That run crosses the first block
   * boundary, so numbers 20 to 50 are served by internalGetViewDataBinding0 and 51 to 70 by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTACCIDENTINSURANCE = 20;

  private static final int LAYOUT_FRAGMENTACTIVEWALLET = 21;

  private static final int LAYOUT_FRAGMENTADVANCEMONEY = 22;

  private static final int LAYOUT_FRAGMENTADVANCEPAYMENT = 23;

  private static final int LAYOUT_FRAGMENTBILLINFO = 24;

  private static final int LAYOUT_FRAGMENTBUYCARDSUCCESS = 25;

  private static final int LAYOUT_FRAGMENTCARINSURANCE = 26;

  private static final int LAYOUT_FRAGMENTCHARGEMONEY = 27;

  private static final int LAYOUT_FRAGMENTCONFIGAUTOPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 29;

  /**
   * Numbers 30 and 31 form an accident/hospital pair whose layout names differ only in the last
   * word, as do 18/19, 44/45, 55/56 and 140/141. Each member of a pair is a separate layout with
   * its own constant, put, case and map key. The tag checks tell the two apart only by that final
   * word.
   */
  private static final int LAYOUT_FRAGMENTCOPPERPACKGEFEEACCIDENT = 30;

  private static final int LAYOUT_FRAGMENTCOPPERPACKGEFEEHOSPITAL = 31;

  private static final int LAYOUT_FRAGMENTDETAILBILLHISTORY = 32;

  private static final int LAYOUT_FRAGMENTDETAILBUYCARD = 33;

  private static final int LAYOUT_FRAGMENTDETAILPAYMENTORDER = 34;

  private static final int LAYOUT_FRAGMENTDETAILTRANSACTIONEXTENSION = 35;

  private static final int LAYOUT_FRAGMENTDETAILTRANSACTIONMONEY = 36;

  private static final int LAYOUT_FRAGMENTDETAILTRANSACTIONTICKETCAR = 37;

  private static final int LAYOUT_FRAGMENTDIALOGNOTIFYCHARGE = 38;

  private static final int LAYOUT_FRAGMENTDIALOGPICKDATE = 39;

  private static final int LAYOUT_FRAGMENTELECTRICBILL = 40;

  private static final int LAYOUT_FRAGMENTELECTRICBILLDETAIL = 41;

  private static final int LAYOUT_FRAGMENTEXTENSIONW = 42;

  private static final int LAYOUT_FRAGMENTFILEWEBVIEW = 43;

  private static final int LAYOUT_FRAGMENTGOLDPACKGEFEEACCIDENT = 44;

  private static final int LAYOUT_FRAGMENTGOLDPACKGEFEEHOSPITAL = 45;

  private static final int LAYOUT_FRAGMENTHISTORYTRANSACTION = 46;

  private static final int LAYOUT_FRAGMENTHOSPITALINSURANCEWALLET = 47;

  private static final int LAYOUT_FRAGMENTINFOBUYTICKETCAR = 48;

  private static final int LAYOUT_FRAGMENTINTERNETBILL = 49;

  /**
   * Last number of block 0: (50 - 1) / 50 = 0 with integer division, so its case belongs in
   * internalGetViewDataBinding0. If this layout's case were placed in another method,
   * getDataBinder would return null for it, because the method it routes to would have no label
   * for 50.
   */
  private static final int LAYOUT_FRAGMENTMOTORCYCLEINSURANCE = 50;

  /**
   * First number of block 1: (51 - 1) / 50 = 1. If a new layout is numbered into the middle of the
   * sequence, every number after it shifts by one. The layout then sitting at 51 came from 50, so
   * its case has to move from internalGetViewDataBinding0 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTPAYOOSUCCESS = 51;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 52;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENT = 53;

  private static final int LAYOUT_FRAGMENTRECHARGE = 54;

  private static final int LAYOUT_FRAGMENTSILVERPACKGEFEEACCIDENT = 55;

  private static final int LAYOUT_FRAGMENTSILVERPACKGEFEEHOSPITAL = 56;

  private static final int LAYOUT_FRAGMENTSWITCHMONEY = 57;

  private static final int LAYOUT_FRAGMENTSWITCHMONEYUSER = 58;

  private static final int LAYOUT_FRAGMENTTELECOMCARDSERVICE = 59;

  private static final int LAYOUT_FRAGMENTTELECOMDATA = 60;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 61;

  private static final int LAYOUT_FRAGMENTTRANSACTIONPACKAGES = 62;

  private static final int LAYOUT_FRAGMENTTVBILL = 63;

  private static final int LAYOUT_FRAGMENTVEHICLEINSURANCE = 64;

  private static final int LAYOUT_FRAGMENTVOUCHER = 65;

  private static final int LAYOUT_FRAGMENTWALLET = 66;

  private static final int LAYOUT_FRAGMENTWATERBILL = 67;

  private static final int LAYOUT_FRAGMENTWATERBILLDETAIL = 68;

  private static final int LAYOUT_FRAGMENTWEBVIEWBUYTICKETCAR = 69;

  private static final int LAYOUT_FRAGMENTWITHDRAWMONEY = 70;

  /**
   * Number 71 opens the 'item_' names, which run to 109. They span blocks 1 and 2, split between
   * 100 and 101.
   */
  private static final int LAYOUT_ITEMADVANCEINFOCOMPLETE = 71;

  private static final int LAYOUT_ITEMADVANCEPAYMENT = 72;

  private static final int LAYOUT_ITEMBANKCHARGE = 73;

  private static final int LAYOUT_ITEMBANKDEPOSITIMAGEVIEW = 74;

  private static final int LAYOUT_ITEMBANKINFO = 75;

  private static final int LAYOUT_ITEMBANKLINKED = 76;

  private static final int LAYOUT_ITEMBILLDETAIL = 77;

  private static final int LAYOUT_ITEMBILLINFO = 78;

  private static final int LAYOUT_ITEMBILLPHONECHARGE = 79;

  /**
   * Worked example of the ordering: item_bill_phone_charge gets 79 and item_billing_detail gets
   * 80. After the shared 'item_bill' the next characters are '_' and 'i', and '_' (95) sorts
   * before 'i' (105).
   */
  private static final int LAYOUT_ITEMBILLINGDETAIL = 80;

  private static final int LAYOUT_ITEMCARD = 81;

  private static final int LAYOUT_ITEMCARDMOBILE = 82;

  private static final int LAYOUT_ITEMCARDPAYSUCCESS = 83;

  private static final int LAYOUT_ITEMCARDQUANTITY = 84;

  private static final int LAYOUT_ITEMCARDTRANSACTION = 85;

  private static final int LAYOUT_ITEMCONTACT = 86;

  private static final int LAYOUT_ITEMDETAILBUYCARD = 87;

  private static final int LAYOUT_ITEMFOOTERBANK = 88;

  private static final int LAYOUT_ITEMGROUPDATA = 89;

  private static final int LAYOUT_ITEMHEADERBANK = 90;

  private static final int LAYOUT_ITEMINFORBILLPAY = 91;

  private static final int LAYOUT_ITEMINSURANCECARPURPOSE = 92;

  private static final int LAYOUT_ITEMINSURANCECARVEHICLE = 93;

  private static final int LAYOUT_ITEMINSURANCECARVEHICLETYPE = 94;

  private static final int LAYOUT_ITEMINSURANCEPERIOD = 95;

  private static final int LAYOUT_ITEMINTERNETPROVIDERSELECTOR = 96;

  private static final int LAYOUT_ITEMPROVIDERLARGE = 97;

  private static final int LAYOUT_ITEMPROVIDERWALLET = 98;

  private static final int LAYOUT_ITEMSELECTBANK = 99;

  /**
   * Last number of block 1: (100 - 1) / 50 = 99 / 50 = 1. Subtracting 1 before dividing is what
   * keeps 100 here; 100 / 50 alone would give 2.
   */
  private static final int LAYOUT_ITEMSELECTBANKSPINNER = 100;

  /**
   * First number of block 2: (101 - 1) / 50 = 2, so this layout's case is the first label in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSELECTEXTENSIONPROVIDER = 101;

  private static final int LAYOUT_ITEMSELECTMOBILENETWORKSPINNER = 102;

  private static final int LAYOUT_ITEMSELECTPROVIDERBILL = 103;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 104;

  private static final int LAYOUT_ITEMTVBILLPLANDETAIL = 105;

  private static final int LAYOUT_ITEMTVPROVIDERSELECTOR = 106;

  private static final int LAYOUT_ITEMVIRTUALACCOUNT = 107;

  private static final int LAYOUT_ITEMVOUCHER = 108;

  private static final int LAYOUT_ITEMWALLETCATEGOTY = 109;

  /**
   * Number 110 opens the 'layout_' names, which run to 125. They sort before 'list_' because 'a'
   * precedes 'i' as the second character.
   */
  private static final int LAYOUT_LAYOUTACTIONTRANSACTIONDIRECT = 110;

  private static final int LAYOUT_LAYOUTADVANCEPACKAGEITEM = 111;

  private static final int LAYOUT_LAYOUTBALANCE = 112;

  private static final int LAYOUT_LAYOUTBOTTOMTRANSACTION = 113;

  private static final int LAYOUT_LAYOUTDETAILTRANSACTIONTICKETCAR = 114;

  private static final int LAYOUT_LAYOUTINPUTMONEY = 115;

  /**
   * One of two layouts whose binding class is built from an array of root views. It has a case in
   * both getDataBinder paths: the single-view path wraps the view in a one-element array, and the
   * View[] overload passes the caller's array. The other 140 layouts have no case in the View[]
   * overload.
   */
  private static final int LAYOUT_LAYOUTKYC = 116;

  private static final int LAYOUT_LAYOUTLINKBANKING = 117;

  private static final int LAYOUT_LAYOUTSELECTCONTACTS = 118;

  private static final int LAYOUT_LAYOUTSERVICE = 119;

  private static final int LAYOUT_LAYOUTTIMEBUYTICKETCAR = 120;

  private static final int LAYOUT_LAYOUTTIMEDETAILTICKETCAR = 121;

  private static final int LAYOUT_LAYOUTTRANSACTIONPACKAGESITEM = 122;

  /**
   * The second array-based layout, handled like 116. (123 - 1) / 50 = 2 places its single-view
   * case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTYPECHARGE = 123;

  private static final int LAYOUT_LAYOUTTYPEWALLET = 124;

  private static final int LAYOUT_LAYOUTTYPEWALLETDRIVER = 125;

  /**
   * The only 'list_' name. It sits between the 'layout_' run that ends at 125 and the 'mobile_'
   * run that starts at 127.
   */
  private static final int LAYOUT_LISTROWCONTACTPICKITEM = 126;

  /**
   * Numbers 127 to 129 are the 'mobile_' names, all inside block 2.
   */
  private static final int LAYOUT_MOBILECARDDIALOGFRAGMENT = 127;

  private static final int LAYOUT_MOBILEDATADIALOGFRAGMENT = 128;

  private static final int LAYOUT_MOBILEUTILITIESFRAGMENT = 129;

  /**
   * Numbers 130 to 136 are the 'popup_' names. Numbers 137 to 139 are the 'poup' names, which sort
   * after them because their third characters are 'p' and 'u'.
   */
  private static final int LAYOUT_POPUPINSURANCECARPURPOSESELECTOR = 130;

  private static final int LAYOUT_POPUPINSURANCECARVEHICLESELECTOR = 131;

  private static final int LAYOUT_POPUPINSURANCECARVEHICLETYPESELECTOR = 132;

  private static final int LAYOUT_POPUPINSURANCEPERIODSELECTOR = 133;

  private static final int LAYOUT_POPUPINTERNETPROVIDERSELECTOR = 134;

  private static final int LAYOUT_POPUPTVPROVIDERSELECTOR = 135;

  private static final int LAYOUT_POPUPWINDOWLISTTYPETICKETEPAY = 136;

  private static final int LAYOUT_POUPEXTENSIONTYPE = 137;

  private static final int LAYOUT_POUPPROVIDER = 138;

  private static final int LAYOUT_POUPTRANSACTION = 139;

  /**
   * Numbers 140 and 141 are the last accident/hospital pair; their tags share everything but that
   * word.
   */
  private static final int LAYOUT_SUPPORTINSURANCEACCIDENTDIALOGFRAGMENT = 140;

  private static final int LAYOUT_SUPPORTINSURANCEHOSPITALDIALOGFRAGMENT = 141;

  /**
   * Highest number, and the size hint given to both lookup tables. (142 - 1) / 50 = 2, so block 2
   * ends here with 42 cases against 50 in each earlier block. Numbers up to 150 would still fall
   * in block 2. Number 151 would give (151 - 1) / 50 = 3, an index getDataBinder has no branch
   * for, so that layout would bind to null.
   */
  private static final int LAYOUT_SWITCHLAYOUTVIEW = 142;

  /**
   * Maps a resource id to its local number. The keys are R.layout values assigned outside this
   * class, so lookups go by key rather than by index; SparseIntArray keeps keys sorted and finds
   * them by binary search. An initial capacity of 142 lets the 142 puts below fill it without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Each put ties one R.layout id to its local number. Puts may come in any order, since the
    // array sorts keys on insert. A repeated key, however, would overwrite the earlier number and
    // leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_wallet_link_webview_dialog_fragment, LAYOUT_ACTIVEWALLETLINKWEBVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datepicker_dialog_fragment, LAYOUT_DATEPICKERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_payment_complete, LAYOUT_DIALOGADVANCEPAYMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_payment, LAYOUT_DIALOGAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bank_search, LAYOUT_DIALOGFRAGMENTBANKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bill_phone_charge, LAYOUT_DIALOGFRAGMENTBILLPHONECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_card_success, LAYOUT_DIALOGFRAGMENTCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_data_success, LAYOUT_DIALOGFRAGMENTDATASUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_date_picker_history, LAYOUT_DIALOGFRAGMENTDATEPICKERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_detail_transactions, LAYOUT_DIALOGFRAGMENTDETAILTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_finance_transaction_detail, LAYOUT_DIALOGFRAGMENTFINANCETRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_history_transaction, LAYOUT_DIALOGFRAGMENTHISTORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_transaction_detail, LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_wallet_transaction, LAYOUT_DIALOGFRAGMENTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, LAYOUT_DIALOGPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_voucher_success, LAYOUT_DIALOGPAYMENTVOUCHERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epay_main_activity, LAYOUT_EPAYMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_insurance_accident_dialog_fragment, LAYOUT_FEEINSURANCEACCIDENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_insurance_hospital_dialog_fragment, LAYOUT_FEEINSURANCEHOSPITALDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accident_insurance, LAYOUT_FRAGMENTACCIDENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_wallet, LAYOUT_FRAGMENTACTIVEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_money, LAYOUT_FRAGMENTADVANCEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_payment, LAYOUT_FRAGMENTADVANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_info, LAYOUT_FRAGMENTBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_card_success, LAYOUT_FRAGMENTBUYCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_insurance, LAYOUT_FRAGMENTCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_money, LAYOUT_FRAGMENTCHARGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_autopayment, LAYOUT_FRAGMENTCONFIGAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copper_packge_fee_accident, LAYOUT_FRAGMENTCOPPERPACKGEFEEACCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copper_packge_fee_hospital, LAYOUT_FRAGMENTCOPPERPACKGEFEEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_bill_history, LAYOUT_FRAGMENTDETAILBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_buy_card, LAYOUT_FRAGMENTDETAILBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_payment_order, LAYOUT_FRAGMENTDETAILPAYMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_transaction_extension, LAYOUT_FRAGMENTDETAILTRANSACTIONEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_transaction_money, LAYOUT_FRAGMENTDETAILTRANSACTIONMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_transaction_ticket_car, LAYOUT_FRAGMENTDETAILTRANSACTIONTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_notify_charge, LAYOUT_FRAGMENTDIALOGNOTIFYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pick_date, LAYOUT_FRAGMENTDIALOGPICKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_bill, LAYOUT_FRAGMENTELECTRICBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_bill_detail, LAYOUT_FRAGMENTELECTRICBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extension_w, LAYOUT_FRAGMENTEXTENSIONW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_webview, LAYOUT_FRAGMENTFILEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_packge_fee_accident, LAYOUT_FRAGMENTGOLDPACKGEFEEACCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_packge_fee_hospital, LAYOUT_FRAGMENTGOLDPACKGEFEEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_transaction, LAYOUT_FRAGMENTHISTORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_insurance_wallet, LAYOUT_FRAGMENTHOSPITALINSURANCEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_buy_ticket_car, LAYOUT_FRAGMENTINFOBUYTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_bill, LAYOUT_FRAGMENTINTERNETBILL);
    // Last put of block 0 (number 50). The layouts put from the start of the static block down to
    // here are exactly the ones whose cases sit in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_motorcycle_insurance, LAYOUT_FRAGMENTMOTORCYCLEINSURANCE);
    // Number 51 starts the puts whose cases live in internalGetViewDataBinding1, through number
    // 100 further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_payoo_success, LAYOUT_FRAGMENTPAYMENTPAYOOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_content, LAYOUT_FRAGMENTPREVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_packge_fee_accident, LAYOUT_FRAGMENTSILVERPACKGEFEEACCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_packge_fee_hospital, LAYOUT_FRAGMENTSILVERPACKGEFEEHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_money, LAYOUT_FRAGMENTSWITCHMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_money_user, LAYOUT_FRAGMENTSWITCHMONEYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telecom_card_service, LAYOUT_FRAGMENTTELECOMCARDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telecom_data, LAYOUT_FRAGMENTTELECOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_packages, LAYOUT_FRAGMENTTRANSACTIONPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_bill, LAYOUT_FRAGMENTTVBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_insurance, LAYOUT_FRAGMENTVEHICLEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_bill, LAYOUT_FRAGMENTWATERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_bill_detail, LAYOUT_FRAGMENTWATERBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_buy_ticket_car, LAYOUT_FRAGMENTWEBVIEWBUYTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_money, LAYOUT_FRAGMENTWITHDRAWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_info_complete, LAYOUT_ITEMADVANCEINFOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_payment, LAYOUT_ITEMADVANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_charge, LAYOUT_ITEMBANKCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_deposit_image_view, LAYOUT_ITEMBANKDEPOSITIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_info, LAYOUT_ITEMBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_linked, LAYOUT_ITEMBANKLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_info, LAYOUT_ITEMBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_phone_charge, LAYOUT_ITEMBILLPHONECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_detail, LAYOUT_ITEMBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_mobile, LAYOUT_ITEMCARDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_pay_success, LAYOUT_ITEMCARDPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_quantity, LAYOUT_ITEMCARDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_transaction, LAYOUT_ITEMCARDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_buy_card, LAYOUT_ITEMDETAILBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_bank, LAYOUT_ITEMFOOTERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_data, LAYOUT_ITEMGROUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_bank, LAYOUT_ITEMHEADERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infor_bill_pay, LAYOUT_ITEMINFORBILLPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_car_purpose, LAYOUT_ITEMINSURANCECARPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_car_vehicle, LAYOUT_ITEMINSURANCECARVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_car_vehicle_type, LAYOUT_ITEMINSURANCECARVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_period, LAYOUT_ITEMINSURANCEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internet_provider_selector, LAYOUT_ITEMINTERNETPROVIDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_large, LAYOUT_ITEMPROVIDERLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_wallet, LAYOUT_ITEMPROVIDERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank, LAYOUT_ITEMSELECTBANK);
    // Number 100, the end of block 1; its case is the last label in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank_spinner, LAYOUT_ITEMSELECTBANKSPINNER);
    // Number 101 starts block 2; from here to the end of the static block, every layout is handled
    // by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_extension_provider, LAYOUT_ITEMSELECTEXTENSIONPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_mobile_network_spinner, LAYOUT_ITEMSELECTMOBILENETWORKSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_provider_bill, LAYOUT_ITEMSELECTPROVIDERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_bill_plan_detail, LAYOUT_ITEMTVBILLPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_provider_selector, LAYOUT_ITEMTVPROVIDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_account, LAYOUT_ITEMVIRTUALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_categoty, LAYOUT_ITEMWALLETCATEGOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_transaction_direct, LAYOUT_LAYOUTACTIONTRANSACTIONDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advance_package_item, LAYOUT_LAYOUTADVANCEPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_balance, LAYOUT_LAYOUTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_transaction, LAYOUT_LAYOUTBOTTOMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_transaction_ticket_car, LAYOUT_LAYOUTDETAILTRANSACTIONTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_money, LAYOUT_LAYOUTINPUTMONEY);
    // Number 116 is put like any single-root layout. The lookup table does not record that its
    // binding takes an array; only the switch cases decide that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kyc, LAYOUT_LAYOUTKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link_banking, LAYOUT_LAYOUTLINKBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_contacts, LAYOUT_LAYOUTSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service, LAYOUT_LAYOUTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_buy_ticket_car, LAYOUT_LAYOUTTIMEBUYTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_detail_ticket_car, LAYOUT_LAYOUTTIMEDETAILTICKETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_packages_item, LAYOUT_LAYOUTTRANSACTIONPACKAGESITEM);
    // Number 123, the other array-based layout. As with 116, this one sparse array serves both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_charge, LAYOUT_LAYOUTTYPECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_wallet, LAYOUT_LAYOUTTYPEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_wallet_driver, LAYOUT_LAYOUTTYPEWALLETDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_contact_pick_item, LAYOUT_LISTROWCONTACTPICKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_card_dialog_fragment, LAYOUT_MOBILECARDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_data_dialog_fragment, LAYOUT_MOBILEDATADIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_utilities_fragment, LAYOUT_MOBILEUTILITIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_insurance_car_purpose_selector, LAYOUT_POPUPINSURANCECARPURPOSESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_insurance_car_vehicle_selector, LAYOUT_POPUPINSURANCECARVEHICLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_insurance_car_vehicle_type_selector, LAYOUT_POPUPINSURANCECARVEHICLETYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_insurance_period_selector, LAYOUT_POPUPINSURANCEPERIODSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_internet_provider_selector, LAYOUT_POPUPINTERNETPROVIDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tv_provider_selector, LAYOUT_POPUPTVPROVIDERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_list_type_ticket_epay, LAYOUT_POPUPWINDOWLISTTYPETICKETEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poup_extension_type, LAYOUT_POUPEXTENSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poup_provider, LAYOUT_POUPPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poup_transaction, LAYOUT_POUPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_insurance_accident_dialog_fragment, LAYOUT_SUPPORTINSURANCEACCIDENTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_insurance_hospital_dialog_fragment, LAYOUT_SUPPORTINSURANCEHOSPITALDIALOGFRAGMENT);
    // Final put, number 142. The 142 puts match the 142 constants and the 142 keys in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_layout_view, LAYOUT_SWITCHLAYOUTVIEW);
  }

  /**
   * Builds the binding for local numbers 1 to 50, the block getDataBinder picks when (n - 1) / 50
   * is 0. Each case accepts one exact tag string; any other tag makes it throw an
   * IllegalArgumentException naming the layout and the tag received. The tag is never null here,
   * because getDataBinder rejects a null tag first. The component and the view go straight to the
   * binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local number, so the labels are this class's own int constants rather than
    // resource ids.
    switch(localizedLayoutId) {
      // Number 1. This pattern is shared by the cases of all three switch methods. The string
      // literal is the receiver of equals, so a tag that is not a String, or a String with another
      // name or suffix, compares unequal and reaches the throw. Only 'layout/' plus this layout's
      // name plus '_0' passes.
      case  LAYOUT_ACTIVEWALLETLINKWEBVIEWDIALOGFRAGMENT: {
        if ("layout/active_wallet_link_webview_dialog_fragment_0".equals(tag)) {
          return new ActiveWalletLinkWebviewDialogFragmentBindingImpl(component, view);
        }
        // Each case ends in a return or a throw, so control never falls through into the next
        // label. The message adds the received tag by string concatenation, which prints its
        // toString value.
        throw new IllegalArgumentException("The tag for active_wallet_link_webview_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEPICKERDIALOGFRAGMENT: {
        if ("layout/datepicker_dialog_fragment_0".equals(tag)) {
          return new DatepickerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datepicker_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 3. Suppose layoutId resolves to 3 but the root view carries another layout's tag:
      // the check fails and the exception is thrown. The check therefore keeps a binding class
      // from being built for a view of a different layout.
      case  LAYOUT_DIALOGADVANCEPAYMENTCOMPLETE: {
        if ("layout/dialog_advance_payment_complete_0".equals(tag)) {
          return new DialogAdvancePaymentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advance_payment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOPAYMENT: {
        if ("layout/dialog_auto_payment_0".equals(tag)) {
          return new DialogAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTBANKSEARCH: {
        if ("layout/dialog_fragment_bank_search_0".equals(tag)) {
          return new DialogFragmentBankSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_bank_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTBILLPHONECHARGE: {
        if ("layout/dialog_fragment_bill_phone_charge_0".equals(tag)) {
          return new DialogFragmentBillPhoneChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_bill_phone_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCARDSUCCESS: {
        if ("layout/dialog_fragment_card_success_0".equals(tag)) {
          return new DialogFragmentCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDATASUCCESS: {
        if ("layout/dialog_fragment_data_success_0".equals(tag)) {
          return new DialogFragmentDataSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_data_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDATEPICKERHISTORY: {
        if ("layout/dialog_fragment_date_picker_history_0".equals(tag)) {
          return new DialogFragmentDatePickerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_date_picker_history is invalid. Received: " + tag);
      }
      // Number 10: (10 - 1) / 50 = 0. The cases appear in number order, but a Java switch matches
      // by value, so the order of the labels does not affect which case runs.
      case  LAYOUT_DIALOGFRAGMENTDETAILTRANSACTIONS: {
        if ("layout/dialog_fragment_detail_transactions_0".equals(tag)) {
          return new DialogFragmentDetailTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_detail_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFINANCETRANSACTIONDETAIL: {
        if ("layout/dialog_fragment_finance_transaction_detail_0".equals(tag)) {
          return new DialogFragmentFinanceTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_finance_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTHISTORYTRANSACTION: {
        if ("layout/dialog_fragment_history_transaction_0".equals(tag)) {
          return new DialogFragmentHistoryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_history_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTRANSACTIONDETAIL: {
        if ("layout/dialog_fragment_transaction_detail_0".equals(tag)) {
          return new DialogFragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWALLETTRANSACTION: {
        if ("layout/dialog_fragment_wallet_transaction_0".equals(tag)) {
          return new DialogFragmentWalletTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_wallet_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTSUCCESS: {
        if ("layout/dialog_payment_success_0".equals(tag)) {
          return new DialogPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTVOUCHERSUCCESS: {
        if ("layout/dialog_payment_voucher_success_0".equals(tag)) {
          return new DialogPaymentVoucherSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_voucher_success is invalid. Received: " + tag);
      }
      // Number 17. Only the '_0' tag form is listed, so a root view of this layout with any other
      // suffix is rejected like a foreign tag.
      case  LAYOUT_EPAYMAINACTIVITY: {
        if ("layout/epay_main_activity_0".equals(tag)) {
          return new EpayMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epay_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEINSURANCEACCIDENTDIALOGFRAGMENT: {
        if ("layout/fee_insurance_accident_dialog_fragment_0".equals(tag)) {
          return new FeeInsuranceAccidentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_insurance_accident_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEINSURANCEHOSPITALDIALOGFRAGMENT: {
        if ("layout/fee_insurance_hospital_dialog_fragment_0".equals(tag)) {
          return new FeeInsuranceHospitalDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_insurance_hospital_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 20, the first 'fragment_' case. Every case from here to 50 is a 'fragment_' layout,
      // and the run continues in internalGetViewDataBinding1 up to 70.
      case  LAYOUT_FRAGMENTACCIDENTINSURANCE: {
        if ("layout/fragment_accident_insurance_0".equals(tag)) {
          return new FragmentAccidentInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accident_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEWALLET: {
        if ("layout/fragment_active_wallet_0".equals(tag)) {
          return new FragmentActiveWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEMONEY: {
        if ("layout/fragment_advance_money_0".equals(tag)) {
          return new FragmentAdvanceMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCEPAYMENT: {
        if ("layout/fragment_advance_payment_0".equals(tag)) {
          return new FragmentAdvancePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINFO: {
        if ("layout/fragment_bill_info_0".equals(tag)) {
          return new FragmentBillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYCARDSUCCESS: {
        if ("layout/fragment_buy_card_success_0".equals(tag)) {
          return new FragmentBuyCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARINSURANCE: {
        if ("layout/fragment_car_insurance_0".equals(tag)) {
          return new FragmentCarInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGEMONEY: {
        if ("layout/fragment_charge_money_0".equals(tag)) {
          return new FragmentChargeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGAUTOPAYMENT: {
        if ("layout/fragment_config_autopayment_0".equals(tag)) {
          return new FragmentConfigAutopaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_autopayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      // Number 30, the accident half of the pair with 31. The two tags differ only in 'accident'
      // versus 'hospital', and equals compares the whole string, so a view of the other layout is
      // rejected here.
      case  LAYOUT_FRAGMENTCOPPERPACKGEFEEACCIDENT: {
        if ("layout/fragment_copper_packge_fee_accident_0".equals(tag)) {
          return new FragmentCopperPackgeFeeAccidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copper_packge_fee_accident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPPERPACKGEFEEHOSPITAL: {
        if ("layout/fragment_copper_packge_fee_hospital_0".equals(tag)) {
          return new FragmentCopperPackgeFeeHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copper_packge_fee_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBILLHISTORY: {
        if ("layout/fragment_detail_bill_history_0".equals(tag)) {
          return new FragmentDetailBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBUYCARD: {
        if ("layout/fragment_detail_buy_card_0".equals(tag)) {
          return new FragmentDetailBuyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_buy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILPAYMENTORDER: {
        if ("layout/fragment_detail_payment_order_0".equals(tag)) {
          return new FragmentDetailPaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_payment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILTRANSACTIONEXTENSION: {
        if ("layout/fragment_detail_transaction_extension_0".equals(tag)) {
          return new FragmentDetailTransactionExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_transaction_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILTRANSACTIONMONEY: {
        if ("layout/fragment_detail_transaction_money_0".equals(tag)) {
          return new FragmentDetailTransactionMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_transaction_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILTRANSACTIONTICKETCAR: {
        if ("layout/fragment_detail_transaction_ticket_car_0".equals(tag)) {
          return new FragmentDetailTransactionTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_transaction_ticket_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGNOTIFYCHARGE: {
        if ("layout/fragment_dialog_notify_charge_0".equals(tag)) {
          return new FragmentDialogNotifyChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_notify_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPICKDATE: {
        if ("layout/fragment_dialog_pick_date_0".equals(tag)) {
          return new FragmentDialogPickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pick_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICBILL: {
        if ("layout/fragment_electric_bill_0".equals(tag)) {
          return new FragmentElectricBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECTRICBILLDETAIL: {
        if ("layout/fragment_electric_bill_detail_0".equals(tag)) {
          return new FragmentElectricBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_bill_detail is invalid. Received: " + tag);
      }
      // Number 42. Constant names are the layout names with the underscores removed and the
      // letters upper-cased, so fragment_extension_w becomes LAYOUT_FRAGMENTEXTENSIONW; the tag
      // string keeps the underscores.
      case  LAYOUT_FRAGMENTEXTENSIONW: {
        if ("layout/fragment_extension_w_0".equals(tag)) {
          return new FragmentExtensionWBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension_w is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEWEBVIEW: {
        if ("layout/fragment_file_webview_0".equals(tag)) {
          return new FragmentFileWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDPACKGEFEEACCIDENT: {
        if ("layout/fragment_gold_packge_fee_accident_0".equals(tag)) {
          return new FragmentGoldPackgeFeeAccidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_packge_fee_accident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDPACKGEFEEHOSPITAL: {
        if ("layout/fragment_gold_packge_fee_hospital_0".equals(tag)) {
          return new FragmentGoldPackgeFeeHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_packge_fee_hospital is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYTRANSACTION: {
        if ("layout/fragment_history_transaction_0".equals(tag)) {
          return new FragmentHistoryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSPITALINSURANCEWALLET: {
        if ("layout/fragment_hospital_insurance_wallet_0".equals(tag)) {
          return new FragmentHospitalInsuranceWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hospital_insurance_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOBUYTICKETCAR: {
        if ("layout/fragment_info_buy_ticket_car_0".equals(tag)) {
          return new FragmentInfoBuyTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_buy_ticket_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETBILL: {
        if ("layout/fragment_internet_bill_0".equals(tag)) {
          return new FragmentInternetBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_bill is invalid. Received: " + tag);
      }
      // Number 50, the last case of block 0. getDataBinder sends number 51 to
      // internalGetViewDataBinding1, so a label for 51 added here would never be matched.
      case  LAYOUT_FRAGMENTMOTORCYCLEINSURANCE: {
        if ("layout/fragment_motorcycle_insurance_0".equals(tag)) {
          return new FragmentMotorcycleInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_motorcycle_insurance is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no label above. getDataBinder sends 1 to 50 here and all
    // 50 have labels, so with the current tables this return is hit only by a call with a number
    // outside that range.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 to 100. getDataBinder sends
   * a number here when (n - 1) / 50 is 1; for example, 75 gives 74 / 50 = 1. All 50 cases use the
   * same tag check and throw.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels here have to stay within 51 to 100. A label outside that range compiles, but
    // getDataBinder never routes that number here.
    switch(localizedLayoutId) {
      // Number 51, the first case of block 1, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPAYMENTPAYOOSUCCESS: {
        if ("layout/fragment_payment_payoo_success_0".equals(tag)) {
          return new FragmentPaymentPayooSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_payoo_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWCONTENT: {
        if ("layout/fragment_preview_content_0".equals(tag)) {
          return new FragmentPreviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSILVERPACKGEFEEACCIDENT: {
        if ("layout/fragment_silver_packge_fee_accident_0".equals(tag)) {
          return new FragmentSilverPackgeFeeAccidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_packge_fee_accident is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSILVERPACKGEFEEHOSPITAL: {
        if ("layout/fragment_silver_packge_fee_hospital_0".equals(tag)) {
          return new FragmentSilverPackgeFeeHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_packge_fee_hospital is invalid. Received: " + tag);
      }
      // Numbers 57 and 58. fragment_switch_money sorts first because it is a prefix of
      // fragment_switch_money_user, and the two tags differ only by '_user'. Exact equals keeps
      // either view from binding as the other.
      case  LAYOUT_FRAGMENTSWITCHMONEY: {
        if ("layout/fragment_switch_money_0".equals(tag)) {
          return new FragmentSwitchMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHMONEYUSER: {
        if ("layout/fragment_switch_money_user_0".equals(tag)) {
          return new FragmentSwitchMoneyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_money_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMCARDSERVICE: {
        if ("layout/fragment_telecom_card_service_0".equals(tag)) {
          return new FragmentTelecomCardServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_card_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMDATA: {
        if ("layout/fragment_telecom_data_0".equals(tag)) {
          return new FragmentTelecomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTION: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONPACKAGES: {
        if ("layout/fragment_transaction_packages_0".equals(tag)) {
          return new FragmentTransactionPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVBILL: {
        if ("layout/fragment_tv_bill_0".equals(tag)) {
          return new FragmentTvBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEINSURANCE: {
        if ("layout/fragment_vehicle_insurance_0".equals(tag)) {
          return new FragmentVehicleInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHER: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERBILL: {
        if ("layout/fragment_water_bill_0".equals(tag)) {
          return new FragmentWaterBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERBILLDETAIL: {
        if ("layout/fragment_water_bill_detail_0".equals(tag)) {
          return new FragmentWaterBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWBUYTICKETCAR: {
        if ("layout/fragment_webview_buy_ticket_car_0".equals(tag)) {
          return new FragmentWebviewBuyTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_buy_ticket_car is invalid. Received: " + tag);
      }
      // Number 70, the last 'fragment_' case; 71 begins the 'item_' cases.
      case  LAYOUT_FRAGMENTWITHDRAWMONEY: {
        if ("layout/fragment_withdraw_money_0".equals(tag)) {
          return new FragmentWithdrawMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_money is invalid. Received: " + tag);
      }
      // Number 71, the first 'item_' case. The 'item_' run continues into
      // internalGetViewDataBinding2 up to 109.
      case  LAYOUT_ITEMADVANCEINFOCOMPLETE: {
        if ("layout/item_advance_info_complete_0".equals(tag)) {
          return new ItemAdvanceInfoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_info_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVANCEPAYMENT: {
        if ("layout/item_advance_payment_0".equals(tag)) {
          return new ItemAdvancePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCHARGE: {
        if ("layout/item_bank_charge_0".equals(tag)) {
          return new ItemBankChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKDEPOSITIMAGEVIEW: {
        if ("layout/item_bank_deposit_image_view_0".equals(tag)) {
          return new ItemBankDepositImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_deposit_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKINFO: {
        if ("layout/item_bank_info_0".equals(tag)) {
          return new ItemBankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKLINKED: {
        if ("layout/item_bank_linked_0".equals(tag)) {
          return new ItemBankLinkedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_linked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAIL: {
        if ("layout/item_bill_detail_0".equals(tag)) {
          return new ItemBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLINFO: {
        if ("layout/item_bill_info_0".equals(tag)) {
          return new ItemBillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLPHONECHARGE: {
        if ("layout/item_bill_phone_charge_0".equals(tag)) {
          return new ItemBillPhoneChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_phone_charge is invalid. Received: " + tag);
      }
      // Number 80. It follows item_bill_phone_charge at 79 because, after the shared 'item_bill',
      // '_' sorts before 'i'.
      case  LAYOUT_ITEMBILLINGDETAIL: {
        if ("layout/item_billing_detail_0".equals(tag)) {
          return new ItemBillingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_detail is invalid. Received: " + tag);
      }
      // Number 81. The tag 'layout/item_card_0' is compared as a whole string, so it does not
      // match item_card_mobile or the other longer names that begin with 'item_card'.
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDMOBILE: {
        if ("layout/item_card_mobile_0".equals(tag)) {
          return new ItemCardMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPAYSUCCESS: {
        if ("layout/item_card_pay_success_0".equals(tag)) {
          return new ItemCardPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDQUANTITY: {
        if ("layout/item_card_quantity_0".equals(tag)) {
          return new ItemCardQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDTRANSACTION: {
        if ("layout/item_card_transaction_0".equals(tag)) {
          return new ItemCardTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBUYCARD: {
        if ("layout/item_detail_buy_card_0".equals(tag)) {
          return new ItemDetailBuyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_buy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERBANK: {
        if ("layout/item_footer_bank_0".equals(tag)) {
          return new ItemFooterBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPDATA: {
        if ("layout/item_group_data_0".equals(tag)) {
          return new ItemGroupDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERBANK: {
        if ("layout/item_header_bank_0".equals(tag)) {
          return new ItemHeaderBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORBILLPAY: {
        if ("layout/item_infor_bill_pay_0".equals(tag)) {
          return new ItemInforBillPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infor_bill_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCECARPURPOSE: {
        if ("layout/item_insurance_car_purpose_0".equals(tag)) {
          return new ItemInsuranceCarPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_car_purpose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCECARVEHICLE: {
        if ("layout/item_insurance_car_vehicle_0".equals(tag)) {
          return new ItemInsuranceCarVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_car_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCECARVEHICLETYPE: {
        if ("layout/item_insurance_car_vehicle_type_0".equals(tag)) {
          return new ItemInsuranceCarVehicleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_car_vehicle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEPERIOD: {
        if ("layout/item_insurance_period_0".equals(tag)) {
          return new ItemInsurancePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNETPROVIDERSELECTOR: {
        if ("layout/item_internet_provider_selector_0".equals(tag)) {
          return new ItemInternetProviderSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_provider_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERLARGE: {
        if ("layout/item_provider_large_0".equals(tag)) {
          return new ItemProviderLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERWALLET: {
        if ("layout/item_provider_wallet_0".equals(tag)) {
          return new ItemProviderWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTBANK: {
        if ("layout/item_select_bank_0".equals(tag)) {
          return new ItemSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
      }
      // Number 100, the last case of block 1: (100 - 1) / 50 = 1. Number 101 goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMSELECTBANKSPINNER: {
        if ("layout/item_select_bank_spinner_0".equals(tag)) {
          return new ItemSelectBankSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bank_spinner is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no label in this switch; the numbers 51 to 100 that
    // getDataBinder routes here all have one.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 142, sent here when (n - 1) / 50 is 2. This block
   * holds 42 cases. Both array-based layouts, 116 and 123, are here, and their cases wrap the
   * single view in an array before calling the constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder would route any number from 101 to 150 here. Numbers 143 to 150 have no label
    // at present and would reach the return null below.
    switch(localizedLayoutId) {
      // Number 101, the first case of block 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMSELECTEXTENSIONPROVIDER: {
        if ("layout/item_select_extension_provider_0".equals(tag)) {
          return new ItemSelectExtensionProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_extension_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTMOBILENETWORKSPINNER: {
        if ("layout/item_select_mobile_network_spinner_0".equals(tag)) {
          return new ItemSelectMobileNetworkSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_mobile_network_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPROVIDERBILL: {
        if ("layout/item_select_provider_bill_0".equals(tag)) {
          return new ItemSelectProviderBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_provider_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVBILLPLANDETAIL: {
        if ("layout/item_tv_bill_plan_detail_0".equals(tag)) {
          return new ItemTvBillPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_bill_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVPROVIDERSELECTOR: {
        if ("layout/item_tv_provider_selector_0".equals(tag)) {
          return new ItemTvProviderSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_provider_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIRTUALACCOUNT: {
        if ("layout/item_virtual_account_0".equals(tag)) {
          return new ItemVirtualAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Number 109, the last 'item_' case; 110 starts the 'layout_' cases.
      case  LAYOUT_ITEMWALLETCATEGOTY: {
        if ("layout/item_wallet_categoty_0".equals(tag)) {
          return new ItemWalletCategotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_categoty is invalid. Received: " + tag);
      }
      // Number 110, the first 'layout_' case, a run that ends at 125.
      case  LAYOUT_LAYOUTACTIONTRANSACTIONDIRECT: {
        if ("layout/layout_action_transaction_direct_0".equals(tag)) {
          return new LayoutActionTransactionDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_transaction_direct is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADVANCEPACKAGEITEM: {
        if ("layout/layout_advance_package_item_0".equals(tag)) {
          return new LayoutAdvancePackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_advance_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBALANCE: {
        if ("layout/layout_balance_0".equals(tag)) {
          return new LayoutBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMTRANSACTION: {
        if ("layout/layout_bottom_transaction_0".equals(tag)) {
          return new LayoutBottomTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILTRANSACTIONTICKETCAR: {
        if ("layout/layout_detail_transaction_ticket_car_0".equals(tag)) {
          return new LayoutDetailTransactionTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_transaction_ticket_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTMONEY: {
        if ("layout/layout_input_money_0".equals(tag)) {
          return new LayoutInputMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_money is invalid. Received: " + tag);
      }
      // Number 116. The tag check is the same as in the other cases; only the constructor argument
      // differs.
      case  LAYOUT_LAYOUTKYC: {
        if ("layout/layout_kyc_0".equals(tag)) {
          // The binding class for this layout is constructed from a View array, so the single root
          // view is wrapped in a new one-element array. The View[] overload of getDataBinder
          // reaches the same constructor with the caller's array instead.
          return new LayoutKycBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLINKBANKING: {
        if ("layout/layout_link_banking_0".equals(tag)) {
          return new LayoutLinkBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_link_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTCONTACTS: {
        if ("layout/layout_select_contacts_0".equals(tag)) {
          return new LayoutSelectContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICE: {
        if ("layout/layout_service_0".equals(tag)) {
          return new LayoutServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEBUYTICKETCAR: {
        if ("layout/layout_time_buy_ticket_car_0".equals(tag)) {
          return new LayoutTimeBuyTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_buy_ticket_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEDETAILTICKETCAR: {
        if ("layout/layout_time_detail_ticket_car_0".equals(tag)) {
          return new LayoutTimeDetailTicketCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_detail_ticket_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONPACKAGESITEM: {
        if ("layout/layout_transaction_packages_item_0".equals(tag)) {
          return new LayoutTransactionPackagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_packages_item is invalid. Received: " + tag);
      }
      // Number 123, the second array-based layout; (123 - 1) / 50 = 2 puts it in this block.
      case  LAYOUT_LAYOUTTYPECHARGE: {
        if ("layout/layout_type_charge_0".equals(tag)) {
          // Wraps the single view exactly as for 116, so single-view callers get a binding built
          // from a one-element array.
          return new LayoutTypeChargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_type_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEWALLET: {
        if ("layout/layout_type_wallet_0".equals(tag)) {
          return new LayoutTypeWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTYPEWALLETDRIVER: {
        if ("layout/layout_type_wallet_driver_0".equals(tag)) {
          return new LayoutTypeWalletDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_wallet_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWCONTACTPICKITEM: {
        if ("layout/list_row_contact_pick_item_0".equals(tag)) {
          return new ListRowContactPickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_contact_pick_item is invalid. Received: " + tag);
      }
      // Numbers 127 to 129 are the 'mobile_' layouts, between 'list_' at 126 and 'popup_' at 130.
      case  LAYOUT_MOBILECARDDIALOGFRAGMENT: {
        if ("layout/mobile_card_dialog_fragment_0".equals(tag)) {
          return new MobileCardDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_card_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEDATADIALOGFRAGMENT: {
        if ("layout/mobile_data_dialog_fragment_0".equals(tag)) {
          return new MobileDataDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_data_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEUTILITIESFRAGMENT: {
        if ("layout/mobile_utilities_fragment_0".equals(tag)) {
          return new MobileUtilitiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_utilities_fragment is invalid. Received: " + tag);
      }
      // Number 130, the first of seven 'popup_' cases, which run to 136.
      case  LAYOUT_POPUPINSURANCECARPURPOSESELECTOR: {
        if ("layout/popup_insurance_car_purpose_selector_0".equals(tag)) {
          return new PopupInsuranceCarPurposeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_insurance_car_purpose_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINSURANCECARVEHICLESELECTOR: {
        if ("layout/popup_insurance_car_vehicle_selector_0".equals(tag)) {
          return new PopupInsuranceCarVehicleSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_insurance_car_vehicle_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINSURANCECARVEHICLETYPESELECTOR: {
        if ("layout/popup_insurance_car_vehicle_type_selector_0".equals(tag)) {
          return new PopupInsuranceCarVehicleTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_insurance_car_vehicle_type_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINSURANCEPERIODSELECTOR: {
        if ("layout/popup_insurance_period_selector_0".equals(tag)) {
          return new PopupInsurancePeriodSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_insurance_period_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINTERNETPROVIDERSELECTOR: {
        if ("layout/popup_internet_provider_selector_0".equals(tag)) {
          return new PopupInternetProviderSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_internet_provider_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTVPROVIDERSELECTOR: {
        if ("layout/popup_tv_provider_selector_0".equals(tag)) {
          return new PopupTvProviderSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tv_provider_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWLISTTYPETICKETEPAY: {
        if ("layout/popup_window_list_type_ticket_epay_0".equals(tag)) {
          return new PopupWindowListTypeTicketEpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_list_type_ticket_epay is invalid. Received: " + tag);
      }
      // Number 137, the first of three 'poup' cases. They follow the 'popup_' cases because 'u'
      // sorts after 'p' as the third character.
      case  LAYOUT_POUPEXTENSIONTYPE: {
        if ("layout/poup_extension_type_0".equals(tag)) {
          return new PoupExtensionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poup_extension_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POUPPROVIDER: {
        if ("layout/poup_provider_0".equals(tag)) {
          return new PoupProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poup_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_POUPTRANSACTION: {
        if ("layout/poup_transaction_0".equals(tag)) {
          return new PoupTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poup_transaction is invalid. Received: " + tag);
      }
      // Numbers 140 and 141, an accident/hospital pair told apart only by that word in the tag.
      case  LAYOUT_SUPPORTINSURANCEACCIDENTDIALOGFRAGMENT: {
        if ("layout/support_insurance_accident_dialog_fragment_0".equals(tag)) {
          return new SupportInsuranceAccidentDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_insurance_accident_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTINSURANCEHOSPITALDIALOGFRAGMENT: {
        if ("layout/support_insurance_hospital_dialog_fragment_0".equals(tag)) {
          return new SupportInsuranceHospitalDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_insurance_hospital_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 142, the last case of the last block. A layout numbered 143 to 150 would need its
      // label in this switch; from 151 on, getDataBinder has no method to send a number to.
      case  LAYOUT_SWITCHLAYOUTVIEW: {
        if ("layout/switch_layout_view_0".equals(tag)) {
          return new SwitchLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_layout_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a label here; 101 to 142 all have one.
    return null;
  }

  /**
   * Entry point for a single root view. A resource id that does not belong to this module gives 0
   * and returns null without touching the view. For a known id, it reads the root view's tag,
   * throws if there is none, and forwards to the block method. Worked path for number 116: the tag
   * is present, (116 - 1) / 50 = 2, internalGetViewDataBinding2 compares the tag with
   * 'layout/layout_kyc_0', and the binding is built from the view wrapped in an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id. SparseIntArray.get returns 0 when layoutId was never put, which
    // is how ids from outside this module are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so > 0 means known. No upper range check follows; the block switch
    // below is what bounds the number.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so unknown layouts never need one.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is fatal: the method throws a RuntimeException rather
      // than returning null. This is why the block methods never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 → 0, 50 → 49 / 50 = 0, 51 → 1, 100 → 1, 101 → 2, 142 → 141 / 50 = 2.
      // Integer division truncates, and subtracting 1 first is what keeps 50 and 100 in the lower
      // block.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 142. There is no branch for an index of 3 or more, so a number
        // above 150 drops out of the switch to the final return.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for an unknown id or for an index without a branch. A known layout with a wrong tag
    // never gets here, because the block methods throw instead.
    return null;
  }

  /**
   * Entry point for a layout with several root views. Only numbers 116 and 123 have cases, so any
   * other known layout returns null here even with a correct tag; single-root layouts have to be
   * bound through the other overload. Only the first view's tag is examined, and the remaining
   * views go to the constructor unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also protects the views[0]
    // access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as the single-view overload, with 0 meaning not this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Acceptance depends on element 0 alone. If that element is null, calling getTag on it
      // throws a NullPointerException.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout without a tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local number with no block split, since only two layouts are
      // listed.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTKYC: {
          if ("layout/layout_kyc_0".equals(tag)) {
            // The caller's array is handed over as it is; this method does not copy it.
            return new LayoutKycBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPECHARGE: {
          if ("layout/layout_type_charge_0".equals(tag)) {
            // Number 123 follows the same path as 116, checking the same tag string that
            // internalGetViewDataBinding2 checks for this layout.
            return new LayoutTypeChargeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_type_charge is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown ids and for every known layout other than 116 and 123.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a resource id; for example, 'layout/item_card_0'
   * gives R.layout.item_card. Returns 0 for a null tag or one not in InnerLayoutIdLookup, the same
   * 0 that INTERNAL_LAYOUT_ID_LOOKUP uses for unknown. The first non-null call loads
   * InnerLayoutIdLookup and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so that holder class is
    // not loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // Keys are exact tag strings. 'layout/item_card_0' is both a key here and the tag that case 81
    // accepts, so a tag the block methods accept also resolves here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the key exists; a missing key yields 0 instead of a NullPointerException
    // from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id from 0 to 7 to its name through InnerBrLookup. Any other id returns
   * null, because SparseArray.get answers null for a missing key. Example: 6 gives 'viewModel' and
   * 7 gives 'viewmodel', two distinct names that differ only in case.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup on the first call. The value is returned without a null
    // check, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other modules that this one lists as dependencies. Each call builds
   * a new ArrayList with new mapper instances, so one caller changing its list does not affect
   * another.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list does not grow. It is only a size hint,
    // and a seventh add would still work.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The AndroidX base adapters mapper comes first; the order of the adds is the order of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.adapter.binder.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.common.noibo.base.DataBinderMapperImpl());
    result.add(new com.github.dhaval2404.imagepicker.DataBinderMapperImpl());
    // Last of the six. Each entry names a class directly, so a module removed from the build has
    // to be removed here too, or this line no longer compiles.
    result.add(new vn.bradenex.sotp.DataBinderMapperImpl());
    // The list is mutable and belongs to the caller from here on.
    return result;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read. In this class that happens
   * only inside convertBrIdToString, so the names are loaded on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight puts, keys 0 through 7 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 is '_all'. The names are numbered in byte order: '_' sorts before lowercase letters,
      // so '_all' comes first, and 'M' sorts before 'm', so 'viewModel' takes 6 and 'viewmodel'
      // takes 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "isBottom");
      sKeys.put(2, "isMobile");
      sKeys.put(3, "model");
      sKeys.put(4, "navigator");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
      // A separate key from 6. Lookups here are exact, and nothing in this class treats the two
      // spellings as one.
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, which only getLayoutId reads; it is loaded on the first
   * non-null call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 142 with the default load factor of 0.75 gives 256 buckets and a
     * resize threshold of 192, so the 142 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Keys take the form 'layout/' plus the layout name plus '_0', the same strings the block
      // methods accept. Values use the fully qualified R class of this package, which is the same
      // class the outer static block reads as R.
      sKeys.put("layout/active_wallet_link_webview_dialog_fragment_0", vn.bradenex.epay.R.layout.active_wallet_link_webview_dialog_fragment);
      sKeys.put("layout/datepicker_dialog_fragment_0", vn.bradenex.epay.R.layout.datepicker_dialog_fragment);
      sKeys.put("layout/dialog_advance_payment_complete_0", vn.bradenex.epay.R.layout.dialog_advance_payment_complete);
      sKeys.put("layout/dialog_auto_payment_0", vn.bradenex.epay.R.layout.dialog_auto_payment);
      sKeys.put("layout/dialog_fragment_bank_search_0", vn.bradenex.epay.R.layout.dialog_fragment_bank_search);
      sKeys.put("layout/dialog_fragment_bill_phone_charge_0", vn.bradenex.epay.R.layout.dialog_fragment_bill_phone_charge);
      sKeys.put("layout/dialog_fragment_card_success_0", vn.bradenex.epay.R.layout.dialog_fragment_card_success);
      sKeys.put("layout/dialog_fragment_data_success_0", vn.bradenex.epay.R.layout.dialog_fragment_data_success);
      sKeys.put("layout/dialog_fragment_date_picker_history_0", vn.bradenex.epay.R.layout.dialog_fragment_date_picker_history);
      sKeys.put("layout/dialog_fragment_detail_transactions_0", vn.bradenex.epay.R.layout.dialog_fragment_detail_transactions);
      sKeys.put("layout/dialog_fragment_finance_transaction_detail_0", vn.bradenex.epay.R.layout.dialog_fragment_finance_transaction_detail);
      sKeys.put("layout/dialog_fragment_history_transaction_0", vn.bradenex.epay.R.layout.dialog_fragment_history_transaction);
      sKeys.put("layout/dialog_fragment_transaction_detail_0", vn.bradenex.epay.R.layout.dialog_fragment_transaction_detail);
      sKeys.put("layout/dialog_fragment_wallet_transaction_0", vn.bradenex.epay.R.layout.dialog_fragment_wallet_transaction);
      sKeys.put("layout/dialog_payment_success_0", vn.bradenex.epay.R.layout.dialog_payment_success);
      sKeys.put("layout/dialog_payment_voucher_success_0", vn.bradenex.epay.R.layout.dialog_payment_voucher_success);
      sKeys.put("layout/epay_main_activity_0", vn.bradenex.epay.R.layout.epay_main_activity);
      sKeys.put("layout/fee_insurance_accident_dialog_fragment_0", vn.bradenex.epay.R.layout.fee_insurance_accident_dialog_fragment);
      sKeys.put("layout/fee_insurance_hospital_dialog_fragment_0", vn.bradenex.epay.R.layout.fee_insurance_hospital_dialog_fragment);
      sKeys.put("layout/fragment_accident_insurance_0", vn.bradenex.epay.R.layout.fragment_accident_insurance);
      sKeys.put("layout/fragment_active_wallet_0", vn.bradenex.epay.R.layout.fragment_active_wallet);
      sKeys.put("layout/fragment_advance_money_0", vn.bradenex.epay.R.layout.fragment_advance_money);
      sKeys.put("layout/fragment_advance_payment_0", vn.bradenex.epay.R.layout.fragment_advance_payment);
      sKeys.put("layout/fragment_bill_info_0", vn.bradenex.epay.R.layout.fragment_bill_info);
      sKeys.put("layout/fragment_buy_card_success_0", vn.bradenex.epay.R.layout.fragment_buy_card_success);
      sKeys.put("layout/fragment_car_insurance_0", vn.bradenex.epay.R.layout.fragment_car_insurance);
      sKeys.put("layout/fragment_charge_money_0", vn.bradenex.epay.R.layout.fragment_charge_money);
      sKeys.put("layout/fragment_config_autopayment_0", vn.bradenex.epay.R.layout.fragment_config_autopayment);
      sKeys.put("layout/fragment_contact_list_0", vn.bradenex.epay.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_copper_packge_fee_accident_0", vn.bradenex.epay.R.layout.fragment_copper_packge_fee_accident);
      sKeys.put("layout/fragment_copper_packge_fee_hospital_0", vn.bradenex.epay.R.layout.fragment_copper_packge_fee_hospital);
      sKeys.put("layout/fragment_detail_bill_history_0", vn.bradenex.epay.R.layout.fragment_detail_bill_history);
      sKeys.put("layout/fragment_detail_buy_card_0", vn.bradenex.epay.R.layout.fragment_detail_buy_card);
      sKeys.put("layout/fragment_detail_payment_order_0", vn.bradenex.epay.R.layout.fragment_detail_payment_order);
      sKeys.put("layout/fragment_detail_transaction_extension_0", vn.bradenex.epay.R.layout.fragment_detail_transaction_extension);
      sKeys.put("layout/fragment_detail_transaction_money_0", vn.bradenex.epay.R.layout.fragment_detail_transaction_money);
      sKeys.put("layout/fragment_detail_transaction_ticket_car_0", vn.bradenex.epay.R.layout.fragment_detail_transaction_ticket_car);
      sKeys.put("layout/fragment_dialog_notify_charge_0", vn.bradenex.epay.R.layout.fragment_dialog_notify_charge);
      sKeys.put("layout/fragment_dialog_pick_date_0", vn.bradenex.epay.R.layout.fragment_dialog_pick_date);
      sKeys.put("layout/fragment_electric_bill_0", vn.bradenex.epay.R.layout.fragment_electric_bill);
      sKeys.put("layout/fragment_electric_bill_detail_0", vn.bradenex.epay.R.layout.fragment_electric_bill_detail);
      sKeys.put("layout/fragment_extension_w_0", vn.bradenex.epay.R.layout.fragment_extension_w);
      sKeys.put("layout/fragment_file_webview_0", vn.bradenex.epay.R.layout.fragment_file_webview);
      sKeys.put("layout/fragment_gold_packge_fee_accident_0", vn.bradenex.epay.R.layout.fragment_gold_packge_fee_accident);
      sKeys.put("layout/fragment_gold_packge_fee_hospital_0", vn.bradenex.epay.R.layout.fragment_gold_packge_fee_hospital);
      sKeys.put("layout/fragment_history_transaction_0", vn.bradenex.epay.R.layout.fragment_history_transaction);
      sKeys.put("layout/fragment_hospital_insurance_wallet_0", vn.bradenex.epay.R.layout.fragment_hospital_insurance_wallet);
      sKeys.put("layout/fragment_info_buy_ticket_car_0", vn.bradenex.epay.R.layout.fragment_info_buy_ticket_car);
      sKeys.put("layout/fragment_internet_bill_0", vn.bradenex.epay.R.layout.fragment_internet_bill);
      // This key corresponds to local number 50. HashMap ignores insertion order, so the order of
      // the puts here has no effect on lookups.
      sKeys.put("layout/fragment_motorcycle_insurance_0", vn.bradenex.epay.R.layout.fragment_motorcycle_insurance);
      // Corresponds to 51, the first layout of block 1. getLayoutId itself never uses local
      // numbers or blocks.
      sKeys.put("layout/fragment_payment_payoo_success_0", vn.bradenex.epay.R.layout.fragment_payment_payoo_success);
      sKeys.put("layout/fragment_payment_success_0", vn.bradenex.epay.R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_preview_content_0", vn.bradenex.epay.R.layout.fragment_preview_content);
      sKeys.put("layout/fragment_recharge_0", vn.bradenex.epay.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_silver_packge_fee_accident_0", vn.bradenex.epay.R.layout.fragment_silver_packge_fee_accident);
      sKeys.put("layout/fragment_silver_packge_fee_hospital_0", vn.bradenex.epay.R.layout.fragment_silver_packge_fee_hospital);
      sKeys.put("layout/fragment_switch_money_0", vn.bradenex.epay.R.layout.fragment_switch_money);
      sKeys.put("layout/fragment_switch_money_user_0", vn.bradenex.epay.R.layout.fragment_switch_money_user);
      sKeys.put("layout/fragment_telecom_card_service_0", vn.bradenex.epay.R.layout.fragment_telecom_card_service);
      sKeys.put("layout/fragment_telecom_data_0", vn.bradenex.epay.R.layout.fragment_telecom_data);
      sKeys.put("layout/fragment_transaction_0", vn.bradenex.epay.R.layout.fragment_transaction);
      sKeys.put("layout/fragment_transaction_packages_0", vn.bradenex.epay.R.layout.fragment_transaction_packages);
      sKeys.put("layout/fragment_tv_bill_0", vn.bradenex.epay.R.layout.fragment_tv_bill);
      sKeys.put("layout/fragment_vehicle_insurance_0", vn.bradenex.epay.R.layout.fragment_vehicle_insurance);
      sKeys.put("layout/fragment_voucher_0", vn.bradenex.epay.R.layout.fragment_voucher);
      sKeys.put("layout/fragment_wallet_0", vn.bradenex.epay.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_water_bill_0", vn.bradenex.epay.R.layout.fragment_water_bill);
      sKeys.put("layout/fragment_water_bill_detail_0", vn.bradenex.epay.R.layout.fragment_water_bill_detail);
      sKeys.put("layout/fragment_webview_buy_ticket_car_0", vn.bradenex.epay.R.layout.fragment_webview_buy_ticket_car);
      sKeys.put("layout/fragment_withdraw_money_0", vn.bradenex.epay.R.layout.fragment_withdraw_money);
      sKeys.put("layout/item_advance_info_complete_0", vn.bradenex.epay.R.layout.item_advance_info_complete);
      sKeys.put("layout/item_advance_payment_0", vn.bradenex.epay.R.layout.item_advance_payment);
      sKeys.put("layout/item_bank_charge_0", vn.bradenex.epay.R.layout.item_bank_charge);
      sKeys.put("layout/item_bank_deposit_image_view_0", vn.bradenex.epay.R.layout.item_bank_deposit_image_view);
      sKeys.put("layout/item_bank_info_0", vn.bradenex.epay.R.layout.item_bank_info);
      sKeys.put("layout/item_bank_linked_0", vn.bradenex.epay.R.layout.item_bank_linked);
      sKeys.put("layout/item_bill_detail_0", vn.bradenex.epay.R.layout.item_bill_detail);
      sKeys.put("layout/item_bill_info_0", vn.bradenex.epay.R.layout.item_bill_info);
      sKeys.put("layout/item_bill_phone_charge_0", vn.bradenex.epay.R.layout.item_bill_phone_charge);
      sKeys.put("layout/item_billing_detail_0", vn.bradenex.epay.R.layout.item_billing_detail);
      sKeys.put("layout/item_card_0", vn.bradenex.epay.R.layout.item_card);
      sKeys.put("layout/item_card_mobile_0", vn.bradenex.epay.R.layout.item_card_mobile);
      sKeys.put("layout/item_card_pay_success_0", vn.bradenex.epay.R.layout.item_card_pay_success);
      sKeys.put("layout/item_card_quantity_0", vn.bradenex.epay.R.layout.item_card_quantity);
      sKeys.put("layout/item_card_transaction_0", vn.bradenex.epay.R.layout.item_card_transaction);
      sKeys.put("layout/item_contact_0", vn.bradenex.epay.R.layout.item_contact);
      sKeys.put("layout/item_detail_buy_card_0", vn.bradenex.epay.R.layout.item_detail_buy_card);
      sKeys.put("layout/item_footer_bank_0", vn.bradenex.epay.R.layout.item_footer_bank);
      sKeys.put("layout/item_group_data_0", vn.bradenex.epay.R.layout.item_group_data);
      sKeys.put("layout/item_header_bank_0", vn.bradenex.epay.R.layout.item_header_bank);
      sKeys.put("layout/item_infor_bill_pay_0", vn.bradenex.epay.R.layout.item_infor_bill_pay);
      sKeys.put("layout/item_insurance_car_purpose_0", vn.bradenex.epay.R.layout.item_insurance_car_purpose);
      sKeys.put("layout/item_insurance_car_vehicle_0", vn.bradenex.epay.R.layout.item_insurance_car_vehicle);
      sKeys.put("layout/item_insurance_car_vehicle_type_0", vn.bradenex.epay.R.layout.item_insurance_car_vehicle_type);
      sKeys.put("layout/item_insurance_period_0", vn.bradenex.epay.R.layout.item_insurance_period);
      sKeys.put("layout/item_internet_provider_selector_0", vn.bradenex.epay.R.layout.item_internet_provider_selector);
      sKeys.put("layout/item_provider_large_0", vn.bradenex.epay.R.layout.item_provider_large);
      sKeys.put("layout/item_provider_wallet_0", vn.bradenex.epay.R.layout.item_provider_wallet);
      sKeys.put("layout/item_select_bank_0", vn.bradenex.epay.R.layout.item_select_bank);
      // Key for local number 100. The next put, for 101, is the first of block 2 in the switch
      // methods, though the map has no notion of blocks.
      sKeys.put("layout/item_select_bank_spinner_0", vn.bradenex.epay.R.layout.item_select_bank_spinner);
      sKeys.put("layout/item_select_extension_provider_0", vn.bradenex.epay.R.layout.item_select_extension_provider);
      sKeys.put("layout/item_select_mobile_network_spinner_0", vn.bradenex.epay.R.layout.item_select_mobile_network_spinner);
      sKeys.put("layout/item_select_provider_bill_0", vn.bradenex.epay.R.layout.item_select_provider_bill);
      sKeys.put("layout/item_transaction_history_0", vn.bradenex.epay.R.layout.item_transaction_history);
      sKeys.put("layout/item_tv_bill_plan_detail_0", vn.bradenex.epay.R.layout.item_tv_bill_plan_detail);
      sKeys.put("layout/item_tv_provider_selector_0", vn.bradenex.epay.R.layout.item_tv_provider_selector);
      sKeys.put("layout/item_virtual_account_0", vn.bradenex.epay.R.layout.item_virtual_account);
      sKeys.put("layout/item_voucher_0", vn.bradenex.epay.R.layout.item_voucher);
      sKeys.put("layout/item_wallet_categoty_0", vn.bradenex.epay.R.layout.item_wallet_categoty);
      sKeys.put("layout/layout_action_transaction_direct_0", vn.bradenex.epay.R.layout.layout_action_transaction_direct);
      sKeys.put("layout/layout_advance_package_item_0", vn.bradenex.epay.R.layout.layout_advance_package_item);
      sKeys.put("layout/layout_balance_0", vn.bradenex.epay.R.layout.layout_balance);
      sKeys.put("layout/layout_bottom_transaction_0", vn.bradenex.epay.R.layout.layout_bottom_transaction);
      sKeys.put("layout/layout_detail_transaction_ticket_car_0", vn.bradenex.epay.R.layout.layout_detail_transaction_ticket_car);
      sKeys.put("layout/layout_input_money_0", vn.bradenex.epay.R.layout.layout_input_money);
      // Listed like any other layout: getLayoutId returns the same kind of resource id for the two
      // array-based layouts as for the single-root ones.
      sKeys.put("layout/layout_kyc_0", vn.bradenex.epay.R.layout.layout_kyc);
      sKeys.put("layout/layout_link_banking_0", vn.bradenex.epay.R.layout.layout_link_banking);
      sKeys.put("layout/layout_select_contacts_0", vn.bradenex.epay.R.layout.layout_select_contacts);
      sKeys.put("layout/layout_service_0", vn.bradenex.epay.R.layout.layout_service);
      sKeys.put("layout/layout_time_buy_ticket_car_0", vn.bradenex.epay.R.layout.layout_time_buy_ticket_car);
      sKeys.put("layout/layout_time_detail_ticket_car_0", vn.bradenex.epay.R.layout.layout_time_detail_ticket_car);
      sKeys.put("layout/layout_transaction_packages_item_0", vn.bradenex.epay.R.layout.layout_transaction_packages_item);
      // Layout 123 resolves here to its resource id, and the View[] overload of getDataBinder
      // accepts that id.
      sKeys.put("layout/layout_type_charge_0", vn.bradenex.epay.R.layout.layout_type_charge);
      sKeys.put("layout/layout_type_wallet_0", vn.bradenex.epay.R.layout.layout_type_wallet);
      sKeys.put("layout/layout_type_wallet_driver_0", vn.bradenex.epay.R.layout.layout_type_wallet_driver);
      sKeys.put("layout/list_row_contact_pick_item_0", vn.bradenex.epay.R.layout.list_row_contact_pick_item);
      sKeys.put("layout/mobile_card_dialog_fragment_0", vn.bradenex.epay.R.layout.mobile_card_dialog_fragment);
      sKeys.put("layout/mobile_data_dialog_fragment_0", vn.bradenex.epay.R.layout.mobile_data_dialog_fragment);
      sKeys.put("layout/mobile_utilities_fragment_0", vn.bradenex.epay.R.layout.mobile_utilities_fragment);
      sKeys.put("layout/popup_insurance_car_purpose_selector_0", vn.bradenex.epay.R.layout.popup_insurance_car_purpose_selector);
      sKeys.put("layout/popup_insurance_car_vehicle_selector_0", vn.bradenex.epay.R.layout.popup_insurance_car_vehicle_selector);
      sKeys.put("layout/popup_insurance_car_vehicle_type_selector_0", vn.bradenex.epay.R.layout.popup_insurance_car_vehicle_type_selector);
      sKeys.put("layout/popup_insurance_period_selector_0", vn.bradenex.epay.R.layout.popup_insurance_period_selector);
      sKeys.put("layout/popup_internet_provider_selector_0", vn.bradenex.epay.R.layout.popup_internet_provider_selector);
      sKeys.put("layout/popup_tv_provider_selector_0", vn.bradenex.epay.R.layout.popup_tv_provider_selector);
      sKeys.put("layout/popup_window_list_type_ticket_epay_0", vn.bradenex.epay.R.layout.popup_window_list_type_ticket_epay);
      sKeys.put("layout/poup_extension_type_0", vn.bradenex.epay.R.layout.poup_extension_type);
      sKeys.put("layout/poup_provider_0", vn.bradenex.epay.R.layout.poup_provider);
      sKeys.put("layout/poup_transaction_0", vn.bradenex.epay.R.layout.poup_transaction);
      sKeys.put("layout/support_insurance_accident_dialog_fragment_0", vn.bradenex.epay.R.layout.support_insurance_accident_dialog_fragment);
      sKeys.put("layout/support_insurance_hospital_dialog_fragment_0", vn.bradenex.epay.R.layout.support_insurance_hospital_dialog_fragment);
      // The 142nd key. A duplicate key would overwrite an earlier value and leave the map with
      // fewer entries than the 142 layouts in the sparse array and the switches.
      sKeys.put("layout/switch_layout_view_0", vn.bradenex.epay.R.layout.switch_layout_view);
    }
  }
}
