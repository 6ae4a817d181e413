/*
 * Wraps the repository's cash in/out key lookup as a UseCase. The suspend call is turned into a
 * Flow and shifted onto the injected dispatcher.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.CashInOutKey
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CashInOutKeyUseCase @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val ioDispatcher: CoroutineDispatcher
): UseCase<Any?, Result<CashInOutKey>> {
    /**
     * The argument is forwarded unchecked, null included, so any validation belongs to the
     * repository implementation.
     */
    override fun invoke(value: Any?): Flow<Result<CashInOutKey>> {
        return flowFromSuspend { cashFlowRepository.getCashInOutKey(value) }.flowOn(ioDispatcher)
    }
}
