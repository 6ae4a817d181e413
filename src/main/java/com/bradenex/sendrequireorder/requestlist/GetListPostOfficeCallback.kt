/*
 * Callback adapter that passes each success JSONArray and each failure message, unchanged, to the
 * wrapped GhtkCallback and adds no logic of its own.
 */
package com.bradenex.sendrequireorder.requestlist

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback

import org.json.JSONArray

class GetListPostOfficeCallback(private val callback: GhtkCallback<JSONArray>) :
    GhtkCallback<JSONArray> {
    override fun onSuccess(json: JSONArray) {
        callback.onSuccess(json)
    }

    override fun onFailure(msg: String) {
        callback.onFailure(msg)
    }
}
