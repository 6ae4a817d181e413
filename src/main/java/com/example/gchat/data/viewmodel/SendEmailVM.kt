/*
 * Backs an email compose screen: it loads the signed-in user from shared preferences, builds send
 * and draft requests from the view's form fields, and reports results through mainView cast to
 * ISendEmailView. sendMail and sendDraftMail build their request the same way. They take the
 * view's parameter map, add an HTML body made from the plain text, the inline images and any
 * quoted original in htmlReply and email, add the stored draft ids, then add part references to
 * the original message's attachments. A successful draft save stores the returned id and idnt, and
 * every later send or save includes them.
 */
package com.example.gchat.data.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.EmailDetailsRepository
import com.example.gchat.data.repository.ISendEmailRepository
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.example.gchat.internalchat.sendemail.view.SendEmailContract.ISendEmailVM
import com.example.gchat.internalchat.sendemail.view.SendEmailContract.ISendEmailView
import com.example.gchat.utils.HtmlUtil
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

class SendEmailVM(private val repo: ISendEmailRepository, private val emailDetailsRepository: EmailDetailsRepository) :
    BaseViewModel(),
    ISendEmailVM {

    /**
     * Keys of the string map passed to the repository for send, draft and upload requests.
     */
    companion object {
        const val PARAM_TO = "to"
        const val PARAM_CC = "cc"
        const val PARAM_AID = "aid"
        const val PARAM_HTML = "html"
        const val PARAM_TEXT = "text"
        const val PARAM_SUBJECT = "sub"
        const val PARAM_ATTACHMENT = "attachment"
        const val PARAM_MP = "mp"
        const val PARAM_MID = "mid"
        const val PARAM_IDNT = "idnt"
        const val PARAM_ORIGID = "origid"
        const val PARAM_CI = "ci"
    }

    var user: UserDTO? = null
    /**
     * Filled only by a successful draft save; when non-empty they are added as mid and idnt to
     * each later send and draft request.
     */
    var idDraft: String? = null
    var idNt: String? = null
    /**
     * Quoted HTML of the original message; convertStringToHtml overwrites it with its tag-stripped
     * form on each call.
     */
    var htmlReply: String? = null
    var showSearchView = MutableLiveData<Boolean>()
    val userEmails = MutableLiveData<Resource<List<UserEmail>>>()
    /**
     * The message being replied to or forwarded; it supplies the quote header and the mp and
     * origid attachment references.
     */
    var email: Email? = null

    init {
        // JSONObject throws on a malformed string, so bad stored user info fails construction of
        // the view model.
        user = UserDTO(JSONObject(SharedPrefGChat.getCurrentUserInfor()))
    }

    override fun onBack() {
        (mainView as ISendEmailView).back()
        (mainView as ISendEmailView).hideKeyBroad()
    }

    override fun getSubtitle(): String {
        return user?.getEmail() ?: "---"
    }

    override fun getKeyName(): String {
        // Uppercased first character of the username, for example "linh" gives "L"; gives an empty
        // string when there is no user or the name is empty.
        return user?.getUsername()?.firstOrNull()?.toString()?.uppercase() ?: ""
    }

    override fun openAttachment() {
        (mainView as ISendEmailView).openAttachment()
        (mainView as ISendEmailView).hideKeyBroad()
    }

    override fun getDetailEmail(id: String) {
        viewModelScope.launch {
            // Only the first item of a successful response is shown; errors and empty data are
            // ignored.
            val response = emailDetailsRepository.getEmailDetails(id)
            if (response.status == Status.SUCCESS) {
                response.data?.firstOrNull()?.let {
                    (mainView as ISendEmailView).showEmailDetail(it)
                }
            }
        }
    }

    override fun sendMail() {
        (mainView as ISendEmailView).hideKeyBroad()
        (mainView as ISendEmailView).stopSaveDraftMail()
        (mainView as ISendEmailView).showProgressDialog()
        viewModelScope.launch {
            // The view's map is changed in place; html is added only when a text entry exists and
            // the view returns a non-null image list.
            val params = (mainView as ISendEmailView).createEmail()
            // add html
            if (params.containsKey(PARAM_TEXT)) {
                (mainView as ISendEmailView).getImageList()?.let {
                    params[PARAM_HTML] = convertStringToHtml(params[PARAM_TEXT]!!, it)
                }
            }
            // add mail draft
            if (idDraft?.isNotEmpty() == true) {
                params[PARAM_MID] = idDraft!!
            }
            if (idNt?.isNotEmpty() == true) {
                params[PARAM_IDNT] = idNt!!
            }

            // Added last, so it may add mp and origid next to the draft ids.
            params.putAll(getAttachmentFromMailReply())

            val response = repo.sendEmail(params)
            // A status other than SUCCESS or ERROR triggers no view callback.
            if (response.status == Status.SUCCESS) {
                (mainView as ISendEmailView).sendSuccess()
            } else if (response.status == Status.ERROR) {
                (mainView as ISendEmailView).sendFail(response.message.orEmpty())
            }
        }
    }

    fun addAttachment(paths: List<String>) {
        // Files upload one after another in a single coroutine, one request per path; a failed
        // upload is skipped and the loop goes on to the next path.
        viewModelScope.launch {
            for (path in paths) {
                val params = hashMapOf<String, String>()
                params[PARAM_ATTACHMENT] = path
                val response = repo.addAttachment(params)
                if (response.status == Status.SUCCESS) {
                    (mainView as ISendEmailView).uploadedAttachment(response.data?.firstOrNull())
                }
            }
        }
    }

    fun searchList(key: String?) {
        viewModelScope.launch {
            // The whole Resource is posted, so observers also receive error statuses.
            userEmails.postValue(repo.search(key))
        }
    }

    // region draft email

    fun sendDraftMail() {
        // Builds the same parameters as sendMail but makes no keyboard, progress or result calls
        // on the view.
        viewModelScope.launch {
            val params = (mainView as ISendEmailView).createEmail()
            // add html
            if (params.containsKey(PARAM_TEXT)) {
                (mainView as ISendEmailView).getImageList()?.let {
                    params[PARAM_HTML] = convertStringToHtml(params[PARAM_TEXT]!!, it)
                }
            }
            // add mail draft
            if (idDraft?.isNotEmpty() == true) {
                params[PARAM_MID] = idDraft!!
            }
            if (idNt?.isNotEmpty() == true) {
                params[PARAM_IDNT] = idNt!!
            }

            params.putAll(getAttachmentFromMailReply())

            val response = repo.saveDraftMail(params)
            if (response.status == Status.SUCCESS) {
                // Overwritten on each success; if the response has no data, both ids become null.
                idDraft = response.data?.id
                idNt = response.data?.idnt
            }
        }
    }

    private fun createContentLineMail(email: Email?): String {
        // d is read as epoch milliseconds by Date(Long); a null email gives time zero.
        val time = TimeUtils.convertDateMailToString(
            Date(email?.d ?: 0),
            "yyyy-MM-dd HH:mm:ss"
        )
        val sender = email?.getSender()
        val senderName = TextUtils.htmlEncode(sender?.p ?: "")
        val senderEmail = TextUtils.htmlEncode(sender?.getEmail() ?: "")
        // The HTML-escaped sender address serves as both the link target and the link text.
        return "Vào lúc $time $senderName <a href=\"$senderEmail\">$senderEmail</a> đã viết:\n"
    }

    private fun createContentLineMailForward(email: Email?): String {
        val time = TimeUtils.convertDateMailToString(
            Date(email?.d ?: 0),
            "dd-MM-yyyy, HH:mm"
        )
        val sender = email?.getSender()

        // Receivers of type "t" go in the To row and those of type "c" in the Cc row; each address
        // is HTML-escaped before joining.
        val to = email?.getReceiverListWithType("t")?.joinToString(", ") {
            TextUtils.htmlEncode("${it.a}")
        } ?: ""

        val cc = email?.getReceiverListWithType("c")?.map {
            TextUtils.htmlEncode("${it.a}")
        }

        val senderName = TextUtils.htmlEncode(sender?.p ?: "")
        val senderEmail = TextUtils.htmlEncode(sender?.getEmail() ?: "")
        val subject = TextUtils.htmlEncode(email?.getSubjectVisible() ?: "(Không chủ đề)")

        var content = "------------ Chuyển tiếp--------------<br>"
        content += "Từ: $senderName <a href=\"$senderEmail\">$senderEmail</a>" + "<br>"
        content += "Ngày: $time" + "<br>"
        content += "Chủ để: $subject<br>"
        content += "Tới: $to<br>"
        // The Cc row is written only when there is at least one cc address.
        if (!cc.isNullOrEmpty()) {
            content += "Cc: ${cc.joinToString(", ")}"
            content += "<br>"
        }
        return content
    }

    private fun convertStringToHtml(content: String, imageList: List<AttachmentEmail>): String {
        val htmlBody = HtmlUtil.buildHtmlForMobile(content)
        val builder = StringBuilder()
        // STATE_NEW_MAIL counts as a reply here as well as STATE_REPLY, so both get the bordered
        // quote block.
        val isReply = (mainView as ISendEmailView).getState() == "STATE_NEW_MAIL" ||
            (mainView as ISendEmailView).getState() == "STATE_REPLY"
        builder.append("<div>")
        htmlReply = formatHtmlRep()
        // With no quoted content the body is returned as is, without the outer div.
        if (htmlReply.isNullOrBlank()) {
            return createBodyMail(htmlBody, imageList)
        } else {
            builder.append(createBodyMail(htmlBody, imageList))
            // STATE_FORWARD gets the full forward header, the reply states get the one-line
            // attribution, and any other state gets no header.
            when ((mainView as ISendEmailView).getState()) {
                "STATE_FORWARD" -> {
                    builder.append("<div style=\"font-family: arial, helvetica, sans-serif; font-size: 11pt; color: #BDBDBD\">" + createContentLineMailForward(email) + "</div>")
                }
                "STATE_NEW_MAIL", "STATE_REPLY" -> {
                    builder.append("<div style=\"font-family: arial, helvetica, sans-serif; font-size: 11pt; color: #BDBDBD\">" + createContentLineMail(email) + " <br>" + "</div>")
                }
            }

            if (isReply) {
                builder.append("<div style=\"border-left: solid 1px #ccc;padding-left: 8px;\">")
            }
            builder.append(htmlReply)
            builder.append("</div>")
            return builder.toString()
        }
    }

    /**
     * Text is wrapped in a div followed by two line breaks only when non-empty. Each image with a
     * non-empty aid becomes a full-width img pointing at cid:aid. For example, "Hi" with images
     * whose aids are "a1" and "" gives one text div, one br and one img for cid:a1.
     */
    private fun createBodyMail(content: String?, imageList: List<AttachmentEmail>): String {
        val builder = StringBuilder()
        if (!content.isNullOrEmpty()) {
            builder.append("<div style=\"font-family: arial, helvetica, sans-serif; color: #000000\">" + content + "<br><br>" + "</div>")
        }
        imageList.forEach {
            if (it?.aid.isNullOrEmpty()) {
                return@forEach
            }
            builder.append("<br>")
            builder.append("<div> <img src=\"cid:${it?.aid}\" style=\"width: 100%;\"> </div>")
        }
        return builder.toString()
    }

    private fun formatHtmlRep(): String? {
        // Only these exact lowercase tags are removed; a tag with attributes, such as a body tag
        // with a style, stays in place.
        return htmlReply?.replace("<html>", "")
            ?.replace("</html>", "")
            ?.replace("<body>", "")
            ?.replace("</body>", "")
    }

    /**
     * For an original with id "m1" and attachment parts "2", "3" and null, this gives mp
     * "m1,2;m1,3" and origid "m1". When no attachment has a part, the returned map is empty and
     * the request is left unchanged.
     */
    private fun getAttachmentFromMailReply(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        val mid = email?.id ?: ""
        val param = email?.attachmentList?.filter {
            it.part != null
        }?.map {
            "$mid,${it.part}"
        }?.joinToString(";") ?: ""

        if (param.isNotEmpty()) {
            params[PARAM_MP] = param
            params[PARAM_ORIGID] = mid
        }
        return params
    }

    // endregion
}
