/*
 * A no-op completion action; onCompletion does not catch, so search failures still reach the
 * collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageBbsViewModelSubscribeEdtChangeOnCompletion : suspend (FlowCollector<Boolean>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Boolean>, p2: Throwable?) = Unit
}
