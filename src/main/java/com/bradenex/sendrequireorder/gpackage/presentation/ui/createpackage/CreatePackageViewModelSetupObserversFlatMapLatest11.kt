/*
 * Maps one deliver-action event to a flow: each branch first updates the view model's
 * delivery-address state or starts a side task, then returns a one-value flow. The two search-sort
 * branches copy the package's customer fields into the address state and return the action's
 * position paired with address text. The other handled branches expand the customer panel, show
 * the address-selection dialog, start a gold check or open duplicate-order details, and return
 * flowOf(null).
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionType
import com.bradenex.sendrequireorder.gpackage.utils.showAddressSelectionDialog

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A null state or an action not listed below falls through to else and yields flowOf(null).
 */
internal suspend fun CreatePackageViewModelSetupObserversFlatMapLatest11(
    it: DeliverActionState,
    viewModel: CreatePackageViewModel
) = when (it?.action) {
    // Here isExpandViewCustomer is the inverse of isValidAddress, so the panel stays open only
    // when the package's address fails validation; with no packageModel the current state is
    // written back unchanged.
    DeliverActionType.CLICK_SEARCH_SORT_TEL -> {
        var deliverAddress = viewModel._deliverAddressStateFlow.value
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
        viewModel._deliverAddressStateFlow.value = deliverAddress
        // emit is a suspending call, which is why the whole function is declared suspend.
        viewModel._activeKeyBoard.emit(1)
        // Only the first address line is paired with the position, and it may be null.
        flowOf(it.position to deliverAddress.customerFirstAddress)
    }
    // Same copy as the tel branch, except the panel is always forced open.
    DeliverActionType.CLICK_SEARCH_SORT_NAME -> {
        var deliverAddress = viewModel._deliverAddressStateFlow.value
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
        viewModel._deliverAddressStateFlow.value = deliverAddress
        viewModel._activeKeyBoard.emit(1)
        // The first and last address lines are joined with ", " only when both are present: "12
        // Main" and "Ward 3" give "12 Main, Ward 3", only "Ward 3" gives "Ward 3", and neither
        // gives "".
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
        // Unlike the tel branch, the second value here is never null.
        flowOf(it.position to orderDup)
    }
    // Only expands the panel; no customer data changes and the flow carries null.
    DeliverActionType.SHOW_FULL_CUSTOMER -> {
        viewModel._deliverAddressStateFlow.value =
            viewModel._deliverAddressStateFlow.value.copy(isExpandViewCustomer = true)
        viewModel._activeKeyBoard.emit(1)
        flowOf(null)
    }
    DeliverActionType.SHOW_ADDRESS_SELECTION -> {
        viewModel._deliverAddressStateFlow.value.let { newParseCustomerModel ->
            val typeLevelAddress = it.typeLevelAddress
            val point = it.point
            // The dialog is shown only when typeLevelAddress, point and context are all non-null;
            // otherwise customerModel is null and the state is left as it was.
            val customerModel = if (typeLevelAddress == null || point == null) null else it.context?.showAddressSelectionDialog(
                typeLevelAddress,
                newParseCustomerModel,
                point
            )
            customerModel?.let {
                // The panel collapses only when isValidFullCustomer returns null or empty and
                // isValidLv5 is true; otherwise the merge keeps the selection's own
                // isExpandViewCustomer.
                if (!it.isValidFullCustomer().isNullOrEmpty() || !it.isValidLv5()) {
                    viewModel._deliverAddressStateFlow.value =
                        newParseCustomerModel.cloneNewParseCustomer(it)
                } else {
                    viewModel._deliverAddressStateFlow.value =
                        newParseCustomerModel.cloneNewParseCustomer(it.apply {
                            isExpandViewCustomer = false
                        })
                }
            }
        }
        viewModel._activeKeyBoard.emit(1)
        flowOf(null)
    }
    DeliverActionType.SHOW_PROFILE -> {
        // The check is collected in its own job in viewModelScope, so this branch returns at once
        // and results reach applyGgoldValidation later; a null customerTel is sent as an empty
        // string.
        viewModel.checkValidGold(viewModel.deliverAddressStateFlow.value.customerTel.orEmpty())
            .onEach { result ->
                viewModel.applyGgoldValidation(result)
            }.launchIn(viewModel.viewModelScope)
        flowOf(null)
    }
    DeliverActionType.SHOW_DETAIL_DUPLICATE_ORDER -> {
        // Nothing is shown unless the state carries a customerModel with a non-null orderDuplicate
        // and a context.
        it?.customerModel?.orderDuplicate?.let { orderDuplicate ->
            it.context?.let { context ->
                viewModel.actionShowDuplicateOrderDetail(
                    context,
                    orderDuplicate
                )
            }
        }
        flowOf(null)
    }
    else -> flowOf(null)
}
