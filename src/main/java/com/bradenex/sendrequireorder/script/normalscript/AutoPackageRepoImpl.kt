/*
 * Fetches and updates pick-up addresses, products, customers, provinces and auto-package scenarios
 * over HTTP, and returns each result as a Resource. Each method picks its domain and path from
 * SharedPrefGChat.isMoShop() and checks connectivity through the injected BaseControllerV2. It
 * sends the call through ServiceBuilderV2 or baseControllerV2.doRequest, and shows offline and
 * IOException errors with showErrorDialog. Most methods parse the reply inline the same way: HTTP
 * or empty-body failures go to ServiceUtils.handleApiError, and the body becomes a BaseResultDTO.
 * A password-change message becomes ExpireAccountException, and the data is then read with Gson.
 * ParseCampaignUtils or a DTO's convertToModel then maps the DTOs to models.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductRequest
import java.lang.reflect.Type
import retrofit2.Response
import com.bradenex.orderprocess.`object`.CreateProductRequest
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.remote.customer.CustomerDTO
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.remote.customer.ProvinceDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductResponse
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.warehourse.WareHouseData
import java.util.ArrayList
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import org.json.JSONException
import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import com.bradenex.sendrequireorder.campaign.remote.scenario.ActiveScenarioDTO
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import com.bradenex.sendrequireorder.campaign.remote.request.CampaignRequest
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO

/**
 * Apart from the companion's TAG, the instance holds only baseControllerV2. Every call builds its
 * own Gson, RequestParam and URL, so concurrent calls share only that controller and the
 * isMoShop() preference they each read.
 */
class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {

    /**
     * Requests the shop's pick-up addresses and turns the reply into a Resource.
     */
    override suspend fun getListHubs(param: Map<String, String>): Resource<ArrayList<WareHouseModel>> {
        // MoShop accounts read pick-up addresses from DOMAIN_X and other accounts from DOMAIN_NEW.
        // toShopUrl below reads the same preference to choose the path prefix, so domain and
        // prefix change together.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }

        // For example, a MoShop account gets "api/fulfilment/fancy/shop/pick-addresses" and any
        // other account gets "api/v1/shop/pick-addresses".
        val urlPath = ("shop/pick-addresses").toShopUrl()
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Each caller-supplied key and value is copied into the request params. An empty map sends
        // the request with no extra values.
        param.forEach { (key, value) -> requestParam.addParam(key, value) }
        // Kept false, so API errors from a finished call are returned without a dialog. Only the
        // offline branch and the IOException branch show one.
        val showErrorDialog = false

        // When offline, no request is sent. An Error carrying the offline message is built, shown
        // in a dialog at once, and becomes the result.
        val result = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                // typeRequest is fixed to GET_METHOD above, so only the doGet branch runs. The
                // other branches keep the when, used as an expression, exhaustive over
                // TypeRequest.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON variant posts an empty string typed as application/json instead
                        // of the request params.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, requestParam.body)
                }

                // A non-2xx status skips all parsing and goes straight to
                // ServiceUtils.handleApiError in the outer else branch.
                val responseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The Retrofit body is written to a JSON string and read back as
                        // BaseResultDTO. That way success, message, data, paging, view and after
                        // can be read as typed fields, whatever shape the service returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply is rejected only when all three checks fail: success is not
                        // true, shipMoney is null and fee is null. For example, success=false with
                        // a fee present still takes the success path below.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Keeps the whole reply as an org.json JSONObject for the jsonObject
                            // field of the result. If Gson throws JsonIOException while
                            // serializing, the value is null and parsing goes on.
                            val jsonObject = try {
                                val jsonInString = gson.toJson(body)
                                JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This is tested before data, so a reply that passes the success test
                            // but carries the password-change text still ends as an
                            // ExpireAccountException error.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // When data is an org.json JSONObject, it is re-serialized and
                                // read into a raw ArrayList. Any other data shape takes the typed
                                // list branch below.
                                if (resultDTO.data is JSONObject) {
                                    val successData = gson.fromJson(gson.toJson(resultDTO.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so each item stays a
                                    // Gson JsonObject that the return step can read into
                                    // WareHouseData.
                                    val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
                                    try {
                                        val successData = Gson().fromJson<ArrayList<JsonObject>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData = successData,
                                            after = resultDTO.after,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson parse failure becomes an Error that carries the
                                        // exception text as both exception and message, plus the
                                        // HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is still a Success, with
                                // successData null. The return step then passes an empty list to
                                // covertToModel.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // Shows a dialog for API errors only when showErrorDialog is set. In this method
                // it is false, so these errors go back to the caller silently.
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
                responseDTO
            } catch (e: IOException) {
                // An IOException from the call, such as a dropped connection or a timeout, becomes
                // an Error with that message and is shown in a dialog.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }

        // On Success, a null list is first replaced by an empty one. Each JsonObject is then read
        // into WareHouseData with Gson, and the list is converted by
        // ParseCampaignUtils.covertToModel.
        return if (result is BaseResponseDTO.Success<*>) {
            val listData = (result.successData as ArrayList<JsonObject>?) ?: ArrayList()
            Resource.success(
                data = ParseCampaignUtils.covertToModel(ArrayList(listData.map { Gson().fromJson(it, WareHouseData::class.java) })) as ArrayList<WareHouseModel>
            )
        } else {
            // Any Error is returned as Resource.success with null data, including offline, expired
            // account, parse and API errors. Callers therefore see a null list rather than an
            // error message.
            Resource.success(data = null)
        }
    }

    /**
     * Posts the product requests as a JSON body to the fulfilment multi-create endpoint. The
     * endpoint is always on DOMAIN_X, whatever the shop type. The returned ProductResponse list is
     * mapped to ProductModel, and any Error becomes Resource.error.
     */
    override suspend fun createListProduct(request: List<ProductRequest>): Resource<ArrayList<ProductModel>> {
        // run lets each branch leave early with return@run. result receives the BaseResponseDTO
        // from whichever branch finishes first.
        val result = run {
            // When offline, no request is sent. The offline Error is shown in a dialog and
            // returned from run at once.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(offlineMessage),
                    message = offlineMessage
                )
                baseControllerV2.showErrorDialog(error)
                return@run error
            }
            try {
                // The request list is posted as the JSON body with content type application/json.
                // Retrofit serializes the list with the service's converter.
                val response: Response<*> = if (request != null) {
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X).doPost(
                        "application/json",
                        "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                        request
                    )
                } else ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X).doPost(
                    "application/json",
                    "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    var jsonObject: JSONObject? = null
                    // A null body leaves run at once through the elvis operator and returns
                    // handleApiError's result before any parsing. Otherwise the body is
                    // round-tripped into BaseResultDTO.
                    val dtoResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(
                            response.body()
                                ?: return@run ServiceUtils.handleApiError<Nothing>(
                                    response
                                ) as BaseResponseDTO<*>
                        ), BaseResultDTO::class.java
                    )
                    // The same success test as elsewhere, written positively: any one of success
                    // true, shipMoney present or fee present accepts the reply.
                    if (dtoResult.success == true || dtoResult.shipMoney != null || dtoResult.fee != null) {
                        try {
                            // Gson serializes the body again to keep the whole reply as a
                            // JSONObject. A JsonIOException only logs and leaves it null.
                            jsonObject = JSONObject(gson.toJson(response.body()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message asking the user to change the password means the account has expired
                        return@run if (dtoResult.message != null && dtoResult.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                        ) {
                            BaseResponseDTO.Error<Nothing>(
                                ExpireAccountException(dtoResult.message)
                            )
                        } else {
                            // A successful reply with null data falls to the Success with null
                            // successData at the end of this expression.
                            if (dtoResult.data != null) {
                                // JSONObject data is read into a raw ArrayList. The return step
                                // later casts it to a ProductResponse list, so its items are not
                                // typed by Gson here.
                                if (dtoResult.data is JSONObject) {
                                    val dataDto =
                                        gson.fromJson(
                                            gson.toJson(dtoResult.data),
                                            ArrayList::class.java
                                        )
                                    // The JSONObject branch passes no after value. The list branch
                                    // below passes dtoResult.after.
                                    BaseResponseDTO.Success<ArrayList<*>>(
                                        successData = dataDto,
                                        message = dtoResult.message,
                                        paging = dtoResult.paging,
                                        view = dtoResult.view,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ProductResponse items instead of generic maps.
                                    val listType: Type = object : TypeToken<ArrayList<ProductResponse>>() {}.type
                                    try {
                                        // A fresh Gson parses the JSON text produced by gson, and
                                        // the TypeToken gives typed ProductResponse elements.
                                        val responseBody = Gson().fromJson<ArrayList<ProductResponse>>(
                                            gson.toJson(dtoResult.data),
                                            listType
                                        )
                                        BaseResponseDTO.Success(
                                            successData = responseBody,
                                            after = dtoResult.after,
                                            paging = dtoResult.paging,
                                            message = dtoResult.message,
                                            view = dtoResult.view,
                                            jsonObject = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that keeps the
                                        // exception text and the HTTP status code, and no dialog
                                        // is shown.
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                message = dtoResult.message,
                                paging = dtoResult.paging,
                                view = dtoResult.view,
                                jsonObject = jsonObject
                            )
                        }
                    }
                    // Reached only when the success test fails, because the success branch always
                    // returns from run. The reply then goes to handleApiError.
                    return@run ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                } else {
                    // A non-2xx status goes to handleApiError. Its result is cast to
                    // BaseResponseDTO<*> to match the other branches of run.
                    return@run ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }
            } catch (e: IOException) {
                // An IOException from the call becomes an Error with that message and is shown in
                // a dialog before it leaves run.
                val error = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(error)
                return@run error
            }
        }
        // Success data is cast to a ProductResponse list and converted. A null successData passes
        // null to covertProductToModel.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(
                ParseCampaignUtils.covertProductToModel(
                    result.successData as ArrayList<ProductResponse>
                )
            )
        } else {
            // An Error becomes Resource.error with the exception message, or an empty string when
            // the exception or its message is null.
            Resource.error(
                (result as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Imports products for non-MoShop shop flows. It posts the CreateProductRequest list as JSON
     * to the product import path on DOMAIN_NEW through baseControllerV2.doRequest. The
     * BaseResponseDTO it gets back is turned into a Resource here.
     */
    override suspend fun createListProductAppShop(
        requestAppShop: List<CreateProductRequest>,
    ): Resource<ArrayList<ProductModel>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD

        // A null list is sent as an empty JSON body
        val call = baseControllerV2.doRequest<ArrayList<ProductResponse>>(
            typeDomain = typeDomain,
            method = typeRequest,
            url = "api/v1/product/products/import",
            body = requestAppShop,
        )

        // The when has no else, so doRequest's result must be either Success or Error. Success
        // data, possibly null, is cast and handed to covertProductToModel.
        return when (call) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(ParseCampaignUtils.covertProductToModel(call.successData as ArrayList<ProductResponse>?))
            }
            is BaseResponseDTO.Error<*> -> {
                // An Error becomes Resource.error with its exception message, or an empty string
                // if there is none.
                Resource.error(call.exception?.message ?: "", null)
            }
        }
    }

    companion object {
        @JvmStatic
        private val TAG = "apiReqOrder"

    }

    /**
     * Lists customers for auto-package scenarios, sending the caller's RequestParam body with the
     * request. handleResponse parses the reply, and finish maps it to CustomerModel.
     */
    override suspend fun getListCustomer(param: RequestParam): Resource<List<CustomerModel>> {
        val domain: BaseControllerV2.TypeDomain
        val url: String

        // MoShop accounts use DOMAIN_X_NEW and "/v1/scenario/auto-pkg/customer". Other accounts
        // use DOMAIN_NEW and "/api/v1/scenario/auto-pkg/list-customer".
        if (SharedPrefGChat.isMoShop()){
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg/customer"
        }else{
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg/list-customer"
        }
        // Fixed to GET, so of the when below only the doGet branch runs.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // Passed to handleResponse, where 0 means API errors are returned without a dialog. It is
        // never changed in this method.
        var showAlertDialog = 0
        // Assigned on every path before finish is called: the offline error, the parsed reply, or
        // the IOException error.
        var resourceCall: BaseResponseDTO<*>?

        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống ACMESHIP, vui lòng kiểm tra lại kết nối mạng.")
            resourceCall =
                BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống ACMESHIP, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(resourceCall)
            // Returns early through finish, which turns this Error into Resource.success(null)
            // rather than an error Resource.
            return finish(resourceCall)
        }
        try {
            // The caller's param.body supplies the values for every branch except POST_JSON, which
            // sends an empty JSON string instead.
            val response: Response<Any> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val emptyJson = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyJson)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                        url,
                        param.body
                    )
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                        url,
                        param.body
                    )
                }
            }
            // All status, body and success checks happen in handleResponse. It shows a dialog for
            // errors only when showAlertDialog is nonzero.
            resourceCall = handleResponse(response, showAlertDialog)
        } catch (e: IOException) {
            val exception = Exception(e.message)
            resourceCall = BaseResponseDTO.Error<Nothing>(exception)
            // An IOException from the call is stored as an Error and shown in a dialog. finish
            // then still returns success with null data.
            baseControllerV2.showErrorDialog(resourceCall)
        }
        return finish(resourceCall)
    }

    /**
     * Turns a Retrofit response into a BaseResponseDTO. A non-2xx status, a null body or a failed
     * success test goes to handleApiError. The password-change text gives ExpireAccountException,
     * and typed data is read as a CustomerDTO list. Within this class only getListCustomer calls
     * it, and finish then casts successData to List<CustomerDTO>.
     */
    private fun handleResponse(response: Response<*>, showAlertDialog: Int): BaseResponseDTO<*> {
        // resourceCall is built as a single expression from the nested ifs, and only afterwards
        // checked for the dialog.
        var resourceCall = if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val respBody = response.body()
            if (respBody != null) {
                // getObjectMapper() is used here where the other methods use the objectMapper
                // property. The body goes through the same write-to-string and read-back step.
                val dtoResult = ServiceUtils.getObjectMapper()
                    .readValue(
                        ServiceUtils.getObjectMapper().writeValueAsString(respBody),
                        BaseResultDTO::class.java
                    )
                // The reply is accepted when success is true or when shipMoney or fee is present.
                // For example, success=false with fee=5 is still accepted.
                if (dtoResult.success == true || dtoResult.shipMoney != null || dtoResult.fee != null) {
                    // Holds the whole reply as a JSONObject. A JsonIOException from Gson logs and
                    // leaves it null.
                    val jObjectData = try {
                        JSONObject(gson.toJson(respBody))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    // The false argument is ignoreCase, so the password-change text must match
                    // exactly, case included.
                    if (dtoResult.message != null && dtoResult.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", false)){
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(dtoResult.message))
                    }else{
                        if (dtoResult.data != null) {
                            // JSONObject data is read into a raw List. Its elements are whatever
                            // Gson builds by default, not CustomerDTO.
                            if (dtoResult.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(
                                        gson.toJson(dtoResult.data),
                                        List::class.java
                                    ), message = dtoResult.message,
                                    view = dtoResult.view,
                                    paging = dtoResult.paging,
                                    jsonObject = jObjectData
                                )
                            } else {
                                // The TypeToken keeps CustomerDTO as the element type, so finish
                                // can call convertToModel on each item.
                                val type: Type = object : TypeToken<List<CustomerDTO>>() {}.type
                                try {
                                    // A fresh Gson shadows the outer one inside this try. It
                                    // parses the text that the same local Gson serialized.
                                    val gson = Gson()
                                    BaseResponseDTO.Success(
                                        gson.fromJson<Any>(
                                            gson.toJson(dtoResult.data),
                                            type
                                        ), jsonObject = jObjectData,
                                        after = dtoResult.after,
                                        paging = dtoResult.paging,
                                        message = dtoResult.message,
                                        view = dtoResult.view
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error with the exception text and
                                    // the HTTP status code passed as code.
                                    BaseResponseDTO.Error<Nothing>(
                                        Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            }
                        } else {
                            // A successful reply with no data is a Success whose successData is
                            // null. finish then yields Resource.success(null).
                            BaseResponseDTO.Success(
                                null, message = dtoResult.message,
                                view = dtoResult.view, paging = dtoResult.paging, jsonObject = jObjectData
                            )
                        }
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
        // Only API and parse errors reach this check. Offline and IOException errors are shown by
        // the caller instead.
        if (showAlertDialog != 0 && (resourceCall is BaseResponseDTO.Error<*>)) {
            baseControllerV2.showErrorDialog(resourceCall)
        }
        return resourceCall
    }

    /**
     * Maps a parsed reply to the customer Resource. On Success each CustomerDTO is converted with
     * convertToModel. A null argument, an Error or a null successData all give
     * Resource.success(null), so no failure reaches the caller as an error.
     */
    private fun finish(resourceCall: BaseResponseDTO<*>?): Resource<List<CustomerModel>> {
        val resource = if (resourceCall is BaseResponseDTO.Success<*>) {
            // successData must hold CustomerDTO items, as handleResponse's TypeToken branch
            // produces. The cast is unchecked because of erasure, so the items are only checked
            // when convertToModel is called on each one.
            val listDataOut = (resourceCall.successData as List<CustomerDTO>?)?.map { it.convertToModel() }
            Resource.success(listDataOut)
        } else {
            Resource.success(null)
        }
        return resource
    }

    // Loads the province list: picks the address endpoint, checks the network, calls the API for the
    // request type, parses the reply into a DTO and maps the successful data to province models.
    override suspend fun getProvinceList(): Resource<List<ProvinceModel>> {
        // The pair destructures into domain and path. MoShop accounts use DOMAIN_X with
        // "api/fulfilment/fancy/address/list", and other accounts use DOMAIN_NEW with
        // "api/v1/address/list".
        val (typeDomain, urlPath) = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/fancy/address/list"
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/address/list"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // An empty RequestParam, so the province list is requested with no query values.
        val param = RequestParam()
        // Kept false, so API errors from a finished call are returned without a dialog. Only the
        // offline and IOException paths show one.
        val errorShouldShow = false

        // When offline, no call is made, and the offline Error is shown in a dialog and becomes
        // result.
        val result: BaseResponseDTO<*>? = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            BaseResponseDTO.Error<Nothing>(error, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // typeRequest is GET_METHOD, so only the doGet branch runs. The others keep the
                // when exhaustive.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlPath, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlPath, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", urlPath,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlPath, param.body)
                }

                (if (response.isSuccessful) {
                    // A 2xx reply is parsed inside this block. Both a null body and a failed
                    // success test fall to handleApiError.
                    val gson = GsonBuilder().create()
                    val rawData = response.body()
                    // resultDTO is the outcome for a 2xx reply. It is handleApiError's result when
                    // the body is null.
                    val resultDTO = if (rawData != null) {
                        val resultData = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(rawData),
                            BaseResultDTO::class.java
                        )

                        when {
                            // The first when branch accepts the reply if success is true or
                            // shipMoney or fee is present. Any other reply goes to handleApiError.
                            resultData.success == true || resultData.shipMoney != null || resultData.fee != null -> {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(rawData))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                val message = resultData.message
                                // Tested before data, so the password-change text turns even an
                                // otherwise successful reply into an ExpireAccountException error.
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    val error = ExpireAccountException(message)
                                    BaseResponseDTO.Error<Nothing>(error)
                                } else if (resultData.data != null) {
                                    // JSONObject data is read into a raw List. Any other data is
                                    // parsed with the ProvinceDTO list type, so the return step
                                    // can call convertToModel.
                                    when (resultData.data) {
                                        is JSONObject -> {
                                            val translateList = gson.fromJson(gson.toJson(resultData.data), List::class.java)
                                            BaseResponseDTO.Success(translateList, message = resultData.message, paging = resultData.paging, jsonObject = jsonObject, view = resultData.view)
                                        }

                                        else -> {
                                            // The TypeToken keeps ProvinceDTO as the element type,
                                            // so the later cast to List<ProvinceDTO> holds typed
                                            // items.
                                            val type = object : TypeToken<List<ProvinceDTO>>() {}.type
                                            try {
                                                // Parsed as Any because the TypeToken type is a
                                                // java.lang.reflect.Type. The Success keeps after
                                                // from the reply.
                                                val translateList = Gson().fromJson<Any>(gson.toJson(resultData.data), type)
                                                BaseResponseDTO.Success(translateList, resultData.after, message = resultData.message, paging = resultData.paging, view = resultData.view, jsonObject = jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val error = Exception(e.toString())
                                                // A parse failure becomes an Error with the
                                                // exception text and the HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(error, e.toString(), response.code())
                                            }
                                        }
                                    }
                                } else {
                                    // With no data the result is Success<*>(null); the map below then
                                    // yields null rather than an empty list.
                                    BaseResponseDTO.Success(null, message = resultData.message, paging = resultData.paging, view = resultData.view, jsonObject = jsonObject)
                                }
                            }

                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    resultDTO
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }).apply {
                    // apply runs on whichever result the if produced, so this check covers both
                    // 2xx and non-2xx replies. No dialog is shown here while errorShouldShow is
                    // false.
                    if (errorShouldShow && this is BaseResponseDTO.Error<*>) {
                        baseControllerV2.showErrorDialog(this)
                    }
                }
            } catch (e: IOException) {
                // An IOException becomes an Error with that message and is shown in a dialog. The
                // return step still maps it to success with null data.
                BaseResponseDTO.Error<Nothing>(
                    Exception(e.message)
                ).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }

        // Success data is cast to a ProvinceDTO list, and each item is converted to ProvinceModel.
        // Any Error, offline included, becomes Resource.success(null).
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success((result.successData as List<ProvinceDTO>?)?.map { it.convertToModel() })
            }
            else -> {
                Resource.success(null)
            }
        }
    }

    /**
     * A named TypeToken subclass whose type captures ProductDTOResponse. searchProducts uses it to
     * parse a data field that is not a JSONObject.
     */
    private class SearchProductsDoRequest1 : TypeToken<ProductDTOResponse>()

    // Requests the product list, parses the reply and maps the products to models.
    override suspend fun searchProducts(request: RequestParam): Resource<ArrayList<ProductModel>> {
        /**
         * Domain and URL each read isMoShop separately. A MoShop account gets DOMAIN_X with the
         * fulfilment warehouse products list, and any other account gets DOMAIN_NEW with
         * "api/v1/product/products/list".
         */
        val typeDomain =
            if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url =
            if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
        /**
         * When offline, no call is made. The offline Error is shown in a dialog and becomes
         * response, which the return step maps to null data.
         */
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error<Nothing>(
                e,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
                .apply { baseControllerV2.showErrorDialog(this) }
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            // The caller's RequestParam body is sent with a GET. There is no TypeRequest switch in
            // this method.
            val response = retrofitServiceApi.doGet(url, request.body)
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val data = response.body()
                if (data != null) {
                    val baseResponse = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(data), BaseResultDTO::class.java
                    )
                    // The reply is accepted when any of success true, shipMoney present or fee
                    // present holds. Otherwise it goes to handleApiError.
                    if (baseResponse.success == true
                        || baseResponse.shipMoney != null
                        || baseResponse.fee != null
                    ) {
                        // Holds the whole reply as a JSONObject, and stays null if Gson throws
                        // JsonIOException.
                        var actualResponse: JSONObject? = null
                        try {
                            actualResponse = JSONObject(gson.toJson(data))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        val message = baseResponse.message
                        // The password-change text is checked before data, so it wins over any
                        // payload the reply carries.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            val e = ExpireAccountException(message)
                            BaseResponseDTO.Error<Nothing>(e)
                        } else if (baseResponse.data != null) {
                            if (baseResponse.data is JSONObject) {
                                // Here data is a single ProductDTOResponse wrapper, not a list.
                                // The return step reads its products field.
                                val parseData = gson.fromJson(gson.toJson(baseResponse.data), ProductDTOResponse::class.java)
                                // The second positional argument is after, as in getProvinceList.
                                // It is null in this branch.
                                BaseResponseDTO.Success(parseData, null, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
                            } else {
                                // The named TypeToken subclass supplies the ProductDTOResponse
                                // type for this branch.
                                val type = SearchProductsDoRequest1().type
                                try {
                                    val parseData =
                                        Gson().fromJson<ProductDTOResponse>(gson.toJson(baseResponse.data), type)
                                    BaseResponseDTO.Success(parseData, baseResponse.after, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error with the exception text and
                                    // the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply without data is a Success with null data. The
                            // return step then passes null products to the converter.
                            BaseResponseDTO.Success(null, null, baseResponse.message, baseResponse.view, baseResponse.paging, actualResponse)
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
        } catch (e: IOException) {
            // An IOException becomes an Error with that message and is shown in a dialog.
            BaseResponseDTO.Error<Nothing>(Exception(e.message))
                .apply { baseControllerV2.showErrorDialog(this) }
        }
        /**
         * as? yields null for any other data type, so covertProductToModel receives null products
         * rather than the cast throwing. Any Error becomes Resource.success(null).
         */
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                val body = response.successData as? ProductDTOResponse
                Resource.success(ParseCampaignUtils.covertProductToModel(body?.products))
            }
            else -> Resource.success(null)
        }
    }

   /**
    * Posts param, a map of string lists, as a JSON body and maps the returned ProductResponse list
    * to ProductModel. MoShop accounts use the domain from Utils.getDomainProfileType() and the
    * fulfilment list-details path. Other accounts use DOMAIN_NEW and the product list-detail path.
    */
   override  suspend fun getListProductByIds(param : Map<String, List<String>>): Resource<ArrayList<ProductModel>> {
               val type : BaseControllerV2.TypeDomain
               val mUrl: String
               // Both branches set POST_JSON_METHOD, so of the when below only the POST_JSON
               // branch runs.
               val mType: BaseControllerV2.TypeRequest

               if(SharedPrefGChat.isMoShop()){
                   type = Utils.getDomainProfileType()
                   mUrl = "api/fulfilment/v1/warehouse-service/products/list-details"
                   mType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
               }else{
                   type = BaseControllerV2.TypeDomain.DOMAIN_NEW
                   mUrl =  "api/v1/product/products/list-detail"
                   mType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
               }

               // mParam stays empty. It is the body only for the methods that do not send param.
               val mParam = RequestParam()

               // When offline, no call is made, and the offline Error is shown in a dialog. The
               // return step maps it to success with null data.
               val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                   BaseResponseDTO.Error<Nothing>(
                       Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                       "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                   ).apply {

                       baseControllerV2.showErrorDialog(this) }
               } else {
                   try {
                       // Each branch returns a Retrofit Response. The chosen POST_JSON branch
                       // posts param itself as the JSON body.
                       val response = when (mType) {
                           BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type)
                                   .doGet(mUrl, mParam.body)
                           BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(mUrl, param ?: mParam.body)
                           BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                               if (param != null) {
                                   // param is cast to Map<String, Any> to fit the Retrofit method.
                                   // Generics are erased, so the cast does not check the element
                                   // types.
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(mUrl, param as Map<String, Any>)
                               } else {
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(mUrl, mParam.body)
                               }
                           }
                           BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type)
                                   .doPost(mUrl, mParam.body)
                           BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(mUrl, param ?: mParam.body)

                           BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                               if (param != null) {
                                   // The map is posted with content type application/json. For
                                   // example, a key with a list of two ids is serialized as a JSON
                                   // object holding that array.
                                   ServiceBuilderV2.getRetrofitServiceApi(type)
                                       .doPost("application/json", mUrl, param as Map<String, Any>)
                               } else {
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                                       "application/json",
                                       mUrl,
                                       null
                                   )
                               }
                           }

                       }
                       // A non-2xx status goes to handleApiError in the outer else branch without
                       // any parsing.
                       if (response.isSuccessful) {
                           val gson = GsonBuilder().create()
                           val body = response.body()
                           if (body == null) {
                               ServiceUtils.handleApiError<Nothing>(response)
                           } else {
                               val baseResultDTO = ServiceUtils.objectMapper
                                   .readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                               // The reply is rejected only when success is not true and both
                               // shipMoney and fee are null.
                               if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                   ServiceUtils.handleApiError<Nothing>(response)
                               } else {
                                   // Holds the whole reply as a JSONObject, and stays null if Gson
                                   // throws JsonIOException.
                                   var dataObject: JSONObject? = null
                                   try {
                                       dataObject = JSONObject(gson.toJson(body))
                                   } catch (e: JsonIOException) {
                                       e.printStackTrace()
                                   }

                                   // The password-change text makes this an ExpireAccountException
                                   // error, even though the success test passed.
                                   if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                       BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                                   } else if (baseResultDTO.data != null) {
                                       if (baseResultDTO.data is JSONObject) {
                                           // JSONObject data is read into a raw ArrayList, and
                                           // after is left null.
                                           val data = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList::class.java)
                                           BaseResponseDTO.Success(
                                               data,
                                               null,
                                               baseResultDTO.message,
                                               baseResultDTO.view,
                                               baseResultDTO.paging,
                                               dataObject
                                           )
                                       } else {
                                           // The TypeToken keeps the element type, so Gson builds
                                           // ProductResponse items instead of untyped maps.
                                           val type = object : TypeToken<ArrayList<ProductResponse>>() {

                                           }.type
                                           try {
                                               // Parsed as Any with the ProductResponse list type.
                                               // The return step casts it back to
                                               // ArrayList<ProductResponse>.
                                               val dataList = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                               BaseResponseDTO.Success(dataList, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, dataObject)
                                           } catch (e: Exception) {
                                               e.printStackTrace()
                                               // A parse failure becomes an Error with the
                                               // exception text and the HTTP status code.
                                               BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                           }
                                       }
                                   } else {
                                       // A successful reply with no data gives a Success with null
                                       // data. covertProductToModel then receives null.
                                       BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, dataObject)
                                   }
                               }
                           }
                       } else {
                           ServiceUtils.handleApiError<Nothing>(response)
                       }
                   } catch (e: IOException) {
                       // An IOException becomes an Error with that message and is shown in a
                       // dialog.
                       BaseResponseDTO.Error<Nothing>(Exception(e.message)).apply {
                           baseControllerV2.showErrorDialog(this)
                       }
                   }
               }
               // Success data is cast to a ProductResponse list, possibly null, and converted. Any
               // Error, offline included, becomes Resource.success(null).
               return when (result) {
                   is BaseResponseDTO.Success<*> -> {
                       Resource.success(ParseCampaignUtils.covertProductToModel(result.successData as ArrayList<ProductResponse>?))
                   }
                   else -> Resource.success(null)
               }
   }

    /**
     * Loads the time-of-day configuration for auto-package scenarios as one TimeInDayDTO. It
     * converts the DTO with toModelBBSNC when isBbsNC is set, and with toModel otherwise. Failures
     * become Resource.error.
     */
    override suspend fun getListTimeRangeInDay(isBbsNC: Boolean, pickAddressId: String?): Resource<TimeInDayModel> {
        // MoShop accounts use the domain from Utils.getDomainAutoPkg() and
        // "/v1/scenario/auto-pkg/config-option". Other accounts use DOMAIN_NEW and
        // "/api/v1/scenario/auto-pkg/config-option".
        val (typeDomain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(Utils.getDomainAutoPkg(), "/v1/scenario/auto-pkg/config-option")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/config-option")
        }
        // Params are added only when isBbsNC is true. For example, isBbsNC=true with pickAddressId
        // "15" sends scenario_type=2 and pick_address_id=15, and isBbsNC=false sends no params.
        val param = RequestParam().apply {
            if (isBbsNC) {
                put("scenario_type", 2)
                put("pick_address_id", pickAddressId)
            }
        }

        // When offline, no call is made. The offline Error is shown in a dialog and later becomes
        // Resource.error with that message.
        val result: BaseResponseDTO<TimeInDayDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                // This method always sends a GET with the built params, with no TypeRequest
                // switch.
                val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                if (response.isSuccessful) {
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
                            // Holds the whole reply as a JSONObject. A JsonIOException leaves it
                            // null.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches read data as one TypeInDayDTO. The JSONObject
                                // branch uses the class and leaves after null, while the other
                                // uses a TypeToken and keeps after.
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
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is a Success with null data, so
                                // the Resource carries null.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }

        // Only Success reaches the model conversion. Every other result returns through
        // Resource.error below.
        return if (result is BaseResponseDTO.Success<*>) {

            // A nullable cast, so a Success with null data gives a null DTO rather than an
            // exception.
            val timeInDayDTOBody = result.successData as TimeInDayDTO?

            Resource.success(
                if (isBbsNC) {
                    // with(ParseCampaignUtils) brings its extension functions into scope, so
                    // toModelBBSNC and toModel can be called on the DTO. A null DTO gives
                    // Resource.success(null).
                    if (timeInDayDTOBody != null) with(ParseCampaignUtils) { timeInDayDTOBody.toModelBBSNC() } else null
                } else {
                    if (timeInDayDTOBody != null) with(ParseCampaignUtils) { timeInDayDTOBody.toModel() } else null
                }
            )
        } else {
            // The Error's exception message becomes the Resource error text, or an empty string
            // when it is missing.
            return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // Picks the domain, sends the call for the chosen HTTP method, and turns the
    // response into a Resource of campaigns.
    @Throws(JSONException::class)
    override suspend fun getListScenario(param: RequestParam): Resource<out ArrayList<CampaignModel>> {
        // MoShop accounts list scenarios at DOMAIN_X_NEW "/v1/scenario/auto-pkg", and other
        // accounts at DOMAIN_NEW "/api/v1/scenario/auto-pkg". createAutoPkg uses the same pair,
        // and updateAutoPkg, delete and changeEnableScenario use it with an id appended.
        val domain: BaseControllerV2.TypeDomain
        val url: String
        if (SharedPrefGChat.isMoShop()) {
            domain = DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg"
        } else {
            domain = DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg"
        }
        // Fixed to GET, so of the when below only the doGet branch runs, with param's body.
        val request: BaseControllerV2.TypeRequest = GET_METHOD
        // When offline, no call is made. The offline Error is shown in a dialog and becomes
        // Resource.error with its message.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").apply {
                baseControllerV2.showErrorDialog(this)
            }
        } else {
            try {
                val response = when (request) {
                    GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.getBody())
                    }

                    PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.getBody())
                    }

                    POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.getBody())
                    }

                    POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            "application/json",
                            url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.getBody())
                    }

                    PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.getBody())
                    }
                }
                if (response.isSuccessful) {
                    // result is only an alias for the ServiceUtils object. objectMapper and
                    // handleApiError are reached through it below.
                    val result = ServiceUtils
                    // An IOException raised while the body is parsed is caught here, wrapped in an
                    // Error and shown in a dialog, like an IOException from the call itself.
                    try {
                        val gson = GsonBuilder().create()
                        val serviceResponse = response.body()
                        if (serviceResponse != null) {
                            val baseResultDTO: BaseResultDTO = result.objectMapper.readValue(
                                result.objectMapper.writeValueAsString(serviceResponse),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected only when success is not true and both
                            // shipMoney and fee are null.
                            if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                result.handleApiError(response)
                            } else {
                                // Holds the whole reply as a JSONObject for the Success's
                                // jsonObject slot, and stays null if Gson throws JsonIOException.
                                var errorMessages: JSONObject? = null
                                try {
                                    val jsonStringResponse = gson.toJson(serviceResponse)
                                    val jsonObject = JSONObject(jsonStringResponse)
                                    errorMessages = jsonObject
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                val message = baseResultDTO.message
                                // The password-change text is checked before data, so it turns an
                                // accepted reply into an ExpireAccountException error.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // JSONObject data is read into a raw ArrayList with after
                                        // left null. Its items are not typed as
                                        // CampaignPackageDTO.
                                        val data = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            errorMessages
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // CampaignPackageDTO items; a plain ArrayList class would
                                        // give untyped entries.
                                        val typeData: Type = object : TypeToken<ArrayList<CampaignPackageDTO>>() {}.type
                                        try {
                                            // Parses the data text into a CampaignPackageDTO list,
                                            // keeping after from the reply.
                                            val data = Gson().fromJson<ArrayList<CampaignPackageDTO>>(gson.toJson(baseResultDTO.data), typeData)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                errorMessages
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data gives a Success with null
                                    // data, which convertToCampaignModel receives as null.
                                    BaseResponseDTO.Success(
                                        null, null, baseResultDTO.message, baseResultDTO.view,
                                        baseResultDTO.paging, errorMessages
                                    )
                                }
                            }
                        } else {
                            result.handleApiError(response)
                        }
                    } catch (e: IOException) {
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).apply {
                            baseControllerV2.showErrorDialog(this)
                        }
                    }
                } else {
                    // A non-2xx status goes straight to handleApiError without parsing.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException from the call becomes an Error with that message and is shown in
                // a dialog.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }
        // On Success the data is cast to a CampaignPackageDTO list, possibly null, and
        // ParseCampaignUtils.convertToCampaignModel builds the campaign models.
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                val campaignModel = ParseCampaignUtils.convertToCampaignModel(response.successData as ArrayList<CampaignPackageDTO>?)
                Resource.success(campaignModel)
            }

            else -> {
                // orEmpty turns a missing exception or message into an empty error text.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    // Sends the change-enable-status request for an auto-package scenario on the
    // domain that fits the shop type, and turns the reply into a Resource.
    override suspend fun changeEnableScenario(
        id: String,
        request: StatusRequest,
    ): Resource<Any> {
        // For example, id "42" on a MoShop account gives DOMAIN_X_NEW and
        // "/v1/scenario/auto-pkg/42/change-enable-status", and on other accounts DOMAIN_NEW and
        // "/api/v1/scenario/auto-pkg/42/change-enable-status".
        val (domain, url) =
            if (SharedPrefGChat.isMoShop()) {
                Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg/$id/change-enable-status")
            } else {
                Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/$id/change-enable-status")
            }
        // This method makes no connectivity check and does no reply parsing itself. It relies on
        // the BaseResponseDTO that baseControllerV2.doRequest returns for the StatusRequest posted
        // as JSON.
        return when (
            val response =
                baseControllerV2.doRequest<Any>(
                    typeDomain = domain,
                    url = url,
                    method = POST_JSON_METHOD,
                    body = request,
                )
        ) {
            is BaseResponseDTO.Success<*> -> {
                // Success data is returned as it is, with no model conversion, typed only as Any.
                Resource.success(response.successData)
            }

            else -> {
                // Anything that is not Success is cast to Error, and its exception message, or an
                // empty string, becomes the error text.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Reads the count of active auto-package scenarios into an ActiveScenarioDTO. Unlike most
     * methods here, it assigns responseDTO step by step rather than building it as one expression.
     * A null body is caught by the null check that follows the parsing block.
     */
    override suspend fun getCountActiveScenario(): Resource<ActiveScenarioDTO> {
        // An empty JSON body used only by the POST_JSON branch. type is GET_METHOD, so it is never
        // sent.
        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Starts null and is assigned on every path below. The null check after the 2xx block
        // covers a null body.
        var responseDTO: BaseResponseDTO<*>? = null
        // Kept false, so API errors from a finished call are returned without a dialog. Offline
        // and IOException errors still show one.
        val showErrorDialog = false

        val domain: TypeDomain
        val url: String
        val type = TypeRequest.GET_METHOD

        // MoShop accounts use DOMAIN_X_NEW and "/v1/scenario/auto-pkg/count". Other accounts use
        // DOMAIN_NEW and "/api/v1/scenario/auto-pkg/count".
        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg/count"
        } else {
            domain = TypeDomain.DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg/count"
        }

        // An empty RequestParam, so the count is requested with no query values.
        val requestParam = RequestParam()
        // When online, the call is made inside try. The else branch at the end builds the offline
        // Error instead.
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val xBody = requestParam.body

                // With type fixed to GET_METHOD, only service.doGet runs. The remaining branches
                // keep the when exhaustive over TypeRequest.
                val response: Response<Any> = when (type) {
                    TypeRequest.GET_METHOD -> {
                        service.doGet(url, xBody)
                    }
                    TypeRequest.PUT_METHOD -> {
                        service.doPut(url, xBody)
                    }
                    TypeRequest.POST_METHOD -> {
                        service.doPost(url, xBody)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        service.doPost("application/json", url, body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        service.doDelete(url, xBody)
                    }
                    TypeRequest.PUT_JSON_METHOD -> {
                        service.doPut(url, xBody)
                    }
                }

                // A non-2xx status skips parsing and assigns handleApiError's result in the else
                // branch.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val obj = response.body()
                    // A null body skips this block and leaves responseDTO null. The check right
                    // after it then assigns handleApiError's result.
                    if (obj != null) {
                        val rawJson = ServiceUtils.objectMapper.writeValueAsString(obj)
                        val apiResponse = ServiceUtils.objectMapper
                                .readValue(rawJson, BaseResultDTO::class.java)
                        // The reply is accepted when success is true or shipMoney or fee is
                        // present. For example, success=false with fee present is still accepted.
                        if (apiResponse.success == true || apiResponse.shipMoney != null || apiResponse.fee != null) {
                            // Holds the whole reply as a JSONObject, and stays null when Gson
                            // throws JsonIOException.
                            var jsonObject: JSONObject? = null
                            try {
                                val json = gson.toJson(obj)
                                jsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val errorMessage = apiResponse.message
                            // The password-change text turns an accepted reply into an
                            // ExpireAccountException error before data is read.
                            if (errorMessage != null && errorMessage.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val expireAccountException = ExpireAccountException(apiResponse.message)
                                responseDTO = BaseResponseDTO.Error<Nothing>(expireAccountException)
                            } else if (apiResponse.data != null) {
                                if (apiResponse.data is JSONObject) {
                                    // JSONObject data is read directly into one ActiveScenarioDTO,
                                    // with after left null.
                                    val data = gson
                                            .fromJson(gson.toJson(apiResponse.data),
                                                    ActiveScenarioDTO::class.java)
                                    responseDTO = BaseResponseDTO.Success(
                                            data, null,
                                            apiResponse.message,
                                            apiResponse.view,
                                            apiResponse.paging,
                                            jsonObject)
                                } else {
                                    // The nullable Kotlin type maps to the same Java type, so this
                                    // TypeToken parses data as an ActiveScenarioDTO like the
                                    // class-based branch.
                                    val type: Type = object : TypeToken<ActiveScenarioDTO?>() {}.type

                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(apiResponse.data), type)
                                        responseDTO = BaseResponseDTO.Success(
                                                data,
                                                apiResponse.after,
                                                apiResponse.message,
                                                apiResponse.view,
                                                apiResponse.paging,
                                                jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(e.toString())
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP status code.
                                        responseDTO = BaseResponseDTO.Error<Nothing>(
                                                exception,
                                                e.toString(),
                                                response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is a Success with null data, so
                                // the Resource carries a null ActiveScenarioDTO.
                                responseDTO = BaseResponseDTO.Success(null, null,
                                        apiResponse.message,
                                        apiResponse.view,
                                        apiResponse.paging,
                                        jsonObject)
                            }
                        } else {
                            // A failed success test is passed to handleApiError, and its result is
                            // cast to match responseDTO's type.
                            responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        }
                    }
                    // Only a null body reaches this with responseDTO still null, because every
                    // branch inside the non-null block assigns it.
                    if (responseDTO == null) {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }

                // API errors get a dialog only when showErrorDialog is set, and it is false here.
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
            } catch (e: IOException) {
                // An IOException from the call or from parsing becomes an Error with its message
                // and is shown in a dialog.
                val exception = Exception(e.message)
                val dto = BaseResponseDTO.Error<Nothing>(exception)
                responseDTO = dto
                baseControllerV2.showErrorDialog(dto)
            }
        } else {
            // When offline, no call is made. The offline Error is shown in a dialog and becomes
            // responseDTO.
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val dto = BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            responseDTO = dto
            baseControllerV2.showErrorDialog(dto)
        }

        // Every path above either assigns responseDTO or throws, so anything that is not Success
        // is treated as Error<*>.
        return when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // A nullable cast, so a Success with null data gives Resource.success(null).
                Resource.success(responseDTO.successData as ActiveScenarioDTO?)
            }
            else -> {
                // A missing exception or message gives an empty error text.
                val error = (responseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
                Resource.error(error, null)
            }
        }
    }

    /**
     * Sends the auto-package request as JSON, parses the reply into a resource
     * and shows an error dialog when offline or on a network failure.
     */
    override suspend fun createAutoPkg(request: CampaignRequest): Resource<CampaignPackageDTO> {
        // Creation uses the same domain and path as the scenario list: DOMAIN_X_NEW with
        // "/v1/scenario/auto-pkg" for MoShop accounts, and DOMAIN_NEW with
        // "/api/v1/scenario/auto-pkg" for other accounts.
        val domain: BaseControllerV2.TypeDomain
        val endPoints: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            endPoints = "/v1/scenario/auto-pkg"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            endPoints = "/api/v1/scenario/auto-pkg"
        }

        val param = RequestParam()
        // When offline, no call is made, and the offline Error is shown in a dialog. It then
        // becomes Resource.error with the offline message.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(exception = Exception(offlineMessage), message = offlineMessage)
                .also { baseControllerV2.showErrorDialog(it) }
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)

            // The CampaignRequest is posted as the JSON body with content type application/json.
            val response = if (request != null) {
                retrofitServiceApi.doPost("application/json", endPoints, request)
            } else {
                retrofitServiceApi.doPost(
                    "application/json",
                    endPoints,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
            }

            // A non-2xx status goes to handleApiError before any parsing.
            if (!response.isSuccessful) {
                ServiceUtils.handleApiError<Nothing>(response)
            } else {
                val gson = GsonBuilder().create()
                // Get Response Body
                val serviceResponse = response.body()
                if (serviceResponse != null) {
                    val objectMapper = ServiceUtils.objectMapper
                    val jsonRaw: String = objectMapper.writeValueAsString(serviceResponse)
                    // The body is written to jsonRaw and read back as BaseResultDTO, so the
                    // success test and data can be read as typed fields.
                    val baseResultDTO = objectMapper.readValue<BaseResultDTO>(
                        jsonRaw, BaseResultDTO::class.java
                    )
                    // The reply is accepted when any of success true, shipMoney present or fee
                    // present holds. Otherwise it goes to handleApiError.
                    if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                        // Holds the whole reply as a JSONObject for the Success's jsonObject slot,
                        // and stays null when Gson throws JsonIOException.
                        val headers: JSONObject? =
                            try {
                                gson.toJson(serviceResponse).let { JSONObject(it) }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                        if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            // The message contains the password-change text here, so the ?: ""
                            // fallback only satisfies the type.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message ?: ""))
                        } else if (baseResultDTO.data == null) {
                            // A successful reply with no data gives a Success with null data, so
                            // the Resource carries a null CampaignPackageDTO.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResultDTO.message,
                                baseResultDTO.view,
                                baseResultDTO.paging,
                                headers
                            )
                        } else {
                            // The test is inverted compared with the other methods. Data that is
                            // not a JSONObject is parsed with the TypeToken here, and JSONObject
                            // data with the class in the else branch. Both produce one
                            // CampaignPackageDTO.
                            if (baseResultDTO.data !is JSONObject) {
                                val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<CampaignPackageDTO>(
                                        gson.toJson(baseResultDTO.data), type
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResultDTO.after,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        headers
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error with the exception text and
                                    // the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            } else {
                                val respObjString = gson.toJson(baseResultDTO.data)
                                // JSONObject data is re-serialized and read into one
                                // CampaignPackageDTO, with after left null.
                                val data = gson.fromJson(respObjString, CampaignPackageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    headers
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            }
        } catch (e: IOException) {
            // An IOException becomes an Error with that message and is shown in a dialog.
            BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                .also { baseControllerV2.showErrorDialog(it) }
        }
        // Success data is cast to a nullable CampaignPackageDTO, and an Error gives its exception
        // message or an empty string.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(result.successData as CampaignPackageDTO?)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Updates one auto-package scenario by id with a PUT carrying the CampaignRequest as its body.
     * The reply is parsed as one CampaignPackageDTO. MoShop accounts use DOMAIN_X_NEW and
     * "/v1/scenario/auto-pkg/{id}", and other accounts use DOMAIN_NEW and
     * "/api/v1/scenario/auto-pkg/{id}".
     */
    override suspend fun updateAutoPkg(
        id: String,
        request: CampaignRequest
    ): Resource<CampaignPackageDTO> {
        val typeDomain: TypeDomain
        val path: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X_NEW
            path = "/v1/scenario/auto-pkg/${id}"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            path = "/api/v1/scenario/auto-pkg/${id}"
        }
        // Fixed to PUT_JSON_METHOD, so of the when below only the branch calling doPut with
        // requestBody runs.
        val typeRequest = BaseControllerV2.TypeRequest.PUT_JSON_METHOD
        val requestParam = RequestParam()
        // request widened to Any?. The requestParam.body fallbacks below apply only when it is
        // null.
        val requestBody: Any? = request
        // Errors of a finished request are not shown as a dialog here
        val showError = false
        // When offline, no call is made. The offline Error is shown in a dialog and then returned
        // as Resource.error.
        val data: BaseResponseDTO<CampaignPackageDTO?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // Every branch yields a Retrofit Response. The chosen PUT_JSON branch sends the
                // CampaignRequest as the body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(path, requestBody ?: requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (requestBody != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, requestBody)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (requestBody != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestBody)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(path, requestBody ?: requestParam.body)
                }
                // rs is built from the reply and only afterwards checked for the dialog.
                val rs: BaseResponseDTO<CampaignPackageDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed unless it is marked successful or carries fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (exception: JsonIOException) {
                                exception.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password: the account has expired
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches read data as one CampaignPackageDTO. The
                                // JSONObject branch leaves after null, while the TypeToken branch
                                // keeps it.
                                if (resultDTO.data is JSONObject) {
                                    val result: CampaignPackageDTO =
                                        gson.fromJson(gson.toJson(resultDTO.data), CampaignPackageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        result, null,
                                        resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // A TypeToken for a single, non-generic class, so it gives the
                                    // same type as the class itself.
                                    val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                    try {
                                        val responseDTO: CampaignPackageDTO = Gson().fromJson<CampaignPackageDTO>(
                                            gson.toJson(resultDTO.data), type
                                        )
                                        BaseResponseDTO.Success(
                                            responseDTO, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(exception.toString()),
                                            exception.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                // A successful reply with no data is a Success with null data, so
                                // the Resource carries null.
                                BaseResponseDTO.Success(
                                    null, null,
                                    resultDTO.message, resultDTO.view,
                                    resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showError is false, so API errors reach the caller without a dialog.
                if (showError && rs is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(rs)
                }
                rs
            } catch (exception: IOException) {
                // An IOException becomes an Error with its message and is shown in a dialog before
                // it is returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // On Success the data is cast to a nullable CampaignPackageDTO, and any Error gives its
        // message or an empty string.
        return if (data is BaseResponseDTO.Success<*>) {
            Resource.success(data.successData as CampaignPackageDTO?)
        } else {
            Resource.error((data as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Deletes one auto-package scenario by id with a DELETE that has no params. It returns the
     * parsed data untyped as Any.
     */
    override suspend fun delete(id: String): Resource<Any> {
        // For example, id "42" on a MoShop account gives "/v1/scenario/auto-pkg/42" on
        // DOMAIN_X_NEW, and on other accounts "/api/v1/scenario/auto-pkg/42" on DOMAIN_NEW.
        val (url, domain) =
            if (SharedPrefGChat.isMoShop()) Pair("/v1/scenario/auto-pkg/$id", BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
            else Pair("/api/v1/scenario/auto-pkg/$id", BaseControllerV2.TypeDomain.DOMAIN_NEW)
        val requestParam = RequestParam()
        // When offline, no call is made. The offline Error is shown in a dialog and becomes
        // Resource.error.
        val result = if(!NetworkUtils.isOnline(baseControllerV2.context)){
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            ).apply { baseControllerV2.showErrorDialog(this) }
        }else{
            try {
                // The empty RequestParam body is sent as the request values.
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                when {
                    // A non-2xx status and a null body both go to handleApiError. body() is read
                    // again below for parsing.
                    !response.isSuccessful || response.body() == null -> ServiceUtils.handleApiError<Nothing>(response)
                    else -> {
                        val gson = GsonBuilder().create()
                        val body = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(response.body()),
                            BaseResultDTO::class.java
                        )
                        when {
                            // The reply is accepted when success is true or shipMoney or fee is
                            // present. Anything else goes to handleApiError.
                            body.success == true || body.shipMoney != null || body.fee != null -> {
                                // Holds the whole reply as a JSONObject, and stays null if Gson
                                // throws JsonIOException.
                                val objResult: JSONObject? = try {
                                    JSONObject(gson.toJson(response.body()))
                                } catch (ex: JsonIOException) {
                                    ex.printStackTrace()
                                    null
                                }
                                when {
                                    // The password-change text turns an accepted reply into an
                                    // ExpireAccountException error before data is read.
                                    body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(body.message))
                                    } else -> {
                                        when {
                                            body.data != null -> {
                                                // JSONObject data becomes a CampaignPackageDTO. Any
                                                // other data is read with an Any type, so its shape
                                                // is left to the caller.
                                                when (body.data) {
                                                    is JSONObject -> {
                                                        val campaignPackageBase: CampaignPackageDTO = gson.fromJson(gson.toJson(body.data), CampaignPackageDTO::class.java)
                                                        BaseResponseDTO.Success(successData = campaignPackageBase, paging = body.paging, view = body.view, message = body.message, jsonObject = objResult)
                                                    }
                                                    else ->
                                                        try {
                                                            // With TypeToken<Any>, Gson builds its generic
                                                            // structures, such as maps, lists, strings and
                                                            // numbers read as Double, rather than a DTO.
                                                            BaseResponseDTO.Success(successData = Gson().fromJson<Any>(gson.toJson(body.data),
                                                                object: TypeToken<Any>() {}.type), after = body.after, paging = body.paging, message = body.message, view = body.view, jsonObject = objResult)
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                            // A parse failure becomes an Error with the
                                                            // exception text and the HTTP status code.
                                                            BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                                        }
                                                }
                                            } else -> BaseResponseDTO.Success(successData = null, message = body.message, paging = body.paging, view = body.view, jsonObject = objResult)
                                        }
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }
                    }
                }
            }catch (ex: IOException) {
                // An IOException becomes an Error with its message and is shown in a dialog.
                BaseResponseDTO.Error<Nothing>(Exception(ex.message)).apply{ baseControllerV2.showErrorDialog(this) }
            }
        }
        // Success data is returned unchanged. An Error gives its exception message or an empty
        // string.
        return when(result){
            is BaseResponseDTO.Success<*> -> Resource.success(result.successData)
            is BaseResponseDTO.Error<*> -> Resource.error(result.exception?.message ?: "", null)
        }
    }

    /**
     * Prefixes a relative path for the shop type. For example, "shop/pick-addresses" becomes
     * "api/fulfilment/fancy/shop/pick-addresses" on MoShop accounts and
     * "api/v1/shop/pick-addresses" otherwise. It reads isMoShop itself, so it matches
     * getListHubs's domain choice only while the preference stays the same between the two reads.
     */
    private fun String.toShopUrl(): String {
        return when {
            SharedPrefGChat.isMoShop() -> "api/fulfilment/fancy/${this}"
            else -> "api/v1/${this}"
        }
    }

}
