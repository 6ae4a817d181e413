/*
 * A dialog that shows the result of a withdrawal. newInstance stores the transaction data directly
 * on the instance, and doViewCreated later copies it into the layout bindings. The
 * withdrawBankLinked flag picks the source: when it is set, amounts and the transaction id come
 * from detailHistoryDiffPaymentData; otherwise everything comes from transactionSuccessData. The
 * two static helpers turn numeric text into dot-grouped amounts. The confirm button only closes
 * the dialog.
 */
package vn.bradenex.epay.wallet.withdraw;

import android.text.TextUtils;
import android.view.View;

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.logger.LogUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentPaymentSuccessBinding;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.wallet.recharge.success.PaymentSuccessViewModel;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;

public class WithdrawMoneySuccessDialogFragment extends BaseDialogFragment<PaymentSuccessViewModel, FragmentPaymentSuccessBinding> {

    /**
     * Starts non-null, so the unlinked branch can read it even when newInstance was never called.
     */
    private TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");
    /**
     * Defaults to true, so a fresh instance whose detail data is still null takes the early
     * dismiss in doViewCreated.
     */
    private boolean withdrawBankLinked = true;
    private DetailHistoryDiffPaymentData detailHistoryDiffPaymentData;
    private String balance;

    /**
     * The values live in plain fields, not in fragment arguments, so only the instance built here
     * has them.
     */
    public static WithdrawMoneySuccessDialogFragment newInstance(TransactionSuccessData transactionSuccessData, Boolean withdrawBankLinked, DetailHistoryDiffPaymentData detailHistoryDiffPaymentData, String balance) {
        WithdrawMoneySuccessDialogFragment fragment = new WithdrawMoneySuccessDialogFragment();
        fragment.transactionSuccessData = transactionSuccessData;
        fragment.withdrawBankLinked = withdrawBankLinked;
        fragment.detailHistoryDiffPaymentData = detailHistoryDiffPaymentData;
        fragment.balance = balance;
        return fragment;
    }


    @Override
    public int getIdLayout() {
        return R.layout.fragment_payment_success;
    }

    @Override
    public void doViewCreated(View view) {
        if (withdrawBankLinked && detailHistoryDiffPaymentData == null) {
            // Recreated by the system without the values set in newInstance, so there is nothing
            // to show.
            dismissAllowingStateLoss();
            return;
        }
        if(withdrawBankLinked) {
                binding.tvTitleTotalMoney.setText("Số tiền thực rút");
                // formatMoneyByVND drops any minus sign, so both rows show the amount's magnitude.
                binding.tvTotalMoney.setText(formatMoneyByVND(String.valueOf(detailHistoryDiffPaymentData.getAmount())) + " đ");
                binding.tvMoney.setText(formatMoneyByVND(String.valueOf(detailHistoryDiffPaymentData.getAmount())) + " đ");

                binding.lnData.setVisibility(View.VISIBLE);
                binding.llTime.setVisibility(View.VISIBLE);
                binding.lnPhoneNumber.setVisibility(View.GONE);
                binding.lnDataPackage.setVisibility(View.GONE);

                // The balance row shows the stored balance plus this amount. For example, 100000 +
                // 50000 gives 150000, which formats as "150.000 đ". The V2 formatter keeps a
                // negative sign.
                Long newBalance = transactionSuccessData.getBalance() + detailHistoryDiffPaymentData.getAmount();
                binding.tvBalance.setText(formatMoneyByVNDV2(String.valueOf(newBalance)) + " đ");

            if(transactionSuccessData != null){
                binding.tvFee.setText(formatMoneyByVND(String.valueOf(transactionSuccessData.getFee())) + " đ");
                binding.tvTimeTransaction.setText(parseDate(transactionSuccessData.getTime()));
                binding.tvPersonReceiverTitle.setText("Ngân hàng");
                binding.tvNamePersonReceiver.setText(transactionSuccessData.getBanking());
                // Concatenating with "" turns the id into text for setText.
                binding.tvTransactionId.setText("" + detailHistoryDiffPaymentData.getTransactionId());
            }
        }else {
            binding.tvTitleTotalMoney.setText("Số tiền thực rút");
            binding.tvTotalMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getMoney())) + " đ");
            // This row shows money plus fee. For example, 200000 + 5500 = 205500, which displays
            // as "205.500 đ".
            binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getMoney() + transactionSuccessData.getFee())) + " đ");

            binding.tvFee.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getFee())) + " đ");
            binding.tvBalance.setText(FormatFactory.formatMoneyByVND(String.valueOf(transactionSuccessData.getBalance())) + " đ");

            binding.lnData.setVisibility(View.VISIBLE);
            binding.tvTimeTransaction.setText(parseDate(transactionSuccessData.getTime()));

            binding.lnDataPackage.setVisibility(View.GONE);
            binding.lnPhoneNumber.setVisibility(View.GONE);
            binding.tvPersonReceiverTitle.setText("Ngân hàng");
            binding.tvNamePersonReceiver.setText(transactionSuccessData.getBanking());
            binding.tvTransactionId.setText(transactionSuccessData.getTransactionId());
        }

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the host has already saved its state.
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * DateFormat.parse reads from the start of the text and ignores anything after the seconds, so
     * fractional seconds or a zone suffix still parse. Both formats use the default locale and
     * time zone.
     */
    private String parseDate(String date) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat out = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        Date dateFormat = null;
        try {
            dateFormat = input.parse(date);
        } catch (ParseException | RuntimeException e) {
            e.printStackTrace();
            // Unparseable text is shown as it came in. A null date throws NullPointerException
            // inside parse, is caught here, and becomes "".
            return date == null ? "" : date;
        }
        return out.format(dateFormat);
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }

    /**
     * Parses the value as a long. Any text that is not a plain long formats as "0". The comma
     * grouping is swapped for dots, so 1234567 becomes "1.234.567".
     */
    public static String formatMoneyByVNDV2(String value) {
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        long amount = 0;
        try {
            amount = Long.parseLong(value);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        String formatted = formatter.format(amount);
        // DecimalFormat takes its grouping symbol from the default locale. If that symbol is not a
        // comma, this replace changes nothing.
        formatted = formatted.replace(',', '.');

        return formatted;
    }

    /**
     * Returns "" for null or empty input. The result is never negative, because every minus sign
     * is removed first, so "-1500" becomes "1.500".
     */
    public static String formatMoneyByVND(String value) {
        if (TextUtils.isEmpty(value)) return "";
        if(value.contains("-")) value = value.replaceAll("-","");

        // Dots are treated as grouping and removed first, so "12.50" becomes 1250 and shows as
        // "1.250". Commas are removed only when there is no dot. Text such as "1.234,5" keeps its
        // comma, fails to parse, and formats as "0".
        if (value.contains(".")) {
            value = value.replaceAll("\\.", "");
        }else if(value.contains(",")) {
            value = value.replaceAll(",", "");
        }

        long amount = 0;
        try {
            amount = Long.parseLong(value);
        } catch (NumberFormatException e) {
            // After a parse failure amount stays 0, so the caller gets "0" instead of an
            // exception.
            LogUtils.e(e.getMessage());
        }
        String formatted = new DecimalFormat("###,###,###").format(amount);
        if (formatted.contains(",")) {
            formatted = formatted.replace(',', '.');
        }
        return formatted;
    }
}
