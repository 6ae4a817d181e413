/*
 * Shows a filter bar for wallet transactions with two tappable rows. One row opens a time-range
 * dropdown dialog built here. The other hands control to the host through WalletTransactionFilter,
 * so the host can pick a transaction type and push the result back with setTypeTransaction. The
 * chosen range lives in mSelectTimeModel, which starts as a today preset in initView and is
 * replaced whenever the dialog reports a selection. The host must assign mFragment before the time
 * row is tapped, because the dialog is only built when a fragment is present.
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
import com.bradenex.orderprocess.databinding.ViewWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.filter.SelectOrderTimeCreatedDialog
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.GhtkTime

class WalletTransactionFilterView(context: Context?, attrs: AttributeSet?) :
    BaseCustomViewLinearLayout(context, attrs) {
    /**
     * Set in setLayout; every later access uses safe calls, so listeners and text updates do
     * nothing if inflation has not happened.
     */
    private var itemBinding: ViewWithdrawTransactionBinding? = null
    private var mSelectTimeFilterDialog: EasyDialog? = null
    /**
     * Current time range, passed back into the dialog so it opens on the existing choice.
     */
    var mSelectTimeModel: SelectTimeModel? = null
    var mFragment: Fragment? = null
    /**
     * Receives taps on the transaction-type row; with no listener the tap is ignored.
     */
    var mListener: WalletTransactionFilter? = null

    override fun getLayoutRes(): Int {
        return R.layout.view_withdraw_transaction
    }

    override fun initListener() {
        super.initListener()
        itemBinding?.rlSelectOrderTime?.setOnClickListener {
            showTimeFilterDialog()
        }
        itemBinding?.rlSelectTransaction?.setOnClickListener {
            mListener?.openTransactionType()
        }
    }

    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutRes, this, true
        )
    }

    fun setTypeTransaction(typeTransaction: String) {
        itemBinding?.tvSelectType?.text = typeTransaction
    }

    override fun initView() {
        super.initView()
        // Default to today: the same GhtkTime today value fills both time fields, and the display
        // strings are reformatted from yyyy-MM-dd into dd/MM/yyyy and dd/MM.
        mSelectTimeModel = SelectTimeModel(
            "Hôm nay",
            DateTimeUtils.convertDateStringToDateString(
                GhtkTime.getTodayTime(),
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            ),
            DateTimeUtils.convertDateStringToDateString(
                GhtkTime.getCurrentDay(),
                "yyyy-MM-dd",
                "dd/MM"
            ),
            GhtkTime.getTodayTime(),
            GhtkTime.getTodayTime(),
            SelectTimeModel.TYPE.HOM_NAY
        )
    }

    private fun showTimeFilterDialog() {
        mFragment?.let {
            // A new dialog is built on every tap, sized to the row's current width and anchored
            // below it, so it always starts from the latest mSelectTimeModel.
            mSelectTimeFilterDialog = itemBinding?.rlSelectOrderTime?.let { rlSelectOrderTime ->
                val width = rlSelectOrderTime.width
                SelectOrderTimeCreatedDialog(it.context)
                    .setSelectTimeFilterListener(object :
                        SelectOrderTimeCreatedDialog.SelectTimeFilterListener {
                        override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel?) {
                            mSelectTimeModel = selectTimeModel
                            // Keeps the stored model and the row label in step; the label shows
                            // the model's textShow.
                            itemBinding?.tvSelectTime?.text = selectTimeModel!!.textShow
                        }

                        override fun showMessage(msg: String?) {
                            DialogUtils.showMessageDialog(it.context, msg, null)
                        }
                    })
                    .setSelectTimeModel(mSelectTimeModel)
                    .setFragment(it)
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
            // Stays null when the binding is missing, in which case nothing is shown.
            mSelectTimeFilterDialog?.let { dialog ->
                dialog.show2()
            }
        }
    }

    interface WalletTransactionFilter {
        fun openTransactionType()
    }
}
