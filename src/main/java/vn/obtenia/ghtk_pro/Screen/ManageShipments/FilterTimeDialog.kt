/*
 * Shows a dialog of six date ranges (the last 30 days, this month, last month, two months back,
 * three months back and a custom range) and reports the user's pick through FilterTimeListener.
 * setupViews binds the layout, fills selectTimeModels through calcSelectTime, and then wraps that
 * list in the adapter, so the order of the list fixes each click position. Tapping a preset passes
 * its model straight to the listener. Tapping the final custom entry dismisses this dialog and
 * opens ChooseDayDialog, whose returned dates are written into that entry before it is passed on.
 * Every tap also records an action log chosen by its position.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.databinding.SelectTimeDialogBinding

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ChooseDay.ChooseDayDialog
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.ListSelectTimesAdapter
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.SelectTimeModel
import vn.obtenia.ghtk_pro.R
import com.bradenex.utils.DateTimeUtils

class FilterTimeDialog : BaseDialogFragment() {

    lateinit var binding: SelectTimeDialogBinding

    // variables
    var filterTimeListener: FilterTimeListener? = null
    private var listSelectTimesAdapter: ListSelectTimesAdapter? = null
    /**
     * Index order matters. Indexes 0 to 4 are the presets and index 5, the last one, is the custom
     * range, which both the click handler and the logging switch rely on.
     */
    internal val selectTimeModels = ArrayList<SelectTimeModel>()
    private var chooseDayDialog: ChooseDayDialog? = null

    override fun getLayout(): Int {
        return R.layout.select_time_dialog
    }

    /****************************************************************************************/
    /***************************************** CALLBACK *************************************/
    /****************************************************************************************/
    interface FilterTimeListener {
        fun onDismissClick()
        fun onItemTimeClick(selectTimeModel: SelectTimeModel)
    }

    companion object {
        /**
         * Lets Java callers write FilterTimeDialog.instance() without going through Companion.
         */
        @JvmStatic
        fun instance(): FilterTimeDialog {
            return FilterTimeDialog()
        }
    }

    /****************************************************************************************/
    /***************************************** LIFE CYCLE ***********************************/
    /****************************************************************************************/
    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setupViews(rootView: View) {
        binding = SelectTimeDialogBinding.bind(rootView)

        binding?.run {
            // filterTimeListener must be assigned before the user taps, because the !! throws if
            // it is still null.
            dismissLayout?.setOnClickListener { v -> filterTimeListener!!.onDismissClick() }
            // Fills the list before the adapter is built, so the adapter sees all entries from its
            // first layout.
            calcSelectTime()
            listSelectTimes?.run {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@FilterTimeDialog.context)
            }
            listSelectTimesAdapter = ListSelectTimesAdapter(selectTimeModels) { view, position ->
                if (position == selectTimeModels.size - 1) {
                    chooseDayDialog = ChooseDayDialog.instance(true)
                    chooseDayDialog!!.show(requireFragmentManager(), "chooseday")
                    // The listener is attached after show, which works because onReturn fires only
                    // when the user confirms dates later.
                    chooseDayDialog!!.chooseDayListener = (object : ChooseDayDialog.ChooseDayListener {
                        override fun onReturn(startDate: String, endDate: String) {
                            // The custom model is changed in place, so it keeps the last chosen
                            // range until the next pick overwrites it.
                            val selectTimeModelCus = selectTimeModels[selectTimeModels.size - 1]

                            selectTimeModelCus.startTime = startDate
                            selectTimeModelCus.endTime = endDate
                            filterTimeListener!!.onItemTimeClick(selectTimeModelCus)
                            dismiss()
                        }
                    })
                    // Closes this list right away while ChooseDayDialog stays open. Its later
                    // callback still uses this fragment's filterTimeListener and selectTimeModels.
                    dismiss()
                } else {
                    filterTimeListener!!.onItemTimeClick(selectTimeModels[position])
                }

                // Runs for every tap after the selection is handled. The cases match the order in
                // which calcSelectTime adds entries, so position 5 logs the custom timeframe.
                when (position) {
                    0 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_30d", "Quản lý dòng tiền"))
                    1 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_this_month", "Quản lý dòng tiền"))
                    2 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_last_month", "Quản lý dòng tiền"))
                    3 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_last_2_months", "Quản lý dòng tiền"))
                    4 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_last_3_months", "Quản lý dòng tiền"))
                    5 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_timeframe_custom", "Quản lý dòng tiền"))
                }
            }
            listSelectTimes?.adapter = listSelectTimesAdapter
        }
    }

    /****************************************************************************************/
    /***************************************** INIT DATA ************************************/
    /****************************************************************************************/
    fun calcSelectTime() {
        // If any date helper throws, the entries added before the failure are kept and the later
        // ones, including the custom entry, are not added.
        try {
            // The helpers return dates as "yyyy-MM-dd". That raw form is stored as the range start
            // and end, and the label text is reformatted to "dd/MM/yyyy" for display only.
            val last30DayString = GhtkTime.getLast30Days()
            val currentDayString = GhtkTime.getCurrentDay()

            selectTimeModels.add(SelectTimeModel("30 ngày trước", "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(currentDayString, "yyyy-MM-dd", "dd/MM/yyyy"),
                    last30DayString, currentDayString))

            // The first element is the start of the range and the second is its end. The same pair
            // layout is used by getLastMonth, getLast2Month and getLast3Month.
            val thisMonth = GhtkTime.getCurrentMonth()
            selectTimeModels.add(SelectTimeModel("Tháng này", "Từ " + DateTimeUtils.convertDateStringToDateString(thisMonth[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(thisMonth[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                    thisMonth[0], thisMonth[1]))

            val lastMonth = GhtkTime.getLastMonth()
            selectTimeModels.add(SelectTimeModel("Tháng trước", "Từ " + DateTimeUtils.convertDateStringToDateString(lastMonth[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(lastMonth[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                    lastMonth[0], lastMonth[1]))

            val last2Month = GhtkTime.getLast2Month()
            selectTimeModels.add(SelectTimeModel("2 tháng trước", "Từ " + DateTimeUtils.convertDateStringToDateString(last2Month[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(last2Month[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                    last2Month[0], last2Month[1]))

            val last3Month = GhtkTime.getLast3Month()
            selectTimeModels.add(SelectTimeModel("3 tháng trước", "Từ " + DateTimeUtils.convertDateStringToDateString(last3Month[0], "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(last3Month[1], "yyyy-MM-dd", "dd/MM/yyyy"),
                    last3Month[0], last3Month[1]))

            // Starts with empty start and end strings. They are filled only when ChooseDayDialog
            // returns dates.
            selectTimeModels.add(SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian", "", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
