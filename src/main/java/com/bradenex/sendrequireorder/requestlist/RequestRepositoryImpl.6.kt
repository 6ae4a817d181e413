package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.BlockAddressDTO
import com.bradenex.sendrequireorder.model.BlockAddressModel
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
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class RequestRepositoryImpl(private val controller: BaseControllerV2) : IRequestRepository {

    override suspend fun checkBlockAddressDeliver(requestParam: RequestParam): Resource<BlockAddressModel> {
        val typeDomain: BaseControllerV2.TypeDomain
        val typeUrl: String
        // MoShop accounts are checked against the fulfilment delay endpoint on DOMAIN_X. All other
        // accounts use the availability check on DOMAIN_NEW.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            typeUrl = "api/fulfilment/v1/package/services/address/delay"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            typeUrl = "api/v1/address/check-available"
        }
        val data = getData<BlockAddressDTO, BlockAddressDTO>(
            typeDomain = typeDomain, 
            typeUrl = typeUrl,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            requestParam = requestParam,
            showErrorDialog = false,
            type = CheckBlockAddressDeliverTypeToken().type
        )
        return when (data) {
            is BaseResponseDTO.Error -> {
                // A missing exception message becomes an empty string, and no model is returned
                // with the error.
                Resource.error(data.exception?.message.orEmpty(), null)
            }
            is BaseResponseDTO.Success -> {
                // A success with no data gives a null model but still carries the server message.
                Resource.success(data.successData?.convertToBlockAddressModel(), data.message)
            }
        }
    }

    /**
     * The function must be inline for M to be reified, because M::class.java is read in the
     * JSONObject branch.
     */
    private suspend inline fun <reified M, T> getData(
        typeDomain: TypeDomain,
        typeUrl: String,
        typeRequest: TypeRequest,
        requestParam: RequestParam = RequestParam(),
        showErrorDialog: Boolean = true,
        type: Type
    ): BaseResponseDTO<out T?> {
        // model and mess are vals, so each branch that builds a result assigns them at most once.
        val model: T
        val mess: String
        return with(controller) {
            // When offline, the error dialog is shown even if showErrorDialog is false.
            if (!NetworkUtils.isOnline(context)) {
                val errorMessage =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                Error(
                    exception = Exception(errorMessage),
                    message = errorMessage
                ).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.POST_JSON_METHOD -> {
                            val jsonObject = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(
                                    "application/json",
                                    typeUrl,
                                    jsonObject
                            )
                        }
                        TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(
                                typeUrl,
                                requestParam.body
                            )
                    }
                    val result = if (response.isSuccessful) {
                        val gSonBuilder = GsonBuilder().create()
                        val objectData: Any? = response.body()
                        if (objectData != null) {
                            // The body is written out and read back as BaseResultDTO, so the
                            // envelope fields can be read whatever runtime type the body has.
                            val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(objectData),
                                BaseResultDTO::class.java
                            )
                            // A payload with shipMoney or fee counts as a success even when the
                            // success flag is not true. Anything else goes to handleApiError.
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                // If Gson cannot serialise the body, parsedJSon is null and any
                                // Success below carries a null jsonObject.
                                val parsedJSon = try {
                                    val json = gSonBuilder.toJson(objectData)
                                    JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // bắt lỗi hết hạn
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    mess = baseResult.message.toString()
                                    Error(
                                        exception = ExpireAccountException(
                                            mess
                                        )
                                    )
                                } else {
                                    if (baseResult.data != null) {
                                        // This branch maps with M::class.java, which drops generic
                                        // arguments. The other branch uses the caller's type,
                                        // which keeps them. Only that other branch copies after.
                                        if (baseResult.data is JSONObject) {
                                            model =
                                                gSonBuilder.fromJson(
                                                    gSonBuilder.toJson(baseResult.data),
                                                    M::class.java
                                                ) as T
                                            Success(
                                                successData = model,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = parsedJSon
                                            )
                                        } else {
                                            // A mismatch between the data and type becomes an
                                            // Error that carries the HTTP code, instead of being
                                            // thrown.
                                            try {
                                                model = Gson().fromJson(
                                                    gSonBuilder.toJson(baseResult.data),
                                                    type
                                                )
                                                Success(
                                                    successData = model,
                                                    after = baseResult.after,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    jsonObject = parsedJSon
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Error(
                                                    exception = Exception(e.toString()),
                                                    message = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful envelope with no data still counts as a
                                        // success, with a null model.
                                        Success(
                                            successData = null,
                                            message = baseResult.message,
                                            paging = baseResult.paging,
                                            view = baseResult.view,
                                            jsonObject = parsedJSon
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
                    // Errors from the response path show a dialog only when the caller asks for
                    // it.
                    if (showErrorDialog && result is Error) controller.showErrorDialog(result)
                    result
                } catch (e: IOException) {
                    Error(
                        exception = Exception(e.message)
                    ).also { controller.showErrorDialog(it) }
                }
            }
        }
    }

}

/**
 * Subclassing TypeToken keeps the nullable BlockAddressDTO type at runtime, so Gson can read data
 * into it.
 */
class CheckBlockAddressDeliverTypeToken : TypeToken<BlockAddressDTO?>()
