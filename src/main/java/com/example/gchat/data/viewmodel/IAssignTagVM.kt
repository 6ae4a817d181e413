/*
 * View model contract for attaching, detaching and creating tags, with every result handed back
 * through a callback instead of a return value.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.ListConversation.model.Tag

interface IAssignTagVM {
  fun initData(onResult: () -> Unit)
  fun assignTag(tag: Tag, onResult: (Int) -> Unit)
  fun removeTag(tag: Tag, onResult: (Int) -> Unit)
  fun createNewTag(tag: String, onResult: (Tag) -> Unit)
}
