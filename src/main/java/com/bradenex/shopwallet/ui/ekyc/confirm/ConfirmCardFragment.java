/*
 * Shows a confirmation screen where the user checks and edits card details taken from an earlier
 * capture step, then submits them. newInstance stores a selfie URI and a KYC data string as
 * arguments, and setupViews reads them and hands them to the view model before binding, wiring
 * listeners and observers, and attaching the terms child fragment. Each text watcher and date
 * picker writes its edit straight into the view model. The submit tap logs a trace, then needs the
 * isAgreeCondition flag (set only by the child fragment's callback), a selfie and valid view model
 * data before it calls confirmData. Observers on the view model show the outcome and report
 * completion through ConfirmCardListener.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.log.FtTracingIdConst;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.FragmentConfirmCardBinding;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import gchat.ghtk.gservice.model.ExtraInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.sotp.smartotp.tnc.ui.ConditionCheckFragment;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class ConfirmCardFragment extends Hilt_ConfirmCardFragment<FragmentConfirmCardBinding,
        ConfirmCardViewModel> {

    /**
     * Optional callback set through setListener; it may stay null, so the success dialog checks it
     * before calling onFinishConfirm.
     */
    private ConfirmCardListener mListener;
    private String selfieUri;
    private String kycData;
    /**
     * Updated only by the ConditionCheckFragment callback in addViewCondition; while it is false,
     * every submit tap is rejected with a popup.
     */
    private boolean isAgreeCondition = false;

    /**
     * The keys "SELFIE" and "KYC_DATA" must match the ones read in setupViews, or the fields fall
     * back to the empty default.
     */
    public static ConfirmCardFragment newInstance(String selfieUri, String imgResult) {
        Bundle args = new Bundle();
        ConfirmCardFragment fragment = new ConfirmCardFragment();
        args.putString("SELFIE", selfieUri);
        args.putString("KYC_DATA", imgResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_card;
    }

    @Override
    public void setupViews(View view) {

        // With no arguments bundle both fields stay null and setData receives nulls; the ""
        // default covers only a missing key.
        if(getArguments() != null) {
            selfieUri = getArguments().getString("SELFIE", "");
            kycData = getArguments().getString("KYC_DATA", "");
        }

        // The data goes to the view model before the binding variable is set, so the first bind
        // already sees it.
        getMViewModel().setData(selfieUri, kycData);
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        setupListener();
        setupObserve();
        addViewCondition();
    }

    private void addViewCondition() {
        // A child fragment already in the container, such as one the FragmentManager restored, is
        // reused so a second copy is not added. The listener is set again in either case so that
        // agreement changes reach this fragment instance.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.viewConditionConfirmCard);
        ConditionCheckFragment conditionFragment = existing instanceof ConditionCheckFragment
                ? (ConditionCheckFragment) existing : ConditionCheckFragment.newInstance(false);
        conditionFragment.setMListener(agree -> {
            isAgreeCondition = agree;
        });
        // Only a newly created fragment is committed, since a reused one is already attached.
        if (existing != conditionFragment) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.viewConditionConfirmCard, conditionFragment)
                    .commit();
        }
    }

    private void setupObserve() {
        // Only a true value reacts; the alert's action is what tells the listener the flow is
        // finished.
        getMViewModel().getConfirmSuccess().observe(getViewLifecycleOwner(), isSuccess -> {
            if(isSuccess) {
                DialogUtils.showErrorAlertWithAction(getContext(), "Gửi yêu cầu xác thực CMND/CCCD thành công!\n" +
                        "Quá trình xác thực thông tin cá nhân của bạn có thể mất chút thời gian vui lòng chờ đợi hoặc liên hệ CSKH để được hỗ trợ.",
                        aBoolean -> {
                    if(mListener != null) mListener.onFinishConfirm();
                        });
            }
        });

        // Null or empty messages are ignored, so clearing the message shows no dialog.
        getMViewModel().getMessageLiveData().observe(getViewLifecycleOwner(), message -> {
            if(message != null && !StringUtils.isEmpty(message))
                DialogUtils.showErrorAlert(getContext(), message);
        });

        // A false value does nothing here, so once the bottom layout is hidden this observer never
        // shows it again.
        getMViewModel().isGoneConfirmButton().observe(getViewLifecycleOwner(), aBoolean -> {

            if(aBoolean){
                invisibleConfirm();
                dataBinding.viewOverlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Routes the clicks to clickListener and mirrors each text field into its own view model
     * setter.
     */
    private void setupListener() {
        dataBinding.edtDateStart.setOnClickListener(clickListener);
        dataBinding.edtExpire.setOnClickListener(clickListener);
        dataBinding.edtDob.setOnClickListener(clickListener);
        dataBinding.btnCreatePackage.setOnClickListener(clickListener);
        dataBinding.ivMale.setOnClickListener(clickListener);
        dataBinding.tvMale.setOnClickListener(clickListener);
        dataBinding.ivFemale.setOnClickListener(clickListener);
        dataBinding.tvFemale.setOnClickListener(clickListener);
        dataBinding.lnCondition.setOnClickListener(clickListener);

        dataBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher is taken off while the view model is updated so that any change to
                // this field during that call does not re-enter it, and it is added back
                // afterwards. The other four watchers below follow the same pattern.
                dataBinding.edtName.removeTextChangedListener(this);
                getMViewModel().setName(editable.toString());
                dataBinding.edtName.addTextChangedListener(this);
            }
        });

        dataBinding.edtNational.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataBinding.edtNational.removeTextChangedListener(this);
                getMViewModel().setNational(editable.toString());
                dataBinding.edtNational.addTextChangedListener(this);
            }
        });

        dataBinding.edtAddressProvide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataBinding.edtAddressProvide.removeTextChangedListener(this);
                getMViewModel().setProvide(editable.toString());
                dataBinding.edtAddressProvide.addTextChangedListener(this);
            }
        });

        dataBinding.edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataBinding.edtAddress.removeTextChangedListener(this);
                getMViewModel().setAddress(editable.toString());
                dataBinding.edtAddress.addTextChangedListener(this);
            }
        });

        dataBinding.edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataBinding.edtNumber.removeTextChangedListener(this);
                getMViewModel().setNumber(editable.toString());
                dataBinding.edtNumber.addTextChangedListener(this);
            }
        });
    }

    /**
     * Does nothing when the container holds no ConditionCheckFragment.
     */
    private void consentTnc() {
        Fragment consentFm = getChildFragmentManager().findFragmentById(R.id.viewConditionConfirmCard);
        if(consentFm instanceof ConditionCheckFragment) {
            ((ConditionCheckFragment) consentFm).consentTnC();
        }
    }

    /**
     * Picks the action by the clicked view's id, and ids without a branch are ignored.
     */
    SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.edtDateStart) {
                selectDateIDCard(true);
            } else if (v.getId() == R.id.edtExpire) {
                selectDateIDCard(false);
            } else if (v.getId() == R.id.edtDob) {
                selectDob();
            } else if (v.getId() == R.id.ivBack) {
                back(true);
            } else if(v.getId() == R.id.ivMale || v.getId() == R.id.tvMale) {
                getMViewModel().setMaleSelected(true);
            } else if(v.getId() == R.id.ivFemale || v.getId() == R.id.tvFemale) {
                getMViewModel().setMaleSelected(false);
            } else if(v.getId() == R.id.btn_create_package) {
                // The log is sent before any check, so every tap is traced, even rejected ones.
                // Only whether each field is present is logged. Example: selfieUri "a" and
                // kycData "b" give {"card_data":"true,true"}, and a null or empty field is "false".
                HashMap<String, String> map = new HashMap<>();
                map.put("card_data", (selfieUri != null && !selfieUri.isEmpty()) + ","
                        + (kycData != null && !kycData.isEmpty()));
                setLog(new Gson().toJson(map) , v, FtTracingIdConst.TouchPointId.Companion.getSUBMIT_DATA_EKYC_START());
                // The checks run in this order: agreement, then recording consent, then the
                // selfie. So consent is recorded even when the selfie alert follows.
                if(isAgreeCondition) {
                    consentTnc();
                    if (selfieUri != null && !selfieUri.isEmpty()) {
                        // The errors are shown first, and confirmData runs only when isValidData
                        // passes, so invalid data leaves the form on screen with its errors.
                        getMViewModel().checkShowError();

                        if (getMViewModel().isValidData()) {
                            getMViewModel().confirmData();
                        }
                    } else {
                        DialogUtils.showErrorAlert(getContext(), "Vui lòng thêm Ảnh selfie.");
                    }
                } else {
                    DialogUtils.showErrorPopup(getContext(), getString(R.string.error_untick_condition));
                }
            } else if(v.getId() == R.id.lnCondition) {
                // Tapping the condition row goes to the view model and does not change
                // isAgreeCondition.
                getMViewModel().updateCondition();
            }
        }
    };

    /**
     * The picker opens on the stored birth date, or on today when that text does not parse.
     * Calendar and DatePicker both count months from 0, so picking 5 March 1990 gives monthOfYear
     * 2 and stores "05/03/1990".
     */
    public void selectDob() {
        Calendar mCalendar = Calendar.getInstance();
        Date currentBirthday = DateTimeUtils.convertStringToDate(getMViewModel().getDateOfBirth(), "dd/MM/yyyy");
        if (currentBirthday != null) {
            mCalendar.setTime(currentBirthday);
        }
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {

            // mCalendar keeps its time of day, but only the date part is kept once it is formatted
            // as dd/MM/yyyy.
            mCalendar.set(year, monthOfYear, dayOfMonth);
            getMViewModel().setDateOfBirth(DateTimeUtils.convertDateToString(mCalendar.getTime(), "dd/MM/yyyy"));

        }, mYear, mMonth, mDay);

        dialog.show();
    }

    /**
     * Both stored dates are parsed even though only one is edited, because the other one sets the
     * picker's bound.
     */
    private void selectDateIDCard(boolean isStartDay) {
        Calendar mCalendar = Calendar.getInstance();
        Date currentCreateDate = DateTimeUtils.convertStringToDate(getMViewModel().getCreateDate(), "dd/MM/yyyy");
        Date currentExpireDate = DateTimeUtils.convertStringToDate(getMViewModel().getExpireDate(), "dd/MM/yyyy");

        Date currentDate = isStartDay ? currentCreateDate : currentExpireDate;
        if (currentDate != null) {
            mCalendar.setTime(currentDate);
        }

        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {

            mCalendar.set(year, monthOfYear, dayOfMonth);
            if (isStartDay) {
                getMViewModel().setCreateDate(DateTimeUtils.convertDateToString(mCalendar.getTime(), "dd/MM/yyyy"));
            } else {
                getMViewModel().setExpireDate(DateTimeUtils.convertDateToString(mCalendar.getTime(), "dd/MM/yyyy"));
            }

        }, mYear, mMonth, mDay);

        // The issue date cannot pass the expiry date and vice versa
        if (isStartDay) {
            // Example: with an expiry of 01/01/2030 the issue picker cannot go past that day.
            // Without a parsable expiry no limit is set.
            if (currentExpireDate != null) {
                dialog.getDatePicker().setMaxDate(currentExpireDate.getTime());
            }
        } else if (currentCreateDate != null) {
            dialog.getDatePicker().setMinDate(currentCreateDate.getTime());
        }

        dialog.show();
    }

    /**
     * Hides the whole bottom layout, which holds the confirm button.
     */
    public void invisibleConfirm() {
        dataBinding.layoutBottom.setVisibility(View.GONE);
    }



    /**
     * The tracing id and the three category strings are fixed; only the payload, the touch point
     * and the view change between calls.
     */
    private void setLog(String data, View v, String touchPointId) {
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setFtTracingId(FtTracingIdConst.FTTRACINGID.Companion.getFT_TRACING_INFORMATION());
        extraInfo.setTouchPointId(touchPointId);
        extraInfo.setData(data);
        LogUserUtils.setLogTracing("ft_tracing_account_information",
                "ft_tracing_account_information", "ft_tracing_account_information", extraInfo, v);
    }

    public void setListener(ConfirmCardListener mListener) {
        this.mListener = mListener;
    }

    /**
     * ViewModelProvider(this) returns the same instance from this fragment's store on each call,
     * so all the calls here share one view model's state.
     */
    @Override
    protected ConfirmCardViewModel getMViewModel() {
        return new ViewModelProvider(this).get(ConfirmCardViewModel.class);
    }

    /**
     * The host implements this to be told when the success alert's action has run.
     */
    public interface ConfirmCardListener {
        void onFinishConfirm();
    }
}
