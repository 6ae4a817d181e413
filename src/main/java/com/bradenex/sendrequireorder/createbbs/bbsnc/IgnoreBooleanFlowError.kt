/*
 * Handles a Boolean flow error by dropping it and emitting nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.ignoreBooleanFlowError(e: Throwable) {}
