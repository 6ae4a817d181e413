package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.PagingDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CampaignPackageRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    // Requests the shop's pick-address list and maps it to warehouse models.
    override suspend fun getListHubs(param: MutableMap<String, String>): Resource<ArrayList<WareHouseModel>>? {
        val domain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url = "shop/pick-addresses".toShopUrl()
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Errors from the server reply are not shown as a dialog for this request
        val showErrorDialog = false

        // The offline check runs before any Retrofit call is built. Its dialog is shown even
        // though showErrorDialog is false.
        val response: BaseResponseDTO<ArrayList<Any>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.INSTANCE.getRetrofitServiceApi(domain)
                // Here request is always GET_METHOD, but the when still lists every TypeRequest so
                // it stays exhaustive as an expression.
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        retrofitServiceApi.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        retrofitServiceApi.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        retrofitServiceApi.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retrofitServiceApi.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        retrofitServiceApi.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        retrofitServiceApi.doPut(url, requestParam.body)
                }

                val result: BaseResponseDTO<ArrayList<Any>> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = httpResponse.body()
                    if (responseBody != null) {
                        // The body is written out and read back through the shared object mapper
                        // to get a typed BaseResultDTO from whatever Retrofit returned.
                        val resultDTO = ServiceUtils.INSTANCE.objectMapper.readValue(
                            ServiceUtils.INSTANCE.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a failure only when success is not true and both
                        // shipMoney and fee are null. Either field alone lets it through to be
                        // parsed as a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.INSTANCE.handleApiError(httpResponse)
                        } else {
                            // jsonObject carries the whole reply into the Success result. If Gson
                            // fails to serialize it, the result still goes ahead with null here.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password first
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // This check runs before the data check, so this Error wins even
                                // when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(
                                        gson.toJson(resultDTO.data),
                                        ArrayList::class.java
                                    ) as ArrayList<Any>?
                                    val paging: PagingDTO? = resultDTO.paging
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, paging, jsonObject
                                    )
                                } else {
                                    // Data that is not a JSONObject is read as a generic list. A
                                    // parse failure turns into an Error carrying the HTTP status
                                    // code instead of throwing.
                                    val type: Type = object : TypeToken<ArrayList<Any>>() {}.type
                                    try {
                                        val data: ArrayList<Any>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        val paging: PagingDTO? = resultDTO.paging
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is still Success, with null data
                                // and no after value.
                                val paging: PagingDTO? = resultDTO.paging
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.INSTANCE.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.INSTANCE.handleApiError(httpResponse)
                }
                // With showErrorDialog false, server and parse errors return here without any
                // dialog.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException from the call or from reading the body becomes an Error and
                // always shows a dialog, unlike the server errors below.
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Every outcome ends as Resource.success. Offline, IO, server and parse errors all come
        // back with null data, so callers can only spot a failure by that null. Only a Success
        // reply reaches covertToModel.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(
                ParseCampaignUtils.covertToModel(
                    response.successData as ArrayList<*>?
                )
            )
        } else {
            Resource.success(null)
        }
    }
}
