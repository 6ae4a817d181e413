/*
 * Reads the wallet balance, the wallet sum, the cash-flow summary, the cash-in/out keys and the
 * paid transactions. Each is a GET on the new domain wrapped in runCatching. The companion's
 * failOnError and requireData turn an Error reply, or a Success with null data, into an exception.
 * runCatching then turns that exception into Result.failure. AdvanceCodRepositoryImpl imports
 * requireData for the same purpose.
 */
package com.bradenex.orderprocess.mm.data.repository

import com.bradenex.orderprocess.mm.data.mapper.toBalance
import com.bradenex.orderprocess.mm.data.mapper.toCashFlow
import com.bradenex.orderprocess.mm.data.mapper.toCashInOutKey
import com.bradenex.orderprocess.mm.data.mapper.toOrderPaidTransaction
import com.bradenex.orderprocess.mm.data.mapper.toSumMoneyWallet
import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.bradenex.orderprocess.mm.data.response.CashFlowSummaryDto
import com.bradenex.orderprocess.mm.data.response.CashInOutKeyDto
import com.bradenex.orderprocess.mm.data.response.OrderPaidTransactionDto
import com.bradenex.orderprocess.mm.data.response.SumMoneyWalletDto
import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.orderprocess.mm.domain.entity.CashFlowSummary
import com.bradenex.orderprocess.mm.domain.entity.CashInOutKey
import com.bradenex.orderprocess.mm.domain.entity.OrderPaidTransaction
import com.bradenex.orderprocess.mm.domain.entity.SumMoneyWallet
import com.bradenex.orderprocess.mm.domain.entity.request.CashFlowSummaryRequest
import com.bradenex.orderprocess.mm.domain.entity.request.OrderTransactionRequest
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import javax.inject.Inject

/**
 * The cash-flow screen's requests; a failed request or a reply without data ends as Result.failure.
 */
class CashFlowRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : CashFlowRepository {

    override suspend fun getBalance(value: Any?): Result<Balance> = runCatching {
        requireData(controller.doRequest<BalanceDto>(DOMAIN, "api/v1/payment/wallet/balance", GET, RequestParam())).toBalance()
    }

    /**
     * Only failOnError runs here, not requireData. A Success with null data is therefore not
     * rejected here and goes on to toSumMoneyWallet as it is.
     */
    override suspend fun getSumMoneyWallet(value: Any?): Result<SumMoneyWallet> = runCatching {
        val dto = controller.doRequest<SumMoneyWalletDto>(DOMAIN, "api/v1/payment/wallet/sum-money", GET, RequestParam())
        failOnError(dto)
        (dto as BaseResponseDTO.Success).successData.toSumMoneyWallet()
    }

    /**
     * Only shopCode is sent, and it is added with no null check here.
     */
    override suspend fun getCashFlowSummary(value: CashFlowSummaryRequest): Result<CashFlowSummary> = runCatching {
        val param = RequestParam()
        param.addParam("shopCode", value.shopCode)
        requireData(controller.doRequest<CashFlowSummaryDto>(DOMAIN, "api/v1/cashflow/summary", GET, param)).toCashFlow()
    }

    override suspend fun getCashInOutKey(value: Any?): Result<CashInOutKey> = runCatching {
        requireData(controller.doRequest<CashInOutKeyDto>(DOMAIN, "api/v1/cashflow/cash-in-out-keys", GET, RequestParam())).toCashInOutKey()
    }

    override suspend fun getOrderPaidTransaction(value: OrderTransactionRequest): Result<OrderPaidTransaction> = runCatching {
        val param = RequestParam()
        // Filters left null are not sent.
        value.paidAtFrom?.let { param.addParam("paidAtFrom", it) }
        value.paidAtTo?.let { param.addParam("paidAtTo", it) }
        value.shopCode?.let { param.addParam("shopCode", it) }
        value.paymentKeys?.let { param.addParam("paymentKeys", it) }
        value.packageOrders?.let { param.addParam("packageOrders", it) }
        value.pickAddressId?.let { param.addParam("pickAddressId", it) }
        // pageIndex and pageSize are always sent, so the server gets paging even when every filter
        // is null.
        param.addParam("pageIndex", value.pageIndex)
        param.addParam("pageSize", value.pageSize)
        requireData(controller.doRequest<OrderPaidTransactionDto>(DOMAIN, "api/v1/cashflow/paid-transactions", GET, param)).toOrderPaidTransaction()
    }

    /**
     * DOMAIN and GET shorten the two arguments that every request in this class shares.
     */
    companion object {
        private val DOMAIN = BaseControllerV2.TypeDomain.DOMAIN_NEW
        private val GET = BaseControllerV2.TypeRequest.GET_METHOD

        /**
         * An Error becomes an exception whose cause is the request's own.
         */
        internal fun failOnError(dto: BaseResponseDTO<*>) {
            // The message comes from the reply when it has one, else from the cause. With neither,
            // the exception's message is null. A Success passes through with no effect.
            if (dto is BaseResponseDTO.Error<*>) {
                throw Exception(dto.message ?: dto.exception?.message, dto.exception)
            }
        }

        /**
         * failOnError must run first so that the cast to Success only ever meets non-Error
         * replies. A Success with null data throws the no-data exception, so callers always get a
         * non-null T.
         */
        internal fun <T> requireData(dto: BaseResponseDTO<T>): T {
            failOnError(dto)
            return (dto as BaseResponseDTO.Success<T>).successData ?: throw Exception("Không có dữ liệu")
        }
    }
}
