/*
 * Shows a list of preset date ranges plus a custom-range entry, and reports the entry the user
 * taps to a SelectTimeListener. The caller creates it with instance() and sets from, type, an
 * optional preselected model (setTitle) and the listener before showing it. setupViews runs
 * calcSelectTime, which reads those fields once to fill selectTimeModels, the list the adapter
 * displays. A preset goes straight to the listener. The custom entry opens a ChooseDayDialog,
 * whose picked range is written into the last model of the list (the one calcSelectTime appends
 * last) before that model is passed on. Each preset holds a yyyy-MM-dd start and end plus labels
 * reformatted to dd/MM/yyyy and dd/MM.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay.ChooseDayDialog;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

/**
 * Plugs into BaseDialogFragment2 through getLayoutId, setupViews and the size and animation hooks
 * at the end of the class; views are bound with ButterKnife, so the bound fields are usable inside
 * setupViews.
 */
public class SelectTimeDialog extends BaseDialogFragment2 {

    /**
     * Label style for the generated entries. TYPE_NORMAL prefixes labels with "Ngày" or wraps a
     * range in "Từ ... đến". TYPE_SHORT uses bare dates joined with " - " and skips the
     * overview-screen exclusions, so it always lists all eight calendar presets.
     */
    public final static int TYPE_NORMAL = 0;
    public final static int TYPE_SHORT = 1;

    /**
     * Identifies the calling screen for calcSelectTime. Product, product-list and warehouse-bill
     * callers get a leading cumulative entry. Money gets a current-year entry. Overview loses
     * today, this week and this month in normal style and gets a different custom picker.
     * FROM_NORMAL matches none of these checks.
     */
    public final static int FROM_NORMAL = 20;
    public final static int FROM_DASHBOARD_PRODUCT = 21;
    public final static int FROM_DASHBOARD_OVERVIEW = 22;
    public final static int FROM_DASHBOARD_MONEY = 23;
    public final static int FROM_LIST_PRODUCT = 24;
    public final static int FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE = 25;


    /**
     * Area outside the list; a tap on it is forwarded to the listener.
     */
    @BindView(R.id.dismissLayout)
    RelativeLayout dismissLayout;
    @BindView(R.id.list_select_times)
    RecyclerView listSelectTimes;

    /**
     * Created in setupViews over selectTimeModels itself, so list and adapter share the same
     * objects and positions.
     */
    private ListSelectTimesAdapter listSelectTimesAdapter;
    private SelectTimeListener selectTimeListener;
    /**
     * Filled only by calcSelectTime, and only while empty. Later a custom pick changes its last
     * element in place.
     */
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();
    private int type = TYPE_NORMAL;
    /**
     * Public, and also settable through setFrom. It has an effect only if set before setupViews,
     * because the list is built from it just once.
     */
    public int from = FROM_NORMAL;
    private String message = "";
    /**
     * Holds the picker only in the non-overview branch; the overview branch uses a local variable
     * of the same name.
     */
    private ChooseDayDialog chooseDayDialog;

    /**
     * Plain factory; all configuration happens through the setters afterwards.
     */
    public static SelectTimeDialog instance() {
        return new SelectTimeDialog();
    }

    /**
     * Preselection hint compared with built entries by title alone; null means nothing is marked.
     */
    SelectTimeModel newSelect;

    /**
     * Stores a model whose title decides which entry calcSelectTime marks selected. Once the list
     * has been built, a later call changes no marks. Returns this for chaining.
     */
    public SelectTimeDialog setTitle(SelectTimeModel select) {
        this.newSelect = select;
        return this;
    }

    /**
     * Returns the field itself, so a caller that changes it changes what the adapter shows and
     * which element the custom-range callback reads as last.
     */
    public ArrayList<SelectTimeModel> getSelectTimeModels() {
        return selectTimeModels;
    }

    /**
     * Returns this for chaining; like from, it must be set before setupViews runs to shape the
     * list.
     */
    public SelectTimeDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Needed before the dialog is shown, since the dismiss area and every item tap call into it.
     */
    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        this.selectTimeListener = selectTimeListener;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_time_dialog;
    }

    /**
     * Builds the models before creating the adapter so the adapter starts with the full list. The
     * click handler indexes selectTimeModels by adapter position, so both must keep the same
     * order.
     */
    @Override
    protected void setupViews(View v) {
        // Only notifies the listener; this handler does not call dismiss() itself.
        dismissLayout.setOnClickListener(view -> {
            selectTimeListener.onDismissClick();
        });

        calcSelectTime();

        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, new ListSelectTimesAdapter.SelectTimeItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // An entry whose type is null is handled as an ordinary preset by the check below.
                SelectTimeModel selectTimeModel = selectTimeModels.get(position);

                // bấm vào tùy chọn
                if (selectTimeModel.getType() != null && selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {

                    // The overview screen opens the picker with instance(true). Its result sets
                    // only startTime and endTime, so the custom entry's timeOnlyDateAndMonth label
                    // is left unchanged.
                    if (from == FROM_DASHBOARD_OVERVIEW) {

                        ChooseDayDialog chooseDayDialog = ChooseDayDialog.instance(true);
                        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                            @Override
                            public void onReturn(String fromDate, String toDate) {
                                // The custom entry is the last one calcSelectTime appends, so
                                // size() - 1 reaches it. Writing the range into that shared model
                                // also changes what the list holds afterwards.
                                SelectTimeModel selectTimeModel = selectTimeModels.get(selectTimeModels.size() - 1);

                                selectTimeModel.startTime = fromDate;
                                selectTimeModel.endTime = toDate;

                                // Closes the picker, reports the updated model, then closes this
                                // dialog, in that order.
                                chooseDayDialog.dismiss();
                                selectTimeListener.onItemTimeClick(selectTimeModel);
                                dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onReset() {

                            }
                        });

                        showDialogFragment(chooseDayDialog);

                    } else {


                        // Unlike the overview branch, this one keeps the picker in the field and
                        // attaches the listener after calling showDialogFragment.
                        chooseDayDialog = ChooseDayDialog.instance();
                        showDialogFragment(chooseDayDialog);
                        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                            @Override
                            public void onReturn(String fromDate, String toDate) {
                                SelectTimeModel selectTimeModel = selectTimeModels.get(selectTimeModels.size() - 1);

                                selectTimeModel.startTime = fromDate;
                                selectTimeModel.endTime = toDate;


                                // Same-day picks become a single date, ranges become two. With
                                // type normal, one day gives "Ngày dd/MM" and a range gives "Từ
                                // dd/MM đến dd/MM". With TYPE_SHORT they give "dd/MM" and "dd/MM -
                                // dd/MM". The inputs must be yyyy-MM-dd for the conversion.
                                if (fromDate.equals(toDate)) {
                                    if (type == TYPE_NORMAL) {
                                        selectTimeModel.timeOnlyDateAndMonth = "Ngày " + DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM");
                                    } else {
                                        selectTimeModel.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM");
                                    }
                                } else {
                                    if (type == TYPE_NORMAL) {
                                        selectTimeModel.timeOnlyDateAndMonth = "Từ " + DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM");
                                    } else {
                                        selectTimeModel.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(fromDate, "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM");
                                    }

                                }

                                // Passes the same object that sits in the list, so the listener
                                // receives the freshly written range and label.
                                selectTimeListener.onItemTimeClick(selectTimeModel);
                                dismiss();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onReset() {

                            }
                        });
                    }

                    // Runs on the same tap, straight after the picker is opened, not after a range
                    // is picked.
                    dismiss();


                } else { // bấm vào item bình thường ko phải tùy chọn

                    // Presets are reported without dismissing here; closing after a preset is left
                    // to the listener.
                    selectTimeListener.onItemTimeClick(selectTimeModels.get(position));
                }
            }
        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Appends entries in display order: the optional cumulative entry, the calendar presets, the
     * optional current-year entry, then the custom entry, which is always last. Finally it marks
     * the preselected title. Each preset gets a title, a long dd/MM/yyyy label, a short dd/MM
     * label, a yyyy-MM-dd start and end, and a TYPE tag.
     */
    public void calcSelectTime() {

        try {

            // Makes repeated calls harmless: once filled, the list and its selection marks stay as
            // they are.
            if (selectTimeModels.isEmpty()) {

                // Cumulative entry running from the literal start "0" to today, tagged TYPE.ALL.
                if (from == FROM_DASHBOARD_PRODUCT || from == FROM_LIST_PRODUCT || from == FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE) {

                    selectTimeModels.add(new SelectTimeModel("Cộng dồn",
                            "Tính cho đến ngày hôm nay",
                            "Cộng dồn", "0", GhtkTime.getTodayTime(), SelectTimeModel.TYPE.ALL));
                }

                // Normal style with FROM_NORMAL gives eight presets plus the custom entry, nine in
                // all. FROM_DASHBOARD_OVERVIEW drops three presets, giving six.
                // FROM_DASHBOARD_PRODUCT adds the cumulative entry, giving ten.
                if (type == TYPE_NORMAL) {

                    // Each unbraced if guards only the single add call that follows it.
                    if (from != FROM_DASHBOARD_OVERVIEW)
                        selectTimeModels.add(new SelectTimeModel("Hôm nay",
                                "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                                "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                                GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY));

                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                            "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getYesterday(), GhtkTime.getYesterday(), SelectTimeModel.TYPE.HOM_QUA));

                    // Rolling ranges end today; their start comes from GhtkTime.getLast7Days or
                    // getLast30Days.
                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast30Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_30_NGAY_TRUOC));

                    if (from != FROM_DASHBOARD_OVERVIEW)
                        selectTimeModels.add(new SelectTimeModel("Tuần này",
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                                GhtkTime.getStartWeek()[0], GhtkTime.getTodayTime(), SelectTimeModel.TYPE.TUAN_NAY));


                    // The getLastWeek and getCurrentMonth style helpers return a two-element
                    // array: index 0 is the start and index 1 is the end. This week instead ends
                    // today, not at index 1.
                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1], SelectTimeModel.TYPE.TUAN_TRUOC));

                    if (from != FROM_DASHBOARD_OVERVIEW)
                        selectTimeModels.add(new SelectTimeModel("Tháng này",
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM"),
                                GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1], SelectTimeModel.TYPE.THANG_NAY));

                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1], SelectTimeModel.TYPE.THANG_TRUOC));

                } else {

                    // Short style. The short label for today is built from getCurrentDay while the
                    // start and end use getTodayTime.
                    selectTimeModels.add(new SelectTimeModel("Hôm nay",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY));

                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getYesterday(), GhtkTime.getYesterday(), SelectTimeModel.TYPE.HOM_QUA));

                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast30Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_30_NGAY_TRUOC));


                    selectTimeModels.add(new SelectTimeModel("Tuần này",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getStartWeek()[0], GhtkTime.getTodayTime(), SelectTimeModel.TYPE.TUAN_NAY));

                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1], SelectTimeModel.TYPE.TUAN_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("Tháng này",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1], SelectTimeModel.TYPE.THANG_NAY));

                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1], SelectTimeModel.TYPE.THANG_TRUOC));
                }

                // Added for the money screen in both styles, after the calendar presets and before
                // the custom entry.
                if (from == FROM_DASHBOARD_MONEY)
                    selectTimeModels.add(new SelectTimeModel("Cộng dồn cả năm",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentYear()[0], GhtkTime.getCurrentYear()[1], SelectTimeModel.TYPE.THIS_YEAR));

                // Custom entry with empty start, end and short label; a pick in the
                // ChooseDayDialog fills these in.
                selectTimeModels.add(new SelectTimeModel("Tùy chọn",
                        "Chọn khoảng thời gian",
                        "", "", "", SelectTimeModel.TYPE.TUY_CHON));


                // Marks only the first entry whose title equals newSelect.title, then returns from
                // the whole method. Titles built here are all distinct.
                if (newSelect != null) {

                    for (SelectTimeModel selectTimeModel : selectTimeModels) {
                        if (selectTimeModel.title.equals(newSelect.title)) {
                            selectTimeModel.setSelect(true);
                            return;
                        }
                    }
                }


            }
        } catch (Exception e) {
            // An exception ends the build early. Entries added before it stay in the list and are
            // still shown.
            e.printStackTrace();
        }

    }

    /**
     * Callback contract for the hosting screen. It receives either a preset model or the custom
     * model with its range filled in.
     */
    public interface SelectTimeListener {

        /**
         * Called for presets on tap, and for the custom entry once a range is returned from the
         * picker.
         */
        void onItemTimeClick(SelectTimeModel selectTimeModel);

        /**
         * Called only from the tap on dismissLayout.
         */
        void onDismissClick();
    }

    /**
     * Same effect as assigning the public field; use it before the dialog is shown.
     */
    public void setFrom(int from) {
        this.from = from;
    }


    /**
     * Returns 0 as the height value given to BaseDialogFragment2; how it is applied is up to the
     * base class.
     */
    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * Returns 0.8f as the width value given to BaseDialogFragment2.
     */
    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }
}
