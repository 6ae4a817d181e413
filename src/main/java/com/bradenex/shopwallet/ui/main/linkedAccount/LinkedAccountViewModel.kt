/*
 * Loads the user's linked bank accounts, orders them and publishes them as observable data, and
 * lets the screen unlink an account or mark one as default through the wallet repository. Each
 * fetched list goes through sort before it is published. When no account is default,
 * setDefaultBank is called at once, and on success it flags that account in the list already
 * published. cancelLinkedBank calls getListLinkedBank after a successful unlink, so the list and
 * any fallback default follow the removal.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.CancelLinkedBankModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LinkedAccountViewModel @Inject constructor(
    private val walletRepository: IWalletRepository
) : BaseViewModel() {

    /**
     * Holds the last sorted list; setDefaultBank edits entries of this same list rather than
     * building a new one.
     */
    private val _linkedBank = MutableLiveData<List<BankModel>>()
    val linkedBank: LiveData<List<BankModel>> = _linkedBank

    /**
     * id is used only as the account to make default when the fetched list has none; when it is
     * null, the first sorted entry is used instead.
     */
    fun getListLinkedBank(id: String? = null) {
        walletRepository.getListLinkedBank(HashMap(), object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(listAccount: List<BankModel>) {
                // Sorting first puts any default account at the top and the rest newest first, so
                // data[0] below is the newest account when no default exists.
                val data = sort(listAccount)

                _linkedBank.value = data

                // An empty list sends no default request.
                if (data.isNotEmpty()) {
                    if (id == null) {
                        val isHavingDefault =
                            data.indexOfFirst { bank -> bank.defaultBank == 1 } != -1

                        if (!isHavingDefault) {
                            setDefaultBank(data[0].id)
                        }
                    } else {
                        val isHavingDefault =
                            data.indexOfFirst { bank -> bank.defaultBank == 1 } != -1

                        if (!isHavingDefault) {
                            // The given id is sent even if it is not in the fetched list; in that
                            // case no entry gets flagged when the request succeeds.
                            setDefaultBank(id)
                        }
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false)
            }
        })
    }

    fun cancelLinkedBank(linkAccountId: String, nextId: String) {
        setLoading(true)
        walletRepository.cancelLinkedBank(linkAccountId, object : IServiceCallback<CancelLinkedBankModel> {
            override fun onSuccess(data: CancelLinkedBankModel) {
                // Only a successful unlink reloads the list, with nextId as the fallback default;
                // loading is cleared whatever the success flag is.
                if (data.success) {
                    getListLinkedBank(nextId)
                }
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    fun setDefaultBank(accountId: String) {
        setLoading(true)
        val body = HashMap<String, String?>()
        body["linkAccountId"] = accountId

        walletRepository.setDefaultBank(body, object : IServiceCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                setLoading(false)
                // A false result leaves the list unchanged; loading is already off.
                if (!data) return
                // The matching bank is flagged in place and the same list is set again so
                // observers redraw; the list is not re-sorted and other banks keep their flags.
                val bankList = _linkedBank.value
                bankList?.firstOrNull { bank ->
                    bank.id == accountId
                }?.defaultBank = 1

                bankList?.let { _linkedBank.value = it }
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    /**
     * Reads the text as a UTC timestamp with milliseconds; text in any other form makes parse
     * throw, which sort catches.
     */
    fun String.toDate(): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(this)
    }

    // Newest first, with the default bank moved to the top
    fun sort(listBank: List<BankModel>): List<BankModel>{
        try {
            val listAfterSort = ArrayList<BankModel>()
            val newestFirst = listBank.sortedByDescending {
                it.createdAt.toDate()
            }

            // Example: A oldest, B newest and C in between with C default gives newestFirst B, C,
            // A and index 1, so the result is C, B, A.
            val index = newestFirst.indexOfFirst { bank -> bank.defaultBank == 1 }
            if(index != -1){
                listAfterSort.add(newestFirst[index])
            }

            newestFirst.forEachIndexed { position, bank ->
                if(position != index){
                    listAfterSort.add(bank)
                }
            }

            return listAfterSort
        } catch (exception: Exception) {
            Log.e(LinkedAccountViewModel::class.java.name, "${exception.message}")
        }

        // Reached only after an exception, such as an unparsable createdAt, and returns the input
        // in its fetched order.
        return listBank
    }
}
