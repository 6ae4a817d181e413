/*
 * Holds a tag's code, name, id and special value, defaulting to empty strings or zero.
 */
package com.brilatia.collaborator.data.model.domain

data class TagModel(
    val code: String = "",
    val id: Long = 0,
    val name: String = "",
    val special: Long = 0
)
