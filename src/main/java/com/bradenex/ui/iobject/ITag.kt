package com.bradenex.ui.iobject

/**
 * One tag of a customer shown by DisplayTagView; type tells bought / groupie / other tags apart.
 */
interface ITag {
    val tagName: String?
    val type: String?
}
