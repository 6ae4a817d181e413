/*
 * Wraps getFeeAmount so a nullable Long input produces a Flow of a Result holding a non-null Long.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The input is nullable but the success value is not, so the repository decides what a null input
 * yields.
 */
class GetAmountGateUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<Long?, Result<Long>> {

    override fun invoke(value: Long?): Flow<Result<Long>> {
        // flowOn shifts this suspend call onto ioDispatcher, and the Result reaches collectors
        // unchanged.
        return flowFromSuspend {
            billServiceRepository.getFeeAmount(value)
        }.flowOn(ioDispatcher)
    }

}
