/*
 * Shows the selected AttrItems as removable green chips in a wrapping flow layout. setListAttr
 * clears the layout and adds one chip per selected item; unselected items are skipped. Tapping a
 * chip clears that item's selected flag in the caller's list, tells the optional listener, then
 * removes only that chip, so the other chips keep their place.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.ui.views.GhtkTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class AttrSE extends FlowLayout {

    private static class ViewHolderSE {
        View tagView;
        GhtkTextView tagTv;
        LinearLayout mParentView;
    }

    public AttrSE(Context context) {
        super(context);
    }

    public AttrSE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListAttr(List<AttrItem> list) {
        // Each call rebuilds every chip, so chips from a previous list do not remain.
        removeAllViews();
        for (AttrItem item : list) {
            if (item.isSelected()) {
                ViewHolderSE viewHolderSE = new ViewHolderSE();
                // Inflated with no parent, so the chip takes default layout params when addView
                // attaches it.
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(R.layout.p_item_attr_normal, null);
                viewHolderSE.tagTv = viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                viewHolderSE.mParentView = viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.rootView);
                viewHolderSE.mParentView.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                viewHolderSE.tagTv.setTextColor(Color.WHITE);
                viewHolderSE.tagTv.setText(String.format("%s", item.getValue()));
                // The listener field is read at tap time, so a listener set after setListAttr
                // still gets the callback.
                viewHolderSE.tagView.setOnClickListener(v -> {
                    item.setSelected(false);
                    if (this.onlistener != null)
                        onlistener.onItemClick();
                    removeView(viewHolderSE.tagView);
                });
                addView(viewHolderSE.tagView);
            }
        }
    }

    public interface Onlistener {
        void onItemClick();
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public AttrSE setOnlistener(Onlistener onlistener) {
        this.onlistener = onlistener;
        return this;
    }

    Onlistener onlistener;
}
