package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.shopbase.utils.flowFromSuspend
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
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl constructor(
    private val controller: BaseControllerV2,
) : IGPackageRepository {


     override suspend fun checkConnectPoint(param: CheckConnectPointRaw): Flow<Result<CheckConnectPointModel>> = flowFromSuspend {
         return@flowFromSuspend runCatching {
             // Mo-shop accounts reach the same check through a different domain and path. The flag
             // is read again on every call.
             val (domain, path) = if (SharedPrefGChat.isMoShop()) {
                 BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
             } else {
                 BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/package/xfast/check-package-connection"
             }
             val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
             val requestParam = RequestParam()
             val body: Any? = param
             val showError = false
             // The online check runs before any request is built. When offline, the dialog is
             // shown whatever showError says, and no request is made.
             val dto: BaseResponseDTO<CheckConnectPointDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                 val error = BaseResponseDTO.Error(
                     Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                     "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                 )
                 controller.showErrorDialog(error)
                 error
             } else {
                 try {
                     val response: Response<*> = when (request) {
                         BaseControllerV2.TypeRequest.GET_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                         BaseControllerV2.TypeRequest.PUT_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body ?: requestParam.body)
                         BaseControllerV2.TypeRequest.POST_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                         BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                         } else {
                             // An empty JSON body is sent when there is nothing to post
                             val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, emptyBody)
                         }
                         BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                         } else {
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                         }
                         BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                             ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body ?: requestParam.body)
                     }
                     val result: BaseResponseDTO<CheckConnectPointDTO> = if (response.isSuccessful) {
                         val gson = GsonBuilder().create()
                         val responseBody = response.body()
                         if (responseBody != null) {
                             // The body goes through the shared objectMapper and back, so success,
                             // message, data and paging can be read as one BaseResultDTO whatever
                             // the body's runtime type is.
                             val resultDTO = ServiceUtils.objectMapper.readValue(
                                 ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                 BaseResultDTO::class.java,
                             )
                             // A reply counts as failed only when it has neither success nor shipping data
                             if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                 ServiceUtils.handleApiError(response)
                             } else {
                                 // The whole reply is attached to the Success result as a
                                 // JSONObject. If Gson fails here, only that attachment becomes
                                 // null and the call still succeeds.
                                 val json: JSONObject? = try {
                                     JSONObject(gson.toJson(responseBody))
                                 } catch (e: JsonIOException) {
                                     e.printStackTrace()
                                     null
                                 }
                                 val message = resultDTO.message
                                 // A message containing this text becomes an
                                 // ExpireAccountException even when success is true. It is checked
                                 // before any data is parsed, so expiry always wins.
                                 if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                     BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                 } else if (resultDTO.data != null) {
                                     if (resultDTO.data is JSONObject) {
                                         val data = gson.fromJson(gson.toJson(resultDTO.data), CheckConnectPointDTO::class.java)
                                         BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                     } else {
                                         val type = object : TypeToken<CheckConnectPointDTO>() {}.type
                                         // If the data cannot be parsed, the result is an Error
                                         // that keeps the HTTP status code, so the caller gets a
                                         // failed Result instead of a crash.
                                         try {
                                             val data = Gson().fromJson<CheckConnectPointDTO>(gson.toJson(resultDTO.data), type)
                                             BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                         } catch (e: Exception) {
                                             e.printStackTrace()
                                             BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                         }
                                     }
                                 } else {
                                     BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                 }
                             }
                         } else {
                             ServiceUtils.handleApiError(response)
                         }
                     } else {
                         ServiceUtils.handleApiError(response)
                     }
                     // With showError false, server-side errors never open a dialog here. Only the
                     // offline and I/O paths show one.
                     if (showError && result is BaseResponseDTO.Error) {
                         controller.showErrorDialog(result)
                     }
                     result
                 } catch (e: IOException) {
                     val error = BaseResponseDTO.Error(Exception(e.message))
                     controller.showErrorDialog(error)
                     error
                 }
             }
             // Every non-Success outcome becomes an exception here, including offline, I/O, expiry
             // and parse errors. runCatching then returns it as a failed Result whose message
             // comes from getErrorMsg.
             if (dto !is BaseResponseDTO.Success) throw Exception(getErrorMsg(dto))
             // A Success with no data, such as a reply whose data field is null, makes this throw
             // too. runCatching reports that as a failure rather than an empty model.
             dto.successData!!.toModel()
         }
    }

}
