/*
 * Pairs a count with an integer type; both are mutable and default to zero.
 */
package com.brilatia.collaborator.data.model.domain

data class CountInfoModel(
    var count: Int = 0,
    var type: Int = 0
)
