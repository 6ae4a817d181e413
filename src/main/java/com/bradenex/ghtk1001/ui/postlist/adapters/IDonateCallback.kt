/*
 * Callbacks for donation rows: opening a donation for a post, its donation log, and the
 * total-money description for a time.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import com.example.gchat.data.model.Post
import com.example.gchat.data.model.donate.Donate

interface IDonateCallback {
    fun openDonate(post : Post)
    fun openLogDonateList(donate: Donate, userCreation : String)
    fun showInfoDescTotalMoney(time : String)
}
