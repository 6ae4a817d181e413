/*
 * On upstream failure, hides the edited row's phone loading indicator and completes without
 * rethrowing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

public fun Flow<Boolean>.setupObservers394( viewmodel: CreatePackageViewModel,  in1: DeliverInfoActionState): Flow<Boolean> =
catch {
    val item = in1
    // in1 must be OnChangeTelCustomer, otherwise this cast throws.
    item as DeliverInfoActionState.OnChangeTelCustomer
    viewmodel.showLoadingCustomerTel(item.position,false)
}
