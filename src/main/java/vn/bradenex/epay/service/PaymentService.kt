/*
 * Wraps the COD, shop-loan, payment-order and QR-bank HTTP endpoints behind one stateless object,
 * each method sending a request through the AuthenServiceImp singleton and adapting its callback
 * for the caller. URLs are built from AuthenConstants.serverUrl() plus a path, and request bodies
 * come from RequestParams or hand-built JSONObject strings. Most adapters unwrap the response body
 * or turn a server failure flag into onError. Four token-authenticated calls (advanceMoney,
 * getAvailableAdvancePackage, getPaymentWithOrder, getQrBanks) repeat once on an expired session
 * after emptying the stored tokens, using RetriedCallback to mark the repeat. The two shop-loan
 * calls use the non-token request variant and never repeat.
 */
package vn.bradenex.epay.service

import com.bradenex.id.AuthenConstants
import com.bradenex.model.remote.BaseRemoteObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONArray
import org.json.JSONObject
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.epay.model.advance.AdvancePaymentTransaction
import vn.bradenex.epay.model.advance.PaymentAvailableAmount
import vn.bradenex.epay.model.advance.response.AdvancePaymentResponse
import vn.bradenex.epay.model.advance.response.PaymentAvailableResponse
import vn.bradenex.epay.model.payment.CodSolvencyRootDto
import vn.bradenex.epay.model.payment.MoneyRootDto
import vn.bradenex.epay.wallet.home.model.PaymentOrderDTO
import vn.bradenex.epay.wallet.home.model.PaymentOrderResponse
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvanceMoneyResponse
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvancePackagesResponse
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.remote.RequestParams
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

object PaymentService {
    /**
     * The endpoint URLs are getters rather than stored values, so serverUrl() is read on every
     * access and a server change applies to the next request. The constant paths further down get
     * the same effect by being joined to serverUrl() at call time.
     */
    private val API_CHECK_COD_SOLVENCY get() = AuthenConstants.serverUrl() + "/cod/api/external/v1/check-cod-solvency"

    // debt money
    private val API_GET_DEBT_MONEY get() = AuthenConstants.serverUrl() + "/cod/api/external/v1/debt-advance-money"

    // advance money
    private val API_PAY_PICKUP_ORDER get() = AuthenConstants.serverUrl() + "/cod/api/external/v1/cod-advance/pay-pickup-order"

    private val API_PAY_PICKUP_ORDER_V2 get() = AuthenConstants.serverUrl() + "/cod/api/external/v2/cod-advance/pay-pickup-order"

    // request finish shift
    private val API_REQUEST_FINISH_CONFIRM get() = AuthenConstants.serverUrl() + "/cod/api/external/v1/request-finish-shift"

    // Marks the callback of a repeated request, so an expired session is not repeated a second time.
    private interface RetriedCallback<T> : OnLoadDataCompleted<T>

    /**
     * Emits one Pair per request. On success the first value is "" and the second is the parsed
     * body; on error it is the error message, which may be null, and the body is null. paymentPath
     * is appended to serverUrl(), so it must be a path, not a full URL.
     */
    fun doPaymentRequestFlow(
        method: BaseRetrofitService.TypeRequest,
        paymentPath: String, requestParams: RequestParams
    ): Flow<Pair<String?, BaseRemoteObject?>?> = callbackFlow<Pair<String?, BaseRemoteObject?>?> {
        /**
         * The request starts inside the producer block, so it runs only while the flow is
         * collected, and every new collection sends a new request.
         */
        AuthenServiceImp.getInstance().doRequest(
            AuthenConstants.serverUrl() + paymentPath,
            method,
            requestParams, object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(data: BaseRemoteObject?) {
                    // trySend is used because these callbacks are not suspending; if the collector
                    // has already cancelled, the result is dropped without an exception.
                    trySend(Pair("", data))
                }

                override fun onError(errorCode: Int, message: String?) {
                    trySend(Pair(message, null))
                }
            }, BaseRemoteObject::class.java
        )
        /**
         * callbackFlow throws if its block returns without awaitClose. Nothing closes the channel
         * after the single result, so a collector finishes only by cancelling, for example with
         * first().
         */
        awaitClose { }
    }

    /**
     * Passes the MoneyRootDto, or its error, straight through; with a null callback the response
     * is simply discarded.
     */
    fun getDebtAdvanceMoney(userId: String, onLoadDataCompleted: OnLoadDataCompleted<MoneyRootDto?>?) {
        AuthenServiceImp.getInstance().doRequest(API_GET_DEBT_MONEY, BaseRetrofitService.TypeRequest.GET,
            RequestParams(), object : OnLoadDataCompleted<MoneyRootDto> {
                override fun onFinish(data: MoneyRootDto?) {
                    onLoadDataCompleted?.onFinish(data)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, MoneyRootDto::class.java
        )
    }

    @JvmStatic
    fun doPaymentRequest(
        method: BaseRetrofitService.TypeRequest, path: String, requestParams: RequestParams,
        onLoadDataCompleted: OnLoadDataCompleted<BaseRemoteObject?>?
    ) {
        // The path is passed unchanged here, unlike doPaymentRequestFlow, which adds the
        // serverUrl() prefix, and this method uses the Gson request variant.
        AuthenServiceImp.getInstance().doRequestGson(
            path,
            method, requestParams, object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(data: BaseRemoteObject?) {
                    onLoadDataCompleted?.onFinish(data)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, BaseRemoteObject::class.java
        )
    }

    fun requestFinishConfirm(pkgOrderList: List<String>, onLoadDataCompleted: OnLoadDataCompleted<Boolean?>?) {
        // Builds a body such as {"client_code":"COD","pkg_orders":["A1","B2"]}; an empty list
        // still sends "pkg_orders":[].
        val jsonObjectParent = JSONObject()
        jsonObjectParent.put("client_code", "COD")
        val jsArray = JSONArray()
        for (pkgOrder in pkgOrderList) {
            jsArray.put(pkgOrder)
        }
        jsonObjectParent.put("pkg_orders", jsArray)
        AuthenServiceImp.getInstance().doJsonRequest(API_REQUEST_FINISH_CONFIRM, jsonObjectParent.toString(),
            object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(data: BaseRemoteObject?) {
                    // Only the server's success flag reaches the caller, and it is null when no
                    // body was parsed.
                    onLoadDataCompleted?.onFinish(data?.isSuccess())
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, BaseRemoteObject::class.java
        )
    }

    fun checkCodSolvency(
        pkgOrderList: List<String>, userId: String,
        onLoadDataCompleted: OnLoadDataCompleted<CodSolvencyRootDto?>?
    ) {
        // For the orders ["A1"] and user "42" the body is
        // {"pkg_orders":["A1"],"cod_user_id":"42"}.
        val jsonObjectParent = JSONObject()
        val jsArray = JSONArray()
        for (pkgOrder in pkgOrderList) {
            jsArray.put(pkgOrder)
        }
        jsonObjectParent.put("pkg_orders", jsArray)
        jsonObjectParent.put("cod_user_id", userId)
        AuthenServiceImp.getInstance().doJsonRequest(API_CHECK_COD_SOLVENCY, jsonObjectParent.toString(),
            object : OnLoadDataCompleted<CodSolvencyRootDto> {
                override fun onFinish(data: CodSolvencyRootDto?) {
                    onLoadDataCompleted?.onFinish(data)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, CodSolvencyRootDto::class.java
        )
    }

    /**
     * Each pair becomes one order entry, so listOf(1234L to 50000) is sent as
     * {"orders":[{"order":1234,"amount":50000}]}.
     */
    fun payPickupOrder(packageList: List<Pair<Long, Int>>, onLoadDataCompleted: OnLoadDataCompleted<String?>?) {
        val jobj = JSONObject()
        val jarr = JSONArray()
        for (item in packageList) {
            val obj = JSONObject()
            obj.put("order", item.first)
            obj.put("amount", item.second)
            jarr.put(obj)
        }
        jobj.put("orders", jarr)
        AuthenServiceImp.getInstance().doJsonRequestGson(
            API_PAY_PICKUP_ORDER,
            jobj.toString(), object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(data: BaseRemoteObject?) {
                    // A null body counts as failure, so the caller then gets onError(-1, null). On
                    // success, the server message, not the body, is the result.
                    if (data?.isSuccess() == true) {
                        onLoadDataCompleted?.onFinish(data?.getMessage())
                    } else {
                        onLoadDataCompleted?.onError(-1, data?.getMessage())
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, BaseRemoteObject::class.java
        )
    }

    /**
     * Builds the same body and applies the same success rule as payPickupOrder; only the endpoint
     * differs.
     */
    fun payPickupOrderV2(packageList: List<Pair<Long, Int>>, onLoadDataCompleted: OnLoadDataCompleted<String?>?) {
        val jobj = JSONObject()
        val jarr = JSONArray()
        for (item in packageList) {
            val obj = JSONObject()
            obj.put("order", item.first)
            obj.put("amount", item.second)
            jarr.put(obj)
        }
        jobj.put("orders", jarr)
        AuthenServiceImp.getInstance().doJsonRequestGson(
            API_PAY_PICKUP_ORDER_V2,
            jobj.toString(), object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(data: BaseRemoteObject?) {
                    if (data?.isSuccess() == true) {
                        onLoadDataCompleted?.onFinish(data?.getMessage())
                    } else {
                        onLoadDataCompleted?.onError(-1, data?.getMessage())
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    onLoadDataCompleted?.onError(errorCode, errorMessage)
                }
            }, BaseRemoteObject::class.java
        )
    }

    private const val ADVANCE_MONEY_PATH = "/cod/api/external/v1/advance-money"
    fun advanceMoney(loanId: Int, otp: String, onLoadDataCompleted: OnLoadDataCompleted<AdvanceMoneyResponse>) {
        // Sends cod_loan_id as a JSON POST body; the result type here is non-null, unlike the
        // older methods above.
        AuthenServiceImp.getInstance().doRequestGson(AuthenConstants.serverUrl() + ADVANCE_MONEY_PATH,
            BaseRetrofitService.TypeRequest.POST_JSON, RequestParams().apply {
                addParam("cod_loan_id", loanId)
            },
            object : OnLoadDataCompleted<AdvanceMoneyResponse> {
                override fun onFinish(data: AdvanceMoneyResponse) {
                    onLoadDataCompleted.onFinish(data)
                }

                // On "session_expired" or HTTP 401, both stored tokens are cleared before the call
                // is repeated, so the repeat cannot reuse the rejected token. The repeat goes
                // through this same method, but an expired session on the repeat is passed to
                // the caller.
                override fun onError(errorCode: Int, errorMessage: String) {
                    // Expired session: clear the stored tokens and request again
                    if ((errorMessage.contains("session_expired") || errorCode == 401) && onLoadDataCompleted !is RetriedCallback<*>) {
                        GHTKSharePreferences.putEpayToken("")
                        GHTKSharePreferences.putEpayRefreshToken("")
                        // The repeat uses the same arguments, and its wrapper forwards whatever
                        // the repeat produces to the original callback, so the caller sees a
                        // single outcome.
                        advanceMoney(loanId, otp, object : RetriedCallback<AdvanceMoneyResponse> {
                            override fun onFinish(data: AdvanceMoneyResponse) {
                                onLoadDataCompleted.onFinish(data)
                            }

                            override fun onError(errorCode: Int, errorMessage: String) {
                                onLoadDataCompleted.onError(errorCode, errorMessage)
                            }
                        })
                    } else {
                        onLoadDataCompleted.onError(errorCode, errorMessage)
                    }
                }

                // A logout signal ends the session through the eKyc navigation API instead of
                // reaching the caller; this adapter does not call the caller's callback on that
                // path.
                override fun onLogout() {
                    EKycNavigateController.getInstance().geteKycNavigateApi().logout()
                }
            }, AdvanceMoneyResponse::class.java
        )
    }

    private const val GET_AVAILABLE_ADVANCE_PACKAGE = "/cod/api/external/v1/get-debt-advance-package"

    @JvmStatic
    fun getAvailableAdvancePackage(onLoadDataCompleted: OnLoadDataCompleted<AdvancePackagesResponse>) {
        // A GET with no parameters; the expired-session handling below matches advanceMoney.
        AuthenServiceImp.getInstance().doRequestGson(AuthenConstants.serverUrl() + GET_AVAILABLE_ADVANCE_PACKAGE,
            BaseRetrofitService.TypeRequest.GET, RequestParams(),
            object : OnLoadDataCompleted<AdvancePackagesResponse> {
                override fun onFinish(data: AdvancePackagesResponse) {
                    onLoadDataCompleted.onFinish(data)
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    // Expired session: clear the stored tokens and request again
                    if ((errorMessage.contains("session_expired") || errorCode == 401) && onLoadDataCompleted !is RetriedCallback<*>) {
                        GHTKSharePreferences.putEpayToken("")
                        GHTKSharePreferences.putEpayRefreshToken("")
                        getAvailableAdvancePackage(object : RetriedCallback<AdvancePackagesResponse> {
                            override fun onFinish(data: AdvancePackagesResponse) {
                                onLoadDataCompleted.onFinish(data)
                            }

                            override fun onError(errorCode: Int, errorMessage: String) {
                                onLoadDataCompleted.onError(errorCode, errorMessage)
                            }
                        })
                    } else {
                        onLoadDataCompleted.onError(errorCode, errorMessage)
                    }
                }

                override fun onLogout() {
                    EKycNavigateController.getInstance().geteKycNavigateApi().logout()
                }
            }, AdvancePackagesResponse::class.java
        )
    }

    /*
        * [ADVANCE MONEY SHOP]
       */
    private const val ADVANCE_PAYMENT_PERIOD_SHOP = "/loan/api/external/v1/shop/loan-period-unpaid"

    private const val ADVANCE_PAYMENT_AVAILABLE_AMOUNT = "/loan/api/external/v1/shop-loan/available-amount"

    /**
     * cho shop đang THIẾU phải trả
     */
    @JvmStatic
    fun getAdvancePaymentPeriodShop(
        params: RequestParams,
        onLoadDataCompleted: OnLoadDataCompleted<List<AdvancePaymentTransaction>?>
    ) {
        // Uses the non-token variant and overrides neither onLogout nor the expired-session
        // repeat, so every error goes straight to the caller.
        AuthenServiceImp.getInstance().doRequestNonTokenGson(
            AuthenConstants.serverUrl() + ADVANCE_PAYMENT_PERIOD_SHOP,
            BaseRetrofitService.TypeRequest.GET,
            params, object : OnLoadDataCompleted<AdvancePaymentResponse> {
                override fun onFinish(data: AdvancePaymentResponse) {
                    // Converts each item to the app model; a missing list becomes onFinish(null),
                    // while an empty list stays empty.
                    onLoadDataCompleted.onFinish(data.data?.map { it.convertToAdvancePaymentTransaction() })
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    onLoadDataCompleted.onError(errorCode, errorMessage)
                }
            }, AdvancePaymentResponse::class.java
        )
    }

    @JvmStatic
    fun getPaymentAvailableAmountShop(onLoadDataCompleted: OnLoadDataCompleted<PaymentAvailableAmount?>) {
        AuthenServiceImp.getInstance().doRequestNonTokenGson(
            AuthenConstants.serverUrl() + ADVANCE_PAYMENT_AVAILABLE_AMOUNT,
            BaseRetrofitService.TypeRequest.GET,
            RequestParams(),
            object : OnLoadDataCompleted<PaymentAvailableResponse> {
                override fun onFinish(data: PaymentAvailableResponse) {
                    // A missing data object is reported as onFinish(null), not as an error.
                    onLoadDataCompleted.onFinish(data.data?.convertToPaymentAvailableAmount())
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    onLoadDataCompleted.onError(errorCode, errorMessage)
                }
            }, PaymentAvailableResponse::class.java
        )
    }
    /*
        * [END ADVANCE MONEY SHOP]
       */

    /*
        * [PAYMENT ORDER]
       */
    private const val ORDER_WITH_PAYMENT_PATH = "/cod/api/external/v1/online-payments-buyer/virtual-account/orders-with-payment"

    fun getPaymentWithOrder(pkgOrder: Long, onLoadDataCompleted: OnLoadDataCompleted<PaymentOrderDTO>) {
        // The order number is sent as the packageOrder request parameter on a GET.
        val param = RequestParams().apply {
            addParam("packageOrder", pkgOrder)
        }
        AuthenServiceImp.getInstance().doRequestGson(
            AuthenConstants.serverUrl() + ORDER_WITH_PAYMENT_PATH,
            BaseRetrofitService.TypeRequest.GET, param, object : OnLoadDataCompleted<PaymentOrderResponse> {
                override fun onFinish(data: PaymentOrderResponse) {
                    // A transport success can still carry a server failure flag, which is turned
                    // into onError with code 0 and the server message.
                    if (data.isSuccess) {
                        onLoadDataCompleted.onFinish(data.data)
                    } else {
                        onLoadDataCompleted.onError(0, data.message)
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    // Expired session: clear the stored tokens and request again
                    if ((errorMessage.contains("session_expired") || errorCode == 401) && onLoadDataCompleted !is RetriedCallback<*>) {
                        GHTKSharePreferences.putEpayToken("")
                        GHTKSharePreferences.putEpayRefreshToken("")
                        // The wrapper is typed on PaymentOrderDTO because it stands in for the
                        // caller's callback, not for the response adapter.
                        getPaymentWithOrder(pkgOrder, object : RetriedCallback<PaymentOrderDTO> {
                            override fun onFinish(data: PaymentOrderDTO) {
                                onLoadDataCompleted.onFinish(data)
                            }

                            override fun onError(errorCode: Int, errorMessage: String) {
                                onLoadDataCompleted.onError(errorCode, errorMessage)
                            }
                        })
                    } else {
                        onLoadDataCompleted.onError(errorCode, errorMessage)
                    }
                }

                override fun onLogout() {
                    EKycNavigateController.getInstance().geteKycNavigateApi().logout()
                }
            }, PaymentOrderResponse::class.java
        )
    }
    /*
        * [END PAYMENT ORDER]
       */

    /*
        * [QR CODE]
       */
    private const val QR_BANKS_PATH = "/public/api/v1/qr/banks"

    /**
     * No response class is given, and the callback is typed on String, so the raw body is parsed
     * by hand below.
     */
    fun getQrBanks(onLoadDataCompleted: OnLoadDataCompleted<JSONArray>) {
        // The QR bank list is read
        // as a raw string rather than mapped to a model.
        AuthenServiceImp.getInstance().doRequest(
            AuthenConstants.serverUrl() + QR_BANKS_PATH,
            BaseRetrofitService.TypeRequest.GET,
            RequestParams(), object : OnLoadDataCompleted<String> {
                override fun onFinish(data: String) {
                    // A JSON array is the bank list, anything else is an error object
                    if (data.startsWith("[") && data.endsWith("]")) {
                        try {
                            // The caller's onFinish runs inside this try, so an exception thrown
                            // by the caller's own handler is also caught and reported as
                            // onError(0, message).
                            onLoadDataCompleted.onFinish(JSONArray(data))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onLoadDataCompleted.onError(0, e.message)
                        }
                    } else {
                        try {
                            // For {"message":"bank down"} the caller gets onError(0, "bank down").
                            // A missing key or a non-JSON body throws, and the exception message
                            // is reported instead.
                            onLoadDataCompleted.onError(0, JSONObject(data).getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onLoadDataCompleted.onError(0, e.message)
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    // Expired session: clear the stored tokens and request again
                    if ((errorMessage.contains("session_expired") || errorCode == 401) && onLoadDataCompleted !is RetriedCallback<*>) {
                        GHTKSharePreferences.putEpayToken("")
                        GHTKSharePreferences.putEpayRefreshToken("")
                        // Repeats with a RetriedCallback wrapper, so a second expired session
                        // reaches the caller through the else branch.
                        getQrBanks(object : RetriedCallback<JSONArray> {
                            override fun onFinish(data: JSONArray) {
                                onLoadDataCompleted.onFinish(data)
                            }

                            override fun onError(errorCode: Int, errorMessage: String) {
                                onLoadDataCompleted.onError(errorCode, errorMessage)
                            }
                        })
                    } else {
                        onLoadDataCompleted.onError(errorCode, errorMessage)
                    }
                }

                override fun onLogout() {
                    EKycNavigateController.getInstance().geteKycNavigateApi().logout()
                }
            }
        )
    }
    /*
        * [END QR CODE]
       */
}
