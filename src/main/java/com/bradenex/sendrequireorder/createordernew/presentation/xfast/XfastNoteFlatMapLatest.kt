/*
 * Applies a note action to the view model's note selection, then emits one null to the collector.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastNoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random

internal class XfastNoteFlatMapLatest(
    private val model: XfastCreateOrderViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, state: XfastNoteActionState) {
        // When xfastNoteState holds no value, or the action carries no data, the state is left
        // unchanged, but null is still emitted.
        model.xfastNoteState.value?.let { note ->
            var mapIds = note.noteMapIds

            state.data?.let {
                // A checked item is removed by id, and every entry with that id goes. An unchecked
                // one is appended in place to the existing list.
                mapIds = if (it.isCheck) {
                    mapIds.filter { it1 -> it1.id != it.id }.toMutableList()
                } else {
                    mapIds.add(PopupNoteModel(it.id, it.message))
                    mapIds
                }

                // The new random mapKey makes this state differ from the old one, even when both
                // share the same appended-to list.
                model._xfastNoteState.value = note.copy(
                    mapKey = Random.nextLong().toString(),
                    noteMapIds = mapIds
                )
            }
        }
        collector.emitAll(flowOf(null))
    }
}
