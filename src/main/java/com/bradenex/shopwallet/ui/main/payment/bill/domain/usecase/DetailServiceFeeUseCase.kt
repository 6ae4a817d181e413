/*
 * Wraps getDetailServiceFee in a Flow and runs the repository call on the injected I/O dispatcher.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The output type keeps the nullable pair, so collectors must handle a successful Result that
 * carries no pair.
 */
class DetailServiceFeeUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, Any?>, Result<Pair<Long, List<OrderBill>>?>> {

    override fun invoke(value: HashMap<String, Any?>?): Flow<Result<Pair<Long, List<OrderBill>>?>> {
        // The parameter map, null included, reaches the repository untouched, and flowOn moves
        // only this upstream block onto ioDispatcher.
        return flowFromSuspend {
            billServiceRepository.getDetailServiceFee(value)
        }.flowOn(ioDispatcher)
    }

}
