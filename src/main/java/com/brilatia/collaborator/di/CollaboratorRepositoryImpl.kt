package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.Statistic
import com.brilatia.collaborator.data.model.response.StatisticResponse
import com.brilatia.collaborator.utils.getShopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

// Asks the server for the collaborator statistic on the IO dispatcher and converts the reply
// into a resource; an error dialog is shown when the device is offline or the request fails.
class CollaboratorRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2,
) : CollaboratorRepository {

    override suspend fun getStatistic(userType: Long): Resource<Statistic> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = getShopUrl()
            // The endpoint path depends on the isMoShop flag, while the host comes from
            // getShopUrl.
            val path = if (SharedPrefGChat.isMoShop())
                "/v1/marketing/collaborator/statistic" else
                "/api/v1/collaborator/statistic"
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            val showErrorDialog = false
            // Connectivity is checked before any request is built, and the dialog is shown at once
            // when the check fails.
            val request: BaseResponseDTO<StatisticResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, param.body)
                    }
                    val result: BaseResponseDTO<StatisticResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so it can
                            // be read as BaseResultDTO whatever type the service declared.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and it
                            // carries neither shipMoney nor fee, so a reply with either field is
                            // treated as a success even without success set.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A JSON copy of the whole body goes into the success as
                                // jsonObject; if Gson throws JsonIOException it is null and the
                                // success is still returned.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This text check runs before data is looked at, so a reply whose
                                // message contains it becomes ExpireAccountException even when
                                // data is present.
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), StatisticResponse::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<StatisticResponse>() {}.type
                                        try {
                                            // A decode failure here is returned as an Error
                                            // carrying the HTTP code instead of being thrown.
                                            val data = Gson().fromJson<StatisticResponse>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data still gives a success with null data, which
                                    // becomes Resource.success(null) further down.
                                    BaseResponseDTO.Success<StatisticResponse>(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // With showErrorDialog set to false above, API and HTTP errors return without
                    // a dialog; only the offline and IOException paths show one.
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            if (request is BaseResponseDTO.Success) {
                // A null successData maps to a success with null data instead of an error.
                Resource.success((request.successData as StatisticResponse?)?.toDomainModel())
            } else {
                // When the error has no exception or no message, an empty string is passed as the
                // error text.
                Resource.error((request as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
