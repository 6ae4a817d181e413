package com.example.gchat.data.repository

import com.bradenex.sendrequireorder.dto.PackageDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.utils.Mapper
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
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Fetches package detail through one of three shop-specific endpoints, each with its own domain
 * and query key, and turns the envelope into a Resource.
 */
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : MiniChatRepository {
    // Loads the package detail from the endpoint that matches the shop type and maps it to a Resource.
    override suspend fun getOrderDetailNew(orderId: String): Resource<PackageDetailsModel> {
        val param = RequestParam()
        // Branch order matters. isMoShop() is checked before the marketplace flag, so a MoShop
        // user who is also a marketplace shop always takes the DOMAIN_X path.
        when {
            SharedPrefGChat.isMoShop() -> {
                // MoShop and the default branch send the order id as "alias", while the
                // marketplace branch sends it as "package_order".
                param.addParam("alias", orderId)
                val domain = BaseControllerV2.TypeDomain.DOMAIN_X
                val responseDTO: BaseResponseDTO<PackageDetailParentDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/api/fulfilment/v1/wrap-fancy/package/package-detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    // Re-serialising the body and reading it back as BaseResultDTO
                                    // gives typed access to the envelope fields (success, message,
                                    // data, after, paging) whatever type doGet returns.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
                                    )
                                    // The call counts as failed only when all three hold: success
                                    // is not true, shipMoney is null and fee is null. For example,
                                    // success=false with fee=0 still goes on to parse, while
                                    // success=false with no fee and no shipMoney goes to
                                    // handleApiError.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        // The whole body is kept as a JSONObject alongside the
                                        // typed data. If Gson raises JsonIOException, json is null
                                        // and the response is still returned.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // The fixed-text match runs before the data check, so a
                                        // body whose message carries this text becomes
                                        // ExpireAccountException even when data is present.
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // Only this path drops the "after" cursor by passing
                                            // null. The other path below forwards
                                            // baseResult.after.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A payload that cannot be parsed into the DTO
                                                    // becomes an Error that carries the HTTP status
                                                    // code, instead of throwing to the caller.
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // With no data, the call still counts as success, so
                                            // the caller gets Resource.success(null) rather than
                                            // an error.
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                        }
                                    }
                                } else {
                                    // A 2xx response with an empty body is handled the same way as
                                    // a non-2xx response.
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            baseControllerV2.showErrorDialog(error)
                            error
                        }
                    }
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        Resource.success(responseDTO.successData?.let { Mapper.converToModel(it) })
                    } else {
                        // Any non-Success result must be an Error for this cast to hold. A missing
                        // exception or message becomes an empty error string, never null.
                        Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
                    }
                return result
            }
            // A null userGChatObj fails this check and falls through to the DOMAIN_NEW branch.
            SharedPrefGChat.userGChatObj?.isShopMarketPlace == true -> {
                val domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
                param.addParam("package_order", orderId)
                // The marketplace endpoint returns a PackageDTO rather than a
                // PackageDetailParentDTO, so its parsing targets that type.
                val responseDTO: BaseResponseDTO<PackageDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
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
                                        val message = baseResult.message
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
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
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            baseControllerV2.showErrorDialog(error)
                            error
                        }
                    }
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        val data = PackageDetailsModel()
                        // Unlike the other branches, the marketplace result is always a non-null
                        // PackageDetailsModel. Missing data shows up as a null packageModel, not a
                        // null model.
                        data.packageModel = responseDTO.successData?.let { Mapper.converToModel(it) }
                        Resource.success(data)
                    } else {
                        Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
                    }
                return result
            }
            else -> {
                // This is the fallback for shops that are neither MoShop nor marketplace. Apart
                // from its domain and path, it parses exactly like the MoShop branch.
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                param.addParam("alias", orderId)
                val responseDTO: BaseResponseDTO<PackageDetailParentDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/package-detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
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
                                        val message = baseResult.message
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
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
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            baseControllerV2.showErrorDialog(error)
                            error
                        }
                    }
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        Resource.success(responseDTO.successData?.let { Mapper.converToModel(it) })
                    } else {
                        Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
                    }
                return result
            }
        }
    }

}
