/*
 * Contract the deliver popup calls: initialize, load post offices for a request, filter them by
 * text and get an address.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup

import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest

interface IDeliverPopup {
    fun getAddress()
    fun getPostOfficeFlow(request: OfficeRequest)
    fun initData()
    fun searchArea(charString: String)
}
