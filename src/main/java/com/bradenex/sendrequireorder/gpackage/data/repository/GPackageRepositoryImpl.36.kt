package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Repository for the product-tag list; it talks to the backend directly through ServiceBuilderV2
 * and uses the controller only for its context and error dialogs.
 */
class GPackageRepositoryImpl constructor(private val controller: BaseControllerV2) : IGPackageRepository {


    /**
     * Runs on the IO dispatcher. Every failure path ends in an exception inside runCatching, so
     * callers only ever get a Result and never see the thrown exception.
     */
    override suspend fun getListTagProduct(param: RequestParam): Result<ArrayList<TagProductModel>> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val domain = getNormalDomain()
                // Mo shops read products from the warehouse-service endpoint; all other accounts
                // use the regular product list.
                val apiName = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/warehouse-service/products/list"
                } else {
                    "api/v1/product/products/list"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val isShowError = false
                // When offline, no request is sent. The error dialog is shown here, and the Error
                // value then becomes a failed Result below.
                val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkError =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(networkError), networkError)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiName, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiName, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiName, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", apiName, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiName, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiName, param.body)
                        }
                        val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The untyped body is serialised and read back as BaseResultDTO so
                                // that success, message, data and paging can be read without
                                // knowing the payload type.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when success is not true and
                                // neither shipMoney nor fee is present. A body with success false
                                // but a fee still goes down the success path.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw body is kept as a JSONObject for the Success value.
                                    // It becomes null only when Gson throws JsonIOException; other
                                    // exceptions propagate.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before continuing
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // In this branch the paging cursor "after" is passed as
                                        // null, while the branch below forwards resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                ProductDTOResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            // A parse failure here becomes an Error carrying the
                                            // HTTP status code instead of throwing out of the
                                            // request block.
                                            val type: Type = object : TypeToken<ProductDTOResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<ProductDTOResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data is still a success. successData is then null, so
                                        // the tag conversion receives null products.
                                        BaseResponseDTO.Success<ProductDTOResponse>(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Network I/O failures show a dialog and then surface as a failed Result
                        // with the exception message.
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any Error, including the expired-account case, is turned into an exception so
                // that runCatching reports it as a failure with the server's message.
                if (dto !is BaseResponseDTO.Success<*>) {
                    throw Exception(dto.getErrorMsg())
                }
                // The nullable cast matches the Success values built above, which hold either a
                // ProductDTOResponse or null.
                val successData = dto.successData as ProductDTOResponse?
                ParseCampaignUtils.covertProductToListTag(successData?.products)
            }
        }
}
