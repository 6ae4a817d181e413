/*
 * A bottom-sheet dialog for withdrawing money from wallet type "4". The money can go either to a
 * bank linked to the account or to a bank account typed in by hand. On view creation it loads the
 * balance, the withdrawal bank list and the linked banks. Text watchers then keep the two confirm
 * buttons in step with isEnableWithdraw() and debounce fee and account-holder lookups through one
 * shared Handler. The payment button takes two presses: the first runs Smart OTP verification and
 * expands the sheet for 30 seconds, and the second submits through a create-then-confirm pair of
 * EpayService calls before showing a success dialog.
 */
package vn.bradenex.epay.wallet.withdraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.common.gui.event.SingleClickListener;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BankSelectSpinerAdapter;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.active.model.EpayBankListDto;
import vn.bradenex.epay.databinding.FragmentWithdrawMoneyBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyDialogFragment;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyViewModel;
import vn.bradenex.epay.wallet.recharge.NotifyChargeDialogFragment;
import vn.bradenex.epay.wallet.recharge.SelectBankDialogFragment;
import vn.bradenex.epay.wallet.recharge.model.TransferResultDto;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.epay.wallet.withdraw.adapter.BankWithdrawAdapter;
import vn.bradenex.epay.wallet.withdraw.model.BankLinkData;
import vn.bradenex.epay.wallet.withdraw.model.BankLinkedDto;
import vn.bradenex.epay.wallet.withdraw.model.WithdrawSuccessDto;
import vn.bradenex.gcore.factory.FormatFactory;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.NativeLib;
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;

public class WithdrawMoneyDialogFragment extends BaseDialogFragment<ChargeMoneyViewModel, FragmentWithdrawMoneyBinding> {
    private BankSelectSpinerAdapter bankSelectAdapter;
    private PopupBankSelect popupBankSelect;
    private EPayMainActivityViewModel activityViewModel;
    private ArrayList<BankInfo> bankInfos;
    /**
     * Tick length and total length of the OTP window, in milliseconds: 30000 / 1000 gives 30
     * ticks, shown as a countdown from "30s".
     */
    private static final long COUNT_DOWN_INTERVAL = 1000;
    private static final long INITIAL_COUNT_DOWN = 30000;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private CountDownTimer countDownTimer;
    private BankWithdrawAdapter bankWithdrawAdapter;
    private OnDataReloadListener mOnDataReloadListener;
    /**
     * Guards the amount watcher against its own setText. When true, the next afterTextChanged is
     * the echo of the reformatted text, so it only clears the flag.
     */
    boolean isMoneyFormatted = false;
    /**
     * Collects amount, fee, balance, bank name, time and transaction id across the service
     * callbacks, then is handed whole to the success dialog.
     */
    final TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");
    private List<BankLinkData> banks = new ArrayList<>();
    private Handler mHandler = new Handler();
    private Runnable mFeeRunnable;
    private Runnable mAccNameRunnable;
    /**
     * Linked bank chosen for the withdrawal. When null, isEnableWithdraw checks the manual bank,
     * number, holder and amount fields instead.
     */
    private BankLinkData bankLinkData;
    /**
     * Chooses the path in confirmCashDeposit: true uses doWithDrawBankLinked, false uses the
     * manual withdrawCreate/withdrawConfirm path. showInfoBank sets it to false.
     */
    private boolean withdrawBankLinked = true;

    /**
     * True once VerifySOTPFragment has returned a code. It is cleared again by resetValidate and
     * at each view creation.
     */
    private boolean isSuccessValidateSOTP = false;

    /**
     * The view model stored here is replaced in doViewCreated by the activity-scoped one from
     * ViewModelProvider.
     */
    public static WithdrawMoneyDialogFragment newInstance(EPayMainActivityViewModel activityViewModel) {
        WithdrawMoneyDialogFragment ddf = new WithdrawMoneyDialogFragment();
        ddf.activityViewModel = activityViewModel;
        return ddf;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_withdraw_money;
    }

    @Override
    public void doViewCreated(final View view) {
        bankInfos = new ArrayList<>();
        bankSelectAdapter = new BankSelectSpinerAdapter(bankInfos);
        // Picking a bank in the popup stores it in the view model and shows its logo and name. The
        // popup is closed, the buttons are re-evaluated, and the holder name is looked up again,
        // because it depends on both bank code and account number.
        bankSelectAdapter.onItemClickListener = (view1, position, bankInfo) -> {
            viewModel.setBankInfoSelected(bankInfo);
            bankSelectAdapter.notifyDataSetChanged();
            GlideFactory.loadImage(bankInfo.getLogoUrl(), binding.imvBankLogo);
            binding.tvBankName.setText(bankInfo.getShort_Name());
            transactionSuccessData.setBanking(bankInfo.getShort_Name());
            popupBankSelect.dismiss();
            binding.confirmChargeTv.setEnabled(isEnableWithdraw());
            binding.llPayment.btnConfirmPayment.setEnabled(isEnableWithdraw());
            binding.bankHolderView.setVisibility(View.GONE);
            getAccName(binding.bankNumberTv.getText().toString().trim());
        };
        popupBankSelect = new PopupBankSelect(getContext(), bankSelectAdapter);
        activityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        bankWithdrawAdapter = new BankWithdrawAdapter();
        // Tapping a linked bank row switches the withdrawal target to that bank. isEnableWithdraw
        // then only needs an amount.
        bankWithdrawAdapter.setOnSelectBankListener(new BankWithdrawAdapter.OnSelectBankListener() {
            @Override
            public void onSelect(BankLinkData bankLinkData) {
                WithdrawMoneyDialogFragment.this.bankLinkData = bankLinkData;
            }
        });
        binding.bankRv.setAdapter(bankWithdrawAdapter);
        // banks is empty at this point; getBankLinkedList fills this same list later and sets it
        // again.
        bankWithdrawAdapter.setData(banks);
        binding.backIv.setOnClickListener(v -> dismissAllowingStateLoss());
        // Clearing the holder name, as the account number watcher does on every edit, disables
        // both confirm buttons until a lookup fills it again.
        binding.bankHolderTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim()) || !isEnableWithdraw()) {
                    binding.llPayment.btnConfirmPayment.setEnabled(false);
                    binding.confirmChargeTv.setEnabled(false);
                } else {
                    binding.confirmChargeTv.setEnabled(true);
                    binding.llPayment.btnConfirmPayment.setEnabled(true);
                }
            }
        });
        binding.bankNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides and clears the holder name, so a name found for an earlier number
                // is never shown or submitted with the new one.
                binding.bankHolderView.setVisibility(View.GONE);
                binding.bankHolderTv.setText("");
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str) || !isEnableWithdraw()) {
                    binding.llPayment.btnConfirmPayment.setEnabled(false);
                    binding.confirmChargeTv.setEnabled(false);
                } else {
                    binding.confirmChargeTv.setEnabled(true);
                    binding.llPayment.btnConfirmPayment.setEnabled(true);
                }
                // Debounce: each keystroke cancels the previous pending lookup, so only the number
                // left unchanged for 500 ms is sent.
                mHandler.removeCallbacks(mAccNameRunnable);
                mAccNameRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Numbers shorter than 8 characters are never sent for a holder-name
                        // lookup.
                        if (str.length() >= 8) {
                            getAccName(str);
                        }
                    }
                };
                mHandler.postDelayed(mAccNameRunnable, 500);
            }
        });

        // Reformats the amount as the user types. For example, the digits "12345" are stored as
        // money 12345 and shown as "12.345", with the cursor moved to the end.
        binding.edtBankMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isMoneyFormatted) {
                    String str = editable.toString().trim();
                    // Only one separator kind is stripped: dots if any are present, otherwise
                    // commas. This undoes the grouping added by the previous reformat.
                    if (str.contains(".")) {
                        str = str.replaceAll("\\.", "");
                    } else if (str.contains(",")) {
                        str = str.replaceAll(",", "");
                    }
                    if (!TextUtils.isEmpty(str) && str != null) {
                        transactionSuccessData.setMoney(Long.parseLong(str));
                    }
                    // An empty or unparseable string formats as "0", so clearing the field shows
                    // "0".
                    String strBalance = formatMoneyByVNDV2(str);
                    // Set before setText, because setText fires this watcher again synchronously.
                    // That nested call sees the flag and only resets it.
                    isMoneyFormatted = true;
                    binding.edtBankMoney.setText(strBalance);
                    binding.edtBankMoney.setSelection(strBalance.length());
                    long amount = 0;
                    try {
                        // A value too large for an int, or not a number, is caught and leaves
                        // amount at 0. The buttons are then disabled and no fee request is made.
                        amount = Integer.parseInt(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (amount > 0 && isEnableWithdraw()) {
                        binding.confirmChargeTv.setEnabled(true);
                        binding.llPayment.btnConfirmPayment.setEnabled(true);
                    } else {
                        binding.llPayment.btnConfirmPayment.setEnabled(false);
                        binding.confirmChargeTv.setEnabled(false);
                    }
                    // Fee lookups are debounced the same way as holder lookups. A zero amount
                    // cancels any pending fee request.
                    if (amount > 0) {
                        // mHandler is shared with the account number watcher. Each watcher drops
                        // only its own pending request.
                        mHandler.removeCallbacks(mFeeRunnable);
                        long finalAmount = amount;
                        mFeeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                getFee(finalAmount);
                            }
                        };
                        mHandler.postDelayed(mFeeRunnable, 500);
                    } else {
                        mHandler.removeCallbacks(mFeeRunnable);
                    }
                } else {
                    isMoneyFormatted = false;
                }
            }
        });
        binding.addBankBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showInfoBank();
            }
        });
        binding.lnBank.setOnClickListener(v -> {
            showSelectBank();
        });
        // These three requests each show the loading view and run in parallel. Each hides the
        // loading view in its own callback.
        getBalance();
        getBankList();
        getBankLinkedList();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Toast.makeText(getActivity(), "điều khoản và quy định Acme", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00904A"));  // Thay đổi màu sắc của văn bản được nhấp
                ds.setUnderlineText(true);  // Để hiển thị underline
            }
        };
        // The span range 21 to 42 covers "Điều khoản & Quy định": 21 characters precede "Điều",
        // and the phrase is 21 characters long.
        SpannableString spannableString = new SpannableString("Tôi đã đọc và đồng ý Điều khoản & Quy định");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00904A")), 21, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 21, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 21, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        isSuccessValidateSOTP = false;
        // The payment sheet starts collapsed and cannot be dragged. It is expanded only after an
        // OTP is verified.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llPayment.getRoot());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setDraggable(false);
        binding.llPayment.btnConfirmPayment.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty stored value from NativeLib means Smart OTP is not set up, so the user
                // is sent to registration instead.
                if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                    showRegisterSmartOTP();
                    return;
                }
                // A stored count of zero or less under the key from ChangeSmartOTPFragment blocks
                // payment. The user is offered re-registration, and ACTION_INTENT_WRONG_PIN_OVER
                // is broadcast locally.
                if (SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax()) <= 0) {
                    DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin), "Đăng ký", "Đóng",
                            (dialog, which) -> {
                                Intent intent = new Intent(getContext(), SOTPFlowRegisterActivity.class);
                                startActivity(intent);
                            }, (dialog, which) -> {
                            });
                    Intent intent = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                    return;
                }
                // Second press: the code is submitted only while verification holds and the sheet
                // is still expanded. A collapsed sheet or an expired window falls back to a fresh
                // verification.
                if (isSuccessValidateSOTP && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    confirmCashDeposit(binding.llPayment.codeSpacingTextView.getText().toString());
                } else {
                    // First press: the verification callback stores the returned code in the
                    // sheet, expands it and starts the 30-second window.
                    VerifySOTPFragment fragment = VerifySOTPFragment.Companion.newInstance(0, s -> {
                        try {
                            isSuccessValidateSOTP = true;
                            binding.llPayment.llContent.setVisibility(View.VISIBLE);
                            binding.llPayment.codeSpacingTextView.setText(s);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            startCountDownTimer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    showDialogFragment(fragment);
                }
            }
        });
        // Keeps the sheet's contents, drag ability and timer consistent with its state, whatever
        // moved it there.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    // STATE_HIDDEN has no break and falls into the collapsed handling. Hiding is
                    // forced back to collapsed, the timer is cancelled and the content is hidden.
                    case BottomSheetBehavior.STATE_HIDDEN:

                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        binding.llPayment.llContent.setVisibility(View.GONE);
                        bottomSheetBehavior.setDraggable(false);
                    }
                    break;
                    // Once expanded, the sheet becomes draggable, so the user can pull it down.
                    // That collapses it and cancels the OTP window.
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        binding.llPayment.llContent.setVisibility(View.VISIBLE);
                        bottomSheetBehavior.setDraggable(true);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // Tapping the balance opens the top-up dialog for the same wallet type "4". After a
        // top-up, the notify dialog's reload callback fetches the balance again.
        binding.balanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeMoneyDialogFragment chargeMoneyDialogFragment = ChargeMoneyDialogFragment.newInstance().setCurrentWalletType("4")
                        .setOnDataReloadListener(message -> {
                            NotifyChargeDialogFragment notifyChargeDialogFragment = new NotifyChargeDialogFragment()
                                    .setMessage(message)
                                    .setOnReloadDataListener(() -> {
                                        getBalance();
                                    });
                            showDialogFragment(notifyChargeDialogFragment);
                        });
                showDialogFragment(chargeMoneyDialogFragment);
            }
        });
    }

    /**
     * Asks for the fee on this amount under the code "rut_tien_cod". The fee is shown formatted
     * and kept as a long for the success screen.
     */
    private void getFee(long amount) {
        EpayService.getFee(amount, "rut_tien_cod", new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String data) {
                binding.tvCost.setText(FormatFactory.formatMoneyByVND(data) + " đ");
                transactionSuccessData.setFee(Long.parseLong(data));
            }
        });
    }

    private void updateUITimeLeft(String timeLeft) {
        String fullMessage = getString(R.string.payment_message_time_left, timeLeft);
        SpannableString spannableString = new SpannableString(fullMessage);
        // Colours only the seconds text inside the formatted message. If the text is not found,
        // the message is shown with no colour.
        int timeStartIndex = fullMessage.indexOf(timeLeft);
        if (timeStartIndex >= 0) {
            int timeEndIndex = timeStartIndex + timeLeft.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#01904a")), timeStartIndex, timeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.llPayment.tvTimeLeft.setText(spannableString);
    }

    /**
     * Stops the timer before the view goes, so later ticks or onFinish do not touch a destroyed
     * binding.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_need_register), "Đăng ký", "Đóng",
                (dialog, which) -> {
                    Intent intent = new Intent(getContext(), SOTPFlowRegisterActivity.class);
                    startActivity(intent);
                }, (dialog, which) -> {
                });
    }

    /**
     * The first label is set at once; onTick then updates it about once a second until onFinish
     * closes the window.
     */
    private void startCountDownTimer() {
        updateUITimeLeft("30s");
        countDownTimer = new CountDownTimer(INITIAL_COUNT_DOWN, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, for example 29400 ms gives "29s".
                long secondsRemaining = millisUntilFinished / 1000;
                updateUITimeLeft(secondsRemaining + "s");
            }

            @Override
            public void onFinish() {
                resetValidate();
            }
        };
        countDownTimer.start();
    }

    /**
     * Ends the OTP window: it collapses the sheet, stops the timer, hides the code and clears the
     * verified flag, so the next press asks for a new OTP. Any exception is printed and swallowed.
     */
    private void resetValidate() {
        try {
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                countDownTimer.cancel();
                countDownTimer = null;
                binding.llPayment.llContent.setVisibility(View.GONE);
                isSuccessValidateSOTP = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a selected manual bank there is no bank code to send, so no lookup is made.
     */
    private void getAccName(String number) {
        if (viewModel.getBankInfoSelected() == null) {
            return;
        }
        EpayService.getAccName(number, viewModel.getBankInfoSelected().getGhtkBankCode(), "ACCOUNT", new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String data) {
                // An empty name means the account was not found. The holder field stays empty, so
                // the manual-bank buttons stay disabled, and the error is shown on the number
                // field.
                if (TextUtils.isEmpty(data)) {
                    binding.bankHolderView.setVisibility(View.GONE);
                    binding.bankHolderTv.setText("");
                    binding.bankNumberTv.setError("Không tìm thấy tên chủ tài khoản");
                } else {
                    binding.bankHolderView.setVisibility(View.VISIBLE);
                    binding.bankHolderTv.setText(data);
                    binding.llPayment.btnConfirmPayment.setEnabled(isEnableWithdraw());
                    binding.confirmChargeTv.setEnabled(isEnableWithdraw());
                }
            }

            // The error dialog's retry button repeats the lookup with the same number; cancelling
            // does nothing further.
            @Override
            public void onError(int errorCode, String error) {
                DialogFactory.showConfirmDialog(getActivity(), "Thông báo", error, "Thử lại", "Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getAccName(number);
                    }
                }, null);
            }
        });
    }

    /**
     * Switches from the linked-bank list to manual entry. Clearing bankLinkData makes
     * isEnableWithdraw require the manual fields.
     */
    private void showInfoBank() {
        withdrawBankLinked = false;
        this.bankLinkData = null;
        binding.infoBankTv.setText("Thông tin ngân hàng nhận tiền");
        binding.bankInfoLy.setVisibility(View.VISIBLE);
        binding.banksLy.setVisibility(View.GONE);
    }

    /**
     * Replaces the linked-bank list in place. The first bank is preselected, so the linked path is
     * usable without a tap.
     */
    private void getBankLinkedList() {
        showLoadingView();
        EpayService.getBankLinkedList(new OnLoadDataCompleted<BankLinkedDto>() {
            @Override
            public void onFinish(BankLinkedDto data) {
                banks.clear();
                banks.addAll(data.getData());
                // With no linked banks, bankLinkData keeps whatever value it had, which is null on
                // first load.
                if (banks.size() > 0) {
                    bankLinkData = banks.get(0);
                    bankLinkData.setSelected(true);
                }
                bankWithdrawAdapter.setData(banks);
                hideLoadingView();
            }

            @Override
            public void onError(int errorCode, String error) {
                showErrorMessage(error, null);
                hideLoadingView();
            }
        });
    }

    /**
     * Loads withdrawal banks for the popup adapter. The adapter gets a shallow copy of the list,
     * not bankInfos itself.
     */
    private void getBankList() {
        showLoadingView();
        EpayService.getBankListWithDraw(new OnLoadDataCompleted<EpayBankListDto>() {
            @Override
            public void onFinish(EpayBankListDto data) {
                bankInfos.clear();
                bankInfos.addAll(data.getData());
                bankSelectAdapter.submitData((List) bankInfos.clone());
                bankSelectAdapter.notifyDataSetChanged();
                hideLoadingView();
            }

            @Override
            public void onError(int errorCode, String error) {
                showErrorMessage(error, null);
                hideLoadingView();
            }
        });
    }

    /**
     * Fetches the bank list again on every tap, then opens the selection dialog with the fresh
     * list.
     */
    private void showSelectBank() {
        showLoadingView();
        EpayService.getBankListWithDraw(new OnLoadDataCompleted<EpayBankListDto>() {
            @Override
            public void onFinish(EpayBankListDto data) {
                bankInfos.clear();
                bankInfos.addAll(data.getData());
                bankSelectAdapter.submitData((List) bankInfos.clone());
                hideLoadingView();
                SelectBankDialogFragment dialogFragment = SelectBankDialogFragment.newInstance(bankInfos);
                DialogFactory.showDialogFragment(getActivity(), dialogFragment);
                dialogFragment.setmOnChooseBankListener(info -> {
                    binding.tvBankName.setText(info.getShort_Name());
                    GlideFactory.loadImage(info.getLogoUrl(), binding.imvBankLogo);
                    viewModel.setBankInfoSelected(info);
                    binding.confirmChargeTv.setEnabled(isEnableWithdraw());
                    binding.llPayment.btnConfirmPayment.setEnabled(isEnableWithdraw());
                    // The holder name is looked up again only when the current number is at least
                    // 8 characters, the same threshold the number watcher uses.
                    String number = binding.bankNumberTv.getText().toString().trim();
                    if (number.length() >= 8) {
                        binding.bankHolderView.setVisibility(View.GONE);
                        getAccName(number);
                    }
                });
                bankSelectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String error) {
                showErrorMessage(error, null);
                hideLoadingView();
            }
        });
    }

    /**
     * Shows the wallet "4" balance. On failure a placeholder is shown and transactionSuccessData
     * keeps its previous balance.
     */
    private void getBalance() {
        showLoadingView();
        EpayService.getBalanceWallet("4", new OnLoadDataCompleted<WalletDTO>() {
            @Override
            public void onFinish(WalletDTO data) {
                hideLoadingView();
                binding.balanceTv.setText(formatMoneyByVNDV2(String.valueOf(data.getBalance())) + " đ");
                transactionSuccessData.setBalance((long) data.getBalance());
            }

            @Override
            public void onError(int errorCode, String error) {
                hideLoadingView();
                // A placeholder replaces the amount so a stale balance is not shown after a failed
                // load.
                binding.balanceTv.setText("___ đ");
            }
        });
    }

    /**
     * Submits the withdrawal with the OTP code taken from the sheet. Any failure along the way
     * calls resetValidate, so a retry needs a new OTP.
     */
    private void confirmCashDeposit(String otp) {
        showLoadingView();
        int amount = 0;
        try {
            // Dots added by the amount formatter are removed before parsing. Text that fails to
            // parse sends an amount of 0.
            amount = Integer.parseInt(binding.edtBankMoney.getText().toString().replaceAll("\\.", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (withdrawBankLinked) {
            doWithDrawBankLinked(amount, otp, withdrawBankLinked);
        } else {
            // The manual path cannot proceed without a chosen bank, since the bank name and code
            // come from the view model's selection.
            if (viewModel.getBankInfoSelected() == null) {
                showPopupMessage("Thông báo", "Bạn chưa chọn ngân hàng", null);
                return;
            }
            // Two steps: withdrawCreate returns an id, which withdrawConfirm then approves with
            // the OTP.
            EpayService.withdrawCreate(Integer.parseInt("4"), amount, binding.bankNumberTv.getText().toString(), binding.bankHolderTv.getText().toString(), viewModel.getBankInfoSelected().getName(), viewModel.getBankInfoSelected().getGhtkBankCode(), "ACCOUNT", binding.edtNote.getText().toString(), new OnLoadDataCompleted<Long>() {
                @Override
                public void onFinish(Long data) {
                    EpayService.withdrawConfirm(data, otp, new OnLoadDataCompleted<TransferResultDto>() {
                        @Override
                        public void onFinish(TransferResultDto data) {
                            hideLoadingView();
                            // A confirm call can return normally and still report failure. It is
                            // handled like an error and keeps this dialog open.
                            if (!data.isSuccess()) {
                                resetValidate();
                                showErrorMessage(data.getMessage(), null);
                                return;
                            }
                            if (data.getData().getBalance() != null) {
                                // The returned balance is rounded to a whole number through its
                                // double value.
                                transactionSuccessData.setBalance(Math.round(data.getData().getBalance().doubleValue()));
                            }
                            // The success dialog is filled from the confirm response and the bank
                            // name currently shown, then this dialog is dismissed.
                            transactionSuccessData.setTransactionId(String.valueOf(data.getData().getAccTransId()));
                            transactionSuccessData.setTime(data.getData().getTransactionTime());
                            transactionSuccessData.setBanking(binding.tvBankName.getText().toString());
                            WithdrawMoneySuccessDialogFragment dialogFragment = WithdrawMoneySuccessDialogFragment.newInstance(transactionSuccessData, false, null, "");
                            showDialogFragment(dialogFragment);
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            resetValidate();
                            hideLoadingView();
                            showErrorMessage(error, null);
                        }
                    });
                }

                @Override
                public void onError(int errorCode, String error) {
                    resetValidate();
                    hideLoadingView();
                    showErrorMessage(error, null);
                }
            });
        }
    }

    /**
     * Uses the id of the linked bank chosen in bankLinkData for both steps. The parameter shadows
     * the field and is passed on to the success dialog.
     */
    private void doWithDrawBankLinked(int amount, String otp, boolean withdrawBankLinked) {
        EpayService.withdrawBankCreate(amount, bankLinkData.getId(), new OnLoadDataCompleted<Long>() {
            @Override
            public void onFinish(Long data) {
                // The confirm call needs the same bank id together with the id returned by the
                // create step.
                EpayService.withdrawBankConfirm(bankLinkData.getId(), data, otp, new OnLoadDataCompleted<WithdrawSuccessDto>() {
                    @Override
                    public void onFinish(WithdrawSuccessDto data) {
                        hideLoadingView();
                        // Details are requested with today's date as yyyy-MM-dd, for example
                        // 2024-05-01 formatted from the device clock.
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date today = calendar.getTime();
                        // Fetches the transaction's details to fill bank name, time and fee on the
                        // success screen.
                        EpayService.getDetailsTransaction(String.valueOf(data.getData()), simpleDateFormat.format(today), new OnLoadDataCompleted<DetailHistoryDiffPaymentData>() {
                            @Override
                            public void onFinish(DetailHistoryDiffPaymentData detailData) {
                                dismissAllowingStateLoss();
                                transactionSuccessData.setBanking(detailData.getBank().getShortName());
                                transactionSuccessData.setTime(detailData.getValueDate());
                                transactionSuccessData.setFee(detailData.getFee());
                                WithdrawMoneySuccessDialogFragment dialog = WithdrawMoneySuccessDialogFragment.newInstance(transactionSuccessData, withdrawBankLinked, detailData, "");
                                DialogFactory.showDialogFragment(getActivity(), dialog);
                            }

                            // The withdrawal is already confirmed at this point, so a failed
                            // detail lookup still reports success, in a plain popup. This dialog
                            // closes when that popup is dismissed.
                            @Override
                            public void onError(int errorCode, String error) {
                                showPopupMessage("Thông báo", "Bạn đã thực hiện giao dịch rút tiền thành công!", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog1) {
                                        dismissAllowingStateLoss();
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        resetValidate();
                        hideLoadingView();
                        showErrorMessage(error, null);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String error) {
                resetValidate();
                hideLoadingView();
                showErrorMessage(error, null);
            }
        });
    }

    /**
     * Groups digits in threes with US symbols, then swaps commas for dots, for example "1500000"
     * gives "1,500,000" and then "1.500.000". Input that is not an int becomes "0".
     */
    public static String formatMoneyByVNDV2(String money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
        int total = 0;
        try {
            total = Integer.parseInt(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String end = decimalFormat
                .format(total)
                .replace(',', '.');
        return end;

    }

    public interface OnDataReloadListener {
        void onReload();
    }

    /**
     * The reload listener runs whenever this fragment is destroyed, whether or not a withdrawal
     * went through.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOnDataReloadListener != null) {
            mOnDataReloadListener.onReload();
        }
    }

    /**
     * Returns this so the listener can be set in a chain right after newInstance.
     */
    public WithdrawMoneyDialogFragment setOnDataReloadListener(OnDataReloadListener onDataReloadListener) {
        this.mOnDataReloadListener = onDataReloadListener;
        return this;
    }

    /**
     * With no linked bank, all four manual fields are required: selected bank, holder name,
     * account number and amount. With a linked bank, only the amount is required.
     */
    private boolean isEnableWithdraw() {
        if (bankLinkData == null) {
            if (viewModel.getBankInfoSelected() == null ||
                    TextUtils.isEmpty(binding.bankHolderTv.getText()) ||
                    TextUtils.isEmpty(binding.bankNumberTv.getText()) ||
                    TextUtils.isEmpty(binding.edtBankMoney.getText())) {
                return false;
            }
        }
        if (bankLinkData != null && TextUtils.isEmpty(binding.edtBankMoney.getText())) {
            return false;
        }
        return true;
    }
}
