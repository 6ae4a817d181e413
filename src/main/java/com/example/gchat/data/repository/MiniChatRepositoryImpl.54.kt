package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.SnapshotMessageRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import retrofit2.Response

/**
 * Repository for mini chat calls that go through BaseControllerV2, which supplies the context for
 * the network check and shows error dialogs.
 */
class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {
    /**
     * Asks the server to snapshot messages from channelIdSrc to channelIDTarget and reduces the
     * outcome to true or an error message.
     */
    override suspend fun snapshotMessageList(
        channelIdSrc: String,
        channelIDTarget: String
    ): Resource<Boolean> {
        val endPoint = "api/v3/message/snapshots"
        val param = RequestParam()
        val request = SnapshotMessageRequest()
        request.channelSrc = channelIdSrc
        request.channelDest = channelIDTarget

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val isShowError = false

        // The online check runs before any request. The offline error always shows a dialog,
        // whatever isShowError says.
        val resultDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        retrofitServiceApi.doGet(endPoint, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        retrofitServiceApi.doPut(endPoint, request)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        retrofitServiceApi.doPost(endPoint, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        retrofitServiceApi.doPost("application/json", endPoint, request)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        retrofitServiceApi.doDelete(endPoint, request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        retrofitServiceApi.doPut(endPoint, request)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serialising the body and reading it back maps whatever Retrofit produced
                        // onto BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A non-null shipMoney or fee is taken as
                        // success even when success is false.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Only JsonIOException is caught here. In that case the result carries
                            // a null jsonObject.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // A message containing this fixed text turns the reply into an
                            // ExpireAccountException, even when success is true.
                            if (message != null &&
                                message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Parses the data field with the generic type of the result
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data field that Gson cannot parse becomes an error
                                        // that carries the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with null data is still a success, so the
                                // method returns true.
                                BaseResponseDTO.Success(
                                    null,
                                    message = baseResult.message,
                                    view = baseResult.view,
                                    paging = baseResult.paging,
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
                // Because isShowError is false, server and parse errors return without a dialog.
                // The offline and IOException paths still show one.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Any Success yields true, whatever its data. An error whose exception or message is null
        // yields an empty message.
        return if (resultDTO is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            return Resource.error(
                (resultDTO as BaseResponseDTO.Error).exception?.message ?: "", null
            )
        }
    }
}
