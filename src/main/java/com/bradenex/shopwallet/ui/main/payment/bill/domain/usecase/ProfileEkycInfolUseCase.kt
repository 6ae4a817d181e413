/*
 * Exposes the repository's e-pay profile lookup as a Flow of Result whose value may be null, with
 * the repository call run on the injected dispatcher. The params argument is untyped and passed to
 * getEpayInfo as received.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class ProfileEkycInfolUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<Any?, Result<EpayInfo?>> {
    override operator fun invoke(params: Any?): Flow<Result<EpayInfo?>> {
        // The suspend repository call inside this block runs on ioDispatcher because flowOn is
        // applied to it.
        return flowFromSuspend {
            billServiceRepository.getEpayInfo(params)
        }.flowOn(ioDispatcher)
    }
}
