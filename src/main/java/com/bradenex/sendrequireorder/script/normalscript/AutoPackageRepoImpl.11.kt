package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

// Fetches the count of active auto-package scenarios and turns the outcome into a Resource.
class AutoPackageRepoImpl constructor(
        private val baseControllerV2: BaseControllerV2
) : AutoPackageRepo {

    override suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO> {
        // This empty JSON body is passed only in the POST_JSON_METHOD branch.
        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        var responseDTO: BaseResponseDTO? = null
        val showErrorDialog = false

        val domain: TypeDomain
        val url: String
        val type = TypeRequest.GET_METHOD

        // MoShop accounts call DOMAIN_X_NEW with a path lacking the "/api" prefix; everyone else
        // calls DOMAIN_NEW with the prefixed path.
        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg/count"
        } else {
            domain = TypeDomain.DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg/count"
        }

        val requestParam = RequestParam()
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val xBody = requestParam.body

                // type is fixed to GET_METHOD, so only doGet runs. The when must still list every
                // TypeRequest value to stay exhaustive.
                val response: Response<Any> = when (type) {
                    TypeRequest.GET_METHOD -> {
                        service.doGet(url, xBody)
                    }
                    TypeRequest.PUT_METHOD -> {
                        service.doPut(url, xBody)
                    }
                    TypeRequest.POST_METHOD -> {
                        service.doPost(url, xBody)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        service.doPost("application/json", url, body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        service.doDelete(url, xBody)
                    }
                    TypeRequest.PUT_JSON_METHOD -> {
                        service.doPut(url, xBody)
                    }
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val obj = response.body()
                    if (obj != null) {
                        // The untyped body is written to JSON and read back so it can be mapped
                        // onto BaseResultDTO fields.
                        val rawJson = ServiceUtils.objectMapper.writeValueAsString(obj)
                        val apiResponse = ServiceUtils.objectMapper
                                .readValue(rawJson, BaseResultDTO::class.java)
                        // A body counts as handled when success is true, or when shipMoney or fee
                        // is present even though success is false. Anything else goes to
                        // handleApiError.
                        if (apiResponse.success == true || apiResponse.shipMoney != null || apiResponse.fee != null) {
                            var jsonObject: JSONObject? = null
                            // If Gson serialization fails, jsonObject stays null and the Success
                            // is still built without it.
                            try {
                                val json = gson.toJson(obj)
                                jsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val errorMessage = apiResponse.message
                            // The message is checked before data, so a response carrying this text
                            // becomes an ExpireAccountException error even when it also has data.
                            if (errorMessage != null && errorMessage.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val expireAccountException = ExpireAccountException(apiResponse.message)
                                responseDTO = BaseResponseDTO.Error(expireAccountException)
                            } else if (apiResponse.data != null) {
                                if (apiResponse.data is JSONObject) {
                                    val data = gson
                                            .fromJson(gson.toJson(apiResponse.data),
                                                    ActiveScenarioDTO::class.java)
                                    responseDTO = BaseResponseDTO.Success(
                                            data, null,
                                            apiResponse.message,
                                            apiResponse.view,
                                            apiResponse.paging,
                                            jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<ActiveScenarioDTO?>() {}.type

                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(apiResponse.data), type)
                                        responseDTO = BaseResponseDTO.Success(
                                                data,
                                                apiResponse.after,
                                                apiResponse.message,
                                                apiResponse.view,
                                                apiResponse.paging,
                                                jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(e.toString())
                                        responseDTO = BaseResponseDTO.Error(
                                                exception,
                                                e.toString(),
                                                response.code())
                                    }
                                }
                            } else {
                                // A success without data still counts as success, so the caller
                                // receives Resource.success(null).
                                responseDTO = BaseResponseDTO.Success(null, null,
                                        apiResponse.message,
                                        apiResponse.view,
                                        apiResponse.paging,
                                        jsonObject)
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                        }
                    }
                    // A successful response with a null body leaves responseDTO unset, so it falls
                    // back to handleApiError here.
                    if (responseDTO == null) {
                        responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                }

                // showErrorDialog is false, so API errors here return without a dialog. Network
                // failures and offline state below always show one.
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val dto = BaseResponseDTO.Error(exception)
                responseDTO = dto
                baseControllerV2.showErrorDialog(dto)
            }
        } else {
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            responseDTO = dto
            baseControllerV2.showErrorDialog(dto)
        }


        // Every path above either assigns responseDTO or throws, so anything that is not Success
        // is treated as Error.
        return when (responseDTO) {
            is BaseResponseDTO.Success -> {
                Resource.success(responseDTO.successData as ActiveScenarioDTO?)
            }
            else -> {
                // The error text becomes an empty string when the exception or its message is
                // null.
                val error = (responseDTO as BaseResponseDTO.Error).exception?.message.orEmpty()
                Resource.error(error, null)
            }
        }
    }

}
