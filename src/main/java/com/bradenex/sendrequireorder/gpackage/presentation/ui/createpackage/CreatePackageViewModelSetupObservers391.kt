package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState

import kotlinx.coroutines.flow.FlowCollector

// Shows the phone lookup loading indicator only once at least 3 characters were typed.
public suspend fun FlowCollector<Result<ArrayList<PackageModel>>>.setupObservers391( viewmodel: CreatePackageViewModel,  in1: DeliverInfoActionState): Unit  {
    val item = in1
    // Any other DeliverInfoActionState throws ClassCastException here; callers must pass
    // OnChangeTelCustomer.
    item as DeliverInfoActionState.OnChangeTelCustomer
    // A two-character term passes false, hiding the indicator.
    viewmodel.showLoadingCustomerTel(item.position,item.term.length>=3)
}
