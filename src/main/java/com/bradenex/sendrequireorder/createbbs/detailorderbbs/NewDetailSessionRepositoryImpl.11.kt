package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository call that fetches package locations through the shared controller and turns the
 * result into a Resource.
 */
class NewDetailSessionRepositoryImpl(private val controller: BaseControllerV2) : INewDetailSessionRepository {

    // Loads the package locations for a package order; shows an error dialog when
    // the device is offline or the request fails.
    override suspend fun getPackageLocationV2(packageOrder: String): Resource<List<PackageLocationV2>> {

        val body : RequestParam = RequestParam()
        // The server is asked for the sender view of the given package orders.
        body.addParam("view_type", "sender")
        body.addParam("package_orders", packageOrder)

        var typeDomain : TypeDomain?
        var urlPath = ""

        // MoShop accounts use the fulfilment endpoint on DOMAIN_X
        if (SharedPrefGChat.isMoShop()) {
            // Only the fulfilment endpoint gets the api_ver parameter.
            body.addParam("api_ver", "v2")
            typeDomain = TypeDomain.DOMAIN_X
            urlPath = "/api/fulfilment/fancy/package/get-location"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            urlPath = "/api/v2/package/get-location"
        }

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // With this false, server-side errors are returned without a dialog. Only the offline and
        // IOException paths show one.
        val isCheckSession = false
        var baseResponseDTO: BaseResponseDTO? = null

        // When offline, no request is sent and the caller gets an error carrying this message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseResponseDTO = BaseResponseDTO.Error(exception, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                // The when is an expression, so it must cover every TypeRequest value.
                val call = when (typeRequest) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, body.body)
                    TypeRequest.POST_JSON_METHOD -> {

                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath, emptyRequestBody)
                    }
                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, body.body)
                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, body.body)
                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, body.body)
                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, body.body)
                }

                val response = call

                if (response.isSuccessful) {

                    val gson = GsonBuilder().create()

                    // A successful status with an empty body is still treated as an API error.
                    baseResponseDTO = response.body()?.let { baseResultDTO ->

                        val interResult = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                            ServiceUtils.objectMapper.writeValueAsString(baseResultDTO),
                            BaseResultDTO::class.java
                        )

                        when {
                            // A response counts as usable if success is true or if shipMoney or
                            // fee is present, even when success is false.
                            interResult.success == true || interResult.shipMoney != null || interResult.fee != null -> {
                                var dataObject: JSONObject? = null
                                try {
                                    // This keeps the raw JSON for the caller. On JsonIOException
                                    // it stays null and parsing goes on.
                                    dataObject = JSONObject(gson.toJson(baseResultDTO))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // Accounts that must change their password are reported as expired
                                if (interResult.message != null && interResult.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(interResult.message))
                                } else {
                                    when {
                                        interResult.data != null -> {
                                            if (interResult.data is JSONObject) {
                                                val data =
                                                    gson.fromJson(gson.toJson(interResult.data), List::class.java)
                                                BaseResponseDTO.Success(data, pagination = interResult.paging, message = interResult.message, view = interResult.view, rawJson = dataObject)
                                            } else {
                                                // The TypeToken keeps the element type, so Gson
                                                // builds PackageLocationV2 items rather than generic
                                                // maps.
                                                val listPortfolios = object : TypeToken<List<PackageLocationV2>>() {}.type
                                                try {
                                                    val data =
                                                        Gson().fromJson<Any>(
                                                            gson.toJson(interResult.data),
                                                            listPortfolios
                                                        )
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = interResult.after,
                                                        pagination = interResult.paging,
                                                        message = interResult.message,
                                                        view = interResult.view,
                                                        rawJson = dataObject
                                                    )

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A data shape that Gson cannot map becomes an Error
                                                    // carrying the HTTP status code.
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), code = response.code())
                                                }
                                            }
                                        }
                                        else -> BaseResponseDTO.Success(null, pagination = interResult.paging, message = interResult.message, view = interResult.view, rawJson = dataObject)
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError(response)
                        }

                    } ?: ServiceUtils.handleApiError(response)

                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }

                if (isCheckSession && baseResponseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(baseResponseDTO)
                }

            } catch (exception: IOException) {
                baseResponseDTO = BaseResponseDTO.Error(
                    Exception(exception.message)
                )
                controller.showErrorDialog(baseResponseDTO)
            }
        }

        // Every non-Success result is read as an Error. A missing exception message becomes an
        // empty string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData as List<PackageLocationV2>?)
            else -> {
                Resource.error(
                        (baseResponseDTO as BaseResponseDTO.Error).exception?.message
                        .orEmpty(), null)

            }
        }
    }

}
