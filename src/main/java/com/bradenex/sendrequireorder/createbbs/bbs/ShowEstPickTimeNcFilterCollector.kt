/*
 * Forwards upstream time lists to the wrapped collector and drops every empty list.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty time lists.
 */
internal class ShowEstPickTimeNcFilterCollector(private val collector: FlowCollector<List<TimeModel>>) : FlowCollector<List<TimeModel>> {
  override suspend fun emit(it: List<TimeModel>) {
    // For example, [] is dropped with no emission, while a two-entry list passes through.
    if(it.isNotEmpty())
    {
      // Forwards the same list instance.
      collector.emit(it)
    }
  }
}
