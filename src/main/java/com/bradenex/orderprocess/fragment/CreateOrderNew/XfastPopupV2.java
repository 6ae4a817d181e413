/*
 * Variant of the XFAST time dialog that offers a looping list of HH:mm slots from a TimeXfastObj
 * list instead of a free date picker. setData fills timeXfastObjs and their labels. setupViews
 * shows those labels at once, then fetches fresh slots with getAvailableTimesXfast. A non-empty
 * result replaces the list and, when no booking or pick date is stored yet, checks the first slot;
 * an empty result or a failure hides the list and shows a status message. Picking a slot runs
 * loadBooking, which clears the booking fields, stores the slot's time and schedules a booking
 * check 500 ms later. Save is enabled only once booking_id is non-empty.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.TimeXfastObj;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.kaopiz.kprogresshud.LoadingSpinView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class XfastPopupV2 extends BaseDialogFragment2 {

    @BindView(R.id.i3)
    GHTKLoopView singleDateAndTimePicker;
    @BindView(R.id.ivLoading)
    LoadingSpinView ivLoading;
    @BindView(R.id.btn_save)
    GhtkButton btnSave;
    @BindView(R.id.tv_status_xfast)
    GhtkTextView tvStatusXfast;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    private LinkedHashMap<String, String> params = new LinkedHashMap<>();

    private Customer mCustomer;
    private Hub mPickAddressSelected;

    private XFastObj xFastObj = new XFastObj();
    private Handler mHandler = new Handler(Looper.myLooper());

    /**
     * Label at index i is the HH:mm text of timeXfastObjs index i. Picker indices are used
     * directly on timeXfastObjs, so both lists must be rebuilt together, as setData and the fetch
     * callback do.
     */
    private List<String> mContents = new ArrayList<>();

    private List<TimeXfastObj> timeXfastObjs = new ArrayList<>();
    @BindView(R.id.textAlert)
    GhtkTextView textAlert;

    @OnClick(R.id.iv_back)
    void onBack() {
        if (onActionListener != null)
            onActionListener.onSelectChuan6h(true);
        dismissAllowingStateLoss();
    }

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
        return R.layout.select_xfast_time_popup_v2;
    }

    public static XfastPopupV2 newInstance() {
        return new XfastPopupV2();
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
        setCancelable(false);
        // Shows the slots passed to setData right away, before the fetch below returns.
        singleDateAndTimePicker.setDataList(mContents);

        // The picker's selected index is used directly as an index into timeXfastObjs.
        singleDateAndTimePicker.setLoopListener(index -> {
            int position = index;
            loadBooking(position);
        });

        validButton();
        CreateNewOrderV3Interacter.newInstance(getContext()).getAvailableTimesXfast(mPickAddressSelected, mCustomer, new GhtkCallback<List<TimeXfastObj>>() {
            @Override
            public void onSuccess(List<TimeXfastObj> dates) {
                // A non-empty list replaces both the slot objects and their labels. The picker is
                // then given the refreshed labels.
                if (!dates.isEmpty()) {
                    timeXfastObjs = dates;
                    mContents.clear();
                    for (TimeXfastObj item : dates) {
                        mContents.add(DateTimeUtils.convertDateToString(item.getDate().getTime(), "HH:mm"));
                    }
                    singleDateAndTimePicker.setDataList(mContents);
                    tvStatusXfast.setVisibility(View.GONE);
                    rlContainer.setVisibility(View.VISIBLE);
                    // An existing selection is kept. If the dialog opens with both booking_id and
                    // a pick date set, no check runs; otherwise slot 0 is checked.
                    if(StringUtils.isEmpty(xFastObj.getBooking_id()) || StringUtils.isEmpty(xFastObj.getDate_to_delay_pick())){
                        loadBooking(0);
                    }
                } else {
                    tvStatusXfast.setVisibility(View.VISIBLE);
                    rlContainer.setVisibility(View.GONE);
                    tvStatusXfast.setText("Không có ca lấy Xfast khả dụng!");
                }
                validButton();
            }

            @Override
            public void onFailure(String error) {
                // On failure validButton is not called, so the save button keeps the state set
                // before the fetch.
                tvStatusXfast.setVisibility(View.VISIBLE);
                rlContainer.setVisibility(View.GONE);
                tvStatusXfast.setText("Không có ca lấy Xfast khả dụng!");
                showMessageError("Dịch vụ XFAST NOW không khả dụng !");
            }
        });
    }

    /**
     * Last key given to searchPosition; runnableSearch reads it when it runs.
     */
    String keySearch = "";

    /**
     * Runs searches on the main looper, so runnableSearch touches the picker on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Finds the first label containing keySearch as a substring; for example, "09" matches both
     * "09:00" and "10:09", so whichever comes first wins. On a match it moves the picker and loads
     * that slot. With no match it loads slot 0 without moving the picker.
     */
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            int position = 0;
            for (String s : mContents) {
                if (s.contains(keySearch)) {
                    singleDateAndTimePicker.setPosition(position);
                    loadBooking(position);
                    return;
                }
                position++;
            }
            loadBooking(0);
        }
    };

    /**
     * Restarts a 500 ms wait on every call, so only the last key in a quick run of calls is
     * searched.
     */
    private void searchPosition(String key) {
        keySearch = key;
        handler.removeCallbacks(runnableSearch);
        handler.postDelayed(runnableSearch, 500);
    }


    /**
     * An out-of-range index, such as 0 on an empty list, still clears the booking and schedules a
     * check, but leaves the previous TermDateToDeLayPick in place.
     */
    public void loadBooking(int itemSelected) {
        xFastObj.setBooking_id("");
        xFastObj.setDate_to_delay_pick("");
        xFastObj.setDate_to_delay_deliver("");
        if (itemSelected >= 0 && itemSelected < timeXfastObjs.size()) {
            xFastObj.setTermDateToDeLayPick(DateTimeUtils.convertDateToString(timeXfastObjs.get(itemSelected).getDate().getTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Removing the pending check first means fast scrolling sends one request, for the last
        // slot reached within 500 ms.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 500);
        validButton();
    }

    Runnable mRunnable = () -> {
        callAPICheckBooking();
    };

    private void callAPICheckBooking() {
        // Without setData there is nothing to check, so the call returns before showing the
        // spinner.
        if (mPickAddressSelected == null || mCustomer == null || xFastObj == null) {
            return;
        }
        showLoading(true);
        CreateNewOrderV3Interacter.newInstance(getContext()).checkBooking(params, mPickAddressSelected, mCustomer, xFastObj,
                1, true, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String prop) {
                        // Save is re-evaluated after either outcome. It is enabled only if the
                        // check left a booking_id on xFastObj.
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
        if (xFastObj == null || StringUtils.isEmpty(xFastObj.getBooking_id())) {
            btnSave.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
            btnSave.setEnabled(false);
            textAlert.setText("Dịch vụ XFAST NOW không khả dụng!\nVui lòng chọn lại thời gian để tiếp tục DV\nXFAST NOW, hoặc chọn DV XFAST thường.");
            return;
        }
        btnSave.setEnabled(true);
        btnSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        textAlert.setText(String.format("Dịch vụ XFAST khả dụng! \n Dự kiến lấy hàng trước %s, giao trước %s.",
                DateTimeUtils.convertDateStringToDateString(xFastObj.getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss", "HH:mm"),
                DateTimeUtils.convertDateStringToDateString(xFastObj.getDate_to_delay_deliver(), "yyyy-MM-dd HH:mm:ss", "HH:mm")));
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, and rebuilds the labels from
     * it. A null list would throw in the loop. Returns this for chaining, and must run before
     * setupViews.
     */
    public XfastPopupV2 setData(Hub pickingAddressSelected, Customer customer, XFastObj xFast, List<TimeXfastObj> timeXfastObjs) {
        mPickAddressSelected = pickingAddressSelected;
        mCustomer = customer;
        xFastObj.cloneData(xFast);
        this.timeXfastObjs = timeXfastObjs;
        mContents.clear();
        for (TimeXfastObj item : timeXfastObjs) {
            mContents.add(DateTimeUtils.convertDateToString(item.getDate().getTime(), "HH:mm"));
        }
        return this;
    }

    public void setParams(LinkedHashMap<String, String> params) {
        this.params = params;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Typed as XfastPopup's listener interface, so the same host callback serves both dialogs; it
     * is null-checked before each use.
     */
    XfastPopup.OnActionListener onActionListener;

    public void setOnActionListener(XfastPopup.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener{
        void onSelectChuan6h(boolean isChuan);
        void onUpdateXFast(XFastObj xFastObj);
    }

}
