/*
 * Declares one no-argument hook, initData, for an implementer to run.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

interface IProductLocalCallback {
    fun initData()
}
