package com.bradenex.sendrequireorder.createbbs.remote.repository

import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.utils.flowFromSuspend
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository for order-creation address work; every call goes through the shared Retrofit service
 * for the chosen domain rather than through controller request helpers.
 */
class BbsNewRepositoryImpl @Inject constructor(private val controller: BaseControllerV2):
    BbsNewRepository {
    // Sends the customer's address to the parse API and copies the parsed
    // province, district, ward, street, hamlet and corner onto the customer.
    override fun parseAddress(mCustomers: Customer): Flow<Result<Customer>> = flowFromSuspend {
        try {
                val param = RequestParam().apply {
                    // When add equals add_first, the address is rebuilt from add_first and
                    // add_last joined by ", ". For example, "12 A" and "B" give "12 A, B". If only
                    // one part is non-empty, no separator is added, and if both are empty an empty
                    // address is sent.
                    if (mCustomers.add == mCustomers.add_first) {
                        var add = ""
                        if (!TextUtils.isEmpty(mCustomers.add_first)) {
                            add = "" + mCustomers.add_first
                        }
                        if (!TextUtils.isEmpty(mCustomers.add_last)) {
                            if (!TextUtils.isEmpty(add)) add += ", "
                            add += mCustomers.add_last
                        }
                        addParam("address", add)
                    } else {
                        addParam("address", mCustomers.add)
                    }
                }
                // The domain and the path both follow isMoShop, and each line reads it on its own,
                // so the two must stay paired.
                val typeDomain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val onUrl = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi" else "api/v1/address/parse-address"
                // The request type is fixed to GET, so only doGet is reached. The when is an
                // expression and must still list every TypeRequest.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val newAddressRequest: BaseResponseDTO<AddressDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            val response: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(onUrl, param.body)
                                BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(onUrl, param.body)
                                BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(onUrl, param.body)
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                                    "application/json",
                                    onUrl,
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                                BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(onUrl, param.body)
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(onUrl, param.body)
                            }
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    // The untyped body goes through the object mapper to be read
                                    // as BaseResultDTO.
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // Failure is only assumed when success is not true and both
                                    // shipMoney and fee are null. Any one of these lets the body
                                    // be parsed.
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        // This is the whole body as a JSONObject, or null when
                                        // Gson throws JsonIOException. A JSONException from the
                                        // constructor reaches the outer catch and becomes a
                                        // failure.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The account message check wins over any data in the
                                        // body.
                                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            // This branch passes null where the other passes
                                            // result.after.
                                            if (result.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(result.data), AddressDTO::class.java),
                                                    null,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } else {
                                                val type: Type = object : TypeToken<AddressDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<AddressDTO>(gson.toJson(result.data), type),
                                                        result.after,
                                                        result.message,
                                                        result.view,
                                                        result.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A data parse failure becomes an Error carrying the
                                                    // HTTP status code.
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // Success without data leaves the customer unchanged
                                            // but still returns success.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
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
                        } catch (e: IOException) {
                            // Only IOException shows a dialog here. Other exceptions skip it and
                            // reach the outer catch.
                            val error = BaseResponseDTO.Error(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }
                // The passed-in customer is mutated in place, and that same instance is returned.
                if (newAddressRequest is BaseResponseDTO.Success<*>) {
                    val addressDTO = newAddressRequest.successData as AddressDTO?
                    val province = addressDTO?.province
                    // Only parts present in the response overwrite fields. Absent parts keep the
                    // customer's previous values.
                    if (province != null) {
                        mCustomers.prv = province.name
                        mCustomers.prv_id = province.id?.toString()
                    }

                    val district = addressDTO?.district
                    if (district != null) {
                        mCustomers.dsc = district.name
                        mCustomers.dsc_id = district.id?.toString()
                    }

                    val ward = addressDTO?.ward
                    if (ward != null) {
                        mCustomers.wrd = ward.name
                        mCustomers.wrd_id = ward.id?.toString()
                    }

                    val street = addressDTO?.street
                    if (street != null) {
                        mCustomers.str = street.name
                        mCustomers.str_id = street.id?.toString()
                    }

                    val hml = addressDTO?.special
                    if (hml != null) {
                        mCustomers.hml = hml.name
                        mCustomers.hml_id = hml.id?.toString()
                    }

                    val corner = addressDTO?.corner
                    if (corner != null) {
                        mCustomers.corner = corner.name
                        mCustomers.corner_id = corner.id?.toString()
                        // A missing or unparsable coordinate becomes 0.0 instead of failing the
                        // whole parse.
                        try {
                            mCustomers.lat = corner.lat?.toDouble() ?: 0.0
                        } catch (e: NumberFormatException) {
                            mCustomers.lat = 0.0
                        }
                        try {
                            mCustomers.lng =
                                corner.lng?.toDouble() ?: 0.0
                        } catch (e: NumberFormatException) {
                            mCustomers.lng = 0.0
                        }
                    }
                    Result.success(mCustomers)
                } else {
                    // Anything that is not a Success is treated as an Error. A failed cast is
                    // caught below and returned as a failure.
                    newAddressRequest as BaseResponseDTO.Error
                    val messageError = newAddressRequest.message
                    // A non-empty message is preferred; otherwise the exception's toString is
                    // used.
                    val exception = if (messageError.isNullOrEmpty()) {
                        newAddressRequest.exception.toString()
                    } else {
                        newAddressRequest.message
                    }
                    // This is caught just below, so callers receive it as Result.failure, not as a
                    // thrown error.
                    throw Throwable(exception)
                }
            } catch (e: Throwable) {
              // Every Throwable in this block ends up here, so the flow emits a failure instead of
              // throwing.
              Result.failure(e)
            }
        }
}
