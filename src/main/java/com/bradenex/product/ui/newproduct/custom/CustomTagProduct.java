/*
 * Renders a list of AttrItem tags as wrapping chips that toggle their own selected state on tap.
 * setTags clears the layout and builds one chip per item. Each tap restyles that chip at once,
 * writes the new state into the AttrItem and calls Onlistener.onAddNewAttr. When EnableCick is
 * false every tap does nothing, while the chips still show their state.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.ui.views.GhtkTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class CustomTagProduct extends FlowLayout {
    Onlistener onlistener;
    /**
     * Checked at tap time, not when tags are built, so changing it also affects chips already
     * shown.
     */
    public boolean EnableCick = true;

    public CustomTagProduct(Context context) {
        super(context);
    }

    public CustomTagProduct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableCick(boolean enableCick) {
        EnableCick = enableCick;
    }

    public void setTags(List<AttrItem> list) {
        removeAllViews();
        for (AttrItem tag : list) {
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tags, null);
            viewHolder.tagTv = viewHolder.tagView.findViewById(R.id.content_tv);
            viewHolder.tagTv.setText(String.format("%s", tag.getValue()));
            // The padding is captured before the background is swapped, because setting a
            // background drawable can replace it with the drawable's own padding. It is restored
            // after each swap, both here and on every tap.
            int paddingLeft = viewHolder.tagTv.getPaddingLeft();
            int paddingTop = viewHolder.tagTv.getPaddingTop();
            int paddingRight = viewHolder.tagTv.getPaddingRight();
            int paddingBottom = viewHolder.tagTv.getPaddingBottom();

            // Selected tags use the filled green background with white text; unselected tags use
            // the outlined one with black text.
            if (tag.isSelected()) {
                viewHolder.tagTv.setBackgroundResource(R.drawable.round_border_green_10dp);
                viewHolder.tagTv.setTextColor(Color.WHITE);
            } else {
                viewHolder.tagTv.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                viewHolder.tagTv.setTextColor(Color.BLACK);
            }
            viewHolder.tagTv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            addView(viewHolder.tagView);

            viewHolder.tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EnableCick) {
                        if (tag.isSelected()) {
                            viewHolder.tagTv.setBackgroundResource(R.drawable.round_border_green_10dp_bg);
                            viewHolder.tagTv.setTextColor(Color.BLACK);
                            tag.setSelected(false);
                        } else {
                            tag.setSelected(true);
                            viewHolder.tagTv.setBackgroundResource(R.drawable.round_border_green_10dp);
                            viewHolder.tagTv.setTextColor(Color.WHITE);
                        }
                        viewHolder.tagTv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        // Called after both selecting and deselecting; the name does not mean that
                        // an item was added.
                        if (onlistener != null)
                            onlistener.onAddNewAttr();
                    }
                }
            });

        }
    }

    public CustomTagProduct setOnlistener(Onlistener onlistener) {
        this.onlistener = onlistener;
        return this;
    }

    public interface Onlistener {
        void onAddNewAttr();
    }

    private static class ViewHolder {
        public View tagView;
        public GhtkTextView tagTv;

    }

}
