/*
 * Contract for the card verification screen: image URLs, the terms checkbox state, and fetching
 * and submitting terms and privacy consent.
 */
package com.bradenex.glogin.ui.complete.verify

interface ICompleteCardVerifyLocal {
    fun setSelfieUrl(url: String)
    fun setFrontCardUrl(url: String)
    fun setBackCardUrl(url: String)
    fun getSelfieUrl(): String
    fun setCheckCondition(checkboxCondition: Boolean)
    fun isCheckCondition(): Boolean
    fun getTncConsentVerify()
    fun getPrivacyVerify()
    fun consentTnc()
}
