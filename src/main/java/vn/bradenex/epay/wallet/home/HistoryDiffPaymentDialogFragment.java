/*
 * Shows the details of one wallet transaction in a full-screen dialog. newInstance stores the
 * record in fields, and doViewCreated fills the bound layout from it, choosing labels, logos and
 * which rows to hide by the transaction code and, for transfers, by the sub code and transfer
 * type. Amounts and fees go through formatMoneyByVND, which strips signs and separators, parses
 * the rest as a long and regroups the digits with dots. Phone numbers go through hidePhoneNum. The
 * confirm and back buttons both dismiss the dialog.
 */
package vn.bradenex.epay.wallet.home;

import android.text.TextUtils;
import android.view.View;

import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.logger.LogUtils;

import java.text.DecimalFormat;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentDetailTransactionsBinding;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor;

/**
 * The binding type matches the layout returned by getIdLayout, and the binding field used in
 * doViewCreated comes from the base class, since it is not declared here.
 */
public class HistoryDiffPaymentDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentDetailTransactionsBinding> {

    /**
     * Every displayed value is read from this record, and only newInstance sets it.
     */
    private DetailHistoryDiffPaymentData mobileHistoryDiffPaymentData;
    /**
     * Set by newInstance together with the record.
     */
    private OrderInfor order;

    /**
     * Height and width both return SIZE_MATCH_PARENT, so the dialog is sized to its parent in each
     * direction.
     */
    @Override
    protected float getHeight() {
        return SIZE_MATCH_PARENT;
    }

    @Override
    protected float getWidth() {
        return SIZE_MATCH_PARENT;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_detail_transactions;
    }

    /**
     * The data and order are kept only in fields and are read in doViewCreated; after recreation
     * the data is null and the dialog closes.
     */
    public static HistoryDiffPaymentDialogFragment newInstance(DetailHistoryDiffPaymentData mobileHistoryDiffPaymentData, OrderInfor order) {
        HistoryDiffPaymentDialogFragment dialogFragment = new HistoryDiffPaymentDialogFragment();
        dialogFragment.mobileHistoryDiffPaymentData = mobileHistoryDiffPaymentData;
        dialogFragment.order = order;
        return dialogFragment;
    }

    @Override
    public void doViewCreated(View view) {
        // After recreation the data held in fields is gone, so the dialog is closed instead.
        if (mobileHistoryDiffPaymentData == null) {
            dismissAllowingStateLoss();
            return;
        }
        // String.valueOf matters if the id is numeric, because TextView.setText(int) would look up
        // a string resource instead of showing the number.
        binding.tvTitle.setText("Giao dịch "+mobileHistoryDiffPaymentData.getId());
        binding.tvTransactionID.setText(String.valueOf(mobileHistoryDiffPaymentData.getTransactionId()));
        binding.tvServices.setText(mobileHistoryDiffPaymentData.getTransactionName());
        // A null status hides the whole status row rather than leaving an empty value next to its
        // label.
        if (mobileHistoryDiffPaymentData.getStatus() != null) {
            binding.tvStatus.setText(mobileHistoryDiffPaymentData.getStatus());
        } else {
            binding.statusLayout.setVisibility(View.GONE);
        }

        // A null transaction code throws NullPointerException, because switching on a null String
        // does. A code that matches no case leaves every row at its layout default, and only the
        // button listeners below are set. Each case decides the move-to, holder, phone, note and
        // fee rows on its own.
        switch (mobileHistoryDiffPaymentData.getTransCode()) {
            // getBank() is dereferenced with no null check, so the record must carry a bank for
            // this code and the next one. An empty logo hides the image instead of loading
            // nothing.
            case "nap_tien":
                if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getBank().getLogo())) {
                    GlideFactory.loadImage(mobileHistoryDiffPaymentData.getBank().getLogo(), binding.ivLogoBank);
                } else {
                    binding.ivLogoBank.setVisibility(View.GONE);
                }
                binding.tvMoveTo.setText("Nguồn chuyển: ");
                binding.tvNameBank.setText(mobileHistoryDiffPaymentData.getBank().getName());
                binding.holderBankLayout.setVisibility(View.GONE);
                binding.phoneNumberLayout.setVisibility(View.GONE);
                binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                binding.noteLayout.setVisibility(View.GONE);
                break;
            // Same handling as the case above; only the label of the move-to row differs.
            case "rut_tien":
                if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getBank().getLogo())) {
                    GlideFactory.loadImage(mobileHistoryDiffPaymentData.getBank().getLogo(), binding.ivLogoBank);
                } else {
                    binding.ivLogoBank.setVisibility(View.GONE);
                }
                binding.tvMoveTo.setText("Rút về ngân hàng: ");
                binding.tvNameBank.setText(mobileHistoryDiffPaymentData.getBank().getName());
                binding.holderBankLayout.setVisibility(View.GONE);
                binding.phoneNumberLayout.setVisibility(View.GONE);
                binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                binding.noteLayout.setVisibility(View.GONE);
                break;
            case "chuyen_tien":
                // This sub-code block runs before the transfer-type checks, not instead of them.
                // With a sub code of deposit_at_warehouse and a null transfer type, only this
                // block applies. A null fee here leaves the fee text at its layout default.
                if (mobileHistoryDiffPaymentData.getSubTransCode() != null && mobileHistoryDiffPaymentData.getSubTransCode().equals("deposit_at_warehouse")) {
                    binding.llMoveTo.setVisibility(View.GONE);
                    binding.holderBankLayout.setVisibility(View.GONE);
                    binding.phoneNumberLayout.setVisibility(View.GONE);
                    binding.tvServices.setText("Giao dịch nạp tiền");
                    binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                    if (mobileHistoryDiffPaymentData.getFee() != null) {
                        binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                    }
                    binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());
                }
                // A null transfer type, or one that matches none of the three strings, leaves the
                // transfer rows as set so far.
                if (mobileHistoryDiffPaymentData.getTransferType()!= null) {
                    if (mobileHistoryDiffPaymentData.getTransferType().equals("GHTK-TO-BANK")) {
                        if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getToBankLogo())) {
                            GlideFactory.loadImage(mobileHistoryDiffPaymentData.getToBankLogo(), binding.ivLogoBank);
                        } else {
                            binding.ivLogoBank.setVisibility(View.GONE);
                        }

                        binding.tvMoveTo.setText("Chuyển tới: ");
                        binding.tvNameBank.setText(mobileHistoryDiffPaymentData.getToBankName());

                        if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getToFullName())) {
                            binding.tvNameHolderBank.setText(mobileHistoryDiffPaymentData.getToFullName());
                        } else {
                            binding.holderBankLayout.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getToAccount())) {
                            binding.tvTitlePhoneNumber.setText("Số tài khoản:");
                            // Keeps only the last four characters of the trimmed account, for
                            // example "0123456789" becomes ten stars followed by "6789". The
                            // trimmed account must have at least four characters, otherwise
                            // substring throws StringIndexOutOfBoundsException.
                            binding.tvPhoneNumber.setText("**********"+mobileHistoryDiffPaymentData.getToAccount().trim().substring(mobileHistoryDiffPaymentData.getToAccount().trim().length()-4));
                        } else {
                            binding.phoneNumberLayout.setVisibility(View.GONE);
                        }

                        binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                        binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                        binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());

                    } else if (mobileHistoryDiffPaymentData.getTransferType().equals("GHTK-TO-GHTK")) {

                        // Wallet-to-wallet transfers never show a bank logo.
                        binding.ivLogoBank.setVisibility(View.GONE);
                        // getAccountNo() must be non-null because equals is called on it. When it
                        // equals the destination account, the move-to row is hidden and the sender
                        // is shown. Otherwise the move-to row shows a fixed wallet label and the
                        // sender is listed as account holder.
                        if (mobileHistoryDiffPaymentData.getAccountNo().equals(mobileHistoryDiffPaymentData.getToAccount())) {
                            binding.llMoveTo.setVisibility(View.GONE);
                            binding.tvTitleNameHolderBank.setText("Người chuyển:");
                            binding.tvNameHolderBank.setText(mobileHistoryDiffPaymentData.getFromFullName());

                            // In this branch an empty sender mobile leaves the phone row visible
                            // with its layout defaults; only the cash branch below hides it.
                            if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getFromMobile()) && mobileHistoryDiffPaymentData.getFromMobile() != null) {
                                binding.tvTitlePhoneNumber.setText("Số điện thoại");
                                binding.tvPhoneNumber.setText(hidePhoneNum(mobileHistoryDiffPaymentData.getFromMobile()));
                            }

                        } else  {
                            binding.tvNameBank.setText("Ví GHTKPAY");
                            binding.tvTitleNameHolderBank.setText("Chủ tài khoản:");
                            binding.tvNameHolderBank.setText(mobileHistoryDiffPaymentData.getFromFullName());

                            if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getFromMobile()) && mobileHistoryDiffPaymentData.getFromMobile() != null) {
                                binding.tvTitlePhoneNumber.setText("Số điện thoại:");
                                binding.tvPhoneNumber.setText(hidePhoneNum(mobileHistoryDiffPaymentData.getFromMobile()));
                            }
                        }

                        binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                        binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                        binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());

                    } else if (mobileHistoryDiffPaymentData.getTransferType().equals("GHTK-TO-CASH")) {
                        // Cash transfers hide the destination row and show the sender. The phone
                        // row is hidden when the sender mobile is empty.
                        binding.llMoveTo.setVisibility(View.GONE);
                        binding.tvTitleNameHolderBank.setText("Người chuyển:");
                        binding.tvNameHolderBank.setText(mobileHistoryDiffPaymentData.getFromFullName());
                        if (!TextUtils.isEmpty(mobileHistoryDiffPaymentData.getFromMobile())) {
                            binding.tvTitlePhoneNumber.setText("Số điện thoại:");
                            binding.tvPhoneNumber.setText(hidePhoneNum(mobileHistoryDiffPaymentData.getFromMobile()));
                        } else {
                            binding.phoneNumberLayout.setVisibility(View.GONE);
                        }
                        binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                        binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                        binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());
                    }
                }
                break;
            // Bill and revert hide the three party rows. The fee row is hidden only when the fee
            // is null.
            case "bill":
                binding.llMoveTo.setVisibility(View.GONE);
                binding.holderBankLayout.setVisibility(View.GONE);
                binding.phoneNumberLayout.setVisibility(View.GONE);
                binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                if (mobileHistoryDiffPaymentData.getFee() != null && !TextUtils.isEmpty(String.valueOf(mobileHistoryDiffPaymentData.getFee()))) {
                    binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                } else {
                    binding.feeLayout.setVisibility(View.GONE);
                }
                binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());
                break;

            // Same row handling as the bill case.
            case "revert":
                binding.llMoveTo.setVisibility(View.GONE);
                binding.holderBankLayout.setVisibility(View.GONE);
                binding.phoneNumberLayout.setVisibility(View.GONE);
                binding.tvMoney.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getAmount())) + " đ");
                if (mobileHistoryDiffPaymentData.getFee() != null && !TextUtils.isEmpty(String.valueOf(mobileHistoryDiffPaymentData.getFee()))) {
                    binding.tvFee.setText(formatMoneyByVND(String.valueOf(mobileHistoryDiffPaymentData.getFee())) + " đ");
                } else {
                    binding.feeLayout.setVisibility(View.GONE);
                }
                binding.tvNote.setText(mobileHistoryDiffPaymentData.getDescription());
                break;
        }

        // dismissAllowingStateLoss lets a tap after the host has saved its state close the dialog
        // without an IllegalStateException.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    // Masks the fourth to sixth digits of numeric phone numbers with at least 10 digits.
    public static String hidePhoneNum(String phoneNum) {
        // phoneNum must be non-null, since matches is called on it first. Only all-digit strings
        // of ten or more characters are masked, for example "0912345678" becomes "091***5678". A
        // number such as "+84912345678" contains a non-digit and is returned unchanged.
        if (phoneNum.matches("\\d+") && phoneNum.length()>=10) {
            phoneNum = (phoneNum != null && !"".equals(phoneNum)) ? phoneNum.substring(0, 3) + "***" + phoneNum.substring(6) : "";
        }
        return phoneNum;
    }

    public static String formatMoneyByVND(String money) {
        // Null or empty input returns an empty string rather than "0".
        if (TextUtils.isEmpty(money)) return "";
        // Minus signs are removed, so a negative amount is shown as its absolute value.
        if (money.contains("-")) {
            money = money.replaceAll("-", "");
        }
        // Dots are stripped first; commas are stripped only when no dot is present. For example
        // "1.500.000" becomes "1500000".
        if (money.contains(".")) {
            money = money.replaceAll("\\.", "");
        } else if (money.contains(",")) {
            money = money.replaceAll(",", "");
        }
        // Zero stays as the result when parsing fails. A null fee passed through String.valueOf
        // arrives as "null", fails to parse, is logged, and is shown as "0". So is any text that
        // is not a number, such as "abc".
        long fomattedMoney = 0;
        try {
            fomattedMoney = Long.parseLong(money);
        } catch (NumberFormatException exception) {
            LogUtils.e(exception.getMessage());
        }

        // Each comma in the pattern marks a grouping separator, and the number of # signs does not
        // limit the digits printed, so every long value is formatted in full.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        String strMoney = decimalFormat.format(fomattedMoney);
        // A grouping comma is swapped for a dot, so 1500000 is shown as "1.500.000".
        if (strMoney.contains(",")) {
            strMoney = strMoney.replace(',', '.');
        }
        return strMoney;
    }
}
