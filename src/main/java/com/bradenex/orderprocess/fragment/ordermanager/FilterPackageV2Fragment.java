/*
 * Dialog that lets the user edit an order filter (package id, customer name, phone, creation date
 * range and status) and hands it back through an OnClickSubmit callback. newInstance stores a
 * copyObject() result of the caller's filter in mFilterOrder, and each widget writes straight into
 * that object: the text watchers on every edit, the date pickers when a date is set, and the
 * spinner listener when the user picks a status. setupViews wires the listeners, builds the status
 * list, then calls fillData to show the current values, so the list exists before status labels
 * are looked up. Submit passes mFilterOrder to the callback, logs which text fields were used and
 * dismisses.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.ordermanager.adapter.StateFilterAdapter;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.orderprocess.fragment.ordermanager.object.StateFilterModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class FilterPackageV2Fragment extends BaseDialogFragment2 {

    /**
     * Called with the fragment's own mFilterOrder when submit is pressed, before the dialog is
     * dismissed.
     */
    public interface OnClickSubmit {
        public void submit(FilterOrder filterOrder);
    }

    @BindView(R2.id.fragment_dialog_filter_package_ll_clear)
    GhtkTextView txtClearn;
    @BindView(R2.id.fragment_dialog_filter_package_edt_packageId)
    GhtkEditText edtPackageId;
    @BindView(R2.id.fragment_dialog_filter_package_edt_name)
    GhtkEditText edtName;
    @BindView(R2.id.fragment_dialog_filter_package_edt_tel)
    GhtkEditText edtTel;
    @BindView(R2.id.timeFromTv)
    GhtkTextView txtStartTime;
    @BindView(R2.id.timeToTv)
    GhtkTextView txtEndTime;
    @BindView(R2.id.fragment_dialog_filter_package_txt_state_selected)
    GhtkTextView txtStateSelected;
    @BindView(R2.id.fragment_dialog_filter_package_icon_package_status)
    ImageView iconSelectPackageStatus;
    @BindView(R2.id.fragment_dialog_filter_package_spn_select_state)
    RelativeLayout llSelectedPackageState;
    @BindView(R2.id.fragment_dialog_filter_package_btn_submit)
    GhtkTextView btnSubmit;
    @BindView(R2.id.stateSpin)
    GhtkSpinner stateSpin;
    /**
     * Read only once, in setupViews, so a value set after the views are built has no effect on
     * which rows are shown.
     */
    int type = 0;
    OnClickSubmit onClickSubmit;

    @BindView(R2.id.viewPhone)
    View viewPhone;
    @BindView(R2.id.viewName)
    View viewName;

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.filter_package_v2_fragment;
    }
    /**
     * Status choices behind the spinner; spinner position i maps to listState.get(i), and
     * initExistData rebuilds the list.
     */
    private ArrayList<StateFilterModel> listState = new ArrayList<>();
    public ArrayList<String> stateSelected = new ArrayList<>();
    /**
     * Working filter that every widget edits; clearnData replaces it, so each listener reads the
     * field at event time rather than holding on to one object.
     */
    FilterOrder mFilterOrder = new FilterOrder();

    /**
     * Starts the fragment with an empty argument bundle. order must be non-null because
     * copyObject() is called on it; the callback may be null, in which case submit only logs and
     * dismisses.
     */
    public static FilterPackageV2Fragment newInstance(FilterOrder order, OnClickSubmit onClickSubmit) {
        Bundle _args = new Bundle();
        FilterPackageV2Fragment fragment = new FilterPackageV2Fragment();
        fragment.setArguments(_args);
        fragment.mFilterOrder = order.copyObject();
        fragment.onClickSubmit = onClickSubmit;
        return fragment;
    }

    @Override
    protected void setupViews(final View view) {
        // With type 2 the phone and name rows are hidden; any other value leaves them as laid out.
        if (type == 2 ) {
            viewPhone.setVisibility(View.GONE);
            viewName.setVisibility(View.GONE);

        }
        txtClearn.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages","orders_filter_cancel", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View view1) {
                clearnData();
            }
        });
        txtStartTime.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages","orders_filter_pkg_cr_fr", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                showDatePickerFrom();
            }
        });
        txtEndTime.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages","orders_filter_pkg_cr_to", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                showDatePickerTo();
            }
        });
        llSelectedPackageState.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages","orders_filter_pkg_status", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                // The whole row forwards its tap to the spinner, so the drop-down opens from
                // anywhere on the row.
                stateSpin.performClick();
            }

        });

        stateSpin.setSpinnerEventsListener(new GhtkSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                // Turns the icon about its centre from 360 to 180 degrees over 500 ms, once;
                // setFillAfter holds it at 180 while the list stays open.
                RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setDuration(500);
                rotate.setRepeatCount(0);
                rotate.setFillAfter(true);
                iconSelectPackageStatus.startAnimation(rotate);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                // Clearing the animation drops the held rotation, so the icon goes back to its
                // unrotated state.
                iconSelectPackageStatus.clearAnimation();
            }

        });


        // Each watcher copies its field's full text into mFilterOrder after every change; the
        // setText calls in fillData fire these too, writing the shown values back into the current
        // filter.
        edtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFilterOrder.setTel(editable.toString());
            }
        });
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFilterOrder.setName(editable.toString());
            }
        });
        edtPackageId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFilterOrder.setOrder(editable.toString());
            }
        });

        btnSubmit.setOnClickListener(doSubmit);

        // Order matters: setSpinState fills listState, which fillData needs to find the label of
        // the stored status.
        setSpinState();
        fillData();
    }

    /**
     * The callback runs before the action logs and dismiss, and it receives mFilterOrder itself,
     * the same object the widgets edit.
     */
    private OnSingleClickListener doSubmit = new OnSingleClickListener(new ActionLogModel("packages", "orders_filter_save", "Danh sách đơn hàng")) {
        @Override
        public void onSingleClick(View v) {
            if (onClickSubmit != null)
                onClickSubmit.submit(mFilterOrder);

            // One extra action log for each non-empty text field; the text is read from the
            // widgets, which the watchers keep equal to the filter's values.
            if (!edtName.getText().toString().isEmpty())
                OnSingleClickListener.addActionLog(v, new ActionLogModel("packages","orders_filter_cus_name", "Danh sách đơn hàng"));
            if (!edtPackageId.getText().toString().isEmpty())
                OnSingleClickListener.addActionLog(v, new ActionLogModel("packages","orders_filter_pkg_order", "Danh sách đơn hàng"));
            if (!edtTel.getText().toString().isEmpty())
                OnSingleClickListener.addActionLog(v, new ActionLogModel("packages","orders_filter_cus_phone", "Danh sách đơn hàng"));

            dismiss();
        }
    };

    /**
     * Pushes mFilterOrder into the widgets, turning stored yyyy-MM-dd HH:mm:ss dates into
     * dd-MM-yyyy labels. If either date is empty, both are reset to a range from 14 days ago to
     * today and written back into the filter, so a submit always carries both dates.
     */
    private void fillData() {
        if (mFilterOrder != null) {
            String orderId = mFilterOrder.getOrder();
            edtPackageId.setText(orderId);
            String name = mFilterOrder.getName();
            edtName.setText(name);
            String tel = mFilterOrder.getTel();
            edtTel.setText(tel);

            // getFrom and getTo must be non-null here, since isEmpty is called on their results.
            if (mFilterOrder.getFrom().isEmpty() || mFilterOrder.getTo().isEmpty()) {
                String toDay = DateTimeUtils.getToDay();
                String from = DateTimeUtils.get14DayAgo();
                txtStartTime.setText(DateTimeUtils.formatDate(from, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
                txtEndTime.setText(DateTimeUtils.formatDate(toDay, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
                mFilterOrder.setFrom(from);
                mFilterOrder.setTo(toDay);
            } else {
                txtStartTime.setText(DateTimeUtils.formatDate(mFilterOrder.getFrom(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
                txtEndTime.setText(DateTimeUtils.formatDate(mFilterOrder.getTo(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
            }

            // Each entry whose code equals the stored status sets the label, so with duplicate
            // codes the last one wins; if none match, the label keeps its previous text.
            for (StateFilterModel item : listState) {
                if (item.code.equals(mFilterOrder.getStatus())) {
                    txtStateSelected.setText(item.title);
                }
            }
        } else {
            // With no filter object only the labels get the default dates; nothing is stored.
            String toDay = DateTimeUtils.getToDay();
            String from = DateTimeUtils.get14DayAgo();
            txtStartTime.setText(DateTimeUtils.formatDate(from, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
            txtEndTime.setText(DateTimeUtils.formatDate(toDay, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));

        }
    }

    /**
     * Fills the status list and binds it to the spinner through StateFilterAdapter, using the
     * state_spin_item row layout.
     */
    private void setSpinState() {
        initExistData();
        StateFilterAdapter fa = new StateFilterAdapter(getContext(), R.layout.state_spin_item, listState);
        stateSpin.setAdapter(fa);
        stateSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only selections with isUserSelect set change the filter; any other selection
                // event leaves the label and the stored status as they were.
                if (stateSpin.isUserSelect == true) {
                    txtStateSelected.setText(listState.get(i).title);
                    // The deliver-by-pack flag follows the chosen entry, so picking any other
                    // status after the partial-delivery entry clears it again.
                    if (listState.get(i).isPackageDeliverPart) {
                        mFilterOrder.setDeliverByPack(true);
                    } else {
                        mFilterOrder.setDeliverByPack(false);
                    }
                    mFilterOrder.setStatus(listState.get(i).code);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * clear() keeps repeated calls from duplicating entries. The first entry has an empty code,
     * and the last, code -2, is the only one flagged isPackageDeliverPart.
     */
    private void initExistData() {
        listState.clear();


        listState.add(new StateFilterModel("", "Tất cả"));
        listState.add(new StateFilterModel("15", "Đơn nháp"));

        // CHUA TIEP NHAN - DA TIEP NHAN
        listState.add(new StateFilterModel("1", "Chưa tiếp nhận"));
        listState.add(new StateFilterModel("2", "Đã tiếp nhận"));

        // DANG LAY
        listState.add(new StateFilterModel("12", "Đang lấy hàng"));

        // DA LAY - KHONG LAY DUOC
        listState.add(new StateFilterModel("3", "Đã lấy hàng"));
        listState.add(new StateFilterModel("7", "Không lấy được"));
        listState.add(new StateFilterModel("8", "Delay lấy hàng"));

        // DANG GIAO
        listState.add(new StateFilterModel("4", "Đang giao hàng"));

        // DA GIAO - KHONG GIAO DUOC
        listState.add(new StateFilterModel("5", "Đã giao hàng"));
        listState.add(new StateFilterModel("9", "Không giao được"));
        listState.add(new StateFilterModel("10", "Delay giao"));

        // DA DOI SOAT TRA HANG
        listState.add(new StateFilterModel("6", "Đã đối soát"));
        listState.add(new StateFilterModel("11", "Đã trả hàng"));

        StateFilterModel tmpStateModel = new StateFilterModel("-2", "Giao hàng một phần");
        tmpStateModel.isPackageDeliverPart = true;
        listState.add(tmpStateModel);
    }

    /**
     * Opens a picker for the end date, preset to the stored To date or else today, with the latest
     * selectable day set to tomorrow.
     */
    private void showDatePickerTo() {
        Calendar now = Calendar.getInstance();
        // Moved one day ahead and used only as the picker's max date.
        now.add(Calendar.DAY_OF_YEAR, 1);

        // Calendar initialization
        final Calendar calendarTo = Calendar.getInstance();
        int calYearTo = calendarTo.get(Calendar.YEAR);
        int calMonthTo = calendarTo.get(Calendar.MONTH);
        int calDayTo = calendarTo.get(Calendar.DAY_OF_MONTH);

        if (!mFilterOrder.getTo().isEmpty()) {
            // Digits and colons are literal text in a SimpleDateFormat pattern, so this parses
            // only a stored value whose time part is exactly 23:59:59; on ParseException the
            // preset stays at today.
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            try {
                calendarTo.setTime(date_format.parse(mFilterOrder.getTo()));
                calYearTo = calendarTo.get(Calendar.YEAR);
                calMonthTo = calendarTo.get(Calendar.MONTH);
                calDayTo = calendarTo.get(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based, like monthOfYear, so the picked values go in
                // directly; the stored string fixes the time at 23:59:59, so the range runs to the
                // end of the chosen day.
                calendarTo.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                mFilterOrder.setTo(DateTimeUtils.convertDateToString(calendarTo.getTime(), "yyyy-MM-dd 23:59:59"));
                txtEndTime.setText(simpleDateFormat.format(calendarTo.getTime()));
            }
        }, calYearTo, calMonthTo, calDayTo);

        dpd.getDatePicker().setMaxDate(now.getTime().getTime());
        dpd.show();
    }

    /**
     * Same flow as showDatePickerTo for the start date, except the fallback preset is 14 days
     * before today and the stored time is fixed at 00:00:00.
     */
    private void showDatePickerFrom() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, 1);

        // Calendar initialization
        final Calendar calendarFrom = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so going back 14 days from early in a
        // month lands in the previous month.
        calendarFrom.add(Calendar.DAY_OF_YEAR, -14);
        int calYearFrom = calendarFrom.get(Calendar.YEAR);
        int calMonthFrom = calendarFrom.get(Calendar.MONTH);
        int calDayFrom = calendarFrom.get(Calendar.DAY_OF_MONTH);

        if (!mFilterOrder.getFrom().isEmpty()) {
            // Parses only values ending in the literal 00:00:00; otherwise the preset stays at 14
            // days ago.
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            try {
                calendarFrom.setTime(date_format.parse(mFilterOrder.getFrom()));
                calYearFrom = calendarFrom.get(Calendar.YEAR);
                calMonthFrom = calendarFrom.get(Calendar.MONTH);
                calDayFrom = calendarFrom.get(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendarFrom.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                mFilterOrder.setFrom(DateTimeUtils.convertDateToString(calendarFrom.getTime(), "yyyy-MM-dd 00:00:00"));
                txtStartTime.setText(simpleDateFormat.format(calendarFrom.getTime()));
            }
        }, calYearFrom, calMonthFrom, calDayFrom);

        dpd.getDatePicker().setMaxDate(now.getTime().getTime());
        dpd.show();
    }

    /**
     * Replaces the filter with a fresh FilterOrder and redraws. fillData then stores the default
     * 14-day range in the new object if either of its dates is empty, and the text watchers write
     * the fields' new text into it.
     */
    private void clearnData() {
        mFilterOrder = new FilterOrder();
        fillData();
    }

    /**
     * Maps status codes 1 to 12 to display labels and returns an empty string for any other code,
     * including 15 and -2 from the spinner list; a null statusId makes the string switch throw
     * NullPointerException.
     */
    public static String packageStatusIDRenderById(String statusId) {
        String value = "";
        switch (statusId) {
            case "1":
                value = "Chưa tiếp nhận";
                break;
            case "2":
                value = "Đã tiếp nhận";
                break;
            case "3":
                value = "Đã lấy hàng/Đã nhập kho";
                break;
            case "4":
                value = "Đã điều phối giao hàng/Đang giao hàng";
                break;
            case "5":
                value = "Đã giao hàng/Chưa đối soát";
                break;
            case "6":
                value = "Đã đối soát";
                break;
            case "7":
                value = "Không lấy được hàng";
                break;
            case "8":
                value = "Delay lấy hàng";
                break;
            case "9":
                value = "Không giao được hàng";
                break;
            case "10":
                value = "Delay giao hàng";
                break;
            case "11":
                value = "Đã đối soát trả hàng";
                break;
            case "12":
                value = "Đã điều phối lấy hàng/Đang lấy hàng";
                break;
            default:
                value = "";
        }
        return value;
    }

}
