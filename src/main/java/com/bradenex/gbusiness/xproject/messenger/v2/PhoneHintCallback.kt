/*
 * Handles the package lookup response for an order. It stores the customer phone, refreshes the
 * name and phone label, and records the first address; when action is 1 it then dials that phone.
 * On error it hides progress and shows the message in a popup.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.gbusiness.xproject.model.response.ViewPkgResponse
import com.bradenex.ui.views.GhtkTextView
import gchat.ghtk.gservice.service.CallbackObj

class PhoneHintCallback(private val
                        fragment: ChannelMessageDetailsFragment,
                        private val order: OrderDTO,
                        private val phoneCustomerTv: GhtkTextView,
                        private val action:Int) : CallbackObj<ViewPkgResponse>() {
    override fun onSuccess(result: ViewPkgResponse) {
        // When the activity is no longer usable, nothing is updated and no call is made.
        if (!Utils.isValidContextForExecute(fragment.activity)) return
        fragment.hideProgress()
        order.customerTel = result.customer_tel
        order.customer_tel_formatted = result.customer_tel
        // Formatted after the phone is stored, so the label shows the number from this response.
        phoneCustomerTv.text =
            "Tên: %s / %s".format(order.customerFullname, order.customer_tel_formatted)
        order.customerFirstAddressFormatted = result.first_address
        // action 1 means call the customer right away
        if (action == 1) {
            Utils.makeCall(fragment.requireActivity(), order.customerTel)
        }
    }

    override fun onError(msg: String) {
        fragment.hideProgress()
        fragment.showErrorPopup(msg)}

}
