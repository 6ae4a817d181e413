/*
 * One contract: pushSelectedDataToTop, which takes no arguments and returns nothing.
 */
package com.example.gchat.data.viewmodel.sharecontact

interface IShareContact {
    fun pushSelectedDataToTop()
}
