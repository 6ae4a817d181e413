package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.remote.customer.ProvinceDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    // Requests the province address list and maps successful data to province models.
    override suspend fun getProvinceList(): Resource<List<ProvinceModel>> {
        val typeDomain: BaseControllerV2.TypeDomain?
        val path: String
        // The shop type picks both the service domain and the address-list path. The two always
        // change together.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/address/list"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "api/v1/address/list"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        val responseDTO: BaseResponseDTO?
        var errorResponse = false
        // When offline, the dialog is shown here and the method returns a success with null data.
        // Callers see the same result as for any other failure.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            responseDTO = BaseResponseDTO.Error(
                exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(responseDTO)
            return Resource.success(null)
        }

        responseDTO = try {
            val apiServiceV2 =
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> apiServiceV2.doGet(
                    path,
                    requestParam.getBody()
                )

                BaseControllerV2.TypeRequest.PUT_METHOD -> apiServiceV2.doPut(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.POST_METHOD -> apiServiceV2.doPost(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body: RequestBody =
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    apiServiceV2.doPost("application/json", path, body)
                }

                BaseControllerV2.TypeRequest.DELETE_METHOD -> apiServiceV2.doDelete(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiServiceV2.doPut(
                    path,
                    requestParam.body
                )
            }
            if (!response.isSuccessful) {
                ServiceUtils.handleApiError(response)
            } else {
                val gson = GsonBuilder().create()
                var jObjError: JSONObject? = null
                if (response.body() != null) {
                    // The body is serialised and read back with objectMapper so that any body
                    // object can be viewed as a BaseResultDTO.
                    val responseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(response.body()),
                        BaseResultDTO::class.java
                    )
                    // A body counts as a failure only when success is not true and neither
                    // shipMoney nor fee is present. Either field alone lets a response through
                    // even without success.
                    if (responseResult.success != true && responseResult.shipMoney == null && responseResult.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        try {
                            // jObjError carries the whole body into the Success result as
                            // jsonObject. If Gson throws JsonIOException, it stays null and the
                            // request still succeeds.
                            jObjError = JSONObject(gson.toJson(response.body()))
                        } catch (e1: JsonIOException) {
                            e1.printStackTrace()
                        }
                        // A message containing this fixed phrase produces an
                        // ExpireAccountException error, even when data is present.
                        if (responseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error(
                                exception = ExpireAccountException(responseResult.message!!)
                            )
                        } else if (responseResult.data != null) {
                            if (responseResult.data is JSONObject) {
                                val outputPageable =
                                    gson.fromJson(gson.toJson(responseResult.data), List::class.java)
                                BaseResponseDTO.Success(
                                    pagingDTO = responseResult.paging,
                                    message = responseResult.message,
                                    viewType = responseResult.view,
                                    successData = outputPageable,
                                    jsonObject = jObjError
                                )
                            } else {
                                // The TypeToken keeps the element type at runtime, so Gson builds
                                // ProvinceDTO items rather than generic maps. The cast on the
                                // return path relies on that.
                                val typeToken = object :
                                    TypeToken<List<ProvinceDTO>>() {}.type
                                // A data shape that does not fit a list of ProvinceDTO becomes an
                                // Error carrying the HTTP status code, instead of throwing.
                                try {
                                    val outputList =
                                        (Gson().fromJson<List<ProvinceDTO>>(
                                            gson.toJson(responseResult.data),
                                            typeToken
                                        ))
                                    BaseResponseDTO.Success(
                                        outputList,
                                        responseResult.after,
                                        responseResult.message,
                                        responseResult.view,
                                        responseResult.paging,
                                        jObjError
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        status = response.code()
                                    )
                                }
                            }
                        } else {
                            // A successful body with null data still yields Success, but with null
                            // successData, so the caller gets a null list.
                            BaseResponseDTO.Success(
                                message = responseResult.message,
                                successData = null,
                                pagingDTO = responseResult.paging,
                                viewType = responseResult.view,
                                jsonObject = jObjError
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(exception = Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
        if (errorResponse && responseDTO is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(responseDTO)
        }
        // Every non-Success outcome collapses to Resource.success(null). A non-null list is
        // produced only from parsed data, with each DTO mapped through convertToModel.
        return if (responseDTO is BaseResponseDTO.Success) {
            Resource.success((responseDTO.successData as List<ProvinceDTO>?)?.map {
                it.convertToModel()
            })
        } else {
            Resource.success(null)
        }
    }


}
