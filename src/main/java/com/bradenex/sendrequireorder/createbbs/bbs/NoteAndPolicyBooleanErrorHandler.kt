/*
 * Handles an error in a Boolean flow by ignoring it: nothing is emitted and nothing is rethrown.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

internal object NoteAndPolicyBooleanErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) = Unit
}
