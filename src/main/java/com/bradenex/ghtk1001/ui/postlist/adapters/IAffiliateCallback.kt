/*
 * Receives the affiliate background value, possibly null, when an affiliate post's open button is
 * tapped.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

interface IAffiliateCallback {
    fun openNow(background: String?)
}
