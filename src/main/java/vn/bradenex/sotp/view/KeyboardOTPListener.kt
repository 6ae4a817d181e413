/*
 * Callbacks for digit and delete presses, each with the current PIN.
 */
package vn.bradenex.sotp.view

interface KeyboardOTPListener {
    fun onNumberClicked(number: Int, pinOTP: String)
    fun onClearButtonClicked(pinOTP: String)
}
