package com.bradenex.orderprocess.fragment.sosnow.request

/**
 * Sends the support request to the server; the outcome arrives through ISendRequestLocal.
 */
interface ISendRequestRemote {
    fun sendRequest()
}
