/*
 * Holds the search screen's state: the selected tab, the key search, an optional category, the
 * zone and a per-tab flag for whether a page has been loaded for the current key search.
 * getTabList builds the tab list and resets every flag.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.search.TabSearch

class SearchVM : BaseViewModel(), ISearchVM {
    var currentTabSearch = TabSearch.ALL
    var tabSearchList: List<TabSearch>? = null
    var pageLoadedWithKeySearch = HashMap<TabSearch, Boolean>()
    var keySearch : String? =null
    var categoryId : Long? = null
    var categoryName : String? =  null
    var zone = Zone1001.SOCIAL.zone

    override fun getTabList(): List<TabSearch> {
        // Each call builds a new list in a fixed order (all, posts, people, categories, hashtags),
        // so earlier holders keep the old list.
        tabSearchList = arrayListOf<TabSearch>()
        (tabSearchList as ArrayList<TabSearch>).add(TabSearch.ALL)
        (tabSearchList as ArrayList<TabSearch>).add(TabSearch.POST)
        (tabSearchList as ArrayList<TabSearch>).add(TabSearch.PEOPLE)
        (tabSearchList as ArrayList<TabSearch>).add(TabSearch.CATEGORY)
        (tabSearchList as ArrayList<TabSearch>).add(TabSearch.HASHTAG)
        // Every tab starts as not yet loaded for the current key search
        tabSearchList?.forEach {
            pageLoadedWithKeySearch[it] = false
        }
        return tabSearchList!!
    }
}
