/*
 * Wraps the repository's pick-address lookup in a flow. The caller's value goes unchanged to
 * getPickAddress, and the flow carries its Result with a list of PickAddressOrder.
 */
package com.bradenex.orderprocess.mm.domain.usecase

import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.orderprocess.mm.domain.repository.PickAddressRepository
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.shopbase.base.mm.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class PickAddressOrderUseCase @Inject constructor(
        private val pickAddressRepository: PickAddressRepository,
        private val ioDispatcher: CoroutineDispatcher
) : UseCase<Any?, Result<List<PickAddressOrder>>> {
    /**
     * flowOn runs the repository call on ioDispatcher, while the collector keeps its own context.
     */
    override operator fun invoke(value: Any?) =
            flowFromSuspend { pickAddressRepository.getPickAddress(value) }
                    .flowOn(ioDispatcher)

}
