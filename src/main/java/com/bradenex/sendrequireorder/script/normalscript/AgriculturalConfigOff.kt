/*
 * Clears the fragment's agricultural-config flag whenever this no-argument callback object is
 * invoked.
 */
package com.bradenex.sendrequireorder.script.normalscript

internal class AgriculturalConfigOff(
    private val fragment: CreateStandardAutoOrderFragment
) : () -> Unit {

    override fun invoke() {
        fragment.isAgriculturalConfig = false
    }
}
