/*
 * Pairs a batch identifier with a status code that defaults to zero.
 */
package com.example.gchat.data.model

data class BatchInfo(
    val batchId: String? = null,
    val status: Int? = 0
)
