/*
 * For each incoming address string, this builds a ParseCustomerRepositoryCall bound to that string
 * and emits every item of the flow that flowFromSuspend makes from the call's invoke.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@JvmInline
internal value class ParseCustomerFlatMapLatest(private val viewModel: CreatePackageBbsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {

        // Any value that is not a String, including null, makes the cast throw.
        val address = value as String

        collector.emitAll(flowFromSuspend(ParseCustomerRepositoryCall(viewModel, address)::invoke))
    }

}
