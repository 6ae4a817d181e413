/*
 * A dialog listing preset date ranges followed by one custom-range entry, built when the views are
 * set up. Tapping a preset hands its model straight to the listener. Tapping the last entry opens
 * ChooseDayDialog and dismisses this dialog. When the chooser returns, the chosen start and end
 * are written into the last model, which is then passed to the same listener. The dismiss area
 * reports through the listener too, and the listener must be set before the user taps, as it is
 * called without a null check.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Adapters.ManageMoney.ListSelectTimesAdapter;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.ChooseDayDialog;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;

import java.util.ArrayList;

public class FilterTimeDialog extends BaseDialogFragment {
    /**
     * Receives either a tap on the dismiss area or the selected range model, whose startTime and
     * endTime use yyyy-MM-dd.
     */
    public interface FilterTimeListener {
        void onDismissClick();

        void onItemTimeClick(SelectTimeModel selectTimeModel);
    }

    public FilterTimeDialog() {
    }

    public static FilterTimeDialog instance() {
        FilterTimeDialog filterTimeDialog = new FilterTimeDialog();
        return filterTimeDialog;
    }

    RecyclerView listSelectTimes;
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
        // Views are looked up by hand here, so they are only valid after this method runs.
        listSelectTimes = view.findViewById(R.id.listSelectTimes);
        dismissLayout = view.findViewById(R.id.dismissLayout);

        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterTimeListener.onDismissClick();
            }
        });

        // The list is filled before the adapter is built, so the adapter starts with every entry
        // that calcSelectTime added.
        calcSelectTime();
        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, new ListSelectTimesAdapter.SelectTimeItemClickListener() {
            @Override
            public void onClick(int position) {
                // The last index is always the custom entry; with the six entries built below,
                // position 5 opens the chooser and positions 0 to 4 return presets.
                if (position == selectTimeModels.size() - 1) {
                    chooseDayDialog = ChooseDayDialog.instance(true);
                    chooseDayDialog.show(getFragmentManager(), "chooseday");
                    chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                        @Override
                        public void onReturn(String startTime, String endTime) {
                            // Writes into the shared last model, so the custom entry keeps the
                            // most recently chosen range on later taps.
                            SelectTimeModel model = selectTimeModels.get(selectTimeModels.size() - 1);
                            model.startTime = startTime;
                            model.endTime = endTime;

                            filterTimeListener.onItemTimeClick(model);
                            FilterTimeDialog.this.dismiss();
                        }
                    });
                    // This dialog closes right after showing the chooser, so only the chooser
                    // remains on screen; the chooser's callback still reports through this
                    // fragment's listener.
                    FilterTimeDialog.this.dismiss();
                } else {
                    filterTimeListener.onItemTimeClick(selectTimeModels.get(position));
                }

            }
        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Appends to selectTimeModels without clearing it, so each call adds another set of entries.
     * Each preset stores a label, a display text with both dates converted from yyyy-MM-dd to
     * dd/MM/yyyy, and the raw yyyy-MM-dd start and end.
     */
    void calcSelectTime() {
        try {
            String fromDay = Time.getLast30Days();
            String toDay = Time.getCurrentDay();
            selectTimeModels.add(new SelectTimeModel("30 ngày trước", "Từ "
                    + Time.convertDateStringToDateString(Time.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy")
                    + " đến "
                    + Time.convertDateStringToDateString(toDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    , fromDay
                    , toDay
            ));
            // getCurrentMonth and the other month getters return a two-element array, index 0 the
            // first day and index 1 the last day.
            String[] currentMonth = Time.getCurrentMonth();
            fromDay = currentMonth[0];
            toDay = currentMonth[1];
            selectTimeModels.add(new SelectTimeModel("Tháng này", "Từ "
                    + Time.convertDateStringToDateString(fromDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    + " đến "
                    + Time.convertDateStringToDateString(toDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    , fromDay
                    , toDay
            ));
            String[] lastMonth = Time.getLastMonth();
            fromDay = lastMonth[0];
            toDay = lastMonth[1];
            selectTimeModels.add(new SelectTimeModel("Tháng trước", "Từ "
                    + Time.convertDateStringToDateString(fromDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    + " đến "
                    + Time.convertDateStringToDateString(toDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    , fromDay
                    , toDay
            ));
            String[] last2Month = Time.getLast2Month();
            fromDay = last2Month[0];
            toDay = last2Month[1];
            selectTimeModels.add(new SelectTimeModel("2 tháng trước", "Từ "
                    + Time.convertDateStringToDateString(fromDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    + " đến "
                    + Time.convertDateStringToDateString(toDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    , fromDay
                    , toDay
            ));
            String[] last3Month = Time.getLast3Month();
            fromDay = last3Month[0];
            toDay = last3Month[1];
            selectTimeModels.add(new SelectTimeModel("3 tháng trước", "Từ "
                    + Time.convertDateStringToDateString(fromDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    + " đến "
                    + Time.convertDateStringToDateString(toDay, "yyyy-MM-dd", "dd/MM/yyyy")
                    , fromDay
                    , toDay
            ));
            // The custom entry starts with empty dates, which are filled only after the chooser
            // returns.
            fromDay = "";
            toDay = "";
            selectTimeModels.add(new SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian"
                    , fromDay
                    , toDay
            ));
        } catch (Exception e) {
            // An exception from any date call stops the list where it is; entries added before it
            // stay and the dialog shows that shorter list.
            e.printStackTrace();
        }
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
