/*
 * Shows two looping wheels, one for months 1 to 12 and one for the current year and the next two,
 * with a title that follows the selection. Each wheel's listener turns the picked index back into
 * its string and rewrites the title. Done parses both strings to ints and passes them to onDone
 * before dismissing, while Cancel only dismisses.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogLoopviewMonthYearBinding
import com.bradenex.utils.ViewUtils
import java.util.Calendar

class LoopMonthYearDialog(initMonth: Int, initYear: Int, private val onDone : (Int, Int) -> Unit) : BaseNormalDialogFragment<DialogLoopviewMonthYearBinding>() {
    private val listMonth = mutableListOf<String>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    private val today = Calendar.getInstance()
    /**
     * Built once when the dialog is constructed, so year Y gives the entries Y, Y+1 and Y+2.
     */
    private val listYear = mutableListOf<String>(today.get(Calendar.YEAR).toString(), (today.get(Calendar.YEAR) + 1).toString(), (today.get(Calendar.YEAR) + 2).toString())

    /**
     * Stored as strings so that indexOf can match list entries directly; initMonth 3 becomes "3",
     * which is at index 2.
     */
    private var selectedMonth = initMonth.toString()
    private var selectedYear = initYear.toString()

    override fun getIdLayout(): Int = R.layout.dialog_loopview_month_year

    override fun setHeight(): Float =0.0f

    override fun setWidth(): Float = 0.95f

    override fun doViewCreated(view: View) {
        ViewUtils.animationShowDialog(dialog)
        initView()
        initEvent()
    }

    private fun initView(){
        with(binding){
            loopViewYear.setDataList(listYear)
            // An initYear outside the three listed years passes -1 and stays as selectedYear, so
            // it is shown in the title until the wheel is moved.
            loopViewYear.setInitPosition(if(listYear.indexOf(selectedYear) != -1) listYear.indexOf(selectedYear) else -1)

            loopViewMonth.setDataList(listMonth)
            loopViewMonth.setInitPosition(if(listMonth.indexOf(selectedMonth) != -1) listMonth.indexOf(selectedMonth) else -1)

            tvTitle.text = "Tháng $selectedMonth $selectedYear"
        }
    }

    private fun initEvent(){
        with(binding){
            loopViewMonth.setLoopListener {
                // The listener receives an index into listMonth, not the month number itself.
                selectedMonth = listMonth.get(it)
                tvTitle.text = "Tháng $selectedMonth $selectedYear"
            }
            loopViewYear.setLoopListener {
                selectedYear = listYear.get(it)
                tvTitle.text = "Tháng $selectedMonth $selectedYear"
            }
            tvCancelPickMonthYear.setOnClickListener {
                dismiss()
            }
            tvDonePickMonthYear.setOnClickListener {
                // Both strings come either from Int.toString or from the digit-only lists, so
                // toInt parses them.
                onDone(selectedMonth.toInt(), selectedYear.toInt())
                dismiss()
            }
        }
    }

}
