/*
 * Fetches order and package data for the order screens through one HTTP call per method and
 * returns each result wrapped in a Resource. The methods that send a request follow the same
 * pipeline. They check connectivity first; when offline they show an error dialog and send
 * nothing. They then pick a domain and path from the account flags in SharedPrefGChat, send the
 * request and re-read the body as a BaseResultDTO envelope. They gate on success, shipMoney or
 * fee, turn one server message into ExpireAccountException, read data with Gson into the target
 * type, and unwrap Success or Error into Resource. The only state the methods share is the
 * injected controllerV2, used for its context and showErrorDialog. Account flags are read again on
 * every call, so switching account affects the next call.
 */
package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTOMS
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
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
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.utils.Mapper
import java.lang.reflect.Type
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.bradenex.sendrequireorder.model.LastMessengeObj
import com.bradenex.sendrequireorder.model.MsgLastRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import android.text.TextUtils
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import gchat.ghtk.gservice.utils.JSONUtils
import org.json.JSONArray
import com.bradenex.sendrequireorder.dto.PackageEstimateDTO
import okhttp3.RequestBody

/**
 * Repository that loads order details.
 */
class OrderDetailsRepositoryImpl @Inject constructor(private val controllerV2: BaseControllerV2) :
    IOrderDetailsRepository {

    /**
     * Loads one package's detail, looked up by alias, for the current account. For isMoShop()
     * accounts it calls the fulfilment endpoint on DOMAIN_X and parses PackageDetailParentDTOMS,
     * then converts that to PackageDetailParentDTO at the end; other accounts call DOMAIN_NEW and
     * parse PackageDetailParentDTO directly. The offline and IOException cases call
     * showErrorDialog and return at once. API, envelope and parse errors reach the final branch
     * and become Resource.error without this method calling showErrorDialog.
     */
    @Suppress("USELESS_CAST")
    override suspend fun getOrderDetail(orderId: String): Resource<PackageDetailParentDTO> {
        val param = RequestParam()
        // result is typed Any so it can hold either an Error or a Success. That is why the later
        // code casts it back. Every path that reaches the final return has assigned it.
        var result: Any
        val response: Response<*>
        val isMoShop = SharedPrefGChat.isMoShop()
        // Only isMoShop() decides the domain: true selects DOMAIN_X and false selects DOMAIN_NEW.
        // The url and dataClass below follow the same flag, so all three always match one
        // endpoint.
        val typeDomain = if (isMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            SharedPrefGChat.getUserGChatObj()?.isShopMarketPlace
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url =
            if (isMoShop) "api/fulfilment/v1/package-detail" else "api/v1/package/package-detail"
        // MoShop accounts use the fulfilment API, whose data is converted to the common model below
        val dataClass: Class<*> =
            if (isMoShop) PackageDetailParentDTOMS::class.java else PackageDetailParentDTO::class.java
        // Both endpoints take the order id under the same alias key, so the parameter is added
        // once, outside the branches.
        param.addParam("alias", orderId)
        if (!NetworkUtils.isOnline(controllerV2.context)) {
            // The same text goes into the exception and into message. Resource.error reads
            // exception.message, so the caller gets the same text the dialog shows.
            val networkError =
                "Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng."
            result = BaseResponseDTO.Error<Nothing>(
                exception = Exception(networkError),
                message = networkError,
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                message = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
            )
        }

        // Building the service and sending the GET share one try. An IOException from either step
        // shows the dialog and returns Resource.error. The message comes from the IOException; if
        // it has no message, Exception(null) yields a null message and orEmpty turns it into "".
        try {
            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            response = service.doGet(url, param.getBody())
        } catch (ex: IOException) {
            result = BaseResponseDTO.Error<Nothing>(
                exception = Exception(ex.message)
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                message = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
            )
        }

        // This second try covers reading the body. An IOException raised while the body is
        // converted follows the same dialog-and-return path as a failed request.
        try {
            result = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val baseResponse = response.body()
                if (baseResponse != null) {
                    // The body is written out and read back with the ServiceUtils object mapper.
                    // This gives a typed BaseResultDTO envelope whose success, message, data,
                    // view, paging and after fields drive the branches below.
                    val dtoObjectMapper = ServiceUtils.getObjectMapper()
                    val dto = dtoObjectMapper.readValue(
                        dtoObjectMapper.writeValueAsString(baseResponse), BaseResultDTO::class.java
                    )
                    // The reply is accepted when success is true, or when shipMoney or fee is
                    // present even if success is false or absent. For example, success=false with
                    // a non-null fee still takes this branch. Only a reply with none of the three
                    // goes to handleApiError.
                    val res =
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                            // The whole body is also kept as a JSONObject and passed on as
                            // jsonObject. If Gson throws JsonIOException, jsonObject is null and
                            // parsing of data still goes on.
                            val orderJson: JSONObject? = try {
                                JSONObject(gson.toJson(baseResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An accepted reply whose message contains this text becomes an Error
                            // carrying ExpireAccountException. It therefore reaches the caller as
                            // Resource.error even though the envelope reported success.
                            if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(dto.message)
                                )
                            } else {
                                if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        // data is serialized back to JSON with Gson and read into
                                        // dataClass. The same code therefore yields either DTO,
                                        // depending on isMoShop().
                                        val dtoData = gson.fromJson(gson.toJson(dto.data), dataClass)
                                        BaseResponseDTO.Success(
                                            successData = dtoData,
                                            message = dto.message,
                                            view = dto.view,
                                            paging = dto.paging,
                                            jsonObject = orderJson
                                        )
                                    } else {
                                        // This branch differs from the one above in two ways: it
                                        // passes after through, and it catches Gson failures. A
                                        // failure becomes an Error carrying the HTTP status code,
                                        // with the exception's toString as both exception text and
                                        // message.
                                        try {
                                            val dtoData = Gson().fromJson(
                                                gson.toJson(dto.data),
                                                dataClass
                                            )
                                            BaseResponseDTO.Success(
                                                successData = dtoData,
                                                after = dto.after,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging,
                                                jsonObject = orderJson,
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                statusCode = response.code(),
                                                message = e.toString(),
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted reply without data is still a Success. The final
                                    // step then returns Resource.success with null data for both
                                    // account kinds.
                                    BaseResponseDTO.Success<Any>(
                                        message = dto.message,
                                        view = dto.view,
                                        paging = dto.paging,
                                        jsonObject = orderJson,
                                    )
                                }
                            }
                        } else {
                            // handleApiError builds the Error from the raw Retrofit response. The
                            // same call handles three cases: a rejected envelope, a null body and
                            // a non-2xx status.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    res
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (ex: IOException) {
            // Same handling as the request failure above: an IOException while parsing shows the
            // dialog and returns at once.
            result = BaseResponseDTO.Error<Nothing>(
                exception = Exception(ex.message)
            )
            controllerV2.showErrorDialog(result)
            return Resource.error(
                message = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
            )
        }
        // A Success is unwrapped by account kind. The MoShop DTO goes through
        // convertToCommonModel, so callers always receive PackageDetailParentDTO. A null
        // successData gives Resource.success(null) in either branch, because of the safe call on
        // the MoShop side and the nullable cast on the other.
        return if (result is BaseResponseDTO.Success<*>) {
            if (isMoShop) {
                val packageDetailMS = result.successData as PackageDetailParentDTOMS?
                val packageDetail = packageDetailMS?.convertToCommonModel()
                Resource.success(data = packageDetail)
            } else {
                Resource.success(data = result.successData as PackageDetailParentDTO?)
            }
        } else {
            // Any non-success result is read as BaseResponseDTO.Error<*>.
            Resource.error(
                message = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
            )
        }
    }

    /**
     * Loads a package's detail and maps it into PackageDetailsModel for the screen. There are
     * three account kinds, and each sets the parameter name, domain, path and DTO class together.
     * Unlike getOrderDetail, an IOException here does not return early: it stores an Error, and
     * the final branch turns that into Resource.error.
     */
    override suspend fun getOrderDetailNew(orderId: String): Resource<PackageDetailsModel> {
        var response: BaseResponseDTO<*>
        val requestParam = RequestParam()
        val path: String
        val domain: BaseControllerV2.TypeDomain
        // Marketplace shops receive a PackageDTO, the others a PackageDetailParentDTO
        val dataClass: Class<*>

        // This text is used only in the offline case, as both the exception text and the message.
        val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."

        // isMoShop() is checked before the marketplace flag. An account that is both therefore
        // takes the DOMAIN_X path with alias.
        if (SharedPrefGChat.isMoShop()) {
            requestParam.addParam("alias", orderId)
            path = "/api/fulfilment/v1/wrap-fancy/package/package-detail"
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            // This branch reads data straight into PackageDetailParentDTO. There is no
            // PackageDetailParentDTOMS step as in getOrderDetail, so the fulfilment reply must
            // already fit the common DTO.
            dataClass = PackageDetailParentDTO::class.java
        } else {
            val userObject = SharedPrefGChat.getUserGChatObj()
            // Comparing with true treats a missing user object like a regular shop, which gets the
            // alias parameter on DOMAIN_NEW.
            if (userObject?.isShopMarketPlace() == true) {
                // Marketplace shops send the order id under package_order instead of alias. For
                // example, orderId "A1" gives package_order=A1 on api/v1/package/detail.
                requestParam.addParam("package_order", orderId)
                domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
                path = "api/v1/package/detail"
                dataClass = PackageDTO::class.java
            } else {
                requestParam.addParam("alias", orderId)
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/package/package-detail"
                dataClass = PackageDetailParentDTO::class.java
            }
        }

        if (!NetworkUtils.isOnline(controllerV2.context)) {
            // The positional arguments are exception, then message, the same pair as the named
            // form in getOrderDetail. The second argument of Resource.error below is the null
            // data.
            response = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controllerV2.showErrorDialog(response)
            return Resource.error(
                (response as BaseResponseDTO.Error<*>).exception?.message ?: "", null
            )
        }

        try {
            val resp = ServiceBuilderV2.getRetrofitServiceApi(domain)
                .doGet(path, requestParam.body)
            // The envelope is handled exactly as in getOrderDetail: body re-read as BaseResultDTO,
            // gate on success, shipMoney or fee, then the account-message check, then Gson into
            // dataClass.
            response = if (resp.isSuccessful) {
                val gson = GsonBuilder().create()

                val body = resp.body()
                if (body != null) {
                    val json = ServiceUtils.objectMapper.writeValueAsString(body)
                    val responseListDTO = ServiceUtils.objectMapper.readValue(
                        json,
                        BaseResultDTO::class.java
                    ) as BaseResultDTO
                    // The same acceptance rule applies: success true, or shipMoney or fee present,
                    // is enough to go on.
                    if (responseListDTO.success == true || responseListDTO.shipMoney != null || responseListDTO.fee != null) {
                        val parentObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // When the message contains this text, the reply becomes an
                        // ExpireAccountException error, even though the gate accepted it.
                        if (responseListDTO.message != null && (responseListDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(responseListDTO.message))
                        } else {
                            if (responseListDTO.data != null) {
                                if (responseListDTO.data is JSONObject) {
                                    // itemDTO is typed Any? because dataClass is chosen at run
                                    // time. The casts in the final branch restore the concrete
                                    // type.
                                    val itemDTO: Any? = gson.fromJson(
                                        gson.toJson(responseListDTO.data),
                                        dataClass
                                    )
                                    BaseResponseDTO.Success(
                                        itemDTO,
                                        message = responseListDTO.message,
                                        view = responseListDTO.view,
                                        paging = responseListDTO.paging,
                                        jsonObject = parentObject
                                    )
                                } else {
                                    // type is dataClass itself, so Gson reads the same class as in
                                    // the branch above. This branch only adds passing after
                                    // through and catching parse errors.
                                    val type: Type = dataClass
                                    try {
                                        val itemDTO: Any? = Gson().fromJson(
                                            gson.toJson(responseListDTO.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            itemDTO,
                                            responseListDTO.after,
                                            responseListDTO.message,
                                            view = responseListDTO.view,
                                            paging = responseListDTO.paging,
                                            jsonObject = parentObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), resp.code())
                                    }
                                }
                            } else {
                                // A Success without data reaches the final branch with null
                                // successData. Marketplace shops then get a PackageDetailsModel
                                // whose packageModel is null; other accounts get
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = responseListDTO.message,
                                    view = responseListDTO.view,
                                    paging = responseListDTO.paging,
                                    jsonObject = parentObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(resp)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(resp)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(resp)
            }
        } catch (e: IOException) {
            // The Error is stored rather than returned. After the dialog, the method goes on to
            // the final when, which builds Resource.error from it.
            response = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controllerV2.showErrorDialog(response)
        }
        return if (response is BaseResponseDTO.Success<*>) {
            // dataClass decides how successData is mapped. A PackageDTO goes into packageModel of
            // a new PackageDetailsModel. A PackageDetailParentDTO is turned by
            // Mapper.converToModel into the model that is returned.
            if (dataClass == PackageDTO::class.java) {
                val data = response as BaseResponseDTO.Success<PackageDTO>
                val item = data.successData ?: null
                val result = PackageDetailsModel()
                result.packageModel = item?.let { Mapper.converToModel(item) }
                Resource.success(result)
            } else {
                val data = response as BaseResponseDTO.Success<PackageDetailParentDTO>
                val item = data.successData
                Resource.success(item?.let { Mapper.converToModel(item) })
            }
        } else {
            Resource.error(
                (response as BaseResponseDTO.Error<*>).exception?.message ?: "", null
            )
        }
    }

    /**
     * Posts a COD chat request to api/gc/v3/channels on DOMAIN_GCHAT and returns the channel field
     * of the ChannelDTO in the reply. The form parameters are mode, type=cod, sub_type set to
     * packageStatusId, and order. Only the offline and IOException cases show a dialog. API and
     * parse errors come back as Resource.error silently, because showError is false.
     */
    override suspend fun chatDeliveryCOD(
        order: String,
        packageStatusId: String
    ): Resource<String> {
        val requestParam = RequestParam()
        // The null check comes first, so a missing user object sends mode=shop. Only a present
        // user flagged as marketplace sends mode=mp.
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace) {
            requestParam.addParam("mode", "mp")
        } else {
            requestParam.addParam("mode", "shop")
        }
        requestParam.addParam("type", "cod")
        requestParam.addParam("sub_type", packageStatusId)
        requestParam.addParam("order", order)

        val controller = controllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        // With showError false, the check after parsing never opens a dialog. Only the offline
        // branch and the IOException catch call showErrorDialog.
        val showError = false

        val baseResponseData: BaseResponseDTO<ChannelDTO>
        // Offline, baseResponseData is set to the error and no request is made. The Success/Error
        // unwrapping at the end is shared by every outcome.
        if (!NetworkUtils.isOnline(controller.context)) {
            // No connection: report it right away without calling the API
            val noNetworkMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<ChannelDTO>(Exception(noNetworkMessage), noNetworkMessage)
            controller.showErrorDialog(error)
            baseResponseData = error
        } else {
            baseResponseData = try {
                // Only the POST_METHOD branch runs, because request is fixed above. The when has
                // no else branch, so it must name every TypeRequest value to compile as an
                // expression.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The POST_JSON branch sends an empty JSON body instead of requestParam,
                        // so mode, type, sub_type and order are not sent on that branch.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("application/json", "api/gc/v3/channels", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doDelete("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        // PUT_JSON calls the same doPut with form parameters as PUT_METHOD.
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/gc/v3/channels", requestParam.body)
                    }
                }

                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val utils = ServiceUtils
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // This is the negated form of the acceptance gate. The reply is rejected
                        // only when success is not true and both shipMoney and fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // message is copied to a local val first, so the null check lets
                            // contains be called without a safe call. A match becomes
                            // ExpireAccountException.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // The data is read into ChannelDTO through a JSON round trip.
                                    // The Success positional order is data, after, message, view,
                                    // paging, jsonObject; after is null in this branch.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken captures ChannelDTO as a Type. Gson builds the
                                    // same class as above, but here parse errors are caught and
                                    // become an Error carrying the status code.
                                    val type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted reply without data gives Success(null), and the
                                // method then returns Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        // utils refers to ServiceUtils, so this is the same handleApiError call as
                        // the other branches, used here for a null body.
                        utils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && result is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The successData cast is nullable. A Success without data therefore returns
        // Resource.success(null), and otherwise the channel string of the ChannelDTO.
        if (baseResponseData is BaseResponseDTO.Success<*>) {
            val successData = baseResponseData.successData as ChannelDTO?
            return Resource.success(successData?.channel)
        }
        // Any outcome that is not a Success is cast to Error here. An exception with a null
        // message gives an empty error message.
        val exception = (baseResponseData as BaseResponseDTO.Error<*>).exception
        return Resource.error(exception?.message ?: "", null)
    }

    /**
     * Maps the fulfilment DTO onto the shared PackageDetailParentDTO so that getOrderDetail
     * returns one type for every account. packageItem comes from the nested tracking of the
     * fulfilment packageItem, and is null when packageItem is null. The list fields and labelDTOS
     * are passed through unchanged.
     */
    private fun PackageDetailParentDTOMS.convertToCommonModel(): PackageDetailParentDTO {
        return PackageDetailParentDTO(
            packageItem = packageItem?.tracking,
            listCreate = listCreate,
            listPick = listPick,
            listDriver = listDriver,
            listReturn = listReturn,
            listAudit = listAudit,
            labelDTOS = labelDTOS
        )
    }

    /**
     * Fetches the last chat message for a list of package orders and returns a map from String
     * keys to LastMessengeObj. The orders go into a MsgLastRequest that is POSTed as the body.
     * MoShop accounts use the fulfilment chat-log endpoint on DOMAIN_X; other accounts use
     * DOMAIN_CWS. Offline and IOException cases show a dialog. API and parse errors come back as
     * Resource.error without one.
     */
    override suspend fun getMsgLastFromOrder(arrOrder: List<String>): Resource<HashMap<String,LastMessengeObj>> {
        val msgLast = MsgLastRequest()
        msgLast.pkgOrder = arrOrder
        // Every branch below assigns responseDTO before the final when reads it, including the
        // null-body run block and the IOException catch. An exception of any other type leaves the
        // method before that read.
        lateinit var responseDTO: BaseResponseDTO<*>
        val typeDomain: TypeDomain
        val path: String
        // isMoShop() picks the domain and the path together, so they always name the same backend.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            path = "api/fulfilment/v1/package/services/packages/logs/chat"
        } else {
            typeDomain = TypeDomain.DOMAIN_CWS
            path = "api/packages/v1/get-last-chat-message"
        }
        val requestParam = RequestParam()
        if (!NetworkUtils.isOnline(controllerV2.context)) {
            val e = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val error = BaseResponseDTO.Error<Nothing>(e
                ,"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            responseDTO = error
            controllerV2.showErrorDialog(error)
        } else {
            try {
                // Unlike the other methods, this one sends the MsgLastRequest object itself as the
                // POST body, with the content-type argument application/json, rather than
                // RequestParam form fields.
                val responseApiMS = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json",path, msgLast)
                if (responseApiMS.isSuccessful) {
                    val gSon = GsonBuilder().create()
                    val itBaseModelAPIMS = responseApiMS.body()
                    // The let block runs only when the body is non-null. A null body falls to the
                    // run block below, which stores the handleApiError result.
                    itBaseModelAPIMS?.let {
                        // The body is re-read as the BaseResultDTO envelope, as in the other
                        // methods, so the same success, shipMoney or fee gate can be applied.
                        val resultMS = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(it),
                            BaseResultDTO::class.java
                        )
                        if (resultMS.success == true || resultMS.shipMoney != null || resultMS.fee != null) {
                            val view = resultMS.view
                            // jObj stays null when Gson throws JsonIOException. The Success values
                            // below then carry a null jsonObject.
                            var jObj: JSONObject? = null
                            val message = resultMS.message
                            try {
                                gSon.toJson(itBaseModelAPIMS).let { jStr ->
                                    jObj = JSONObject(jStr)
                                }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            when {
                                // When the message contains this text, the reply is stored as an
                                // ExpireAccountException error even though the gate accepted it.
                                message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true -> responseDTO =
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(
                                            resultMS.message
                                        )
                                    )
                                resultMS.data != null ->
                                    when {
                                        resultMS.data is JSONObject -> {
                                            // In this branch data is read into the raw HashMap
                                            // class, without the generic type captured in the
                                            // other branch.
                                            responseDTO = BaseResponseDTO.Success(
                                                successData = gSon.fromJson(
                                                    gSon.toJson(resultMS.data),
                                                    HashMap::class.java
                                                )
                                                , paging = resultMS.paging
                                                , jsonObject = jObj
                                                , view = view
                                                , message = resultMS.message
                                            )
                                        }
                                        else -> {
                                            // The TypeToken keeps the full HashMap<String,
                                            // LastMessengeObj> type, so Gson builds
                                            // LastMessengeObj values. A parse error becomes an
                                            // Error carrying the HTTP status code.
                                            val type: Type = object :
                                                TypeToken<HashMap<String, LastMessengeObj>?>() {}.type
                                            try {
                                                val data: HashMap<String, LastMessengeObj>? = Gson().fromJson(
                                                    gSon.toJson(resultMS.data),
                                                    type
                                                )

                                                responseDTO = BaseResponseDTO.Success(
                                                    successData = data,
                                                    after = resultMS.after
                                                    , paging = resultMS.paging
                                                    , message = resultMS.message
                                                    , jsonObject = jObj
                                                    , view = view
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                responseDTO = BaseResponseDTO.Error<Nothing>(
                                                    exception = Exception(ex.toString()),
                                                    message = ex.toString(),
                                                    statusCode = responseApiMS.code()
                                                )
                                            }
                                        }
                                    }
                                else -> {
                                    // An accepted reply without data is stored as Success(null),
                                    // and the caller receives Resource.success(null).
                                    responseDTO = BaseResponseDTO.Success(
                                        successData = null
                                        , message = resultMS.message
                                        , paging = resultMS.paging
                                        , view = view
                                        , jsonObject = jObj
                                    )
                                }
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(responseApiMS)
                        }
                    } ?: run {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(responseApiMS)
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError<Nothing>(responseApiMS)
                }
            } catch (ex: IOException) {
                responseDTO = BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                controllerV2.showErrorDialog(
                    responseDTO as BaseResponseDTO.Error<*>
                )
            }
        }
        // The final cast of successData to the map type is unchecked. A null successData gives
        // Resource.success(null), and a null exception message gives an empty error string.
        return when (responseDTO) {
            is BaseResponseDTO.Error<*> -> {
                Resource.error(
                    (responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: ""
                )
            }
            is BaseResponseDTO.Success<*> -> {
                Resource.success((responseDTO as BaseResponseDTO.Success<*>).successData as HashMap<String, LastMessengeObj>?)
            }
        }
    }

    /**
     * Looks up locations for several packages in one request and returns them as a list of
     * PackageLocationResponse. MoShop accounts use the fulfilment endpoint on DOMAIN_X and other
     * accounts use DOMAIN_NEW. Every call sends the same query shape, and only the offline and
     * IOException cases show a dialog.
     */
    override suspend fun getPackageLocation(packageOrders: List<String>): Resource<List<PackageLocationResponse>> {
        val param = RequestParam()
        val domain: BaseControllerV2.TypeDomain
        val url: String
        // MoShop accounts are served by the fulfilment endpoint on another domain
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package-location"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/get-location"
        }
        // view_type and logo_position are fixed and sent on every call, whatever the account kind.
        param.addParam("view_type", "sender")
        param.addParam("logo_position", "top-right")
        // TextUtils.join puts commas between the elements: ["A1","B2"] becomes "A1,B2", a single
        // order is sent as is, and an empty list sends an empty string.
        param.addParam("package_orders", TextUtils.join(",", packageOrders))
        // request is fixed to GET, so only the doGet branch of the when below runs. The other
        // branches are there because the when has no else.
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // With showError false, the check after parsing never shows a dialog. API and parse errors
        // become Resource.error silently.
        val showError = false
        val response: BaseResponseDTO<List<PackageLocationResponse>> =
            if (!NetworkUtils.isOnline(controllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vextor, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val apiResponse = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This branch sends an empty JSON body instead of param, so
                            // package_orders and the fixed fields are not sent on it.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    }
                    val dto: BaseResponseDTO<List<PackageLocationResponse>> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null. A null body or non-2xx status also goes to handleApiError
                            // below.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // This Error carries ExpireAccountException with the server's
                                    // message, and it reaches the caller as Resource.error.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(resultDTO.data),
                                            List::class.java
                                        ) as List<PackageLocationResponse>
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // PackageLocationResponse items. A parse failure becomes
                                        // an Error carrying the HTTP status code.
                                        val type: Type = object : TypeToken<List<PackageLocationResponse>>() {}.type
                                        try {
                                            val data: List<PackageLocationResponse> =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // An accepted reply without data gives Success with a null
                                    // list, so the caller receives Resource.success(null) rather
                                    // than an empty list.
                                    BaseResponseDTO.Success<List<PackageLocationResponse>>(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                    if (showError && dto is BaseResponseDTO.Error<*>) {
                        controllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controllerV2.showErrorDialog(error)
                    error
                }
            }
        // This when is the only exit for every outcome. A Success unwraps its list with a nullable
        // cast; an Error yields its exception message, or "" when there is none.
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(response.successData as List<PackageLocationResponse>?)
            }
            is BaseResponseDTO.Error<*> -> {
                Resource.error(message = response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Sends a phone number as tel to api/v3/plus/standard on DOMAIN_GCHAT and returns the value
     * under the standard key of the first entry in the reply's data. Null data or an empty array
     * gives Resource.error with a fixed message. Only the offline and IOException cases show a
     * dialog.
     */
    override suspend fun getStandardPhoneNumber(customerPhoneNumber: String): Resource<String> {
        val param = RequestParam()
        param.addParam("tel", customerPhoneNumber)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The request type is fixed to GET, so only the doGet branch runs. The when lists every
        // TypeRequest value because it has no else branch.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/v3/plus/standard"
        // With showError false, API and parse errors are returned silently; only the offline and
        // IOException paths show a dialog.
        val showError = false

        val response = if (!NetworkUtils.isOnline(controllerV2.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // This branch sends an empty JSON body instead of param, so tel is not
                        // sent on it.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed unless it is marked successful or carries fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // If Gson fails here, jsonObject is null and the response is still
                            // returned as Success<*> without the raw JSON.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message text
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // data is read as Any, so Gson produces its generic form, such
                                    // as maps and lists. The final step turns that back into JSON
                                    // text to read it as an array.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        // The TypeToken of Any gives the same generic result as
                                        // above, but here a parse failure becomes an Error
                                        // carrying the status code.
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showError && result is BaseResponseDTO.Error<*>) {
                    controllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controllerV2.showErrorDialog(error)
                error
            }
        }

        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                // A Success without data cannot supply a number, so it is reported as an error
                // with the fixed message instead of a null success.
                if (response.successData == null) {
                    return Resource.error("Không lấy được thông tin SĐT", null)
                }
                // successData is serialized back to JSON and parsed as a JSONArray. For example,
                // data [{"standard":"S"}] has length 1, and the standard key of element 0 yields
                // S.
                val json = Gson().toJson(response.successData)
                val json_array = JSONArray(json)
                // An empty array gets the same fixed error message as missing data.
                if (json_array.length() == 0) {
                    return Resource.error("Không lấy được thông tin SĐT", null)
                }
                // JSONUtils takes the object at index 0 of the array and reads its standard key;
                // any later elements are ignored.
                val standardPhoneNumber = JSONUtils.getStringFromJSON(
                    "standard",
                    JSONUtils.getJSONObjectInJSONArrayAtIndex(0, json_array)
                )

                Resource.success(standardPhoneNumber)
            }
            is BaseResponseDTO.Error<*> -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Finds the direct chat channel for a partner. userKey is sent as partner_id in a GET to
     * api/v31/channels/direct on DOMAIN_GCHAT, data is parsed as a list of ChannelDTO, and the
     * channel of the first entry is returned. Offline and IOException cases show a dialog; API
     * errors do not.
     */
    override suspend fun getChannelFromPhoneNumber(userKey: String): Resource<String> {
        val response: BaseResponseDTO<*>
        val param = RequestParam()
        param.addParam("partner_id", userKey)

        // The online case is handled first here, and the else branch is the offline error. The
        // outcomes are the same as in the other methods.
        if (NetworkUtils.isOnline(controllerV2.context)) {
            response = try {
                val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet(
                        "api/v31/channels/direct",
                        param.body
                    )
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Re-read the raw body as the common result envelope
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null. Any of the three lets the reply through.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // message is held in a local val so contains can be called after the
                            // null check. A match becomes ExpireAccountException.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // In this branch data is read into the raw List class, without
                                    // the ChannelDTO element type captured in the other branch.
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the ChannelDTO element type, so Gson
                                    // builds ChannelDTO items. A parse error becomes an Error
                                    // carrying the HTTP status code.
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    try {
                                        val data: List<ChannelDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // An accepted reply without data gives Success(null), which the
                                // final step returns as Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controllerV2.showErrorDialog(error)
                error
            }
        } else {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controllerV2.showErrorDialog(error)
            response = error
        }

        // channelId is set only in the Success branch below. Every Error returns before that
        // point.
        var channelId: String? = null

        // Network and API errors reach the caller as Resource.error, after any error dialog has
        // been shown.
        if (response is BaseResponseDTO.Error<*>) {
            return Resource.error(response.exception?.message ?: "", null)
        }
        if (response is BaseResponseDTO.Success<*>) {
            // Missing data returns a null channel at once, unlike an empty list.
            if (response.successData == null) return Resource.success(null)
            // Only the first channel is used. If the reply lists two channels, the first one's
            // channel is returned and the second is ignored.
            val channels = response.successData as List<*>
            // An empty channel list yields an empty id rather than null
            channelId = if (channels.isEmpty()) "" else (channels[0] as ChannelDTO).channel
        }

        return Resource.success(channelId)
    }

    /**
     * Fetches estimate logs for a set of orders and returns a map from String keys to
     * PackageEstimateDTO. The whole order list is passed to addParam as pkg_orders, so how it is
     * encoded is left to RequestParam. MoShop accounts use the fulfilment endpoint on DOMAIN_X and
     * other accounts use DOMAIN_NEW.
     */
    override suspend fun getLogEstimate(arrOrder: List<String>): Resource<HashMap<String, PackageEstimateDTO>> {
        val param: RequestParam = RequestParam()
        param.addParam("pkg_orders", arrOrder)

        val typeDomain: BaseControllerV2.TypeDomain
        val urlRequest: String
        // Because this flag is false, only the offline branch and the IOException catch show a
        // dialog. API and parse errors come back as Resource.error silently.
        val isShowErrorDialog: Boolean = false
        // The request type is fixed to GET, so only the doGet branch of the when below runs.
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        if (SharedPrefGChat.isMoShop()) {
            typeDomain =BaseControllerV2.TypeDomain.DOMAIN_X
            urlRequest = "api/fulfilment/fancy/package/estimate-logs"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            urlRequest = "api/v1/package/estimate-logs"
        }
        val response: BaseResponseDTO<HashMap<String, PackageEstimateDTO>> =
            if (!NetworkUtils.isOnline(controllerV2.context)) {
                val error = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(
                    Exception("Không thể kết nối với hệ thống Shipco, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Shipco, vui lòng kiểm tra lại kết nối mạng."
                )
                controllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val result: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This branch sends an empty JSON body instead of param, so pkg_orders
                            // is not sent on it.
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", urlRequest, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlRequest, param.body)
                    }
                    val dto: BaseResponseDTO<HashMap<String, PackageEstimateDTO>> = if (result.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            // The body is re-read as the BaseResultDTO envelope so that the same
                            // acceptance gate and account-message check apply as in the other
                            // methods.
                            val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null; handleApiError builds the Error from the raw response.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = baseResult.message
                                // The server reports an account that must change its password through this message
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    // The Error uses the local message, which the null check above
                                    // guarantees is non-null.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        // In this branch data is read into the raw HashMap class
                                        // and then cast, without the generic type captured in the
                                        // other branch.
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(baseResult.data), HashMap::class.java)
                                                as HashMap<String, PackageEstimateDTO>
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps HashMap<String, PackageEstimateDTO>,
                                        // so Gson builds PackageEstimateDTO values. A parse
                                        // failure becomes an Error carrying the status code.
                                        val type = object : TypeToken<HashMap<String, PackageEstimateDTO>>() {}.type
                                        try {
                                            val data: HashMap<String, PackageEstimateDTO> =
                                                Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data, baseResult.after, baseResult.message,
                                                baseResult.view, baseResult.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // An accepted reply without data gives Success(null), so the
                                    // caller receives Resource.success(null) rather than an empty
                                    // map.
                                    BaseResponseDTO.Success(
                                        null, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                    if (isShowErrorDialog && dto is BaseResponseDTO.Error<*>) {
                        controllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // The IOException's message becomes the Error's text. When it is null, the
                    // final step reports an empty message.
                    val error = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(Exception(e.message))
                    controllerV2.showErrorDialog(error)
                    error
                }
            }
        // resource is a val assigned exactly once, in whichever branch below matches. Any value
        // that is not a Success is cast to Error.
        val resource: Resource<HashMap<String, PackageEstimateDTO>>
        if (response is BaseResponseDTO.Success<*>) {
            resource = Resource.success(response.successData as HashMap<String, PackageEstimateDTO>?)
        } else {
            val exception: java.lang.Exception? =
                (response as BaseResponseDTO.Error<*>).exception
            resource = Resource.error(exception?.message ?: "", null)

        }
        return resource
    }

}
