/*
 * A message-composing text field that highlights customer-name placeholders and links, and treats
 * each placeholder as a single unit when the user edits. On every text change, onTextChanged calls
 * colorMentionString. That method strips earlier colour, bold and underline spans, colours links
 * through colorLinkString, then bolds each DEFAULT_FULLNAME and rebuilds mRangeArrayList. Those
 * ranges drive cursor snapping in onSelectionChanged and, once isHasEnableMention is true, the
 * two-step delete in HackInputConnection and the "@" query MentionTextWatcher reports. mIsSelected
 * and mLastSelectedRange are shared between the input connection and onSelectionChanged, so the
 * selection made by the first delete is not re-snapped.
 */
package com.bradenex.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.core.content.ContextCompat
import com.bradenex.ui.R
import java.util.Collections
import java.util.regex.Pattern

class ComposeMessageEt : GhtkEditText, View.OnKeyListener {
    /**
     * Maps a mention tag to the pattern getMentionList runs over the whole text; addPattern is the
     * only writer and always stores a compiled pattern.
     */
    private val mPatternMap: HashMap<String, Pattern?> = HashMap()
    private var mMentionTextColor = 0
    /**
     * Half-open [from, to) spans of every DEFAULT_FULLNAME in the current text, rebuilt on each
     * change and read by the snapping and delete logic.
     */
    private var mRangeArrayList: MutableList<Range?>? = null
    private var mTagString: List<String>? = null
    /**
     * Set just before the first delete selects a placeholder, so onSelectionChanged recognises
     * that selection and leaves it as is.
     */
    private var mLastSelectedRange: Range? = null
    private var mOnMentionInputListener: OnMentionInputListener? = null
    /**
     * True between the first delete that selects a placeholder and the second that removes it; any
     * text change resets it to false.
     */
    private var mIsSelected = false

    /**
     * Last value computed by MentionTextWatcher: true when an "@" before the cursor is not
     * followed by a space.
     */
    var isMention = false
    var isLinkEnable = false
    /**
     * Start offset of a manually enabled link, or -1 when no manual link is in progress.
     */
    private var startEnableLink = -1
    var orderMentions: List<String> = ArrayList()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Turning link mode on anchors it at the cursor; colorLinkString then paints from that offset
     * to the end of the text. Turning it off keeps the anchor, so the next recolour can repaint
     * that tail black.
     */
    fun setEnableLink(enable: Boolean) {
        isLinkEnable = enable
        if (enable) {
            startEnableLink = selectionStart
        }
    }

    fun addPattern(tag: String, pattern: String) {
        val p = Pattern.compile(pattern)
        // Patterns are keyed by tag, so adding another pattern for the same tag replaces the
        // previous one. After init, "@" holds one pattern matching all three placeholders.
        mPatternMap[tag] = p
    }

    fun setMentionTextColor(color: Int) {
        mMentionTextColor = color
    }

    /**
     * Collects the distinct matches of every registered pattern in match order. With the mention
     * character excluded, only the first character is dropped, so "[customer_surname]" becomes
     * "customer_surname]".
     */
    fun getMentionList(excludeMentionCharacter: Boolean): List<String> {
        val returnList: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(text.toString())) {
            return returnList
        }
        for (entrySet in mPatternMap.entries) {
            val pattern = entrySet.value
            val matcher = pattern!!.matcher(text.toString())
            while (matcher.find()) {
                var matcherValue = matcher.group()
                if (excludeMentionCharacter)
                    matcherValue = matcherValue.substring(1)
                if (!returnList.contains(matcherValue))
                    returnList.add(matcherValue)
            }
        }
        return returnList
    }

    fun setListMentionTag(mentionTag: List<String>) {
        this.mTagString = mentionTag
    }

    fun getListMentionTag(): List<String>? {
        return mTagString
    }

    /**
     * Same as the other overload but restricted to the pattern stored under tag; an unknown tag
     * yields an empty list.
     */
    fun getMentionList(tag: String, excludeMentionCharacter: Boolean): List<String> {
        val returnList: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(text.toString())) {
            return returnList
        }
        for (entrySet in mPatternMap.entries) {
            if (entrySet.key == tag) {
                val pattern = entrySet.value
                val matcher = pattern!!.matcher(text.toString())
                while (matcher.find()) {
                    var matcherValue = matcher.group()
                    if (excludeMentionCharacter)
                        matcherValue = matcherValue.substring(1)
                    if (!returnList.contains(matcherValue))
                        returnList.add(matcherValue)
                }
                break
            }
        }
        return returnList
    }

    fun setOnMentionInputListener(onMentionInputListener: OnMentionInputListener?) {
        mOnMentionInputListener = onMentionInputListener
    }

    private fun init() {
        mTagString = ArrayList()
        // The constant is only the list's initial capacity; the list grows as needed.
        mRangeArrayList = ArrayList(DEFAULT_MENTION_BACKGROUND_HIGHLIGHTED_POSITIONS)
        mPatternMap.clear()
        // Pattern.quote makes the square brackets match literally instead of forming a character
        // class.
        addPattern(DEFAULT_METION_TAG, Pattern.quote(DEFAULT_SURNAME_PATTERN) + "|" +
                Pattern.quote(DEFAULT_LASTNAME_PATTERN) + "|" +
                Pattern.quote(DEFAULT_FULLNAME_PATTERN))
        mMentionTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // Assigning false registers no watcher; mention handling stays off until true is assigned.
        isHasEnableMention = false
    }

    /**
     * Each assignment of true registers one more MentionTextWatcher, and false removes none. The
     * value is also read when the input connection is created, so it must be true by then for
     * HackInputConnection to be used.
     */
    var isHasEnableMention = false
        set(value) {
            field = value
            if (value) {
                addTextChangedListener(MentionTextWatcher())
            }
        }

    private fun colorMentionString(text: CharSequence) {
        mIsSelected = false
        // Ranges are rebuilt from the current text on every change. Old foreground colors, bold
        // and underlines are removed so stale highlights do not survive edits.
        mRangeArrayList?.clear()
        val editable = getText()
        if (editable == null || TextUtils.isEmpty(editable.toString()))
            return

        // Removes all foreground colours, but only bold style spans, so other styles survive.
        val spans = editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
        for (span in spans) {
            editable.removeSpan(span)
        }
        for (span in editable.getSpans(0, editable.length, StyleSpan::class.java)) {
            if (span.style == Typeface.BOLD) editable.removeSpan(span)
        }
        // Underlines flagged SPAN_COMPOSING belong to the keyboard's composing region and are
        // kept.
        for (span in editable.getSpans(0, editable.length, UnderlineSpan::class.java)) {
            if (editable.getSpanFlags(span) and Spanned.SPAN_COMPOSING == 0) editable.removeSpan(span)
        }

        val s = editable.toString()

        // A trailing space ends manual link mode. Because startEnableLink is still set,
        // colorLinkString then strips underlines and paints from that anchor to the end in black.
        if (text.last().toString() == " ") {
            mOnMentionInputListener?.onSpace()
            setEnableLink(false)
        }
        // Runs before the placeholder loop, so a placeholder inside a link ends up with the
        // mention colour set last.
        colorLinkString(editable)

        // Highlight every customer-name placeholder and remember its range
        var originalStringStart = s.indexOf(DEFAULT_FULLNAME)
        while (originalStringStart > -1) {
            val originalStringEnd = originalStringStart + DEFAULT_FULLNAME.length
            editable.setSpan(ForegroundColorSpan(mMentionTextColor), originalStringStart, originalStringEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editable.setSpan(StyleSpan(Typeface.BOLD), originalStringStart, originalStringEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            var isHasRange = false
            // mRangeArrayList was cleared above, so this check only guards against the same span
            // being added twice in one pass.
            for (range in mRangeArrayList!!) {
                if (range!!.from == originalStringStart && range.to == originalStringEnd) {
                    isHasRange = true
                    break
                }
            }
            if (!isHasRange)
                mRangeArrayList?.add(Range(originalStringStart, originalStringEnd, DEFAULT_FULLNAME))

            originalStringStart = s.indexOf(DEFAULT_FULLNAME, originalStringEnd)
        }
    }

    private fun colorLink(spannableText: Editable, start: Int, end: Int) {
        spannableText.setSpan(ForegroundColorSpan(mMentionTextColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun colorLinkString(spannableText: Editable) {
        val regexURL = Pattern.compile(regexDetectLinkV2)
        val str = spannableText.split(" ", "\n")
        var itemStart = 0
        for (item in str) {
            val matcherText = item.trim()
            val matcher = regexURL.matcher(matcherText)
            val isLink = matcher.find()
            if (isLink) {
                val indexLinkStart = itemStart
                val indexLinkEnd = indexLinkStart + item.length - 1
                colorLink(spannableText, indexLinkStart, indexLinkEnd + 1)
            }
            // Each separator is one character, so offsets advance by word length plus one. For
            // "see a.com", "a.com" starts at 4 and is underlined over 4 to 9.
            itemStart += item.length + 1
        }
        // With link mode off, the block runs only if the anchor still lies within the text. With
        // link mode on, it always runs, so a text that has shrunk can be detected.
        if (startEnableLink >= 0 && (startEnableLink <= spannableText.length || isLinkEnable)) {
            if (!isLinkEnable) {
                val spans = spannableText.getSpans(0, spannableText.length, UnderlineSpan::class.java)
                for (span in spans) {
                    spannableText.removeSpan(span)
                }
                spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), startEnableLink, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startEnableLink = -1
                isLinkEnable = false
            } else {
                // Deleting back past the anchor cancels link mode and notifies the listener as if
                // a space had been typed.
                if (startEnableLink > spannableText.length) {
                    startEnableLink = -1
                    isLinkEnable = false
                    mOnMentionInputListener?.onSpace()
                } else {
                    colorLink(spannableText, startEnableLink, spannableText.length)
                }
            }
        }
    }

    /**
     * Finds the first range whose from is strictly before the selection start and whose to is at
     * or after its end. For range 5..13, a cursor at 13 matches but a cursor at 5 does not, so
     * backspace right after a placeholder targets it.
     */
    private fun getRangeOfClosestMentionString(selectionStart: Int, selectionEnd: Int): Range? {
        if (mRangeArrayList == null) {
            return null
        }
        for (range in mRangeArrayList!!) {
            if (range!!.contains(selectionStart, selectionEnd)) {
                return range
            }
        }
        return null
    }

    /**
     * Returns the largest end among ranges ending at or before selStart, or -1 if none.
     * MentionTextWatcher uses it so an "@" inside or before a placeholder is ignored.
     */
    private fun getEndOfRangeOfClosestMentionString(selStart: Int): Int {
        if (mRangeArrayList == null) {
            return -1
        }
        var end = -1
        val list: MutableList<Int> = ArrayList()
        for (range in mRangeArrayList!!) {
            if (range!!.to <= selStart) {
                list.add(range.to)
            }
        }
        if (list.isNotEmpty()) {
            end = Collections.max(list)
        }
        return end
    }

    /**
     * Matches a range when either selection end falls strictly inside it, in from+1 up to to-1;
     * ends touching the edges do not match.
     */
    private fun getRangeOfNearbyMentionString(selectionStart: Int, selectionEnd: Int): Range? {
        if (mRangeArrayList == null) {
            return null
        }
        for (range in mRangeArrayList!!) {
            if (range!!.isWrappedBy(selectionStart, selectionEnd)) {
                return range
            }
        }
        return null
    }

    private fun detectMentionSelection(): Range? {
        val selectionStart = selectionStart
        val selectionEnd = selectionEnd
        return getRangeOfClosestMentionString(selectionStart, selectionEnd)
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs every key-down at error level, then defers to the default handling.
        Log.e("@@@@", "onKeyDown")
        return super.onKeyDown(keyCode, event)
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false never consumes the key.
        return false
    }

    public override fun onTextContextMenuItem(id: Int): Boolean {
        // Lets the framework carry out cut, copy or paste first; the hooks below run only
        // afterwards.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> onCut()
            android.R.id.copy -> onCopy()
            android.R.id.paste -> onPaste()
        }
        return consumed
    }

    /**
     * Returning false tells TextView not to offer text suggestions for this field.
     */
    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    public fun onCut() {

    }

    public fun onCopy() {

    }

    public fun onPaste() {

    }

    /**
     * One highlighted placeholder occurrence; from is inclusive and to is exclusive.
     */
    private class Range {
        var from = 0
        var to = 0
        var mentionText: String

        constructor(from: Int, to: Int, mentionText: String) {
            this.from = from
            this.to = to
            this.mentionText = mentionText
        }

        fun isWrappedBy(start: Int, end: Int): Boolean {
            return start < to && from + 1 <= start || end < to && from + 1 <= end
        }

        fun contains(start: Int, end: Int): Boolean {
            return from < start && to >= end
        }

        /**
         * Accepts either order, since the delete handling selects a placeholder from its end back
         * to its start.
         */
        fun isEqual(start: Int, end: Int): Boolean {
            return from == start && to == end || from == end && to == start
        }

        /**
         * Snaps to the nearer edge, with ties going to the end. For 5..13, position 9 gives 4-4=0
         * and snaps to 13; position 8 gives 3-5=-2 and snaps to 5.
         */
        fun getAnchorPosition(currentPosition: Int): Int {
            val isAnchorAtStart = currentPosition - from - (to - currentPosition) >= 0
            return if (isAnchorAtStart) to else from
        }
    }

    /**
     * onMentionCharacterInput receives the text typed after the last "@" and whether it still
     * counts as a mention; onSpace fires when a space is typed and when link mode is cancelled.
     */
    public interface OnMentionInputListener {
        fun onMentionCharacterInput(tag: String?, isMention: Boolean)

        fun onSpace()
    }

    companion object {
        const val regexDetectLinkV2 = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$"

        private const val DEFAULT_MENTION_BACKGROUND_HIGHLIGHTED_POSITIONS = 5
        public const val DEFAULT_METION_TAG = "@"
        public const val DEFAULT_SURNAME_PATTERN = "[customer_surname]"
        public const val DEFAULT_LASTNAME_PATTERN = "[customer_lastname]"
        public const val DEFAULT_FULLNAME_PATTERN = "[customer_fullname]"
        public const val DEFAULT_FULLNAME = "[Tên KH]"
    }

    private inner class MentionTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(s)) {
                var subString = ""
                var indexChar = -1
                var subStringMention = ""
                val index = getEndOfRangeOfClosestMentionString(selectionStart)
                if (index > -1) {
                    // Only the text between the end of the last preceding placeholder, or the
                    // start, and the cursor is scanned for "@".
                    subString = s.toString().substring(index, selectionStart)
                    indexChar = subString.lastIndexOf(DEFAULT_METION_TAG)
                } else {
                    subString = s.toString().substring(0, selectionStart)
                    indexChar = subString.lastIndexOf(DEFAULT_METION_TAG)
                }
                if (indexChar > -1) {
                    isMention = true
                    // With "hi @an" and the cursor at the end, the query is "an" and isMention
                    // stays true. With "hi @ x" the query is " x" and isMention becomes false. A
                    // trailing "@" gives an empty query with isMention true.
                    if (indexChar < subString.length - 1) {
                        subStringMention = subString.substring(indexChar + 1)
                        isMention = subStringMention.substring(0, 1).equals(" ", true).not()
                    }
                } else {
                    isMention = false
                }
                mOnMentionInputListener?.onMentionCharacterInput(subStringMention, isMention)
            } else {
                isMention = false
                mOnMentionInputListener?.onMentionCharacterInput("", isMention)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    // Deleting inside a mention first selects the whole mention, the next delete removes it
    private inner class HackInputConnection(target: InputConnection?, mutable: Boolean, private val editText: ComposeMessageEt) : InputConnectionWrapper(target, mutable) {
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (!isHasEnableMention) {
                return super.sendKeyEvent(event)
            }

            // On the first delete inside or right after a placeholder, the whole placeholder is
            // selected and the key is consumed. The second delete, with mIsSelected set, is passed
            // on and removes the selection.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                val start = editText.selectionStart
                val end = editText.selectionEnd
                val range = getRangeOfClosestMentionString(start, end)
                if (range == null) {
                    mIsSelected = false
                    return super.sendKeyEvent(event)
                }
                if (!mIsSelected && start != range.from) {
                    mIsSelected = true
                    // Must be set before setSelection, because setSelection re-enters
                    // onSelectionChanged, which would otherwise snap the selection.
                    mLastSelectedRange = range
                    setSelection(range.to, range.from)
                    return true
                }
                mIsSelected = false
                return super.sendKeyEvent(event)
            }
            return super.sendKeyEvent(event)
        }

        override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
            if (!isHasEnableMention) {
                return super.setComposingText(text, newCursorPosition)
            }
            return if (newCursorPosition == 1) {
                val range = detectMentionSelection()

                // Some keyboards delete by sending an empty composing text; this turns that into
                // the same two-step placeholder delete.
                if (range != null && text.isEmpty()) {
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    super.setComposingText(text, newCursorPosition)
                }
            } else {
                super.setComposingText(text, newCursorPosition)
            }
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return if (isHasEnableMention) {
                val range = detectMentionSelection()
                // The first call goes through the key path above to select the placeholder. A
                // later call, or one outside a placeholder, clears the selection state and is
                // forwarded unchanged.
                if (range != null && !mIsSelected) {
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    mIsSelected = false
                    mLastSelectedRange = null
                    super.deleteSurroundingText(beforeLength, afterLength)
                }
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Runs on every text change, including the user's edits and programmatic ones.
        colorMentionString(text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        try {
            // Leaves the placeholder selection made by the delete handling untouched.
            if (mLastSelectedRange != null && mLastSelectedRange!!.isEqual(selStart, selEnd)) {
                return
            }
            val startRange = getRangeOfNearbyMentionString(selStart, selEnd) ?: return
            // A bare cursor inside a placeholder jumps to its nearer edge.
            if (selStart == selEnd) {
                val anchorPosition = startRange.getAnchorPosition(selStart)
                setSelection(anchorPosition)
            } else {
                // Each setSelection re-enters this method, which keeps widening the selection
                // until neither end lies strictly inside the placeholder. For range 5..13, a
                // selection of 7..10 settles at 5..13.
                if (selEnd < startRange.to) {
                    setSelection(selStart, startRange.to)
                }
                if (selStart > startRange.from) {
                    setSelection(startRange.from, selEnd)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The choice is made once, when the keyboard connects; changing isHasEnableMention later
        // does not replace an existing connection.
        return if (isHasEnableMention)
            HackInputConnection(super.onCreateInputConnection(outAttrs), true, this)
        else
            super.onCreateInputConnection(outAttrs)
    }


}
