package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.CreateProductRequest
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    override suspend fun createListProductAppShop(requestAppShop: List<CreateProductRequest>?): Resource<ArrayList<ProductModel>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val requestParams = RequestParam()

        // With no connection, no request is sent. The error dialog is shown here and the Error is
        // returned, so callers get the same result type as for a failed request.
        val responseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorException = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val errorResponse = BaseResponseDTO.Error(errorException, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else try {
            // A null request list still posts to the same endpoint, with an empty JSON body in
            // place of the list.
            val response: Response<*> = requestAppShop?.let {
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                    "application/json",
                    "api/v1/product/products/import",
                    it
                )
            } ?: run {
                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                    "application/json",
                    "api/v1/product/products/import",
                    emptyBody
                )
            }
            handleResponse(response)
        } catch (e: IOException) {
            val errorException = Exception(e.message)
            val errorResponse = BaseResponseDTO.Error(errorException)
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        }
        // A missing exception message becomes an empty error string.
        return when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(ParseCampaignUtils.covertProductToModel(responseDTO.successData as ArrayList<ProductApp>))
            }
            is BaseResponseDTO.Error -> Resource.error(responseDTO.exception?.message ?: "")
        }
    }

    /**
     * The checks run in order: a non-2xx status, then a null body, then the success flags. Each
     * one returns the API error early.
     */
    private suspend fun handleResponse(response: Response<*>): BaseResponseDTO<*> {
        var body: Any?
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError(response as Response<Any?>)
        }
        val gson = GsonBuilder().create()
        body = response.body()
        body = body ?: return ServiceUtils.handleApiError(response)
        // The body is written out and read back so that any deserialized body shape can be read as
        // BaseResultDTO.
        val result = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body),
            BaseResultDTO::class.java
        )
        // A response is only rejected when success is not true and both shipMoney and fee are
        // absent. Any one of the three is enough to continue.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError(response)
        }
        var jsonObjectFull: JSONObject? = null
        try {
            // If this serialization fails, fullBody stays null but the response is still
            // processed.
            jsonObjectFull = JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // The account message is checked before data, so it turns even a response that has data
        // into an error.
        return if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
            BaseResponseDTO.Error(exception = ExpireAccountException(result.message))
        } else if (result.data == null) {
            BaseResponseDTO.Success(
                successData = null,
                message = result.message,
                view = result.view,
                paging = result.paging,
                fullBody = jsonObjectFull
            )
        } else if (result.data is JSONObject) {
            body = gson.fromJson(gson.toJson(result.data), ArrayList::class.java)
            BaseResponseDTO.Success(
                successData = body,
                message = result.message, view = result.view, paging = result.paging,
                fullBody = jsonObjectFull
            )
        } else {
            val type = object : TypeToken<ArrayList<ProductApp?>?>() {}.type
            try {
                body = Gson().fromJson<Any>(gson.toJson(result.data), type) as ArrayList<ProductApp>
                BaseResponseDTO.Success(
                    successData = body,
                    after = result.after,
                    message = result.message,
                    view = result.view,
                    paging = result.paging,
                    fullBody = jsonObjectFull
                )
            } catch (e: Exception) {
                // A list that fails to parse becomes an Error carrying the HTTP status code.
                e.printStackTrace()
                BaseResponseDTO.Error(exception = Exception(e.toString()), message = e.toString(), errorCode = response.code())
            }
        }
    }
}
