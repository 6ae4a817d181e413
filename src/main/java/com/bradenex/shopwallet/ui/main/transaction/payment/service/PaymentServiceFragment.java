/*
 * Shows a payment screen for one service by embedding an ExtensionWFragment, but only after it has
 * a usable e-wallet access token. setupViews runs checkRefreshToken, which uses the stored token
 * if it has not expired. An expired token is refreshed with the stored refresh token, and if the
 * refresh fails with 401 it falls back to loginWallet. Each path that succeeds ends in
 * setupExtensionView, which adds the child fragment and wires the pay button. The fragment also
 * registers itself as the EKyc navigate API when none is set and clears that registration in
 * onDestroy. Of that API, it carries out loginEpay by logging in through the shop repository and
 * returning the tokens as JSON.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.model.remote.epay.TokenEpayDto;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.ShopModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.utils.DataUtils;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.constant.ParameterField;
import com.bradenex.shopwallet.databinding.FragmentPaymentServiceBinding;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import vn.bradenex.epay.active.EKycNavigateController;
import vn.bradenex.epay.model.payment.packagepayment.PackageInfos;
import vn.bradenex.epay.transaction.extension.ExtensionWFragment;
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor;
import vn.bradenex.epay.wallet.recharge.model.Bank;
import vn.bradenex.epay.wallet.recharge.model.BankCashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.BankDepositTmp;
import vn.bradenex.epay.wallet.recharge.model.CashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.ImageItem;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountDto;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.factory.MoshiFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.bradenex.sotp.auth.model.WalletTokenData;
import vn.bradenex.sotp.auth.model.WalletTokenDto;
import vn.bradenex.sotp.service.SOtpNavigateController;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.common.base.fragment.BaseFragment;

@AndroidEntryPoint(com.bradenex.shopbase.base.BaseFragment.class)
public class PaymentServiceFragment extends Hilt_PaymentServiceFragment<FragmentPaymentServiceBinding, PaymentServiceViewModel> implements EKycNavigateController.EKycNavigateApi {

    /**
     * Records whether this instance set itself as the EKyc API, so onDestroy clears only a
     * registration it made.
     */
    private boolean isUpdateEKycNavigateApi = false;

    /**
     * Only the service type and reference code go into the arguments; the data id read later falls
     * back to its default.
     */
    public static PaymentServiceFragment newInstance(String serviceType, String refCode) {

        PaymentServiceFragment fragment = new PaymentServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ParameterField.SERVICE_TYPE, serviceType);
        bundle.putString(ParameterField.REF_CODE, refCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_service;
    }

    @Override
    public void setupViews(View view) {
        checkRefreshToken();
    }

    private void checkRefreshToken() {
        // Leaves any API that is already registered untouched; otherwise this fragment becomes the
        // API and must clear it on destroy.
        if (EKycNavigateController.getInstance().geteKycNavigateApi() == null) {
            isUpdateEKycNavigateApi = true;
            EKycNavigateController.getInstance().setEKycNavigateApi(this);
        }

        // An expired token for the gateway domain starts a refresh; a valid one goes straight to
        // the embedded view.
        if (GHTKSharePreferences.isTimeExpireByDomain("https://ewallet-gateway.example")) {
            // With no refresh token the view is still built, so the embedded screen works with
            // whatever token is stored.
            if (!TextUtils.isEmpty(GHTKSharePreferences.getEpayRefreshToken())) {
                AuthenServiceImp.getInstance().epayRefreshToken(new OnLoadDataCompleted<TokenEpayDto>() {
                    @Override
                    public void onFinish(TokenEpayDto result) {
                        // The new access token is saved as the current token and stored per domain
                        // with its lifetime, so the next expiry check uses the new time.
                        GHTKSharePreferences.putEpayToken(result.getData().getAccessToken());
                        GHTKSharePreferences.saveTokenByDomain("https://ewallet-gateway.example", result.getData().getAccessToken(),
                                (int) result.getData().getAccessTokenExpiredIn());

                        setupExtensionView();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only 401 leads to a full login; any other code shows the message and
                        // stops, and the embedded view is not built.
                        if(code != 401) {
                            showErrorPopup(message);
                            return;
                        }
                        loginWallet();
                    }
                });
            } else {
                setupExtensionView();
            }
        } else {
            setupExtensionView();
        }
    }

    public void loginWallet() {
        // This preference is written before each login attempt.
        SOtpSharePreferences.putString("PREF_KEY_SOTP_VERSION", "1.0");
        SOtpNavigateController.SOtpNavigateApi api = SOtpNavigateController.getInstance().geteKycNavigateApi();
        // With no SOtp API registered, login ends here silently: no popup is shown and the
        // embedded view is not built.
        if (api == null) return;

        api.loginEpay(new OnLoadDataCompleted<JSONObject>() {
            @Override
            public void onFinish(JSONObject result) {
                // The JSON result is parsed into WalletTokenDto; a failure to parse shows its
                // message in a popup.
                MoshiFactory.getDataFromJsonObject(result.toString(), WalletTokenDto.class, new OnCompleted<WalletTokenDto>() {
                    @Override
                    public void onFinish(WalletTokenDto tokenDto) {
                        // Stores the access token per domain with its lifetime, saves it as the
                        // current token, and saves the refresh token so later expiry can be
                        // handled by a refresh rather than a login.
                        GHTKSharePreferences.saveTokenByDomain("https://ewallet-gateway.example", tokenDto.getData().getAccessToken(),
                                tokenDto.getData().getAccessTokenExpiredIn().intValue());
                        GHTKSharePreferences.putEpayToken(tokenDto.getData().getAccessToken());
                        GHTKSharePreferences.putEpayRefreshToken(tokenDto.getData().getRefreshToken());

                        setupExtensionView();
                    }

                    @Override
                    public void onError(String message) {
                        showErrorPopup(message);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                showErrorPopup(message);
            }
        });
    }

    private void setupExtensionView() {
        // Defaults used when the fragment has no arguments; the getString defaults give the same
        // values when a key is absent.
        String serviceType = "mobile_card";
        String dataId = "";
        String refCode = "";

        if (getArguments() != null) {
            serviceType = getArguments().getString(ParameterField.SERVICE_TYPE, "mobile_card");
            dataId = getArguments().getString(ParameterField.DATA_ID, "");
            refCode = getArguments().getString(ParameterField.REF_CODE, "");
        }

        // Runs from async token callbacks that can arrive after the fragment is detached, so it
        // stops if there is no activity to host the child.
        if (getActivity() == null || !isAdded()) return;
        ExtensionWFragment fragment = ExtensionWFragment.newInstance(serviceType, "", dataId, 0, refCode);
        // commitAllowingStateLoss lets the replace go ahead even if a callback arrives after the
        // state has been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(dataBinding.flContainer.getId(), fragment)
                .commitAllowingStateLoss();
        // The embedded screen drives the pay button: enabled with the green background or disabled
        // with the gray one. The listener's type needs a return value, so it returns null.
        fragment.setMOnEnableTransactionListener(isEnable -> {
            if (isEnable) {
                dataBinding.btnPayment.setEnabled(true);
                dataBinding.btnPayment.setBackgroundResource(R.drawable.bg_ripple_green);
            } else {
                dataBinding.btnPayment.setEnabled(false);
                dataBinding.btnPayment.setBackgroundResource(R.drawable.bg_ripple_gray);
            }
            return null;
        });

        // SingleClickListener handles the taps; each one it passes on runs the embedded fragment's
        // transaction.
        dataBinding.btnPayment.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                fragment.transaction();
            }
        });
    }

    @Override
    public void loginEpay(OnLoadDataCompleted<JSONObject> epayTokenJson) {
        // Returns without calling the callback when there is no repository, so the caller gets
        // neither a result nor an error.
        IShopRepository shopRepository = getMViewModel().getShopRepository();
        if (shopRepository == null) return;
        // The application context is taken now, because the fragment may have lost its context by
        // the time the login result arrives.
        final Context appContext = getContext() == null ? null : getContext().getApplicationContext();

        shopRepository.loginWallet(new IServiceCallback<ShopModel>() {
            @Override
            public void onSuccess(ShopModel shopModel) {
                // A null shop model invokes neither onFinish nor onError on the callback.
                if (shopModel != null) {
                    Utils.saveEpayData(shopModel);
                    // Login data is saved only when a context was available at call time; the
                    // e-pay data above is saved either way.
                    if (appContext != null) {
                        DataUtils.saveLoginData(shopModel.getAccessToken(), shopModel.getRefreshToken(), shopModel.getExpiredTime(), appContext);
                    }

                    // Repacks the shop login result as WalletTokenDto and sends it as a JSONObject
                    // built from Gson output, the same shape loginWallet parses back.
                    try {
                        WalletTokenData data = new WalletTokenData();
                        data.setAccessToken(shopModel.getAccessToken());
                        data.setRefreshToken(shopModel.getRefreshToken());
                        data.setUserId(Long.valueOf(shopModel.getUserId()));
                        data.setAccessTokenExpiredIn((long) shopModel.getExpiredTime());

                        WalletTokenDto dataDto = new WalletTokenDto();
                        dataDto.setData(data);
                        epayTokenJson.onFinish(new JSONObject(new Gson().toJson(dataDto)));
                    } catch (Exception e) {
                        // A failure here is printed and reported through the callback.
                        e.printStackTrace();
                        epayTokenJson.onError(400, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                // Repository errors are passed on with code 400, so the 401 branch of
                // checkRefreshToken never sees them.
                epayTokenJson.onError(400, error.getMessage());
            }
        });
    }

    @Override
    public void cancelCashDeposit(FragmentActivity fragmentActivity, String s, OnLoadDataCompleted<String> onLoadDataCompleted) {

    }

    @Override
    public void confirmBankTransferCashWallet(FragmentActivity fragmentActivity, String s, int i, int i1, String s1, List<ImageItem> list, OnLoadDataCompleted<String> onLoadDataCompleted) {

    }

    @Override
    public void confirmCashDepositForCod(FragmentActivity fragmentActivity, String s, String s1, OnLoadDataCompleted<String> onLoadDataCompleted) {

    }

    @Override
    public void createBankTransferCashWallet(FragmentActivity fragmentActivity, String s, int i, OnLoadDataCompleted<BankCashDepositPayment> onLoadDataCompleted) {

    }

    @Override
    public void createCashDeposit(FragmentActivity fragmentActivity, String s, int i, OnLoadDataCompleted<CashDepositPayment> onLoadDataCompleted) {

    }

    @Override
    public void getBankVirtualAccount(FragmentActivity fragmentActivity, int i, int i1, OnLoadDataCompleted<VirtualAccountDto> onLoadDataCompleted) {

    }

    @Override
    public void getCashDepositForCod(FragmentActivity fragmentActivity, OnLoadDataCompleted<CashDepositPayment> onLoadDataCompleted) {

    }

    @Override
    public void getCurrentTransaction(FragmentActivity fragmentActivity, OnLoadDataCompleted<BankDepositTmp> onLoadDataCompleted) {

    }

    @Override
    public void getKycInfo(FragmentActivity fragmentActivity, OnLoadDataCompleted<List<String>> onLoadDataCompleted) {

    }

    @Override
    public void getListBankCashWallet(FragmentActivity fragmentActivity, OnLoadDataCompleted<List<Bank>> onLoadDataCompleted) {

    }

    @Override
    public void getOrderDetail(FragmentActivity fragmentActivity, String s, OnLoadDataCompleted<OrderInfor> onLoadDataCompleted) {

    }

    @Override
    public void getPackagesDetail(FragmentActivity fragmentActivity, List<String> list, OnLoadDataCompleted<List<PackageInfos.PackageContent>> onLoadDataCompleted) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void openBackCamera(Fragment fragment) {

    }

    @Override
    public void openFaceCamera(Fragment fragment) {

    }

    @Override
    public void openFontCamera(Fragment fragment) {

    }

    @Override
    public void openPackageDetail(FragmentActivity fragmentActivity, String s, OnLoadDataCompleted<String> onLoadDataCompleted) {

    }

    @Override
    public void updateCashDepositForCod(FragmentActivity fragmentActivity, String s, int i, OnLoadDataCompleted<CashDepositPayment> onLoadDataCompleted) {

    }

    @Override
    public void uploadEkycInfo(BaseFragment baseFragment, Uri uri, Uri uri1, HashMap<String, Uri> hashMap, EKycNavigateController.OneKycListener oneKycListener) {

    }

    @Override
    protected PaymentServiceViewModel getMViewModel() {
        // Returns the one PaymentServiceViewModel scoped to this fragment on each call.
        return new ViewModelProvider(this).get(PaymentServiceViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global EKyc API only if this instance set it in checkRefreshToken.
        if (isUpdateEKycNavigateApi) {
            EKycNavigateController.getInstance().setEKycNavigateApi(null);
        }
    }
}
