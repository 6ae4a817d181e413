/*
 * An EditText that turns each bracketed token such as [Tên Shop] into a chip, through a
 * TextHandler that uses MentionSpanRenderer. Every constructor calls init, which wires the
 * handler's delete listener and then binds the handler to this view. When a chip is tapped, the
 * handler reports it here. The bracketed text is then cut out of the field and the rest is
 * re-rendered with updateTextHandler, and the outer listener set through setOnActionListener hears
 * of it. The shop name and link are copied into the handler only in init and in updateTextHandler,
 * so setShopName or setLinkShop shows up only after the next updateTextHandler call.
 */
package com.bradenex.ui.views.texthandler;

import android.content.Context;
import android.util.AttributeSet;

import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;

public class GHTKTextHandler extends GhtkEditText {

    public interface OnActionListener {
        void onDeleted(int start, int end, String data);
    }

    private TextHandler editTextHandler;
    private String shopName;
    private String linkShop;
    /**
     * The caller's listener, told after a chip has already been removed; it is separate from the
     * handler's own listener that init installs.
     */
    OnActionListener onActionListener;

    public GHTKTextHandler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public GHTKTextHandler(Context context) {
        super(context);
        init();
    }

    public GHTKTextHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        editTextHandler = new TextHandler();
        // The fields are still null while a constructor runs, so these calls pass null; the real
        // values reach the handler in updateTextHandler.
        editTextHandler.setShopName(shopName);
        editTextHandler.setLinkShop(linkShop);
        // Chips are drawn only for the bracket pattern, and the listener must be set before
        // setView, because setView renders at once.
        editTextHandler.addViewSpanRenderer(TextHandler.MENTION_PATTERN_V2, new MentionSpanRenderer())
                .setOnActionListener(new OnActionListener() {
                    @Override
                    public void onDeleted(int start, int end, String data) {
                        // Deletion only happens while the field has focus; a tap on an unfocused
                        // field removes nothing and the outer listener is not called.
                        if (hasFocus()) {
                            // start and end are fixed when the chip is drawn, so text typed before
                            // the chip since then moves it; the chip is looked up where it stands.
                            String token = "[" + data + "]";
                            String current = getText().toString();
                            // Example: with text "ab[X]" and start 2 the token is still at 2, so s
                            // is 2; after "zz" is typed in front the text is "zzab[X]", and
                            // indexOf gives 4. When the stored position no longer matches and the
                            // token occurs twice, the first occurrence is removed.
                            int s = current.startsWith(token, start) ? start : current.indexOf(token);
                            if (s < 0) {
                                return;
                            }
                            StringBuffer sb = new StringBuffer(getText());
                            sb.delete(s, s + token.length());
                            // setText with a plain buffer drops all spans, so the chips that
                            // remain would show as raw bracket text without the re-render that
                            // follows.
                            setText(sb);
                            updateTextHandler();
                            setSelection(getText().length());
                            if (GHTKTextHandler.this.onActionListener != null) {
                                // The outer listener gets the start and end that the handler
                                // reported, not the index s that was actually removed.
                                GHTKTextHandler.this.onActionListener.onDeleted(start, end, data);
                            }
                        }
                    }
                })
                .setView(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setShowIconClose(boolean showIconClose) {
        editTextHandler.setShowIconClose(showIconClose);
    }

    /**
     * Pushes the current shop name and link into the handler and rebuilds every chip from the
     * plain text; it returns early when the field is empty, since there is nothing to render.
     */
    public void updateTextHandler(){
        if(StringUtils.isEmpty(getText())){
            return;
        }
        editTextHandler.setShopName(shopName);
        editTextHandler.setLinkShop(linkShop);
        editTextHandler.setText(getText().toString());
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLinkShop() {
        return linkShop;
    }

    public void setLinkShop(String linkShop) {
        this.linkShop = linkShop;
    }
}
