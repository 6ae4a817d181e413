/*
 * A no-argument action that dismisses the given fragment when invoked.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

internal class DismissFragmentAction(private val fragment: NewDetailOrderFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.dismiss()
    }
}
