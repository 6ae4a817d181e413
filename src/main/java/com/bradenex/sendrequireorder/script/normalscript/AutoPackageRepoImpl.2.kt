package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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

/**
 * Repository that posts product lists to the fulfilment warehouse service and turns the reply into
 * a Resource for callers.
 */
class AutoPackageRepoImpl(
    private val baseControllerV2: BaseControllerV2
) : AutoPackageRepo {

    /**
     * Every failure path ends as Resource.error carrying only a message string. Success with data
     * becomes a converted product list.
     */
    override suspend fun createListProduct(request: List<ProductRequest>?): Resource<ArrayList<ProductModel>> {
        val result = run {
            // The offline check runs before any request is built. The dialog is shown here, so the
            // caller only gets the message back.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(
                    exception = Exception(offlineMessage),
                    message = offlineMessage
                )
                baseControllerV2.showErrorDialog(error)
                return@run error
            }
            try {
                // Both branches post to the same endpoint. A null request sends an empty body with
                // an explicit UTF-8 JSON media type instead of serializing null.
                val response: Response<*> = if (request != null) {
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X).doPost(
                        "application/json",
                        "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                        request
                    )
                } else ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X).doPost(
                    "application/json",
                    "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    var jsonObject: JSONObject? = null
                    // Serializing and re-reading through objectMapper turns whatever body type
                    // Retrofit produced into BaseResultDTO. A null body returns early through
                    // handleApiError.
                    val dtoResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(
                            response.body()
                                ?: return@run ServiceUtils.handleApiError(
                                    response
                                ) as BaseResponseDTO
                        ), BaseResultDTO::class.java
                    )
                    // The body counts as accepted when success is true, or when shipMoney or fee
                    // is present even if success is false or null.
                    if (dtoResult.success == true || dtoResult.shipMoney != null || dtoResult.fee != null) {
                        try {
                            // The raw body is kept for rawResponse. If Gson fails here, jsonObject
                            // stays null and parsing still goes on.
                            jsonObject = JSONObject(gson.toJson(response.body()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message asking the user to change the password means the account has expired
                        return@run if (dtoResult.message != null && dtoResult.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                        ) {
                            BaseResponseDTO.Error(
                                ExpireAccountException(dtoResult.message)
                            )
                        } else {
                            // A missing data field still yields Success, with null successData.
                            if (dtoResult.data != null) {
                                if (dtoResult.data is JSONObject) {
                                    val dataDto =
                                        gson.fromJson(
                                            gson.toJson(dtoResult.data),
                                            ArrayList::class.java
                                        )
                                    BaseResponseDTO.Success<ArrayList<*>>(
                                        successData = dataDto,
                                        message = dtoResult.message,
                                        paging = dtoResult.paging,
                                        view = dtoResult.view,
                                        rawResponse = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ProductModel items instead of generic maps.
                                    val listType: Type = object : TypeToken<ArrayList<ProductModel>>() {}.type
                                    try {
                                        val responseBody = Gson().fromJson<ArrayList<ProductModel>>(
                                            gson.toJson(dtoResult.data),
                                            listType
                                        )
                                        BaseResponseDTO.Success(
                                            successData = responseBody,
                                            after = dtoResult.after,
                                            paging = dtoResult.paging,
                                            message = dtoResult.message,
                                            view = dtoResult.view,
                                            rawResponse = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A body that cannot be parsed becomes an Error that
                                        // carries the HTTP status code.
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                message = dtoResult.message,
                                paging = dtoResult.paging,
                                view = dtoResult.view,
                                rawResponse = jsonObject
                            )
                        }
                    }
                    // A 2xx body that passes none of the success checks is handled the same way as
                    // an HTTP error.
                    return@run ServiceUtils.handleApiError(response) as BaseResponseDTO
                } else {
                    return@run ServiceUtils.handleApiError(response) as BaseResponseDTO
                }
            } catch (e: IOException) {
                // Only IOException is caught and shown in a dialog, like the offline case. Other
                // exceptions leave this suspend function.
                val error = BaseResponseDTO.Error(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(error)
                return@run error
            }
        }
        return if (result is BaseResponseDTO.Success) {
            Resource.success(
                ParseCampaignUtils.covertProductToModel(
                    result.successData as ArrayList<ProductModel>
                )
            )
        } else {
            // An Error whose exception has no message maps to an empty message string.
            Resource.error(
                (result as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }
}
