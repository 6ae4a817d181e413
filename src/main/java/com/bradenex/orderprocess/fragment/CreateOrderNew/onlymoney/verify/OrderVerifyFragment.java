/*
 * Shows the payment details for a package looked up by a QR code and lets the user confirm a money
 * submission for it. OrderVerifyPresenter is created in setupViews and, after a delay, either
 * binds a QrCodeDTO already handed in through setQrCodeDTO or fetches one using qrCode. It then
 * fills the views through binUI. The confirm button asks for confirmation before the presenter
 * posts the payment. Tapping the phone number either toggles the masked display for shop accounts
 * or asks the presenter for the full number, which re-runs binUI.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.PackageQrCodeDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

/**
 * Views are injected by the generated OrderVerifyFragment_ViewBinding, so every field below is
 * non-null only between binding and unbind.
 */
public class OrderVerifyFragment extends BaseFragmentV2 implements OrderVerifyContact.View {
    @BindView(R2.id.tvName) GhtkTextView tvName;
    @BindView(R2.id.tvPhone) GhtkTextView tvPhone;
    @BindView(R2.id.ivAvatarCod) CircleImageView ivAvatarCod;
    @BindView(R2.id.tvAliasOrder) GhtkTextView tvAliasOrder;
    @BindView(R2.id.tvReceiver) GhtkTextView tvReceiver;
    @BindView(R2.id.tvReceiverAddress) GhtkTextView tvReceiverAddress;
    @BindView(R2.id.tvFees) GhtkTextView tvFees;
    @BindView(R2.id.tvPickMoney) GhtkTextView tvPickMoney;
    @BindView(R2.id.tvOrderStatus) GhtkTextView tvOrderStatus;
    @BindView(R2.id.tvPickMoneyDetail) GhtkTextView tvPickMoneyDetail;

    /**
     * The code sent by the presenter both to look up payment info and to confirm payment, so it
     * must be set before either request runs.
     */
    public String qrCode = "";
    /**
     * When this is non-null by the time the presenter's delayed start runs, it is bound directly
     * and no lookup request is made.
     */
    QrCodeDTO qrCodeDTO;
    OrderVerifyPresenter mPresenter;

    @OnClick(R2.id.ivBack)
    void onBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R2.id.btnConfirm)
    public void confirm() {
        // The payment request is sent only from the dialog's result callback, so dismissing the
        // dialog without confirming sends nothing.
        showConfirmDialog("Bạn có chắc chắn muốn nộp tiền không?", new IFDialogCallBackListener<String>() {
            @Override
            public void onDataResult(String s) {
                mPresenter.callConfirmPaymentOpm();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_money_verify;
    }

    @Override
    protected void setupViews(View view) {
        // The presenter schedules its first load 500 ms later, so setQrCode or setQrCodeDTO called
        // within that window still takes effect.
        mPresenter = OrderVerifyPresenter.newInstance(this);
    }

    public static OrderVerifyFragment getInstance() {
        return new OrderVerifyFragment();
    }

    /**
     * Each view is written only when its source value is non-empty, so a missing value leaves
     * whatever text the view already had. The method can run more than once for the same result,
     * for example after the full phone number arrives, and it then reapplies every field and
     * replaces the phone click listener.
     */
    public void binUI(QrCodeDTO result) {
        if (result.getCod() != null) {
            if (!StringUtils.isEmpty(result.getCod().getFullname())) {
                tvName.setText(result.getCod().getFullname());
            }

            if (!StringUtils.isEmpty(result.getCod().getAvatar())) {
                GlideHelper.loadUrl(result.getCod().getAvatar(), ivAvatarCod);
            }

            if (!StringUtils.isEmpty(result.getCod().getTel())) {
                // Shop accounts see getSecurityCustomerTel instead of the raw tel, though the
                // click listener is attached only when tel itself is non-empty.
                if (SharedPrefGChat.isShopType()) {
                    tvPhone.setText(result.getCod().getSecurityCustomerTel());
                } else {
                    tvPhone.setText(result.getCod().getTel());
                }

                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefGChat.isShopType()) {
                            // Flips the flag on the shared cod object and then rewrites tvPhone
                            // from getSecurityCustomerTel, so each tap re-reads the number after
                            // the flag has changed.
                            result.getCod().isShowFullTel = !result.getCod().isShowFullTel;

                            if (SharedPrefGChat.isShopType()) {
                                tvPhone.setText(result.getCod().getSecurityCustomerTel());
                            } else {
                                tvPhone.setText(result.getCod().getTel());
                            }

                        } else if (result.getCod().getTel().contains("**")) {
                            mPresenter.callShowFullPhoneNumber(result);
                        }
                    }
                });
            }
        }

        if (result.getPackageQrCodeDTO() != null) {
            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getAlias())) {
                tvAliasOrder.setText(result.getPackageQrCodeDTO().getAlias());
            }

            // Joins the first and last address parts with a comma. For example, "12 A St" and
            // "District 1" give "12 A St, District 1", while only "District 1" gives "District 1"
            // with no leading comma.
            String customer_address = "";

            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getCustomer_first_address())) {
                customer_address = result.getPackageQrCodeDTO().getCustomer_first_address();
            }

            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getCustomer_last_address())) {
                customer_address += !StringUtils.isEmpty(customer_address) ? ", " : "";
                customer_address += result.getPackageQrCodeDTO().getCustomer_last_address();
            }

            if (!StringUtils.isEmpty(customer_address)) {
                tvReceiverAddress.setText(String.format("Địa chỉ: %s", customer_address));
            }

            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getPick_money())) {
                tvPickMoney.setText(String.format("Khoản phải thu: %s đ", Utils.formatMoney(result.getPackageQrCodeDTO().getPick_money())));
            }

            // The payer line appears only when both the shop code and the shop phone are present;
            // with either missing, tvReceiver is left untouched.
            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getShop_code()) && !StringUtils.isEmpty(result.getPackageQrCodeDTO().getShop_tel())) {
                tvReceiver.setText(String.format("Người nộp tiền: %s / %s", result.getPackageQrCodeDTO().getShop_code(), result.getPackageQrCodeDTO().getShop_tel()));
            }

            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getShip_money())) {
                tvFees.setText(String.format("Phí dịch vụ: %s đ", Utils.formatMoney(result.getPackageQrCodeDTO().getShip_money())));
            }

            if (result.getPackageQrCodeDTO().getDetails() != null && result.getPackageQrCodeDTO().getDetails().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();

                for (PackageQrCodeDTO.Details detail : result.getPackageQrCodeDTO().getDetails()) {
                    // A newline is added only before entries after the first. Two details
                    // therefore produce two bullet lines such as "• note - date: amount đ", with
                    // no blank first line.
                    if (!StringUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append("\n");
                    }

                    stringBuilder.append("• ");
                    stringBuilder.append(detail.getNote());
                    stringBuilder.append(" - ");
                    stringBuilder.append(detail.getDateFormat());
                    stringBuilder.append(": ");
                    stringBuilder.append(Utils.formatMoney(detail.getValue()));
                    stringBuilder.append(" đ");
                }

                if (!StringUtils.isEmpty(stringBuilder)) {
                    tvPickMoneyDetail.setText(stringBuilder.toString());
                }
            }

            if (!StringUtils.isEmpty(result.getPackageQrCodeDTO().getPackage_status_text())) {
                tvOrderStatus.setText(String.format("Trạng thái: %s", result.getPackageQrCodeDTO().getPackage_status_text()));
            }
        }
    }

    /**
     * Must be called before the presenter's delayed start for the lookup to use this code; the
     * confirm request reads it again when it is sent.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Passing a DTO here skips the network lookup, but only if it is set before the presenter's
     * delayed start runs.
     */
    public void setQrCodeDTO(QrCodeDTO qrCodeDTO) {
        this.qrCodeDTO = qrCodeDTO;
    }
}
