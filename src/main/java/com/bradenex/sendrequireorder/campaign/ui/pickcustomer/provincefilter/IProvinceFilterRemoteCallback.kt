/*
 * Remote-side contract: one getListProvince call with no arguments or return value.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer.provincefilter

interface IProvinceFilterRemoteCallback {
    fun getListProvince()
}
