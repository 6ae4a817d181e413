/*
 * Shows a dialog that lists preset date ranges plus a custom-range row, and reports the chosen
 * range to a SelectTimeListener. Callers set from, type, the preselected model, the message and
 * the listener before the views are set up, because setupViews reads them once and builds the rows
 * through calcSelectTime. Tapping a preset row passes its model straight to the listener. Tapping
 * the custom row opens a ChooseDayDialog and closes this dialog. When the picker returns, it fills
 * the last row with the picked dates and labels and then reports that row. Rows are built only
 * while the list is empty, so a reused instance keeps its earlier rows.
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.product.R;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.GhtkTime;

import java.util.ArrayList;

public class SelectTimeDialog extends BaseDialogFragment2 {
    /**
     * The FROM_* codes decide which optional rows calcSelectTime adds. The default of 20 for from
     * equals FROM_NORMAL.
     */
    public static final int FROM_NORMAL = 20;
    public static final int FROM_DASHBOARD_PRODUCT = 21;
    public static final int FROM_DASHBOARD_OVERVIEW = 22;
    public static final int FROM_DASHBOARD_MONEY=23;
    public static final int FROM_LIST_PRODUCT=24;
    public static final int FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE=25;
    /**
     * Read only inside calcSelectTime. It must be set through setFrom before the views are set up,
     * or the FROM_NORMAL list is built.
     */
    public int from=20;
    /**
     * TYPE_NORMAL wraps dates in words, while TYPE_SHORT joins bare dates with " - ". The same
     * choice also formats the custom range in onReturn.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SHORT = 1;
    private int type = TYPE_NORMAL;  // TYPE_NORMAL: labels with "Ngày"/"Từ ... đến", TYPE_SHORT: short labels
    private SelectTimeListener selectTimeListener;

    /**
     * Passed to the adapter, and click positions are looked up here, so the list order is the row
     * order on screen.
     */
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();
    private ListSelectTimesAdapter listSelectTimesAdapter;
    @BindView(R.id.dismiss_layout)
    RelativeLayout dismissLayout;
    @BindView(R.id.list_select_times)
    RecyclerView listSelectTimes;
    @BindView(R.id.message_tv)
    GhtkTextView messageTv;
    /**
     * The preselected row is found by title equality with this model. Null means no row is marked.
     */
    SelectTimeModel newSelect;
    private ChooseDayDialog chooseDayDialog;
    /**
     * Copied into messageTv only while the views are set up, so a later setMessageTv call does not
     * change the text already shown.
     */
    private String message="";
    public static SelectTimeDialog instance() {
        return new SelectTimeDialog();
    }

    /**
     * Stores the model used to mark a row as selected when calcSelectTime builds the list.
     */
    public SelectTimeDialog setTitle(SelectTimeModel newSelect) {
        this.newSelect = newSelect;
        return this;
    }
    /**
     * Returns the field itself rather than a copy, so changes made by a caller show up in the
     * dialog's rows.
     */
    public ArrayList<SelectTimeModel> getSelectTimeModels() {
        return selectTimeModels;
    }

    /**
     * Must be called before the views are set up, because calcSelectTime and the custom-range
     * labels both read type.
     */
    public SelectTimeDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Needs to be set before the dialog is shown. Dismiss taps and row clicks call it directly,
     * and only onReset checks it for null.
     */
    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        this.selectTimeListener = selectTimeListener;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_select_time_dialog;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * The message is set and calcSelectTime fills selectTimeModels before the adapter is created
     * over that list, so the adapter starts with every row.
     */
    @Override
    protected void setupViews(View view) {
        // A tap on the dismiss layout is only reported. The listener decides whether the dialog
        // closes.
        dismissLayout.setOnClickListener(view1 -> selectTimeListener.onDismissClick());
        messageTv.setText(message);
        calcSelectTime();
        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clicks arrive as positions in selectTimeModels. A row of type TUY_CHON opens the range
        // picker. Any other row, including one whose type is null, is reported unchanged, and the
        // dialog stays open.
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, position -> {
            SelectTimeModel selectTimeModel = selectTimeModels.get(position);
            if (selectTimeModel.getType() != null && selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                // A new picker is created for each click. Its callbacks use this dialog's list,
                // type and listener even after this dialog has been dismissed.
                chooseDayDialog = ChooseDayDialog.instance();
                chooseDayDialog.setFromOverview(true);
                chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                    @Override
                    public void onReturn(String fromDate, String toDate) {
                        // The custom range is always the last item
                        SelectTimeModel select = selectTimeModels.get(selectTimeModels.size() - 1);
                        // The dates are expected as yyyy-MM-dd strings, the pattern the
                        // conversions below parse. They are stored unchanged as the custom row's
                        // start and end.
                        select.startTime = fromDate;
                        select.endTime = toDate;

                        // Each yyyy-MM-dd value is shown as dd/MM. A one-day pick gives "Ngày
                        // dd/MM" for TYPE_NORMAL and plain "dd/MM" for TYPE_SHORT.
                        if (fromDate.equals(toDate)) {
                            if (type == TYPE_NORMAL)
                                select.timeOnlyDateAndMonth = "Ngày " + DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM");
                            else
                                select.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM");

                        } else {
                            // A multi-day pick gives "Từ dd/MM đến dd/MM" for TYPE_NORMAL and
                            // "dd/MM - dd/MM" for TYPE_SHORT. Only timeOnlyDateAndMonth is
                            // rewritten here.
                            if (type == TYPE_NORMAL)
                                select.timeOnlyDateAndMonth = "Từ " +
                                        DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM") + " đến " +
                                        DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM");
                            else
                                select.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM") + " - " +
                                        DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM");
                        }
                        // The listener receives the same object that stays in the list, so a later
                        // call to getSelectTimeModels shows the updated dates. The picker then
                        // closes itself.
                        selectTimeListener.onItemTimeClick(select);
                        chooseDayDialog.dismiss();
                    }

                    // Cancelling reports nothing, and this dialog, already dismissed, is not shown
                    // again.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onReset() {
                        // A reset in the picker is passed on as a dismiss event.
                        if (selectTimeListener!=null)selectTimeListener.onDismissClick();
                    }
                });
                // The picker is shown before this dialog dismisses itself, so every picker
                // callback runs after this dialog is gone.
                showDialogFragment(chooseDayDialog);
                dismiss();
            } else
                selectTimeListener.onItemTimeClick(selectTimeModels.get(position));
        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Builds the rows only when the list is empty, so later calls change nothing. The order is: an
     * optional "Cộng dồn" row, then the presets for the current type, then an optional whole-year
     * row, then "Tùy chọn". onReturn relies on "Tùy chọn" being last.
     */
    public void calcSelectTime() {
        try {
            if(selectTimeModels.isEmpty()){
                // For the product, product-list and warehouse-bill sources, a TYPE.ALL row comes
                // first. Its start is the string "0" and its end is today.
                if (from==FROM_DASHBOARD_PRODUCT||from==FROM_LIST_PRODUCT||from==FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE) selectTimeModels.add(
                        new SelectTimeModel("Cộng dồn",
                                "Tính cho đến ngày hôm nay",
                                "Cộng dồn",
                                "0",
                                GhtkTime.getTodayTime(),
                                SelectTimeModel.TYPE.ALL
                        )
                );
                // With from equal to FROM_DASHBOARD_OVERVIEW, the rows for today, this week and
                // this month are skipped. Eight presets then drop to five: yesterday, 7 days, 30
                // days, last week and last month.
                if (type == TYPE_NORMAL) {
                    // Each preset passes a title, a label with dd/MM/yyyy dates, a label with
                    // dd/MM dates, the raw yyyy-MM-dd start and end, and its TYPE. For example,
                    // "Hôm nay" uses today's date as both its start and end.
                    if(from!=FROM_DASHBOARD_OVERVIEW)selectTimeModels.add(new SelectTimeModel("Hôm nay",
                            "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getTodayTime(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.HOM_NAY));
                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                                    "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                                    "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM"),
                                    GhtkTime.getYesterday(), GhtkTime.getYesterday(), SelectTimeModel.TYPE.HOM_QUA)
                    );
                    // The range runs from getLast7Days to today. The same two strings are
                    // converted for the labels and kept raw for the start and end.
                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.M_7_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                                    "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                                    "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                                    GhtkTime.getLast30Days(), GhtkTime.getTodayTime(),
                                    SelectTimeModel.TYPE.M_30_NGAY_TRUOC)
                    );
                    // This week starts at getStartWeek()[0] and ends today, not at a second array
                    // element. By contrast, last week and both month rows use index 0 as the start
                    // and index 1 as the end.
                    if(from!=FROM_DASHBOARD_OVERVIEW)
                        selectTimeModels.add(new SelectTimeModel("Tuần này",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getStartWeek()[0], GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.TUAN_NAY)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1],
                            SelectTimeModel.TYPE.TUAN_TRUOC)
                    );
                    if(from!=FROM_DASHBOARD_OVERVIEW)
                        selectTimeModels.add(new SelectTimeModel("Tháng này",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1],
                            SelectTimeModel.TYPE.THANG_NAY)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM") +
                                    " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1],
                            SelectTimeModel.TYPE.THANG_TRUOC)
                    );

                } else {
                    // The TYPE_SHORT list always adds all eight presets, whatever the value of
                    // from. Labels are bare dates joined by " - ". The dd/MM label for today is
                    // converted from getCurrentDay, which must also be in yyyy-MM-dd form.
                    selectTimeModels.add(new SelectTimeModel("Hôm nay",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getTodayTime(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.HOM_NAY)
                    );
                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getYesterday(), GhtkTime.getYesterday(),
                            SelectTimeModel.TYPE.HOM_QUA)
                    );
                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.M_7_NGAY_TRUOC)
                    );
                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast30Days(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.M_30_NGAY_TRUOC)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tuần này",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getStartWeek()[0], GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.TUAN_NAY)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1],
                            SelectTimeModel.TYPE.TUAN_TRUOC)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tháng này",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1],
                            SelectTimeModel.TYPE.THANG_NAY)
                    );
                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1],
                            SelectTimeModel.TYPE.THANG_TRUOC));
                }
              // Only for FROM_DASHBOARD_MONEY, a whole-current-year row built from
              // getCurrentYear()[0] and [1] is added after the presets, for either type.
              if(from==FROM_DASHBOARD_MONEY) selectTimeModels.add(new SelectTimeModel("Cộng dồn cả năm",
                      DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                      DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM"),
                      GhtkTime.getCurrentYear()[0], GhtkTime.getCurrentYear()[1],
                      SelectTimeModel.TYPE.THIS_YEAR));
                // Always added last, with empty dates until the picker fills them. Its TUY_CHON
                // type is what the click handler tests to open the picker.
                selectTimeModels.add(new SelectTimeModel("Tùy chọn",
                        "Chọn khoảng thời gian", "",
                        "",
                        "",
                        SelectTimeModel.TYPE.TUY_CHON
                ));
                // Titles are distinct within one list, and the loop stops at the first match, so
                // at most one row is marked. If no title matches, nothing is marked.
                if(newSelect!=null)
                    for (SelectTimeModel c:selectTimeModels) {
                        if(c.title.equals(newSelect.title)){
                            c.setSelect(true);
                            break;
                        }
                    }
            }
        } catch (Exception e) {
            // Any exception ends the build early. The list keeps the rows added before the
            // failure, and the dialog still shows them.
            e.printStackTrace();
        }

    }

    @Override
    protected void startPresent() {

    }

    /**
     * Must be called before the views are set up, because calcSelectTime reads from only when it
     * builds the list.
     */
    public void setFrom(int FROM) {
        this.from = FROM;
    }

    /**
     * onDismissClick fires for taps on the dismiss layout and for a reset in the picker.
     * onItemTimeClick receives a preset row unchanged, or the custom row after its dates are
     * filled.
     */
    public interface SelectTimeListener {
        void onDismissClick();

        void onItemTimeClick(SelectTimeModel selectTimeModel);
    }
}
