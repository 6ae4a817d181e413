package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModel
import com.bradenex.sendrequireorder.gpackage.data.model.OldCustomerDTO
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Runs on the IO dispatcher. Anything thrown inside runCatching, including the error thrown
     * for a non-success response, becomes a failed Result instead of propagating.
     */
    override suspend fun searchOldCustomer(name: String): Result<ArrayList<PackageModel>> = withContext(Dispatchers.IO) {
        runCatching {
            // MoShop accounts search their package history, others search customer addresses
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/get-history-pkg"
            } else {
                "api/v1/address/get-customer-address"
            }
            // Fixed to GET, so only the doGet branch below ever runs. The when still lists every
            // TypeRequest value so that it stays exhaustive and yields a response.
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // Server-side errors are returned without a dialog. The offline and IOException paths
            // show one regardless of this flag.
            val isShowError = false
            // Every path through the try and catch assigns this before the final when reads it.
            var dataResponse: BaseResponseDTO<Any>
            var gSon: Gson
            var jsonObject: JSONObject? = null
            var bodyResponse: BaseResultDTO

            try {
                val params = RequestParam()
                // MoShop sends only name. Other accounts send page 1, full 1 and the text as term.
                if (SharedPrefGChat.isMoShop()) {
                    params.addParam("name", name)
                } else {
                    params.addParam("page", 1)
                    params.addParam("full", 1)
                    params.addParam("term", name)
                }
                val normalDomain = getNormalDomain()

                // No request is made while offline. The dialog is shown and the Error makes the
                // Result fail.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    dataResponse = BaseResponseDTO.Error(error, error.message)
                    controller.showErrorDialog(dataResponse)
                } else {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPost("application/json", url, requestBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(url, params.body)
                    }

                    if (response.isSuccessful) {
                        gSon = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            bodyResponse = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )

                            // A body counts as usable when success is true or when shipMoney or
                            // fee is present. Otherwise it goes to the shared error handling.
                            if (bodyResponse.success == true || bodyResponse.shipMoney != null || bodyResponse.fee != null) {
                                try {
                                    // If this conversion throws JsonIOException, jsonObject stays
                                    // null and is passed on as re.
                                    jsonObject = JSONObject(gSon.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // Checked before data, so this password-change message yields an
                                // ExpireAccountException even when data is present.
                                if (bodyResponse.message != null && bodyResponse.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val error = ExpireAccountException(bodyResponse.message)
                                    dataResponse = BaseResponseDTO.Error(error)
                                } else if (bodyResponse.data != null) {
                                    if (bodyResponse.data is JSONObject) {
                                        val json = gSon.toJson(bodyResponse.data)
                                        val result = gSon.fromJson(json, ArrayList::class.java)
                                        dataResponse = BaseResponseDTO.Success(
                                            result,
                                            message = bodyResponse.message,
                                            view = bodyResponse.view,
                                            paging = bodyResponse.paging,
                                            re = jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds OldCustomerDTO items rather than untyped maps.
                                        val type = object : TypeToken<ArrayList<OldCustomerDTO>>() {}.type
                                        try {
                                            val json = gSon.toJson(bodyResponse.data)
                                            val result = Gson().fromJson<Any>(json, type)
                                            dataResponse = BaseResponseDTO.Success(
                                                result,
                                                bodyResponse.after,
                                                message = bodyResponse.message,
                                                view = bodyResponse.view,
                                                paging = bodyResponse.paging,
                                                re = jsonObject
                                            )
                                        } catch (e: java.lang.Exception) {
                                            // A parse failure becomes an Error carrying the HTTP
                                            // status code, so the Result fails.
                                            e.printStackTrace()
                                            val error = java.lang.Exception(e.toString())
                                            dataResponse = BaseResponseDTO.Error(error, e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Success with null data ends up as an empty list below, not
                                    // as a failure.
                                    dataResponse = BaseResponseDTO.Success(
                                        null,
                                        message = bodyResponse.message,
                                        view = bodyResponse.view,
                                        paging = bodyResponse.paging,
                                        re = jsonObject
                                    )
                                }
                            } else {
                                dataResponse = ServiceUtils.handleApiError(response)
                            }
                        } else {
                            dataResponse = ServiceUtils.handleApiError(response)
                        }

                    } else {
                        dataResponse = ServiceUtils.handleApiError(response)
                    }
                    if (isShowError && dataResponse is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dataResponse)
                    }
                }
            } catch (e: IOException) {
                val error = java.lang.Exception(e.message)
                dataResponse = BaseResponseDTO.Error(error)
                controller.showErrorDialog(dataResponse)
            }

            // map the successful reply to domain models, fail the result otherwise
            when (dataResponse) {
                is BaseResponseDTO.Success -> {
                    // The cast is unchecked because generics are erased at runtime. Element types
                    // are not verified here; a mismatch surfaces only when elements are read.
                    val data = dataResponse.getSuccessData() as ArrayList<OldCustomerDTO>?
                    val listRes = data?.let {
                        toDomainModel(it)
                    }
                    // Null data gives an empty list. Any non-Success response throws with the
                    // message from getErrorMsg.
                    listRes ?: ArrayList<PackageModel>()
                }
                else -> throw Exception(getErrorMsg(dataResponse))
            } as ArrayList<PackageModel>
        }
    }

}
