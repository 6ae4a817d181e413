package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores errors raised by the delivery time flow.
 */
internal class ShowDeliveryTimeGc5() {
  /**
   * The throwable is dropped and nothing is emitted to flowCollector.
   */
  suspend fun invoke(flowCollector: FlowCollector<TimeSelectedModel?>, throwable: Throwable) {
  }
}
