/*
 * Builds a fixed list of preset date ranges as SelectTimeModel entries, shows them in a
 * RecyclerView inside a dialog, and reports the picked range through SelectTimeListener. Callers
 * set type, from, the preselected model (setTitle) and the listener before the views are set up,
 * because setupViews runs calcSelectTime, which reads those fields only while the list is still
 * empty. The type value picks the label style, prose prefixes or bare dates joined by " - ", and
 * the from value adds or drops entries. The last entry, TUY_CHON, opens ChooseDayDialog, and the
 * range that dialog returns is written into that same entry before it is passed on.
 */
package com.example.gchat.internalchat.channellist.dialog.calendar;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.internalchat.channellist.model.SelectTimeModel;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

/**
 * setTitle and setType return this for chaining, while setFrom, setSelectTimeListener and
 * setMessageTv return void, so a chain must end before those calls.
 */
public class SelectTimeDialog extends BaseDialogFragment2 {

    /**
     * Values for the type field. Only TYPE_NORMAL takes the prefixed-label branches; any other
     * int, TYPE_SHORT included, takes the " - " branches.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SHORT = 1;

    /**
     * Values for the from field. PRODUCT, LIST_PRODUCT and LIST_BILL_IN_DASHBOARD_WAREHOUSE add a
     * leading ALL entry, OVERVIEW drops three entries in TYPE_NORMAL only, MONEY adds a THIS_YEAR
     * entry, and FROM_NORMAL adds or drops nothing.
     */
    public static final int FROM_NORMAL = 20;
    public static final int FROM_DASHBOARD_PRODUCT = 21;
    public static final int FROM_DASHBOARD_OVERVIEW = 22;
    public static final int FROM_DASHBOARD_MONEY = 23;
    public static final int FROM_LIST_PRODUCT = 24;
    public static final int FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE = 25;

    @BindView(R.id.listSelectTimes)
    RecyclerView listSelectTimes;
    private ListSelectTimesAdapter listSelectTimesAdapter;
    @BindView(R.id.dismissLayout)
    RelativeLayout dismissLayout;
    private SelectTimeListener selectTimeListener;
    /**
     * The same list instance is handed to the adapter and returned by getSelectTimeModels. It is
     * filled once by calcSelectTime, and onReturn later edits its last item in place.
     */
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();
    private int type = TYPE_NORMAL;
    /**
     * Public and also settable through setFrom. It is read only inside calcSelectTime, so changing
     * it after the list has been filled has no effect.
     */
    public int from = FROM_NORMAL;
    /**
     * Holds the model whose title marks the initially selected entry. When it is null, no entry is
     * marked.
     */
    SelectTimeModel newSelect;
    @BindView(R.id.messageTv)
    GhtkTextView messageTv;
    private String message = "";
    private ChooseDayDialog chooseDayDialog;
    /**
     * Takes no arguments; all configuration goes through the setters before the dialog is shown.
     */
    public static SelectTimeDialog instance() {
        return new SelectTimeDialog();
    }

    /**
     * Only the title of the passed model is used later, to find the entry to mark as selected.
     */
    public SelectTimeDialog setTitle(SelectTimeModel selectTimeModel) {
        newSelect = selectTimeModel;
        return this;
    }

    /**
     * Returns the live list, which stays empty until setupViews has run calcSelectTime.
     */
    public ArrayList<SelectTimeModel> getSelectTimeModels() {
        return selectTimeModels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_select_time_dialog;
    }

    @Override
    protected void startPresent() {

    }


    @Override
    protected void setupViews(View rootView) {
        // A tap outside the list goes straight to the listener's onDismissClick. The dialog does
        // not dismiss itself here, so closing it is left to the listener.
        dismissLayout.setOnClickListener(v -> selectTimeListener.onDismissClick());
        // The list must be filled before the adapter below is built from it.
        calcSelectTime();
        listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        // The click callback gets an adapter position, which indexes directly into
        // selectTimeModels because the adapter was built from that list.
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, position -> {
            SelectTimeModel selectTimeModel = selectTimeModels.get(position);
            // An entry with a null type falls to the else branch and is reported as-is.
            if (selectTimeModel.getType() != null && selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                // A fresh picker is created on each tap of the custom entry.
                chooseDayDialog = ChooseDayDialog.instance();
                chooseDayDialog.setFromOverview(true);
                showDialogFragment(chooseDayDialog);
                chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                    @Override
                    public void onReset() {
                        // A reset in the picker is reported to the caller as a dismiss, and here a
                        // missing listener is tolerated.
                        if (selectTimeListener != null) {
                            selectTimeListener.onDismissClick();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onReturn(String start, String end) {
                        // The custom range entry is always the last item in the list
                        SelectTimeModel selectTimeModel = selectTimeModels.get(selectTimeModels.size() - 1);
                        // The start and end dates from the picker are stored unchanged on the
                        // entry, and their yyyy-MM-dd form is assumed by the conversions below.
                        selectTimeModel.startTime = start;
                        selectTimeModel.endTime = end;
                        // A one-day range gets "Ngày dd/MM" in TYPE_NORMAL and bare "dd/MM"
                        // otherwise. A longer range gets "Từ dd/MM đến dd/MM" or "dd/MM - dd/MM".
                        // This matches the short-label style calcSelectTime uses.
                        if (start.equals(end)) {
                            if (type == TYPE_NORMAL) {
                                selectTimeModel.timeOnlyDateAndMonth = "Ngày " + DateTimeUtils.convertDateStringToDateString(start, "yyyy-MM-dd",
                                        "dd/MM");
                            } else {
                                selectTimeModel.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(start,
                                        "yyyy-MM-dd", "dd/MM");
                            }
                        } else {
                            if (type == TYPE_NORMAL) {
                                selectTimeModel.timeOnlyDateAndMonth = "Từ " + DateTimeUtils.convertDateStringToDateString(start, "yyyy-MM-dd",
                                        "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(end, "yyyy-MM-dd",
                                        "dd/MM");
                            } else {
                                selectTimeModel.timeOnlyDateAndMonth = DateTimeUtils.convertDateStringToDateString(start,
                                        "yyyy-MM-dd", "dd/MM") + " - " + DateTimeUtils.convertDateStringToDateString(end,
                                        "yyyy-MM-dd", "dd/MM");
                            }
                        }

                        // The same edited object goes to the listener, so the caller receives the
                        // custom start, end and label.
                        selectTimeListener.onItemTimeClick(selectTimeModel);
                        SelectTimeDialog.this.dismiss();
                    }
                });
                // This dialog closes as soon as the picker is shown. The picker callbacks above
                // still work because they hold this instance and its list.
                SelectTimeDialog.this.dismiss();
            } else {
                // Preset entries are reported without closing the dialog.
                selectTimeListener.onItemTimeClick(selectTimeModels.get(position));
            }
        });
        listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Skips all work when the list already has items, so a repeat call (for example when
     * setupViews runs again) adds no duplicates. Each entry gets a title, a long label in
     * dd/MM/yyyy, a short label in dd/MM, and start and end dates in yyyy-MM-dd. The order is
     * [ALL], HOM_NAY, HOM_QUA, M_7_NGAY_TRUOC, M_30_NGAY_TRUOC, TUAN_NAY, TUAN_TRUOC, THANG_NAY,
     * THANG_TRUOC, [THIS_YEAR], TUY_CHON. FROM_NORMAL with TYPE_NORMAL gives 9 entries and
     * FROM_DASHBOARD_OVERVIEW gives 6.
     */
    public void calcSelectTime() {
        // Any exception while building, such as a failed date conversion, is only printed. The
        // list keeps whatever entries were added before the failure, and in that case the custom
        // entry may be missing from the end.
        try {
            if (selectTimeModels.isEmpty()) {
                // The ALL entry comes first, with start "0" and end today, for the three list or
                // product sources only.
                if (from == FROM_DASHBOARD_PRODUCT || from == FROM_LIST_PRODUCT || from == FROM_LIST_BILL_IN_DASHBOARD_WAREHOUSE) {
                    selectTimeModels.add(new SelectTimeModel("Cộng dồn", "Tính cho đến ngày hôm nay",
                            "Cộng dồn", "0", GhtkTime.getTodayTime(), SelectTimeModel.TYPE.ALL));
                }
                // TYPE_NORMAL labels use "Ngày x" for a single day and "Từ x đến y" for ranges.
                if (type == TYPE_NORMAL) {
                    // The overview source leaves out today, this week and this month. This
                    // exclusion applies only in TYPE_NORMAL; the else branch always adds all
                    // eight.
                    if (from != FROM_DASHBOARD_OVERVIEW) {
                        selectTimeModels.add(new SelectTimeModel("Hôm nay", "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd",
                                "dd/MM/yyyy"), "Ngày " +DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd",
                                "dd/MM"), GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY));
                    }

                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                            "Ngày " +
                                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd",
                                            "dd/MM/yyyy"), "Ngày " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd",
                            "dd/MM"),
                            GhtkTime.getYesterday(), GhtkTime.getYesterday(),
                            SelectTimeModel.TYPE.HOM_QUA));

                    // The range runs from GhtkTime.getLast7Days() to today. The 30-day entry below
                    // follows the same pattern with getLast30Days().
                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " +
                                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " đến " +
                                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(),
                            GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " +
                                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " đến " +
                                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast30Days(),
                            GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_30_NGAY_TRUOC));


                    if (from != FROM_DASHBOARD_OVERVIEW) {
                        // This week ends at today rather than at the week's end, so index [1] of
                        // getStartWeek() is not used. Last week, this month and last month take
                        // both ends from their arrays.
                        selectTimeModels.add(new SelectTimeModel("Tuần này",
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd",
                                        "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                                        "yyyy-MM-dd", "dd/MM/yyyy"),
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd",
                                        "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                                        "yyyy-MM-dd", "dd/MM"),
                                GhtkTime.getStartWeek()[0],
                                GhtkTime.getTodayTime(), SelectTimeModel.TYPE.TUAN_NAY));
                    }
                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd",
                                    "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1],
                                    "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0], "yyyy-MM-dd",
                                    "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1],
                                    "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1],
                            SelectTimeModel.TYPE.TUAN_TRUOC));
                    if (from != FROM_DASHBOARD_OVERVIEW) {
                        selectTimeModels.add(new SelectTimeModel("Tháng này",
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd",
                                        "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1],
                                        "yyyy-MM-dd", "dd/MM/yyyy"),
                                "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd",
                                        "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1],
                                        "yyyy-MM-dd", "dd/MM"),
                                GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1],
                                SelectTimeModel.TYPE.THANG_NAY));
                    }
                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd",
                                    "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1],
                                    "yyyy-MM-dd", "dd/MM/yyyy"),
                            "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0], "yyyy-MM-dd",
                                    "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1],
                                    "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1],
                            SelectTimeModel.TYPE.THANG_TRUOC));
                } else {
                    // The short branch drops the prose prefixes and joins range ends with " - ".
                    // This entry's short label is converted from GhtkTime.getCurrentDay() with the
                    // same yyyy-MM-dd input pattern, while its start and end use getTodayTime().
                    selectTimeModels.add(new SelectTimeModel("Hôm nay",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getTodayTime(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.HOM_NAY));

                    selectTimeModels.add(new SelectTimeModel("Hôm qua",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getYesterday(), GhtkTime.getYesterday(),
                            SelectTimeModel.TYPE.HOM_QUA));

                    selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.M_7_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("30 ngày trước",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLast30Days(), GhtkTime.getTodayTime(),
                            SelectTimeModel.TYPE.M_30_NGAY_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("Tuần này",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy")
                                    + " - " + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM")
                                    + " - " + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getStartWeek()[0],
                            GhtkTime.getTodayTime(), SelectTimeModel.TYPE.TUAN_NAY));

                    selectTimeModels.add(new SelectTimeModel("Tuần trước",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " +
                                    DateTimeUtils.convertDateStringToDateString(
                                            GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLastWeek()[0], "yyyy-MM-dd", "dd/MM") + " - " +
                                    DateTimeUtils.convertDateStringToDateString(
                                            GhtkTime.getLastWeek()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1],
                            SelectTimeModel.TYPE.TUAN_TRUOC));

                    selectTimeModels.add(new SelectTimeModel("Tháng này",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1],
                            SelectTimeModel.TYPE.THANG_NAY));

                    selectTimeModels.add(new SelectTimeModel("Tháng trước",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - " +
                                    DateTimeUtils.convertDateStringToDateString(
                                            GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLastMonth()[0], "yyyy-MM-dd", "dd/MM")
                                    + " - " + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getLastMonth()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1],
                            SelectTimeModel.TYPE.THANG_TRUOC));
                }
                // The year entry uses the " - " label style whatever the type, and it sits just
                // before the custom entry.
                if (from == FROM_DASHBOARD_MONEY) {
                    selectTimeModels.add(new SelectTimeModel("Cộng dồn cả năm",
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM/yyyy") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                            DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentYear()[0], "yyyy-MM-dd", "dd/MM") + " - "
                                    + DateTimeUtils.convertDateStringToDateString(
                                    GhtkTime.getCurrentYear()[1], "yyyy-MM-dd", "dd/MM"),
                            GhtkTime.getCurrentYear()[0], GhtkTime.getCurrentYear()[1],
                            SelectTimeModel.TYPE.THIS_YEAR));
                }
                // The custom entry is added last, with empty dates and short label. onReturn finds
                // it by taking the last index, so any entry added after this line would be
                // overwritten there instead.
                selectTimeModels.add(new SelectTimeModel("Tùy chọn", "Chọn khoảng thời gian",
                        "","", "", SelectTimeModel.TYPE.TUY_CHON));
                // Marks only the first entry whose title equals newSelect's title. Every title
                // built above is distinct, so at most one entry is marked.
                if(newSelect != null){
                    for(SelectTimeModel selectTimeModel : selectTimeModels){
                        if(selectTimeModel.title.equals(newSelect.title)){
                            selectTimeModel.setSelect(true);
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must be called before setupViews, since the type is read only while the list is empty.
     */
    public SelectTimeDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Set this before any tap, because item clicks and dismissLayout call the listener directly.
     */
    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        this.selectTimeListener = selectTimeListener;
    }

    public void setMessageTv(String message) {
        this.message = message;
    }

    /**
     * Like setType, this only matters before the list is first built.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * onItemTimeClick receives an entry of selectTimeModels itself, not a copy. onDismissClick
     * covers both an outside tap and a reset in the picker.
     */
    public interface SelectTimeListener {
        void onItemTimeClick(SelectTimeModel model);

        void onDismissClick();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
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
