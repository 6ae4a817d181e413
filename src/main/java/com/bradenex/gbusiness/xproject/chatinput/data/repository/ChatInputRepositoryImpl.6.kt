package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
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
import org.json.JSONObject
import retrofit2.Response

/**
 * getImageAlbumList builds and parses its request by hand, while the other methods hand posting to
 * ApiService and result mapping to ApiResponseParser.
 */
class ChatInputRepositoryImpl() : ChatInputRepository {
    private val baseController: BaseControllerV2 = BaseControllerV2()
    override suspend fun getImageAlbumList(request: RequestParam): Resource<List<ImageModel>> {

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW

        var baseApiResponse: BaseResponseDTO? = null
        // When offline, no request is made: the error dialog is shown and the same Error is
        // returned.
        if (!NetworkUtils.isOnline(baseController.context)) {
            var error = BaseResponseDTO.Error(
                Exception(
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            baseApiResponse = error
            baseController.showErrorDialog(error)


        } else {
            try {
                val supportService = ServiceBuilderV2.getRetrofitServiceApi(domain)

                val response = supportService.doGet(
                  "v1/social/album-images",  request.body
                ) as Response<*>

                if (response.isSuccessful) {
                    var gson: Gson = GsonBuilder().create()

                    var successBody = response.body()

                    if (successBody != null) {
                        // The body's type is unknown here, so it is serialized and read back as
                        // BaseResultDTO to reach its fields.
                        var bodyObjParentMapper = ServiceUtils.objectMapper.writeValueAsString(
                            successBody
                        )
                        var dto = ServiceUtils.objectMapper.readValue(
                            bodyObjParentMapper,
                            BaseResultDTO::class.java
                        ) as BaseResultDTO

                        // A body counts as usable when success is true or when shipMoney or fee is
                        // present; any other body goes through handleApiError like a failed HTTP
                        // call.
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {

                            // jsonObject is null if Gson throws JsonIOException; the Success
                            // results below still carry it.
                            val jsonObject = try {
                                JSONObject(gson.toJson(successBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The server asks expired accounts to change their password in Settings
                            if (dto.message != null && (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                                // This message turns an otherwise successful body into an Error
                                // carrying ExpireAccountException, so callers see a failure rather
                                // than data.
                                val expEx = ExpireAccountException(dto.message)
                                baseApiResponse =
                                    BaseResponseDTO.Error(expEx)
                            } else {
                                when {
                                    dto.data != null -> {
                                        // A JSONObject payload is parsed into an untyped List; any
                                        // other payload is parsed as a list of ImageModel.
                                        when (dto.data) {
                                            is JSONObject -> {
                                                var listData =
                                                    gson.fromJson(
                                                        gson.toJson(dto.data),
                                                        List::class.java
                                                    )

                                                baseApiResponse =
                                                    BaseResponseDTO.Success(
                                                        outputData = listData,
                                                        message = dto.message,
                                                        view = dto.view,
                                                        paging = dto.paging, jsonObject = jsonObject
                                                    )

                                            }

                                            else -> {
                                                val listType =
                                                    object : TypeToken<List<ImageModel?>?>() {}.type

                                                try {
                                                    var listData =
                                                        Gson().fromJson<Any>(gson.toJson(dto.data), listType)

                                                    baseApiResponse =
                                                        BaseResponseDTO.Success(
                                                            outputData = listData,
                                                            after = dto.after,
                                                            paging = dto.paging,
                                                            message = dto.message,
                                                            view = dto.view,
                                                            jsonObject = jsonObject
                                                        )

                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                    baseApiResponse =
                                                        BaseResponseDTO.Error(
                                                            Exception(e.toString()),
                                                            e.toString(), response.code()
                                                        )
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // A body with no data is still a Success, with null
                                        // output, so the caller gets Resource.success(null).
                                        baseApiResponse =
                                            BaseResponseDTO.Success(
                                                outputData = null,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging, jsonObject = jsonObject
                                            )
                                    }
                                }
                            }

                        } else {
                            baseApiResponse = ServiceUtils.handleApiError(response)
                        }



                    } else {
                        baseApiResponse = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseApiResponse = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; it shows the error dialog like the offline
                // path.
                var error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)

                baseApiResponse = error

            }
        }

        // Null successData stays null. Anything that is not Success is cast to Error, and its
        // exception message becomes the error text.
        return if (baseApiResponse is BaseResponseDTO.Success) {
            Resource.success(
                (baseApiResponse as BaseResponseDTO.Success).successData?.let {
                    (baseApiResponse as BaseResponseDTO.Success).successData!!.toImageModelList()
                }
            )

        } else Resource.error((baseApiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
    }

    override suspend fun sendMessage(request: RequestParam): Resource<SendMessageResponse> {
        // The request body is sent as its string form, and the cast assumes ApiService returns a
        // SendMessageResponse.
        val response =
            ApiService.post(RoutesAPI.SEND_MESSAGE, request.body.toString(), SendMessageResponse::class.java) as SendMessageResponse


        return ApiResponseParser.parse(response) {
            it as SendMessageResponse
        }

    }

    override suspend fun markReadChat(request: RequestParam): Resource<MarkSeenItemResponse> {
        // The cast assumes the post returns a MarkSeenItemResponse.
        return ApiResponseParser.parse(ApiService.post(RoutesAPI.TYPING_STATE_CONVERSATION,
            request.body.toString()) as MarkSeenItemResponse) {
            it as MarkSeenItemResponse

        }
    }

    override suspend fun confirmFirstMessage(request: RequestParam): Resource<SendMessageResponse> {
        // Same flow as sendMessage, but posted to the CONFIRM_FIRST_MESSAGE route.
        val response =
            ApiService.post(RoutesAPI.CONFIRM_FIRST_MESSAGE, request.body.toString(), SendMessageResponse::class.java) as SendMessageResponse

        return ApiResponseParser.parse(response) {
            it as SendMessageResponse
        }

    }

    override suspend fun sendDirectMessage(request: RequestParam, callback: Callback): Resource<DirectMessageResponse> {
        // Each key's values are joined into one string, so the multipart map holds one value per
        // key.
        val paramMap = request.body.map {
            (it.key to it.value.joinToString("/n"))
        }.toMap().toMutableMap()

        // This key is always set to image/jpeg and replaces any value the request already had.
        paramMap["files.media"] = "image/jpeg"
            // The callback goes to the multipart upload, and the cast assumes a
            // DirectMessageResponse comes back.
            val response = ApiService.postDirectMultipart(RoutesAPI.SEND_DIRECT_MESSAGE, DirectMessageResponse(), paramMap, callback) as DirectMessageResponse
        return ApiResponseParser.parse(response) {
            it as DirectMessageResponse
        }
    }

}
