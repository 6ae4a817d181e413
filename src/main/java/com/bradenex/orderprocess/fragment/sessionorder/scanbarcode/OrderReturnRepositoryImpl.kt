/*
 * Looks up orders by a search term and confirms package returns through BaseControllerV2, running
 * each call on the IO dispatcher. Both methods map the controller's BaseResponseDTO to a Resource:
 * a Success passes its data through, and an Error passes its exception message, or an empty string
 * if that message is null. Which domain and path the return confirmation uses depends on
 * SharedPrefGChat flags read at the moment of the call.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import com.bradenex.orderprocess.`object`.OrderInfoData
import com.bradenex.orderprocess.`object`.remote.OrderReturnConfirmRequest
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderReturnRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : OrderReturnRepository {
    companion object {
        const val TERM_PARAM = "term"
    }
    /**
     * Sends the code as the term query parameter in a GET request and expects a list of orders in
     * return.
     */
    override suspend fun getPostList(code: String): Resource<List<OrderInfoData>> = withContext(Dispatchers.IO){
        val params = RequestParam().apply {
            put(TERM_PARAM, code)
        }
        val response = baseControllerV2.doRequest<List<OrderInfoData>>(domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, urlMethod = "khach-hang/don-hang/tim-don-hang-v2", params = params, type = BaseControllerV2.TypeRequest.GET_METHOD)
        if (response is BaseResponseDTO.Success) { Resource.success(data = response.successData) }
        else { Resource.error(msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(), null) }
    }

    override suspend fun confirmReturnOrder(
        idList: List<String>): Resource<Any> = withContext(Dispatchers.IO) {
        // The given ids are placed in the request body as pkgOrders and posted as JSON.
        val request = OrderReturnConfirmRequest().apply { pkgOrders = idList }
        var urlMethod = "api/shop/package/confirm-return"

        // Shops with mobile tickets enabled for their role use the fulfilment API
        val domain: BaseControllerV2.TypeDomain
        // Admins are checked against the admin flag and everyone else against the staff flag. For
        // example, a MoShop staff member who has only the admin flag on falls through to the
        // ticket domain.
        if (SharedPrefGChat.isMoShop() && (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()
                    || !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())
        ) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            urlMethod = "api/fulfilment/v1/khach-hang/shop/package/confirm-return"
        } else {
            // This domain keeps the default path set above.
            domain = BaseControllerV2.TypeDomain.DOMAIN_TICKET
        }
        val response = baseControllerV2.doRequest<Any>(
            domain = domain, urlMethod = urlMethod, type = BaseControllerV2.TypeRequest.POST_JSON_METHOD, body = request
        )

        if (response is BaseResponseDTO.Success) { Resource.success(data = response.successData) }
        else { Resource.error(msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(), null) }
    }
}
