/*
 * Exposes the repository's order-payment request as a Flow that yields a Result holding a list of
 * fee entries. The key/value map from the caller goes straight to getOrderPayment, and that call
 * runs on the injected dispatcher.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class OrderPaymentUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, Any?>, Result<List<FeeServicePayment>>> {
    /**
     * The override's parameter is nullable although the type argument is a non-null HashMap, so a
     * null map can reach getOrderPayment unchanged.
     */
    override operator fun invoke(params: HashMap<String, Any?>?): Flow<Result<List<FeeServicePayment>>> {
        return flowFromSuspend {
            billServiceRepository.getOrderPayment(params)
        }.flowOn(ioDispatcher)
    }
}
