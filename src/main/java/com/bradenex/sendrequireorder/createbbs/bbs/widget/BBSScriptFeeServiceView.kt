/*
 * Displays and edits the fee and service section of an order delivery: payer of shipping, shipping
 * and extra fees, insurance, collect-on-delivery money and package value. The update methods copy
 * values from an OrderDelivery into the bound views and cache that object in mBbsDelivery, which
 * the two popup pickers read to preselect their current option. Every user choice and every money
 * edit leaves through IBbsFeeServiceListener, and calls made before setFeeServiceListener are
 * silently dropped. The money edit fields only report changes after setLifeCycle has wired their
 * flows to a lifecycle scope.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.utils.convertNumberMoney
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.databinding.BbsScriptViewFeeSevicePointBinding
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.utils.addChangeMoney
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DimensionUtils

import gchat.ghtk.gservice.utils.Utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

class BBSScriptFeeServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The type strings passed here are the ids of the OptionSelection items built in the picker
     * methods, such as "THU_HO" or "SHOP_TRA_SHIP".
     */
    interface IBbsFeeServiceListener {
        fun onSelectPersonPayShip(type: String)
        fun onSelectInfoFee()
        fun onSelectConfigCod(type: String)
        fun onChangePickMoney(value: String, autoSetValueMoney: Boolean)
        fun onChangeValuePackage(value: String, autoSet: Boolean)
    }
    private val binding = BbsScriptViewFeeSevicePointBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last data given to any update method; it can become null through updatePickMoney
     * or updatePackageMoneyValue, and then the pickers preselect khongThuHo and khachTraShip.
     */
    private var mBbsDelivery: OrderDelivery? = null
    private var mFeeServiceListener :IBbsFeeServiceListener? = null
    private var mLifecycleOwner: LifecycleOwner? = null


    init {
        binding.rlPayShip.setOnClickListener {
            actionShopPayShip(it)
        }
        binding.rlConfigPickMoney.setOnClickListener {
            actionOnOffCod(it)
        }

        binding.tvInsurance.setOnClickListener {
            mFeeServiceListener?.onSelectInfoFee()
        }
    }


    /**
     * The extra-fee label uses INVISIBLE rather than GONE, so its space stays reserved when extFee
     * is 0; an insurance of exactly 0 shows a fixed label instead of a formatted amount.
     */
    fun updateFeeShip(data: OrderDelivery){
        this.mBbsDelivery = data
        binding.apply {
            tvPayShip.text = data.getPayShip()
            tvFeeShip.text = data.orderFeeShip.onlyShipFee.formatMoney()
            totalFeeExplain.visibility = if (data.orderFeeShip.extFee > 0) View.VISIBLE else View.INVISIBLE
            totalFeeExplain.text = "+"+data.orderFeeShip.extFee.convertNumberMoney()
            tvInsurance.text = if (data.orderFeeShip.insurance == 0L)"Miễn phí BH (?)" else "${data.orderFeeShip.insurance.formatMoney()} (?)"
        }
    }

    fun updatePickMoney(data: OrderDelivery?){
        this.mBbsDelivery = data
        binding.apply {
            edtPickMoney.setText((data?.orderFeeShip?.pickMoney?:0).formatMoney())
            // Puts the cursor at the length of the text with "đ" removed and trimmed, so a
            // 7-character text ending in "đ" gets the cursor at position 6.
            edtPickMoney.setSelection(edtPickMoney.text.toString().replace("đ", "").trim().length)
            viewDisableEditValue.setOnClickListener(null)
            // The overlay covers the edit field unless isPickMoney is 1, so null data leaves the
            // field blocked and showing 0.
            viewDisableEditValue.visibility = if(data?.orderFeeShip?.isPickMoney == 1)View.GONE else View.VISIBLE
            tvPickMoney.text = data?.getTypePickMoney()
        }
    }

    fun updatePackageMoneyValue(data: OrderDelivery?){
        this.mBbsDelivery = data
        binding.apply {
            edtPackageValue.setText((data?.packageValue?: 0).formatMoney())
            edtPackageValue.setSelection(edtPackageValue.text.toString().replace("đ", "").trim().length)
        }
    }

    fun setFeeServiceListener(feeServiceListener: IBbsFeeServiceListener) {
        this.mFeeServiceListener = feeServiceListener
    }

    /**
     * The dialog variable is declared before build so the click lambda can capture it and dismiss
     * the popup; only the first selected item is read, and a null id sends nothing.
     */
    private fun actionOnOffCod(mView: View) {
        var dialog: EasyDialog? = null
        val khongThuHo = OptionSelection("KHONG_THU_HO", "Không thu hộ")
        val thuHo = OptionSelection("THU_HO", "Thu hộ")
        val dataSelection = mutableListOf(khongThuHo, thuHo)

        dialog = SelectionBuilder().build(context, mView, SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = dataSelection
            selectionData = if (mBbsDelivery?.orderFeeShip?.isPickMoney == 1) thuHo else khongThuHo
            onClickListener = {
                dialog?.dismiss()
                it[0].id?.let { type ->
                    mFeeServiceListener?.onSelectConfigCod(type)
                }

            }
        })
        dialog?.show2()
    }

    private fun actionShopPayShip(mView: View) {
        var mDialogSelection: EasyDialog? = null
        val khachTraShip = OptionSelection("KHACH_TRA_SHIP", "Khách trả ship")
        val shopTraShip = OptionSelection("SHOP_TRA_SHIP", "Shop trả ship")
        // Lists the shop option first, the reverse of the order its preselection check names the
        // options in.
        val dataSelection = mutableListOf(shopTraShip, khachTraShip)

        mDialogSelection = SelectionBuilder().build(context, mView, SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = dataSelection
            selectionData = if (mBbsDelivery?.orderFeeShip?.isFreeShip == 1) shopTraShip else khachTraShip
            onClickListener = {
                mDialogSelection?.dismiss()
                it[0].let {
                    // return@let skips the callback when the selected option has no id.
                    mFeeServiceListener?.onSelectPersonPayShip(it.id?:return@let)
                }
            }
        })
        mDialogSelection?.show2()
    }

    /**
     * Removes the watcher saved by the previous call before adding a new one, so repeated calls do
     * not stack watchers on the same EditText.
     */
    private fun updateMoneyAddTextChanges( lifecycleOwner: LifecycleOwner){
        binding.edtPickMoney.removeTextChangedListener(pickMoneyTextWatcher)
        // Warn when the amount exceeds the BBS limit, then pass the text on
        binding.edtPickMoney.addChangeMoney(UtilsCreateOrder.getMaxValueBBSNormal(false)){
            pickMoneyTextWatcher = it
        }.buffer(Channel.CONFLATED).transform {
            if (it.second) {
                val text = "Đối với đơn BBS Acme chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxValueBBSNormal(false))}đ. Mong quý khách thông cảm!"
                context.showErrorDialog(text)
            }
            emit(it.first)
        }.onEach {
            // The field's focus state is passed as the second argument, while the package value
            // path below always passes true.
            mFeeServiceListener?.onChangePickMoney(it, binding.edtPickMoney.isFocused)
        }.launchIn(lifecycleOwner.lifecycleScope)


        binding.edtPackageValue.removeTextChangedListener(valueMoneyTextWatcher)
        binding.edtPackageValue.addChangeMoney(UtilsCreateOrder.getMaxValueBBSNormal(false)){
            valueMoneyTextWatcher = it
        }.buffer(Channel.CONFLATED).transform {
            if (it.second) {
                val text = "Đối với đơn BBS Acme chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxValueBBSNormal(false))}đ. Mong quý khách thông cảm!"
                context.showErrorDialog(text)
            }
            emit(it.first)
        }.onEach {
            mFeeServiceListener?.onChangeValuePackage(it, true)
        }.launchIn(lifecycleOwner.lifecycleScope)

    }

    /**
     * Filled by the addChangeMoney callbacks so that the next call to updateMoneyAddTextChanges
     * can detach them.
     */
    private var pickMoneyTextWatcher: MoneyEditTextListener? = null
    private var valueMoneyTextWatcher: MoneyEditTextListener? = null

    /**
     * The flows are collected in this owner's lifecycleScope, so they stop when that scope is
     * cancelled at the owner's destruction.
     */
    fun setLifeCycle(lifecycleOwner: LifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner
        updateMoneyAddTextChanges(lifecycleOwner)
    }


}
