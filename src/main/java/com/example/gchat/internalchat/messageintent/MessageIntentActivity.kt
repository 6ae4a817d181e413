/*
 * Handles share intents and conversation shortcuts. It first checks that a chat token is stored,
 * then shows either a conversation-details screen or a send-message screen in the container.
 * getDataFromIntent turns the intent into a share-type label and a list of strings, and onCreate
 * copies these into the chosen fragment's arguments. A missing token ends the activity before any
 * fragment is added, and so does a share that yields no list.
 */
package com.example.gchat.internalchat.messageintent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.pm.ShortcutManagerCompat
import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.bradenex.base.ContainerActivity
import com.bradenex.base.CoreDefault
import com.bradenex.base.mvvm.addFragment
import com.bradenex.base.viper.ViewFragment
import com.bradenex.base.viper.interfaces.IPresenter
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class MessageIntentActivity : ContainerActivity() {

    /**
     * Arguments for SendMessageFragment; they are filled only on the share path of onCreate and
     * handed over as that fragment's arguments.
     */
    var bundleShare = Bundle()

    companion object {
        // Key read from the launching intent and reused as the argument key for the conversation
        // id in ConversationDetailsV2Fragment.
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
        // The GChat flag decides which stored token is checked; only whether it is present matters
        // here, and the value is not passed on.
        val token = if (SharedPrefGChat.isUsedTokenGchat()) {
            SharedPrefGChat.getTokenGChat()
        } else {
            GHTKSharePreferences.getGhtkIdToken()
        }
        // Stops before any fragment is added, so no screen is shown without a token.
        if (token.isNullOrEmpty()) {
            finish()
            return
        }
        if (intent.hasExtra(ShortcutManagerCompat.EXTRA_SHORTCUT_ID) || intent.hasExtra(EXTRA_CHANNEL_ID)) {
            // A shortcut id wins when both extras are present.
            val idConversation = if (intent.hasExtra(ShortcutManagerCompat.EXTRA_SHORTCUT_ID)) {
                intent.getStringExtra(ShortcutManagerCompat.EXTRA_SHORTCUT_ID)
            } else {
                intent.getStringExtra(EXTRA_CHANNEL_ID)
            }
            // Shared content is optional here: for a plain shortcut launch dataInfor is null and
            // both share arguments are stored as null.
            val dataInfor = getDataFromIntent()
            val conversationDetailsFragment = ConversationDetailsV2Fragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, idConversation)
            bundle.putString("EXTRA_TYPE_URI", dataInfor?.first)
            bundle.putStringArrayList(
                "EXTRA_URI_PASS_DATA_INTENT",
                dataInfor?.second
            )
            conversationDetailsFragment.arguments = bundle
            addFragment(
                conversationDetailsFragment,
                CoreDefault.ACTIVITY_CONTAINER_ID,
                null
            )
        } else if (!intent.hasExtra(ShortcutManagerCompat.EXTRA_SHORTCUT_ID) && !intent.hasExtra(
                EXTRA_CHANNEL_ID
            )
        ) {
            // Reached when neither extra is present, so the intent is treated as a share that
            // starts a new message.
            val dataInfor = getDataFromIntent()
            val sendMessageFragment = SendMessageFragment()
            // The share type is stored even when the activity finishes just below.
            bundleShare.putString("EXTRA_SHARE_TYPE", dataInfor?.first)
            // Only a null list ends the activity. That happens when getDataFromIntent returns
            // null, or when a multiple share has no stream extra. A single share with a missing
            // text or Uri still goes ahead with a list holding one null.
            if (dataInfor?.second == null) {
                finish()
            } else {
                bundleShare.putStringArrayList(
                    "EXTRA_SHARE_CONTENT",
                    dataInfor.second
                )
                bundleShare.putString(
                    "EXTRA_STATE",
                    "STATE_NEW_MESSAGE"
                )
                sendMessageFragment.arguments = bundleShare
                addFragment(
                    sendMessageFragment,
                    CoreDefault.ACTIVITY_CONTAINER_ID,
                    null
                )
            }
        }
    }

    private fun getDataFromIntent(): Pair<String?, ArrayList<String?>?>? {
        // ACTION_SEND is sorted by MIME type: exactly text/plain gives SHARE_TYPE_TEXT, and the
        // image/, video/ and application/ prefixes give one-Uri lists. Any other type, such as
        // text/html, falls through to null.
        if (intent?.action == Intent.ACTION_SEND) {
            val type = intent.type
            when {
                type == "text/plain" -> {
                    // Example: sharing the text hi gives (SHARE_TYPE_TEXT, [hi]).
                    return Pair("SHARE_TYPE_TEXT", arrayListOf(
                        intent.getStringExtra(Intent.EXTRA_TEXT)
                    ))
                }

                type?.startsWith("image/") == true -> {
                    // A stream extra that is missing or is not a Uri becomes a single null entry
                    // rather than an empty list.
                    return (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri).let {
                        Pair("SHARE_TYPE_IMAGE", arrayListOf(it?.toString()))
                    }
                }

                type?.startsWith("video/") == true -> {
                    return (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri).let {
                        Pair("SHARE_TYPE_VIDEO", arrayListOf(it?.toString()))
                    }
                }

                type?.startsWith("application/") == true -> {
                    return (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri).let {
                        Pair("SHARE_TYPE_FILE", arrayListOf(it?.toString()))
                    }
                }
            }
        } else if (intent?.action == Intent.ACTION_SEND_MULTIPLE) {
            // Every stream Uri is kept in order whatever its MIME type; a missing extra yields a
            // null list, which onCreate treats as nothing to share.
            return Pair(
                "SHARE_TYPE_MULTIPLE_MEDIA",
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                    ?.map { it.toString() }?.toCollection(ArrayList<String?>())
            )
        }
        return null
    }

    /**
     * Returns null; the screen's fragment is added in onCreate instead.
     */
    override fun onCreateFirstFragment(): ViewFragment<out IPresenter<*, *>>? {
        return null
    }
}
