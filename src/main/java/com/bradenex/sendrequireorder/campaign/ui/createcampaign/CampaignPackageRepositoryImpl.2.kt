package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Repository for campaign products; the controller supplies the context for the connectivity check
 * and shows the error dialogs.
 */
class CampaignPackageRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CampaignPackageRepository {

    /**
     * Sends the products to the warehouse service's multiple-create endpoint
     * and maps the returned products to models.
     */
    override suspend fun createListProduct(request: List<ProductRequest?>?): Resource<ArrayList<ProductModel>?> {
        var result: Any? = null
        var typeDomain: TypeDomain? = TypeDomain.DOMAIN_X
        // The request type is fixed here, so the when below takes the POST_JSON_METHOD branch,
        // which posts the list itself as the JSON body.
        val typeRequest: TypeRequest = TypeRequest.POST_JSON_METHOD
        var params: RequestParam? = RequestParam()
        // Errors coming from the response are not shown in a dialog here
        val isShowError = false
        var baseResponseDTO: BaseResponseDTO? = null
        var response: Response<Any>? = null
        // Checked before any request is built. The dialog is shown here even though isShowError is
        // false, and the caller gets the same message as an error Resource.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(baseResponseDTO)
            return Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
        try {
            when (typeRequest) {
                TypeRequest.GET_METHOD -> {
                    result = ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain!!
                    )
                        .doGet("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params.getBody())
                }

                TypeRequest.PUT_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params.getBody())
                    }
                }

                TypeRequest.POST_METHOD -> result =
                    ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain!!
                    ).doPost("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params.getBody())

                TypeRequest.POST_JSON_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPost(
                                JSON_CONTENT_TYPE_HEADER,
                                "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                                request
                            )
                    } else {
                        // With a null list, an empty body is posted with a JSON media type.
                        val body =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPost(JSON_CONTENT_TYPE_HEADER, "api/fulfilment/v1.1/warehouse-service/products/create/multiple", body)
                    }
                }

                TypeRequest.DELETE_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doDelete("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doDelete("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params.getBody())
                    }
                }

                TypeRequest.PUT_JSON_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params.getBody())
                    }
                }
            }
            // Every branch yields a Retrofit Response, so the unchecked cast relies on the service
            // methods returning that type.
            response = result as Response<Any>
            baseResponseDTO = if (response.isSuccessful()) {
                val gsonParse = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialized and read back as BaseResultDTO so its success,
                    // message and data fields can be read, whatever type Retrofit returned.
                    val map = ServiceUtils.objectMapper
                        .readValue(
                            ServiceUtils.objectMapper
                                .writeValueAsString(body), BaseResultDTO::class.java
                        )
                    // A response counts as failed only when success is not true and both shipMoney
                    // and fee are null. A body with success false but a fee set still goes down
                    // the success path.
                    if (map!!.success != true && map!!.shipMoney == null && map!!.fee == null) {
                        ServiceUtils.handleApiError<Any>(response)
                    } else {
                        // jsonContent falls back to null when Gson throws JsonIOException; the
                        // response is still mapped.
                        var jsonContent = try {
                            val json = gsonParse.toJson(body)
                            JSONObject(json)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this account notice becomes an
                        // ExpireAccountException error, even when the body otherwise passed the
                        // check above.
                        if (map!!.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val apiException = ExpireAccountException(map!!.message)
                            BaseResponseDTO.Error(apiException)
                        } else if (map!!.data != null) {
                            // When data is a JSONObject it is decoded as a raw ArrayList rather
                            // than into ProductModel items, and the after cursor is dropped.
                            if (map!!.data is JSONObject) {
                                val data = gsonParse.fromJson(
                                    gsonParse.toJson(
                                        map!!.data
                                    ), ArrayList::class.java
                                )
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    map!!.message,
                                    map!!.view,
                                    map!!.paging,
                                    jsonContent
                                )
                            } else {
                                // TypeToken keeps the element type, so Gson builds ProductModel
                                // items instead of maps. Any parse failure becomes an Error
                                // carrying the HTTP status code.
                                val type = object: TypeToken<ArrayList<ProductModel?>?>() {}.type
                                try {
                                    val data = Gson().fromJson<ArrayList<ProductModel?>>(
                                        gsonParse.toJson(
                                            map!!.data
                                        ), type
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        map!!.after,
                                        map!!.message,
                                        map!!.view,
                                        map!!.paging,
                                        jsonContent
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(
                                        java.lang.Exception(e.toString()),
                                        e.toString(),
                                        response.code()
                                    )
                                }
                            }
                        } else {
                            // No data still counts as success; the caller gets a null list
                            // converted through covertProductToModel.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                map!!.message,
                                map!!.view,
                                map!!.paging,
                                jsonContent
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }
            } else {
                ServiceUtils.handleApiError<Any>(response)
            }
            if (isShowError && baseResponseDTO is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(baseResponseDTO)
            }
        } catch (e: IOException) {
            val exception = Exception(e.message)
            baseResponseDTO = BaseResponseDTO.Error(exception)
            baseControllerV2.showErrorDialog(baseResponseDTO)
        }
        // The success payload is cast to a list of ProductModel. A raw ArrayList from the
        // JSONObject branch passes this cast unchecked.
        if (baseResponseDTO is BaseResponseDTO.Success) {
            val resource = Resource.success(
                ParseCampaignUtils.covertProductToModel(
                    (baseResponseDTO as BaseResponseDTO.Success).successData as ArrayList<ProductModel?>?
                )
            )
            return resource
        } else {
            // Any result that is not Success is treated as Error. A missing message becomes an
            // empty string, and no data is returned.
            val resource =
                Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null as ArrayList<ProductModel?>?)
            return resource
        }
    }

    companion object {
        private const val JSON_CONTENT_TYPE_HEADER = "application/json"
    }
}
