/*
 * Merges one repayment period and the details of its loan, both parsed from JSON, into a single
 * DetailAdvancePayment. Every value is read through safe calls, so either part or any field may be
 * absent. Gaps become empty strings or 0.0.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.bradenex.shopservice.data.model.wallet.advance.DetailAdvancePayment
import com.google.gson.annotations.SerializedName

class PackageLoanInfoDTO(

    @SerializedName("userPeriod")
    val userPeriod: UserPeriodDTO?,

    @SerializedName("packageLoanInfo")
    val packageLoanInfo: DetailTransactionInfoDTO?

) {
    /**
     * Arguments are passed by position, so their order must match the DetailAdvancePayment
     * constructor; swapping two Double or two String values would still compile but put data under
     * the wrong label.
     */
    @Suppress("RedundantVoidReturnType")
    fun convertToDetailAdvancePayment(): DetailAdvancePayment {

        val bankReceiveMoney = packageLoanInfo?.bankReceiveMoney ?: ""
        val accountName = packageLoanInfo?.accountName ?: ""
        val periodTransCode = userPeriod?.periodTransCode ?: ""
        val amount = userPeriod?.amount?.toDouble() ?: 0.0
        val dueDate = userPeriod?.dueDate ?: ""
        val status = userPeriod?.status ?: ""
        // -1 is used only when the whole period is absent, because a present UserPeriodDTO carries
        // its own statusId.
        val statusId = userPeriod?.statusId ?: -1
        val loanCode = packageLoanInfo?.loanCode ?: ""
        val packageLoan = packageLoanInfo?.packageLoan ?: ""
        val loanAt = packageLoanInfo?.loanAt ?: ""
        val fee = packageLoanInfo?.fee?.toDouble() ?: 0.0
        val realAmount = packageLoanInfo?.realAmount?.toDouble() ?: 0.0
        // Bank and account name are joined by a line break: bank "X" with no account name gives
        // "X\n", and both missing give just "\n".
        val bankReceiveMoneyName = "$bankReceiveMoney\n$accountName"
        val paid = packageLoanInfo?.paid?.toDouble() ?: 0.0
        val unpaid = packageLoanInfo?.unpaid?.toDouble() ?: 0.0
        // The loan's own dueDate becomes loanPaidAt, kept apart from the period's dueDate read
        // above.
        val loanPaidAt = packageLoanInfo?.dueDate ?: ""
        return DetailAdvancePayment(
            periodTransCode,
            amount,
            dueDate,
            status,
            statusId,
            loanCode,
            packageLoan,
            loanAt,
            fee,
            realAmount,
            bankReceiveMoneyName,
            paid,
            unpaid,
            loanPaidAt
        )
    }
}
