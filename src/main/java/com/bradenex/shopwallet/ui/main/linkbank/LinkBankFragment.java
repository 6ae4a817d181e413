/*
 * Full-screen dialog that lists banks not yet linked, lets the user pick one and opens a web view
 * to link it. setupViews binds the view model, starts the bank load and wires the listeners. The
 * first list emission builds the adapter, and row taps go back to the view model's selection.
 * linkBank builds the web view request from the stored profile; if there is none, it asks the view
 * model to fetch the profile and runs again when the profile LiveData emits. The web view's result
 * code picks a success dialog, a login prompt for code 401, or an error message.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.shopservice.data.local.SharedPrefs;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.utils.DeviceFactory;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.IConnectBankCallBack;
import com.bradenex.shopwallet.databinding.FragmentLinkBankBinding;
import com.bradenex.shopwallet.ui.main.linkbank.adapter.BankAdapter;
import com.bradenex.view.SingleClickListener;
import com.bradenex.webview.WebViewActivity;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import gchat.ghtk.gservice.utils.AppUtils;

import java.util.List;
import java.util.Objects;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class LinkBankFragment extends  Hilt_LinkBankFragment<FragmentLinkBankBinding, LinkBankViewModel> {
    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    /**
     * Without a callback, onStop has nothing to report.
     */
    public static LinkBankFragment newInstance() {
        return new LinkBankFragment();
    }
    private IConnectBankCallBack connectBankCallBack;

    /**
     * The callback set here gets onConnectSuccessfully from onStop each time the fragment stops.
     */
    public static LinkBankFragment newInstance(IConnectBankCallBack connectBankCallBack) {
        LinkBankFragment fragment = new LinkBankFragment();
        fragment.connectBankCallBack = connectBankCallBack;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_link_bank;
    }

    /**
     * Stays null until displayBank runs on the first list emission, so search text typed before
     * then filters nothing.
     */
    private BankAdapter adapter;

    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        // setupObserver also starts the remote bank load through start().
        setupObserver();
        setupListener();
    }

    private void setupListener() {
        dataBinding.viewMain.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        dataBinding.btnLinkBank.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
               // The profile observer also calls this, so a tap with no stored profile first
               // fetches the profile and then opens the web view.
               linkBank();
            }
        });

        dataBinding.llBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(adapter != null){
                    // Each edit re-filters with the whole current text through the adapter's
                    // Filter.
                    adapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    private void setupObserver() {
        // start() begins the remote load, and its result arrives through getListBank below. That
        // LiveData is observed with the view lifecycle, so updates stop once the view is
        // destroyed.
        getMViewModel().start();

        getMViewModel().getListBank().observe(getViewLifecycleOwner(), new Observer<List<BankModel>>() {
            @Override
            public void onChanged(List<BankModel> bankModels) {
                displayBank(bankModels);
            }
        });

        getMViewModel().getUpdatePositions().observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                if(integers!=null && integers.size() > 0) {
                    for (Integer i : integers) {
                        if(adapter != null) {
                            adapter.notifyItemChanged(i, "linked");
                        }
                    }
                }
            }
        });

        // Retry linking once the missing profile has been fetched
        getMViewModel().getWalletUserModel().observe(this, walletUserModel -> {
            // Only getUserProfile posts a value here, and it saves the profile to encrypted prefs
            // first, so the repeated linkBank call finds it there.
            if(walletUserModel != null){
                linkBank();
            }
        });
    }

    private void displayBank(List<BankModel> bankModels) {
        // Only the first emission builds the adapter and adds the divider, so dividers don't
        // stack; later emissions, such as the list that setSelectedBank re-sets, are ignored here.
        if(adapter == null) {
            adapter = new BankAdapter(bankModels, (position, item) -> {
                // Row taps pass the position and item to the view model, which updates the
                // selection and the link button state.
                getMViewModel().setSelectedBank(position, item);
            });
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
            // requireNonNull fails fast if the divider drawable can't be loaded.
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.line_rcv)));
            dataBinding.rvListBank.addItemDecoration(dividerItemDecoration);
            dataBinding.rvListBank.setAdapter(adapter);
        }
    }

    private void linkBank() {
        // isEnableLink in the view model is true only while this selection is non-null.
        BankModel bank = getMViewModel().getSelectedBank();

        String profile = SharedPrefsEncrypted.getInstance(requireActivity()).getString("profile", "");
        // If parsing gives null, the profile is fetched instead of opening the web view.
        WalletUserModel walletUserModel = new Gson().fromJson(profile, WalletUserModel.class);

        String appVersion = SharedPrefs.getInstance(requireActivity()).get("app_version", String.class);

        String appType = AppUtils.getAppType();

        if(walletUserModel != null) {
            // The URL carries the bank code, device id, user id and mobile, app type and version,
            // and the refresh token passed through Uri.encode.
            String url = "https://wallet-webview.example/finance/link-account?os=android&bankCode=" + bank.getCode() + "&deviceId=" + DeviceFactory.getDeviceID(requireActivity()) + "&appCode=shop&userId=" + walletUserModel.getId() + "&mobile=" + walletUserModel.getMobile() + "&appType=" + appType + "&appVersion=" + appVersion + "&refreshToken=" + Uri.encode(GHTKSharePreferences.getEpayRefreshToken());
            Bundle bundle = new Bundle();
            bundle.putString("title", "LIÊN KẾT NGÂN HÀNG");
            bundle.putString("url", url);
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtras(bundle);
            // The web view's outcome comes back through the launcher callback below.
            someActivityResultLauncher.launch(intent);
        } else {
            getMViewModel().getUserProfile();
        }
    }

    /**
     * Created as a field initializer, because registerForActivityResult must be called before the
     * fragment is created.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    showDialogMessage("Thông báo", "Liên kết ngân hàng thành công!", new PopupDefaultIOS.OnCallback() {
                        @Override
                        public void onClickClose() {
                            // The update_bank flag is written only when the user closes the
                            // success dialog, just before the fragment is dismissed.
                            SharedPrefs.getInstance(requireActivity()).put("update_bank", true);
                            dismiss();
                        }
                    });
                }
                // 1000 is the web view's error result
                if (result.getResultCode() == 1000) {
                    if (result.getData() != null) {
                        String message = result.getData().getStringExtra("message");
                        // A missing code extra reads as -1, so only an explicit 401 leads to the
                        // login prompt; any other code shows the web view's message, or the
                        // default text when it is empty.
                        int code = result.getData().getIntExtra("code", -1);
                        if (code == 401) {
                            showLoginDialog(true);
                        } else {
                            if (TextUtils.isEmpty(message)) {
                                showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ.");
                            } else {
                                showDialogMessage(message);
                            }
                        }
                    } else {
                        // With no result data at all, the default message is shown.
                        showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ.");
                    }
                }
            });

    @Override
    public void onStop() {
        super.onStop();

        if(connectBankCallBack != null) {
            connectBankCallBack.onConnectSuccessfully();
        }
    }

    @Override
    protected LinkBankViewModel getMViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // all callers of this method share one view model and its state.
        return new ViewModelProvider(this).get(LinkBankViewModel.class);
    }
}
