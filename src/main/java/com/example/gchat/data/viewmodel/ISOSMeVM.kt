/*
 * Declares SOS operations: build request choices, send an SOS with a note and optional images,
 * send a COD SOS with assets, and load assets.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest

interface ISOSMeVM {

    fun createSOSList(): MutableList<SOSMeRequest>

    fun createSOSMe(request: SOSMeRequest, note: String, imageList: List<String>?)

    fun createSOSMeForCOD(deadLine: String, note: String, subType: String, assetCodList: List<AssetCod>)

    fun getAssetCodList()
}
