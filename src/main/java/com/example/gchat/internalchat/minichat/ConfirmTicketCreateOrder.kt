/*
 * Acts as a suspend-style callback for a package model. It builds an order intent carrying the
 * converted package as JSON with the FillPkgType.TRA_HANG type, then sends it as a local
 * broadcast. The continuation is never used, and Unit is returned at once.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.utils.covertToPackageItem
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.coroutines.Continuation

internal class ConfirmTicketCreateOrder(private val fragment: MiniChatFragment) : Function2<PackageModel?, Continuation<Unit?>, Any?> {
    override fun invoke(packageModel: PackageModel?, continuation: Continuation<Unit?>): Any? {

        // The MoShop preference decides the action: it gives OPEN_CREATE_NO_CHECK_DATA_ORDER when
        // set, and CREATE_ODER otherwise.
        val statusIntent = Intent(
            if (SharedPrefGChat.isMoShop()) {
                "OPEN_CREATE_NO_CHECK_DATA_ORDER"
            } else {
                "CREATE_ODER"
            }
        )
        // A null model gives an empty PackageItemMoshop, so the broadcast still goes out with
        // default package fields and a null station id.
        val packageInfo =
            packageModel?.covertToPackageItem() ?: PackageItemMoshop()
        statusIntent.putExtra("package", Gson().toJson(packageInfo))
        statusIntent.putExtra("type", FillPkgType.TRA_HANG.value)
        statusIntent.putExtra("orderId", packageInfo.pkgOrder)
        statusIntent.putExtra("currentStationId", packageModel?.curStationId)
        // Without an attached context, nothing is broadcast.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(statusIntent)
        }
        return Unit
    }
}
