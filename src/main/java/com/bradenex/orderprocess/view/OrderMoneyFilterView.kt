/*
 * Drives a filter bar with three tappable rows for time, order status and address. Each row opens
 * a dropdown dialog anchored under that row and matching its width. A selection is stored in a
 * public field and its name is shown in the row's text view. The host must assign mFragment first,
 * because each tap path returns early while it is null. Address options are fetched once through
 * B2CExportExcelController.getHub and cached, and later taps reuse that list.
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
import com.bradenex.orderprocess.databinding.ViewOrderMoneyBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOption
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.SelectExcelFilterOptionDialog
import com.bradenex.orderprocess.fragment.filter.SelectOrderTimeCreatedDialog
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.GhtkTime

class OrderMoneyFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BaseCustomViewLinearLayout(context, attrs) {
    // region ATT
    private var itemBinding: ViewOrderMoneyBinding? = null
    /**
     * Holds the current time selection. initView seeds it with today, the time dialog's callback
     * replaces it, and it is passed back to the next dialog so that dialog opens on the same
     * choice.
     */
    var mSelectTimeModel: SelectTimeModel? = null
    /**
     * Must be set by the host before any tap does anything, because every dialog uses its activity
     * or context.
     */
    var mFragment: Fragment? = null

    // filter thong ke
    private var mSelectTimeFilterDialog: EasyDialog? = null
    private var mSelectStatusFilterDialog: EasyDialog? = null
    /**
     * Each of the three dialog fields is rebuilt on every tap, so it always refers to the most
     * recently shown dialog.
     */
    private var mSelectAddressFilterDialog: EasyDialog? = null

    // chọn trạng thái đơn
    var mExcelStatusOption: ExcelFilterOption? = null

    // list các hub để chọn địa chỉ
    private val mListAddressOption: MutableList<ExcelFilterOption> = mutableListOf()

    // chọn địa chỉ
    var mExcelAddressOption: ExcelFilterOption? = null

    // service
    private var mB2CExportExcelController: B2CExportExcelController? = null
    // endregion
    override fun getLayoutRes(): Int = R.layout.view_order_money
    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true)
    }
    // region Override Lifecycle Method
    override fun initListener() {
        super.initListener()
        itemBinding?.run {
            rlSelectOrderTime.setOnClickListener {
                showTimeFilterDialog()
            }
            rlOptionStatus.setOnClickListener {
                showSelectStatusDialog()
            }
            rlSelectAddress.setOnClickListener {
                getAddress()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Seeds the TYPE.HOM_NAY choice. The full date is reformatted from yyyy-MM-dd to
        // dd/MM/yyyy and the short date to dd/MM, and today's time is used as both the start and
        // the end.
        mSelectTimeModel = SelectTimeModel("Hôm nay", DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
            GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY)
    }

    // endregion
    // region filter DIALOG data time filter
    private fun showTimeFilterDialog() {
        val fragment = mFragment ?: return
        itemBinding?.run {
            // Builds a new dialog on each tap and anchors it below rlSelectOrderTime. The callback
            // stores the chosen model before showing its textShow.
            mSelectTimeFilterDialog = SelectOrderTimeCreatedDialog(fragment.activity).setSelectTimeFilterListener(object : SelectOrderTimeCreatedDialog.SelectTimeFilterListener {
                override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel?) {
                    mSelectTimeModel = selectTimeModel
                    tvSelectTime.text = selectTimeModel!!.textShow
                }

                override fun showMessage(msg: String?) {
                    DialogUtils.showMessageDialog(fragment.context, msg, null)
                }
            }).setSelectTimeModel(mSelectTimeModel)
                .setFragment(fragment).onCreateView().setLocationByAttachedView(rlSelectOrderTime).setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true).setWidth(rlSelectOrderTime.getWidth()).setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(Color.TRANSPARENT).setAnimationAlphaShow(100, 0.0f, 1.0f).setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            mSelectTimeFilterDialog?.show2()
        }
    }
    // endregion
    // region filter DIALOG status filter
    private fun showSelectStatusDialog() {
        val fragment = mFragment ?: return
        itemBinding?.run {
            // Selecting an item dismisses the dialog through the field rather than a local. This
            // works because the field is assigned once the builder chain returns, which is before
            // the user can pick anything.
            mSelectStatusFilterDialog = SelectExcelFilterOptionDialog(fragment.context).setSelectExcelFilterListener { item ->
                mExcelStatusOption = item
                tvOptionStatus.text = item.name
                mSelectStatusFilterDialog?.dismiss()
            }.setExcelFilterOption(mExcelStatusOption).setType(2)
                .onCreateView()
                .setLocationByAttachedView(rlOptionStatus).setGravity(Gravity.BOTTOM).setTouchOutsideDismiss(true)
                .setWidth(rlOptionStatus.getWidth()).setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(Color.TRANSPARENT).setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            mSelectStatusFilterDialog?.show2()
        }
    }
    // endregion
    // region filter DIALOG address filter
    private fun showSelectAddressDialog() {
        val fragment = mFragment ?: return
        // An empty list means hubs have not loaded yet, so nothing opens; getAddress fills the
        // list before calling this.
        if (mListAddressOption.isEmpty()) return
        itemBinding?.run {
            mSelectAddressFilterDialog = SelectExcelFilterOptionDialog(fragment.context).setSelectExcelFilterListener { item ->
                mExcelAddressOption = item
                tvOptionAddress.text = item.name
                mSelectAddressFilterDialog?.dismiss()
            }.setExcelFilterOption(mExcelAddressOption).setType(3).setExcelFilterOptionList(mListAddressOption).onCreateView()
                .setLocationByAttachedView(rlSelectAddress).setGravity(Gravity.BOTTOM).setTouchOutsideDismiss(true)
                .setWidth(rlSelectAddress.getWidth()).setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(Color.TRANSPARENT).setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            mSelectAddressFilterDialog?.show2()
        }
    }

    private fun getAddress() {
        if (mFragment == null) return
        // The controller is created on the first address tap and then reused.
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = B2CExportExcelController(context)
        }
        // Only the first tap, or any tap after a failed fetch, goes to the network; once the list
        // is filled, taps open the dialog directly.
        if (mListAddressOption.isEmpty()) {
            mB2CExportExcelController?.getHub(object : GhtkCallback<ArrayList<Hub>> {
                override fun onSuccess(result: ArrayList<Hub>?) {
                    // Two quick taps can both start a fetch while the list is still empty. The
                    // first response fills the list and the second returns here, so hubs are not
                    // added twice.
                    if (mListAddressOption.isNotEmpty()) return
                    if (result != null) {
                        // Null hubs are skipped, and each remaining hub becomes an option built
                        // from hub.toString() and hub_code. An empty result adds nothing, so the
                        // following call returns without opening a dialog.
                        for (i in result.indices) {
                            val hub: Hub? = result[i]
                            if (hub != null) {
                                mListAddressOption.add(ExcelFilterOption(hub.toString(), hub.hub_code))
                            }
                        }
                        showSelectAddressDialog()
                    }
                }

                override fun onFailure(message: String) {
                    // The list stays empty after a failure, so the next tap tries the fetch again.
                    DialogUtils.showMessageDialog(mFragment?.context, message, null)
                }
            })
        } else {
            showSelectAddressDialog()
        }
    }
}
