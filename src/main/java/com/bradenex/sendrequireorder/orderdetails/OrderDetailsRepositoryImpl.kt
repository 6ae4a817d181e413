package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTOMS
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
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository that loads order details.
 */
class OrderDetailsRepositoryImpl @Inject constructor(private val controllerV2: BaseControllerV2) :
    IOrderDetailsRepository {

    /**
     * The explicit casts to BaseResponseDTO.Error right after assigning one would otherwise be
     * flagged as redundant.
     */
    @Suppress("USELESS_CAST")
    override suspend fun getOrderDetail(orderId: String): Resource<PackageDetailParentDTO> {
        val param = RequestParam()
        var result: Any
        val response: Response<*>
        val isMoShop = SharedPrefGChat.isMoShop()
        val typeDomain = if (isMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            SharedPrefGChat.getUserGChatObj()?.isShopMarketPlace
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url =
            if (isMoShop) "api/fulfilment/v1/package-detail" else "api/v1/package/package-detail"
        // MoShop accounts use the fulfilment API, whose data is converted to the common model below
        val dataClass: Class<*> =
            if (isMoShop) PackageDetailParentDTOMS::class.java else PackageDetailParentDTO::class.java
        param.addParam("alias", orderId)
        // When offline, no request is made; the error dialog is shown and the same network message
        // is returned.
        if (!NetworkUtils.isOnline(controllerV2.context)) {
            val networkError =
                "Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng."
            result = BaseResponseDTO.Error(
                exception = Exception(networkError),
                message = networkError,
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                msg = (result as BaseResponseDTO.Error).exception?.message.orEmpty()
            )
        }

        try {
            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            response = service.doGet(url, param.getBody())
        } catch (ex: IOException) {
            result = BaseResponseDTO.Error(
                exception = Exception(ex.message)
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                msg = (result as BaseResponseDTO.Error).exception?.message.orEmpty()
            )
        }

        try {
            result = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val baseResponse = response.body()
                if (baseResponse != null) {
                    val dtoObjectMapper = ServiceUtils.getObjectMapper()
                    // The body is round-tripped through the object mapper into BaseResultDTO so
                    // success, shipMoney, fee, message and data can be read the same way whatever
                    // shape the body was parsed into.
                    val dto = dtoObjectMapper.readValue(
                        dtoObjectMapper.writeValueAsString(baseResponse), BaseResultDTO::class.java
                    )
                    val res =
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            // orderJson is the whole body, attached as jsonData; if Gson fails
                            // here it is left null and parsing of data still goes ahead.
                            val orderJson: JSONObject? = try {
                                JSONObject(gson.toJson(baseResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A response containing this server message becomes an
                            // ExpireAccountException error even though it passed the success check
                            // above.
                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(dto.message)
                                )
                            } else {
                                if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        val dtoData = gson.fromJson(gson.toJson(dto.data), dataClass)
                                        BaseResponseDTO.Success(
                                            successData = dtoData,
                                            message = dto.message,
                                            view = dto.view,
                                            paging = dto.paging,
                                            jsonData = orderJson
                                        )
                                    } else {
                                        // Data that is not a JSONObject is re-serialized with Gson
                                        // and read as dataClass; a parse failure becomes an Error
                                        // carrying the HTTP status code instead of being thrown.
                                        try {
                                            val dtoData = Gson().fromJson(
                                                gson.toJson(dto.data),
                                                dataClass
                                            )
                                            BaseResponseDTO.Success(
                                                successData = dtoData,
                                                after = dto.after,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging,
                                                jsonData = orderJson,
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                statusCode = response.code(),
                                                message = e.toString(),
                                            )
                                        }
                                    }
                                } else {
                                    // With null data the result is still a Success, with no
                                    // successData, so the caller receives Resource.success with
                                    // null data.
                                    BaseResponseDTO.Success<Any>(
                                        message = dto.message,
                                        view = dto.view,
                                        paging = dto.paging,
                                        jsonData = orderJson,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    res
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                // Non-2xx responses and empty bodies are both delegated to handleApiError.
                ServiceUtils.handleApiError(response)
            }
        } catch (ex: IOException) {
            result = BaseResponseDTO.Error(
                exception = Exception(ex.message)
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                msg = (result as BaseResponseDTO.Error).exception?.message.orEmpty()
            )
        }
        // Only a Success maps to Resource.success; MoShop data is converted to the common model,
        // and null successData stays null.
        return if (result is BaseResponseDTO.Success<*>) {
            if (isMoShop) {
                val packageDetailMS = result.successData as PackageDetailParentDTOMS?
                val packageDetail = packageDetailMS?.convertToCommonModel()
                Resource.success(data = packageDetail)
            } else {
                Resource.success(data = result.successData as PackageDetailParentDTO?)
            }
        } else {
            // Any non-success result is read as BaseResponseDTO.Error.
            Resource.error(
                msg = (result as BaseResponseDTO.Error).exception?.message.orEmpty()
            )
        }
    }

}
