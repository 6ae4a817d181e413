/*
 * Delivers the fee-order list as a Flow by calling getFeeOrder, with the call moved onto the
 * injected dispatcher.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The input type is a map of string lists, unlike the other bill use cases, which take
 * HashMap<String, Any?>.
 */
class FeeOrderUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, List<String>>, Result<List<FeeOrder>>> {

    override fun invoke(value: HashMap<String, List<String>>?): Flow<Result<List<FeeOrder>>> {
        // A null map is forwarded as is, and the repository's Result is emitted without any
        // change.
        return flowFromSuspend {
            billServiceRepository.getFeeOrder(value)
        }.flowOn(ioDispatcher)
    }

}
