/*
 * Closed set of capture outcomes: front success, back success and capture.
 */
package com.bradenex.internal.autocapture

sealed class StatusAction {
    object FrontCardSuccess : StatusAction()
    object BackCardSuccess : StatusAction()
    object Capture : StatusAction()
}
