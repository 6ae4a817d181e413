/*
 * Gives chat message rows a shared base holder with rendering helpers for subclasses. The main
 * path turns a TextMessage's raw content into styled, clickable text. detectLinkAndTagMessage runs
 * getUrlSpanned on the raw text, converts that plain result to markdown, runs getUrlSpanned again
 * on the markdown text, copies those spans across, and then makeLinkClickShowDetail swaps each
 * URLSpan for a click handler that reports a SpecialContent. Other helpers set up nested lists for
 * order previews, reactions and seen users, fill link previews, and decide when to show time
 * separators and sender info by comparing a message with the next one. The current user is read
 * from preferences at construction and is used to drop that user from the seen list and to keep
 * the unread marker off their own messages.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.extension.show
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapter.PreviewOrderShopPagerAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.MarkDownContentUtil
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ui.views.ScrollingPagerIndicator
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.regex.Pattern

open class BaseMessageVH(view: View, adapter: MessageAdapter?) :
    GChatBaseVH<TextMessage, MessageAdapter>(view, adapter) {

    /**
     * Matches a link to one of several order paths on a fixed delivery host, with an optional http
     * or https scheme and optional www; the whole match found in a token is what gets collected.
     */
    private val regexDetectDeal by lazy {
        "(?:^|[\\W])((https?:\\/\\/)?(?:www\\.)?e\\.delivery\\.example\\/(?:pod_deal\\/|pods\\/|index\\/order_call_driver\\/|index\\/order_call_driver3\\/|index\\/connect_sub_order\\/)(.*)(?:$|[\\W]))"
    }
    private val regexDetectLinkV2 by lazy {
        "((http|https)://|www\\.)[a-z0-9.\\-]+\\.[a-z]{2,4}/?(/[a-z0-9.\\-]+\\.[a-z]{2,4}/?)*((http|https)://|www\\.)*[a-z0-9.\\-]+\\.[a-z]{2,4}"
    }

    /**
     * A token counts as a short order id only when, after commas are stripped and it is trimmed,
     * it is entirely 11, 12 or 13 digits; e.g. "12345678901," becomes "12345678901" and matches,
     * while a 10-digit token does not.
     */
    private val regexDetectShortOrder by lazy {
        "^\\d{11}+\$|^\\d{12}+\$|^\\d{13}+\$"
    }

    /**
     * A mention is either @ followed by braces that hold no nested braces, or @ followed by word
     * characters; the raw match is later compared with the formatted mention keys of the message's
     * mentioned users.
     */
    private val regexMention by lazy {
        "(@\\{[^\\{\\}]*\\})|@\\w+"
    }
    /**
     * Phone numbers: a +84, 84 or 0 prefix, then one of 3, 5, 7, 8 or 9, then exactly eight digits
     * ending at a word boundary, so a number with the 0 prefix is ten digits in all.
     */
    private val regexPhoneNumber = "((?:\\+84|84|0)[35789])([0-9]{8})\\b"

    //special key to locate user
    private val ALL_USER = "<@all>"
    /**
     * Both the current and the legacy whole-group key are rewritten to the same display label in
     * getUrlSpanned.
     */
    private val ALL_USER_OLD = "<@user_all>"

    /**
     * Patterns are compiled once per holder at construction, which forces the lazy regex strings
     * above right away.
     */
    var patternOrderId: Pattern = Pattern.compile(regexDetectDeal)
    var patternLinkWebV2: Pattern = Pattern.compile(regexDetectLinkV2)
    var getPatternShortOrderId: Pattern = Pattern.compile(regexDetectShortOrder)
    var patternMention: Pattern = Pattern.compile(regexMention)
    var patternPhoneNumber = Pattern.compile(regexPhoneNumber)

    /**
     * Start regex detect
     * */
    private fun getUrlSpanned(
        content: String, arrayStr: Array<String>,
        mentionsUser: List<UserDTO>,
        isMsgOut: Boolean,
        onClick: ((content: SpecialContent, view: View) -> Unit)? = null
    ): SpannableStringBuilder {
        // Sets drop duplicate strings, so a link repeated in the message is collected once and
        // then spanned at every occurrence by a single search loop below.
        val phoneStrings: MutableSet<String> = HashSet()
        val dealStrings: MutableSet<String> = HashSet()
        val linkWebStrings: MutableSet<String> = HashSet()
        val orderShortStrings: MutableSet<String> = HashSet()
        val tagsMap = HashMap<String, UserDTO>()
        // Order links take priority over short order ids, which take priority over web links. A
        // token that matches any of them skips mention and phone detection, so an 11-digit token
        // such as 84 followed by a valid phone tail is treated only as an order id.
        for (s in arrayStr) {
            var matcher = patternOrderId.matcher(s)
            if (matcher.find()) {
                dealStrings.add(matcher.group())
                continue
            } else {
                matcher =
                    getPatternShortOrderId.matcher(s.replace(",", "").trim())
                if (matcher.find()) {
                    orderShortStrings.add(matcher.group())
                    continue
                } else {
                    matcher = patternLinkWebV2.matcher(s)
                    if (matcher.find()) {
                        linkWebStrings.add(matcher.group())
                        continue
                    }
                }
            }

            // Every mention in the token is checked against each mentioned user, using either the
            // user's id or userType and userId joined by an underscore, each passed through the
            // mention_format string; the first user that matches is stored under the raw matched
            // text.
            matcher = patternMention.matcher(s)
            while (matcher.find()) {
                for (item in mentionsUser) {
                    val key =
                        String.format(
                            itemView.resources.getString(R.string.mention_format),
                            item.id
                        )
                    val altKey =
                        if (item.userId.isNullOrEmpty() || item.userType.isNullOrEmpty()) null else String.format(context.resources.getString(R.string.mention_format), item.userType + "_" + item.userId)
                    if (key == matcher.group() || altKey == matcher.group()) {
                        tagsMap[matcher.group()] = item
                        break
                    }
                }
            }

            // Only the first phone number in a token is collected.
            matcher = patternPhoneNumber.matcher(s)
            if (matcher.find())
                phoneStrings.add(matcher.group())
        }
        val tags: MutableList<String> = mutableListOf()

        // Replace each mention key with the user's display name
        val iterator = tagsMap.iterator()
        var modifiedStr = content
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = item.key
            val value = "@${item.value.fullname}"

            tags.add(value)
            modifiedStr = modifiedStr.replace(
                key.toRegex(), value

            )
        }

        // Both whole-group keys, and a label that is already present, all end up as the same
        // label; the label is added to tags so it is styled like a user mention.
        if (modifiedStr.contains(ALL_USER) ||
            modifiedStr.contains(ALL_USER_OLD) ||
            modifiedStr.contains("@Tất cả")
        ) {
            modifiedStr = modifiedStr.replace(ALL_USER.toRegex(), "@Tất cả")
            modifiedStr = modifiedStr.replace(ALL_USER_OLD.toRegex(), "@Tất cả")
            tags.add("@Tất cả")
        }

        // Angle brackets are escaped before Html.fromHtml so message text shows literally instead
        // of being parsed as markup, and newlines become <br> so line breaks survive the
        // conversion.
        var s = modifiedStr.replace("<".toRegex(), "&lt;")

        s = s.replace(">".toRegex(), "&gt;")
        s = s.replace("\n".toRegex(), "<br>")

        // Each phone number is wrapped in an anchor whose href is the number itself; Html.fromHtml
        // turns it into a URLSpan carrying that number as its URL.
        for (dealStr in phoneStrings) {
            val phoneAnchor = "<a href=\"$dealStr\">$dealStr</a>"
            s = s.replace(dealStr, phoneAnchor)
        }

        // From here offsets refer to the rendered text, not the escaped HTML, so the remaining
        // links are found by plain substring search in origin.
        val origin = SpannableStringBuilder(Html.fromHtml(s))
        // Re-apply URL spans for order links after the HTML conversion
        dealStrings.forEach { str ->
            var index = origin.indexOf(str, 0)
            // Every occurrence gets its own URLSpan, and the search restarts one character after
            // each hit; the same loop is repeated below for short order ids and web links.
            while (index != -1) {
                origin.setSpan(URLSpan(str), index, index + str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = origin.indexOf(str, index + 1)
            }
        }

        /**
         * Need to add code span for short order
         * */
        orderShortStrings.forEach { str ->
            var index = origin.indexOf(str, 0)
            while (index != -1) {
                origin.setSpan(URLSpan(str), index, index + str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = origin.indexOf(str, index + 1)
            }
        }

        linkWebStrings.forEach { str ->
            var index = origin.indexOf(str, 0)
            while (index != -1) {
                origin.setSpan(URLSpan(str), index, index + str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = origin.indexOf(str, index + 1)
            }
        }
        // Outgoing messages pass -1, the int value of opaque white, as the mention color; incoming
        // messages use the primary color.
        if (isMsgOut) {

            return getMentionText(
                origin,
                -1,
                tags,
                onClick
            )
        } else {
            return getMentionText(
                origin,
                ContextCompat.getColor(
                    GchatApplicationContext.getInstance().applicationContext,
                    R.color.colorPrimary
                ),
                tags,
                onClick
            )
        }
    }

    /**
     * Click đc những link bị bỏ
     * */
    private fun makeLinkClickShowDetail(
        strBuilder: SpannableStringBuilder, span: URLSpan,
        isMessOut: Boolean,
        onClick: ((content: SpecialContent, view: View) -> Unit)? = null
    ) {

        // The span is looked up in strBuilder. A span that was never attached to it reports -1 and
        // is skipped, and so is an empty range.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        if (start <= -1 || start >= end) {
            return
        }
        val flags = strBuilder.getSpanFlags(span)
        // A click reports the span's URL (a link, order id or phone number) through onClick; when
        // onClick is null the click does nothing.
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke(SpecialContent(span.url), widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = if (isMessOut) Color.WHITE else ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }
        strBuilder.setSpan(
            clickable,
            start,
            end,
            flags
        )

        //neu la link tag nguoi dung thi dung mau bold
        if (patternMention.matcher(span.url).find()) {
            strBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                flags
            )
        }

        // Outgoing links are forced to white and incoming ones to the primary color, matching the
        // color set in updateDrawState above.
        if (isMessOut) {
            strBuilder.setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                end,
                flags
            )
        } else {
            strBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.context,
                        R.color.colorPrimary
                    )
                ),
                start,
                end,
                flags
            )
        }

        // Removing the URLSpan leaves only the custom ClickableSpan, so a tap runs onClick instead
        // of the platform's default URL handling.
        strBuilder.removeSpan(span)

        //Remove span can click detail
    }

    /**
     * Detect Mention
     * */
    private fun getMentionText(
        spannableText: SpannableStringBuilder,
        mentionColor: Int,
        mTagStrings: List<String>,
        onClick: ((content: SpecialContent, view: View) -> Unit)? = null
    ): SpannableStringBuilder {
        // All existing foreground colors are dropped first, so the only text colors left are the
        // mention colors set below.
        val spans =
            spannableText.getSpans(0, spannableText.length, ForegroundColorSpan::class.java)
        for (span in spans) spannableText.removeSpan(span)
        // Searching a plain string copy gives the same offsets as the builder, because setting
        // spans never changes the text.
        val display = spannableText.toString()
        //set tag as links
        for (tag in mTagStrings) {
            var startIndex =
                display.indexOf(tag)
            if (startIndex > -1) {

                while (startIndex >= 0) {
                    // A mention click passes a SpecialContent built from an empty string; each
                    // occurrence gets its own clickable, color and bold spans.
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick?.invoke(SpecialContent(""), widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = mentionColor
                            ds.isUnderlineText = false
                        }
                    }
                    //let's mark this as link
                    spannableText.setSpan(
                        clickableSpan,
                        startIndex,
                        startIndex + tag.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableText.setSpan(
                        ForegroundColorSpan(mentionColor),
                        startIndex,
                        startIndex + tag.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + tag.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //Mark all token as link with equal match
                    startIndex = display.indexOf((tag), startIndex + tag.length + 1)
                }//End while startIndex
            }//End if
        }//End For
        return spannableText
    }


    /**
     * End regex detect
     * */

    protected fun detectLinkAndTagMessage(
        message: TextMessage?,
        isMsgOut: Boolean,
        onClick: ((content: SpecialContent, view: View) -> Unit)? = null
    ): SpannableStringBuilder? {
        // A null message yields null, not an empty builder.
        if (message == null)
            return null
        else {
            // A bookmarked message gets one trailing space appended before parsing.
            val content = when (message.isBookmark) {
                true -> "${message.content ?: ""} "
                else -> "${message.content ?: ""}"
            }

            // Tokens are taken once from the raw content and reused for both passes. The second
            // pass still rebuilds the mention map from raw mention keys, even though its own text
            // already shows display names, so those names are styled again.
            val arrayStr = content.split("\\s+".toRegex()).toTypedArray()
            // First pass: mentions become names, and links and phones get spans; only the plain
            // text of this result is used further.
            val content1 = getUrlSpanned(
                content,
                arrayStr,
                message.mentionsUser,
                isMsgOut,
                onClick
            )
            //Detect markdown string
            val mdBuilder = content1.toString()
            // MarkDownContentUtil builds the final Spannable; its text can be shorter than
            // content1 when markdown markers are removed.
            val spaned = MarkDownContentUtil.getMarkDownSpanned(mdBuilder)
            //Detect links and mentions again on the markdown text
            val content2 =
                getUrlSpanned(
                    spaned.toString(),
                    arrayStr,
                    message.mentionsUser,
                    isMsgOut,
                    onClick
                )

            //Move to spaned text
            content2.getSpans(0, content2.length, ParcelableSpan::class.java).forEach {
                // Both copy loops move the second pass's spans onto spaned at the same offsets.
                // They usually line up because the second pass ran on spaned's own text, and a
                // span ending past spaned's length is dropped. ParcelableSpan covers URLSpan,
                // StyleSpan and ForegroundColorSpan, while the anonymous ClickableSpans need the
                // second loop.
                val s = content2.getSpanStart(it)
                val e = content2.getSpanEnd(it)
                if (e <= spaned.length) {
                    spaned.setSpan(it, s, e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            content2.getSpans(0, content2.length, ClickableSpan::class.java).forEach {
                val s = content2.getSpanStart(it)
                val e = content2.getSpanEnd(it)
                if (e <= spaned.length) {
                    spaned.setSpan(it, s, e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // Only URLSpans that were copied onto spaned can be found there;
            // makeLinkClickShowDetail skips the others.
            val listSpan = content2.getSpans(0, content2.length, URLSpan::class.java)
            listSpan.forEach {
                makeLinkClickShowDetail(spaned, it, isMsgOut, onClick)
            }
            return spaned
        }
    }

    /**
     * Pulse animation to highlight a message
     * */
    protected fun highLightMessage(target: View, isHighLight: Boolean) {
        // Pulses the view for 700 ms; nothing happens when isHighLight is false.
        if (isHighLight)
            ViewAnimator.animate(target).pulse()
                .duration(700L)
                .start()

    }

    /**
     * Same 700 ms pulse, with viewBorder shown while it runs and hidden again when it stops.
     */
    protected fun highLightMessage(
        target: View, viewBorder: View, isHighLight: Boolean, isMsgOut: Boolean
    ) {
        if (isHighLight)
            ViewAnimator.animate(target).pulse()
                .duration(700L)
                .onStart { viewBorder.show(true) }
                .onStop { viewBorder.show(false) }
                .start()
    }


    /**
     * Binding PreviewOrder recyclerview data
     * */
    protected fun initPreviewOrderRecyclerView(
        recyclerView: RecyclerView,
        adapter: PreviewOrderShopPagerAdapter,
        pagerIndicator: ScrollingPagerIndicator,
        isMsgOut: Boolean
    ) {
        val snapHelper = PagerSnapHelper()
        // For outgoing messages the horizontal list is laid out in reverse, so it starts from the
        // right.
        val layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, isMsgOut)
        recyclerView.layoutManager = layoutManager
        val space =
            recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        recyclerView.addItemDecoration(ItemDecorationRC(space))
        recyclerView.clipToPadding = false
        recyclerView.adapter = adapter
        // disable touch scroll item
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return e.action == MotionEvent.ACTION_MOVE
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // Any scrolling that still happens snaps to one item at a time, and the indicator follows
        // the list's position.
        snapHelper.attachToRecyclerView(recyclerView)
        pagerIndicator.attachToRecyclerView(recyclerView)
    }

    /**
     * Init preview link
     * */
    protected fun initPreviewLink(
        msg: TextMessage?,
        tvUrl: TextView?,
        tvDes: TextView?,
        tvTitle: TextView?,
        ivIcon: ImageView?,
        ivThumb: ImageView?
    ) {
        // The URL text falls back to an empty string. The description and title views show only
        // when the preview has a non-empty value and are hidden otherwise, so a recycled row shows
        // no leftover text.
        val previewLink = msg?.metaData
        var url = msg?.firstLink
        if (url == null)
            url = ""

        if (tvUrl != null) {
            tvUrl.text = url
        }
        if (previewLink != null && previewLink.description?.isNotEmpty() == true) {
            if (tvDes != null) {
                tvDes.visibility = View.VISIBLE
            }
            if (tvDes != null) {
                tvDes.text = previewLink.description
            }

        } else {
            if (tvDes != null) {
                tvDes.visibility = View.GONE
            }

        }
        if (previewLink != null && previewLink.title?.isNotEmpty() == true) {
            if (tvTitle != null)
                tvTitle.visibility = View.VISIBLE
            if (tvTitle != null) {
                tvTitle.text = previewLink.title
            }
        } else {
            if (tvTitle != null) {
                tvTitle.visibility = View.GONE
            }

        }

        // Images load only when both image views are supplied.
        if (ivIcon != null && ivThumb != null) {
            loadImageUrl(
                previewLink?.url,
                previewLink?.imageUrl,
                previewLink?.favIcon,
                ivIcon,
                ivThumb
            )
        }

    }

    private fun loadImageUrl(
        rootUrl: String?,
        image: String?,
        icon: String?,
        ivIcon: ImageView,
        ivThumb: ImageView
    ) {
        var imageUrl = image
        if (imageUrl == null)
            imageUrl = ""
        if (rootUrl?.isNotEmpty() == true && imageUrl.isEmpty()) {
            imageUrl = rootUrl
        }

        // A Google Docs link with no image of its own gets a fixed default thumbnail, plus its
        // icon when there is one; this case returns before the general rules below.
        if (rootUrl?.contains("docs.google.com") == true && image.isNullOrEmpty()) {
            val defaultUrl =
                "https://d1y2qj23ol72q6.cloudfront.net/2019/03/63281c2d-2454-4efe-94e9-acfec62ca40a_GoogleLogo.jpg"
            ivThumb.visibility = View.VISIBLE
            GlideHelper.loadUrlPreviewLink(defaultUrl, ivThumb)
            if (icon?.isNotEmpty() == true) {
                ivIcon.visibility = View.VISIBLE
                GlideHelper.loadUrlPreviewLink(icon, ivIcon)
            }
            return
        }

        // When image and icon are the same non-empty URL, only the icon view shows, so the same
        // picture is not drawn twice; otherwise each view shows exactly when its URL is non-empty.
        if (!StringUtils.isEmpty(image) && image == icon) {
            ivThumb.visibility = View.GONE
            ivIcon.visibility = View.VISIBLE
            GlideHelper.loadUrlPreviewLink(icon ?: "", ivIcon)
        } else {
            if (StringUtils.isEmpty(image)) {
                ivThumb.visibility = View.GONE
            } else {
                ivThumb.visibility = View.VISIBLE
                GlideHelper.loadUrlPreviewLink(image!!, ivThumb)
            }

            if (!StringUtils.isEmpty(icon)) {
                ivIcon.visibility = View.VISIBLE
                GlideHelper.loadUrlPreviewLink(icon ?: "", ivIcon)
            } else {
                ivIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Show seen data
     * */
    protected fun bindSeenData(
        rcSeen: RecyclerView,
        adapter: UserSeenAdapterV2,
        isShowSeen: Boolean,
        userSeenList: List<UserSeenV3>
    ) {


        // Works on a copy, so the caller's list is not changed.
        val tobeProcess = mutableListOf<UserSeenV3>()
        tobeProcess.addAll(userSeenList)

        /**
         * Bỏ user ra khỏi mảng user seen
         * */
        val indexDelete = userSeenList.indexOfFirst { it.id == author?.id }
        // Only the first entry whose id equals the current author's id is removed; with no author,
        // ids are compared against null.
        if (indexDelete >= 0)
            tobeProcess.removeAt(indexDelete)


        // The list shows only when seen display is requested, SharedPrefGChat reports the internal
        // type, and at least one user other than the author remains.
        if (isShowSeen && SharedPrefGChat.isInternalType() && tobeProcess.isNotEmpty()) {
            adapter.submitData(tobeProcess)
            rcSeen.visibility = View.VISIBLE
        } else {
            rcSeen.visibility = View.GONE
        }
    }

    /**
     * highlight text for higlight seach-text
     * */
    protected fun highlightText(
        spannableString: SpannableStringBuilder?,
        keySearch: String?
    ): SpannableStringBuilder? {
        // An empty or null search key returns the input unchanged; otherwise highlighting is
        // delegated, passing yellow and black as the colors.
        if (TextUtils.isEmpty(keySearch))
            return spannableString
        else
            return com.example.gchat.utils.TextUtils().highlightIndexes(
                keySearch,
                spannableString,
                Color.YELLOW,
                Color.BLACK
            )
    }


    /**
     * Init recyclerview setup for reaction
     * */
    protected fun initReactionRecyclerView(
        rc: RecyclerView,
        adapter: FastAdapter<ReactionDTO>?
    ) {
        // Rows wrap and stretch, so reactions flow onto new lines instead of scrolling sideways.
        val flexboxLayoutManager = FlexboxLayoutManager(rc.context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        rc.layoutManager = flexboxLayoutManager
        rc.adapter = (adapter)
    }

    protected fun initSeenAdapter(
        rc: RecyclerView,
        adapter: FastAdapter<Any>
    ) {
        // Seen users sit in one horizontal row that is not reversed.
        val linearLayoutManager = LinearLayoutManager(rc.context, RecyclerView.HORIZONTAL, false)
        rc.layoutManager = linearLayoutManager

        rc.adapter = adapter
    }


    /**
     * Check time line to display
     * */

    protected fun isShowTimeLine(
        viewRoot: View?,
        tvTime: TextView?,
        vLineLeft: View?,
        vLineRight: View?,
        pos: Int,
        max: Int,
        message: TextMessage?,
        nextMessage: TextMessage?
    ) {
        // An unread message from someone other than the current user turns the separator into an
        // unread marker with colored side lines; the user's own messages always take the time
        // branch.
        if (message?.isUnreadMsg == true && author?.id != message.sender.id) {
            if (viewRoot != null) {
                viewRoot.visibility = View.VISIBLE
            }
            if (vLineLeft != null) {
                vLineLeft.visibility = View.VISIBLE
            }
            if (vLineRight != null) {
                vLineRight.visibility = View.VISIBLE
            }
            tvTime?.text = itemView.context.getString(R.string.msg_unread_message)
            if (vLineLeft != null) {
                vLineLeft.setBackgroundColor(
                    ContextCompat.getColor(
                        vLineLeft.context,
                        R.color.colorPrimary
                    )
                )
            }
            if (vLineRight != null) {
                vLineRight.setBackgroundColor(
                    ContextCompat.getColor(
                        vLineRight.context,
                        R.color.colorPrimary
                    )
                )
            }
            // The time view's original colors are saved once, before the first recolor, so the
            // time branch can restore them when the holder is bound again.
            if (tvTime != null && timeTextColors == null) timeTextColors = tvTime.textColors
            tvTime?.setTextColor(ContextCompat.getColor(tvTime.context, R.color.colorPrimary))
        } else {
            // Side lines are hidden and the saved color restored. The root shows only when
            // isShowTime agrees, and then the message time is formatted, using the application
            // context when the view has none.
            val isShow = isShowTime(pos, max, message, nextMessage)
            vLineLeft?.visibility = View.GONE
            vLineRight?.visibility = View.GONE
            timeTextColors?.let { tvTime?.setTextColor(it) }
            viewRoot?.show(isShow)
            if (isShow && tvTime != null) {
                val context = (tvTime.context ?: GchatApplicationContext.getInstance()
                    .getApplicationContext())
                tvTime.text = TimeUtils.formatDateMessage(context, message?.timeLeft ?: "")
            }
        }
    }

    /**
     * Show sender if conditon match
     * */
    protected fun showInfoSender(
        ivSender: AvatarView?,
        pos: Int,
        max: Int,
        tvSender: FullNameView?,
        current: TextMessage?,
        next: TextMessage?
    ) {
        // Name and avatar are hidden when this and the next message share sender, day and type,
        // unless a time line separates them. Direct conversations never show the name. With no
        // next message, both show, except the name in a direct conversation.
        if (next != null) {
            // isShow is true when this message and the next one form a group: same sender, same
            // day and same type.
            val isShow =
                current?.sender?.id == next.sender.id && !TimeUtils.isDifferentDay(
                    current?.timeLeft,
                    next.timeLeft
                ) && current?.type == next.type
            if (!isShow || isShowTime(pos, max, current, next)) {
                tvSender?.show(current?.typeConversation != "direct")
                if (current?.typeConversation == "direct") {
                    tvSender?.bindData("")
                } else {
                    tvSender?.bindData(
                        current?.sender?.fullname ?: "",
                        current?.sender?.propertyList
                    )
                }

                ivSender?.visibility = View.VISIBLE
                showAvatarSender(
                    ivSender,
                    current?.sender?.avatar,
                    current?.sender?.fullname
                )
            } else {
                // The name is cleared as well as hidden, so a recycled row keeps no stale name.
                tvSender?.bindData("")
                ivSender?.visibility = View.GONE
                tvSender?.visibility = View.GONE
            }
        } else {
            ivSender?.visibility = View.VISIBLE
            tvSender?.show(current?.typeConversation != "direct")
            tvSender?.bindData(current?.sender?.fullname, current?.sender?.propertyList)
            showAvatarSender(
                ivSender,
                current?.sender?.avatar,
                current?.sender?.fullname
            )
        }

    }

    protected fun showAvatarSender(image: AvatarView?, url: String?, name: String?) {
        // A null view is ignored, and a null name becomes an empty string.
        image ?: return
        image.setAvatar(url, name ?: "")
    }

    /**
     * check time to display new viewline
     * */
    private fun isShowTime(
        pos: Int,
        max: Int,
        message: TextMessage?,
        nextMessage: TextMessage?
    ): Boolean {
        // The last position never gets a separator, and neither does a pair missing either
        // timestamp. Otherwise the separator shows when TimeUtils.intoTime returns false for the
        // pair with a 1800000 ms window, or when the two fall on different days; e.g. pos 9 with
        // max 10 returns false at once.
        return if (pos < max - 1) {
            val nextMessageDate = nextMessage?.timeLeft
            if (nextMessageDate == null || nextMessageDate.isEmpty()) return false
            val currentMessageDate = message?.timeLeft
            if (currentMessageDate == null || currentMessageDate.isEmpty()) return false
            // 30 minutes
            val timeInterval = TimeUtils.intoTime(
                nextMessageDate,
                message?.timeLeft,
                1800000L
            )
            val isDifferentDay =
                TimeUtils.isDifferentDay(
                    message?.timeLeft,
                    nextMessageDate
                )
            !timeInterval || isDifferentDay
        } else
            false
    }

    companion object {
        const val PAYLOAD_HIGH_LIGHT_MESSAGE = "PAYLOAD_HIGH_LIGHT_MESSAGE"
        const val PAYLOAD_PLAY_VIDEO = "PAYLOAD_PLAY_VIDEO"
        const val PAYLOAD_PAUSE_VIDEO = "PAYLOAD_PAUSE_VIDEO"
        const val PAYLOAD_DONE_AUDIO = "PAYLOAD_DONE_AUDIO"
        const val PAYLOAD_UPDATE_DURATION_AUDIO = "PAYLOAD_UPDATE_DURATION_AUDIO"
        const val PAYLOAD_PREPARE_AUDIO = "PAYLOAD_PREPARE_AUDIO"
        const val PAYLOAD_POLL = "PAYLOAD_POLL"
        const val PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE = "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE"
        const val PAYLOAD_CHANGE_SIZE_POLL_OPTION = "PAYLOAD_CHANGE_SIZE_POLL_OPTION"
        const val PAYLOAD_UPDATE_MESSAGE_API = "PAYLOAD_UPDATE_MESSAGE_API"
        const val PAYLOAD_UPDATE_TICKET_PREVIEW = "PAYLOAD_UPDATE_TICKET_PREVIEW"
        const val PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API =
            "PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API"
        const val PAYLOAD_EXPIRED_POLL = "PAYLOAD_EXPIRED_POLL"
        const val PAYLOAD_INSERT_CANDIDATE_DOCUMENT = "PAYLOAD_INSERT_CANDIDATE_DOCUMENT"
        const val PAYLOAD_UPDATE_CANDIDATE_DOCUMENT = "PAYLOAD_UPDATE_CANDIDATE_DOCUMENT"
        const val PAYLOAD_EXPAND_SOS_ME = "PAYLOAD_EXPAND_SOS_ME"
        const val PAYLOAD_COLLAPSE_SOS_ME = "PAYLOAD_COLLAPSE_SOS_ME"
        const val PAYLOAD_ADD_ATTACHMENT_SOS_ME = "PAYLOAD_ADD_ATTACHMENT_SOS_ME"
        const val PAYLOAD_RFRESH_STATE_SOS_ME = "PAYLOAD_RFRESH_STATE_SOS_ME"
        const val PAYLOAD_UPDATE_SOS_ME_REQUEST = "PAYLOAD_UPDATE_SOS_ME_REQUEST"

    }

    /**property*/
    private val context: Context = GchatApplicationContext.getInstance().getApplicationContext()
    /**
     * Holds the time view's colors from before the unread recolor; it stays null until the first
     * recolor.
     */
    private var timeTextColors: ColorStateList? = null
    /**
     * The current user is parsed from stored JSON when the holder is constructed and can be null;
     * it is a public var, so other code can replace it.
     */
    var author: UserDTO? =
        GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
}
