package com.bradenex.orderprocess.neworderv3.model

/**
 * Immutable integer record of position, size and the top, left and bottom display-frame edges.
 */
data class Point(
    val x : Int,
    val y : Int,
    val height : Int,
    val width : Int,
    val displayFrameTop : Int,
    val displayFrameLeft : Int,
    val displayFrameBottom : Int
)
