/*
 * On a successful menu request, rebuilds the tab list from the data array and saves it as JSON. It
 * also sets the conversation as the current channel, logs an action and opens the chat details for
 * that conversation.
 */
package vn.obtenia.ghtk_pro.activities

import android.view.View
import com.google.gson.Gson
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.MenuDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class MainActivityProcessIntentConversationCallback(
    private val conversation: String,
    private val activity: MainActivity
) : OnCompleted<EComRequestResult> {

    override fun onFinish(result: EComRequestResult) {
        if (result.success) {
            val jsonArray = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)

            // Each array item becomes one MenuDTO, kept in array order.
            val listTabs: MutableList<MenuDTO> = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                listTabs.add(MenuDTO(jsonObject))
            }

            OnSingleClickListener.setCurrentChannelId(conversation)
            // A throwaway View built on the activity context carries the chat_noti_enter log entry
            // with value 1.
            OnSingleClickListener.addActionLog(View(activity.getContext()), 1, "chat_noti_enter")
            SharedPrefGChat.saveUserConfigTabsV3(Gson().toJson(listTabs))
            activity.showGChatDetails(conversation)
        }
    }

    override fun onError(error: String) {
    }

}
