/*
 * Fetches and updates order-review data over HTTP (causes, post-office reviews, user reviews,
 * complaints, removals and tip requests) and returns each outcome as a Resource. Each public
 * method picks a domain and path from shared-preference flags and fills a RequestParam. It then
 * calls doRequest, which checks connectivity, sends the request, validates the response envelope
 * and wraps it in a BaseResponseDTO. The method then parses the full response JSON kept in
 * Success.body into models, or turns an Error into Resource.error with its exception message. The
 * only shared state is the injected controller and static preference reads, so calls need no
 * particular order.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.dto.CauseDTO
import com.bradenex.sendrequireorder.dto.ComplaintDTO
import com.bradenex.sendrequireorder.dto.UserReviewDTO
import com.bradenex.sendrequireorder.model.CauseModel
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.model.UserReviewModel
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.sendrequireorder.utils.Utils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state of its own beyond the controller, which supplies the Android context for
 * connectivity and preference checks and shows error dialogs.
 */
class ReviewRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : IReviewRepository {

    /**
     * Lists causes through one of three endpoints and builds one CauseModel per element of the
     * response's data array.
     */
    override suspend fun getCause(params: RequestParam): Resource<MutableList<CauseModel>> {
        val url: String
        val type: TypeDomain
        // The routing test is true only for a MoShop account whose staff ticket flag is on, and
        // which is either not a shop admin or is an admin with the ticket-mobile flag on. For
        // example, an admin with the ticket-mobile flag off falls through to the older endpoints.
        // The same test is copied into all seven public methods, so a change to the rule must be
        // made in each.
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/list-causes-shop-review"
        } else {
            // Only this method has a marketplace branch; the others go straight to
            // DOMAIN_FANCY_FORWARD when the routing test fails.
            if (SharedPrefOrder.isTypeMarketPlaceShop(controller.context)) {
                type = TypeDomain.DOMAIN_MKP
                url = "api/v1/ticket/list-causes-shop-review"
            } else {
                type = TypeDomain.DOMAIN_FANCY_FORWARD
                url = "khach-hang/causes/getCause"
            }
        }

        // With T as Any the typed payload is ignored; parsing below works on result.body, the
        // whole response converted to a JSONObject inside doRequest.
        val result = doRequest<Any>(type, url, TypeRequest.GET_METHOD, params)
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                val data = BaseObj.getJSONArrayFromJSON("data", result.body)
                val lstCauseDTO = mutableListOf<CauseDTO>()
                for (i in 0 until data.length()) {
                    // Each array element wraps its payload under the Cause key; that value is read
                    // as a string and parsed by Gson into a CauseDTO. An empty array gives an
                    // empty successful list.
                    val itemData = data.getJSONObject(i)
                    val itemDTO: CauseDTO = Utils.getGson().fromJson(
                        BaseObj.getStringFromJSON(
                            "Cause",
                            itemData
                        ), CauseDTO::class.java
                    )
                    lstCauseDTO.add(itemDTO)
                }
                Resource.success(lstCauseDTO.map { Mapper.convertToModel(it) }.toMutableList())
            }
            else -> {
                // The cast assumes every non-Success result is an Error; when the exception or its
                // message is null, the error text becomes an empty string.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Looks up post-office review options for an order and search term, sent as the term and
     * pkg_order query parameters.
     */
    override suspend fun getPostOfficeReview(
        order: String, term: String
    ): Resource<MutableList<PostOfficeReviewModel>> {
        val query = RequestParam()
        query.addParam("term", term)
        query.addParam("pkg_order", order)
        val url: String
        val type: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/review-post-off"
        } else {
            type = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/services/review-postoff"
        }
        val result = doRequest<Any>(type, url, TypeRequest.GET_METHOD, query)

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                val data = BaseObject.getJSONObjectFromJSON("data", result.body)
                val list = mutableListOf<PostOfficeReviewModel>()
                // The data object is a map, not a list: each key becomes the model's first field
                // and its string value the second, so {"7":"Office A"} yields
                // PostOfficeReviewModel("7", "Office A").
                data.keys().forEach {
                    val name = BaseObject.getStringFromJSON(it, data)
                    val e = PostOfficeReviewModel(it, name)
                    list.add(e)
                }
                Resource.success(list)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Lists user reviews, deserialising the array in one Gson call with a TypeToken so that the
     * generic element type survives erasure.
     */
    override suspend fun getListUserReview(params: RequestParam): Resource<MutableList<UserReviewModel>> {
        val url: String
        val type: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/list-user-review"
        } else {
            type = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/reviews/listUserReview"
        }

        val result = doRequest<List<Any>>(type, url, TypeRequest.GET_METHOD, params)

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The array key depends on isMoShop alone, not on the full routing test. A MoShop
                // account that fails the other flags calls the older endpoint but still reads
                // "data".
                val user_name = if (SharedPrefGChat.isMoShop()) "data" else "users"
                val data: JSONArray? = BaseObj.getJSONArrayFromJSON(user_name, result.body)
                // If the array is missing, the nullable toString gives the text "null", which Gson
                // parses to null. That case ends in the empty list below rather than an exception.
                val dto = Utils.getGson().fromJson<List<UserReviewDTO>>(
                    data.toString(),
                    object : TypeToken<List<UserReviewDTO>>() {}.type
                )
                if (dto == null) {
                    Resource.success(mutableListOf())
                } else {
                    Resource.success(dto.map { Mapper.convertToModel(it) }.toMutableList())
                }
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Fetches the complaint for a package and reason; the result can be a successful Resource
     * whose value is null.
     */
    override suspend fun getListComplaint(
        pkgId: String,
        reasonId: String
    ): Resource<ComplaintModel> {

        val url: String
        val type: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/feedback-complain"
        } else {
            type = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/fb/kn"
        }
        val query = RequestParam()
        query.addParam("package_id", pkgId)
        query.addParam("reason_id", reasonId)
        val result = doRequest<Any>(type, url, TypeRequest.GET_METHOD, query)
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The DTO sits two levels deep, under data and then RpDbIssue.
                val data = BaseObj.getJSONFromJSON("data", result.body)
                // This local result shadows the network result of the outer scope; only the parsed
                // ComplaintDTO is visible from here on.
                val result = Utils.getGson().fromJson(
                    BaseObj.getStringFromJSON("RpDbIssue", data), ComplaintDTO::class.java
                )
                // A missing RpDbIssue yields success with no data rather than an error, so callers
                // must handle a null ComplaintModel.
                if (result == null) {
                    Resource.success(null)
                } else {
                    Resource.success(Mapper.convertToModel(result))
                }
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Removes a user's rating for an order and cause with a POST; user_id, pkg_order and cause_id
     * are sent as form parameters.
     */
    override suspend fun removeRateUser(
        userId: String,
        order: String,
        causeId: String
    ): Resource<Boolean> {
        val url: String
        val type: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/remove-user-post-off"
        } else {
            type = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/reviews/removeReviewUserPostOff"
        }


        val query = RequestParam()
        query.addParam("user_id", userId)
        query.addParam("pkg_order", order)
        query.addParam("cause_id", causeId)
        val result = doRequest<Any>(type, url, TypeRequest.POST_METHOD, query)

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // The Boolean is always true on success; the server's message is passed through
                // for display.
                Resource.success(true, result.message)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Cancels a complaint for a package and reason with a POST; the result follows the same
     * true-or-error shape as removeRateUser.
     */
    override suspend fun removeComplaint(pkgId: String, reasonId: String): Resource<Boolean> {

        val url: String
        val type: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            type = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/fb/cancel"
        } else {
            type = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/fb/cancel"
        }


        val query = RequestParam()
        query.addParam("package_id", pkgId)
        query.addParam("reason_id", reasonId)
        val result = doRequest<Any>(type, url, TypeRequest.POST_METHOD, query)

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(true, result.message)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    @Throws(JSONException::class)
    override suspend fun tipCod(alias: String, moneyTip: String, type: String): Resource<Boolean> {
        val url: String
        val domain: TypeDomain
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin()) && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
            domain = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/tip-cod"
        } else {
            domain = TypeDomain.DOMAIN_FANCY_FORWARD
            url = "khach-hang/tip-cod"
        }


        val query = RequestParam()
        query.addParam("alias", alias)
        query.addParam("tip_money", moneyTip)
        query.addParam("type", type)
        val result = doRequest<Any>(domain, url, TypeRequest.POST_METHOD, query)

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(true, result.message)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Sends the request to the given domain and turns the raw response into a
     * [BaseResponseDTO]; offline and I/O failures always show the error dialog.
     */
    private suspend inline fun <reified T> doRequest(
        domain: TypeDomain,
        url: String,
        typeRequest: TypeRequest,
        params: RequestParam,
        showError: Boolean = false
    ): BaseResponseDTO<T> {
        // The connectivity check runs before any request; when offline, the dialog is shown
        // regardless of showError and no request is made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // The branch is an exhaustive when over TypeRequest, so adding an enum value forces a
            // new branch here.
            val response: Response<*> = when (typeRequest) {
                TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                }
                TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                // PUT_JSON_METHOD is sent through the same doPut call as PUT_METHOD.
                TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
            }
            // Only an HTTP 2xx with a non-null body reaches envelope parsing; anything else goes
            // to ServiceUtils.handleApiError.
            val dto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to JSON and read back with the shared Jackson mapper, so
                    // the envelope fields (success, fee, shipMoney, message, data, paging) can be
                    // checked whatever type Retrofit returned.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Fee and ship-money responses count as successful even without the success flag
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        // For example, {"success":false} is handled as an API error, while
                        // {"success":false,"fee":1000} continues as a success.
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // This JSONObject becomes Success.body, which the public methods parse; if
                        // Gson fails to serialise the body it is null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change an expired password
                        if (resultDTO.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                            // This is an Error although HTTP succeeded, so callers see it through
                            // Resource.error with the server's message.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // The JSONObject branch converts data with the erased T::class.java;
                            // other shapes use a TypeToken over the reified T, so a List<Any>
                            // payload keeps its list type.
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    body = jsonObject
                                )
                            } else {
                                val dataType = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDTO.data), dataType)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A conversion failure becomes an Error that carries the HTTP
                                    // status code, instead of throwing to the caller.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope without data is still a Success, with a null
                            // payload; callers here read from body, so they continue to work.
                            BaseResponseDTO.Success(
                                null,
                                message = resultDTO.message,
                                view = resultDTO.view,
                                paging = resultDTO.paging,
                                body = jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // showError defaults to false and no method in this class passes true, so API errors
            // reach the callers without a dialog.
            if (showError && dto is BaseResponseDTO.Error<*>) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    /**
     * Holds the fixed user-facing message texts that doRequest uses.
     */
    companion object {
        /**
         * Used as both the exception message and the DTO message of the offline Error, so it
         * reaches Resource.error unchanged.
         */
        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng DemoShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        /**
         * Matched with contains, so the server message only needs to include this text, not equal
         * it.
         */
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }

}
