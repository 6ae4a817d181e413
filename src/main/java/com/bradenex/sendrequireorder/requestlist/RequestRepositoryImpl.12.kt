package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.PostOfficeDTO
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RequestRepositoryImpl(val controller: BaseControllerV2) : IRequestRepository {

    override suspend fun getPostOfficeList(params: RequestParam): Resource<List<PostOfficeModel>?> {
        // The domain and the endpoint path are chosen together, so a MoShop account always calls
        // the fulfilment path on DOMAIN_X.
        val (domain, endpoint) = if (SharedPrefGChat.isMoShop())
            TypeDomain.DOMAIN_X to "api/fulfilment/fancy/address/get-near-offices"
        else
            TypeDomain.DOMAIN_NEW to "api/v1/address/get-near-offices"

         // Runs on the IO dispatcher so the network call and JSON conversion stay off the caller's
         // thread.
         return withContext(Dispatchers.IO) {
            val typeRequest = TypeRequest.GET_METHOD
            val showErrorDialog = false
            // Offline is checked before any request is built, so no call is made and an error is
            // returned with a dialog already shown.
            val result = if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endpoint, params.body)
                        TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, params.body)
                        TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endpoint, params.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endpoint, body)
                        }
                        TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endpoint, params.body)
                        TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, params.body)
                    }
                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Re-serialising the body lets objectMapper map whatever shape
                            // Retrofit returned onto BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Responses carrying a ship money or fee are accepted even without the success flag
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A JsonIOException leaves the raw JSON copy null while the rest
                                // of the result is still built.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password through this message
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // This check runs before the data is read, so a matching
                                    // message yields an error even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds PostOfficeDTO items rather than plain maps.
                                        val type: Type = object : TypeToken<List<PostOfficeDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<PostOfficeDTO>>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful response without data is still a success, and
                                    // the mapped model becomes null.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // With showErrorDialog false, API errors show no dialog here, while the
                    // offline and IOException paths always show one.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Only the message of an error is kept, and it is an empty string when the exception
            // or its message is null.
            return@withContext if (result is BaseResponseDTO.Success) {
                @Suppress("UNCHECKED_CAST")
                val model = (result.successData as List<PostOfficeDTO>?)?.map { it.convertToPostOfficeModel() }
                Resource.success(model)

            } else
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
