/*
 * Wraps one optional link string, which defaults to null.
 */
package com.example.gchat.data.model.social

data class PostShareLink (
    var link: String? = null
)
