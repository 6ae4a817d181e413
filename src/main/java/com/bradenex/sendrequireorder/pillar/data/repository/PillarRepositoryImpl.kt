/*
 * Fetches feed orders, scale connection settings, prepaid data, wallet balance and payment
 * results, and posts stamp prints, weight updates and images, turning every HTTP exchange into a
 * Kotlin Result. Each network method follows the same path. It checks connectivity with
 * controller.context, calls a Retrofit service from ServiceBuilderV2, copies the body into
 * BaseResultDTO through ServiceUtils.objectMapper, and classifies it as BaseResponseDTO.Success or
 * Error. Success is then unwrapped into the value, and Error is thrown so the surrounding
 * runCatching or try yields a failure. A body is usable when success is true or shipMoney or fee
 * is set, but a message containing the expired-account text turns it into an
 * ExpireAccountException error. Offline and IOException errors show controller's error dialog,
 * while server-side errors are only returned, since every method here leaves its dialog flag
 * false; most methods switch to Dispatchers.IO, but getBalance runs hitApi on the caller's
 * dispatcher.
 */
package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.data.dto.PackagePillarDTO
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import java.lang.reflect.Type
import kotlin.NoWhenBranchMatchedException
import com.bradenex.sendrequireorder.pillar.data.StampModel
import com.bradenex.orderprocess.mm.data.mapper.toBalance
import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.bradenex.orderprocess.mm.domain.entity.Balance
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import okhttp3.RequestBody
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import android.content.Context
import java.io.File

/**
 * Holds no state besides controller, which supplies the Android context for the connectivity check
 * and shows the error dialog. Each call asks ServiceBuilderV2 for a service and builds its own
 * Gson and DTOs, so calls share no data with each other.
 */
class PillarRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : IPillarRepository {

    // Loads the order list from the server on the IO dispatcher.
    override suspend fun getOrderList(params: RequestParam): Result<List<Package>> = withContext(
        Dispatchers.IO) {
        // Everything below runs inside runCatching, so a thrown Error message, a failed cast and
        // any non-IO exception from the object mapper or Gson come back as Result.failure instead
        // of escaping the coroutine.
        runCatching {
            // dto is either the offline error built here or the classified server reply; in both
            // cases it is inspected only after this block, where anything but Success<*> becomes a
            // failure.
            val dto: BaseResponseDTO<*> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    // The same text fills the exception and the message, and the dialog is shown
                    // before the DTO is returned; the caller then also receives a failure built
                    // from dto.getErrorMsg().
                    BaseResponseDTO.Error<Nothing>(exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."), message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                        .also { controller.showErrorDialog(it) }
                } else {
                    // Only IOException is caught here, which covers network failures from the
                    // Retrofit call; parsing errors from the object mapper pass through to
                    // runCatching without any dialog.
                    try {
                        val path = "api/v1/feed/list"

                        // getNormalDomain() selects the base URL for the service, so this path is
                        // resolved against that domain rather than against a TypeDomain value as
                        // in hitApi.
                        val service = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())

                        val req = params
                        // request is POST_METHOD, so the when sends the form body of params
                        // through doPost(path, req.body).
                        val request = BaseControllerV2.TypeRequest.POST_METHOD
                        val response: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, req.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                // This branch posts an empty body with the JSON media type and
                                // passes the content type as a separate argument; params is not
                                // sent in it.
                                val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                                val body = "".toRequestBody(mediaType)
                                service.doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, req.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, req.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, req.body)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, req.body)
                        }

                        // isSuccessful is Retrofit's check for an HTTP code in 200..299; any other
                        // code, such as 401 or 500, goes straight to ServiceUtils.handleApiError.
                        val res = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val mapper = ServiceUtils.getObjectMapper()
                                // response.body() is typed only as Any, so it is written to a JSON
                                // string and read back to get typed access to success, data,
                                // message, paging, view, after, shipMoney and fee.
                                val result = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                                // The reply is usable if any one of the three conditions holds.
                                // With success = false and fee = 12000 it still passes, while
                                // success = null with shipMoney and fee both null is sent to
                                // handleApiError.
                                if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    var headers: JSONObject? = null
                                    try {
                                        // headers keeps the whole body as a JSONObject for the
                                        // jsonObject field of Success; if Gson throws
                                        // JsonIOException it stays null and the reply is still
                                        // classified.
                                        headers = JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    when {
                                        // The expired-account message is checked before data, so a
                                        // reply that carries orders but also this message still
                                        // becomes an ExpireAccountException error.
                                        result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(result.message))
                                        result.data != null -> when (result.data) {
                                            is JSONObject -> {
                                                val value = gson.fromJson(gson.toJson(result.data), List::class.java)
                                                BaseResponseDTO.Success<Any?>(
                                                    successData = value,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    jsonObject = headers
                                                )
                                            }
                                            else -> {
                                                try {
                                                    // The data list is serialized by Gson and read back
                                                    // as List<PackagePillarDTO>. If that fails, for
                                                    // example when data is a single object instead of an
                                                    // array, the Error carries the exception text and
                                                    // response.code().
                                                    val value = Gson().fromJson<Any>(gson.toJson(result.data), object : TypeToken<List<PackagePillarDTO>>() {}.type)
                                                    BaseResponseDTO.Success<Any?>(
                                                        successData = value,
                                                        after = result.after,
                                                        message = result.message,
                                                        view = result.view,
                                                        paging = result.paging,
                                                        jsonObject = headers
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(exception = Exception(e.toString()), message = e.toString(), code = response.code())
                                                }
                                            }
                                        }
                                        else ->                                                 BaseResponseDTO.Success<Any?>(
                                            successData = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = headers
                                        )
                                    }
                                } else {
                                    // A 2xx reply whose body fails the usability test gets its
                                    // Error from handleApiError.
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                // A 2xx reply with no body is treated the same way as a server
                                // error.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        if (false && res is BaseResponseDTO.Error<*>) controller.showErrorDialog(res)
                        res
                    } catch (e: IOException) {
                        // A network failure shows the dialog here with the IOException's message,
                        // then turns into a failure at the check below.
                        BaseResponseDTO.Error<Nothing>(exception = Exception(e.message)).also { controller.showErrorDialog(it) }
                    }
                }

            // Any Error DTO, whether from the offline check, an I/O failure or the server, is
            // thrown as an Exception whose message is dto.getErrorMsg(), which runCatching turns
            // into Result.failure.
            val success = (dto as? BaseResponseDTO.Success<*>)
                ?: throw Exception(dto.getErrorMsg())

            // Each PackagePillarDTO becomes a new Package in the same order; a null successData
            // skips the loop and leaves the list empty.
            val list = mutableListOf<Package>()
            (success.successData as List<PackagePillarDTO>?)?.forEach {
                // Only these thirteen fields are copied, mostly renaming the DTO's camelCase names
                // to Package's snake_case fields, such as customerName to customer_fullname; all
                // other Package fields keep whatever Package() sets.
                list += Package().apply {
                    this.id = it.id
                    this.order = it.order
                    this.customer_fullname = it.customerName
                    this.customer_tel = it.customerTel
                    this.customer_province = it.customerProvince
                    this.customer_last_address = it.customerLastAddress
                    this.customer_first_address = it.customerFirstAddress
                    this.pick_money = it.pickMoney
                    this.ship_money = it.shipMoney
                    this.alias = it.alias
                    this.package_status_id_text = it.packageStatusIdText
                    this.package_status_id = it.packageStatusId
                    this.shop_id = it.shopId
                }
            }
            // An empty list is a success, so a caller cannot tell a reply without data from a
            // reply with zero orders.
            list
        }
    }

    // Posts the model to the scale-connect endpoint on the IO dispatcher; only offline and
    // I/O failures are shown to the user, every other failure ends up in the returned Result.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getConfigMQTT(model: ConfigMQTTModel): Result<ConfigMQTTModel?> {
        // Switching to Dispatchers.IO keeps the network call and the object mapper and Gson work
        // on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            runCatching {
                // Each branch below assigns resultBaseResponseDTO before the when at the end reads
                // it. An exception other than IOException leaves the block first, so the lateinit
                // is never read unset.
                lateinit var resultBaseResponseDTO: BaseResponseDTO<*>
                val normalDomain = getNormalDomain()
                // Offline, the error dialog appears and no request is made; the when at the end
                // then throws with this DTO's error message.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val exception =
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    val err = BaseResponseDTO.Error<Nothing>(
                        exception,
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    resultBaseResponseDTO = err
                    controller.showErrorDialog(err)
                } else {
                    try {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)

                        // Unlike the form calls, the model itself is posted as the JSON body, with
                        // the content type passed as the first argument.
                        val response =
                            service.doPost(
                                "application/json",
                                "api/v1/package/post-office/scale-connect",
                                model
                            )
                        val isSuccess = response.isSuccessful

                        if (isSuccess) {
                            val gson = GsonBuilder().create()
                            val dataSuccess = response.body()
                            // A 2xx reply without a body is treated as a server error by
                            // handleApiError.
                            if (dataSuccess == null) {
                                val err = ServiceUtils.handleApiError<Nothing>(
                                    response
                                )
                                resultBaseResponseDTO = err as BaseResponseDTO<*>
                            } else {
                                // The body goes through a write and read of the object mapper to
                                // become a BaseResultDTO, as in the other methods.
                                val objectMapper = ServiceUtils.objectMapper
                                val baseResultDTO: BaseResultDTO =
                                    objectMapper.readValue(
                                        objectMapper.writeValueAsString(dataSuccess),
                                        BaseResultDTO::class.java
                                    )
                                // This is the negated usability test: the reply is an error only
                                // when success is not true and both shipMoney and fee are null, so
                                // success = false with shipMoney = 0 still passes.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    val err = ServiceUtils.handleApiError<Nothing>(
                                        response
                                    )
                                    resultBaseResponseDTO = err as BaseResponseDTO<*>
                                } else {
                                    var json: JSONObject? = null
                                    try {
                                        // The full body kept as a JSONObject ends up in the
                                        // jsonObject field of Success; a JsonIOException leaves it
                                        // null without failing the call.
                                        json = JSONObject(gson.toJson(dataSuccess))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    val result = json

                                    // An expired-account message wins over any data, so the caller
                                    // gets a failure built from getErrorMsg() of the
                                    // ExpireAccountException DTO.
                                    if (baseResultDTO.message != null && baseResultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        val exception =
                                            ExpireAccountException(baseResultDTO.message)
                                        val err = BaseResponseDTO.Error<Nothing>(exception)
                                        resultBaseResponseDTO = err
                                    } else {
                                        // With no data the DTO is Success with null successData,
                                        // so the method returns Result.success(null) rather than a
                                        // failure.
                                        if (baseResultDTO.data == null) {
                                            val err = BaseResponseDTO.Success<Any>(
                                                null,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = result
                                            )
                                            resultBaseResponseDTO = err
                                        } else {
                                            // A JSONObject data value is serialized by Gson and
                                            // read back directly as ConfigMQTTModel.
                                            if (baseResultDTO.data is JSONObject) {
                                                val data = gson.fromJson<ConfigMQTTModel>(
                                                    gson.toJson(
                                                        baseResultDTO.data
                                                    ), ConfigMQTTModel::class.java
                                                )
                                                resultBaseResponseDTO =
                                                    BaseResponseDTO.Success<Any?>(
                                                        data,
                                                        message = baseResultDTO.message,
                                                        view = baseResultDTO.view,
                                                        paging = baseResultDTO.paging,
                                                        jsonObject = result
                                                    )
                                            } else {
                                                // Any other data value goes through a TypeToken for
                                                // ConfigMQTTModel; unlike the branch above, this
                                                // Success also carries after.
                                                try {
                                                    val itemType =
                                                        object : TypeToken<ConfigMQTTModel>() {}.type
                                                    val data = Gson().fromJson<ConfigMQTTModel>(
                                                        gson.toJson(baseResultDTO.data),
                                                        itemType
                                                    )
                                                    resultBaseResponseDTO =
                                                        BaseResponseDTO.Success<Any?>(
                                                            data,
                                                            message = baseResultDTO.message,
                                                            view = baseResultDTO.view,
                                                            paging = baseResultDTO.paging,
                                                            jsonObject = result,
                                                            after = baseResultDTO.after
                                                        )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()

                                                    // A Gson failure becomes an Error carrying the
                                                    // exception text and the HTTP code of the otherwise
                                                    // successful reply, for example 200.
                                                    resultBaseResponseDTO = BaseResponseDTO.Error<Nothing>(
                                                        Exception(ex.toString()),
                                                        code = response.code(),
                                                        message = ex.toString()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-2xx replies get their Error from handleApiError.
                            val err =
                                ServiceUtils.handleApiError<Nothing>(response)
                            resultBaseResponseDTO = err as BaseResponseDTO<*>
                        }
                    } catch (e: IOException) {
                        // Only I/O failures show the dialog at this point; the DTO keeps e.message
                        // as the exception text.
                        val exception = Exception(e.message)
                        val err = BaseResponseDTO.Error<Nothing>(exception)
                        resultBaseResponseDTO = err
                        controller.showErrorDialog(err)
                    }
                }
                // Success yields successData cast to ConfigMQTTModel, which may be null. Every
                // other DTO is thrown with its getErrorMsg() and captured by runCatching.
                when (resultBaseResponseDTO) {
                    is BaseResponseDTO.Success<*> -> (resultBaseResponseDTO as BaseResponseDTO.Success<ConfigMQTTModel>).successData
                    else -> throw Exception(resultBaseResponseDTO.getErrorMsg())
                }
            }
        }
    }

    /**
     * Reads prepaid data and unwraps the reply into a PrepaidModel. Offline and I/O failures show
     * the dialog, while other errors come back only as Result.failure.
     */
    override suspend fun getPrepaid(param: RequestParam): Result<PrepaidModel> {
        return withContext(Dispatchers.IO) {
            // runCatching collects both the thrown Error message below and any parsing exception
            // not caught inside.
            runCatching {
                val normalDomain = getNormalDomain()
                // request is GET_METHOD, so param.body is sent with doGet to the prepaid path.
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                // Because showErrorDialog is false, the check after classification shows nothing
                // for server-side errors.
                val showErrorDialog = false
                // run gives a labelled block, so the offline case can return early with return@run
                // instead of nesting the request in an else.
                val response: BaseResponseDTO<*> = run {
                    // Without a connection the error dialog is shown right away
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        return@run error
                    }
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                        val httpResponse: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                api.doGet("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                api.doPut("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                api.doPost("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                api.doPost("application/json", "api/v1/payment/get-prepaid", body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                api.doDelete("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                api.doPut("api/v1/payment/get-prepaid", param.body)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Non-2xx replies and 2xx replies without a body both end in
                        // handleApiError.
                        val dto: BaseResponseDTO<*> = if (httpResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = httpResponse.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This is the same usability test as elsewhere: only a reply with
                                // success not true and neither shipMoney nor fee is an error.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                                } else {
                                    // json is the full body for the jsonObject field; it is null
                                    // only if Gson throws JsonIOException.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server asks the user to change the password in Settings
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // The expired-account check runs before data is looked at,
                                        // so the message alone decides the outcome.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            // The positional arguments are successData, after,
                                            // message, view, paging and jsonObject; this branch
                                            // passes null for after.
                                            val data = gson.fromJson(gson.toJson(result.data), PrepaidModel::class.java)
                                            BaseResponseDTO.Success<Any?>(
                                                data, null, result.message, result.view, result.paging, json
                                            )
                                        } else {
                                            // Other data values go through Gson with a TypeToken
                                            // for PrepaidModel; a parse failure becomes an Error
                                            // with the exception text and the HTTP code.
                                            val type: Type = object : TypeToken<PrepaidModel>() {}.type
                                            try {
                                                val data = Gson().fromJson<PrepaidModel>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success<Any?>(
                                                    data, result.after, result.message, result.view, result.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()), e.toString(), httpResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A reply without data is Success with null successData;
                                        // the cast to the non-null PrepaidModel below then throws,
                                        // so it still ends as Result.failure.
                                        BaseResponseDTO.Success<Any?>(
                                            null, null, result.message, result.view, result.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        }
                        if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // On an I/O failure the dialog is shown and the DTO keeps e.message.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        // return@runCatching hands the cast PrepaidModel out as the success value;
                        // a null or non-PrepaidModel successData makes the cast throw inside
                        // runCatching.
                        return@runCatching response.successData as PrepaidModel
                    }
                    else -> {
                        throw Exception(response.getErrorMsg())
                    }
                }
            }
        }
    }

    /**
     * Posts the stamp model and reports only whether the server accepted it. The reply's data is
     * classified but never returned, so Result.success(true) is the only success value.
     */
    override suspend fun printOrderPillar(model: StampModel): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            // Offline, the dialog is shown with MSG_NO_CONNECTION and no request is made.
            val result: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(MSG_NO_CONNECTION), MSG_NO_CONNECTION)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The model is posted as JSON to API_STAMP_PRINT on the domain from
                    // getNormalDomain().
                    val response = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                        .doPost(CONTENT_TYPE_JSON, API_STAMP_PRINT, model)
                    // body is null both for a non-2xx reply and for an empty 2xx body, so both
                    // cases share the handleApiError branch below.
                    val body = if (response.isSuccessful) response.body() else null
                    if (body == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val gson = GsonBuilder().create()
                        // The object mapper writes the body and reads it back as BaseResultDTO so
                        // its flags can be tested.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // A reply counts as an error only when it is not marked successful and carries no fee data.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // If Gson throws JsonIOException, the raw JSON is dropped and the
                            // reply still counts as Success<*> with json = null.
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            when {
                                // The when checks in order: the expired-account message, then no
                                // data, then JSONObject data, then any other data. The first match
                                // decides the DTO.
                                message != null && message.contains(MSG_EXPIRED_ACCOUNT) ->
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                // No data still counts as Success, so the print is reported as
                                // done.
                                resultDto.data == null ->
                                    BaseResponseDTO.Success<Any?>(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                // JSONObject data is run through Gson into Any, but the value only
                                // fills the DTO and is dropped after the Success check.
                                resultDto.data is JSONObject ->
                                    BaseResponseDTO.Success<Any?>(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                else -> {
                                    // Other data is parsed with a TypeToken for Any, and Gson
                                    // reads numbers as Double, so {"id":5} becomes a map holding
                                    // 5.0. Only a Gson failure matters here, turning the print
                                    // into a failure with the HTTP code.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success<Any?>(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // I/O failures show the dialog and keep e.message.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Every non-Success DTO, whatever its source, is thrown with getErrorMsg() and ends as
            // Result.failure.
            if (result !is BaseResponseDTO.Success<*>) {
                throw Exception(result.getErrorMsg())
            }
            true
        }
    }

    /**
     * These constants are used only by printOrderPillar, for its request and its error handling.
     */
    private companion object {
        const val CONTENT_TYPE_JSON = "application/json"
        const val API_STAMP_PRINT = "api/v1/package/post-office/stamp-print"
        /**
         * This is the text of the offline error; printOrderPillar uses it as both the exception
         * message and the DTO message.
         */
        const val MSG_NO_CONNECTION =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng EXSHIP, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        /**
         * This substring is matched with contains against the reply message; a match turns a
         * usable reply into an ExpireAccountException error.
         */
        const val MSG_EXPIRED_ACCOUNT =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }

    /**
     * Unlike the other calls, this does not enter withContext(Dispatchers.IO), so hitApi and its
     * network call run on the caller's dispatcher; runCatching turns any throw into
     * Result.failure.
     */
    override suspend fun getBalance(): Result<Balance> = runCatching {
        // DOMAIN_NEW picks the domain through the TypeDomain overload, and the GET sends a new
        // RequestParam(). isShowDialogAlert = false keeps server errors out of the dialog.
        val response: BaseResponseDTO<*>? = hitApi(
            controller,
            typeDoamin = DOMAIN_NEW,
            typeOfRequest = GET_METHOD,
            body = RequestParam(),
            type = object : TypeToken<BalanceDto?>() {}.type,
            url = "api/v1/payment/wallet/balance",
            isShowDialogAlert = false
        )

        // hitApi assigns a DTO on every path that returns, so the else branch sees an Error and
        // throws an Exception with that DTO's exception as its cause. A Success whose data is not
        // a BalanceDto fails the cast inside runCatching.
        val responseData = when (response) {
            is BaseResponseDTO.Success<*> -> response.successData as BalanceDto?
            else -> throw Exception((response as BaseResponseDTO.Error<*>).exception)
        }

        // An empty payload yields a zero balance
        responseData?.toBalance() ?: Balance(0.0)
    }

    /**
     * Generic request helper: it picks the HTTP method from typeOfRequest, calls the service for
     * typeDoamin, and classifies the reply into Success or Error like the other methods. Instead
     * of throwing, it returns the DTO, and type is used only for data that is not a JSONObject.
     */
    private suspend fun hitApi(
        controller: BaseControllerV2,
        typeDoamin: BaseControllerV2.TypeDomain,
        type: Type?,
        typeOfRequest: BaseControllerV2.TypeRequest,
        body: RequestParam,
        url: String,
        isShowDialogAlert: Boolean
    ): BaseResponseDTO<*>? {
        // Every path that returns assigns this, so the nullable result never reaches getBalance as
        // null; exceptions other than IOException propagate to the caller.
        var baseResponseDTO: BaseResponseDTO<*>? = null

        // Offline, the dialog is shown regardless of isShowDialogAlert.
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception, exception.message)
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                // Each branch asks ServiceBuilderV2 for the service of typeDoamin, then sends
                // body.body with the matching call.
                val response: Response<*> = when (typeOfRequest) {
                    GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doGet(url, body.body)
                    }
                    PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doPut(url, body.body)
                    }
                    POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doPost(url, body.body)
                    }
                    // POST_JSON_METHOD sends an empty JSON body, not body.body.
                    POST_JSON_METHOD -> {
                        val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                            doPost("application/json", url, requestBody)
                        }
                    }
                    DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doDelete(url, body.body)
                    }
                    // PUT_JSON_METHOD sends body.body through the same doPut as PUT_METHOD.
                    PUT_JSON_METHOD -> {
                        val requestBodyJson = body.body
                        ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                            doPut(url, requestBodyJson)
                        }
                    }
                }

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val responseBodyObj = response.body()
                    if (responseBodyObj != null) {
                        // The object mapper writes the body to a string and reads it back as
                        // BaseResultDTO.
                        val responseJsonStr: String? = ServiceUtils.objectMapper.writeValueAsString(responseBodyObj)
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(responseJsonStr, BaseResultDTO::class.java)

                        // The reply is usable when success is true or shipMoney or fee is set; for
                        // example, success = false with shipMoney = 25000 still reaches the data
                        // handling.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            val json: JSONObject? = try {
                                val objectToJson = gson.toJson(responseBodyObj)
                                JSONObject(objectToJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The expired-account text overrides everything else in the reply.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseDTO = BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    // A JSONObject data value is always read as BalanceDto here,
                                    // whatever type the caller passed in.
                                    val data: BalanceDto? = gson.fromJson(gson.toJson(baseResultDTO.data), BalanceDto::class.java)
                                    baseResponseDTO = BaseResponseDTO.Success<Any?>(
                                        successData = data,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonObject = json
                                    )
                                } else {
                                    try {
                                        // Other data is read with the caller's type, such as
                                        // BalanceDto? for getBalance; a parse failure becomes an
                                        // Error with the exception text and the HTTP code.
                                        val data: Any? = Gson().fromJson(gson.toJson(baseResultDTO.data), type)
                                        baseResponseDTO = BaseResponseDTO.Success<Any?>(
                                            after = baseResultDTO.after,
                                            successData = data,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            jsonObject = json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        baseResponseDTO = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives Success with null successData, which getBalance
                                // turns into Balance(0.0).
                                baseResponseDTO = BaseResponseDTO.Success<Any?>(
                                    successData = null,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = json
                                )
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }

                // isShowDialogAlert governs only server-side errors; offline and I/O failures show
                // the dialog either way.
                if (isShowDialogAlert && baseResponseDTO is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(baseResponseDTO)
                }
            } catch (e: IOException) {
                // The IOException is wrapped with its message only.
                val exception = Exception(e.message)
                baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception)
                controller.showErrorDialog(baseResponseDTO)
            }
        }

        return baseResponseDTO
    }

    /**
     * Posts the prepaid model to the payment endpoint and reports only acceptance. It uses
     * try/catch on Throwable instead of runCatching, so any failure, including the thrown Error
     * message, returns Result.failure.
     */
    override suspend fun payOrder(model: PrepaidModel): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val domain = getNormalDomain()
                // type is POST_JSON_METHOD, so the model is posted as the JSON body with the
                // content type passed separately.
                val type: TypeRequest = POST_JSON_METHOD
                // param is a new RequestParam used only by the branches that send a form body.
                val param =
                    RequestParam()
                var response: Response<*>? = null
                var result: BaseResponseDTO<*>? = null
                // Because showErrorDialog is false, server-side errors never reach the dialog;
                // offline and I/O errors still do.
                val showErrorDialog = false
                // Offline, the dialog is shown and no request is made; the check at the end then
                // throws.
                if (!NetworkUtils.isOnline(controller.context)) {
                    result = BaseResponseDTO.Error<Nothing>(
                        Exception(
                            "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                        ), "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(result)
                } else {
                    try {
                        response = when (type) {
                            GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doGet(
                                "api/v1/payment/paymentPaid",
                                param.body
                            )
                            PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPut(
                                "api/v1/payment/paymentPaid", model ?: param.body
                            )
                            POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPost(
                                "api/v1/payment/paymentPaid", param.body
                            )
                            POST_JSON_METHOD -> {
                                if (model != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doPost(
                                        "application/json",
                                        "api/v1/payment/paymentPaid",
                                        model
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doPost(
                                        "application/json",
                                        "api/v1/payment/paymentPaid",
                                        "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                    )
                                }
                            }
                            DELETE_METHOD -> {
                                if (model != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                                        "api/v1/payment/paymentPaid", model
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doDelete(
                                        "api/v1/payment/paymentPaid",
                                        param.body
                                    )
                                }
                            }
                            PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPut(
                                "api/v1/payment/paymentPaid", model ?: param.body
                            )
                        }
                        // Non-2xx replies and 2xx replies with no body both go to handleApiError.
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            if (response.body() != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(response.body()), BaseResultDTO::class.java
                                )

                                // This is the same usability test as elsewhere: success true, or
                                // shipMoney or fee present.
                                if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                    val jObjError: JSONObject? = try {
                                        JSONObject(gson.toJson(response.body()))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // An expired-account message turns the reply into an
                                    // ExpireAccountException error before data is examined.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        result = BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(resultDTO.message)
                                        )
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            // Success DTOs in this method carry no jsonObject;
                                            // their data is parsed only to classify the reply and
                                            // is not returned.
                                            result =
                                                BaseResponseDTO.Success<Any?>(
                                                    gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        Any::class.java
                                                    ),
                                                    message = resultDTO.message,
                                                    paging = resultDTO.paging,
                                                    view = resultDTO.view
                                                )
                                        } else {
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val objectDtoData =
                                                    com.google.gson.Gson().fromJson<Any>(
                                                        gson.toJson(resultDTO.data),
                                                        type
                                                    )
                                                result = BaseResponseDTO.Success<Any?>(
                                                    objectDtoData,
                                                    paging = resultDTO.paging,
                                                    after = resultDTO.after,
                                                    message = resultDTO.message,
                                                    view = resultDTO.view
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A Gson failure on data becomes an Error with the
                                                // exception text and the HTTP code.
                                                result =
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                            }
                                        }
                                    } else {
                                        // A usable body with no data still counts as Success<*>, so
                                        // the call resolves to Result.success(true).
                                        result =
                                            BaseResponseDTO.Success<Any?>(
                                                null,
                                                message = resultDTO.message,
                                                paging = resultDTO.paging,
                                                view = resultDTO.view
                                            )
                                    }
                                } else {
                                    result = ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                result = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            result = ServiceUtils.handleApiError<Nothing>(response)
                        }
                        if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                    } catch (e: IOException) {
                        // On an I/O failure the dialog is shown and the exception keeps e.message.
                        result =
                            BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(result)
                    }
                }
                // result is assigned on every path that gets here, so the safe call always runs;
                // any non-Success DTO is thrown with getErrorMsg() and caught below.
                result?.let { responseDTO ->
                    if (responseDTO !is BaseResponseDTO.Success<*>) {
                        throw Exception(responseDTO.getErrorMsg())
                    }
                }
                // Reaching this point means the reply was Success, whatever its data.
                return@withContext Result.success(true)
            } catch (ex: Throwable) {
                // Catching Throwable also turns errors from the object mapper or Gson into
                // Result.failure.
                return@withContext Result.failure(ex)
            }
        }
    }

    // Runs the update-weight request on the IO dispatcher, sends it with the HTTP method
    // chosen for it, turns the response into a DTO, and returns success or failure.
    override suspend fun updateWeight(param: RequestParam): Result<Boolean> = withContext(Dispatchers.IO) {
        // runCatching turns the thrown Error message and any parsing exception into
        // Result.failure.
        runCatching {
            val path = "api/v1/package/post-office/update-package"
            val domain = getNormalDomain()
            // requestType is POST_METHOD, so param.body is posted as a form through doPost(path,
            // param.body).
            val requestType = BaseControllerV2.TypeRequest.POST_METHOD
            // Because showError is false, server-side errors are only returned, not shown.
            val showError = false
            // Offline, the dialog is shown and no request is sent.
            val dto: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    }
                    // Non-2xx replies and 2xx replies without a body go to handleApiError.
                    val responseDto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is an error only when success is not true and shipMoney
                            // and fee are both null; success = null with fee = 0 still counts as
                            // usable.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // json holds the full body for jsonObject and is null only on
                                // JsonIOException.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    // The expired-account text wins over any data in the reply.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        // The positional order is successData, after, message,
                                        // view, paging and jsonObject; after is null in this
                                        // branch.
                                        BaseResponseDTO.Success<Any?>(
                                            gson.fromJson(gson.toJson(result.data), Any::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        // Other data is parsed into Any with Gson, which yields
                                        // maps, lists, strings, Doubles and booleans; only a parse
                                        // failure changes the outcome.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success<Any?>(
                                                Gson().fromJson<Any>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // The parse-failure Error carries the exception text
                                            // and the HTTP code, for example 200.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as Success, so the update is reported
                                    // as done.
                                    BaseResponseDTO.Success<Any?>(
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
                    if (showError && responseDto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(responseDto)
                    }
                    responseDto
                } catch (e: IOException) {
                    // An I/O failure shows the dialog and keeps e.message.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success DTO is thrown with getErrorMsg() and captured by runCatching; a
            // Success, whatever its data, gives true.
            if (dto !is BaseResponseDTO.Success<*>) {
                throw Exception(dto.getErrorMsg())
            }
            true
        }
    }

    // Uploads the images on the IO dispatcher.
    override suspend fun updateImage(
        updateCondition: RequestParam,
        updateValues: List<File>
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // The whole upload is left to uploadImageFiles with the same controller, conditions and
        // files, and its Result is returned as this method's value.
        uploadImageFiles(controller, updateCondition, updateValues)
    }

}
