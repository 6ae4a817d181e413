/*
 * Declares the remote fetches that the post office picker needs: offices for a request, and the
 * area list.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice

import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest

interface IPostOfficeRemote {
    fun getPostOfficeFlow(request: OfficeRequest)
    fun getAddress()
}
