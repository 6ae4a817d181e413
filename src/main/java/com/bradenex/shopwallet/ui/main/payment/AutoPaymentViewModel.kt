/*
 * Keeps the auto-payment bills for account type 3 in memory and turns incoming intents into state
 * updates for the screen. handleIntents sends each intent to a load, search or unregister step.
 * Loading replaces mListBillAutoPayment, searching filters that list and remembers the query in
 * mSearchText, and a successful unregister starts a reload. Because these steps share the two
 * fields, a search before the first load returns an empty result, and each reload re-applies the
 * last non-empty query.
 */
package com.bradenex.shopwallet.ui.main.payment

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopservice.data.model.wallet.autopayment.UnregisterAutoPaymentRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.utils.unAccent
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentIntent.GetBillAutoPayment
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentIntent.SearchBill
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentIntent.UnregisterBill
import com.bradenex.shopwallet.ui.main.payment.AutoPaymentContract.AutoPaymentState
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AutoPaymentViewModel @Inject constructor(
    private val repository: IWalletRepository
) : BaseViewModel() {


    /**
     * Last list returned by the repository and the only source that searches filter; it is empty
     * until the first successful load and is replaced whole on each one.
     */
    private var mListBillAutoPayment: MutableList<BillAutoPayment> = mutableListOf()

    /**
     * Last query passed to a search, kept so a reload can filter the new list again; when empty,
     * no filter is re-applied after a load.
     */
    private var mSearchText = ""


    override fun handleIntents(intent: MviIntent) {
        // Intents other than the three handled types fall through to the empty branch and are
        // ignored.
        when (intent) {
            is GetBillAutoPayment -> {
                getBillAutoPayment()
            }
            is SearchBill -> {
                searchBillAutoPayment(intent.text)
            }
            is UnregisterBill -> {
                unregisterAutoPayment(intent.bill)
            }

            else -> {}
        }
    }


    private fun getBillAutoPayment() {

        val extraData = LinkedHashMap<String, String>()
        // The unregister request also sends account type 3, so listing and unregistering address
        // the same kind of account.
        extraData["accountType"] = "3"

        repository.getBillAutoPayment(extraData, object : IServiceCallback<List<BillAutoPayment>> {
            override fun onSuccess(response: List<BillAutoPayment>) {

                // Stored before any state is set, so the search re-run below filters the new data
                // rather than the previous list.
                mListBillAutoPayment = response.toMutableList()

                // The full list is published first; when a query is active, a filtered
                // SearchBillAutoPayment state follows straight after, so the screen ends on the
                // filtered view.
                setState(AutoPaymentState.UpdateBillAutoPayment(response))

                // Re-apply the current search filter to the refreshed list
                if (mSearchText.isNotEmpty()) {
                    searchBillAutoPayment(mSearchText)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
            }

        })
    }


    private fun unregisterAutoPayment(bill: BillAutoPayment) {

        // Built from account type 3 plus the bill's product code and customer id; a null code or
        // id is sent as an empty string.
        val req = UnregisterAutoPaymentRequest(
            3,
            bill.productCode.orEmpty(),
            bill.customerId.orEmpty()
        )

        repository.unregisterAutoPayment(req, object : IServiceCallback<BillAutoPayment> {
            override fun onSuccess(response: BillAutoPayment) {

                // The reload is only started here, and the success state is set right after it is
                // started.
                getBillAutoPayment()
                setState(AutoPaymentState.UnregisterSuccess)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // An error without a message is not passed to setError.
                errorResponse.message?.let {
                    setError(Throwable(it))
                }
            }
        })
    }


    private fun searchBillAutoPayment(text: String) {

        // Saved even while the list is empty, so the next successful load runs this query again.
        mSearchText = text

        val searchResult =
            mListBillAutoPayment.filter {
                // The match is a case-insensitive substring test using Locale.ROOT, so results
                // don't depend on the device language. Both the query and the bill text are
                // unaccented. An empty query matches every bill.
                it.getBillText().lowercase(Locale.ROOT).contains(
                    unAccent(text).lowercase(Locale.ROOT)
                )
            }

        setState(AutoPaymentState.SearchBillAutoPayment(searchResult))
    }

}
