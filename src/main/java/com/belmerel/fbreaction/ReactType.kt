package com.belmerel.fbreaction

/**
 * The reactions a post, a comment or a message can get. The order is the order of the reaction
 * bar of [TdhReactionLayout]: its index i stands for the i-th constant here.
 */
enum class ReactType {
    LOVE,
    LIKE,
    WOW,
    HAHA,
    SAD,
    ANGRY
}
