/*
 * Pairs a code with a link, both defaulting to empty strings.
 */
package com.brilatia.collaborator.data.model.domain

data class GenCodeModel(
    val code: String = "",
    val link: String = ""
)
