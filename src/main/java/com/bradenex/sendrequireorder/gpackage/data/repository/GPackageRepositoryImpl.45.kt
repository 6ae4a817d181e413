package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverTimeResponse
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

class GPackageRepositoryImpl(
    internal val controller: BaseControllerV2
): IGPackageRepository {

    /**
     * Runs on the IO dispatcher; runCatching turns every exception thrown below, including the one
     * at the end, into a failed Result instead of letting it escape to the caller.
     */
    override suspend fun getDeliverTimeXFast(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO){
        kotlin.runCatching {

            val domain = getNormalDomain()
            val url = if(SharedPrefGChat.isMoShop()){
                "/api/fulfilment/v1/wrap-fancy/package/xfast/get-deliver-time"
            }else{
                "api/v1/package/xfast/get-deliver-time"
            }
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            // Kept false, so errors built from the server's reply are returned without a dialog;
            // the offline and IOException paths still show one on their own.
            val showErrorDialog = false

            // When offline, no request is sent; the error is shown to the user and then flows to
            // the final throw like any other error.
            val response: BaseResponseDTO<*> = if(!NetworkUtils.isOnline(controller.context)){
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            }else{
                try {
                    // The when must cover every TypeRequest constant, so adding one needs a branch
                    // here; with requestType fixed above, only the GET branch runs.
                    val apiResponse: Response<*> = when(requestType){
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                    }

                    val result: BaseResponseDTO<*> = if(apiResponse.isSuccessful){
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if(body != null){
                            // Serialising the untyped body and reading it back gives typed access
                            // to success, message, data and the fee fields.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a reply carrying a fee but no
                            // success flag is still parsed.
                            if(resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null){
                                ServiceUtils.handleApiError(apiResponse)
                            }else{
                                // The raw body is kept as a JSONObject for the result; a Gson IO
                                // failure only leaves it null.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server asks the user to change the password: the account is treated as expired
                                if(message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")){
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                }else if(resultDto.data != null){
                                    // Both branches rebuild DeliverTimeResponse by turning data
                                    // back into JSON with Gson; only the second passes
                                    // resultDto.after on.
                                    if(resultDto.data is JSONObject){
                                        val data = gson.fromJson(gson.toJson(resultDto.data), DeliverTimeResponse::class.java)
                                        BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    }else{
                                        val type: Type = object : TypeToken<DeliverTimeResponse>() {}.type
                                        try {
                                            val data: DeliverTimeResponse = Gson().fromJson(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A payload that cannot be converted becomes an Error
                                            // carrying the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                }else{
                                    // A Success with null data fails the cast at the end, so the
                                    // Result becomes a failure.
                                    BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                }
                            }
                        }else{
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    }else{
                        ServiceUtils.handleApiError(apiResponse)
                    }

                    if(showErrorDialog && result is BaseResponseDTO.Error){
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only a Success yields a TimeDTO; any Error is rethrown with the message from
            // getErrorMsg.
            when(response){
                is BaseResponseDTO.Success -> {
                    covertTimeToModel(response.successData as DeliverTimeResponse)
                }
                else -> {
                    throw Exception(getErrorMsg(response))
                }
            }
        }
    }
}
