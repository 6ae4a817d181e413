/*
 * Singleton MviState standing for the ordinary, idle screen state.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

object Normal : MviState {}
