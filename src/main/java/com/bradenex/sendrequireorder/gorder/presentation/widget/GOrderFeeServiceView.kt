/*
 * Renders the fee and service block of an order form: who pays shipping, the shipping fee,
 * insurance, cash on delivery (pick money), package value and a running total. The host pushes a
 * GOrderDeliver into the update methods, which cache it in mGOrderDeliver. User choices from popup
 * selection dialogs and edits in the two money fields go back through IFeeServiceListener instead
 * of changing the cached order. Call setTransportType before setLifeCycle, because the money
 * watchers take their maximum amounts when they are attached.
 */
package com.bradenex.sendrequireorder.gorder.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.orderprocess.utils.convertNumberMoney
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.createbbs.bbs.widget.SelectionBuilder
import com.bradenex.sendrequireorder.databinding.GorderDeliverFeeServiceBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getMaxMoney
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getMaxPickMoney
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getPayShip
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getTitle
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getTypePickMoney
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.utils.addChangeMoney
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DimensionUtils

import gchat.ghtk.gservice.utils.Utils

import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("SetTextI18n")
class GOrderFeeServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Gets the user's choices and edits; while it is null, those events are dropped.
     */
    private var mFeeServiceListener: IFeeServiceListener? = null

    /**
     * Stays XFAST_6H until setTransportType is called; it supplies the maximum amounts and the
     * title used in the over-limit error text.
     */
    private var transportType: TransportType = TransportType.XFAST_6H
    /**
     * When true, taps on the ship-payer row do nothing and the customer option is labelled for the
     * sender.
     */
    private var isPickForShop: Boolean = false

    private val binding = GorderDeliverFeeServiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The last order passed to any update method; it preselects dialog options and lets a
     * pick-money edit recompute the total without a new push from the host.
     */
    private var mGOrderDeliver: GOrderDeliver? = null
    private var mLifecycleOwner: LifecycleOwner? = null

    /**
     * Holds the watcher handed back by addChangeMoney, so a later setLifeCycle can remove it
     * before adding a new one and the field does not emit twice per edit.
     */
    private var pickMoneyTextWatcher: MoneyEditTextListener? = null
    private var valueMoneyTextWatcher: MoneyEditTextListener? = null

    init {
        // The payer can only be changed when the order is not picked up for the shop.
        binding.rlPayShip.setOnClickListener {
            if (!isPickForShop) actionShopPayShip(it)
        }
        binding.rlConfigPickMoney.setOnClickListener {
            actionOnOffCod(it)
        }
        binding.tvInsurance.setOnClickListener {
            mFeeServiceListener?.onSelectInfoFee()
        }
    }

    /**
     * Only stores the values: watchers that are already attached keep the maximums taken when
     * setLifeCycle ran.
     */
    fun setTransportType(transportType: TransportType, isPickForShop: Boolean) {
        this.transportType = transportType
        this.isPickForShop = isPickForShop
    }

    /**
     * Attaches the two money watchers, whose collection runs in this owner's lifecycleScope.
     */
    fun setLifeCycle(lifecycleOwner: LifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner
        updateMoneyAddTextChanges(lifecycleOwner)
    }

    fun setFeeServiceListener(feeServiceListener: IFeeServiceListener) {
        mFeeServiceListener = feeServiceListener
    }

    fun updateFeeShip(gOrderDeliver: GOrderDeliver) {
        this.mGOrderDeliver = gOrderDeliver
        binding.tvPayShip.text = gOrderDeliver.orderShipMoney.getPayShip(gOrderDeliver.isPickForShop)
        binding.tvFeeShip.text = gOrderDeliver.orderShipMoney.onlyShipFee.formatMoney()
        // INVISIBLE rather than GONE keeps the row's space when there is no extra fee.
        binding.totalFeeExplain.visibility = if (gOrderDeliver.orderShipMoney.extFee > 0) View.VISIBLE else View.INVISIBLE
        binding.totalFeeExplain.text = "+" + gOrderDeliver.orderShipMoney.extFee.convertNumberMoney()
        // A zero insurance value shows the free-insurance label instead of a formatted amount.
        binding.tvInsurance.text = if (gOrderDeliver.orderShipMoney.insurance == 0L) "Miễn phí BH (?)"
        else (gOrderDeliver.orderShipMoney.insurance.formatMoney() + " (?)")
        binding.totalFeeExplain.setOnClickListener {
            actionOrderMoneyState.tryEmit(OrderMoneyAction(OrderMoneyActionType.SHOW_INSURANCE_FEE, context, 0))
        }
        updateTotalMoney(gOrderDeliver)
    }

    /**
     * Adds the shipping total minus insurance only when isFreeShip is 0, and pickMoney only when
     * isPickMoney is 1. For example, totalMoney 50000, insurance 5000 and pickMoney 200000 with
     * both flags set give 45000 + 200000 = 245000. With isFreeShip 1 and no COD the total is 0.
     */
    private fun updateTotalMoney(gOrderDeliver: GOrderDeliver) {
        mGOrderDeliver = gOrderDeliver
        var totalMoney: Long = 0
        if (gOrderDeliver.orderShipMoney.isFreeShip == 0) totalMoney += gOrderDeliver.orderShipMoney.totalMoney - gOrderDeliver.orderShipMoney.insurance
        if (gOrderDeliver.orderShipMoney.isPickMoney == 1) totalMoney += gOrderDeliver.orderShipMoney.pickMoney
        binding.tvTotalMoney.text = totalMoney.formatMoney()
    }

    /**
     * A null order shows 0 and hides the COD fields.
     */
    fun updatePickMoney(gOrderDeliver: GOrderDeliver?) {
        mGOrderDeliver = gOrderDeliver
        binding.edtPickMoney.setText((gOrderDeliver?.orderShipMoney?.pickMoney ?: 0L).formatMoney())
        // Places the cursor at the length of the text with "đ" removed and trimmed, which puts it
        // after the digits when the symbol is a trailing suffix.
        binding.edtPickMoney.setSelection(binding.edtPickMoney.text.toString().replace("đ", "").trim().length)
        binding.tvPickMoney.text = gOrderDeliver?.orderShipMoney?.let { it.getTypePickMoney() }
        val isExist = gOrderDeliver?.orderShipMoney?.isPickMoney == 1
        enableCodView(isExist)
    }

    fun updatePackageMoneyValue(gOrderDeliver: GOrderDeliver?) {
        mGOrderDeliver = gOrderDeliver
        binding.edtPackageValue.setText((gOrderDeliver?.packageValue ?: 0L).formatMoney())
        binding.edtPackageValue.setSelection(binding.edtPackageValue.text.toString().replace("đ", "").trim().length)
    }

    /**
     * Opens the COD on/off popup next to the tapped view, with the current choice preselected from
     * the cached isPickMoney flag.
     */
    private fun actionOnOffCod(view: View) {
        val dialogListener: SelectionBuilder
        // Declared as a nullable var before build so the click lambda can dismiss the dialog that
        // build returns.
        var dialog: EasyDialog? = null

        val optionSelection1 = OptionSelection("KHONG_THU_HO", "Không thu hộ")
        val optionSelection2 = OptionSelection("THU_HO", "Có thu hộ")

        val listSelection: MutableList<OptionSelection>
        listSelection = mutableListOf(optionSelection1, optionSelection2)

        dialogListener = SelectionBuilder()
        dialog = dialogListener.build(context, view, SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = listSelection
            selectionData = if (mGOrderDeliver?.orderShipMoney?.isPickMoney == 1) optionSelection2 else optionSelection1
            // Shows or hides the amount fields right away, before the host pushes a new order.
            onClickListener = {
                dialog?.dismiss()
                it[0].id?.let { id ->
                    mFeeServiceListener?.onSelectConfigCod(id)
                }
                enableCodView(it[0].id == "THU_HO")
            }
        })
        dialog?.show2()
    }

    /**
     * INVISIBLE keeps the row height, so the layout does not jump when COD is toggled.
     */
    fun enableCodView(isEnable: Boolean) {
        val listCollapseView: List<TextView>
        listCollapseView = listOf(binding.tvPickMoneyTitle, binding.edtPickMoney)
        listCollapseView.forEach {
            it.visibility = if (isEnable) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A null order counts as not picked up for the shop, so the COD group shows with its fields
     * hidden.
     */
    fun showPickCoD(gOrderDeliver: GOrderDeliver?) {
        if (gOrderDeliver != null && gOrderDeliver.isPickForShop) {
            binding.groupPickCoD.makeGone()
            binding.ivPickArrow.makeGone()
        } else {
            binding.groupPickCoD.makeVisible()
            binding.ivPickArrow.makeVisible()
            val isEnable = gOrderDeliver?.orderShipMoney?.isPickMoney == 1
            enableCodView(isEnable)
        }
    }

    /**
     * Opens the ship-payer popup; the shop option is listed first, and it is preselected when
     * isFreeShip is 1.
     */
    private fun actionShopPayShip(view: View) {
        val dialogListener: SelectionBuilder
        var dialog: EasyDialog? = null

        val optionSelection1 = OptionSelection("KHACH_TRA_SHIP", if (isPickForShop) "Người gửi trả" else "Khách trả")
        val optionSelection2 = OptionSelection("SHOP_TRA_SHIP", "Shop trả")

        val listSelection: MutableList<OptionSelection>
        listSelection = mutableListOf(optionSelection2, optionSelection1)

        dialogListener = SelectionBuilder()
        dialog = dialogListener.build(context, view, SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = listSelection
            selectionData = if (mGOrderDeliver?.orderShipMoney?.isFreeShip == 1) optionSelection2 else optionSelection1
            onClickListener = {
                dialog?.dismiss()
                it[0].id?.let { id ->
                    mFeeServiceListener?.onSelectPersonPayShip(id)
                }
            }
        })
        dialog?.show2()
    }

    /**
     * Each field first drops its earlier watcher and then attaches a new money flow capped by the
     * transport type's maximum. The CONFLATED buffer lets a slow collector see only the latest
     * value.
     */
    private fun updateMoneyAddTextChanges(lifecycleOwner: LifecycleOwner) {
        binding.edtPickMoney.removeTextChangedListener(pickMoneyTextWatcher)
        binding.edtPickMoney
            .addChangeMoney(transportType.getMaxPickMoney(context)) {
                pickMoneyTextWatcher = it
            }
            .buffer(CONFLATED)
            .onEach {
                // second is true when the entered amount exceeds the allowed maximum
                if (it.second) context.showErrorDialog("Đối với đơn ${transportType.getTitle()} ExampleShip chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(transportType.getMaxPickMoney(context))}đ. Mong quý khách thông cảm!")
                // The pick-money edit passes the field's focus state, then recomputes the total
                // from the cached order so the new amount shows at once.
                mFeeServiceListener?.onChangePickMoney(it.first, binding.edtPickMoney.isFocused)
                mGOrderDeliver?.let { gOrderDeliver -> updateTotalMoney(gOrderDeliver) }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        binding.edtPackageValue.removeTextChangedListener(valueMoneyTextWatcher)
        binding.edtPackageValue
            .addChangeMoney(transportType.getMaxMoney(context)) {
                valueMoneyTextWatcher = it
            }
            .buffer(CONFLATED)
            .onEach {
                // Shows the error when second is true, which marks an amount over the allowed
                // maximum.
                if (it.second) context.showErrorDialog("Đối với đơn ${transportType.getTitle()} ExampleShip chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(transportType.getMaxMoney(context))}đ. Mong quý khách thông cảm!")
                // Unlike the pick-money flow, this one passes the inverse of the focus state and
                // does not recompute the total.
                mFeeServiceListener?.onChangeValuePackage(it.first, !binding.edtPackageValue.isFocused)
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * The host implements this to receive the selected option ids ("THU_HO"/"KHONG_THU_HO",
     * "SHOP_TRA_SHIP"/"KHACH_TRA_SHIP") and the raw text of each money edit.
     */
    interface IFeeServiceListener {
        fun onSelectInfoFee()
        fun onSelectConfigCod(type: String?)
        fun onSelectPersonPayShip(type: String?)
        fun onChangePickMoney(value: String?, autoSetValueMoney: Boolean)
        fun onChangeValuePackage(value: String?, autoSet: Boolean)
    }
}
