/*
 * Holds one image-list cell: its kind and an optional local or remote path.
 */
package com.example.gchat.internalchat.confirmshipment

data class ImageOrder(var type: String, var path: String? = null)
