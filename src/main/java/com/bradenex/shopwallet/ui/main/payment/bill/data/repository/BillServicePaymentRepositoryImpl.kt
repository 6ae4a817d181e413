/*
 * Implements the bill-payment repository by calling remote payment, wallet and profile endpoints
 * through ServiceBuilderV2 and returning each outcome as a Kotlin Result. Every method runs the
 * same pipeline: it checks connectivity with NetworkUtils against controller.context, makes one
 * Retrofit call, and reads the body into a BaseResultDTO through ServiceUtils.objectMapper. It
 * then sorts that into a BaseResponseDTO Success or Error, and either maps the Success payload or
 * throws. Most payloads are mapped with the data.mapper extensions; genDataPaymentMethod returns
 * its PaymentMethodData as is, and getFeeAmount reads a FeeAmount with Gson. The only shared state
 * is the injected BaseControllerV2, which supplies the context and shows dialogs for offline and
 * I/O failures.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toBalance
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toEpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toFeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toFeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListOrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toOrderBillData
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BalanceDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillOrderInfoResponseDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeAmount
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeOrderDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentResponseDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.ProfileEkyc
import com.bradenex.shopwallet.ui.main.payment.bill.data.request.FeeOrderRequest
import com.bradenex.shopwallet.ui.main.payment.bill.data.request.PaymentMethodRequest
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodData
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import com.bradenex.shopwallet.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject
import retrofit2.Response

/**
 * Each override is a suspend function returning Result. Parse errors and any non-IOException
 * thrown by a call end up as Result.failure rather than propagating, because each body runs inside
 * runCatching or, in getBalance, inside a try that catches Throwable.
 */
class BillServicePaymentRepositoryImpl @Inject constructor(private val controller: BaseControllerV2) : IBillServicePaymentRepository {
    // Requests the shop's debt bills, turns the response into a dto and maps the
    // successful data to fee service payments.
    override suspend fun getBillPayment(params: HashMap<String, Any?>?): Result<List<FeeServicePayment>> {
        // kotlin.runCatching wraps the whole request, so the Exception thrown by the final mapping
        // step on an Error also comes back as Result.failure.
        return kotlin.runCatching {
            val param = RequestParam()
            val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // dto is assigned on every path below that does not throw: offline, each parse
            // outcome, and IOException. The final mapping step then reads it.
            var dto: BaseResponseDTO<*>
            // Connectivity is checked first. When offline, no request is made; an Error carrying
            // the offline message is built and shown through controller.showErrorDialog, then
            // rethrown by the mapping step.
            if (NetworkUtils.isOnline(controller.context)) {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val responseBody =
                        when (request) {
                            // request is set to GET_METHOD a few lines above, so this when
                            // resolves to service.doGet on the shop-debt-bills path. The body is
                            // the empty param.body of a fresh RequestParam.
                            BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                                "application/json",
                                "shop/api/external/v1/shop-debt-bills",
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )

                            BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )
                        }
                    // Three separate gates lead to handleApiError: a non-2xx HTTP status, a null
                    // body, and a body whose BaseResultDTO does not pass the success check. All
                    // three use the Error that ServiceUtils builds from the raw response.
                    if (responseBody.isSuccessful) {
                        // One Gson instance is used both to turn the whole body into a JSONObject
                        // and to re-serialise result.data for typed parsing.
                        val gson = GsonBuilder().create()
                        if (responseBody.body() != null) {
                            // The body is written to a string and read back with
                            // ServiceUtils.objectMapper. This gives a typed BaseResultDTO whose
                            // success, shipMoney, fee, message, data, paging, view and after
                            // fields can be tested, whatever shape the body had.
                            val jsonText = ServiceUtils.objectMapper.writeValueAsString(responseBody.body())
                            val result = ServiceUtils.objectMapper.readValue(
                                jsonText,
                                BaseResultDTO::class.java
                            )
                            // A response counts as usable when success is true, or when shipMoney
                            // or fee is non-null even if success is false or null. For example, a
                            // body with success=false and fee=1500 still takes the success path.
                            if (result.success == true || result.shipMoney != null || result.fee != null) {
                                var rawJson: JSONObject? = null
                                try {
                                    // The whole body is also kept as a JSONObject and passed along
                                    // with each Success. A JsonIOException while converting only
                                    // leaves rawJson null; it does not fail the call.
                                    val strJson = gson.toJson(
                                        responseBody.body()
                                    )
                                    rawJson = JSONObject(strJson)
                                } catch (ioe: JsonIOException) {
                                    ioe.printStackTrace()
                                }
                                // A message containing the account-expiry text turns the response
                                // into an Error wrapping ExpireAccountException, even though the
                                // success check passed. This check runs before data is examined,
                                // so data is ignored in that case.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    dto = Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // When data is a JSONObject, it is re-serialised and read by
                                    // Gson as a raw MutableList. Otherwise the else branch parses
                                    // it with a TypeToken into BillPaymentDTO items.
                                    if (result.data is JSONObject) {
                                        val ret = gson.fromJson(
                                            gson.toJson(result.data),
                                            MutableList::class.java
                                        )
                                        dto = Success(
                                            ret,
                                            message = result.message,
                                            paging = result.paging,
                                            view = result.view,
                                            dataJson = rawJson
                                        )
                                    } else {
                                        // The anonymous TypeToken subclass keeps the
                                        // List<BillPaymentDTO> element type that a plain class
                                        // literal would lose, so Gson can build BillPaymentDTO
                                        // objects.
                                        val listType: Type = object : TypeToken<List<BillPaymentDTO>>() {}.type
                                        try {
                                            // Of the Success objects built in this method, only
                                            // this one passes result.after, as lastItem. A Gson
                                            // failure is caught here and becomes an Error carrying
                                            // the exception text and the HTTP status code, so a
                                            // malformed list does not escape as an exception.
                                            val ret: MutableList<BillPaymentDTO>? = Gson().fromJson(gson.toJson(result.data), listType)
                                            dto = Success(
                                                ret,
                                                lastItem = result.after,
                                                paging = result.paging,
                                                message = result.message,
                                                view = result.view,
                                                dataJson = rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            dto = Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                responseBody.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A passing response with no data is still a Success, with
                                    // null successData. The mapping step below turns that into an
                                    // empty list.
                                    dto = Success(
                                        null,
                                        message = result.message,
                                        paging = result.paging,
                                        view = result.view,
                                        dataJson = rawJson
                                    )
                                }
                            } else {
                                dto = ServiceUtils.handleApiError<Nothing>(responseBody)
                            }
                        } else {
                            dto = ServiceUtils.handleApiError<Nothing>(responseBody)
                        }
                    } else {
                        dto = ServiceUtils.handleApiError<Nothing>(responseBody)
                    }
                } catch (ioException: IOException) {
                    // Only IOException from the call is caught here; the Error keeps just its
                    // message and is shown in a dialog. Other exceptions, such as an objectMapper
                    // read failure, leave this block and are caught by runCatching.
                    dto = Error<Nothing>(Exception(ioException.message))
                    controller.showErrorDialog(dto)
                }
            } else {
                val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                dto =
                    Error<Nothing>(
                        Exception(message),
                        message
                    )
                controller.showErrorDialog(dto as Error)
            }
            // On Success the payload is cast to List<BillPaymentDTO>, and each element is mapped
            // with toFeeServicePayment. Any Error, including an expired account, is rethrown as a
            // plain Exception whose message comes from getErrorMsg.
            dto.let {
                when(it) {
                    is Success -> {
                        if (it.successData == null) return@let arrayListOf()
                        else return@let (it.successData as List<BillPaymentDTO>).map { billPaymentDTO -> billPaymentDTO.toFeeServicePayment() }
                    }
                    else -> {
                        throw Exception(it.getErrorMsg())
                    }
                }
            }
        }
    }


    /**
     * Loads the fee services for the condition type in [params] and maps them to domain entities.
     */
    override suspend fun getOrderPayment(params: HashMap<String, Any?>?): Result<List<FeeServicePayment>> {
        return runCatching {
            val param = RequestParam()

            // Only the CONDITION_TYPE key of params is read, and its value must be a String:
            // another type fails the cast, and runCatching reports that as a failure. A null map
            // or a missing key sends the request without condition_type.
            params?.let { mapParams ->
                mapParams["CONDITION_TYPE"]?.let { param.addParam("condition_type", it as String) }
            }

            // This call targets DOMAIN_NEW rather than the payment domain. showError=false keeps
            // API errors out of dialogs, while the offline and IOException paths below still show
            // one.
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false

            // viewDTO is assigned on every path that does not throw before the final check reads
            // it.
            var viewDTO: BaseResponseDTO<*>
            // When offline, the Error with the offline text is shown at once and no request is
            // sent. The final check then throws with that text.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                viewDTO = BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                controller.showErrorDialog(viewDTO)
            } else {
                try {
                    // With request fixed to GET_METHOD, this resolves to doGet on the package
                    // list-by-condition path. param.getBody() carries condition_type if it was set
                    // above.
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doGet("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPut("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPost("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPost("application/json", "api/v1/package/list-by-condition", body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doDelete("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPut("api/v1/package/list-by-condition", param.getBody())
                        }
                    }


                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseObj = response.body()
                        if (responseObj != null) {
                            // The body is written and read back with ServiceUtils.objectMapper to
                            // get a typed BaseResultDTO for the checks that follow.
                            val responseEntity =
                                ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseObj),
                                    BaseResultDTO::class.java
                                )
                            // The if-else is an expression whose value becomes viewDTO. The gate
                            // matches the other methods: success is true, or shipMoney or fee is
                            // present.
                            viewDTO = if (responseEntity.success == true || responseEntity.shipMoney != null || responseEntity.fee != null) {
                                var errorJson: JSONObject? = null
                                try {
                                    // errorJson holds the full response body as a JSONObject and
                                    // is the sixth argument of every Success built in this block.
                                    // A JsonIOException only leaves it null.
                                    errorJson = JSONObject(gson.toJson(responseObj))
                                } catch (jioException: JsonIOException) {
                                    jioException.printStackTrace()
                                }

                                val message = responseEntity.message
                                // contains with ignoreCase=false requires an exact-case match of
                                // the account-expiry text. A match yields an Error wrapping
                                // ExpireAccountException instead of parsing data.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                        false
                                    )
                                ) {
                                    val ex: Exception = ExpireAccountException(responseEntity.message)
                                    BaseResponseDTO.Error(ex)
                                } else if (responseEntity.data != null) {
                                    // A JSONObject data value is read by Gson as a raw List. Only
                                    // the else branch uses a TypeToken to build typed
                                    // OrderPaymentDTO elements.
                                    if (responseEntity.data is JSONObject) {
                                        val responseData = gson.fromJson(
                                            gson.toJson(responseEntity.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            responseData,
                                            null,
                                            responseEntity.message,
                                            responseEntity.view,
                                            responseEntity.paging,
                                            errorJson
                                        )
                                    } else {

                                        // This branch passes responseEntity.after as the second
                                        // argument. A Gson parse failure becomes an Error carrying
                                        // the exception text and response.code() rather than a
                                        // thrown exception.
                                        val valueType = object : TypeToken<List<OrderPaymentDTO>>() {}.type
                                        try {
                                            val objectResponse = Gson().fromJson<List<OrderPaymentDTO>>(
                                                gson.toJson(responseEntity.data),
                                                valueType
                                            )
                                            BaseResponseDTO.Success(
                                                objectResponse,
                                                responseEntity.after,
                                                responseEntity.message,
                                                responseEntity.view,
                                                responseEntity.paging,
                                                errorJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A passing response without data gives Success(null), which
                                    // the final step maps to an empty list.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        responseEntity.message,
                                        responseEntity.view,
                                        responseEntity.paging,
                                        errorJson
                                    )
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            viewDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        viewDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showError is false, so this dialog is skipped; an API error reaches the
                    // caller only as the Exception thrown at the end.
                    if (showError && viewDTO is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(viewDTO)
                    }
                } catch (bisEx: IOException) {
                    // An IOException from the call becomes an Error holding just its message, and
                    // it is shown in a dialog even though showError is false.
                    viewDTO = BaseResponseDTO.Error<Nothing>(Exception(bisEx.message))
                    controller.showErrorDialog(viewDTO)
                }
            }
            // A null successData maps to an empty ArrayList; otherwise each OrderPaymentDTO goes
            // through toFeeServicePayment. An Error is rethrown with its getErrorMsg text and
            // becomes Result.failure.
            if (viewDTO is BaseResponseDTO.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val list = viewDTO.successData as List<OrderPaymentDTO>?
                list?.map { dto -> dto.toFeeServicePayment() } ?: ArrayList<FeeServicePayment>()
            } else {
                val errorMessage = viewDTO.getErrorMsg()
                throw Exception(errorMessage)
            }

        }
    }


    // Posts the payment-method request built from params and maps the reply to PaymentMethodData.
    override suspend fun genDataPaymentMethod(params: HashMap<String, Any?>?) = runCatching {
        // The nullable PaymentMethodData TypeToken is built up front but used only in the
        // non-JSONObject branch that parses data.
        val paymentMethodDataType = object : TypeToken<PaymentMethodData?>() {}.type
        val requestBody = PaymentMethodRequest()

        // PAYMENT_METHOD_TYPE must be an Int. Any other type fails the cast, and runCatching
        // returns a failure before any network call is made.
        params?.get("PAYMENT_METHOD_TYPE")?.run {
            requestBody.type = this as Int
        }

        params?.get("PKG_DATA")?.run {
            // PKG_DATA is a comma-separated id string. For example, "12,,34" splits into "12", ""
            // and "34"; the empty piece is dropped, giving [12, 34]. A non-numeric piece makes
            // toLong throw, failing the whole call. An empty result leaves packageOrders
            // untouched.
            val packageOrders = (this as String).split(",")
                .filter { it.isNotEmpty() }
                .map { it.toLong() }
            if (packageOrders.isNotEmpty()) {
                requestBody.packageOrders = packageOrders
            }
        }

        // BILL_DATA follows the same rules as PKG_DATA: blanks between commas are dropped,
        // non-numeric pieces fail the call, and only a non-empty list is set as billIds.
        params?.get("BILL_DATA")?.run {
            val billIds = (this as String).split(",")
                .filter { it.isNotEmpty() }
                .map { it.toLong() }
            if (billIds.isNotEmpty()) {
                requestBody.billIds = billIds
            }
        }

        // SHOP_NAME, SHOP_ADDRESS and SHOP_PHONE are copied only when present. Each is cast to
        // String, so a value of another type fails the call.
        params?.get("SHOP_NAME")?.run {
            requestBody.shopName = this as String
        }

        params?.get("SHOP_ADDRESS")?.run {
            requestBody.shopAddress = this as String
        }

        params?.get("SHOP_PHONE")?.run {
            requestBody.shopPhone = this as String
        }

        // f is the injected controller. It supplies the context for the connectivity check and
        // shows dialogs on the offline and I/O paths.
        val f = controller
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val param = RequestParam()
        var apiRSDTO: BaseResponseDTO<Any>

        // When offline, the Error is shown and stored as apiRSDTO. The final check then throws its
        // getErrorMsg text without any request being made.
        if (!NetworkUtils.isOnline(f.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShopNet, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val err = BaseResponseDTO.Error<Nothing>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShopNet, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            f.showErrorDialog(err)
            apiRSDTO = err
        } else {
            try {
                val domainToCall = domain
                val retrofitApiService =
                    ServiceBuilderV2.getRetrofitServiceApi(domainToCall)
                val apiService = retrofitApiService
                val contentType = "application/json"
                val url = "coordinator/api/external/v1/payment-method"
                // This posts requestBody to the coordinator payment-method path on DOMAIN_PAYMENT
                // with an application/json content type. How the object is encoded is left to
                // ApiServiceV2.doPost.
                val response = apiService.doPost(contentType, url, requestBody)
                val gh = GsonBuilder().create()
                val body = response.body()
                // Here a non-2xx status and a null body are folded into one condition, and both go
                // to handleApiError.
                if (response.isSuccessful && body != null) {
                    val result: BaseResultDTO =
                        ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                    // The usual gate applies: success true, or shipMoney or fee present, lets the
                    // body be parsed.
                    if ((result.success == true) || result.shipMoney != null || result.fee != null) {
                        var jsonObj: JSONObject? = null
                        try {
                            // jsonObj keeps the whole body as a JSONObject for every Success
                            // below. A JsonIOException leaves it null.
                            jsonObj = JSONObject(gh.toJson(body))
                        } catch (e: JsonIOException)  {
                            e.printStackTrace()
                        }
                        // The account-expiry text in message overrides everything else and
                        // produces an Error wrapping ExpireAccountException.
                        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            apiRSDTO = BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // A JSONObject data value is read straight into PaymentMethodData
                            // through its class. No after value is passed in this branch.
                            if (result.data is JSONObject) {
                                val successData = gh.fromJson<PaymentMethodData>(gh.toJson(result.data), PaymentMethodData::class.java)
                                val paging = result.paging
                                val view = result.view
                                val msg = result.message
                                apiRSDTO = BaseResponseDTO.Success(successData, null, msg, view, paging, jsonObj)
                            } else {
                                // The non-JSONObject branch parses through the TypeToken and keeps
                                // result.after. A parse failure becomes an Error with the
                                // exception text and the HTTP status code.
                                try {
                                    val jsonStr = gh.toJson(result.data)
                                    val gson = Gson()
                                    val successData: PaymentMethodData? = gson.fromJson<PaymentMethodData>(jsonStr, paymentMethodDataType)
                                    val after = result.after
                                    val paging = result.paging
                                    val msg = result.message
                                    val view = result.view
                                    apiRSDTO = BaseResponseDTO.Success(successData, after, msg, view, paging, jsonObj)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val exception = Exception(e.toString())
                                    apiRSDTO = BaseResponseDTO.Error(
                                        exception,
                                        e.toString(),
                                        response.code()
                                    )
                                }
                            }
                        } else {
                            // A passing response with null data is stored as Success(null). The !!
                            // at the end then throws a NullPointerException, so this case also
                            // ends as Result.failure.
                            val msg = result.message
                            val paging = result.paging
                            val view = result.view
                            apiRSDTO =
                                BaseResponseDTO.Success(null, null, msg, view, paging, jsonObj)
                        }
                    } else {
                        apiRSDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    apiRSDTO = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // An IOException is turned into an Error holding only its message and is shown in
                // a dialog before the final check throws.
                val exception = Exception(e.message)
                val err = BaseResponseDTO.Error<Nothing>(exception)
                f.showErrorDialog(err)
                apiRSDTO = err
            }
        }
        // Only a Success with non-null data yields a value; it is cast to PaymentMethodData and
        // returned from runCatching. An Error throws with its getErrorMsg text.
        if (apiRSDTO is BaseResponseDTO.Success<*>) {
            return@runCatching apiRSDTO.successData!! as PaymentMethodData
        } else {
            throw Exception(apiRSDTO.getErrorMsg())
        }
    }


    /**
     * DETAIL_BILL and DETAIL_BILL_SUFFIX are joined around the bill id to form the detail path.
     * KEY_BILL_ID is the params key that the id is read from.
     */
    companion object {
        private const val DETAIL_BILL = "shop/api/external/v2/shop-debt-bill"
        private const val DETAIL_BILL_SUFFIX = "/package-orders"
        private const val KEY_BILL_ID = "BILL_ID"
    }

    // Loads the package orders of a bill from the payment API and maps them to order bills.
    override suspend fun getDetailBill(params: HashMap<String, Any?>?): Result<List<OrderBill>?> = runCatching {
        // baseResponseDTO starts null and is assigned on every path below that does not throw. A
        // parsing exception skips the assignment and is caught by runCatching instead.
        var baseResponseDTO: BaseResponseDTO<BillOrderInfoResponseDTO>? = null
        var service = DETAIL_BILL
        // With BILL_ID 42, the path becomes shop/api/external/v2/shop-debt-bill/42/package-orders,
        // and any non-null value is inserted through its string form. Without params or the key,
        // the bare DETAIL_BILL path is requested.
        params?.let { params ->
            val billId = params[KEY_BILL_ID]
            if (billId != null) {
                service = "$DETAIL_BILL/$billId$DETAIL_BILL_SUFFIX"
            }
        }
        val param = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // With showErrorDialog false, API errors are not shown; the offline and IOException paths
        // still show a dialog.
        val showErrorDialog = false
        // When offline, the Error uses named arguments for the exception and the error body, is
        // shown at once, and is thrown by the final when.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            baseResponseDTO = BaseResponseDTO.Error(
                error = Exception(offlineMessage),
                errorBody = offlineMessage
            )
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                // typeRequest is GET_METHOD, so this resolves to doGet on the computed service
                // path with an empty param.body.
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(service, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, param.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(service, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", service, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(service, param.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, param.body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A null body skips the let block and falls into the elvis run block, which
                    // records the handleApiError result, just as a failed status does.
                    response.body()?.let { body ->
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The usual gate applies: success true, or shipMoney or fee present, lets
                        // the body be parsed.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // _metaInfo keeps the full body as a JSONObject and is passed as
                            // metaInfo to each Success. A JsonIOException leaves it null.
                            var _metaInfo: JSONObject? = null
                            try {
                                _metaInfo = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            when {
                                // Branches of this when are tried in order, so the account-expiry
                                // text wins over any data that is present.
                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    baseResponseDTO = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                }

                                baseResultDTO.data != null -> {
                                    // In both branches, data here is read as one
                                    // BillOrderInfoResponseDTO object rather than a list.
                                    if (baseResultDTO.data is JSONObject) {
                                        baseResponseDTO = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                BillOrderInfoResponseDTO::class.java
                                            ),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            metaInfo = _metaInfo
                                        )
                                    } else {
                                        // The TypeToken branch passes baseResultDTO.after as
                                        // metadata. A Gson failure becomes an Error carrying the
                                        // exception text and response.code().
                                        val type = object : TypeToken<BillOrderInfoResponseDTO>() {}.type
                                        try {
                                            val dataList: BillOrderInfoResponseDTO =
                                                Gson().fromJson(gson.toJson(baseResultDTO.data), type)
                                            baseResponseDTO =
                                                BaseResponseDTO.Success(
                                                    successData = dataList,
                                                    metadata = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    metaInfo = _metaInfo,
                                                    paging = baseResultDTO.paging,
                                                )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            baseResponseDTO = BaseResponseDTO.Error(
                                                error = Exception(ex.toString()),
                                                errorBody = ex.toString(), status = response.code()
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    // A passing response without data is a Success with null
                                    // successData, so the method then returns a null list.
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        metaInfo = _metaInfo
                                    )
                                }
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } ?: run {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }
                // The var is copied into a local val because a var that is reassigned inside a
                // lambda cannot be smart-cast. With showErrorDialog false, the dialog branch does
                // not run.
                val responseDTO = baseResponseDTO
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(responseDTO)
                }
            } catch (io: IOException) {
                // An IOException becomes an Error holding only its message and is shown before the
                // final when throws it.
                baseResponseDTO = BaseResponseDTO.Error(Exception(io.message))
                controller.showErrorDialog(baseResponseDTO as BaseResponseDTO<*>)
            }
        }

        // On Success, successData is mapped with toListOrderBill, and null data gives a successful
        // Result holding null. Any other value throws with getErrorMsg text.
        when (val result = baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                result.successData?.toListOrderBill()
            }

            else -> {
                throw Exception(result?.getErrorMsg())
            }
        }
    }


    // Loads the payment details of a bill order and maps a successful response to an order bill result.
    override suspend fun getDetailServiceFee(params: HashMap<String, Any?>?): Result<Pair<Long, List<OrderBill>>?> {
        return runCatching {
            val baseRP = RequestParam()

            // With PKG_ORDER 7, the path becomes
            // shop/api/external/v1/shop/on-demand/act/order/7/payment-detail. Null or empty
            // params, or a null PKG_ORDER, keep the bare order path.
            var urlPath = "shop/api/external/v1/shop/on-demand/act/order"
            if(!params.isNullOrEmpty()) {
                val orderPackage = params["PKG_ORDER"]
                orderPackage?.let {
                    urlPath = "shop/api/external/v1/shop/on-demand/act/order/$it/payment-detail"
                }
            }

            // baseDTO is a val assigned exactly once, either in the offline branch or from the try
            // expression.
            val baseDTO: BaseResponseDTO<OrderPaymentResponseDTO>
            if (!NetworkUtils.isOnline(controller.context)) {
                // No connection: report it without calling the service
                val noConnectionMsg = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMsg), noConnectionMsg)
                baseDTO = error
                controller.showErrorDialog(error)
            } else {
                // The whole try is an expression: the parsed result, or on IOException an Error
                // that is also shown, becomes baseDTO. The call is a GET on DOMAIN_PAYMENT with an
                // empty RequestParam body.
                baseDTO = try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT)
                        .doGet(urlPath, baseRP.body)
                    val result: BaseResponseDTO<OrderPaymentResponseDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // This is the usual gate inverted: the response goes to handleApiError
                            // only when success is not true and both shipMoney and fee are null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // jsonObject holds the full body as a JSONObject for each Success,
                                // and is null when Gson raises JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The service asks the user to change the password of an expired account
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message) as Exception)
                                } else if (resultDTO.data != null) {
                                    // A JSONObject data value is read straight into one
                                    // OrderPaymentResponseDTO, with no after value.
                                    if (resultDTO.data is JSONObject) {
                                        val orderPayment = gson.fromJson(gson.toJson(resultDTO.data), OrderPaymentResponseDTO::class.java)
                                        BaseResponseDTO.Success(orderPayment, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } else {
                                        // The TypeToken branch keeps resultDTO.after. A parse
                                        // failure becomes an Error carrying the exception text and
                                        // the status code.
                                        val type: Type = object : TypeToken<OrderPaymentResponseDTO>() {}.type
                                        try {
                                            val orderPayment: OrderPaymentResponseDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(orderPayment, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A passing response without data gives Success(null), which
                                    // the final step turns into a successful null result.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // toOrderBillData turns the OrderPaymentResponseDTO into the Pair the interface
            // returns, and null data gives null. An Error is thrown with its getErrorMsg text.
            val rs = when (baseDTO) {
                is BaseResponseDTO.Success -> {
                    val successData = baseDTO.successData
                    successData?.toOrderBillData()
                }
                else -> {
                    throw Exception(baseDTO.getErrorMsg())
                }
            }
            return@runCatching rs
        }
    }

    override suspend fun getFeeOrder(params: HashMap<String, List<String>>?): Result<List<FeeOrder>>  {
        return runCatching {
            // The request type is POST_JSON_METHOD, so the FeeOrderRequest object, rather than the
            // empty RequestParam, is what gets sent.
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val body = RequestParam()
            val request = FeeOrderRequest()
            if (params != null) {
                // PKG_ORDER holds strings, and toLongOrDefault maps unparsable ones to 0, so
                // ["15", "x"] becomes [15, 0]. The mapped list is cast to MutableList<Long> for
                // packageOrders; a null map or missing key leaves packageOrders untouched.
                var listPackageCode = params["PKG_ORDER"]?.map { it.toLongOrDefault(0) }
                if (listPackageCode != null) {
                    request.packageOrders = listPackageCode as MutableList<Long>
                }
            }
            val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
            // The unpaid fee orders are requested from this path on DOMAIN_PAYMENT.
            val url = "shop/api/external/v1/shop/on-demand/act/unpaid-fee-orders"
            // API errors are not shown as a dialog for this request
            val isShowError = false
            val networkErrorMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // baseResponseDTO is a val set by this if-else expression: the offline Error, the
            // parsed result, or the IOException Error.
            val baseResponseDTO: BaseResponseDTO<List<FeeOrderDTO>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(networkErrorMessage), networkErrorMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        // typeRequest is POST_JSON_METHOD, so this resolves to doPost with the
                        // application/json content type and the FeeOrderRequest as the body.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, body.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, request)
                            BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, body.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, request)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, request)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, request)
                        }
                        val dto: BaseResponseDTO<List<FeeOrderDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java,
                                )
                                // This is the usual gate inverted: handleApiError is used only
                                // when success is not true and both shipMoney and fee are null.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // jsonObject keeps the whole body as a JSONObject for each
                                    // Success, or null if Gson raises JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // A JSONObject data value is read by Gson as a raw List
                                        // and cast to List<FeeOrderDTO>. The else branch parses
                                        // typed FeeOrderDTO items through a TypeToken and keeps
                                        // result.after.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<FeeOrderDTO>
                                            BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                        } else {
                                            val type = object : TypeToken<List<FeeOrderDTO>>() {}.type
                                            try {
                                                val data = Gson().fromJson<List<FeeOrderDTO>>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A Gson parse failure becomes an Error carrying the
                                                // exception text and the status code instead of
                                                // propagating.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A passing response without data is Success(null), which
                                        // the final step turns into an empty list.
                                        BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // isShowError is false, so API errors are not shown here and surface only
                        // as the thrown exception.
                        if (isShowError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // An IOException becomes an Error holding its message and is shown in a
                        // dialog.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            // On Success, each FeeOrderDTO is mapped with toFeeOrder into a new list, and a null
            // payload gives an empty list. The return exits getFeeOrder directly with
            // Result.success; an Error is thrown and becomes Result.failure.
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    val successData = baseResponseDTO.successData
                    val listOrder = mutableListOf<FeeOrder>()
                    successData?.forEach {
                        listOrder.add(it.toFeeOrder())
                    }
                    return Result.success(listOrder)
                }

                else -> {
                    throw Exception(baseResponseDTO.getErrorMsg())
                }
            }
        }
    }


    override suspend fun getBalance(value: Any?): Result<Balance> {
        // Failures are collected with a try that catches Throwable rather than with runCatching.
        // Any throwable, including the Exception thrown after the call, comes back as
        // Result.failure.
        return try {
            var responseDto: BaseResponseDTO<*>? = null
            val param = RequestParam()
            // The wallet balance is a GET on DOMAIN_NEW, and isShowDialog false keeps API errors
            // out of dialogs.
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val isShowDialog = false
            // When offline, the Error is shown and stored. The check after the request then throws
            // an Exception wrapping its exception.
            if (!NetworkUtils.isOnline(controller.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                responseDto = BaseResponseDTO.Error<Nothing>(
                    exception,
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                controller.showErrorDialog(responseDto)

            } else {
                try {
                    val url = "api/v1/payment/wallet/balance"
                    val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is GET_METHOD, so this resolves to doGet on the wallet balance
                    // path with an empty param.body.
                    val response: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            retrofitServiceApi.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            retrofitServiceApi.doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            retrofitServiceApi.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            retrofitServiceApi.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            retrofitServiceApi.doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            retrofitServiceApi.doPut(url, param.body)
                    }

                    // A non-2xx status goes straight to handleApiError, and no body is read.
                    if (!response.isSuccessful) {
                        //Not successful
                        responseDto = ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            //Convert body to dto
                            val dtoSrc = ServiceUtils.objectMapper.let {
                                it.readValue(
                                    it.writeValueAsString(body), BaseResultDTO::class.java
                                )
                            }
                            // The usual gate applies: success true, or shipMoney or fee present,
                            // lets the body be parsed.
                            if (dtoSrc.success == true
                                || dtoSrc.shipMoney != null
                                || dtoSrc.fee != null
                            ) {
                                val msg = dtoSrc.message
                                //Convert full body to jsonObject
                                val jsonObject: JSONObject? = try {
                                    val content = gson.toJson(body)
                                    JSONObject(content)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing the account-expiry text becomes an Error
                                // wrapping ExpireAccountException instead of a balance.
                                if (msg != null && msg.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val exception = ExpireAccountException(
                                        dtoSrc.message
                                    )
                                    responseDto = BaseResponseDTO.Error<Nothing>(exception)
                                } else {
                                    if (dtoSrc.data != null) {
                                        // A JSONObject data value is read into BalanceDTO through
                                        // its class. Otherwise the TypeToken branch parses it into
                                        // BalanceDTO and also keeps dtoSrc.after.
                                        if (dtoSrc.data is JSONObject) {
                                            //If data is a json object
                                            val modelClass: Class<*>? = BalanceDTO::class.java
                                            val item =
                                                gson.fromJson(dtoSrc.data.let {
                                                    gson.toJson(
                                                        it
                                                    )
                                                }, modelClass)
                                            responseDto = BaseResponseDTO.Success(
                                                item,
                                                message = dtoSrc.message,
                                                view = dtoSrc.view,
                                                paging = dtoSrc.paging,
                                                body = jsonObject
                                            )
                                        } else {
                                            //Otherwise parse data with the type token
                                            val listType = object :
                                                TypeToken<BalanceDTO>() {}.type
                                            // A Gson failure in the TypeToken branch becomes an
                                            // Error carrying the exception text and the HTTP
                                            // status code.
                                            try {
                                                val gsonMapper = Gson()
                                                val item =
                                                    gsonMapper.fromJson<Any>(
                                                        dtoSrc.data.let {
                                                            gson.toJson(
                                                                it
                                                            )
                                                        }, listType
                                                    )
                                                responseDto = BaseResponseDTO.Success(
                                                    item,
                                                    dtoSrc.after,
                                                    dtoSrc.message,
                                                    dtoSrc.view,
                                                    dtoSrc.paging, jsonObject
                                                )
                                            } catch (exc: Exception) {
                                                exc.printStackTrace()
                                                val exception = Exception(exc.toString())
                                                responseDto = BaseResponseDTO.Error<Nothing>(
                                                    exception,
                                                    exc.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A passing response without data is a Success with null
                                        // successData, which later becomes Balance(0.0).
                                        responseDto = BaseResponseDTO.Success(
                                            null,
                                            message = dtoSrc.message,
                                            paging = dtoSrc.paging,
                                            view = dtoSrc.view,
                                            body = jsonObject
                                        )
                                    }
                                }
                            } else {
                                //Not success
                                responseDto = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            //Not success
                            responseDto = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    }

                    // isShowDialog is false, so this dialog step does not run for API errors.
                    if (isShowDialog
                        && responseDto is BaseResponseDTO.Error
                    ) {
                        controller.showErrorDialog(responseDto)
                    }
                } catch (exc: IOException) {
                    // An IOException becomes an Error holding only its message and is shown in a
                    // dialog.
                    val message = exc.message
                    val exception = Exception(message)
                    responseDto = BaseResponseDTO.Error<Nothing>(exception)
                    controller.showErrorDialog(responseDto)
                }
            }

            //Check error
            if (responseDto !is BaseResponseDTO.Success) {
                // The Error's exception becomes the cause of a new Exception. By the Java
                // Throwable(cause) constructor, the failure message is then the cause's toString,
                // its class name and message, rather than getErrorMsg text.
                throw Exception((responseDto as BaseResponseDTO.Error).exception)
            }

            // A null payload and a null from toBalance both give Balance(0.0), so a passing call
            // without data reports a zero balance.
            val balanceDTO = responseDto.successData as BalanceDTO?
            val balance = if (balanceDTO == null) Balance(0.0) else {
                balanceDTO.toBalance() ?: Balance(0.0)
            }
            Result.success(balance)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getFeeAmount(
        value: Long?,
    ): Result<Long> {
        return runCatching {
            val param = RequestParam()
            // amount is always added, and a null value is sent as 0; for example,
            // getFeeAmount(null) requests the fee for amount 0.
            param.addParam("amount", value ?: 0L)
            // The fee comes from a GET on the public payment fee path of DOMAIN_PAYGATE, and
            // amount travels in param.body.
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_PAYGATE
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val actionApi = "common/public/api/v1/payment/fee"
            val showError = false
            val noNetworkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

            // Send the request and turn the raw response into a Success or an Error
            val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is GET_METHOD, so this resolves to api.doGet(actionApi,
                    // param.body).
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(actionApi, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(actionApi, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(actionApi, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            actionApi,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(actionApi, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(actionApi, param.body)
                    }
                    val responseDto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java,
                            )
                            // This is the usual gate inverted: only a response with no true
                            // success and no shipMoney or fee goes to handleApiError.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // json keeps the whole body as a JSONObject and is the sixth
                                // argument of each Success. A JsonIOException leaves it null.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The account-expiry text yields an Error wrapping
                                // ExpireAccountException, and data is not parsed.
                                if (resultDto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // data is parsed into an untyped Any in both branches. The fee
                                    // is not taken from this payload but from dto.body further
                                    // down.
                                    if (resultDto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json,
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A Gson failure becomes an Error carrying the
                                            // exception text and the status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A passing response without data still counts as Success, so
                                    // the fee lookup below still runs.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showError is false, so API errors are not shown here.
                    if (showError && responseDto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseDto)
                    }
                    responseDto
                } catch (e: IOException) {
                    // An IOException becomes an Error holding its message and is shown in a
                    // dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (dto !is BaseResponseDTO.Success) {
                // A non-Success is thrown as an Exception whose cause is the Error's exception, so
                // the message is the cause's toString.
                throw Exception((dto as BaseResponseDTO.Error).exception)
            }
            var fee = 0L
            try {
                // The fee is parsed by Gson from the string form of dto.body, not from
                // successData. If that text holds fee 3300, the result is 3300; a null fee field
                // leaves it at 0.
                val feeAmount: FeeAmount =
                    Gson().fromJson(dto.body.toString(), object : TypeToken<FeeAmount>() {}.type)
                feeAmount.fee?.let { fee = it }
            } catch (e: Exception) {
                // fee stays 0 when the body can't be read as a FeeAmount
            }
            // The Long fee, 0 unless it was read above, is the value runCatching wraps in
            // Result.success.
            fee
        }
    }


        override suspend fun getEpayInfo(value: Any?): Result<EpayInfo?> {
                return runCatching {
                        val param = RequestParam()
                        // The shop profile is fetched with a GET on DOMAIN_NEW, and the
                        // ProfileEkyc payload is then mapped to EpayInfo.
                        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                        val request = BaseControllerV2.TypeRequest.GET_METHOD
                        // Errors returned by the server are not shown as a dialog for this request
                        val showErrorDialog = false

                        // dto is set by this if-else expression: the offline Error, the parsed
                        // result, or the IOException Error.
                        val dto: BaseResponseDTO<ProfileEkyc> = if (!NetworkUtils.isOnline(controller.context)) {
                                val error = BaseResponseDTO.Error<Nothing>(
                                        Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                                        "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                                )
                                controller.showErrorDialog(error)
                                error
                        } else {
                                try {
                                        // request is GET_METHOD, so this resolves to doGet on the
                                        // profile show path with an empty param.body.
                                        val response: Response<*> = when (request) {
                                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doGet("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPut("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPost("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPost("application/json", "api/v1/shop/profiles/show", body)
                                                }
                                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doDelete("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPut("api/v1/shop/profiles/show", param.body)
                                        }

                                        val result: BaseResponseDTO<ProfileEkyc> = if (response.isSuccessful) {
                                                val gson = GsonBuilder().create()
                                                val body = response.body()
                                                if (body != null) {
                                                        // The body is written and read back through
                                                        // ServiceUtils.objectMapper to get a typed
                                                        // BaseResultDTO.
                                                        val resultDto = ServiceUtils.objectMapper.readValue(
                                                                ServiceUtils.objectMapper.writeValueAsString(body),
                                                                BaseResultDTO::class.java
                                                        )
                                                        // This is the usual gate inverted: handleApiError
                                                        // applies only when success is not true and both
                                                        // shipMoney and fee are null.
                                                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                                                ServiceUtils.handleApiError(response)
                                                        } else {
                                                                // json keeps the whole body as a JSONObject for each
                                                                // Success, or null on JsonIOException.
                                                                val json: JSONObject? = try {
                                                                        JSONObject(gson.toJson(body))
                                                                } catch (e: JsonIOException) {
                                                                        e.printStackTrace()
                                                                        null
                                                                }
                                                                val message = resultDto.message
                                                                // The account-expiry text in message turns the
                                                                // response into an Error wrapping
                                                                // ExpireAccountException.
                                                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                                                } else if (resultDto.data != null) {
                                                                        // A JSONObject data value is read straight into
                                                                        // ProfileEkyc through its class, with no after
                                                                        // value.
                                                                        if (resultDto.data is JSONObject) {
                                                                                val data = gson.fromJson(gson.toJson(resultDto.data), ProfileEkyc::class.java)
                                                                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                        } else {
                                                                                // The TypeToken branch keeps resultDto.after. A Gson
                                                                                // failure becomes an Error carrying the exception
                                                                                // text and the status code.
                                                                                val type: Type = object : TypeToken<ProfileEkyc>() {}.type
                                                                                try {
                                                                                        val data: ProfileEkyc? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                                                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                                } catch (e: Exception) {
                                                                                        e.printStackTrace()
                                                                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                                                }
                                                                        }
                                                                } else {
                                                                        // A passing response without data is Success(null),
                                                                        // so the method returns a successful null.
                                                                        BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                }
                                                        }
                                                } else {
                                                        ServiceUtils.handleApiError(response)
                                                }
                                        } else {
                                                ServiceUtils.handleApiError(response)
                                        }

                                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                                                controller.showErrorDialog(result)
                                        }
                                        result
                                } catch (e: IOException) {
                                        // An IOException becomes an Error holding its message and
                                        // is shown in a dialog.
                                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                                        controller.showErrorDialog(error)
                                        error
                                }
                        }

                        // A non-Success is rethrown as an Exception whose cause is the Error's
                        // exception, and runCatching returns it as a failure.
                        if (dto !is BaseResponseDTO.Success) {
                                throw Exception((dto as BaseResponseDTO.Error).exception)
                        }
                        // A null ProfileEkyc gives a successful Result holding null; otherwise the
                        // profile is mapped with toEpayInfo.
                        dto.successData?.toEpayInfo()
                }
        }
}
