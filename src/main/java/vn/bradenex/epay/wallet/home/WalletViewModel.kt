/*
 * Loads e-wallet transaction and package-order details for a wallet screen and drives a
 * WalletViewApi view through loading indicators and error messages. The callback-based
 * EwalletService requests are turned into suspend calls with suspendCoroutine. Those calls then
 * run in viewModelScopeExceptionHandler coroutines that show loading, await the result and hide
 * loading when the result or error arrives. Results go to the view or to Consumer callbacks
 * supplied by the caller. Failures go to an optional error consumer, falling back to the view's
 * error message. ewalletService must be assigned before any request method runs.
 */
package vn.bradenex.epay.wallet.home

import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderData
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderResponseDto
import com.bradenex.model.remote.ewallet.transaction.Transaction
import com.bradenex.model.remote.ewallet.transaction.TransactionRequestDto
import java.util.function.Consumer
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getDetailTransactionPayment
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.sotp.auth.model.EpayUserProfileData

class WalletViewModel : BaseKtViewModel<WalletViewApi>() {
    val activeWallet = MutableLiveData<Any?>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * loader depends on it being set first.
     */
    lateinit var ewalletService: EwalletService
    var epayUserProfileData: EpayUserProfileData? = null
    fun getDetailTransactionBill(trans: Transaction, createDate: String) {
        // Loading is shown before the coroutine is launched, and the catch path hides it before
        // returning so the indicator does not stay up after a failure.
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val transaction = try {
                getDetailTransactionOnline(trans, createDate)
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
                mainView.showErrorMessage(e.message ?: "Có lỗi xảy ra!", null)
                // Ends only this coroutine, so showDetailBill is skipped when the request fails.
                return@launch
            }
            hideLoading()
            mainView.showDetailBill(transaction)
        }
    }

    fun getDetailTransactionExtension(
        transactionId: Long,
        consumer: Consumer<DetailTransaction>,
        error: Consumer<String>? = null
    ) {
        viewModelScopeExceptionHandler.launch {
            // Unlike the other loaders, this one shows loading inside the coroutine rather than
            // before launching it.
            showLoading()
            val result = runCatching { ewalletService.getDetailTransactionPayment(transactionId) }
            hideLoading()
            // A successful but null result calls neither the consumer nor the error handler, so
            // the caller gets no callback at all.
            result.onSuccess { it?.let { transaction -> consumer.accept(transaction) } }.onFailure {
                val message = it.message ?: "Có lỗi xảy ra!"
                // A supplied error consumer replaces the view's error message instead of adding to
                // it.
                if (error == null) mainView.showErrorMessage(message, null) else error.accept(message)
            }
        }
    }

    // Bridges the callback-based service call into a suspend function.
    suspend fun getDetailTransactionOnline(
        trans: Transaction,
        date: String
    ): Transaction = suspendCoroutine {
        ewalletService.getDetailTransactionOnline(trans, date, object : OnLoadDataCompleted<TransactionRequestDto> {
            override fun onFinish(result: TransactionRequestDto?) {
                // A response without data counts as a failure, and resuming with
                // NullPointerException sends callers down their exception path.
                if (result?.data != null) {
                    it.resume(result.data)
                } else {
                    it.resumeWithException(NullPointerException())
                }
            }

            override fun onError(code: Int, message: String?) {
                // The error code is dropped and only the message is kept; the message may be null,
                // in which case callers use their default text.
                it.resumeWithException(Exception(message))
            }
        })
    }

    suspend fun getDetailPackage(packageOrder: Long): ReceiveOrderData<Any> = suspendCoroutine {
        ewalletService.getPackageOrder(
            packageOrder,
            object : OnLoadDataCompleted<ReceiveOrderResponseDto> {
                override fun onFinish(result: ReceiveOrderResponseDto?) {
                    // A null response or an empty list resolves to a default ReceiveOrderData
                    // rather than failing, so only onError makes this call throw.
                    it.resume(result?.data?.firstOrNull() ?: ReceiveOrderData())
                }

                override fun onError(code: Int, message: String?) {
                    it.resumeWithException(Exception(message))
                }
            }
        )
    }

    fun getDetailOnline(
        trans: Transaction,
        createDate: String,
        consumer: Consumer<Transaction>,
        err: Consumer<String>? = null
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // If wrapWithException yields null, the elvis return ends the coroutine and the
            // consumer never runs.
            val transaction = wrapWithException(
                { getDetailTransactionOnline(trans, createDate) },
                null,
                onError = {
                    hideLoading()
                    if (err == null) {
                        mainView.showErrorMessage(it ?: "Có lỗi xảy ra", null)
                    } else {
                        err.accept(it ?: "Có lỗi xảy ra")
                    }
                }) ?: return@launch
            hideLoading()
            consumer.accept(transaction)
        }
    }

}
