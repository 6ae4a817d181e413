package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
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
import java.util.ArrayList

import org.json.JSONObject

class AutoPackageRepoImpl(
    private val baseControllerV2: BaseControllerV2
) : AutoPackageRepo {

    private class SearchProductsDoRequest1 : TypeToken<ProductDTOResponse>()

    // Requests the product list, parses the reply and maps the products to models.
    override suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>> {
        /**
         * typeDomain and url both depend on isMoShop and must change together, or the path is sent
         * to the wrong host.
         */
        val typeDomain =
            if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url =
            if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
        /**
         * When offline, no request is made; the error dialog is shown and the result falls through
         * to the final mapping below.
         */
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error(
                e,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
                .apply { baseControllerV2.showErrorDialog(this) }
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response = retrofitServiceApi.doGet(url, request.body)
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val data = response.body()
                if (data != null) {
                    val baseResponse = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(data), BaseResultDTO::class.java
                    )
                    // A reply counts as usable when success is true or when shipMoney or fee is
                    // present, even if success is false.
                    if (baseResponse.success == true
                        || baseResponse.shipMoney != null
                        || baseResponse.fee != null
                    ) {
                        // actualResponse stays null if serialization fails; the Success is still
                        // built without it.
                        var actualResponse: JSONObject? = null
                        try {
                            actualResponse = JSONObject(gson.toJson(data))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        val message = baseResponse.message
                        // This is a substring match on server text, checked before data, so an
                        // expired-account reply becomes an Error even if it carries data.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            val e = ExpireAccountException(message)
                            BaseResponseDTO.Error(e)
                        } else if (baseResponse.data != null) {
                            // Only this branch drops baseResponse.after; the other branch passes
                            // it on.
                            if (baseResponse.data is JSONObject) {
                                val parseData = gson.fromJson(gson.toJson(baseResponse.data), ProductDTOResponse::class.java)
                                BaseResponseDTO.Success(parseData, null, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
                            } else {
                                val type = SearchProductsDoRequest1().type
                                try {
                                    val parseData =
                                        Gson().fromJson<ProductDTOResponse>(gson.toJson(baseResponse.data), type)
                                    BaseResponseDTO.Success(parseData, baseResponse.after, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code, not an exception.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(null, null, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
        } catch (e: IOException) {
            BaseResponseDTO.Error(Exception(e.message))
                .apply { baseControllerV2.showErrorDialog(this) }
        }
        /**
         * Every non-Success result, errors included, maps to Resource.success(null), so callers
         * see no error state from this method.
         */
        return when (response) {
            is BaseResponseDTO.Success -> {
                // If the payload is missing or of another type, null products go to the converter.
                val body = response.successData as? ProductDTOResponse
                Resource.success(ParseCampaignUtils.covertProductToModel(body?.products))
            }
            else -> Resource.success(null)
        }
    }

}
