package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body is empty, so an error yields no emission to the collector.
 */
internal class XfastCreateOrderViewModelSubscribeDelivery110 {
  // Errors from the phone validation flow are ignored.
  suspend fun invoke(collector: FlowCollector<Map<String, String>>, e: Throwable) {
  }
}
