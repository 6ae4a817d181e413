/*
 * Loads one withdrawal transaction's summary through the injected repository and publishes it as
 * an ordered list of labelled amounts for the UI to observe. Callers invoke
 * getDetailWithdrawTransaction with a transaction id. The coroutine shows loading, sends the
 * request, hides loading, then either posts the list to listWithdrawSummary or passes the response
 * message to showError. The adapter in this package renders each published entry as one row.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawSummary

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

/**
 * Exposes only the read-only listWithdrawSummary, so every update comes from
 * getDetailWithdrawTransaction. Each successful call replaces the previous list.
 */
class DetailWithdrawTransactionViewModel(private val detailWithdrawRepository: DetailWithdrawTransactionRepository) : BaseViewModel() {
    private val _listWithdrawSummary = MutableLiveData<List<WithdrawSummary>>()
    val listWithdrawSummary: LiveData<List<WithdrawSummary>> = _listWithdrawSummary

    /**
     * The id is sent as the "transaction_id" request parameter. Repeated calls each launch their
     * own coroutine, so whichever succeeds last sets the list.
     */
    fun getDetailWithdrawTransaction(id: String) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val requestParam = RequestParam()
            requestParam.addParam("transaction_id", id)
            val resultData = detailWithdrawRepository.getDetailWithdrawTransaction(requestParam)
            // Loading is hidden before the status check, so the indicator is cleared on both the
            // success and the error branch.
            hideLoading()
            when (resultData.status) {
                Status.SUCCESS -> {
                    val withdrawDetail = resultData.data
                    // Insertion order is display order, and the labels are fixed text rather than
                    // values from the response.
                    val listData = arrayListOf<WithdrawSummary>()
                    // If the response data is null, this and the other safe-call rows still get
                    // added with a null amount, which the adapter shows as an empty value.
                    listData.add(WithdrawSummary("Tiền CoD", withdrawDetail?.sumPickMoneyAmount))
                    listData.add(WithdrawSummary("Tiền ứng", withdrawDetail?.sumOrderAdvanceAmount))
                    listData.add(
                        WithdrawSummary(
                            "Hoàn ứng",
                            withdrawDetail?.sumOrderAdvanceReturnAmount
                        )
                    )
                    listData.add(WithdrawSummary("Phí giao hàng", withdrawDetail?.sumShipAmount))
                    listData.add(
                        WithdrawSummary(
                            "Phí hoàn hàng", withdrawDetail?.sumReturnFeeAmount
                        )
                    )
                    listData.add(
                        WithdrawSummary(
                            "Phí dịch vụ khác", withdrawDetail?.sumOtherFeeAmount
                        )
                    )
                    listData.add(
                        WithdrawSummary(
                            "Khuyến mại, Chiết khấu",
                            withdrawDetail?.sumDiscountAmount
                        )
                    )
                    listData.add(WithdrawSummary("Bồi hoàn", withdrawDetail?.sumRefundAmount))
                    // This row, and the two later rows wrapped in let, are added only when the
                    // data is non-null. Null data gives 15 rows; otherwise there are 18.
                    withdrawDetail?.let {
                        listData.add(WithdrawSummary("Tiền giới thiệu", it.sumReferAmount))
                    }
                    listData.add(
                        WithdrawSummary(
                            "Tiền hoa hồng",
                            withdrawDetail?.getSumVoucherCommissionAmount
                        )
                    )
                    listData.add(WithdrawSummary("Tiền hoàn", withdrawDetail?.sumRevertAmount))
                    listData.add(
                        WithdrawSummary(
                            "Thanh toán tiền ứng CoD",
                            withdrawDetail?.sumLoanPaymentAmount
                        )
                    )
                    listData.add(
                        WithdrawSummary(
                            "Thanh toán tiện ích",
                            withdrawDetail?.sumUtilityAmount
                        )
                    )
                    listData.add(WithdrawSummary("Tiền nạp", withdrawDetail?.sumDepositAmount))
                    listData.add(WithdrawSummary("Tiền rút", withdrawDetail?.sumWithdrawCodAmount))
                    withdrawDetail?.let {
                        listData.add(
                            WithdrawSummary(
                                "Thanh toán hoá đơn nợ",
                                it.sumOutstandingDebtAmount
                            )
                        )
                    }
                    withdrawDetail?.let {
                        listData.add(WithdrawSummary("Tiền thừa QR", it.sumQrChangeAmount))
                    }
                    // This title must match the literal the adapter compares against to get the
                    // emphasized font. Changing one without the other drops the styling.
                    listData.add(
                        WithdrawSummary(
                            "Tổng tiền rút tự động",
                            withdrawDetail?.sumWithdrawScheduleAmount
                        )
                    )
                    // postValue is used, so the update reaches observers on the main thread even
                    // if this coroutine runs elsewhere.
                    _listWithdrawSummary.postValue(listData)
                }
                else -> {
                    // Any non-SUCCESS status with a null message leaves the list unchanged and
                    // shows no error.
                    resultData.message?.let { showError(it) }
                }
            }
        }
    }
}
