/*
 * Handles the package lookup response for an order. It copies the customer phone and first address
 * from the result into the order, then shows the combined delivery address in the given text view,
 * or hides the view when there is none. On error it hides progress and shows the message in a
 * popup.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.text.Html
import android.view.View
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.model.OrderDTO
import com.bradenex.gbusiness.xproject.model.response.ViewPkgResponse
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.service.CallbackObj

class AddressHintCallback(
    private val fragment: ChannelMessageDetailsFragment,
    private val orderDTO: OrderDTO,
    private val addressTv: GhtkTextView
) : CallbackObj<ViewPkgResponse>() {
    override fun onSuccess(result: ViewPkgResponse) {
        // Returns before any update when the fragment's activity is no longer usable, so the
        // progress indicator is left as it is.
        if (!Utils.isValidContextForExecute(fragment.activity)) return
        fragment.hideProgress()
        orderDTO.customer_tel_formatted = result.customer_tel
        orderDTO.customerFirstAddress = result.first_address
        orderDTO.customerFirstAddressFormatted = result.first_address
        var strAdd = ""
        if (!StringUtils.isEmpty(orderDTO.customerFirstAddress)) {
            strAdd = orderDTO.customerFirstAddress!!
        }
        // The last address comes from the order, not the result: first "A" and last "B" give "A ,
        // B", and only "B" gives "B".
        if (!StringUtils.isEmpty(orderDTO.customerLastAddress)) {
            strAdd = if (strAdd.isNotEmpty()) {
                "$strAdd , ${orderDTO.customerLastAddress}"
            } else {
                "${orderDTO.customerLastAddress}"
            }
        }
        if (strAdd.isNotEmpty()) {
            addressTv.text =
                Html.fromHtml("Địa chỉ giao: %s".format(strAdd))
            addressTv.visibility = View.VISIBLE
        } else {
            addressTv.visibility = View.GONE
        }
    }

    override fun onError(msg: String) {
        fragment.hideProgress()
        fragment.showErrorPopup(msg)
    }

}
