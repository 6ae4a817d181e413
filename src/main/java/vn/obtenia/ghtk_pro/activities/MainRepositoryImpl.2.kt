package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopservice.data.model.wallet.ConfirmWalletDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class MainRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : MainRepository {
    /**
     * Runs on the IO dispatcher and always returns a Resource for network failures. It turns the
     * status response into a ConfirmWalletDTO, or into an error whose message comes from the
     * exception, or is empty when that has none.
     */
    override suspend fun getWalletAccountStatus(params: RequestParam): Resource<ConfirmWalletDTO?> {
        return withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val reqType = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v1/shop/master-shop/main-account/get-status"
            val isShowErrorDialog = false
            val response: BaseResponseDTO<ConfirmWalletDTO?>
            // The offline path shows the dialog no matter what isShowErrorDialog says, so the user
            // hears about a lost connection even though API errors stay silent.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<ConfirmWalletDTO?>(Exception(message), message)
                baseControllerV2.showErrorDialog(error)
                response = error
            } else {
                response = try {
                    val apiResponse: Response<*> = when (reqType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doGet(url, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(url, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost(url, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaType())
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doDelete(url, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(url, params.body)
                        }
                    }
                    val result: BaseResponseDTO<ConfirmWalletDTO?> = if (apiResponse.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // Writing the body out and reading it back through objectMapper turns
                            // whatever type Retrofit returned into a BaseResultDTO, so its fields
                            // can be checked.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and neither
                            // shipMoney nor fee is set. A reply carrying either of those goes on
                            // to parsing even if success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The whole body is kept as a JSONObject for the Success result.
                                // It is null when Gson throws JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This check comes before the data check, so a reply asking for a
                                // password change becomes an ExpireAccountException even if it
                                // also carries data.
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null in place of resultDTO.after, while
                                    // the other branch passes it on.
                                    if (resultDTO.data is JSONObject) {
                                        val data: ConfirmWalletDTO? =
                                            gson.fromJson(gson.toJson(resultDTO.data), ConfirmWalletDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<ConfirmWalletDTO>() {}.type
                                        // If the data cannot be read as ConfirmWalletDTO, the
                                        // result is an Error that carries the exception text and
                                        // the HTTP status code, not a thrown exception.
                                        try {
                                            val data: ConfirmWalletDTO? =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()), e.toString(), apiResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A successful reply with no data is still a Success, and its
                                    // payload is null.
                                    BaseResponseDTO.Success<ConfirmWalletDTO?>(
                                        null, null, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    // isShowErrorDialog is false, so errors from the server reach the caller
                    // without a dialog. Only the offline and IOException paths show one.
                    if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Network failures are always reported through the dialog
                    val error = BaseResponseDTO.Error<ConfirmWalletDTO?>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(response.successData)
                }
                is BaseResponseDTO.Error -> Resource.error(data = null, message = response.exception?.message.orEmpty())
            }
        }
    }
}
