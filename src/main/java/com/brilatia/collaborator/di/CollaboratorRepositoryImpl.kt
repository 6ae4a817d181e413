/*
 * Implements CollaboratorRepository against the shop's collaborator, affiliate, product, voucher
 * and statistic endpoints, and returns each public result as a Resource. Most public methods
 * repeat one inline pipeline on Dispatchers.IO. They choose a TypeDomain and a path, mostly
 * switched on SharedPrefGChat.isMoShop(), and return an offline Error when NetworkUtils reports no
 * network. Otherwise they send the request through ServiceBuilderV2, re-read the body as
 * BaseResultDTO to accept or reject it, parse its data with Gson into a response class, and map
 * that class to a domain model. getTotalSellMSRequest and the per-day getTotalSellByDate use
 * baseControllerV2.doRequest instead, and getTotalSellList sums those daily counts into a
 * seven-slot chart list. The injected BaseControllerV2 is the shared piece: its context feeds the
 * network check, and its showErrorDialog reports offline and IOException failures.
 */
package com.brilatia.collaborator.di

import com.bradenex.utils.NetworkUtils
import com.brilatia.collaborator.data.mapper.toAffiliateLogDomainModel
import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.mapper.toProductDomainModel
import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.domain.AffiliateLogModel
import com.brilatia.collaborator.data.model.domain.AffiliatePolicyModel
import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.brilatia.collaborator.data.model.domain.GenCodeModel
import com.brilatia.collaborator.data.model.domain.ProductEventsModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.domain.Statistic
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import com.brilatia.collaborator.data.model.domain.VoucherDealModel
import com.brilatia.collaborator.data.model.response.AffiliateLogResponse
import com.brilatia.collaborator.data.model.response.AffiliateInfoResponse
import com.brilatia.collaborator.data.model.response.AffiliatePolicyResponse
import com.brilatia.collaborator.data.model.response.CountInfoResponse
import com.brilatia.collaborator.data.model.response.GenCodeResponse
import com.brilatia.collaborator.data.model.response.GhtkShopStatisticResponse
import com.brilatia.collaborator.data.model.response.ProductEventsResponse
import com.brilatia.collaborator.data.model.response.ProductStatisticResponse
import com.brilatia.collaborator.data.model.response.StatisticDetailResponse
import com.brilatia.collaborator.data.model.response.StatisticResponse
import com.brilatia.collaborator.data.model.response.TotalSellByWeek
import com.brilatia.collaborator.data.model.response.XListSearchResponse
import com.brilatia.collaborator.utils.StringFormat
import com.brilatia.collaborator.data.model.response.VoucherDealResponse
import com.brilatia.collaborator.utils.getShopUrl
import com.brilatia.collaborator.utils.getShopUrl2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import com.brilatia.collaborator.data.model.response.ProductResponse
import java.io.IOException
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Collaborator repository: each request calls the API for its HTTP method, reads the response and turns the
// outcome into a Resource, showing an error dialog when the device is offline or the request fails.
/** The shop's request domains (utils' getShopUrl/getShopUrl2) under the names this file reads. */
private val shopUrl get() = getShopUrl()
/**
 * A getter with no backing field, so every read of shopUrl or shopUrl2 calls the utils function
 * again and returns whatever domain it gives at that moment; getStatisticDetail and
 * getAffiliatePolicyApi read shopUrl, and getVoucherDeal reads shopUrl2.
 */
private val shopUrl2 get() = getShopUrl2()

/**
 * Receives its BaseControllerV2 through javax.inject constructor injection. The methods use that
 * controller's context for NetworkUtils.isOnline, its showErrorDialog for failures, or its
 * doRequest for the per-day and active-count calls. The class keeps no mutable fields of its own,
 * and request methods build their own RequestParam per call.
 */
class CollaboratorRepositoryImpl @Inject constructor(
    internal val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {
    // Asks the server for the collaborator statistic on the IO dispatcher and converts the reply
    // into a resource; an error dialog is shown when the device is offline or the request fails.
    override suspend fun getStatistic(userType: Long): Resource<Statistic> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            // getShopUrl() returns a BaseControllerV2.TypeDomain; the path below is chosen from
            // SharedPrefGChat.isMoShop() on its own, so the request target depends on both calls.
            val typeDomain = getShopUrl()
            // isMoShop() true selects the marketing path, false the api/v1 path; the same switch
            // is copied into most methods here, so a change of routing rule has to be made in each
            // copy.
            val path = if (SharedPrefGChat.isMoShop())
                "/v1/marketing/collaborator/statistic" else
                "/api/v1/collaborator/statistic"
            // Fixed to GET_METHOD, so the when below always runs doGet; the other branches are
            // there because a when used as a value over this enum has to cover every constant.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // An empty RequestParam: no query parameters are sent, and userType is not put into
            // the request.
            val param = RequestParam()
            // With the flag false, an Error built from the server reply is returned without a
            // dialog; the offline and IOException paths call showErrorDialog themselves and ignore
            // this flag.
            val showErrorDialog = false
            // The connectivity test runs before any Retrofit service is built; when offline, no
            // request is made and the fixed message becomes both the exception text and the
            // Error's message, which the final Resource.error passes on.
            val request: BaseResponseDTO<StatisticResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // ServiceBuilderV2 gives the Retrofit API for the chosen domain; its doGet,
                    // doPut, doPost and doDelete take the relative path and the parameter body
                    // built above.
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, param.body)
                        // The JSON POST variant sends an empty string with a JSON media type
                        // instead of param.body, so any parameters added to param would not reach
                        // the server on that branch.
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, param.body)
                    }
                    // Three outcomes fold into one BaseResponseDTO: a non-2xx status or a null
                    // body goes to ServiceUtils.handleApiError, a 2xx body is judged by its
                    // BaseResultDTO fields, and a failed TypeToken parse becomes an Error with the
                    // HTTP code.
                    val result: BaseResponseDTO<StatisticResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Jackson writes the Retrofit body back to a JSON string and reads it
                            // as BaseResultDTO, giving typed access to success, shipMoney, fee,
                            // message, data, after, view and paging whatever object Retrofit
                            // produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply is rejected only when all three hold: success is not true,
                            // shipMoney is null and fee is null. A reply with success false but a
                            // non-null fee still goes on to parsing, as does one with success null
                            // and shipMoney set.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body, not only data, is kept as a JSONObject and
                                // handed to the Success; if Gson throws JsonIOException the object
                                // is just null and the request carries on.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // Checked before data, so a reply whose message contains the
                                // account text is an Error even when it also carries a usable data
                                // payload.
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The ExpireAccountException keeps the server message; at the
                                    // end only exception.message reaches Resource.error, so
                                    // callers receive the text but not the exception type.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Two parse routes: a JSONObject payload is parsed straight
                                    // into the class and gets no after value, while any other
                                    // payload goes through a TypeToken, receives resultDTO.after,
                                    // and has its parse errors caught.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), StatisticResponse::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<StatisticResponse>() {}.type
                                        try {
                                            // Any exception from Gson here, for example a
                                            // JsonSyntaxException when data is an array but
                                            // StatisticResponse expects an object, is turned into
                                            // an Error holding e.toString() and response.code()
                                            // instead of leaving the coroutine.
                                            val data = Gson().fromJson<StatisticResponse>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with no data still counts as success: the payload
                                    // is null and the final mapping yields Resource.success(null),
                                    // not an error.
                                    BaseResponseDTO.Success<StatisticResponse>(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // An IOException from the Retrofit call, such as a timeout or a dropped
                    // connection, becomes an Error whose message is e.message and always shows the
                    // dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            if (request is BaseResponseDTO.Success) {
                Resource.success((request.successData as StatisticResponse?)?.toDomainModel())
            } else {
                Resource.error((request as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getStatisticDetail(
        userType: Long,
        userId: Long,
        from: String,
        to: String,
    ): Resource<StatisticDetailModel> = withContext(Dispatchers.IO) {
        val path =
            if (SharedPrefGChat.isMoShop()) "/v1/marketing/collaborator/statistic/detail" else "/api/v1/collaborator/statistic/detail"
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // apply returns the RequestParam after both bounds are added, so param.body read in the
        // when below already holds from and to.
        val param = RequestParam().apply {
            addParam("from", from)
            addParam("to", to)
        }
        // request gets its value from one of three sources: the offline Error, the result of the
        // HTTP exchange, or the Error built from an IOException.
        val request: BaseResponseDTO<StatisticDetailResponse> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Demo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error<Nothing>(Exception(message), message).also {
                    baseControllerV2.showErrorDialog(it)
                }
            } else {
                try {
                    // Reads the file-level shopUrl getter, which calls getShopUrl() at this
                    // moment, so this method targets the same kind of domain as getStatistic.
                    val api = ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param.body)
                    }
                    // There is no dialog flag in this method: an Error from the server reply is
                    // returned silently, and only the offline and IOException paths show a dialog.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This message means the account must change its password before going on
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        // This branch passes null for after, while the TypeToken
                                        // branch below passes result.after; a caller only sees an
                                        // after value when data was not a JSONObject.
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), StatisticDetailResponse::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<StatisticDetailResponse>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<StatisticDetailResponse>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With data null the result is a Success with both payload and
                                    // after null, which reaches the caller as
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                        baseControllerV2.showErrorDialog(it)
                    }
                }
            }
        when (request) {
            is BaseResponseDTO.Success -> {
                Resource.success(request.successData?.toDomainModel())
            }

            is BaseResponseDTO.Error -> {
                Resource.error(request.exception?.message ?: "", null)
            }
        }
    }

    // Runs totalSellRequest(type) on Dispatchers.IO and returns its Resource unchanged; userType
    // is not passed on.
    override suspend fun getTotalSell(userType: Long, type: Int): Resource<List<Int>> =
        withContext(Dispatchers.IO) {
            return@withContext totalSellRequest(type)
        }

    // Loads product count info with no arguments. Both the domain and the path depend on
    // SharedPrefGChat.isMoShop(), and only the isMoShop() case adds api_ver=v2; the reply is
    // parsed into CountInfoResponse and mapped to CountInfoModel.
    override suspend fun getTotalSell(): Resource<CountInfoModel> =
        withContext(Dispatchers.IO) {
            // DOMAIN_X and DOMAIN_NEW are BaseControllerV2.TypeDomain constants; unlike the
            // methods that call getShopUrl(), this one picks the constant directly.
            val typeDomain = if(SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
            val url = if(SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/collaborator/product/count-info" else "/api/v2/collaborator/product/count-info"
            val typeMethodRequest =  BaseControllerV2.TypeRequest.GET_METHOD
            // api_ver=v2 is added only in the isMoShop() case; the other path already carries v2
            // in its URL and gets no parameters.
            val params = RequestParam().apply {
                if(SharedPrefGChat.isMoShop()) {
                    addParam("api_ver", "v2")
                }
            }
            // Typed BaseResponseDTO<*>, so the final Success branch has to cast successData back
            // to CountInfoResponse?.
            val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val noNetworkMessage = "Không thể kết nối với hệ thống AcmeShip, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // Each branch asks ServiceBuilderV2 for the API itself; only one branch runs
                    // per call, so one service lookup is made.
                    val response: Response<*> = when (typeMethodRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                        // The body is passed as Any here to match doPut's parameter; with
                        // typeRequest fixed to GET_METHOD, the GET branch above is the one taken.
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body as Any)
                    }
                    // isSuccessful holds for HTTP codes 200 to 299; any other status skips parsing
                    // and goes to handleApiError with the same Response.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Re-read the raw body as the common result wrapper to inspect status and payload
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null; a true success flag alone is enough to pass.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // The same account text as the other methods, written here without
                                // unicode escapes; message is copied to a local so the null check
                                // lets contains be called directly.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Here too a JSONObject payload gets after = null, while the
                                    // TypeToken route below keeps result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), CountInfoResponse::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<CountInfoResponse>() {}.type
                                        try {
                                            val data = Gson().fromJson<CountInfoResponse>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data gives a typed Success holding null, which the end of
                                    // the method maps to Resource.success(null).
                                    BaseResponseDTO.Success<CountInfoResponse>(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            return@withContext if (dto is BaseResponseDTO.Success<*>) {
                val data = dto.successData as CountInfoResponse?
                Resource.success(data?.toDomainModel())
            } else {
                val message = (dto as BaseResponseDTO.Error).exception?.message ?: ""
                Resource.error(message, null)
            }
        }

    /** One day's sold-order counts (the chart's slots are summed from these). */
    private suspend fun getTotalSellByDate(date: Date): BaseResponseDTO<TotalSellByWeek> =
        baseControllerV2.doRequest(
            DOMAIN_NEW, "/api/v2/collaborator/total-sell", GET_METHOD,
            RequestParam().apply { addParam("date", java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(date)) }
        )

    // Builds a seven-slot list of order counts by asking getTotalSellByDate once per day. type 0
    // fills slots from this week's Monday up to today, type 1 asks for seven days from this week's
    // Sunday, type 2 follows the year branch below and then folds slots into 0 and 5, and any
    // other type returns an error at once. The first Error reply from any day stops the whole run
    // and returns Resource.error with that reply's message.
    private suspend fun getTotalSellList(type: Int): Resource<List<Int?>> {
        // The seven zeros added below give one slot per index 0 to 6, so every totalList[i] write
        // that follows stays in range without growing the list.
        val totalList: MutableList<Int> = ArrayList()
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        totalList.add(0)
        // calendar starts at the current time; each branch moves it back to the start of its range
        // and then forward one day per request.
        val date = Date()
        var calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // janOne becomes January 1 of calendar's year, with the time of day taken from the moment
        // getInstance was called.
        val janOne = Calendar.getInstance()
        janOne[Calendar.DAY_OF_MONTH] = 1
        janOne[Calendar.MONTH] = Calendar.JANUARY
        janOne[Calendar.YEAR] = calendar[Calendar.YEAR]
        when (type) {
            0 -> {
                // Calendar numbers Sunday 1 and Monday 2, so count is the days since Monday: on
                // Wednesday (4) count is 2; on Sunday (1) it is -1, which the next line turns into
                // 6.
                var count: Int = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY
                if (count < 0) count += 7
                // After this the calendar is on Monday; the loop runs count + 1 times, so
                // Wednesday fills slots 0 to 2 (Monday to Wednesday) and Sunday fills all seven.
                calendar.add(Calendar.DAY_OF_MONTH, -count)
                var responseModel: TotalSellByWeek?
                for (i in 0..count) {
                    // Each day's request is awaited before the next starts, so a full week means
                    // seven calls in sequence.
                    when(val response = getTotalSellByDate(calendar.time)) {
                        is BaseResponseDTO.Success<*> ->  {
                            // successData is cast to TotalSellByWeek?; a null payload or null
                            // totals lead to the continue below.
                            responseModel = response.successData as TotalSellByWeek?
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            // The calendar has already moved to the next day, so continue skips
                            // only the counting; a day with no totals keeps its slot at 0.
                            if (responseModel?.getTotalSellCount() == null) continue else if (responseModel.getTotalSellCount()
                                    .getTotalMSCOrder() != null
                            ) {
                                // The three order fields add into the same day's slot. A null
                                // field adds nothing to the slot.
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalMSCOrder()
                            } else {
                                // Each index is visited once in this loop, so the slot is still 0
                                // here; the G24 and ExtWhts amounts below are added on top of it.
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalG24Order() != null
                            ) {
                                // Worked example: MSC 3, G24 null and ExtWhts 2 give 3 + 2 = 5 in
                                // that day's slot.
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalG24Order()
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalExtWhtsOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalExtWhtsOrder()
                            }

                        }

                        is BaseResponseDTO.Error -> {
                            // Stops the whole run on the first failing day and returns the Error's
                            // message field; the slots filled so far are discarded.
                            return Resource.error(response.message)
                        }
                    }
                }
            }
            1 -> {
                // Steps back DAY_OF_WEEK - 1 days to reach Sunday: three steps on Wednesday (4),
                // none on Sunday. The loop below then always asks for seven days, Sunday to
                // Saturday, including days after today.
                for (i in 0 until calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
                var responseModel: TotalSellByWeek?
                for (i in 0..6) {
                    // The same per-day request as the Monday range, with the calendar again
                    // advanced before any continue.
                    when(val response = getTotalSellByDate(calendar.time)) {
                        is BaseResponseDTO.Success<*> ->  {
                            responseModel = response.successData as TotalSellByWeek?
                            calendar.add(Calendar.DAY_OF_MONTH, 1)

                            // A day with no count is skipped, as in the Monday-based range.
                            if (responseModel?.getTotalSellCount() == null) continue else if (responseModel.getTotalSellCount()
                                    .getTotalMSCOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalMSCOrder()
                            } else {
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalG24Order() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalG24Order()
                            } else {
                                // Unlike the Monday range, a null G24 or ExtWhts field sets the
                                // slot back to 0 and drops what the earlier fields added: MSC 3,
                                // G24 null and ExtWhts 2 end with 2 in the slot.
                                totalList[i] = 0
                            }
                            if (responseModel.getTotalSellCount()
                                    .getTotalExtWhtsOrder() != null
                            ) {
                                totalList[i] =
                                    totalList[i] + responseModel.getTotalSellCount()
                                        .getTotalExtWhtsOrder()
                            } else {
                                totalList[i] = 0
                            }
                        }

                        is BaseResponseDTO.Error -> {
                            // As in the Monday range, the first Error ends the run and drops the
                            // partial counts.
                            return Resource.error(response.message)
                        }
                    }
                }
            }
            2 -> {
                var responseList: Any?
                var responseModel: TotalSellByWeek?
                if (calendar[Calendar.YEAR] != janOne[Calendar.YEAR]) {
                    val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                    calendar = calendar.apply {
                        add(Calendar.DAY_OF_MONTH, -dayOfMonth)
                    }
                    for (i in 0..27) {
                        when(val response = getTotalSellByDate(calendar.time)) {
                            is BaseResponseDTO.Success<*> ->  {
                                responseModel = response.successData as TotalSellByWeek?
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                                if (calendar[Calendar.MONTH] == 1) {
                                    calendar[Calendar.DAY_OF_MONTH] = 1
                                }
                                var month: Int = calendar.get(Calendar.MONTH) * 7 + calendar.get(
                                    Calendar.WEEK_OF_MONTH
                                ) - 1
                                if (month > 5) {
                                    month -= 7
                                }

                                totalList[month] = totalList[month] + responseModel!!.totalSellCount.totalMSCOrder
                                totalList[month] = totalList[month] + responseModel.totalSellCount.totalG24Order
                            }

                            is BaseResponseDTO.Error -> {
                                return Resource.error(response.message)
                            }
                        }
                    }
                } else {
                    // Makes DAY_OF_YEAR - 1 passes, moving the calendar forward one day per pass
                    // starting from today; on day 40 of the year it visits 39 consecutive days.
                    for (i in 0 until calendar[Calendar.DAY_OF_YEAR] - 1) {
                        val currentDateTime: GregorianCalendar =
                            calendar as GregorianCalendar
                        // Calendar months are zero-based, so 1 is February; only February days are
                        // counted here, and every other day just advances the calendar in the else
                        // branch below.
                        if (calendar[Calendar.MONTH] == 1) {
                            val lastDay: Int = currentDateTime.get(Calendar.DAY_OF_MONTH)
                            var week = currentDateTime.get(Calendar.WEEK_OF_MONTH)

                            if (lastDay >= currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                week += 1
                            }

                            // In the second week only days 13 to 20 are counted
                            if (week == 2) {
                                if (lastDay < currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                    if (currentDateTime.get(Calendar.DAY_OF_MONTH) < 13) {
                                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                                        continue
                                    }
                                } else if (lastDay >= currentDateTime.get(Calendar.DAY_OF_MONTH)) {
                                    if (currentDateTime.get(Calendar.DAY_OF_MONTH) < 13 || currentDateTime.get(
                                            Calendar.DAY_OF_MONTH
                                        ) > 20
                                    ) {
                                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                                        continue
                                    }
                                }
                            }
                            // The day's count info is cast to TotalSellByWeek: its MSC orders add
                            // to slot 4 and its G24 orders to slot 1.
                            responseList = ApiController.callServiceCountInfo(
                                calendar.getTime()
                            )
                            totalList[4] += (responseList as TotalSellByWeek).getTotalSellCount()
                                .getTotalMSCOrder()
                            totalList[1] += (responseList as TotalSellByWeek).getTotalSellCount()
                                .getTotalG24Order()
                            // A second call for the same day, with 0 and true, gives a result read
                            // here as XListSearchResponse, whose entries are then classified by
                            // cluster.
                            responseList = ApiController.callServiceCountInfo(
                                calendar.getTime(),
                                0,
                                true
                            )
                            // The catch covers the cast, a null ListSearch and unknown cluster
                            // ids; any of these ends counting for that day only, and the calendar
                            // still advances below.
                            try {
                                for (xshouse in (responseList as XListSearchResponse).ListSearch) {
                                    if (xshouse.infos == null) {
                                        continue
                                    }
                                    if (xshouse.infos.cluster == null) {
                                        continue
                                    }
                                    // Enum valueOf throws IllegalArgumentException for a name that
                                    // is not a constant, so one unknown clusterId stops the
                                    // counting of the rest of that day's list. CORE, EAExtend,
                                    // EAExpert and EADiscover each add one to slot 6; other
                                    // constants add nothing.
                                    when (StringFormat.XShopClusterType.valueOf(
                                        xshouse.infos.cluster.clusterId
                                    )) {
                                        StringFormat.XShopClusterType.CORE -> totalList[6]++
                                        StringFormat.XShopClusterType.EAExtend -> totalList[6]++
                                        StringFormat.XShopClusterType.EAExpert -> totalList[6]++
                                        StringFormat.XShopClusterType.EADiscover -> totalList[6]++
                                        else -> {}
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Advances after both calls so the next pass asks for the following
                            // day.
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        } else {
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }

                // Sum the non-empty entries into the totals
                var i = 1
                // Adds slots 1 to 4 into both slot 0 and slot 5. Slots 5 and 6 are left out because
                // the loop stops two before the last index. Zero slots are skipped since adding them
                // changes nothing.
                while (i < totalList.size - 2) {
                    if (totalList[i] == 0) {
                        i++
                        continue
                    }
                    // Worked example: slots [0, 3, 0, 2, 5, 0, 1] give slot 0 = 3 + 2 + 5 = 10 and
                    // slot 5 = 0 + 10 = 10, with slot 6 left at 1.
                    totalList[0] += totalList[i]
                    totalList[5] += totalList[i]
                    i++
                }
            }
            else -> return Resource.error("not yet program")
        }
        return if (totalList.isEmpty()) {
            Resource.error("Something is wrong")
        } else {
            Resource.success(totalList)
        }

    }

    // Switches to Dispatchers.IO and returns getTotalSellMSRequest(type) unchanged; userType is
    // not used in the request.
    override suspend fun getTotalSellMS(userType: Long, type: Int): Resource<Long> {
        return withContext(Dispatchers.IO) {
            getTotalSellMSRequest(type)
        }
    }

    // Always calls the fulfilment total-sell path on getShopUrl()'s domain, whatever isMoShop()
    // returns, with no parameters and without sending userType. The data payload is read as a Long
    // and returned as Resource<Long> without a mapper.
    override suspend fun getTotalSellMoshop(userType: Long): Resource<Long> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = getShopUrl()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            val showError = false
            // Unlike getStatistic, the offline text is written inline twice, once as the exception
            // text and once as the Error message, so both copies have to be changed together.
            val result: BaseResponseDTO<Long> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The path string is repeated in each branch; only the GET branch runs,
                    // because typeRequest is fixed above.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "/api/fulfilment/fancy/collaborator/product/total-sell", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                    }
                    // The same decision chain as the other methods, but the target type is Long,
                    // so the Success holds a boxed count.
                    val dto: BaseResponseDTO<Long> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply without success flag, ship money or fee counts as an API error
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // Long::class.javaObjectType asks Gson for java.lang.Long
                                        // rather than the primitive, so the result can be null as
                                        // the Long? declaration allows.
                                        val value: Long? = gson.fromJson(gson.toJson(resultDTO.data), Long::class.javaObjectType)
                                        BaseResponseDTO.Success(value, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } else {
                                        val type: Type = object : TypeToken<Long>() {}.type
                                        try {
                                            // Example: data 15 is written out as the text 15 and
                                            // read back as 15L; a value Gson cannot read as a
                                            // number throws and becomes an Error carrying
                                            // response.code().
                                            val value: Long? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(value, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<Long>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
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
            // successData is already a Long?, so it is returned without mapping; a null payload
            // gives Resource.success(null).
            if (result is BaseResponseDTO.Success) {
                Resource.success(result.successData)
            } else {
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    // Hands the request to baseControllerV2.doRequest with getShopUrl()'s domain, the v2
    // total-sell path, GET and an active parameter set to type; this method itself only turns the
    // returned BaseResponseDTO into a Resource.
    private suspend fun getTotalSellMSRequest(type: Int): Resource<Long> {
        val result = baseControllerV2.doRequest<Long>(
            getShopUrl(),
            "/api/v2/collaborator/product/total-sell",
            BaseControllerV2.TypeRequest.GET_METHOD,
            RequestParam().apply { addParam("active", type) }
        )
        // A Success passes successData straight through; an Error becomes Resource.error with its
        // exception message or an empty string.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    // An anonymous subclass, so the Long type argument is kept and can be read through .type.
    private val totalSellType: TypeToken<Long> = object : TypeToken<Long>() {}

    /**
     * Loads a page of collaborator products and maps them to domain models.
     */
    override suspend fun getProducts(
        type: Int,
        page: Int,
        size: Int,
    ): Resource<ArrayList<ProductModel>> = withContext(Dispatchers.IO) {
        // The controller under another local name; only its context and showErrorDialog are used
        // below.
        val activity = baseControllerV2
        // Domain and path both follow isMoShop(): DOMAIN_X with the fulfilment path, or DOMAIN_NEW
        // with the v2 path.
        val domain = if (SharedPrefGChat.isMoShop()) DOMAIN_X else DOMAIN_NEW
        val url = if (SharedPrefGChat.isMoShop()) {
            "/api/fulfilment/fancy/collaborator/product"
        } else "/api/v2/collaborator/product"
        
        val typeRequest = GET_METHOD
        // Errors from the response are returned without showing a dialog
        val showErrorDialog = false
        // type, page and size are sent as given, for example page 2 with size 20; no range checks
        // are done here.
        val requestParam = RequestParam()
        requestParam.addParam("type", type)
        requestParam.addParam("page", page)
        requestParam.addParam("size", size)
        
        // Only the isMoShop() case adds api_ver=v2, as in getTotalSell().
        if (SharedPrefGChat.isMoShop()) {
            requestParam.addParam("api_ver", "v2")
        }
        
        // Declared without a value; every path below assigns dto before the final mapping reads
        // it.
        var dto: BaseResponseDTO<*>
        // Offline: the Error carries the fixed text twice, is shown in a dialog, and no request is
        // made.
        if (!NetworkUtils.isOnline(activity.context)) {
            dto =
                BaseResponseDTO.Error<Nothing>(
                    java.lang.Exception(
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                    ),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                )
            activity.showErrorDialog(dto)
        } else {
            try {
                // Declared first and assigned from the when, so each branch's Response fits
                // Response<out Any>.
                val call: Response<out Any>
                call = when (typeRequest) {
                    GET_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doGet(url, requestParam.body)
                    }

                    PUT_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(url, requestParam.body)
                    }

                    POST_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost(url, requestParam.body)
                    }

                    POST_JSON_METHOD -> {
                        val body = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost("application/json", url, body)
                    }

                    DELETE_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doDelete(url, requestParam.body)
                    }

                    PUT_JSON_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(url, requestParam.body)
                    }
                }
                val gson = GsonBuilder().create()
                // The body is read before isSuccessful is checked, but it is only used when the
                // status is 2xx.
                val responseBody = call.body()
                dto = if (call.isSuccessful) {
                    if (responseBody != null) {
                        val apiResponse = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(
                                responseBody
                            ), BaseResultDTO::class.java
                        )
                        // The same acceptance rule as elsewhere, written in positive form: a true
                        // success flag, a non-null shipMoney or a non-null fee lets the reply
                        // through.
                        if (apiResponse.success == true || apiResponse.shipMoney != null || apiResponse.fee != null) {
                            // Stays null when Gson throws JsonIOException, and is passed as json
                            // to every Success below.
                            var JDO: JSONObject? = null
                            try {
                                JDO = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            
                            if (apiResponse.message
                                    ?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(
                                        apiResponse.message,
                                    ),
                                )
                            } else if (apiResponse.data != null) {
                                // For a JSONObject payload the list is parsed as a raw ArrayList
                                // with no element type, and after is not passed on.
                                if (apiResponse.data is JSONObject) {
                                    val products =
                                        gson.fromJson(gson.toJson(apiResponse.data), ArrayList::class.java)
                                            BaseResponseDTO.Success(
                                                products,
                                                paging = apiResponse.paging,
                                                view = apiResponse.view,
                                                message = apiResponse.message,
                                                json = JDO,
                                            )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ProductResponse items. A parse failure becomes an Error that
                                    // carries the HTTP status code.
                                    val type: Type = object : TypeToken<ArrayList<ProductResponse>>() {}.type
                                    try {
                                        val products = Gson().fromJson<Any>(gson.toJson(apiResponse.data), type)
                                        BaseResponseDTO.Success(
                                            products,
                                            after = apiResponse.after,
                                            paging = apiResponse.paging,
                                            message = apiResponse.message,
                                            view = apiResponse.view,
                                            json = JDO,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            java.lang.Exception(e.toString()),
                                            e.toString(),
                                            call.code(),
                                        )
                                    }
                                }
                            } else {
                                // A reply with no data gives a Success with a null list, which the
                                // end of the method returns as Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = apiResponse.message,
                                    paging = apiResponse.paging,
                                    view = apiResponse.view,
                                    json = JDO,
                                )
                            }
                        } else {
                            // A 2xx reply that fails the acceptance rule, a null body and a
                            // non-2xx status all go to handleApiError with the same Response.
                            ServiceUtils.handleApiError<Nothing>(call)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(call)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(call)
                }
                
                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    activity.showErrorDialog(dto)
                }
            } catch (e: IOException) {

                // An IOException anywhere in the try, including while reading the body, ends here
                // with a dialog; other exception types are not caught and leave the coroutine.
                dto =
                    BaseResponseDTO.Error<Nothing>(
                        java.lang.Exception(
                            e.message,
                        ),
                    )
                activity.showErrorDialog(dto)
            }
        }
        // successData is cast to ArrayList<ProductResponse> or null. A null list maps to null instead
        // of an empty list.
        if (dto is BaseResponseDTO.Success<*>) {
            Resource.success(
                (dto.successData as ArrayList<ProductResponse>?)?.let { toProductDomainModel(it) },
            )
        } else {
            Resource.error(
                (dto as BaseResponseDTO.Error).exception?.message.orEmpty(),
                null,
            )
        }
    }

    // Loads affiliate log entries for productId, passing after and limit as given, and maps them
    // with toAffiliateLogDomainModel. Its flow runs inside run { } and leaves each case with
    // return@run, so the offline check, the parsing and the IOException handler all sit in one
    // try.
    override suspend fun getAffiliateLog(
        productId: Long,
        after: String?,
        limit: Int
    ): Resource<ArrayList<AffiliateLogModel>> = withContext(Dispatchers.IO) {
        var controller = baseControllerV2
        // host is the TypeDomain from getShopUrl(); api starts empty and is set by the isMoShop()
        // switch below before any request uses it.
        var host = getShopUrl()
        var api = ""
        var typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        var param = RequestParam()
        if (SharedPrefGChat.isMoShop()) {
            api = "/v1/marketing/collaborator/affiliate/log"
        } else {
            api = "/api/v1/collaborator/affiliate/log"
        }
        // productId, after and limit use camelCase keys; after may be null, and RequestParam's
        // handling of a null value decides what is sent for it.
        param.addParam("productId", productId)
        param.addParam("after", after)
        param.addParam("limit", limit)
        // The body is read once, after all three parameters are added, and that value is passed to
        // whichever branch runs.
        var body = param.getBody()
        var hideDialog = false
        // isExpire copies hideDialog, so it is false and the non-2xx branch below returns its
        // Error without a dialog.
        var isExpire = hideDialog
        // run makes result the value of whichever return@run fires, so each outcome exits early
        // instead of nesting if-else expressions.
        val result = run {
            try {
                // The connectivity test sits inside the try, unlike most methods here; it returns
                // the offline Error before any service is built.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    val exception = Exception(message)
                    val response =
                        BaseResponseDTO.Error<Nothing>(
                            exception,
                            message
                        )
                    controller.showErrorDialog(response)
                    return@run response
                }

                val response: Response<Any>
                val service = ServiceBuilderV2.getRetrofitServiceApi(host)
                response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(api, body)

                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(api, body)

                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(
                        api,
                        body
                    )

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // This local body shadows the RequestParam body above, so the JSON POST
                        // branch sends an empty string rather than the parameters.
                        val body = ""
                        val requestBody = body.toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        service.doPost(
                            "application/json",
                            api,
                            requestBody
                        )
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(api, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(api, body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A 2xx reply with a null body leaves run through the elvis return and is
                    // handled like an HTTP error.
                    val bodyParam = response.body() ?: return@run ServiceUtils.handleApiError(response)
                    var jsonResponse = bodyParam
                    val baseResult =
                        ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(jsonResponse),
                            BaseResultDTO::class.java
                        )
                    // Accepted when success is true, shipMoney is non-null or fee is non-null;
                    // otherwise the else at the end of this block calls handleApiError.
                    if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                        var jsonObject: JSONObject? = null
                        try {
                            // Chuyển đối tượng thành chuỗi JSON
                            val jsonString: String = gson.toJson(jsonResponse)
                            // Chuyển chuỗi JSON thành đối tượng JSONObject
                            jsonObject = JSONObject(jsonString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }

                        // Checked before data: the account text wins over any payload and leaves
                        // run with an ExpireAccountException Error.
                        if (baseResult.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                        ) {
                            val response = BaseResponseDTO.Error<Nothing>(
                                ExpireAccountException(baseResult.message)
                            )
                            return@run response
                        }
                        if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                // A JSONObject payload is read as a raw ArrayList without after,
                                // while the TypeToken route below keeps baseResult.after.
                                val data = gson.fromJson(gson.toJson(baseResult.data), ArrayList::class.java)
                                return@run BaseResponseDTO.Success(
                                    successData = data,
                                    message = baseResult.message,
                                    view = baseResult.view,
                                    paging = baseResult.paging,
                                    json = jsonObject
                                )
                            } else {
                                // The TypeToken keeps the element type, so Gson builds
                                // AffiliateLogResponse items instead of generic maps.
                                val arrayType = object : TypeToken<ArrayList<AffiliateLogResponse>?>() {}.type
                                // try is an expression here, so run returns either the parsed
                                // Success or the Error built in catch, which carries the HTTP
                                // code.
                                return@run try {
                                    val data: Any? = Gson().fromJson(
                                        gson.toJson(baseResult.data),
                                        arrayType
                                    )
                                    val success = BaseResponseDTO.Success(
                                        successData = data,
                                        after = baseResult.after,
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        json = jsonObject
                                    )
                                    success
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val error =
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    error
                                }
                            }
                        } else {
                            // No data: a Success with a null payload, which the mapping below
                            // keeps as null rather than an empty list.
                            return@run BaseResponseDTO.Success(
                                successData = null,
                                message = baseResult.message,
                                view = baseResult.view,
                                paging = baseResult.paging,
                                json = jsonObject
                            )
                        }
                    } else {
                        return@run ServiceUtils.handleApiError(response)
                    }
                } else {
                    val response = ServiceUtils.handleApiError<Nothing>(response)
                    if (isExpire) {
                        controller.showErrorDialog(response)
                    }
                    return@run response
                }
            } catch (e: IOException) {
                // Any IOException from the call or the body handling shows the dialog and ends run
                // with an Error whose message is e.message.
                val response = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(response)
                return@run response
            }
        }
        return@withContext if (result is BaseResponseDTO.Success<*>) {
            // The cast expects the list built by the TypeToken route; a null list stays null and
            // is returned as Resource.success(null).
            val data = (result.successData as ArrayList<AffiliateLogResponse>?)?.let {
                toAffiliateLogDomainModel(it)
            }
            Resource.success(data)
        } else {
            val error = result as BaseResponseDTO.Error
            val message = error.exception?.message.orEmpty()
            // Only the message is passed; the error carries no data, and a null exception message
            // becomes an empty string.
            Resource.error(
                message = message,
            )
        }
    }

    /**
     * Requests the affiliate information for [code] on the IO dispatcher
     * and maps the result to a Resource of affiliate info.
     */
    override suspend fun getAffiliateInfo(
        code: String
    ): Resource<AffiliateInfoModel> =
        withContext(Dispatchers.IO) {
            // This local shopUrl shadows the file-level getter and is read once per call from
            // getShopUrl().
            val controller = baseControllerV2
            val shopUrl = getShopUrl()
            val path = if (SharedPrefGChat.isMoShop())
                "/v1/marketing/collaborator/affiliate/info"
            else
                "/api/v1/collaborator/affiliate/info"
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // code is the only query parameter and is sent as given, an empty string included.
            val params = RequestParam().apply {
                addParam("code", code)
            }
            val response: BaseResponseDTO<AffiliateInfoResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // Only the GET branch runs; each branch would build the service from the
                        // same shopUrl.
                        val httpResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doGet(path, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPut(path, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost(path, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost("application/json", path, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doDelete(path, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPut(path, params.body)
                        }
                        // utils is only another name for ServiceUtils, used for the null-body
                        // case; both names reach the same handleApiError.
                        if (httpResponse.isSuccessful) {
                            val utils = ServiceUtils
                            val gson = GsonBuilder().create()
                            val body = httpResponse.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when it is not marked successful
                                // and carries neither a ship money nor a fee value.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(httpResponse)
                                } else {
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    if (result.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // A reply with the account text becomes an
                                        // ExpireAccountException Error even when data is present.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // A JSONObject payload is parsed straight into
                                        // AffiliateInfoResponse and gets no after; other payloads
                                        // go through the TypeToken and keep result.after.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(result.data),
                                                AffiliateInfoResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view,
                                                result.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<AffiliateInfoResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<AffiliateInfoResponse>(
                                                    gson.toJson(result.data), type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view,
                                                    result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure keeps e.toString() as both
                                                // exception text and message, plus
                                                // httpResponse.code().
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()), e.toString(), httpResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data still gives a Success; the end of the method
                                        // turns its null payload into Resource.success(null).
                                        BaseResponseDTO.Success<AffiliateInfoResponse>(
                                            null, null, result.message, result.view,
                                            result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                utils.handleApiError(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                    } catch (e: IOException) {
                        // Timeouts and other IOExceptions show the dialog and return an Error with
                        // e.message, which may be null.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            // Any response that is not a Success is cast to Error here; a null exception message
            // becomes an empty string through orEmpty.
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(response.successData?.toDomainModel())
                }

                else -> {
                    Resource.error(
                        (response as BaseResponseDTO.Error).exception?.message.orEmpty(),
                        null
                    )
                }
            }
        }

    // Delegates the request to getAffiliatePolicyApi, which switches to Dispatchers.IO itself,
    // then maps the result on the caller's dispatcher; the payload is cast to
    // AffiliatePolicyResponse? and a null payload stays null.
    override suspend fun getAffiliatePolicy(): Resource<AffiliatePolicyModel> {
        val response = getAffiliatePolicyApi()
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success((response.successData as AffiliatePolicyResponse?)?.toDomainModel())
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Loads the affiliate policies from the shop endpoint and wraps the reply
     * (or any network failure) into a [BaseResponseDTO].
     */
    private suspend fun getAffiliatePolicyApi(): BaseResponseDTO<AffiliatePolicyResponse> = withContext(Dispatchers.IO) {
        // isMoShop() picks the marketing path or the api/v1 path; the domain comes from the
        // file-level shopUrl getter at the request below.
        val api = if (SharedPrefGChat.isMoShop()) {
            "/v1/marketing/collaborator/affiliate/policies"
        } else {
            "/api/v1/collaborator/affiliate/policies"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false

        // Offline returns the Error straight out of withContext with return@withContext, so
        // nothing below runs.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return@withContext error
        }

        try {
            // Each branch reads the shopUrl getter, so getShopUrl() is called at this point rather
            // than captured earlier.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(api, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(api, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", api, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(api, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, param.body)
            }

            // result combines the status, body and payload checks into one BaseResponseDTO before
            // the dialog flag is checked.
            val result: BaseResponseDTO<AffiliatePolicyResponse> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The full body as a JSONObject, or null when Gson throws JsonIOException.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        if (resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            // The server asks the user to change the password before going on
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // JSONObject payloads use named arguments and get no after; other
                            // payloads go through the TypeToken below and keep resultDTO.after.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    successData = gson.fromJson(gson.toJson(resultDTO.data), AffiliatePolicyResponse::class.java),
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<AffiliatePolicyResponse>() {}.type
                                try {
                                    val data: AffiliatePolicyResponse = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    // The caught exception becomes an Error with e.toString() and
                                    // response.code(), so a malformed payload does not leave the
                                    // coroutine.
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // Missing data still returns a Success whose payload is null.
                            BaseResponseDTO.Success(
                                successData = null,
                                message = resultDTO.message,
                                view = resultDTO.view,
                                paging = resultDTO.paging,
                                jsonObject = jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }

            if (showErrorDialog && result is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // An IOException shows the dialog whatever showErrorDialog says and returns an Error
            // with e.message.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    /**
    * Product statistic lookup: calls the service for the chosen path and maps the
    * response into a Resource.
    */
    override suspend fun getProductStatistic(
        productId: Long,
        from: String,
        to: String
    ): Resource<ProductStatisticModel?> {
        // The whole lookup runs on Dispatchers.IO, and its final if expression is the method's
        // return value.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            // Typed as BaseControllerV2.TypeDomain, the kind of value getShopUrl() returns; this
            // local hides the file-level getter.
            val shopUrl: BaseControllerV2.TypeDomain = getShopUrl()

            val endPoint: String =
                if (SharedPrefGChat.isMoShop()) "/v1/marketing/collaborator/product/statistic"
                else "/api/v1/collaborator/product/statistic"

            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

            // productId, from and to are sent as given; the format of from and to is left to the
            // caller.
            val param = RequestParam().apply {
                addParam("productId", productId)
                addParam("from", from)
                addParam("to", to)
            }

            val isShowError = false

            // data gets its value from the offline Error, the outcome of the exchange, or the
            // IOException Error.
            val data: BaseResponseDTO<ProductStatisticResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost("application/json", endPoint, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(endPoint, param.body)
                        }

                        // The same status, body and acceptance checks as the other methods, with
                        // ProductStatisticResponse as the target.
                        val result: BaseResponseDTO<ProductStatisticResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (resultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // A JSONObject payload is parsed by class with after null;
                                        // any other payload goes through the TypeToken with
                                        // resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val parsed = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                ProductStatisticResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                parsed, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, json
                                            )
                                        } else {
                                            val type = object : TypeToken<ProductStatisticResponse>() {}.type
                                            try {
                                                val parsed: ProductStatisticResponse =
                                                    Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    parsed, resultDTO.after, resultDTO.message,
                                                    resultDTO.view, resultDTO.paging, json
                                                )
                                            } catch (e: Exception) {
                                                // A parse failure becomes an Error with e.toString()
                                                // and the HTTP status code instead of propagating.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data: a Success with a null payload, a null after and
                                        // the reply's message, view and paging.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        if (isShowError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // An IOException shows the dialog whatever isShowError says.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            if (data is BaseResponseDTO.Success) {
                Resource.success(data.successData?.toDomainModel())
            } else {
                // This data shadows the outer one as the Error, so its exception message, or an
                // empty string, is passed to Resource.error.
                val data = data as BaseResponseDTO.Error
                Resource.error(data.exception?.message ?: "", null)
            }
        }
    }

    // genCode fetches a collaborator code for a product and turns the reply into a Resource.
    override suspend fun genCode(productId: Long): Resource<GenCodeModel> = withContext(Dispatchers.IO) {
        // Only the controller's context and showErrorDialog are used below.
        val controller = baseControllerV2
        val shopUrl = getShopUrl()
        val api = if (SharedPrefGChat.isMoShop()) {
            "/v1/marketing/collaborator/affiliate/gen-code"
        } else {
            "/api/v1/collaborator/affiliate/gen-code"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // productId is the only parameter; the path depends on isMoShop() and the domain on
        // getShopUrl().
        val params = RequestParam().apply {
            addParam("productId", productId)
        }
        val showErrorDialog = false

        // The result is a GenCodeResponse DTO from one of three paths: offline, the HTTP exchange
        // or an IOException.
        val baseResponseDTO: BaseResponseDTO<GenCodeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            // also shows the dialog and still returns the same Error as the value of this branch.
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(api, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(api, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(api, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(api, params.body)
                }

                val dto: BaseResponseDTO<GenCodeResponse> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply with no true success flag, no shipMoney and no fee goes to
                        // handleApiError.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message asking the user to change the password marks an expired account
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // A JSONObject payload is parsed by class and gets a null after;
                                // other payloads use GenCodeTypeToken and keep result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), GenCodeResponse::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // Reads the type from GenCodeTypeToken, declared below, which
                                    // serves the same purpose as the anonymous TypeToken objects
                                    // in the other methods.
                                    val type: Type = GenCodeTypeToken().type
                                    try {
                                        val data = Gson().fromJson<GenCodeResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data: a Success with a null payload that becomes
                                // Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException shows the dialog and returns the Error through also.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
            }
        }

        return@withContext when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                val data = baseResponseDTO.successData
                Resource.success(data?.toDomainModel())
            }
            else -> {
                val error = baseResponseDTO as BaseResponseDTO.Error
                Resource.error(error.exception?.message.orEmpty(), null)
            }
        }
    }

    // A named subclass of TypeToken, so Gson can read GenCodeResponse as the captured type
    // argument through .type; genCode creates a new instance each time it takes that route.
    private class GenCodeTypeToken : TypeToken<GenCodeResponse>()

    // Fetches the voucher deal for productId on the domain from shopUrl2. The IO block yields a
    // BaseResponseDTO<*>, and the mapping to VoucherDealModel runs after withContext returns, on
    // the caller's dispatcher.
    override suspend fun getVoucherDeal(productId: Long): Resource<VoucherDealModel> {
        val result : BaseResponseDTO<*> = withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = shopUrl2
            val isMoShop = SharedPrefGChat.isMoShop()
            // productId is appended to the path rather than sent as a parameter: productId 42 with
            // isMoShop() false gives /api/v1/voucher/deal/42.
            val url = (if (isMoShop) "/api/fulfilment/fancy/voucher/deal/"
                else "/api/v1/voucher/deal/") + productId
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // No query parameters are added, since the product is already in the path.
            val requestParam = RequestParam()
            val showErrorDialog = false

            // Offline leaves the IO block with return@withContext before the service is built.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống NIMBUS, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                return@withContext error
            }

            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                }

                // dto is typed BaseResponseDTO<*>, so the final mapping casts successData to
                // VoucherDealResponse?.
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The usual acceptance rule: success true, a non-null shipMoney or a
                        // non-null fee.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // JSONObject payloads use named arguments and leave after out;
                                // other payloads keep resultDTO.after through the TypeToken.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), VoucherDealResponse::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<VoucherDealResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<VoucherDealResponse>(gson.toJson(resultDTO.data), type)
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
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives a Success with a null payload and the reply's
                                // message, view and paging.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException shows the dialog whatever showErrorDialog says.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        /**
         * The mapping runs outside withContext; a null payload gives Resource.success(null), and
         * an Error's missing message gives an empty msg.
         */
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success((result.successData as VoucherDealResponse?)?.toDomainModel())

            else -> Resource.error(
                msg= (result as BaseResponseDTO.Error).exception?.message ?: "",
                data = null
            )
        }
    }

    override suspend fun getVoucherLog(productId: Long, limit: Int, before: String?): Resource<ProductEventsModel> = withContext(
        Dispatchers.IO
    ) {
        val shopUrl = getShopUrl2()
        // isMoShop() picks the fulfilment events path or the api/v1 events path.
        val url = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/product/products/events" else "/api/v1/product/products/events"
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // limit and before are sent as given; before may be null.
        val requestParam = RequestParam().apply {
            addParam("product_id", productId)
            addParam("limit", limit)
            addParam("before", before)
        }

        // Typed to ProductEventsResponse, so successData maps at the end without a cast.
        val response: BaseResponseDTO<ProductEventsResponse> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(url, requestParam.body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(url, requestParam.body as Any)
                }

                // A non-2xx status skips parsing and goes straight to handleApiError with
                // apiResponse.
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // No true success flag, no shipMoney and no fee means rejection.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // A JSONObject payload is parsed by class and gets a null after;
                                // other payloads keep result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ProductEventsResponse::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // Non-object payloads are parsed through a type token
                                    val type: Type = object : TypeToken<ProductEventsResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<ProductEventsResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // No data gives a Success holding null, later
                                // Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
            } catch (e: IOException) {
                // An IOException shows the dialog and yields an Error with e.message.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // This if expression is the IO block's value; an Error's null exception message becomes an
        // empty string.
        if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData?.toDomainModel())
        } else {
            Resource.error(
                (response as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }

    // Fetches shop statistics for shopCode on getShopUrl2()'s domain and returns the parsed
    // response object itself; no mapper is applied.
    override suspend fun getShopStatistic(shopCode: String): Resource<GhtkShopStatisticResponse> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val baseUrl = getShopUrl2()
            // The path, kept in tag, follows isMoShop(): the fulfilment statistic path or the
            // api/v1 one.
            val tag = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/shop/statistic" else "/api/v1/shop/statistic"
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // shop_code is the only parameter and is sent as given.
            val params = RequestParam().apply {
                addParam("shop_code", shopCode)
            }
            val showErrorDialog = false

            val output: BaseResponseDTO<GhtkShopStatisticResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                // No network: report the error without calling the server
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                // also shows the dialog and returns the same Error as this branch's value.
                BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doGet(tag, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(tag, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost(tag, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPost("application/json", tag, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doDelete(tag, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(baseUrl).doPut(tag, params.body)
                    }

                    // result folds the status, body and acceptance checks into one BaseResponseDTO
                    // of the response type.
                    val result: BaseResponseDTO<GhtkShopStatisticResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // Checked before data, so the account text yields an
                                // ExpireAccountException Error even when a payload is present.
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // The account has to change its password before going on
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // JSONObject payloads get no after; other payloads go through
                                    // the TypeToken and keep resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), GhtkShopStatisticResponse::class.java),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<GhtkShopStatisticResponse>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<GhtkShopStatisticResponse>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an Error with e.toString()
                                            // and response.code().
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data: a typed Success with a null payload.
                                    BaseResponseDTO.Success<GhtkShopStatisticResponse>(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // An IOException shows the dialog whatever showErrorDialog says.
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }

            // successData is returned as it is, so a reply without data gives
            // Resource.success(null).
            if (output is BaseResponseDTO.Success) Resource.success(output.successData)
            else Resource.error((output as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
}
