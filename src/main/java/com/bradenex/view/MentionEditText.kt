/*
 * An EditText that finds mention tags in its text, colors them bold, and treats each one as a
 * single unit for cursor movement and deletion. On every text change, colorMentionString finds the
 * tags given to setListMentionTag and rebuilds the shared Range list. onSelectionChanged and the
 * HackInputConnection wrapper read that list: the first moves the cursor out of a mention, the
 * second turns backspace into select-then-delete. When isHasEnableMention is set, a
 * MentionTextWatcher reports the text typed after the last "@", and a trailing space, to
 * OnMentionInputListener. The same listener also receives cut, copy, paste, clipboard and
 * keyboard-hide events.
 */
package com.bradenex.view

import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.bradenex.ui.R
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.views.GhtkEditText
import java.util.Collections
import java.util.regex.Pattern

class MentionEditText : GhtkEditText, View.OnKeyListener {
    /**
     * Receives the view's events. Every call site checks for a null listener, so with none set the
     * events are simply dropped.
     */
    interface OnMentionInputListener {
        fun onMentionCharacterInput(tag: String, isMention: Boolean)
        fun onDetectEmoji(s: CharSequence)
        fun onHideKeyBoard()
        fun onCut()
        fun onCopy()
        fun onPaste()
        fun onClipboard()
    }

    /**
     * Each constructor calls init after the superclass constructor and this class's property
     * initializers have run, so patterns, lists and the default color are set last.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Spans of every tag occurrence found, rebuilt by colorMentionString. It is still null while
     * the superclass constructor runs, which is why each reader checks for null.
     */
    private var mRangeArrayList: MutableList<Range>? = null
    /**
     * The mention selected by the first backspace. onSelectionChanged leaves that exact selection
     * alone, matching it in either bound order through isEqual.
     */
    private var mLastSelectedRange: Range? = null
    /**
     * True between the backspace that selects a mention and the one that deletes it.
     * colorMentionString clears it on every text change.
     */
    private var mIsSelected: Boolean = false
    private var mAction: Runnable? = null
    /**
     * Color for mention spans. init loads it from a color resource; a new value shows only on the
     * next text change, when the spans are rebuilt.
     */
    private var mMentionTextColor = 0

    fun setMentionTextColor(mMentionTextColor: Int) {
        this.mMentionTextColor = mMentionTextColor
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
    }

    /**
     * A collapsed cursor strictly inside a mention jumps to the nearer edge. A selection with one
     * end inside is widened to cover the mention. The setSelection calls re-enter this method,
     * which then stops because an edge is not strictly inside. With a mention at 3..10, a cursor
     * at 6 goes to 3 and a cursor at 7 goes to 10.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart,selEnd)

        // keep the cursor from landing inside a mention
        if (mLastSelectedRange != null && mLastSelectedRange!!.isEqual(
                selStart,
                selEnd
            )
        ) {
            // Leaves the whole-mention selection made by the backspace handler untouched, so the
            // second backspace deletes it.
            return
        }
        val range =
            getRangeOfNearbyMentionString(selStart, selEnd)
        if (range != null) {
            if (selStart == selEnd) {
                val position = range.getAnchorPosition(selStart)
                setSelection(position)
            } else {
                // If only the end is inside, extend to the mention's end; if only the start is
                // inside, pull back to its start.
                if (selEnd < range.to) {
                    setSelection(selStart, range.to)
                }
                if (selStart > range.from) {
                    setSelection(range.from, selEnd)
                }
            }
        }
    }

    // handle @mention
    private inner class HackInputConnection(
        target: InputConnection?,
        mutable: Boolean,
        editText: MentionEditText
    ) : InputConnectionWrapper(target, mutable) {
        private val editText: EditText
        /**
         * Deletes a mention in two steps. A backspace with the cursor inside or at the end of a
         * mention first selects the whole mention and swallows the key. The next backspace, with
         * mIsSelected set, passes through and removes the selection. With a mention at 3..7 and
         * the cursor at 7, the first press selects 3..7 and the second deletes it. Other keys, and
         * backspace away from mentions, go straight to the wrapped connection.
         */
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (!isHasEnableMention) {
                return super.sendKeyEvent(event)
            }

            // detect the backspace key event
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // condition when mention is deleting
                val currentSelectionStart = editText.selectionStart
                val currentSelectionEnd = editText.selectionEnd
                val range = getRangeOfClosestMentionString(
                    currentSelectionStart,
                    currentSelectionEnd
                )
                // No mention at the cursor, so any pending state is cleared and a later backspace
                // next to a mention starts again at step one.
                if (range == null) {
                    mIsSelected = false
                    return super.sendKeyEvent(event)
                }

                // case when range cursor will shift to the left or right depending on the last cursor position
                return if (!mIsSelected && currentSelectionStart != range.from) {
                    mIsSelected = true
                    mLastSelectedRange = range
                    // The bounds are passed end first, so the anchor sits at the mention's end.
                    // mLastSelectedRange still matches through isEqual.
                    setSelection(range.to, range.from)
                    true
                } else {
                    // delete mention
                    mIsSelected = false
                    super.sendKeyEvent(event)
                }
            }
            return super.sendKeyEvent(event)
        }

        /**
         * If the cursor is inside or at the end of a mention and the IME places the cursor after
         * the new composing text, that text is dropped. A backspace runs through sendKeyEvent
         * instead, so the mention is dealt with first.
         */
        override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
            if (!isHasEnableMention) {
                return super.setComposingText(text, newCursorPosition)
            }
            val selection: Range? = detectMentionSelection()
            return if (newCursorPosition == 1 && selection != null) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                super.setComposingText(text, newCursorPosition)
            }
        }

        /**
         * Deletion requested through this call follows the same two steps. The first call next to
         * a mention goes through this wrapper's sendKeyEvent, which selects it. The next call
         * clears the state and sends a raw backspace to the wrapped connection, which removes the
         * selection. Away from mentions, the requested lengths are deleted unchanged.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // mimic backspace key event
            if (!isHasEnableMention) {
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
            val mentionSelection: Range? = detectMentionSelection()
            return if (mentionSelection != null && !mIsSelected) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                // delete mention
                mIsSelected = false
                mLastSelectedRange = null
                if (mentionSelection != null) {
                    // super.sendKeyEvent skips this wrapper's mention check, so the selected
                    // mention is deleted instead of being selected again.
                    super.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    super.deleteSurroundingText(beforeLength, afterLength)
                }
            }
        }

        init {
            this.editText = editText
        }
    }

    /**
     * Returns the mention whose span holds the current selection according to Range.contains, or
     * null.
     */
    private fun detectMentionSelection(): Range? {
        val currentSelectionStart = selectionStart
        val currentSelectionEnd = selectionEnd
        return getRangeOfClosestMentionString(
            currentSelectionStart,
            currentSelectionEnd
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.e("@@@@","onKeyDown")
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Context-menu actions tell the listener first and then run the default handling; the result
     * is the default handler's.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            // context menu item that forwards to the clipboard callback
            16908873 -> onClipboard()
            android.R.id.copy -> onCopy()
            android.R.id.paste -> onPaste()
            android.R.id.cut -> onCut()
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * Wraps the content URI and MIME type in an InputContentInfoCompat and requests permission for
     * it. contentUri must not be null, or the !! throws.
     */
    fun commitUri(contentUri: Uri?, imageDescription: String?, mime: String) {
        val media =
            ClipDescription(imageDescription, arrayOf(mime))
        val inputContentInfo = InputContentInfoCompat(contentUri!!, media, null)
        inputContentInfo.requestPermission()
    }

    fun onCut() {
        if (mOnMentionInputListener != null) mOnMentionInputListener!!.onCut()
    }

    fun onCopy() {
        if (mOnMentionInputListener != null) mOnMentionInputListener!!.onCopy()
    }

    fun onPaste() {
        if (mOnMentionInputListener != null) mOnMentionInputListener!!.onPaste()
    }

    fun onClipboard() {
        if (mOnMentionInputListener != null) mOnMentionInputListener!!.onClipboard()
    }

    /**
     * Returning false keeps TextView from offering its suggestion handling for this field.
     */
    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    /**
     * Half-open span [from, to) of one tag occurrence in the text, together with the tag string.
     * The examples below use from=3, to=7.
     */
    class Range(var from: Int, var to: Int, var mentionText: String) {

        /**
         * True when either bound lies strictly inside. A cursor at an edge (3 or 7) is not
         * wrapped; 4 through 6 are.
         */
        fun isWrappedBy(start: Int, end: Int): Boolean {
            return start > from && start < to || end > from && end < to
        }

        /**
         * With 3..7, the selection (7,7) is contained and (3,3) is not.
         */
        fun contains(start: Int, end: Int): Boolean {
            // first condition mean that the cursor is on right the mention string (not contain the prefix character, but contain the last mention character).
            // second condition mean that must ensure the logic when selection.
            return from < start && to >= end
        }

        /**
         * Matches a selection in either direction, so (7,3) equals a 3..7 range.
         */
        fun isEqual(start: Int, end: Int): Boolean {
            return from == start && to == end || from == end && to == start
        }

        /**
         * Returns the nearer edge, with ties going to `to`. For 3..10, value 6 gives left 3 and
         * right 4, so 3; value 7 gives 4 and 3, so 10.
         */
        fun getAnchorPosition(value: Int): Int {
            val leftRange = value - from
            val rightRange = to - value
            return if (leftRange - rightRange >= 0) to else from
        }
    }

    private val getPatternVietNameseCharacter =
        Pattern.compile("(?:[" + VIETNAMESE_DIACRITIC_CHARACTERS + "])++", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)


    /**
     * Regex for each tag name, used by getMentionList. setPattern wipes all earlier entries;
     * addPattern keeps them.
     */
    private val mPatternMap: MutableMap<String, Pattern> = HashMap()
    /**
     * Holds at most one entry, because setEmojiPattern clears the map before storing.
     */
    private val mEmojiPatternMap: MutableMap<String, Pattern> = HashMap()

    /**
     * The EditorInfo and connection last handed to the IME, kept by onCreateInputConnection.
     */
    private var currentEditorInfo: EditorInfo? = null;
    private var currentInputConnection: InputConnection? = null

    /// for check @mention
    private var currentEdtValue: String? = null
    /**
     * Whether the text between the last finished mention and the cursor holds an "@" not followed
     * by a space. Set by MentionTextWatcher.
     */
    var isMention = false
    /**
     * Length before the change, saved in beforeTextChanged. A length below it means text was
     * deleted, and the emoji check is skipped.
     */
    private var lastLength = 0

    private var mOnMentionInputListener: OnMentionInputListener? = null

    fun setOnMentionInputListener(onMentionInputListener: OnMentionInputListener?) {
        mOnMentionInputListener = onMentionInputListener
    }


    /**
     * Declares the image MIME types the IME may commit. The connection is wrapped only if mention
     * support is already on; turning isHasEnableMention on later has no effect here until the next
     * connection is created.
     */
    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        currentEditorInfo = editorInfo;
        EditorInfoCompat.setContentMimeTypes(
            editorInfo,
            arrayOf("image/png", "image/jpg", "image/jpge")
        )
        currentInputConnection = super.onCreateInputConnection(editorInfo)
        if (isHasEnableMention) currentInputConnection =
            HackInputConnection(currentInputConnection, true, this)
        return currentInputConnection!!;
    }

    // DEFAULT
    var isHasEnableMention = false
        set(value) {
            field = value;
            // Each assignment of true adds one more MentionTextWatcher; assigning false removes
            // none of those already added.
            if (value) addTextChangedListener(MentionTextWatcher())
        }
    /**
     * Set by the owner. While it is true, onKeyPreIme consumes the back key.
     */
    var isKeyboardShow = false
    /**
     * When true, the next emoji check in MentionTextWatcher is skipped, and the flag is then reset
     * to false.
     */
    var isFinishDetectEmoji = false

    fun setPattern(tag: String, pattern: String?) {
        mPatternMap.clear()
        addPattern(tag, pattern)
    }

    fun setEmojiPattern(tag: String, pattern: String?) {
        mEmojiPatternMap.clear()
        val p = Pattern.compile(pattern)
        mEmojiPatternMap[tag] = p
    }

    fun addPattern(tag: String, pattern: String?) {

        val p = Pattern.compile(pattern)
        mPatternMap[tag] = p
    }

    fun getMentionList(excludeMentionCharacter: Boolean): List<String> {
        val mentions: MutableList<String> = ArrayList()

        if (TextUtils.isEmpty(text.toString())) {
            return mentions
        }

        val iterator = mPatternMap.entries.iterator()

        while (iterator.hasNext()) {
            val pair = iterator.next()
            val p = pair.value
            val matcher = p.matcher(text.toString())
            while (matcher.find()) {
                var mention = matcher.group()
                if (excludeMentionCharacter) {
                    mention = mention.substring(1)
                }
                if (!mentions.contains(mention)) {
                    mentions.add(mention)
                }
            }
        }
        return mentions
    }

    /**
     * Tag strings to color. colorMentionString drops any tag no longer found in the text, and
     * getTagString rewrites the list in text order.
     */
    private var mTagString: MutableList<String>? = ArrayList()
    /**
     * Stores the caller's list itself, not a copy. The view later changes it, so the caller sees
     * those changes.
     */
    fun setListMentionTag(mentionTag: MutableList<String>?) {
        mTagString = mentionTag
    }

    /**
     * Same as the other overload, but only for the pattern stored under tag. An unknown tag gives
     * an empty list.
     */
    fun getMentionList(tag: String, excludeMentionCharacter: Boolean): List<String> {
        val mentions: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(text.toString())) {
            return mentions
        }
        val iterator = mPatternMap.entries.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next()
            val tagKey = pair.key
            val p = pair.value
            if (tagKey != tag) {
                continue
            }
            val matcher = p.matcher(text.toString())
            while (matcher.find()) {
                var mention = matcher.group()
                if (excludeMentionCharacter) {
                    mention = mention.substring(1)
                }
                if (!mentions.contains(mention)) {
                    mentions.add(mention)
                }
            }
            break
        }
        return mentions
    }

    /**
     * Assigning false through the setter adds no watcher, so mention detection during typing stays
     * off until a caller sets it to true.
     */
    private fun init() {
        mTagString = ArrayList()
        mRangeArrayList = ArrayList(5)
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN)
        setPattern(":", ":[\\u4e00-\\u9fa5\\w\\-]+:")
        mMentionTextColor = context.resources.getColor(R.color.colorPrimary)

        // turn off this feature by default
        this.isHasEnableMention = false
    }
    /**
     * mTagString is still null while the superclass constructor runs, because Kotlin property
     * initializers run after it. The null check keeps early text changes from failing. Spans,
     * ranges and orderMentions are rebuilt on every change.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (mTagString != null) colorMentionString()
        detectMarkdown()
    }

    /**
     * Ranges are rebuilt from scratch on every change. Every ForegroundColorSpan and StyleSpan in
     * the text is removed first, not only those set here.
     */
    private fun colorMentionString() {
        // Any text change cancels a pending select-then-delete.
        mIsSelected = false
        val removeStringFromTag: MutableList<String> = ArrayList()
        mRangeArrayList?.clear()
        val editable = text ?: return
        if (TextUtils.isEmpty(editable.toString())) {
            return
        }
        val foregroundColorSpans =
            editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
        for (colorSpan in foregroundColorSpans) {
            editable.removeSpan(colorSpan)
        }
        for (styleSpan in editable.getSpans(0, editable.length, StyleSpan::class.java)) {
            editable.removeSpan(styleSpan)
        }
        val source = editable.toString()


        // Each tag is searched left to right with indexOf, restarting just after each hit. For the
        // text "hi @Ann and @Ann" and the tag "@Ann", this gives ranges 3..7 and 12..16.
        if (!mTagString!!.isEmpty()) {
            for (tag in mTagString!!) {
                var startIndex = source.indexOf(tag)
                if (startIndex > -1) {
                    var endIndex = 0
                    while (startIndex >= 0) {
                        endIndex = startIndex + tag.length

                        editable.setSpan(
                            ForegroundColorSpan(mMentionTextColor),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        editable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // getTagString can leave the same tag in mTagString once per occurrence,
                        // so without this check a range would be added twice.
                        var isExistRange = false
                        for (range in mRangeArrayList!!) {
                            if (range.from == startIndex && range.to == endIndex) {
                                isExistRange = true
                                break
                            }
                        }
                        if (!isExistRange) {
                            mRangeArrayList!!.add(Range(startIndex, endIndex, tag))
                        }
                        startIndex = source.indexOf(tag, endIndex)
                    }
                } else {
                    // Tags whose text no longer appears, for example after the user erased them,
                    // are removed from mTagString.
                    removeStringFromTag.add(tag)
                }
            }
            if (removeStringFromTag.isNotEmpty()) {
                mTagString!!.removeAll(removeStringFromTag)
            }
        }
        // orderMentions is replaced with a new list before reOrderMentions fills it.
        orderMentions = ArrayList()
        reOrderMentions(source)
        val sb = StringBuilder()
        orderMentions?.forEach {
            sb.append(it).append(",")
        }
        Log.e("@@@@@",sb.toString())
    }


    var orderMentions: MutableList<String>? = null
    /**
     * Sorts the ranges with a comparator on from, then rewrites mTagString with one entry per
     * range, so tags follow text order and repeat for each occurrence. With no ranges, the list is
     * returned unchanged.
     */
    fun getTagString(): List<String>?{
        if (mTagString!!.isEmpty()) return ArrayList()
        Collections.sort(mRangeArrayList, object: Comparator<Range>{
            override fun compare(object1: Range, object2: Range): Int {
                return if (object1.from < object2.from) -1 else 0
            }
        })
        if (mRangeArrayList!!.isEmpty()) return mTagString
        mTagString!!.clear()
        mRangeArrayList!!.forEach {
            mTagString!!.add(it.mentionText)
        }
        return mTagString

    }
    /// make list mentions order from Original message
    private fun reOrderMentions(originalText: String){
        // Finds the first tag from getTagString that occurs in the text. It recurses on the text
        // before it, adds the tag, then recurses on the text after it. For "hi @Ann ok": split at
        // 3, "hi " holds no tag and is added whole, then "@Ann", then " ok".
        if (mTagString!!.isEmpty()) return;
        val list = getTagString()!!;
        var before: String? = null
        var after: String? = null
        for (contactText: String in list) {
            val index = originalText.indexOf(contactText);
            if (index > -1 ){
                val lastIndex = index + contactText.length
                before = originalText.substring(0, index);
                if (!StringUtils.isEmpty(before)){
                    reOrderMentions(before);
                }
                orderMentions!!.add(contactText)
                after = originalText.substring((lastIndex));
                if (!StringUtils.isEmpty(after)){
                    reOrderMentions(after);
                }
                break
            }
        }
        // Neither side was set, meaning no tag occurs in this piece, so the whole piece is kept.
        if (before == null && after == null){
            orderMentions!!.add(originalText);
        }
    }



    /**
     * Returns the first range, in list order, whose span holds the selection according to
     * Range.contains.
     */
    private fun getRangeOfClosestMentionString(selStart: Int, selEnd: Int): Range? {
        if (mRangeArrayList == null) return null
        for (range in mRangeArrayList!!) {
            if (range.contains(selStart, selEnd)) {
                return range
            }
        }
        return null
    }

    /**
     * Returns the largest range end at or before selStart, or -1. With ranges 3..7 and 12..16 and
     * selStart 14, it returns 7.
     */
    private fun getEndOfRangeOfClosestMentionString(selStart: Int): Int{
        if (mRangeArrayList == null) return -1;
        val listSelEnd = mutableListOf<Int>()
        for (range in mRangeArrayList!!) {
            if (range.to <= selStart){
                listSelEnd.add(range.to)
            }
        }
        return if (listSelEnd.isNotEmpty()) Collections.max(listSelEnd) else -1
    }

    /**
     * Returns the first range that has a selection bound strictly inside it.
     */
    private fun getRangeOfNearbyMentionString(selStart: Int, selEnd: Int): Range? {
        if (mRangeArrayList == null) return null
        for (range in mRangeArrayList!!) {
            if (range.isWrappedBy(selStart, selEnd)) {
                return range
            }
        }
        return null
    }

    /**
     * Only writes a log entry when the bold pattern matches; the text is not changed.
     */
    private fun detectMarkdown(){
        val paragraph = text.toString();
        if (patternMarkdownBold.matcher(paragraph).find()){
            Log.e("@@@@@","detectMarkdown");
        }

    }

    /** begin detect mentions*/
    private inner class MentionTextWatcher : TextWatcher {
        /**
         * Takes a snapshot of the text before each change, for the comparisons in onTextChanged.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            currentEdtValue = s.toString()
            lastLength = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var query = ""
            if (!TextUtils.isEmpty(s)) {
                val startIndex = getEndOfRangeOfClosestMentionString(selectionStart)
                val currentMention: String = if (startIndex > -1) {
                    s.toString().substring(startIndex, selectionStart)
                } else {
                    s.toString().substring(0, selectionStart)
                }
                val hasAt = currentMention.lastIndexOf("@")
                if (hasAt > -1) {
                    isMention = true
                    // A lone "@" at the end leaves query empty with isMention true; "@ " gives
                    // isMention false.
                    if (hasAt < currentMention.length - 1) {
                        query = currentMention.substring(hasAt + 1)
                        val testAt = query.substring(0, 1)
                        // a space right after "@" means no mention is being typed
                        isMention = !testAt.equals(" ", ignoreCase = true)
                    }
                } else {
                    isMention = false
                }
                if (mOnMentionInputListener != null) {
                    mOnMentionInputListener!!.onMentionCharacterInput(query, isMention)
                }
                try {
                    // Deletions skip the emoji check.
                    if (lastLength > s.length) {
                        return
                    }
                    // The listener hears about emoji only when the change ends in a space and the
                    // text differs from the snapshot taken before it.
                    if (s[s.length - 1] == ' ' && currentEdtValue != s.toString() && !isFinishDetectEmoji && mOnMentionInputListener != null) {
                        mOnMentionInputListener!!.onDetectEmoji(s)
                    }
                    isFinishDetectEmoji = false
                } catch (exception: IndexOutOfBoundsException) {
                }
            } else {
                isMention = false
                if (mOnMentionInputListener != null) {
                    mOnMentionInputListener!!.onMentionCharacterInput("", false)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * While isKeyboardShow is true, the back key is consumed on both press and release. The
     * listener is told only on the press, so it fires once per press.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isKeyboardShow) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    mOnMentionInputListener?.onHideKeyBoard()
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)

    }

    /**
     * Returns false, so no key is consumed.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    companion object {
        private const val VIETNAMESE_DIACRITIC_CHARACTERS = "ẮẰẲẴẶĂẤẦẨẪẬÂÁÀÃẢẠĐẾỀỂỄỆÊÉÈẺẼẸÍÌỈĨỊỐỒỔỖỘÔỚỜỞỠỢƠÓÒÕỎỌỨỪỬỮỰƯÚÙỦŨỤÝỲỶỸỴ"
        const val DEFAULT_METION_TAG = "@"
        const val DEFAULT_EMOJI_TAG = ":"
        const val DEFAULT_MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w\\-]+"
        const val DEFAULT_EMOJI_PATTERN = ":[\\u4e00-\\u9fa5\\w\\-]+:"
        const val MARKDOWN_BOLD_PATTERN = "/(\\*\\*|__)(.*?)\\1/"
        const val MARKDOWN_ITALIC_PATTERN = ":[\\u4e00-\\u9fa5\\w\\-]+:"
        const val MARKDOWN_BLOCK_CODE_PATTERN = ":[\\u4e00-\\u9fa5\\w\\-]+:"
        const val MARKDOWN_STROKE_PATTERN = ":[\\u4e00-\\u9fa5\\w\\-]+:"
        const val MARKDOWN_CODE_PATTERN = ":[\\u4e00-\\u9fa5\\w\\-]+:"

        var patternMarkdownBold: Pattern = Pattern.compile(MARKDOWN_BOLD_PATTERN)
    }
}
