/*
 * Binds one PickModel row and turns user actions into SenderActionSate events. A full bind
 * refreshes the expand state, the texts, the warehouse view and the location styling. A partial
 * bind runs only the part named by each payload key from PickAddressAdapter. The click handlers
 * emit into the shared CreatePkgActionShareFlow.actionSenderShareFlow. They take ids from the
 * first item in the adapter's currentList, not from the row being bound. The click collector runs
 * in the adapter's lifecycleScope, so it lives as long as that owner, not as long as this holder.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pickaddress

import android.graphics.Rect

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.databinding.GpackageItemPickAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isBuuCuc
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isPostOffice
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValid
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getPickOptionTitle
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getTextFullPickAddress
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.SenderActionSate
import com.bradenex.sendrequireorder.utils.BaseVH

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PickAddressVH(val binding: GpackageItemPickAddressBinding, val pickAdapter: PickAddressAdapter) :
    BaseVH<PickModel>(binding.root) {

    /**
     * Starts false; in the code shown it is only ever set back to false.
     */
    private var isExpand: Boolean = false

    init {
        binding.btnEditLocationPick.clicks().onEach {
            // If currentList is empty, the id sent is null.
            onActionEmitShareFlow(SenderActionSate.OnActionShowPickAddressDetail(pickAdapter.currentList.firstOrNull()?.pickAddressId,context))
        }.launchIn(pickAdapter.lifecycle.lifecycleScope)
    }

    private fun onShowPostOfficeAction(){
        val rectangle = Rect();
        // The visible window frame and the view's on-screen position are packed into a Point, so
        // whoever receives the event knows where the pick option view sits.
        binding.viewChoosePickOption.getWindowVisibleDisplayFrame(rectangle);
        val origin = IntArray(2)
        binding.viewChoosePickOption.getLocationOnScreen(origin);
        onActionEmitShareFlow(SenderActionSate.OnActionShowPostOfficeDialog(
            pickAdapter.currentList.firstOrNull()?.pickAddressId
            ,pickAdapter.currentList.firstOrNull()?.postOfficeId,
            Point(
                x = origin[0],
                y = origin[1],
                height = binding.viewChoosePickOption.height,
                width = binding.viewChoosePickOption.width,
                displayFrameTop = rectangle.top,
                displayFrameLeft = rectangle.left,
                displayFrameBottom = rectangle.bottom)
            ,context))
    }

    private fun onShowListHubAction(point: Point){
        // The caller must supply the Point here, unlike onShowPostOfficeAction, which measures it
        // itself.
        onActionEmitShareFlow(SenderActionSate.OnActionShowPickAddressDialog(pickAdapter.currentList.firstOrNull()?.pickAddressId,
            point, context))
    }

    private fun onActionEmitShareFlow(senderActionSate: SenderActionSate) {
        // tryEmit never suspends, so it can be called from a click handler without a coroutine.
        CreatePkgActionShareFlow.actionSenderShareFlow.tryEmit(senderActionSate)
    }

    override fun bindData(data: PickModel, position: Int) {
        super.bindData(data, position)
        updateExpandView()
        updatePickOptionView(data)
    }

    /**
     * A null model leaves the texts unchanged, and updateLocation then does nothing either.
     */
    private fun updatePickOptionView(data: PickModel?) {
        data?.let {
            binding.tvFullPickAddress.text = it.getTextFullPickAddress()
            binding.tvPickOptionTitle.text = it.getPickOptionTitle()
            binding.pickWareHouseView.bindDataView(it, pickAdapter.permissionLocationEnable)
        }
        updateLocation(data)
    }

    private fun updateExpandView() {
    }

    private fun collapseIfExpand(data: PickModel?) {
        // Only auto-collapse when there is no error
        if (isExpand && data?.isValid().isNullOrEmpty()) {
            // The flag is reset before the view refresh, so updateExpandView sees the collapsed
            // state.
            isExpand = false

            updateExpandView()
        }
    }

    override fun bindData(data: PickModel, position: Int, payloads: MutableList<Any>) {
        // Payloads are handled in order. Because the title path also calls updateLocation, a list
        // holding both keys refreshes the location twice.
        payloads.forEach {
            when (it) {
                PickAddressAdapter.PAYLOAD_COLLAPSE -> {
                    collapseIfExpand(data)
                }
                PickAddressAdapter.PAYLOAD_UPDATE_LOCATION -> {
                    updateLocation(data)
                }
                PickAddressAdapter.PAYLOAD_UPDATE_TITLE -> {
                    updatePickOptionView(data)
                }
                else -> {
                    // Any key not listed above causes a full rebind, and it happens once for each
                    // such key.
                    bindData(data, position)
                }
            }
        }
    }

    private fun updateLocation(data: PickModel?) {
        data?.let {
            // isInvisible hides the button but keeps its space in the layout.
            binding.btnEditLocationPick.isInvisible = it.isPostOffice() || it.isBuuCuc()
            // A null isValidLocation counts as invalid. For example, permission off with a valid
            // location still shows the red border and the invalid block.
            if (pickAdapter.permissionLocationEnable && it.isValidLocation==true) {
                binding.btnEditLocationPick.setBackgroundResource(com.bradenex.orderprocess.R.drawable.bg_rim_green_radius_20)
                binding.llLocationVerifiedLinkPoint.isVisible = true
                binding.llInvalidLocation.isVisible = false
            } else {
                binding.btnEditLocationPick.setBackgroundResource(com.bradenex.orderprocess.R.drawable.bg_rim_red_radius_20)
                binding.llLocationVerifiedLinkPoint.isVisible = false
                binding.llInvalidLocation.isVisible = true
            }
        }
    }

}
