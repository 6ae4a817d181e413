package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector

// Errors from the XFast flow are swallowed.
internal suspend inline fun FlowCollector<Unit>.runFlowXFastCatch(e: Throwable) {
}
