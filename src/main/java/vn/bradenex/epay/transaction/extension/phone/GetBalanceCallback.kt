/*
 * Bridges the callback-based balance service to a coroutine by resuming the given Continuation
 * with the wallet balance.
 */
package vn.bradenex.epay.transaction.extension.phone

import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto

import kotlin.coroutines.Continuation

import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

/**
 * Callback for getting result of balance wallet service.
 */
private class GetBalanceCallback(private val co: Continuation<Double>) :
    OnLoadDataCompleted<BalanceWalletDto> {
    override fun onFinish(result: BalanceWalletDto?) {
        // A null result or null balance becomes 0.0.
        val balance = result?.balance ?: 0.0
        co.resumeWith(Result.success(balance))
    }

    override fun onError(code: Int, message: String?) {
        // Errors also resume with 0.0 rather than an exception, so the code and message are
        // dropped.
        co.resumeWith(Result.success(0.0))
    }
}
