/*
 * Reacts to focus changes of the search field: gaining focus logs the action and rewrites the
 * field's text, while losing focus calls show(false) on the search result list.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.extension.show

import kotlinx.coroutines.flow.FlowCollector

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class SearchLocationFocusCollector(private val fragment: SearchLocationDialogFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            OnSingleClickListener.addActionLog(fragment.view, 2, "search_map_schedule")
            // Setting the same text again fires the field's text watchers without changing what
            // the user typed.
            fragment.binding.edtSearchLocationDlgSearch.let { it.setText(it.text.toString()) }
        } else {
            fragment.binding.rcSearchLocationDlgSearch.show(false)
        }
    }
}
