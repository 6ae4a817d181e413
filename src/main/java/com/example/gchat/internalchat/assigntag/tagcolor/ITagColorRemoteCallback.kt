/*
 * Declares a callback that removes a tag and reports an integer result.
 */
package com.example.gchat.internalchat.assigntag.tagcolor

import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel

interface ITagColorRemoteCallback {
    fun removeTag(tag: TagColorModel, onResult: (Int) -> Unit)
}
