/*
 * A FrameLayout widget that shows a delivery order's shipping fee, insurance, COD (pick money) and
 * package value, plus the total to collect. Callers push an OrderDelivery through updateFeeShip,
 * updatePickMoney and updatePackageMoneyValue, and each of them stores it as the current delivery
 * that the popups and the total read. The user's choices (who pays shipping, COD on or off,
 * insurance info) and typed amounts go out through IBbsFeeServiceListener instead of being written
 * into the delivery here. Typed amounts are only watched after setLifeCycle is called, and their
 * flows are collected in that owner's lifecycleScope.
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
import com.bradenex.sendrequireorder.databinding.BbsViewFeeSevicePointBinding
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

class BBSFeeServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = BbsViewFeeSevicePointBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last delivery passed to any update method. While it is null, the popups preselect "no COD"
     * and "customer pays ship", and typing does not recompute the total.
     */
    private var mBbsDelivery: OrderDelivery? = null
    private var mLifecycleOwner: LifecycleOwner? = null

    /**
     * Each tap only opens a popup or forwards to the listener, and a forwarded tap is dropped
     * while no listener is set.
     */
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

    fun updateFeeShip(data: OrderDelivery) {
        this.mBbsDelivery = data
        binding.tvPayShip.text = data.getPayShip()
        binding.tvFeeShip.text = data.orderFeeShip.onlyShipFee.formatMoney()
        // INVISIBLE rather than GONE keeps the row's layout space when there is no extra fee.
        binding.totalFeeExplain.visibility = if (data.orderFeeShip.extFee > 0L) View.VISIBLE else View.INVISIBLE
        binding.totalFeeExplain.text = "+" + data.orderFeeShip.extFee.convertNumberMoney()
        // A zero insurance fee shows the free-insurance label instead of a formatted amount.
        binding.tvInsurance.text =
            if (data.orderFeeShip.insurance == 0L) "Miễn phí BH (?)" else "${data.orderFeeShip.insurance.formatMoney()} (?)"
        updateTotalMoney(data)
    }

    /**
     * Ship money less insurance is added only when the customer pays ship (isFreeShip 0), and pick
     * money only when COD is on. For example, shipMoney 30000, insurance 5000 and pickMoney 200000
     * with both flags set that way give 25000 + 200000 = 225000. If the shop pays and COD is off,
     * the total is 0.
     */
    private fun updateTotalMoney(bbsDelivery: OrderDelivery) {
        var totalMoney = 0L
        if (bbsDelivery.orderFeeShip.isFreeShip == 0) {
            totalMoney += (bbsDelivery.orderFeeShip.shipMoney - bbsDelivery.orderFeeShip.insurance)
        }
        if (bbsDelivery.orderFeeShip.isPickMoney == 1) {
            totalMoney += bbsDelivery.orderFeeShip.pickMoney
        }
        binding.tvTotalMoney.text = totalMoney.formatMoney()
    }

    fun updatePickMoney(data: OrderDelivery?) {
        this.mBbsDelivery = data
        // A null delivery shows a formatted 0.
        binding.edtPickMoney.setText((data?.orderFeeShip?.pickMoney ?: 0L).formatMoney())
        // The cursor goes to the end of the formatted number, before " đ".
        binding.edtPickMoney.setSelection(binding.edtPickMoney.text.toString().replace("đ", "").trim().length)
        binding.tvPickMoney.text = data?.getTypePickMoney()
        // Shows or hides the COD fields from the delivery's isPickMoney flag.
        enableCodView(data?.orderFeeShip?.isPickMoney == 1)
    }

    fun updatePackageMoneyValue(data: OrderDelivery?) {
        this.mBbsDelivery = data
        binding.edtPackageValue.setText((data?.packageValue ?: 0L).formatMoney())
        // Places the cursor the same way as the pick money field, just before the currency sign.
        binding.edtPackageValue.setSelection(binding.edtPackageValue.text.toString().replace("đ", "").trim().length)
    }

    private var mFeeServiceListener: IBbsFeeServiceListener? = null

    fun setFeeServiceListener(feeServiceListener: IBbsFeeServiceListener) {
        mFeeServiceListener = feeServiceListener
    }

    /**
     * Opens a two-option popup anchored at the tapped view, with the current COD state
     * preselected. A pick dismisses the popup, reports the option id, and shows or hides the COD
     * fields at once, without waiting for the caller to send an updated delivery.
     */
    private fun actionOnOffCod(view: View) {
        val itemKhong = OptionSelection("KHONG_THU_HO", "Không thu hộ")
        val itemCo = OptionSelection("THU_HO", "Thu hộ")
        val dataSource = mutableListOf(itemKhong, itemCo)
        val selectCodBuilder = SelectionBuilder()
        // Declared before the builder so the click lambda can dismiss the dialog, which is only
        // assigned after build.
        var selectCodDialog: EasyDialog? = null
        val selectionCodData = SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = dataSource

            val isShopPayShipDefault = mBbsDelivery?.orderFeeShip?.isPickMoney == 1
            selectionData = if (isShopPayShipDefault) itemCo else itemKhong
            onClickListener = { selects ->
                selectCodDialog?.dismiss()
                selects[0].id?.let {
                    mFeeServiceListener?.onSelectConfigCod(it)
                }
                enableCodView(selects[0].id == "THU_HO")
            }
        }
        selectCodDialog = selectCodBuilder.build(context, view, selectionCodData)
        selectCodDialog.show2()
    }

    /**
     * INVISIBLE keeps the hidden COD title and field in the layout.
     */
    internal fun enableCodView(isEnable: Boolean) {
        val listEnabled = listOf(
            binding.tvPickMoneyTitle,
            binding.edtPickMoney
        )
        listEnabled.forEach {
            it.visibility = if (isEnable) VISIBLE else INVISIBLE
        }
    }

    /**
     * Same popup pattern as the COD one, with the shop option listed first and preselected when
     * isFreeShip is 1. Unlike the COD popup, a pick changes nothing in this view and only reaches
     * the listener.
     */
    private fun actionShopPayShip(view: View) {
        val itemKhach = OptionSelection("KHACH_TRA_SHIP", "Khách trả ship")
        val itemShop = OptionSelection("SHOP_TRA_SHIP", "Shop trả ship")
        val dataSource = mutableListOf(itemShop, itemKhach)
        val selectShipBuilder = SelectionBuilder()
        var selectShipDialog: EasyDialog? = null
        val selectionShipData = SelectionBuilder.Builder().apply {
            width = DimensionUtils.dpToPx(context, 180f).toInt()
            data = dataSource

            val isShopPayShipDefault = mBbsDelivery?.orderFeeShip?.isFreeShip == 1
            selectionData = if (isShopPayShipDefault) itemShop else itemKhach
            onClickListener = { selects ->
                selectShipDialog?.dismiss()
                selects[0].id?.let {
                    mFeeServiceListener?.onSelectPersonPayShip(it)
                }
            }
        }
        selectShipDialog = selectShipBuilder.build(context, view, selectionShipData)
        selectShipDialog.show2()
    }

    private var pickMoneyTextWatcher: MoneyEditTextListener? = null
    private var valueMoneyTextWatcher: MoneyEditTextListener? = null
    /**
     * Each field first drops the watcher from an earlier call, so calling setLifeCycle again does
     * not stack watchers on the same EditText. The addChangeMoney callback hands back the watcher
     * it installed, and it is kept for that removal.
     */
    private fun updateMoneyAddTextChanges(lifecycleOwner: LifecycleOwner) {
        binding.edtPickMoney.removeTextChangedListener(pickMoneyTextWatcher)
        // The conflated buffer keeps only the newest value while the collector is busy. The
        // transform shows an error dialog when the flag says the maximum was exceeded, but it
        // still emits the text, so the listener gets every surviving value.
        binding.edtPickMoney.addChangeMoney(
            UtilsCreateOrder.getMaxValueBBSNormal(false)
        ) {
            pickMoneyTextWatcher = it
        }.buffer(Channel.CONFLATED)
            .transform<Pair<String, Boolean>, String> {
                // second is true when the entered amount exceeds the allowed maximum
                if (it.second) {
                    context.showErrorDialog("Đối với đơn BBS GHTK chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxPickMoneyBBS(context))}đ. Mong quý khách thông cảm!")
                }
                emit(it.first)
            }.onEach {
                mFeeServiceListener?.onChangePickMoney(it, binding.edtPickMoney.isFocused)
                // The total is recomputed from the stored delivery, so it only moves if that
                // object's pickMoney has been updated, because typing here never writes it.
                mBbsDelivery?.let { it1 -> updateTotalMoney(it1) }
            }.launchIn(lifecycleOwner.lifecycleScope)

        binding.edtPackageValue.removeTextChangedListener(valueMoneyTextWatcher)
        binding.edtPackageValue.addChangeMoney(
            UtilsCreateOrder.getMaxValueBBSNormal(false)
        ) {
            valueMoneyTextWatcher = it
        }.buffer(Channel.CONFLATED)
            .transform<Pair<String, Boolean>, String> {
                if (it.second) {
                    // The package value message uses getMaxMoneyBBS, while the pick money message
                    // uses getMaxPickMoneyBBS.
                    context.showErrorDialog("Đối với đơn BBS GHTK chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyBBS(context, null, null))}đ. Mong quý khách thông cảm!")
                }
                emit(it.first)
            }.onEach {
                // The flag is the negated focus state, the opposite of the pick money call. A
                // package value change does not recompute the total.
                mFeeServiceListener?.onChangeValuePackage(it, !binding.edtPackageValue.isFocused)
            }.launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Must be called before typed amounts reach the listener. The owner is also kept in
     * mLifecycleOwner.
     */
    fun setLifeCycle(lifecycleOwner: LifecycleOwner) {
        mLifecycleOwner = lifecycleOwner
        updateMoneyAddTextChanges(lifecycleOwner)
    }

    /**
     * The type arguments are option ids: KHACH_TRA_SHIP or SHOP_TRA_SHIP for shipping,
     * KHONG_THU_HO or THU_HO for COD.
     */
    interface IBbsFeeServiceListener {
        fun onSelectPersonPayShip(type: String)

        fun onSelectConfigCod(type: String)

        fun onSelectInfoFee()

        fun onChangePickMoney(value: String, autoSetValueMoney: Boolean)

        fun onChangeValuePackage(value: String, autoSet: Boolean)
    }
}
