/*
 * Runs two GET requests on the new domain, neither with parameters. Each reply passes through
 * CashFlowRepositoryImpl.requireData inside runCatching. An Error reply or a null payload
 * therefore reaches the caller as Result.failure, not as a thrown exception.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.mapper.toAvailableAmount
import com.bradenex.orderprocess.mm.data.repository.CashFlowRepositoryImpl.Companion.requireData
import com.bradenex.orderprocess.mm.data.response.AvailableAmountDto
import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount
import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import javax.inject.Inject

/**
 * The advance-on-COD checks; a failed request or a reply without data ends as Result.failure.
 */
class AdvanceCodRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : AdvanceCodRepository {

    /**
     * The value argument isn't read. toAvailableAmount runs only after requireData has made sure
     * the DTO isn't null, and runCatching also catches a throw from the mapper.
     */
    override suspend fun checkAvailableAmount(value: Any?): Result<AvailableAmount> = runCatching {
        requireData(
            controller.doRequest<AvailableAmountDto>(
                BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/advance-cod/available-amount",
                BaseControllerV2.TypeRequest.GET_METHOD, RequestParam()
            )
        ).toAvailableAmount()
    }

    /**
     * The Boolean is returned as the server sent it. A null reply fails with requireData's no-data
     * exception instead of reading as false.
     */
    override suspend fun checkDeferredPayment(value: Any?): Result<Boolean> = runCatching {
        requireData(
            controller.doRequest<Boolean>(
                BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/advance-cod/check-deferred",
                BaseControllerV2.TypeRequest.GET_METHOD, RequestParam()
            )
        )
    }
}
