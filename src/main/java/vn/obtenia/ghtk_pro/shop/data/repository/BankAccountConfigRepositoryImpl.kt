/*
 * Reads and saves a branch shop's bank-account configuration through a remote API, and returns
 * each call as a cold Flow that emits one Resource. Each public method first builds its input:
 * query parameters for the read, or a BankAccountConfigRequest body for the save. Inside flow { }
 * it then calls the private inline doRequest. doRequest checks connectivity, picks the Retrofit
 * call that matches the request type and turns the raw body into a BaseResponseDTO Success or
 * Error. Because the work sits inside flow { }, nothing reaches the network until a collector
 * subscribes.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import vn.obtenia.ghtk_pro.shop.data.dto.BankAccountConfigDTO
import vn.obtenia.ghtk_pro.shop.data.remote.BankAccountConfigRequest
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig
import vn.obtenia.ghtk_pro.shop.domain.repository.BankAccountConfigRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.BankAccountConfigBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateBankAccountConfigBaseUseCase

/**
 * The injected controller supplies the context for the connectivity check and shows error dialogs;
 * the repository holds no other state.
 */
class BankAccountConfigRepositoryImpl @Inject constructor(private val controller: BaseControllerV2) :
    BankAccountConfigRepository {

    override suspend fun saveBankAccountConfig(params: UpdateBankAccountConfigBaseUseCase.Params): Flow<Resource<String>> {
        // The branch shop code is sent in the body's username field, not as a separate branch
        // code.
        val request = BankAccountConfigRequest(
            username = params.branchShopCode,
            isJoinWallet = params.isJoinWallet,
            isQuickCod = params.isQuickCod,
            isReport = params.isReport
        )
        return flow {
            // T is Any because only the server message is used; with POST_JSON_METHOD the request
            // object is sent as the JSON body, so the empty RequestParam is never read.
            val result = doRequest<Any>(
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                path = "api/v1/shop/master-shop/main-account/save-branch-config",
                requestParams = RequestParam(),
                body = request
            )
            if (result is BaseResponseDTO.Success<*>) {
                // The emitted value is the server's message, not the response data, so it may be
                // null when the body has no message.
                emit(Resource.success(result.message))
            } else {
                // Any result that is not a Success is read as an Error; if the exception or its
                // message is null, the emitted error text is an empty string.
                emit(Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null))
            }
        }
    }

    override suspend fun getBankAccountConfig(params: BankAccountConfigBaseUseCase.Params): Flow<Resource<BankAccountConfig>> {
        val requestParams = RequestParam()
        // For the GET call the branch code travels as a request parameter, whereas the save call
        // puts it in the body.
        requestParams.addParam("branch_shop_code", params.branchShopCode)
        return flow {
            val result = doRequest<BankAccountConfigDTO>(
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                path = "api/v1/shop/master-shop/main-account/branch-config",
                requestParams = requestParams
            )
            if (result is BaseResponseDTO.Success<*>) {
                // The nullable cast lets a Success without data, from the no-data branch of
                // doRequest, emit success(null) instead of throwing.
                emit(Resource.success((result.successData as BankAccountConfigDTO?)?.convertToBankAccountConfig()))
            } else {
                emit(Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null))
            }
        }
    }

    // Sends the request and maps the raw response into a BaseResponseDTO; a JSON body, when given, replaces the form params.
    private suspend inline fun <reified T : Any> doRequest(
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        requestParams: RequestParam,
        body: Any? = null,
        showErrorDialog: Boolean = false
    ): BaseResponseDTO<T> {
        val noNetworkMessage =
            "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
        // When offline, doRequest returns at once without calling the API, and it shows the dialog
        // whatever showErrorDialog says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<T>(Exception(noNetworkMessage), noNetworkMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // PUT_METHOD and PUT_JSON_METHOD go through the same call, and for both a given body
            // takes the place of the form parameters.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParams.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body ?: requestParams.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParams.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                    api.doPost("application/json", path, body)
                } else {
                    // POST_JSON_METHOD with no body still sends a JSON-typed request, but with an
                    // empty string as its body.
                    api.doPost(
                        "application/json",
                        path,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                    api.doDelete(path, body)
                } else {
                    api.doDelete(path, requestParams.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body ?: requestParams.body)
            }
            val result: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is written out and read back with objectMapper to pull the common
                    // envelope fields (success, message, data, paging and the rest) into
                    // BaseResultDTO.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only when success is not true and both shipMoney
                    // and fee are absent; for example, success=false with fee set still takes the
                    // success path.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // This raw copy of the whole body goes into every Success built below; it
                        // becomes null when Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message with this phrase turns the result into an
                        // ExpireAccountException error, even when success is true and data is
                        // present.
                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                BaseResponseDTO.Success<T>(
                                    gson.fromJson(gson.toJson(baseResult.data), T::class.java),
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            } else {
                                // Because T is reified, the anonymous TypeToken subclass captures
                                // the caller's actual type, so Gson can rebuild a generic payload
                                // from the re-serialized data.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    BaseResponseDTO.Success<T>(
                                        Gson().fromJson<T>(gson.toJson(baseResult.data), type),
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error that carries the HTTP
                                    // status code, so a malformed payload does not escape as an
                                    // exception.
                                    BaseResponseDTO.Error<T>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A body without data still counts as success, with a null payload and
                            // the envelope metadata kept.
                            BaseResponseDTO.Success<T>(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Both public callers leave showErrorDialog false, so on those paths dialogs appear
            // only for the offline and IOException cases.
            if (showErrorDialog && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception thrown above leaves doRequest
            // and reaches the flow's collector.
            val error = BaseResponseDTO.Error<T>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
