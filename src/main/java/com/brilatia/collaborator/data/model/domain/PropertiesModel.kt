/*
 * Property entry with nullable value and name; id and dataType default to zero.
 */
package com.brilatia.collaborator.data.model.domain

data class PropertiesModel(
    val id: Long = 0,
    val value: String? = null,
    val name: String? = null,
    val dataType: Long = 0
)
