/*
 * Shows one order's pickup, delivery and money details in a bottom sheet. newInstance packs the
 * order and the cash advance as Gson JSON and the two estimates as plain strings into the
 * arguments; doViewCreated unpacks them, stores the order on InfoOrderViewModel and fills the
 * bound views once. The sheet has to be built through newInstance, because doViewCreated reads
 * nothing but those argument keys.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.infoorder

import android.os.Bundle
import android.view.View
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.NewInfoOrderFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.OrderCashAdvanceDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.google.gson.Gson
import gchat.ghtk.gservice.utils.Utils
import kotlin.reflect.KClass

/**
 * The order's info sheet opened from the order detail: who picks up and who receives, the estimated
 * pick and delivery times, and the money (collection, value, advances). The order travels as JSON
 * in the arguments.
 */
class InfoOrderFragment : BottomSheetBaseDialogFragment<InfoOrderViewModel, NewInfoOrderFragmentBinding>() {

    override var clazz: KClass<InfoOrderViewModel> = InfoOrderViewModel::class

    override val idLayout: Int = R.layout.new_info_order_fragment

    companion object {
        private const val KEY_PACKAGE = "KEY_PACKAGE"
        private const val KEY_ESTIMATE_PICK = "KEY_ESTIMATE_PICK"
        private const val KEY_ESTIMATE_DELIVER = "KEY_ESTIMATE_DELIVER"
        private const val KEY_CASH_ADVANCE = "KEY_CASH_ADVANCE"

        fun newInstance(
            mPackage: PackageDTO,
            estimatePick: TimelineOrderData?,
            estimateDeliver: TimelineOrderData?,
            orderCashAdvance: OrderCashAdvanceDTO?
        ): InfoOrderFragment = InfoOrderFragment().apply {
            arguments = Bundle().apply {
                // Storing the order as a JSON string means PackageDTO needs no Parcelable support;
                // doViewCreated rebuilds it with the same Gson mapping.
                putString(KEY_PACKAGE, Gson().toJson(mPackage))
                // Only the estimate's time string is kept; a null estimate stores null, which
                // later lets the order's own time slot show instead.
                putString(KEY_ESTIMATE_PICK, estimatePick?.estimateTime)
                putString(KEY_ESTIMATE_DELIVER, estimateDeliver?.estimateTime)
                // A null cash advance stores null, and doViewCreated then hides both advance rows.
                putString(KEY_CASH_ADVANCE, orderCashAdvance?.let { Gson().toJson(it) })
            }
        }
    }

    override fun doViewCreated(view: View) {
        // Without arguments an empty Bundle is used, so every lookup yields null and the view
        // model keeps its default PackageDTO.
        val args = arguments ?: Bundle()
        args.getString(KEY_PACKAGE)?.let { viewModel.`package` = Gson().fromJson(it, PackageDTO::class.java) }
        val order = viewModel.`package`
        binding.icClose.setOnClickListener { dismiss() }

        // A missing name or phone becomes empty text: pickFullname "Shop A" with a null pickTel
        // shows "Shop A / ".
        binding.viewDeliver.tvNameCustomerPickup.text = "${order.pickFullname ?: ""} / ${order.pickTel ?: ""}"
        // Null address parts are dropped before joining, so a first part "Street 1" with a null
        // last part shows "Street 1" with no trailing comma, and two nulls give empty text.
        binding.viewDeliver.tvAddressPickup.text = listOfNotNull(order.pickFirstAddress, order.pickLastAddress).joinToString(", ")
        // The passed estimate wins over pickTimeSlot; only null falls through, so an empty
        // estimate string still wins and shows nothing.
        binding.viewDeliver.tvTimePickup.text = args.getString(KEY_ESTIMATE_PICK) ?: order.pickTimeSlot ?: ""
        binding.viewDeliver.tvNameCustomerDeliver.text = order.customerFullname ?: ""
        binding.viewDeliver.tvAddressDeliver.text = listOfNotNull(order.customerFirstAddress, order.customerLastAddress).joinToString(", ")
        binding.viewDeliver.tvTimeDeliver.text = args.getString(KEY_ESTIMATE_DELIVER) ?: order.deliverTimeSlot ?: ""

        // A null amount shows as "0 đ" after Utils.formatMoney.
        binding.viewMoney.valueCollection.text = "${Utils.formatMoney(order.pickMoney ?: 0L)} đ"
        binding.viewMoney.valueCommodity.text = "${Utils.formatMoney(order.value ?: 0L)} đ"
        // Advances show only when the order has them.
        val cashAdvance = args.getString(KEY_CASH_ADVANCE)?.let { Gson().fromJson(it, OrderCashAdvanceDTO::class.java) }
        // Each advance row is visible only when its own amount is present: a null cashAdvance
        // hides both rows, while an amount of zero still shows.
        binding.viewMoney.llAdvanceMoney.visibility = if (cashAdvance?.advanceMoney != null) View.VISIBLE else View.GONE
        // The text is set even when the row is hidden, reading a null amount as 0.
        binding.viewMoney.valueAdvanceMoney.text = "${Utils.formatMoney(cashAdvance?.advanceMoney ?: 0L)} đ"
        binding.viewMoney.llAdvanceReturn.visibility = if (cashAdvance?.returnMoney != null) View.VISIBLE else View.GONE
        binding.viewMoney.valueAdvanceReturn.text = "${Utils.formatMoney(cashAdvance?.returnMoney ?: 0L)} đ"
    }
}
