/*
 * A process-wide controller that hands feature code the navigation and data API for eKYC and
 * cash-wallet flows. The host registers an EKycNavigateApi through setEKycNavigateApi, and callers
 * reach it through getInstance().geteKycNavigateApi(). The API opens the ID and face cameras and
 * uploads KYC images. It also runs bank-transfer and cash or COD deposits, and loads orders,
 * virtual accounts and packages. Most methods take a FragmentActivity and return results
 * asynchronously through OnLoadDataCompleted. Registration has to happen before any caller, such
 * as the link-bank webview's 401 logout, asks for the API.
 */
package vn.bradenex.epay.active;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradenex.common.base.fragment.BaseFragment;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import vn.bradenex.epay.model.payment.packagepayment.PackageInfos;
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor;
import vn.bradenex.epay.wallet.recharge.model.Bank;
import vn.bradenex.epay.wallet.recharge.model.BankCashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.BankDepositTmp;
import vn.bradenex.epay.wallet.recharge.model.CashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.ImageItem;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountDto;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.service.SOtpNavigateController;

public class EKycNavigateController extends SOtpNavigateController {

	/**
	 * The instance is created lazily on the first call and kept in a field inherited from
	 * SOtpNavigateController. The cast throws ClassCastException if that field already holds a
	 * plain SOtpNavigateController.
	 */
	public static EKycNavigateController getInstance(){
		if (eKycNavigateController == null)
			eKycNavigateController = new EKycNavigateController();
		return (EKycNavigateController) eKycNavigateController;
	}

	@Override
	public EKycNavigateApi geteKycNavigateApi() {
		return (EKycNavigateApi) eKycNavigateApi;
	}

	/**
	 * The parameter takes only the narrower type, so any value stored through this setter always
	 * passes the cast in geteKycNavigateApi.
	 */
	public void setEKycNavigateApi(EKycNavigateApi eKycNavigateApi) {
		this.eKycNavigateApi = eKycNavigateApi;
	}

	/**
	 * Extends the OTP navigation API with eKYC and wallet operations. loginEpay and logout are
	 * redeclared here only so they can be reached through this type.
	 */
	public interface EKycNavigateApi extends SOtpNavigateApi {
		void openFontCamera(Fragment fragment);

		void openBackCamera(Fragment fragment);

		void openFaceCamera(Fragment fragment);

		/**
		 * Uploads the front and back ID images together with further named images, and reports the
		 * outcome through OneKycListener rather than OnLoadDataCompleted.
		 */
		void uploadEkycInfo(BaseFragment baseFragment, Uri frontCmnd, Uri backCmnd, HashMap<String, Uri> images, OneKycListener oneKycListener);

		void getListBankCashWallet(FragmentActivity activity, OnLoadDataCompleted<List<Bank>> listener);

		void createBankTransferCashWallet(FragmentActivity activity, String bankCode, int amount, OnLoadDataCompleted<BankCashDepositPayment> listener);

		/**
		 * amountDiff, imagePath and proofImages carry the proof for a bank transfer already
		 * created with createBankTransferCashWallet, matched to it by transactionCode.
		 */
		void confirmBankTransferCashWallet(FragmentActivity activity, String transactionCode, int bankId, int amountDiff, String imagePath, List<ImageItem> proofImages, OnLoadDataCompleted<String> listener);

		void getCashDepositForCod(FragmentActivity activity, OnLoadDataCompleted<CashDepositPayment> listener);

		void createCashDeposit(FragmentActivity activity, String method, int amount, OnLoadDataCompleted<CashDepositPayment> listener);

		void updateCashDepositForCod(FragmentActivity activity, String transactionCode, int amount, OnLoadDataCompleted<CashDepositPayment> listener);

		void cancelCashDeposit(FragmentActivity activity, String transactionCode, OnLoadDataCompleted<String> listener);

		void confirmCashDepositForCod(FragmentActivity activity, String deliveryCode, String image, OnLoadDataCompleted<String> listener);

		void getOrderDetail(FragmentActivity activity, String id, OnLoadDataCompleted<OrderInfor> listener);

		void getBankVirtualAccount(FragmentActivity activity,int bank_id , int amount, OnLoadDataCompleted<VirtualAccountDto> listener);

		void getCurrentTransaction(FragmentActivity activity, OnLoadDataCompleted<BankDepositTmp> listener);

		void getKycInfo(FragmentActivity activity, OnLoadDataCompleted<List<String>> listener);

		void openPackageDetail(FragmentActivity activity, String id, OnLoadDataCompleted<String> listener);

		void getPackagesDetail(FragmentActivity activity, List<String> request, OnLoadDataCompleted<List<PackageInfos.PackageContent>> listener);

		@Override
		void loginEpay(OnLoadDataCompleted<JSONObject> listener);

		@Override
		void logout();
	}

	/**
	 * Result of a KYC upload: either verified, or cancelled by the user.
	 */
	public interface OneKycListener {
		void onVerifySuccess();
		void onVerifyCancel();
	}
}
