/*
 * Binds one pickup row of GOrderPickupAdapter. A full bind wires the click listeners and refreshes
 * the point marker, address, time shift, transport and expand state, while a partial bind
 * refreshes only the parts named by the adapter's payload keys. Each row has two alternative
 * layouts: an expanded one (address view plus shift view) and a collapsed summary, and
 * updateViewPickup decides which is visible. Taps are not handled here. Each one becomes a
 * PickupOrderAction carrying a type, the context, the bound position and, where relevant, an
 * anchor point, and is emitted on actionPickupOrderState.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.pickup

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GorderPickupItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidPickAddressBbs
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint

class GOrderPickupVH(
    val binding: GorderPickupItemBinding,
    private val mAdapter: GOrderPickupAdapter
) : BaseVH<GOrderPickup>(binding.root) {
    override fun bindData(data: GOrderPickup, position: Int) {
        // Listeners are reassigned on every full bind, so each one captures the position passed to
        // that bind.
        binding.viewSummaryPickup.tvAddress.setOnClickListener {
            actionShowListHub(position, it.toAnchorPoint())
        }
        binding.viewSummaryPickup.llVerifyAddress.setOnClickListener {
            actionUpdatePickAddress(position)
        }
        binding.viewSummaryPickup.llPickDateTime.setOnClickListener {
            actionShowPickTime(position, it.toAnchorPoint())
        }
        // The summary time row and the expanded time row open the same picker, so the user can
        // reach it from either layout.
        binding.viewShiftPickup.llPickDateTime.setOnClickListener {
            actionShowPickTime(position, it.toAnchorPoint())
        }
        data?.let {
            updateView(it)
        }
        data?.run {
            updateDetailAddress(
                position = position,
                pickAddress = pickAddress,
                listPickAddress = listPickAddress,
                isDeliver = isPickForShop
            )
            // Both time-shift texts and the summary time row's visibility are refreshed here, with
            // the hints already set by updateView above.
            updateTimeShift(pickTime, isPickForShop)
            updateTransport(this)
            // The expand state is applied last; it only toggles which of the two layouts is
            // visible.
            updateViewPickup(isExpand)
        }
    }

    override fun bindData(data: GOrderPickup, position: Int, payloads: MutableList<Any>) {
        // Each key is handled on its own, so [UPDATE_TIME_SHIFT, UPDATE_TRANSPORT] refreshes
        // exactly those two parts, and keys not listed below are ignored.
        payloads.forEach { payLoad ->
            when (payLoad) {
                GOrderPickupAdapter.UPDATE_ADDRESS -> {
                    // This refresh runs only when pickAddress is non-null; otherwise the
                    // previously bound address text stays on screen.
                    data?.pickAddress?.run {
                        updateDetailAddress(
                            position = position,
                            pickAddress = this,
                            listPickAddress = data.listPickAddress,
                            isDeliver = data.isPickForShop
                        )
                    }
                }

                // Switching between pickup and delivery changes the marker, connector lines, time
                // hints and address wording, so both updateView and the address refresh run here.
                GOrderPickupAdapter.UPDATE_DELIVER_TO_SHOP -> {
                    data?.run {
                        updateView(this)
                    }
                    data?.pickAddress?.run {
                        updateDetailAddress(
                            position = position,
                            pickAddress = this,
                            listPickAddress = data.listPickAddress,
                            isDeliver = data.isPickForShop
                        )
                    }
                }

                GOrderPickupAdapter.UPDATE_EXPAND -> {
                    updateViewPickup(data?.isExpand ?: false)
                }

                GOrderPickupAdapter.UPDATE_TIME_SHIFT -> {
                    data?.pickTime?.run {
                        updateTimeShift(this, data.isPickForShop)
                    }
                }

                GOrderPickupAdapter.UPDATE_TRANSPORT -> {
                    data?.run {
                        updateTransport(this)
                    }
                }

                // The picker is anchored to the time row of the layout updateViewPickup currently
                // shows: the shift view when expanded, the summary otherwise.
                GOrderPickupAdapter.CLICK_PICK_TIME -> {
                    if (data?.isExpand == true) {
                        binding.viewShiftPickup.llPickDateTime.run {
                            actionShowPickTime(position, this.toAnchorPoint())
                        }

                    } else {
                        binding.viewSummaryPickup.llPickDateTime.run {
                            actionShowPickTime(position, this.toAnchorPoint())
                        }
                    }
                }

            }
        }
    }

    /**
     * Delivery rows get the delivery icon, with the top connector line shown and the bottom one
     * hidden. Pickup rows get the red pick icon and the reverse lines. Both time hints switch to
     * the matching delivery or pickup wording.
     */
    private fun updateView(data: GOrderPickup) {
        if (data.isPickForShop) {
            binding.imvPoint.setImageResource(R.drawable.ic_delivery_point_bbs)
            binding.lineTopLinkPoint.makeVisible()
            binding.lineBottomLinkPoint.makeGone()
        } else {
            binding.imvPoint.setImageResource(R.drawable.ic_pick_point_bbs_red)
            binding.lineTopLinkPoint.makeGone()
            binding.lineBottomLinkPoint.makeVisible()
        }
        binding.viewShiftPickup.tvPickupTime.hint =
            if (data.isPickForShop) context.getString(R.string.delivery_time_expect)
            else context.getString(R.string.pick_time_expect)

        binding.viewSummaryPickup.tvShift.hint =
            if (data.isPickForShop) context.getString(R.string.delivery_time_expect)
            else context.getString(R.string.pick_time_expect)
    }

    private fun updateViewPickup(isExpand: Boolean) {
        if (isExpand) {
            binding.pickAddress.makeVisible()
            binding.viewShiftPickup.clShiftPickup.makeVisible()
            binding.viewSummaryPickup.clSummaryPickup.makeGone()
        } else {
            binding.pickAddress.makeGone()
            binding.viewShiftPickup.clShiftPickup.makeGone()
            binding.viewSummaryPickup.clSummaryPickup.makeVisible()
        }
    }

    /**
     * getAddressText receives isDeliver so the text suits the row's role. A null or empty result
     * hides the verify badge while still writing that value into tvAddress.
     */
    private fun updateDetailAddress(
        position: Int,
        pickAddress: PickAddressModel?,
        listPickAddress: List<PickAddressModel>?,
        isDeliver: Boolean
    ) {
        val address = pickAddress?.getAddressText(false, isDeliver)

        if (address.isNullOrEmpty()) {
            binding.viewSummaryPickup.llVerifyAddress.makeGone()
        } else {
            binding.viewSummaryPickup.llVerifyAddress.makeVisible()
        }

        binding.viewSummaryPickup.tvAddress.text = address
        updateAddressVerify(pickAddress)
        binding.pickAddress.updateAddress(pickAddress)
        binding.pickAddress.updateListAddress(listPickAddress)
        // The listener is replaced on every call, so the address view's callbacks always report
        // the position from the latest address refresh.
        binding.pickAddress.setPickAddressListener(object : GOrderPickAddressView.IPickAddressListener {
            override fun onShowPickAddressV2(
                context: Context,
                point: Point
            ) {
                actionShowListHub(position, point)
            }

            override fun onUpdatePickAddress() {
                actionUpdatePickAddress(position)
            }

        })
    }

    private fun updateAddressVerify(pickAddressModel: PickAddressModel?) {
        val binding = binding.viewSummaryPickup
        // Only a non-null address flagged valid gets the green "verified" badge; a null or invalid
        // address gets the red "not verified" one.
        if (pickAddressModel != null && pickAddressModel.isValidPickAddressBbs) {
            binding.llVerifyAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
            binding.llAddressVerified.makeVisible()
            binding.llAddressNotVerified.makeGone()
        } else {
            binding.llVerifyAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
            binding.llAddressVerified.makeGone()
            binding.llAddressNotVerified.makeVisible()
        }
    }

    private fun updateTimeShift(bbsTimeModel: TimeSelectedModel?, isPickForShop: Boolean) {
        // The summary text always receives getTextTime, so a null model clears it. However, the
        // summary's visibility and the expanded text depend on the model's text field: a null
        // model or empty text leaves the expanded time as "".
        val textTime = bbsTimeModel?.getTextTime()
        binding.viewSummaryPickup.tvShift.text = textTime
        if(!bbsTimeModel?.text.isNullOrEmpty()){
            binding.viewSummaryPickup.tvShift.makeVisible()
            binding.viewShiftPickup.tvPickupTime.text = textTime
        } else {
            binding.viewShiftPickup.tvPickupTime.text = ""
        }
    }

    private fun updateTransport(data: GOrderPickup) {
        // XFAST_NOW hides the summary time row, so a collapsed row of that type offers no time
        // choice there; every other type shows it.
        if (data.type == TransportType.XFAST_NOW) {
            binding.viewSummaryPickup.llPickDateTime.makeGone()
        } else {
            binding.viewSummaryPickup.llPickDateTime.makeVisible()
        }
    }

    private fun actionUpdatePickAddress(position: Int) {
        // The emit uses tryEmit, so the call never suspends inside a click listener; the action
        // carries the bound position so the receiver knows which row was tapped.
        actionPickupOrderState.tryEmit(
            PickupOrderAction(
                type = PickupOrderActionType.UPDATE_PICK_ADDRESS,
                context = context,
                position = position
            )
        )
    }

    private fun actionShowPickTime(position: Int, anchorPoint: Point) {
        // The anchor point comes from the tapped view, or from whichever time row is visible when
        // the request comes via CLICK_PICK_TIME.
        actionPickupOrderState.tryEmit(
            PickupOrderAction(
                type = PickupOrderActionType.SELECT_PICK_TIME,
                context = context,
                position = position,
                point = anchorPoint
            )
        )
    }

    private fun actionShowListHub(position: Int, anchorPoint: Point) {
        // This is reached from a tap on the summary address or from the expanded address view's
        // callback; both pass their own anchor point.
        actionPickupOrderState.tryEmit(
            PickupOrderAction(
                type = PickupOrderActionType.SHOW_PICK_ADDRESS_LIST,
                context = context,
                position = position,
                point = anchorPoint
            )
        )
    }
}
