/*
 * Contract for local data the login landing screen needs: the hotline number.
 */
package com.bradenex.glogin.ui.glogin

interface IGLoginLocal {
    fun getHotlineNumber(): String
}
