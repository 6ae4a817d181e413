/*
 * Marker type for one-off MVI outputs such as navigation.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

interface MviEffect
