package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.sendrequireorder.dto.PackageDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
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
import org.json.JSONObject

/**
 * Loads one package's details and maps them to PackageDetailsModel. The shop type stored in
 * SharedPrefGChat picks the domain, path, parameter name and DTO.
 */
class OrderDetailsRepositoryImpl(
    private val controllerV2: BaseControllerV2
) : IOrderDetailsRepository {

    override suspend fun getOrderDetailNew(orderId: String): Resource<PackageDetailsModel?> {
        var response: BaseResponseDTO<*>
        val requestParam = RequestParam()
        val path: String
        val domain: BaseControllerV2.TypeDomain
        // Marketplace shops receive a PackageDTO, the others a PackageDetailParentDTO
        val dataClass: Class<*>

        val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."

        // The isMoShop check runs first, so it wins over the marketplace flag. Only marketplace
        // shops send the id as "package_order"; the others send it as "alias".
        if (SharedPrefGChat.isMoShop()) {
            requestParam.addParam("alias", orderId)
            path = "/api/fulfilment/v1/wrap-fancy/package/package-detail"
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            dataClass = PackageDetailParentDTO::class.java
        } else {
            val userObject = SharedPrefGChat.getUserGChatObj()
            if (userObject?.isShopMarketPlace() == true) {
                requestParam.addParam("package_order", orderId)
                domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
                path = "api/v1/package/detail"
                dataClass = PackageDTO::class.java
            } else {
                requestParam.addParam("alias", orderId)
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/package/package-detail"
                dataClass = PackageDetailParentDTO::class.java
            }
        }

        // When offline, no request is made: the error dialog is shown here and the connection
        // message is returned.
        if (!NetworkUtils.isOnline(controllerV2.getContext())) {
            response = BaseResponseDTO.Error(Exception(message), message)
            controllerV2.showErrorDialog(response)
            return Resource.error(
                (response as BaseResponseDTO.Error).exception?.message ?: "", null
            )
        }

        try {
            val resp = ServiceBuilderV2.getRetrofitServiceApi(domain)
                .doGet(path, requestParam.body)
            response = if (resp.isSuccessful) {
                val gson = GsonBuilder().create()

                val body = resp.body()
                if (body != null) {
                    // The body is written back to JSON and read as BaseResultDTO, so the envelope
                    // fields can be read whatever type Retrofit returned.
                    val json = ServiceUtils.objectMapper.writeValueAsString(body)
                    val responseListDTO = ServiceUtils.objectMapper.readValue(
                        json,
                        BaseResultDTO::class.java
                    ) as BaseResultDTO
                    // A body counts as usable if success is true or if shipMoney or fee is
                    // present. Otherwise it goes to handleApiError like a failed HTTP call.
                    if (responseListDTO.success == true || responseListDTO.shipMoney != null || responseListDTO.fee != null) {
                        // The whole body is kept as a JSONObject for callers. It is null when Gson
                        // throws JsonIOException.
                        val parentObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This password-change notice turns even a successful envelope into
                        // ExpireAccountException.
                        if (responseListDTO.message != null && (responseListDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                            BaseResponseDTO.Error(ExpireAccountException(responseListDTO.message))
                        } else {
                            if (responseListDTO.data != null) {
                                if (responseListDTO.data is JSONObject) {
                                    val itemDTO: Any? = gson.fromJson(
                                        gson.toJson(responseListDTO.data),
                                        dataClass
                                    )
                                    BaseResponseDTO.Success(
                                        itemDTO,
                                        message = responseListDTO.message,
                                        view = responseListDTO.view,
                                        paging = responseListDTO.paging,
                                        parentObject = parentObject
                                    )
                                } else {
                                    // Data that is not a JSONObject is parsed into dataClass. A
                                    // parse failure becomes an Error carrying the HTTP status
                                    // code.
                                    val type: Type = dataClass
                                    try {
                                        val itemDTO: Any? = Gson().fromJson(
                                            gson.toJson(responseListDTO.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            itemDTO,
                                            responseListDTO.after,
                                            responseListDTO.message,
                                            view = responseListDTO.view,
                                            paging = responseListDTO.paging,
                                            parentObject = parentObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), resp.code())
                                    }
                                }
                            } else {
                                // Missing data still counts as success, with a null payload.
                                BaseResponseDTO.Success(
                                    null,
                                    message = responseListDTO.message,
                                    view = responseListDTO.view,
                                    paging = responseListDTO.paging,
                                    parentObject = parentObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(resp)
                    }
                } else {
                    ServiceUtils.handleApiError(resp)
                }
            } else {
                ServiceUtils.handleApiError(resp)
            }
        } catch (e: IOException) {
            response = BaseResponseDTO.Error(Exception(e.message))
            controllerV2.showErrorDialog(response)
        }
        return if (response is BaseResponseDTO.Success<*>) {
            // dataClass decides the cast. The PackageDTO branch always returns a non-null model,
            // which holds a null package when data was null. The other branch may return null.
            if (dataClass == PackageDTO::class.java) {
                val data = response as BaseResponseDTO.Success<PackageDTO>
                val item = data.getSuccessData() ?: null
                val result = PackageDetailsModel()
                result.setPackageModel(item?.let { Mapper.converToModel(item) })
                Resource.success(result)
            } else {
                val data = response as BaseResponseDTO.Success<PackageDetailParentDTO>
                val item = data.getSuccessData()
                Resource.success(item?.let { Mapper.converToModel(item) })
            }
        } else {
            // An exception without a message yields an empty error string.
            Resource.error(
                (response as BaseResponseDTO.Error).exception?.message ?: "", null
            )
        }
    }

}
