/*
 * Reacts to the call-phone popup. Only onBackChanged with selection 1 dials the stored number
 * through the fragment's activity; every other selection and callback does nothing.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone

class PhoneCallPopupListener(val fragment: ChannelMessageDetailsFragment, private val phone: String):PopupCallPhone.OnListenerBack {
    override fun onBack(sel: Int) {

    }

    override fun onBackChanged(sel: Int) {
        when (sel) {
            1 -> {
                //call phone
                Utils.makeCall(fragment.requireActivity(), phone)
            }
        }
    }

    override fun onBackChanged() {
    }

}
