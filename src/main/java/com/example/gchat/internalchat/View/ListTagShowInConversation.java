/*
 * Shows a conversation's tags as colored chips that wrap across lines. setListTag keeps a copy of
 * the list in mListTag, drops the old chips, then inflates one chip per tag with white text and a
 * background tinted by the tag's color.
 */
package com.example.gchat.internalchat.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TagConversation;
import com.bradenex.common.gui.views.GTextView;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

public class ListTagShowInConversation extends FlowLayout {
    ArrayList<TagConversation> mListTag = new ArrayList<>();

    public ListTagShowInConversation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListTag(ArrayList<TagConversation> Tags) {
        mListTag.clear();
        mListTag.addAll(Tags);
        // Clearing first makes repeated calls replace the chips rather than add to them.
        this.removeAllViews();
        for (TagConversation tag :
                Tags) {
            View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_tag_on_list_cons, null);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 8);
            tagView.setLayoutParams(params);
            GTextView content = tagView.findViewById(R.id.content_tv);
            LinearLayout backGround = tagView.findViewById(R.id.backgroud_tag_ll);
            content.setText(tag.getContent());
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom());
            content.setTextColor(getResources().getColor(R.color.white));
            backGround.setBackground(getResources().getDrawable(R.drawable.bg_green_round_radius_5dp));
            // Color.parseColor throws IllegalArgumentException if the tag's color string is not in
            // a form it accepts, such as "#RRGGBB".
            backGround.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tag.getColor().getValuel())));
            addView(tagView);
            if (tag != null) {
                // The chip at index 5 is already added, so at most six chips show, the sixth
                // reading "..."; indexOf returns the first equal tag, so a duplicate counts at
                // that earlier index.
                if (Tags.indexOf(tag) >= 5) {
                    content.setText("...");
                    break;
                }
            }
        }
    }
}
