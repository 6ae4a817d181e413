/*
 * One-method listener that receives a message for showing the active layout.
 */
package com.bradenex.shopservice.data.repository

interface OnShowActiveLayoutListener {
    fun showActiveLayout(message: String)
}
