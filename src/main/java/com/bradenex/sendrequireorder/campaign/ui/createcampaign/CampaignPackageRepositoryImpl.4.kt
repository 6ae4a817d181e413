package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Loads the customer list for the campaign package screen and turns the
// response into resources.
class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {
    
    override suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>> {
        val domain: BaseControllerV2.TypeDomain
        val path: String
        // The account type picks both the domain and the path, so the two must be changed
        // together.
        if(SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            path = "/v1/scenario/auto-pkg/customer"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "/api/v1/scenario/auto-pkg/list-customer"
        }
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val showErrorDialog = false
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Offline and I/O failures always show the dialog; showErrorDialog only governs errors
        // built from the server response.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back so the envelope fields can be read
                        // whatever type Retrofit returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true and both
                        // shipMoney and fee are absent; any one of them passes it through.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the body cannot be serialised, the raw JSON is left null but the
                            // response is still treated as a success.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This check runs before the data is looked at, so a matching message
                            // gives an ExpireAccountException even when success is true and data
                            // is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // The account must change its password before using the service
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // In this branch the after cursor is dropped and passed as null.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<List<CustomerDTO>>() {}.type
                                    try {
                                        // A body that does not parse as a customer list becomes an
                                        // Error carrying the HTTP code, which still ends up as a
                                        // null success below.
                                        val data: List<CustomerDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return when(result) {
            is BaseResponseDTO.Success -> {
                // Null data, from a missing data field or a null parse, gives a null list rather
                // than an empty one.
                val data = result.successData as List<CustomerDTO>?
                val resultData = data?.map { it.convertToModel() }
                Resource.success(resultData)
            }
            else -> {
                // Every non-success result, including offline, I/O, server and parse errors, is
                // returned as a success with null data, so callers see the same value as an empty
                // response.
                Resource.success(null)
            }
        }
    }
    
}
