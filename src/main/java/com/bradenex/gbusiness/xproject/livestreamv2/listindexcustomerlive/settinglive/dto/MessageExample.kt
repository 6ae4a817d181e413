/*
 * Pairs a message text with a mutable selection flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

class MessageExample(
    var isSelected: Boolean = false,
    var message: String = ""
)
