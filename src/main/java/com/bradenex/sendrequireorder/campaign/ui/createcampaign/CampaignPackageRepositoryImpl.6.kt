package com.bradenex.sendrequireorder.campaign.ui.createcampaign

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
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class CampaignPackageRepositoryImpl(
        private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {
    // Product search: picks the domain and path, sends the request by its method type, and turns
    // the response into a Resource of products.
    override suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>> {
        // The MoShop flag picks both the host and the path, so the two must change together.
        val domainAndUrl = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X, "api/fulfilment/v1/warehouse-service/products/list")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "api/v1/product/products/list")
        }
        // The method is fixed to GET, so only the doGet branch below runs, sending request.body to
        // the chosen path.
        val typeRequest = TypeRequest.GET_METHOD
        val result = try {
            // When offline, no request is sent. The error dialog is shown here, and the result
            // still ends as Resource.success(null).
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").apply { baseControllerV2.showErrorDialog(this) }
            } else {
                val response = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doGet(domainAndUrl.second, request.body)
                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPut(domainAndUrl.second, request.body)
                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPost(domainAndUrl.second, request.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPost("application/json", domainAndUrl.second, emptyRequestBody)
                    }
                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doDelete(domainAndUrl.second, request.body)
                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPut(domainAndUrl.second, request.body)

                }
                if (response.isSuccessful) {
                    val parser = GsonBuilder().create()
                    response.body()?.let { body ->
                        val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        when {
                            // A body counts as usable if success is true or if shipMoney or fee is
                            // present, even when success is false.
                            baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                // logger holds the whole body as JSON. It is null when Gson throws
                                // JsonIOException.
                                val logger: JSONObject? = try {
                                    JSONObject(parser.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                when {
                                    // The expired-password message is checked before data, so it
                                    // wins even when data is present.
                                    baseResult.message != null && baseResult.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") -> {
                                        BaseResponseDTO.Error(ExpireAccountException(baseResult.message!!))
                                    }
                                    baseResult.data != null -> {
                                        // Only the JSONObject branch drops baseResult.after. Only
                                        // the other branch catches parse errors and turns them
                                        // into an Error carrying the HTTP code.
                                        when (baseResult.data) {
                                            is JSONObject -> {
                                                val gsonCurrencies = parser.fromJson(parser.toJson(baseResult.data), ProductDTOResponse::class.java)
                                                BaseResponseDTO.Success(gsonCurrencies, null, baseResult.message, baseResult.view, baseResult.paging, logger)
                                            }
                                            else -> {
                                                val metadataType: Type = object : TypeToken<ProductDTOResponse>() {}.type
                                                try {
                                                    val gsonCurrencies = Gson().fromJson<ProductDTOResponse>(parser.toJson(baseResult.data), metadataType)
                                                    BaseResponseDTO.Success(gsonCurrencies, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, logger)
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), response.code())
                                                }
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success<Any>(null, null, baseResult.message, baseResult.view, baseResult.paging, logger)
                                }
                            }
                            else -> ServiceUtils.handleApiError(response)
                        }
                    } ?: run {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            }
        } catch (ex: IOException) {
            val exception = Exception(ex.message)
            BaseResponseDTO.Error(exception).apply {
                baseControllerV2.showErrorDialog(this)
            }
        }
        // Errors of every kind, including expired accounts and HTTP failures, become
        // Resource.success(null). Callers cannot tell a failure from a missing list.
        return when (result) {
            is BaseResponseDTO.Success -> {
                // The cast is nullable because the no-data Success holds null.
                val data = result.successData as ProductDTOResponse?
                val responseList = ParseCampaignUtils.covertProductToModel(data?.products)
                Resource.success(responseList)
            }
            else -> Resource.success(null)
        }
    }

}
