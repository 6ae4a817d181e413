/*
 * Counts customer results: each call increments the shared total, whatever the result holds, and
 * emits the new total.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ParseAllCustomerCounter(
    private val totalResult: Ref.IntRef
) {
    suspend operator fun invoke(it: FlowCollector<Int>,result: Result<CustomerModel>) {
        totalResult.element++
        it.emit(totalResult.element)
    }
}
