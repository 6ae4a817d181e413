/*
 * Loads post offices for a popup through the repository and publishes the latest successful list
 * as a read-only state flow. Each call turns loading on, sends the request's params and turns
 * loading off when the result has been handled.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.params
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PopupPostOfficeV2VM @Inject constructor(
    private val repository: IGPackageRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors see nothing until the first successful load.
     */
    private val _listSuccessPostOffice = MutableStateFlow<List<PostOfficeModel>>(listOf())
    val listSuccessPostOffice: StateFlow<List<PostOfficeModel>> = _listSuccessPostOffice.asStateFlow()

    fun getPostOfficeRequest(request: OfficeRequest) {
        getViewModelScopeExceptionHandler().launch {
            setLoading(true)
            // Only a success replaces the list; on failure the list from the previous success
            // stays.
            repository.getPostOfficesPopup(request.params()).onSuccess {

                _listSuccessPostOffice.value = it
            }
            setLoading(false)
        }
    }
}
