package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that drops empty time lists from the upstream flow.
 */
internal class ShowEstPickTimeNcFilter(private val upstream: Flow<List<TimeModel>>) : Flow<List<TimeModel>> {
  /**
   * Every collection of this flow collects the upstream again, and no values are kept between
   * collectors.
   */
  override suspend fun collect(collector: FlowCollector<List<TimeModel>>) {
    upstream.collect(ShowEstPickTimeNcFilterCollector(collector = collector))
  }
}
