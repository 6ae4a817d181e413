/*
 * Shows a dialog with two collapsible calendars, one for a start day and one for an end day.
 * Tapping a label resets its text, attaches a day listener, and toggles its calendar panel.
 * Picking a day writes a d/M/year string to the label and to a field, and hides the panel.
 * Complete passes both strings to the listener and closes the dialog, while Cancel only closes it.
 */
package vn.bradenex.epay.wallet.home;

import android.view.View;
import android.widget.CalendarView;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.util.Calendar;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.DialogFragmentDatePickerHistoryBinding;

public class DatePickerDialogFragment extends BaseDialogFragment<BaseViewModel, DialogFragmentDatePickerHistoryBinding> {
    /**
     * Optional listener. Complete skips the callback when it is null.
     */
    private OnChooseDate listener;
    /**
     * Both date fields stay null until a day is picked in their calendar. They have no zero
     * padding: day 7 of month index 0 is stored as "7/1/" followed by the year.
     */
    private String startDate;
    private String endDate;

    public static DatePickerDialogFragment newInstance() {
        DatePickerDialogFragment dialog = new DatePickerDialogFragment();
        return dialog;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_date_picker_history;
    }

    @Override
    public void doViewCreated(View view) {
        // Captured once when the view is created, so both calendars cap their max date at that
        // moment and no later day can be chosen.
        Calendar c = Calendar.getInstance();
        // Every tap re-registers the day listener. The previous listener is replaced, not added
        // to.
        binding.tvChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvChooseDate.setText("Chọn ngày bắt đầu");
                binding.imgArrowChooseDate.setImageResource(R.drawable.ic_down_arrow);
                binding.calenderView.setMaxDate(c.getTimeInMillis());
                binding.calenderView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                    @Override
                    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                        binding.tvChooseDate.setText("Từ: " + dayOfMonth+"/"+ (month + 1) + "/" + year);
                        startDate = dayOfMonth+"/"+(month + 1) + "/" + year;
                        // Closes the panel once a day is picked, so the label with the chosen day
                        // becomes visible again.
                        if (binding.calenderViewFl.getVisibility() == View.VISIBLE){
                            binding.calenderViewFl.setVisibility(View.GONE);
                        }
                    }
                });

                // Toggles the panel, so a second tap on the label hides the calendar without
                // picking a day; the label still shows the reset prompt.
                if (binding.calenderViewFl.getVisibility() == View.GONE) {
                    binding.calenderViewFl.setVisibility(View.VISIBLE);
                } else {
                    binding.calenderViewFl.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the start-date handler, using the end-date label, calendar and panel.
        binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvEndDate.setText("Chọn ngày kết thúc");
                binding.imgChooseEndDate.setImageResource(R.drawable.ic_down_arrow);
                binding.calenderViewEndDate.setMaxDate(c.getTimeInMillis());
                binding.calenderViewEndDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                    @Override
                    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                        binding.tvEndDate.setText("Đến: " + dayOfMonth+"/"+ (month + 1) + "/" + year);
                        endDate = dayOfMonth+"/"+(month + 1) + "/" + year;
                        if (binding.calenderViewEndDateFl.getVisibility() == View.VISIBLE){
                            binding.calenderViewEndDateFl.setVisibility(View.GONE);
                        }
                    }
                });

                if (binding.calenderViewEndDateFl.getVisibility() == View.GONE) {
                    binding.calenderViewEndDateFl.setVisibility(View.VISIBLE);
                } else {
                    binding.calenderViewEndDateFl.setVisibility(View.GONE);
                }
            }
        });



        // Passes whatever has been picked so far, so either argument can be null if that calendar
        // was never used.
        binding.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseDate(startDate, endDate);
                }
                dismissAllowingStateLoss();
            }
        });

        // Closes the dialog without notifying the listener, so a caller learns of a choice only
        // through Complete.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected float getHeight() {
        return SIZE_WRAP_CONTENT;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }

    public interface OnChooseDate{
        void onChooseDate(String startDate, String endDate);
    }


    public void setListener(OnChooseDate onChooseDate){
        this.listener = onChooseDate;
    }
}
