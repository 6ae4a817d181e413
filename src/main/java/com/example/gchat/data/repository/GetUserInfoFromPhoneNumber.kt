/*
 * Looks up a user by phone number and user type with a GET to api/v31/users on the GChat domain,
 * and reduces the reply to a Resource holding at most one internal UserDTO. The request runs
 * inside baseControllerV2's scope, which supplies context and showErrorDialog. The raw body is
 * converted into a BaseResultDTO and classified into BaseResponseDTO.Success or Error. The final
 * when then turns that classification into Resource.success or Resource.error. The offline and
 * IOException paths show an error dialog before returning, while HTTP and body failures go to
 * ServiceUtils.handleApiError instead.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.UserDTO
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
import org.json.JSONObject
import java.io.IOException

/**
 * Only the first user in the returned list is kept. An empty list, absent data or an unparsed list
 * therefore gives Resource.success(null) rather than an error.
 */
suspend fun UserRepositoryImpl.getUserInfoFromPhoneNumberBlock(
    phone: String,
    userType: String
): Resource<com.example.gchat.internalchat.internalchatmodels.UserDTO> {

    // Because of run, baseControllerV2 is the receiver here, so context and showErrorDialog
    // resolve against it. The last expression of whichever branch runs becomes baseResponseDTO.
    val baseResponseDTO: BaseResponseDTO<*> = baseControllerV2.run {
            // Connectivity is checked before building the request, so when offline no network call
            // is attempted at all.
            if (NetworkUtils.isOnline(context)) {
                try {
                    // The query carries three parameters: tel set to the phone, display set to
                    // verbose, and user_type set to the given type.
                    val requestParam = RequestParam()
                    requestParam.addParam("tel", phone)
                    requestParam.addParam(
                        "display",
                        "verbose"
                    )
                    requestParam.addParam(
                        "user_type",
                        userType
                    )
                    // Only IOException is caught around this call. Any other exception thrown here
                    // propagates out of the function.
                    val rs = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doGet(
                        "api/v31/users",
                        requestParam.body
                    )
                    // A non-2xx status skips body parsing and is handed straight to handleApiError
                    // at the end of this if.
                    if (rs.isSuccessful) {
                        val jsonTransform = GsonBuilder().create()
                        rs.body()?.run {
                            // Writing the body to a string and reading it back through
                            // objectMapper converts the loosely typed body into BaseResultDTO
                            // fields such as success, data, paging and message.
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(this),
                                BaseResultDTO::class.java
                            )
                            // A response counts as handled when flagged successful or when it carries shipping data
                            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                var jsonObjectAfter: JSONObject? = null
                                try {
                                    // The whole raw body is kept as a JSONObject and attached to
                                    // each Success built below. If Gson throws JsonIOException,
                                    // the value stays null and classification continues.
                                    jsonObjectAfter =
                                        JSONObject(jsonTransform.toJson(this))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                val message: String? = baseResultDTO.message
                                // The order of branches matters. The expiry phrase is checked
                                // first, so a reply whose message contains it becomes an
                                // ExpireAccountException error even when it also carries data.
                                when {
                                    message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                        BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(message)
                                        )
                                    }
                                    baseResultDTO.data != null -> {
                                        if (baseResultDTO.data is JSONObject) {
                                            // This branch deserializes into a raw List with no
                                            // element type.
                                            val listData = jsonTransform.fromJson(
                                                jsonTransform.toJson(
                                                    baseResultDTO.data
                                                ), List::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                listData,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonObjectAfter
                                            )
                                        } else {
                                            // The TypeToken keeps the List<UserDTO> element type
                                            // despite erasure, so Gson builds UserDTO objects
                                            // instead of generic maps.
                                            val userInfoTypeToken = object : TypeToken<List<UserDTO>>() {}.type
                                            try {
                                                val responseUserInfoInternalDTO =
                                                    Gson().fromJson<Any>(
                                                        jsonTransform.toJson(
                                                            baseResultDTO.data
                                                        ), userInfoTypeToken
                                                    )
                                                BaseResponseDTO.Success(
                                                    responseUserInfoInternalDTO,
                                                    after = baseResultDTO.after,
                                                    paging = baseResultDTO.paging,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    jsonObject = jsonObjectAfter
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error carrying the
                                                // exception text and the HTTP code, which on this
                                                // path is a success code such as 200.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    rs.code()
                                                )
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success(
                                        null,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObjectAfter
                                    )
                                }


                            } else {

                                // Reached when success is not true and neither shipMoney nor fee
                                // is present.
                                ServiceUtils.handleApiError<Nothing>(rs)
                                        as BaseResponseDTO<*>
                            }
                        } ?: run {
                            // Reached when the HTTP status was successful but the body was null.
                            ServiceUtils.handleApiError<Nothing>(rs) as BaseResponseDTO<*>
                        }
                    } else ServiceUtils.handleApiError<Nothing>(rs) as BaseResponseDTO<*>
                } catch (exception: IOException) {
                    // Only the message of the IOException is kept; its type and cause are dropped.
                    val exceptionTmp =
                        Exception(
                            exception.message
                        )
                    val errorResponseDTO =
                        BaseResponseDTO.Error<Nothing>(exceptionTmp)
                    // The dialog is shown before the error is returned, so the caller gets the
                    // error after the user has already been notified.
                    showErrorDialog(errorResponseDTO)
                    errorResponseDTO
                }
            } else {
                // This message is used both as the exception text and as the error's message
                // argument.
                val connectErrorMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val exceptionTmp =
                    Exception(
                        connectErrorMessage
                    )
                val errorResponseDTO =
                    BaseResponseDTO.Error<Nothing>(
                        exceptionTmp,
                        connectErrorMessage
                    )
                showErrorDialog(errorResponseDTO)
                errorResponseDTO
            }
        }


    // A Success is mapped to a single internal user through GMappers, taking the first list
    // element. Any other result is cast to Error, and its exception message becomes the Resource
    // error text.
    return when (baseResponseDTO) {
        is BaseResponseDTO.Success<*> -> {
            // The cast is unchecked. A null successData, as from the data-absent branch, flows
            // through the safe calls and yields Resource.success(null).
            val successData = baseResponseDTO.successData as List<UserDTO>?
            Resource.success(
                successData?.firstOrNull()?.let { GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
            )
        }
        else -> Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }


}
