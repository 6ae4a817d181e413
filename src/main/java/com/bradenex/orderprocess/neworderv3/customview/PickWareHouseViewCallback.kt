/*
 * Hooks a host implements to open the hub list, hub map, post office choice and pick time.
 */
package com.bradenex.orderprocess.neworderv3.customview

import com.bradenex.orderprocess.neworderv3.model.Point

interface PickWareHouseViewCallback {
    fun onShowListHub(point: Point?)
    fun onShowEditHubMap()
    fun onShowPostOffice()
    fun onShowPickTime()
}
