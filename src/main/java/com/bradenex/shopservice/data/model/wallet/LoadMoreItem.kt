package com.bradenex.shopservice.data.model.wallet

/**
 * A change of a list for its adapter: the first row changed and how many rows, and what kind of
 * change (the screen's own codes; -1 for none).
 */
class LoadMoreItem(val startPosition: Int, val count: Int, val payLoadType: Int)
