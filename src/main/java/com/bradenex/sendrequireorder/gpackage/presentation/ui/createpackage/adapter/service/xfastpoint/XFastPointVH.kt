/*
 * Binds one XfastLinkPointModel to the item's viewXfastConnectPoint custom view and turns that
 * view's callbacks into XfastLinkPointActionState events sent with tryEmit on
 * xfastLinkPointAction. A full bind pushes the batch id, pick time, pick model and hub, and
 * delivery points into the view, calls updateData, then attaches a new callback. A bind with
 * PAYLOAD_UPDATE_DELIVERY_TIME touches only the delivery shift list. The fragment reference and
 * the new-order flag are set once per holder, in init.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastpoint

import android.annotation.SuppressLint
import android.widget.EditText

import com.bradenex.base.BaseVH
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastViewCallback
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.databinding.GpackageItemXfastConnectPointBinding
import com.bradenex.sendrequireorder.gpackage.data.mapper.toXfastLinkPointDeliveryTimeList
import com.bradenex.sendrequireorder.gpackage.data.model.XfastLinkPointActionState
import com.bradenex.sendrequireorder.gpackage.data.model.xfastLinkPointAction
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel

class XFastPointVH(val binding: GpackageItemXfastConnectPointBinding,val xFastAdapter: XFastPointAdapter) :
    BaseVH<XfastLinkPointModel>(binding.root) {
    init {
        binding.viewXfastConnectPoint.mFragment = xFastAdapter.baseFragment
        binding.viewXfastConnectPoint.isFromNewOrder = true
    }

    override fun bindData(data: XfastLinkPointModel?, position: Int, payload: Any) {
        // The payload is compared by equality with the constant string. Any other payload,
        // including one that is not a String, goes to the base three-argument bind.
        if(payload == XFastPointAdapter.PAYLOAD_UPDATE_DELIVERY_TIME){
            updateDeliveryTime(data)
        }else{
            super.bindData(data, position, payload)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDeliveryTime(data: XfastLinkPointModel?) {
        // Null data leaves the view unchanged. Otherwise deliveryTimeList is converted with
        // toXfastLinkPointDeliveryTimeList before it is handed to the view.
        data?.let {
            binding.viewXfastConnectPoint.setListDeliveryShiftTime(data.deliveryTimeList.toXfastLinkPointDeliveryTimeList())
        }
    }

    override fun bindData(data: XfastLinkPointModel?, position: Int) {
        super.bindData(data, position)
        data?.let {
            // The batch id is written both to the mBatchId field and through setBatchId, and only
            // when it is non-null. A null batchId leaves whatever the view already holds.
            data.batchId?.let {
                binding.viewXfastConnectPoint.mBatchId = it
                binding.viewXfastConnectPoint.setBatchId(it)
            }
            // The pick-time section is shown on every bind. Its text is set only when a selected
            // pick time produces non-null text.
            binding.viewXfastConnectPoint.showViewPickTime()
            data.pickTimeSelectedModel?.let {
                it.getTextTime()?.let {
                    binding.viewXfastConnectPoint.setDisplayPickTimeText(it)
                }
            }
            data.pickModel?.let {
                binding.viewXfastConnectPoint.setPickModel(it)
            }
            data.pickModel?.let {
                it.selectedHub?.let {
                    binding.viewXfastConnectPoint.setPickAddressModel(it)
                }
            }
            // updateData runs after every setter in this bind, so it sees the delivery points and
            // the pick data set just above.
            binding.viewXfastConnectPoint.setDeliveryPoints(data.deliverXfastPoints)
            binding.viewXfastConnectPoint.updateData()
            // A new callback is attached on each bind, and it captures this bind's data. Hub codes
            // and hubs in the events therefore come from the model most recently bound to this
            // holder. context comes from BaseVH.
            binding.viewXfastConnectPoint.setCallback(object : XfastViewCallback {
                override fun onShowPickTime() {
                    xfastLinkPointAction.tryEmit(XfastLinkPointActionState.ShowPickTime(context))
                }

                override fun showKeybroad(editText: EditText) {

                }

                override fun hideKeybroad() {

                }

                // The hub_code sent is null when there is no pick model or no selected hub.
                override fun onShowListHub(point: Point?) {
                    xfastLinkPointAction.tryEmit(
                        XfastLinkPointActionState.OnShowListHub(
                            point,
                            data.pickModel?.selectedHub?.hub_code,
                            context
                        )
                    )
                }

                override fun onShowEditHubMap() {
                    // Emits nothing unless a pick model with a selected hub exists.
                    data.pickModel?.let {
                        it.selectedHub?.let {
                            xfastLinkPointAction.tryEmit(
                                XfastLinkPointActionState.OnShowEditHubMap(
                                    it,
                                    context
                                )
                            )
                        }
                    }

                }

                override fun onChangeDelivers() {
                    // The event carries no data. A change of delivery points only asks for
                    // delivery times to be loaded.
                    xfastLinkPointAction.tryEmit(XfastLinkPointActionState.LoadDeliveryTime)
                }

                override fun onUpdateBtn() {

                }

                override fun updateClinetId(uniqueId: String?) {
                }

                override fun onShowPostOffice() {

                }
            })
        }
    }
}
