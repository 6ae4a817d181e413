/*
 * Identifies a file by name, id and url, each of which is nullable.
 */
package com.bradenex.glogin.mm.domain.entity

data class ImageData(val filename: String? = null, val fileId: String? = null, val url: String? = null)
