/*
 * Shows a row of period chips (today, this week, this month, 7 and 30 days back, and a custom
 * chip) and keeps one Periods value, a SelectTimeModel and a display title in step with them. A
 * preset chip click sets periods, resets the model, repaints selection through updateSelected and
 * then calls actionClickListener. That method runs setDate before notifying the listener, so the
 * listener can read getPeriods().getDate() and getTile(). The custom chip opens SelectTimeDialog
 * through the supplied FragmentManager, and the dialog's callbacks feed back into the same
 * periods, setDate and listener path.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeDialog;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.utils.Utils;

public class ChooseTimeGroupView extends LinearLayout {
    /**
     * Chip views found in the inflated layout; only the attribute-set constructor inflates and
     * runs init, so with the context-only constructor these stay null.
     */
    private ChooseTimeView cvHomNay, cvTuanNay, cvThangNay, cv7NgayTruoc, cv30NgayTruoc, cvTuyChon;
    /**
     * Also set through setOnActionClickListener; it may be null and is checked before every call.
     */
    public OnActionClickListener onActionClickListener;
    /**
     * While this is null, the custom chip click and showDialogFragment return without showing
     * anything.
     */
    private FragmentManager fragmentManager;
    /**
     * Empty until setDate reaches a case that sets a title; a case whose model or range is null
     * keeps the previous title.
     */
    String title = "";
    /**
     * The starting value, so the first setDate and updateSelected in init store the
     * seven-days-back range and mark that chip as selected.
     */
    private Periods periods = Periods.SEVEN_DAY_BEFORE;
    /**
     * Handed to the dialog through setTitle as its current choice. Every preset chip resets it to
     * a fresh instance, and onItemTimeClick replaces it with the picked item.
     */
    private SelectTimeModel selectTimeModel = new SelectTimeModel();

    private void setTile(String title) {
        this.title = title;
    }

    /**
     * Returns the title from the last setDate, so callers see the new title only after
     * actionClickListener has run.
     */
    public String getTile() {
        return this.title;
    }

    /**
     * Fills the current Periods constant's date pair and the title. DAY, WEEK and MONTH compute
     * from the current time and reset selectTimeModel. SEVEN_DAY_BEFORE and THIRTY_DAY_BEFORE take
     * the range the dialog computes for that preset. Every other case reads the range from
     * selectTimeModel, so that field must already hold the dialog's choice when this runs.
     */
    public void setDate() {
        // Switching on a null enum would throw, so it returns early and leaves the stored date
        // pair unchanged.
        if (periods == null) {
            return;
        }
        // A new array on each call; a case that finds no model leaves both slots null, and that
        // null pair is still stored at the end.
        String[] date = new String[2];
        switch (periods) {
            case DAY:
                // The same string fills both ends, which makes a single-day range.
                date[0] = date[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "yyyy-MM-dd");
                // Drops any earlier dialog choice, so the next dialog opening is primed with a
                // fresh model.
                selectTimeModel = new SelectTimeModel();
                setTile("Hôm nay");
                break;
            case WEEK:
                // The week runs from the first element of getStartWeek up to today, not up to the
                // end of the week.
                date[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "yyyy-MM-dd");
                date[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "yyyy-MM-dd");
                selectTimeModel = new SelectTimeModel();
                setTile("Tuần này");
                break;
            case MONTH:
                date[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "yyyy-MM-dd");
                date[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "yyyy-MM-dd");
                selectTimeModel = new SelectTimeModel();
                setTile("Tháng này");
                break;
            // YEAR, YESTERDAY, LAST_MONTH and LAST_WEEK are set only by the dialog's
            // onItemTimeClick, so these cases copy the picked model's startTime and endTime.
            case YEAR:
                if (selectTimeModel != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("Cộng dồn cả năm");
                }
                break;
            case YESTERDAY:
                if (selectTimeModel != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("Hôm qua");
                }
                break;
            case LAST_MONTH:
                if (selectTimeModel != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("Tháng trước");
                }
                break;
            case LAST_WEEK:
                if (selectTimeModel != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("Tuần trước");
                }
                break;
            // The range comes from a fresh dialog calculation looked up by preset type. If
            // presetModel returns null, both dates stay null and the title is unchanged.
            case THIRTY_DAY_BEFORE: {
                SelectTimeModel range = presetModel(SelectTimeModel.TYPE.M_30_NGAY_TRUOC);
                if (range != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(range.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(range.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("30 ngày trước");
                }
                break;
            }
            case SEVEN_DAY_BEFORE: {
                SelectTimeModel range = presetModel(SelectTimeModel.TYPE.M_7_NGAY_TRUOC);
                if (range != null) {
                    date[0] = DateTimeUtils.convertDateStringToDateString(range.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    date[1] = DateTimeUtils.convertDateStringToDateString(range.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                    setTile("7 ngày trước");
                }
                break;
            }
            // Custom choice: the dates come straight from the dialog's model, and the model's type
            // picks the title.
            case OTHER:
                if (selectTimeModel == null) {
                    break;
                }
                date[0] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd");
                date[1] = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd");
                if (selectTimeModel.getType() != null) {
                    switch (selectTimeModel.getType()) {
                        case HOM_NAY:
                            setTile("Hôm nay");
                        case TUAN_NAY:
                            setTile("Tuần này");
                        case TUAN_TRUOC:
                            setTile("Tuần trước");
                            break;
                        case THANG_NAY:
                            setTile("Tháng này");
                        case THANG_TRUOC:
                            setTile("Tháng trước");
                            break;
                        case HOM_QUA:
                            setTile("Hôm qua");
                            break;
                        case M_7_NGAY_TRUOC:
                            setTile("7 ngày trước");
                            break;
                        case M_30_NGAY_TRUOC:
                            setTile("30 ngày trước");
                            break;
                        default:
                            // A type with no fixed label writes the model's value into the OTHER
                            // constant. getValue then returns it for every later reader of
                            // Periods.OTHER, and no title is set here.
                            periods.setValue(selectTimeModel.getValue());
                            break;
                    }
                }
                break;
            default:
                break;
        }

        // Stores the pair on the enum constant itself. Constants are single instances, so
        // getPeriods().getDate() returns this pair until any view calls setDate for the same
        // constant again.
        this.periods.setDate(date);
    }

    /**
     * Builds the dialog's list for the current selectTimeModel without showing the dialog. It
     * returns the first entry whose type matches, or null when the list is null or has no such
     * entry. For example, with M_7_NGAY_TRUOC it returns the dialog's seven-days-back model, and
     * setDate copies that model's startTime and endTime.
     */
    private SelectTimeModel presetModel(SelectTimeModel.TYPE type) {
        SelectTimeDialog dialog = SelectTimeDialog.instance();
        dialog.setTitle(selectTimeModel);
        dialog.calcSelectTime();
        if (dialog.getSelectTimeModels() == null) return null;
        for (SelectTimeModel model : dialog.getSelectTimeModels()) {
            if (model.getType() == type) return model;
        }
        return null;
    }

    public Periods getPeriods() {
        return periods;
    }

    public SelectTimeModel getSelectTimeModel() {
        return selectTimeModel;
    }

    /**
     * value is the string key for each period, and date holds the last range setDate stored. Both
     * fields live on the constants, so every view in the process shares them.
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

        private String[] date = new String[2];

        private String value;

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
     * Neither inflates the layout nor runs init, so chip fields and click handling are not set up.
     */
    public ChooseTimeGroupView(Context context) {
        super(context);

    }

    /**
     * The constructor Android uses when inflating this view from XML. It inflates
     * choose_time_group with this view as root, then wires the chips.
     */
    public ChooseTimeGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.choose_time_group, this);
        init(view);
    }

    /**
     * setDate and updateSelected run before any click handler is set, so the initial range is
     * stored without notifying the listener.
     */
    private void init(View view) {
        cvHomNay = view.findViewById(R.id.cvHomNay);
        cvHomNay.setTitle("Hôm nay");
        cvTuanNay = view.findViewById(R.id.cvTuanNay);
        cvTuanNay.setTitle("Tuần này");
        cvThangNay = view.findViewById(R.id.cvThangNay);
        cvThangNay.setTitle("Tháng này");
        cvTuyChon = view.findViewById(R.id.cvTuyChon);
        cvTuyChon.setTitle("Tùy chọn");
        cv7NgayTruoc = view.findViewById(R.id.cv7NgayTruoc);
        cv7NgayTruoc.setTitle("7 ngày trước");
        cv30NgayTruoc = view.findViewById(R.id.cv30NgayTruoc);
        cv30NgayTruoc.setTitle("30 ngày trước");
        setDate();
        updateSelected();
        // Utils.isEnableClick gates each chip, and a click is ignored when it returns false. Each
        // preset chip follows the same order: set periods, reset the model, repaint, then
        // actionClickListener, which runs setDate and notifies with true.
        cvHomNay.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                periods = Periods.DAY;
                selectTimeModel = new SelectTimeModel();
                updateSelected();
                actionClickListener(true);
            }
        });

        cvTuanNay.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                periods = Periods.WEEK;
                selectTimeModel = new SelectTimeModel();
                updateSelected();
                actionClickListener(true);
            }
        });

        cvThangNay.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                periods = Periods.MONTH;
                selectTimeModel = new SelectTimeModel();
                updateSelected();
                actionClickListener(true);
            }
        });

        cv7NgayTruoc.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                periods = Periods.SEVEN_DAY_BEFORE;
                selectTimeModel = new SelectTimeModel();
                updateSelected();
                actionClickListener(true);
            }
        });

        cv30NgayTruoc.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                periods = Periods.THIRTY_DAY_BEFORE;
                selectTimeModel = new SelectTimeModel();
                updateSelected();
                actionClickListener(true);
            }
        });

        // This chip only opens the dialog; periods changes later in the dialog's callbacks, not
        // here.
        cvTuyChon.setOnClickListener(v -> {
            if (Utils.isEnableClick()) {
                showChooseDayDialog();
            }
        });
    }

    /**
     * Recomputes the dates and title before the callback, so the listener reads current values.
     * isAction is false only when the dialog is dismissed while DAY is already current.
     */
    private void actionClickListener(boolean isAction) {
        setDate();
        if (onActionClickListener != null) {
            onActionClickListener.onClickItem(isAction);
        }
    }

    /**
     * Primes the dialog with the current model, computes its list, and marks the entry that
     * matches the current preset chip. It then installs the callbacks and shows the dialog through
     * showDialogFragment.
     */
    private void showChooseDayDialog() {
        if (fragmentManager == null) {
            return;
        }
        SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
        mSelectTimeDialog.setTitle(selectTimeModel);
        mSelectTimeDialog.calcSelectTime();
        checkSelectTimeModel(mSelectTimeDialog);
        mSelectTimeDialog.setFrom(22);
        mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
            @Override
            public void onDismissClick() {
                if (periods != Periods.DAY) {
                    periods = Periods.DAY;
                    updateSelected();
                    actionClickListener(true);
                } else {
                    actionClickListener(false);
                }
                mSelectTimeDialog.dismiss();
            }

            @Override
            public void onItemTimeClick(SelectTimeModel selectTimeModel1) {
                if (selectTimeModel1.getType() != null) {
                    if (selectTimeModel1.getType() == SelectTimeModel.TYPE.HOM_NAY) {
                        periods = Periods.DAY;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.TUAN_NAY) {
                        periods = Periods.WEEK;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.THANG_NAY) {
                        periods = Periods.MONTH;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.THIS_YEAR) {
                        periods = Periods.YEAR;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.HOM_QUA) {
                        periods = Periods.YESTERDAY;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.TUAN_TRUOC) {
                        periods = Periods.LAST_WEEK;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.THANG_TRUOC) {
                        periods = Periods.LAST_MONTH;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.M_7_NGAY_TRUOC) {
                        periods = Periods.SEVEN_DAY_BEFORE;
                    } else if (selectTimeModel1.getType() == SelectTimeModel.TYPE.M_30_NGAY_TRUOC) {
                        periods = Periods.THIRTY_DAY_BEFORE;
                    } else {
                        periods = Periods.OTHER;
                    }
                }
                updateSelected();
                // Must be assigned before actionClickListener, because setDate reads
                // selectTimeModel for OTHER and the dialog-only periods.
                selectTimeModel = selectTimeModel1;
                actionClickListener(true);
                mSelectTimeDialog.dismiss();
            }
        });
        showDialogFragment(mSelectTimeDialog);
    }

    /**
     * Marks at most one dialog entry as selected: the first whose type corresponds to the current
     * preset chip. For YEAR, YESTERDAY, LAST_WEEK, LAST_MONTH and OTHER no entry matches, so this
     * method marks nothing.
     */
    private void checkSelectTimeModel(SelectTimeDialog dialogfragment) {
        if (dialogfragment.getSelectTimeModels() == null || dialogfragment.getSelectTimeModels().size() <= 0)
            return;
        for (SelectTimeModel selectTimeModel : dialogfragment.getSelectTimeModels()) {
            if (selectTimeModel.getType() == null) continue;
            if ((selectTimeModel.getType() == SelectTimeModel.TYPE.HOM_NAY
                    && periods == Periods.DAY) ||
                    (selectTimeModel.getType() == SelectTimeModel.TYPE.TUAN_NAY
                            && periods == Periods.WEEK) ||
                    (selectTimeModel.getType() == SelectTimeModel.TYPE.THANG_NAY
                            && periods == Periods.MONTH) ||
                    (selectTimeModel.getType() == SelectTimeModel.TYPE.M_7_NGAY_TRUOC
                            && periods == Periods.SEVEN_DAY_BEFORE) || (selectTimeModel.getType() == SelectTimeModel.TYPE.M_30_NGAY_TRUOC &&
                    periods == Periods.THIRTY_DAY_BEFORE)) {
                selectTimeModel.setSelect(true);
                return;
            }
        }
    }

    /**
     * Tags the fragment with the dialog's class string. Any fragment already under that tag is
     * removed in its own transaction before the new one is added. commitAllowingStateLoss keeps
     * both commits from throwing when they run after the host has saved its state.
     */
    private void showDialogFragment(DialogFragment dialogfragment) {
        if (fragmentManager == null) return;
        Fragment fragment = fragmentManager.findFragmentByTag(dialogfragment.getClass().toString());
        FragmentTransaction ft;
        if (fragment != null) {
            ft = fragmentManager.beginTransaction();
            ft.remove(fragment).commitAllowingStateLoss();
        }
        ft = fragmentManager.beginTransaction();
        ft.add(dialogfragment, dialogfragment.getClass().toString());
        ft.commitAllowingStateLoss();
    }

    /**
     * For the five preset periods exactly one preset chip is selected and the custom chip is not.
     * For every other period, including OTHER, all preset chips are cleared and the custom chip is
     * selected.
     */
    private void updateSelected() {
        if (this.periods == null) {
            return;
        }
        cvHomNay.setSelected(periods == Periods.DAY);
        cvTuanNay.setSelected(periods == Periods.WEEK);
        cvThangNay.setSelected(periods == Periods.MONTH);
        cv7NgayTruoc.setSelected(periods == Periods.SEVEN_DAY_BEFORE);
        cv30NgayTruoc.setSelected(periods == Periods.THIRTY_DAY_BEFORE);
        if (periods == Periods.DAY || periods == Periods.WEEK || periods == Periods.MONTH || periods == Periods.SEVEN_DAY_BEFORE || periods == Periods.THIRTY_DAY_BEFORE) {
            cvTuyChon.setSelected(false);
        } else {
            cvTuyChon.setSelected(true);
        }
    }

    /**
     * Needed for the custom chip; until it is set, showChooseDayDialog returns at once.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns this view so calls can be chained.
     */
    public ChooseTimeGroupView setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        return this;
    }

    /**
     * isAction is true after a chip or dialog item choice, and false when the dialog is dismissed
     * with DAY already current.
     */
    public interface OnActionClickListener {
        void onClickItem(boolean isAction);
    }

}
