package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.`object`.Customer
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Sends the customer's address text to the parse endpoint and writes the parsed parts back into
 * the same customer object, which is also the object returned on success.
 */
internal suspend fun AddWareHouseRepositoryImpl.parseAddress(customer: Customer): Resource<Customer> {
    val requestParam = RequestParam().apply {
        // When add equals add_first, add_first and add_last are joined with ", ", skipping null or
        // empty parts. For example, "12 Le Loi" and "District 1" give "12 Le Loi, District 1".
        if (customer.add == customer.add_first) {
            var address = ""
            if (!TextUtils.isEmpty(customer.add_first)) address += customer.add_first
            if (!TextUtils.isEmpty(customer.add_last)) {
                if (!TextUtils.isEmpty(address)) address += ", "
                address += customer.add_last
            }
            addParam("address", address)
        } else {
            addParam("address", customer.add)
        }
    }
    val controller = baseControllerV2
    // The domain and the endpoint are chosen by the same flag and must stay paired.
    val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X
        else BaseControllerV2.TypeDomain.DOMAIN_NEW
    val endPoint = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi"
        else "api/v1/address/parse-address"
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    // Errors returned by the API itself are not shown in a dialog here
    val showError = false
    // Being offline skips the request entirely. Its dialog is shown even though showError is
    // false.
    val result: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also { controller.showErrorDialog(it) }
    } else {
        try {
            val response: Response<Any> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, requestParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, jsonBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, requestParam.body)
            }
            val dto: BaseResponseDTO<AddressDTO> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is copied through objectMapper only to read the common envelope
                    // fields.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The response counts as a failure only if success is not true and neither
                    // shipMoney nor fee is present. A body that carries a fee goes on to be
                    // parsed.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // Holds the whole raw body for the result. It is null if Gson throws
                        // JsonIOException.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (err: JsonIOException) {
                            err.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The server asks the user to change the password: the account is treated as expired
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(baseResult.data), AddressDTO::class.java),
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    json
                                )
                            } else {
                                // Data that is not a JSONObject is turned back into JSON and
                                // parsed by Gson. A parse failure becomes an Error carrying the
                                // HTTP code.
                                val type: Type = object : TypeToken<AddressDTO>() {}.type
                                try {
                                    val data: AddressDTO = Gson().fromJson(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } catch (err: Exception) {
                                    err.printStackTrace()
                                    BaseResponseDTO.Error(Exception(err.toString()), err.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with no data leaves every customer field unchanged.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Because showError is false, API errors return silently. Only the offline and
            // IOException paths show a dialog.
            if (showError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (err: IOException) {
            BaseResponseDTO.Error(Exception(err.message)).also { controller.showErrorDialog(it) }
        }
    }
    return when (result) {
        is BaseResponseDTO.Success -> {
            val data: AddressDTO? = result.successData
            // Each part overwrites its fields only when the server returned it, so missing parts
            // keep their earlier values. A null id becomes a null string id.
            data?.province?.let {
                customer.prv = it.name
                customer.prv_id = it.id?.toString()
            }
            data?.district?.let {
                customer.dsc = it.name
                customer.dsc_id = it.id?.toString()
            }
            data?.ward?.let {
                customer.wrd = it.name
                customer.wrd_id = it.id?.toString()
            }
            data?.street?.let {
                customer.str = it.name
                customer.str_id = it.id?.toString()
            }
            data?.special?.let {
                customer.hml = it.name
                customer.hml_id = it.id?.toString()
            }
            data?.corner?.let {
                customer.corner = it.name
                customer.corner_id = it.id?.toString()
                // A missing or unparseable coordinate becomes 0.0. Coordinates change only when a
                // corner is returned.
                try {
                    customer.lat = it.lat?.toDouble() ?: 0.0
                } catch (err: NumberFormatException) {
                    customer.lat = 0.0
                }
                try {
                    customer.lng = it.lng?.toDouble() ?: 0.0
                } catch (err: NumberFormatException) {
                    customer.lng = 0.0
                }
            }
            return Resource.success(customer)
        }
        else -> {
            // A missing exception or message falls back to an empty message.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
