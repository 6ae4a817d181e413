/*
 * Holds one mutable title that stays null unless one is given.
 */
package com.bradenex.ghtk1001.ui.postlist.model

data class DonateCreation(
    var title: String? = null
)
