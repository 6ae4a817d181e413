/*
 * Boolean flow error handler that emits nothing, so downstream collectors receive no value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.handleNoteAndPolicyBoolError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
  // Errors are ignored
}
