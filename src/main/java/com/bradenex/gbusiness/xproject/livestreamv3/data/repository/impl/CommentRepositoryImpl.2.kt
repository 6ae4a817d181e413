package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Repository that loads the comment channels of a post and maps them to ChannelInLiveStreamDTO.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    /**
     * Requests pages of 10. A blank cursor asks for the first page. Offline and IOException
     * failures show a dialog and return an error Resource holding an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListChannelInLiveStreamV3(
        requestParam: RequestParam,
        after: String,
        postID: String?
    ): Resource<List<ChannelInLiveStreamDTO>> {

        // apply adds these entries to the caller's RequestParam object itself, not to a copy.
        requestParam.apply {
            addParam("size",10)
            addParam("fields","unread")
            // An empty or whitespace-only cursor leaves "after" out, so the first page is
            // requested.
            if(!after.isBlank())
                addParam("after",after)
        }

        val api = String.format("api/v3/scenario/post/%s/comments", postID)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false

        val response: BaseResponseDTO<List<DataChannelResponse>>
        // Checked before the service is built, so no request is sent while offline. The dialog
        // appears here whatever isShowError says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineError = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(offlineError)
            response = offlineError
        } else {
            response = try {
                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(api, requestParam.getBody() as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        service.doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(api, requestParam.getBody() as Any)
                }

                val result: BaseResponseDTO<List<DataChannelResponse>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is written out and read back as BaseResultDTO so that success,
                        // message and data can be read as typed fields.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The response counts as a failure only when success is not true and both
                        // shipMoney and fee are null. Either of those fields being present is
                        // enough to go on.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The raw body goes along in the Success result. A JsonIOException
                            // leaves it null instead of failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // This check runs before data is looked at, so a matching message
                            // yields an account error even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<DataChannelResponse>, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // DataChannelResponse items rather than generic maps.
                                    val type: Type = object : TypeToken<List<DataChannelResponse>>() {}.type
                                    try {
                                        val data: List<DataChannelResponse> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // Null data still counts as success, which leads to
                                // Resource.success(null) below.
                                BaseResponseDTO.Success<List<DataChannelResponse>>(
                                    null, null, baseResult.message,
                                    baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val ioError = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(ioError)
                ioError
            }
        }

        return if (response is BaseResponseDTO.Success) {
            // The same page cursor is passed to the conversion of every item.
            Resource.success(response.successData?.map { convertDataChannel.convertDataChannel(it as DataChannelResponse, response.after) })
        } else {
            // A missing exception message becomes an empty string.
            Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), ArrayList<ChannelInLiveStreamDTO>())
        }
    }

}
