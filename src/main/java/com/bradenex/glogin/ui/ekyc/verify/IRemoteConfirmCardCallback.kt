/*
 * Declares three confirmation actions: showing the profile, updating both card URLs, and
 * confirming.
 */
package com.bradenex.glogin.ui.ekyc.verify

interface IRemoteConfirmCardCallback {
    fun showProfile()
    fun updateEkyc(fontCardUrl: String, backCardUrl: String)
    fun confirmEKyc()
}
