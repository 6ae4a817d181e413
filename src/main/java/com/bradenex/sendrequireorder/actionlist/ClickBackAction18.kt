/*
 * Simulates a tap on the fragment's ivBack view, running whatever click listener it holds.
 */
package com.bradenex.sendrequireorder.actionlist

class ClickBackAction18(private val fragment: ActionListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dataBinding.ivBack.performClick()
    }
}
