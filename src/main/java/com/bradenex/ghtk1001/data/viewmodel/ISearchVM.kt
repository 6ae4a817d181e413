/*
 * Contract that synchronously returns the tabs shown on the search screen.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.ui.search.TabSearch

interface ISearchVM {
    fun getTabList() : List<TabSearch>
}
