/*
 * Shows a popup tooltip with a detail message just below a given anchor view. The constructor
 * creates the PopupWindow and inflates its content once. showToolTip reconfigures that same
 * window, fills in the text, measures the content and places it relative to the anchor's position
 * on screen.
 */
package com.bradenex.gbusiness.xproject.settings.settingsview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradenex.gbusiness.R;

public class SuccessSaveSettingsTooltip {

    private PopupWindow tipWindow;
    private View contentView;
    private LayoutInflater inflater;
    private Context ctx;


    public SuccessSaveSettingsTooltip(Context ctx) {
        this.ctx = ctx;
        tipWindow = new PopupWindow(ctx);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate((R.layout.tooltip_success_save_settings), null);
    }

    public void showToolTip(View anchor, String detail) {
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // A background drawable is set so that, with outside touch enabled, a touch outside the
        // window can close it.
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        TextView mTvDetail = contentView.findViewById(R.id.tvDetail);

        mTvDetail.setText(detail);
        // Measures with UNSPECIFIED specs so the content reports its natural width before it is
        // shown.
        tipWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Centers the popup on the anchor's left edge, moved 12 px right, with its top at the
        // anchor's bottom. An anchor at (100, 400) with height 50 and content width 200 gives (12,
        // 450).
        int xPos = x - tipWindow.getContentView().getMeasuredWidth() / 2 + 12;
        int yPos = y + anchor.getHeight();
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }
}
