package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    /**
     * Dialogs are suppressed for server and parse failures here, so the caller must surface the
     * returned error; offline and IOException failures still show one.
     */
    override suspend fun getAddressLivestream(postID: String, channelId: String, request: AddressRequest?): Resource<AddressRequest> {
        return invokeAPI(
            typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            shouldShowDialogOnFailure = false,
            url = "api/v1/scenario/post/%s/channel/%s/package-info/append".format(postID, channelId),
            inputBody = request,
            inputType = AddressRequest::class.java,
            type = object : TypeToken<AddressRequest>() {}.type
        ).let {
            if (it is BaseResponseDTO.Success) {
                Resource.success(it.successData)
            } else {
                // Anything that is not Success is taken to be an Error; a null exception or
                // message yields an empty error text.
                Resource.error((it as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

    private suspend fun <T : Any?> invokeAPI(
        typeRequest: BaseControllerV2.TypeRequest,
        typeDomain: BaseControllerV2.TypeDomain? = null,
        shouldShowDialogOnFailure: Boolean = true,
        url: String,
        inputBody: Any?,
        inputType: Class<T>? = null,
        type: Type? = null
    ): BaseResponseDTO<T> {
        try {
            // The offline dialog is shown even when shouldShowDialogOnFailure is false.
            if (!NetworkUtils.isOnline(baseController.getContext())) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                ).also {
                    baseController.showErrorDialog(it)
                }
                return error
            }
            val requestParam = RequestParam()
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    if (inputBody != null)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                            "application/json",
                            url,
                            inputBody
                        )
                    else {
                        // With no input body, an empty string is sent with a JSON media type
                        // instead of no body.
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val requestBody: RequestBody = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                            "application/json",
                            url,
                            requestBody
                        )
                    }
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    if (inputBody != null)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                            url,
                            inputBody
                        )
                    else
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                            url,
                            requestParam.body
                        )
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                        url,
                        inputBody ?: requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                        url,
                        inputBody ?: requestParam.body
                    )
                }
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(
                        url,
                        requestParam.body
                    )
            }

            val result: BaseResponseDTO<T> = run handled@{
                if (!response.isSuccessful) {
                    return@handled ServiceUtils.handleApiError(response)
                }

                //check null body
                val responseBody = response.body()
                    ?: return@handled ServiceUtils.handleApiError(response)

                val gson = GsonBuilder().create()
                // The body is written to a string and read back so its fields can be accessed
                // through BaseResultDTO.
                val dto =
                    ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                dto.run {
                    // A body counts as a failure only when success is not true and both shipMoney
                    // and fee are null, so a body with success false but a shipMoney or fee still
                    // goes on to parsing.
                    if (success != true && shipMoney == null && fee == null) {
                        return@handled ServiceUtils.handleApiError(response)
                    }

                    var jObjError: JSONObject? = null
                    // The whole body is kept as a JSONObject and attached to success results too,
                    // not only to errors.
                    jObjError = try {
                        JSONObject(gson.toJson(responseBody))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }

                    // Server asks the user to change the password before going on
                    if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        return@handled BaseResponseDTO.Error(ExpireAccountException(message))
                    }

                    // A missing data field is still a success, with a null value, so callers can
                    // receive Resource.success(null).
                    if (data == null) {
                        return@handled BaseResponseDTO.Success(
                            null,
                            null,
                            message,
                            view,
                            paging,
                            jObjError
                        )
                    }

                    // Gson cannot recover T at runtime from TypeToken<T> in this non-reified
                    // function, so callers that want a concrete result type must pass type; data
                    // is written back to JSON first so it can be re-read as that type.
                    if (data !is JSONObject) {
                        val gson2 = Gson()

                        val resultType = type ?: object : TypeToken<T>() {}.type
                        // Parse failures become an Error carrying the HTTP status code rather than
                        // throwing.
                        return@handled try {
                            val fromJson =
                                gson2.fromJson<T>(
                                    gson.toJson(data),
                                    resultType
                                )
                            BaseResponseDTO.Success(
                                fromJson,
                                after,
                                message,
                                view,
                                paging,
                                jObjError
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            BaseResponseDTO.Error(
                                Exception(e.toString()),
                                e.toString(),
                                response.code()
                            )
                        }
                    } else {
                        // The JSONObject branch parses with inputType and, unlike the branch
                        // above, drops after.
                        return@handled BaseResponseDTO.Success(
                            gson.fromJson(gson.toJson(data), inputType),
                            null,
                            message,
                            view,
                            paging,
                            jObjError
                        )
                    }
                }
            }

            if (shouldShowDialogOnFailure && result is BaseResponseDTO.Error) {
                baseController.showErrorDialog(result)
            }
            return result

        } catch (e: IOException) {
                // Only IOException is caught; any other exception propagates to the caller without
                // a dialog.
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                return error
        }
    }
}
