/*
 * Immutable record of five required strings; no field has a default.
 */
package com.brilatia.collaborator.data.model.domain

data class ProductHistory(val id: String, val name: String, val action: String, val avt: String, val time: String)
