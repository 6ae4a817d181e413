/*
 * Shows the result of a wallet or bank transfer in a dialog. newInstance packs the transaction
 * data and recipient strings into the arguments bundle, onCreate unpacks them into fields, and
 * doViewCreated fills the layout from those fields. The wallet type string chooses which recipient
 * rows appear and how they are titled, and an empty value hides its row. Phone and account numbers
 * are shown partly masked, and the confirm button only closes the dialog.
 */
package vn.bradenex.epay.wallet.recharge.success;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.util.Date;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentPaymentSuccessBinding;
import vn.bradenex.gcore.factory.DateTimeFactory;
import vn.bradenex.gcore.factory.FormatFactory;

/**
 * Result dialog for a wallet transfer or a bank transfer. The transaction data, wallet type, names,
 * phone and account number all travel in the arguments bundle set by newInstance.
 */
public class PaymentSuccessFragment extends BaseDialogFragment<PaymentSuccessViewModel, FragmentPaymentSuccessBinding> {

    /**
     * Key read in onCreate for the success flag; newInstance does not store it, so the flag stays
     * true unless the arguments carry this key.
     */
    private static final String PAYMENT_STATE = "PAYMEN_STATE";
    private static final String PAYMENT_DATA = "PAYMENT_DATA";
    private static final String WALLET_TYPE = "WALLET_TYPE";
    private static final String BANK_NAME = "BANK_NAME";
    private static final String ACCOUNT_NAME = "ACCOUNT_NAME";
    private static final String NUMBER_PHONE = "NUMBER_PHONE";
    private static final String WALLET_NAME_SELECTED = "WALLET_NAME_SELECTED";
    private static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";

    /**
     * When false, doViewCreated hides the total, amount and fee rows.
     */
    private boolean isSuccess = true;
    /**
     * Used only when the fragment has no arguments; otherwise onCreate overwrites it with the
     * value read from the bundle.
     */
    private TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");
    private String walletType;
    private String bankName;
    private String accountName;
    private String numberPhone;
    private String walletNameSelected;
    private String accountNumber;

    /**
     * The transaction data is serialized into the arguments. The other values are stored as
     * strings in the same arguments and read back in onCreate.
     */
    public static PaymentSuccessFragment newInstance(TransactionSuccessData transactionSuccessData,
                                                     String walletType,
                                                     String numberPhone,
                                                     String accountName, String bankName,
                                                     String walletNameSelected, String accountNumber) {
        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAYMENT_DATA, transactionSuccessData);
        bundle.putString(WALLET_TYPE, walletType);
        bundle.putString(BANK_NAME, bankName);
        bundle.putString(ACCOUNT_NAME, accountName);
        bundle.putString(NUMBER_PHONE, numberPhone);
        bundle.putString(WALLET_NAME_SELECTED, walletNameSelected);
        bundle.putString(ACCOUNT_NUMBER, accountNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_payment_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields keep their initial values when no arguments were set, so a fragment built without
        // newInstance has no wallet type or recipient strings.
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean(PAYMENT_STATE, true);
            transactionSuccessData = (TransactionSuccessData) getArguments().getSerializable(PAYMENT_DATA);
            walletType = getArguments().getString(WALLET_TYPE);
            bankName = getArguments().getString(BANK_NAME);
            accountName = getArguments().getString(ACCOUNT_NAME);
            numberPhone = getArguments().getString(NUMBER_PHONE);
            walletNameSelected = getArguments().getString(WALLET_NAME_SELECTED);
            accountNumber = getArguments().getString(ACCOUNT_NUMBER);
        }
    }

    @Override
    public void doViewCreated(View view) {
        // Each amount is turned into a string, passed through FormatFactory.formatMoneyByVND and
        // given the " đ" suffix.
        binding.tvTotalMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getTotalMoney())) + " đ");
        binding.tvFee.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getFee())) + " đ");
        binding.tvBalance.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getBalance())) + " đ");
        binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getMoney())) + " đ");
        binding.tvTransactionId.setText(transactionSuccessData.getTransactionId());
        // If the time string does not parse to a date, the time view keeps its layout text.
        Date date = DateTimeFactory.parseDateFromString(transactionSuccessData.getTime());
        if (date != null) {
            binding.tvTimeTransaction.setText(DateTimeFactory.convertDateToString(date, "HH:mm - dd/MM/yyyy"));
        }

        binding.lnData.setVisibility(View.VISIBLE);
        // Type "1" labels the rows for a wallet transfer (target wallet, holder name, masked
        // phone) and "2" for a bank transfer (bank, holder name, masked account number). The same
        // three rows are reused with different titles in each case. Any other value leaves the
        // rows with their layout text.
        switch (walletType) {
            case "1":
                // A null or empty value hides the whole row instead of showing a blank entry.
                if (walletNameSelected != null && !TextUtils.isEmpty(walletNameSelected)) {
                    binding.tvDataTitle.setText("Chuyển tới");
                    binding.tvData.setText(walletNameSelected);
                } else {
                    binding.lnDataPackage.setVisibility(View.GONE);
                }

                if (accountName != null && !TextUtils.isEmpty(accountName)) {
                    binding.tvPhoneTitle.setText("Chủ tài khoản");
                    binding.tvPhoneNumber.setText(accountName);
                } else {
                    binding.lnPhoneNumber.setVisibility(View.GONE);
                }

                if (numberPhone != null && !TextUtils.isEmpty(numberPhone)) {
                    binding.tvPersonReceiverTitle.setText("Số điện thoại");
                    // The phone is masked by hidePhoneNum before display.
                    binding.tvNamePersonReceiver.setText(hidePhoneNum(numberPhone));
                } else {
                    binding.lnPersonReceiver.setVisibility(View.GONE);
                }
                break;
            case "2":
                if (bankName != null && !TextUtils.isEmpty(bankName)) {
                    binding.tvDataTitle.setText("Ngân hàng");
                    binding.tvData.setText(bankName);
                } else {
                    binding.lnDataPackage.setVisibility(View.GONE);
                }

                if (accountName != null && !TextUtils.isEmpty(accountName)) {
                    binding.tvPhoneTitle.setText("Chủ tài khoản");
                    binding.tvPhoneNumber.setText(accountName);
                } else {
                    binding.lnPhoneNumber.setVisibility(View.GONE);
                }

                if (accountNumber != null && !TextUtils.isEmpty(accountNumber)) {
                    binding.tvPersonReceiverTitle.setText("Số tài khoản");
                    // Shows seven asterisks and the last four characters of the trimmed number,
                    // e.g. " 0123456789 " becomes "*******6789".
                    binding.tvNamePersonReceiver.setText("*******" + accountNumber.trim().substring(accountNumber.trim().length() - 4));
                } else {
                    binding.lnPersonReceiver.setVisibility(View.GONE);
                }
                break;
            default:
        }

        // Only the amount rows are hidden; the balance, transaction id, time and recipient rows
        // still show.
        if (!isSuccess) {
            binding.lnTotalMoney.setVisibility(View.GONE);
            binding.lnMoney.setVisibility(View.GONE);
            binding.lnFee.setVisibility(View.GONE);
        }

        binding.btnConfirm.setOnClickListener(v -> {
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
    }

    /*
     * Ham an cac so thu 4 den 6 cua sdt
     * @param phone la sdt can an
     * */
    public static String hidePhoneNum(String phone) {
        // Strings that are not all digits or are shorter than ten characters come back unchanged.
        // Otherwise the first three digits are kept, digits four to six become three asterisks,
        // and the rest is kept, e.g. "0912345678" becomes "091***5678".
        if (!phone.matches("\\d+") || phone.length() < 10) {
            return phone;
        }
        if (phone == null || "".equals(phone)) {
            return "";
        }
        return phone.substring(0, 3) + "***" + phone.substring(6);
    }
}
