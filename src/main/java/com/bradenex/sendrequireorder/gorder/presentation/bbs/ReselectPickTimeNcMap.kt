/*
 * Exposes an untyped upstream flow as a Flow of Nothing?; collecting it collects upstream through
 * a ReselectPickTimeNcMapCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcMap(
    private val upstream: Flow<*>,
) : Flow<Nothing?> {
  public override suspend fun collect(collector: FlowCollector<Nothing?>) {
    upstream.collect(ReselectPickTimeNcMapCollector(collector))
  }
}
