/*
 * Carries a tag's id and name, both nullable and null by default.
 */
package com.bradenex.sendrequireorder.model

data class LabelModel(
    var tagId: String? = null,
    var tagName: String? = null,
)
