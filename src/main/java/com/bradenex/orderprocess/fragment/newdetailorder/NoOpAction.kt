/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

internal object NoOpAction : (() -> Unit) {
    override fun invoke() = Unit
}
