package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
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
import java.lang.reflect.Type

import org.json.JSONObject

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {

    override suspend fun getListTimeRangeInDay(isBbsNC: Boolean, pickAddressId: String?): Resource<TimeInDayModel> {
        // The shop-mode path has no "/api" prefix and its domain comes from Utils.
        val (typeDomain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(Utils.getDomainAutoPkg(), "/v1/scenario/auto-pkg/config-option")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/config-option")
        }
        val param = RequestParam().apply {
            // Outside BBS NC mode the request goes out with no parameters, and pickAddressId may
            // be sent as null.
            if (isBbsNC) {
                put("scenario_type", 2)
                put("pick_address_id", pickAddressId)
            }
        }

        // The error dialog is shown from here only when offline or on an IOException. All other
        // failures go through handleApiError.
        val result: BaseResponseDTO<TimeInDayDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(message), message).also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the untyped body through JSON so the shared envelope fields
                        // (success, message, data, paging) can be read.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true and both
                        // shipMoney and fee are missing, so a body carrying either money field is
                        // accepted without a success flag.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson cannot serialise the body, the raw JSON is left null but the
                            // result is still built.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Only this branch drops resultDTO.after. The other branch keeps
                                // it and turns a parse failure into an Error with the HTTP status
                                // code.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), TimeInDayDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<TimeInDayDTO>() {}.type
                                    try {
                                        val data: TimeInDayDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful call with no data still yields success, with a null
                                // model.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }

        // The isBbsNC flag also selects which mapper builds the model.
        return if (result is BaseResponseDTO.Success) {

            val timeInDayDTOBody = result.successData

            Resource.success(
                if (isBbsNC) {
                    if (timeInDayDTOBody != null) ParseCampaignUtils.toModelBBSNC(timeInDayDTOBody) else null
                } else {
                    if (timeInDayDTOBody != null) ParseCampaignUtils.toModel(timeInDayDTOBody) else null
                }
            )
        } else {
            // If the error has no exception message, an empty text is passed on.
            return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }


}
