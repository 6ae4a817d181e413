/*
 * Shows a dialog where the user picks a month and a year from two scrolling lists, starting from
 * the given values, and reports the choice through callbacks. The current choice is held as two
 * strings. The view setup reads them to place each list and build the title, and the scroll
 * listeners overwrite them and rebuild the title. Done parses both strings back to Int for onDone,
 * Cancel calls onCancel, and either button dismisses the dialog.
 */
package com.brilatia.collaborator.ui.collaborator.popup.picktime

import android.os.Bundle
import android.view.View
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.DialogMonthYearBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.ViewUtils
import java.util.Calendar

class MonthYearPickerDialog(
    initMonth: Int,
    initYear: Int,
    private val onCancel: () -> Unit,
    private val onDone: (month: Int, year: Int) -> Unit
) :
    NonViewModelBaseDialogFragment<DialogMonthYearBinding>() {
    private val listMonth: MutableList<String> =
        mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    private val today = Calendar.getInstance()
    /**
     * Holds the current year and the three before it, oldest first; a current year Y gives Y-3,
     * Y-2, Y-1, Y.
     */
    private val listYear: MutableList<String> = mutableListOf(
        (today.get(Calendar.YEAR) - 3).toString(),
        (today.get(Calendar.YEAR) - 2).toString(),
        (today.get(Calendar.YEAR) - 1).toString(),
        today.get(Calendar.YEAR).toString()
    )

    private var selectedMonth = ""
    private var selectedYear = ""

    /**
     * Stored as strings so they can be found by indexOf in the string lists.
     */
    init {
        selectedMonth = initMonth.toString()
        selectedYear = initYear.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_month_year
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setupViews(view: View) {
        initView()
        initEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.animationShowDialog(dialog)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        dataBinding.run {
            loopViewYear.setDataList(listYear)
            // An initial year outside the four choices gives -1, but selectedYear keeps that
            // value, so the title and Done use it until the year list is scrolled.
            loopViewYear.initPosition =
                if (listYear.indexOf(selectedYear) != -1) listYear.indexOf(selectedYear) else -1
            loopViewMonth.setDataList(listMonth)
            loopViewMonth.initPosition =
                if (listMonth.indexOf(selectedMonth) != -1) listMonth.indexOf(selectedMonth) else -1
            tvTitle.text = "Tháng $selectedMonth $selectedYear"
        }

    }

    private fun initEvent() {
        dataBinding.run {
            // The index is used directly on listMonth, so the list set on the view and this list
            // must stay the same.
            loopViewMonth.setLoopListener { index ->
                selectedMonth = listMonth[index]
                tvTitle.text = "Tháng $selectedMonth $selectedYear"
            }
            loopViewYear.setLoopListener { index ->
                selectedYear = listYear[index]
                tvTitle.text = "Tháng $selectedMonth $selectedYear"
            }

            tvCancelPickMonthYear.setOnClickListener {
                onCancel()
                this@MonthYearPickerDialog.dismiss()
            }

            tvDonePickMonthYear.setOnClickListener {
                // Months go out as 1 to 12, not as Calendar's 0-based months.
                onDone(selectedMonth.toInt(), selectedYear.toInt())
                this@MonthYearPickerDialog.dismiss()
            }
        }
    }
}
