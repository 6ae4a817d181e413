/*
 * Holds the selected dashboard tab, starting at TAB_1001 (0) rather than TAB_PRODUCT (1).
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel

class Dashboard1001VM : BaseViewModel() {

    companion object {
        const val TAB_1001 = 0

        const val TAB_PRODUCT = 1

    }

    var currentTab = TAB_1001
}
