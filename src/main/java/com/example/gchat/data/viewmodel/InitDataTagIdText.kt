/*
 * Turns a tag into its id string for comma-joined filters.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.channellist.model.TagDTO

object InitDataTagIdText : (TagDTO) -> CharSequence {
    override fun invoke(it: TagDTO): CharSequence = it.id.toString()
}
