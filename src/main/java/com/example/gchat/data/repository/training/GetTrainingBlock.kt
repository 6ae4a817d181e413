/*
 * Fetches one training block for a class period from the ERP endpoint and turns it into a
 * Resource<Training>. invoke first checks connectivity, then calls the Retrofit API picked by the
 * request type. It copies the response body into BaseResultDTO to decide between success, account
 * expiry and error, and parses the data into TrainingDto with Gson. The resulting BaseResponseDTO
 * is then mapped: a success holding a TrainingDto becomes a converted Training, and every other
 * outcome becomes an error Resource with a message. The repository's baseControllerV2 supplies the
 * context for the online check and shows the error dialogs.
 */
package com.example.gchat.data.repository.training

import com.example.gchat.data.model.Training
import com.example.gchat.data.remote.dto.TrainingDto
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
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

/**
 * Each instance is bound to one class period id and to the repository whose controller is used for
 * context and dialogs.
 */
internal class GetTrainingBlock(private val id: String, private val repository: TrainingRepositoryImpl){
    suspend operator fun invoke() : Resource<Training> {
        val param = RequestParam()
        // The id is sent under the class_period_id key of the request parameters.
        param.put("class_period_id", id)

        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/erp/ErpTpClass/getPeriodTest"
        val showErrorDialog = false

        // The online check runs before any network call; when offline, the error is built and its
        // dialog shown straight away, whatever showErrorDialog says.
        val result: BaseResponseDTO<TrainingDto> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The when covers every TypeRequest value; with requestType fixed to GET_METHOD,
                // the doGet branch is the one taken.
                val response = when (requestType) {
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

                // A non-2xx response and a 2xx response with a null body both end in
                // handleApiError.
                val dto: BaseResponseDTO<TrainingDto> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body to a string and reading it back turns it into a
                        // BaseResultDTO, so success, the money fields, message and data can be
                        // read the same way whatever type the body has.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed unless it reports success or carries money fields
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body as a JSONObject is attached to each success result
                            // built below; if Gson throws JsonIOException, null is attached
                            // instead.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This check comes before data is looked at, so a message containing
                            // this fixed phrase yields an ExpireAccountException error even when
                            // data is present.
                            if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    // This branch re-encodes JSONObject data and decodes it into
                                    // TrainingDto; unlike the branch below, it does not pass
                                    // resultDto.after on.
                                    val data = gson.fromJson(gson.toJson(resultDto.data), TrainingDto::class.java)
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<TrainingDto>() {}.type
                                    try {
                                        // A parse failure here does not propagate; it becomes an
                                        // Error carrying the exception text and the HTTP status
                                        // code.
                                        val data: TrainingDto = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A success with null data still becomes an error Resource with an
                                // empty message at the final when, since no TrainingDto is
                                // present.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // With showErrorDialog false, server-side errors reach the caller without a
                // dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // For example, a Success whose successData is a TrainingDto gives Resource.success of the
        // mapped Training, a Success with null data gives Resource.error(""), and an Error gives
        // its exception message, or "" when that is null.
        return when (result) {
            is BaseResponseDTO.Success -> (result.successData as? TrainingDto)?.let {
                Resource.success(GMappers.convertTrainingDtoToTraining(it))
            } ?: Resource.error("", null)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message?:"", null)
        }
    }
}
