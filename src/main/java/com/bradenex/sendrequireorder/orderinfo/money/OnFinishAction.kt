/*
 * When invoked, runs the fragment's onFinish callback if it is set.
 */
package com.bradenex.sendrequireorder.orderinfo.money

internal class OnFinishAction(private val fragment: ChangeMoneyOrderFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.onFinish?.invoke()
    }
}
