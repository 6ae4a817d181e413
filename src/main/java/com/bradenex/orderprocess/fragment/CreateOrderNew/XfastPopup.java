/*
 * Dialog where the user picks a pickup time for the XFAST service; the time is checked with a
 * booking call, and the choice is reported through OnActionListener. Callers create it with
 * newInstance and call setData, plus setParams and setOnActionListener as needed, before the views
 * are set up. setupViews attaches a date listener, seeds the picker from the stored XFastObj, and
 * sets the save button state. Each date change clears the booking fields, stores the time if it is
 * in the future, and schedules callAPICheckBooking 500 ms later. validButton then enables save
 * only when xFastObj holds a non-empty booking_id.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.kaopiz.kprogresshud.LoadingSpinView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.Date;
import java.util.LinkedHashMap;

public class XfastPopup extends BaseDialogFragment2 {

    @BindView(R.id.singleDateAndTimePicker)
    SingleDateAndTimePicker singleDateAndTimePicker;
    @BindView(R.id.ivLoading)
    LoadingSpinView ivLoading;
    @BindView(R.id.btn_save)
    GhtkButton btnSave;

    /**
     * Passed unchanged to checkBooking on every check; setParams replaces the whole map rather
     * than merging into it.
     */
    private LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private Customer mCustomer;
    private Hub mPickAddressSelected;

    /**
     * setData hands the caller's object to cloneData instead of keeping it. This instance is the
     * one the date listener edits and the one passed to onUpdateXFast.
     */
    private XFastObj xFastObj = new XFastObj();
    /**
     * Bound to the looper of the thread that constructs the dialog; it is used only to delay and
     * coalesce booking checks.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    @BindView(R.id.textAlert)
    GhtkTextView textAlert;

    /**
     * Back reports onSelectChuan6h(true), while the 6H button reports false; both paths then close
     * the dialog.
     */
    @OnClick(R.id.iv_back)
    void onBack() {
        if (onActionListener != null)
            onActionListener.onSelectChuan6h(true);
        // Dismissing with state loss allowed avoids the exception a plain dismiss throws after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * The spinner and the alert text are never shown together: one is VISIBLE whenever the other
     * is GONE.
     */
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            textAlert.setVisibility(View.GONE);
            ivLoading.setVisibility(View.VISIBLE);
        } else {
            textAlert.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_xfast_time_popup;
    }

    public static XfastPopup newInstance() {
        return new XfastPopup();
    }

    @OnClick(R.id.btnSelect6H)
    public void select6h() {
        if (onActionListener != null) {
            onActionListener.onSelectChuan6h(false);
        }
        dismissAllowingStateLoss();
    }


    @OnClick(R.id.btn_save)
    public void selectXfast() {
        if(onActionListener != null){
            onActionListener.onUpdateXFast(xFastObj);
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected void setupViews(View view) {
        // The dialog is not cancelable, so it can only close through back, 6H or save, and each of
        // those first notifies the listener if one is set.
        setCancelable(false);

        singleDateAndTimePicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date selectedDate) {
                // The booking fields are cleared before any check is made, so save stays disabled
                // until a new check fills booking_id again.
                xFastObj.setBooking_id("");
                xFastObj.setDate_to_delay_pick("");
                xFastObj.setDate_to_delay_deliver("");
                // A time that is not after now is neither stored nor checked. The old
                // TermDateToDeLayPick stays, and validButton leaves save disabled.
                if (selectedDate.after(new Date())) {
                    xFastObj.setTermDateToDeLayPick(DateTimeUtils.convertDateToString(selectedDate, "yyyy-MM-dd HH:mm:ss"));
                    // The pending check is removed before a new one is posted. Scrolling through
                    // several times within 500 ms therefore sends one request, for the last time
                    // picked.
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 500);
                }
                validButton();
            }
        });

        // The picker reopens on the previously stored pick time; it is parsed with the same
        // pattern that the listener uses to write it.
        if (!StringUtils.isEmpty(xFastObj.getDate_to_delay_pick())) {
            singleDateAndTimePicker.setDefaultDate(DateTimeUtils.convertStringToDate(xFastObj.getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss"));
        }

        validButton();
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            callAPICheckBooking();
        }
    };

    private void callAPICheckBooking() {
        // Returns without a request if setData was never called, leaving the spinner hidden and
        // the button unchanged.
        if (mPickAddressSelected == null || mCustomer == null || xFastObj == null) {
            return;
        }
        showLoading(true);
        CreateNewOrderV3Interacter.newInstance(getContext()).checkBooking(params, mPickAddressSelected, mCustomer, xFastObj,
                1, true, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String prop) {
                        // Both outcomes re-read xFastObj in validButton, so save is enabled only
                        // if the check left a booking_id on it, and then the spinner is hidden.
                        validButton();
                        showLoading(false);
                    }

                    @Override
                    public void onError(String message) {
                        validButton();
                        showLoading(false);
                    }
                });
    }

    private void validButton() {
        // Only the HH:mm part of the stored pick and delivery timestamps appears in the success
        // text. Any empty booking_id, whatever the dates hold, shows the unavailable message.
        if (xFastObj == null || StringUtils.isEmpty(xFastObj.getBooking_id())) {
            btnSave.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
            btnSave.setEnabled(false);
            textAlert.setText("Dịch vụ XFAST NOW không khả dụng!\nVui lòng chọn lại thời gian để tiếp tục DV\nXFAST NOW, hoặc chọn DV XFAST thường.");
            return;
        }
        btnSave.setEnabled(true);
        btnSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        textAlert.setText(String.format("Dịch vụ XFAST khả dụng! \n Dự kiến lấy hàng trước %s, giao trước %s.", DateTimeUtils.convertDateStringToDateString(xFastObj.getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss", "HH:mm"),
                DateTimeUtils.convertDateStringToDateString(xFastObj.getDate_to_delay_deliver(), "yyyy-MM-dd HH:mm:ss", "HH:mm")));
    }

    /**
     * Returns this for chaining. It must run before setupViews, because setupViews reads the pick
     * date from xFastObj.
     */
    public XfastPopup setData(Hub pickingAddressSelected, Customer customer, XFastObj xFast) {
        mPickAddressSelected = pickingAddressSelected;
        mCustomer = customer;
        xFastObj.cloneData(xFast);

        return this;
    }

    public void setParams(LinkedHashMap<String, String> params) {
        this.params = params;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Package-private and possibly null; each caller checks it before use, so the dialog still
     * dismisses without a listener.
     */
    OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener{
        void onUpdateXFast(XFastObj xFastObj);
        void onSelectChuan6h(boolean isChuan);
    }
}
