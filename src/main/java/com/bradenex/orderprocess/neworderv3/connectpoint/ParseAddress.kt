package com.bradenex.orderprocess.neworderv3.connectpoint

import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import java.io.IOException
import java.lang.reflect.Type

/**
 * Fills the province, district, ward, street, special and corner fields of the given customer in
 * place, and returns that same instance wrapped in Resource.success.
 */
suspend fun XfastRepositoryImpl.parseAddress(mCustomers : Customer): Resource<Customer> {
    val resource: Resource<Customer>
    val param = gchat.ghtk.gservice.model.RequestParam()
    // When add equals add_first, the address is rebuilt from add_first and add_last, joined by ",
    // " only if both are non-empty. For example, "12 A" and "B" give "12 A, B", and an empty
    // add_first with "B" gives "B". Otherwise add is sent as is.
    param.addParam("address", if (mCustomers.add == mCustomers.add_first) (if (!TextUtils.isEmpty(mCustomers.add_first)) mCustomers.add_first else "") + (if (!TextUtils.isEmpty(mCustomers.add_last)) (if (!TextUtils.isEmpty(mCustomers.add_first)) ", " else "") + mCustomers.add_last else "") else mCustomers.add)

    val controller = baseControllerV2
    // The domain and the path below both depend on isMoShop, so they must change together.
    val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
    val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi" else "api/v1/address/parse-address"
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val showErrorDialog = false
    val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng DeliveryCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

    // When offline, no request is made. The error dialog is shown here whatever showErrorDialog
    // says.
    val response: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val apiResponse = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                else -> throw NoWhenBranchMatchedException()
            }

            val result: BaseResponseDTO<AddressDTO> = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // The body is serialized and read back as BaseResultDTO so the envelope fields
                    // can be read whatever the body's runtime type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // A response without success flag still counts when it carries ship money or a fee
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError(apiResponse)
                    } else {
                        // A body Gson cannot serialize leaves json null but does not fail the
                        // response.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text becomes ExpireAccountException,
                        // even when success is true.
                        if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), AddressDTO::class.java)
                                BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            } else {
                                val type: Type = object : TypeToken<AddressDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<AddressDTO>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            // A successful envelope without data still yields Success. The
                            // customer then comes back unchanged.
                            BaseResponseDTO.Success<AddressDTO>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError(apiResponse)
            }
            // Because showErrorDialog is false, API errors reach the caller silently. Only offline
            // and IOException paths show a dialog.
            if (showErrorDialog && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    when(response) {
        is BaseResponseDTO.Success -> {
            val successData = response.successData as AddressDTO?
            successData?.province?.let {
                mCustomers.prv = it.name
                mCustomers.prv_id = it.id?.toString()
            }
            successData?.district?.let {
                mCustomers.dsc = it.name
                mCustomers.dsc_id = it.id?.toString()
            }
            successData?.ward?.let {
                mCustomers.wrd = it.name
                mCustomers.wrd_id = it.id?.toString()
            }
            successData?.street?.let {
                mCustomers.str = it.name
                mCustomers.str_id = it.id?.toString()
            }
            successData?.special?.let {
                mCustomers.hml = it.name
                mCustomers.hml_id = it.id?.toString()
            }

            successData?.corner?.let{
                mCustomers.corner = it.name
                mCustomers.corner_id = it.id?.toString()
                try {
                    // A missing or non-numeric latitude or longitude becomes 0.0. Both are set
                    // only when a corner is returned.
                    mCustomers.lat = it.lat?.toDouble() ?: 0.0
                }catch (nfe : NumberFormatException){
                    mCustomers.lat = 0.0
                }
                try {
                    mCustomers.lng = it.lng?.toDouble() ?: 0.0
                }catch (nfe : NumberFormatException){
                    mCustomers.lng = 0.0
                }
            }
            resource = Resource.success(mCustomers)
        }

        else -> {
            // A null exception or message gives an empty error message.
            resource = Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    return resource

}
