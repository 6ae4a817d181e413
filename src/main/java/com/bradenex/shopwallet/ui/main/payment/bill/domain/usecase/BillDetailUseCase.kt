/*
 * Exposes the bill-detail lookup as a Flow by wrapping IBillServicePaymentRepository.getDetailBill
 * in flowFromSuspend.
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

class BillDetailUseCase @Inject constructor(
    private val billServiceRepository: IBillServicePaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    UseCase<HashMap<String, Any?>, Result<List<OrderBill>?>> {

    /**
     * A null map is passed straight to the repository, with no check or default here.
     */
    override fun invoke(value: HashMap<String, Any?>?): Flow<Result<List<OrderBill>?>> {
        // flowOn changes only the upstream context, so the repository call runs on ioDispatcher
        // while collectors keep their own context.
        return flowFromSuspend {
            billServiceRepository.getDetailBill(value)
        }.flowOn(ioDispatcher)
    }

}
