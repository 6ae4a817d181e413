package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    /**
     * Returns success with the converted thread, or with null when the server sends no data; every
     * failure becomes an error whose text is the exception message, or an empty string when that
     * message is null.
     */
    override suspend fun getThreadMessage(requestParam: RequestParam): Resource<CommentNewModel?> {
        var body = requestParam.body
        // The preference is read on every call, so toggling it changes the endpoint for the next
        // request without rebuilding the repository.
        val path = if (SharedPrefGChat.getValueOptimizeChat()) {
            "/v3/social/comments/thread"
        } else {
            "/v2/social/comments/thread"
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // This flag only mutes dialogs for API-level errors; the offline and IOException paths
        // below always show a dialog.
        val showError = false

        var result: BaseResponseDTO<*>
        // Offline is detected before any request is built, so no call is made and the caller still
        // gets an error result.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            result = error
        } else {
            result = try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body as Any)
                }

                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is round-tripped through the object mapper so the common
                        // envelope fields can be read whatever type the API declared.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response counts as successful if flagged so or if it carries ship money or a fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Only JsonIOException is caught here, and it leaves jsonObject null
                            // while the result is still treated as a success.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message check runs before the data is looked at, so a response
                            // flagged as successful still becomes an ExpireAccountException error
                            // when its message contains this notice.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message) as Exception)
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), GCommentNewDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // A payload that cannot be decoded as GCommentNewDTO turns
                                    // into an error that carries the HTTP status code instead of
                                    // throwing.
                                    val type = object : TypeToken<GCommentNewDTO>() {}.type
                                    try {
                                        val data: GCommentNewDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope without data still counts as success, and
                                // the caller receives a null model.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        if (result is BaseResponseDTO.Success<*>) {
            // A null payload stays null here and skips the conversion.
            val commentNewModel = result.successData as GCommentNewDTO?
            return Resource.success(commentNewModel?.let { convertDataChannel.convertGCommentNewDTO(it) })
        }
        // Every branch above yields either Success or Error, so anything that is not Success is an
        // Error.
        result = result as BaseResponseDTO.Error
        return Resource.error(result.exception?.message ?: "", null)
    }

}
