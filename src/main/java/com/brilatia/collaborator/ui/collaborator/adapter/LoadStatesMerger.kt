package com.brilatia.collaborator.ui.collaborator.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

internal fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val syncRemoteState = LoadStatesMerger()
    // scan emits the merger's initial states first, then one merged value per upstream update.
    return scan(syncRemoteState.toLoadStates()) { _, states ->
        syncRemoteState.updateFromCombinedLoadStates(states)
        syncRemoteState.toLoadStates()
    }
}
