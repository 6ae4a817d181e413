/*
 * Builds a selectable list of preset order-creation date ranges inside an EasyDialog and reports
 * the chosen range through SelectTimeFilterListener. Callers chain the setters and then call
 * onCreateView, which inflates the layout, attaches the adapter and fills the list. isForMkp and
 * the current selection are read at that moment, so they must be set first. Tapping a preset
 * dismisses the dialog and notifies the listener. The last row instead opens ChooseDayDialog
 * through mFragment's parent fragment manager, and a custom range of up to 92 days is written back
 * into that row's model before the listener is notified.
 */
package com.bradenex.orderprocess.fragment.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay.ChooseDayDialog;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.filter.adapter.OrderTimeCreatedAdapter;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;

public class SelectOrderTimeCreatedDialog extends EasyDialog {

    /**
     * Created once per dialog instance; setupAdapter keeps an existing adapter and only binds it
     * to the newly inflated RecyclerView.
     */
    private OrderTimeCreatedAdapter mAdapter;
    private SelectTimeFilterListener mListener;
    /**
     * When this is null the custom-range row cannot open its picker, because showChooseDayDialog
     * only shows the picker when a fragment is set.
     */
    private Fragment mFragment;//check để show choose day dialog
    /**
     * Only its title is used, to mark the matching preset row as selected while the list is built.
     */
    private SelectTimeModel mCurrentSelectTimeModel;
    /**
     * initData appends to this list and nothing here clears it, so each build adds a full set of
     * rows.
     */
    private final ArrayList<SelectTimeModel> mSelectTimeModelsList = new ArrayList<>();
    /**
     * When true, initData adds the last-7-days and last-30-days rows and getTextShowDateShort
     * switches to the 'Từ ... đến ...' wording.
     */
    private boolean isForMkp;

    public SelectOrderTimeCreatedDialog(Context context) {
        super(context);
    }

    public SelectOrderTimeCreatedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onDismissListener() {
        super.onDismissListener();
    }

    /**
     * Must follow the setters, because initData reads isForMkp and mCurrentSelectTimeModel while
     * it builds the rows.
     */
    public SelectOrderTimeCreatedDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public SelectOrderTimeCreatedDialog setMkp(Boolean mkp) {
        isForMkp = mkp;
        return this;
    }

    public SelectOrderTimeCreatedDialog setSelectTimeFilterListener(SelectTimeFilterListener listener) {
        mListener = listener;
        return this;
    }

    public SelectOrderTimeCreatedDialog setFragment(Fragment fragment) {
        this.mFragment = fragment;
        return this;
    }

    public SelectOrderTimeCreatedDialog setSelectTimeModel(SelectTimeModel selectTimeModel) {
        mCurrentSelectTimeModel = selectTimeModel;
        return this;
    }

    private View initFilterView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_order_time_created, null);
        setupAdapter(v.findViewById(R.id.rv_time_filter));
        return v;
    }

    private void setupAdapter(RecyclerView recyclerView) {
        RecyclerUtils.setupVerticalRecyclerView(context, recyclerView);
        if (mAdapter == null) {
            mAdapter = new OrderTimeCreatedAdapter(context);
            // The position is compared with the last index, which initData always fills with the
            // custom row, so only that row opens the date picker. With no listener set, taps do
            // nothing and the dialog stays open.
            mAdapter.setOnItemClickListener((item, integer) -> {
                if (mListener != null) {
                    if (integer == mAdapter.getItemCount() - 1) {
                        showChooseDayDialog(item);
                    } else {
                        dismiss();
                        mListener.onTimeFilterSelected(item);
                    }
                }
                // The click callback must return a value, so it returns null.
                return null;
            });
        }
        recyclerView.setAdapter(mAdapter);
        // Runs after setAdapter, so refreshList at the end of initData reaches an adapter that is
        // already attached.
        initData();
    }

    /**
     * Rows are built in display order: today, yesterday, the optional 7- and 30-day rows, this
     * week, last week, this month, last month and finally the custom row. Single-day rows use the
     * same yyyy-MM-dd string for start and end, and the custom row starts with empty dates.
     */
    private void initData() {
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Hôm nay",
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime()));
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Hôm qua",
                "Hôm qua",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getYesterday(),
                GhtkTime.getYesterday()));
        if (isForMkp) {
            mSelectTimeModelsList.add(new SelectTimeModel(
                    getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
                    "7 ngày trước",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy"),
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime()));
            mSelectTimeModelsList.add(new SelectTimeModel(
                    getTextShowDateShort(GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
                    "30 ngày trước",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy"),
                    GhtkTime.getLast30Days(),
                    GhtkTime.getTodayTime()));
        }

        mSelectTimeModelsList.add(new SelectTimeModel(
                getTextShowDateShort(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                "Tuần này",
                getTextShowDateFull(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()));
        mSelectTimeModelsList.add(new SelectTimeModel(
                getTextShowDateShort(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]),
                "Tuần trước",
                getTextShowDateFull(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]),
                GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(
                getTextShowDateShort(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]),
                "Tháng này",
                getTextShowDateFull(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]),
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(
                getTextShowDateShort(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                "Tháng trước",
                getTextShowDateFull(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]));
        // Must stay last, because the click handler treats the final position as the custom range.
        mSelectTimeModelsList.add(new SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian", "", ""));
        //check time selected to show
        if (mCurrentSelectTimeModel != null) {
            // Matching compares title strings only and stops at the first hit, so at most one row
            // is pre-selected. A title that matches no row leaves every row unselected.
            for (SelectTimeModel item : mSelectTimeModelsList) {
                if (item.title.equals(mCurrentSelectTimeModel.title)) {
                    item.setSelect(true);
                    break;
                }
            }
        }
        if (mAdapter != null)
            mAdapter.refreshList(mSelectTimeModelsList);
    }

    /**
     * With isForMkp, a start of 05/03 and an end of 11/03 in yyyy-MM-dd form become 'Từ 05/03 đến
     * 11/03'; otherwise they become '05/03 ~ 11/03'. The year is dropped in both cases.
     */
    private String getTextShowDateShort(String startTime, String endTime) {
        String middleText = isForMkp ? " đến " : " ~ ";
        String title = isForMkp ? "Từ " : "";
        return title + DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM")
                + middleText
                + DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM");
    }

    /**
     * Uses the same conversion but keeps the year and joins the two dates with ' đến ', with no
     * leading word.
     */
    private String getTextShowDateFull(String startTime, String endTime) {
        String s1 = DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM/yyyy")
                + " đến "
                + DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM/yyyy");
        return s1;
    }

    /**
     * The row model passed in is changed in place, so the same object in mSelectTimeModelsList
     * holds the custom dates afterwards.
     */
    private void showChooseDayDialog(SelectTimeModel item) {
        ChooseDayDialog chooseDayDialog = ChooseDayDialog.instance(true);
        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
            @Override
            public void onReturn(String dateStart, String dateEnd) {
                // A day count above 92 is refused with a message, while exactly 92 is accepted.
                // The dialog is dismissed in both cases, so after a refusal the user has to reopen
                // it.
                long differenceDay = DateTimeUtils.differenceDay(dateEnd, dateStart, "yyyy-MM-dd");
                if (differenceDay > 92) {//quá 3 tháng
                    if (mListener != null) {
                        mListener.showMessage("Khoảng thời gian tìm kiếm không được vượt quá 3 tháng. Shop vui lòng chọn lại.");
                    }
                } else {
                    item.startTime = dateStart;
                    item.endTime = dateEnd;
                    item.textShow = getTextShowDateShort(dateStart, dateEnd);
                    if (mListener != null) {
                        mListener.onTimeFilterSelected(item);
                    }
                }
                dismiss();
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onCancel() {

            }
        });
        if (mFragment != null) {
            // Nothing is shown when mFragment is null.
            chooseDayDialog.show(mFragment.getParentFragmentManager(), "chooseday");
        }
    }

    /**
     * showMessage carries the too-long-range warning, and onTimeFilterSelected receives the chosen
     * row model.
     */
    public interface SelectTimeFilterListener {
        void onTimeFilterSelected(SelectTimeModel item);

        void showMessage(String message);
    }
}
