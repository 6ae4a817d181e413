/*
 * Dialog for choosing a pickup time slot and confirming an express booking. setData stores a copy
 * of the booking together with the pick address, customer and request params. setupViews then
 * fetches the available slots and, if the copy has no booking id, checks a booking for the first
 * slot. Picking another slot goes through loadBooking to checkBooking. Each request phase redraws
 * the dialog through statusEvent, which first restores a baseline in resetData. OK returns the
 * edited copy through onUpdateXFast only when it has a booking id; Cancel reports onSelectChuan6h.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.adapter.ListTimesXfastAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.TimeXfastObj;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SelectXfastPopup extends BaseDialogFragment2 {

    @BindView(R.id.ivAvatarCod)
    CircleImageView ivAvatarCod;
    @BindView(R.id.tvCodName)
    GhtkTextView tvCodName;
    @BindView(R.id.tvPhoneCod)
    GhtkTextView tvPhoneCod;
    @BindView(R.id.tvStatusXfast)
    GhtkTextView tvStatusXfast;
    @BindView(R.id.tvTime)
    GhtkTextView tvTime;
    @BindView(R.id.ivProgressXFast)
    ImageView ivProgressXFast;
    @BindView(R.id.rlChatCod)
    RelativeLayout rlChatCod;
    @BindView(R.id.rlContainerTime)
    RelativeLayout rlContainerTime;

    @BindView(R.id.tvNoCod)
    GhtkTextView tvNoCod;
    @BindView(R.id.btnOk)
    GhtkTextView btnOk;

    /**
     * Private copy of the caller's booking data made in setData. loadBooking edits it, and btnOK
     * hands it back through onUpdateXFast.
     */
    private XFastObj xfastObj;
    private Hub mPickAddressSelected;
    private Customer mCustomer;
    /**
     * Slots from the last successful fetch; the dropdown adapter reads this same list.
     */
    private List<TimeXfastObj> listTimes = new ArrayList<>();
    private ProgressDrawable mProgressXfast = new ProgressDrawable();
    /**
     * Extra request parameters passed unchanged to checkBooking; setData replaces this empty
     * default with the caller's map.
     */
    private LinkedHashMap<String, String> params = new LinkedHashMap<>();
    XfastPopup.OnActionListener onActionListener;

    public static SelectXfastPopup newInstance() {
        return new SelectXfastPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_xfast_popup;
    }

    @OnClick(R.id.rlGio)
    public void showTime(View view) {
        // Without fetched slots the dropdown does not open at all.
        if (listTimes.isEmpty()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ((EasyPopup) EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.item_pick_address_view)
                .setWidth(view.getWidth())
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        initViewTimesXfastPopup(view, popup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply())
                .showAtAnchorView(view, 2, 4);
    }

    @OnClick(R.id.btnOk)
    public void btnOK() {
        // Confirming needs a booking id. Without one the tap is ignored and the dialog stays open,
        // and because it is not cancelable the user must then use Cancel.
        if (xfastObj == null || StringUtils.isEmpty(xfastObj.getBooking_id())) {
            return;
        }

        if (onActionListener != null) {
            onActionListener.onUpdateXFast(xfastObj);
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btnCancel)
    public void btnCancel() {
        if (onActionListener != null) {
            // Reports true when the copy has a booking id and false otherwise, then closes; the
            // edited copy is not passed back on this path.
            if (xfastObj != null && !StringUtils.isEmpty(xfastObj.getBooking_id())) {
                onActionListener.onSelectChuan6h(true);
            } else {
                onActionListener.onSelectChuan6h(false);
            }
        }
        dismissAllowingStateLoss();
    }

    private void initViewTimesXfastPopup(View view, EasyPopup popup) {
        RecyclerViewMaxHeight rv = view.findViewById(R.id.rvPickAddress);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rv);
        ListTimesXfastAdapter adapter = new ListTimesXfastAdapter(listTimes);
        adapter.setOnClickItemListener(new ListTimesXfastAdapter.OnClickItemListener() {
            @Override
            public void onClickItemAdapter(int pos) {
                // The index is checked against listTimes, and the dropdown closes whether or not a
                // valid row was picked.
                if (pos >= 0 && pos < listTimes.size()) {
                    loadBooking(listTimes.get(pos));
                }
                popup.dismiss();
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * Must run before the view is set up; otherwise the fetch and the courier UI find null fields
     * and do nothing.
     */
    public void setData(XFastObj data, Hub pickAddressSelected, Customer customer, LinkedHashMap<String, String> params) {
        // The Gson round trip builds a separate XFastObj, so edits made in this dialog reach the
        // caller only through the object btnOK passes back.
        this.xfastObj = new Gson().fromJson(new Gson().toJson(data), XFastObj.class);
        this.mPickAddressSelected = pickAddressSelected;
        this.mCustomer = customer;
        // The map is kept by reference, not copied.
        this.params = params;
    }

    @Override
    protected void setupViews(View view) {
        // The fetch is asynchronous, so setUICod fills the courier views from the copy before any
        // slots arrive.
        callGetListAvailableTimesXfast();
        // Back presses and outside taps do not close the dialog, which leaves OK and Cancel as the
        // only ways out.
        setCancelable(false);
        setUICod();
    }

    @Override
    protected void startPresent() {

    }

    private void callGetListAvailableTimesXfast() {//get list time
        // Without a pick address or customer no request is sent, and the views keep their layout
        // state.
        if (mPickAddressSelected == null || mCustomer == null) {
            return;
        }
        statusEvent(0);
        CreateNewOrderV3Interacter.newInstance(getContext()).getAvailableTimesXfast(mPickAddressSelected, mCustomer, new GhtkCallback<List<TimeXfastObj>>() {
            @Override
            public void onSuccess(List<TimeXfastObj> data) {
                // A null or empty list leads to state 3, which hides the time row.
                if (data == null || data.size() <= 0) {
                    statusEvent(3);
                    return;
                }
                listTimes.clear();
                listTimes.addAll(data);
                statusEvent(1);
                // The first slot is checked automatically only when the copy has no booking id
                // yet; an existing booking id skips this step.
                if (xfastObj != null && StringUtils.isEmpty(xfastObj.getBooking_id())) {
                    loadBooking(listTimes.get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure shows the no-slots state and also shows an error message.
                statusEvent(3);
                showMessageError("Dịch vụ XFAST NOW không khả dụng !");
            }
        });
    }

    private void setUICod() {//set UI CodDTO
        if (xfastObj == null) {
            return;
        }
        // The time text is set from the copy even when no courier data exists.
        tvTime.setText(xfastObj.getTime());
        if (xfastObj != null && xfastObj.getCodDTO() != null) {
            CodDTO codDTO = xfastObj.getCodDTO();
            // Each courier field is updated only when its value is non-empty, so a missing value
            // keeps the previous text.
            if (!StringUtils.isEmpty(codDTO.getImage_profile())) {
                GlideHelper.loadUrl(codDTO.getImage_profile(), ivAvatarCod);
            }

            if (!StringUtils.isEmpty(codDTO.getFullname())) {
                tvCodName.setText(codDTO.getFullname());
            }

            if (!StringUtils.isEmpty(codDTO.getTel())) {
                tvPhoneCod.setText(codDTO.getSecurityCustomerTelV3());
                tvPhoneCod.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The tap sets showFullTel on the courier and then redraws the number
                        // through the same getter, so that getter now reads with the flag set.
                        codDTO.setShowFullTel(true);
                        tvPhoneCod.setText(codDTO.getSecurityCustomerTelV3());
                    }
                });
            }
        }
    }

    public void loadBooking(TimeXfastObj data) {//select times
        if (xfastObj != null) {
            // Clearing the old booking id and delay dates first keeps a booking for another slot
            // out of the copy while the check runs. The chosen slot's date is formatted as
            // yyyy-MM-dd HH:mm:ss.
            xfastObj.setBooking_id("");
            xfastObj.setDate_to_delay_pick("");
            xfastObj.setDate_to_delay_deliver("");
            xfastObj.setTermDateToDeLayPick(DateTimeUtils.convertDateToString(data.getDate().getTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        callAPICheckBooking(data);
    }

    private void callAPICheckBooking(TimeXfastObj data) {
        // If any of the three inputs is missing, nothing happens, not even the loading state.
        // loadBooking has still cleared the booking fields by then.
        if (mPickAddressSelected == null || mCustomer == null || xfastObj == null) {
            return;
        }
        statusEvent(0);
        // The bookingId passed to onSuccess is not read here; the refresh relies on what resetData
        // and setUICod find in xfastObj.
        CreateNewOrderV3Interacter.newInstance(getContext()).checkBooking(params, mPickAddressSelected, mCustomer, xfastObj, 1, true, new CallbackObj<String>() {
            @Override
            public void onError(String error) {
                statusEvent(2);
            }

            @Override
            public void onSuccess(String bookingId) {
                statusEvent(1);
                setUICod();
            }
        });
    }

    /**
     * Each state starts from the resetData baseline and changes only what differs. State 0 shows
     * and starts the progress drawable, 1 hides the status text and turns OK green, 2 sets a
     * failure text, and 3 hides the time row and sets a no-slots text. For example, state 3 after
     * an empty fetch leaves the time row hidden, with the status text visible only if the copy has
     * no booking id.
     */
    private void statusEvent(int status) {
        resetData();
        switch (status) {
            case 0://loading
                ivProgressXFast.setVisibility(View.VISIBLE);
                mProgressXfast.start();
                break;
            case 1://success
                tvStatusXfast.setVisibility(View.GONE);
                btnOk.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
                break;
            case 2: //failed
                tvStatusXfast.setText("Dịch vụ XFAST NOW không khả dụng!\nVui lòng chọn lại thời gian để tiếp tục DV\nXFAST NOW, hoặc chọn DV XFAST thường.");
                break;
            case 3: //no data
                rlContainerTime.setVisibility(View.GONE);
                tvStatusXfast.setText("Không có ca lấy XFAST khả dụng!");
                break;
        }
    }

    private void resetData() {
        rlContainerTime.setVisibility(View.VISIBLE);
        rlChatCod.setVisibility(View.GONE);
        tvNoCod.setVisibility(View.GONE);
        tvStatusXfast.setVisibility(View.GONE);
        // The courier row appears only when there is a booking id and a courier with a non-empty
        // id. With a booking id but no such courier, the no-courier text shows; without a booking
        // id, the status text shows.
        if (xfastObj != null && !StringUtils.isEmpty(xfastObj.getBooking_id())) {
            if (xfastObj.getCodDTO() != null && !StringUtils.isEmpty(xfastObj.getCodDTO().getGhtk_id())) {
                rlChatCod.setVisibility(View.VISIBLE);
            } else {
                tvNoCod.setVisibility(View.VISIBLE);
            }
        } else {
            tvStatusXfast.setVisibility(View.VISIBLE);
        }
        // The loading text is written on every reset, so states 2 and 3 overwrite it and state 1
        // hides it.
        tvStatusXfast.setText("Đang tải...");
        ivProgressXFast.setVisibility(View.GONE);
        // The drawable is attached again and stopped on every reset, so only state 0 leaves it
        // running.
        ivProgressXFast.setImageDrawable(mProgressXfast);
        // OK turns gray here; only state 1 makes it green again.
        btnOk.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
        mProgressXfast.stop();
    }

    /**
     * The listener type belongs to XfastPopup. Without a listener, OK and Cancel still close the
     * dialog.
     */
    public void setOnActionListener(XfastPopup.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

}
