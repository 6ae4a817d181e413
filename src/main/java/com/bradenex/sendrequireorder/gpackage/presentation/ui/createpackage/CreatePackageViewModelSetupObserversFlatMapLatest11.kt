package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionType
import com.bradenex.sendrequireorder.gpackage.utils.showAddressSelectionDialog

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Turns one deliver action into a flow of (position, address text) or null. A null state or an
 * unlisted action yields a single null.
 */
internal suspend fun CreatePackageViewModelSetupObserversFlatMapLatest11(
    it: DeliverActionState,
    Create_packageViewModel: CreatePackageViewModel
) = when (it?.action) {
    DeliverActionType.CLICK_SEARCH_SORT_TEL -> {
        var deliverAddress = Create_packageViewModel._deliverAddressStateFlow.value
        it.packageModel?.let {
            deliverAddress = deliverAddress.copy(
                customerTel = it.customer.customerTel,
                customerFullName = it.customer.customerFullName,
                customerProvinceId = it.customer.customerProvinceId,
                customerProvinceName = it.customer.customerProvinceName,
                customerDistrictId = it.customer.customerDistrictId,
                customerDistrictName = it.customer.customerDistrictName,
                customerWardName = it.customer.customerWardName,
                customerWardId = it.customer.customerWardId,
                customerStreetName = it.customer.customerStreetName,
                customerStreetId = it.customer.customerStreetId,
                customerSpecificId = it.customer.customerSpecificId,
                customerSpecificName = it.customer.customerSpecificName,
                customerFirstAddress = it.customer.customerFirstAddress,
                customerLastAddress = it.customer.customerLastAddress,
                customerCornerId = it.customer.customerCornerId,
                customerCornerAddress = it.customer.customerCornerAddress,
                isExpandViewCustomer = !it.customer.isValidAddress(),
            )
        }
        // The state is written before the keyboard signal, so listeners reacting to that signal
        // read the updated address.
        Create_packageViewModel._deliverAddressStateFlow.value = deliverAddress
        Create_packageViewModel._activeKeyBoard.emit(1)
        // The text is only the first address line and may be null.
        flowOf(it.position to deliverAddress.customerFirstAddress)
    }
    DeliverActionType.CLICK_SEARCH_SORT_NAME -> {
        var deliverAddress = Create_packageViewModel._deliverAddressStateFlow.value
        it.packageModel?.let {
            deliverAddress = deliverAddress.copy(
                customerTel = it.customer.customerTel,
                customerFullName = it.customer.customerFullName,
                customerProvinceId = it.customer.customerProvinceId,
                customerProvinceName = it.customer.customerProvinceName,
                customerDistrictId = it.customer.customerDistrictId,
                customerDistrictName = it.customer.customerDistrictName,
                customerWardName = it.customer.customerWardName,
                customerWardId = it.customer.customerWardId,
                customerStreetName = it.customer.customerStreetName,
                customerStreetId = it.customer.customerStreetId,
                customerSpecificId = it.customer.customerSpecificId,
                customerSpecificName = it.customer.customerSpecificName,
                customerFirstAddress = it.customer.customerFirstAddress,
                customerLastAddress = it.customer.customerLastAddress,
                customerCornerId = it.customer.customerCornerId,
                customerCornerAddress = it.customer.customerCornerAddress,
                isExpandViewCustomer = true,
            )
        }
        Create_packageViewModel._deliverAddressStateFlow.value = deliverAddress
        Create_packageViewModel._activeKeyBoard.emit(1)
        // Joins the first and last lines with ", ". For example, "12 A" and "Ward B" give "12 A,
        // Ward B", last alone gives "Ward B", and neither gives an empty string rather than null.
        var orderDup = ""
        val customerFirstAddress = deliverAddress.customerFirstAddress
        customerFirstAddress?.let {
            orderDup += customerFirstAddress
        }
        val customerLastAddress = deliverAddress.customerLastAddress
        customerLastAddress?.let {
            val prefix = if (orderDup.isNotEmpty()) {
                ", "
            } else {
                ""
            }
            orderDup += prefix + customerLastAddress
        }
        flowOf(it.position to orderDup)
    }
    DeliverActionType.SHOW_FULL_CUSTOMER -> {
        // Only expands the panel and leaves every address field as it was.
        Create_packageViewModel._deliverAddressStateFlow.value =
            Create_packageViewModel._deliverAddressStateFlow.value.copy(isExpandViewCustomer = true)
        Create_packageViewModel._activeKeyBoard.emit(1)
        flowOf(null)
    }
    DeliverActionType.SHOW_ADDRESS_SELECTION -> {
        // A null dialog result, including when there is no context, leaves the state unchanged.
        // The keyboard signal is still sent.
        Create_packageViewModel._deliverAddressStateFlow.value.let { newParseCustomerModel ->
            val typeLevelAddress = it.typeLevelAddress
            val point = it.point
            val customerModel = if (typeLevelAddress == null || point == null) null else it.context?.showAddressSelectionDialog(
                typeLevelAddress,
                newParseCustomerModel,
                point
            )
            customerModel?.let {
                // The panel stays expanded while the full-customer check returns a message or
                // level 5 is invalid. Otherwise the returned model is set to collapsed before it
                // is cloned in.
                if (!it.isValidFullCustomer().isNullOrEmpty() || !it.isValidLv5()) {
                    Create_packageViewModel._deliverAddressStateFlow.value =
                        newParseCustomerModel.cloneNewParseCustomer(it)
                } else {
                    Create_packageViewModel._deliverAddressStateFlow.value =
                        newParseCustomerModel.cloneNewParseCustomer(it.apply {
                            isExpandViewCustomer = false
                        })
                }
            }
        }
        Create_packageViewModel._activeKeyBoard.emit(1)
        flowOf(null)
    }
    DeliverActionType.SHOW_PROFILE -> {
        // The check is collected in viewModelScope, apart from the returned flow, so a later
        // action does not cancel it. A null phone is sent as an empty string.
        Create_packageViewModel.checkValidGold(Create_packageViewModel.deliverAddressStateFlow.value.customerTel.orEmpty())
            .onEach { result ->
                Create_packageViewModel.applyGgoldValidation(result)
            }.launchIn(Create_packageViewModel.viewModelScope)
        flowOf(null)
    }
    DeliverActionType.SHOW_DETAIL_DUPLICATE_ORDER -> {
        it?.customerModel?.orderDuplicate?.let { orderDuplicate ->
            it.context?.let { context ->
                Create_packageViewModel.actionShowDuplicateOrderDetail(
                    context,
                    orderDuplicate
                )
            }
        }
        flowOf(null)
    }
    else -> flowOf(null)
}
