/*
 * Contract for MVI screens: expose one-off effects as a Flow and intents as a SharedFlow.
 */
package com.bradenex.shopbase.base.mm.presentation.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BaseMvi {
    val mviEffect: Flow<MviEffect>

    val mviIntent: SharedFlow<MviIntent>
}
