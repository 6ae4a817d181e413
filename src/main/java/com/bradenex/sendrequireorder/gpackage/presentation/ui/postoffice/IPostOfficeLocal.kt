/*
 * Declares the local-data side of the post office picker.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice

interface IPostOfficeLocal {

    fun initData()
    fun searchArea(charString: String)
}
