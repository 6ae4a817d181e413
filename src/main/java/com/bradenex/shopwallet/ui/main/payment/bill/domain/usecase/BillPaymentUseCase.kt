/*
 * Turns the repository's bill-payment list request into a Flow, and runs the suspend call on the
 * injected dispatcher.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state of its own beyond the repository and dispatcher, so one instance can be invoked
 * repeatedly with different maps.
 */
class BillPaymentUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, Any?>, Result<List<FeeServicePayment>>> {

    override fun invoke(value: HashMap<String, Any?>?): Flow<Result<List<FeeServicePayment>>> {
        // The Result from getBillPayment is passed through as is; failures are not mapped or
        // retried here.
        return flowFromSuspend {
            billServiceRepository.getBillPayment(value)
        }.flowOn(ioDispatcher)
    }

}
