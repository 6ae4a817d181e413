/*
 * Shows a withdraw dialog where the user picks an automatic withdrawal schedule and confirms it
 * with an SOTP PIN. setupViews binds the view model, wires clicks, reads the bank argument and
 * registers observers, then calls start, which triggers the schedule and balance loads. The
 * confirm button asks the view model for an error message. An empty message with a valid form
 * opens the PIN dialog, or a registration prompt when SOTP is not active, and the PIN goes back to
 * verifyPinCode. A true confirmSuccess shows a dialog whose close calls the parent's onBack.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.shopservice.data.model.wallet.ScheduleFix;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.ITransactionCallback;
import com.bradenex.shopwallet.databinding.ViewScheduleOptionBinding;
import com.bradenex.shopwallet.databinding.WithdrawMoneyFragmentBinding;
import com.bradenex.shopwallet.ui.main.withdraw.adapter.ScheduleAdapter;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.RecyclerUtils;

import java.util.List;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class WithdrawFragment extends Hilt_WithdrawFragment<WithdrawMoneyFragmentBinding, WithdrawViewModel> {

    private EasyPopup mPopupChooseSchedule = null;
    /**
     * Filled from the "bank" argument in initData and passed to start; stays null when no
     * arguments were set.
     */
    private ShopBankModel bankModel;

    /**
     * Receives onBack after a confirmed withdrawal; may be null, so its use is null-checked.
     */
    private ITransactionCallback callback;

    /**
     * Stores the bank model as a Serializable under "bank", the key initData reads back, so it is
     * restored with the arguments bundle when the fragment is recreated.
     */
    public static WithdrawFragment newInstance(ShopBankModel bankModel) {
        Bundle args = new Bundle();
        args.putSerializable("bank", bankModel);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ClassCastException is swallowed, and a null parent casts to null, so callback is left
        // null instead of crashing.
        try {
            callback = (ITransactionCallback) (getParentFragment());
        } catch (ClassCastException e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.withdraw_money_fragment;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }


    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        setupUI();
        initData();
        setupObserver();
        // initData must have run before this so bankModel holds the argument rather than null.
        getMViewModel().start(bankModel);
    }

    private void setupUI() {
        dataBinding.textNoteWithDrawAuto.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.viewOptionSchedule.setOnClickListener(this::showPopupChooseSchedule);
        // Only asks for validation; the outcome arrives through the error-message observer, which
        // chooses between showing an error and opening the PIN step.
        dataBinding.btnConfirmWithdraw.setOnClickListener(view -> {
                    getMViewModel().checkErrorWithdraw();
                });
        dataBinding.ivClose.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    private void initData() {
        if (getArguments() != null) {
            bankModel = (ShopBankModel) getArguments().getSerializable("bank");
        }
    }


    private void setupObserver() {
        getMViewModel().getConfirmSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showDialogMessage("Th\u00f4ng b\u00e1o", "R\u00fat ti\u1ec1n v\u1ec1 TK ng\u00e2n h\u00e0ng th\u00e0nh c\u00f4ng!", new PopupDefaultIOS.OnCallback() {
                    @Override
                    public void onClickClose() {
                        if (callback != null) {
                            callback.onBack();
                        }
                    }
                });
            }
        });

        getMViewModel().getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            // Null means no check has run yet. An empty string means checkErrorWithdraw found no
            // error, and the form flag is then checked before the PIN step; a false flag shows a
            // fixed message instead.
            if (message != null) {
                if (TextUtils.isEmpty(message)) {
                    if (getMViewModel().isValidWithdraw()) {
                        showConfirmSOTP();
                    } else {
                        showDialogMessage("B\u1ea1n kh\u00f4ng \u0111\u1ee7 \u0111i\u1ec1u ki\u1ec7n \u0111\u1ec3 r\u00fat ti\u1ec1n");
                    }
                } else {
                    showDialogMessage(message);
                }
            }
        });

        getMViewModel().getListSchedule().observe(getViewLifecycleOwner(), scheduleFixes -> {
            displaySchedule(scheduleFixes);
        });

        getMViewModel().getScheduleSelected().observe(getViewLifecycleOwner(), scheduleModel -> {
            // The view model posts only non-null ScheduleFix values, so getName is called without
            // a null check.
            dataBinding.textScheduleSelected.setText(scheduleModel.getName());
        });
    }

    private void showConfirmSOTP() {
        // Users without an activated SOTP get a prompt offering registration instead of the PIN
        // dialog, so no schedule request is sent until they register and confirm again.
        if (GHTKSharePreferences.isSOTPActivated()) {
            VerifySOTPFragment fragment = VerifySOTPFragment.Companion.newInstance(1, new VerifySOTPFragment.OnVerifyPinCodeSuccessListener() {
                @Override
                public void onVerifyPinCodeSuccess(String s) {
                    // The entered PIN goes to verifyPinCode, which saves the selected schedule and
                    // then confirms it with this PIN.
                    getMViewModel().verifyPinCode(s);
                }
            });

            fragment.show(getChildFragmentManager(), "");

        } else {
            PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
            popupDefaultIOS.setOnClickButtonLeft("H\u1ee7y", new PopupDefaultIOS.OnClickButton() {
                @Override
                public void onClick(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            popupDefaultIOS.setOnClickButtonRight("\u0110\u0103ng k\u00fd", new PopupDefaultIOS.OnClickButton() {
                @Override
                public void onClick(DialogFragment dialog) {
                    // Opens SOTP registration; only the prompt is dismissed, so the withdraw
                    // dialog is still there when the user returns.
                    startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                    dialog.dismiss();
                }

            });
            popupDefaultIOS.setmTitle("Th\u00f4ng b\u00e1o");
            popupDefaultIOS.setContent("Vui l\u00f2ng \u0111\u0103ng k\u00fd Smart OTP \u0111\u1ec3 ho\u00e0n th\u00e0nh giao d\u1ecbch");
            popupDefaultIOS.setLeftColor(ContextCompat.getColor(requireActivity(), R.color.color_EB5757));
            popupDefaultIOS.setText_font_left(PopupDefaultIOS.TEXT_FONT.MEDIUM);
            popupDefaultIOS.setRightColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);

            showDialogFragment(popupDefaultIOS);
        }
    }

    /**
     * Created from the first schedule list and reused afterwards; while null, the schedule popup
     * cannot be opened.
     */
    private ScheduleAdapter scheduleAdapter = null;

    /**
     * The first call builds the adapter from the LiveData's current value, which is the list just
     * posted when called from the observer. Later calls refresh the existing adapter with the new
     * list. The adapter is attached to a RecyclerView only when the popup opens.
     */
    private void displaySchedule(List<ScheduleFix> scheduleFixes) {
        if (scheduleAdapter == null) {
            scheduleAdapter = new ScheduleAdapter(getMViewModel().getListSchedule().getValue());
        } else {
            scheduleAdapter.refresh(scheduleFixes);
        }
    }

    /**
     * Builds a new popup on every tap, as wide as the clicked view, with a dimmed background and
     * dismissal on outside touch; it does nothing until the first schedule list has arrived.
     */
    private void showPopupChooseSchedule(View anchorView) {

        if (scheduleAdapter == null) {
            return;
        }

        (mPopupChooseSchedule = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.view_schedule_option)
                .setBackgroundDimEnable(true)
                .setWidth(anchorView.getWidth())
                .setOnViewListener(new EasyPopup.OnViewListener() {

                    @Override
                    public void initViews(View view, EasyPopup basePopup) {

                        ViewScheduleOptionBinding optionBinding = DataBindingUtil.bind(view);

                        if (optionBinding != null) {
                            RecyclerUtils.setupVerticalRecyclerView(getContext(), optionBinding.listSchedule);
                            optionBinding.listSchedule.setAdapter(scheduleAdapter);
                            scheduleAdapter.setOnItemEventListener(new ScheduleAdapter.OnItemEventListener() {
                                @Override
                                public void onItemSelected(int position) {
                                    List<ScheduleFix> scheduleFixList = getMViewModel().getListSchedule().getValue();
                                    // Ignores a position past the end, e.g. a tap reported at
                                    // position 5 on a five-item list.
                                    if (scheduleFixList != null && scheduleFixList.size() > position) {
                                        ScheduleFix scheduleFix = scheduleFixList.get(position);
                                        // Tapping the already selected entry does nothing and
                                        // leaves the popup open.
                                        if (!scheduleFix.isSelected()) {
                                            getMViewModel().selectSchedule(position);
                                            // Sets the label at once; the selected-schedule
                                            // observer sets the same text again when
                                            // selectSchedule posts the value.
                                            dataBinding.textScheduleSelected.setText(scheduleFix.getName());
                                            basePopup.dismiss();
                                        }
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply())
                .showAtAnchorView(anchorView, 3, 4);
    }

    /**
     * A new ViewModelProvider per call still returns the same WithdrawViewModel, because the
     * instance is kept in this fragment's ViewModelStore.
     */
    @Override
    protected WithdrawViewModel getMViewModel() {
        return new ViewModelProvider(this).get(WithdrawViewModel.class);
    }
}
