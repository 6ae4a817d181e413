/*
 * Row view that inflates a layout holding a count TextView and shows an unread-chat number as a
 * badge. It uses the same white button selector background as the other action items.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradenex.common.base.R;

public class GActionItemChatsView extends LinearLayout {

    private TextView textView;

    public GActionItemChatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML-inflation constructors exist, and both run init, which binds textView
        // before setCountChats can use it.
        init(attrs);
    }

    public GActionItemChatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Counts of zero or less hide the badge.
     */
    public void setCountChats(int count){
        if (count <=0) {
            textView.setVisibility(GONE);
            return;
        }
        // A count of 12, for example, shows the text "12" and makes the badge visible again if a
        // lower count had hidden it.
        textView.setText(String.valueOf(count));
        textView.setVisibility(VISIBLE);
    }
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.gaction_item_chats_layout, this);
        textView = findViewById(R.id.tv_count_chats);
        setBackgroundResource(R.drawable.selector_button_white);
    }
}
