/*
 * Singleton MviState, useful as a screen's state before any intent.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

object Initialize : MviState
