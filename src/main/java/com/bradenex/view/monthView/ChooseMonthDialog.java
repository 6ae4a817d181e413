/*
 * Lets the user choose a year with a horizontal MonthPicker limited to 1900 through the current
 * year, and a month from a four-column grid. The picker listener, the grid's selection callback
 * and the Done button all share the year and monthDefault fields. Changing the year rebuilds the
 * month list, disabling months that lie in the future. Done passes monthDefault and year to
 * onActionListener and then closes the dialog. setYear and setMonthDefault only shape the initial
 * view if they are called before onViewCreated.
 */
package com.bradenex.view.monthView;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.BaseDialogFragment;
import com.bradenex.common.R;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseMonthDialog extends BaseDialogFragment {
    public static ChooseMonthDialog newInstance() {
        return new ChooseMonthDialog();
    }

    MonthPicker numberPicker;
    RecyclerView rvMonths;
    /**
     * This defaults to the current calendar year when the dialog object is created.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * The value -1 matches none of the months 1 to 12, so no cell starts highlighted. If the user
     * never taps a month, Done reports -1.
     */
    private int monthDefault = -1;

    public void setMonthDefault(int monthDefault) {
        this.monthDefault = monthDefault;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_month_layout;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberPicker = view.findViewById(R.id.numberPicker);
        rvMonths = view.findViewById(R.id.rvMonths);
        // The grid is built before the picker is configured, so the first month list reflects the
        // year given through setYear.
        setupRecyclerview();
        numberPicker.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        numberPicker.setOnLongPressUpdateInterval(100);
        numberPicker.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        numberPicker.setMinValue(1900);
        numberPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(year);
        numberPicker.setFormatter("%d");
        numberPicker.setOnChangedListener((picker, oldValue, newValue) -> {
            // The list is rebuilt only when the year actually changes. monthDefault is kept, so
            // the same month number stays highlighted in the new year.
            if (newValue != year) {
                year = newValue;
                setupRecyclerview();
            }
        });
        view.findViewById(R.id.ivBack).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });


        view.findViewById(R.id.llDone).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is optional; the dialog closes whether or not one is set.
                if (onActionListener != null) {
                    onActionListener.onSelectMonth(monthDefault, year);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * The first call sets up the four-column grid and the adapter. Later calls swap in a fresh
     * list and redraw every cell. Each call re-registers the selection callback, replacing the
     * earlier one.
     */
    private void setupRecyclerview() {
        MonthsAdapter adapter = (MonthsAdapter) rvMonths.getAdapter();
        if (adapter == null) {
            RecyclerUtils.setupGridRecyclerView(getContext(), rvMonths, 4);
            adapter = new MonthsAdapter(initListMonths());
            rvMonths.setAdapter(adapter);
        } else {
            adapter.setData(initListMonths());
            adapter.notifyDataSetChanged();
        }

        // A tap on an enabled month stores its number here, and the Done button reads it.
        adapter.setOnActionListener(month -> monthDefault = month);
    }

    private List<MonthModel> initListMonths() {
        Calendar instance = Calendar.getInstance();
        List<MonthModel> list = new ArrayList<>();
        // Months run from 1 to 12, while Calendar.MONTH is zero-based, hence the +1. If today
        // falls in the third month, the current year disables months 4 to 12, and any later year
        // disables all twelve.
        for (int i = 1; i < 13; i++) {
            MonthModel monthModel = new MonthModel();
            monthModel.setMonth(i);
            monthModel.setName(String.format("Tháng %s", i));
            if (year > instance.get(Calendar.YEAR)) {
                monthModel.setDisable(true);
            } else if (year == instance.get(Calendar.YEAR) && i > (instance.get(Calendar.MONTH) + 1)) {
                monthModel.setDisable(true);
            }

            if (monthDefault == i) {
                monthModel.setSelected(true);
            }
            list.add(monthModel);
        }
        return list;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }


    /**
     * month is 1 to 12, or -1 when nothing was chosen.
     */
    public interface OnActionListener {
        void onSelectMonth(int month, int year);
    }
}
