/*
 * Bottom-sheet dialog for picking dates on a calendar. It reads a JSON array of "yyyy-MM-dd"
 * strings from its arguments into the ViewModel's list of Calendars. Picker clicks then add or
 * remove entries in that list, and Apply sends them back through the onDone callback as sorted
 * "yyyy-MM-dd" strings. The ViewModel list is the only shared state.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.base.DialogFactory
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogPickDateBinding
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickDateDialog : Hilt_PickDateDialog<DialogPickDateBinding, PickDateViewModel>() {
    override val mViewModel: PickDateViewModel by viewModels()
    override val idLayout: Int
        get() = R.layout.dialog_pick_date

    /**
     * The bundle must be read before initView, because initView uses the first picked date to set
     * the range and the initial selection.
     */
    override fun onViewCreated() {
        getDataFromBundle()
        initView()
        listener()
        observer()
        initHeightWrapLayout()
    }

    private fun getDataFromBundle() {
        arguments?.let {
            // The default argument is an empty string; Gson returns null for it, and orEmpty turns
            // that into no dates.
            it.getString(LIST_INIT_PICKED_DATE)?.let { list ->
                mViewModel.listPickedDate.addAll(
                    ServiceUtils.gson.fromJson<ArrayList<String>>(
                        list, object : TypeToken<ArrayList<String>>() {}.type
                    ).orEmpty().map { strDate ->
                        Calendar.getInstance().apply {
                            // If a string fails to parse, the exception is swallowed and the
                            // Calendar keeps the current date and time.
                            try {
                                time = SimpleDateFormat("yyyy-MM-dd").parse(strDate)

                                set(Calendar.HOUR_OF_DAY, 0) // Reset giờ
                                set(Calendar.MINUTE, 0) // Reset phút
                                set(Calendar.SECOND, 0) // Reset giây
                                set(Calendar.MILLISECOND, 0) // Reset mili giây
                            } catch (e: Exception) {
                            }
                        }
                    }
                )
            }
        }
    }

    private fun initView() {
        dataBinding.datePicker.setWeekOffset(1)
        var startDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0) // Reset giờ
            set(Calendar.MINUTE, 0) // Reset phút
            set(Calendar.SECOND, 0) // Reset giây
            set(Calendar.MILLISECOND, 0) // Reset mili giây
        } // Ngày hiện tại
        // This is the first entry as stored, not the earliest one; the list is only sorted on
        // Apply.
        val pastDate = mViewModel.listPickedDate.firstOrNull()
        if (pastDate != null && pastDate.timeInMillis < startDate.timeInMillis) {
            startDate = pastDate
        }
        // Example: if startDate is the 15th, the visible range runs from the 1st of that month to
        // the 1st of the month 24 months later. Days before startDate stay visible but cannot be
        // selected.
        val startMonth = (startDate.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1) // Đặt ngày trong tháng
        }
        val endMonth = (startMonth.clone() as Calendar).apply {
            add(Calendar.MONTH, 24) // Thêm 24 tháng
        }

        // Thiết lập phạm vi các tháng được hiển thị
        dataBinding.datePicker.setVisibleMonthRange(startMonth, endMonth)
        dataBinding.datePicker.setSelectableDateRange(
            startDate, endMonth
        )

        dataBinding.datePicker.setDateSelectionMode(CalendarStyleAttributes.DateSelectionMode.SINGLE)

        dataBinding.datePicker.setInitListSelectedDate(mViewModel.listPickedDate)
    }

    private fun listener() {
        dataBinding.apply {
            rlApply.setOnClickListener {
                val listResult = mViewModel.listPickedDate
                // Sorts the ViewModel list in place, so it stays sorted for any later clicks.
                if (listResult.size > 1) {
                    listResult.sortBy { it.timeInMillis }
                }
                // A new ArrayList is passed, so the receiver does not share the formatted list.
                onDone?.invoke(ArrayList(listResult.map {
                    SimpleDateFormat("yyyy-MM-dd").format(it.time)
                }))
                dismissAllowingStateLoss()
            }

            rlCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            rlCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            datePicker.onTvYearTitleClick = {
                val dialog = LoopMonthYearDialog(
                    datePicker.getCurrentMonth(),
                    datePicker.getCurrentYear()
                ) { month, year ->
                    try {
                        // Day 1 is set first so that changing the month from a 31st cannot roll
                        // over into the next month. The month is treated as 1-based, so 3 becomes
                        // Calendar.MONTH 2.
                        val newMonth =
                            Calendar.getInstance().apply {
                                set(Calendar.DAY_OF_MONTH, 1)
                                set(Calendar.MONTH, month - 1)
                                set(Calendar.YEAR, year)
                            }
                        datePicker.setCurrentMonth(newMonth)
                    } catch (e: Exception) {

                    }
                }
                DialogFactory.showDialogFragment(this@PickDateDialog, dialog)
            }
            datePicker.onClick = { time, isCheck ->
                if (!isCheck) {
                    // Only the first entry whose millis equal the clicked time exactly is removed.
                    // If none match, the list is unchanged.
                    mViewModel.listPickedDate.indexOfFirst {
                        it.timeInMillis == time
                    }.let {
                        if (it != -1) {
                            mViewModel.listPickedDate.removeAt(it)
                        }
                    }
                } else {
                    // Adds a new entry without checking for duplicates.
                    mViewModel.listPickedDate.add(Calendar.getInstance().apply {
                        timeInMillis = time
                    })
                }
            }
        }
    }

    /**
     * Set only by newInstance; in a dialog built any other way it is null, and Apply only
     * dismisses.
     */
    private var onDone: ((ArrayList<String>) -> Unit)? = null

    private fun observer() {

    }

    companion object {
        const val LIST_INIT_PICKED_DATE = "LIST_INIT_PICKED_DATE"

        @JvmStatic
        fun newInstance(
            listPickedDate: String = "",
            onDone: (ArrayList<String>) -> Unit,
        ): PickDateDialog {
            return PickDateDialog().apply {
                this.onDone = onDone
                arguments = Bundle().apply {
                    putString(LIST_INIT_PICKED_DATE, listPickedDate)
                }
            }
        }
    }

    override fun initView(view: View) {

    }
}
