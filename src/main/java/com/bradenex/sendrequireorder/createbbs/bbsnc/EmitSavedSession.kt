/*
 * Re-emits a saved session, first letting the user reselect a pick time when the session came back
 * pending.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<BbsSessionModel>.emitSavedSession(
    viewModel: CreateOrderBbsViewModel,
    session: BbsSessionModel,
    contextInlined: FragmentActivity
) {
    val flowReselect = if (session.status == STATUS.PENDING) {
        // The message is passed on, or empty if it is null. Each value from the reselect flow
        // becomes the same session, and a null reselect flow falls back to emitting the session
        // once.
        viewModel.reselectPickTimeNc(session.message.orEmpty(), contextInlined)?.map { session } ?: flowOf(session)
    }
    else flowOf(session)

    emitAll(flowReselect)
}
