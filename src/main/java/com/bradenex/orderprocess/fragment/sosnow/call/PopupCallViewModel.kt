/*
 * Holds the number the call popup dials, seeded with a default until getParams overwrites it.
 */
package com.bradenex.orderprocess.fragment.sosnow.call

import com.bradenex.base.mvvm.BaseViewModel

class PopupCallViewModel : BaseViewModel() {
    var phoneNumber: String? = "19000000"
}
