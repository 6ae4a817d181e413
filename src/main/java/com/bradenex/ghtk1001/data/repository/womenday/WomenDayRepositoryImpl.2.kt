package com.bradenex.ghtk1001.data.repository.womenday

import com.example.gchat.data.model.Author
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.WishWomenDay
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Each call runs on the IO dispatcher and returns a Resource rather than throwing for
 * server-reported errors.
 */
class WomenDayRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : WomenDayRepository {

    override suspend fun getStationList(
        search: String?,
        limit: Int,
        skip: Int
    ): Resource<List<Station1001>> {
        return withContext(Dispatchers.IO) {
            // The repository passes itself to ServiceUtils, which builds and sends the request.
            ServiceUtils.stationListRequest(skip, search, limit, this@WomenDayRepositoryImpl)
        }
    }

    override suspend fun sendWish(
        idReceiver: String?,
        content: String?,
        isAnonymous: Boolean
    ): Resource<WishWomenDay> {
        return withContext(Dispatchers.IO) {
            ServiceUtils.womenDaySendWishRequest(idReceiver, content, isAnonymous, this@WomenDayRepositoryImpl)
        }
    }

    override suspend fun getWishList(
        type: String?,
        limit: Int,
        before: String?
    ): Resource<List<WishWomenDay>> {
        return withContext(Dispatchers.IO) {
            ServiceUtils.womenDayGetWishRequest(type, limit, before, this@WomenDayRepositoryImpl)
        }
    }

    override suspend fun getCountWish(type: String?): Resource<Int> {
        return withContext(Dispatchers.IO) {
            ServiceUtils.womenDayGetCountRequest(type, this@WomenDayRepositoryImpl)
        }
    }

    override suspend fun getUserInfo(): Resource<Author> {
        return withContext(Dispatchers.IO) {
            // The access-token endpoint is called with an empty parameter set; the caller's
            // session decides whose user is returned.
            val param = RequestParam()
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "api/v3/auth/access_token"
            val showError = false
            // When offline, no request is made and an error is built locally; this dialog is shown
            // even though showError is false.
            val dto: BaseResponseDTO<UserDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param.body)
                    }
                    val result: BaseResponseDTO<UserDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body's type is unknown, so it is written to JSON and read back
                            // as BaseResultDTO to reach the success flag, message and data fields.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A response counts as failed unless it is marked successful or carries fee data
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body as a JSONObject is passed along in every Success;
                                // it is null only when Gson throws JsonIOException.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password from the settings screen
                                if (resultDto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDto.data), UserDTO::class.java),
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<UserDTO>() {}.type
                                        // If data cannot be parsed into a UserDTO, the result is
                                        // an Error carrying the exception text and the HTTP status
                                        // code instead of a throw.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<UserDTO>(gson.toJson(resultDto.data), type),
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response marked successful without data still counts as a
                                    // Success, with a null payload.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Only a Success is mapped to an Author; every Error path above ends here as
            // Resource.error.
            if (dto is BaseResponseDTO.Success) {
                Resource.success(GMappers.convertUserDtoToAuthor(dto.successData))
            } else {
                // An error with no exception or no message gives an empty error string.
                Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
