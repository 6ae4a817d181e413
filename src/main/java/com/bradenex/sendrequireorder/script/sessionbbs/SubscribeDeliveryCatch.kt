/*
 * Swallows a throwable from a string-map flow: invoke emits nothing and does not rethrow.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeDeliveryCatch {
    suspend operator fun invoke(collector: FlowCollector<Map<String, String>>, e: Throwable) {}
}
