/*
 * Sends and lists wishes and loads the current user through a chat-domain HTTP API, and turns each
 * reply into a Resource for callers. sendWish, getWishList and getUserInfo each run the same
 * inline pipeline on the IO dispatcher: they check connectivity with the controller's context,
 * issue a Retrofit request, copy the untyped body into a BaseResultDTO, sort it into success or
 * error, and then map the DTOs to app models. getStationList and getCountWish hand the work to
 * StationListFetcher and to an imported extension function. The injected BaseControllerV2 is the
 * only shared state.
 */
package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.remote.dto.WishWomenDayDto
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.ghtk1001.data.repository.womenday.getCountWish as countWishRequest
import com.bradenex.utils.NetworkUtils
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
 * The class keeps no mutable state. Every call reads baseControllerV2 for the context used by the
 * connectivity check and for showErrorDialog.
 */
class WomenDayRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : WomenDayRepository {


    /**
     * Posts one wish as a JSON body and returns the first wish the server sends back. If the
     * returned list is null or empty, the result is a success holding null. Failures come back as
     * Resource.error carrying only the exception message, or an empty string when there is none.
     */
    override suspend fun sendWish(
        idReceiver: String,
        content: String,
        isAnonymous: Boolean
    ): Resource<WishWomenDay> = withContext(Dispatchers.IO) {
        // Worked example: sendWish("42", "", true) builds {"receiver":"42","anonymous":"1"}. The
        // text key is left out because the content is empty.
        val body = JsonObject().apply {
            this.addProperty("receiver", idReceiver)
            if (content.isNotEmpty()) addProperty("text", content)
            // The flag goes out as the string "1" or "0", not as a JSON boolean.
            addProperty("anonymous", if (isAnonymous) "1" else "0")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The request type is fixed here, so only the POST_JSON_METHOD branch of the when below
        // runs. That branch sends body as the JSON payload, and param stays empty.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val path = "/api/v3/wish"
        // With showError false, errors built from the server's reply are returned without a
        // dialog. A dialog appears only on the offline path and on an IOException, and both of
        // those show it unconditionally.
        val showError = false
        // Connectivity is checked before any Retrofit call, so an offline device never reaches the
        // network. It gets an Error whose exception message is the offline text, and that text is
        // what Resource.error finally carries.
        val response = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                controller.showErrorDialog(it)
            }
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Three routes lead to handleApiError: a non-2xx status, a null body, and a body
                // that fails the success test below.
                val dto = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val resultBody = result.body()
                    if (resultBody != null) {
                        // The untyped body is written to a string and read back as BaseResultDTO.
                        // This gives typed access to success, data, message, view, paging and
                        // after for the checks below.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(resultBody),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as an error unless it reports success or carries fee data
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(result)
                        } else {
                            // Keeps the whole body as a JSONObject for the Success result. A
                            // JsonIOException in this step only leaves that field null and does
                            // not fail the call.
                            val json = try {
                                JSONObject(gson.toJson(resultBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check runs before data is examined. A body with this
                            // message therefore becomes an ExpireAccountException error even when
                            // it passed the success test and carries data.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so each list item is
                                    // parsed as a WishWomenDayDto rather than a generic map.
                                    val type: Type = object : TypeToken<List<WishWomenDayDto>>() {}.type
                                    // A failure while parsing the list is turned into an Error
                                    // holding the exception text and the HTTP status code, instead
                                    // of propagating to the caller.
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<WishWomenDayDto>>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // A successful body without data still counts as a success, and it
                                // reaches the mapper below with null successData.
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
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(result)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                // This value becomes response. The surrounding catch only covers IOException, so
                // other exceptions from the call or the parsing leave the method.
                dto
            } catch (e: IOException) {
                // An IOException from the call becomes an Error with the exception's message and
                // always shows a dialog, whatever showError says.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    controller.showErrorDialog(it)
                }
            }
        }
        // The when covers both Success and Error, so it yields a Resource in every case.
        when (response) {
            is BaseResponseDTO.Success<*> -> {
                // The mapper gets the whole list, but only the first converted wish is kept. If
                // the mapper returns null or an empty list, firstOrNull makes the result
                // Resource.success(null).
                val data = Mappers.convertWishDtoToWishWomenDay(response.successData as List<WishWomenDayDto>?)
                Resource.success(data?.firstOrNull())
            }

            is BaseResponseDTO.Error -> {
                // Only the exception message is passed on. The DTO's status code and other fields
                // are dropped at this point.
                Resource.error(response.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Runs StationListFetcher on the IO dispatcher and passes it the paging arguments and this
     * repository. The fetch logic itself lives in that class.
     */
    override suspend fun getStationList(
        search: String?,
        limit: Int,
        skip: Int
    ): Resource<List<Station1001>> {
        return withContext(Dispatchers.IO) {
            // The trailing () calls the fetcher's invoke operator, so the fetcher is built and run
            // in one expression.
            StationListFetcher(skip, search, limit, this@WomenDayRepositoryImpl)()
        }
    }

    /**
     * Fetches a batch of wishes for a type, with limit and the optional before value sent as
     * request parameters. It returns the whole mapped list rather than one item.
     */
    override suspend fun getWishList(type: String, limit: Int, before: String?): Resource<List<WishWomenDay>> =
        withContext(Dispatchers.IO) {
            // Optional parameters are added only when they are non-empty, while limit is always
            // sent. Worked example: getWishList("a", 20, null) adds type=a and limit=20 and no
            // before key. Since type is a non-null String, its check only filters out the empty
            // string.
            val params = RequestParam().apply {
                if (!type.isNullOrEmpty()) {
                    addParam("type", type)
                }
                addParam("limit", limit)
                if (!before.isNullOrEmpty()) {
                    addParam("before", before)
                }
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // Only the GET branch of the when below runs, and it passes params.body to
            // /api/v3/wish.
            val method = BaseControllerV2.TypeRequest.GET_METHOD
            // As in sendWish, errors from the server's reply are returned without a dialog, while
            // the offline and IOException paths always show one.
            val showErrorOnFailure = false

            val response: BaseResponseDTO<List<WishWomenDayDto>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                    controller.showErrorDialog(it)
                }
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val httpResponse = when (method) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            "/api/v3/wish",
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/wish", params.body)
                    }

                    // The classification matches sendWish: a non-2xx status, a null body or a
                    // failed success test all go through handleApiError.
                    val result: BaseResponseDTO<List<WishWomenDayDto>> = if (httpResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = httpResponse.body()
                        if (body != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Worked cases: success false with fee present passes on as a success.
                            // Success null with shipMoney and fee both null becomes an error.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            } else {
                                // A JsonIOException here only leaves jsonObject null in the
                                // Success result.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<WishWomenDayDto>
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds WishWomenDayDto items instead of generic maps.
                                        val listType: Type = object : TypeToken<List<WishWomenDayDto>>() {}.type
                                        try {
                                            // Only this branch passes resultDto.after into the
                                            // Success. The branch above and the no-data branch
                                            // below leave it out.
                                            val data: List<WishWomenDayDto> = Gson().fromJson(gson.toJson(resultDto.data), listType)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an Error holding the
                                            // exception text and the HTTP code, so the caller gets
                                            // Resource.error instead of an exception.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                        }
                                    }
                                } else {
                                    // A body without data is still a success, and the mapper below
                                    // receives null successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                    if (showErrorOnFailure && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Like the offline branch, this IOException path shows a dialog regardless of
                    // showErrorOnFailure.
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }

            // On success the whole converted list is returned, whereas sendWish keeps only the
            // first item. Errors carry the exception message, or an empty string when it is null.
            when (response) {
                is BaseResponseDTO.Success -> Resource.success(
                    Mappers.convertWishDtoToWishWomenDay(response.successData)
                )
                is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
            }
        }

    /**
     * Delegates to the top-level function imported as countWishRequest, called with this
     * repository as receiver on the IO dispatcher. The alias makes the call resolve to that
     * function, because a plain getCountWish call here would pick this member, since members win
     * over extensions.
     */
    override suspend fun getCountWish(type: String): Resource<Int> {
        return withContext(Dispatchers.IO) {
            this@WomenDayRepositoryImpl.countWishRequest(type)
        }
    }

    /**
     * Requests the current account from the access-token path and converts the returned UserDTO to
     * an Author through GMappers.
     */
    override suspend fun getUserInfo(): Resource<Author> {
        return withContext(Dispatchers.IO) {
            val param = RequestParam()
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "api/v3/auth/access_token"
            val showError = false
            val dto: BaseResponseDTO<UserDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response: Response<*> = when (request) {
                        // GET is the only request type chosen, so param.body is what gets sent,
                        // and nothing was added to param.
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
                            // The same round trip through the object mapper gives typed access to
                            // the reply before data is parsed as a UserDTO.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A response counts as failed unless it is marked successful or carries fee data
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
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
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        // Both branches parse data into a single UserDTO. Only the
                                        // second one, which uses a TypeToken, catches parse
                                        // exceptions; a failure here is not caught by this method.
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
                                            // A UserDTO that cannot be parsed becomes an Error
                                            // with the exception text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data yields Success with null,
                                    // and that null reaches GMappers below.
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
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // An IOException is reported with a dialog even though showError is false, and
                    // then returned as an Error.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Anything that is not a Success is cast to Error. Its exception message, or an empty
            // string, becomes the error text.
            if (dto is BaseResponseDTO.Success) {
                // GMappers receives successData as it is, which is null when the reply had no
                // data.
                Resource.success(GMappers.convertUserDtoToAuthor(dto.successData))
            } else {
                Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
