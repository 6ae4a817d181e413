/*
 * A dialog with a number picker for a day count from 1 to 30. newInstance puts the starting value
 * in the arguments, and setupViews clamps it into range. The choose button passes the picker's
 * value to the listener given to setDelayValueListener, then closes the dialog.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;

/**
 * Picks the number of days an order stays in storage before it is returned. The chosen value goes
 * to the listener and the dialog closes.
 */
public class SelectDelayDayDialogFragment extends PDialogFragment {
    private static final String KEY_CURRENT = "current";
    private static final int MIN_DAYS = 1;
    private static final int MAX_DAYS = 30;

    private IFDelayValueListener delayValueListener;

    /**
     * current goes into the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static SelectDelayDayDialogFragment newInstance(int current) {
        SelectDelayDayDialogFragment fragment = new SelectDelayDayDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT, current);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDelayValueListener(IFDelayValueListener listener) {
        this.delayValueListener = listener;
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
    protected int getLayout() {
        return R.layout.ecomcarrier_fragment_dialog_select_delay_day;
    }

    @Override
    protected void setupViews(View view) {
        final NumberPicker picker = view.findViewById(R.id.fragment_dialog_select_delay_day_numberpicker);
        picker.setMinValue(MIN_DAYS);
        picker.setMaxValue(MAX_DAYS);
        // Blocking descendant focus keeps the picker's text field from taking focus, so the
        // keyboard does not open and the value changes only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // With no arguments or no key, the start is MIN_DAYS; values out of range are clamped, so
        // 0 becomes 1 and 45 becomes 30.
        int current = getArguments() != null ? getArguments().getInt(KEY_CURRENT, MIN_DAYS) : MIN_DAYS;
        picker.setValue(Math.max(MIN_DAYS, Math.min(MAX_DAYS, current)));

        GTextView txtChoose = view.findViewById(R.id.fragment_dialog_select_delay_day_txt_choose);
        txtChoose.setOnClickListener(v -> {
            if (delayValueListener != null) {
                delayValueListener.valueSelected(picker.getValue());
            }
            dismiss();
        });
    }
}
