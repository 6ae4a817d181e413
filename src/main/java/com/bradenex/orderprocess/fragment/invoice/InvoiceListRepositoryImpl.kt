/*
 * Fetches wallet invoice lists and details, VAT invoice lists and details, an Excel export and
 * invoice PDF records from backend endpoints, and turns each reply into a Resource for the caller.
 * All seven methods follow one sequence on the IO dispatcher: check connectivity, get a Retrofit
 * service for a domain, send the request, remap the body into the shared BaseResultDTO envelope,
 * decide success from its flags, then deserialize its data field into the method's result type
 * with Gson. Each method first builds an intermediate BaseResponseDTO and collapses it at the end
 * to Resource.success with the data or Resource.error with a message. The only shared state is the
 * injected BaseControllerV2, used for its context and its error dialog.
 */
package com.bradenex.orderprocess.fragment.invoice

import com.bradenex.orderprocess.fragment.VAT.BillVATObj
import com.bradenex.orderprocess.fragment.VAT.VatListObj
import com.bradenex.orderprocess.fragment.invoice.model.Invoice
import com.bradenex.orderprocess.fragment.invoice.model.InvoiceExcel
import com.bradenex.orderprocess.fragment.invoice.model.InvoicePdf
import com.bradenex.orderprocess.fragment.invoice.model.InvoicePdfDTO
import com.bradenex.orderprocess.fragment.invoice.model.InvoiceWalletDTO
import com.bradenex.utils.NetworkUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * Implements InvoiceListRepository. Transport goes through the Retrofit service returned by
 * ServiceBuilderV2, and the injected controller is used only for the connectivity check and
 * showErrorDialog. The class holds no mutable fields, so concurrent calls share nothing besides
 * that controller.
 */
class InvoiceListRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    InvoiceListRepository {
    /**
     * Searches wallet invoices by passing params.body to doGet on the payment invoice search
     * endpoint of DOMAIN_NEW. The Resource holds the deserialized InvoiceWalletDTO, which is null
     * when the envelope has no data. Message, view, paging and after are copied into the
     * intermediate DTO but are not part of the returned Resource.
     */
    override suspend fun getInvoiceWalletList(params: RequestParam): Resource<InvoiceWalletDTO> {
        // Runs the request and all parsing on Dispatchers.IO, so the blocking network call does
        // not run on the caller's dispatcher. The value of the final when expression is what
        // withContext returns.
        return withContext(Dispatchers.IO) {
            // Declared without a value. Every path sets it exactly once before the final when
            // reads it: offline, a handled response, or an IOException.
            var baseResponseDTO: BaseResponseDTO<InvoiceWalletDTO>
            // Connectivity is checked before any service is built. When offline, no request is
            // sent and the method returns Resource.error carrying the message below.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // User-facing Vietnamese text saying the system cannot be reached and asking the
                // user to check the network connection. It becomes the exception message and so
                // the Resource.error text.
                val ex = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                // This method calls the dialog directly only here and in the IOException handler.
                // The handleApiError and parse-failure branches below make no direct dialog call.
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                // Only IOException is caught around the request and parsing. Any other exception
                // type thrown inside propagates out of withContext to the caller instead of
                // becoming Resource.error.
                try {
                    // DOMAIN_NEW is the domain choice shared by every method here whose path
                    // starts with api/v1.
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_NEW
                    )
                    // The returned response is checked for HTTP success before its body is
                    // touched.
                    val response = retrofitService.doGet(
                        "api/v1/payment/invoice/search",
                        params.body
                    )
                    // Retrofit's isSuccessful is true for status 200 to 299. Any other status, for
                    // example 404 or 500, skips parsing and goes straight to
                    // ServiceUtils.handleApiError.
                    baseResponseDTO = if (response.isSuccessful) {
                        // A default Gson with no custom adapters or naming policy, created anew on
                        // each call. It serializes the whole body for jsonResult and moves the
                        // data field into the result type.
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        // A 2xx response whose body() is null, such as a 204, is not treated as
                        // success. It goes to handleApiError below.
                        if (response.body() != null) {
                            // Writes the body to a JSON string with objectMapper and reads it back
                            // as BaseResultDTO. Whatever type doGet returns is thus read through
                            // the common envelope fields: success, shipMoney, fee, message, data,
                            // view, paging and after.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()
                                ),
                                BaseResultDTO::class.java
                            )
                            // The envelope is accepted when success is exactly true, or when
                            // shipMoney or fee is present even if success is false or null.
                            // Example: success false with fee 0 passes because fee is non-null;
                            // success null with neither field goes to handleApiError.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                // Holds the whole body as an org.json JSONObject for
                                // jsonResultMessage. It stays null when Gson serialization throws
                                // JsonIOException, and processing continues without it.
                                var jsonResult: JSONObject? = null
                                try {
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // Checked before data is examined. An accepted envelope whose
                                // message contains the Vietnamese instruction to open Settings and
                                // change the password becomes an ExpireAccountException error,
                                // even when success is true and data is present. The test is a
                                // substring match, so surrounding text in the message still
                                // triggers it.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception = ExpireAccountException(resultDTO.message)
                                    // Built from the exception alone, with no status code or JSON
                                    // message attached. The final when reports this exception's
                                    // message, or an empty string when that message is null.
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // Two brace-less ifs: the first else below pairs with the
                                    // inner JSONObject test and the last else with the outer null
                                    // test. Non-null JSONObject data takes the first branch,
                                    // non-null data of any other type takes the TypeToken branch,
                                    // and null data yields a Success with a null payload.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        // Serializes the JSONObject with Gson and parses it as
                                        // InvoiceWalletDTO. Unlike the TypeToken branch, this path
                                        // does not forward after. It also sits outside the inner
                                        // try, so a Gson exception here is not converted into an
                                        // Error by this method.
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                InvoiceWalletDTO::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        // The TypeToken captures the target type for Gson. For a
                                        // non-generic class like this, it resolves to the same
                                        // type as InvoiceWalletDTO::class.java.
                                        val type: Type = object : TypeToken<InvoiceWalletDTO>() {}.type
                                        try {
                                            // Re-serializes data with gson and reads it back with
                                            // a new default Gson instance. JSON fields that have
                                            // no matching DTO property are ignored by Gson.
                                            val data: InvoiceWalletDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            // This is the only success branch that forwards after,
                                            // alongside message, view, paging and the full-body
                                            // JSON.
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            // A body that parses as an envelope but whose data
                                            // does not fit the DTO shape ends up here as an Error,
                                            // so it does not propagate.
                                            e.printStackTrace()
                                            // The new message is the original exception's
                                            // toString, i.e. its class name followed by its
                                            // message. The caller's Resource.error text therefore
                                            // names the failing exception type.
                                            val jsonException = Exception(e.toString())
                                            // serverErrorCode carries the HTTP status. On this
                                            // path it is always 2xx, because isSuccessful was
                                            // checked above.
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // Null data is still a success. The caller receives
                                        // Resource.success(null) and must handle an absent
                                        // payload.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // The envelope failed the acceptance rule. handleApiError supplies
                                // the BaseResponseDTO for this response, and the final when maps
                                // that value.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            // Reached for a 2xx response with a null body.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // Reached for any non-2xx status; the body is never mapped on this path.
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    // Covers transport failures thrown by doGet and anything else of type
                    // IOException in the block. If ex.message is null, the Error carries a null
                    // message and Resource.error falls back to an empty string.
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    // The dialog receives the same Error that the final when turns into
                    // Resource.error. The user sees a dialog and the caller also gets the failure.
                    baseControllerV2.showErrorDialog(baseResponseDTO as BaseResponseDTO.Error)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Fetches one wallet invoice by id from the payment invoice detail path on DOMAIN_NEW and
     * returns it as Resource<Invoice>. The steps match getInvoiceWalletList; only the id-based
     * URL, the freshly created RequestParam and the target type differ.
     */
    override suspend fun getDetailInvoiceWallet(sId: String): Resource<Invoice> {
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<Invoice>
            // sId is inserted into the path as is. For sId 123 the path is
            // api/v1/payment/invoice/123/detail; an empty sId gives
            // api/v1/payment/invoice//detail.
            val urlApi = "api/v1/payment/invoice/${sId}/detail"
            // An offline device gets the same connectivity Error and dialog as the search method,
            // and no URL is requested.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)
                    // A new RequestParam is sent instead of caller parameters because the id
                    // travels in the path. Whatever body it holds by default is passed to doGet.
                    val requestParam = RequestParam()
                    val response = retrofitService.doGet(urlApi, requestParam.body)
                    // Non-2xx statuses go to handleApiError without any attempt to read an
                    // invoice.
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        // A 2xx response with a null body also falls through to handleApiError
                        // below.
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(response.body()),
                                BaseResultDTO::class.java
                            )
                            // The same acceptance rule applies: a detail envelope with success
                            // false is still parsed when shipMoney or fee is non-null.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The password-change message takes priority over any invoice data
                                // in the same reply.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception = ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // If data is null, the caller gets Resource.success(null)
                                    // rather than an error. A reply without an invoice is
                                    // therefore not reported as a failure here.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                Invoice::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        // Invoice is resolved through a TypeToken just like the
                                        // DTO types in the other methods.
                                        val type: Type = object : TypeToken<Invoice>() {}.type
                                        try {
                                            // Data that does not fit Invoice throws inside this
                                            // try and becomes the Error below.
                                            val data: Invoice = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            // Carries the 2xx status of the response together with
                                            // the exception text.
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // Only reached when success is not true and neither shipMoney nor
                                // fee is present.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    // The IOException message, which may be null, becomes the only content of this
                    // Error.
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    baseControllerV2.showErrorDialog(baseResponseDTO as BaseResponseDTO.Error)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Lists VAT invoices as a VatListObj by passing params.body to doGet on the cashflow
     * get-invoice-list path of DOMAIN_NEW. Parsing and error handling follow the same steps as the
     * other methods in this class.
     */
    override suspend fun getInvoiceList(params: RequestParam): Resource<VatListObj> {
        return withContext(Dispatchers.IO) {
            // Typed to VatListObj, so every Success built below carries that type or null.
            var baseResponseDTO: BaseResponseDTO<VatListObj>
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_NEW
                    )
                    // Unlike the other api/v1 paths in this class, this one sits under cashflow
                    // rather than payment.
                    val response = retrofitService.doGet(
                        "api/v1/cashflow/get-invoice-list",
                        params.body
                    )
                    // The status check decides between parsing and handleApiError before any Gson
                    // work is done.
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()
                                ),
                                BaseResultDTO::class.java
                            )
                            // A list reply with success false still passes when it carries
                            // shipMoney or fee.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    // Serializes the entire body, not just data, so
                                    // jsonResultMessage holds every envelope field.
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // An expired-account message overrides any list data in the same
                                // reply.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception = ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // JSONObject data is parsed directly; other non-null data goes
                                    // through the TypeToken path; null data gives an empty
                                    // success.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                VatListObj::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<VatListObj>() {}.type
                                        try {
                                            // after is copied only in this branch, so it is
                                            // available only when data was not a JSONObject.
                                            val data: VatListObj = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            // The stack trace is printed before the Error is
                                            // built; the caller sees only the message text.
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // A reply without data gives Resource.success(null), not
                                        // an empty VatListObj.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // Envelope rejected; handleApiError decides the Error for this
                                // response.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // Non-2xx status; nothing from the body reaches VatListObj.
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    // Wraps only the message of the IOException; the original exception object is
                    // not kept in this Error.
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    baseControllerV2.showErrorDialog(baseResponseDTO)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(
                    baseResponseDTO.exception?.message ?: "", null
                )
            }
        }
    }

    /**
     * Fetches a VAT bill detail as BillVATObj from the getInvoiceDetail service path on
     * DOMAIN_FANCY_FORWARD. The caller supplies the request values in params.body rather than in
     * the URL.
     */
    override suspend fun getDetailInvoice(params: RequestParam): Resource<BillVATObj> {
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<BillVATObj>
            // The connectivity check runs before the FANCY_FORWARD service is created, so offline
            // calls never reach it.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    // This method and getFilePdf are the only ones here that use
                    // DOMAIN_FANCY_FORWARD; their paths are not under api/v1.
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
                    )
                    // The path is relative and has no leading slash, like every other path in this
                    // class.
                    val response = retrofitService.doGet(
                        "khach-hang/services/getInvoiceDetail",
                        params.body
                    )
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        // An empty 2xx body is handled as an API error rather than as a missing
                        // bill.
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()
                                ),
                                BaseResultDTO::class.java
                            )
                            // This service path is judged by the same envelope flags as the api/v1
                            // endpoints: success true, or shipMoney or fee present.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The password-change message check applies to this domain too and
                                // yields an ExpireAccountException error.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception = ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // Three outcomes follow: JSONObject data parsed directly,
                                    // other data parsed through TypeToken inside a try, or null
                                    // data returned as a null payload.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                BillVATObj::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        // BillVATObj is parsed the same way as the other types;
                                        // only the target class changes.
                                        val type: Type = object : TypeToken<BillVATObj>() {}.type
                                        try {
                                            // A mismatch between data and BillVATObj throws here
                                            // and is turned into the Error in the catch below.
                                            val data: BillVATObj = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            // The exception text is stored both as the Error's
                                            // exception message and as jsonExceptionMessage.
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // The caller receives Resource.success(null) when the bill
                                        // reply has no data.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // Rejected envelope; the Error comes from handleApiError, not from
                                // this method.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    // Transport failure; the user sees the dialog below and the caller gets
                    // Resource.error.
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    baseControllerV2.showErrorDialog(baseResponseDTO as BaseResponseDTO.Error)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Requests an Excel export of bills as InvoiceExcel by posting params.body to the bill-ar file
     * download path on DOMAIN_NEW. The reply is mapped through the same JSON envelope as the other
     * methods, not read as a raw file stream.
     */
    override suspend fun downloadExcel(
        params: RequestParam
    ): Resource<InvoiceExcel> {
        return withContext(Dispatchers.IO) {
            // Typed to InvoiceExcel; a successful reply without data still leaves this as a
            // Success with a null payload.
            var baseResponseDTO: BaseResponseDTO<InvoiceExcel>
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex =
                    Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_NEW
                    )
                    // doPost is used only here; the other six methods call doGet.
                    val response = retrofitService.doPost(
                        "api/v1/payment/bill-ar/file/download",
                        params.body
                    )
                    // A non-2xx answer to the POST goes straight to handleApiError.
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()
                                ),
                                BaseResultDTO::class.java
                            )
                            // An export reply counts as usable under the same rule: success true,
                            // or shipMoney or fee present.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    // Serialization failure of the body only leaves jsonResult
                                    // null; the export result can still succeed.
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The expired-account message blocks the export result even when
                                // data is present.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception =
                                        ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // Brace-less nesting again: the first else is for
                                    // non-JSONObject data, the last for null data.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                InvoiceExcel::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        // The TypeToken resolves to InvoiceExcel for the fresh
                                        // Gson instance below.
                                        val type: Type = object : TypeToken<InvoiceExcel>() {}.type
                                        try {
                                            // Whatever JSON data holds must match InvoiceExcel's
                                            // fields, or the catch below produces an Error.
                                            val data: InvoiceExcel = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            // The Error includes the 2xx status so the caller's
                                            // side can tell a parse failure from a transport
                                            // failure.
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // A null data field yields Resource.success(null), so the
                                        // caller must not assume an export result is present.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // The envelope was rejected by the success, shipMoney and fee
                                // test.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    // The dialog is shown before the method returns Resource.error with the same
                    // message.
                    baseControllerV2.showErrorDialog(baseResponseDTO as BaseResponseDTO.Error)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(
                    (baseResponseDTO).exception?.message ?: "", null
                )
            }
        }
    }

    /**
     * Fetches a VAT invoice PDF record as InvoicePdfDTO from the getInvoicePdf service path on
     * DOMAIN_FANCY_FORWARD. As with getDetailInvoice, the request values come from the caller's
     * params.body.
     */
    override suspend fun getFilePdf(params: RequestParam): Resource<InvoicePdfDTO> {
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<InvoicePdfDTO>
            // Offline calls return the connectivity message without creating a service.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex =
                    Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    // Shares the FANCY_FORWARD domain with getDetailInvoice.
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
                    )
                    val response = retrofitService.doGet(
                        "khach-hang/services/getInvoicePdf",
                        params.body
                    )
                    // Only a 2xx status leads to reading the PDF envelope.
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    response.body()
                                ),
                                BaseResultDTO::class.java
                            )
                            // A PDF reply with success false is still accepted when shipMoney or
                            // fee is non-null.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The password-change message turns even a complete PDF reply into
                                // an ExpireAccountException error.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception =
                                        ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // JSONObject data maps directly to InvoicePdfDTO; other data
                                    // takes the guarded TypeToken path; null gives a null payload.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                InvoicePdfDTO::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<InvoicePdfDTO>() {}.type
                                        try {
                                            // The explicit type argument only fixes the declared
                                            // return type; the TypeToken type still drives
                                            // deserialization.
                                            val data: InvoicePdfDTO = Gson().fromJson<InvoicePdfDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            // Parse failures return this Error with the exception
                                            // text and the response status.
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // No PDF data in the envelope still counts as success,
                                        // with a null payload.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                // Rejected envelope; handleApiError provides the result.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    // The IOException's message becomes the Resource.error text, or an empty
                    // string when it is null.
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    baseControllerV2.showErrorDialog(baseResponseDTO)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(
                    (baseResponseDTO).exception?.message ?: "", null
                )
            }
        }
    }

    /**
     * Fetches the PDF record of a wallet invoice by id as InvoicePdf from DOMAIN_NEW. It mirrors
     * getDetailInvoiceWallet, with a pdf path in place of detail.
     */
    override suspend fun getFilePdfWallet(sId: String): Resource<InvoicePdf> {
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<InvoicePdf>
            // The id is inserted into the path as is. For sId 42 the path is
            // api/v1/payment/invoice/42/pdf.
            val urlApi = "api/v1/payment/invoice/${sId}/pdf"
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error(ex, ex.message)
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)
                    // An empty RequestParam is sent because the path already identifies the
                    // invoice.
                    val requestParam = RequestParam()
                    val response = retrofitService.doGet(urlApi, requestParam.body)
                    // Non-2xx statuses reach handleApiError without parsing.
                    baseResponseDTO = if (response.isSuccessful) {
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        if (response.body() != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(response.body()),
                                BaseResultDTO::class.java
                            )
                            // Same acceptance rule as getDetailInvoiceWallet: success true, or
                            // shipMoney or fee present.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var jsonResult: JSONObject? = null
                                try {
                                    jsonResult = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A password-change message returns an error instead of the PDF
                                // record.
                                if (resultDTO.message != null && resultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val ex: Exception = ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error(ex)
                                } else {
                                    // Non-null JSONObject data is parsed without the try used for
                                    // other data types.
                                    if (resultDTO.data != null) if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                InvoicePdf::class.java
                                            ),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    } else {
                                        // The TypeToken resolves to InvoicePdf, which differs from
                                        // the InvoicePdfDTO type used by getFilePdf.
                                        val type: Type = object : TypeToken<InvoicePdf>() {}.type
                                        try {
                                            // Data that does not fit InvoicePdf is caught below
                                            // and reported as an Error with the status code.
                                            val data: InvoicePdf = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonResultMessage = jsonResult
                                            )
                                        }catch (e: Exception) {
                                            e.printStackTrace()
                                            val jsonException = Exception(e.toString())
                                            BaseResponseDTO.Error(
                                                exception = jsonException,
                                                jsonExceptionMessage = e.toString(),
                                                serverErrorCode = response.code()
                                            )
                                        }
                                    } else {
                                        // The caller gets Resource.success(null) when the envelope
                                        // has no PDF data.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonResultMessage = jsonResult
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // Non-2xx status; the body is never mapped into InvoicePdf.
                        ServiceUtils.handleApiError(response)
                    }
                } catch (ex: IOException) {
                    baseResponseDTO = BaseResponseDTO.Error(
                        exception = Exception(ex.message)
                    )
                    // As in every method here, the dialog runs on the IO dispatcher context;
                    // showErrorDialog itself decides how it reaches the UI.
                    baseControllerV2.showErrorDialog(baseResponseDTO as BaseResponseDTO.Error)
                }
            }

            // Handle BaseResponseDTO result
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> Resource.success(baseResponseDTO.successData)
                is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

}
