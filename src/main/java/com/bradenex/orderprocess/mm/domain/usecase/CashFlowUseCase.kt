/*
 * Adapts the repository's cash-flow summary call to the UseCase interface. It exposes the call as
 * a Flow whose upstream work runs on the injected dispatcher.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.CashFlowSummary
import com.bradenex.orderprocess.mm.domain.entity.request.CashFlowSummaryRequest
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CashFlowUseCase @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<CashFlowSummaryRequest, Result<CashFlowSummary>>{
    /**
     * The interface allows a null value, but requireNotNull throws IllegalArgumentException inside
     * the lambda, so a null request never reaches the repository. flowOn moves only upstream work
     * and leaves collection in the caller's context.
     */
    override fun invoke(value: CashFlowSummaryRequest?): Flow<Result<CashFlowSummary>> {
        return flowFromSuspend { cashFlowRepository.getCashFlowSummary(requireNotNull(value)) }.flowOn(ioDispatcher)
    }
}
