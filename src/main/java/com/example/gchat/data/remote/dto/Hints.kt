/*
 * Gson model for the sum and average of visited nodes.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Each key contains a literal dot, which Gson matches as one flat JSON name, not a nested path.
 */
data class Hints(
    @SerializedName(value = "visited_nodes.sum")
    var visitedNodesSum: Int? = null,

    @SerializedName(value = "visited_nodes.average")
    var visitedNodesSverage: Double? = null
)
