/*
 * Declares two calls: one to load the post office list and one to search lockers.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker

interface IListLockerLocal {
    fun getListPostOffice()
    fun searchLocker(query: String)
}
