/*
 * On a successful chat request, saves the result's data object as a JSON string for the current
 * user. Errors and unsuccessful results leave the saved info unchanged.
 */
package vn.obtenia.ghtk_pro.activities

import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.thread.OnCompleted

class MainActivityGChatsUserInfoCallback : OnCompleted<EComRequestResult> {

    override fun onFinish(result: EComRequestResult) {
        if (result.success) {
            val json = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
            SharedPrefGChat.saveCurrentUserInfor(json.toString())
        }
    }

    override fun onError(error: String) {
    }
}
