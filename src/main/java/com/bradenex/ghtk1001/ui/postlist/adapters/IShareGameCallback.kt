package com.bradenex.ghtk1001.ui.postlist.adapters

/** Taps on the "join the game" button of a shared game post. */
interface IShareGameCallback {
    fun joinGame()
}
