package vn.bradenex.epay.active

import com.bradenex.model.remote.customer.Customer
import com.bradenex.model.remote.ewallet.bank.BankInfo
import com.bradenex.model.remote.ewallet.bank.LinkAccount
import vn.bradenex.sotp.auth.model.EpayUserProfileData

/**
 * Suspending calls for the wallet screens; only updateStateLinkAccount does not suspend.
 */
interface ActiveWalletViewModelApi {
    suspend fun getBankInfos(): List<BankInfo>

    suspend fun getUserWallet(): EpayUserProfileData?
    suspend fun getLinkAccount(): List<LinkAccount?>
    suspend fun depositMoney(customer: Customer, amount: Long, note: String): Long

    suspend fun calculateFeeAmount(amount: Long, code: String): Long

    suspend fun getBalance(): Double

    fun updateStateLinkAccount()
}
