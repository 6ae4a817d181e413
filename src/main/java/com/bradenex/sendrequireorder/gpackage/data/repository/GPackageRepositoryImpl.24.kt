package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.BatchData
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.shopbase.utils.flowFromSuspend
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl : IGPackageRepository {
    private val controller = BaseControllerV2.getInstance(App.context)

    override fun getBatchIdXfastConnectPoint(): Flow<Result<String>> = flowFromSuspend {
        // This runs only after the check below has confirmed a Success with non-null data, and a
        // null batchId still gives an empty string instead of a failure.
        val returnString: (BaseResponseDTO<*>) -> String = { resultAPI ->
            ((resultAPI as BaseResponseDTO.Success<*>).successData as BatchData).batchId ?: ""
        }
        return@flowFromSuspend runCatching {
            val typeDomain: TypeDomain
            val endpoint: String
            // Mo shop accounts call the DOMAIN_X fulfilment path, while all others call
            // DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                typeDomain = TypeDomain.DOMAIN_X
                endpoint = "api/fulfilment/v1/wrap-fancy/package/get-batch-id"
            } else {
                typeDomain = TypeDomain.DOMAIN_NEW
                endpoint = "/api/v1/package/get-batch-id"

            }
            val typeRequest = TypeRequest.GET_METHOD
            val requestParam = RequestParam()
            val showErrorDialog = false
            // When offline, no request is sent, and this path shows the dialog unconditionally.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val noNetworkMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so only doGet runs; the other branches
                    // keep the when exhaustive.
                    val response: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endpoint, requestParam.body)
                        TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpoint, requestParam.body)
                        TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endpoint, requestParam.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endpoint, body)
                        }
                        TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endpoint, requestParam.body)
                        TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpoint, requestParam.body)
                    }
                    val parsed: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so the
                            // common envelope fields can be read whatever concrete type Retrofit
                            // returned.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The body counts as an error only when success is not true and
                            // neither shipMoney nor fee is present; any one of the three lets
                            // parsing go on.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw JSON travels with the parsed result; if Gson cannot
                                // serialize the body it becomes null and parsing continues.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an account that must change its password through this message
                                if (baseResult.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    // Both branches re-serialize data and parse it as BatchData,
                                    // but only this one passes after on and turns parse errors
                                    // into an Error carrying the HTTP code.
                                    if (baseResult.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResult.data), BatchData::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<BatchData>() {}.type
                                        try {
                                            val data: BatchData = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response without data still builds a Success, but its null
                                    // successData is turned into a failure by the later check.
                                    BaseResponseDTO.Success<BatchData>(
                                        null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every failure, including a Success whose data is null, is thrown here so that
            // runCatching delivers it as Result.failure carrying the message from getErrorMsg.
            if (result !is BaseResponseDTO.Success<*> || result.successData == null) {
                throw Exception(result.getErrorMsg())
            }
            returnString(result)
        }
    }
}
