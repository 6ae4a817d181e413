/*
 * Callbacks an implementer provides to show a delete button, go back, switch express transport,
 * and enable or disable order creation.
 */
package com.bradenex.sendrequireorder.script.normalscript

interface CallbackParent {
    fun showBtnDelete()
    fun backFragment()
    fun onChangeTransportType(isExpress: Boolean)
    fun setEnableBtnCreateOrder(isEnable: Boolean)
}
