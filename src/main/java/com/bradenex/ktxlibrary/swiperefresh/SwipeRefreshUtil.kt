/*
 * Turns each pull-to-refresh gesture on a SwipeRefreshLayout into a Unit emitted by a Flow, which
 * must be collected on the main thread.
 */
package com.bradenex.ktxlibrary.swiperefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradenex.ktxlibrary.util.checkMainThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SwipeRefreshLayout.refresh(): Flow<Unit> {
    return callbackFlow {
        checkMainThread()
        this@refresh.setOnRefreshListener {
            // If the flow's buffer is full, trySend drops the gesture instead of suspending.
            trySend(Unit)
        }

        // Clears the listener when collection stops.
        awaitClose { this@refresh.setOnRefreshListener(null) }
    }
}
