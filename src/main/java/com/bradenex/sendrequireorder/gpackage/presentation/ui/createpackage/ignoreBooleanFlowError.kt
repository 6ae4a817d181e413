/*
 * Takes a throwable on a Boolean flow collector and does nothing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.ignoreBooleanFlowError(e: Throwable) {}
