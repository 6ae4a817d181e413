/*
 * Loads the packages of one wallet transaction page by page and lets the screen filter them by
 * package order. setTransaction feeds a state flow, and that transaction combined with the page
 * number becomes GET parameters, which are debounced and sent through PaymentService. The
 * response's "data" JSON is parsed into PackageInfos, refreshed through the eKYC navigate API, and
 * appended to a shared list that is filtered by the query text. loadMorePackages moves the page
 * forward only while it stays below totalPages, and each new collection of queryPackagesFlow
 * clears the list and resets the page to 0.
 */
package vn.bradenex.epay.transaction.detail.money.packages

import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.transaction.Transaction
import com.bradenex.model.remote.ewallet.transaction.TransactionPackageRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.epay.model.payment.packagepayment.PackageInfos
import vn.bradenex.epay.service.PaymentService
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.remote.RequestParams

class TransactionPackagesViewModel : BaseKtViewModel<IBaseScreenV2>() {
    /**
     * Stays null until setTransaction succeeds, and filterNotNull holds back every request until
     * then.
     */
    private val _transactionDetail: MutableStateFlow<Transaction?> = MutableStateFlow(null)
    /**
     * Zero-based page index, sent as page_index.
     */
    private val _page: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * An empty query matches every order, since any string contains "".
     */
    private val _queryText: MutableStateFlow<String> = MutableStateFlow("")

    var activity: FragmentActivity? = null
    /**
     * Metadata of the latest page, written by the flow and read by loadMorePackages for
     * totalPages.
     */
    var packagesDetail: PackageInfos? = null
    /**
     * Accumulates content across pages, and the same list instance is emitted each time.
     */
    private val packages = ArrayList<PackageInfos.PackageContent>()

    /**
     * A null transaction only emits an error message and keeps the previous transaction.
     */
    fun setTransaction(transaction: Transaction?): Job {
        return viewModelScopeExceptionHandler.launch {
            if (transaction == null) {
                _errorMessage.emit("Có lỗi xảy ra khi lấy thông tin chi tiết đơn hàng, vui lòng thử lại sau")
            } else {
                _transactionDetail.emit(transaction)
            }
        }
    }

    fun loadMorePackages(): Job {
        return viewModelScopeExceptionHandler.launch {
            val newPage = _page.value + 1
            // With no page loaded yet, totalPage is -1, so no page change happens. With totalPages
            // 3, pages 1 and 2 are emitted, but from page 2 the candidate 3 is rejected.
            val totalPage = packagesDetail?.totalPages ?: -1
            if (newPage < totalPage) {
                _page.emit(newPage)
            }
        }
    }

    /**
     * The value is matched as a substring of each package order, not as an exact id.
     */
    fun queryPackage(packageId: String): Job {
        return viewModelScopeExceptionHandler.launch {
            _queryText.emit(packageId)
        }
    }

    /**
     * The outer combine re-filters whenever either the accumulated list or the query changes,
     * without a new request for a query change.
     */
    val queryPackagesFlow: Flow<List<PackageInfos.PackageContent>> = combine(
        combine(
            _transactionDetail
                .filterNotNull()
                .map { transaction ->
                    val transactionFilter = TransactionPackageRequest()
                    transactionFilter.transactionId = transaction.getTransactionId()
                    transactionFilter.subTransCode = transaction.getSubTransCode()
                    transactionFilter.type = transaction.getCodFinishShiftAdvanceType()
                    transactionFilter
                },
            _page
        ) { t1, t2 ->
            t1.pageIndex = t2
            // The request object is built once per transaction and then mutated for each page.
            t1.pageSize = PAGE_SIZE
            t1
        }
            .map { transactionFilter ->
                val requestParams = RequestParams()
                requestParams.addParam("wallet_trans_id", transactionFilter.transactionId)
                requestParams.addParam("sub_trans_code", transactionFilter.subTransCode)
                // The type parameter is sent only for this sub code, and only when it is
                // non-empty.
                if (transactionFilter.subTransCode == "cod_finish_shift_advance") {
                    if (!transactionFilter.type.isNullOrEmpty()) {
                        requestParams.addParam("type", transactionFilter.type)
                    }
                }
                requestParams.addParam("page_size", PAGE_SIZE)
                requestParams.addParam("page_index", transactionFilter.pageIndex)
                requestParams
            }
            .debounce(200)
            .transformLatest { transactionFilter ->
                loading.postValue(true)
                // transformLatest cancels an unfinished request when new parameters arrive, after
                // debounce has waited 200 ms for changes to settle.
                emitAll(
                    PaymentService.doPaymentRequestFlow(
                        BaseRetrofitService.TypeRequest.GET,
                        GET_WALLET_TRANSACTION_PACKAGE_PATH,
                        transactionFilter
                    ).filterNotNull()
                )
            }
            .onEach { stringPairResult ->
                if (stringPairResult.second == null) {
                    // A null second part marks a failed request, and its first part is shown as
                    // the error before the filter drops it.
                    loading.postValue(false)
                    _errorMessage.emit(stringPairResult.first)
                }
            }
            .filter { stringPairResult -> stringPairResult.second != null }
            .map { stringPairResult ->
                val dataFromJson =
                    stringPairResult.second?.getJsonDataString()?.getString("data")
                // A missing "data" field becomes the text "null", which Gson parses to null and
                // which leads to the error below.
                parseDataFromJson(dataFromJson.toString())
            }
            .onEach { packageDetail ->
                if (packageDetail == null) {
                    loading.postValue(false)
                    _errorMessage.emit("Có lỗi xảy ra khi lấy dữ liệu đơn hàng")
                }
            }
            .filterNotNull()
            .transformLatest { packageInfos ->
                emitAll(getPackageInfos(packageInfos))
            }
            .onEach { packageDetail ->
                loading.postValue(false)
                // An empty first part means the eKYC call succeeded, while on error the data still
                // passes on and is shown.
                if (packageDetail.first?.isNotEmpty() == true) {
                    _errorMessage.value = packageDetail.first
                }
            }
            .map { packageDetail ->
                packagesDetail = packageDetail.second
                // The content is appended without clearing, so the list grows page after page
                // until onStart clears it.
                packages.addAll(packageDetail.second.content ?: ArrayList())
                packages
            },
        _queryText
    ) { t1, t2 ->
        t1.filter { packageContent ->
            val packageOrder = packageContent.packageOrder ?: packageContent.order
            // Falls back to order when packageOrder is null. Items with neither are
            // dropped, and an empty query keeps every item that has one.
            return@filter packageOrder != null && packageOrder.toString().contains(t2)
        }
    }.onStart {
        // Runs before collection starts, so each collector begins from page 0 with an empty list.
        packages.clear()
        _page.value = 0
    }

    private fun getPackageInfos(data: PackageInfos): Flow<Pair<String?, PackageInfos>> =
        callbackFlow {
            // The lookup keys are the packageOrder values as strings, and a null order is sent as
            // "null".
            EKycNavigateController.getInstance().geteKycNavigateApi().getPackagesDetail(
                activity,
                data.content?.map { t -> t.packageOrder.toString() },
                object : OnLoadDataCompleted<MutableList<PackageInfos.PackageContent>?> {
                    override fun onFinish(response: MutableList<PackageInfos.PackageContent>?) {
                        if (response != null) {
                            // A snapshot is taken before the content is replaced, so the old
                            // amounts stay readable.
                            val oldData = data.content?.toList() ?: emptyList()
                            data.content = response
                            // Carry the amounts over from the previous content, matched by package order
                            data.content?.forEach {
                                val oldItem =
                                    oldData.firstOrNull { item -> item.packageOrder == it.order }
                                it.amount = oldItem?.amount
                            }
                        }
                        // This is sent even when the response is null, in which case the content
                        // stays unchanged.
                        trySend(Pair("", data))
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        super.onError(errorCode, errorMessage)
                        trySend(Pair(errorMessage, data))
                    }
                })
            // Nothing closes the channel here, so it stays open until transformLatest cancels it
            // for the next PackageInfos.
            awaitClose { }
        }

    /**
     * Any parse exception yields null, which the flow reports as an error.
     */
    private fun parseDataFromJson(raw: String): PackageInfos? {
        return try {
            return GsonUtils.getInstance().getGson().fromJson(raw, PackageInfos::class.java)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Used both as the request object's pageSize and as the page_size parameter.
         */
        private const val PAGE_SIZE: Int = 20

        private const val GET_WALLET_TRANSACTION_PACKAGE_PATH: String =
            "/cod/api/external/v1/transactions-type/package-info"
    }
}
