package com.bradenex.orderprocess.fragment.sosnow

/**
 * What the screen that opened the SOS dialog does for the hotline and create-order choices.
 */
interface ISosCallback {
    fun onClickHotline()

    fun onClickCreateOrder()
}
