/*
 * Bottom-sheet picker for a date and a time of day, where the date can only be today or one of the
 * two days before it. Optional starting values are packed into arguments by newInstance, read back
 * in initView, and used by setupEvents to preselect the matching wheel entries. On confirm, the
 * chosen date string and the hour and minute as ints go to mICallback and the sheet closes. The
 * back icon closes it without calling back, so the caller must set mICallback before confirm for a
 * choice to reach it.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.SelectDateTimePostOfficeFragmentBinding
import com.bradenex.shopbase.base.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class SelectDateTimeFragment :
        Hilt_SelectDateTimeFragment<SelectDateTimePostOfficeFragmentBinding, SelectDateTimeViewModel>() {

    private var mDate: String? = null
    private var mHour: Int? = null
    private var mMinute: Int? = null
    private val viewModel by viewModels<SelectDateTimeViewModel>()

    companion object {
        private const val KEY_DATE = "KEY_DATE"
        private const val KEY_HOUR = "KEY_HOUR"
        private const val KEY_MINUTE = "KEY_MINUTE"

        @JvmStatic
        fun newInstance(
                date: String? = null, hour: Int? = null, minute: Int? = null
        ): SelectDateTimeFragment {
            return SelectDateTimeFragment().apply {
                // Only non-null values are stored, so initView can use containsKey to tell an
                // absent hour or minute from a real zero.
                arguments = Bundle().apply {
                    if (date != null) {
                        putString(KEY_DATE, date)
                    }
                    if (hour != null) {
                        putInt(KEY_HOUR, hour)
                    }
                    if (minute != null) {
                        putInt(KEY_MINUTE, minute)
                    }
                }
            }
        }
    }

    /**
     * Receives a date in dd-MM-yyyy form, an hour from 0 to 23 and a minute from 0 to 59; while
     * null, confirming delivers nothing.
     */
    var mICallback: ((String?, Int?, Int?) -> Unit)? = null

    override fun getMViewModel(): SelectDateTimeViewModel {
        return viewModel
    }

    override fun getIdLayout(): Int {
        return R.layout.select_date_time_post_office_fragment
    }

    override fun onViewCreated() {

    }

    override fun initView(view: View) {
        // This runs before setupEvents so that the preselection code sees the passed values.
        arguments?.let {
            if (it.containsKey(KEY_DATE)) {
                mDate = it.getString(KEY_DATE, "")
            }
            if (it.containsKey(KEY_HOUR)) {
                mHour = it.getInt(KEY_HOUR)
            }
            if (it.containsKey(KEY_MINUTE)) {
                mMinute = it.getInt(KEY_MINUTE)
            }
        }
        setupEvents()
    }

    private fun setupEvents() {
        val binding = dataBinding

        val dates = getDatesFromCalender()
        val calendar = Calendar.getInstance()

        binding.npDate.setItems(dates)
        // A date that is not one of the three listed days matches no index, so the date wheel
        // keeps its default position.
        mDate?.let {
            dates.mapIndexed { index, date ->
                if (date == mDate) {
                    binding.npDate.setInitPosition(index)
                }
                index
            }
        }

        val hourArr: ArrayList<String> = arrayListOf()
        // Each label is zero-padded to two digits, e.g. 7 becomes "07", so it matches the padded
        // string built from mHour below.
        for (i in 0..23) {
            val concat = if ((i).toString().length == 1) {
                "0".plus(i)
            } else i.toString()
            hourArr.add(concat)
        }
        binding.npHour.setItems(hourArr)
        mHour?.let {
            val hourStr = if (it < 10) {
                "0".plus(mHour)
            } else mHour.toString()
            if (hourArr.contains(hourStr)) {
                binding.npHour.setInitPosition(hourArr.indexOf(hourStr))
            } else {
                // Used when the given hour has no label, e.g. 25 gives "25", which is not in 00 to
                // 23.
                binding.npHour.setInitPosition(hourArr.indexOf(calendar[Calendar.HOUR_OF_DAY].toString()))
            }
        }

        val minuteArr: ArrayList<String> = arrayListOf()
        for (i in 0..59) {
            val concat = if ((i).toString().length == 1) {
                "0".plus(i)
            } else i.toString()
            minuteArr.add(concat)
        }
        binding.npMinute.setItems(minuteArr)
        mMinute?.let {
            val minuteStr = if (it < 10) {
                "0".plus(mMinute)
            } else mMinute.toString()
            if (minuteArr.contains(minuteStr)) {
                binding.npMinute.setInitPosition(minuteArr.indexOf(minuteStr))
            } else {
                binding.npMinute.setInitPosition(
                        minuteArr.indexOf(calendar[Calendar.MINUTE].toString())
                )
            }
        }

        binding.btnConfirm.setOnClickListener {
            try {
                // The wheel positions index straight into the label lists, and padded labels parse
                // back to ints, e.g. "07" gives 7. Any exception is swallowed, which leaves the
                // sheet open with no callback.
                mDate = dates[binding.npDate.getSelectedItem()]
                mHour = hourArr[binding.npHour.getSelectedItem()].toInt()
                mMinute = minuteArr[binding.npMinute.getSelectedItem()].toInt()

                mICallback?.invoke(mDate, mHour, mMinute)
                dismiss()
            } catch (e: Exception) {
            }
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    // Today and the two previous days, oldest first
    private fun getDatesFromCalender(): List<String> {
        val calendar = Calendar.getInstance()
        val dates = arrayListOf<String>()
        val printFormatDate = SimpleDateFormat(
                "dd-MM-yyyy"
        )
        val today = printFormatDate.format(calendar.time)
        dates.add(today)
        // Each pass moves the calendar back one day, so two passes add yesterday and the day
        // before. Reversing then gives, for example, [two days ago, yesterday, today].
        for (i in 0..1) {
            calendar.add(Calendar.DATE, -1)
            val day1 = printFormatDate.format(calendar.time)
            dates.add(day1)
        }
        return dates.reversed()
    }

}
