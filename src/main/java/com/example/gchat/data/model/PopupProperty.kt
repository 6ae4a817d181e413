/*
 * Holds the content, created, icon and title of a popup as nullable, mutable strings.
 */
package com.example.gchat.data.model

data class PopupProperty(
    var content: String?,
    var created: String?,
    var icon: String?,
    var title: String?
)
