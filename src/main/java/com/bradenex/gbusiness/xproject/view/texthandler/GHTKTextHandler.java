/*
 * Wraps an editable text field so that placeholder tokens in its text show as chips, drawn by
 * MentionSpanRenderer through a TextHandler bound to this view. The quick-reply flag picks the
 * token form: square brackets when it is set, double braces otherwise. The same flag decides how a
 * removed token is searched for in the raw text. When a chip's close action fires while the field
 * has focus, the token is cut out of the text, the remaining tokens are drawn again, and the
 * outside listener is told.
 */
package com.bradenex.gbusiness.xproject.view.texthandler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.StringUtils;

public class GHTKTextHandler extends GhtkEditText {
    /**
     * Rebuilt by every init call, so state set on the previous handler is lost, such as the
     * close-icon flag; call setShowIconClose after setQuickReply.
     */
    private TextHandler editTextHandler;
    private boolean isQuick = false;
    /**
     * Outside listener, told after a token has been removed from the text; may be null.
     */
    OnActionListener onActionListener;

    public GHTKTextHandler(Context context) {
        super(context);

        init();
    }

    public GHTKTextHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GHTKTextHandler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Recreates the handler with the new token form and renders the current text with it.
     */
    public void setQuickReply(boolean isquick) {
        this.isQuick = isquick;
        init();
    }

    private void init() {
        editTextHandler = new TextHandler();
        editTextHandler.setQuick(isQuick);
        // The two branches differ only in the pattern they register; the deletion callback is the
        // same in both.
        if (isQuick) {
            editTextHandler.addViewSpanRenderer(TextHandler.MENTION_PATTERN_V2, new MentionSpanRenderer())
                    .setOnActionListener(new OnActionListener() {
                        @Override
                        public void onDeleted(int start, int end, String text) {
                            if (hasFocus()) {
                                // The offsets were captured when the chip was drawn and may be
                                // stale, so the token is located again in the current text.
                                int s = findTokenStart(start, end, text);
                                if (s < 0) {
                                    return;
                                }
                                StringBuffer sb = new StringBuffer(getText());
                                // Removes exactly end - start characters, the length of the token;
                                // e.g. start 3, end 15 removes the 12 characters of "{{fullname}}"
                                // from index 3.
                                sb.delete(s, s + end - start);
                                // Plain text replaces the spanned text, so every chip is dropped
                                // here and drawn again by the next step.
                                setText(sb);
                                updateTextHandler();
                                // Moves the cursor to the end, because its old offset may lie past
                                // the shortened text.
                                setSelection(getText().length());
                                if (onActionListener != null) {
                                    onActionListener.onDeleted(start, end, text);
                                }
                            }
                        }
                    })
                    .setView(this);
        } else {
            editTextHandler.addViewSpanRenderer(TextHandler.MENTION_PATTERN, new MentionSpanRenderer())
                    .setOnActionListener(new OnActionListener() {
                        @Override
                        public void onDeleted(int start, int end, String text) {
                            if (hasFocus()) {
                                int s = findTokenStart(start, end, text);
                                if (s < 0) {
                                    return;
                                }
                                StringBuffer sb = new StringBuffer(getText());
                                sb.delete(s, s + end - start);
                                setText(sb);
                                updateTextHandler();
                                setSelection(getText().length());
                                if (onActionListener != null) {
                                    onActionListener.onDeleted(start, end, text);
                                }
                            }
                        }
                    })
                    .setView(this);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * Returns start when the text at start..end is still the wrapped token, otherwise the first
     * index of the token anywhere, or -1 when it is gone. Example: in quick mode with text "Hi [a]
     * [a]", the token "[a]" with stale start 0 and end 3 fails the check, so indexOf returns 3,
     * the first copy.
     */
    private int findTokenStart(int start, int end, String text) {
        String current = getText().toString();
        String token = isQuick ? "[" + text + "]" : "{{" + text + "}}";
        if (start >= 0 && start <= end && end <= current.length()
                && current.substring(start, end).equals(token)) {
            return start;
        }
        return current.indexOf(token);
    }

    /**
     * Only affects chips drawn afterwards, for example on the next updateTextHandler call.
     */
    public void setShowIconClose(boolean isShowIConclise) {
        editTextHandler.setShowIconClose(isShowIConclise);
    }

    /**
     * Renders the current raw text again through the handler, which sets it back on this view with
     * chips; an empty field is left alone.
     */
    public void updateTextHandler() {
        if (StringUtils.isEmpty(getText())) {
            return;
        }
        editTextHandler.setText(getText().toString());
    }

    /**
     * Gets the token's offsets from when it was drawn, and its inner text without brackets or
     * braces.
     */
    public interface OnActionListener {
        void onDeleted(int start, int end, String text);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
