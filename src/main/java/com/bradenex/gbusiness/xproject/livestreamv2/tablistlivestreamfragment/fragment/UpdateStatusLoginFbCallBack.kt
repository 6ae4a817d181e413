/*
 * Behaves the same as ShowLoginFbPopupCallBack: whenever the add-post dialog triggers callBack,
 * the fragment's showPopupLoginFB is called.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.popupaddpost.AddPostDialogFragment

class UpdateStatusLoginFbCallBack(private val fragment: LiveStreamFragment) :
    AddPostDialogFragment.OnCallBack {

    override fun callBack() {
        fragment.showPopupLoginFB()
    }
}
