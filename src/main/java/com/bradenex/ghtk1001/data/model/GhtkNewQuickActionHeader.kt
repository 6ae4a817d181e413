/*
 * Wraps a mutable list of quick actions, empty by default.
 */
package com.bradenex.ghtk1001.data.model

class GhtkNewQuickActionHeader(
    var data: ArrayList<GhtkNewQuickAction> = arrayListOf()
)
