/*
 * Declares how the news screen's tab list is fetched, delivered through a callback.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum

interface IGhtkNewsVM {
    fun getTabList( onResult : (List<GhtkNewsEnum>) -> Unit)
}
