/*
 * Declares the remote actions: fetch products by keyword and apply the current selection.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product

interface ISelectProductRemote {

    fun getListProduct(keyword: String)

    fun setApplyInfo()
}
