package com.bradenex.sendrequireorder.script.normalscript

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
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2)  : AutoPackageRepo{
    // Loads the province list: picks the address endpoint, checks the network, calls the API for the
    // request type, parses the reply into a DTO and maps the successful data to province models.
    override suspend fun getProvinceList(): Resource<out List<ProvinceModel>?> {
        // The account type picks both the domain and the path; the two must stay paired.
        val (typeDomain, urlPath) = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/fancy/address/list"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/address/list"
        }
        // The request type is fixed, so only the doGet branch below is ever taken.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // With this false, API errors from the parsing branch never open a dialog; only the
        // offline and IOException paths show one.
        val errorShouldShow = false

        val result: BaseResponseDTO<*>? = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            BaseResponseDTO.Error(error, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
                }

                (if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val rawData = response.body()
                    val resultDTO = if (rawData != null) {
                        // Writing the untyped body back to a string and reading it again turns it
                        // into a BaseResultDTO whose data field is still generic.
                        val resultData = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(rawData),
                            BaseResultDTO::class.java
                        )

                        when {
                            // The reply counts as successful when any of these holds, so a reply
                            // with success false still reaches data parsing if shipMoney or fee is
                            // set.
                            resultData.success == true || resultData.shipMoney != null || resultData.fee != null -> {
                                val jsonObject: JSONObject? = try {
                                    // jsonObject stays null when Gson throws JsonIOException, and
                                    // the reply is still processed.
                                    JSONObject(gson.toJson(rawData))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                val message = resultData.message
                                // This fixed message text is checked before the data, so a
                                // matching reply yields ExpireAccountException even if it also
                                // carries data.
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    val error = ExpireAccountException(message)
                                    BaseResponseDTO.Error(error)
                                } else if (resultData.data != null) {
                                    when (resultData.data) {
                                        is JSONObject -> {
                                            val translateList = gson.fromJson(gson.toJson(resultData.data), List::class.java)
                                            BaseResponseDTO.Success(translateList, message = resultData.message, paging = resultData.paging, jsonResult = jsonObject, view = resultData.view)
                                        }

                                        else -> {
                                            // The TypeToken keeps the element type, so the
                                            // re-serialized data parses into ProvinceDTO items
                                            // rather than generic maps.
                                            val type = object : TypeToken<List<ProvinceDTO>>() {}.type
                                            try {
                                                val translateList = Gson().fromJson<Any>(gson.toJson(resultData.data), type)
                                                BaseResponseDTO.Success(translateList, resultData.after, message = resultData.message, paging = resultData.paging, view = resultData.view, jsonResult = jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val error = Exception(e.toString())
                                                // A parse failure becomes an Error carrying the HTTP
                                                // status code, which still ends as success(null)
                                                // below.
                                                BaseResponseDTO.Error(error, e.toString(), response.code())
                                            }
                                        }
                                    }
                                } else {
                                    // With no data the result is Success(null); the map below then
                                    // yields null rather than an empty list.
                                    BaseResponseDTO.Success(null, message = resultData.message, paging = resultData.paging, view = resultData.view, jsonResult = jsonObject)
                                }
                            }

                            else -> ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    resultDTO
                } else {
                    ServiceUtils.handleApiError(response)
                }).apply {
                    if (errorShouldShow && this is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(this)
                    }
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error(
                    Exception(e.message)
                ).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }

        // Every non-Success result, including offline, I/O failure, API error and the
        // expired-account error, becomes Resource.success(null), so callers see failure the same
        // way as an empty reply.
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success((result.successData as List<ProvinceDTO>?)?.map { it.convertToModel() })
            }
            else -> {
                Resource.success(null)
            }
        }
    }

}
