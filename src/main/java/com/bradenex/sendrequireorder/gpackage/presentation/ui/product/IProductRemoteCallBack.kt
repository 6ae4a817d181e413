/*
 * Declares one no-argument hook, getProductList, for an implementer to run.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

interface IProductRemoteCallBack {
    fun getProductList()
}
