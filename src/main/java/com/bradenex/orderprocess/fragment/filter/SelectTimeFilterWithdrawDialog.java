/*
 * Shows a list of preset date ranges, plus an optional last-session entry and a custom-range
 * entry, and reports the chosen range through SelectTimeFilterListener. Callers chain the setters
 * and then call onCreateView, which inflates the layout, builds the adapter and fills the list.
 * setSelectTimeModel and setTimeLastSession must be called before onCreateView, because initData
 * reads them only at that point. A preset click closes this dialog and passes its model straight
 * on. The custom entry instead opens a ChooseDayDialog, checks the length of the picked span,
 * writes it into the clicked model and then closes.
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

public class SelectTimeFilterWithdrawDialog extends EasyDialog {

    /**
     * Backing list for the adapter, filled by initData in display order. The last-session entry
     * comes first when present and the custom entry is always last, which the click handler relies
     * on to tell them apart.
     */
    private final ArrayList<SelectTimeModel> mSelectTimeModelsList = new ArrayList<>();
    private TimeFilterAdapter mAdapter;
    private SelectTimeFilterListener mListener;
    /**
     * Host fragment whose parent fragment manager shows the day picker; if it is not set, clicking
     * the custom entry does nothing.
     */
    private Fragment mFragment;
    /**
     * Previously chosen range; only its title is read, to mark the matching list entry as
     * selected.
     */
    private SelectTimeModel mCurrentSelectTimeModel;
    /**
     * Optional extra entry placed at the top of the list, used only if set before onCreateView.
     */
    private SelectTimeModel mTimeLastSession;

    public SelectTimeFilterWithdrawDialog(Context context) {
        super(context);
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
     * Inflates the view, wires the adapter and populates the list in one pass, so every setter it
     * depends on has to be called first.
     */
    public SelectTimeFilterWithdrawDialog onCreateView() {
        setLayout(initFilterView());
        return this;
    }

    public SelectTimeFilterWithdrawDialog setSelectTimeFilterListener(SelectTimeFilterListener pListener) {
        mListener = pListener;
        return this;
    }

    public SelectTimeFilterWithdrawDialog setFragment(Fragment pFragment) {
        mFragment = pFragment;
        return this;
    }

    public SelectTimeFilterWithdrawDialog setSelectTimeModel(SelectTimeModel pSelectTimeModel) {
        mCurrentSelectTimeModel = pSelectTimeModel;
        return this;
    }

    public SelectTimeFilterWithdrawDialog setTimeLastSession(SelectTimeModel pSelectTimeModel) {
        mTimeLastSession = pSelectTimeModel;
        return this;
    }

    private View initFilterView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_filter, null);
        RecyclerView rvTimeFilter = view.findViewById(R.id.rv_time_filter);
        setupAdapter(rvTimeFilter);
        return view;
    }

    private void setupAdapter(RecyclerView pRecyclerView) {
        RecyclerUtils.setupVerticalRecyclerView(context, pRecyclerView);
        // The adapter and its click handler are created once and reused if the view is built
        // again.
        if (mAdapter == null) {
            mAdapter = new TimeFilterAdapter(context);
            mAdapter.setOnItemClickListener((selectTimeModel, position) -> {
                // With no listener set, every click is ignored and the dialog stays open.
                if (mListener != null) {
                    // The last item is the custom range, which opens the day picker
                    if (position == mAdapter.getItemCount() - 1) {
                        showChooseDayDialog(selectTimeModel);
                    } else {
                        // A preset closes this dialog before the choice is reported.
                        dismiss();
                        mListener.onTimeFilterSelected(selectTimeModel);
                    }
                }
                return null;
            });
        }
        pRecyclerView.setAdapter(mAdapter);
        initData();
    }

    /**
     * The custom entry gets empty start and end strings, which stay empty until the picker returns
     * a range.
     */
    private void initData() {
        if (mTimeLastSession != null) {
            mSelectTimeModelsList.add(mTimeLastSession);
        }
        mSelectTimeModelsList.add(new SelectTimeModel("7 ngày trước", "7 ngày trước",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd",
                        "dd/MM/yyyy"),
                GhtkTime.getLast7Days(), GhtkTime.getLast7Days()));
        mSelectTimeModelsList.add(new SelectTimeModel("30 ngày trước", "30 ngày trước",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd",
                        "dd/MM/yyyy"),
                GhtkTime.getLast30Days(), GhtkTime.getLast30Days()));
        mSelectTimeModelsList.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()), "Tuần này", getTextShowDateFull(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()));
        mSelectTimeModelsList.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]), "Tuần trước",
                getTextShowDateFull(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]), GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]), "Tháng này",
                getTextShowDateFull(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]),
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]),
                "Tháng trước", getTextShowDateFull(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]));
        mSelectTimeModelsList.add(new SelectTimeModel("Tuỳ chọn",
                "Chọn khoảng thời gian", "", ""));
        // Matching is by title only and stops at the first hit. So when the last-session entry
        // shares a title with a preset, the last-session entry at the top is the one marked.
        if (mCurrentSelectTimeModel != null) {
            for (SelectTimeModel timeModel : mSelectTimeModelsList) {
                if (timeModel.title.equals(mCurrentSelectTimeModel.title)) {
                    timeModel.setSelect(true);
                    break;
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.refreshList(mSelectTimeModelsList);
        }
    }

    /**
     * Converts two yyyy-MM-dd strings into a compact "dd/MM ~ dd/MM" label. It is used for the
     * week and month presets and for a custom range once it has been picked.
     */
    private String getTextShowDateShort(String startTime, String endTime) {
        String start = DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd",
                "dd/MM");
        String end = DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd",
                "dd/MM");
        return start + " ~ " + end;
    }

    /**
     * Same conversion as the short label, but keeps the year ("dd/MM/yyyy") and joins the two
     * dates with a word instead of a tilde.
     */
    private String getTextShowDateFull(String startTime, String endTime) {
        String start = DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd",
                "dd/MM/yyyy");
        String end = DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd",
                "dd/MM/yyyy");

        return start + " đến " + end;
    }

    private void showChooseDayDialog(SelectTimeModel selectTimeModel) {
        ChooseDayDialog chooseDayDialog = ChooseDayDialog.instance(true);
        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
            @Override
            public void onReturn(String pStartDay, String pEndDay) {
                // Ranges longer than 92 days are rejected
                if (DateTimeUtils.differenceDay(pEndDay, pStartDay, "yyyy-MM-dd") > 92) {
                    // A difference of exactly 92 still passes. At 93 the listener only shows the
                    // message, the clicked model keeps its old range and no selection is reported.
                    if (mListener != null) {
                        mListener.showMessage("Khoảng thời gian tìm kiếm không được vượt quá 3 tháng. Shop vui lòng chọn lại.");
                    }
                } else {
                    // The picked range is written into the model that was clicked, so that same
                    // object carries the new start, end and label when it is reported.
                    selectTimeModel.startTime = pStartDay;
                    selectTimeModel.endTime = pEndDay;
                    selectTimeModel.textShow = getTextShowDateShort(pStartDay, pEndDay);
                    if (mListener != null) {
                        mListener.onTimeFilterSelected(selectTimeModel);
                    }
                }
                // Runs on both branches, so a rejected range still closes this dialog and the user
                // has to reopen it to choose again.
                dismiss();
            }

            // Cancel and reset on the picker leave this dialog open and unchanged.
            @Override
            public void onCancel() {
            }

            @Override
            public void onReset() {

            }
        });
        if (mFragment != null) {
            chooseDayDialog.show(mFragment.getParentFragmentManager(), "chooseday");
        }
    }

    /**
     * Implemented by the host. onTimeFilterSelected receives the chosen model, and showMessage
     * displays the range-length warning.
     */
    public interface SelectTimeFilterListener {
        void onTimeFilterSelected(SelectTimeModel selectTimeModel);

        void showMessage(String message);
    }

}
