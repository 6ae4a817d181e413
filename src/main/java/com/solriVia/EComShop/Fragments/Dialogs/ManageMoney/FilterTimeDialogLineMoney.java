/*
 * A dialog listing eight time filters: an entry with no date range, today, yesterday, this week,
 * last week, this month, last month and a final custom range. Views come from ButterKnife
 * bindings, so they must be bound before setupViews uses them. A tap on a preset passes its model
 * to the listener. A tap on the last entry opens ChooseDayDialog and closes this dialog, and on
 * return fills the last model's dates and short display text before reporting it. The listener is
 * called without a null check, so it must be set before any tap.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solriVia.EComShop.Adapters.ManageMoney.ListSelectTimesAdapter;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.ChooseDayDialog;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;
import com.solriVia.EComShop.Objects.GhtkTime;
import com.solriVia.EComShop.R;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

public class FilterTimeDialogLineMoney extends BaseDialogFragment {
    public interface FilterTimeListener {
        void onDismissClick();

        void onItemTimeClick(SelectTimeModel selectTimeModel);
    }

    public FilterTimeDialogLineMoney() {
    }

    public static FilterTimeDialogLineMoney instance() {
        return new FilterTimeDialogLineMoney();
    }

    @BindView(R.id.listSelectTimes)
    RecyclerView listSelectTimes;
    @BindView(R.id.dismissLayout)
    RelativeLayout dismissLayout;

    private ChooseDayDialog chooseDayDialog;
    private ListSelectTimesAdapter listSelectTimesAdapter;
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();

    private FilterTimeListener filterTimeListener;

    public void setFilterTimeListener(FilterTimeListener filterTimeListener) {
        this.filterTimeListener = filterTimeListener;
    }

    @Override
    protected void setupViews(View view) {

        // Only reports the tap; closing the dialog is left to the listener.
        dismissLayout.setOnClickListener(v -> filterTimeListener.onDismissClick());

        calcSelectTime();
        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, position -> {
            // The custom entry is the last of the eight, at position 7; any other position returns
            // its preset unchanged.
            if (position == selectTimeModels.size() - 1) {
                chooseDayDialog = ChooseDayDialog.instance(true);
                chooseDayDialog.show(getFragmentManager(), "chooseday");
                chooseDayDialog.setChooseDayListener((startTime, endTime) -> {
                    SelectTimeModel model = selectTimeModels.get(
                            selectTimeModels.size() - 1);
                    model.startTime = startTime;
                    model.endTime = endTime;
                    // The custom entry's textShow is rebuilt from the chosen dates, so it shows
                    // the range in the short dd/MM ~ dd/MM form.
                    model.textShow = getTextShowDateShort(startTime, endTime);
                    filterTimeListener.onItemTimeClick(model);
                    dismiss();
                });
                // Closes this dialog at once so only the chooser remains; the chooser's callback
                // then reports through this fragment's listener.
                dismiss();
            } else {
                filterTimeListener.onItemTimeClick(selectTimeModels.get(position));
            }

        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Appends to selectTimeModels without clearing it, so calling it again duplicates every entry.
     * Start and end values stay in yyyy-MM-dd, while display texts are converted with the helpers
     * below.
     */
    void calcSelectTime() {
        try {
            // The first entry has empty start and end strings, so it carries no date range.
            selectTimeModels.add(new SelectTimeModel(1
                    , "Cộng dồn"
                    , "Cộng dồn"
                    , "Tất cả đơn đã giao, chưa đối soát"
                    , ""
                    , ""
            ));
            selectTimeModels.add(new SelectTimeModel(0
                    , "Hôm nay"
                    , "Hôm nay"
                    , DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy")
                    , GhtkTime.getTodayTime()
                    , GhtkTime.getTodayTime()
            ));
            // Unlike today's entry, yesterday's first text field holds the formatted date itself
            // rather than a fixed label.
            selectTimeModels.add(new SelectTimeModel(0
                    , DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy")
                    , "Hôm qua"
                    , DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy")
                    , GhtkTime.getYesterday()
                    , GhtkTime.getYesterday()
            ));
            selectTimeModels.add(new SelectTimeModel(0
                    , getTextShowDateShort(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime())
                    , "Tuần này"
                    , getTextShowDateFull(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime())
                    , GhtkTime.getStartDayOfWeek()
                    , GhtkTime.getTodayTime()
            ));
            // getLastWeek returns a two-element array, start at index 0 and end at index 1, and is
            // called once for each field that needs it.
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1])
                    , "Tuần trước"
                    , getTextShowDateFull(GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1])
                    , GhtkTime.getLastWeek()[0]
                    , GhtkTime.getLastWeek()[1]
            ));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1])
                    , "Tháng này"
                    , getTextShowDateFull(GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1])
                    , GhtkTime.getCurrentMonth()[0]
                    , GhtkTime.getCurrentMonth()[1]
            ));
            selectTimeModels.add(new SelectTimeModel(getTextShowDateShort(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1])
                    , "Tháng trước"
                    , getTextShowDateFull(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1])
                    , GhtkTime.getLastMonth()[0]
                    , GhtkTime.getLastMonth()[1]
            ));
            selectTimeModels.add(new SelectTimeModel("Tuỳ chọn"
                    , "Chọn khoảng thời gian"
                    , ""
                    , ""
            ));
        } catch (Exception e) {
            // If any date call throws, the entries added before it remain and the rest are
            // missing.
            e.printStackTrace();
        }
    }

    /**
     * Converts both yyyy-MM-dd dates to dd/MM and joins them with " ~ ", so the result is
     * day/month of the start, a tilde, then day/month of the end.
     */
    private String getTextShowDateShort(String startDate, String endDate) {
        String textShow = "";
        textShow = DateTimeUtils.convertDateStringToDateString(startDate, "yyyy-MM-dd", "dd/MM")
                + " ~ " + DateTimeUtils.convertDateStringToDateString(endDate, "yyyy-MM-dd", "dd/MM");
        return textShow;
    }

    /**
     * Same as the short form but with the year kept, producing dd/MM/yyyy, the word "đến", then
     * dd/MM/yyyy.
     */
    private String getTextShowDateFull(String startDate, String endDate) {
        String textShow = "";
        textShow = DateTimeUtils.convertDateStringToDateString(startDate, "yyyy-MM-dd", "dd/MM/yyyy")
                + " đến " + DateTimeUtils.convertDateStringToDateString(endDate, "yyyy-MM-dd", "dd/MM/yyyy");
        return textShow;
    }


    @Override
    protected int getLayout() {
        return R.layout.select_time_dialog;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }
}
