/*
 * Fetches package tracking details, last chat messages and delivery estimate logs for orders over
 * HTTP, and hands each result to callers as a Resource. Every public method follows one pipeline.
 * It picks a domain and path, with several choices switching on SharedPrefGChat.isMoShop(), checks
 * connectivity, sends the request through ServiceBuilderV2, rereads the body as BaseResultDTO,
 * checks the success, shipMoney and fee fields, then decodes data with Gson into the target type.
 * Intermediate results are BaseResponseDTO Success or Error values, mapped to Resource.success or
 * Resource.error at the end. Offline and IOException failures also call
 * baseControllerV2.showErrorDialog, and no state is kept between calls besides the injected
 * controller.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.MsgLastRequest
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.PackageDetailParentDTO
import com.example.gchat.data.remote.dto.PackageDetailParentDTOMS
import com.example.gchat.data.remote.dto.PackageEstimateDTO
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj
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
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * baseControllerV2 supplies the Android context for the connectivity check and shows error
 * dialogs, while the HTTP calls themselves go through ServiceBuilderV2.
 */
class OrderDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : OrderDetailRepository {

    /**
     * Sends orderId as package_orders in a GET to khach-hang/package/tracking on DOMAIN_KHACHHANG
     * and decodes data as a list of PackageDetailDTO. Returns Resource.success with that list, or
     * null when the reply carries no data, or Resource.error with the failure message.
     */
    override suspend fun getOrderDetail(orderId: String): Resource<List<PackageDetailDTO>?> {
        val typeDomain = TypeDomain.DOMAIN_KHACHHANG
        val typeRequest = TypeRequest.GET_METHOD
        val param = RequestParam()
        param.addParam("package_orders", orderId)

        // When offline, no request is sent: an Error carrying a fixed connection message is built,
        // shown in a dialog, and becomes the result.
        val baseResponseDTO: BaseResponseDTO<List<PackageDetailDTO>?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error<List<PackageDetailDTO>>(error, error.message)
            baseControllerV2.showErrorDialog(dto)
            dto
        } else {
            // Only IOException is caught below; any other exception thrown by the service, the
            // mappers or handleApiError leaves the method to the caller.
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when is an expression without else, so it has to cover every TypeRequest
                // value; typeRequest is fixed to GET_METHOD, so only the doGet arm runs.
                val response = when (typeRequest) {
                    TypeRequest.GET_METHOD -> service.doGet("khach-hang/package/tracking", param.body)
                    TypeRequest.PUT_METHOD -> service.doPut("khach-hang/package/tracking", param.body)
                    TypeRequest.POST_METHOD -> service.doPost("khach-hang/package/tracking", param.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        service.doPost("application/json", "khach-hang/package/tracking", body)
                    }
                    TypeRequest.DELETE_METHOD -> service.doDelete("khach-hang/package/tracking", param.body)
                    TypeRequest.PUT_JSON_METHOD -> service.doPut("khach-hang/package/tracking", param.body)
                }

                // A non-2xx status or a null body goes to ServiceUtils.handleApiError, and
                // whatever it returns becomes this method's intermediate result.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back with ServiceUtils.objectMapper, so
                        // its envelope fields (success, message, data, view, paging, after,
                        // shipMoney, fee) can be read through BaseResultDTO whatever the body's
                        // declared type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply counts as failed only when success is not true and both
                        // shipMoney and fee are null; for example, success=false with fee present
                        // still goes on to decode data.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also converted through Gson into an org.json
                            // JSONObject that is attached to Success; a JsonIOException leaves it
                            // null instead of failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (ex: JsonIOException) {
                                ex.printStackTrace()
                                null
                            }
                            // This message check runs before data is examined, so a reply
                            // containing the phrase becomes an Error wrapping
                            // ExpireAccountException even when it also carries data.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch reads data through the raw List class with an
                                // unchecked cast and passes after as null, unlike the TypeToken
                                // branch below.
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<PackageDetailDTO>?
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // PackageDetailDTO objects from data re-serialized to JSON,
                                    // and result.after is carried into Success.
                                    val type = object : TypeToken<List<PackageDetailDTO>>() {}.type
                                    try {
                                        val data: List<PackageDetailDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing envelope without data yields Success with a null
                                // payload, which reaches the caller as Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                val error = Exception(ex.message)
                val dto = BaseResponseDTO.Error<List<PackageDetailDTO>>(error)
                baseControllerV2.showErrorDialog(dto)
                dto
            }
        }

        // This exhaustive when shows that BaseResponseDTO has only Success and Error. Error maps
        // to Resource.error with the exception's message, or the fallback string when that message
        // is null, and no data.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
    }

    /**
     * Picks the backend by SharedPrefGChat.isMoShop(). For MoShop it queries
     * api/fulfilment/v1/package-detail on DOMAIN_X with orderId as alias, decodes
     * PackageDetailParentDTOMS, converts it with convertToCommonModel and returns early. Otherwise
     * it sets up api/v1/package/package-detail on DOMAIN_NEW and falls through to a second request
     * block that decodes PackageDetailParentDTO directly. The alias argument is read only outside
     * MoShop.
     */
    override suspend fun getOrderDetailNew(orderId: String, alias: String): Resource<PackageDetailParentDTO?> {
        // These vals are assigned inside the branches below; typeRequest and baseResponseDTO are
        // set only in the MoShop branch, which is also the only branch that reads them.
        val typeDomain: TypeDomain
        val typeRequest: TypeRequest
        val url: String
        val baseResponseDTO: BaseResponseDTO<PackageDetailParentDTOMS?>
        val param = RequestParam()
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            typeRequest = TypeRequest.GET_METHOD
            param.addParam("alias", orderId)
            url = "api/fulfilment/v1/package-detail"
            // The MoShop request repeats the getOrderDetail pipeline with PackageDetailParentDTOMS
            // as the target: offline check, request, envelope check, expired-account check, then
            // data decoding.
            baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val dto = BaseResponseDTO.Error<PackageDetailParentDTOMS>(error, error.message)
                baseControllerV2.showErrorDialog(dto)
                dto
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest was just set to GET_METHOD, so only the doGet arm runs; the
                    // other arms are there because the when expression must be exhaustive.
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                        TypeRequest.PUT_METHOD -> service.doPut(url, param.body)
                        TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            service.doPost("application/json", url, body)
                        }
                        TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                        TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body)
                    }

                    // A non-2xx status or a null body is passed to handleApiError, and its return
                    // value becomes baseResponseDTO.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Same rule as in getOrderDetail: failure only when success is not
                            // true and shipMoney and fee are both null.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (ex: JsonIOException) {
                                    ex.printStackTrace()
                                    null
                                }
                                // The expired-account phrase takes priority over any data in the
                                // reply.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Here the data is decoded by class into a single
                                    // PackageDetailParentDTOMS, and after is passed as null.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), PackageDetailParentDTOMS::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                    } else {
                                        // The TypeToken path also decodes a single
                                        // PackageDetailParentDTOMS but keeps result.after; parse
                                        // errors become an Error with the status code.
                                        val type = object : TypeToken<PackageDetailParentDTOMS>() {}.type
                                        try {
                                            val data: PackageDetailParentDTOMS? = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (ex: IOException) {
                    val error = Exception(ex.message)
                    val dto = BaseResponseDTO.Error<PackageDetailParentDTOMS>(error)
                    baseControllerV2.showErrorDialog(dto)
                    dto
                }
            }
            // The payload is converted to the common PackageDetailParentDTO; a null payload stays
            // null through the safe call.
            if (baseResponseDTO is BaseResponseDTO.Success) {
                return Resource.success<PackageDetailParentDTO?>(baseResponseDTO.successData?.convertToCommonModel())
            }
            // Any value that is not Success here is an Error, so the cast holds; only its message
            // is passed on, with no data.
            return Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        } else {
            // Outside MoShop, url and domain are set here, and the request itself is made after
            // the if/else.
            url = "api/v1/package/package-detail"
            typeDomain = TypeDomain.DOMAIN_NEW
            // A non-empty orderId is sent as alias; an empty one falls back to the alias argument,
            // in both user cases. For example, orderId="" with alias="A1" sends alias=A1, while
            // orderId="B2" sends B2 whatever alias holds.
            if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
                if (orderId.isEmpty()) {
                    param.addParam("alias", alias)
                } else {
                    param.addParam("alias", orderId)
                }
            } else {
                if (orderId.isEmpty()) {
                    param.addParam("alias", alias)
                } else {
                    param.addParam("alias", orderId)
                }
            }
        }

        // Reached only outside MoShop, because the MoShop branch always returns. This block sends
        // a GET with the alias parameter and decodes PackageDetailParentDTO with no conversion
        // step.
        val typeRequest2 = TypeRequest.GET_METHOD
        val baseResponseDTO2: BaseResponseDTO<PackageDetailParentDTO?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error<PackageDetailParentDTO>(error, error.message)
            baseControllerV2.showErrorDialog(dto)
            dto
        } else {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // typeRequest2 is fixed to GET_METHOD, so doGet with url and the alias parameters
                // is the call that runs.
                val response = when (typeRequest2) {
                    TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                    TypeRequest.PUT_METHOD -> service.doPut(url, param.body)
                    TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        service.doPost("application/json", url, body)
                    }
                    TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                    TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Same envelope rule: the request is rejected through handleApiError only
                        // when success is not true and shipMoney and fee are both null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (ex: JsonIOException) {
                                ex.printStackTrace()
                                null
                            }
                            // An account-expiry message yields an Error wrapping
                            // ExpireAccountException, checked before any data.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch decodes by class and passes after as null.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), PackageDetailParentDTO::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The TypeToken path decodes one PackageDetailParentDTO and
                                    // keeps result.after; exceptions become an Error with the
                                    // status code.
                                    val type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                    try {
                                        val data: PackageDetailParentDTO? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data becomes Success(null), which
                                // callers receive as a successful Resource with null data.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                val error = Exception(ex.message)
                val dto = BaseResponseDTO.Error<PackageDetailParentDTO>(error)
                baseControllerV2.showErrorDialog(dto)
                dto
            }
        }

        // Success maps to Resource.success of the decoded detail; Error maps to Resource.error
        // with its message and no data.
        return when (baseResponseDTO2) {
            is BaseResponseDTO.Success -> Resource.success(baseResponseDTO2.successData)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO2.exception?.message ?: "", null)
        }
    }

    /**
     * Builds a PackageDetailParentDTO from the MoShop model. It takes packageItem's tracking,
     * which is null when packageItem is null, and passes listCreate, listPick, listDriver,
     * listReturn, listAudit and labelDTOS through in that constructor order.
     */
    private fun PackageDetailParentDTOMS.convertToCommonModel(): PackageDetailParentDTO {
        val packageDetailParentDTO = PackageDetailParentDTO(
            packageItem?.tracking,
            listCreate,
            listPick,
            listDriver,
            listReturn,
            listAudit,
            labelDTOS
        )
        return packageDetailParentDTO
    }

    /**
     * Fetches the latest chat message for each order in arrOrder as a map keyed by string, posting
     * a MsgLastRequest as JSON. MoShop uses DOMAIN_X with the fulfilment chat-log path; otherwise
     * DOMAIN_CWS with the last-chat-message path is used.
     */
    override suspend fun getMsgLastFromOrder(arrOrder: List<String>): Resource<HashMap<String, LastMessengeObj>?> {
        val typeDomain: TypeDomain
        val url: String

        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/services/packages/logs/chat"
        } else {
            typeDomain = TypeDomain.DOMAIN_CWS
            url = "api/packages/v1/get-last-chat-message"
        }
        val typeRequest = TypeRequest.POST_JSON_METHOD

        // The order list travels in the request object's pkgOrder; param stays empty and is used
        // only by arms that do not run for POST_JSON_METHOD.
        val msgLastRequest = MsgLastRequest()
        arrOrder.let { msgLastRequest.pkgOrder = it }
        val param = RequestParam()

        // Offline handling matches the other methods: no request is sent, a dialog is shown, and
        // the Error flows on to the Resource mapping.
        val baseResponseDTO: BaseResponseDTO<HashMap<String, LastMessengeObj>?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error<HashMap<String, LastMessengeObj>>(error, error.message)
            baseControllerV2.showErrorDialog(dto)
            dto
        } else {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // typeRequest is POST_JSON_METHOD, so doPost runs with the application/json
                // argument and msgLastRequest as the body object.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, msgLastRequest)
                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost("application/json", url, msgLastRequest)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, msgLastRequest)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, msgLastRequest)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Same envelope rule: failure only when success is not true and shipMoney
                        // and fee are both null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (ex: JsonIOException) {
                                ex.printStackTrace()
                                null
                            }
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch reads data through the raw HashMap class with an
                                // unchecked cast and passes after as null.
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), HashMap::class.java) as HashMap<String, LastMessengeObj>?
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The TypeToken keeps the key and value types, so map values
                                    // are decoded as LastMessengeObj; decoding errors become an
                                    // Error with the status code.
                                    val type = object : TypeToken<HashMap<String, LastMessengeObj>>() {}.type
                                    try {
                                        val data: HashMap<String, LastMessengeObj>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing reply without data gives Resource.success(null), not
                                // an error.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                val error = Exception(ex.message)
                val dto = BaseResponseDTO.Error<HashMap<String, LastMessengeObj>>(error)
                baseControllerV2.showErrorDialog(dto)
                dto
            }
        }

        // Error maps to Resource.error with the exception's message and no data.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
    }

    /**
     * Fetches estimate logs for the orders in arrOrder with a GET carrying pkg_orders, returning a
     * map keyed by string to PackageEstimateDTO. MoShop uses DOMAIN_X and the fulfilment estimate
     * path; otherwise DOMAIN_NEW with api/v1/package/estimate-logs is used. Response handling
     * matches getOrderDetail.
     */
    override suspend fun getLogEstimate(arrOrder: List<String>): Resource<HashMap<String, PackageEstimateDTO>?> {
        val namespace: TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            namespace = TypeDomain.DOMAIN_X
            url = "api/fulfilment/fancy/package/estimate-logs"
        } else {
            namespace = TypeDomain.DOMAIN_NEW
            url = "api/v1/package/estimate-logs"
        }
        val requestType = TypeRequest.GET_METHOD
        val param = RequestParam()
        // The whole list is added as one pkg_orders value; how it is encoded on the wire depends
        // on RequestParam.
        param.addParam("pkg_orders", arrOrder)

        val baseResponseDTO: BaseResponseDTO<HashMap<String, PackageEstimateDTO>?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(error, error.message)
            baseControllerV2.showErrorDialog(dto)
            dto
        } else {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(namespace)
                // requestType is GET_METHOD, so only the doGet arm runs; the other arms keep the
                // when expression exhaustive.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        service.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Same envelope rule: failure only when success is not true and shipMoney
                        // and fee are both null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (ex: JsonIOException) {
                                ex.printStackTrace()
                                null
                            }
                            // The expired-account phrase turns the reply into an Error before data
                            // is read.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch reads data through the raw HashMap class with an
                                // unchecked cast and passes after as null.
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), HashMap::class.java) as HashMap<String, PackageEstimateDTO>?
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The TypeToken path decodes map values as PackageEstimateDTO
                                    // and keeps result.after; decoding exceptions become an Error
                                    // with the HTTP status code.
                                    val type = object : TypeToken<HashMap<String, PackageEstimateDTO>>() {}.type
                                    try {
                                        val data: HashMap<String, PackageEstimateDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data in a passing reply gives a Success with a null map.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                val error = Exception(ex.message)
                val dto = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(error)
                baseControllerV2.showErrorDialog(dto)
                dto
            }
        }

        // Success maps to Resource.success of the map, and Error maps to Resource.error with its
        // message and no data.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
    }
}
