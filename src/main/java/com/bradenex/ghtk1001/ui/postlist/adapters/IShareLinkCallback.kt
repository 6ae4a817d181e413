/*
 * Single callback for opening a shared link, which may be null.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

interface IShareLinkCallback {
    fun openLink(link: String?)
}
