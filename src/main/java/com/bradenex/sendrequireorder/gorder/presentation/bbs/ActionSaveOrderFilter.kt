package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
* Lọc các cặp (Boolean, String) của upstream qua SaveOrderFilterCollector.
* */class ActionSaveOrderFilter constructor(
    private val upstream: Flow<Pair<Boolean,String>>
): Flow<Pair<Boolean,String>>{
    /**
     * Each upstream pair passes through SaveOrderFilterCollector, which decides what reaches
     * the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean,String>>) {
        upstream.collect(SaveOrderFilterCollector(collector))
    }

}
