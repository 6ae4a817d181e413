/*
 * Adapts the paid-order transaction lookup to the UseCase interface. A typed request is forwarded
 * to the repository, and the suspend call is exposed as a Flow running upstream on the injected
 * dispatcher.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.OrderPaidTransaction
import com.bradenex.orderprocess.mm.domain.entity.request.OrderTransactionRequest
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class OrderPaidTransactionUseCase @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<OrderTransactionRequest, Result<OrderPaidTransaction>> {
    /**
     * A null request fails at requireNotNull with IllegalArgumentException when the lambda runs,
     * before any repository call. Callers must therefore always supply an OrderTransactionRequest
     * even though the signature accepts null.
     */
    override fun invoke(value: OrderTransactionRequest?): Flow<Result<OrderPaidTransaction>> {
        return flowFromSuspend { cashFlowRepository.getOrderPaidTransaction(requireNotNull(value)) }.flowOn(
            ioDispatcher
        )
    }
}
