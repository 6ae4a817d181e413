package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Author
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.remote.dto.PopupPropertyDto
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository for post-list data. Each public call switches to Dispatchers.IO before doing network
 * work.
 */
class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : PostListRepository {

    // Fetches the popups on the IO dispatcher and maps the result to a Resource.
    override suspend fun getPopupPropertyUser(): Resource<List<PopupProperty>> = withContext(Dispatchers.IO) {

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        var response: BaseResponseDTO?
        var showErrorDialog = false

        // When offline, no request is sent. The error dialog is shown at once and the result
        // becomes an Error.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error(
                exception = exception,
                message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(response)

        } else {
            try {
                // A fresh RequestParam is created, so its body holds no fields added in this
                // method.
                val params: RequestParam = RequestParam()
                val url = "api/v3/popups"
                val objectBody = params.body
                // The request goes to the DOMAIN_GCHAT service on the verb chosen by typeRequest,
                // which is set to GET above.
                val call = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doGet(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost(
                                url,
                                objectBody
                            )
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON request body is an empty string sent with a UTF-8 JSON media
                        // type.
                        val body =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost(
                                "application/json",
                                url,
                                body
                            )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doDelete(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPut(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPut(
                                url,
                                objectBody
                            )
                    }
                }

                // A non-2xx status never reaches body parsing. It is handed straight to
                // handleApiError.
                response = if (call.isSuccessful) {
                    val gson = GsonBuilder().create()

                    // The body is serialized with ServiceUtils.objectMapper and read back as
                    // BaseResultDTO. A null body gives a null resultDto, which falls through to
                    // handleApiError.
                    val resultDto =
                        call.body()?.let {
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(it),
                                BaseResultDTO::class.java
                            )
                        }

                    when {
                        resultDto != null -> {
                            when {
                                // The body counts as usable if success is true or either shipMoney
                                // or fee is non-null. Any other 2xx body goes to handleApiError.
                                resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null -> {
                                    // The raw body is re-serialized with Gson and attached to the
                                    // Success result. A JsonIOException leaves it null instead of
                                    // failing the request.
                                    val jsonObject: JSONObject? = call.body()?.let {
                                        try {
                                            JSONObject(gson.toJson(it))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                    }
                                    when {
                                        // A response whose message contains this fixed text
                                        // becomes an ExpireAccountException error, even when
                                        // success is true and data is present, because this check
                                        // runs before the data branches.
                                        resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error(
                                                ExpireAccountException(
                                                    resultDto.message
                                                )
                                            )
                                        }
                                        resultDto.data != null -> {
                                            when (resultDto.data) {
                                                is JSONObject -> {
                                                    // A JSONObject payload is parsed with the raw List
                                                    // class, so its elements are Gson's default types,
                                                    // not PopupPropertyDto.
                                                    val data =
                                                        gson.fromJson(
                                                            gson.toJson(
                                                                resultDto.data
                                                            ), List::class.java
                                                        )


                                                    BaseResponseDTO.Success(
                                                        data,
                                                        null,
                                                        resultDto.message,
                                                        resultDto.view,
                                                        resultDto.paging,
                                                        jsonObject

                                                    )
                                                }
                                                else -> {
                                                    // The TypeToken keeps the generic element type, so
                                                    // Gson builds PopupPropertyDto items rather than
                                                    // plain maps.
                                                    val type =
                                                        object :
                                                            TypeToken<MutableList<PopupPropertyDto>>() {}.type
                                                    // A parse failure becomes an Error that carries the
                                                    // HTTP status code, so the caller still gets a
                                                    // Resource.
                                                    try {
                                                        val data = Gson().fromJson<Any>(
                                                            gson.toJson(
                                                                resultDto.data
                                                            ), type
                                                        )
                                                        // Only this branch forwards resultDto.after. The
                                                        // JSONObject branch passes null.
                                                        BaseResponseDTO.Success(
                                                            data,
                                                            resultDto.after,
                                                            resultDto.message,
                                                            resultDto.view,
                                                            resultDto.paging,
                                                            jsonObject
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        val exception = Exception(e.toString())
                                                        BaseResponseDTO.Error(
                                                            exception,
                                                            e.toString(),
                                                            code = call.code()
                                                        )
                                                    }

                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                jsonObject
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError(call)
                                }
                            }

                        }
                        else -> {
                            ServiceUtils.handleApiError(call)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(call)
                }

                if (showErrorDialog) {
                    if (response is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(response)
                    }
                }
            } catch (e: IOException) {
                // Only IOException from the call is turned into an Error and shown. Other
                // exceptions leave this function.
                val error = Exception(e.message)
                response = BaseResponseDTO.Error(error)
                baseControllerV2.showErrorDialog(response)
            }
        }
        // Every response that is not a Success is treated as BaseResponseDTO.Error.
        return@withContext when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(
                    GMappers.convertPopupPropertyDtoToPopupProperty(
                        response.successData as MutableList<PopupPropertyDto>
                    )
                )

            }

            else -> {
                val errorResponse = response as BaseResponseDTO.Error
                // An error with no exception message maps to an empty message string.
                Resource.error(errorResponse.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Runs the anonymous-account request on the IO dispatcher and passes this repository to it.
     */
    override suspend fun getAccountAnonymousList(type: String): Resource<out List<Author>> {
        return withContext(Dispatchers.IO) {
            accountAnonymousListRequest(type, this@PostListRepositoryImpl)
        }
    }

    /**
     * Runs the channel lookup for the given user id on the IO dispatcher.
     */
    override suspend fun getChannelFromUserIdInternalChat(id: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            channelFromUserIdInternalChatRequest(id, this@PostListRepositoryImpl)
        }
    }

    /**
     * Runs the post count for this status, zone and type on the IO dispatcher.
     */
    override suspend fun getCountPost(
        status: String,
        zone: String,
        type: String
    ): Resource<Int> {
        return withContext(Dispatchers.IO) {
            countPostRequest(status, zone, type, this@PostListRepositoryImpl)
        }
    }
}
