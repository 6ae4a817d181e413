package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.PostRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository over BaseControllerV2. Each call runs on Dispatchers.IO and reduces the server reply
 * to a Resource<Boolean>.
 */
class PostListRepositoryImpl constructor(
    val baseControllerV2: BaseControllerV2
) : PostListRepository {

    /**
     * Sets or clears the favorite flag of a post. Any Success counts as true, and the response
     * data is dropped.
     */
    override suspend fun favoritePost(postId: String, isFavorite: Boolean): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val request = PostRequest().apply {
                this.postId = postId
                // The server takes the flag as 1 or 0, not as a boolean.
                this.favorite = if(isFavorite) 1 else 0
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val path = "/api/v3/post_members"
            val param = RequestParam()
            // API errors are not shown in a dialog; offline and I/O failures always are
            val showError = false
            val offlineMessage =
                "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            // Connectivity is checked before any request is built. When offline, the dialog is
            // shown even though showError is false.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // typeRequest is fixed to PUT_METHOD, so only the doPut branch runs. The when
                    // must still cover every TypeRequest value.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, request)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, request)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, request)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, request)
                    }
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back so it can be parsed as
                            // BaseResultDTO, whatever its runtime type.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body is an API error only when success is not true and both
                            // shipMoney and fee are null. A body with a fee passes even if success
                            // is false.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw body is kept as JSON next to the parsed fields. It is
                                // null if Gson throws JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // This message marks an account that must change its password. It
                                // is checked before data, so it yields an Error even when success
                                // is true.
                                if (message != null &&
                                    message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                        BaseResponseDTO.Success<Any>(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            // If converting the data fails, an Error carrying the
                                            // HTTP status code is returned.
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success<Any>(
                                                data, resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply without data still counts as Success.
                                    BaseResponseDTO.Success<Any>(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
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
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            if (result is BaseResponseDTO.Success) {
                Resource.success<Boolean>(true)
            } else {
                // The message is empty when the exception or its message is null.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun updatePopupPropertyUser(
        id: String,
        phone: String,
        name: String,
        address: String
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // The helper takes phone first and the id second.
            updatePopupPropertyUser2(phone,id, name, address, this@PostListRepositoryImpl)
        }
    }


}

private suspend fun updatePopupPropertyUser2(
    phone: String,
    userId: String,
    name: String,
    address: String,
    postListRepositoryImpl: PostListRepositoryImpl
) :Resource<Boolean>{
    val result = postListRepositoryImpl.baseControllerV2.postResponse(
        UpdatePopupRequest(
            UpdatePopupRequest.CustomerDTO(
                address = address,
                name = name,
                phone = phone,
                id = userId
            )
        ), postPath = "/api/users/update_label/v2", BaseControllerV2.TypeDomain.DOMAIN_G_AUTH
    )
    // Any result that is neither Success nor Error becomes an error with an empty message.
    return when (result) {
        is BaseResponseDTO.Success -> {
            Resource.success<Boolean>(true)
        }
        is BaseResponseDTO.Error -> {
            Resource.error(result.exception?.message ?: "")
        }
        else -> {
            Resource.error("")
        }
    }
}
