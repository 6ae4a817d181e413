/*
 * Loads the children of the insurance payment extension from the e-wallet service, keeps those
 * marked active or inactive sorted by their order field, and publishes them as LiveData. A loading
 * view covers the request, and failures are shown through the main view. If a utility code was set
 * beforehand, its matching item is sent once as a navigation event.
 */
package vn.bradenex.epay.transaction.extension.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.SingleLiveEvent
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.utilities.payment.Utility

import kotlinx.coroutines.launch

import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getPaymentExtension
import vn.bradenex.epay.utils.wrapWithException

class VehicleInsuranceViewModel : BaseKtViewModel<VehicleInsuranceNavigator>(),
    VehicleInsuranceViewModelApi {

    /**
     * Must be assigned before getExtensionList runs, or the lateinit access throws.
     */
    lateinit var ewalletService: EwalletService

    /**
     * Empty means there is no earlier selection to restore; callers set it before loading.
     */
    var originalUtiliyCode = ""

    companion object {
        private const val EXTENSION = "insurance"
    }

    val eventNavigator: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    val _telecomService: MutableLiveData<String> = MutableLiveData()
    val telecomService: LiveData<String>
        get() = _telecomService

    /**
     * Stays null until the first successful load.
     */
    private val _extensionList = MutableLiveData<List<Utility>>(null)
    val extensionList: LiveData<List<Utility>>
        get() = _extensionList

    override fun getExtensionList() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            wrapWithException({
                ewalletService.getPaymentExtension("", EXTENSION)
            }, null
            ) { exception ->
                mainView.hideLoadingView()
                // Falls back to a fixed message when the exception value is null.
                mainView.showErrorMessage(exception ?: "Có lỗi xảy ra", null)
            }?.let {
                // Any other status is dropped, and the sort is ascending, so items with order 3
                // and 1 come out as 1, 3.
                it.children
                    .filter { item ->
                        item.status == "active" || item.status == "inactive"
                    }
                    .sortedBy { item ->
                        item.order
                    }.let { list ->
                        _extensionList.value = list.toMutableList()
                        // Re-open the previously selected utility, if it is still listed
                        if (originalUtiliyCode.isNotEmpty()) {
                            // indexOfFirst gives -1 when no code matches, which the index check
                            // below skips.
                            list.indexOfFirst { utility ->
                                utility.code == originalUtiliyCode
                            }.let { index ->
                                if (index >= 0) {
                                    // This is posted after the list value is set, so observers
                                    // already see the list when the selection arrives.
                                    eventNavigator.postValue(list[index])
                                }
                            }
                        }
                    }
            }
            // Runs after both the success and the failure paths.
            mainView.hideLoadingView()
        }
    }
}
