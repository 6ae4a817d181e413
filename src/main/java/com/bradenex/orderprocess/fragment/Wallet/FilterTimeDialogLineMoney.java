/*
 * Dialog that lists preset date ranges plus a final custom entry, and reports the chosen range to
 * a host through FilterTimeListener. setupViews fills the list through calcSelectTime, then sets
 * up an adapter whose click handler does one of two things: it passes a preset straight to the
 * listener, or it opens ChooseDayDialog, checks that the picked span is at most 92 days, writes it
 * into the custom entry and dismisses. The host must call setFilterTimeListener, and
 * setSelectTimeModel if a range should show as selected, before the views are set up, because both
 * are read there.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay.ChooseDayDialog;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.ListSelectTimesAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class FilterTimeDialogLineMoney extends BaseDialogFragment2 {
    public int type = 0;

    /**
     * Day picker for the custom entry; a new one is created on every tap of that entry.
     */
    private ChooseDayDialog chooseDayDialog;
    @BindView(R.id.listSelectTimes)
    RecyclerView listSelectTimes;
    @BindView(R.id.dismissLayout)
    RelativeLayout dismissLayout;
    private ListSelectTimesAdapter listSelectTimesAdapter;
    /**
     * Range the host marks as current; it is matched against the rows by title only.
     */
    private SelectTimeModel mCurrentSelectTimeModel;
    /**
     * Rows handed to the adapter as this same list; the click handler treats the last element as
     * the custom range, so that entry must stay last.
     */
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.select_time_dialog;
    }

    /**
     * Only the showMessage call checks this for null; the dismiss and selection calls do not, so
     * it must be set before the user can tap anything.
     */
    private FilterTimeListener filterTimeListener;

    public static FilterTimeDialogLineMoney instance() {
        return new FilterTimeDialogLineMoney();
    }

    public void setFilterTimeListener(FilterTimeListener filterTimeListener) {
        this.filterTimeListener = filterTimeListener;
    }

    @Override
    protected void setupViews(View view) {
        // The dismiss area does not close the dialog itself; it only notifies the listener, which
        // decides what to do.
        dismissLayout.setOnClickListener(v -> {
            filterTimeListener.onDismissClick();
        });

        // Rows must exist before the adapter is built, because the adapter is given this same
        // list.
        calcSelectTime();

        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        // The handler gets the tapped row view and its position; the position picks between a
        // preset and the custom picker, and then picks the action-log event.
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, (itemView, position) -> {

            // The last item is the custom range: open the day picker
            if (position == selectTimeModels.size() - 1) {
                chooseDayDialog = ChooseDayDialog.instance(true);
                // Shown on the fragment manager this dialog is attached to, not on a child
                // manager, so the picker stays up after this dialog is dismissed a few lines
                // below.
                chooseDayDialog.show(getFragmentManager(), "chooseday");
                chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                    @Override
                    public void onReturn(String date, String dateT) {
                        // Whole days between the picked start and end, parsed as yyyy-MM-dd; for
                        // example, an end 93 days after the start gives 93 > 92 and is refused
                        // with a message, while exactly 92 is accepted.
                        long differenceDay = DateTimeUtils.differenceDay(dateT, date, "yyyy-MM-dd");
                        if (differenceDay > 92L) {
                            if (filterTimeListener != null) {
                                filterTimeListener.showMessage("Khoảng thời gian tìm kiếm không được vượt quá 3 tháng. Shop vui lòng chọn lại.");
                            }
                        } else {
                            // Only an accepted range overwrites the custom entry, whose dates
                            // start empty; its display text is replaced with the dd/MM range
                            // before the entry is handed to the host.
                            SelectTimeModel selectTimeModel = selectTimeModels.get(selectTimeModels.size() - 1);
                            selectTimeModel.startTime = date;
                            selectTimeModel.endTime = dateT;

                            selectTimeModel.textShow = getTextShowDateShort(date, dateT);
                            filterTimeListener.onItemTimeClick(selectTimeModel);
                        }

                        // Runs on both outcomes, so a refused range also closes the dialog instead
                        // of letting the user pick again.
                        FilterTimeDialogLineMoney.this.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onReset() {

                    }
                });

                // Closes the list right after the picker opens; the picker's onReturn still holds
                // this instance and calls dismiss on it again.
                dismiss();
            } else {
                filterTimeListener.onItemTimeClick(selectTimeModels.get(position));
            }

            // Logs an action event chosen by the tapped position, after the selection has been
            // dispatched; any position outside 0 to 7 logs nothing.
            switch (position) {
                case 0:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_accumulated", "Quản lý dòng tiền"));//tích luỹ
                    break;
                case 1:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_today", "Quản lý dòng tiền"));//hôm nay
                    break;
                case 2:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_yesterday", "Quản lý dòng tiền"));//hôm qua
                    break;
                case 3:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_this_week", "Quản lý dòng tiền"));//tuần này
                    break;
                case 4:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_last_week", "Quản lý dòng tiền"));//tuần trước
                    break;
                case 5:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_this_month", "Quản lý dòng tiền"));//tháng nay
                    break;
                case 6:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_last_month", "Quản lý dòng tiền"));//tháng trước
                    break;
                case 7:
                    OnSingleClickListener.addActionLog(itemView, new ActionLogModel("money", "pkg_timeframe_custom", "Quản lý dòng tiền"));//tuỳ chon
                    break;
                default:
                    break;
            }
        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Appends five preset ranges and then the custom entry, each preset holding short text, title,
     * full text, start and end (yyyy-MM-dd). The custom entry has empty dates until a range is
     * picked. Any exception is printed and leaves whatever rows were added before it.
     */
    void calcSelectTime() {
        try {
            String time30DaysAgo = GhtkTime.getLast30Days();
            // The first preset runs from 30 days ago to element 1 of the current-month pair, which
            // every preset here uses as its end date.
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(time30DaysAgo, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), "30 ngày trước", getTextShowDateFull(time30DaysAgo, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), time30DaysAgo, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(com.bradenex.utils.GhtkTime.getCurrentMonth()[0], com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), "Tháng này", getTextShowDateFull(com.bradenex.utils.GhtkTime.getCurrentMonth()[0], com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), com.bradenex.utils.GhtkTime.getCurrentMonth()[0], com.bradenex.utils.GhtkTime.getCurrentMonth()[1]));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(com.bradenex.utils.GhtkTime.getLastMonth()[0], com.bradenex.utils.GhtkTime.getLastMonth()[1]), "Tháng trước", getTextShowDateFull(com.bradenex.utils.GhtkTime.getLastMonth()[0], com.bradenex.utils.GhtkTime.getLastMonth()[1]), com.bradenex.utils.GhtkTime.getLastMonth()[0], com.bradenex.utils.GhtkTime.getLastMonth()[1]));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(com.bradenex.utils.GhtkTime.getLast2Month()[0], com.bradenex.utils.GhtkTime.getLast2Month()[1]), "2 tháng trước", getTextShowDateFull(com.bradenex.utils.GhtkTime.getLast2Month()[0], com.bradenex.utils.GhtkTime.getLast2Month()[1]), com.bradenex.utils.GhtkTime.getLast2Month()[0], com.bradenex.utils.GhtkTime.getLast2Month()[1]));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(com.bradenex.utils.GhtkTime.getLast3Month()[0], com.bradenex.utils.GhtkTime.getLast3Month()[1]), "3 tháng trước", getTextShowDateFull(com.bradenex.utils.GhtkTime.getLast3Month()[0], com.bradenex.utils.GhtkTime.getLast3Month()[1]), com.bradenex.utils.GhtkTime.getLast3Month()[0], com.bradenex.utils.GhtkTime.getLast3Month()[1]));

            selectTimeModels.add(new SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian", "", ""));

            // Restores the earlier selection by marking the first row whose title equals the
            // current model's title; if no title matches, no row is marked.
            if (mCurrentSelectTimeModel != null) {
                for (SelectTimeModel s : selectTimeModels) {
                    if (s.title.equals(mCurrentSelectTimeModel.title)) {
                        s.setSelect(true);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts each yyyy-MM-dd date to dd/MM and joins the two with " ~ "; this is the row's short
     * text and the text set on a picked custom range.
     */
    private String getTextShowDateShort(String dateStart, String dateEnd) {
        return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM") + " ~ " + DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM");
    }

    /**
     * Same conversion with the year kept (dd/MM/yyyy), joined by " đến "; this is the row's full
     * text.
     */
    private String getTextShowDateFull(String startDate, String endDate) {
        return DateTimeUtils.convertDateStringToDateString(startDate, "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(endDate, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * Must be called before the view is set up, because calcSelectTime reads it only once, while
     * building the rows.
     */
    public void setSelectTimeModel(SelectTimeModel selectTimeModel) {
        mCurrentSelectTimeModel = selectTimeModel;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Host callbacks: a tap on the dismiss area, a chosen range (a preset or an accepted custom
     * range), and the text to show when a custom range is refused.
     */
    public interface FilterTimeListener {
        void onDismissClick();

        void onItemTimeClick(SelectTimeModel selectTimeModel);

        void showMessage(String message);
    }

}
