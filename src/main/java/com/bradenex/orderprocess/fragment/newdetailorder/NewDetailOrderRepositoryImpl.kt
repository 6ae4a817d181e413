/*
 * Each call picks a domain and path from the shop type read from SharedPrefGChat, and for tickets
 * also from the shop's ticket settings. Most calls run controllerV2.doRequest on Dispatchers.IO
 * and turn the BaseResponseDTO into a Resource through toResource. Where an endpoint's answer has
 * another shape, the call unwraps it into the model the interface promises, for example a
 * marketplace PackageDTO into a PackageDetailParentDTO, or a list of couriers into its first
 * entry. getRouteMap is the one call that launches its own coroutine, and getCipherOrders maps the
 * answer to Result instead.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherDTO
import com.bradenex.orderprocess.`object`.dto.CipherRequest
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfoResponse
import com.bradenex.orderprocess.fragment.newdetailorder.dto.FilterDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.GhRequests
import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MsgLastRequest
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.RouteRequest
import com.bradenex.orderprocess.fragment.newdetailorder.getPackagesPrint as requestPackagesPrint
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.example.gchat.data.remote.dto.AvatarDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * The order detail's server calls. MoShop shops go to the fulfilment service (DOMAIN_X), the
 * others to DOMAIN_NEW (marketplace shops to DOMAIN_MKP where the server has its own path).
 */
class NewDetailOrderRepositoryImpl(val controllerV2: BaseControllerV2) : INewDetailsRepository {

    /**
     * The branches are tested in order and isMoShop comes first, so a shop that is also a
     * marketplace shop takes the DOMAIN_X path.
     */
    override suspend fun getOrderDetailNew(orderId: String, alias: String): Resource<PackageDetailParentDTO> =
        withContext(Dispatchers.IO) {
            val param = RequestParam()
            if (SharedPrefGChat.isMoShop()) {
                // MoShop sends the order id under "alias".
                param.addParam("alias", orderId)
                toResource(controllerV2.doRequest<PackageDetailParentDTO>(domain = TypeDomain.DOMAIN_X,
                    urlMethod = "/api/fulfilment/v1/wrap-fancy/package/package-detail", params = param, type = TypeRequest.GET_METHOD))
            } else if (SharedPrefGChat.getUserGChatObj()?.isShopMarketPlace == true) {
                // The marketplace answers one package, which becomes the parent's package.
                param.addParam("package_order", orderId)
                val rs = toResource(controllerV2.doRequest<PackageDTO>(domain = TypeDomain.DOMAIN_MKP,
                    urlMethod = "api/v1/package/detail", params = param, type = TypeRequest.GET_METHOD))
                // Status and message carry over. A null package gives a Resource with null data,
                // not an error.
                Resource(rs.status, rs.data?.let { PackageDetailParentDTO(it) }, rs.message)
            } else {
                // A non-empty alias is sent instead of the id.
                if (alias.isEmpty()) param.addParam("id", orderId) else param.addParam("alias", alias)
                toResource(controllerV2.doRequest<PackageDetailParentDTO>(domain = TypeDomain.DOMAIN_NEW,
                    urlMethod = "api/v1/package/package-detail", params = param, type = TypeRequest.GET_METHOD))
            }
        }

    override suspend fun getMsgLastFromOrder(orders: List<String>): Resource<HashMap<String, LastMessengeObj>> =
        withContext(Dispatchers.IO) {
            // Only domain and path depend on the shop type. The order list goes as a JSON body in
            // MsgLastRequest.pkgOrder.
            val (domain, path) = if (SharedPrefGChat.isMoShop()) {
                TypeDomain.DOMAIN_X to "api/fulfilment/v1/package/services/packages/logs/chat"
            } else {
                TypeDomain.DOMAIN_CWS to "api/packages/v1/get-last-chat-message"
            }
            val body = MsgLastRequest().apply { pkgOrder = orders }
            toResource(controllerV2.doRequest<HashMap<String, LastMessengeObj>>(domain = domain, urlMethod = path,
                type = TypeRequest.POST_JSON_METHOD, body = body))
        }

    override suspend fun getLogEstimate(orders: List<String>): Resource<HashMap<String, PackageEstimateDTO>> =
        withContext(Dispatchers.IO) {
            val (domain, path) = if (SharedPrefGChat.isMoShop()) {
                TypeDomain.DOMAIN_X to "api/fulfilment/fancy/package/estimate-logs"
            } else {
                TypeDomain.DOMAIN_NEW to "api/v1/package/estimate-logs"
            }
            // The whole list is handed to addParam as one value; how it is encoded into the query
            // is up to RequestParam.
            val param = RequestParam().apply { addParam("pkg_orders", orders) }
            toResource(controllerV2.doRequest<HashMap<String, PackageEstimateDTO>>(domain = domain, urlMethod = path,
                params = param, type = TypeRequest.GET_METHOD))
        }

    override suspend fun getPackageLocationV2(packageOrder: String): Resource<List<PackageLocationV2>> =
        withContext(Dispatchers.IO) {
            val param = RequestParam()
            // Both branches send view_type and package_orders, and only the isMoShop branch adds
            // api_ver. That is why the param is built before the branch.
            param.addParam("view_type", "sender")
            param.addParam("package_orders", packageOrder)
            val (domain, path) = if (SharedPrefGChat.isMoShop()) {
                param.addParam("api_ver", "v2")
                TypeDomain.DOMAIN_X to "/api/fulfilment/fancy/package/get-location"
            } else {
                TypeDomain.DOMAIN_NEW to "/api/v2/package/get-location"
            }
            toResource(controllerV2.doRequest<List<PackageLocationV2>>(domain = domain, urlMethod = path,
                params = param, type = TypeRequest.GET_METHOD))
        }

    /**
     * For example, a point at latitude 21.0 and longitude 105.8 is sent as [105.8, 21.0]. vehicle,
     * calcPoints and pointsEncoded are fixed, so each request asks for a motorcycle route with
     * pointsEncoded false.
     */
    override fun getRouteMap(listPoint: List<LatLng>, callback: (MapRouteDTO?) -> Unit) {
        // Points go longitude first.
        val body = RouteRequest(listOf(GhRequests(calcPoints = true, pointsEncoded = false, vehicle = "motorcycle",
            points = listPoint.map { listOf(it.longitude, it.latitude) })))
        val (domain, path) = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X to "api/fulfilment/v1/gmap/route"
        } else {
            TypeDomain.DOMAIN_NEW to "api/v1/services/gmap/save-route"
        }
        // A new scope on Dispatchers.Main is created for each call, which is why the callback runs
        // on the main thread. Only the request itself moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val rs = withContext(Dispatchers.IO) {
                controllerV2.doRequest<MapRouteDTO>(domain = domain, urlMethod = path,
                    type = TypeRequest.POST_JSON_METHOD, body = body)
            }
            // An Error answer, or a Success with null data, reaches the callback as null.
            callback((rs as? BaseResponseDTO.Success)?.successData)
        }
    }

    override suspend fun getCodInfo(order: String, type: String): Resource<CodInfo> = withContext(Dispatchers.IO) {
        // These defaults are kept unless the ticket condition below switches them: the customer
        // endpoint on DOMAIN_FANCY_FORWARD with pkg_order.
        var url = ConstantData.getUrlGHTK("/khach-hang/services/getCodByPackage")
        var domain = TypeDomain.DOMAIN_FANCY_FORWARD
        val param = RequestParam().apply { addParam("pkg_order", order) }
        val isMoShop = SharedPrefGChat.isMoShop()
        // MoShop staff allowed to use tickets read the courier from the ticket service.
        if (isMoShop && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin())) {
            if (SharedPrefGChat.getValueEnableTicketMobileStaff()) {
                domain = TypeDomain.DOMAIN_X
                param.addParam("alias", order)
                url = "/api/fulfilment/v1/wrap-fancy/ticket/list-user-review"
            }
        }
        // type is sent to both endpoints. Any value other than "deliver" or "return" falls back to
        // "pickcod".
        param.addParam("type", when (type) {
            "deliver" -> "deliverycod"
            "return" -> "returncod"
            else -> "pickcod"
        })
        // The ticket service gives a list (its first courier counts), the old endpoint one CodInfoResponse.
        if (domain == TypeDomain.DOMAIN_X) {
            val rs = toResource(controllerV2.doRequest<List<CodInfo>>(domain = domain, urlMethod = url,
                params = param, type = TypeRequest.GET_METHOD))
            // An empty list gives null data with the original status, not an error.
            Resource(rs.status, rs.data?.firstOrNull(), rs.message)
        } else {
            val rs = toResource(controllerV2.doRequest<CodInfoResponse>(domain = domain, urlMethod = url,
                params = param, type = TypeRequest.GET_METHOD))
            // data?.codInfo unwraps the wrapper; a wrapper without codInfo likewise yields null
            // data.
            Resource(rs.status, rs.data?.codInfo, rs.message)
        }
    }

    /**
     * Built with flow {} and no withContext. The request therefore runs on whatever dispatcher
     * collects the flow, only when it is collected, and emits one Resource per collection.
     */
    override fun getTimeSelectionList(requestParam: RequestParam): Flow<Resource<List<PickTimeDTO>>> = flow {
        val (domain, path) = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X to "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
        } else {
            TypeDomain.DOMAIN_NEW to "api/v1/ticket/list-time-shift-ticket"
        }
        emit(toResource(controllerV2.doRequest<List<PickTimeDTO>>(domain = domain, urlMethod = path,
            params = requestParam, type = TypeRequest.GET_METHOD)))
    }

    override suspend fun updateTime(param: RequestParam): Resource<Boolean> = withContext(Dispatchers.IO) {
        // The target is chosen in three steps: these defaults, then the isMoShop branch, then the
        // marketplace override. Each later step replaces what came before.
        var domain = TypeDomain.DOMAIN_NEW
        var url = "api/v1/ticket/add"
        if (SharedPrefGChat.isMoShop()) {
            url = ConstantData.getUrlGHTK("/khach-hang/m-shop-dang-phan-hoi")
            domain = TypeDomain.DOMAIN_KHACHHANG
            // && binds tighter than ||, so this reads (admin and ticket enabled) or (non-admin and
            // staff ticket enabled). Unlike getCodInfo, an admin here needs only
            // getValueEnableTicketMobile().
            if (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile() ||
                !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()
            ) {
                url = "api/fulfilment/v1/wrap-fancy/ticket/add"
                domain = TypeDomain.DOMAIN_X
            }
        }
        // Marketplace shops always post their ticket to the marketplace.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controllerV2.context)) {
            // This check uses SharedPrefOrder.isTypeMarketPlaceShop with the controller's context.
            // It is not the isShopMarketPlace flag that getOrderDetailNew reads.
            domain = TypeDomain.DOMAIN_MKP
            url = "api/v1/ticket/add"
        }
        // Sent as a form POST (POST_METHOD), unlike the calls that post a JSON body.
        toResource(controllerV2.doRequest<Boolean>(domain = domain, urlMethod = url, params = param,
            type = TypeRequest.POST_METHOD))
    }

    override suspend fun getTag(): Resource<FilterDTO> = withContext(Dispatchers.IO) {
        // DOMAIN_X is used for every shop type, with empty params.
        toResource(controllerV2.doRequest<FilterDTO>(domain = TypeDomain.DOMAIN_X, urlMethod = "/api/fulfilment/v1/tags/pkg/list",
            params = RequestParam(), type = TypeRequest.GET_METHOD))
    }

    override suspend fun getAvatarCustomer(order: String): Resource<HashMap<String, AvatarDTO>> = withContext(Dispatchers.IO) {
        // A single order is wrapped in a list because the parameter is pkg_orders.
        val param = RequestParam().apply { addParam("pkg_orders", listOf(order)) }
        toResource(controllerV2.doRequest<HashMap<String, AvatarDTO>>(domain = TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/package/customer-avatar", params = param, type = TypeRequest.GET_METHOD))
    }

    override suspend fun getInfo(): Resource<InfoDTO> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        // The channel src is built from the shop id of the user object in SharedPrefGChat and ends
        // in "/v3".
        param.addParam("src", "shop_cskh_shop_" + SharedPrefGChat.getUserGChatObj()?.getmShopID() + "/v3")
        toResource(controllerV2.doRequest<InfoDTO>(domain = TypeDomain.DOMAIN_CHAT_SOCKET, urlMethod = "/api/v3/channels/info",
            params = param, type = TypeRequest.GET_METHOD))
    }

    override suspend fun getCipherOrders(request: CipherRequest): Result<CipherDTO> = withContext(Dispatchers.IO) {
        // A Success with null data becomes a failure carrying the response message. An Error
        // becomes a failure with its exception's message. Either message falls back to an empty
        // one when missing.
        when (val rs = controllerV2.doRequest<CipherDTO>(domain = TypeDomain.DOMAIN_NEW, urlMethod = "api/v1/package/cipher-orders",
            type = TypeRequest.POST_JSON_METHOD, body = request)) {
            is BaseResponseDTO.Success -> rs.successData?.let { Result.success(it) }
                ?: Result.failure(Exception(rs.message ?: ""))
            is BaseResponseDTO.Error -> Result.failure(Exception(rs.exception?.message ?: ""))
        }
    }

    /**
     * Delegates to the package-level getPackagesPrint. It is imported as requestPackagesPrint so
     * that the call does not resolve to this override and recurse.
     */
    override suspend fun getPackagesPrint(cipher: String?): Result<List<PackagePrintModel>?> = requestPackagesPrint(cipher)

    override suspend fun saveImage(order: String, url: String): Resource<List<ImageOrderDTO>> = withContext(Dispatchers.IO) {
        // The photo of the courier's pickup, tied to the order for MoShop.
        val imageUpload = hashMapOf<String, Any>(
            "content" to "cod_pickup_done",
            "object" to "package",
            "type" to "image",
            "images" to listOf(mapOf("url" to url))
        )
        // Only isMoShop adds pkg_orders. Other shops send the image without an order, though the
        // request still goes to DOMAIN_X.
        if (SharedPrefGChat.isMoShop()) imageUpload["pkg_orders"] = listOf(order)
        // The single upload is wrapped again as a body of the form images: [imageUpload], a list
        // of groups that each carry their own images list.
        toResource(controllerV2.doRequest<List<ImageOrderDTO>>(domain = TypeDomain.DOMAIN_X,
            urlMethod = "api/fulfilment/v1/khach-hang/services/internal/images/save", type = TypeRequest.POST_JSON_METHOD,
            body = mapOf("images" to listOf(imageUpload))))
    }

    /**
     * A Success keeps its data and message. Anything else is cast to Error, and its exception
     * message, or an empty one, becomes the error text with null data. The cast relies on
     * BaseResponseDTO having just these two cases, as the exhaustive when in getCipherOrders does.
     */
    private fun <T> toResource(response: BaseResponseDTO<T>): Resource<T> =
        if (response is BaseResponseDTO.Success) Resource.success(response.successData, response.message)
        else Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
}
