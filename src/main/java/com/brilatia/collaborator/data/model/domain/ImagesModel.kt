/*
 * Describes one image by id, name and two path strings, each defaulting to zero or empty.
 */
package com.brilatia.collaborator.data.model.domain

data class ImagesModel(
    val id: Long = 0,
    val name: String = "",
    val path: String = "",
    val ghtkPath: String = "",
)
