/*
 * Passes on only customers for which isValidBbsAddress() returns false; customers it reports as
 * valid are dropped.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

class ValidBbsAddressFilterCollector(
    private val collector: FlowCollector<CustomerModel>,
) : FlowCollector<CustomerModel> {

    override suspend fun emit(value: CustomerModel) {
        if (!value.isValidBbsAddress())
            collector.emit(value)
    }
}
