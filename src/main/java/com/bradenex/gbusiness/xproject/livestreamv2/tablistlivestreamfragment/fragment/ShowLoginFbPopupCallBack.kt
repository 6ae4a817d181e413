/*
 * Bridges the add-post dialog's OnCallBack to the fragment, so each callBack from the dialog calls
 * showPopupLoginFB on it.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.popupaddpost.AddPostDialogFragment

class ShowLoginFbPopupCallBack(private val fragment: LiveStreamFragment) : AddPostDialogFragment.OnCallBack {

    override fun callBack() {
        fragment.showPopupLoginFB()
    }
}
