/*
 * Shows one wallet transaction in a dialog. The item arrives as JSON in the fragment arguments, is
 * drawn at once, and is then refreshed from the server through the view model. setupViews parses
 * the arguments and hands the item to the view model, which starts the request. It then registers
 * observers for the detail and the load status, and wires the retry and close clicks. Every
 * detail, initial or fetched, goes through bindUI, which resets the optional rows before choosing
 * which to show.
 */
package com.bradenex.shopwallet.ui.main.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopservice.data.constant.TransCode;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopwallet.databinding.DialogWalletDetailBinding;
import com.bradenex.shopwallet.utils.StatusEvent;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.utils.image.ImageUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class WalletDetailDialogFragment extends Hilt_WalletDetailDialogFragment<DialogWalletDetailBinding, WalletDetailViewModel> {

    private WalletHistoryModel historyModel;

    /**
     * Serialises the item to JSON with Gson instead of putting the object in the Bundle;
     * setupViews reads the same HISTORY_DATA key back, so both places must use one key.
     */
    public static WalletDetailDialogFragment newInstance(WalletHistoryModel walletHistoryModel) {
        Bundle bundle = new Bundle();
        WalletDetailDialogFragment fragment = new WalletDetailDialogFragment();
        Gson gson = new Gson();
        String strJson = gson.toJson(walletHistoryModel);
        bundle.putString("HISTORY_DATA", strJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.bradenex.shopwallet.R.layout.dialog_wallet_detail;
    }

    @Override
    protected WalletDetailViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // the repeated getMViewModel() calls below share one view model and its state.
        return new ViewModelProvider(this).get(WalletDetailViewModel.class);
    }

    @Override
    public void setupViews(View view) {
        if (getArguments() != null) {
            // A missing or empty argument leaves historyModel null, and the direct bind at the end
            // is then skipped.
            String historyStr = getArguments().getString("HISTORY_DATA", "");
            if (!TextUtils.isEmpty(historyStr)) {
                Gson gson = new Gson();
                historyModel = gson.fromJson(historyStr, WalletHistoryModel.class);
            }
        }

        // setData both stores the item and starts the detail request, so the load begins before
        // the observers are attached; the detail LiveData hands its latest value to an observer
        // added later.
        getMViewModel().setData(historyModel);

        setupUI();
        setupObserver();
        setOnClickAction();

        // Draws the passed-in item straight away, so the fields are filled before the fetched
        // detail replaces them.
        if (historyModel != null) bindUI(historyModel);
    }

    private void setOnClickAction() {
        dataBinding.tvError.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Retries with the item the view model kept from setData.
                getMViewModel().loadTransactionDetailFromAPI();
            }
        });

        dataBinding.rlClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void setupUI() {

    }

    private void setupObserver() {
        getMViewModel().getWalletDetail().observe(this, new Observer<WalletHistoryModel>() {
            @Override
            public void onChanged(WalletHistoryModel walletHistoryModel) {
                bindUI(walletHistoryModel);
            }
        });

        // status: 0 = loading, 1 = success, 3 = failed
        getMViewModel().getStatusEvent().observe(this, (StatusEvent.StatusObserver) status -> {
            // Content stays INVISIBLE rather than GONE while loading or failed, so it keeps its
            // space; the error text and spinner collapse outside their own state.
            dataBinding.llContent.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
            dataBinding.tvError.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
            dataBinding.progressBar.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        });
    }

    private void bindUI(WalletHistoryModel walletHistoryModel) {
        dataBinding.tvTitle.setText(String.format("Giao dịch: %s", walletHistoryModel.getId()));
        dataBinding.tvId.setText(String.format("Mã giao dịch: %s", walletHistoryModel.getId()));
        TransCode transCode = TransCode.getByCode(walletHistoryModel.getTransCode());
        if (transCode != null) {
            dataBinding.tvDichVu.setText(String.format("Dịch vụ: %s", transCode.getValue()));
        }

        // Hides the bank row first, so a rebind without bank data does not keep the row from the
        // earlier bind.
        dataBinding.rlBank.setVisibility(View.GONE);

        if (walletHistoryModel.getBankModel() != null
                && !TextUtils.isEmpty(walletHistoryModel.getBankModel().getCode())) {
            // Only the CHUYEN_TIEN trans code gets the first label; every other code that has a
            // bank code gets the second.
            if (transCode == TransCode.CHUYEN_TIEN) {
                dataBinding.tvBankInfo.setText("Chuyển tới:");
            } else {
                dataBinding.tvBankInfo.setText("Rút về ngân hàng:");
            }
            ImageUtils.loadImage(getContext(), walletHistoryModel.getBankModel().getLogo(), dataBinding.ivLogo);
            dataBinding.tvBankShortName.setText(walletHistoryModel.getBankModel().getShortName());
            dataBinding.rlBank.setVisibility(View.VISIBLE);
        }

        // Owner and account lines start hidden and are shown only for the two transfer types
        // matched below.
        dataBinding.tvChuTK.setVisibility(View.GONE);
        dataBinding.tvSoTK.setVisibility(View.GONE);

        // The first transfer type shows the owner name and the account masked by
        // Utils.getMaskAccount.
        if (walletHistoryModel.getTransferType().equals("GHTK-TO-BANK")) {
            dataBinding.tvChuTK.setText(String.format("Chủ tài khoản: %s", walletHistoryModel.getToFullName()));
            dataBinding.tvSoTK.setText(String.format("Số tài khoản: %s", Utils.getMaskAccount(walletHistoryModel.getToAccount())));
            dataBinding.tvChuTK.setVisibility(View.VISIBLE);
            dataBinding.tvSoTK.setVisibility(View.VISIBLE);
        } else if (walletHistoryModel.getTransferType().equals("GHTK-TO-GHTK")) {
            dataBinding.ivLogo.setVisibility(View.GONE);
            dataBinding.rlBank.setVisibility(View.VISIBLE);
            dataBinding.tvBankShortName.setText("Ví SamplePay");
            dataBinding.tvChuTK.setText(String.format("Chủ tài khoản: %s", walletHistoryModel.getToFullName()));
            dataBinding.tvSoTK.setText(String.format("Số điện thoại: %s", Utils.getMaskPhone(walletHistoryModel.getToAccount())));
            dataBinding.tvChuTK.setVisibility(View.VISIBLE);
            dataBinding.tvSoTK.setVisibility(View.VISIBLE);
        }

        // Math.abs drops the sign, so an amount of -50000 prints as formatMoney(50000) followed by
        // the currency sign.
        dataBinding.tvAmount.setText(String.format("Số tiền: %s đ", Utils.formatMoney(Math.abs(walletHistoryModel.getAmount()))));

        // A fee of exactly 0 shows the free label with no currency sign; any other fee, such as
        // 1100, shows formatMoney(1100) plus the sign.
        dataBinding.tvFee.setText(String.format("Phí dịch vụ: %s", walletHistoryModel.getFee() == 0 ? "Miễn phí" : Utils.formatMoney(walletHistoryModel.getFee()) + " đ"));

        if (!TextUtils.isEmpty(walletHistoryModel.getDescription())) {
            dataBinding.tvNote.setText(String.format("Ghi chú: %s", walletHistoryModel.getDescription()));
            dataBinding.tvNote.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvNote.setVisibility(View.GONE);
        }

        dataBinding.tvStatus.setText(String.format("Trạng thái: %s", walletHistoryModel.getStatus()));
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }
}
