/*
 * Runs one paged member search against the GChat domain and turns the raw HTTP reply into a
 * Resource holding a list of UserDTO. search() builds the query parameters, picks the endpoint
 * from SharedPrefGChat, and checks connectivity before any network call. It then sends the request
 * through ServiceBuilderV2 and reads the common result fields through BaseResultDTO. The outcome
 * is folded into a BaseResponseDTO and finally mapped to Resource. Every failure route ends as
 * Resource.error instead of throwing, except exceptions other than IOException raised outside the
 * inner parsing block.
 */
package com.example.gchat.data.repository.searchmember

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds one page request (limit, skip, optional keyword), and each search() call builds a fresh
 * request from these values. The repository is used only for its baseControllerV2, which supplies
 * the context for the connectivity check and shows error dialogs.
 */
internal class SearchBuyerContinuation(
    private val limit: Int,
    private val skip: Int,
    private val keySearch: String?,
    private val repository: SearchMemberRepositoryImpl
) {
    suspend fun search(): Resource<List<UserDTO>> {
        var baseService: BaseResponseDTO<*>

        val requestParams = RequestParam()

        // limit and skip are always sent. keyword is added only when keySearch is non-null, so an
        // empty string is still sent as a keyword.
        requestParams.put("limit", limit)
        requestParams.put("skip", skip)
        if (keySearch != null) {
            requestParams.put("keyword", keySearch)
        }

        val baseController = repository.baseControllerV2
        val domain: TypeDomain = TypeDomain.DOMAIN_GCHAT
        // When is3PL() is true the request goes to the friends endpoint, otherwise to the search
        // endpoint, with the same parameters either way.
        val path: String = if (SharedPrefGChat.is3PL()) "api/v3/friends" else "/api/v3/search"
        val requestType: TypeRequest = TypeRequest.GET_METHOD
        // When offline, no request is made. An Error carrying the fixed message is shown in a
        // dialog and later becomes Resource.error with that message.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val errorMessage: String = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val mException = Exception(errorMessage)
            baseService = BaseResponseDTO.Error<Nothing>(mException, errorMessage)
            baseController.showErrorDialog(baseService)
        } else {
            try {
                // Each branch asks ServiceBuilderV2 for the API of the GChat domain and passes the
                // same path. All branches except POST_JSON also pass the parameter body. POST_JSON
                // instead sends an empty JSON body, with the content type as the first argument.
                val requestCall = when (requestType) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                            path,
                            requestParams.body
                        )

                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            requestParams.body
                        )

                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            path,
                            requestParams.body
                        )

                    TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            "application/json", path, body
                        )
                    }

                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                            path,
                            requestParams.body
                        )

                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                            path,
                            requestParams.body
                        )
                }
                val mResponse: Response<*> = requestCall
                // Errors from the response itself are not shown as a dialog for this request
                val isShowError = false
                if (mResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (mResponse.body() != null) {
                        // The body is serialised and read back as BaseResultDTO, so success,
                        // message, data, paging and similar fields can be read whatever the body's
                        // runtime type is.
                        val base = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(
                                mResponse.body()!!
                            ), BaseResultDTO::class.java
                        )

                        // A reply counts as handled if success is true, or if shipMoney or fee is
                        // present even when success is not true. Anything else goes to
                        // handleApiError.
                        if (base.success == true || base.shipMoney != null || base.fee != null) {
                            // execute normally
                            var mJsonObject: JSONObject? = null
                            try {
                                // A raw JSON copy of the body is attached to every Success built
                                // below. If Gson throws JsonIOException, the copy stays null and
                                // processing continues.
                                mJsonObject = JSONObject(gson.toJson(mResponse.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // This message check comes before the data check. A reply whose
                            // message contains this text becomes an ExpireAccountException error
                            // even if it also carries data.
                            if (base.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                val exception: Exception =
                                    ExpireAccountException(base.message)
                                baseService = BaseResponseDTO.Error<Nothing>(exception)
                            } else if (base.data != null) {

                                // Object-shaped data is converted through Gson into a generic
                                // mutable list rather than typed FriendDTO objects.
                                if (base.data is JSONObject) {
                                    val result = gson.fromJson(
                                        gson.toJson(base.data),
                                        MutableList::class.java
                                    )

                                    baseService = BaseResponseDTO.Success(
                                        result,
                                        view = base.view,
                                        message = base.message,
                                        paging = base.paging,
                                        jsonObject = mJsonObject
                                    )
                                } else {
                                    var result: List<FriendDTO>
                                    try {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds FriendDTO instances instead of maps. A parse
                                        // failure is turned into an Error that carries the HTTP
                                        // status code.
                                        val listType = object : TypeToken<List<FriendDTO>>() {}
                                            .type


                                        result = Gson().fromJson<List<FriendDTO>>(
                                            gson.toJson(base.data),
                                            listType
                                        )
                                        baseService = BaseResponseDTO.Success(
                                            result,
                                            after = base.after,
                                            paging = base.paging,
                                            message = base.message,
                                            view = base.view,
                                            jsonObject = mJsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        baseService = BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            mResponse.code()
                                        )
                                    }
                                }
                            } else {
                                // A handled reply without data is still a success with null data,
                                // which ends up as Resource.success(null).
                                baseService = BaseResponseDTO.Success(
                                    null,
                                    message = base.message,
                                    paging = base.paging,
                                    view = base.view,
                                    jsonObject = mJsonObject
                                )
                            }

                        } else {
                            baseService = ServiceUtils.handleApiError<Nothing>(mResponse)
                        }
                    } else {
                        // A 2xx reply with a null body is handled as an API error, the same way as
                        // a non-2xx reply.
                        baseService = ServiceUtils.handleApiError<Nothing>(mResponse)
                    }
                } else {
                    baseService = ServiceUtils.handleApiError<Nothing>(mResponse)
                }

                if (isShowError && baseService is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(baseService)
                }
            } catch (e: IOException) {
                // Transport failures always show a dialog, unlike response errors, which are gated
                // by isShowError. Other exception types are not caught here.
                val mException = Exception(e.message)
                baseService = BaseResponseDTO.Error<Nothing>(mException)
                baseController.showErrorDialog(baseService)
            }
        }

        // Success data is read as a list of FriendDTO, and each entry is mapped to its userDTO. A
        // missing userDTO becomes an empty UserDTO, so the size is kept: three friends with one
        // lacking a user give three entries. Null data stays null.
        return when (baseService) {
            is BaseResponseDTO.Success -> {
                val data: List<UserDTO>? = (baseService.successData as List<FriendDTO>?)
                    ?.map { it.userDTO ?: UserDTO() }

                Resource.success(data)
            }

            is BaseResponseDTO.Error -> {
                // Only the exception message reaches the caller, and an exception or message that
                // is null yields an empty string.
                Resource.error(baseService.exception?.message ?: "", null)
            }
        }
    }
}
