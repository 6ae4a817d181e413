/*
 * Dialog for moving money between wallets. On view creation it loads and shows the balance. As the
 * user types, the amount is regrouped with dots, and a fee lookup runs 500 ms after the last
 * change to a positive amount. Confirm sends a two-step transfer: transferMoneyWallet returns a
 * transaction id, which transferMoneyWalletConfirm then takes. formatMoneyByVNDV2 formats every
 * amount the dialog displays, and confirmCashDeposit strips the dots back out before sending.
 */
package vn.bradenex.epay.wallet.recharge;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.model.remote.BaseRemoteObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentSwitchMoneyBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class SwitchMoneyWorkDialogFragment extends BaseDialogFragment<ChargeMoneyViewModel, FragmentSwitchMoneyBinding> {

    /**
     * Set true just before the watcher calls setText, so the nested afterTextChanged that setText
     * triggers only resets the flag and does not reformat again.
     */
    private boolean isMoneyFormatted = false;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment. It is used only to delay and cancel fee lookups.
     */
    private Handler mHandler = new Handler();

    public static SwitchMoneyWorkDialogFragment newInstance() {
        return new SwitchMoneyWorkDialogFragment();
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_switch_money;
    }

    @Override
    public void doViewCreated(View view) {
        binding.tvWalletName.setText("Ví cá nhân");
        binding.tvWalletDisplay.setText("Số dư ví công việc");
        binding.backIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.edtBankMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String substring = s.toString().trim();

                if (!isMoneyFormatted) {
                    // Only one kind of separator is stripped. Commas are removed only when the
                    // text has no dot, so "1.234,5" keeps its comma and then fails to parse.
                    if (substring.contains(".")) {
                        substring = substring.replaceAll("\\.", "");
                    } else if (substring.contains(",")) {
                        substring = substring.replaceAll(",", "");
                    }
                    // Example: the field shows "1.234" and the user types 5, giving "1.2345".
                    // Stripping the dot leaves "12345", which is redisplayed as "12.345".
                    String money = formatMoneyByVNDV2(substring);
                    isMoneyFormatted = true;
                    binding.edtBankMoney.setText(money);
                    // setText puts the caret at the start, so it is moved to the end to let typing
                    // continue.
                    binding.edtBankMoney.setSelection(money.length());

                    //tiem hanh enable nut nap tiêt
                    long parsedAmount;
                    try {
                        // Text that is not all digits, or a value above 2147483647, throws here
                        // and counts as 0, which disables the confirm button.
                        parsedAmount = Integer.parseInt(substring);
                    } catch (Exception e) {
                        e.printStackTrace();
                        parsedAmount = 0;
                    }
                    if (parsedAmount > 0) {
                        binding.confirmChargeTv.setEnabled(true);
                        // Cancels any pending lookup, so typing 1, 2 and 3 within 500 ms triggers
                        // a single getFee(123).
                        mHandler.removeCallbacksAndMessages(null);
                        long finalAmount = parsedAmount;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFee(finalAmount);
                            }
                        }, 500);
                    } else {
                        binding.confirmChargeTv.setEnabled(false);
                        // Cancels the pending lookup but leaves tvCost showing the last fee
                        // received.
                        mHandler.removeCallbacksAndMessages(null);
                    }
                } else {
                    isMoneyFormatted = false;
                }
            }

        });

        binding.confirmChargeTv.setOnClickListener(v -> {
            confirmCashDeposit();
        });
        //call api
        getBalance();
    }

    private void getFee(long amount) {
        EpayService.getFee(amount, "chuyen_tien_self", new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String s) {
                // The fee string goes through the same formatter, so a non-numeric reply is shown
                // as "0 đ".
                binding.tvCost.setText(formatMoneyByVNDV2(s) + " đ");
            }
        });
    }


    private void getBalance() {
        showLoadingView();
        // Uses the same "5" argument that confirmCashDeposit passes to transferMoneyWallet.
        EpayService.getBalanceWallet("5", new OnLoadDataCompleted<WalletDTO>() {
            @Override
            public void onFinish(WalletDTO walletDTO) {
                hideLoadingView();
                // The balance is converted to a string and parsed as an int, so a balance above
                // the int range is shown as 0.
                binding.balanceTv.setText(formatMoneyByVNDV2(String.valueOf(walletDTO.getBalance())) + " đ");
            }

            @Override
            public void onError(int status, String message) {
                hideLoadingView();
                // On failure the balance is shown as a placeholder rather than a stale or zero
                // amount.
                binding.balanceTv.setText("___ đ");
            }
        });
    }

    private void confirmCashDeposit() {
        // The loading view is shown before parsing, and each success or error callback below hides
        // it again.
        showLoadingView();
        int amount;
        try {
            // Removes the grouping dots from the displayed text, so "1.234.567" is sent as
            // 1234567. Unparseable text is sent as 0, and the service is still called.
            amount = Integer.parseInt(binding.edtBankMoney.getText().toString().replaceAll("\\.", ""));
        } catch (Exception e) {
            amount = 0;
            e.printStackTrace();
        }

        EpayService.transferMoneyWallet(amount,
                binding.edtNote.getText().toString(),
                "5",
                new OnLoadDataCompleted<Long>() {

                    @Override
                    public void onFinish(Long transactionId) {
                        // The second request confirms the transaction id from the first. The
                        // dialog closes only when the success popup's callback runs.
                        EpayService.transferMoneyWalletConfirm(transactionId, new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(BaseRemoteObject baseRemoteObject) {
                                hideLoadingView();
                                showPopupMessage("Thông báo", "Bạn đã thực hiện giao dịch chuyển tiền thành công", dialog -> {
                                    dismissAllowingStateLoss();
                                });
                            }

                            @Override
                            public void onError(int status, String message) {
                                hideLoadingView();
                                showPopupMessage("Thông báo", message, null);
                            }
                        });
                    }

                    @Override
                    public void onError(int status, String message) {
                        hideLoadingView();
                        showPopupMessage("Thông báo", message, null);
                    }
                });
    }

    /**
     * Returns null or empty input unchanged. Otherwise it parses the text as an int and regroups
     * it: "1234567" becomes "1,234,567" and then "1.234.567". Text that fails to parse, including
     * values outside int range, is logged and formatted as "0".
     */
    public static String formatMoneyByVNDV2(String money) {
        if (TextUtils.isEmpty(money)) {
            return money;
        }
        // The pattern groups digits in threes. US symbols make the grouping character always a
        // comma, which the return line then replaces.
        DecimalFormat formatter = new DecimalFormat("###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
        int amount;
        try {
            amount = Integer.parseInt(money);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            amount = 0;
        }
        // This turns comma grouping into dots. The US symbols always group with commas, whatever
        // the device locale.
        return formatter.format(amount).replace(',', '.');
    }

}
