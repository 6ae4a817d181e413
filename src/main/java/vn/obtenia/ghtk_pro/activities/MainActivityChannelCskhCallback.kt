/*
 * Reads the data array of a chat request result and finds the first item with a non-empty
 * channel_id. It opens a chat on MainActivity with that id, using the normal variant when isNormal
 * is true.
 */
package vn.obtenia.ghtk_pro.activities

import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.utils.JSONUtils
import org.json.JSONArray

class MainActivityChannelCskhCallback(
    private val isNormal: Boolean,
    private val activity: MainActivity
) : CallbackModel() {

    override fun onFinish(result: EComRequestResult) {
        try {
            // A missing data array becomes an empty one, so the loop runs zero times and nothing
            // is shown.
            val data =
                BaseObject.getJsonArrayFromJsonObjV2("data", result.jsonObject) ?: JSONArray()
            var channelId: String? = null
            for (i in 0 until data.length()) {
                val item = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, data)
                channelId = BaseObject.getStringFromJSON("channel_id", item)
                if (!channelId.isNullOrEmpty()) break
            }
            if (!channelId.isNullOrEmpty()) {
                if (isNormal) {
                    activity.showChatCskhNormal(channelId)
                } else {
                    activity.showChatCskh(channelId)
                }
            }
        } catch (e: Exception) {
            // A parsing error is only printed, and no chat is opened.
            e.printStackTrace()
        }
    }

    override fun onFailure(msg: String) {
    }

}
