/*
 * Receives the selection a note row asks for, together with its bound position.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note.adapternote

interface Listener {
    fun onItemClick(select: Boolean, pos: Int)
}
