package com.bradenex.internal.autocapture

/**
 * Int codes for the two sides of the identity card.
 */
object CardFace {
    const val FRONT = 0 // mặt trước của chứng minh thư
    const val BACK = 1 // mặt sau của chứng minh thư
}
