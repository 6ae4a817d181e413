/*
 * Declares the setup hook initData, which PickTimeViewModel implements.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime

interface IPickTimeLocal {
    fun initData()
}
