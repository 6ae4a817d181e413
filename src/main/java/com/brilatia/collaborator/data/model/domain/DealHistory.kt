/*
 * Holds one history row in which every field, money included, is a required string.
 */
package com.brilatia.collaborator.data.model.domain

data class DealHistory(
    val id: String,
    val name: String,
    val action: String,
    val timestamp: String,
    val money: String,
)
