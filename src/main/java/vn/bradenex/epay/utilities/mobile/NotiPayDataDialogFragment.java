/*
 * Shows a receipt dialog that the user cannot cancel, after a phone top-up or a data-package
 * purchase. It is filled from a TopupData result plus phone, contact and package texts passed in
 * by the caller. newInstance stores every value in plain fields, and doViewCreated reads them once
 * to fill the binding, picking the top-up or data wording from the type string. Amounts go through
 * FormatFactory.formatMoneyByVND. Apart from the recreation check, the confirm button is the only
 * way out, and it dismisses with state loss allowed.
 */
package vn.bradenex.epay.utilities.mobile;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentDataSuccessBinding;
import vn.bradenex.epay.utilities.mobile.model.topup.TopupData;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;

public class NotiPayDataDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentDataSuccessBinding> {

    private String TYPE;
    private TransactionSuccessData transactionSuccessData;
    private String dataPackage, phoneNumber;
    private TopupData result;
    private String nameContact;
    private String dataName;

    /**
     * Values are kept only in fields; after recreation result is null and the dialog closes.
     */
    public static NotiPayDataDialogFragment newInstance(String type, TransactionSuccessData transactionSuccessData,
                                                        String dataPackage, String phoneNumber,
                                                        TopupData result, String nameContact, String dataName) {
        NotiPayDataDialogFragment fragment = new NotiPayDataDialogFragment();
        fragment.TYPE = type;
        fragment.transactionSuccessData = transactionSuccessData;
        fragment.dataPackage = dataPackage;
        fragment.phoneNumber = phoneNumber;
        fragment.result = result;
        fragment.nameContact = nameContact;
        fragment.dataName = dataName;
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_data_success;
    }

    @Override
    public void doViewCreated(View view) {

        // Back press and outside touches cannot close the dialog, so the user has to press the
        // confirm button.
        setCancelable(false);
        // After recreation the fields set in newInstance are gone, so there is nothing to show.
        if (result == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Only the exact type "mobile_topup" takes this branch; every other value is shown as a
        // data-package purchase.
        if (TYPE.equals("mobile_topup")) {
            binding.tvPaymentSize.setText(Html.fromHtml("<b>Nạp điện thoại trả trước thành công!</b>"));
            binding.tvTitleTotalMoney.setText("Số tiền thực nạp");
            binding.tvTotalMoney.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(result.getAmount())) + " đ</b>"));
            // This line shows amount plus fee, while tvTotalMoney above shows the amount alone;
            // for example, amount 100000 and fee 2000 show 100000 there and 102000 here, each
            // formatted by formatMoneyByVND.
            binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(result.getAmount() + result.getFee())) + " đ");
            binding.tvFee.setText(FormatFactory.formatMoneyByVND(String.valueOf(result.getFee())));
            binding.tvBalance.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(result.getBalance())) + " đ</b>"));
            // Top-up receipts have no package row, so the whole package container is hidden.
            binding.lnDataPackage.setVisibility(View.GONE);
        } else {
            binding.tvPaymentSize.setText(Html.fromHtml("<b>Nạp data 3G/4G thành công!</b>"));
            binding.tvTitleTotalMoney.setText("Số tiền thanh toán thực");
            binding.tvTotalMoney.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(result.getAmount())) + " đ</b>"));
            binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(result.getAmount() + result.getFee())) + " đ");
            binding.tvFee.setText(FormatFactory.formatMoneyByVND(String.valueOf(result.getFee())));
            binding.tvBalance.setText(Html.fromHtml("<b>" + FormatFactory.formatMoneyByVND(String.valueOf(result.getBalance())) + " đ</b>"));

            // The package line needs both the name and the duration; if either is empty, the line
            // is hidden rather than shown half-filled.
            if (TextUtils.isEmpty(dataName) || TextUtils.isEmpty(dataPackage)) {
                binding.tvData.setVisibility(View.GONE);
            } else {
                // The text is the package name, a dash, then dataPackage with a fixed suffix; for
                // example, dataPackage "30" gives "Name - 30 ngày".
                binding.tvData.setText(dataName + " - " + dataPackage + " ngày");
            }
        }
        // lnData is made visible for both receipt types, since it holds the phone and contact rows
        // filled below.
        binding.lnData.setVisibility(View.VISIBLE);
        binding.tvPhoneNumber.setText(this.phoneNumber);

        // With no contact name, the receiver row is hidden entirely instead of showing a blank
        // label.
        if (TextUtils.isEmpty(this.nameContact)) {
            binding.lnNameContact.setVisibility(View.GONE);
        } else {
            binding.tvNamePersonReceiver.setText(this.nameContact);
        }
        // Appending an empty string turns the id into a CharSequence, so setText never takes the
        // setText(int) resource-id overload.
        binding.tvTransactionId.setText(result.getAccTransId() + "");
        // The pattern gives 24-hour time, a dash, then day/month/year, using the device's default
        // locale and time zone because none is passed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        String date = simpleDateFormat.format(new Date(result.getTransDate()));
        binding.tvTimeTransaction.setText(date);

        // dismissAllowingStateLoss lets a click that arrives after state has been saved still
        // close the dialog without throwing.
        binding.btnConfirm.setOnClickListener(v -> dismissAllowingStateLoss());
    }


    @Override
    protected float getHeight() {
        // Height wraps the content; getWidth below returns 0.95 to the base class's sizing.
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }
}
