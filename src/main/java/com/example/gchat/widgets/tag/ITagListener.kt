package com.example.gchat.widgets.tag

/** Told when the add item of a tag list is tapped. */
interface ITagListener {
    fun onAddTag()
}
