/*
 * On a successful token reload, stores the new access and refresh tokens in the chat preferences.
 * It also copies the access token into encrypted preferences under access_token_key. Failures
 * change nothing.
 */
package vn.obtenia.ghtk_pro.activities

import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefEncrypted
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.thread.OnCompleted

class MainActivityReloadTokenCallback : OnCompleted<EComRequestResult> {

    override fun onFinish(result: EComRequestResult) {
        if (result.success) {
            val data = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
            val accessToken = BaseObject.getStringFromJSON("access_token", data)
            val refreshToken = BaseObject.getStringFromJSON("refresh_token", data)
            SharedPrefGChat.saveTokenGChat(accessToken)
            SharedPrefGChat.saveRefreshTokenGChat(refreshToken)
            // Both stores now hold the same access token, so any later token write must update
            // both to keep them in step.
            SharedPrefEncrypted.getInstance().saveValueToKey("access_token_key", accessToken)
        }
    }

    override fun onError(error: String) {
    }
}
