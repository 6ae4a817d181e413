/*
 * Publishes chat channels as dynamic sharing shortcuts. pushDirectShareTargets refreshes the
 * avatar of an existing shortcut with the same id. Otherwise it builds a new long-lived shortcut
 * carrying a Person, the share-target category and intent extras, and puts it first in the dynamic
 * list. createPerson and getAvatarFromUrl load a circular avatar through Glide, falling back to
 * bundled direct or group drawables.
 */
package com.example.gchat.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.example.gchat.R
import com.example.gchat.internalchat.messageintent.MessageIntentActivity

class SharingShortcutsManager() {

    /**
     * Android offers a shortcut as a share target only when this category matches one declared in
     * the app's share-target metadata.
     */
    val categoryTextShareTarget: String = "com.example.gchat.category.SHARE_TARGET"

    fun pushDirectShareTargets(context: Context, id: String, name: String, avatar: String?, isDirect: Boolean, isImportance: Boolean = true) {
        val shortcutInfoCompatList = ShortcutManagerCompat.getDynamicShortcuts(context)

        val channelIndex = shortcutInfoCompatList.indexOfFirst { it.id == id }

        if (channelIndex > -1) {
            // With no avatar URL an existing shortcut is left as is, so its name is not refreshed
            // either.
            if (avatar.isNullOrEmpty()) return

            val oldShortcutInfoCompat = shortcutInfoCompatList[channelIndex]

            // The rebuilt shortcut keeps the old id, label, intent, categories, locus id and rank;
            // only the Person and icon change.
            val shortcutCompatList = arrayListOf(cloneShortcutCompatInfo(context, oldShortcutInfoCompat, avatar, name, isDirect))
            ShortcutManagerCompat.updateShortcuts(context, shortcutCompatList) // update avatar

            return
        }

        val values = setOf(categoryTextShareTarget)

        // The receiving activity reads these extras under the companion keys.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            putExtra(EXTRA_AVATAR, avatar)
            putExtra(EXTRA_CHANNEL_TYPE, isDirect)
            putExtra(EXTRA_CHANNEL_ID, id)
        }

        // If no avatar bitmap can be produced, nothing is published.
        val person = createPerson(context, avatar, name, id, isDirect) ?: return

        val builder =
            ShortcutInfoCompat.Builder(context, id)
                .setActivity(ComponentName(context, MessageIntentActivity::class.java))
                .setShortLabel(name)
                .setIntent(intent)
                .setPerson(person)
                .setLongLived(true)
                .setCategories(values)
                .setLocusId(LocusIdCompat(id))
        person.icon?.run { builder.setIcon(this) }
        // Lower rank sorts earlier, so important channels get 0 and the rest 10.
        if (isImportance) builder.setRank(0) else builder.setRank(10)
        // At the per-activity limit the last entry is dropped before the new one is prepended,
        // keeping the count at the maximum. E.g. with a limit of 5 and 5 existing shortcuts, the
        // fifth is removed and the new one becomes first.
        if (shortcutInfoCompatList.size >= ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)) {
            shortcutInfoCompatList.removeAt(shortcutInfoCompatList.size - 1)
            shortcutInfoCompatList.add(0, builder.build())
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcutInfoCompatList)
        } else {
            // Below the limit, the new one is put at the front and the existing dynamic shortcuts
            // are kept.
            shortcutInfoCompatList.add(0, builder.build())
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcutInfoCompatList)
        }

        NotificationCompat.Builder(context, id).setShortcutId(id).build()
    }

    /**
     * Clears every dynamic shortcut of the app, not only the ones pushed here.
     */
    fun removeAllDirectShareTargets(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    /**
     * Returns null when createPerson yields no bitmap.
     */
    private fun cloneShortcutCompatInfo(context: Context, shortcutInfoCompat: ShortcutInfoCompat, avatar: String?, name: String, isDirect: Boolean): ShortcutInfoCompat? {
        val newShortcutCompatBuilder = ShortcutInfoCompat.Builder(context, shortcutInfoCompat.id)
            .apply {
                shortcutInfoCompat.activity?.run {
                    setActivity(this)
                }
                setShortLabel(shortcutInfoCompat.shortLabel)
                setIntent(shortcutInfoCompat.intent)
                setLongLived(true)
                shortcutInfoCompat.categories?.run {
                    setCategories(this)
                }
                setLocusId(shortcutInfoCompat.locusId)
                setRank(shortcutInfoCompat.rank)
            }
        val person = createPerson(context, avatar, name, shortcutInfoCompat.id, isDirect) ?: return null
        newShortcutCompatBuilder.setPerson(person).setIcon(person.icon)

        return newShortcutCompatBuilder.build()
    }

    private fun createPerson(context: Context, avatar: String?, name: String, id: String, isDirect: Boolean) : Person? {
        val avatarIconLarge = if (!avatar.isNullOrEmpty()) {
            // Adds width=100 as a new or extra query parameter; e.g. "a.png" becomes
            // "a.png?width=100" and "a.png?v=2" becomes "a.png?v=2&width=100".
            val operator = if (avatar.contains("?")) "&" else "?"
            getAvatarFromUrl(context, "${avatar}${operator}width=100", isDirect)
        } else BitmapFactory.decodeResource(context.resources, if (isDirect) R.drawable.ic_internal_share_direct_new else R.drawable.ic_internal_share_group_new)

        if (avatarIconLarge == null) {
            return null
        }

        return Person.Builder().apply {
            setName(name)
            setKey(id)
            setIcon(IconCompat.createWithBitmap(avatarIconLarge))
        }.build()
    }

    /**
     * submit().get() blocks the calling thread until loading finishes or fails. Any exception
     * leads to the bundled drawable instead.
     */
    private fun getAvatarFromUrl(context: Context, photoUrl: String, isDirect: Boolean): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(photoUrl)
                .circleCrop()
                .submit()
                .get()
        } catch (e: Exception) {
            BitmapFactory.decodeResource(context.resources, if (isDirect) R.drawable.ic_internal_share_direct_new else R.drawable.ic_internal_share_group_new)
        }
    }

    companion object {
        /**
         * Intent extra keys; the channel-type extra holds isDirect as a boolean.
         */
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHANNEL_TYPE = "EXTRA_CHANNEL_TYPE"
        const val EXTRA_AVATAR = "EXTRA_AVATAR"
    }
}
