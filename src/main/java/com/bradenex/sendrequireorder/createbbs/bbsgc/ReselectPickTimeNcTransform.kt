/*
 * For each routing from the wrapped flow, turns its times into a list and shows an error dialog
 * offering them alongside the current pick time. It then emits the chosen session paired with that
 * routing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorRoutingDialogFragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcTransform(
    private val flow: Flow<BbsRouting>,
    private val activity: FragmentActivity,
    private val message: String,
    private val viewModel: CreateOrderBbsGCViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Pair<BbsActionSession, BbsRouting>>) {
        flow.collect {
            val list = it.toListTimeModel()
            // The pick time from getPickTime(0) is handed to the dialog as the current selection.
            val pickSelected = viewModel.getPickTime(0)
            val timeSelected = activity.showErrorRoutingDialogFragment(
                message,
                pickSelected,
                list.toMutableList()
            )
            // A null choice emits nothing, so that routing is dropped.
            timeSelected?.let { t ->
                collector.emit(Pair(t, it))

            }
        }
    }
}
