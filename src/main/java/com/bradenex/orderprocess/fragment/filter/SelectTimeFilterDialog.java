/*
 * Builds a list of preset date ranges for a time filter inside an EasyDialog, choosing the rows by
 * TYPE_TIME_FILTER, and reports the choice through SelectTimeFilterListener. Callers chain the
 * setters and then call onCreateView, which inflates the layout, attaches a TimeFilterAdapter and
 * builds the rows. typeTimeFilter and the current selection are read at that moment. Picking a
 * preset dismisses the dialog and notifies the listener; picking the custom row opens
 * ChooseDayDialog and, for ranges of up to 92 days, stores the dates in that row before notifying.
 * The static helpers format today and yesterday from the device calendar, and Periods pairs period
 * keys with a date pair.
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
import com.bradenex.orderprocess.fragment.filter.adapter.TimeFilterAdapter;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectTimeFilterDialog extends EasyDialog {

    /**
     * Stays DEFAULT unless setTypeTimeFilter is called before onCreateView. Changing it later does
     * not rebuild the rows, but getTextShowDateShort reads it whenever it runs.
     */
    private TYPE_TIME_FILTER typeTimeFilter = TYPE_TIME_FILTER.DEFAULT;
    private boolean isShowAll = false;
    private TimeFilterAdapter mAdapter;
    private SelectTimeFilterListener mListener;
    private Fragment mFragment;//check để show choose day dialog
    /**
     * Only its title is compared, to pre-select the matching row.
     */
    private SelectTimeModel mCurrentSelectTimeModel;
    /**
     * initData appends to this list and nothing here clears it.
     */
    private final ArrayList<SelectTimeModel> mSelectTimeModelsList = new ArrayList<>();


    public SelectTimeFilterDialog(Context context) {
        super(context);
    }

    public SelectTimeFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectTimeFilterDialog setTypeTimeFilter(TYPE_TIME_FILTER typeTimeFilter) {
        this.typeTimeFilter = typeTimeFilter;
        return this;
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
     * Call this after setTypeTimeFilter and setSelectTimeModel, because the rows are built during
     * this call.
     */
    public SelectTimeFilterDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public SelectTimeFilterDialog setSelectTimeFilterListener(SelectTimeFilterListener listener) {
        mListener = listener;
        return this;
    }

    public SelectTimeFilterDialog setFragment(Fragment fragment) {
        this.mFragment = fragment;
        return this;
    }

    public SelectTimeFilterDialog setSelectTimeModel(SelectTimeModel timeModel) {
        mCurrentSelectTimeModel = timeModel;
        return this;
    }

    public SelectTimeFilterDialog setAllOption(boolean showAll) {
        isShowAll = showAll;
        return this;
    }

    private View initFilterView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_time_filter, null);
        setupAdapter(v.findViewById(R.id.rv_time_filter));
        return v;
    }

    private void setupAdapter(RecyclerView recyclerView) {
        RecyclerUtils.setupVerticalRecyclerView(context, recyclerView);
        if (mAdapter == null) {
            mAdapter = new TimeFilterAdapter(context);
            // BUSINESS has no custom row, so its last row is an ordinary preset; the TUY_CHON type
            // check stops that row from opening the picker. Without a listener, taps are ignored
            // and the dialog stays open.
            mAdapter.setOnItemClickListener((item, integer) -> {
                if (mListener != null) {
                    if (integer == mAdapter.getItemCount() - 1 && item.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        showChooseDayDialog(item);
                    } else {
                        dismiss();
                        mListener.onTimeFilterSelected(item);
                    }
                }
                // The callback must return a value, so it returns null.
                return null;
            });
        }
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    /**
     * OPERATOR gets today, yesterday, last 7 days, the four week and month rows and custom.
     * BUSINESS drops today and custom and adds last 30 days. SERVICE_FEE starts with a row
     * spanning the last 45 days up to today, then the cumulative row, today and yesterday, then
     * the week and month rows and custom. DEFAULT is the SERVICE_FEE list without that first row.
     */
    private void initData() {
        if (typeTimeFilter == TYPE_TIME_FILTER.OPERATOR || typeTimeFilter == TYPE_TIME_FILTER.BUSINESS) {
            //Operator, Business
            if(typeTimeFilter != TYPE_TIME_FILTER.BUSINESS) {
                // The second field comes from getTodayDDMM, which reads the device Calendar, while
                // the range itself comes from GhtkTime.
                mSelectTimeModelsList.add(new SelectTimeModel(
                        "Hôm nay",
                        getTodayDDMM(),
                        DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                        GhtkTime.getTodayTime(),
                        GhtkTime.getTodayTime(),
                        SelectTimeModel.TYPE.HOM_NAY));
            }
            mSelectTimeModelsList.add(new SelectTimeModel(
                    "Hôm qua",
                    getYesterdayDDMM(),
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                    GhtkTime.getYesterday(),
                    GhtkTime.getYesterday(),
                    SelectTimeModel.TYPE.HOM_QUA));
            mSelectTimeModelsList.add(new SelectTimeModel(
                    SelectTimeModel.TYPE.M_7_NGAY_TRUOC.getTitle(),
                    getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
                    getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime(),
                    SelectTimeModel.TYPE.M_7_NGAY_TRUOC));
        } else {
            if (typeTimeFilter == TYPE_TIME_FILTER.SERVICE_FEE) {
                mSelectTimeModelsList.add(new SelectTimeModel(
                        "Tất cả",
                        "Tất cả",
                        getTextShowDateFull(GhtkTime.getLastDays(45), GhtkTime.getTodayTime()),
                        GhtkTime.getLastDays(45),
                        GhtkTime.getTodayTime()));
            }
            // Start and end are empty strings, so this row carries no date range, only a
            // descriptive line.
            mSelectTimeModelsList.add(new SelectTimeModel(
                    "Cộng dồn",
                    "Cộng dồn",
                    "Tất cả đơn đã giao, chưa đối soát",
                    "",
                    ""));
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
        }
        // Placed after the 7-day row, so BUSINESS lists last 7 days and then last 30 days before
        // the week rows.
        if (typeTimeFilter == TYPE_TIME_FILTER.BUSINESS) {
            mSelectTimeModelsList.add(new SelectTimeModel(
                    SelectTimeModel.TYPE.M_30_NGAY_TRUOC.getTitle(),
                    getTextShowDateShort(GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
                    getTextShowDateFull(GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
                    GhtkTime.getLast30Days(),
                    GhtkTime.getTodayTime(),
                    SelectTimeModel.TYPE.M_30_NGAY_TRUOC));
        }
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Tuần này",
                "Tuần này",
                getTextShowDateFull(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()));
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Tuần trước",
                "Tuần trước",
                getTextShowDateFull(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]),
                GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Tháng này",
                "Tháng này",
                getTextShowDateFull(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]),
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(
                "Tháng trước",
                "Tháng trước",
                getTextShowDateFull(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]));
        // The custom row goes last so the click handler's last-position check finds it, and it is
        // built with TYPE.TUY_CHON, which that check also requires.
        if (typeTimeFilter != TYPE_TIME_FILTER.BUSINESS) {
            mSelectTimeModelsList.add(new SelectTimeModel(
                    "Tuỳ chọn",
                    "Chọn khoảng thời gian",
                    "",
                    "",
                    SelectTimeModel.TYPE.TUY_CHON));
        }
        //check time selected to show
        if (mCurrentSelectTimeModel != null) {
            // The first row whose title equals the current model's title is selected, so at most
            // one row is marked.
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
     * Uses the default Calendar, so the device time zone applies, and adds 1 because
     * Calendar.MONTH is zero-based. Day 5 with month index 2 gives '05/03/' followed by the
     * four-digit year; values of 10 or more are appended without padding.
     */
    public static String getTodayDDMM() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        return (day < 10 ? "0" + day : day) + "/" + (month < 10 ? "0" + month : month) + "/" + year;
    }

    /**
     * Calendar.add rolls the month and year back as needed, so on the first of January this yields
     * '31/12/' with the previous year.
     */
    public static String getYesterdayDDMM() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        return (day < 10 ? "0" + day : day) + "/" + (month < 10 ? "0" + month : month) + "/" + year;
    }

    /**
     * For BUSINESS this returns the full 'Từ dd/MM/yyyy đến dd/MM/yyyy' form, so the 7-day and
     * 30-day labels show years. Other types get 'dd/MM ~ dd/MM'; for example, a start of 05/03 and
     * an end of 11/03 give '05/03 ~ 11/03'.
     */
    private String getTextShowDateShort(String startTime, String endTime) {
        if (typeTimeFilter == TYPE_TIME_FILTER.BUSINESS) {
            return getTextShowDateFull(startTime, endTime);
        } else {
            return DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM") +
                    " ~ " +
                    DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM");
        }

    }

    /**
     * Converts both yyyy-MM-dd inputs to dd/MM/yyyy and joins them as 'Từ start đến end'.
     */
    private String getTextShowDateFull(String startTime, String endTime) {
        return "Từ " + DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM/yyyy")
                + " đến "
                + DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * Writes the picked dates into the given row model in place, so that row in
     * mSelectTimeModelsList keeps them. textShow takes the type-dependent short format.
     */
    private void showChooseDayDialog(SelectTimeModel item) {
        ChooseDayDialog chooseDayDialog = ChooseDayDialog.instance(true);
        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
            @Override
            public void onReturn(String dateStart, String dateEnd) {
                // Counts above 92 are refused with a message, and 92 itself passes; the dialog is
                // dismissed in both cases.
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
            // Shown only when mFragment is set, using its parent fragment manager and the tag
            // 'chooseday'.
            chooseDayDialog.show(mFragment.getParentFragmentManager(), "chooseday");
        }
    }

    /**
     * Each constant pairs a string key with a two-slot date array that starts out holding nulls.
     * Enum constants are single shared instances, so setValue and setDate change what every user
     * of that constant sees for the rest of the process.
     */
    public enum Periods {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        OTHER("custom"),
        YEAR("year"),
        YESTERDAY("yesterday"),
        LAST_WEEK("last_week"),
        LAST_MONTH("last_month"),
        SEVEN_DAY_BEFORE("7_day_before"),
        THIRTY_DAY_BEFORE("30_day_before");

        private String value;
        private String[] date = new String[2];

        Periods(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String[] getDate() {
            return date;
        }

        public void setDate(String[] date) {
            this.date = date;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Declared separately from SelectOrderTimeCreatedDialog's listener, so an implementation of
     * one is not accepted by the other dialog.
     */
    public interface SelectTimeFilterListener {
        void onTimeFilterSelected(SelectTimeModel item);

        void showMessage(String message);
    }

    /**
     * Chooses which rows initData builds and, for BUSINESS, makes the short label use the full
     * dated form.
     */
    public enum TYPE_TIME_FILTER {
        DEFAULT, OPERATOR, BUSINESS, SERVICE_FEE
    }
}
