/*
 * Plain mutable holder for one album's display and selection state.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.model

class AlbumModel(
    var name: String = "",
    var defaultImageLink: String = "",
    var isSelected: Boolean = false,
    var id: String = ""
)
