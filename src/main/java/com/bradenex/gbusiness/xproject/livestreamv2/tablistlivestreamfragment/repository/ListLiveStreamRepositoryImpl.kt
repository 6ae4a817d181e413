/*
 * Fetches live-stream posts and their summaries from a remote API and removes posts by ID, mapping
 * the results into DTOs wrapped in Resource. Each public method first checks connectivity; when
 * offline it shows an error dialog and returns an error without any network call. When online, it
 * sends the request through the Retrofit service, and parseResponse turns the raw response into a
 * BaseResponseDTO. Successful data passes through the shared ConvertDataLiveStream instance, and
 * errors become Resource.error carrying the exception message, or an empty string when there is
 * none.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData.PostIndexDataHasId
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.request.AddPostToListLiveStreamRequestpost
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.LiveStreamItemData
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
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
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository built on a BaseControllerV2, whose context is used for the connectivity check and
 * whose showErrorDialog reports offline and I/O failures.
 */
class ListLiveStreamRepositoryImpl(
    val baseController: BaseControllerV2,
) : ListLiveStreamRepository {
    /**
     * One converter instance is shared by both list methods and holds no per-call input.
     */
    private val convertDataChannel = ConvertDataLiveStream()

    /**
     * Returns the page of posts matching the given filters, each converted to LiveStreamDTO.
     */
    override suspend fun getListLiveStream(
        types: String,
        fields: String,
        pages: String,
        page: Int,
        size: Int,
        search: String
    ): Resource<List<LiveStreamDTO>> {
        val param = RequestParam()
        // The filters and the keyword are sent only when not empty; page and size are always sent.
        if (!StringUtils.isEmpty(types)) {
            param.addParam("types", types)
        }
        if (!StringUtils.isEmpty(fields)) {
            param.addParam("fields", fields)
        }
        if (!StringUtils.isEmpty(pages)) {
            param.addParam("pages", pages)
        }
        if (!StringUtils.isEmpty(search)) {
            param.addParam("keyword", search)
        }
        param.addParam("page", page)
        param.addParam("size", size)
        // Holds either a locally built offline or I/O error, or whatever parseResponse produced
        // from the server reply.
        val dataResponse: BaseResponseDTO<List<LiveStreamItemData>> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                val offlineMessage = "Không thể kết nối với hệ thống ShopNet, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // Only IOException is caught here, so any other exception thrown by the call
                    // or by parsing inside parseResponse escapes this method.
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                        .doGet("api/v1/scenario/posts", param.body)
                    val type: Type = object : TypeToken<List<LiveStreamItemData>>() {}.type
                    // List::class.java is used only if the payload is a JSONObject; otherwise the
                    // TypeToken type is what lets Gson build LiveStreamItemData elements rather
                    // than untyped maps.
                    parseResponse(response, List::class.java, type)
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
        if (dataResponse is BaseResponseDTO.Success) {
            // The index is ignored; if the server sent no data, successData is null and the caller
            // receives Resource.success(null) rather than an empty list.
            val listModel = dataResponse.successData?.mapIndexed { _, item ->
                convertDataChannel.convertDataLiveStream(item)
            }
            return Resource.success(listModel)
        } else {
            // A null exception or message becomes an empty error string.
            return Resource.error((dataResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Fetches summaries for the posts in postsID, which is sent unchanged as a single post_ids
     * parameter, and converts each item to PostSummaryDTO.
     */
    override suspend fun getSummaryDataMultiPost(postsID: String): Resource<List<PostSummaryDTO>> {
        val param = RequestParam()
        param.addParam("post_ids", postsID)
        val dataResponse: BaseResponseDTO<List<PostIndexDataHasId>> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                val offlineMessage = "Không thể kết nối với hệ thống ShopNet, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                        .doGet("api/v1/scenario/posts/summary", param.body)
                    val type: Type = object : TypeToken<List<PostIndexDataHasId>>() {}.type
                    parseResponse(response, List::class.java, type)
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
        if (dataResponse is BaseResponseDTO.Success) {
            val listModel = dataResponse.successData?.mapIndexed { _, item ->
                convertDataChannel.convertSummaryData(item)
            }
            return Resource.success(listModel)
        } else {
            return Resource.error((dataResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun deleteLiveStream(postIds: List<String>): Resource<String> {
        // The IDs are copied into a mutable list to build the JSON request body.
        val param = AddPostToListLiveStreamRequestpost(postIds.toMutableList())
        val dataResponse: BaseResponseDTO<String> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                val offlineMessage = "Không thể kết nối với hệ thống ShopNet, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                        .doPost("application/json", "api/v1/scenario/posts/remove", param)
                    val type: Type = object : TypeToken<String>() {}.type
                    parseResponse(response, String::class.java, type)
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
        if (dataResponse is BaseResponseDTO.Success) {
            // Any data the server returns is discarded; success is always reported with an empty
            // string.
            return Resource.success("")
        } else {
            return Resource.error((dataResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Turns a Retrofit response into Success or Error: HTTP failures, a missing body, a rejected
     * result and a password-change message become errors; otherwise data is re-parsed by Gson into
     * the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseResponse(response: Response<*>, dataClass: Class<*>, dataType: Type): BaseResponseDTO<T> {
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        val gson = GsonBuilder().create()
        // A successful status with no body is still treated as an API error.
        val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)
        val objectMapper = ServiceUtils.objectMapper
        // Round-trips the body through JSON to read it as BaseResultDTO, whatever type the service
        // returned.
        val result = objectMapper.readValue(objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
        // A result passes if success is true or if shipMoney or fee is present; for example
        // success=false with fee=0 still continues, while success=null with neither field is an
        // error.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        // Keeps the whole body as a JSONObject for the caller; if Gson throws JsonIOException,
        // null is passed instead.
        val jsonObject = try {
            JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
        // The server asks the user to change the password before the account can be used again
        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
            return BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
        }
        // Missing data is a success with null payload; note that result.after is not passed on
        // this path.
        val data = result.data
            ?: return BaseResponseDTO.Success(
                null,
                message = result.message,
                view = result.view,
                paging = result.paging,
                jsonObject = jsonObject
            )
        // A JSONObject payload is parsed with the raw class only, so generic element types are not
        // applied here.
        if (data is JSONObject) {
            val successData = gson.fromJson(gson.toJson(data), dataClass) as T
            return BaseResponseDTO.Success(
                successData,
                message = result.message,
                view = result.view,
                paging = result.paging,
                jsonObject = jsonObject
            )
        }
        // Other payloads are re-serialized and parsed with the full generic type; a parse failure
        // becomes an Error carrying the exception text and the HTTP status code.
        return try {
            val successData: T = Gson().fromJson(gson.toJson(data), dataType)
            BaseResponseDTO.Success(successData, result.after, result.message, result.view, result.paging, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
        }
    }
}
