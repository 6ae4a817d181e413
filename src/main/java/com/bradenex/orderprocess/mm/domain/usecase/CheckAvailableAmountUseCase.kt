/*
 * Exposes the available-amount check as a UseCase Flow. The repository's suspend Result is wrapped
 * by flowFromSuspend and run upstream on the injected dispatcher.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount
import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CheckAvailableAmountUseCase @Inject constructor(
    private val advanceCodRepository: AdvanceCodRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any?, Result<AvailableAmount>> {
    /**
     * Any value, including null, passes straight through. The Result from the repository is
     * emitted as is, so failures reach collectors as values rather than being unwrapped here.
     */
    override fun invoke(value: Any?): Flow<Result<AvailableAmount>> {
        return flowFromSuspend { advanceCodRepository.checkAvailableAmount(value) }.flowOn(
            ioDispatcher
        )
    }
}
