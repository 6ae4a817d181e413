/*
 * Turns Paging's combined load states into one state per direction, preferring the remote
 * mediator's state while it loads or fails.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

internal fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val syncRemoteState = LoadStatesMerger()
    // scan emits the all-NotLoading start value first, then one merged snapshot per upstream
    // emission; the merger's fields carry over between emissions.
    return scan(syncRemoteState.toLoadStates()) { _, states ->
        syncRemoteState.updateFromCombinedLoadStates(states)
        syncRemoteState.toLoadStates()
    }
}

/**
 * Holds one merged load state per direction: the remote (mediator) state while it loads or fails,
 * else the local source's.
 */
internal class LoadStatesMerger {
    private var refresh: LoadState = LoadState.NotLoading(false)
    private var prepend: LoadState = LoadState.NotLoading(false)
    private var append: LoadState = LoadState.NotLoading(false)

    fun toLoadStates() = LoadStates(refresh, prepend, append)

    fun updateFromCombinedLoadStates(states: CombinedLoadStates) {
        refresh = merge(states.source.refresh, states.mediator?.refresh)
        prepend = merge(states.source.prepend, states.mediator?.prepend)
        append = merge(states.source.append, states.mediator?.append)
    }

    /**
     * Mediator Loading or Error wins over the source; with no mediator, or a NotLoading one, the
     * source state passes through unchanged.
     */
    private fun merge(source: LoadState, remote: LoadState?) =
        if (remote == null || remote is LoadState.NotLoading) source else remote
}
