package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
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
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class AutoPackageRepoImpl(
    private val apiClientInterface: ApiClientInterface,
    private val campaignApi: CampaignApi,
    private val baseControllerV2: BaseControllerV2
) : AutoPackageRepo {

    companion object {
        @JvmStatic
        private val TAG = "apiReqOrder"

    }

    override suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>?> {
        val domain: BaseControllerV2.TypeDomain
        val url: String

        // MoShop accounts use a different domain and path for the same customer list. Both values
        // must change together.
        if (SharedPrefGChat.isMoShop()){
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg/customer"
        }else{
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg/list-customer"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // This stays 0, so handleResponse never shows a dialog itself. Dialogs here come only from
        // the offline and IOException paths.
        var showAlertDialog = 0
        var resourceCall: BaseResponseDTO?

        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống ACMESHIP, vui lòng kiểm tra lại kết nối mạng.")
            resourceCall =
                BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống ACMESHIP, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(resourceCall)
            return finish(resourceCall)
        }
        try {
            val response: Response<Any> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val emptyJson = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyJson)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                        url,
                        param.body
                    )
                }
            }
            resourceCall = handleResponse(response, showAlertDialog)
        } catch (e: IOException) {
            val exception = Exception(e.message)
            resourceCall = BaseResponseDTO.Error(exception)
            baseControllerV2.showErrorDialog(resourceCall)
        }
        return finish(resourceCall)
    }

    private fun handleResponse(response: Response<*>, showAlertDialog: Int): BaseResponseDTO {
        var resourceCall = if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val respBody = response.body()
            if (respBody != null) {
                // The untyped body is written out and read back through the object mapper so the
                // envelope fields (success, data, paging, message) can be read from BaseResultDTO.
                val dtoResult = ServiceUtils.getObjectMapper()
                    .readValue(
                        ServiceUtils.getObjectMapper().writeValueAsString(respBody),
                        BaseResultDTO::class.java
                    )
                // A body counts as handled when success is true or a shipMoney or fee field is
                // present. Anything else goes to the shared API error handling.
                if (dtoResult.success == true || dtoResult.shipMoney != null || dtoResult.fee != null) {
                    val jObjectData = try {
                        // The whole body is kept as a JSONObject and passed along as object_ next
                        // to the parsed data.
                        JSONObject(gson.toJson(respBody))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    // This message check runs even when success is true. A body carrying this
                    // notice becomes an ExpireAccountException error instead of data.
                    if (dtoResult.message != null && dtoResult.message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", false)){
                        BaseResponseDTO.Error(ExpireAccountException(dtoResult.message))
                    }else{
                        if (dtoResult.data != null) {
                            if (dtoResult.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(
                                        gson.toJson(dtoResult.data),
                                        List::class.java
                                    ), message = dtoResult.message,
                                    view = dtoResult.view,
                                    paging = dtoResult.paging,
                                    object_ = jObjectData
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so elements are
                                // built as CustomerDTO rather than maps. The cast in finish
                                // depends on this.
                                val type: Type = object : TypeToken<List<CustomerDTO>>() {}.type
                                try {
                                    val gson = Gson()
                                    BaseResponseDTO.Success(
                                        gson.fromJson<Any>(
                                            gson.toJson(dtoResult.data),
                                            type
                                        ), object_ = jObjectData,
                                        after = dtoResult.after,
                                        paging = dtoResult.paging,
                                        message = dtoResult.message,
                                        view = dtoResult.view
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(
                                        Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            }
                        } else {
                            // A successful envelope with no data is still a Success, with null as
                            // its payload.
                            BaseResponseDTO.Success(
                                null, message = dtoResult.message,
                                view = dtoResult.view, paging = dtoResult.paging, object_ = jObjectData
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
        } else {
            ServiceUtils.handleApiError(response)
        }
        if (showAlertDialog != 0 && (resourceCall is BaseResponseDTO.Error)) {
            baseControllerV2.showErrorDialog(resourceCall)
        }
        return resourceCall
    }
    /**
     * Every result that is not a Success, including Error and null, is returned as
     * Resource.success(null). A failure and a response without data therefore look the same to the
     * caller.
     */
    private fun finish(resourceCall: BaseResponseDTO?): Resource<List<CustomerModel>?> {
        val resource = if (resourceCall is BaseResponseDTO.Success) {
            // Each CustomerDTO is converted to a CustomerModel. A null payload stays null instead
            // of becoming an empty list.
            val listDataOut = (resourceCall.successData as List<CustomerDTO>?)?.map { it.convertToModel() }
            Resource.success(listDataOut)
        } else {
            Resource.success(null)
        }
        return resource
    }

}
