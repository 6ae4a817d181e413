package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MainRepositoryImpl : MainRepository {

    private val baseControllerV2: BaseControllerV2

    // Loads the shop configuration, routes the request by HTTP method and turns the reply into a Resource.
    override suspend fun getConfigShop(): Resource<ShopConfigPolicyResponse> {
        val param = RequestParam()
        var domainAt: BaseControllerV2.TypeDomain
        var url: String

        // The shop type picks both the host and the path, so a shop reported by isMoShop() reaches
        // the fulfilment endpoint on DOMAIN_X and any other shop reaches DOMAIN_NEW.
        if (SharedPrefGChat.isMoShop()) {
            domainAt = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/services/shops/config"
        } else {
            domainAt = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/shop/config"
        }

        // Only the GET branch of the request switch runs while this stays GET_METHOD.
        val typeMethodAt = BaseControllerV2.TypeRequest.GET_METHOD
        // This only governs dialogs for server or parsing errors; the offline and IOException
        // paths show the dialog regardless.
        val showErrorDialog = false

        val result: BaseResponseDTO<ShopConfigPolicyResponse>
        // When offline, no request is made and the caller receives an Error whose message is the
        // connection text.
        result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val err = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(err), msg = err).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response =
                    when (typeMethodAt) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doGet(
                                    url = url,
                                    body = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPut(
                                    url = url,
                                    body = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPost(
                                    url = url,
                                    body = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This branch sends an empty JSON body instead of param.body.
                            val rb = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPost(
                                    contentType = "application/json",
                                    url = url,
                                    body = rb,
                                )
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doDelete(
                                    url = url,
                                    body = param.body,
                                )
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domainAt)
                                .doPut(
                                    url = url,
                                    body = param.body,
                                )
                        }
                    }

                if (response.isSuccessful) {
                    val objectResponse =
                        response.body()?.let {
                            // The body is written out and read back so its fields can be checked
                            // through BaseResultDTO, whatever its declared type.
                            val sResponse = ServiceUtils.objectMapper.writeValueAsString(it)
                            ServiceUtils.objectMapper.readValue(sResponse, BaseResultDTO::class.java)
                        }

                    // A successful status with an empty body is still handed to handleApiError.
                    if (objectResponse == null) {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<ShopConfigPolicyResponse>
                    } else if (objectResponse.success == true ||
                        objectResponse.shipMoney != null || objectResponse.fee != null
                    ) {
                        // A reply carrying ship money or a fee counts as successful even without the success flag
                        val rawBody: JSONObject? =
                            try {
                                val json = GsonBuilder().create()
                                // If Gson fails here, rawResponse is null but the reply is still
                                // processed.
                                JSONObject(json.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                        // This message wins over any data, even when success is true, and produces
                        // ExpireAccountException.
                        if (objectResponse.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                            ) == true
                        ) {
                            BaseResponseDTO.Error(
                                exception = ExpireAccountException(objectResponse.message),
                            )
                        } else if (objectResponse.data != null) {
                            // Data is converted with a Gson round-trip into
                            // ShopConfigPolicyResponse; unlike the other branch, `after` is not
                            // forwarded.
                            if (objectResponse.data is JSONObject) {
                                val json = GsonBuilder().create()
                                BaseResponseDTO.Success(
                                    successData =
                                        json.fromJson(
                                            json.toJson(objectResponse.data),
                                            ShopConfigPolicyResponse::class.java,
                                        ),
                                    view = objectResponse.view,
                                    paging = objectResponse.paging,
                                    rawResponse = rawBody,
                                    msg = objectResponse.message,
                                )
                            } else {
                                val listType = object : TypeToken<ShopConfigPolicyResponse>() {}.type

                                // A failed conversion becomes an Error carrying the exception text
                                // and the HTTP status code.
                                try {
                                    val successData: ShopConfigPolicyResponse? =
                                        Gson().fromJson(Gson().toJson(objectResponse.data), listType)
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        after = objectResponse.after,
                                        paging = objectResponse.paging,
                                        msg = objectResponse.message,
                                        view = objectResponse.view,
                                        rawResponse = rawBody,
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply without data yields a Success whose data is null.
                            BaseResponseDTO.Success<ShopConfigPolicyResponse>(
                                successData = null,
                                view = objectResponse.view,
                                paging = objectResponse.paging,
                                msg = objectResponse.message,
                                rawResponse = rawBody,
                            )
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<ShopConfigPolicyResponse>
                    }
                } else {
                    ServiceUtils.handleApiError(response) as BaseResponseDTO<ShopConfigPolicyResponse>
                }.also {
                    // Error dialogs for this path appear only when showErrorDialog is true.
                    when {
                        showErrorDialog && it is BaseResponseDTO.Error -> {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Only a Success with non-null data becomes Resource.success.
        if (result is BaseResponseDTO.Success) {
            result.successData?.let { return Resource.success(it) }
        }
        // A null exception message is reported as an empty string.
        return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
