/*
 * Lets the user pick one date from a list of date sessions fetched through
 * B2CExportExcelController. getDateList loads the list once and sorts it newest first. It stores
 * each date as an ExcelFilterOption in mListDate and shows the first one. Tapping the time row
 * then opens a dropdown over that list, and a choice updates both mExcelStatusOption and the label
 * that getDate reads back. mFragment must be set before getDateList or a tap, and the dropdown
 * stays closed until a fetch has filled the list.
 */
package com.bradenex.orderprocess.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ViewWithdrawAutoBinding
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOption
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.SelectExcelFilterOptionDialog
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout
import com.bradenex.ui.views.EasyDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WithdrawAutoView(context: Context?, attrs: AttributeSet?) :
    BaseCustomViewLinearLayout(context, attrs) {
    private var itemBinding: ViewWithdrawAutoBinding? = null
    private var mSelectTimeFilterDialog: EasyDialog? = null
    /**
     * Cache of date options; both getDateList and showTimeSelectDialog treat an empty list as not
     * loaded yet.
     */
    private val mListDate = mutableListOf<ExcelFilterOption>()
    /**
     * Currently selected date option, passed into the dialog so it can mark the current choice.
     */
    var mExcelStatusOption: ExcelFilterOption? = null
    private  var mB2CExportExcelController: B2CExportExcelController? = null

    var mFragment:Fragment?= null
    override fun getLayoutRes(): Int {
        return R.layout.view_withdraw_auto
    }

    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutRes, this, true
        )
    }

    override fun initListener() {
        super.initListener()
        itemBinding?.rlSelectOrderTime?.setOnClickListener {
            showTimeSelectDialog()
        }
    }

    fun getDateList(){
        val fragment = mFragment?:return
        // The controller is created lazily from the fragment's context and reused on later calls.
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = B2CExportExcelController(fragment.context)
        }
        // Fetches only while the cache is empty; an empty or failed response leaves it empty, so
        // the next call tries again.
        if (mListDate.isEmpty()) {
            mB2CExportExcelController?.getListDateSession(object : GhtkCallback<List<String>>{
                override fun onSuccess(listDateSession: List<String>) {
                    if (listDateSession.isNotEmpty()) {
                        val dateSortList = sortDate(listDateSession)
                        for (date in dateSortList) {
                            mListDate.add(ExcelFilterOption(date, date))
                        }
                        // After the newest-first sort, the first entry is the latest date, which
                        // becomes the default selection.
                        val mOptionItem = mListDate[0]
                        itemBinding?.tvSelectTime?.setText(mOptionItem.name)
                        mExcelStatusOption = ExcelFilterOption(mOptionItem.name, mOptionItem.key)
                    }
                }

                override fun onFailure(mesage: String?) {
                    //Do nothing
                }

            })
        }
    }

    private fun toDate(dateString: String): Date? {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return dateFormat.parse(dateString)
    }

    /**
     * Parses each string as dd/MM/yyyy and compares date2 against date1, so the order is
     * descending: a day in March comes before a day in February of the same year.
     */
    private fun sortDate(listDate:List<String>):List<String>{
        return listDate.sortedWith(java.util.Comparator { o1, o2 ->
            val date1 = toDate(o1)
            val date2 = toDate(o2)

            compareValues(date2, date1)
        })
    }
    private fun showTimeSelectDialog() {
        val fragment = mFragment?:return
        if (mListDate.isEmpty()){
            return
        }
        // Each tap builds a new dialog from the cached list, matching the row's width and anchored
        // below it.
        mSelectTimeFilterDialog = itemBinding?.rlSelectOrderTime?.let { rlSelectOrderTime ->
            val width = rlSelectOrderTime.width
            SelectExcelFilterOptionDialog(fragment.context)
                .setSelectExcelFilterListener { excelStatusOption ->
                    mExcelStatusOption = excelStatusOption
                    itemBinding?.tvSelectTime?.setText(excelStatusOption.name)
                    // The selection callback closes the dialog itself after storing the choice.
                    mSelectTimeFilterDialog?.dismiss()
                }
                .setExcelFilterOption(mExcelStatusOption)
                .setType(4)
                .setExcelFilterOptionList(mListDate)
                .onCreateView()
                .setLocationByAttachedView(itemBinding?.rlSelectOrderTime)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setWidth(width)
                .setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(Color.TRANSPARENT)
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        mSelectTimeFilterDialog?.show2()
    }

    /**
     * Returns the label text rather than mExcelStatusOption; if the binding is absent, toString on
     * the null text yields the string "null".
     */
    fun getDate() = itemBinding?.tvSelectTime?.text.toString()
}
