package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.StampModel
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PillarRepositoryImpl @Inject constructor(
    val controller: BaseControllerV2
) : IPillarRepository {
    override suspend fun printOrderPillar(model: StampModel): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            // When offline, no request is sent. The dialog is shown here and the error flows to
            // the throw below.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(MSG_NO_CONNECTION), MSG_NO_CONNECTION)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                        .doPost(CONTENT_TYPE_JSON, API_STAMP_PRINT, model)
                    // A non-2xx status and an empty 2xx body both go to handleApiError.
                    val body = if (response.isSuccessful) response.body() else null
                    if (body == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        val gson = GsonBuilder().create()
                        // The untyped body is written to a string and read back so it can be
                        // mapped onto BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // A reply counts as an error only when it is not marked successful and carries no fee data.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson throws JsonIOException, the raw JSON is dropped and the
                            // reply still counts as Success with json = null.
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            when {
                                // The expired-account check comes before the data checks, so a
                                // matching message yields an error even when the reply is marked
                                // successful.
                                message != null && message.contains(MSG_EXPIRED_ACCOUNT) ->
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                resultDto.data == null ->
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                resultDto.data is JSONObject ->
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                else -> {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A conversion failure keeps the HTTP status code on the
                                        // error.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Network I/O failures show a dialog here, like the offline branch.
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Every non-Success outcome, including the offline and IOException branches, is thrown
            // here so runCatching turns it into Result.failure. The Boolean is therefore only ever
            // true; failure is carried by the Result.
            if (result !is BaseResponseDTO.Success) {
                throw Exception(result.getErrorMsg())
            }
            true
        }
    }

    private companion object {
        const val CONTENT_TYPE_JSON = "application/json"
        const val API_STAMP_PRINT = "api/v1/package/post-office/stamp-print"
        const val MSG_NO_CONNECTION =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng EXSHIP, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        const val MSG_EXPIRED_ACCOUNT =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
