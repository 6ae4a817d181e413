package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_MKP
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import javax.inject.Inject

import org.json.JSONObject

/**
 * Fetches an order's package detail through BaseControllerV2. The domain and endpoint depend on
 * the shop type stored in SharedPrefGChat. Offline and IO failures are also shown to the user
 * through the controller's error dialog.
 */
class NewDetailSessionRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    /**
     * Loads the package detail of an order from the endpoint that matches the shop type
     * and maps the response to a Resource.
     */
    override suspend fun getOrderDetailNew(
        orderId: String?,
        alias: String?
    ): Resource<PackageDetailParentDTO> {
        // The branches are tried in order: MoShop first, then marketplace users, and every other
        // user falls through to DOMAIN_NEW.
        val dto: BaseResponseDTO<Any?> =
            if (SharedPrefGChat.isMoShop()) {
                val param = RequestParam()
                // This branch sends orderId under the "alias" key and does not read the alias
                // argument.
                param.addParam("alias", orderId)
                val domain = DOMAIN_X
                // The connectivity check runs before any request. When offline, no call is made,
                // the dialog is shown, and the fixed text becomes the Error message.
                if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("/api/fulfilment/v1/wrap-fancy/package/package-detail", param.body)
                        // A body counts as a result when it reports success or carries ship money or a fee
                        val result = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writing the body out and reading it back lets Jackson map a body
                                // of any runtime shape onto BaseResultDTO before the flag checks.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body goes to the shared error handler only when success is not
                                // true and neither shipMoney nor fee is set. A body with success
                                // false but a fee present is still parsed.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val json = try {
                                        // The whole body is kept as a JSONObject and passed along
                                        // with every Success built below. It is null when the
                                        // conversion throws JsonIOException.
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The account-expiry text is checked before the data. A body
                                    // that passes the acceptance test but carries this message
                                    // still ends as an Error holding ExpireAccountException.
                                    if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        // Only the JSONObject path passes null as the second
                                        // Success argument. The other path forwards
                                        // baseResult.after there. Both re-serialize data with Gson
                                        // and bind it to the typed DTO.
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            // The TypeToken carries the full target type to Gson
                                            // at runtime for this second decoding path.
                                            val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A Gson mapping failure becomes an Error that keeps
                                                // the HTTP status code. A successful response with
                                                // malformed data therefore still reaches the caller
                                                // as a failure.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // An accepted body without data yields Success with null
                                        // data. The caller receives this as Resource.success with
                                        // null, not as an error.
                                        BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        result as BaseResponseDTO<Any?>
                    } catch (e: IOException) {
                        // Only IOException and its subclasses become an Error with a dialog here.
                        // Any other exception not handled by the inner Gson catch leaves this
                        // method.
                        BaseResponseDTO.Error(Exception(e.message)).also {
                            controller.showErrorDialog(
                                it
                            )
                        } as BaseResponseDTO<Any?>
                    }
                }
            } else if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj()
                    .isShopMarketPlace
            ) {
                val param = RequestParam()
                val domain = DOMAIN_MKP
                // The marketplace endpoint takes the order id as "package_order" and does not read
                // alias.
                param.addParam("package_order", orderId)
                val packageDto: BaseResponseDTO<Any?> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                            controller.showErrorDialog(it)
                        }
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/detail", param.body)
                            val result = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // Same acceptance rule as the MoShop branch: success not true
                                    // with no shipMoney and no fee goes to the error handler.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // As in the MoShop branch, the expiry text overrides any
                                        // data in an otherwise accepted body.
                                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(baseResult.data), PackageDTO::class.java),
                                                    null,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } else {
                                                val type: Type = object : TypeToken<PackageDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<PackageDTO>(gson.toJson(baseResult.data), type),
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                            result as BaseResponseDTO<Any?>
                        } catch (e: IOException) {
                            BaseResponseDTO.Error(Exception(e.message)).also {
                                controller.showErrorDialog(
                                    it
                                )
                            } as BaseResponseDTO<Any?>
                        }
                    }
                // The marketplace endpoint returns a single package, wrapped here into a parent DTO
                return when (packageDto) {
                    is BaseResponseDTO.Success -> Resource.success(data = PackageDetailParentDTO(packageDto.getSuccessData() as PackageDTO?))
                    is BaseResponseDTO.Error -> Resource.error(packageDto.exception?.message ?: "", null)
                }
            } else {
                val param = RequestParam()
                val domain = DOMAIN_NEW
                // A non-empty alias takes precedence over orderId. A null or empty alias falls
                // back to sending orderId as "id", so only one of the two keys is ever sent.
                if (alias.isNullOrEmpty()) param.addParam("id", orderId)
                else param.addParam("alias", alias)

                // Same offline guard as the other branches. The Error and dialog are produced
                // without calling the endpoint.
                if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v1/package/package-detail", param.body)
                        val result = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        result as BaseResponseDTO<Any?>
                    } catch (e: IOException) {
                        BaseResponseDTO.Error(Exception(e.message)).also {
                            controller.showErrorDialog(
                                it
                            )
                        } as BaseResponseDTO<Any?>
                    }
                }
            }

        // In the MoShop and default branches, Success data is a PackageDetailParentDTO or null. An
        // Error becomes Resource.error with no data, carrying the exception message, or an empty
        // string when there is none.
        return when (dto) {
            is BaseResponseDTO.Success -> Resource.success(data = dto.getSuccessData() as PackageDetailParentDTO?)
            is BaseResponseDTO.Error -> Resource.error(dto.exception?.message ?: "", null)
        }
    }

}
