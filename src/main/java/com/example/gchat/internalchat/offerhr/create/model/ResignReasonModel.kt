/*
 * Holds one resign reason text and whether it is currently selected.
 */
package com.example.gchat.internalchat.offerhr.create.model

class ResignReasonModel constructor(
    val reason: String,
    var isSelected: Boolean = false
)
