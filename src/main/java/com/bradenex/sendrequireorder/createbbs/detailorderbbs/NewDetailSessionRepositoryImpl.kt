/*
 * Fetches order, session, location, route, ticket-time, COD and chat-channel data over HTTP for
 * the order detail screens. Each result goes back as a Resource, as a Flow of Result, or through a
 * callback. Nearly every method runs the same pipeline inline: an offline check that shows an
 * error dialog, then a Retrofit call from ServiceBuilderV2 on a domain picked from SharedPrefGChat
 * flags. The body then makes a Jackson round trip into BaseResultDTO, passes an acceptance test,
 * has its data field parsed with Gson, and is finally mapped from BaseResponseDTO. Only
 * getInfoCSKH delegates to controller.doRequest, and only getRouteMap goes through the
 * callback-based BaseController. The file-private domain property and getPath read
 * SharedPrefGChat.isMoShop() on every access, so each call takes its host and path from the
 * preference value at that moment.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_MKP
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import android.text.TextUtils
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.orderprocess.fragment.newdetailorder.dto.InfoDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.RequestImageDTO
import com.bradenex.shopservice.data.remote.response.order.base.ImageOrderDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.RouteRequest
import com.bradenex.orderprocess.fragment.newdetailorder.dto.GhRequests
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import org.json.JSONArray
import org.json.JSONException
import vn.bradenex.gmap.service.model.location.LatLng
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation
import com.bradenex.sendrequireorder.createbbs.mapper.toCodLocation
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PickTimeDTO
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import android.content.Context
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfoResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO
import kotlin.Result
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import com.example.gchat.data.remote.dto.AvatarDTO

/**
 * Holds no state beyond the injected BaseControllerV2, which supplies the Context for online
 * checks and shows error dialogs. Most requests are built directly with ServiceBuilderV2. A body
 * is accepted when success is true or when shipMoney or fee is non-null. For example, success
 * false with a fee set still counts, while success false with both null goes to
 * ServiceUtils.handleApiError. An accepted body whose message contains the fixed password-change
 * text becomes an Error with ExpireAccountException before its data is read.
 */
class NewDetailSessionRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    /**
     * Loads the package detail of an order from the endpoint that matches the shop type
     * and maps the response to a Resource.
     */
    override suspend fun getOrderDetailNew(
        orderId: String,
        alias: String
    ): Resource<PackageDetailParentDTO> {
        // The branch order matters: isMoShop() is tested before the marketplace flag, and the
        // DOMAIN_NEW request runs only when both are false. The marketplace branch never assigns
        // dto; it returns from inside the if-expression.
        val dto: BaseResponseDTO<Any?> =
            if (SharedPrefGChat.isMoShop()) {
                val param = RequestParam()
                // The MoShop request sends orderId under the alias key.
                param.addParam("alias", orderId)
                val domain = DOMAIN_X
                // Offline, an Error is built with the same text as both its exception message and
                // its message, and a dialog is shown. No request is made, and the caller receives
                // Resource.error with that text.
                if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        // doGet sends param.body to the fulfilment package-detail path. An
                        // IOException from the call is caught at the end of this try and also
                        // shows a dialog.
                        val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("/api/fulfilment/v1/wrap-fancy/package/package-detail", param.body)
                        // A body counts as a result when it reports success or carries ship money or a fee
                        val result = if (response.isSuccessful) {
                            // A fresh default Gson built here serializes the body and data for the
                            // conversions below. The TypeToken parse uses a separate Gson()
                            // instance with the same defaults.
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written to a JSON string and read back as
                                // BaseResultDTO with the shared objectMapper. This lets success,
                                // shipMoney, fee, message and data be read however Retrofit typed
                                // the body.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val json = try {
                                        // The whole body is also kept as a JSONObject for the
                                        // Success result's jsonObject. A JsonIOException from Gson
                                        // leaves it null instead of failing the request.
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The password-change check runs before data is looked at, so
                                    // a body carrying both that message and data still yields an
                                    // Error with ExpireAccountException.
                                    if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        // Both sub-branches turn data into PackageDetailParentDTO
                                        // through a Gson serialize-then-parse. Only the second
                                        // passes baseResult.after on, and only the second turns a
                                        // parse exception into an Error carrying response.code().
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            // The anonymous TypeToken subclass records
                                            // PackageDetailParentDTO as the target type. For a
                                            // non-generic class this parses the same as passing
                                            // the class itself.
                                            val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // An accepted body with null data still counts as Success,
                                        // so the caller receives Resource.success with null data
                                        // rather than an error.
                                        BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                    }
                                }
                            } else {
                                // A 2xx response with a null body is handed to handleApiError just
                                // like a non-2xx response or a rejected body.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // The if-expression mixes Error<Nothing> and Success branches, so this
                        // cast gives dto its declared BaseResponseDTO<Any?> type.
                        result as BaseResponseDTO<Any?>
                    } catch (e: IOException) {
                        // Only IOException is caught here, so other exceptions from the Jackson
                        // round trip leave the method. The Error built here has no message field,
                        // and its exception message goes to the dialog and then to Resource.error.
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                            controller.showErrorDialog(
                                it
                            )
                        } as BaseResponseDTO<Any?>
                    }
                }
            } else if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj()
                    .isShopMarketPlace
            ) {
                // Marketplace shops, where getUserGChatObj() is non-null and isShopMarketPlace is
                // set, query DOMAIN_MKP with orderId under package_order.
                val param = RequestParam()
                val domain = DOMAIN_MKP
                param.addParam("package_order", orderId)
                // packageDto is typed as BaseResponseDTO<Any?> so that its successData can be cast
                // to PackageDTO when the result is wrapped below.
                val packageDto: BaseResponseDTO<Any?> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                            controller.showErrorDialog(it)
                        }
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/detail", param.body)
                            val result = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // This branch reads data as a single PackageDTO, not
                                            // as the PackageDetailParentDTO that the MoShop and
                                            // DOMAIN_NEW branches produce.
                                            if (baseResult.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(baseResult.data), PackageDTO::class.java),
                                                    null,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } else {
                                                val type: Type = object : TypeToken<PackageDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<PackageDTO>(gson.toJson(baseResult.data), type),
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // An accepted marketplace body without data becomes
                                            // Success(null), which turns into
                                            // PackageDetailParentDTO(null) rather than a null
                                            // parent.
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                            result as BaseResponseDTO<Any?>
                        } catch (e: IOException) {
                            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                                controller.showErrorDialog(
                                    it
                                )
                            } as BaseResponseDTO<Any?>
                        }
                    }
                // The marketplace endpoint returns a single package, wrapped here into a parent DTO
                return when (packageDto) {
                    is BaseResponseDTO.Success<*> -> Resource.success(data = PackageDetailParentDTO(packageDto.successData as PackageDTO?))
                    is BaseResponseDTO.Error<*> -> Resource.error(packageDto.exception?.message ?: "", null)
                }
            } else {
                val param = RequestParam()
                val domain = DOMAIN_NEW
                // The lookup key depends on alias. For example, alias "" with orderId "123" sends
                // id=123, while alias "A1" sends alias=A1 and omits orderId.
                if (alias.isNullOrEmpty()) param.addParam("id", orderId)
                else param.addParam("alias", alias)

                if (!NetworkUtils.isOnline(controller.context)) {
                    BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").also {
                        controller.showErrorDialog(it)
                    }
                } else {
                    try {
                        // The DOMAIN_NEW package-detail path is relative, while the MoShop path
                        // above starts with a slash; each goes to its own domain's Retrofit
                        // service.
                        val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v1/package/package-detail", param.body)
                        val result = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // Same cast as in the MoShop branch: it restores the declared
                        // BaseResponseDTO<Any?> type of the mixed branches.
                        result as BaseResponseDTO<Any?>
                    } catch (e: IOException) {
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                            controller.showErrorDialog(
                                it
                            )
                        } as BaseResponseDTO<Any?>
                    }
                }
            }

        // A Success maps to Resource.success with its data cast to PackageDetailParentDTO, which
        // may be null. An Error maps to Resource.error with the exception message, or an empty
        // string when that is null.
        return when (dto) {
            is BaseResponseDTO.Success<*> -> Resource.success(data = dto.successData as PackageDetailParentDTO?)
            is BaseResponseDTO.Error<*> -> Resource.error(dto.exception?.message ?: "", null)
        }
    }

    // Requests the BBS session details and maps them to a model; API errors do not open a dialog,
    // only offline and I/O failures do.
    override fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>> =
        flowFromSuspend {
            // runCatching turns every exception in the block into a failed Result, including the
            // Throwable thrown for an Error at the end.
            runCatching {
                val rps = RequestParam()
                rps.addParam("session_id", sessionID)
                // MoShop shops read the estimate-logs endpoint on DOMAIN_X; other shops read the
                // BBS session detail on DOMAIN_NEW. Both send session_id as the only parameter.
                val (domain, url) = if (SharedPrefGChat.isMoShop()) {
                    TypeDomain.DOMAIN_X to "api/fulfilment/fancy/package/estimate-logs"
                } else {
                    TypeDomain.DOMAIN_NEW to "api/v1/package-session/bbs/detail"
                }
                // typeRequest is GET_METHOD, so the when below sends rps.body through doGet.
                val typeRequest = TypeRequest.GET_METHOD
                val showErrorDialog = false

                val sessionBBSDTO: BaseResponseDTO<SessionBBSDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        // Offline, the Error carries the text in both fields and a dialog is
                        // shown. The final check then throws that message, so the flow carries a
                        // failed Result.
                        val offlineMessage =
                            "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response: Response<*> = when (typeRequest) {
                                TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, rps.body)
                                TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, rps.body)
                                TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, rps.body)
                                TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }
                                TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, rps.body)
                                TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, rps.body)
                            }

                            // dto is typed for SessionBBSDTO. The handleApiError calls below are
                            // typed the same way, while Error<Nothing> results fit through
                            // covariance.
                            val dto: BaseResponseDTO<SessionBBSDTO> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val mData = response.body()
                                if (mData != null) {
                                    // mData is serialized with objectMapper and read back as
                                    // BaseResultDTO so that the acceptance fields can be tested
                                    // regardless of the body's Retrofit type.
                                    val json =
                                        ServiceUtils.objectMapper.writeValueAsString(mData)
                                    val beService =
                                        ServiceUtils.objectMapper.readValue(
                                            json,
                                            BaseResultDTO::class.java
                                        )
                                    if (beService.success != true && beService.shipMoney == null && beService.fee == null) {
                                        ServiceUtils.handleApiError<SessionBBSDTO>(response)
                                    } else {
                                        // result keeps the full body as a JSONObject for the
                                        // Success. A JsonIOException only prints its trace and
                                        // leaves result null.
                                        var result: JSONObject? = null
                                        try {
                                            val jsonString = gson.toJson(mData)
                                            result = JSONObject(jsonString)
                                        } catch (e1: JsonIOException) {
                                            e1.printStackTrace()
                                        }

                                        // The !! cannot fail here because message was checked for
                                        // null on the left of the &&.
                                        if (beService.message != null && beService.message!!.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(
                                                ExpireAccountException(beService.message)
                                            )
                                        } else {
                                            if (beService.data != null) {
                                                // data becomes a SessionBBSDTO through a Gson
                                                // serialize-then-parse. Only the else branch
                                                // forwards after and turns a parse exception into an
                                                // Error with response.code().
                                                if (beService.data is JSONObject) {
                                                    val model = gson.fromJson(
                                                        gson.toJson(beService.data),
                                                        SessionBBSDTO::class.java
                                                    )
                                                    BaseResponseDTO.Success(
                                                        successData = model,
                                                        message = beService.message,
                                                        view = beService.view,
                                                        paging = beService.paging,
                                                        jsonObject = result
                                                    )
                                                } else {
                                                    val type = object : TypeToken<SessionBBSDTO>() {}.type
                                                    try {
                                                        val data = Gson().fromJson<SessionBBSDTO>(
                                                            gson.toJson(beService.data),
                                                            type
                                                        )
                                                        BaseResponseDTO.Success(
                                                            successData = data,
                                                            after = beService.after,
                                                            message = beService.message,
                                                            view = beService.view,
                                                            paging = beService.paging,
                                                            jsonObject = result
                                                        )
                                                    } catch (ex: Exception) {
                                                        ex.printStackTrace()
                                                        BaseResponseDTO.Error<Nothing>(
                                                            Exception(ex.toString()),
                                                            ex.toString(),
                                                            response.code()
                                                        )
                                                    }
                                                }
                                            } else {
                                                // Null data still counts as Success<*> here; it becomes
                                                // a failure only at the final check below.
                                                BaseResponseDTO.Success(
                                                    successData = null,
                                                    message = beService.message,
                                                    view = beService.view,
                                                    paging = beService.paging,
                                                    jsonObject = result
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<SessionBBSDTO>(response)
                                }
                            } else {
                                ServiceUtils.handleApiError<SessionBBSDTO>(response)
                            }
                            // showErrorDialog is false, so an Error from a completed response
                            // returns without a dialog. Offline and IOException errors still show
                            // one.
                            if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            // An IOException during the call or the body handling becomes an Error
                            // without a message field. The final check therefore throws the
                            // exception's toString().
                            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }

                // Only a Success with non-null data is mapped through toModel(). Otherwise a
                // Throwable is thrown whose message is error.message, or the exception's
                // toString() when that message is null or empty.
                if (sessionBBSDTO is BaseResponseDTO.Success<*> && sessionBBSDTO.successData != null) {
                    (sessionBBSDTO.successData as SessionBBSDTO).toModel()
                } else {
                    val error = sessionBBSDTO as BaseResponseDTO.Error<*>
                    throw Throwable(
                        if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
                    )
                }
            }
        }

    // Builds the package-location request for the current domain, runs it,
    // turns the response into a result and wraps that result in a Resource.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPackageLocation(packageOrders: List<String>): Resource<List<PackageLocationResponse>> {
        val params = RequestParam()
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String
        // The host and path follow isMoShop(): DOMAIN_X with the fulfilment package-location path,
        // otherwise DOMAIN_NEW with get-location.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package-location"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/get-location"
        }

        // view_type and logo_position are fixed for every call: the sender view with the logo at
        // the top right.
        params.addParam("view_type", "sender")
        params.addParam("logo_position", "top-right")
        // The orders are joined with commas into one parameter. For example, ["A1", "B2"] becomes
        // "A1,B2", and an empty list sends an empty string.
        params.addParam("package_orders", TextUtils.join(",", packageOrders))

        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        val result: BaseResponseDTO<List<PackageLocationResponse>>
        // Offline, the same text fills the Error's exception and message, a dialog is shown, and
        // the method returns Resource.error with that text.
        if (!NetworkUtils.isOnline(controller.context)) {
            val networkError = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError)
            controller.showErrorDialog(error)
            result = error
        } else {
            result = try {
                // requestType is GET_METHOD, so params.body goes through doGet to the chosen path.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                }

                // Non-2xx responses, null bodies and rejected bodies all become results through
                // handleApiError.
                val dto: BaseResponseDTO<List<PackageLocationResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The full body is kept as a JSONObject for the Success, or null when
                            // Gson throws a JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is reported through the message text
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<PackageLocationResponse>, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken carries the element type, so Gson builds
                                    // PackageLocationResponse items. A parse exception becomes an
                                    // Error with the HTTP status code.
                                    val type: Type = object : TypeToken<List<PackageLocationResponse>>() {}.type
                                    try {
                                        val data: List<PackageLocationResponse> =
                                            Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted body with no data returns Success(null), so the
                                // Resource holds a null list rather than an empty one.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message,
                                    baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // showErrorDialog is false, so only the offline and IOException paths above and
                // below show a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // The IOException's message becomes the Error's exception message, which is also
                // what Resource.error reports.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Anything that is not Success is cast to Error. The Resource message falls back to an
        // empty string when the exception has none.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(result.successData as List<PackageLocationResponse>?)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Loads the channel info of the current shop and maps the reply to a Resource.
     */
    override suspend fun getInfo(): Resource<InfoDTO> {
        val params = RequestParam()
        // The src parameter embeds the current shop id. For shop id 123 it reads
        // shop_cskh_shop_123/v3.
        params.addParam("src", "shop_cskh_shop_" + SharedPrefGChat.getUserGChatObj().getmShopID() + "/v3")
        val url="/api/v3/channels/info"
        // Only network failures are shown in a dialog; other errors are left to the caller
        val isShowError = false

        // doRequest is a local suspend function, so its early returns leave only the request
        // logic. getInfo then applies its own dialog flag and maps the result to a Resource.
        suspend fun doRequest(): BaseResponseDTO<InfoDTO?>{
            if (!NetworkUtils.isOnline(controller.context)){
                // The offline Error is returned straight from doRequest after the dialog, so no
                // request is made.
                val message = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error =BaseResponseDTO.Error<Nothing>(Exception(message), message)
                controller.showErrorDialog(error)
                return error
            }else{
                return try {
                    // This request targets DOMAIN_CHAT_SOCKET, not one of the order domains chosen
                    // by isMoShop().
                    val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_CHAT_SOCKET)
                    val response = apiService.doGet(url, params.body)

                    if (response.isSuccessful){
                        val gson = GsonBuilder().create()
                        // A null body returns from doRequest through handleApiError before any
                        // parsing.
                        val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)

                        // The acceptance test is the same as in the other methods, and either
                        // outcome is returned from doRequest directly.
                        return if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null){
                            ServiceUtils.handleApiError<Nothing>(response)
                        }else{
                            // The full body as a JSONObject goes into jsonObject on Success, or
                            // null when Gson throws a JsonIOException.
                            val resultJObject:JSONObject? = try {
                                val resultStr = gson.toJson(body)
                                JSONObject(resultStr)
                            } catch (e:JsonIOException){
                                e.printStackTrace()
                                null
                            }

                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                                // message is non-null here because the contains check above
                                // returned true, so the !! cannot throw.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message!!))
                            }else{
                                if (baseResultDTO.data != null){
                                    if (baseResultDTO.data is JSONObject){
                                        BaseResponseDTO.Success(gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            InfoDTO::class.java),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            jsonObject = resultJObject,
                                            paging = baseResultDTO.paging)
                                    }else{
                                        // The TypeToken path is the only one that forwards after
                                        // and catches a parse exception into an Error with
                                        // response.code().
                                        var objClass = object : TypeToken<InfoDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success(Gson().fromJson(gson.toJson
                                                (baseResultDTO.data),objClass),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = resultJObject,
                                                paging = baseResultDTO.paging,
                                                after = baseResultDTO.after
                                            )
                                        }catch (ex:Exception){
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(exception = Exception(ex.toString()),
                                                message = ex.toString(), code = response.code())
                                        }
                                    }
                                }else{
                                    // An accepted body with null data still returns Success, which
                                    // getInfo maps to Resource.success(null).
                                    BaseResponseDTO.Success(successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonObject = resultJObject,
                                        paging = baseResultDTO.paging)
                                }
                            }
                        }
                    }else{
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                }catch (e:IOException){
                    // An IOException shows a dialog here. Because isShowError is false, getInfo
                    // does not show a second one.
                    BaseResponseDTO.Error<Nothing>(exception = Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }
        }

        // doRequest runs once per getInfo call; nothing is retried.
        val responseDTO = doRequest()

        if (isShowError && responseDTO is BaseResponseDTO.Error<*>){
            controller.showErrorDialog(responseDTO)
        }

        // A Success gives its data cast to InfoDTO, which may be null. Anything else is cast to
        // Error, and its exception message, or an empty string, becomes the Resource message.
        return if (responseDTO is BaseResponseDTO.Success<*>){
            Resource.success(responseDTO.successData as InfoDTO?)
        }else{
            val message = (responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: ""
            Resource.error(message, null)
        }
    }

    /**
     * Posts one image URL for one order to the image-save endpoint on DOMAIN_X and returns the
     * saved images as a Resource of a list of ImageOrderDTO.
     */
    override suspend fun saveImage(
        order: String,
        url: String,
    ): Resource<out List<ImageOrderDTO>> {
        val rs: BaseResponseDTO<*>
        // The body is a RequestImageDTO holding one ImageUploadDTO with one ImageDTO for url. It
        // is tagged with content cod_pickup_done, object package and type image.
        val requestImage = ArrayList<ImageUploadDTO>()
        val listImage = ArrayList<ImageDTO>()
        val pkgOrders = ArrayList<String>()
        pkgOrders.add(order)
        val image = ImageDTO()
        image.url = url
        listImage.add(image)
        val imageUpload = ImageUploadDTO()
        imageUpload.content = "cod_pickup_done"
        imageUpload.`object` = "package"
        imageUpload.type = "image"
        imageUpload.images = listImage
        // Only MoShop requests carry pkg_orders=[order]; other shops do not send the order
        // argument.
        if (SharedPrefGChat.isMoShop()) {
            imageUpload.pkg_orders = pkgOrders
        }
        requestImage.add(imageUpload)
        val requestDTO = RequestImageDTO()
        requestDTO.images = requestImage
        val controller = this.controller
        // The upload targets DOMAIN_X for every shop type.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // POST_JSON_METHOD sends requestDTO as the JSON body through doPost with the
        // application/json content type. param stays empty and is used only by the GET and POST
        // branches.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // Errors of a completed request are not shown in a dialog here
        val isShowDialog = false
        // Offline, the same text fills the Error's exception and message, a dialog is shown, and
        // no upload is made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), message = offlineMessage)
            controller.showErrorDialog(error)
            rs = error
        } else {
            rs = try {
                val path = "api/fulfilment/v1/khach-hang/services/internal/images/save"
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestDTO)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, requestDTO)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestDTO)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestDTO)
                }
                // result is typed BaseResponseDTO<*> because the JSONObject branch and the
                // TypeToken branch produce different data types.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val objBody = response.body()
                    if (objBody != null) {
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objBody),
                            BaseResultDTO::class.java,
                        )
                        // The acceptance test is written positively here; it accepts the same
                        // bodies that the negated checks in the other methods accept.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(objBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val fee = baseResultDTO.message
                            if (fee != null && fee.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else {
                                if (baseResultDTO.data != null) {
                                    // The JSONObject branch parses data as a raw MutableList. The
                                    // other branch uses a TypeToken for List<ImageOrderDTO?> and
                                    // turns parse errors into an Error with the HTTP code.
                                    if (baseResultDTO.data is JSONObject) {
                                        val jsonString = gson.toJson(baseResultDTO.data)
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                jsonString,
                                                MutableList::class.java,
                                            ),
                                            message = baseResultDTO.message,
                                            paging = baseResultDTO.paging,
                                            view = baseResultDTO.view,
                                            jsonObject = jsonObject,
                                        )
                                    } else {
                                        val typeResponse =
                                            object : TypeToken<List<ImageOrderDTO?>?>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(
                                                    gson.toJson(baseResultDTO.data),
                                                    typeResponse,
                                                ),
                                                after = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonObject,
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted body without data gives Success(null), so the
                                    // caller receives Resource.success with a null list.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObject,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else ServiceUtils.handleApiError<Nothing>(response)
                } else ServiceUtils.handleApiError<Nothing>(response)
                // isShowDialog is false, so a server-side Error reaches the caller without a
                // dialog.
                if (isShowDialog && result is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException shows a dialog, and its message ends up as the Resource error
                // message.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // A Success maps to Resource.success with the data cast to List<ImageOrderDTO>, or null
        // when the body had no data. Any other result becomes Resource.error.
        return when (rs) {
            is BaseResponseDTO.Success<*> -> Resource.success(rs.successData as List<ImageOrderDTO>?)
            else -> Resource.error(
                message = ((rs as BaseResponseDTO.Error<*>).exception?.message ?: ""),
                data = null,
            )
        }
    }

    /**
     * Loads the shop's customer-care channel details through controller.doRequest and maps the
     * result to a Resource.
     */
    override suspend fun getInfoCSKH(): Resource<DetailsChannelDTO> {
        val param = RequestParam()
        // Builds the same src value as getInfo, shop_cskh_shop_<shop id>/v3, but sends it to
        // api/v3/channels/info on DOMAIN_GCHAT through the controller's own request helper.
        param.addParam("src", "shop_cskh_shop_${SharedPrefGChat.getUserGChatObj().getmShopID()}/v3")
        val body = controller.doRequest<DetailsChannelDTO>(
            TypeDomain.DOMAIN_GCHAT,
            "api/v3/channels/info",
            TypeRequest.GET_METHOD,
            param
        )

        // A Success gives its data cast to DetailsChannelDTO, which may be null. Any other result
        // is cast to Error and reported by its exception message, or by an empty string.
        return when (body) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(body.successData as DetailsChannelDTO?)
            }

            else -> {
                Resource.error((body as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Posts the route points as raw JSON and delivers the parsed MapRouteDTO through callback.
     */
    override fun getRouteMap(listPoint: List<LatLng>, callback: (MapRouteDTO) -> Unit) {
        // The body has the shape {gh_requests: [{calc_points: true, points_encoded: false,
        // vehicle: motorcycle, points: [...]}]}, with one request object holding every point.
        val body = JSONObject()
        try {
            val obj = JSONObject()
            obj.put("calc_points", true)
            obj.put("points_encoded", false)
            obj.put("vehicle", "motorcycle")
            // Each point is written longitude first, then latitude. A point at latitude 21.0 and
            // longitude 105.8 becomes [105.8, 21.0].
            obj.put("points", JSONArray(listPoint.map { arrayOf(it.longitude, it.latitude) }))

            val array = JSONArray()
            array.put(obj)
            body.put("gh_requests", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // MoShop shops post to the fulfilment gmap route on DOMAIN_X; others post to save-route on
        // DOMAIN_NEW.
        var typeDomain: TypeDomain
        var link: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            link = "api/fulfilment/v1/gmap/route"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            link = "api/v1/services/gmap/save-route"
        }
        // The body is sent as raw JSON with a UTF-8 application/json media type.
        val data = body.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        // The request runs through a new BaseController built on the injected controller's
        // context, and MapRouteCallback parses the reply. callback fires only for a non-null
        // MapRouteDTO, so a failed or unparsable reply produces no call at all.
        BaseController(controller.context).doRequestRaw(
            typeDomain,
            TypeRequest.POST_METHOD,
            true,
            link,
            data,
            MapRouteCallback { map -> map?.let(callback) }
        )
    }

    /**
     * Fetches the COD location for one COD id and emits it as a Result.
     */
    override fun getLocationCod(codId: String): Flow<Result<CodLocation>> = flowFromSuspend {
        runCatching {
            val param = RequestParam().apply {
                // cod_ids is sent as a one-element list holding codId.
                addParam("cod_ids", listOf(codId))
            }
            // getPath and domain both follow isMoShop(). For MoShop this is
            // api/fulfilment/fancy/package/get-cod-location on DOMAIN_X; otherwise it is
            // api/v1/package/get-cod-location on DOMAIN_NEW.
            val subPath = getPath("package/get-cod-location")
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // The online check sits inside the try here. results is either the parsed response,
            // the offline Error or an IOException Error, and both of the latter show a dialog.
            val results = try {
                if (NetworkUtils.isOnline(controller.context)) {
                    val retrofit = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> retrofit.doGet(subPath, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> retrofit.doPut(subPath, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> retrofit.doPost(subPath, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> retrofit.doPost(
                            "application/json",
                            subPath,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> retrofit.doDelete(
                            subPath,
                            param.body
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> retrofit.doPut(
                            subPath,
                            param.body
                        )
                    }
                    if (response.isSuccessful) {
                        val gsonMapped = GsonBuilder().create()
                        // A null body skips the let block, and the elvis falls back to
                        // handleApiError.
                        response.body()?.let {
                            val temp = ServiceUtils.objectMapper.writeValueAsString(it)
                            val baseResultDTO = ServiceUtils.objectMapper
                                .readValue(temp, BaseResultDTO::class.java)
                            if (baseResultDTO.success == true ||
                                baseResultDTO.shipMoney != null || baseResultDTO.fee != null
                            ) {
                                val jsonObject = try {
                                    JSONObject(gsonMapped.toJson(it))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(
                                            baseResultDTO.message
                                        )
                                    )
                                else if (baseResultDTO.data != null)
                                    // Both branches parse data as Any, so Gson yields untyped
                                    // maps, lists or primitives. Only the second branch forwards
                                    // after and catches parse errors into an Error with the HTTP
                                    // code.
                                    if (baseResultDTO.data is JSONObject) {
                                        val bodyData = gsonMapped.fromJson(
                                            gsonMapped.toJson(baseResultDTO.data),
                                            Any::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            bodyData,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        try {
                                            val any = Gson().fromJson(
                                                gsonMapped.toJson(baseResultDTO.data),
                                                Any::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                any,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                else
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                            } else {
                                // A rejected body is returned from the let block through
                                // handleApiError, so the elvis does not run for it.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } ?: ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                        controller.showErrorDialog(it)
                    }
                }
            } catch (ex: IOException) {
                BaseResponseDTO.Error<Nothing>(Exception(ex.message)).also {
                    controller.showErrorDialog(it)
                }
            }

            // The Success branch reads the entry for codId from the parsed data; the Error branch
            // throws.
            when (results) {
                is BaseResponseDTO.Success<*> -> {
                    // The data is converted through its string form, and only the entry keyed by
                    // this codId is returned. If that key is absent, the Result fails.
                    val codLocation =
                        results.successData?.toString()?.toCodLocation()?.get(codId)
                    codLocation!!
                }

                is BaseResponseDTO.Error<*> -> {
                    // The Error message wins when it is non-empty. Otherwise the exception's
                    // toString() becomes the Throwable message that the failed Result carries.
                    throw Throwable(
                        if (results.message.isNullOrEmpty()) results.exception.toString()
                        else results.message
                    )
                }
            }
        }

    }

    /**
     * Requests the time-shift ticket list, maps the response to a [Resource] and emits it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTimeSelectionList(requestParam: RequestParam): Flow<Resource<List<PickTimeDTO>>> {
        // The flow is cold: each collection runs the request again and then emits one Resource.
        return flow {
            val domain: BaseControllerV2.TypeDomain
            val path: String
            // MoShop shops read the wrap-fancy time-shift ticket list on DOMAIN_X; others read
            // api/v1/ticket/list-time-shift-ticket on DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                path = "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/ticket/list-time-shift-ticket"
            }
            // typeRequest is GET_METHOD, so the caller's requestParam.body goes through doGet
            // unchanged.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Errors returned by the server are not shown as a dialog for this request
            val showErrorDialog = false

            // Offline, the Error gets the same text in both fields and is shown in a dialog, and
            // the flow emits Resource.error with it.
            val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    }
                    // dto is typed BaseResponseDTO<*> because the Success values are built as
                    // Success<Any?> from differently typed parses.
                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The full body is kept as a JSONObject for the Success, or null
                                // when Gson throws a JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The message is copied to a local so that the null check and the
                                // contains call read the same value.
                                val message = result.message
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // The JSONObject branch parses data as a raw List. The else
                                    // branch uses the TypeToken below to build PickTimeDTO items.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                        BaseResponseDTO.Success<Any?>(
                                            data, null, result.message, result.view, result.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps PickTimeDTO as the element type. A
                                        // parse exception becomes an Error carrying
                                        // response.code().
                                        val type: Type = object : TypeToken<List<PickTimeDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success<Any?>(
                                                data, result.after, result.message, result.view, result.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted body without data yields Success(null), which
                                    // becomes Resource.success(null) below.
                                    BaseResponseDTO.Success<Any?>(
                                        null, null, result.message, result.view, result.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException shows a dialog, and its message becomes the emitted
                    // Resource's error message.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            val resource: Resource<List<PickTimeDTO>> = if (responseDto is BaseResponseDTO.Success<*>) {
                // Only the first item takes the response's view, defaulting to 1. For example, a
                // view of 3 sets the first PickTimeDTO's view to 3, a null view sets it to 1, and
                // an empty or null list is left as it is.
                val successData = responseDto.successData as List<PickTimeDTO>?
                successData?.firstOrNull()?.apply {
                    view = responseDto.view ?: 1
                }
                Resource.success(successData)
            } else {
                Resource.error((responseDto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
            // Exactly one Resource is emitted; errors are emitted as Resource.error rather than
            // thrown.
            emit(resource)
        }
    }

    /**
     * Sends a time-change ticket with the caller's params to an endpoint chosen by shop type and
     * ticket flags. It returns Resource.success(true) on success.
     */
    override suspend fun updateTime(param: RequestParam): Resource<Boolean> {
        // The defaults are DOMAIN_NEW, api/v1/ticket/add and POST; the checks below may replace
        // the domain and URL.
        var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        var url = "api/v1/ticket/add"
        if (SharedPrefGChat.isMoShop()) {
            // MoShop shops first get DOMAIN_KHACHHANG with a URL built by ConstantData.
            url =
                ConstantData.getUrlGHTK(
                    "khach-hang/m-shop-dang-phan-hoi"
                )
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            // The ticket path on DOMAIN_X replaces it when an admin has the ticket flag on, or a
            // non-admin has the staff ticket flag on. For example, an admin with only the staff
            // flag on keeps DOMAIN_KHACHHANG.
            if (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile() ||
                !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()
            ) {
                url = "api/fulfilment/v1/wrap-fancy/ticket/add"
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            }
        } else {
            url = "api/v1/ticket/add"
        }
        // The marketplace check runs last and reads SharedPrefOrder with the controller's context,
        // so it overrides every earlier choice, MoShop included.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controller.context)) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            url = "api/v1/ticket/add"
        }
        // Offline, the Error carries the same text in both fields and a dialog is shown before
        // returning.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val networkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(networkMessage), networkMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is POST_METHOD, so param.body goes through doPost to the chosen URL.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply without the success flag still counts when it carries a ship money or fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The full body is kept as a JSONObject, or null when Gson throws a
                            // JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // data is parsed as Any in both branches, because only the outcome
                                // matters to the return value below.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted body with no data still counts as Success, so the
                                // ticket is reported as added.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException shows a dialog, and its message becomes the Resource error
                // message.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // A Success returns true with the server message, whether or not data was present; the
        // parsed data is not passed on. Any other result is cast to Error.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(true, result.message)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", data = null)
        }
    }

    // Loads the package locations for a package order; shows an error dialog when
    // the device is offline or the request fails.
    override suspend fun getPackageLocationV2(packageOrder: String): Resource<List<PackageLocationV2>> {

        // The request asks for the sender view of a single package order.
        val body : RequestParam = RequestParam()
        body.addParam("view_type", "sender")
        body.addParam("package_orders", packageOrder)

        var typeDomain : TypeDomain?
        var urlPath = ""

        // MoShop accounts use the fulfilment endpoint on DOMAIN_X
        if (SharedPrefGChat.isMoShop()) {
            // Only the MoShop request adds api_ver=v2 to the parameters.
            body.addParam("api_ver", "v2")
            typeDomain = TypeDomain.DOMAIN_X
            urlPath = "/api/fulfilment/fancy/package/get-location"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            urlPath = "/api/v2/package/get-location"
        }

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // With isCheckSession false, an Error built from a completed response returns without a
        // dialog.
        val isCheckSession = false
        // baseResponseDTO starts null and is assigned on every path that reaches the final when,
        // which casts anything other than Success to Error.
        var baseResponseDTO: BaseResponseDTO<*>? = null

        // Offline, the Error carries the same text in both fields, is shown in a dialog, and no
        // request is made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                // typeRequest is GET_METHOD, so body.body goes through doGet to urlPath.
                val call = when (typeRequest) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, body.body)
                    TypeRequest.POST_JSON_METHOD -> {

                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath, emptyRequestBody)
                    }
                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, body.body)
                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, body.body)
                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, body.body)
                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, body.body)
                }

                val response = call

                if (response.isSuccessful) {

                    val gson = GsonBuilder().create()

                    // The lambda's parameter is the raw body, which is converted to BaseResultDTO.
                    // A null body skips the lambda, and the elvis falls back to handleApiError.
                    baseResponseDTO = response.body()?.let { baseResultDTO ->

                        val interResult = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                            ServiceUtils.objectMapper.writeValueAsString(baseResultDTO),
                            BaseResultDTO::class.java
                        )

                        when {
                            // The when accepts the same bodies as the other methods: success true,
                            // or a non-null shipMoney or fee.
                            interResult.success == true || interResult.shipMoney != null || interResult.fee != null -> {
                                var dataObject: JSONObject? = null
                                try {
                                    dataObject = JSONObject(gson.toJson(baseResultDTO))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // Accounts that must change their password are reported as expired
                                if (interResult.message != null && interResult.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(interResult.message))
                                } else {
                                    when {
                                        interResult.data != null -> {
                                            // The JSONObject branch parses data as a raw List. The
                                            // else branch uses a TypeToken to build
                                            // PackageLocationV2 items.
                                            if (interResult.data is JSONObject) {
                                                val data =
                                                    gson.fromJson(gson.toJson(interResult.data), List::class.java)
                                                BaseResponseDTO.Success(data, paging = interResult.paging, message = interResult.message, view = interResult.view, jsonObject = dataObject)
                                            } else {
                                                // A parse exception here becomes an Error whose code
                                                // is the HTTP status of the response.
                                                val listPortfolios = object : TypeToken<List<PackageLocationV2>>() {}.type
                                                try {
                                                    val data =
                                                        Gson().fromJson<Any>(
                                                            gson.toJson(interResult.data),
                                                            listPortfolios
                                                        )
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = interResult.after,
                                                        paging = interResult.paging,
                                                        message = interResult.message,
                                                        view = interResult.view,
                                                        jsonObject = dataObject
                                                    )

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), code = response.code())
                                                }
                                            }
                                        }
                                        else -> BaseResponseDTO.Success(null, paging = interResult.paging, message = interResult.message, view = interResult.view, jsonObject = dataObject)
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }

                    } ?: ServiceUtils.handleApiError<Nothing>(response)

                } else {
                    // A non-2xx response is turned into a result by handleApiError.
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }

                if (isCheckSession && baseResponseDTO is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(baseResponseDTO)
                }

            } catch (exception: IOException) {
                // An IOException replaces any earlier value with an Error and shows it in a
                // dialog.
                baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                    Exception(exception.message)
                )
                controller.showErrorDialog(baseResponseDTO)
            }
        }

        // orEmpty() makes the Resource message an empty string when the exception or its message
        // is null.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> Resource.success(baseResponseDTO.successData as List<PackageLocationV2>?)
            else -> {
                Resource.error(
                        (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message
                        .orEmpty(), null)

            }
        }
    }

    /**
     * Fetches COD info for a package order, choosing between a ticket endpoint that returns a list
     * and an older endpoint that returns one CodInfoResponse.
     */
    override suspend fun getCodInfo(order: String, type: String): Resource<CodInfo> {
        // The default request goes to DOMAIN_FANCY_FORWARD with a URL built by ConstantData and
        // the order under pkg_order.
        var url = ConstantData.getUrlGHTK("khach-hang/services/getCodByPackage")
        var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
        val requestParam = RequestParam().apply { addParam("pkg_order", order) }
        // The switch to the ticket endpoint needs isMoShop(), then either a non-admin or an admin
        // with the ticket flag on, and finally the staff ticket flag. For example, an admin with
        // the ticket flag on but the staff flag off keeps the default endpoint.
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin())) {
            if (SharedPrefGChat.getValueEnableTicketMobileStaff()) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                // The ticket endpoint also gets the order under alias, so both pkg_order and alias
                // are sent.
                requestParam.addParam("alias", order)
                url = "/api/fulfilment/v1/wrap-fancy/ticket/list-user-review"
            }
        }

        // type maps to the server's COD kind: pick to pickcod, deliver to deliverycod and return
        // to returncod. Any other value, such as cancel, falls back to pickcod.
        val typeGet = when (type) {
            "pick" -> "pickcod"
            "deliver" -> "deliverycod"
            "return" -> "returncod"
            else -> "pickcod"
        }
        // type is added after the endpoint choice, so both endpoints receive it.
        requestParam.addParam("type", typeGet)
        // The ticket endpoint gives a list of COD infos, the old endpoint a single CodInfoResponse
        val isTicketList = typeDomain == BaseControllerV2.TypeDomain.DOMAIN_X
        // Here the online check comes first, and the offline Error is built in the trailing else.
        val response: BaseResponseDTO<*> =
            if (NetworkUtils.isOnline(controller.context)) {
                try {
                    val response: Response<Any> =
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDto =
                                ServiceUtils.getObjectMapper().readValue(
                                    ServiceUtils.getObjectMapper().writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                            // The acceptance test is written positively here and accepts the same
                            // bodies as the negated form used elsewhere.
                            if (resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null) {
                                var jsonObj: JSONObject? = null
                                try {
                                    jsonObj = JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // An accepted body whose message contains the password-change text
                                // becomes an ExpireAccountException Error, regardless of its data.
                                if (resultDto.message != null && resultDto.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(resultDto.message)
                                    )
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        // In the JSONObject branch the ticket endpoint's data is
                                        // read as a raw List, and the old endpoint's data as a
                                        // CodInfoResponse.
                                        if (isTicketList) {
                                            val data =
                                                gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    List::class.java
                                                )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                jsonObject = jsonObj
                                            )
                                        } else {
                                            val data =
                                                gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    CodInfoResponse::class.java
                                                )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                jsonObject = jsonObj
                                            )
                                        }
                                    } else {
                                        // The data is parsed into a typed result, a list for the
                                        // ticket endpoint and a CodInfoResponse for the rest. A parse
                                        // failure becomes an Error that carries the HTTP status
                                        // code.
                                        val type =
                                            if (isTicketList) {
                                                object : TypeToken<ArrayList<CodInfo?>?>() {
                                                }.type
                                            } else {
                                                object : TypeToken<CodInfoResponse?>() {
                                                }.type
                                            }
                                        try {
                                            val eventData =
                                                Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                eventData,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                jsonObj
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted body without data gives Success(null), which
                                    // leads to Resource.success(null) for either endpoint.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObj
                                    )
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (error: IOException) {
                    // The IOException message, which may be null, becomes the Error's exception
                    // message and later the Resource message.
                    val msg: String? = error.message
                    val errorResponse = BaseResponseDTO.Error<Nothing>(Exception(msg))
                    controller.showErrorDialog(errorResponse)
                    errorResponse
                }
            } else {
                // Offline, the Error carries the same text in both fields and is shown in a
                // dialog.
                val msg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val errorResponse = BaseResponseDTO.Error<Nothing>(Exception(msg), msg)
                controller.showErrorDialog(errorResponse)
                errorResponse
            }
        response.let { resultResponse ->
            return when (resultResponse) {
                is BaseResponseDTO.Success<*> -> {
                    // The ticket endpoint's first list entry is used, so an empty or null list gives
                    // a null CodInfo. The old endpoint gives the nested codInfo, which is null when
                    // it is missing.
                    val codInfo =
                        if (isTicketList) (resultResponse.successData as List<CodInfo>?)?.firstOrNull()
                        else (resultResponse.successData as CodInfoResponse?)?.codInfo
                    Resource.success(codInfo)
                }

                else -> Resource.error(
                    (resultResponse as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

    // Opens a direct shop-user channel for the given id and turns the reply into a Resource.
    override suspend fun getChannelCod(orderId: String): Resource<ChannelDTO> {
        // The channel body asks for a direct shop_user channel whose member is user_ followed by
        // orderId; orderId 42 gives members user_42.
        val channel = hashMapOf(
            "members" to "user_$orderId",
            "channel_mode" to "shop_user",
            "channel_type" to "direct"
        )
        // The channel is created on DOMAIN_GCHAT with POST_JSON_METHOD, so the map is sent as the
        // JSON body to /api/v3/channels.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // showError is false, so an Error from a completed response is returned without a dialog.
        val showError = false
        // Offline, the Error carries the same text in both fields, a dialog is shown, and no
        // channel request is made.
        val apiResult: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<ChannelDTO>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val apiResponse = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    retrofitServiceApi.doGet("/api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    retrofitServiceApi.doPut("/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    retrofitServiceApi.doPost("/api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    retrofitServiceApi.doPost("application/json", "/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    retrofitServiceApi.doDelete("/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    retrofitServiceApi.doPut("/api/v3/channels", channel)
            }
            val result: BaseResponseDTO<ChannelDTO> = if (apiResponse.isSuccessful) {
                val mGson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // run puts BaseResultDTO's fields in scope, so success, data, message, view,
                    // paging and after below all belong to resultDTO.
                    resultDTO.run {
                        when {
                            success == true || shipMoney != null || fee != null -> {
                                val rawJson = try {
                                    JSONObject(mGson.toJson(body))
                                } catch (ex: JsonIOException) {
                                    ex.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (data != null) {
                                    // The JSONObject branch parses data directly as ChannelDTO.
                                    // The else branch forwards after and turns a parse exception
                                    // into an Error with the HTTP code.
                                    if (data is JSONObject) {
                                        val json = mGson.fromJson(mGson.toJson(data), ChannelDTO::class.java)
                                        BaseResponseDTO.Success(json, null, message, view, paging, rawJson)
                                    } else {
                                        val type = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success<ChannelDTO>(Gson().fromJson(mGson.toJson(data), type), after, message, view, paging, rawJson)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // An accepted body without data gives Success(null), which
                                    // becomes Resource.success(null).
                                    BaseResponseDTO.Success(null, null, message, view, paging, rawJson)
                                }
                            }
                            else ->
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    }
                } else ServiceUtils.handleApiError<Nothing>(apiResponse)
            } else ServiceUtils.handleApiError<Nothing>(apiResponse)
            if (showError && result is BaseResponseDTO.Error<*>) {
                controller.showErrorDialog(result)
            }
            result
        } catch (ex: IOException) {
            // An IOException shows a dialog, and its message becomes the Resource error message.
            val error = BaseResponseDTO.Error<ChannelDTO>(Exception(ex.message))
            controller.showErrorDialog(error)
            error
        }
        // A Success gives its data cast to ChannelDTO, which may be null. Any other result is cast
        // to Error and reported by its exception message, or by an empty string.
        return apiResult.run {
            when (this) {
                is BaseResponseDTO.Success<*> -> Resource.success(successData as ChannelDTO?)
                else -> Resource.error((this as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Fetches the address location data from the server, turns the outcome into a result
     * and exposes that result as a flow.
     */
    override fun getBbsLocation(list: List<String>): Flow<Result<BbsPointLocationDTO>> {
        return flowFromSuspend {
            runCatching {
                // The request sends an empty RequestParam.
                val requestParam = RequestParam()
                // getPath gives api/fulfilment/fancy/address/parse-address-excel for MoShop and
                // api/v1/address/parse-address-excel otherwise, and domain picks the matching
                // host.
                val path = getPath("address/parse-address-excel")
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Errors of a completed response are returned without showing a dialog
                val showErrorDialog = false
                val handleResult: BaseResponseDTO<*>

                // Offline, the Error is stored and shown in a dialog, and the final check throws
                // it into the failed Result.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    handleResult = error
                    controller.showErrorDialog(error)
                } else {
                    handleResult = try {
                        val mResponse = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                        }

                        // A non-2xx response, a null body and a rejected body all become a result
                        // through handleApiError.
                        val responseResult: BaseResponseDTO<*> = if (mResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = mResponse.body()
                            if (body != null) {
                                val jsonResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (jsonResultDTO.success != true && jsonResultDTO.shipMoney == null && jsonResultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(mResponse)
                                } else {
                                    // The full body is kept as a JSONObject, or null when Gson
                                    // throws a JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (ex: JsonIOException) {
                                        ex.printStackTrace()
                                        null
                                    }
                                    val message = jsonResultDTO.message
                                    if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(jsonResultDTO.message))
                                    } else if (jsonResultDTO.data != null) {
                                        // Both branches build a BbsPointLocationDTO. Only the else
                                        // branch forwards after and turns parse errors into an
                                        // Error with the HTTP code.
                                        if (jsonResultDTO.data is JSONObject) {
                                            val dto = gson.fromJson(gson.toJson(jsonResultDTO.data), BbsPointLocationDTO::class.java)
                                            BaseResponseDTO.Success(
                                                dto, null, jsonResultDTO.message,
                                                jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<BbsPointLocationDTO>() {}.type
                                            try {
                                                val dto: BbsPointLocationDTO = Gson().fromJson(gson.toJson(jsonResultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    dto, jsonResultDTO.after, jsonResultDTO.message,
                                                    jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), mResponse.code())
                                            }
                                        }
                                    } else {
                                        // An accepted body with no data is a Success with null
                                        // data, which the non-null assertion below turns into a
                                        // failure.
                                        BaseResponseDTO.Success<BbsPointLocationDTO>(
                                            null, null, jsonResultDTO.message,
                                            jsonResultDTO.view, jsonResultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(mResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(mResponse)
                        }

                        if (showErrorDialog && responseResult is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(responseResult)
                        }
                        responseResult
                    } catch (ex: IOException) {
                        // An IOException shows a dialog, and its message feeds the exception
                        // thrown at the end.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // A Success returns its data through the non-null assertion, so a Success without
                // data fails the Result with a NullPointerException.
                if (handleResult is BaseResponseDTO.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    return@runCatching (handleResult as BaseResponseDTO.Success<BbsPointLocationDTO>).successData!!
                }
                val error = handleResult as BaseResponseDTO.Error<*>
                // A non-empty message is wrapped as Exception(message); otherwise the original
                // exception is used. Either one becomes the cause of the thrown Exception.
                val exception = if (error.message.isNullOrEmpty()) error.exception else Exception(error.message)
                throw Exception(exception)
            }
        }
    }

    /**
     * getRouteListRequest catches every Throwable into its own Result, so no runCatching is needed
     * here.
     */
    override fun getRouteList(list: List<LatLng>): Flow<Result<MapRouteDTO>> =
        flowFromSuspend { getRouteListRequest(list) }

    /**
     * Fetches the phone report list for the caller's params and maps each entry to a
     * PointOrderObj.
     */
    override fun getPhoneColorAppShop(
        param: RequestParam
    ): Flow<Result<List<PointOrderObj>>> {
        return flowFromSuspend {
            runCatching {
                // This request uses DOMAIN_NEW and api/v1/customer/tel-report for every shop type,
                // and the caller's param goes through doGet.
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showError = false
                // Offline, the Error carries the same text in both fields, is shown in a dialog,
                // and is thrown below into the failed Result.
                val response: BaseResponseDTO<ArrayList<PhoneColorAppshop>> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val error = BaseResponseDTO.Error<ArrayList<PhoneColorAppshop>>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val apiResponse = when (request) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doGet("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", "api/v1/customer/tel-report", body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doDelete("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut("api/v1/customer/tel-report", param.body)
                            }
                            // dto is typed for a list of PhoneColorAppshop. The handleApiError
                            // results enter it as Error<Nothing> through covariance.
                            val dto: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // Rejected only when there is no success flag and no fee information
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                                    } else {
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            // The JSONObject branch parses data as a raw
                                            // ArrayList. The else branch uses a TypeToken to build
                                            // PhoneColorAppshop items.
                                            if (result.data is JSONObject) {
                                                @Suppress("UNCHECKED_CAST")
                                                val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java) as ArrayList<PhoneColorAppshop>
                                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<ArrayList<PhoneColorAppshop>>() {}.type
                                                try {
                                                    val data: ArrayList<PhoneColorAppshop> = Gson().fromJson(gson.toJson(result.data), type)
                                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }
                            // showError is false, so only offline and IOException errors reach a
                            // dialog.
                            if (showError && dto is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            // An IOException shows a dialog, and its message becomes the Throwable
                            // message below, because this Error has no message field.
                            val error = BaseResponseDTO.Error<ArrayList<PhoneColorAppshop>>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        // Each PhoneColorAppshop is mapped with toPointOrderObj(). A Success with
                        // null data gives an empty list instead of failing.
                        val originalData = response.successData as ArrayList<PhoneColorAppshop>?
                        originalData?.map { it.toPointOrderObj() } ?: arrayListOf()
                    }

                    is BaseResponseDTO.Error<*> -> {
                        // The Error message is used when non-empty; otherwise the exception's
                        // toString() becomes the Throwable message.
                        val msg = response.message
                        val errorMsg = if (msg.isNullOrEmpty()) {
                            response.exception.toString()
                        } else {
                            response.message
                        }
                        throw Throwable(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Posts the route points as a typed RouteRequest and returns the parsed MapRouteDTO inside a
     * Result.
     */
    private suspend fun getRouteListRequest(list: List<LatLng>): Result<MapRouteDTO> {
            // The route request has one GhRequests entry with motorcycle routing and unencoded
            // points, each as [longitude, latitude]. Two points give points = [[lng1, lat1],
            // [lng2, lat2]].
            val routeRequest = RouteRequest(
                ghRequests = listOf(
                    GhRequests(
                        calcPoints = true,
                        pointsEncoded = false,
                        vehicle = "motorcycle",
                        points = list.map {
                            listOf(it.longitude, it.latitude)
                        }
                    )
                )
            )
            // The outer try turns every Throwable into Result.failure, including the one thrown
            // below for an Error.
            try {
                            // getPath gives api/fulfilment/fancy/services/gmap/save-route for
                            // MoShop and api/v1/services/gmap/save-route otherwise, and the host
                            // comes from the domain property.
                            val path = getPath("services/gmap/save-route")
                // POST_JSON_METHOD sends routeRequest as the JSON body through doPost with
                // application/json.
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val showError = false
                val networkError =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Tranzo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                // Offline, the Error carries the same text in both fields and is shown in a dialog
                // before being thrown below.
                val response: BaseResponseDTO<MapRouteDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<MapRouteDTO>(Exception(networkError), networkError)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val httpResponse = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, routeRequest)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, routeRequest)
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, routeRequest)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, routeRequest)
                        }
                        // handleApiError is called without an explicit type here, so its type
                        // comes from the declared MapRouteDTO result.
                        val result: BaseResponseDTO<MapRouteDTO> = if (httpResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = httpResponse.body()
                            if (body != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(httpResponse)
                                } else {
                                    // The full body is kept as a JSONObject, or null when Gson
                                    // throws a JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches build a MapRouteDTO. Only the else branch
                                        // forwards after and turns parse errors into an Error with
                                        // the HTTP code.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), MapRouteDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<MapRouteDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<MapRouteDTO>(gson.toJson(resultDTO.data), type)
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
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                            }
                                        }
                                    } else {
                                        // An accepted body without data is a Success with null
                                        // data, which the cast below turns into a failure.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                        // showError is false, so only offline and IOException errors show a
                        // dialog.
                        if (showError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // An IOException shows a dialog, and its message becomes the thrown
                        // Throwable's message.
                        val error = BaseResponseDTO.Error<MapRouteDTO>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success casts successData to MapRouteDTO. Null data makes that cast throw, and
                // the outer catch returns it as a failure.
                if (response is BaseResponseDTO.Success) {
                    return Result.success(response.successData as MapRouteDTO)
                } else {
                    // The Error message is used when non-empty; otherwise the exception's string
                    // form becomes the Throwable message.
                    val errorResponse = response as BaseResponseDTO.Error
                    throw Throwable(
                        if (errorResponse.message.isNullOrEmpty()) "${errorResponse.exception}" else errorResponse.message
                    )
                }
            } catch (e: Throwable) {
                return Result.failure(e)
            }
        }

    /**
     * Returns an empty map when json equals JSONObject.NULL; otherwise it returns the per-key
     * parse from toMap.
     */
    fun jsonToMap(json: JSONObject): Map<String, AvatarDTO> {
        var map: Map<String, AvatarDTO> = HashMap()
        map = if (json != JSONObject.NULL) toMap(json) else map
        return map
    }

    /**
     * Each top-level key maps to its value parsed as AvatarDTO, so {"u1": {...}} gives a map with
     * the key u1. A parse failure propagates, and no partial map is returned.
     */
    fun toMap(reportsJson: JSONObject): Map<String, AvatarDTO> {
        val reports: MutableMap<String, AvatarDTO> = java.util.HashMap()
        val it: Iterator<String> = reportsJson.keys()
        while (it.hasNext()) {
            val key = it.next()
            // get(key) returns the stored value. For a nested JSONObject, toString() yields its
            // JSON text, which ServiceUtils.gson then reads.
            val `object`: Any = reportsJson.get(key)
            val userReport: AvatarDTO =
                ServiceUtils.gson.fromJson(
                    `object`.toString(),
                    object : TypeToken<AvatarDTO>() {}.type
                )
            // JSONObject keys are unique, so each key is written once; the HashMap does not keep
            // the JSON key order.
            reports[key] = userReport
        }
        return reports
    }

}

/**
 * Recomputed on every access, so the host follows the current isMoShop() value: DOMAIN_X for
 * MoShop shops, DOMAIN_NEW otherwise. getLocationCod, getBbsLocation and getRouteListRequest use
 * it together with getPath.
 */
private val domain : BaseControllerV2.TypeDomain get() = if (SharedPrefGChat.isMoShop()) {
    BaseControllerV2.TypeDomain.DOMAIN_X
} else {
    BaseControllerV2.TypeDomain.DOMAIN_NEW
}

/**
 * Prefixes a relative path by shop type. For example, package/get-cod-location becomes
 * api/fulfilment/fancy/package/get-cod-location for MoShop and api/v1/package/get-cod-location
 * otherwise. Pair it with domain so that the path and the host agree.
 */
private fun getPath(path: String): String = if (SharedPrefGChat.isMoShop()) {
    "api/fulfilment/fancy/$path"
} else {
    "api/v1/$path"
}
