/*
 * Passes on only non-empty time lists from the source flow, dropping empty ones without emitting a
 * replacement.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun showEstPickTimeNcNotEmpty(flow: Flow<List<TimeModel>>) =
    flow.filter(List<TimeModel>::isNotEmpty)
