/*
 * Suspend callback that opens OrderPillarActivity with the package list only when it receives
 * true, and does nothing when it receives false.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.activity.OrderPillarActivity
import com.google.gson.Gson

internal class SessionPillarAction(
    private val fragment: PackageChatFragment,
    private val listPackages: List<Package>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPillar: Boolean) {
        if (isPillar) {
            val intent = Intent(fragment.context, OrderPillarActivity::class.java)
            // Gson turns the whole package list into one JSON string, which travels as a single
            // intent extra.
            intent.putExtra("LIST_PACKAGE", Gson().toJson(listPackages))
            fragment.startActivity(intent)
        }
    }
}
