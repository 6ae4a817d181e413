/*
 * Implements the campaign package repository as suspend and Flow calls against several REST
 * backends, and nearly all of them follow one path: pick a domain and path from
 * SharedPrefGChat.isMoShop(), check connectivity, send the request through the Retrofit service
 * from ServiceBuilderV2, turn the raw body into a BaseResponseDTO, then convert that into a
 * Resource or Result. A body is accepted when success is true or shipMoney or fee is present. An
 * account-expiry message becomes ExpireAccountException, and the data field is parsed with Gson
 * into the DTO each method expects before ParseCampaignUtils or a mapper builds models. The only
 * shared state is the injected BaseControllerV2, and only createListProductAppShop hands its
 * parsing to the private handleResponse.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse.WareHouseData
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.PagingDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import com.bradenex.orderprocess.`object`.CreateProductRequest
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.remote.customer.ProvinceDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import com.bradenex.sendrequireorder.campaign.remote.request.CampaignRequest
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.bradenex.sendrequireorder.campaign.remote.scenario.OnlyRoutingDTO
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.utils.getErrorMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.model.CreateScriptSessionRaw
import kotlinx.coroutines.flow.Flow
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO

/**
 * Holds no per-call state beyond the injected baseControllerV2. That controller supplies the
 * context passed to NetworkUtils.isOnline and the showErrorDialog method used on the offline and
 * IOException paths. Methods build their own Gson per call and read the shared
 * ServiceUtils.objectMapper, so calls do not depend on each other's order.
 */
class CampaignPackageRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    // Requests the shop's pick-address list and maps it to warehouse models.
    override suspend fun getListHubs(param: Map<String, String>): Resource<ArrayList<WareHouseModel>> {
        // MoShop accounts use DOMAIN_X and all others use DOMAIN_NEW. toShopUrl chooses the path
        // from the same flag, so the domain and the path always agree.
        val domain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        // The extension turns the relative path into "api/fulfilment/fancy/shop/pick-addresses"
        // for MoShop and "api/v1/shop/pick-addresses" otherwise.
        val url = "shop/pick-addresses".toShopUrl()
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Each caller entry is copied into requestParam, whose body goes with the request below.
        // An empty map adds nothing and sends the bare path.
        param.forEach { (key, value) -> requestParam.addParam(key, value) }
        // Errors from the server reply are not shown as a dialog for this request
        val showErrorDialog = false

        // Connectivity is checked before any Retrofit call. When offline, an Error carrying the
        // offline text as both exception message and message is built, passed to showErrorDialog,
        // and used as the response without sending anything.
        val response: BaseResponseDTO<ArrayList<Any>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // request is fixed to GET_METHOD a few lines above, so doGet is the branch that
                // runs. The when is used as a value over TypeRequest, which is why every method
                // type appears.
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        retrofitServiceApi.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        retrofitServiceApi.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        retrofitServiceApi.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retrofitServiceApi.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        retrofitServiceApi.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        retrofitServiceApi.doPut(url, requestParam.body)
                }

                // A Success needs both an HTTP 2xx status and a non-null body. A non-2xx status or
                // an empty body goes to ServiceUtils.handleApiError, and the DTO it returns
                // becomes the result.
                val result: BaseResponseDTO<ArrayList<Any>> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = httpResponse.body()
                    if (responseBody != null) {
                        // The untyped body is written to a JSON string and read back with the
                        // shared objectMapper. This turns it into a BaseResultDTO, so success,
                        // shipMoney, fee, message, data, after, view and paging can be read as
                        // fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when all three signals are absent. For
                        // example, success false with a fee present still counts as accepted and
                        // goes on to the parsing below.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(httpResponse)
                        } else {
                            // A JSONObject copy of the whole body is attached to every Success
                            // built below. A JsonIOException from Gson only leaves it null and
                            // does not fail the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password first
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The expiry check runs before data is examined, so a reply with
                                // this message becomes an Error even when it also carries data.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                            } else if (resultDTO.data != null) {
                                // When data is a JSONObject, it is re-serialized and read as a raw
                                // ArrayList, and after is passed as null. Any other data type goes
                                // to the TypeToken branch, which keeps after.
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(
                                        gson.toJson(resultDTO.data),
                                        ArrayList::class.java
                                    ) as ArrayList<Any>?
                                    val paging: PagingDTO? = resultDTO.paging
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, paging, jsonObject
                                    )
                                } else {
                                    // With ArrayList<Any> as the target type, Gson builds a list
                                    // of generic maps and primitives rather than typed objects.
                                    // Any parse exception is turned into an Error carrying the
                                    // text of the exception and the HTTP status code.
                                    val type: Type = object : TypeToken<ArrayList<Any>>() {}.type
                                    try {
                                        val data: ArrayList<Any>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        val paging: PagingDTO? = resultDTO.paging
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A reply with no data is still a Success. It carries null data
                                // together with message, view, paging and the JSONObject copy.
                                val paging: PagingDTO? = resultDTO.paging
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(httpResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Each list element is serialized and parsed again as WareHouseData before
        // ParseCampaignUtils.covertToModel builds the models, and null data reaches covertToModel
        // as null. Every non-Success outcome, offline and IOException included, returns
        // Resource.success(null), so callers of this method never receive error text.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(
                ParseCampaignUtils.covertToModel(
                    (response.successData as ArrayList<*>?)?.let { list -> ArrayList(list.map { Gson().fromJson(Gson().toJson(it), WareHouseData::class.java) }) }
                )
            )
        } else {
            Resource.success(null)
        }
    }

    /**
     * Sends the products to the warehouse service's multiple-create endpoint
     * and maps the returned products to models.
     */
    override suspend fun createListProduct(request: List<ProductRequest>): Resource<ArrayList<ProductModel>> {
        var result: Any? = null
        // The domain is DOMAIN_X whatever isMoShop returns, unlike the flag-based choice in the
        // other methods.
        var typeDomain: TypeDomain? = TypeDomain.DOMAIN_X
        // POST_JSON_METHOD is fixed here, so the when below posts the request list as the JSON
        // body and the other branches are not taken.
        val typeRequest: TypeRequest = TypeRequest.POST_JSON_METHOD
        var params: RequestParam? = RequestParam()
        // Errors coming from the response are not shown in a dialog here
        val isShowError = false
        // baseResponseDTO and response start as null and are filled inside the try. The end of the
        // method reads baseResponseDTO to choose between success and error.
        var baseResponseDTO: BaseResponseDTO<*>? = null
        var response: Response<Any>? = null
        // When offline, this returns early as Resource.error with the offline text after calling
        // showErrorDialog. No request is built and the code after this block does not run.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                exception,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(baseResponseDTO)
            return Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
        try {
            when (typeRequest) {
                TypeRequest.GET_METHOD -> {
                    result = ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain!!
                    )
                        .doGet("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params?.getBody())
                }

                TypeRequest.PUT_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params?.getBody())
                    }
                }

                TypeRequest.POST_METHOD -> result =
                    ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain!!
                    ).doPost("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params?.getBody())

                // Posts the ProductRequest list with JSON_CONTENT_TYPE_HEADER as the content type.
                // The else branch sends an empty JSON body in its place.
                TypeRequest.POST_JSON_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPost(
                                JSON_CONTENT_TYPE_HEADER,
                                "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                                request
                            )
                    } else {
                        val body =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPost(JSON_CONTENT_TYPE_HEADER, "api/fulfilment/v1.1/warehouse-service/products/create/multiple", body)
                    }
                }

                TypeRequest.DELETE_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doDelete("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doDelete("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params?.getBody())
                    }
                }

                TypeRequest.PUT_JSON_METHOD -> {
                    if (request != null) {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", request)
                    } else {
                        result = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain!!
                        )
                            .doPut("api/fulfilment/v1.1/warehouse-service/products/create/multiple", params?.getBody())
                    }
                }
            }
            // Every when branch stores a Retrofit Response in result, so this cast only narrows
            // its type for the status and body checks that follow.
            response = result as Response<Any>
            baseResponseDTO = if (response.isSuccessful()) {
                val gsonParse = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // map is the BaseResultDTO from the objectMapper round trip of the body. Its
                    // fields drive the acceptance, expiry and data checks below.
                    val map = ServiceUtils.objectMapper
                        .readValue(
                            ServiceUtils.objectMapper
                                .writeValueAsString(body), BaseResultDTO::class.java
                        )
                    // The reply is accepted when any one of success == true, a shipMoney value or
                    // a fee value is present. Otherwise handleApiError builds the Error from the
                    // raw response.
                    if (map!!.success != true && map!!.shipMoney == null && map!!.fee == null) {
                        ServiceUtils.handleApiError<Any>(response)
                    } else {
                        // jsonContent is the whole body as a JSONObject for the Success results,
                        // or null when Gson throws JsonIOException.
                        var jsonContent = try {
                            val json = gsonParse.toJson(body)
                            JSONObject(json)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // An account-expiry message takes priority over any data and becomes an
                        // Error wrapping ExpireAccountException.
                        if (map!!.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val apiException = ExpireAccountException(map!!.message)
                            BaseResponseDTO.Error<Nothing>(apiException)
                        } else if (map!!.data != null) {
                            // The JSONObject case reads data as an untyped ArrayList and passes
                            // after as null. The end of the method casts that list to
                            // ProductResponse items.
                            if (map!!.data is JSONObject) {
                                val data = gsonParse.fromJson(
                                    gsonParse.toJson(
                                        map!!.data
                                    ), ArrayList::class.java
                                )
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    map!!.message,
                                    map!!.view,
                                    map!!.paging,
                                    jsonContent
                                )
                            } else {
                                // TypeToken keeps the element type, so Gson builds ProductResponse
                                // items instead of maps. Any parse failure becomes an Error
                                // carrying the HTTP status code.
                                val type = object: TypeToken<ArrayList<ProductResponse?>?>() {}.type
                                try {
                                    val data = Gson().fromJson<ArrayList<ProductResponse?>>(
                                        gsonParse.toJson(
                                            map!!.data
                                        ), type
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        map!!.after,
                                        map!!.message,
                                        map!!.view,
                                        map!!.paging,
                                        jsonContent
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        java.lang.Exception(e.toString()),
                                        e.toString(),
                                        response.code()
                                    )
                                }
                            }
                        } else {
                            // Accepted replies without data become a Success with null data, which
                            // covertProductToModel receives as null at the end.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                map!!.message,
                                map!!.view,
                                map!!.paging,
                                jsonContent
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }
            } else {
                ServiceUtils.handleApiError<Any>(response)
            }
            if (isShowError && baseResponseDTO is BaseResponseDTO.Error<*>) {
                baseControllerV2.showErrorDialog(baseResponseDTO)
            }
        } catch (e: IOException) {
            // An IOException from the call is wrapped in a plain Exception with its message,
            // stored as baseResponseDTO, and passed to showErrorDialog. It then takes the error
            // branch below.
            val exception = Exception(e.message)
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception)
            baseControllerV2.showErrorDialog(baseResponseDTO)
        }
        // The success payload is cast to a list of ProductResponse. A raw ArrayList from the
        // JSONObject branch passes this cast unchecked.
        if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            val resource = Resource.success(
                ParseCampaignUtils.covertProductToModel(
                    (baseResponseDTO as BaseResponseDTO.Success<*>).successData as ArrayList<ProductResponse>?
                )
            )
            return resource
        } else {
            // Any result that is not Success is treated as Error<*>. A missing message becomes an
            // empty string, and no data is returned.
            val resource =
                Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null as ArrayList<ProductModel>?)
            return resource
        }
    }

    /**
     * JSON_CONTENT_TYPE_HEADER is the content type passed as the first doPost argument in
     * createListProduct. The other methods write the same value inline.
     */
    companion object {
        private const val JSON_CONTENT_TYPE_HEADER = "application/json"
    }

    /**
     * Imports products through "api/v1/product/products/import" on DOMAIN_NEW for both shop kinds,
     * posting the list as JSON. handleResponse does all the parsing, and the outcome becomes
     * Resource.success with ProductModel items or Resource.error with the exception message.
     */
    override suspend fun createListProductAppShop(requestAppShop: List<CreateProductRequest>): Resource<ArrayList<ProductModel>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val requestParams = RequestParam()

        // When offline, the offline text is used as both exception message and message, passed to
        // showErrorDialog, and used as the response without calling the server.
        val responseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorException = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val errorResponse = BaseResponseDTO.Error<Nothing>(errorException, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else try {
            // let posts the request list as the JSON body. The run fallback posts an empty JSON
            // body when the receiver is null.
            val response: Response<*> = requestAppShop?.let {
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                    "application/json",
                    "api/v1/product/products/import",
                    it
                )
            } ?: run {
                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                    "application/json",
                    "api/v1/product/products/import",
                    emptyBody
                )
            }
            // handleResponse turns the HTTP response into a Success or an Error. Only an
            // IOException raised inside this try reaches the catch below.
            handleResponse(response)
        } catch (e: IOException) {
            val errorException = Exception(e.message)
            val errorResponse = BaseResponseDTO.Error<Nothing>(errorException)
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        }
        // The when covers Success and Error without an else. A Success payload is cast to a
        // ProductResponse list for covertProductToModel, and an Error gives its exception message,
        // or an empty string, to Resource.error.
        return when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(ParseCampaignUtils.covertProductToModel(responseDTO.successData as ArrayList<ProductResponse>?))
            }
            is BaseResponseDTO.Error<*> -> Resource.error(responseDTO.exception?.message ?: "")
        }
    }

    /**
     * Converts a product-import response into a BaseResponseDTO using early returns. A non-2xx
     * status or a null body goes straight to handleApiError, and a rejected BaseResultDTO does the
     * same. Then come the expiry check and the data parsing, with null data tested before the
     * JSONObject case. List data is read through a ProductResponse TypeToken, and a parse failure
     * returns an Error carrying the HTTP status code.
     */
    private suspend fun handleResponse(response: Response<*>): BaseResponseDTO<*> {
        var body: Any?
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response as Response<Any?>)
        }
        val gson = GsonBuilder().create()
        body = response.body()
        // The elvis returns from the whole function when the body is null, so from here on body is
        // non-null.
        body = body ?: return ServiceUtils.handleApiError<Nothing>(response)
        val result = ServiceUtils.objectMapper.readValue(
            ServiceUtils.objectMapper.writeValueAsString(body),
            BaseResultDTO::class.java
        )
        // The same acceptance rule as the inline versions applies: at least one of success ==
        // true, shipMoney or fee must be present.
        if (result.success != true && result.shipMoney == null && result.fee == null) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        // jsonObjectFull stays null if Gson throws JsonIOException. Every Success built below
        // carries it either way.
        var jsonObjectFull: JSONObject? = null
        try {
            jsonObjectFull = JSONObject(gson.toJson(body))
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // The expiry message is checked first, so it wins over any data the reply also carries.
        return if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
            BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(result.message))
        } else if (result.data == null) {
            BaseResponseDTO.Success(
                successData = null,
                message = result.message,
                view = result.view,
                paging = result.paging,
                jsonObject = jsonObjectFull
            )
        } else if (result.data is JSONObject) {
            // body is reused to hold the parsed data. In the JSONObject case it is an untyped
            // ArrayList and after is not passed.
            body = gson.fromJson(gson.toJson(result.data), ArrayList::class.java)
            BaseResponseDTO.Success(
                successData = body,
                message = result.message, view = result.view, paging = result.paging,
                jsonObject = jsonObjectFull
            )
        } else {
            val type = object : TypeToken<ArrayList<ProductResponse?>?>() {}.type
            try {
                // Gson builds ProductResponse elements from the TypeToken. The cast to
                // ArrayList<ProductResponse> is unchecked at runtime.
                body = Gson().fromJson<Any>(gson.toJson(result.data), type) as ArrayList<ProductResponse>
                BaseResponseDTO.Success(
                    successData = body,
                    after = result.after,
                    message = result.message,
                    view = result.view,
                    paging = result.paging,
                    jsonObject = jsonObjectFull
                )
            } catch (e: Exception) {
                e.printStackTrace()
                BaseResponseDTO.Error<Nothing>(exception = Exception(e.toString()), message = e.toString(), code = response.code())
            }
        }
    }

    
    /**
     * Loads the auto-package customer list. MoShop uses DOMAIN_X_NEW with
     * "/v1/scenario/auto-pkg/customer", and others use DOMAIN_NEW with
     * "/api/v1/scenario/auto-pkg/list-customer", sending param's body with a GET. Each CustomerDTO
     * in a Success is mapped with convertToModel, and any failure returns Resource.success(null).
     */
    override suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>> {
        val domain: BaseControllerV2.TypeDomain
        val path: String
        if(SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            path = "/v1/scenario/auto-pkg/customer"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "/api/v1/scenario/auto-pkg/list-customer"
        }
        // The request type is fixed to GET_METHOD, so doGet with param.body is the branch taken in
        // the when below.
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val showErrorDialog = false
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Offline, IOException and server errors all end as Error values in result. The return
        // below turns them into Resource.success(null) rather than Resource.error.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null. That case goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success results, or
                            // as null when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // The account must change its password before using the service
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // The JSONObject case yields a raw List, and after is dropped. The
                                // cast at the end then treats its items as CustomerDTO without a
                                // runtime check.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    // TypeToken<List<CustomerDTO>> makes Gson build CustomerDTO
                                    // items. A parse failure becomes an Error carrying the
                                    // exception text and the HTTP status code.
                                    val type: Type = object : TypeToken<List<CustomerDTO>>() {}.type
                                    try {
                                        val data: List<CustomerDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error holding only its message, and that Error is
                // passed to showErrorDialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // A Success with null data gives Resource.success(null) through the safe call, and an
        // empty list gives an empty list. Every Error also maps to Resource.success(null).
        return when(result) {
            is BaseResponseDTO.Success<*> -> {
                val data = result.successData as List<CustomerDTO>?
                val resultData = data?.map { it.convertToModel() }
                Resource.success(resultData)
            }
            else -> {
                Resource.success(null)
            }
        }
    }
    

    // Requests the province address list and maps successful data to province models.
    override suspend fun getProvinceList(): Resource<List<ProvinceModel>> {
        // The domain and path follow isMoShop: DOMAIN_X with "api/fulfilment/fancy/address/list",
        // or DOMAIN_NEW with "api/v1/address/list". The GET carries an empty RequestParam.
        val typeDomain: BaseControllerV2.TypeDomain?
        val path: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/address/list"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "api/v1/address/list"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        val responseDTO: BaseResponseDTO<*>?
        var errorResponse = false
        // When offline, an Error is built only so that showErrorDialog can receive it, and the
        // method returns Resource.success(null) immediately. This is why responseDTO can be a val
        // assigned on two separate paths.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            responseDTO = BaseResponseDTO.Error<Nothing>(
                exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(responseDTO)
            return Resource.success(null)
        }

        // The try is used as an expression: each branch inside yields the BaseResponseDTO assigned
        // to responseDTO, and the catch yields the IOException Error.
        responseDTO = try {
            val apiServiceV2 =
                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> apiServiceV2.doGet(
                    path,
                    requestParam.getBody()
                )

                BaseControllerV2.TypeRequest.PUT_METHOD -> apiServiceV2.doPut(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.POST_METHOD -> apiServiceV2.doPost(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body: RequestBody =
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    apiServiceV2.doPost("application/json", path, body)
                }

                BaseControllerV2.TypeRequest.DELETE_METHOD -> apiServiceV2.doDelete(
                    path,
                    requestParam.body
                )

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiServiceV2.doPut(
                    path,
                    requestParam.body
                )
            }
            // A non-2xx status skips body parsing and goes to handleApiError.
            if (!response.isSuccessful) {
                ServiceUtils.handleApiError<Nothing>(response)
            } else {
                val gson = GsonBuilder().create()
                var jObjError: JSONObject? = null
                if (response.body() != null) {
                    val responseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(response.body()),
                        BaseResultDTO::class.java
                    )
                    // The reply is rejected only when success is not true, shipMoney is null and
                    // fee is null. Any one of the three is enough to continue.
                    if (responseResult.success != true && responseResult.shipMoney == null && responseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        try {
                            // jObjError receives the JSONObject copy of the whole body that the
                            // Success results carry. A JsonIOException leaves it null.
                            jObjError = JSONObject(gson.toJson(response.body()))
                        } catch (e1: JsonIOException) {
                            e1.printStackTrace()
                        }
                        // The expiry message wins over data and becomes an ExpireAccountException
                        // Error. The !! relies on message being non-null, which the contains check
                        // above already establishes.
                        if (responseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(
                                exception = ExpireAccountException(responseResult.message!!)
                            )
                        } else if (responseResult.data != null) {
                            // The JSONObject case reads data as an untyped List, and after is not
                            // passed to Success.
                            if (responseResult.data is JSONObject) {
                                val outputPageable =
                                    gson.fromJson(gson.toJson(responseResult.data), List::class.java)
                                BaseResponseDTO.Success(
                                    paging = responseResult.paging,
                                    message = responseResult.message,
                                    view = responseResult.view,
                                    successData = outputPageable,
                                    jsonObject = jObjError
                                )
                            } else {
                                // TypeToken<List<ProvinceDTO>> makes Gson build ProvinceDTO items,
                                // and after is kept. A parse failure becomes an Error carrying the
                                // HTTP status code.
                                val typeToken = object :
                                    TypeToken<List<ProvinceDTO>>() {}.type
                                try {
                                    val outputList =
                                        (Gson().fromJson<List<ProvinceDTO>>(
                                            gson.toJson(responseResult.data),
                                            typeToken
                                        ))
                                    BaseResponseDTO.Success(
                                        outputList,
                                        responseResult.after,
                                        responseResult.message,
                                        responseResult.view,
                                        responseResult.paging,
                                        jObjError
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        status = response.code()
                                    )
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(
                                message = responseResult.message,
                                successData = null,
                                paging = responseResult.paging,
                                view = responseResult.view,
                                jsonObject = jObjError
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            }
        } catch (e: IOException) {
            // An IOException becomes an Error holding its message and is passed to showErrorDialog
            // before reaching the mapping below.
            val error = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
        if (errorResponse && responseDTO is BaseResponseDTO.Error<*>) {
            baseControllerV2.showErrorDialog(responseDTO)
        }
        // Success data is cast to a ProvinceDTO list, and each item is mapped with convertToModel.
        // Every other outcome returns Resource.success(null), so errors reach callers only through
        // the dialog calls above.
        return if (responseDTO is BaseResponseDTO.Success<*>) {
            Resource.success((responseDTO.successData as List<ProvinceDTO>?)?.map {
                it.convertToModel()
            })
        } else {
            Resource.success(null)
        }
    }

    // Product search: picks the domain and path, sends the request by its method type, and turns
    // the response into a Resource of products.
    override suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>> {
        // The pair carries both choices: DOMAIN_X with the warehouse-service list path for MoShop,
        // DOMAIN_NEW with "api/v1/product/products/list" otherwise.
        val domainAndUrl = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X, "api/fulfilment/v1/warehouse-service/products/list")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "api/v1/product/products/list")
        }
        val typeRequest = TypeRequest.GET_METHOD
        // The offline check sits inside the try, so the offline Error, the parsed reply and the
        // IOException Error form one expression assigned to result.
        val result = try {
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.").apply { baseControllerV2.showErrorDialog(this) }
            } else {
                // typeRequest is fixed to GET_METHOD, so the search parameters travel as
                // request.body with doGet.
                val response = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doGet(domainAndUrl.second, request.body)
                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPut(domainAndUrl.second, request.body)
                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPost(domainAndUrl.second, request.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPost("application/json", domainAndUrl.second, emptyRequestBody)
                    }
                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doDelete(domainAndUrl.second, request.body)
                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainAndUrl.first).doPut(domainAndUrl.second, request.body)

                }
                if (response.isSuccessful) {
                    val parser = GsonBuilder().create()
                    // body()?.let parses a non-null body. A null body falls through to the elvis
                    // run below and handleApiError.
                    response.body()?.let { body ->
                        val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        when {
                            // This when turns the acceptance test around: the body is parsed when
                            // success is true or shipMoney or fee is present, and every other
                            // reply goes to handleApiError.
                            baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                val logger: JSONObject? = try {
                                    JSONObject(parser.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                when {
                                    // The account-expiry message is checked before data, so it
                                    // becomes an ExpireAccountException Error even when products
                                    // are present.
                                    baseResult.message != null && baseResult.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") -> {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message!!))
                                    }
                                    baseResult.data != null -> {
                                        // In both branches data is read as one ProductDTOResponse
                                        // object, not a list. The JSONObject branch drops after,
                                        // and a parse failure in the TypeToken branch becomes an
                                        // Error carrying the status code.
                                        when (baseResult.data) {
                                            is JSONObject -> {
                                                val gsonCurrencies = parser.fromJson(parser.toJson(baseResult.data), ProductDTOResponse::class.java)
                                                BaseResponseDTO.Success(gsonCurrencies, null, baseResult.message, baseResult.view, baseResult.paging, logger)
                                            }
                                            else -> {
                                                val metadataType: Type = object : TypeToken<ProductDTOResponse>() {}.type
                                                try {
                                                    val gsonCurrencies = Gson().fromJson<ProductDTOResponse>(parser.toJson(baseResult.data), metadataType)
                                                    BaseResponseDTO.Success(gsonCurrencies, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, logger)
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                                }
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success<Any>(null, null, baseResult.message, baseResult.view, baseResult.paging, logger)
                                }
                            }
                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } ?: run {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            }
        } catch (ex: IOException) {
            val exception = Exception(ex.message)
            BaseResponseDTO.Error<Nothing>(exception).apply {
                baseControllerV2.showErrorDialog(this)
            }
        }
        // Only the products list inside ProductDTOResponse is converted to ProductModel. A Success
        // with null data passes null to covertProductToModel, and any Error returns
        // Resource.success(null).
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                val data = result.successData as ProductDTOResponse?
                val responseList = ParseCampaignUtils.covertProductToModel(data?.products)
                Resource.success(responseList)
            }
            else -> Resource.success(null)
        }
    }

    /**
     * Fetches product details for a map of id lists, posting the map itself as the JSON body.
     * MoShop uses the domain from Utils.getDomainProfileType() with the list-details path, and
     * others use DOMAIN_NEW with "api/v1/product/products/list-detail". Only a Success reaches
     * covertProductToModel, and everything else returns Resource.success(null).
     */
    override suspend fun getListProductByIds(param: Map<String, List<String>>): Resource<ArrayList<ProductModel>> {
        // dtoReturn is assigned on the offline path, at the end of the try and in the catch, and
        // is then read by the final Success check.
        var dtoReturn: Any? = null
        val (domain, api) = if (SharedPrefGChat.isMoShop()) {
            Pair(
                Utils.getDomainProfileType(),
                "api/fulfilment/v1/warehouse-service/products/list-details"
            )
        } else {
            Pair(
                BaseControllerV2.TypeDomain.DOMAIN_NEW,
                "api/v1/product/products/list-detail"
            )
        }
        // When offline, the offline text is stored as both exception message and message and
        // passed to showErrorDialog, and no request is made.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            dtoReturn = BaseResponseDTO.Error<Nothing>(
                exception = Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(dtoReturn)
        } else {
            try {
                // The ids are sent as a JSON body
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost("application/json", api, param)
                var dto: BaseResponseDTO<*>? = null
                // dto starts null, but each branch of this if chain assigns it, so it always holds
                // a value when copied into dtoReturn.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        val resultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()!!
                                ), BaseResultDTO::class.java
                            )
                        // The body is parsed when success is true or shipMoney or fee is present.
                        // Otherwise the else at the end of this block calls handleApiError.
                        if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {

                            var jsonObject: JSONObject? = null
                            jsonObject = try {
                                JSONObject(gson.toJson(response.body()!!))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expiry message is checked before data and turns the reply into
                            // an ExpireAccountException Error.
                            if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                dto = BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(resultDTO.message!!)
                                )
                            } else if (resultDTO.data != null) {
                                // The JSONObject case reads data as a raw ArrayList without after.
                                // The final cast treats its elements as ProductResponse without a
                                // runtime check.
                                if (resultDTO.data is JSONObject) {
                                    dto = BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(resultDTO.data!!),
                                            ArrayList::class.java
                                        ),
                                        paging = resultDTO.paging,
                                        view = resultDTO.view,
                                        message = resultDTO.message,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken makes Gson build ProductResponse elements, and
                                    // after is kept. A parse exception becomes an Error carrying
                                    // the HTTP status code.
                                    val type = object : TypeToken<ArrayList<ProductResponse>>() {}.type
                                    dto = try {
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson<ArrayList<ProductResponse>>(
                                                gson.toJson(resultDTO.data!!),
                                                type
                                            ),
                                            after = resultDTO.after,
                                            paging = resultDTO.paging,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            jsonObject = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                dto =
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        paging = resultDTO.paging,
                                        view = resultDTO.view,
                                        message = resultDTO.message,
                                        jsonObject = jsonObject
                                    )
                            }
                        } else {
                            dto = ServiceUtils.handleApiError<Nothing>(response)
                        }

                    } else {
                        dto = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError<Nothing>(response)
                }
                dtoReturn = dto
            } catch (e: IOException) {
                // An IOException from the call becomes an Error holding its message. It is passed
                // to showErrorDialog and then stored as dtoReturn.
                val errorDTO =
                    BaseResponseDTO.Error<Nothing>(
                        Exception(e.message)
                    )
                baseControllerV2.showErrorDialog(errorDTO)
                dtoReturn = errorDTO
            }
        }
        return if (dtoReturn is BaseResponseDTO.Success<*>) {
            Resource.success(
                ParseCampaignUtils.covertProductToModel(dtoReturn.successData as ArrayList<ProductResponse>?)
            )

        } else {
            Resource.success(null)
        }
    }

    // Requests the time-of-day range options for the auto-package campaign,
    // maps the reply to a model and wraps the outcome in a resource.
    override suspend fun getListTimeRangeInDay(): Resource<TimeInDayModel> {
        // The MoShop flag swaps both the domain, which comes from Utils.getDomainAutoPkg(), and
        // the path, which loses its "/api" prefix.
        val isMoShop = SharedPrefGChat.isMoShop()
        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var servicePath = "/api/v1/scenario/auto-pkg/config-option"
        if (isMoShop) {
            domain = Utils.getDomainAutoPkg()
            servicePath = "/v1/scenario/auto-pkg/config-option"
        }

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val listParamValue = RequestParam()

        // The offline Error is typed as Error<TimeInDayDTO?> so both branches of this if share a
        // type for dataResponse. It is passed to showErrorDialog and skips the request.
        val dataResponse = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<TimeInDayDTO?>(
                exception,
                "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so the GET branch with the empty
                // listParamValue body is the one taken.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doGet(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val request =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost(
                            "application/json",
                            servicePath,
                            request
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doDelete(
                            servicePath,
                            listParamValue.body,
                        )
                    }
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // let parses a non-null body. A null body reaches the kotlin.run fallback and
                    // handleApiError.
                    response.body()?.let { result ->
                        val objectMapper = ServiceUtils.objectMapper
                        val value =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(result),
                                BaseResultDTO::class.java
                            )
                        // The body is accepted when success is true or when shipMoney or fee is
                        // present. Every other reply goes to handleApiError.
                        if (value.success == true
                            || value.shipMoney != null || value.fee != null
                        ) {
                            val data = value.data
                            // dataRequest is the whole body as a JSONObject for the Success
                            // results, or null when Gson throws JsonIOException.
                            val dataRequest = try {
                                val dataGson: String = gson.toJson(result)
                                JSONObject(dataGson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The expiry message takes priority over data and becomes an
                            // ExpireAccountException Error.
                            if (value.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(value.message)
                                BaseResponseDTO.Error<TimeInDayDTO?>(exception = exception)
                            } else if (data != null) {
                                // Both branches read data as a single TimeInDayDTO. The JSONObject
                                // branch drops after, and the TypeToken branch keeps it.
                                if (data is JSONObject) {
                                    val dataJsonConver = gson.toJson(value.data)
                                    val typeResult = gson.fromJson(
                                        dataJsonConver,
                                        TimeInDayDTO::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = typeResult,
                                        paging = value.paging,
                                        message = value.message,
                                        view = value.view,
                                        jsonObject = dataRequest
                                    )
                                } else {
                                    val dataConverType = object : TypeToken<TimeInDayDTO?>() {}.type
                                    try {
                                        val dataJsonConver = gson.toJson(value.data)
                                        val typeResult = Gson().fromJson<TimeInDayDTO>(
                                            dataJsonConver,
                                            dataConverType
                                        )
                                        BaseResponseDTO.Success<TimeInDayDTO>(
                                            successData = typeResult,
                                            after = value.after,
                                            paging = value.paging,
                                            message = value.message,
                                            view = value.view,
                                            jsonObject = dataRequest
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error carrying the exception
                                        // text and the HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<TimeInDayDTO?>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(), code = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<TimeInDayDTO?>(
                                    successData = null,
                                    message = value.message,
                                    paging = value.paging, view = value.view, jsonObject = dataRequest
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                        }
                    } ?: kotlin.run {
                        ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                }
            } catch (e: IOException) {
                // An IOException becomes an Error holding its message and is passed to
                // showErrorDialog.
                val errorResponse = BaseResponseDTO.Error<TimeInDayDTO?>(exception = Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }

        // A Success maps its TimeInDayDTO with ParseCampaignUtils' toModel extension, which with
        // brings into scope, and null data stays null. Any other result is cast to Error and
        // returned as Resource.error with its exception message, or an empty string.
        return when (dataResponse) {
            is BaseResponseDTO.Success<*> -> Resource.success(
                (dataResponse.successData as TimeInDayDTO?)?.let { with(ParseCampaignUtils) { it.toModel() } }
            )
            else -> Resource.error(
                (dataResponse as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Lists auto-package campaigns, using DOMAIN_X_NEW with "/v1/scenario/auto-pkg" for MoShop and
     * DOMAIN_NEW with "/api/v1/scenario/auto-pkg" otherwise, and sending param's body with a GET.
     * The outcome is collected in apiResultTemp by assignment. A Success list then goes through
     * ParseCampaignUtils.convertToCampaignModel, and anything else becomes Resource.error.
     */
    override suspend fun getListScenario(param: RequestParam): Resource<ArrayList<CampaignModel>> {
        val listType = if (SharedPrefGChat.isMoShop()) Pair(
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg")
        else Pair(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            "/api/v1/scenario/auto-pkg"
        )
        val domain = listType.first
        // The backticks are needed because package is a Kotlin keyword. The value is the request
        // path from listType.
        val `package` = listType.second
        val functionType = BaseControllerV2.TypeRequest.GET_METHOD
        var apiResultTemp: BaseResponseDTO<*>? = null
        // When offline, apiResultTemp becomes an Error with the offline text as both exception
        // message and message, and it is passed to showErrorDialog.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            apiResultTemp = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(apiResultTemp)
        } else {
            try {
                val response =
                    when (functionType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doGet(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val MediaType =
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            val body = "".toRequestBody(MediaType)
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost("application/json", `package`, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doDelete(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(`package`, param.body)
                        }
                    }
                // A non-2xx status goes to handleApiError without reading the body.
                if (!response.isSuccessful) {
                    apiResultTemp = ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    val gson = GsonBuilder().create()
                    val fullResponse = response.body()
                    if (fullResponse == null) {
                        apiResultTemp = ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val base: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper
                                .writeValueAsString(fullResponse),
                            BaseResultDTO::class.java,
                        )
                        // The reply is rejected only when success is not true, shipMoney is null
                        // and fee is null.
                        if (base.success != true && base.shipMoney == null && base.fee == null) {
                            apiResultTemp = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // jsonObject stays null if Gson throws JsonIOException. Every Success
                            // assigned below carries it.
                            var jsonObject: JSONObject? = null
                            try {
                                val json = gson.toJson(fullResponse)
                                jsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The account-expiry message wins over data and becomes an
                            // ExpireAccountException Error.
                            if (base.message != null && base.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception = ExpireAccountException(base.message)
                                apiResultTemp = BaseResponseDTO.Error<Nothing>(exception)
                            } else if (base.data != null) {
                                // The JSONObject case reads data as a raw ArrayList and passes
                                // after as null.
                                if (base.data is JSONObject) {
                                    apiResultTemp = BaseResponseDTO.Success(gson.fromJson(gson.toJson(base.data), ArrayList::class.java),
                                        message = base.message, paging = base.paging, view = base.view,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    try {
                                        // The list's own TypeToken: each element parses as a CampaignPackageDTO.
                                        val type = GetListScenarioTypeToken().type
                                        val data = Gson().fromJson<Any>(gson.toJson(base.data), type)
                                        apiResultTemp = BaseResponseDTO.Success(successData = data, after = base.after, message = base.message, paging = base.paging, view = base.view, jsonObject = jsonObject)
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error carrying the exception
                                        // text and the HTTP status code.
                                        e.printStackTrace()
                                        apiResultTemp = BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()), e.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                apiResultTemp = BaseResponseDTO.Success(successData = null, message = base.message,
                                    jsonObject = jsonObject, paging = base.paging, view = base.view)
                            }
                        }
                    }
                }
                if (0 != 0 && apiResultTemp is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(apiResultTemp as BaseResponseDTO.Error<*>)
                }
            } catch (e: IOException) {
                // An IOException becomes an Error holding its message and is passed to
                // showErrorDialog.
                apiResultTemp = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(apiResultTemp)
            }
        }
        // apiResultTemp is assigned on every path above, so the cast to Error in the else branch
        // holds for any result that is not a Success.
        val result = apiResultTemp
        val resultToSend: Resource<ArrayList<CampaignModel>> =
            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(
                    ParseCampaignUtils.convertToCampaignModel(result.successData as ArrayList<CampaignPackageDTO>?),
                )
            } else {
                // orEmpty turns a missing exception or message into an empty string, and no
                // campaign list is returned with the error.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }

        return resultToSend
    }

    // Sends the change-enable-status request for the given scenario, turns the response
    // into a BaseResponseDTO and wraps it in a Resource.
    override suspend fun changeEnableScenario(id: String, request: StatusRequest): Resource<Any> {
        // The id is placed inside the path. For example, id "42" on a non-MoShop account gives
        // "/api/v1/scenario/auto-pkg/42/change-enable-status" on DOMAIN_NEW.
        val (domain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg/$id/change-enable-status")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/$id/change-enable-status")
        }
        // POST_JSON_METHOD is fixed, so the StatusRequest is posted as the JSON body.
        val typeRequest = TypeRequest.POST_JSON_METHOD
        val paramRequest = RequestParam()
        // run turns the offline and online paths into one expression of type BaseResponseDTO<*>
        // assigned to res.
        val res: BaseResponseDTO<*> = run {
            // When offline, the exception's own message doubles as the Error message, and the
            // Error is passed to showErrorDialog through apply.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error<Nothing>(exception, exception.message)
                        .apply {
                            baseControllerV2.showErrorDialog(this)
                        }
            } else {
                try {
                    // Create Service
                    val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> {
                            serviceApi.doGet(url, paramRequest.getBody())
                        }
                        TypeRequest.PUT_METHOD -> {
                            serviceApi.doPut(url, request
                                    ?: paramRequest.getBody())
                        }
                        TypeRequest.POST_METHOD -> {
                            serviceApi.doPost(url, paramRequest.getBody())
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            serviceApi.doPut(url, request
                                    ?: paramRequest.getBody())
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            if (request == null) {
                                serviceApi.doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                            } else {
                                serviceApi.doPost("application/json", url, request)
                            }
                        }
                        TypeRequest.DELETE_METHOD -> {
                            if (request != null) {
                                serviceApi.doDelete(url, request)
                            }else{
                                serviceApi.doDelete(url, paramRequest.getBody())
                            }
                        }
                    }

                    if (response.isSuccessful) {
                        val gsonOfNewApi = GsonBuilder().create()
                        // run makes the body the receiver, so this refers to the body. A null body
                        // skips the block, and the elvis run below calls handleApiError.
                        response.body()?.run {
                            val resultResponse = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(this), BaseResultDTO::class.java)
                            // The body is parsed when success is true or shipMoney or fee is
                            // present. Otherwise handleApiError builds the Error.
                            if (resultResponse.success == true || resultResponse.shipMoney != null || resultResponse.fee != null) {
                                var dataOriginResponseJson: JSONObject? = null
                                try {
                                    // dataOriginResponseJson holds the whole body as a JSONObject,
                                    // or stays null after a JsonIOException.
                                    dataOriginResponseJson = JSONObject(gsonOfNewApi.toJson(this))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                if (resultResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultResponse.message))
                                } else if (resultResponse.data != null) {
                                    if (resultResponse.data is JSONObject) {
                                        val jsonElement: String = gsonOfNewApi.toJson(resultResponse.data)
                                        // data is read as Any, so the caller receives Gson's
                                        // generic map, list or primitive instead of a typed DTO.
                                        val dataResult = gsonOfNewApi.fromJson<Any>(jsonElement, Any::class.java)
                                        // return@run leaves the nearest enclosing run, the
                                        // body()?.run block, with this Success. It matches what
                                        // the other branches return as their last expression.
                                        return@run BaseResponseDTO.Success(dataResult, null, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                    } else {
                                        val token = object : TypeToken<Any?>() {}
                                        val type = token.type
                                        try {
                                            val jsonElement = gsonOfNewApi.toJson(resultResponse.data)
                                            val dataResult = Gson().fromJson<Any>(jsonElement, type)
                                            BaseResponseDTO.Success(dataResult, resultResponse.after, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        }
                                ?: run {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (exception: IOException) {
                    // An IOException becomes an Error holding its message and is passed to
                    // showErrorDialog through apply.
                    BaseResponseDTO.Error<Nothing>(Exception(exception.message)).apply { baseControllerV2.showErrorDialog(this) }
                }
            }
        }
        // A Success hands its untyped data to Resource.success. Any other result is cast to Error
        // and gives its exception message, or an empty string, to Resource.error.
        return if (res is BaseResponseDTO.Success<*>) {
            Resource.success(res.successData)
        } else {
            Resource.error((res as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Requests the count of active scenario packages, checks the response
     * and maps it to a Resource.
     */
    override suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO> {
        // The domain and path come as a pair: DOMAIN_X_NEW with "/v1/scenario/auto-pkg/count" for
        // MoShop, DOMAIN_NEW with the "/api" path otherwise.
        val (type, path) = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW to "/v1/scenario/auto-pkg/count"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "/api/v1/scenario/auto-pkg/count"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val params = RequestParam()
        // Errors built from a received response are not shown as a dialog
        val showError = false
        // When offline, the Error carries the offline text as both exception message and message
        // and is passed to showErrorDialog, and no request is sent.
        val api: BaseResponseDTO<ActiveScenarioDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so doGet with the empty params body is the
                // branch taken.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, params.body)
                }
                val dto: BaseResponseDTO<ActiveScenarioDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success results, or
                            // as null after a JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expiry message becomes an ExpireAccountException Error before
                            // data is considered.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches parse data as one ActiveScenarioDTO. The
                                // JSONObject branch drops after, and the TypeToken branch keeps
                                // it.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ActiveScenarioDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val dataType = object : TypeToken<ActiveScenarioDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ActiveScenarioDTO>(gson.toJson(resultDTO.data), dataType)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<ActiveScenarioDTO>(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && dto is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error holding its message and is passed to
                // showErrorDialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // The safe cast to Success<ActiveScenarioDTO> supplies the data, and null data becomes
        // Resource.success(null). Any other result gives its exception message, or an empty
        // string, to Resource.error.
        val result = when (api) {
            is BaseResponseDTO.Success<*> -> Resource.success(
                data = (api as? BaseResponseDTO.Success<ActiveScenarioDTO>)?.successData
            )
            else -> Resource.error((api as BaseResponseDTO.Error<*>).exception?.message ?: "")
        }
        return result
    }

    /**
     * Creates an auto-package campaign by posting request as JSON and returns the created
     * CampaignPackageDTO in a Resource. Unlike most methods, the online branch comes first here
     * and the offline Error comes last. Parsing follows the same acceptance, expiry and data rules
     * as the rest of the class.
     */
    override suspend fun createAutoPkg(
        request: CampaignRequest
    ): Resource<CampaignPackageDTO> {
        // Domain đăng ký chiến dịch có phân biệt gian X
        val (domain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg")
        }
        val requestParam = RequestParam()

        val responseDTO: BaseResponseDTO<CampaignPackageDTO?> =
            if (NetworkUtils.isOnline(baseControllerV2.context)) {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // request is posted with named arguments as the JSON body. The else branch
                    // posts an empty JSON body instead.
                    val response: Response<Any> = if (request != null) {
                        service.doPost(
                            contentType = "application/json",
                            url = url,
                            jsonBody = request
                        )
                    } else {
                        service.doPost(
                            contentType = "application/json",
                            url = url,
                            jsonBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    // Success
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        // A null body goes to handleApiError even after a 2xx status.
                        if (response.body() == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val baseResult: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(response.body()),
                                    BaseResultDTO::class.java
                                )

                            // Success: success == true, or shipMoney or fee present
                            if (
                                (baseResult.success == true) ||
                                ((baseResult.shipMoney != null) || (baseResult.fee != null))
                            ) {
                                // json is the whole body as a JSONObject for the Success results,
                                // or null after a JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // Check exception - expire account
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(baseResult.message)
                                    )
                                } else {
                                    if (baseResult.data != null) {
                                        // The JSONObject case parses data as one
                                        // CampaignPackageDTO and leaves after unset.
                                        if (baseResult.data is JSONObject) {
                                            val data: CampaignPackageDTO = gson.fromJson(
                                                gson.toJson(baseResult.data),
                                                CampaignPackageDTO::class.java
                                            )

                                            BaseResponseDTO.Success(
                                                successData = data,
                                                message = baseResult.message,
                                                paging = baseResult.paging,
                                                view = baseResult.view,
                                                jsonObject = json
                                            )
                                        } else {
                                            // The token holds a single nullable
                                            // CampaignPackageDTO, so data is parsed as one object,
                                            // not a list, and after is kept.
                                            val listType: Type =
                                                object : TypeToken<CampaignPackageDTO?>() {}.type

                                            try {
                                                val data: CampaignPackageDTO = Gson().fromJson(
                                                    gson.toJson(baseResult.data),
                                                    listType
                                                )

                                                BaseResponseDTO.Success(
                                                    successData = data,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    jsonObject = json,
                                                    after = baseResult.after
                                                )
                                            } catch (e: Exception) {
                                                // A parse failure becomes an Error carrying the
                                                // exception text and the HTTP status code.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    exception = Exception(e.toString()),
                                                    message = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResult.message,
                                            paging = baseResult.paging,
                                            view = baseResult.view,
                                            jsonObject = json,
                                        )
                                    }
                                }
                            } else {
                                // Error
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        }
                    } else {
                        // Error
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    // An IOException becomes an Error holding its message, and apply passes it to
                    // showErrorDialog before it is assigned.
                    BaseResponseDTO.Error<Nothing>(exception = Exception(e.message)).apply {
                        baseControllerV2.showErrorDialog(
                            error = this
                        )
                    }
                }
            } else {
                // When offline, the Error carries the offline text as both exception message and
                // message and is passed to showErrorDialog.
                BaseResponseDTO.Error<Nothing>(
                    exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                    message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                ).apply {
                    baseControllerV2.showErrorDialog(
                        error = this
                    )
                }
            }

        // The when covers Success and Error without an else. A Success's data is cast to
        // CampaignPackageDTO, and an Error's exception message, or an empty string, goes to
        // Resource.error.
        return when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(data = responseDTO.successData as CampaignPackageDTO?)
            }

            is BaseResponseDTO.Error<*> -> {
                Resource.error(
                    responseDTO.exception?.message ?: "",
                    null
                )
            }
        }
    }

    /**
     * Cập nhật auto package, kết quả và lỗi đều bọc là Resource
     */
    override suspend fun updateAutoPkg(
        id: String,
        request: CampaignRequest
    ): Resource<CampaignPackageDTO> {
        // typeDTO and endPath are set in the if below. isMoShop picks DOMAIN_X_NEW and a path
        // without the "/api" prefix, and both paths end with the id.
        var typeDTO: TypeDomain?; var endPath: String

        if (SharedPrefGChat.isMoShop()) { // xShop
            typeDTO = TypeDomain.DOMAIN_X_NEW
            endPath = "/v1/scenario/auto-pkg/$id"
        } else { //Khách thường
            typeDTO = TypeDomain.DOMAIN_NEW
            endPath = "/api/v1/scenario/auto-pkg/$id"
        }
        val requestParam = RequestParam()

        // Lấy Body
        val body = request ?: requestParam.body
        // When offline, the Error carries the offline text as both exception message and message
        // and is passed to showErrorDialog.
        val baseResponseDTO: BaseResponseDTO<*> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val throwable =
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error<Nothing>(
                    throwable,
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // The update is a PUT of body to the id path. doPut is called directly here,
                    // without the TypeRequest switch the other methods use.
                    val responseDTOCall: Response<Any>? =
                        ServiceBuilderV2.getRetrofitServiceApi(typeDTO).doPut(
                            endPath,
                            body
                        )
                    when {
                        // responseDTOCall is declared nullable, so !! asserts the call returned a
                        // Response before isSuccessful is read.
                        responseDTOCall!!.isSuccessful -> {
                            val gsonBuilder = GsonBuilder().create()
                            val data = responseDTOCall.body()
                            if (data == null) {
                                val handleApiError = ServiceUtils.handleApiError<Nothing>(responseDTOCall)
                                handleApiError
                            } else {
                                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(data),
                                    BaseResultDTO::class.java
                                )
                                // The reply is rejected only when success is not true, shipMoney
                                // is null and fee is null.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(responseDTOCall)
                                } else {
                                    // xử lý data ở đây
                                    var jsonData: JSONObject? = null
                                    try {
                                        jsonData = JSONObject(gsonBuilder.toJson(data))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // The expiry message becomes an ExpireAccountException Error
                                    // before data is looked at.
                                    if (baseResultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(
                                                baseResultDTO.message
                                            )
                                        )
                                    } else {
                                        if (baseResultDTO.data != null) {
                                            // The JSONObject case parses data as one
                                            // CampaignPackageDTO and passes after as null.
                                            if (baseResultDTO.data is JSONObject) {
                                                val successData = gsonBuilder.fromJson(
                                                    gsonBuilder.toJson(baseResultDTO.data),
                                                    CampaignPackageDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    successData,
                                                    null,
                                                    baseResultDTO.message,
                                                    baseResultDTO.view,
                                                    baseResultDTO.paging,
                                                    jsonData
                                                )
                                            } else {
                                                // The TypeToken parses data as one
                                                // CampaignPackageDTO and keeps after. A parse
                                                // failure becomes an Error carrying the status code.
                                                val type: Type =
                                                    object : TypeToken<CampaignPackageDTO>() {}.type
                                                try {
                                                    val successData = Gson().fromJson<Any>(
                                                        gsonBuilder.toJson(baseResultDTO.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        successData,
                                                        baseResultDTO.after,
                                                        baseResultDTO.message,
                                                        baseResultDTO.view,
                                                        baseResultDTO.paging,
                                                        jsonData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        responseDTOCall.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            val error = ServiceUtils.handleApiError<Nothing>(responseDTOCall)
                            error
                        }
                    }
                } catch (t: IOException) {
                    // An IOException becomes an Error holding its message and is passed to
                    // showErrorDialog.
                    val exception = Exception(t.message)
                    val error = BaseResponseDTO.Error<Nothing>(exception)
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
        // Xử lý kết quả thành Resource
        return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            // A Success's data is cast to CampaignPackageDTO. Any other result is cast to Error
            // and gives its exception message, or an empty string, to Resource.error.
            Resource.success(baseResponseDTO.successData as CampaignPackageDTO?)
        } else {
            Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Deletes an auto-package scenario by id with a DELETE to the id path. It returns
     * Resource.success with whatever data the server sends back, or Resource.error with the
     * exception message.
     */
    override suspend fun delete(id: String): Resource<Any> {
        // An empty id throws before the connectivity check or any request. Nothing here catches
        // it, so it reaches the caller.
        if (id.isNullOrEmpty()) {
            throw Exception("id không được để trống !")
        }

        val postUrl: String
        // The if both picks the domain and assigns postUrl. For example, id "42" on a non-MoShop
        // account gives "/api/v1/scenario/auto-pkg/42" on DOMAIN_NEW.
        val domain = if (SharedPrefGChat.isMoShop()) {
            postUrl = "/v1/scenario/auto-pkg/$id"
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        } else {
            postUrl = "/api/v1/scenario/auto-pkg/$id"
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        // DELETE_METHOD is fixed, so doDelete with the empty requestParam body is the branch taken
        // below.
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val requestParam = RequestParam()
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false

        // When offline, the Error carries the offline text and is passed to showErrorDialog
        // through also before being used as the response.
        val response: BaseResponseDTO<CampaignPackageDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", postUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(postUrl, requestParam.body)
                }

                val dto: BaseResponseDTO<CampaignPackageDTO> = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when all of success, shipMoney and fee are
                        // missing.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(result)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expiry message becomes an ExpireAccountException Error ahead of
                            // any data.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Data from a delete is parsed as one CampaignPackageDTO. The
                                // JSONObject case drops after, and the TypeToken case keeps it.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), CampaignPackageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<CampaignPackageDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<CampaignPackageDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(result)
                }
                if (showError && dto is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error holding its message and is passed to
                // showErrorDialog through also.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // A Success returns its data untyped. Every other result is cast to Error for the message
        // returned below.
        if (response is BaseResponseDTO.Success<*>) {
           return Resource.success(response.successData)
        }

        return Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    // Calls the only-routing endpoint on the IO dispatcher and returns the total distance in kilometres.
    override suspend fun getRountingScenario(request: BbsRouteRequest): Result<Double> = withContext(Dispatchers.IO) {
        // runCatching turns any thrown exception, including the one built from getErrorMsg at the
        // end, into Result.failure instead of throwing to the caller.
        return@withContext runCatching {
            val (typeDomain, path) = if (SharedPrefGChat.isMoShop()) {
                BaseControllerV2.TypeDomain.DOMAIN_X_NEW to "api/fulfilment/fancy/forward-qlcv/only-routing"
            } else {
                BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/forward-qlcv/only-routing"
            }

            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val requestParam = RequestParam()
            // The route request is sent as the JSON body. It is typed Any? so the when branches
            // below can fall back to requestParam.body for a null value.
            val requestBody: Any? = request
            val isShowError = false

            // When offline, the Error is passed to showErrorDialog and then leads to the throw at
            // the end, so the Result fails with its message.
            val result: BaseResponseDTO<OnlyRoutingDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                        // POST_JSON_METHOD is fixed above, so this branch runs and posts the route
                        // request as JSON.
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (requestBody != null) {
                            api.doPost("application/json", path, requestBody)
                        } else {
                            api.doPost(
                                "application/json",
                                path,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> if (requestBody != null) {
                            api.doDelete(path, requestBody)
                        } else {
                            api.doDelete(path, requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestBody ?: requestParam.body)
                    }

                    val dto: BaseResponseDTO<OnlyRoutingDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected only when success is not true and both
                            // shipMoney and fee are null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The expiry message becomes an ExpireAccountException Error
                                // before data is looked at.
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches parse data as one OnlyRoutingDTO. The
                                    // JSONObject branch drops after, and a parse failure in the
                                    // TypeToken branch becomes an Error carrying the status code.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), OnlyRoutingDTO::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<OnlyRoutingDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<OnlyRoutingDTO>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<OnlyRoutingDTO>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    if (isShowError && dto is BaseResponseDTO.Error<*>) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error holding its message, is passed to
                    // showErrorDialog, and later produces a failed Result.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // Only a Success with non-null data produces a distance. A Success with null data also
            // goes to the throw, with the message that getErrorMsg returns.
            if (result is BaseResponseDTO.Success<*> && result.successData != null) {

                val dto: OnlyRoutingDTO? = result.successData as OnlyRoutingDTO?

                val distanceData = dto?.totalDistance?.div(1000) ?: 0

                return@runCatching distanceData.toDouble()
            }else {
                throw Exception(result.getErrorMsg())
            }
        }
    }

    // Sends a scenario auto-package request for a session and turns the server reply
    // into a Result carrying the package id.
    override fun createSessionBBS(id: String?, param: CreateScriptSessionRaw): Flow<Result<String>> = flowFromSuspend {
        // runCatching turns any exception, including the final throw, into a failed Result, and
        // that Result is the value this block passes back to flowFromSuspend.
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            var pathUrl: String
            // MoShop uses DOMAIN_X here, not the DOMAIN_X_NEW that createAutoPkg and updateAutoPkg
            // use for the same path.
            if (SharedPrefGChat.isMoShop()) {
                domain =
                    BaseControllerV2.TypeDomain.DOMAIN_X
                pathUrl = "/v1/scenario/auto-pkg"
            } else {
                domain =
                    BaseControllerV2.TypeDomain.DOMAIN_NEW
                pathUrl = "/api/v1/scenario/auto-pkg"
            }

            // No id creates a new package, an id updates the existing one
            val requestMethod: BaseControllerV2.TypeRequest =
                if (id.isNullOrEmpty()) {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                } else {
                    // A non-empty id is appended to the path. For example, id "42" gives
                    // "/api/v1/scenario/auto-pkg/42" on DOMAIN_NEW, and the request becomes a PUT.
                    pathUrl = "$pathUrl/$id"
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD

                }
            val controller = baseControllerV2
            val requestParam = RequestParam()
            // param is the JSON body for both the POST and the PUT branches. It is typed Any? so
            // the when can fall back to requestParam.body.
            val requestBody: Any? = param
            val showError = false
            // When offline, the Error is passed to showErrorDialog and ends in the throw below, so
            // the Result fails with its message.
            val response: BaseResponseDTO<CampaignPackageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (requestMethod) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            api.doGet(pathUrl, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            api.doPut(pathUrl, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            api.doPost(pathUrl, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (requestBody != null) {
                                api.doPost("application/json", pathUrl, requestBody)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                api.doPost("application/json", pathUrl, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (requestBody != null) {
                                api.doDelete(pathUrl, requestBody)
                            } else {
                                api.doDelete(pathUrl, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            api.doPut(pathUrl, requestBody ?: requestParam.body)
                    }

                    val dto: BaseResponseDTO<CampaignPackageDTO> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected only when success is not true, shipMoney is
                            // null and fee is null.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The account has to change its password before going on
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Both branches parse data as one CampaignPackageDTO. The
                                    // JSONObject branch drops after, and a parse failure in the
                                    // TypeToken branch becomes an Error carrying the status code.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), CampaignPackageDTO::class.java),
                                            null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                        try {
                                            val data: CampaignPackageDTO = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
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
                    if (showError && dto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error holding its message and is passed to
                    // showErrorDialog before the throw below turns it into a failure.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Only a Success with non-null data returns a value: its id, or an empty string when
            // id is null. A Success with null data and every Error reach the throw with
            // getErrorMsg's text.
            if (response is BaseResponseDTO.Success<*>) {
                response.successData?.let { return@runCatching (it as CampaignPackageDTO).id ?: "" }
            }
            throw Exception(response.getErrorMsg())

        }
    }

    /**
     * Loads one session's details as a Flow of Result. Every exception inside, including the
     * empty-id check and the final throw, is caught and emitted as Result.failure. A Success's
     * SessionBBSDTO is mapped with toModel into SessionBBSResponse.
     */
    override fun getDetailsSession(sessionID: String): Flow<Result<SessionBBSResponse>> {
        return flowFromSuspend {
            return@flowFromSuspend try {
                // An empty sessionID throws inside the try, so it becomes Result.failure rather
                // than escaping the flow.
                if (sessionID.isEmpty()) throw Exception("id không được để trống !")
                val param = RequestParam()
                // session_id goes into the params sent with the GET and is also appended to the
                // path, so the request carries it both ways.
                param.addParam("session_id", sessionID)
                val typeDomain: TypeDomain
                // The if picks the path and assigns typeDomain. For example, sessionID "7" gives
                // "/api/v1/scenario/auto-pkg/7" on DOMAIN_NEW.
                val strPath = if (SharedPrefGChat.isMoShop()) {
                    typeDomain = TypeDomain.DOMAIN_X
                    "/v1/scenario/auto-pkg/" + sessionID
                } else {
                    typeDomain = TypeDomain.DOMAIN_NEW
                    "/api/v1/scenario/auto-pkg/" + sessionID
                }
                val typeRequest: TypeRequest = TypeRequest.GET_METHOD
                // When offline, the Error carries the offline text and is passed to
                // showErrorDialog, and then reaches the failure branch at the end.
                val r: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val exception: java.lang.Exception =
                        Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val errorAPI = BaseResponseDTO.Error<Nothing>(
                        exception, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    baseControllerV2.showErrorDialog(errorAPI)
                    errorAPI
                } else {
                    try {
                        // response is a val assigned in each when branch. Kotlin's definite
                        // assignment needs the when to cover every TypeRequest value for it to be
                        // read below.
                        val response: Response<Any>
                        when (typeRequest) {
                            TypeRequest.GET_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(strPath, param.body)
                            }

                            TypeRequest.POST_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(strPath, param.body)
                            }

                            TypeRequest.POST_JSON_METHOD-> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", strPath,
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    )
                            }

                            TypeRequest.PUT_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(strPath, param.body)
                            }

                            TypeRequest.PUT_JSON_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(strPath, param.body)
                            }

                            TypeRequest.DELETE_METHOD -> {
                                response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(strPath, param.body)
                            }
                        }

                        // xử lý response
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBodyDefault: Any? = response.body()
                            if (responseBodyDefault != null) {
                                val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBodyDefault),
                                    BaseResultDTO::class.java
                                )
                                // thành công khi success = true hoặc có shipMoney / fee
                                if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                                    // dataJsonObject holds the whole body as a JSONObject, or null
                                    // after a JsonIOException.
                                    val dataJsonObject: JSONObject?
                                    dataJsonObject = try {
                                        JSONObject(gson.toJson(responseBodyDefault))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expiry message becomes an ExpireAccountException Error
                                    // ahead of any data.
                                    if (responseDTO.message!=null && responseDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(responseDTO.message)
                                        )
                                    }
                                    else if (responseDTO.data != null) {
                                        // Both branches parse data as one SessionBBSDTO. The
                                        // JSONObject branch drops after, and a parse failure in
                                        // the TypeToken branch becomes an Error carrying the
                                        // status code.
                                        if (responseDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(responseDTO.data),
                                                    SessionBBSDTO::class.java),
                                                message = responseDTO.message,
                                                view = responseDTO.view,
                                                paging = responseDTO.paging,
                                                jsonObject = dataJsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<SessionBBSDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<SessionBBSDTO>(gson.toJson(responseDTO.data), type),
                                                    responseDTO.after,
                                                    responseDTO.message,
                                                    responseDTO.view,
                                                    responseDTO.paging,
                                                    dataJsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else  BaseResponseDTO.Success(
                                        successData = null,
                                        message = responseDTO.message,
                                        view = responseDTO.view,
                                        paging = responseDTO.paging,
                                        jsonObject = dataJsonObject
                                    )
                                } else ServiceUtils.handleApiError<Any>(response)
                            } else ServiceUtils.handleApiError<Any>(response)
                        } else ServiceUtils.handleApiError<Any>(response)
                    } catch (e: IOException) {
                        // An IOException becomes an Error holding its message and is passed to
                        // showErrorDialog.
                        val error =
                            BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }

                // Only a Success with non-null data maps to a SessionBBSResponse. A Success with
                // null data fails the cast to Error in the else branch, and the catch below turns
                // that exception into the failure too.
                if (r is BaseResponseDTO.Success<*> && r.successData != null) {
                    val result: SessionBBSResponse = (r.successData as SessionBBSDTO).toModel()
                    Result.success(result)
                } else {
                    val error = r as BaseResponseDTO.Error<*>
                    // A non-empty Error message is preferred and wrapped in a new Exception.
                    // Otherwise the stored exception is used as it is.
                    val err = if (error.message.isNullOrEmpty()) {
                        error.exception
                    } else {
                        Exception(error.message)
                    }
                    // The chosen error is wrapped once more, so the failure's cause holds the
                    // server message or the original exception.
                    throw Exception(err)
                }
            } catch (e: Throwable) {
                // Catching Throwable turns every failure in this block into Result.failure, so the
                // flow emits a value instead of ending with an exception.
                Result.failure(e)
            }
        }
    }

    // Prefixes the path with the fulfilment API root for MoShop, otherwise with the v1 API root.
    private fun String.toShopUrl(): String {
        // For example, "shop/pick-addresses" becomes "api/fulfilment/fancy/shop/pick-addresses"
        // for MoShop and "api/v1/shop/pick-addresses" otherwise.
        return if (SharedPrefGChat.isMoShop() == true) {
            "api/fulfilment/fancy/${this}"
        } else {
            "api/v1/${this}"
        }
    }

}
