/*
 * Exposes the repository's balance lookup as a Flow of Result, with the repository call run on the
 * injected dispatcher. The untyped params value is passed through as is, so its expected shape is
 * set only by getBalance.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetBalanceEpayUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<Any?, Result<Balance?>> {
    override operator fun invoke(params: Any?): Flow<Result<Balance?>> {
        // flowOn moves only this upstream block onto ioDispatcher; collectors still receive the
        // Result on their own context.
        return flowFromSuspend {
            billServiceRepository.getBalance(params)
        }.flowOn(ioDispatcher)
    }
}
