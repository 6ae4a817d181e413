package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import com.bradenex.orderprocess.`object`.Customer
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
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class XfastRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    IXfastRepository {

    override suspend fun getPhoneColorAppShop(param: RequestParam): Resource<out PointOrderObj?> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        // The request and the JSON parsing both run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Request errors are not shown in a dialog for this call
            val showErrorDialog = false

            var result: BaseResponseDTO<ArrayList<PhoneColorAppshop>>
            // The connectivity check runs before any request, so nothing is sent while offline.
            if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                result = BaseResponseDTO.Error(Exception(message), message)
                controller.showErrorDialog(result)
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so the GET branch is the one taken; the
                    // when still lists every TypeRequest so it can be used as an expression.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", ENDPOINT_PHONE_COLOR_REPORT, body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(ENDPOINT_PHONE_COLOR_REPORT, param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(ENDPOINT_PHONE_COLOR_REPORT, param.body)
                    }

                    result = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Round-tripping through objectMapper reads the shared envelope fields
                            // whatever type Retrofit gave the body.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Only a body with no true success flag and neither shipMoney nor fee
                            // counts as an API error; either money field alone lets it through as
                            // a result.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If Gson cannot serialize the body, the raw JSONObject is null,
                                // but the result is still built from the envelope.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The password-change prompt is checked before data, so such a
                                // response becomes ExpireAccountException even when data is
                                // present.
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(resultDto.data),
                                            ArrayList::class.java
                                        ) as ArrayList<PhoneColorAppshop>
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message,
                                            resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type at runtime, so Gson
                                        // builds PhoneColorAppshop items rather than untyped maps.
                                        val type: Type = PhoneColorAppShopTypeToken().type
                                        try {
                                            val data = Gson().fromJson<ArrayList<PhoneColorAppshop>>(
                                                gson.toJson(resultDto.data), type
                                            )
                                            BaseResponseDTO.Success(
                                                data, resultDto.after, resultDto.message,
                                                resultDto.view, resultDto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()), e.toString(), response.code()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message,
                                        resultDto.view, resultDto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showErrorDialog is false, so API-level errors stay silent here, while the
                    // offline and IOException paths below always show the dialog.
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                } catch (e: IOException) {
                    result = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(result)
                }
            }

            when (result) {
                is BaseResponseDTO.Success -> {
                    // Only the first report is used; a null data field or an empty list yields
                    // Resource.success(null).
                    val list = result.successData as ArrayList<*>?
                    val first = list?.firstOrNull() as PhoneColorAppshop?
                    Resource.success(first?.toPointOrderObj())
                }

                else -> {
                    // Every non-Success result here is an Error; a missing exception message
                    // becomes an empty string.
                    Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
                }
            }
        }
    }

    /**
     * Address parsing is delegated with this repository passed in, and it runs on the IO
     * dispatcher.
     */
    override suspend fun parseAddress(mCustomers: Customer): Resource<out Customer> =
        withContext(Dispatchers.IO) {
            parseAddressBlock(mCustomers, this@XfastRepositoryImpl)
        }

    /**
     * The anonymous subclass keeps the generic ArrayList type, which erasure would otherwise drop.
     */
    private class PhoneColorAppShopTypeToken : TypeToken<ArrayList<PhoneColorAppshop?>?>()

    companion object {
        private const val ENDPOINT_PHONE_COLOR_REPORT = "api/v1/customer/tel-report"
    }
}
