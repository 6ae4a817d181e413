/*
 * Takes a collector and a throwable but has an empty body, so it emits nothing and rethrows
 * nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

object SubscribeDeliveryErrorHandler {
    // Errors are ignored.
    internal suspend operator fun invoke(
        collector: FlowCollector<Map<String, String>>,
        e: Throwable
    ) {
    }
}
