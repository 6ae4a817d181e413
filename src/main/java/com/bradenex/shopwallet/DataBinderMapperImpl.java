/*
 * Connects Android layout resource ids and root-view tags to the data-binding classes for this
 * module's 114 layouts, and lists the binding mappers of other modules. A lookup runs in this
 * order. The resource id becomes a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. One of
 * three switch methods is then picked by (internalId - 1) / 50. That method checks that the root
 * view's tag equals the expected "layout/<name>_0" string. Finally it builds a new binding from
 * the component and view. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a numeric variable id into its name. All tables are static, filled
 * once at class initialization and only read afterwards.
 */
package com.bradenex.shopwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.databinding.ActivityWalletBindingImpl;
import com.bradenex.shopwallet.databinding.ActivityWalletFrameBindingImpl;
import com.bradenex.shopwallet.databinding.BankItemSelectBindingImpl;
import com.bradenex.shopwallet.databinding.CardLimitIncreaseFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.ChooseDayDialogBindingImpl;
import com.bradenex.shopwallet.databinding.ContainerFrameActivityBindingImpl;
import com.bradenex.shopwallet.databinding.DialogAdvancePaymentManagementBindingImpl;
import com.bradenex.shopwallet.databinding.DialogAdvancePaymentSuccessBindingImpl;
import com.bradenex.shopwallet.databinding.DialogBankCancelBindingImpl;
import com.bradenex.shopwallet.databinding.DialogBankInfoBindingImpl;
import com.bradenex.shopwallet.databinding.DialogConfirmIosBindingImpl;
import com.bradenex.shopwallet.databinding.DialogDetailAdvancePaymentBindingImpl;
import com.bradenex.shopwallet.databinding.DialogFragmentAdvanceMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.DialogFragmentServiceFeeBindingImpl;
import com.bradenex.shopwallet.databinding.DialogInfoAdvanceMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.DialogMoneyPickerBindingImpl;
import com.bradenex.shopwallet.databinding.DialogNotiAdvancePendingBindingImpl;
import com.bradenex.shopwallet.databinding.DialogNotifyBindingImpl;
import com.bradenex.shopwallet.databinding.DialogOtpLayoutBindingImpl;
import com.bradenex.shopwallet.databinding.DialogPickAddressWalletBindingImpl;
import com.bradenex.shopwallet.databinding.DialogRulesAdvanceMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.DialogSelectBankAccountBindingImpl;
import com.bradenex.shopwallet.databinding.DialogServiceFeeVoucherInfoBindingImpl;
import com.bradenex.shopwallet.databinding.DialogWalletActiveLayoutBindingImpl;
import com.bradenex.shopwallet.databinding.DialogWalletBankItemBindingImpl;
import com.bradenex.shopwallet.databinding.DialogWalletDetailBindingImpl;
import com.bradenex.shopwallet.databinding.DialogWalletEkycItemBindingImpl;
import com.bradenex.shopwallet.databinding.DialogWalletTrackingBindingImpl;
import com.bradenex.shopwallet.databinding.FilterTransactionTransferViewBindingImpl;
import com.bradenex.shopwallet.databinding.FilterTransactionViewBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentAutoPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentBillServicePaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentChangeSotpBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentCompleteBankBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentConfirmCardBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentConfirmOtpWalletBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentEmailVerifyBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentEpayConfirmOtpBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentEzshopPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentGatePaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentInfoEwalletBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentKycCardBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentKycFaceBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentKycFacePreviewBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentLinkBankBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentLinkedAccountBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentLinkedBankBranchBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentPaymentPillarBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentPaymentServiceBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentPaymentSuccessBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentQrInfoBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentQrPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentQrVerifyBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentSettingWalletNotificationBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentShortcutsServiceBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentTopupBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentTransactionsContainerBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentUpdateBankBindingImpl;
import com.bradenex.shopwallet.databinding.FragmentWalletLayoutV2BindingImpl;
import com.bradenex.shopwallet.databinding.FragmentWalletLayoutV3BindingImpl;
import com.bradenex.shopwallet.databinding.FragmentWalletTransactionsBindingImpl;
import com.bradenex.shopwallet.databinding.HeaderWalletBindingImpl;
import com.bradenex.shopwallet.databinding.ItemAdvanceInfoBindingImpl;
import com.bradenex.shopwallet.databinding.ItemAdvancePaymentTagBindingImpl;
import com.bradenex.shopwallet.databinding.ItemAdvancePaymentTransactionBindingImpl;
import com.bradenex.shopwallet.databinding.ItemAdvanceTimeFilterBindingImpl;
import com.bradenex.shopwallet.databinding.ItemAutoPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemBankPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemBankSelectionBindingImpl;
import com.bradenex.shopwallet.databinding.ItemBankWalletBindingImpl;
import com.bradenex.shopwallet.databinding.ItemBillPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemBranchBankLinkedBindingImpl;
import com.bradenex.shopwallet.databinding.ItemEzVoucherBindingImpl;
import com.bradenex.shopwallet.databinding.ItemFeeAdvanceBindingImpl;
import com.bradenex.shopwallet.databinding.ItemFeeServicePaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemHistoryWalletBindingImpl;
import com.bradenex.shopwallet.databinding.ItemLinkedBankBindingImpl;
import com.bradenex.shopwallet.databinding.ItemMoneyPickerDialogBindingImpl;
import com.bradenex.shopwallet.databinding.ItemOrderBillBindingImpl;
import com.bradenex.shopwallet.databinding.ItemOrderPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemOrderPillarPaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemOrderWdBindingImpl;
import com.bradenex.shopwallet.databinding.ItemPackagePaymentBindingImpl;
import com.bradenex.shopwallet.databinding.ItemPaymentMethodBindingImpl;
import com.bradenex.shopwallet.databinding.ItemPickAddressEzBindingImpl;
import com.bradenex.shopwallet.databinding.ItemScheduleBindingImpl;
import com.bradenex.shopwallet.databinding.ItemSelectBankWalletBindingImpl;
import com.bradenex.shopwallet.databinding.ItemSelectMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.ItemSelectPaymentDateBindingImpl;
import com.bradenex.shopwallet.databinding.ItemServiceFeeBindingImpl;
import com.bradenex.shopwallet.databinding.ItemServiceFeeVoucherBindingImpl;
import com.bradenex.shopwallet.databinding.ItemShortcutServiceBindingImpl;
import com.bradenex.shopwallet.databinding.ItemWalletFilterTimeBindingImpl;
import com.bradenex.shopwallet.databinding.ItemWalletLinkedBankBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutBottomConfirmBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutContentAdvanceMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutInfoEkycBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutPaymentDateBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutPickMoneyBindingImpl;
import com.bradenex.shopwallet.databinding.LayoutVoucherContentBindingImpl;
import com.bradenex.shopwallet.databinding.ListOrderWdFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.ListRegulationsFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.PopUpPickAddressListBindingImpl;
import com.bradenex.shopwallet.databinding.PopupSelectBankBindingImpl;
import com.bradenex.shopwallet.databinding.TransferMoneyFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.VerifyOtpFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.ViewScheduleOptionBindingImpl;
import com.bradenex.shopwallet.databinding.WContainerFrameActivityBindingImpl;
import com.bradenex.shopwallet.databinding.WalletInfoEkycItemBindingImpl;
import com.bradenex.shopwallet.databinding.WalletProfileLayoutBindingImpl;
import com.bradenex.shopwallet.databinding.WebviewActivityBindingImpl;
import com.bradenex.shopwallet.databinding.WithdrawMoneyFragmentBindingImpl;
import com.bradenex.shopwallet.databinding.WithdrawMoneyV2FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so any number of instances behave the same, because every method reads
 * only static tables or builds fresh objects. Three structures must stay in step: the LAYOUT_
 * constants, the two lookup tables and the switch cases. Adding a layout means a new constant, a
 * put in INTERNAL_LAYOUT_ID_LOOKUP, a put in InnerLayoutIdLookup, and a case in the group method
 * whose 50-wide id range holds the new number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
	 * getDataBinder reads any value not above 0 as "not one of these layouts". Ids 1 to 50 are
	 * served by internalGetViewDataBinding0.
	 */
	private static final int LAYOUT_ACTIVITYWALLET = 1;

	/**
	 * Each LAYOUT_ constant is used only as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case
	 * label in one group method. The numbers never leave this class, so what matters is that they
	 * are unique, start at 1 and fall into the right 50-wide group.
	 */
	private static final int LAYOUT_ACTIVITYWALLETFRAME = 2;

	/**
	 * The ids run in the character order of the binding class names (uppercase before lowercase).
	 * Inserting a layout in that order would renumber every later constant and could move layouts
	 * across a group boundary. Each moved layout would then also need its case moved to the other
	 * method.
	 */
	private static final int LAYOUT_BANKITEMSELECT = 3;

	private static final int LAYOUT_CARDLIMITINCREASEFRAGMENT = 4;

	private static final int LAYOUT_CHOOSEDAYDIALOG = 5;

	/**
	 * container_frame_activity has id 6 here. The similar w_container_frame_activity is a separate
	 * layout with its own id, 109, its own tag and its own binding class.
	 */
	private static final int LAYOUT_CONTAINERFRAMEACTIVITY = 6;

	private static final int LAYOUT_DIALOGADVANCEPAYMENTMANAGEMENT = 7;

	private static final int LAYOUT_DIALOGADVANCEPAYMENTSUCCESS = 8;

	private static final int LAYOUT_DIALOGBANKCANCEL = 9;

	private static final int LAYOUT_DIALOGBANKINFO = 10;

	private static final int LAYOUT_DIALOGCONFIRMIOS = 11;

	private static final int LAYOUT_DIALOGDETAILADVANCEPAYMENT = 12;

	private static final int LAYOUT_DIALOGFRAGMENTADVANCEMONEY = 13;

	private static final int LAYOUT_DIALOGFRAGMENTSERVICEFEE = 14;

	private static final int LAYOUT_DIALOGINFOADVANCEMONEY = 15;

	private static final int LAYOUT_DIALOGMONEYPICKER = 16;

	private static final int LAYOUT_DIALOGNOTIADVANCEPENDING = 17;

	private static final int LAYOUT_DIALOGNOTIFY = 18;

	private static final int LAYOUT_DIALOGOTPLAYOUT = 19;

	private static final int LAYOUT_DIALOGPICKADDRESSWALLET = 20;

	private static final int LAYOUT_DIALOGRULESADVANCEMONEY = 21;

	private static final int LAYOUT_DIALOGSELECTBANKACCOUNT = 22;

	private static final int LAYOUT_DIALOGSERVICEFEEVOUCHERINFO = 23;

	private static final int LAYOUT_DIALOGWALLETACTIVELAYOUT = 24;

	private static final int LAYOUT_DIALOGWALLETBANKITEM = 25;

	private static final int LAYOUT_DIALOGWALLETDETAIL = 26;

	private static final int LAYOUT_DIALOGWALLETEKYCITEM = 27;

	private static final int LAYOUT_DIALOGWALLETTRACKING = 28;

	private static final int LAYOUT_FILTERTRANSACTIONTRANSFERVIEW = 29;

	private static final int LAYOUT_FILTERTRANSACTIONVIEW = 30;

	private static final int LAYOUT_FRAGMENTAUTOPAYMENT = 31;

	private static final int LAYOUT_FRAGMENTBILLSERVICEPAYMENT = 32;

	private static final int LAYOUT_FRAGMENTCHANGESOTP = 33;

	private static final int LAYOUT_FRAGMENTCOMPLETEBANK = 34;

	private static final int LAYOUT_FRAGMENTCONFIRMCARD = 35;

	private static final int LAYOUT_FRAGMENTCONFIRMOTPWALLET = 36;

	private static final int LAYOUT_FRAGMENTEMAILVERIFY = 37;

	private static final int LAYOUT_FRAGMENTEPAYCONFIRMOTP = 38;

	private static final int LAYOUT_FRAGMENTEZSHOPPAYMENT = 39;

	private static final int LAYOUT_FRAGMENTGATEPAYMENT = 40;

	private static final int LAYOUT_FRAGMENTINFOEWALLET = 41;

	private static final int LAYOUT_FRAGMENTKYCCARD = 42;

	private static final int LAYOUT_FRAGMENTKYCFACE = 43;

	private static final int LAYOUT_FRAGMENTKYCFACEPREVIEW = 44;

	private static final int LAYOUT_FRAGMENTLINKBANK = 45;

	private static final int LAYOUT_FRAGMENTLINKEDACCOUNT = 46;

	private static final int LAYOUT_FRAGMENTLINKEDBANKBRANCH = 47;

	private static final int LAYOUT_FRAGMENTPAYMENT = 48;

	private static final int LAYOUT_FRAGMENTPAYMENTPILLAR = 49;

	/**
	 * This is the last id of the first group: (50 - 1) / 50 = 0 sends it to
	 * internalGetViewDataBinding0. Id 51 gives 50 / 50 = 1 and moves to the second method.
	 */
	private static final int LAYOUT_FRAGMENTPAYMENTSERVICE = 50;

	/**
	 * The constant's name drops the shopwallet_ prefix of its resource,
	 * shopwallet_fragment_payment_success. The tag check, the error text and both lookup tables
	 * use the prefixed resource name.
	 */
	private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 51;

	private static final int LAYOUT_FRAGMENTQRINFO = 52;

	private static final int LAYOUT_FRAGMENTQRPAYMENT = 53;

	private static final int LAYOUT_FRAGMENTQRVERIFY = 54;

	private static final int LAYOUT_FRAGMENTSETTINGWALLETNOTIFICATION = 55;

	private static final int LAYOUT_FRAGMENTSHORTCUTSSERVICE = 56;

	private static final int LAYOUT_FRAGMENTTOPUP = 57;

	private static final int LAYOUT_FRAGMENTTRANSACTIONSCONTAINER = 58;

	private static final int LAYOUT_FRAGMENTUPDATEBANK = 59;

	/**
	 * The v2 and v3 wallet layouts have separate ids, resources, tags and binding classes. Nothing
	 * here makes one substitute for the other.
	 */
	private static final int LAYOUT_FRAGMENTWALLETLAYOUTV2 = 60;

	private static final int LAYOUT_FRAGMENTWALLETLAYOUTV3 = 61;

	private static final int LAYOUT_FRAGMENTWALLETTRANSACTIONS = 62;

	/**
	 * Like id 51, this constant names the layout without the shopwallet_ prefix its resource
	 * carries (shopwallet_header_wallet).
	 */
	private static final int LAYOUT_HEADERWALLET = 63;

	private static final int LAYOUT_ITEMADVANCEINFO = 64;

	private static final int LAYOUT_ITEMADVANCEPAYMENTTAG = 65;

	private static final int LAYOUT_ITEMADVANCEPAYMENTTRANSACTION = 66;

	private static final int LAYOUT_ITEMADVANCETIMEFILTER = 67;

	private static final int LAYOUT_ITEMAUTOPAYMENT = 68;

	private static final int LAYOUT_ITEMBANKPAYMENT = 69;

	private static final int LAYOUT_ITEMBANKSELECTION = 70;

	private static final int LAYOUT_ITEMBANKWALLET = 71;

	private static final int LAYOUT_ITEMBILLPAYMENT = 72;

	private static final int LAYOUT_ITEMBRANCHBANKLINKED = 73;

	private static final int LAYOUT_ITEMEZVOUCHER = 74;

	private static final int LAYOUT_ITEMFEEADVANCE = 75;

	private static final int LAYOUT_ITEMFEESERVICEPAYMENT = 76;

	private static final int LAYOUT_ITEMHISTORYWALLET = 77;

	private static final int LAYOUT_ITEMLINKEDBANK = 78;

	private static final int LAYOUT_ITEMMONEYPICKERDIALOG = 79;

	private static final int LAYOUT_ITEMORDERBILL = 80;

	private static final int LAYOUT_ITEMORDERPAYMENT = 81;

	private static final int LAYOUT_ITEMORDERPILLARPAYMENT = 82;

	private static final int LAYOUT_ITEMORDERWD = 83;

	private static final int LAYOUT_ITEMPACKAGEPAYMENT = 84;

	private static final int LAYOUT_ITEMPAYMENTMETHOD = 85;

	private static final int LAYOUT_ITEMPICKADDRESSEZ = 86;

	private static final int LAYOUT_ITEMSCHEDULE = 87;

	private static final int LAYOUT_ITEMSELECTBANKWALLET = 88;

	private static final int LAYOUT_ITEMSELECTMONEY = 89;

	private static final int LAYOUT_ITEMSELECTPAYMENTDATE = 90;

	private static final int LAYOUT_ITEMSERVICEFEE = 91;

	private static final int LAYOUT_ITEMSERVICEFEEVOUCHER = 92;

	private static final int LAYOUT_ITEMSHORTCUTSERVICE = 93;

	private static final int LAYOUT_ITEMWALLETFILTERTIME = 94;

	private static final int LAYOUT_ITEMWALLETLINKEDBANK = 95;

	private static final int LAYOUT_LAYOUTBOTTOMCONFIRM = 96;

	private static final int LAYOUT_LAYOUTCONTENTADVANCEMONEY = 97;

	private static final int LAYOUT_LAYOUTINFOEKYC = 98;

	private static final int LAYOUT_LAYOUTPAYMENTDATE = 99;

	/**
	 * (100 - 1) / 50 = 1, so 100 is the last id for internalGetViewDataBinding1. Id 101 gives 100
	 * / 50 = 2 and is the first id for internalGetViewDataBinding2.
	 */
	private static final int LAYOUT_LAYOUTPICKMONEY = 100;

	/**
	 * This is the first id of the third group, handled by internalGetViewDataBinding2 together
	 * with ids up to 114.
	 */
	private static final int LAYOUT_LAYOUTVOUCHERCONTENT = 101;

	private static final int LAYOUT_LISTORDERWDFRAGMENT = 102;

	private static final int LAYOUT_LISTREGULATIONSFRAGMENT = 103;

	private static final int LAYOUT_POPUPPICKADDRESSLIST = 104;

	private static final int LAYOUT_POPUPSELECTBANK = 105;

	private static final int LAYOUT_TRANSFERMONEYFRAGMENT = 106;

	private static final int LAYOUT_VERIFYOTPFRAGMENT = 107;

	private static final int LAYOUT_VIEWSCHEDULEOPTION = 108;

	/**
	 * This id is distinct from LAYOUT_CONTAINERFRAMEACTIVITY (6). The two layouts are told apart
	 * by resource id, and each view must carry its own tag "layout/w_container_frame_activity_0".
	 */
	private static final int LAYOUT_WCONTAINERFRAMEACTIVITY = 109;

	private static final int LAYOUT_WALLETINFOEKYCITEM = 110;

	private static final int LAYOUT_WALLETPROFILELAYOUT = 111;

	private static final int LAYOUT_WEBVIEWACTIVITY = 112;

	/**
	 * The withdraw layouts come in two separate resources, 113 and 114. Each has its own tag
	 * string and binding class.
	 */
	private static final int LAYOUT_WITHDRAWMONEYFRAGMENT = 113;

	/**
	 * This is the highest internal id, equal to the layout count and to the capacity passed to
	 * both lookup tables. New ids up to 150 still give (id - 1) / 50 = 2. Id 151 gives 3, which
	 * getDataBinder's switch has no case for, so such a layout would silently get null.
	 */
	private static final int LAYOUT_WITHDRAWMONEYV2FRAGMENT = 114;

	/**
	 * Maps each R.layout resource id (key) to the internal id above (value). Resource ids are
	 * large, scattered ints, so a sparse array keyed by them is used rather than an indexed array.
	 * Lookups are binary searches over the sorted keys.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

	static {
		// The static block runs once at class initialization, before any getDataBinder call can
		// read the table. If two puts used the same resource id, the later one would overwrite the
		// earlier. Each of the 114 resources here appears once.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_frame, LAYOUT_ACTIVITYWALLETFRAME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_item_select, LAYOUT_BANKITEMSELECT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_limit_increase_fragment, LAYOUT_CARDLIMITINCREASEFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_day_dialog, LAYOUT_CHOOSEDAYDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_frame_activity, LAYOUT_CONTAINERFRAMEACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_payment_management, LAYOUT_DIALOGADVANCEPAYMENTMANAGEMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_payment_success, LAYOUT_DIALOGADVANCEPAYMENTSUCCESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_cancel, LAYOUT_DIALOGBANKCANCEL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_info, LAYOUT_DIALOGBANKINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_ios, LAYOUT_DIALOGCONFIRMIOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_advance_payment, LAYOUT_DIALOGDETAILADVANCEPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_advance_money, LAYOUT_DIALOGFRAGMENTADVANCEMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_service_fee, LAYOUT_DIALOGFRAGMENTSERVICEFEE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_advance_money, LAYOUT_DIALOGINFOADVANCEMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_picker, LAYOUT_DIALOGMONEYPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noti_advance_pending, LAYOUT_DIALOGNOTIADVANCEPENDING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify, LAYOUT_DIALOGNOTIFY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_layout, LAYOUT_DIALOGOTPLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_address_wallet, LAYOUT_DIALOGPICKADDRESSWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules_advance_money, LAYOUT_DIALOGRULESADVANCEMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank_account, LAYOUT_DIALOGSELECTBANKACCOUNT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_fee_voucher_info, LAYOUT_DIALOGSERVICEFEEVOUCHERINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_active_layout, LAYOUT_DIALOGWALLETACTIVELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_bank_item, LAYOUT_DIALOGWALLETBANKITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_detail, LAYOUT_DIALOGWALLETDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_ekyc_item, LAYOUT_DIALOGWALLETEKYCITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_tracking, LAYOUT_DIALOGWALLETTRACKING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_transaction_transfer_view, LAYOUT_FILTERTRANSACTIONTRANSFERVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_transaction_view, LAYOUT_FILTERTRANSACTIONVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_payment, LAYOUT_FRAGMENTAUTOPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_service_payment, LAYOUT_FRAGMENTBILLSERVICEPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_sotp, LAYOUT_FRAGMENTCHANGESOTP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_bank, LAYOUT_FRAGMENTCOMPLETEBANK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_card, LAYOUT_FRAGMENTCONFIRMCARD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_otp_wallet, LAYOUT_FRAGMENTCONFIRMOTPWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verify, LAYOUT_FRAGMENTEMAILVERIFY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epay_confirm_otp, LAYOUT_FRAGMENTEPAYCONFIRMOTP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ezshop_payment, LAYOUT_FRAGMENTEZSHOPPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gate_payment, LAYOUT_FRAGMENTGATEPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_ewallet, LAYOUT_FRAGMENTINFOEWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_card, LAYOUT_FRAGMENTKYCCARD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_face, LAYOUT_FRAGMENTKYCFACE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_face_preview, LAYOUT_FRAGMENTKYCFACEPREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_bank, LAYOUT_FRAGMENTLINKBANK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_account, LAYOUT_FRAGMENTLINKEDACCOUNT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_bank_branch, LAYOUT_FRAGMENTLINKEDBANKBRANCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_pillar, LAYOUT_FRAGMENTPAYMENTPILLAR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_service, LAYOUT_FRAGMENTPAYMENTSERVICE);
		// The key is the prefixed resource shopwallet_fragment_payment_success, and the value is
		// the unprefixed constant. The pairing must be kept, or a view of this layout would be
		// sent to the wrong case and fail its tag check.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopwallet_fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_info, LAYOUT_FRAGMENTQRINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_payment, LAYOUT_FRAGMENTQRPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_verify, LAYOUT_FRAGMENTQRVERIFY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_wallet_notification, LAYOUT_FRAGMENTSETTINGWALLETNOTIFICATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shortcuts_service, LAYOUT_FRAGMENTSHORTCUTSSERVICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup, LAYOUT_FRAGMENTTOPUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_container, LAYOUT_FRAGMENTTRANSACTIONSCONTAINER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_bank, LAYOUT_FRAGMENTUPDATEBANK);
		// The v2 and v3 layouts map to consecutive ids 60 and 61, both inside the second group.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_layout_v2, LAYOUT_FRAGMENTWALLETLAYOUTV2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_layout_v3, LAYOUT_FRAGMENTWALLETLAYOUTV3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transactions, LAYOUT_FRAGMENTWALLETTRANSACTIONS);
		// The prefixed resource shopwallet_header_wallet pairs with LAYOUT_HEADERWALLET. As with
		// payment success, the names differ only by the prefix.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopwallet_header_wallet, LAYOUT_HEADERWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_info, LAYOUT_ITEMADVANCEINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_payment_tag, LAYOUT_ITEMADVANCEPAYMENTTAG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_payment_transaction, LAYOUT_ITEMADVANCEPAYMENTTRANSACTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_time_filter, LAYOUT_ITEMADVANCETIMEFILTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_payment, LAYOUT_ITEMAUTOPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_payment, LAYOUT_ITEMBANKPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_selection, LAYOUT_ITEMBANKSELECTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_wallet, LAYOUT_ITEMBANKWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_payment, LAYOUT_ITEMBILLPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_bank_linked, LAYOUT_ITEMBRANCHBANKLINKED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ez_voucher, LAYOUT_ITEMEZVOUCHER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fee_advance, LAYOUT_ITEMFEEADVANCE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fee_service_payment, LAYOUT_ITEMFEESERVICEPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_wallet, LAYOUT_ITEMHISTORYWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linked_bank, LAYOUT_ITEMLINKEDBANK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_picker_dialog, LAYOUT_ITEMMONEYPICKERDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_bill, LAYOUT_ITEMORDERBILL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_payment, LAYOUT_ITEMORDERPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pillar_payment, LAYOUT_ITEMORDERPILLARPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_wd, LAYOUT_ITEMORDERWD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_payment, LAYOUT_ITEMPACKAGEPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_address_ez, LAYOUT_ITEMPICKADDRESSEZ);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank_wallet, LAYOUT_ITEMSELECTBANKWALLET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_money, LAYOUT_ITEMSELECTMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_date, LAYOUT_ITEMSELECTPAYMENTDATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_fee, LAYOUT_ITEMSERVICEFEE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_fee_voucher, LAYOUT_ITEMSERVICEFEEVOUCHER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_service, LAYOUT_ITEMSHORTCUTSERVICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_filter_time, LAYOUT_ITEMWALLETFILTERTIME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_linked_bank, LAYOUT_ITEMWALLETLINKEDBANK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_confirm, LAYOUT_LAYOUTBOTTOMCONFIRM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_advance_money, LAYOUT_LAYOUTCONTENTADVANCEMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_ekyc, LAYOUT_LAYOUTINFOEKYC);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_date, LAYOUT_LAYOUTPAYMENTDATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_money, LAYOUT_LAYOUTPICKMONEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_content, LAYOUT_LAYOUTVOUCHERCONTENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_wd_fragment, LAYOUT_LISTORDERWDFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_regulations_fragment, LAYOUT_LISTREGULATIONSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_pick_address_list, LAYOUT_POPUPPICKADDRESSLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_bank, LAYOUT_POPUPSELECTBANK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_money_fragment, LAYOUT_TRANSFERMONEYFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_otp_fragment, LAYOUT_VERIFYOTPFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_schedule_option, LAYOUT_VIEWSCHEDULEOPTION);
		// The w_ container layout is keyed by its own resource id, so a view inflated from
		// container_frame_activity never reaches this entry's case.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_container_frame_activity, LAYOUT_WCONTAINERFRAMEACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_info_ekyc_item, LAYOUT_WALLETINFOEKYCITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_profile_layout, LAYOUT_WALLETPROFILELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_fragment, LAYOUT_WITHDRAWMONEYFRAGMENT);
		// This is the last entry, leaving the table with 114 keys, the same count as its initial
		// capacity and as the highest internal id.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_v2_fragment, LAYOUT_WITHDRAWMONEYV2FRAGMENT);
	}

	/**
	 * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
	 * string its layout expects, "layout/<resource name>_0". On a match it constructs the matching
	 * binding class from component and view; any other tag throws IllegalArgumentException. The
	 * string literal is on the left of equals, so a tag that is not a String fails the comparison
	 * and reaches the throw rather than raising a ClassCastException.
	 */
	private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
			Object tag) {
		// internalId comes from INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder routes it here only when
		// (internalId - 1) / 50 is 0, which covers 1 to 50. tag is already known to be non-null.
		switch(internalId) {
			// Each case block ends in a return or a throw, so control never falls through into the
			// next case label.
			case  LAYOUT_ACTIVITYWALLET: {
				// A view whose tag is "layout/activity_wallet_0" gets a new
				// ActivityWalletBindingImpl. The same resource id with any other tag, for example
				// "layout/activity_wallet_1", goes to the throw below.
				if ("layout/activity_wallet_0".equals(tag)) {
					return new ActivityWalletBindingImpl(component, view);
				}
				// Throwing instead of returning null means a view with the wrong tag is not
				// mistaken for "no binding for this layout". The message carries the received tag
				// for diagnosis.
				throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
			}
			// The two activity_wallet layouts are matched by exact string equality, so
			// "layout/activity_wallet_0" never satisfies this case even though it is a prefix of
			// the expected tag.
			case  LAYOUT_ACTIVITYWALLETFRAME: {
				if ("layout/activity_wallet_frame_0".equals(tag)) {
					return new ActivityWalletFrameBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wallet_frame is invalid. Received: " + tag);
			}
			case  LAYOUT_BANKITEMSELECT: {
				if ("layout/bank_item_select_0".equals(tag)) {
					return new BankItemSelectBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for bank_item_select is invalid. Received: " + tag);
			}
			case  LAYOUT_CARDLIMITINCREASEFRAGMENT: {
				if ("layout/card_limit_increase_fragment_0".equals(tag)) {
					return new CardLimitIncreaseFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for card_limit_increase_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_CHOOSEDAYDIALOG: {
				if ("layout/choose_day_dialog_0".equals(tag)) {
					return new ChooseDayDialogBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for choose_day_dialog is invalid. Received: " + tag);
			}
			case  LAYOUT_CONTAINERFRAMEACTIVITY: {
				if ("layout/container_frame_activity_0".equals(tag)) {
					return new ContainerFrameActivityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for container_frame_activity is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGADVANCEPAYMENTMANAGEMENT: {
				if ("layout/dialog_advance_payment_management_0".equals(tag)) {
					return new DialogAdvancePaymentManagementBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_advance_payment_management is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGADVANCEPAYMENTSUCCESS: {
				if ("layout/dialog_advance_payment_success_0".equals(tag)) {
					return new DialogAdvancePaymentSuccessBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_advance_payment_success is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGBANKCANCEL: {
				if ("layout/dialog_bank_cancel_0".equals(tag)) {
					return new DialogBankCancelBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_bank_cancel is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGBANKINFO: {
				if ("layout/dialog_bank_info_0".equals(tag)) {
					return new DialogBankInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_bank_info is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGCONFIRMIOS: {
				if ("layout/dialog_confirm_ios_0".equals(tag)) {
					return new DialogConfirmIosBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_confirm_ios is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGDETAILADVANCEPAYMENT: {
				if ("layout/dialog_detail_advance_payment_0".equals(tag)) {
					return new DialogDetailAdvancePaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_detail_advance_payment is invalid. Received: " + tag);
			}
			// The error text names the resource (dialog_fragment_advance_money), which matches the
			// tag string, not the Java constant or class name.
			case  LAYOUT_DIALOGFRAGMENTADVANCEMONEY: {
				if ("layout/dialog_fragment_advance_money_0".equals(tag)) {
					return new DialogFragmentAdvanceMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_fragment_advance_money is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGFRAGMENTSERVICEFEE: {
				if ("layout/dialog_fragment_service_fee_0".equals(tag)) {
					return new DialogFragmentServiceFeeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_fragment_service_fee is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGINFOADVANCEMONEY: {
				if ("layout/dialog_info_advance_money_0".equals(tag)) {
					return new DialogInfoAdvanceMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_info_advance_money is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGMONEYPICKER: {
				if ("layout/dialog_money_picker_0".equals(tag)) {
					return new DialogMoneyPickerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_money_picker is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGNOTIADVANCEPENDING: {
				if ("layout/dialog_noti_advance_pending_0".equals(tag)) {
					return new DialogNotiAdvancePendingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_noti_advance_pending is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGNOTIFY: {
				if ("layout/dialog_notify_0".equals(tag)) {
					return new DialogNotifyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGOTPLAYOUT: {
				if ("layout/dialog_otp_layout_0".equals(tag)) {
					return new DialogOtpLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_otp_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGPICKADDRESSWALLET: {
				if ("layout/dialog_pick_address_wallet_0".equals(tag)) {
					return new DialogPickAddressWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_pick_address_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGRULESADVANCEMONEY: {
				if ("layout/dialog_rules_advance_money_0".equals(tag)) {
					return new DialogRulesAdvanceMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_rules_advance_money is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGSELECTBANKACCOUNT: {
				if ("layout/dialog_select_bank_account_0".equals(tag)) {
					return new DialogSelectBankAccountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_select_bank_account is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGSERVICEFEEVOUCHERINFO: {
				if ("layout/dialog_service_fee_voucher_info_0".equals(tag)) {
					return new DialogServiceFeeVoucherInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_service_fee_voucher_info is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGWALLETACTIVELAYOUT: {
				if ("layout/dialog_wallet_active_layout_0".equals(tag)) {
					return new DialogWalletActiveLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_wallet_active_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGWALLETBANKITEM: {
				if ("layout/dialog_wallet_bank_item_0".equals(tag)) {
					return new DialogWalletBankItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_wallet_bank_item is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGWALLETDETAIL: {
				if ("layout/dialog_wallet_detail_0".equals(tag)) {
					return new DialogWalletDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_wallet_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGWALLETEKYCITEM: {
				if ("layout/dialog_wallet_ekyc_item_0".equals(tag)) {
					return new DialogWalletEkycItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_wallet_ekyc_item is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGWALLETTRACKING: {
				if ("layout/dialog_wallet_tracking_0".equals(tag)) {
					return new DialogWalletTrackingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_wallet_tracking is invalid. Received: " + tag);
			}
			case  LAYOUT_FILTERTRANSACTIONTRANSFERVIEW: {
				if ("layout/filter_transaction_transfer_view_0".equals(tag)) {
					return new FilterTransactionTransferViewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for filter_transaction_transfer_view is invalid. Received: " + tag);
			}
			case  LAYOUT_FILTERTRANSACTIONVIEW: {
				if ("layout/filter_transaction_view_0".equals(tag)) {
					return new FilterTransactionViewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for filter_transaction_view is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTAUTOPAYMENT: {
				if ("layout/fragment_auto_payment_0".equals(tag)) {
					return new FragmentAutoPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_auto_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTBILLSERVICEPAYMENT: {
				if ("layout/fragment_bill_service_payment_0".equals(tag)) {
					return new FragmentBillServicePaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_bill_service_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCHANGESOTP: {
				if ("layout/fragment_change_sotp_0".equals(tag)) {
					return new FragmentChangeSotpBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_change_sotp is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCOMPLETEBANK: {
				if ("layout/fragment_complete_bank_0".equals(tag)) {
					return new FragmentCompleteBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_complete_bank is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCONFIRMCARD: {
				if ("layout/fragment_confirm_card_0".equals(tag)) {
					return new FragmentConfirmCardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_confirm_card is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCONFIRMOTPWALLET: {
				if ("layout/fragment_confirm_otp_wallet_0".equals(tag)) {
					return new FragmentConfirmOtpWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_confirm_otp_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEMAILVERIFY: {
				if ("layout/fragment_email_verify_0".equals(tag)) {
					return new FragmentEmailVerifyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_email_verify is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEPAYCONFIRMOTP: {
				if ("layout/fragment_epay_confirm_otp_0".equals(tag)) {
					return new FragmentEpayConfirmOtpBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_epay_confirm_otp is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEZSHOPPAYMENT: {
				if ("layout/fragment_ezshop_payment_0".equals(tag)) {
					return new FragmentEzshopPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_ezshop_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTGATEPAYMENT: {
				if ("layout/fragment_gate_payment_0".equals(tag)) {
					return new FragmentGatePaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_gate_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTINFOEWALLET: {
				if ("layout/fragment_info_ewallet_0".equals(tag)) {
					return new FragmentInfoEwalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_info_ewallet is invalid. Received: " + tag);
			}
			// The three KYC layouts (42, 43, 44) sit next to each other in this group, each with
			// its own exact tag. A preview view tagged "layout/fragment_kyc_face_0" would be
			// rejected here.
			case  LAYOUT_FRAGMENTKYCCARD: {
				if ("layout/fragment_kyc_card_0".equals(tag)) {
					return new FragmentKycCardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_kyc_card is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTKYCFACE: {
				if ("layout/fragment_kyc_face_0".equals(tag)) {
					return new FragmentKycFaceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_kyc_face is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTKYCFACEPREVIEW: {
				if ("layout/fragment_kyc_face_preview_0".equals(tag)) {
					return new FragmentKycFacePreviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_kyc_face_preview is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLINKBANK: {
				if ("layout/fragment_link_bank_0".equals(tag)) {
					return new FragmentLinkBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_link_bank is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLINKEDACCOUNT: {
				if ("layout/fragment_linked_account_0".equals(tag)) {
					return new FragmentLinkedAccountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_linked_account is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLINKEDBANKBRANCH: {
				if ("layout/fragment_linked_bank_branch_0".equals(tag)) {
					return new FragmentLinkedBankBranchBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_linked_bank_branch is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPAYMENT: {
				if ("layout/fragment_payment_0".equals(tag)) {
					return new FragmentPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPAYMENTPILLAR: {
				if ("layout/fragment_payment_pillar_0".equals(tag)) {
					return new FragmentPaymentPillarBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_payment_pillar is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPAYMENTSERVICE: {
				if ("layout/fragment_payment_service_0".equals(tag)) {
					// Case 50 is the last one this method handles. Any id above 50 reaching this
					// switch would match no case.
					return new FragmentPaymentServiceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_payment_service is invalid. Received: " + tag);
			}
		}
		// This is reached only when internalId has no case in this method. getDataBinder returns
		// the null unchanged, and no exception is raised.
		return null;
	}

	/**
	 * Performs the same tag check and construction as internalGetViewDataBinding0, for internal
	 * ids 51 to 100. getDataBinder routes an id here when (internalId - 1) / 50 is 1.
	 */
	private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
			Object tag) {
		// The ids handled here are 51 to 100. The ranges of the three methods do not overlap, so
		// each layout has exactly one place to put its case.
		switch(internalId) {
			// This is id 51, the first of this group: (51 - 1) / 50 = 1.
			case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
				// The expected tag is built from the prefixed resource name. A view of this layout
				// must carry "layout/shopwallet_fragment_payment_success_0", while its binding
				// class uses the shorter name FragmentPaymentSuccess.
				if ("layout/shopwallet_fragment_payment_success_0".equals(tag)) {
					return new FragmentPaymentSuccessBindingImpl(component, view);
				}
				// The message repeats the prefixed resource name, so searching for that name finds
				// the tag literal, the lookup entry and this error text together.
				throw new IllegalArgumentException("The tag for shopwallet_fragment_payment_success is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTQRINFO: {
				if ("layout/fragment_qr_info_0".equals(tag)) {
					return new FragmentQrInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_qr_info is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTQRPAYMENT: {
				if ("layout/fragment_qr_payment_0".equals(tag)) {
					return new FragmentQrPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTQRVERIFY: {
				if ("layout/fragment_qr_verify_0".equals(tag)) {
					return new FragmentQrVerifyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_qr_verify is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSETTINGWALLETNOTIFICATION: {
				if ("layout/fragment_setting_wallet_notification_0".equals(tag)) {
					return new FragmentSettingWalletNotificationBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_setting_wallet_notification is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSHORTCUTSSERVICE: {
				if ("layout/fragment_shortcuts_service_0".equals(tag)) {
					return new FragmentShortcutsServiceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_shortcuts_service is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTTOPUP: {
				if ("layout/fragment_topup_0".equals(tag)) {
					return new FragmentTopupBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_topup is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTTRANSACTIONSCONTAINER: {
				if ("layout/fragment_transactions_container_0".equals(tag)) {
					return new FragmentTransactionsContainerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_transactions_container is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTUPDATEBANK: {
				if ("layout/fragment_update_bank_0".equals(tag)) {
					return new FragmentUpdateBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_update_bank is invalid. Received: " + tag);
			}
			// The v2 wallet layout expects "layout/fragment_wallet_layout_v2_0". A v3 tag arriving
			// with the v2 resource id is not accepted and throws.
			case  LAYOUT_FRAGMENTWALLETLAYOUTV2: {
				if ("layout/fragment_wallet_layout_v2_0".equals(tag)) {
					return new FragmentWalletLayoutV2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_wallet_layout_v2 is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTWALLETLAYOUTV3: {
				if ("layout/fragment_wallet_layout_v3_0".equals(tag)) {
					return new FragmentWalletLayoutV3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_wallet_layout_v3 is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTWALLETTRANSACTIONS: {
				if ("layout/fragment_wallet_transactions_0".equals(tag)) {
					return new FragmentWalletTransactionsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_wallet_transactions is invalid. Received: " + tag);
			}
			// The header layout's case sits at id 63. Its constant name omits the shopwallet_
			// prefix, but the check below uses it.
			case  LAYOUT_HEADERWALLET: {
				// The tag must be "layout/shopwallet_header_wallet_0". "layout/header_wallet_0"
				// would not match and would end in IllegalArgumentException.
				if ("layout/shopwallet_header_wallet_0".equals(tag)) {
					return new HeaderWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for shopwallet_header_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMADVANCEINFO: {
				if ("layout/item_advance_info_0".equals(tag)) {
					return new ItemAdvanceInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_advance_info is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMADVANCEPAYMENTTAG: {
				if ("layout/item_advance_payment_tag_0".equals(tag)) {
					return new ItemAdvancePaymentTagBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_advance_payment_tag is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMADVANCEPAYMENTTRANSACTION: {
				if ("layout/item_advance_payment_transaction_0".equals(tag)) {
					return new ItemAdvancePaymentTransactionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_advance_payment_transaction is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMADVANCETIMEFILTER: {
				if ("layout/item_advance_time_filter_0".equals(tag)) {
					return new ItemAdvanceTimeFilterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_advance_time_filter is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMAUTOPAYMENT: {
				if ("layout/item_auto_payment_0".equals(tag)) {
					return new ItemAutoPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_auto_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBANKPAYMENT: {
				if ("layout/item_bank_payment_0".equals(tag)) {
					return new ItemBankPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bank_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBANKSELECTION: {
				if ("layout/item_bank_selection_0".equals(tag)) {
					return new ItemBankSelectionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bank_selection is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBANKWALLET: {
				if ("layout/item_bank_wallet_0".equals(tag)) {
					return new ItemBankWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bank_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBILLPAYMENT: {
				if ("layout/item_bill_payment_0".equals(tag)) {
					return new ItemBillPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bill_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBRANCHBANKLINKED: {
				if ("layout/item_branch_bank_linked_0".equals(tag)) {
					return new ItemBranchBankLinkedBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_branch_bank_linked is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEZVOUCHER: {
				if ("layout/item_ez_voucher_0".equals(tag)) {
					return new ItemEzVoucherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_ez_voucher is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMFEEADVANCE: {
				if ("layout/item_fee_advance_0".equals(tag)) {
					return new ItemFeeAdvanceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fee_advance is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMFEESERVICEPAYMENT: {
				if ("layout/item_fee_service_payment_0".equals(tag)) {
					return new ItemFeeServicePaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_fee_service_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHISTORYWALLET: {
				if ("layout/item_history_wallet_0".equals(tag)) {
					return new ItemHistoryWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_history_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMLINKEDBANK: {
				if ("layout/item_linked_bank_0".equals(tag)) {
					return new ItemLinkedBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_linked_bank is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMONEYPICKERDIALOG: {
				if ("layout/item_money_picker_dialog_0".equals(tag)) {
					return new ItemMoneyPickerDialogBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_money_picker_dialog is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMORDERBILL: {
				if ("layout/item_order_bill_0".equals(tag)) {
					return new ItemOrderBillBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_order_bill is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMORDERPAYMENT: {
				if ("layout/item_order_payment_0".equals(tag)) {
					return new ItemOrderPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_order_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMORDERPILLARPAYMENT: {
				if ("layout/item_order_pillar_payment_0".equals(tag)) {
					return new ItemOrderPillarPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_order_pillar_payment is invalid. Received: " + tag);
			}
			// The constant, tag and binding class all keep the short "wd" in the same spelling.
			// Matching is case-sensitive, so the tag string must be copied exactly.
			case  LAYOUT_ITEMORDERWD: {
				if ("layout/item_order_wd_0".equals(tag)) {
					return new ItemOrderWdBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_order_wd is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPACKAGEPAYMENT: {
				if ("layout/item_package_payment_0".equals(tag)) {
					return new ItemPackagePaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_package_payment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPAYMENTMETHOD: {
				if ("layout/item_payment_method_0".equals(tag)) {
					return new ItemPaymentMethodBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPICKADDRESSEZ: {
				if ("layout/item_pick_address_ez_0".equals(tag)) {
					return new ItemPickAddressEzBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_pick_address_ez is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSCHEDULE: {
				if ("layout/item_schedule_0".equals(tag)) {
					return new ItemScheduleBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSELECTBANKWALLET: {
				if ("layout/item_select_bank_wallet_0".equals(tag)) {
					return new ItemSelectBankWalletBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_select_bank_wallet is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSELECTMONEY: {
				if ("layout/item_select_money_0".equals(tag)) {
					return new ItemSelectMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_select_money is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSELECTPAYMENTDATE: {
				if ("layout/item_select_payment_date_0".equals(tag)) {
					return new ItemSelectPaymentDateBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_select_payment_date is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSERVICEFEE: {
				if ("layout/item_service_fee_0".equals(tag)) {
					return new ItemServiceFeeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_service_fee is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSERVICEFEEVOUCHER: {
				if ("layout/item_service_fee_voucher_0".equals(tag)) {
					return new ItemServiceFeeVoucherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_service_fee_voucher is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSHORTCUTSERVICE: {
				if ("layout/item_shortcut_service_0".equals(tag)) {
					return new ItemShortcutServiceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_shortcut_service is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMWALLETFILTERTIME: {
				if ("layout/item_wallet_filter_time_0".equals(tag)) {
					return new ItemWalletFilterTimeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_wallet_filter_time is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMWALLETLINKEDBANK: {
				if ("layout/item_wallet_linked_bank_0".equals(tag)) {
					return new ItemWalletLinkedBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_wallet_linked_bank is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTBOTTOMCONFIRM: {
				if ("layout/layout_bottom_confirm_0".equals(tag)) {
					return new LayoutBottomConfirmBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_bottom_confirm is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCONTENTADVANCEMONEY: {
				if ("layout/layout_content_advance_money_0".equals(tag)) {
					return new LayoutContentAdvanceMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_content_advance_money is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTINFOEKYC: {
				if ("layout/layout_info_ekyc_0".equals(tag)) {
					return new LayoutInfoEkycBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_info_ekyc is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPAYMENTDATE: {
				if ("layout/layout_payment_date_0".equals(tag)) {
					return new LayoutPaymentDateBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_payment_date is invalid. Received: " + tag);
			}
			// Id 100 is the last this method handles: (100 - 1) / 50 = 1.
			case  LAYOUT_LAYOUTPICKMONEY: {
				if ("layout/layout_pick_money_0".equals(tag)) {
					return new LayoutPickMoneyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_pick_money is invalid. Received: " + tag);
			}
		}
		// This is reached only when internalId has no case in this method. The caller passes the
		// null through.
		return null;
	}

	/**
	 * Performs the same tag check and construction for internal ids 101 to 114, the only ids for
	 * which (internalId - 1) / 50 is 2.
	 */
	private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
			Object tag) {
		// Ids 115 to 150 would also land in this switch. None of them has a case, so they would
		// reach the final return null.
		switch(internalId) {
			// This is id 101, the first of the third group: (101 - 1) / 50 = 2.
			case  LAYOUT_LAYOUTVOUCHERCONTENT: {
				if ("layout/layout_voucher_content_0".equals(tag)) {
					return new LayoutVoucherContentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_voucher_content is invalid. Received: " + tag);
			}
			case  LAYOUT_LISTORDERWDFRAGMENT: {
				if ("layout/list_order_wd_fragment_0".equals(tag)) {
					return new ListOrderWdFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for list_order_wd_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_LISTREGULATIONSFRAGMENT: {
				if ("layout/list_regulations_fragment_0".equals(tag)) {
					return new ListRegulationsFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for list_regulations_fragment is invalid. Received: " + tag);
			}
			// pop_up_pick_address_list and popup_select_bank differ in their underscores. The
			// comparison is exact, so "layout/popup_pick_address_list_0" would not satisfy this
			// case.
			case  LAYOUT_POPUPPICKADDRESSLIST: {
				if ("layout/pop_up_pick_address_list_0".equals(tag)) {
					return new PopUpPickAddressListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for pop_up_pick_address_list is invalid. Received: " + tag);
			}
			case  LAYOUT_POPUPSELECTBANK: {
				if ("layout/popup_select_bank_0".equals(tag)) {
					return new PopupSelectBankBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for popup_select_bank is invalid. Received: " + tag);
			}
			case  LAYOUT_TRANSFERMONEYFRAGMENT: {
				if ("layout/transfer_money_fragment_0".equals(tag)) {
					return new TransferMoneyFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for transfer_money_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_VERIFYOTPFRAGMENT: {
				if ("layout/verify_otp_fragment_0".equals(tag)) {
					return new VerifyOtpFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for verify_otp_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_VIEWSCHEDULEOPTION: {
				if ("layout/view_schedule_option_0".equals(tag)) {
					return new ViewScheduleOptionBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for view_schedule_option is invalid. Received: " + tag);
			}
			// This is id 109, checked against "layout/w_container_frame_activity_0". The layout
			// container_frame_activity is handled separately in the first group.
			case  LAYOUT_WCONTAINERFRAMEACTIVITY: {
				if ("layout/w_container_frame_activity_0".equals(tag)) {
					return new WContainerFrameActivityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for w_container_frame_activity is invalid. Received: " + tag);
			}
			case  LAYOUT_WALLETINFOEKYCITEM: {
				if ("layout/wallet_info_ekyc_item_0".equals(tag)) {
					return new WalletInfoEkycItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for wallet_info_ekyc_item is invalid. Received: " + tag);
			}
			case  LAYOUT_WALLETPROFILELAYOUT: {
				if ("layout/wallet_profile_layout_0".equals(tag)) {
					return new WalletProfileLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for wallet_profile_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_WEBVIEWACTIVITY: {
				if ("layout/webview_activity_0".equals(tag)) {
					return new WebviewActivityBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
			}
			case  LAYOUT_WITHDRAWMONEYFRAGMENT: {
				if ("layout/withdraw_money_fragment_0".equals(tag)) {
					return new WithdrawMoneyFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for withdraw_money_fragment is invalid. Received: " + tag);
			}
			// This is id 114, the highest and last case of the last group.
			case  LAYOUT_WITHDRAWMONEYV2FRAGMENT: {
				if ("layout/withdraw_money_v2_fragment_0".equals(tag)) {
					return new WithdrawMoneyV2FragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for withdraw_money_v2_fragment is invalid. Received: " + tag);
			}
		}
		// This is reached only for ids in this group's range with no case. getDataBinder returns
		// the null as is.
		return null;
	}

	/**
	 * Binds a layout with a single root view. An unknown layoutId returns null without touching
	 * the view's tag. A known layout with an untagged view throws RuntimeException. Otherwise the
	 * group method chosen by the internal id either returns a new binding or throws on a wrong
	 * tag. Example: layoutId R.layout.item_schedule gives internal id 87, then (87 - 1) / 50 = 1,
	 * so internalGetViewDataBinding1 checks for "layout/item_schedule_0".
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A resource id that is not in the table yields SparseIntArray's default, 0.
		int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// Because ids start at 1, the value 0 means "unknown layout" and skips straight to the
		// final return null. The tag is only checked for layouts this class knows.
		if(internalId > 0) {
			// The root view's tag identifies which form of the layout was inflated. The group
			// method compares it with the expected string. view must be non-null here, or getTag
			// throws NullPointerException.
			Object tag = view.getTag();
			// Rejecting a null tag here means the group methods never see null. The literal-first
			// equals there would otherwise just fail and throw IllegalArgumentException with
			// "Received: null".
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// bindings are split into groups of 50 layouts each
			switch((internalId - 1) / 50) {
				// Worked cases: internalId 50 gives 49 / 50 = 0 and lands here; 51 gives 50 / 50 =
				// 1; 114 gives 113 / 50 = 2. Integer division truncates, so subtracting 1 first
				// keeps each group at exactly 50 ids. Without it, id 50 would move into group 1,
				// which has no case for it.
				case 0: {
					return internalGetViewDataBinding0(component, view, internalId, tag);
				}
				// Covers internal ids 51 to 100.
				case 1: {
					return internalGetViewDataBinding1(component, view, internalId, tag);
				}
				// Covers internal ids 101 to 114. Any quotient above 2 has no case and falls to
				// return null.
				case 2: {
					return internalGetViewDataBinding2(component, view, internalId, tag);
				}
			}
		}
		// This is reached for unknown resource ids, and for a known id whose quotient matches no
		// case. With the current ids 1 to 114 the quotient is always 0, 1 or 2.
		return null;
	}

	/**
	 * Serves layouts whose binding spans several root views. A null or empty array returns null at
	 * once. For a known layout, only the first view's tag is checked, and a null tag throws
	 * RuntimeException. Every path that does not throw ends in return null, so no binding is built
	 * from a view array here.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Checking length before indexing keeps views[0] from raising
		// ArrayIndexOutOfBoundsException on an empty array.
		if(views == null || views.length == 0) {
			return null;
		}
		// An unknown resource id gives 0 from the sparse array, as in the single-view overload.
		int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// The tag check below runs only for layouts listed in INTERNAL_LAYOUT_ID_LOOKUP. Unknown
		// layouts skip it.
		if(internalId > 0) {
			// Only views[0] is read. A null first element would make getTag throw
			// NullPointerException.
			Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		// Both the unknown-layout path and the tagged-view path finish here with null.
		return null;
	}

	/**
	 * Performs a reverse lookup from a tag string such as "layout/item_schedule_0" to its R.layout
	 * id. A null tag and an unknown tag both return 0, so 0 serves as "not found".
	 */
	@Override
	public int getLayoutId(String tag) {
		// Returning before the map lookup keeps a null tag from reaching InnerLayoutIdLookup, so
		// that class is not initialized by a null call.
		if (tag == null) {
			return 0;
		}
		// The first access to InnerLayoutIdLookup initializes that nested class under Java's
		// class-initialization rules. Its 114-entry map is therefore built on the first non-null
		// call, not when this class loads.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// The ternary checks for null before unboxing. Unboxing a missing (null) Integer directly
		// would throw NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 14 return
	 * one of the fifteen names, and any other id returns null from SparseArray.get.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		// The first call initializes InnerBrLookup, which fills its array once. Later calls only
		// read it.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		// A null for an unknown id is passed on unchanged. The method does not substitute a
		// default name.
		return tmpVal;
	}

	/**
	 * Returns a new list of fourteen mapper instances from other modules and from the data-binding
	 * library. Each call creates fresh instances and a fresh list. This class only lists these
	 * mappers; none of its own methods call them.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 14 equals the number of add calls below, so the list never has to grow.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
		// The first entry is the data-binding library's base-adapters mapper. The remaining
		// thirteen belong to other modules of the program.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.bradenex.addresscommon.DataBinderMapperImpl());
		result.add(new com.bradenex.common.DataBinderMapperImpl());
		result.add(new com.bradenex.common.base.DataBinderMapperImpl());
		result.add(new com.bradenex.common.noibo.base.DataBinderMapperImpl());
		result.add(new com.bradenex.internal.gekyc.DataBinderMapperImpl());
		result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
		result.add(new com.bradenex.shoplogs.DataBinderMapperImpl());
		result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
		result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
		result.add(new com.bradenex.ui.DataBinderMapperImpl());
		result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
		result.add(new vn.bradenex.epay.DataBinderMapperImpl());
		result.add(new vn.bradenex.sotp.DataBinderMapperImpl());
		// The caller receives a mutable ArrayList. Changes to it do not affect later calls, which
		// build a new list.
		return result;
	}

	/**
	 * Holds binding-variable names keyed by numeric id. As a static nested class it is initialized
	 * only on its first use, the first convertBrIdToString call.
	 */
	private static class InnerBrLookup {
		/**
		 * Keys 0 to 14 are contiguous, so the fifteen entries match the capacity given here.
		 */
		static final SparseArray<String> sKeys = new SparseArray<String>(15);

		static {
			// Id 0 is "_all". The remaining ids follow the character order of the names. Names are
			// case-sensitive, so "viewModel" (13) and "viewmodel" (14) are two separate entries
			// with different ids.
			sKeys.put(0, "_all");
			sKeys.put(1, "avatarUrl");
			sKeys.put(2, "birthday");
			sKeys.put(3, "cardBackUrl");
			sKeys.put(4, "cardFrontUrl");
			sKeys.put(5, "cardNumber");
			sKeys.put(6, "isBottom");
			sKeys.put(7, "isMobile");
			sKeys.put(8, "model");
			sKeys.put(9, "name");
			sKeys.put(10, "navigator");
			sKeys.put(11, "showVerify");
			sKeys.put(12, "view");
			sKeys.put(13, "viewModel");
			// This is the highest id, 14. convertBrIdToString returns null for 15 and above and
			// for negative ids.
			sKeys.put(14, "viewmodel");
		}
	}

	/**
	 * Maps each view-tag string to its layout resource id. It is the inverse of the tag checks in
	 * the three group methods, with one entry for each of the 114 layouts.
	 */
	private static class InnerLayoutIdLookup {
		/**
		 * Keys are compared by String equality. A key must match the tag exactly, including the
		 * "layout/" prefix, the underscores and the "_0" suffix.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

		static {
			// Every key has the form "layout/<resource name>_0". Each key must stay identical to
			// the literal in the matching switch case, or getLayoutId and getDataBinder would
			// disagree about which layout a tag belongs to.
			sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
			sKeys.put("layout/activity_wallet_frame_0", R.layout.activity_wallet_frame);
			sKeys.put("layout/bank_item_select_0", R.layout.bank_item_select);
			sKeys.put("layout/card_limit_increase_fragment_0", R.layout.card_limit_increase_fragment);
			sKeys.put("layout/choose_day_dialog_0", R.layout.choose_day_dialog);
			sKeys.put("layout/container_frame_activity_0", R.layout.container_frame_activity);
			sKeys.put("layout/dialog_advance_payment_management_0", R.layout.dialog_advance_payment_management);
			sKeys.put("layout/dialog_advance_payment_success_0", R.layout.dialog_advance_payment_success);
			sKeys.put("layout/dialog_bank_cancel_0", R.layout.dialog_bank_cancel);
			sKeys.put("layout/dialog_bank_info_0", R.layout.dialog_bank_info);
			sKeys.put("layout/dialog_confirm_ios_0", R.layout.dialog_confirm_ios);
			sKeys.put("layout/dialog_detail_advance_payment_0", R.layout.dialog_detail_advance_payment);
			sKeys.put("layout/dialog_fragment_advance_money_0", R.layout.dialog_fragment_advance_money);
			sKeys.put("layout/dialog_fragment_service_fee_0", R.layout.dialog_fragment_service_fee);
			sKeys.put("layout/dialog_info_advance_money_0", R.layout.dialog_info_advance_money);
			sKeys.put("layout/dialog_money_picker_0", R.layout.dialog_money_picker);
			sKeys.put("layout/dialog_noti_advance_pending_0", R.layout.dialog_noti_advance_pending);
			sKeys.put("layout/dialog_notify_0", R.layout.dialog_notify);
			sKeys.put("layout/dialog_otp_layout_0", R.layout.dialog_otp_layout);
			sKeys.put("layout/dialog_pick_address_wallet_0", R.layout.dialog_pick_address_wallet);
			sKeys.put("layout/dialog_rules_advance_money_0", R.layout.dialog_rules_advance_money);
			sKeys.put("layout/dialog_select_bank_account_0", R.layout.dialog_select_bank_account);
			sKeys.put("layout/dialog_service_fee_voucher_info_0", R.layout.dialog_service_fee_voucher_info);
			sKeys.put("layout/dialog_wallet_active_layout_0", R.layout.dialog_wallet_active_layout);
			sKeys.put("layout/dialog_wallet_bank_item_0", R.layout.dialog_wallet_bank_item);
			sKeys.put("layout/dialog_wallet_detail_0", R.layout.dialog_wallet_detail);
			sKeys.put("layout/dialog_wallet_ekyc_item_0", R.layout.dialog_wallet_ekyc_item);
			sKeys.put("layout/dialog_wallet_tracking_0", R.layout.dialog_wallet_tracking);
			sKeys.put("layout/filter_transaction_transfer_view_0", R.layout.filter_transaction_transfer_view);
			sKeys.put("layout/filter_transaction_view_0", R.layout.filter_transaction_view);
			sKeys.put("layout/fragment_auto_payment_0", R.layout.fragment_auto_payment);
			sKeys.put("layout/fragment_bill_service_payment_0", R.layout.fragment_bill_service_payment);
			sKeys.put("layout/fragment_change_sotp_0", R.layout.fragment_change_sotp);
			sKeys.put("layout/fragment_complete_bank_0", R.layout.fragment_complete_bank);
			sKeys.put("layout/fragment_confirm_card_0", R.layout.fragment_confirm_card);
			sKeys.put("layout/fragment_confirm_otp_wallet_0", R.layout.fragment_confirm_otp_wallet);
			sKeys.put("layout/fragment_email_verify_0", R.layout.fragment_email_verify);
			sKeys.put("layout/fragment_epay_confirm_otp_0", R.layout.fragment_epay_confirm_otp);
			sKeys.put("layout/fragment_ezshop_payment_0", R.layout.fragment_ezshop_payment);
			sKeys.put("layout/fragment_gate_payment_0", R.layout.fragment_gate_payment);
			sKeys.put("layout/fragment_info_ewallet_0", R.layout.fragment_info_ewallet);
			sKeys.put("layout/fragment_kyc_card_0", R.layout.fragment_kyc_card);
			sKeys.put("layout/fragment_kyc_face_0", R.layout.fragment_kyc_face);
			sKeys.put("layout/fragment_kyc_face_preview_0", R.layout.fragment_kyc_face_preview);
			sKeys.put("layout/fragment_link_bank_0", R.layout.fragment_link_bank);
			sKeys.put("layout/fragment_linked_account_0", R.layout.fragment_linked_account);
			sKeys.put("layout/fragment_linked_bank_branch_0", R.layout.fragment_linked_bank_branch);
			sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
			sKeys.put("layout/fragment_payment_pillar_0", R.layout.fragment_payment_pillar);
			sKeys.put("layout/fragment_payment_service_0", R.layout.fragment_payment_service);
			// The key keeps the shopwallet_ prefix, matching the literal checked in
			// internalGetViewDataBinding1. Without the prefix, getLayoutId would return 0 for this
			// layout's tag.
			sKeys.put("layout/shopwallet_fragment_payment_success_0", R.layout.shopwallet_fragment_payment_success);
			sKeys.put("layout/fragment_qr_info_0", R.layout.fragment_qr_info);
			sKeys.put("layout/fragment_qr_payment_0", R.layout.fragment_qr_payment);
			sKeys.put("layout/fragment_qr_verify_0", R.layout.fragment_qr_verify);
			sKeys.put("layout/fragment_setting_wallet_notification_0", R.layout.fragment_setting_wallet_notification);
			sKeys.put("layout/fragment_shortcuts_service_0", R.layout.fragment_shortcuts_service);
			sKeys.put("layout/fragment_topup_0", R.layout.fragment_topup);
			sKeys.put("layout/fragment_transactions_container_0", R.layout.fragment_transactions_container);
			sKeys.put("layout/fragment_update_bank_0", R.layout.fragment_update_bank);
			sKeys.put("layout/fragment_wallet_layout_v2_0", R.layout.fragment_wallet_layout_v2);
			sKeys.put("layout/fragment_wallet_layout_v3_0", R.layout.fragment_wallet_layout_v3);
			sKeys.put("layout/fragment_wallet_transactions_0", R.layout.fragment_wallet_transactions);
			// Like the payment-success entry, this key carries the shopwallet_ prefix of its
			// resource.
			sKeys.put("layout/shopwallet_header_wallet_0", R.layout.shopwallet_header_wallet);
			sKeys.put("layout/item_advance_info_0", R.layout.item_advance_info);
			sKeys.put("layout/item_advance_payment_tag_0", R.layout.item_advance_payment_tag);
			sKeys.put("layout/item_advance_payment_transaction_0", R.layout.item_advance_payment_transaction);
			sKeys.put("layout/item_advance_time_filter_0", R.layout.item_advance_time_filter);
			sKeys.put("layout/item_auto_payment_0", R.layout.item_auto_payment);
			sKeys.put("layout/item_bank_payment_0", R.layout.item_bank_payment);
			sKeys.put("layout/item_bank_selection_0", R.layout.item_bank_selection);
			sKeys.put("layout/item_bank_wallet_0", R.layout.item_bank_wallet);
			sKeys.put("layout/item_bill_payment_0", R.layout.item_bill_payment);
			sKeys.put("layout/item_branch_bank_linked_0", R.layout.item_branch_bank_linked);
			sKeys.put("layout/item_ez_voucher_0", R.layout.item_ez_voucher);
			sKeys.put("layout/item_fee_advance_0", R.layout.item_fee_advance);
			sKeys.put("layout/item_fee_service_payment_0", R.layout.item_fee_service_payment);
			sKeys.put("layout/item_history_wallet_0", R.layout.item_history_wallet);
			sKeys.put("layout/item_linked_bank_0", R.layout.item_linked_bank);
			sKeys.put("layout/item_money_picker_dialog_0", R.layout.item_money_picker_dialog);
			sKeys.put("layout/item_order_bill_0", R.layout.item_order_bill);
			sKeys.put("layout/item_order_payment_0", R.layout.item_order_payment);
			sKeys.put("layout/item_order_pillar_payment_0", R.layout.item_order_pillar_payment);
			sKeys.put("layout/item_order_wd_0", R.layout.item_order_wd);
			sKeys.put("layout/item_package_payment_0", R.layout.item_package_payment);
			sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
			sKeys.put("layout/item_pick_address_ez_0", R.layout.item_pick_address_ez);
			sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
			sKeys.put("layout/item_select_bank_wallet_0", R.layout.item_select_bank_wallet);
			sKeys.put("layout/item_select_money_0", R.layout.item_select_money);
			sKeys.put("layout/item_select_payment_date_0", R.layout.item_select_payment_date);
			sKeys.put("layout/item_service_fee_0", R.layout.item_service_fee);
			sKeys.put("layout/item_service_fee_voucher_0", R.layout.item_service_fee_voucher);
			sKeys.put("layout/item_shortcut_service_0", R.layout.item_shortcut_service);
			sKeys.put("layout/item_wallet_filter_time_0", R.layout.item_wallet_filter_time);
			sKeys.put("layout/item_wallet_linked_bank_0", R.layout.item_wallet_linked_bank);
			sKeys.put("layout/layout_bottom_confirm_0", R.layout.layout_bottom_confirm);
			sKeys.put("layout/layout_content_advance_money_0", R.layout.layout_content_advance_money);
			sKeys.put("layout/layout_info_ekyc_0", R.layout.layout_info_ekyc);
			sKeys.put("layout/layout_payment_date_0", R.layout.layout_payment_date);
			sKeys.put("layout/layout_pick_money_0", R.layout.layout_pick_money);
			sKeys.put("layout/layout_voucher_content_0", R.layout.layout_voucher_content);
			sKeys.put("layout/list_order_wd_fragment_0", R.layout.list_order_wd_fragment);
			sKeys.put("layout/list_regulations_fragment_0", R.layout.list_regulations_fragment);
			// The pop_up_ and popup_ keys are different strings. Each maps to its own resource,
			// and a tag written with the other spelling finds no entry.
			sKeys.put("layout/pop_up_pick_address_list_0", R.layout.pop_up_pick_address_list);
			sKeys.put("layout/popup_select_bank_0", R.layout.popup_select_bank);
			sKeys.put("layout/transfer_money_fragment_0", R.layout.transfer_money_fragment);
			sKeys.put("layout/verify_otp_fragment_0", R.layout.verify_otp_fragment);
			sKeys.put("layout/view_schedule_option_0", R.layout.view_schedule_option);
			// The w_ container key is separate from "layout/container_frame_activity_0". Each tag
			// maps back to its own resource id.
			sKeys.put("layout/w_container_frame_activity_0", R.layout.w_container_frame_activity);
			sKeys.put("layout/wallet_info_ekyc_item_0", R.layout.wallet_info_ekyc_item);
			sKeys.put("layout/wallet_profile_layout_0", R.layout.wallet_profile_layout);
			sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
			sKeys.put("layout/withdraw_money_fragment_0", R.layout.withdraw_money_fragment);
			// This is the last of the 114 entries, leaving one key per LAYOUT_ constant and per
			// switch case.
			sKeys.put("layout/withdraw_money_v2_fragment_0", R.layout.withdraw_money_v2_fragment);
		}
	}
}
