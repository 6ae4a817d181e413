/*
 * Binds one pickup entry to a row that has a collapsed summary section and an expanded section
 * holding the address picker and the time shift. A full bind wires the click listeners and then
 * runs the address, time and expand updates. A payload bind calls only the update that matches
 * each string sent by XfastPickupAdapter. Taps never change the row directly: each one emits an
 * XfastPickupActionState with the bound position onto the shared xfastPickupActionState through
 * tryEmit, and the row changes only when new data is bound. Service type XFAST_NOW hides the shift
 * text and makes the date-time row invisible.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.adapter.pickup

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeInvisible
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastPickupActionState
import com.bradenex.sendrequireorder.createordernew.presentation.action.xfastPickupActionState
import com.bradenex.sendrequireorder.databinding.BbsItemPickupPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint

class XfastPickupVH(
  val binding: BbsItemPickupPointBinding
) : BaseVH<XfastPickup>(binding.root) {

  override fun bindData(data: XfastPickup, position: Int) {
    binding.viewShiftPickup.tvPickup.text = "Lấy"
    // The summary block and the "Lấy" label both emit the same expand or collapse action.
    binding.viewSummaryPickup.clSummaryPickup.setOnClickListener {
      actionShowPickAddress(position)
    }
    binding.viewShiftPickup.tvPickup.setOnClickListener {
      actionShowPickAddress(position)
    }
    binding.viewShiftPickup.llPickDateTime.setOnClickListener {
      // Sends the date-time row's anchor point along with the position.
      actionShowPickup(position, binding.viewShiftPickup.llPickDateTime.toAnchorPoint())
    }

    // Order matters: updateTimeShift sets tvShift's text and visibility first, and
    // updateViewPickup then resets that visibility through updatePickTimeUI, so the later rule
    // wins.
    data?.run {
      updateDetailAddress(position, pickAddress, listPickAddress)
      updateTimeShift(this)
      updateViewPickup(this)
    }
  }

  override fun bindData(data: XfastPickup, position: Int, payloads: MutableList<Any>) {
    // Payloads are handled in list order, and any value that is not one of the four constants is
    // skipped.
    payloads.forEach {
      when (it) {
        XfastPickupAdapter.UPDATE_ADDRESS -> {
          data?.pickAddress?.run {
            updateDetailAddress(position, this, data.listPickAddress)
          }
        }
        XfastPickupAdapter.UPDATE_EXPAND -> {
          updateViewPickup(data)
        }
        XfastPickupAdapter.UPDATE_TIME_SHIFT -> {
          updateTimeShift(data)
        }
        XfastPickupAdapter.UPDATE_SERVICE_TYPE -> {
          // A change of service type only toggles visibility here. The tvPickupTime text is
          // rewritten only by updateTimeShift.
          updatePickTimeUI(data)
        }
      }
    }
  }

  /**
   * A null item or isExpand false counts as collapsed: the address and shift views are gone and
   * the summary is visible.
   */
  private fun updateViewPickup(xfastPickup: XfastPickup?) {
    if (xfastPickup?.isExpand == true) {
      binding.pickAddress.makeVisible()
      binding.viewShiftPickup.clShiftPickup.makeVisible()
      binding.viewSummaryPickup.clSummaryPickup.makeGone()
    } else {
      binding.pickAddress.makeGone()
      binding.viewShiftPickup.clShiftPickup.makeGone()
      binding.viewSummaryPickup.clSummaryPickup.makeVisible()
    }

    // Runs after every expand toggle so the time views follow the service-type rules again.
    updatePickTimeUI(xfastPickup)
  }

  private fun updatePickTimeUI(xfastPickup: XfastPickup?) {
    // serviceType is held as a string and compared with the enum's toString().
    if (xfastPickup?.serviceType == XfastServiceType.XFAST_NOW.toString()) {
      binding.viewSummaryPickup.tvShift.makeGone()
      // Uses invisible rather than gone, so the row still keeps its space in the layout.
      binding.viewShiftPickup.llPickDateTime.makeInvisible()
    } else {
      if (xfastPickup?.timeModel?.text.isNullOrEmpty()) binding.viewSummaryPickup.tvShift.makeGone() else binding.viewSummaryPickup.tvShift.makeVisible()
      binding.viewShiftPickup.llPickDateTime.makeVisible()
    }
  }

  /**
   * Replaces the listener on every call. Each listener keeps the position captured at bind time,
   * and emits that position together with the chosen address index.
   */
  private fun updateDetailAddress(
    position: Int,
    pickAddress: PickAddressModel?,
    list: List<PickAddressModel>?
  ) {
    // Uses the same getAddressText that the adapter's diff compares.
    binding.viewSummaryPickup.tvAddress.text = pickAddress?.getAddressText()
    binding.pickAddress.updateAddress(pickAddress)
    binding.pickAddress.updateListAddress(list)
    binding.pickAddress.setPickAddressListener(object : PickAddressView.IPickAddressListener {
      override fun onPickAddress(index: Int) {
        xfastPickupActionState.tryEmit(
          XfastPickupActionState.PickupSelectPickAddress(position, index)
        )
      }

      override fun onUpdatePickAddress() {
        xfastPickupActionState.tryEmit(
          XfastPickupActionState.PickupUpdatePickAddress(
            context,
            position
          )
        )
      }

      override fun onShowPickAddressV2(context: Context, point: Point) {

      }
    })
  }

  private fun updateTimeShift(xfastPickup: XfastPickup?) {
    val timeModel = xfastPickup?.timeModel
    // This one string fills the summary shift and is also formatted into pick_time_shift.
    val textPickup = timeModel?.getBbsTextTime()
    binding.viewSummaryPickup.tvShift.text = textPickup
    if (xfastPickup?.serviceType == XfastServiceType.XFAST_NOW.toString()) {
      binding.viewSummaryPickup.tvShift.makeGone()
      binding.viewShiftPickup.llPickDateTime.makeInvisible()
    } else {
      binding.viewSummaryPickup.tvShift.makeVisible()
      binding.viewShiftPickup.llPickDateTime.makeVisible()
      // Example: XFAST_NOW hides tvShift whatever the time is. Any other type with empty time text
      // hides tvShift and shows pick_time_expect. With time text, tvShift is shown and the
      // formatted shift text is set.
      if (!timeModel?.text.isNullOrEmpty()) {
        binding.viewShiftPickup.tvPickupTime.text = context.getString(
          R.string.pick_time_shift, textPickup
        )
      } else {
        binding.viewSummaryPickup.tvShift.makeGone()
        binding.viewShiftPickup.tvPickupTime.text = context.getString(R.string.pick_time_expect)
      }
    }
  }

  /**
   * Only emits PickupExpandCollapse. The row changes once the new isExpand value is bound.
   */
  private fun actionShowPickAddress(position: Int) {
    xfastPickupActionState.tryEmit(
      XfastPickupActionState.PickupExpandCollapse(
        context,
        position
      )
    )
  }

  /**
   * Emits PickupSelectTime with the row's context, the position and the anchor point of the
   * date-time row.
   */
  private fun actionShowPickup(position: Int, anchorPoint: Point) {
    xfastPickupActionState.tryEmit(
      XfastPickupActionState.PickupSelectTime(
        context,
        position,
        anchorPoint
      )
    )
  }
}
