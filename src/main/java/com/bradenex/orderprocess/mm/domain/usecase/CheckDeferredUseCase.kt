/*
 * Turns the deferred-payment check into a UseCase Flow of Result<Boolean>. The injected dispatcher
 * runs the repository call away from the collector.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CheckDeferredUseCase @Inject constructor(
    private val advanceCodRepository: AdvanceCodRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any?, Result<Boolean>> {
    /**
     * Nothing is validated here, and a null value goes to the repository unchanged. The Boolean
     * stays inside Result, so collectors must handle failure as well as true or false.
     */
    override fun invoke(value: Any?): Flow<Result<Boolean>> {
        return flowFromSuspend { advanceCodRepository.checkDeferredPayment(value) }.flowOn(
            ioDispatcher
        )
    }
}
