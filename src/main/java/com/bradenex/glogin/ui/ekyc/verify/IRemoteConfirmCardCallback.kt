package com.bradenex.glogin.ui.ekyc.verify

interface IRemoteConfirmCardCallback {
    /**
     * Either card URL may be null; fontCardUrl comes before backCardUrl.
     */
    fun updateEkyc(fontCardUrl: String?, backCardUrl: String?)
    fun showProfile()
    fun confirmEKyc()
}
