/*
 * Acts as a suspend-style callback for a package model. It builds an order intent carrying the
 * package, converted for FillPkgType.DOI_HANG, as JSON, then sends it as a local broadcast. The
 * continuation is never used, and Unit is returned at once.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.utils.covertToPackageDOIHANG
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.coroutines.Continuation

internal class ConfirmTicketDoiHangOrder(private val fragment: MiniChatFragment) : Function2<PackageModel?, Continuation<Unit?>, Any?> {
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
        // A null model gives an empty PackageItemMoshop, so the extras carry default fields and a
        // null station id.
        val pkg = packageModel?.covertToPackageDOIHANG() ?: PackageItemMoshop()
        statusIntent.putExtra("type", FillPkgType.DOI_HANG.value)
        statusIntent.putExtra("package", Gson().toJson(pkg))
        statusIntent.putExtra("orderId", pkg.pkgOrder)
        statusIntent.putExtra("currentStationId", packageModel?.curStationId)
        // Without an attached context, nothing is broadcast.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(
                it
            )
                .sendBroadcast(statusIntent)
        }
        return Unit
    }
}
