package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PillarRepositoryImpl(
    val controller: BaseControllerV2,
): IPillarRepository {
    // Posts the model to the scale-connect endpoint on the IO dispatcher; only offline and
    // I/O failures are shown to the user, every other failure ends up in the returned Result.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getConfigMQTT(model: ConfigMQTTModel): Result<ConfigMQTTModel> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Every branch below assigns this before the final when; a path that skipped it
                // would throw on read, and runCatching would return that as a failure.
                lateinit var resultBaseResponseDTO: BaseResponseDTO
                val normalDomain = getNormalDomain()
                // When offline, no request is sent. The dialog is shown here because this error
                // never reaches the caller except inside the Result.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val exception =
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    val err = BaseResponseDTO.Error(
                        exception,
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    resultBaseResponseDTO = err
                    controller.showErrorDialog(err)
                } else {
                    try {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)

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
                            if (dataSuccess == null) {
                                val err = ServiceUtils.handleApiError(
                                    response
                                )
                                // The cast assumes handleApiError returns a BaseResponseDTO. Any
                                // other type throws ClassCastException, which runCatching turns
                                // into a failure.
                                resultBaseResponseDTO = err as BaseResponseDTO
                            } else {
                                // Serialising the body and reading it back turns the untyped body
                                // into a BaseResultDTO so its fields can be read.
                                val objectMapper = ServiceUtils.objectMapper
                                val baseResultDTO: BaseResultDTO =
                                    objectMapper.readValue(
                                        objectMapper.writeValueAsString(dataSuccess),
                                        BaseResultDTO::class.java
                                    )
                                // This is an error only when all three hold. A body with success
                                // false but a shipMoney or fee value still goes on as a success.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    val err = ServiceUtils.handleApiError(
                                        response
                                    )
                                    resultBaseResponseDTO = err as BaseResponseDTO
                                } else {
                                    // Serialisation errors are swallowed here, so extraData can be
                                    // null on an otherwise successful response.
                                    var json: JSONObject? = null
                                    try {
                                        json = JSONObject(gson.toJson(dataSuccess))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    val result = json

                                    // A message with the password-change text becomes an
                                    // ExpireAccountException error, whatever the success flag
                                    // says. No dialog is shown for it.
                                    if (baseResultDTO.message != null && baseResultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        val exception =
                                            ExpireAccountException(baseResultDTO.message)
                                        val err = BaseResponseDTO.Error(exception)
                                        resultBaseResponseDTO = err
                                    } else {
                                        // A missing data field still counts as a success with a
                                        // null payload. The raw body stays available through
                                        // extraData.
                                        if (baseResultDTO.data == null) {
                                            val err = BaseResponseDTO.Success<Any>(
                                                null,
                                                message = baseResultDTO.message,
                                                filter = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                extraData = result
                                            )
                                            resultBaseResponseDTO = err
                                        } else {
                                            // Only this branch reads data as a JSONObject. The
                                            // other branch also carries the after value.
                                            if (baseResultDTO.data is JSONObject) {
                                                val data = gson.fromJson<ConfigMQTTModel>(
                                                    gson.toJson(
                                                        baseResultDTO.data
                                                    ), ConfigMQTTModel::class.java
                                                )
                                                resultBaseResponseDTO =
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        message = baseResultDTO.message,
                                                        filter = baseResultDTO.view,
                                                        paging = baseResultDTO.paging,
                                                        extraData = result
                                                    )
                                            } else {
                                                try {
                                                    val itemType =
                                                        object : TypeToken<ConfigMQTTModel>() {}.type
                                                    val data = Gson().fromJson<ConfigMQTTModel>(
                                                        gson.toJson(baseResultDTO.data),
                                                        itemType
                                                    )
                                                    resultBaseResponseDTO =
                                                        BaseResponseDTO.Success(
                                                            data,
                                                            message = baseResultDTO.message,
                                                            filter = baseResultDTO.view,
                                                            paging = baseResultDTO.paging,
                                                            extraData = result,
                                                            after = baseResultDTO.after
                                                        )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()

                                                    resultBaseResponseDTO = BaseResponseDTO.Error(
                                                        Exception(ex.toString()),
                                                        serverCode = response.code(),
                                                        error = ex.toString()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            val err =
                                ServiceUtils.handleApiError(response)
                            resultBaseResponseDTO = err as BaseResponseDTO
                        }
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        val err = BaseResponseDTO.Error(exception)
                        resultBaseResponseDTO = err
                        controller.showErrorDialog(err)
                    }
                }
                // A Success unwraps to its payload. Any other result is thrown with its message,
                // so runCatching yields Result.failure carrying that text.
                when (resultBaseResponseDTO) {
                    is BaseResponseDTO.Success<*> -> (resultBaseResponseDTO as BaseResponseDTO.Success<ConfigMQTTModel>).successData
                    else -> throw Exception(resultBaseResponseDTO.getErrorMsg())
                }
            }
        }
    }
}
