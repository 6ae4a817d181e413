/*
 * Exposes the balance lookup as a UseCase. The repository's suspend call is wrapped in a Flow
 * whose upstream runs on the injected dispatcher.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetBalanceUseCase @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any?, Result<Balance>> {
    /**
     * The untyped argument, null included, passes through untouched. Because flowOn is applied
     * last, only the lambda's work shifts dispatcher and the collector keeps its own.
     */
    override fun invoke(value: Any?): Flow<Result<Balance>> {
        return flowFromSuspend { cashFlowRepository.getBalance(value) }.flowOn(ioDispatcher)
    }
}
