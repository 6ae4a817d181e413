/*
 * Callback contract a view implements to handle keyboard show and hide, hub, post office and
 * time-pick screens, deliverer changes, client-id updates and button refresh.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.widget.EditText
import com.bradenex.orderprocess.neworderv3.model.Point

interface XfastViewCallback {
    fun hideKeybroad()
    fun showKeybroad(editText: EditText)
    fun onShowEditHubMap()
    fun onShowListHub(point: Point?)
    fun onShowPostOffice()
    fun onShowPickTime()

    fun onChangeDelivers()
    fun updateClinetId(uniqueId: String?)
    fun onUpdateBtn()
}
