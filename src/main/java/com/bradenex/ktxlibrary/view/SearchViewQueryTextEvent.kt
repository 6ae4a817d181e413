/*
 * Value holding a SearchView's query text and whether it was submitted.
 */
package com.bradenex.ktxlibrary.view

import androidx.appcompat.widget.SearchView

data class SearchViewQueryTextEvent(
    val view: SearchView,
    val query: CharSequence,
    val isSubmitted: Boolean,
)
