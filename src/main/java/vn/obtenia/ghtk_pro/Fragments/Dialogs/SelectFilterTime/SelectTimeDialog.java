/*
 * Builds a fixed list of preset date ranges when setupViews runs, shows them through
 * ListSelectTimesAdapter and reports the tapped one to a SelectTimeListener. Each preset carries
 * display text in dd/MM/yyyy plus start and end strings in yyyy-MM-dd taken from GhtkTime. Tapping
 * the last row opens ChooseDayDialog instead, and the range picked there is written into that last
 * model before it is reported. setSelectTimeListener must be called before the user can tap,
 * because every tap path calls the listener without a null check.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.databinding.SelectTimeDialogBinding;
import com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay.ChooseDayDialog;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.R;
import com.bradenex.utils.DateTimeUtils;

public class SelectTimeDialog extends BaseDialogFragment {

    private SelectTimeDialogBinding binding;
    private ListSelectTimesAdapter listSelectTimesAdapter;
    private SelectTimeListener selectTimeListener;
    /**
     * Filled by calcSelectTime. The last entry also serves as the custom-range option, which the
     * click handler finds only by its index.
     */
    private ArrayList<SelectTimeModel> selectTimeModels = new ArrayList<>();
    private ChooseDayDialog chooseDayDialog;

    public static SelectTimeDialog instance() {
        return new SelectTimeDialog();
    }

    /**
     * Must be set before the dialog is shown, since both the dismiss area and the item taps call
     * this listener directly.
     */
    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        this.selectTimeListener = selectTimeListener;
    }

    protected void setupViews(View rootView) {
        binding = ((SelectTimeDialogBinding) DataBindingUtil.bind(rootView));
        binding.dismissLayout.setOnClickListener(view -> {
            selectTimeListener.onDismissClick();
        });
        // The list is filled before the adapter is built, so the first layout already has all the
        // rows.
        calcSelectTime();
        binding.listSelectTimes.setItemAnimator(new DefaultItemAnimator());
        binding.listSelectTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        listSelectTimesAdapter = new ListSelectTimesAdapter(selectTimeModels, (view, position) -> {
            // The custom row is recognised only by being the last element, so calcSelectTime must
            // add it last. If calcSelectTime stopped early on an exception, whichever preset was
            // filled last would take this branch.
            if (position == selectTimeModels.size() - 1) {
                chooseDayDialog = ChooseDayDialog.instance();
                chooseDayDialog.show(getFragmentManager(), "chooseday");
                // Only onReturn acts: it writes the picked bounds into the last model, reports
                // that model and closes this dialog. onReset and onCancel do nothing.
                chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
                    @Override
                    public void onReturn(String startTime, String endTime) {
                        SelectTimeModel selectTimeModel = selectTimeModels.get(selectTimeModels.size() - 1);
                        selectTimeModel.startTime = startTime;
                        selectTimeModel.endTime = endTime;
                        selectTimeListener.onItemTimeClick(selectTimeModel);
                        SelectTimeDialog.this.dismiss();
                    }

                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // This dialog closes as soon as the day picker is opened, and the picker's
                // callback reaches it later through the captured outer reference.
                dismiss();
            } else {
                // Presets are reported as they are, and this branch does not dismiss the dialog
                // itself.
                selectTimeListener.onItemTimeClick(selectTimeModels.get(position));
            }
        });
        binding.listSelectTimes.setAdapter(listSelectTimesAdapter);
    }

    /**
     * Appends eight entries in a fixed order. Each one pairs a label with display text made by
     * reformatting GhtkTime's yyyy-MM-dd strings to dd/MM/yyyy, with two dates joined by a
     * separator for ranges. The raw yyyy-MM-dd strings are kept as startTime and endTime, and
     * single-day entries use the same date for both bounds.
     */
    void calcSelectTime() {
        try {

            // The conversion only rearranges the parts: a yyyy-MM-dd value comes out with its day
            // first, then its month, then its year, separated by slashes.
            String today = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy");
            selectTimeModels.add(new SelectTimeModel("Hôm nay", today,
                    GhtkTime.getTodayTime(),
                    GhtkTime.getTodayTime()));
            selectTimeModels.add(new SelectTimeModel("Hôm qua",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"), GhtkTime.getYesterday(),
                    GhtkTime.getYesterday()));

            selectTimeModels.add(new SelectTimeModel("7 ngày trước",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                            + " đến " +
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                                    "yyyy-MM-dd",
                                    "dd/MM/yyyy")
                    , GhtkTime.getLast7Days(), GhtkTime.getTodayTime()));

            selectTimeModels.add(new SelectTimeModel("Tuần này",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartDayOfWeek(),
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                            + " đến " +
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                                    "yyyy-MM-dd",
                                    "dd/MM/yyyy"), GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()));

            // getLastWeek, getCurrentMonth and getLastMonth return arrays whose index 0 is the
            // start and index 1 the end. Each method is called again for every use.
            selectTimeModels.add(new SelectTimeModel("Tuần trước",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[0],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy") + " đến "
                            + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastWeek()[1],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"),
                    GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]));

            selectTimeModels.add(new SelectTimeModel("Tháng này",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                            + " đến "
                            + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                    , GhtkTime.getCurrentMonth()[0],
                    GhtkTime.getCurrentMonth()[1]));

            selectTimeModels.add(new SelectTimeModel("Tháng trước",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[0],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                            + " đến "
                            + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLastMonth()[1],
                            "yyyy-MM-dd",
                            "dd/MM/yyyy")
                    , GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]));

            // The custom entry starts with empty bounds, and ChooseDayDialog's onReturn fills them
            // in.
            selectTimeModels.add(new SelectTimeModel("Tuỳ chọn",
                    "Chọn khoảng thời gian", "", ""));

        } catch (Exception ex) {
            // Any exception leaves the list with whatever entries were added before it, and the
            // dialog still opens showing those.
            ex.printStackTrace();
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


    /**
     * onItemTimeClick receives either a preset or the filled custom model. onDismissClick receives
     * taps on the dismiss area.
     */
    public interface SelectTimeListener {
        void onItemTimeClick(SelectTimeModel selectTimeModel);

        void onDismissClick();
    }
}
