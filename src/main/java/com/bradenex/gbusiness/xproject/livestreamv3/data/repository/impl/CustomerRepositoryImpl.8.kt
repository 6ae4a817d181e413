package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import android.content.Context
import com.bradenex.gbusiness.xproject.livestreamv3.data.mapper.LiveStreamV3Mapper
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentsV3
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class CustomerRepositoryImpl(
    private val _context: Context
) : CustomerRepository {

    private val baseController: BaseControllerV2 = BaseControllerV2(_context)

    // Loads the comments of a post on a channel and maps them to customer comment models.
    override suspend fun getListCommentsPost(postID: String?, channel: String?): Resource<List<CommentCustomerModel>> {
        // A null postID or channel is formatted into the path as the text "null".
        val urlApi = String.format("api/v3/scenario/post/%s/channels/%s/comments", postID, channel)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false
        // Offline is checked before any request. This path shows the dialog whatever
        // showErrorDialog says.
        val rs: BaseResponseDTO<List<CommentsV3>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<List<CommentsV3>>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET, so only the doGet branch runs. The when must still
                // list every request type to be used as a value.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlApi, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlApi, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlApi, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlApi, param.body)
                }
                val dto: BaseResponseDTO<List<CommentsV3>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the body out and reading it back gives the shared envelope
                        // fields (success, message, data, paging).
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The body is treated as a failure only when success is not true and both
                        // shipMoney and fee are null. A body with either field set goes on as
                        // success even if success is false.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // json keeps the whole raw body for Success. If Gson fails it is null
                            // and the body is still processed.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<CommentsV3>
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type = object : TypeToken<List<CommentsV3>>() {}.type
                                    try {
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code. Only this branch passes result.after on.
                                        val data: List<CommentsV3> = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so errors from the server response are returned
                // without a dialog here.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<List<CommentsV3>>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // An Error becomes Resource.error with the exception message, or an empty string when
        // there is none. Success with null data stays null and the mapper is not called.
        return when (rs) {
            is BaseResponseDTO.Error -> Resource.error(rs.exception?.message.orEmpty(), null)
            is BaseResponseDTO.Success -> {
                Resource.success(data = rs.successData?.let {
                    LiveStreamV3Mapper.convertCommentsCustomer(it)
                })
            }
        }
    }
}
