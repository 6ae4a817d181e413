/*
 * Carries one SearchView query text change or submission, together with its source view.
 */
package com.bradenex.internal.gui.view

import androidx.appcompat.widget.SearchView

data class SearchViewQueryTextEvent(
    val view: SearchView,
    val query: CharSequence,
    val isSubmitted: Boolean
)
