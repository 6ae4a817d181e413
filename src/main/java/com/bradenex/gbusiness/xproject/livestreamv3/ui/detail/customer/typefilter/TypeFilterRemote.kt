/*
 * Declares one remote operation, getCountPkg, that takes a filter string and returns nothing.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter

interface TypeFilterRemote {
    fun getCountPkg(filter: String)
}
