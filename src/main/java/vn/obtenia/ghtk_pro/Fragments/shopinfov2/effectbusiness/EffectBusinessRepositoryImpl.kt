/*
 * Fetches three business reports for a shop (efficiency summary, efficiency details and profit
 * trend) for a from/to range and returns each as a Resource. Each public method switches to
 * Dispatchers.IO and builds a RequestParam holding "from" and "to". It then calls the inline
 * generic doRequest as a GET on the new domain. doRequest checks connectivity, calls the service
 * API and turns the response envelope into BaseResponseDTO.Success or Error. The public methods
 * convert Success data through toModel into Resource.success, and Error into Resource.error with
 * the exception's message; the shared BaseControllerV2 supplies the context and the error dialogs.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDTO
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsDTO
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendDTO
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendModel
import vn.obtenia.ghtk_pro.Utils.toModel

/**
 * baseControllerV2 is used for two things only: its context for the connectivity check, and
 * showErrorDialog.
 */
class EffectBusinessRepositoryImpl(private val baseControllerV2: BaseControllerV2) : EffectBusinessRepository {
    override suspend fun getBusinessEfficiency(
        from: String,
        to: String
    ): Resource<BusinessEfficiencyModel> =
        withContext(Dispatchers.IO) {
            // The reified type argument tells doRequest which DTO to build from the envelope's
            // data field.
            val response = doRequest<BusinessEfficiencyDTO>(
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                apiUrl = ConstantData.GET_BUSSINESS_EFFICIENCY,
                param = RequestParam().apply {
                    addParam("from", from)
                    addParam("to", to)
                },
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            )
            // A Success whose data is null yields Resource.success(null), because data?.toModel()
            // short-circuits.
            if (response is BaseResponseDTO.Success<*>) {
                val data = response.successData as BusinessEfficiencyDTO?
                Resource.success(data?.toModel())
            } else {
                // The cast relies on every non-success result being a BaseResponseDTO.Error.
                response as BaseResponseDTO.Error
                // A missing exception or message gives an empty error string rather than null.
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }

    /**
     * Same flow as getBusinessEfficiency, but for the details endpoint and DTO.
     */
    override suspend fun getBusinessEfficiencyDetails(
        from: String,
        to: String
    ): Resource<BusinessEfficiencyDetailsModel> =
        withContext(Dispatchers.IO) {
            val response = doRequest<BusinessEfficiencyDetailsDTO>(
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                apiUrl = ConstantData.GET_BUSSINESS_EFFICIENCY_DETAILS,
                param = RequestParam().apply {
                    addParam("from", from)
                    addParam("to", to)
                },
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            )
            if (response is BaseResponseDTO.Success<*>) {
                val data = response.successData as BusinessEfficiencyDetailsDTO?
                Resource.success(data?.toModel())
            } else {
                response as BaseResponseDTO.Error
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }

    override suspend fun getProfitTrending(
        from: String,
        to: String
    ): Resource<MutableList<ProfitTrendModel?>?> =
        withContext(Dispatchers.IO) {
            // The full List<ProfitTrendDTO> type is passed so doRequest's TypeToken branch can
            // parse the JSON array element by element.
            val response = doRequest<List<ProfitTrendDTO>>(
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                apiUrl = ConstantData.GET_PROFIT_TRENDING,
                param = RequestParam().apply {
                    addParam("from", from)
                    addParam("to", to)
                },
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            )
            if (response is BaseResponseDTO.Success<*>) {
                // A fresh list is built, so null successData gives an empty list, not a null
                // result.
                val data = mutableListOf<ProfitTrendModel?>()
                val successData = response.successData as List<ProfitTrendDTO>?
                successData?.forEach {
                    // Order is preserved: for example, two DTOs produce a two-element list whose
                    // models are in the same order.
                    data.add(it.toModel())
                }
                Resource.success(data)
            } else {
                response as BaseResponseDTO.Error
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }

    // Sends the request through the retrofit service and wraps the raw body into a BaseResponseDTO
    private suspend inline fun <reified T> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        apiUrl: String,
        param: RequestParam,
        typeRequest: BaseControllerV2.TypeRequest,
        showDialog: Boolean = false
    ) = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        // When offline, no request is sent and the dialog is always shown, whatever showDialog is.
        val message =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Any>(Exception(message), message)
        baseControllerV2.showErrorDialog(error)
        error
    } else {
        try {
            // Every branch uses the same API instance for typeDomain and differs only in the HTTP
            // call chosen by typeRequest.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiUrl, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiUrl, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiUrl, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiUrl, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, param.body)
            }
            // Non-2xx responses skip body parsing entirely and are handed to
            // ServiceUtils.handleApiError.
            val result = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialized and read back as BaseResultDTO so the envelope fields
                    // (success, message, data, paging, view, after) can be read uniformly.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Only counts as a failure when success is not true and neither shipMoney nor
                    // fee is present; for example, success=false with fee set still proceeds to
                    // parsing.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole body is kept as a JSONObject and attached to every Success; it
                        // becomes null if Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed phrase is checked before any data
                        // parsing. Such responses become an ExpireAccountException error even when
                        // data is present.
                        if (resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // Data given as a JSON object is parsed by class, anything else through a TypeToken
                            if (resultDTO.data is JSONObject) {
                                // Parsing by T::class.java uses only the erased class, so generic
                                // type arguments of T are not applied in this branch.
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDTO.data), T::class.java),
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
                                )
                            } else {
                                // Because T is reified, the anonymous TypeToken captures the full
                                // generic type, for example List<ProfitTrendDTO>, so elements are
                                // built as DTOs.
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<T>(gson.toJson(resultDTO.data), type),
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data-parse failure becomes an Error carrying the exception
                                    // text and the HTTP status code, instead of escaping from
                                    // doRequest.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An envelope with no data still yields a Success with null data. The
                            // callers turn this into Resource.success(null) or an empty list.
                            BaseResponseDTO.Success<T>(
                                null,
                                null,
                                resultDTO.message,
                                resultDTO.view,
                                resultDTO.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Errors from the status, envelope or parse checks only show a dialog when showDialog
            // is true; the three callers leave it false.
            if (showDialog && result is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Any>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }
}
