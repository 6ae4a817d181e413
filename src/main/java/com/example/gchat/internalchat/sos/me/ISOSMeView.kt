/*
 * View callbacks for an SOS flow: it shows selectable assets and reports creation success or
 * failure.
 */
package com.example.gchat.internalchat.sos.me

import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.bradenex.base.mvvm.IBaseView

interface ISOSMeView : IBaseView {
    fun showAssetCodList(asset: List<AssetCod>)

    fun createFail(msg: String)

    fun createSOSMeForCodSuccess()

    fun createSOSMeSuccess(channelId: String)
}
