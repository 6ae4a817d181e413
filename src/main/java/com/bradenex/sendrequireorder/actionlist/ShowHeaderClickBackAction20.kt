/*
 * Makes viewHeader visible before simulating a tap on ivBack, so the header is already shown when
 * the back handler runs.
 */
package com.bradenex.sendrequireorder.actionlist

import android.view.View

class ShowHeaderClickBackAction20(private val fragment: ActionListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dataBinding.viewHeader.setVisibility(View.VISIBLE)
        fragment.dataBinding.ivBack.performClick()
    }
}
