/*
 * Flow body with the same collector type as ClickActionEmitter, taking pairs of a String and an
 * ActionRequestModel.
 */
package com.bradenex.sendrequireorder.actionlist

import com.bradenex.sendrequireorder.model.ActionRequestModel

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class ClickActionCollector {
    suspend operator fun invoke(collector: FlowCollector<Pair<String, ActionRequestModel>>) {
        // Emits nothing.
    }
}
