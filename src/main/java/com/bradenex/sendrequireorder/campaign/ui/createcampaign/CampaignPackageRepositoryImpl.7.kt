package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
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
import org.json.JSONObject
import java.io.IOException

// Looks up a product list by ids: it sends the request, reads the reply, and turns it into a resource.
class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    override suspend fun getListProductByIds(param: Map<String, List<String>>?): Resource<ArrayList<ProductModel>> {
        var dtoReturn: Any? = null
        // MoShop accounts query the fulfilment warehouse endpoint on the profile's domain. All
        // others use the product endpoint on DOMAIN_NEW.
        val (domain, api) = if (SharedPrefGChat.isMoShop()) {
            Pair(
                Utils.getDomainProfileType(),
                "api/fulfilment/v1/warehouse-service/products/list-details"
            )
        } else {
            Pair(
                BaseControllerV2.TypeDomain.DOMAIN_NEW,
                "api/v1/product/products/list-detail"
            )
        }
        // When offline, no request is sent and the error dialog is shown here.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            dtoReturn = BaseResponseDTO.Error(
                exception = Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(dtoReturn)
        } else {
            try {
                // The ids are sent as a JSON body
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost("application/json", api, param)
                var dto: BaseResponseDTO? = null
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is serialized and read back so it can be viewed as
                        // BaseResultDTO whatever type Retrofit produced.
                        val resultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()!!
                                ), BaseResultDTO::class.java
                            )
                        // A reply counts as usable when success is true or it carries shipMoney or
                        // fee, even without the flag.
                        if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {

                            var jsonObject: JSONObject? = null
                            // The raw body is kept as oldData. If Gson can't write it, only
                            // oldData becomes null and the reply is still used.
                            jsonObject = try {
                                JSONObject(gson.toJson(response.body()!!))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired-password message overrides a reply that is otherwise
                            // marked successful. It becomes an ExpireAccountException error
                            // instead of data.
                            if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                dto = BaseResponseDTO.Error(
                                    exception = ExpireAccountException(resultDTO.message!!)
                                )
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    dto = BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(resultDTO.data!!),
                                            ArrayList::class.java
                                        ),
                                        paging = resultDTO.paging,
                                        view = resultDTO.view,
                                        message = resultDTO.message,
                                        oldData = jsonObject
                                    )
                                } else {
                                    // A TypeToken keeps the element type ShopProductDTO, which
                                    // ArrayList::class.java would lose to erasure.
                                    val type = object : TypeToken<ArrayList<ShopProductDTO>>() {}.type
                                    // A data shape that doesn't fit becomes an Error carrying the
                                    // HTTP code rather than an exception.
                                    dto = try {
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson(
                                                gson.toJson(resultDTO.data!!),
                                                type
                                            ),
                                            after = resultDTO.after,
                                            paging = resultDTO.paging,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            oldData = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                dto =
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        paging = resultDTO.paging,
                                        view = resultDTO.view,
                                        message = resultDTO.message,
                                        oldData = jsonObject
                                    )
                            }
                        } else {
                            dto = ServiceUtils.handleApiError<BaseResponseDTO>(response)
                        }

                    } else {
                        dto = ServiceUtils.handleApiError<BaseResponseDTO>(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError<BaseResponseDTO>(response)
                }
                dtoReturn = dto
            } catch (e: IOException) {
                val errorDTO =
                    BaseResponseDTO.Error(
                        Exception(e.message)
                    )
                baseControllerV2.showErrorDialog(errorDTO)
                dtoReturn = errorDTO
            }
        }
        // Only a Success is converted. Every Error, including offline, expired account and parse
        // failures, still returns Resource.success(null), so callers can't tell a failure from an
        // empty reply by status.
        return if (dtoReturn is BaseResponseDTO.Success<*>) {
            Resource.success(
                ParseCampaignUtils.covertProductToModel(dtoReturn.successData as ArrayList<ShopProductDTO>)
            )

        } else {
            Resource.success(null)
        }
    }

}
