/*
 * Marker type for user or system actions fed into MVI.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

interface MviIntent
