package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Runs on the IO dispatcher. Failures come back as Result.failure rather than being thrown to
     * the caller.
     */
    override suspend fun getPostOffices(params: RequestParam): Result<ArrayList<Office>> = withContext(Dispatchers.IO) {
        runCatching {
            val apiName = if (SharedPrefGChat.isMoShop())
                "/api/fulfilment/v1/package/services/list-buu-cuc-district"
            else "api/v1/address/get-near-offices"
            // When offline, no request is made. The error dialog is shown here, and the error is
            // then rethrown at the end.
            val result: BaseResponseDTO<ArrayList<Office>> = if (!NetworkUtils.isOnline(controller.context)) {
                BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                ).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                        .doGet(apiName, params.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the body through the object mapper to read the shared
                            // envelope fields (success, message, data, paging).
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A response counts as failed only if success is not true and neither
                            // shipMoney nor fee is present. Either field alone lets it through.
                            if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole raw body goes into the result. If Gson fails here,
                                // json is null and the call still succeeds.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = dto.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(dto.data), ArrayList::class.java) as ArrayList<Office>
                                        BaseResponseDTO.Success(data, null, dto.message, dto.view, dto.paging, json)
                                    } else {
                                        val type = object : TypeToken<ArrayList<Office>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<Office>>(gson.toJson(dto.data), type)
                                            // Only this branch passes dto.after along.
                                            BaseResponseDTO.Success(data, dto.after, dto.message, dto.view, dto.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error carrying the HTTP
                                            // code, which is then thrown below.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, dto.message, dto.view, dto.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here and shown in a dialog. Other exceptions
                    // reach runCatching directly.
                    BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Every non-Success result becomes an exception, so callers see only the message from
            // getErrorMsg.
            if (result !is BaseResponseDTO.Success) throw Exception(result.getErrorMsg())
            // If data was null, this cast throws, and runCatching reports it as a failure.
            result.successData as ArrayList<Office>
        }
    }
}
