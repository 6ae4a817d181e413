/*
 * Network-side eKYC operations: loading the profile, uploading images and selfies, and submitting
 * card URLs.
 */
package com.bradenex.glogin.ui.ekyc

import android.content.Context
import android.net.Uri

interface IEkycViewModelRemote {

    fun updateCardId(fontCardUrl: String, backCardUrl: String)
    fun updateSelfie(context: Context, uri: Uri)
    fun updateImage(context: Context, uriList: List<Uri>, type: String)
    fun getShopInfo()
}
