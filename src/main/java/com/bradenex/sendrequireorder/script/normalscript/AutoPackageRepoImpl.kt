package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {

    /**
     * Requests the shop's pick-up addresses and turns the reply into a Resource.
     */
    override suspend fun getListHubs(param: Map<String, String>): Resource<ArrayList<WareHouseModel>> {
        // MoShop accounts use DOMAIN_X; all others use DOMAIN_NEW.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }

        val urlPath = toShopUrl("shop/pick-addresses")
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        val showErrorDialog = false

        // Connectivity is checked first, so no request is sent while offline.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(message), message).also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                // typeRequest is fixed to GET, but as an expression this when still has to cover
                // every TypeRequest.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, requestParam.body)
                }

                val responseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through the shared objectMapper to
                        // view it as BaseResultDTO whatever its runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present; a body with either field passes even
                        // without success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A JsonIOException while serialising leaves jsonResult null instead
                            // of failing the call.
                            val jsonObject = try {
                                val jsonInString = gson.toJson(body)
                                JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-expiry message is matched by substring before data is
                            // inspected, so it becomes ExpireAccountException even when data is
                            // present.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val successData = gson.fromJson(gson.toJson(resultDTO.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonResult = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // JsonObject elements instead of its default map objects.
                                    val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
                                    try {
                                        val successData = Gson().fromJson<ArrayList<JsonObject>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData = successData,
                                            next_url_params = resultDTO.after,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResult = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // Any parse failure here, such as data that is not a JSON
                                        // array, becomes an Error carrying the HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonResult = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showErrorDialog is false, so API errors stay silent; only the offline and IO
                // paths show the dialog.
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
                responseDTO
            } catch (e: IOException) {
                // IO failures while sending or reading become an Error and always show the dialog.
                BaseResponseDTO.Error(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }

        return if (result is BaseResponseDTO.Success<*>) {
            val listData = (result.successData as ArrayList<JsonObject>)
            Resource.success(
                data = ParseCampaignUtils.covertToModel(listData) as ArrayList<WareHouseModel>
            )
        } else {
            // Every outcome that is not a Success, including the offline and IO error paths, comes
            // back as Resource.success with null data, so callers must test the data rather than
            // the status.
            Resource.success(data = null)
        }
    }

}
