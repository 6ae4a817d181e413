/*
 * Logs in to a branch account with a user name and password, returning a cold Flow that emits one
 * Resource. The request is posted as JSON to the branch-login endpoint, but only after a
 * connectivity check. The response body is first read through the shared object mapper as
 * BaseResultDTO to get its success flags, message and data. Gson then turns the data part into
 * LoginBranchDTO. Every path produces a BaseResponseDTO, which at the end becomes Resource.success
 * carrying the mapped LoginBranch or Resource.error carrying the exception message. The injected
 * controller supplies the context for the online check and shows dialogs for the offline and
 * IOException errors.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import vn.obtenia.ghtk_pro.shop.data.dto.LoginBranchDTO
import vn.obtenia.ghtk_pro.shop.data.remote.LoginBranchRequest
import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch
import vn.obtenia.ghtk_pro.shop.domain.repository.LoginBranchRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchBaseUseCase

/**
 * The controller is the only injected dependency; it gives the Android context and the
 * error-dialog display.
 */
class LoginBranchRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
): LoginBranchRepository {
    /**
     * The request object is built when this is called, but no network work happens until the
     * returned flow is collected, and each new collection repeats the whole call.
     */
    override suspend fun loginBranch(params: LoginBranchBaseUseCase.Params): Flow<Resource<LoginBranch>> {
        val request = LoginBranchRequest(
            userName = params.userName,
            password = params.password
        )
        return flow {
            // The path is relative, so it is resolved against the base URL of the service built
            // for DOMAIN_NEW.
            val api = "api/v1/shop/master-shop/main-account/login-branch"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val requestBody: Any? = request
            // Error dialogs for API responses are not shown for this request
            val isShowErrorDialog = false

            // When offline, no service is built and no request is sent; the fixed message becomes
            // both the exception text and the error message.
            val result: BaseResponseDTO<LoginBranchDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<LoginBranchDTO>(Exception(message), message)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // requestType is fixed to POST_JSON_METHOD and requestBody holds the request,
                    // so the call made here is a JSON post of that request object.
                    val response = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(api, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(api, requestBody ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(api, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (requestBody != null) {
                            service.doPost("application/json", api, requestBody)
                        } else {
                            service.doPost(
                                "application/json",
                                api,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> if (requestBody != null) {
                            service.doDelete(api, requestBody)
                        } else {
                            service.doDelete(api, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(api, requestBody ?: param.body)
                    }

                    val parsed: BaseResponseDTO<LoginBranchDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Writing the body to a string and reading it back maps it onto
                            // BaseResultDTO whatever its runtime type, giving typed access to
                            // success, message, data, after, view and paging.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with a fee
                            // present still goes on to parsing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is also kept as a JSONObject and passed as the
                                // last Success argument; it becomes null if Gson throws
                                // JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password in Settings
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // The message is checked before the data, so a body carrying
                                    // this text becomes an ExpireAccountException even when it
                                    // also has data.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches re-serialize data with Gson and parse it as
                                    // LoginBranchDTO. This branch passes null for the after value,
                                    // while the other passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), LoginBranchDTO::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<LoginBranchDTO>() {}.type
                                        // A parse failure here becomes an Error that keeps the
                                        // HTTP status code, rather than ending the flow with an
                                        // exception.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<LoginBranchDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful body without data still counts as success with
                                    // a null payload, so the flow emits Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            // The HTTP call succeeded, but the body is null.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // The HTTP status is not in the 2xx range.
                        ServiceUtils.handleApiError(response)
                    }
                    if (isShowErrorDialog && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception raised by the call or
                    // the parsing ends the flow and reaches the collector.
                    val error = BaseResponseDTO.Error<LoginBranchDTO>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success) {
                // convertToLoginBranch is called through a safe call, so a null payload gives a
                // success with null data.
                emit(Resource.success(result.successData?.convertToLoginBranch()))
            } else {
                // When the exception or its message is null, the error text is an empty string.
                emit(Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null))
            }
        }
    }
}
