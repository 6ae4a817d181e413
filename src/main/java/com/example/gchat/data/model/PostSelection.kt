/*
 * Plain string constants naming the post selection modes.
 */
package com.example.gchat.data.model

object PostSelection {
    const val SELECT = "SELECT"
    const val UNSELECT = "UNSELECT"
    const val MULTIPLE_SELECT = "MULTIPLE_SELECT"
}
