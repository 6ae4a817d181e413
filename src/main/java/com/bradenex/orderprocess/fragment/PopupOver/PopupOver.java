/*
 * Builds its rows as TextViews inside one vertical LinearLayout as items are added. It styles and
 * places them only at show(), so popupOverType can be changed after the items are added. Each row
 * keeps the position and action id it had when it was added. A tap dismisses the popup first and
 * then calls the listener.
 */
package com.bradenex.orderprocess.fragment.PopupOver;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text items shown next to an anchor view: above it when there is more room above,
 * else below. A tap on an item closes the popup and reports the item's position and action id.
 * popupOverType 1 is the message style (white text on a dark box).
 */
public class PopupOver extends PopupWindows {
    private final List<PopupItem> popupItems = new ArrayList<>();
    private final LinearLayout mTrack;
    private OnActionItemClickListener mItemClickListener;
    public int popupOverType = 0;

    public PopupOver(Context context) {
        super(context);
        mTrack = new LinearLayout(context);
        mTrack.setOrientation(LinearLayout.VERTICAL);
        mTrack.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(mTrack);
    }

    public PopupItem getActionItem(int index) {
        return popupItems.get(index);
    }

    public PopupOver setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public void addPopupItem(PopupItem item) {
        popupItems.add(item);
        final int pos = popupItems.size() - 1;
        final int actionId = item.getActionId();
        // 12 dp converted to pixels: at density 2 the side padding is 24 px and the top and bottom
        // padding is 12 px.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        TextView text = new TextView(mContext);
        text.setText(item.getTitle());
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSelected(item.isSelected());
        if (item.getIcon() != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            text.setCompoundDrawablePadding(padding / 2);
        }
        // pos and actionId are captured per row, so the listener gets this item's values even if
        // more items are added later.
        text.setOnClickListener(v -> {
            dismiss();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(this, pos, actionId);
            }
        });
        mTrack.addView(text);
    }

    public void show(View anchor) {
        boolean message = popupOverType == 1;
        // Colors are applied to every row on each show, replacing any text color set on a row
        // earlier.
        mTrack.setBackgroundColor(message ? Color.parseColor("#CC000000") : Color.WHITE);
        for (int i = 0; i < mTrack.getChildCount(); i++) {
            ((TextView) mTrack.getChildAt(i)).setTextColor(message ? Color.WHITE : Color.BLACK);
        }
        mBackground = new ColorDrawable(0);
        preShow();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        mRootView.measure(-2, -2);
        int rootWidth = mRootView.getMeasuredWidth();
        int rootHeight = mRootView.getMeasuredHeight();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // If the popup would run past the right edge of the screen, its right edge is lined up
        // with the anchor's and the result is clamped at 0. Example: with screen 1080, anchor left
        // 900 and width 100, and a popup 300 wide, 1200 > 1080, so x = 900 - 200 = 700.
        int xPos = anchorRect.left + rootWidth > screenWidth
                ? Math.max(0, anchorRect.left - (rootWidth - anchor.getWidth()))
                : anchorRect.left;
        // Compares the space above (the anchor's top) with the space below (screen height minus
        // the anchor's bottom), and a tie goes below. Example: with screen 1920 and an anchor from
        // 1500 to 1600, 1500 > 320, so the popup sits above at y = 1500 - rootHeight, never below
        // 0.
        boolean onTop = anchorRect.top > screenHeight - anchorRect.bottom;
        int yPos = onTop ? Math.max(0, anchorRect.top - rootHeight) : anchorRect.bottom;
        // Both values are screen positions taken from getLocationOnScreen, placed with no gravity.
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    public interface OnActionItemClickListener {
        void onItemClick(PopupOver source, int pos, int actionId);
    }
}
