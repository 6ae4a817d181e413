/*
 * Wraps the repository's wallet-total lookup in a flow. The caller's value goes unchanged to
 * getSumMoneyWallet, and the flow carries its Result with a SumMoneyWallet.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.SumMoneyWallet
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class WalletSumMoneyUseCase @Inject constructor(
        private val cashFlowRepository: CashFlowRepository,
        private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any?, Result<SumMoneyWallet>> {
    /**
     * flowOn runs the upstream call on ioDispatcher, and collection stays in the caller's context.
     */
    override operator fun invoke(value: Any?) =
            flowFromSuspend { cashFlowRepository.getSumMoneyWallet(value) }
                    .flowOn(ioDispatcher)

}
