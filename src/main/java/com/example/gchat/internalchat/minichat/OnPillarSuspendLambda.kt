/*
 * Acts as a suspend-style callback that opens OrderPillarActivity with the captured package list
 * when the flag is true, and does nothing otherwise. The continuation is never used, and Unit is
 * returned directly.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.activity.OrderPillarActivity
import com.google.gson.Gson
import kotlin.coroutines.Continuation

internal class OnPillarSuspendLambda(
    private val fragment: MiniChatFragment,
    private val listPackages: List<Package>
) : Function2<Boolean, Continuation<Unit?>, Any?> {
    override fun invoke(pillar: Boolean, continuation: Continuation<Unit?>): Any? {
        if (pillar) {
            val intent = Intent(fragment.context, OrderPillarActivity::class.java)
            // The list travels as a Gson JSON string under LIST_PACKAGE.
            intent.putExtra("LIST_PACKAGE", Gson().toJson(listPackages))
            fragment.startActivity(intent)
        }
        return Unit
    }
}
