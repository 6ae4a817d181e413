/*
 * Sends a customer's name, phone number and avatar for a channel to the shop-feed update endpoint
 * as a POST body. The raw result goes to the caller's callback.
 */
package vn.obtenia.ghtk_pro.Controllers

import android.content.Context

import vn.obtenia.ghtk_pro.ApiServices.request.UpdateCustomerRequest

import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

// Api Update Customer
class CustomerController(context: Context?) : BaseController(context) {

    /**
     * Despite its name, this method updates customer details rather than fetching a channel ID.
     */
    fun getChannelId(
        channelId: String,
        customerName: String,
        customerTel: String,
        customerAvatar: String,
        callBack: CallbackModel
    ) {
        // The arguments are passed through unchanged into the request model.
        val model = UpdateCustomerRequest(
            channelId = channelId,
            customerName = customerName,
            customerTel = customerTel,
            customerAvatar = customerAvatar
        )
        doRequestWithBody(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.POST_METHOD,
            true,
            "api/v1/package/shop-feed/customer/update",
            model,
            callBack
        )
    }
}
