/*
 * Exposes the repository's payment-method data as a Flow of Result, with the repository call run
 * on the injected dispatcher. Callers pass a map of request fields, which is forwarded untouched
 * to genDataPaymentMethod.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodData
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class PaymentMethodUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, Any?>, Result<PaymentMethodData>> {
    /**
     * Null params are not checked here. Any handling of a missing or empty map is left to the
     * repository, and the call runs on ioDispatcher through flowOn.
     */
    override operator fun invoke(params: HashMap<String, Any?>?): Flow<Result<PaymentMethodData>> {
        return flowFromSuspend {
            billServiceRepository.genDataPaymentMethod(params)
        }.flowOn(ioDispatcher)
    }
}
