/*
 * Flow wrapper that, when collected, runs the source through NoteAndPolicyFilterCollector so only
 * true values reach the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoteAndPolicyFilter(private val source: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(NoteAndPolicyFilterCollector(collector))
  }
}
