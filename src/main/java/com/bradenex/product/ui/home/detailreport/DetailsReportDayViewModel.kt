/*
 * Fetches one day's detail report for the id held in idReport and publishes it to observers, with
 * the shared loading flag raised around the request. A caller must set idReport before calling
 * loadData. On failure, the error text goes to showMessage and the LiveData keeps its previous
 * value.
 */
package com.bradenex.product.ui.home.detailreport

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.product.DetailsReportDayModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository

import javax.inject.Inject

@dagger.hilt.android.lifecycle.HiltViewModel
class DetailsReportDayViewModel @Inject constructor(
    private val repository: IFancyRepository
) : BaseViewModel() {
    val listHistoryLiveData = MutableLiveData<DetailsReportDayModel>()
    /**
     * Empty until a caller assigns it; loadData sends whatever value it holds.
     */
    var idReport = ""


    fun loadData() {
        // No filters are sent, so the request is keyed by the id alone.
        val queries: Map<String, String> = emptyMap()
        loading.value = true
        repository.getDetailsReportDay(idReport,queries, object :
            IServiceCallback<DetailsReportDayModel> {
            override fun onSuccess(response: DetailsReportDayModel) {
                listHistoryLiveData.value = response
                loading.value = false
            }

            override fun onError(errorResponse: ErrorResponse) {
                showMessage(errorResponse.message)
                loading.value = false
            }
        })
    }
}
