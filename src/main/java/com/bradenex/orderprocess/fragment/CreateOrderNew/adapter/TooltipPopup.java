/*
 * Shows a tooltip of white text on a translucent black box next to a target view, one line per
 * string given. Build it with forTarget, fill it with setListText, then call show. show returns
 * the PopupWindow so the caller can dismiss it, or null when nothing could be shown.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small tooltip shown next to a view: one line per text of the list (the products of a combo).
 * Touching outside closes it.
 */
public class TooltipPopup {
    private final View target;
    private final List<String> lines = new ArrayList<>();

    private TooltipPopup(View target) {
        this.target = target;
    }

    public static TooltipPopup forTarget(View target) {
        return new TooltipPopup(target);
    }

    /**
     * Replaces any earlier texts with a copy of the given ones. Null leaves the list empty, so a
     * later show returns null.
     */
    public TooltipPopup setListText(List<String> texts) {
        lines.clear();
        if (texts != null) {
            lines.addAll(texts);
        }
        return this;
    }

    /** position 0 shows the tooltip below the target, any other value above it. */
    public PopupWindow show(int position) {
        return show(position, true);
    }

    public PopupWindow show(int position, boolean touchOutside) {
        // Without a window token the target is not attached to a window, and a popup cannot be
        // anchored to it.
        if (target == null || lines.isEmpty() || target.getWindowToken() == null) {
            return null;
        }
        Context context = target.getContext();
        TextView text = new TextView(context);
        // 8 dp in pixels, e.g. 16 px at density 2.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC000000);
        text.setText(TextUtils.join("\n", lines));
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(touchOutside);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (position == 0) {
            popup.showAsDropDown(target);
        } else {
            // The text's height is needed before showing. With a 40 px target and 60 px of text,
            // the y offset is -100, which lifts the popup from just below the target to just above
            // it.
            text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(target, 0, -(target.getHeight() + text.getMeasuredHeight()), Gravity.START);
        }
        return popup;
    }
}
