package com.bradenex.ghtk1001.ui.postlist.adapters

/** Taps on the "join" button of a shared GGold academy post. */
interface IShareGGoldAcademyCallback {
    fun joinAcademy()
}
