/*
 * Marker type for the screen states an MVI screen renders.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

interface MviState
