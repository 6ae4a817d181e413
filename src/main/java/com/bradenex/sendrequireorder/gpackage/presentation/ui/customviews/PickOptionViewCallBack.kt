/*
 * Events that PickOptionView sends up: onShowListHub receives the tapped button's screen Point,
 * and the other four carry no data.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import com.bradenex.orderprocess.neworderv3.model.Point

interface PickOptionViewCallBack {
    fun onShowListHub(point: Point)
    fun onShowEditHubMap()
    fun onShowPostOffice()
    fun onChoosePickCodOption()
    fun onChoosePostOfficeOption()
}
