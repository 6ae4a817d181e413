package com.bradenex.sendrequireorder.actionlist

import com.bradenex.sendrequireorder.model.ActionRequestModel

/**
 * The action list's click collector: hands each (screen name, action) pair that the view model emits for the clicked
 * item to the screen's onClickAction.
 */
class MOnClickActionCollector(
    private val fragment: ActionListFragment,
    private val model: ActionRequestModel
) : suspend (Pair<String, ActionRequestModel>) -> Unit {
    override suspend fun invoke(pair: Pair<String, ActionRequestModel>) {
        fragment.onClickAction(model, pair)
    }
}
