/*
 * Opens a conversation that sends a report straight away. doViewCreated turns the launching
 * intent's conversation id, optional image path, message and file URI into fragment arguments and
 * sets auto-send. It then adds a ConversationDetailsV2Fragment to the layout's container frame.
 */
package com.example.gchat

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.example.gchat.databinding.ActivityExternalChatDetailsBinding
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.bradenex.base.mvvm.BaseNormalActivity
import com.bradenex.utils.StringUtils
import com.zhihu.matisse.internal.entity.Item

class ChatReportActivity : BaseNormalActivity<ActivityExternalChatDetailsBinding>() {

    override fun getIdLayout(): Int {
        return R.layout.activity_external_chat_details
    }

    override fun doViewCreated(view: View) {
        val conversationID = intent.getStringExtra("conversationID")
        val imagePath = intent.getStringExtra("data")
        val message = intent.getStringExtra("message")
        val imageToPass = ArrayList<Item>()
        // A null or empty path gives an empty list; otherwise one Item is made and its URI is set
        // from the path after construction.
        if (!StringUtils.isEmpty(imagePath)) {
            val imageItem = Item(0,"image",0,0,0,0)
            imageItem.uri = Uri.parse(imagePath)
            imageToPass.add(imageItem)
        }
        val file = intent.getStringExtra("file")

        val bundle = Bundle()
        bundle.putString("EXTRA_CONVERSATION_ID", conversationID)
        bundle.putParcelableArrayList("EXTRA_LIST_PATH_ISSUE", imageToPass)
        bundle.putString("EXTRA_MESSAGE_CONTENT", message)
        bundle.putString("EXTRA_ATTACHMENT_URI", file)
        // Auto-send is always set, unlike ChatAdminActivity, which passes no such flag.
        bundle.putBoolean("EXTRA_IS_AUTO_SEND", true)

        val fragment: Fragment = ConversationDetailsV2Fragment()
        fragment.arguments = bundle
        addChatFragment(fragment)
    }

    private fun addChatFragment(fragment : Fragment) {
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of the transaction not being kept if the activity is restored.
        supportFragmentManager.beginTransaction().add(binding.containerFrameActivity.id, fragment).commitAllowingStateLoss()
    }

    /**
     * Success messages are ignored here.
     */
    override fun handleSuccessMessage(message: String?) {
    }
}
