/*
 * Shows a dialog listing preset date ranges plus a custom option, and passes the chosen range to a
 * host-supplied listener. setupViews binds the layout and fills selectTimeModels through
 * calcSelectTime. It then attaches a RecyclerView adapter whose click callback either forwards the
 * tapped model or, for the last row, opens ChooseDayDialog so the user can fill in a custom range.
 * Every click path dereferences filterTimeListener with !!, so the host must set it before the
 * list is tapped. Dates are handled as yyyy-MM-dd strings and are reformatted for display by two
 * private helpers.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.databinding.SelectTimeDialogBinding

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ChooseDay.ChooseDayDialog
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.ListSelectTimesAdapter
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.SelectTimeModel
import vn.obtenia.ghtk_pro.R
import com.bradenex.utils.DateTimeUtils

class FilterTimeDialogLineMoney : BaseDialogFragment() {
    /**
     * Callbacks to the host: a tap on the dismiss area, or a chosen range carrying its start and
     * end strings.
     */
    interface FilterTimeListener {
        fun onDismissClick()
        fun onItemTimeClick(selectTimeModel: SelectTimeModel)
    }
    lateinit var binding: SelectTimeDialogBinding
    private var chooseDayDialog: ChooseDayDialog? = null
    var filterTimeListener: FilterTimeListener? = null
    /**
     * Row order is significant: the click handler treats the last index as the custom range and
     * maps positions 0 to 7 to action-log keys.
     */
    val selectTimeModels = ArrayList<SelectTimeModel>()
    private var listSelectTimesAdapter: ListSelectTimesAdapter? = null

    override fun setupViews(rootView: View) {
        binding = SelectTimeDialogBinding.bind(rootView)
        binding.let {
            it.dismissLayout.setOnClickListener { filterTimeListener!!.onDismissClick() }
            // calcSelectTime only appends and never clears, so the list must start empty for
            // positions to line up with the log keys below.
            calcSelectTime()
            it.listSelectTimes.itemAnimator = DefaultItemAnimator()
            it.listSelectTimes.layoutManager = LinearLayoutManager(context)
            listSelectTimesAdapter = ListSelectTimesAdapter(selectTimeModels, { view,pos ->
                if (pos == selectTimeModels.size - 1) {
                    // The last row is the custom entry. Instead of reporting it straight away, a
                    // ChooseDayDialog is shown to collect the start and end dates.
                    chooseDayDialog = ChooseDayDialog.instance(true)
                    chooseDayDialog!!.show(requireFragmentManager(), "chooseday")
                    // The listener is assigned after show(). It fires later, once the user
                    // confirms a range in the picker.
                    chooseDayDialog!!.chooseDayListener = (object : ChooseDayDialog.ChooseDayListener {
                        override fun onReturn(startDate: String, endDate: String) {
                            // Writes the picked range into the last model in place, so the
                            // listener receives startTime and endTime. The short label has the
                            // form dd/MM ~ dd/MM, built by getTextShowDateShort.
                            val model = selectTimeModels[selectTimeModels.size - 1]
                            model.startTime = startDate
                            model.endTime = endDate
                            model.textShow = getTextShowDateShort(startDate, endDate)
                            filterTimeListener!!.onItemTimeClick(model)
                            dismiss()
                        }
                    })
                    // This dialog closes as soon as the picker opens. The onReturn callback still
                    // reaches selectTimeModels and filterTimeListener through this fragment.
                    dismiss()
                } else filterTimeListener!!.onItemTimeClick(selectTimeModels[pos])
                // Logging runs after the selection is handled, for every row including the custom
                // one. Any position outside 0 to 7 logs nothing.
                when(pos) {
                    0 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_accumulated", "Quản lý dòng tiền"))
                    1 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_today", "Quản lý dòng tiền"))
                    2 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_yesterday", "Quản lý dòng tiền"))
                    3 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_this_week", "Quản lý dòng tiền"))
                    4 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_last_week", "Quản lý dòng tiền"))
                    5 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_this_month", "Quản lý dòng tiền"))
                    6 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_last_month", "Quản lý dòng tiền"))
                    7 -> OnSingleClickListener.addActionLog(view,ActionLogModel("money", "pkg_timeframe_custom", "Quản lý dòng tiền"))
                }
            })

            it.listSelectTimes.adapter = listSelectTimesAdapter
        }
    }

    override fun setHeight(): Float = 0f
    override fun setWidth(): Float = 0.8f

    override fun getLayout(): Int {
        return R.layout.select_time_dialog
    }
    /**
     * Builds the rows in display order. Each row gets a short label, a title, a longer
     * description, and yyyy-MM-dd start and end strings taken from GhtkTime.
     */
    fun calcSelectTime() {
        try {
            // The first row has empty start and end strings, so no date bounds are attached to it.
            selectTimeModels.add(SelectTimeModel(1, "Cộng dồn", "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát", "", ""))
            selectTimeModels.add(
                SelectTimeModel(
                    0,
                    "Hôm nay",
                    "Hôm nay",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                        "yyyy-MM-dd", "dd/MM/yyyy") , GhtkTime.getTodayTime(), GhtkTime.getTodayTime()
                )
            )
            selectTimeModels.add(
                SelectTimeModel(
                    0,
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(),
                        "yyyy-MM-dd", "dd/MM/yyyy") ,
                    "Hôm qua",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(),
                        "yyyy-MM-dd", "dd/MM/yyyy") ,
                    GhtkTime.getYesterday(),
                    GhtkTime.getYesterday()
                )
            )
            selectTimeModels.add(
                SelectTimeModel(
                    0, getTextShowDateShort(
                        GhtkTime.getStartDayOfWeek(),
                        GhtkTime.getTodayTime()
                    ), "Tuần này", getTextShowDateFull(
                        GhtkTime.getStartDayOfWeek(),
                        GhtkTime.getTodayTime()
                    ), GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()
                )
            )
            // From this row on, the constructor overload without the leading Int argument is used.
            // Each range array supplies its start at index 0 and its end at index 1.
            selectTimeModels.add(
                SelectTimeModel(
                    getTextShowDateShort(
                        GhtkTime.getLastWeek()[0],
                        GhtkTime.getLastWeek()[1]
                    ), "Tuần trước", getTextShowDateFull(
                        GhtkTime.getLastWeek()[0],
                        GhtkTime.getLastWeek()[1]
                    ), GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1]
                )
            )
            selectTimeModels.add(
                SelectTimeModel(
                    getTextShowDateShort(
                        GhtkTime.getCurrentMonth()[0],
                        GhtkTime.getCurrentMonth()[1]
                    ), "Tháng này", getTextShowDateFull(
                        GhtkTime.getCurrentMonth()[0],
                        GhtkTime.getCurrentMonth()[1]
                    ), GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1]
                )
            )
            selectTimeModels.add(
                SelectTimeModel(
                    getTextShowDateShort(
                        GhtkTime.getLastMonth()[0],
                        GhtkTime.getLastMonth()[1]
                    ), "Tháng trước", getTextShowDateFull(
                        GhtkTime.getLastMonth()[0],
                        GhtkTime.getLastMonth()[1]
                    ), GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]
                )
            )

            // Placeholder for the custom range. Its empty start and end are filled in by onReturn
            // when the user picks dates.
            selectTimeModels.add(SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian", "", ""))
        } catch (e: Exception) {
            // If any date call throws, the rows added so far stay and all later rows are skipped,
            // including the custom one. The click handler's last-index check then lands on
            // whichever row ended up last.
            e.printStackTrace()
        }
    }

    /**
     * Converts both yyyy-MM-dd strings to dd/MM and joins them with " ~ ". This compact label is
     * also used for the custom range's textShow.
     */
    internal fun getTextShowDateShort(
        dateStart: String,
        dateEnd: String
    ): String {
        return DateTimeUtils.convertDateStringToDateString(dateStart,
            "yyyy-MM-dd", "dd/MM") + " ~ " + DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd", "dd/MM"
        )
    }

    /**
     * Like the short form, but keeps the year (dd/MM/yyyy) and joins the two dates with " đến ".
     * It is used for the longer description of the week and month rows.
     */
    private fun getTextShowDateFull(
        dateStart: String,
        dateEnd: String
    ): String {
        return DateTimeUtils.convertDateStringToDateString(dateStart,
            "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd", "dd/MM/yyyy"
        )
    }

    companion object {
        @JvmStatic
        fun instance(): FilterTimeDialogLineMoney {
            val fragment = FilterTimeDialogLineMoney()
            return fragment
        }
    }
}
