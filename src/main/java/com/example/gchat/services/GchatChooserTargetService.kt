/*
 * Supplies direct-share targets to the system chooser by turning each dynamic shortcut of the app
 * into a ChooserTarget that opens MessageIntentActivity, with the shortcut id passed as
 * EXTRA_CHANNEL_ID. Each target's icon is the shortcut's avatar, loaded synchronously through
 * Glide as a circle-cropped bitmap. When no avatar URL is set, the icon is a bundled direct-chat
 * or group drawable chosen by EXTRA_CHANNEL_TYPE. All targets get score 1 and keep the order of
 * the shortcut list.
 */
package com.example.gchat.services

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Bundle
import android.service.chooser.ChooserTarget
import android.service.chooser.ChooserTargetService

import androidx.core.content.pm.ShortcutManagerCompat

import com.bumptech.glide.Glide
import com.example.gchat.R
import com.example.gchat.internalchat.messageintent.MessageIntentActivity

class GchatChooserTargetService : ChooserTargetService() {

    override fun onGetChooserTargets(
        targetActivityName: ComponentName,
        matchedFilter: IntentFilter
    ): MutableList<ChooserTarget> {
        val shortcutInfoCompats = ShortcutManagerCompat.getDynamicShortcuts(baseContext)
        val chooserTargets = mutableListOf<ChooserTarget>()

        // Every target opens this same activity, and only the channel id in its extras tells them
        // apart.
        val componentName = ComponentName(
            packageName,
            MessageIntentActivity::class.java.canonicalName
        )

        for (shortcutInfo in shortcutInfoCompats) {
            val extras = Bundle()
            extras.putString("EXTRA_CHANNEL_ID", shortcutInfo.id)

            val avatarUrl = shortcutInfo.intent.getStringExtra("EXTRA_AVATAR")

            val isUser = shortcutInfo.intent.getBooleanExtra("EXTRA_CHANNEL_TYPE", false)

            val bitmap = if (!avatarUrl.isNullOrEmpty()) {
                // Picks the separator for the width parameter: "a.png" becomes "a.png?width=100",
                // while "a.png?v=2" becomes "a.png?v=2&width=100".
                val addAdditionalParamToUrl = if (avatarUrl.contains("?")) "&" else "?"
                getAvatarFromUrl(
                    baseContext,
                    "$avatarUrl${addAdditionalParamToUrl}width=100"
                )
            } else {
                BitmapFactory.decodeResource(
                    baseContext.resources,
                    if (isUser) R.drawable.ic_internal_share_direct_new else R.drawable.ic_internal_share_group_new
                )
            }

            // A null bitmap skips only that shortcut, so a failed avatar leaves just its own
            // shortcut without a target.
            bitmap?.let {
                val icon = Icon.createWithBitmap(it)
                val chooserTarget = ChooserTarget(
                    shortcutInfo.shortLabel,
                    icon,
                    1f,
                    componentName,
                    extras
                )
                chooserTargets.add(chooserTarget)
            } ?: continue
        }

        return chooserTargets
    }

    /**
     * Blocks until Glide delivers the bitmap, so it cannot run on the main thread; any load
     * failure becomes null, which drops that shortcut's target.
     */
    private fun getAvatarFromUrl(context: Context, photoUrl: String?): Bitmap? {
        return try {
            Glide
                .with(context)
                .asBitmap()
                .load(photoUrl)
                .circleCrop()
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }
}
