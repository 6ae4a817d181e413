/*
 * Holds one mail parsed by Gson from short JSON keys, plus list UI state, and turns its tree of
 * parts into HTML that can be shown. findMailContent walks the parts and adds attachments to
 * attachmentList, which lives on the object across calls and recursion. It then picks the body,
 * swaps inline image references for urls and, unless raw data is asked for, adds a viewport
 * through insertViewPort. The receiver helpers filter e by its t code.
 */
package com.example.gchat.internalchat.emaillist.model

import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.utils.HtmlUtil
import com.bradenex.utils.StringUtils
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.json.JSONObject

data class Email(
    @SerializedName("cid")
    val cid: String?,
    @SerializedName("cm")
    val cm: Boolean?,
    @SerializedName("d")
    val d: Long?,
    @SerializedName("e")
    val e: List<Receiver>?,
    @SerializedName("f")
    var f:String?,
    @SerializedName("fr")
    val fr: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("l")
    val l: String?,
    @SerializedName("rev")
    val rev: Int?,
    @SerializedName("s")
    val s: Int?,
    @SerializedName("sf")
    val sf: String?,
    @SerializedName("su")
    var su: String?,
    @SerializedName("idnt")
    var idnt:String?,
    @SerializedName("part")
    var part:String?,
    @SerializedName("mp")
    val mp:List<MailDetails>,
    @SerializedName("avatar")
    val avatar:String?,
    var isExpand: Boolean = false
) {
    var isSelected = false
    @SerializedName("mid")
    var mid: String? = null
    /** Unread count (the list clears it when a mail is opened). */
    @SerializedName("u")
    var u: Int? = null
    var attachmentList:MutableList<AttachmentEmail>? = mutableListOf()

    /**
     * Reads the current user's email from shared preferences on every call and returns the t code
     * of the first entry in e with that address. It returns null when e is null or no entry
     * matches.
     */
    fun getTypeReceiver():String? =
        e?.firstOrNull{it.a==UserDTO(JSONObject(SharedPrefGChat.getCurrentUserInfor())).email}
            ?.t

    fun getReceiverListWithType(type:String):List<Receiver>? =
        e?.filter { it.t==type }


    /**
     * The sender is the first entry whose t is "f".
     */
    fun getSender():Receiver? =
        e?.firstOrNull { it.t=="f"}

    fun findMailContent(emailArr:List<MailDetails>,isGetRealData:Boolean=false):String{
        var content:String? = null
        // attachmentList is a nullable var, so it is reset to an empty list before the adds below.
        if(attachmentList == null){
            attachmentList = mutableListOf()
        }

        val attachRequestList = emailArr.filter { it.cd == "attachment" }
            .map {
                AttachmentEmail().apply {
                    filename = it.filename
                    ct = it.ct
                    path = it.url?:""
                    // Drops the first and last characters of ci, so "<a1>" becomes "a1".
                    aid = it.ci?.substring(1, it.ci?.length!! -1)
                    isLoaded = true
                    enableEdit = false
                    part = it.part
                }
            }

        attachRequestList.forEach {
            // Attachments are de-duplicated by path, so calling this again on the same Email does
            // not add them twice.
            if(attachmentList?.any{ a -> a.path==it.path }==false)
                attachmentList?.add(it)
        }

        val textData = emailArr.filter { it.body==true }
        if(textData.isEmpty()){
            // No body part at this level: look into the first part that has nested parts
            emailArr.filter { it.mp?.isNotEmpty()==true }.firstOrNull()?.let {
                // The nested call passes isGetRealData on, so its result follows the caller's choice
                // about the viewport.
                return findMailContent(it.mp!!, isGetRealData)
            }
        }else{
            // When several parts are flagged as body, only the first one's content is used.
            content = textData.first().content
        }

        val mapImageInline = hashMapOf<String,String?>()
        // For leaf parts, any non-empty content replaces the body chosen above with mobile HTML,
        // and the last such leaf wins. A leaf with no content but with both ci and url is recorded
        // as an inline image, mapping its stripped id to its url.
        emailArr.filter{it.mp.isNullOrEmpty()}
            .forEach {
                if(!StringUtils.isEmpty(it.content)){
                    content = HtmlUtil.buildHtmlForMobile(it.content.orEmpty())
                }else if(!it.ci.isNullOrEmpty() && !it.url.isNullOrEmpty()){
                    val idInline =it.ci?.let { ci-> ci.substring(1, ci.length - 1) }
                    mapImageInline[idInline!!] = it.url
                }
            }
        // Replace inline image references ("cid:<id>") with their urls
        mapImageInline.keys.forEach { key ->
            content = content?.replace("cid:$key", mapImageInline[key]!!)
        }

        // Returns an empty string when no content was found at this level.
        return if(content!=null){
            if (isGetRealData) content!! else insertViewPort(content!!)
        }else{
                ""
        }
    }

    fun getSubjectVisible():String
    {
        // Falls back to fixed text when su is null or empty.
        return if(!su.isNullOrEmpty()) su!! else "(không có chủ đề)"

    }

    fun insertViewPort(content:String):String
    {
        // The search is case-sensitive. The meta tag goes before the first "<html>", or at index 0
        // if there is none, so "<p>x</p>" becomes the meta tag followed by "<p>x</p>".
        val htmlTargetIndex = content.indexOf("<html>")
        val viewPort ="<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=0.86, maximum-scale=5.0, minimum-scale=0.86\">"
        return StringBuilder(content).apply {
            if(htmlTargetIndex==-1){
                insert(0,viewPort)
            }else{
                insert(htmlTargetIndex,viewPort)
            }
        }.toString()
    }
}
