/*
 * Collector that forwards true values to the wrapped collector and drops every false one.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

internal class NoteAndPolicyFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) collector.emit(value)
  }
}
