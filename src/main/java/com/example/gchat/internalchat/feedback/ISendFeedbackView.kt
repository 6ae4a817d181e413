/*
 * Lets a feedback sender read attachments and text from the view, then report success or a
 * nullable failure message.
 */
package com.example.gchat.internalchat.feedback

import com.bradenex.base.mvvm.IBaseView

interface ISendFeedbackView : IBaseView {
    fun getAttachmentList(): List<String>?
    fun getContent(): String
    fun sendRequestSuccess()
    fun sendRequestFail(msg: String?)
}
