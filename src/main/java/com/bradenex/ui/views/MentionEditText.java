/*
 * Highlights caller-supplied mention strings and treats each highlighted occurrence as one unit
 * during editing. Callers pass the strings through setListMentionTag. On each text change,
 * colorMentionString re-spans every occurrence in the mention color and bold, records its bounds
 * as Range objects in mRangeArrayList, and rebuilds orderMentions, which holds the text split into
 * plain pieces and mentions in reading order. When mentions are enabled, a TextWatcher reports the
 * word typed after the last "@" to OnMentionInputListener, and a wrapped InputConnection turns a
 * delete inside a mention into a select-then-delete pair. Selection changes read the same ranges
 * to move cursors out of mention interiors.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends GhtkEditText implements View.OnKeyListener {
    public static final String                DEFAULT_METION_TAG         = "@";
    /**
     * Default pattern that init registers under the "@" key: an "@" followed by one or more
     * characters from the bracketed class; getMentionList matches it against the whole text.
     */
    public static final String                DEFAULT_MENTION_PATTERN    = "@[\\u4e00-\\u9fa5\\w\\-]+";

    private Pattern getPatternVietNameseCharacter = Pattern.compile("(?:[ẮẰẲẴẶĂẤẦẨẪẬÂÁÀÃẢẠĐẾỀỂỄỆÊÉÈẺẼẸÍÌỈĨỊỐỒỔỖỘÔỚỜỞỠỢƠÓÒÕỎỌỨỪỬỮỰƯÚÙỦŨỤÝỲỶỸỴ])++",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    /**
     * Patterns keyed by tag; because this is a HashMap, getMentionList(boolean) visits them in no
     * fixed order, and results from several patterns come back in that order.
     */
    private Map<String, Pattern>              mPatternMap                = new HashMap<>();
    /**
     * When false, onCreateInputConnection returns the plain connection and HackInputConnection
     * passes every call straight through.
     */
    private boolean                           mHasEnableMention          = false;
    private OnMentionInputListener            mOnMentionInputListener;

    /**
     * Color of the ForegroundColorSpan applied to each mention occurrence; init loads it from
     * R.color.colorPrimary, and a later setMentionTextColor only shows on the next text change.
     */
    private int                               mMentionTextColor;

    private static final String VIETNAMESE_DIACRITIC_CHARACTERS = "ẮẰẲẴẶĂẤẦẨẪẬÂÁÀÃẢẠĐẾỀỂỄỆÊÉÈẺẼẸÍÌỈĨỊỐỒỔỖỘÔỚỜỞỠỢƠÓÒÕỎỌỨỪỬỮỰƯÚÙỦŨỤÝỲỶỸỴ";

    public boolean isHasEnableMention() {
        return mHasEnableMention;
    }

    /**
     * Each call with true adds another MentionTextWatcher; calling with false does not remove
     * watchers already added.
     */
    public void setHasEnableMention(boolean enable) {
        mHasEnableMention = enable;
        if(mHasEnableMention) {
            addTextChangedListener(new MentionTextWatcher());
        }
    }

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns false, so key events delivered to this listener are never consumed here.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper is chosen when the keyboard asks for a connection, so enabling mentions
        // later only affects connections created afterwards.
        if (isHasEnableMention()) {
            return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
        }
        return super.onCreateInputConnection(outAttrs);
    }

    /**
     * Mention strings from setListMentionTag, held by reference, so colorMentionString and
     * getTagString edit the caller's list: tags absent from the text are removed, and the list is
     * rebuilt with one entry per occurrence.
     */
    private List<String> mTagString;

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

    }

    /**
     * Text split into plain pieces and mentions in reading order; null until colorMentionString
     * first runs on non-empty text.
     */
    List<String> orderMentions ;

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // mTagString can still be null if this runs before init(); super.onTextChanged is not
        // called here.
        if (mTagString != null) {
            colorMentionString();
        }
    }

    /**
     * True while the text before the cursor ends in an "@" word being typed; set by
     * MentionTextWatcher and passed to the listener.
     */
    private boolean mIsMention;

    public boolean isMention() {
        return mIsMention;
    }

    public void setMention(boolean mention) {
        mIsMention = mention;
    }

    /**
     * True between the first and second delete on a mention: the first delete selects it, and the
     * second lets the delete through.
     */
    private boolean                mIsSelected;
    private Runnable               mAction;
    /**
     * Range selected by the first delete; onSelectionChanged ignores a selection equal to it, so
     * the snapping logic leaves that selection alone.
     */
    private Range                  mLastSelectedRange;
    /**
     * Bounds of every highlighted occurrence, rebuilt from scratch by colorMentionString; all
     * cursor and delete logic reads this list.
     */
    private List<Range>            mRangeArrayList;

    private class MentionTextWatcher implements TextWatcher {
        private Timer timer;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!TextUtils.isEmpty(s)) {
                String textInput = "";
                String beforeCursor;
                // Only text after the last mention that ends at or before the cursor is searched,
                // so an "@" inside an already highlighted mention does not start a new one.
                int from = getEndOfRangeOfClosestMentionString(MentionEditText.this.getSelectionStart());
                if(from > -1){
                    beforeCursor = s.toString().substring(from, MentionEditText.this.getSelectionStart());
                } else {
                    beforeCursor = s.toString().substring(0, MentionEditText.this.getSelectionStart());
                }

                // Example: for text "hi @Lan" with the cursor at 7 and no ranges, beforeCursor is
                // "hi @Lan", position is 3, textInput is "Lan", and the listener gets ("Lan",
                // true).
                int position = beforeCursor.lastIndexOf(DEFAULT_METION_TAG);
                if (position > -1) {
                    setMention(true);
                    // A bare "@" right before the cursor counts as a mention with empty input,
                    // while a space right after the "@" ends it.
                    if(position < beforeCursor.length() - 1) {
                        textInput = beforeCursor.substring(position + 1);
                        String character = textInput.substring(0, 1);
                        if (character.equalsIgnoreCase(" ")) {
                            setMention(false);
                        } else {
                            setMention(true);
                        }
                    }

                } else {
                    setMention(false);
                }
                if(mOnMentionInputListener != null){
                    mOnMentionInputListener.onMentionCharacterInput(textInput, isMention());
                }
            } else {
                // Empty text always resets to no mention and reports an empty string.
                setMention(false);
                if(mOnMentionInputListener != null){
                    mOnMentionInputListener.onMentionCharacterInput("", false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // isEqual accepts both orders because the delete path selects with the anchor at range.to,
        // so the ends may arrive reversed.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            return;
        } else {
            Range range = getRangeOfNearbyMentionString(selStart, selEnd);
            if (range == null) {
                return;
            }
            // A collapsed cursor inside a mention jumps to the nearer edge: with range 4..8, a
            // cursor at 5 goes to 4 and one at 7 goes to 8.
            if (selStart == selEnd) {
                setSelection(range.getAnchorPosition(selStart));
            } else {
                // For a real selection, an end inside a mention is pushed to its end and a start
                // inside one is pulled to its start, so a mention is selected whole.
                if (selEnd < range.to) {
                    setSelection(selStart, range.to);
                }
                if (selStart > range.from) {
                    setSelection(range.from, selEnd);
                }
            }
        }
    }

    /**
     * clear all patterns and set the pattern of mention
     *
     * @param pattern the pattern of mention
     */
    public void setPattern(String key, String pattern) {
        mPatternMap.clear();
        addPattern(key, pattern);
    }

    /**
     * add pattern
     */
    public void addPattern(String key, String pattern) {
        // Compiling happens here, so an invalid pattern throws PatternSyntaxException to the
        // caller; reusing a key replaces the earlier pattern.
        mPatternMap.put(key, Pattern.compile(pattern));
    }

    /**
     * set mention text color
     */
    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    /**
     * get mention string list
     *
     * @param stripped whether to drop the leading '@' or not
     */
    public List<String> getMentionList(boolean stripped) {
        // Returns an empty list, never null. Matches are deduplicated and kept in first-seen
        // order; stripped drops only the first character of each match.
        List<String> retList = new ArrayList<>();
        if(TextUtils.isEmpty(this.getText().toString())){
            return retList;
        }
        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            Matcher matcher = entry.getValue().matcher(this.getText().toString());
            while (matcher.find()) {
                String matchStr = matcher.group();
                if (stripped) {
                    matchStr = matchStr.substring(1);
                }
                if (!retList.contains(matchStr)) {
                    retList.add(matchStr);
                }
            }
        }
        return retList;
    }

    public void setListMentionTag(List<String> strings){
        // Highlighting appears only on the next text change, since spans are applied in
        // colorMentionString.
        mTagString = strings;
    }

    /**
     * Works like getMentionList(boolean) but runs only the pattern stored under key; an unknown
     * key gives an empty list.
     */
    public List<String> getMentionList(String key, boolean stripped) {
        List<String> retList = new ArrayList<>();
        if(TextUtils.isEmpty(this.getText().toString())){
            return retList;
        }
        for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
            if (entry.getKey().equals(key)) {
                Matcher matcher = entry.getValue().matcher(this.getText().toString());
                while (matcher.find()) {
                    String matchStr = matcher.group();
                    if (stripped) {
                        matchStr = matchStr.substring(1);
                    }
                    if (!retList.contains(matchStr)) {
                        retList.add(matchStr);
                    }
                }
                break;
            }
        }
        return retList;
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        mOnMentionInputListener = onMentionInputListener;
    }

    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        HackInputConnection(InputConnection target, boolean mutable, MentionEditText edit) {
            super(target, mutable);
            editText = edit;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (!isHasEnableMention()) {
                return super.sendKeyEvent(event);
            }
            // Only a DEL key-down is handled here; other keys and key-ups pass straight through.
            if((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)){
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // A cursor right after a mention, with start equal to range.to, counts as inside
                // it, so a backspace there hits the mention.
                Range range = getRangeOfClosestMentionString(selectionStart, selectionEnd);
                if(range == null){
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
                // The first delete selects the whole mention and consumes the key; the next delete
                // finds no range for that selection, because contains needs from < start, so it
                // reaches the text and removes the mention.
                if(!mIsSelected && selectionStart != range.from){
                    mIsSelected = true;
                    mLastSelectedRange = range;

                    setSelection(range.to, range.from);
                    return true;
                }else{
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (!isHasEnableMention()) {
                return super.setComposingText(text, newCursorPosition);
            }
            // Only composing text placed after the cursor (newCursorPosition 1) is checked; inside
            // a mention it becomes a DEL handled by sendKeyEvent above, and the composing text is
            // not applied.
            Range mentionSelect = newCursorPosition == 1 ? detectMentionSelection() : null;
            if (mentionSelect != null) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL));
            }
            return super.setComposingText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (!isHasEnableMention()) {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
            // Keyboards that delete through this method get the same two-step behavior: the first
            // call selects the mention via sendKeyEvent.
            Range mentionSelect = detectMentionSelection();
            if (mentionSelect != null && !mIsSelected) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL));
            } else {
                // Once the mention is selected, the state is reset; if a range is still detected,
                // a DEL goes through the wrapped connection and skips the selection step.
                mIsSelected = false;
                mLastSelectedRange = null;
                if (mentionSelect != null) {
                    return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }
    }

    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        mTagString = new ArrayList<>();
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN);
        mMentionTextColor = this.getContext().getResources().getColor(R.color.colorPrimary);
        // Mentions start disabled, so no watcher is added and the input connection is not wrapped
        // until setHasEnableMention(true).
        setHasEnableMention(false);
    }

    private void colorMentionString() {
        // Any text change cancels a pending select-then-delete.
        mIsSelected = false;
        List<String> deleteItems = new ArrayList<>();
        if(mRangeArrayList != null){
            mRangeArrayList.clear();
        }
        Editable editable = getText();
        // Empty text leaves mRangeArrayList empty and orderMentions unchanged.
        if(editable == null || TextUtils.isEmpty(editable.toString()))return ;
        // All ForegroundColorSpan and StyleSpan instances are removed before new ones are added,
        // so spans whose text moved or vanished do not linger.
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span:spans) {
            editable.removeSpan(span);
        }
        StyleSpan[] styleSpans = editable.getSpans(0, editable.length(), StyleSpan.class);
        for (StyleSpan span : styleSpans) {
            editable.removeSpan(span);
        }
        String text = editable.toString();

        if(!mTagString.isEmpty()) {
            for (String tag : mTagString) {
                // Every occurrence of the tag is spanned, not just the first: tag "@An" in "@An
                // and @An" gives ranges 0..3 and 8..11.
                int iPosition = text.indexOf(tag);
                if (iPosition > -1) {
                    int offset = iPosition;
                    while (offset >= 0) {
                        editable.setSpan(new ForegroundColorSpan(mMentionTextColor),
                                offset, offset + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        editable.setSpan(new StyleSpan(Typeface.BOLD),
                                offset, offset + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        boolean isExists = false;
                        for (Range item : mRangeArrayList) {
                            // Duplicate tags with identical bounds produce only one range.
                            if(item.from == offset && item.to == offset + tag.length()){
                                isExists = true;
                                break;
                            }
                        }
                        if(!isExists)
                        mRangeArrayList.add(new Range(offset, offset + tag.length(), tag));
                        // The search resumes after this occurrence, so overlapping occurrences are
                        // skipped.
                        offset = text.indexOf(tag, offset + tag.length());
                    }
                } else {
                    deleteItems.add(tag);
                }
            }

            // drop tags that no longer appear in the text
            if (!deleteItems.isEmpty()) {
                mTagString.removeAll(deleteItems);
            }
        }

        // Rebuilt from scratch on each run; reOrderMentions appends to it.
        orderMentions = new ArrayList<>();

        reOrderMentions(text);

        StringBuilder builder = new StringBuilder();
        for (String s :
                orderMentions) {
            builder.append(s);
            builder.append(",");
        }
        // Logs the joined pieces at error level on every text change.
        Log.e("@@@@@", builder.toString());
    }

    public List<String> getOrderMentions(){
        // Returns the live list, or null before the first run.
        return orderMentions;
    }

    public List<String> getTagString() {
        // With an empty tag list, a fresh empty list is returned and the ranges are left
        // untouched.
        if(mTagString.isEmpty()) return new ArrayList<>();
        // The ranges are sorted with a comparator that only looks at from; mTagString is then
        // replaced by one entry per range, so a tag that occurs twice appears twice.
        Collections.sort(mRangeArrayList, (lhs, rhs) -> lhs.from < rhs.from ? -1 : 0);
        if(!mRangeArrayList.isEmpty()) {
            mTagString.clear();
            for (Range item : mRangeArrayList) {
                mTagString.add(item.mentionText);
            }
        }
        // Returns mTagString itself, not a copy.
        return mTagString;
    }

    // Splits the text around the first found tag and collects the pieces in order
    private void reOrderMentions(String text) {
        // Example: with tag "@An" and text "hi @An ok", the piece "hi " recurses, holds no tag and
        // is added whole; then "@An" is added, then " ok" the same way, giving ["hi ", "@An", "
        // ok"].
        if(mTagString.isEmpty()) return;

        String front = null, back = null;

        // getTagString rebuilds mTagString from the ranges on every call, including each recursive
        // one.
        for (String tag :
                getTagString()) {
            int iPosition = text.indexOf(tag);
            if (iPosition > -1) {
                int offset = iPosition;
                while (offset >= 0) {
                    int to = offset + tag.length();
                    front = text.substring(0, offset);
                    if(!StringUtils.isEmpty(front))
                        reOrderMentions(front);

                    orderMentions.add(tag);
                    back = text.substring(to);
                    if(!StringUtils.isEmpty(back))
                        reOrderMentions(back);

                    // Only the first occurrence of the first tag found splits the text; later
                    // occurrences are handled inside the recursion on back.
                    break;
                }
                break;
            }
        }

        // No tag was found, so the text is a plain piece and is added whole.
        if(front == null && back == null) {
            orderMentions.add(text);
        }
    }

    /**
     * Returns the first range with from < start and to >= end: with range 4..8, a cursor at 8 is
     * inside but one at 4 is not.
     */
    private Range getRangeOfClosestMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range :
                mRangeArrayList) {
            if (range.contains(start, end)) {
                return range;
            } else {
                continue;
            }
        }
        return null;
    }

    /**
     * Returns the largest end of any range that ends at or before offset, or -1: ranges 0..4 and
     * 10..15 with offset 12 give 4.
     */
    private int getEndOfRangeOfClosestMentionString(int offset) {
        if (mRangeArrayList == null) {
            return -1;
        }
        List<Integer> arrayList = new ArrayList<>();
        for (Range range :
                mRangeArrayList) {
            if (range.to <= offset) {
                arrayList.add(range.to);
            } else {
                continue;
            }
        }
        if(arrayList.isEmpty()){
            return -1;
        }
        return (Integer)Collections.max(arrayList);
    }

    /**
     * Returns the first range with either selection end strictly inside it; a cursor on an edge
     * matches nothing, which stops onSelectionChanged from moving it again.
     */
    private Range getRangeOfNearbyMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range :
                mRangeArrayList) {
            if (range.isWrappedBy(start, end)) {
                return range;
            } else {
                continue;
            }
        }
        return null;
    }

    private Range detectMentionSelection() {
        return getRangeOfClosestMentionString(getSelectionStart(), getSelectionEnd());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("@@@@", "onKeyDown");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The menu action runs first, so listeners see the text after the cut or paste.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id
                    .copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
            default:
                break;
        }
        return consumed;
    }

    public void onCut() {
        if(mOnMentionInputListener != null){
            mOnMentionInputListener.onCut();
        }
    }

    public void onCopy() {
        if(mOnMentionInputListener != null){
            mOnMentionInputListener.onCopy();
        }
    }

    public void onPaste() {
        if(mOnMentionInputListener != null){
            mOnMentionInputListener.onPaste();
        }
    }

    private static class Range {
        int from;
        int to;
        String mentionText;

        Range(int from, int to, String mentionText) {
            this.from = from;
            this.to = to;
            this.mentionText = mentionText;
        }

        boolean isWrappedBy(int start, int end) {
            return (start > from && start < to)
                    || (end > from && end < to);
        }

        boolean contains(int start, int end){
            return from < start && to >= end;
        }

        boolean isEqual(int start, int end) {
            return (from == start && to == end)
                    || (from == end && to == start);
        }

        /**
         * Returns the nearer edge, with ties going to to: range 4..8 with offset 6 gives 6 - 4 - 2
         * = 0, so 8.
         */
        int getAnchorPosition(int offset) {
            return offset - from - (to - offset) >= 0 ? to : from;
        }
    }

    /**
     * Callbacks for the word typed after "@" and whether a mention is active, plus notices after
     * the cut, copy and paste menu actions.
     */
    public interface OnMentionInputListener {
        void onMentionCharacterInput(String str, boolean isMention);

        void onCut();

        void onCopy();

        void onPaste();
    }

}
