/*
 * Each call increments the shared counter and emits its new value, so the third result emits 3;
 * the result's content is ignored.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlin.Result
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GCreateBbsOrderViewModel.parseAllCustomerCount(
    collector: FlowCollector<Int>,
    result: Ref.IntRef,
    it: Result<CustomerModel>
) {

    result.element += 1
    collector.emit(result.element)

}
