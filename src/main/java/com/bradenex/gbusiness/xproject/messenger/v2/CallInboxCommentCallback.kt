/*
 * Handles the server reply to a send request and reports success or failure through callback. On
 * success, if the new chat API is enabled and "data" has elements, it copies the server msid from
 * the first element into the message. It then clears the view model's sending state before
 * reporting true. On failure, false is passed with the server's message.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.SendMessageData
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.google.gson.Gson

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.JSONUtils

import okhttp3.ResponseBody

import org.json.JSONObject

internal class CallInboxCommentCallback(
    private val messageDTO: MessageDTO,
    private val vm: ChannelMessageDetailsVM,
    private val callback: (Boolean, String) -> Unit
) : IServiceCallback<ResponseBody>{
    override fun onSuccess(result: ResponseBody) {
        // string() reads the whole body, and an OkHttp body can be consumed only once.
        val jsonObjectResult = JSONObject(result.string())
        val res = EComRequestResult(jsonObjectResult)
        val resultArr = JSONUtils.getJSONArrayFromJSON("data", res.jsonObject)
        if (res.success) {
            // Any parse exception is printed and swallowed, so the success callback below still
            // runs.
            try {
                // If the flag is off or "data" is empty, the message keeps its local ids but
                // success is still reported.
                if (SharedPrefGChat.isEnableNewChatAPI() && resultArr.length() > 0) {
                    val item = JSONObject(resultArr[0].toString())
                    val data = Gson().fromJson(item.toString(), SendMessageData::class.java)
                    messageDTO.msId = data.msid.toString()
                    // msIdLocal is cleared before groupIds are added, so repeated replies don't
                    // stack duplicate ids.
                    messageDTO.msIdLocal.clear()
                    messageDTO.msIdLocal.addAll(messageDTO.groupIds)
                    vm.msId = ""
                    vm.isSending = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Nếu thành công
            callback(true,"")
        } else {
            // Nếu thất bại
            callback(false,res.msg)
        }
    }

    /**
     * Transport errors always report false; a null error message is turned into an empty string.
     */
    override fun onError(errorResponse: ErrorResponse) {
        // Nếu thất bại
        callback(false,errorResponse.message.orEmpty())
    }

}
