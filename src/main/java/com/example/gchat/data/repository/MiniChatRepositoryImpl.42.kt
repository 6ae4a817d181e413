package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.extension.toOrderModel
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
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
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun getPackageOrdersAppShop(tel: String?, shopCode: String?): Resource<List<OrderModel>> {
        val params = RequestParam().apply {
            // At most 10 orders are requested per call.
            addParam("limit", 10)
            when {
                // A non-empty tel takes precedence; otherwise shop_code is sent, even when it is
                // null or empty.
                !StringUtils.isEmpty(tel) -> addParam("tel", tel)
                else -> addParam("shop_code", shopCode)
            }
        }

        val path = "api/gc/v3/customer/packages"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors parsed from a completed response are not shown as a dialog for this request
        val showErrorDialog = false

        val dto: BaseResponseDTO<ListMiniChatOrderDTO>
        // Offline is detected before any request is built, and that error dialog is shown whatever
        // showErrorDialog says.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            dto = error
            baseControllerV2.showErrorDialog(error)
        } else {
            dto = try {
                // typeRequest is fixed to GET above, so only the doGet branch runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.getBody())
                }

                val parsed: BaseResponseDTO<ListMiniChatOrderDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-tripping through objectMapper reads the envelope fields into
                        // BaseResultDTO whatever runtime type Retrofit returned the body as.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API error only when success is not true and both
                        // shipMoney and fee are absent; any one of the three lets it be parsed as
                        // data.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // json is null when Gson throws JsonIOException, and the Success still
                            // goes ahead without it.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            val data = result.data
                            // The fixed account message is checked before data, so it yields
                            // ExpireAccountException even when success is true and data is
                            // present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (data != null) {
                                if (data is JSONObject) {
                                    val orders = gson.fromJson(gson.toJson(data), ListMiniChatOrderDTO::class.java)
                                    BaseResponseDTO.Success(
                                        orders,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                    try {
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, not an exception.
                                        val orders: ListMiniChatOrderDTO = Gson().fromJson(gson.toJson(data), type)
                                        BaseResponseDTO.Success(
                                            orders,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still counts as Success, with
                                // null payload.
                                BaseResponseDTO.Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // With showErrorDialog false, errors parsed from a response are returned without a
                // dialog.
                if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        if (dto is BaseResponseDTO.Success<*>) {
            val listModel = ArrayList<OrderModel>()
            // Null payload maps to success(null), which differs from an empty list.
            if (dto.successData == null) {
                return Resource.success(null)
            }
            // Missing packageOrders leaves listModel empty, so the result is success with an empty
            // list.
            val orders = dto.successData as ListMiniChatOrderDTO?
            orders?.packageOrders?.forEach { item ->
                listModel.add(item.toOrderModel())
            }
            return Resource.success(listModel)
        }

        // Anything that is not Success is an Error here; a null exception message falls back to an
        // empty message.
        val message = (dto as BaseResponseDTO.Error).exception?.message
        return Resource.error(message ?: "", null)
    }
}
