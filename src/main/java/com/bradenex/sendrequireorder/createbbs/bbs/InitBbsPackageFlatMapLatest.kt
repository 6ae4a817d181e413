/*
 * For each incoming value, this emits every item of the view model's BBS pick time flow for the
 * pick address id that the view model holds at that moment.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@JvmInline
internal value class InitBbsPackageFlatMapLatest(private val viewModel: CreatePackageBbsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a PickAddressModel. Any other type, or null, makes the cast throw.
        val pickAddress = value as PickAddressModel
        collector.emitAll(
            viewModel.getBbsPickTimeGC(viewModel.getPickAddressId())
        )
    }
}
