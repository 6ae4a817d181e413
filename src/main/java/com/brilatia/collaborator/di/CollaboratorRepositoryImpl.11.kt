package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.VoucherDealModel
import com.brilatia.collaborator.data.model.response.VoucherDealResponse
import com.brilatia.collaborator.utils.shopUrl2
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {


    override suspend fun getVoucherDeal(productId: Long): Resource<VoucherDealModel> {
        // The request, parsing and dialogs run on the IO dispatcher, and only the mapping to
        // Resource runs on the caller's context.
        val result : BaseResponseDTO = withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = shopUrl2
            val isMoShop = SharedPrefGChat.isMoShop()
            // The product id is appended to the path; for example, id 42 outside MoShop gives
            // "/api/v1/voucher/deal/42".
            val url = (if (isMoShop) "/api/fulfilment/fancy/voucher/deal/"
                else "/api/v1/voucher/deal/") + productId
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val requestParam = RequestParam()
            val showErrorDialog = false

            // The network check runs before any request, and when offline the dialog is always
            // shown, whatever showErrorDialog says.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống NIMBUS, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                return@withContext error
            }

            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                }

                val dto: BaseResponseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper, so any body
                        // shape becomes a BaseResultDTO with its success, message and data fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an error only when success is not true and neither
                        // shipMoney nor fee is present, so a body carrying either of those fields
                        // is handled as a result even without a success flag.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the body cannot be turned into a JSONObject, jsonObject is null
                            // and the call still succeeds.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                // The password-change message is checked before data, so it yields
                                // an ExpireAccountException error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // The JSONObject branch drops resultDTO.after, while the TypeToken
                                // branch passes it through to Success.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), VoucherDealResponse::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<VoucherDealResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<VoucherDealResponse>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that does not parse as
                                        // VoucherDealResponse becomes an Error carrying the HTTP
                                        // status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showErrorDialog is false here, so API and parse errors return silently; only the
                // offline and IOException paths show the dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // A Success with null data becomes Resource.success(null), and an Error whose exception
        // has no message yields an empty message string.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success((result.successData as VoucherDealResponse?)?.toDomainModel())

            else -> Resource.error(
                msg= (result as BaseResponseDTO.Error).exception?.message ?: "",
                data = null
            )
        }
    }
}
