package com.bradenex.orderprocess.neworderv3.connectpoint

import android.util.Log

import com.bradenex.orderprocess.neworderv3.connectpoint.viewholder.DeliverVH

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class XfastConnectPointsViewNotifyDataSetChanged1(
    private val isUpdateOnlyData: Boolean,
    private val connectPointsView: XfastConnectPointsView,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 100 ms before refreshing the list.
        delay(100L)
        // Data-only mode refreshes each filled row with an UPDATE_NOFOCUS payload; index also
        // counts empty rows, so it stays equal to the adapter position.
        if (isUpdateOnlyData) {
            var index = 0
            connectPointsView.deliveryPoints?.forEach { point ->
                if (point.addresPointModel != null) {
                    connectPointsView.updateItem(index, DeliverVH.PAYLOADS.UPDATE_NOFOCUS)
                }
                index++
            }
            Log.d("22112211", "UPDATE_NOFOCUS: ")
        } else {
            connectPointsView.mAdapter?.notifyDataSetChanged()
        }
        // Auto focus is cancelled in both branches.
        connectPointsView.cancelAutoFocus()
        Log.d("22112211", "notifyDataSetChanged: ")
    }
}
